/*
 * Supplies checkbox design tokens for the checkout-flow-large variant. The outer class fixes the
 * light colours, dark colours and animations. DimensionsImpl turns a SizeRamp into integer sizes
 * by taking the factor each twelve-entry MarketRamp returns from get(sizeRamp), multiplying it by
 * a base value and truncating with toInt(). Every size is computed once at construction, so a
 * different SizeRamp needs a new DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class CheckboxCheckoutFlowLargeDesignTokensImpl : CheckboxDesignTokens {
  public override val lightColors: CheckboxDesignTokens.Colors =
      CheckboxCheckoutFlowLargeLightColors()
  public override val darkColors: CheckboxDesignTokens.Colors =
      CheckboxCheckoutFlowLargeDarkColors()
  public override val animations: CheckboxDesignTokens.Animations =
      CheckboxCheckoutFlowLargeAnimations()

  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CheckboxDesignTokens.Dimensions {
    // Keep these ramps declared above the Int sizes. Kotlin runs property initializers in
    // declaration order, so reading a ramp that is not yet set would fail.
    override val checkboxBorderSizeRamp: MarketRamp =
        MarketRamp(0.5f,  0.5f,  0.5f,  1f,  1f,  1f,  1f,  2f,  2f,  2f,  2f,  2f)
    override val checkboxFocusRingBorderSizeRamp: MarketRamp =
        MarketRamp(0.5f,  0.5f,  0.5f,  1f,  1f,  1f,  1f,  2f,  2f,  2f,  2f,  2f)
    override val checkboxFocusRingBufferSizeRamp: MarketRamp =
        MarketRamp(1f,  1f,  1f,  1f,  1f,  2f,  2f,  2f,  2f,  2f,  2f,  2f)
    override val checkboxHeightRamp: MarketRamp =
        MarketRamp(0.8f,  0.8f,  0.8f,  1f,  1f,  1.2f,  1.4f,  1.5f,  1.8f,  2f,  2.2f,
          2.4f)
    override val checkboxWidthRamp: MarketRamp =
        MarketRamp(0.8f,  0.8f,  0.8f,  1f,  1f,  1.2f,  1.4f,  1.5f,  1.8f,  2f,  2.2f,
          2.4f)
    override val checkboxBorderRadius: Int = 4
    // Border sizes use base 2: a factor of 0.5 gives 1 and 2 gives 4. toInt() drops any fraction
    // instead of rounding.
    override val checkboxBorderSize: Int =
        (checkboxBorderSizeRamp.get(sizeRamp) * 2).toInt()
    override val checkboxFocusRingBorderSize: Int =
        (checkboxFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()
    override val checkboxFocusRingBufferSize: Int =
        (checkboxFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()
    // Height and width share base 20 and equal ramps, so the box stays square: a factor of 1.5
    // gives 30 and 2.4 gives 48.
    override val checkboxHeight: Int = (checkboxHeightRamp.get(sizeRamp) * 20).toInt()
    override val checkboxWidth: Int = (checkboxWidthRamp.get(sizeRamp) * 20).toInt()
  }

  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CheckboxDesignTokens.Typographies
}
