package com.squareup.ui.market.layout

/**
 * Places items from the start of the axis forward, [spacing] apart (the mirror of
 * [BackwardArranger]).
 */
abstract class ForwardArranger<Item>(
  override val spacing: Int = 0
) : LineArranger<Item> {

  override fun initialState(totalSpace: Int): LineArrangerState = LineArrangerState(0, 0)

  override fun LineArrangerState.process(
    placeable: Item
  ): Int {
    val dimensionSize = placeable.dimensionSize()
    if (used > 0) {
      currentPosition += spacing
      used += spacing
    }
    val position = currentPosition
    currentPosition += dimensionSize
    used += dimensionSize
    return position
  }
}
