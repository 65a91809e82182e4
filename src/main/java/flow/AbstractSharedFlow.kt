/*
 * Manages a pool of collector slots for a shared flow. allocateSlot claims a free slot under this
 * object's lock, growing the array when every slot is used, and freeSlot releases one and resumes
 * the continuations the slot hands back. What a slot holds, and when it counts as free, is left to
 * subclasses through createSlot and the slot's allocateLocked and freeLocked. An optional
 * StateFlow mirrors nCollectors and is changed only after the lock is released.
 */
package flow

import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.resume

abstract class AbstractSharedFlow<S : AbstractSharedFlowSlot<*>> {
    // allocated when needed
    @JvmField
    var slots: Array<S?>? = null

    /**
     * Number of allocated (used) slots.
     */
    @JvmField
    var nCollectors = 0

    // index where the search for a free slot starts
    @JvmField
    var nextIndex = 0

    // created lazily by subscriptionCount()
    @JvmField
    var _subscriptionCount: SubscriptionCountStateFlow? = null

    /**
     * A snapshot of the active collectors count as a hot stateFlow.
     */
    fun subscriptionCount(): StateFlow<Int> = synchronized(this) { // Synchronized to avoid a race on initialization
        // The count is seeded with the current nCollectors, so it matches even when created after
        // subscribers exist.
        _subscriptionCount ?: SubscriptionCountStateFlow(nCollectors).also { _subscriptionCount = it }
    }

    /**
     * Called under the lock to fill an empty cell; a created slot stays in the array and is reused
     * after it is freed.
     */
    abstract fun createSlot(): S

    /**
     * Called only with size 2, for the first array; later growth copies the array with copyOf.
     */
    abstract fun createSlotArray(size: Int): Array<S?>

    @Suppress("UNCHECKED_CAST")
    fun allocateSlot(): S {
        val subscriptionCount: SubscriptionCountStateFlow?
        val slot = synchronized(this) {
            // The array starts at 2 slots and doubles when full (2, 4, 8), so a free slot always
            // exists and the loop ends.
            val slots = when (val curSlots = slots) {
                null -> createSlotArray(2).also { slots = it }
                else -> if (nCollectors >= curSlots.size) curSlots.copyOf(2 * curSlots.size)
                    .also { slots = it } else curSlots
            }
            // With 4 slots, nextIndex 3 and slot 3 taken, the scan tries 3, wraps to 0, and claims
            // slot 0 if it is free, leaving nextIndex at 1.
            var index = nextIndex
            var slot: S
            while (true) {
                // Null cells, including the half added by copyOf, get a new slot before being
                // tried.
                slot = slots[index]
                    ?: createSlot().also {
                        slots[index] = it
                    }
                index++
                if (index >= slots.size) index = 0
                if ((slot as AbstractSharedFlowSlot<Any>).allocateLocked(this)) break // break when found and allocated free slot
            }
            // The next search starts just past the slot taken, wrapping to 0.
            nextIndex = index
            nCollectors++
            subscriptionCount = _subscriptionCount // retrieve under lock if initialized
            slot
        }
        // The count is updated outside the lock so collectors of it never run while this lock is
        // held.
        subscriptionCount?.increment(1)
        return slot
    }

    // frees the slot and resumes the continuations it hands back
    @Suppress("UNCHECKED_CAST")
    fun freeSlot(slot: S) {
        val subscriptionCount: SubscriptionCountStateFlow?
        val resumes = synchronized(this) {
            nCollectors--
            subscriptionCount = _subscriptionCount
            // When every slot is free, searching restarts from index 0.
            if (nCollectors == 0) nextIndex = 0
            (slot as AbstractSharedFlowSlot<Any>).freeLocked(this)
        }
        // Continuations are resumed after the lock is released.
        for (resume in resumes) resume?.resume(Unit)
        // Runs after the resumes and outside the lock, mirroring the increment in allocateSlot.
        subscriptionCount?.increment(-1)
    }

    /**
     * Reads nCollectors without taking the lock.
     */
    fun collectorCount(): Int = nCollectors

    /**
     * Returns the live array, not a copy; cells may be null, and the field is replaced when the
     * array grows.
     */
    fun allocatedSlots(): Array<S?>? = slots
}
