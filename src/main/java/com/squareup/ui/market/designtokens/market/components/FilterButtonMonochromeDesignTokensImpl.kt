/*
 * Supplies a filter button's size and text tokens for one chosen SizeRamp, fixed once when each
 * class is built. DimensionsImpl and TypographiesImpl both work the same way: each keeps
 * twelve-entry MarketRamp tables of multipliers, reads the value for the given sizeRamp,
 * multiplies it by a fixed base and truncates it to an Int. Weights, tracking, icon sizes, font
 * families and a few other values are constants and do not depend on sizeRamp. The colour and
 * animation members are anonymous objects that override nothing, so all their values come from the
 * FilterButtonDesignTokens interfaces.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implementation of [FilterButtonDesignTokens] by using [MarketRamp].
 */
class FilterButtonMonochromeDesignTokensImpl : FilterButtonDesignTokens {

  /**
   * Turns sizeRamp into concrete dimensions. Every derived value is a val with an initializer, so
   * it is computed once in the constructor; a different sizeRamp needs a new instance. Each ramp
   * has twelve entries, and the fourth entry is always 1f, so at that step every derived value
   * equals its base. Because toInt truncates toward zero, a product just below a whole number
   * loses almost a full unit instead of rounding up.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : FilterButtonDesignTokens.Dimensions {

    /**
     * The disabled, hover, normal and pressed border ramps hold the same numbers: 1f for the first
     * seven entries and 2f after that. How thick each border ends up also depends on the base each
     * one is multiplied by further down.
     */
    override val filterButtonDisabledStateBorderSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    override val filterButtonHoverStateBorderSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    /**
     * Multiplied by 4 below, so the results run 0.5f*4 = 2, 1f*4 = 4 and 1.5f*4 = 6. The value
     * stops growing after the sixth entry.
     */
    override val filterButtonIconContentSpacingRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val filterButtonIconFeedbackTrailingPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f,
    )

    override val filterButtonLabelContentSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * The medium feedback text leading and size ramps have the same numbers as the medium
     * icon-text and label-text ramps. Each one is still its own table, so editing one of them
     * leaves the others unchanged.
     */
    override val filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    override val filterButtonMediumSizeIconHorizontalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val filterButtonMediumSizeIconVerticalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val filterButtonMediumSizeIconRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f,
    )

    override val filterButtonMediumSizeIconTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )
    override val filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val filterButtonMediumSizeLabelHorizontalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
    )

    override val filterButtonMediumSizeLabelVerticalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    override val filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )
    override val filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    /**
     * Multiplied by a base of 48 below. Its lowest entries of 0.833f give 39.984, which truncates
     * to 39.
     */
    override val filterButtonMediumSizeMinimumHeightRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f,
    )

    override val filterButtonNormalStateBorderSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    override val filterButtonPressedStateBorderSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    /**
     * The small feedback and small label leading ramps share these numbers, and their base is 22.
     * At the first entry, 0.818f*22 = 17.996, which truncates to 17, not 18.
     */
    override val filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val filterButtonSmallSizeIconTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )
    override val filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val filterButtonSmallSizeIconRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f,
    )
    override val filterButtonSmallSizeIconHorizontalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val filterButtonSmallSizeIconVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    override val filterButtonSmallSizeLabelHorizontalPaddingRamp = MarketRamp(
      0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
    )

    /**
     * Every entry is 1f, so the small label vertical padding below is 9 for every sizeRamp.
     */
    override val filterButtonSmallSizeLabelVerticalPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f,
    )

    override val filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    override val filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    /**
     * Multiplied by 40 below. For example, 1f gives 40 and 1.6f gives 64, so the small minimum
     * height grows as the ramp steps up.
     */
    override val filterButtonSmallSizeMinimumHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f,
    )

    /**
     * A fixed radius that ignores sizeRamp, like the other plain constants in this class.
     */
    override val filterButtonBorderRadius = 12

    override val filterButtonBorderSize: Int = 1

    /**
     * Kotlin runs property initializers in the order they are declared. Each derived value reads a
     * ramp declared above it, so the ramps must stay declared first; a ramp moved below its reader
     * would still be null when it is read.
     */
    override val filterButtonDisabledStateBorderSize: Int =
      filterButtonDisabledStateBorderSizeRamp.get(
        sizeRamp,
      ).times(1).toInt()

    override val filterButtonHoverStateBorderSize: Int =
      filterButtonHoverStateBorderSizeRamp.get(
        sizeRamp,
      ).times(1).toInt()

    /**
     * Multiplies by 4, while the label spacing below multiplies by 8. At the first entry the icon
     * spacing is 0.5f*4 = 2 and the label spacing is 0.75f*8 = 6.
     */
    override val filterButtonIconContentSpacing: Int =
      filterButtonIconContentSpacingRamp.get(
        sizeRamp,
      ).times(4).toInt()

    override val filterButtonLabelContentSpacing: Int =
      filterButtonLabelContentSpacingRamp.get(
        sizeRamp,
      ).times(8).toInt()

    /**
     * Weights, tracking and icon width and height are fixed numbers. They stay the same whatever
     * sizeRamp is given.
     */
    override val filterButtonMediumSizeFeedbackTextWeight = 500

    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f

    /**
     * A worked value: at an entry of 0.917f the leading is 0.917*24 = 22.008, which truncates to
     * 22. At 1.167f it is 28.008, which truncates to 28.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      filterButtonMediumSizeFeedbackTextLeadingRamp.get(
        sizeRamp,
      ).times(24).toInt()

    /**
     * At the fourth entry the size is 1f*16 = 16. At the last entry it is 3f*16 = 48.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int =
      filterButtonMediumSizeFeedbackTextSizeRamp.get(
        sizeRamp,
      ).times(16).toInt()

    /**
     * A Float constant that is not taken from any ramp.
     */
    override val filterButtonFeedbackMaximum = 99.0f

    /**
     * Uses a base of 2, so the result is 2 for the first five entries and 4 after that.
     */
    override val filterButtonIconFeedbackTrailingPadding: Int =
      filterButtonIconFeedbackTrailingPaddingRamp.get(
        sizeRamp,
      ).times(2).toInt()

    override val filterButtonMediumSizeIconHeight = 24

    /**
     * The medium icon's horizontal and vertical paddings share one set of numbers and the base 12.
     * At the first entry, 0.667f*12 = 8.004, which gives 8.
     */
    override val filterButtonMediumSizeIconHorizontalPadding: Int =
      filterButtonMediumSizeIconHorizontalPaddingRamp.get(
        sizeRamp,
      ).times(12).toInt()

    override val filterButtonMediumSizeIconVerticalPadding: Int =
      filterButtonMediumSizeIconVerticalPaddingRamp.get(
        sizeRamp,
      ).times(12).toInt()

    override val filterButtonMediumSizeIconWidth = 24

    /**
     * At the first entry, 0.833f*48 truncates to 39. At the last entry, 2.167f*48 = 104.016, which
     * gives 104.
     */
    override val filterButtonMediumSizeMinimumHeight: Int =
      filterButtonMediumSizeMinimumHeightRamp.get(
        sizeRamp,
      ).times(48).toInt()

    override val filterButtonMediumSizeMinimumWidthMultiplier: Float = 1f

    override val filterButtonMediumSizeIconTextWeight = 500

    override val filterButtonMediumSizeIconTextTracking: Float = 0f

    override val filterButtonMediumSizeIconTextSize: Int =
      filterButtonMediumSizeIconTextSizeRamp.get(
        sizeRamp,
      ).times(16).toInt()

    override val filterButtonMediumSizeIconTextLeading: Int =
      filterButtonMediumSizeIconTextLeadingRamp.get(
        sizeRamp,
      ).times(24).toInt()

    /**
     * The base is 16, so at the first entry 0.75f*16 = 12 and at the sixth 1.25f*16 = 20.
     */
    override val filterButtonMediumSizeLabelHorizontalPadding: Int =
      filterButtonMediumSizeLabelHorizontalPaddingRamp.get(
        sizeRamp,
      ).times(16).toInt()

    override val filterButtonMediumSizeLabelVerticalPadding: Int =
      filterButtonMediumSizeLabelVerticalPaddingRamp.get(
        sizeRamp,
      ).times(12).toInt()

    override val filterButtonMediumSizeLabelTextSize: Int =
      filterButtonMediumSizeLabelTextSizeRamp.get(
        sizeRamp,
      ).times(16).toInt()

    override val filterButtonMediumSizeLabelTextWeight = 400

    override val filterButtonMediumSizeLabelTextTracking: Float = 0f

    override val filterButtonMediumSizeLabelTextLeading: Int =
      filterButtonMediumSizeLabelTextLeadingRamp.get(
        sizeRamp,
      ).times(24).toInt()

    /**
     * Multiplies by 1, so the normal border is 1 or 2, matching the disabled and hover borders.
     */
    override val filterButtonNormalStateBorderSize: Int =
      filterButtonNormalStateBorderSizeRamp.get(
        sizeRamp,
      ).times(1).toInt()

    /**
     * Uses a base of 2 instead of 1, so the pressed border is 2 for the first seven entries and 4
     * after that, twice the normal border at every step.
     */
    override val filterButtonPressedStateBorderSize: Int =
      filterButtonPressedStateBorderSizeRamp.get(
        sizeRamp,
      ).times(2).toInt()

    override val filterButtonSmallSizeFeedbackTextWeight = 500

    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f

    /**
     * Truncation matters here: at the first entry, 0.818f*22 = 17.996, which gives 17. At the
     * fourth entry, 1f*22 gives exactly 22.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      filterButtonSmallSizeFeedbackTextLeadingRamp.get(
        sizeRamp,
      ).times(22).toInt()

    /**
     * At the first entry, 0.857f*14 = 11.998, which truncates to 11. At the fourth entry the size
     * is 14.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int =
      filterButtonSmallSizeFeedbackTextSizeRamp.get(
        sizeRamp,
      ).times(14).toInt()

    override val filterButtonSmallSizeIconTextWeight = 500

    override val filterButtonSmallSizeIconTextTracking: Float = 0f

    /**
     * The small icon text uses the medium-size numbers and bases (16 and 24), so at any sizeRamp
     * it matches the medium icon text.
     */
    override val filterButtonSmallSizeIconTextSize: Int =
      filterButtonSmallSizeIconTextSizeRamp.get(
        sizeRamp,
      ).times(16).toInt()

    override val filterButtonSmallSizeIconTextLeading: Int =
      filterButtonSmallSizeIconTextLeadingRamp.get(
        sizeRamp,
      ).times(24).toInt()

    override val filterButtonSmallSizeIconHeight = 24

    /**
     * The small icon paddings use a base of 8. At the first entry, 0.75f*8 = 6, and from the sixth
     * entry on, 1.5f*8 = 12.
     */
    override val filterButtonSmallSizeIconHorizontalPadding: Int =
      filterButtonSmallSizeIconHorizontalPaddingRamp.get(
        sizeRamp,
      ).times(8).toInt()

    override val filterButtonSmallSizeIconVerticalPadding: Int =
      filterButtonSmallSizeIconVerticalPaddingRamp.get(
        sizeRamp,
      ).times(8).toInt()

    override val filterButtonSmallSizeIconWidth = 24

    /**
     * At the first entry, 0.667f*12 = 8.004, which gives 8. At the sixth entry, 1.333f*12 =
     * 15.996, which truncates to 15.
     */
    override val filterButtonSmallSizeLabelHorizontalPadding: Int =
      filterButtonSmallSizeLabelHorizontalPaddingRamp.get(
        sizeRamp,
      ).times(12).toInt()

    /**
     * The ramp is all 1f, so this is 9 at every sizeRamp.
     */
    override val filterButtonSmallSizeLabelVerticalPadding: Int =
      filterButtonSmallSizeLabelVerticalPaddingRamp.get(
        sizeRamp,
      ).times(9).toInt()

    override val filterButtonSmallSizeLabelTextSize: Int =
      filterButtonSmallSizeLabelTextSizeRamp.get(
        sizeRamp,
      ).times(14).toInt()

    override val filterButtonSmallSizeLabelTextWeight = 400

    override val filterButtonSmallSizeLabelTextTracking: Float = 0f

    override val filterButtonSmallSizeLabelTextLeading: Int =
      filterButtonSmallSizeLabelTextLeadingRamp.get(
        sizeRamp,
      ).times(22).toInt()

    /**
     * At the sixth entry, 1.4f*40 is very close to 56. Because of float error and truncation, a
     * maintainer changing the ramp or the base should check products that land near a whole
     * number.
     */
    override val filterButtonSmallSizeMinimumHeight: Int =
      filterButtonSmallSizeMinimumHeightRamp.get(
        sizeRamp,
      ).times(40).toInt()

    override val filterButtonSmallSizeMinimumWidthMultiplier: Float = 1f
  }

  /**
   * Repeats the text ramps, bases and constants of DimensionsImpl for a Typographies consumer,
   * with the same truncation to Int. The numbers are copies, so a change made in one class does
   * not reach the other.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : FilterButtonDesignTokens.Typographies {

    override val filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )
    override val filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )

    override val filterButtonMediumSizeIconTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )
    override val filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )
    override val filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )
    override val filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )
    override val filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )

    override val filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(
      0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f,
    )
    override val filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(
      0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f,
    )

    override val filterButtonSmallSizeIconTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f,
    )
    override val filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f,
    )

    override val filterButtonMediumSizeFeedbackTextWeight = 500

    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0f

    /**
     * Same formula and base as the matching Dimensions value, so at an entry of 0.917f this gives
     * 22 here too.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int =
      filterButtonMediumSizeFeedbackTextLeadingRamp.get(
        sizeRamp,
      ).times(24).toInt()

    override val filterButtonMediumSizeFeedbackTextSize: Int =
      filterButtonMediumSizeFeedbackTextSizeRamp.get(
        sizeRamp,
      ).times(16).toInt()

    override val filterButtonMediumSizeIconTextWeight = 500

    override val filterButtonMediumSizeIconTextTracking: Float = 0f

    override val filterButtonMediumSizeIconTextSize: Int =
      filterButtonMediumSizeIconTextSizeRamp.get(
        sizeRamp,
      ).times(16).toInt()

    override val filterButtonMediumSizeIconTextLeading: Int =
      filterButtonMediumSizeIconTextLeadingRamp.get(
        sizeRamp,
      ).times(24).toInt()

    override val filterButtonMediumSizeLabelTextWeight = 400

    override val filterButtonMediumSizeLabelTextTracking: Float = 0f

    override val filterButtonMediumSizeLabelTextSize: Int =
      filterButtonMediumSizeLabelTextSizeRamp.get(
        sizeRamp,
      ).times(16).toInt()

    override val filterButtonMediumSizeLabelTextLeading: Int =
      filterButtonMediumSizeLabelTextLeadingRamp.get(
        sizeRamp,
      ).times(24).toInt()
    /**
     * Small feedback text uses base 22 for leading and 14 for size. At the first entry these give
     * 17 and 11 after truncation.
     */
    override val filterButtonSmallSizeFeedbackTextWeight = 500

    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0f

    override val filterButtonSmallSizeFeedbackTextLeading: Int =
      filterButtonSmallSizeFeedbackTextLeadingRamp.get(
        sizeRamp,
      ).times(22).toInt()

    override val filterButtonSmallSizeFeedbackTextSize: Int =
      filterButtonSmallSizeFeedbackTextSizeRamp.get(
        sizeRamp,
      ).times(14).toInt()

    override val filterButtonSmallSizeIconTextWeight = 500

    override val filterButtonSmallSizeIconTextTracking: Float = 0f

    override val filterButtonSmallSizeIconTextSize: Int =
      filterButtonSmallSizeIconTextSizeRamp.get(
        sizeRamp,
      ).times(16).toInt()

    override val filterButtonSmallSizeIconTextLeading: Int =
      filterButtonSmallSizeIconTextLeadingRamp.get(
        sizeRamp,
      ).times(24).toInt()

    override val filterButtonSmallSizeLabelTextWeight = 400

    override val filterButtonSmallSizeLabelTextTracking: Float = 0f

    /**
     * At the last entry, 3.214f*14 = 44.996, which truncates to 44.
     */
    override val filterButtonSmallSizeLabelTextSize: Int =
      filterButtonSmallSizeLabelTextSizeRamp.get(
        sizeRamp,
      ).times(14).toInt()

    override val filterButtonSmallSizeLabelTextLeading: Int =
      filterButtonSmallSizeLabelTextLeadingRamp.get(
        sizeRamp,
      ).times(22).toInt()

    /**
     * All six font-family tokens are the same FontFamilyToken value, whatever the size or text
     * role.
     */
    override val filterButtonSmallSizeLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonSmallSizeFeedbackTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonSmallSizeIconTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonMediumSizeLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonMediumSizeFeedbackTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val filterButtonMediumSizeIconTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Overrides nothing, so the light and dark colour sets both use only the members the Colors
   * interface defines.
   */
  override val lightColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  override val darkColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  /**
   * Also overrides nothing, so every animation value comes from the Animations interface.
   */
  override val animations: FilterButtonDesignTokens.Animations = object : FilterButtonDesignTokens.Animations {}
}
