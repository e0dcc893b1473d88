/*
 * Supplies one set of modal-blade design tokens. Colors and animations come from fixed instances.
 * DimensionsImpl turns a size ramp and the current horizontal and vertical size classes into
 * integer sizes. Each scaled dimension is a base number times the factor its MarketRamp gives for
 * sizeRamp, truncated to Int, and the size-class tokens then pick one of those results. Every
 * value is computed once during construction, so a different size ramp or size class needs a new
 * DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

public class ModalBladeTidalDesignTokensImpl : ModalBladeDesignTokens {
    /**
     * Each of the three token groups is created once per ModalBladeTidalDesignTokensImpl and
     * returned on every read.
     */
    public override val lightColors: ModalBladeDesignTokens.Colors = ModalBladeTidalDesignTokensImplLightColors()
    public override val darkColors: ModalBladeDesignTokens.Colors = ModalBladeTidalDesignTokensImplDarkColors()
    public override val animations: ModalBladeDesignTokens.Animations = ModalBladeTidalDesignTokensImplAnimations()

    public class DimensionsImpl(
      private val sizeRamp: SizeRamp,
      private val horizontalSizeClass: MarketHorizontalSizeClass,
      private val verticalSizeClass: MarketVerticalSizeClass
    ) : ModalBladeDesignTokens.Dimensions {
        // The compact, regular and wide horizontal ramps hold identical factors, so only their
        // base numbers (16 versus 32) make the horizontal padding differ across size classes.
        public override val modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
          xxxs = 0.75f,
          xxs = 0.75f,
          xs = 0.75f,
          sm = 1.0f,
          md = 1.0f,
          lg = 1.25f,
          xlg = 1.25f,
          xxlg = 1.25f,
          xxxlg = 1.25f,
          xxxxlg = 1.25f,
          xxxxxlg = 1.25f,
          xxxxxxlg = 1.25f)
        // The compact and regular vertical ramps are identical and both multiply the same base of
        // 24, so the two vertical paddings always come out equal.
        public override val modalBladeCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp =
            MarketRamp(
          xxxs = 0.833f,
          xxs = 0.833f,
          xs = 0.833f,
          sm = 1.0f,
          md = 1.0f,
          lg = 1.333f,
          xlg = 1.333f,
          xxlg = 1.333f,
          xxxlg = 1.333f,
          xxxxlg = 1.333f,
          xxxxxlg = 1.333f,
          xxxxxxlg = 1.333f)
        // Every entry is 1.0, so the corner radius stays at its base of 20 for any sizeRamp.
        public override val modalBladeCornerRadiusRamp: MarketRamp = MarketRamp(
          xxxs = 1.0f,
          xxs = 1.0f,
          xs = 1.0f,
          sm = 1.0f,
          md = 1.0f,
          lg = 1.0f,
          xlg = 1.0f,
          xxlg = 1.0f,
          xxxlg = 1.0f,
          xxxxlg = 1.0f,
          xxxxxlg = 1.0f,
          xxxxxxlg = 1.0f)
        // Every entry is 1.0, so the maximum width stays at its base of 464 for any sizeRamp.
        public override val modalBladeMaximumWidthSizeRamp: MarketRamp = MarketRamp(
          xxxs = 1.0f,
          xxs = 1.0f,
          xs = 1.0f,
          sm = 1.0f,
          md = 1.0f,
          lg = 1.0f,
          xlg = 1.0f,
          xxlg = 1.0f,
          xxxlg = 1.0f,
          xxxxlg = 1.0f,
          xxxxxlg = 1.0f,
          xxxxxxlg = 1.0f)
        public override val modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
          xxxs = 0.75f,
          xxs = 0.75f,
          xs = 0.75f,
          sm = 1.0f,
          md = 1.0f,
          lg = 1.25f,
          xlg = 1.25f,
          xxlg = 1.25f,
          xxxlg = 1.25f,
          xxxxlg = 1.25f,
          xxxxxlg = 1.25f,
          xxxxxxlg = 1.25f)
        public override val modalBladeRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp =
            MarketRamp(
          xxxs = 0.833f,
          xxs = 0.833f,
          xs = 0.833f,
          sm = 1.0f,
          md = 1.0f,
          lg = 1.333f,
          xlg = 1.333f,
          xxlg = 1.333f,
          xxxlg = 1.333f,
          xxxxlg = 1.333f,
          xxxxxlg = 1.333f,
          xxxxxxlg = 1.333f)
        public override val modalBladeWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp =
            MarketRamp(
          xxxs = 0.75f,
          xxs = 0.75f,
          xs = 0.75f,
          sm = 1.0f,
          md = 1.0f,
          lg = 1.25f,
          xlg = 1.25f,
          xxlg = 1.25f,
          xxxlg = 1.25f,
          xxxxlg = 1.25f,
          xxxxxlg = 1.25f,
          xxxxxxlg = 1.25f)
        // Properties initialize top to bottom, so the ramps must stay declared above the Int
        // values that read them. A ramp moved below would still be null here and the call would
        // throw. Example: 16 * 0.75 = 12 and 16 * 1.25 = 20.
        public override val modalBladeCompactHorizontalSizeClassHorizontalPadding: Int = (16 *
            modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()
        // toInt truncates rather than rounds: 24 * 0.833 = 19.992 becomes 19, and 24 * 1.333 =
        // 31.992 becomes 31.
        public override val modalBladeCompactVerticalSizeClassVerticalPadding: Int = (24 *
            modalBladeCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp)).toInt()
        public override val modalBladeCornerRadius: Int = (20 *
            modalBladeCornerRadiusRamp.get(sizeRamp)).toInt()
        public override val modalBladeMaximumWidthSize: Int = (464 *
            modalBladeMaximumWidthSizeRamp.get(sizeRamp)).toInt()
        // 32 * 0.75 = 24 and 32 * 1.25 = 40, so regular and wide padding start at twice the
        // compact padding for the same ramp entry.
        public override val modalBladeRegularHorizontalSizeClassHorizontalPadding: Int = (32 *
            modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()
        public override val modalBladeRegularVerticalSizeClassVerticalPadding: Int = (24 *
            modalBladeRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp)).toInt()
        public override val modalBladeWideHorizontalSizeClassHorizontalPadding: Int = (32 *
            modalBladeWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()
        // These wide-viewport sizes are plain constants, neither scaled by sizeRamp nor chosen by
        // size class. The width equals the 464 base of the maximum width.
        public override val modalBladeWideViewportPaddingBottomSize: Int = 0
        public override val modalBladeWideViewportPaddingLeftSize: Int = 32
        public override val modalBladeWideViewportPaddingRightSize: Int = 32
        public override val modalBladeWideViewportPaddingTopSize: Int = 32
        public override val modalBladeWideViewportWidthSize: Int = 464
        // Arguments go in compact, regular, wide order, and value picks the one for
        // horizontalSizeClass. The three Int paddings must therefore already be initialized above
        // this line.
        private val _modalBladeHorizontalPadding: HorizontalSizeClassToken<Int> =
            HorizontalSizeClassToken(modalBladeCompactHorizontalSizeClassHorizontalPadding,
            modalBladeRegularHorizontalSizeClassHorizontalPadding,
            modalBladeWideHorizontalSizeClassHorizontalPadding)
        public override val modalBladeHorizontalPadding: Int = _modalBladeHorizontalPadding.value(
            horizontalSizeClass)
        // Selects the ramp itself rather than the scaled Int, giving the factor table that belongs
        // to the current horizontal size class.
        private val _modalBladeHorizontalPaddingRamp: HorizontalSizeClassToken<MarketRamp> =
            HorizontalSizeClassToken(modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp,
            modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp,
            modalBladeWideHorizontalSizeClassHorizontalPaddingRamp)
        public override val modalBladeHorizontalPaddingRamp: MarketRamp =
            _modalBladeHorizontalPaddingRamp.value(horizontalSizeClass)
        // The third argument repeats the compact padding, so that slot yields the same value as
        // the compact class instead of a value of its own.
        private val _modalBladeVerticalPadding: VerticalSizeClassToken<Int> =
            VerticalSizeClassToken(modalBladeCompactVerticalSizeClassVerticalPadding,
            modalBladeRegularVerticalSizeClassVerticalPadding,
            modalBladeCompactVerticalSizeClassVerticalPadding)
        public override val modalBladeVerticalPadding: Int = _modalBladeVerticalPadding.value(
            verticalSizeClass)
        // As with the Int token above, the third slot reuses the compact ramp.
        private val _modalBladeVerticalPaddingRamp: VerticalSizeClassToken<MarketRamp> =
            VerticalSizeClassToken(modalBladeCompactVerticalSizeClassVerticalPaddingRamp,
            modalBladeRegularVerticalSizeClassVerticalPaddingRamp,
            modalBladeCompactVerticalSizeClassVerticalPaddingRamp)
        public override val modalBladeVerticalPaddingRamp: MarketRamp =
            _modalBladeVerticalPaddingRamp.value(verticalSizeClass)
    }

    /**
     * Holds sizeRamp privately and declares no members in its own body.
     */
    public class TypographiesImpl(
      private val sizeRamp: SizeRamp
    ) : ModalBladeDesignTokens.Typographies
}
