/*
 * Holds optional ripple color and alpha overrides, with value equality so equal configurations
 * compare and hash alike.
 */
package com.squareup.ui.market.core.theme.environment.indication

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color

/**
 * An unspecified color or a null alpha means no override, and the ripple node falls back to
 * RippleDefaults.
 */
public class RippleConfiguration(
  internal val color: Color = Color.Unspecified,
  internal val rippleAlpha: RippleAlpha? = null
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RippleConfiguration) return false

    if (color != other.color) return false
    if (rippleAlpha != other.rippleAlpha) return false

    return true
  }

  override fun hashCode(): Int {
    var result = color.hashCode()
    // A null alpha hashes as 0.
    result = 31 * result + (rippleAlpha?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "RippleConfiguration(color=$color, rippleAlpha=$rippleAlpha)"
  }
}
