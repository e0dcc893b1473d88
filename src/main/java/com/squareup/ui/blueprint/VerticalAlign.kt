package com.squareup.ui.blueprint

/** How a block is placed along the vertical axis between the ids it is connected to. */
enum class VerticalAlign {
  TOP,
  CENTER,
  BOTTOM
}
