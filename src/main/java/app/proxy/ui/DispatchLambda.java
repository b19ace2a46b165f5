/*
 * Holds twenty-six one-argument callbacks in a single class and picks one by the integer kind.
 * Each callback casts owner and argument to the types it needs and reads input as its event. Many
 * cases take a DisposeScope, add the argument to a collection or register it with the platform,
 * and return a DisposeAction carrying a per-case tag with the same owner and argument. Other cases
 * handle drawing, drag velocity, scroll deltas, text input teardown, frame callbacks,
 * lifecycle-bound content, and key events that return a Boolean for whether they were handled. Any
 * kind without its own case falls through to default.
 */
package app.proxy.ui;

import android.content.Context;
import android.view.Choreographer;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.View;

import app.adapter.TextState;
import app.keys.CharPredicates;
import app.keys.KeyEventWrapper;
import app.ui.ComposeHelpers;
import app.ui.OffsetValue;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

import gestures.DeltaAccumulator;

import platform.CompositionWrapper;
import platform.ContentWrapper;
import platform.ViewSettings;

public final class DispatchLambda extends internal.KeyEventSink implements functions.Function1 {
    /**
     * Selects the switch case in invoke. Any value other than 0 through 24, including a negative
     * one, reaches default.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * The parameter order is owner, kind, argument, which differs from the field order, so callers
     * must pass kind second.
     */
    public DispatchLambda(Object owner, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object input) {
        // fallback is used only in case 10, where it replaces a NaN vertical velocity. counter is
        // the loop index in case 18 and the handled flag in cases 23 and 24.
        float fallback = 0.0F;
        int counter = 0;
        // kind selects the callback; owner and argument are cast to the types that callback expects
        switch (this.kind) {
            case 0:
                {
                    // The input is an index into the argument list. For example, input 2 passes
                    // the third element to the owner, and an index outside the list throws from
                    // List.get.
                    int intValue = ((Number) input).intValue();
                    Object item = ((List) argument).get(intValue);
                    return ((HttpConfig) this.owner).invoke(item);
                }
            case 1:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    json.parser.InteractionTracker parser = (json.parser.InteractionTracker) this.owner;
                    collections.ItemVector store = parser.items;
                    json.parser.Interaction node = (json.parser.Interaction) argument;
                    // The node is added to the tracker's items and its active state is set to TRUE
                    // before the DisposeAction tagged 0 is returned with the same tracker and
                    // node.
                    store.add(node);
                    Boolean value = Boolean.TRUE;
                    parser.active.setValue(value);
                    return new json.parser.DisposeAction(parser, 0, node);
                }
            case 2:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    app.coroutines.StartMode start = app.coroutines.StartMode.UNDISPATCHED;
                    json.parser.TreeNode node = (json.parser.TreeNode) argument;
                    json.parser.NodeTask block = new json.parser.NodeTask(node, null);
                    // Launches a NodeTask for the argument node in the owner's scope with
                    // UNDISPATCHED start. Nothing needs undoing here, so an EmptyHandle is
                    // returned.
                    app.coroutines.CoroutineLauncher.launch((scopes.LaunchScope) this.owner, null, start, block, 1);
                    return new json.parser.EmptyHandle();
                }
            case 3:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    json.parser.TreeNode parser = (json.parser.TreeNode) this.owner;
                    snapshots.StateList list = parser.children;
                    json.parser.TreeNode node = (json.parser.TreeNode) argument;
                    // The node is appended to the parent's children list, and the DisposeAction is
                    // tagged 1 with the same parent and node.
                    list.add(node);
                    return new json.parser.DisposeAction(parser, 1, node);
                }
            case 4:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    json.parser.TreeNode parser = (json.parser.TreeNode) this.owner;
                    json.parser.NodeEntry node = (json.parser.NodeEntry) argument;
                    // Unlike its neighbours, this case adds the entry to nothing and only returns
                    // a DisposeAction tagged 2.
                    return new json.parser.DisposeAction(parser, 2, node);
                }
            case 5:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    json.parser.TreeNode parser = (json.parser.TreeNode) this.owner;
                    snapshots.StateList list = parser.handlers;
                    json.parser.NodeHandler node = (json.parser.NodeHandler) argument;
                    // The handler is appended to the parent's handlers list, and the DisposeAction
                    // is tagged 3.
                    list.add(node);
                    return new json.parser.DisposeAction(parser, 3, node);
                }
            case 6:
                {
                    uinode.DrawScopeNode drawScope = (uinode.DrawScopeNode) input;
                    // drawContent runs first, so the filled path is drawn after the node's own
                    // content. Case 7 is identical except that the owner is the path itself rather
                    // than an outline holding one.
                    drawScope.drawContent();
                    drawing.DrawOps.drawPath(drawScope, ((graphics.PathOutline) this.owner).path, (graphics.FillBrush) argument, 0.0F, null, 60);
                    return base.Unit.a;
                }
            case 7:
                {
                    uinode.DrawScopeNode drawScope = (uinode.DrawScopeNode) input;
                    drawScope.drawContent();
                    drawing.DrawOps.drawPath(drawScope, (graphics.ShapePath) this.owner, (graphics.FillBrush) argument, 0.0F, null, 60);
                    return base.Unit.a;
                }
            case 8:
                {
                    Throwable error = (Throwable) input;
                    // The Throwable input is not inspected. The stored event is sent to the hub
                    // whatever the completion cause was.
                    interaction.InteractionEvent callback = (interaction.InteractionEvent) argument;
                    ((interaction.InteractionHub) this.owner).send(callback);
                    return base.Unit.a;
                }
            case 9:
                {
                    Throwable error = (Throwable) input;
                    ((pointer.PointerNode) this.owner).queue.remove((gestures.GestureEntry) argument);
                    return base.Unit.a;
                }
            case 10:
                {
                    pointer.PointerChange state = (pointer.PointerChange) input;
                    tracking.MotionTracker tracker = (tracking.MotionTracker) this.owner;
                    // The final pointer change is fed to the tracker before the velocity is
                    // computed, so that last sample counts.
                    ComposeHelpers.track(tracker, state);
                    runtime.CompositionLocal density = platform.Locals.viewSettings;
                    gestures.DragNode node = (gestures.DragNode) argument;
                    float velocity = ((ViewSettings) uinode.LocalReader.currentValue(node, density)).maximumVelocity();
                    // The single maximumVelocity setting is packed into both axes. The check below
                    // requires both to be above zero, so a value of zero or less fails before any
                    // velocity is computed.
                    long maxVelocity = bits.FloatPairs.pack(velocity, velocity);
                    if (!(units.VelocityValue.getX(maxVelocity) > 0.0F) || !(units.VelocityValue.getY(maxVelocity) > 0.0F)) {
                        ComposeHelpers.fail("maximumVelocity should be a positive value. You specified=" + units.VelocityValue.format(maxVelocity));
                        throw null;
                    }
                    float maxX = units.VelocityValue.getX(maxVelocity);
                    tracking.AxisTracker xTracker = tracker.xAxis;
                    float xVelocity = xTracker.calculate(maxX);
                    float maxY = units.VelocityValue.getY(maxVelocity);
                    tracking.AxisTracker yTracker = tracker.yAxis;
                    // Each axis tracker computes its own velocity, capped by the maximum for that
                    // axis, and the two results are packed together.
                    long velocityPair = bits.FloatPairs.pack(xVelocity, yTracker.calculate(maxY));
                    tracking.Sample[] xValues = xTracker.samples;
                    // Both sample arrays are nulled, their indexes reset and lastTime zeroed, so
                    // the next gesture starts with no samples left over from this one.
                    arrays.ByteArrays.fill(xValues, null, 0, xValues.length);
                    xTracker.index = 0;
                    tracking.Sample[] yValues = yTracker.samples;
                    arrays.ByteArrays.fill(yValues, null, 0, yValues.length);
                    yTracker.index = 0;
                    tracker.lastTime = 0L;
                    events.EventChannel listener = node.events;
                    if (listener != null) {
                        gestures.Converter conversion = gestures.GestureDefaults.converter;
                        // NaN on either axis is replaced with 0. For example, x NaN and y 1200 is
                        // sent as (0, 1200).
                        long packedVelocity = bits.FloatPairs.pack(Float.isNaN(units.VelocityValue.getX(velocityPair)) ? 0.0F : units.VelocityValue.getX(velocityPair),
                                !Float.isNaN(units.VelocityValue.getY(velocityPair)) ? units.VelocityValue.getY(velocityPair) : fallback);
                        listener.send(new gestures.VelocityEvent(packedVelocity));
                    }
                    return base.Unit.a;
                }
            case 11:
                {
                    long offset = ((gestures.DragDelta) input).value;
                    gestures.ScrollNode node = (gestures.ScrollNode) argument;
                    // Worked example: with reversed true and offset (3, -8), scaled is (-3, 8). A
                    // vertical node then uses 8, and a horizontal one uses -3.
                    long scaled = OffsetValue.times(node.reversed ? -1.0F : 1.0F, offset);
                    gestures.Axis orientation = node.orientation;
                    gestures.Converter conversion = gestures.GestureDefaults.converter;
                    float delta = orientation == gestures.Axis.Vertical ? OffsetValue.getY(scaled) : OffsetValue.getX(scaled);
                    scroll.ScrollTracker state = ((scroll.ScrollHandler) this.owner).tracker;
                    // The tracker decides how much of the delta to consume, and only that result
                    // is applied to its target.
                    scroll.ScrollSupport.apply(state.target, state.consume(delta));
                    return base.Unit.a;
                }
            case 12:
                {
                    long offset = ((gestures.DragDelta) input).value;
                    long delta;
                    // The delta is derived from the offset with a different second argument to
                    // OffsetValue.copy depending on whether the logic is horizontal.
                    if (((gestures.ScrollLogic) argument).orientation == gestures.Axis.Horizontal) {
                        delta = OffsetValue.copy(0.0F, 1, offset);
                    } else {
                        delta = OffsetValue.copy(0.0F, 2, offset);
                    }
                    gestures.ScrollLogic state = ((gestures.ScrollNodeHolder) this.owner).logic;
                    state.source = 1;
                    nested.ScrollDispatcher dispatcher = state.dispatcher;
                    // source is set to 1 before either path runs. The dispatcher path is used only
                    // when a dispatcher exists and the status is active or pending; otherwise
                    // ScrollLogic.dispatch handles the delta directly.
                    if (dispatcher != null && (state.status.isActive() || state.status.isPending())) {
                        dispatcher.dispatch(delta, state.source, state.connection);
                    } else {
                        gestures.ScrollLogic.dispatch(state, state.scrollScope, delta, 1);
                    }
                    return base.Unit.a;
                }
            case 13:
                {
                    ((Number) input).longValue();
                    DeltaAccumulator holder = (DeltaAccumulator) this.owner;
                    float value = holder.pending;
                    // The pending amount is read and zeroed before the callback runs. Each
                    // accumulated value is therefore delivered once, and anything added during the
                    // callback waits for the next call.
                    holder.pending = 0.0F;
                    Float boxed = value;
                    ((functions.Function1) argument).invoke(boxed);
                    return base.Unit.a;
                }
            case 14:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    layout.InsetsHolder holder = (layout.InsetsHolder) this.owner;
                    int count = holder.attachCount;
                    View view = (View) argument;
                    // The attach count makes this case reference-counted: only the first use sets
                    // the listener, requests insets if the view is already attached, adds the
                    // attach listener and sets the animation callback. Every use still increments
                    // the count and returns a DisposeAction tagged 4.
                    if (count == 0) {
                        int attachId = insets.InsetsAnimations.level;
                        layout.InsetsListener listener = holder.listener;
                        insets.InsetsListeners.setListener(view, listener);
                        if (view.isAttachedToWindow()) {
                            view.requestApplyInsets();
                        }
                        view.addOnAttachStateChangeListener(listener);
                        insets.InsetsAnimations.setCallback(view, listener);
                    }
                    holder.attachCount++;
                    return new json.parser.DisposeAction(holder, 4, view);
                }
            case 15:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    Context context = (Context) this.owner;
                    Context applicationContext = context.getApplicationContext();
                    platform.ConfigurationCallbacks callbacks = (platform.ConfigurationCallbacks) argument;
                    // Callbacks are registered on the application context, but the returned
                    // DisposeAction holds the original context, with tag 5 here and tag 6 in case
                    // 16.
                    applicationContext.registerComponentCallbacks(callbacks);
                    return new json.parser.DisposeAction(context, 5, callbacks);
                }
            case 16:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    Context context = (Context) this.owner;
                    Context applicationContext = context.getApplicationContext();
                    platform.ResourceCallbacks callbacks = (platform.ResourceCallbacks) argument;
                    applicationContext.registerComponentCallbacks(callbacks);
                    return new json.parser.DisposeAction(context, 6, callbacks);
                }
            case 17:
                {
                    app.coroutines.ContextProvider provider = (app.coroutines.ContextProvider) input;
                    platform.TextInputHost node = (platform.TextInputHost) argument;
                    uinode.NodeCallback block = new uinode.NodeCallback(3, node);
                    textinput.InputService parent = (textinput.InputService) this.owner;
                    // The input provider is not used. The new session pairs the owner service with
                    // a NodeCallback tagged 3 that wraps the host node.
                    return new platform.InputSession(parent, block);
                }
            case 18:
                {
                    Throwable error = (Throwable) input;
                    platform.InputSession holder = (platform.InputSession) this.owner;
                    // Under the holder's lock, the session is marked disposed, every reference
                    // still reachable has its pending request cancelled and cleared, and the list
                    // is emptied. Cleared weak references are skipped.
                    synchronized (holder.lock) {
                        holder.disposed = true;
                        collections.ItemVector entries = holder.refs;
                        int size = entries.size;
                        if (size > 0) {
                            Object[] items = entries.content;
                            // The do-while runs only because size is at least 1 here, and counter
                            // starts at 0 from the top of invoke.
                            do {
                                session.SessionRef ref = (session.SessionRef) ((WeakReference) items[counter]).get();
                                if (ref != null) {
                                    textinput.InputRequest pending = ref.request;
                                    if (pending != null) {
                                        ref.cancel(pending);
                                        ref.request = null;
                                    }
                                }
                            } while (++counter < size);
                        }
                        holder.refs.clear();
                    }
                    ((platform.TextInputHost) argument).textInput.input.stop();
                    return base.Unit.a;
                }
            case 19:
                {
                    Throwable error = (Throwable) input;
                    platform.FrameClock holder = (platform.FrameClock) this.owner;
                    runtime.FrameListener callback = (runtime.FrameListener) argument;
                    synchronized (holder.lock) {
                        // The frame callback is removed under the clock's lock, which the same
                        // lock object guards for other users of the callbacks list.
                        holder.callbacks.remove(callback);
                    }
                    return base.Unit.a;
                }
            case 20:
                {
                    Throwable error = (Throwable) input;
                    ((Choreographer) ((runtime.ChoreographerHolder) this.owner).choreographer).removeFrameCallback((runtime.FrameListener) argument);
                    return base.Unit.a;
                }
            case 21:
                {
                    platform.ViewTreeOwners event = (platform.ViewTreeOwners) input;
                    CompositionWrapper holder = (CompositionWrapper) this.owner;
                    if (!holder.disposed) {
                        androidx.lifecycle.Lifecycle lifecycle = event.lifecycleOwner.getLifecycle();
                        composable.ComposableLambda content = holder.content = (composable.ComposableLambda) argument;
                        // If the holder is not disposed, it records the new content. The first
                        // lifecycle seen is stored and given the holder. Later calls set the
                        // wrapped content on holder.original, but only when the registry's value
                        // compares at or after Lifecycle.State.CREATED.
                        if (holder.lifecycle == null) {
                            holder.lifecycle = lifecycle;
                            lifecycle.a(holder);
                        } else if (((androidx.lifecycle.LifecycleRegistry) lifecycle).c.compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
                            ContentWrapper wrapper = new ContentWrapper(holder, content, 1);
                            composable.ComposableLambda composed = new composable.ComposableLambda(-2000640158, wrapper, true);
                            holder.original.setContent(composed);
                        }
                    }
                    return base.Unit.a;
                }
            case 22:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    registry.ItemRegistry holder = (registry.ItemRegistry) this.owner;
                    Collection set = holder.items;
                    Object item = argument;
                    // The item is added to the registry's collection, and the DisposeAction is
                    // tagged 7.
                    set.add(item);
                    return new json.parser.DisposeAction(holder, 7, item);
                }
            case 23:
                {
                    KeyEvent event = ((KeyEventWrapper) input).nativeEvent;
                    // Returns true only when the text is in Selection mode, the key code equals 4
                    // and the type check at index 1 matches. In that case the text state is
                    // updated with null.
                    if (((textfield.TextLayout) this.owner).getMode() == textfield.SelectionMode.Selection && event.getKeyCode() == 4 && ComposeHelpers.isSameIndex(CharPredicates.getType(event), 1)) {
                        ((TextState) argument).update(null);
                        counter = 1;
                    }
                    return counter != 0;
                }
            case 24:
                {
                    KeyEvent event = ((KeyEventWrapper) input).nativeEvent;
                    InputDevice device = event.getDevice();
                    // Only events from a non-virtual device that supports the checked source, pass
                    // the type check at index 2 and do not come from source 257 are considered.
                    // Anything else returns false.
                    if (device != null && (device.supportsSource(513)
                            && (!device.isVirtual() && (ComposeHelpers.isSameIndex(CharPredicates.getType(event), 2) && event.getSource() != 257)))) {
                        // The matchers are tried in order and the first match wins. For the four
                        // focus branches, the focus call's Boolean becomes the result. The last
                        // branch shows the keyboard if one is set and always reports the event
                        // handled. If no matcher fits, the result is false.
                        boolean isDpad = textfield.KeyMatcher.matches(event, 19);
                        focusing.FocusMover focus = (focusing.FocusMover) this.owner;
                        if (isDpad) {
                            counter = ((androidx.compose.ui.focus.b_2) focus).d(5) ? 1 : 0;
                        } else if (textfield.KeyMatcher.matches(event, 20)) {
                            counter = ((androidx.compose.ui.focus.b_2) focus).d(6) ? 1 : 0;
                        } else if (textfield.KeyMatcher.matches(event, 21)) {
                            counter = ((androidx.compose.ui.focus.b_2) focus).d(3) ? 1 : 0;
                        } else if (textfield.KeyMatcher.matches(event, 22)) {
                            counter = ((androidx.compose.ui.focus.b_2) focus).d(4) ? 1 : 0;
                        } else if (textfield.KeyMatcher.matches(event, 23)) {
                            platform.KeyboardHandle callback = ((textfield.TextLayout) argument).keyboard;
                            if (callback != null) {
                                ((platform.KeyboardControl) callback).show();
                            }
                            counter = 1;
                        }
                    }
                    return counter != 0;
                }
            default:
                {
                    runtime.DisposeScope scope = (runtime.DisposeScope) input;
                    runtime.MutableState state = (runtime.MutableState) this.owner;
                    interaction.InteractionHub callback = (interaction.InteractionHub) argument;
                    // Every kind without its own case returns a DisposeAction tagged 8 holding the
                    // state and the hub, without registering anything first.
                    return new json.parser.DisposeAction(state, 8, callback);
                }
        }
    }
}
