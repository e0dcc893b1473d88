/*
 * Supplies fixed design-token values for a sticky section header: empty light, dark and animation
 * sets, plus dimension and typography sets whose text size and line height scale with a SizeRamp.
 * Each scaled value is the chosen ramp factor times a base of 16 for size or 24 for leading,
 * truncated to Int. DimensionsImpl and TypographiesImpl repeat the same ramps, weights and
 * tracking, so a change to one must be copied to the other or the two will disagree. All values
 * are computed once, when an instance is constructed.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

internal class StickySectionHeaderCheckoutFlowLargeDesignTokensImpl : StickySectionHeaderDesignTokens {

  /**
   * The empty object overrides nothing, so every colour comes from the Colors interface itself;
   * darkColors and animations work the same way.
   */
  override val lightColors: StickySectionHeaderDesignTokens.Colors =
    object : StickySectionHeaderDesignTokens.Colors {}

  override val darkColors: StickySectionHeaderDesignTokens.Colors =
    object : StickySectionHeaderDesignTokens.Colors {}

  override val animations: StickySectionHeaderDesignTokens.Animations =
    object : StickySectionHeaderDesignTokens.Animations {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : StickySectionHeaderDesignTokens.Dimensions {

    override val stickySectionHeaderTextTracking: Float = 0f

    /**
     * Header text uses weight 600 and link text 500, so the header reads heavier than its link.
     */
    override val stickySectionHeaderTextWeight: Int = 600

    override val stickySectionHeaderTextLinkTextWeight: Int = 500

    override val stickySectionHeaderTextLinkTextTracking: Float = 0f

    override val stickySectionHeaderTextLinkVerticalPadding: Int = 0

    /**
     * Padding, separator height and spacing are fixed and do not scale with sizeRamp, unlike text
     * size and leading.
     */
    override val stickySectionHeaderVerticalPadding: Int = 9

    override val stickySectionHeaderSeparatorHeight: Int = 1

    /**
     * Twelve factors, one per ramp step; the factor 1f leaves the base leading of 24 unchanged.
     */
    override val stickySectionHeaderTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.182f,
      1.273f,
      1.591f,
      1.818f,
      2.091f,
      2.455f
    )

    /**
     * Truncation, not rounding: factor 0.818f gives 19.632, stored as 19; factor 1.091f gives
     * 26.184, stored as 26.
     */
    override val stickySectionHeaderTextLeading: Int =
      (stickySectionHeaderTextLeadingRamp[sizeRamp] * 24.toFloat()).toInt()

    override val stickySectionHeaderTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      2.071f,
      2.429f,
      2.786f,
      3.286f
    )

    /**
     * Factor 0.857f gives 13.712, stored as 13; the largest factor 3.286f gives 52.576, stored as
     * 52.
     */
    override val stickySectionHeaderTextSize: Int =
      (stickySectionHeaderTextSizeRamp[sizeRamp] * 16.toFloat()).toInt()

    override val stickySectionHeaderTextLinkTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    /**
     * Link leading departs from header leading from the seventh factor on: 1.273f × 24 gives 30
     * here, against 1.182f × 24 giving 28 for header text.
     */
    override val stickySectionHeaderTextLinkTextLeading: Int =
      (stickySectionHeaderTextLinkTextLeadingRamp[sizeRamp] * 24.toFloat()).toInt()

    override val stickySectionHeaderTextLinkTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )

    /**
     * Link size departs from header size from the ninth factor: 1.929f × 16 gives 30, against
     * 2.071f × 16 giving 33.
     */
    override val stickySectionHeaderTextLinkTextSize: Int =
      (stickySectionHeaderTextLinkTextSizeRamp[sizeRamp] * 16.toFloat()).toInt()

    override val stickySectionHeaderHorizontalSpacing = 8
  }

  /**
   * Only sizeRamp is needed here; its computed sizes and leadings equal those of a DimensionsImpl
   * built with the same sizeRamp.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : StickySectionHeaderDesignTokens.Typographies {

    override val stickySectionHeaderTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val stickySectionHeaderTextTracking: Float = 0f

    override val stickySectionHeaderTextWeight: Int = 600

    override val stickySectionHeaderTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.182f,
      1.273f,
      1.591f,
      1.818f,
      2.091f,
      2.455f
    )

    /**
     * Same ramp and base as the dimensions leading, so both yield identical integers.
     */
    override val stickySectionHeaderTextLeading: Int =
      (stickySectionHeaderTextLeadingRamp[sizeRamp] * 24.toFloat()).toInt()

    override val stickySectionHeaderTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      2.071f,
      2.429f,
      2.786f,
      3.286f
    )

    override val stickySectionHeaderTextSize: Int =
      (stickySectionHeaderTextSizeRamp[sizeRamp] * 16.toFloat()).toInt()

    override val stickySectionHeaderTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val stickySectionHeaderTextLinkTextWeight: Int = 500

    override val stickySectionHeaderTextLinkTextTracking: Float = 0f

    override val stickySectionHeaderTextLinkTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    override val stickySectionHeaderTextLinkTextLeading: Int =
      (stickySectionHeaderTextLinkTextLeadingRamp[sizeRamp] * 24.toFloat()).toInt()

    override val stickySectionHeaderTextLinkTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )

    /**
     * Matches the dimensions link size, for example 16 at factor 1f.
     */
    override val stickySectionHeaderTextLinkTextSize: Int =
      (stickySectionHeaderTextLinkTextSizeRamp[sizeRamp] * 16.toFloat()).toInt()
  }
}
