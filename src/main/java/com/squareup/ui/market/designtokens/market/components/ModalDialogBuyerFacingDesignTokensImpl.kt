/*
 * Supplies the buyer-facing token values for the modal dialog: fixed colour and animation objects,
 * plus two nested classes that turn a size ramp and size classes into concrete dimensions and
 * heading typography. Each size-dependent number comes from a twelve-entry MarketRamp. The factor
 * that MarketRamp.get picks for the given SizeRamp multiplies a base value, and the product is
 * truncated to Int. Size-class-dependent values are grouped into HorizontalSizeClassToken or
 * VerticalSizeClassToken triples and resolved against the class passed to the constructor. Every
 * value is computed during construction, so a different ramp or size class needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Colours and animations are created eagerly as fields here. Dimensions and typographies are
 * nested classes that receive their inputs through their own constructors, because their numbers
 * depend on a SizeRamp and size classes that this class never receives.
 */
class ModalDialogBuyerFacingDesignTokensImpl : ModalDialogDesignTokens {

  /**
   * Both colour sets are built when the outer object is built and stay the same objects for its
   * lifetime. Picking light or dark is left to whoever reads one field or the other.
   */
  override val lightColors: ModalDialogDesignTokens.Colors = ModalDialogBuyerFacingDesignTokensImplLightColors()
  override val darkColors: ModalDialogDesignTokens.Colors = ModalDialogBuyerFacingDesignTokensImplDarkColors()

  /**
   * Animation tokens take no inputs, so one instance serves every size ramp and size class.
   */
  override val animations: ModalDialogDesignTokens.Animations = ModalDialogBuyerFacingDesignTokensImplAnimations()

  /**
   * The three constructor parameters are read only by the property initialisers below. Since those
   * run once, later changes elsewhere to the ramp or size classes never reach an existing
   * instance.
   */
  class DimensionsImpl(private val sizeRamp: SizeRamp, private val horizontalSizeClass: MarketHorizontalSizeClass, private val verticalSizeClass: MarketVerticalSizeClass) :
      ModalDialogDesignTokens.Dimensions {
    // Each ramp lists twelve factors, and get picks one of them for sizeRamp. In every ramp in
    // this file the fourth factor is 1.0, so at that step the derived size equals its base number.
    // The icon ramps feed no Int field here, and icon width and height stay fixed at 24.
    override val modalDialogActionsOverflowButtonLargeSizeIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val modalDialogActionsOverflowButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    override val modalDialogActionsOverflowButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val modalDialogActionsOverflowButtonMediumSizeIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val modalDialogActionsOverflowButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    override val modalDialogActionsOverflowButtonMediumSizePaddingSizeRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val modalDialogActionsOverflowButtonSmallSizeIconRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
    override val modalDialogActionsOverflowButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    override val modalDialogActionsOverflowButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val modalDialogActionsSpacingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogActionsTopGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    // Outer-padding and maximum-width ramps hold 1 at all twelve steps, so their derived values
    // never move off the base: 16 for outer padding and 464 for maximum width, whatever sizeRamp
    // selects.
    override val modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1.0f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalDialogCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1.0f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1.0f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalDialogContentHeadingTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    // Unlike most ramps here, this one rises at every step, from 0.88 to 2.08, so each size step
    // gives the heading a different size.
    override val modalDialogContentHeadingTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val modalDialogContentVerticalHeaderGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogContentVerticalSpaceRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1.0f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalDialogRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1.0f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1.0f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1.0f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalDialogWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1.0f, 1.0f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    // Fields with a literal initialiser are fixed numbers that no ramp scales. Only fields whose
    // initialiser calls get on a ramp change with sizeRamp.
    override val modalDialogActionsOverflowButtonBorderRadius: Int = 1000
    override val modalDialogActionsOverflowButtonFocusRingBorderSize: Int = 2
    override val modalDialogActionsOverflowButtonFocusRingBufferSize: Int = 2
    override val modalDialogActionsOverflowButtonLargeSizeIconHeight: Int = 24
    override val modalDialogActionsOverflowButtonLargeSizeIconWidth: Int = 24
    // This initialiser must stay below its ramp. Kotlin runs property initialisers top to bottom,
    // and a ramp declared further down would still be null when read here, which would throw.
    // Example: a factor of 2.313 gives 2.313 * 64 = 148.032, truncated to 148.
    override val modalDialogActionsOverflowButtonLargeSizeMinimumHeight: Int = (modalDialogActionsOverflowButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()
    override val modalDialogActionsOverflowButtonLargeSizePaddingSize: Int = (modalDialogActionsOverflowButtonLargeSizePaddingSizeRamp.get(sizeRamp) * 20).toInt()
    override val modalDialogActionsOverflowButtonLargeSizeWidthMultiplier: Float = 1.0f
    override val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSize: Int = (modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp) * 8).toInt()
    override val modalDialogActionsOverflowButtonMediumSizeIconHeight: Int = 24
    override val modalDialogActionsOverflowButtonMediumSizeIconWidth: Int = 24
    // toInt truncates toward zero instead of rounding. A factor of 0.833 gives 0.833 * 48 =
    // 39.984, which becomes 39, not 40.
    override val modalDialogActionsOverflowButtonMediumSizeMinimumHeight: Int = (modalDialogActionsOverflowButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
    // Truncation shows at both ends of this ramp. A factor of 0.667 gives 8.004, which becomes 8,
    // and a factor of 1.333 gives 15.996, which becomes 15 rather than 16.
    override val modalDialogActionsOverflowButtonMediumSizePaddingSize: Int = (modalDialogActionsOverflowButtonMediumSizePaddingSizeRamp.get(sizeRamp) * 12).toInt()
    override val modalDialogActionsOverflowButtonMediumSizeWidthMultiplier: Float = 1.0f
    override val modalDialogActionsOverflowButtonSizeMultiplier: Float = 1.0f
    override val modalDialogActionsOverflowButtonSmallSizeIconHeight: Int = 24
    override val modalDialogActionsOverflowButtonSmallSizeIconWidth: Int = 24
    override val modalDialogActionsOverflowButtonSmallSizeMinimumHeight: Int = (modalDialogActionsOverflowButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
    override val modalDialogActionsOverflowButtonSmallSizePaddingSize: Int = (modalDialogActionsOverflowButtonSmallSizePaddingSizeRamp.get(sizeRamp) * 8).toInt()
    override val modalDialogActionsOverflowButtonSmallSizeWidthMultiplier: Float = 1.0f
    // With base 12, the smallest factor 0.75 gives 9 and the largest factor 1.25 gives 15.
    override val modalDialogActionsSpacing: Int = (modalDialogActionsSpacingRamp.get(sizeRamp) * 12).toInt()
    // With base 32, the result runs from 24 at factor 0.75 to 40 at factor 1.25.
    override val modalDialogActionsTopGap: Int = (modalDialogActionsTopGapRamp.get(sizeRamp) * 32).toInt()
    // Enter and exit share the same 0.9 scale, so both transitions use one value.
    override val modalDialogAnimationEnterTransitionScale: Float = 0.9f
    override val modalDialogAnimationExitTransitionScale: Float = 0.9f
    override val modalDialogBorderRadius: Int = 20
    override val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int = (modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int = (modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    // Unlike the ramped inner padding above, this padding is a fixed 32 for every horizontal size
    // class and ignores the size ramp.
    override val modalDialogCompactHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalDialogCompactHorizontalSizeClassMaximumWidth: Int = (modalDialogCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464).toInt()
    override val modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int = (modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int = (modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalDialogCompactVerticalSizeClassVerticalPadding: Int = 32
    override val modalDialogContentHeadingTextLeading: Int = (modalDialogContentHeadingTextLeadingRamp.get(sizeRamp) * 36).toInt()
    // Example: 0.88 * 32 = 28.16 gives 28, and 2.08 * 32 = 66.56 gives 66. For leading, 0.875 * 36
    // = 31.5 truncates to 31.
    override val modalDialogContentHeadingTextSize: Int = (modalDialogContentHeadingTextSizeRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogContentHeadingTextTracking: Float = -1.5f
    override val modalDialogContentHeadingTextWeight: Int = 400
    override val modalDialogContentSpinnerDiameterSize: Int = 60
    override val modalDialogContentSpinnerStrokeSize: Int = 6
    override val modalDialogContentVerticalHeaderGap: Int = (modalDialogContentVerticalHeaderGapRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogContentVerticalSpace: Int = (modalDialogContentVerticalSpaceRamp.get(sizeRamp) * 16).toInt()
    // This fixed 480 is separate from the size-class maximum widths below, which resolve to 464.
    // Changing one does not change the other.
    override val modalDialogMaximumWidthSize: Int = 480
    override val modalDialogMediumViewportHorizontalPaddingSize: Int = 40
    override val modalDialogMediumViewportVerticalPaddingSize: Int = 24
    override val modalDialogMediumViewportWidth: Int = 480
    override val modalDialogNarrowViewportHorizontalPaddingSize: Int = 24
    override val modalDialogNarrowViewportVerticalPaddingSize: Int = 24
    override val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int = (modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int = (modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalDialogRegularHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalDialogRegularHorizontalSizeClassMaximumWidth: Int = (modalDialogRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464).toInt()
    override val modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int = (modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int = (modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalDialogRegularVerticalSizeClassVerticalPadding: Int = 32
    override val modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int = (modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int = (modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalDialogWideHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalDialogWideHorizontalSizeClassMaximumWidth: Int = (modalDialogWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464).toInt()
    override val modalDialogWideViewportHorizontalPaddingSize: Int = 32
    override val modalDialogWideViewportVerticalPaddingSize: Int = 24
    override val modalDialogWideViewportWidth: Int = 480

    // These grouped tokens must come after every Int and ramp they gather, because the constructor
    // reads the field values at that moment. Declared above them, an Int would still be 0 and a
    // ramp still null. Arguments go in compact, regular, wide order. The three inner paddings
    // share one ramp and base 32, so the three candidates are always equal, for example 40 at
    // factor 1.25.
    private val _modalDialogHorizontalInnerPadding: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalInnerPadding,
        modalDialogRegularHorizontalSizeClassHorizontalInnerPadding,
        modalDialogWideHorizontalSizeClassHorizontalInnerPadding)
    // Resolved once, from the horizontalSizeClass given to the constructor. Later size-class
    // changes need a new DimensionsImpl.
    override val modalDialogHorizontalInnerPadding: Int = _modalDialogHorizontalInnerPadding.value(horizontalSizeClass)

    private val _modalDialogHorizontalInnerPaddingRamp: HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp,
        modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp,
        modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp)
    // Picks the ramp itself, not a scaled number, so a caller can apply its own base. All three
    // candidate ramps hold the same factors.
    override val modalDialogHorizontalInnerPaddingRamp: MarketRamp = _modalDialogHorizontalInnerPaddingRamp.value(horizontalSizeClass)

    private val _modalDialogHorizontalOuterPadding: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalOuterPadding,
        modalDialogRegularHorizontalSizeClassHorizontalOuterPadding,
        modalDialogWideHorizontalSizeClassHorizontalOuterPadding)
    override val modalDialogHorizontalOuterPadding: Int = _modalDialogHorizontalOuterPadding.value(horizontalSizeClass)

    private val _modalDialogHorizontalOuterPaddingRamp: HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp,
        modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp,
        modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp)
    override val modalDialogHorizontalOuterPaddingRamp: MarketRamp = _modalDialogHorizontalOuterPaddingRamp.value(horizontalSizeClass)

    private val _modalDialogHorizontalPadding: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalPadding,
        modalDialogRegularHorizontalSizeClassHorizontalPadding,
        modalDialogWideHorizontalSizeClassHorizontalPadding)
    override val modalDialogHorizontalPadding: Int = _modalDialogHorizontalPadding.value(horizontalSizeClass)

    // The three candidates are each 464 * 1, so this resolves to 464 whichever horizontal size
    // class is selected.
    private val _modalDialogMaximumWidth: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassMaximumWidth,
        modalDialogRegularHorizontalSizeClassMaximumWidth,
        modalDialogWideHorizontalSizeClassMaximumWidth)
    override val modalDialogMaximumWidth: Int = _modalDialogMaximumWidth.value(horizontalSizeClass)

    private val _modalDialogMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassMaximumWidthRamp,
        modalDialogRegularHorizontalSizeClassMaximumWidthRamp,
        modalDialogWideHorizontalSizeClassMaximumWidthRamp)
    override val modalDialogMaximumWidthRamp: MarketRamp = _modalDialogMaximumWidthRamp.value(horizontalSizeClass)

    // Only compact and regular vertical values are declared. The third slot receives the compact
    // value again, so whichever vertical size class selects it gets the compact numbers.
    private val _modalDialogVerticalInnerPadding: VerticalSizeClassToken<Int> = VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalInnerPadding,
        modalDialogRegularVerticalSizeClassVerticalInnerPadding,
        modalDialogCompactVerticalSizeClassVerticalInnerPadding)
    // Resolved once, from the verticalSizeClass given to the constructor. The compact and regular
    // ramps match, so the candidates are equal for any sizeRamp.
    override val modalDialogVerticalInnerPadding: Int = _modalDialogVerticalInnerPadding.value(verticalSizeClass)

    private val _modalDialogVerticalInnerPaddingRamp: VerticalSizeClassToken<MarketRamp> = VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp,
        modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp,
        modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp)
    override val modalDialogVerticalInnerPaddingRamp: MarketRamp = _modalDialogVerticalInnerPaddingRamp.value(verticalSizeClass)

    private val _modalDialogVerticalOuterPadding: VerticalSizeClassToken<Int> = VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalOuterPadding,
        modalDialogRegularVerticalSizeClassVerticalOuterPadding,
        modalDialogCompactVerticalSizeClassVerticalOuterPadding)
    // The outer-padding candidates all come from ramps of 1 with base 16, so this resolves to 16.
    override val modalDialogVerticalOuterPadding: Int = _modalDialogVerticalOuterPadding.value(verticalSizeClass)

    private val _modalDialogVerticalOuterPaddingRamp: VerticalSizeClassToken<MarketRamp> = VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp,
        modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp,
        modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp)
    override val modalDialogVerticalOuterPaddingRamp: MarketRamp = _modalDialogVerticalOuterPaddingRamp.value(verticalSizeClass)

    private val _modalDialogVerticalPadding: VerticalSizeClassToken<Int> = VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalPadding,
        modalDialogRegularVerticalSizeClassVerticalPadding,
        modalDialogCompactVerticalSizeClassVerticalPadding)
    // Every candidate is the fixed 32, so vertical padding does not vary with either the size
    // class or the size ramp.
    override val modalDialogVerticalPadding: Int = _modalDialogVerticalPadding.value(verticalSizeClass)
  }

  /**
   * Repeats the heading ramps and formulas of DimensionsImpl, so for the same sizeRamp both
   * classes give equal heading size and leading. Keeping them equal means editing both copies
   * together. No size class is taken, since none of these values varies by one.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ModalDialogDesignTokens.Typographies {
    override val modalDialogContentHeadingTextLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val modalDialogContentHeadingTextSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    /**
     * Must follow the two ramps above for the same top-to-bottom initialisation reason as in
     * DimensionsImpl. With the fourth factor of 1.0, leading is 36 and size is 32.
     */
    override val modalDialogContentHeadingTextLeading: Int = (modalDialogContentHeadingTextLeadingRamp.get(sizeRamp) * 36).toInt()
    override val modalDialogContentHeadingTextSize: Int = (modalDialogContentHeadingTextSizeRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogContentHeadingTextTracking: Float = -1.5f
    override val modalDialogContentHeadingTextWeight: Int = 400
    /**
     * The font family is the one heading value with no counterpart in DimensionsImpl. It is fixed
     * and does not change with sizeRamp.
     */
    override val modalDialogContentHeadingTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
