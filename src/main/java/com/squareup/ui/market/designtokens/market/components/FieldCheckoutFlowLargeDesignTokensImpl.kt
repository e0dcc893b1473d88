/*
 * Supplies the fixed look of a text field: a light and a dark color set, an empty animation set,
 * and two classes that turn a SizeRamp into text sizes and line heights. Colors and most spacing
 * values are constants, while each text leading and size is a MarketRamp factor multiplied by a
 * base and truncated. DimensionsImpl and TypographiesImpl repeat the same ramps and bases, so for
 * one sizeRamp they give equal leading and size values. Each instance computes its values once
 * during construction and keeps no other state.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implementation of [FieldDesignTokens] that corresponds to Checkout Flow Large context.
 */
class FieldCheckoutFlowLargeDesignTokensImpl : FieldDesignTokens {
  /**
   * Each color is a 32-bit ARGB hex literal. The 0xFF prefix makes the literal too large for Int,
   * so Kotlin types it as Long. The toInt() call then reinterprets those bits as a negative Int
   * that still holds the same four channels.
   */
  override val lightColors: FieldDesignTokens.Colors = object : FieldDesignTokens.Colors {
    override val fieldActionText: Int =
      0xFF006AFF.toInt()
    override val fieldBackground: Int =
      0xFFFFFFFF.toInt()
    override val fieldBackgroundDisabled: Int =
      0xFFF3F3F3.toInt()
    override val fieldBorderDefault: Int =
      0xFFE0E1E3.toInt()
    override val fieldBorderError: Int =
      0xFFFF2F2F.toInt()
    override val fieldBorderPressed: Int =
      0xFF9B9B9B.toInt()
    override val fieldErrorMessageText: Int =
      0xFFD92E2E.toInt()
    override val fieldHelperText: Int =
      0xFF949699.toInt()
    override val fieldInput: Int =
      0xFF0D0D0D.toInt()
    override val fieldInputDisabled: Int =
      0xFF0D0D0D.toInt()
    override val fieldEmptyPhaseLabelText: Int =
      0xFF949699.toInt()
    override val fieldFloatPhaseLabelText: Int =
      0xFF606266.toInt()
  }

  /**
   * Holds the same set of members as lightColors with different values, so code that picks one set
   * can read either one through the Colors interface.
   */
  override val darkColors: FieldDesignTokens.Colors = object : FieldDesignTokens.Colors {
    // This literal is identical in the light and dark sets. Changing it in one set does not change
    // the other.
    override val fieldActionText: Int =
      0xFF006AFF.toInt()
    override val fieldBackground: Int =
      0xFF222326.toInt()
    override val fieldBackgroundDisabled: Int =
      0xFF404142.toInt()
    override val fieldBorderDefault: Int =
      0xFF404142.toInt()
    override val fieldBorderError: Int =
      0xFFFF5656.toInt()
    override val fieldBorderPressed: Int =
      0xFF6C6E70.toInt()
    override val fieldErrorMessageText: Int =
      0xFFE87272.toInt()
    override val fieldHelperText: Int =
      0xFF9B9B9B.toInt()
    override val fieldInput: Int =
      0xFFFFFFFF.toInt()
    override val fieldInputDisabled: Int =
      0xFF7A7B7C.toInt()
    override val fieldEmptyPhaseLabelText: Int =
      0xFF7A7B7C.toInt()
    override val fieldFloatPhaseLabelText: Int =
      0xFF4C4D4F.toInt()
  }

  override val animations: FieldDesignTokens.Animations = object : FieldDesignTokens.Animations {
  }

  /**
   * Each instance holds fixed spacing, weight and tracking values plus twelve values derived from
   * sizeRamp. Those derived values are computed once in init, so a new sizeRamp needs a new
   * instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FieldDesignTokens.Dimensions {
    /**
     * This property and the other Int properties declared without an initializer get their value
     * only in the init block below. Kotlin requires each of them to be assigned exactly once
     * there.
     */
    override val fieldActionTextLeading: Int
    override val fieldActionTextSize: Int
    override val fieldActionTextTracking: Float =
      0f
    /**
     * Weights here are 400, 500 or 600, matching the numeric weights set in TypographiesImpl for
     * the same elements.
     */
    override val fieldActionTextWeight: Int =
      600
    override val fieldActionVerticalPaddingSize: Int =
      8
    override val fieldBorderRadius: Int =
      6
    override val fieldBorderSize: Int =
      1
    override val fieldEmptyPhaseLabelTextLeading: Int
    override val fieldEmptyPhaseLabelTextSize: Int
    override val fieldEmptyPhaseLabelTextTracking: Float =
      0f
    override val fieldEmptyPhaseLabelTextWeight: Int =
      400
    /**
     * The empty phase uses 20 of vertical padding. The float phase instead uses 8 plus the label
     * margins below (8 top, 2 bottom), and the floating label and the input sit inside that space.
     */
    override val fieldEmptyPhaseVerticalPaddingSize: Int =
      20
    override val fieldErrorMessageIconBufferSize: Int =
      8
    override val fieldErrorMessageIconHeight: Int =
      8
    override val fieldErrorMessageIconVerticalSpacing: Int =
      8
    override val fieldErrorMessageIconWidth: Int =
      8
    override val fieldErrorMessageTextLeading: Int
    override val fieldErrorMessageTextSize: Int
    override val fieldErrorMessageTextTracking: Float =
      0f
    override val fieldErrorMessageTextVerticalSpacing: Int =
      8
    override val fieldErrorMessageTextWeight: Int =
      400
    override val fieldFloatPhaseHorizontalPaddingSize: Int =
      16
    override val fieldFloatPhaseLabelMarginBottomSize: Int =
      2
    override val fieldFloatPhaseLabelMarginTopSize: Int =
      8
    override val fieldFloatPhaseLabelTextLeading: Int
    override val fieldFloatPhaseLabelTextSize: Int
    override val fieldFloatPhaseLabelTextTracking: Float =
      0f
    override val fieldFloatPhaseLabelTextWeight: Int =
      500
    override val fieldFloatPhaseVerticalPaddingSize: Int =
      8
    /**
     * This is twice fieldBorderSize (1). The two values are separate, so changing one does not
     * change the other.
     */
    override val fieldFocusStateBorderSize: Int =
      2
    override val fieldHelperTextHorizontalSpacing: Int =
      0
    override val fieldHelperTextLeading: Int
    override val fieldHelperTextSize: Int
    override val fieldHelperTextTracking: Float =
      0f
    override val fieldHelperTextVerticalSpacing: Int =
      8
    override val fieldHelperTextWeight: Int =
      400
    override val fieldIconBufferSize: Int =
      16
    override val fieldIconHeight: Int =
      24
    override val fieldIconWidth: Int =
      24
    override val fieldImageAccessorySpacingLeftSize: Int =
      12
    override val fieldInputLeading: Int
    override val fieldInputSize: Int
    override val fieldInputTracking: Float =
      0f
    override val fieldInputWeight: Int =
      400
    override val fieldTrailingAccessoryBufferSize: Int =
      16
    /**
     * Height and width are both 48, so the trailing accessory area is square.
     */
    override val fieldTrailingAccessoryHeight: Int =
      48
    override val fieldTrailingAccessoryPositionBottomSize: Int =
      8
    override val fieldTrailingAccessoryPositionRightSize: Int =
      0
    override val fieldTrailingAccessoryWidth: Int =
      48
    override val fieldEmptyPhaseHorizontalPaddingSize: Int =
      16
    /**
     * Each ramp holds twelve factors that never decrease, and its fourth factor is 1.0. Wherever
     * get returns the fourth factor, the result equals the base exactly.
     */
    override val fieldActionTextLeadingRamp: MarketRamp =
      MarketRamp(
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
     * This factor list also appears in the error message, float label and helper size ramps, and
     * all four use a base of 16. For any one sizeRamp they give the same size, for example 0.857 ×
     * 16 = 13.712, which becomes 13.
     */
    override val fieldActionTextSizeRamp: MarketRamp =
      MarketRamp(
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
     * This ramp matches fieldInputLeadingRamp. Several of its adjacent factors repeat (1.0 three
     * times), so neighbouring sizeRamp entries can give the same leading of 24.
     */
    override val fieldEmptyPhaseLabelTextLeadingRamp: MarketRamp =
      MarketRamp(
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
     * This ramp, like fieldInputSizeRamp, is scaled by 18 rather than 16. For example, 0.813 × 18
     * = 14.634 becomes 14, and 3.0 × 18 gives 54.
     */
    override val fieldEmptyPhaseLabelTextSizeRamp: MarketRamp =
      MarketRamp(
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
     * This has the same factors as the action text leading ramp. Editing one ramp does not update
     * the others.
     */
    override val fieldErrorMessageTextLeadingRamp: MarketRamp =
      MarketRamp(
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
    override val fieldErrorMessageTextSizeRamp: MarketRamp =
      MarketRamp(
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
    override val fieldFloatPhaseLabelTextLeadingRamp: MarketRamp =
      MarketRamp(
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
    override val fieldFloatPhaseLabelTextSizeRamp: MarketRamp =
      MarketRamp(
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
    override val fieldHelperTextLeadingRamp: MarketRamp =
      MarketRamp(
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
    override val fieldHelperTextSizeRamp: MarketRamp =
      MarketRamp(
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
    override val fieldInputLeadingRamp: MarketRamp =
      MarketRamp(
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
     * This is the last ramp declared before init. Kotlin runs property initializers and init
     * blocks in the order they are written, so every ramp must be declared above init. Otherwise
     * get would be called on a property that has not been set yet.
     */
    override val fieldInputSizeRamp: MarketRamp =
      MarketRamp(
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

    // Base sizes scaled by the ramp factor for the given size ramp.
    init {
      // toInt() truncates toward zero, so fractions are dropped, never rounded. For example, 0.818
      // × 24 = 19.632 gives 19, and 1.333 × 24 ≈ 31.992 gives 31, not 32.
      fieldActionTextLeading = (fieldActionTextLeadingRamp.get(sizeRamp) * 24).toInt()
      // Sizes for action, error message, float label and helper text use 16 as the base. For
      // example, 1.143 × 16 = 18.288 gives 18, and 3.214 × 16 = 51.424 gives 51.
      fieldActionTextSize = (fieldActionTextSizeRamp.get(sizeRamp) * 16).toInt()
      fieldEmptyPhaseLabelTextLeading = (fieldEmptyPhaseLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
      // The empty phase label size uses 18 as its base, not the 16 used by the float label. So at
      // the same sizeRamp the empty label is larger, for example 18 against 16 when the factor is
      // 1.0.
      fieldEmptyPhaseLabelTextSize = (fieldEmptyPhaseLabelTextSizeRamp.get(sizeRamp) * 18).toInt()
      fieldErrorMessageTextLeading = (fieldErrorMessageTextLeadingRamp.get(sizeRamp) * 24).toInt()
      fieldErrorMessageTextSize = (fieldErrorMessageTextSizeRamp.get(sizeRamp) * 16).toInt()
      fieldFloatPhaseLabelTextLeading = (fieldFloatPhaseLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
      fieldFloatPhaseLabelTextSize = (fieldFloatPhaseLabelTextSizeRamp.get(sizeRamp) * 16).toInt()
      fieldHelperTextLeading = (fieldHelperTextLeadingRamp.get(sizeRamp) * 24).toInt()
      fieldHelperTextSize = (fieldHelperTextSizeRamp.get(sizeRamp) * 16).toInt()
      fieldInputLeading = (fieldInputLeadingRamp.get(sizeRamp) * 24).toInt()
      // The input size uses the same ramp and base as the empty phase label size, so the two are
      // always equal. For example, 1.125 × 18 = 20.25 gives 20 for both.
      fieldInputSize = (fieldInputSizeRamp.get(sizeRamp) * 18).toInt()
    }
  }

  /**
   * This class repeats the leading and size ramps, bases, weights and tracking of DimensionsImpl,
   * adding only a font family per text element. Keeping the two classes in step keeps their shared
   * values equal.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : FieldDesignTokens.Typographies {
    /**
     * Every text element in this class uses the same font family.
     */
    override val fieldActionTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * This property has no initializer, so it is assigned once in init, after every ramp above
     * init has been built.
     */
    override val fieldActionTextLeading: Int
    override val fieldActionTextLeadingRamp: MarketRamp =
      MarketRamp(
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
    override val fieldActionTextSize: Int
    override val fieldActionTextSizeRamp: MarketRamp =
      MarketRamp(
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
    override val fieldActionTextTracking: Float =
      0f
    override val fieldActionTextWeight: Int =
      600
    override val fieldEmptyPhaseLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldEmptyPhaseLabelTextLeading: Int
    /**
     * This has the same factors as the matching ramp in DimensionsImpl. For example, 2.375 × 24
     * gives exactly 57, because 2.375 is exact in binary floating point.
     */
    override val fieldEmptyPhaseLabelTextLeadingRamp: MarketRamp =
      MarketRamp(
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
    override val fieldEmptyPhaseLabelTextSize: Int
    override val fieldEmptyPhaseLabelTextSizeRamp: MarketRamp =
      MarketRamp(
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
    override val fieldEmptyPhaseLabelTextTracking: Float =
      0f
    override val fieldEmptyPhaseLabelTextWeight: Int =
      400
    override val fieldErrorMessageTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldErrorMessageTextLeading: Int
    override val fieldErrorMessageTextLeadingRamp: MarketRamp =
      MarketRamp(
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
    override val fieldErrorMessageTextSize: Int
    override val fieldErrorMessageTextSizeRamp: MarketRamp =
      MarketRamp(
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
    override val fieldErrorMessageTextTracking: Float =
      0f
    override val fieldErrorMessageTextWeight: Int =
      400
    override val fieldFloatPhaseLabelTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldFloatPhaseLabelTextLeading: Int
    override val fieldFloatPhaseLabelTextLeadingRamp: MarketRamp =
      MarketRamp(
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
    override val fieldFloatPhaseLabelTextSize: Int
    override val fieldFloatPhaseLabelTextSizeRamp: MarketRamp =
      MarketRamp(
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
    override val fieldFloatPhaseLabelTextTracking: Float =
      0f
    /**
     * This weight of 500 sits between the 400 used by the empty phase label and the 600 used by
     * action text.
     */
    override val fieldFloatPhaseLabelTextWeight: Int =
      500
    override val fieldHelperTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldHelperTextLeading: Int
    override val fieldHelperTextLeadingRamp: MarketRamp =
      MarketRamp(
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
    override val fieldHelperTextSize: Int
    override val fieldHelperTextSizeRamp: MarketRamp =
      MarketRamp(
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
    override val fieldHelperTextTracking: Float =
      0f
    override val fieldHelperTextWeight: Int =
      400
    /**
     * This entry completes the per-element set used in this class: each text element gets a font
     * family, a derived leading and size, a fixed tracking of 0 and a weight.
     */
    override val fieldInputFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldInputLeading: Int
    override val fieldInputLeadingRamp: MarketRamp =
      MarketRamp(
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
    override val fieldInputSize: Int
    override val fieldInputSizeRamp: MarketRamp =
      MarketRamp(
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
    override val fieldInputTracking: Float =
      0f
    override val fieldInputWeight: Int =
      400

    // Base sizes scaled by the ramp factor for the given size ramp.
    init {
      // This block applies the same formula as the init block in DimensionsImpl. For example,
      // 1.091 × 24 = 26.184 gives 26 in both classes.
      fieldActionTextLeading = (fieldActionTextLeadingRamp.get(sizeRamp) * 24).toInt()
      fieldActionTextSize = (fieldActionTextSizeRamp.get(sizeRamp) * 16).toInt()
      fieldEmptyPhaseLabelTextLeading = (fieldEmptyPhaseLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
      // The base of 18 matches DimensionsImpl. For example, 0.938 × 18 = 16.884 gives 16.
      fieldEmptyPhaseLabelTextSize = (fieldEmptyPhaseLabelTextSizeRamp.get(sizeRamp) * 18).toInt()
      fieldErrorMessageTextLeading = (fieldErrorMessageTextLeadingRamp.get(sizeRamp) * 24).toInt()
      fieldErrorMessageTextSize = (fieldErrorMessageTextSizeRamp.get(sizeRamp) * 16).toInt()
      fieldFloatPhaseLabelTextLeading = (fieldFloatPhaseLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
      fieldFloatPhaseLabelTextSize = (fieldFloatPhaseLabelTextSizeRamp.get(sizeRamp) * 16).toInt()
      fieldHelperTextLeading = (fieldHelperTextLeadingRamp.get(sizeRamp) * 24).toInt()
      fieldHelperTextSize = (fieldHelperTextSizeRamp.get(sizeRamp) * 16).toInt()
      fieldInputLeading = (fieldInputLeadingRamp.get(sizeRamp) * 24).toInt()
      // This is the last derived assignment. For example, 2.625 × 18 = 47.25 gives 47, and 2.188 ×
      // 18 = 39.384 gives 39.
      fieldInputSize = (fieldInputSizeRamp.get(sizeRamp) * 18).toInt()
    }
  }
}
