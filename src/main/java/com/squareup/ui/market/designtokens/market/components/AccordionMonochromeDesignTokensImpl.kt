/*
 * Supplies the monochrome accordion tokens: light colors, dark colors and animations built when
 * the object is constructed, plus two nested classes that turn a SizeRamp into concrete sizes.
 * Each scalable token pairs a twelve-entry MarketRamp of factors with a fixed base. Its Int field
 * takes the factor that get(sizeRamp) returns, multiplies it by the base and truncates with toInt,
 * once, at construction. Small, Medium and Large reuse the Heading10, Heading20 and Heading30
 * numbers. TypographiesImpl repeats DimensionsImpl's text ramps and bases, so every copy must
 * change together for the variants and both classes to stay in agreement.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Each instance owns one set of color and animation objects for its whole life. Sizes are not held
 * here but in DimensionsImpl and TypographiesImpl. This class never constructs those, and each of
 * them takes its own SizeRamp.
 */
public class AccordionMonochromeDesignTokensImpl : AccordionDesignTokens {
  /**
   * These initializers run inside the constructor. Creating this token object therefore also
   * creates both color sets and the animations, even when a caller reads only one of them.
   */
  override val lightColors: AccordionDesignTokens.Colors = AccordionMonochromeDesignTokensImplLightColors()
  override val darkColors: AccordionDesignTokens.Colors = AccordionMonochromeDesignTokensImplDarkColors()
  override val animations: AccordionDesignTokens.Animations = AccordionMonochromeDesignTokensImplAnimations()
  /**
   * Every field is a val computed in the constructor, so an instance stays bound to the SizeRamp
   * it was given; a different ramp needs a new DimensionsImpl. Kotlin runs property initializers
   * top to bottom, which is why all ramps are declared before the Int fields that read them. If a
   * derived field moved above its ramp, it would read the ramp before assignment and fail with a
   * NullPointerException at construction. The largeSmall entry is 1.0 in every ramp here, so when
   * get returns that entry each field equals its base.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : AccordionDesignTokens.Dimensions {
    // Holds 1.0 from mobileSmall through largeMedium and rises to 1.25 at largeLarge and
    // xlargeSmall. After that it climbs by 0.25 per class to 2.5 at xxlargeLarge.
    override val accordionHeading10VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.75f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.25f,
          xxlargeLarge = 2.5f,
    )

    // Read by accordionHeading10VariantContentSpacing with base 16: 0.75 gives 12, 1.0 gives 16
    // and 1.25 gives 20. The factor stops at 1.25 from largeLarge on, so the spacing stays 20 up
    // to xxlargeLarge.
    override val accordionHeading10VariantContentSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.25f,
          xxlargeSmall = 1.25f,
          xxlargeMedium = 1.25f,
          xxlargeLarge = 1.25f,
    )

    // Has the same twelve values as the collapsed-phase icon ramp. Keeping them equal lets the
    // icon scale the same way in both phases wherever these ramps are read.
    override val accordionHeading10VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.75f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.25f,
          xxlargeLarge = 2.5f,
    )

    // Feeds the base-8 expanded phase spacing: 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12. It
    // jumps from 1.0 at largeMedium straight to 1.5 at largeLarge and holds there, while content
    // spacing caps at 1.25.
    override val accordionHeading10VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.5f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.5f,
          xxlargeMedium = 1.5f,
          xxlargeLarge = 1.5f,
    )

    // With base 48 the truncation is visible: 0.833 × 48 is 39.984, which toInt cuts to 39, not
    // 40. Further up, 1.167 gives 56.016 and so 56, 1.333 gives 63.984 and so 63, and 2.167 gives
    // 104.
    override val accordionHeading10VariantMinimumHeightRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.833f,
          mobileMedium = 0.833f,
          mobileLarge = 0.833f,
          largeSmall = 1.0f,
          largeMedium = 1.167f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.75f,
          xxlargeMedium = 1.917f,
          xxlargeLarge = 2.167f,
    )

    // Uses only whole factors, 1.0 through xlargeSmall and 2.0 from xlargeMedium on. With base 1
    // the separator is exactly 1 or 2, and truncation never changes it.
    override val accordionHeading10VariantSeparatorSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.0f,
          xlargeSmall = 1.0f,
          xlargeMedium = 2.0f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.0f,
    )

    // Base 18: 0.889 gives 16.002 and so 16, 1.222 gives 21.996 and so 21, and 2.556 gives 46.008
    // and so 46. A product just under a whole number loses almost a full unit to toInt.
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.889f,
          mobileMedium = 0.889f,
          mobileLarge = 0.889f,
          largeSmall = 1.0f,
          largeMedium = 1.222f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.556f,
          xlargeLarge = 1.778f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.222f,
          xxlargeLarge = 2.556f,
    )

    // Base 12: the three mobile classes share 0.917, which gives 11.004 and so 11. 1.333 gives
    // 15.996 and so 15, and 3.25 gives 39.
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 0.917f,
          largeSmall = 1.0f,
          largeMedium = 1.167f,
          largeLarge = 1.333f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.667f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.417f,
          xxlargeMedium = 2.833f,
          xxlargeLarge = 3.25f,
    )

    // Base 22: 0.818 gives 17.996 and truncates to 17. largeMedium and largeLarge both hold 1.091,
    // so both get 24.
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.818f,
          mobileMedium = 0.818f,
          mobileLarge = 0.909f,
          largeSmall = 1.0f,
          largeMedium = 1.091f,
          largeLarge = 1.091f,
          xlargeSmall = 1.182f,
          xlargeMedium = 1.273f,
          xlargeLarge = 1.591f,
          xxlargeSmall = 1.818f,
          xxlargeMedium = 2.091f,
          xxlargeLarge = 2.455f,
    )

    // Base 14: 0.857 gives 11.998 and truncates to 11, and 0.929 gives 13. 1.571 gives 21.994 and
    // so 21, and 3.286 gives 46.
    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.857f,
          mobileMedium = 0.857f,
          mobileLarge = 0.929f,
          largeSmall = 1.0f,
          largeMedium = 1.143f,
          largeLarge = 1.286f,
          xlargeSmall = 1.429f,
          xlargeMedium = 1.571f,
          xlargeLarge = 2.071f,
          xxlargeSmall = 2.429f,
          xxlargeMedium = 2.786f,
          xxlargeLarge = 3.286f,
    )

    // Base 12: 0.667 gives 8.004 and so 8. 1.333 gives 15.996, which toInt makes 15, and that
    // value holds from largeLarge to xxlargeLarge.
    override val accordionHeading10VariantVerticalPaddingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.667f,
          mobileMedium = 0.667f,
          mobileLarge = 0.667f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.333f,
          xxlargeSmall = 1.333f,
          xxlargeMedium = 1.333f,
          xxlargeLarge = 1.333f,
    )

    // Starts at 0.917 for mobileSmall and mobileMedium, where Heading10 starts at 1.0. It reaches
    // 1.0 at mobileLarge and tops out at 2.0 instead of 2.5.
    override val accordionHeading20VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.667f,
          xxlargeMedium = 1.833f,
          xxlargeLarge = 2.0f,
    )

    // Uses the same factors and the same base 16 as Heading10's content spacing, so both variants
    // get 12, 16 or 20 at the same size classes.
    override val accordionHeading20VariantContentSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.25f,
          xxlargeSmall = 1.25f,
          xxlargeMedium = 1.25f,
          xxlargeLarge = 1.25f,
    )

    // Matches the collapsed-phase icon ramp above value for value.
    override val accordionHeading20VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.667f,
          xxlargeMedium = 1.833f,
          xxlargeLarge = 2.0f,
    )

    // Identical to Heading10's expanded phase spacing ramp; with base 8 it yields 6, 8 or 12.
    override val accordionHeading20VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.5f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.5f,
          xxlargeMedium = 1.5f,
          xxlargeLarge = 1.5f,
    )

    // Base 64: 0.875 gives exactly 56, 0.938 gives 60.032 and so 60, 1.688 gives 108, and 2.313
    // gives 148. mobileLarge has its own factor here, whereas Heading10's minimum height gives it
    // the same factor as the other mobile classes.
    override val accordionHeading20VariantMinimumHeightRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.875f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.125f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.688f,
          xxlargeSmall = 1.938f,
          xxlargeMedium = 2.188f,
          xxlargeLarge = 2.313f,
    )

    // Follows the same 1-or-2 separator steps as every other variant in this class.
    override val accordionHeading20VariantSeparatorSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.0f,
          xlargeSmall = 1.0f,
          xlargeMedium = 2.0f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.0f,
    )

    // Base 22: 0.818 gives 17, 1.273 gives 28.006 and so 28, and 2.455 gives 54.01 and so 54.
    // Against Heading10's text leading ramp, which uses the same base, it differs only at
    // xlargeSmall, xlargeMedium, xlargeLarge and xxlargeMedium.
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.818f,
          mobileMedium = 0.818f,
          mobileLarge = 0.909f,
          largeSmall = 1.0f,
          largeMedium = 1.091f,
          largeLarge = 1.091f,
          xlargeSmall = 1.273f,
          xlargeMedium = 1.455f,
          xlargeLarge = 1.636f,
          xxlargeSmall = 1.818f,
          xxlargeMedium = 2.045f,
          xxlargeLarge = 2.455f,
    )

    // Base 14: 1.929 gives 27.006 and so 27, and 3.214 gives 44.996 and so 44. Up to xlargeMedium
    // it equals Heading10's text size ramp; from xlargeLarge on it runs lower.
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.857f,
          mobileMedium = 0.857f,
          mobileLarge = 0.929f,
          largeSmall = 1.0f,
          largeMedium = 1.143f,
          largeLarge = 1.286f,
          xlargeSmall = 1.429f,
          xlargeMedium = 1.571f,
          xlargeLarge = 1.929f,
          xxlargeSmall = 2.286f,
          xxlargeMedium = 2.714f,
          xxlargeLarge = 3.214f,
    )

    // Base 26, with a different factor at every size class: 0.769 gives 19.994 and so 19, 0.846
    // gives 21, 0.923 gives 23, and 2.308 gives 60.
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.769f,
          mobileMedium = 0.846f,
          mobileLarge = 0.923f,
          largeSmall = 1.0f,
          largeMedium = 1.077f,
          largeLarge = 1.154f,
          xlargeSmall = 1.231f,
          xlargeMedium = 1.308f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.769f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.308f,
    )

    // Base 19: mobileMedium's 0.895 gives 17.005 and mobileLarge's 0.947 gives 17.993, so both
    // truncate to 17 despite different factors. 1.421 gives 26.999 and so 26, and 2.632 gives 50.
    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.842f,
          mobileMedium = 0.895f,
          mobileLarge = 0.947f,
          largeSmall = 1.0f,
          largeMedium = 1.105f,
          largeLarge = 1.211f,
          xlargeSmall = 1.316f,
          xlargeMedium = 1.421f,
          xlargeLarge = 1.737f,
          xxlargeSmall = 2.053f,
          xxlargeMedium = 2.316f,
          xxlargeLarge = 2.632f,
    )

    // Base 16: 0.75 gives 12, 1.0 gives 16 and 1.25 gives 20. All three products are exact, so
    // truncation never drops a unit here.
    override val accordionHeading20VariantVerticalPaddingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.25f,
          xxlargeSmall = 1.25f,
          xxlargeMedium = 1.25f,
          xxlargeLarge = 1.25f,
    )

    // Carries the same values as Heading20's collapsed-phase icon ramp.
    override val accordionHeading30VariantCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.667f,
          xxlargeMedium = 1.833f,
          xxlargeLarge = 2.0f,
    )

    // Content spacing uses this same ramp in all six variants, always with base 16.
    override val accordionHeading30VariantContentSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.25f,
          xxlargeSmall = 1.25f,
          xxlargeMedium = 1.25f,
          xxlargeLarge = 1.25f,
    )

    // Equal to the collapsed-phase ramp just above.
    override val accordionHeading30VariantExpandedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.667f,
          xxlargeMedium = 1.833f,
          xxlargeLarge = 2.0f,
    )

    // Expanded phase spacing uses this ramp and base 8 in all six variants.
    override val accordionHeading30VariantExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.5f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.5f,
          xxlargeMedium = 1.5f,
          xxlargeLarge = 1.5f,
    )

    // Uses one-decimal factors with base 80: 1.0 gives 80, 1.6 gives 128, 1.75 gives 140 and 1.95
    // gives 156. The largest step, 0.3, falls between largeSmall and largeMedium.
    override val accordionHeading30VariantMinimumHeightRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.9f,
          mobileMedium = 0.9f,
          mobileLarge = 0.9f,
          largeSmall = 1.0f,
          largeMedium = 1.3f,
          largeLarge = 1.4f,
          xlargeSmall = 1.4f,
          xlargeMedium = 1.6f,
          xlargeLarge = 1.75f,
          xxlargeSmall = 1.85f,
          xxlargeMedium = 1.95f,
          xxlargeLarge = 2.05f,
    )

    // Separator steps match the other variants.
    override val accordionHeading30VariantSeparatorSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.0f,
          xlargeSmall = 1.0f,
          xlargeMedium = 2.0f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.0f,
    )

    // Base 24: 0.917 gives 22.008 and so 22, and 1.333 gives 31.992 and so 31. 2.042 gives 49, and
    // 2.375 gives exactly 57.
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.75f,
          xxlargeMedium = 2.042f,
          xxlargeLarge = 2.375f,
    )

    // Base 16: all twelve factors differ, so the side text sizes run 13, 14, 15, 16, 18, 20, 22,
    // 24, 29, 35, 42 and 48. 0.813 and 1.813 lose their 0.008 to truncation.
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.813f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.125f,
          largeLarge = 1.25f,
          xlargeSmall = 1.375f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.813f,
          xxlargeSmall = 2.188f,
          xxlargeMedium = 2.625f,
          xxlargeLarge = 3.0f,
    )

    // Base 32: 0.875 gives 28, 1.406 gives 44.992 and truncates to 44, and 1.938 gives 62.
    // largeSmall and largeMedium share 1.0 and so both get 32.
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.875f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.125f,
          xlargeSmall = 1.188f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.406f,
          xxlargeSmall = 1.594f,
          xxlargeMedium = 1.75f,
          xxlargeLarge = 1.938f,
    )

    // Base 25. The factor rises by 0.04 per class up to 1.0 and by 0.08 per class up to 1.32: 1.08
    // gives 27, 1.32 gives 33, and 1.72 gives 43.
    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.88f,
          mobileMedium = 0.92f,
          mobileLarge = 0.96f,
          largeSmall = 1.0f,
          largeMedium = 1.08f,
          largeLarge = 1.16f,
          xlargeSmall = 1.24f,
          xlargeMedium = 1.32f,
          xlargeLarge = 1.52f,
          xxlargeSmall = 1.72f,
          xxlargeMedium = 1.88f,
          xxlargeLarge = 2.08f,
    )

    // Base 24: the three mobile classes get 0.833, giving 19.992 and so 19. From largeLarge on,
    // 1.333 gives 31.992 and so 31.
    override val accordionHeading30VariantVerticalPaddingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.833f,
          mobileMedium = 0.833f,
          mobileLarge = 0.833f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.333f,
          xxlargeSmall = 1.333f,
          xxlargeMedium = 1.333f,
          xxlargeLarge = 1.333f,
    )

    // The Large size ramps from here on carry the same values as the Heading30 ramps. Their fields
    // use the same bases, so Large and Heading30 yield equal sizes for any sizeRamp as long as
    // both copies stay in step.
    override val accordionLargeSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.667f,
          xxlargeMedium = 1.833f,
          xxlargeLarge = 2.0f,
    )

    // Shared content spacing ramp, base 16.
    override val accordionLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.25f,
          xxlargeSmall = 1.25f,
          xxlargeMedium = 1.25f,
          xxlargeLarge = 1.25f,
    )

    // Equal to the Large collapsed-phase icon ramp.
    override val accordionLargeSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.667f,
          xxlargeMedium = 1.833f,
          xxlargeLarge = 2.0f,
    )

    // Shared expanded phase spacing ramp; base 8 gives 6, 8 or 12.
    override val accordionLargeSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.5f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.5f,
          xxlargeMedium = 1.5f,
          xxlargeLarge = 1.5f,
    )

    // Same as Heading30's minimum height ramp; with base 80, 1.85 gives 148.
    override val accordionLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.9f,
          mobileMedium = 0.9f,
          mobileLarge = 0.9f,
          largeSmall = 1.0f,
          largeMedium = 1.3f,
          largeLarge = 1.4f,
          xlargeSmall = 1.4f,
          xlargeMedium = 1.6f,
          xlargeLarge = 1.75f,
          xxlargeSmall = 1.85f,
          xxlargeMedium = 1.95f,
          xxlargeLarge = 2.05f,
    )

    // Separator ramp shared by all variants.
    override val accordionLargeSizeSeparatorSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.0f,
          xlargeSmall = 1.0f,
          xlargeMedium = 2.0f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.0f,
    )

    // Base 24: 1.167 gives 28.008 and so 28, and 1.75 gives 42.
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.75f,
          xxlargeMedium = 2.042f,
          xxlargeLarge = 2.375f,
    )

    // Base 16: 0.938 gives 15.008 and so 15, 1.375 gives 22, and 2.625 gives 42.
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.813f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.125f,
          largeLarge = 1.25f,
          xlargeSmall = 1.375f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.813f,
          xxlargeSmall = 2.188f,
          xxlargeMedium = 2.625f,
          xxlargeLarge = 3.0f,
    )

    // Base 32: 1.188 gives 38.016 and so 38, and 1.594 gives 51.008 and so 51.
    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.875f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.125f,
          xlargeSmall = 1.188f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.406f,
          xxlargeSmall = 1.594f,
          xxlargeMedium = 1.75f,
          xxlargeLarge = 1.938f,
    )

    // Base 25: 1.24 gives 31 and 1.32 gives 33.
    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.88f,
          mobileMedium = 0.92f,
          mobileLarge = 0.96f,
          largeSmall = 1.0f,
          largeMedium = 1.08f,
          largeLarge = 1.16f,
          xlargeSmall = 1.24f,
          xlargeMedium = 1.32f,
          xlargeLarge = 1.52f,
          xxlargeSmall = 1.72f,
          xxlargeMedium = 1.88f,
          xxlargeLarge = 2.08f,
    )

    // Base 24: 1.0 gives 24 for largeSmall and largeMedium, and 1.333 gives 31 from largeLarge on.
    override val accordionLargeSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.833f,
          mobileMedium = 0.833f,
          mobileLarge = 0.833f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.333f,
          xxlargeSmall = 1.333f,
          xxlargeMedium = 1.333f,
          xxlargeLarge = 1.333f,
    )

    // Medium size ramps repeat the Heading20 ramps, and their fields use the same bases, so Medium
    // and Heading20 sizes agree for any sizeRamp.
    override val accordionMediumSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.667f,
          xxlargeMedium = 1.833f,
          xxlargeLarge = 2.0f,
    )

    // Shared content spacing ramp.
    override val accordionMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.25f,
          xxlargeSmall = 1.25f,
          xxlargeMedium = 1.25f,
          xxlargeLarge = 1.25f,
    )

    // Equal to the Medium collapsed-phase icon ramp.
    override val accordionMediumSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.667f,
          xxlargeMedium = 1.833f,
          xxlargeLarge = 2.0f,
    )

    // Shared expanded phase spacing ramp.
    override val accordionMediumSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.5f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.5f,
          xxlargeMedium = 1.5f,
          xxlargeLarge = 1.5f,
    )

    // Base 64: 1.125 gives 72, 1.5 gives 96, 1.938 gives 124.032 and so 124, and 2.188 gives 140.
    override val accordionMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.875f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.125f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.688f,
          xxlargeSmall = 1.938f,
          xxlargeMedium = 2.188f,
          xxlargeLarge = 2.313f,
    )

    // Shared separator ramp, giving 1 or 2.
    override val accordionMediumSizeSeparatorSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.0f,
          xlargeSmall = 1.0f,
          xlargeMedium = 2.0f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.0f,
    )

    // Base 22: 1.455 gives 32.01 and so 32, 1.636 gives 35.992 and so 35, and 2.045 gives 44.99
    // and so 44.
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.818f,
          mobileMedium = 0.818f,
          mobileLarge = 0.909f,
          largeSmall = 1.0f,
          largeMedium = 1.091f,
          largeLarge = 1.091f,
          xlargeSmall = 1.273f,
          xlargeMedium = 1.455f,
          xlargeLarge = 1.636f,
          xxlargeSmall = 1.818f,
          xxlargeMedium = 2.045f,
          xxlargeLarge = 2.455f,
    )

    // Base 14: 1.571 gives 21.994 and so 21, 2.286 gives 32, and 2.714 gives 37.996 and so 37.
    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.857f,
          mobileMedium = 0.857f,
          mobileLarge = 0.929f,
          largeSmall = 1.0f,
          largeMedium = 1.143f,
          largeLarge = 1.286f,
          xlargeSmall = 1.429f,
          xlargeMedium = 1.571f,
          xlargeLarge = 1.929f,
          xxlargeSmall = 2.286f,
          xxlargeMedium = 2.714f,
          xxlargeLarge = 3.214f,
    )

    // Base 26: 1.308 gives 34, 1.5 gives 39, and 1.769 gives 45.994 and so 45.
    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.769f,
          mobileMedium = 0.846f,
          mobileLarge = 0.923f,
          largeSmall = 1.0f,
          largeMedium = 1.077f,
          largeLarge = 1.154f,
          xlargeSmall = 1.231f,
          xlargeMedium = 1.308f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.769f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.308f,
    )

    // Base 19: 1.105 gives 20.995 and so 20, 1.316 gives 25, and 2.316 gives 44.
    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.842f,
          mobileMedium = 0.895f,
          mobileLarge = 0.947f,
          largeSmall = 1.0f,
          largeMedium = 1.105f,
          largeLarge = 1.211f,
          xlargeSmall = 1.316f,
          xlargeMedium = 1.421f,
          xlargeLarge = 1.737f,
          xxlargeSmall = 2.053f,
          xxlargeMedium = 2.316f,
          xxlargeLarge = 2.632f,
    )

    // Base 16: gives 12, 16 or 20, all exact.
    override val accordionMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.25f,
          xxlargeSmall = 1.25f,
          xxlargeMedium = 1.25f,
          xxlargeLarge = 1.25f,
    )

    // Small size ramps repeat the Heading10 ramps and pair with the same bases, so Small and
    // Heading10 sizes agree for any sizeRamp.
    override val accordionSmallSizeCollapsedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.75f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.25f,
          xxlargeLarge = 2.5f,
    )

    // Shared content spacing ramp.
    override val accordionSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.25f,
          xxlargeSmall = 1.25f,
          xxlargeMedium = 1.25f,
          xxlargeLarge = 1.25f,
    )

    // Equal to the Small collapsed-phase icon ramp.
    override val accordionSmallSizeExpandedPhaseIconRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.25f,
          xlargeSmall = 1.25f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.75f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.25f,
          xxlargeLarge = 2.5f,
    )

    // Shared expanded phase spacing ramp.
    override val accordionSmallSizeExpandedPhaseSpacingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.75f,
          mobileMedium = 0.75f,
          mobileLarge = 0.75f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.5f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.5f,
          xxlargeMedium = 1.5f,
          xxlargeLarge = 1.5f,
    )

    // Base 48: 1.5 gives 72, 1.75 gives 84, and 1.917 gives 92.016 and so 92.
    override val accordionSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.833f,
          mobileMedium = 0.833f,
          mobileLarge = 0.833f,
          largeSmall = 1.0f,
          largeMedium = 1.167f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.75f,
          xxlargeMedium = 1.917f,
          xxlargeLarge = 2.167f,
    )

    // Shared separator ramp.
    override val accordionSmallSizeSeparatorSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 1.0f,
          mobileMedium = 1.0f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.0f,
          xlargeSmall = 1.0f,
          xlargeMedium = 2.0f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.0f,
    )

    // Base 18: 1.556 gives 28, 1.778 gives 32, and 2.222 gives 39.996 and so 39.
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.889f,
          mobileMedium = 0.889f,
          mobileLarge = 0.889f,
          largeSmall = 1.0f,
          largeMedium = 1.222f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.556f,
          xlargeLarge = 1.778f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.222f,
          xxlargeLarge = 2.556f,
    )

    // Base 12: 1.667 gives 20, 2.417 gives 29, and 2.833 gives 33.996 and so 33.
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 0.917f,
          largeSmall = 1.0f,
          largeMedium = 1.167f,
          largeLarge = 1.333f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.667f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.417f,
          xxlargeMedium = 2.833f,
          xxlargeLarge = 3.25f,
    )

    // Base 22: 1.182 gives 26, 1.591 gives 35, and 2.091 gives 46.
    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.818f,
          mobileMedium = 0.818f,
          mobileLarge = 0.909f,
          largeSmall = 1.0f,
          largeMedium = 1.091f,
          largeLarge = 1.091f,
          xlargeSmall = 1.182f,
          xlargeMedium = 1.273f,
          xlargeLarge = 1.591f,
          xxlargeSmall = 1.818f,
          xxlargeMedium = 2.091f,
          xxlargeLarge = 2.455f,
    )

    // Base 14: 1.429 gives 20, 2.071 gives 28.994 and so 28, and 2.786 gives 39.
    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.857f,
          mobileMedium = 0.857f,
          mobileLarge = 0.929f,
          largeSmall = 1.0f,
          largeMedium = 1.143f,
          largeLarge = 1.286f,
          xlargeSmall = 1.429f,
          xlargeMedium = 1.571f,
          xlargeLarge = 2.071f,
          xxlargeSmall = 2.429f,
          xxlargeMedium = 2.786f,
          xxlargeLarge = 3.286f,
    )

    // Base 12: 0.667 gives 8 for the mobile classes, 1.0 gives 12, and 1.333 gives 15.
    override val accordionSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.667f,
          mobileMedium = 0.667f,
          mobileLarge = 0.667f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.333f,
          xxlargeSmall = 1.333f,
          xxlargeMedium = 1.333f,
          xxlargeLarge = 1.333f,
    )

    // A fixed 16 that does not scale with sizeRamp. Heading20, Heading30, Medium and Large use 24
    // for their icons, and Small matches this 16.
    override val accordionHeading10VariantCollapsedPhaseIconHeight: Int =
          16

    override val accordionHeading10VariantCollapsedPhaseIconWidth: Int =
          16

    // get(sizeRamp) picks one factor from the ramp and times(16f) scales it. toInt then truncates
    // toward zero rather than rounding. The result is computed once, so later changes to anything
    // sizeRamp refers to do not reach this field.
    override val accordionHeading10VariantContentSpacing: Int =
          accordionHeading10VariantContentSpacingRamp.get(sizeRamp).times(16f).toInt()

    override val accordionHeading10VariantExpandedPhaseIconHeight: Int =
          16

    override val accordionHeading10VariantExpandedPhaseIconWidth: Int =
          16

    // Same pattern with base 8, giving 6, 8 or 12 depending on the selected factor.
    override val accordionHeading10VariantExpandedPhaseSpacing: Int =
          accordionHeading10VariantExpandedPhaseSpacingRamp.get(sizeRamp).times(8f).toInt()

    // A constant 0 rather than a ramp product, so it does not change with sizeRamp. Every
    // variant's horizontal padding in this class is 0.
    override val accordionHeading10VariantHorizontalPadding: Int =
          0

    // Base 48 times the minimum height factor; when the selected factor is the 1.0 entry this is
    // exactly 48.
    override val accordionHeading10VariantMinimumHeight: Int =
          accordionHeading10VariantMinimumHeightRamp.get(sizeRamp).times(48f).toInt()

    // times(1f) leaves the factor unchanged, so the Int is just the truncated factor, 1 or 2.
    override val accordionHeading10VariantSeparatorSize: Int =
          accordionHeading10VariantSeparatorSizeRamp.get(sizeRamp).times(1f).toInt()

    // Base 18 for side text leading against base 12 for side text size, so at factor 1.0 the side
    // text gets leading 18 on size 12.
    override val accordionHeading10VariantSideTextLeading: Int =
          accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp).times(18f).toInt()

    override val accordionHeading10VariantSideTextSize: Int =
          accordionHeading10VariantSideTextSizeRamp.get(sizeRamp).times(12f).toInt()

    // Tracking is a Float rather than an Int. It is 0.00 for every text and side text field in
    // both nested classes, and no ramp scales it.
    override val accordionHeading10VariantSideTextTracking: Float =
          0.00f

    // Side text weight 400 is lower than the main text weight 600 in every variant of both nested
    // classes. Weights are constants and ignore sizeRamp.
    override val accordionHeading10VariantSideTextWeight: Int =
          400

    // Base 22, so at factor 1.0 the main text gets leading 22 on size 14.
    override val accordionHeading10VariantTextLeading: Int =
          accordionHeading10VariantTextLeadingRamp.get(sizeRamp).times(22f).toInt()

    // The main text base of 14 is two above the side text base of 12 in this variant.
    override val accordionHeading10VariantTextSize: Int =
          accordionHeading10VariantTextSizeRamp.get(sizeRamp).times(14f).toInt()

    override val accordionHeading10VariantTextTracking: Float =
          0.00f

    override val accordionHeading10VariantTextWeight: Int =
          600

    // Base 12. Vertical padding scales with sizeRamp while horizontal padding stays 0.
    override val accordionHeading10VariantVerticalPadding: Int =
          accordionHeading10VariantVerticalPaddingRamp.get(sizeRamp).times(12f).toInt()

    // Heading20 icons are fixed at 24 in both phases and both dimensions.
    override val accordionHeading20VariantCollapsedPhaseIconHeight: Int =
          24

    override val accordionHeading20VariantCollapsedPhaseIconWidth: Int =
          24

    // Base 16, the same as every variant's content spacing.
    override val accordionHeading20VariantContentSpacing: Int =
          accordionHeading20VariantContentSpacingRamp.get(sizeRamp).times(16f).toInt()

    override val accordionHeading20VariantExpandedPhaseIconHeight: Int =
          24

    override val accordionHeading20VariantExpandedPhaseIconWidth: Int =
          24

    override val accordionHeading20VariantExpandedPhaseSpacing: Int =
          accordionHeading20VariantExpandedPhaseSpacingRamp.get(sizeRamp).times(8f).toInt()

    override val accordionHeading20VariantHorizontalPadding: Int =
          0

    // Base 64 sits between Heading10's 48 and Heading30's 80; at factor 1.0 this is 64.
    override val accordionHeading20VariantMinimumHeight: Int =
          accordionHeading20VariantMinimumHeightRamp.get(sizeRamp).times(64f).toInt()

    override val accordionHeading20VariantSeparatorSize: Int =
          accordionHeading20VariantSeparatorSizeRamp.get(sizeRamp).times(1f).toInt()

    // Base 22 leading for base 14 side text. At factor 1.0 these are 22 and 14, the same pair as
    // Heading10's main text at factor 1.0.
    override val accordionHeading20VariantSideTextLeading: Int =
          accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp).times(22f).toInt()

    override val accordionHeading20VariantSideTextSize: Int =
          accordionHeading20VariantSideTextSizeRamp.get(sizeRamp).times(14f).toInt()

    override val accordionHeading20VariantSideTextTracking: Float =
          0.00f

    override val accordionHeading20VariantSideTextWeight: Int =
          400

    // Base 26 leading on base 19 text; at factor 1.0 these are 26 and 19.
    override val accordionHeading20VariantTextLeading: Int =
          accordionHeading20VariantTextLeadingRamp.get(sizeRamp).times(26f).toInt()

    override val accordionHeading20VariantTextSize: Int =
          accordionHeading20VariantTextSizeRamp.get(sizeRamp).times(19f).toInt()

    override val accordionHeading20VariantTextTracking: Float =
          0.00f

    override val accordionHeading20VariantTextWeight: Int =
          600

    // Base 16, so padding is 12, 16 or 20 with exact products.
    override val accordionHeading20VariantVerticalPadding: Int =
          accordionHeading20VariantVerticalPaddingRamp.get(sizeRamp).times(16f).toInt()

    // Fixed 24, like Heading20's icons.
    override val accordionHeading30VariantCollapsedPhaseIconHeight: Int =
          24

    override val accordionHeading30VariantCollapsedPhaseIconWidth: Int =
          24

    override val accordionHeading30VariantContentSpacing: Int =
          accordionHeading30VariantContentSpacingRamp.get(sizeRamp).times(16f).toInt()

    override val accordionHeading30VariantExpandedPhaseIconHeight: Int =
          24

    override val accordionHeading30VariantExpandedPhaseIconWidth: Int =
          24

    override val accordionHeading30VariantExpandedPhaseSpacing: Int =
          accordionHeading30VariantExpandedPhaseSpacingRamp.get(sizeRamp).times(8f).toInt()

    override val accordionHeading30VariantHorizontalPadding: Int =
          0

    // Base 80; at factor 1.0 this is 80. The one-decimal ramp factors reach 156 at xxlargeMedium.
    override val accordionHeading30VariantMinimumHeight: Int =
          accordionHeading30VariantMinimumHeightRamp.get(sizeRamp).times(80f).toInt()

    override val accordionHeading30VariantSeparatorSize: Int =
          accordionHeading30VariantSeparatorSizeRamp.get(sizeRamp).times(1f).toInt()

    // Base 24 leading on base 16 side text.
    override val accordionHeading30VariantSideTextLeading: Int =
          accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp).times(24f).toInt()

    override val accordionHeading30VariantSideTextSize: Int =
          accordionHeading30VariantSideTextSizeRamp.get(sizeRamp).times(16f).toInt()

    override val accordionHeading30VariantSideTextTracking: Float =
          0.00f

    override val accordionHeading30VariantSideTextWeight: Int =
          400

    // Base 32 leading on base 25 text. These are the largest text bases in this class, and the
    // Large size fields share them.
    override val accordionHeading30VariantTextLeading: Int =
          accordionHeading30VariantTextLeadingRamp.get(sizeRamp).times(32f).toInt()

    override val accordionHeading30VariantTextSize: Int =
          accordionHeading30VariantTextSizeRamp.get(sizeRamp).times(25f).toInt()

    override val accordionHeading30VariantTextTracking: Float =
          0.00f

    override val accordionHeading30VariantTextWeight: Int =
          600

    // Base 24; the 0.833 factor gives 19 on the mobile classes.
    override val accordionHeading30VariantVerticalPadding: Int =
          accordionHeading30VariantVerticalPaddingRamp.get(sizeRamp).times(24f).toInt()

    // The Large size fields from here on use the same constants and bases as Heading30, with icons
    // at 24.
    override val accordionLargeSizeCollapsedPhaseIconHeight: Int =
          24

    override val accordionLargeSizeCollapsedPhaseIconWidth: Int =
          24

    override val accordionLargeSizeContentSpacing: Int =
          accordionLargeSizeContentSpacingRamp.get(sizeRamp).times(16f).toInt()

    override val accordionLargeSizeExpandedPhaseIconHeight: Int =
          24

    override val accordionLargeSizeExpandedPhaseIconWidth: Int =
          24

    override val accordionLargeSizeExpandedPhaseSpacing: Int =
          accordionLargeSizeExpandedPhaseSpacingRamp.get(sizeRamp).times(8f).toInt()

    override val accordionLargeSizeHorizontalPadding: Int =
          0

    // Base 80, matching Heading30's minimum height.
    override val accordionLargeSizeMinimumHeight: Int =
          accordionLargeSizeMinimumHeightRamp.get(sizeRamp).times(80f).toInt()

    override val accordionLargeSizeSeparatorSize: Int =
          accordionLargeSizeSeparatorSizeRamp.get(sizeRamp).times(1f).toInt()

    override val accordionLargeSizeSideTextLeading: Int =
          accordionLargeSizeSideTextLeadingRamp.get(sizeRamp).times(24f).toInt()

    override val accordionLargeSizeSideTextSize: Int =
          accordionLargeSizeSideTextSizeRamp.get(sizeRamp).times(16f).toInt()

    override val accordionLargeSizeSideTextTracking: Float =
          0.00f

    override val accordionLargeSizeSideTextWeight: Int =
          400

    // Base 32, as for Heading30.
    override val accordionLargeSizeTextLeading: Int =
          accordionLargeSizeTextLeadingRamp.get(sizeRamp).times(32f).toInt()

    // Base 25, as for Heading30.
    override val accordionLargeSizeTextSize: Int =
          accordionLargeSizeTextSizeRamp.get(sizeRamp).times(25f).toInt()

    override val accordionLargeSizeTextTracking: Float =
          0.00f

    override val accordionLargeSizeTextWeight: Int =
          600

    // Base 24, as for Heading30.
    override val accordionLargeSizeVerticalPadding: Int =
          accordionLargeSizeVerticalPaddingRamp.get(sizeRamp).times(24f).toInt()

    // The Medium size fields mirror Heading20, with icons fixed at 24.
    override val accordionMediumSizeCollapsedPhaseIconHeight: Int =
          24

    override val accordionMediumSizeCollapsedPhaseIconWidth: Int =
          24

    override val accordionMediumSizeContentSpacing: Int =
          accordionMediumSizeContentSpacingRamp.get(sizeRamp).times(16f).toInt()

    override val accordionMediumSizeExpandedPhaseIconHeight: Int =
          24

    override val accordionMediumSizeExpandedPhaseIconWidth: Int =
          24

    override val accordionMediumSizeExpandedPhaseSpacing: Int =
          accordionMediumSizeExpandedPhaseSpacingRamp.get(sizeRamp).times(8f).toInt()

    override val accordionMediumSizeHorizontalPadding: Int =
          0

    // Base 64, matching Heading20's minimum height.
    override val accordionMediumSizeMinimumHeight: Int =
          accordionMediumSizeMinimumHeightRamp.get(sizeRamp).times(64f).toInt()

    override val accordionMediumSizeSeparatorSize: Int =
          accordionMediumSizeSeparatorSizeRamp.get(sizeRamp).times(1f).toInt()

    override val accordionMediumSizeSideTextLeading: Int =
          accordionMediumSizeSideTextLeadingRamp.get(sizeRamp).times(22f).toInt()

    override val accordionMediumSizeSideTextSize: Int =
          accordionMediumSizeSideTextSizeRamp.get(sizeRamp).times(14f).toInt()

    override val accordionMediumSizeSideTextTracking: Float =
          0.00f

    override val accordionMediumSizeSideTextWeight: Int =
          400

    // Base 26, as for Heading20.
    override val accordionMediumSizeTextLeading: Int =
          accordionMediumSizeTextLeadingRamp.get(sizeRamp).times(26f).toInt()

    // Base 19, as for Heading20.
    override val accordionMediumSizeTextSize: Int =
          accordionMediumSizeTextSizeRamp.get(sizeRamp).times(19f).toInt()

    override val accordionMediumSizeTextTracking: Float =
          0.00f

    override val accordionMediumSizeTextWeight: Int =
          600

    // Base 16, as for Heading20.
    override val accordionMediumSizeVerticalPadding: Int =
          accordionMediumSizeVerticalPaddingRamp.get(sizeRamp).times(16f).toInt()

    // The Small size fields mirror Heading10, with icons fixed at 16.
    override val accordionSmallSizeCollapsedPhaseIconHeight: Int =
          16

    override val accordionSmallSizeCollapsedPhaseIconWidth: Int =
          16

    override val accordionSmallSizeContentSpacing: Int =
          accordionSmallSizeContentSpacingRamp.get(sizeRamp).times(16f).toInt()

    override val accordionSmallSizeExpandedPhaseIconHeight: Int =
          16

    override val accordionSmallSizeExpandedPhaseIconWidth: Int =
          16

    override val accordionSmallSizeExpandedPhaseSpacing: Int =
          accordionSmallSizeExpandedPhaseSpacingRamp.get(sizeRamp).times(8f).toInt()

    override val accordionSmallSizeHorizontalPadding: Int =
          0

    // Base 48, as for Heading10.
    override val accordionSmallSizeMinimumHeight: Int =
          accordionSmallSizeMinimumHeightRamp.get(sizeRamp).times(48f).toInt()

    override val accordionSmallSizeSeparatorSize: Int =
          accordionSmallSizeSeparatorSizeRamp.get(sizeRamp).times(1f).toInt()

    override val accordionSmallSizeSideTextLeading: Int =
          accordionSmallSizeSideTextLeadingRamp.get(sizeRamp).times(18f).toInt()

    override val accordionSmallSizeSideTextSize: Int =
          accordionSmallSizeSideTextSizeRamp.get(sizeRamp).times(12f).toInt()

    override val accordionSmallSizeSideTextTracking: Float =
          0.00f

    override val accordionSmallSizeSideTextWeight: Int =
          400

    // Base 22, as for Heading10.
    override val accordionSmallSizeTextLeading: Int =
          accordionSmallSizeTextLeadingRamp.get(sizeRamp).times(22f).toInt()

    // Base 14, as for Heading10.
    override val accordionSmallSizeTextSize: Int =
          accordionSmallSizeTextSizeRamp.get(sizeRamp).times(14f).toInt()

    override val accordionSmallSizeTextTracking: Float =
          0.00f

    override val accordionSmallSizeTextWeight: Int =
          600

    // Base 12, as for Heading10. It is the last field initialized, after every ramp declared in
    // this class.
    override val accordionSmallSizeVerticalPadding: Int =
          accordionSmallSizeVerticalPaddingRamp.get(sizeRamp).times(12f).toInt()
  }

  /**
   * Provides only text metrics and font families, driven by a SizeRamp alone. Its ramps and bases
   * copy DimensionsImpl's side text and text ones, so for the same sizeRamp each shared field
   * yields the same Int in both classes only while the copies stay equal. As in DimensionsImpl,
   * the ramps come before the fields that read them, because initializers run in declaration
   * order.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : AccordionDesignTokens.Typographies {
    /**
     * Same values as DimensionsImpl's Heading10 side text leading ramp; with base 18 the mobile
     * factor 0.889 gives 16.
     */
    override val accordionHeading10VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.889f,
          mobileMedium = 0.889f,
          mobileLarge = 0.889f,
          largeSmall = 1.0f,
          largeMedium = 1.222f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.556f,
          xlargeLarge = 1.778f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.222f,
          xxlargeLarge = 2.556f,
    )

    /**
     * Copy of the Dimensions ramp; base 12 gives 11 on the mobile classes and 39 at xxlargeLarge.
     */
    override val accordionHeading10VariantSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 0.917f,
          largeSmall = 1.0f,
          largeMedium = 1.167f,
          largeLarge = 1.333f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.667f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.417f,
          xxlargeMedium = 2.833f,
          xxlargeLarge = 3.25f,
    )

    /**
     * Copy; with base 22, the 0.909 at mobileLarge gives 19.998 and so 19.
     */
    override val accordionHeading10VariantTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.818f,
          mobileMedium = 0.818f,
          mobileLarge = 0.909f,
          largeSmall = 1.0f,
          largeMedium = 1.091f,
          largeLarge = 1.091f,
          xlargeSmall = 1.182f,
          xlargeMedium = 1.273f,
          xlargeLarge = 1.591f,
          xxlargeSmall = 1.818f,
          xxlargeMedium = 2.091f,
          xxlargeLarge = 2.455f,
    )

    /**
     * Copy; with base 14, 1.143 gives 16.002 and so 16, and 1.286 gives 18.
     */
    override val accordionHeading10VariantTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.857f,
          mobileMedium = 0.857f,
          mobileLarge = 0.929f,
          largeSmall = 1.0f,
          largeMedium = 1.143f,
          largeLarge = 1.286f,
          xlargeSmall = 1.429f,
          xlargeMedium = 1.571f,
          xlargeLarge = 2.071f,
          xxlargeSmall = 2.429f,
          xxlargeMedium = 2.786f,
          xxlargeLarge = 3.286f,
    )

    /**
     * Copy of the Dimensions Heading20 side text leading ramp; with base 22, 1.091 gives 24.
     */
    override val accordionHeading20VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.818f,
          mobileMedium = 0.818f,
          mobileLarge = 0.909f,
          largeSmall = 1.0f,
          largeMedium = 1.091f,
          largeLarge = 1.091f,
          xlargeSmall = 1.273f,
          xlargeMedium = 1.455f,
          xlargeLarge = 1.636f,
          xxlargeSmall = 1.818f,
          xxlargeMedium = 2.045f,
          xxlargeLarge = 2.455f,
    )

    /**
     * Copy; with base 14, 1.429 gives 20.
     */
    override val accordionHeading20VariantSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.857f,
          mobileMedium = 0.857f,
          mobileLarge = 0.929f,
          largeSmall = 1.0f,
          largeMedium = 1.143f,
          largeLarge = 1.286f,
          xlargeSmall = 1.429f,
          xlargeMedium = 1.571f,
          xlargeLarge = 1.929f,
          xxlargeSmall = 2.286f,
          xxlargeMedium = 2.714f,
          xxlargeLarge = 3.214f,
    )

    /**
     * Copy; with base 26, 1.077 gives 28.002 and so 28, and 1.154 gives 30.
     */
    override val accordionHeading20VariantTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.769f,
          mobileMedium = 0.846f,
          mobileLarge = 0.923f,
          largeSmall = 1.0f,
          largeMedium = 1.077f,
          largeLarge = 1.154f,
          xlargeSmall = 1.231f,
          xlargeMedium = 1.308f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.769f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.308f,
    )

    /**
     * Copy; with base 19, 0.842 gives 15.998 and so 15, and 1.211 gives 23.
     */
    override val accordionHeading20VariantTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.842f,
          mobileMedium = 0.895f,
          mobileLarge = 0.947f,
          largeSmall = 1.0f,
          largeMedium = 1.105f,
          largeLarge = 1.211f,
          xlargeSmall = 1.316f,
          xlargeMedium = 1.421f,
          xlargeLarge = 1.737f,
          xxlargeSmall = 2.053f,
          xxlargeMedium = 2.316f,
          xxlargeLarge = 2.632f,
    )

    /**
     * Copy of the Heading30 side text leading ramp; with base 24, 1.5 gives 36.
     */
    override val accordionHeading30VariantSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.75f,
          xxlargeMedium = 2.042f,
          xxlargeLarge = 2.375f,
    )

    /**
     * Copy; with base 16, 1.125 gives 18 and 2.188 gives 35.
     */
    override val accordionHeading30VariantSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.813f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.125f,
          largeLarge = 1.25f,
          xlargeSmall = 1.375f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.813f,
          xxlargeSmall = 2.188f,
          xxlargeMedium = 2.625f,
          xxlargeLarge = 3.0f,
    )

    /**
     * Copy; with base 32, 0.938 gives 30.016 and so 30, and 1.25 gives 40.
     */
    override val accordionHeading30VariantTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.875f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.125f,
          xlargeSmall = 1.188f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.406f,
          xxlargeSmall = 1.594f,
          xxlargeMedium = 1.75f,
          xxlargeLarge = 1.938f,
    )

    /**
     * Copy; with base 25, 1.08 gives 27.
     */
    override val accordionHeading30VariantTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.88f,
          mobileMedium = 0.92f,
          mobileLarge = 0.96f,
          largeSmall = 1.0f,
          largeMedium = 1.08f,
          largeLarge = 1.16f,
          xlargeSmall = 1.24f,
          xlargeMedium = 1.32f,
          xlargeLarge = 1.52f,
          xxlargeSmall = 1.72f,
          xxlargeMedium = 1.88f,
          xxlargeLarge = 2.08f,
    )

    /**
     * Equal to the Heading30 side text leading ramp above; 2.042 × 24 gives 49.
     */
    override val accordionLargeSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 1.0f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.167f,
          xlargeSmall = 1.167f,
          xlargeMedium = 1.333f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.75f,
          xxlargeMedium = 2.042f,
          xxlargeLarge = 2.375f,
    )

    /**
     * Equal to the Heading30 side text size ramp; 0.813 × 16 gives 13.
     */
    override val accordionLargeSizeSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.813f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.125f,
          largeLarge = 1.25f,
          xlargeSmall = 1.375f,
          xlargeMedium = 1.5f,
          xlargeLarge = 1.813f,
          xxlargeSmall = 2.188f,
          xxlargeMedium = 2.625f,
          xxlargeLarge = 3.0f,
    )

    /**
     * Equal to the Heading30 text leading ramp; 1.938 × 32 gives 62.
     */
    override val accordionLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.875f,
          mobileMedium = 0.875f,
          mobileLarge = 0.938f,
          largeSmall = 1.0f,
          largeMedium = 1.0f,
          largeLarge = 1.125f,
          xlargeSmall = 1.188f,
          xlargeMedium = 1.25f,
          xlargeLarge = 1.406f,
          xxlargeSmall = 1.594f,
          xxlargeMedium = 1.75f,
          xxlargeLarge = 1.938f,
    )

    /**
     * Equal to the Heading30 text size ramp; 1.72 × 25 gives 43.
     */
    override val accordionLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.88f,
          mobileMedium = 0.92f,
          mobileLarge = 0.96f,
          largeSmall = 1.0f,
          largeMedium = 1.08f,
          largeLarge = 1.16f,
          xlargeSmall = 1.24f,
          xlargeMedium = 1.32f,
          xlargeLarge = 1.52f,
          xxlargeSmall = 1.72f,
          xxlargeMedium = 1.88f,
          xxlargeLarge = 2.08f,
    )

    /**
     * Equal to the Heading20 side text leading ramp; 2.045 × 22 gives 44.99 and so 44.
     */
    override val accordionMediumSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.818f,
          mobileMedium = 0.818f,
          mobileLarge = 0.909f,
          largeSmall = 1.0f,
          largeMedium = 1.091f,
          largeLarge = 1.091f,
          xlargeSmall = 1.273f,
          xlargeMedium = 1.455f,
          xlargeLarge = 1.636f,
          xxlargeSmall = 1.818f,
          xxlargeMedium = 2.045f,
          xxlargeLarge = 2.455f,
    )

    /**
     * Equal to the Heading20 side text size ramp; 3.214 × 14 gives 44.996 and so 44.
     */
    override val accordionMediumSizeSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.857f,
          mobileMedium = 0.857f,
          mobileLarge = 0.929f,
          largeSmall = 1.0f,
          largeMedium = 1.143f,
          largeLarge = 1.286f,
          xlargeSmall = 1.429f,
          xlargeMedium = 1.571f,
          xlargeLarge = 1.929f,
          xxlargeSmall = 2.286f,
          xxlargeMedium = 2.714f,
          xxlargeLarge = 3.214f,
    )

    /**
     * Equal to the Heading20 text leading ramp; 2.308 × 26 gives 60.
     */
    override val accordionMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.769f,
          mobileMedium = 0.846f,
          mobileLarge = 0.923f,
          largeSmall = 1.0f,
          largeMedium = 1.077f,
          largeLarge = 1.154f,
          xlargeSmall = 1.231f,
          xlargeMedium = 1.308f,
          xlargeLarge = 1.5f,
          xxlargeSmall = 1.769f,
          xxlargeMedium = 2.0f,
          xxlargeLarge = 2.308f,
    )

    /**
     * Equal to the Heading20 text size ramp; 0.947 × 19 gives 17.993 and so 17.
     */
    override val accordionMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.842f,
          mobileMedium = 0.895f,
          mobileLarge = 0.947f,
          largeSmall = 1.0f,
          largeMedium = 1.105f,
          largeLarge = 1.211f,
          xlargeSmall = 1.316f,
          xlargeMedium = 1.421f,
          xlargeLarge = 1.737f,
          xxlargeSmall = 2.053f,
          xxlargeMedium = 2.316f,
          xxlargeLarge = 2.632f,
    )

    /**
     * Equal to the Heading10 side text leading ramp; 1.333 × 18 gives 23.994 and so 23.
     */
    override val accordionSmallSizeSideTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.889f,
          mobileMedium = 0.889f,
          mobileLarge = 0.889f,
          largeSmall = 1.0f,
          largeMedium = 1.222f,
          largeLarge = 1.333f,
          xlargeSmall = 1.333f,
          xlargeMedium = 1.556f,
          xlargeLarge = 1.778f,
          xxlargeSmall = 2.0f,
          xxlargeMedium = 2.222f,
          xxlargeLarge = 2.556f,
    )

    /**
     * Equal to the Heading10 side text size ramp; 1.167 × 12 gives 14.
     */
    override val accordionSmallSizeSideTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.917f,
          mobileMedium = 0.917f,
          mobileLarge = 0.917f,
          largeSmall = 1.0f,
          largeMedium = 1.167f,
          largeLarge = 1.333f,
          xlargeSmall = 1.5f,
          xlargeMedium = 1.667f,
          xlargeLarge = 2.0f,
          xxlargeSmall = 2.417f,
          xxlargeMedium = 2.833f,
          xxlargeLarge = 3.25f,
    )

    /**
     * Equal to the Heading10 text leading ramp; 1.818 × 22 gives 39.996 and so 39.
     */
    override val accordionSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.818f,
          mobileMedium = 0.818f,
          mobileLarge = 0.909f,
          largeSmall = 1.0f,
          largeMedium = 1.091f,
          largeLarge = 1.091f,
          xlargeSmall = 1.182f,
          xlargeMedium = 1.273f,
          xlargeLarge = 1.591f,
          xxlargeSmall = 1.818f,
          xxlargeMedium = 2.091f,
          xxlargeLarge = 2.455f,
    )

    /**
     * Equal to the Heading10 text size ramp; 2.429 × 14 gives 34.
     */
    override val accordionSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
          mobileSmall = 0.857f,
          mobileMedium = 0.857f,
          mobileLarge = 0.929f,
          largeSmall = 1.0f,
          largeMedium = 1.143f,
          largeLarge = 1.286f,
          xlargeSmall = 1.429f,
          xlargeMedium = 1.571f,
          xlargeLarge = 2.071f,
          xxlargeSmall = 2.429f,
          xxlargeMedium = 2.786f,
          xxlargeLarge = 3.286f,
    )

    /**
     * Computed exactly as DimensionsImpl's field of the same name, from the copied ramp and base
     * 18, so both return the same value for one sizeRamp.
     */
    override val accordionHeading10VariantSideTextLeading: Int =
          accordionHeading10VariantSideTextLeadingRamp.get(sizeRamp).times(18f).toInt()

    override val accordionHeading10VariantSideTextSize: Int =
          accordionHeading10VariantSideTextSizeRamp.get(sizeRamp).times(12f).toInt()

    /**
     * 0.00, like every tracking value in this class.
     */
    override val accordionHeading10VariantSideTextTracking: Float =
          0.00f

    /**
     * Side text is 400 and main text is 600 in every variant here, matching DimensionsImpl.
     */
    override val accordionHeading10VariantSideTextWeight: Int =
          400

    override val accordionHeading10VariantTextLeading: Int =
          accordionHeading10VariantTextLeadingRamp.get(sizeRamp).times(22f).toInt()

    override val accordionHeading10VariantTextSize: Int =
          accordionHeading10VariantTextSizeRamp.get(sizeRamp).times(14f).toInt()

    override val accordionHeading10VariantTextTracking: Float =
          0.00f

    override val accordionHeading10VariantTextWeight: Int =
          600

    /**
     * Base 22, matching the Dimensions field.
     */
    override val accordionHeading20VariantSideTextLeading: Int =
          accordionHeading20VariantSideTextLeadingRamp.get(sizeRamp).times(22f).toInt()

    override val accordionHeading20VariantSideTextSize: Int =
          accordionHeading20VariantSideTextSizeRamp.get(sizeRamp).times(14f).toInt()

    override val accordionHeading20VariantSideTextTracking: Float =
          0.00f

    override val accordionHeading20VariantSideTextWeight: Int =
          400

    /**
     * Base 26 on the Heading20 text leading ramp.
     */
    override val accordionHeading20VariantTextLeading: Int =
          accordionHeading20VariantTextLeadingRamp.get(sizeRamp).times(26f).toInt()

    override val accordionHeading20VariantTextSize: Int =
          accordionHeading20VariantTextSizeRamp.get(sizeRamp).times(19f).toInt()

    override val accordionHeading20VariantTextTracking: Float =
          0.00f

    override val accordionHeading20VariantTextWeight: Int =
          600

    /**
     * Base 24 on the Heading30 side text leading ramp.
     */
    override val accordionHeading30VariantSideTextLeading: Int =
          accordionHeading30VariantSideTextLeadingRamp.get(sizeRamp).times(24f).toInt()

    override val accordionHeading30VariantSideTextSize: Int =
          accordionHeading30VariantSideTextSizeRamp.get(sizeRamp).times(16f).toInt()

    override val accordionHeading30VariantSideTextTracking: Float =
          0.00f

    override val accordionHeading30VariantSideTextWeight: Int =
          400

    /**
     * Base 32; together with the base-25 text size, these are the largest text bases here, shared
     * with Large.
     */
    override val accordionHeading30VariantTextLeading: Int =
          accordionHeading30VariantTextLeadingRamp.get(sizeRamp).times(32f).toInt()

    override val accordionHeading30VariantTextSize: Int =
          accordionHeading30VariantTextSizeRamp.get(sizeRamp).times(25f).toInt()

    override val accordionHeading30VariantTextTracking: Float =
          0.00f

    override val accordionHeading30VariantTextWeight: Int =
          600

    /**
     * The Large fields reuse Heading30's bases: 24, 16, 32 and 25.
     */
    override val accordionLargeSizeSideTextLeading: Int =
          accordionLargeSizeSideTextLeadingRamp.get(sizeRamp).times(24f).toInt()

    override val accordionLargeSizeSideTextSize: Int =
          accordionLargeSizeSideTextSizeRamp.get(sizeRamp).times(16f).toInt()

    override val accordionLargeSizeSideTextTracking: Float =
          0.00f

    override val accordionLargeSizeSideTextWeight: Int =
          400

    override val accordionLargeSizeTextLeading: Int =
          accordionLargeSizeTextLeadingRamp.get(sizeRamp).times(32f).toInt()

    override val accordionLargeSizeTextSize: Int =
          accordionLargeSizeTextSizeRamp.get(sizeRamp).times(25f).toInt()

    override val accordionLargeSizeTextTracking: Float =
          0.00f

    override val accordionLargeSizeTextWeight: Int =
          600

    /**
     * The Medium fields reuse Heading20's bases: 22, 14, 26 and 19.
     */
    override val accordionMediumSizeSideTextLeading: Int =
          accordionMediumSizeSideTextLeadingRamp.get(sizeRamp).times(22f).toInt()

    override val accordionMediumSizeSideTextSize: Int =
          accordionMediumSizeSideTextSizeRamp.get(sizeRamp).times(14f).toInt()

    override val accordionMediumSizeSideTextTracking: Float =
          0.00f

    override val accordionMediumSizeSideTextWeight: Int =
          400

    override val accordionMediumSizeTextLeading: Int =
          accordionMediumSizeTextLeadingRamp.get(sizeRamp).times(26f).toInt()

    override val accordionMediumSizeTextSize: Int =
          accordionMediumSizeTextSizeRamp.get(sizeRamp).times(19f).toInt()

    override val accordionMediumSizeTextTracking: Float =
          0.00f

    override val accordionMediumSizeTextWeight: Int =
          600

    /**
     * The Small fields reuse Heading10's bases: 18, 12, 22 and 14.
     */
    override val accordionSmallSizeSideTextLeading: Int =
          accordionSmallSizeSideTextLeadingRamp.get(sizeRamp).times(18f).toInt()

    override val accordionSmallSizeSideTextSize: Int =
          accordionSmallSizeSideTextSizeRamp.get(sizeRamp).times(12f).toInt()

    override val accordionSmallSizeSideTextTracking: Float =
          0.00f

    override val accordionSmallSizeSideTextWeight: Int =
          400

    override val accordionSmallSizeTextLeading: Int =
          accordionSmallSizeTextLeadingRamp.get(sizeRamp).times(22f).toInt()

    override val accordionSmallSizeTextSize: Int =
          accordionSmallSizeTextSizeRamp.get(sizeRamp).times(14f).toInt()

    override val accordionSmallSizeTextTracking: Float =
          0.00f

    /**
     * This is the last weight. The font families below are constants and read no ramp.
     */
    override val accordionSmallSizeTextWeight: Int =
          600

    /**
     * Font families are fixed per variant and do not depend on sizeRamp. The main text of Small
     * and Heading10 uses SQUARE_SANS_TEXT, the main text of Medium, Large, Heading20 and Heading30
     * uses SQUARE_SANS_DISPLAY, and every side text uses SQUARE_SANS_TEXT.
     */
    override val accordionSmallSizeTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionSmallSizeSideTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Medium switches its main text to the display family, as Heading20 does.
     */
    override val accordionMediumSizeTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionMediumSizeSideTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionLargeSizeTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionLargeSizeSideTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Heading10 keeps the text family for both main and side text, as Small does.
     */
    override val accordionHeading10VariantTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionHeading10VariantSideTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_TEXT

    override val accordionHeading20VariantTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionHeading20VariantSideTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Heading30 uses the display family for its main text, like Large.
     */
    override val accordionHeading30VariantTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_DISPLAY

    override val accordionHeading30VariantSideTextFontFamily: FontFamilyToken =
          FontFamilyToken.SQUARE_SANS_TEXT
  }
}
