// Stand-in for a frame clock (lock, callbacks) under the name platform.FrameClock; kept to compile DispatchLambda, whose kinds are Compose's own callbacks and are not reached here.
package platform;

public class FrameClock {
    public final Object lock = new Object();
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();
}
