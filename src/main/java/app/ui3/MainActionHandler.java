/*
 * Handles a string input for a MainViewModel in one of two ways chosen by n. With n equal to 0 it
 * writes the text into one field of the view model's profileForm state through a compare-and-set
 * retry loop; any other n shows the text as a message through showMessage with false.
 */
package app.ui3;

import app.flow.ValueFlow;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class MainActionHandler implements B1.c_2 {

	public final int n;

	public final MainViewModel owner;

	public MainActionHandler(MainViewModel owner, int n) {
		this.n = n;
		this.owner = owner;
	}

	@Override
	public final Object f(Object input) {
		Unit unit = Unit.INSTANCE;
		MainViewModel owner = this.owner;
		switch (n) {
			case 0:
				String text = (String) input;
				ValueFlow form = owner.profileForm;
				Object current;

				ProxyEditorState state;
				// The loop rereads the current state and retries until compareAndSet succeeds, so
				// a concurrent update to another field is not overwritten by a stale copy.
				do {
					current = form.getValue();
					state = (ProxyEditorState) current;
					// The default mask leaves every field but one at its current value, and only
					// text is put into that field.
					state = ProxyEditorState.copy$default(
							state, null, null, null, null, null, false,
							null, null, null, false, false, false,
							null, false, false, false,
							null, false, text,
							null, 786431);
				} while (!form.compareAndSet(current, state));

				break;
			case 1:
				// Cases 1 and default behave the same, both rejecting a null message before
				// showing it.
				text = (String) input;
				Intrinsics.checkNotNullParameter(text, "msg");
				owner.showMessage(text, false);
				break;
			default:
				text = (String) input;
				Intrinsics.checkNotNullParameter(text, "msg");
				owner.showMessage(text, false);
				return unit;
		}

		return unit;
	}
}
