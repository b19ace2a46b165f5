/*
 * Wraps one untyped delegate whose meaning is chosen by an integer kind, so a single class can act
 * as a heap, a multimap, a view helper, a text-selection controller, a canvas transformer, a flow
 * source and a DNS or log callback. Each constructor fixes kind and builds the matching delegate.
 * Each method then casts delegate to the type it expects. Calling a method on an instance built
 * for a different kind fails with a ClassCastException, so callers must pair methods with the
 * constructor that fits them. The many interface methods with empty bodies or fixed results only
 * satisfy those interfaces.
 */
package app.adapter

import android.content.Context
import android.net.DnsResolver
import android.net.Network
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.profileinstaller.ProfileInstallReceiver
import app.gateway.CancelSignalAction
import app.gateway.DnsAnswerCallback
import app.gateway.InterfaceMonitor as ProxyPlatformInterface
import app.app.tasks.ViewTask
import app.app.view.ViewHolder
import app.app.text.TextOffset
import app.app.text.Painter
import app.app.selection.SelectionMode
import app.app.checks.SelectionChecks
import app.ui.ComposeHelpers
import app.ui.SizeUtils
import app.ui.OffsetValue
import app.app.layout.Density
import app.app.graphics.ArrayMap
import app.concurrent.GatewayThreadFactory
import app.app.init.PostTask
import app.app.init.Initializer
import app.app.init.InitRegistry
import app.app.init.InitTask
import app.app.init.CachedSource
import app.model.DiagnosticsRepository as DiagnosticLog
import ru.obnoro.proxyswitcher.telemetry.DiagnosticLogImpl
import app.app.util.ComposerOps
import app.app.util.DispatchersHolder
import app.app.util.Cancelable
import app.app.util.OffsetTransform
import app.app.search.SearchUtils
import app.app.snapshot.EntryState
import app.app.snapshot.ReuseEntry
import app.app.snapshot.SnapshotEntry
import app.app.items.ItemSnapshot
import app.app.collection.ScatterMap
import app.app.collection.ScatterSet
import app.app.collection.LongMap
import app.app.collection.SentinelHolder
import app.app.provider.Binding
import app.app.provider.ProviderRegistry
import app.app.export.ExportSink
import app.app.serial.TypeKey
import kotlinx.coroutines.channels.BufferOverflow as BufferOptions
import app.app.flow.Collectable
import kotlinx.coroutines.flow.FlowCollector
import app.app.flow.Flow
import app.app.flow.ChannelFlow
import app.app.flow.FlowUtils
import app.app.collector.FlowProducer
import app.app.collector.SafeCollector
import app.app.coroutine.Collector
import app.app.registry.ResolvedCancelable
import app.app.registry.RegistrationWaiter
import app.app.telemetry.EventSink
import json.parser.SlotBase
import json.parser.FloatPoint
import json.parser.Constraints
import json.parser.SlotProvider
import json.parser.Renderer
import json.parser.Segment
import io.nekohasekai.libbox.CommandClientHandler
import io.nekohasekai.libbox.ConnectionEvents
import io.nekohasekai.libbox.ExchangeContext
import io.nekohasekai.libbox.LocalDNSTransport
import io.nekohasekai.libbox.LogEntry
import io.nekohasekai.libbox.LogIterator
import io.nekohasekai.libbox.OutboundGroupItemIterator
import io.nekohasekai.libbox.OutboundGroupIterator
import io.nekohasekai.libbox.StatusMessage
import io.nekohasekai.libbox.StringIterator
import java.io.Serializable
import java.net.Inet4Address
import java.net.InetAddress
import java.util.Arrays
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The kind value is the only record of which delegate type is held; some methods, such as get and
 * collect, branch on it directly.
 */
open class MultiAdapter : FlowBuilder, Flow, Collectable, FlowProducer, Initializer, CommandClientHandler,
    LocalDNSTransport, EventSink, SlotProvider, Renderer {
    /**
     * Set once by every constructor; the values used here include 5, 6, 8, 9, 13, 15, 17, 18, 19,
     * 23, 24, 25, 26, 27 and 29.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and nullable; the view, log and focus methods check for null, while the other
     * methods cast it without a check.
     */
    @JvmField
    var delegate: Any?

    constructor(kind: Int, delegate: Any?) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The flag argument is not read; delegate starts as null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
        this.delegate = null
    }

    constructor(binding: ExportSink) {
        kind = 25
        delegate = Binding(ProviderRegistry.instance, binding)
    }

    /**
     * Builds one Segment array for each interval between consecutive starts, so the result has
     * starts.size - 1 entries; modes and values must cover each interval, and values needs one row
     * more than there are intervals.
     */
    constructor(modes: IntArray, starts: FloatArray, values: Array<FloatArray>) {
        kind = 26
        // Mode 3 toggles this between 1 and 2 on each use; with modes [3, 3] the first interval
        // gets 2 and the second gets 1, because the toggle starts from 1.
        var alternatingMode = 1
        var mode = 1
        // Each step reads modes[j], so mode carries over from the previous interval whenever the
        // code falls into the else branch.
        delegate = Array(starts.size - 1) { j ->
            mode = when (modes[j]) {
                // Mode 0 maps to segment mode 3 and leaves the alternating state alone.
                0 -> 3
                1 -> {
                    alternatingMode = 1
                    alternatingMode
                }
                2 -> {
                    alternatingMode = 2
                    alternatingMode
                }
                3 -> {
                    alternatingMode = if (alternatingMode != 1) 1 else 2
                    alternatingMode
                }
                4 -> 4
                5 -> 5
                else -> mode
            }
            // Pairs consecutive floats of row j and row j + 1 as start and end points; a row of 4
            // values gives 2 segments, using indices 0 and 1, then 2 and 3.
            Array(values[j].size / 2 + values[j].size % 2) { i ->
                Segment(
                    mode,
                    starts[j],
                    starts[j + 1],
                    values[j][2 * i],
                    values[j][2 * i + 1],
                    values[j + 1][2 * i],
                    values[j + 1][2 * i + 1],
                )
            }
        }
    }

    constructor(view: View) {
        kind = 13
        // On API 30 and above a ViewHolder wraps the view; below that, a nested adapter of kind 12
        // holds the view, so the View-casting methods work on that inner instance.
        delegate = if (Build.VERSION.SDK_INT >= 30) ViewHolder(12, view)
            .also { it.view = view } else MultiAdapter(12, view)
    }

    constructor(context: Context) {
        kind = 17
        // Keeps the application context rather than the context passed in, so a shorter-lived
        // context, such as an activity, is not retained.
        delegate = context.applicationContext
    }

    constructor(function: Function2<*, *, *>) {
        kind = 9
        @Suppress("UNCHECKED_CAST")
        delegate = function as Collector
    }

    /**
     * With constraints, the cached source wraps an OffsetTransform; without them, it wraps a
     * nested kind-27 adapter holding a FloatPoint at (x, y).
     */
    constructor(x: Float, y: Float, constraints: Constraints?) {
        kind = 29
        delegate = CachedSource(
            if (constraints != null)
                OffsetTransform(x, y, constraints)
            else
                MultiAdapter(x, y)
        )
    }

    constructor(x: Float, y: Float) {
        kind = 27
        delegate = FloatPoint(x, y, 0.01f)
    }

    /**
     * Picks a container by kind; any kind not listed, including those whose delegate is used as a
     * heap by pushValue and removeMinimum, gets an ArrayList.
     */
    constructor(kind: Int) {
        this.kind = kind
        delegate = when (kind) {
            15    -> ArrayMap<Any, Any>()
            // The true flag makes iteration follow access order, so reading an entry moves it to
            // the end.
            23    -> LinkedHashMap<Any, Any>(0, 0.75f, true)
            18    -> ConcurrentHashMap<Any, Any>(16)
            6     -> ScatterMap<Any, Any>()
            24    -> LongMap<Any>(10)
            19    -> HashSet<Any>()
            5     -> SparseArray<Any>(10)
            else  -> ArrayList<Any>()
        }
    }

    override fun isAvailable(): Boolean {
        return false
    }

    /**
     * For views that are not text editors, the focused view in the root is used; text editors, or
     * any view in edit mode, request focus themselves; if neither yields a view, the root's
     * content view is used.
     */
    fun requestFocusIfNeeded() {
        val viewHolder: View? = delegate as View?
        viewHolder ?: return
        val view = (if (!viewHolder.isInEditMode && !viewHolder.onCheckIsTextEditor()) {
            viewHolder.rootView.findFocus()
        } else {
            viewHolder.requestFocus()
            viewHolder
        }) ?: viewHolder.rootView.findViewById<View>(android.R.id.content)
        // The task is posted only while the chosen view's window has focus; otherwise nothing is
        // scheduled.
        if (view != null && view.hasWindowFocus()) {
            view.post(ViewTask(3, view))
        }
    }

    // Pops the heap's top value together with every copy of it.
    fun removeMinimum(): Int {
        // The list is a heap that keeps the largest value at index 0, since both sift loops move
        // larger values upward, so the value returned is the current maximum.
        @Suppress("UNCHECKED_CAST")
        val list = (delegate as MutableList<Int>)
        if (list.size <= 0) {
            // An empty heap is reported through ComposerOps before anything is read.
            ComposerOps.throwIllegalState("Set is empty")
            throw NullPointerException()
        }
        val min = list[0]
        // The outer loop repeats until index 0 holds a different value; [5, 5, 3] returns 5 and
        // leaves [3].
        while (list.isNotEmpty() && list[0] == min) {
            // The last element is moved into the root slot and the tail is dropped, then sifted
            // down; with a single element, the root copies itself and the list becomes empty.
            list[0] = list.last()
            list.removeAt(list.size - 1)
            val size = list.size
            // Only indices below size / 2 have a left child, so the inner loop never reads past
            // the end.
            val half = list.size ushr 1
            var i = 0
            while (i < half) {
                val parentValue = list[i]
                val right = (i + 1) * 2
                val left = right - 1
                val leftValue = list[left]
                if (right < size) {
                    val rightValue = list[right]
                    // The larger child is swapped with the parent when it exceeds the parent; ties
                    // between children go to the left child.
                    if (rightValue > leftValue) {
                        if (rightValue > parentValue) {
                            list[i] = rightValue
                            list[right] = parentValue
                            i = right
                            continue
                        }
                        break
                    }
                }
                if (leftValue <= parentValue) {
                    break
                }
                list[i] = leftValue
                list[left] = parentValue
                i = left
            }
        }
        return min
    }

    fun translateCanvas(x: Float, y: Float) {
        (delegate as Painter).canvas().translate(x, y)
    }

    /**
     * Computes a new selection from the text state and then sets the handle state to Cursor when
     * the selection is collapsed, or to Selection otherwise.
     */
    fun updateSelection(previousPosition: TextOffset, mode: Long, isStartHandle: Boolean, adjustment: PollConnectionsContinuation?) {
        val state = delegate as TextState
        val newSelection = TextState.computeSelection(
            state,
            previousPosition,
            mode,
            isStartHandle,
            false,
            adjustment,
            false
        )
        val newMode = if (SelectionChecks.isCollapsed(newSelection)) SelectionMode.Cursor else SelectionMode.Selection
        state.setHandleState(newMode)
    }

    override fun interpolate(v1: Constraints?, v2: Constraints?, fraction: Constraints?): Long {
        return (delegate as CachedSource).interpolate(v1, v2, fraction)
    }

    /**
     * Refuses to start when the field is disabled, empty or not laid out yet, and returns false so
     * the caller can ignore the gesture.
     */
    fun commitSelection(initialWidth: Long, adjustment: PollConnectionsContinuation?): Boolean {
        val state = delegate as TextState
        if (!state.isEnabled()) return false
        if (state.currentValue().annotatedString.text.length == 0) return false
        if (state.layoutState?.layoutResult() == null) return false
        val previous = state.focusRequester
        previous?.requestFocus()
        // The drag start is stored before updateSelection reads it back as the position;
        // previousDragOffset is reset to -1.
        state.dragStartPosition = initialWidth
        state.previousDragOffset = -1
        state.enterSelectionMode(true)
        // Treats the drag start as the start handle, unlike extendSelection, which passes false.
        updateSelection(
            state.currentValue(),
            state.dragStartPosition,
            true,
            adjustment
        )
        return true
    }

    override fun clearLogs() {}

    override fun connected() {}

    override fun onInstallResult(resultCode: Int, extras: Serializable?) {
        // Codes not listed produce an empty message, which is still logged at debug level.
        val resultMessage = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            else -> ""
        }

        when (resultCode) {
            // Codes 6, 7 and 8 are logged as errors, with extras cast to Throwable; a
            // non-Throwable extras value would make the cast fail.
            6, 7, 8 -> Log.e(
                "ProfileInstaller",
                resultMessage,
                extras as Throwable?
            )
            else -> Log.d("ProfileInstaller", resultMessage)
        }

        (delegate as ProfileInstallReceiver).resultCode = resultCode
    }

    override fun disconnected(message: String?) {}

    override fun blendAt(time: Long, vStart: Constraints?, vEnd: Constraints?, p: Constraints?): Constraints {
        return (delegate as CachedSource).blendAt(time, vStart, vEnd, p)
    }

    override fun exchange(context: ExchangeContext?, message: ByteArray?) {
        throw UnsupportedOperationException("Raw DNS packet exchange not used")
    }

    override fun onDiagnosticCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun mixAt(time: Long, vStart: Constraints?, vEnd: Constraints?, p: Constraints?): Constraints {
        return (delegate as CachedSource).mixAt(time, vStart, vEnd, p)
    }

    /**
     * The index is ignored; kind 27 holds a FloatPoint, and all other kinds are cast to SlotBase.
     */
    override fun get(index: Int): SlotBase? {
        return if (kind != 27) delegate as SlotBase? else delegate as FloatPoint?
    }

    override fun initEmojiCompat(
        interest: ComposeHelpers?
    ) {
        // The pool has no core threads and at most one worker, which idles out after 15 seconds;
        // the unbounded deque queues extra tasks instead of rejecting them.
        val threadFactory = GatewayThreadFactory(0, "EmojiCompatInitializer")
        val threadPoolExecutor = ThreadPoolExecutor(
            0,
            1,
            15L,
            TimeUnit.SECONDS,
            LinkedBlockingDeque<Runnable>(),
            threadFactory
        )
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        // The executor is handed to the task along with this adapter and the interest value.
        threadPoolExecutor.execute(InitTask(this, interest, threadPoolExecutor))
    }

    /**
     * Applies the same guards as commitSelection but does not move focus or reset drag state, and
     * moves the end handle rather than the start.
     */
    fun extendSelection(position: Long, adjustment: PollConnectionsContinuation?): Boolean {
        val state = delegate as TextState
        if (!state.isEnabled()) return false
        if (state.currentValue().annotatedString.text.length == 0) return false
        if (state.layoutState?.layoutResult() == null) return false
        updateSelection(state.currentValue(), position, false, adjustment)
        return true
    }

    override fun initializeClashMode(option: StringIterator?, interest: String?) {}

    override fun onReset() {}

    /**
     * The interpolate, blendAt, mixAt and computeCurve methods only forward to the cached source
     * built by the kind-29 constructor.
     */
    override fun computeCurve(start: Constraints?, middle: Constraints?, end: Constraints?): Constraints {
        return (delegate as CachedSource).computeCurve(start, middle, end)
    }

    /**
     * Resolves a domain for the proxy core, preferring the platform DnsResolver on the last known
     * network and falling back to the blocking InetAddress lookup when there is none.
     */
    override fun lookup(context: ExchangeContext?, network: String?, domain: String?) {
        if (context == null || domain == null || domain.isBlank()) {
            // A null context gets no reply, since there is nothing to report to; a null or blank
            // domain gets error code 3.
            context?.errorCode(3)
            return
        }

        // Trailing dots are stripped, so "example.com." becomes "example.com".
        val domainName = domain.trimEnd('.')
        // Any network other than "ip4" or "ip6" queries both A and AAAA records on the resolver
        // path, matching the fallback path.
        val queryType = when {
            network == "ip4" -> DnsResolver.TYPE_A
            network == "ip6" -> DnsResolver.TYPE_AAAA
            else -> null
        }

        val manager = delegate as ProxyPlatformInterface
        val currentNetwork = manager.lastNetwork.get() as Network?
        if (currentNetwork != null) {
            val latch = CountDownLatch(1)
            val cancellationSignal = CancellationSignal()

            // The cancel action holds both the signal and the latch, so cancelling from the core
            // side can abort the platform query.
            context.onCancel(CancelSignalAction(cancellationSignal, latch))

            // The overload without a type asks for both address families; the typed overload
            // restricts the query to A or AAAA.
            if (queryType == null) DnsResolver.getInstance().query(
                currentNetwork,
                domainName,
                0,
                manager.executor,
                cancellationSignal,
                DnsAnswerCallback(context, latch)
            ) else DnsResolver.getInstance().query(
                currentNetwork,
                domainName,
                queryType,
                0,
                manager.executor,
                cancellationSignal,
                DnsAnswerCallback(context, latch)
            )

            // Blocks the calling thread for up to 5 seconds; the answer callback receives the same
            // latch and the context.
            latch.await(5L, TimeUnit.SECONDS)
        } else {
            try {
                // Filters by family: "ip4" keeps only IPv4, "ip6" keeps everything that is not
                // IPv4, and any other value keeps all addresses.
                val addresses = InetAddress.getAllByName(domainName)
                    .filter { address ->
                        when (network) {
                            "ip4" -> address is Inet4Address
                            "ip6" -> address !is Inet4Address
                            else -> true
                        }
                    }
                    // Drop the IPv6 zone suffix
                    .mapNotNull { it.hostAddress?.substringBefore('%') }
                    .joinToString("\n")

                context.success(addresses)
            } catch (e: Exception) {
                // Any lookup failure, such as an unknown host, is reported as error code 3 rather
                // than thrown.
                context.errorCode(3)
            }
        }
    }

    override fun createFlow(context: CoroutineContext?, capacity: Int, interest: BufferOptions?): Collectable {
        return FlowUtils.fuse(this, context, capacity, interest)
    }

    /**
     * Kind 8 forwards to a channel flow; every other kind treats delegate as a suspend block that
     * emits through a SafeCollector bound to the caller's coroutine context.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        if (kind == 8) {
            (delegate as ChannelFlow).collect(collector)
        } else {
            val safeCollector = SafeCollector(collector, coroutineContext)
            try {
                @Suppress("UNCHECKED_CAST")
                val function = delegate as suspend (SafeCollector) -> Any?
                function.invoke(safeCollector)
            } finally {
                // Runs in finally so the collector's intercepted continuation is released even
                // when the block throws or is cancelled.
                safeCollector.releaseIntercepted()
            }
        }
    }

    // Adds a value to the heap unless it already sits at either end.
    fun pushValue(value: Int) {
        @Suppress("UNCHECKED_CAST")
        val list = (delegate as MutableList<Int>)
        // Equal values are skipped only when they sit at the root or at the last slot; a duplicate
        // elsewhere in the heap is still added.
        if (list.isNotEmpty() && (list[0] == value || list[list.size - 1] == value)) return
        var size = list.size
        list.add(value)
        // Sifts up by moving parents down into the hole and writing value once at the end; pushing
        // 10 onto [9, 4, 7] gives [10, 9, 7, 4].
        while (size > 0) {
            // Computes the parent index as (size + 1) / 2 - 1, so slot 3 maps to 1 and slots 1 and
            // 2 map to 0.
            val num = (size + 1 ushr 1) - 1
            val candidate = list[num]
            if (value <= candidate) {
                break
            }
            list[size] = candidate
            size = num
        }
        list[size] = value
    }

    /**
     * Stores several values under one key: a second distinct value turns the entry into a
     * ScatterSet, so putting "a", then "b", then "c" under one key leaves a set holding all three.
     */
    fun putOrMerge(key: Any?, newValue: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = delegate as ScatterMap<Any?, Any?>
        val index = map.findInsertIndex(key)
        val existing = if (index < 0) null else map.values[index]
        var value = newValue
        if (existing != null) {
            // An existing set is grown in place and stays the stored value.
            value = if (existing is ScatterSet<*>) {
                @Suppress("UNCHECKED_CAST")
                (existing as ScatterSet<Any?>).add(newValue)
                existing
            } else if (existing != newValue) {
                ScatterSet<Any?>().apply {
                    add(existing)
                    add(newValue)
                }
            } else {
                // Putting the value a key already holds leaves the entry unchanged.
                existing
            }
        }

        // A negative index encodes the free slot for a new key
        if (index < 0) {
            map.keys[index.inv()] = key
            map.values[index.inv()] = value
        } else {
            map.values[index] = value
        }
    }

    /**
     * Reads a two-level cache: the outer map goes from descriptor to an inner map keyed by the
     * type key; a miss at either level returns null.
     */
    fun getCachedSerializer(key: SerialDescriptor, interest: TypeKey?): Any? {
        @Suppress("UNCHECKED_CAST")
        val map = delegate as ConcurrentHashMap<SerialDescriptor, Any>
        return (map[key] as Map<*, *>?)?.get(interest)
    }

    override fun raw(): Boolean {
        return false
    }

    /**
     * Returns a state that is already resolved when loading has finished; otherwise it returns a
     * mutable state starting at false, which the waiter holds.
     */
    fun registerWaiter(): Cancelable {
        val registry = InitRegistry.getInstance()

        if (registry.loadState() == 1) {
            return ResolvedCancelable(true)
        }

        val deferred = ComposerOps.createMutableState(false, DispatchersHolder.structuralPolicy)
        val waiter = RegistrationWaiter(deferred, this)

        // Checking the state and queuing the waiter happen under the write lock, so a state change
        // cannot slip in between and leave the waiter unnotified.
        registry.lock.writeLock().lock()
        try {
            if (registry.state == 1 || registry.state == 2) {
                // When the state is 1 or 2, the waiter is notified through the main handler rather
                // than on this thread; otherwise it waits in pendingCallbacks.
                registry.mainHandler.post(PostTask(Arrays.asList(waiter), registry.state, null))
            } else {
                registry.pendingCallbacks.add(waiter)
            }
        } finally {
            registry.lock.writeLock().unlock()
        }

        return deferred
    }

    override fun setDefaultLogLevel(level: Int) {}

    /**
     * Hides the soft keyboard for the view's window; with no view set, nothing happens.
     */
    fun hideKeyboard() {
        val view: View? = delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    /**
     * Shrinks the painter's size by the draw origin plus the delta on each axis, then shifts the
     * canvas by the delta; a 100x50 size with origin (10, 5) and delta (20, 10) becomes 70x35.
     */
    fun resizeBounds(widthDelta: Float, heightDelta: Float, drawOriginX: Float, drawOriginY: Float) {
        val delegatePainter = delegate as Painter
        val canvas = delegatePainter.canvas()
        val size = ComposeHelpers.packFloatPair(
            SizeUtils.width(delegatePainter.size()) - (drawOriginX + widthDelta),
            SizeUtils.height(delegatePainter.size()) - (drawOriginY + heightDelta)
        )
        // A shrink that would make either side negative throws IllegalArgumentException before the
        // size or canvas changes.
        require(SizeUtils.width(size) >= 0.0f && SizeUtils.height(size) >= 0.0f) { "Width and height must be greater than or equal to zero" }
        delegatePainter.setSize(size)
        canvas.translate(widthDelta, heightDelta)
    }

    override fun updateClashMode(name: String?) {}

    @Suppress("UNCHECKED_CAST")
    fun applyEntries(previous: ItemSnapshot, density: Density): ItemSnapshot {
        val entries = (previous.changes as ArrayList<SnapshotEntry>)
        val size = entries.size
        val currentMap = LongMap<EntryState>(size)

        val numEntries = entries.size
        val oldMap = delegate as LongMap<ReuseEntry?>
        for (i in 0 until numEntries) {
            val entry = entries[i]
            val id = entry.id
            // The keys are kept sorted, so a binary search finds the id; a slot marked DELETED
            // counts as absent.
            val foundIndex = SearchUtils.binarySearch(oldMap.keys, oldMap.size, id)
            val oldReuseEntry = (if (foundIndex < 0 || oldMap.values[foundIndex] === SentinelHolder.DELETED) {
                null
            } else {
                oldMap.values[foundIndex]
            }) as ReuseEntry?

            val left: Long
            val origin: Long
            val isRestoring: Boolean
            // An id seen for the first time takes its own uptime and position as its previous
            // values and is not restoring.
            if (oldReuseEntry == null) {
                left = entry.uptime
                origin = entry.position
                isRestoring = false
            } else {
                // An id seen before takes the stored uptime and down flag, and converts the stored
                // screen position to local coordinates through density.
                origin = density.toLocal(oldReuseEntry.screenPosition)
                left = oldReuseEntry.uptime
                isRestoring = oldReuseEntry.down
            }

            // Store current state for next comparison
            currentMap.put(
                id,
                EntryState(
                    id,
                    entry.uptime,
                    entry.position,
                    entry.down,
                    entry.pressure,
                    left,
                    origin,
                    isRestoring,
                    entry.type,
                    entry.history,
                    entry.scrollDelta,
                    entry.originalPosition
                )
            )

            // Keep entries that are down for the next pass; mark the others deleted
            if (entry.down) {
                // The carried-over state is updated only after this entry's EntryState has read
                // the previous values, so the next call sees this call's data.
                oldMap.put(entry.id, ReuseEntry(entry.uptime, entry.screenPosition, entry.down))
            } else {
                val sentinel = SentinelHolder.DELETED
                val idx = SearchUtils.binarySearch(oldMap.keys, oldMap.size, entry.id)
                if (idx >= 0 && oldMap.values[idx] !== sentinel) {
                    // Slots are marked deleted rather than removed, and garbage is set so the map
                    // can compact later; a slot already deleted is left alone.
                    oldMap.values[idx] = sentinel
                    oldMap.garbage = true
                }
            }
        }

        // The new snapshot keeps a link to the previous one.
        return ItemSnapshot(currentMap, 16, previous)
    }

    /**
     * Removes one value from a key: a set loses that member and the key is dropped once the set is
     * empty, while a single value is removed only when it is equal; returns whether anything was
     * removed.
     */
    fun removeEntry(key: Any?, value: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val map = delegate as ScatterMap<Any?, Any?>
        val index = map.get(key) ?: return false
        return if (index is ScatterSet<*>) {
            @Suppress("UNCHECKED_CAST")
            val set = index as ScatterSet<Any?>
            val result: Boolean = set.remove(value)
            if (result && set.isEmpty()) {
                map.remove(key)
            }
            result
        } else if (index == value) {
            map.remove(key)
            true
        } else {
            false
        }
    }

    override fun writeConnectionEvents(list: ConnectionEvents?) {}

    override fun writeGroups(message: OutboundGroupIterator?) {}

    /**
     * Forwards each non-blank log message as a raw line to the diagnostic log; null or blank
     * entries are skipped, and nothing is written when no log is set.
     */
    override fun writeLogs(logEntry: LogIterator?) {
        logEntry ?: return
        while (logEntry.hasNext()) {
            val message = logEntry.next()?.message
            if (message == null || message.isBlank()) continue
            val sink = delegate as DiagnosticLog?
            if (sink != null) {
                (sink as DiagnosticLogImpl).logRawLine(message)
            }
        }
    }

    override fun writeOutbounds(outbound: OutboundGroupItemIterator?) {}

    override fun writeStatus(location: StatusMessage?) {}

    /**
     * Removes one value from every key in the map by scanning the metadata words directly, each
     * Long covering 8 slots, one per byte.
     */
    fun removeValue(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val map = delegate as ScatterMap<Any?, Any?>
        val meta = map.metadata
        val lastIdx = meta.size - 2
        for (idx in 0..lastIdx) {
            val m = meta[idx]
            // Skip groups that hold no occupied slot
            if ((m.inv() shl 7) and m and -0x7f7f7f7f7f7f7f80L == -0x7f7f7f7f7f7f7f80L) {
                if (idx == lastIdx) break
                continue
            }
            // Groups before the last scan all 8 slots; for the last group (idx == lastIdx),
            // (0).inv() is -1, and -1 ushr 31 gives 1, so only 7 slots are scanned.
            val bitCount = 8 - (idx - lastIdx).inv().ushr(31)
            var meta2 = m
            for (localIdx in 0 until bitCount) {
                // A slot's byte below 128, with its high bit clear, marks it as occupied; its slot
                // index is group * 8 + byte position.
                if (meta2 and 255L < 128L) {
                    val slotIdx = (idx shl 3) + localIdx
                    val entryValue = map.values[slotIdx]
                    val shouldRemove = if (entryValue is ScatterSet<*>) {
                        @Suppress("UNCHECKED_CAST")
                        val dedupSet = entryValue as ScatterSet<Any?>
                        dedupSet.remove(value)
                        dedupSet.isEmpty()
                    } else {
                        entryValue == value
                    }
                    // An entry goes away when its set becomes empty, or when its single value
                    // equals the one removed.
                    if (shouldRemove) map.removeValueAt(slotIdx)
                }
                meta2 = meta2 shr 8
            }
            if (bitCount != 8) break
            if (idx == lastIdx) break
        }
    }

    /**
     * Moving to the pivot, rotating and moving back keeps the pivot point fixed on screen.
     */
    fun rotateAround(angle: Float, pivot: Long) {
        val canvas = (delegate as Painter).canvas()
        canvas.translate(OffsetValue.x(pivot), OffsetValue.y(pivot))
        canvas.rotate(angle)
        canvas.translate(-OffsetValue.x(pivot), -OffsetValue.y(pivot))
    }

    /**
     * Scaling between the two translations keeps the pivot fixed; scaling by 2 about (10, 10)
     * leaves (10, 10) in place and moves (20, 10) to (30, 10).
     */
    fun scaleAround(xScale: Float, yScale: Float, pivot: Long) {
        val canvas = (delegate as Painter).canvas()
        canvas.translate(OffsetValue.x(pivot), OffsetValue.y(pivot))
        canvas.scale(xScale, yScale)
        canvas.translate(-OffsetValue.x(pivot), -OffsetValue.y(pivot))
    }
}
