/*
 * Supplies the row component's measurements and text metrics for one size step. Colors and
 * animations take the interface's defaults unchanged, while two nested classes compute dimensions
 * and typography once, inside their init blocks. Each ramped number is the factor MarketRamp.get
 * returns for the given SizeRamp, multiplied by a base and truncated toward zero by toInt. The
 * text sizes, leadings, weights and trackings are derived in both nested classes from identical
 * ramps and bases. The two classes agree only while both copies are edited together. Every value
 * is a val, so a different SizeRamp needs new instances.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * DimensionsImpl and TypographiesImpl are plain nested classes, not inner ones, so callers build
 * them without an instance of this class and they hold no reference to it.
 */
internal class RowCheckoutFlowLargeDesignTokensImpl : RowDesignTokens {

  /**
   * These anonymous objects have empty bodies, which Kotlin accepts only if every member of
   * RowDesignTokens.Colors has a default. Light and dark colors are therefore both exactly the
   * interface's own values, and the same holds for animations below.
   */
  public override val lightColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}

  public override val darkColors: RowDesignTokens.Colors = object : RowDesignTokens.Colors {}

  public override val animations: RowDesignTokens.Animations = object : RowDesignTokens.Animations {}

  /**
   * Every overridden value is fixed in init from the constructor arguments, so an instance
   * describes one size step for its whole life. Ramped values and plain constants sit side by
   * side: some members scale with sizeRamp and others stay the same at every step.
   */
  internal class DimensionsImpl(
    sizeRamp: SizeRamp,
    horizontalSizeClass: MarketHorizontalSizeClass,
    verticalSizeClass: MarketVerticalSizeClass,
  ) : RowDesignTokens.Dimensions {
    /**
     * Holds the step that every ramped value in this instance was computed from. Reassigning it is
     * impossible, and the derived Ints would not follow it anyway, because they are computed once.
     */
    private val sizeRamp: SizeRamp

    private val horizontalSizeClass: MarketHorizontalSizeClass

    private val verticalSizeClass: MarketVerticalSizeClass

    /**
     * The four radius members are plain constants, so row corners and the focus ring keep the same
     * rounding whatever sizeRamp is passed.
     */
    override val rowBackgroundRadius: Int

    override val rowFocusRingRadius: Int

    override val rowNormalVariantBackgroundRadius: Int

    override val rowDestructiveVariantBackgroundRadius: Int

    override val rowFocusRingBufferSize: Int

    override val rowFocusRingBorderSize: Int

    /**
     * Each Ramp member is published alongside the Int computed from it, so callers can read either
     * the raw factors or the finished value for this step.
     */
    override val rowDestructiveVariantSeparatorHeightRamp: MarketRamp

    override val rowDestructiveVariantSeparatorHeight: Int

    override val rowNormalVariantSeparatorHeightRamp: MarketRamp

    override val rowNormalVariantSeparatorHeight: Int

    override val rowSeparatorHeightRamp: MarketRamp

    override val rowSeparatorHeight: Int

    override val rowBackgroundHorizontalOutsetPaddingRamp: MarketRamp

    override val rowBackgroundHorizontalOutsetPadding: Int

    override val rowBackgroundVerticalOutsetPadding: Int

    override val rowNormalVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp

    override val rowNormalVariantBackgroundHorizontalOutsetPadding: Int

    override val rowNormalVariantBackgroundVerticalOutsetPadding: Int

    override val rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp: MarketRamp

    override val rowDestructiveVariantBackgroundHorizontalOutsetPadding: Int

    override val rowDestructiveVariantBackgroundVerticalOutsetPadding: Int

    override val rowDeleteButtonIconPaddingRamp: MarketRamp

    override val rowDeleteButtonIconPadding: Int

    override val rowDeleteButtonIconRamp: MarketRamp

    override val rowDeleteButtonIconWidth: Int

    override val rowDeleteButtonIconHeight: Int

    override val rowDrillIconRamp: MarketRamp

    override val rowDrillIconWidth: Int

    override val rowDrillIconHeight: Int

    override val rowSmallSizeTextSizeRamp: MarketRamp

    override val rowSmallSizeTextSize: Int

    /**
     * Tracking members are Floats and every one set in this class is 0, so letter spacing is
     * unchanged at every size step.
     */
    override val rowSmallSizeTextTracking: Float

    override val rowSmallSizeTextVerticalSpacing: Int

    override val rowMediumSizeTextSizeRamp: MarketRamp

    override val rowMediumSizeTextSize: Int

    override val rowMediumSizeTextTracking: Float

    override val rowMediumSizeTextVerticalSpacing: Int

    override val rowSmallSizeSubtextSizeRamp: MarketRamp

    override val rowSmallSizeSubtextSize: Int

    override val rowSmallSizeSubtextTracking: Float

    override val rowMediumSizeSubtextSizeRamp: MarketRamp

    override val rowMediumSizeSubtextSize: Int

    override val rowMediumSizeSubtextTracking: Float

    override val rowSmallSizeContentVerticalGapRamp: MarketRamp

    override val rowSmallSizeContentVerticalGap: Int

    override val rowMediumSizeContentVerticalGapRamp: MarketRamp

    override val rowMediumSizeContentVerticalGap: Int

    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp

    override val rowSmallSizeSideTextPrimaryLeading: Int

    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp

    override val rowSmallSizeSideTextPrimarySize: Int

    override val rowSmallSizeSideTextPrimaryTracking: Float

    override val rowSmallSizeSideTextPrimaryWeight: Int

    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp

    override val rowSmallSizeSideTextSecondaryLeading: Int

    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp

    override val rowSmallSizeSideTextSecondarySize: Int

    override val rowSmallSizeSideTextSecondaryTracking: Float

    override val rowSmallSizeSideTextSecondaryWeight: Int

    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp

    override val rowMediumSizeSideTextPrimaryLeading: Int

    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp

    override val rowMediumSizeSideTextPrimarySize: Int

    override val rowMediumSizeSideTextPrimaryTracking: Float

    override val rowMediumSizeSideTextPrimaryWeight: Int

    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp

    override val rowMediumSizeSideTextSecondaryLeading: Int

    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp

    override val rowMediumSizeSideTextSecondarySize: Int

    override val rowMediumSizeSideTextSecondaryTracking: Float

    override val rowMediumSizeSideTextSecondaryWeight: Int

    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp

    override val rowMediumSizeTertiaryTextLeading: Int

    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp

    override val rowMediumSizeTertiaryTextSize: Int

    override val rowMediumSizeTertiaryTextTracking: Float

    override val rowMediumSizeTertiaryTextWeight: Int

    override val rowStatusIconSizeRamp: MarketRamp

    override val rowStatusIconSize: Int

    override val rowHorizontalSpacingRamp: MarketRamp

    override val rowHorizontalSpacing: Int

    override val rowTextAccessorySpacingRamp: MarketRamp

    override val rowTextAccessorySpacing: Int

    override val rowMediumSizeButtonGroupTopPaddingRamp: MarketRamp

    override val rowMediumSizeButtonGroupTopPadding: Int

    override val rowSmallSizeButtonGroupTopPaddingRamp: MarketRamp

    override val rowSmallSizeButtonGroupTopPadding: Int

    override val rowMediumSizeTextVerticalGapRamp: MarketRamp

    override val rowMediumSizeTextVerticalGap: Int

    override val rowMediumSizeVerticalPaddingRamp: MarketRamp

    override val rowMediumSizeVerticalPadding: Int

    override val rowSmallSizeTextVerticalGapRamp: MarketRamp

    override val rowSmallSizeTextVerticalGap: Int

    override val rowSmallSizeVerticalPaddingRamp: MarketRamp

    override val rowSmallSizeVerticalPadding: Int

    override val rowMediumSizeTextLeadingRamp: MarketRamp

    override val rowMediumSizeTextLeading: Int

    override val rowSmallSizeTextLeadingRamp: MarketRamp

    override val rowSmallSizeTextLeading: Int

    override val rowMediumSizeSubtextLeadingRamp: MarketRamp

    override val rowMediumSizeSubtextLeading: Int

    override val rowSmallSizeSubtextLeadingRamp: MarketRamp

    override val rowSmallSizeSubtextLeading: Int

    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp

    override val rowSmallSizeTertiaryTextLeading: Int

    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp

    override val rowSmallSizeTertiaryTextSize: Int

    override val rowSmallSizeTertiaryTextTracking: Float

    override val rowMediumSizeVerticalBottomAccessoryGapRamp: MarketRamp

    override val rowMediumSizeVerticalBottomAccessoryGap: Int

    override val rowSmallSizeVerticalBottomAccessoryGapRamp: MarketRamp

    override val rowSmallSizeVerticalBottomAccessoryGap: Int

    /**
     * The weights are plain Ints with no ramp, so a row's text keeps the same weight at every size
     * step.
     */
    override val rowSmallSizeTextWeight: Int

    override val rowMediumSizeTextWeight: Int

    override val rowMediumSizeSubtextWeight: Int

    override val rowSmallSizeSubtextWeight: Int

    override val rowSmallSizeTertiaryTextWeight: Int

    /**
     * Every val is assigned exactly once here. Each ramp is assigned on the line before the value
     * that reads it, because Kotlin rejects reading a property inside init before its assignment,
     * so moving a value above its ramp stops the class compiling.
     */
    init {
      // The constructor parameters shadow these properties inside init, so the this. prefix is
      // what stores them. The later .get(sizeRamp) calls read the parameter, which is the same
      // object stored here.
      this.sizeRamp = sizeRamp
      this.horizontalSizeClass = horizontalSizeClass
      this.verticalSizeClass = verticalSizeClass
      // Ramped values are the ramp's factor for the current size step times the base value.
      rowBackgroundRadius = 6
      rowFocusRingRadius = 6
      rowNormalVariantBackgroundRadius = 6
      rowDestructiveVariantBackgroundRadius = 6
      rowFocusRingBufferSize = 2
      rowFocusRingBorderSize = 2
      // The first seven factors are 1 and the last five are 2. With a base of 1, the separator
      // height can only come out as 1 or 2.
      rowDestructiveVariantSeparatorHeightRamp = MarketRamp(1f, 1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          2f,
          2f,
          2f,
          2f,
          2f)
      // Multiplying by 1f leaves the factor as it is, so toInt alone decides the result: factor 1
      // gives 1 and factor 2 gives 2.
      rowDestructiveVariantSeparatorHeight = (rowDestructiveVariantSeparatorHeightRamp.get(sizeRamp) *
          1f).toInt()
      // This ramp and its base match the destructive variant's exactly, so for the same sizeRamp
      // the normal, destructive and plain separator heights are always equal.
      rowNormalVariantSeparatorHeightRamp = MarketRamp(1f, 1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          2f,
          2f,
          2f,
          2f,
          2f)
      rowNormalVariantSeparatorHeight = (rowNormalVariantSeparatorHeightRamp.get(sizeRamp) * 1f).toInt()
      rowSeparatorHeightRamp = MarketRamp(1f, 1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          2f,
          2f,
          2f,
          2f,
          2f)
      rowSeparatorHeight = (rowSeparatorHeightRamp.get(sizeRamp) * 1f).toInt()
      // Base 8. Factor 0.75 gives 6, factor 1 gives 8 and factor 1.5 gives 12. All three products
      // are exact, so truncation changes none of them.
      rowBackgroundHorizontalOutsetPaddingRamp = MarketRamp(0.75f, 0.75f,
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
      rowBackgroundHorizontalOutsetPadding = (rowBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) *
          8).toInt()
      // The vertical outsets for all three row variants are literal 0 with no ramp, so only the
      // horizontal outset grows with the size step.
      rowBackgroundVerticalOutsetPadding = 0
      // This ramp and base are identical to the plain background outset's, and so is the
      // destructive variant's below, so the three horizontal outsets always match for the same
      // sizeRamp.
      rowNormalVariantBackgroundHorizontalOutsetPaddingRamp = MarketRamp(0.75f, 0.75f,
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
      rowNormalVariantBackgroundHorizontalOutsetPadding = (rowNormalVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) *
          8).toInt()
      rowNormalVariantBackgroundVerticalOutsetPadding = 0
      rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp = MarketRamp(0.75f, 0.75f,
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
      rowDestructiveVariantBackgroundHorizontalOutsetPadding =
              (rowDestructiveVariantBackgroundHorizontalOutsetPaddingRamp.get(sizeRamp) *
          8).toInt()
      rowDestructiveVariantBackgroundVerticalOutsetPadding = 0
      // Base 4. Factor 0.5 gives 2, factor 1 gives 4 and factor 1.5 gives 6.
      rowDeleteButtonIconPaddingRamp = MarketRamp(0.5f, 0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f)
      rowDeleteButtonIconPadding = (rowDeleteButtonIconPaddingRamp.get(sizeRamp) * 4).toInt()
      // This ramp runs from 1 up to 2.5 and is exposed as is. The width and height assigned next
      // are the literal 16 and are not multiplied by it in this class, and the drill icon below
      // follows the same pattern.
      rowDeleteButtonIconRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f,
          2.25f, 2.5f)
      rowDeleteButtonIconWidth = 16
      rowDeleteButtonIconHeight = 16
      rowDrillIconRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1.25f, 1.25f, 1.5f, 1.75f, 2f, 2.25f,
          2.5f)
      rowDrillIconWidth = 16
      rowDrillIconHeight = 16
      // Base 16. Factor 0.857 gives 13.712, which truncates to 13, and factor 3.214 gives 51.424,
      // which truncates to 51. toInt drops fractions rather than rounding, so a product just under
      // a whole number falls one unit short.
      rowSmallSizeTextSizeRamp = MarketRamp(0.857f, 0.857f,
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
      rowSmallSizeTextSize = (rowSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
      rowSmallSizeTextTracking = 0f
      // This spacing is a constant 2, whereas the content and text gaps below use ramps that
      // double to 4 on the larger steps.
      rowSmallSizeTextVerticalSpacing = 2
      // Base 18. Unlike the small-size ramp, the first two factors differ here. Factor 0.813 gives
      // 14.634, which truncates to 14, factor 0.875 gives 15.75, which truncates to 15, and factor
      // 3 gives exactly 54.
      rowMediumSizeTextSizeRamp = MarketRamp(0.813f, 0.875f,
          0.938f,
          1f,
          1.125f,
          1.25f,
          1.375f,
          1.5f,
          1.813f,
          2.188f,
          2.625f,
          3f)
      rowMediumSizeTextSize = (rowMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()
      rowMediumSizeTextTracking = 0f
      rowMediumSizeTextVerticalSpacing = 2
      // Base 14. Factor 0.917 gives 12.838, which truncates to 12, and factor 3.25 gives 45.5,
      // which truncates to 45 because the half is dropped.
      rowSmallSizeSubtextSizeRamp = MarketRamp(0.917f, 0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f)
      rowSmallSizeSubtextSize = (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()
      rowSmallSizeSubtextTracking = 0f
      // This is the same ramp and the same base 16 as rowSmallSizeTextSize, so medium subtext and
      // small main text always come out the same size for one sizeRamp.
      rowMediumSizeSubtextSizeRamp = MarketRamp(0.857f, 0.857f,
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
      rowMediumSizeSubtextSize = (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 16).toInt()
      rowMediumSizeSubtextTracking = 0f
      // Base 2 with factors of 1 or 2, so the gap is 2 on the first five entries and 4 on the last
      // seven. The medium-size gap below uses identical numbers.
      rowSmallSizeContentVerticalGapRamp = MarketRamp(1f, 1f,
          1f,
          1f,
          1f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f)
      rowSmallSizeContentVerticalGap = (rowSmallSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()
      rowMediumSizeContentVerticalGapRamp = MarketRamp(1f, 1f,
          1f,
          1f,
          1f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f)
      rowMediumSizeContentVerticalGap = (rowMediumSizeContentVerticalGapRamp.get(sizeRamp) * 2).toInt()
      // Base 24. Factor 0.818 gives 19.632, which truncates to 19, factor 1.091 gives 26.184,
      // which truncates to 26, and factor 2.455 gives 58.92, which truncates to 58.
      rowSmallSizeSideTextPrimaryLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowSmallSizeSideTextPrimaryLeading = (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) *
          24).toInt()
      // This is the same ramp and base as rowSmallSizeTextSize, so the primary side text matches
      // the small main text in size. It uses weight 400 where the main text uses 500.
      rowSmallSizeSideTextPrimarySizeRamp = MarketRamp(0.857f, 0.857f,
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
      rowSmallSizeSideTextPrimarySize = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) *
          16).toInt()
      rowSmallSizeSideTextPrimaryTracking = 0f
      rowSmallSizeSideTextPrimaryWeight = 400
      // Base 22. Factor 0.889 gives 19.558, which truncates to 19, factor 1.333 gives 29.326,
      // which truncates to 29, and factor 2.556 gives 56.232, which truncates to 56.
      rowSmallSizeSideTextSecondaryLeadingRamp = MarketRamp(0.889f, 0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f)
      rowSmallSizeSideTextSecondaryLeading = (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) *
          22).toInt()
      // This is the same ramp and base 14 as the small subtext, so secondary side text and subtext
      // share a size at every step.
      rowSmallSizeSideTextSecondarySizeRamp = MarketRamp(0.917f, 0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f)
      rowSmallSizeSideTextSecondarySize = (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) *
          14).toInt()
      rowSmallSizeSideTextSecondaryTracking = 0f
      rowSmallSizeSideTextSecondaryWeight = 400
      // Base 24. Factor 1.333 gives 31.992, which truncates to 31 rather than 32. Factor 0.917
      // gives 22.008, which truncates to 22.
      rowMediumSizeSideTextPrimaryLeadingRamp = MarketRamp(0.917f, 0.917f,
          1f,
          1f,
          1f,
          1.167f,
          1.167f,
          1.333f,
          1.5f,
          1.75f,
          2.042f,
          2.375f)
      rowMediumSizeSideTextPrimaryLeading = (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) *
          24).toInt()
      // This is the same ramp and base 18 as rowMediumSizeTextSize, so the medium primary side
      // text equals the medium main text in size but is set at weight 400 instead of 500.
      rowMediumSizeSideTextPrimarySizeRamp = MarketRamp(0.813f, 0.875f,
          0.938f,
          1f,
          1.125f,
          1.25f,
          1.375f,
          1.5f,
          1.813f,
          2.188f,
          2.625f,
          3f)
      rowMediumSizeSideTextPrimarySize = (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) * 18).toInt()
      rowMediumSizeSideTextPrimaryTracking = 0f
      rowMediumSizeSideTextPrimaryWeight = 400
      // This is the same ramp and base 24 as the small primary side leading. The value is
      // therefore identical to it, and so are the medium subtext and tertiary leadings built from
      // that ramp below.
      rowMediumSizeSideTextSecondaryLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowMediumSizeSideTextSecondaryLeading = (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) *
          24).toInt()
      rowMediumSizeSideTextSecondarySizeRamp = MarketRamp(0.857f, 0.857f,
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
      rowMediumSizeSideTextSecondarySize = (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) *
          16).toInt()
      rowMediumSizeSideTextSecondaryTracking = 0f
      rowMediumSizeSideTextSecondaryWeight = 400
      // Medium tertiary text reuses the 0.818-based leading ramp with base 24 and the 0.857-based
      // size ramp with base 16. Its leading and size therefore equal the medium subtext's at every
      // step.
      rowMediumSizeTertiaryTextLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowMediumSizeTertiaryTextLeading = (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) *
          24).toInt()
      rowMediumSizeTertiaryTextSizeRamp = MarketRamp(0.857f, 0.857f,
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
      rowMediumSizeTertiaryTextSize = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 16).toInt()
      rowMediumSizeTertiaryTextTracking = 0f
      rowMediumSizeTertiaryTextWeight = 400
      // Base 20. Factor 0.8 gives 16, factor 1 gives 20, factor 1.5 gives 30 and the top factor
      // 2.4 gives 48.
      rowStatusIconSizeRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.4f, 1.5f, 1.8f,
          2f, 2.2f, 2.4f)
      rowStatusIconSize = (rowStatusIconSizeRamp.get(sizeRamp) * 20).toInt()
      // Base 12. Factor 0.667 gives 8.004, which truncates to 8, and every entry from the fourth
      // on is 1. The spacing is therefore 12 on most steps and never grows past it.
      rowHorizontalSpacingRamp = MarketRamp(0.667f, 0.667f,
          0.667f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f)
      rowHorizontalSpacing = (rowHorizontalSpacingRamp.get(sizeRamp) * 12).toInt()
      // Base 8 with factors 0.75 or 1, so the accessory spacing is 6 or 8 and, like the horizontal
      // spacing, does not grow on the larger steps.
      rowTextAccessorySpacingRamp = MarketRamp(0.75f, 0.75f,
          0.75f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f)
      rowTextAccessorySpacing = (rowTextAccessorySpacingRamp.get(sizeRamp) * 8).toInt()
      // Base 4. Factors 0.5, 1 and 1.5 give top paddings of 2, 4 and 6. The small-size padding
      // below is computed from identical numbers.
      rowMediumSizeButtonGroupTopPaddingRamp = MarketRamp(0.5f, 0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f)
      rowMediumSizeButtonGroupTopPadding = (rowMediumSizeButtonGroupTopPaddingRamp.get(sizeRamp) *
          4).toInt()
      rowSmallSizeButtonGroupTopPaddingRamp = MarketRamp(0.5f, 0.5f,
          0.5f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f)
      rowSmallSizeButtonGroupTopPadding = (rowSmallSizeButtonGroupTopPaddingRamp.get(sizeRamp) *
          4).toInt()
      // Base 2 with factors of 1 or 2, matching the content gap ramps above, so text gaps are 2 or
      // 4.
      rowMediumSizeTextVerticalGapRamp = MarketRamp(1f, 1f,
          1f,
          1f,
          1f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f)
      rowMediumSizeTextVerticalGap = (rowMediumSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()
      // Base 16. Factor 0.75 gives 12, factor 1 gives 16 and factor 1.25 gives 20. The top factor
      // here is 1.25, while the small-size padding ramp below reaches 1.5.
      rowMediumSizeVerticalPaddingRamp = MarketRamp(0.75f, 0.75f,
          0.75f,
          1f,
          1f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f)
      rowMediumSizeVerticalPadding = (rowMediumSizeVerticalPaddingRamp.get(sizeRamp) * 16).toInt()
      rowSmallSizeTextVerticalGapRamp = MarketRamp(1f, 1f,
          1f,
          1f,
          1f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f,
          2f)
      rowSmallSizeTextVerticalGap = (rowSmallSizeTextVerticalGapRamp.get(sizeRamp) * 2).toInt()
      // Base 8. Factors 0.75, 1 and 1.5 give 6, 8 and 12.
      rowSmallSizeVerticalPaddingRamp = MarketRamp(0.75f, 0.75f,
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
      rowSmallSizeVerticalPadding = (rowSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
      // This is the same ramp and base 24 as the medium primary side leading, so both leadings
      // match. For example, factor 2.375 gives 57 for each.
      rowMediumSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f,
          1f,
          1f,
          1f,
          1.167f,
          1.167f,
          1.333f,
          1.5f,
          1.75f,
          2.042f,
          2.375f)
      rowMediumSizeTextLeading = (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
      rowSmallSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowSmallSizeTextLeading = (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
      rowMediumSizeSubtextLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowMediumSizeSubtextLeading = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 24).toInt()
      // Base 22 with the 0.889-based ramp. The small subtext, small tertiary text and small
      // secondary side text leadings are all built from these same numbers and agree at every
      // step.
      rowSmallSizeSubtextLeadingRamp = MarketRamp(0.889f, 0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f)
      rowSmallSizeSubtextLeading = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 22).toInt()
      rowSmallSizeTertiaryTextLeadingRamp = MarketRamp(0.889f, 0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f)
      rowSmallSizeTertiaryTextLeading = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) *
          22).toInt()
      rowSmallSizeTertiaryTextSizeRamp = MarketRamp(0.917f, 0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f)
      rowSmallSizeTertiaryTextSize = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()
      rowSmallSizeTertiaryTextTracking = 0f
      // Base 12. Factor 0.667 gives 8.004, which truncates to 8, and factor 1.333 gives 15.996,
      // which truncates to 15 rather than 16. The small-size gap below uses the same ramp and base
      // and equals this value.
      rowMediumSizeVerticalBottomAccessoryGapRamp = MarketRamp(0.667f, 0.667f,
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
      rowMediumSizeVerticalBottomAccessoryGap =
              (rowMediumSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()
      rowSmallSizeVerticalBottomAccessoryGapRamp = MarketRamp(0.667f, 0.667f,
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
      rowSmallSizeVerticalBottomAccessoryGap =
              (rowSmallSizeVerticalBottomAccessoryGapRamp.get(sizeRamp) * 12).toInt()
      // Main row text uses weight 500 at both sizes, while subtext, tertiary text and side text
      // use 400, so only the main line stands out by weight.
      rowSmallSizeTextWeight = 500
      rowMediumSizeTextWeight = 500
      rowMediumSizeSubtextWeight = 400
      rowSmallSizeSubtextWeight = 400
      rowSmallSizeTertiaryTextWeight = 400
    }
  }

  /**
   * Rebuilds the row's text metrics from sizeRamp alone and adds a font family for each text slot.
   * The ramps, bases, weights and trackings duplicate those in DimensionsImpl, so a change made in
   * one class has to be repeated in the other for the two to agree.
   */
  internal class TypographiesImpl(
    sizeRamp: SizeRamp,
  ) : RowDesignTokens.Typographies {
    /**
     * Stored from the constructor. The ramped values below are computed from it once, so a
     * different step needs a new TypographiesImpl.
     */
    private val sizeRamp: SizeRamp

    /**
     * Each of these ten TextStyleToken getters forwards to the interface's default getter through
     * super, so the style returned is whatever RowDesignTokens builds by default. Nothing is
     * computed or cached in this class for them.
     */
    override val rowSmallSizeText: TextStyleToken
       get() = super.rowSmallSizeText

    override val rowSmallSizeSubtext: TextStyleToken
       get() = super.rowSmallSizeSubtext

    override val rowSmallSizeTertiaryText: TextStyleToken
       get() = super.rowSmallSizeTertiaryText

    override val rowSmallSizeSideTextPrimary: TextStyleToken
       get() = super.rowSmallSizeSideTextPrimary

    override val rowSmallSizeSideTextSecondary: TextStyleToken
       get() = super.rowSmallSizeSideTextSecondary

    override val rowMediumSizeText: TextStyleToken
       get() = super.rowMediumSizeText

    override val rowMediumSizeSubtext: TextStyleToken
       get() = super.rowMediumSizeSubtext

    override val rowMediumSizeTertiaryText: TextStyleToken
       get() = super.rowMediumSizeTertiaryText

    override val rowMediumSizeSideTextPrimary: TextStyleToken
       get() = super.rowMediumSizeSideTextPrimary

    override val rowMediumSizeSideTextSecondary: TextStyleToken
       get() = super.rowMediumSizeSideTextSecondary

    /**
     * These members are assigned once in init. Leading and size are ramped, while weight and
     * tracking are plain constants.
     */
    override val rowMediumSizeTextLeadingRamp: MarketRamp

    override val rowMediumSizeTextLeading: Int

    override val rowMediumSizeTextSizeRamp: MarketRamp

    override val rowMediumSizeTextSize: Int

    override val rowMediumSizeTextWeight: Int

    override val rowMediumSizeTextTracking: Float

    override val rowMediumSizeSideTextPrimaryLeadingRamp: MarketRamp

    override val rowMediumSizeSideTextPrimaryLeading: Int

    override val rowMediumSizeSideTextPrimarySizeRamp: MarketRamp

    override val rowMediumSizeSideTextPrimarySize: Int

    override val rowMediumSizeSideTextPrimaryWeight: Int

    override val rowMediumSizeSideTextPrimaryTracking: Float

    override val rowMediumSizeSideTextSecondaryLeadingRamp: MarketRamp

    override val rowMediumSizeSideTextSecondaryLeading: Int

    override val rowMediumSizeSideTextSecondarySizeRamp: MarketRamp

    override val rowMediumSizeSideTextSecondarySize: Int

    override val rowMediumSizeSideTextSecondaryWeight: Int

    override val rowMediumSizeSideTextSecondaryTracking: Float

    override val rowMediumSizeSubtextLeadingRamp: MarketRamp

    override val rowMediumSizeSubtextLeading: Int

    override val rowMediumSizeSubtextSizeRamp: MarketRamp

    override val rowMediumSizeSubtextSize: Int

    override val rowMediumSizeSubtextWeight: Int

    override val rowMediumSizeSubtextTracking: Float

    override val rowMediumSizeTertiaryTextLeadingRamp: MarketRamp

    override val rowMediumSizeTertiaryTextLeading: Int

    override val rowMediumSizeTertiaryTextSizeRamp: MarketRamp

    override val rowMediumSizeTertiaryTextSize: Int

    override val rowMediumSizeTertiaryTextWeight: Int

    override val rowMediumSizeTertiaryTextTracking: Float

    override val rowSmallSizeTextLeadingRamp: MarketRamp

    override val rowSmallSizeTextLeading: Int

    override val rowSmallSizeTextSizeRamp: MarketRamp

    override val rowSmallSizeTextSize: Int

    override val rowSmallSizeTextWeight: Int

    override val rowSmallSizeTextTracking: Float

    override val rowSmallSizeSideTextPrimaryLeadingRamp: MarketRamp

    override val rowSmallSizeSideTextPrimaryLeading: Int

    override val rowSmallSizeSideTextPrimarySizeRamp: MarketRamp

    override val rowSmallSizeSideTextPrimarySize: Int

    override val rowSmallSizeSideTextPrimaryWeight: Int

    override val rowSmallSizeSideTextPrimaryTracking: Float

    override val rowSmallSizeSideTextSecondaryLeadingRamp: MarketRamp

    override val rowSmallSizeSideTextSecondaryLeading: Int

    override val rowSmallSizeSideTextSecondarySizeRamp: MarketRamp

    override val rowSmallSizeSideTextSecondarySize: Int

    override val rowSmallSizeSideTextSecondaryWeight: Int

    override val rowSmallSizeSideTextSecondaryTracking: Float

    override val rowSmallSizeSubtextLeadingRamp: MarketRamp

    override val rowSmallSizeSubtextLeading: Int

    override val rowSmallSizeSubtextSizeRamp: MarketRamp

    override val rowSmallSizeSubtextSize: Int

    override val rowSmallSizeSubtextWeight: Int

    override val rowSmallSizeSubtextTracking: Float

    override val rowSmallSizeTertiaryTextLeadingRamp: MarketRamp

    override val rowSmallSizeTertiaryTextLeading: Int

    override val rowSmallSizeTertiaryTextSizeRamp: MarketRamp

    override val rowSmallSizeTertiaryTextSize: Int

    override val rowSmallSizeTertiaryTextWeight: Int

    override val rowSmallSizeTertiaryTextTracking: Float

    /**
     * All ten font family slots are set in init to the same FontFamilyToken constant, so no row
     * text slot differs by font here.
     */
    override val rowMediumSizeTextFontFamily: FontFamilyToken

    override val rowMediumSizeSubtextFontFamily: FontFamilyToken

    override val rowMediumSizeTertiaryTextFontFamily: FontFamilyToken

    override val rowMediumSizeSideTextPrimaryFontFamily: FontFamilyToken

    override val rowMediumSizeSideTextSecondaryFontFamily: FontFamilyToken

    override val rowSmallSizeTextFontFamily: FontFamilyToken

    override val rowSmallSizeSubtextFontFamily: FontFamilyToken

    override val rowSmallSizeTertiaryTextFontFamily: FontFamilyToken

    override val rowSmallSizeSideTextPrimaryFontFamily: FontFamilyToken

    override val rowSmallSizeSideTextSecondaryFontFamily: FontFamilyToken

    /**
     * Unlike DimensionsImpl, every ramp is assigned first and every derived value afterwards. This
     * satisfies Kotlin's rule that a property must be assigned before init reads it, and any new
     * value must still come after its ramp.
     */
    init {
      this.sizeRamp = sizeRamp
      rowMediumSizeSideTextPrimaryLeadingRamp = MarketRamp(0.917f, 0.917f,
          1f,
          1f,
          1f,
          1.167f,
          1.167f,
          1.333f,
          1.5f,
          1.75f,
          2.042f,
          2.375f)
      rowMediumSizeSideTextPrimarySizeRamp = MarketRamp(0.813f, 0.875f,
          0.938f,
          1f,
          1.125f,
          1.25f,
          1.375f,
          1.5f,
          1.813f,
          2.188f,
          2.625f,
          3f)
      rowMediumSizeSideTextSecondaryLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowMediumSizeSideTextSecondarySizeRamp = MarketRamp(0.857f, 0.857f,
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
      rowMediumSizeSubtextLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowMediumSizeSubtextSizeRamp = MarketRamp(0.857f, 0.857f,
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
      rowMediumSizeTertiaryTextLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowMediumSizeTertiaryTextSizeRamp = MarketRamp(0.857f, 0.857f,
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
      rowMediumSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f,
          1f,
          1f,
          1f,
          1.167f,
          1.167f,
          1.333f,
          1.5f,
          1.75f,
          2.042f,
          2.375f)
      rowMediumSizeTextSizeRamp = MarketRamp(0.813f, 0.875f,
          0.938f,
          1f,
          1.125f,
          1.25f,
          1.375f,
          1.5f,
          1.813f,
          2.188f,
          2.625f,
          3f)
      rowSmallSizeSideTextPrimaryLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowSmallSizeSideTextPrimarySizeRamp = MarketRamp(0.857f, 0.857f,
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
      rowSmallSizeSideTextSecondaryLeadingRamp = MarketRamp(0.889f, 0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f)
      rowSmallSizeSideTextSecondarySizeRamp = MarketRamp(0.917f, 0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f)
      rowSmallSizeSubtextLeadingRamp = MarketRamp(0.889f, 0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f)
      rowSmallSizeSubtextSizeRamp = MarketRamp(0.917f, 0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f)
      rowSmallSizeTertiaryTextLeadingRamp = MarketRamp(0.889f, 0.889f,
          0.889f,
          1f,
          1.222f,
          1.333f,
          1.333f,
          1.556f,
          1.778f,
          2f,
          2.222f,
          2.556f)
      rowSmallSizeTertiaryTextSizeRamp = MarketRamp(0.917f, 0.917f,
          0.917f,
          1f,
          1.167f,
          1.333f,
          1.5f,
          1.667f,
          2f,
          2.417f,
          2.833f,
          3.25f)
      rowSmallSizeTextLeadingRamp = MarketRamp(0.818f, 0.818f,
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
      rowSmallSizeTextSizeRamp = MarketRamp(0.857f, 0.857f,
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
      // The derived values are grouped by text slot, each group giving leading, size, weight and
      // tracking. Each ramped value is the factor for sizeRamp times its base, truncated by toInt:
      // for instance, factor 0.917 times 24 gives 22.008, which truncates to 22.
      rowMediumSizeSideTextPrimaryLeading = (rowMediumSizeSideTextPrimaryLeadingRamp.get(sizeRamp) *
          24).toInt()
      rowMediumSizeSideTextPrimarySize = (rowMediumSizeSideTextPrimarySizeRamp.get(sizeRamp) *
          18).toInt()
      rowMediumSizeSideTextPrimaryWeight = 400
      rowMediumSizeSideTextPrimaryTracking = 0f
      rowMediumSizeSideTextSecondaryLeading = (rowMediumSizeSideTextSecondaryLeadingRamp.get(sizeRamp) *
          24).toInt()
      rowMediumSizeSideTextSecondarySize = (rowMediumSizeSideTextSecondarySizeRamp.get(sizeRamp) *
          16).toInt()
      rowMediumSizeSideTextSecondaryWeight = 400
      rowMediumSizeSideTextSecondaryTracking = 0f
      rowMediumSizeSubtextLeading = (rowMediumSizeSubtextLeadingRamp.get(sizeRamp) * 24).toInt()
      rowMediumSizeSubtextSize = (rowMediumSizeSubtextSizeRamp.get(sizeRamp) * 16).toInt()
      rowMediumSizeSubtextWeight = 400
      rowMediumSizeSubtextTracking = 0f
      rowMediumSizeTertiaryTextLeading = (rowMediumSizeTertiaryTextLeadingRamp.get(sizeRamp) * 24).toInt()
      rowMediumSizeTertiaryTextSize = (rowMediumSizeTertiaryTextSizeRamp.get(sizeRamp) * 16).toInt()
      rowMediumSizeTertiaryTextWeight = 400
      rowMediumSizeTertiaryTextTracking = 0f
      rowMediumSizeTextLeading = (rowMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
      rowMediumSizeTextSize = (rowMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()
      // Weight 500 appears only on the two main text slots, medium here and small further down.
      // Every other slot uses 400.
      rowMediumSizeTextWeight = 500
      rowMediumSizeTextTracking = 0f
      rowSmallSizeSideTextPrimaryLeading = (rowSmallSizeSideTextPrimaryLeadingRamp.get(sizeRamp) *
          24).toInt()
      rowSmallSizeSideTextPrimarySize = (rowSmallSizeSideTextPrimarySizeRamp.get(sizeRamp) * 16).toInt()
      rowSmallSizeSideTextPrimaryWeight = 400
      rowSmallSizeSideTextPrimaryTracking = 0f
      rowSmallSizeSideTextSecondaryLeading = (rowSmallSizeSideTextSecondaryLeadingRamp.get(sizeRamp) *
          22).toInt()
      rowSmallSizeSideTextSecondarySize = (rowSmallSizeSideTextSecondarySizeRamp.get(sizeRamp) *
          14).toInt()
      rowSmallSizeSideTextSecondaryWeight = 400
      rowSmallSizeSideTextSecondaryTracking = 0f
      rowSmallSizeSubtextLeading = (rowSmallSizeSubtextLeadingRamp.get(sizeRamp) * 22).toInt()
      rowSmallSizeSubtextSize = (rowSmallSizeSubtextSizeRamp.get(sizeRamp) * 14).toInt()
      rowSmallSizeSubtextWeight = 400
      rowSmallSizeSubtextTracking = 0f
      rowSmallSizeTertiaryTextLeading = (rowSmallSizeTertiaryTextLeadingRamp.get(sizeRamp) * 22).toInt()
      rowSmallSizeTertiaryTextSize = (rowSmallSizeTertiaryTextSizeRamp.get(sizeRamp) * 14).toInt()
      rowSmallSizeTertiaryTextWeight = 400
      rowSmallSizeTertiaryTextTracking = 0f
      rowSmallSizeTextLeading = (rowSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()
      rowSmallSizeTextSize = (rowSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
      rowSmallSizeTextWeight = 500
      rowSmallSizeTextTracking = 0f
      // Every text slot in both sizes receives this same font family constant, so the style
      // differences between slots come only from size, leading and weight.
      rowMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      rowMediumSizeSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      rowMediumSizeTertiaryTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      rowMediumSizeSideTextPrimaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      rowMediumSizeSideTextSecondaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      rowSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      rowSmallSizeSubtextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      rowSmallSizeTertiaryTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      rowSmallSizeSideTextPrimaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      rowSmallSizeSideTextSecondaryFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }
}
