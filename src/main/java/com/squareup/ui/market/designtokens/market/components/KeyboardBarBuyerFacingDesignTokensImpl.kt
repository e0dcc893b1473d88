/*
 * Builds the buyer-facing keyboard bar tokens. The colors and animations are anonymous objects
 * that add no members of their own. Each scaled dimension takes a multiplier from a MarketRamp for
 * the given sizeRamp step, multiplies it by a fixed base value and truncates the result to Int.
 * DimensionsImpl computes every value once, at construction, so a new instance is needed for a
 * different sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Tokens for keyboard bars.
 */
internal class KeyboardBarBuyerFacingDesignTokensImpl : KeyboardBarDesignTokens {
  /**
   * The light and dark sets are both empty objects, so neither theme overrides anything from
   * KeyboardBarDesignTokens.Colors.
   */
  override val lightColors: KeyboardBarDesignTokens.Colors = object : KeyboardBarDesignTokens.Colors {}
  override val darkColors: KeyboardBarDesignTokens.Colors = object : KeyboardBarDesignTokens.Colors {}
  override val animations: KeyboardBarDesignTokens.Animations = object : KeyboardBarDesignTokens.Animations {}

  /**
   * Kotlin initializes properties in declaration order, so the ramps must stay above the Int
   * values derived from them. If a derived value moved above its ramp, the ramp would still be
   * null when `get` is called during construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : KeyboardBarDesignTokens.Dimensions {
    // Customized ramp values for keyboard bar
    override val keyboardBarCompactSizeGapRamp: MarketRamp = MarketRamp(
      xsmall = 0.75F,
      small = 0.75F,
      midsize = 0.75F,
      medium = 1F,
      large = 1F,
      xlarge = 1.25F,
      xxlarge = 1.25F,
      xxxlarge = 1.25F,
      xxxxlarge = 1.25F,
      xxxxxlarge = 1.25F,
      xxxxxxlarge = 1.25F,
      xxxxxxxlarge = 1.25F
    )

    override val keyboardBarCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xsmall = 0.75F,
      small = 0.75F,
      midsize = 0.75F,
      medium = 1F,
      large = 1F,
      xlarge = 1.25F,
      xxlarge = 1.25F,
      xxxlarge = 1.25F,
      xxxxlarge = 1.25F,
      xxxxxlarge = 1.25F,
      xxxxxxlarge = 1.25F,
      xxxxxxxlarge = 1.25F
    )

    /**
     * The multipliers rise through the large steps, unlike the other ramps, which flatten out.
     * With base 48, xsmall gives 0.833 × 48 = 39.984, which truncates to 39, and xxxxxxxlarge
     * gives 2.167 × 48 = 104.016, which becomes 104.
     */
    override val keyboardBarCompactSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xsmall = 0.833F,
      small = 0.833F,
      midsize = 0.833F,
      medium = 1F,
      large = 1.167F,
      xlarge = 1.333F,
      xxlarge = 1.333F,
      xxxlarge = 1.333F,
      xxxxlarge = 1.5F,
      xxxxxlarge = 1.75F,
      xxxxxxlarge = 1.917F,
      xxxxxxxlarge = 2.167F
    )

    override val keyboardBarCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      xsmall = 0.75F,
      small = 0.75F,
      midsize = 0.75F,
      medium = 1F,
      large = 1F,
      xlarge = 1.5F,
      xxlarge = 1.5F,
      xxxlarge = 1.5F,
      xxxxlarge = 1.5F,
      xxxxxlarge = 1.5F,
      xxxxxxlarge = 1.5F,
      xxxxxxxlarge = 1.5F
    )

    /**
     * The regular and wide gap ramps use the same multipliers as the compact one, so the three
     * gaps are equal at every step.
     */
    override val keyboardBarRegularSizeGapRamp: MarketRamp = MarketRamp(
      xsmall = 0.75F,
      small = 0.75F,
      midsize = 0.75F,
      medium = 1F,
      large = 1F,
      xlarge = 1.25F,
      xxlarge = 1.25F,
      xxxlarge = 1.25F,
      xxxxlarge = 1.25F,
      xxxxxlarge = 1.25F,
      xxxxxxlarge = 1.25F,
      xxxxxxxlarge = 1.25F
    )

    override val keyboardBarRegularSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xsmall = 0.75F,
      small = 0.75F,
      midsize = 0.75F,
      medium = 1F,
      large = 1F,
      xlarge = 1.25F,
      xxlarge = 1.25F,
      xxxlarge = 1.25F,
      xxxxlarge = 1.25F,
      xxxxxlarge = 1.25F,
      xxxxxxlarge = 1.25F,
      xxxxxxxlarge = 1.25F
    )

    override val keyboardBarRegularSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xsmall = 0.833F,
      small = 0.833F,
      midsize = 0.833F,
      medium = 1F,
      large = 1.167F,
      xlarge = 1.333F,
      xxlarge = 1.333F,
      xxxlarge = 1.333F,
      xxxxlarge = 1.5F,
      xxxxxlarge = 1.75F,
      xxxxxxlarge = 1.917F,
      xxxxxxxlarge = 2.167F
    )

    override val keyboardBarRegularSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      xsmall = 0.75F,
      small = 0.75F,
      midsize = 0.75F,
      medium = 1F,
      large = 1F,
      xlarge = 1.5F,
      xxlarge = 1.5F,
      xxxlarge = 1.5F,
      xxxxlarge = 1.5F,
      xxxxxlarge = 1.5F,
      xxxxxxlarge = 1.5F,
      xxxxxxxlarge = 1.5F
    )

    override val keyboardBarWideSizeGapRamp: MarketRamp = MarketRamp(
      xsmall = 0.75F,
      small = 0.75F,
      midsize = 0.75F,
      medium = 1F,
      large = 1F,
      xlarge = 1.25F,
      xxlarge = 1.25F,
      xxxlarge = 1.25F,
      xxxxlarge = 1.25F,
      xxxxxlarge = 1.25F,
      xxxxxxlarge = 1.25F,
      xxxxxxxlarge = 1.25F
    )

    /**
     * This is the only ramp that uses 0.8 and 1.2 instead of 0.75 and 1.25. With the wide base of
     * 40, that gives 32 and 48.
     */
    override val keyboardBarWideSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xsmall = 0.8F,
      small = 0.8F,
      midsize = 0.8F,
      medium = 1F,
      large = 1F,
      xlarge = 1.2F,
      xxlarge = 1.2F,
      xxxlarge = 1.2F,
      xxxxlarge = 1.2F,
      xxxxxlarge = 1.2F,
      xxxxxxlarge = 1.2F,
      xxxxxxxlarge = 1.2F
    )

    override val keyboardBarWideSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xsmall = 0.833F,
      small = 0.833F,
      midsize = 0.833F,
      medium = 1F,
      large = 1.167F,
      xlarge = 1.333F,
      xxlarge = 1.333F,
      xxxlarge = 1.333F,
      xxxxlarge = 1.5F,
      xxxxxlarge = 1.75F,
      xxxxxxlarge = 1.917F,
      xxxxxxxlarge = 2.167F
    )

    override val keyboardBarWideSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      xsmall = 0.75F,
      small = 0.75F,
      midsize = 0.75F,
      medium = 1F,
      large = 1F,
      xlarge = 1.5F,
      xxlarge = 1.5F,
      xxxlarge = 1.5F,
      xxxxlarge = 1.5F,
      xxxxxlarge = 1.5F,
      xxxxxxlarge = 1.5F,
      xxxxxxxlarge = 1.5F
    )

    /**
     * These three values are fixed and ignore sizeRamp.
     */
    override val keyboardBarSpacing: Int =
      8
    override val keyboardBarHorizontalPadding: Int =
      8
    override val keyboardBarVerticalPadding: Int =
      12
    /**
     * At medium the multiplier is 1, so the result is 16. At xsmall, 0.75 × 16 = 12. At xlarge and
     * above, 1.25 × 16 = 20.
     */
    override val keyboardBarCompactSizeGap: Int =
      (keyboardBarCompactSizeGapRamp.get(sizeRamp) * 16f).toInt()
    override val keyboardBarCompactSizeHorizontalPadding: Int =
      (keyboardBarCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 16f)
        .toInt()
    /**
     * `toInt` truncates toward zero instead of rounding, which is why 0.833 × 48 gives 39 rather
     * than 40.
     */
    override val keyboardBarCompactSizeMinimumHeight: Int =
      (keyboardBarCompactSizeMinimumHeightRamp.get(sizeRamp) * 48f)
        .toInt()
    /**
     * The base here is 8, so the steps give 6 at xsmall to midsize, 8 at medium and large, and 12
     * from xlarge up.
     */
    override val keyboardBarCompactSizeVerticalPadding: Int =
      (keyboardBarCompactSizeVerticalPaddingRamp.get(sizeRamp) * 8f)
        .toInt()
    override val keyboardBarRegularSizeGap: Int =
      (keyboardBarRegularSizeGapRamp.get(sizeRamp) * 16f).toInt()
    /**
     * The regular horizontal padding uses base 32, twice the compact base of 16. It gives 24 at
     * the small steps, 32 at medium and 40 at xlarge and above.
     */
    override val keyboardBarRegularSizeHorizontalPadding: Int =
      (keyboardBarRegularSizeHorizontalPaddingRamp.get(sizeRamp) * 32f)
        .toInt()
    override val keyboardBarRegularSizeMinimumHeight: Int =
      (keyboardBarRegularSizeMinimumHeightRamp.get(sizeRamp) * 48f)
        .toInt()
    override val keyboardBarRegularSizeVerticalPadding: Int =
      (keyboardBarRegularSizeVerticalPaddingRamp.get(sizeRamp) * 8f)
        .toInt()
    override val keyboardBarWideSizeGap: Int =
      (keyboardBarWideSizeGapRamp.get(sizeRamp) * 16f).toInt()
    /**
     * The wide horizontal padding uses base 40, so its three plateaus are 32, 40 and 48.
     */
    override val keyboardBarWideSizeHorizontalPadding: Int =
      (keyboardBarWideSizeHorizontalPaddingRamp.get(sizeRamp) * 40f)
        .toInt()
    override val keyboardBarWideSizeMinimumHeight: Int =
      (keyboardBarWideSizeMinimumHeightRamp.get(sizeRamp) * 48F)
        .toInt()
    override val keyboardBarWideSizeVerticalPadding: Int =
      (keyboardBarWideSizeVerticalPaddingRamp.get(sizeRamp) * 8f)
        .toInt()
  }

  /**
   * Holds sizeRamp but declares no members, so every typography value comes from the interface.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : KeyboardBarDesignTokens.Typographies
}
