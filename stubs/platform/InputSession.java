// Stand-in for a text input session holder (lock, refs, disposed) under the name platform.InputSession; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public class InputSession {
    public final Object lock = new Object();
    public final collections.ItemVector refs = new collections.ItemVector();
    public boolean disposed;

    public InputSession(textinput.InputService parent, Object block) {
    }
}
