/*
 * Provides checkbox design tokens for the monochrome checkout-flow-large variant. The light
 * colours, dark colours and animations come from the monochrome classes assigned below.
 * DimensionsImpl derives every size from the SizeRamp passed to its constructor: it reads a factor
 * from the matching MarketRamp, scales it by a base of 2 or 20, and truncates the result to Int.
 * The values are fixed once the instance is built.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class CheckboxCheckoutFlowLargeMonochromeDesignTokensImpl : CheckboxDesignTokens {
  public override val lightColors: CheckboxDesignTokens.Colors =
      CheckboxCheckoutFlowLargeMonochromeLightColors()
  public override val darkColors: CheckboxDesignTokens.Colors =
      CheckboxCheckoutFlowLargeMonochromeDarkColors()
  public override val animations: CheckboxDesignTokens.Animations =
      CheckboxCheckoutFlowLargeMonochromeAnimations()

  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CheckboxDesignTokens.Dimensions {
    // The Int properties below read these ramps while being initialized. Moving a ramp beneath
    // them would make that read happen before the ramp exists.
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
    override val checkboxBorderSize: Int =
        (checkboxBorderSizeRamp.get(sizeRamp) * 2).toInt()
    override val checkboxFocusRingBorderSize: Int =
        (checkboxFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()
    // The focus-ring buffer ramp starts at 1 rather than 0.5, so the smallest result here is 2,
    // not 1.
    override val checkboxFocusRingBufferSize: Int =
        (checkboxFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()
    // Both values use the same ramp and base, so they always match. For example, a factor of 1.8
    // gives 36 and 0.8 gives 16.
    override val checkboxHeight: Int = (checkboxHeightRamp.get(sizeRamp) * 20).toInt()
    override val checkboxWidth: Int = (checkboxWidthRamp.get(sizeRamp) * 20).toInt()
  }

  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CheckboxDesignTokens.Typographies
}
