// Stand-in for androidx.compose.runtime's EffectsKt and SnapshotStateKt: effects, states and remember.
package androidx.compose.runtime;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * Effects and remembered states live in the composer's remembered slots and react through
 * RememberObserver callbacks.
 */
public final class EffectsKt {
    private EffectsKt() {
    }

    public static H.c0_2 mutableStateOf(Object value, Object policy) {
        return new H.c0_2(value, policy);
    }

    public static H.c0_2 mutableStateOf(Object value) {
        return new H.c0_2(value, null);
    }

    /** remember { mutableStateOf(value) } */
    public static H.c0_2 rememberState(Composer composer, Object value) {
        Object v = composer.rememberedValue();
        if (v == Composer.Empty) {
            v = mutableStateOf(value);
            composer.updateRememberedValue(v);
        }
        return (H.c0_2) v;
    }

    /** remember { calc() } */
    @SuppressWarnings("unchecked")
    public static <T> T remember(Composer composer, kotlin.jvm.functions.Function0<T> calc) {
        return (T) composer.remember(calc);
    }

    /** rememberUpdatedState: a remembered state holding the latest value. */
    public static H.c0_2 rememberUpdatedState(Object value, Composer composer) {
        H.c0_2 state = rememberState(composer, value);
        state.setQuietly(value);
        return state;
    }

    /** Launches block (a suspend Function2 of scope and continuation) on the main dispatcher. */
    public static Job launch(CoroutineScope scope, Object block) {
        kotlin.jvm.functions.Function2 fn = block instanceof kotlin.jvm.functions.Function2
                ? (kotlin.jvm.functions.Function2) block
                : (s, c) -> Composables.call(block, s, c);
        return BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, fn);
    }

    /** LaunchedEffect(keys) { block }: restarted when a key changes, cancelled when it leaves. */
    public static void launchedEffect(Composer composer, Object[] keys, Object block) {
        composer.startReplaceGroup(-1371986847);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object v = composer.rememberedValue();
        if (changed || v == Composer.Empty) {
            composer.updateRememberedValue(new LaunchedEffectImpl(composer.effectScope(), block));
        }
        composer.endReplaceGroup();
    }

    /** DisposableEffect(keys) { effect }: effect is a Function1 of the scope giving a DisposableEffectResult. */
    public static void disposableEffect(Composer composer, Object[] keys, Object effect) {
        composer.startReplaceGroup(-1239538271);
        boolean changed = false;
        for (Object key : keys) {
            changed |= composer.changed(key);
        }
        Object v = composer.rememberedValue();
        if (changed || v == Composer.Empty) {
            composer.updateRememberedValue(new DisposableEffectImpl(effect));
        }
        composer.endReplaceGroup();
    }

    /** CompositionLocalProvider(values) { content } */
    public static void compositionLocalProvider(Object values, Object content, Composer composer) {
        composer.startProviders(values);
        Composables.invoke(content, composer, 0);
        composer.endProviders();
    }

    /** SideEffect { effect }: runs after the pass. */
    public static void sideEffect(Composer composer, Object effect) {
        composer.afterPass(() -> Composables.call0(effect));
    }

    /** rememberCoroutineScope(): a main-dispatcher scope cancelled when it leaves the composition. */
    public static S1.c_2 rememberCoroutineScope(Composer composer) {
        Object v = composer.rememberedValue();
        if (v == Composer.Empty) {
            v = new ScopeHolder(composer.effectScope());
            composer.updateRememberedValue(v);
        }
        return ((ScopeHolder) v).scope;
    }

    /** createCompositionCoroutineScope: a scope on the composition's effect context that the caller keeps itself. */
    public static S1.c_2 createCompositionCoroutineScope(Composer composer) {
        return new ScopeHolder(composer.effectScope()).scope;
    }

    static final class ScopeHolder implements RememberObserver {
        final S1.c_2 scope;

        ScopeHolder(CoroutineScope parent) {
            Job parentJob = (Job) parent.getCoroutineContext().get(Job.Key);
            scope = new S1.c_2(parent.getCoroutineContext().plus(SupervisorKt.SupervisorJob(parentJob)));
        }

        @Override
        public void onRemembered() {
        }

        /**
         * Only onForgotten cancels the scope; onAbandoned keeps RememberObserver's empty default,
         * while Compose's rememberCoroutineScope also cancels a scope whose slot is abandoned.
         */
        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, null);
        }
    }

    static final class LaunchedEffectImpl implements RememberObserver {
        private final CoroutineScope scope;
        private final Object block;
        private Job job;

        LaunchedEffectImpl(CoroutineScope scope, Object block) {
            this.scope = scope;
            this.block = block;
        }

        /**
         * Launches only while no job is held, and keeps the cancelled job afterwards; Compose
         * cancels any running job and launches anew on each onRemembered, and clears the job when
         * forgotten.
         */
        @Override
        public void onRemembered() {
            if (job == null) {
                job = launch(scope, block);
            }
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(null);
            }
        }
    }

    static final class DisposableEffectImpl implements RememberObserver {
        private final Object effect;
        private Object result;

        DisposableEffectImpl(Object effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            result = Composables.call1(effect, DisposableEffectScope.INSTANCE);
        }

        @Override
        public void onForgotten() {
            // A result that is not a DisposableEffectResult is called as a function here;
            // Compose's DisposableEffect block must return a DisposableEffectResult.
            if (result instanceof DisposableEffectResult) {
                ((DisposableEffectResult) result).dispose();
            } else if (result != null) {
                Composables.call(result);
            }
        }
    }
}
