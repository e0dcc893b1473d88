/*
 * Supplies the buyer-facing menu design tokens. Each instance builds light colors, dark colors and
 * animations, plus menu item text metrics scaled by a SizeRamp. DimensionsImpl and
 * TypographiesImpl repeat the same leading and text size ramps and bases, so for the same SizeRamp
 * they compute identical ints; TypographiesImpl also names the font family. A scaled value is the
 * ramp factor times a base, truncated by toInt().
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class MenuBuyerFacingDesignTokensImpl : MenuDesignTokens {
  public override val lightColors: MenuDesignTokens.Colors = MenuBuyerFacingLightColors()
  public override val darkColors: MenuDesignTokens.Colors = MenuBuyerFacingDarkColors()
  public override val animations: MenuDesignTokens.Animations = MenuBuyerFacingAnimations()

  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : MenuDesignTokens.Dimensions {
    public override val menuItemTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    // The leading base is 20. A factor of 0.917 gives 18.34, which becomes 18; 2.375 gives 47.5,
    // which becomes 47, because toInt() truncates.
    public override val menuItemTextLeading: Int =
        (menuItemTextLeadingRamp.get(sizeRamp) * 20).toInt()

    public override val menuItemTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f,
        1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    // The text size base is 16, so 0.813 gives 13.008, which becomes 13, and 1.125 gives 18.
    public override val menuItemTextSize: Int = (menuItemTextSizeRamp.get(sizeRamp) * 16).toInt()

    // Weight and tracking are constants that don't follow sizeRamp.
    public override val menuItemTextWeight: Int = 500
    public override val menuItemTextTracking: Float = 0.00f
  }

  /**
   * These ramps and bases are copied from DimensionsImpl. Any change must be made in both classes,
   * or the two token sets will disagree.
   */
  internal class TypographiesImpl(private val sizeRamp: SizeRamp) : MenuDesignTokens.Typographies {
    public override val menuItemTextLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f,
        1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    public override val menuItemTextLeading: Int = (menuItemTextLeadingRamp.get(sizeRamp) * 20).toInt()

    public override val menuItemTextSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f,
        1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    public override val menuItemTextSize: Int = (menuItemTextSizeRamp.get(sizeRamp) * 16).toInt()

    public override val menuItemTextWeight: Int = 500
    public override val menuItemTextTracking: Float = 0.00f
    /**
     * The font family appears only on the typography tokens and does not vary with sizeRamp.
     */
    public override val menuItemTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
