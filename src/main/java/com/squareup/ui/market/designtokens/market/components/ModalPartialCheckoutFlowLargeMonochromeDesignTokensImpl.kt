/*
 * Supplies layout numbers for a partial-height modal. Each dimension is either a constant or a
 * base size scaled by a twelve-entry MarketRamp, picked through the given SizeRamp and truncated
 * to Int. DimensionsImpl computes everything once, in its property initializers, from its three
 * constructor arguments. It then collapses the per-size-class variants into single values by
 * wrapping them in HorizontalSizeClassToken or VerticalSizeClassToken and resolving them against
 * the matching size class. Colors, animations and typographies add no values of their own.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Colors and animations are anonymous objects with empty bodies, so every member they expose comes
 * from defaults on the interfaces, and the light and dark sets carry the same values.
 */
internal class ModalPartialCheckoutFlowLargeMonochromeDesignTokensImpl : ModalPartialDesignTokens {
  override val lightColors: ModalPartialDesignTokens.Colors = object : ModalPartialDesignTokens.Colors {}
  override val darkColors: ModalPartialDesignTokens.Colors = object : ModalPartialDesignTokens.Colors {}
  override val animations: ModalPartialDesignTokens.Animations = object : ModalPartialDesignTokens.Animations {}

  /**
   * Overrides nothing, so every typography value comes from the interface defaults.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ModalPartialDesignTokens.Typographies

  /**
   * Every property is a val with an initializer, so all results are fixed when the instance is
   * built; a different size ramp or size class needs a new DimensionsImpl.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalPartialDesignTokens.Dimensions {
    /**
     * Every entry is 1.0, so the border radius below is 20 whichever position the size ramp
     * selects.
     */
    override val modalPartialBorderRadiusRamp: MarketRamp =
      MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)
    /**
     * Ramps are multiplied by a base size further down. With base 24, the 0.833 entries give
     * 19.992, truncated to 19; 1.0 gives 24; and 1.333 gives 31.992, truncated to 31.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.833F, 0.833F, 0.833F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)
    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
      MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)
    override val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp =
      MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)
    override val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.833F, 0.833F, 0.833F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)
    override val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
      MarketRamp(0.833F, 0.833F, 0.833F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)
    /**
     * Regular and wide horizontal ramps use 0.75, 1.0 and 1.25. With bases 32 and 16 these give
     * whole numbers: 24, 32 and 40 for inner padding, and 12, 16 and 20 for outer padding.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F)
    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
      MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F)
    override val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp =
      MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)
    override val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.833F, 0.833F, 0.833F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)
    override val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp =
      MarketRamp(0.833F, 0.833F, 0.833F, 1.0F, 1.0F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F, 1.333F)
    override val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp =
      MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F)
    override val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp =
      MarketRamp(0.75F, 0.75F, 0.75F, 1.0F, 1.0F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F, 1.25F)
    override val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp =
      MarketRamp(1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F)
    /**
     * Transition scales are plain constants and do not vary with the size ramp or the size class.
     */
    override val modalPartialAnimationEnterTransitionScale: Float = 0.9F
    override val modalPartialAnimationExitTransitionScale: Float = 0.9F
    /**
     * toInt truncates toward zero, so a fractional product drops its fraction instead of rounding;
     * here 1.0 × 20 yields exactly 20.
     */
    override val modalPartialBorderRadius: Int =
      (modalPartialBorderRadiusRamp.get(sizeRamp) * 20).toInt()
    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int =
      (modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp.get(
      sizeRamp
    ) * 24).toInt()
    /**
     * The base is 0, so this padding is 0 for any ramp entry, even though its ramp holds 1.0
     * throughout.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int =
      (modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp.get(
      sizeRamp
    ) * 0).toInt()
    /**
     * Fixed paddings like this one ignore the size ramp entirely and enter the size-class tokens
     * unchanged.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int = 32
    /**
     * The ramp is all 1.0, so the maximum width is 664 at every size-ramp position, the same
     * number as the medium and wide viewport widths.
     */
    override val modalPartialCompactHorizontalSizeClassMaximumWidth: Int =
      (modalPartialCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664).toInt()
    override val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int =
      (modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24).toInt()
    override val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int =
      (modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24).toInt()
    override val modalPartialCompactVerticalSizeClassVerticalPadding: Int = 24
    /**
     * Viewport values are unscaled constants, and nothing in this class reads them to build other
     * values.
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
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int =
      (modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int =
      (modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalPartialRegularHorizontalSizeClassMaximumWidth: Int =
      (modalPartialRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664).toInt()
    override val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int =
      (modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24).toInt()
    override val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int =
      (modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24).toInt()
    override val modalPartialRegularVerticalSizeClassVerticalPadding: Int = 24
    override val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int =
      (modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32).toInt()
    override val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int =
      (modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16).toInt()
    override val modalPartialWideHorizontalSizeClassHorizontalPadding: Int = 32
    override val modalPartialWideHorizontalSizeClassMaximumWidth: Int =
      (modalPartialWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664).toInt()
    override val modalPartialWideViewportHorizontalPaddingSize: Int = 32
    override val modalPartialWideViewportHorizontalScreenBufferSize: Int = 24
    override val modalPartialWideViewportVerticalPaddingSize: Int = 32
    override val modalPartialWideViewportVerticalScreenBufferSize: Int = 24
    override val modalPartialWideViewportWidth: Int = 664

    /**
     * Kotlin runs property initializers top to bottom, so this token must stay below the per-class
     * paddings it reads. If it were moved above them, it would capture Int fields still at 0, and
     * the ramp-based tokens would capture null MarketRamp references.
     */
    private val _modalPartialHorizontalInnerPadding = HorizontalSizeClassToken(
      compact = modalPartialCompactHorizontalSizeClassHorizontalInnerPadding, regular = modalPartialRegularHorizontalSizeClassHorizontalInnerPadding, wide = modalPartialWideHorizontalSizeClassHorizontalInnerPadding
    )
    /**
     * Resolved once against horizontalSizeClass. For example, the regular class with a 1.25 ramp
     * entry gives 32 × 1.25 = 40.
     */
    override val modalPartialHorizontalInnerPadding: Int =
      _modalPartialHorizontalInnerPadding.value(horizontalSizeClass)
    private val _modalPartialHorizontalInnerPaddingRamp = HorizontalSizeClassToken(
      compact = modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp, regular = modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp, wide = modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp
    )
    /**
     * The ramp is chosen by size class as a whole object, so callers can apply it to their own
     * base rather than using the already-scaled Int above.
     */
    override val modalPartialHorizontalInnerPaddingRamp: MarketRamp =
      _modalPartialHorizontalInnerPaddingRamp.value(horizontalSizeClass)
    private val _modalPartialHorizontalOuterPadding = HorizontalSizeClassToken(
      compact = modalPartialCompactHorizontalSizeClassHorizontalOuterPadding, regular = modalPartialRegularHorizontalSizeClassHorizontalOuterPadding, wide = modalPartialWideHorizontalSizeClassHorizontalOuterPadding
    )
    /**
     * A compact horizontal class resolves to 0 here, because the compact outer padding uses a base
     * of 0.
     */
    override val modalPartialHorizontalOuterPadding: Int =
      _modalPartialHorizontalOuterPadding.value(horizontalSizeClass)
    private val _modalPartialHorizontalOuterPaddingRamp = HorizontalSizeClassToken(
      compact = modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp, regular = modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp, wide = modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp
    )
    override val modalPartialHorizontalOuterPaddingRamp: MarketRamp =
      _modalPartialHorizontalOuterPaddingRamp.value(horizontalSizeClass)
    private val _modalPartialHorizontalPadding = HorizontalSizeClassToken(
      compact = modalPartialCompactHorizontalSizeClassHorizontalPadding, regular = modalPartialRegularHorizontalSizeClassHorizontalPadding, wide = modalPartialWideHorizontalSizeClassHorizontalPadding
    )
    /**
     * All three classes hold 32, so this resolves to 32 whatever the horizontal size class.
     */
    override val modalPartialHorizontalPadding: Int =
      _modalPartialHorizontalPadding.value(horizontalSizeClass)
    private val _modalPartialMaximumWidth = HorizontalSizeClassToken(
      compact = modalPartialCompactHorizontalSizeClassMaximumWidth, regular = modalPartialRegularHorizontalSizeClassMaximumWidth, wide = modalPartialWideHorizontalSizeClassMaximumWidth
    )
    /**
     * Each class's maximum width is 664 for every ramp entry, so the resolved width is always 664.
     */
    override val modalPartialMaximumWidth: Int = _modalPartialMaximumWidth.value(horizontalSizeClass)
    private val _modalPartialMaximumWidthRamp = HorizontalSizeClassToken(
      compact = modalPartialCompactHorizontalSizeClassMaximumWidthRamp, regular = modalPartialRegularHorizontalSizeClassMaximumWidthRamp, wide = modalPartialWideHorizontalSizeClassMaximumWidthRamp
    )
    override val modalPartialMaximumWidthRamp: MarketRamp =
      _modalPartialMaximumWidthRamp.value(horizontalSizeClass)
    /**
     * Vertical tokens take a cozy slot, and every vertical token here fills it with the compact
     * value. A cozy vertical size class therefore resolves to the compact padding or ramp, not the
     * regular one.
     */
    private val _modalPartialVerticalInnerPadding = VerticalSizeClassToken(
      compact = modalPartialCompactVerticalSizeClassVerticalInnerPadding, regular = modalPartialRegularVerticalSizeClassVerticalInnerPadding, cozy = modalPartialCompactVerticalSizeClassVerticalInnerPadding
    )
    /**
     * Compact and regular vertical inner ramps and bases are identical, so every vertical size
     * class yields the same number: for example 31 at a 1.333 ramp entry.
     */
    override val modalPartialVerticalInnerPadding: Int =
      _modalPartialVerticalInnerPadding.value(verticalSizeClass)
    private val _modalPartialVerticalInnerPaddingRamp = VerticalSizeClassToken(
      compact = modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp, regular = modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp, cozy = modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp
    )
    override val modalPartialVerticalInnerPaddingRamp: MarketRamp =
      _modalPartialVerticalInnerPaddingRamp.value(verticalSizeClass)
    private val _modalPartialVerticalOuterPadding = VerticalSizeClassToken(
      compact = modalPartialCompactVerticalSizeClassVerticalOuterPadding, regular = modalPartialRegularVerticalSizeClassVerticalOuterPadding, cozy = modalPartialCompactVerticalSizeClassVerticalOuterPadding
    )
    /**
     * Outer and inner vertical paddings share the same ramp values and base 24, so the two
     * resolved numbers are equal for any size ramp and any vertical size class.
     */
    override val modalPartialVerticalOuterPadding: Int =
      _modalPartialVerticalOuterPadding.value(verticalSizeClass)
    private val _modalPartialVerticalOuterPaddingRamp = VerticalSizeClassToken(
      compact = modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp, regular = modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp, cozy = modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp
    )
    override val modalPartialVerticalOuterPaddingRamp: MarketRamp =
      _modalPartialVerticalOuterPaddingRamp.value(verticalSizeClass)
    /**
     * Compact and regular vertical padding are both the constant 24, and cozy reuses compact, so
     * the resolved value is 24 for every vertical size class.
     */
    private val _modalPartialVerticalPadding = VerticalSizeClassToken(
      compact = modalPartialCompactVerticalSizeClassVerticalPadding, regular = modalPartialRegularVerticalSizeClassVerticalPadding, cozy = modalPartialCompactVerticalSizeClassVerticalPadding
    )
    override val modalPartialVerticalPadding: Int =
      _modalPartialVerticalPadding.value(verticalSizeClass)
  }
}
