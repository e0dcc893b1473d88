/*
 * Supplies the monochrome theme's modal popover tokens. Colors and animations are empty objects
 * that override nothing. Sizes come from DimensionsImpl, which scales twelve-entry ramps by the
 * chosen size ramp and then picks paddings by horizontal and vertical size class. Every value is a
 * val fixed at construction, so a new size ramp or size class needs a new DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Holds only the color and animation objects; dimensions and typographies are built separately
 * from the nested classes, which take the size ramp as a constructor argument.
 */
class ModalPopoverMonochromeDesignTokensImpl : ModalPopoverDesignTokens {

  /**
   * Light and dark colors are separate empty objects, so neither palette overrides any member of
   * the Colors interface here.
   */
  override val lightColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}

  override val darkColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}

  override val animations: ModalPopoverDesignTokens.Animations = object : ModalPopoverDesignTokens.Animations {}

  /**
   * Kotlin runs property initializers in declaration order, so each ramp must stay above the size
   * derived from it, and the size-class tokens must stay at the end. Moving a reader above its
   * source would read a field that is not yet initialized.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ModalPopoverDesignTokens.Dimensions {
    /**
     * Holds twelve factors, one per size-ramp step, and get(sizeRamp) returns the factor for this
     * instance's step. Here the smaller steps give 0.75, the middle steps give 1 and the larger
     * steps give 1.5.
     */
    override val modalPopoverAnchorSpaceHorizontalSizeRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Multiplies the ramp factor by a base of 8, then truncates with toInt. For example, 0.75 × 8
     * gives 6, 1 × 8 gives 8 and 1.5 × 8 gives 12.
     */
    override val modalPopoverAnchorSpaceHorizontalSize = (modalPopoverAnchorSpaceHorizontalSizeRamp.get(sizeRamp) * 8).toInt()

    override val modalPopoverAnchorSpaceVerticalSizeRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    override val modalPopoverAnchorSpaceVerticalSize = (modalPopoverAnchorSpaceVerticalSizeRamp.get(sizeRamp) * 8).toInt()

    /**
     * This is a plain integer with no ramp, so it is the same at every size-ramp step.
     */
    override val modalPopoverAppearAnimationPercentage = 70

    override val modalPopoverBorderRadiusRamp = MarketRamp(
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
      1f,
    )

    /**
     * The ramp holds 1f at every step, so the radius stays 12 whatever sizeRamp is. Editing the
     * ramp entries is the only way to make it scale.
     */
    override val modalPopoverBorderRadius = (modalPopoverBorderRadiusRamp.get(sizeRamp) * 12).toInt()

    override val modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    /**
     * Uses a base of 16, so the steps give 12, 16 or 20 (0.75 × 16, 1 × 16 and 1.25 × 16). All
     * four padding ramps repeat these factors.
     */
    override val modalPopoverCompactHorizontalSizeClassHorizontalPadding = (modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val modalPopoverCompactVerticalSizeClassVerticalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    override val modalPopoverCompactVerticalSizeClassVerticalPadding = (modalPopoverCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    override val modalPopoverRegularHorizontalSizeClassHorizontalPadding = (modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val modalPopoverRegularVerticalSizeClassVerticalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    override val modalPopoverRegularVerticalSizeClassVerticalPadding = (modalPopoverRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val modalPopoverSizeMaximumHeightRamp = MarketRamp(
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
      1f,
    )

    /**
     * The maximum height is 464 and the minimum width below is 200 at every step, because both
     * ramps are all 1f.
     */
    override val modalPopoverSizeMaximumHeight = (modalPopoverSizeMaximumHeightRamp.get(sizeRamp) * 464).toInt()

    override val modalPopoverSizeMinimumWidthRamp = MarketRamp(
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
      1f,
    )

    override val modalPopoverSizeMinimumWidth = (modalPopoverSizeMinimumWidthRamp.get(sizeRamp) * 200).toInt()

    override val modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
    )

    override val modalPopoverWideHorizontalSizeClassHorizontalPadding = (modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * These wide-viewport sizes are fixed integers and do not depend on sizeRamp or either size
     * class.
     */
    override val modalPopoverWideViewportMaxHeightSize: Int = 500

    override val modalPopoverWideViewportMinWidthSize: Int = 200

    override val modalPopoverWideViewportPaddingBottomSize: Int = 8

    override val modalPopoverWideViewportPaddingLeftSize: Int = 24

    override val modalPopoverWideViewportPaddingRightSize: Int = 24

    override val modalPopoverWideViewportPaddingTopSize: Int = 8

    /**
     * Packs the compact, regular and wide paddings into a token, then resolves it once against
     * horizontalSizeClass. The ramp token below resolves the same way, so the chosen padding and
     * its ramp always come from the same class.
     */
    private val _modalPopoverHorizontalPadding = HorizontalSizeClassToken(modalPopoverCompactHorizontalSizeClassHorizontalPadding, modalPopoverRegularHorizontalSizeClassHorizontalPadding, modalPopoverWideHorizontalSizeClassHorizontalPadding)
    override val modalPopoverHorizontalPadding = _modalPopoverHorizontalPadding.value(horizontalSizeClass)

    private val _modalPopoverHorizontalPaddingRamp = HorizontalSizeClassToken(modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp, modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp, modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp)
    override val modalPopoverHorizontalPaddingRamp = _modalPopoverHorizontalPaddingRamp.value(horizontalSizeClass)

    /**
     * Only compact and regular vertical paddings exist here, so the compact value fills the
     * token's third slot as well. The ramp token below follows the same pattern.
     */
    private val _modalPopoverVerticalPadding = VerticalSizeClassToken(modalPopoverCompactVerticalSizeClassVerticalPadding, modalPopoverRegularVerticalSizeClassVerticalPadding, modalPopoverCompactVerticalSizeClassVerticalPadding)
    override val modalPopoverVerticalPadding = _modalPopoverVerticalPadding.value(verticalSizeClass)

    private val _modalPopoverVerticalPaddingRamp = VerticalSizeClassToken(modalPopoverCompactVerticalSizeClassVerticalPaddingRamp, modalPopoverRegularVerticalSizeClassVerticalPaddingRamp, modalPopoverCompactVerticalSizeClassVerticalPaddingRamp)
    override val modalPopoverVerticalPaddingRamp = _modalPopoverVerticalPaddingRamp.value(verticalSizeClass)
  }

  /**
   * Takes sizeRamp but overrides nothing, so it adds no typography values of its own.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ModalPopoverDesignTokens.Typographies
}
