/*
 * Supplies the action card's design tokens. Light colors, dark colors and animations are empty
 * anonymous objects. DimensionsImpl turns twelve-entry multiplier ramps into integer sizes for
 * whichever size ramp it is built with, and TypographiesImpl only stores its size ramp. Every
 * dimension is computed once, when a DimensionsImpl is constructed, so a different size ramp needs
 * a new instance rather than a change to an existing one.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class ActionCardMarketDesignTokensImpl : ActionCardDesignTokens {
  /**
   * These object bodies are empty, so these color sets add no overrides of their own beyond what
   * the interface already provides.
   */
  override val lightColors: ActionCardDesignTokens.Colors = object : ActionCardDesignTokens.Colors
  {  }
  override val darkColors: ActionCardDesignTokens.Colors = object : ActionCardDesignTokens.Colors
  {  }
  override val animations: ActionCardDesignTokens.Animations = object : ActionCardDesignTokens.Animations
  {  }

  /**
   * Kotlin runs property initializers in declaration order, so every ramp must stay declared above
   * the integer tokens that index it. Moving a ramp below its token would make the token read an
   * uninitialized property during construction.
   */
  @Suppress("UndocumentedPublicProperty")
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ActionCardDesignTokens.Dimensions {
    /**
     * Each ramp holds twelve multipliers that never decrease from first to last, and MarketRamp's
     * get operator picks one entry for the given sizeRamp. Ramps that start at 0.5 feed tokens
     * with a base of 2, so the smallest result is still 1.
     */
    override val actionCardActiveStateSelectedValueBorderWidthRamp = MarketRamp(
      0.5f, 0.5f, 0.5f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardActiveStateUnselectedValueBorderWidthRamp = MarketRamp(
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardBorderDisabledStateWidthRamp = MarketRamp(
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardBorderHoverStateWidthRamp = MarketRamp(
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardBorderSelectedStateWidthRamp = MarketRamp(
      0.5f, 0.5f, 0.5f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardDisabledStateSelectedValueBorderWidthRamp = MarketRamp(
      0.5f, 0.5f, 0.5f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardDisabledStateUnselectedValueBorderWidthRamp = MarketRamp(
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    /**
     * The border ramp here and the buffer ramp below share their base of 2 but step up at
     * different entries. The buffer reaches 2 at the sixth value, while the border stays at 1
     * until the eighth.
     */
    override val actionCardFocusRingBorderSizeRamp = MarketRamp(
      0.5f, 0.5f, 0.5f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardFocusRingBufferSizeRamp = MarketRamp(
      1f, 1f, 1f,
      1f, 1f, 2f,
      2f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardHorizontalGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val actionCardHorizontalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )
    override val actionCardHoverStateSelectedValueBorderWidthRamp = MarketRamp(
      0.5f, 0.5f, 0.5f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardHoverStateUnselectedValueBorderWidthRamp = MarketRamp(
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardNormalStateSelectedValueBorderWidthRamp = MarketRamp(
      0.5f, 0.5f, 0.5f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardNormalStateUnselectedValueBorderWidthRamp = MarketRamp(
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 2f, 2f, 2f, 2f, 2f
    )
    override val actionCardPaddingHorizontalSizeRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )
    override val actionCardPaddingVerticalSizeRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )
    override val actionCardSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val actionCardVerticalGapRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1f, 1f, 1.5f,
      1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )
    override val actionCardVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f,
      1f, 1f, 1.25f,
      1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    // Each token is its ramp multiplier for the size ramp, scaled by the token's base size.
    override val actionCardActiveStateSelectedValueBorderWidth =
        (actionCardActiveStateSelectedValueBorderWidthRamp[sizeRamp] * 2).toInt()
    /**
     * This border token has a base of 1, and its ramp never goes below 1, so the width is 1 or 2
     * and never 0.
     */
    override val actionCardActiveStateUnselectedValueBorderWidth =
        (actionCardActiveStateUnselectedValueBorderWidthRamp[sizeRamp] * 1).toInt()
    override val actionCardBorderDisabledStateWidth =
        (actionCardBorderDisabledStateWidthRamp[sizeRamp] * 1).toInt()
    override val actionCardBorderHoverStateWidth =
        (actionCardBorderHoverStateWidthRamp[sizeRamp] * 1).toInt()
    /**
     * The radius is a fixed number that no ramp scales, so it stays the same at every size.
     */
    override val actionCardBorderRadius = 6
    /**
     * With a base of 2, the ramp's 0.5, 1 and 2 entries give widths of 1, 2 and 4.
     */
    override val actionCardBorderSelectedStateWidth =
        (actionCardBorderSelectedStateWidthRamp[sizeRamp] * 2).toInt()
    override val actionCardDisabledStateSelectedValueBorderWidth =
        (actionCardDisabledStateSelectedValueBorderWidthRamp[sizeRamp] * 2).toInt()
    override val actionCardDisabledStateUnselectedValueBorderWidth =
        (actionCardDisabledStateUnselectedValueBorderWidthRamp[sizeRamp] * 1).toInt()
    override val actionCardFocusRingBorderSize =
        (actionCardFocusRingBorderSizeRamp[sizeRamp] * 2).toInt()
    override val actionCardFocusRingBufferSize =
        (actionCardFocusRingBufferSizeRamp[sizeRamp] * 2).toInt()
    /**
     * The gap ramp times 8 gives 0.75 × 8 = 6, 1 × 8 = 8 or 1.5 × 8 = 12. Each product is already
     * whole, so truncation by toInt changes none of them.
     */
    override val actionCardHorizontalGap =
        (actionCardHorizontalGapRamp[sizeRamp] * 8).toInt()
    /**
     * The padding ramp times 16 gives 0.75 × 16 = 12, 1 × 16 = 16 or 1.25 × 16 = 20. If a ramp
     * value were changed so the product had a fraction, toInt would truncate it rather than round
     * it.
     */
    override val actionCardHorizontalPadding =
        (actionCardHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val actionCardHoverStateSelectedValueBorderWidth =
        (actionCardHoverStateSelectedValueBorderWidthRamp[sizeRamp] * 2).toInt()
    override val actionCardHoverStateUnselectedValueBorderWidth =
        (actionCardHoverStateUnselectedValueBorderWidthRamp[sizeRamp] * 1).toInt()
    override val actionCardNormalStateSelectedValueBorderWidth =
        (actionCardNormalStateSelectedValueBorderWidthRamp[sizeRamp] * 2).toInt()
    override val actionCardNormalStateUnselectedValueBorderWidth =
        (actionCardNormalStateUnselectedValueBorderWidthRamp[sizeRamp] * 1).toInt()
    override val actionCardPaddingHorizontalSize =
        (actionCardPaddingHorizontalSizeRamp[sizeRamp] * 16).toInt()
    override val actionCardPaddingVerticalSize =
        (actionCardPaddingVerticalSizeRamp[sizeRamp] * 16).toInt()
    /**
     * Spacing uses the same values and base as the gaps, so with equal ramp entries these tokens
     * all resolve to the same number.
     */
    override val actionCardSpacing =
        (actionCardSpacingRamp[sizeRamp] * 8).toInt()
    override val actionCardVerticalGap =
        (actionCardVerticalGapRamp[sizeRamp] * 8).toInt()
    override val actionCardVerticalPadding =
        (actionCardVerticalPaddingRamp[sizeRamp] * 16).toInt()
  }

  /**
   * The class body is empty, so the sizeRamp passed in is only stored and no typography token is
   * defined here.
   */
  @Suppress("UndocumentedPublicProperty")
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ActionCardDesignTokens.Typographies
}
