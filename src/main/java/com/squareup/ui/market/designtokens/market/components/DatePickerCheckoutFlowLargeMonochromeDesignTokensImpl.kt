/*
 * Supplies date picker design tokens: two fixed color sets for light and dark appearance, an empty
 * animations object, and two nested classes whose values scale with a size ramp. Each scaled value
 * reads a twelve-entry MarketRamp with the caller's sizeRamp, multiplies the entry by a base size
 * and truncates the product to an Int with toInt. TypographiesImpl and DimensionsImpl are not
 * inner classes, so they are built apart from the outer class, and the constructor argument picks
 * the ramp level. Every value is a val computed once at construction.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The design themes of this class:
 * ColorTheme = MONOCHROME
 * SizeRamp = large
 */
public class DatePickerCheckoutFlowLargeMonochromeDesignTokensImpl () :
  DatePickerDesignTokens {
  /**
   * Built once per instance as an anonymous object. Every member is a fixed palette entry or hex
   * color, so reading a member never recomputes anything.
   */
  override val lightColors: DatePickerDesignTokens.Colors = object : DatePickerDesignTokens.Colors {
    override val datePickerDateBackgroundNormalState = StandardColorsPalette.White

    override val datePickerDateBorderDisabledStateBorder = StandardColorsPalette.Transparent

    override val datePickerDateBorderFocusedStateBorder = StandardColorsPalette.Baseblack

    override val datePickerDateBorderNormalStateBorder = StandardColorsPalette.ElevatedHigh

    // This is the only light color written as a literal rather than a palette entry: black with
    // 0.100 as the second argument. The dark set uses white with 0.300 for the same member.
    override val datePickerDateFontOverlayPressedState = Color.Hex("#000000", 0.100f)

    override val datePickerHeaderFontDisabledState = StandardColorsPalette.IconDisabled

    override val datePickerHeaderFontNormalState = StandardColorsPalette.Baseblack

    override val datePickerHeaderFontPressedState = StandardColorsPalette.IconSecondaryMedium

    override val datePickerMenuNormalState = StandardColorsPalette.White

    override val datePickerMenuTextDisabledState = StandardColorsPalette.TextDisabled

    override val datePickerMenuTextFocusedState = StandardColorsPalette.Baseblack

    override val datePickerMenuTextHighlightState = StandardColorsPalette.White

    override val datePickerMenuTextNormalState = StandardColorsPalette.Baseblack

    override val datePickerTodayBorderNormalState = StandardColorsPalette.DataBackgroundWaterMedium

    override val datePickerTodayFontNormalState = StandardColorsPalette.Baseblack

    override val datePickerWeekdaysFontNormalState = StandardColorsPalette.Baseblack
  }

  /**
   * Fills the same members as lightColors and mostly swaps Baseblack and White; for example, the
   * header font is Baseblack in light and White in dark. The today border and all three disabled
   * entries keep the same palette value in both sets.
   */
  override val darkColors: DatePickerDesignTokens.Colors = object : DatePickerDesignTokens.Colors {
    override val datePickerDateBackgroundNormalState = StandardColorsPalette.Baseblack

    override val datePickerDateBorderDisabledStateBorder = StandardColorsPalette.Transparent

    override val datePickerDateBorderFocusedStateBorder = StandardColorsPalette.ElevatedHigh

    // Unlike the light set, the normal border here is Transparent. Normal and disabled dates
    // therefore share a Transparent border in dark appearance, and only the focused state uses a
    // palette color (ElevatedHigh).
    override val datePickerDateBorderNormalStateBorder = StandardColorsPalette.Transparent

    override val datePickerDateFontOverlayPressedState = Color.Hex("#ffffff", 0.300f)

    override val datePickerHeaderFontDisabledState = StandardColorsPalette.IconDisabled

    override val datePickerHeaderFontNormalState = StandardColorsPalette.White

    override val datePickerHeaderFontPressedState = StandardColorsPalette.IconSecondaryHigh

    override val datePickerMenuNormalState = StandardColorsPalette.TintedHigh

    override val datePickerMenuTextDisabledState = StandardColorsPalette.TextDisabled

    override val datePickerMenuTextFocusedState = StandardColorsPalette.White

    // Highlighted menu text is the opposite of normal menu text in each set: Baseblack on White
    // here, White on Baseblack in the light set.
    override val datePickerMenuTextHighlightState = StandardColorsPalette.Baseblack

    override val datePickerMenuTextNormalState = StandardColorsPalette.White

    override val datePickerTodayBorderNormalState = StandardColorsPalette.DataBackgroundWaterMedium

    override val datePickerTodayFontNormalState = StandardColorsPalette.White

    override val datePickerWeekdaysFontNormalState = StandardColorsPalette.White
  }

  /**
   * Declares no members, so it overrides nothing in DatePickerDesignTokens.Animations.
   */
  override val animations: DatePickerDesignTokens.Animations = object : DatePickerDesignTokens.Animations {}

  /**
   * Each leading and size value is read from the ramp property declared just above it while the
   * object is being built. Kotlin runs property initializers in declaration order, so a ramp must
   * stay above the value that reads it; read earlier, it would still be uninitialized.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : DatePickerDesignTokens.Typographies {
    override val datePickerHeaderFontLeadingRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.000f, 1.000f, 1.125f, 1.188f, 1.250f, 1.406f, 1.594f, 1.750f, 1.938f)

    /**
     * The base leading is 32 and toInt truncates the product: an entry of 0.938 gives 30.016, then
     * 30.
     */
    override val datePickerHeaderFontLeading = (datePickerHeaderFontLeadingRamp[sizeRamp] * 32f).toInt()

    override val datePickerHeaderFontSizeRamp = MarketRamp(0.880f, 0.920f, 0.960f, 1.000f, 1.080f, 1.160f, 1.240f, 1.320f, 1.520f, 1.720f, 1.880f, 2.080f)

    /**
     * The base 27 is an Int, but Float times Int yields a Float, so the result equals the one for
     * 27f. An entry of 0.880 gives 23.76, which truncates to 23.
     */
    override val datePickerHeaderFontSize = (datePickerHeaderFontSizeRamp[sizeRamp] * 27).toInt()

    override val datePickerHeaderFontTracking = 0f

    override val datePickerHeaderFontWeight = 600

    override val datePickerHeaderFontFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val datePickerMenuTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)

    /**
     * Menu, today and weekdays text share this leading ramp and base 24. An entry of 0.917 gives
     * 22.008, which becomes 22.
     */
    override val datePickerMenuTextLeading = (datePickerMenuTextLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerMenuTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)

    /**
     * Base 18: an entry of 0.813 gives 14.634, which truncates to 14, and 1.125 gives exactly
     * 20.25, which becomes 20.
     */
    override val datePickerMenuTextSize = (datePickerMenuTextSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerMenuTextTracking = 0f

    override val datePickerMenuTextWeight = 500

    override val datePickerMenuTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerTodayFontLeadingRamp = MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)

    override val datePickerTodayFontLeading = (datePickerTodayFontLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerTodayFontSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)

    override val datePickerTodayFontSize = (datePickerTodayFontSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerTodayFontTracking = 0f

    override val datePickerTodayFontWeight = 600

    override val datePickerTodayFontFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerWeekdaysFontLeadingRamp = MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)

    override val datePickerWeekdaysFontLeading = (datePickerWeekdaysFontLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerWeekdaysFontSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)

    override val datePickerWeekdaysFontSize = (datePickerWeekdaysFontSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerWeekdaysFontTracking = 0f

    /**
     * The three text styles that share ramps differ only in weight: menu 500, today 600, weekdays
     * 400.
     */
    override val datePickerWeekdaysFontWeight = 400

    override val datePickerWeekdaysFontFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Each ramp property is again declared above the value computed from it. This class also repeats
   * the header, menu, today and weekdays text metrics with the same ramps and bases as
   * TypographiesImpl, so both classes give equal values for the same sizeRamp.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : DatePickerDesignTokens.Dimensions {
    /**
     * The height and width ramps are identical and both use base 40, so grid items are square at
     * every ramp level; an entry of 1.200 gives 48 by 48.
     */
    override val datePickerGridItemHeightRamp = MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.200f, 1.400f, 1.400f, 1.400f, 1.600f, 1.800f, 2.100f, 2.300f)

    override val datePickerGridItemHeight = (datePickerGridItemHeightRamp[sizeRamp] * 40f).toInt()

    override val datePickerGridItemHorizontalPadding = 0

    override val datePickerGridItemVerticalPaddingRamp = MarketRamp(0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f)

    /**
     * Base 8. The ramp holds 1.500 for its last seven entries, so padding stops growing at 12
     * while grid item size keeps rising.
     */
    override val datePickerGridItemVerticalPadding = (datePickerGridItemVerticalPaddingRamp[sizeRamp] * 8f).toInt()

    override val datePickerGridItemWidthRamp = MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.200f, 1.400f, 1.400f, 1.400f, 1.600f, 1.800f, 2.100f, 2.300f)

    override val datePickerGridItemWidth = (datePickerGridItemWidthRamp[sizeRamp] * 40f).toInt()

    override val datePickerDateBorderFocusedStateBorder = 2.000f

    override val datePickerDateBorderNormalStateBorder = 2.000f

    override val datePickerDateBorderRadius = 1000

    override val datePickerHeaderButtonBorderRadius = 6.000f

    override val datePickerHeaderButtonHorizontalSpacingRamp = MarketRamp(0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)

    /**
     * Base 16: entries 0.750, 1.000 and 1.250 give 12, 16 and 20. The ramp stays at 1.250 from its
     * sixth entry onward.
     */
    override val datePickerHeaderButtonHorizontalSpacing = (datePickerHeaderButtonHorizontalSpacingRamp[sizeRamp] * 16f).toInt()

    override val datePickerHeaderButtonPaddingRamp = MarketRamp(0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f, 1.500f)

    /**
     * Uses the same ramp and base 8 as the grid item vertical padding, so its value is always 6, 8
     * or 12.
     */
    override val datePickerHeaderButtonPadding = (datePickerHeaderButtonPaddingRamp[sizeRamp] * 8f).toInt()

    override val datePickerHeaderFontLeadingRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1.000f, 1.000f, 1.125f, 1.188f, 1.250f, 1.406f, 1.594f, 1.750f, 1.938f)

    override val datePickerHeaderFontLeading = (datePickerHeaderFontLeadingRamp[sizeRamp] * 32f).toInt()

    override val datePickerHeaderFontSizeRamp = MarketRamp(0.880f, 0.920f, 0.960f, 1.000f, 1.080f, 1.160f, 1.240f, 1.320f, 1.520f, 1.720f, 1.880f, 2.080f)

    override val datePickerHeaderFontSize = (datePickerHeaderFontSizeRamp[sizeRamp] * 27).toInt()

    override val datePickerHeaderFontTracking = 0f

    override val datePickerHeaderFontWeight = 600

    override val datePickerHeaderMinimumHeight = 40

    override val datePickerHeaderVerticalSpacingRamp = MarketRamp(0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)

    override val datePickerHeaderVerticalSpacing = (datePickerHeaderVerticalSpacingRamp[sizeRamp] * 16f).toInt()

    override val datePickerMenuHorizontalSpacingRamp = MarketRamp(0.750f, 0.750f, 0.750f, 1.000f, 1.000f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f, 1.250f)

    /**
     * Has the same ramp shape as the header spacing but base 32, which gives 24, 32 or 40.
     */
    override val datePickerMenuHorizontalSpacing = (datePickerMenuHorizontalSpacingRamp[sizeRamp] * 32f).toInt()

    /**
     * The menu row height and width, like the minimum widths below, are plain constants that do
     * not follow sizeRamp.
     */
    override val datePickerMenuRowHeight = 48

    override val datePickerMenuRowWidth = 111

    override val datePickerMenuVerticalSpacingRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1.000f, 1.000f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * Base 24: an entry of 0.833 gives 19.992, which toInt truncates to 19 rather than rounding to
     * 20. An entry of 1.333 gives 31.992 and likewise becomes 31.
     */
    override val datePickerMenuVerticalSpacing = (datePickerMenuVerticalSpacingRamp[sizeRamp] * 24f).toInt()

    override val datePickerMenuTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)

    override val datePickerMenuTextLeading = (datePickerMenuTextLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerMenuTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)

    override val datePickerMenuTextSize = (datePickerMenuTextSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerMenuTextTracking = 0f

    override val datePickerMenuTextWeight = 500

    override val datePickerMinimumWidth = 280

    override val datePickerMonthMinimumWidth = 50

    /**
     * The ramp is 1.000 for its first seven entries and 2.000 for its last five.
     */
    override val datePickerTodayBorderWidthRamp = MarketRamp(1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 1.000f, 2.000f, 2.000f, 2.000f, 2.000f, 2.000f)

    /**
     * The base is the Int 1, so the width is the ramp entry truncated, which is 1 or 2.
     */
    override val datePickerTodayBorderWidth = (datePickerTodayBorderWidthRamp[sizeRamp] * 1).toInt()

    override val datePickerTodayFontLeadingRamp = MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)

    override val datePickerTodayFontLeading = (datePickerTodayFontLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerTodayFontSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)

    override val datePickerTodayFontSize = (datePickerTodayFontSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerTodayFontTracking = 0f

    override val datePickerTodayFontWeight = 600

    /**
     * These repeat the weekdays values of TypographiesImpl. At the top of the ramps, 2.375 gives a
     * leading of 57 and 3.000 gives a font size of 54.
     */
    override val datePickerWeekdaysFontLeadingRamp = MarketRamp(0.917f, 0.917f, 1.000f, 1.000f, 1.000f, 1.167f, 1.167f, 1.333f, 1.500f, 1.750f, 2.042f, 2.375f)

    override val datePickerWeekdaysFontLeading = (datePickerWeekdaysFontLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerWeekdaysFontSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1.000f, 1.125f, 1.250f, 1.375f, 1.500f, 1.813f, 2.188f, 2.625f, 3.000f)

    override val datePickerWeekdaysFontSize = (datePickerWeekdaysFontSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerWeekdaysFontTracking = 0f

    override val datePickerWeekdaysFontWeight = 400
  }
}
