/*
 * Base for operators that run an upstream flow either directly or through a channel; subclasses
 * supply flowCollect, which every path ends in. When the channel is optional, collect skips it if
 * the operator's context adds nothing to the collector's, or leaves the dispatcher unchanged.
 * Otherwise ChannelFlow's channel path runs collectTo, which feeds flowCollect's values into the
 * channel.
 */
package flow

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

@OptIn(InternalCoroutinesApi::class)
abstract class ChannelFlowOperator<T>(
  @JvmField val flow: Flow<*>,
  context: CoroutineContext,
  capacity: Int,
  onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

  /**
   * Describes the chain as the upstream flow followed by this operator's ChannelFlow description.
   */
  override fun toString(): String = "$flow -> ${super.toString()}"

  override suspend fun collect(collector: FlowCollector<T>) {
    // capacity -3: try to collect directly, without a channel
    if (capacity == -3) {
      val collectContext = coroutineContext
      // Elements of the operator's context override same-keyed ones of the collector's; when none
      // differ, newContext equals collectContext.
      val newContext = collectContext + context
      when {
        // With an unchanged context, collection runs directly with no switch at all.
        newContext == collectContext -> return flowCollect(collector)
        // same interceptor: switch the context without dispatching
        newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]
            -> return collectWithContextUndispatched(collector, newContext)
      }
    }
    // Any other case falls back to the channel-based path of the superclass.
    super.collect(collector)
  }

  // collects in newContext without dispatching; values are emitted in the caller's context
  suspend fun collectWithContextUndispatched(
    collector: FlowCollector<T>,
    newContext: CoroutineContext
  ) {
    // coroutineContext here is still the caller's, captured before the switch, so the wrapped
    // collector can hand each value back in it.
    withContextUndispatched(newContext, withUndispatchedContextCollector(collector, coroutineContext)) { flowCollect(it) }
  }

  /**
   * Collects the upstream into collector. It is reached from collect directly, from
   * collectWithContextUndispatched, or from collectTo with a SendingCollector.
   */
  abstract suspend fun flowCollect(collector: FlowCollector<T>)

  /**
   * The producer scope is wrapped as a collector, so flowCollect sends its values into the channel.
   */
  override suspend fun collectTo(scope: ProducerScope<T>) = flowCollect(SendingCollector(scope))
}
