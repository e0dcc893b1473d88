/*
 * Sorts overlay states highest zIndex first; every compared state needs non-null dynamicSheetInfo.
 */
package com.squareup.container.marketoverlay

/**
 * Orders, by descending [zIndex][DynamicSheetInfo.zIndex].
 */
internal class ZIndexDescendingComparator : Comparator<OverlayState> {
  override fun compare(
    first: OverlayState,
    second: OverlayState
  ): Int {
    // Swapped operands reverse the order: zIndex 3 against 1 gives a negative result, so 3 comes
    // first.
    return compareValues(
      second.dynamicSheetInfo!!.zIndex,
      first.dynamicSheetInfo!!.zIndex
    )
  }
}
