package da

import ba.a_2
import ba.r_2
import ca.c_2
import ca.d_2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

abstract class g_2<T>(
  @JvmField val x: c_2<*>,
  context: CoroutineContext,
  capacity: Int,
  onBufferOverflow: a_2,
) : e_2<T>(context, capacity, onBufferOverflow) {

  override fun toString(): String = "$x -> ${super.toString()}"

  override suspend fun a(collector: d_2<T>) {
    // capacity -3: try to collect directly, without a channel
    if (v == -3) {
      val collectContext = coroutineContext
      val newContext = collectContext + u
      when {
        // With an unchanged context, collection runs directly with no switch at all.
        newContext == collectContext -> return s(collector)
        // same interceptor: switch the context without dispatching
        newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]
            -> return r(collector, newContext)
      }
    }
    // Any other case falls back to the channel-based path of the superclass.
    super.a(collector)
  }

  // collects in newContext without dispatching; values are emitted in the caller's context
  suspend fun r(
    collector: d_2<T>,
    newContext: CoroutineContext
  ) {
    da.c(newContext, da.a(collector, coroutineContext)) { s(it) }
  }

  abstract suspend fun s(collector: d_2<T>)

  /**
   * The producer scope is wrapped as a collector, so s sends its values into the channel.
   */
  override suspend fun j(scope: r_2<T>) = s(t_2(scope))
}
