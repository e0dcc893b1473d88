/*
 * Supplies fixed design-token values for one size variant of a date picker. Colors and animations
 * come from empty objects, while DimensionsImpl and TypographiesImpl turn a SizeRamp into integer
 * sizes. Most scaled values pair a twelve-entry MarketRamp with a base number: the code multiplies
 * the ramp's entry for sizeRamp by that base and truncates the result with toInt. Every value is a
 * val set once at construction, so a caller that needs another size builds a new instance.
 * TypographiesImpl repeats the typography ramps and bases of DimensionsImpl, so both give equal
 * sizes only while the two copies match.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The outer class holds only colors and animations. Dimensions and typographies are nested classes
 * that a caller constructs separately with its own SizeRamp.
 */
class DatePickerCheckoutFlowLargeDesignTokensImpl : DatePickerDesignTokens {
  /**
   * An object with an empty body compiles only if every member of DatePickerDesignTokens.Colors
   * has a default in the interface, so light and dark colors both take all their values from those
   * defaults.
   */
  override val lightColors: DatePickerDesignTokens.Colors = object : DatePickerDesignTokens.Colors {}
  override val darkColors: DatePickerDesignTokens.Colors = object : DatePickerDesignTokens.Colors {}
  override val animations:  DatePickerDesignTokens.Animations = object : DatePickerDesignTokens.Animations {}

  /**
   * Each scaled dimension reads sizeRamp once, during construction, and never again.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : DatePickerDesignTokens.Dimensions {
    /**
     * This ramp must stay above datePickerGridItemHeight. Kotlin runs property initializers top to
     * bottom, and a ramp declared below the value that reads it would still be null when read.
     */
    override val datePickerGridItemHeightRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
    )

    /**
     * For example, a ramp entry of 1.4f gives 1.4 × 40 = 56, and an entry of 1f leaves the 40 base
     * unchanged.
     */
    override val datePickerGridItemHeight: Int = (datePickerGridItemHeightRamp[sizeRamp] * 40f).toInt()

    override val datePickerGridItemHorizontalPadding: Int = 0

    override val datePickerGridItemVerticalPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    /**
     * With an entry of 0.75f the padding is 0.75 × 8 = 6, and with 1.5f it is 12.
     */
    override val datePickerGridItemVerticalPadding: Int = (datePickerGridItemVerticalPaddingRamp[sizeRamp] * 8f).toInt()

    override val datePickerGridItemWidthRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
    )

    /**
     * The width uses the same entries and base as the height ramp, so grid cells stay square at
     * every size. Changing only one of the two ramps makes the cells rectangular.
     */
    override val datePickerGridItemWidth: Int = (datePickerGridItemWidthRamp[sizeRamp] * 40f).toInt()

    override val datePickerHeaderButtonBorderRadius: Float = 6f

    override val datePickerHeaderButtonHorizontalSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    /**
     * toInt truncates toward zero instead of rounding, but these entries times 16 are whole
     * numbers: 0.75 gives 12 and 1.25 gives 20.
     */
    override val datePickerHeaderButtonHorizontalSpacing: Int = (datePickerHeaderButtonHorizontalSpacingRamp[sizeRamp] * 16f).toInt()

    override val datePickerHeaderButtonPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    override val datePickerHeaderButtonPadding: Int = (datePickerHeaderButtonPaddingRamp[sizeRamp] * 8f).toInt()

    override val datePickerHeaderFontLeadingRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )

    /**
     * Truncation drops small fractions here: 0.938 × 32 = 30.016 becomes 30, and 1.594 × 32 =
     * 51.008 becomes 51.
     */
    override val datePickerHeaderFontLeading: Int = (datePickerHeaderFontLeadingRamp[sizeRamp] * 32f).toInt()

    override val datePickerHeaderFontSizeRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )

    /**
     * 0.88 × 27 = 23.76 truncates to 23, not 24, and 2.08 × 27 = 56.16 gives 56.
     */
    override val datePickerHeaderFontSize: Int = (datePickerHeaderFontSizeRamp[sizeRamp] * 27f).toInt()

    override val datePickerHeaderFontTracking: Float = 0f

    override val datePickerHeaderFontWeight: Int = 600

    override val datePickerHeaderMinimumHeight: Int = 40

    override val datePickerHeaderVerticalSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    override val datePickerHeaderVerticalSpacing: Int = (datePickerHeaderVerticalSpacingRamp[sizeRamp] * 16f).toInt()

    override val datePickerMenuHorizontalSpacingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
    )

    /**
     * This uses the same entries as the header spacings but a base of 32, so 0.75 gives 24 and
     * 1.25 gives 40.
     */
    override val datePickerMenuHorizontalSpacing: Int = (datePickerMenuHorizontalSpacingRamp[sizeRamp] * 32f).toInt()

    /**
     * Row height and row width are fixed values that sizeRamp does not scale.
     */
    override val datePickerMenuRowHeight: Int = 48

    override val datePickerMenuRowWidth: Int = 111

    override val datePickerMenuTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val datePickerMenuTextLeading: Int = (datePickerMenuTextLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerMenuTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val datePickerMenuTextSize: Int = (datePickerMenuTextSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerMenuTextTracking: Float = 0f

    override val datePickerMenuTextWeight: Int = 500

    override val datePickerMenuVerticalSpacingRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f
    )

    /**
     * Here truncation lowers the value: 0.833f × 24 is about 19.992 and becomes 19, and 1.333f ×
     * 24 becomes 31 rather than 32.
     */
    override val datePickerMenuVerticalSpacing: Int = (datePickerMenuVerticalSpacingRamp[sizeRamp] * 24f).toInt()

    override val datePickerMinimumWidth: Int = 280

    override val datePickerMonthMinimumWidth: Int = 50

    override val datePickerTodayBorderWidthRamp = MarketRamp(
      1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f
    )

    /**
     * A base of 1f makes the ramp entries the final widths: 1 for the first seven entries and 2
     * for the last five.
     */
    override val datePickerTodayBorderWidth: Int = (datePickerTodayBorderWidthRamp[sizeRamp] * 1f).toInt()

    override val datePickerTodayFontLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val datePickerTodayFontLeading: Int = (datePickerTodayFontLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerTodayFontSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val datePickerTodayFontSize: Int = (datePickerTodayFontSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerTodayFontTracking: Float = 0f

    override val datePickerTodayFontWeight: Int = 600

    override val datePickerWeekdaysFontLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val datePickerWeekdaysFontLeading: Int = (datePickerWeekdaysFontLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerWeekdaysFontSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    /**
     * Today, weekday and menu text share the same size and leading ramps and the same bases, so
     * for a given sizeRamp all three have one size. They differ only in weight: 400 here, 500 for
     * the menu and 600 for today.
     */
    override val datePickerWeekdaysFontSize: Int = (datePickerWeekdaysFontSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerWeekdaysFontTracking: Float = 0f

    override val datePickerWeekdaysFontWeight: Int = 400

    /**
     * The focused and normal states share a 2f border width, so focus does not change the border
     * thickness.
     */
    override val datePickerDateBorderFocusedStateBorder: Float = 2f

    override val datePickerDateBorderNormalStateBorder: Float = 2f

    override val datePickerDateBorderRadius: Int = 6

  }

  /**
   * Changing any ramp or base here without changing the matching one in DimensionsImpl makes the
   * two token sets give different values for the same SizeRamp.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : DatePickerDesignTokens.Typographies {
    override val datePickerHeaderFontLeadingRamp = MarketRamp(
      0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
    )

    /**
     * The ordering rule from DimensionsImpl applies here too: each ramp must be declared above the
     * value that reads it.
     */
    override val datePickerHeaderFontLeading: Int = (datePickerHeaderFontLeadingRamp[sizeRamp] * 32f).toInt()

    override val datePickerHeaderFontSizeRamp = MarketRamp(
      0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f
    )

    override val datePickerHeaderFontSize: Int = (datePickerHeaderFontSizeRamp[sizeRamp] * 27f).toInt()

    override val datePickerHeaderFontTracking: Float = 0f

    override val datePickerHeaderFontWeight: Int = 600

    override val datePickerMenuTextLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val datePickerMenuTextLeading: Int = (datePickerMenuTextLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerMenuTextSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val datePickerMenuTextSize: Int = (datePickerMenuTextSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerMenuTextTracking: Float = 0f

    override val datePickerMenuTextWeight: Int = 500

    override val datePickerTodayFontLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val datePickerTodayFontLeading: Int = (datePickerTodayFontLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerTodayFontSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val datePickerTodayFontSize: Int = (datePickerTodayFontSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerTodayFontTracking: Float = 0f

    override val datePickerTodayFontWeight: Int = 600

    override val datePickerWeekdaysFontLeadingRamp = MarketRamp(
      0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val datePickerWeekdaysFontLeading: Int = (datePickerWeekdaysFontLeadingRamp[sizeRamp] * 24f).toInt()

    override val datePickerWeekdaysFontSizeRamp = MarketRamp(
      0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
    )

    override val datePickerWeekdaysFontSize: Int = (datePickerWeekdaysFontSizeRamp[sizeRamp] * 18f).toInt()

    override val datePickerWeekdaysFontTracking: Float = 0f

    override val datePickerWeekdaysFontWeight: Int = 400

    /**
     * The header uses the display family, while weekdays, today and menu text use the text family.
     * These font families have no counterpart in DimensionsImpl.
     */
    override val datePickerHeaderFontFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val datePickerWeekdaysFontFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerTodayFontFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerMenuTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

  }
}
