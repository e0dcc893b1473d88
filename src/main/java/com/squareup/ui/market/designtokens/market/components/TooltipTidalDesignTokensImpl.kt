/*
 * Supplies one fixed set of tooltip design token values: the nested TypographiesImpl and
 * DimensionsImpl each take a SizeRamp and, while being constructed, turn twelve-entry MarketRamp
 * factors into Ints by multiplying the factor picked for that SizeRamp by a base value and
 * truncating. Each derived Int is a val with an initializer, so it is computed once and a
 * different SizeRamp needs a new instance. The outer class does not build the nested classes; it
 * only exposes empty color and animation objects. Text tokens appear in both nested classes as
 * separate copies with equal numbers.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Keeps the redundant-qualifier inspection from flagging the fully written TooltipDesignTokens.*
 * type names used for every override below.
 */
@Suppress("RemoveRedundantQualifierName")
class TooltipTidalDesignTokensImpl : TooltipDesignTokens {

  /**
   * Text styles for five roles: link, popover link, popover text, plain text and trigger text,
   * each with font family, leading, size, tracking and weight. Each ramp is declared above the Int
   * derived from it, because property initializers run top to bottom and Kotlin rejects reading a
   * property before its declaration.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp)
  : TooltipDesignTokens.Typographies {

    override val tooltipLinkFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Line-height factors where 1f is the base; the twelve entries never decrease, running from
     * 0.818f to 2.455f, and the repeated 0.818f and 1.091f let neighbouring size steps share a
     * leading.
     */
    override val tooltipLinkLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    /**
     * Factor times 22, truncated toward zero by toInt: 1f gives 22 and 1.091f gives about 24.002,
     * so 24, but 0.818f gives about 17.996, so 17 rather than 18.
     */
    override val tooltipLinkLeading: Int =
      (tooltipLinkLeadingRamp.get(sizeRamp) * 22f).toInt()

    /**
     * Font size factors against a base of 14; the twelve entries never decrease, from 0.857f to
     * 3.214f.
     */
    override val tooltipLinkSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    /**
     * Truncation drops a point wherever the product lands just under a whole number: 0.857f gives
     * about 11.998, so 11; 3.214f gives about 44.996, so 44; while 0.929f gives about 13.006, so
     * 13.
     */
    override val tooltipLinkSize: Int =
      (tooltipLinkSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipLinkTracking: Float =
      0f

    /**
     * Links use weight 600 and popover text, plain text and trigger text use 400; tracking is 0f
     * for every role, so weight is the only style difference between links and text.
     */
    override val tooltipLinkWeight: Int =
      600

    override val tooltipPopoverLinkFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same numbers as the tooltip link ramps, so the popover link and tooltip link produce equal
     * leading and size at every SizeRamp; each is its own object, so editing one leaves the other
     * unchanged.
     */
    override val tooltipPopoverLinkLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    override val tooltipPopoverLinkLeading: Int =
      (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val tooltipPopoverLinkSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    override val tooltipPopoverLinkSize: Int =
      (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipPopoverLinkTracking: Float =
      0f

    override val tooltipPopoverLinkWeight: Int =
      600

    override val tooltipPopoverTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Popover text shares the link leading and size numbers and differs from the popover link only
     * by weight 400.
     */
    override val tooltipPopoverTextLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    override val tooltipPopoverTextLeading: Int =
      (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val tooltipPopoverTextSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    override val tooltipPopoverTextSize: Int =
      (tooltipPopoverTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipPopoverTextTracking: Float =
      0f

    override val tooltipPopoverTextWeight: Int =
      400

    override val tooltipTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Plain tooltip text uses the same ramps and bases (22 leading, 14 size) as every other text
     * role in this class.
     */
    override val tooltipTextLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    override val tooltipTextLeading: Int =
      (tooltipTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val tooltipTextSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    override val tooltipTextSize: Int =
      (tooltipTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipTextTracking: Float =
      0f

    override val tooltipTextWeight: Int =
      400

    override val tooltipTriggerTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Trigger text has the same leading and size ramps; its underline thickness is kept in
     * DimensionsImpl instead.
     */
    override val tooltipTriggerTextLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    override val tooltipTriggerTextLeading: Int =
      (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val tooltipTriggerTextSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    override val tooltipTriggerTextSize: Int =
      (tooltipTriggerTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipTriggerTextTracking: Float =
      0f

    override val tooltipTriggerTextWeight: Int =
      400

  }

  /**
   * Layout sizes for the tooltip body, the popover and the trigger, plus text metrics that repeat
   * TypographiesImpl's numbers; each derived Int is fixed from sizeRamp when the instance is
   * created.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : TooltipDesignTokens.Dimensions {

    /**
     * A stepped ramp: three 0.75f, two 1f, then seven 1.5f, so with base 8 the gap only takes the
     * values 6, 8 and 12.
     */
    override val tooltipLinkGapRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f)

    /**
     * Example: 0.75f times 8 is 6, and 1.5f times 8 is 12; both are exact, so truncation changes
     * nothing here.
     */
    override val tooltipLinkGap: Int =
      (tooltipLinkGapRamp.get(sizeRamp) * 8f).toInt()

    /**
     * Same numbers as TypographiesImpl.tooltipLinkLeadingRamp in a separate copy; a change to text
     * metrics has to be made in both classes for them to stay equal.
     */
    override val tooltipLinkLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    override val tooltipLinkLeading: Int =
      (tooltipLinkLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val tooltipLinkSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    override val tooltipLinkSize: Int =
      (tooltipLinkSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipLinkTracking: Float =
      0f

    override val tooltipLinkWeight: Int =
      600

    /**
     * Every entry is 1f, so the maximum width is 400 at any SizeRamp.
     */
    override val tooltipMaximumWidthRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f)

    override val tooltipMaximumWidth: Int =
      (tooltipMaximumWidthRamp.get(sizeRamp) * 400f).toInt()

    /**
     * Stepped like the gap ramp but with 0.8f and 1.2f, giving minimum heights of 32, 40 or 48
     * from the base of 40.
     */
    override val tooltipMinimumHeightRamp: MarketRamp =
      MarketRamp(
        0.8f,
        0.8f,
        0.8f,
        1f,
        1f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f)

    override val tooltipMinimumHeight: Int =
      (tooltipMinimumHeightRamp.get(sizeRamp) * 40f).toInt()

    /**
     * Uses the same steps as the minimum height, so the minimum width is also 32, 40 or 48.
     */
    override val tooltipMinimumWidthRamp: MarketRamp =
      MarketRamp(
        0.8f,
        0.8f,
        0.8f,
        1f,
        1f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f)

    override val tooltipMinimumWidth: Int =
      (tooltipMinimumWidthRamp.get(sizeRamp) * 40f).toInt()

    /**
     * Factors against a base of 12, stepping through 0.667f, 1f and 1.333f.
     */
    override val tooltipPaddingHorizontalSizeRamp: MarketRamp =
      MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f)

    /**
     * 0.667f times 12 is about 8.004, so 8, but 1.333f times 12 is about 15.996, so the larger
     * steps get 15 rather than 16.
     */
    override val tooltipPaddingHorizontalSize: Int =
      (tooltipPaddingHorizontalSizeRamp.get(sizeRamp) * 12f).toInt()

    override val tooltipPaddingVerticalSizeRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f)

    /**
     * Vertical padding follows the 0.75f, 1f and 1.5f steps on a base of 8, giving 6, 8 or 12.
     */
    override val tooltipPaddingVerticalSize: Int =
      (tooltipPaddingVerticalSizeRamp.get(sizeRamp) * 8f).toInt()

    override val tooltipPopoverHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f)

    /**
     * Same ramp and base as the tooltip horizontal padding, so the popover also gets 8, 12 or 15.
     */
    override val tooltipPopoverHorizontalPadding: Int =
      (tooltipPopoverHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()

    override val tooltipPopoverLinkGapRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f)

    /**
     * Matches tooltipLinkGap: 6, 8 or 12.
     */
    override val tooltipPopoverLinkGap: Int =
      (tooltipPopoverLinkGapRamp.get(sizeRamp) * 8f).toInt()

    override val tooltipPopoverLinkLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    override val tooltipPopoverLinkLeading: Int =
      (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val tooltipPopoverLinkSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    override val tooltipPopoverLinkSize: Int =
      (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipPopoverLinkTracking: Float =
      0f

    override val tooltipPopoverLinkWeight: Int =
      600

    override val tooltipPopoverMaximumWidthRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f)

    override val tooltipPopoverMaximumWidth: Int =
      (tooltipPopoverMaximumWidthRamp.get(sizeRamp) * 400f).toInt()

    /**
     * All entries are 1f, so the popover radius is 12 at any SizeRamp, equal to the fixed
     * tooltipRadius below.
     */
    override val tooltipPopoverRadiusRamp: MarketRamp =
      MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f)

    override val tooltipPopoverRadius: Int =
      (tooltipPopoverRadiusRamp.get(sizeRamp) * 12f).toInt()

    override val tooltipPopoverTextLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    override val tooltipPopoverTextLeading: Int =
      (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val tooltipPopoverTextSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    override val tooltipPopoverTextSize: Int =
      (tooltipPopoverTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipPopoverTextTracking: Float =
      0f

    override val tooltipPopoverTextWeight: Int =
      400

    override val tooltipPopoverVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f)

    /**
     * Same steps as tooltipPaddingVerticalSize: 6, 8 or 12.
     */
    override val tooltipPopoverVerticalPadding: Int =
      (tooltipPopoverVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()

    /**
     * A plain constant with no ramp, so it ignores sizeRamp entirely.
     */
    override val tooltipRadius: Int =
      12

    override val tooltipTextLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    override val tooltipTextLeading: Int =
      (tooltipTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val tooltipTextSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    override val tooltipTextSize: Int =
      (tooltipTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipTextTracking: Float =
      0f

    override val tooltipTextWeight: Int =
      400

    /**
     * Icon height and width are fixed at 24 and are not derived from a ramp in this class.
     */
    override val tooltipTriggerIconHeight: Int =
      24

    /**
     * Factors never decrease, from 0.917f to 2f; this class exposes the ramp itself and computes
     * no Int from it.
     */
    override val tooltipTriggerIconRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        1.833f,
        2f)

    override val tooltipTriggerIconWidth: Int =
      24

    override val tooltipTriggerMinimumHeightRamp: MarketRamp =
      MarketRamp(
        0.8f,
        0.8f,
        0.8f,
        1f,
        1f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f)

    /**
     * Trigger minimum height and width use the 0.8f, 1f and 1.2f steps on a base of 40, giving 32,
     * 40 or 48, the same as the tooltip body.
     */
    override val tooltipTriggerMinimumHeight: Int =
      (tooltipTriggerMinimumHeightRamp.get(sizeRamp) * 40f).toInt()

    override val tooltipTriggerMinimumWidthRamp: MarketRamp =
      MarketRamp(
        0.8f,
        0.8f,
        0.8f,
        1f,
        1f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f,
        1.2f)

    override val tooltipTriggerMinimumWidth: Int =
      (tooltipTriggerMinimumWidthRamp.get(sizeRamp) * 40f).toInt()

    override val tooltipTriggerTextLeadingRamp: MarketRamp =
      MarketRamp(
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
        2.455f)

    override val tooltipTriggerTextLeading: Int =
      (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val tooltipTriggerTextSizeRamp: MarketRamp =
      MarketRamp(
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
        3.214f)

    override val tooltipTriggerTextSize: Int =
      (tooltipTriggerTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val tooltipTriggerTextTracking: Float =
      0f

    /**
     * Underline thickness is a constant 1 at every SizeRamp.
     */
    override val tooltipTriggerTextUnderlineSize: Int =
      1

    override val tooltipTriggerTextWeight: Int =
      400

  }

  /**
   * object : Colors {} compiles only when Colors declares no abstract members, so both palettes
   * carry only what the interface itself provides, and light and dark are identical.
   */
  override val lightColors: TooltipDesignTokens.Colors =
    object : TooltipDesignTokens.Colors {}

  override val darkColors: TooltipDesignTokens.Colors =
    object : TooltipDesignTokens.Colors {}

  /**
   * Likewise an empty implementation, so animations come entirely from the interface's own
   * members.
   */
  override val animations: TooltipDesignTokens.Animations =
    object : TooltipDesignTokens.Animations {}
}
