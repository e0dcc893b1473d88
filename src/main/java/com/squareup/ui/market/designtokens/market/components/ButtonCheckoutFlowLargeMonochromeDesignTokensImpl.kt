/*
 * Supplies the fixed token values for one button variant: a light and a dark palette of ARGB
 * colors, an empty animations object, and two classes that turn a SizeRamp into integer sizes. The
 * palettes are constants. DimensionsImpl and TypographiesImpl each hold MarketRamp tables of
 * twelve multipliers. Each Int size is computed once at construction: the class looks up the
 * multiplier for its sizeRamp, multiplies it by a fixed base and truncates the result with toInt.
 * The text leading, size and weight come out the same from both classes, because both use
 * identical ramps and bases.
 */
package com.squareup.ui.market.designtokens.market.components

import androidx.compose.ui.graphics.Color
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The design tokens' implementation file for Button component's Checkout flow Large Monochrome
 * variation.
 */
internal class ButtonCheckoutFlowLargeMonochromeDesignTokensImpl :
  ButtonDesignTokens {

  /**
   * Light-theme palette. Each color is a 32-bit ARGB literal whose first byte is alpha, so the
   * values starting 0xff are fully opaque.
   */
  override val lightColors = object :
    ButtonDesignTokens.Colors {

    override val buttonPrimaryRankActiveBackground: Color = Color(0xff2d2d2d)

    override val buttonPrimaryRankActiveContent: Color = Color(0xffffffff)

    override val buttonPrimaryRankDisabledBackground: Color = Color(0xffeeeeee)

    override val buttonPrimaryRankDisabledContent: Color = Color(0xffc8c8c8)

    // All four focus-ring colors in the light palette use this same literal, so changing the ring
    // color means editing each of them.
    override val buttonPrimaryRankFocusRingBorder: Color = Color(0xff428af1)

    override val buttonPrimaryRankHoveredBackground: Color = Color(0xff686868)

    // The frosted flag is false for every rank in both palettes.
    override val buttonPrimaryRankIsFrosted: Boolean = false

    override val buttonPrimaryRankPressedBackground: Color = Color(0xff111111)

    // 0x0000000 is zero in every channel, alpha included, so it gives a fully transparent color.
    // The same literal marks every transparent background and border in both palettes.
    override val buttonPrimaryRankBorder: Color = Color(0x0000000)

    // The secondary rank has transparent active and disabled backgrounds, while its border color
    // below is opaque.
    override val buttonSecondaryRankActiveBackground: Color = Color(0x0000000)

    override val buttonSecondaryRankActiveContent: Color = Color(0xff2d2d2d)

    override val buttonSecondaryRankDisabledBackground: Color = Color(0x0000000)

    override val buttonSecondaryRankDisabledContent: Color = Color(0xffc8c8c8)

    override val buttonSecondaryRankFocusRingBorder: Color = Color(0xff428af1)

    override val buttonSecondaryRankHoveredBackground: Color = Color(0xffe2e2e2)

    override val buttonSecondaryRankIsFrosted: Boolean = false

    override val buttonSecondaryRankPressedBackground: Color = Color(0xffd3d3d3)

    override val buttonSecondaryRankBorder: Color = Color(0xff444444)

    // Tertiary actionable tokens cover only content and underline colors, whereas the
    // non-actionable ones further down carry background colors for the hovered and pressed states.
    override val buttonTertiaryRankActionableActiveContent: Color = Color(0xff2d2d2d)

    override val buttonTertiaryRankActionableDisabledContent: Color = Color(0xffc8c8c8)

    override val buttonTertiaryRankActionableFocusRingBorder: Color = Color(0xff428af1)

    override val buttonTertiaryRankActionableHoveredContent: Color = Color(0xff444444)

    override val buttonTertiaryRankActionablePressedContent: Color = Color(0xff000000)

    override val buttonTertiaryRankActionableUnderline: Color = Color(0xff444444)

    override val buttonTertiaryRankBorder: Color = Color(0x0000000)

    override val buttonTertiaryRankIsFrosted: Boolean = false

    override val buttonTertiaryRankNonActionableBackground: Color = Color(0x0000000)

    override val buttonTertiaryRankNonActionableContent: Color = Color(0xff2d2d2d)

    override val buttonTertiaryRankNonActionableFocusRingBorder: Color = Color(0xff428af1)

    override val buttonTertiaryRankNonActionableHoveredBackground: Color = Color(0xffe2e2e2)

    override val buttonTertiaryRankNonActionablePressedBackground: Color = Color(0xffd3d3d3)
  }

  /**
   * Dark-theme palette with the same members as lightColors. Only the values differ.
   */
  override val darkColors = object :
    ButtonDesignTokens.Colors {

    override val buttonPrimaryRankActiveBackground: Color = Color(0xffffffff)

    override val buttonPrimaryRankActiveContent: Color = Color(0xff111111)

    override val buttonPrimaryRankDisabledBackground: Color = Color(0xff323232)

    override val buttonPrimaryRankDisabledContent: Color = Color(0xff5d5d5d)

    override val buttonPrimaryRankFocusRingBorder: Color = Color(0xffbed4f9)

    override val buttonPrimaryRankHoveredBackground: Color = Color(0xffc8c8c8)

    override val buttonPrimaryRankIsFrosted: Boolean = false

    override val buttonPrimaryRankPressedBackground: Color = Color(0xffe2e2e2)

    // Fully transparent, like its counterpart in the light palette.
    override val buttonPrimaryRankBorder: Color = Color(0x0000000)

    override val buttonSecondaryRankActiveBackground: Color = Color(0x0000000)

    override val buttonSecondaryRankActiveContent: Color = Color(0xffffffff)

    override val buttonSecondaryRankDisabledBackground: Color = Color(0x0000000)

    override val buttonSecondaryRankDisabledContent: Color = Color(0xff5d5d5d)

    // Every focus-ring color in the dark palette shares this one literal.
    override val buttonSecondaryRankFocusRingBorder: Color = Color(0xffbed4f9)

    override val buttonSecondaryRankHoveredBackground: Color = Color(0xff323232)

    override val buttonSecondaryRankIsFrosted: Boolean = false

    override val buttonSecondaryRankPressedBackground: Color = Color(0xff3f3f3f)

    override val buttonSecondaryRankBorder: Color = Color(0xffffffff)

    override val buttonTertiaryRankActionableActiveContent: Color = Color(0xffffffff)

    override val buttonTertiaryRankActionableDisabledContent: Color = Color(0xff5d5d5d)

    override val buttonTertiaryRankActionableFocusRingBorder: Color = Color(0xffbed4f9)

    override val buttonTertiaryRankActionableHoveredContent: Color = Color(0xffffffff)

    override val buttonTertiaryRankActionablePressedContent: Color = Color(0xffc8c8c8)

    override val buttonTertiaryRankActionableUnderline: Color = Color(0xffc8c8c8)

    override val buttonTertiaryRankBorder: Color = Color(0x0000000)

    override val buttonTertiaryRankIsFrosted: Boolean = false

    override val buttonTertiaryRankNonActionableBackground: Color = Color(0x0000000)

    override val buttonTertiaryRankNonActionableContent: Color = Color(0xffffffff)

    override val buttonTertiaryRankNonActionableFocusRingBorder: Color = Color(0xffbed4f9)

    override val buttonTertiaryRankNonActionableHoveredBackground: Color = Color(0xff323232)

    override val buttonTertiaryRankNonActionablePressedBackground: Color = Color(0xff3f3f3f)
  }

  /**
   * This empty object compiles only because ButtonDesignTokens.Animations leaves nothing abstract,
   * so the variant contributes no animation values.
   */
  override val animations = object : ButtonDesignTokens.Animations {
  }

  /**
   * Every Int below that ends in toInt is fixed when the instance is built: the matching ramp is
   * indexed with sizeRamp, and the Float result is multiplied by a base and truncated toward zero.
   * Building a new instance is the only way to get sizes for another sizeRamp.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ButtonDesignTokens.Dimensions {

    /**
     * A constant that is not scaled by sizeRamp.
     */
    override val buttonBorderRadius: Int = 1000

    /**
     * Each ramp holds twelve multipliers, and in every ramp of this class the fourth one is 1.0,
     * so a sizeRamp that picks that entry yields the base unchanged. Here the base is 2, so the
     * entries 0.5, 1.0 and 2.0 give borders of 1, 2 and 4.
     */
    override val buttonFocusRingBorderSizeRamp = MarketRamp(0.5f, 0.5f,
      0.5f, 1.0f, 1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )

    /**
     * With the base of 2, a multiplier of 1.0 gives a buffer of 2 and one of 2.0 gives 4.
     */
    override val buttonFocusRingBufferSizeRamp = MarketRamp(1.0f, 1.0f,
      1.0f, 1.0f, 1.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f, 2.0f
    )

    /**
     * A fixed radius for large buttons, not scaled by the ramp.
     */
    override val buttonLargeSizeBorderRadius: Int = 32

    override val buttonLargeSizeContentSpacingRamp = MarketRamp(0.75f,
      0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    /**
     * Base 72. For example, 0.938 × 72 = 67.536 truncates to 67, and 2.313 × 72 = 166.536
     * truncates to 166.
     */
    override val buttonLargeSizeMinimumHeightRamp = MarketRamp(0.875f,
      0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.25f, 1.5f, 1.688f, 1.938f, 2.188f,
      2.313f
    )

    /**
     * A plain factor that is not looked up through sizeRamp.
     */
    override val buttonLargeSizeMinimumWidthMultiplier: Float = 1.75f

    /**
     * The primary rank uses a different horizontal ramp from the secondary and tertiary ranks.
     * With base 24, 1.667 × 24 = 40.008 gives 40, but 0.833 × 24 = 19.992 truncates to 19, not 20.
     */
    override val buttonLargeSizePrimaryRankHorizontalPaddingRamp =
      MarketRamp(0.833f,
      0.833f, 0.833f, 1.0f, 1.333f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f, 1.667f,
      1.667f
    )

    /**
     * Base 20. The multipliers 0.8 and 1.2 give 16 and 24.
     */
    override val buttonLargeSizePrimaryRankVerticalPaddingRamp = MarketRamp(0.8f,
      0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    /**
     * The secondary and tertiary padding ramps repeat the primary vertical values, so only the
     * primary horizontal padding differs among the large ranks.
     */
    override val buttonLargeSizeSecondaryRankHorizontalPaddingRamp =
      MarketRamp(0.8f,
      0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    override val buttonLargeSizeSecondaryRankVerticalPaddingRamp = MarketRamp(0.8f,
      0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    override val buttonLargeSizeTertiaryRankHorizontalPaddingRamp =
      MarketRamp(0.8f,
      0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    override val buttonLargeSizeTertiaryRankVerticalPaddingRamp = MarketRamp(0.8f,
      0.8f, 0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    /**
     * Base 24. For example, 1.167 × 24 = 28.008 gives 28, and 2.042 × 24 = 49.008 gives 49.
     */
    override val buttonLargeSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f,
      1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    /**
     * Base 18. For example, 0.813 × 18 = 14.634 gives 14, and 1.813 × 18 = 32.634 gives 32.
     */
    override val buttonLargeSizeTextSizeRamp = MarketRamp(0.813f,
      0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
      3.0f
    )

    /**
     * A fixed radius for medium buttons.
     */
    override val buttonMediumSizeBorderRadius: Int = 24

    override val buttonMediumSizeContentSpacingRamp = MarketRamp(0.75f,
      0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    /**
     * Base 56. For example, 0.833 × 56 = 46.648 gives 46, and 1.167 × 56 = 65.352 gives 65.
     */
    override val buttonMediumSizeMinimumHeightRamp = MarketRamp(0.833f,
      0.833f, 0.833f, 1.0f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f,
      2.167f
    )

    override val buttonMediumSizeMinimumWidthMultiplier: Float = 1.75f

    /**
     * Base 20. The multipliers give 0.667 × 20 = 13.34, truncated to 13, and 0.833 × 20 = 16.66,
     * truncated to 16.
     */
    override val buttonMediumSizePrimaryRankHorizontalPaddingRamp =
      MarketRamp(0.667f, 0.667f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f
    )

    /**
     * Base 12. The truncation shows here: 0.667 × 12 = 8.004 gives 8, while 1.333 × 12 = 15.996
     * gives 15.
     */
    override val buttonMediumSizePrimaryRankVerticalPaddingRamp = MarketRamp(0.667f,
      0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
      1.333f
    )

    override val buttonMediumSizeSecondaryRankHorizontalPaddingRamp =
      MarketRamp(0.667f,
      0.667f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
      1.333f
    )

    override val buttonMediumSizeSecondaryRankVerticalPaddingRamp = MarketRamp(0.667f,
      0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
      1.333f
    )

    override val buttonMediumSizeTertiaryRankHorizontalPaddingRamp =
      MarketRamp(0.667f,
      0.667f, 0.833f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
      1.333f
    )

    override val buttonMediumSizeTertiaryRankVerticalPaddingRamp = MarketRamp(0.667f,
      0.667f, 0.667f, 1.0f, 1.0f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f,
      1.333f
    )

    /**
     * This ramp and the text-size ramp below match the large ones and use the same bases of 24 and
     * 18, so medium and large text sizes are equal for any sizeRamp.
     */
    override val buttonMediumSizeTextLeadingRamp = MarketRamp(0.917f,
      0.917f, 1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val buttonMediumSizeTextSizeRamp = MarketRamp(0.813f,
      0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
      3.0f
    )

    /**
     * A fixed radius for small buttons.
     */
    override val buttonSmallSizeBorderRadius: Int = 20

    override val buttonSmallSizeContentSpacingRamp = MarketRamp(0.75f,
      0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    /**
     * Base 48. For example, 1.2 × 48 = 57.6 gives 57, and 2.1 × 48 = 100.8 gives 100.
     */
    override val buttonSmallSizeMinimumHeightRamp = MarketRamp(1.0f, 1.0f,
      1.0f, 1.0f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f
    )

    override val buttonSmallSizeMinimumWidthMultiplier: Float = 1.75f

    /**
     * Base 16. The lowest multiplier, 0.6 × 16 = 9.6, truncates to 9.
     */
    override val buttonSmallSizePrimaryRankHorizontalPaddingRamp =
      MarketRamp(0.6f, 0.6f,
      0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    /**
     * Base 8. The multipliers 0.75 and 1.5 give exactly 6 and 12.
     */
    override val buttonSmallSizePrimaryRankVerticalPaddingRamp = MarketRamp(0.75f,
      0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    override val buttonSmallSizeSecondaryRankHorizontalPaddingRamp =
      MarketRamp(0.6f, 0.6f,
      0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    override val buttonSmallSizeSecondaryRankVerticalPaddingRamp = MarketRamp(0.75f,
      0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    override val buttonSmallSizeTertiaryRankHorizontalPaddingRamp =
      MarketRamp(0.6f, 0.6f,
      0.8f, 1.0f, 1.0f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f, 1.2f
    )

    override val buttonSmallSizeTertiaryRankVerticalPaddingRamp = MarketRamp(0.75f,
      0.75f, 0.75f, 1.0f, 1.0f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f
    )

    /**
     * Base 24. For example, 0.818 × 24 = 19.632 gives 19, and 1.091 × 24 = 26.184 gives 26.
     */
    override val buttonSmallSizeTextLeadingRamp = MarketRamp(0.818f,
      0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
      2.455f
    )

    /**
     * Base 16, not the 18 used for large and medium. For example, 0.857 × 16 = 13.712 gives 13,
     * and 3.214 × 16 = 51.424 gives 51.
     */
    override val buttonSmallSizeTextSizeRamp = MarketRamp(0.857f,
      0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
      3.214f
    )

    /**
     * The derived values from here down must stay below the ramps they read. Kotlin runs property
     * initializers in declaration order, so a ramp declared later would still be null when read
     * and would throw.
     */
    override val buttonLargeSizeContentSpacing: Int =
        buttonLargeSizeContentSpacingRamp[sizeRamp].times(8f).toInt()

    /**
     * The minimum height of a large button comes out as 72 at a 1.0 multiplier.
     */
    override val buttonLargeSizeMinimumHeight: Int =
        buttonLargeSizeMinimumHeightRamp[sizeRamp].times(72f).toInt()

    override val buttonLargeSizePrimaryRankHorizontalPadding: Int =
        buttonLargeSizePrimaryRankHorizontalPaddingRamp[
            sizeRamp].times(24f).toInt()

    override val buttonLargeSizePrimaryRankVerticalPadding: Int =
        buttonLargeSizePrimaryRankVerticalPaddingRamp[
            sizeRamp].times(20f).toInt()

    override val buttonLargeSizeSecondaryRankHorizontalPadding: Int =
        buttonLargeSizeSecondaryRankHorizontalPaddingRamp[
            sizeRamp].times(24f).toInt()

    override val buttonLargeSizeSecondaryRankVerticalPadding: Int =
        buttonLargeSizeSecondaryRankVerticalPaddingRamp[
            sizeRamp].times(20f).toInt()

    override val buttonLargeSizeTertiaryRankHorizontalPadding: Int =
        buttonLargeSizeTertiaryRankHorizontalPaddingRamp[
            sizeRamp].times(24f).toInt()

    override val buttonLargeSizeTertiaryRankVerticalPadding: Int =
        buttonLargeSizeTertiaryRankVerticalPaddingRamp[
            sizeRamp].times(20f).toInt()

    override val buttonLargeSizeTextLeading: Int =
        buttonLargeSizeTextLeadingRamp[sizeRamp].times(24f).toInt()

    override val buttonLargeSizeTextSize: Int =
        buttonLargeSizeTextSizeRamp[sizeRamp].times(18f).toInt()

    /**
     * A constant weight shared by all three sizes, not ramped.
     */
    override val buttonLargeSizeTextWeight: Int =
        500

    override val buttonMediumSizeContentSpacing: Int =
        buttonMediumSizeContentSpacingRamp[sizeRamp].times(8f).toInt()

    /**
     * The base is 56 here, compared with 72 for large and 48 for small.
     */
    override val buttonMediumSizeMinimumHeight: Int =
        buttonMediumSizeMinimumHeightRamp[sizeRamp].times(56f).toInt()

    override val buttonMediumSizePrimaryRankHorizontalPadding: Int =
        buttonMediumSizePrimaryRankHorizontalPaddingRamp[sizeRamp].times(20f).toInt()

    override val buttonMediumSizePrimaryRankVerticalPadding: Int =
        buttonMediumSizePrimaryRankVerticalPaddingRamp[sizeRamp].times(12f).toInt()

    override val buttonMediumSizeSecondaryRankHorizontalPadding: Int =
        buttonMediumSizeSecondaryRankHorizontalPaddingRamp[sizeRamp].times(20f).toInt()

    override val buttonMediumSizeSecondaryRankVerticalPadding: Int =
        buttonMediumSizeSecondaryRankVerticalPaddingRamp[sizeRamp].times(12f).toInt()

    override val buttonMediumSizeTertiaryRankHorizontalPadding: Int =
        buttonMediumSizeTertiaryRankHorizontalPaddingRamp[sizeRamp].times(20f).toInt()

    override val buttonMediumSizeTertiaryRankVerticalPadding: Int =
        buttonMediumSizeTertiaryRankVerticalPaddingRamp[sizeRamp].times(12f).toInt()

    override val buttonMediumSizeTextLeading: Int =
        buttonMediumSizeTextLeadingRamp[sizeRamp].times(24f).toInt()

    override val buttonMediumSizeTextSize: Int =
        buttonMediumSizeTextSizeRamp[sizeRamp].times(18f).toInt()

    override val buttonMediumSizeTextWeight: Int =
        500

    override val buttonSmallSizeContentSpacing: Int =
        buttonSmallSizeContentSpacingRamp[sizeRamp].times(8f).toInt()

    /**
     * The small button's minimum height.
     */
    override val buttonSmallSizeMinimumHeight: Int =
        buttonSmallSizeMinimumHeightRamp[sizeRamp].times(48f).toInt()

    override val buttonSmallSizePrimaryRankHorizontalPadding: Int =
        buttonSmallSizePrimaryRankHorizontalPaddingRamp[sizeRamp].times(16f).toInt()

    override val buttonSmallSizePrimaryRankVerticalPadding: Int =
        buttonSmallSizePrimaryRankVerticalPaddingRamp[sizeRamp].times(8f).toInt()

    override val buttonSmallSizeSecondaryRankHorizontalPadding: Int =
        buttonSmallSizeSecondaryRankHorizontalPaddingRamp[sizeRamp].times(16f).toInt()

    override val buttonSmallSizeSecondaryRankVerticalPadding: Int =
        buttonSmallSizeSecondaryRankVerticalPaddingRamp[sizeRamp].times(8f).toInt()

    override val buttonSmallSizeTertiaryRankHorizontalPadding: Int =
        buttonSmallSizeTertiaryRankHorizontalPaddingRamp[
            sizeRamp].times(16f).toInt()

    override val buttonSmallSizeTertiaryRankVerticalPadding: Int =
        buttonSmallSizeTertiaryRankVerticalPaddingRamp[
            sizeRamp].times(8f).toInt()

    override val buttonSmallSizeTextLeading: Int =
        buttonSmallSizeTextLeadingRamp[sizeRamp].times(24f).toInt()

    /**
     * Uses base 16, so small text stays smaller than large or medium text at the same multiplier.
     */
    override val buttonSmallSizeTextSize: Int =
        buttonSmallSizeTextSizeRamp[sizeRamp].times(16f).toInt()

    override val buttonSmallSizeTextWeight: Int =
        500

    /**
     * A fixed thickness, independent of sizeRamp.
     */
    override val buttonTertiaryRankUnderline: Int = 1
    /**
     * Uses base 2. The parentheses only group the multiplication before toInt.
     */
    override val buttonFocusRingBorderSize: Int =
        (buttonFocusRingBorderSizeRamp[sizeRamp].times(2f)).toInt()
    override val buttonFocusRingBufferSize: Int =
        (buttonFocusRingBufferSizeRamp[sizeRamp].times(2f)).toInt()
    /**
     * Tracking for all three sizes and the border widths for all three ranks below are fixed
     * constants, not derived from any ramp.
     */
    override val buttonLargeSizeTextTracking: Float = 0f

    override val buttonMediumSizeTextTracking: Float = 0f

    override val buttonSmallSizeTextTracking: Float = 0f

    override val buttonPrimaryRankBorderWidth: Int = 0

    override val buttonSecondaryRankBorderWidth: Int = 0

    override val buttonTertiaryRankBorderWidth: Int = 0
  }

  /**
   * Computes the text values from only a sizeRamp, without building a DimensionsImpl. Its ramps,
   * bases and weights match the text entries in DimensionsImpl, so both classes give the same
   * leading, size and weight for the same sizeRamp. Changing one class without the other would
   * make them disagree.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ButtonDesignTokens.Typographies {

    override val buttonLargeSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f,
      1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val buttonLargeSizeTextSizeRamp = MarketRamp(0.813f,
      0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
      3.0f
    )

    override val buttonMediumSizeTextLeadingRamp = MarketRamp(0.917f, 0.917f,
      1.0f, 1.0f, 1.0f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f
    )

    override val buttonMediumSizeTextSizeRamp = MarketRamp(0.813f,
      0.875f, 0.938f, 1.0f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f,
      3.0f
    )

    override val buttonSmallSizeTextLeadingRamp = MarketRamp(0.818f,
      0.818f, 0.909f, 1.0f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f,
      2.455f
    )

    override val buttonSmallSizeTextSizeRamp = MarketRamp(0.857f,
      0.857f, 0.929f, 1.0f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f,
      3.214f
    )

    /**
     * As in DimensionsImpl, these derived values depend on the ramps declared above them, because
     * initializers run in declaration order.
     */
    override val buttonLargeSizeTextLeading: Int =
        buttonLargeSizeTextLeadingRamp[sizeRamp].times(24f).toInt()

    override val buttonLargeSizeTextSize: Int =
        buttonLargeSizeTextSizeRamp[sizeRamp].times(18f).toInt()

    override val buttonLargeSizeTextWeight: Int =
        500

    override val buttonMediumSizeTextLeading: Int =
        buttonMediumSizeTextLeadingRamp[sizeRamp].times(24f).toInt()

    override val buttonMediumSizeTextSize: Int =
        buttonMediumSizeTextSizeRamp[sizeRamp].times(18f).toInt()

    override val buttonMediumSizeTextWeight: Int =
        500

    override val buttonSmallSizeTextLeading: Int =
        buttonSmallSizeTextLeadingRamp[sizeRamp].times(24f).toInt()

    /**
     * Base 16, matching buttonSmallSizeTextSize in DimensionsImpl.
     */
    override val buttonSmallSizeTextSize: Int =
        buttonSmallSizeTextSizeRamp[sizeRamp].times(16f).toInt()

    override val buttonSmallSizeTextWeight: Int =
        500
    /**
     * Zero tracking for every size.
     */
    override val buttonSmallSizeTextTracking: Float = 0f

    /**
     * All three sizes use the same font family, so only size, leading and weight vary between
     * them.
     */
    override val buttonSmallSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val buttonMediumSizeTextTracking: Float = 0f

    override val buttonMediumSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val buttonLargeSizeTextTracking: Float = 0f

    override val buttonLargeSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT
  }
}
