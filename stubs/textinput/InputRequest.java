// Stand-in for a text input request under the name textinput.InputRequest; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package textinput;

public class InputRequest {
}
