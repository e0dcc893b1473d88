package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Market Sticky Section Header design tokens.
 */
class StickySectionHeaderCheckoutFlowLargeMonochromeDesignTokensImpl : StickySectionHeaderDesignTokens {

  /**
   * Both color sets are anonymous objects that override nothing, so every color comes from the
   * defaults in StickySectionHeaderDesignTokens.Colors; light and dark are still separate
   * instances.
   */
  override val lightColors: StickySectionHeaderDesignTokens.Colors = object : StickySectionHeaderDesignTokens.Colors {}
  override val darkColors: StickySectionHeaderDesignTokens.Colors = object : StickySectionHeaderDesignTokens.Colors {}

  /**
   * Overrides nothing either, so every animation value comes from the interface's defaults.
   */
  override val animations: StickySectionHeaderDesignTokens.Animations = object : StickySectionHeaderDesignTokens.Animations {}

  /**
   * Computes spacing and text metrics once, at construction, from the given sizeRamp; the scaled
   * values never change afterwards, so a different size setting needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : StickySectionHeaderDesignTokens.Dimensions {
    /**
     * These spacing, padding and tracking values are fixed and do not scale with sizeRamp.
     */
    override val stickySectionHeaderHorizontalSpacing: Int = 8
    override val stickySectionHeaderSeparatorHeight: Int = 1
    override val stickySectionHeaderVerticalPadding: Int = 9
    override val stickySectionHeaderTextLinkVerticalPadding: Int = 0
    override val stickySectionHeaderTextLinkTextTracking: Float = 0f
    override val stickySectionHeaderTextTracking: Float = 0f

    /**
     * Twelve multipliers, one per size step; the chosen one is applied to a base of 24 to get the
     * header text's line height.
     */
    override val stickySectionHeaderTextLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f,
        2.091f, 2.455f)
    /**
     * toInt() truncates toward zero, so a multiplier of 1.091f gives 26.184, stored as 26, while
     * 1.0f gives exactly 24.
     */
    override val stickySectionHeaderTextLeading: Int =
        (stickySectionHeaderTextLeadingRamp[sizeRamp] * 24).toInt()
    /**
     * Matches the header leading ramp for the first six steps and is taller from the seventh
     * (1.273f against 1.182f).
     */
    override val stickySectionHeaderTextLinkTextLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
        2.045f, 2.455f)
    override val stickySectionHeaderTextLinkTextLeading: Int =
        (stickySectionHeaderTextLinkTextLeadingRamp[sizeRamp] * 24).toInt()
    /**
     * Multipliers for the link text size, applied to a base of 16.
     */
    override val stickySectionHeaderTextLinkTextSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
        2.714f, 3.214f)
    /**
     * For example, 0.857f * 16 = 13.712 truncates to 13, and 1.143f * 16 = 18.288 truncates to 18.
     */
    override val stickySectionHeaderTextLinkTextSize: Int =
        (stickySectionHeaderTextLinkTextSizeRamp[sizeRamp] * 16).toInt()
    /**
     * The link text is set one weight step lighter than the header text's 600.
     */
    override val stickySectionHeaderTextLinkTextWeight: Int = 500
    /**
     * Equal to the link size ramp for the first eight steps; from 2.071f against 1.929f onward,
     * the four largest steps make header text bigger than link text.
     */
    override val stickySectionHeaderTextSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f,
        2.786f, 3.286f)
    override val stickySectionHeaderTextSize: Int =
        (stickySectionHeaderTextSizeRamp[sizeRamp] * 16).toInt()
    override val stickySectionHeaderTextWeight: Int = 600
  }

  /**
   * Builds the typography tokens from sizeRamp alone, with the same ramps, bases and truncation as
   * DimensionsImpl, and adds the font families; its scaled values are also fixed at construction.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : StickySectionHeaderDesignTokens.Typographies {
    override val stickySectionHeaderTextLinkTextTracking: Float = 0f
    override val stickySectionHeaderTextTracking: Float = 0f

    override val stickySectionHeaderTextLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.182f, 1.273f, 1.591f, 1.818f,
        2.091f, 2.455f)
    override val stickySectionHeaderTextLeading: Int =
        (stickySectionHeaderTextLeadingRamp[sizeRamp] * 24).toInt()
    override val stickySectionHeaderTextLinkTextLeadingRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
        2.045f, 2.455f)
    override val stickySectionHeaderTextLinkTextLeading: Int =
        (stickySectionHeaderTextLinkTextLeadingRamp[sizeRamp] * 24).toInt()
    override val stickySectionHeaderTextLinkTextSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
        2.714f, 3.214f)
    override val stickySectionHeaderTextLinkTextSize: Int =
        (stickySectionHeaderTextLinkTextSizeRamp[sizeRamp] * 16).toInt()
    override val stickySectionHeaderTextLinkTextWeight: Int = 500
    override val stickySectionHeaderTextSizeRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 2.071f, 2.429f,
        2.786f, 3.286f)
    override val stickySectionHeaderTextSize: Int =
        (stickySectionHeaderTextSizeRamp[sizeRamp] * 16).toInt()
    override val stickySectionHeaderTextWeight: Int = 600

    /**
     * Header text and link text both use the same font family token.
     */
    override val stickySectionHeaderTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val stickySectionHeaderTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
