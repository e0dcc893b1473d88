/*
 * Supplies modal popover design tokens for one theme variant: colors, animations and typographies
 * come entirely from interface defaults, while DimensionsImpl computes the sizes. Each scaled
 * dimension pairs a twelve-step MarketRamp of multipliers with a base value. The ramp entry chosen
 * by sizeRamp is multiplied by that base and truncated to Int. Paddings that depend on size class
 * are then picked from their compact, regular and wide values by HorizontalSizeClassToken and
 * VerticalSizeClassToken, using the classes passed to the constructor. Every value is a val fixed
 * at construction, so a new DimensionsImpl is needed for a different size ramp or size class.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

internal class ModalPopoverCheckoutFlowLargeMonochromeDesignTokensImpl : ModalPopoverDesignTokens {

  /**
   * Both palettes are empty objects, so every color member must come from defaults in
   * ModalPopoverDesignTokens.Colors, and light and dark resolve to the same values.
   */
  override val lightColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}
  override val darkColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}
  override val animations: ModalPopoverDesignTokens.Animations = object : ModalPopoverDesignTokens.Animations {}

  /**
   * A concrete class with an empty body compiles only because every Typographies member has a
   * default in the interface.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ModalPopoverDesignTokens.Typographies {
  }

  /**
   * Vals are evaluated eagerly in declaration order: ramps first, then the Int sizes that read
   * them, then the size-class tokens built from those Ints. Moving a token above the values it
   * wraps would capture 0 or null instead of the real value.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalPopoverDesignTokens.Dimensions {

    /**
     * Anchor spacing multipliers rise from .75 for the first three steps to 1.5 from the sixth
     * step on, which gives 6 to 12 with the base of 8 applied below.
     */
    override val modalPopoverAnchorSpaceHorizontalSizeRamp: MarketRamp = MarketRamp(
      .75f,
      .75f,
      .75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val modalPopoverAnchorSpaceVerticalSizeRamp: MarketRamp = MarketRamp(
      .75f,
      .75f,
      .75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /**
     * Every step is 1, so the radius stays at its base of 12 whatever sizeRamp selects.
     */
    override val modalPopoverBorderRadiusRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f
    )

    /**
     * All padding ramps share one shape: .75 for three steps, 1 for two, then 1.25. They differ
     * only in which size class selects them.
     */
    override val modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      .75f,
      .75f,
      .75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    override val modalPopoverCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp =
        MarketRamp(
      .75f,
      .75f,
      .75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    override val modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
      .75f,
      .75f,
      .75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    override val modalPopoverRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp = MarketRamp(
      .75f,
      .75f,
      .75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /**
     * The height and width ramps are flat as well, so these limits stay at 464 and 200 at every
     * size step.
     */
    override val modalPopoverSizeMaximumHeightRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f
    )

    override val modalPopoverSizeMinimumWidthRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f
    )

    override val modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp = MarketRamp(
      .75f,
      .75f,
      .75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )

    /**
     * get(sizeRamp) picks this ramp's multiplier, the product with the base is cut toward zero by
     * toInt, e.g. .75 × 8 = 6 and 1.5 × 8 = 12.
     */
    override val modalPopoverAnchorSpaceHorizontalSize: Int =
        (modalPopoverAnchorSpaceHorizontalSizeRamp.get(sizeRamp) * 8f).toInt()

    override val modalPopoverAnchorSpaceVerticalSize: Int =
        (modalPopoverAnchorSpaceVerticalSizeRamp.get(sizeRamp) * 8f).toInt()

    /**
     * A fixed percentage, not scaled by sizeRamp.
     */
    override val modalPopoverAppearAnimationPercentage: Int = 70

    override val modalPopoverBorderRadius: Int =
        (modalPopoverBorderRadiusRamp.get(sizeRamp) * 12).toInt()

    /**
     * With the base of 16, the ramp gives .75 → 12, 1 → 16 and 1.25 → 20.
     */
    override val modalPopoverCompactHorizontalSizeClassHorizontalPadding: Int =
        (modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val modalPopoverCompactVerticalSizeClassVerticalPadding: Int =
        (modalPopoverCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val modalPopoverRegularHorizontalSizeClassHorizontalPadding: Int =
        (modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val modalPopoverRegularVerticalSizeClassVerticalPadding: Int =
        (modalPopoverRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val modalPopoverSizeMaximumHeight: Int =
        (modalPopoverSizeMaximumHeightRamp.get(sizeRamp) * 464).toInt()

    override val modalPopoverSizeMinimumWidth: Int =
        (modalPopoverSizeMinimumWidthRamp.get(sizeRamp) * 200).toInt()

    override val modalPopoverWideHorizontalSizeClassHorizontalPadding: Int =
        (modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * These wide-viewport sizes and paddings are plain constants that ignore sizeRamp and both
     * size classes.
     */
    override val modalPopoverWideViewportMaxHeightSize: Int = 500

    override val modalPopoverWideViewportMinWidthSize: Int = 200

    override val modalPopoverWideViewportPaddingBottomSize: Int = 8

    override val modalPopoverWideViewportPaddingLeftSize: Int = 24

    override val modalPopoverWideViewportPaddingRightSize: Int = 24

    override val modalPopoverWideViewportPaddingTopSize: Int = 8

    /**
     * Arguments are positional in the order compact, regular, wide. value(horizontalSizeClass)
     * returns the one matching the class given to the constructor.
     */
    private val _modalPopoverHorizontalPadding: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
      modalPopoverCompactHorizontalSizeClassHorizontalPadding,
      modalPopoverRegularHorizontalSizeClassHorizontalPadding,
      modalPopoverWideHorizontalSizeClassHorizontalPadding
    )

    override val modalPopoverHorizontalPadding: Int =
        _modalPopoverHorizontalPadding.value(horizontalSizeClass)

    /**
     * Applies the same selection to the ramps, exposing the chosen ramp itself rather than its
     * computed pixel value.
     */
    private val _modalPopoverHorizontalPaddingRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
      modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp,
      modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp,
      modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp
    )

    override val modalPopoverHorizontalPaddingRamp: MarketRamp =
        _modalPopoverHorizontalPaddingRamp.value(horizontalSizeClass)

    // The third size class reuses the compact vertical padding.
    private val _modalPopoverVerticalPadding: VerticalSizeClassToken<Int> = VerticalSizeClassToken(
      modalPopoverCompactVerticalSizeClassVerticalPadding,
      modalPopoverRegularVerticalSizeClassVerticalPadding,
      modalPopoverCompactVerticalSizeClassVerticalPadding
    )

    override val modalPopoverVerticalPadding: Int = _modalPopoverVerticalPadding.value(
        verticalSizeClass
    )

    /**
     * Mirrors the Int token above, so the selected ramp and the selected padding always come from
     * the same slot.
     */
    private val _modalPopoverVerticalPaddingRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
      modalPopoverCompactVerticalSizeClassVerticalPaddingRamp,
      modalPopoverRegularVerticalSizeClassVerticalPaddingRamp,
      modalPopoverCompactVerticalSizeClassVerticalPaddingRamp
    )

    override val modalPopoverVerticalPaddingRamp: MarketRamp =
        _modalPopoverVerticalPaddingRamp.value(verticalSizeClass)
  }
}
