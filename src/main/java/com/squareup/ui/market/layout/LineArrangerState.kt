/*
 * Mutable arranger state holding a current position and an amount used, both starting at zero.
 */
package com.squareup.ui.market.layout

class LineArrangerState(
  var currentPosition: Int = 0,
  override var used: Int = 0
) : ArrangerState
