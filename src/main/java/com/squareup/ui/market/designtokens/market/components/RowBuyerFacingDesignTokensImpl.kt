/*
 * Resolves the row component's design values for one screen size. The color and animation groups
 * are empty objects, so every value they return comes from the RowDesignTokens interfaces
 * themselves. Each scalable value appears twice, as a MarketRamp of twelve multipliers and as an
 * Int. The Int is computed once at construction: the multiplier that get returns for sizeRamp,
 * times a fixed base, cut to a whole number by toInt. Every property is an initialized val, so an
 * instance stays tied to the sizeRamp it was built with, and a different size needs a new
 * instance. TypographiesImpl repeats the text ramps, bases and weights of DimensionsImpl and adds
 * a font family for each text role.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Keeps no size state of its own. The nested classes are not inner, so they can be built from a
 * SizeRamp without an instance of this class.
 */
class RowBuyerFacingDesignTokensImpl : RowDesignTokens {

  /**
   * The object body overrides nothing, so each light color is the value RowDesignTokens.Colors
   * defines for itself.
   */
  override val lightColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}

  /**
   * Built exactly like lightColors, so both modes report the interface's own values and nothing
   * here tells them apart.
   */
  override val darkColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}

  /**
   * Also an empty object, so every animation value comes from RowDesignTokens.Animations.
   */
  override val animations: RowDesignTokens.Animations = object : RowDesignTokens.Animations {}

  /**
   * Spacing, padding, radius, icon and text metrics for one SizeRamp. Kotlin runs property
   * initializers top to bottom, and each derived Int reads the ramp declared just above it. If an
   * Int is moved above its ramp, it reads a field that is still null during construction, and the
   * get call fails.
   */
  class DimensionsImpl(
      private val sizeRamp: SizeRamp,
      private val horizontalSizeClass: MarketHorizontalSizeClass,
      private val verticalSizeClass: MarketVerticalSizeClass
  ) : RowDesignTokens.Dimensions {
    /**
     * The multiplier is 0.75 for the three smallest sizes, 1 for medium and desktop, and 1.5 from
     * largeLow upward.
     */
    override val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.75f,
          small = 0.75f,
          viewportMedium = 0.75f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.5f,
          largeMedium = 1.5f,
          largeHigh = 1.5f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.5f,
          extraLargeHigh = 1.5f,
          extraExtraLarge = 1.5f
      )
    /**
     * Base 8: extraSmall gives 0.75 × 8 = 6, medium gives 8, largeLow gives 12. toInt truncates
     * toward zero instead of rounding, which matters for ramps whose products land just below a
     * whole number.
     */
    override val rowBackgroundHorizontalOutsetPadding: Int =
        (rowBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()
    /**
     * Like every plain Int constant in this class, the radius does not depend on sizeRamp.
     */
    override val rowBackgroundRadius: Int = 6
    /**
     * Zero, so the background adds no space above or below the row at any size.
     */
    override val rowBackgroundVerticalOutsetPadding: Int = 0
    /**
     * Fixed at 16 for every sizeRamp, the same as rowDeleteButtonIconWidth.
     */
    override val rowDeleteButtonIconHeight: Int = 16
    /**
     * Uses the same 0.5, 1 and 1.5 steps as the two button-group top-padding ramps.
     */
    override val rowDeleteButtonIconPaddingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.5f,
          small = 0.5f,
          viewportMedium = 0.5f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.5f,
          largeMedium = 1.5f,
          largeHigh = 1.5f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.5f,
          extraLargeHigh = 1.5f,
          extraExtraLarge = 1.5f
      )
    /**
     * Base 4: 0.5 × 4 = 2 at the three smallest sizes, 4 at medium and desktop, and 6 from
     * largeLow up.
     */
    override val rowDeleteButtonIconPadding: Int =
        (rowDeleteButtonIconPaddingRamp.get(sizeRamp) * 4).toInt()
    /**
     * Stays at 1 through desktop, then rises: 1.25 for largeLow and largeMedium, 1.5 for
     * largeHigh, and quarter steps up to 2.5 at extraExtraLarge. The icon's height and width
     * fields stay fixed.
     */
    override val rowDeleteButtonIconRamp: MarketRamp =
      MarketRamp(
          extraSmall = 1f,
          small = 1f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.25f,
          largeMedium = 1.25f,
          largeHigh = 1.5f,
          extraLargeLow = 1.75f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2.25f,
          extraExtraLarge = 2.5f
      )
    /**
     * Equal to rowDeleteButtonIconHeight, so the icon box is 16 by 16.
     */
    override val rowDeleteButtonIconWidth: Int = 16
    /**
     * Same multipliers as rowBackgroundHorizontalOutsetPaddingRamp, so the destructive variant
     * resolves to the same outset at every size.
     */
    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.75f,
          small = 0.75f,
          viewportMedium = 0.75f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.5f,
          largeMedium = 1.5f,
          largeHigh = 1.5f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.5f,
          extraLargeHigh = 1.5f,
          extraExtraLarge = 1.5f
      )
    /**
     * Base 8 again, so this always equals rowBackgroundHorizontalOutsetPadding: 6, 8 or 12.
     */
    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int =
        (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()
    /**
     * The same 6 as the other background radii and the focus ring radius.
     */
    override val rowDestructiveVariantBackgroundRadius: Int = 6
    /**
     * No vertical outset, matching the default and normal backgrounds.
     */
    override val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int = 0
    /**
     * The separator keeps multiplier 1 up to largeMedium and doubles to 2 from largeHigh.
     */
    override val rowDestructiveVariantSeparatorHeightRamp: MarketRamp =
      MarketRamp(
          extraSmall = 1f,
          small = 1f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1f,
          largeMedium = 1f,
          largeHigh = 2f,
          extraLargeLow = 2f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2f,
          extraExtraLarge = 2f
      )
    /**
     * With base 1 the Int is just the truncated multiplier: 1 from extraSmall through largeMedium,
     * 2 from largeHigh. A fractional multiplier such as 1.5 would also come out as 1.
     */
    override val rowDestructiveVariantSeparatorHeight: Int =
        (rowDestructiveVariantSeparatorHeightRamp.get(sizeRamp) * 1).toInt()
    /**
     * Fixed at 16, like the delete icon.
     */
    override val rowDrillIconHeight: Int = 16
    /**
     * Same multipliers as rowDeleteButtonIconRamp.
     */
    override val rowDrillIconRamp: MarketRamp =
      MarketRamp(
          extraSmall = 1f,
          small = 1f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.25f,
          largeMedium = 1.25f,
          largeHigh = 1.5f,
          extraLargeLow = 1.75f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2.25f,
          extraExtraLarge = 2.5f
      )
    /**
     * Together with rowDrillIconHeight this gives a fixed 16 by 16 box.
     */
    override val rowDrillIconWidth: Int = 16
    /**
     * Border and buffer are both 2 at every size; neither has a ramp.
     */
    override val rowFocusRingBorderSize: Int = 2
    override val rowFocusRingBufferSize: Int = 2
    /**
     * Matches the 6 used for the background radii.
     */
    override val rowFocusRingRadius: Int = 6
    /**
     * Drops to 0.667 at the three smallest sizes and never goes above 1.
     */
    override val rowHorizontalSpacingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.667f,
          small = 0.667f,
          viewportMedium = 0.667f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1f,
          largeMedium = 1f,
          largeHigh = 1f,
          extraLargeLow = 1f,
          extraLargeMedium = 1f,
          extraLargeHigh = 1f,
          extraExtraLarge = 1f
      )
    /**
     * Base 12: 0.667 × 12 ≈ 8.004, which truncates to 8 for extraSmall, small and viewportMedium;
     * every other size gets 12.
     */
    override val rowHorizontalSpacing: Int =
        (rowHorizontalSpacingRamp.get(sizeRamp) * 12).toInt()
    /**
     * The same 0.5, 1 and 1.5 pattern as rowSmallSizeButtonGroupTopPaddingRamp.
     */
    override val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.5f,
          small = 0.5f,
          viewportMedium = 0.5f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.5f,
          largeMedium = 1.5f,
          largeHigh = 1.5f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.5f,
          extraLargeHigh = 1.5f,
          extraExtraLarge = 1.5f
      )
    /**
     * Base 4 gives 2, 4 or 6, the same numbers as the small-size button group.
     */
    override val rowMediumSizeButtonGroupTopPadding: Int =
        (rowMediumSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4).toInt()
    /**
     * Doubles from 1 to 2 at largeLow. The small-size gap ramps and both text vertical-gap ramps
     * use the same values.
     */
    override val rowMediumSizeContentVerticalGapRamp: MarketRamp =
      MarketRamp(
          extraSmall = 1f,
          small = 1f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 2f,
          largeMedium = 2f,
          largeHigh = 2f,
          extraLargeLow = 2f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2f,
          extraExtraLarge = 2f
      )
    /**
     * Base 2: 2 up to desktop, 4 from largeLow.
     */
    override val rowMediumSizeContentVerticalGap: Int =
        (rowMediumSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()
    /**
     * Line-height ramp for medium side text. It has the same values as
     * rowMediumSizeTextLeadingRamp and as its copy in TypographiesImpl.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.167f,
          largeMedium = 1.167f,
          largeHigh = 1.333f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.75f,
          extraLargeHigh = 2.042f,
          extraExtraLarge = 2.375f
      )
    /**
     * Base 20: extraSmall 0.917 × 20 ≈ 18.34 gives 18, medium gives 20, largeHigh 1.333 × 20 ≈
     * 26.66 gives 26 (truncated, not rounded to 27), and extraExtraLarge 2.375 × 20 = 47.5 gives
     * 47.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int =
        (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 20).toInt()
    /**
     * This size ramp differs from the leading ramp at extraSmall and small (0.813 and 0.875
     * against 0.917), so text size and line height do not scale by the same factor.
     */
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.813f,
          small = 0.875f,
          viewportMedium = 0.938f,
          medium = 1f,
          desktop = 1.125f,
          largeLow = 1.25f,
          largeMedium = 1.375f,
          largeHigh = 1.5f,
          extraLargeLow = 1.813f,
          extraLargeMedium = 2.188f,
          extraLargeHigh = 2.625f,
          extraExtraLarge = 3f
      )
    /**
     * Base 16: extraSmall 0.813 × 16 ≈ 13.008 gives 13, small 14, viewportMedium 15, medium 16,
     * desktop 18, extraExtraLarge 48. Multiplying a float by 16 is exact, so only the ramp
     * literals themselves affect these results.
     */
    override val rowMediumSizeSideTextPrimarySize: Int =
        (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * Tracking is a Float, fixed at 0, and has no ramp.
     */
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f
    /**
     * Side text uses weight 400; only the two main-text weights are set to 500.
     */
    override val rowMediumSizeSideTextPrimaryWeight: Int = 400
    /**
     * Secondary line-height multipliers; desktop and largeLow share the value 1.091.
     */
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Base 16: 0.818 × 16 ≈ 13.09 gives 13 at the two smallest sizes, medium gives 16, and 2.455 ×
     * 16 ≈ 39.28 gives 39 at extraExtraLarge.
     */
    override val rowMediumSizeSideTextSecondaryLeading: Int =
        (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 16).toInt()
    /**
     * The same multipliers are used for the medium subtext and tertiary text sizes.
     */
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14 shows the truncation: 0.857 × 14 ≈ 11.998, which toInt turns into 11, not 12, at
     * extraSmall and small. Medium gives 14, and desktop 1.143 × 14 ≈ 16.002 gives 16.
     */
    override val rowMediumSizeSideTextSecondarySize: Int =
        (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * No letter-spacing change for secondary side text.
     */
    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f
    /**
     * Regular weight value 400, as for the primary side text.
     */
    override val rowMediumSizeSideTextSecondaryWeight: Int = 400
    /**
     * Subtext leading repeats the secondary side-text leading multipliers.
     */
    override val rowMediumSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Same base 16, so the result equals rowMediumSizeSideTextSecondaryLeading at every size.
     */
    override val rowMediumSizeSubtextLeading: Int =
        (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 16).toInt()
    /**
     * Identical to the secondary side-text size ramp.
     */
    override val rowMediumSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14, with the same truncation to 11 at extraSmall and small.
     */
    override val rowMediumSizeSubtextSize: Int =
        (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Tracking 0 at every size.
     */
    override val rowMediumSizeSubtextTracking: Float = 0f
    /**
     * Weight value 400.
     */
    override val rowMediumSizeSubtextWeight: Int = 400
    /**
     * Tertiary text reuses the subtext leading multipliers.
     */
    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Base 16; for example largeMedium 1.273 × 16 ≈ 20.37 gives 20.
     */
    override val rowMediumSizeTertiaryTextLeading: Int =
        (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 16).toInt()
    /**
     * Same size multipliers as subtext and secondary side text.
     */
    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14; largeHigh 1.571 × 14 ≈ 21.99 gives 21, another near-whole product that truncation
     * drops by one.
     */
    override val rowMediumSizeTertiaryTextSize: Int =
        (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Tertiary tracking stays 0.
     */
    override val rowMediumSizeTertiaryTextTracking: Float = 0f
    /**
     * Weight value 400, the same as subtext.
     */
    override val rowMediumSizeTertiaryTextWeight: Int = 400
    /**
     * Main-text leading ramp, with the same values as the medium primary side-text leading.
     */
    override val rowMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.167f,
          largeMedium = 1.167f,
          largeHigh = 1.333f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.75f,
          extraLargeHigh = 2.042f,
          extraExtraLarge = 2.375f
      )
    /**
     * Base 20: viewportMedium, medium and desktop all give 20, and largeLow 1.167 × 20 ≈ 23.34
     * gives 23.
     */
    override val rowMediumSizeTextLeading: Int =
        (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 20).toInt()
    /**
     * Main-text size ramp, identical to rowMediumSizeSideTextPrimarySizeRamp.
     */
    override val rowMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.813f,
          small = 0.875f,
          viewportMedium = 0.938f,
          medium = 1f,
          desktop = 1.125f,
          largeLow = 1.25f,
          largeMedium = 1.375f,
          largeHigh = 1.5f,
          extraLargeLow = 1.813f,
          extraLargeMedium = 2.188f,
          extraLargeHigh = 2.625f,
          extraExtraLarge = 3f
      )
    /**
     * Base 16: 13, 14, 15, 16 and 18 from extraSmall to desktop; extraLargeMedium 2.188 × 16 ≈
     * 35.008 gives 35.
     */
    override val rowMediumSizeTextSize: Int =
        (rowMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * Main-text tracking is 0, as elsewhere.
     */
    override val rowMediumSizeTextTracking: Float = 0f
    /**
     * Same values as rowMediumSizeContentVerticalGapRamp.
     */
    override val rowMediumSizeTextVerticalGapRamp: MarketRamp =
      MarketRamp(
          extraSmall = 1f,
          small = 1f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 2f,
          largeMedium = 2f,
          largeHigh = 2f,
          extraLargeLow = 2f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2f,
          extraExtraLarge = 2f
      )
    /**
     * Base 2: 2, or 4 from largeLow.
     */
    override val rowMediumSizeTextVerticalGap: Int =
        (rowMediumSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()
    /**
     * A fixed 2, kept apart from rowMediumSizeTextVerticalGap, which also starts at 2 but becomes
     * 4 at the large sizes.
     */
    override val rowMediumSizeTextVerticalSpacing: Int = 2
    /**
     * Weight value 500, higher than the 400 given to subtext, tertiary text and side text.
     */
    override val rowMediumSizeTextWeight: Int = 500
    /**
     * Multiplier 0.667 at the three smallest sizes, 1 at medium and desktop, 1.333 from largeLow.
     */
    override val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.667f,
          small = 0.667f,
          viewportMedium = 0.667f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.333f,
          largeMedium = 1.333f,
          largeHigh = 1.333f,
          extraLargeLow = 1.333f,
          extraLargeMedium = 1.333f,
          extraLargeHigh = 1.333f,
          extraExtraLarge = 1.333f
      )
    /**
     * Base 12: 0.667 × 12 ≈ 8.004 gives 8, medium gives 12, and 1.333 × 12 ≈ 15.996 gives 15 from
     * largeLow up, because toInt truncates instead of producing 16.
     */
    override val rowMediumSizeVerticalBottomAccessoryGap: Int =
        (rowMediumSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()
    /**
     * Tops out at 1.25, lower than the 1.5 used by the small-size padding ramp.
     */
    override val rowMediumSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.75f,
          small = 0.75f,
          viewportMedium = 0.75f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.25f,
          largeMedium = 1.25f,
          largeHigh = 1.25f,
          extraLargeLow = 1.25f,
          extraLargeMedium = 1.25f,
          extraLargeHigh = 1.25f,
          extraExtraLarge = 1.25f
      )
    /**
     * Base 16: 12 at the three smallest sizes, 16 at medium and desktop, 20 from largeLow.
     */
    override val rowMediumSizeVerticalPadding: Int =
        (rowMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16).toInt()
    /**
     * The normal variant repeats the default background outset multipliers.
     */
    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.75f,
          small = 0.75f,
          viewportMedium = 0.75f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.5f,
          largeMedium = 1.5f,
          largeHigh = 1.5f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.5f,
          extraLargeHigh = 1.5f,
          extraExtraLarge = 1.5f
      )
    /**
     * Base 8, giving 6, 8 or 12, the same as rowBackgroundHorizontalOutsetPadding.
     */
    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int =
        (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8).toInt()
    /**
     * Radius 6, like the default and destructive backgrounds.
     */
    override val rowNormalVariantBackgroundRadius: Int = 6
    /**
     * No vertical outset, as for the other variants.
     */
    override val rowNormalVariantBackgroundVerticalOutsetPadding: Int = 0
    /**
     * The normal-variant separator switches from 1 to 2 at largeHigh, like the destructive one.
     */
    override val rowNormalVariantSeparatorHeightRamp: MarketRamp =
      MarketRamp(
          extraSmall = 1f,
          small = 1f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1f,
          largeMedium = 1f,
          largeHigh = 2f,
          extraLargeLow = 2f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2f,
          extraExtraLarge = 2f
      )
    /**
     * The truncated multiplier times 1: 1 or 2.
     */
    override val rowNormalVariantSeparatorHeight: Int =
        (rowNormalVariantSeparatorHeightRamp.get(sizeRamp) * 1).toInt()
    /**
     * The general separator ramp, with the same values as the two variant ramps.
     */
    override val rowSeparatorHeightRamp: MarketRamp =
      MarketRamp(
          extraSmall = 1f,
          small = 1f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1f,
          largeMedium = 1f,
          largeHigh = 2f,
          extraLargeLow = 2f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2f,
          extraExtraLarge = 2f
      )
    /**
     * Resolves to 1 below largeHigh and to 2 from largeHigh on.
     */
    override val rowSeparatorHeight: Int = (rowSeparatorHeightRamp.get(sizeRamp) * 1).toInt()
    /**
     * Top padding above the small-size button group.
     */
    override val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.5f,
          small = 0.5f,
          viewportMedium = 0.5f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.5f,
          largeMedium = 1.5f,
          largeHigh = 1.5f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.5f,
          extraLargeHigh = 1.5f,
          extraExtraLarge = 1.5f
      )
    /**
     * Base 4: 2, 4 or 6.
     */
    override val rowSmallSizeButtonGroupTopPadding: Int =
        (rowSmallSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4).toInt()
    /**
     * Doubles to 2 at largeLow, like the medium-size gap.
     */
    override val rowSmallSizeContentVerticalGapRamp: MarketRamp =
      MarketRamp(
          extraSmall = 1f,
          small = 1f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 2f,
          largeMedium = 2f,
          largeHigh = 2f,
          extraLargeLow = 2f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2f,
          extraExtraLarge = 2f
      )
    /**
     * Base 2: 2, or 4 from largeLow.
     */
    override val rowSmallSizeContentVerticalGap: Int =
        (rowSmallSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()
    /**
     * Small primary side text uses the multipliers that medium rows use for their secondary lines.
     */
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Base 16: 13 at extraSmall, 16 at medium, and desktop 1.091 × 16 ≈ 17.46 gives 17.
     */
    override val rowSmallSizeSideTextPrimaryLeading: Int =
        (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 16).toInt()
    /**
     * Same multipliers as the medium secondary text size.
     */
    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14: 11 at extraSmall and small because 11.998 truncates, 13 at viewportMedium (0.929 ×
     * 14 ≈ 13.006), 14 at medium.
     */
    override val rowSmallSizeSideTextPrimarySize: Int =
        (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Tracking 0.
     */
    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f
    /**
     * Weight value 400.
     */
    override val rowSmallSizeSideTextPrimaryWeight: Int = 400
    /**
     * Unlike most ramps here, extraSmall, small and viewportMedium share one value, 0.889.
     */
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.889f,
          small = 0.889f,
          viewportMedium = 0.889f,
          medium = 1f,
          desktop = 1.222f,
          largeLow = 1.333f,
          largeMedium = 1.333f,
          largeHigh = 1.556f,
          extraLargeLow = 1.778f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2.222f,
          extraExtraLarge = 2.556f
      )
    /**
     * Base 16: 0.889 × 16 ≈ 14.22 gives 14 at the three smallest sizes, 16 at medium, and desktop
     * 1.222 × 16 ≈ 19.55 gives 19.
     */
    override val rowSmallSizeSideTextSecondaryLeading: Int =
        (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 16).toInt()
    /**
     * Size ramp for small secondary side text, applied to base 12.
     */
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 0.917f,
          medium = 1f,
          desktop = 1.167f,
          largeLow = 1.333f,
          largeMedium = 1.5f,
          largeHigh = 1.667f,
          extraLargeLow = 2f,
          extraLargeMedium = 2.417f,
          extraLargeHigh = 2.833f,
          extraExtraLarge = 3.25f
      )
    /**
     * Base 12: 0.917 × 12 ≈ 11.004 gives 11, medium 12, desktop 1.167 × 12 ≈ 14.004 gives 14,
     * extraExtraLarge 3.25 × 12 = 39.
     */
    override val rowSmallSizeSideTextSecondarySize: Int =
        (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 12).toInt()
    /**
     * Tracking 0.
     */
    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f
    /**
     * Weight value 400.
     */
    override val rowSmallSizeSideTextSecondaryWeight: Int = 400
    /**
     * Small subtext leading repeats the small secondary side-text multipliers.
     */
    override val rowSmallSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.889f,
          small = 0.889f,
          viewportMedium = 0.889f,
          medium = 1f,
          desktop = 1.222f,
          largeLow = 1.333f,
          largeMedium = 1.333f,
          largeHigh = 1.556f,
          extraLargeLow = 1.778f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2.222f,
          extraExtraLarge = 2.556f
      )
    /**
     * Base 16; largeHigh 1.556 × 16 ≈ 24.9 gives 24.
     */
    override val rowSmallSizeSubtextLeading: Int =
        (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 16).toInt()
    /**
     * Same size multipliers as the small secondary side text.
     */
    override val rowSmallSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 0.917f,
          medium = 1f,
          desktop = 1.167f,
          largeLow = 1.333f,
          largeMedium = 1.5f,
          largeHigh = 1.667f,
          extraLargeLow = 2f,
          extraLargeMedium = 2.417f,
          extraLargeHigh = 2.833f,
          extraExtraLarge = 3.25f
      )
    /**
     * Base 12; largeMedium 1.5 × 12 = 18, extraLargeLow 2 × 12 = 24.
     */
    override val rowSmallSizeSubtextSize: Int =
        (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 12).toInt()
    /**
     * Tracking 0.
     */
    override val rowSmallSizeSubtextTracking: Float = 0f
    /**
     * Weight value 400.
     */
    override val rowSmallSizeSubtextWeight: Int = 400
    /**
     * Tertiary leading with the same multipliers as small subtext.
     */
    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.889f,
          small = 0.889f,
          viewportMedium = 0.889f,
          medium = 1f,
          desktop = 1.222f,
          largeLow = 1.333f,
          largeMedium = 1.333f,
          largeHigh = 1.556f,
          extraLargeLow = 1.778f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2.222f,
          extraExtraLarge = 2.556f
      )
    /**
     * Base 16; extraLargeMedium 2 × 16 = 32.
     */
    override val rowSmallSizeTertiaryTextLeading: Int =
        (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 16).toInt()
    /**
     * Same size multipliers as small subtext.
     */
    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 0.917f,
          medium = 1f,
          desktop = 1.167f,
          largeLow = 1.333f,
          largeMedium = 1.5f,
          largeHigh = 1.667f,
          extraLargeLow = 2f,
          extraLargeMedium = 2.417f,
          extraLargeHigh = 2.833f,
          extraExtraLarge = 3.25f
      )
    /**
     * Base 12; extraLargeMedium 2.417 × 12 ≈ 29.004 gives 29.
     */
    override val rowSmallSizeTertiaryTextSize: Int =
        (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 12).toInt()
    /**
     * Tracking 0.
     */
    override val rowSmallSizeTertiaryTextTracking: Float = 0f
    /**
     * Weight value 400.
     */
    override val rowSmallSizeTertiaryTextWeight: Int = 400
    /**
     * Small main-text leading has the same values as rowMediumSizeSubtextLeadingRamp.
     */
    override val rowSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Base 16: 13, 13, 14, 16 and 17 from extraSmall through desktop.
     */
    override val rowSmallSizeTextLeading: Int =
        (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    /**
     * Small main-text size ramp, matching the medium secondary size ramp.
     */
    override val rowSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14: 11 at extraSmall, 14 at medium, and at extraExtraLarge 3.214 × 14 ≈ 44.996
     * truncates to 44.
     */
    override val rowSmallSizeTextSize: Int =
        (rowSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Tracking 0.
     */
    override val rowSmallSizeTextTracking: Float = 0f
    /**
     * Doubles to 2 at largeLow.
     */
    override val rowSmallSizeTextVerticalGapRamp: MarketRamp =
      MarketRamp(
          extraSmall = 1f,
          small = 1f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 2f,
          largeMedium = 2f,
          largeHigh = 2f,
          extraLargeLow = 2f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2f,
          extraExtraLarge = 2f
      )
    /**
     * Base 2: 2, or 4 from largeLow.
     */
    override val rowSmallSizeTextVerticalGap: Int =
        (rowSmallSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()
    /**
     * A fixed 2, as for medium rows.
     */
    override val rowSmallSizeTextVerticalSpacing: Int = 2
    /**
     * Weight value 500, the same as medium main text.
     */
    override val rowSmallSizeTextWeight: Int = 500
    /**
     * Same 0.667, 1 and 1.333 steps as the medium bottom-accessory gap.
     */
    override val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.667f,
          small = 0.667f,
          viewportMedium = 0.667f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.333f,
          largeMedium = 1.333f,
          largeHigh = 1.333f,
          extraLargeLow = 1.333f,
          extraLargeMedium = 1.333f,
          extraLargeHigh = 1.333f,
          extraExtraLarge = 1.333f
      )
    /**
     * Base 12: 8, then 12, then 15 from largeLow, since 15.996 truncates.
     */
    override val rowSmallSizeVerticalBottomAccessoryGap: Int =
        (rowSmallSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()
    /**
     * Small-size vertical padding rises to 1.5 from largeLow.
     */
    override val rowSmallSizeVerticalPaddingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.75f,
          small = 0.75f,
          viewportMedium = 0.75f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.5f,
          largeMedium = 1.5f,
          largeHigh = 1.5f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.5f,
          extraLargeHigh = 1.5f,
          extraExtraLarge = 1.5f
      )
    /**
     * Base 8: 6 at the three smallest sizes, 8 at medium and desktop, 12 from largeLow. At medium
     * this is half the medium-size padding: 8 against 16.
     */
    override val rowSmallSizeVerticalPadding: Int =
        (rowSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    /**
     * Rises in steps of 0.2 or less from 0.8 to 2.4.
     */
    override val rowStatusIconSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.8f,
          small = 0.8f,
          viewportMedium = 0.8f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.2f,
          largeMedium = 1.4f,
          largeHigh = 1.5f,
          extraLargeLow = 1.8f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2.2f,
          extraExtraLarge = 2.4f
      )
    /**
     * Base 20: 0.8 × 20 = 16 at the three smallest sizes, 20 at medium and desktop, 30 at
     * largeHigh, 40 at extraLargeMedium.
     */
    override val rowStatusIconSize: Int =
        (rowStatusIconSizeRamp.get(sizeRamp) * 20).toInt()
    /**
     * Multiplier 0.75 at the three smallest sizes and 1 everywhere else.
     */
    override val rowTextAccessorySpacingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.75f,
          small = 0.75f,
          viewportMedium = 0.75f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1f,
          largeMedium = 1f,
          largeHigh = 1f,
          extraLargeLow = 1f,
          extraLargeMedium = 1f,
          extraLargeHigh = 1f,
          extraExtraLarge = 1f
      )
    /**
     * Base 8: 6 at the three smallest sizes, 8 at all others.
     */
    override val rowTextAccessorySpacing: Int =
        (rowTextAccessorySpacingRamp.get(sizeRamp) * 8).toInt()
  }

  /**
   * Text-only values for one SizeRamp: leading and size ramps with the same bases, tracking and
   * weights as DimensionsImpl, plus a font family for each role. The numbers are separate
   * literals, so editing a text ramp in one class does not change the other, and both must be
   * edited to keep their results equal. The same initialization order applies: each Int reads the
   * ramp declared above it.
   */
  class TypographiesImpl(
      private val sizeRamp: SizeRamp
  ) : RowDesignTokens.Typographies {
    /**
     * Copy of the DimensionsImpl ramp with the same name.
     */
    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.167f,
          largeMedium = 1.167f,
          largeHigh = 1.333f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.75f,
          extraLargeHigh = 2.042f,
          extraExtraLarge = 2.375f
      )
    /**
     * Base 20; desktop gives 20, extraLargeLow 1.5 × 20 = 30, and extraLargeHigh 2.042 × 20 ≈
     * 40.84 gives 40.
     */
    override val rowMediumSizeSideTextPrimaryLeading: Int =
        (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 20).toInt()
    /**
     * Copy of the medium side-text size ramp.
     */
    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.813f,
          small = 0.875f,
          viewportMedium = 0.938f,
          medium = 1f,
          desktop = 1.125f,
          largeLow = 1.25f,
          largeMedium = 1.375f,
          largeHigh = 1.5f,
          extraLargeLow = 1.813f,
          extraLargeMedium = 2.188f,
          extraLargeHigh = 2.625f,
          extraExtraLarge = 3f
      )
    /**
     * Base 16; largeLow 1.25 × 16 = 20, extraLargeHigh 2.625 × 16 = 42.
     */
    override val rowMediumSizeSideTextPrimarySize: Int =
        (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * Tracking 0.
     */
    override val rowMediumSizeSideTextPrimaryTracking: Float = 0f
    /**
     * Weight value 400.
     */
    override val rowMediumSizeSideTextPrimaryWeight: Int = 400
    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Base 16; viewportMedium 0.909 × 16 ≈ 14.54 gives 14.
     */
    override val rowMediumSizeSideTextSecondaryLeading: Int =
        (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 16).toInt()
    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14; largeLow 1.286 × 14 ≈ 18.004 gives 18, extraLargeLow 1.929 × 14 ≈ 27.006 gives 27.
     */
    override val rowMediumSizeSideTextSecondarySize: Int =
        (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14).toInt()
    override val rowMediumSizeSideTextSecondaryTracking: Float = 0f
    override val rowMediumSizeSideTextSecondaryWeight: Int = 400
    override val rowMediumSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Base 16; extraLargeMedium 1.818 × 16 ≈ 29.09 gives 29.
     */
    override val rowMediumSizeSubtextLeading: Int =
        (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val rowMediumSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14; extraLargeHigh 2.714 × 14 ≈ 37.996 truncates to 37.
     */
    override val rowMediumSizeSubtextSize: Int =
        (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()
    override val rowMediumSizeSubtextTracking: Float = 0f
    override val rowMediumSizeSubtextWeight: Int = 400
    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Base 16; extraLargeHigh 2.045 × 16 = 32.72 gives 32.
     */
    override val rowMediumSizeTertiaryTextLeading: Int =
        (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14; largeMedium 1.429 × 14 ≈ 20.006 gives 20.
     */
    override val rowMediumSizeTertiaryTextSize: Int =
        (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val rowMediumSizeTertiaryTextTracking: Float = 0f
    override val rowMediumSizeTertiaryTextWeight: Int = 400
    override val rowMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 1f,
          medium = 1f,
          desktop = 1f,
          largeLow = 1.167f,
          largeMedium = 1.167f,
          largeHigh = 1.333f,
          extraLargeLow = 1.5f,
          extraLargeMedium = 1.75f,
          extraLargeHigh = 2.042f,
          extraExtraLarge = 2.375f
      )
    /**
     * Base 20; largeLow and largeMedium both give 1.167 × 20 ≈ 23.34, so 23.
     */
    override val rowMediumSizeTextLeading: Int =
        (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 20).toInt()
    override val rowMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.813f,
          small = 0.875f,
          viewportMedium = 0.938f,
          medium = 1f,
          desktop = 1.125f,
          largeLow = 1.25f,
          largeMedium = 1.375f,
          largeHigh = 1.5f,
          extraLargeLow = 1.813f,
          extraLargeMedium = 2.188f,
          extraLargeHigh = 2.625f,
          extraExtraLarge = 3f
      )
    /**
     * Base 16; largeMedium 1.375 × 16 = 22, extraLargeLow 1.813 × 16 ≈ 29.008 gives 29.
     */
    override val rowMediumSizeTextSize: Int =
        (rowMediumSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val rowMediumSizeTextTracking: Float = 0f
    /**
     * Weight value 500 for the medium main text, as in DimensionsImpl.
     */
    override val rowMediumSizeTextWeight: Int = 500
    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Base 16; largeLow 1.091 × 16 ≈ 17.46 gives 17, the same as desktop.
     */
    override val rowSmallSizeSideTextPrimaryLeading: Int =
        (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 16).toInt()
    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14; extraLargeMedium 2.286 × 14 ≈ 32.004 gives 32.
     */
    override val rowSmallSizeSideTextPrimarySize: Int =
        (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 14).toInt()
    override val rowSmallSizeSideTextPrimaryTracking: Float = 0f
    override val rowSmallSizeSideTextPrimaryWeight: Int = 400
    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.889f,
          small = 0.889f,
          viewportMedium = 0.889f,
          medium = 1f,
          desktop = 1.222f,
          largeLow = 1.333f,
          largeMedium = 1.333f,
          largeHigh = 1.556f,
          extraLargeLow = 1.778f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2.222f,
          extraExtraLarge = 2.556f
      )
    /**
     * Base 16; extraLargeLow 1.778 × 16 ≈ 28.45 gives 28.
     */
    override val rowSmallSizeSideTextSecondaryLeading: Int =
        (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 16).toInt()
    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 0.917f,
          medium = 1f,
          desktop = 1.167f,
          largeLow = 1.333f,
          largeMedium = 1.5f,
          largeHigh = 1.667f,
          extraLargeLow = 2f,
          extraLargeMedium = 2.417f,
          extraLargeHigh = 2.833f,
          extraExtraLarge = 3.25f
      )
    /**
     * Base 12; largeLow 1.333 × 12 ≈ 15.996 gives 15, not 16.
     */
    override val rowSmallSizeSideTextSecondarySize: Int =
        (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeSideTextSecondaryTracking: Float = 0f
    override val rowSmallSizeSideTextSecondaryWeight: Int = 400
    override val rowSmallSizeSubtextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.889f,
          small = 0.889f,
          viewportMedium = 0.889f,
          medium = 1f,
          desktop = 1.222f,
          largeLow = 1.333f,
          largeMedium = 1.333f,
          largeHigh = 1.556f,
          extraLargeLow = 1.778f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2.222f,
          extraExtraLarge = 2.556f
      )
    /**
     * Base 16; extraLargeHigh 2.222 × 16 ≈ 35.55 gives 35.
     */
    override val rowSmallSizeSubtextLeading: Int =
        (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val rowSmallSizeSubtextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 0.917f,
          medium = 1f,
          desktop = 1.167f,
          largeLow = 1.333f,
          largeMedium = 1.5f,
          largeHigh = 1.667f,
          extraLargeLow = 2f,
          extraLargeMedium = 2.417f,
          extraLargeHigh = 2.833f,
          extraExtraLarge = 3.25f
      )
    /**
     * Base 12; extraLargeHigh 2.833 × 12 ≈ 33.996 truncates to 33.
     */
    override val rowSmallSizeSubtextSize: Int =
        (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeSubtextTracking: Float = 0f
    override val rowSmallSizeSubtextWeight: Int = 400
    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.889f,
          small = 0.889f,
          viewportMedium = 0.889f,
          medium = 1f,
          desktop = 1.222f,
          largeLow = 1.333f,
          largeMedium = 1.333f,
          largeHigh = 1.556f,
          extraLargeLow = 1.778f,
          extraLargeMedium = 2f,
          extraLargeHigh = 2.222f,
          extraExtraLarge = 2.556f
      )
    /**
     * Base 16; extraExtraLarge 2.556 × 16 ≈ 40.9 gives 40.
     */
    override val rowSmallSizeTertiaryTextLeading: Int =
        (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.917f,
          small = 0.917f,
          viewportMedium = 0.917f,
          medium = 1f,
          desktop = 1.167f,
          largeLow = 1.333f,
          largeMedium = 1.5f,
          largeHigh = 1.667f,
          extraLargeLow = 2f,
          extraLargeMedium = 2.417f,
          extraLargeHigh = 2.833f,
          extraExtraLarge = 3.25f
      )
    /**
     * Base 12; largeHigh 1.667 × 12 ≈ 20.004 gives 20.
     */
    override val rowSmallSizeTertiaryTextSize: Int =
        (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 12).toInt()
    override val rowSmallSizeTertiaryTextTracking: Float = 0f
    override val rowSmallSizeTertiaryTextWeight: Int = 400
    override val rowSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.818f,
          small = 0.818f,
          viewportMedium = 0.909f,
          medium = 1f,
          desktop = 1.091f,
          largeLow = 1.091f,
          largeMedium = 1.273f,
          largeHigh = 1.455f,
          extraLargeLow = 1.636f,
          extraLargeMedium = 1.818f,
          extraLargeHigh = 2.045f,
          extraExtraLarge = 2.455f
      )
    /**
     * Base 16; largeHigh 1.455 × 16 ≈ 23.28 gives 23.
     */
    override val rowSmallSizeTextLeading: Int =
        (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val rowSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(
          extraSmall = 0.857f,
          small = 0.857f,
          viewportMedium = 0.929f,
          medium = 1f,
          desktop = 1.143f,
          largeLow = 1.286f,
          largeMedium = 1.429f,
          largeHigh = 1.571f,
          extraLargeLow = 1.929f,
          extraLargeMedium = 2.286f,
          extraLargeHigh = 2.714f,
          extraExtraLarge = 3.214f
      )
    /**
     * Base 14; extraSmall truncates 11.998 to 11, the same as in DimensionsImpl.
     */
    override val rowSmallSizeTextSize: Int =
        (rowSmallSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val rowSmallSizeTextTracking: Float = 0f
    /**
     * Weight value 500, matching the small main-text weight in DimensionsImpl.
     */
    override val rowSmallSizeTextWeight: Int = 500
    /**
     * Every text role at both row sizes gets the same font family token. Each property names it
     * directly, so changing one role's family leaves the others as they are.
     */
    override val rowMediumSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val rowMediumSizeSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * The small-size roles repeat the medium-size family choice one by one.
     */
    override val rowSmallSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val rowSmallSizeSubtextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
    override val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
  }
}
