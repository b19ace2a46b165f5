package app.proxy.ui;

/**
 * The connection card's footer actions: the app into the proxy rules when the card shows a real
 * app, and the target's domain when one was found.
 */
public final class ActionRowContent implements B1.f_2 {
    public final boolean hasApp;
    public final B1.a onAddApp;
    public final String domain;
    public final B1.c_2 onAddDomain;

    public ActionRowContent(boolean hasApp, B1.a onAddApp, String domain, B1.c_2 onAddDomain) {
        this.hasApp = hasApp;
        this.onAddApp = onAddApp;
        this.domain = domain;
        this.onAddDomain = onAddDomain;
    }

    @Override
    public final Object d(Object scope, Object composerArg, Object changedArg) {
        H.p_2 composer = (H.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.y()) {
            composer.M();
        } else {
            if (hasApp) {
                MonitorScreenKt.SectionTitle("+ Приложение в прокси", onAddApp, composer, 6);
            }
            if (!K1.p_2.p0(domain)) {
                B1.a addDomain = () -> onAddDomain.f(domain);
                MonitorScreenKt.SectionTitle("+ Домен в прокси", addDomain, composer, 6);
            }
        }
        return o1.x_2.a;
    }
}
