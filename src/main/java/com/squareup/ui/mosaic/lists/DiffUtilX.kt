package com.squareup.ui.mosaic.lists

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

/**
 * A version of [DiffUtil] that reports, for every change and insertion, the positions the
 * affected items end up at in the new list. See [calculateDiff].
 */
object DiffUtilX {
  /**
   * Compares two lists by position.
   */
  interface Comparator {
    /**
     * Size of the old list.
     */
    fun getOldListSize(): Int

    /**
     * Size of the new list.
     */
    fun getNewListSize(): Int

    /**
     * Compares items in old list to items in new list, by item _identity_.
     */
    fun areItemsTheSame(oldPos: Int, newPos: Int): Boolean

    /**
     * Compares items in old list to items in new list, by item _contents_. Only
     * called if [areItemsTheSame] returns true.
     */
    fun areContentsTheSame(oldPos: Int, newPos: Int): Boolean
  }

  /**
   * Receives the computed diff.
   */
  interface Results<T> {
    /**
     * Called when items have changed.
     *
     * @param position The position of the first changed item, in the list being updated.
     *
     * @param positionsInNewList The positions in the new list of the changed items.
     */
    fun onChanged(position: Int, positionsInNewList: IntArray)

    /**
     * Called when items that were not present in the old list are now present in the new list.
     *
     * @param position The position where the new items are inserted, in the list being updated.
     * @param positionsInNewList The positions in the new list of the inserted items.
     */
    fun onInserted(position: Int, positionsInNewList: IntArray)

    /**
     * Called when items of the old list are no longer present in the new list.
     *
     * @param position The position of the first item to remove, in the list being updated.
     * @param count The number of items to remove.
     */
    fun onRemoved(position: Int, count: Int)

    // no moves because move detection is disabled in the underlying diff.
  }

  /**
   * Placeholder tracking where an item ends up in the new list.
   */
  private data class SomeItem(var finalPos: Int = -1)

  /**
   * Runs the diff twice over placeholder items. The first pass replays the updates to learn the
   * final position of every item; the second pass replays them again and reports those final
   * positions to [resultsCallback].
   */
  fun <T : Any> calculateDiff(
    comparator: Comparator,
    resultsCallback: Results<T>
  ) {
    val cb = object : DiffUtil.Callback() {
      override fun getOldListSize(): Int {
        return comparator.getOldListSize()
      }

      override fun getNewListSize(): Int {
        return comparator.getNewListSize()
      }

      override fun areItemsTheSame(
        oldIndex: Int,
        newIndex: Int
      ): Boolean {
        return comparator.areItemsTheSame(oldIndex, newIndex)
      }

      override fun areContentsTheSame(
        oldIndex: Int,
        newIndex: Int
      ): Boolean {
        return comparator.areContentsTheSame(oldIndex, newIndex)
      }
    }

    // Moves are not detected.
    val diff = DiffUtil
        .calculateDiff(cb, false)

    /**
     * An old size of 0 gives the empty range 0..-1, so both lists start empty.
     */
    val beforeList = (0..comparator.getOldListSize() - 1).map { SomeItem() }
        .toMutableList()
    /**
     * A copy of the list, not of the items: both lists hold the same placeholders, so the final
     * positions set after the first pass are visible here.
     */
    val afterList = beforeList.toMutableList()
    val inserts = mutableListOf<SomeItem>()

    // First pass: build the new list out of placeholders to learn final positions.
    diff.dispatchUpdatesTo(object : ListUpdateCallback {
      // Changes don't move items, so the first pass only needs inserts and removals.
      override fun onChanged(
        position: Int,
        count: Int,
        payload: Any?
      ) {
        // Changes don't affect positions.
        return
      }

      override fun onMoved(
        fromPosition: Int,
        toPosition: Int
      ) {
        throw UnsupportedOperationException(
            "Moves detection is disabled (this should not happen). See https://docs.example/design # Diffing model lists, for an explanation."
        )
      }

      override fun onInserted(
        position: Int,
        count: Int
      ) {
        val elements = (0..count - 1).map { SomeItem() }
        inserts.addAll(elements)
        beforeList.addAll(position, elements)
      }

      override fun onRemoved(
        position: Int,
        count: Int
      ) {
        repeat(count) { beforeList.removeAt(position) }
      }
    })
    /**
     * After the first pass beforeList matches the new list, so each index is that item's position
     * in the new list. Inserted placeholders get a position too, and removed ones keep -1.
     */
    beforeList.forEachIndexed { index, item ->
      item.finalPos = index
    }

    /**
     * dispatchUpdatesTo replays the same updates in the same order, so inserts come up here in the
     * order the first pass created them.
     */
    val insertSequence = inserts.iterator()

    // Second pass: replay the same updates and report the final positions.
    diff.dispatchUpdatesTo(object : ListUpdateCallback {
      override fun onChanged(
        position: Int,
        count: Int,
        payload: Any?
      ) {
        // Each placeholder carries the position it ends up at in the new list.
        val finalPositions = afterList.subList(position, position + count)
            .map { it.finalPos }
        resultsCallback.onChanged(position, finalPositions.toIntArray())
      }

      override fun onMoved(
        fromPosition: Int,
        toPosition: Int
      ) {
        throw UnsupportedOperationException("Move detected, but move detection is disabled!")
      }

      override fun onInserted(
        position: Int,
        count: Int
      ) {
        // Inserts are dispatched in the same order as in the first pass, so take the next
        // placeholders created there.
        val computedNewPosition = ArrayList<SomeItem>()
        repeat(count) {
          computedNewPosition.add(insertSequence.next())
        }

        resultsCallback.onInserted(position, computedNewPosition.map { it.finalPos }
            .toIntArray())
        // Inserted only after reporting, so afterList stays in step with the list being updated
        // for the updates that follow.
        afterList.addAll(position, computedNewPosition)
      }

      override fun onRemoved(
        position: Int,
        count: Int
      ) {
        resultsCallback.onRemoved(position, count)
        // Removing at the same index count times drops the whole run, because each removal shifts
        // the rest down by one.
        repeat(count) { afterList.removeAt(position) }
      }
    })
  }
}
