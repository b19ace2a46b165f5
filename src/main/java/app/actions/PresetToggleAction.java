package app.actions;

import app.model.ServicePresetCard;

/**
 * Click action of a library card: hands the card's preset id to the add/remove callback. kind is
 * the slot the caller gives (3 for the library card).
 */
public final class PresetToggleAction implements B1.a {
    public final B1.c_2 onToggle;
    public final int kind;
    public final Object card;

    public PresetToggleAction(B1.c_2 onToggle, int kind, Object card) {
        this.onToggle = onToggle;
        this.kind = kind;
        this.card = card;
    }

    @Override
    public final Object invoke() {
        this.onToggle.f(((ServicePresetCard) this.card).id);
        return o1.x_2.a;
    }
}
