/*
 * Supplies toggle tokens in which colors and animations come entirely from interface defaults and
 * only dimensions are computed. DimensionsImpl turns a SizeRamp into integer sizes: each derived
 * getter indexes its MarketRamp with sizeRamp, multiplies the result by a fixed base and truncates
 * with toInt. The ramps are vals built at construction, and the getters read them on every access,
 * so an instance holds no mutable state.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

internal class ToggleBuyerFacingDesignTokensImpl : ToggleDesignTokens {
  /**
   * These anonymous objects override nothing, so every Colors and Animations member falls back to
   * the interface's own defaults.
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
     * These two paddings are constants and do not scale with sizeRamp, unlike
     * toggleVerticalPadding and toggleHorizontalPadding below.
     */
    override val togglePaddingHorizontal = 5
    override val togglePaddingVertical = 5
    /**
     * This stays a getter because an initialized val here would run before toggleWidthRamp below
     * is assigned and would read null. Example: xAllowed gives 1.0 × 40 = 40, and threeXPreferred
     * gives 1.8 × 40 = 72.
     */
    override val toggleWidth
      get() = (toggleWidthRamp[sizeRamp] * 40).toInt()
    /**
     * toInt truncates rather than rounds: twoXRecommended gives 1.333 × 24 = 31.992, which becomes
     * 31.
     */
    override val toggleHeight
      get() = (toggleHeightRamp[sizeRamp] * 24).toInt()
   /**
    * The border ramp is 1.0 at every step, so this is 2 whatever sizeRamp holds.
    */
   override val toggleBorderSize
      get() = (toggleBorderSizeRamp[sizeRamp] * 2).toInt()
    /**
     * The s steps halve the base to 1, xAllowed through twoXAllowed give 2, and the later steps
     * give 4.
     */
    override val toggleFocusRingBorderSize
      get() = (toggleFocusRingBorderSizeRamp[sizeRamp] * 2).toInt()
    override val toggleFocusRingBufferSize
      get() = (toggleFocusRingBufferSizeRamp[sizeRamp] * 0).toInt()
    override val toggleBorderRadius = 1000
    override val toggleThumbDiameterRatio = .5833F
    /**
     * The s steps give 0.5 × 4 = 2, xAllowed and xRecommended give 4, and xPreferred onward give
     * 6.
     */
    override val toggleVerticalPadding
      get() = (toggleVerticalPaddingRamp[sizeRamp] * 4).toInt()
    override val toggleHorizontalPadding
      get() = (toggleHorizontalPaddingRamp[sizeRamp] * 4).toInt()
    /**
     * Each MarketRamp names one multiplier for each of twelve steps, s through threeX at Allowed,
     * Recommended and Preferred levels, and indexing with sizeRamp selects among them.
     */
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
