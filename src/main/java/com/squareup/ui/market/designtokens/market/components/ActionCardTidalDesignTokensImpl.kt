/*
 * Supplies the action card's design token values: fixed light and dark color sets and animations,
 * plus typography and dimension holders built from a SizeRamp. Dimensions pairs each measurement
 * with a twelve-entry MarketRamp of multipliers. Each Int is computed once at construction: it
 * takes the ramp's entry for the given SizeRamp, multiplies it by a per-token base and truncates
 * with toInt. Because the values are fixed when the object is built, a DimensionsImpl reflects
 * only the SizeRamp it was built with.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The color and animation holders are created once per instance and take no size input; only the
 * nested classes receive a SizeRamp.
 */
class ActionCardTidalDesignTokensImpl : ActionCardDesignTokens {

  override val lightColors: ActionCardDesignTokens.Colors = ActionCardTidalLightColors()

  override val darkColors: ActionCardDesignTokens.Colors = ActionCardTidalDarkColors()

  override val animations: ActionCardDesignTokens.Animations = ActionCardTidalAnimations()

  /**
   * Overrides no tokens and only holds the SizeRamp it is given.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ActionCardDesignTokens.Typographies {

  }

  /**
   * Each Int below is derived from sizeRamp alone, so two instances with the same SizeRamp yield
   * the same numbers whatever size classes they receive.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ActionCardDesignTokens.Dimensions {
    /**
     * Each ramp must stay declared above the Int that reads it, because Kotlin runs property
     * initializers in declaration order. Moving the Int first would read an uninitialized ramp and
     * fail at construction.
     */
    override val actionCardActiveStateSelectedValueBorderWidthRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    /**
     * The 2f base turns half-step multipliers into whole numbers before toInt truncates: an entry
     * of 0.5 gives 1, 1 gives 2 and 2 gives 4. With a base of 1, the 0.5 would truncate to 0.
     */
    override val actionCardActiveStateSelectedValueBorderWidth: Int =
      (actionCardActiveStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    override val actionCardActiveStateUnselectedValueBorderWidthRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardActiveStateUnselectedValueBorderWidth: Int =
      (actionCardActiveStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val actionCardBorderDisabledStateWidthRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardBorderDisabledStateWidth: Int =
      (actionCardBorderDisabledStateWidthRamp.get(sizeRamp) * 1f).toInt()

    override val actionCardBorderHoverStateWidthRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardBorderHoverStateWidth: Int =
      (actionCardBorderHoverStateWidthRamp.get(sizeRamp) * 1f).toInt()

    /**
     * Unlike the widths around it, the radius is a fixed 12 and does not vary with sizeRamp.
     */
    override val actionCardBorderRadius: Int = 12

    override val actionCardBorderSelectedStateWidthRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardBorderSelectedStateWidth: Int =
      (actionCardBorderSelectedStateWidthRamp.get(sizeRamp) * 2f).toInt()

    override val actionCardDisabledStateSelectedValueBorderWidthRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardDisabledStateSelectedValueBorderWidth: Int =
      (actionCardDisabledStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    override val actionCardDisabledStateUnselectedValueBorderWidthRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardDisabledStateUnselectedValueBorderWidth: Int =
      (actionCardDisabledStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val actionCardFocusRingBorderSizeRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardFocusRingBorderSize: Int =
      (actionCardFocusRingBorderSizeRamp.get(sizeRamp) * 2f).toInt()

    override val actionCardFocusRingBufferSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)

    /**
     * This ramp reaches 2 at the sixth entry rather than the eighth, as the focus ring border ramp
     * does. So at those entries the buffer is already 4 while the border is still 2.
     */
    override val actionCardFocusRingBufferSize: Int =
      (actionCardFocusRingBufferSizeRamp.get(sizeRamp) * 2f).toInt()

    override val actionCardHorizontalGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * With the 8f base, an entry of 0.75 yields 6, 1 yields 8 and 1.5 yields 12.
     */
    override val actionCardHorizontalGap: Int =
      (actionCardHorizontalGapRamp.get(sizeRamp) * 8f).toInt()

    override val actionCardHorizontalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    /**
     * With the 16f base, an entry of 0.75 yields 12, 1 yields 16 and 1.25 yields 20. Every product
     * in these ramps is whole, so truncation drops nothing.
     */
    override val actionCardHorizontalPadding: Int =
      (actionCardHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val actionCardHoverStateSelectedValueBorderWidthRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardHoverStateSelectedValueBorderWidth: Int =
      (actionCardHoverStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    override val actionCardHoverStateUnselectedValueBorderWidthRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardHoverStateUnselectedValueBorderWidth: Int =
      (actionCardHoverStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val actionCardNormalStateSelectedValueBorderWidthRamp =
      MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardNormalStateSelectedValueBorderWidth: Int =
      (actionCardNormalStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    override val actionCardNormalStateUnselectedValueBorderWidthRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val actionCardNormalStateUnselectedValueBorderWidth: Int =
      (actionCardNormalStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    override val actionCardPaddingHorizontalSizeRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val actionCardPaddingHorizontalSize: Int =
      (actionCardPaddingHorizontalSizeRamp.get(sizeRamp) * 16f).toInt()

    override val actionCardPaddingVerticalSizeRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val actionCardPaddingVerticalSize: Int =
      (actionCardPaddingVerticalSizeRamp.get(sizeRamp) * 16f).toInt()

    /**
     * The literal 3f / 4f is the same float as 0.75f, so this ramp matches the horizontal gap ramp
     * entry for entry.
     */
    override val actionCardSpacingRamp =
      MarketRamp(0.75f, 0.75f, 3f / 4f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val actionCardSpacing: Int = (actionCardSpacingRamp.get(sizeRamp) * 8f).toInt()

    override val actionCardVerticalGapRamp =
      MarketRamp(0.75f, 0.75f, 3f / 4f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val actionCardVerticalGap: Int = (actionCardVerticalGapRamp.get(sizeRamp) * 8f).toInt()

    override val actionCardVerticalPaddingRamp =
      MarketRamp(0.75f, 0.75f, 3f / 4f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    /**
     * Uses the same multipliers and 16f base as actionCardPaddingVerticalSize, so both resolve to
     * the same value for any SizeRamp.
     */
    override val actionCardVerticalPadding: Int =
      (actionCardVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
  }
}
