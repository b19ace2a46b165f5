/*
 * Two composable bodies share one class, and n, fixed by whichever constructor ran, picks between
 * them. Variant 0 lays out a padded Row holding a 15-unit vector icon and an 11.5sp single-styled
 * label taken from a PackageFilters item. Variant 1 lays out a padded Box holding a plain string
 * styled from the theme's text style. Both emit one layout node through the composer's node
 * protocol (start a reusable node, create or reuse it, set measure policy, locals, key hash and
 * modifier, then end), and both render text in the strong weight when emphasized is set.
 */
package app.ui3;

import app.bento.AppComponents;
import app.compose.LayoutHelpers;
import app.core.AppTheme;
import app.core.LocalAppTheme;
import app.core.Text;
import app.font.TextWeight;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.layout.Arrangements;
import app.layout.BoxLayout;
import app.layout.HorizontalArrangement;
import app.layout.RowPolicy;
import app.measure.MeasurePolicy;
import app.modifier.Alignments;
import app.modifier.ModifierRoot;
import app.modifier.Modifiers;
import app.modifier.UiModifier;
import app.modifier.VerticalAlignment;
import app.node.KeyHashSetter;
import app.node.NodeFactory;
import app.node.UiNode;
import app.node.UiNodeSetters;
import app.runtime.Composer;
import app.runtime.CompositionContext;
import app.runtime.Updater;
import app.text.TextStyle;
import app.units.TextUnits;

public final class ListRowContent implements Function2 {

	/**
	 * 0 for the icon-and-label row, 1 for the text-only box; no other value is assigned by the
	 * constructors.
	 */
	public final int n;

	/**
	 * Holds a PackageFilters when n is 0 and a String when n is 1; invoke casts it according to n,
	 * so a mismatch would fail with ClassCastException.
	 */
	public final Object content;

	public final long color;

	public final boolean emphasized;

	/**
	 * Selects the row variant.
	 */
	public ListRowContent(PackageFilters content, long color, boolean emphasized) {
		this.n = 0;
		this.content = content;
		this.color = color;
		this.emphasized = emphasized;
	}

	/**
	 * Selects the text-only box variant; the parameter order differs from the other constructor,
	 * so the two cannot be confused at a call site.
	 */
	public ListRowContent(boolean emphasized, String content, long color) {
		this.n = 1;
		this.emphasized = emphasized;
		this.content = content;
		this.color = color;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		Unit unit = Unit.INSTANCE;
		Object content = this.content;
		boolean emphasized = this.emphasized;
		ModifierRoot modifierRoot = ModifierRoot.INSTANCE;
		UiModifier padded;
		Composer composer;
		switch (n) {
			case 0:
				composer = (Composer) composerArg;
				// The low two bits of the changed flags equal 2 when no parameter changed; only
				// then, and only if the composer allows skipping, is the whole group skipped.
				if (((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping())) {
					padded = androidx.compose.foundation.layout.a.i(modifierRoot, 9, 6);
					VerticalAlignment rowAlignment = Alignments.rowAlignment;
					HorizontalArrangement arrangement = Arrangements.start;
					RowPolicy rowPolicy = LayoutHelpers.rowMeasurePolicy(5, rowAlignment, composer, 54);
					int keyHash = composer.compoundKeyHash;
					CompositionContext locals = composer.currentLocals();
					UiModifier modifier = Modifiers.materialize(composer, padded);
					NodeFactory factory;
					UiNode.COMPANION.getClass();
					factory = UiNodeSetters.constructor;
					// The node is created on first composition (inserting) and reused on
					// recomposition, so the setters below run against the same node in both cases.
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}

					Updater.set(UiNodeSetters.setMeasurePolicy, composer, rowPolicy);
					Updater.set(UiNodeSetters.setLocals, composer, locals);
					KeyHashSetter keyHashSetter = UiNodeSetters.setKeyHash;
					// The key hash is written only on insertion or when the remembered value
					// differs, avoiding a redundant update on every recomposition.
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
						LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
					}

					Updater.set(UiNodeSetters.setModifier, composer, modifier);
					PackageFilters item = (PackageFilters) content;
					String icon = item.icon;
					UiModifier iconModifier = androidx.compose.foundation.layout.c_2.i(modifierRoot, 15);
					long color = this.color;
					// The icon and the label are drawn with the same color, so one color value
					// tints the whole row.
					AppComponents.vectorIcon(icon, color, iconModifier, 0.0F, 0.0F, 0.0F, false, composer, 384, 120);
					long fontSize = TextUnits.sp(11.5);
					// Emphasis changes only the weight; size and color stay the same for both
					// states.
					TextWeight weight = emphasized ? TextWeight.strong : TextWeight.normal;

					Text.render(item.label, null, color, fontSize, null,
							weight, null, 0L, null,
							null, 0L, 0, false, 1,
							0, null, null, composer, 3072,
							3072, 122834);
					// Closes the node opened by startReusableNode; skipping it would leave the
					// composer's group stack unbalanced.
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
				break;
			default:
				composer = (Composer) composerArg;
				if (((((Number) changedArg).intValue() & 3) != 2 || !composer.getSkipping())) {
					// This variant uses the text-only box layout, with its own padding values
					// differing from the row's.
					padded = androidx.compose.foundation.layout.a.i(modifierRoot, 13, 7);
					MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
					int keyHash = composer.compoundKeyHash;
					CompositionContext locals = composer.currentLocals();
					UiModifier modifier = Modifiers.materialize(composer, padded);
					NodeFactory factory;
					UiNode.COMPANION.getClass();
					factory = UiNodeSetters.constructor;
					composer.startReusableNode();
					if (composer.inserting) {
						composer.createNode(factory);
					} else {
						composer.useNode();
					}

					Updater.set(UiNodeSetters.setMeasurePolicy, composer, boxPolicy);
					Updater.set(UiNodeSetters.setLocals, composer, locals);
					KeyHashSetter keyHashSetter = UiNodeSetters.setKeyHash;
					if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
						LayoutHelpers.applyKeyHash(keyHash, composer, keyHash, keyHashSetter);
					}

					Updater.set(UiNodeSetters.setModifier, composer, modifier);
					// The style comes from the app theme read through the composition local, so it
					// follows theme changes on recomposition.
					TextStyle style = ((AppTheme) composer.consume(LocalAppTheme.KEY)).textStyle;
					TextWeight weight = emphasized ? TextWeight.strong : TextWeight.normal;

					// Font size is passed as 0L here, unlike the explicit 11.5sp of the row
					// variant, and the theme style is supplied in its place.
					Text.render((String) content, null, this.color, 0L, null,
							weight, null, 0L, null,
							null, 0L, 0, false, 1,
							0, null, style, composer,
							0, 3072, 57306);
					composer.end(true);
				} else {
					composer.skipToGroupEnd();
				}
		}

		return unit;
	}
}
