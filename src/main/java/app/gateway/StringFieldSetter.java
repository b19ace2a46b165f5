/*
 * One-argument callback that stores the string it receives into the d field of the reference given
 * at construction, then returns Unit. All three variants do the same thing, so variant only
 * distinguishes instances. The argument is cast to String and null-checked before d is written.
 */
package app.gateway;

import C1.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class StringFieldSetter implements Function1 {
    public final /* synthetic */ C1.v_2 $tmp0;
    public final int variant;

    public StringFieldSetter(C1.v_2 ref, int i) {
        this.variant = i;
        this.$tmp0 = ref;
    }

    @Override
    public final Object invoke(Object obj) {
        int variant = this.variant;
        String str = (String) obj;
        switch (variant) {
            case 0:
                Intrinsics.checkNotNullParameter(str, "it");
                this.$tmp0.d = str;
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(str, "it");
                this.$tmp0.d = str;
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(str, "it");
                this.$tmp0.d = str;
                return Unit.INSTANCE;
        }
    }
}
