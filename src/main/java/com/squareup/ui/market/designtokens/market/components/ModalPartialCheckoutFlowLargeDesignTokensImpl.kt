/*
 * Defines the design tokens for the partial modal: two color sets, animations, dimensions and
 * typographies. The light and dark colors and the animations are fixed anonymous objects.
 * DimensionsImpl is built from a size ramp plus a horizontal and a vertical size class. It scales
 * base sizes by the ramp entry that the size ramp selects, then resolves each group of size-class
 * values into one plain property. Every value is computed once in the constructor, so a different
 * ramp or size class needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * The outer class holds only the color and animation members; DimensionsImpl and TypographiesImpl
 * are nested classes that callers construct themselves with their own inputs.
 */
class ModalPartialCheckoutFlowLargeDesignTokensImpl : ModalPartialDesignTokens {
  /**
   * The object adds no members of its own, so every Colors member keeps the value the interface
   * supplies, and light and dark end up alike here.
   */
  override val lightColors: ModalPartialDesignTokens.Colors = object : ModalPartialDesignTokens.Colors {}

  override val darkColors: ModalPartialDesignTokens.Colors = object : ModalPartialDesignTokens.Colors {}

  /**
   * Like the color objects, this one overrides nothing, so the interface's own Animations values
   * apply unchanged.
   */
  override val animations: ModalPartialDesignTokens.Animations = object : ModalPartialDesignTokens.Animations {}

  /**
   * Properties initialize top to bottom, and later ones read earlier ones. Any reordering must
   * keep each base value above the token that uses it. Otherwise the token reads the default 0 for
   * an Int, or null for a MarketRamp, while construction is still running.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ModalPartialDesignTokens.Dimensions {
    /**
     * Enter and exit use the same scale, 0.9, and it does not depend on the size ramp or the size
     * classes.
     */
    override val modalPartialAnimationEnterTransitionScale: Float = 0.9f
    override val modalPartialAnimationExitTransitionScale: Float = 0.9f
    /**
     * Each ramp takes twelve multipliers, and indexing it with sizeRamp picks one of them. An
     * all-ones ramp keeps its base value the same at every ramp step.
     */
    override val modalPartialBorderRadiusRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * With the all-ones ramp, the radius is 1 × 12 = 12 whatever the size ramp is.
     */
    override val modalPartialBorderRadius: Int = (modalPartialBorderRadiusRamp[sizeRamp] * 12).toInt()
    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * toInt() cuts off the fraction rather than rounding. A 0.833 entry gives 0.833 × 24 = 19.99,
     * which becomes 19. A 1.333 entry gives 31.99, which becomes 31. Only the 1.0 entries reach
     * exactly 24.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int = (modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp[sizeRamp] * 24).toInt()
    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int = (modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp[sizeRamp] * 0).toInt()
    /**
     * The plain padding values, such as this 32, are fixed numbers that no ramp scales. They are
     * later grouped by size class just like the scaled ones.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * With an all-ones ramp, the maximum width is 664 for every size ramp. The regular and wide
     * maximum widths match it.
     */
    override val modalPartialCompactHorizontalSizeClassMaximumWidth: Int = (modalPartialCompactHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 664).toInt()
    override val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Inner and outer vertical padding share the same ramp and base here. So for a given size ramp
     * both come out equal, for example 19 at a 0.833 step or 24 at a 1.0 step.
     */
    override val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int = (modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp[sizeRamp] * 24).toInt()
    override val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int = (modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp[sizeRamp] * 24).toInt()
    override val modalPartialCompactVerticalSizeClassVerticalPadding: Int = 24
    /**
     * The viewport sizes from here down are fixed numbers that no ramp or size class affects.
     * Nothing in this class reads them to derive another value.
     */
    override val modalPartialMediumViewportHorizontalPaddingSize: Int = 32
    override val modalPartialMediumViewportHorizontalScreenBufferSize: Int = 24
    override val modalPartialMediumViewportVerticalPaddingSize: Int = 32
    override val modalPartialMediumViewportVerticalScreenBufferSize: Int = 24
    override val modalPartialMediumViewportWidth: Int = 664
    override val modalPartialNarrowViewportHorizontalPaddingSize: Int = 16
    // The narrow screen buffer sizes are never given a value, so they stay 0.
    override val modalPartialNarrowViewportHorizontalScreenBufferSize: Int = 0
    override val modalPartialNarrowViewportVerticalPaddingSize: Int = 16
    override val modalPartialNarrowViewportVerticalScreenBufferSize: Int = 0
    /**
     * The regular and wide horizontal ramps step from 0.75 through 1 to 1.25. That is a narrower
     * spread than the compact ramp's 0.833 to 1.333.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * Worked example: 0.75 × 32 = 24, 1 × 32 = 32, and 1.25 × 32 = 40, all exact, so truncation
     * changes nothing.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int = (modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp[sizeRamp] * 32).toInt()
    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * The same ramp on a base of 16 gives 12, 16 or 20.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int = (modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp[sizeRamp] * 16).toInt()
    override val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalPartialRegularHorizontalSizeClassMaximumWidth: Int = (modalPartialRegularHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 664).toInt()
    override val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int = (modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp[sizeRamp] * 24).toInt()
    override val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int = (modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp[sizeRamp] * 24).toInt()
    override val modalPartialRegularVerticalSizeClassVerticalPadding: Int = 24
    /**
     * The wide inner and outer horizontal values repeat the regular ones exactly. So a regular or
     * wide size class resolves to the same numbers.
     */
    override val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int = (modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp[sizeRamp] * 32).toInt()
    override val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int = (modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp[sizeRamp] * 16).toInt()
    override val modalPartialWideHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalPartialWideHorizontalSizeClassMaximumWidth: Int = (modalPartialWideHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 664).toInt()
    override val modalPartialWideViewportHorizontalPaddingSize: Int = 32
    override val modalPartialWideViewportHorizontalScreenBufferSize: Int = 24
    override val modalPartialWideViewportVerticalPaddingSize: Int = 32
    override val modalPartialWideViewportVerticalScreenBufferSize: Int = 24
    override val modalPartialWideViewportWidth: Int = 664
    /**
     * Each token groups the compact, regular and wide values in that order. Calling value with
     * horizontalSizeClass chooses one of them a single time, and the private token is not read
     * again.
     */
    private val _modalPartialHorizontalInnerPadding = HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalInnerPadding, modalPartialRegularHorizontalSizeClassHorizontalInnerPadding, modalPartialWideHorizontalSizeClassHorizontalInnerPadding)
    override val modalPartialHorizontalInnerPadding: Int = _modalPartialHorizontalInnerPadding.value(horizontalSizeClass)
    private val _modalPartialHorizontalInnerPaddingRamp = HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp, modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp, modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp)
    /**
     * The ramp itself is resolved alongside the scaled number, so callers get both the pixel value
     * and the multiplier set it came from.
     */
    override val modalPartialHorizontalInnerPaddingRamp: MarketRamp = _modalPartialHorizontalInnerPaddingRamp.value(horizontalSizeClass)
    private val _modalPartialHorizontalOuterPadding = HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalOuterPadding, modalPartialRegularHorizontalSizeClassHorizontalOuterPadding, modalPartialWideHorizontalSizeClassHorizontalOuterPadding)
    override val modalPartialHorizontalOuterPadding: Int = _modalPartialHorizontalOuterPadding.value(horizontalSizeClass)
    private val _modalPartialHorizontalOuterPaddingRamp = HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp, modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp, modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp)
    override val modalPartialHorizontalOuterPaddingRamp: MarketRamp = _modalPartialHorizontalOuterPaddingRamp.value(horizontalSizeClass)
    private val _modalPartialHorizontalPadding = HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalPadding, modalPartialRegularHorizontalSizeClassHorizontalPadding, modalPartialWideHorizontalSizeClassHorizontalPadding)
    override val modalPartialHorizontalPadding: Int = _modalPartialHorizontalPadding.value(horizontalSizeClass)
    private val _modalPartialMaximumWidth = HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassMaximumWidth, modalPartialRegularHorizontalSizeClassMaximumWidth, modalPartialWideHorizontalSizeClassMaximumWidth)
    /**
     * All three maximum widths here are 664, so this resolves to 664 for any horizontal size
     * class.
     */
    override val modalPartialMaximumWidth: Int = _modalPartialMaximumWidth.value(horizontalSizeClass)
    private val _modalPartialMaximumWidthRamp = HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassMaximumWidthRamp, modalPartialRegularHorizontalSizeClassMaximumWidthRamp, modalPartialWideHorizontalSizeClassMaximumWidthRamp)
    override val modalPartialMaximumWidthRamp: MarketRamp = _modalPartialMaximumWidthRamp.value(horizontalSizeClass)
    /**
     * The vertical tokens also take three values in compact, regular, compact order. The compact
     * value fills the first and third slots, and only the middle slot differs.
     */
    private val _modalPartialVerticalInnerPadding = VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalInnerPadding, modalPartialRegularVerticalSizeClassVerticalInnerPadding, modalPartialCompactVerticalSizeClassVerticalInnerPadding)
    override val modalPartialVerticalInnerPadding: Int = _modalPartialVerticalInnerPadding.value(verticalSizeClass)
    /**
     * The resolved ramp follows the same three-slot order as the padding, so the ramp and the
     * padding always come from the same slot.
     */
    private val _modalPartialVerticalInnerPaddingRamp = VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp, modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp, modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp)
    override val modalPartialVerticalInnerPaddingRamp: MarketRamp = _modalPartialVerticalInnerPaddingRamp.value(verticalSizeClass)
    private val _modalPartialVerticalOuterPadding = VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalOuterPadding, modalPartialRegularVerticalSizeClassVerticalOuterPadding, modalPartialCompactVerticalSizeClassVerticalOuterPadding)
    override val modalPartialVerticalOuterPadding: Int = _modalPartialVerticalOuterPadding.value(verticalSizeClass)
    private val _modalPartialVerticalOuterPaddingRamp = VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp, modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp, modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp)
    override val modalPartialVerticalOuterPaddingRamp: MarketRamp = _modalPartialVerticalOuterPaddingRamp.value(verticalSizeClass)
    /**
     * The compact and regular fixed vertical paddings are both 24, so this resolves to 24 for any
     * vertical size class.
     */
    private val _modalPartialVerticalPadding = VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalPadding, modalPartialRegularVerticalSizeClassVerticalPadding, modalPartialCompactVerticalSizeClassVerticalPadding)
    override val modalPartialVerticalPadding: Int = _modalPartialVerticalPadding.value(verticalSizeClass)
  }

  /**
   * Keeps the size ramp it is given but overrides no Typographies member, so every typography
   * value comes from the interface itself.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ModalPartialDesignTokens.Typographies
}
