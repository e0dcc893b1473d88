/*
 * Tags the neighbour picked by findTargetOrNull as a reorder, merge or bound target, each still
 * reading as that item's LazyListItemInfo through delegation.
 */
package com.squareup.ui.market.components.reorderable

import androidx.compose.foundation.lazy.LazyListItemInfo

internal sealed class ReorderableTargetInfo(itemInfo: LazyListItemInfo) : LazyListItemInfo by itemInfo {
  data class ReorderTargetInfo(val itemInfo: LazyListItemInfo) : ReorderableTargetInfo(itemInfo)
  /**
   * depth reaches onMerge when a drag ends here; findTargetOrNull always sets it to 1.
   */
  data class MergeTargetInfo(val itemInfo: LazyListItemInfo, val depth: Int) : ReorderableTargetInfo(itemInfo)
  /**
   * Marks a neighbour inside disabledReorderArea, so onDrag only clears mergeTarget.
   */
  data class BoundTargetInfo(val itemInfo: LazyListItemInfo) : ReorderableTargetInfo(itemInfo)
}
