/*
 * Supplies the monochrome keyboard bar tokens: one light and one dark color set and the
 * animations, plus nested classes that build dimensions and typography for a given size ramp.
 * DimensionsImpl keeps one MarketRamp of multipliers per dimension and, while it is constructed,
 * multiplies a base value by the factor its ramp yields for sizeRamp and truncates the product to
 * Int. Those results are fixed once built, so a different size ramp needs a new DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colors and animations are created once per instance here, while dimensions and typographies come
 * from the nested classes, which callers construct with a size ramp.
 */
internal class KeyboardBarMonochromeDesignTokensImpl : KeyboardBarDesignTokens {
  /**
   * Light and dark sets are separate objects built eagerly, so each instance of this class holds
   * one of each.
   */
  override val lightColors: KeyboardBarDesignTokens.Colors = KeyboardBarMonochromeLightColors()
  override val darkColors: KeyboardBarDesignTokens.Colors = KeyboardBarMonochromeDarkColors()

  /**
   * The sizeRamp argument is the only input the computed dimensions read, so two instances built
   * with the same sizeRamp give equal values.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : KeyboardBarDesignTokens.Dimensions {
    // Ramps run from 0.75 on phones and the tiny tablet up to 1.25 from medium desktop on, with 1
    // at the small and medium tablet entries as the base.
    override val keyboardBarCompactSizeGapRamp = MarketRamp(
      smallPhone = 0.75f,
      largePhone = 0.75f,
      tinyTablet = 0.75f,
      smallTablet = 1f,
      mediumTablet = 1f,
      mediumDesktop = 1.25f,
      largeDesktop = 1.25f,
      xlDesktop = 1.25f,
      xxlDesktop = 1.25f,
      xxxlDesktop = 1.25f,
      xxxxlDesktop = 1.25f,
      xxxxxlDesktop = 1.25f,
    )

    override val keyboardBarCompactSizeHorizontalPaddingRamp = MarketRamp(
      smallPhone = 0.75f,
      largePhone = 0.75f,
      tinyTablet = 0.75f,
      smallTablet = 1f,
      mediumTablet = 1f,
      mediumDesktop = 1.25f,
      largeDesktop = 1.25f,
      xlDesktop = 1.25f,
      xxlDesktop = 1.25f,
      xxxlDesktop = 1.25f,
      xxxxlDesktop = 1.25f,
      xxxxxlDesktop = 1.25f,
    )

    // Minimum height keeps growing across the desktop entries, up to 2.167 at the largest, while
    // the padding and gap ramps stop growing at medium desktop.
    override val keyboardBarCompactSizeMinimumHeightRamp = MarketRamp(
      smallPhone = 0.833f,
      largePhone = 0.833f,
      tinyTablet = 0.833f,
      smallTablet = 1f,
      mediumTablet = 1.167f,
      mediumDesktop = 1.333f,
      largeDesktop = 1.333f,
      xlDesktop = 1.333f,
      xxlDesktop = 1.5f,
      xxxlDesktop = 1.75f,
      xxxxlDesktop = 1.917f,
      xxxxxlDesktop = 2.167f,
    )

    override val keyboardBarCompactSizeVerticalPaddingRamp = MarketRamp(
      smallPhone = 0.75f,
      largePhone = 0.75f,
      tinyTablet = 0.75f,
      smallTablet = 1f,
      mediumTablet = 1f,
      mediumDesktop = 1.5f,
      largeDesktop = 1.5f,
      xlDesktop = 1.5f,
      xxlDesktop = 1.5f,
      xxxlDesktop = 1.5f,
      xxxxlDesktop = 1.5f,
      xxxxxlDesktop = 1.5f,
    )

    override val keyboardBarRegularSizeGapRamp = MarketRamp(
      smallPhone = 0.75f,
      largePhone = 0.75f,
      tinyTablet = 0.75f,
      smallTablet = 1f,
      mediumTablet = 1f,
      mediumDesktop = 1.25f,
      largeDesktop = 1.25f,
      xlDesktop = 1.25f,
      xxlDesktop = 1.25f,
      xxxlDesktop = 1.25f,
      xxxxlDesktop = 1.25f,
      xxxxxlDesktop = 1.25f,
    )

    override val keyboardBarRegularSizeHorizontalPaddingRamp = MarketRamp(
      smallPhone = 0.75f,
      largePhone = 0.75f,
      tinyTablet = 0.75f,
      smallTablet = 1f,
      mediumTablet = 1f,
      mediumDesktop = 1.25f,
      largeDesktop = 1.25f,
      xlDesktop = 1.25f,
      xxlDesktop = 1.25f,
      xxxlDesktop = 1.25f,
      xxxxlDesktop = 1.25f,
      xxxxxlDesktop = 1.25f,
    )

    override val keyboardBarRegularSizeMinimumHeightRamp = MarketRamp(
      smallPhone = 0.833f,
      largePhone = 0.833f,
      tinyTablet = 0.833f,
      smallTablet = 1f,
      mediumTablet = 1.167f,
      mediumDesktop = 1.333f,
      largeDesktop = 1.333f,
      xlDesktop = 1.333f,
      xxlDesktop = 1.5f,
      xxxlDesktop = 1.75f,
      xxxxlDesktop = 1.917f,
      xxxxxlDesktop = 2.167f,
    )

    override val keyboardBarRegularSizeVerticalPaddingRamp = MarketRamp(
      smallPhone = 0.75f,
      largePhone = 0.75f,
      tinyTablet = 0.75f,
      smallTablet = 1f,
      mediumTablet = 1f,
      mediumDesktop = 1.5f,
      largeDesktop = 1.5f,
      xlDesktop = 1.5f,
      xxlDesktop = 1.5f,
      xxxlDesktop = 1.5f,
      xxxxlDesktop = 1.5f,
      xxxxxlDesktop = 1.5f,
    )

    override val keyboardBarWideSizeGapRamp = MarketRamp(
      smallPhone = 0.75f,
      largePhone = 0.75f,
      tinyTablet = 0.75f,
      smallTablet = 1f,
      mediumTablet = 1f,
      mediumDesktop = 1.25f,
      largeDesktop = 1.25f,
      xlDesktop = 1.25f,
      xxlDesktop = 1.25f,
      xxxlDesktop = 1.25f,
      xxxxlDesktop = 1.25f,
      xxxxxlDesktop = 1.25f,
    )

    // The wide horizontal padding ramp uses 0.8 and 1.2 instead of 0.75 and 1.25, so with its base
    // of 40 the ends come out at whole numbers: 40 × 0.8 = 32 and 40 × 1.2 = 48.
    override val keyboardBarWideSizeHorizontalPaddingRamp = MarketRamp(
      smallPhone = 0.8f,
      largePhone = 0.8f,
      tinyTablet = 0.8f,
      smallTablet = 1f,
      mediumTablet = 1f,
      mediumDesktop = 1.2f,
      largeDesktop = 1.2f,
      xlDesktop = 1.2f,
      xxlDesktop = 1.2f,
      xxxlDesktop = 1.2f,
      xxxxlDesktop = 1.2f,
      xxxxxlDesktop = 1.2f,
    )

    override val keyboardBarWideSizeMinimumHeightRamp = MarketRamp(
      smallPhone = 0.833f,
      largePhone = 0.833f,
      tinyTablet = 0.833f,
      smallTablet = 1f,
      mediumTablet = 1.167f,
      mediumDesktop = 1.333f,
      largeDesktop = 1.333f,
      xlDesktop = 1.333f,
      xxlDesktop = 1.5f,
      xxxlDesktop = 1.75f,
      xxxxlDesktop = 1.917f,
      xxxxxlDesktop = 2.167f,
    )

    override val keyboardBarWideSizeVerticalPaddingRamp = MarketRamp(
      smallPhone = 0.75f,
      largePhone = 0.75f,
      tinyTablet = 0.75f,
      smallTablet = 1f,
      mediumTablet = 1f,
      mediumDesktop = 1.5f,
      largeDesktop = 1.5f,
      xlDesktop = 1.5f,
      xxlDesktop = 1.5f,
      xxxlDesktop = 1.5f,
      xxxxlDesktop = 1.5f,
      xxxxxlDesktop = 1.5f,
    )

    // These properties read the ramps above during construction, so the ramps must stay declared
    // before them; Kotlin initializes properties in declaration order, and a ramp moved below
    // would still be null when read.
    override val keyboardBarCompactSizeGap: Int = (16f * keyboardBarCompactSizeGapRamp.get(sizeRamp)).toInt()
    override val keyboardBarCompactSizeHorizontalPadding: Int = (16f * keyboardBarCompactSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()
    // toInt truncates toward zero instead of rounding: with the 0.833 factor, 48 × 0.833 = 39.984
    // becomes 39, and with 2.167 it gives 104.016, which becomes 104.
    override val keyboardBarCompactSizeMinimumHeight: Int = (48f * keyboardBarCompactSizeMinimumHeightRamp.get(sizeRamp)).toInt()
    override val keyboardBarCompactSizeVerticalPadding: Int = (8f * keyboardBarCompactSizeVerticalPaddingRamp.get(sizeRamp)).toInt()
    // Unlike the sized values, this and the spacing and vertical padding below are constants that
    // do not depend on sizeRamp.
    override val keyboardBarHorizontalPadding: Int = 8

    override val keyboardBarRegularSizeGap: Int = (16f * keyboardBarRegularSizeGapRamp.get(sizeRamp)).toInt()
    // Regular horizontal padding starts from 32 instead of the compact 16, so at a 1.25 factor it
    // is 40 where compact gives 20.
    override val keyboardBarRegularSizeHorizontalPadding: Int = (32f * keyboardBarRegularSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val keyboardBarRegularSizeMinimumHeight: Int = (48f * keyboardBarRegularSizeMinimumHeightRamp.get(sizeRamp)).toInt()
    override val keyboardBarRegularSizeVerticalPadding: Int = (8f * keyboardBarRegularSizeVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val keyboardBarSpacing: Int = 8
    override val keyboardBarVerticalPadding: Int = 12

    override val keyboardBarWideSizeGap: Int = (16f * keyboardBarWideSizeGapRamp.get(sizeRamp)).toInt()
    // Wide horizontal padding starts from 40, giving 32 at the 0.8 entries, 40 at the 1 entries
    // and 48 at the 1.2 entries.
    override val keyboardBarWideSizeHorizontalPadding: Int = (40f * keyboardBarWideSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val keyboardBarWideSizeMinimumHeight: Int = (48f * keyboardBarWideSizeMinimumHeightRamp.get(sizeRamp)).toInt()
    override val keyboardBarWideSizeVerticalPadding: Int = (8f * keyboardBarWideSizeVerticalPaddingRamp.get(sizeRamp)).toInt()
  }

  /**
   * This class declares no members of its own, so every Typographies value it exposes comes from
   * the KeyboardBarDesignTokens.Typographies interface; sizeRamp is only stored.
   */
  internal class TypographiesImpl(private val sizeRamp: SizeRamp) : KeyboardBarDesignTokens.Typographies

  /**
   * This is a property of the outer class, not of TypographiesImpl; like the colors, it is created
   * once when the outer class is constructed.
   */
  override val animations: KeyboardBarDesignTokens.Animations = KeyboardBarMonochromeAnimations()
}
