package com.squareup.noho

import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import com.squareup.sdk.mobilepayments.builder.R

/**
 * The kinds of [NohoButton] (XML: sqButtonType, by ordinal), each with the theme attribute and the
 * default style its look is read from.
 */
enum class NohoButtonType(
  @AttrRes val styleAttr: Int,
  @StyleRes val styleRes: Int
) {
  PRIMARY(R.attr.nohoButtonStyle, 0)
}
