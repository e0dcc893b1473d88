/*
 * Supplies the monochrome theme's fixed values for partial modals: animation scales, two color
 * objects, and a dimensions class that turns size ramps into integer sizes. The outer class builds
 * only the animation and color objects when it is created. DimensionsImpl and TypographiesImpl are
 * public nested classes that a caller must build itself, with a SizeRamp and, for dimensions, a
 * horizontal and a vertical size class. Inside DimensionsImpl each scaled size is a ramp factor
 * times a base number, cut to Int, and the size-class tokens at the end then pick one per-class
 * result for the classes passed in. Every value is a val fixed at construction, so a different
 * size step or size class needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Holds one animation object and one color object for each of dark and light, all created eagerly
 * with the instance; no dimensions or typographies are built here.
 */
public class ModalPartialMonochromeDesignTokensImpl() : ModalPartialDesignTokens {
  override val animations: ModalPartialDesignTokens.Animations = AnimationsImpl()

  override val darkColors: ModalPartialDesignTokens.Colors = DarkColorsImpl()

  public override val lightColors: ModalPartialDesignTokens.Colors = LightColorsImpl()




  /**
   * Enter and exit both scale to 0.9f, so entering and leaving use the same scale.
   */
  private class AnimationsImpl() : ModalPartialDesignTokens.Animations {
    override val modalPartialAnimationEnterTransitionScale: Float = 0.9f

    override val modalPartialAnimationExitTransitionScale: Float = 0.9f
  }

  private class DarkColorsImpl() : ModalPartialDesignTokens.Colors

  private class LightColorsImpl() : ModalPartialDesignTokens.Colors

  /**
   * Every value below is computed once by the initializers, in declaration order, from the three
   * constructor arguments. The scaled Ints use only sizeRamp, and the closing size-class block
   * uses only the two size classes.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ModalPartialDesignTokens.Dimensions {
    /**
     * All twelve factors are 1.0, so this ramp leaves the border radius unchanged at every size
     * step.
     */
    public override val modalPartialBorderRadiusRamp: MarketRamp = MarketRamp(
      xxs = 1.0f,
      xs = 1.0f,
      s = 1.0f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.0f,
      xxl = 1.0f,
      xxxl = 1.0f,
      dp5xl = 1.0f,
      dp6xl = 1.0f,
      dp7xl = 1.0f,
      dp8xl = 1.0f,
    )

    /**
     * Same 0.9f as AnimationsImpl, but the two are separate literals, so changing one does not
     * change the other.
     */
    public override val modalPartialAnimationEnterTransitionScale: Float = 0.9f

    public override val modalPartialAnimationExitTransitionScale: Float = 0.9f

    /**
     * The ramp factor times 20, truncated by toInt; with the all-1.0 ramp above, this is 20 at
     * each step. It must stay below its ramp, because a ramp declared later would still be null
     * when read here.
     */
    public override val modalPartialBorderRadius: Int =
        (modalPartialBorderRadiusRamp.get(sizeRamp) * 20).toInt()

    /**
     * The factors shrink the small steps (xxs to s at 0.833), keep m and l at 1.0, and grow xl and
     * above to 1.333.
     */
    public override val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 0.833f,
      xs = 0.833f,
      s = 0.833f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      dp5xl = 1.333f,
      dp6xl = 1.333f,
      dp7xl = 1.333f,
      dp8xl = 1.333f,
     )

    /**
     * toInt truncates rather than rounds. At xl, 1.333 * 24 gives 31.992 and so 31; at xxs, 0.833
     * * 24 gives 19.992 and so 19. Only m and l land exactly on 24.
     */
    public override val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int =
        (modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 24).toInt()

    public override val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 1.0f,
      xs = 1.0f,
      s = 1.0f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.0f,
      xxl = 1.0f,
      xxxl = 1.0f,
      dp5xl = 1.0f,
      dp6xl = 1.0f,
      dp7xl = 1.0f,
      dp8xl = 1.0f,
     )

    /**
     * Multiplying by 0 makes this 0 whatever the ramp returns. Editing the outer ramp above
     * therefore has no effect on this Int, though that ramp is still exposed through
     * modalPartialHorizontalOuterPaddingRamp for the compact class.
     */
    public override val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int =
        (modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 0).toInt()

    /**
     * A flat value not taken from any ramp, so it stays 32 at every size step; the regular and
     * wide classes use the same 32.
     */
    public override val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int = 32

    public override val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp =
        MarketRamp(
      xxs = 1.0f,
      xs = 1.0f,
      s = 1.0f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.0f,
      xxl = 1.0f,
      xxxl = 1.0f,
      dp5xl = 1.0f,
      dp6xl = 1.0f,
      dp7xl = 1.0f,
      dp8xl = 1.0f,
     )

    /**
     * All factors are 1.0, so the maximum width is 664 at each step, matching
     * modalPartialMediumViewportWidth and modalPartialWideViewportWidth.
     */
    public override val modalPartialCompactHorizontalSizeClassMaximumWidth: Int =
        (modalPartialCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664).toInt()

    public override val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 0.833f,
      xs = 0.833f,
      s = 0.833f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      dp5xl = 1.333f,
      dp6xl = 1.333f,
      dp7xl = 1.333f,
      dp8xl = 1.333f,
     )

    /**
     * Same ramp and base as the compact horizontal inner padding: 19 from xxs to s, 24 at m and l,
     * and 31 from xl up after truncation.
     */
    public override val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int =
        (modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24).toInt()

    public override val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 0.833f,
      xs = 0.833f,
      s = 0.833f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      dp5xl = 1.333f,
      dp6xl = 1.333f,
      dp7xl = 1.333f,
      dp8xl = 1.333f,
     )

    /**
     * The outer vertical padding uses an identical ramp and base 24, so it equals the compact
     * vertical inner padding at every step.
     */
    public override val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int =
        (modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24).toInt()

    public override val modalPartialCompactVerticalSizeClassVerticalPadding: Int = 24

    /**
     * The viewport values from here to the narrow ones are flat numbers, with no ramp or size
     * class applied in this class. Medium and wide both use 32 padding, a 24 screen buffer and
     * width 664. Narrow uses 16 padding and a 0 buffer.
     */
    public override val modalPartialMediumViewportHorizontalPaddingSize: Int = 32

    public override val modalPartialMediumViewportHorizontalScreenBufferSize: Int = 24

    public override val modalPartialMediumViewportVerticalPaddingSize: Int = 32

    public override val modalPartialMediumViewportVerticalScreenBufferSize: Int = 24

    public override val modalPartialMediumViewportWidth: Int = 664

    public override val modalPartialNarrowViewportHorizontalPaddingSize: Int = 16

    public override val modalPartialNarrowViewportHorizontalScreenBufferSize: Int = 0

    public override val modalPartialNarrowViewportVerticalPaddingSize: Int = 16

    public override val modalPartialNarrowViewportVerticalScreenBufferSize: Int = 0

    /**
     * The regular and wide classes spread wider than compact: 0.75 for xxs to s, and 1.25 from xl
     * up.
     */
    public override val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      dp5xl = 1.25f,
      dp6xl = 1.25f,
      dp7xl = 1.25f,
      dp8xl = 1.25f,
     )

    /**
     * With base 32, 0.75 * 32 gives 24 at the small steps, m and l give 32, and 1.25 * 32 gives 40
     * from xl up. These factors are exact in binary floating point, so truncation loses nothing.
     */
    public override val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int =
        (modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()

    public override val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      dp5xl = 1.25f,
      dp6xl = 1.25f,
      dp7xl = 1.25f,
      dp8xl = 1.25f,
     )

    /**
     * Base 16 gives 12, 16 and 20 across the three factor bands, unlike compact, where the outer
     * padding is always 0.
     */
    public override val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int =
        (modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()

    public override val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int = 32

    public override val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp =
        MarketRamp(
      xxs = 1.0f,
      xs = 1.0f,
      s = 1.0f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.0f,
      xxl = 1.0f,
      xxxl = 1.0f,
      dp5xl = 1.0f,
      dp6xl = 1.0f,
      dp7xl = 1.0f,
      dp8xl = 1.0f,
     )

    /**
     * Identical to the compact maximum width: 664 at every step.
     */
    public override val modalPartialRegularHorizontalSizeClassMaximumWidth: Int =
        (modalPartialRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664).toInt()

    public override val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 0.833f,
      xs = 0.833f,
      s = 0.833f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      dp5xl = 1.333f,
      dp6xl = 1.333f,
      dp7xl = 1.333f,
      dp8xl = 1.333f,
     )

    /**
     * Same ramp and base as the compact vertical inner padding, so regular and compact vertical
     * values come out equal at every size step.
     */
    public override val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int =
        (modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24).toInt()

    public override val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 0.833f,
      xs = 0.833f,
      s = 0.833f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      dp5xl = 1.333f,
      dp6xl = 1.333f,
      dp7xl = 1.333f,
      dp8xl = 1.333f,
     )

    public override val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int =
        (modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24).toInt()

    public override val modalPartialRegularVerticalSizeClassVerticalPadding: Int = 24

    /**
     * Same factors as the regular horizontal ramps, so the wide and regular paddings are equal.
     */
    public override val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      dp5xl = 1.25f,
      dp6xl = 1.25f,
      dp7xl = 1.25f,
      dp8xl = 1.25f,
     )

    /**
     * With base 32 this gives 24, 32 or 40, the same as regular.
     */
    public override val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int =
        (modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()

    public override val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(
      xxs = 0.75f,
      xs = 0.75f,
      s = 0.75f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      dp5xl = 1.25f,
      dp6xl = 1.25f,
      dp7xl = 1.25f,
      dp8xl = 1.25f,
     )

    /**
     * Base 16 gives 12, 16 or 20 across the size steps.
     */
    public override val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int =
        (modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()

    public override val modalPartialWideHorizontalSizeClassHorizontalPadding: Int = 32

    public override val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      xxs = 1.0f,
      xs = 1.0f,
      s = 1.0f,
      m = 1.0f,
      l = 1.0f,
      xl = 1.0f,
      xxl = 1.0f,
      xxxl = 1.0f,
      dp5xl = 1.0f,
      dp6xl = 1.0f,
      dp7xl = 1.0f,
      dp8xl = 1.0f,
     )

    public override val modalPartialWideHorizontalSizeClassMaximumWidth: Int =
        (modalPartialWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664).toInt()

    /**
     * Same flat values as the medium viewport block above.
     */
    public override val modalPartialWideViewportHorizontalPaddingSize: Int = 32

    public override val modalPartialWideViewportHorizontalScreenBufferSize: Int = 24

    public override val modalPartialWideViewportVerticalPaddingSize: Int = 32

    public override val modalPartialWideViewportVerticalScreenBufferSize: Int = 24

    public override val modalPartialWideViewportWidth: Int = 664

    // Size-class dependent values; declared after the per-class values they select from.
    private val _modalPartialHorizontalInnerPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalInnerPadding,
        modalPartialRegularHorizontalSizeClassHorizontalInnerPadding,
        modalPartialWideHorizontalSizeClassHorizontalInnerPadding)

    /**
     * Chooses among the compact, regular and wide results, passed to the token in that order,
     * using the constructor's horizontalSizeClass. For example, at size m the regular slot gives
     * 32, while the compact slot gives 24.
     */
    public override val modalPartialHorizontalInnerPadding: Int =
        _modalPartialHorizontalInnerPadding.value(horizontalSizeClass)

    private val _modalPartialHorizontalInnerPaddingRamp:
        HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp,
        modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp,
        modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp)

    /**
     * Exposes the chosen ramp itself rather than a scaled Int, so callers can apply their own
     * base. It comes from the same per-class ramps as the padding above.
     */
    public override val modalPartialHorizontalInnerPaddingRamp: MarketRamp =
        _modalPartialHorizontalInnerPaddingRamp.value(horizontalSizeClass)

    private val _modalPartialHorizontalOuterPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalOuterPadding,
        modalPartialRegularHorizontalSizeClassHorizontalOuterPadding,
        modalPartialWideHorizontalSizeClassHorizontalOuterPadding)

    /**
     * The compact slot resolves to 0 because of its ×0 base. The regular and wide slots give 12,
     * 16 or 20 depending on sizeRamp.
     */
    public override val modalPartialHorizontalOuterPadding: Int =
        _modalPartialHorizontalOuterPadding.value(horizontalSizeClass)

    private val _modalPartialHorizontalOuterPaddingRamp:
        HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp,
        modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp,
        modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp)

    public override val modalPartialHorizontalOuterPaddingRamp: MarketRamp =
        _modalPartialHorizontalOuterPaddingRamp.value(horizontalSizeClass)

    private val _modalPartialHorizontalPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassHorizontalPadding,
        modalPartialRegularHorizontalSizeClassHorizontalPadding,
        modalPartialWideHorizontalSizeClassHorizontalPadding)

    /**
     * All three inputs are 32, so this is 32 whichever class is passed.
     */
    public override val modalPartialHorizontalPadding: Int =
        _modalPartialHorizontalPadding.value(horizontalSizeClass)

    private val _modalPartialMaximumWidth: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassMaximumWidth,
        modalPartialRegularHorizontalSizeClassMaximumWidth,
        modalPartialWideHorizontalSizeClassMaximumWidth)

    /**
     * All three inputs are 664, so the size class cannot change the maximum width here.
     */
    public override val modalPartialMaximumWidth: Int =
        _modalPartialMaximumWidth.value(horizontalSizeClass)

    private val _modalPartialMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(modalPartialCompactHorizontalSizeClassMaximumWidthRamp,
        modalPartialRegularHorizontalSizeClassMaximumWidthRamp,
        modalPartialWideHorizontalSizeClassMaximumWidthRamp)

    public override val modalPartialMaximumWidthRamp: MarketRamp =
        _modalPartialMaximumWidthRamp.value(horizontalSizeClass)

    /**
     * No wide vertical values are defined in this class, so the third argument repeats the compact
     * value. Since the compact and regular ramps and bases are equal, every vertical class gives
     * the same number for a given sizeRamp.
     */
    private val _modalPartialVerticalInnerPadding: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalInnerPadding,
        modalPartialRegularVerticalSizeClassVerticalInnerPadding,
        modalPartialCompactVerticalSizeClassVerticalInnerPadding)

    /**
     * For example, at size m this is 24 for any vertical class, and at xl it is 31.
     */
    public override val modalPartialVerticalInnerPadding: Int =
        _modalPartialVerticalInnerPadding.value(verticalSizeClass)

    private val _modalPartialVerticalInnerPaddingRamp:
        VerticalSizeClassToken<MarketRamp> = VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp,
        modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp,
        modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp)

    public override val modalPartialVerticalInnerPaddingRamp: MarketRamp =
        _modalPartialVerticalInnerPaddingRamp.value(verticalSizeClass)

    private val _modalPartialVerticalOuterPadding: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalOuterPadding,
        modalPartialRegularVerticalSizeClassVerticalOuterPadding,
        modalPartialCompactVerticalSizeClassVerticalOuterPadding)

    /**
     * The outer vertical padding follows the same pattern: 19, 24 or 31 by size step, whatever the
     * vertical class.
     */
    public override val modalPartialVerticalOuterPadding: Int =
        _modalPartialVerticalOuterPadding.value(verticalSizeClass)

    private val _modalPartialVerticalOuterPaddingRamp:
        VerticalSizeClassToken<MarketRamp> = VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp,
        modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp,
        modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp)

    public override val modalPartialVerticalOuterPaddingRamp: MarketRamp =
        _modalPartialVerticalOuterPaddingRamp.value(verticalSizeClass)

    private val _modalPartialVerticalPadding: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(modalPartialCompactVerticalSizeClassVerticalPadding,
        modalPartialRegularVerticalSizeClassVerticalPadding,
        modalPartialCompactVerticalSizeClassVerticalPadding)

    /**
     * Every input is 24, so the vertical padding is 24 regardless of class.
     */
    public override val modalPartialVerticalPadding: Int =
        _modalPartialVerticalPadding.value(verticalSizeClass)
  }

  /**
   * Stores sizeRamp but declares no typography values of its own in this class.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ModalPartialDesignTokens.Typographies
}
