/*
 * Supplies the date picker's design tokens: colors and animations as token objects with no members
 * of their own, plus two nested classes that turn a SizeRamp into concrete dimension and
 * typography values. Each nested class holds MarketRamp tables of scale factors, one factor per
 * size step. Each scaled Int token takes the factor that MarketRamp.get returns for the given
 * SizeRamp, multiplies it by a fixed base and truncates the result with toInt(). Other tokens,
 * such as font weights, radii, row sizes and minimum widths, are constants that ignore the ramp.
 * All values are computed during construction and held in read-only vals.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * This class exposes only colors and animations itself. Dimension and typography values come from
 * the nested classes, which can only be built with a SizeRamp.
 */
public class DatePickerMarketDesignTokensImpl : DatePickerDesignTokens {
  /**
   * Both color sets are anonymous objects that add no members, so they carry only what the Colors
   * interface itself supplies. Light and dark therefore cannot differ here.
   */
  public override val lightColors: DatePickerDesignTokens.Colors =
      object : DatePickerDesignTokens.Colors {}

  public override val darkColors: DatePickerDesignTokens.Colors =
      object : DatePickerDesignTokens.Colors {}

  /**
   * Like the colors, this animations object adds nothing beyond what the Animations interface
   * supplies.
   */
  public override val animations: DatePickerDesignTokens.Animations =
      object : DatePickerDesignTokens.Animations {}

  /**
   * Inside the property initializers below, sizeRamp refers to this constructor parameter, not to
   * the private property of the same name declared at the end of the class. That is why the
   * derived values are correct even though that property is assigned last. The two size classes
   * are stored but not read by any shown initializer.
   */
  public class DimensionsImpl(
    sizeRamp: SizeRamp,
    horizontalSizeClass: MarketHorizontalSizeClass,
    verticalSizeClass: MarketVerticalSizeClass,
  ) : DatePickerDesignTokens.Dimensions {
    /**
     * Holds the same factors as datePickerGridItemWidthRamp, and both are multiplied by 40, so a
     * grid cell is square at every step. For example, a factor of 1.2 yields 48 for both height
     * and width.
     */
    public override val datePickerGridItemHeightRamp: MarketRamp = MarketRamp(
          compact = 1f,
          regular = 1f,
          large = 1f,
          xLarge = 1f,
          shellSmall = 1.2f,
          shellDefault = 1.4f,
          shellLarge = 1.4f,
          shellXLarge = 1.4f,
          shellXXLarge = 1.6f,
          shellXXXLarge = 1.8f,
          shellXXXXLarge = 2.1f,
          shellXXXXXLarge = 2.3f,
        )

    /**
     * Multiplied by 8 in datePickerGridItemVerticalPadding: 0.75 gives 6, 1 gives 8 and 1.5 gives
     * 12. Every step above shellDefault stays at 1.5.
     */
    public override val datePickerGridItemVerticalPaddingRamp: MarketRamp = MarketRamp(
          compact = 0.75f,
          regular = 0.75f,
          large = 0.75f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.5f,
          shellLarge = 1.5f,
          shellXLarge = 1.5f,
          shellXXLarge = 1.5f,
          shellXXXLarge = 1.5f,
          shellXXXXLarge = 1.5f,
          shellXXXXXLarge = 1.5f,
        )

    /**
     * Must stay in step with datePickerGridItemHeightRamp if the cells are to remain square.
     */
    public override val datePickerGridItemWidthRamp: MarketRamp = MarketRamp(
          compact = 1f,
          regular = 1f,
          large = 1f,
          xLarge = 1f,
          shellSmall = 1.2f,
          shellDefault = 1.4f,
          shellLarge = 1.4f,
          shellXLarge = 1.4f,
          shellXXLarge = 1.6f,
          shellXXXLarge = 1.8f,
          shellXXXXLarge = 2.1f,
          shellXXXXXLarge = 2.3f,
        )

    /**
     * Same factors as the header vertical spacing and menu horizontal spacing ramps, but with base
     * 16 here: 0.75 gives 12 and 1.25 gives 20.
     */
    public override val datePickerHeaderButtonHorizontalSpacingRamp: MarketRamp = MarketRamp(
          compact = 0.75f,
          regular = 0.75f,
          large = 0.75f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.25f,
          shellLarge = 1.25f,
          shellXLarge = 1.25f,
          shellXXLarge = 1.25f,
          shellXXXLarge = 1.25f,
          shellXXXXLarge = 1.25f,
          shellXXXXXLarge = 1.25f,
        )

    /**
     * Scaled with base 8, so the header button padding ranges from 6 to 12.
     */
    public override val datePickerHeaderButtonPaddingRamp: MarketRamp = MarketRamp(
          compact = 0.75f,
          regular = 0.75f,
          large = 0.75f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.5f,
          shellLarge = 1.5f,
          shellXLarge = 1.5f,
          shellXXLarge = 1.5f,
          shellXXXLarge = 1.5f,
          shellXXXXLarge = 1.5f,
          shellXXXXXLarge = 1.5f,
        )

    /**
     * Scaled with base 32: 0.875 gives 28, 0.938 gives 30.016 truncated to 30, and 1.938 gives
     * 62.016 truncated to 62.
     */
    public override val datePickerHeaderFontLeadingRamp: MarketRamp = MarketRamp(
          compact = 0.875f,
          regular = 0.875f,
          large = 0.938f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.125f,
          shellLarge = 1.188f,
          shellXLarge = 1.25f,
          shellXXLarge = 1.406f,
          shellXXXLarge = 1.594f,
          shellXXXXLarge = 1.75f,
          shellXXXXXLarge = 1.938f,
        )

    /**
     * Unlike the other text ramps, this one is scaled with base 25 instead of 16. The factor of 1
     * at xLarge yields a header font size of 25.
     */
    public override val datePickerHeaderFontSizeRamp: MarketRamp = MarketRamp(
          compact = 0.88f,
          regular = 0.92f,
          large = 0.96f,
          xLarge = 1f,
          shellSmall = 1.08f,
          shellDefault = 1.16f,
          shellLarge = 1.24f,
          shellXLarge = 1.32f,
          shellXXLarge = 1.52f,
          shellXXXLarge = 1.72f,
          shellXXXXLarge = 1.88f,
          shellXXXXXLarge = 2.08f,
        )

    /**
     * A fixed value with no ramp, so the header letter spacing is the same at every size step.
     */
    public override val datePickerHeaderFontTracking: Float = 0f

    public override val datePickerHeaderVerticalSpacingRamp: MarketRamp = MarketRamp(
          compact = 0.75f,
          regular = 0.75f,
          large = 0.75f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.25f,
          shellLarge = 1.25f,
          shellXLarge = 1.25f,
          shellXXLarge = 1.25f,
          shellXXXLarge = 1.25f,
          shellXXXXLarge = 1.25f,
          shellXXXXXLarge = 1.25f,
        )

    /**
     * Same factors as the header spacing ramps, but datePickerMenuHorizontalSpacing multiplies by
     * 32, so 1.25 gives 40.
     */
    public override val datePickerMenuHorizontalSpacingRamp: MarketRamp = MarketRamp(
          compact = 0.75f,
          regular = 0.75f,
          large = 0.75f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.25f,
          shellLarge = 1.25f,
          shellXLarge = 1.25f,
          shellXXLarge = 1.25f,
          shellXXXLarge = 1.25f,
          shellXXXXLarge = 1.25f,
          shellXXXXXLarge = 1.25f,
        )

    /**
     * Identical to the today and weekday leading ramps. With base 24, 0.917 gives 22.008 truncated
     * to 22, and 2.375 gives 57.
     */
    public override val datePickerMenuTextLeadingRamp: MarketRamp = MarketRamp(
          compact = 0.917f,
          regular = 0.917f,
          large = 1f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.167f,
          shellLarge = 1.167f,
          shellXLarge = 1.333f,
          shellXXLarge = 1.5f,
          shellXXXLarge = 1.75f,
          shellXXXXLarge = 2.042f,
          shellXXXXXLarge = 2.375f,
        )

    /**
     * Identical to the today and weekday size ramps. With base 16, 0.813 gives 13.008 truncated to
     * 13, and 3 gives 48.
     */
    public override val datePickerMenuTextSizeRamp: MarketRamp = MarketRamp(
          compact = 0.813f,
          regular = 0.875f,
          large = 0.938f,
          xLarge = 1f,
          shellSmall = 1.125f,
          shellDefault = 1.25f,
          shellLarge = 1.375f,
          shellXLarge = 1.5f,
          shellXXLarge = 1.813f,
          shellXXXLarge = 2.188f,
          shellXXXXLarge = 2.625f,
          shellXXXXXLarge = 3f,
        )

    public override val datePickerMenuTextTracking: Float = 0f

    /**
     * With base 24, truncation matters here: 0.833 gives 19.992, which toInt() cuts to 19 rather
     * than 20. Likewise 1.333 gives 31, not 32.
     */
    public override val datePickerMenuVerticalSpacingRamp: MarketRamp = MarketRamp(
          compact = 0.833f,
          regular = 0.833f,
          large = 0.833f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.333f,
          shellLarge = 1.333f,
          shellXLarge = 1.333f,
          shellXXLarge = 1.333f,
          shellXXXLarge = 1.333f,
          shellXXXXLarge = 1.333f,
          shellXXXXXLarge = 1.333f,
        )

    /**
     * Only whole factors are used, and datePickerTodayBorderWidth multiplies by 1, so the today
     * border is 1 up to shellLarge and 2 from shellXLarge on.
     */
    public override val datePickerTodayBorderWidthRamp: MarketRamp = MarketRamp(
          compact = 1f,
          regular = 1f,
          large = 1f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1f,
          shellLarge = 1f,
          shellXLarge = 2f,
          shellXXLarge = 2f,
          shellXXXLarge = 2f,
          shellXXXXLarge = 2f,
          shellXXXXXLarge = 2f,
        )

    /**
     * Feeds datePickerTodayFontLeading with base 24, matching the menu text leading at every step.
     */
    public override val datePickerTodayFontLeadingRamp: MarketRamp = MarketRamp(
          compact = 0.917f,
          regular = 0.917f,
          large = 1f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.167f,
          shellLarge = 1.167f,
          shellXLarge = 1.333f,
          shellXXLarge = 1.5f,
          shellXXXLarge = 1.75f,
          shellXXXXLarge = 2.042f,
          shellXXXXXLarge = 2.375f,
        )

    /**
     * Feeds datePickerTodayFontSize with base 16. For example, 1.125 gives 18.
     */
    public override val datePickerTodayFontSizeRamp: MarketRamp = MarketRamp(
          compact = 0.813f,
          regular = 0.875f,
          large = 0.938f,
          xLarge = 1f,
          shellSmall = 1.125f,
          shellDefault = 1.25f,
          shellLarge = 1.375f,
          shellXLarge = 1.5f,
          shellXXLarge = 1.813f,
          shellXXXLarge = 2.188f,
          shellXXXXLarge = 2.625f,
          shellXXXXXLarge = 3f,
        )

    public override val datePickerTodayFontTracking: Float = 0f

    /**
     * Feeds datePickerWeekdaysFontLeading with base 24.
     */
    public override val datePickerWeekdaysFontLeadingRamp: MarketRamp = MarketRamp(
          compact = 0.917f,
          regular = 0.917f,
          large = 1f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.167f,
          shellLarge = 1.167f,
          shellXLarge = 1.333f,
          shellXXLarge = 1.5f,
          shellXXXLarge = 1.75f,
          shellXXXXLarge = 2.042f,
          shellXXXXXLarge = 2.375f,
        )

    /**
     * Feeds datePickerWeekdaysFontSize with base 16. For example, 2.188 gives 35.008 truncated to
     * 35.
     */
    public override val datePickerWeekdaysFontSizeRamp: MarketRamp = MarketRamp(
          compact = 0.813f,
          regular = 0.875f,
          large = 0.938f,
          xLarge = 1f,
          shellSmall = 1.125f,
          shellDefault = 1.25f,
          shellLarge = 1.375f,
          shellXLarge = 1.5f,
          shellXXLarge = 1.813f,
          shellXXXLarge = 2.188f,
          shellXXXXLarge = 2.625f,
          shellXXXXXLarge = 3f,
        )

    public override val datePickerWeekdaysFontTracking: Float = 0f

    /**
     * The date cell border widths are fixed and equal for the focused and normal states, and they
     * are Floats, while the corner radius below is an Int.
     */
    public override val datePickerDateBorderFocusedStateBorder: Float = 2f

    public override val datePickerDateBorderNormalStateBorder: Float = 2f

    public override val datePickerDateBorderRadius: Int = 6

    /**
     * Kotlin runs property initializers in source order. The ramp read here must therefore stay
     * declared above this line, or it would still be null when get is called. With factor 1 the
     * height is 40.
     */
    public override val datePickerGridItemHeight: Int =
          (datePickerGridItemHeightRamp.get(sizeRamp) * 40).toInt()

    /**
     * Horizontal padding is a fixed zero and does not follow the size ramp, unlike the vertical
     * padding.
     */
    public override val datePickerGridItemHorizontalPadding: Int = 0

    /**
     * 8 is the base: the factor 0.75 makes 6.
     */
    public override val datePickerGridItemVerticalPadding: Int =
          (datePickerGridItemVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Same formula as the height, so width equals height for any SizeRamp.
     */
    public override val datePickerGridItemWidth: Int =
          (datePickerGridItemWidthRamp.get(sizeRamp) * 40).toInt()

    /**
     * Declared as a Float, while datePickerDateBorderRadius is an Int with the same value of 6.
     */
    public override val datePickerHeaderButtonBorderRadius: Float = 6f

    /**
     * Base 16: the factors from the ramp give 12, 16 or 20.
     */
    public override val datePickerHeaderButtonHorizontalSpacing: Int =
          (datePickerHeaderButtonHorizontalSpacingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Base 8: the factors give 6, 8 or 12.
     */
    public override val datePickerHeaderButtonPadding: Int =
          (datePickerHeaderButtonPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Base 32. For example, 1.125 gives 36.
     */
    public override val datePickerHeaderFontLeading: Int =
          (datePickerHeaderFontLeadingRamp.get(sizeRamp) * 32).toInt()

    /**
     * The multiplication by 25 applies to the Float from get before toInt() truncates it, even
     * though the expression wraps across two lines.
     */
    public override val datePickerHeaderFontSize: Int = (datePickerHeaderFontSizeRamp.get(sizeRamp)
          * 25).toInt()

    /**
     * A fixed weight; unlike the size, it does not vary with the ramp.
     */
    public override val datePickerHeaderFontWeight: Int = 600

    /**
     * A fixed minimum that is not scaled by the size ramp, even when the scaled header sizes grow.
     */
    public override val datePickerHeaderMinimumHeight: Int = 40

    public override val datePickerHeaderVerticalSpacing: Int =
          (datePickerHeaderVerticalSpacingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Base 32: 0.75 gives 24 and 1.25 gives 40.
     */
    public override val datePickerMenuHorizontalSpacing: Int =
          (datePickerMenuHorizontalSpacingRamp.get(sizeRamp) * 32).toInt()

    /**
     * The menu row height and width are fixed values that are not scaled, while the menu text
     * inside them scales up to 48.
     */
    public override val datePickerMenuRowHeight: Int = 48

    public override val datePickerMenuRowWidth: Int = 111

    /**
     * Base 24. For example, 1.167 gives 28.008 truncated to 28.
     */
    public override val datePickerMenuTextLeading: Int =
          (datePickerMenuTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16. For example, 0.875 gives 14.
     */
    public override val datePickerMenuTextSize: Int =
          (datePickerMenuTextSizeRamp.get(sizeRamp) * 16).toInt()

    public override val datePickerMenuTextWeight: Int = 500

    /**
     * Base 24, truncated: 0.833 gives 19, 1 gives 24 and 1.333 gives 31.
     */
    public override val datePickerMenuVerticalSpacing: Int =
          (datePickerMenuVerticalSpacingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Both minimum widths are fixed and independent of the ramp.
     */
    public override val datePickerMinimumWidth: Int = 280

    public override val datePickerMonthMinimumWidth: Int = 50

    /**
     * Multiplying by 1 keeps the factor unchanged, so toInt() alone turns it into the width of 1
     * or 2.
     */
    public override val datePickerTodayBorderWidth: Int =
          (datePickerTodayBorderWidthRamp.get(sizeRamp) * 1).toInt()

    /**
     * Base 24, same as the menu text leading.
     */
    public override val datePickerTodayFontLeading: Int =
          (datePickerTodayFontLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16. For example, 1.813 gives 29.008 truncated to 29.
     */
    public override val datePickerTodayFontSize: Int =
          (datePickerTodayFontSizeRamp.get(sizeRamp) * 16).toInt()

    public override val datePickerTodayFontWeight: Int = 600

    /**
     * Base 24.
     */
    public override val datePickerWeekdaysFontLeading: Int =
          (datePickerWeekdaysFontLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16. For example, 2.625 gives 42.
     */
    public override val datePickerWeekdaysFontSize: Int =
          (datePickerWeekdaysFontSizeRamp.get(sizeRamp) * 16).toInt()

    public override val datePickerWeekdaysFontWeight: Int = 400

    /**
     * Assigned after every initializer above has already read the constructor parameter of the
     * same name.
     */
    private val sizeRamp: SizeRamp = sizeRamp

    /**
     * Both size classes are kept only as stored properties.
     */
    private val horizontalSizeClass: MarketHorizontalSizeClass = horizontalSizeClass

    private val verticalSizeClass: MarketVerticalSizeClass = verticalSizeClass
  }

  /**
   * Repeats the header, menu text, today and weekday ramps, bases, tracking and weights of
   * DimensionsImpl, and adds a font family for each. For the same SizeRamp, both classes therefore
   * produce equal sizes and leadings. Editing a table or base in only one of them makes the two
   * disagree.
   */
  public class TypographiesImpl(
    sizeRamp: SizeRamp,
  ) : DatePickerDesignTokens.Typographies {
    /**
     * Must match the ramp of the same name in DimensionsImpl to keep the header typography
     * consistent.
     */
    public override val datePickerHeaderFontLeadingRamp: MarketRamp = MarketRamp(
          compact = 0.875f,
          regular = 0.875f,
          large = 0.938f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.125f,
          shellLarge = 1.188f,
          shellXLarge = 1.25f,
          shellXXLarge = 1.406f,
          shellXXXLarge = 1.594f,
          shellXXXXLarge = 1.75f,
          shellXXXXXLarge = 1.938f,
        )

    /**
     * Scaled with base 25, as in DimensionsImpl.
     */
    public override val datePickerHeaderFontSizeRamp: MarketRamp = MarketRamp(
          compact = 0.88f,
          regular = 0.92f,
          large = 0.96f,
          xLarge = 1f,
          shellSmall = 1.08f,
          shellDefault = 1.16f,
          shellLarge = 1.24f,
          shellXLarge = 1.32f,
          shellXXLarge = 1.52f,
          shellXXXLarge = 1.72f,
          shellXXXXLarge = 1.88f,
          shellXXXXXLarge = 2.08f,
        )

    public override val datePickerHeaderFontTracking: Float = 0f

    /**
     * Scaled with base 24 for the menu text leading.
     */
    public override val datePickerMenuTextLeadingRamp: MarketRamp = MarketRamp(
          compact = 0.917f,
          regular = 0.917f,
          large = 1f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.167f,
          shellLarge = 1.167f,
          shellXLarge = 1.333f,
          shellXXLarge = 1.5f,
          shellXXXLarge = 1.75f,
          shellXXXXLarge = 2.042f,
          shellXXXXXLarge = 2.375f,
        )

    /**
     * Scaled with base 16 for the menu text size.
     */
    public override val datePickerMenuTextSizeRamp: MarketRamp = MarketRamp(
          compact = 0.813f,
          regular = 0.875f,
          large = 0.938f,
          xLarge = 1f,
          shellSmall = 1.125f,
          shellDefault = 1.25f,
          shellLarge = 1.375f,
          shellXLarge = 1.5f,
          shellXXLarge = 1.813f,
          shellXXXLarge = 2.188f,
          shellXXXXLarge = 2.625f,
          shellXXXXXLarge = 3f,
        )

    public override val datePickerMenuTextTracking: Float = 0f

    /**
     * Scaled with base 24 for the today leading.
     */
    public override val datePickerTodayFontLeadingRamp: MarketRamp = MarketRamp(
          compact = 0.917f,
          regular = 0.917f,
          large = 1f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.167f,
          shellLarge = 1.167f,
          shellXLarge = 1.333f,
          shellXXLarge = 1.5f,
          shellXXXLarge = 1.75f,
          shellXXXXLarge = 2.042f,
          shellXXXXXLarge = 2.375f,
        )

    /**
     * Scaled with base 16 for the today font size.
     */
    public override val datePickerTodayFontSizeRamp: MarketRamp = MarketRamp(
          compact = 0.813f,
          regular = 0.875f,
          large = 0.938f,
          xLarge = 1f,
          shellSmall = 1.125f,
          shellDefault = 1.25f,
          shellLarge = 1.375f,
          shellXLarge = 1.5f,
          shellXXLarge = 1.813f,
          shellXXXLarge = 2.188f,
          shellXXXXLarge = 2.625f,
          shellXXXXXLarge = 3f,
        )

    public override val datePickerTodayFontTracking: Float = 0f

    /**
     * Scaled with base 24 for the weekday leading.
     */
    public override val datePickerWeekdaysFontLeadingRamp: MarketRamp = MarketRamp(
          compact = 0.917f,
          regular = 0.917f,
          large = 1f,
          xLarge = 1f,
          shellSmall = 1f,
          shellDefault = 1.167f,
          shellLarge = 1.167f,
          shellXLarge = 1.333f,
          shellXXLarge = 1.5f,
          shellXXXLarge = 1.75f,
          shellXXXXLarge = 2.042f,
          shellXXXXXLarge = 2.375f,
        )

    /**
     * Scaled with base 16 for the weekday font size.
     */
    public override val datePickerWeekdaysFontSizeRamp: MarketRamp = MarketRamp(
          compact = 0.813f,
          regular = 0.875f,
          large = 0.938f,
          xLarge = 1f,
          shellSmall = 1.125f,
          shellDefault = 1.25f,
          shellLarge = 1.375f,
          shellXLarge = 1.5f,
          shellXXLarge = 1.813f,
          shellXXXLarge = 2.188f,
          shellXXXXLarge = 2.625f,
          shellXXXXXLarge = 3f,
        )

    public override val datePickerWeekdaysFontTracking: Float = 0f

    /**
     * The header uses the display family, while the menu text, today and weekday labels all use
     * the text family.
     */
    public override val datePickerHeaderFontFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * Declared after its ramp so that the ramp is initialized first. Base 32: 0.875 gives 28.
     */
    public override val datePickerHeaderFontLeading: Int =
          (datePickerHeaderFontLeadingRamp.get(sizeRamp) * 32).toInt()

    /**
     * Base 25: a factor of 1 gives 25, matching the dimensions class.
     */
    public override val datePickerHeaderFontSize: Int = (datePickerHeaderFontSizeRamp.get(sizeRamp)
          * 25).toInt()

    public override val datePickerHeaderFontWeight: Int = 600

    public override val datePickerMenuTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Base 24, truncated toward zero: 0.917 gives 22.
     */
    public override val datePickerMenuTextLeading: Int =
          (datePickerMenuTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16: 3 gives 48.
     */
    public override val datePickerMenuTextSize: Int =
          (datePickerMenuTextSizeRamp.get(sizeRamp) * 16).toInt()

    public override val datePickerMenuTextWeight: Int = 500

    public override val datePickerTodayFontFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Base 24.
     */
    public override val datePickerTodayFontLeading: Int =
          (datePickerTodayFontLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16.
     */
    public override val datePickerTodayFontSize: Int =
          (datePickerTodayFontSizeRamp.get(sizeRamp) * 16).toInt()

    public override val datePickerTodayFontWeight: Int = 600

    public override val datePickerWeekdaysFontFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Base 24.
     */
    public override val datePickerWeekdaysFontLeading: Int =
          (datePickerWeekdaysFontLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16: 0.813 gives 13.
     */
    public override val datePickerWeekdaysFontSize: Int =
          (datePickerWeekdaysFontSizeRamp.get(sizeRamp) * 16).toInt()

    public override val datePickerWeekdaysFontWeight: Int = 400

    /**
     * Like in DimensionsImpl, this property is assigned only after the initializers above have
     * used the constructor parameter.
     */
    private val sizeRamp: SizeRamp = sizeRamp
  }
}
