/*
 * Supplies the ActionCard design tokens for one fixed variant, with all the numeric work in the
 * nested dimensions class. The colors and animations objects have empty bodies and add nothing to
 * their interfaces. DimensionsImpl stores twelve-entry MarketRamp tables of multipliers. Each Int
 * token takes the entry that get chooses for the given sizeRamp, multiplies it by a fixed base and
 * truncates the result with toInt. Kotlin runs property initializers in declaration order, so
 * every ramp must be declared above the Int token that reads it; otherwise the ramp is still null
 * when the token is computed.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implementation of the [ActionCardDesignTokens] tokens for ActionCard component.
 */

public class ActionCardCheckoutFlowLargeMonochromeDesignTokensImpl : ActionCardDesignTokens {

  /**
   * The empty object body overrides nothing, so light mode exposes only what the Colors interface
   * itself defines.
   */
  public override val lightColors: com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens.Colors =
    object : com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens.Colors {}

  /**
   * This is a separate instance from lightColors but has the same empty body, so dark and light
   * colors resolve identically.
   */
  public override val darkColors: com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens.Colors =
    object : com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens.Colors {}

  /**
   * Adds no animation overrides, for the same reason as the color objects above.
   */
  public override val animations: com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens.Animations =
    object : com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens.Animations {}

  /**
   * All Int dimensions are computed once when the object is built, from the sizeRamp passed in. A
   * different ramp needs a new instance.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens.Dimensions {
    /**
     * Selected-value border widths are scaled by a base of 2f below. Truncated, the entries 0.5, 1
     * and 2 give widths of 1, 2 and 4.
     */
    public override val actionCardActiveStateSelectedValueBorderWidthRamp: MarketRamp =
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
     * Unselected-value widths use a base of 1f. Their entries of 1 and 2 give widths of 1 and 2,
     * and they reach 2 at the same eighth entry as the selected ramps.
     */
    public override val actionCardActiveStateUnselectedValueBorderWidthRamp: MarketRamp =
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

    public override val actionCardBorderDisabledStateWidthRamp: MarketRamp =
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

    public override val actionCardBorderHoverStateWidthRamp: MarketRamp =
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

    public override val actionCardBorderSelectedStateWidthRamp: MarketRamp =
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
     * Disabled selected borders use the same table as the active, hover and normal selected ones,
     * so disabling a card does not change its border width.
     */
    public override val actionCardDisabledStateSelectedValueBorderWidthRamp: MarketRamp =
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

    public override val actionCardDisabledStateUnselectedValueBorderWidthRamp: MarketRamp =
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
     * The focus ring border follows the selected-border table and the same 2f base, so at any
     * sizeRamp it matches the selected border width.
     */
    public override val actionCardFocusRingBorderSizeRamp: MarketRamp =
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
     * The buffer steps up to 2 at the sixth entry, two entries earlier than the border-width
     * tables. With its 2f base this gives a gap of 2 or 4.
     */
    public override val actionCardFocusRingBufferSizeRamp: MarketRamp =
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
     * Gap ramps are paired with a base of 8f. The entries 0.75, 1 and 1.5 give 6, 8 and 12.
     */
    public override val actionCardHorizontalGapRamp: MarketRamp =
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
     * Padding ramps are paired with a base of 16f. The entries 0.75, 1 and 1.25 give 12, 16 and
     * 20.
     */
    public override val actionCardHorizontalPaddingRamp: MarketRamp =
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

    public override val actionCardHoverStateSelectedValueBorderWidthRamp: MarketRamp =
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

    public override val actionCardHoverStateUnselectedValueBorderWidthRamp: MarketRamp =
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

    public override val actionCardNormalStateSelectedValueBorderWidthRamp: MarketRamp =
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

    public override val actionCardNormalStateUnselectedValueBorderWidthRamp: MarketRamp =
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
     * Holds the same values as actionCardHorizontalPaddingRamp, but it is a separate table, so
     * editing one does not change the other.
     */
    public override val actionCardPaddingHorizontalSizeRamp: MarketRamp =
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

    public override val actionCardPaddingVerticalSizeRamp: MarketRamp =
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
     * Holds the same values and uses the same 8f base as the gap ramps, so spacing equals the gap
     * at every entry.
     */
    public override val actionCardSpacingRamp: MarketRamp =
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

    public override val actionCardVerticalGapRamp: MarketRamp =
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

    public override val actionCardVerticalPaddingRamp: MarketRamp =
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
     * This is the first read of a ramp. Each ramp above must already be initialized at this point.
     * toInt truncates toward zero, so a ramp value of 0.25 with a 2f base would yield 0 rather
     * than round up.
     */
    public override val actionCardActiveStateSelectedValueBorderWidth: Int =
        (actionCardActiveStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    public override val actionCardActiveStateUnselectedValueBorderWidth: Int =
        (actionCardActiveStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    public override val actionCardBorderDisabledStateWidth: Int =
        (actionCardBorderDisabledStateWidthRamp.get(sizeRamp) * 1f).toInt()

    public override val actionCardBorderHoverStateWidth: Int =
        (actionCardBorderHoverStateWidthRamp.get(sizeRamp) * 1f).toInt()

    /**
     * This is the only dimension that does not depend on sizeRamp. It stays 12 at every size.
     */
    public override val actionCardBorderRadius: Int = 12

    public override val actionCardBorderSelectedStateWidth: Int =
        (actionCardBorderSelectedStateWidthRamp.get(sizeRamp) * 2f).toInt()

    public override val actionCardDisabledStateSelectedValueBorderWidth: Int =
        (actionCardDisabledStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    public override val actionCardDisabledStateUnselectedValueBorderWidth: Int =
        (actionCardDisabledStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    public override val actionCardFocusRingBorderSize: Int =
        (actionCardFocusRingBorderSizeRamp.get(sizeRamp) * 2f).toInt()

    public override val actionCardFocusRingBufferSize: Int =
        (actionCardFocusRingBufferSizeRamp.get(sizeRamp) * 2f).toInt()

    /**
     * As a worked case, an entry of 0.75 times 8f gives 6.0, which becomes 6, and an entry of 1.5
     * gives 12.
     */
    public override val actionCardHorizontalGap: Int = (actionCardHorizontalGapRamp.get(sizeRamp)
        * 8f).toInt()

    /**
     * An entry of 1.25 times 16f gives exactly 20. Every product in this class comes out whole, so
     * truncation currently drops nothing.
     */
    public override val actionCardHorizontalPadding: Int =
        (actionCardHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    public override val actionCardHoverStateSelectedValueBorderWidth: Int =
        (actionCardHoverStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    public override val actionCardHoverStateUnselectedValueBorderWidth: Int =
        (actionCardHoverStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    public override val actionCardNormalStateSelectedValueBorderWidth: Int =
        (actionCardNormalStateSelectedValueBorderWidthRamp.get(sizeRamp) * 2f).toInt()

    public override val actionCardNormalStateUnselectedValueBorderWidth: Int =
        (actionCardNormalStateUnselectedValueBorderWidthRamp.get(sizeRamp) * 1f).toInt()

    public override val actionCardPaddingHorizontalSize: Int =
        (actionCardPaddingHorizontalSizeRamp.get(sizeRamp) * 16f).toInt()

    public override val actionCardPaddingVerticalSize: Int =
        (actionCardPaddingVerticalSizeRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Uses the 8f base like the gap tokens, not the 16f base used by padding.
     */
    public override val actionCardSpacing: Int = (actionCardSpacingRamp.get(sizeRamp) * 8f).toInt()

    public override val actionCardVerticalGap: Int = (actionCardVerticalGapRamp.get(sizeRamp) *
        8f).toInt()

    /**
     * This is the last token initialized. Like the others it uses only sizeRamp among the
     * constructor arguments.
     */
    public override val actionCardVerticalPadding: Int =
        (actionCardVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()
  }

  /**
   * Keeps the sizeRamp but declares no members of its own, so every typography value comes from
   * the Typographies interface.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : com.squareup.ui.market.designtokens.market.components.ActionCardDesignTokens.Typographies
}
