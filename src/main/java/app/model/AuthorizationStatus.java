package app.model;

/** State of a lookup (exit IP, device country); label is its name in state.json. */
public enum AuthorizationStatus {
    NotDetermined("not_determined"),
    Pending("pending"),
    Available("available"),
    Failed("failed");

    public final String label;

    AuthorizationStatus(String label) {
        this.label = label;
    }
}
