/*
 * Supplies one fixed set of accessory design tokens: colour and animation objects built once per
 * instance, plus two nested classes that turn a SizeRamp into concrete sizes. Each scaled value is
 * a base integer times the factor that a twelve-entry MarketRamp returns for the given SizeRamp,
 * cut to an Int by toInt. Every stored value is computed once, when the nested object is built.
 * DimensionsImpl and TypographiesImpl each declare their own copies of the shared text ramps and
 * formulas, so the two agree only while both copies are edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Callers build DimensionsImpl and TypographiesImpl themselves with a SizeRamp; an instance of the
 * outer class holds only the light and dark colour sets and the animation set, each created once
 * in its initializer.
 */
class AccessoryCheckoutFlowLargeDesignTokensImpl : AccessoryDesignTokens {
  override val lightColors: AccessoryDesignTokens.Colors = LightColors()
  override val darkColors: AccessoryDesignTokens.Colors = DarkColors()
  override val animations: AccessoryDesignTokens.Animations = Animations()

  /**
   * Property initializers run top to bottom, so every ramp is declared above the value that reads
   * it. Moving a derived value above its ramp would call get on a field not yet assigned and throw
   * a NullPointerException. Values are fixed at construction, so a different SizeRamp needs a new
   * instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AccessoryDesignTokens.Dimensions {
    // The icon-variant sizes are plain constants, 40 and 24 at every size step.
    // accessoryLargeSizeIconHeight, by contrast, scales the same base 40 through a ramp.
    override val accessoryIconVariantLargeSizeHeight: Int = 40
    override val accessoryIconVariantLargeSizeWidth: Int = 40
    override val accessoryIconVariantMediumSizeHeight: Int = 24
    override val accessoryIconVariantMediumSizeWidth: Int = 24
    // Each ramp holds twelve factors, and get picks one for sizeRamp. This leading ramp rises from
    // 0.925 to 1.725, so base 42 spans 38 (42 × 0.925 = 38.85, truncated) to 72 (42 × 1.725 =
    // 72.45).
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.925f,
        0.95f,
        0.975f,
        1.0f,
        1.05f,
        1.1f,
        1.15f,
        1.2f,
        1.3f,
        1.425f,
        1.55f,
        1.725f
        )
    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.906f,
        0.938f,
        0.969f,
        1.0f,
        1.063f,
        1.125f,
        1.188f,
        1.25f,
        1.375f,
        1.5f,
        1.625f,
        1.75f
        )
    // The factors repeat (0.917 twice, then 1.0 three times), so neighbouring size steps can give
    // the same result. For example, 24 × 0.917 = 22.008, which becomes 22 at both of the lowest
    // two steps.
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
        )
    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
        )
    // The six large-size ramps share identical factors, and their last three entries are equal.
    // Height, width, icon and text therefore all stop growing at 1.938; the height tops out at 64
    // × 1.938 ≈ 124.03, which becomes 124.
    override val accessoryLargeSizeHeightRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.25f,
        1.5f,
        1.688f,
        1.938f,
        1.938f,
        1.938f
        )
    override val accessoryLargeSizeIconHeightRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.25f,
        1.5f,
        1.688f,
        1.938f,
        1.938f,
        1.938f
        )
    override val accessoryLargeSizeIconWidthRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.25f,
        1.5f,
        1.688f,
        1.938f,
        1.938f,
        1.938f
        )
    override val accessoryLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.25f,
        1.5f,
        1.688f,
        1.938f,
        1.938f,
        1.938f
        )
    override val accessoryLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.25f,
        1.5f,
        1.688f,
        1.938f,
        1.938f,
        1.938f
        )
    override val accessoryLargeSizeWidthRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.25f,
        1.5f,
        1.688f,
        1.938f,
        1.938f,
        1.938f
        )
    // The six medium-size ramps also share one set of factors. These stay flat at 1.0 for the
    // first four entries and are capped at 1.8 for the last three.
    override val accessoryMediumSizeHeightRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        1.8f,
        1.8f
        )
    override val accessoryMediumSizeIconHeightRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        1.8f,
        1.8f
        )
    override val accessoryMediumSizeIconWidthRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        1.8f,
        1.8f
        )
    override val accessoryMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        1.8f,
        1.8f
        )
    override val accessoryMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        1.8f,
        1.8f
        )
    override val accessoryMediumSizeWidthRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        1.8f,
        1.8f
        )
    // The radii are not scaled and stay at 6 whatever the SizeRamp.
    override val accessoryBackgroundRadius: Int = 6
    // Multiplying the ramp factor by the base and calling toInt truncates toward zero rather than
    // rounding. For the text size, factor 1.063 gives 28 × 1.063 = 29.764, which becomes 29.
    override val accessoryInitialsVariantLargeSizeTextLeading: Int = (accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp) * 42).toInt()
    override val accessoryInitialsVariantLargeSizeTextSize: Int = (accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()
    // Tracking (0f) and weight (500) are the same at every size step for both the initials and the
    // plain text.
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500
    override val accessoryInitialsVariantMediumSizeTextLeading: Int = (accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val accessoryInitialsVariantMediumSizeTextSize: Int = (accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500
    // Height and width use equal factors and the same base 64, so the large accessory stays
    // square. For example, factor 1.125 gives 72 by 72.
    override val accessoryLargeSizeHeight: Int = (accessoryLargeSizeHeightRamp.get(sizeRamp) * 64).toInt()
    // The icon scales with the same factors as the container but from base 40. At factor 1.125 it
    // is 45 inside a 72 container.
    override val accessoryLargeSizeIconHeight: Int = (accessoryLargeSizeIconHeightRamp.get(sizeRamp) * 40).toInt()
    override val accessoryLargeSizeIconWidth: Int = (accessoryLargeSizeIconWidthRamp.get(sizeRamp) * 40).toInt()
    override val accessoryLargeSizeRadius: Int = 6
    // Leading and text size share base 28 and equal factors, so for large text the leading always
    // equals the text size.
    override val accessoryLargeSizeTextLeading: Int = (accessoryLargeSizeTextLeadingRamp.get(sizeRamp) * 28).toInt()
    override val accessoryLargeSizeTextSize: Int = (accessoryLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()
    override val accessoryLargeSizeTextTracking: Float = 0f
    override val accessoryLargeSizeTextWeight: Int = 500
    override val accessoryLargeSizeWidth: Int = (accessoryLargeSizeWidthRamp.get(sizeRamp) * 64).toInt()
    // Medium height and width use equal factors and base 40, so the medium accessory is also
    // square. For example, factor 1.6 gives 64 by 64.
    override val accessoryMediumSizeHeight: Int = (accessoryMediumSizeHeightRamp.get(sizeRamp) * 40).toInt()
    override val accessoryMediumSizeIconHeight: Int = (accessoryMediumSizeIconHeightRamp.get(sizeRamp) * 24).toInt()
    override val accessoryMediumSizeIconWidth: Int = (accessoryMediumSizeIconWidthRamp.get(sizeRamp) * 24).toInt()
    override val accessoryMediumSizeRadius: Int = 6
    override val accessoryMediumSizeTextLeading: Int = (accessoryMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    // Text size and leading use different bases, 18 and 24. At factor 1.4 the size is 18 × 1.4 =
    // 25.2, which becomes 25, and the leading is 24 × 1.4 = 33.6, which becomes 33.
    override val accessoryMediumSizeTextSize: Int = (accessoryMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val accessoryMediumSizeTextTracking: Float = 0f
    override val accessoryMediumSizeTextWeight: Int = 500
    override val accessoryMediumSizeWidth: Int = (accessoryMediumSizeWidthRamp.get(sizeRamp) * 40).toInt()
  }

  /**
   * TypographiesImpl takes only sizeRamp. Its ramps and formulas repeat the text entries of
   * DimensionsImpl value for value, so for the same SizeRamp both classes report the same text
   * sizes; editing one copy does not change the other. The same declaration-order rule applies:
   * each ramp must stay above the value that reads it.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AccessoryDesignTokens.Typographies {
    override val accessoryInitialsVariantLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.925f,
        0.95f,
        0.975f,
        1.0f,
        1.05f,
        1.1f,
        1.15f,
        1.2f,
        1.3f,
        1.425f,
        1.55f,
        1.725f
        )
    override val accessoryInitialsVariantLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.906f,
        0.938f,
        0.969f,
        1.0f,
        1.063f,
        1.125f,
        1.188f,
        1.25f,
        1.375f,
        1.5f,
        1.625f,
        1.75f
        )
    override val accessoryInitialsVariantMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
        )
    override val accessoryInitialsVariantMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
        )
    override val accessoryLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.25f,
        1.5f,
        1.688f,
        1.938f,
        1.938f,
        1.938f
        )
    override val accessoryLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.25f,
        1.5f,
        1.688f,
        1.938f,
        1.938f,
        1.938f
        )
    override val accessoryMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        1.8f,
        1.8f
        )
    override val accessoryMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
        1.0f,
        1.0f,
        1.0f,
        1.0f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        1.8f,
        1.8f
        )
    /**
     * These formulas use the same bases as in DimensionsImpl: 42 and 28 for large initials, 24 and
     * 18 for medium initials.
     */
    override val accessoryInitialsVariantLargeSizeTextLeading: Int = (accessoryInitialsVariantLargeSizeTextLeadingRamp.get(sizeRamp) * 42).toInt()
    override val accessoryInitialsVariantLargeSizeTextSize: Int = (accessoryInitialsVariantLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()
    override val accessoryInitialsVariantLargeSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantLargeSizeTextWeight: Int = 500
    /**
     * Overrides only to call the interface's default getter. Having a get() body rather than an
     * initializer, it is recomputed on each read instead of being stored.
     */
    override val accessoryInitialsVariantLargeSizeText: TextStyleToken
      get() = super.accessoryInitialsVariantLargeSizeText
    override val accessoryInitialsVariantMediumSizeTextLeading: Int = (accessoryInitialsVariantMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val accessoryInitialsVariantMediumSizeTextSize: Int = (accessoryInitialsVariantMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val accessoryInitialsVariantMediumSizeTextTracking: Float = 0f
    override val accessoryInitialsVariantMediumSizeTextWeight: Int = 500
    override val accessoryInitialsVariantMediumSizeText: TextStyleToken
      get() = super.accessoryInitialsVariantMediumSizeText
    /**
     * Large text uses base 28 for both leading and size, so the two values stay equal at every
     * step.
     */
    override val accessoryLargeSizeTextLeading: Int = (accessoryLargeSizeTextLeadingRamp.get(sizeRamp) * 28).toInt()
    override val accessoryLargeSizeTextSize: Int = (accessoryLargeSizeTextSizeRamp.get(sizeRamp) * 28).toInt()
    override val accessoryLargeSizeTextTracking: Float = 0f
    override val accessoryLargeSizeTextWeight: Int = 500
    override val accessoryLargeSizeText: TextStyleToken
      get() = super.accessoryLargeSizeText
    /**
     * Medium text keeps leading above size at every step because of the bases 24 and 18. At the
     * 1.0 factors the values are 24 and 18.
     */
    override val accessoryMediumSizeTextLeading: Int = (accessoryMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val accessoryMediumSizeTextSize: Int = (accessoryMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()
    override val accessoryMediumSizeTextTracking: Float = 0f
    override val accessoryMediumSizeTextWeight: Int = 500
    override val accessoryMediumSizeText: TextStyleToken
      get() = super.accessoryMediumSizeText
    /**
     * Both medium styles, plain and initials, use the text family token. Both large styles use the
     * display family token.
     */
    override val accessoryMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val accessoryInitialsVariantMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val accessoryInitialsVariantLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
