/*
 * Supplies the buyer-facing token values for a vertical step tracker: fixed colour sets for light
 * and dark themes, an animation set with no members, and two nested classes that turn a SizeRamp
 * into concrete dimension and typography numbers. Every scaled value follows one pattern. A
 * twelve-entry MarketRamp of multipliers is indexed by the chosen sizeRamp, the result is
 * multiplied by a fixed base, and toInt() truncates it. The colour and animation objects are built
 * once with the outer instance, while callers construct DimensionsImpl and TypographiesImpl with a
 * sizeRamp, and those classes fix all derived values at construction. TypographiesImpl repeats the
 * text ramps, bases, weights and tracking of DimensionsImpl exactly, so the two must be edited
 * together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds one instance of each colour set and of the animation set, created eagerly when the outer
 * class is constructed and read-only afterwards.
 */
class VerticalTrackerBuyerFacingDesignTokensImpl : VerticalTrackerDesignTokens {
  override val lightColors: VerticalTrackerDesignTokens.Colors = LightColorsImpl()
  override val darkColors: VerticalTrackerDesignTokens.Colors = DarkColorsImpl()
  override val animations: VerticalTrackerDesignTokens.Animations = AnimationsImpl()

  /**
   * Every slot resolves to ON_SCREEN, covering the bar, the indicator and all three label kinds in
   * the active, completed and pending states alike. In the light theme, therefore, none of these
   * colours tells one step state from another. Changing one state's colour means editing just that
   * property, since nothing else here derives from it.
   */
  private class LightColorsImpl : VerticalTrackerDesignTokens.Colors {
    override val verticalTrackerBarColorActive: Color = ON_SCREEN
    override val verticalTrackerBarColorCompleted: Color = ON_SCREEN
    override val verticalTrackerBarColorPending: Color = ON_SCREEN
    override val verticalTrackerIndicatorColorActive: Color = ON_SCREEN
    override val verticalTrackerIndicatorColorCompleted: Color = ON_SCREEN
    override val verticalTrackerIndicatorColorPending: Color = ON_SCREEN
    override val verticalTrackerStepLabelColorActive: Color = ON_SCREEN
    override val verticalTrackerStepLabelColorCompleted: Color = ON_SCREEN
    override val verticalTrackerStepLabelColorPending: Color = ON_SCREEN
    override val verticalTrackerStepParagraphLabelColorActive: Color = ON_SCREEN
    override val verticalTrackerStepParagraphLabelColorCompleted: Color = ON_SCREEN
    override val verticalTrackerStepParagraphLabelColorPending: Color = ON_SCREEN
    override val verticalTrackerStepSecondaryLabelColorActive: Color = ON_SCREEN
    override val verticalTrackerStepSecondaryLabelColorCompleted: Color = ON_SCREEN
    override val verticalTrackerStepSecondaryLabelColorPending: Color = ON_SCREEN
  }

  /**
   * In the dark theme the bar and all label slots use ON_SCREEN_LIGHT, while the three indicator
   * slots use ON_SCREEN_DARK. As in the light set, the active, completed and pending values within
   * each group are equal.
   */
  private class DarkColorsImpl : VerticalTrackerDesignTokens.Colors {
    override val verticalTrackerBarColorActive: Color = ON_SCREEN_LIGHT
    override val verticalTrackerBarColorCompleted: Color = ON_SCREEN_LIGHT
    override val verticalTrackerBarColorPending: Color = ON_SCREEN_LIGHT
    /**
     * Indicators are the only group in either theme that takes ON_SCREEN_DARK, so in the dark
     * theme they differ in colour from the bar and labels.
     */
    override val verticalTrackerIndicatorColorActive: Color = ON_SCREEN_DARK
    override val verticalTrackerIndicatorColorCompleted: Color = ON_SCREEN_DARK
    override val verticalTrackerIndicatorColorPending: Color = ON_SCREEN_DARK
    override val verticalTrackerStepLabelColorActive: Color = ON_SCREEN_LIGHT
    override val verticalTrackerStepLabelColorCompleted: Color = ON_SCREEN_LIGHT
    override val verticalTrackerStepLabelColorPending: Color = ON_SCREEN_LIGHT
    override val verticalTrackerStepParagraphLabelColorActive: Color = ON_SCREEN_LIGHT
    override val verticalTrackerStepParagraphLabelColorCompleted: Color = ON_SCREEN_LIGHT
    override val verticalTrackerStepParagraphLabelColorPending: Color = ON_SCREEN_LIGHT
    override val verticalTrackerStepSecondaryLabelColorActive: Color = ON_SCREEN_LIGHT
    override val verticalTrackerStepSecondaryLabelColorCompleted: Color = ON_SCREEN_LIGHT
    override val verticalTrackerStepSecondaryLabelColorPending: Color = ON_SCREEN_LIGHT
  }

  /**
   * Computes layout and text metrics for the large, medium and small tracker sizes from the
   * sizeRamp passed in. Each ramp property must stay declared above the values that read it.
   * Kotlin runs property initializers in declaration order, so a derived value that reads its ramp
   * before assignment would find it still null. Because sizeRamp is a val and each result is a
   * plain stored val, a different size ramp needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : VerticalTrackerDesignTokens.Dimensions {
    /**
     * Every entry here is 1.0, and the value built from this ramp multiplies by a base of 0, so
     * the large bar vertical padding is 0 whichever entry sizeRamp selects. Every ramp in this
     * class has twelve entries with 1.0 as the fourth, so the sizeRamp that picks the fourth entry
     * yields each base unchanged.
     */
    override val verticalTrackerLargeSizeBarVerticalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    /**
     * Multiplied by a base of 2, the three distinct multipliers give bar widths of 0.5 × 2 = 1,
     * 1.0 × 2 = 2 and 2.0 × 2 = 4. The medium and small bar width ramps hold the same entries.
     */
    override val verticalTrackerLargeSizeBarWidthRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    /**
     * Used with a base of 16. The first three entries give 0.75 × 16 = 12, the next two give 16,
     * and the last seven give 1.25 × 16 = 20.
     */
    override val verticalTrackerLargeSizeContentBottomPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    /**
     * With a base of 2, the content gap is 2 for the first five entries and 4 for the remaining
     * seven.
     */
    override val verticalTrackerLargeSizeContentGapRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    /**
     * Holds the same entries as the content bottom padding ramp and uses the same base of 16, so
     * the indicator-to-content gap steps through 12, 16 and 20 in lockstep with that padding.
     */
    override val verticalTrackerLargeSizeIndicatorContentGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    /**
     * Like the bar vertical padding ramp, this is all 1.0 and its base is 0, so the large
     * indicator horizontal padding is 0 for every sizeRamp.
     */
    override val verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val verticalTrackerLargeSizeIndicatorSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )
    /**
     * With a base of 2 this yields an indicator vertical padding of 2 for the first five entries
     * and 4 after that.
     */
    override val verticalTrackerLargeSizeIndicatorVerticalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    /**
     * Scaled by a base of 32 and truncated. The first entry gives 0.769 × 32 = 24.608, truncated
     * to 24, and the last gives 2.308 × 32 = 73.856, truncated to 73. Because toInt() drops the
     * fraction, results are never rounded up.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1.0f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2.0f,
      2.308f
    )
    /**
     * Scaled by 24: 0.842 × 24 = 20.208 becomes 20, the fourth entry gives 24, and 2.632 × 24 =
     * 63.168 becomes 63. These entries differ from the large step label leading ramp, so size and
     * leading grow at different rates across the ramp.
     */
    override val verticalTrackerLargeSizeStepLabelSizeRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1.0f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f
    )
    /**
     * Scaled by a base of 20: 0.917 × 20 = 18.34 truncates to 18, and 2.375 × 20 = 47.5 truncates
     * to 47. The medium step label leading ramp holds these same entries.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp = MarketRamp(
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
    /**
     * Scaled by 16: 0.813 × 16 = 13.008 gives 13, and 3.0 × 16 gives 48. The medium step label
     * size ramp holds these same entries.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp = MarketRamp(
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
    /**
     * Scaled by 16 at every tracker size: 0.889 × 16 = 14.224 gives 14, and 2.556 × 16 = 40.896
     * gives 40. The medium and small secondary label leading ramps are identical to this one.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )
    /**
     * Scaled by 12: 0.917 × 12 = 11.004 gives 11, 1.167 × 12 = 14.004 gives 14, and 3.25 × 12 =
     * 39. The medium and small secondary label size ramps are identical.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )
    /**
     * Scaled by a base of 8, this gives 0.75 × 8 = 6 for the first three entries, 8 for the next
     * two, and 1.5 × 8 = 12 for the rest.
     */
    override val verticalTrackerLargeSizeTitlePillGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * From here to the small ramps, each medium bar, padding, gap, indicator and title pill ramp
     * repeats the large ramp of the same name entry for entry. A change meant for all sizes has to
     * be made in each copy.
     */
    override val verticalTrackerMediumSizeBarVerticalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val verticalTrackerMediumSizeBarWidthRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    override val verticalTrackerMediumSizeContentBottomPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    override val verticalTrackerMediumSizeContentGapRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    override val verticalTrackerMediumSizeIndicatorContentGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    override val verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val verticalTrackerMediumSizeIndicatorSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )
    override val verticalTrackerMediumSizeIndicatorVerticalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    /**
     * The medium step label uses the entries of the large paragraph label leading ramp, not the
     * large step label one, with a base of 20. It therefore yields the same numbers as the large
     * paragraph leading, from 18 at the first entry to 47 at the last.
     */
    override val verticalTrackerMediumSizeStepLabelLeadingRamp = MarketRamp(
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
    /**
     * Matches the large paragraph label size ramp. With a base of 16 it yields 13 at the first
     * entry and 48 at the last.
     */
    override val verticalTrackerMediumSizeStepLabelSizeRamp = MarketRamp(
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
    /**
     * Scaled by 16: 0.818 × 16 = 13.088 gives 13, and the fifth and sixth entries both give 1.091
     * × 16 = 17.456, truncated to 17. The last entry gives 2.455 × 16 = 39.28, truncated to 39.
     * The small step label and paragraph leading ramps hold the same entries.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    /**
     * Scaled by 14, this ramp shows truncation clearly. 0.857 × 14 = 11.998 gives 11, not 12, and
     * 3.214 × 14 = 44.996 gives 44, not 45. The small step label and paragraph size ramps hold the
     * same entries.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )
    override val verticalTrackerMediumSizeTitlePillGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )
    /**
     * The small bar, padding, gap, indicator and title pill ramps repeat the large and medium
     * ones; only the label ramps vary between sizes.
     */
    override val verticalTrackerSmallSizeBarVerticalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val verticalTrackerSmallSizeBarWidthRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    override val verticalTrackerSmallSizeContentBottomPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    override val verticalTrackerSmallSizeContentGapRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    override val verticalTrackerSmallSizeIndicatorContentGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    override val verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f
    )
    override val verticalTrackerSmallSizeIndicatorSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )
    override val verticalTrackerSmallSizeIndicatorVerticalPaddingRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )
    /**
     * Holds the same entries as the medium paragraph label leading ramp. With the small step label
     * base of 16, the first entry gives 13 and the last gives 39.
     */
    override val verticalTrackerSmallSizeStepLabelLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    /**
     * Holds the same entries as the medium paragraph label size ramp. With a base of 14, the first
     * entry gives 11, and the third gives 0.929 × 14 = 13.006, truncated to 13.
     */
    override val verticalTrackerSmallSizeStepLabelSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    /**
     * The small paragraph label uses the same ramps and the same bases, 16 and 14, as the small
     * step label, so their leading and size always come out equal.
     */
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )
    override val verticalTrackerSmallSizeTitlePillGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    // Base values scaled by the multiplier for the current size ramp step.
    override val verticalTrackerLargeSizeBarRadius: Int = 1000
    /**
     * Multiplying by 0 makes this 0 for every sizeRamp, so editing its ramp has no effect; only
     * changing the base would.
     */
    override val verticalTrackerLargeSizeBarVerticalPadding: Int = (verticalTrackerLargeSizeBarVerticalPaddingRamp[sizeRamp] * 0).toInt()
    /**
     * Reads the bar width ramp with a base of 2, giving 1, 2 or 4 depending on the entry sizeRamp
     * selects.
     */
    override val verticalTrackerLargeSizeBarWidth: Int = (verticalTrackerLargeSizeBarWidthRamp[sizeRamp] * 2).toInt()
    /**
     * Scaled by 16, this yields 12, 16 or 20. The indicator content gap uses the same ramp entries
     * and base, so the two always match.
     */
    override val verticalTrackerLargeSizeContentBottomPadding: Int = (verticalTrackerLargeSizeContentBottomPaddingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerLargeSizeContentGap: Int = (verticalTrackerLargeSizeContentGapRamp[sizeRamp] * 2).toInt()
    override val verticalTrackerLargeSizeIndicatorContentGap: Int = (verticalTrackerLargeSizeIndicatorContentGapRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerLargeSizeIndicatorHorizontalPadding: Int = (verticalTrackerLargeSizeIndicatorHorizontalPaddingRamp[sizeRamp] * 0).toInt()
    /**
     * Indicator height and width are constants of 24 and do not change with sizeRamp, unlike the
     * paddings around them.
     */
    override val verticalTrackerLargeSizeIndicatorSizeHeight: Int = 24
    override val verticalTrackerLargeSizeIndicatorSizeWidth: Int = 24
    override val verticalTrackerLargeSizeIndicatorVerticalPadding: Int = (verticalTrackerLargeSizeIndicatorVerticalPaddingRamp[sizeRamp] * 2).toInt()
    /**
     * If sizeRamp selects the 1.0 entry, the large step label gets leading 32 and size 24. At the
     * first entry it gets leading 24 and size 20.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int = (verticalTrackerLargeSizeStepLabelLeadingRamp[sizeRamp] * 32).toInt()
    override val verticalTrackerLargeSizeStepLabelSize: Int = (verticalTrackerLargeSizeStepLabelSizeRamp[sizeRamp] * 24).toInt()
    /**
     * Tracking and weight are constants independent of sizeRamp. The large step label is the only
     * text style here with non-zero tracking, -0.5. It uses weight 400, where the medium and small
     * step labels use 500.
     */
    override val verticalTrackerLargeSizeStepLabelTracking: Float = -0.5f
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 400
    /**
     * At the 1.0 entry, paragraph leading is 20 and size is 16. At the first entry, 0.917 × 20
     * truncates to 18 and 0.813 × 16 truncates to 13.
     */
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int = (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp[sizeRamp] * 20).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int = (verticalTrackerLargeSizeStepParagraphLabelSizeRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int = (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 16).toInt()
    /**
     * Secondary label metrics use bases 16 and 12 with identical ramps at every tracker size, so
     * large, medium and small secondary labels come out the same for a given sizeRamp.
     */
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int = (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400
    /**
     * Base 8 with the title pill gap ramp gives 6, 8 or 12.
     */
    override val verticalTrackerLargeSizeTitlePillGap: Int = (verticalTrackerLargeSizeTitlePillGapRamp[sizeRamp] * 8).toInt()
    /**
     * The medium block uses smaller label bases than the large one. The step label uses 20 and 16
     * instead of 32 and 24, and the paragraph label uses 16 and 14 instead of 20 and 16.
     */
    override val verticalTrackerMediumSizeBarRadius: Int = 1000
    override val verticalTrackerMediumSizeBarVerticalPadding: Int = (verticalTrackerMediumSizeBarVerticalPaddingRamp[sizeRamp] * 0).toInt()
    override val verticalTrackerMediumSizeBarWidth: Int = (verticalTrackerMediumSizeBarWidthRamp[sizeRamp] * 2).toInt()
    override val verticalTrackerMediumSizeContentBottomPadding: Int = (verticalTrackerMediumSizeContentBottomPaddingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerMediumSizeContentGap: Int = (verticalTrackerMediumSizeContentGapRamp[sizeRamp] * 2).toInt()
    override val verticalTrackerMediumSizeIndicatorContentGap: Int = (verticalTrackerMediumSizeIndicatorContentGapRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerMediumSizeIndicatorHorizontalPadding: Int = (verticalTrackerMediumSizeIndicatorHorizontalPaddingRamp[sizeRamp] * 0).toInt()
    override val verticalTrackerMediumSizeIndicatorSizeHeight: Int = 24
    override val verticalTrackerMediumSizeIndicatorSizeWidth: Int = 24
    override val verticalTrackerMediumSizeIndicatorVerticalPadding: Int = (verticalTrackerMediumSizeIndicatorVerticalPaddingRamp[sizeRamp] * 2).toInt()
    /**
     * Reads the medium step label leading ramp with base 20, so the first entry gives 0.917 × 20 =
     * 18.34, truncated to 18.
     */
    override val verticalTrackerMediumSizeStepLabelLeading: Int = (verticalTrackerMediumSizeStepLabelLeadingRamp[sizeRamp] * 20).toInt()
    override val verticalTrackerMediumSizeStepLabelSize: Int = (verticalTrackerMediumSizeStepLabelSizeRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f
    /**
     * Medium and small step labels are weight 500, heavier than the 400 of every other label.
     */
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int = (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp[sizeRamp] * 16).toInt()
    /**
     * Medium paragraph size uses base 14, so its first entry gives 11, even though 0.857 × 14 is
     * within 0.002 of 12.
     */
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int = (verticalTrackerMediumSizeStepParagraphLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int = (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int = (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerMediumSizeTitlePillGap: Int = (verticalTrackerMediumSizeTitlePillGapRamp[sizeRamp] * 8).toInt()
    /**
     * The small size reuses the bar, padding, gap and indicator bases of the larger sizes. Only
     * the step label bases, 16 for leading and 14 for size, are smaller than the medium ones.
     */
    override val verticalTrackerSmallSizeBarRadius: Int = 1000
    override val verticalTrackerSmallSizeBarVerticalPadding: Int = (verticalTrackerSmallSizeBarVerticalPaddingRamp[sizeRamp] * 0).toInt()
    override val verticalTrackerSmallSizeBarWidth: Int = (verticalTrackerSmallSizeBarWidthRamp[sizeRamp] * 2).toInt()
    override val verticalTrackerSmallSizeContentBottomPadding: Int = (verticalTrackerSmallSizeContentBottomPaddingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerSmallSizeContentGap: Int = (verticalTrackerSmallSizeContentGapRamp[sizeRamp] * 2).toInt()
    override val verticalTrackerSmallSizeIndicatorContentGap: Int = (verticalTrackerSmallSizeIndicatorContentGapRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerSmallSizeIndicatorHorizontalPadding: Int = (verticalTrackerSmallSizeIndicatorHorizontalPaddingRamp[sizeRamp] * 0).toInt()
    override val verticalTrackerSmallSizeIndicatorSizeHeight: Int = 24
    override val verticalTrackerSmallSizeIndicatorSizeWidth: Int = 24
    override val verticalTrackerSmallSizeIndicatorVerticalPadding: Int = (verticalTrackerSmallSizeIndicatorVerticalPaddingRamp[sizeRamp] * 2).toInt()
    /**
     * At the small size the step label and paragraph label share ramps and bases, so both come out
     * identical. For the 0.857 size entry, 0.857 × 14 truncates to 11 for each.
     */
    override val verticalTrackerSmallSizeStepLabelLeading: Int = (verticalTrackerSmallSizeStepLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerSmallSizeStepLabelSize: Int = (verticalTrackerSmallSizeStepLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int = (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int = (verticalTrackerSmallSizeStepParagraphLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int = (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int = (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerSmallSizeTitlePillGap: Int = (verticalTrackerSmallSizeTitlePillGapRamp[sizeRamp] * 8).toInt()
  }

  /**
   * Computes only the text tokens for the three sizes from sizeRamp, with the same ramps and bases
   * as DimensionsImpl and therefore the same results. It also fixes a font family for each label.
   * As in DimensionsImpl, the ramps are declared first so the derived values below can read them
   * during construction.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : VerticalTrackerDesignTokens.Typographies {
    /**
     * These twelve ramps copy the text ramps of DimensionsImpl entry for entry. If one copy is
     * edited alone, the two classes return different sizes for the same sizeRamp.
     */
    override val verticalTrackerLargeSizeStepLabelLeadingRamp = MarketRamp(
      0.769f,
      0.846f,
      0.923f,
      1.0f,
      1.077f,
      1.154f,
      1.231f,
      1.308f,
      1.5f,
      1.769f,
      2.0f,
      2.308f
    )
    override val verticalTrackerLargeSizeStepLabelSizeRamp = MarketRamp(
      0.842f,
      0.895f,
      0.947f,
      1.0f,
      1.105f,
      1.211f,
      1.316f,
      1.421f,
      1.737f,
      2.053f,
      2.316f,
      2.632f
    )
    override val verticalTrackerLargeSizeStepParagraphLabelLeadingRamp = MarketRamp(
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
    override val verticalTrackerLargeSizeStepParagraphLabelSizeRamp = MarketRamp(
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
    override val verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )
    override val verticalTrackerLargeSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )
    override val verticalTrackerMediumSizeStepLabelLeadingRamp = MarketRamp(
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
    override val verticalTrackerMediumSizeStepLabelSizeRamp = MarketRamp(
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
    override val verticalTrackerMediumSizeStepParagraphLabelLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val verticalTrackerMediumSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )
    override val verticalTrackerMediumSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )
    override val verticalTrackerSmallSizeStepLabelLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val verticalTrackerSmallSizeStepLabelSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val verticalTrackerSmallSizeStepParagraphLabelLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val verticalTrackerSmallSizeStepParagraphLabelSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )
    override val verticalTrackerSmallSizeStepSecondaryLabelSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )
    /**
     * Uses base 32 for leading and 24 for size, as DimensionsImpl does. At the 1.0 entry this
     * yields leading 32 and size 24, and at the first entry 24 and 20.
     */
    override val verticalTrackerLargeSizeStepLabelLeading: Int = (verticalTrackerLargeSizeStepLabelLeadingRamp[sizeRamp] * 32).toInt()
    override val verticalTrackerLargeSizeStepLabelSize: Int = (verticalTrackerLargeSizeStepLabelSizeRamp[sizeRamp] * 24).toInt()
    override val verticalTrackerLargeSizeStepLabelTracking: Float = -0.5f
    override val verticalTrackerLargeSizeStepLabelWeight: Int = 400
    override val verticalTrackerLargeSizeStepParagraphLabelLeading: Int = (verticalTrackerLargeSizeStepParagraphLabelLeadingRamp[sizeRamp] * 20).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelSize: Int = (verticalTrackerLargeSizeStepParagraphLabelSizeRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerLargeSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerLargeSizeStepSecondaryLabelLeading: Int = (verticalTrackerLargeSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelSize: Int = (verticalTrackerLargeSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()
    override val verticalTrackerLargeSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerLargeSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerMediumSizeStepLabelLeading: Int = (verticalTrackerMediumSizeStepLabelLeadingRamp[sizeRamp] * 20).toInt()
    override val verticalTrackerMediumSizeStepLabelSize: Int = (verticalTrackerMediumSizeStepLabelSizeRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerMediumSizeStepLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepLabelWeight: Int = 500
    override val verticalTrackerMediumSizeStepParagraphLabelLeading: Int = (verticalTrackerMediumSizeStepParagraphLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelSize: Int = (verticalTrackerMediumSizeStepParagraphLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerMediumSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerMediumSizeStepSecondaryLabelLeading: Int = (verticalTrackerMediumSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelSize: Int = (verticalTrackerMediumSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()
    override val verticalTrackerMediumSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerMediumSizeStepSecondaryLabelWeight: Int = 400
    override val verticalTrackerSmallSizeStepLabelLeading: Int = (verticalTrackerSmallSizeStepLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerSmallSizeStepLabelSize: Int = (verticalTrackerSmallSizeStepLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerSmallSizeStepLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepLabelWeight: Int = 500
    override val verticalTrackerSmallSizeStepParagraphLabelLeading: Int = (verticalTrackerSmallSizeStepParagraphLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelSize: Int = (verticalTrackerSmallSizeStepParagraphLabelSizeRamp[sizeRamp] * 14).toInt()
    override val verticalTrackerSmallSizeStepParagraphLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepParagraphLabelWeight: Int = 400
    override val verticalTrackerSmallSizeStepSecondaryLabelLeading: Int = (verticalTrackerSmallSizeStepSecondaryLabelLeadingRamp[sizeRamp] * 16).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelSize: Int = (verticalTrackerSmallSizeStepSecondaryLabelSizeRamp[sizeRamp] * 12).toInt()
    override val verticalTrackerSmallSizeStepSecondaryLabelTracking: Float = 0f
    override val verticalTrackerSmallSizeStepSecondaryLabelWeight: Int = 400
    /**
     * Every label font is SQUARE_SANS_TEXT except the large step label, which is
     * SQUARE_SANS_DISPLAY. The fonts are constants and do not depend on sizeRamp.
     */
    override val verticalTrackerSmallSizeStepLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepSecondaryLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerSmallSizeStepParagraphLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepSecondaryLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerMediumSizeStepParagraphLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val verticalTrackerLargeSizeStepSecondaryLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val verticalTrackerLargeSizeStepParagraphLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Declares no members, so the animation set adds nothing beyond what the Animations interface
   * supplies.
   */
  private class AnimationsImpl : VerticalTrackerDesignTokens.Animations
}
