/*
 * Declares the text field's theme contract: colors and opacities by state and validity, one
 * animation duration, and dimensions and typography for the input, the empty-phase and float-phase
 * labels, and the helper, error and action text. Every Colors and Animations member has a default,
 * so implementations override only what differs. Typographies turns each text role's family, size,
 * leading, tracking, weight and two ramps into a TextStyleToken that is recomputed on every read.
 * Colors declares fieldInput, fieldActionText and four other names as Int, while Typographies
 * declares the same names as TextStyleToken, so no single class can implement both interfaces;
 * Dimensions and Typographies share names and types and can.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Field tokens each theme implements (see the Field*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface FieldDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * Members come in three kinds: Long colors read from marketLightCoreColors, Float opacities, and
   * Int colors from hex literals. A caller must use each member's own type, because Kotlin does
   * not convert Long and Int implicitly.
   */
  interface Colors {
    val fieldDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val fieldFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreSurface10Color
    val fieldDisabledStateBorderColor: Long get() = marketLightCoreColors.coreDivider20Color
    /**
     * Border colors vary by state (normal, hover, focus, disabled) and validity (normal, invalid),
     * and every invalid-validity default reads coreCriticalFillColor.
     */
    val fieldFocusStateNormalValidityBorderColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val fieldFocusStateInvalidValidityBorderColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val fieldNormalStateInvalidValidityBorderColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val fieldHoverStateInvalidValidityBorderColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val fieldHoverStateNormalValidityBorderColor: Long get() = marketLightCoreColors.coreDivider10Color
    /**
     * The high-contrast and normal-contrast defaults are equal (both coreDivider10Color), so the
     * two differ only where an implementation overrides one of them.
     */
    val fieldNormalStateNormalValidityBorderHighContrastColor: Long get() = marketLightCoreColors.coreDivider10Color
    val fieldNormalStateNormalValidityBorderNormalContrastColor: Long get() = marketLightCoreColors.coreDivider10Color
    val fieldNormalStateInputColor: Long get() = marketLightCoreColors.coreText10Color
    val fieldDisabledStateInputColor: Long get() = marketLightCoreColors.coreText30Color
    val fieldFocusStateInputColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val fieldSelectionCaretColor: Long get() = marketLightCoreColors.coreText10Color
    val fieldNormalStateFloatPhaseLabelColor: Long get() = marketLightCoreColors.coreText10Color
    val fieldDisabledStateFloatPhaseLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val fieldFocusStateFloatPhaseLabelColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val fieldNormalStateEmptyPhaseLabelColor: Long get() = marketLightCoreColors.coreText10Color
    val fieldDisabledStateEmptyPhaseLabelColor: Long get() = marketLightCoreColors.coreText30Color
    val fieldPlaceholderTextColor: Long get() = marketLightCoreColors.coreText30Color
    val fieldSelectionHighlightColor: Long get() = marketLightCoreColors.coreSurface10Color
    /**
     * The opacity defaults use only 0f, 0.5f and 1f; the three disabled placeholder opacities are
     * the 0.5f ones.
     */
    val fieldFloatPhasePlaceholderBackgroundOpacity: Float get() = 0f
    val fieldFloatPhasePlaceholderBorderOpacity: Float get() = 1f
    val fieldEmptyPhasePlaceholderBackgroundOpacity: Float get() = 0f
    val fieldEmptyPhasePlaceholderBorderOpacity: Float get() = 1f
    val fieldBorderDefaultOpacity: Float get() = 1f
    val fieldBorderFilledOpacity: Float get() = 1f
    val fieldBorderFocusOpacity: Float get() = 1f
    val fieldBorderErrorOpacity: Float get() = 1f
    val fieldDisabledPlaceholderBackgroundOpacity: Float get() = 0.5f
    val fieldDisabledPlaceholderBorderOpacity: Float get() = 0.5f
    val fieldDisabledPlaceholderTextOpacity: Float get() = 0.5f
    /**
     * A hex literal above the Int range is a Long in Kotlin, so toInt() keeps its low 32 bits; for
     * example, 0xFFFFFFFF.toInt() gives -1.
     */
    val fieldBackground: Int get() = 0xFFFFFFFF.toInt()
    val fieldBackgroundDisabled: Int get() = 0xFFF3F3F3.toInt()
    val fieldBorderDefault: Int get() = 0xFFE0E1E3.toInt()
    val fieldBorderError: Int get() = 0xFFFF2F2F.toInt()
    val fieldBorderPressed: Int get() = 0xFF9B9B9B.toInt()
    /**
     * fieldInputDisabled and fieldInput default to the same literal, so disabled input differs
     * from normal input only where an implementation overrides one of them.
     */
    val fieldInputDisabled: Int get() = 0xFF0D0D0D.toInt()
    val fieldActionText: Int get() = 0xFF006AFF.toInt()
    val fieldErrorMessageText: Int get() = 0xFFD92E2E.toInt()
    val fieldHelperText: Int get() = 0xFF949699.toInt()
    val fieldInput: Int get() = 0xFF0D0D0D.toInt()
    /**
     * The empty-phase label text and the helper text share one literal, while the float-phase
     * label text has its own.
     */
    val fieldEmptyPhaseLabelText: Int get() = 0xFF949699.toInt()
    val fieldFloatPhaseLabelText: Int get() = 0xFF606266.toInt()
  }

  /**
   * Each text role gets six members, its leading and size with their ramps plus tracking and
   * weight. The layout sizes after them have no ramp partner.
   */
  interface Dimensions {
    val fieldInputLeadingRamp: MarketRamp
    val fieldInputLeading: Int
    val fieldInputSizeRamp: MarketRamp
    val fieldInputSize: Int
    val fieldInputTracking: Float
    val fieldInputWeight: Int
    val fieldEmptyPhaseLabelTextLeadingRamp: MarketRamp
    val fieldEmptyPhaseLabelTextLeading: Int
    val fieldEmptyPhaseLabelTextSizeRamp: MarketRamp
    val fieldEmptyPhaseLabelTextSize: Int
    val fieldEmptyPhaseLabelTextTracking: Float
    val fieldEmptyPhaseLabelTextWeight: Int
    val fieldFloatPhaseLabelTextLeadingRamp: MarketRamp
    val fieldFloatPhaseLabelTextLeading: Int
    val fieldFloatPhaseLabelTextSizeRamp: MarketRamp
    val fieldFloatPhaseLabelTextSize: Int
    val fieldFloatPhaseLabelTextTracking: Float
    val fieldFloatPhaseLabelTextWeight: Int
    val fieldHelperTextLeadingRamp: MarketRamp
    val fieldHelperTextLeading: Int
    val fieldHelperTextSizeRamp: MarketRamp
    val fieldHelperTextSize: Int
    val fieldHelperTextTracking: Float
    val fieldHelperTextWeight: Int
    val fieldErrorMessageTextLeadingRamp: MarketRamp
    val fieldErrorMessageTextLeading: Int
    val fieldErrorMessageTextSizeRamp: MarketRamp
    val fieldErrorMessageTextSize: Int
    val fieldErrorMessageTextTracking: Float
    val fieldErrorMessageTextWeight: Int
    val fieldActionTextLeadingRamp: MarketRamp
    val fieldActionTextLeading: Int
    val fieldActionTextSizeRamp: MarketRamp
    val fieldActionTextSize: Int
    val fieldActionTextTracking: Float
    val fieldActionTextWeight: Int
    val fieldBorderRadius: Int
    val fieldBorderSize: Int
    /**
     * The focus state has its own border size, apart from the general fieldBorderSize.
     */
    val fieldFocusStateBorderSize: Int
    /**
     * Padding is split by phase, empty or float, and each phase has a horizontal and a vertical
     * size.
     */
    val fieldEmptyPhaseHorizontalPaddingSize: Int
    val fieldEmptyPhaseVerticalPaddingSize: Int
    val fieldFloatPhaseHorizontalPaddingSize: Int
    val fieldFloatPhaseVerticalPaddingSize: Int
    val fieldActionVerticalPaddingSize: Int
    val fieldImageAccessorySpacingLeftSize: Int
    val fieldTrailingAccessoryPositionBottomSize: Int
    val fieldTrailingAccessoryPositionRightSize: Int
    val fieldFloatPhaseLabelMarginBottomSize: Int
    val fieldFloatPhaseLabelMarginTopSize: Int
    val fieldIconWidth: Int
    val fieldIconHeight: Int
    val fieldIconBufferSize: Int
    val fieldTrailingAccessoryWidth: Int
    val fieldTrailingAccessoryHeight: Int
    val fieldTrailingAccessoryBufferSize: Int
    val fieldHelperTextVerticalSpacing: Int
    val fieldErrorMessageIconVerticalSpacing: Int
    val fieldErrorMessageIconBufferSize: Int
    val fieldErrorMessageIconWidth: Int
    val fieldErrorMessageIconHeight: Int
    val fieldErrorMessageTextVerticalSpacing: Int
    val fieldHelperTextHorizontalSpacing: Int
  }

  interface Animations {
    /**
     * The only Animations member; its default of 250 applies wherever an implementation does not
     * override it.
     */
    val fieldActionRequiredShakingAnimationDuration: Int get() = 250
  }

  /**
   * Each text role lists its font family, then the same six members that Dimensions declares, with
   * matching names and types.
   */
  interface Typographies {
    val fieldInputFontFamily: FontFamilyToken
    val fieldInputLeadingRamp: MarketRamp
    val fieldInputLeading: Int
    val fieldInputSizeRamp: MarketRamp
    val fieldInputSize: Int
    val fieldInputTracking: Float
    val fieldInputWeight: Int
    val fieldEmptyPhaseLabelTextFontFamily: FontFamilyToken
    val fieldEmptyPhaseLabelTextLeadingRamp: MarketRamp
    val fieldEmptyPhaseLabelTextLeading: Int
    val fieldEmptyPhaseLabelTextSizeRamp: MarketRamp
    val fieldEmptyPhaseLabelTextSize: Int
    val fieldEmptyPhaseLabelTextTracking: Float
    val fieldEmptyPhaseLabelTextWeight: Int
    val fieldFloatPhaseLabelTextFontFamily: FontFamilyToken
    val fieldFloatPhaseLabelTextLeadingRamp: MarketRamp
    val fieldFloatPhaseLabelTextLeading: Int
    val fieldFloatPhaseLabelTextSizeRamp: MarketRamp
    val fieldFloatPhaseLabelTextSize: Int
    val fieldFloatPhaseLabelTextTracking: Float
    val fieldFloatPhaseLabelTextWeight: Int
    val fieldHelperTextFontFamily: FontFamilyToken
    val fieldHelperTextLeadingRamp: MarketRamp
    val fieldHelperTextLeading: Int
    val fieldHelperTextSizeRamp: MarketRamp
    val fieldHelperTextSize: Int
    val fieldHelperTextTracking: Float
    val fieldHelperTextWeight: Int
    val fieldErrorMessageTextFontFamily: FontFamilyToken
    val fieldErrorMessageTextLeadingRamp: MarketRamp
    val fieldErrorMessageTextLeading: Int
    val fieldErrorMessageTextSizeRamp: MarketRamp
    val fieldErrorMessageTextSize: Int
    val fieldErrorMessageTextTracking: Float
    val fieldErrorMessageTextWeight: Int
    val fieldActionTextFontFamily: FontFamilyToken
    val fieldActionTextLeadingRamp: MarketRamp
    val fieldActionTextLeading: Int
    val fieldActionTextSizeRamp: MarketRamp
    val fieldActionTextSize: Int
    val fieldActionTextTracking: Float
    val fieldActionTextWeight: Int
    /**
     * Assembled on each read, passing the ramps alongside the plain values: fieldActionTextSize
     * goes in with fieldActionTextSizeRamp, and fieldActionTextLeading with
     * fieldActionTextLeadingRamp.
     */
    val fieldActionText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = fieldActionTextFontFamily,
        size = fieldActionTextSize,
        leading = fieldActionTextLeading,
        tracking = fieldActionTextTracking,
        weight = fieldActionTextWeight,
        sizeRamp = fieldActionTextSizeRamp,
        leadingRamp = fieldActionTextLeadingRamp,
      )
    /**
     * Built from the error message members in the same way, recomputed on each read.
     */
    val fieldErrorMessageText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = fieldErrorMessageTextFontFamily,
        size = fieldErrorMessageTextSize,
        leading = fieldErrorMessageTextLeading,
        tracking = fieldErrorMessageTextTracking,
        weight = fieldErrorMessageTextWeight,
        sizeRamp = fieldErrorMessageTextSizeRamp,
        leadingRamp = fieldErrorMessageTextLeadingRamp,
      )
    /**
     * Built from the helper text members, recomputed on each read.
     */
    val fieldHelperText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = fieldHelperTextFontFamily,
        size = fieldHelperTextSize,
        leading = fieldHelperTextLeading,
        tracking = fieldHelperTextTracking,
        weight = fieldHelperTextWeight,
        sizeRamp = fieldHelperTextSizeRamp,
        leadingRamp = fieldHelperTextLeadingRamp,
      )
    /**
     * Shares its name with the Int fieldInput in Colors, and that clash is one reason no class can
     * implement both Colors and Typographies.
     */
    val fieldInput: TextStyleToken
      get() = TextStyleToken(
        fontFamily = fieldInputFontFamily,
        size = fieldInputSize,
        leading = fieldInputLeading,
        tracking = fieldInputTracking,
        weight = fieldInputWeight,
        sizeRamp = fieldInputSizeRamp,
        leadingRamp = fieldInputLeadingRamp,
      )
    /**
     * The empty-phase and float-phase label styles come from separate member sets, so overriding
     * one phase's size, weight or family leaves the other phase unchanged.
     */
    val fieldEmptyPhaseLabelText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = fieldEmptyPhaseLabelTextFontFamily,
        size = fieldEmptyPhaseLabelTextSize,
        leading = fieldEmptyPhaseLabelTextLeading,
        tracking = fieldEmptyPhaseLabelTextTracking,
        weight = fieldEmptyPhaseLabelTextWeight,
        sizeRamp = fieldEmptyPhaseLabelTextSizeRamp,
        leadingRamp = fieldEmptyPhaseLabelTextLeadingRamp,
      )
    /**
     * Built from the float-phase label members, recomputed on each read.
     */
    val fieldFloatPhaseLabelText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = fieldFloatPhaseLabelTextFontFamily,
        size = fieldFloatPhaseLabelTextSize,
        leading = fieldFloatPhaseLabelTextLeading,
        tracking = fieldFloatPhaseLabelTextTracking,
        weight = fieldFloatPhaseLabelTextWeight,
        sizeRamp = fieldFloatPhaseLabelTextSizeRamp,
        leadingRamp = fieldFloatPhaseLabelTextLeadingRamp,
      )
  }
}
