/*
 * Supplies the Tidal set of row design tokens. The light colours, dark colours and animations are
 * built once for each instance, while dimensions and typographies are nested classes built for one
 * SizeRamp. Each nested class first declares MarketRamp tables of scale factors. It then turns
 * most sizes into whole pixels by multiplying the factor that get(sizeRamp) returns by a fixed
 * base and truncating with toInt; the other values are fixed constants. DimensionsImpl and
 * TypographiesImpl repeat the same text ramps and bases, so the same text role gets equal numbers
 * from either class for the same SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Every property is a val. The three objects below are created in the constructor, so each reader
 * of this instance shares them, while dimensions and typographies are nested classes constructed
 * separately with a SizeRamp.
 */
class RowTidalDesignTokensImpl : RowDesignTokens {

  /**
   * Both palettes are built eagerly, so an instance always holds its light and dark colour objects
   * together.
   */
  override val lightColors: RowDesignTokens.Colors = RowTidalLightColors()

  override val darkColors: RowDesignTokens.Colors = RowTidalDarkColors()

  /**
   * Built once with the instance, like the two palettes above.
   */
  override val animations: RowDesignTokens.Animations = RowTidalAnimations()

  /**
   * Holds row spacing, padding, icon, separator and text sizes for one SizeRamp. A scaled value is
   * (factor from get(sizeRamp) * base).toInt(). Because toInt truncates toward zero, 0.667 * 12 =
   * 8.004 gives 8, but 1.333 * 12 = 15.996 gives 15 rather than 16.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : RowDesignTokens.Dimensions {

    // Ramps come first: the sizes below are computed from them during construction.
    override val rowBackgroundHorizontalOutsetPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f,
        1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    // Used with a base of 4 in rowDeleteButtonIconPadding: 0.5 gives 2, 1.0 gives 4 and 1.5 gives
    // 6, all exact.
    override val rowDeleteButtonIconPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val rowDeleteButtonIconRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f,
        1.5f, 1.75f, 2.0f, 2.25f, 2.5f)

    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp = MarketRamp(0.75f,
        0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    // Contains only the whole factors 1.0 and 2.0, so with a base of 1 the separator height is
    // exactly 1 or 2 pixels with nothing lost to truncation.
    override val rowDestructiveVariantSeparatorHeightRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val rowDrillIconRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.25f, 1.25f, 1.5f,
        1.75f, 2.0f, 2.25f, 2.5f)

    // With a base of 12, the factor 0.667 gives 8.004, which truncates to 8. No factor exceeds
    // 1.0, so rowHorizontalSpacing never goes above 12.
    override val rowHorizontalSpacingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f)

    override val rowMediumSizeButtonGroupTopPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val rowMediumSizeContentVerticalGapRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f,
        2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    // With a base of 24, 0.917 gives 22.008, which truncates to 22; 2.375 gives exactly 57.
    override val rowMediumSizeSideTextPrimaryLeadingRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    // With a base of 16, factors such as 0.813 and 1.813 sit just above a whole result (13.008 and
    // 29.008), so truncation gives 13 and 29. The factor 3.0 gives 48.
    override val rowMediumSizeSideTextPrimarySizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    // With a base of 22, 0.818 gives 17.996, which toInt cuts to 17, and 1.091 gives 24.002, which
    // becomes 24.
    override val rowMediumSizeSideTextSecondaryLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    // With a base of 14, 0.857 gives 11.998, which becomes 11; 0.929 gives 13.006, which becomes
    // 13; and 1.143 gives 16.002, which becomes 16.
    override val rowMediumSizeSideTextSecondarySizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    // Has the same factors as rowMediumSizeSideTextSecondaryLeadingRamp but is a separate object,
    // so editing one leaves the other unchanged.
    override val rowMediumSizeSubtextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val rowMediumSizeSubtextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val rowMediumSizeTertiaryTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val rowMediumSizeTertiaryTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    // Matches the side-text primary leading ramp and base 24, so medium text and medium side-text
    // primary leading are equal at every SizeRamp.
    override val rowMediumSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val rowMediumSizeTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    // Holds only 1.0 and 2.0 against a base of 2, so the text gap is 2 or 4.
    override val rowMediumSizeTextVerticalGapRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f,
        2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    // With a base of 12, 0.667 gives 8, 1.0 gives 12, and 1.333 gives 15.996, which truncates to
    // 15.
    override val rowMediumSizeVerticalBottomAccessoryGapRamp = MarketRamp(0.667f, 0.667f, 0.667f,
        1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    // With a base of 16, 0.75 gives 12 and 1.25 gives 20; both are exact.
    override val rowMediumSizeVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    // Has the same factors as the plain and destructive outset ramps. With a base of 8 they give
    // 6, 8 or 12.
    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp = MarketRamp(0.75f, 0.75f,
        0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val rowNormalVariantSeparatorHeightRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val rowSeparatorHeightRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    // With a base of 4, the factors 0.5, 1.0 and 1.5 give 2, 4 and 6.
    override val rowSmallSizeButtonGroupTopPaddingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val rowSmallSizeContentVerticalGapRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f,
        2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    // Has the medium secondary factors with the same base of 22, so small side-text primary
    // leading equals medium side-text secondary leading at every SizeRamp.
    override val rowSmallSizeSideTextPrimaryLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val rowSmallSizeSideTextPrimarySizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    // With a base of 18, 0.889 gives 16.002, which becomes 16, and 1.222 gives 21.996, which
    // truncates to 21.
    override val rowSmallSizeSideTextSecondaryLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f,
        1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    // With a base of 12, 0.917 gives 11.004, which becomes 11; 1.167 gives 14.004, which becomes
    // 14; and 3.25 gives exactly 39.
    override val rowSmallSizeSideTextSecondarySizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f,
        1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val rowSmallSizeSubtextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f,
        1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val rowSmallSizeSubtextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f,
        1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val rowSmallSizeTertiaryTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f,
        1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val rowSmallSizeTertiaryTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f,
        1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    // Pairs with a base of 22, giving the same numbers as the medium secondary leading, including
    // 17 for 0.818.
    override val rowSmallSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val rowSmallSizeTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val rowSmallSizeTextVerticalGapRamp = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f,
        2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f)

    override val rowSmallSizeVerticalBottomAccessoryGapRamp = MarketRamp(0.667f, 0.667f, 0.667f,
        1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    // Used with a base of 8, so the factors 0.75, 1.0 and 1.5 give 6, 8 and 12.
    override val rowSmallSizeVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    // Scales a base of 20: 0.8 gives 16, 1.2 gives 24 and 2.4 gives 48.
    override val rowStatusIconSizeRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.4f, 1.5f,
        1.8f, 2.0f, 2.2f, 2.4f)

    // With a base of 8, the factors 0.75 and 1.0 give 6 and 8.
    override val rowTextAccessorySpacingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f)

    // get runs while the object is being constructed, so this pixel value is fixed for the
    // SizeRamp passed in. A different SizeRamp needs a new DimensionsImpl.
    override val rowBackgroundHorizontalOutsetPadding = (rowBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8f).toInt()

    // Fixed values such as this radius ignore sizeRamp and stay the same at every size.
    override val rowBackgroundRadius = 6

    override val rowBackgroundVerticalOutsetPadding = 0

    override val rowDeleteButtonIconHeight = 16

    override val rowDeleteButtonIconPadding = (rowDeleteButtonIconPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val rowDeleteButtonIconWidth = 16

    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding = (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8f).toInt()

    override val rowDestructiveVariantBackgroundRadius = 6

    override val rowDestructiveVariantBackgroundVerticalOutsetPadding = 0

    // Multiplying by 1f only gives toInt a Float to truncate; the height equals the ramp factor, 1
    // or 2.
    override val rowDestructiveVariantSeparatorHeight = (rowDestructiveVariantSeparatorHeightRamp.get(sizeRamp) * 1f).toInt()

    override val rowDrillIconHeight = 16

    override val rowDrillIconWidth = 16

    // The focus-ring values are constants that do not scale with sizeRamp.
    override val rowFocusRingBorderSize = 2

    override val rowFocusRingBufferSize = 2

    override val rowFocusRingRadius = 6

    // The factor 0.667 gives 8, and 1.0 gives the full base of 12.
    override val rowHorizontalSpacing = (rowHorizontalSpacingRamp.get(sizeRamp) * 12f).toInt()

    override val rowMediumSizeButtonGroupTopPadding = (rowMediumSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val rowMediumSizeContentVerticalGap = (rowMediumSizeContentVerticalGapRamp.get(sizeRamp) * 2f).toInt()

    override val rowMediumSizeSideTextPrimaryLeading = (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val rowMediumSizeSideTextPrimarySize = (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16f).toInt()

    // Tracking is a Float and weight is an Int; neither one scales with sizeRamp.
    override val rowMediumSizeSideTextPrimaryTracking = 0f

    override val rowMediumSizeSideTextPrimaryWeight = 400

    override val rowMediumSizeSideTextSecondaryLeading = (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val rowMediumSizeSideTextSecondarySize = (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowMediumSizeSideTextSecondaryTracking = 0f

    override val rowMediumSizeSideTextSecondaryWeight = 400

    override val rowMediumSizeSubtextLeading = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val rowMediumSizeSubtextSize = (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowMediumSizeSubtextTracking = 0f

    override val rowMediumSizeSubtextWeight = 400

    override val rowMediumSizeTertiaryTextLeading = (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val rowMediumSizeTertiaryTextSize = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowMediumSizeTertiaryTextTracking = 0f

    override val rowMediumSizeTertiaryTextWeight = 400

    override val rowMediumSizeTextLeading = (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val rowMediumSizeTextSize = (rowMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val rowMediumSizeTextTracking = 0f

    override val rowMediumSizeTextVerticalGap = (rowMediumSizeTextVerticalGapRamp.get(sizeRamp) * 2f).toInt()

    // Unlike rowMediumSizeTextVerticalGap above, which is 2 or 4 depending on the ramp, this
    // spacing is always 2.
    override val rowMediumSizeTextVerticalSpacing = 2

    // The main text line is the only medium-size text with weight 500. The side texts, subtext and
    // tertiary text use 400.
    override val rowMediumSizeTextWeight = 500

    override val rowMediumSizeVerticalBottomAccessoryGap = (rowMediumSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12f).toInt()

    override val rowMediumSizeVerticalPadding = (rowMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val rowNormalVariantBackgroundHorizontalOutsetPadding = (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) * 8f).toInt()

    override val rowNormalVariantBackgroundRadius = 6

    override val rowNormalVariantBackgroundVerticalOutsetPadding = 0

    override val rowNormalVariantSeparatorHeight = (rowNormalVariantSeparatorHeightRamp.get(sizeRamp) * 1f).toInt()

    override val rowSeparatorHeight = (rowSeparatorHeightRamp.get(sizeRamp) * 1f).toInt()

    override val rowSmallSizeButtonGroupTopPadding = (rowSmallSizeButtonGroupTopPaddingRamp.get(sizeRamp) * 4f).toInt()

    override val rowSmallSizeContentVerticalGap = (rowSmallSizeContentVerticalGapRamp.get(sizeRamp) * 2f).toInt()

    override val rowSmallSizeSideTextPrimaryLeading = (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val rowSmallSizeSideTextPrimarySize = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowSmallSizeSideTextPrimaryTracking = 0f

    override val rowSmallSizeSideTextPrimaryWeight = 400

    override val rowSmallSizeSideTextSecondaryLeading = (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 18f).toInt()

    override val rowSmallSizeSideTextSecondarySize = (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 12f).toInt()

    override val rowSmallSizeSideTextSecondaryTracking = 0f

    override val rowSmallSizeSideTextSecondaryWeight = 400

    override val rowSmallSizeSubtextLeading = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 18f).toInt()

    override val rowSmallSizeSubtextSize = (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val rowSmallSizeSubtextTracking = 0f

    override val rowSmallSizeSubtextWeight = 400

    override val rowSmallSizeTertiaryTextLeading = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 18f).toInt()

    override val rowSmallSizeTertiaryTextSize = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val rowSmallSizeTertiaryTextTracking = 0f

    override val rowSmallSizeTertiaryTextWeight = 400

    override val rowSmallSizeTextLeading = (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val rowSmallSizeTextSize = (rowSmallSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowSmallSizeTextTracking = 0f

    override val rowSmallSizeTextVerticalGap = (rowSmallSizeTextVerticalGapRamp.get(sizeRamp) * 2f).toInt()

    override val rowSmallSizeTextVerticalSpacing = 2

    override val rowSmallSizeTextWeight = 500

    override val rowSmallSizeVerticalBottomAccessoryGap = (rowSmallSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12f).toInt()

    // Small rows use a base of 8 where medium rows use 16, so at a factor of 1.0 the padding is 8
    // rather than 16.
    override val rowSmallSizeVerticalPadding = (rowSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()

    // The base here is the Int 20. Float times Int gives a Float, so toInt still truncates: 1.2 *
    // 20 gives 24.
    override val rowStatusIconSize = (rowStatusIconSizeRamp.get(sizeRamp) * 20).toInt()

    override val rowTextAccessorySpacing = (rowTextAccessorySpacingRamp.get(sizeRamp) * 8f).toInt()
  }

  /**
   * Builds the text style parts for each row text role at one SizeRamp: font family, leading,
   * size, tracking and weight. The numbers come from the same ramps and bases as the matching
   * fields in DimensionsImpl, so each matching pair agrees for a given SizeRamp.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : RowDesignTokens.Typographies {

    // Ramps come first: the sizes below are computed from them during construction.
    override val rowMediumSizeSideTextPrimaryLeadingRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f,
        1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Copies the DimensionsImpl ramp of the same name. Keep the two identical, or one text role
     * will get different sizes from the two token classes.
     */
    override val rowMediumSizeSideTextPrimarySizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f,
        1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val rowMediumSizeSideTextSecondaryLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val rowMediumSizeSideTextSecondarySizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val rowMediumSizeSubtextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val rowMediumSizeSubtextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val rowMediumSizeTertiaryTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val rowMediumSizeTertiaryTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f,
        1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val rowMediumSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val rowMediumSizeTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f,
        1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    override val rowSmallSizeSideTextPrimaryLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f,
        1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val rowSmallSizeSideTextPrimarySizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f,
        1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val rowSmallSizeSideTextSecondaryLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f,
        1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val rowSmallSizeSideTextSecondarySizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f,
        1.167f, 1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val rowSmallSizeSubtextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f, 1.222f,
        1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val rowSmallSizeSubtextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f,
        1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val rowSmallSizeTertiaryTextLeadingRamp = MarketRamp(0.889f, 0.889f, 0.889f, 1.0f,
        1.222f, 1.333f, 1.333f, 1.556f, 1.778f, 2.0f, 2.222f, 2.556f)

    override val rowSmallSizeTertiaryTextSizeRamp = MarketRamp(0.917f, 0.917f, 0.917f, 1.0f, 1.167f,
        1.333f, 1.5f, 1.667f, 2.0f, 2.417f, 2.833f, 3.25f)

    override val rowSmallSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f,
        1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val rowSmallSizeTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f,
        1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * This is a getter, not a stored value. Each read calls the RowDesignTokens.Typographies
     * implementation through super, after construction has already set the fields below.
     */
    override val rowMediumSizeSideTextPrimary: TextStyleToken
      get() = super.rowMediumSizeSideTextPrimary

    /**
     * Every font family in this class is SQUARE_SANS_TEXT and every tracking is 0f, so only size,
     * leading and weight tell the text roles apart.
     */
    override val rowMediumSizeSideTextPrimaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * With a base of 24, the factor 1.167 gives 28.008, which truncates to 28.
     */
    override val rowMediumSizeSideTextPrimaryLeading = (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val rowMediumSizeSideTextPrimarySize = (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16f).toInt()

    override val rowMediumSizeSideTextPrimaryTracking = 0f

    override val rowMediumSizeSideTextPrimaryWeight = 400

    override val rowMediumSizeSideTextSecondary: TextStyleToken
      get() = super.rowMediumSizeSideTextSecondary

    override val rowMediumSizeSideTextSecondaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * With a base of 22, 0.818 gives 17.996, which truncates to 17, the same result as in
     * DimensionsImpl.
     */
    override val rowMediumSizeSideTextSecondaryLeading = (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val rowMediumSizeSideTextSecondarySize = (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowMediumSizeSideTextSecondaryTracking = 0f

    override val rowMediumSizeSideTextSecondaryWeight = 400

    override val rowMediumSizeSubtext: TextStyleToken
      get() = super.rowMediumSizeSubtext

    override val rowMediumSizeSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeSubtextLeading = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 22f).toInt()

    /**
     * With a base of 14, 1.286 gives 18.004, which becomes 18.
     */
    override val rowMediumSizeSubtextSize = (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowMediumSizeSubtextTracking = 0f

    override val rowMediumSizeSubtextWeight = 400

    override val rowMediumSizeTertiaryText: TextStyleToken
      get() = super.rowMediumSizeTertiaryText

    override val rowMediumSizeTertiaryTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeTertiaryTextLeading = (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val rowMediumSizeTertiaryTextSize = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowMediumSizeTertiaryTextTracking = 0f

    override val rowMediumSizeTertiaryTextWeight = 400

    /**
     * Like the other style getters, this defers to super on every read instead of caching a
     * TextStyleToken.
     */
    override val rowMediumSizeText: TextStyleToken
      get() = super.rowMediumSizeText

    override val rowMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowMediumSizeTextLeading = (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    /**
     * With a base of 16, 0.875 gives 14 and 1.125 gives 18, both exact.
     */
    override val rowMediumSizeTextSize = (rowMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val rowMediumSizeTextTracking = 0f

    /**
     * This is the only medium-size weight of 500 in this class, matching rowMediumSizeTextWeight
     * in DimensionsImpl.
     */
    override val rowMediumSizeTextWeight = 500

    override val rowSmallSizeSideTextPrimary: TextStyleToken
      get() = super.rowSmallSizeSideTextPrimary

    override val rowSmallSizeSideTextPrimaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSideTextPrimaryLeading = (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val rowSmallSizeSideTextPrimarySize = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowSmallSizeSideTextPrimaryTracking = 0f

    override val rowSmallSizeSideTextPrimaryWeight = 400

    override val rowSmallSizeSideTextSecondary: TextStyleToken
      get() = super.rowSmallSizeSideTextSecondary

    override val rowSmallSizeSideTextSecondaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * With a base of 18, 1.556 gives 28.008, which becomes 28, and 2.556 gives 46.008, which
     * becomes 46.
     */
    override val rowSmallSizeSideTextSecondaryLeading = (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) * 18f).toInt()

    override val rowSmallSizeSideTextSecondarySize = (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) * 12f).toInt()

    override val rowSmallSizeSideTextSecondaryTracking = 0f

    override val rowSmallSizeSideTextSecondaryWeight = 400

    override val rowSmallSizeSubtext: TextStyleToken
      get() = super.rowSmallSizeSubtext

    override val rowSmallSizeSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeSubtextLeading = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 18f).toInt()

    /**
     * With a base of 12, 1.5 gives 18 and 2.417 gives 29.004, which becomes 29.
     */
    override val rowSmallSizeSubtextSize = (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val rowSmallSizeSubtextTracking = 0f

    override val rowSmallSizeSubtextWeight = 400

    override val rowSmallSizeTertiaryText: TextStyleToken
      get() = super.rowSmallSizeTertiaryText

    override val rowSmallSizeTertiaryTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val rowSmallSizeTertiaryTextLeading = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 18f).toInt()

    override val rowSmallSizeTertiaryTextSize = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val rowSmallSizeTertiaryTextTracking = 0f

    override val rowSmallSizeTertiaryTextWeight = 400

    override val rowSmallSizeText: TextStyleToken
      get() = super.rowSmallSizeText

    override val rowSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Small text uses a leading base of 22 and a size base of 14, where medium text uses 24 and
     * 16.
     */
    override val rowSmallSizeTextLeading = (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 22f).toInt()

    override val rowSmallSizeTextSize = (rowSmallSizeTextSizeRamp.get(sizeRamp) * 14f).toInt()

    override val rowSmallSizeTextTracking = 0f

    /**
     * Weight 500 sets the small main text apart from the small side, subtext and tertiary roles,
     * which use 400.
     */
    override val rowSmallSizeTextWeight = 500
  }
}
