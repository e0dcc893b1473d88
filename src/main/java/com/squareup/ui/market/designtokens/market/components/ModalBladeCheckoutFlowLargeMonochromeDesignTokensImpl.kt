/*
 * Supplies modal blade dimension tokens for this theme variant. Each base size in points is
 * multiplied by a factor taken from a size ramp and truncated to an Int. The padding that applies
 * is then picked by the current horizontal or vertical size class. DimensionsImpl computes every
 * value once, at construction, from the sizeRamp and the two size classes it receives, and Kotlin
 * initializes properties top to bottom. So ramps must stay above the sizes that read them, and
 * sizes above the size-class tokens built from them. Colors, animations and typographies add no
 * members of their own.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

class ModalBladeCheckoutFlowLargeMonochromeDesignTokensImpl :
  ModalBladeDesignTokens {
  /**
   * Values are fixed when the instance is built, so a new sizeRamp or size class needs a new
   * DimensionsImpl.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalBladeDesignTokens.Dimensions {
    /**
     * At xxsmall, 16 * 0.75 = 12 points; at xlarge and above, 16 * 1.25 = 20.
     */
    override val modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        medium = 1f,
        large = 1f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        fourXlarge = 1.25f,
        fiveXlarge = 1.25f,
        sixXlarge = 1.25f,
        sevenXlarge = 1.25f,
      )

    /**
     * 24 * 0.833 = 19.992, which toInt truncates to 19, not 20; likewise 24 * 1.333 gives 31.
     */
    override val modalBladeCompactVerticalSizeClassVerticalPaddingRamp =
      MarketRamp(
        xxsmall = 0.833f,
        xsmall = 0.833f,
        small = 0.833f,
        medium = 1f,
        large = 1f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        fourXlarge = 1.333f,
        fiveXlarge = 1.333f,
        sixXlarge = 1.333f,
        sevenXlarge = 1.333f,
      )

    /**
     * Every step is 1f, so the corner radius stays 20 at any ramp.
     */
    override val modalBladeCornerRadiusRamp =
      MarketRamp(
        xxsmall = 1f,
        xsmall = 1f,
        small = 1f,
        medium = 1f,
        large = 1f,
        xlarge = 1f,
        xxlarge = 1f,
        xxxlarge = 1f,
        fourXlarge = 1f,
        fiveXlarge = 1f,
        sixXlarge = 1f,
        sevenXlarge = 1f,
      )

    /**
     * Every step is 1f, so the maximum width stays 464 at any ramp.
     */
    override val modalBladeMaximumWidthSizeRamp =
      MarketRamp(
        xxsmall = 1f,
        xsmall = 1f,
        small = 1f,
        medium = 1f,
        large = 1f,
        xlarge = 1f,
        xxlarge = 1f,
        xxxlarge = 1f,
        fourXlarge = 1f,
        fiveXlarge = 1f,
        sixXlarge = 1f,
        sevenXlarge = 1f,
      )

    /**
     * Same factors as the compact ramp on a base of 32: 24 at small and below, 40 at xlarge and
     * above.
     */
    override val modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        medium = 1f,
        large = 1f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        fourXlarge = 1.25f,
        fiveXlarge = 1.25f,
        sixXlarge = 1.25f,
        sevenXlarge = 1.25f,
      )

    /**
     * Same factors as the compact vertical ramp, and both scale a base of 24, so regular and
     * compact vertical padding are always equal.
     */
    override val modalBladeRegularVerticalSizeClassVerticalPaddingRamp =
      MarketRamp(
        xxsmall = 0.833f,
        xsmall = 0.833f,
        small = 0.833f,
        medium = 1f,
        large = 1f,
        xlarge = 1.333f,
        xxlarge = 1.333f,
        xxxlarge = 1.333f,
        fourXlarge = 1.333f,
        fiveXlarge = 1.333f,
        sixXlarge = 1.333f,
        sevenXlarge = 1.333f,
      )

    /**
     * Same factors as the regular ramp, and both scale 32, so wide and regular horizontal padding
     * always match.
     */
    override val modalBladeWideHorizontalSizeClassHorizontalPaddingRamp =
      MarketRamp(
        xxsmall = 0.75f,
        xsmall = 0.75f,
        small = 0.75f,
        medium = 1f,
        large = 1f,
        xlarge = 1.25f,
        xxlarge = 1.25f,
        xxxlarge = 1.25f,
        fourXlarge = 1.25f,
        fiveXlarge = 1.25f,
        sixXlarge = 1.25f,
        sevenXlarge = 1.25f,
      )

    /**
     * toInt truncates toward zero, so fractional results lose their decimals instead of rounding.
     */
    override val modalBladeCompactHorizontalSizeClassHorizontalPadding =
      (16 * modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val modalBladeCompactVerticalSizeClassVerticalPadding =
      (24 * modalBladeCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * A constant, not scaled by the ramp.
     */
    override val modalBladeWideViewportPaddingBottomSize: Int =
      0
    override val modalBladeCornerRadius =
      (20 * modalBladeCornerRadiusRamp.get(sizeRamp)).toInt()
    override val modalBladeMaximumWidthSize =
      (464 * modalBladeMaximumWidthSizeRamp.get(sizeRamp)).toInt()
    override val modalBladeRegularHorizontalSizeClassHorizontalPadding =
      (32 * modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val modalBladeRegularVerticalSizeClassVerticalPadding =
      (24 * modalBladeRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val modalBladeWideHorizontalSizeClassHorizontalPadding =
      (32 * modalBladeWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * The wide viewport paddings are fixed at 32 and ignore the ramp.
     */
    override val modalBladeWideViewportPaddingLeftSize =
      32
    override val modalBladeWideViewportPaddingRightSize =
      32
    override val modalBladeWideViewportPaddingTopSize =
      32
    /**
     * Equals the unscaled base of modalBladeMaximumWidthSize.
     */
    override val modalBladeWideViewportWidthSize =
      464

    /**
     * Built from the already computed Int paddings, so it must stay below them or it would read
     * uninitialized values.
     */
    private val _modalBladeHorizontalPadding =
      HorizontalSizeClassToken(
        compact = modalBladeCompactHorizontalSizeClassHorizontalPadding,
        regular = modalBladeRegularHorizontalSizeClassHorizontalPadding,
        wide = modalBladeWideHorizontalSizeClassHorizontalPadding,
      )

    override val modalBladeHorizontalPadding =
      _modalBladeHorizontalPadding.value(horizontalSizeClass)

    private val _modalBladeHorizontalPaddingRamp =
      HorizontalSizeClassToken(
        compact = modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp,
        regular = modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp,
        wide = modalBladeWideHorizontalSizeClassHorizontalPaddingRamp,
      )

    override val modalBladeHorizontalPaddingRamp =
      _modalBladeHorizontalPaddingRamp.value(horizontalSizeClass)

    /**
     * The short slot reuses the compact value, since no separate short padding is defined.
     */
    private val _modalBladeVerticalPadding =
      VerticalSizeClassToken(
        compact = modalBladeCompactVerticalSizeClassVerticalPadding,
        regular = modalBladeRegularVerticalSizeClassVerticalPadding,
        short = modalBladeCompactVerticalSizeClassVerticalPadding,
      )

    override val modalBladeVerticalPadding =
      _modalBladeVerticalPadding.value(verticalSizeClass)

    /**
     * As with the padding, short maps to the compact ramp.
     */
    private val _modalBladeVerticalPaddingRamp =
      VerticalSizeClassToken(
        compact = modalBladeCompactVerticalSizeClassVerticalPaddingRamp,
        regular = modalBladeRegularVerticalSizeClassVerticalPaddingRamp,
        short = modalBladeCompactVerticalSizeClassVerticalPaddingRamp,
      )

    override val modalBladeVerticalPaddingRamp =
      _modalBladeVerticalPaddingRamp.value(verticalSizeClass)
  }

  /**
   * Keeps sizeRamp but declares no tokens, so everything comes from
   * ModalBladeDesignTokens.Typographies.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ModalBladeDesignTokens.Typographies

  /**
   * An anonymous object that overrides nothing, so its members come from
   * ModalBladeDesignTokens.Colors.
   */
  override val lightColors: ModalBladeDesignTokens.Colors = object : ModalBladeDesignTokens.Colors {}

  /**
   * A separate instance from lightColors but with identical, empty content.
   */
  override val darkColors: ModalBladeDesignTokens.Colors = object : ModalBladeDesignTokens.Colors {}

  /**
   * Overrides nothing, so anything here comes from the interface.
   */
  override val animations: ModalBladeDesignTokens.Animations = object : ModalBladeDesignTokens.Animations {}
}
