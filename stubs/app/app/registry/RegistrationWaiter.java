// Stand-in for the EmojiCompat init callback that MultiAdapter queues: sets its state to true once the emoji font is loaded; a failure leaves it false.
package app.app.registry;

public final class RegistrationWaiter {
    public final H.c0_2 loaded;
    public final Object owner;

    public RegistrationWaiter(H.c0_2 loaded, Object owner) {
        this.loaded = loaded;
        this.owner = owner;
    }

    public void onInitialized() {
        this.loaded.setValue(Boolean.TRUE);
    }

    public void onFailed(Throwable error) {
    }
}
