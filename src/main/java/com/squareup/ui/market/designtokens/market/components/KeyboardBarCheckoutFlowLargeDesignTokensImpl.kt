/*
 * Supplies keyboard bar design tokens for one variant: color and animation objects that add
 * nothing of their own, a dimensions class that turns size ramps into integer sizes, and a
 * typography class that only holds a size ramp. DimensionsImpl reads one multiplier from each
 * MarketRamp for the SizeRamp it is built with, multiplies it by a fixed base and truncates to
 * Int. All of this happens once, in property initializers, when the instance is created.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Dynamic tokens for the checkoutFlowLarge of KeyboardBar
 */
public class KeyboardBarCheckoutFlowLargeDesignTokensImpl : KeyboardBarDesignTokens {
  /**
   * The anonymous object overrides nothing, so it compiles only because Colors leaves no member
   * abstract; any values come from the interface itself. The same holds for darkColors below.
   */
  public override val lightColors: KeyboardBarDesignTokens.Colors = object : KeyboardBarDesignTokens.Colors {}

  public override val darkColors: KeyboardBarDesignTokens.Colors = object : KeyboardBarDesignTokens.Colors {}

  /**
   * Like the color objects, this adds no overrides and relies entirely on what Animations already
   * defines.
   */
  public override val animations: KeyboardBarDesignTokens.Animations = object : KeyboardBarDesignTokens.Animations {}

  /**
   * Kotlin runs property initializers in declaration order, so every ramp must be declared above
   * the Int property that reads it. If an Int property were moved above its ramp, the ramp would
   * still be unset when read. The results are fixed per instance, so a different sizeRamp needs a
   * new DimensionsImpl.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : KeyboardBarDesignTokens.Dimensions {
    /**
     * The multipliers stay at 0.75 up to large, reach 1.0 at xlarge and xxlarge, and hold at 1.25
     * from xxxlarge upward; keyboardBarCompactSizeGap scales them by a base of 16.
     */
    public override val keyboardBarCompactSizeGapRamp: MarketRamp =
        MarketRamp(
        small = 0.75f,
        medium = 0.75f,
        large = 0.75f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
        xxxxxxxlarge = 1.25f,
        xxxxxxxxlarge = 1.25f,
        xxxxxxxxxlarge = 1.25f)

    public override val keyboardBarCompactSizeHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
        small = 0.75f,
        medium = 0.75f,
        large = 0.75f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
        xxxxxxxlarge = 1.25f,
        xxxxxxxxlarge = 1.25f,
        xxxxxxxxxlarge = 1.25f)

    /**
     * Minimum height keeps growing across the whole ramp, from 0.833 up to 2.167, while gaps and
     * paddings stop growing at xxxlarge.
     */
    public override val keyboardBarCompactSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
        small = 0.833f,
        medium = 0.833f,
        large = 0.833f,
        xlarge = 1.0f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.75f,
        xxxxxxxxlarge = 1.917f,
        xxxxxxxxxlarge = 2.167f)

    /**
     * Vertical padding goes to 1.5 rather than 1.25 at the top, so with a base of 8 it ranges from
     * 6 to 12.
     */
    public override val keyboardBarCompactSizeVerticalPaddingRamp: MarketRamp =
        MarketRamp(
        small = 0.75f,
        medium = 0.75f,
        large = 0.75f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
        xxxxxxxxxlarge = 1.5f)

    public override val keyboardBarRegularSizeGapRamp: MarketRamp =
        MarketRamp(
        small = 0.75f,
        medium = 0.75f,
        large = 0.75f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
        xxxxxxxlarge = 1.25f,
        xxxxxxxxlarge = 1.25f,
        xxxxxxxxxlarge = 1.25f)

    public override val keyboardBarRegularSizeHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
        small = 0.75f,
        medium = 0.75f,
        large = 0.75f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
        xxxxxxxlarge = 1.25f,
        xxxxxxxxlarge = 1.25f,
        xxxxxxxxxlarge = 1.25f)

    public override val keyboardBarRegularSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
        small = 0.833f,
        medium = 0.833f,
        large = 0.833f,
        xlarge = 1.0f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.75f,
        xxxxxxxxlarge = 1.917f,
        xxxxxxxxxlarge = 2.167f)

    public override val keyboardBarRegularSizeVerticalPaddingRamp: MarketRamp =
        MarketRamp(
        small = 0.75f,
        medium = 0.75f,
        large = 0.75f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
        xxxxxxxxxlarge = 1.5f)

    public override val keyboardBarWideSizeGapRamp: MarketRamp =
        MarketRamp(
        small = 0.75f,
        medium = 0.75f,
        large = 0.75f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.25f,
        xxxxlarge = 1.25f,
        xxxxxlarge = 1.25f,
        xxxxxxlarge = 1.25f,
        xxxxxxxlarge = 1.25f,
        xxxxxxxxlarge = 1.25f,
        xxxxxxxxxlarge = 1.25f)

    /**
     * Unlike the other horizontal ramps, this one uses 0.8 and 1.2. With the base of 40 at
     * keyboardBarWideSizeHorizontalPadding, both give whole numbers: 0.8 × 40 = 32 and 1.2 × 40 =
     * 48.
     */
    public override val keyboardBarWideSizeHorizontalPaddingRamp: MarketRamp =
        MarketRamp(
        small = 0.8f,
        medium = 0.8f,
        large = 0.8f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.2f,
        xxxxlarge = 1.2f,
        xxxxxlarge = 1.2f,
        xxxxxxlarge = 1.2f,
        xxxxxxxlarge = 1.2f,
        xxxxxxxxlarge = 1.2f,
        xxxxxxxxxlarge = 1.2f)

    public override val keyboardBarWideSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(
        small = 0.833f,
        medium = 0.833f,
        large = 0.833f,
        xlarge = 1.0f,
        xxlarge = 1.167f,
        xxxlarge = 1.333f,
        xxxxlarge = 1.333f,
        xxxxxlarge = 1.333f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.75f,
        xxxxxxxxlarge = 1.917f,
        xxxxxxxxxlarge = 2.167f)

    public override val keyboardBarWideSizeVerticalPaddingRamp: MarketRamp =
        MarketRamp(
        small = 0.75f,
        medium = 0.75f,
        large = 0.75f,
        xlarge = 1.0f,
        xxlarge = 1.0f,
        xxxlarge = 1.5f,
        xxxxlarge = 1.5f,
        xxxxxlarge = 1.5f,
        xxxxxxlarge = 1.5f,
        xxxxxxxlarge = 1.5f,
        xxxxxxxxlarge = 1.5f,
        xxxxxxxxxlarge = 1.5f)

    /**
     * Takes the multiplier that get picks for sizeRamp and scales it by 16; toInt truncates toward
     * zero. For example, 0.75 × 16 = 12 and 1.25 × 16 = 20.
     */
    public override val keyboardBarCompactSizeGap: Int =
        (keyboardBarCompactSizeGapRamp.get(sizeRamp) * 16).toInt()

    public override val keyboardBarCompactSizeHorizontalPadding: Int =
        (keyboardBarCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Truncation matters here: 0.833 × 48 = 39.984 becomes 39, not 40. At the top end, 1.167 × 48
     * = 56.016 gives 56 and 2.167 × 48 = 104.016 gives 104.
     */
    public override val keyboardBarCompactSizeMinimumHeight: Int =
        (keyboardBarCompactSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    /**
     * The base is 8, so 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12.
     */
    public override val keyboardBarCompactSizeVerticalPadding: Int =
        (keyboardBarCompactSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * A constant that does not depend on sizeRamp, unlike the ramp-derived sizes around it.
     */
    public override val keyboardBarHorizontalPadding: Int =
        8

    public override val keyboardBarRegularSizeGap: Int =
        (keyboardBarRegularSizeGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * The same ramp values as the compact padding, but with a base of 32: 0.75 gives 24, 1.0 gives
     * 32 and 1.25 gives 40.
     */
    public override val keyboardBarRegularSizeHorizontalPadding: Int =
        (keyboardBarRegularSizeHorizontalPaddingRamp.get(sizeRamp) * 32).toInt()

    public override val keyboardBarRegularSizeMinimumHeight: Int =
        (keyboardBarRegularSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    public override val keyboardBarRegularSizeVerticalPadding: Int =
        (keyboardBarRegularSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Fixed spacing, not scaled by sizeRamp.
     */
    public override val keyboardBarSpacing: Int =
        8

    /**
     * Fixed at 12 regardless of sizeRamp. It happens to equal the largest vertical padding from
     * the ramp (1.5 × 8).
     */
    public override val keyboardBarVerticalPadding: Int =
        12

    public override val keyboardBarWideSizeGap: Int =
        (keyboardBarWideSizeGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * A base of 40 with the 0.8/1.0/1.2 ramp gives 32, 40 or 48, all exact.
     */
    public override val keyboardBarWideSizeHorizontalPadding: Int =
        (keyboardBarWideSizeHorizontalPaddingRamp.get(sizeRamp) * 40).toInt()

    public override val keyboardBarWideSizeMinimumHeight: Int =
        (keyboardBarWideSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    /**
     * Uses the same ramp values and base of 8 as the compact and regular vertical paddings, so the
     * results are identical for any sizeRamp.
     */
    public override val keyboardBarWideSizeVerticalPadding: Int =
        (keyboardBarWideSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
  }

  /**
   * Only holds sizeRamp and declares no members, so it compiles only if Typographies leaves
   * nothing abstract.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : KeyboardBarDesignTokens.Typographies
}
