package app.ui3;

/** What an opened file is read as, with the byte limit for it. */
public enum ImportMode {
    FullBackup(1048576),
    SingleProfile(131072);

    public static final ImportMode BACKUP = FullBackup;
    public static final ImportMode PROFILE = SingleProfile;

    public final int limit;

    ImportMode(int limit) {
        this.limit = limit;
    }
}
