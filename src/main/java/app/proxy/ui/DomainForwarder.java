/*
 * Adapts a one-argument callback: the argument is cast to String, checked as a non-null domain and
 * forwarded, and the unit value is returned whatever the wrapped callback gives back.
 */
package app.proxy.ui;

import core.UnitValue;
import jvminternal.Checks;
import lambdas.Lambda1;

public final class DomainForwarder implements Lambda1 {
    public final Lambda1 forwarder;

    public DomainForwarder(Lambda1 forwarder) {
        this.forwarder = forwarder;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Checks.checkNotNullParameter(str, "domain");
        this.forwarder.invoke(str);
        return UnitValue.INSTANCE;
    }
}
