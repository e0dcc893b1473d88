/*
 * Defines toggle dimensions as products of a fixed base and a per-size multiplier. DimensionsImpl
 * holds seven MarketRamp tables, and each computed property reads one ramp at the sizeRamp passed
 * to the constructor and truncates the product with toInt(). The color sets and the animations are
 * empty objects that add nothing to their interfaces. All values are computed once, during
 * construction.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class ToggleTidalDesignTokensImpl : ToggleDesignTokens {
  /**
   * These are created once per instance, so repeated reads return the same objects.
   */
  override val lightColors: ToggleDesignTokens.Colors = object : ToggleDesignTokens.Colors {}
  override val darkColors: ToggleDesignTokens.Colors = object : ToggleDesignTokens.Colors {}
  override val animations: ToggleDesignTokens.Animations = object : ToggleDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ToggleDesignTokens.Dimensions {
    /**
     * Every entry is 1f, so the computed border size is 2 at any sizeRamp.
     */
    override val toggleBorderSizeRamp: MarketRamp =
      MarketRamp(
        leadingXs2 = 1f,
        leadingXs = 1f,
        leadingS = 1f,
        leadingM = 1f,
        leadingL = 1f,
        leadingXl = 1f,
        trailingXs = 1f,
        trailingS = 1f,
        trailingM = 1f,
        trailingL = 1f,
        trailingXl = 1f,
        trailingXl2 = 1f,
      )
    override val toggleFocusRingBorderSizeRamp: MarketRamp =
      MarketRamp(
        leadingXs2 = 0.5f,
        leadingXs = 0.5f,
        leadingS = 0.5f,
        leadingM = 1f,
        leadingL = 1f,
        leadingXl = 1f,
        trailingXs = 1f,
        trailingS = 2f,
        trailingM = 2f,
        trailingL = 2f,
        trailingXl = 2f,
        trailingXl2 = 2f,
      )
    /**
     * These multipliers are 1f or 2f, but the base of 0 applied below cancels them.
     */
    override val toggleFocusRingBufferSizeRamp: MarketRamp =
      MarketRamp(
        leadingXs2 = 1f,
        leadingXs = 1f,
        leadingS = 1f,
        leadingM = 1f,
        leadingL = 1f,
        leadingXl = 2f,
        trailingXs = 2f,
        trailingS = 2f,
        trailingM = 2f,
        trailingL = 2f,
        trailingXl = 2f,
        trailingXl2 = 2f,
      )
    /**
     * Combined with the base of 24, these multipliers span heights from 22 up to 48.
     */
    override val toggleHeightRamp: MarketRamp =
      MarketRamp(
        leadingXs2 = 0.917f,
        leadingXs = 0.917f,
        leadingS = 0.917f,
        leadingM = 1f,
        leadingL = 1f,
        leadingXl = 1.125f,
        trailingXs = 1.125f,
        trailingS = 1.333f,
        trailingM = 1.5f,
        trailingL = 1.667f,
        trailingXl = 1.833f,
        trailingXl2 = 2f,
      )
    /**
     * The horizontal and vertical padding ramps hold the same values, so the two computed paddings
     * always match.
     */
    override val toggleHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        leadingXs2 = 0.5f,
        leadingXs = 0.5f,
        leadingS = 0.5f,
        leadingM = 1f,
        leadingL = 1f,
        leadingXl = 1.5f,
        trailingXs = 1.5f,
        trailingS = 1.5f,
        trailingM = 1.5f,
        trailingL = 1.5f,
        trailingXl = 1.5f,
        trailingXl2 = 1.5f,
      )
    override val toggleVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        leadingXs2 = 0.5f,
        leadingXs = 0.5f,
        leadingS = 0.5f,
        leadingM = 1f,
        leadingL = 1f,
        leadingXl = 1.5f,
        trailingXs = 1.5f,
        trailingS = 1.5f,
        trailingM = 1.5f,
        trailingL = 1.5f,
        trailingXl = 1.5f,
        trailingXl2 = 1.5f,
      )
    override val toggleWidthRamp: MarketRamp =
      MarketRamp(
        leadingXs2 = 0.9f,
        leadingXs = 0.9f,
        leadingS = 0.9f,
        leadingM = 1f,
        leadingL = 1f,
        leadingXl = 1.1f,
        trailingXs = 1.1f,
        trailingS = 1.3f,
        trailingM = 1.5f,
        trailingL = 1.6f,
        trailingXl = 1.7f,
        trailingXl2 = 1.8f,
      )

    // region computed dimensions
    override val toggleBorderRadius: Int = 1000
    /**
     * These properties read the ramps declared above, so they must stay below them; in Kotlin
     * declaration order sets initialization order.
     */
    override val toggleBorderSize: Int =
      (2 * toggleBorderSizeRamp.get(sizeRamp)).toInt()

    override val toggleFocusRingBorderSize: Int =
      (2 * toggleFocusRingBorderSizeRamp.get(sizeRamp)).toInt()

    /**
     * Always 0, because the base of 0 zeroes whatever multiplier the ramp supplies.
     */
    override val toggleFocusRingBufferSize: Int =
      (0 * toggleFocusRingBufferSizeRamp.get(sizeRamp)).toInt()

    /**
     * toInt() drops the fraction: a multiplier of 1.333f gives 24 * 1.333 = 31.992, stored as 31.
     */
    override val toggleHeight: Int =
      (24 * toggleHeightRamp.get(sizeRamp)).toInt()

    /**
     * A multiplier of 0.5f yields 2, and 1.5f yields 6.
     */
    override val toggleHorizontalPadding: Int =
      (4 * toggleHorizontalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * These two are constants and are not scaled by sizeRamp.
     */
    override val togglePaddingHorizontal: Int = 5
    override val togglePaddingVertical: Int = 5
    override val toggleThumbDiameterRatio: Float = 0.5833f
    override val toggleVerticalPadding: Int =
      (4 * toggleVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val toggleWidth: Int =
      (40 * toggleWidthRamp.get(sizeRamp)).toInt()

    // endregion
  }

  /**
   * Keeps only sizeRamp, so every typography member comes from ToggleDesignTokens.Typographies.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ToggleDesignTokens.Typographies
}
