/*
 * Fills a card for editing a rule set. It holds a header flow row built by ProtocolOptions, a
 * label counting the available profiles, a clickable surface showing the current draft, a name
 * field, and a flow row of actions built by ProxyDialogContent. Values move one way, from the
 * fields into these child contents. Edits leave through onNameChange and the three Lambda0
 * callbacks, and a click on the surface runs a FlagSetterAction built from the selection holder.
 * isDefault reaches both flow rows.
 */
package app.proxy.ui;

import material.Surfaces;
import material.TextComponents;
import material.TypeScale;
import material.TypeScaleLocal;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.a;
import androidx.compose.foundation.layout.c_2;

import views.DraftContent;
import app.ui3.RulesEditorState;
import app.ui3.FlagSetterAction;

import java.util.List;

import ru.obnoro.proxyswitcher.contracts.ProxyProfile;

import composables.ComposableBlock;
import composables.LambdaFactory;
import core.UnitValue;
import design.Palette;
import design.Widgets;
import foundationkit.Foundation;
import jvminternal.Checks;
import lambdas.Lambda0;
import lambdas.Lambda1;
import lambdas.Lambda3;
import layout.Arrangements;
import layout.ColumnReceiver;
import layout.FlowRows;
import layout.HorizontalArrangement;
import layout.SpacedBy;
import layout.Spacers;
import outline.Outlined;
import runtime.ComposeContext;
import runtime.Slots;
import runtime.StateHolder;
import shapes.RoundedShape;
import shapes.ShapeFactory;
import stroke.BorderSpec;
import text.TextStyling;
import ui.ModifierRoot;

public final class ProxyProfileContent2 implements Lambda3 {
    public final List profiles;
    public final Palette theme;
    public final RulesEditorState details;
    public final Lambda1 onNameChange;
    /**
     * Given to both ProtocolOptions and ProxyDialogContent, so the header and the action row see
     * the same value.
     */
    public final boolean isDefault;
    public final ProxyProfile profile;
    public final StateHolder selection;
    public final Lambda0 onEdit;
    public final Lambda0 onDelete;
    public final Lambda0 onCopy;
    public final StateHolder selectedHosts;

    public ProxyProfileContent2(List list, Palette palette, RulesEditorState ruleDraft, Lambda1 onNameChange, boolean isDefault, ProxyProfile proxyProfile, StateHolder selection, Lambda0 onEdit, Lambda0 onDelete, Lambda0 onCopy, StateHolder selectedHosts) {
        this.profiles = list;
        this.theme = palette;
        this.details = ruleDraft;
        this.onNameChange = onNameChange;
        this.isDefault = isDefault;
        this.profile = proxyProfile;
        this.selection = selection;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.onCopy = onCopy;
        this.selectedHosts = selectedHosts;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnReceiver scope = (ColumnReceiver) obj;
        ComposeContext composer = (ComposeContext) obj2;
        int flags = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(scope, "$this$BentoCard");
        // Skips the whole card body only when bit 16 is set, bit 1 is clear and the composer is
        // skipping; for example, flags 16 may skip, while 0 never does.
        if ((flags & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
            FillElement fillElement = c_2.a;
            HorizontalArrangement spaceBetween = Arrangements.spaceBetween;
            // A gap of 8 spaces the header row and both directions of the action row; sectionGap
            // below is 10.
            float gap = 8;
            SpacedBy headerSpacing = new SpacedBy(gap);
            boolean isDefault = this.isDefault;
            ProxyProfile proxyProfile = this.profile;
            Palette theme = this.theme;
            FlowRows.flowRow(fillElement, spaceBetween, headerSpacing, 0, 0, null, LambdaFactory.remember(1217534393, new ProtocolOptions(theme, isDefault, proxyProfile), composer), composer, 1573302, 56);
            float sectionGap = 10;
            Spacers.spacer(composer, c_2.c(modifierRoot, sectionGap));
            // The label is built from profiles.size(), so it follows the list length.
            String chooseLabel = Outlined.wrapCount("Выбрать набор (", this.profiles.size(), ")");
            TextStyling labelStyle = ((TypeScale) composer.consume(TypeScaleLocal.current)).labelStyle;
            long labelColor = theme.label;
            TextComponents.text(chooseLabel, a.l(modifierRoot, 0.0f, 0.0f, 0.0f, 5, 7), labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 48, 0, 65528);
            composer.startReplaceGroup(1258831209);
            Object remembered = composer.rememberedValue();
            // The pick action is created only when the slot is empty and is never rebuilt, so it
            // keeps the selection holder that was present when the slot was filled.
            if (remembered == Slots.EMPTY) {
                StateHolder selection = this.selection;
                remembered = new FlagSetterAction((H.c0_2) selection, 11);
                composer.updateRememberedValue(remembered);
            }
            Lambda0 onPick = (Lambda0) remembered;
            composer.end(false);
            // The same sectionGap value of 10 sets the surface's rounded shape, alongside a border
            // of width 1 in theme.border.
            RoundedShape shape = ShapeFactory.rounded(sectionGap);
            BorderSpec border = Foundation.border(1, theme.border);
            RulesEditorState details = this.details;
            // The surface content is a DraftContent over the current draft and theme, passed
            // through LambdaFactory.remember under a fixed key.
            ComposableBlock pickerContent = LambdaFactory.remember(-1117084385, new DraftContent(details, 6, theme), composer);
            Surfaces.clickableSurface(onPick, null, false, shape, theme.surface, 0L, 0.0f, border, null, pickerContent, composer, 6, 742);
            Spacers.spacer(composer, c_2.c(modifierRoot, sectionGap));
            String name = details.name;
            Lambda1 onNameChange = this.onNameChange;
            // The field's text comes from details.name, and edits go only to onNameChange; this
            // class keeps no copy of the name.
            Widgets.textField(name, onNameChange, null, "Название набора", "Мои правила", false, false, false, 0, 0, false, null, null, null, null, null, composer, 27648, 0, 65508);
            Spacers.spacer(composer, c_2.c(modifierRoot, 12));
            SpacedBy rowSpacing = new SpacedBy(gap);
            SpacedBy columnSpacing = new SpacedBy(gap);
            List list = this.profiles;
            StateHolder selectedHosts = this.selectedHosts;
            Lambda0 onEdit = this.onEdit;
            Lambda0 onDelete = this.onDelete;
            Lambda0 onCopy = this.onCopy;
            // The callbacks and the selection holder are cast to app.functions.Action and
            // app.runtime.MutableState, so the objects passed in must be of those types, or the
            // casts throw a ClassCastException.
            FlowRows.flowRow(fillElement, rowSpacing, columnSpacing, 0, 0, null, LambdaFactory.remember(-866552976, new ProxyDialogContent((app.functions.Action) onEdit, isDefault, (app.functions.Action) onDelete, (app.functions.Action) onCopy, list, (app.runtime.MutableState) selectedHosts), composer), composer, 1573302, 56);
        }
        return UnitValue.INSTANCE;
    }
}
