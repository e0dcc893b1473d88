/*
 * Supplies the tab bar's monochrome color, animation, dimension and typography tokens. Every
 * size-dependent value starts as a twelve-entry MarketRamp of multipliers. DimensionsImpl and
 * TypographiesImpl each take a SizeRamp when constructed and index every ramp with it. They
 * multiply the chosen entry by a fixed base (1, 2, 4, 8, 10, 12, 14, 18 or 22) and truncate the
 * product to Int, so each instance's results are fixed once it exists. TypographiesImpl repeats
 * the text ramps and bases of DimensionsImpl, so the two report the same text sizes and leading
 * only while both copies match. Weights, tracking, icon sizes, corner radius and font family are
 * constants that ignore the size ramp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Monochrome design tokens for the tab bar. Ramp values are scaled by the
 * current [SizeRamp] and multiplied by each token's base size.
 */
public class TabbarMonochromeDesignTokensImpl : TabbarDesignTokens {
  /**
   * Anonymous object with an empty body, created once when the outer object is constructed; the
   * dark color set below is built the same way.
   */
  public override val lightColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {
  }

  public override val darkColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {
  }

  /**
   * Created once per outer instance; the body adds no members of its own.
   */
  public override val animations: TabbarDesignTokens.Animations = object : TabbarDesignTokens.Animations {
  }

  /**
   * Kotlin runs property initializers in declaration order, so every ramp must stay above the
   * derived value that reads it. Derived values are computed once in the constructor from
   * sizeRamp, so a different size needs a new DimensionsImpl.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : TabbarDesignTokens.Dimensions {
    /**
     * Every ramp in this class has twelve entries and its fourth entry is 1.0, so at that position
     * each derived value equals its base. This ramp and the four bottom-label bar padding ramps
     * below share the 0.5/1.0/1.5 steps; with base 4 they give 2, 4 or 6.
     */
    override val tabbarBottomLabelStyleItemSpacingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarBottomLabelStylePaddingBottomRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarBottomLabelStylePaddingLeftRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarBottomLabelStylePaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarBottomLabelStylePaddingTopRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /**
     * This is the only ramp whose last five entries are 2.0. With base 1 the divider comes out as
     * 1 for the first seven entries and 2 after that.
     */
    override val tabbarDividerSizeRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /**
     * The icon-only bar spacing and its four padding ramps below hold the same entries as the
     * bottom-label bar ramps and also use base 4, so both bar styles resolve to the same 2, 4 or
     * 6.
     */
    override val tabbarIconOnlyStyleItemSpacingRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarIconOnlyStylePaddingBottomRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarIconOnlyStylePaddingLeftRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarIconOnlyStylePaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarIconOnlyStylePaddingTopRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /**
     * This ramp is exposed as a token, but the icon height and width values further down are fixed
     * at 24 and do not read it.
     */
    override val tabbarItemBottomLabelStyleIconSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /**
     * With the integer base 2, this gap is 2 for the first five entries and 4 from the sixth entry
     * on.
     */
    override val tabbarItemBottomLabelStyleIconTextGapRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /**
     * Item top and bottom padding start at 0.75 with base 8, while left and right start at 0.5
     * with base 4. At the smallest entry that gives 6 vertically and 2 horizontally, and at the
     * largest 12 and 6.
     */
    override val tabbarItemBottomLabelStylePaddingBottomRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarItemBottomLabelStylePaddingLeftRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarItemBottomLabelStylePaddingRightRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarItemBottomLabelStylePaddingTopRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /**
     * Leading ramps are not whole multiples, so truncation matters. For example, 1.222 × 18 is
     * 21.996, which is stored as 21, not 22; 0.889 × 18 is 16.002, which becomes 16.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )

    /**
     * Text size uses base 10: 0.917 gives 9.17, truncated to 9, and the last entry 3.25 gives
     * 32.5, truncated to 32.
     */
    override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )

    override val tabbarItemIconOnlyStyleIconSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /**
     * All four icon-only item padding ramps use 0.667/1.0/1.333 with base 12. So 8.004 becomes 8,
     * 12 stays 12, and 15.996 truncates to 15 rather than 16.
     */
    override val tabbarItemIconOnlyStylePaddingBottomRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarItemIconOnlyStylePaddingLeftRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarItemIconOnlyStylePaddingRightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarItemIconOnlyStylePaddingTopRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    /**
     * This ramp holds the same entries as the bottom-label leading ramp and also uses base 18, so
     * both item styles produce identical leading at every size.
     */
    override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )

    /**
     * This ramp holds the same entries as the bottom-label text size ramp, and with the same base
     * of 10 the two styles produce equal text sizes.
     */
    override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )

    override val tabbarItemSideLabelStyleIconSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    /**
     * Side-label icon-text gap uses base 8, giving 6, 8 or 12.
     */
    override val tabbarItemSideLabelStyleIconTextGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarItemSideLabelStylePaddingBottomRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /**
     * Side-label item left and right padding use the 0.667 ramp with base 12, giving 8, 12 or 15.
     * Top and bottom use the 0.75 ramp with base 8, giving 6, 8 or 12.
     */
    override val tabbarItemSideLabelStylePaddingLeftRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarItemSideLabelStylePaddingRightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarItemSideLabelStylePaddingTopRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /**
     * Side-label leading uses base 22: 0.818 gives 17.996, stored as 17, and 2.455 gives 54.01,
     * stored as 54.
     */
    override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    /**
     * Side-label text size uses base 14: 0.857 gives 11.998, stored as 11, and 1.571 gives 21.994,
     * stored as 21.
     */
    override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )

    /**
     * The wide side-label icon size, gap, leading and text size ramps repeat the plain side-label
     * ones; of the item ramps, only vertical padding differs.
     */
    override val tabbarItemSideLabelWideStyleIconSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2.0f
    )

    override val tabbarItemSideLabelWideStyleIconTextGapRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /**
     * Wide item vertical padding uses the 0.667/1.0/1.333 ramp with base 12, giving 8, 12 or 15.
     * The plain side-label item uses the 0.75 ramp with base 8, giving 6, 8 or 12.
     */
    override val tabbarItemSideLabelWideStylePaddingBottomRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarItemSideLabelWideStylePaddingLeftRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarItemSideLabelWideStylePaddingRightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarItemSideLabelWideStylePaddingTopRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )

    /**
     * Bar-level side-label spacing uses base 12, giving 8, 12 or 15.
     */
    override val tabbarSideLabelStyleItemSpacingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    /**
     * Bar-level side-label padding on all four sides uses 0.75/1.0/1.5 with base 8, giving 6, 8 or
     * 12.
     */
    override val tabbarSideLabelStylePaddingBottomRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarSideLabelStylePaddingLeftRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarSideLabelStylePaddingRightRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarSideLabelStylePaddingTopRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    /**
     * Wide bar spacing has the same entries and the same base of 12 as the plain side-label bar
     * spacing.
     */
    override val tabbarSideLabelWideStyleItemSpacingRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    /**
     * Wide bar top and bottom padding use the 0.667 ramp with base 12 (8, 12 or 15). Left and
     * right keep the 0.75 ramp with base 8 (6, 8 or 12).
     */
    override val tabbarSideLabelWideStylePaddingBottomRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    override val tabbarSideLabelWideStylePaddingLeftRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarSideLabelWideStylePaddingRightRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1.0f,
      1.0f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f
    )

    override val tabbarSideLabelWideStylePaddingTopRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f
    )

    /**
     * Each derived value reads its ramp at sizeRamp, multiplies the entry by a base and converts
     * with toInt, which truncates toward zero instead of rounding.
     */
    override val tabbarBottomLabelStyleItemSpacing: Int =
        (tabbarBottomLabelStyleItemSpacingRamp[sizeRamp] * 4f).toInt()
    override val tabbarBottomLabelStylePaddingBottom: Int =
        (tabbarBottomLabelStylePaddingBottomRamp[sizeRamp] * 4f).toInt()
    override val tabbarBottomLabelStylePaddingLeft: Int =
        (tabbarBottomLabelStylePaddingLeftRamp[sizeRamp] * 4f).toInt()
    override val tabbarBottomLabelStylePaddingRight: Int =
        (tabbarBottomLabelStylePaddingRightRamp[sizeRamp] * 4f).toInt()
    override val tabbarBottomLabelStylePaddingTop: Int =
        (tabbarBottomLabelStylePaddingTopRamp[sizeRamp] * 4f).toInt()
    /**
     * Multiplying a Float entry by the Int 1 still gives a Float, so toInt is still needed; the
     * result is 1 or 2.
     */
    override val tabbarDividerSize: Int = (tabbarDividerSizeRamp[sizeRamp] * 1).toInt()
    override val tabbarIconOnlyStyleItemSpacing: Int =
        (tabbarIconOnlyStyleItemSpacingRamp[sizeRamp] * 4f).toInt()
    override val tabbarIconOnlyStylePaddingBottom: Int =
        (tabbarIconOnlyStylePaddingBottomRamp[sizeRamp] * 4f).toInt()
    override val tabbarIconOnlyStylePaddingLeft: Int =
        (tabbarIconOnlyStylePaddingLeftRamp[sizeRamp] * 4f).toInt()
    override val tabbarIconOnlyStylePaddingRight: Int =
        (tabbarIconOnlyStylePaddingRightRamp[sizeRamp] * 4f).toInt()
    override val tabbarIconOnlyStylePaddingTop: Int =
        (tabbarIconOnlyStylePaddingTopRamp[sizeRamp] * 4f).toInt()
    /**
     * Icon height and width are 24 for every size ramp.
     */
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemBottomLabelStyleIconSizeWidth: Int = 24
    /**
     * The base here is the Int 2, not a Float like the other bases, but the product is still a
     * Float before toInt.
     */
    override val tabbarItemBottomLabelStyleIconTextGap: Int =
        (tabbarItemBottomLabelStyleIconTextGapRamp[sizeRamp] * 2).toInt()
    override val tabbarItemBottomLabelStylePaddingBottom: Int =
        (tabbarItemBottomLabelStylePaddingBottomRamp[sizeRamp] * 8f).toInt()
    override val tabbarItemBottomLabelStylePaddingLeft: Int =
        (tabbarItemBottomLabelStylePaddingLeftRamp[sizeRamp] * 4f).toInt()
    override val tabbarItemBottomLabelStylePaddingRight: Int =
        (tabbarItemBottomLabelStylePaddingRightRamp[sizeRamp] * 4f).toInt()
    override val tabbarItemBottomLabelStylePaddingTop: Int =
        (tabbarItemBottomLabelStylePaddingTopRamp[sizeRamp] * 8f).toInt()
    /**
     * For example, an entry of 1.556 gives 28.008, which is stored as 28; an entry of 2.556 gives
     * 46.008, which is stored as 46.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int =
        (tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 18f).toInt()
    override val tabbarItemBottomLabelStyleTextSize: Int =
        (tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10f).toInt()
    /**
     * Tracking and weight are constants shared by all four item styles.
     */
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    /**
     * Corner radius is fixed at 12 and is not scaled by the size ramp.
     */
    override val tabbarItemCornerRadius: Int = 12
    override val tabbarItemIconOnlyStyleIconSizeHeight: Int = 24
    override val tabbarItemIconOnlyStyleIconSizeWidth: Int = 24
    /**
     * Icon-only items are given a fixed icon-text gap of 0 rather than a ramped one.
     */
    override val tabbarItemIconOnlyStyleIconTextGap: Int = 0
    /**
     * Base 12 applied to the 0.667/1.0/1.333 ramp gives 8, 12 or 15 on every side.
     */
    override val tabbarItemIconOnlyStylePaddingBottom: Int =
        (tabbarItemIconOnlyStylePaddingBottomRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemIconOnlyStylePaddingLeft: Int =
        (tabbarItemIconOnlyStylePaddingLeftRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemIconOnlyStylePaddingRight: Int =
        (tabbarItemIconOnlyStylePaddingRightRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemIconOnlyStylePaddingTop: Int =
        (tabbarItemIconOnlyStylePaddingTopRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemIconOnlyStyleTextLeading: Int =
        (tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 18f).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int =
        (tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10f).toInt()
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    override val tabbarItemSideLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelStyleIconSizeWidth: Int = 24
    override val tabbarItemSideLabelStyleIconTextGap: Int =
        (tabbarItemSideLabelStyleIconTextGapRamp[sizeRamp] * 8f).toInt()
    override val tabbarItemSideLabelStylePaddingBottom: Int =
        (tabbarItemSideLabelStylePaddingBottomRamp[sizeRamp] * 8f).toInt()
    override val tabbarItemSideLabelStylePaddingLeft: Int =
        (tabbarItemSideLabelStylePaddingLeftRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemSideLabelStylePaddingRight: Int =
        (tabbarItemSideLabelStylePaddingRightRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemSideLabelStylePaddingTop: Int =
        (tabbarItemSideLabelStylePaddingTopRamp[sizeRamp] * 8f).toInt()
    /**
     * Side-label leading uses base 22, larger than the 18 used for bottom-label items; at the
     * fourth entry it is exactly 22.
     */
    override val tabbarItemSideLabelStyleTextLeading: Int =
        (tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val tabbarItemSideLabelStyleTextSize: Int =
        (tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14f).toInt()
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int = 24
    override val tabbarItemSideLabelWideStyleIconTextGap: Int =
        (tabbarItemSideLabelWideStyleIconTextGapRamp[sizeRamp] * 8f).toInt()
    /**
     * Wide items use base 12 for vertical padding where plain side-label items use 8.
     */
    override val tabbarItemSideLabelWideStylePaddingBottom: Int =
        (tabbarItemSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemSideLabelWideStylePaddingLeft: Int =
        (tabbarItemSideLabelWideStylePaddingLeftRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemSideLabelWideStylePaddingRight: Int =
        (tabbarItemSideLabelWideStylePaddingRightRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemSideLabelWideStylePaddingTop: Int =
        (tabbarItemSideLabelWideStylePaddingTopRamp[sizeRamp] * 12f).toInt()
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
        (tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 22f).toInt()
    override val tabbarItemSideLabelWideStyleTextSize: Int =
        (tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14f).toInt()
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
    /**
     * Bar spacing uses base 12; at the largest entry 1.333 × 12 is 15.996, which is stored as 15.
     */
    override val tabbarSideLabelStyleItemSpacing: Int =
        (tabbarSideLabelStyleItemSpacingRamp[sizeRamp] * 12f).toInt()
    override val tabbarSideLabelStylePaddingBottom: Int =
        (tabbarSideLabelStylePaddingBottomRamp[sizeRamp] * 8f).toInt()
    override val tabbarSideLabelStylePaddingLeft: Int =
        (tabbarSideLabelStylePaddingLeftRamp[sizeRamp] * 8f).toInt()
    override val tabbarSideLabelStylePaddingRight: Int =
        (tabbarSideLabelStylePaddingRightRamp[sizeRamp] * 8f).toInt()
    override val tabbarSideLabelStylePaddingTop: Int =
        (tabbarSideLabelStylePaddingTopRamp[sizeRamp] * 8f).toInt()
    override val tabbarSideLabelWideStyleItemSpacing: Int =
        (tabbarSideLabelWideStyleItemSpacingRamp[sizeRamp] * 12f).toInt()
    /**
     * The wide bar mixes bases: 12 for top and bottom, 8 for left and right.
     */
    override val tabbarSideLabelWideStylePaddingBottom: Int =
        (tabbarSideLabelWideStylePaddingBottomRamp[sizeRamp] * 12f).toInt()
    override val tabbarSideLabelWideStylePaddingLeft: Int =
        (tabbarSideLabelWideStylePaddingLeftRamp[sizeRamp] * 8f).toInt()
    override val tabbarSideLabelWideStylePaddingRight: Int =
        (tabbarSideLabelWideStylePaddingRightRamp[sizeRamp] * 8f).toInt()
    override val tabbarSideLabelWideStylePaddingTop: Int =
        (tabbarSideLabelWideStylePaddingTopRamp[sizeRamp] * 12f).toInt()
  }

  /**
   * Repeats the text ramps and bases of DimensionsImpl with identical entries, so the same
   * sizeRamp gives the same leading and text size in both classes; changing one copy without the
   * other makes them disagree. It also supplies the font family, which DimensionsImpl does not.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : TabbarDesignTokens.Typographies {
    public override val tabbarItemBottomLabelStyleTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )

    public override val tabbarItemBottomLabelStyleTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )

    public override val tabbarItemIconOnlyStyleTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f
    )

    public override val tabbarItemIconOnlyStyleTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f
    )

    public override val tabbarItemSideLabelStyleTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    public override val tabbarItemSideLabelStyleTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )

    public override val tabbarItemSideLabelWideStyleTextLeadingRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1.0f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f
    )

    public override val tabbarItemSideLabelWideStyleTextSizeRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1.0f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f
    )

    /**
     * Same formula as DimensionsImpl, entry × 18 truncated: for example, 2.222 gives 39.996, which
     * is stored as 39.
     */
    public override val tabbarItemBottomLabelStyleTextLeading: Int =
        (tabbarItemBottomLabelStyleTextLeadingRamp[sizeRamp] * 18f).toInt()

    /**
     * Entry × 10 truncated: 2.417 gives 24.17, which is stored as 24.
     */
    public override val tabbarItemBottomLabelStyleTextSize: Int =
        (tabbarItemBottomLabelStyleTextSizeRamp[sizeRamp] * 10f).toInt()

    public override val tabbarItemBottomLabelStyleTextTracking: Float = 0f

    public override val tabbarItemBottomLabelStyleTextWeight: Int = 500

    public override val tabbarItemIconOnlyStyleTextLeading: Int =
        (tabbarItemIconOnlyStyleTextLeadingRamp[sizeRamp] * 18f).toInt()

    public override val tabbarItemIconOnlyStyleTextSize: Int =
        (tabbarItemIconOnlyStyleTextSizeRamp[sizeRamp] * 10f).toInt()

    public override val tabbarItemIconOnlyStyleTextTracking: Float = 0f

    public override val tabbarItemIconOnlyStyleTextWeight: Int = 500

    /**
     * Entry × 22 truncated: 1.636 gives 35.992, which is stored as 35.
     */
    public override val tabbarItemSideLabelStyleTextLeading: Int =
        (tabbarItemSideLabelStyleTextLeadingRamp[sizeRamp] * 22f).toInt()

    /**
     * Entry × 14 truncated: 2.714 gives 37.996, which is stored as 37.
     */
    public override val tabbarItemSideLabelStyleTextSize: Int =
        (tabbarItemSideLabelStyleTextSizeRamp[sizeRamp] * 14f).toInt()

    public override val tabbarItemSideLabelStyleTextTracking: Float = 0f

    public override val tabbarItemSideLabelStyleTextWeight: Int = 500

    public override val tabbarItemSideLabelWideStyleTextLeading: Int =
        (tabbarItemSideLabelWideStyleTextLeadingRamp[sizeRamp] * 22f).toInt()

    public override val tabbarItemSideLabelWideStyleTextSize: Int =
        (tabbarItemSideLabelWideStyleTextSizeRamp[sizeRamp] * 14f).toInt()

    public override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f

    public override val tabbarItemSideLabelWideStyleTextWeight: Int = 500

    /**
     * All four item styles use the same font family, whatever the size ramp.
     */
    public override val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
  }
}
