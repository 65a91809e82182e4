/*
 * Runs suspending code in another coroutine context without dispatching, and adapts a
 * FlowCollector so each emit runs that way in a fixed emit context. withContextUndispatched
 * captures the caller's continuation, installs the new context's ThreadContextElements, and starts
 * the block on the current thread. It hands the block a ContextContinuation that reports the new
 * context but resumes the caller directly. UndispatchedContextCollector routes every emit through
 * this path, and SubscriptionCountStateFlow keeps an Int count as the latest value of a replaying
 * shared flow, changed only under a lock.
 */
package flow

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// runs block(value) in newContext without dispatching
internal suspend fun <T, V> withContextUndispatched(newContext: CoroutineContext, value: V, block: suspend (V) -> T): T =
    suspendCoroutineUninterceptedOrReturn { uCont ->
        withThreadContext(newContext) {
            // If the block finishes without suspending, its result is returned at once; otherwise
            // the suspended marker goes back and the block's completion later resumes uCont.
            // Thread context elements are restored as soon as this start call returns.
            block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(uCont, newContext))
        }
    }

// emits go back to emitContext without dispatching
@OptIn(InternalCoroutinesApi::class)
internal fun <T> withUndispatchedContextCollector(collector: FlowCollector<T>, emitContext: CoroutineContext): FlowCollector<T> =
    when (collector) {
        is SendingCollector<*> -> collector
        else -> UndispatchedContextCollector(collector, emitContext)
    }

private class UndispatchedContextCollector<T>(
    downstream: FlowCollector<T>,
    private val emitContext: CoroutineContext
) : FlowCollector<T> {
    /**
     * Built once per collector, so each emit reuses the same lambda.
     */
    private val emitRef: suspend (T) -> Unit = { downstream.emit(it) }

    override suspend fun emit(value: T): Unit = withContextUndispatched(emitContext, value, emitRef)
}

// hands the block newContext as its context and resumes the caller directly
private class ContextContinuation<T>(
    private val uCont: Continuation<T>,
    override val context: CoroutineContext
) : Continuation<T> {
    /**
     * No interceptor is involved, so the caller continues on whatever thread completes the block.
     */
    override fun resumeWith(result: Result<T>) = uCont.resumeWith(result)
}

// sets the context's ThreadContextElements for the call and restores them in reverse order
@Suppress("UNCHECKED_CAST")
private inline fun <T> withThreadContext(context: CoroutineContext, block: () -> T): T {
    val elements = context.fold(ArrayList<ThreadContextElement<Any?>>()) { list, element ->
        if (element is ThreadContextElement<*>) list.add(element as ThreadContextElement<Any?>)
        list
    }
    val states = elements.map { it.updateThreadContext(context) }
    try {
        return block()
    } finally {
        // Restores run even if the block throws, last-set element first, pairing each element with
        // the state its update returned.
        for (i in elements.indices.reversed()) elements[i].restoreThreadContext(context, states[i])
    }
}

// a slot of AbstractSharedFlow
abstract class AbstractSharedFlowSlot<F> {
    abstract fun allocateLocked(owner: F): Boolean

    abstract fun freeLocked(owner: F): Array<Continuation<Unit>?>
}

// the subscription count of AbstractSharedFlow
class SubscriptionCountStateFlow private constructor(
    private val flow: MutableSharedFlow<Int>
) : StateFlow<Int>, SharedFlow<Int> by flow {
    constructor(initialValue: Int) : this(MutableSharedFlow(1, Int.MAX_VALUE, BufferOverflow.DROP_OLDEST)) {
        // Seeds the replay cache, so replayCache.last() in value and increment has an element to
        // read.
        flow.tryEmit(initialValue)
    }

    override val value: Int
        get() = synchronized(this) { flow.replayCache.last() }

    /**
     * Reading the last value and emitting the sum happen under one lock, so concurrent increments
     * don't overwrite each other; starting at 0, increment(2) then increment(-1) leaves 1.
     */
    fun increment(delta: Int): Boolean = synchronized(this) { flow.tryEmit(flow.replayCache.last() + delta) }
}
