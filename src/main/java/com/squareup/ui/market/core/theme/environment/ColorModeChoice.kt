package com.squareup.ui.market.core.theme.environment

import com.squareup.ui.market.designtokens.core.ColorMode

/**
 * A choice regarding dark/light color mode to use.
 */
public sealed class ColorModeChoice {

  /**
   * Indicates that whatever [ColorModeChoice] this choice was combined with
   * should be kept unchanged.
   */
  public data object Unspecified : ColorModeChoice()

  /**
   * Indicates that the user's global "dark mode" preference should be used
   * directly to pick the color mode.
   */
  public data object FallbackToSystem : ColorModeChoice()

  /** Set the color mode to the given [colorMode]. */
  public data class Apply(val colorMode: ColorMode) : ColorModeChoice()

  /**
   * Returns the result of combining the choice represented by the receiver with
   * the one represented by [parent].
   *
   * - [Unspecified] is overridden by [parent].
   * - [FallbackToSystem] overrides [parent].
   * - [Apply] overrides [parent].
   */
  public fun merge(parent: ColorModeChoice): ColorModeChoice {
    /**
     * Only Unspecified inherits. FallbackToSystem still overrides a parent's Apply, so a subtree
     * can go back to the system setting under a forced mode.
     */
    return when (this) {
      is Unspecified -> parent
      is FallbackToSystem -> this
      is Apply -> this
    }
  }
}
