/*
 * Supplies the buyer-facing badge tokens: fixed light and dark color sets and animations, plus
 * typography and dimension classes that turn a SizeRamp into integer sizes. Each scaled value is a
 * factor that the ramp gives for the current SizeRamp, multiplied by a base number and truncated
 * with toInt. The typography and dimension classes each repeat the same text leading and size
 * ramps and formulas, so both report the same text metrics for a given SizeRamp. All values are
 * computed once, when an instance is built, so a different SizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class holds only the colors and animations. TypographiesImpl and DimensionsImpl are
 * separate nested classes that a caller constructs with its own SizeRamp.
 */
public class BadgeBuyerFacingDesignTokensImpl : BadgeDesignTokens {
  override val lightColors: BadgeDesignTokens.Colors = BadgeBuyerFacingLightColors()

  override val darkColors: BadgeDesignTokens.Colors = BadgeBuyerFacingDarkColors()

  override val animations: BadgeDesignTokens.Animations = BadgeBuyerFacingAnimations()

  /**
   * Tracking, weight and font family are constants here. Only leading and text size depend on the
   * SizeRamp passed in.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : BadgeDesignTokens.Typographies {
    override val badgeLabelVariantTextTracking: Float = 0.0f

    override val badgeNumericVariantTextTracking: Float = 0.0f

    // The small, base and medium steps share one factor, so those three steps yield the same
    // leading.
    override val badgeLabelVariantTextLeadingRamp = MarketRamp(
      small = 0.889f,
      base = 0.889f,
      medium = 0.889f,
      large = 1.0f,
      xlarge = 1.222f,
      xxlarge = 1.333f,
      xxxlarge = 1.333f,
      xxxxlarge = 1.556f,
      xxxxxlarge = 1.778f,
      xxxxxxlarge = 2.0f,
      xxxxxxxlarge = 2.222f,
      xxxxxxxxlarge = 2.556f,
    )

    override val badgeLabelVariantTextSizeRamp = MarketRamp(
      small = 0.917f,
      base = 0.917f,
      medium = 0.917f,
      large = 1.0f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.667f,
      xxxxxlarge = 2.0f,
      xxxxxxlarge = 2.417f,
      xxxxxxxlarge = 2.833f,
      xxxxxxxxlarge = 3.25f,
    )

    override val badgeNumericVariantTextLeadingRamp = MarketRamp(
      small = 0.889f,
      base = 0.889f,
      medium = 0.889f,
      large = 1.0f,
      xlarge = 1.222f,
      xxlarge = 1.333f,
      xxxlarge = 1.333f,
      xxxxlarge = 1.556f,
      xxxxxlarge = 1.778f,
      xxxxxxlarge = 2.0f,
      xxxxxxxlarge = 2.222f,
      xxxxxxxxlarge = 2.556f,
    )

    override val badgeNumericVariantTextSizeRamp = MarketRamp(
      small = 0.917f,
      base = 0.917f,
      medium = 0.917f,
      large = 1.0f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.667f,
      xxxxxlarge = 2.0f,
      xxxxxxlarge = 2.417f,
      xxxxxxxlarge = 2.833f,
      xxxxxxxxlarge = 3.25f,
    )

    // Property initializers run top to bottom, so the ramps must stay declared above the values
    // derived from them. Worked example: at small, 0.889 × 16 = 14.224, which truncates to 14; at
    // large, 1.0 × 16 = 16; at xxxxxxxxlarge, 2.556 × 16 = 40.896, which truncates to 40.
    override val badgeLabelVariantTextLeading: Int =
      (badgeLabelVariantTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    // Base size 12 is scaled by the ramp factor. At small, 0.917 × 12 = 11.004, which gives 11; at
    // xlarge, 1.167 × 12 = 14.004, which gives 14.
    override val badgeLabelVariantTextSize: Int =
      (badgeLabelVariantTextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val badgeLabelVariantTextWeight: Int = 500

    // The numeric variant uses the same factors and bases as the label variant, so both variants
    // get identical leading and size at every step.
    override val badgeNumericVariantTextLeading: Int =
      (badgeNumericVariantTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    override val badgeNumericVariantTextSize: Int =
      (badgeNumericVariantTextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val badgeNumericVariantTextWeight: Int = 500

    override val badgeNumericVariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val badgeLabelVariantTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Each ramp-derived dimension multiplies the factor chosen by sizeRamp by its own base: 2 for
   * border width, 4 for horizontal padding, 18 for minimum height, 16 for leading and 12 for text
   * size.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : BadgeDesignTokens.Dimensions {
    override val badgeBorderRadius: Int = 1000

    override val badgeAlertVariantIconRamp = MarketRamp(
      small = 1.0f,
      base = 1.0f,
      medium = 1.0f,
      large = 1.0f,
      xlarge = 1.0f,
      xxlarge = 1.25f,
      xxxlarge = 1.25f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.75f,
      xxxxxxlarge = 2.0f,
      xxxxxxxlarge = 2.25f,
      xxxxxxxxlarge = 2.5f,
    )

    /**
     * The border width factor doubles twice: 0.5 below large, 1.0 from large through xxxlarge, and
     * 2.0 from xxxxlarge up.
     */
    override val badgeBorderWidthRamp = MarketRamp(
      small = 0.5f,
      base = 0.5f,
      medium = 0.5f,
      large = 1.0f,
      xlarge = 1.0f,
      xxlarge = 1.0f,
      xxxlarge = 1.0f,
      xxxxlarge = 2.0f,
      xxxxxlarge = 2.0f,
      xxxxxxlarge = 2.0f,
      xxxxxxxlarge = 2.0f,
      xxxxxxxxlarge = 2.0f,
    )

    override val badgeLabelVariantHorizontalPaddingRamp = MarketRamp(
      small = 0.5f,
      base = 0.5f,
      medium = 0.5f,
      large = 1.0f,
      xlarge = 1.0f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
      xxxxxxxlarge = 1.5f,
      xxxxxxxxlarge = 1.5f,
    )

    /**
     * These ramps repeat the ones in TypographiesImpl. Keeping them equal keeps this class's text
     * metrics matching TypographiesImpl.
     */
    override val badgeLabelVariantTextLeadingRamp = MarketRamp(
      small = 0.889f,
      base = 0.889f,
      medium = 0.889f,
      large = 1.0f,
      xlarge = 1.222f,
      xxlarge = 1.333f,
      xxxlarge = 1.333f,
      xxxxlarge = 1.556f,
      xxxxxlarge = 1.778f,
      xxxxxxlarge = 2.0f,
      xxxxxxxlarge = 2.222f,
      xxxxxxxxlarge = 2.556f,
    )

    override val badgeLabelVariantTextSizeRamp = MarketRamp(
      small = 0.917f,
      base = 0.917f,
      medium = 0.917f,
      large = 1.0f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.667f,
      xxxxxlarge = 2.0f,
      xxxxxxlarge = 2.417f,
      xxxxxxxlarge = 2.833f,
      xxxxxxxxlarge = 3.25f,
    )

    /**
     * Minimum height factors rise in plateaus: 1.0 up to large, 1.222 from xlarge through
     * xxxlarge, and 1.556 above that.
     */
    override val badgeMinimumHeightRamp = MarketRamp(
      small = 1.0f,
      base = 1.0f,
      medium = 1.0f,
      large = 1.0f,
      xlarge = 1.222f,
      xxlarge = 1.222f,
      xxxlarge = 1.222f,
      xxxxlarge = 1.556f,
      xxxxxlarge = 1.556f,
      xxxxxxlarge = 1.556f,
      xxxxxxxlarge = 1.556f,
      xxxxxxxxlarge = 1.556f,
    )

    override val badgeNumericVariantHorizontalPaddingRamp = MarketRamp(
      small = 0.5f,
      base = 0.5f,
      medium = 0.5f,
      large = 1.0f,
      xlarge = 1.0f,
      xxlarge = 1.5f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.5f,
      xxxxxlarge = 1.5f,
      xxxxxxlarge = 1.5f,
      xxxxxxxlarge = 1.5f,
      xxxxxxxxlarge = 1.5f,
    )

    override val badgeNumericVariantTextLeadingRamp = MarketRamp(
      small = 0.889f,
      base = 0.889f,
      medium = 0.889f,
      large = 1.0f,
      xlarge = 1.222f,
      xxlarge = 1.333f,
      xxxlarge = 1.333f,
      xxxxlarge = 1.556f,
      xxxxxlarge = 1.778f,
      xxxxxxlarge = 2.0f,
      xxxxxxxlarge = 2.222f,
      xxxxxxxxlarge = 2.556f,
    )

    override val badgeNumericVariantTextSizeRamp = MarketRamp(
      small = 0.917f,
      base = 0.917f,
      medium = 0.917f,
      large = 1.0f,
      xlarge = 1.167f,
      xxlarge = 1.333f,
      xxxlarge = 1.5f,
      xxxxlarge = 1.667f,
      xxxxxlarge = 2.0f,
      xxxxxxlarge = 2.417f,
      xxxxxxxlarge = 2.833f,
      xxxxxxxxlarge = 3.25f,
    )

    override val badgeAlertVariantIconHeight: Int = 16

    override val badgeAlertVariantIconWidth: Int = 16

    /**
     * Worked example: small gives 0.5 × 2 = 1, large gives 2, and xxxxlarge gives 4.
     */
    override val badgeBorderWidth: Int = (badgeBorderWidthRamp.get(sizeRamp) * 2).toInt()

    override val badgeIndicatorVariantDotDiameterRatio: Float = 0.625f

    /**
     * Worked example: small gives 0.5 × 4 = 2, large gives 4, and xxlarge and above give 6. The
     * numeric variant uses the same ramp and base.
     */
    override val badgeLabelVariantHorizontalPadding: Int =
      (badgeLabelVariantHorizontalPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val badgeLabelVariantTextLeading: Int =
      (badgeLabelVariantTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    override val badgeLabelVariantTextSize: Int =
      (badgeLabelVariantTextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val badgeLabelVariantTextTracking: Float = 0.0f

    override val badgeLabelVariantTextWeight: Int = 500

    /**
     * toInt truncates rather than rounds. At xlarge, 1.222 × 18 = 21.996, which becomes 21; at
     * xxxxlarge, 1.556 × 18 = 28.008, which becomes 28; steps up to large give 18.
     */
    override val badgeMinimumHeight: Int = (badgeMinimumHeightRamp.get(sizeRamp) * 18).toInt()

    override val badgeNumericVariantHorizontalPadding: Int =
      (badgeNumericVariantHorizontalPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val badgeNumericVariantMaximumCount: Float = 99.0f

    /**
     * Same ramps and bases as in TypographiesImpl, so these match its values for the same
     * SizeRamp.
     */
    override val badgeNumericVariantTextLeading: Int =
      (badgeNumericVariantTextLeadingRamp.get(sizeRamp) * 16f).toInt()

    override val badgeNumericVariantTextSize: Int =
      (badgeNumericVariantTextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val badgeNumericVariantTextTracking: Float = 0.0f

    override val badgeNumericVariantTextWeight: Int = 500
  }
}
