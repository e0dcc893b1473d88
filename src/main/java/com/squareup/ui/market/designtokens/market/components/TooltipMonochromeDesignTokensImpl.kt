/*
 * Supplies the monochrome tooltip tokens. The light colour set, dark colour set and animation set
 * are empty anonymous objects, so any of their members come only from defaults in the interfaces.
 * Two nested classes hold the sizes. Each scaled size is a base number multiplied by the factor
 * its MarketRamp returns for the constructor's SizeRamp, then truncated by toInt. Every token is a
 * val set once at construction, so a different SizeRamp needs a new instance. TypographiesImpl
 * repeats the text sizes, leadings, weights and trackings of DimensionsImpl with the same ramps
 * and bases, so the two classes agree only while both are edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * This class holds no sizes itself. Sized tokens come from building DimensionsImpl or
 * TypographiesImpl with a SizeRamp.
 */
public class TooltipMonochromeDesignTokensImpl : TooltipDesignTokens {
  /**
   * The empty object body adds no light-mode colour values. The dark set below is built the same
   * way, so nothing in this class makes the two modes differ.
   */
  override val lightColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

  override val darkColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}

  /**
   * As with the colour sets, the empty body sets no animation values of its own.
   */
  override val animations: TooltipDesignTokens.Animations = object : TooltipDesignTokens.Animations {}

  /**
   * Dimension tokens, each base value scaled by its [MarketRamp] for the given [SizeRamp].
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : TooltipDesignTokens.Dimensions {
    /**
     * These are the same factors as the vertical padding and popover link gap ramps. Factor 0.75
     * with base 8 gives 6, and factor 1.5 gives 12, both exact.
     */
    override val tooltipLinkGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * toInt truncates toward zero rather than rounding, so a product just below a whole number
     * loses a unit. Factor 1.0 gives the base of 8.
     */
    override val tooltipLinkGap = (tooltipLinkGapRamp.get(sizeRamp) * 8).toInt()

    /**
     * Every leading token in both nested classes uses this same set of factors, always with base
     * 22.
     */
    override val tooltipLinkLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    /**
     * Float products are truncated. For example, 0.818f times 22 is about 17.996 and becomes 17,
     * while 1.091f times 22 is about 24.002 and becomes 24.
     */
    override val tooltipLinkLeading = (tooltipLinkLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Every text and link size token uses these factors, always with base 14.
     */
    override val tooltipLinkSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * For example, 0.857f times 14 is about 11.998, truncated to 11, and 3.214f times 14 is about
     * 44.996, truncated to 44.
     */
    override val tooltipLinkSize = (tooltipLinkSizeRamp.get(sizeRamp) * 14).toInt()

    /**
     * Zero tracking adds no letter spacing at any size.
     */
    override val tooltipLinkTracking = 0f

    /**
     * Link tokens use weight 600 and plain text tokens use 400, so links render heavier than the
     * surrounding tooltip text.
     */
    override val tooltipLinkWeight = 600

    /**
     * All twelve entries are 1.0, so the maximum width does not change with the size ramp.
     */
    override val tooltipMaximumWidthRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
    )

    /**
     * Because every factor is 1.0, the product is 400 for any SizeRamp.
     */
    override val tooltipMaximumWidth = (tooltipMaximumWidthRamp.get(sizeRamp) * 400).toInt()

    /**
     * This ramp, the minimum width ramp and both trigger minimum ramps hold the same factors: 0.8,
     * 1.0 or 1.2.
     */
    override val tooltipMinimumHeightRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f,
      1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    /**
     * 0.8f times 40 gives 32 and 1.2f times 40 gives 48. The float error does not push either
     * result below the whole number, so truncation loses nothing.
     */
    override val tooltipMinimumHeight = (tooltipMinimumHeightRamp.get(sizeRamp) * 40).toInt()

    override val tooltipMinimumWidthRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f,
      1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    /**
     * Width uses the same ramp values and base as height, so the minimum box is square, for
     * example 40 by 40 at factor 1.0.
     */
    override val tooltipMinimumWidth = (tooltipMinimumWidthRamp.get(sizeRamp) * 40).toInt()

    /**
     * Factors 0.667 and 1.333 do not land on whole numbers. 0.667f times 12 is about 8.004, giving
     * 8, but 1.333f times 12 is about 15.996, giving 15 rather than 16.
     */
    override val tooltipPaddingHorizontalSizeRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tooltipPaddingHorizontalSize =
      (tooltipPaddingHorizontalSizeRamp.get(sizeRamp) * 12).toInt()

    /**
     * With base 8, the factors 0.75, 1.0 and 1.5 give exactly 6, 8 and 12.
     */
    override val tooltipPaddingVerticalSizeRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tooltipPaddingVerticalSize =
      (tooltipPaddingVerticalSizeRamp.get(sizeRamp) * 8).toInt()

    /**
     * This matches the tooltip horizontal padding, with the same ramp and base 12.
     */
    override val tooltipPopoverHorizontalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f,
      1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val tooltipPopoverHorizontalPadding =
      (tooltipPopoverHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()

    /**
     * The popover link gap, leading, size, tracking and weight tokens below copy the tooltip link
     * tokens value for value.
     */
    override val tooltipPopoverLinkGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tooltipPopoverLinkGap = (tooltipPopoverLinkGapRamp.get(sizeRamp) * 8).toInt()

    override val tooltipPopoverLinkLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tooltipPopoverLinkLeading =
      (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tooltipPopoverLinkSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tooltipPopoverLinkSize = (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipPopoverLinkTracking = 0f

    override val tooltipPopoverLinkWeight = 600

    /**
     * As with the tooltip maximum width, all factors are 1.0, so this stays 400.
     */
    override val tooltipPopoverMaximumWidthRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
    )

    override val tooltipPopoverMaximumWidth =
      (tooltipPopoverMaximumWidthRamp.get(sizeRamp) * 400).toInt()

    /**
     * The all-1.0 ramp keeps the popover radius at 12 for any SizeRamp, equal to the fixed
     * tooltipRadius below.
     */
    override val tooltipPopoverRadiusRamp = MarketRamp(
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
      1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
    )

    override val tooltipPopoverRadius = (tooltipPopoverRadiusRamp.get(sizeRamp) * 12).toInt()

    override val tooltipPopoverTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tooltipPopoverTextLeading =
      (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tooltipPopoverTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tooltipPopoverTextSize = (tooltipPopoverTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipPopoverTextTracking = 0f

    /**
     * Popover body text uses weight 400, lighter than the popover link's 600.
     */
    override val tooltipPopoverTextWeight = 400

    override val tooltipPopoverVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val tooltipPopoverVerticalPadding =
      (tooltipPopoverVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * This radius is a fixed number with no ramp, yet it equals the ramped popover radius.
     */
    override val tooltipRadius = 12

    override val tooltipTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tooltipTextLeading = (tooltipTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tooltipTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tooltipTextSize = (tooltipTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipTextTracking = 0f

    override val tooltipTextWeight = 400

    /**
     * Trigger icon height and width are fixed at 24 and are not multiplied by any ramp in this
     * class.
     */
    override val tooltipTriggerIconHeight = 24

    override val tooltipTriggerIconWidth = 24

    /**
     * This ramp is 1.0 at its third through fifth entries and rises to 2.0. Only the ramp itself
     * is exposed; no scaled icon size is derived from it here.
     */
    override val tooltipTriggerIconRamp = MarketRamp(
      0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
      1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f,
    )

    /**
     * The trigger minimum sizes use the same 0.8, 1.0 and 1.2 factors and base 40 as the tooltip
     * minimums.
     */
    override val tooltipTriggerMinimumHeightRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f,
      1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    override val tooltipTriggerMinimumHeight =
      (tooltipTriggerMinimumHeightRamp.get(sizeRamp) * 40).toInt()

    override val tooltipTriggerMinimumWidthRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f,
      1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    override val tooltipTriggerMinimumWidth =
      (tooltipTriggerMinimumWidthRamp.get(sizeRamp) * 40).toInt()

    /**
     * Same ramp and base 22 as the other leadings. For example, 1.636f times 22 is about 35.992
     * and truncates to 35.
     */
    override val tooltipTriggerTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tooltipTriggerTextLeading =
      (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tooltipTriggerTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    /**
     * For example, 1.571f times 14 is about 21.994, giving 21, and 2.286f times 14 is about
     * 32.004, giving 32.
     */
    override val tooltipTriggerTextSize = (tooltipTriggerTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipTriggerTextTracking = 0f

    /**
     * The underline thickness is fixed at 1 and is not scaled by any ramp.
     */
    override val tooltipTriggerTextUnderlineSize = 1

    override val tooltipTriggerTextWeight = 400
  }

  /**
   * Typography tokens, each base size and leading scaled by its [MarketRamp] for the given [SizeRamp].
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : TooltipDesignTokens.Typographies {
    /**
     * This class takes only a SizeRamp. Each value here equals the same-named token in
     * DimensionsImpl for that SizeRamp, so a change to one ramp or base must be copied to the
     * other.
     */
    override val tooltipLinkLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tooltipLinkLeading = (tooltipLinkLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tooltipLinkSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tooltipLinkSize = (tooltipLinkSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipLinkTracking = 0f

    override val tooltipLinkWeight = 600

    /**
     * This mirrors the popover link leading in DimensionsImpl: same factors, base 22.
     */
    override val tooltipPopoverLinkLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tooltipPopoverLinkLeading =
      (tooltipPopoverLinkLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tooltipPopoverLinkSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tooltipPopoverLinkSize = (tooltipPopoverLinkSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipPopoverLinkTracking = 0f

    override val tooltipPopoverLinkWeight = 600

    /**
     * The popover text tokens repeat the tooltip text tokens, so popover and plain tooltip text
     * always measure alike.
     */
    override val tooltipPopoverTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tooltipPopoverTextLeading =
      (tooltipPopoverTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tooltipPopoverTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tooltipPopoverTextSize = (tooltipPopoverTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipPopoverTextTracking = 0f

    override val tooltipPopoverTextWeight = 400

    /**
     * Same ramp and base as DimensionsImpl.tooltipTextLeading.
     */
    override val tooltipTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tooltipTextLeading = (tooltipTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tooltipTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tooltipTextSize = (tooltipTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipTextTracking = 0f

    override val tooltipTextWeight = 400

    /**
     * The trigger text tokens follow the same 22 leading, 14 size and 400 weight pattern as plain
     * tooltip text.
     */
    override val tooltipTriggerTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f,
      1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val tooltipTriggerTextLeading =
      (tooltipTriggerTextLeadingRamp.get(sizeRamp) * 22).toInt()

    override val tooltipTriggerTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
      1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val tooltipTriggerTextSize = (tooltipTriggerTextSizeRamp.get(sizeRamp) * 14).toInt()

    override val tooltipTriggerTextTracking = 0f

    override val tooltipTriggerTextWeight = 400

    /**
     * Every text role here uses the same font family, so the roles differ only in size, leading
     * and weight.
     */
    override val tooltipPopoverLinkFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipPopoverTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipLinkFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val tooltipTriggerTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
