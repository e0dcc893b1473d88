/*
 * Supplies fixed values for a monochrome field component, computed once when each object is built
 * and never recomputed. Colors and animations are empty objects, so they carry only what the
 * interface defines itself. DimensionsImpl and TypographiesImpl get each text size and leading the
 * same way: a base number times the factor its MarketRamp gives for the sizeRamp passed in,
 * truncated to Int. The two classes repeat the same ramps and bases, so they report the same
 * typography only while both are edited together. The remaining dimension sizes are plain
 * constants that ignore every constructor argument.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Hard-coded monochrome design tokens for the field component.
 */
internal class FieldMonochromeDesignTokensImpl : FieldDesignTokens {
  /**
   * An empty object expression compiles only if no Colors member is abstract, so light colors take
   * every interface default unchanged.
   */
  override val lightColors: FieldDesignTokens.Colors = object : FieldDesignTokens.Colors {}
  /**
   * Same empty object as lightColors, so dark colors have no overrides either.
   */
  override val darkColors: FieldDesignTokens.Colors = object : FieldDesignTokens.Colors {}
  /**
   * Animations likewise keeps every interface default with nothing overridden.
   */
  override val animations: FieldDesignTokens.Animations = object : FieldDesignTokens.Animations {}

  /**
   * Every property is an eagerly initialized val, so the values are fixed by the sizeRamp given
   * here; another ramp step needs a new instance.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FieldDesignTokens.Dimensions {

    // region Typography Dimensions
    override val fieldInputSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * toInt truncates toward zero, so if the ramp yields 0.813, 16 × 0.813 = 13.008 gives 13; if
     * it yields 1, the size is exactly 16.
     */
    override val fieldInputSize = (16f * fieldInputSizeRamp[sizeRamp]).toInt()
    /**
     * 0E0f is float zero written in exponent form; every tracking in this file is zero.
     */
    override val fieldInputTracking = 0E0f
    override val fieldInputWeight = 400

    /**
     * The leading ramp differs from the size ramp; its first two entries are both 0.917, so the
     * two smallest steps both give 24 × 0.917 = 22.008, which becomes 22.
     */
    override val fieldInputLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Kotlin runs property initializers in declaration order, so each ramp must stay above the
     * size that reads it; moved below, the ramp would still be unset here and construction would
     * fail.
     */
    override val fieldInputLeading = (24f * fieldInputLeadingRamp[sizeRamp]).toInt()

    override val fieldHelperTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * 14 × 0.857 is about 11.998, which toInt turns into 11 rather than 12, so a ramp entry just
     * under a round fraction loses a whole unit.
     */
    override val fieldHelperTextSize = (14f * fieldHelperTextSizeRamp[sizeRamp]).toInt()
    override val fieldHelperTextTracking = 0E0f
    override val fieldHelperTextWeight = 400

    override val fieldHelperTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * 22 × 0.818 is about 17.996, so the smallest helper leading is 17.
     */
    override val fieldHelperTextLeading = (22f * fieldHelperTextLeadingRamp[sizeRamp]).toInt()

    override val fieldFloatPhaseLabelTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Float-phase label, helper text, error message and action text all use base 14 with the same
     * size ramp, so their sizes match at every step.
     */
    override val fieldFloatPhaseLabelTextSize = (14f * fieldFloatPhaseLabelTextSizeRamp[sizeRamp]).toInt()
    override val fieldFloatPhaseLabelTextTracking = 0E0f
    /**
     * 500 sets the floating label apart from the 400 used by input, helper, empty-phase label and
     * error text.
     */
    override val fieldFloatPhaseLabelTextWeight = 500

    override val fieldFloatPhaseLabelTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val fieldFloatPhaseLabelTextLeading = (22f * fieldFloatPhaseLabelTextLeadingRamp[sizeRamp]).toInt()

    override val fieldEmptyPhaseLabelTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * Same base and ramp as fieldInputSize, so the empty-phase label and the typed input are
     * always the same size.
     */
    override val fieldEmptyPhaseLabelTextSize = (16f * fieldEmptyPhaseLabelTextSizeRamp[sizeRamp]).toInt()
    override val fieldEmptyPhaseLabelTextTracking = 0E0f
    override val fieldEmptyPhaseLabelTextWeight = 400

    override val fieldEmptyPhaseLabelTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Base 24 with the input leading ramp, matching fieldInputLeading at every step.
     */
    override val fieldEmptyPhaseLabelTextLeading = (24f * fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp]).toInt()

    override val fieldErrorMessageTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val fieldErrorMessageTextSize = (14f * fieldErrorMessageTextSizeRamp[sizeRamp]).toInt()
    override val fieldErrorMessageTextTracking = 0E0f
    override val fieldErrorMessageTextWeight = 400

    override val fieldErrorMessageTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val fieldErrorMessageTextLeading = (22f * fieldErrorMessageTextLeadingRamp[sizeRamp]).toInt()

    override val fieldActionTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val fieldActionTextSize = (14f * fieldActionTextSizeRamp[sizeRamp]).toInt()
    override val fieldActionTextTracking = 0E0f
    /**
     * 600 is the largest weight in this class.
     */
    override val fieldActionTextWeight = 600

    override val fieldActionTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    /**
     * Base 22 with the shared leading ramp; at factor 1.091 this gives 22 × 1.091 = 24.002, so 24.
     */
    override val fieldActionTextLeading = (22f * fieldActionTextLeadingRamp[sizeRamp]).toInt()
    // endregion Typography Dimensions

    // region Dimension Sizes
    override val fieldBorderSize =1

    override val fieldBorderRadius =8

    /**
     * These are constant expressions folded at compile time; 5 + 3 is 8, shared by the error icon
     * size and its spacings.
     */
    override val fieldErrorMessageIconWidth =5 + 3

    override val fieldErrorMessageIconHeight =5 + 3

    override val fieldErrorMessageTextVerticalSpacing =5 + 3

    override val fieldErrorMessageIconBufferSize =5 + 3

    override val fieldErrorMessageIconVerticalSpacing =5 + 3

    /**
     * 7 + 5 evaluates to 12.
     */
    override val fieldImageAccessorySpacingLeftSize =7 + 5

    /**
     * 6 × (5 + 3) is 48, the same for width and height.
     */
    override val fieldTrailingAccessoryWidth =6 * (5 + 3)

    override val fieldTrailingAccessoryHeight =6 * (5 + 3)

    /**
     * 2 × (5 + 3) is 16, as are the icon buffer and both horizontal paddings below.
     */
    override val fieldTrailingAccessoryBufferSize =2 * (5 + 3)

    /**
     * 3 × (5 + 3) is 24, so the icon is half the 48 of the trailing accessory.
     */
    override val fieldIconWidth =3 * (5 + 3)

    override val fieldIconHeight =3 * (5 + 3)

    override val fieldIconBufferSize =2 * (5 + 3)

    override val fieldEmptyPhaseHorizontalPaddingSize =2 * (5 + 3)

    override val fieldFloatPhaseHorizontalPaddingSize =2 * (5 + 3)

    override val fieldHelperTextHorizontalSpacing =0

    /**
     * 2 × (5 + 3) + 4 is 20, against 8 for fieldFloatPhaseVerticalPaddingSize.
     */
    override val fieldEmptyPhaseVerticalPaddingSize =2 * (5 + 3) + 4

    override val fieldFloatPhaseVerticalPaddingSize =5 + 3

    override val fieldTrailingAccessoryPositionRightSize =0

    override val fieldTrailingAccessoryPositionBottomSize =5 + 3

    override val fieldHelperTextVerticalSpacing =5 + 3

    override val fieldActionVerticalPaddingSize =5 + 3

    /**
     * (1 × 2) is 2, twice the value of fieldBorderSize.
     */
    override val fieldFocusStateBorderSize =(1 * 2)

    /**
     * 1 × 2 + 3 × 2 is 8, four times fieldFloatPhaseLabelMarginBottomSize.
     */
    override val fieldFloatPhaseLabelMarginTopSize =(1 * 2 + 3 * 2)

    override val fieldFloatPhaseLabelMarginBottomSize =(1 * 2)
    // endregion Dimension Sizes
  }

  /**
   * Takes only sizeRamp and repeats the ramps, bases, weights and trackings of DimensionsImpl, so
   * for the same sizeRamp both classes report the same numbers.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : FieldDesignTokens.Typographies {

    // region Typography Fonts
    override val fieldInputFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Every font family in this class is the same token.
     */
    override val fieldHelperTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fieldFloatPhaseLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fieldEmptyPhaseLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fieldErrorMessageTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val fieldActionTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    // endregion Typography Fonts

    // region Typography Ramps
    override val fieldInputSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * This region sits above the sizes region so that every ramp is set before any size reads it.
     */
    override val fieldHelperTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val fieldFloatPhaseLabelTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val fieldEmptyPhaseLabelTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val fieldErrorMessageTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val fieldActionTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val fieldActionTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val fieldErrorMessageTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val fieldFloatPhaseLabelTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val fieldHelperTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val fieldInputLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val fieldEmptyPhaseLabelTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    // endregion Typography Ramps

    // region Typography Sizes
    override val fieldInputSize = (16f * fieldInputSizeRamp[sizeRamp]).toInt()

    /**
     * Same formula as in DimensionsImpl: base 14 times the helper size ramp, truncated to Int.
     */
    override val fieldHelperTextSize = (14f * fieldHelperTextSizeRamp[sizeRamp]).toInt()

    override val fieldFloatPhaseLabelTextSize = (14f * fieldFloatPhaseLabelTextSizeRamp[sizeRamp]).toInt()

    override val fieldEmptyPhaseLabelTextSize = (16f * fieldEmptyPhaseLabelTextSizeRamp[sizeRamp]).toInt()

    override val fieldErrorMessageTextSize = (14f * fieldErrorMessageTextSizeRamp[sizeRamp]).toInt()

    override val fieldActionTextSize = (14f * fieldActionTextSizeRamp[sizeRamp]).toInt()

    /**
     * Leadings use base 22 for action, error, floating label and helper text, and base 24 for
     * input and empty-phase label.
     */
    override val fieldActionTextLeading = (22f * fieldActionTextLeadingRamp[sizeRamp]).toInt()

    override val fieldErrorMessageTextLeading = (22f * fieldErrorMessageTextLeadingRamp[sizeRamp]).toInt()

    override val fieldFloatPhaseLabelTextLeading = (22f * fieldFloatPhaseLabelTextLeadingRamp[sizeRamp]).toInt()

    override val fieldHelperTextLeading = (22f * fieldHelperTextLeadingRamp[sizeRamp]).toInt()

    override val fieldInputLeading = (24f * fieldInputLeadingRamp[sizeRamp]).toInt()

    override val fieldEmptyPhaseLabelTextLeading = (24f * fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp]).toInt()
    // endregion Typography Sizes

    // region Typography Weights
    override val fieldInputWeight = 400

    override val fieldHelperTextWeight = 400

    /**
     * Weights equal those in DimensionsImpl: 400 except 500 for the floating label and 600 for
     * action text.
     */
    override val fieldFloatPhaseLabelTextWeight = 500

    override val fieldEmptyPhaseLabelTextWeight = 400

    override val fieldErrorMessageTextWeight = 400

    override val fieldActionTextWeight = 600
    // endregion Typography Weights

    // region Typography Trackings
    override val fieldInputTracking = 0E0f

    /**
     * All trackings here are zero, as in DimensionsImpl.
     */
    override val fieldHelperTextTracking = 0E0f

    override val fieldFloatPhaseLabelTextTracking = 0E0f

    override val fieldEmptyPhaseLabelTextTracking = 0E0f

    override val fieldErrorMessageTextTracking = 0E0f

    override val fieldActionTextTracking = 0E0f
    // endregion Typography Trackings
  }
}
