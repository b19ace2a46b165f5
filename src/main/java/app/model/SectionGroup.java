package app.model;

/**
 * Sections of the service library, in display order.
 */
public enum SectionGroup {
    Messengers,
    Services,
    Browsers,
    Games;

    public static final kotlin.enums.EnumEntries<SectionGroup> entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
}
