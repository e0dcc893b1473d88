/*
 * Supplies the field design token values: fixed spacing, border and icon sizes, plus text sizes
 * and line heights that scale with a SizeRamp. Each scaled value is a base number times the entry
 * the SizeRamp selects from a twelve-entry MarketRamp, truncated to an Int. DimensionsImpl and
 * TypographiesImpl compute the same text metrics independently from their own copies of the ramps,
 * and TypographiesImpl adds font families and whole text styles. Colors and animations are empty
 * objects, so all their members come from the interface defaults. Nothing changes after
 * construction, so an instance built for a given SizeRamp always reports the same numbers.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/** @see FieldDesignTokens */
@Suppress("CommentWrapping")
class FieldTidalDesignTokensImpl : FieldDesignTokens {

  /** @see FieldDesignTokens.Dimensions */
  @Suppress("CommentWrapping")
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FieldDesignTokens.Dimensions {
    /**
     * Each ramp holds twelve multipliers with 1.0 as the fourth entry, and indexing it with the
     * SizeRamp picks one of them. The ramps must stay declared above the values derived from them:
     * Kotlin initializes properties in declaration order, so a ramp read before its initializer
     * has run would still be null.
     */
    override val fieldActionTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * The action-text multipliers are repeated for error message, float-phase label and helper
     * text, so those four styles scale in lockstep; editing one ramp alone splits them apart.
     */
    override val fieldActionTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Empty-phase label and input share this ramp and the matching size ramp; leading stays at 1.0
     * for three steps in a row, so line height holds at 24 while text size goes 15, 16, 18.
     */
    override val fieldEmptyPhaseLabelTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldEmptyPhaseLabelTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val fieldErrorMessageTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldErrorMessageTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldFloatPhaseLabelTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldFloatPhaseLabelTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldHelperTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldHelperTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldInputLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldInputSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)

    /**
     * toInt truncates toward zero rather than rounding, so float error can drop a whole unit: at
     * the 0.818 entry 22 times the ramp is about 17.996 and yields 17, while the 1.091 entry gives
     * about 24.002 and yields 24.
     */
    override val fieldActionTextLeading = (22 * fieldActionTextLeadingRamp[sizeRamp]).toInt()
    /**
     * At the top entry 14 times 3.214 is about 44.996, which truncates to 44; at the 1.0 entry the
     * size is exactly 14.
     */
    override val fieldActionTextSize = (14 * fieldActionTextSizeRamp[sizeRamp]).toInt()
    override val fieldActionTextTracking = 0f
    override val fieldActionTextWeight = 600
    /**
     * Paddings, radii, borders and icon sizes are plain constants, unchanged at every size step.
     */
    override val fieldActionVerticalPaddingSize = 8
    override val fieldBorderRadius = 8
    override val fieldBorderSize = 1
    override val fieldEmptyPhaseHorizontalPaddingSize = 16
    /**
     * Base 24 times the empty-phase leading entry: 0.917 gives about 22.008 and yields 22, and the
     * top entry 2.375 gives 57.
     */
    override val fieldEmptyPhaseLabelTextLeading =
      (24 * fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp]).toInt()
    /**
     * At the lowest entry 16 times 0.813 is about 13.008 and yields 13; the top entry 3.0 yields
     * 48.
     */
    override val fieldEmptyPhaseLabelTextSize =
      (16 * fieldEmptyPhaseLabelTextSizeRamp[sizeRamp]).toInt()
    override val fieldEmptyPhaseLabelTextTracking = 0f
    override val fieldEmptyPhaseLabelTextWeight = 400
    override val fieldEmptyPhaseVerticalPaddingSize = 20
    override val fieldErrorMessageIconBufferSize = 8
    override val fieldErrorMessageIconHeight = 8
    override val fieldErrorMessageIconVerticalSpacing = 8
    override val fieldErrorMessageIconWidth = 8
    /**
     * Error message text reuses the action-text bases of 22 and 14 and identical ramps, so it
     * comes out the same as action text at every step.
     */
    override val fieldErrorMessageTextLeading =
      (22 * fieldErrorMessageTextLeadingRamp[sizeRamp]).toInt()
    override val fieldErrorMessageTextSize =
      (14 * fieldErrorMessageTextSizeRamp[sizeRamp]).toInt()
    override val fieldErrorMessageTextTracking = 0f
    override val fieldErrorMessageTextVerticalSpacing = 8
    override val fieldErrorMessageTextWeight = 400
    override val fieldFloatPhaseHorizontalPaddingSize = 16
    override val fieldFloatPhaseLabelMarginBottomSize = 2
    override val fieldFloatPhaseLabelMarginTopSize = 8
    override val fieldFloatPhaseLabelTextLeading =
      (22 * fieldFloatPhaseLabelTextLeadingRamp[sizeRamp]).toInt()
    override val fieldFloatPhaseLabelTextSize =
      (14 * fieldFloatPhaseLabelTextSizeRamp[sizeRamp]).toInt()
    override val fieldFloatPhaseLabelTextTracking = 0f
    override val fieldFloatPhaseLabelTextWeight = 500
    override val fieldFloatPhaseVerticalPaddingSize = 8
    override val fieldFocusStateBorderSize = 2
    override val fieldHelperTextHorizontalSpacing = 0
    override val fieldHelperTextLeading =
      (22 * fieldHelperTextLeadingRamp[sizeRamp]).toInt()
    override val fieldHelperTextSize =
      (14 * fieldHelperTextSizeRamp[sizeRamp]).toInt()
    override val fieldHelperTextTracking = 0f
    override val fieldHelperTextVerticalSpacing = 8
    override val fieldHelperTextWeight = 400
    override val fieldIconBufferSize = 16
    override val fieldIconHeight = 24
    override val fieldIconWidth = 24
    override val fieldImageAccessorySpacingLeftSize = 12
    /**
     * Input text uses bases 24 and 16 and the same ramps as the empty-phase label, so the two
     * match at every size step.
     */
    override val fieldInputLeading =
      (24 * fieldInputLeadingRamp[sizeRamp]).toInt()
    override val fieldInputSize =
      (16 * fieldInputSizeRamp[sizeRamp]).toInt()
    override val fieldInputTracking = 0f
    override val fieldInputWeight = 400
    override val fieldTrailingAccessoryBufferSize = 16
    override val fieldTrailingAccessoryHeight = 48
    override val fieldTrailingAccessoryPositionBottomSize = 8
    override val fieldTrailingAccessoryPositionRightSize = 0
    override val fieldTrailingAccessoryWidth = 48
  }

  /** @see FieldDesignTokens.Typographies */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : FieldDesignTokens.Typographies {
    /**
     * These ramps repeat those of DimensionsImpl entry for entry, and neither class reads the
     * other, so a ramp edit must be copied to both or the dimension and typography values for the
     * same text disagree. They again sit above the values computed from them, for the same
     * initialization-order reason.
     */
    override val fieldActionTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldActionTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldEmptyPhaseLabelTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldEmptyPhaseLabelTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val fieldErrorMessageTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldErrorMessageTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldFloatPhaseLabelTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldFloatPhaseLabelTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldHelperTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldHelperTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldInputLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldInputSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    /**
     * Each access defers to the default getter from FieldDesignTokens.Typographies; these get()
     * properties hold no value of their own.
     */
    override val fieldActionText: TextStyleToken
      get() = super.fieldActionText
    override val fieldErrorMessageText: TextStyleToken
      get() = super.fieldErrorMessageText
    override val fieldHelperText: TextStyleToken
      get() = super.fieldHelperText
    override val fieldInput: TextStyleToken
      get() = super.fieldInput
    override val fieldEmptyPhaseLabelText: TextStyleToken
      get() = super.fieldEmptyPhaseLabelText
    override val fieldFloatPhaseLabelText: TextStyleToken
      get() = super.fieldFloatPhaseLabelText

    /**
     * Every text style here uses the same font family, and sizes and leadings repeat the
     * DimensionsImpl formulas, so both classes give equal numbers for the same SizeRamp.
     */
    override val fieldActionTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldActionTextLeading = (22 * fieldActionTextLeadingRamp[sizeRamp]).toInt()
    override val fieldActionTextSize = (14 * fieldActionTextSizeRamp[sizeRamp]).toInt()
    override val fieldActionTextTracking = 0f
    override val fieldActionTextWeight = 600
    override val fieldErrorMessageTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldErrorMessageTextLeading = (22 * fieldErrorMessageTextLeadingRamp[sizeRamp]).toInt()
    override val fieldErrorMessageTextSize = (14 * fieldErrorMessageTextSizeRamp[sizeRamp]).toInt()
    override val fieldErrorMessageTextTracking = 0f
    override val fieldErrorMessageTextWeight = 400
    override val fieldHelperTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldHelperTextLeading = (22 * fieldHelperTextLeadingRamp[sizeRamp]).toInt()
    override val fieldHelperTextSize = (14 * fieldHelperTextSizeRamp[sizeRamp]).toInt()
    override val fieldHelperTextTracking = 0f
    override val fieldHelperTextWeight = 400
    override val fieldInputFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldInputLeading = (24 * fieldInputLeadingRamp[sizeRamp]).toInt()
    override val fieldInputSize = (16 * fieldInputSizeRamp[sizeRamp]).toInt()
    override val fieldInputTracking = 0f
    override val fieldInputWeight = 400
    override val fieldEmptyPhaseLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldEmptyPhaseLabelTextLeading = (24 * fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp]).toInt()
    override val fieldEmptyPhaseLabelTextSize = (16 * fieldEmptyPhaseLabelTextSizeRamp[sizeRamp]).toInt()
    override val fieldEmptyPhaseLabelTextTracking = 0f
    override val fieldEmptyPhaseLabelTextWeight = 400
    override val fieldFloatPhaseLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldFloatPhaseLabelTextLeading = (22 * fieldFloatPhaseLabelTextLeadingRamp[sizeRamp]).toInt()
    override val fieldFloatPhaseLabelTextSize = (14 * fieldFloatPhaseLabelTextSizeRamp[sizeRamp]).toInt()
    override val fieldFloatPhaseLabelTextTracking = 0f
    /**
     * Action text uses weight 600 and float-phase label 500, the rest 400, matching the weights in
     * DimensionsImpl.
     */
    override val fieldFloatPhaseLabelTextWeight = 500
  }

  /**
   * Light and dark colors are separate empty anonymous implementations, so both take every color
   * from the interface defaults.
   */
  override val lightColors: FieldDesignTokens.Colors = object : FieldDesignTokens.Colors {}
  override val darkColors: FieldDesignTokens.Colors = object : FieldDesignTokens.Colors {}
  /**
   * Animations likewise overrides nothing, so every animation value is the interface default.
   */
  override val animations: FieldDesignTokens.Animations = object : FieldDesignTokens.Animations {}
}
