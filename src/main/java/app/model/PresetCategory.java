package app.model;

/**
 * Service library categories; All is the filter that shows every card.
 */
public enum PresetCategory {
    All("Все"),
    Messengers("Мессенджеры"),
    Ai("ИИ"),
    Browsers("Браузеры"),
    Video("Видео"),
    Games("Игры");

    public final String label;
    // Stable key of the category chip.
    public final String stringRes;

    PresetCategory(String label) {
        this.label = label;
        this.stringRes = "category_" + name();
    }
}
