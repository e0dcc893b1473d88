/*
 * Supplies buyer-facing modal blade tokens: colors and animations are empty objects, while
 * DimensionsImpl turns a size ramp and size classes into pixel-style integers. Each scaled
 * dimension is a base value times the multiplier its MarketRamp returns for sizeRamp, truncated to
 * Int. The size-class tokens then pick the compact, regular or wide result for horizontalSizeClass
 * or verticalSizeClass. TypographiesImpl keeps sizeRamp but overrides nothing.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * [ModalBladeDesignTokens] implementation for buyer-facing modal blades.
 * * Dimens based on [MarketHorizontalSizeClass] and [MarketVerticalSizeClass] responsive values.
 */
internal class ModalBladeBuyerFacingDesignTokensImpl:
  ModalBladeDesignTokens {
  /**
   * These anonymous objects override no members, so every color and animation value comes from
   * whatever the interfaces declare themselves.
   */
  override val lightColors: ModalBladeDesignTokens.Colors =
    object : ModalBladeDesignTokens.Colors {}

  override val darkColors: ModalBladeDesignTokens.Colors =
    object : ModalBladeDesignTokens.Colors {}

  override val animations: ModalBladeDesignTokens.Animations =
    object : ModalBladeDesignTokens.Animations {}

  /** Typographies for modal blade buyer-facing components. */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ): ModalBladeDesignTokens.Typographies

  /** Dimens for modal blade buyer-facing components. */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalBladeDesignTokens.Dimensions {
    /**
     * Twelve multipliers, one per size-ramp step; the smallest steps shrink padding to 0.75x and
     * the largest grow it to 1.25x.
     */
    override val modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    /**
     * The base is 16, so a 0.75 step gives 12, 1.0 gives 16 and 1.25 gives 20.
     */
    override val modalBladeCompactHorizontalSizeClassHorizontalPadding =
      (modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val modalBladeCompactVerticalSizeClassVerticalPaddingRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    /**
     * toInt truncates rather than rounds. With a base of 24, 0.833f gives about 19.992, which
     * becomes 19. Likewise 1.333f gives about 31.992, which becomes 31.
     */
    override val modalBladeCompactVerticalSizeClassVerticalPadding =
      (modalBladeCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 24).toInt()

    override val modalBladeCornerRadiusRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f
    )
    /**
     * Every multiplier in the ramp is 1, so the radius is 20 at any size ramp.
     */
    override val modalBladeCornerRadius: Int =
      (modalBladeCornerRadiusRamp.get(sizeRamp) * 20).toInt()

    override val modalBladeMaximumWidthSizeRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f
    )
    /**
     * The ramp is flat, so this is always 464, the same as modalBladeWideViewportWidthSize.
     */
    override val modalBladeMaximumWidthSize: Int =
      (modalBladeMaximumWidthSizeRamp.get(sizeRamp) * 464).toInt()

    override val modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    /**
     * This reuses the compact multipliers with a base of 32, giving 24 at 0.75, 32 at 1.0 and 40
     * at 1.25.
     */
    override val modalBladeRegularHorizontalSizeClassHorizontalPadding =
      (modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 32).toInt()

    override val modalBladeRegularVerticalSizeClassVerticalPaddingRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )
    override val modalBladeRegularVerticalSizeClassVerticalPadding =
      (modalBladeRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 24).toInt()

    override val modalBladeWideHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f,
      1.25f
    )
    override val modalBladeWideHorizontalSizeClassHorizontalPadding =
      (modalBladeWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 32).toInt()

    /**
     * These viewport sizes are fixed literals and are not scaled by sizeRamp.
     */
    override val modalBladeWideViewportPaddingBottomSize = 0
    override val modalBladeWideViewportPaddingLeftSize = 32
    override val modalBladeWideViewportPaddingRightSize = 32
    override val modalBladeWideViewportPaddingTopSize = 32
    override val modalBladeWideViewportWidthSize = 464

    /**
     * Kotlin runs property initializers in declaration order. These size-class tokens must stay
     * below the properties they read, or they would capture uninitialized defaults.
     */
    private val _modalBladeHorizontalPaddingRamp = HorizontalSizeClassToken(
      compact = modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp,
      regular = modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp,
      wide = modalBladeWideHorizontalSizeClassHorizontalPaddingRamp,
    )
    override val modalBladeHorizontalPaddingRamp: MarketRamp =
      _modalBladeHorizontalPaddingRamp.value(horizontalSizeClass)

    private val _modalBladeHorizontalPadding = HorizontalSizeClassToken(
      compact = modalBladeCompactHorizontalSizeClassHorizontalPadding,
      regular = modalBladeRegularHorizontalSizeClassHorizontalPadding,
      wide = modalBladeWideHorizontalSizeClassHorizontalPadding,
    )
    /**
     * Only the variant matching horizontalSizeClass is kept, so a compact class at a 1.0 step
     * yields 16 while regular yields 32.
     */
    override val modalBladeHorizontalPadding: Int =
      _modalBladeHorizontalPadding.value(horizontalSizeClass).toInt()

    private val _modalBladeVerticalPaddingRamp = VerticalSizeClassToken(
      compact = modalBladeCompactVerticalSizeClassVerticalPaddingRamp,
      regular = modalBladeRegularVerticalSizeClassVerticalPaddingRamp,
      wide = modalBladeCompactVerticalSizeClassVerticalPaddingRamp,
    )
    override val modalBladeVerticalPaddingRamp: MarketRamp =
      _modalBladeVerticalPaddingRamp.value(verticalSizeClass)

    private val _modalBladeVerticalPadding = VerticalSizeClassToken(
      compact = modalBladeCompactVerticalSizeClassVerticalPadding,
      regular = modalBladeRegularVerticalSizeClassVerticalPadding,
      wide = modalBladeCompactVerticalSizeClassVerticalPadding,
    )
    /**
     * The resolved value follows verticalSizeClass, picking among the precomputed truncated
     * paddings such as 19, 24 or 31.
     */
    override val modalBladeVerticalPadding: Int =
      _modalBladeVerticalPadding.value(verticalSizeClass).toInt()
  }
}
