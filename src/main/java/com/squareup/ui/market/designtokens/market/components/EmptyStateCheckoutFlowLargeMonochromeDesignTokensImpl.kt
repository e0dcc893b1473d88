/*
 * Supplies the design token values for one variant of an empty-state component: the color and
 * animation sets are created once per instance, while the typography and dimension values are
 * computed by two nested classes from a SizeRamp passed to their constructors. Each scaled value
 * multiplies a per-size factor from a MarketRamp by a fixed base number and truncates the result
 * to Int. Because every ramp's medium entry is 1F, a medium size gives the base number unchanged.
 * Weights, radii, focus ring sizes and icon sizes are fixed numbers that ignore the ramp. All
 * values are computed once at construction, so another size needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * TypographiesImpl and DimensionsImpl are nested rather than inner classes, so callers build them
 * on their own with a SizeRamp and they never read this outer instance.
 */
public class EmptyStateCheckoutFlowLargeMonochromeDesignTokensImpl : EmptyStateDesignTokens {
  /**
   * Each color set is built once when this object is constructed, and the same object is returned
   * on every later read.
   */
  public override val lightColors: EmptyStateDesignTokens.Colors = LightColors()

  public override val darkColors: EmptyStateDesignTokens.Colors = DarkColors()

  public override val animations: EmptyStateDesignTokens.Animations = EmptyStateAnimations()

  /**
   * Text metrics for the heading and paragraph, computed for a single SizeRamp fixed at
   * construction.
   */
  public class TypographiesImpl(private val sizeRamp: SizeRamp) : EmptyStateDesignTokens.Typographies {
    public override val emptyStateHeadingTextTracking: Float = 0F

    public override val emptyStateParagraphTextTracking: Float = 0F

    // Kotlin runs property initializers in declaration order, so every ramp must stay above the
    // Int property that reads it; if it were moved below, the ramp would still be null when that
    // property's initializer runs.
    public override val emptyStateHeadingTextLeadingRamp: MarketRamp = MarketRamp(
      xSmall = 0.769F,
      small = 0.846F,
      mediumSmall = 0.923F,
      medium = 1F,
      largeSmall = 1.077F,
      large = 1.154F,
      xLarge = 1.231F,
      xxLarge = 1.308F,
      xxxLarge = 1.5F,
      xxxxLarge = 1.769F,
      xxxxxLarge = 2F,
      xxxxxxLarge = 2.308F,
    )

    // Factors for the heading size, with a base of 21. At xSmall, 0.842 * 21 = 17.682, which
    // truncates to 17. At xxxxxxLarge, 2.632 * 21 = 55.272, which truncates to 55.
    public override val emptyStateHeadingTextSizeRamp: MarketRamp = MarketRamp(xSmall = 0.842F,
        small = 0.895F, mediumSmall = 0.947F, medium = 1F, largeSmall = 1.105F, large = 1.211F,
        xLarge = 1.316F, xxLarge = 1.421F, xxxLarge = 1.737F, xxxxLarge = 2.053F, xxxxxLarge =
        2.316F, xxxxxxLarge = 2.632F)

    // Neighbouring steps share factors here: xSmall and small are both 0.917, and mediumSmall
    // through largeSmall are all 1. Those sizes therefore give the same leading, for example 0.917
    // * 24 = 22.008, which truncates to 22.
    public override val emptyStateParagraphTextLeadingRamp: MarketRamp = MarketRamp(xSmall =
        0.917F, small = 0.917F, mediumSmall = 1F, medium = 1F, largeSmall = 1F, large =
        1.167F, xLarge = 1.167F, xxLarge = 1.333F, xxxLarge = 1.5F, xxxxLarge = 1.75F, xxxxxLarge =
        2.042F, xxxxxxLarge = 2.375F)

    public override val emptyStateParagraphTextSizeRamp: MarketRamp = MarketRamp(xSmall =
        0.813F, small = 0.875F, mediumSmall = 0.938F, medium = 1F, largeSmall = 1.125F, large =
        1.25F, xLarge = 1.375F, xxLarge = 1.5F, xxxLarge = 1.813F, xxxxLarge = 2.188F, xxxxxLarge =
        2.625F, xxxxxxLarge = 3F)

    // toInt truncates toward zero rather than rounding. At xSmall, 0.769 * 28 = 21.532 gives 21,
    // not 22.
    public override val emptyStateHeadingTextLeading: Int =
        (emptyStateHeadingTextLeadingRamp.get(sizeRamp) * 28).toInt()

    public override val emptyStateHeadingTextSize: Int =
        (emptyStateHeadingTextSizeRamp.get(sizeRamp) * 21).toInt()

    // Fixed weights that do not scale: 600 for the heading and 400 for the paragraph.
    public override val emptyStateHeadingTextWeight: Int = 600

    public override val emptyStateParagraphTextLeading: Int =
        (emptyStateParagraphTextLeadingRamp.get(sizeRamp) * 24).toInt()

    // Base of 18 for the paragraph size. Medium gives 18, and xxxxxxLarge gives 3 * 18 = 54.
    public override val emptyStateParagraphTextSize: Int =
        (emptyStateParagraphTextSizeRamp.get(sizeRamp) * 18).toInt()

    public override val emptyStateParagraphTextWeight: Int = 400

    // The heading uses the display family and the paragraph uses the text family, whatever the
    // size.
    public override val emptyStateHeadingTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    public override val emptyStateParagraphTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Layout sizes for the component, computed from sizeRamp in the same way as the typography
   * values, with each ramp declared before the Int that reads it.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : EmptyStateDesignTokens.Dimensions {
    public override val emptyStateHeadingTextTracking: Float = 0F

    public override val emptyStateParagraphTextTracking: Float = 0F

    /**
     * The border is 1 through xLarge and 2 from xxLarge up. This ramp is multiplied by 1 below, so
     * these entries are the final widths.
     */
    public override val emptyStateBorderWidthRamp: MarketRamp = MarketRamp(xSmall = 1F, small = 1F,
        mediumSmall = 1F, medium = 1F, largeSmall = 1F, large = 1F, xLarge = 1F, xxLarge = 2F,
        xxxLarge = 2F, xxxxLarge = 2F, xxxxxLarge = 2F, xxxxxxLarge = 2F)

    public override val emptyStateButtonGroupOverflowButtonLargeSizeIconRamp: MarketRamp =
        MarketRamp(xSmall = 0.917F, small = 0.917F, mediumSmall = 1F, medium = 1F, largeSmall = 1F,
        large = 1.167F, xLarge = 1.167F, xxLarge = 1.333F, xxxLarge = 1.5F, xxxxLarge = 1.667F,
        xxxxxLarge = 1.833F, xxxxxxLarge = 2F)

    public override val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(xSmall = 0.875F, small = 0.875F, mediumSmall = 0.938F, medium = 1F, largeSmall =
        1.125F, large = 1.25F, xLarge = 1.25F, xxLarge = 1.5F, xxxLarge = 1.688F, xxxxLarge =
        1.938F, xxxxxLarge = 2.188F, xxxxxxLarge = 2.313F)

    /**
     * The factors jump in steps rather than rising smoothly: every size below medium gets 0.8, and
     * every size above largeSmall gets 1.2. With the base of 20, the padding runs from about 16 at
     * the small end to about 24 at the large end.
     */
    public override val emptyStateButtonGroupOverflowButtonLargeSizePaddingSizeRamp: MarketRamp =
        MarketRamp(xSmall = 0.8F, small = 0.8F, mediumSmall = 0.8F, medium = 1F, largeSmall = 1F,
        large = 1.2F, xLarge = 1.2F, xxLarge = 1.2F, xxxLarge = 1.2F, xxxxLarge = 1.2F, xxxxxLarge =
        1.2F, xxxxxxLarge = 1.2F)

    public override
        /**
         * The horizontal spacing uses a base of 8. Sizes below medium give 0.75 * 8 = 6, and sizes
         * from large up give 1.5 * 8 = 12.
         */
        val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp =
            MarketRamp(xSmall = 0.75F, small = 0.75F, mediumSmall = 0.75F, medium = 1F, largeSmall =
            1F, large = 1.5F, xLarge = 1.5F, xxLarge = 1.5F, xxxLarge = 1.5F, xxxxLarge = 1.5F,
            xxxxxLarge = 1.5F, xxxxxxLarge = 1.5F)

    public override val emptyStateButtonGroupOverflowButtonMediumSizeIconRamp: MarketRamp =
        MarketRamp(xSmall = 0.917F, small = 0.917F, mediumSmall = 1F, medium = 1F, largeSmall =
        1F, large = 1.167F, xLarge = 1.167F, xxLarge = 1.333F, xxxLarge = 1.5F, xxxxLarge =
        1.667F, xxxxxLarge = 1.833F, xxxxxxLarge = 2F)

    public override val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(xSmall = 0.833F, small = 0.833F, mediumSmall = 0.833F, medium = 1F, largeSmall =
        1.167F, large = 1.333F, xLarge = 1.333F, xxLarge = 1.333F, xxxLarge = 1.5F, xxxxLarge =
        1.75F, xxxxxLarge = 1.917F, xxxxxxLarge = 2.167F)

    public override val emptyStateButtonGroupOverflowButtonMediumSizePaddingSizeRamp: MarketRamp =
        MarketRamp(xSmall = 0.667F, small = 0.667F, mediumSmall = 0.667F, medium = 1F, largeSmall =
        1F, large = 1.333F, xLarge = 1.333F, xxLarge = 1.333F, xxxLarge = 1.333F, xxxxLarge =
        1.333F, xxxxxLarge = 1.333F, xxxxxxLarge = 1.333F)

    public override val emptyStateButtonGroupOverflowButtonSmallSizeIconRamp: MarketRamp =
        MarketRamp(xSmall = 0.917F, small = 0.917F, mediumSmall = 1F, medium = 1F, largeSmall = 1F,
        large = 1.167F, xLarge = 1.167F, xxLarge = 1.333F, xxxLarge = 1.5F, xxxxLarge = 1.667F,
        xxxxxLarge = 1.833F, xxxxxxLarge = 2F)

    public override val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeightRamp: MarketRamp =
        MarketRamp(xSmall = 1F, small = 1F, mediumSmall = 1F, medium = 1F, largeSmall = 1.2F, large =
        1.4F, xLarge = 1.4F, xxLarge = 1.4F, xxxLarge = 1.6F, xxxxLarge = 1.8F, xxxxxLarge = 2.1F,
        xxxxxxLarge = 2.3F)

    public override val emptyStateButtonGroupOverflowButtonSmallSizePaddingSizeRamp: MarketRamp =
        MarketRamp(xSmall = 0.75F, small = 0.75F, mediumSmall = 0.75F, medium = 1F, largeSmall = 1F,
        large = 1.5F, xLarge = 1.5F, xxLarge = 1.5F, xxxLarge = 1.5F, xxxxLarge = 1.5F, xxxxxLarge =
        1.5F, xxxxxxLarge = 1.5F)

    public override val emptyStateButtonGroupSpacingRamp: MarketRamp = MarketRamp(xSmall = 0.75F,
        small = 0.75F, mediumSmall = 0.75F, medium = 1F, largeSmall = 1F, large = 1.25F, xLarge =
        1.25F, xxLarge = 1.25F, xxxLarge = 1.25F, xxxxLarge = 1.25F, xxxxxLarge = 1.25F,
        xxxxxxLarge = 1.25F)

    /**
     * These heading and paragraph ramps, together with their bases and weights below, repeat the
     * numbers in TypographiesImpl. The two copies are not linked, so changing one leaves the other
     * unchanged.
     */
    public override val emptyStateHeadingTextLeadingRamp: MarketRamp = MarketRamp(xSmall =
        0.769F, small = 0.846F, mediumSmall = 0.923F, medium = 1F, largeSmall = 1.077F, large =
        1.154F, xLarge = 1.231F, xxLarge = 1.308F, xxxLarge = 1.5F, xxxxLarge = 1.769F, xxxxxLarge =
        2F, xxxxxxLarge = 2.308F)

    public override val emptyStateHeadingTextSizeRamp: MarketRamp = MarketRamp(xSmall = 0.842F,
        small = 0.895F, mediumSmall = 0.947F, medium = 1F, largeSmall = 1.105F, large = 1.211F,
        xLarge = 1.316F, xxLarge = 1.421F, xxxLarge = 1.737F, xxxxLarge = 2.053F, xxxxxLarge =
        2.316F, xxxxxxLarge = 2.632F)

    public override val emptyStateHorizontalPaddingRamp: MarketRamp = MarketRamp(xSmall = 0.75F,
        small = 0.75F, mediumSmall = 0.75F, medium = 1F, largeSmall = 1F, large = 1.25F, xLarge =
        1.25F, xxLarge = 1.25F, xxxLarge = 1.25F, xxxxLarge = 1.25F, xxxxxLarge = 1.25F,
        xxxxxxLarge = 1.25F)

    public override val emptyStateIconSizeRamp: MarketRamp = MarketRamp(xSmall = 0.833F, small =
        0.833F, mediumSmall = 0.833F, medium = 1F, largeSmall = 1.167F, large = 1.167F, xLarge =
        1.167F, xxLarge = 1.333F, xxxLarge = 1.5F, xxxxLarge = 1.667F, xxxxxLarge = 1.833F,
        xxxxxxLarge = 2F)

    public override val emptyStateIllustrationSizeRamp: MarketRamp = MarketRamp(xSmall = 0.833F,
        small = 0.833F, mediumSmall = 0.833F, medium = 1F, largeSmall = 1.167F, large = 1.167F,
        xLarge = 1.167F, xxLarge = 1.333F, xxxLarge = 1.5F, xxxxLarge = 1.667F, xxxxxLarge =
        1.833F, xxxxxxLarge = 2F)

    public override val emptyStateParagraphTextLeadingRamp: MarketRamp = MarketRamp(xSmall =
        0.917F, small = 0.917F, mediumSmall = 1F, medium = 1F, largeSmall = 1F, large =
        1.167F, xLarge = 1.167F, xxLarge = 1.333F, xxxLarge = 1.5F, xxxxLarge = 1.75F, xxxxxLarge =
        2.042F, xxxxxxLarge = 2.375F)

    public override val emptyStateParagraphTextSizeRamp: MarketRamp = MarketRamp(xSmall =
        0.813F, small = 0.875F, mediumSmall = 0.938F, medium = 1F, largeSmall = 1.125F, large =
        1.25F, xLarge = 1.375F, xxLarge = 1.5F, xxxLarge = 1.813F, xxxxLarge = 2.188F, xxxxxLarge =
        2.625F, xxxxxxLarge = 3F)

    public override val emptyStateParagraphVerticalSpacingRamp: MarketRamp = MarketRamp(xSmall =
        0.75F, small = 0.75F, mediumSmall = 0.75F, medium = 1F, largeSmall = 1F, large = 1.5F,
        xLarge = 1.5F, xxLarge = 1.5F, xxxLarge = 1.5F, xxxxLarge = 1.5F, xxxxxLarge = 1.5F,
        xxxxxxLarge = 1.5F)

    public override val emptyStateVerticalGapRamp: MarketRamp = MarketRamp(xSmall = 0.75F, small =
        0.75F, mediumSmall = 0.75F, medium = 1F, largeSmall = 1F, large = 1.25F, xLarge = 1.25F,
        xxLarge = 1.25F, xxxLarge = 1.25F, xxxxLarge = 1.25F, xxxxxLarge = 1.25F, xxxxxxLarge =
        1.25F)

    public override val emptyStateVerticalPaddingRamp: MarketRamp = MarketRamp(xSmall = 0.75F,
        small = 0.75F, mediumSmall = 0.75F, medium = 1F, largeSmall = 1F, large = 1.25F, xLarge =
        1.25F, xxLarge = 1.25F, xxxLarge = 1.25F, xxxxLarge = 1.25F, xxxxxLarge = 1.25F,
        xxxxxxLarge = 1.25F)

    /**
     * A fixed corner radius for the container, which does not follow sizeRamp.
     */
    public override val emptyStateBorderRadius: Int = 12

    /**
     * The multiplier of 1 makes the width equal to the ramp entry, so only the values 1 and 2 can
     * result.
     */
    public override val emptyStateBorderWidth: Int = (emptyStateBorderWidthRamp.get(sizeRamp) * 1).toInt()

    /**
     * 1000 is far more than half of any minimum height computed in this class; the largest is
     * 2.313 * 72, which truncates to 166.
     */
    public override val emptyStateButtonGroupOverflowButtonBorderRadius: Int = 1000

    /**
     * The focus ring width and its gap from the button are both fixed at 2 and do not scale.
     */
    public override val emptyStateButtonGroupOverflowButtonFocusRingBorderSize: Int = 2

    public override val emptyStateButtonGroupOverflowButtonFocusRingBufferSize: Int = 2

    /**
     * Icon heights and widths for all three button sizes are fixed at 24, whatever the SizeRamp.
     */
    public override val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight: Int = 24

    public override val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth: Int = 24

    /**
     * Base of 72 for the large button. At mediumSmall, 0.938 * 72 = 67.536, which truncates to 67.
     */
    public override val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight: Int =
        (emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 72).toInt()

    public override val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize: Int =
        (emptyStateButtonGroupOverflowButtonLargeSizePaddingSizeRamp.get(sizeRamp) * 20).toInt()

    public override val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier: Float = 1.0F

    public override val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int =
        (emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp) * 8).toInt()

    public override val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight: Int = 24

    public override val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth: Int = 24

    public override val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight: Int =
        (emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 56).toInt()

    /**
     * Truncation can lose almost a whole unit here. From large up, 1.333 * 12 = 15.996 gives 15,
     * not 16.
     */
    public override val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize: Int =
        (emptyStateButtonGroupOverflowButtonMediumSizePaddingSizeRamp.get(sizeRamp) * 12).toInt()

    public override val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier: Float = 1.0F

    public override val emptyStateButtonGroupOverflowButtonSizeMultiplier: Float = 1.0F

    public override val emptyStateButtonGroupOverflowButtonSmallSizeIconHeight: Int = 24

    public override val emptyStateButtonGroupOverflowButtonSmallSizeIconWidth: Int = 24

    /**
     * Base of 48 for the small button. Sizes up to medium give 48, and xxxxxxLarge gives 2.3 * 48
     * = 110.4, which truncates to 110.
     */
    public override val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight: Int =
        (emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    public override val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize: Int =
        (emptyStateButtonGroupOverflowButtonSmallSizePaddingSizeRamp.get(sizeRamp) * 8).toInt()

    public override val emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier: Float = 1.0F

    public override val emptyStateButtonGroupSpacing: Int = (emptyStateButtonGroupSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * A fixed gap of 32 that stays the same at every size, unlike the scaled vertical gap and
     * padding below.
     */
    public override val emptyStateButtonGroupVerticalSpacing: Int = 32

    public override val emptyStateHeadingTextLeading: Int = (emptyStateHeadingTextLeadingRamp.get(sizeRamp) * 28).toInt()

    public override val emptyStateHeadingTextSize: Int = (emptyStateHeadingTextSizeRamp.get(sizeRamp) * 21).toInt()

    public override val emptyStateHeadingTextWeight: Int = 600

    public override val emptyStateHorizontalPadding: Int = (emptyStateHorizontalPaddingRamp.get(sizeRamp) * 32).toInt()

    /**
     * Base of 48 for the icon. At xSmall, 0.833 * 48 = 39.984, which truncates to 39. From
     * largeSmall through xLarge, 1.167 * 48 = 56.016 gives 56.
     */
    public override val emptyStateIconSize: Int = (emptyStateIconSizeRamp.get(sizeRamp) * 48).toInt()

    public override val emptyStateIllustrationSize: Int = (emptyStateIllustrationSizeRamp.get(sizeRamp) * 48).toInt()

    public override val emptyStateParagraphTextLeading: Int = (emptyStateParagraphTextLeadingRamp.get(sizeRamp) * 24).toInt()

    public override val emptyStateParagraphTextSize: Int = (emptyStateParagraphTextSizeRamp.get(sizeRamp) * 18).toInt()

    public override val emptyStateParagraphTextWeight: Int = 400

    public override val emptyStateParagraphVerticalSpacing: Int = (emptyStateParagraphVerticalSpacingRamp.get(sizeRamp) * 8).toInt()

    /**
     * Vertical gap and padding share one ramp shape with a base of 32. Sizes below medium give
     * 0.75 * 32 = 24, and sizes from large up give 1.25 * 32 = 40.
     */
    public override val emptyStateVerticalGap: Int = (emptyStateVerticalGapRamp.get(sizeRamp) * 32).toInt()

    public override val emptyStateVerticalPadding: Int = (emptyStateVerticalPaddingRamp.get(sizeRamp) * 32).toInt()
  }
}
