/*
 * Provides one set of filter-button design tokens for a single size ramp. Each scaled dimension is
 * a pair: a MarketRamp of twelve multipliers, and an Int that multiplies a base value by the
 * ramp's entry for the current SizeRamp and then truncates toward zero with toInt. DimensionsImpl
 * holds spacing, padding, border, height and text metrics. TypographiesImpl repeats the text
 * metrics and adds a font family for each text role, while the outer class gives colors and
 * animations as empty objects. Every value is computed once when an instance is built, so a
 * different size ramp needs new instances.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Serves the color and animation tokens directly. DimensionsImpl and TypographiesImpl are not
 * created here; code that needs them builds each one with a SizeRamp.
 */
class FilterButtonCheckoutFlowLargeMonochromeDesignTokensImpl : FilterButtonDesignTokens {

  /**
   * Each derived Int is computed as base × ramp[sizeRamp] and then cut toward zero by toInt, never
   * rounded. For example, 48 × 0.833 at compact is 39.984, which becomes 39. Kotlin runs property
   * initializers in declaration order, so each ramp must stay above the Int that reads it; moved
   * below, it would still be unset when the Int is computed.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : FilterButtonDesignTokens.Dimensions {
    /**
     * Border multipliers are 1 from compact through large2 and 2 from xlarge1 upward, so the
     * border width steps up once at the xlarge sizes.
     */
    override val filterButtonDisabledStateBorderSizeRamp = MarketRamp(
      compact = 1f,
      compactHeight = 1f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1f,
      large2 = 1f,
      xlarge1 = 2f,
      xlarge2 = 2f,
      xlarge3 = 2f,
      xlarge4 = 2f,
      xlarge5 = 2f,
    )
    /**
     * A base of 1 passes the ramp entry through unchanged, giving 1 at regular and 2 at xlarge3.
     */
    override val filterButtonDisabledStateBorderSize: Int =
      (1f * filterButtonDisabledStateBorderSizeRamp[sizeRamp]).toInt()
    override val filterButtonHoverStateBorderSizeRamp = MarketRamp(
      compact = 1f,
      compactHeight = 1f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1f,
      large2 = 1f,
      xlarge1 = 2f,
      xlarge2 = 2f,
      xlarge3 = 2f,
      xlarge4 = 2f,
      xlarge5 = 2f,
    )
    /**
     * Uses the same ramp values and base as the disabled border, so the hover and disabled widths
     * are equal at every size step.
     */
    override val filterButtonHoverStateBorderSize: Int =
      (1f * filterButtonHoverStateBorderSizeRamp[sizeRamp]).toInt()
    /**
     * Halves the spacing at the three compact steps, leaves it unchanged at regular and
     * regularLarge, and raises it by half from large1 on, with no further growth at the xlarge
     * steps.
     */
    override val filterButtonIconContentSpacingRamp = MarketRamp(
      compact = 0.5f,
      compactHeight = 0.5f,
      compactLarge = 0.5f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.5f,
      large2 = 1.5f,
      xlarge1 = 1.5f,
      xlarge2 = 1.5f,
      xlarge3 = 1.5f,
      xlarge4 = 1.5f,
      xlarge5 = 1.5f,
    )
    /**
     * 4 × 0.5 = 2 at compact, 4 at regular and regularLarge, and 4 × 1.5 = 6 from large1 upward.
     */
    override val filterButtonIconContentSpacing: Int =
      (4f * filterButtonIconContentSpacingRamp[sizeRamp]).toInt()
    override val filterButtonIconFeedbackTrailingPaddingRamp = MarketRamp(
      compact = 1f,
      compactHeight = 1f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 2f,
      large2 = 2f,
      xlarge1 = 2f,
      xlarge2 = 2f,
      xlarge3 = 2f,
      xlarge4 = 2f,
      xlarge5 = 2f,
    )
    /**
     * 2 × 1 = 2 up to regularLarge, then 2 × 2 = 4 from large1 on.
     */
    override val filterButtonIconFeedbackTrailingPadding: Int =
      (2f * filterButtonIconFeedbackTrailingPaddingRamp[sizeRamp]).toInt()
    override val filterButtonLabelContentSpacingRamp = MarketRamp(
      compact = 0.75f,
      compactHeight = 0.75f,
      compactLarge = 0.75f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.5f,
      large2 = 1.5f,
      xlarge1 = 1.5f,
      xlarge2 = 1.5f,
      xlarge3 = 1.5f,
      xlarge4 = 1.5f,
      xlarge5 = 1.5f,
    )
    /**
     * 8 × 0.75 = 6 at compact, 8 at regular, and 8 × 1.5 = 12 from large1 through xlarge5.
     */
    override val filterButtonLabelContentSpacing: Int =
      (8f * filterButtonLabelContentSpacingRamp[sizeRamp]).toInt()
    /**
     * Unlike the padding ramps, which level off at large1, the leading multipliers keep rising
     * through every xlarge step, so line height keeps growing at the largest sizes.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.75f,
      xlarge4 = 2.042f,
      xlarge5 = 2.375f,
    )
    /**
     * 24 × 2.042 = 49.008 at xlarge4 becomes 49. At regular the leading is 24, and at compact 24 ×
     * 0.917 = 22.008 becomes 22.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      (24f * filterButtonMediumSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()
    /**
     * This text-size ramp has a different multiplier at almost every step, so nearly each size
     * class gets its own font size, unlike the spacing ramps above.
     */
    override val filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(
      compact = 0.813f,
      compactHeight = 0.875f,
      compactLarge = 0.938f,
      regular = 1f,
      regularLarge = 1.125f,
      large1 = 1.25f,
      large2 = 1.375f,
      xlarge1 = 1.5f,
      xlarge2 = 1.813f,
      xlarge3 = 2.188f,
      xlarge4 = 2.625f,
      xlarge5 = 3f,
    )
    /**
     * 18 × 0.813 = 14.634 at compact truncates to 14, regular gives 18, and 18 × 3 gives 54 at
     * xlarge5.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      (18f * filterButtonMediumSizeFeedbackTextSizeRamp[sizeRamp]).toInt()
    /**
     * Feedback and icon text use weight 500, and label text uses 400. None of the weights change
     * with the size ramp.
     */
    override val filterButtonMediumSizeFeedbackTextWeight: Int = 500
    /**
     * A tracking of 0 means no added letter spacing at any size.
     */
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f
    /**
     * The icon height and width stay at 24 at every size step; only the padding around the icon
     * follows the ramp.
     */
    override val filterButtonMediumSizeIconHeight: Int = 24
    override val filterButtonMediumSizeIconHorizontalPaddingRamp = MarketRamp(
      compact = 0.667f,
      compactHeight = 0.667f,
      compactLarge = 0.667f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.333f,
      large2 = 1.333f,
      xlarge1 = 1.333f,
      xlarge2 = 1.333f,
      xlarge3 = 1.333f,
      xlarge4 = 1.333f,
      xlarge5 = 1.333f,
    )
    /**
     * 12 × 0.667 = 8.004 becomes 8 at compact, and 12 × 1.333 = 15.996 truncates to 15 from large1
     * upward, one short of 16.
     */
    override val filterButtonMediumSizeIconHorizontalPadding: Int =
      (12f * filterButtonMediumSizeIconHorizontalPaddingRamp[sizeRamp]).toInt()
    /**
     * This ramp is only exposed as a ramp, and no Int is derived from it in this class. Its
     * entries are identical to filterButtonSmallSizeIconRamp.
     */
    override val filterButtonMediumSizeIconRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.667f,
      xlarge4 = 1.833f,
      xlarge5 = 2f,
    )
    /**
     * Holds the same multipliers as the medium feedback leading ramp, so icon text and feedback
     * text get equal line heights at each step.
     */
    override val filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.75f,
      xlarge4 = 2.042f,
      xlarge5 = 2.375f,
    )
    /**
     * Base 24, as with the other medium leadings, giving 24 at regular and 24 × 1.5 = 36 at
     * xlarge2.
     */
    override val filterButtonMediumSizeIconTextLeading: Int =
      (24f * filterButtonMediumSizeIconTextLeadingRamp[sizeRamp]).toInt()
    /**
     * Same entries as the medium feedback and label text-size ramps, so all three medium text
     * roles share one size per step.
     */
    override val filterButtonMediumSizeIconTextSizeRamp = MarketRamp(
      compact = 0.813f,
      compactHeight = 0.875f,
      compactLarge = 0.938f,
      regular = 1f,
      regularLarge = 1.125f,
      large1 = 1.25f,
      large2 = 1.375f,
      xlarge1 = 1.5f,
      xlarge2 = 1.813f,
      xlarge3 = 2.188f,
      xlarge4 = 2.625f,
      xlarge5 = 3f,
    )
    /**
     * 18 × 1.125 = 20.25 at regularLarge becomes 20.
     */
    override val filterButtonMediumSizeIconTextSize: Int =
      (18f * filterButtonMediumSizeIconTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeIconTextWeight: Int = 500
    override val filterButtonMediumSizeIconTextTracking: Float = 0f
    /**
     * Matches the medium icon horizontal padding ramp and base, so the icon padding is equal on
     * both axes at every step.
     */
    override val filterButtonMediumSizeIconVerticalPaddingRamp = MarketRamp(
      compact = 0.667f,
      compactHeight = 0.667f,
      compactLarge = 0.667f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.333f,
      large2 = 1.333f,
      xlarge1 = 1.333f,
      xlarge2 = 1.333f,
      xlarge3 = 1.333f,
      xlarge4 = 1.333f,
      xlarge5 = 1.333f,
    )
    /**
     * 8 at compact, 12 at regular, and 15 from large1 up, the same truncation as the horizontal
     * padding.
     */
    override val filterButtonMediumSizeIconVerticalPadding: Int =
      (12f * filterButtonMediumSizeIconVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Fixed at 24, the same as the icon height.
     */
    override val filterButtonMediumSizeIconWidth: Int = 24
    /**
     * Three plateaus: 0.75 for the compact steps, 1 for regular and regularLarge, and 1.25 from
     * large1 on.
     */
    override val filterButtonMediumSizeLabelHorizontalPaddingRamp = MarketRamp(
      compact = 0.75f,
      compactHeight = 0.75f,
      compactLarge = 0.75f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.25f,
      large2 = 1.25f,
      xlarge1 = 1.25f,
      xlarge2 = 1.25f,
      xlarge3 = 1.25f,
      xlarge4 = 1.25f,
      xlarge5 = 1.25f,
    )
    /**
     * 16 × 0.75 = 12 at compact, 16 at regular, and 16 × 1.25 = 20 from large1 upward.
     */
    override val filterButtonMediumSizeLabelHorizontalPadding: Int =
      (16f * filterButtonMediumSizeLabelHorizontalPaddingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.75f,
      xlarge4 = 2.042f,
      xlarge5 = 2.375f,
    )
    /**
     * Same ramp and base as the other medium leadings, so label, icon and feedback text line up at
     * each step.
     */
    override val filterButtonMediumSizeLabelTextLeading: Int =
      (24f * filterButtonMediumSizeLabelTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(
      compact = 0.813f,
      compactHeight = 0.875f,
      compactLarge = 0.938f,
      regular = 1f,
      regularLarge = 1.125f,
      large1 = 1.25f,
      large2 = 1.375f,
      xlarge1 = 1.5f,
      xlarge2 = 1.813f,
      xlarge3 = 2.188f,
      xlarge4 = 2.625f,
      xlarge5 = 3f,
    )
    /**
     * 18 at regular and 18 × 2.188 = 39.384 at xlarge3, which becomes 39.
     */
    override val filterButtonMediumSizeLabelTextSize: Int =
      (18f * filterButtonMediumSizeLabelTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeLabelTextWeight: Int = 400
    override val filterButtonMediumSizeLabelTextTracking: Float = 0f
    /**
     * Same multipliers as the medium icon vertical padding, so icon and label buttons keep equal
     * vertical padding.
     */
    override val filterButtonMediumSizeLabelVerticalPaddingRamp = MarketRamp(
      compact = 0.667f,
      compactHeight = 0.667f,
      compactLarge = 0.667f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.333f,
      large2 = 1.333f,
      xlarge1 = 1.333f,
      xlarge2 = 1.333f,
      xlarge3 = 1.333f,
      xlarge4 = 1.333f,
      xlarge5 = 1.333f,
    )
    /**
     * 12 × 0.667 gives 8 at compact, 12 at regular, and 15 from large1.
     */
    override val filterButtonMediumSizeLabelVerticalPadding: Int =
      (12f * filterButtonMediumSizeLabelVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * Unlike the padding ramps, the minimum-height ramp keeps growing through xlarge5, and
     * regularLarge already sits above regular here.
     */
    override val filterButtonMediumSizeMinimumHeightRamp = MarketRamp(
      compact = 0.833f,
      compactHeight = 0.833f,
      compactLarge = 0.833f,
      regular = 1f,
      regularLarge = 1.167f,
      large1 = 1.333f,
      large2 = 1.333f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.75f,
      xlarge4 = 1.917f,
      xlarge5 = 2.167f,
    )
    /**
     * 48 × 0.833 = 39.984 truncates to 39 at compact, 48 at regular, and 48 × 1.167 = 56.016 gives
     * 56 at regularLarge.
     */
    override val filterButtonMediumSizeMinimumHeight: Int =
      (48f * filterButtonMediumSizeMinimumHeightRamp[sizeRamp]).toInt()
    /**
     * A multiplier of 1 at every size step; it is not taken from any ramp.
     */
    override val filterButtonMediumSizeMinimumWidthMultiplier: Float = 1f
    override val filterButtonNormalStateBorderSizeRamp = MarketRamp(
      compact = 1f,
      compactHeight = 1f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1f,
      large2 = 1f,
      xlarge1 = 2f,
      xlarge2 = 2f,
      xlarge3 = 2f,
      xlarge4 = 2f,
      xlarge5 = 2f,
    )
    /**
     * Base 1, so the normal border is 1 up to large2 and 2 from xlarge1. These match the hover and
     * disabled widths.
     */
    override val filterButtonNormalStateBorderSize: Int =
      (1f * filterButtonNormalStateBorderSizeRamp[sizeRamp]).toInt()
    override val filterButtonPressedStateBorderSizeRamp = MarketRamp(
      compact = 1f,
      compactHeight = 1f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1f,
      large2 = 1f,
      xlarge1 = 2f,
      xlarge2 = 2f,
      xlarge3 = 2f,
      xlarge4 = 2f,
      xlarge5 = 2f,
    )
    /**
     * Base 2 doubles the ramp entry, so the pressed border is 2 up to large2 and 4 from xlarge1.
     * That is twice the normal, hover and disabled widths at the same step.
     */
    override val filterButtonPressedStateBorderSize: Int =
      (2f * filterButtonPressedStateBorderSizeRamp[sizeRamp]).toInt()
    /**
     * The radius of 12 and border size of 1 are fixed values; only the per-state border sizes
     * above follow the ramp.
     */
    override val filterButtonBorderRadius: Int = 12
    override val filterButtonBorderSize: Int = 1
    /**
     * A fixed Float that does not vary with the size ramp.
     */
    override val filterButtonFeedbackMaximum: Float = 99f
    /**
     * The small leading ramp differs from the medium one: regularLarge and large1 share 1.091, and
     * compact sits lower at 0.818.
     */
    override val filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(
      compact = 0.818f,
      compactHeight = 0.818f,
      compactLarge = 0.909f,
      regular = 1f,
      regularLarge = 1.091f,
      large1 = 1.091f,
      large2 = 1.273f,
      xlarge1 = 1.455f,
      xlarge2 = 1.636f,
      xlarge3 = 1.818f,
      xlarge4 = 2.045f,
      xlarge5 = 2.455f,
    )
    /**
     * 24 × 0.818 = 19.632 truncates to 19 at compact, and 24 × 1.091 = 26.184 gives 26 at both
     * regularLarge and large1.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      (24f * filterButtonSmallSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()
    /**
     * Small text uses its own size ramp and a base of 16, while the medium text roles use a base
     * of 18.
     */
    override val filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(
      compact = 0.857f,
      compactHeight = 0.857f,
      compactLarge = 0.929f,
      regular = 1f,
      regularLarge = 1.143f,
      large1 = 1.286f,
      large2 = 1.429f,
      xlarge1 = 1.571f,
      xlarge2 = 1.929f,
      xlarge3 = 2.286f,
      xlarge4 = 2.714f,
      xlarge5 = 3.214f,
    )
    /**
     * 16 × 0.857 = 13.712 becomes 13 at compact, regular gives 16, and 16 × 3.214 = 51.424 gives
     * 51 at xlarge5.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      (16f * filterButtonSmallSizeFeedbackTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight: Int = 500
    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f
    /**
     * The small icon is 24 by 24 at every step, the same as the medium icon; only its padding is
     * smaller.
     */
    override val filterButtonSmallSizeIconHeight: Int = 24
    override val filterButtonSmallSizeIconHorizontalPaddingRamp = MarketRamp(
      compact = 0.75f,
      compactHeight = 0.75f,
      compactLarge = 0.75f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.5f,
      large2 = 1.5f,
      xlarge1 = 1.5f,
      xlarge2 = 1.5f,
      xlarge3 = 1.5f,
      xlarge4 = 1.5f,
      xlarge5 = 1.5f,
    )
    /**
     * 8 × 0.75 = 6 at compact, 8 at regular, and 8 × 1.5 = 12 from large1 on.
     */
    override val filterButtonSmallSizeIconHorizontalPadding: Int =
      (8f * filterButtonSmallSizeIconHorizontalPaddingRamp[sizeRamp]).toInt()
    /**
     * Entries are identical to filterButtonMediumSizeIconRamp. No Int is derived from it here.
     */
    override val filterButtonSmallSizeIconRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.667f,
      xlarge4 = 1.833f,
      xlarge5 = 2f,
    )
    /**
     * Small icon text takes the medium leading multipliers and base of 24, not the small label
     * ramp, so its leading equals the medium icon text leading.
     */
    override val filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.75f,
      xlarge4 = 2.042f,
      xlarge5 = 2.375f,
    )
    override val filterButtonSmallSizeIconTextLeading: Int =
      (24f * filterButtonSmallSizeIconTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconTextSizeRamp = MarketRamp(
      compact = 0.813f,
      compactHeight = 0.875f,
      compactLarge = 0.938f,
      regular = 1f,
      regularLarge = 1.125f,
      large1 = 1.25f,
      large2 = 1.375f,
      xlarge1 = 1.5f,
      xlarge2 = 1.813f,
      xlarge3 = 2.188f,
      xlarge4 = 2.625f,
      xlarge5 = 3f,
    )
    /**
     * Base 18 with the medium text-size multipliers, so small icon text is the same size as medium
     * icon text, not the 16-based size of small labels.
     */
    override val filterButtonSmallSizeIconTextSize: Int =
      (18f * filterButtonSmallSizeIconTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconTextWeight: Int = 500
    override val filterButtonSmallSizeIconTextTracking: Float = 0f
    override val filterButtonSmallSizeIconVerticalPaddingRamp = MarketRamp(
      compact = 0.75f,
      compactHeight = 0.75f,
      compactLarge = 0.75f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.5f,
      large2 = 1.5f,
      xlarge1 = 1.5f,
      xlarge2 = 1.5f,
      xlarge3 = 1.5f,
      xlarge4 = 1.5f,
      xlarge5 = 1.5f,
    )
    /**
     * Same ramp values and base as the small icon horizontal padding: 6, 8, then 12 from large1.
     */
    override val filterButtonSmallSizeIconVerticalPadding: Int =
      (8f * filterButtonSmallSizeIconVerticalPaddingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconWidth: Int = 24
    override val filterButtonSmallSizeLabelHorizontalPaddingRamp = MarketRamp(
      compact = 0.667f,
      compactHeight = 0.667f,
      compactLarge = 0.667f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.333f,
      large2 = 1.333f,
      xlarge1 = 1.333f,
      xlarge2 = 1.333f,
      xlarge3 = 1.333f,
      xlarge4 = 1.333f,
      xlarge5 = 1.333f,
    )
    /**
     * 12 × 0.667 gives 8 at compact, 12 at regular, and 12 × 1.333 = 15.996 truncates to 15 from
     * large1.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding: Int =
      (12f * filterButtonSmallSizeLabelHorizontalPaddingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(
      compact = 0.818f,
      compactHeight = 0.818f,
      compactLarge = 0.909f,
      regular = 1f,
      regularLarge = 1.091f,
      large1 = 1.091f,
      large2 = 1.273f,
      xlarge1 = 1.455f,
      xlarge2 = 1.636f,
      xlarge3 = 1.818f,
      xlarge4 = 2.045f,
      xlarge5 = 2.455f,
    )
    /**
     * Base 24 with the small leading ramp: 19 at compact and 24 at regular.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int =
      (24f * filterButtonSmallSizeLabelTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(
      compact = 0.857f,
      compactHeight = 0.857f,
      compactLarge = 0.929f,
      regular = 1f,
      regularLarge = 1.143f,
      large1 = 1.286f,
      large2 = 1.429f,
      xlarge1 = 1.571f,
      xlarge2 = 1.929f,
      xlarge3 = 2.286f,
      xlarge4 = 2.714f,
      xlarge5 = 3.214f,
    )
    /**
     * Base 16, the same values as the small feedback text size at every step.
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
      (16f * filterButtonSmallSizeLabelTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextWeight: Int = 400
    override val filterButtonSmallSizeLabelTextTracking: Float = 0f
    /**
     * Every multiplier is 1, so this padding is 9 at every step. Editing a single entry is how to
     * make it vary by size.
     */
    override val filterButtonSmallSizeLabelVerticalPaddingRamp = MarketRamp(
      compact = 1f,
      compactHeight = 1f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1f,
      large2 = 1f,
      xlarge1 = 1f,
      xlarge2 = 1f,
      xlarge3 = 1f,
      xlarge4 = 1f,
      xlarge5 = 1f,
    )
    /**
     * A base of 9 is the only source of this value, so changing it moves every step at once.
     */
    override val filterButtonSmallSizeLabelVerticalPadding: Int =
      (9f * filterButtonSmallSizeLabelVerticalPaddingRamp[sizeRamp]).toInt()
    /**
     * The small minimum height stays at 1 through regular and only grows from regularLarge,
     * reaching 2.3 at xlarge5.
     */
    override val filterButtonSmallSizeMinimumHeightRamp = MarketRamp(
      compact = 1f,
      compactHeight = 1f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1.2f,
      large1 = 1.4f,
      large2 = 1.4f,
      xlarge1 = 1.4f,
      xlarge2 = 1.6f,
      xlarge3 = 1.8f,
      xlarge4 = 2.1f,
      xlarge5 = 2.3f,
    )
    /**
     * 40 from compact through regular, 1.2 × 40 gives 48 at regularLarge, and growth continues
     * through the xlarge steps.
     */
    override val filterButtonSmallSizeMinimumHeight: Int =
      (40f * filterButtonSmallSizeMinimumHeightRamp[sizeRamp]).toInt()
    /**
     * Fixed at 1, as for the medium size.
     */
    override val filterButtonSmallSizeMinimumWidthMultiplier: Float = 1f
  }

  /**
   * Repeats the text leading, size, weight and tracking of DimensionsImpl with identical ramps and
   * bases, so both give the same numbers for the same sizeRamp. The two copies are independent, so
   * a change in one does not reach the other. Ramps must again precede the Int that reads them.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : FilterButtonDesignTokens.Typographies {
    override val filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.75f,
      xlarge4 = 2.042f,
      xlarge5 = 2.375f,
    )
    /**
     * Gives the same result as the medium feedback leading in DimensionsImpl: 24 at regular, 22 at
     * compact.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      (24f * filterButtonMediumSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()
    /**
     * All six text roles in this class name the same FontFamilyToken.
     */
    override val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(
      compact = 0.813f,
      compactHeight = 0.875f,
      compactLarge = 0.938f,
      regular = 1f,
      regularLarge = 1.125f,
      large1 = 1.25f,
      large2 = 1.375f,
      xlarge1 = 1.5f,
      xlarge2 = 1.813f,
      xlarge3 = 2.188f,
      xlarge4 = 2.625f,
      xlarge5 = 3f,
    )
    /**
     * 18 × 0.813 truncates to 14 at compact, matching DimensionsImpl.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      (18f * filterButtonMediumSizeFeedbackTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeFeedbackTextWeight: Int = 500
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f
    override val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.75f,
      xlarge4 = 2.042f,
      xlarge5 = 2.375f,
    )
    /**
     * Same medium leading ramp and base of 24 as the feedback and label text.
     */
    override val filterButtonMediumSizeIconTextLeading: Int =
      (24f * filterButtonMediumSizeIconTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeIconTextSizeRamp = MarketRamp(
      compact = 0.813f,
      compactHeight = 0.875f,
      compactLarge = 0.938f,
      regular = 1f,
      regularLarge = 1.125f,
      large1 = 1.25f,
      large2 = 1.375f,
      xlarge1 = 1.5f,
      xlarge2 = 1.813f,
      xlarge3 = 2.188f,
      xlarge4 = 2.625f,
      xlarge5 = 3f,
    )
    /**
     * Base 18, and the small icon text further down reuses this same base and ramp.
     */
    override val filterButtonMediumSizeIconTextSize: Int =
      (18f * filterButtonMediumSizeIconTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeIconTextWeight: Int = 500
    override val filterButtonMediumSizeIconTextTracking: Float = 0f
    override val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.75f,
      xlarge4 = 2.042f,
      xlarge5 = 2.375f,
    )
    /**
     * 24 × 1.75 = 42 at xlarge3, the same as the other medium leadings.
     */
    override val filterButtonMediumSizeLabelTextLeading: Int =
      (24f * filterButtonMediumSizeLabelTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(
      compact = 0.813f,
      compactHeight = 0.875f,
      compactLarge = 0.938f,
      regular = 1f,
      regularLarge = 1.125f,
      large1 = 1.25f,
      large2 = 1.375f,
      xlarge1 = 1.5f,
      xlarge2 = 1.813f,
      xlarge3 = 2.188f,
      xlarge4 = 2.625f,
      xlarge5 = 3f,
    )
    /**
     * Label text shares its size ramp and base with the feedback and icon text but uses a lighter
     * weight.
     */
    override val filterButtonMediumSizeLabelTextSize: Int =
      (18f * filterButtonMediumSizeLabelTextSizeRamp[sizeRamp]).toInt()
    /**
     * Weight 400 for labels, against 500 for feedback and icon text.
     */
    override val filterButtonMediumSizeLabelTextWeight: Int = 400
    override val filterButtonMediumSizeLabelTextTracking: Float = 0f
    override val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(
      compact = 0.818f,
      compactHeight = 0.818f,
      compactLarge = 0.909f,
      regular = 1f,
      regularLarge = 1.091f,
      large1 = 1.091f,
      large2 = 1.273f,
      xlarge1 = 1.455f,
      xlarge2 = 1.636f,
      xlarge3 = 1.818f,
      xlarge4 = 2.045f,
      xlarge5 = 2.455f,
    )
    /**
     * Small leading ramp with base 24: 19 at compact and 26 at regularLarge and large1.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      (24f * filterButtonSmallSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(
      compact = 0.857f,
      compactHeight = 0.857f,
      compactLarge = 0.929f,
      regular = 1f,
      regularLarge = 1.143f,
      large1 = 1.286f,
      large2 = 1.429f,
      xlarge1 = 1.571f,
      xlarge2 = 1.929f,
      xlarge3 = 2.286f,
      xlarge4 = 2.714f,
      xlarge5 = 3.214f,
    )
    /**
     * Base 16 with the small size ramp: 13 at compact, 16 at regular, 51 at xlarge5.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      (16f * filterButtonSmallSizeFeedbackTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeFeedbackTextWeight: Int = 500
    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f
    override val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(
      compact = 0.917f,
      compactHeight = 0.917f,
      compactLarge = 1f,
      regular = 1f,
      regularLarge = 1f,
      large1 = 1.167f,
      large2 = 1.167f,
      xlarge1 = 1.333f,
      xlarge2 = 1.5f,
      xlarge3 = 1.75f,
      xlarge4 = 2.042f,
      xlarge5 = 2.375f,
    )
    /**
     * Small icon text again uses the medium leading ramp, matching
     * filterButtonSmallSizeIconTextLeading in DimensionsImpl.
     */
    override val filterButtonSmallSizeIconTextLeading: Int =
      (24f * filterButtonSmallSizeIconTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconTextSizeRamp = MarketRamp(
      compact = 0.813f,
      compactHeight = 0.875f,
      compactLarge = 0.938f,
      regular = 1f,
      regularLarge = 1.125f,
      large1 = 1.25f,
      large2 = 1.375f,
      xlarge1 = 1.5f,
      xlarge2 = 1.813f,
      xlarge3 = 2.188f,
      xlarge4 = 2.625f,
      xlarge5 = 3f,
    )
    /**
     * Base 18 with the medium ramp, so this equals the medium icon text size at every step.
     */
    override val filterButtonSmallSizeIconTextSize: Int =
      (18f * filterButtonSmallSizeIconTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeIconTextWeight: Int = 500
    override val filterButtonSmallSizeIconTextTracking: Float = 0f
    override val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(
      compact = 0.818f,
      compactHeight = 0.818f,
      compactLarge = 0.909f,
      regular = 1f,
      regularLarge = 1.091f,
      large1 = 1.091f,
      large2 = 1.273f,
      xlarge1 = 1.455f,
      xlarge2 = 1.636f,
      xlarge3 = 1.818f,
      xlarge4 = 2.045f,
      xlarge5 = 2.455f,
    )
    /**
     * Small label leading: 24 × 0.818 gives 19 at compact, and 24 × 2.455 = 58.92 gives 58 at
     * xlarge5.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int =
      (24f * filterButtonSmallSizeLabelTextLeadingRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(
      compact = 0.857f,
      compactHeight = 0.857f,
      compactLarge = 0.929f,
      regular = 1f,
      regularLarge = 1.143f,
      large1 = 1.286f,
      large2 = 1.429f,
      xlarge1 = 1.571f,
      xlarge2 = 1.929f,
      xlarge3 = 2.286f,
      xlarge4 = 2.714f,
      xlarge5 = 3.214f,
    )
    /**
     * Base 16 and the small ramp, giving the same values as the small feedback text size.
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
      (16f * filterButtonSmallSizeLabelTextSizeRamp[sizeRamp]).toInt()
    override val filterButtonSmallSizeLabelTextWeight: Int = 400
    /**
     * No added letter spacing, as with every text role here.
     */
    override val filterButtonSmallSizeLabelTextTracking: Float = 0f
  }

  /**
   * Both palettes are anonymous objects with no members of their own, so light and dark colors are
   * whatever FilterButtonDesignTokens.Colors supplies by default, and the two agree.
   */
  override val lightColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  override val darkColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  /**
   * Also an empty object, so every animation token comes from the defaults of
   * FilterButtonDesignTokens.Animations.
   */
  override val animations: FilterButtonDesignTokens.Animations = object : FilterButtonDesignTokens.Animations {}
}
