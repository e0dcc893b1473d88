package com.squareup.noho.utils

/** Which side of a checkable row its check is drawn on. */
enum class CheckAlignment {
  LEFT,
  RIGHT,
}
