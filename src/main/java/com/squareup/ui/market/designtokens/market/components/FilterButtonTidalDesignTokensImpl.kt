/*
 * Supplies the Tidal variant of the filter button design tokens. The light and dark color sets and
 * the animations are built once, when the outer object is created. Dimensions and typographies
 * live in nested classes that each take a SizeRamp at construction. Almost every scaled value
 * follows one pattern: a fixed base number is multiplied by the factor its MarketRamp gives for
 * the held sizeRamp, then converted with toInt, which truncates toward zero. Ramps are stored once
 * per instance and the scaled getters recompute on every read, so a different size ramp needs a
 * new DimensionsImpl or TypographiesImpl. The text leading and size ramps appear in both nested
 * classes as independent copies.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Holds the parts of the token set that do not depend on a size ramp; each property gets one
 * instance at construction, so repeated reads return the same object.
 */
class FilterButtonTidalDesignTokensImpl : FilterButtonDesignTokens {
  /**
   * Both palettes share the FilterButtonDesignTokens.Colors type, so either can be passed wherever
   * a Colors value is expected.
   */
  override val lightColors: FilterButtonDesignTokens.Colors =
    FilterButtonTidalLightColors()

  override val darkColors: FilterButtonDesignTokens.Colors =
    FilterButtonTidalDarkColors()

  /**
   * Created once alongside the color sets and independent of any size ramp.
   */
  override val animations: FilterButtonDesignTokens.Animations =
    FilterButtonTidalAnimations()

  /**
   * Size-dependent measurements for the button. Every scaled getter indexes its own ramp with the
   * sizeRamp passed here, so all values read from one instance come from the same step of the
   * ramp.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FilterButtonDesignTokens.Dimensions {
    // Fixed values such as this radius and the border size of 1 below are not scaled by any ramp
    // and stay the same at every sizeRamp step.
    override val filterButtonBorderRadius: Int = 12

    override val filterButtonBorderSize: Int = 1

    // 1.0 × the ramp factor, truncated: 1 on the phone entries and smallPad, 2 from mediumPad
    // upward. The hover and normal borders use the same ramp values, so the three borders match at
    // every size.
    override val filterButtonDisabledStateBorderSize: Int
      get() =
        (1.0f * filterButtonDisabledStateBorderSizeRamp[sizeRamp]).toInt()

    override val filterButtonDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 1.0f,
      smallPhone = 1.0f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.0f,
      smallPad = 1.0f,
      mediumPad = 2.0f,
      regularPad = 2.0f,
      largePad = 2.0f,
      mac = 2.0f,
      tv = 2.0f
    )

    // A plain Float constant rather than a ramp-scaled Int; nothing in this class multiplies or
    // truncates it.
    override val filterButtonFeedbackMaximum: Float = 99.0f

    // Gives the same result as the disabled border: 1 through smallPad, 2 from mediumPad up.
    override val filterButtonHoverStateBorderSize: Int
      get() =
        (1.0f * filterButtonHoverStateBorderSizeRamp[sizeRamp]).toInt()

    override val filterButtonHoverStateBorderSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 1.0f,
      smallPhone = 1.0f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.0f,
      smallPad = 1.0f,
      mediumPad = 2.0f,
      regularPad = 2.0f,
      largePad = 2.0f,
      mac = 2.0f,
      tv = 2.0f
    )

    // Base 4: the 0.5 factor on the three smallest phones gives 2, 1.0 gives 4 and 1.5 gives 6.
    // These factors are exact in binary, so truncation loses nothing.
    override val filterButtonIconContentSpacing: Int
      get() =
        (4 * filterButtonIconContentSpacingRamp[sizeRamp]).toInt()

    override val filterButtonIconContentSpacingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.5f,
      smallPhone = 0.5f,
      mediumPhone = 0.5f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.5f,
      smallPad = 1.5f,
      mediumPad = 1.5f,
      regularPad = 1.5f,
      largePad = 1.5f,
      mac = 1.5f,
      tv = 1.5f
    )

    // Base 2 doubled by the ramp: 2 up to largePhone, 4 from xLargePhone onward.
    override val filterButtonIconFeedbackTrailingPadding: Int
      get() =
        (2.0f * filterButtonIconFeedbackTrailingPaddingRamp[sizeRamp]).toInt()

    override val filterButtonIconFeedbackTrailingPaddingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 1.0f,
      smallPhone = 1.0f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 2.0f,
      smallPad = 2.0f,
      mediumPad = 2.0f,
      regularPad = 2.0f,
      largePad = 2.0f,
      mac = 2.0f,
      tv = 2.0f
    )

    // Base 8: the 0.75 factor gives 6 on the three smallest phones, 1.0 gives 8 and 1.5 gives 12.
    override val filterButtonLabelContentSpacing: Int
      get() =
        (8 * filterButtonLabelContentSpacingRamp[sizeRamp]).toInt()

    override val filterButtonLabelContentSpacingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.75f,
      smallPhone = 0.75f,
      mediumPhone = 0.75f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.5f,
      smallPad = 1.5f,
      mediumPad = 1.5f,
      regularPad = 1.5f,
      largePad = 1.5f,
      mac = 1.5f,
      tv = 1.5f
    )

    // Tracking is a fixed Float of zero for every text role in this class and does not vary with
    // sizeRamp.
    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0.0f

    // Base 24 line height. For example, xSmallPhone gives 24 × 0.917 = 22.008, truncated to 22,
    // and tv gives 24 × 2.375 = 57.
    override val filterButtonMediumSizeFeedbackTextLeading: Int
      get() =
        (24 * filterButtonMediumSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()

    // TypographiesImpl declares a ramp with identical values under the same name. The two are
    // separate objects, so changing values here leaves the typography copy unchanged.
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.75f,
      mac = 2.042f,
      tv = 2.375f
    )

    // Base 16. Factors such as 0.813 land just above a whole number: 16 × 0.813 = 13.008 → 13 and
    // 16 × 1.813 = 29.008 → 29, so truncation drops only the fraction.
    override val filterButtonMediumSizeFeedbackTextSize: Int
      get() = (16 * filterButtonMediumSizeFeedbackTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.813f,
      smallPhone = 0.875f,
      mediumPhone = 0.938f,
      regularPhone = 1.0f,
      largePhone = 1.125f,
      xLargePhone = 1.25f,
      smallPad = 1.375f,
      mediumPad = 1.5f,
      regularPad = 1.813f,
      largePad = 2.188f,
      mac = 2.625f,
      tv = 3.0f
    )

    // Feedback and icon text use weight 500 and label text uses 400, on the usual 100 to 900
    // numeric font weight scale.
    override val filterButtonMediumSizeFeedbackTextWeight: Int = 500

    // Icon height and width are fixed Int constants, so they stay 24 at every sizeRamp step.
    override val filterButtonMediumSizeIconHeight: Int = 24

    // Base 12. The 0.667 factor yields 12 × 0.667 = 8.004 → 8. The 1.333 factor yields 15.996,
    // which toInt truncates to 15 rather than rounding to 16. Any factor that lands just below a
    // whole multiple loses a full unit the same way.
    override val filterButtonMediumSizeIconHorizontalPadding: Int
      get() =
        (12 * filterButtonMediumSizeIconHorizontalPaddingRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeIconHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.667f,
      smallPhone = 0.667f,
      mediumPhone = 0.667f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.333f,
      smallPad = 1.333f,
      mediumPad = 1.333f,
      regularPad = 1.333f,
      largePad = 1.333f,
      mac = 1.333f,
      tv = 1.333f
    )

    // Factors rise from 0.917 on the smallest phones to 2.0 on tv, a lower top end than the text
    // leading ramps, which reach 2.375.
    override val filterButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.667f,
      mac = 1.833f,
      tv = 2.0f
    )

    // Uses the same base and ramp values as the feedback text leading, so both roles give equal
    // line heights at every step, e.g. 28 on xLargePhone (24 × 1.167 = 28.008).
    override val filterButtonMediumSizeIconTextLeading: Int
      get() =
        (24 * filterButtonMediumSizeIconTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.75f,
      mac = 2.042f,
      tv = 2.375f
    )

    // Mirrors the feedback text size: 16 on regularPhone, 24 on mediumPad and 48 on tv.
    override val filterButtonMediumSizeIconTextSize: Int
      get() =
        (16 * filterButtonMediumSizeIconTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.813f,
      smallPhone = 0.875f,
      mediumPhone = 0.938f,
      regularPhone = 1.0f,
      largePhone = 1.125f,
      xLargePhone = 1.25f,
      smallPad = 1.375f,
      mediumPad = 1.5f,
      regularPad = 1.813f,
      largePad = 2.188f,
      mac = 2.625f,
      tv = 3.0f
    )

    override val filterButtonMediumSizeIconTextTracking: Float = 0.0f

    override val filterButtonMediumSizeIconTextWeight: Int = 500

    // Uses the same base of 12 and the same factors as the horizontal padding, so the icon gets
    // equal padding on both axes: 8, 12 or 15.
    override val filterButtonMediumSizeIconVerticalPadding: Int
      get() =
        (12 * filterButtonMediumSizeIconVerticalPaddingRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeIconVerticalPaddingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.667f,
      smallPhone = 0.667f,
      mediumPhone = 0.667f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.333f,
      smallPad = 1.333f,
      mediumPad = 1.333f,
      regularPad = 1.333f,
      largePad = 1.333f,
      mac = 1.333f,
      tv = 1.333f
    )

    override val filterButtonMediumSizeIconWidth: Int = 24

    // Base 16: 12 on the three smallest phones, 16 on regularPhone and largePhone, 20 from
    // xLargePhone on. All three products are whole numbers, so nothing is lost to truncation.
    override val filterButtonMediumSizeLabelHorizontalPadding: Int
      get() =
        (16 * filterButtonMediumSizeLabelHorizontalPaddingRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeLabelHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.75f,
      smallPhone = 0.75f,
      mediumPhone = 0.75f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.25f,
      smallPad = 1.25f,
      mediumPad = 1.25f,
      regularPad = 1.25f,
      largePad = 1.25f,
      mac = 1.25f,
      tv = 1.25f
    )

    // In the medium size, label, icon and feedback text all share the base leading of 24 and
    // identical ramp values.
    override val filterButtonMediumSizeLabelTextLeading: Int
      get() =
        (24 * filterButtonMediumSizeLabelTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.75f,
      mac = 2.042f,
      tv = 2.375f
    )

    override val filterButtonMediumSizeLabelTextSize: Int
      get() =
        (16 * filterButtonMediumSizeLabelTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.813f,
      smallPhone = 0.875f,
      mediumPhone = 0.938f,
      regularPhone = 1.0f,
      largePhone = 1.125f,
      xLargePhone = 1.25f,
      smallPad = 1.375f,
      mediumPad = 1.5f,
      regularPad = 1.813f,
      largePad = 2.188f,
      mac = 2.625f,
      tv = 3.0f
    )

    override val filterButtonMediumSizeLabelTextTracking: Float = 0.0f

    // Label text is lighter at 400, against 500 for the feedback and icon text of the same size.
    override val filterButtonMediumSizeLabelTextWeight: Int = 400

    // Base 12 with the same factors as the icon padding, giving 8, 12 or 15 after truncation.
    override val filterButtonMediumSizeLabelVerticalPadding: Int
      get() =
        (12 * filterButtonMediumSizeLabelVerticalPaddingRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeLabelVerticalPaddingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.667f,
      smallPhone = 0.667f,
      mediumPhone = 0.667f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.333f,
      smallPad = 1.333f,
      mediumPad = 1.333f,
      regularPad = 1.333f,
      largePad = 1.333f,
      mac = 1.333f,
      tv = 1.333f
    )

    // Base 48. Most factors carry a small error: 48 × 0.833 = 39.984 → 39, 48 × 1.167 = 56.016 →
    // 56, and tv's 48 × 2.167 = 104.016 → 104. regularPad's 1.5 gives exactly 72.
    override val filterButtonMediumSizeMinimumHeight: Int
      get() =
        (48 * filterButtonMediumSizeMinimumHeightRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.833f,
      smallPhone = 0.833f,
      mediumPhone = 0.833f,
      regularPhone = 1.0f,
      largePhone = 1.167f,
      xLargePhone = 1.333f,
      smallPad = 1.333f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.75f,
      mac = 1.917f,
      tv = 2.167f
    )

    // A Float multiplier fixed at 1.0 and not scaled by sizeRamp.
    override val filterButtonMediumSizeMinimumWidthMultiplier: Float = 1.0f

    // Uses the same border ramp values as the disabled and hover states: 1 through smallPad, 2
    // from mediumPad up.
    override val filterButtonNormalStateBorderSize: Int
      get() =
        (1.0f * filterButtonNormalStateBorderSizeRamp[sizeRamp]).toInt()

    override val filterButtonNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 1.0f,
      smallPhone = 1.0f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.0f,
      smallPad = 1.0f,
      mediumPad = 2.0f,
      regularPad = 2.0f,
      largePad = 2.0f,
      mac = 2.0f,
      tv = 2.0f
    )

    // Unlike the other border sizes, the base here is 2.0, so the pressed border is twice as thick
    // at each step: 2 through smallPad and 4 from mediumPad upward.
    override val filterButtonPressedStateBorderSize: Int
      get() =
        (2.0f * filterButtonPressedStateBorderSizeRamp[sizeRamp]).toInt()

    override val filterButtonPressedStateBorderSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 1.0f,
      smallPhone = 1.0f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.0f,
      smallPad = 1.0f,
      mediumPad = 2.0f,
      regularPad = 2.0f,
      largePad = 2.0f,
      mac = 2.0f,
      tv = 2.0f
    )

    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0.0f

    // The small size uses a base of 22 rather than 24. 22 × 0.818 = 17.996 truncates to 17. 22 ×
    // 1.091 = 24.002 gives 24 on both largePhone and xLargePhone, which share that factor.
    override val filterButtonSmallSizeFeedbackTextLeading: Int
      get() =
        (22 * filterButtonSmallSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.818f,
      smallPhone = 0.818f,
      mediumPhone = 0.909f,
      regularPhone = 1.0f,
      largePhone = 1.091f,
      xLargePhone = 1.091f,
      smallPad = 1.273f,
      mediumPad = 1.455f,
      regularPad = 1.636f,
      largePad = 1.818f,
      mac = 2.045f,
      tv = 2.455f
    )

    // Base 14: 14 × 0.857 = 11.998 → 11 on the two smallest phones, 14 on regularPhone, and 14 ×
    // 1.571 = 21.994 → 21 on mediumPad.
    override val filterButtonSmallSizeFeedbackTextSize: Int
      get() =
        (14 * filterButtonSmallSizeFeedbackTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.857f,
      smallPhone = 0.857f,
      mediumPhone = 0.929f,
      regularPhone = 1.0f,
      largePhone = 1.143f,
      xLargePhone = 1.286f,
      smallPad = 1.429f,
      mediumPad = 1.571f,
      regularPad = 1.929f,
      largePad = 2.286f,
      mac = 2.714f,
      tv = 3.214f
    )

    override val filterButtonSmallSizeFeedbackTextWeight: Int = 500

    override val filterButtonSmallSizeIconHeight: Int = 24

    // Base 8: 6 on the three smallest phones, 8 at 1.0 and 12 at 1.5, all exact.
    override val filterButtonSmallSizeIconHorizontalPadding: Int
      get() =
        (8 * filterButtonSmallSizeIconHorizontalPaddingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeIconHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.75f,
      smallPhone = 0.75f,
      mediumPhone = 0.75f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.5f,
      smallPad = 1.5f,
      mediumPad = 1.5f,
      regularPad = 1.5f,
      largePad = 1.5f,
      mac = 1.5f,
      tv = 1.5f
    )

    // Same factors as the medium icon ramp, from 0.917 up to 2.0.
    override val filterButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.667f,
      mac = 1.833f,
      tv = 2.0f
    )

    // Icon text in the small size keeps the medium size's base leading of 24 and base text size of
    // 16, not the 22 and 14 used by the small label and feedback text.
    override val filterButtonSmallSizeIconTextLeading: Int
      get() =
        (24 * filterButtonSmallSizeIconTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.75f,
      mac = 2.042f,
      tv = 2.375f
    )

    override val filterButtonSmallSizeIconTextSize: Int
      get() =
        (16 * filterButtonSmallSizeIconTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.813f,
      smallPhone = 0.875f,
      mediumPhone = 0.938f,
      regularPhone = 1.0f,
      largePhone = 1.125f,
      xLargePhone = 1.25f,
      smallPad = 1.375f,
      mediumPad = 1.5f,
      regularPad = 1.813f,
      largePad = 2.188f,
      mac = 2.625f,
      tv = 3.0f
    )

    override val filterButtonSmallSizeIconTextTracking: Float = 0.0f

    override val filterButtonSmallSizeIconTextWeight: Int = 500

    // Matches the small icon horizontal padding: 6, 8 or 12.
    override val filterButtonSmallSizeIconVerticalPadding: Int
      get() =
        (8 * filterButtonSmallSizeIconVerticalPaddingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeIconVerticalPaddingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.75f,
      smallPhone = 0.75f,
      mediumPhone = 0.75f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.5f,
      smallPad = 1.5f,
      mediumPad = 1.5f,
      regularPad = 1.5f,
      largePad = 1.5f,
      mac = 1.5f,
      tv = 1.5f
    )

    override val filterButtonSmallSizeIconWidth: Int = 24

    // Base 12 with the 0.667 and 1.333 factors, so it shares the 15.996 → 15 truncation seen in
    // the medium icon padding.
    override val filterButtonSmallSizeLabelHorizontalPadding: Int
      get() =
        (12 * filterButtonSmallSizeLabelHorizontalPaddingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeLabelHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.667f,
      smallPhone = 0.667f,
      mediumPhone = 0.667f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.333f,
      smallPad = 1.333f,
      mediumPad = 1.333f,
      regularPad = 1.333f,
      largePad = 1.333f,
      mac = 1.333f,
      tv = 1.333f
    )

    // Identical to the small feedback leading: 17 on the two smallest phones, 22 at 1.0, and 24 on
    // largePhone and xLargePhone.
    override val filterButtonSmallSizeLabelTextLeading: Int
      get() =
        (22 * filterButtonSmallSizeLabelTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.818f,
      smallPhone = 0.818f,
      mediumPhone = 0.909f,
      regularPhone = 1.0f,
      largePhone = 1.091f,
      xLargePhone = 1.091f,
      smallPad = 1.273f,
      mediumPad = 1.455f,
      regularPad = 1.636f,
      largePad = 1.818f,
      mac = 2.045f,
      tv = 2.455f
    )

    // Base 14; tv gives 14 × 3.214 = 44.996, which truncates to 44.
    override val filterButtonSmallSizeLabelTextSize: Int
      get() =
        (14 * filterButtonSmallSizeLabelTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.857f,
      smallPhone = 0.857f,
      mediumPhone = 0.929f,
      regularPhone = 1.0f,
      largePhone = 1.143f,
      xLargePhone = 1.286f,
      smallPad = 1.429f,
      mediumPad = 1.571f,
      regularPad = 1.929f,
      largePad = 2.286f,
      mac = 2.714f,
      tv = 3.214f
    )

    override val filterButtonSmallSizeLabelTextTracking: Float = 0.0f

    override val filterButtonSmallSizeLabelTextWeight: Int = 400

    // Base 9 with every ramp entry at 1.0, so this padding is 9 at every sizeRamp step. It is the
    // only ramp in this class whose entries are all equal.
    override val filterButtonSmallSizeLabelVerticalPadding: Int
      get() =
        (9 * filterButtonSmallSizeLabelVerticalPaddingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeLabelVerticalPaddingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 1.0f,
      smallPhone = 1.0f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.0f,
      smallPad = 1.0f,
      mediumPad = 1.0f,
      regularPad = 1.0f,
      largePad = 1.0f,
      mac = 1.0f,
      tv = 1.0f
    )

    // Base 40. The factor stays 1.0 through regularPhone, so the small button keeps a height of 40
    // there, then grows, e.g. to 48 on largePhone at 1.2.
    override val filterButtonSmallSizeMinimumHeight: Int
      get() =
        (40 * filterButtonSmallSizeMinimumHeightRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xSmallPhone = 1.0f,
      smallPhone = 1.0f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.2f,
      xLargePhone = 1.4f,
      smallPad = 1.4f,
      mediumPad = 1.4f,
      regularPad = 1.6f,
      largePad = 1.8f,
      mac = 2.1f,
      tv = 2.3f
    )

    // Like the medium multiplier, fixed at 1.0 regardless of sizeRamp.
    override val filterButtonSmallSizeMinimumWidthMultiplier: Float = 1.0f
  }

  /**
   * Text style tokens, scaled with the same base × ramp and truncate pattern as DimensionsImpl but
   * taking only a SizeRamp. For each of the six roles (medium and small, each with feedback, icon
   * and label text), it provides a font family, leading, size, tracking and weight, plus a
   * composite TextStyleToken getter.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : FilterButtonDesignTokens.Typographies {
    /**
     * Defers to the default getter declared on FilterButtonDesignTokens.Typographies. Because it
     * is a get(), it runs on every access rather than caching a TextStyleToken.
     */
    override val filterButtonMediumSizeFeedbackText: TextStyleToken
      get() =
        super.filterButtonMediumSizeFeedbackText

    /**
     * Every role in this class uses FontFamilyToken.SQUARE_SANS_TEXT; only size, leading and
     * weight differ between roles.
     */
    override val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Computed exactly like the matching member of DimensionsImpl, 22 on xSmallPhone up to 57 on
     * tv, but from this class's own copy of the ramp.
     */
    override val filterButtonMediumSizeFeedbackTextLeading: Int
      get() =
        (24 * filterButtonMediumSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.75f,
      mac = 2.042f,
      tv = 2.375f
    )

    /**
     * 16 × the factor, truncated: 13 on xSmallPhone, 16 on regularPhone and 48 on tv.
     */
    override val filterButtonMediumSizeFeedbackTextSize: Int
      get() = (16 * filterButtonMediumSizeFeedbackTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.813f,
      smallPhone = 0.875f,
      mediumPhone = 0.938f,
      regularPhone = 1.0f,
      largePhone = 1.125f,
      xLargePhone = 1.25f,
      smallPad = 1.375f,
      mediumPad = 1.5f,
      regularPad = 1.813f,
      largePad = 2.188f,
      mac = 2.625f,
      tv = 3.0f
    )

    override val filterButtonMediumSizeFeedbackTextTracking: Float = 0.0f

    override val filterButtonMediumSizeFeedbackTextWeight: Int = 500

    /**
     * Uses the same super delegation as the medium feedback style.
     */
    override val filterButtonMediumSizeIconText: TextStyleToken
      get() =
        super.filterButtonMediumSizeIconText

    override val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonMediumSizeIconTextLeading: Int
      get() =
        (24 * filterButtonMediumSizeIconTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.75f,
      mac = 2.042f,
      tv = 2.375f
    )

    override val filterButtonMediumSizeIconTextSize: Int
      get() =
        (16 * filterButtonMediumSizeIconTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.813f,
      smallPhone = 0.875f,
      mediumPhone = 0.938f,
      regularPhone = 1.0f,
      largePhone = 1.125f,
      xLargePhone = 1.25f,
      smallPad = 1.375f,
      mediumPad = 1.5f,
      regularPad = 1.813f,
      largePad = 2.188f,
      mac = 2.625f,
      tv = 3.0f
    )

    override val filterButtonMediumSizeIconTextTracking: Float = 0.0f

    override val filterButtonMediumSizeIconTextWeight: Int = 500

    override val filterButtonMediumSizeLabelText: TextStyleToken
      get() =
        super.filterButtonMediumSizeLabelText

    override val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    override val filterButtonMediumSizeLabelTextLeading: Int
      get() =
        (24 * filterButtonMediumSizeLabelTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.75f,
      mac = 2.042f,
      tv = 2.375f
    )

    override val filterButtonMediumSizeLabelTextSize: Int
      get() =
        (16 * filterButtonMediumSizeLabelTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.813f,
      smallPhone = 0.875f,
      mediumPhone = 0.938f,
      regularPhone = 1.0f,
      largePhone = 1.125f,
      xLargePhone = 1.25f,
      smallPad = 1.375f,
      mediumPad = 1.5f,
      regularPad = 1.813f,
      largePad = 2.188f,
      mac = 2.625f,
      tv = 3.0f
    )

    override val filterButtonMediumSizeLabelTextTracking: Float = 0.0f

    /**
     * Label text uses weight 400, while feedback and icon text use 500.
     */
    override val filterButtonMediumSizeLabelTextWeight: Int = 400

    override val filterButtonSmallSizeFeedbackText: TextStyleToken
      get() =
        super.filterButtonSmallSizeFeedbackText

    override val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Small feedback leading uses a base of 22; e.g. mediumPad gives 22 × 1.455 = 32.01 → 32.
     */
    override val filterButtonSmallSizeFeedbackTextLeading: Int
      get() =
        (22 * filterButtonSmallSizeFeedbackTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.818f,
      smallPhone = 0.818f,
      mediumPhone = 0.909f,
      regularPhone = 1.0f,
      largePhone = 1.091f,
      xLargePhone = 1.091f,
      smallPad = 1.273f,
      mediumPad = 1.455f,
      regularPad = 1.636f,
      largePad = 1.818f,
      mac = 2.045f,
      tv = 2.455f
    )

    /**
     * Base 14; smallPad gives 14 × 1.429 = 20.006 → 20.
     */
    override val filterButtonSmallSizeFeedbackTextSize: Int
      get() =
        (14 * filterButtonSmallSizeFeedbackTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.857f,
      smallPhone = 0.857f,
      mediumPhone = 0.929f,
      regularPhone = 1.0f,
      largePhone = 1.143f,
      xLargePhone = 1.286f,
      smallPad = 1.429f,
      mediumPad = 1.571f,
      regularPad = 1.929f,
      largePad = 2.286f,
      mac = 2.714f,
      tv = 3.214f
    )

    override val filterButtonSmallSizeFeedbackTextTracking: Float = 0.0f

    override val filterButtonSmallSizeFeedbackTextWeight: Int = 500

    override val filterButtonSmallSizeIconText: TextStyleToken
      get() =
        super.filterButtonSmallSizeIconText

    override val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Like its DimensionsImpl counterpart, small icon text keeps a base leading of 24 and a base
     * size of 16.
     */
    override val filterButtonSmallSizeIconTextLeading: Int
      get() =
        (24 * filterButtonSmallSizeIconTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.917f,
      smallPhone = 0.917f,
      mediumPhone = 1.0f,
      regularPhone = 1.0f,
      largePhone = 1.0f,
      xLargePhone = 1.167f,
      smallPad = 1.167f,
      mediumPad = 1.333f,
      regularPad = 1.5f,
      largePad = 1.75f,
      mac = 2.042f,
      tv = 2.375f
    )

    override val filterButtonSmallSizeIconTextSize: Int
      get() =
        (16 * filterButtonSmallSizeIconTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.813f,
      smallPhone = 0.875f,
      mediumPhone = 0.938f,
      regularPhone = 1.0f,
      largePhone = 1.125f,
      xLargePhone = 1.25f,
      smallPad = 1.375f,
      mediumPad = 1.5f,
      regularPad = 1.813f,
      largePad = 2.188f,
      mac = 2.625f,
      tv = 3.0f
    )

    override val filterButtonSmallSizeIconTextTracking: Float = 0.0f

    override val filterButtonSmallSizeIconTextWeight: Int = 500

    override val filterButtonSmallSizeLabelText: TextStyleToken
      get() =
        super.filterButtonSmallSizeLabelText

    override val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Base 22; regularPad gives 22 × 1.636 = 35.992, truncated to 35.
     */
    override val filterButtonSmallSizeLabelTextLeading: Int
      get() =
        (22 * filterButtonSmallSizeLabelTextLeadingRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.818f,
      smallPhone = 0.818f,
      mediumPhone = 0.909f,
      regularPhone = 1.0f,
      largePhone = 1.091f,
      xLargePhone = 1.091f,
      smallPad = 1.273f,
      mediumPad = 1.455f,
      regularPad = 1.636f,
      largePad = 1.818f,
      mac = 2.045f,
      tv = 2.455f
    )

    /**
     * mac gives 14 × 2.714 = 37.996 → 37.
     */
    override val filterButtonSmallSizeLabelTextSize: Int
      get() =
        (14 * filterButtonSmallSizeLabelTextSizeRamp[sizeRamp]).toInt()

    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp = MarketRamp(
      xSmallPhone = 0.857f,
      smallPhone = 0.857f,
      mediumPhone = 0.929f,
      regularPhone = 1.0f,
      largePhone = 1.143f,
      xLargePhone = 1.286f,
      smallPad = 1.429f,
      mediumPad = 1.571f,
      regularPad = 1.929f,
      largePad = 2.286f,
      mac = 2.714f,
      tv = 3.214f
    )

    override val filterButtonSmallSizeLabelTextTracking: Float = 0.0f

    /**
     * Weight 400, matching the medium label text.
     */
    override val filterButtonSmallSizeLabelTextWeight: Int = 400
  }
}
