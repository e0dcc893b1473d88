package com.squareup.ui.utils.fonts

/** A font's style as a `font` element of a `font-family` resource declares it in `fontStyle`. */
enum class Style(val attributeValue: Int) {
  NORMAL(0),
  ITALIC(1)
}

