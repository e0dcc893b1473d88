/*
 * Defines toggle tokens that leave colors and animations to interface defaults and compute
 * dimensions from a size step. DimensionsImpl is built with a SizeRamp, and each size-dependent
 * getter indexes one of its MarketRamp vals with that step, scales a fixed base and truncates to
 * Int. Because sizeRamp is fixed at construction, a different size step needs a new
 * DimensionsImpl. The fixed tokens ignore the size step entirely.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

internal class ToggleCheckoutFlowLargeDesignTokensImpl : ToggleDesignTokens {
  /**
   * With empty bodies these objects inherit every Colors and Animations member from the interface.
   */
  override val lightColors: ToggleDesignTokens.Colors = object : ToggleDesignTokens.Colors {}
  override val darkColors: ToggleDesignTokens.Colors = object : ToggleDesignTokens.Colors {}
  override val animations: ToggleDesignTokens.Animations = object : ToggleDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ToggleDesignTokens.Dimensions {
    /**
     * These constants stay 5 at every size step; the scaled paddings are the getters further down.
     */
    override val togglePaddingHorizontal = 5
    override val togglePaddingVertical = 5
    /**
     * Getters are evaluated on each read, after construction, so they can refer to ramps declared
     * below; an initialized val here would see toggleWidthRamp before it is set. Example: an s
     * step gives 0.9 × 40 = 36.
     */
    override val toggleWidth
      get() = (toggleWidthRamp[sizeRamp] * 40).toInt()
    /**
     * Fractions are dropped, not rounded: threeXRecommended gives 1.833 × 24 = 43.992, so the
     * result is 43, while threeXPreferred gives exactly 48.
     */
    override val toggleHeight
      get() = (toggleHeightRamp[sizeRamp] * 24).toInt()
    override val toggleBorderSize
      get() = (toggleBorderSizeRamp[sizeRamp] * 2).toInt()
    /**
     * Example: sRecommended gives 0.5 × 2 = 1, and twoXRecommended gives 2.0 × 2 = 4.
     */
    override val toggleFocusRingBorderSize
      get() = (toggleFocusRingBorderSizeRamp[sizeRamp] * 2).toInt()
    override val toggleFocusRingBufferSize
      get() = (toggleFocusRingBufferSizeRamp[sizeRamp] * 0).toInt()
    override val toggleBorderRadius = 1000
    override val toggleThumbDiameterRatio = .5833F
    /**
     * This shares its multipliers with toggleHorizontalPaddingRamp, so both paddings run 2, 4 and
     * then 6 as the step grows.
     */
    override val toggleVerticalPadding
      get() = (toggleVerticalPaddingRamp[sizeRamp] * 4).toInt()
    override val toggleHorizontalPadding
      get() = (toggleHorizontalPaddingRamp[sizeRamp] * 4).toInt()
    override val toggleWidthRamp = MarketRamp(
      sAllowed = 0.9f,
      sRecommended = 0.9f,
      sPreferred = 0.9f,
      xAllowed = 1.0f,
      xRecommended = 1.0f,
      xPreferred = 1.1f,
      twoXAllowed = 1.1f,
      twoXRecommended = 1.3f,
      twoXPreferred = 1.5f,
      threeXAllowed = 1.6f,
      threeXRecommended = 1.7f,
      threeXPreferred = 1.8f,
    )
    /**
     * Height multipliers run from 0.917 to 2.0; with a base of 24 the smallest step yields 22.008,
     * truncated to 22.
     */
    override val toggleHeightRamp = MarketRamp(
      sAllowed = 0.917f,
      sRecommended = 0.917f,
      sPreferred = 0.917f,
      xAllowed = 1.0f,
      xRecommended = 1.0f,
      xPreferred = 1.125f,
      twoXAllowed = 1.125f,
      twoXRecommended = 1.333f,
      twoXPreferred = 1.5f,
      threeXAllowed = 1.667f,
      threeXRecommended = 1.833f,
      threeXPreferred = 2.0f,
    )
    /**
     * Every entry is 1.0, so toggleBorderSize comes out as 2 at every step.
     */
    override val toggleBorderSizeRamp = MarketRamp(
      sAllowed = 1.0f,
      sRecommended = 1.0f,
      sPreferred = 1.0f,
      xAllowed = 1.0f,
      xRecommended = 1.0f,
      xPreferred = 1.0f,
      twoXAllowed = 1.0f,
      twoXRecommended = 1.0f,
      twoXPreferred = 1.0f,
      threeXAllowed = 1.0f,
      threeXRecommended = 1.0f,
      threeXPreferred = 1.0f,
    )
    override val toggleFocusRingBorderSizeRamp = MarketRamp(
      sAllowed = 0.5f,
      sRecommended = 0.5f,
      sPreferred = 0.5f,
      xAllowed = 1.0f,
      xRecommended = 1.0f,
      xPreferred = 1.0f,
      twoXAllowed = 1.0f,
      twoXRecommended = 2.0f,
      twoXPreferred = 2.0f,
      threeXAllowed = 2.0f,
      threeXRecommended = 2.0f,
      threeXPreferred = 2.0f,
    )
    override val toggleFocusRingBufferSizeRamp = MarketRamp(
      sAllowed = 1.0f,
      sRecommended = 1.0f,
      sPreferred = 1.0f,
      xAllowed = 1.0f,
      xRecommended = 1.0f,
      xPreferred = 2.0f,
      twoXAllowed = 2.0f,
      twoXRecommended = 2.0f,
      twoXPreferred = 2.0f,
      threeXAllowed = 2.0f,
      threeXRecommended = 2.0f,
      threeXPreferred = 2.0f,
    )
    /**
     * Steps from xPreferred onward share 1.5, so vertical padding stops growing after that point.
     */
    override val toggleVerticalPaddingRamp = MarketRamp(
      sAllowed = 0.5f,
      sRecommended = 0.5f,
      sPreferred = 0.5f,
      xAllowed = 1.0f,
      xRecommended = 1.0f,
      xPreferred = 1.5f,
      twoXAllowed = 1.5f,
      twoXRecommended = 1.5f,
      twoXPreferred = 1.5f,
      threeXAllowed = 1.5f,
      threeXRecommended = 1.5f,
      threeXPreferred = 1.5f,
    )
    override val toggleHorizontalPaddingRamp = MarketRamp(
      sAllowed = 0.5f,
      sRecommended = 0.5f,
      sPreferred = 0.5f,
      xAllowed = 1.0f,
      xRecommended = 1.0f,
      xPreferred = 1.5f,
      twoXAllowed = 1.5f,
      twoXRecommended = 1.5f,
      twoXPreferred = 1.5f,
      threeXAllowed = 1.5f,
      threeXRecommended = 1.5f,
      threeXPreferred = 1.5f,
    )
  }

  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ToggleDesignTokens.Typographies
}
