package com.squareup.ui.market.layout

/**
 * An [Arranger] that lines items up one after the other, [spacing] apart.
 */
interface LineArranger<Item> : Arranger<LineArrangerState, Item> {
  val spacing: Int
}
