package da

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
abstract class g_2<T>(
  @JvmField val x: Flow<*>,
  context: CoroutineContext,
  capacity: Int,
  onBufferOverflow: BufferOverflow,
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

  override fun toString(): String = "$x -> ${super.toString()}"

  override suspend fun collect(collector: FlowCollector<T>) {
    // capacity -3: try to collect directly, without a channel
    if (capacity == -3) {
      val collectContext = coroutineContext
      val newContext = collectContext + context
      when {
        // With an unchanged context, collection runs directly with no switch at all.
        newContext == collectContext -> return s(collector)
        // same interceptor: switch the context without dispatching
        newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]
            -> return r(collector, newContext)
      }
    }
    // Any other case falls back to the channel-based path of the superclass.
    super.collect(collector)
  }

  // collects in newContext without dispatching; values are emitted in the caller's context
  suspend fun r(
    collector: FlowCollector<T>,
    newContext: CoroutineContext
  ) {
    da.c(newContext, da.a(collector, coroutineContext)) { s(it) }
  }

  abstract suspend fun s(collector: FlowCollector<T>)

  /**
   * The producer scope is wrapped as a collector, so s sends its values into the channel.
   */
  override suspend fun collectTo(scope: ProducerScope<T>) = s(SendingCollector(scope))
}
