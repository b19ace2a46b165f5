package app.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Sections of the service library, in display order; title heads the section's cards.
 */
public enum SectionGroup {
    Messengers("Мессенджеры"),
    Services("Сервисы"),
    Browsers("Браузеры"),
    Games("Игры");

    public static final EnumEntries<SectionGroup> entries = EnumEntriesKt.enumEntries(values());

    public final String title;

    SectionGroup(String title) {
        this.title = title;
    }
}
