/*
 * Supplies the spacing, sizing and heading-text values for a modal dialog, along with its light,
 * dark and animation token objects. Most dimensions are a fixed base number multiplied by the
 * factor that a MarketRamp returns for the caller's SizeRamp, then truncated to an Int.
 * DimensionsImpl then groups its per-size-class values into HorizontalSizeClassToken or
 * VerticalSizeClassToken holders. It resolves each holder against the horizontal or vertical size
 * class given to its constructor. Every value is computed once, in declaration order, during
 * construction, so a different ramp or size class needs a new instance. TypographiesImpl computes
 * the heading-text subset separately and needs only the SizeRamp.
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
 * The outer object carries only the color and animation tokens. The dimension and typography sets
 * are nested classes that the caller constructs separately, since they take the size ramp and size
 * classes as constructor arguments.
 */
public class ModalDialogCheckoutFlowLargeDesignTokensImpl : ModalDialogDesignTokens {
  /**
   * Each of these three objects is created when this class is constructed and is kept for its
   * lifetime.
   */
  override val lightColors: ModalDialogDesignTokens.Colors = LightColors()
  override val darkColors: ModalDialogDesignTokens.Colors = DarkColors()
  override val animations: ModalDialogDesignTokens.Animations = AnimationTokens()

  /**
   * All properties are eager vals evaluated top to bottom, so a derived value must stay below the
   * ramp or field it reads. If one is moved above its source, it reads that field before
   * initialization; for a reference type such as MarketRamp that is still null, and the call to
   * get then fails.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalDialogDesignTokens.Dimensions {
    override val modalDialogContentHeadingTextTracking: Float = 0f
    // Each ramp holds twelve factors, and get(sizeRamp) yields the factor for the active size
    // ramp. The large, medium and small icon ramps here carry identical values, while the icon
    // width and height fields below stay fixed at 24.
    override val modalDialogActionsOverflowButtonLargeSizeIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val modalDialogActionsOverflowButtonLargeSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f, 2.313f)
    override val modalDialogActionsOverflowButtonLargeSizePaddingSizeRamp: MarketRamp =
      MarketRamp(0.8f, 0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val modalDialogActionsOverflowButtonMediumSizeIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val modalDialogActionsOverflowButtonMediumSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    override val modalDialogActionsOverflowButtonMediumSizePaddingSizeRamp: MarketRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val modalDialogActionsOverflowButtonSmallSizeIconRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2.0f)
    override val modalDialogActionsOverflowButtonSmallSizeMinimumHeightRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
    override val modalDialogActionsOverflowButtonSmallSizePaddingSizeRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    // Actions spacing, top gap, inner paddings and content gaps all share this 0.75 to 1.25 shape.
    // With a base of 32, a factor of 0.75 gives 24 and 1.25 gives 40.
    override val modalDialogActionsSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogActionsTopGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    // The outer padding and maximum width ramps are 1.0 at every position, so their derived values
    // always equal the bases: 16 for outer padding and 464 for maximum width.
    override val modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val modalDialogCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val modalDialogContentHeadingTextLeadingRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val modalDialogContentHeadingTextSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val modalDialogContentVerticalHeaderGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogContentVerticalSpaceRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val modalDialogRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    override val modalDialogWideHorizontalSizeClassMaximumWidthRamp: MarketRamp =
      MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)

    // Plain numbers like these stay the same at every size ramp; only the fields built from a ramp
    // scale.
    override val modalDialogActionsOverflowButtonBorderRadius: Int = 6
    override val modalDialogActionsOverflowButtonFocusRingBorderSize: Int = 2
    override val modalDialogActionsOverflowButtonFocusRingBufferSize: Int = 2
    override val modalDialogActionsOverflowButtonLargeSizeIconHeight: Int = 24
    override val modalDialogActionsOverflowButtonLargeSizeIconWidth: Int = 24
    // Minimum heights multiply the ramp factor by a base and truncate with toInt, so 0.938 times
    // 72 gives 67.536 and is stored as 67, never rounded up.
    override val modalDialogActionsOverflowButtonLargeSizeMinimumHeight: Int =
      (modalDialogActionsOverflowButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 72).toInt()
    override val modalDialogActionsOverflowButtonLargeSizePaddingSize: Int =
      (modalDialogActionsOverflowButtonLargeSizePaddingSizeRamp.get(sizeRamp) * 20).toInt()
    override val modalDialogActionsOverflowButtonLargeSizeWidthMultiplier: Float = 1f
    override val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSize: Int =
      (modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp) * 8).toInt()
    override val modalDialogActionsOverflowButtonMediumSizeIconHeight: Int = 24
    override val modalDialogActionsOverflowButtonMediumSizeIconWidth: Int = 24
    override val modalDialogActionsOverflowButtonMediumSizeMinimumHeight: Int =
      (modalDialogActionsOverflowButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 56).toInt()
    // Truncation can drop nearly a whole unit: 1.333 times 12 is 15.996 and ends as 15, while
    // 0.667 times 12 gives 8.
    override val modalDialogActionsOverflowButtonMediumSizePaddingSize: Int =
      (modalDialogActionsOverflowButtonMediumSizePaddingSizeRamp.get(sizeRamp) * 12).toInt()
    override val modalDialogActionsOverflowButtonMediumSizeWidthMultiplier: Float = 1f
    override val modalDialogActionsOverflowButtonSizeMultiplier: Float = 1f
    override val modalDialogActionsOverflowButtonSmallSizeIconHeight: Int = 24
    override val modalDialogActionsOverflowButtonSmallSizeIconWidth: Int = 24
    // Small minimum height uses base 48. A factor of 1.4 gives 67.2, stored as 67, and the 1.0
    // entries give exactly 48.
    override val modalDialogActionsOverflowButtonSmallSizeMinimumHeight: Int =
      (modalDialogActionsOverflowButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
    override val modalDialogActionsOverflowButtonSmallSizePaddingSize: Int =
      (modalDialogActionsOverflowButtonSmallSizePaddingSizeRamp.get(sizeRamp) * 8).toInt()
    override val modalDialogActionsOverflowButtonSmallSizeWidthMultiplier: Float = 1f
    // Base 16 here yields 12 at factor 0.75 and 20 at 1.25.
    override val modalDialogActionsSpacing: Int =
      (modalDialogActionsSpacingRamp.get(sizeRamp) * 16).toInt()
    override val modalDialogActionsTopGap: Int =
      (modalDialogActionsTopGapRamp.get(sizeRamp) * 32).toInt()
    // Enter and exit scales are fixed fractions and do not follow the size ramp.
    override val modalDialogAnimationEnterTransitionScale: Float = 0.9f
    override val modalDialogAnimationExitTransitionScale: Float = 0.9f
    override val modalDialogBorderRadius: Int = 12
    override val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int =
      (modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int =
      (modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    // Unlike the inner padding, this padding is a constant 32 and ignores the size ramp. The inner
    // padding matches it only where its ramp factor is 1.0.
    override val modalDialogCompactHorizontalSizeClassHorizontalPadding: Int = 32
    // A ramp of 1.0 keeps this at 464 at every size, below the separate fixed
    // modalDialogMaximumWidthSize of 480.
    override val modalDialogCompactHorizontalSizeClassMaximumWidth: Int =
      (modalDialogCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464).toInt()
    override val modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int =
      (modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int =
      (modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalDialogCompactVerticalSizeClassVerticalPadding: Int = 32
    // Heading leading uses base 32, so the top factor 1.938 gives 62.016 and truncates to 62.
    override val modalDialogContentHeadingTextLeading: Int =
      (modalDialogContentHeadingTextLeadingRamp.get(sizeRamp) * 32).toInt()
    // Heading size uses base 27. It gives 23 at the lowest factor 0.88 (23.76 truncated) and 56 at
    // the highest factor 2.08 (56.16 truncated).
    override val modalDialogContentHeadingTextSize: Int =
      (modalDialogContentHeadingTextSizeRamp.get(sizeRamp) * 27).toInt()
    override val modalDialogContentHeadingTextWeight: Int = 600
    override val modalDialogContentSpinnerDiameterSize: Int = 60
    override val modalDialogContentSpinnerStrokeSize: Int = 6
    override val modalDialogContentVerticalHeaderGap: Int =
      (modalDialogContentVerticalHeaderGapRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogContentVerticalSpace: Int =
      (modalDialogContentVerticalSpaceRamp.get(sizeRamp) * 16).toInt()
    // The viewport widths and paddings from here are fixed numbers and are not combined with the
    // size classes in this class.
    override val modalDialogMaximumWidthSize: Int = 480
    override val modalDialogMediumViewportHorizontalPaddingSize: Int = 40
    override val modalDialogMediumViewportVerticalPaddingSize: Int = 24
    override val modalDialogMediumViewportWidth: Int = 480
    override val modalDialogNarrowViewportHorizontalPaddingSize: Int = 24
    override val modalDialogNarrowViewportVerticalPaddingSize: Int = 24
    override val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int =
      (modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int =
      (modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalDialogRegularHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalDialogRegularHorizontalSizeClassMaximumWidth: Int =
      (modalDialogRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464).toInt()
    override val modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int =
      (modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int =
      (modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalDialogRegularVerticalSizeClassVerticalPadding: Int = 32
    override val modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int =
      (modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int =
      (modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalDialogWideHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalDialogWideHorizontalSizeClassMaximumWidth: Int =
      (modalDialogWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464).toInt()
    override val modalDialogWideViewportHorizontalPaddingSize: Int = 32
    override val modalDialogWideViewportVerticalPaddingSize: Int = 24
    override val modalDialogWideViewportWidth: Int = 480

    // Each holder bundles the compact, regular and wide values in that constructor order, and the
    // public field resolves it once against horizontalSizeClass. Later changes to the private
    // holder therefore cannot reach the public value.
    private val _modalDialogHorizontalInnerPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken<Int>(
    modalDialogCompactHorizontalSizeClassHorizontalInnerPadding,
modalDialogRegularHorizontalSizeClassHorizontalInnerPadding,
modalDialogWideHorizontalSizeClassHorizontalInnerPadding)
    // The three inner-padding variants use identical ramps and the same base of 32. This resolves
    // to the same number whichever horizontal class is passed, for example 24 at factor 0.75.
    override val modalDialogHorizontalInnerPadding: Int =  _modalDialogHorizontalInnerPadding.value(horizontalSizeClass)

    private val _modalDialogHorizontalInnerPaddingRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken<MarketRamp>(
    modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp,
modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp,
modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp)
    override val modalDialogHorizontalInnerPaddingRamp: MarketRamp =  _modalDialogHorizontalInnerPaddingRamp.value(horizontalSizeClass)

    private val _modalDialogHorizontalOuterPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken<Int>(
    modalDialogCompactHorizontalSizeClassHorizontalOuterPadding,
modalDialogRegularHorizontalSizeClassHorizontalOuterPadding,
modalDialogWideHorizontalSizeClassHorizontalOuterPadding)
    override val modalDialogHorizontalOuterPadding: Int =  _modalDialogHorizontalOuterPadding.value(horizontalSizeClass)

    private val _modalDialogHorizontalOuterPaddingRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken<MarketRamp>(
    modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp,
modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp,
modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp)
    override val modalDialogHorizontalOuterPaddingRamp: MarketRamp =  _modalDialogHorizontalOuterPaddingRamp.value(horizontalSizeClass)

    private val _modalDialogHorizontalPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken<Int>(
    modalDialogCompactHorizontalSizeClassHorizontalPadding,
modalDialogRegularHorizontalSizeClassHorizontalPadding,
modalDialogWideHorizontalSizeClassHorizontalPadding)
    // All three padding constants are 32, so the result is 32 for every horizontal class.
    override val modalDialogHorizontalPadding: Int =  _modalDialogHorizontalPadding.value(horizontalSizeClass)

    private val _modalDialogMaximumWidth: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken<Int>(
    modalDialogCompactHorizontalSizeClassMaximumWidth,
modalDialogRegularHorizontalSizeClassMaximumWidth,
modalDialogWideHorizontalSizeClassMaximumWidth)
    // Every maximum-width source is 464, so the resolved width is 464 regardless of the class.
    override val modalDialogMaximumWidth: Int =  _modalDialogMaximumWidth.value(horizontalSizeClass)

    private val _modalDialogMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken<MarketRamp>(
    modalDialogCompactHorizontalSizeClassMaximumWidthRamp,
modalDialogRegularHorizontalSizeClassMaximumWidthRamp,
modalDialogWideHorizontalSizeClassMaximumWidthRamp)
    override val modalDialogMaximumWidthRamp: MarketRamp =  _modalDialogMaximumWidthRamp.value(horizontalSizeClass)

    // The vertical holders take the compact value in both the first and third positions, and the
    // regular value only in the middle. Editing a compact vertical field therefore also changes
    // what the third position resolves to.
    private val _modalDialogVerticalInnerPadding: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken<Int>(
    modalDialogCompactVerticalSizeClassVerticalInnerPadding,
modalDialogRegularVerticalSizeClassVerticalInnerPadding,
modalDialogCompactVerticalSizeClassVerticalInnerPadding)
    // Compact and regular inner paddings share a ramp and a base, so this gives 24 at factor 0.75
    // and 40 at 1.25 for any vertical class.
    override val modalDialogVerticalInnerPadding: Int =  _modalDialogVerticalInnerPadding.value(verticalSizeClass)

    private val _modalDialogVerticalInnerPaddingRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken<MarketRamp>(
    modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp,
modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp,
modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp)
    override val modalDialogVerticalInnerPaddingRamp: MarketRamp =  _modalDialogVerticalInnerPaddingRamp.value(verticalSizeClass)

    private val _modalDialogVerticalOuterPadding: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken<Int>(
    modalDialogCompactVerticalSizeClassVerticalOuterPadding,
modalDialogRegularVerticalSizeClassVerticalOuterPadding,
modalDialogCompactVerticalSizeClassVerticalOuterPadding)
    // Outer paddings resolve to 16 for every vertical class, since their ramps are all 1.0.
    override val modalDialogVerticalOuterPadding: Int =  _modalDialogVerticalOuterPadding.value(verticalSizeClass)

    private val _modalDialogVerticalOuterPaddingRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken<MarketRamp>(
    modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp,
modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp,
modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp)
    override val modalDialogVerticalOuterPaddingRamp: MarketRamp =  _modalDialogVerticalOuterPaddingRamp.value(verticalSizeClass)

    private val _modalDialogVerticalPadding: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken<Int>(
    modalDialogCompactVerticalSizeClassVerticalPadding,
modalDialogRegularVerticalSizeClassVerticalPadding,
modalDialogCompactVerticalSizeClassVerticalPadding)
    // Both vertical padding constants are 32, making this 32 in every case.
    override val modalDialogVerticalPadding: Int =  _modalDialogVerticalPadding.value(verticalSizeClass)

    }

  /**
   * Holds only the heading-text values and needs nothing but the size ramp. Its ramps and bases
   * duplicate those in DimensionsImpl, so a change made in one class is not picked up by the
   * other.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) :
    ModalDialogDesignTokens.Typographies {

    override val modalDialogContentHeadingTextTracking: Float = 0f

    override val modalDialogContentHeadingTextLeadingRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1.0f, 1.0f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    override val modalDialogContentHeadingTextSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1.0f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)

    /**
     * Same arithmetic as the dimension version: a leading factor of 1.0 gives 32 and 0.875 gives
     * 28.
     */
    override val modalDialogContentHeadingTextLeading: Int =
      (modalDialogContentHeadingTextLeadingRamp.get(sizeRamp) * 32).toInt()
    /**
     * A factor of 1.0 gives the base 27, and 1.16 gives 31.32, truncated to 31.
     */
    override val modalDialogContentHeadingTextSize: Int =
      (modalDialogContentHeadingTextSizeRamp.get(sizeRamp) * 27).toInt()
    override val modalDialogContentHeadingTextWeight: Int = 600
    /**
     * Family, weight and tracking are the same at every size ramp; only leading and size scale
     * with it.
     */
    override val modalDialogContentHeadingTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY
  }
}
