package lambdas;

import kotlin.jvm.functions.Function0;
import ru.obnoro.proxyswitcher.contracts.CloseBehavior;
import ru.obnoro.proxyswitcher.contracts.ProxyProtocol;

/** The enums' lazy serializer initializers that R8 merged; kind 5 is CloseBehavior's, 6 ProxyProtocol's. */
public final class SerializerLambda implements Function0 {
    public final int kind;

    public SerializerLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            return CloseBehavior.createSerializer();
        }
        return ProxyProtocol.createSerializer();
    }
}
