/*
 * Supplies the Tidal variant of the date picker's design tokens: fixed light and dark color sets,
 * animations, and nested classes for dimensions and typography. Most size values are computed the
 * same way: a base number times the factor that a twelve-entry MarketRamp returns for the supplied
 * SizeRamp, then truncated to Int. Each computed value is a property initializer, so it is
 * evaluated once when its holder is constructed, and a different SizeRamp needs a new
 * DimensionsImpl or TypographiesImpl. Most computed values sit beside a matching *Ramp property
 * that repeats the same twelve factors. The typography values also repeat the dimension values for
 * the same text roles, so a change to one must be copied to its twins.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The nested classes are not instantiated here; callers construct them with their own SizeRamp.
 */
class DatePickerTidalDesignTokensImpl : DatePickerDesignTokens {

  override val lightColors: DatePickerDesignTokens.Colors = TidalLightColors()
  override val darkColors: DatePickerDesignTokens.Colors = TidalDarkColors()
  /**
   * There is a single animations value for both color modes, and it reuses the BaseDark
   * implementation.
   */
  override val animations: DatePickerDesignTokens.Animations = BaseDark.AnimationsImpl()

  /**
   * Inside each run block, `this` is sizeRamp, and it is passed to MarketRamp.get. Plain Int and
   * Float values here ignore it entirely.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : DatePickerDesignTokens.Dimensions {
    // Fixed at 40, while the header text and spacing below grow with the ramp.
    override val datePickerHeaderMinimumHeight = 40

    override val datePickerMinimumWidth = 280

    // The result is 16 times the factor: 12 at 0.75 and 20 at 1.25. The fourth entry of this ramp
    // is 1, as it is in every ramp in this file, so at that entry the base 16 passes through
    // unchanged. These factors must match datePickerHeaderVerticalSpacingRamp.
    override val datePickerHeaderVerticalSpacing = sizeRamp.run {
      16 *
        MarketRamp(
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
        ).get(this)
    }.toInt()

    override val datePickerHeaderFontWeight = 600

    // Scales the header text from base 25. Its factors must match datePickerHeaderFontSizeRamp and
    // TypographiesImpl.datePickerHeaderFontSize, which are separate literals.
    override val datePickerHeaderFontSize = sizeRamp.run {
      25 *
        MarketRamp(
          0.88f,
          0.92f,
          0.96f,
          1f,
          1.08f,
          1.16f,
          1.24f,
          1.32f,
          1.52f,
          1.72f,
          1.88f,
          2.08f
        ).get(this)
    }.toInt()

    // toInt drops the fraction rather than rounding. For example, 32 * 0.938 = 30.016 becomes 30,
    // and 32 * 1.188 = 38.016 becomes 38.
    override val datePickerHeaderFontLeading = sizeRamp.run {
      32 * MarketRamp(
        0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
      ).get(this)
    }.toInt()

    override val datePickerHeaderFontTracking: Float = 0.0f

    // Holds the same factors as datePickerHeaderFontLeading above. The two lists are independent
    // literals, so an edit to one does not reach the other.
    override val datePickerHeaderFontLeadingRamp: MarketRamp =
      MarketRamp(
        0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
      )

    override val datePickerHeaderFontSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)

    override val datePickerHeaderVerticalSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    // The button radius is a fixed Float and does not follow sizeRamp, unlike the button padding
    // and spacing.
    override val datePickerHeaderButtonBorderRadius: Float = 6.0f

    // The result is 8 times the factor: 6 at 0.75, 8 at 1 and 12 at 1.5. The last seven entries
    // are all 1.5, so the padding tops out at 12.
    override val datePickerHeaderButtonPadding = sizeRamp.run {
      8 *
        MarketRamp(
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
          1.5f
        ).get(this)
    }.toInt()

    override val datePickerHeaderButtonHorizontalSpacing = sizeRamp.run {
      16 * MarketRamp(
        0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      ).get(this)
    }.toInt()

    override val datePickerHeaderButtonPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val datePickerHeaderButtonHorizontalSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    // Weekday labels use weight 400, the menu uses 500, and today and the header use 600.
    // TypographiesImpl repeats these weights.
    override val datePickerWeekdaysFontWeight = 400

    // For example, 16 * 0.813 = 13.008 truncates to 13, and 16 * 2.188 = 35.008 truncates to 35.
    // The today and menu text sizes use the same base and factors in both classes.
    override val datePickerWeekdaysFontSize = sizeRamp.run {
      16 *
        MarketRamp(
          0.813f,
          0.875f,
          0.938f,
          1f,
          1.125f,
          1.25f,
          1.375f,
          1.5f,
          1.813f,
          2.188f,
          2.625f,
          3f
        ).get(this)
    }.toInt()

    // For example, 24 * 0.917 = 22.008 becomes 22, and 24 * 1.167 = 28.008 becomes 28. The today
    // and menu leading values use this same base and ramp.
    override val datePickerWeekdaysFontLeading = sizeRamp.run {
      24 * MarketRamp(
        0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      ).get(this)
    }.toInt()

    override val datePickerWeekdaysFontTracking: Float = 0.0f

    override val datePickerWeekdaysFontSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val datePickerWeekdaysFontLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val datePickerTodayFontWeight = 600

    override val datePickerTodayFontSize = sizeRamp.run {
      16 *
        MarketRamp(
          0.813f,
          0.875f,
          0.938f,
          1f,
          1.125f,
          1.25f,
          1.375f,
          1.5f,
          1.813f,
          2.188f,
          2.625f,
          3f
        ).get(this)
    }.toInt()

    override val datePickerTodayFontLeading = sizeRamp.run {
      24 * MarketRamp(
        0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      ).get(this)
    }.toInt()

    override val datePickerTodayFontTracking: Float = 0.0f

    override val datePickerTodayFontSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val datePickerTodayFontLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    // Truncation matters here: 24 * 0.833 = 19.992 gives 19, not 20, and 24 * 1.333 = 31.992 gives
    // 31.
    override val datePickerMenuVerticalSpacing = sizeRamp.run {
      24 *
        MarketRamp(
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
        ).get(this)
    }.toInt()

    override val datePickerMenuTextWeight = 500

    override val datePickerMenuTextSize = sizeRamp.run {
      16 * MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f
      ).get(this)
    }.toInt()

    override val datePickerMenuTextLeading = sizeRamp.run {
      24 * MarketRamp(
        0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      ).get(this)
    }.toInt()

    override val datePickerMenuTextTracking: Float = 0.0f

    override val datePickerMenuTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    // Uses the same factors as the header spacing but a base of 32, giving 24 at 0.75 and 40 at
    // 1.25.
    override val datePickerMenuHorizontalSpacing = sizeRamp.run {
      32 * MarketRamp(
        0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f
      ).get(this)
    }.toInt()

    // Menu row width and height are fixed and do not scale with sizeRamp, unlike the menu text and
    // spacing.
    override val datePickerMenuRowWidth = 111

    override val datePickerMenuRowHeight = 48

    override val datePickerMenuVerticalSpacingRamp: MarketRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val datePickerMenuTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val datePickerMenuHorizontalSpacingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    // Width and height share base 40 and the same ramp, so grid cells come out square. For
    // example, the result is 40 at factor 1 and 64 at 1.6.
    override val datePickerGridItemWidth = sizeRamp.run {
      40 * MarketRamp(
        1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
      ).get(this)
    }.toInt()

    override val datePickerGridItemVerticalPadding = sizeRamp.run {
      8 *
        MarketRamp(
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
          1.5f
        ).get(this)
    }.toInt()

    // Fixed at 0, while the vertical padding scales with the ramp.
    override val datePickerGridItemHorizontalPadding = 0

    override val datePickerGridItemHeight = sizeRamp.run {
      40 * MarketRamp(
        1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
      ).get(this)
    }.toInt()

    // With base 1, the border is 1 for the first seven factors and 2 for the last five.
    override val datePickerTodayBorderWidth = sizeRamp.run {
      1 *
        MarketRamp(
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
          2f
        ).get(this)
    }.toInt()

    override val datePickerMonthMinimumWidth = 50

    // 1000 is far larger than any grid item width or height computed here; the largest factor,
    // 2.3, gives about 92.
    override val datePickerDateBorderRadius = 1000

    // Focused and normal borders are both 2f, so focus leaves the border thickness unchanged, and
    // neither value scales with sizeRamp.
    override val datePickerDateBorderFocusedStateBorder = 2f

    override val datePickerDateBorderNormalStateBorder = 2f

    override val datePickerGridItemWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    override val datePickerGridItemVerticalPaddingRamp: MarketRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val datePickerGridItemHeightRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    override val datePickerTodayBorderWidthRamp: MarketRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
  }

  /**
   * Takes only a sizeRamp. Its sizes, leadings and weights repeat the DimensionsImpl values for
   * header, menu, today and weekday text, so both classes yield the same numbers for the same
   * SizeRamp only while the literals stay in sync.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : DatePickerDesignTokens.Typographies {
    /**
     * The getter calls super, so each access returns the DatePickerDesignTokens default rather
     * than a value stored here. That default decides how this text style is built. The same holds
     * for the menu, today and weekday styles below.
     */
    override val datePickerHeaderFont: TextStyleToken
      get() = super.datePickerHeaderFont
    override val datePickerHeaderFontTracking: Float = 0.0f

    /**
     * Only the header uses SQUARE_SANS_DISPLAY; the menu, today and weekday text use
     * SQUARE_SANS_TEXT.
     */
    override val datePickerHeaderFontFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * Must stay equal to DimensionsImpl.datePickerHeaderFontSize: the same base 25 and the same
     * factors, duplicated as literals.
     */
    override val datePickerHeaderFontSize: Int = sizeRamp.run {
      25 *
        MarketRamp(
          0.88f,
          0.92f,
          0.96f,
          1f,
          1.08f,
          1.16f,
          1.24f,
          1.32f,
          1.52f,
          1.72f,
          1.88f,
          2.08f
        ).get(this)
    }.toInt()

    override val datePickerHeaderFontLeading: Int = sizeRamp.run {
      32 * MarketRamp(
        0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f
      ).get(this)
    }.toInt()

    override val datePickerHeaderFontWeight: Int = 600

    override val datePickerHeaderFontSizeRamp: MarketRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)

    override val datePickerHeaderFontLeadingRamp: MarketRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)

    override val datePickerMenuText: TextStyleToken
      get() = super.datePickerMenuText
    override val datePickerMenuTextTracking: Float = 0.0f

    /**
     * The menu, today and weekday roles here share one family, base 16 and the same size and
     * leading ramps. They differ only in weight.
     */
    override val datePickerMenuTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerMenuTextSize: Int = sizeRamp.run {
      16 * MarketRamp(
        0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
      ).get(this)
    }.toInt()

    override val datePickerMenuTextLeading: Int = sizeRamp.run {
      24 * MarketRamp(
        0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      ).get(this)
    }.toInt()

    override val datePickerMenuTextWeight: Int = 500

    override val datePickerMenuTextSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val datePickerMenuTextLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    /**
     * Like the other style getters, this is re-evaluated on every access, unlike the stored Int
     * and Float values around it.
     */
    override val datePickerTodayFont: TextStyleToken
      get() = super.datePickerTodayFont
    override val datePickerTodayFontTracking: Float = 0.0f

    override val datePickerTodayFontFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerTodayFontSize: Int = sizeRamp.run {
      16 * MarketRamp(
        0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
      ).get(this)
    }.toInt()

    override val datePickerTodayFontLeading: Int = sizeRamp.run {
      24 * MarketRamp(
        0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      ).get(this)
    }.toInt()

    override val datePickerTodayFontWeight: Int = 600

    override val datePickerTodayFontSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val datePickerTodayFontLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val datePickerWeekdaysFont: TextStyleToken
      get() = super.datePickerWeekdaysFont
    override val datePickerWeekdaysFontTracking: Float = 0.0f

    override val datePickerWeekdaysFontFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * The weekday size and leading repeat DimensionsImpl.datePickerWeekdaysFontSize and
     * datePickerWeekdaysFontLeading, truncated the same way.
     */
    override val datePickerWeekdaysFontSize: Int = sizeRamp.run {
      16 * MarketRamp(
        0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f
      ).get(this)
    }.toInt()

    override val datePickerWeekdaysFontLeading: Int = sizeRamp.run {
      24 * MarketRamp(
        0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
      ).get(this)
    }.toInt()

    override val datePickerWeekdaysFontWeight: Int = 400

    override val datePickerWeekdaysFontSizeRamp: MarketRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    override val datePickerWeekdaysFontLeadingRamp: MarketRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
  }
}
