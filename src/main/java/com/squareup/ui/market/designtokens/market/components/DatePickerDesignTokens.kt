/*
 * Declares the contract a theme fills in for the date picker: a Colors object for the light theme
 * and one for the dark theme, an Animations object, and dimension and typography sets whose values
 * come from the implementing class. Most Colors members have defaults read from
 * marketLightCoreColors, so an implementation overrides only the colors that differ. Typographies
 * builds four TextStyleToken values from its plain font members, so the implementor supplies only
 * family, size, leading, tracking, weight and two ramps per style. Dimensions and Typographies
 * repeat the same font member names with the same types, so one class implementing both can
 * satisfy each pair with a single property.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken

/**
 * The DatePicker tokens each theme implements (see the DatePicker*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface DatePickerDesignTokens {
  /**
   * lightColors and darkColors share the Colors type, so any member an implementation leaves
   * unoverridden returns the same marketLightCoreColors value in both.
   */
  val lightColors: Colors
  val darkColors: Colors
  /**
   * Animations declares no members here, so any object of that type satisfies this property.
   */
  val animations: Animations

  /**
   * Every member has a default getter that is evaluated on each read, so an implementing object
   * compiles with no overrides, and an override replaces only that one color.
   */
  interface Colors {
    /**
     * Colors are typed Long, and each default reads a core color value that must be assignable to
     * Long; renaming or retyping that core color breaks every default that refers to it.
     */
    val datePickerDateTextUnselectedSelectionNormalStateColor: Long get() = marketLightCoreColors.coreText10Color
    val datePickerDateTextUnselectedSelectionDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
    val datePickerDateTextUnselectedSelectionPressedStateColor: Long get() = marketLightCoreColors.coreText10Color
    val datePickerDateBackgroundUnselectedSelectionPressedStateColor: Long get() = marketLightCoreColors.coreFill30Color
    val datePickerTodayBorderColorColor: Long get() = marketLightCoreColors.coreDivider10Color
    val datePickerTodayLabelDisabledStateColorColor: Long get() = marketLightCoreColors.coreText30Color
    val datePickerDateTextSingleSelectionNormalStateColor: Long get() = marketLightCoreColors.coreText10Color
    val datePickerDateTextSingleSelectionDisabledStateColor: Long get() = marketLightCoreColors.coreText30Color
    val datePickerDateTextSingleSelectionPressedStateColor: Long get() = marketLightCoreColors.coreText10Color
    /**
     * The only default in Colors given as a literal instead of a core color reference; the literal
     * takes the Long type from the declaration, while the disabled and pressed range-middle
     * backgrounds below read core fills.
     */
    val datePickerDateBackgroundRangeMiddleSelectionNormalStateColor: Long get() = 0x00000000
    val datePickerDateBackgroundRangeMiddleSelectionDisabledStateColor: Long get() = marketLightCoreColors.coreFill50Color
    val datePickerDateBackgroundRangeMiddleSelectionPressedStateColor: Long get() = marketLightCoreColors.coreFill30Color
    val datePickerDateBackgroundSingleSelectionDisabledStateColor: Long get() = marketLightCoreColors.coreFill50Color
  }

  /**
   * Scalable values come in pairs, a MarketRamp member and a plain Int member. Nothing in this
   * interface derives one from the other, so an implementation supplies both.
   */
  interface Dimensions {
    /**
     * Border widths for the focused and normal states are Float, while datePickerDateBorderRadius
     * below is Int, so assigning one to the other needs a conversion.
     */
    val datePickerDateBorderFocusedStateBorder: Float
    val datePickerDateBorderNormalStateBorder: Float
    val datePickerDateBorderRadius: Int
    val datePickerGridItemHeightRamp: MarketRamp
    val datePickerGridItemHeight: Int
    val datePickerGridItemHorizontalPadding: Int
    val datePickerGridItemVerticalPaddingRamp: MarketRamp
    val datePickerGridItemVerticalPadding: Int
    val datePickerGridItemWidthRamp: MarketRamp
    val datePickerGridItemWidth: Int
    /**
     * The header button radius is a Float, unlike the Int date border radius.
     */
    val datePickerHeaderButtonBorderRadius: Float
    val datePickerHeaderButtonHorizontalSpacingRamp: MarketRamp
    val datePickerHeaderButtonHorizontalSpacing: Int
    val datePickerHeaderButtonPaddingRamp: MarketRamp
    val datePickerHeaderButtonPadding: Int
    val datePickerHeaderFontLeadingRamp: MarketRamp
    val datePickerHeaderFontLeading: Int
    val datePickerHeaderFontSizeRamp: MarketRamp
    val datePickerHeaderFontSize: Int
    val datePickerHeaderFontTracking: Float
    val datePickerHeaderFontWeight: Int
    /**
     * Some sizes, such as this minimum height, the menu row height and width, and the minimum
     * widths, have no ramp partner.
     */
    val datePickerHeaderMinimumHeight: Int
    val datePickerHeaderVerticalSpacingRamp: MarketRamp
    val datePickerHeaderVerticalSpacing: Int
    val datePickerMenuHorizontalSpacingRamp: MarketRamp
    val datePickerMenuHorizontalSpacing: Int
    val datePickerMenuRowHeight: Int
    val datePickerMenuRowWidth: Int
    val datePickerMenuTextLeadingRamp: MarketRamp
    val datePickerMenuTextLeading: Int
    val datePickerMenuTextSizeRamp: MarketRamp
    val datePickerMenuTextSize: Int
    val datePickerMenuTextTracking: Float
    val datePickerMenuTextWeight: Int
    val datePickerMenuVerticalSpacingRamp: MarketRamp
    val datePickerMenuVerticalSpacing: Int
    val datePickerMinimumWidth: Int
    val datePickerMonthMinimumWidth: Int
    val datePickerTodayBorderWidthRamp: MarketRamp
    val datePickerTodayBorderWidth: Int
    val datePickerTodayFontLeadingRamp: MarketRamp
    val datePickerTodayFontLeading: Int
    val datePickerTodayFontSizeRamp: MarketRamp
    val datePickerTodayFontSize: Int
    val datePickerTodayFontTracking: Float
    val datePickerTodayFontWeight: Int
    val datePickerWeekdaysFontLeadingRamp: MarketRamp
    val datePickerWeekdaysFontLeading: Int
    val datePickerWeekdaysFontSizeRamp: MarketRamp
    val datePickerWeekdaysFontSize: Int
    val datePickerWeekdaysFontTracking: Float
    val datePickerWeekdaysFontWeight: Int
  }

  /**
   * Empty, so the outer animations property needs only an object of this type.
   */
  interface Animations

  /**
   * The ramp and font members here match those in Dimensions by name and type, so a class
   * implementing both interfaces overrides each of them once.
   */
  interface Typographies {
    val datePickerHeaderFontLeadingRamp: MarketRamp
    val datePickerHeaderFontSizeRamp: MarketRamp
    val datePickerMenuTextLeadingRamp: MarketRamp
    val datePickerMenuTextSizeRamp: MarketRamp
    val datePickerTodayFontLeadingRamp: MarketRamp
    val datePickerTodayFontSizeRamp: MarketRamp
    val datePickerWeekdaysFontLeadingRamp: MarketRamp
    val datePickerWeekdaysFontSizeRamp: MarketRamp
    val datePickerHeaderFontLeading: Int
    val datePickerHeaderFontSize: Int
    val datePickerHeaderFontTracking: Float
    val datePickerHeaderFontWeight: Int
    val datePickerMenuTextLeading: Int
    val datePickerMenuTextSize: Int
    val datePickerMenuTextTracking: Float
    val datePickerMenuTextWeight: Int
    val datePickerTodayFontLeading: Int
    val datePickerTodayFontSize: Int
    val datePickerTodayFontTracking: Float
    val datePickerTodayFontWeight: Int
    val datePickerWeekdaysFontLeading: Int
    val datePickerWeekdaysFontSize: Int
    val datePickerWeekdaysFontTracking: Float
    val datePickerWeekdaysFontWeight: Int
    val datePickerHeaderFontFontFamily: FontFamilyToken
    val datePickerWeekdaysFontFontFamily: FontFamilyToken
    val datePickerTodayFontFontFamily: FontFamilyToken
    val datePickerMenuTextFontFamily: FontFamilyToken
    /**
     * Recomputed on every read from the seven header members above. Overriding any one of them,
     * for example datePickerHeaderFontSize, changes this style without overriding this getter.
     */
    val datePickerHeaderFont: TextStyleToken
      get() = TextStyleToken(
        fontFamily = datePickerHeaderFontFontFamily,
        size = datePickerHeaderFontSize,
        leading = datePickerHeaderFontLeading,
        tracking = datePickerHeaderFontTracking,
        weight = datePickerHeaderFontWeight,
        sizeRamp = datePickerHeaderFontSizeRamp,
        leadingRamp = datePickerHeaderFontLeadingRamp,
      )
    /**
     * Built the same way as datePickerHeaderFont but from the menu text members: size comes from
     * datePickerMenuTextSize and sizeRamp from datePickerMenuTextSizeRamp, and the leading pair is
     * taken the same way.
     */
    val datePickerMenuText: TextStyleToken
      get() = TextStyleToken(
        fontFamily = datePickerMenuTextFontFamily,
        size = datePickerMenuTextSize,
        leading = datePickerMenuTextLeading,
        tracking = datePickerMenuTextTracking,
        weight = datePickerMenuTextWeight,
        sizeRamp = datePickerMenuTextSizeRamp,
        leadingRamp = datePickerMenuTextLeadingRamp,
      )
    /**
     * Assembled from the today members and recomputed on each read.
     */
    val datePickerTodayFont: TextStyleToken
      get() = TextStyleToken(
        fontFamily = datePickerTodayFontFontFamily,
        size = datePickerTodayFontSize,
        leading = datePickerTodayFontLeading,
        tracking = datePickerTodayFontTracking,
        weight = datePickerTodayFontWeight,
        sizeRamp = datePickerTodayFontSizeRamp,
        leadingRamp = datePickerTodayFontLeadingRamp,
      )
    /**
     * Assembled from the weekday members and recomputed on each read.
     */
    val datePickerWeekdaysFont: TextStyleToken
      get() = TextStyleToken(
        fontFamily = datePickerWeekdaysFontFontFamily,
        size = datePickerWeekdaysFontSize,
        leading = datePickerWeekdaysFontLeading,
        tracking = datePickerWeekdaysFontTracking,
        weight = datePickerWeekdaysFontWeight,
        sizeRamp = datePickerWeekdaysFontSizeRamp,
        leadingRamp = datePickerWeekdaysFontLeadingRamp,
      )
  }
}
