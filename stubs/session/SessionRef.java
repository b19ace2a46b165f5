// Stand-in for a text input session reference under the name session.SessionRef; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package session;

public class SessionRef {
    public textinput.InputRequest request;

    public void cancel(textinput.InputRequest request) {
    }
}
