package app.model;

/**
 * Sections of the service library, in display order; title heads the section's cards.
 */
public enum SectionGroup {
    Messengers("Мессенджеры"),
    Services("Сервисы"),
    Browsers("Браузеры"),
    Games("Игры");

    public static final v1.b_2<SectionGroup> entries = new v1.b_2<>(values());

    public final String title;

    SectionGroup(String title) {
        this.title = title;
    }
}
