package com.squareup.ui.market.components.reorderable

import kotlinx.collections.immutable.ImmutableList

/**
 * One move of a [MarketReorderableColumn]: the item at screen index [fromIndex] went to [toIndex];
 * [screenToSourceIndices] maps each screen index to the index the item had in the content.
 */
public data class ReorderResult(
  val fromIndex: Int,
  val toIndex: Int,
  val screenToSourceIndices: ImmutableList<Int>,
)
