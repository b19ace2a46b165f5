// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: wraps a composable block and
// calls it with 2, 3 or 4 arguments, under every function spelling its callers use.
package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composables;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ComposableLambdaImpl implements B1.e_2, B1.f_2, B1.g_2<Object, Object, Object, Object, Object>,
        functions.Function2<Object, Object, Object>, functions.CardContentBlock<Object, Object, Object, Object>,
        app.functions.CardContentBlock<Object, Object, Object, Object>, functions.ItemLambda4<Object, Object, Object, Object, Object>,
        lambdas.Lambda2<Object, Object, Object>, lambdas.Lambda3<Object, Object, Object, Object>,
        lambdas.Lambda4<Object, Object, Object, Object, Object>, composables.ComposableBlock<Object, Object, Object> {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableLambdaImpl(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public ComposableLambdaImpl(int key, Object block, boolean tracked) {
        this(key, tracked, block);
    }

    // Only swaps the block; Compose's update also invalidates the callers of a tracked lambda.
    public void update(Object block) {
        this.block = block;
    }

    // Calls the block directly; Compose's invoke opens a restart group keyed by key before calling
    // it.
    @Override
    public Object invoke(Object a, Object b) {
        return block instanceof kotlin.jvm.functions.Function2 ? ((kotlin.jvm.functions.Function2) block).invoke(a, b) : Composables.call(block, a, b);
    }

    @Override
    public Object invoke(Object a, Object b, Object c) {
        return block instanceof kotlin.jvm.functions.Function3 ? ((kotlin.jvm.functions.Function3) block).invoke(a, b, c) : Composables.call(block, a, b, c);
    }

    @Override
    public Object invoke(Object a, Object b, Object c, Object d) {
        return block instanceof kotlin.jvm.functions.Function4 ? ((kotlin.jvm.functions.Function4) block).invoke(a, b, c, d) : Composables.call(block, a, b, c, d);
    }

    @Override
    public Object e(Object a, Object b) {
        return invoke(a, b);
    }

    @Override
    public Object d(Object a, Object b, Object c) {
        return invoke(a, b, c);
    }

    @Override
    public Object b(Object a, Object b, Object c, Object d) {
        return invoke(a, b, c, d);
    }
}
