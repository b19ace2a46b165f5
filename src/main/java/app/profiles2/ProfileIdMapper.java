/*
 * A single Function1 class that plays three lambdas, chosen by kind, all bound to one string
 * value. Kind 0 tests whether a RuleProfile's id equals value. Kind 1 tests the same for a
 * SavedProfileRecord's profile id. Any other kind applies value to a Compose semantics receiver
 * and returns Unit.
 */
package app.profiles2;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class ProfileIdMapper implements Function1 {
    public final int kind;

    public final String value;

    public ProfileIdMapper(int i, String str) {
        this.kind = i;
        this.value = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind is fixed at construction. The argument must have the type that kind expects, or the
        // cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                RuleProfile ruleProfile = (RuleProfile) obj;
                Intrinsics.checkNotNullParameter(ruleProfile, "it");
                return Boolean.valueOf(Intrinsics.areEqual(ruleProfile.getId(), this.value));
            case 1:
                SavedProfileRecord savedProfileRecord = (SavedProfileRecord) obj;
                Intrinsics.checkNotNullParameter(savedProfileRecord, "it");
                return Boolean.valueOf(Intrinsics.areEqual(savedProfileRecord.profile.getId(), this.value));
            // This branch handles every kind except 0 and 1, for example 2 or -1.
            default:
                SemanticsPropertyReceiver semanticsReceiver = (SemanticsPropertyReceiver) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                x0.s_2.d(semanticsReceiver, this.value);
                return Unit.INSTANCE;
        }
    }
}
