package com.squareup.ui.market.components.reorderable

import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Keeps the item keys of a reorderable list, the keys of the items that can't be reordered,
 * and the mapping from on-screen positions to source indices.
 * The mapping is reset whenever the item keys change and is only modified by swapping elements.
 */
@Stable
class ReorderableListInfo {
  internal val screenToSourceIndices = mutableStateListOf<Int>()

  internal var itemKeys: List<Any?> by mutableStateOf(emptyList())
    private set

  internal var unreorderableItemKeys: Set<Any?> by mutableStateOf(emptySet())
    private set

  internal fun updateItemKeys(newKeys: List<Any?>) {
    // Equal keys skip the reset, so swaps made during a drag survive recompositions that pass the
    // same list.
    if (newKeys != itemKeys) {
      itemKeys = newKeys
      screenToSourceIndices.clear()
      // New keys map every screen position to itself, e.g. three keys give [0, 1, 2].
      screenToSourceIndices.addAll(newKeys.indices)
    }
  }

  internal fun updateUnreorderableItemKeys(newKeys: Set<Any?>) {
    if (newKeys != unreorderableItemKeys) {
      unreorderableItemKeys = newKeys
    }
  }

  internal fun swapSourceIndices(index1: Int, index2: Int) {
    // Swapping keeps the list a permutation of source indices; an index outside the list throws.
    screenToSourceIndices.swap(index1, index2)
  }
}

private fun <T> MutableList<T>.swap(
  index1: Int,
  index2: Int,
) {
  val temp = this[index1]
  this[index1] = this[index2]
  this[index2] = temp
}
