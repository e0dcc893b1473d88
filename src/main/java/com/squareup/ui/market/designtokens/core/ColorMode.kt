package com.squareup.ui.market.designtokens.core

/** Light or dark appearance. */
enum class ColorMode {
  LIGHT,
  DARK,
}

val ColorMode.isLightMode: Boolean
  get() = this == ColorMode.LIGHT
