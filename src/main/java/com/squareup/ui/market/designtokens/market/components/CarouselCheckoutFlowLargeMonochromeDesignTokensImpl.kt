package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Token set whose page spacing and control-bar padding scale with the size ramp and change with
 * the horizontal size class. The colors and animations objects override nothing.
 */
internal class CarouselCheckoutFlowLargeMonochromeDesignTokensImpl : CarouselDesignTokens {
  override val lightColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}

  override val darkColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}

  override val animations: CarouselDesignTokens.Animations = object : CarouselDesignTokens.Animations {}

  /**
   * Each Int dimension is the ramp multiplier for sizeRamp times a base of 8 or 16, cut to Int by
   * toInt(), which truncates toward zero. Compact spacing and the control bar use 8, while regular
   * and wide spacing use 16. At size l, compact gives 1.5 * 8 = 12 and regular gives 1.25 * 16 =
   * 20. Every current multiplier times its base is a whole number, so no fraction is dropped.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : CarouselDesignTokens.Dimensions {
    /**
     * Inner whitespace for a carousel's content pages when the horizontal size class is compact.
     */
    override val carouselContentCompactHorizontalSizeClassPageSpacingRamp: MarketRamp =
        MarketRamp(
          xxxs = 0.75F,
          xxs = 0.75F,
          xs = 0.75F,
          s = 1.0F,
          m = 1.0F,
          l = 1.5F,
          xl = 1.5F,
          xxl = 1.5F,
          xxxl = 1.5F,
          xxxxl = 1.5F,
          xxxxxl = 1.5F,
          xxxxxxl = 1.5F
      )

    /**
     * Inner whitespace for a carousel's content pages when the horizontal size class is regular.
     */
    override val carouselContentRegularHorizontalSizeClassPageSpacingRamp: MarketRamp =
        MarketRamp(
          xxxs = 0.75F,
          xxs = 0.75F,
          xs = 0.75F,
          s = 1.0F,
          m = 1.0F,
          l = 1.25F,
          xl = 1.25F,
          xxl = 1.25F,
          xxxl = 1.25F,
          xxxxl = 1.25F,
          xxxxxl = 1.25F,
          xxxxxxl = 1.25F
      )

    /**
     * Inner whitespace for a carousel's content pages when the horizontal size class is wide.
     */
    override val carouselContentWideHorizontalSizeClassPageSpacingRamp: MarketRamp =
        MarketRamp(
          xxxs = 0.75F,
          xxs = 0.75F,
          xs = 0.75F,
          s = 1.0F,
          m = 1.0F,
          l = 1.25F,
          xl = 1.25F,
          xxl = 1.25F,
          xxxl = 1.25F,
          xxxxl = 1.25F,
          xxxxxl = 1.25F,
          xxxxxxl = 1.25F
      )

    /**
     * Vertical padding for the carousel's control bar.
     */
    override val carouselControlBarVerticalPaddingRamp: MarketRamp =
        MarketRamp(
          xxxs = 0.75F,
          xxs = 0.75F,
          xs = 0.75F,
          s = 1.0F,
          m = 1.0F,
          l = 1.5F,
          xl = 1.5F,
          xxl = 1.5F,
          xxxl = 1.5F,
          xxxxl = 1.5F,
          xxxxxl = 1.5F,
          xxxxxxl = 1.5F
      )

    /**
     * Inner whitespace for a carousel's content pages when the horizontal size class is compact.
     */
    override val carouselContentCompactHorizontalSizeClassPageSpacing: Int =
        (carouselContentCompactHorizontalSizeClassPageSpacingRamp[sizeRamp] * 8).toInt()

    /**
     * Inner whitespace for a carousel's content pages when the horizontal size class is regular.
     */
    override val carouselContentRegularHorizontalSizeClassPageSpacing: Int =
        (carouselContentRegularHorizontalSizeClassPageSpacingRamp[sizeRamp] * 16).toInt()

    /**
     * Inner whitespace for a carousel's content pages when the horizontal size class is wide.
     */
    override val carouselContentWideHorizontalSizeClassPageSpacing: Int =
        (carouselContentWideHorizontalSizeClassPageSpacingRamp[sizeRamp] * 16).toInt()

    /**
     * Vertical padding for the carousel's control bar.
     */
    override val carouselControlBarVerticalPadding: Int =
        (carouselControlBarVerticalPaddingRamp[sizeRamp] * 8).toInt()

    /**
     * Inner whitespace for a carousel's content pages.
     */
    private val _carouselContentPageSpacing: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
        compact = carouselContentCompactHorizontalSizeClassPageSpacing,
        regular = carouselContentRegularHorizontalSizeClassPageSpacing,
        wide = carouselContentWideHorizontalSizeClassPageSpacing
        )

    /**
     * Properties initialize top to bottom, so this and the token above must stay below the three
     * per-class Ints they read. Placed above them, they would pick up 0. For a regular class at
     * size m this yields 1.0 * 16 = 16.
     */
    override val carouselContentPageSpacing: Int =
        _carouselContentPageSpacing.value(horizontalSizeClass)

    /**
     * Inner whitespace for a carousel's content pages.
     */
    private val _carouselContentPageSpacingRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
        compact = carouselContentCompactHorizontalSizeClassPageSpacingRamp,
        regular = carouselContentRegularHorizontalSizeClassPageSpacingRamp,
        wide = carouselContentWideHorizontalSizeClassPageSpacingRamp
        )

    /**
     * Resolves the whole ramp rather than one Int. It must likewise stay below the three ramps, or
     * it would read them before they are set.
     */
    override val carouselContentPageSpacingRamp: MarketRamp =
        _carouselContentPageSpacingRamp.value(horizontalSizeClass)
  }

  internal class TypographiesImpl(private val sizeRamp: SizeRamp) : CarouselDesignTokens.Typographies
}
