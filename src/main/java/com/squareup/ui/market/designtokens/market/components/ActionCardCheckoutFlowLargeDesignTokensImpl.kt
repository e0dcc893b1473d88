/*
 * Supplies the action-card design tokens for the checkout-flow large variant by mapping them onto
 * shared Market palette entries and fixed scale ramps. Two anonymous color objects map each card
 * state to an entry in the light or the dark palette. DimensionsImpl holds twelve-entry ramps and
 * turns them into integer sizes for one SizeRamp when it is constructed. Each scaled size is the
 * ramp's value for that SizeRamp times a fixed base of 1, 2, 8 or 16, truncated to Int. Colors are
 * looked up again on every read, but dimensions are fixed once an instance exists, so a different
 * size step needs a new DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketColor
import com.squareup.ui.market.designtokens.market.MarketDesignTokens
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

// The checkout-flow "Large" implementation of the [ActionCardDesignTokens].
@Suppress("PrivatePropertyName")
class ActionCardCheckoutFlowLargeDesignTokensImpl : ActionCardDesignTokens {

  // Property Colors
  override val lightColors: ActionCardDesignTokens.Colors = object : ActionCardDesignTokens.Colors {
    // Each color is a custom getter, so it reads MarketDesignTokens.LightColors on every access
    // instead of keeping the value from when this object was built.
    override val actionCardBackgroundFill: MarketColor
      get() = MarketDesignTokens.LightColors.decorativeBkg
    override val actionCardContentPrimary: MarketColor
      get() = MarketDesignTokens.LightColors.contentPrimary
    override val actionCardDisabledContent: MarketColor
      get() = MarketDesignTokens.LightColors.contentDisabled
    override val actionCardDisabledSelectedValueBorder: MarketColor
      get() = MarketDesignTokens.LightColors.decorativeBorder
    override val actionCardDisabledUnselectedValueBorder: MarketColor
      get() = MarketDesignTokens.LightColors.decorativeBorderDisabled
    override val actionCardFocusRingBorder: MarketColor
      get() = MarketDesignTokens.LightColors.selectionColor
    // The hovered fill and the pressed fill both resolve to DeprecatedValues.surfaceInteractive,
    // so a card has the same background when hovered and when pressed.
    override val actionCardHoveredFill: MarketColor
      get() = MarketDesignTokens.LightColors.DeprecatedValues.surfaceInteractive
    override val actionCardHoveredSelectedValueBorder: MarketColor
      get() = MarketDesignTokens.LightColors.callToActionPrimary
    override val actionCardHoveredUnselectedValueBorder: MarketColor
      get() = MarketDesignTokens.LightColors.decorativeBorderInteractive
    // The light set takes contentInteractive for this slot, but the dark set uses
    // decorativeBorderSelected, so editing one palette's mapping leaves the other unchanged.
    override val actionCardNormalSelectedValueBorder: MarketColor
      get() = MarketDesignTokens.LightColors.DeprecatedValues.contentInteractive
    // This is the same entry as the hovered unselected border, so an unselected card keeps its
    // border color on hover.
    override val actionCardNormalUnselectedValueBorder: MarketColor
      get() = MarketDesignTokens.LightColors.decorativeBorderInteractive
    // Shares its entry with the hovered fill above.
    override val actionCardPressedFill: MarketColor
      get() = MarketDesignTokens.LightColors.DeprecatedValues.surfaceInteractive
    override val actionCardSelectedFill: MarketColor
      get() = MarketDesignTokens.LightColors.DeprecatedValues.surfaceSelected
    override val actionCardSelectedSelectedValueBorder: MarketColor
      get() = MarketDesignTokens.LightColors.DeprecatedValues.contentSelected
    override val actionCardSelectedUnselectedValueBorder: MarketColor
      get() = MarketDesignTokens.LightColors.decorativeBorderSelected
    override val actionCardShadowColor: MarketColor
      get() = MarketDesignTokens.LightColors.shadowPrimary
  }

  /**
   * Mirrors the light set slot for slot but reads MarketDesignTokens.DarkColors, again on every
   * access. Only the normal selected border maps to a different kind of entry than its light
   * counterpart.
   */
  override val darkColors: ActionCardDesignTokens.Colors = object : ActionCardDesignTokens.Colors {
    override val actionCardBackgroundFill: MarketColor
      get() = MarketDesignTokens.DarkColors.decorativeBkg
    override val actionCardContentPrimary: MarketColor
      get() = MarketDesignTokens.DarkColors.contentPrimary
    override val actionCardDisabledContent: MarketColor
      get() = MarketDesignTokens.DarkColors.contentDisabled
    override val actionCardDisabledSelectedValueBorder: MarketColor
      get() = MarketDesignTokens.DarkColors.decorativeBorder
    override val actionCardDisabledUnselectedValueBorder: MarketColor
      get() = MarketDesignTokens.DarkColors.decorativeBorderDisabled
    override val actionCardFocusRingBorder: MarketColor
      get() = MarketDesignTokens.DarkColors.selectionColor
    override val actionCardHoveredFill: MarketColor
      get() = MarketDesignTokens.DarkColors.DeprecatedValues.surfaceInteractive
    override val actionCardHoveredSelectedValueBorder: MarketColor
      get() = MarketDesignTokens.DarkColors.callToActionPrimary
    override val actionCardHoveredUnselectedValueBorder: MarketColor
      get() = MarketDesignTokens.DarkColors.decorativeBorderInteractive
    // This is the same entry as the selected-state unselected-value border below.
    override val actionCardNormalSelectedValueBorder: MarketColor
      get() = MarketDesignTokens.DarkColors.decorativeBorderSelected
    override val actionCardNormalUnselectedValueBorder: MarketColor
      get() = MarketDesignTokens.DarkColors.decorativeBorderInteractive
    override val actionCardPressedFill: MarketColor
      get() = MarketDesignTokens.DarkColors.DeprecatedValues.surfaceInteractive
    override val actionCardSelectedFill: MarketColor
      get() = MarketDesignTokens.DarkColors.DeprecatedValues.surfaceSelected
    override val actionCardSelectedSelectedValueBorder: MarketColor
      get() = MarketDesignTokens.DarkColors.DeprecatedValues.contentSelected
    override val actionCardSelectedUnselectedValueBorder: MarketColor
      get() = MarketDesignTokens.DarkColors.decorativeBorderSelected
    override val actionCardShadowColor: MarketColor
      get() = MarketDesignTokens.DarkColors.shadowPrimary
  }

  // Property Dimensions
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ActionCardDesignTokens.Dimensions {
    // Ramps
    override val actionCardActiveStateSelectedValueBorderWidthRamp: MarketRamp =
        MarketRamp(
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
    /**
     * Unselected-value ramps start at 1, where selected-value ramps start at 0.5, and they use a
     * base of 1 instead of 2. At the first three steps both widths come out as 1 (0.5*2 and 1*1).
     * At the middle steps selected is 2 and unselected is 1, and at the last five steps they are 4
     * and 2.
     */
    override val actionCardActiveStateUnselectedValueBorderWidthRamp: MarketRamp =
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
            2f,
        )
    /**
     * Same values as the unselected-value ramps, with a base of 1, so the disabled border width is
     * 1 or 2.
     */
    override val actionCardBorderDisabledStateWidthRamp: MarketRamp =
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
            2f,
        )
    override val actionCardBorderHoverStateWidthRamp: MarketRamp =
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
            2f,
        )
    /**
     * Same values as the selected-value ramps, with a base of 2, giving 1, 2 or 4.
     */
    override val actionCardBorderSelectedStateWidthRamp: MarketRamp =
        MarketRamp(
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
    override val actionCardDisabledStateSelectedValueBorderWidthRamp: MarketRamp =
        MarketRamp(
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
    override val actionCardDisabledStateUnselectedValueBorderWidthRamp: MarketRamp =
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
            2f,
        )
    /**
     * The focus ring border follows the selected-value border values, so at every step its width
     * equals the selected-value border width.
     */
    override val actionCardFocusRingBorderSizeRamp: MarketRamp =
        MarketRamp(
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
    /**
     * The buffer ramp switches from 1 to 2 at the sixth entry, while the border-width ramps switch
     * at the eighth. At steps six and seven the buffer is therefore 4 (2*2) while the ring border
     * is still 2.
     */
    override val actionCardFocusRingBufferSizeRamp: MarketRamp =
        MarketRamp(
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
            2f,
            2f,
        )
    /**
     * The gap and spacing ramps share the same values and a base of 8, so 0.75, 1 and 1.5 become
     * 6, 8 and 12.
     */
    override val actionCardHorizontalGapRamp: MarketRamp =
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
            1.5f,
        )
    /**
     * The padding ramps stop at 1.25 and use a base of 16, so 0.75, 1 and 1.25 become 12, 16 and
     * 20.
     */
    override val actionCardHorizontalPaddingRamp: MarketRamp =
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
            1.25f,
        )
    override val actionCardHoverStateSelectedValueBorderWidthRamp: MarketRamp =
        MarketRamp(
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
    override val actionCardHoverStateUnselectedValueBorderWidthRamp: MarketRamp =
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
            2f,
        )
    override val actionCardNormalStateSelectedValueBorderWidthRamp: MarketRamp =
        MarketRamp(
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
    override val actionCardNormalStateUnselectedValueBorderWidthRamp: MarketRamp =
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
            2f,
        )
    /**
     * Holds the same values as actionCardHorizontalPaddingRamp. Editing one leaves the other, and
     * the property scaled from it, unchanged.
     */
    override val actionCardPaddingHorizontalSizeRamp: MarketRamp =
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
            1.25f,
        )
    /**
     * Matches actionCardVerticalPaddingRamp value for value.
     */
    override val actionCardPaddingVerticalSizeRamp: MarketRamp =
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
            1.25f,
        )
    /**
     * Matches both gap ramps, so spacing and gaps move together across size steps only while all
     * three are kept equal.
     */
    override val actionCardSpacingRamp: MarketRamp =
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
            1.5f,
        )
    override val actionCardVerticalGapRamp: MarketRamp =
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
            1.5f,
        )
    override val actionCardVerticalPaddingRamp: MarketRamp =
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
            1.25f,
        )

    // Values scaled from the ramps
    override val actionCardActiveStateSelectedValueBorderWidth: Int =
        (actionCardActiveStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()
    /**
     * These initializers must come after the ramps because Kotlin initializes properties in
     * declaration order. A scaled value moved above its ramp would read the ramp before it is
     * assigned.
     */
    override val actionCardActiveStateUnselectedValueBorderWidth: Int =
        (actionCardActiveStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * toInt truncates toward zero. For example, a ramp value of 0.6 with base 2 would give 1, not
     * 1.2. With the current values every product is a whole number.
     */
    override val actionCardBorderDisabledStateWidth: Int =
        (actionCardBorderDisabledStateWidthRamp.get(sizeRamp) * 1f).toInt()
    override val actionCardBorderHoverStateWidth: Int =
        (actionCardBorderHoverStateWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * The radius is a constant and does not read sizeRamp, so it stays 6 at every size step.
     */
    override val actionCardBorderRadius: Int = 6
    /**
     * The base of 2 turns ramp values 0.5, 1 and 2 into 1, 2 and 4.
     */
    override val actionCardBorderSelectedStateWidth: Int =
        (actionCardBorderSelectedStateWidthRamp.get(sizeRamp) * 2f).toInt()
    override val actionCardDisabledStateSelectedValueBorderWidth: Int =
        (actionCardDisabledStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()
    override val actionCardDisabledStateUnselectedValueBorderWidth: Int =
        (actionCardDisabledStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * This uses the same ramp values and base as the selected-state border, so the focus ring is
     * as wide as a selected border.
     */
    override val actionCardFocusRingBorderSize: Int =
        (actionCardFocusRingBorderSizeRamp.get(sizeRamp) * 2f).toInt()
    /**
     * With base 2, a buffer ramp value of 1 gives 2 and a value of 2 gives 4.
     */
    override val actionCardFocusRingBufferSize: Int =
        (actionCardFocusRingBufferSizeRamp.get(sizeRamp) * 2f).toInt()
    /**
     * Example: at a step where the ramp yields 1.5, the gap is 1.5*8 = 12.
     */
    override val actionCardHorizontalGap: Int =
        (actionCardHorizontalGapRamp.get(sizeRamp) * 8f).toInt()
    /**
     * Example: at a step where the ramp yields 1.25, the padding is 1.25*16 = 20.
     */
    override val actionCardHorizontalPadding: Int =
        (actionCardHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()
    override val actionCardHoverStateSelectedValueBorderWidth: Int =
        (actionCardHoverStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()
    override val actionCardHoverStateUnselectedValueBorderWidth: Int =
        (actionCardHoverStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    override val actionCardNormalStateSelectedValueBorderWidth: Int =
        (actionCardNormalStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()
    override val actionCardNormalStateUnselectedValueBorderWidth: Int =
        (actionCardNormalStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()
    /**
     * This is computed the same way as actionCardHorizontalPadding from identical ramp values, so
     * the two are equal unless one ramp is edited.
     */
    override val actionCardPaddingHorizontalSize: Int =
        (actionCardPaddingHorizontalSizeRamp.get(sizeRamp) * 16f).toInt()
    override val actionCardPaddingVerticalSize: Int =
        (actionCardPaddingVerticalSizeRamp.get(sizeRamp) * 16f).toInt()
    /**
     * With base 8 and the same ramp values as the gaps, spacing equals the horizontal and vertical
     * gap at every step.
     */
    override val actionCardSpacing: Int =
        (actionCardSpacingRamp.get(sizeRamp) * 8f).toInt()
    override val actionCardVerticalGap: Int =
        (actionCardVerticalGapRamp.get(sizeRamp) * 8f).toInt()
    /**
     * This equals actionCardPaddingVerticalSize at every step, because both use base 16 and
     * identical ramp values.
     */
    override val actionCardVerticalPadding: Int =
        (actionCardVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
  }

  /**
   * Kotlin accepts this empty object only if ActionCardDesignTokens.Animations has no abstract
   * members, so this variant exposes whatever that interface itself defines.
   */
  override val animations: ActionCardDesignTokens.Animations = object : ActionCardDesignTokens.Animations {}

  /**
   * The body overrides nothing, so every member of ActionCardDesignTokens.Typographies must
   * already have an implementation in the interface for this class to be concrete.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ActionCardDesignTokens.Typographies
}
