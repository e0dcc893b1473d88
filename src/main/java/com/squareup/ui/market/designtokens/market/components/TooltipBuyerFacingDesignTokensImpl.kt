/*
 * Supplies the tooltip design token values for the buyer-facing theme: fixed weights, tracking and
 * font families, plus pixel sizes scaled by a chosen SizeRamp. Colors and animations come entirely
 * from the TooltipDesignTokens defaults. DimensionsImpl and TypographiesImpl are built per size
 * ramp, and each computes every scaled value once, at construction, as a ramp factor times a base
 * pixel size truncated to Int. In both nested classes, each scaled value needs its MarketRamp
 * property to be initialized first, so the ramp declarations come before the values derived from
 * them.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds one Colors and one Animations object per instance. The size-dependent tokens live in the
 * nested classes, which take their size inputs through their own constructors rather than from
 * this class.
 */
class TooltipBuyerFacingDesignTokensImpl : TooltipDesignTokens {

  /**
   * The empty object body compiles only because every Colors member has a default in the
   * interface, so these light colors are exactly those defaults.
   */
  override val lightColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

  override val darkColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

  /**
   * Same approach: no animation member is overridden, so every animation value comes from the
   * interface defaults.
   */
  override val animations: TooltipDesignTokens.Animations = object : TooltipDesignTokens.Animations {}

  /**
   * [TooltipDesignTokens.Dimensions] implementation; pixel values are the ramp factor for
   * [sizeRamp] times the base size.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : TooltipDesignTokens.Dimensions {

    /**
     * Each MarketRamp lists twelve factors, and get(sizeRamp) picks one of them. In every ramp in
     * this file the fourth factor is 1, so the size that selects it yields the base value
     * unchanged. The link gap base is 8, so these factors give 6, 8 or 12 px.
     */
    override val tooltipLinkGapRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f,
        1f, 1f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    /**
     * Leading factors, multiplied by 16 below. For example, 1.091 × 16 = 17.456, which truncates
     * to 17.
     */
    override val tooltipLinkLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    /**
     * Size factors, multiplied by 14 below. For example, 1.286 × 14 = 18.004, which truncates to
     * 18. The same list is repeated for every text and link size in both nested classes, so a
     * change to the scale has to be made in each copy.
     */
    override val tooltipLinkSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    /**
     * Every factor is 1, so tooltipMaximumWidth is 400 at all sizes.
     */
    override val tooltipMaximumWidthRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f,
        1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    /**
     * The minimum height and minimum width ramps share these factors; with base 40 they give 32,
     * 40 or 48 px.
     */
    override val tooltipMinimumHeightRamp: MarketRamp = MarketRamp(
        0.8f, 0.8f, 0.8f,
        1f, 1f,
        1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    override val tooltipMinimumWidthRamp: MarketRamp = MarketRamp(
        0.8f, 0.8f, 0.8f,
        1f, 1f,
        1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    /**
     * With base 12, the smallest factor gives 0.667 × 12 = 8.004, which truncates to 8 px.
     */
    override val tooltipPaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f,
        1f, 1f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )

    override val tooltipPaddingVerticalSizeRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f,
        1f, 1f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    override val tooltipPopoverHorizontalPaddingRamp: MarketRamp = MarketRamp(
        0.667f, 0.667f, 0.667f,
        1f, 1f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )

    override val tooltipPopoverLinkGapRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f,
        1f, 1f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    override val tooltipPopoverLinkLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val tooltipPopoverLinkSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    /**
     * All factors are 1, so tooltipPopoverMaximumWidth is 400 at every size, like the plain
     * tooltip.
     */
    override val tooltipPopoverMaximumWidthRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f,
        1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    /**
     * Every factor is 1, so tooltipPopoverRadius stays 12 at every size.
     */
    override val tooltipPopoverRadiusRamp: MarketRamp = MarketRamp(
        1f, 1f, 1f,
        1f, 1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f
    )

    override val tooltipPopoverTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val tooltipPopoverTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val tooltipPopoverVerticalPaddingRamp: MarketRamp = MarketRamp(
        0.75f, 0.75f, 0.75f,
        1f, 1f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    override val tooltipTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val tooltipTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val tooltipTriggerIconRamp: MarketRamp = MarketRamp(
        0.917f, 0.917f, 1f,
        1f, 1f,
        1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f
    )

    /**
     * The trigger minimum height and width use the same 0.8, 1 and 1.2 factors on base 40 as the
     * tooltip minimums.
     */
    override val tooltipTriggerMinimumHeightRamp: MarketRamp = MarketRamp(
        0.8f, 0.8f, 0.8f,
        1f, 1f,
        1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    override val tooltipTriggerMinimumWidthRamp: MarketRamp = MarketRamp(
        0.8f, 0.8f, 0.8f,
        1f, 1f,
        1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    override val tooltipTriggerTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val tooltipTriggerTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    /**
     * Each line reads a ramp property, so the ramps above must stay declared first. Kotlin runs
     * property initializers in declaration order, and a ramp declared below its use would still be
     * null here and make construction fail. The product is a Float, and toInt() truncates toward
     * zero.
     */
    override val tooltipLinkGap: Int = (tooltipLinkGapRamp.get(sizeRamp) * 8).toInt()
    override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp.get(sizeRamp) * 16).toInt()
    override val tooltipLinkSize: Int = (tooltipLinkSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Weights and tracking are fixed: 500 for links, 400 for plain text and tracking 0, whatever
     * sizeRamp is.
     */
    override val tooltipLinkWeight: Int = 500
    override val tooltipLinkTracking: Float = 0f
    override val tooltipMaximumWidth: Int = (tooltipMaximumWidthRamp.get(sizeRamp) * 400).toInt()
    override val tooltipMinimumHeight: Int = (tooltipMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val tooltipMinimumWidth: Int = (tooltipMinimumWidthRamp.get(sizeRamp) * 40).toInt()
    override val tooltipPaddingHorizontalSize: Int = (tooltipPaddingHorizontalSizeRamp.get(sizeRamp) * 12).toInt()
    override val tooltipPaddingVerticalSize: Int = (tooltipPaddingVerticalSizeRamp.get(sizeRamp) * 8).toInt()
    /**
     * Popover padding uses the same bases as the tooltip padding: 12 horizontally and 8
     * vertically.
     */
    override val tooltipPopoverHorizontalPadding: Int = (tooltipPopoverHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val tooltipPopoverLinkGap: Int = (tooltipPopoverLinkGapRamp.get(sizeRamp) * 8).toInt()
    override val tooltipPopoverLinkLeading: Int = (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 16).toInt()
    override val tooltipPopoverLinkSize: Int = (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipPopoverLinkTracking: Float = 0f
    override val tooltipPopoverLinkWeight: Int = 500
    override val tooltipPopoverMaximumWidth: Int = (tooltipPopoverMaximumWidthRamp.get(sizeRamp) * 400).toInt()
    override val tooltipPopoverRadius: Int = (tooltipPopoverRadiusRamp.get(sizeRamp) * 12).toInt()
    override val tooltipPopoverTextLeading: Int = (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val tooltipPopoverTextSize: Int = (tooltipPopoverTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipPopoverTextTracking: Float = 0f
    override val tooltipPopoverTextWeight: Int = 400
    override val tooltipPopoverVerticalPadding: Int = (tooltipPopoverVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    /**
     * tooltipRadius is a constant 12, not scaled by a ramp.
     */
    override val tooltipRadius: Int = 12
    override val tooltipTextLeading: Int = (tooltipTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val tooltipTextSize: Int = (tooltipTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipTextTracking: Float = 0f
    override val tooltipTextWeight: Int = 400
    /**
     * The trigger icon is fixed at 24 × 24 regardless of sizeRamp.
     */
    override val tooltipTriggerIconHeight: Int = 24
    override val tooltipTriggerIconWidth: Int = 24
    override val tooltipTriggerMinimumHeight: Int = (tooltipTriggerMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val tooltipTriggerMinimumWidth: Int = (tooltipTriggerMinimumWidthRamp.get(sizeRamp) * 40).toInt()
    override val tooltipTriggerTextLeading: Int = (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val tooltipTriggerTextSize: Int = (tooltipTriggerTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tooltipTriggerTextTracking: Float = 0f
    /**
     * The underline thickness is fixed at 1 px.
     */
    override val tooltipTriggerTextUnderlineSize: Int = 1
    override val tooltipTriggerTextWeight: Int = 400
  }

  /**
   * [TooltipDesignTokens.Typographies] implementation; sizes and leadings are the ramp factor
   * for [sizeRamp] times the base size.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : TooltipDesignTokens.Typographies {

    /**
     * A custom getter with no backing field. Each read returns the interface's default text style
     * by way of super, instead of a value stored in this object. The four getters below work the
     * same way.
     */
    override val tooltipLink: TextStyleToken
      get() = super.tooltipLink

    override val tooltipPopoverLink: TextStyleToken
      get() = super.tooltipPopoverLink

    override val tooltipPopoverText: TextStyleToken
      get() = super.tooltipPopoverText

    override val tooltipText: TextStyleToken
      get() = super.tooltipText

    override val tooltipTriggerText: TextStyleToken
      get() = super.tooltipTriggerText

    /**
     * These ramps match the ones in DimensionsImpl factor for factor, but nothing ties the two
     * sets together. Editing one set leaves the other, and the values computed from it, unchanged.
     */
    override val tooltipLinkLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1.0f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val tooltipLinkSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1.0f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    /**
     * As in DimensionsImpl, links use weight 500 and text uses 400, all with zero tracking.
     */
    override val tooltipLinkWeight: Int = 500
    override val tooltipLinkTracking: Float = 0f
    override val tooltipPopoverLinkLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1.0f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val tooltipPopoverLinkSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1.0f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val tooltipPopoverLinkWeight: Int = 500
    override val tooltipPopoverLinkTracking: Float = 0f
    override val tooltipPopoverTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1.0f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val tooltipPopoverTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1.0f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val tooltipPopoverTextWeight: Int = 400
    override val tooltipPopoverTextTracking: Float = 0f
    override val tooltipTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1.0f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val tooltipTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1.0f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val tooltipTextWeight: Int = 400
    override val tooltipTextTracking: Float = 0f
    override val tooltipTriggerTextLeadingRamp: MarketRamp = MarketRamp(
        0.818f, 0.818f, 0.909f,
        1.0f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f
    )

    override val tooltipTriggerTextSizeRamp: MarketRamp = MarketRamp(
        0.857f, 0.857f, 0.929f,
        1.0f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f
    )

    override val tooltipTriggerTextWeight: Int = 400
    override val tooltipTriggerTextTracking: Float = 0f

    /**
     * All five text styles use the same font family.
     */
    override val tooltipPopoverTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipPopoverLinkFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipTriggerTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Placed after the ramps for the same initialization-order reason as in DimensionsImpl. With a
     * factor of 1, this gives the base leading of 16, and the size below gives the base 14.
     */
    override val tooltipLinkLeading: Int = (tooltipLinkLeadingRamp.get(sizeRamp) * 16).toInt()

    override val tooltipLinkSize: Int = (tooltipLinkSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipPopoverLinkLeading: Int = (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 16).toInt()

    override val tooltipPopoverLinkSize: Int = (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 14).toInt()

    /**
     * For example, a factor of 0.909 gives 0.909 × 16 = 14.544, which truncates to a leading of
     * 14.
     */
    override val tooltipPopoverTextLeading: Int =
      (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 16).toInt()

    override val tooltipPopoverTextSize: Int = (tooltipPopoverTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipTextLeading: Int = (tooltipTextLeadingRamp.get(sizeRamp) * 16).toInt()

    override val tooltipTextSize: Int = (tooltipTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipTriggerTextLeading: Int = (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 16).toInt()

    /**
     * For example, a factor of 2.286 gives 2.286 × 14 = 32.004, which truncates to a text size of
     * 32.
     */
    override val tooltipTriggerTextSize: Int = (tooltipTriggerTextSizeRamp.get(sizeRamp) * 14).toInt()
  }
}
