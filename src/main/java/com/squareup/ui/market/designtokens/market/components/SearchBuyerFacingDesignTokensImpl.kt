/*
 * Supplies the buyer-facing search component's design tokens: colors and animations objects that
 * override nothing, plus typography and dimension classes whose sizes follow a SizeRamp. Each
 * scaled token picks a MarketRamp multiplier for the given SizeRamp, multiplies it by a base pixel
 * value and truncates the result to Int. Every value is computed once at construction from private
 * vals, so a changed size ramp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class SearchBuyerFacingDesignTokensImpl : SearchDesignTokens {
  /**
   * These anonymous objects override no members, so the light and dark palettes are identical
   * here.
   */
  override val lightColors: SearchDesignTokens.Colors = object : SearchDesignTokens.Colors {}
  override val darkColors: SearchDesignTokens.Colors = object : SearchDesignTokens.Colors {}
  override val animations: SearchDesignTokens.Animations = object : SearchDesignTokens.Animations {}

  /**
   * Holds the text metrics for the search input, derived from the size ramp passed in.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : SearchDesignTokens.Typographies {

    override val searchInputTracking: Float = 0.0f

    override val searchInputLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val searchInputSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * Uses base 20; for example, a multiplier of 1.167 gives 23.34, truncated to 23.
     */
    override val searchInputLeading: Int = (searchInputLeadingRamp.get(sizeRamp) * 20).toInt()

    /**
     * Uses base 16; for example, a multiplier of 0.813 gives 13.008, truncated to 13.
     */
    override val searchInputSize: Int = (searchInputSizeRamp.get(sizeRamp) * 16).toInt()

    override val searchInputWeight: Int = 400

    override val searchInputFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : SearchDesignTokens.Dimensions {

    override val searchInputTracking: Float = 0.0f

    override val searchBorderRadius: Int = 1000

    override val searchBorderSize: Int = 1

    override val searchFocusedStateBorderSize: Int = 2

    /**
     * These repeat the typography ramps value for value, so the input leading and size here match
     * TypographiesImpl for the same SizeRamp.
     */
    override val searchInputLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val searchInputSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val searchLargeSizePaddingHorizontalRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)

    override val searchLargeSizePaddingVerticalRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val searchLargeSizeSpacingHorizontalRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val searchLargeSizeTagsSpacingRightRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val searchNormalSizePaddingHorizontalRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val searchNormalSizePaddingVerticalRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val searchNormalSizeSpacingHorizontalRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val searchNormalSizeTagsSpacingRightRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Kotlin runs property initializers in declaration order, so these scaled values must stay
     * below the ramps they read. Moved above them, they would see an uninitialized ramp.
     */
    override val searchInputLeading: Int = (searchInputLeadingRamp.get(sizeRamp) * 20).toInt()

    override val searchInputSize: Int = (searchInputSizeRamp.get(sizeRamp) * 16).toInt()

    override val searchInputWeight: Int = 400

    override val searchLargeSizeMinimumHeight: Int = 56

    /**
     * Uses base 20; for example, a multiplier of 0.8 gives 16.
     */
    override val searchLargeSizePaddingHorizontal: Int =
      (searchLargeSizePaddingHorizontalRamp.get(sizeRamp) * 20).toInt()

    override val searchLargeSizePaddingVertical: Int =
      (searchLargeSizePaddingVerticalRamp.get(sizeRamp) * 12).toInt()

    /**
     * toInt truncates rather than rounds: a multiplier of 1.333 gives 15.996, which becomes 15,
     * not 16.
     */
    override val searchLargeSizeSpacingHorizontal: Int =
      (searchLargeSizeSpacingHorizontalRamp.get(sizeRamp) * 12).toInt()

    override val searchLargeSizeTagsSpacingRight: Int =
      (searchLargeSizeTagsSpacingRightRamp.get(sizeRamp) * 8).toInt()

    override val searchNormalSizeMinimumHeight: Int = 40

    /**
     * Uses base 16; for example, a multiplier of 1.25 gives 20.
     */
    override val searchNormalSizePaddingHorizontal: Int = (searchNormalSizePaddingHorizontalRamp.get(
          sizeRamp
        ) * 16).toInt()

    /**
     * Uses base 8; for example, a multiplier of 0.75 gives 6.
     */
    override val searchNormalSizePaddingVertical: Int = (searchNormalSizePaddingVerticalRamp.get(
          sizeRamp
        ) * 8).toInt()

    override val searchNormalSizeSpacingHorizontal: Int =
      (searchNormalSizeSpacingHorizontalRamp.get(sizeRamp) * 12).toInt()

    /**
     * Uses base 8; for example, a multiplier of 1.5 gives 12, matching the large-size value for
     * the same ramp.
     */
    override val searchNormalSizeTagsSpacingRight: Int =
      (searchNormalSizeTagsSpacingRightRamp.get(sizeRamp) * 8).toInt()
  }
}
