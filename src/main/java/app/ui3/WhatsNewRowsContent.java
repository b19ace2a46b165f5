/*
 * Fills a FlowRow with two controls wired to the two given actions, with n picking the pair. With
 * n equal to 0 it shows a button and a clickable text link; any other n shows two buttons. The
 * first control and its action are the same in both variants.
 */
package app.ui3;

import app.bento.AppComponents;
import app.functions.Action;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.layout.FlowRowScope;
import app.runtime.Composer;

public final class WhatsNewRowsContent implements Function3 {

	/**
	 * 0 selects the button plus text link pair; any other value selects two buttons.
	 */
	public final int n;

	public final Action onPrimaryClick;

	public final Action onSecondaryClick;

	public WhatsNewRowsContent(Action onPrimaryClick, Action onSecondaryClick, int n) {
		this.n = n;
		this.onPrimaryClick = onPrimaryClick;
		this.onSecondaryClick = onSecondaryClick;
	}

	@Override
	public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
		FlowRowScope scope;
		Composer composer;
		int changed;
		switch (n) {
			case 0:
				scope = (FlowRowScope) receiver;
				composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
				// Bit 16 marks the flow-row receiver as unchanged and bit 1 the composer argument;
				// a masked value of exactly 16 means nothing changed, and only then may the
				// content be skipped.
				if ((changed & 17) != 16 || !composer.getSkipping()) {
					AppComponents.button("Что нового", onPrimaryClick, null, false, false, null, composer, 6, 60);
					// The second control is a text link here, not a button, and calls
					// onSecondaryClick.
					AppComponents.clickableText("Обновить сейчас", onSecondaryClick, null, false, false, null, composer, 6, 60);
				} else {
					composer.skipToGroupEnd();
				}

				return Unit.INSTANCE;
			default:
				scope = (FlowRowScope) receiver;
				composer = (Composer) composerArg;
				changed = ((Number) changedArg).intValue();
				Intrinsics.checkNotNullParameter(scope, "$this$FlowRow");
				if ((changed & 17) != 16 || !composer.getSkipping()) {
					AppComponents.button("Что нового", onPrimaryClick, null, false, false, null, composer, 6, 60);
					// In this variant both controls are buttons.
					AppComponents.button("Лицензии открытого ПО", onSecondaryClick, null, false, false, null, composer, 6, 60);
				} else {
					composer.skipToGroupEnd();
				}
		}

		return Unit.INSTANCE;
	}
}
