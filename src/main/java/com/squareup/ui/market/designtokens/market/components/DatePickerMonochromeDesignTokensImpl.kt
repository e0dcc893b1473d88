/*
 * Supplies the monochrome date picker's design values: fixed light and dark color sets, fixed
 * transition timings, and dimensions and typography that depend on size. The outer class builds
 * the color and animation objects once and exposes them through its three properties.
 * DimensionsImpl and TypographiesImpl are separate public classes that a caller builds with a
 * SizeRamp. Inside those two, each scaled value pairs a MarketRamp of multipliers with a base
 * number: the ramp entry chosen by sizeRamp, times the base, cut to an Int. All values are
 * computed once at construction, so a different size ramp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds no state beyond the three objects below. It never creates the nested DimensionsImpl and
 * TypographiesImpl, and its properties do not reach them.
 */
class DatePickerMonochromeDesignTokensImpl : DatePickerDesignTokens {

  /**
   * Built with all defaults, so every color role takes the Base token listed in LightColors.
   */
  override val lightColors: DatePickerDesignTokens.Colors = LightColors()
  /**
   * DarkColors mirrors LightColors role for role, with each MarketBase token replaced by the
   * MarketInverse token of the same prefix.
   */
  override val darkColors: DatePickerDesignTokens.Colors = DarkColors()
  /**
   * The animation values are the same for light and dark, so one object serves both.
   */
  override val animations: DatePickerDesignTokens.Animations = Animations()

  /**
   * Private and built only with its default arguments, so the defaults are the effective values,
   * and as a data class it compares by value. Several roles share one token; for example, date
   * badge background and badge color both use Background_MarketBase. Retuning one role therefore
   * means editing only its own line.
   */
  private data class LightColors(
    override val datePickerBackdropRippleColor: Color = GridGuide_MarketBase,
    override val datePickerBackdropScrimColor: Color = NavigationGuide_MarketBase,
    override val datePickerCancelButtonContentColor: Color = Action_MarketBase,
    override val datePickerCancelButtonContentColorDisabled: Color = Disabled_MarketBase,
    override val datePickerConfirmButtonBackgroundColor: Color = Primary_MarketBase,
    override val datePickerConfirmButtonBackgroundColorDisabled: Color = Disabled_MarketBase,
    override val datePickerConfirmButtonContentColor: Color = Invert_MarketBase,
    override val datePickerConfirmButtonContentColorDisabled: Color = DisabledContent_MarketBase,
    override val datePickerDateBadgeBackgroundColor: Color = Background_MarketBase,
    override val datePickerDateBadgeBadgeColor: Color = Background_MarketBase,
    override val datePickerDateBadgeContentColor: Color = Primary_MarketBase,
    override val datePickerDateBorderColor: Color = Badge_MarketBase,
    override val datePickerDateContentColor: Color = Primary_MarketBase,
    override val datePickerDateContentDisabledColor: Color = Disabled_MarketBase,
    override val datePickerDateDisabledBackgroundColor: Color = Background_MarketBase,
    override val datePickerDateDisabledBorderColor: Color = Background_MarketBase,
    override val datePickerDateRangeSelectedBackgroundColor: Color = Badge_MarketBase,
    override val datePickerDateRangeSelectedContentColor: Color = Primary_MarketBase,
    override val datePickerDateScrollButtonColor: Color = Action_MarketBase,
    override val datePickerDateScrollButtonColorDisabled: Color = Disabled_MarketBase,
    override val datePickerDialogBackground: Color = Background_MarketBase,
    override val datePickerDialogBorderColor: Color = NavigationGuide_MarketBase,
    override val datePickerHeaderBackgroundColor: Color = Background_MarketBase,
    override val datePickerHeaderContentColor: Color = Primary_MarketBase,
    override val datePickerMenuContentColor: Color = Primary_MarketBase,
    override val datePickerMenuContentColorDisabled: Color = Disabled_MarketBase,
    override val datePickerMenuRowBackgroundColor: Color = Background_MarketBase,
    override val datePickerMenuRowBackgroundColorDisabled: Color = Background_MarketBase,
    override val datePickerTodayBorder: Color = NavigationGuide_MarketBase,
) : DatePickerDesignTokens.Colors

  /**
   * Keeps the same role-to-token mapping as LightColors. For example, datePickerDateBorderColor is
   * Badge in both and datePickerTodayBorder is NavigationGuide in both, with only the Base or
   * Inverse suffix changed.
   */
  private data class DarkColors(
    override val datePickerBackdropRippleColor: Color = GridGuide_MarketInverse,
    override val datePickerBackdropScrimColor: Color = NavigationGuide_MarketInverse,
    override val datePickerCancelButtonContentColor: Color = Action_MarketInverse,
    override val datePickerCancelButtonContentColorDisabled: Color = Disabled_MarketInverse,
    override val datePickerConfirmButtonBackgroundColor: Color = Primary_MarketInverse,
    override val datePickerConfirmButtonBackgroundColorDisabled: Color = Disabled_MarketInverse,
    override val datePickerConfirmButtonContentColor: Color = Invert_MarketInverse,
    override val datePickerConfirmButtonContentColorDisabled: Color = DisabledContent_MarketInverse,
    override val datePickerDateBadgeBackgroundColor: Color = Background_MarketInverse,
    override val datePickerDateBadgeBadgeColor: Color = Background_MarketInverse,
    override val datePickerDateBadgeContentColor: Color = Primary_MarketInverse,
    override val datePickerDateBorderColor: Color = Badge_MarketInverse,
    override val datePickerDateContentColor: Color = Primary_MarketInverse,
    override val datePickerDateContentDisabledColor: Color = Disabled_MarketInverse,
    override val datePickerDateDisabledBackgroundColor: Color = Background_MarketInverse,
    override val datePickerDateDisabledBorderColor: Color = Background_MarketInverse,
    override val datePickerDateRangeSelectedBackgroundColor: Color = Badge_MarketInverse,
    override val datePickerDateRangeSelectedContentColor: Color = Primary_MarketInverse,
    override val datePickerDateScrollButtonColor: Color = Action_MarketInverse,
    override val datePickerDateScrollButtonColorDisabled: Color = Disabled_MarketInverse,
    override val datePickerDialogBackground: Color = Background_MarketInverse,
    override val datePickerDialogBorderColor: Color = NavigationGuide_MarketInverse,
    override val datePickerHeaderBackgroundColor: Color = Background_MarketInverse,
    override val datePickerHeaderContentColor: Color = Primary_MarketInverse,
    override val datePickerMenuContentColor: Color = Primary_MarketInverse,
    override val datePickerMenuContentColorDisabled: Color = Disabled_MarketInverse,
    override val datePickerMenuRowBackgroundColor: Color = Background_MarketInverse,
    override val datePickerMenuRowBackgroundColorDisabled: Color = Background_MarketInverse,
    override val datePickerTodayBorder: Color = NavigationGuide_MarketInverse,
  ) : DatePickerDesignTokens.Colors

  /**
   * All four transitions are 200: date and menu, up and down. None of them depends on the size
   * ramp.
   */
  private data class Animations(
    override val datePickerDateTransitionMsDown: Int = 200,
    override val datePickerDateTransitionMsUp: Int = 200,
    override val datePickerMenuTransitionMsDown: Int = 200,
    override val datePickerMenuTransitionMsUp: Int = 200,
  ) : DatePickerDesignTokens.Animations

  /**
   * Every scaled property is computed once during construction from sizeRamp. The constant
   * properties are the same for every ramp.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : DatePickerDesignTokens.Dimensions {

    /**
     * Focused and normal border widths are both 2. These three border values do not change across
     * size ramps.
     */
    override val datePickerDateBorderFocusedStateBorder: Float = 2f
    override val datePickerDateBorderNormalStateBorder: Float = 2f
    override val datePickerDateBorderRadius: Int = 1000

    /**
     * Multipliers stay at 1 from extraSmall through large, then rise to 2.3 at tvDisplay.
     */
    override val datePickerGridItemHeightRamp = MarketRamp(
      extraSmall = 1f,
      small = 1f,
      default = 1f,
      large = 1f,
      largeX = 1.2f,
      desktop = 1.4f,
      desktopLarge = 1.4f,
      desktopXL = 1.4f,
      display = 1.6f,
      kiosk = 1.8f,
      retailTablet = 2.1f,
      tvDisplay = 2.3f,
    )

    /**
     * Must stay below its ramp, because Kotlin runs property initializers top to bottom; placed
     * above datePickerGridItemHeightRamp, it would read the ramp before it is set and fail at
     * construction. Example: large gives 1 × 40 = 40, and display gives 1.6 × 40 = 64.
     */
    override val datePickerGridItemHeight: Int = (datePickerGridItemHeightRamp[sizeRamp] * 40)
      .toInt()

    /**
     * Not scaled: 0 for every size ramp.
     */
    override val datePickerGridItemHorizontalPadding: Int = 0

    /**
     * Three steps: 0.75 up to default, 1 for large and largeX, and 1.5 from desktop up.
     */
    override val datePickerGridItemVerticalPaddingRamp = MarketRamp(
      extraSmall = 0.75f,
      small = 0.75f,
      default = 0.75f,
      large = 1f,
      largeX = 1f,
      desktop = 1.5f,
      desktopLarge = 1.5f,
      desktopXL = 1.5f,
      display = 1.5f,
      kiosk = 1.5f,
      retailTablet = 1.5f,
      tvDisplay = 1.5f,
    )

    /**
     * With base 8 the results are 6, 8 or 12. All three products are exact, so truncation changes
     * nothing.
     */
    override val datePickerGridItemVerticalPadding: Int =
      (datePickerGridItemVerticalPaddingRamp[sizeRamp] * 8).toInt()

    /**
     * Same entries as the height ramp. With both bases at 40, grid item width equals grid item
     * height at every size ramp.
     */
    override val datePickerGridItemWidthRamp = MarketRamp(
      extraSmall = 1f,
      small = 1f,
      default = 1f,
      large = 1f,
      largeX = 1.2f,
      desktop = 1.4f,
      desktopLarge = 1.4f,
      desktopXL = 1.4f,
      display = 1.6f,
      kiosk = 1.8f,
      retailTablet = 2.1f,
      tvDisplay = 2.3f,
    )

    /**
     * Example: largeX gives 1.2 × 40 = 48.
     */
    override val datePickerGridItemWidth: Int = (datePickerGridItemWidthRamp[sizeRamp] * 40).toInt()

    override val datePickerHeaderButtonBorderRadius: Float = 6f

    override val datePickerHeaderButtonHorizontalSpacingRamp = MarketRamp(
      extraSmall = 0.75f,
      small = 0.75f,
      default = 0.75f,
      large = 1f,
      largeX = 1f,
      desktop = 1.25f,
      desktopLarge = 1.25f,
      desktopXL = 1.25f,
      display = 1.25f,
      kiosk = 1.25f,
      retailTablet = 1.25f,
      tvDisplay = 1.25f,
    )

    /**
     * Base 16 gives 12, 16 or 20 across the three steps of its ramp.
     */
    override val datePickerHeaderButtonHorizontalSpacing: Int =
      (datePickerHeaderButtonHorizontalSpacingRamp[sizeRamp] * 16).toInt()

    override val datePickerHeaderButtonPaddingRamp = MarketRamp(
      extraSmall = 0.75f,
      small = 0.75f,
      default = 0.75f,
      large = 1f,
      largeX = 1f,
      desktop = 1.5f,
      desktopLarge = 1.5f,
      desktopXL = 1.5f,
      display = 1.5f,
      kiosk = 1.5f,
      retailTablet = 1.5f,
      tvDisplay = 1.5f,
    )

    /**
     * Same multipliers and base as the grid item vertical padding, so both come out at 6, 8 or 12.
     */
    override val datePickerHeaderButtonPadding: Int =
      (datePickerHeaderButtonPaddingRamp[sizeRamp] * 8).toInt()

    override val datePickerHeaderFontTracking: Float = 0f

    /**
     * Multipliers are rounded to three places, so products are rarely whole. toInt drops the
     * fraction rather than rounding.
     */
    override val datePickerHeaderFontLeadingRamp = MarketRamp(
      extraSmall = 0.875f,
      small = 0.875f,
      default = 0.938f,
      large = 1f,
      largeX = 1f,
      desktop = 1.125f,
      desktopLarge = 1.188f,
      desktopXL = 1.25f,
      display = 1.406f,
      kiosk = 1.594f,
      retailTablet = 1.75f,
      tvDisplay = 1.938f,
    )

    /**
     * Example: default gives 0.938 × 32 = 30.016, truncated to 30; large gives 32.
     */
    override val datePickerHeaderFontLeading: Int =
      (datePickerHeaderFontLeadingRamp[sizeRamp] * 32).toInt()

    override val datePickerHeaderFontSizeRamp = MarketRamp(
      extraSmall = 0.88f,
      small = 0.92f,
      default = 0.96f,
      large = 1f,
      largeX = 1.08f,
      desktop = 1.16f,
      desktopLarge = 1.24f,
      desktopXL = 1.32f,
      display = 1.52f,
      kiosk = 1.72f,
      retailTablet = 1.88f,
      tvDisplay = 2.08f,
    )

    /**
     * Example: large gives 1 × 25 = 25. This base of 25 sits against the base of 16 used by the
     * other text sizes.
     */
    override val datePickerHeaderFontSize: Int =
      (datePickerHeaderFontSizeRamp[sizeRamp] * 25).toInt()

    override val datePickerHeaderFontWeight: Int = 600

    /**
     * Fixed at 40 and not tied to the scaled header leading, which reaches 1.938 × 32 = 62.016,
     * truncated to 62, at tvDisplay.
     */
    override val datePickerHeaderMinimumHeight: Int = 40

    override val datePickerHeaderVerticalSpacingRamp = MarketRamp(
      extraSmall = 0.75f,
      small = 0.75f,
      default = 0.75f,
      large = 1f,
      largeX = 1f,
      desktop = 1.25f,
      desktopLarge = 1.25f,
      desktopXL = 1.25f,
      display = 1.25f,
      kiosk = 1.25f,
      retailTablet = 1.25f,
      tvDisplay = 1.25f,
    )

    /**
     * Same ramp and base as datePickerHeaderButtonHorizontalSpacing, so header vertical spacing
     * and header button spacing match at every size ramp.
     */
    override val datePickerHeaderVerticalSpacing: Int =
      (datePickerHeaderVerticalSpacingRamp[sizeRamp] * 16).toInt()

    override val datePickerMenuHorizontalSpacingRamp = MarketRamp(
      extraSmall = 0.75f,
      small = 0.75f,
      default = 0.75f,
      large = 1f,
      largeX = 1f,
      desktop = 1.25f,
      desktopLarge = 1.25f,
      desktopXL = 1.25f,
      display = 1.25f,
      kiosk = 1.25f,
      retailTablet = 1.25f,
      tvDisplay = 1.25f,
    )

    /**
     * Same multipliers as the header spacing ramps but with base 32, giving 24, 32 or 40.
     */
    override val datePickerMenuHorizontalSpacing: Int =
      (datePickerMenuHorizontalSpacingRamp[sizeRamp] * 32).toInt()

    /**
     * Menu row height 48 and width 111 are fixed for every size ramp, while the menu text inside
     * them scales.
     */
    override val datePickerMenuRowHeight: Int = 48

    override val datePickerMenuRowWidth: Int = 111

    override val datePickerMenuTextTracking: Float = 0f

    override val datePickerMenuTextLeadingRamp = MarketRamp(
      extraSmall = 0.917f,
      small = 0.917f,
      default = 1f,
      large = 1f,
      largeX = 1f,
      desktop = 1.167f,
      desktopLarge = 1.167f,
      desktopXL = 1.333f,
      display = 1.5f,
      kiosk = 1.75f,
      retailTablet = 2.042f,
      tvDisplay = 2.375f,
    )

    /**
     * Example: desktop gives 1.167 × 24 = 28.008, truncated to 28; tvDisplay gives exactly 2.375 ×
     * 24 = 57.
     */
    override val datePickerMenuTextLeading: Int =
      (datePickerMenuTextLeadingRamp[sizeRamp] * 24).toInt()

    override val datePickerMenuTextSizeRamp = MarketRamp(
      extraSmall = 0.813f,
      small = 0.875f,
      default = 0.938f,
      large = 1f,
      largeX = 1.125f,
      desktop = 1.25f,
      desktopLarge = 1.375f,
      desktopXL = 1.5f,
      display = 1.813f,
      kiosk = 2.188f,
      retailTablet = 2.625f,
      tvDisplay = 3f,
    )

    /**
     * Example: extraSmall gives 0.813 × 16 = 13.008, truncated to 13; tvDisplay gives 3 × 16 = 48.
     */
    override val datePickerMenuTextSize: Int = (datePickerMenuTextSizeRamp[sizeRamp] * 16).toInt()

    override val datePickerMenuTextWeight: Int = 500

    override val datePickerMenuVerticalSpacingRamp = MarketRamp(
      extraSmall = 0.833f,
      small = 0.833f,
      default = 0.833f,
      large = 1f,
      largeX = 1f,
      desktop = 1.333f,
      desktopLarge = 1.333f,
      desktopXL = 1.333f,
      display = 1.333f,
      kiosk = 1.333f,
      retailTablet = 1.333f,
      tvDisplay = 1.333f,
    )

    /**
     * Truncation can lower a result that looks whole: extraSmall gives 0.833 × 24 = 19.992, which
     * becomes 19, not 20. Likewise, desktop gives 31.992, which becomes 31.
     */
    override val datePickerMenuVerticalSpacing: Int =
      (datePickerMenuVerticalSpacingRamp[sizeRamp] * 24).toInt()

    /**
     * The picker and month minimum widths are fixed values that do not scale with the size ramp.
     */
    override val datePickerMinimumWidth: Int = 280

    override val datePickerMonthMinimumWidth: Int = 50

    override val datePickerTodayBorderWidthRamp = MarketRamp(
      extraSmall = 1f,
      small = 1f,
      default = 1f,
      large = 1f,
      largeX = 1f,
      desktop = 1f,
      desktopLarge = 1f,
      desktopXL = 2f,
      display = 2f,
      kiosk = 2f,
      retailTablet = 2f,
      tvDisplay = 2f,
    )

    /**
     * The multiplier is 1 up to desktopLarge and 2 from desktopXL up. With base 1, the width is
     * exactly that multiplier.
     */
    override val datePickerTodayBorderWidth: Int =
      (datePickerTodayBorderWidthRamp[sizeRamp] * 1).toInt()

    override val datePickerTodayFontTracking: Float = 0f

    override val datePickerTodayFontLeadingRamp = MarketRamp(
      extraSmall = 0.917f,
      small = 0.917f,
      default = 1f,
      large = 1f,
      largeX = 1f,
      desktop = 1.167f,
      desktopLarge = 1.167f,
      desktopXL = 1.333f,
      display = 1.5f,
      kiosk = 1.75f,
      retailTablet = 2.042f,
      tvDisplay = 2.375f,
    )

    /**
     * Today, weekday and menu text use the same leading ramp and base 24, so all three get the
     * same leading value at any given size ramp.
     */
    override val datePickerTodayFontLeading: Int =
      (datePickerTodayFontLeadingRamp[sizeRamp] * 24).toInt()

    override val datePickerTodayFontSizeRamp = MarketRamp(
      extraSmall = 0.813f,
      small = 0.875f,
      default = 0.938f,
      large = 1f,
      largeX = 1.125f,
      desktop = 1.25f,
      desktopLarge = 1.375f,
      desktopXL = 1.5f,
      display = 1.813f,
      kiosk = 2.188f,
      retailTablet = 2.625f,
      tvDisplay = 3f,
    )

    /**
     * Same ramp and base 16 as the menu text size, so today text and menu text match in size. Only
     * the weight differs: 600 here against 500 for the menu.
     */
    override val datePickerTodayFontSize: Int = (datePickerTodayFontSizeRamp[sizeRamp] * 16).toInt()

    override val datePickerTodayFontWeight: Int = 600

    override val datePickerWeekdaysFontTracking: Float = 0f

    override val datePickerWeekdaysFontLeadingRamp = MarketRamp(
      extraSmall = 0.917f,
      small = 0.917f,
      default = 1f,
      large = 1f,
      largeX = 1f,
      desktop = 1.167f,
      desktopLarge = 1.167f,
      desktopXL = 1.333f,
      display = 1.5f,
      kiosk = 1.75f,
      retailTablet = 2.042f,
      tvDisplay = 2.375f,
    )

    /**
     * Example: small gives 0.917 × 24 = 22.008, truncated to 22.
     */
    override val datePickerWeekdaysFontLeading: Int =
      (datePickerWeekdaysFontLeadingRamp[sizeRamp] * 24).toInt()

    override val datePickerWeekdaysFontSizeRamp = MarketRamp(
      extraSmall = 0.813f,
      small = 0.875f,
      default = 0.938f,
      large = 1f,
      largeX = 1.125f,
      desktop = 1.25f,
      desktopLarge = 1.375f,
      desktopXL = 1.5f,
      display = 1.813f,
      kiosk = 2.188f,
      retailTablet = 2.625f,
      tvDisplay = 3f,
    )

    /**
     * Example: small gives 0.875 × 16 = 14, and large gives 16.
     */
    override val datePickerWeekdaysFontSize: Int =
      (datePickerWeekdaysFontSizeRamp[sizeRamp] * 16).toInt()

    /**
     * Weekday labels use 400, the lowest weight here, against 500 for menu text and 600 for today
     * and header text.
     */
    override val datePickerWeekdaysFontWeight: Int = 400
  }

  /**
   * Built from sizeRamp alone. Its header, menu, today and weekday ramps, bases, tracking and
   * weights repeat the values in DimensionsImpl, so a change made in one class does not reach the
   * other. It also adds a font family for each text style.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : DatePickerDesignTokens.Typographies {

    /**
     * Only the header uses SQUARE_SANS_DISPLAY; menu, today and weekday text use SQUARE_SANS_TEXT.
     */
    override val datePickerHeaderFontFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_DISPLAY

    override val datePickerHeaderFontTracking: Float = 0f

    override val datePickerHeaderFontLeadingRamp = MarketRamp(
      extraSmall = 0.875f,
      small = 0.875f,
      default = 0.938f,
      large = 1f,
      largeX = 1f,
      desktop = 1.125f,
      desktopLarge = 1.188f,
      desktopXL = 1.25f,
      display = 1.406f,
      kiosk = 1.594f,
      retailTablet = 1.75f,
      tvDisplay = 1.938f,
    )

    /**
     * Example: retailTablet gives 1.75 × 32 = 56, exact in Float.
     */
    override val datePickerHeaderFontLeading: Int =
      (datePickerHeaderFontLeadingRamp[sizeRamp] * 32).toInt()

    override val datePickerHeaderFontSizeRamp = MarketRamp(
      extraSmall = 0.88f,
      small = 0.92f,
      default = 0.96f,
      large = 1f,
      largeX = 1.08f,
      desktop = 1.16f,
      desktopLarge = 1.24f,
      desktopXL = 1.32f,
      display = 1.52f,
      kiosk = 1.72f,
      retailTablet = 1.88f,
      tvDisplay = 2.08f,
    )

    /**
     * At large this gives 25, while menu, today and weekday sizes give 16.
     */
    override val datePickerHeaderFontSize: Int =
      (datePickerHeaderFontSizeRamp[sizeRamp] * 25).toInt()

    override val datePickerHeaderFontWeight: Int = 600

    override val datePickerMenuTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerMenuTextTracking: Float = 0f

    override val datePickerMenuTextLeadingRamp = MarketRamp(
      extraSmall = 0.917f,
      small = 0.917f,
      default = 1f,
      large = 1f,
      largeX = 1f,
      desktop = 1.167f,
      desktopLarge = 1.167f,
      desktopXL = 1.333f,
      display = 1.5f,
      kiosk = 1.75f,
      retailTablet = 2.042f,
      tvDisplay = 2.375f,
    )

    /**
     * Example: retailTablet gives 2.042 × 24 = 49.008, truncated to 49.
     */
    override val datePickerMenuTextLeading: Int =
      (datePickerMenuTextLeadingRamp[sizeRamp] * 24).toInt()

    override val datePickerMenuTextSizeRamp = MarketRamp(
      extraSmall = 0.813f,
      small = 0.875f,
      default = 0.938f,
      large = 1f,
      largeX = 1.125f,
      desktop = 1.25f,
      desktopLarge = 1.375f,
      desktopXL = 1.5f,
      display = 1.813f,
      kiosk = 2.188f,
      retailTablet = 2.625f,
      tvDisplay = 3f,
    )

    /**
     * Example: desktopXL gives 1.5 × 16 = 24.
     */
    override val datePickerMenuTextSize: Int = (datePickerMenuTextSizeRamp[sizeRamp] * 16).toInt()

    override val datePickerMenuTextWeight: Int = 500

    override val datePickerTodayFontFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerTodayFontTracking: Float = 0f

    override val datePickerTodayFontLeadingRamp = MarketRamp(
      extraSmall = 0.917f,
      small = 0.917f,
      default = 1f,
      large = 1f,
      largeX = 1f,
      desktop = 1.167f,
      desktopLarge = 1.167f,
      desktopXL = 1.333f,
      display = 1.5f,
      kiosk = 1.75f,
      retailTablet = 2.042f,
      tvDisplay = 2.375f,
    )

    /**
     * Same ramp and base as the menu text leading, so today and menu leading stay equal at every
     * size ramp.
     */
    override val datePickerTodayFontLeading: Int =
      (datePickerTodayFontLeadingRamp[sizeRamp] * 24).toInt()

    override val datePickerTodayFontSizeRamp = MarketRamp(
      extraSmall = 0.813f,
      small = 0.875f,
      default = 0.938f,
      large = 1f,
      largeX = 1.125f,
      desktop = 1.25f,
      desktopLarge = 1.375f,
      desktopXL = 1.5f,
      display = 1.813f,
      kiosk = 2.188f,
      retailTablet = 2.625f,
      tvDisplay = 3f,
    )

    /**
     * Example: kiosk gives 2.188 × 16 = 35.008, truncated to 35.
     */
    override val datePickerTodayFontSize: Int = (datePickerTodayFontSizeRamp[sizeRamp] * 16).toInt()

    override val datePickerTodayFontWeight: Int = 600

    override val datePickerWeekdaysFontFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val datePickerWeekdaysFontTracking: Float = 0f

    override val datePickerWeekdaysFontLeadingRamp = MarketRamp(
      extraSmall = 0.917f,
      small = 0.917f,
      default = 1f,
      large = 1f,
      largeX = 1f,
      desktop = 1.167f,
      desktopLarge = 1.167f,
      desktopXL = 1.333f,
      display = 1.5f,
      kiosk = 1.75f,
      retailTablet = 2.042f,
      tvDisplay = 2.375f,
    )

    /**
     * Example: display gives 1.5 × 24 = 36, and kiosk gives 1.75 × 24 = 42.
     */
    override val datePickerWeekdaysFontLeading: Int =
      (datePickerWeekdaysFontLeadingRamp[sizeRamp] * 24).toInt()

    override val datePickerWeekdaysFontSizeRamp = MarketRamp(
      extraSmall = 0.813f,
      small = 0.875f,
      default = 0.938f,
      large = 1f,
      largeX = 1.125f,
      desktop = 1.25f,
      desktopLarge = 1.375f,
      desktopXL = 1.5f,
      display = 1.813f,
      kiosk = 2.188f,
      retailTablet = 2.625f,
      tvDisplay = 3f,
    )

    /**
     * Example: desktop gives 1.25 × 16 = 20.
     */
    override val datePickerWeekdaysFontSize: Int =
      (datePickerWeekdaysFontSizeRamp[sizeRamp] * 16).toInt()

    /**
     * Matches datePickerWeekdaysFontWeight in DimensionsImpl. Nothing links the two, so each must
     * be edited on its own.
     */
    override val datePickerWeekdaysFontWeight: Int = 400
  }
}
