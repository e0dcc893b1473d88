/*
 * Supplies the keyboard bar's design tokens. Each instance creates one light color set, one dark
 * color set and one animation set. DimensionsImpl turns a SizeRamp into integer sizes for the
 * compact, regular and wide bar layouts. Each scaled size pairs a twelve-entry MarketRamp of
 * factors with an Int: the factor that get(sizeRamp) returns is multiplied by a fixed base, and
 * toInt() truncates the result. The values 8 and 12 are constants and don't scale.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class KeyboardBarTidalDesignTokensImpl : KeyboardBarDesignTokens {
  /**
   * The color and animation objects are built eagerly as field initializers, so each new instance
   * gets its own set.
   */
  public override val lightColors: KeyboardBarDesignTokens.Colors = KeyboardBarTidalLightColors()
  public override val darkColors: KeyboardBarDesignTokens.Colors = KeyboardBarTidalDarkColors()
  public override val animations: KeyboardBarDesignTokens.Animations =
      KeyboardBarTidalAnimations()

  /**
   * Every value is computed once, at construction, from sizeRamp. Showing a different size
   * therefore needs a new instance.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : KeyboardBarDesignTokens.Dimensions {
    // The gap base is 16, so a factor of 0.75 gives 12 and a factor of 1.25 gives 20.
    public override val keyboardBarCompactSizeGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    // This must stay below its ramp. Kotlin runs property initializers in declaration order, so
    // reading the ramp before it is assigned would fail.
    public override val keyboardBarCompactSizeGap: Int = (keyboardBarCompactSizeGapRamp.get(sizeRamp)
        * 16).toInt()

    public override val keyboardBarCompactSizeHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    public override val keyboardBarCompactSizeHorizontalPadding: Int =
        (keyboardBarCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    public override val keyboardBarCompactSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f,
        2.167f)
    // Truncation matters with this base of 48: 0.833 * 48 = 39.984 becomes 39, not 40, and 1.167 *
    // 48 = 56.016 becomes 56.
    public override val keyboardBarCompactSizeMinimumHeight: Int =
        (keyboardBarCompactSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    public override val keyboardBarCompactSizeVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    public override val keyboardBarCompactSizeVerticalPadding: Int =
        (keyboardBarCompactSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    // This padding stays fixed at 8 whatever sizeRamp is, unlike the padding values for each bar
    // size.
    public override val keyboardBarHorizontalPadding: Int = 8

    public override val keyboardBarRegularSizeGapRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    public override val keyboardBarRegularSizeGap: Int = (keyboardBarRegularSizeGapRamp.get(sizeRamp)
        * 16).toInt()

    public override val keyboardBarRegularSizeHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    // This uses the same ramp as the compact horizontal padding but a base of 32, so a factor of
    // 1.25 yields 40 here instead of 20.
    public override val keyboardBarRegularSizeHorizontalPadding: Int =
        (keyboardBarRegularSizeHorizontalPaddingRamp.get(sizeRamp) * 32).toInt()

    public override val keyboardBarRegularSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f,
        2.167f)
    public override val keyboardBarRegularSizeMinimumHeight: Int =
        (keyboardBarRegularSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    public override val keyboardBarRegularSizeVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    public override val keyboardBarRegularSizeVerticalPadding: Int =
        (keyboardBarRegularSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    public override val keyboardBarSpacing: Int = 8

    public override val keyboardBarVerticalPadding: Int = 12

    public override val keyboardBarWideSizeGapRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    public override val keyboardBarWideSizeGap: Int = (keyboardBarWideSizeGapRamp.get(sizeRamp) *
        16).toInt()

    // The wide ramp uses factors of 0.8 and 1.2 with a base of 40. That gives 32 and 48, where the
    // gaps span 12 to 20.
    public override val keyboardBarWideSizeHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    public override val keyboardBarWideSizeHorizontalPadding: Int =
        (keyboardBarWideSizeHorizontalPaddingRamp.get(sizeRamp) * 40).toInt()

    public override val keyboardBarWideSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f,
        2.167f)
    public override val keyboardBarWideSizeMinimumHeight: Int =
        (keyboardBarWideSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    public override val keyboardBarWideSizeVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    // The vertical padding base is 8, so a factor of 0.75 gives 6 and a factor of 1.5 gives 12.
    public override val keyboardBarWideSizeVerticalPadding: Int =
        (keyboardBarWideSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
  }

  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : KeyboardBarDesignTokens.Typographies
}
