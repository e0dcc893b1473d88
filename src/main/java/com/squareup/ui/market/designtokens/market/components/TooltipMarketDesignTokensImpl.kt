/*
 * Supplies the tooltip's size and text tokens. Each scalable value is a twelve-factor MarketRamp.
 * The matching Int is computed once, at construction: the factor that MarketRamp.get returns for
 * the given SizeRamp is multiplied by a fixed base and then truncated toward zero. DimensionsImpl
 * holds the spacing, size and text metrics for the plain tooltip, its popover and its trigger,
 * while TypographiesImpl repeats the text metrics and adds a font family to each text style.
 * Nothing is recomputed later, so a different SizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The nested classes are plain nested classes, not inner ones, so they can be built without an
 * instance of this class. The outer instance itself holds only the colour and animation members at
 * its end.
 */
class TooltipMarketDesignTokensImpl : TooltipDesignTokens {
  /**
   * Every derived Int below is fixed when the constructor runs, from the one sizeRamp passed in.
   * Kotlin runs property initializers top to bottom, so each ramp must stay declared above the run
   * block that reads it. Moving a derived property above its ramp would make it read a ramp that
   * is not yet set, and construction would fail.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ): TooltipDesignTokens.Dimensions {
    /**
     * Twelve factors, with 1.0 in the fourth and fifth places, which yields the plain base of the
     * run block below. The first three entries shrink the value and the later ones grow it.
     */
    override val tooltipLinkGapRamp: MarketRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat()
    )
    /**
     * Worked: a factor of 0.75 gives 0.75 × 8 = 6, and 1.5 gives 12. Both products are exact, so
     * truncation changes nothing for this token.
     */
    override val tooltipLinkGap: Int = run {
      val value = tooltipLinkGapRamp.get(sizeRamp)
      (value * 8.0.toFloat()).toInt()
    }
    /**
     * The factors are stored rounded to three places, some just under and some just over a whole
     * result, and that matters for the toInt below.
     */
    override val tooltipLinkLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    /**
     * toInt truncates toward zero rather than rounding, so a factor rounded down loses one. For
     * example, 0.818 × 22 = 17.996 becomes 17 and 0.909 × 22 = 19.998 becomes 19, while 1.091 × 22
     * = 24.002 becomes 24.
     */
    override val tooltipLinkLeading: Int = run {
      val value = tooltipLinkLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipLinkSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    /**
     * Worked: 0.857 × 14 = 11.998 truncates to 11, 0.929 × 14 = 13.006 gives 13, 1.0 gives 14 and
     * 3.214 × 14 = 44.996 gives 44.
     */
    override val tooltipLinkSize: Int = run {
      val value = tooltipLinkSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
    /**
     * A fixed Float with no ramp, so it is the same for every sizeRamp. The link weight on the
     * next line is likewise fixed.
     */
    override val tooltipLinkTracking: Float = 0.0.toFloat()
    override val tooltipLinkWeight: Int = 600
    /**
     * Every factor is 1.0, so a factor of 1.0 makes the maximum width below 400.
     */
    override val tooltipMaximumWidthRamp: MarketRamp = MarketRamp(
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat()
    )
    override val tooltipMaximumWidth: Int = run {
      val value = tooltipMaximumWidthRamp.get(sizeRamp)
      (value * 400.0.toFloat()).toInt()
    }
    /**
     * Has the same shape as the minimum width ramp: 0.8 for the first three entries, 1.0 for the
     * next two and 1.2 for the rest.
     */
    override val tooltipMinimumHeightRamp: MarketRamp = MarketRamp(
      0.8.toFloat(),
      0.8.toFloat(),
      0.8.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat()
    )
    /**
     * Worked: 0.8 × 40 = 32, 1.0 × 40 = 40 and 1.2 × 40 = 48. Float error in 0.8 and 1.2 stays far
     * from the next integer, so truncation keeps these exact.
     */
    override val tooltipMinimumHeight: Int = run {
      val value = tooltipMinimumHeightRamp.get(sizeRamp)
      (value * 40.0.toFloat()).toInt()
    }
    override val tooltipMinimumWidthRamp: MarketRamp = MarketRamp(
      0.8.toFloat(),
      0.8.toFloat(),
      0.8.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat()
    )
    /**
     * Computed the same way as the minimum height but from its own ramp, so the two can be changed
     * independently.
     */
    override val tooltipMinimumWidth: Int = run {
      val value = tooltipMinimumWidthRamp.get(sizeRamp)
      (value * 40.0.toFloat()).toInt()
    }
    /**
     * 0.667 and 1.333 are three-place roundings, one just over and one just under a whole result,
     * so they truncate differently below.
     */
    override val tooltipPaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat()
    )
    /**
     * Worked: 0.667 × 12 = 8.004 gives 8, but 1.333 × 12 = 15.996 gives 15, not 16.
     */
    override val tooltipPaddingHorizontalSize: Int = run {
      val value = tooltipPaddingHorizontalSizeRamp.get(sizeRamp)
      (value * 12.0.toFloat()).toInt()
    }
    override val tooltipPaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat()
    )
    /**
     * Worked: 0.75 × 8 = 6, 1.0 gives 8 and 1.5 gives 12.
     */
    override val tooltipPaddingVerticalSize: Int = run {
      val value = tooltipPaddingVerticalSizeRamp.get(sizeRamp)
      (value * 8.0.toFloat()).toInt()
    }
    /**
     * Uses the same factors and the same 12 base as tooltipPaddingHorizontalSize, so it truncates
     * the same way (15 at 1.333). It is still a separate ramp object and can be changed alone.
     */
    override val tooltipPopoverHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.667.toFloat(),
      0.667.toFloat(),
      0.667.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat(),
      1.333.toFloat()
    )
    override val tooltipPopoverHorizontalPadding: Int = run {
      val value = tooltipPopoverHorizontalPaddingRamp.get(sizeRamp)
      (value * 12.0.toFloat()).toInt()
    }
    override val tooltipPopoverLinkGapRamp: MarketRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat()
    )
    /**
     * Same factors and 8 base as tooltipLinkGap, giving 6, 8 or 12.
     */
    override val tooltipPopoverLinkGap: Int = run {
      val value = tooltipPopoverLinkGapRamp.get(sizeRamp)
      (value * 8.0.toFloat()).toInt()
    }
    override val tooltipPopoverLinkLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    /**
     * Matches tooltipLinkLeading entry for entry, including the truncation to 17 and 19 at the two
     * smallest factors.
     */
    override val tooltipPopoverLinkLeading: Int = run {
      val value = tooltipPopoverLinkLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipPopoverLinkSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    override val tooltipPopoverLinkSize: Int = run {
      val value = tooltipPopoverLinkSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
    /**
     * Popover link tracking and weight mirror the plain link values and stay fixed across
     * sizeRamp.
     */
    override val tooltipPopoverLinkTracking: Float = 0.0.toFloat()
    override val tooltipPopoverLinkWeight: Int = 600
    /**
     * All factors are 1.0, so the popover maximum width below comes out at 400, as for the plain
     * tooltip.
     */
    override val tooltipPopoverMaximumWidthRamp: MarketRamp = MarketRamp(
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat()
    )
    override val tooltipPopoverMaximumWidth: Int = run {
      val value = tooltipPopoverMaximumWidthRamp.get(sizeRamp)
      (value * 400.0.toFloat()).toInt()
    }
    /**
     * Every entry is 1.0, so the popover radius below comes out at 6. That matches the fixed
     * tooltipRadius further down, which takes no ramp at all.
     */
    override val tooltipPopoverRadiusRamp: MarketRamp = MarketRamp(
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat()
    )
    override val tooltipPopoverRadius: Int = run {
      val value = tooltipPopoverRadiusRamp.get(sizeRamp)
      (value * 6.0.toFloat()).toInt()
    }
    override val tooltipPopoverTextLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    /**
     * Uses the same 22 base and factors as the other leading tokens. A change meant for all text
     * leading has to be made in each ramp, here and in TypographiesImpl.
     */
    override val tooltipPopoverTextLeading: Int = run {
      val value = tooltipPopoverTextLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipPopoverTextSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    /**
     * Popover body text uses the 14 base: the fourth factor gives 14 and the last gives 44.
     */
    override val tooltipPopoverTextSize: Int = run {
      val value = tooltipPopoverTextSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
    override val tooltipPopoverTextTracking: Float = 0.0.toFloat()
    /**
     * Body text uses weight 400, against 600 for the link tokens.
     */
    override val tooltipPopoverTextWeight: Int = 400
    override val tooltipPopoverVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.75.toFloat(),
      0.75.toFloat(),
      0.75.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat(),
      1.5.toFloat()
    )
    /**
     * Worked: factors 0.75, 1.0 and 1.5 on the 8 base give 6, 8 or 12.
     */
    override val tooltipPopoverVerticalPadding: Int = run {
      val value = tooltipPopoverVerticalPaddingRamp.get(sizeRamp)
      (value * 8.0.toFloat()).toInt()
    }
    /**
     * A literal 6, not scaled by sizeRamp, unlike tooltipPopoverRadius.
     */
    override val tooltipRadius: Int = 6
    override val tooltipTextLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    override val tooltipTextLeading: Int = run {
      val value = tooltipTextLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipTextSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    override val tooltipTextSize: Int = run {
      val value = tooltipTextSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
    /**
     * Plain tooltip text keeps zero tracking and weight 400 at every size.
     */
    override val tooltipTextTracking: Float = 0.0.toFloat()
    override val tooltipTextWeight: Int = 400
    /**
     * The trigger icon height and width are fixed at 24. tooltipTriggerIconRamp is exposed
     * alongside them but is not multiplied in anywhere in this class.
     */
    override val tooltipTriggerIconHeight: Int = 24
    /**
     * Unlike the other ramps, 1.0 covers the third to fifth entries, and the last entry reaches
     * 2.0.
     */
    override val tooltipTriggerIconRamp: MarketRamp = MarketRamp(
      0.917.toFloat(),
      0.917.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.167.toFloat(),
      1.167.toFloat(),
      1.333.toFloat(),
      1.5.toFloat(),
      1.667.toFloat(),
      1.833.toFloat(),
      2.0.toFloat()
    )
    override val tooltipTriggerIconWidth: Int = 24
    override val tooltipTriggerMinimumHeightRamp: MarketRamp = MarketRamp(
      0.8.toFloat(),
      0.8.toFloat(),
      0.8.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat()
    )
    /**
     * Worked: factors 0.8, 1.0 and 1.2 on the 40 base give 32, 40 or 48, the same values as the
     * tooltip's own minimum size.
     */
    override val tooltipTriggerMinimumHeight: Int = run {
      val value = tooltipTriggerMinimumHeightRamp.get(sizeRamp)
      (value * 40.0.toFloat()).toInt()
    }
    override val tooltipTriggerMinimumWidthRamp: MarketRamp = MarketRamp(
      0.8.toFloat(),
      0.8.toFloat(),
      0.8.toFloat(),
      1.0.toFloat(),
      1.0.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat(),
      1.2.toFloat()
    )
    override val tooltipTriggerMinimumWidth: Int = run {
      val value = tooltipTriggerMinimumWidthRamp.get(sizeRamp)
      (value * 40.0.toFloat()).toInt()
    }
    override val tooltipTriggerTextLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    /**
     * Trigger text leading truncates like the others: 17 for 0.818, 19 for 0.909 and 22 for 1.0.
     */
    override val tooltipTriggerTextLeading: Int = run {
      val value = tooltipTriggerTextLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipTriggerTextSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    /**
     * Worked: 1.143 × 14 = 16.002 gives 16 and 1.286 × 14 = 18.004 gives 18.
     */
    override val tooltipTriggerTextSize: Int = run {
      val value = tooltipTriggerTextSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
    override val tooltipTriggerTextTracking: Float = 0.0.toFloat()
    /**
     * A fixed 1 with no ramp, so it stays 1 at every sizeRamp.
     */
    override val tooltipTriggerTextUnderlineSize: Int = 1
    override val tooltipTriggerTextWeight: Int = 400
  }

  /**
   * Takes only the SizeRamp, unlike DimensionsImpl, and builds its own copies of the same ramps.
   * Editing a ramp here does not change the matching one in DimensionsImpl, or the reverse. For an
   * equal sizeRamp, the shared leading and size tokens agree between the two classes only while
   * their factors and bases stay equal.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ): TooltipDesignTokens.Typographies {
    override val tooltipLinkTracking: Float = 0.0.toFloat()
    /**
     * Every text style in this class uses FontFamilyToken.SQUARE_SANS_TEXT. Only the weight
     * separates the link styles (600) from the others (400).
     */
    override val tooltipLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipLinkWeight: Int = 600
    override val tooltipLinkLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    /**
     * Computed from this class's own ramp with the same 22 base as in DimensionsImpl, so
     * tooltipLinkLeading is 17 here too at the smallest factor.
     */
    override val tooltipLinkLeading: Int = run {
      val value = tooltipLinkLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipLinkSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    /**
     * Worked: a factor of 1.0 gives 14, and 0.857 gives 11 after truncation.
     */
    override val tooltipLinkSize: Int = run {
      val value = tooltipLinkSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
    override val tooltipPopoverLinkTracking: Float = 0.0.toFloat()
    override val tooltipPopoverLinkFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipPopoverLinkWeight: Int = 600
    override val tooltipPopoverLinkLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    override val tooltipPopoverLinkLeading: Int = run {
      val value = tooltipPopoverLinkLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipPopoverLinkSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    override val tooltipPopoverLinkSize: Int = run {
      val value = tooltipPopoverLinkSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
    /**
     * Popover body text has zero tracking, the shared font family and weight 400, like the plain
     * tooltip text below.
     */
    override val tooltipPopoverTextTracking: Float = 0.0.toFloat()
    override val tooltipPopoverTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipPopoverTextWeight: Int = 400
    override val tooltipPopoverTextLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    override val tooltipPopoverTextLeading: Int = run {
      val value = tooltipPopoverTextLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipPopoverTextSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    /**
     * Worked: 2.286 × 14 = 32.004 gives 32 and 2.714 × 14 = 37.996 gives 37.
     */
    override val tooltipPopoverTextSize: Int = run {
      val value = tooltipPopoverTextSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
    override val tooltipTextTracking: Float = 0.0.toFloat()
    override val tooltipTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipTextWeight: Int = 400
    override val tooltipTextLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    /**
     * Worked: 1.273 × 22 = 28.006 gives 28, 1.455 × 22 = 32.01 gives 32 and 1.636 × 22 = 35.992
     * gives 35.
     */
    override val tooltipTextLeading: Int = run {
      val value = tooltipTextLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipTextSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    override val tooltipTextSize: Int = run {
      val value = tooltipTextSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
    /**
     * Trigger text differs from the plain tooltip text only in which ramp objects it reads; all
     * its factors and bases are the same.
     */
    override val tooltipTriggerTextTracking: Float = 0.0.toFloat()
    override val tooltipTriggerTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tooltipTriggerTextWeight: Int = 400
    override val tooltipTriggerTextLeadingRamp: MarketRamp = MarketRamp(
      0.818.toFloat(),
      0.818.toFloat(),
      0.909.toFloat(),
      1.0.toFloat(),
      1.091.toFloat(),
      1.091.toFloat(),
      1.273.toFloat(),
      1.455.toFloat(),
      1.636.toFloat(),
      1.818.toFloat(),
      2.045.toFloat(),
      2.455.toFloat()
    )
    /**
     * Worked: 1.818 × 22 = 39.996 gives 39, 2.045 × 22 = 44.99 gives 44 and 2.455 × 22 = 54.01
     * gives 54.
     */
    override val tooltipTriggerTextLeading: Int = run {
      val value = tooltipTriggerTextLeadingRamp.get(sizeRamp)
      (value * 22.0.toFloat()).toInt()
    }
    override val tooltipTriggerTextSizeRamp: MarketRamp = MarketRamp(
      0.857.toFloat(),
      0.857.toFloat(),
      0.929.toFloat(),
      1.0.toFloat(),
      1.143.toFloat(),
      1.286.toFloat(),
      1.429.toFloat(),
      1.571.toFloat(),
      1.929.toFloat(),
      2.286.toFloat(),
      2.714.toFloat(),
      3.214.toFloat()
    )
    /**
     * Worked: 1.571 × 14 = 21.994 gives 21 and 1.929 × 14 = 27.006 gives 27.
     */
    override val tooltipTriggerTextSize: Int = run {
      val value = tooltipTriggerTextSizeRamp.get(sizeRamp)
      (value * 14.0.toFloat()).toInt()
    }
  }
  /**
   * Light and dark colours are two distinct anonymous objects that override nothing. Whatever they
   * expose comes from TooltipDesignTokens.Colors itself, so both behave the same.
   */
  override val lightColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}
  override val darkColors: TooltipDesignTokens.Colors = object : TooltipDesignTokens.Colors {}
  /**
   * Like the colours, this object is created once when the outer class is constructed and
   * overrides no member of TooltipDesignTokens.Animations.
   */
  override val animations: TooltipDesignTokens.Animations = object : TooltipDesignTokens.Animations {}
}
