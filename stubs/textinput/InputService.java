// Stand-in for androidx.compose.ui.text.input.TextInputService under the name textinput.InputService; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package textinput;

public class InputService {
}
