/*
 * Supplies the monochrome search component's design tokens. Colors and animations use only what
 * the interfaces themselves define, while the two nested classes turn a SizeRamp into concrete
 * integers. Each scaled value reads one entry of a twelve-entry MarketRamp, chosen by the
 * constructor's sizeRamp, multiplies it by a fixed base and truncates the result with toInt(). All
 * derived values are computed once at construction, so an instance built for one SizeRamp must be
 * rebuilt to reflect another.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

class SearchMonochromeDesignTokensImpl : SearchDesignTokens {

  /**
   * This anonymous object adds no members, so every color comes from what
   * SearchDesignTokens.Colors itself defines; the dark set is built the same way.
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
     * Values with no paired ramp stay fixed whatever the size ramp is; only fields computed from a
     * ramp scale.
     */
    override val searchBorderRadius: Int = 1000

    override val searchBorderSize: Int = 1

    override val searchFocusedStateBorderSize: Int = 2

    override val searchInputLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Initializers run in declaration order, so each ramp must stay above the Int that reads it.
     * For example, a factor of 0.917 gives 0.917 * 24 = 22.008, which toInt() truncates to 22.
     */
    override val searchInputLeading: Int =
      (searchInputLeadingRamp[sizeRamp] * 24).toInt()

    override val searchInputSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * With a factor of 0.813, 0.813 * 16 = 13.008 becomes 13; at the ramp's last entry, 3 * 16
     * gives 48.
     */
    override val searchInputSize: Int =
      (searchInputSizeRamp[sizeRamp] * 16).toInt()

    override val searchInputTracking: Float = 0.0f

    override val searchInputWeight: Int = 400

    /**
     * The large and normal variants share one pattern: a fixed minimum height plus padding and
     * spacing scaled by a ramp.
     */
    override val searchLargeSizeMinimumHeight: Int = 56

    override val searchLargeSizePaddingHorizontalRamp: MarketRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    /**
     * This ramp only steps from 0.8 through 1 to 1.2, so the padding takes at most three values:
     * 16, 20 and 24.
     */
    override val searchLargeSizePaddingHorizontal: Int =
      (searchLargeSizePaddingHorizontalRamp[sizeRamp] * 20).toInt()

    override val searchLargeSizePaddingVerticalRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val searchLargeSizePaddingVertical: Int =
      (searchLargeSizePaddingVerticalRamp[sizeRamp] * 12).toInt()

    override val searchLargeSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val searchLargeSizeSpacingHorizontal: Int =
      (searchLargeSizeSpacingHorizontalRamp[sizeRamp] * 12).toInt()

    override val searchLargeSizeTagsSpacingRightRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * The factors 0.75, 1 and 1.5 times 8 give spacings of 6, 8 and 12.
     */
    override val searchLargeSizeTagsSpacingRight: Int =
      (searchLargeSizeTagsSpacingRightRamp[sizeRamp] * 8).toInt()

    override val searchNormalSizeMinimumHeight: Int = 40

    override val searchNormalSizePaddingHorizontalRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val searchNormalSizePaddingHorizontal: Int =
      (searchNormalSizePaddingHorizontalRamp[sizeRamp] * 16).toInt()

    override val searchNormalSizePaddingVerticalRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val searchNormalSizePaddingVertical: Int =
      (searchNormalSizePaddingVerticalRamp[sizeRamp] * 8).toInt()

    override val searchNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val searchNormalSizeSpacingHorizontal: Int =
      (searchNormalSizeSpacingHorizontalRamp[sizeRamp] * 12).toInt()

    override val searchNormalSizeTagsSpacingRightRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val searchNormalSizeTagsSpacingRight: Int =
      (searchNormalSizeTagsSpacingRightRamp[sizeRamp] * 8).toInt()
  }

  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : SearchDesignTokens.Typographies {

    /**
     * This getter calls the interface's default implementation on each read rather than storing a
     * value.
     */
    override val searchInput: TextStyleToken
      get() = super.searchInput

    override val searchInputFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * This uses the same ramp and base as DimensionsImpl.searchInputLeading. The two copies are
     * separate, so an edit to one must be repeated in the other to keep them equal.
     */
    override val searchInputLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val searchInputLeading: Int =
      (searchInputLeadingRamp[sizeRamp] * 24).toInt()

    override val searchInputSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val searchInputSize: Int =
      (searchInputSizeRamp[sizeRamp] * 16).toInt()

    override val searchInputTracking: Float = 0.0f

    override val searchInputWeight: Int = 400
  }
}
