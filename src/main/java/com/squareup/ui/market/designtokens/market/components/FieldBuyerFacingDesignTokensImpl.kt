/*
 * Supplies the fixed appearance values that a field component reads: two color sets of opacities
 * plus color and overlay choices, one shake-animation duration, and two nested classes of text and
 * layout metrics. The nested classes each scale a base number by the factor a twelve-entry
 * MarketRamp returns for their SizeRamp, then truncate to Int. They do this once, while the
 * instance is being constructed. The outer class holds no state and never creates DimensionsImpl
 * or TypographiesImpl, so callers build each one separately and pass it a SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Buyer-facing variant of the Field design tokens.
 */
class FieldBuyerFacingDesignTokensImpl : FieldDesignTokens {
  /**
   * Every value here matches its counterpart in darkColors, so a change meant for both themes has
   * to be made in both blocks.
   */
  override val lightColors: FieldDesignTokens.Colors = object : FieldDesignTokens.Colors {
    // ===== Field / Position =====
    override val fieldFloatPhasePlaceholderBackgroundOpacity: Float = 0f
    override val fieldFloatPhasePlaceholderBorderOpacity: Float = 1f
    // The empty phase repeats the float phase's pair: background opacity 0 hides the fill, while
    // border opacity 1 keeps the outline fully drawn.
    override val fieldEmptyPhasePlaceholderBackgroundOpacity: Float = 0f
    override val fieldEmptyPhasePlaceholderBorderOpacity: Float = 1f

    // ===== Field / Default =====
    override val fieldBorderDefaultOpacity: Float = 1f
    // All four border states share opacity 1, so they differ only in other attributes, such as the
    // border width of 2 versus 1 in DimensionsImpl.
    override val fieldBorderFilledOpacity: Float = 1f
    override val fieldBorderFocusOpacity: Float = 1f
    override val fieldBorderErrorOpacity: Float = 1f

    // ===== Field / Disabled =====
    override val fieldDisabledPlaceholderBackgroundOpacity: Float = 0.5f
    // The disabled state applies the same 0.5 to placeholder background, border and text alike.
    override val fieldDisabledPlaceholderBorderOpacity: Float = 0.5f
    override val fieldDisabledPlaceholderTextOpacity: Float = 0.5f

    // ===== Field / InstantDeposit =====
    override val fieldBackgroundInstantDepositColor: MarketColor =
      MarketColor.PRIMARY_60
    // The instant-deposit background pairs PRIMARY_60 with its own overlay, and the help
    // background below pairs BASE with FIELD_HELP.
    override val fieldBackgroundInstantDepositOverlay: MarketOverlay =
      MarketOverlay.FIELD_INSTANT_DEPOSIT

    // ===== Field / Help =====
    override val fieldBackgroundHelpColor: MarketColor = MarketColor.BASE
    override val fieldBackgroundHelpOverlay: MarketOverlay = MarketOverlay.FIELD_HELP
  }

  /**
   * Value for value identical to lightColors above.
   */
  override val darkColors: FieldDesignTokens.Colors = object : FieldDesignTokens.Colors {
    // ===== Field / Position =====
    override val fieldFloatPhasePlaceholderBackgroundOpacity: Float = 0f
    override val fieldFloatPhasePlaceholderBorderOpacity: Float = 1f
    override val fieldEmptyPhasePlaceholderBackgroundOpacity: Float = 0f
    override val fieldEmptyPhasePlaceholderBorderOpacity: Float = 1f

    // ===== Field / Default =====
    override val fieldBorderDefaultOpacity: Float = 1f
    override val fieldBorderFilledOpacity: Float = 1f
    override val fieldBorderFocusOpacity: Float = 1f
    override val fieldBorderErrorOpacity: Float = 1f

    // ===== Field / Disabled =====
    override val fieldDisabledPlaceholderBackgroundOpacity: Float = 0.5f
    override val fieldDisabledPlaceholderBorderOpacity: Float = 0.5f
    override val fieldDisabledPlaceholderTextOpacity: Float = 0.5f

    // ===== Field / InstantDeposit =====
    override val fieldBackgroundInstantDepositColor: MarketColor =
      MarketColor.PRIMARY_60
    override val fieldBackgroundInstantDepositOverlay: MarketOverlay =
      MarketOverlay.FIELD_INSTANT_DEPOSIT

    // ===== Field / Help =====
    override val fieldBackgroundHelpColor: MarketColor = MarketColor.BASE
    override val fieldBackgroundHelpOverlay: MarketOverlay = MarketOverlay.FIELD_HELP
  }

  /**
   * A single Animations object serves both color sets.
   */
  override val animations: FieldDesignTokens.Animations = object : FieldDesignTokens.Animations {
    // Duration of the shake for an action-required field, kept as a plain Int whose unit is set by
    // whatever consumes it.
    override val fieldActionRequiredShakingAnimationDuration: Int = 250
  }

  /**
   * Takes its SizeRamp and both size classes at construction. Every ramp-derived property below is
   * computed once at that point, so picking a different SizeRamp means building a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : FieldDesignTokens.Dimensions {
    /**
     * Twelve non-decreasing factors, from 0.917 to 2.375, that the ramp's index operator selects
     * from by sizeRamp. The fourth entry is 1.000, where the base value comes through unchanged.
     */
    override val fieldInputLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.000f,
      1.000f,
      1.000f,
      1.167f,
      1.167f,
      1.333f,
      1.500f,
      1.750f,
      2.042f,
      2.375f
    )
    /**
     * Must stay below fieldInputLeadingRamp, because Kotlin runs property initializers in
     * declaration order and would otherwise read a ramp that is not yet set. With base 20, a
     * factor of 1.167 gives 23.34, kept as 23, and 2.375 gives 47.5, kept as 47, since toInt drops
     * the fraction instead of rounding.
     */
    override val fieldInputLeading: Int = (fieldInputLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val fieldInputSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.375f,
      1.500f,
      1.813f,
      2.188f,
      2.625f,
      3.000f
    )
    /**
     * Base size 16: a factor of 0.813 gives 13.008, truncated to 13, while 3.000 gives exactly 48.
     */
    override val fieldInputSize: Int = (fieldInputSizeRamp[sizeRamp] * 16.0f).toInt()
    /**
     * Tracking and weight are constants that do not depend on sizeRamp.
     */
    override val fieldInputTracking: Float = 0f
    override val fieldInputWeight: Int = 400

    /**
     * Holds the same factors as fieldInputLeadingRamp, so the empty-phase label leads like the
     * input text at every step.
     */
    override val fieldEmptyPhaseLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.000f,
      1.000f,
      1.000f,
      1.167f,
      1.167f,
      1.333f,
      1.500f,
      1.750f,
      2.042f,
      2.375f
    )
    /**
     * Uses base 20 like the input leading, so the two values stay equal at every step, for example
     * 20 at factor 1.000.
     */
    override val fieldEmptyPhaseLabelTextLeading: Int = (
      fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp] *
        20.0f
      ).toInt()
    /**
     * Copies fieldInputSizeRamp, so the empty-phase label sizes like the input text: 0.938 × 16 =
     * 15.008, truncated to 15.
     */
    override val fieldEmptyPhaseLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.375f,
      1.500f,
      1.813f,
      2.188f,
      2.625f,
      3.000f
    )
    override val fieldEmptyPhaseLabelTextSize: Int = (
      fieldEmptyPhaseLabelTextSizeRamp[sizeRamp] *
        16.0f
      ).toInt()
    override val fieldEmptyPhaseLabelTextTracking: Float = 0f
    override val fieldEmptyPhaseLabelTextWeight: Int = 400

    /**
     * The float-phase label switches to a smaller ramp that helper, error and action text also
     * use. Its factors run from 0.818 to 2.455 against a base leading of 16.
     */
    override val fieldFloatPhaseLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.000f,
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
     * With base 16, 0.818 gives 13.088, kept as 13; 1.091 gives 17.456, kept as 17; and 2.455
     * gives 39.28, kept as 39.
     */
    override val fieldFloatPhaseLabelTextLeading: Int = (
      fieldFloatPhaseLabelTextLeadingRamp[sizeRamp] *
        16.0f
      ).toInt()
    /**
     * Size factors from 0.857 to 3.214, applied to a base of 14.
     */
    override val fieldFloatPhaseLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.000f,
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
     * Truncation shows clearly here. 0.857 × 14 is about 11.998, so the first two steps yield 11
     * rather than 12. Likewise 1.571 × 14 ≈ 21.994 gives 21, and 3.214 × 14 ≈ 44.996 gives 44.
     */
    override val fieldFloatPhaseLabelTextSize: Int = (
      fieldFloatPhaseLabelTextSizeRamp[sizeRamp] *
        14.0f
      ).toInt()
    override val fieldFloatPhaseLabelTextTracking: Float = 0f
    /**
     * Weight 500 sets the float-phase label apart from the 400 used for input text and the
     * empty-phase label.
     */
    override val fieldFloatPhaseLabelTextWeight: Int = 500

    /**
     * Helper text reuses the float-phase label's leading factors and base 16, so both come out the
     * same height at each step.
     */
    override val fieldHelperTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.000f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val fieldHelperTextLeading: Int = (
      fieldHelperTextLeadingRamp[sizeRamp] *
        16.0f
      ).toInt()
    /**
     * Uses the same size factors and base 14 as the float-phase label; only the weight differs,
     * 400 here.
     */
    override val fieldHelperTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.000f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val fieldHelperTextSize: Int = (
      fieldHelperTextSizeRamp[sizeRamp] *
        14.0f
      ).toInt()
    override val fieldHelperTextTracking: Float = 0f
    override val fieldHelperTextWeight: Int = 400

    /**
     * Error message text matches helper text in leading, size, tracking and weight, so a change
     * meant for one has to be repeated in the other.
     */
    override val fieldErrorMessageTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.000f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )
    override val fieldErrorMessageTextLeading: Int = (
      fieldErrorMessageTextLeadingRamp[sizeRamp] *
        16.0f
      ).toInt()
    override val fieldErrorMessageTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.000f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )
    override val fieldErrorMessageTextSize: Int = (
      fieldErrorMessageTextSizeRamp[sizeRamp] *
        14.0f
      ).toInt()
    override val fieldErrorMessageTextTracking: Float = 0f
    override val fieldErrorMessageTextWeight: Int = 400

    /**
     * Action text shares these ramps too, but keeps weight 500 like the float-phase label.
     */
    override val fieldActionTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.000f,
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
     * For example, 1.636 × 16 = 26.176 is stored as 26.
     */
    override val fieldActionTextLeading: Int = (fieldActionTextLeadingRamp[sizeRamp] * 16.0f).toInt()
    override val fieldActionTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.000f,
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
     * For example, 1.929 × 14 = 27.006 is stored as 27.
     */
    override val fieldActionTextSize: Int = (fieldActionTextSizeRamp[sizeRamp] * 14.0f).toInt()
    override val fieldActionTextTracking: Float = 0f
    override val fieldActionTextWeight: Int = 500

    /**
     * From here on the values are constant Ints that use neither sizeRamp nor the size classes, so
     * they do not grow with the text metrics above.
     */
    override val fieldBorderRadius: Int = 8
    override val fieldBorderSize: Int = 1
    /**
     * The focus border is 2, twice fieldBorderSize, while its opacity stays 1 in both color sets.
     */
    override val fieldFocusStateBorderSize: Int = 2
    override val fieldEmptyPhaseHorizontalPaddingSize: Int = 16
    /**
     * Vertical padding is 20 in the empty phase against 8 in the float phase; horizontal padding
     * is 16 in both.
     */
    override val fieldEmptyPhaseVerticalPaddingSize: Int = 20
    override val fieldFloatPhaseHorizontalPaddingSize: Int = 16
    override val fieldFloatPhaseVerticalPaddingSize: Int = 8
    override val fieldActionVerticalPaddingSize: Int = 8
    override val fieldImageAccessorySpacingLeftSize: Int = 12
    override val fieldTrailingAccessoryPositionBottomSize: Int = 8
    override val fieldTrailingAccessoryPositionRightSize: Int = 0
    override val fieldFloatPhaseLabelMarginBottomSize: Int = 2
    /**
     * The floating label gets 8 above and 2 below.
     */
    override val fieldFloatPhaseLabelMarginTopSize: Int = 8
    override val fieldIconWidth: Int = 24
    override val fieldIconHeight: Int = 24
    override val fieldIconBufferSize: Int = 16
    /**
     * The trailing accessory area is 48 by 48, twice the 24 by 24 icon, and each is followed by a
     * buffer of 16.
     */
    override val fieldTrailingAccessoryWidth: Int = 48
    override val fieldTrailingAccessoryHeight: Int = 48
    override val fieldTrailingAccessoryBufferSize: Int = 16
    override val fieldHelperTextVerticalSpacing: Int = 8
    override val fieldErrorMessageIconVerticalSpacing: Int = 8
    override val fieldErrorMessageIconBufferSize: Int = 8
    /**
     * The error icon is 8 by 8, with 8 for its buffer and its vertical spacing.
     */
    override val fieldErrorMessageIconWidth: Int = 8
    override val fieldErrorMessageIconHeight: Int = 8
    override val fieldErrorMessageTextVerticalSpacing: Int = 8
    override val fieldHelperTextHorizontalSpacing: Int = 0
  }

  /**
   * Repeats the text metrics of DimensionsImpl and adds a font family for each style. Its ramps
   * and base values duplicate those there, so the two classes must be edited together to keep
   * matching sizes.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : FieldDesignTokens.Typographies {
    /**
     * Every text style in this class uses SQUARE_SANS_TEXT.
     */
    override val fieldInputFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldInputLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.000f,
      1.000f,
      1.000f,
      1.167f,
      1.167f,
      1.333f,
      1.500f,
      1.750f,
      2.042f,
      2.375f
    )
    /**
     * Follows the same declaration-order rule as DimensionsImpl: the ramp has to be declared above
     * this line, and the result is fixed once the instance exists.
     */
    override val fieldInputLeading: Int = (fieldInputLeadingRamp[sizeRamp] * 20.0f).toInt()
    override val fieldInputSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.375f,
      1.500f,
      1.813f,
      2.188f,
      2.625f,
      3.000f
    )
    /**
     * For example, 1.125 × 16 = 18 exactly, while 1.813 × 16 ≈ 29.008 truncates to 29.
     */
    override val fieldInputSize: Int = (fieldInputSizeRamp[sizeRamp] * 16.0f).toInt()
    override val fieldInputTracking: Float = 0f
    override val fieldInputWeight: Int = 400
    override val fieldEmptyPhaseLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldEmptyPhaseLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.000f,
      1.000f,
      1.000f,
      1.167f,
      1.167f,
      1.333f,
      1.500f,
      1.750f,
      2.042f,
      2.375f
    )
    /**
     * Uses base 20 and the same factors as the input leading, for example 1.333 × 20 ≈ 26.66,
     * stored as 26.
     */
    override val fieldEmptyPhaseLabelTextLeading: Int = (
      fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp] *
        20.0f
      ).toInt()
    override val fieldEmptyPhaseLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.000f,
      1.125f,
      1.250f,
      1.375f,
      1.500f,
      1.813f,
      2.188f,
      2.625f,
      3.000f
    )
    /**
     * Matches fieldInputSize at every step because the ramp and the base 16 are identical.
     */
    override val fieldEmptyPhaseLabelTextSize: Int = (
      fieldEmptyPhaseLabelTextSizeRamp[sizeRamp] *
        16.0f
      ).toInt()
    override val fieldEmptyPhaseLabelTextTracking: Float = 0f
    override val fieldEmptyPhaseLabelTextWeight: Int = 400
    override val fieldFloatPhaseLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldFloatPhaseLabelTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.000f,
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
     * The float-phase label leads on base 16, for example 1.455 × 16 = 23.28, stored as 23.
     */
    override val fieldFloatPhaseLabelTextLeading: Int = (
      fieldFloatPhaseLabelTextLeadingRamp[sizeRamp] *
        16.0f
      ).toInt()
    override val fieldFloatPhaseLabelTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.000f,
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
     * For example, 1.286 × 14 ≈ 18.004 gives 18, and 1.429 × 14 ≈ 20.006 gives 20.
     */
    override val fieldFloatPhaseLabelTextSize: Int = (
      fieldFloatPhaseLabelTextSizeRamp[sizeRamp] *
        14.0f
      ).toInt()
    override val fieldFloatPhaseLabelTextTracking: Float = 0f
    /**
     * Weight 500 here against 400 for the empty-phase label, matching DimensionsImpl.
     */
    override val fieldFloatPhaseLabelTextWeight: Int = 500
    override val fieldHelperTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldHelperTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.000f,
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
     * 2.045 × 16 = 32.72 truncates to 32, not 33.
     */
    override val fieldHelperTextLeading: Int = (
      fieldHelperTextLeadingRamp[sizeRamp] *
        16.0f
      ).toInt()
    override val fieldHelperTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.000f,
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
     * At factor 1.000 this is exactly 14, the base size.
     */
    override val fieldHelperTextSize: Int = (
      fieldHelperTextSizeRamp[sizeRamp] *
        14.0f
      ).toInt()
    override val fieldHelperTextTracking: Float = 0f
    override val fieldHelperTextWeight: Int = 400
    override val fieldErrorMessageTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldErrorMessageTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.000f,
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
     * Equal to fieldHelperTextLeading at every step, since the ramp and base are the same.
     */
    override val fieldErrorMessageTextLeading: Int = (
      fieldErrorMessageTextLeadingRamp[sizeRamp] *
        16.0f
      ).toInt()
    override val fieldErrorMessageTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.000f,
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
     * 2.286 × 14 ≈ 32.004 gives 32, and 2.714 × 14 ≈ 37.996 gives 37.
     */
    override val fieldErrorMessageTextSize: Int = (
      fieldErrorMessageTextSizeRamp[sizeRamp] *
        14.0f
      ).toInt()
    override val fieldErrorMessageTextTracking: Float = 0f
    override val fieldErrorMessageTextWeight: Int = 400
    override val fieldActionTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldActionTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.000f,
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
     * 1.818 × 16 = 29.088, stored as 29.
     */
    override val fieldActionTextLeading: Int = (fieldActionTextLeadingRamp[sizeRamp] * 16.0f).toInt()
    override val fieldActionTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.000f,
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
     * 1.143 × 14 ≈ 16.002, stored as 16.
     */
    override val fieldActionTextSize: Int = (fieldActionTextSizeRamp[sizeRamp] * 14.0f).toInt()
    override val fieldActionTextTracking: Float = 0f
    /**
     * Action text keeps weight 500, the same as the float-phase label in both classes.
     */
    override val fieldActionTextWeight: Int = 500
  }
}
