/*
 * Supplies checkbox sizing tokens. Each dimension has a twelve-entry MarketRamp of scale factors.
 * DimensionsImpl reads the entry chosen by its sizeRamp and multiplies it by a fixed base to get
 * an integer size. The ramps are declared before the Int properties that read them, so they are
 * already set when those initializers run. The color, animation and typography sets override no
 * members.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implementation of [CheckboxDesignTokens] for the Checkbox component.
 */
internal class CheckboxMonochromeDesignTokensImpl : CheckboxDesignTokens {
  /**
   * The light colors, dark colors and animations are empty anonymous objects that override
   * nothing.
   */
  override val lightColors: CheckboxDesignTokens.Colors = object : CheckboxDesignTokens.Colors {}

  override val darkColors: CheckboxDesignTokens.Colors = object : CheckboxDesignTokens.Colors {}

  override val animations: CheckboxDesignTokens.Animations = object : CheckboxDesignTokens.Animations {}

  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : CheckboxDesignTokens.Dimensions {
    /**
     * These twelve factors match the focus-ring border ramp below, so the border and the ring
     * border come out equal at every step.
     */
    override val checkboxBorderSizeRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    override val checkboxFocusRingBorderSizeRamp: MarketRamp = MarketRamp(
      0.5f,
      0.5f,
      0.5f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /**
     * The buffer factor steps from 1.0 to 2.0 at the sixth entry, earlier than the border ramps
     * do.
     */
    override val checkboxFocusRingBufferSizeRamp: MarketRamp = MarketRamp(
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      1.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f,
      2.0f
    )

    /**
     * The height and width ramps hold identical values, so the checkbox stays square for any
     * sizeRamp.
     */
    override val checkboxHeightRamp: MarketRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.0f,
      1.2f,
      1.4f,
      1.5f,
      1.8f,
      2.0f,
      2.2f,
      2.4f
    )

    override val checkboxWidthRamp: MarketRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.0f,
      1.2f,
      1.4f,
      1.5f,
      1.8f,
      2.0f,
      2.2f,
      2.4f
    )

    /**
     * The radius is fixed and does not change with sizeRamp.
     */
    override val checkboxBorderRadius: Int = 4
    /**
     * Uses a base of 2, and toInt truncates toward zero: an entry of 0.5 gives 1, 1.0 gives 2 and
     * 2.0 gives 4.
     */
    override val checkboxBorderSize: Int = (checkboxBorderSizeRamp[sizeRamp] * 2).toInt()
    override val checkboxFocusRingBorderSize: Int =
      (checkboxFocusRingBorderSizeRamp[sizeRamp] * 2).toInt()
    override val checkboxFocusRingBufferSize: Int =
      (checkboxFocusRingBufferSizeRamp[sizeRamp] * 2).toInt()
    /**
     * Uses a base of 20: an entry of 1.5 gives 30 and 2.0 gives 40. The width line uses the same
     * base.
     */
    override val checkboxHeight: Int = (checkboxHeightRamp[sizeRamp] * 20).toInt()
    override val checkboxWidth: Int =(checkboxWidthRamp[sizeRamp] * 20).toInt()

  }

  /**
   * Keeps sizeRamp but overrides no Typographies members.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : CheckboxDesignTokens.Typographies {

  }
}
