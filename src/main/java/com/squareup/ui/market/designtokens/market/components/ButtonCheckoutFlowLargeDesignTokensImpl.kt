/*
 * Supplies token values for one button style: two color sets that bind each button rank and state
 * to a ColorToken constant, fixed animation timings, and two nested classes that turn a SizeRamp
 * into integer sizes. The color and animation objects are created once per outer instance and hold
 * no mutable state. DimensionsImpl and TypographiesImpl are not created by the outer class; a
 * caller builds them with a SizeRamp, and each scaled property multiplies a fixed base by its
 * ramp's factor and truncates. TypographiesImpl repeats the text bases and ramps of
 * DimensionsImpl, so the two agree only while those values stay alike.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.ColorToken
import com.squareup.ui.market.designtokens.market.EasingToken
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements ButtonDesignTokens through three eagerly built properties. The size-dependent parts
 * live in the nested DimensionsImpl and TypographiesImpl, which a caller constructs with a
 * SizeRamp instead of reaching them through this class.
 */
public class ButtonCheckoutFlowLargeDesignTokensImpl : ButtonDesignTokens {

  /**
   * Light-mode colors, built once when the outer class is constructed. Primary and secondary ranks
   * each get border, background and label tokens. The tertiary rank gets only label tokens. Hover
   * and pressed label colors are shared by all ranks through labelColorHover and
   * labelColorPressed.
   */
  public override val lightColors: ButtonDesignTokens.Colors = object : ButtonDesignTokens.Colors {
    // The property without a state suffix takes the HOVER token, not DEFAULT; the resting color is
    // primaryRankBorderColorDefault. Swapping the two changes which color a hovered button shows.
    public override val primaryRankBorderColor: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_HOVER
    public override val primaryRankBorderColorPressed: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_PRESSED
    public override val primaryRankBorderColorFocus: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_FOCUS
    public override val primaryRankBorderColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_DEFAULT
    public override val primaryRankBorderColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_DISABLED
    // As with the border, the unsuffixed background property maps to BG_HOVER, while BG_DEFAULT
    // goes to the Default property.
    public override val primaryRankBackgroundColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_HOVER
    public override val primaryRankBackgroundColorPressed: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_PRESSED
    public override val primaryRankBackgroundColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_FOCUS
    public override val primaryRankBackgroundColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_DEFAULT
    public override val primaryRankBackgroundColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_DISABLED
    public override val primaryRankLabelColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.LABEL_FOCUS
    public override val primaryRankLabelColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.LABEL_DEFAULT
    public override val primaryRankLabelColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.LABEL_DISABLED
    // Secondary rank follows the primary layout: the unsuffixed border and background map to
    // HOVER, and each state reads its own SECONDARY token.
    public override val secondaryRankBorderColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_HOVER
    public override val secondaryRankBorderColorPressed: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_PRESSED
    public override val secondaryRankBorderColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_FOCUS
    public override val secondaryRankBorderColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_DEFAULT
    public override val secondaryRankBorderColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_DISABLED
    public override val secondaryRankBackgroundColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_HOVER
    public override val secondaryRankBackgroundColorPressed: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_PRESSED
    public override val secondaryRankBackgroundColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_FOCUS
    public override val secondaryRankBackgroundColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_DEFAULT
    public override val secondaryRankBackgroundColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_DISABLED
    public override val secondaryRankLabelColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.LABEL_FOCUS
    public override val secondaryRankLabelColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.LABEL_DEFAULT
    public override val secondaryRankLabelColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.LABEL_DISABLED
    // Tertiary rank defines focus, default and disabled label colors only. Its hover and pressed
    // label colors come from the shared labelColorHover and labelColorPressed below.
    public override val tertiaryRankLabelColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.TERTIARY.LABEL_FOCUS
    public override val tertiaryRankLabelColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.TERTIARY.LABEL_DEFAULT
    public override val tertiaryRankLabelColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.TERTIARY.LABEL_DISABLED
    // These two are not split by rank, so one token serves hover and pressed labels for primary,
    // secondary and tertiary buttons alike.
    public override val labelColorHover: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.LABEL_HOVER
    public override val labelColorPressed: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.LABEL_PRESSED

    // Icon colors are also rank-independent, and this object has no pressed or focus icon variant.
    public override val iconColorFill: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.ICON_FILL
    public override val iconColorDefault: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.ICON_DEFAULT
    public override val iconColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.ICON_DISABLED

    public override val focusRingOuterColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.FOCUS_RING_OUTER

    public override val focusRingInnerBidirectionalColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.FOCUS_RING_INNER_BIDIRECTIONAL

  }

  /**
   * Dark-mode colors. Every property names the same ColorToken as its lightColors counterpart, so
   * at this level the two modes do not differ. Editing only one of the two objects makes them
   * diverge.
   */
  public override val darkColors: ButtonDesignTokens.Colors = object : ButtonDesignTokens.Colors {
    public override val primaryRankBorderColor: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_HOVER
    public override val primaryRankBorderColorPressed: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_PRESSED
    public override val primaryRankBorderColorFocus: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_FOCUS
    public override val primaryRankBorderColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_DEFAULT
    public override val primaryRankBorderColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BORDER_DISABLED
    public override val primaryRankBackgroundColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_HOVER
    public override val primaryRankBackgroundColorPressed: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_PRESSED
    public override val primaryRankBackgroundColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_FOCUS
    public override val primaryRankBackgroundColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_DEFAULT
    public override val primaryRankBackgroundColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.BG_DISABLED
    public override val primaryRankLabelColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.LABEL_FOCUS
    public override val primaryRankLabelColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.LABEL_DEFAULT
    public override val primaryRankLabelColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.PRIMARY.LABEL_DISABLED
    public override val secondaryRankBorderColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_HOVER
    public override val secondaryRankBorderColorPressed: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_PRESSED
    public override val secondaryRankBorderColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_FOCUS
    public override val secondaryRankBorderColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_DEFAULT
    public override val secondaryRankBorderColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BORDER_DISABLED
    public override val secondaryRankBackgroundColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_HOVER
    public override val secondaryRankBackgroundColorPressed: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_PRESSED
    public override val secondaryRankBackgroundColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_FOCUS
    public override val secondaryRankBackgroundColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_DEFAULT
    public override val secondaryRankBackgroundColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.BG_DISABLED
    public override val secondaryRankLabelColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.LABEL_FOCUS
    public override val secondaryRankLabelColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.LABEL_DEFAULT
    public override val secondaryRankLabelColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.SECONDARY.LABEL_DISABLED
    public override val tertiaryRankLabelColorFocus: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.TERTIARY.LABEL_FOCUS
    public override val tertiaryRankLabelColorDefault: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.TERTIARY.LABEL_DEFAULT
    public override val tertiaryRankLabelColorDisabled: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.TERTIARY.LABEL_DISABLED
    public override val labelColorHover: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.LABEL_HOVER
    public override val labelColorPressed: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.LABEL_PRESSED

    public override val iconColorFill: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.ICON_FILL
    public override val iconColorDefault: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.ICON_DEFAULT
    public override val iconColorDisabled: ColorToken = ColorToken.BUTTON.CHECKOUT_FLOW.ICON_DISABLED

    public override val focusRingOuterColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.FOCUS_RING_OUTER
    public override val focusRingInnerBidirectionalColor: ColorToken =
        ColorToken.BUTTON.CHECKOUT_FLOW.FOCUS_RING_INNER_BIDIRECTIONAL
  }

  /**
   * Fixed timings that depend on neither size ramp nor color mode; both transitions use the
   * DEFAULT easing.
   */
  public override val animations: ButtonDesignTokens.Animations = object : ButtonDesignTokens.Animations {
    // At 100 it is 20 below buttonTransitionDuration, so a focus ring change started together with
    // a general transition finishes first.
    public override val buttonFocusRingTransitionDuration: Int = 100

    public override val buttonFocusRingTransitionEasing: EasingToken = EasingToken.EASINGS.DEFAULT

    public override val buttonTransitionDuration: Int = 120

    public override val buttonTransitionEasing: EasingToken = EasingToken.EASINGS.DEFAULT
  }

  // Each size is a base value scaled by the ramp entry for the current [sizeRamp].
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ButtonDesignTokens.Dimensions {
    /**
     * Corner radius is a plain constant, like every Int or Float here that has no getter. It stays
     * 6 at every SizeRamp even as heights and paddings grow.
     */
    public override val buttonBorderRadius: Int = 6

    /**
     * Getter, recomputed on each read: base 2 times the ramp factor, truncated by toInt(). Factors
     * 0.5, 1 and 2 from the ramp give 1, 2 and 4. It reads buttonFocusRingBorderSizeRamp, which is
     * declared further down. A getter can do that, but an initialized val would read that field
     * before it is set and throw a NullPointerException during construction.
     */
    public override val buttonFocusRingBorderSize: Int
      get() = (buttonFocusRingBorderSizeRamp.get(sizeRamp) * 2).toInt()

    /**
     * Same scheme with base 2. The buffer ramp holds only 1 and 2, so any factor taken from it
     * yields 2 or 4.
     */
    public override val buttonFocusRingBufferSize: Int
      get() = (buttonFocusRingBufferSizeRamp.get(sizeRamp) * 2).toInt()

    public override val buttonLargeSizeBorderRadius: Int = 6

    /**
     * Base 8 scaled by the content spacing ramp: factors 0.75, 1 and 1.5 give 6, 8 and 12.
     */
    public override val buttonLargeSizeContentSpacing: Int
      get() = (buttonLargeSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Base 72. toInt() truncates rather than rounds: factor 0.938 gives 67.536, stored as 67, and
     * 2.313 gives 166.536, stored as 166. A change to the base or to a ramp entry only shows once
     * the product crosses the next whole number.
     */
    public override val buttonLargeSizeMinimumHeight: Int
      get() = (buttonLargeSizeMinimumHeightRamp.get(sizeRamp) * 72).toInt()

    /**
     * Not ramped: stays 1.5f at every SizeRamp, as do the medium and small multipliers.
     */
    public override val buttonLargeSizeMinimumWidthMultiplier: Float = 1.5f

    /**
     * Primary and secondary large paddings share base 20 and identical ramps, so the two ranks
     * match in both directions at any SizeRamp. Factors 0.8, 1 and 1.2 give 16, 20 and 24.
     */
    public override val buttonLargeSizePrimaryRankHorizontalPadding: Int
      get() = (buttonLargeSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    public override val buttonLargeSizePrimaryRankVerticalPadding: Int
      get() = (buttonLargeSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

    public override val buttonLargeSizeSecondaryRankHorizontalPadding: Int
      get() = (buttonLargeSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    public override val buttonLargeSizeSecondaryRankVerticalPadding: Int
      get() = (buttonLargeSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 20).toInt()

    /**
     * Tertiary large padding drops to base 8 with the 0.75/1/1.5 ramp, giving 6, 8 or 12, well
     * under the 16 to 24 of the other ranks.
     */
    public override val buttonLargeSizeTertiaryRankHorizontalPadding: Int
      get() = (buttonLargeSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 8).toInt()

    public override val buttonLargeSizeTertiaryRankVerticalPadding: Int
      get() = (buttonLargeSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Duplicated in TypographiesImpl with the same base 24 and ramp. Factor 0.917 gives 22.008,
     * truncated to 22, and 2.375 gives 57.
     */
    public override val buttonLargeSizeTextLeading: Int
      get() = (buttonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 18: factor 0.813 gives 14.634, truncated to 14, and 3 gives 54. TypographiesImpl
     * computes the same value for the same SizeRamp.
     */
    public override val buttonLargeSizeTextSize: Int
      get() = (buttonLargeSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    /**
     * Tracking and weight are fixed, identical across the three sizes, and repeated in
     * TypographiesImpl.
     */
    public override val buttonLargeSizeTextTracking: Float = 0f

    public override val buttonLargeSizeTextWeight: Int = 500

    public override val buttonMediumSizeBorderRadius: Int = 6

    public override val buttonMediumSizeContentSpacing: Int
      get() = (buttonMediumSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Base 56 with its own ramp. Truncation shows here: factor 0.833 gives 46.648, stored as 46,
     * and 2.167 gives 121.352, stored as 121.
     */
    public override val buttonMediumSizeMinimumHeight: Int
      get() = (buttonMediumSizeMinimumHeightRamp.get(sizeRamp) * 56).toInt()

    public override val buttonMediumSizeMinimumWidthMultiplier: Float = 1.5f

    /**
     * Medium horizontal padding uses base 16, while vertical uses 12, and their ramps differ. The
     * horizontal ramp's third factor is 0.833 where the vertical one has 0.667. Factor 1.333 gives
     * 21.328, truncated to 21.
     */
    public override val buttonMediumSizePrimaryRankHorizontalPadding: Int
      get() = (buttonMediumSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Base 12 times 1.333 is 15.996, which toInt() cuts to 15, not 16. A ramp entry just under a
     * clean ratio therefore loses a whole unit. Factor 0.667 gives 8.004, stored as 8.
     */
    public override val buttonMediumSizePrimaryRankVerticalPadding: Int
      get() = (buttonMediumSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    public override val buttonMediumSizeSecondaryRankHorizontalPadding: Int
      get() = (buttonMediumSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    public override val buttonMediumSizeSecondaryRankVerticalPadding: Int
      get() = (buttonMediumSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    public override val buttonMediumSizeTertiaryRankHorizontalPadding: Int
      get() = (buttonMediumSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Tertiary medium vertical padding keeps base 12 and the same ramp as the other medium
     * vertical paddings. Its horizontal padding uses base 8 and the 0.75/1/1.5 ramp, so only the
     * horizontal side shrinks for this rank.
     */
    public override val buttonMediumSizeTertiaryRankVerticalPadding: Int
      get() = (buttonMediumSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    public override val buttonMediumSizeTextLeading: Int
      get() = (buttonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    public override val buttonMediumSizeTextSize: Int
      get() = (buttonMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    public override val buttonMediumSizeTextTracking: Float = 0f

    public override val buttonMediumSizeTextWeight: Int = 500

    /**
     * Border widths for all three ranks are fixed at 0 and do not scale with SizeRamp.
     */
    public override val buttonPrimaryRankBorderWidth: Int = 0

    public override val buttonSecondaryRankBorderWidth: Int = 0

    public override val buttonSmallSizeBorderRadius: Int = 6

    public override val buttonSmallSizeContentSpacing: Int
      get() = (buttonSmallSizeContentSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Base 48. Every entry in its ramp is at least 1, so no factor from that ramp puts the small
     * height under 48. The top factor gives (2.3 × 48).toInt() = 110.
     */
    public override val buttonSmallSizeMinimumHeight: Int
      get() = (buttonSmallSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    public override val buttonSmallSizeMinimumWidthMultiplier: Float = 1.5f

    /**
     * Base 12: factor 0.6 gives 7.2, stored as 7, and 1.2 gives 14. Vertical padding uses base 8
     * with the 0.75/1/1.5 ramp, giving 6, 8 or 12.
     */
    public override val buttonSmallSizePrimaryRankHorizontalPadding: Int
      get() = (buttonSmallSizePrimaryRankHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()

    public override val buttonSmallSizePrimaryRankVerticalPadding: Int
      get() = (buttonSmallSizePrimaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    public override val buttonSmallSizeSecondaryRankHorizontalPadding: Int
      get() = (buttonSmallSizeSecondaryRankHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()

    public override val buttonSmallSizeSecondaryRankVerticalPadding: Int
      get() = (buttonSmallSizeSecondaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    public override val buttonSmallSizeTertiaryRankHorizontalPadding: Int
      get() = (buttonSmallSizeTertiaryRankHorizontalPaddingRamp.get(sizeRamp) * 8).toInt()

    public override val buttonSmallSizeTertiaryRankVerticalPadding: Int
      get() = (buttonSmallSizeTertiaryRankVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    public override val buttonSmallSizeTextLeading: Int
      get() = (buttonSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Small text uses base 16 instead of 18: factor 0.857 gives 13.712, truncated to 13, and 3.214
     * gives 51.
     */
    public override val buttonSmallSizeTextSize: Int
      get() = (buttonSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    public override val buttonSmallSizeTextTracking: Float = 0f

    public override val buttonSmallSizeTextWeight: Int = 500

    public override val buttonTertiaryRankBorderWidth: Int = 0

    public override val buttonTertiaryRankUnderline: Int = 0

    /**
     * Holds twelve factors, as does every ramp in this class, and is read only through
     * get(sizeRamp) by the matching getter above. Changing an entry affects one size for the
     * SizeRamp that selects it; changing the base constant in the getter affects it for all.
     */
    public override val buttonFocusRingBorderSizeRamp: MarketRamp =
        MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f,
    )

    public override val buttonFocusRingBufferSizeRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f,
    )

    public override val buttonLargeSizeContentSpacingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Entries are rounded to three decimals, so products such as 0.938 × 72 land on fractions that
     * the getter truncates.
     */
    public override val buttonLargeSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f,
        2.313f)

    public override val buttonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    public override val buttonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    public override val buttonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    public override val buttonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.8f, 0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    public override val buttonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    public override val buttonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Identical to buttonMediumSizeTextLeadingRamp. With base 24 in both getters, large and medium
     * leading come out equal at every SizeRamp. Text size behaves the same way, since both use
     * base 18 and the same ramp.
     */
    public override val buttonLargeSizeTextLeadingRamp: MarketRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    public override val buttonLargeSizeTextSizeRamp: MarketRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
        3f)

    public override val buttonMediumSizeContentSpacingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Differs from the large height ramp, so medium and large heights keep no fixed ratio: factor
     * 1 gives 56 against 72, while the top entries give 121 and 166.
     */
    public override val buttonMediumSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f,
        2.167f)

    public override val buttonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.667f, 0.667f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    /**
     * The primary, secondary and tertiary medium vertical paddings all use this same ramp values
     * and base 12.
     */
    public override val buttonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    public override val buttonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.667f, 0.667f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    public override val buttonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    public override val buttonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    public override val buttonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)

    public override val buttonMediumSizeTextLeadingRamp: MarketRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    public override val buttonMediumSizeTextSizeRamp: MarketRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
        3f)

    public override val buttonSmallSizeContentSpacingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    public override val buttonSmallSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)

    public override val buttonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.6f, 0.6f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    public override val buttonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    public override val buttonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.6f, 0.6f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f,
    )

    public override val buttonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    public override val buttonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    public override val buttonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp =
        MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
    )

    /**
     * Not a copy of the large leading ramp. With base 24, factor 0.818 gives 19.632, stored as 19,
     * and 2.455 gives 58.92, stored as 58.
     */
    public override val buttonSmallSizeTextLeadingRamp: MarketRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
        2.045f, 2.455f)

    public override val buttonSmallSizeTextSizeRamp: MarketRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
        2.714f, 3.214f)
  }

  /**
   * Text-only counterpart of DimensionsImpl, built from a SizeRamp alone, without size classes.
   * Each text leading and size getter uses the same base and ramp values as the DimensionsImpl
   * property of the same name, so for one SizeRamp both classes report equal numbers. Editing a
   * ramp or base in one class and not the other breaks that match.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ButtonDesignTokens.Typographies {
    /**
     * All three sizes use the same FontFamilyToken; only leading and size vary with SizeRamp.
     */
    public override val buttonLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Recomputed on each read from a ramp declared below, like the DimensionsImpl getters. The
     * same construction-order rule applies if it is turned into an initialized val.
     */
    public override val buttonLargeSizeTextLeading: Int
      get() = (buttonLargeSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    public override val buttonLargeSizeTextSize: Int
      get() = (buttonLargeSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    public override val buttonLargeSizeTextTracking: Float = 0f

    public override val buttonLargeSizeTextWeight: Int = 500

    public override val buttonMediumSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val buttonMediumSizeTextLeading: Int
      get() = (buttonMediumSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    public override val buttonMediumSizeTextSize: Int
      get() = (buttonMediumSizeTextSizeRamp.get(sizeRamp) * 18).toInt()

    public override val buttonMediumSizeTextTracking: Float = 0f

    public override val buttonMediumSizeTextWeight: Int = 500

    public override val buttonSmallSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    public override val buttonSmallSizeTextLeading: Int
      get() = (buttonSmallSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16, against 18 for large and medium. Factor 1.143 gives 18.288, stored as 18, so small
     * text at that factor matches large text at factor 1.
     */
    public override val buttonSmallSizeTextSize: Int
      get() = (buttonSmallSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    public override val buttonSmallSizeTextTracking: Float = 0f

    public override val buttonSmallSizeTextWeight: Int = 500

    /**
     * These ramps repeat the DimensionsImpl text ramps value for value, but each is a separate
     * MarketRamp constructor call, not a shared reference.
     */
    public override val buttonLargeSizeTextLeadingRamp: MarketRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    public override val buttonLargeSizeTextSizeRamp: MarketRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
        3f)

    public override val buttonMediumSizeTextLeadingRamp: MarketRamp =
        MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    public override val buttonMediumSizeTextSizeRamp: MarketRamp =
        MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
        3f)

    public override val buttonSmallSizeTextLeadingRamp: MarketRamp =
        MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f,
        2.045f, 2.455f)

    /**
     * As in DimensionsImpl, the top factor 3.214 at base 16 gives 51.424, truncated to 51.
     */
    public override val buttonSmallSizeTextSizeRamp: MarketRamp =
        MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f,
        2.714f, 3.214f)
  }
}
