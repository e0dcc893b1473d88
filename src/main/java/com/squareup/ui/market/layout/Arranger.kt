package com.squareup.ui.market.layout

fun <S : ArrangerState, Item> Arranger<S, Item>.calculateTotalSpace(
    items: Iterable<Item>
): Int {
  // Zero total space is fine here: returned positions are dropped and only used is read.
  val scope = initialState(0)
  items.forEach { scope.process(it) }
  return scope.used
}

/**
 * Positions items one after the other along one axis. [initialState] starts a pass over a parent
 * of [initialState]'s totalSpace, [process] returns the offset of each item in turn and updates the
 * state, and [dimensionSize] is the item's size along the axis (see the extractors).
 */
interface Arranger<S : ArrangerState, Item> {
  fun initialState(totalSpace: Int): S

  fun S.process(placeable: Item): Int

  fun Item.dimensionSize(): Int
}
