/*
 * Supplies the design tokens for one row style: light and dark color sets and animations are built
 * once per instance, and two nested classes turn a SizeRamp into integer dimensions and typography
 * values. Each scaled value is a base number times the multiplier that a twelve-entry MarketRamp
 * yields for the given sizeRamp, and the Float product is truncated to Int. Other values, such as
 * radii, icon sizes, weights, tracking and font families, are constants that ignore sizeRamp. All
 * values are computed in property initializers, so a different size selection needs a new
 * DimensionsImpl or TypographiesImpl. The text ramps and text values appear in both nested classes
 * with the same multipliers and bases, but as separate objects, so an edit in one class does not
 * reach the other.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The colors and animations are eager vals on this class. The size-dependent tokens are not
 * properties here; they live in the nested DimensionsImpl and TypographiesImpl, which callers
 * construct separately with a SizeRamp. The suppression covers the long token names and ramp
 * expressions below that exceed the line-length limit.
 */
@Suppress("MaxLineLength")
class RowMonochromeDesignTokensImpl : RowDesignTokens {

  /**
   * Built when the outer object is constructed, and the same instance is returned on every read.
   * The light and dark sets exist side by side, so choosing a theme means reading a different
   * property rather than changing any state here.
   */
  override val lightColors: RowDesignTokens.Colors =
    RowMonochromeLightColors()

  /**
   * Counterpart of lightColors and held at the same time, so switching themes needs no new token
   * object.
   */
  override val darkColors: RowDesignTokens.Colors =
    RowMonochromeDarkColors()

  /**
   * Only one animation set exists, shared by both color sets and independent of sizeRamp.
   */
  override val animations: RowDesignTokens.Animations =
    RowMonochromeAnimations()

  /**
   * Receives the size selection once. Every ramp-driven Int below is computed during construction,
   * so a new sizeRamp needs a new instance. Kotlin runs property initializers top to bottom, so
   * each ramp must stay declared above the Int that reads it. If a derived Int is moved above its
   * ramp, it reads an uninitialized ramp during construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : RowDesignTokens.Dimensions {
    // Ramp values are multipliers of the base size; trailing comments give the resulting size.
    override val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f, // 6
        0.75f, // 6
        0.75f, // 6
        1.0f, // 8
        1.0f, // 8
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
      )

    // Multiplied by a base of 4f in rowDeleteButtonIconPadding, so the trailing sizes are 4 × 0.5
    // = 2, 4 × 1.0 = 4 and 4 × 1.5 = 6. The values never decrease from the first entry to the
    // last.
    override val rowDeleteButtonIconPaddingRamp: MarketRamp =
      MarketRamp(
        0.5f, // 2
        0.5f, // 2
        0.5f, // 2
        1.0f, // 4
        1.0f, // 4
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
      )

    // The trailing sizes match a base of 16: 1.25 × 16 = 20 and 2.5 × 16 = 40. Unlike the padding
    // ramps, this ramp keeps growing through the last entries instead of levelling off at the
    // sixth.
    override val rowDeleteButtonIconRamp: MarketRamp =
      MarketRamp(
        1.0f, // 16
        1.0f, // 16
        1.0f, // 16
        1.0f, // 16
        1.0f, // 16
        1.25f, // 20
        1.25f, // 20
        1.5f, // 24
        1.75f, // 28
        2.0f, // 32
        2.25f, // 36
        2.5f, // 40
      )

    // The same multipliers as rowBackgroundHorizontalOutsetPaddingRamp and the normal-variant
    // ramp, but a separate object, so changing one does not change the others.
    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f, // 6
        0.75f, // 6
        0.75f, // 6
        1.0f, // 8
        1.0f, // 8
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
      )

    // Read with a base of 1f, so the resulting height is the multiplier itself after truncation.
    // The first seven entries give 1 and the last five give 2.
    override val rowDestructiveVariantSeparatorHeightRamp: MarketRamp =
      MarketRamp(
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        2.0f, // 2
        2.0f, // 2
        2.0f, // 2
        2.0f, // 2
        2.0f, // 2
      )

    // The same multipliers and implied base of 16 as rowDeleteButtonIconRamp, so drill and delete
    // icons scale alike while both ramps keep these values.
    override val rowDrillIconRamp: MarketRamp =
      MarketRamp(
        1.0f, // 16
        1.0f, // 16
        1.0f, // 16
        1.0f, // 16
        1.0f, // 16
        1.25f, // 20
        1.25f, // 20
        1.5f, // 24
        1.75f, // 28
        2.0f, // 32
        2.25f, // 36
        2.5f, // 40
      )

    // Used with a base of 12f. The first entries give 0.667 × 12 ≈ 8.004, which toInt truncates to
    // 8. From the fourth entry on the spacing stays at 12.
    override val rowHorizontalSpacingRamp: MarketRamp =
      MarketRamp(
        0.667f, // 8
        0.667f, // 8
        0.667f, // 8
        1.0f, // 12
        1.0f, // 12
        1.0f, // 12
        1.0f, // 12
        1.0f, // 12
        1.0f, // 12
        1.0f, // 12
        1.0f, // 12
        1.0f, // 12
      )

    // The medium-size counterpart of the small button-group ramp, with the same multipliers and a
    // base of 4f, giving 2, 4 or 6.
    override val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp =
      MarketRamp(
        0.5f, // 2
        0.5f, // 2
        0.5f, // 2
        1.0f, // 4
        1.0f, // 4
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
      )

    // Base 2f: the gap is 2 for the first five entries and 4 from the sixth on, matching the text
    // vertical gap ramps.
    override val rowMediumSizeContentVerticalGapRamp: MarketRamp =
      MarketRamp(
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
      )

    // Base 24f. Example: 0.917 × 24 ≈ 22.008, which truncates to 22, and 1.167 × 24 ≈ 28.008,
    // which gives 28.
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f, // 22
        0.917f, // 22
        1.0f, // 24
        1.0f, // 24
        1.0f, // 24
        1.167f, // 28
        1.167f, // 28
        1.333f, // 32
        1.5f, // 36
        1.75f, // 42
        2.042f, // 49
        2.375f, // 57
      )

    // Base 16f. Example: 0.813 × 16 ≈ 13.008, which truncates to 13. The last entry, 3.0, gives
    // 48.
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
        0.813f, // 13
        0.875f, // 14
        0.938f, // 15
        1.0f, // 16
        1.125f, // 18
        1.25f, // 20
        1.375f, // 22
        1.5f, // 24
        1.813f, // 29
        2.188f, // 35
        2.625f, // 42
        3.0f, // 48
      )

    // Base 22f. Example: 1.091 × 22 ≈ 24.002, which truncates to 24. The same multipliers serve
    // the medium subtext, tertiary and small primary leadings.
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    // Base 14f. Example: 0.929 × 14 ≈ 13.006 gives 13, and 1.143 × 14 ≈ 16.002 gives 16.
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    // The same multipliers and base of 22f as the medium side-text secondary leading.
    override val rowMediumSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    // The same multipliers and base of 14f as the medium side-text secondary size.
    override val rowMediumSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    // The medium tertiary text shares its leading ramp values with the subtext and side-text
    // secondary roles.
    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    // The same values as rowMediumSizeSubtextSizeRamp. Each role has its own object, so one role
    // can be retuned alone.
    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    // The main medium text uses the same leading multipliers and base of 24f as the medium
    // side-text primary.
    override val rowMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f, // 22
        0.917f, // 22
        1.0f, // 24
        1.0f, // 24
        1.0f, // 24
        1.167f, // 28
        1.167f, // 28
        1.333f, // 32
        1.5f, // 36
        1.75f, // 42
        2.042f, // 49
        2.375f, // 57
      )

    // Base 16f, the same as the side-text primary size, so the main line and the primary side text
    // match in size at every step.
    override val rowMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.813f, // 13
        0.875f, // 14
        0.938f, // 15
        1.0f, // 16
        1.125f, // 18
        1.25f, // 20
        1.375f, // 22
        1.5f, // 24
        1.813f, // 29
        2.188f, // 35
        2.625f, // 42
        3.0f, // 48
      )

    // The same steps as the content vertical gap: 2 up to the fifth entry, then 4.
    override val rowMediumSizeTextVerticalGapRamp: MarketRamp =
      MarketRamp(
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
      )

    // Base 12f: 0.667 × 12 ≈ 8.004 truncates to 8, and 1.0 gives 12. The last seven entries hold
    // steady.
    override val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp =
      MarketRamp(
        0.667f, // 8
        0.667f, // 8
        0.667f, // 8
        1.0f, // 12
        1.0f, // 12
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
      )

    // Base 16f: 0.75 × 16 = 12 and 1.25 × 16 = 20. Medium rows top out at 1.25, while the small
    // ramp goes up to 1.5 on a base half as large.
    override val rowMediumSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f, // 12
        0.75f, // 12
        0.75f, // 12
        1.0f, // 16
        1.0f, // 16
        1.25f, // 20
        1.25f, // 20
        1.25f, // 20
        1.25f, // 20
        1.25f, // 20
        1.25f, // 20
        1.25f, // 20
      )

    // A duplicate of the generic and destructive outset-padding ramps. All three read a base of
    // 8f, giving 6, 8 or 12.
    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f, // 6
        0.75f, // 6
        0.75f, // 6
        1.0f, // 8
        1.0f, // 8
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
      )

    // The normal-variant separator uses the same 1-then-2 step as the destructive and generic
    // separators.
    override val rowNormalVariantSeparatorHeightRamp: MarketRamp =
      MarketRamp(
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        2.0f, // 2
        2.0f, // 2
        2.0f, // 2
        2.0f, // 2
        2.0f, // 2
      )

    // The generic separator ramp, read with a base of 1f like the variant ones.
    override val rowSeparatorHeightRamp: MarketRamp =
      MarketRamp(
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        1.0f, // 1
        2.0f, // 2
        2.0f, // 2
        2.0f, // 2
        2.0f, // 2
        2.0f, // 2
      )

    // Small rows use the same top padding steps as medium rows (2, 4 or 6 from a base of 4f).
    override val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp =
      MarketRamp(
        0.5f, // 2
        0.5f, // 2
        0.5f, // 2
        1.0f, // 4
        1.0f, // 4
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
        1.5f, // 6
      )

    // The same as the medium content gap, so the small and medium vertical gaps do not differ.
    override val rowSmallSizeContentVerticalGapRamp: MarketRamp =
      MarketRamp(
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
      )

    // The small primary side text takes the medium secondary leading multipliers with a base of
    // 22f, so it is one step down from medium.
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    // Base 14f, the medium secondary size values reused one level down.
    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    // Base 18f. Example: 0.889 × 18 ≈ 16.002, which truncates to 16. The last entry, 2.556, gives
    // about 46.
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f, // 16
        0.889f, // 16
        0.889f, // 16
        1.0f, // 18
        1.222f, // 22
        1.333f, // 24
        1.333f, // 24
        1.556f, // 28
        1.778f, // 32
        2.0f, // 36
        2.222f, // 40
        2.556f, // 46
      )

    // Base 12f. Example: 0.917 × 12 ≈ 11.004 gives 11, and 2.0 × 12 = 24.
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
        0.917f, // 11
        0.917f, // 11
        0.917f, // 11
        1.0f, // 12
        1.167f, // 14
        1.333f, // 16
        1.5f, // 18
        1.667f, // 20
        2.0f, // 24
        2.417f, // 29
        2.833f, // 34
        3.25f, // 39
      )

    // The small subtext shares the small side-text secondary leading values with a base of 18f.
    override val rowSmallSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f, // 16
        0.889f, // 16
        0.889f, // 16
        1.0f, // 18
        1.222f, // 22
        1.333f, // 24
        1.333f, // 24
        1.556f, // 28
        1.778f, // 32
        2.0f, // 36
        2.222f, // 40
        2.556f, // 46
      )

    // The same as the small side-text secondary size, with a base of 12f.
    override val rowSmallSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
        0.917f, // 11
        0.917f, // 11
        0.917f, // 11
        1.0f, // 12
        1.167f, // 14
        1.333f, // 16
        1.5f, // 18
        1.667f, // 20
        2.0f, // 24
        2.417f, // 29
        2.833f, // 34
        3.25f, // 39
      )

    // The small tertiary leading uses the same ramp values and base as the small subtext leading.
    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f, // 16
        0.889f, // 16
        0.889f, // 16
        1.0f, // 18
        1.222f, // 22
        1.333f, // 24
        1.333f, // 24
        1.556f, // 28
        1.778f, // 32
        2.0f, // 36
        2.222f, // 40
        2.556f, // 46
      )

    // The small tertiary size, identical to the small subtext size ramp.
    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
        0.917f, // 11
        0.917f, // 11
        0.917f, // 11
        1.0f, // 12
        1.167f, // 14
        1.333f, // 16
        1.5f, // 18
        1.667f, // 20
        2.0f, // 24
        2.417f, // 29
        2.833f, // 34
        3.25f, // 39
      )

    // The main small text uses the medium secondary leading multipliers with a base of 22f.
    override val rowSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    // Base 14f. The same values as the medium secondary, subtext and tertiary size ramps.
    override val rowSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    // Small rows keep the same 2-then-4 text gap as medium rows.
    override val rowSmallSizeTextVerticalGapRamp: MarketRamp =
      MarketRamp(
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        1.0f, // 2
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
        2.0f, // 4
      )

    // Base 12f, the same as medium, so the accessory gap does not depend on row size.
    override val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp =
      MarketRamp(
        0.667f, // 8
        0.667f, // 8
        0.667f, // 8
        1.0f, // 12
        1.0f, // 12
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
        1.333f, // 16
      )

    // Base 8f: 0.75 × 8 = 6 and 1.5 × 8 = 12. This is half the medium base, so small rows get less
    // vertical padding at every entry.
    override val rowSmallSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        0.75f, // 6
        0.75f, // 6
        0.75f, // 6
        1.0f, // 8
        1.0f, // 8
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
        1.5f, // 12
      )

    // Base 20f: 0.8 × 20 = 16, 1.2 × 20 = 24 and 1.5 × 20 = 30. It grows through all twelve
    // entries.
    override val rowStatusIconSizeRamp: MarketRamp =
      MarketRamp(
        0.8f, // 16
        0.8f, // 16
        0.8f, // 16
        1.0f, // 20
        1.0f, // 20
        1.2f, // 24
        1.4f, // 28
        1.5f, // 30
        1.8f, // 36
        2.0f, // 40
        2.2f, // 44
        2.4f, // 48
      )

    // Base 8f: 6 for the first three entries, then 8 for all the rest.
    override val rowTextAccessorySpacingRamp: MarketRamp =
      MarketRamp(
        0.75f, // 6
        0.75f, // 6
        0.75f, // 6
        1.0f, // 8
        1.0f, // 8
        1.0f, // 8
        1.0f, // 8
        1.0f, // 8
        1.0f, // 8
        1.0f, // 8
        1.0f, // 8
        1.0f, // 8
      )

    // with(ramp) makes the ramp the receiver, so get(sizeRamp) resolves against it. The Float
    // product is then truncated toward zero by toInt. Example: a multiplier of 1.5f gives 8f ×
    // 1.5f = 12f, which becomes 12.
    override val rowBackgroundHorizontalOutsetPadding: Int =
      with(rowBackgroundHorizontalOutsetPaddingRamp) { 8f * get(sizeRamp) }.toInt()

    // A fixed radius that does not scale with sizeRamp. The same 6 is used for both variants and
    // the focus ring.
    override val rowBackgroundRadius: Int = 6

    // Zero, so the background extends only sideways past the row content.
    override val rowBackgroundVerticalOutsetPadding: Int = 0

    // A fixed 16, independent of sizeRamp. rowDeleteButtonIconWidth matches it, so the icon stays
    // square.
    override val rowDeleteButtonIconHeight: Int = 16

    // Base 4f: a multiplier of 1.0f gives 4.
    override val rowDeleteButtonIconPadding: Int =
      with(rowDeleteButtonIconPaddingRamp) { 4f * get(sizeRamp) }.toInt()

    override val rowDeleteButtonIconWidth: Int = 16

    // The same base of 8f as the generic padding. While the ramps hold identical values, the
    // destructive and normal variants line up.
    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int =
      with(rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp) { 8f * get(sizeRamp) }.toInt()

    // The same fixed radius as the normal variant, so only color-related tokens set the variants
    // apart here.
    override val rowDestructiveVariantBackgroundRadius: Int = 6

    override val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int = 0

    // Base 1f, so the result is the ramp multiplier truncated: 1 or 2.
    override val rowDestructiveVariantSeparatorHeight: Int =
      with(rowDestructiveVariantSeparatorHeightRamp) { 1f * get(sizeRamp) }.toInt()

    // The drill icon is a fixed 16 × 16 square, like the delete icon.
    override val rowDrillIconHeight: Int = 16

    override val rowDrillIconWidth: Int = 16

    // The border and buffer are each 2, so the ring's outer edge sits 4 beyond the row at every
    // size.
    override val rowFocusRingBorderSize: Int = 2

    override val rowFocusRingBufferSize: Int = 2

    // Matches the background radius of 6.
    override val rowFocusRingRadius: Int = 6

    // Base 12f: the smallest entries give about 8.004, which truncates to 8.
    override val rowHorizontalSpacing: Int =
      with(rowHorizontalSpacingRamp) { 12f * get(sizeRamp) }.toInt()

    // Base 4f, giving 2, 4 or 6.
    override val rowMediumSizeButtonGroupTopPadding: Int =
      with(rowMediumSizeButtonGroupTopPaddingRamp) { 4f * get(sizeRamp) }.toInt()

    // Base 2f: 1.0 gives 2 and 2.0 gives 4.
    override val rowMediumSizeContentVerticalGap: Int =
      with(rowMediumSizeContentVerticalGapRamp) { 2f * get(sizeRamp) }.toInt()

    // Base 24f, the largest leading among the medium side texts.
    override val rowMediumSizeSideTextPrimaryLeading: Int =
      with(rowMediumSizeSideTextPrimaryLeadingRamp) { 24f * get(sizeRamp) }.toInt()

    // Base 16f. The default entry (1.0) gives 16.
    override val rowMediumSizeSideTextPrimarySize: Int =
      with(rowMediumSizeSideTextPrimarySizeRamp) { 16f * get(sizeRamp) }.toInt()

    // Zero tracking adds no letter spacing. This is the same for every text role in both classes.
    override val rowMediumSizeSideTextPrimaryTracking: Float =
      0f

    // The side, sub and tertiary text use weight 400. Only the main text lines use 500, so they
    // stand out from the rest.
    override val rowMediumSizeSideTextPrimaryWeight: Int =
      400

    // Base 22f, one step below the primary side-text leading.
    override val rowMediumSizeSideTextSecondaryLeading: Int =
      with(rowMediumSizeSideTextSecondaryLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    // Base 14f, matching the subtext and tertiary sizes.
    override val rowMediumSizeSideTextSecondarySize: Int =
      with(rowMediumSizeSideTextSecondarySizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowMediumSizeSideTextSecondaryTracking: Float =
      0f

    override val rowMediumSizeSideTextSecondaryWeight: Int =
      400

    // Base 22f, from the shared secondary leading multipliers.
    override val rowMediumSizeSubtextLeading: Int =
      with(rowMediumSizeSubtextLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    // Base 14f: 0.929 × 14 ≈ 13.006 becomes 13.
    override val rowMediumSizeSubtextSize: Int =
      with(rowMediumSizeSubtextSizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowMediumSizeSubtextTracking: Float =
      0f

    override val rowMediumSizeSubtextWeight: Int =
      400

    // The medium tertiary leading is computed the same way as the subtext leading.
    override val rowMediumSizeTertiaryTextLeading: Int =
      with(rowMediumSizeTertiaryTextLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    // Base 14f, identical in value to the subtext size at each entry.
    override val rowMediumSizeTertiaryTextSize: Int =
      with(rowMediumSizeTertiaryTextSizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowMediumSizeTertiaryTextTracking: Float =
      0f

    override val rowMediumSizeTertiaryTextWeight: Int =
      400

    // The main medium line gets base 24f leading, the same as the primary side text.
    override val rowMediumSizeTextLeading: Int =
      with(rowMediumSizeTextLeadingRamp) { 24f * get(sizeRamp) }.toInt()

    // Base 16f: 0.813 × 16 ≈ 13.008 becomes 13.
    override val rowMediumSizeTextSize: Int =
      with(rowMediumSizeTextSizeRamp) { 16f * get(sizeRamp) }.toInt()

    override val rowMediumSizeTextTracking: Float =
      0f

    // This gap scales from 2 to 4 through its ramp.
    override val rowMediumSizeTextVerticalGap: Int =
      with(rowMediumSizeTextVerticalGapRamp) { 2f * get(sizeRamp) }.toInt()

    // A fixed 2 that does not change with sizeRamp, unlike rowMediumSizeTextVerticalGap just
    // above.
    override val rowMediumSizeTextVerticalSpacing: Int =
      2

    // 500 is heavier than the 400 of the other medium text roles.
    override val rowMediumSizeTextWeight: Int =
      500

    // Base 12f, the same for small and medium rows.
    override val rowMediumSizeVerticalBottomAccessoryGap: Int =
      with(rowMediumSizeVerticalBottomAccessoryGapRamp) { 12f * get(sizeRamp) }.toInt()

    // Base 16f, twice the small-row base of 8f.
    override val rowMediumSizeVerticalPadding: Int =
      with(rowMediumSizeVerticalPaddingRamp) { 16f * get(sizeRamp) }.toInt()

    // The same base of 8f and the same ramp values as the generic outset padding.
    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int =
      with(rowNormalVariantBackgroundHorizontalOutsetPaddingRamp) { 8f * get(sizeRamp) }.toInt()

    // The fixed radius is 6 for the normal variant too.
    override val rowNormalVariantBackgroundRadius: Int = 6

    override val rowNormalVariantBackgroundVerticalOutsetPadding: Int = 0

    // Base 1f, so the result is 1 or 2.
    override val rowNormalVariantSeparatorHeight: Int =
      with(rowNormalVariantSeparatorHeightRamp) { 1f * get(sizeRamp) }.toInt()

    // The generic separator height is computed the same way as the variant heights.
    override val rowSeparatorHeight: Int =
      with(rowSeparatorHeightRamp) { 1f * get(sizeRamp) }.toInt()

    // The small-row top padding matches medium at every entry.
    override val rowSmallSizeButtonGroupTopPadding: Int =
      with(rowSmallSizeButtonGroupTopPaddingRamp) { 4f * get(sizeRamp) }.toInt()

    // Base 2f: 2 or 4.
    override val rowSmallSizeContentVerticalGap: Int =
      with(rowSmallSizeContentVerticalGapRamp) { 2f * get(sizeRamp) }.toInt()

    // Base 22f, one step below medium's 24f.
    override val rowSmallSizeSideTextPrimaryLeading: Int =
      with(rowSmallSizeSideTextPrimaryLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    // Base 14f versus medium's 16f.
    override val rowSmallSizeSideTextPrimarySize: Int =
      with(rowSmallSizeSideTextPrimarySizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowSmallSizeSideTextPrimaryTracking: Float =
      0f

    override val rowSmallSizeSideTextPrimaryWeight: Int =
      400

    // Base 18f: 0.889 × 18 ≈ 16.002 becomes 16.
    override val rowSmallSizeSideTextSecondaryLeading: Int =
      with(rowSmallSizeSideTextSecondaryLeadingRamp) { 18f * get(sizeRamp) }.toInt()

    // Base 12f: 0.917 × 12 ≈ 11.004 becomes 11.
    override val rowSmallSizeSideTextSecondarySize: Int =
      with(rowSmallSizeSideTextSecondarySizeRamp) { 12f * get(sizeRamp) }.toInt()

    override val rowSmallSizeSideTextSecondaryTracking: Float =
      0f

    override val rowSmallSizeSideTextSecondaryWeight: Int =
      400

    // Small subtext leading, base 18f.
    override val rowSmallSizeSubtextLeading: Int =
      with(rowSmallSizeSubtextLeadingRamp) { 18f * get(sizeRamp) }.toInt()

    // Small subtext size, base 12f.
    override val rowSmallSizeSubtextSize: Int =
      with(rowSmallSizeSubtextSizeRamp) { 12f * get(sizeRamp) }.toInt()

    override val rowSmallSizeSubtextTracking: Float =
      0f

    override val rowSmallSizeSubtextWeight: Int =
      400

    // The small tertiary leading mirrors the subtext leading.
    override val rowSmallSizeTertiaryTextLeading: Int =
      with(rowSmallSizeTertiaryTextLeadingRamp) { 18f * get(sizeRamp) }.toInt()

    // The small tertiary size mirrors the subtext size.
    override val rowSmallSizeTertiaryTextSize: Int =
      with(rowSmallSizeTertiaryTextSizeRamp) { 12f * get(sizeRamp) }.toInt()

    override val rowSmallSizeTertiaryTextTracking: Float =
      0f

    override val rowSmallSizeTertiaryTextWeight: Int =
      400

    // Base 22f for the main small line.
    override val rowSmallSizeTextLeading: Int =
      with(rowSmallSizeTextLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    // Base 14f; 1.143 × 14 ≈ 16.002 becomes 16.
    override val rowSmallSizeTextSize: Int =
      with(rowSmallSizeTextSizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowSmallSizeTextTracking: Float =
      0f

    // The same 2-then-4 gap as medium.
    override val rowSmallSizeTextVerticalGap: Int =
      with(rowSmallSizeTextVerticalGapRamp) { 2f * get(sizeRamp) }.toInt()

    // A fixed 2, independent of sizeRamp.
    override val rowSmallSizeTextVerticalSpacing: Int =
      2

    // The main small line uses weight 500, like the medium one.
    override val rowSmallSizeTextWeight: Int =
      500

    // Base 12f, the same as medium.
    override val rowSmallSizeVerticalBottomAccessoryGap: Int =
      with(rowSmallSizeVerticalBottomAccessoryGapRamp) { 12f * get(sizeRamp) }.toInt()

    // Base 8f: 0.75 × 8 = 6 and 1.5 × 8 = 12.
    override val rowSmallSizeVerticalPadding: Int =
      with(rowSmallSizeVerticalPaddingRamp) { 8f * get(sizeRamp) }.toInt()

    // Base 20f: 0.8 × 20 = 16 and 1.2 × 20 = 24.
    override val rowStatusIconSize: Int =
      with(rowStatusIconSizeRamp) { 20f * get(sizeRamp) }.toInt()

    // Base 8f, which stays 8 from the fourth entry on.
    override val rowTextAccessorySpacing: Int =
      with(rowTextAccessorySpacingRamp) { 8f * get(sizeRamp) }.toInt()
  }

  /**
   * Takes only sizeRamp and redeclares the text ramps and values with the same multipliers and
   * bases as DimensionsImpl. These are separate objects, so a change made only here changes
   * typography and leaves dimensions as they were. The initializer order rule also holds here: the
   * small ramps sit after the medium Ints but before the small Ints that read them.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : RowDesignTokens.Typographies {
    /**
     * The same values as DimensionsImpl's ramp of this name, read with a base of 24f.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f, // 22
        0.917f, // 22
        1.0f, // 24
        1.0f, // 24
        1.0f, // 24
        1.167f, // 28
        1.167f, // 28
        1.333f, // 32
        1.5f, // 36
        1.75f, // 42
        2.042f, // 49
        2.375f, // 57
      )

    /**
     * Base 16f: 0.813 × 16 ≈ 13.008 becomes 13.
     */
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
        0.813f, // 13
        0.875f, // 14
        0.938f, // 15
        1.0f, // 16
        1.125f, // 18
        1.25f, // 20
        1.375f, // 22
        1.5f, // 24
        1.813f, // 29
        2.188f, // 35
        2.625f, // 42
        3.0f, // 48
      )

    /**
     * Base 22f, shared with the medium subtext and tertiary leadings.
     */
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    /**
     * Base 14f: 0.929 × 14 ≈ 13.006 becomes 13.
     */
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    /**
     * The medium subtext leading, with the same values as the secondary side text.
     */
    override val rowMediumSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    /**
     * The medium subtext size, base 14f.
     */
    override val rowMediumSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    /**
     * Tertiary leading, identical to the subtext leading.
     */
    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    /**
     * Tertiary size, identical to the subtext size.
     */
    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    /**
     * The main medium line leading, base 24f.
     */
    override val rowMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f, // 22
        0.917f, // 22
        1.0f, // 24
        1.0f, // 24
        1.0f, // 24
        1.167f, // 28
        1.167f, // 28
        1.333f, // 32
        1.5f, // 36
        1.75f, // 42
        2.042f, // 49
        2.375f, // 57
      )

    /**
     * The main medium line size, base 16f.
     */
    override val rowMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.813f, // 13
        0.875f, // 14
        0.938f, // 15
        1.0f, // 16
        1.125f, // 18
        1.25f, // 20
        1.375f, // 22
        1.5f, // 24
        1.813f, // 29
        2.188f, // 35
        2.625f, // 42
        3.0f, // 48
      )

    /**
     * Declared after its ramp, as initialization order requires.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int =
      with(rowMediumSizeSideTextPrimaryLeadingRamp) { 24f * get(sizeRamp) }.toInt()

    /**
     * Base 16f; the default entry gives 16.
     */
    override val rowMediumSizeSideTextPrimarySize: Int =
      with(rowMediumSizeSideTextPrimarySizeRamp) { 16f * get(sizeRamp) }.toInt()

    override val rowMediumSizeSideTextPrimaryTracking: Float =
      0f

    override val rowMediumSizeSideTextPrimaryWeight: Int =
      400

    /**
     * Base 22f.
     */
    override val rowMediumSizeSideTextSecondaryLeading: Int =
      with(rowMediumSizeSideTextSecondaryLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    override val rowMediumSizeSideTextSecondarySize: Int =
      with(rowMediumSizeSideTextSecondarySizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowMediumSizeSideTextSecondaryTracking: Float =
      0f

    override val rowMediumSizeSideTextSecondaryWeight: Int =
      400

    /**
     * Base 22f, the same as the side-text secondary leading.
     */
    override val rowMediumSizeSubtextLeading: Int =
      with(rowMediumSizeSubtextLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    override val rowMediumSizeSubtextSize: Int =
      with(rowMediumSizeSubtextSizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowMediumSizeSubtextTracking: Float =
      0f

    override val rowMediumSizeSubtextWeight: Int =
      400

    override val rowMediumSizeTertiaryTextLeading: Int =
      with(rowMediumSizeTertiaryTextLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    override val rowMediumSizeTertiaryTextSize: Int =
      with(rowMediumSizeTertiaryTextSizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowMediumSizeTertiaryTextTracking: Float =
      0f

    override val rowMediumSizeTertiaryTextWeight: Int =
      400

    /**
     * Base 24f, the same as the primary side text.
     */
    override val rowMediumSizeTextLeading: Int =
      with(rowMediumSizeTextLeadingRamp) { 24f * get(sizeRamp) }.toInt()

    override val rowMediumSizeTextSize: Int =
      with(rowMediumSizeTextSizeRamp) { 16f * get(sizeRamp) }.toInt()

    override val rowMediumSizeTextTracking: Float =
      0f

    /**
     * The only medium weight above 400.
     */
    override val rowMediumSizeTextWeight: Int =
      500

    /**
     * Declared after the medium Ints but still before the small Ints that read it, which is all
     * the initializer order needs.
     */
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    /**
     * Base 14f.
     */
    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    /**
     * Base 18f: 0.889 × 18 ≈ 16.002 becomes 16.
     */
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f, // 16
        0.889f, // 16
        0.889f, // 16
        1.0f, // 18
        1.222f, // 22
        1.333f, // 24
        1.333f, // 24
        1.556f, // 28
        1.778f, // 32
        2.0f, // 36
        2.222f, // 40
        2.556f, // 46
      )

    /**
     * Base 12f: 2.0 × 12 = 24.
     */
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
        0.917f, // 11
        0.917f, // 11
        0.917f, // 11
        1.0f, // 12
        1.167f, // 14
        1.333f, // 16
        1.5f, // 18
        1.667f, // 20
        2.0f, // 24
        2.417f, // 29
        2.833f, // 34
        3.25f, // 39
      )

    /**
     * Small subtext leading, base 18f.
     */
    override val rowSmallSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f, // 16
        0.889f, // 16
        0.889f, // 16
        1.0f, // 18
        1.222f, // 22
        1.333f, // 24
        1.333f, // 24
        1.556f, // 28
        1.778f, // 32
        2.0f, // 36
        2.222f, // 40
        2.556f, // 46
      )

    /**
     * Small subtext size, base 12f.
     */
    override val rowSmallSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
        0.917f, // 11
        0.917f, // 11
        0.917f, // 11
        1.0f, // 12
        1.167f, // 14
        1.333f, // 16
        1.5f, // 18
        1.667f, // 20
        2.0f, // 24
        2.417f, // 29
        2.833f, // 34
        3.25f, // 39
      )

    /**
     * Tertiary leading, identical to the subtext leading.
     */
    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f, // 16
        0.889f, // 16
        0.889f, // 16
        1.0f, // 18
        1.222f, // 22
        1.333f, // 24
        1.333f, // 24
        1.556f, // 28
        1.778f, // 32
        2.0f, // 36
        2.222f, // 40
        2.556f, // 46
      )

    /**
     * Tertiary size, identical to the subtext size.
     */
    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
        0.917f, // 11
        0.917f, // 11
        0.917f, // 11
        1.0f, // 12
        1.167f, // 14
        1.333f, // 16
        1.5f, // 18
        1.667f, // 20
        2.0f, // 24
        2.417f, // 29
        2.833f, // 34
        3.25f, // 39
      )

    /**
     * The main small line leading, base 22f.
     */
    override val rowSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.818f, // 18
        0.818f, // 18
        0.909f, // 20
        1.0f, // 22
        1.091f, // 24
        1.091f, // 24
        1.273f, // 28
        1.455f, // 32
        1.636f, // 36
        1.818f, // 40
        2.045f, // 45
        2.455f, // 54
      )

    /**
     * The main small line size, base 14f.
     */
    override val rowSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.857f, // 12
        0.857f, // 12
        0.929f, // 13
        1.0f, // 14
        1.143f, // 16
        1.286f, // 18
        1.429f, // 20
        1.571f, // 22
        1.929f, // 27
        2.286f, // 32
        2.714f, // 38
        3.214f, // 45
      )

    /**
     * Base 22f.
     */
    override val rowSmallSizeSideTextPrimaryLeading: Int =
      with(rowSmallSizeSideTextPrimaryLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    override val rowSmallSizeSideTextPrimarySize: Int =
      with(rowSmallSizeSideTextPrimarySizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowSmallSizeSideTextPrimaryTracking: Float =
      0f

    override val rowSmallSizeSideTextPrimaryWeight: Int =
      400

    /**
     * Base 18f.
     */
    override val rowSmallSizeSideTextSecondaryLeading: Int =
      with(rowSmallSizeSideTextSecondaryLeadingRamp) { 18f * get(sizeRamp) }.toInt()

    override val rowSmallSizeSideTextSecondarySize: Int =
      with(rowSmallSizeSideTextSecondarySizeRamp) { 12f * get(sizeRamp) }.toInt()

    override val rowSmallSizeSideTextSecondaryTracking: Float =
      0f

    override val rowSmallSizeSideTextSecondaryWeight: Int =
      400

    /**
     * Base 18f.
     */
    override val rowSmallSizeSubtextLeading: Int =
      with(rowSmallSizeSubtextLeadingRamp) { 18f * get(sizeRamp) }.toInt()

    override val rowSmallSizeSubtextSize: Int =
      with(rowSmallSizeSubtextSizeRamp) { 12f * get(sizeRamp) }.toInt()

    override val rowSmallSizeSubtextTracking: Float =
      0f

    override val rowSmallSizeSubtextWeight: Int =
      400

    override val rowSmallSizeTertiaryTextLeading: Int =
      with(rowSmallSizeTertiaryTextLeadingRamp) { 18f * get(sizeRamp) }.toInt()

    override val rowSmallSizeTertiaryTextSize: Int =
      with(rowSmallSizeTertiaryTextSizeRamp) { 12f * get(sizeRamp) }.toInt()

    override val rowSmallSizeTertiaryTextTracking: Float =
      0f

    override val rowSmallSizeTertiaryTextWeight: Int =
      400

    /**
     * Base 22f.
     */
    override val rowSmallSizeTextLeading: Int =
      with(rowSmallSizeTextLeadingRamp) { 22f * get(sizeRamp) }.toInt()

    override val rowSmallSizeTextSize: Int =
      with(rowSmallSizeTextSizeRamp) { 14f * get(sizeRamp) }.toInt()

    override val rowSmallSizeTextTracking: Float =
      0f

    /**
     * The only small weight above 400.
     */
    override val rowSmallSizeTextWeight: Int =
      500

    /**
     * The font families are constants and do not depend on sizeRamp. Every role in both sizes uses
     * the same token.
     */
    override val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSubtextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSubtextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * The last of the ten family tokens, identical to the other nine.
     */
    override val rowMediumSizeTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }
}
