package da

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.resume

abstract class b_2<S : d_2<*>> {
    // allocated when needed
    @JvmField
    var u: Array<S?>? = null

    /**
     * Number of allocated (used) slots.
     */
    @JvmField
    var v = 0

    // index where the search for a free slot starts
    @JvmField
    var w = 0

    // created lazily by h()
    @JvmField
    var x: v_2? = null

    /**
     * A snapshot of the active collectors count as a hot stateFlow.
     */
    fun h(): StateFlow<Int> = synchronized(this) { // Synchronized to avoid a race on initialization
        // The count is seeded with the current v, so it matches even when created after
        // subscribers exist.
        x ?: v_2(v).also { x = it }
    }

    abstract fun k(): S

    abstract fun l(size: Int): Array<S?>

    @Suppress("UNCHECKED_CAST")
    fun j(): S {
        val subscriptionCount: v_2?
        val slot = synchronized(this) {
            // The array starts at 2 slots and doubles when full (2, 4, 8), so a free slot always
            // exists and the loop ends.
            val slots = when (val curSlots = u) {
                null -> l(2).also { u = it }
                else -> if (v >= curSlots.size) curSlots.copyOf(2 * curSlots.size)
                    .also { u = it } else curSlots
            }
            var index = w
            var slot: S
            while (true) {
                slot = slots[index]
                    ?: k().also {
                        slots[index] = it
                    }
                index++
                if (index >= slots.size) index = 0
                if ((slot as d_2<Any>).a(this)) break // break when found and allocated free slot
            }
            // The next search starts just past the slot taken, wrapping to 0.
            w = index
            v++
            subscriptionCount = x // retrieve under lock if initialized
            slot
        }
        // The count is updated outside the lock so collectors of it never run while this lock is
        // held.
        subscriptionCount?.b0(1)
        return slot
    }

    // frees the slot and resumes the continuations it hands back
    @Suppress("UNCHECKED_CAST")
    fun m(slot: S) {
        val subscriptionCount: v_2?
        val resumes = synchronized(this) {
            v--
            subscriptionCount = x
            // When every slot is free, searching restarts from index 0.
            if (v == 0) w = 0
            (slot as d_2<Any>).b(this)
        }
        // Continuations are resumed after the lock is released.
        for (resume in resumes) resume?.resume(Unit)
        subscriptionCount?.b0(-1)
    }

    fun n(): Int = v

    fun o(): Array<S?>? = u
}
