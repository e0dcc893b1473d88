/*
 * Collects the ModalDialog tokens. Dimensions and Typographies are fully abstract, Colors is
 * empty, and only Animations has defaults. Layout numbers split by size class into inner padding,
 * outer padding and a maximum width, alongside overflow button sizes, viewport values and the
 * content heading text. The heading's leading, size, tracking and weight appear in both Dimensions
 * and Typographies under the same names. The animation defaults take their easing from
 * marketCoreAnimations.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketAnimationCurve

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The ModalDialog tokens each theme implements (see the ModalDialog*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ModalDialogDesignTokens {
  val lightColors: Colors
  val darkColors: Colors
  /**
   * Animations defaults all four of its members, so an empty object : Animations {} returns the
   * 240 durations and the core easings.
   */
  val animations: Animations

  interface Colors

  interface Dimensions {
    /**
     * This first block holds only MarketRamp members; their Int counterparts start at
     * modalDialogActionsOverflowButtonBorderRadius. The pairing is not always one to one: each
     * overflow button icon ramp stands beside two Ints, IconHeight and IconWidth.
     */
    val modalDialogActionsOverflowButtonLargeSizeIconRamp: MarketRamp
    val modalDialogActionsOverflowButtonLargeSizeMinimumHeightRamp: MarketRamp
    val modalDialogActionsOverflowButtonLargeSizePaddingSizeRamp: MarketRamp
    val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp
    val modalDialogActionsOverflowButtonMediumSizeIconRamp: MarketRamp
    val modalDialogActionsOverflowButtonMediumSizeMinimumHeightRamp: MarketRamp
    val modalDialogActionsOverflowButtonMediumSizePaddingSizeRamp: MarketRamp
    val modalDialogActionsOverflowButtonSmallSizeIconRamp: MarketRamp
    val modalDialogActionsOverflowButtonSmallSizeMinimumHeightRamp: MarketRamp
    val modalDialogActionsOverflowButtonSmallSizePaddingSizeRamp: MarketRamp
    val modalDialogActionsSpacingRamp: MarketRamp
    val modalDialogActionsTopGapRamp: MarketRamp
    /**
     * For each size class the horizontal padding splits into inner and outer. Compact and regular
     * also have vertical inner and outer padding, while wide has only horizontal values and a
     * maximum width.
     */
    val modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalDialogCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp
    val modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp
    val modalDialogContentHeadingTextLeadingRamp: MarketRamp
    val modalDialogContentHeadingTextSizeRamp: MarketRamp
    val modalDialogContentVerticalHeaderGapRamp: MarketRamp
    val modalDialogContentVerticalSpaceRamp: MarketRamp
    val modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalDialogRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp
    val modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp
    val modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
    val modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
    val modalDialogWideHorizontalSizeClassMaximumWidthRamp: MarketRamp
    val modalDialogActionsOverflowButtonBorderRadius: Int
    val modalDialogActionsOverflowButtonFocusRingBorderSize: Int
    val modalDialogActionsOverflowButtonFocusRingBufferSize: Int
    val modalDialogActionsOverflowButtonLargeSizeIconHeight: Int
    val modalDialogActionsOverflowButtonLargeSizeIconWidth: Int
    val modalDialogActionsOverflowButtonLargeSizeMinimumHeight: Int
    val modalDialogActionsOverflowButtonLargeSizePaddingSize: Int
    /**
     * The width multipliers and the overall size multiplier are Floats without ramps, unlike the
     * Int sizes around them.
     */
    val modalDialogActionsOverflowButtonLargeSizeWidthMultiplier: Float
    val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSize: Int
    val modalDialogActionsOverflowButtonMediumSizeIconHeight: Int
    val modalDialogActionsOverflowButtonMediumSizeIconWidth: Int
    val modalDialogActionsOverflowButtonMediumSizeMinimumHeight: Int
    val modalDialogActionsOverflowButtonMediumSizePaddingSize: Int
    val modalDialogActionsOverflowButtonMediumSizeWidthMultiplier: Float
    val modalDialogActionsOverflowButtonSizeMultiplier: Float
    val modalDialogActionsOverflowButtonSmallSizeIconHeight: Int
    val modalDialogActionsOverflowButtonSmallSizeIconWidth: Int
    val modalDialogActionsOverflowButtonSmallSizeMinimumHeight: Int
    val modalDialogActionsOverflowButtonSmallSizePaddingSize: Int
    val modalDialogActionsOverflowButtonSmallSizeWidthMultiplier: Float
    val modalDialogActionsSpacing: Int
    val modalDialogActionsTopGap: Int
    /**
     * The enter and exit scales live in Dimensions, while their easing and duration live in
     * Animations, so the four values of a transition are split across two interfaces.
     */
    val modalDialogAnimationEnterTransitionScale: Float
    val modalDialogAnimationExitTransitionScale: Float
    val modalDialogBorderRadius: Int
    val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int
    val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int
    /**
     * Besides inner and outer, each size class also has a plain padding Int with no ramp, and
     * nothing here relates it to the inner and outer values.
     */
    val modalDialogCompactHorizontalSizeClassHorizontalPadding: Int
    val modalDialogCompactHorizontalSizeClassMaximumWidth: Int
    val modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int
    val modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int
    val modalDialogCompactVerticalSizeClassVerticalPadding: Int
    val modalDialogContentHeadingTextLeading: Int
    val modalDialogContentHeadingTextSize: Int
    val modalDialogContentHeadingTextTracking: Float
    val modalDialogContentHeadingTextWeight: Int
    /**
     * The spinner diameter and stroke are bare Ints with no ramp.
     */
    val modalDialogContentSpinnerDiameterSize: Int
    val modalDialogContentSpinnerStrokeSize: Int
    val modalDialogContentVerticalHeaderGap: Int
    val modalDialogContentVerticalSpace: Int
    val modalDialogMaximumWidthSize: Int
    /**
     * Viewport tokens come in narrow, medium and wide; narrow has only paddings and no width
     * member.
     */
    val modalDialogMediumViewportHorizontalPaddingSize: Int
    val modalDialogMediumViewportVerticalPaddingSize: Int
    val modalDialogMediumViewportWidth: Int
    val modalDialogNarrowViewportHorizontalPaddingSize: Int
    val modalDialogNarrowViewportVerticalPaddingSize: Int
    val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int
    val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int
    val modalDialogRegularHorizontalSizeClassHorizontalPadding: Int
    val modalDialogRegularHorizontalSizeClassMaximumWidth: Int
    val modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int
    val modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int
    val modalDialogRegularVerticalSizeClassVerticalPadding: Int
    val modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int
    val modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int
    val modalDialogWideHorizontalSizeClassHorizontalPadding: Int
    val modalDialogWideHorizontalSizeClassMaximumWidth: Int
    val modalDialogWideViewportHorizontalPaddingSize: Int
    val modalDialogWideViewportVerticalPaddingSize: Int
    val modalDialogWideViewportWidth: Int
    /**
     * These are the size-class-free inner padding, outer padding and maximum width, each with a
     * ramp; modalDialogHorizontalPadding and modalDialogVerticalPadding have none.
     */
    val modalDialogHorizontalInnerPadding: Int
    val modalDialogHorizontalInnerPaddingRamp: MarketRamp
    val modalDialogHorizontalOuterPadding: Int
    val modalDialogHorizontalOuterPaddingRamp: MarketRamp
    val modalDialogHorizontalPadding: Int
    val modalDialogMaximumWidth: Int
    val modalDialogMaximumWidthRamp: MarketRamp
    val modalDialogVerticalInnerPadding: Int
    val modalDialogVerticalInnerPaddingRamp: MarketRamp
    val modalDialogVerticalOuterPadding: Int
    val modalDialogVerticalOuterPaddingRamp: MarketRamp
    val modalDialogVerticalPadding: Int
  }

  interface Animations {
    /**
     * The easing defaults delegate to marketCoreAnimations on each read. The durations are literal
     * Ints, both 240, so enter and exit are equal unless one is overridden.
     */
    val modalDialogAnimationEnterTransitionEasing: MarketAnimationCurve get() = marketCoreAnimations.coreAnimationEnterTransitionEasing
    val modalDialogAnimationEnterTransitionDuration: Int get() = 240
    val modalDialogAnimationExitTransitionEasing: MarketAnimationCurve get() = marketCoreAnimations.coreAnimationExitTransitionEasing
    val modalDialogAnimationExitTransitionDuration: Int get() = 240
  }

  /**
   * Six members here repeat Dimensions members by name and type, so one class implementing both
   * interfaces can satisfy each pair with one override. Only the font family is unique to this
   * interface.
   */
  interface Typographies {
    val modalDialogContentHeadingTextLeadingRamp: MarketRamp
    val modalDialogContentHeadingTextSizeRamp: MarketRamp
    val modalDialogContentHeadingTextLeading: Int
    val modalDialogContentHeadingTextSize: Int
    val modalDialogContentHeadingTextTracking: Float
    val modalDialogContentHeadingTextWeight: Int
    val modalDialogContentHeadingTextFontFamily: FontFamilyToken
  }
}
