/*
 * Supplies the buyer-facing elevator tab tokens as fixed scale ramps with twelve steps, from xxs
 * to xxxxxxxl, plus integer sizes derived from those ramps. Each size getter takes the ramp's
 * factor for the current sizeRamp, multiplies it by a fixed base and truncates with toInt(), so
 * results round down, not to the nearest value. DimensionsImpl and TypographiesImpl each keep
 * their own copies of the tab text leading and size ramps and formulas, so a change to one must be
 * repeated in the other to keep them equal. Colors and animations take every value from their
 * interface defaults.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The nested classes are not created anywhere in this class, and each needs its own SizeRamp when
 * it is constructed.
 */
public class ElevatorBuyerFacingDesignTokensImpl : ElevatorDesignTokens {

  /**
   * Ramps are set once at construction, while each derived Int getter below recomputes from
   * sizeRamp on every read, so no result is cached.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ElevatorDesignTokens.Dimensions {

    /**
     * Tracking is a constant zero and does not change with sizeRamp.
     */
    override val elevatorTabTextTracking: Float = 0f

    /**
     * The fade width factor shrinks to .75 below m and grows to 1.25 from xl upward, which gives
     * 24, 32 or 40 with the base of 32.
     */
    override val elevatorMediumSizeFadeWidthRamp: MarketRamp = MarketRamp(
      xxs = .75f,
      xs = .75f,
      s = .75f,
      m = 1f,
      l = 1f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      xxxxl = 1.25f,
      xxxxxl = 1.25f,
      xxxxxxl = 1.25f,
      xxxxxxxl = 1.25f,
    )

    override val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xxs = .8f,
      xs = .8f,
      s = .8f,
      m = 1f,
      l = 1f,
      xl = 1.2f,
      xxl = 1.2f,
      xxxl = 1.2f,
      xxxxl = 1.2f,
      xxxxxl = 1.2f,
      xxxxxxl = 1.2f,
      xxxxxxxl = 1.2f,
    )

    /**
     * Unlike the padding ramps, this one keeps rising through the largest steps. With base 48, xxs
     * gives .833 * 48 = 39.984, truncated to 39, and xxxxxxxl gives 2.167 * 48 = 104.016,
     * truncated to 104.
     */
    override val elevatorMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xxs = .833f,
      xs = .833f,
      s = .833f,
      m = 1f,
      l = 1.167f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.5f,
      xxxxxl = 1.75f,
      xxxxxxl = 1.917f,
      xxxxxxxl = 2.167f,
    )

    /**
     * With base 8, tab spacing is 6 below m, 8 at m and l, and 12 from xl upward.
     */
    override val elevatorMediumSizeTabSpacingRamp: MarketRamp = MarketRamp(
      xxs = .75f,
      xs = .75f,
      s = .75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    /**
     * With base 12, .667 gives 8.004, truncated to 8, and 1.333 gives 15.996, truncated to 15, so
     * truncation leaves the large steps at 15 rather than 16.
     */
    override val elevatorMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxs = .667f,
      xs = .667f,
      s = .667f,
      m = 1f,
      l = 1f,
      xl = 1.333f,
      xxl = 1.333f,
      xxxl = 1.333f,
      xxxxl = 1.333f,
      xxxxxl = 1.333f,
      xxxxxxl = 1.333f,
      xxxxxxxl = 1.333f,
    )

    override val elevatorSmallSizeFadeWidthRamp: MarketRamp = MarketRamp(
      xxs = .75f,
      xs = .75f,
      s = .75f,
      m = 1f,
      l = 1f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      xxxxl = 1.25f,
      xxxxxl = 1.25f,
      xxxxxxl = 1.25f,
      xxxxxxxl = 1.25f,
    )

    override val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      xxs = .75f,
      xs = .75f,
      s = .75f,
      m = 1f,
      l = 1f,
      xl = 1.25f,
      xxl = 1.25f,
      xxxl = 1.25f,
      xxxxl = 1.25f,
      xxxxxl = 1.25f,
      xxxxxxl = 1.25f,
      xxxxxxxl = 1.25f,
    )

    /**
     * Small minimum height never drops below the m factor of 1, so with base 40 every step from
     * xxs through m gives 40.
     */
    override val elevatorSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1.2f,
      xl = 1.4f,
      xxl = 1.4f,
      xxxl = 1.4f,
      xxxxl = 1.6f,
      xxxxxl = 1.8f,
      xxxxxxl = 2.1f,
      xxxxxxxl = 2.3f,
    )

    override val elevatorSmallSizeTabSpacingRamp: MarketRamp = MarketRamp(
      xxs = .75f,
      xs = .75f,
      s = .75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    /**
     * With base 8, small vertical padding is 6, 8 or 12.
     */
    override val elevatorSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      xxs = .75f,
      xs = .75f,
      s = .75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    override val elevatorTabBadgeDotSizeRamp: MarketRamp = MarketRamp(
      xxs = .75f,
      xs = .75f,
      s = .75f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    /**
     * The reduction is halved below m, so with base 4 it comes out as 2, 4 or 6.
     */
    override val elevatorTabBadgePaddingReductionRamp: MarketRamp = MarketRamp(
      xxs = .5f,
      xs = .5f,
      s = .5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    override val elevatorTabBadgeSpacingRamp: MarketRamp = MarketRamp(
      xxs = .5f,
      xs = .5f,
      s = .5f,
      m = 1f,
      l = 1f,
      xl = 1.5f,
      xxl = 1.5f,
      xxxl = 1.5f,
      xxxxl = 1.5f,
      xxxxxl = 1.5f,
      xxxxxxl = 1.5f,
      xxxxxxxl = 1.5f,
    )

    /**
     * This is the only border ramp that dips to .5 below m. Its getter uses base 2, so sizes run 1
     * below m, 2 up to xxl, and 4 from xxxl.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
      xxs = .5f,
      xs = .5f,
      s = .5f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 2f,
      xxxxl = 2f,
      xxxxxl = 2f,
      xxxxxxl = 2f,
      xxxxxxxl = 2f,
    )

    /**
     * With base 1, normal and pressed borders are 1 up to xxl and 2 from xxxl onward.
     */
    override val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 2f,
      xxxxl = 2f,
      xxxxxl = 2f,
      xxxxxxl = 2f,
      xxxxxxxl = 2f,
    )

    override val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 2f,
      xxxxl = 2f,
      xxxxxl = 2f,
      xxxxxxl = 2f,
      xxxxxxxl = 2f,
    )

    /**
     * TypographiesImpl holds a copy of this ramp, so the two must be kept equal.
     */
    override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(
      xxs = .818f,
      xs = .818f,
      s = .909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxxl = 1.636f,
      xxxxxl = 1.818f,
      xxxxxxl = 2.045f,
      xxxxxxxl = 2.455f,
    )

    /**
     * At xxs, text size is .857 * 14 = 11.998, truncated to 11 rather than 12; at m it is exactly
     * 14.
     */
    override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(
      xxs = .857f,
      xs = .857f,
      s = .929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxxl = 1.929f,
      xxxxxl = 2.286f,
      xxxxxxl = 2.714f,
      xxxxxxxl = 3.214f,
    )

    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp =
      MarketRamp(
        xxs = 1f,
        xs = 1f,
        s = 1f,
        m = 1f,
        l = 1f,
        xl = 1f,
        xxl = 1f,
        xxxl = 2f,
        xxxxl = 2f,
        xxxxxl = 2f,
        xxxxxxl = 2f,
        xxxxxxxl = 2f,
      )

    /**
     * All three unselected border ramps hold the same values, and each is scaled by base 1.
     */
    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 2f,
      xxxxl = 2f,
      xxxxxl = 2f,
      xxxxxxl = 2f,
      xxxxxxxl = 2f,
    )

    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(
      xxs = 1f,
      xs = 1f,
      s = 1f,
      m = 1f,
      l = 1f,
      xl = 1f,
      xxl = 1f,
      xxxl = 2f,
      xxxxl = 2f,
      xxxxxl = 2f,
      xxxxxxl = 2f,
      xxxxxxxl = 2f,
    )

    /**
     * Each getter reads the factor for sizeRamp and scales a fixed base. At m every factor here is
     * 1, so the result is the base itself, in this case 32.
     */
    override val elevatorMediumSizeFadeWidth: Int
      get() = (elevatorMediumSizeFadeWidthRamp[sizeRamp] * 32).toInt()

    override val elevatorMediumSizeHorizontalPadding: Int
      get() = (elevatorMediumSizeHorizontalPaddingRamp[sizeRamp] * 20).toInt()

    override val elevatorMediumSizeMinimumHeight: Int
      get() = (elevatorMediumSizeMinimumHeightRamp[sizeRamp] * 48).toInt()

    override val elevatorMediumSizeTabSpacing: Int
      get() = (elevatorMediumSizeTabSpacingRamp[sizeRamp] * 8).toInt()

    override val elevatorMediumSizeVerticalPadding: Int
      get() = (elevatorMediumSizeVerticalPaddingRamp[sizeRamp] * 12).toInt()

    override val elevatorSmallSizeFadeWidth: Int
      get() = (elevatorSmallSizeFadeWidthRamp[sizeRamp] * 32).toInt()

    override val elevatorSmallSizeHorizontalPadding: Int
      get() = (elevatorSmallSizeHorizontalPaddingRamp[sizeRamp] * 16).toInt()

    override val elevatorSmallSizeMinimumHeight: Int
      get() = (elevatorSmallSizeMinimumHeightRamp[sizeRamp] * 40).toInt()

    override val elevatorSmallSizeTabSpacing: Int
      get() = (elevatorSmallSizeTabSpacingRamp[sizeRamp] * 8).toInt()

    override val elevatorSmallSizeVerticalPadding: Int
      get() = (elevatorSmallSizeVerticalPaddingRamp[sizeRamp] * 8).toInt()

    /**
     * The base 7.5 is a Double, so the product is a Double before truncation: .75 gives 5.625,
     * truncated to 5, m gives 7, and 1.5 gives 11.25, truncated to 11.
     */
    override val elevatorTabBadgeDotSize: Int
      get() = (elevatorTabBadgeDotSizeRamp[sizeRamp] * 7.5).toInt()

    override val elevatorTabBadgePaddingReduction: Int
      get() = (elevatorTabBadgePaddingReductionRamp[sizeRamp] * 4).toInt()

    override val elevatorTabBadgeSpacing: Int
      get() = (elevatorTabBadgeSpacingRamp[sizeRamp] * 4).toInt()

    /**
     * This getter uses base 2, while the other border getters use base 1.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSize: Int
      get() = (elevatorTabSelectedValueDisabledStateBorderSizeRamp[sizeRamp] * 2).toInt()

    override val elevatorTabSelectedValueNormalStateBorderSize: Int
      get() = (elevatorTabSelectedValueNormalStateBorderSizeRamp[sizeRamp] * 1).toInt()

    override val elevatorTabSelectedValuePressedStateBorderSize: Int
      get() = (elevatorTabSelectedValuePressedStateBorderSizeRamp[sizeRamp] * 1).toInt()

    /**
     * At xxs, leading is .818 * 16 = 13.088, truncated to 13; at xxxxxxxl it is 2.455 * 16 =
     * 39.28, truncated to 39.
     */
    override val elevatorTabTextLeading: Int
      get() = (elevatorTabTextLeadingRamp[sizeRamp] * 16).toInt()

    override val elevatorTabTextSize: Int
      get() = (elevatorTabTextSizeRamp[sizeRamp] * 14).toInt()

    /**
     * Weight is fixed at 500 for every size step.
     */
    override val elevatorTabTextWeight: Int
      get() = 500

    override val elevatorTabUnselectedValueDisabledStateBorderSize: Int
      get() = (elevatorTabUnselectedValueDisabledStateBorderSizeRamp[sizeRamp] * 1).toInt()

    override val elevatorTabUnselectedValueNormalStateBorderSize: Int
      get() = (elevatorTabUnselectedValueNormalStateBorderSizeRamp[sizeRamp] * 1).toInt()

    override val elevatorTabUnselectedValuePressedStateBorderSize: Int
      get() = (elevatorTabUnselectedValuePressedStateBorderSizeRamp[sizeRamp] * 1).toInt()
  }

  /**
   * Repeats the tab text ramps and formulas from DimensionsImpl, so both classes yield identical
   * text leading, size and weight for the same sizeRamp.
   */
  public class TypographiesImpl(private val sizeRamp: SizeRamp) : ElevatorDesignTokens.Typographies {
    /**
     * Matches the zero tracking in DimensionsImpl.
     */
    override val elevatorTabTextTracking: Float = 0f

    override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(
      xxs = .818f,
      xs = .818f,
      s = .909f,
      m = 1f,
      l = 1.091f,
      xl = 1.091f,
      xxl = 1.273f,
      xxxl = 1.455f,
      xxxxl = 1.636f,
      xxxxxl = 1.818f,
      xxxxxxl = 2.045f,
      xxxxxxxl = 2.455f,
    )

    override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(
      xxs = .857f,
      xs = .857f,
      s = .929f,
      m = 1f,
      l = 1.143f,
      xl = 1.286f,
      xxl = 1.429f,
      xxxl = 1.571f,
      xxxxl = 1.929f,
      xxxxxl = 2.286f,
      xxxxxxl = 2.714f,
      xxxxxxxl = 3.214f,
    )

    /**
     * Uses the same formula and base 16 as the DimensionsImpl getter, so the xxs result is also
     * 13.
     */
    override val elevatorTabTextLeading: Int
      get() = (elevatorTabTextLeadingRamp[sizeRamp] * 16).toInt()

    /**
     * Uses the same base 14 as DimensionsImpl, so the xxs result is also 11.
     */
    override val elevatorTabTextSize: Int
      get() = (elevatorTabTextSizeRamp[sizeRamp] * 14).toInt()

    override val elevatorTabTextWeight: Int
      get() = 500

    /**
     * The font family is fixed and does not follow the ramp.
     */
    override val elevatorTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Defers to the interface's default implementation without changing it.
     */
    override val elevatorTabText: TextStyleToken
      get() = super.elevatorTabText
  }
  /**
   * An anonymous object with no overrides, so every color comes from the interface defaults.
   */
  override val lightColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}

  /**
   * Like lightColors, this object overrides nothing, so dark colors also fall back entirely on the
   * interface defaults.
   */
  override val darkColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {}

  /**
   * Animations likewise rely entirely on the interface defaults.
   */
  override val animations: ElevatorDesignTokens.Animations = object : ElevatorDesignTokens.Animations {}
}
