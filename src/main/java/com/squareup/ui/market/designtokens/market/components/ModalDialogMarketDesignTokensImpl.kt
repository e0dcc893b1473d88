/*
 * Supplies the numbers for a modal dialog's look: fixed pixel values, scale tables, and values
 * derived from those tables. The outer class exposes empty color and animation token objects.
 * DimensionsImpl takes a SizeRamp and a horizontal and vertical size class once, at construction.
 * It multiplies each ramp's factor for that SizeRamp by a base number, truncates the result to
 * Int, then picks one value per size class through HorizontalSizeClassToken or
 * VerticalSizeClassToken. TypographiesImpl repeats the heading text ramps and values using only
 * the SizeRamp. Every result is a val computed in a property initializer, so a different size ramp
 * or size class needs a new instance.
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
 * Square Market Modal Dialog design token values. This is for internal use.
 */
internal class ModalDialogMarketDesignTokensImpl : ModalDialogDesignTokens {

  /**
   * The anonymous object has an empty body, so every light color it exposes comes from what
   * ModalDialogDesignTokens.Colors itself provides; nothing here overrides a color.
   */
  override val lightColors: ModalDialogDesignTokens.Colors = object : ModalDialogDesignTokens.Colors {}

  /**
   * This is a separate instance of the same empty shape as lightColors, so light and dark
   * currently expose identical values.
   */
  override val darkColors: ModalDialogDesignTokens.Colors = object : ModalDialogDesignTokens.Colors {}

  /**
   * Adds nothing beyond the Animations interface itself; the enter and exit transition scales are
   * declared in DimensionsImpl instead.
   */
  override val animations: ModalDialogDesignTokens.Animations =
    object : ModalDialogDesignTokens.Animations {}

  /**
   * Modal Dialog dimension tokens, scaled by the size ramp and resolved for the current size
   * classes.
   */
  internal class DimensionsImpl constructor(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalDialogDesignTokens.Dimensions {

    /**
     * A fixed 24 with no ramp scaling. Unlike the derived tokens below, it ignores sizeRamp and
     * both size classes.
     */
    override val modalDialogNarrowViewportHorizontalPaddingSize: Int = 24

    /**
     * The total horizontal padding amount for the viewport.
     */
    override val modalDialogWideViewportHorizontalPaddingSize: Int = 32

    /**
     * The total horizontal padding amount for the viewport.
     */
    override val modalDialogMediumViewportHorizontalPaddingSize: Int = 40

    /**
     * The total vertical padding amount for the viewport.
     */
    override val modalDialogNarrowViewportVerticalPaddingSize: Int = 24

    /**
     * The total vertical padding amount for the viewport.
     */
    override val modalDialogWideViewportVerticalPaddingSize: Int = 24

    /**
     * The total vertical padding amount for the viewport.
     */
    override val modalDialogMediumViewportVerticalPaddingSize: Int = 24

    /**
     * The maximum width of the modal dialog.
     */
    override val modalDialogMaximumWidthSize: Int = 480

    /**
     * The size of the border radius for the modal dialog.
     */
    override val modalDialogBorderRadius: Int = 12

    /**
     * Medium and wide viewport widths are both a fixed 480, equal to modalDialogMaximumWidthSize.
     * They are independent of the ramp-derived maximum width of 464 further down.
     */
    override val modalDialogMediumViewportWidth: Int = 480

    override val modalDialogWideViewportWidth: Int = 480

    /**
     * The size of the spinning animation.
     */
    override val modalDialogContentSpinnerDiameterSize: Int = 60

    /**
     * The size of the spinner stroke.
     */
    override val modalDialogContentSpinnerStrokeSize: Int = 6

    /**
     * The scale of the enter transition.
     */
    override val modalDialogAnimationEnterTransitionScale: Float = 0.9f

    /**
     * The scale of the exit transition.
     */
    override val modalDialogAnimationExitTransitionScale: Float = 0.9f

    /**
     * Factors step 0.75 for xs through m, 1.0 for l and xl, and 1.25 from 2xl up. The compact and
     * wide inner padding ramps repeat these exact numbers, so editing only one of them makes the
     * horizontal size classes disagree.
     */
    override val modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.25f,
          `5xl` = 1.25f,
          `6xl` = 1.25f,
          `7xl` = 1.25f,
          `8xl` = 1.25f
        )

    /**
     * The value is the ramp factor for sizeRamp times 32, truncated by toInt(): 0.75 × 32 = 24 at
     * xs, 32 at l, and 1.25 × 32 = 40 at 2xl. Kotlin runs property initializers in declaration
     * order, so the ramp must stay declared above this line. If the ramp moved below, it would
     * still be null when read here and construction would fail.
     */
    override val modalDialogRegularHorizontalSizeClassHorizontalInnerPadding: Int =
        (modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()

    /**
     * Every step is 1.0, so the outer padding derived from this ramp never changes with the size
     * ramp.
     */
    override val modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 1.0f,
          s = 1.0f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.0f,
          `3xl` = 1.0f,
          `4xl` = 1.0f,
          `5xl` = 1.0f,
          `6xl` = 1.0f,
          `7xl` = 1.0f,
          `8xl` = 1.0f
        )

    /**
     * 1.0 × 16 gives 16 for every size ramp.
     */
    override val modalDialogRegularHorizontalSizeClassHorizontalOuterPadding: Int =
        (modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * A flat 1.0 ramp, so the regular-class maximum width does not grow with the size ramp.
     */
    override val modalDialogRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
          s = 1.0f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.0f,
          `3xl` = 1.0f,
          `4xl` = 1.0f,
          `5xl` = 1.0f,
          `6xl` = 1.0f,
          `7xl` = 1.0f,
          `8xl` = 1.0f
      )

    /**
     * 1.0 × 464 = 464 at every step. modalDialogMaximumWidth selects among values like this one,
     * not the fixed 480 of modalDialogMaximumWidthSize.
     */
    override val modalDialogRegularHorizontalSizeClassMaximumWidth: Int =
        (modalDialogRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464).toInt()

    /**
     * Compact inner padding ramp, with the same factors as the regular one above.
     */
    override val modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.25f,
          `5xl` = 1.25f,
          `6xl` = 1.25f,
          `7xl` = 1.25f,
          `8xl` = 1.25f
        )

    /**
     * Uses the same base of 32 as regular, so compact and regular inner padding are equal, for
     * example 24 at xs and 40 at 2xl.
     */
    override val modalDialogCompactHorizontalSizeClassHorizontalInnerPadding: Int =
        (modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()

    override val modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 1.0f,
          s = 1.0f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.0f,
          `3xl` = 1.0f,
          `4xl` = 1.0f,
          `5xl` = 1.0f,
          `6xl` = 1.0f,
          `7xl` = 1.0f,
          `8xl` = 1.0f
        )

    /**
     * 1.0 × 16 gives 16 at every step, matching regular.
     */
    override val modalDialogCompactHorizontalSizeClassHorizontalOuterPadding: Int =
        (modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()

    override val modalDialogCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
          s = 1.0f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.0f,
          `3xl` = 1.0f,
          `4xl` = 1.0f,
          `5xl` = 1.0f,
          `6xl` = 1.0f,
          `7xl` = 1.0f,
          `8xl` = 1.0f
      )

    /**
     * 464 at every step, the same as the regular class.
     */
    override val modalDialogCompactHorizontalSizeClassMaximumWidth: Int =
        (modalDialogCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464).toInt()

    /**
     * Wide inner padding ramp, again identical in its numbers to compact and regular.
     */
    override val modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.25f,
          `5xl` = 1.25f,
          `6xl` = 1.25f,
          `7xl` = 1.25f,
          `8xl` = 1.25f
        )

    /**
     * × 32 truncated: 24 at xs, 32 at l, 40 at 2xl.
     */
    override val modalDialogWideHorizontalSizeClassHorizontalInnerPadding: Int =
        (modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()

    override val modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 1.0f,
          s = 1.0f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.0f,
          `3xl` = 1.0f,
          `4xl` = 1.0f,
          `5xl` = 1.0f,
          `6xl` = 1.0f,
          `7xl` = 1.0f,
          `8xl` = 1.0f
        )

    /**
     * Stays 16 for any size ramp.
     */
    override val modalDialogWideHorizontalSizeClassHorizontalOuterPadding: Int =
        (modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()

    override val modalDialogWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        xs = 1.0f,
          s = 1.0f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.0f,
          `3xl` = 1.0f,
          `4xl` = 1.0f,
          `5xl` = 1.0f,
          `6xl` = 1.0f,
          `7xl` = 1.0f,
          `8xl` = 1.0f
      )

    /**
     * 464 for any size ramp, so all three horizontal classes share one maximum width.
     */
    override val modalDialogWideHorizontalSizeClassMaximumWidth: Int =
        (modalDialogWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464).toInt()

    /**
     * The vertical inner padding ramp uses the same 0.75, 1.0 and 1.25 steps as the horizontal
     * ones.
     */
    override val modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.25f,
          `5xl` = 1.25f,
          `6xl` = 1.25f,
          `7xl` = 1.25f,
          `8xl` = 1.25f
        )

    /**
     * × 32 truncated: 24 at xs, 32 at l and xl, 40 from 2xl up.
     */
    override val modalDialogRegularVerticalSizeClassVerticalInnerPadding: Int =
        (modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 32).toInt()

    override val modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 1.0f,
          s = 1.0f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.0f,
          `3xl` = 1.0f,
          `4xl` = 1.0f,
          `5xl` = 1.0f,
          `6xl` = 1.0f,
          `7xl` = 1.0f,
          `8xl` = 1.0f
        )

    /**
     * The flat ramp keeps this at 16.
     */
    override val modalDialogRegularVerticalSizeClassVerticalOuterPadding: Int =
        (modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 16).toInt()

    override val modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.25f,
          `5xl` = 1.25f,
          `6xl` = 1.25f,
          `7xl` = 1.25f,
          `8xl` = 1.25f
        )

    /**
     * Compact vertical inner padding: 24 at xs, 32 at l, 40 at 2xl, the same as regular.
     */
    override val modalDialogCompactVerticalSizeClassVerticalInnerPadding: Int =
        (modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 32).toInt()

    override val modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
        MarketRamp(
        xs = 1.0f,
          s = 1.0f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.0f,
          `3xl` = 1.0f,
          `4xl` = 1.0f,
          `5xl` = 1.0f,
          `6xl` = 1.0f,
          `7xl` = 1.0f,
          `8xl` = 1.0f
        )

    /**
     * 16 at every step.
     */
    override val modalDialogCompactVerticalSizeClassVerticalOuterPadding: Int =
        (modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Five flat paddings, all 32, with no ramp applied. Only compact and regular exist on the
     * vertical side, which is why the vertical selections below reuse compact.
     */
    override val modalDialogCompactHorizontalSizeClassHorizontalPadding: Int = 32

    override val modalDialogRegularHorizontalSizeClassHorizontalPadding: Int = 32

    override val modalDialogWideHorizontalSizeClassHorizontalPadding: Int = 32

    override val modalDialogCompactVerticalSizeClassVerticalPadding: Int = 32

    override val modalDialogRegularVerticalSizeClassVerticalPadding: Int = 32

    /**
     * Packs the three per-class values in compact, regular, wide order. These fields must already
     * be initialized when this runs; an Int field read before its initializer would still hold 0.
     */
    private val _modalDialogHorizontalInnerPadding : HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalInnerPadding,
        modalDialogRegularHorizontalSizeClassHorizontalInnerPadding,
        modalDialogWideHorizontalSizeClassHorizontalInnerPadding
      )

    /**
     * The horizontal inner padding for the current horizontal size class.
     */
    override val modalDialogHorizontalInnerPadding : Int =
      _modalDialogHorizontalInnerPadding.value(horizontalSizeClass).toInt()

    /**
     * Selects a whole ramp rather than a number, so a caller can get the factor table for the
     * active horizontal class and apply its own base.
     */
    private val _modalDialogHorizontalInnerPaddingRamp : HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalInnerPaddingRamp,
        modalDialogRegularHorizontalSizeClassHorizontalInnerPaddingRamp,
        modalDialogWideHorizontalSizeClassHorizontalInnerPaddingRamp
      )

    /**
     * The horizontal inner padding ramp for the current horizontal size class.
     */
    override val modalDialogHorizontalInnerPaddingRamp : MarketRamp =
      _modalDialogHorizontalInnerPaddingRamp.value(horizontalSizeClass)

    /**
     * Every horizontal class has 16 here, so the selected outer padding is 16 whatever
     * horizontalSizeClass is.
     */
    private val _modalDialogHorizontalOuterPadding : HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalOuterPadding,
        modalDialogRegularHorizontalSizeClassHorizontalOuterPadding,
        modalDialogWideHorizontalSizeClassHorizontalOuterPadding
      )

    /**
     * The outer horizontal padding of the modal dialog content.
     */
    override val modalDialogHorizontalOuterPadding : Int =
      _modalDialogHorizontalOuterPadding.value(horizontalSizeClass).toInt()

    /**
     * All three candidate ramps are flat 1.0, so the ramp selected here is flat whichever class is
     * chosen.
     */
    private val _modalDialogHorizontalOuterPaddingRamp : HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalOuterPaddingRamp,
        modalDialogRegularHorizontalSizeClassHorizontalOuterPaddingRamp,
        modalDialogWideHorizontalSizeClassHorizontalOuterPaddingRamp
      )

    /**
     * The outer horizontal padding of the modal dialog content.
     */
    override val modalDialogHorizontalOuterPaddingRamp : MarketRamp =
      _modalDialogHorizontalOuterPaddingRamp.value(horizontalSizeClass)

    /**
     * Every entry is 32, so the selected horizontal padding is 32 in all classes.
     */
    private val _modalDialogHorizontalPadding : HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassHorizontalPadding,
        modalDialogRegularHorizontalSizeClassHorizontalPadding,
        modalDialogWideHorizontalSizeClassHorizontalPadding
      )

    /**
     * The horizontal padding for the current horizontal size class.
     */
    override val modalDialogHorizontalPadding : Int =
      _modalDialogHorizontalPadding.value(horizontalSizeClass).toInt()

    /**
     * All three candidates are 464, so modalDialogMaximumWidth is 464 for any horizontal class and
     * any size ramp.
     */
    private val _modalDialogMaximumWidth : HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassMaximumWidth,
        modalDialogRegularHorizontalSizeClassMaximumWidth,
        modalDialogWideHorizontalSizeClassMaximumWidth
      )

    /**
     * The maximum width of the modal dialog.
     */
    override val modalDialogMaximumWidth : Int =
      _modalDialogMaximumWidth.value(horizontalSizeClass).toInt()

    /**
     * Selects among three flat 1.0 ramps.
     */
    private val _modalDialogMaximumWidthRamp : HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(
        modalDialogCompactHorizontalSizeClassMaximumWidthRamp,
        modalDialogRegularHorizontalSizeClassMaximumWidthRamp,
        modalDialogWideHorizontalSizeClassMaximumWidthRamp
      )

    /**
     * The maximum width of the modal dialog.
     */
    override val modalDialogMaximumWidthRamp : MarketRamp =
      _modalDialogMaximumWidthRamp.value(horizontalSizeClass)

    /**
     * The third argument repeats the compact value, because this class has no third vertical
     * variant. Whichever vertical size class maps to that slot therefore gets compact numbers. The
     * selection runs once, in the initializer below.
     */
    private val _modalDialogVerticalInnerPadding : VerticalSizeClassToken<Int> =
      VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalInnerPadding,
        modalDialogRegularVerticalSizeClassVerticalInnerPadding,
        modalDialogCompactVerticalSizeClassVerticalInnerPadding
      )

    /**
     * The vertical (top and bottom) inner padding for the current vertical size class.
     */
    override val modalDialogVerticalInnerPadding : Int =
      _modalDialogVerticalInnerPadding.value(verticalSizeClass).toInt()

    /**
     * As with the Int form, the third slot gets the compact ramp again.
     */
    private val _modalDialogVerticalInnerPaddingRamp : VerticalSizeClassToken<MarketRamp> =
      VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp,
        modalDialogRegularVerticalSizeClassVerticalInnerPaddingRamp,
        modalDialogCompactVerticalSizeClassVerticalInnerPaddingRamp
      )

    /**
     * The vertical (top and bottom) inner padding ramp for the current vertical size class.
     */
    override val modalDialogVerticalInnerPaddingRamp : MarketRamp =
      _modalDialogVerticalInnerPaddingRamp.value(verticalSizeClass)

    /**
     * The third slot again takes the compact value; all three are 16, so the result is 16.
     */
    private val _modalDialogVerticalOuterPadding : VerticalSizeClassToken<Int> =
      VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalOuterPadding,
        modalDialogRegularVerticalSizeClassVerticalOuterPadding,
        modalDialogCompactVerticalSizeClassVerticalOuterPadding
      )

    /**
     * The vertical (top and bottom) outer padding of the modal dialog content.
     */
    override val modalDialogVerticalOuterPadding : Int =
      _modalDialogVerticalOuterPadding.value(verticalSizeClass).toInt()

    /**
     * The compact ramp is repeated in the third slot; every candidate is flat 1.0.
     */
    private val _modalDialogVerticalOuterPaddingRamp : VerticalSizeClassToken<MarketRamp> =
      VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp,
        modalDialogRegularVerticalSizeClassVerticalOuterPaddingRamp,
        modalDialogCompactVerticalSizeClassVerticalOuterPaddingRamp
      )

    /**
     * The vertical (top and bottom) outer padding of the modal dialog content.
     */
    override val modalDialogVerticalOuterPaddingRamp : MarketRamp =
      _modalDialogVerticalOuterPaddingRamp.value(verticalSizeClass)

    /**
     * All three arguments are 32, so the selected vertical padding is 32 for any vertical class.
     */
    private val _modalDialogVerticalPadding : VerticalSizeClassToken<Int> =
      VerticalSizeClassToken(
        modalDialogCompactVerticalSizeClassVerticalPadding,
        modalDialogRegularVerticalSizeClassVerticalPadding,
        modalDialogCompactVerticalSizeClassVerticalPadding
      )

    /**
     * The vertical (top and bottom) padding for the current vertical size class.
     */
    override val modalDialogVerticalPadding : Int =
      _modalDialogVerticalPadding.value(verticalSizeClass).toInt()
    /**
     * The header gap ramp uses the same 0.75, 1.0 and 1.25 steps as the padding ramps.
     */
    override val modalDialogContentVerticalHeaderGapRamp: MarketRamp = MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.25f,
          `5xl` = 1.25f,
          `6xl` = 1.25f,
          `7xl` = 1.25f,
          `8xl` = 1.25f
      )

    /**
     * × 32 truncated: 24 at xs, 32 at l, 40 at 2xl.
     */
    override val modalDialogContentVerticalHeaderGap: Int =
        (modalDialogContentVerticalHeaderGapRamp.get(sizeRamp) * 32).toInt()

    /**
     * Tracking is 0 here and also in TypographiesImpl. The two classes hold separate copies, so
     * changing one does not change the other.
     */
    override val modalDialogContentHeadingTextTracking: Float = 0.0f

    /**
     * Leading factors rise more finely and further than the padding ramps, reaching 1.938 at 8xl.
     */
    override val modalDialogContentHeadingTextLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.875f,
          s = 0.875f,
          m = 0.938f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.125f,
          `3xl` = 1.188f,
          `4xl` = 1.25f,
          `5xl` = 1.406f,
          `6xl` = 1.594f,
          `7xl` = 1.75f,
          `8xl` = 1.938f
      )

    /**
     * Text size factors run from 0.88 at xs to 2.08 at 8xl, with l at exactly 1.0.
     */
    override val modalDialogContentHeadingTextSizeRamp: MarketRamp = MarketRamp(
        xs = 0.88f,
          s = 0.92f,
          m = 0.96f,
          l = 1.0f,
          xl = 1.08f,
          `2xl` = 1.16f,
          `3xl` = 1.24f,
          `4xl` = 1.32f,
          `5xl` = 1.52f,
          `6xl` = 1.72f,
          `7xl` = 1.88f,
          `8xl` = 2.08f
      )

    /**
     * × 32 truncated: at m, 0.938 × 32 = 30.016 gives 30; at 2xl, 1.125 × 32 = 36; at 8xl, 1.938 ×
     * 32 = 62.016 gives 62.
     */
    override val modalDialogContentHeadingTextLeading: Int =
        (modalDialogContentHeadingTextLeadingRamp.get(sizeRamp) * 32).toInt()

    /**
     * × 25 truncated: 25 at l; at 6xl, 1.72 × 25 = 43.
     */
    override val modalDialogContentHeadingTextSize: Int =
        (modalDialogContentHeadingTextSizeRamp.get(sizeRamp) * 25).toInt()

    /**
     * A fixed weight of 600, not scaled by any ramp.
     */
    override val modalDialogContentHeadingTextWeight: Int = 600

    /**
     * Vertical content space uses the 0.75, 1.0 and 1.25 steps.
     */
    override val modalDialogContentVerticalSpaceRamp: MarketRamp = MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.25f,
          `5xl` = 1.25f,
          `6xl` = 1.25f,
          `7xl` = 1.25f,
          `8xl` = 1.25f
      )

    /**
     * × 16 truncated: 12 at xs, 16 at l, 20 at 2xl.
     */
    override val modalDialogContentVerticalSpace: Int =
        (modalDialogContentVerticalSpaceRamp.get(sizeRamp) * 16).toInt()

    /**
     * A fixed multiplier of 1.0, independent of size ramp and size class.
     */
    override val modalDialogActionsOverflowButtonSizeMultiplier: Float = 1.0f

    /**
     * The actions top gap ramp has the same steps as the header gap ramp.
     */
    override val modalDialogActionsTopGapRamp: MarketRamp = MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.25f,
          `5xl` = 1.25f,
          `6xl` = 1.25f,
          `7xl` = 1.25f,
          `8xl` = 1.25f
      )

    /**
     * × 32: 24 at xs, 32 at l, 40 at 2xl, the same values as the header gap.
     */
    override val modalDialogActionsTopGap: Int =
        (modalDialogActionsTopGapRamp.get(sizeRamp) * 32).toInt()

    /**
     * Spacing between actions uses the 0.75, 1.0 and 1.25 steps.
     */
    override val modalDialogActionsSpacingRamp: MarketRamp = MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.25f,
          `5xl` = 1.25f,
          `6xl` = 1.25f,
          `7xl` = 1.25f,
          `8xl` = 1.25f
      )

    /**
     * × 16: 12 at xs, 16 at l, 20 at 2xl.
     */
    override val modalDialogActionsSpacing: Int =
        (modalDialogActionsSpacingRamp.get(sizeRamp) * 16).toInt()

    /**
     * The large-size overflow icon is a fixed 24 by 24. The icon ramp below is exposed only as a
     * ramp; this class derives no scaled icon size from it.
     */
    override val modalDialogActionsOverflowButtonLargeSizeIconWidth: Int = 24

    override val modalDialogActionsOverflowButtonLargeSizeIconHeight: Int = 24

    /**
     * Width multiplier is 1.0 for large, medium and small alike.
     */
    override val modalDialogActionsOverflowButtonLargeSizeWidthMultiplier: Float = 1.0f

    /**
     * Icon factors run from 0.917 to 2.0. The medium and small icon ramps carry the same numbers.
     */
    override val modalDialogActionsOverflowButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
          s = 0.917f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.167f,
          `3xl` = 1.167f,
          `4xl` = 1.333f,
          `5xl` = 1.5f,
          `6xl` = 1.667f,
          `7xl` = 1.833f,
          `8xl` = 2f
      )

    /**
     * Large padding factors step 0.8, 1.0 and 1.2.
     */
    override val modalDialogActionsOverflowButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(
        xs = 0.8f,
          s = 0.8f,
          m = 0.8f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.2f,
          `3xl` = 1.2f,
          `4xl` = 1.2f,
          `5xl` = 1.2f,
          `6xl` = 1.2f,
          `7xl` = 1.2f,
          `8xl` = 1.2f
      )

    /**
     * × 20 truncated: 0.8 × 20 = 16 at xs, 20 at l, 1.2 × 20 = 24 at 2xl.
     */
    override val modalDialogActionsOverflowButtonLargeSizePaddingSize: Int =
        (modalDialogActionsOverflowButtonLargeSizePaddingSizeRamp.get(sizeRamp) * 20).toInt()

    /**
     * Large minimum-height factors run from 0.875 to 2.313.
     */
    override val modalDialogActionsOverflowButtonLargeSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
        xs = 0.875f,
          s = 0.875f,
          m = 0.938f,
          l = 1.0f,
          xl = 1.125f,
          `2xl` = 1.25f,
          `3xl` = 1.25f,
          `4xl` = 1.5f,
          `5xl` = 1.688f,
          `6xl` = 1.938f,
          `7xl` = 2.188f,
          `8xl` = 2.313f
        )

    /**
     * × 64 truncated: 0.875 × 64 = 56 at xs, 64 at l, 1.125 × 64 = 72 at xl, and 2.313 × 64 =
     * 148.032 gives 148 at 8xl.
     */
    override val modalDialogActionsOverflowButtonLargeSizeMinimumHeight: Int =
        (modalDialogActionsOverflowButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 64).toInt()

    /**
     * The medium overflow icon is also a fixed 24 by 24.
     */
    override val modalDialogActionsOverflowButtonMediumSizeIconWidth: Int = 24

    override val modalDialogActionsOverflowButtonMediumSizeIconHeight: Int = 24

    override val modalDialogActionsOverflowButtonMediumSizeWidthMultiplier: Float = 1.0f

    override val modalDialogActionsOverflowButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
          s = 0.917f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.167f,
          `3xl` = 1.167f,
          `4xl` = 1.333f,
          `5xl` = 1.5f,
          `6xl` = 1.667f,
          `7xl` = 1.833f,
          `8xl` = 2f
      )

    /**
     * Medium padding factors are thirds: 0.667 below l and 1.333 from 2xl up.
     */
    override val modalDialogActionsOverflowButtonMediumSizePaddingSizeRamp: MarketRamp =
        MarketRamp(
        xs = 0.667f,
          s = 0.667f,
          m = 0.667f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.333f,
          `3xl` = 1.333f,
          `4xl` = 1.333f,
          `5xl` = 1.333f,
          `6xl` = 1.333f,
          `7xl` = 1.333f,
          `8xl` = 1.333f
        )

    /**
     * × 12, and toInt() drops the fraction rather than rounding. At xs, 0.667 × 12 = 8.004 gives
     * 8. At 2xl, 1.333 × 12 = 15.996 gives 15, not 16.
     */
    override val modalDialogActionsOverflowButtonMediumSizePaddingSize: Int =
        (modalDialogActionsOverflowButtonMediumSizePaddingSizeRamp.get(sizeRamp) * 12).toInt()

    /**
     * Medium minimum-height factors run from 0.833 to 2.167.
     */
    override val modalDialogActionsOverflowButtonMediumSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
        xs = 0.833f,
          s = 0.833f,
          m = 0.833f,
          l = 1.0f,
          xl = 1.167f,
          `2xl` = 1.333f,
          `3xl` = 1.333f,
          `4xl` = 1.333f,
          `5xl` = 1.5f,
          `6xl` = 1.75f,
          `7xl` = 1.917f,
          `8xl` = 2.167f
        )

    /**
     * × 48 truncated: 0.833 × 48 = 39.984 gives 39 at xs, 48 at l, and 1.167 × 48 = 56.016 gives
     * 56 at xl.
     */
    override val modalDialogActionsOverflowButtonMediumSizeMinimumHeight: Int =
        (modalDialogActionsOverflowButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    /**
     * Horizontal spacing factors step 0.75, 1.0 and 1.5.
     */
    override val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp =
        MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.5f,
          `3xl` = 1.5f,
          `4xl` = 1.5f,
          `5xl` = 1.5f,
          `6xl` = 1.5f,
          `7xl` = 1.5f,
          `8xl` = 1.5f
        )

    /**
     * × 8: 6 at xs, 8 at l, 12 from 2xl up.
     */
    override val modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSize: Int =
        (modalDialogActionsOverflowButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp) * 8).toInt()

    /**
     * The small icon is 24 by 24 as well. The three overflow button sizes differ only in their
     * padding and minimum-height tokens.
     */
    override val modalDialogActionsOverflowButtonSmallSizeIconWidth: Int = 24

    override val modalDialogActionsOverflowButtonSmallSizeIconHeight: Int = 24

    override val modalDialogActionsOverflowButtonSmallSizeWidthMultiplier: Float = 1.0f

    /**
     * The small icon ramp has the same numbers as the large and medium icon ramps.
     */
    override val modalDialogActionsOverflowButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
        xs = 0.917f,
          s = 0.917f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.167f,
          `3xl` = 1.167f,
          `4xl` = 1.333f,
          `5xl` = 1.5f,
          `6xl` = 1.667f,
          `7xl` = 1.833f,
          `8xl` = 2f
      )

    /**
     * Small padding factors match the medium horizontal spacing ramp: 0.75, 1.0 and 1.5.
     */
    override val modalDialogActionsOverflowButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(
        xs = 0.75f,
          s = 0.75f,
          m = 0.75f,
          l = 1.0f,
          xl = 1.0f,
          `2xl` = 1.5f,
          `3xl` = 1.5f,
          `4xl` = 1.5f,
          `5xl` = 1.5f,
          `6xl` = 1.5f,
          `7xl` = 1.5f,
          `8xl` = 1.5f
      )

    /**
     * × 8: 6 at xs, 8 at l, 12 from 2xl up.
     */
    override val modalDialogActionsOverflowButtonSmallSizePaddingSize: Int =
        (modalDialogActionsOverflowButtonSmallSizePaddingSizeRamp.get(sizeRamp) * 8).toInt()

    /**
     * Small minimum-height factors stay at 1.0 through l, then climb to 2.3.
     */
    override val modalDialogActionsOverflowButtonSmallSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
        xs = 1.0f,
          s = 1.0f,
          m = 1.0f,
          l = 1.0f,
          xl = 1.2f,
          `2xl` = 1.4f,
          `3xl` = 1.4f,
          `4xl` = 1.4f,
          `5xl` = 1.6f,
          `6xl` = 1.8f,
          `7xl` = 2.1f,
          `8xl` = 2.3f
        )

    /**
     * × 40: 40 for xs through l, 1.2 × 40 = 48 at xl, 1.6 × 40 = 64 at 5xl.
     */
    override val modalDialogActionsOverflowButtonSmallSizeMinimumHeight: Int =
        (modalDialogActionsOverflowButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()

    /**
     * The overflow button corner radius is a fixed 6, half of the dialog's own 12.
     */
    override val modalDialogActionsOverflowButtonBorderRadius: Int = 6

    /**
     * Focus ring buffer and border are each a fixed 2, not scaled by the size ramp.
     */
    override val modalDialogActionsOverflowButtonFocusRingBufferSize: Int = 2

    override val modalDialogActionsOverflowButtonFocusRingBorderSize: Int = 2

  }

  /**
   * Modal Dialog typography tokens, scaled by the size ramp.
   */
  internal class TypographiesImpl constructor(
    private val sizeRamp: SizeRamp
  ) : ModalDialogDesignTokens.Typographies {

    /**
     * The fine tuning of the 'looseness' or 'tightness' of the characters.
     */
    override val modalDialogContentHeadingTextTracking: Float = 0.0f

    /**
     * The same leading factors as modalDialogContentHeadingTextLeadingRamp in DimensionsImpl; keep
     * both copies equal if headings should match.
     */
    override val modalDialogContentHeadingTextLeadingRamp: MarketRamp = MarketRamp(
        xs = 0.875f,
        s = 0.875f,
        m = 0.938f,
        l = 1.0f,
        xl = 1.0f,
        `2xl` = 1.125f,
        `3xl` = 1.188f,
        `4xl` = 1.25f,
        `5xl` = 1.406f,
        `6xl` = 1.594f,
        `7xl` = 1.75f,
        `8xl` = 1.938f
      )

    /**
     * The same size factors as the DimensionsImpl heading size ramp.
     */
    override val modalDialogContentHeadingTextSizeRamp: MarketRamp = MarketRamp(
        xs = 0.88f,
        s = 0.92f,
        m = 0.96f,
        l = 1.0f,
        xl = 1.08f,
        `2xl` = 1.16f,
        `3xl` = 1.24f,
        `4xl` = 1.32f,
        `5xl` = 1.52f,
        `6xl` = 1.72f,
        `7xl` = 1.88f,
        `8xl` = 2.08f
      )

    /**
     * × 32 truncated, giving the same results as DimensionsImpl for the same sizeRamp: at 3xl,
     * 1.188 × 32 = 38.016 gives 38.
     */
    override val modalDialogContentHeadingTextLeading: Int =
        (modalDialogContentHeadingTextLeadingRamp.get(sizeRamp) * 32).toInt()

    /**
     * × 25 truncated: 25 at l, 43 at 6xl.
     */
    override val modalDialogContentHeadingTextSize: Int =
        (modalDialogContentHeadingTextSizeRamp.get(sizeRamp) * 25).toInt()

    /**
     * The weight of the content heading text.
     */
    override val modalDialogContentHeadingTextWeight: Int = 600
    /**
     * The font family is fixed regardless of sizeRamp, and only this typography class exposes it.
     */
    override val modalDialogContentHeadingTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

  }

}
