/*
 * Supplies the buyer-facing values for FilterButtonDesignTokens. The color and animation groups
 * are plain interface objects, while DimensionsImpl and TypographiesImpl turn a SizeRamp into
 * integer sizes. Each scaled token pairs a twelve-entry MarketRamp with a base number. The factor
 * that get returns for sizeRamp is multiplied by that base and truncated with toInt. Every
 * property is a val computed once in the constructor, in declaration order, so an instance never
 * changes after it is built. The font families, border radius, base border size and feedback
 * maximum are not ramped and are set in init blocks.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Only the color and animation groups are held here. Dimensions and typographies are nested
 * classes that callers must build themselves with a SizeRamp.
 */
class FilterButtonBuyerFacingDesignTokensImpl : FilterButtonDesignTokens {
  /**
   * An object expression with an empty body adds no members, so every color this returns comes
   * from the Colors interface itself. The light and dark objects are therefore interchangeable
   * unless the interface treats them differently.
   */
  override val lightColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}
  override val darkColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}
  /**
   * Like the color objects, this inherits every animation value from the Animations interface
   * unchanged.
   */
  override val animations: FilterButtonDesignTokens.Animations = object : FilterButtonDesignTokens.Animations {}

  /** Dimension tokens scaled by the given size ramp. */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FilterButtonDesignTokens.Dimensions {
    /**
     * This val has no initializer and gets its value in the init block at the end of the class.
     * Kotlin rejects any read of it from an initializer above that block.
     */
    override val filterButtonBorderSize: Int
    override val filterButtonBorderRadius: Int
    /**
     * The ramp keeps 1f for its first seven entries and 2f for the last five, so larger size steps
     * draw a thicker border.
     */
    override val filterButtonDisabledStateBorderSizeRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f
    )
    /**
     * Multiplying by 1f leaves the factor unchanged, so the result is just the ramp entry
     * truncated: 1 or 2.
     */
    override val filterButtonDisabledStateBorderSize: Int =
      (filterButtonDisabledStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * This is assigned 99f in init rather than derived from a ramp, so it stays the same at every
     * size.
     */
    override val filterButtonFeedbackMaximum: Float
    override val filterButtonHoverStateBorderSizeRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f
    )
    /**
     * Hover uses the same 1-or-2 ramp and base as the normal and disabled borders, so those three
     * states differ only in color, not in width.
     */
    override val filterButtonHoverStateBorderSize: Int =
      (filterButtonHoverStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    /**
     * The factors start at 0.5f, and with the base of 4 set below they keep this spacing small.
     */
    override val filterButtonIconContentSpacingRamp = MarketRamp(
        0.5f,
        0.5f,
        0.5f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
    )
    /**
     * For example, a factor of 0.5f gives 0.5 × 4 = 2, and 1.5f gives 6.
     */
    override val filterButtonIconContentSpacing: Int =
      (filterButtonIconContentSpacingRamp.get(sizeRamp) * 4f).toInt()
    override val filterButtonIconFeedbackTrailingPaddingRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f,
        2f
    )
    /**
     * The factor is 1 or 2 and the base is 2, so the padding is only ever 2 or 4.
     */
    override val filterButtonIconFeedbackTrailingPadding: Int =
      (filterButtonIconFeedbackTrailingPaddingRamp.get(sizeRamp) * 2f).toInt()
    override val filterButtonLabelContentSpacingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
    )
    /**
     * With a base of 8, the factors give 6, 8 or 12. For example, 0.75 × 8 = 6.
     */
    override val filterButtonLabelContentSpacing: Int =
      (filterButtonLabelContentSpacingRamp.get(sizeRamp) * 8f).toInt()
    /**
     * The last entries climb to 2.375f, so at the largest steps the leading more than doubles. The
     * same list appears in the medium icon and label leading ramps and in TypographiesImpl.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
    )
    /**
     * toInt truncates instead of rounding. For example, 0.917 × 20 = 18.34 gives 18, and 2.375 ×
     * 20 = 47.5 gives 47.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
    )
    /**
     * For example, 0.813 × 16 = 13.008 gives 13, and the top factor 3f gives 48.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 16f).toInt()
    /**
     * The feedback and icon text use weight 500, while the label text below uses 400.
     */
    override val filterButtonMediumSizeFeedbackTextWeight = 500
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f
    /**
     * The icon height and width are fixed at 24 and are not scaled by
     * filterButtonMediumSizeIconRamp. That ramp is exposed as is, for callers that want to scale
     * the icon themselves.
     */
    override val filterButtonMediumSizeIconHeight = 24
    override val filterButtonMediumSizeIconHorizontalPaddingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    /**
     * Truncation matters here: 1.333f × 12 evaluates just under 16 and becomes 15, while 0.667f ×
     * 12 gives 8.
     */
    override val filterButtonMediumSizeIconHorizontalPadding: Int =
      (filterButtonMediumSizeIconHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()
    /**
     * This ramp follows the icon-text leading ramp until the ninth entry, then tops out at 2f
     * instead of 2.375f.
     */
    override val filterButtonMediumSizeIconRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        1.833f,
        2f
    )
    /**
     * This is a constant 24 and, like the height, ignores sizeRamp.
     */
    override val filterButtonMediumSizeIconWidth = 24
    override val filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
    )
    /**
     * This is identical to the medium feedback leading: base 20 and the same factor list.
     */
    override val filterButtonMediumSizeIconTextLeading: Int =
      (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val filterButtonMediumSizeIconTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
    )
    /**
     * This matches the medium feedback and label text size: base 16 and the same factor list.
     */
    override val filterButtonMediumSizeIconTextSize: Int =
      (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeIconTextWeight = 500
    override val filterButtonMediumSizeIconTextTracking: Float = 0f
    override val filterButtonMediumSizeIconVerticalPaddingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    /**
     * The medium icon vertical and horizontal padding share one factor list and base, so the icon
     * stays evenly padded at every step.
     */
    override val filterButtonMediumSizeIconVerticalPadding: Int =
      (filterButtonMediumSizeIconVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    override val filterButtonMediumSizeLabelHorizontalPaddingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f
    )
    /**
     * With a base of 16, the factors give 12, 16 or 20.
     */
    override val filterButtonMediumSizeLabelHorizontalPadding: Int =
      (filterButtonMediumSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
    )
    /**
     * The label, icon and feedback text all share one leading here, so they line up at the same
     * size step.
     */
    override val filterButtonMediumSizeLabelTextLeading: Int =
      (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
    )
    /**
     * Changing this base of 16 without also changing filterButtonMediumSizeLabelTextLeading's base
     * of 20 changes the ratio between line height and text size.
     */
    override val filterButtonMediumSizeLabelTextSize: Int =
      (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeLabelTextWeight = 400
    override val filterButtonMediumSizeLabelTextTracking: Float = 0f
    override val filterButtonMediumSizeLabelVerticalPaddingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    /**
     * This uses the same factors and base as the medium icon vertical padding. For example, 1.333f
     * gives 15 after truncation.
     */
    override val filterButtonMediumSizeLabelVerticalPadding: Int =
      (filterButtonMediumSizeLabelVerticalPaddingRamp.get(sizeRamp) * 12f).toInt()
    override val filterButtonMediumSizeMinimumHeightRamp = MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1f,
        1.167f,
        1.333f,
        1.333f,
        1.333f,
        1.5f,
        1.75f,
        1.917f,
        2.167f
    )
    /**
     * 0.833f × 48 evaluates to about 39.98 and truncates to 39, not 40. Note this when deriving
     * layout from the default height of 48.
     */
    override val filterButtonMediumSizeMinimumHeight: Int =
      (filterButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48f).toInt()
    /**
     * This is a plain multiplier fixed at 1f and is not tied to sizeRamp.
     */
    override val filterButtonMediumSizeMinimumWidthMultiplier = 1f
    override val filterButtonNormalStateBorderSizeRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f
    )
    /**
     * This yields 1 at the first seven steps and 2 at the last five.
     */
    override val filterButtonNormalStateBorderSize: Int =
      (filterButtonNormalStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
    override val filterButtonPressedStateBorderSizeRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f
    )
    /**
     * Unlike the normal, hover and disabled borders, this one multiplies by 2. A factor of 1 gives
     * 2 and a factor of 2 gives 4, so the pressed border is the widest of the states.
     */
    override val filterButtonPressedStateBorderSize: Int =
      (filterButtonPressedStateBorderSizeRamp.get(sizeRamp) * 2f).toInt()
    override val filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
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
     * The small sizes use their own factor list with a base of 16. For example, 0.818 × 16 =
     * 13.088 gives 13.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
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
     * Truncation drops a pixel here: 0.857 × 14 ≈ 11.998 gives 11, and the top factor 3.214 × 14 ≈
     * 44.996 gives 44.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight = 500
    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f
    override val filterButtonSmallSizeIconHeight = 24
    override val filterButtonSmallSizeIconHorizontalPaddingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
    )
    /**
     * With a base of 8, the small icon padding ranges over 6, 8 and 12.
     */
    override val filterButtonSmallSizeIconHorizontalPadding: Int =
      (filterButtonSmallSizeIconHorizontalPaddingRamp.get(sizeRamp) * 8f).toInt()
    override val filterButtonSmallSizeIconRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        1.833f,
        2f
    )
    /**
     * This width is fixed at 24, the same as the medium icon, so the small and medium sizes differ
     * only in padding around the icon.
     */
    override val filterButtonSmallSizeIconWidth = 24
    override val filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
    )
    /**
     * Unlike the small label and feedback text, the small icon text reuses the medium base of 20
     * and the medium factor list.
     */
    override val filterButtonSmallSizeIconTextLeading: Int =
      (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val filterButtonSmallSizeIconTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
    )
    /**
     * This likewise uses the medium base of 16 rather than the small base of 14, so small icon
     * text is larger than small label text at the same step.
     */
    override val filterButtonSmallSizeIconTextSize: Int =
      (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonSmallSizeIconTextWeight = 500
    override val filterButtonSmallSizeIconTextTracking: Float = 0f
    override val filterButtonSmallSizeIconVerticalPaddingRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f
    )
    /**
     * This uses the same factors and base as the small icon horizontal padding, so both sides stay
     * equal.
     */
    override val filterButtonSmallSizeIconVerticalPadding: Int =
      (filterButtonSmallSizeIconVerticalPaddingRamp.get(sizeRamp) * 8f).toInt()
    override val filterButtonSmallSizeLabelHorizontalPaddingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    /**
     * This shares the medium icon padding's factors and base of 12, giving 8, 12 or 15.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding: Int =
      (filterButtonSmallSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 12f).toInt()
    override val filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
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
     * Small feedback and label text share this leading of base 16, while the small icon text uses
     * 20.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int =
      (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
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
     * At the default factor of 1f this gives 14, and 0.857f truncates to 11 as with the feedback
     * text.
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
      (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeLabelTextWeight = 400
    override val filterButtonSmallSizeLabelTextTracking: Float = 0f
    override val filterButtonSmallSizeLabelVerticalPaddingRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f
    )
    /**
     * Every factor is 1f, so this is always 9 whatever sizeRamp is.
     */
    override val filterButtonSmallSizeLabelVerticalPadding: Int =
      (filterButtonSmallSizeLabelVerticalPaddingRamp.get(sizeRamp) * 9f).toInt()
    /**
     * The factors are exact tenths times the base of 40. For example, 1.2 × 40 = 48 and 1f gives
     * 40.
     */
    override val filterButtonSmallSizeMinimumHeightRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1.2f,
        1.4f,
        1.4f,
        1.4f,
        1.6f,
        1.8f,
        2.1f,
        2.3f
    )
    /**
     * At the first four steps this stays 40, which is below the medium minimum of 48 at the same
     * steps.
     */
    override val filterButtonSmallSizeMinimumHeight: Int =
      (filterButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40f).toInt()
    /**
     * This is fixed at 1f, like the medium multiplier.
     */
    override val filterButtonSmallSizeMinimumWidthMultiplier = 1f

    /**
     * The init block runs after every property initializer above it. These three assignments
     * therefore come last, and they must run before the constructor returns for the vals declared
     * without initializers to be valid.
     */
    init {
      filterButtonBorderRadius = 12
      filterButtonBorderSize = 1
      filterButtonFeedbackMaximum = 99f
    }
  }

  /** Typography tokens scaled by the given size ramp. */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : FilterButtonDesignTokens.Typographies {

    /**
     * The font family vals have no initializer and are all set in the init block at the end of the
     * class.
     */
    override val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken
    /**
     * The ramp lists and bases in this class repeat those in DimensionsImpl. Changing a value in
     * only one class lets the two report different sizes for the same token.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
    )
    /**
     * This matches DimensionsImpl: 0.917 × 20 gives 18 at the first steps.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
    )
    /**
     * This gives the same result as the DimensionsImpl value of the same name.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeFeedbackTextWeight = 500
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f
    override val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken
    override val filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
    )
    override val filterButtonMediumSizeIconTextLeading: Int =
      (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val filterButtonMediumSizeIconTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
    )
    override val filterButtonMediumSizeIconTextSize: Int =
      (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeIconTextWeight = 500
    override val filterButtonMediumSizeIconTextTracking: Float = 0f
    override val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken
    override val filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
    )
    override val filterButtonMediumSizeLabelTextLeading: Int =
      (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
    )
    override val filterButtonMediumSizeLabelTextSize: Int =
      (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonMediumSizeLabelTextWeight = 400
    override val filterButtonMediumSizeLabelTextTracking: Float = 0f
    /**
     * The small feedback text takes its font family from init, the same constant as every other
     * family here.
     */
    override val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken
    override val filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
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
     * This uses base 16 with the small factor list. For example, 1.091 × 16 ≈ 17.46 gives 17.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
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
     * As in DimensionsImpl, 0.857 × 14 truncates to 11 at the first two steps.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight = 500
    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f
    override val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken
    override val filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
    )
    /**
     * As in DimensionsImpl, the small icon text uses the medium base of 20 and the medium factors.
     */
    override val filterButtonSmallSizeIconTextLeading: Int =
      (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 20f).toInt()
    override val filterButtonSmallSizeIconTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
    )
    override val filterButtonSmallSizeIconTextSize: Int =
      (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonSmallSizeIconTextWeight = 500
    override val filterButtonSmallSizeIconTextTracking: Float = 0f
    override val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken
    override val filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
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
     * This shares the small feedback leading's factors and base of 16.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int =
      (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 16f).toInt()
    override val filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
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
     * At the default factor of 1f this gives 14.
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
      (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 14f).toInt()
    override val filterButtonSmallSizeLabelTextWeight = 400
    override val filterButtonSmallSizeLabelTextTracking: Float = 0f

    /**
     * All six font families are set to the same FontFamilyToken constant, so every size and role
     * uses one family. Give any entry a different value here to change just that one.
     */
    init {
      filterButtonSmallSizeLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonSmallSizeFeedbackTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonSmallSizeIconTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonMediumSizeLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonMediumSizeFeedbackTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonMediumSizeIconTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }
}
