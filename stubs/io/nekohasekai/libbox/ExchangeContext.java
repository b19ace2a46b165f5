// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

/** One DNS question the engine hands to the platform; keeps the answer it gets. */
public class ExchangeContext {
    public volatile String answer;
    public volatile int error = -1;
    private volatile Func cancelAction;

    public void success(String addresses) { answer = addresses; }

    public void errorCode(int code) { error = code; }

    public void errnoCode(int code) { error = code; }

    public void onCancel(Func action) { cancelAction = action; }

    public void cancel() {
        Func action = cancelAction;
        if (action != null) action.invoke();
    }
}
