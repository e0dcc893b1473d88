/*
 * Supplies the buyer-facing action card tokens by turning per-step scale factors into whole-number
 * sizes. DimensionsImpl holds one twelve-entry MarketRamp per measurement. Each size is that
 * ramp's value at the constructor's SizeRamp, times a fixed base size, then truncated by toInt.
 * Colors and animations are created once per outer instance. Typographies take only a SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Buyer-facing implementation of [ActionCardDesignTokens].
 */
class ActionCardBuyerFacingDesignTokensImpl : ActionCardDesignTokens {
  /**
   * Each color and animation set is built once, when the outer object is constructed, and every
   * reader of that instance shares it.
   */
  override val lightColors: ActionCardDesignTokens.Colors = LightColors()
  override val darkColors: ActionCardDesignTokens.Colors = DarkColors()
  override val animations: ActionCardDesignTokens.Animations = Animations()

  /**
   * Every size below is computed once, at construction, from sizeRamp. A different ramp therefore
   * needs a new DimensionsImpl. The size-class parameters play no part in the shown calculations.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ): ActionCardDesignTokens.Dimensions {
    // The twelve factors line up with the steps of the size ramp. The selected-value border ramps
    // start at 0.5 because their base size is 2, so the smallest steps still come out at 1.
    override val actionCardActiveStateSelectedValueBorderWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardActiveStateUnselectedValueBorderWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardBorderDisabledStateWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardBorderHoverStateWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    // The radius is a plain constant with no ramp, so it stays 12 at every size step.
    override val actionCardBorderRadius: Int = 12
    override val actionCardBorderSelectedStateWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardDisabledStateSelectedValueBorderWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardDisabledStateUnselectedValueBorderWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardFocusRingBorderSizeRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    // This buffer moves from 1 to 2 at the sixth entry, earlier than the border ramps, which
    // change at the eighth.
    override val actionCardFocusRingBufferSizeRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardHorizontalGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val actionCardHorizontalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val actionCardHoverStateSelectedValueBorderWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardHoverStateUnselectedValueBorderWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardNormalStateSelectedValueBorderWidthRamp: MarketRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardNormalStateUnselectedValueBorderWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val actionCardPaddingHorizontalSizeRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val actionCardPaddingVerticalSizeRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val actionCardSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val actionCardVerticalGapRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val actionCardVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    // Sizes: the ramp factor for the current size ramp times the base size.
    override val actionCardActiveStateSelectedValueBorderWidth: Int =
      (actionCardActiveStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f)
        .toInt()
    // With base 1 the width equals the factor: 1 for the first seven steps and 2 for the rest.
    // toInt truncates toward zero, but every listed factor times its base is already whole.
    override val actionCardActiveStateUnselectedValueBorderWidth: Int =
      (actionCardActiveStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f)
        .toInt()
    override val actionCardBorderDisabledStateWidth: Int =
      (actionCardBorderDisabledStateWidthRamp.get(sizeRamp) * 1f)
        .toInt()
    override val actionCardBorderHoverStateWidth: Int =
      (actionCardBorderHoverStateWidthRamp.get(sizeRamp) * 1f)
        .toInt()
    // Worked example: a factor of 0.5 gives 0.5 × 2 = 1, a factor of 1 gives 2, and a factor of 2
    // gives 4. At every step the selected border is at least as wide as the unselected one.
    override val actionCardBorderSelectedStateWidth: Int =
      (actionCardBorderSelectedStateWidthRamp.get(sizeRamp) * 2f)
        .toInt()
    override val actionCardDisabledStateSelectedValueBorderWidth: Int =
      (actionCardDisabledStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f)
        .toInt()
    override val actionCardDisabledStateUnselectedValueBorderWidth: Int =
      (actionCardDisabledStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f)
        .toInt()
    override val actionCardFocusRingBorderSize: Int =
      (actionCardFocusRingBorderSizeRamp.get(sizeRamp) * 2f)
        .toInt()
    // Buffer sizes come out as 1 × 2 = 2 for the first five steps and 2 × 2 = 4 from the sixth
    // step onward.
    override val actionCardFocusRingBufferSize: Int =
      (actionCardFocusRingBufferSizeRamp.get(sizeRamp) * 2f)
        .toInt()
    // Gaps use base 8: 0.75 × 8 = 6, 1 × 8 = 8 and 1.5 × 8 = 12.
    override val actionCardHorizontalGap: Int =
      (actionCardHorizontalGapRamp.get(sizeRamp) * 8f)
        .toInt()
    // Padding uses base 16: 0.75 × 16 = 12, 1 × 16 = 16 and 1.25 × 16 = 20.
    override val actionCardHorizontalPadding: Int =
      (actionCardHorizontalPaddingRamp.get(sizeRamp) * 16f)
        .toInt()
    override val actionCardHoverStateSelectedValueBorderWidth: Int =
      (actionCardHoverStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f)
        .toInt()
    override val actionCardHoverStateUnselectedValueBorderWidth: Int =
      (actionCardHoverStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f)
        .toInt()
    override val actionCardNormalStateSelectedValueBorderWidth: Int =
      (actionCardNormalStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f)
        .toInt()
    override val actionCardNormalStateUnselectedValueBorderWidth: Int =
      (actionCardNormalStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f)
        .toInt()
    // This size and actionCardHorizontalPadding have identical ramps and bases, so they agree at
    // every step. Editing only one of the two ramps makes them diverge.
    override val actionCardPaddingHorizontalSize: Int =
      (actionCardPaddingHorizontalSizeRamp.get(sizeRamp) * 16f)
        .toInt()
    override val actionCardPaddingVerticalSize: Int =
      (actionCardPaddingVerticalSizeRamp.get(sizeRamp) * 16f)
        .toInt()
    // Spacing and both gaps share the same factors and base 8, so all three give equal values at
    // any step.
    override val actionCardSpacing: Int = (actionCardSpacingRamp.get(sizeRamp) * 8f)
      .toInt()
    override val actionCardVerticalGap: Int = (actionCardVerticalGapRamp.get(sizeRamp) * 8f)
      .toInt()
    override val actionCardVerticalPadding: Int =
      (actionCardVerticalPaddingRamp.get(sizeRamp) * 16f)
        .toInt()
  }

  /**
   * Typography tokens depend only on the size ramp, not on either size class.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ActionCardDesignTokens.Typographies
}
