/*
 * Supplies the large checkout-flow set of search design tokens. Colors and animations are empty
 * objects, while dimensions and typography are fixed when each class is constructed. Each scaled
 * value multiplies a base size by the entry of its MarketRamp that sizeRamp selects, then
 * truncates the result to Int; the remaining values are constants. DimensionsImpl and
 * TypographiesImpl hold identical input leading and size ramps with the same bases, so for the
 * same sizeRamp they give equal input leading and size.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The "search-checkout-flow-large" set of design tokens.
 */
class SearchCheckoutFlowLargeDesignTokensImpl : SearchDesignTokens {
  /**
   * Both color sets are empty anonymous objects, so every member they expose comes from defaults
   * declared in SearchDesignTokens.Colors.
   */
  override val lightColors: SearchDesignTokens.Colors = object : SearchDesignTokens.Colors {}
  override val darkColors: SearchDesignTokens.Colors = object : SearchDesignTokens.Colors {}
  override val animations: SearchDesignTokens.Animations = object : SearchDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : SearchDesignTokens.Dimensions {
    /**
     * Tracking is a fixed 0 and is not scaled by any ramp.
     */
    override val searchInputTracking: Float = 0.0f

    /**
     * Each ramp has twelve multipliers, and sizeRamp picks one of them. Entries below 1.0 shrink
     * the base size and entries above 1.0 enlarge it.
     */
    override val searchInputLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      )

    override val searchInputSizeRamp: MarketRamp =
      MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
      )

    /**
     * This ramp uses only three steps, 0.75, 1.0 and 1.25, so it stays flat at both ends of the
     * scale.
     */
    override val searchLargeSizePaddingHorizontalRamp: MarketRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      )

    override val searchLargeSizePaddingVerticalRamp: MarketRamp =
      MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val searchLargeSizeSpacingHorizontalRamp: MarketRamp =
      MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val searchLargeSizeTagsSpacingRightRamp: MarketRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )

    override val searchNormalSizePaddingHorizontalRamp: MarketRamp =
      MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val searchNormalSizePaddingVerticalRamp: MarketRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )

    override val searchNormalSizeSpacingHorizontalRamp: MarketRamp =
      MarketRamp(
        0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
      )

    override val searchNormalSizeTagsSpacingRightRamp: MarketRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
      )

    override val searchBorderRadius: Int = 6
    override val searchBorderSize: Int = 1
    override val searchFocusedStateBorderSize: Int = 2
    /**
     * With a 0.917 entry, 0.917 × 24 = 22.008 becomes 22. With a 1.167 entry, 28.008 becomes 28.
     */
    override val searchInputLeading: Int = (searchInputLeadingRamp[sizeRamp] * 24).toInt()
    /**
     * toInt truncates toward zero, so 0.813 × 18 = 14.634 gives 14 and 2.188 × 18 = 39.384 gives
     * 39.
     */
    override val searchInputSize: Int = (searchInputSizeRamp[sizeRamp] * 18).toInt()
    override val searchInputWeight: Int = 400
    override val searchLargeSizeMinimumHeight: Int = 56
    /**
     * For example, 0.75 × 16 = 12 and 1.25 × 16 = 20.
     */
    override val searchLargeSizePaddingHorizontal: Int =
      (searchLargeSizePaddingHorizontalRamp[sizeRamp] * 16).toInt()

    /**
     * Truncation drops fractions: 0.667 × 12 = 8.004 gives 8, and 1.333 × 12 = 15.996 gives 15
     * rather than 16.
     */
    override val searchLargeSizePaddingVertical: Int =
      (searchLargeSizePaddingVerticalRamp[sizeRamp] * 12).toInt()

    override val searchLargeSizeSpacingHorizontal: Int =
      (searchLargeSizeSpacingHorizontalRamp[sizeRamp] * 12).toInt()

    /**
     * For example, 0.75 × 8 = 6 and 1.5 × 8 = 12.
     */
    override val searchLargeSizeTagsSpacingRight: Int =
      (searchLargeSizeTagsSpacingRightRamp[sizeRamp] * 8).toInt()

    /**
     * Both minimum heights are constants and stay the same at every sizeRamp.
     */
    override val searchNormalSizeMinimumHeight: Int = 40
    override val searchNormalSizePaddingHorizontal: Int =
      (searchNormalSizePaddingHorizontalRamp[sizeRamp] * 12).toInt()

    /**
     * For example, 0.75 × 8 = 6 and 1.5 × 8 = 12.
     */
    override val searchNormalSizePaddingVertical: Int =
      (searchNormalSizePaddingVerticalRamp[sizeRamp] * 8).toInt()

    override val searchNormalSizeSpacingHorizontal: Int =
      (searchNormalSizeSpacingHorizontalRamp[sizeRamp] * 12).toInt()

    override val searchNormalSizeTagsSpacingRight: Int =
      (searchNormalSizeTagsSpacingRightRamp[sizeRamp] * 8).toInt()

  }

  /**
   * Only sizeRamp is taken here. The leading and size below repeat the ramps and bases used in
   * DimensionsImpl.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) :
    SearchDesignTokens.Typographies {
    override val searchInputTracking: Float = 0.0f

    override val searchInputLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      )

    override val searchInputSizeRamp: MarketRamp =
      MarketRamp(
        0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f
      )

    override val searchInputLeading: Int = (searchInputLeadingRamp[sizeRamp] * 24).toInt()
    override val searchInputSize: Int = (searchInputSizeRamp[sizeRamp] * 18).toInt()
    override val searchInputWeight: Int = 400
    /**
     * The font family is fixed and does not depend on sizeRamp.
     */
    override val searchInputFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

}
