package com.squareup.noho

import androidx.annotation.DrawableRes

/**
 * The accessory a [NohoRow] shows at its end (XML: sqAccessoryType, by ordinal), with the drawable
 * that shows it.
 */
enum class AccessoryType(@DrawableRes val drawableId: Int) {
  NONE(0)
}
