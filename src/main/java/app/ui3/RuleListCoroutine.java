/*
 * Pairs a rule list with a RuleProfile inside a three-argument suspend lambda that never suspends.
 * d builds a fresh instance for each call, stores both arguments in its fields and runs i at once.
 * i then returns a new o1.i_2 holding the two values.
 */
package app.ui3;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.List;

import ru.obnoro.proxyswitcher.contracts.RuleProfile;

public final class RuleListCoroutine extends u1.i_2 implements B1.f_2 {
    public List ruleList;
    public RuleProfile ruleProfile;

    @Override
    public final Object d(Object listArg, Object profileArg, Object continuation) {
        List list = (List) listArg;
        RuleProfile profile = (RuleProfile) profileArg;
        s1.d_2 completion = (s1.d_2) continuation;
        // A new instance per call keeps separate invocations from sharing ruleList and
        // ruleProfile; 3 matches d's three parameters.
        RuleListCoroutine rc = new RuleListCoroutine(3, completion);
        rc.ruleList = list;
        rc.ruleProfile = profile;
        return rc.i(o1.x_2.a);
    }

    @Override
    public final Object i(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Z0.g_2.K(result) runs on the incoming result before the fields are read and returned.
        Z0.g_2.K(result);
        List list = this.ruleList;
        RuleProfile profile = this.ruleProfile;
        return new o1.i_2(list, profile);
    }

    public RuleListCoroutine(int i, s1.d_2 completion) {
        super(i, completion);
    }
}
