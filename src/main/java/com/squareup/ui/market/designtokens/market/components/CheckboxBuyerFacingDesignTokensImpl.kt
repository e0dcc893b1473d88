/*
 * Provides buyer-facing checkbox design tokens. DimensionsImpl multiplies a fixed base size by the
 * MarketRamp entry chosen for the SizeRamp and truncates the product to Int, with every value
 * computed once at construction. The border radius stays at 4 whatever the SizeRamp. The color and
 * animation objects add no members of their own.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class CheckboxBuyerFacingDesignTokensImpl : CheckboxDesignTokens {

  override val lightColors: CheckboxDesignTokens.Colors = object : CheckboxDesignTokens.Colors {}
  override val darkColors: CheckboxDesignTokens.Colors = object : CheckboxDesignTokens.Colors {}

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CheckboxDesignTokens.Dimensions {

    /**
     * Declared before the Int sizes that read them, since property initializers run in order.
     */
    override val checkboxBorderSizeRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    override val checkboxFocusRingBorderSizeRamp = MarketRamp(
      0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    override val checkboxFocusRingBufferSizeRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f,
    )

    override val checkboxHeightRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.4f, 1.5f, 1.8f, 2f, 2.2f, 2.4f,
    )

    override val checkboxWidthRamp = MarketRamp(
      0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.4f, 1.5f, 1.8f, 2f, 2.2f, 2.4f,
    )

    override val checkboxBorderRadius: Int = 4
    /**
     * Base 2 times the ramp entry, truncated: a 0.5 entry gives 1, and a 2 entry gives 4.
     */
    override val checkboxBorderSize: Int = (2 * checkboxBorderSizeRamp.get(sizeRamp)).toInt()
    override val checkboxFocusRingBorderSize: Int = (2 * checkboxFocusRingBorderSizeRamp.get(sizeRamp)).toInt()
    override val checkboxFocusRingBufferSize: Int = (2 * checkboxFocusRingBufferSizeRamp.get(sizeRamp)).toInt()
    /**
     * Base 20 with the same ramp entries as the width, so height and width stay equal; a 1.5 entry
     * gives 30.
     */
    override val checkboxHeight: Int = (20 * checkboxHeightRamp.get(sizeRamp)).toInt()
    override val checkboxWidth: Int = (20 * checkboxWidthRamp.get(sizeRamp)).toInt()
  }

  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CheckboxDesignTokens.Typographies

  override val animations: CheckboxDesignTokens.Animations = object : CheckboxDesignTokens.Animations {}
}
