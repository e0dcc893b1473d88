/*
 * Supplies one set of choice button design tokens: light and dark color objects, an animations
 * object, and two nested token classes for typography and dimensions. TypographiesImpl and
 * DimensionsImpl each take a SizeRamp and, while initializing, multiply a base value by the factor
 * that a MarketRamp returns for that sizeRamp, then truncate the result to Int. Weights, font
 * families, tracking, icon sizes and ring sizes are constants that ignore the sizeRamp. Every
 * property is a val computed once at construction, so a different sizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class holds only the color and animation objects. TypographiesImpl and DimensionsImpl
 * are nested without `inner`, so they keep no reference to an instance of this class and callers
 * construct them separately with their own SizeRamp.
 */
class ChoiceButtonCheckoutFlowLargeMonochromeDesignTokensImpl : ChoiceButtonDesignTokens {
  /**
   * Light and dark color sets are separate objects, each built by its own constructor call when
   * this class is instantiated, so callers choose between them by reading the matching property.
   */
  override val lightColors: ChoiceButtonDesignTokens.Colors = ChoiceButtonCheckoutFlowLargeMonochromeLightColors()
  override val darkColors: ChoiceButtonDesignTokens.Colors = ChoiceButtonCheckoutFlowLargeMonochromeDarkColors()
  /**
   * Built once per outer instance, like the two color properties above.
   */
  override val animations: ChoiceButtonDesignTokens.Animations = ChoiceButtonCheckoutFlowLargeMonochromeAnimations()

  /**
   * Computes text leading and size by scaling base values with the ramps below. Weights, font
   * families and tracking are constants. The text values match the ones DimensionsImpl computes,
   * because both classes use identical ramps and bases, so the same sizeRamp gives equal numbers
   * in both.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ChoiceButtonDesignTokens.Typographies {
    // Kotlin initializes properties in declaration order, so every ramp must stay above the Int
    // property that indexes it. If a computed value were moved above its ramp, the ramp would
    // still be null when read and construction would throw a NullPointerException.
    override val choiceButtonLargeSizeTextPrimaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.5f,
        x5Large = 1.75f,
        x6Large = 2.042f,
        x7Large = 2.375f
      )
    // Size factors rise with each step, from 0.813 at extraSmall to 3.00 at x7Large. With the base
    // of 18, extraSmall gives 18 * 0.813 = 14.634, which truncates to 14.
    override val choiceButtonLargeSizeTextPrimarySizeRamp =
      MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        medium = 0.938f,
        large = 1.00f,
        xLarge = 1.125f,
        x1Large = 1.25f,
        x2Large = 1.375f,
        x3Large = 1.50f,
        x4Large = 1.813f,
        x5Large = 2.188f,
        x6Large = 2.625f,
        x7Large = 3.00f
      )
    override val choiceButtonLargeSizeTextSecondaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.5f,
        x5Large = 1.75f,
        x6Large = 2.042f,
        x7Large = 2.375f
      )
    override val choiceButtonLargeSizeTextSecondarySizeRamp =
      MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        medium = 0.938f,
        large = 1.00f,
        xLarge = 1.125f,
        x1Large = 1.25f,
        x2Large = 1.375f,
        x3Large = 1.5f,
        x4Large = 1.813f,
        x5Large = 2.188f,
        x6Large = 2.625f,
        x7Large = 3.00f
      )
    override val choiceButtonMediumSizeTextPrimaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.5f,
        x5Large = 1.75f,
        x6Large = 2.042f,
        x7Large = 2.375f
      )
    override val choiceButtonMediumSizeTextPrimarySizeRamp =
      MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        medium = 0.938f,
        large = 1.00f,
        xLarge = 1.125f,
        x1Large = 1.25f,
        x2Large = 1.375f,
        x3Large = 1.5f,
        x4Large = 1.813f,
        x5Large = 2.188f,
        x6Large = 2.625f,
        x7Large = 3.00f
      )
    override val choiceButtonMediumSizeTextSecondaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.5f,
        x5Large = 1.75f,
        x6Large = 2.042f,
        x7Large = 2.375f
      )
    override val choiceButtonMediumSizeTextSecondarySizeRamp =
      MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        medium = 0.938f,
        large = 1.00f,
        xLarge = 1.125f,
        x1Large = 1.25f,
        x2Large = 1.375f,
        x3Large = 1.5f,
        x4Large = 1.813f,
        x5Large = 2.188f,
        x6Large = 2.625f,
        x7Large = 3.00f
      )
    // The small-size leading ramp repeats 1.091 at xLarge and x1Large, so both steps give 24 *
    // 1.091 = 26.184, truncated to 26, and the leading does not change between them.
    override val choiceButtonSmallSizeTextPrimaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        large = 1.00f,
        xLarge = 1.091f,
        x1Large = 1.091f,
        x2Large = 1.273f,
        x3Large = 1.455f,
        x4Large = 1.636f,
        x5Large = 1.818f,
        x6Large = 2.045f,
        x7Large = 2.455f
      )
    // extraSmall and small share 0.857, so the small size with base 16 is 16 * 0.857 = 13.712,
    // truncated to 13, at both steps.
    override val choiceButtonSmallSizeTextPrimarySizeRamp =
      MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        large = 1.00f,
        xLarge = 1.143f,
        x1Large = 1.286f,
        x2Large = 1.429f,
        x3Large = 1.571f,
        x4Large = 1.929f,
        x5Large = 2.286f,
        x6Large = 2.714f,
        x7Large = 3.214f
      )
    override val choiceButtonSmallSizeTextSecondaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        large = 1.00f,
        xLarge = 1.091f,
        x1Large = 1.091f,
        x2Large = 1.273f,
        x3Large = 1.455f,
        x4Large = 1.636f,
        x5Large = 1.818f,
        x6Large = 2.045f,
        x7Large = 2.455f
      )
    override val choiceButtonSmallSizeTextSecondarySizeRamp =
      MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        large = 1.00f,
        xLarge = 1.143f,
        x1Large = 1.286f,
        x2Large = 1.429f,
        x3Large = 1.571f,
        x4Large = 1.929f,
        x5Large = 2.286f,
        x6Large = 2.714f,
        x7Large = 3.214f
      )
    // The indexed ramp returns the factor chosen by sizeRamp and toInt truncates toward zero. If
    // that factor is the x3Large value 1.333, the result is 24 * 1.333 = 31.992, which gives 31,
    // not 32.
    override val choiceButtonLargeSizeTextPrimaryLeading: Int =
      (24f * choiceButtonLargeSizeTextPrimaryLeadingRamp[sizeRamp]).toInt()
    // Truncation can drop nearly a whole unit: at the medium factor 0.938 this gives 18 * 0.938 =
    // 16.884, which becomes 16.
    override val choiceButtonLargeSizeTextPrimarySize: Int =
      (18f * choiceButtonLargeSizeTextPrimarySizeRamp[sizeRamp]).toInt()
    // Primary text uses weight 500 and secondary text uses 400 at every size, whatever the
    // sizeRamp.
    override val choiceButtonLargeSizeTextPrimaryWeight: Int = 500
    override val choiceButtonLargeSizeTextSecondaryLeading: Int =
      (24f * choiceButtonLargeSizeTextSecondaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonLargeSizeTextSecondarySize: Int =
      (18f * choiceButtonLargeSizeTextSecondarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonLargeSizeTextSecondaryWeight: Int = 400
    override val choiceButtonMediumSizeTextPrimaryLeading: Int =
      (24f * choiceButtonMediumSizeTextPrimaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeTextPrimarySize: Int =
      (18f * choiceButtonMediumSizeTextPrimarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeTextPrimaryWeight: Int = 500
    override val choiceButtonMediumSizeTextSecondaryLeading: Int =
      (24f * choiceButtonMediumSizeTextSecondaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeTextSecondarySize: Int =
      (18f * choiceButtonMediumSizeTextSecondarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeTextSecondaryWeight: Int = 400
    // The small size uses the same leading base of 24 as the other sizes but a different ramp, so
    // at the medium factor 0.909 it gives 21.816, truncated to 21, while the large and medium
    // sizes give 24.
    override val choiceButtonSmallSizeTextPrimaryLeading: Int =
      (24f * choiceButtonSmallSizeTextPrimaryLeadingRamp[sizeRamp]).toInt()
    // Small-size text starts from a base of 16 rather than 18.
    override val choiceButtonSmallSizeTextPrimarySize: Int =
      (16f * choiceButtonSmallSizeTextPrimarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonSmallSizeTextPrimaryWeight: Int = 500
    override val choiceButtonSmallSizeTextSecondaryLeading: Int =
      (24f * choiceButtonSmallSizeTextSecondaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonSmallSizeTextSecondarySize: Int =
      (16f * choiceButtonSmallSizeTextSecondarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonSmallSizeTextSecondaryWeight: Int = 400
    // All six font family tokens are the same constant, so this class does not vary the font by
    // size or by primary and secondary text.
    override val choiceButtonSmallSizeTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val choiceButtonSmallSizeTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val choiceButtonMediumSizeTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val choiceButtonMediumSizeTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val choiceButtonLargeSizeTextPrimaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val choiceButtonLargeSizeTextSecondaryFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    // Tracking is 0.0 for all six text styles and is not scaled by the sizeRamp.
    override val choiceButtonLargeSizeTextPrimaryTracking: Float = 0.0f
    override val choiceButtonLargeSizeTextSecondaryTracking: Float = 0.0f
    override val choiceButtonMediumSizeTextPrimaryTracking: Float = 0.0f
    override val choiceButtonMediumSizeTextSecondaryTracking: Float = 0.0f
    override val choiceButtonSmallSizeTextPrimaryTracking: Float = 0.0f
    override val choiceButtonSmallSizeTextSecondaryTracking: Float = 0.0f
  }

  /**
   * Computes spacing, padding, minimum heights and text metrics for the three button sizes from
   * sizeRamp, using the same multiply-then-truncate pattern as TypographiesImpl. Among the
   * constructor values, only sizeRamp is read by the initializers shown here. The ramps must be
   * declared above the Int values that read them, for the same initialization-order reason as in
   * TypographiesImpl.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ChoiceButtonDesignTokens.Dimensions {
    /**
     * In every ramp in this file the large factor is 1.00, so at that step each computed value
     * equals its base. In this ramp, extraSmall through medium share 0.75 and x1Large upward share
     * 1.5, so spacing takes only three distinct values.
     */
    override val choiceButtonLargeSizeContentSpacingRamp =
      MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.5f,
        x2Large = 1.5f,
        x3Large = 1.5f,
        x4Large = 1.5f,
        x5Large = 1.5f,
        x6Large = 1.5f,
        x7Large = 1.5f
      )
    /**
     * This ramp has three plateaus: 0.8 below large, 1.00 at large and xLarge, and 1.2 from
     * x1Large up. With base 20 the padding is 20 at large and xLarge.
     */
    override val choiceButtonLargeSizeHorizontalPaddingRamp =
      MarketRamp(
        extraSmall = 0.8f,
        small = 0.8f,
        medium = 0.8f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.2f,
        x2Large = 1.2f,
        x3Large = 1.2f,
        x4Large = 1.2f,
        x5Large = 1.2f,
        x6Large = 1.2f,
        x7Large = 1.2f
      )
    /**
     * The icon height and width below are fixed at 24 and do not read this ramp. The ramp is
     * exposed through the interface.
     */
    override val choiceButtonLargeSizeIconRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.500f,
        x5Large = 1.667f,
        x6Large = 1.833f,
        x7Large = 2.000f
      )
    /**
     * Large minimum height is 64 scaled by this ramp. For example, extraSmall and small give 64 *
     * 0.875 = 56 and medium gives 64 * 0.938 = 60.032, which truncates to 60.
     */
    override val choiceButtonLargeSizeMinimumHeightRamp =
      MarketRamp(
        extraSmall = 0.875f,
        small = 0.875f,
        medium = 0.938f,
        large = 1.00f,
        xLarge = 1.125f,
        x1Large = 1.25f,
        x2Large = 1.25f,
        x3Large = 1.50f,
        x4Large = 1.688f,
        x5Large = 1.938f,
        x6Large = 2.188f,
        x7Large = 2.313f
      )
    /**
     * These four text ramps match the ones in TypographiesImpl value for value. The Int results
     * below use the same bases, so both classes report the same leading and size for a given
     * sizeRamp.
     */
    override val choiceButtonLargeSizeTextPrimaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.5f,
        x5Large = 1.75f,
        x6Large = 2.042f,
        x7Large = 2.375f
      )
    override val choiceButtonLargeSizeTextPrimarySizeRamp =
      MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        medium = 0.938f,
        large = 1.00f,
        xLarge = 1.125f,
        x1Large = 1.25f,
        x2Large = 1.375f,
        x3Large = 1.50f,
        x4Large = 1.813f,
        x5Large = 2.188f,
        x6Large = 2.625f,
        x7Large = 3.00f
      )
    override val choiceButtonLargeSizeTextSecondaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.5f,
        x5Large = 1.75f,
        x6Large = 2.042f,
        x7Large = 2.375f
      )
    override val choiceButtonLargeSizeTextSecondarySizeRamp =
      MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        medium = 0.938f,
        large = 1.00f,
        xLarge = 1.125f,
        x1Large = 1.25f,
        x2Large = 1.375f,
        x3Large = 1.5f,
        x4Large = 1.813f,
        x5Large = 2.188f,
        x6Large = 2.625f,
        x7Large = 3.00f
      )
    /**
     * Large vertical padding uses the same factors and the same base of 20 as large horizontal
     * padding, so the two are always equal.
     */
    override val choiceButtonLargeSizeVerticalPaddingRamp =
      MarketRamp(
        extraSmall = 0.8f,
        small = 0.8f,
        medium = 0.8f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.2f,
        x2Large = 1.2f,
        x3Large = 1.2f,
        x4Large = 1.2f,
        x5Large = 1.2f,
        x6Large = 1.2f,
        x7Large = 1.2f
      )
    /**
     * The content spacing ramps for all three sizes hold the same factors, and all three use a
     * base of 8, so spacing does not differ by button size.
     */
    override val choiceButtonMediumSizeContentSpacingRamp =
      MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.5f,
        x2Large = 1.5f,
        x3Large = 1.5f,
        x4Large = 1.5f,
        x5Large = 1.5f,
        x6Large = 1.5f,
        x7Large = 1.5f
      )
    /**
     * Medium horizontal padding steps from 0.75 to 1.00 to 1.25. With base 16 the padding is 12,
     * 16 or 20, and all of these are exact, so truncation has no effect.
     */
    override val choiceButtonMediumSizeHorizontalPaddingRamp =
      MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.25f,
        x2Large = 1.25f,
        x3Large = 1.25f,
        x4Large = 1.25f,
        x5Large = 1.25f,
        x6Large = 1.25f,
        x7Large = 1.25f
      )
    override val choiceButtonMediumSizeIconRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.500f,
        x5Large = 1.667f,
        x6Large = 1.833f,
        x7Large = 2.000f
      )
    /**
     * Medium minimum height is 48 scaled by this ramp. Below large the factor 0.833 gives 48 *
     * 0.833 = 39.984, which truncates to 39 rather than 40.
     */
    override val choiceButtonMediumSizeMinimumHeightRamp =
      MarketRamp(
        extraSmall = 0.833f,
        small = 0.833f,
        medium = 0.833f,
        large = 1.00f,
        xLarge = 1.167f,
        x1Large = 1.333f,
        x2Large = 1.333f,
        x3Large = 1.333f,
        x4Large = 1.500f,
        x5Large = 1.750f,
        x6Large = 1.917f,
        x7Large = 2.167f
      )
    override val choiceButtonMediumSizeTextPrimaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.5f,
        x5Large = 1.75f,
        x6Large = 2.042f,
        x7Large = 2.375f
      )
    override val choiceButtonMediumSizeTextPrimarySizeRamp =
      MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        medium = 0.938f,
        large = 1.00f,
        xLarge = 1.125f,
        x1Large = 1.25f,
        x2Large = 1.375f,
        x3Large = 1.50f,
        x4Large = 1.813f,
        x5Large = 2.188f,
        x6Large = 2.625f,
        x7Large = 3.00f
      )
    override val choiceButtonMediumSizeTextSecondaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.5f,
        x5Large = 1.75f,
        x6Large = 2.042f,
        x7Large = 2.375f
      )
    override val choiceButtonMediumSizeTextSecondarySizeRamp =
      MarketRamp(
        extraSmall = 0.813f,
        small = 0.875f,
        medium = 0.938f,
        large = 1.00f,
        xLarge = 1.125f,
        x1Large = 1.25f,
        x2Large = 1.375f,
        x3Large = 1.5f,
        x4Large = 1.813f,
        x5Large = 2.188f,
        x6Large = 2.625f,
        x7Large = 3.00f
      )
    /**
     * With base 12, the factor 0.667 gives 8.004, truncated to 8, and 1.333 gives 15.996,
     * truncated to 15, so the top plateau is 15, not 16.
     */
    override val choiceButtonMediumSizeVerticalPaddingRamp =
      MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.333f,
        x2Large = 1.333f,
        x3Large = 1.333f,
        x4Large = 1.333f,
        x5Large = 1.333f,
        x6Large = 1.333f,
        x7Large = 1.333f
      )
    /**
     * Same factors as the large and medium content spacing ramps.
     */
    override val choiceButtonSmallSizeContentSpacingRamp =
      MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.5f,
        x2Large = 1.5f,
        x3Large = 1.5f,
        x4Large = 1.5f,
        x5Large = 1.5f,
        x6Large = 1.5f,
        x7Large = 1.5f
      )
    /**
     * Small horizontal padding uses base 12 with the same factors as medium vertical padding, so
     * the results are again 8, 12 or 15.
     */
    override val choiceButtonSmallSizeHorizontalPaddingRamp =
      MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.333f,
        x2Large = 1.333f,
        x3Large = 1.333f,
        x4Large = 1.333f,
        x5Large = 1.333f,
        x6Large = 1.333f,
        x7Large = 1.333f
      )
    override val choiceButtonSmallSizeIconRamp =
      MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.167f,
        x2Large = 1.167f,
        x3Large = 1.333f,
        x4Large = 1.500f,
        x5Large = 1.667f,
        x6Large = 1.833f,
        x7Large = 2.000f
      )
    /**
     * Unlike the other minimum height ramps, this one never drops below 1.00, so the small minimum
     * height stays at 40 from extraSmall through large and only grows from xLarge up.
     */
    override val choiceButtonSmallSizeMinimumHeightRamp =
      MarketRamp(
        extraSmall = 1.00f,
        small = 1.00f,
        medium = 1.00f,
        large = 1.00f,
        xLarge = 1.20f,
        x1Large = 1.4f,
        x2Large = 1.4f,
        x3Large = 1.4f,
        x4Large = 1.6f,
        x5Large = 1.8f,
        x6Large = 2.1f,
        x7Large = 2.3f
      )
    override val choiceButtonSmallSizeTextPrimaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        large = 1.00f,
        xLarge = 1.091f,
        x1Large = 1.091f,
        x2Large = 1.273f,
        x3Large = 1.455f,
        x4Large = 1.636f,
        x5Large = 1.818f,
        x6Large = 2.045f,
        x7Large = 2.455f
      )
    override val choiceButtonSmallSizeTextPrimarySizeRamp =
      MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        large = 1.00f,
        xLarge = 1.143f,
        x1Large = 1.286f,
        x2Large = 1.429f,
        x3Large = 1.571f,
        x4Large = 1.929f,
        x5Large = 2.286f,
        x6Large = 2.714f,
        x7Large = 3.214f
      )
    override val choiceButtonSmallSizeTextSecondaryLeadingRamp =
      MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        large = 1.00f,
        xLarge = 1.091f,
        x1Large = 1.091f,
        x2Large = 1.273f,
        x3Large = 1.455f,
        x4Large = 1.636f,
        x5Large = 1.818f,
        x6Large = 2.045f,
        x7Large = 2.455f
      )
    override val choiceButtonSmallSizeTextSecondarySizeRamp =
      MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        large = 1.00f,
        xLarge = 1.143f,
        x1Large = 1.286f,
        x2Large = 1.429f,
        x3Large = 1.571f,
        x4Large = 1.929f,
        x5Large = 2.286f,
        x6Large = 2.714f,
        x7Large = 3.214f
      )
    /**
     * With base 8 this gives 6 below large, 8 at large and xLarge, and 12 from x1Large up, all
     * without fractional parts.
     */
    override val choiceButtonSmallSizeVerticalPaddingRamp =
      MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        large = 1.00f,
        xLarge = 1.00f,
        x1Large = 1.5f,
        x2Large = 1.5f,
        x3Large = 1.5f,
        x4Large = 1.5f,
        x5Large = 1.5f,
        x6Large = 1.5f,
        x7Large = 1.5f
      )
    /**
     * The border radius and the two focus ring sizes are constants that do not change with the
     * sizeRamp.
     */
    override val choiceButtonBorderRadius: Int = 12
    override val choiceButtonFocusRingBorderSize: Int = 2
    override val choiceButtonFocusRingBufferSize: Int = 2
    /**
     * Every ramp-based value follows one pattern: a base, times the factor the ramp returns for
     * sizeRamp, truncated toward zero by toInt. At large and xLarge this gives 8.
     */
    override val choiceButtonLargeSizeContentSpacing: Int =
      (8f * choiceButtonLargeSizeContentSpacingRamp[sizeRamp]).toInt()
    /**
     * The base of 20 for large padding is higher than 16 for medium and 12 for small, so the
     * padding base shrinks with button size.
     */
    override val choiceButtonLargeSizeHorizontalPadding: Int =
      (20f * choiceButtonLargeSizeHorizontalPaddingRamp[sizeRamp]).toInt()
    /**
     * The icon height and width are 24 for all three button sizes and are not scaled, so icons do
     * not grow with text at larger sizeRamp steps.
     */
    override val choiceButtonLargeSizeIconHeight: Int = 24
    override val choiceButtonLargeSizeIconWidth: Int = 24
    /**
     * The base is an Int, so it is multiplied by the Float factor as a Float before toInt
     * truncates the product.
     */
    override val choiceButtonLargeSizeMinimumHeight: Int =
      (64 * choiceButtonLargeSizeMinimumHeightRamp[sizeRamp]).toInt()
    /**
     * These text metrics use the same ramps and bases as TypographiesImpl, so both classes agree
     * for the same sizeRamp.
     */
    override val choiceButtonLargeSizeTextPrimaryLeading: Int =
      (24f * choiceButtonLargeSizeTextPrimaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonLargeSizeTextPrimarySize: Int =
      (18f * choiceButtonLargeSizeTextPrimarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonLargeSizeTextPrimaryWeight: Int = 500
    override val choiceButtonLargeSizeTextSecondaryLeading: Int =
      (24f * choiceButtonLargeSizeTextSecondaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonLargeSizeTextSecondarySize: Int =
      (18f * choiceButtonLargeSizeTextSecondarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonLargeSizeTextSecondaryWeight: Int = 400
    /**
     * Large vertical padding reads its own ramp, but that ramp and its base match the horizontal
     * padding, so the two stay equal.
     */
    override val choiceButtonLargeSizeVerticalPadding: Int =
      (20f * choiceButtonLargeSizeVerticalPaddingRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeContentSpacing: Int =
      (8f * choiceButtonMediumSizeContentSpacingRamp[sizeRamp]).toInt()
    /**
     * For medium, the horizontal base of 16 is larger than the vertical base of 12, so medium
     * buttons are padded more at the sides than at the top and bottom.
     */
    override val choiceButtonMediumSizeHorizontalPadding: Int =
      (16f * choiceButtonMediumSizeHorizontalPaddingRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeIconHeight: Int = 24
    override val choiceButtonMediumSizeIconWidth: Int = 24
    /**
     * Medium minimum height has base 48, between 64 for large and 40 for small. At large it is
     * exactly 48.
     */
    override val choiceButtonMediumSizeMinimumHeight: Int =
      (48 * choiceButtonMediumSizeMinimumHeightRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeTextPrimaryLeading: Int =
      (24f * choiceButtonMediumSizeTextPrimaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeTextPrimarySize: Int =
      (18f * choiceButtonMediumSizeTextPrimarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeTextPrimaryWeight: Int = 500
    override val choiceButtonMediumSizeTextSecondaryLeading: Int =
      (24f * choiceButtonMediumSizeTextSecondaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeTextSecondarySize: Int =
      (18f * choiceButtonMediumSizeTextSecondarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonMediumSizeTextSecondaryWeight: Int = 400
    /**
     * Medium vertical padding has base 12. Through its ramp it takes the values 8, 12 or 15, as
     * traced at the ramp above.
     */
    override val choiceButtonMediumSizeVerticalPadding: Int =
      (12f * choiceButtonMediumSizeVerticalPaddingRamp[sizeRamp]).toInt()
    override val choiceButtonMinimumWidthMultipler: Float = 1.5f
    /**
     * A fixed factor that is not read from any ramp, so it is 1.5 for every sizeRamp.
     */
    override val choiceButtonMinimumWidthMultiplier: Float = 1.5f
    override val choiceButtonSmallSizeContentSpacing: Int =
      (8f * choiceButtonSmallSizeContentSpacingRamp[sizeRamp]).toInt()
    /**
     * For small buttons the horizontal base is 12 and the vertical base is 8, so at large the
     * padding is 12 by 8.
     */
    override val choiceButtonSmallSizeHorizontalPadding: Int =
      (12f * choiceButtonSmallSizeHorizontalPaddingRamp[sizeRamp]).toInt()
    override val choiceButtonSmallSizeIconHeight: Int = 24
    override val choiceButtonSmallSizeIconWidth: Int = 24
    /**
     * Because the small minimum height ramp holds 1.00 through large, this value is 40 for the
     * lower five steps.
     */
    override val choiceButtonSmallSizeMinimumHeight: Int =
      (40 * choiceButtonSmallSizeMinimumHeightRamp[sizeRamp]).toInt()
    override val choiceButtonSmallSizeTextPrimaryLeading: Int =
      (24f * choiceButtonSmallSizeTextPrimaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonSmallSizeTextPrimarySize: Int =
      (16f * choiceButtonSmallSizeTextPrimarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonSmallSizeTextPrimaryWeight: Int = 500
    override val choiceButtonSmallSizeTextSecondaryLeading: Int =
      (24f * choiceButtonSmallSizeTextSecondaryLeadingRamp[sizeRamp]).toInt()
    override val choiceButtonSmallSizeTextSecondarySize: Int =
      (16f * choiceButtonSmallSizeTextSecondarySizeRamp[sizeRamp]).toInt()
    override val choiceButtonSmallSizeTextSecondaryWeight: Int = 400
    /**
     * Small vertical padding has base 8 and reaches 12 at the top plateau, where the factor is
     * 1.5.
     */
    override val choiceButtonSmallSizeVerticalPadding: Int =
      (8f * choiceButtonSmallSizeVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * These six tracking values are the same zero constants that TypographiesImpl declares.
     */
    override val choiceButtonLargeSizeTextPrimaryTracking: Float = 0.0f
    override val choiceButtonLargeSizeTextSecondaryTracking: Float = 0.0f
    override val choiceButtonMediumSizeTextPrimaryTracking: Float = 0.0f
    override val choiceButtonMediumSizeTextSecondaryTracking: Float = 0.0f
    override val choiceButtonSmallSizeTextPrimaryTracking: Float = 0.0f
    override val choiceButtonSmallSizeTextSecondaryTracking: Float = 0.0f
  }
}
