// Stand-in for a text input host (textInput.input) under the name platform.TextInputHost; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public class TextInputHost {
    public static final class Input {
        public void stop() {
        }
    }

    public static final class TextInput {
        public final Input input = new Input();
    }

    public final TextInput textInput = new TextInput();
}
