package com.squareup.ui.market.core.theme.styles

import com.squareup.ui.model.resources.mdp

/**
 * A copy of this rectangle with square corners on its [start] side (top and bottom start) and/or
 * its [end] side; with both false it is returned unchanged.
 */
fun RectangleStyle.unRound(start: Boolean, end: Boolean): RectangleStyle {
  if (!start && !end) return this
  val flat = 0.mdp
  return copy(
    shape = shape.copy(
      topStart = if (start) flat else shape.topStart,
      bottomStart = if (start) flat else shape.bottomStart,
      topEnd = if (end) flat else shape.topEnd,
      bottomEnd = if (end) flat else shape.bottomEnd,
    )
  )
}
