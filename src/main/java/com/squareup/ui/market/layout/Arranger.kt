package com.squareup.ui.market.layout

fun <S : ArrangerState, Item> Arranger<S, Item>.calculateTotalSpace(
    items: Iterable<Item>
): Int {
  // Zero total space is fine here: returned positions are dropped and only used is read.
  val scope = initialState(0)
  items.forEach { scope.process(it) }
  return scope.used
}
