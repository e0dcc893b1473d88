/*
 * Defines one fixed set of elevator tab design tokens: light and dark color sets, two animation
 * tokens, and two nested classes that turn a SizeRamp into integer text and layout sizes. Each
 * color ramp gives a tab part a core, pressed and disabled color, and the light and dark objects
 * fill the same keys. The colors and animations are built once with the outer instance and take no
 * input. TypographiesImpl and DimensionsImpl are built on their own with a sizeRamp and compute
 * each size on every read: a base number times the ramp entry that sizeRamp selects, truncated to
 * Int.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.designtokens.market.AnimationCurveToken
import com.squareup.ui.market.designtokens.market.AnimationDurationToken
import com.squareup.ui.market.designtokens.market.AnimationsToken
import com.squareup.ui.market.designtokens.market.ColorRamp
import com.squareup.ui.market.designtokens.market.ColorToken
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds no constructor state; each property is an object or value built once with the instance.
 */
class ElevatorCheckoutFlowLargeMonochromeDesignTokensImpl : ElevatorDesignTokens {
  /**
   * Selected canvas colors are opaque, while every unselected canvas color has a zero alpha byte
   * in Compose's ARGB long format, so unselected tabs paint no visible background in any state.
   */
  override val lightColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {
    override val elevatorTabUnselectedValueCanvasRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0x00ff8800)),
      pressed = ColorToken(Color(0x00ff8800)),
      disabled = ColorToken(Color(0x00ff8800))
    )
    // Disabled matches core, so a disabled selected tab keeps its normal background; only pressing
    // changes it.
    override val elevatorTabSelectedValueCanvasRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xffffffff)),
      pressed = ColorToken(Color(0xFFF3F4F6)),
      disabled = ColorToken(Color(0xffffffff))
    )
    override val elevatorTabUnselectedOverlayTextRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFF6B7280)),
      pressed = ColorToken(Color(0xFF4B5563)),
      disabled = ColorToken(Color(0xFF9CA3AF))
    )
    // The disabled border uses the same value as the selected canvas core, so a disabled selected
    // tab's border blends into its own background.
    override val elevatorTabSelectedValueBorderRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFFD1D5DB)),
      pressed = ColorToken(Color(0xFFD1D5DB)),
      disabled = ColorToken(Color(0xffffffff))
    )
    // The pressed border uses the same value as the pressed selected canvas.
    override val elevatorTabUnselectedValueBorderRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFFD1D5DB)),
      pressed = ColorToken(Color(0xFFF3F4F6)),
      disabled = ColorToken(Color(0xffffffff))
    )
    override val elevatorTabSelectedOverlayTextRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFF111827)),
      pressed = ColorToken(Color(0xFF4B5563)),
      disabled = ColorToken(Color(0xFF9CA3AF))
    )
    // Uses the same three values as elevatorTabUnselectedOverlayTextRamp, so value text and
    // overlay text on an unselected tab look the same in every state.
    override val elevatorTabUnselectedValueTextRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFF6B7280)),
      pressed = ColorToken(Color(0xFF4B5563)),
      disabled = ColorToken(Color(0xFF9CA3AF))
    )
    // Uses the same three values as elevatorTabSelectedOverlayTextRamp.
    override val elevatorTabSelectedValueTextRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFF111827)),
      pressed = ColorToken(Color(0xFF4B5563)),
      disabled = ColorToken(Color(0xFF9CA3AF))
    )
  }

  /**
   * Fills the same keys as lightColors, so a caller can swap one set for the other without other
   * changes.
   */
  override val darkColors: ElevatorDesignTokens.Colors = object : ElevatorDesignTokens.Colors {
    // The zero alpha byte leaves unselected tabs without a visible background here too.
    override val elevatorTabUnselectedValueCanvasRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0x00ff8800)),
      pressed = ColorToken(Color(0x00ff8800)),
      disabled = ColorToken(Color(0x00ff8800))
    )
    override val elevatorTabSelectedValueCanvasRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xff111827)),
      pressed = ColorToken(Color(0xFF374151)),
      disabled = ColorToken(Color(0xff111827))
    )
    override val elevatorTabUnselectedOverlayTextRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFF6B7280)),
      pressed = ColorToken(Color(0xFF9CA3AF)),
      disabled = ColorToken(Color(0xFF374151))
    )
    override val elevatorTabSelectedValueBorderRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFF374151)),
      pressed = ColorToken(Color(0xFF9CA3AF)),
      disabled = ColorToken(Color(0xFF374151))
    )
    // All three states share one value, so pressing or disabling an unselected tab in this set
    // leaves its border unchanged.
    override val elevatorTabUnselectedValueBorderRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFF374151)),
      pressed = ColorToken(Color(0xFF374151)),
      disabled = ColorToken(Color(0xFF374151))
    )
    // The core text color is the same value used as the light selected canvas core.
    override val elevatorTabSelectedOverlayTextRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xffffffff)),
      pressed = ColorToken(Color(0xFF9CA3AF)),
      disabled = ColorToken(Color(0xFF374151))
    )
    override val elevatorTabUnselectedValueTextRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xFF6B7280)),
      pressed = ColorToken(Color(0xFF9CA3AF)),
      disabled = ColorToken(Color(0xFF374151))
    )
    override val elevatorTabSelectedValueTextRamp: ColorRamp = ColorRamp(
      core = ColorToken(Color(0xffffffff)),
      pressed = ColorToken(Color(0xFF9CA3AF)),
      disabled = ColorToken(Color(0xFF374151))
    )
  }

  /**
   * These two tokens do not depend on sizeRamp or size classes; every read returns the same
   * objects.
   */
  override val animations: ElevatorDesignTokens.Animations = object : ElevatorDesignTokens.Animations {
    override val elevatorTabMediumSize: AnimationsToken = AnimationsToken(
      curve = AnimationCurveToken.FAST_INCREASE_EASE_IN_OUT,
      duration = AnimationDurationToken.FAST
    )
    override val elevatorTabSmallSize: AnimationsToken = AnimationsToken(
      curve = AnimationCurveToken.LINEAR,
      duration = AnimationDurationToken.STANDARD
    )
  }

  /**
   * sizeRamp is fixed at construction, so every getter below returns the same number for the life
   * of an instance.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ElevatorDesignTokens.Typographies {
    override val elevatorTabTextTracking: Float = 0f
    /**
     * Each ramp here has twelve entries, and sizeRamp picks one. The fourth entry is 1f, so
     * whichever sizeRamp selects it gets the base size unchanged.
     */
    override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )

    /**
     * Leading is 24 times the chosen entry, truncated: 0.818 gives 19.632, then 19; 2.455 gives
     * 58.92, then 58.
     */
    override val elevatorTabTextLeading: Int
      get() = (24 * elevatorTabTextLeadingRamp[sizeRamp]).toInt()

    /**
     * Text size is 16 times the chosen entry, truncated: 1.143 gives 18.288, then 18; 0.857 gives
     * 13.712, then 13.
     */
    override val elevatorTabTextSize: Int
      get() = (16 * elevatorTabTextSizeRamp[sizeRamp]).toInt()

    /**
     * The weight stays 500 whatever sizeRamp is.
     */
    override val elevatorTabTextWeight: Int
      get() = 500

    override val elevatorTabTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  // Each dimension is its base size scaled by the ramp value for the current size ramp.
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ElevatorDesignTokens.Dimensions {
    /**
     * The small and medium fade ramps have equal entries, and both fade getters use a base of 32,
     * so they always return the same width: 24, 32 or 40.
     */
    override val elevatorSmallSizeFadeWidthRamp: MarketRamp = MarketRamp(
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
      1.25f,
    )
    override val elevatorMediumSizeFadeWidthRamp: MarketRamp = MarketRamp(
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
      1.25f,
    )
    /**
     * With a base of 40, the largest entry 2.3 gives a small minimum height of 92.
     */
    override val elevatorSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      1f,
      1f,
      1f,
      1f,
      1.2f,
      1.4f,
      1.4f,
      1.4f,
      1.6f,
      1.8f,
      2.1f,
      2.3f,
    )

    /**
     * toInt truncates, so with a base of 48, the 0.833 entries give 39.984 and then 39, one unit
     * below 40.
     */
    override val elevatorMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      0.833f,
      0.833f,
      0.833f,
      1f,
      1.167f,
      1.333f,
      1.333f,
      1.333f,
      1.5f,
      1.75f,
      1.917f,
      2.167f,
    )
    override val elevatorSmallSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    /**
     * With a base of 12, the 1.333 entries give 15.996, which truncates to 15, and the 0.667
     * entries give 8.004, which truncates to 8.
     */
    override val elevatorMediumSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1f,
      1f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
      1.333f,
    )

    override val elevatorSmallSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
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
      1.25f,
    )
    override val elevatorSmallSizeTabSpacingRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val elevatorMediumSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1f,
      1f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
      1.2f,
    )
    override val elevatorMediumSizeTabSpacingRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    override val elevatorTabBadgeDotSizeRamp: MarketRamp = MarketRamp(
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
      1.5f,
    )
    /**
     * This ramp is paired with a base of 2, so the result is 1, 2 or 4. The other five border
     * ramps use a base of 1 and give 1 or 2.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1f,
      1f,
      2f,
      2f,
      2f,
      2f,
      2f,
    )
    override val elevatorTabSelectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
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
      2f,
    )
    override val elevatorTabSelectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(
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
      2f,
    )
    override val elevatorTabUnselectedValueNormalStateBorderSizeRamp: MarketRamp = MarketRamp(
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
      2f,
    )
    override val elevatorTabUnselectedValueDisabledStateBorderSizeRamp: MarketRamp = MarketRamp(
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
      2f,
    )
    override val elevatorTabUnselectedValuePressedStateBorderSizeRamp: MarketRamp = MarketRamp(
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
      2f,
    )
    /**
     * Holds the same numbers as TypographiesImpl's text ramps, so both classes report the same
     * text size and leading for one sizeRamp.
     */
    override val elevatorTabTextLeadingRamp: MarketRamp = MarketRamp(
      0.818f,
      0.818f,
      0.909f,
      1f,
      1.091f,
      1.091f,
      1.273f,
      1.455f,
      1.636f,
      1.818f,
      2.045f,
      2.455f,
    )
    override val elevatorTabTextSizeRamp: MarketRamp = MarketRamp(
      0.857f,
      0.857f,
      0.929f,
      1f,
      1.143f,
      1.286f,
      1.429f,
      1.571f,
      1.929f,
      2.286f,
      2.714f,
      3.214f,
    )
    override val elevatorTabTextTracking: Float = 0f

    /**
     * A getter with no backing field, so the multiplication runs again on every read.
     */
    override val elevatorSmallSizeFadeWidth: Int
      get() = (32 * elevatorSmallSizeFadeWidthRamp[sizeRamp]).toInt()

    override val elevatorMediumSizeFadeWidth: Int
      get() = (32 * elevatorMediumSizeFadeWidthRamp[sizeRamp]).toInt()

    override val elevatorSmallSizeMinimumHeight: Int
      get() = (40 * elevatorSmallSizeMinimumHeightRamp[sizeRamp]).toInt()

    /**
     * Uses a base of 48 with the medium ramp, compared with 40 for the small size.
     */
    override val elevatorMediumSizeMinimumHeight: Int
      get() = (48 * elevatorMediumSizeMinimumHeightRamp[sizeRamp]).toInt()

    override val elevatorSmallSizeVerticalPadding: Int
      get() = (8 * elevatorSmallSizeVerticalPaddingRamp[sizeRamp]).toInt()

    override val elevatorMediumSizeVerticalPadding: Int
      get() = (12 * elevatorMediumSizeVerticalPaddingRamp[sizeRamp]).toInt()

    override val elevatorSmallSizeHorizontalPadding: Int
      get() = (16 * elevatorSmallSizeHorizontalPaddingRamp[sizeRamp]).toInt()

    override val elevatorSmallSizeTabSpacing: Int
      get() = (8 * elevatorSmallSizeTabSpacingRamp[sizeRamp]).toInt()

    /**
     * With a base of 20, the 0.8 entries give 16 and the 1.2 entries give 24.
     */
    override val elevatorMediumSizeHorizontalPadding: Int
      get() = (20 * elevatorMediumSizeHorizontalPaddingRamp[sizeRamp]).toInt()

    override val elevatorMediumSizeTabSpacing: Int
      get() = (8 * elevatorMediumSizeTabSpacingRamp[sizeRamp]).toInt()

    /**
     * The 7.5 literal is a Double, so the product is a Double before truncation: 0.75 gives 5.625,
     * then 5; 1 gives 7.5, then 7; 1.5 gives 11.25, then 11.
     */
    override val elevatorTabBadgeDotSize: Int
      get() = (7.5 * elevatorTabBadgeDotSizeRamp[sizeRamp]).toInt()

    /**
     * 2 times 0.5 gives 1, and 2 times 2 gives 4, so a disabled selected border can be twice as
     * thick as the normal one at the same sizeRamp.
     */
    override val elevatorTabSelectedValueDisabledStateBorderSize: Int
      get() = (2 * elevatorTabSelectedValueDisabledStateBorderSizeRamp[sizeRamp]).toInt()

    /**
     * A base of 1 means the result is just the ramp entry truncated: 1 or 2.
     */
    override val elevatorTabSelectedValueNormalStateBorderSize: Int
      get() = (1 * elevatorTabSelectedValueNormalStateBorderSizeRamp[sizeRamp]).toInt()

    override val elevatorTabSelectedValuePressedStateBorderSize: Int
      get() = (1 * elevatorTabSelectedValuePressedStateBorderSizeRamp[sizeRamp]).toInt()

    override val elevatorTabUnselectedValueNormalStateBorderSize: Int
      get() = (1 * elevatorTabUnselectedValueNormalStateBorderSizeRamp[sizeRamp]).toInt()

    override val elevatorTabUnselectedValueDisabledStateBorderSize: Int
      get() = (1 * elevatorTabUnselectedValueDisabledStateBorderSizeRamp[sizeRamp]).toInt()

    override val elevatorTabUnselectedValuePressedStateBorderSize: Int
      get() = (1 * elevatorTabUnselectedValuePressedStateBorderSizeRamp[sizeRamp]).toInt()

    /**
     * The smallest entries here are 0.5, where most layout ramps above start at 0.75, so spacing
     * shrinks further at the low end: 4 times 0.5 gives 2.
     */
    override val elevatorTabBadgeSpacingRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Base 4 gives 2, 4 or 6 for the three distinct ramp values.
     */
    override val elevatorTabBadgeSpacing: Int
      get() = (4 * elevatorTabBadgeSpacingRamp[sizeRamp]).toInt()

    override val elevatorTabBadgePaddingReductionRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1f,
      1f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
      1.5f,
    )

    /**
     * Uses the same ramp numbers and base as elevatorTabBadgeSpacing, so both return equal values
     * for any sizeRamp.
     */
    override val elevatorTabBadgePaddingReduction: Int
      get() = (4 * elevatorTabBadgePaddingReductionRamp[sizeRamp])
        .toInt()

    /**
     * Matches TypographiesImpl's fixed weight of 500.
     */
    override val elevatorTabTextWeight: Int
      get() = 500

    /**
     * Same formula as TypographiesImpl.elevatorTabTextLeading, for example 19 at the 0.818
     * entries.
     */
    override val elevatorTabTextLeading: Int
      get() = (24 * elevatorTabTextLeadingRamp[sizeRamp]).toInt()

    /**
     * Same formula as TypographiesImpl.elevatorTabTextSize, for example 16 at the 1f entry.
     */
    override val elevatorTabTextSize: Int
      get() = (16 * elevatorTabTextSizeRamp[sizeRamp]).toInt()
  }
}
