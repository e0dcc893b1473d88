/*
 * Design-token values for a buyer-facing date picker, as colors, animations, typography and
 * dimensions. The outer class builds its light colors, dark colors and animations once and keeps
 * them as vals. The typography and dimension classes are nested and are built separately with a
 * SizeRamp. Every scaled value follows one pattern: a MarketRamp of multipliers, then an Int that
 * multiplies the ramp's value for sizeRamp by a fixed base and truncates it. All properties are
 * computed in the constructor, so an instance's numbers stay fixed for the sizeRamp it was given.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

class DatePickerBuyerFacingDesignTokensImpl : DatePickerDesignTokens {

  /**
   * The light and dark color sets are created together when this object is constructed, and both
   * are kept for its lifetime.
   */
  override val lightColors: DatePickerDesignTokens.Colors = LightColors()

  override val darkColors: DatePickerDesignTokens.Colors = DarkColors()

  override val animations: DatePickerDesignTokens.Animations = Animations()

  /**
   * sizeRamp is read only while the properties below are initialized. To get values for another
   * size, build another instance.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : DatePickerDesignTokens.Typographies {

    // These are unitless multipliers per size step, with lg at 1F as the reference; the
    // pixel-style value comes from the matching Int property further down.
    override val datePickerHeaderFontLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.875F, sm = 0.875F, md = 0.938F, lg = 1F,
      xl = 1F, xxl = 1.125F, xxxl = 1.188F, xxxxl = 1.25F,
      s7 = 1.406F, s8 = 1.594F, s9 = 1.75F, s10 = 1.938F,
    )

    override val datePickerHeaderFontSizeRamp: MarketRamp = MarketRamp(
      xs = 0.88F, sm = 0.92F, md = 0.96F, lg = 1F,
      xl = 1.08F, xxl = 1.16F, xxxl = 1.24F, xxxxl = 1.32F,
      s7 = 1.52F, s8 = 1.72F, s9 = 1.88F, s10 = 2.08F,
    )

    override val datePickerMenuTextLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917F, sm = 0.917F, md = 1F, lg = 1F,
      xl = 1F, xxl = 1.167F, xxxl = 1.167F, xxxxl = 1.333F,
      s7 = 1.5F, s8 = 1.75F, s9 = 2.042F, s10 = 2.375F,
    )

    override val datePickerMenuTextSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813F, sm = 0.875F, md = 0.938F, lg = 1F,
      xl = 1.125F, xxl = 1.25F, xxxl = 1.375F, xxxxl = 1.5F,
      s7 = 1.813F, s8 = 2.188F, s9 = 2.625F, s10 = 3F,
    )

    override val datePickerTodayFontLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917F, sm = 0.917F, md = 1F, lg = 1F,
      xl = 1F, xxl = 1.167F, xxxl = 1.167F, xxxxl = 1.333F,
      s7 = 1.5F, s8 = 1.75F, s9 = 2.042F, s10 = 2.375F,
    )

    override val datePickerTodayFontSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813F, sm = 0.875F, md = 0.938F, lg = 1F,
      xl = 1.125F, xxl = 1.25F, xxxl = 1.375F, xxxxl = 1.5F,
      s7 = 1.813F, s8 = 2.188F, s9 = 2.625F, s10 = 3F,
    )

    override val datePickerWeekdaysFontLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917F, sm = 0.917F, md = 1F, lg = 1F,
      xl = 1F, xxl = 1.167F, xxxl = 1.167F, xxxxl = 1.333F,
      s7 = 1.5F, s8 = 1.75F, s9 = 2.042F, s10 = 2.375F,
    )

    override val datePickerWeekdaysFontSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813F, sm = 0.875F, md = 0.938F, lg = 1F,
      xl = 1.125F, xxl = 1.25F, xxxl = 1.375F, xxxxl = 1.5F,
      s7 = 1.813F, s8 = 2.188F, s9 = 2.625F, s10 = 3F,
    )

    // Kotlin initializes properties in declaration order, so each ramp must stay declared above
    // the Int that reads it, or the read would see null. Example: lg gives 1F × 36 = 36, and xs
    // gives 0.875 × 36 = 31.5, which toInt truncates to 31.
    override val datePickerHeaderFontLeading: Int =
      datePickerHeaderFontLeadingRamp.get(sizeRamp).times(36F).toInt()

    // Example: xs gives 0.88 × 32 = 28.16, truncated to 28, and s10 gives 2.08 × 32 = 66.56,
    // truncated to 66.
    override val datePickerHeaderFontSize: Int =
      datePickerHeaderFontSizeRamp.get(sizeRamp).times(32F).toInt()

    // Tracking and weight are plain constants rather than ramps, so they do not change with
    // sizeRamp.
    override val datePickerHeaderFontTracking: Float = -1.5F

    override val datePickerHeaderFontWeight: Int = 400

    // Example: xs gives 0.917 × 20 = 18.34, truncated to 18, and md and lg both give 20.
    override val datePickerMenuTextLeading: Int =
      datePickerMenuTextLeadingRamp.get(sizeRamp).times(20F).toInt()

    // Example: s10 gives 3F × 16 = 48, and xs gives 0.813 × 16 = 13.008, truncated to 13.
    override val datePickerMenuTextSize: Int =
      datePickerMenuTextSizeRamp.get(sizeRamp).times(16F).toInt()

    override val datePickerMenuTextTracking: Float = 0F

    override val datePickerMenuTextWeight: Int = 500

    // The "today" ramps and bases are identical to the menu-text ones, so both yield the same
    // leading and size for any sizeRamp; only the weight is set per style.
    override val datePickerTodayFontLeading: Int =
      datePickerTodayFontLeadingRamp.get(sizeRamp).times(20F).toInt()

    override val datePickerTodayFontSize: Int =
      datePickerTodayFontSizeRamp.get(sizeRamp).times(16F).toInt()

    override val datePickerTodayFontTracking: Float = 0F

    override val datePickerTodayFontWeight: Int = 500

    // Weekdays also share the menu-text ramps and bases, but their weight is 400 instead of 500.
    override val datePickerWeekdaysFontLeading: Int =
      datePickerWeekdaysFontLeadingRamp.get(sizeRamp).times(20F).toInt()

    override val datePickerWeekdaysFontSize: Int =
      datePickerWeekdaysFontSizeRamp.get(sizeRamp).times(16F).toInt()

    override val datePickerWeekdaysFontTracking: Float = 0F

    override val datePickerWeekdaysFontWeight: Int = 400

    // Font families do not depend on sizeRamp; the header uses the display family and the other
    // three styles use the text family.
    override val datePickerHeaderFontFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val datePickerWeekdaysFontFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerTodayFontFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerMenuTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : DatePickerDesignTokens.Dimensions {

    /**
     * Date border widths are fixed Floats and are not scaled by the ramp.
     */
    override val datePickerDateBorderFocusedStateBorder: Float = 2F

    override val datePickerDateBorderNormalStateBorder: Float = 2F

    override val datePickerDateBorderRadius: Int = 1000

    /**
     * The height and width ramps hold the same multipliers and both use base 40, so a grid cell's
     * height equals its width at every size step. Change both ramps together to keep that.
     */
    override val datePickerGridItemHeightRamp: MarketRamp = MarketRamp(
      xs = 1F, sm = 1F, md = 1F, lg = 1F,
      xl = 1.2F, xxl = 1.4F, xxxl = 1.4F, xxxxl = 1.4F,
      s7 = 1.6F, s8 = 1.8F, s9 = 2.1F, s10 = 2.3F,
    )

    /**
     * Example: lg gives 40, and xxl gives 1.4 × 40 = 56.
     */
    override val datePickerGridItemHeight: Int =
      datePickerGridItemHeightRamp.get(sizeRamp).times(40F).toInt()

    override val datePickerGridItemHorizontalPadding: Int = 0

    /**
     * This ramp stops growing after xxl, so padding is capped once that step is reached.
     */
    override val datePickerGridItemVerticalPaddingRamp: MarketRamp = MarketRamp(
      xs = 0.75F, sm = 0.75F, md = 0.75F, lg = 1F,
      xl = 1F, xxl = 1.5F, xxxl = 1.5F, xxxxl = 1.5F,
      s7 = 1.5F, s8 = 1.5F, s9 = 1.5F, s10 = 1.5F,
    )

    /**
     * Example: xs through md give 0.75 × 8 = 6, lg and xl give 8, and xxl onward give 12.
     */
    override val datePickerGridItemVerticalPadding: Int =
      datePickerGridItemVerticalPaddingRamp.get(sizeRamp).times(8F).toInt()

    override val datePickerGridItemWidthRamp: MarketRamp = MarketRamp(
      xs = 1F, sm = 1F, md = 1F, lg = 1F,
      xl = 1.2F, xxl = 1.4F, xxxl = 1.4F, xxxxl = 1.4F,
      s7 = 1.6F, s8 = 1.8F, s9 = 2.1F, s10 = 2.3F,
    )

    override val datePickerGridItemWidth: Int =
      datePickerGridItemWidthRamp.get(sizeRamp).times(40F).toInt()

    override val datePickerHeaderButtonBorderRadius: Float = 6F

    /**
     * From xxl upward the multiplier stays at 1.25, so this spacing stops growing past that step.
     */
    override val datePickerHeaderButtonHorizontalSpacingRamp: MarketRamp = MarketRamp(
      xs = 0.75F, sm = 0.75F, md = 0.75F, lg = 1F,
      xl = 1F, xxl = 1.25F, xxxl = 1.25F, xxxxl = 1.25F,
      s7 = 1.25F, s8 = 1.25F, s9 = 1.25F, s10 = 1.25F,
    )

    /**
     * Example: xs gives 0.75 × 16 = 12, lg gives 16, and xxl onward give 20.
     */
    override val datePickerHeaderButtonHorizontalSpacing: Int =
      datePickerHeaderButtonHorizontalSpacingRamp.get(sizeRamp).times(16F).toInt()

    override val datePickerHeaderButtonPaddingRamp: MarketRamp = MarketRamp(
      xs = 0.75F, sm = 0.75F, md = 0.75F, lg = 1F,
      xl = 1F, xxl = 1.5F, xxxl = 1.5F, xxxxl = 1.5F,
      s7 = 1.5F, s8 = 1.5F, s9 = 1.5F, s10 = 1.5F,
    )

    /**
     * The button padding uses the same multipliers and base as the grid item's vertical padding,
     * so it is also 6, 8 or 12.
     */
    override val datePickerHeaderButtonPadding: Int =
      datePickerHeaderButtonPaddingRamp.get(sizeRamp).times(8F).toInt()

    /**
     * The header, menu-text, today and weekdays font tokens in this class repeat
     * TypographiesImpl's ramps, bases, tracking and weights, so both classes produce equal numbers
     * for the same sizeRamp. Edit both places together.
     */
    override val datePickerHeaderFontLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.875F, sm = 0.875F, md = 0.938F, lg = 1F,
      xl = 1F, xxl = 1.125F, xxxl = 1.188F, xxxxl = 1.25F,
      s7 = 1.406F, s8 = 1.594F, s9 = 1.75F, s10 = 1.938F,
    )

    override val datePickerHeaderFontLeading: Int =
      datePickerHeaderFontLeadingRamp.get(sizeRamp).times(36F).toInt()

    override val datePickerHeaderFontSizeRamp: MarketRamp = MarketRamp(
      xs = 0.88F, sm = 0.92F, md = 0.96F, lg = 1F,
      xl = 1.08F, xxl = 1.16F, xxxl = 1.24F, xxxxl = 1.32F,
      s7 = 1.52F, s8 = 1.72F, s9 = 1.88F, s10 = 2.08F,
    )

    override val datePickerHeaderFontSize: Int =
      datePickerHeaderFontSizeRamp.get(sizeRamp).times(32F).toInt()

    override val datePickerHeaderFontTracking: Float = -1.5F

    override val datePickerHeaderFontWeight: Int = 400

    /**
     * This minimum height is a fixed constant, while the header leading above grows with sizeRamp
     * up to 69 at s10.
     */
    override val datePickerHeaderMinimumHeight: Int = 40

    override val datePickerHeaderVerticalSpacingRamp: MarketRamp = MarketRamp(
      xs = 0.75F, sm = 0.75F, md = 0.75F, lg = 1F,
      xl = 1F, xxl = 1.25F, xxxl = 1.25F, xxxxl = 1.25F,
      s7 = 1.25F, s8 = 1.25F, s9 = 1.25F, s10 = 1.25F,
    )

    override val datePickerHeaderVerticalSpacing: Int =
      datePickerHeaderVerticalSpacingRamp.get(sizeRamp).times(16F).toInt()

    override val datePickerMenuHorizontalSpacingRamp: MarketRamp = MarketRamp(
      xs = 0.75F, sm = 0.75F, md = 0.75F, lg = 1F,
      xl = 1F, xxl = 1.25F, xxxl = 1.25F, xxxxl = 1.25F,
      s7 = 1.25F, s8 = 1.25F, s9 = 1.25F, s10 = 1.25F,
    )

    /**
     * Example: xs through md give 0.75 × 32 = 24, lg gives 32, and xxl onward give 40.
     */
    override val datePickerMenuHorizontalSpacing: Int =
      datePickerMenuHorizontalSpacingRamp.get(sizeRamp).times(32F).toInt()

    override val datePickerMenuRowHeight: Int = 48

    override val datePickerMenuRowWidth: Int = 111

    override val datePickerMenuTextLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917F, sm = 0.917F, md = 1F, lg = 1F,
      xl = 1F, xxl = 1.167F, xxxl = 1.167F, xxxxl = 1.333F,
      s7 = 1.5F, s8 = 1.75F, s9 = 2.042F, s10 = 2.375F,
    )

    override val datePickerMenuTextLeading: Int =
      datePickerMenuTextLeadingRamp.get(sizeRamp).times(20F).toInt()

    override val datePickerMenuTextSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813F, sm = 0.875F, md = 0.938F, lg = 1F,
      xl = 1.125F, xxl = 1.25F, xxxl = 1.375F, xxxxl = 1.5F,
      s7 = 1.813F, s8 = 2.188F, s9 = 2.625F, s10 = 3F,
    )

    override val datePickerMenuTextSize: Int =
      datePickerMenuTextSizeRamp.get(sizeRamp).times(16F).toInt()

    override val datePickerMenuTextTracking: Float = 0F

    override val datePickerMenuTextWeight: Int = 500

    /**
     * These multipliers are used with base 24 below, and the ramp holds steady from xxl upward.
     */
    override val datePickerMenuVerticalSpacingRamp: MarketRamp = MarketRamp(
      xs = 0.833F, sm = 0.833F, md = 0.833F, lg = 1F,
      xl = 1F, xxl = 1.333F, xxxl = 1.333F, xxxxl = 1.333F,
      s7 = 1.333F, s8 = 1.333F, s9 = 1.333F, s10 = 1.333F,
    )

    /**
     * Truncation matters here: xs gives 0.833 × 24 = 19.992, which becomes 19, not 20, and xxl
     * gives 1.333 × 24 = 31.992, which becomes 31. lg gives exactly 24.
     */
    override val datePickerMenuVerticalSpacing: Int =
      datePickerMenuVerticalSpacingRamp.get(sizeRamp).times(24F).toInt()

    override val datePickerMinimumWidth: Int = 280

    override val datePickerMonthMinimumWidth: Int = 50

    /**
     * These values are whole widths rather than fractions of a base, because the base used below
     * is 1.
     */
    override val datePickerTodayBorderWidthRamp: MarketRamp = MarketRamp(
      xs = 1F, sm = 1F, md = 1F, lg = 1F,
      xl = 1F, xxl = 1F, xxxl = 1F, xxxxl = 2F,
      s7 = 2F, s8 = 2F, s9 = 2F, s10 = 2F,
    )

    /**
     * Multiplying by 1F leaves the multiplier unchanged, so the width is 1 up to xxxl and 2 from
     * xxxxl on.
     */
    override val datePickerTodayBorderWidth: Int =
      datePickerTodayBorderWidthRamp.get(sizeRamp).times(1F).toInt()

    override val datePickerTodayFontLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917F, sm = 0.917F, md = 1F, lg = 1F,
      xl = 1F, xxl = 1.167F, xxxl = 1.167F, xxxxl = 1.333F,
      s7 = 1.5F, s8 = 1.75F, s9 = 2.042F, s10 = 2.375F,
    )

    override val datePickerTodayFontLeading: Int =
      datePickerTodayFontLeadingRamp.get(sizeRamp).times(20F).toInt()

    override val datePickerTodayFontSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813F, sm = 0.875F, md = 0.938F, lg = 1F,
      xl = 1.125F, xxl = 1.25F, xxxl = 1.375F, xxxxl = 1.5F,
      s7 = 1.813F, s8 = 2.188F, s9 = 2.625F, s10 = 3F,
    )

    override val datePickerTodayFontSize: Int =
      datePickerTodayFontSizeRamp.get(sizeRamp).times(16F).toInt()

    override val datePickerTodayFontTracking: Float = 0F

    override val datePickerTodayFontWeight: Int = 500

    override val datePickerWeekdaysFontLeadingRamp: MarketRamp = MarketRamp(
      xs = 0.917F, sm = 0.917F, md = 1F, lg = 1F,
      xl = 1F, xxl = 1.167F, xxxl = 1.167F, xxxxl = 1.333F,
      s7 = 1.5F, s8 = 1.75F, s9 = 2.042F, s10 = 2.375F,
    )

    /**
     * Example: xxxxl gives 1.333 × 20 = 26.66, truncated to 26, and s10 gives 2.375 × 20 = 47.5,
     * truncated to 47.
     */
    override val datePickerWeekdaysFontLeading: Int =
      datePickerWeekdaysFontLeadingRamp.get(sizeRamp).times(20F).toInt()

    override val datePickerWeekdaysFontSizeRamp: MarketRamp = MarketRamp(
      xs = 0.813F, sm = 0.875F, md = 0.938F, lg = 1F,
      xl = 1.125F, xxl = 1.25F, xxxl = 1.375F, xxxxl = 1.5F,
      s7 = 1.813F, s8 = 2.188F, s9 = 2.625F, s10 = 3F,
    )

    /**
     * Example: sm gives 0.875 × 16 = 14, and xl gives 1.125 × 16 = 18.
     */
    override val datePickerWeekdaysFontSize: Int =
      datePickerWeekdaysFontSizeRamp.get(sizeRamp).times(16F).toInt()

    override val datePickerWeekdaysFontTracking: Float = 0F

    override val datePickerWeekdaysFontWeight: Int = 400
  }
}
