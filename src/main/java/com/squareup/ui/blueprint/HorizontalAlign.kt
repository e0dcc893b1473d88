package com.squareup.ui.blueprint

/** How a block is placed along the horizontal axis between the ids it is connected to. */
enum class HorizontalAlign {
  START,
  CENTER,
  END
}
