/*
 * Supplies the tokens that style a form field: light and dark color palettes, an empty animation
 * set, and two classes that work out text metrics and spacing from a SizeRamp. Each text style
 * pairs a leading ramp with a size ramp. The ramp entry chosen by the SizeRamp is multiplied by a
 * base (24 for leading, 16 or 18 for size) and truncated to an Int. The palettes and animations
 * are singletons exposed through three properties. TypographiesImpl and DimensionsImpl are built
 * by the caller for a given SizeRamp, and DimensionsImpl also takes horizontal and vertical size
 * classes.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketColors
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

// Checkout Large
internal class FieldCheckoutFlowLargeMonochromeDesignTokensImpl : FieldDesignTokens {
  /**
   * The palettes and animations are shared private singletons, so every instance of this class
   * returns the same objects; only typographies and dimensions vary with caller input.
   */
  override val lightColors: FieldDesignTokens.Colors = LightColors
  override val darkColors: FieldDesignTokens.Colors = DarkColors
  override val animations: FieldDesignTokens.Animations = Animations

  /**
   * All derived values are computed once, when the object is constructed, from the SizeRamp passed
   * in, so a different SizeRamp needs a new instance.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : FieldDesignTokens.Typographies {
    override val fieldActionTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * This leading ramp is shared by the action, error message, float label and helper text
     * styles, and its pick is scaled by 24. For example, a pick of 1.091 gives 26.184, which toInt
     * truncates to 26.
     */
    override val fieldActionTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldActionTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldActionTextTracking = 0.0f
    override val fieldActionTextLeading =
      (fieldActionTextLeadingRamp[sizeRamp] * 24).toInt()
    /**
     * Size uses base 16, and truncation drops the fraction rather than rounding. For example,
     * 1.143 gives 18.288, which becomes 18, and 0.857 gives 13.712, which becomes 13.
     */
    override val fieldActionTextSize =
      (fieldActionTextSizeRamp[sizeRamp] * 16).toInt()
    /**
     * Weights are numeric on the usual 100 to 900 scale: action text is 600, the float label 500,
     * and helper, error, input and empty label text 400.
     */
    override val fieldActionTextWeight = 600

    override val fieldErrorMessageTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldErrorMessageTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldErrorMessageTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldErrorMessageTextTracking = 0.0f
    override val fieldErrorMessageTextLeading =
      (fieldErrorMessageTextLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldErrorMessageTextSize =
      (fieldErrorMessageTextSizeRamp[sizeRamp] * 16).toInt()
    override val fieldErrorMessageTextWeight = 400

    override val fieldFloatPhaseLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldFloatPhaseLabelTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldFloatPhaseLabelTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldFloatPhaseLabelTextTracking = 0.0f
    override val fieldFloatPhaseLabelTextLeading =
      (fieldFloatPhaseLabelTextLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldFloatPhaseLabelTextSize =
      (fieldFloatPhaseLabelTextSizeRamp[sizeRamp] * 16).toInt()
    override val fieldFloatPhaseLabelTextWeight = 500

    override val fieldHelperTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldHelperTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldHelperTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldHelperTextTracking = 0.0f
    override val fieldHelperTextLeading =
      (fieldHelperTextLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldHelperTextSize =
      (fieldHelperTextSizeRamp[sizeRamp] * 16).toInt()
    override val fieldHelperTextWeight = 400

    override val fieldInputFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    /**
     * Input text uses a second pair of ramps, with a size base of 18 instead of 16. For example, a
     * leading of 1.333 gives 31.992, truncated to 31, and a size of 0.813 gives 14.634, truncated
     * to 14.
     */
    override val fieldInputLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldInputSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val fieldInputTracking = 0.0f
    override val fieldInputLeading =
      (fieldInputLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldInputSize =
      (fieldInputSizeRamp[sizeRamp] * 18).toInt()
    override val fieldInputWeight = 400

    /**
     * The empty-phase label uses the same ramps, bases and weight as the input text, so the two
     * come out at identical leading and size for any SizeRamp.
     */
    override val fieldEmptyPhaseLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val fieldEmptyPhaseLabelTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldEmptyPhaseLabelTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val fieldEmptyPhaseLabelTextTracking = 0.0f
    override val fieldEmptyPhaseLabelTextLeading =
      (fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldEmptyPhaseLabelTextSize =
      (fieldEmptyPhaseLabelTextSizeRamp[sizeRamp] * 18).toInt()
    override val fieldEmptyPhaseLabelTextWeight = 400
  }

  /**
   * Holds fixed spacing values in plain units, plus text metrics that repeat those in
   * TypographiesImpl entry for entry. A change to a ramp, base or weight must be made in both
   * classes, or the two will report different values for the same style.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : FieldDesignTokens.Dimensions {
    /**
     * The resting border is 1 wide and the focused border 2, so layouts that reserve border space
     * see it grow by 1 on each side when focused.
     */
    override val fieldBorderSize = 1
    override val fieldBorderRadius = 8
    override val fieldFocusStateBorderSize = 2

    override val fieldHelperTextVerticalSpacing = 8
    override val fieldErrorMessageTextVerticalSpacing = 8

    /**
     * The trailing accessory is offset 0 from the right and 8 from the bottom. Its 48 by 48 box is
     * twice the 24 by 24 icon size.
     */
    override val fieldTrailingAccessoryPositionRightSize = 0
    override val fieldTrailingAccessoryPositionBottomSize = 8
    override val fieldIconWidth = 24
    override val fieldIconHeight = 24
    override val fieldIconBufferSize = 16
    override val fieldImageAccessorySpacingLeftSize = 12
    override val fieldTrailingAccessoryWidth = 48
    override val fieldTrailingAccessoryHeight = 48
    override val fieldTrailingAccessoryBufferSize = 16
    /**
     * The error message icon is a square of 8, with 8 of buffer beside it and 8 of vertical
     * spacing, matching the spacing used for helper and error text.
     */
    override val fieldErrorMessageIconWidth = 8
    override val fieldErrorMessageIconHeight = 8
    override val fieldErrorMessageIconBufferSize = 8
    override val fieldErrorMessageIconVerticalSpacing = 8

    // Empty Phase
    override val fieldEmptyPhaseHorizontalPaddingSize = 16
    /**
     * The empty phase pads 20 vertically. The float phase instead pads 8 and adds label margins of
     * 8 above and 2 below.
     */
    override val fieldEmptyPhaseVerticalPaddingSize = 20

    // Float Phase
    override val fieldFloatPhaseHorizontalPaddingSize = 16
    override val fieldFloatPhaseVerticalPaddingSize = 8
    override val fieldFloatPhaseLabelMarginTopSize = 8
    override val fieldFloatPhaseLabelMarginBottomSize = 2

    /**
     * This block and the ones after it recompute text metrics with the same ramps and bases as
     * TypographiesImpl. For example, an input size pick of 1.5 gives 27 in both classes.
     */
    override val fieldEmptyPhaseLabelTextLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldEmptyPhaseLabelTextSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val fieldEmptyPhaseLabelTextTracking = 0.0f
    override val fieldEmptyPhaseLabelTextLeading =
      (fieldEmptyPhaseLabelTextLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldEmptyPhaseLabelTextSize =
      (fieldEmptyPhaseLabelTextSizeRamp[sizeRamp] * 18).toInt()
    override val fieldEmptyPhaseLabelTextWeight = 400

    override val fieldFloatPhaseLabelTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldFloatPhaseLabelTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldFloatPhaseLabelTextTracking = 0.0f
    override val fieldFloatPhaseLabelTextLeading =
      (fieldFloatPhaseLabelTextLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldFloatPhaseLabelTextSize =
      (fieldFloatPhaseLabelTextSizeRamp[sizeRamp] * 16).toInt()
    override val fieldFloatPhaseLabelTextWeight = 500

    override val fieldInputLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val fieldInputSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3.0f)
    override val fieldInputTracking = 0.0f
    override val fieldInputLeading =
      (fieldInputLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldInputSize =
      (fieldInputSizeRamp[sizeRamp] * 18).toInt()
    override val fieldInputWeight = 400

    override val fieldActionTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldActionTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldActionTextTracking = 0.0f
    override val fieldActionTextLeading =
      (fieldActionTextLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldActionTextSize =
      (fieldActionTextSizeRamp[sizeRamp] * 16).toInt()
    override val fieldActionTextWeight = 600
    /**
     * Action text gets 8 of vertical padding; the action has no horizontal padding token here.
     */
    override val fieldActionVerticalPaddingSize = 8

    /**
     * Helper text horizontal spacing is 0, so any inset for helper text is not supplied by this
     * value.
     */
    override val fieldHelperTextHorizontalSpacing = 0
    override val fieldHelperTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldHelperTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldHelperTextTracking = 0.0f
    override val fieldHelperTextLeading =
      (fieldHelperTextLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldHelperTextSize =
      (fieldHelperTextSizeRamp[sizeRamp] * 16).toInt()
    override val fieldHelperTextWeight = 400

    override val fieldErrorMessageTextLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val fieldErrorMessageTextSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val fieldErrorMessageTextTracking = 0.0f
    override val fieldErrorMessageTextLeading =
      (fieldErrorMessageTextLeadingRamp[sizeRamp] * 24).toInt()
    override val fieldErrorMessageTextSize =
      (fieldErrorMessageTextSizeRamp[sizeRamp] * 16).toInt()
    override val fieldErrorMessageTextWeight = 400
  }

  /**
   * Both the resting and the hovered border use lineSecondary, so hovering leaves the border color
   * unchanged, while focus switches it to surfaceHigh. Action hover and the filled background
   * share surfaceTertiary, and pressing moves the action to surfaceQuaternary.
   */
  private object LightColors : FieldDesignTokens.Colors {
    override val fieldActionTextColor = MarketColors.textPrimary
    override val fieldBorderColor = MarketColors.lineSecondary
    override val fieldBorderFocusStateColor = MarketColors.surfaceHigh
    override val fieldErrorMessageTextColor = MarketColors.textDanger
    override val fieldFilledColor = MarketColors.surfaceTertiary
    override val fieldFloatPhaseLabelTextColor = MarketColors.textSecondary
    override val fieldTransparentColor = MarketColors.surfaceTransparent
    override val fieldActionPressedColor = MarketColors.surfaceQuaternary
    override val fieldActionHoveredColor = MarketColors.surfaceTertiary

    override val fieldEmptyPhaseLabelTextColor = MarketColors.textSecondary
    override val fieldHelperTextColor = MarketColors.textSecondary
    override val fieldInputTextColor = MarketColors.textPrimary
    override val fieldPlaceholderTextColor = MarketColors.textSecondary
    override val fieldBorderHoveredColor = MarketColors.lineSecondary
    override val fieldEmptyActionHoveredColor = MarketColors.surfaceTransparent
    /**
     * No trailing accessory color is given in either palette, so code reading this slot receives
     * null.
     */
    override val fieldTrailingAccessoryColor = null
  }

  /**
   * Every slot here names the same MarketColors entry as the matching slot in LightColors. An edit
   * to one palette does not carry over to the other, so both must be changed to keep them aligned.
   */
  private object DarkColors : FieldDesignTokens.Colors {
    override val fieldActionTextColor = MarketColors.textPrimary
    override val fieldBorderColor = MarketColors.lineSecondary
    override val fieldBorderFocusStateColor = MarketColors.surfaceHigh
    override val fieldErrorMessageTextColor = MarketColors.textDanger
    override val fieldFilledColor = MarketColors.surfaceTertiary
    override val fieldFloatPhaseLabelTextColor = MarketColors.textSecondary
    override val fieldTransparentColor = MarketColors.surfaceTransparent
    override val fieldActionPressedColor = MarketColors.surfaceQuaternary
    override val fieldActionHoveredColor = MarketColors.surfaceTertiary

    override val fieldEmptyPhaseLabelTextColor = MarketColors.textSecondary
    override val fieldHelperTextColor = MarketColors.textSecondary
    override val fieldInputTextColor = MarketColors.textPrimary
    override val fieldPlaceholderTextColor = MarketColors.textSecondary
    override val fieldBorderHoveredColor = MarketColors.lineSecondary
    override val fieldEmptyActionHoveredColor = MarketColors.surfaceTransparent
    override val fieldTrailingAccessoryColor = null
  }

  /**
   * An object with an empty body compiles only if FieldDesignTokens.Animations declares no
   * abstract members, so this supplies no animation values of its own.
   */
  private object Animations : FieldDesignTokens.Animations {
  }
}
