// Stand-in for an R8-merged lambda class (dispatcher, lifecycle owner, callback, switch id): kind 6 is BackHandler's DisposableEffect, which adds the callback to the dispatcher for the owner and removes it when the effect leaves.
package B;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectScope;

public final class o_2 implements B1.c_2 {
    public final OnBackPressedDispatcher dispatcher;
    public final Object lifecycleOwner;
    public final OnBackPressedCallback callback;
    public final int kind;

    public o_2(OnBackPressedDispatcher dispatcher, Object lifecycleOwner, OnBackPressedCallback callback, int kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Object f(Object scope) {
        this.dispatcher.addCallback(this.lifecycleOwner, this.callback);
        kotlin.jvm.functions.Function0 remove = () -> {
            this.callback.remove();
            return kotlin.Unit.INSTANCE;
        };
        return ((DisposableEffectScope) scope).onDispose(remove);
    }
}
