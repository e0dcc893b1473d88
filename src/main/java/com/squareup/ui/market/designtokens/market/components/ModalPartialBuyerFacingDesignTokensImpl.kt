/*
 * Supplies the buyer-facing token set for partial modals: backdrop colors, an empty animation set,
 * a typography class, and dimensions scaled by a size ramp and chosen by size class.
 * DimensionsImpl looks up each MarketRamp's factor for the given SizeRamp, multiplies it by a base
 * value and truncates the result to an Int. Those Ints and the ramps then feed size-class tokens,
 * whose getters return the variant for the size classes passed in at construction. Every scaled
 * value is fixed when the instance is built, so a change of size ramp or size class needs a new
 * DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Groups the color, animation, dimension and typography tokens behind ModalPartialDesignTokens;
 * dimensions and typographies are separate nested classes because they need a SizeRamp.
 */
class ModalPartialBuyerFacingDesignTokensImpl : ModalPartialDesignTokens {
  /**
   * Color(Long) reads the value as ARGB, so all four backgrounds are black and differ only in
   * alpha: 0xff is opaque, 0x99 is about 60%, 0x66 about 40% and 0x3d about 24%.
   */
  override val lightColors: ModalPartialDesignTokens.Colors = object : ModalPartialDesignTokens.Colors {
    override val modalPartialBackgroundColorHighestContrast: Color = Color(0xff000000)

    override val modalPartialBackgroundColorHighContrast: Color = Color(0x99000000)

    override val modalPartialBackgroundColorLowContrast: Color = Color(0x66000000)

    override val modalPartialBackgroundColorLowestContrast: Color = Color(0x3d000000)

    // A getter returning Color.Unspecified means no surface color is set here, so anything drawing
    // the surface must pick its own.
    override val modalPartialSurfaceColor: Color
      get() = Color.Unspecified
  }

  /**
   * Holds exactly the same values as lightColors, so the backdrop looks the same in both themes.
   */
  override val darkColors: ModalPartialDesignTokens.Colors = object : ModalPartialDesignTokens.Colors {
    override val modalPartialBackgroundColorHighestContrast: Color = Color(0xff000000)

    override val modalPartialBackgroundColorHighContrast: Color = Color(0x99000000)

    override val modalPartialBackgroundColorLowContrast: Color = Color(0x66000000)

    override val modalPartialBackgroundColorLowestContrast: Color = Color(0x3d000000)

    override val modalPartialSurfaceColor: Color
      get() = Color.Unspecified
  }

  /**
   * Declares no members of its own, so every animation value comes from the interface's own
   * definitions.
   */
  override val animations: ModalPartialDesignTokens.Animations = object : ModalPartialDesignTokens.Animations {}

  /**
   * The constructor arguments are private vals, so the scale step and size classes cannot change
   * after construction; the Int tokens below are computed once, during initialization.
   */
  class DimensionsImpl(private val sizeRamp: SizeRamp,
     private val horizontalSizeClass: MarketHorizontalSizeClass,
     private val verticalSizeClass: MarketVerticalSizeClass) : ModalPartialDesignTokens.Dimensions {
    /**
     * All twelve factors are 1, so the border radius is 20 whatever the size ramp.
     */
    override val modalPartialBorderRadiusRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f,
        1f, 1f, 1f, 1f, 1f)

    /**
     * Factors grow from 0.833 through 1 to 1.333 across the ramp, which scales the compact inner
     * padding up or down around its base of 24.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    /**
     * These factors are all 1, but the matching Int token multiplies by 0f, so the compact outer
     * padding ends up 0 anyway.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * All factors are 1, so the compact maximum width stays at its base of 664 for every size
     * ramp.
     */
    override val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    override val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    /**
     * Regular and wide sizes use a wider spread of 0.75 to 1.25, rather than the 0.833 to 1.333
     * used by compact horizontal padding.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(1f
        , 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    override val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    override val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(1f, 1f
        , 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    /**
     * Enter and exit scales are plain constants and do not follow the size ramp.
     */
    override val modalPartialAnimationEnterTransitionScale: Float = 0.9f

    override val modalPartialAnimationExitTransitionScale: Float = 0.9f

    /**
     * Kotlin runs property initializers in declaration order, so every ramp must be declared above
     * the Int that reads it; moving a ramp below would make its Int initializer read null.
     * Example: the factor 1 times 20 gives 20.
     */
    override val modalPartialBorderRadius: Int =
        (modalPartialBorderRadiusRamp.get(sizeRamp) * 20).toInt()

    /**
     * toInt() truncates toward zero, so 0.833 × 24 = 19.992 becomes 19, 1 × 24 stays 24, and 1.333
     * × 24 = 31.992 becomes 31.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int =
        (modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) *
        24).toInt()

    /**
     * Multiplying by 0f makes this 0 for any ramp factor.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int =
        (modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 0f).toInt()

    /**
     * A fixed value that is not scaled by the ramp, unlike the inner and outer paddings above.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int = 32

    override val modalPartialCompactHorizontalSizeClassMaximumWidth: Int =
        (modalPartialCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664f).toInt()

    /**
     * Same arithmetic as the compact horizontal inner padding: 19, 24 or 31 depending on the ramp
     * step.
     */
    override val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int =
        (modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24f).toInt()

    /**
     * Outer padding uses the same ramp and base as inner padding, so the two values always match
     * here.
     */
    override val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int =
        (modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalPartialCompactVerticalSizeClassVerticalPadding: Int = 24

    /**
     * The viewport tokens are plain constants. Medium and wide share 32 padding, a buffer of 24
     * and a width of 664, while narrow uses 16 padding and no buffer.
     */
    override val modalPartialMediumViewportHorizontalPaddingSize: Int = 32

    override val modalPartialMediumViewportHorizontalScreenBufferSize: Int = 24

    override val modalPartialMediumViewportVerticalPaddingSize: Int = 32

    override val modalPartialMediumViewportVerticalScreenBufferSize: Int = 24

    override val modalPartialMediumViewportWidth: Int = 664

    override val modalPartialNarrowViewportHorizontalPaddingSize: Int = 16

    /**
     * A zero buffer leaves no gap between a narrow-viewport modal and the screen edge.
     */
    override val modalPartialNarrowViewportHorizontalScreenBufferSize: Int = 0

    override val modalPartialNarrowViewportVerticalPaddingSize: Int = 16

    override val modalPartialNarrowViewportVerticalScreenBufferSize: Int = 0

    /**
     * 0.75 × 32 = 24, 1 × 32 = 32 and 1.25 × 32 = 40, all exact, so nothing is lost to truncation.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int =
        (modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32f).toInt()

    /**
     * 0.75 × 16 = 12, 1 × 16 = 16 and 1.25 × 16 = 20.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int =
        (modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int = 32

    /**
     * The ramp is all 1, so the result is 664, equal to the medium and wide viewport widths.
     */
    override val modalPartialRegularHorizontalSizeClassMaximumWidth: Int =
        (modalPartialRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664f).toInt()

    override val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int =
        (modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int =
        (modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalPartialRegularVerticalSizeClassVerticalPadding: Int = 24

    /**
     * The wide size class uses the same ramps and bases as regular, so wide and regular give equal
     * horizontal paddings at every step.
     */
    override val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int =
        (modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32f).toInt()

    override val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int =
        (modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val modalPartialWideHorizontalSizeClassHorizontalPadding: Int = 32

    override val modalPartialWideHorizontalSizeClassMaximumWidth: Int =
        (modalPartialWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664f).toInt()

    override val modalPartialWideViewportHorizontalPaddingSize: Int = 32

    override val modalPartialWideViewportHorizontalScreenBufferSize: Int = 24

    override val modalPartialWideViewportVerticalPaddingSize: Int = 32

    override val modalPartialWideViewportVerticalScreenBufferSize: Int = 24

    override val modalPartialWideViewportWidth: Int = 664

    // The tokens below pick the compact, regular or wide value for the current size class.
    private val _modalPartialHorizontalInnerPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
          compact = modalPartialCompactHorizontalSizeClassHorizontalInnerPadding,
          regular = modalPartialRegularHorizontalSizeClassHorizontalInnerPadding,
          wide = modalPartialWideHorizontalSizeClassHorizontalInnerPadding
        )

    /**
     * The getter calls value on each read, but horizontalSizeClass never changes, so the result is
     * the same for the life of the instance.
     */
    override val modalPartialHorizontalInnerPadding: Int
        get() = _modalPartialHorizontalInnerPadding.value(horizontalSizeClass)

    /**
     * Exposes the chosen ramp itself, so a caller can scale the factors against a base of its own
     * rather than the one used above.
     */
    private val _modalPartialHorizontalInnerPaddingRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
          compact = modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp,
          regular = modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp,
          wide = modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp
        )

    override val modalPartialHorizontalInnerPaddingRamp: MarketRamp
        get() = _modalPartialHorizontalInnerPaddingRamp.value(horizontalSizeClass)

    /**
     * Compact is always 0, while regular and wide range from 12 to 20, so only the wider size
     * classes get outer padding.
     */
    private val _modalPartialHorizontalOuterPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
          compact = modalPartialCompactHorizontalSizeClassHorizontalOuterPadding,
          regular = modalPartialRegularHorizontalSizeClassHorizontalOuterPadding,
          wide = modalPartialWideHorizontalSizeClassHorizontalOuterPadding
        )

    override val modalPartialHorizontalOuterPadding: Int
        get() = _modalPartialHorizontalOuterPadding.value(horizontalSizeClass)

    private val _modalPartialHorizontalOuterPaddingRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
          compact = modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp,
          regular = modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp,
          wide = modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp
        )

    override val modalPartialHorizontalOuterPaddingRamp: MarketRamp
        get() = _modalPartialHorizontalOuterPaddingRamp.value(horizontalSizeClass)

    private val _modalPartialHorizontalPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
          compact = modalPartialCompactHorizontalSizeClassHorizontalPadding,
          regular = modalPartialRegularHorizontalSizeClassHorizontalPadding,
          wide = modalPartialWideHorizontalSizeClassHorizontalPadding
        )

    override val modalPartialHorizontalPadding: Int
        get() = _modalPartialHorizontalPadding.value(horizontalSizeClass)

    /**
     * All three variants resolve to 664, so the maximum width does not depend on the horizontal
     * size class.
     */
    private val _modalPartialMaximumWidth: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
        compact = modalPartialCompactHorizontalSizeClassMaximumWidth,
        regular = modalPartialRegularHorizontalSizeClassMaximumWidth,
        wide = modalPartialWideHorizontalSizeClassMaximumWidth
    )

    override val modalPartialMaximumWidth: Int
        get() = _modalPartialMaximumWidth.value(horizontalSizeClass)

    private val _modalPartialMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
          compact = modalPartialCompactHorizontalSizeClassMaximumWidthRamp,
          regular = modalPartialRegularHorizontalSizeClassMaximumWidthRamp,
          wide = modalPartialWideHorizontalSizeClassMaximumWidthRamp
        )

    override val modalPartialMaximumWidthRamp: MarketRamp
        get() = _modalPartialMaximumWidthRamp.value(horizontalSizeClass)

    // Vertical tokens reuse the compact value for the expanded size class.
    private val _modalPartialVerticalInnerPadding: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
          compact = modalPartialCompactVerticalSizeClassVerticalInnerPadding,
          regular = modalPartialRegularVerticalSizeClassVerticalInnerPadding,
          expanded = modalPartialCompactVerticalSizeClassVerticalInnerPadding
        )

    /**
     * With expanded mapped to compact, a change between those two vertical size classes never
     * changes this padding.
     */
    override val modalPartialVerticalInnerPadding: Int
        get() = _modalPartialVerticalInnerPadding.value(verticalSizeClass)

    private val _modalPartialVerticalInnerPaddingRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
          compact = modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp,
          regular = modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp,
          expanded = modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp
        )

    override val modalPartialVerticalInnerPaddingRamp: MarketRamp
        get() = _modalPartialVerticalInnerPaddingRamp.value(verticalSizeClass)

    private val _modalPartialVerticalOuterPadding: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
          compact = modalPartialCompactVerticalSizeClassVerticalOuterPadding,
          regular = modalPartialRegularVerticalSizeClassVerticalOuterPadding,
          expanded = modalPartialCompactVerticalSizeClassVerticalOuterPadding
        )

    override val modalPartialVerticalOuterPadding: Int
        get() = _modalPartialVerticalOuterPadding.value(verticalSizeClass)

    private val _modalPartialVerticalOuterPaddingRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
          compact = modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp,
          regular = modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp,
          expanded = modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp
        )

    override val modalPartialVerticalOuterPaddingRamp: MarketRamp
        get() = _modalPartialVerticalOuterPaddingRamp.value(verticalSizeClass)

    private val _modalPartialVerticalPadding: VerticalSizeClassToken<Int> = VerticalSizeClassToken(
        compact = modalPartialCompactVerticalSizeClassVerticalPadding,
        regular = modalPartialRegularVerticalSizeClassVerticalPadding,
        expanded = modalPartialCompactVerticalSizeClassVerticalPadding
    )

    /**
     * All three variants hold 24, so the result is 24 for every vertical size class.
     */
    override val modalPartialVerticalPadding: Int
        get() = _modalPartialVerticalPadding.value(verticalSizeClass)
  }

  /**
   * Takes a SizeRamp but declares no members, so every typography value comes from the interface's
   * own definitions.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ModalPartialDesignTokens.Typographies
}
