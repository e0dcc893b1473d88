/*
 * Supplies the modal sheet's design tokens for one configuration: fixed light colors, dark colors
 * and animations, plus dimensions built for a given size ramp and size classes. DimensionsImpl
 * takes a SizeRamp and horizontal and vertical size classes when it is constructed. Each scaled
 * dimension multiplies a base value by its ramp's entry for that SizeRamp and truncates the result
 * to Int. Size-class tokens then pick among the compact, regular and wide (or expanded) variants.
 * Kotlin runs property initializers in declaration order, so every per-class value must stay
 * declared above the token that reads it, or the token would capture a default 0 or null.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * This is an implementation of [ModalSheetDesignTokens]
 *
 * scale values have been resolved to their associated `ramps`
 */
public class ModalSheetCheckoutFlowLargeDesignTokensImpl : ModalSheetDesignTokens {

  /**
   * A fresh colors and animations object is created for each tokens instance, and that property
   * always returns the same object.
   */
  override val lightColors : ModalSheetDesignTokens.Colors = ModalSheetCheckoutFlowLargeDesignTokensImplLightColors()
  override val darkColors : ModalSheetDesignTokens.Colors = ModalSheetCheckoutFlowLargeDesignTokensImplDarkColors()
  override val animations : ModalSheetDesignTokens.Animations = ModalSheetCheckoutFlowLargeDesignTokensImplAnimations()

  /**
   * Every property is computed eagerly in the constructor, so a change of SizeRamp or size class
   * needs a new DimensionsImpl rather than a mutation.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalSheetDesignTokens.Dimensions {
    // This value is fixed and does not vary with the ramp or the size class.
    override val modalSheetBorderRadius: Int =
      12
      
    // Every one of the twelve ramp entries is 1f, and the base below is 0f, so the compact bottom
    // gap resolves to 0 at every ramp step. The ramp itself is still exposed through the compact
    // slot of the bottom-gap ramp token.
    override val modalSheetCompactHorizontalSizeClassBottomGapRamp =
      MarketRamp(1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f)
    override val modalSheetCompactHorizontalSizeClassBottomGap =
      (0f * modalSheetCompactHorizontalSizeClassBottomGapRamp[sizeRamp]).toInt()
    override val modalSheetCompactHorizontalSizeClassHorizontalGapRamp =
      MarketRamp(1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f)
    override val modalSheetCompactHorizontalSizeClassHorizontalGap =
      (0f * modalSheetCompactHorizontalSizeClassHorizontalGapRamp[sizeRamp]).toInt()
    // At a ramp step whose entry is 0.75, the padding below is 16 × 0.75 = 12. At 1f it is 16, and
    // at 1.25 it is 20. This ramp appears again for the compact vertical padding and for the
    // regular and wide bottom gaps.
    override val modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp =
      MarketRamp(0.75f,0.75f,0.75f,1f,1f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f)
    override val modalSheetCompactHorizontalSizeClassHorizontalPadding =
      (16f * modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp[sizeRamp]).toInt()
    override val modalSheetCompactHorizontalSizeClassMaximumWidthRamp =
      MarketRamp(1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f)
    override val modalSheetCompactHorizontalSizeClassMaximumWidth =
      (464f * modalSheetCompactHorizontalSizeClassMaximumWidthRamp[sizeRamp]).toInt()
    override val modalSheetCompactVerticalSizeClassVerticalPaddingRamp =
      MarketRamp(0.75f,0.75f,0.75f,1f,1f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f)
    override val modalSheetCompactVerticalSizeClassVerticalPadding =
      (16f * modalSheetCompactVerticalSizeClassVerticalPaddingRamp[sizeRamp]).toInt()
    override val modalSheetHandleBorderRadius =
      1000
    override val modalSheetHandleHeight =
      6
    override val modalSheetHandlePaddingBottomSizeRamp =
      MarketRamp(1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f)
    // An Int base times a Float ramp entry gives a Float, and toInt then truncates it. With every
    // entry at 1f, this value is 8 at every step.
    override val modalSheetHandlePaddingBottomSize =
      (8 * modalSheetHandlePaddingBottomSizeRamp[sizeRamp]).toInt()
    override val modalSheetHandlePaddingTopSizeRamp =
      MarketRamp(1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f)
    override val modalSheetHandlePaddingTopSize =
      (26 * modalSheetHandlePaddingTopSizeRamp[sizeRamp]).toInt()
    override val modalSheetHandleTopBufferSize =
      10
    override val modalSheetHandleWidth =
      56
    // The narrow-viewport values are plain constants and are not routed through any size-class
    // token in this class.
    override val modalSheetNarrowViewportMarginBottomSize =
      0
    override val modalSheetNarrowViewportPaddingBottomSize =
      16
    override val modalSheetNarrowViewportPaddingLeftSize =
      16
    override val modalSheetNarrowViewportPaddingRightSize =
      16
    override val modalSheetNarrowViewportPaddingTopSize =
      16
    override val modalSheetRegularHorizontalSizeClassBottomGapRamp =
      MarketRamp(0.75f,0.75f,0.75f,1f,1f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f)
    override val modalSheetRegularHorizontalSizeClassBottomGap =
      (16f * modalSheetRegularHorizontalSizeClassBottomGapRamp[sizeRamp]).toInt()
    override val modalSheetRegularHorizontalSizeClassHorizontalGapRamp =
      MarketRamp(1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f)
    override val modalSheetRegularHorizontalSizeClassHorizontalGap =
      (0f * modalSheetRegularHorizontalSizeClassHorizontalGapRamp[sizeRamp]).toInt()
    // The 0.833 and 1.333 entries do not give round results after truncation. For example, 24 ×
    // 0.833 = 19.992 becomes 19, and 24 × 1.333 = 31.992 becomes 31. Only the 1f steps give
    // exactly 24.
    override val modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp =
      MarketRamp(0.833f,0.833f,0.833f,1f,1f,1.333f,1.333f,1.333f,1.333f,1.333f,1.333f,1.333f)
    override val modalSheetRegularHorizontalSizeClassHorizontalPadding =
      (24f * modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp[sizeRamp]).toInt()
    override val modalSheetRegularHorizontalSizeClassMaximumWidthRamp =
      MarketRamp(1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f)
    override val modalSheetRegularHorizontalSizeClassMaximumWidth =
      (464f * modalSheetRegularHorizontalSizeClassMaximumWidthRamp[sizeRamp]).toInt()
    override val modalSheetRegularVerticalSizeClassVerticalPaddingRamp =
      MarketRamp(0.833f,0.833f,0.833f,1f,1f,1.333f,1.333f,1.333f,1.333f,1.333f,1.333f,1.333f)
    override val modalSheetRegularVerticalSizeClassVerticalPadding =
      (24f * modalSheetRegularVerticalSizeClassVerticalPaddingRamp[sizeRamp]).toInt()
    override val modalSheetWideHorizontalSizeClassBottomGapRamp =
      MarketRamp(0.75f,0.75f,0.75f,1f,1f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f)
    override val modalSheetWideHorizontalSizeClassBottomGap =
      (16f * modalSheetWideHorizontalSizeClassBottomGapRamp[sizeRamp]).toInt()
    override val modalSheetWideHorizontalSizeClassHorizontalGapRamp =
      MarketRamp(1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f)
    override val modalSheetWideHorizontalSizeClassHorizontalGap =
      (0f * modalSheetWideHorizontalSizeClassHorizontalGapRamp[sizeRamp]).toInt()
    override val modalSheetWideHorizontalSizeClassHorizontalPaddingRamp =
      MarketRamp(0.833f,0.833f,0.833f,1f,1f,1.333f,1.333f,1.333f,1.333f,1.333f,1.333f,1.333f)
    override val modalSheetWideHorizontalSizeClassHorizontalPadding =
      (24f * modalSheetWideHorizontalSizeClassHorizontalPaddingRamp[sizeRamp]).toInt()
    override val modalSheetWideHorizontalSizeClassMaximumWidthRamp =
      MarketRamp(1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f,1f)
    override val modalSheetWideHorizontalSizeClassMaximumWidth =
      (464f * modalSheetWideHorizontalSizeClassMaximumWidthRamp[sizeRamp]).toInt()
    // The wide-viewport margin and padding constants are fixed as well, whatever the ramp.
    override val modalSheetWideViewportMarginBottomSize =
      16
    override val modalSheetWideViewportPaddingBottomSize =
      32
    override val modalSheetWideViewportPaddingLeftSize =
      32
    override val modalSheetWideViewportPaddingRightSize =
      32
    override val modalSheetWideViewportPaddingTopSize =
      32
    // The token holds the three per-class values already computed above. Calling value with the
    // constructor's horizontalSizeClass reduces it to the single Int that is exposed. With these
    // inputs, compact gives 0, and regular and wide both give 16 scaled by the 0.75 to 1.25 ramp.
    private val _modalSheetBottomGap = HorizontalSizeClassToken<Int>(
      compact = modalSheetCompactHorizontalSizeClassBottomGap,
      regular = modalSheetRegularHorizontalSizeClassBottomGap,
      wide = modalSheetWideHorizontalSizeClassBottomGap,
    )
    override val modalSheetBottomGap =
      _modalSheetBottomGap.value(horizontalSizeClass)
    // The ramp tokens are resolved the same way as the Int tokens. A consumer can therefore read
    // both the resolved size and the ramp that produced it for the current horizontal size class.
    private val _modalSheetBottomGapRamp = HorizontalSizeClassToken<MarketRamp>(
      compact = modalSheetCompactHorizontalSizeClassBottomGapRamp,
      regular = modalSheetRegularHorizontalSizeClassBottomGapRamp,
      wide = modalSheetWideHorizontalSizeClassBottomGapRamp,
    )
    override val modalSheetBottomGapRamp =
      _modalSheetBottomGapRamp.value(horizontalSizeClass)
    // All three horizontal-gap variants have a 0f base, so the resolved gap is 0 for every size
    // class and ramp step.
    private val _modalSheetHorizontalGap = HorizontalSizeClassToken<Int>(
      compact = modalSheetCompactHorizontalSizeClassHorizontalGap,
      regular = modalSheetRegularHorizontalSizeClassHorizontalGap,
      wide = modalSheetWideHorizontalSizeClassHorizontalGap,
    )
    override val modalSheetHorizontalGap =
      _modalSheetHorizontalGap.value(horizontalSizeClass)
    private val _modalSheetHorizontalGapRamp = HorizontalSizeClassToken<MarketRamp>(
      compact = modalSheetCompactHorizontalSizeClassHorizontalGapRamp,
      regular = modalSheetRegularHorizontalSizeClassHorizontalGapRamp,
      wide = modalSheetWideHorizontalSizeClassHorizontalGapRamp,
    )
    override val modalSheetHorizontalGapRamp =
      _modalSheetHorizontalGapRamp.value(horizontalSizeClass)
    // Compact resolves to 16 × its ramp entry (12, 16 or 20). Regular and wide resolve to 24 ×
    // theirs (19, 24 or 31).
    private val _modalSheetHorizontalPadding = HorizontalSizeClassToken<Int>(
      compact = modalSheetCompactHorizontalSizeClassHorizontalPadding,
      regular = modalSheetRegularHorizontalSizeClassHorizontalPadding,
      wide = modalSheetWideHorizontalSizeClassHorizontalPadding,
    )
    override val modalSheetHorizontalPadding =
      _modalSheetHorizontalPadding.value(horizontalSizeClass)
    private val _modalSheetHorizontalPaddingRamp = HorizontalSizeClassToken<MarketRamp>(
      compact = modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp,
      regular = modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp,
      wide = modalSheetWideHorizontalSizeClassHorizontalPaddingRamp,
    )
    override val modalSheetHorizontalPaddingRamp =
      _modalSheetHorizontalPaddingRamp.value(horizontalSizeClass)
    // Every class uses base 464 with an all-1f ramp, so the maximum width is 464 whatever the size
    // class or ramp.
    private val _modalSheetMaximumWidth = HorizontalSizeClassToken<Int>(
      compact = modalSheetCompactHorizontalSizeClassMaximumWidth,
      regular = modalSheetRegularHorizontalSizeClassMaximumWidth,
      wide = modalSheetWideHorizontalSizeClassMaximumWidth,
    )
    override val modalSheetMaximumWidth =
      _modalSheetMaximumWidth.value(horizontalSizeClass)
    private val _modalSheetMaximumWidthRamp = HorizontalSizeClassToken<MarketRamp>(
      compact = modalSheetCompactHorizontalSizeClassMaximumWidthRamp,
      regular = modalSheetRegularHorizontalSizeClassMaximumWidthRamp,
      wide = modalSheetWideHorizontalSizeClassMaximumWidthRamp,
    )
    override val modalSheetMaximumWidthRamp =
      _modalSheetMaximumWidthRamp.value(horizontalSizeClass)
    // The expanded slot is filled from the compact vertical padding, not the regular one. An
    // expanded vertical size class therefore resolves to 12, 16 or 20 rather than regular's 19, 24
    // or 31.
    private val _modalSheetVerticalPadding = VerticalSizeClassToken<Int>(
      compact = modalSheetCompactVerticalSizeClassVerticalPadding,
      regular = modalSheetRegularVerticalSizeClassVerticalPadding,
      expanded = modalSheetCompactVerticalSizeClassVerticalPadding,
    )
    override val modalSheetVerticalPadding =
      _modalSheetVerticalPadding.value(verticalSizeClass)
    // The ramp token mirrors the padding token above it. Expanded returns the compact ramp, so the
    // exposed ramp stays consistent with the exposed padding for each vertical size class.
    private val _modalSheetVerticalPaddingRamp = VerticalSizeClassToken<MarketRamp>(
      compact = modalSheetCompactVerticalSizeClassVerticalPaddingRamp,
      regular = modalSheetRegularVerticalSizeClassVerticalPaddingRamp,
      expanded = modalSheetCompactVerticalSizeClassVerticalPaddingRamp,
    )
    override val modalSheetVerticalPaddingRamp =
      _modalSheetVerticalPaddingRamp.value(verticalSizeClass)
  }

  /**
   * Declares no typography members of its own and only keeps the constructor's sizeRamp as a
   * private property.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ModalSheetDesignTokens.Typographies {
  }

}
