/*
 * Turns fixed base sizes and per-step scale ramps into modal sheet dimensions for one size ramp
 * and one pair of horizontal and vertical size classes. DimensionsImpl first declares a MarketRamp
 * of factors for each scalable measurement. It then multiplies the factor looked up with sizeRamp
 * by a base size and truncates the result to Int. Size-class tokens group the compact, regular and
 * wide variants so that the generic properties resolve to one value for the classes passed in.
 * Every value is a val computed once at construction, so a change of ramp or size class needs a
 * new DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Implements modal sheet design tokens from the size ramp and the current size classes.
 */
internal class ModalSheetMarketDesignTokensImpl : ModalSheetDesignTokens {

  /**
   * Light and dark colours are separate, empty anonymous implementations; no colour values are set
   * here.
   */
  override val lightColors: ModalSheetDesignTokens.Colors = object : ModalSheetDesignTokens.Colors {}
  override val darkColors: ModalSheetDesignTokens.Colors = object : ModalSheetDesignTokens.Colors {}
  /**
   * Animations likewise get an empty anonymous implementation.
   */
  override val animations: ModalSheetDesignTokens.Animations =
    object : ModalSheetDesignTokens.Animations {}

  /**
   * Holds the three inputs that every derived dimension depends on. sizeRamp feeds the ramp
   * lookups, while horizontalSizeClass and verticalSizeClass are read only by the size-class
   * tokens near the end.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalSheetDesignTokens.Dimensions {
    /**
     * Ramps whose entries are all 1f leave the base size unchanged at every step, so the result
     * equals the base used further down.
     */
    override val modalSheetCompactHorizontalSizeClassBottomGapRamp = MarketRamp(
      xs = 1f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxxl = 1f,
      xxxxxl = 1f,
      xxxxxxl = 1f,
      xxxxxxxl = 1f,
      xxxxxxxxl = 1f
    )

    override val modalSheetCompactHorizontalSizeClassHorizontalGapRamp = MarketRamp(
      xs = 1f,
      sm = 1f,
      md = 1f,
      lg = 1f,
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
     * Compact horizontal padding shrinks to three quarters at the three smallest steps and stays
     * at full size for lg and xl. It grows by a quarter from xxl up, so with the 16 base it is 12,
     * 16 or 20.
     */
    override val modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp =
      MarketRamp(
        xs = 0.75f,
        sm = 0.75f,
        md = 0.75f,
        lg = 1f,
        xl = 1f,
        xxl = 1.25f,
        xxxl = 1.25f,
        xxxxl = 1.25f,
        xxxxxl = 1.25f,
        xxxxxxl = 1.25f,
        xxxxxxxl = 1.25f,
        xxxxxxxxl = 1.25f
      )

    override val modalSheetCompactHorizontalSizeClassMaximumWidthRamp =
      MarketRamp(
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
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
     * Uses the same factors as the compact horizontal padding, so with the 16 base the compact
     * vertical padding is also 12, 16 or 20.
     */
    override val modalSheetCompactVerticalSizeClassVerticalPaddingRamp =
      MarketRamp(
        xs = 0.75f,
        sm = 0.75f,
        md = 0.75f,
        lg = 1f,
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
     * Both handle padding ramps are all 1f, so the bottom and top handle padding keep their bases
     * of 8 and 26 at every step.
     */
    override val modalSheetHandlePaddingBottomSizeRamp = MarketRamp(
      xs = 1f,
      sm = 1f,
      md = 1f,
      lg = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 1f,
      xxxxl = 1f,
      xxxxxl = 1f,
      xxxxxxl = 1f,
      xxxxxxxl = 1f,
      xxxxxxxxl = 1f
    )

    override val modalSheetHandlePaddingTopSizeRamp = MarketRamp(
      xs = 1f,
      sm = 1f,
      md = 1f,
      lg = 1f,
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
     * The regular bottom gap uses the 0.75, 1 and 1.25 steps, which yield 12, 16 or 20 with the 16
     * base.
     */
    override val modalSheetRegularHorizontalSizeClassBottomGapRamp =
      MarketRamp(
        xs = 0.75f,
        sm = 0.75f,
        md = 0.75f,
        lg = 1f,
        xl = 1f,
        xxl = 1.25f,
        xxxl = 1.25f,
        xxxxl = 1.25f,
        xxxxxl = 1.25f,
        xxxxxxl = 1.25f,
        xxxxxxxl = 1.25f,
        xxxxxxxxl = 1.25f
      )
    override val modalSheetRegularHorizontalSizeClassHorizontalGapRamp =
      MarketRamp(
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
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
     * Factors of 0.833 and 1.333 on a base of 24 give 19.992 and 31.992, which truncation later
     * turns into 19 and 31. The lg and xl steps give exactly 24.
     */
    override val modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp =
      MarketRamp(
        xs = 0.833f,
        sm = 0.833f,
        md = 0.833f,
        lg = 1f,
        xl = 1f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        xxxxxxl = 1.333f,
        xxxxxxxl = 1.333f,
        xxxxxxxxl = 1.333f
      )
    override val modalSheetRegularHorizontalSizeClassMaximumWidthRamp =
      MarketRamp(
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 1f,
        xxl = 1f,
        xxxl = 1f,
        xxxxl = 1f,
        xxxxxl = 1f,
        xxxxxxl = 1f,
        xxxxxxxl = 1f,
        xxxxxxxxl = 1f
      )
    override val modalSheetRegularVerticalSizeClassVerticalPaddingRamp =
      MarketRamp(
        xs = 0.833f,
        sm = 0.833f,
        md = 0.833f,
        lg = 1f,
        xl = 1f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        xxxxxxl = 1.333f,
        xxxxxxxl = 1.333f,
        xxxxxxxxl = 1.333f
      )
    /**
     * Every wide ramp repeats the matching regular ramp, and the wide bases below match the
     * regular bases too, so regular and wide resolve to the same numbers.
     */
    override val modalSheetWideHorizontalSizeClassBottomGapRamp =
      MarketRamp(
        xs = 0.75f,
        sm = 0.75f,
        md = 0.75f,
        lg = 1f,
        xl = 1f,
        xxl = 1.25f,
        xxxl = 1.25f,
        xxxxl = 1.25f,
        xxxxxl = 1.25f,
        xxxxxxl = 1.25f,
        xxxxxxxl = 1.25f,
        xxxxxxxxl = 1.25f
      )
    override val modalSheetWideHorizontalSizeClassHorizontalGapRamp =
      MarketRamp(
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
        xl = 1f,
        xxl = 1f,
        xxxl = 1f,
        xxxxl = 1f,
        xxxxxl = 1f,
        xxxxxxl = 1f,
        xxxxxxxl = 1f,
        xxxxxxxxl = 1f
      )
    override val modalSheetWideHorizontalSizeClassHorizontalPaddingRamp =
      MarketRamp(
        xs = 0.833f,
        sm = 0.833f,
        md = 0.833f,
        lg = 1f,
        xl = 1f,
        xxl = 1.333f,
        xxxl = 1.333f,
        xxxxl = 1.333f,
        xxxxxl = 1.333f,
        xxxxxxl = 1.333f,
        xxxxxxxl = 1.333f,
        xxxxxxxxl = 1.333f
      )
    override val modalSheetWideHorizontalSizeClassMaximumWidthRamp =
      MarketRamp(
        xs = 1f,
        sm = 1f,
        md = 1f,
        lg = 1f,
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
     * Constant values like this one depend on neither sizeRamp nor the size classes.
     */
    override val modalSheetBorderRadius = 12

    /**
     * Multiplying by 0f makes this gap 0 whatever factor the ramp returns; every horizontal gap
     * below follows the same pattern.
     */
    override val modalSheetCompactHorizontalSizeClassBottomGap =
      (modalSheetCompactHorizontalSizeClassBottomGapRamp.get(sizeRamp) * 0f).toInt()

    override val modalSheetCompactHorizontalSizeClassHorizontalGap =
      (modalSheetCompactHorizontalSizeClassHorizontalGapRamp.get(sizeRamp) * 0f).toInt()

    /**
     * toInt truncates toward zero instead of rounding, so any fractional part of the product is
     * dropped.
     */
    override val modalSheetCompactHorizontalSizeClassHorizontalPadding =
      (modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Maximum width is 464 at every step, because its ramp factor is always 1f.
     */
    override val modalSheetCompactHorizontalSizeClassMaximumWidth =
      (modalSheetCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464f).toInt()

    override val modalSheetCompactVerticalSizeClassVerticalPadding =
      (modalSheetCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * The handle corner radius of 1000 is far larger than the handle height of 6 and width of 56
     * set below.
     */
    override val modalSheetHandleBorderRadius = 1000

    override val modalSheetHandleHeight = 6

    /**
     * Here the base is an Int, so the Float factor times the Int gives a Float before truncation.
     * With factor 1f the result is 8, and 26 for the top padding below.
     */
    override val modalSheetHandlePaddingBottomSize =
      (modalSheetHandlePaddingBottomSizeRamp.get(sizeRamp) * 8).toInt()

    override val modalSheetHandlePaddingTopSize =
      (modalSheetHandlePaddingTopSizeRamp.get(sizeRamp) * 26).toInt()

    override val modalSheetHandleTopBufferSize = 10

    override val modalSheetHandleWidth = 56

    /**
     * Narrow viewport values are constants: no bottom margin and 16 padding on every side. The
     * wide viewport further down uses 16 and 32 instead.
     */
    override val modalSheetNarrowViewportMarginBottomSize = 0

    override val modalSheetNarrowViewportPaddingBottomSize = 16

    override val modalSheetNarrowViewportPaddingLeftSize = 16

    override val modalSheetNarrowViewportPaddingRightSize = 16

    override val modalSheetNarrowViewportPaddingTopSize = 16

    /**
     * Example at sm: 0.75f * 16f = 12f, which gives 12.
     */
    override val modalSheetRegularHorizontalSizeClassBottomGap =
      (modalSheetRegularHorizontalSizeClassBottomGapRamp.get(sizeRamp) * 16f).toInt()

    override val modalSheetRegularHorizontalSizeClassHorizontalGap =
      (modalSheetRegularHorizontalSizeClassHorizontalGapRamp.get(sizeRamp) * 0f).toInt()

    /**
     * Example at xxl: 1.333f * 24f = 31.992f, which toInt truncates to 31. At xs the same steps
     * give 19.
     */
    override val modalSheetRegularHorizontalSizeClassHorizontalPadding =
      (modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalSheetRegularHorizontalSizeClassMaximumWidth =
      (modalSheetRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464f).toInt()

    /**
     * Uses the same factors and base as the regular horizontal padding, so the value is 19, 24 or
     * 31.
     */
    override val modalSheetRegularVerticalSizeClassVerticalPadding =
      (modalSheetRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalSheetWideHorizontalSizeClassBottomGap =
      (modalSheetWideHorizontalSizeClassBottomGapRamp.get(sizeRamp) * 16f).toInt()

    override val modalSheetWideHorizontalSizeClassHorizontalGap =
      (modalSheetWideHorizontalSizeClassHorizontalGapRamp.get(sizeRamp) * 0f).toInt()

    override val modalSheetWideHorizontalSizeClassHorizontalPadding =
      (modalSheetWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalSheetWideHorizontalSizeClassMaximumWidth =
      (modalSheetWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464f).toInt()

    override val modalSheetWideViewportMarginBottomSize = 16

    override val modalSheetWideViewportPaddingBottomSize = 32

    override val modalSheetWideViewportPaddingLeftSize = 32

    override val modalSheetWideViewportPaddingRightSize = 32

    override val modalSheetWideViewportPaddingTopSize = 32

    /**
     * The private tokens must stay after the values they collect. Kotlin runs property
     * initialisers in declaration order, so an earlier reference would read the field before it is
     * set and get 0 or null.
     */
    private val _modalSheetBottomGap = HorizontalSizeClassToken<Int>(
      compactHorizontalSizeClass = modalSheetCompactHorizontalSizeClassBottomGap,
      regularHorizontalSizeClass = modalSheetRegularHorizontalSizeClassBottomGap,
      wideHorizontalSizeClass = modalSheetWideHorizontalSizeClassBottomGap
    )

    /**
     * The public gap comes from the token, using the horizontal size class given to the
     * constructor. Regular and wide hold equal numbers, so only compact picks a different value: 0
     * here against 12, 16 or 20.
     */
    override val modalSheetBottomGap: Int = _modalSheetBottomGap.value(horizontalSizeClass)

    /**
     * Besides the resolved Int, each measurement also exposes its chosen MarketRamp through a
     * parallel token keyed the same way.
     */
    private val _modalSheetBottomGapRamp = HorizontalSizeClassToken<MarketRamp>(
      compactHorizontalSizeClass = modalSheetCompactHorizontalSizeClassBottomGapRamp,
      regularHorizontalSizeClass = modalSheetRegularHorizontalSizeClassBottomGapRamp,
      wideHorizontalSizeClass = modalSheetWideHorizontalSizeClassBottomGapRamp
    )

    override val modalSheetBottomGapRamp: MarketRamp = _modalSheetBottomGapRamp.value(
      horizontalSizeClass
    )

    /**
     * All three sources are multiplied by 0f, so the horizontal gap is 0 for every horizontal size
     * class.
     */
    private val _modalSheetHorizontalGap = HorizontalSizeClassToken<Int>(
      compactHorizontalSizeClass = modalSheetCompactHorizontalSizeClassHorizontalGap,
      regularHorizontalSizeClass = modalSheetRegularHorizontalSizeClassHorizontalGap,
      wideHorizontalSizeClass = modalSheetWideHorizontalSizeClassHorizontalGap
    )

    override val modalSheetHorizontalGap: Int = _modalSheetHorizontalGap.value(horizontalSizeClass)

    private val _modalSheetHorizontalGapRamp = HorizontalSizeClassToken<MarketRamp>(
      compactHorizontalSizeClass = modalSheetCompactHorizontalSizeClassHorizontalGapRamp,
      regularHorizontalSizeClass = modalSheetRegularHorizontalSizeClassHorizontalGapRamp,
      wideHorizontalSizeClass = modalSheetWideHorizontalSizeClassHorizontalGapRamp
    )

    override val modalSheetHorizontalGapRamp: MarketRamp = _modalSheetHorizontalGapRamp.value(
      horizontalSizeClass
    )

    private val _modalSheetHorizontalPadding = HorizontalSizeClassToken<Int>(
      compactHorizontalSizeClass = modalSheetCompactHorizontalSizeClassHorizontalPadding,
      regularHorizontalSizeClass = modalSheetRegularHorizontalSizeClassHorizontalPadding,
      wideHorizontalSizeClass = modalSheetWideHorizontalSizeClassHorizontalPadding
    )

    override val modalSheetHorizontalPadding: Int = _modalSheetHorizontalPadding.value(
      horizontalSizeClass
    )

    private val _modalSheetHorizontalPaddingRamp = HorizontalSizeClassToken<MarketRamp>(
      compactHorizontalSizeClass = modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp,
      regularHorizontalSizeClass = modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp,
      wideHorizontalSizeClass = modalSheetWideHorizontalSizeClassHorizontalPaddingRamp
    )

    override val modalSheetHorizontalPaddingRamp: MarketRamp = _modalSheetHorizontalPaddingRamp.value(
      horizontalSizeClass
    )

    /**
     * Maximum width resolves to 464 for every horizontal size class, since all three sources are
     * 464.
     */
    private val _modalSheetMaximumWidth = HorizontalSizeClassToken<Int>(
      compactHorizontalSizeClass = modalSheetCompactHorizontalSizeClassMaximumWidth,
      regularHorizontalSizeClass = modalSheetRegularHorizontalSizeClassMaximumWidth,
      wideHorizontalSizeClass = modalSheetWideHorizontalSizeClassMaximumWidth
    )

    override val modalSheetMaximumWidth: Int = _modalSheetMaximumWidth.value(horizontalSizeClass)

    private val _modalSheetMaximumWidthRamp = HorizontalSizeClassToken<MarketRamp>(
      compactHorizontalSizeClass = modalSheetCompactHorizontalSizeClassMaximumWidthRamp,
      regularHorizontalSizeClass = modalSheetRegularHorizontalSizeClassMaximumWidthRamp,
      wideHorizontalSizeClass = modalSheetWideHorizontalSizeClassMaximumWidthRamp
    )

    override val modalSheetMaximumWidthRamp: MarketRamp = _modalSheetMaximumWidthRamp.value(
      horizontalSizeClass
    )

    // The regular-low vertical size class reuses the compact values.
    private val _modalSheetVerticalPadding = VerticalSizeClassToken<Int>(
      compactVerticalSizeClass = modalSheetCompactVerticalSizeClassVerticalPadding,
      regularVerticalSizeClass = modalSheetRegularVerticalSizeClassVerticalPadding,
      regularLowVerticalSizeClass = modalSheetCompactVerticalSizeClassVerticalPadding
    )

    /**
     * This value follows the vertical size class instead. Compact and regular-low give 12, 16 or
     * 20, and regular gives 19, 24 or 31.
     */
    override val modalSheetVerticalPadding: Int = _modalSheetVerticalPadding.value(verticalSizeClass)

    /**
     * The ramp token mirrors the Int token above, including the same choice of ramp for
     * regular-low.
     */
    private val _modalSheetVerticalPaddingRamp = VerticalSizeClassToken<MarketRamp>(
      compactVerticalSizeClass = modalSheetCompactVerticalSizeClassVerticalPaddingRamp,
      regularVerticalSizeClass = modalSheetRegularVerticalSizeClassVerticalPaddingRamp,
      regularLowVerticalSizeClass = modalSheetCompactVerticalSizeClassVerticalPaddingRamp
    )

    override val modalSheetVerticalPaddingRamp: MarketRamp = _modalSheetVerticalPaddingRamp.value(
      verticalSizeClass
    )
  }

  /**
   * The typographies implementation receives the size ramp but declares no members of its own.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ModalSheetDesignTokens.Typographies
}
