/*
 * Supplies the keyboard bar design tokens for one theme variant. Colors and animations are empty
 * objects. Typography adds nothing beyond the interface. Dimensions are fixed at construction:
 * each scaled value picks a multiplier from its ramp using the given size ramp, multiplies it by a
 * base value and truncates the result to an Int.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

class KeyboardBarCheckoutFlowLargeMonochromeDesignTokensImpl : KeyboardBarDesignTokens {

  /**
   * An empty object implementing Colors, so whatever Colors declares is left to that interface;
   * the dark palette below is built the same way.
   */
  override val lightColors: KeyboardBarDesignTokens.Colors =
    object : KeyboardBarDesignTokens.Colors {}

  override val darkColors: KeyboardBarDesignTokens.Colors =
    object : KeyboardBarDesignTokens.Colors {}

  /**
   * Built the same way as the colors: an empty object, leaving everything to the Animations
   * interface.
   */
  override val animations: KeyboardBarDesignTokens.Animations =
    object : KeyboardBarDesignTokens.Animations {}

  /**
   * Every Int below is computed once, when the object is built, so a different size ramp needs a
   * new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : KeyboardBarDesignTokens.Dimensions {

    /**
     * Each ramp holds twelve multipliers. Compact, regular and wide share the same gap, minimum
     * height and vertical padding ramps. Wide horizontal padding has its own ramp.
     */
    override val keyboardBarCompactSizeGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val keyboardBarCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val keyboardBarCompactSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    override val keyboardBarCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val keyboardBarRegularSizeGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val keyboardBarRegularSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val keyboardBarRegularSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    override val keyboardBarRegularSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val keyboardBarWideSizeGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val keyboardBarWideSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f)
    override val keyboardBarWideSizeMinimumHeightRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    override val keyboardBarWideSizeVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Scaled values follow one pattern: multiplier times base, then toInt(), which truncates
     * rather than rounds. For example, a multiplier of 1.25 times 16 gives 20.
     */
    override val keyboardBarCompactSizeGap: Int =
      (keyboardBarCompactSizeGapRamp.get(sizeRamp) * 16).toInt()

    override val keyboardBarCompactSizeHorizontalPadding: Int =
      (keyboardBarCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Truncation matters here: 0.833 times 48 is 39.98, which becomes 39, and 1.167 times 48
     * becomes 56.
     */
    override val keyboardBarCompactSizeMinimumHeight: Int =
      (keyboardBarCompactSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    override val keyboardBarCompactSizeVerticalPadding: Int =
      (keyboardBarCompactSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * The unprefixed values are constants and do not change with the size ramp.
     */
    override val keyboardBarHorizontalPadding: Int = 8

    override val keyboardBarRegularSizeGap: Int =
      (keyboardBarRegularSizeGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * Regular horizontal padding uses a base of 32 instead of the compact 16, so a multiplier of
     * 1.25 gives 40.
     */
    override val keyboardBarRegularSizeHorizontalPadding: Int =
      (keyboardBarRegularSizeHorizontalPaddingRamp.get(sizeRamp) * 32).toInt()

    override val keyboardBarRegularSizeMinimumHeight: Int =
      (keyboardBarRegularSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    override val keyboardBarRegularSizeVerticalPadding: Int =
      (keyboardBarRegularSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    override val keyboardBarSpacing: Int = 8

    override val keyboardBarVerticalPadding: Int = 12

    override val keyboardBarWideSizeGap: Int =
      (keyboardBarWideSizeGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * Wide horizontal padding uses a base of 40 with its own ramp, so a multiplier of 1.2 gives
     * 48.
     */
    override val keyboardBarWideSizeHorizontalPadding: Int =
      (keyboardBarWideSizeHorizontalPaddingRamp.get(sizeRamp) * 40).toInt()

    override val keyboardBarWideSizeMinimumHeight: Int =
      (keyboardBarWideSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    override val keyboardBarWideSizeVerticalPadding: Int =
      (keyboardBarWideSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
  }

  /**
   * Takes the size ramp but overrides nothing, so all typography comes from the interface.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : KeyboardBarDesignTokens.Typographies
}
