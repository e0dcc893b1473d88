/*
 * Defines the default Market checkbox design tokens. Colours for light and dark themes and the
 * animations are set once on the outer class. DimensionsImpl converts a SizeRamp into Int sizes:
 * each size looks up its factor in a twelve-entry MarketRamp, multiplies it by a base, and
 * truncates with toInt(). Because these are plain vals, each DimensionsImpl reflects only the
 * SizeRamp it was created with.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class CheckboxMarketDesignTokensImpl : CheckboxDesignTokens {
  public override val lightColors: CheckboxDesignTokens.Colors =
      CheckboxMarketLightColors()
  public override val darkColors: CheckboxDesignTokens.Colors =
      CheckboxMarketDarkColors()
  public override val animations: CheckboxDesignTokens.Animations =
      CheckboxMarketAnimations()

  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CheckboxDesignTokens.Dimensions {
    // These ramps are declared before the derived sizes on purpose. Property initializers run top
    // to bottom, so reordering them would make the sizes read unset ramps.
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
    // Unlike the other sizes, the radius is a constant 4 and does not change with sizeRamp.
    override val checkboxBorderRadius: Int = 4
    // A border factor of 1 scales to 2 here. Fractional products are cut off by toInt(), not
    // rounded.
    override val checkboxBorderSize: Int =
        (checkboxBorderSizeRamp.get(sizeRamp) * 2).toInt()
    override val checkboxFocusRingBorderSize: Int =
        (checkboxFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()
    override val checkboxFocusRingBufferSize: Int =
        (checkboxFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()
    // Base 20 applies to both sides: a factor of 2.2 gives 44. Equal ramps keep height and width
    // the same.
    override val checkboxHeight: Int = (checkboxHeightRamp.get(sizeRamp) * 20).toInt()
    override val checkboxWidth: Int = (checkboxWidthRamp.get(sizeRamp) * 20).toInt()
  }

  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CheckboxDesignTokens.Typographies
}
