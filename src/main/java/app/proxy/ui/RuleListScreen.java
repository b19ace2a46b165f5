/*
 * Stores every argument of RuleLibraryScreens.RuleLibraryContent in fields and forwards them when
 * invoked with a composer, returning the unit value. The second invocation argument is ignored.
 * The callbacks are held as plain Function types and cast to the B1 types only at call time.
 */
package app.proxy.ui;

import java.util.List;

import app.ui3.LibraryUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import o1.Unit;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class RuleListScreen implements Function2 {
    public final LibraryUiState service;
    public final List profiles;
    public final RuleProfile activeProfile;
    public final Function1 onEnable;
    public final Function1 onDisable;
    public final Function1 onAdd;
    public final Function1 onRemove;
    public final Function2 content;
    public final Function0 onBack;
    public final T.q_2 modifier;
    /**
     * Base flag mask from the caller. invoke sets its lowest bit (flags | 1) before passing it
     * through H.d_2.T as the changed value.
     */
    public final int flags;

    public RuleListScreen(
        LibraryUiState service,
        List profiles,
        RuleProfile activeProfile,
        Function1 onEnable,
        Function1 onDisable,
        Function1 onAdd,
        Function1 onRemove,
        Function2 content,
        Function0 onBack,
        T.q_2 modifier,
        int flags
    ) {
        this.service = service;
        this.profiles = profiles;
        this.activeProfile = activeProfile;
        this.onEnable = onEnable;
        this.onDisable = onDisable;
        this.onAdd = onAdd;
        this.onRemove = onRemove;
        this.content = content;
        this.onBack = onBack;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        H.p_2 composer = (H.p_2) p1;
        int changed = H.d_2.T(this.flags | 1);
        Function0 onBack = this.onBack;
        T.q_2 modifier = this.modifier;
        // The casts to B1.c_2, B1.e_2 and B1.a succeed only if the supplied callbacks already
        // implement those types; otherwise this call throws ClassCastException.
        RuleLibraryScreens.RuleLibraryContent(
            this.service,
            this.profiles,
            this.activeProfile,
            (B1.c_2) this.onEnable,
            (B1.c_2) this.onDisable,
            (B1.c_2) this.onAdd,
            (B1.c_2) this.onRemove,
            (B1.e_2) this.content,
            (B1.a) onBack,
            modifier,
            composer,
            changed
        );
        return Unit.a;
    }
}
