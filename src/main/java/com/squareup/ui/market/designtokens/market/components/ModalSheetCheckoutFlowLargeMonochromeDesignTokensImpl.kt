package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * The color objects have empty bodies. Every color member therefore comes from the interface's own
 * definitions, for both light and dark.
 */
internal class ModalSheetCheckoutFlowLargeMonochromeDesignTokensImpl : ModalSheetDesignTokens {
  override val lightColors: ModalSheetDesignTokens.Colors = object : ModalSheetDesignTokens.Colors {}
  override val darkColors: ModalSheetDesignTokens.Colors = object : ModalSheetDesignTokens.Colors {}

  /**
   * Every value is a val computed once in the constructor from sizeRamp and the two size classes.
   * A change in size ramp or size class needs a new instance; existing values never update. The
   * ramps are declared first because the Int values below read them during initialization.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalSheetDesignTokens.Dimensions {
    /**
     * The matching Int gap multiplies by 0, so it is 0 at every size whatever this ramp holds.
     * These factors only reach callers that read modalSheetBottomGapRamp.
     */
    override val modalSheetCompactHorizontalSizeClassBottomGapRamp = MarketRamp(
        xxs = 1.0f,
        xs = 1.0f,
        sm = 1.0f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.0f,
        `2xl` = 1.0f,
        `3xl` = 1.0f,
        `4xl` = 1.0f,
        `5xl` = 1.0f,
        `6xl` = 1.0f,
        `7xl` = 1.0f
    )
    /**
     * The Int gap derived from this ramp is multiplied by 0 and is always 0. Only
     * modalSheetHorizontalGapRamp exposes these factors.
     */
    override val modalSheetCompactHorizontalSizeClassHorizontalGapRamp = MarketRamp(
        xxs = 1.0f,
        xs = 1.0f,
        sm = 1.0f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.0f,
        `2xl` = 1.0f,
        `3xl` = 1.0f,
        `4xl` = 1.0f,
        `5xl` = 1.0f,
        `6xl` = 1.0f,
        `7xl` = 1.0f
    )
    /**
     * The padding is this factor times 16. For example, xxs–sm gives 12, md–lg gives 16 and xl
     * upward gives 20.
     */
    override val modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.25f,
        `2xl` = 1.25f,
        `3xl` = 1.25f,
        `4xl` = 1.25f,
        `5xl` = 1.25f,
        `6xl` = 1.25f,
        `7xl` = 1.25f
    )
    /**
     * Every step is 1.0, so the compact maximum width is 464 at every size ramp.
     */
    override val modalSheetCompactHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        xxs = 1.0f,
        xs = 1.0f,
        sm = 1.0f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.0f,
        `2xl` = 1.0f,
        `3xl` = 1.0f,
        `4xl` = 1.0f,
        `5xl` = 1.0f,
        `6xl` = 1.0f,
        `7xl` = 1.0f
    )
    /**
     * The vertical padding is this factor times 16. The same factor is also supplied for the third
     * vertical size class below.
     */
    override val modalSheetCompactVerticalSizeClassVerticalPaddingRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.25f,
        `2xl` = 1.25f,
        `3xl` = 1.25f,
        `4xl` = 1.25f,
        `5xl` = 1.25f,
        `6xl` = 1.25f,
        `7xl` = 1.25f
    )
    /**
     * Every step is 1.0, so the bottom handle padding is 8 at every size ramp.
     */
    override val modalSheetHandlePaddingBottomSizeRamp = MarketRamp(
        xxs = 1.0f,
        xs = 1.0f,
        sm = 1.0f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.0f,
        `2xl` = 1.0f,
        `3xl` = 1.0f,
        `4xl` = 1.0f,
        `5xl` = 1.0f,
        `6xl` = 1.0f,
        `7xl` = 1.0f
    )
    /**
     * Every step is 1.0, so the top handle padding is 26 at every size ramp.
     */
    override val modalSheetHandlePaddingTopSizeRamp = MarketRamp(
        xxs = 1.0f,
        xs = 1.0f,
        sm = 1.0f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.0f,
        `2xl` = 1.0f,
        `3xl` = 1.0f,
        `4xl` = 1.0f,
        `5xl` = 1.0f,
        `6xl` = 1.0f,
        `7xl` = 1.0f
    )
    /**
     * The bottom gap is this factor times 16 and truncated. For example, 0.75 gives 12, 1.0 gives
     * 16 and 1.25 gives 20.
     */
    override val modalSheetRegularHorizontalSizeClassBottomGapRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.25f,
        `2xl` = 1.25f,
        `3xl` = 1.25f,
        `4xl` = 1.25f,
        `5xl` = 1.25f,
        `6xl` = 1.25f,
        `7xl` = 1.25f
    )
    override val modalSheetRegularHorizontalSizeClassHorizontalGapRamp = MarketRamp(
        xxs = 1.0f,
        xs = 1.0f,
        sm = 1.0f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.0f,
        `2xl` = 1.0f,
        `3xl` = 1.0f,
        `4xl` = 1.0f,
        `5xl` = 1.0f,
        `6xl` = 1.0f,
        `7xl` = 1.0f
    )
    /**
     * These factors are multiplied by 24 and truncated by toInt(), not rounded. So 0.833 gives 19
     * (19.992), 1.0 gives 24 and 1.333 gives 31 (31.992), not 20 and 32.
     */
    override val modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
        xxs = 0.833f,
        xs = 0.833f,
        sm = 0.833f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.333f,
        `2xl` = 1.333f,
        `3xl` = 1.333f,
        `4xl` = 1.333f,
        `5xl` = 1.333f,
        `6xl` = 1.333f,
        `7xl` = 1.333f
    )
    override val modalSheetRegularHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        xxs = 1.0f,
        xs = 1.0f,
        sm = 1.0f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.0f,
        `2xl` = 1.0f,
        `3xl` = 1.0f,
        `4xl` = 1.0f,
        `5xl` = 1.0f,
        `6xl` = 1.0f,
        `7xl` = 1.0f
    )
    override val modalSheetRegularVerticalSizeClassVerticalPaddingRamp = MarketRamp(
        xxs = 0.833f,
        xs = 0.833f,
        sm = 0.833f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.333f,
        `2xl` = 1.333f,
        `3xl` = 1.333f,
        `4xl` = 1.333f,
        `5xl` = 1.333f,
        `6xl` = 1.333f,
        `7xl` = 1.333f
    )
    override val modalSheetWideHorizontalSizeClassBottomGapRamp = MarketRamp(
        xxs = 0.75f,
        xs = 0.75f,
        sm = 0.75f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.25f,
        `2xl` = 1.25f,
        `3xl` = 1.25f,
        `4xl` = 1.25f,
        `5xl` = 1.25f,
        `6xl` = 1.25f,
        `7xl` = 1.25f
    )
    override val modalSheetWideHorizontalSizeClassHorizontalGapRamp = MarketRamp(
        xxs = 1.0f,
        xs = 1.0f,
        sm = 1.0f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.0f,
        `2xl` = 1.0f,
        `3xl` = 1.0f,
        `4xl` = 1.0f,
        `5xl` = 1.0f,
        `6xl` = 1.0f,
        `7xl` = 1.0f
    )
    /**
     * This is the same ramp as the regular class. With a base of 24 it resolves to 19, 24 or 31.
     */
    override val modalSheetWideHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
        xxs = 0.833f,
        xs = 0.833f,
        sm = 0.833f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.333f,
        `2xl` = 1.333f,
        `3xl` = 1.333f,
        `4xl` = 1.333f,
        `5xl` = 1.333f,
        `6xl` = 1.333f,
        `7xl` = 1.333f
    )
    override val modalSheetWideHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        xxs = 1.0f,
        xs = 1.0f,
        sm = 1.0f,
        md = 1.0f,
        lg = 1.0f,
        xl = 1.0f,
        `2xl` = 1.0f,
        `3xl` = 1.0f,
        `4xl` = 1.0f,
        `5xl` = 1.0f,
        `6xl` = 1.0f,
        `7xl` = 1.0f
    )
    /**
     * The border radius for Modal Sheet
     */
    override val modalSheetBorderRadius: Int = (20 * 1.0f).toInt()
    /**
     * The gap between the Modal Sheet and the bottom of the screen for the Compact form factor
     */
    override val modalSheetCompactHorizontalSizeClassBottomGap: Int =
        (modalSheetCompactHorizontalSizeClassBottomGapRamp.get(sizeRamp) * 0.0f).toInt()
    /**
     * The gap between the Modal Sheet and the left and right sides of the screen for the Compact
     * form factor
     */
    override val modalSheetCompactHorizontalSizeClassHorizontalGap: Int =
        (modalSheetCompactHorizontalSizeClassHorizontalGapRamp.get(sizeRamp) * 0.0f).toInt()
    /**
     * The padding between contents and the left and right sides of the Modal Sheet for the Compact
     * form factor
     */
    override val modalSheetCompactHorizontalSizeClassHorizontalPadding: Int =
        (modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16.0f).toInt()
    /**
     * The maximum width of the Modal Sheet for the Compact form factor
     */
    override val modalSheetCompactHorizontalSizeClassMaximumWidth: Int =
        (modalSheetCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464.0f).toInt()
    /**
     * The padding between contents and the top and bottom sides of the Modal Sheet for the Compact
     * form factor
     */
    override val modalSheetCompactVerticalSizeClassVerticalPadding: Int =
        (modalSheetCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 16.0f).toInt()
    /**
     * The border radius for the Drag Handle
     */
    override val modalSheetHandleBorderRadius: Int = (1000 * 1.0f).toInt()
    /**
     * The height for the Drag Handle
     */
    override val modalSheetHandleHeight: Int = (6 * 1.0f).toInt()
    /**
     * The amount of padding between the Drag Handle and the bottom of the Modal Sheet
     */
    override val modalSheetHandlePaddingBottomSize: Int =
        (modalSheetHandlePaddingBottomSizeRamp.get(sizeRamp) * 8.0f).toInt()
    /**
     * The amount of padding between the Drag Handle and the top of the Modal Sheet for Narrow
     * Viewports
     */
    override val modalSheetHandlePaddingTopSize: Int =
        (modalSheetHandlePaddingTopSizeRamp.get(sizeRamp) * 26.0f).toInt()
    /**
     * The amount of space between the top of the Drag Handle and the top of the Modal Sheet
     */
    override val modalSheetHandleTopBufferSize: Int = (10 * 1.0f).toInt()
    /**
     * The width for the Drag Handle
     */
    override val modalSheetHandleWidth: Int = (56 * 1.0f).toInt()
    /**
     * The Margin Bottom Size for Narrow Viewports
     */
    override val modalSheetNarrowViewportMarginBottomSize: Int = 0
    /**
     * The Padding Bottom Size for Narrow Viewports
     */
    override val modalSheetNarrowViewportPaddingBottomSize: Int = (16 * 1.0f).toInt()
    /**
     * The Padding Left Size for Narrow Viewports
     */
    override val modalSheetNarrowViewportPaddingLeftSize: Int = (16 * 1.0f).toInt()
    /**
     * The Padding Right Size for Narrow Viewports
     */
    override val modalSheetNarrowViewportPaddingRightSize: Int = (16 * 1.0f).toInt()
    /**
     * The Padding Top Size for Narrow Viewports
     */
    override val modalSheetNarrowViewportPaddingTopSize: Int = (16 * 1.0f).toInt()
    /**
     * The gap between the Modal Sheet and the bottom of the screen for the Regular form factor
     */
    override val modalSheetRegularHorizontalSizeClassBottomGap: Int =
        (modalSheetRegularHorizontalSizeClassBottomGapRamp.get(sizeRamp) * 16.0f).toInt()
    /**
     * The gap between the Modal Sheet and the left and right sides of the screen for the Regular
     * form factor
     */
    override val modalSheetRegularHorizontalSizeClassHorizontalGap: Int =
        (modalSheetRegularHorizontalSizeClassHorizontalGapRamp.get(sizeRamp) * 0.0f).toInt()
    /**
     * The padding between contents and the left and right sides of the Modal Sheet for the Regular
     * form factor
     */
    override val modalSheetRegularHorizontalSizeClassHorizontalPadding: Int =
        (modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 24.0f).toInt()
    /**
     * The maximum width of the Modal Sheet for the Regular form factor
     */
    override val modalSheetRegularHorizontalSizeClassMaximumWidth: Int =
        (modalSheetRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464.0f).toInt()
    /**
     * The padding between contents and the top and bottom sides of the Modal Sheet for the Regular
     * form factor
     */
    override val modalSheetRegularVerticalSizeClassVerticalPadding: Int =
        (modalSheetRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 24.0f).toInt()
    /**
     * The gap between the Modal Sheet and the bottom of the screen for the Wide form factor
     */
    override val modalSheetWideHorizontalSizeClassBottomGap: Int =
        (modalSheetWideHorizontalSizeClassBottomGapRamp.get(sizeRamp) * 16.0f).toInt()
    /**
     * The gap between the Modal Sheet and the left and right sides of the screen for the Wide
     * form factor
     */
    override val modalSheetWideHorizontalSizeClassHorizontalGap: Int =
        (modalSheetWideHorizontalSizeClassHorizontalGapRamp.get(sizeRamp) * 0.0f).toInt()
    /**
     * The padding between contents and the left and right sides of the Modal Sheet for the Wide
     * form factor
     */
    override val modalSheetWideHorizontalSizeClassHorizontalPadding: Int =
        (modalSheetWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 24.0f).toInt()
    /**
     * The maximum width of the Modal Sheet for the Wide form factor
     */
    override val modalSheetWideHorizontalSizeClassMaximumWidth: Int =
        (modalSheetWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 464.0f).toInt()
    /**
     * The margin below the Modal Sheet for Wide Viewports
     */
    override val modalSheetWideViewportMarginBottomSize: Int = (16 * 1.0f).toInt()
    /**
     * The padding below the Modal Sheet for Wide Viewports
     */
    override val modalSheetWideViewportPaddingBottomSize: Int = (32 * 1.0f).toInt()
    /**
     * The padding to the left of the Modal Sheet for Wide Viewports
     */
    override val modalSheetWideViewportPaddingLeftSize: Int = (32 * 1.0f).toInt()
    /**
     * The padding to the right of the Modal Sheet for Wide Viewports
     */
    override val modalSheetWideViewportPaddingRightSize: Int = (32 * 1.0f).toInt()
    /**
     * The padding above the Modal Sheet for Wide Viewports
     */
    override val modalSheetWideViewportPaddingTopSize: Int = (32 * 1.0f).toInt()
    /**
     * The arguments are given in compact, regular, wide order. Swapping them would silently hand
     * one form factor another's gap.
     */
    private val _modalSheetBottomGap:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(modalSheetCompactHorizontalSizeClassBottomGap,modalSheetRegularHorizontalSizeClassBottomGap,modalSheetWideHorizontalSizeClassBottomGap)
    /**
     * The gap between the Modal Sheet and the bottom of the screen
     */
    override val modalSheetBottomGap: Int = _modalSheetBottomGap.value(horizontalSizeClass)
    private val _modalSheetBottomGapRamp:
        HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(modalSheetCompactHorizontalSizeClassBottomGapRamp,modalSheetRegularHorizontalSizeClassBottomGapRamp,modalSheetWideHorizontalSizeClassBottomGapRamp)
    /**
     * This exposes the chosen ramp itself rather than its product with the base. Callers can then
     * rescale for another size ramp without rebuilding this object.
     */
    override val modalSheetBottomGapRamp: MarketRamp = _modalSheetBottomGapRamp.value(horizontalSizeClass)
    private val _modalSheetHorizontalGap:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(modalSheetCompactHorizontalSizeClassHorizontalGap,modalSheetRegularHorizontalSizeClassHorizontalGap,modalSheetWideHorizontalSizeClassHorizontalGap)
    /**
     * The gap between the Modal Sheet and the left and right sides of the screen
     */
    override val modalSheetHorizontalGap: Int = _modalSheetHorizontalGap.value(horizontalSizeClass)
    private val _modalSheetHorizontalGapRamp:
        HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(modalSheetCompactHorizontalSizeClassHorizontalGapRamp,modalSheetRegularHorizontalSizeClassHorizontalGapRamp,modalSheetWideHorizontalSizeClassHorizontalGapRamp)
    /**
     * This resolves the same way as modalSheetHorizontalGap. The resolved Int is 0 for every
     * class, but this ramp is still returned.
     */
    override val modalSheetHorizontalGapRamp: MarketRamp = _modalSheetHorizontalGapRamp.value(horizontalSizeClass)
    private val _modalSheetHorizontalPadding:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(modalSheetCompactHorizontalSizeClassHorizontalPadding,modalSheetRegularHorizontalSizeClassHorizontalPadding,modalSheetWideHorizontalSizeClassHorizontalPadding)
    /**
     * The padding between contents and the left and right sides of the Modal Sheet
     */
    override val modalSheetHorizontalPadding: Int = _modalSheetHorizontalPadding.value(horizontalSizeClass)
    private val _modalSheetHorizontalPaddingRamp:
        HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp,modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp,modalSheetWideHorizontalSizeClassHorizontalPaddingRamp)
    /**
     * This is the compact, regular or wide padding ramp chosen by horizontalSizeClass. Regular and
     * wide are identical here.
     */
    override val modalSheetHorizontalPaddingRamp: MarketRamp = _modalSheetHorizontalPaddingRamp.value(horizontalSizeClass)
    private val _modalSheetMaximumWidth:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(modalSheetCompactHorizontalSizeClassMaximumWidth,modalSheetRegularHorizontalSizeClassMaximumWidth,modalSheetWideHorizontalSizeClassMaximumWidth)
    /**
     * The maximum width of the Modal Sheet
     */
    override val modalSheetMaximumWidth: Int = _modalSheetMaximumWidth.value(horizontalSizeClass)
    private val _modalSheetMaximumWidthRamp:
        HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken(modalSheetCompactHorizontalSizeClassMaximumWidthRamp,modalSheetRegularHorizontalSizeClassMaximumWidthRamp,modalSheetWideHorizontalSizeClassMaximumWidthRamp)
    /**
     * All three candidate ramps are 1.0 throughout, so the resolved maximum width is 464
     * regardless of size class.
     */
    override val modalSheetMaximumWidthRamp: MarketRamp = _modalSheetMaximumWidthRamp.value(horizontalSizeClass)
    /**
     * Kotlin runs initializers in declaration order, so every private size-class token must stay
     * below the per-class values it reads. Moved above them, it would capture 0 for the Int values
     * and null for the ramps. The third argument reuses the compact padding, so that vertical
     * class resolves to 12–20 rather than the regular 19–31.
     */
    private val _modalSheetVerticalPadding:
        VerticalSizeClassToken<Int> = VerticalSizeClassToken(modalSheetCompactVerticalSizeClassVerticalPadding,modalSheetRegularVerticalSizeClassVerticalPadding,modalSheetCompactVerticalSizeClassVerticalPadding)
    /**
     * The padding between contents and the top and bottom sides of the Modal Sheet
     */
    override val modalSheetVerticalPadding: Int = _modalSheetVerticalPadding.value(verticalSizeClass)
    /**
     * The third slot reuses the compact ramp, matching the Int token above, so the ramp and the
     * resolved padding stay consistent for that class.
     */
    private val _modalSheetVerticalPaddingRamp:
        VerticalSizeClassToken<MarketRamp> = VerticalSizeClassToken(modalSheetCompactVerticalSizeClassVerticalPaddingRamp,modalSheetRegularVerticalSizeClassVerticalPaddingRamp,modalSheetCompactVerticalSizeClassVerticalPaddingRamp)
    override val modalSheetVerticalPaddingRamp: MarketRamp = _modalSheetVerticalPaddingRamp.value(verticalSizeClass)
  }
  /**
   * The class body is empty, so every typography member is taken from the interface's definitions.
   * sizeRamp does not change them here.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ModalSheetDesignTokens.Typographies
  /**
   * The object body is empty, so every animation member is the interface's own definition.
   */
  override val animations: ModalSheetDesignTokens.Animations = object : ModalSheetDesignTokens.Animations {}
}
