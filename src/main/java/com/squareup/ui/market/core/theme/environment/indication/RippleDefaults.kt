package com.squareup.ui.market.core.theme.environment.indication

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/*
 * Ripple defaults that depend on whether the current theme is light or dark.
 */
public object RippleDefaults {

  /**
   * Default color for ripple effects that depends on the theme.
   * In a dark theme, if the luminance of contentColor is less than 0.5, [Color.White] is used.
   * Otherwise contentColor is used.
   */
  public fun rippleColor(
    contentColor: Color = Color.Unspecified,
    lightTheme: Boolean
  ): Color {
    // Luminance ranges from 0 (black) to 1 (white).
    val contentColorValue = contentColor.luminance()
    return when {
      // A light theme returns contentColor unchanged, including Color.Unspecified.
      lightTheme -> contentColor
      // In a dark theme, dark content such as black (luminance 0) gets a white ripple so it stays
      // visible.
      contentColorValue < 0.5f -> Color.White
      else -> contentColor
    }
  }

  /**
   * The default [RippleAlpha] for ripple effects that depends on the theme:
   *   [DarkThemeRippleAlpha] for Dark Theme
   *   [LightThemeHighContrastRippleAlpha] for Light Theme if the luminance of contentColor is more than 0.5
   *   [LightThemeLowContrastRippleAlpha] for Light Theme otherwise
   */
  public fun rippleAlpha(
    contentColor: Color = Color.Unspecified,
    lightTheme: Boolean
  ): RippleAlpha =
    when {
      lightTheme -> {
        // Only luminance strictly above 0.5, such as white at 1.0, gets high contrast. Exactly 0.5
        // gets low contrast.
        if (contentColor.luminance() > 0.5f) LightThemeHighContrastRippleAlpha
        else LightThemeLowContrastRippleAlpha
      }

      else -> DarkThemeRippleAlpha
    }
}
