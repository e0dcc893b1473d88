/*
 * Supplies tab bar design-token values: light and dark color sets and animations built once per
 * outer instance, plus two nested classes that are built separately from a SizeRamp.
 * DimensionsImpl and TypographiesImpl work the same way. Each holds twelve-entry MarketRamp tables
 * of multipliers, asks each table for the entry matching its sizeRamp, multiplies that entry by a
 * per-token base, and truncates the product to Int. A few tokens skip the ramp and are fixed
 * constants. TypographiesImpl repeats the text ramps, bases and constants of DimensionsImpl, so
 * equal inputs give equal text metrics from both classes.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Only colors and animations are stored on the outer instance. DimensionsImpl and TypographiesImpl
 * are nested rather than inner classes, so they cannot reach this object and must each be
 * constructed directly with the sizeRamp they scale by.
 */
public class TabbarTidalDesignTokensImpl : TabbarDesignTokens {
  /**
   * Both color sets are created when the outer object is constructed and kept for its lifetime;
   * which one applies is decided by whatever reads these properties, not here.
   */
  override val lightColors: TabbarDesignTokens.Colors = LightColorsImpl()
  override val darkColors: TabbarDesignTokens.Colors = DarkColorsImpl()
  /**
   * Like the color sets, this is built once in the constructor and not tied to any SizeRamp.
   */
  override val animations: TabbarDesignTokens.Animations = AnimationsImpl()
  /**
   * Every derived Int below is computed once, during construction, from the sizeRamp given here. A
   * different size needs a new instance; the values never update on an existing one.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : TabbarDesignTokens.Dimensions {
    // Each ramp lists twelve multipliers, and get(sizeRamp) picks the one for the current size.
    // For example, an entry of 0.5f times base 4 gives 2, and 1.5f times 4 gives 6. All five
    // bottom-label bar ramps hold the same numbers.
    override val tabbarBottomLabelStyleItemSpacingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarBottomLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarBottomLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarBottomLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarBottomLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    // The entries are only 1f and 2f, and the derived size multiplies by 1, so the divider comes
    // out as exactly 1 or 2.
    override val tabbarDividerSizeRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    override val tabbarIconOnlyStyleItemSpacingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarIconOnlyStylePaddingBottomRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarIconOnlyStylePaddingLeftRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarIconOnlyStylePaddingRightRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarIconOnlyStylePaddingTopRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    // Unlike the spacing ramps, which level off at 1.5f or 1.333f, icon and text ramps keep rising
    // through the last entries, up to 2f here.
    override val tabbarItemBottomLabelStyleIconSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2f,
    )
    override val tabbarItemBottomLabelStyleIconTextGapRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    override val tabbarItemBottomLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarItemBottomLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarItemBottomLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarItemBottomLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    // The leading tokens multiply this ramp by 18, and truncation drops fractions: 0.889f gives
    // 16.002, so 16; 1.222f gives 21.996, so 21, not 22; 2.556f gives 46.008, so 46.
    override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    // Text size uses base 10: 0.917f gives 9, 1.167f gives 11, 2.417f gives 24, and 3.25f gives
    // 32, because 32.5 is truncated.
    override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    override val tabbarItemIconOnlyStyleIconSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2f,
    )
    // Entries like 0.667f and 1.333f are paired with base 12, and the float product sits just
    // above or below a whole number. 0.667f times 12 is 8.004, giving 8. 1.333f times 12 is
    // 15.996, giving 15, so a tiny change to one of these literals can shift the result by a whole
    // unit.
    override val tabbarItemIconOnlyStylePaddingBottomRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingLeftRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingRightRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemIconOnlyStylePaddingTopRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    override val tabbarItemSideLabelStyleIconSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2f,
    )
    override val tabbarItemSideLabelStyleIconTextGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarItemSideLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarItemSideLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    // Side-label leading uses base 22: 0.818f gives 17.996, so 17; 0.909f gives 19; 1.091f gives
    // 24.002, so 24; 2.455f gives 54.
    override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    // Side-label text size uses base 14: 0.857f gives 11.998, so 11; 0.929f gives 13; 1.143f gives
    // 16; 3.214f gives 44.996, so 44.
    override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val tabbarItemSideLabelWideStyleIconSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1f,
      1f,
      1f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      1.833f,
      2f,
    )
    override val tabbarItemSideLabelWideStyleIconTextGapRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarItemSideLabelWideStylePaddingBottomRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingLeftRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingRightRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelWideStylePaddingTopRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val tabbarSideLabelStyleItemSpacingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarSideLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelWideStyleItemSpacingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarSideLabelWideStylePaddingBottomRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    override val tabbarSideLabelWideStylePaddingLeftRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelWideStylePaddingRightRamp: MarketRamp = MarketRamp(
      0.75f,
      0.75f,
      0.75f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )
    override val tabbarSideLabelWideStylePaddingTopRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )
    // Kotlin runs property initializers top to bottom, so every ramp above must stay declared
    // before the Int that reads it. Moving a derived property above its ramp would read a
    // not-yet-set field during construction and fail. toInt() truncates toward zero instead of
    // rounding.
    override val tabbarBottomLabelStyleItemSpacing: Int =
    (tabbarBottomLabelStyleItemSpacingRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingBottom: Int =
    (tabbarBottomLabelStylePaddingBottomRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingLeft: Int =
    (tabbarBottomLabelStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingRight: Int =
    (tabbarBottomLabelStylePaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingTop: Int =
    (tabbarBottomLabelStylePaddingTopRamp.get(sizeRamp) * 4).toInt()
    // Base 1 keeps the ramp entry itself, truncated. With entries of 1f or 2f, the result is 1 or
    // 2.
    override val tabbarDividerSize: Int = (tabbarDividerSizeRamp.get(sizeRamp) * 1).toInt()
    override val tabbarIconOnlyStyleItemSpacing: Int =
    (tabbarIconOnlyStyleItemSpacingRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingBottom: Int =
    (tabbarIconOnlyStylePaddingBottomRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingLeft: Int =
    (tabbarIconOnlyStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingRight: Int =
    (tabbarIconOnlyStylePaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingTop: Int =
    (tabbarIconOnlyStylePaddingTopRamp.get(sizeRamp) * 4).toInt()
    // Icon width and height are literal 24 for every style, so they stay the same whatever the
    // sizeRamp is.
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemBottomLabelStyleIconSizeWidth: Int = 24
    // Base 2 with ramp entries 1f or 2f gives a gap of 2 or 4.
    override val tabbarItemBottomLabelStyleIconTextGap: Int =
    (tabbarItemBottomLabelStyleIconTextGapRamp.get(sizeRamp) * 2).toInt()
    // Top and bottom item padding use base 8 while left and right use base 4. For example, 0.75f
    // gives 6 vertically, and 0.5f gives 2 horizontally.
    override val tabbarItemBottomLabelStylePaddingBottom: Int =
    (tabbarItemBottomLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    override val tabbarItemBottomLabelStylePaddingLeft: Int =
    (tabbarItemBottomLabelStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val tabbarItemBottomLabelStylePaddingRight: Int =
    (tabbarItemBottomLabelStylePaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val tabbarItemBottomLabelStylePaddingTop: Int =
    (tabbarItemBottomLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    // Bottom-label and icon-only text share base 18 for leading and base 10 for size, and both use
    // identical ramps, so their text metrics match at every size.
    override val tabbarItemBottomLabelStyleTextLeading: Int =
    (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val tabbarItemBottomLabelStyleTextSize: Int =
    (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    // Tracking and weight are constants, not ramp-driven, so font weight stays 500 at every size.
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    // Corner radius is a constant 12 for every size and style.
    override val tabbarItemCornerRadius: Int = 12
    override val tabbarItemIconOnlyStyleIconSizeHeight: Int = 24
    override val tabbarItemIconOnlyStyleIconSizeWidth: Int = 24
    // Icon-only items get a constant gap of 0; no ramp feeds this value.
    override val tabbarItemIconOnlyStyleIconTextGap: Int = 0
    // All four icon-only item paddings use base 12 with the 0.667f/1.0f/1.333f ramp, giving 8, 12
    // or 15. The last is 15 because 15.996 is truncated.
    override val tabbarItemIconOnlyStylePaddingBottom: Int =
    (tabbarItemIconOnlyStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingLeft: Int =
    (tabbarItemIconOnlyStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingRight: Int =
    (tabbarItemIconOnlyStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingTop: Int =
    (tabbarItemIconOnlyStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStyleTextLeading: Int =
    (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int =
    (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    override val tabbarItemSideLabelStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelStyleIconSizeWidth: Int = 24
    // Side-label gap uses base 8 with its ramp: 0.75f gives 6, 1f gives 8, 1.5f gives 12.
    override val tabbarItemSideLabelStyleIconTextGap: Int =
    (tabbarItemSideLabelStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()
    override val tabbarItemSideLabelStylePaddingBottom: Int =
    (tabbarItemSideLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    // Horizontal side-label padding uses base 12 with 0.667f/1.333f steps, while vertical padding
    // above and below uses base 8 with 0.75f/1.5f steps. Both give 8 at the smallest entries, but
    // the largest entries give 15 horizontally and 12 vertically.
    override val tabbarItemSideLabelStylePaddingLeft: Int =
    (tabbarItemSideLabelStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelStylePaddingRight: Int =
    (tabbarItemSideLabelStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelStylePaddingTop: Int =
    (tabbarItemSideLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    // Side-label text, plain and wide, uses base 22 for leading and base 14 for size, unlike the
    // 18 and 10 bases of the bottom-label style.
    override val tabbarItemSideLabelStyleTextLeading: Int =
    (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemSideLabelStyleTextSize: Int =
    (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int = 24
    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int = 24
    override val tabbarItemSideLabelWideStyleIconTextGap: Int =
    (tabbarItemSideLabelWideStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()
    // The wide variant uses base 12 for all four paddings, so vertical padding follows 8, 12, 15.
    // The plain side-label style instead gets 6, 8, 12 from base 8.
    override val tabbarItemSideLabelWideStylePaddingBottom: Int =
    (tabbarItemSideLabelWideStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStylePaddingLeft: Int =
    (tabbarItemSideLabelWideStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStylePaddingRight: Int =
    (tabbarItemSideLabelWideStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStylePaddingTop: Int =
    (tabbarItemSideLabelWideStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
    (tabbarItemSideLabelWideStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemSideLabelWideStyleTextSize: Int =
    (tabbarItemSideLabelWideStyleTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
    // Bar item spacing for both side-label styles uses base 12 with the 0.667f/1.333f ramp: 8, 12
    // or 15.
    override val tabbarSideLabelStyleItemSpacing: Int =
    (tabbarSideLabelStyleItemSpacingRamp.get(sizeRamp) * 12).toInt()
    override val tabbarSideLabelStylePaddingBottom: Int =
    (tabbarSideLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    // Plain side-label bar padding uses base 8 on every edge with 0.75f/1.5f entries: 6, 8 or 12.
    override val tabbarSideLabelStylePaddingLeft: Int =
    (tabbarSideLabelStylePaddingLeftRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelStylePaddingRight: Int =
    (tabbarSideLabelStylePaddingRightRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelStylePaddingTop: Int =
    (tabbarSideLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelWideStyleItemSpacing: Int =
    (tabbarSideLabelWideStyleItemSpacingRamp.get(sizeRamp) * 12).toInt()
    // The wide bar mixes bases. Top and bottom use 12 with 0.667f/1.333f steps (8, 12, 15), while
    // left and right use 8 with 0.75f/1.5f steps (6, 8, 12).
    override val tabbarSideLabelWideStylePaddingBottom: Int =
    (tabbarSideLabelWideStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    override val tabbarSideLabelWideStylePaddingLeft: Int =
    (tabbarSideLabelWideStylePaddingLeftRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelWideStylePaddingRight: Int =
    (tabbarSideLabelWideStylePaddingRightRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelWideStylePaddingTop: Int =
    (tabbarSideLabelWideStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
  }
  /**
   * Text-only view of the same tokens, built from a sizeRamp alone. Its ramps, bases and constants
   * equal those in DimensionsImpl, so editing one class without the other makes the two disagree.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : TabbarDesignTokens.Typographies {
    /**
     * Same twelve entries as the matching ramp in DimensionsImpl; with the same sizeRamp, the
     * derived leading below comes out identical.
     */
    override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2f,
      2.222f,
      2.556f,
    )
    override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2f,
      2.417f,
      2.833f,
      3.25f,
    )
    override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    /**
     * As in DimensionsImpl, these initializers depend on the ramps declared above, and the
     * truncating toInt() turns 21.996 into 21.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int =
    (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val tabbarItemBottomLabelStyleTextSize: Int =
    (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemBottomLabelStyleTextTracking: Float = 0f
    override val tabbarItemBottomLabelStyleTextWeight: Int = 500
    override val tabbarItemIconOnlyStyleTextLeading: Int =
    (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 18).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int =
    (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemIconOnlyStyleTextTracking: Float = 0f
    override val tabbarItemIconOnlyStyleTextWeight: Int = 500
    /**
     * Side-label styles keep bases 22 and 14 here too. For example, 0.857f times 14 gives 11, not
     * 12.
     */
    override val tabbarItemSideLabelStyleTextLeading: Int =
    (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemSideLabelStyleTextSize: Int =
    (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tabbarItemSideLabelStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelStyleTextWeight: Int = 500
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
    (tabbarItemSideLabelWideStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemSideLabelWideStyleTextSize: Int =
    (tabbarItemSideLabelWideStyleTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val tabbarItemSideLabelWideStyleTextTracking: Float = 0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int = 500
    /**
     * Declared as a getter that calls the interface default, so the TextStyleToken is produced on
     * each read rather than stored once like the Int values.
     */
    override val tabbarItemBottomLabelStyleText: TextStyleToken get() = super.tabbarItemBottomLabelStyleText
    /**
     * All four styles use the same FontFamilyToken constant; only the sizes and leading differ
     * between styles.
     */
    override val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemIconOnlyStyleText: TextStyleToken get() = super.tabbarItemIconOnlyStyleText
    override val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelStyleText: TextStyleToken get() = super.tabbarItemSideLabelStyleText
    override val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelWideStyleText: TextStyleToken get() = super.tabbarItemSideLabelWideStyleText
    override val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
