/*
 * Supplies the search component's design tokens: fixed light and dark colour palettes, one
 * endlessly reversing opacity animation spec, and two classes that turn a SizeRamp into integer
 * sizes. DimensionsImpl and TypographiesImpl each hold twelve-step MarketRamp factor tables. At
 * construction each class picks one factor per table with sizeRamp, multiplies it by a fixed base
 * and truncates the result to Int. These values are computed once, so a different sizeRamp needs a
 * new instance; the colour and animation objects take no inputs.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Both palettes implement the same Colors interface, so a caller picks one by theme and reads the
 * same field names from either.
 */
public class SearchMarketDesignTokensImpl : SearchDesignTokens {
  /**
   * Colours are packed ARGB longs, so entries whose first byte is not FF are partly transparent.
   * Several fields hold the same value: searchSize, searchSize22, searchSize3 and searchSize33 are
   * all equal here.
   */
  public override val lightColors: SearchDesignTokens.Colors = object : SearchDesignTokens.Colors {
    public override val searchLargeSizeButton5: Color = Color(0xFF475053)

    public override val searchLargeSizeButton55: Color = Color(0xCCF0F1F1)

    public override val searchPrimaryButtonSizeLarge1: Color = Color(0xFF475053)

    public override val searchPrimaryButtonSizeLarge11: Color = Color(0xFF475053)

    public override val searchPrimaryButtonSizeLarge2: Color = Color(0xFFFFFFFF)

    public override val searchPrimaryButtonSizeLarge22: Color = Color(0xFFFFFFFF)

    public override val searchSize: Color = Color(0xFF0E717E)

    public override val searchSize11: Color = Color(0xFF717C7C)

    public override val searchSize2: Color = Color(0x0D0D7064)

    public override val searchSize22: Color = Color(0xFF0E717E)

    public override val searchSize3: Color = Color(0xFF0E717E)

    public override val searchSize33: Color = Color(0xFF0E717E)

    override val searchLargeSizeButton: Color = Color(0xCCF0F1F1)

    override val searchLargeSizeButton1: Color = Color(0x14475053)

    override val searchLargeSizeButton2: Color = Color(0xCCF0F1F1)

    override val searchLargeSizeButton3: Color = Color(0xCCF0F1F1)

    override val searchLargeSizeButton4: Color = Color(0xFF475053)

    override val searchPrimaryButtonSizeLarge: Color = Color(0xFFFFFFFF)

    override val searchPrimaryButtonSizeLarge3: Color = Color(0xFFFFFFFF)

    override val searchPrimaryButtonSizeLarge33: Color = Color(0xFFFFFFFF)

    // Color.Unspecified is Compose's marker for "no colour", while the dark palette gives a real
    // colour for this field, so code reading searchSize1 must cope with both.
    override val searchSize1: Color = Color.Unspecified
  }

  public override val darkColors: SearchDesignTokens.Colors = object : SearchDesignTokens.Colors {
    public override val searchLargeSizeButton5: Color = Color(0xFFF0F1F1)

    public override val searchLargeSizeButton55: Color = Color(0x33282D2E)

    public override val searchPrimaryButtonSizeLarge1: Color = Color(0xFFC7CACB)

    public override val searchPrimaryButtonSizeLarge11: Color = Color(0xB2212627)

    public override val searchPrimaryButtonSizeLarge2: Color = Color(0xFF282D2E)

    public override val searchPrimaryButtonSizeLarge22: Color = Color(0xFFE6E8E8)

    public override val searchSize: Color = Color(0xFF2496A6)

    public override val searchSize11: Color = Color(0xFF717C7C)

    public override val searchSize2: Color = Color(0x0D0D7064)

    public override val searchSize22: Color = Color(0xFF2496A6)

    public override val searchSize3: Color = Color(0xFF2496A6)

    public override val searchSize33: Color = Color(0xFF2496A6)

    override val searchLargeSizeButton: Color = Color(0x33282D2E)

    override val searchLargeSizeButton1: Color = Color(0x1AF0F1F1)

    override val searchLargeSizeButton2: Color = Color(0xFF282D2E)

    override val searchLargeSizeButton3: Color = Color(0x33282D2E)

    override val searchLargeSizeButton4: Color = Color(0xFFF0F1F1)

    override val searchPrimaryButtonSizeLarge: Color = Color(0xCCE6E8E8)

    override val searchPrimaryButtonSizeLarge3: Color = Color(0xCCE6E8E8)

    override val searchPrimaryButtonSizeLarge33: Color = Color(0xFF212627)

    override val searchSize1: Color = Color(0xFF212627)
  }

  /**
   * The spec below is built from the duration and repeat-mode fields, so changing either field
   * changes the animation.
   */
  public override val animations: SearchDesignTokens.Animations = object : SearchDesignTokens.Animations {
    // Milliseconds, the unit tween takes for its duration.
    override val squareProductGradientOpacityAnimationDuration: Int = 1000

    // Reverse makes each repeat play backwards, so the value sweeps back and forth instead of
    // jumping back to its start.
    override val squareProductGradientOpacityAnimationRepeatMode: RepeatMode = RepeatMode.Reverse

    // Properties initialise in textual order, so this spec must stay below the duration and
    // repeat-mode fields; moved above them it would read 0 and null.
    override val squareProductGradientOpacityAnimationSpec: AnimationSpec<Float> =
        infiniteRepeatable(
          tween(squareProductGradientOpacityAnimationDuration),
          squareProductGradientOpacityAnimationRepeatMode
        )

    override val squareProductGradientOpacityAnimationValue: Int = 0
  }

  /**
   * Each derived size is the factor sizeRamp selects from a ramp times a base, truncated by toInt;
   * the plain Int fields ignore the ramp.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : SearchDesignTokens.Dimensions {
    override val searchInputWeight: Int = 400

    /**
     * Twelve factors, one per ramp step; the step holding 1.0f leaves the base value unchanged.
     */
    public override val searchInputSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f
    )

    /**
     * Callers see this as read-only because only this class can assign it.
     */
    public override var searchInputTracking: Float = 0.0f
      private set

    public override val searchInputLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f
    )

    /**
     * Border values are the same for every sizeRamp, unlike the ramp-derived sizes.
     */
    public override val searchBorderRadius: Int = 6

    public override val searchBorderSize: Int = 1

    public override val searchFocusedStateBorderSize: Int = 2

    /**
     * Flat at the top: the last seven steps share 1.333, so the largest sizes all produce the same
     * padding.
     */
    public override val searchLargeSizePaddingVerticalRamp: MarketRamp =
        MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1.0f,
          1.0f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
        )

    public override val searchLargeSizePaddingHorizontalRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1.0f,
          1.0f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f
        )

    public override val searchLargeSizeSpacingHorizontalRamp: MarketRamp =
        MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1.0f,
          1.0f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
        )

    /**
     * Tag spacing uses a 0.75, 1.0, 1.5 pattern that levels off after the sixth step.
     */
    public override val searchLargeSizeTagsSpacingRightRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1.0f,
          1.0f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
        )

    public override val searchNormalSizePaddingVerticalRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1.0f,
          1.0f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
        )

    public override val searchNormalSizePaddingHorizontalRamp: MarketRamp =
        MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1.0f,
          1.0f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
        )

    public override val searchNormalSizeSpacingHorizontalRamp: MarketRamp =
        MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1.0f,
          1.0f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f
        )

    public override val searchNormalSizeTagsSpacingRightRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1.0f,
          1.0f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f
        )

    // Base sizes scaled by the ramp factor for the current size ramp.
    override val searchInputSize: Int = (searchInputSizeRamp[sizeRamp] * 16).toInt()

    /**
     * Derived sizes read the ramp properties above, which must therefore be declared first or they
     * would still be null here. Example: a factor of 1.167 gives 1.167 * 24 = 28.008, truncated to
     * 28.
     */
    override val searchInputLeading: Int = (searchInputLeadingRamp[sizeRamp] * 24).toInt()

    /**
     * toInt truncates rather than rounds: 1.333 * 12 is just under 16 in Float, so the result is
     * 15, while 0.667 * 12 = 8.004 gives 8.
     */
    override val searchLargeSizePaddingVertical: Int =
        (searchLargeSizePaddingVerticalRamp[sizeRamp] * 12).toInt()

    override val searchLargeSizePaddingHorizontal: Int =
        (searchLargeSizePaddingHorizontalRamp[sizeRamp] * 16).toInt()

    override val searchLargeSizeSpacingHorizontal: Int =
        (searchLargeSizeSpacingHorizontalRamp[sizeRamp] * 12).toInt()

    override val searchLargeSizeTagsSpacingRight: Int =
        (searchLargeSizeTagsSpacingRightRamp[sizeRamp] * 8).toInt()

    /**
     * With base 8 the three ramp levels yield 6, 8 and 12.
     */
    override val searchNormalSizePaddingVertical: Int =
        (searchNormalSizePaddingVerticalRamp[sizeRamp] * 8).toInt()

    /**
     * Same ramp values as vertical large padding but base 12, so the steps give 8, 12 and 15.
     */
    override val searchNormalSizePaddingHorizontal: Int =
        (searchNormalSizePaddingHorizontalRamp[sizeRamp] * 12).toInt()

    override val searchNormalSizeSpacingHorizontal: Int =
        (searchNormalSizeSpacingHorizontalRamp[sizeRamp] * 12).toInt()

    override val searchNormalSizeTagsSpacingRight: Int =
        (searchNormalSizeTagsSpacingRightRamp[sizeRamp] * 8).toInt()

    /**
     * Minimum heights stay fixed, so at large ramp steps the padding plus content can exceed them.
     */
    public override val searchLargeSizeMinimumHeight: Int = 56

    public override val searchNormalSizeMinimumHeight: Int = 40
  }

  /**
   * Uses the same input ramps and bases as DimensionsImpl, so searchInputSize and
   * searchInputLeading agree between the two for the same sizeRamp.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : SearchDesignTokens.Typographies {
    /**
     * Font family and weight do not depend on sizeRamp.
     */
    override val searchInputFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val searchInputWeight: Int = 400

    public override val searchInputSizeRamp: MarketRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f
    )

    public override var searchInputTracking: Float = 0.0f
      private set

    public override val searchInputLeadingRamp: MarketRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f
    )

    /**
     * Example: the smallest factor gives 0.813 * 16 = 13.008, truncated to 13; the largest gives
     * 3.0 * 16 = 48.
     */
    override val searchInputSize: Int = (searchInputSizeRamp[sizeRamp] * 16).toInt()

    /**
     * Declared after its ramp for the same initialisation-order reason; 2.042 * 24 = 49.008
     * becomes 49.
     */
    override val searchInputLeading: Int = (searchInputLeadingRamp[sizeRamp] * 24).toInt()
  }
}
