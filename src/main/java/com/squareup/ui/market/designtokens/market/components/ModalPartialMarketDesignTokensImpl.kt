/*
 * Supplies the modal-partial design tokens. Colors and animations are empty objects, typographies
 * hold only a size ramp, and every real value lives in DimensionsImpl. DimensionsImpl builds its
 * values in three stages that must keep their declaration order. First come fixed twelve-factor
 * ramps, then integer sizes that scale a base number by the factor each ramp returns for sizeRamp,
 * then size-class tokens that pick one variant for the current horizontal or vertical class. Every
 * value is a val computed once during construction, so a different ramp or size class needs a new
 * DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

public class ModalPartialMarketDesignTokensImpl : ModalPartialDesignTokens {
  /**
   * Light and dark colors override nothing; each is its own empty anonymous object.
   */
  override val lightColors: ModalPartialDesignTokens.Colors = object : ModalPartialDesignTokens.Colors {}
  override val darkColors: ModalPartialDesignTokens.Colors = object : ModalPartialDesignTokens.Colors {}
  /**
   * Animations likewise add no overrides here; the transition scales live in DimensionsImpl
   * instead.
   */
  override val animations: ModalPartialDesignTokens.Animations = object : ModalPartialDesignTokens.Animations {}
  /**
   * Keeps the size ramp it is given but overrides no typography member, so the ramp currently
   * affects nothing in this class.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ModalPartialDesignTokens.Typographies {
  }
  /**
   * The three constructor values are read only by property initializers below, so they shape the
   * result just once, at construction.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalPartialDesignTokens.Dimensions {
    // Ramps come first: the sizes below are computed from them.
    override val modalPartialBorderRadiusRamp: MarketRamp = MarketRamp(1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f)
    /**
     * Factors run from 0.833 up to 1.333 across the twelve steps. With the base of 24 used below,
     * they yield 19, 24 or 31 after truncation.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp
        = MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)
    /**
     * Every factor is 1.0, and the matching size multiplies by 0, so this ramp cannot change the
     * compact outer padding.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp
        = MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    /**
     * A flat ramp, so the compact maximum width stays 664 at every size step.
     */
    override val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp =
        MarketRamp(1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f)
    /**
     * Same factors as the compact horizontal inner ramp; with base 24 the vertical inner padding
     * is 19, 24 or 31.
     */
    override val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)
    /**
     * Identical to the inner ramp above, so compact vertical inner and outer padding always match.
     */
    override val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)
    /**
     * Regular factors span 0.75 to 1.25, a narrower spread than the compact 0.833 to 1.333.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
        1.25f)
    /**
     * Same factors as the regular inner ramp, but the size below uses a base of 16 instead of 32.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
        1.25f)
    /**
     * A flat ramp: the regular maximum width is 664 at every size step.
     */
    override val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp =
        MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    /**
     * Matches the compact vertical inner ramp factor for factor. Since the base is also 24 for
     * both, compact and regular vertical inner padding resolve to the same number.
     */
    override val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)
    /**
     * Also equal to its compact counterpart, so the vertical size class never changes the vertical
     * outer padding in this table.
     */
    override val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1.0f, 1.0f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)
    /**
     * Wide inner factors equal the regular ones, and the size below uses the same base, so wide
     * and regular horizontal inner padding agree.
     */
    override val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
        1.25f)
    /**
     * Same values as the regular outer ramp; wide and regular outer padding therefore agree too.
     */
    override val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1.0f, 1.0f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
        1.25f)
    /**
     * Flat like the other maximum-width ramps, giving 664 everywhere.
     */
    override val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp =
        MarketRamp(1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
        1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f)
    /**
     * The enter and exit scales are plain constants and do not follow sizeRamp.
     */
    override val modalPartialAnimationEnterTransitionScale: Float = 0.9f
    override val modalPartialAnimationExitTransitionScale: Float = 0.9f
    /**
     * Each ramped size multiplies the ramp factor by a base and calls toInt, which truncates
     * toward zero. This ramp is all 1.0, so the radius is 12.
     */
    override val modalPartialBorderRadius: Int =
         (modalPartialBorderRadiusRamp.get(sizeRamp) * 12).toInt()
    /**
     * Truncation, not rounding. For example, a factor of 1.333f gives 24 × 1.333 = 31.992, which
     * becomes 31. A factor of 0.833f gives 19.992, which becomes 19.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int =
         (modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 24).toInt()
    /**
     * The base is 0, so this is 0 whatever factor the ramp returns.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int =
         (modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 0).toInt()
    /**
     * Constant sizes such as this one ignore sizeRamp entirely.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int = 32
    /**
     * 1.0 × 664 gives 664 for every ramp step.
     */
    override val modalPartialCompactHorizontalSizeClassMaximumWidth: Int =
         (modalPartialCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664).toInt()
    /**
     * Yields 19, 24 or 31 by the same truncation traced above.
     */
    override val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int =
         (modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24).toInt()
    override val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int =
         (modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24).toInt()
    /**
     * A fixed 24, independent of sizeRamp.
     */
    override val modalPartialCompactVerticalSizeClassVerticalPadding: Int = 24
    /**
     * The viewport values are all constants. Medium and wide use padding 32 with buffer 24 and
     * width 664, while narrow uses padding 16 with buffer 0.
     */
    override val modalPartialMediumViewportHorizontalPaddingSize: Int = 32
    override val modalPartialMediumViewportHorizontalScreenBufferSize: Int = 24
    override val modalPartialMediumViewportVerticalPaddingSize: Int = 32
    override val modalPartialMediumViewportVerticalScreenBufferSize: Int = 24
    override val modalPartialMediumViewportWidth: Int = 664
    override val modalPartialNarrowViewportHorizontalPaddingSize: Int = 16
    override val modalPartialNarrowViewportHorizontalScreenBufferSize: Int = 0
    override val modalPartialNarrowViewportVerticalPaddingSize: Int = 16
    override val modalPartialNarrowViewportVerticalScreenBufferSize: Int = 0
    /**
     * Here truncation loses nothing, because 0.75f × 32 = 24, 1.0 × 32 = 32 and 1.25f × 32 = 40
     * are exact.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int =
         (modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    /**
     * Gives 12, 16 or 20, since 0.75, 1.0 and 1.25 times 16 are exact.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int =
         (modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalPartialRegularHorizontalSizeClassMaximumWidth: Int =
         (modalPartialRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664).toInt()
    /**
     * Same ramp factors and base as the compact vertical inner padding, so the results are
     * identical.
     */
    override val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int =
         (modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24).toInt()
    override val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int =
         (modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24).toInt()
    override val modalPartialRegularVerticalSizeClassVerticalPadding: Int = 24
    /**
     * Equal to the regular value at every step: 24, 32 or 40.
     */
    override val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int =
         (modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    /**
     * Equal to the regular outer value: 12, 16 or 20.
     */
    override val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int =
         (modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalPartialWideHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalPartialWideHorizontalSizeClassMaximumWidth: Int =
         (modalPartialWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664).toInt()
    /**
     * Wide viewport constants repeat the medium viewport numbers exactly.
     */
    override val modalPartialWideViewportHorizontalPaddingSize: Int = 32
    override val modalPartialWideViewportHorizontalScreenBufferSize: Int = 24
    override val modalPartialWideViewportVerticalPaddingSize: Int = 32
    override val modalPartialWideViewportVerticalScreenBufferSize: Int = 24
    override val modalPartialWideViewportWidth: Int = 664
    /**
     * Gathers the compact, regular and wide inner paddings into one token. It reads properties
     * declared above, which are already initialized at this point; moving it earlier would make it
     * read unset values.
     */
    private val _modalPartialHorizontalInnerPadding: HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(compact = modalPartialCompactHorizontalSizeClassHorizontalInnerPadding, regular = modalPartialRegularHorizontalSizeClassHorizontalInnerPadding, wide = modalPartialWideHorizontalSizeClassHorizontalInnerPadding)
    /**
     * Resolved once from horizontalSizeClass, so a compact class with a 1.333 factor yields 31,
     * while regular or wide yields 40.
     */
    override val modalPartialHorizontalInnerPadding: Int =
         _modalPartialHorizontalInnerPadding.value(horizontalSizeClass)
    /**
     * The ramp is chosen with the same class as the padding above, so the public ramp and the
     * public padding always describe the same variant.
     */
    private val _modalPartialHorizontalInnerPaddingRamp: HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(compact = modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp, regular = modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp, wide = modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp)
    override val modalPartialHorizontalInnerPaddingRamp: MarketRamp =
         _modalPartialHorizontalInnerPaddingRamp.value(horizontalSizeClass)
    /**
     * For a compact class this resolves to 0, because the compact outer padding has base 0.
     * Regular and wide give 12 to 20.
     */
    private val _modalPartialHorizontalOuterPadding: HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(compact = modalPartialCompactHorizontalSizeClassHorizontalOuterPadding, regular = modalPartialRegularHorizontalSizeClassHorizontalOuterPadding, wide = modalPartialWideHorizontalSizeClassHorizontalOuterPadding)
    override val modalPartialHorizontalOuterPadding: Int =
         _modalPartialHorizontalOuterPadding.value(horizontalSizeClass)
    private val _modalPartialHorizontalOuterPaddingRamp: HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(compact = modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp, regular = modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp, wide = modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp)
    override val modalPartialHorizontalOuterPaddingRamp: MarketRamp =
         _modalPartialHorizontalOuterPaddingRamp.value(horizontalSizeClass)
    /**
     * All three variants are 32, so the horizontal class does not change this value.
     */
    private val _modalPartialHorizontalPadding: HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(compact = modalPartialCompactHorizontalSizeClassHorizontalPadding, regular = modalPartialRegularHorizontalSizeClassHorizontalPadding, wide = modalPartialWideHorizontalSizeClassHorizontalPadding)
    override val modalPartialHorizontalPadding: Int =
         _modalPartialHorizontalPadding.value(horizontalSizeClass)
    /**
     * Every variant is 664, so the maximum width is 664 regardless of class or ramp.
     */
    private val _modalPartialMaximumWidth: HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(compact = modalPartialCompactHorizontalSizeClassMaximumWidth, regular = modalPartialRegularHorizontalSizeClassMaximumWidth, wide = modalPartialWideHorizontalSizeClassMaximumWidth)
    override val modalPartialMaximumWidth: Int =
         _modalPartialMaximumWidth.value(horizontalSizeClass)
    private val _modalPartialMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(compact = modalPartialCompactHorizontalSizeClassMaximumWidthRamp, regular = modalPartialRegularHorizontalSizeClassMaximumWidthRamp, wide = modalPartialWideHorizontalSizeClassMaximumWidthRamp)
    override val modalPartialMaximumWidthRamp: MarketRamp =
         _modalPartialMaximumWidthRamp.value(horizontalSizeClass)
    /**
     * The expanded slot receives the compact value, and compact already equals regular here. Every
     * vertical class therefore yields the same inner padding.
     */
    private val _modalPartialVerticalInnerPadding: VerticalSizeClassToken<Int> =
      VerticalSizeClassToken(compact = modalPartialCompactVerticalSizeClassVerticalInnerPadding, regular = modalPartialRegularVerticalSizeClassVerticalInnerPadding, expanded = modalPartialCompactVerticalSizeClassVerticalInnerPadding)
    override val modalPartialVerticalInnerPadding: Int =
         _modalPartialVerticalInnerPadding.value(verticalSizeClass)
    private val _modalPartialVerticalInnerPaddingRamp: VerticalSizeClassToken<MarketRamp> =
      VerticalSizeClassToken(compact = modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp, regular = modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp, expanded = modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp)
    override val modalPartialVerticalInnerPaddingRamp: MarketRamp =
         _modalPartialVerticalInnerPaddingRamp.value(verticalSizeClass)
    /**
     * Built the same way as the inner token: expanded reuses compact, so all three vertical
     * classes give one number.
     */
    private val _modalPartialVerticalOuterPadding: VerticalSizeClassToken<Int> =
      VerticalSizeClassToken(compact = modalPartialCompactVerticalSizeClassVerticalOuterPadding, regular = modalPartialRegularVerticalSizeClassVerticalOuterPadding, expanded = modalPartialCompactVerticalSizeClassVerticalOuterPadding)
    override val modalPartialVerticalOuterPadding: Int =
         _modalPartialVerticalOuterPadding.value(verticalSizeClass)
    private val _modalPartialVerticalOuterPaddingRamp: VerticalSizeClassToken<MarketRamp> =
      VerticalSizeClassToken(compact = modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp, regular = modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp, expanded = modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp)
    override val modalPartialVerticalOuterPaddingRamp: MarketRamp =
         _modalPartialVerticalOuterPaddingRamp.value(verticalSizeClass)
    /**
     * The compact and regular values are both 24, and expanded reuses compact, so this is 24 for
     * every vertical class.
     */
    private val _modalPartialVerticalPadding: VerticalSizeClassToken<Int> =
      VerticalSizeClassToken(compact = modalPartialCompactVerticalSizeClassVerticalPadding, regular = modalPartialRegularVerticalSizeClassVerticalPadding, expanded = modalPartialCompactVerticalSizeClassVerticalPadding)
    /**
     * Read by value(verticalSizeClass) once at construction; changing the class later has no
     * effect on this instance.
     */
    override val modalPartialVerticalPadding: Int =
         _modalPartialVerticalPadding.value(verticalSizeClass)
  }
}
