// Stand-in for compose-ui's composition locals under the name platform.Locals; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public final class Locals {
    public static final H.U0_2 viewSettings = new H.U0_2((kotlin.jvm.functions.Function0<Object>) platform.ViewSettings::new);
}
