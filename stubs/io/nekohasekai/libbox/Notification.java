// Stand-in for sing-box libbox (io.nekohasekai.libbox): see Libbox.java.
package io.nekohasekai.libbox;

/**
 * Carries only a title and body; libbox's Notification also has an identifier and subtitle.
 */
public class Notification {
    private final String title;
    private final String body;

    public Notification(String title, String body) {
        this.title = title;
        this.body = body;
    }

    public String getTitle() { return title; }

    public String getBody() { return body; }
}
