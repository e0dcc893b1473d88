package com.squareup.ui.market.layout

import kotlin.math.max

/**
 * A special Aligned [Arranger] that doesn't rely on measuring [Placeable]s to determine
 * alignment, so it may start aligning before all the placeables are measured.
 */
abstract class AlignArranger<Item> : Arranger<AlignArrangerState, Item> {

  override fun initialState(totalSpace: Int): AlignArrangerState =
      AlignArrangerState(
          used = 0,
          totalSpace = totalSpace
      )

  override fun AlignArrangerState.process(
    placeable: Item
  ): Int {
    val dimensionSize = placeable.dimensionSize()
    // used keeps the largest item size seen, not a sum, so calculateTotalSpace reports that
    // maximum.
    used = max(used, dimensionSize)
    // Position depends only on this item and totalSpace, so items can be placed before the others
    // are measured.
    return calculatePosition(dimensionSize, totalSpace)
  }

  /**
   * Calculate current offset for a dimension of a [Placeable].
   * @param dimension could be the width or the height of a [Placeable], depending on the arrangement direction
   * @param totalSpace total size of the parent
   */
  protected abstract fun calculatePosition(dimension: Int, totalSpace: Int): Int

}
