/*
 * Keeps at most one pending c0.b_2 event for an input node and reports its life cycle to an
 * optional dispatcher, while subclasses supply the event processing and timer hooks. A new update
 * reports any previous pending event as c0.a_2 before it sends and stores a fresh one. Resuming or
 * clearing also reports a_2 and drops the event, while settling reports c0.c_2. A child pointer
 * node exists only while the node is visible: it is created on the first pointer event and
 * detached when visibility turns off.
 */
package app.dispatch

abstract class BaseNode(
    var onChange: Function1<*, *>,
    var visible: Boolean,
    var dispatcher: c0.j_2?,
    var style: Orientation,
    ) : h2.m(),
    h2.q1_2 {

    var drawNode: b2.z_2? = null
    var pendingEvent: c0.b_2? = null
    var context: xy.h_2? = null
    var active: Boolean = false

    init {
        NodeCallback(this, 0)
    }

    abstract fun processEvent(event: InputEvent, mode: CoroutineContexts): Any?
    abstract fun scheduleAt(t: Long)
    abstract fun resetTimer(value: Long)
    abstract fun isReady(): Boolean

    suspend fun resumeWithPending() {
        pendingEvent?.let { dispatcher?.b(c0.a_2(it)) }
        pendingEvent = null
        resetTimer(0L)
    }

    suspend fun publishUpdate(update: UpdateEvent) {
        pendingEvent?.let { dispatcher?.b(c0.a_2(it)) }
        val fresh = c0.b_2()
        dispatcher?.b(fresh)
        pendingEvent = fresh
        scheduleAt(update.t)
    }

    suspend fun settleAndRelease(accumulator: ArrayAccumulator) {
        pendingEvent?.let {
            dispatcher?.b(c0.c_2(it))
            pendingEvent = null
        }
        resetTimer(accumulator.value)
    }

    fun clearPendingEvent() {
        pendingEvent?.let {
            // Nothing happens when no event is pending, and with a null dispatcher the event is
            // still dropped.
            dispatcher?.c(c0.a_2(it))
            pendingEvent = null
        }
    }

    fun updateConfig(onChange: Function1<*, *>, visible: Boolean, dispatcher: c0.j_2?, style: Orientation, forceRedraw: Boolean) {
        this.onChange = onChange
        var shouldRedraw = forceRedraw
        if (this.visible != visible) {
            this.visible = visible
            if (!visible) {
                clearPendingEvent()
                drawNode?.let { y0(it) }
                drawNode = null
            }
            shouldRedraw = true
        }
        if (this.dispatcher != dispatcher) {
            // Clearing before the swap sends the pending event's a_2 to the old dispatcher, not to
            // the new one.
            clearPendingEvent()
            this.dispatcher = dispatcher
        }
        if (this.style != style) {
            this.style = style
            shouldRedraw = true
        }
        if (shouldRedraw) {
            drawNode?.y0()
        }
    }

    final override fun S() {
        drawNode?.S()
    }

    override fun q(event: b2.f_2, pass: b2.g_2, bounds: Long) {
        // The pointer input node is created lazily, only while enabled.
        if (visible && drawNode == null) {
            val node = b2.z_2(null, null, PointerHandler(this, 0))
            x0(node)
            drawNode = node
        }
        drawNode?.q(event, pass, bounds)
    }

    final override fun q0() {
        active = false
        clearPendingEvent()
    }
}
