package com.squareup.ui.market.layout

/**
 * The running state of an [Arranger] while it positions items along one axis: [used] is the space
 * the items processed so far take up.
 */
interface ArrangerState {
  var used: Int
}
