/*
 * Steps the position back by each item's size, adding spacing only before items after the first;
 * sizes 20 and 30 with spacing 8 end 20 and 58 back, used 58.
 */
package com.squareup.ui.market.layout

abstract class BackwardArranger<Item>(
  override val spacing: Int = 0
) : LineArranger<Item> {

  override fun initialState(totalSpace: Int): LineArrangerState = LineArrangerState(totalSpace, 0)

  override fun LineArrangerState.process(
    placeable: Item
  ): Int {
    val dimensionSize = placeable.dimensionSize()
    if (used > 0) {
      currentPosition -= spacing
      used += spacing
    }
    currentPosition -= dimensionSize
    used += dimensionSize
    return currentPosition
  }
}
