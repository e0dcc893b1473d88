/*
 * Supplies the modal popover's design tokens. Colors and animations are empty objects, and every
 * dimension is worked out from a size ramp plus the horizontal and vertical size classes.
 * DimensionsImpl looks up each MarketRamp's entry for sizeRamp, multiplies it by a base size and
 * truncates the result to Int. It then picks padding values per size class through
 * HorizontalSizeClassToken and VerticalSizeClassToken. All values are computed once, in
 * declaration order, when the constructor runs. TypographiesImpl keeps a sizeRamp but adds no
 * members.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Both the color sets and the animation set are anonymous objects with no bodies, so they hold
 * only what their interfaces supply.
 */
class ModalPopoverTidalDesignTokensImpl : ModalPopoverDesignTokens {

  override val lightColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors { }

  /**
   * This is a separate instance from lightColors, although both are empty here.
   */
  override val darkColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors { }

  override val animations: ModalPopoverDesignTokens.Animations = object : ModalPopoverDesignTokens.Animations { }

  /**
   * Every property is a val computed in the constructor. If sizeRamp or either size class changes,
   * a new instance must be built.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ModalPopoverDesignTokens.Dimensions {
    /**
     * Keep each ramp declared above the size that indexes it. Kotlin runs initializers top to
     * bottom, so reading a ramp before its initializer runs would find it unset.
     */
    override val modalPopoverAnchorSpaceHorizontalSizeRamp: MarketRamp =
      MarketRamp(
        f100 = 0.75f,
        f200 = 0.75f,
        f300 = 0.75f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.5f,
        f700 = 1.5f,
        f800 = 1.5f,
        f900 = 1.5f,
        f1000 = 1.5f,
        f1100 = 1.5f,
        f1200 = 1.5f,
      )

    /**
     * Worked example: an entry of 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12. toInt drops any
     * fraction toward zero, but every entry in this ramp gives a whole number.
     */
    override val modalPopoverAnchorSpaceHorizontalSize: Int =
      (modalPopoverAnchorSpaceHorizontalSizeRamp[sizeRamp] * 8).toInt()

    override val modalPopoverAnchorSpaceVerticalSizeRamp: MarketRamp =
      MarketRamp(
        f100 = 0.75f,
        f200 = 0.75f,
        f300 = 0.75f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.5f,
        f700 = 1.5f,
        f800 = 1.5f,
        f900 = 1.5f,
        f1000 = 1.5f,
        f1100 = 1.5f,
        f1200 = 1.5f,
      )

    override val modalPopoverAnchorSpaceVerticalSize: Int =
      (modalPopoverAnchorSpaceVerticalSizeRamp[sizeRamp] * 8).toInt()

    /**
     * This is a plain constant that sizeRamp does not scale.
     */
    override val modalPopoverAppearAnimationPercentage: Int =
      70

    override val modalPopoverBorderRadiusRamp: MarketRamp =
      MarketRamp(
        f100 = 1.0f,
        f200 = 1.0f,
        f300 = 1.0f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.0f,
        f700 = 1.0f,
        f800 = 1.0f,
        f900 = 1.0f,
        f1000 = 1.0f,
        f1100 = 1.0f,
        f1200 = 1.0f,
      )

    /**
     * Every entry in the ramp is 1.0, so the radius is 12 at every ramp step.
     */
    override val modalPopoverBorderRadius: Int =
      (modalPopoverBorderRadiusRamp[sizeRamp] * 12).toInt()

    override val modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        f100 = 0.75f,
        f200 = 0.75f,
        f300 = 0.75f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.25f,
        f700 = 1.25f,
        f800 = 1.25f,
        f900 = 1.25f,
        f1000 = 1.25f,
        f1100 = 1.25f,
        f1200 = 1.25f,
      )

    /**
     * Worked example: 0.75 gives 12, 1.0 gives 16 and 1.25 gives 20. The regular and wide variants
     * below use the same ramp values and base, so all three give equal results.
     */
    override val modalPopoverCompactHorizontalSizeClassHorizontalPadding: Int =
      (modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    override val modalPopoverCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        f100 = 0.75f,
        f200 = 0.75f,
        f300 = 0.75f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.25f,
        f700 = 1.25f,
        f800 = 1.25f,
        f900 = 1.25f,
        f1000 = 1.25f,
        f1100 = 1.25f,
        f1200 = 1.25f,
      )

    /**
     * This uses the same 16 base as the horizontal paddings, so it matches them at every step.
     */
    override val modalPopoverCompactVerticalSizeClassVerticalPadding: Int =
      (modalPopoverCompactVerticalSizeClassVerticalPaddingRamp[sizeRamp] * 16).toInt()

    override val modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        f100 = 0.75f,
        f200 = 0.75f,
        f300 = 0.75f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.25f,
        f700 = 1.25f,
        f800 = 1.25f,
        f900 = 1.25f,
        f1000 = 1.25f,
        f1100 = 1.25f,
        f1200 = 1.25f,
      )

    override val modalPopoverRegularHorizontalSizeClassHorizontalPadding: Int =
      (modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    override val modalPopoverRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        f100 = 0.75f,
        f200 = 0.75f,
        f300 = 0.75f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.25f,
        f700 = 1.25f,
        f800 = 1.25f,
        f900 = 1.25f,
        f1000 = 1.25f,
        f1100 = 1.25f,
        f1200 = 1.25f,
      )

    override val modalPopoverRegularVerticalSizeClassVerticalPadding: Int =
      (modalPopoverRegularVerticalSizeClassVerticalPaddingRamp[sizeRamp] * 16).toInt()

    override val modalPopoverSizeMaximumHeightRamp: MarketRamp =
      MarketRamp(
        f100 = 1.0f,
        f200 = 1.0f,
        f300 = 1.0f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.0f,
        f700 = 1.0f,
        f800 = 1.0f,
        f900 = 1.0f,
        f1000 = 1.0f,
        f1100 = 1.0f,
        f1200 = 1.0f,
      )

    /**
     * With every entry at 1.0, the maximum height stays at 464 whatever sizeRamp is.
     */
    override val modalPopoverSizeMaximumHeight: Int =
      (modalPopoverSizeMaximumHeightRamp[sizeRamp] * 464).toInt()

    override val modalPopoverSizeMinimumWidthRamp: MarketRamp =
      MarketRamp(
        f100 = 1.0f,
        f200 = 1.0f,
        f300 = 1.0f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.0f,
        f700 = 1.0f,
        f800 = 1.0f,
        f900 = 1.0f,
        f1000 = 1.0f,
        f1100 = 1.0f,
        f1200 = 1.0f,
      )

    /**
     * With every entry at 1.0, the minimum width stays at 200 at every ramp step.
     */
    override val modalPopoverSizeMinimumWidth: Int =
      (modalPopoverSizeMinimumWidthRamp[sizeRamp] * 200).toInt()

    override val modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        f100 = 0.75f,
        f200 = 0.75f,
        f300 = 0.75f,
        f400 = 1.0f,
        f500 = 1.0f,
        f600 = 1.25f,
        f700 = 1.25f,
        f800 = 1.25f,
        f900 = 1.25f,
        f1000 = 1.25f,
        f1100 = 1.25f,
        f1200 = 1.25f,
      )

    override val modalPopoverWideHorizontalSizeClassHorizontalPadding: Int =
      (modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    /**
     * The wide-viewport sizes are fixed constants and do not depend on sizeRamp or either size
     * class.
     */
    override val modalPopoverWideViewportMaxHeightSize: Int =
      500

    override val modalPopoverWideViewportMinWidthSize: Int =
      200

    override val modalPopoverWideViewportPaddingBottomSize: Int =
      8

    override val modalPopoverWideViewportPaddingLeftSize: Int =
      24

    override val modalPopoverWideViewportPaddingRightSize: Int =
      24

    override val modalPopoverWideViewportPaddingTopSize: Int =
      8

    /**
     * This reads padding Ints that are already computed, so it must stay below their declarations
     * or it would capture unset values.
     */
    private val _modalPopoverHorizontalPadding: HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(
        compact = modalPopoverCompactHorizontalSizeClassHorizontalPadding,
        regular = modalPopoverRegularHorizontalSizeClassHorizontalPadding,
        wide = modalPopoverWideHorizontalSizeClassHorizontalPadding,
      )

    /**
     * The horizontal size class decides which of compact, regular or wide is returned.
     */
    override val modalPopoverHorizontalPadding: Int =
      _modalPopoverHorizontalPadding.value(horizontalSizeClass)

    /**
     * This selects the ramp itself rather than the scaled Int, so callers can apply the padding
     * ramp to another size step.
     */
    private val _modalPopoverHorizontalPaddingRamp:
      HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(
        compact = modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp,
        regular = modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp,
        wide = modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp,
      )

    override val modalPopoverHorizontalPaddingRamp: MarketRamp =
      _modalPopoverHorizontalPaddingRamp.value(horizontalSizeClass)

    /**
     * compactHeight reuses the compact padding, so the compact and compactHeight vertical classes
     * always give the same value here.
     */
    private val _modalPopoverVerticalPadding: VerticalSizeClassToken<Int> =
      VerticalSizeClassToken(
        compact = modalPopoverCompactVerticalSizeClassVerticalPadding,
        regular = modalPopoverRegularVerticalSizeClassVerticalPadding,
        compactHeight = modalPopoverCompactVerticalSizeClassVerticalPadding,
      )

    /**
     * The vertical size class decides which of the three values is returned.
     */
    override val modalPopoverVerticalPadding: Int =
      _modalPopoverVerticalPadding.value(verticalSizeClass)

    private val _modalPopoverVerticalPaddingRamp:
      VerticalSizeClassToken<MarketRamp> =
      VerticalSizeClassToken(
        compact = modalPopoverCompactVerticalSizeClassVerticalPaddingRamp,
        regular = modalPopoverRegularVerticalSizeClassVerticalPaddingRamp,
        compactHeight = modalPopoverCompactVerticalSizeClassVerticalPaddingRamp,
      )

    /**
     * This is the ramp counterpart of modalPopoverVerticalPadding. It follows the same
     * compactHeight-equals-compact mapping.
     */
    override val modalPopoverVerticalPaddingRamp: MarketRamp =
      _modalPopoverVerticalPaddingRamp.value(verticalSizeClass)
  }

  /**
   * It receives sizeRamp but declares no typography values of its own.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ModalPopoverDesignTokens.Typographies { }
}
