/*
 * Supplies the modal popover's design tokens, and only the dimensions carry values: each one
 * indexes a twelve-entry MarketRamp by the given SizeRamp step, multiplies by a base size and
 * truncates to Int. The padding variants are then grouped into size-class tokens, and the current
 * horizontal or vertical size class picks one of them. Every value is computed once, when
 * DimensionsImpl is constructed, so a different size ramp or size class needs a new DimensionsImpl
 * instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Colors and animations are anonymous objects that override nothing, so they expose only what the
 * interfaces themselves define.
 */
class ModalPopoverMarketDesignTokensImpl : ModalPopoverDesignTokens {

  override val lightColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}
  override val darkColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}
  override val animations: ModalPopoverDesignTokens.Animations = object : ModalPopoverDesignTokens.Animations {}

  class TypographiesImpl(private val sizeRamp: SizeRamp) : ModalPopoverDesignTokens.Typographies

  /**
   * Holds both the raw multiplier ramps and the integer sizes derived from them, so callers can
   * read either form.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalPopoverDesignTokens.Dimensions {
    /**
     * One multiplier per size-ramp step; the anchor space grows from 0.75 at the first three steps
     * to 1.5 from the sixth step on.
     */
    override val modalPopoverAnchorSpaceHorizontalSizeRamp = MarketRamp(
         0.75f, 0.75f, 0.75f, 1.00f, 1.00f, 1.50f, 1.50f, 1.50f, 1.50f, 1.50f, 1.50f, 1.50f
    )

    override val modalPopoverAnchorSpaceVerticalSizeRamp = MarketRamp(
         0.75f, 0.75f, 0.75f, 1.00f, 1.00f, 1.50f, 1.50f, 1.50f, 1.50f, 1.50f, 1.50f, 1.50f
    )

    override val modalPopoverBorderRadiusRamp = MarketRamp(
         1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f
    )

    override val modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
         0.75f, 0.75f, 0.75f, 1.00f, 1.00f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val modalPopoverCompactVerticalSizeClassVerticalPaddingRamp = MarketRamp(
         0.75f, 0.75f, 0.75f, 1.00f, 1.00f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
         0.75f, 0.75f, 0.75f, 1.00f, 1.00f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val modalPopoverRegularVerticalSizeClassVerticalPaddingRamp = MarketRamp(
         0.75f, 0.75f, 0.75f, 1.00f, 1.00f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val modalPopoverSizeMaximumHeightRamp = MarketRamp(
         1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f
    )

    override val modalPopoverSizeMinimumWidthRamp = MarketRamp(
         1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f, 1.00f
    )

    override val modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
         0.75f, 0.75f, 0.75f, 1.00f, 1.00f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    /**
     * Base of 8: a step with multiplier 0.75 gives 6, 1.00 gives 8 and 1.50 gives 12.
     */
    override val modalPopoverAnchorSpaceHorizontalSize: Int =
      (modalPopoverAnchorSpaceHorizontalSizeRamp[sizeRamp] * 8).toInt()

    override val modalPopoverAnchorSpaceVerticalSize: Int =
      (modalPopoverAnchorSpaceVerticalSizeRamp[sizeRamp] * 8).toInt()

    override val modalPopoverAppearAnimationPercentage: Int = 70

    /**
     * The radius ramp is 1.00 at every step, so this is 6 whatever the SizeRamp.
     */
    override val modalPopoverBorderRadius: Int =
      (modalPopoverBorderRadiusRamp[sizeRamp] * 6).toInt()

    /**
     * Base of 16: 0.75 gives 12, 1.00 gives 16 and 1.25 gives 20. toInt truncates, but these
     * products are whole numbers, so nothing is lost.
     */
    override val modalPopoverCompactHorizontalSizeClassHorizontalPadding: Int =
      (modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    override val modalPopoverCompactVerticalSizeClassVerticalPadding: Int =
      (modalPopoverCompactVerticalSizeClassVerticalPaddingRamp[sizeRamp] * 16).toInt()

    override val modalPopoverRegularHorizontalSizeClassHorizontalPadding: Int =
      (modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp[sizeRamp]* 16).toInt()

    override val modalPopoverRegularVerticalSizeClassVerticalPadding: Int =
      (modalPopoverRegularVerticalSizeClassVerticalPaddingRamp[sizeRamp]* 16).toInt()

    /**
     * Both the maximum-height and minimum-width ramps are flat at 1.00, so these stay at 464 and
     * 200 for every step.
     */
    override val modalPopoverSizeMaximumHeight: Int =
      (modalPopoverSizeMaximumHeightRamp[sizeRamp] * 464).toInt()

    override val modalPopoverSizeMinimumWidth: Int =
      (modalPopoverSizeMinimumWidthRamp[sizeRamp] * 200).toInt()

    override val modalPopoverWideHorizontalSizeClassHorizontalPadding: Int =
      (modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp[sizeRamp]* 16).toInt()

    /**
     * The wide-viewport sizes are fixed numbers that no ramp or size class scales.
     */
    override val modalPopoverWideViewportMaxHeightSize: Int = 500

    override val modalPopoverWideViewportMinWidthSize: Int = 200

    override val modalPopoverWideViewportPaddingBottomSize: Int = 8

    override val modalPopoverWideViewportPaddingLeftSize: Int = 24

    override val modalPopoverWideViewportPaddingRightSize: Int = 24

    override val modalPopoverWideViewportPaddingTopSize: Int = 8

    /**
     * Kotlin initializes properties in declaration order, so this token must stay below the three
     * padding values it reads.
     */
    private val _modalPopoverHorizontalPadding = HorizontalSizeClassToken(
             compact =
                  modalPopoverCompactHorizontalSizeClassHorizontalPadding,
             regular =
                  modalPopoverRegularHorizontalSizeClassHorizontalPadding,
             wide =
                  modalPopoverWideHorizontalSizeClassHorizontalPadding
        )

    /**
     * Picks the compact, regular or wide entry by the horizontal size class; for example, compact
     * at a step with multiplier 1.25 gives 20.
     */
    override val modalPopoverHorizontalPadding: Int =
      _modalPopoverHorizontalPadding.value(horizontalSizeClass)

    /**
     * Groups the ramps rather than the sized values, so the class selection also applies to
     * modalPopoverHorizontalPaddingRamp.
     */
    private val _modalPopoverHorizontalPaddingRamp = HorizontalSizeClassToken(
             compact =
                  modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp,
             regular =
                  modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp,
             wide =
                  modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp
        )

    override val modalPopoverHorizontalPaddingRamp: MarketRamp =
      _modalPopoverHorizontalPaddingRamp.value(horizontalSizeClass)

    /**
     * The expanded slot reuses the compact value rather than the regular one. Because all the
     * padding ramps are currently identical, every vertical class gives the same number.
     */
    private val _modalPopoverVerticalPadding = VerticalSizeClassToken(
             compact =
                  modalPopoverCompactVerticalSizeClassVerticalPadding,
             regular =
                  modalPopoverRegularVerticalSizeClassVerticalPadding,
             expanded =
                  modalPopoverCompactVerticalSizeClassVerticalPadding
        )

    override val modalPopoverVerticalPadding: Int =
      _modalPopoverVerticalPadding.value(verticalSizeClass)

    private val _modalPopoverVerticalPaddingRamp = VerticalSizeClassToken(
             compact =
                  modalPopoverCompactVerticalSizeClassVerticalPaddingRamp,
             regular =
                  modalPopoverRegularVerticalSizeClassVerticalPaddingRamp,
             expanded =
                  modalPopoverCompactVerticalSizeClassVerticalPaddingRamp
        )

    /**
     * Returns the ramp chosen for the vertical size class itself, not a sized value, with expanded
     * mapped to the compact ramp.
     */
    override val modalPopoverVerticalPaddingRamp: MarketRamp =
      _modalPopoverVerticalPaddingRamp.value(verticalSizeClass)
  }
}
