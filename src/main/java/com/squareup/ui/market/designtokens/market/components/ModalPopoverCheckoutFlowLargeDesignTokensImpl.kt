/*
 * Supplies the large checkout-flow variant of the modal popover design tokens. Colors and
 * animations are empty object expressions, while DimensionsImpl turns a size ramp and two size
 * classes into integer sizes. Each scaled dimension looks up a factor for the current sizeRamp
 * step in its MarketRamp, multiplies it by a fixed base and truncates the result to Int. Padding
 * is then picked per horizontal or vertical size class. Every value is computed once in property
 * initializers, in declaration order, so a DimensionsImpl stays fixed for the inputs it was built
 * with.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * The outer object carries only the parts that ignore sizing; dimensions and typographies are
 * nested classes built separately with the sizing inputs as constructor arguments.
 */
class ModalPopoverCheckoutFlowLargeDesignTokensImpl : ModalPopoverDesignTokens {
  /**
   * Light and dark color sets are separate object expressions with empty bodies, so neither
   * overrides any color member.
   */
  override val lightColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}

  override val darkColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}

  /**
   * Animations likewise override nothing here.
   */
  override val animations: ModalPopoverDesignTokens.Animations = object : ModalPopoverDesignTokens.Animations {}

  /**
   * All members are vals set at construction, so nothing changes afterwards; a different sizeRamp
   * or size class needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalPopoverDesignTokens.Dimensions {
    // Ramps are declared first because the sizes below are computed from them.
    override val modalPopoverAnchorSpaceHorizontalSizeRamp: MarketRamp =
        MarketRamp(
          xxs = .75f,
          xs = .75f,
          smNarrow = .75f,
          smWide = 1f,
          xl = 1f,
          xxl = 1.5f,
          xxxl = 1.5f,
          xxxxl = 1.5f,
          xxxxxl = 1.5f,
          xxxxxxl = 1.5f,
          xxxxxxxl = 1.5f,
          xxxxxxxxl = 1.5f
      )
    /**
     * This ramp matches the horizontal anchor ramp step for step; keeping them separate lets
     * either direction be tuned alone.
     */
    override val modalPopoverAnchorSpaceVerticalSizeRamp: MarketRamp =
        MarketRamp(
          xxs = .75f,
          xs = .75f,
          smNarrow = .75f,
          smWide = 1f,
          xl = 1f,
          xxl = 1.5f,
          xxxl = 1.5f,
          xxxxl = 1.5f,
          xxxxxl = 1.5f,
          xxxxxxl = 1.5f,
          xxxxxxxl = 1.5f,
          xxxxxxxxl = 1.5f
      )
    /**
     * This ramp and the maximum-height and minimum-width ramps use factor 1 at every step, so
     * those sizes equal their bases (6, 464 and 200) for any sizeRamp.
     */
    override val modalPopoverBorderRadiusRamp: MarketRamp =
        MarketRamp(
          xxs = 1f,
          xs = 1f,
          smNarrow = 1f,
          smWide = 1f,
          xl = 1f,
          xxl = 1f,
          xxxl = 1f,
          xxxxl = 1f,
          xxxxxl = 1f,
          xxxxxxl = 1f,
          xxxxxxxl = 1f,
          xxxxxxxxl = 1f
      )
    /**
     * The compact, regular and wide horizontal padding ramps hold identical factors, so the
     * horizontal size class does not change padding yet; editing one ramp makes only that class
     * differ.
     */
    override val modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp:
            MarketRamp = MarketRamp(
          xxs = .75f,
          xs = .75f,
          smNarrow = .75f,
          smWide = 1f,
          xl = 1f,
          xxl = 1.25f,
          xxxl = 1.25f,
          xxxxl = 1.25f,
          xxxxxl = 1.25f,
          xxxxxxl = 1.25f,
          xxxxxxxl = 1.25f,
          xxxxxxxxl = 1.25f
      )
    override val modalPopoverCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp =
        MarketRamp(
          xxs = .75f,
          xs = .75f,
          smNarrow = .75f,
          smWide = 1f,
          xl = 1f,
          xxl = 1.25f,
          xxxl = 1.25f,
          xxxxl = 1.25f,
          xxxxxl = 1.25f,
          xxxxxxl = 1.25f,
          xxxxxxxl = 1.25f,
          xxxxxxxxl = 1.25f
      )
    override val modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp:
            MarketRamp = MarketRamp(
          xxs = .75f,
          xs = .75f,
          smNarrow = .75f,
          smWide = 1f,
          xl = 1f,
          xxl = 1.25f,
          xxxl = 1.25f,
          xxxxl = 1.25f,
          xxxxxl = 1.25f,
          xxxxxxl = 1.25f,
          xxxxxxxl = 1.25f,
          xxxxxxxxl = 1.25f
      )
    override val modalPopoverRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp =
        MarketRamp(
          xxs = .75f,
          xs = .75f,
          smNarrow = .75f,
          smWide = 1f,
          xl = 1f,
          xxl = 1.25f,
          xxxl = 1.25f,
          xxxxl = 1.25f,
          xxxxxl = 1.25f,
          xxxxxxl = 1.25f,
          xxxxxxxl = 1.25f,
          xxxxxxxxl = 1.25f
      )
    override val modalPopoverSizeMaximumHeightRamp: MarketRamp =
        MarketRamp(
          xxs = 1f,
          xs = 1f,
          smNarrow = 1f,
          smWide = 1f,
          xl = 1f,
          xxl = 1f,
          xxxl = 1f,
          xxxxl = 1f,
          xxxxxl = 1f,
          xxxxxxl = 1f,
          xxxxxxxl = 1f,
          xxxxxxxxl = 1f
      )
    override val modalPopoverSizeMinimumWidthRamp: MarketRamp =
        MarketRamp(
          xxs = 1f,
          xs = 1f,
          smNarrow = 1f,
          smWide = 1f,
          xl = 1f,
          xxl = 1f,
          xxxl = 1f,
          xxxxl = 1f,
          xxxxxl = 1f,
          xxxxxxl = 1f,
          xxxxxxxl = 1f,
          xxxxxxxxl = 1f
      )
    override val modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp:
            MarketRamp = MarketRamp(
          xxs = .75f,
          xs = .75f,
          smNarrow = .75f,
          smWide = 1f,
          xl = 1f,
          xxl = 1.25f,
          xxxl = 1.25f,
          xxxxl = 1.25f,
          xxxxxl = 1.25f,
          xxxxxxl = 1.25f,
          xxxxxxxl = 1.25f,
          xxxxxxxxl = 1.25f
      )
    /**
     * Worked example with base 8: xxs gives .75 × 8 = 6, smWide gives 8, and xxl or larger gives
     * 12. toInt truncates toward zero, so any factor that misses a whole number rounds down.
     */
    override val modalPopoverAnchorSpaceHorizontalSize: Int =
        (modalPopoverAnchorSpaceHorizontalSizeRamp.get(sizeRamp) * 8f).toInt()
    override val modalPopoverAnchorSpaceVerticalSize: Int =
        (modalPopoverAnchorSpaceVerticalSizeRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Fixed value, not scaled by sizeRamp.
     */
    override val modalPopoverAppearAnimationPercentage: Int = 70
    override val modalPopoverBorderRadius: Int =
        (modalPopoverBorderRadiusRamp.get(sizeRamp) * 6).toInt()
    /**
     * Padding base 16: factor .75 gives 12, factor 1 gives 16, factor 1.25 gives 20.
     */
    override val modalPopoverCompactHorizontalSizeClassHorizontalPadding: Int =
        (modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) *
        16f).toInt()
    override val modalPopoverCompactVerticalSizeClassVerticalPadding: Int =
        (modalPopoverCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    override val modalPopoverRegularHorizontalSizeClassHorizontalPadding: Int =
        (modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
    override val modalPopoverRegularVerticalSizeClassVerticalPadding: Int =
        (modalPopoverRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * With factor 1 this stays 464 however large the sizeRamp step is.
     */
    override val modalPopoverSizeMaximumHeight: Int =
        (modalPopoverSizeMaximumHeightRamp.get(sizeRamp) * 464).toInt()
    override val modalPopoverSizeMinimumWidth: Int =
        (modalPopoverSizeMinimumWidthRamp.get(sizeRamp) * 200).toInt()
    override val modalPopoverWideHorizontalSizeClassHorizontalPadding: Int =
        (modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
    /**
     * The wide viewport limits and paddings below are constants that ignore sizeRamp and both size
     * classes.
     */
    override val modalPopoverWideViewportMaxHeightSize: Int = 500
    override val modalPopoverWideViewportMinWidthSize: Int = 200
    override val modalPopoverWideViewportPaddingBottomSize: Int = 8
    override val modalPopoverWideViewportPaddingLeftSize: Int = 24
    override val modalPopoverWideViewportPaddingRightSize: Int = 24
    override val modalPopoverWideViewportPaddingTopSize: Int = 8

    /**
     * This must stay below the three Int padding sizes. Initializers run top to bottom, and
     * reading an Int property before its initializer runs yields 0. The arguments go in compact,
     * regular, wide order.
     */
    private val _modalPopoverHorizontalPadding = HorizontalSizeClassToken(
        modalPopoverCompactHorizontalSizeClassHorizontalPadding,
        modalPopoverRegularHorizontalSizeClassHorizontalPadding,
        modalPopoverWideHorizontalSizeClassHorizontalPadding
    )
    override val modalPopoverHorizontalPadding: Int =
        _modalPopoverHorizontalPadding.value(horizontalSizeClass)

    /**
     * The same ordering rule holds for the ramps. Reading a ramp property before its initializer
     * runs gives null rather than a MarketRamp.
     */
    private val _modalPopoverHorizontalPaddingRamp = HorizontalSizeClassToken(
        modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp,
        modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp,
        modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp
    )
    /**
     * The chosen ramp is exposed next to the chosen size so callers can scale by the same factor
     * themselves.
     */
    override val modalPopoverHorizontalPaddingRamp: MarketRamp =
        _modalPopoverHorizontalPaddingRamp.value(horizontalSizeClass)

    // The third vertical size class reuses the compact values.
    private val _modalPopoverVerticalPadding = VerticalSizeClassToken(
        modalPopoverCompactVerticalSizeClassVerticalPadding,
        modalPopoverRegularVerticalSizeClassVerticalPadding,
        modalPopoverCompactVerticalSizeClassVerticalPadding
    )
    /**
     * This is resolved once from verticalSizeClass at construction.
     */
    override val modalPopoverVerticalPadding: Int =
        _modalPopoverVerticalPadding.value(verticalSizeClass)

    private val _modalPopoverVerticalPaddingRamp = VerticalSizeClassToken(
        modalPopoverCompactVerticalSizeClassVerticalPaddingRamp,
        modalPopoverRegularVerticalSizeClassVerticalPaddingRamp,
        modalPopoverCompactVerticalSizeClassVerticalPaddingRamp
    )
    /**
     * This selects from the same three slots as the vertical padding above, so the ramp and the
     * size always come from the same class.
     */
    override val modalPopoverVerticalPaddingRamp: MarketRamp =
        _modalPopoverVerticalPaddingRamp.value(verticalSizeClass)
  }

  /**
   * This class keeps sizeRamp but has no body, so it adds no typography values of its own.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ModalPopoverDesignTokens.Typographies
}
