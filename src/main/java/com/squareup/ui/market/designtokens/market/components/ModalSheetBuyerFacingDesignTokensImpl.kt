/*
 * Supplies the buyer-facing modal sheet design tokens: fixed colors and animations, plus
 * dimensions in DimensionsImpl that scale with a size ramp and switch on the horizontal and
 * vertical size classes. Each scaled dimension looks up the factor that sizeRamp selects from a
 * MarketRamp, multiplies it by a base value and truncates the product to Int. Those results, and
 * the ramps themselves, are then gathered into size-class tokens. The entry matching the size
 * classes passed to the constructor becomes the generic token. Every value is computed once, in
 * declaration order, when DimensionsImpl is built, so a different ramp or size class needs a new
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
 * Holds the colors and animations directly and exposes dimensions and typographies as nested
 * classes, which are built from the current sizing inputs.
 */
class ModalSheetBuyerFacingDesignTokensImpl : ModalSheetDesignTokens {

  /**
   * Both color sets are anonymous objects with empty bodies, so light and dark mode take every
   * color member from ModalSheetDesignTokens.Colors itself, and the two themes cannot differ here.
   */
  override val lightColors: ModalSheetDesignTokens.Colors = object : ModalSheetDesignTokens.Colors {}

  override val darkColors: ModalSheetDesignTokens.Colors = object : ModalSheetDesignTokens.Colors {}

  /**
   * Also an empty object, so every animation member comes from the interface.
   */
  override val animations: ModalSheetDesignTokens.Animations = object : ModalSheetDesignTokens.Animations {}

  /**
   * sizeRamp picks one factor from each MarketRamp, horizontalSizeClass picks among the compact,
   * regular and wide values, and verticalSizeClass picks the vertical padding; all three are read
   * only by property initializers during construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalSheetDesignTokens.Dimensions {
    /**
     * These fixed values ignore sizeRamp and both size classes: the handle height, the handle
     * width and the narrow-viewport bottom margin are 0 in every configuration.
     */
    override val modalSheetHandleHeight: Int = 0

    override val modalSheetHandleWidth: Int = 0

    override val modalSheetNarrowViewportMarginBottomSize: Int = 0

    /**
     * A ramp of all 1f leaves its base unchanged at every step, so the compact bottom gap computed
     * below is 12 whatever sizeRamp is; the same holds for every other all-1f ramp in this class.
     */
    override val modalSheetCompactHorizontalSizeClassBottomGapRamp = MarketRamp(
      ramp0 = 1f,
      ramp50 = 1f,
      ramp100 = 1f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1f,
      ramp300 = 1f,
      ramp350 = 1f,
      ramp400 = 1f,
      ramp450 = 1f,
      ramp500 = 1f,
      ramp550 = 1f
    )

    override val modalSheetCompactHorizontalSizeClassHorizontalGapRamp = MarketRamp(
      ramp0 = 1f,
      ramp50 = 1f,
      ramp100 = 1f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1f,
      ramp300 = 1f,
      ramp350 = 1f,
      ramp400 = 1f,
      ramp450 = 1f,
      ramp500 = 1f,
      ramp550 = 1f
    )

    /**
     * Factors grow with the ramp step: 0.75 for ramp0 through ramp100, 1 for ramp150 and ramp200,
     * and 1.25 from ramp250 up. Against the base of 16 this yields 12, 16 or 20.
     */
    override val modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      ramp0 = 0.75f,
      ramp50 = 0.75f,
      ramp100 = 0.75f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1.25f,
      ramp300 = 1.25f,
      ramp350 = 1.25f,
      ramp400 = 1.25f,
      ramp450 = 1.25f,
      ramp500 = 1.25f,
      ramp550 = 1.25f
    )

    override val modalSheetCompactHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      ramp0 = 1f,
      ramp50 = 1f,
      ramp100 = 1f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1f,
      ramp300 = 1f,
      ramp350 = 1f,
      ramp400 = 1f,
      ramp450 = 1f,
      ramp500 = 1f,
      ramp550 = 1f
    )

    override val modalSheetCompactVerticalSizeClassVerticalPaddingRamp = MarketRamp(
      ramp0 = 0.75f,
      ramp50 = 0.75f,
      ramp100 = 0.75f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1.25f,
      ramp300 = 1.25f,
      ramp350 = 1.25f,
      ramp400 = 1.25f,
      ramp450 = 1.25f,
      ramp500 = 1.25f,
      ramp550 = 1.25f
    )

    /**
     * Both handle padding ramps are flat, so the handle's padding stays at its bases of 8 below
     * and 26 above for every ramp step.
     */
    override val modalSheetHandlePaddingBottomSizeRamp = MarketRamp(
      ramp0 = 1f,
      ramp50 = 1f,
      ramp100 = 1f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1f,
      ramp300 = 1f,
      ramp350 = 1f,
      ramp400 = 1f,
      ramp450 = 1f,
      ramp500 = 1f,
      ramp550 = 1f
    )

    override val modalSheetHandlePaddingTopSizeRamp = MarketRamp(
      ramp0 = 1f,
      ramp50 = 1f,
      ramp100 = 1f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1f,
      ramp300 = 1f,
      ramp350 = 1f,
      ramp400 = 1f,
      ramp450 = 1f,
      ramp500 = 1f,
      ramp550 = 1f
    )

    /**
     * Regular and wide bottom gaps use the same 0.75, 1 and 1.25 steps as the compact padding, but
     * they scale a base of 16, giving 12, 16 or 20.
     */
    override val modalSheetRegularHorizontalSizeClassBottomGapRamp = MarketRamp(
      ramp0 = 0.75f,
      ramp50 = 0.75f,
      ramp100 = 0.75f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1.25f,
      ramp300 = 1.25f,
      ramp350 = 1.25f,
      ramp400 = 1.25f,
      ramp450 = 1.25f,
      ramp500 = 1.25f,
      ramp550 = 1.25f
    )

    override val modalSheetRegularHorizontalSizeClassHorizontalGapRamp = MarketRamp(
      ramp0 = 1f,
      ramp50 = 1f,
      ramp100 = 1f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1f,
      ramp300 = 1f,
      ramp350 = 1f,
      ramp400 = 1f,
      ramp450 = 1f,
      ramp500 = 1f,
      ramp550 = 1f
    )

    /**
     * The 0.833 and 1.333 factors are paired with a base of 24. Because the product is truncated,
     * 0.833f * 24 is about 19.99 and becomes 19, and 1.333f * 24 becomes 31, not 20 and 32. Small
     * edits to these factors can shift the result by a whole unit through that truncation.
     */
    override val modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      ramp0 = 0.833f,
      ramp50 = 0.833f,
      ramp100 = 0.833f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1.333f,
      ramp300 = 1.333f,
      ramp350 = 1.333f,
      ramp400 = 1.333f,
      ramp450 = 1.333f,
      ramp500 = 1.333f,
      ramp550 = 1.333f
    )

    override val modalSheetRegularHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      ramp0 = 1f,
      ramp50 = 1f,
      ramp100 = 1f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1f,
      ramp300 = 1f,
      ramp350 = 1f,
      ramp400 = 1f,
      ramp450 = 1f,
      ramp500 = 1f,
      ramp550 = 1f
    )

    override val modalSheetRegularVerticalSizeClassVerticalPaddingRamp = MarketRamp(
      ramp0 = 0.833f,
      ramp50 = 0.833f,
      ramp100 = 0.833f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1.333f,
      ramp300 = 1.333f,
      ramp350 = 1.333f,
      ramp400 = 1.333f,
      ramp450 = 1.333f,
      ramp500 = 1.333f,
      ramp550 = 1.333f
    )

    override val modalSheetWideHorizontalSizeClassBottomGapRamp = MarketRamp(
      ramp0 = 0.75f,
      ramp50 = 0.75f,
      ramp100 = 0.75f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1.25f,
      ramp300 = 1.25f,
      ramp350 = 1.25f,
      ramp400 = 1.25f,
      ramp450 = 1.25f,
      ramp500 = 1.25f,
      ramp550 = 1.25f
    )

    override val modalSheetWideHorizontalSizeClassHorizontalGapRamp = MarketRamp(
      ramp0 = 1f,
      ramp50 = 1f,
      ramp100 = 1f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1f,
      ramp300 = 1f,
      ramp350 = 1f,
      ramp400 = 1f,
      ramp450 = 1f,
      ramp500 = 1f,
      ramp550 = 1f
    )

    override val modalSheetWideHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      ramp0 = 0.833f,
      ramp50 = 0.833f,
      ramp100 = 0.833f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1.333f,
      ramp300 = 1.333f,
      ramp350 = 1.333f,
      ramp400 = 1.333f,
      ramp450 = 1.333f,
      ramp500 = 1.333f,
      ramp550 = 1.333f
    )

    override val modalSheetWideHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      ramp0 = 1f,
      ramp50 = 1f,
      ramp100 = 1f,
      ramp150 = 1f,
      ramp200 = 1f,
      ramp250 = 1f,
      ramp300 = 1f,
      ramp350 = 1f,
      ramp400 = 1f,
      ramp450 = 1f,
      ramp500 = 1f,
      ramp550 = 1f
    )

    /**
     * This constant, like the other plain numbers below, is not ramped; only members built with
     * ramp[sizeRamp] react to the size ramp.
     */
    override val modalSheetBorderRadius = 36

    /**
     * Each scaled value is factor times base followed by toInt(), which truncates toward zero
     * rather than rounding. The ramps it reads are declared above. Kotlin runs property
     * initializers top to bottom, so this block must stay below them.
     */
    override val modalSheetCompactHorizontalSizeClassBottomGap =
      (modalSheetCompactHorizontalSizeClassBottomGapRamp[sizeRamp] * 12f).toInt()

    override val modalSheetCompactHorizontalSizeClassHorizontalGap =
      (modalSheetCompactHorizontalSizeClassHorizontalGapRamp[sizeRamp] * 12f).toInt()

    override val modalSheetCompactHorizontalSizeClassHorizontalPadding =
      (modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 16f).toInt()

    /**
     * All three maximum widths use flat ramps and a base of 464, so the maximum width is 464 for
     * every ramp step and every size class.
     */
    override val modalSheetCompactHorizontalSizeClassMaximumWidth =
      (modalSheetCompactHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 464f).toInt()

    override val modalSheetCompactVerticalSizeClassVerticalPadding =
      (modalSheetCompactVerticalSizeClassVerticalPaddingRamp[sizeRamp] * 16f).toInt()

    override val modalSheetHandleBorderRadius = 1000

    override val modalSheetHandlePaddingBottomSize =
      (modalSheetHandlePaddingBottomSizeRamp[sizeRamp] * 8f).toInt()

    override val modalSheetHandlePaddingTopSize =
      (modalSheetHandlePaddingTopSizeRamp[sizeRamp] * 26f).toInt()

    override val modalSheetHandleTopBufferSize = 10

    override val modalSheetNarrowViewportPaddingBottomSize = 16

    override val modalSheetNarrowViewportPaddingLeftSize = 16

    override val modalSheetNarrowViewportPaddingRightSize = 16

    override val modalSheetNarrowViewportPaddingTopSize = 16

    override val modalSheetRegularHorizontalSizeClassBottomGap =
      (modalSheetRegularHorizontalSizeClassBottomGapRamp[sizeRamp] * 16f).toInt()

    /**
     * Multiplying by 0f makes the regular horizontal gap 0 for any ramp factor. The wide gap below
     * does the same, so only the compact class gets a nonzero gap, which is 12.
     */
    override val modalSheetRegularHorizontalSizeClassHorizontalGap =
      (modalSheetRegularHorizontalSizeClassHorizontalGapRamp[sizeRamp] * 0f).toInt()

    override val modalSheetRegularHorizontalSizeClassHorizontalPadding =
      (modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 24f).toInt()

    override val modalSheetRegularHorizontalSizeClassMaximumWidth =
      (modalSheetRegularHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 464f).toInt()

    override val modalSheetRegularVerticalSizeClassVerticalPadding =
      (modalSheetRegularVerticalSizeClassVerticalPaddingRamp[sizeRamp] * 24f).toInt()

    override val modalSheetWideHorizontalSizeClassBottomGap =
      (modalSheetWideHorizontalSizeClassBottomGapRamp[sizeRamp] * 16f).toInt()

    override val modalSheetWideHorizontalSizeClassHorizontalGap =
      (modalSheetWideHorizontalSizeClassHorizontalGapRamp[sizeRamp] * 0f).toInt()

    override val modalSheetWideHorizontalSizeClassHorizontalPadding =
      (modalSheetWideHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 24f).toInt()

    override val modalSheetWideHorizontalSizeClassMaximumWidth =
      (modalSheetWideHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 464f).toInt()

    /**
     * Wide viewports get a bottom margin of 16 and padding of 32 on every side, where narrow
     * viewports get padding of 16.
     */
    override val modalSheetWideViewportMarginBottomSize = 16

    override val modalSheetWideViewportPaddingBottomSize = 32

    override val modalSheetWideViewportPaddingLeftSize = 32

    override val modalSheetWideViewportPaddingRightSize = 32

    override val modalSheetWideViewportPaddingTopSize = 32

    /**
     * Each private token bundles the compact, regular and wide variants in that order, and value()
     * returns the one matching horizontalSizeClass. It reads the scaled values computed above, so
     * it must be declared after them.
     */
    private val _modalSheetBottomGap =
      HorizontalSizeClassToken(
        modalSheetCompactHorizontalSizeClassBottomGap,
        modalSheetRegularHorizontalSizeClassBottomGap,
        modalSheetWideHorizontalSizeClassBottomGap
      )
    /**
     * For a compact horizontal class this is 12. For regular or wide it is the gap built on 16,
     * for example 20 when sizeRamp picks ramp250.
     */
    override val modalSheetBottomGap =
      _modalSheetBottomGap.value(horizontalSizeClass = horizontalSizeClass)

    private val _modalSheetBottomGapRamp =
      HorizontalSizeClassToken(
        modalSheetCompactHorizontalSizeClassBottomGapRamp,
        modalSheetRegularHorizontalSizeClassBottomGapRamp,
        modalSheetWideHorizontalSizeClassBottomGapRamp
      )
    /**
     * The Ramp variants select a whole MarketRamp for the size class rather than a scaled number,
     * so the result is the factor table itself, with no base applied.
     */
    override val modalSheetBottomGapRamp =
      _modalSheetBottomGapRamp.value(horizontalSizeClass = horizontalSizeClass)

    private val _modalSheetHorizontalGap =
      HorizontalSizeClassToken(
        modalSheetCompactHorizontalSizeClassHorizontalGap,
        modalSheetRegularHorizontalSizeClassHorizontalGap,
        modalSheetWideHorizontalSizeClassHorizontalGap
      )
    override val modalSheetHorizontalGap =
      _modalSheetHorizontalGap.value(horizontalSizeClass = horizontalSizeClass)

    private val _modalSheetHorizontalGapRamp =
      HorizontalSizeClassToken(
        modalSheetCompactHorizontalSizeClassHorizontalGapRamp,
        modalSheetRegularHorizontalSizeClassHorizontalGapRamp,
        modalSheetWideHorizontalSizeClassHorizontalGapRamp
      )
    override val modalSheetHorizontalGapRamp =
      _modalSheetHorizontalGapRamp.value(horizontalSizeClass = horizontalSizeClass)

    private val _modalSheetHorizontalPadding =
      HorizontalSizeClassToken(
        modalSheetCompactHorizontalSizeClassHorizontalPadding,
        modalSheetRegularHorizontalSizeClassHorizontalPadding,
        modalSheetWideHorizontalSizeClassHorizontalPadding
      )
    /**
     * For example, the regular class with sizeRamp picking ramp0 gives 19 (0.833 × 24, truncated),
     * while the compact class at the same step gives 12.
     */
    override val modalSheetHorizontalPadding =
      _modalSheetHorizontalPadding.value(horizontalSizeClass = horizontalSizeClass)

    private val _modalSheetHorizontalPaddingRamp =
      HorizontalSizeClassToken(
        modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp,
        modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp,
        modalSheetWideHorizontalSizeClassHorizontalPaddingRamp
      )
    override val modalSheetHorizontalPaddingRamp =
      _modalSheetHorizontalPaddingRamp.value(horizontalSizeClass = horizontalSizeClass)

    private val _modalSheetMaximumWidth =
      HorizontalSizeClassToken(
        modalSheetCompactHorizontalSizeClassMaximumWidth,
        modalSheetRegularHorizontalSizeClassMaximumWidth,
        modalSheetWideHorizontalSizeClassMaximumWidth
      )
    override val modalSheetMaximumWidth =
      _modalSheetMaximumWidth.value(horizontalSizeClass = horizontalSizeClass)

    private val _modalSheetMaximumWidthRamp =
      HorizontalSizeClassToken(
        modalSheetCompactHorizontalSizeClassMaximumWidthRamp,
        modalSheetRegularHorizontalSizeClassMaximumWidthRamp,
        modalSheetWideHorizontalSizeClassMaximumWidthRamp
      )
    override val modalSheetMaximumWidthRamp =
      _modalSheetMaximumWidthRamp.value(horizontalSizeClass = horizontalSizeClass)

    // The third vertical size class reuses the compact values.
    private val _modalSheetVerticalPadding =
      VerticalSizeClassToken(
        modalSheetCompactVerticalSizeClassVerticalPadding,
        modalSheetRegularVerticalSizeClassVerticalPadding,
        modalSheetCompactVerticalSizeClassVerticalPadding
      )
    /**
     * The result depends on verticalSizeClass alone. The compact class and the reused third slot
     * give 12, 16 or 20, and the regular class gives 19, 24 or 31, depending on the ramp step.
     */
    override val modalSheetVerticalPadding =
      _modalSheetVerticalPadding.value(
          verticalSizeClass = verticalSizeClass
        )

    /**
     * Mirrors the padding token above slot for slot, so the returned ramp always matches the
     * padding value picked for the same vertical size class.
     */
    private val _modalSheetVerticalPaddingRamp =
      VerticalSizeClassToken(
        modalSheetCompactVerticalSizeClassVerticalPaddingRamp,
        modalSheetRegularVerticalSizeClassVerticalPaddingRamp,
        modalSheetCompactVerticalSizeClassVerticalPaddingRamp
      )
    override val modalSheetVerticalPaddingRamp =
      _modalSheetVerticalPaddingRamp.value(
          verticalSizeClass = verticalSizeClass
        )
  }

  /**
   * Takes sizeRamp but has no body, so every typography member comes from
   * ModalSheetDesignTokens.Typographies.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ModalSheetDesignTokens.Typographies
}
