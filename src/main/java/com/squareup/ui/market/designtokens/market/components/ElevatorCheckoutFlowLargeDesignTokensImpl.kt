/*
 * Supplies the token values for an elevator component: fixed light, dark and animation sets, plus
 * dimension and typography values worked out from a SizeRamp. Both nested classes follow one
 * pattern: a twelve-entry MarketRamp of scale factors is read with the given size ramp, multiplied
 * by a base size, and truncated to an integer. The typography class repeats the tab text leading
 * and size ramps of the dimension class with identical numbers, so the two agree only while both
 * copies are edited together.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The color and animation sets are built once, when this object is constructed, and are not
 * affected by any size ramp.
 */
class ElevatorCheckoutFlowLargeDesignTokensImpl : ElevatorDesignTokens {
  /**
   * Light and dark palettes are separate objects, so a caller chooses between them rather than
   * receiving one value that switches by theme.
   */
  override val lightColors: ElevatorDesignTokens.Colors = LightColors()
  override val darkColors: ElevatorDesignTokens.Colors = DarkColors()
  override val animations: ElevatorDesignTokens.Animations = Animations()

  // Each dimension is its base size scaled by the ramp factor for the given size ramp.
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ElevatorDesignTokens.Dimensions {
    // Each ramp holds twelve factors, and the size ramp decides which factor is used; here a
    // factor of 0.75 gives 24 and 1.25 gives 40.
    override val elevatorMediumSizeFadeWidthRamp = MarketRamp(0.75f, 0.75f,
        0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f)
    // Every scaled value is an initialized val, so it is computed once at construction; a
    // different size ramp needs a new DimensionsImpl.
    override val elevatorMediumSizeFadeWidth =
        (elevatorMediumSizeFadeWidthRamp.get(sizeRamp) * 32).toInt()

    override val elevatorMediumSizeHorizontalPaddingRamp = MarketRamp(0.8f,
        0.8f, 0.8f, 1f, 1f, 1.2f, 1.2f, 1.2f,
        1.2f, 1.2f, 1.2f, 1.2f)
    override val elevatorMediumSizeHorizontalPadding =
        (elevatorMediumSizeHorizontalPaddingRamp.get(sizeRamp) * 20).toInt()

    // These factors are rounded to three decimals, so their products can land just below a whole
    // number.
    override val elevatorMediumSizeMinimumHeightRamp = MarketRamp(0.833f,
        0.833f, 0.833f, 1f, 1.167f, 1.333f,
        1.333f, 1.333f, 1.5f, 1.75f, 1.917f,
        2.167f)
    // toInt truncates toward zero instead of rounding: 0.833 times 48 is 39.984, which becomes 39,
    // not 40.
    override val elevatorMediumSizeMinimumHeight =
        (elevatorMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    override val elevatorMediumSizeTabSpacingRamp = MarketRamp(0.75f, 0.75f,
        0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f)
    override val elevatorMediumSizeTabSpacing =
        (elevatorMediumSizeTabSpacingRamp.get(sizeRamp) * 8).toInt()

    override val elevatorMediumSizeVerticalPaddingRamp = MarketRamp(0.667f,
        0.667f, 0.667f, 1f, 1f, 1.333f,
        1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
        1.333f)
    override val elevatorMediumSizeVerticalPadding =
        (elevatorMediumSizeVerticalPaddingRamp.get(sizeRamp) * 12).toInt()

    override val elevatorSmallSizeFadeWidthRamp = MarketRamp(0.75f, 0.75f,
        0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f)
    override val elevatorSmallSizeFadeWidth =
        (elevatorSmallSizeFadeWidthRamp.get(sizeRamp) * 32).toInt()

    override val elevatorSmallSizeHorizontalPaddingRamp = MarketRamp(0.75f,
        0.75f, 0.75f, 1f, 1f, 1.25f,
        1.25f, 1.25f, 1.25f, 1.25f, 1.25f,
        1.25f)
    override val elevatorSmallSizeHorizontalPadding =
        (elevatorSmallSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    // The four smallest factors are all 1, so the small minimum height stays at 40 for them, while
    // the top factor of 2.3 gives 92.
    override val elevatorSmallSizeMinimumHeightRamp = MarketRamp(1f, 1f,
        1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f,
        1.6f, 1.8f, 2.1f, 2.3f)
    override val elevatorSmallSizeMinimumHeight =
        (elevatorSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()

    override val elevatorSmallSizeTabSpacingRamp = MarketRamp(0.75f, 0.75f,
        0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f)
    override val elevatorSmallSizeTabSpacing =
        (elevatorSmallSizeTabSpacingRamp.get(sizeRamp) * 8).toInt()

    override val elevatorSmallSizeVerticalPaddingRamp = MarketRamp(0.75f,
        0.75f, 0.75f, 1f, 1f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f,
        1.5f)
    override val elevatorSmallSizeVerticalPadding =
        (elevatorSmallSizeVerticalPaddingRamp.get(sizeRamp) * 8).toInt()

    override val elevatorTabBadgeDotSizeRamp = MarketRamp(0.75f, 0.75f,
        0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f)
    // The base here is a Double, and truncation drops the half: 0.75 times 7.5 is 5.625, giving 5,
    // and 1 times 7.5 gives 7.
    override val elevatorTabBadgeDotSize = (elevatorTabBadgeDotSizeRamp.get(sizeRamp) * 7.5).toInt()

    override val elevatorTabBadgePaddingReductionRamp = MarketRamp(0.5f,
        0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    // A factor of 0.5 gives 2 and 1.5 gives 6; the value cannot go below zero because every factor
    // is positive.
    override val elevatorTabBadgePaddingReduction =
        (elevatorTabBadgePaddingReductionRamp.get(sizeRamp) * 4).toInt()

    override val elevatorTabBadgeSpacingRamp = MarketRamp(0.5f, 0.5f,
        0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f,
        1.5f, 1.5f, 1.5f, 1.5f)
    override val elevatorTabBadgeSpacing = (elevatorTabBadgeSpacingRamp.get(sizeRamp) * 4).toInt()

    // Unlike the other border ramps, this one scales a base of 2, so its results are 1, 2 or 4
    // rather than 1 or 2.
    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp = MarketRamp(
        0.5f, 0.5f, 0.5f, 1f, 1f, 1f, 1f,
        2f, 2f, 2f, 2f, 2f)
    // 0.5 times 2 gives 1, so the disabled selected border is never thinner than the normal one.
    override val elevatorTabSelectedValueDisabledStateBorderSize =
        (elevatorTabSelectedValueDisabledStateBorderSizeRamp.get(sizeRamp) * 2).toInt()

    // With a base of 1, the factor itself becomes the width after truncation, giving 1 for the
    // first seven entries and 2 after them.
    override val elevatorTabSelectedValueNormalStateBorderSizeRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 2f,
        2f, 2f, 2f, 2f)
    override val elevatorTabSelectedValueNormalStateBorderSize =
        (elevatorTabSelectedValueNormalStateBorderSizeRamp.get(sizeRamp) * 1).toInt()

    override val elevatorTabSelectedValuePressedStateBorderSizeRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 2f,
        2f, 2f, 2f, 2f)
    override val elevatorTabSelectedValuePressedStateBorderSize =
        (elevatorTabSelectedValuePressedStateBorderSizeRamp.get(sizeRamp) * 1).toInt()

    // These leading and text size ramps match the ones in TypographiesImpl; a change to one copy
    // must be repeated in the other.
    override val elevatorTabTextLeadingRamp = MarketRamp(0.818f, 0.818f,
        0.909f, 1f, 1.091f, 1.091f, 1.273f,
        1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val elevatorTabTextLeading = (elevatorTabTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val elevatorTabTextSizeRamp = MarketRamp(0.857f, 0.857f,
        0.929f, 1f, 1.143f, 1.286f, 1.429f,
        1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    // 0.857 times 16 is 13.712, truncated to 13; at the top, 3.214 times 16 gives 51.
    override val elevatorTabTextSize = (elevatorTabTextSizeRamp.get(sizeRamp) * 16).toInt()

    // Weight and tracking are constants and do not depend on the size ramp.
    override val elevatorTabTextWeight = 500
    override val elevatorTabTextTracking = 0f

    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp = MarketRamp(
        1f, 1f, 1f, 1f, 1f, 1f, 1f,
        2f, 2f, 2f, 2f, 2f)
    override val elevatorTabUnselectedValueDisabledStateBorderSize =
        (elevatorTabUnselectedValueDisabledStateBorderSizeRamp.get(sizeRamp) * 1).toInt()

    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 2f,
        2f, 2f, 2f, 2f)
    override val elevatorTabUnselectedValueNormalStateBorderSize =
        (elevatorTabUnselectedValueNormalStateBorderSizeRamp.get(sizeRamp) * 1).toInt()

    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp = MarketRamp(1f,
        1f, 1f, 1f, 1f, 1f, 1f, 2f,
        2f, 2f, 2f, 2f)
    override val elevatorTabUnselectedValuePressedStateBorderSize =
        (elevatorTabUnselectedValuePressedStateBorderSizeRamp.get(sizeRamp) * 1).toInt()

  }

  /**
   * Takes only the size ramp, so the typography values depend on nothing but the ramp factors.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ElevatorDesignTokens.Typographies {
    /**
     * Returns the interface's default text style, so this class changes only the individual
     * leading, size, weight, tracking and family values.
     */
    override val elevatorTabText: TextStyleToken
      get() = super.elevatorTabText
    /**
     * Same factors as the leading ramp in DimensionsImpl; 1 times 24 gives 24 and 0.818 times 24
     * gives 19.632, truncated to 19.
     */
    override val elevatorTabTextLeadingRamp = MarketRamp(0.818f, 0.818f,
        0.909f, 1f, 1.091f, 1.091f, 1.273f,
        1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val elevatorTabTextLeading = (elevatorTabTextLeadingRamp.get(sizeRamp) * 24).toInt()

    override val elevatorTabTextSizeRamp = MarketRamp(0.857f, 0.857f,
        0.929f, 1f, 1.143f, 1.286f, 1.429f,
        1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Yields the same integer as the dimension value of the same name for any given size ramp.
     */
    override val elevatorTabTextSize = (elevatorTabTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val elevatorTabTextWeight = 500
    override val elevatorTabTextTracking = 0f
    /**
     * The font family is fixed and does not scale with the size ramp.
     */
    override val elevatorTabTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

  }
}
