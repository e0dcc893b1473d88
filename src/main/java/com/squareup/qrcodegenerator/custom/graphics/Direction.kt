package com.squareup.qrcodegenerator.custom.graphics

/** The winding direction in which a closed shape is added to a [ShapePath]. */
enum class Direction {
  CLOCKWISE,
  COUNTERCLOCKWISE,
}
