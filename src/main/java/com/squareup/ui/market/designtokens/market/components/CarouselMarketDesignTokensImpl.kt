package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Page spacing and control-bar padding are scaled by the size ramp and picked by horizontal size
 * class. Colors and animations are objects that override nothing.
 */
internal class CarouselMarketDesignTokensImpl : CarouselDesignTokens {
  override val lightColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}

  override val darkColors: CarouselDesignTokens.Colors = object : CarouselDesignTokens.Colors {}

  override val animations: CarouselDesignTokens.Animations = object : CarouselDesignTokens.Animations {}

  /**
   * An Int dimension is ramp[sizeRamp] times 8 (compact spacing, control bar) or 16 (regular and
   * wide spacing), truncated by toInt(). At size xxxs, compact spacing is 0.75 * 8 = 6 while
   * regular is 0.75 * 16 = 12. The control bar at size s is 1.0 * 8 = 8. A multiplier that is not
   * a multiple of 1/8 for base 8, or 1/16 for base 16, would lose its fraction.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : CarouselDesignTokens.Dimensions {
    /**
     * Inner whitespace for a carousel's content pages when the horizontal size class is compact.
     */
    override val carouselContentCompactHorizontalSizeClassPageSpacingRamp: MarketRamp = MarketRamp(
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
    override val carouselContentRegularHorizontalSizeClassPageSpacingRamp: MarketRamp = MarketRamp(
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
    override val carouselContentWideHorizontalSizeClassPageSpacingRamp: MarketRamp = MarketRamp(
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
    override val carouselControlBarVerticalPaddingRamp: MarketRamp = MarketRamp(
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
    private val _carouselContentPageSpacing: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
        compact = carouselContentCompactHorizontalSizeClassPageSpacing,
        regular = carouselContentRegularHorizontalSizeClassPageSpacing,
        wide = carouselContentWideHorizontalSizeClassPageSpacing
    )

    /**
     * Initialization runs in declaration order, so the token above and this lookup depend on the
     * per-class Ints being declared first. A wide class at size xl gives 1.25 * 16 = 20.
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
     * Picks the ramp itself instead of the resolved Int. Like the Int lookup, it must come after
     * the ramps it reads.
     */
    override val carouselContentPageSpacingRamp: MarketRamp =
        _carouselContentPageSpacingRamp.value(horizontalSizeClass)
  }

  internal class TypographiesImpl(private val sizeRamp: SizeRamp) : CarouselDesignTokens.Typographies
}
