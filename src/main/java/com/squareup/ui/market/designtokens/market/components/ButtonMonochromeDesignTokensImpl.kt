/*
 * Supplies the monochrome button theme as a ButtonDesignTokens implementation: two colour sets for
 * light and dark, fixed loading-animation timings, and two nested classes that turn a SizeRamp
 * into concrete text and layout numbers. Each scaled value is worked out the same way: a
 * MarketRamp holds one factor per size-class and font-scale slot, the ramp indexed by sizeRamp
 * gives a Float, that is multiplied by a fixed base, and toInt() truncates the result.
 * TypographiesImpl and DimensionsImpl each take their SizeRamp in the constructor and compute
 * everything once, while the object is built. To get numbers for another SizeRamp, build a new
 * instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The colour and animation members are built once per instance as anonymous objects and need no
 * input. The typography and dimension classes are nested and public, so callers create them on
 * their own with a SizeRamp; this class never builds or holds them.
 */
class ButtonMonochromeDesignTokensImpl : ButtonDesignTokens {
  /**
   * Every value here is a reference to a Neutral, Core or DarkYellow constant or a bare Int
   * literal, fixed at construction. Nothing here depends on state, so the object behaves the same
   * each time it is read.
   */
  override val lightColors: ButtonDesignTokens.Colors = object : ButtonDesignTokens.Colors {
    // In the light set the focus buffer uses Neutral.N00 and the focus background uses
    // Core.BLACK_100. The dark set swaps these for Neutral.N100 and Core.WHITE_100, while the
    // focus border stays Core.JADE_3 in both.
    override val buttonFocusRingBufferColor: Int = Neutral.N00

    override val buttonFocusRingBorderColor: Int = Core.JADE_3

    override val buttonFocusRingBufferBackgroundColor: Int = Core.BLACK_100

    // The primary background has the same value for default and disabled, so in this light set
    // only the content colour (DarkYellow.N60) tells a disabled primary button apart from an
    // enabled one.
    override val buttonPrimaryRankBackgroundColorDefault: Int = Neutral.N100

    override val buttonPrimaryRankContentColorDefault: Int = Neutral.N00

    override val buttonPrimaryRankBackgroundColorDisabled: Int = Neutral.N100

    override val buttonPrimaryRankContentColorDisabled: Int = DarkYellow.N60

    // Hovered and pressed backgrounds step from N100 to N80 and then N60, so each interaction
    // state reads a different Neutral constant than the default.
    override val buttonPrimaryRankBackgroundColorHovered: Int = Neutral.N80

    override val buttonPrimaryRankBackgroundColorPressed: Int = Neutral.N60

    // These secondary background fields are typed Int?, so the contract allows null, but this
    // class gives each one a value. Default and disabled use the bare literal 4096 rather than a
    // palette constant. The same literal also appears in the accent-secondary disabled field and
    // in the dark set, so each copy has to be edited on its own.
    override val buttonSecondaryRankBackgroundColorDefault: Int? = 4096

    override val buttonSecondaryRankBackgroundColorDisabled: Int? = 4096

    // Hovered and pressed secondary backgrounds come from Core.YELLOW_5 and Core.YELLOW_10. These
    // two values are the same in the light and dark sets.
    override val buttonSecondaryRankBackgroundColorHovered: Int? = Core.YELLOW_5

    override val buttonSecondaryRankBackgroundColorPressed: Int? = Core.YELLOW_10

    // Secondary content and border colours share one pattern: Neutral.N100 for default, hovered
    // and pressed, and DarkYellow.N60 only for disabled. A change to the enabled colour therefore
    // touches six fields.
    override val buttonSecondaryRankContentColorDefault: Int = Neutral.N100

    override val buttonSecondaryRankContentColorDisabled: Int = DarkYellow.N60

    override val buttonSecondaryRankContentColorHovered: Int = Neutral.N100

    override val buttonSecondaryRankContentColorPressed: Int = Neutral.N100

    override val buttonSecondaryRankBorderColorDefault: Int = Neutral.N100

    override val buttonSecondaryRankBorderColorDisabled: Int = DarkYellow.N60

    override val buttonSecondaryRankBorderColorHovered: Int = Neutral.N100

    override val buttonSecondaryRankBorderColorPressed: Int = Neutral.N100

    // Tertiary rank defines only content colours, with no background or border here, and it
    // follows the same N100/DarkYellow.N60 split as secondary.
    override val buttonTertiaryRankContentColorDefault: Int = Neutral.N100

    override val buttonTertiaryRankContentColorDisabled: Int = DarkYellow.N60

    override val buttonTertiaryRankContentColorHovered: Int = Neutral.N100

    override val buttonTertiaryRankContentColorPressed: Int = Neutral.N100

    // The accent primary background moves through DarkYellow N03, N05 and N15 for default, hovered
    // and pressed. Disabled switches to Neutral.N10, and disabled content uses DarkYellow.N70.
    override val buttonAccentPrimaryRankBackgroundColorDefault: Int = DarkYellow.N03

    override val buttonAccentPrimaryRankBackgroundColorDisabled: Int = Neutral.N10

    override val buttonAccentPrimaryRankBackgroundColorHovered: Int = DarkYellow.N05

    override val buttonAccentPrimaryRankBackgroundColorPressed: Int = DarkYellow.N15

    override val buttonAccentPrimaryRankContentColorDisabled: Int = DarkYellow.N70

    override val buttonAccentSecondaryRankBackgroundColorDisabled: Int? = 4096

    // Accent secondary hovered uses Neutral.N100 while pressed uses DarkYellow.N05, so these two
    // states draw from different palettes.
    override val buttonAccentSecondaryRankBackgroundColorHovered: Int? = Neutral.N100

    override val buttonAccentSecondaryRankBackgroundColorPressed: Int? = DarkYellow.N05
  }

  /**
   * The dark set has the same fields as the light set. Most neutral roles are inverted: wherever
   * light uses N100 for primary background or secondary and tertiary content, dark uses N00, and
   * the reverse.
   */
  override val darkColors: ButtonDesignTokens.Colors = object : ButtonDesignTokens.Colors {
    override val buttonFocusRingBufferColor: Int = Neutral.N100

    override val buttonFocusRingBorderColor: Int = Core.JADE_3

    override val buttonFocusRingBufferBackgroundColor: Int = Core.WHITE_100

    // Primary is inverted against the light set: background N00 with content N100.
    override val buttonPrimaryRankBackgroundColorDefault: Int = Neutral.N00

    override val buttonPrimaryRankContentColorDefault: Int = Neutral.N100

    // Unlike the light set, the dark primary disabled background (N10) differs from its default
    // (N00). Disabled content uses Neutral.N30 here instead of a DarkYellow value.
    override val buttonPrimaryRankBackgroundColorDisabled: Int = Neutral.N10

    override val buttonPrimaryRankContentColorDisabled: Int = Neutral.N30

    // Hovered and pressed go from N05 to N10, so in dark mode the pressed background matches the
    // disabled background.
    override val buttonPrimaryRankBackgroundColorHovered: Int = Neutral.N05

    override val buttonPrimaryRankBackgroundColorPressed: Int = Neutral.N10

    // Same bare literal as in the light set for the secondary default and disabled backgrounds.
    override val buttonSecondaryRankBackgroundColorDefault: Int? = 4096

    override val buttonSecondaryRankBackgroundColorDisabled: Int? = 4096

    override val buttonSecondaryRankBackgroundColorHovered: Int? = Core.YELLOW_5

    override val buttonSecondaryRankBackgroundColorPressed: Int? = Core.YELLOW_10

    // Secondary and tertiary content and border use Neutral.N00 for every enabled state and
    // Neutral.N30 for disabled, the dark counterpart of the light set's N100/DarkYellow.N60 split.
    override val buttonSecondaryRankContentColorDefault: Int = Neutral.N00

    override val buttonSecondaryRankContentColorDisabled: Int = Neutral.N30

    override val buttonSecondaryRankContentColorHovered: Int = Neutral.N00

    override val buttonSecondaryRankContentColorPressed: Int = Neutral.N00

    override val buttonSecondaryRankBorderColorDefault: Int = Neutral.N00

    override val buttonSecondaryRankBorderColorDisabled: Int = Neutral.N30

    override val buttonSecondaryRankBorderColorHovered: Int = Neutral.N00

    override val buttonSecondaryRankBorderColorPressed: Int = Neutral.N00

    override val buttonTertiaryRankContentColorDefault: Int = Neutral.N00

    override val buttonTertiaryRankContentColorDisabled: Int = Neutral.N30

    override val buttonTertiaryRankContentColorHovered: Int = Neutral.N00

    override val buttonTertiaryRankContentColorPressed: Int = Neutral.N00

    // The dark accent primary background uses the high DarkYellow steps N95, N90 and N80 for
    // default, hovered and pressed. The light set used N03, N05 and N15 for the same roles.
    override val buttonAccentPrimaryRankBackgroundColorDefault: Int = DarkYellow.N95

    override val buttonAccentPrimaryRankBackgroundColorDisabled: Int = Neutral.N85

    override val buttonAccentPrimaryRankBackgroundColorHovered: Int = DarkYellow.N90

    override val buttonAccentPrimaryRankBackgroundColorPressed: Int = DarkYellow.N80

    override val buttonAccentPrimaryRankContentColorDisabled: Int = Neutral.N70

    // As in the light set, accent secondary disabled uses the bare literal, hovered uses a Neutral
    // step (N05) and pressed uses a DarkYellow step (N85).
    override val buttonAccentSecondaryRankBackgroundColorDisabled: Int? = 4096

    override val buttonAccentSecondaryRankBackgroundColorHovered: Int? = Neutral.N05

    override val buttonAccentSecondaryRankBackgroundColorPressed: Int? = DarkYellow.N85
  }

  /**
   * The loading timings are plain millisecond constants. They do not depend on light or dark mode
   * or on sizeRamp, so one object serves every theme.
   */
  override val animations: ButtonDesignTokens.Animations = object : ButtonDesignTokens.Animations {
    override val buttonMinimumLoadingDelayMillis: Int = 300

    override val buttonMinimumLoadingDisplayTimeMillis: Int = 500

    override val buttonLoadingFadeOutDurationMillis: Int = 200
  }

  /**
   * Every text metric is computed once in the constructor from the sizeRamp given here. The ramp
   * properties are declared before the Int values that read them because Kotlin runs property
   * initializers from top to bottom.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ButtonDesignTokens.Typographies {

    /**
     * This is the leading factor table for large text. The medium leading ramp below holds the
     * same factors, so large and medium buttons get the same leading for any sizeRamp.
     */
    override val buttonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.917F,
      compact_baseSize = 0.917F,
      compact_fontScaleNeSP1 = 1f,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.167F,
      medium_fontScaleNeSP2 = 1.167F,
      medium_fontScaleNeSP3 = 1.333F,
      // expanded
      expanded_commonSize = 1.5F,
      expanded_fontScaleNeSP1 = 1.75F,
      expanded_fontScaleNeSP2 = 2.042F,
      expanded_fontScaleNeSP3 = 2.375F
    )

    /**
     * This is the text size factor table for large text. Unlike the leading ramp, its compact
     * common and base slots differ (0.813 and 0.875), so those two compact slots give different
     * text sizes.
     */
    override val buttonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.813F,
      compact_baseSize = 0.875F,
      compact_fontScaleNeSP1 = 0.938F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.125F,
      medium_fontScaleNeSP1 = 1.25F,
      medium_fontScaleNeSP2 = 1.375F,
      medium_fontScaleNeSP3 = 1.5F,
      // expanded
      expanded_commonSize = 1.813F,
      expanded_fontScaleNeSP1 = 2.188F,
      expanded_fontScaleNeSP2 = 2.625F,
      expanded_fontScaleNeSP3 = 3F
    )

    override val buttonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.917F,
      compact_baseSize = 0.917F,
      compact_fontScaleNeSP1 = 1f,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.167F,
      medium_fontScaleNeSP2 = 1.167F,
      medium_fontScaleNeSP3 = 1.333F,
      // expanded
      expanded_commonSize = 1.5F,
      expanded_fontScaleNeSP1 = 1.75F,
      expanded_fontScaleNeSP2 = 2.042F,
      expanded_fontScaleNeSP3 = 2.375F
    )

    override val buttonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.813F,
      compact_baseSize = 0.875F,
      compact_fontScaleNeSP1 = 0.938F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.125F,
      medium_fontScaleNeSP1 = 1.25F,
      medium_fontScaleNeSP2 = 1.375F,
      medium_fontScaleNeSP3 = 1.5F,
      // expanded
      expanded_commonSize = 1.813F,
      expanded_fontScaleNeSP1 = 2.188F,
      expanded_fontScaleNeSP2 = 2.625F,
      expanded_fontScaleNeSP3 = 3F
    )

    /**
     * Small text has its own factors, which are mostly fractions of an 11-based step. They are
     * applied to a base of 22 instead of the 24 used by the large and medium leading.
     */
    override val buttonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.818F,
      compact_baseSize = 0.818F,
      compact_fontScaleNeSP1 = 0.909F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.091F,
      medium_fontScaleNeSP1 = 1.091F,
      medium_fontScaleNeSP2 = 1.273F,
      medium_fontScaleNeSP3 = 1.455F,
      // expanded
      expanded_commonSize = 1.636F,
      expanded_fontScaleNeSP1 = 1.818F,
      expanded_fontScaleNeSP2 = 2.045F,
      expanded_fontScaleNeSP3 = 2.455F
    )

    /**
     * This is the small text size table, used against a base of 14. Its largest entry, 3.214, is
     * above the 3.0 maximum of the large and medium size ramps.
     */
    override val buttonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.857F,
      compact_baseSize = 0.857F,
      compact_fontScaleNeSP1 = 0.929F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.143F,
      medium_fontScaleNeSP1 = 1.286F,
      medium_fontScaleNeSP2 = 1.429F,
      medium_fontScaleNeSP3 = 1.571F,
      // expanded
      expanded_commonSize = 1.929F,
      expanded_fontScaleNeSP1 = 2.286F,
      expanded_fontScaleNeSP2 = 2.714F,
      expanded_fontScaleNeSP3 = 3.214F
    )

    /**
     * The factor for sizeRamp times 24, truncated. A factor of 0.917 gives 22.008, which becomes
     * 22. A factor of 1.75 gives 42, and a factor of 2.375 gives 57.
     */
    override val buttonLargeSizeTextLeading: Int = (buttonLargeSizeTextLeadingRamp[sizeRamp] * 24F)
      .toInt()

    /**
     * The factor times 16, truncated. A factor of 0.813 gives 13.008, which becomes 13. A factor
     * of 1.125 gives 18, and a factor of 3 gives 48.
     */
    override val buttonLargeSizeTextSize: Int = (buttonLargeSizeTextSizeRamp[sizeRamp] * 16F)
      .toInt()

    /**
     * The weight and tracking values are the same for all three sizes and are not scaled by
     * sizeRamp.
     */
    override val buttonLargeSizeTextWeight: Int = 500

    override val buttonLargeSizeTextTracking: Float = 0F

    override val buttonMediumSizeTextLeading: Int = (buttonMediumSizeTextLeadingRamp[sizeRamp] * 24F)
      .toInt()

    override val buttonMediumSizeTextSize: Int = (buttonMediumSizeTextSizeRamp[sizeRamp] * 16F)
      .toInt()

    override val buttonMediumSizeTextWeight: Int = 500

    override val buttonMediumSizeTextTracking: Float = 0F

    /**
     * The factor times 22, truncated. A factor of 0.818 gives 17.996, which becomes 17 and not 18,
     * because toInt() drops the fraction instead of rounding.
     */
    override val buttonSmallSizeTextLeading: Int = (buttonSmallSizeTextLeadingRamp[sizeRamp] * 22F)
      .toInt()

    /**
     * The factor times 14, truncated. A factor of 0.857 gives 11.998, which becomes 11. A factor
     * of 1.143 gives 16.002, which becomes 16.
     */
    override val buttonSmallSizeTextSize: Int = (buttonSmallSizeTextSizeRamp[sizeRamp] * 14F)
      .toInt()

    override val buttonSmallSizeTextWeight: Int = 500

    override val buttonSmallSizeTextTracking: Float = 0F
    /**
     * All three sizes use the same FontFamilyToken, so the font family does not change between
     * small, medium and large buttons.
     */
    override val buttonSmallSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val buttonMediumSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val buttonLargeSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * The layout metrics follow the same pattern as the typography: ramp first, then the truncated
   * product. They are computed once from the sizeRamp passed in. None of the values shown here
   * read horizontalSizeClass or verticalSizeClass.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ButtonDesignTokens.Dimensions {
    /**
     * The focus ring border factor has only three levels (0.5, 1 and 2). The step to 2 already
     * happens at the medium third font-scale slot.
     */
    override val buttonFocusRingBorderSizeRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.5f,
      compact_baseSize = 0.5f,
      compact_fontScaleNeSP1 = 0.5f,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1f,
      medium_fontScaleNeSP2 = 1f,
      medium_fontScaleNeSP3 = 2f,
      // expanded
      expanded_commonSize = 2f,
      expanded_fontScaleNeSP1 = 2f,
      expanded_fontScaleNeSP2 = 2f,
      expanded_fontScaleNeSP3 = 2f
    )

    /**
     * Base 2 times the factor. A factor of 0.5 gives 1, a factor of 1 gives 2, and a factor of 2
     * gives 4. Because the bases are whole and the factors are halves, no truncation occurs here.
     */
    override val buttonFocusRingBorderSize: Int = (buttonFocusRingBorderSizeRamp[sizeRamp] * 2F)
      .toInt()

    override val buttonFocusRingBufferSizeRamp: MarketRamp = MarketRamp(
      compact_commonSize = 1f,
      compact_baseSize = 1f,
      compact_fontScaleNeSP1 = 1f,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 2f,
      medium_fontScaleNeSP2 = 2f,
      medium_fontScaleNeSP3 = 2f,
      // expanded
      expanded_commonSize = 2f,
      expanded_fontScaleNeSP1 = 2f,
      expanded_fontScaleNeSP2 = 2f,
      expanded_fontScaleNeSP3 = 2f
    )

    /**
     * Base 2 again. The buffer factor is 1 across compact and the medium common and base slots,
     * giving 2. It becomes 2 from the first medium font-scale slot onward, giving 4.
     */
    override val buttonFocusRingBufferSize: Int = (buttonFocusRingBufferSizeRamp[sizeRamp] * 2F)
      .toInt()

    /**
     * The shared radius and the per-size radii (32, 24, 20) are fixed integers and are not scaled
     * by sizeRamp.
     */
    override val buttonBorderRadius: Int = 1000

    override val buttonLargeSizeBorderRadius: Int = 32

    /**
     * The content spacing factor is 0.75, 1 or 1.5, and all three sizes use this same ramp with
     * base 8.
     */
    override val buttonLargeSizeContentSpacingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.75F,
      compact_baseSize = 0.75F,
      compact_fontScaleNeSP1 = 0.75F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.5f,
      medium_fontScaleNeSP2 = 1.5f,
      medium_fontScaleNeSP3 = 1.5f,
      // expanded
      expanded_commonSize = 1.5f,
      expanded_fontScaleNeSP1 = 1.5f,
      expanded_fontScaleNeSP2 = 1.5f,
      expanded_fontScaleNeSP3 = 1.5f
    )

    /**
     * Base 8 times the factor. A factor of 0.75 gives 6, a factor of 1 gives 8, and a factor of
     * 1.5 gives 12.
     */
    override val buttonLargeSizeContentSpacing: Int = (buttonLargeSizeContentSpacingRamp[sizeRamp] *
      8F)
      .toInt()

    override val buttonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.875F,
      compact_baseSize = 0.875F,
      compact_fontScaleNeSP1 = 0.938F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.125F,
      medium_fontScaleNeSP1 = 1.25F,
      medium_fontScaleNeSP2 = 1.25F,
      medium_fontScaleNeSP3 = 1.5F,
      // expanded
      expanded_commonSize = 1.688F,
      expanded_fontScaleNeSP1 = 1.938F,
      expanded_fontScaleNeSP2 = 2.188F,
      expanded_fontScaleNeSP3 = 2.313F
    )

    /**
     * Base 64 times the factor. A factor of 0.875 gives 56, a factor of 1.125 gives 72, and a
     * factor of 2.313 gives 148.032, which becomes 148.
     */
    override val buttonLargeSizeMinimumHeight: Int =
      (buttonLargeSizeMinimumHeightRamp[sizeRamp] * 64)
        .toInt()

    /**
     * The width multipliers are 1.75 for all three sizes and do not change with sizeRamp.
     */
    override val buttonLargeSizeMinimumWidthMultiplier: Float = 1.75f

    override val buttonLargeSizePrimaryRankHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.833F,
      compact_baseSize = 0.833F,
      compact_fontScaleNeSP1 = 0.833F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.333f,
      medium_fontScaleNeSP1 = 1.667f,
      medium_fontScaleNeSP2 = 1.667f,
      medium_fontScaleNeSP3 = 1.667f,
      // expanded
      expanded_commonSize = 1.667f,
      expanded_fontScaleNeSP1 = 1.667f,
      expanded_fontScaleNeSP2 = 1.667f,
      expanded_fontScaleNeSP3 = 1.667f
    )

    /**
     * Base 24 times the factor. A factor of 0.833 gives 19.992, which becomes 19. A factor of
     * 1.333 gives 31.992, which becomes 31. A factor of 1.667 gives 40.008, which becomes 40.
     */
    override val buttonLargeSizePrimaryRankHorizontalPadding: Int =
      (buttonLargeSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 24F)
        .toInt()

    override val buttonLargeSizePrimaryRankVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.8F,
      compact_baseSize = 0.8F,
      compact_fontScaleNeSP1 = 0.8F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.2F,
      medium_fontScaleNeSP2 = 1.2F,
      medium_fontScaleNeSP3 = 1.2F,
      // expanded
      expanded_commonSize = 1.2F,
      expanded_fontScaleNeSP1 = 1.2F,
      expanded_fontScaleNeSP2 = 1.2F,
      expanded_fontScaleNeSP3 = 1.2F
    )

    /**
     * Base 20 times the factor. A factor of 0.8 gives 16, and a factor of 1.2 gives 24.
     */
    override val buttonLargeSizePrimaryRankVerticalPadding: Int =
      (buttonLargeSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 20F)
        .toInt()

    /**
     * The secondary and tertiary large paddings use 0.8/1/1.2 factors, not the primary's
     * 0.833–1.667. On the same base of 24 they come out at 19, 24 or 28, while primary can reach
     * 40.
     */
    override val buttonLargeSizeSecondaryRankHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.8F,
      compact_baseSize = 0.8F,
      compact_fontScaleNeSP1 = 0.8F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.2F,
      medium_fontScaleNeSP2 = 1.2F,
      medium_fontScaleNeSP3 = 1.2F,
      // expanded
      expanded_commonSize = 1.2F,
      expanded_fontScaleNeSP1 = 1.2F,
      expanded_fontScaleNeSP2 = 1.2F,
      expanded_fontScaleNeSP3 = 1.2F
    )

    override val buttonLargeSizeSecondaryRankHorizontalPadding: Int =
      (buttonLargeSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 24F)
        .toInt()

    override val buttonLargeSizeSecondaryRankVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.8F,
      compact_baseSize = 0.8F,
      compact_fontScaleNeSP1 = 0.8F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.2F,
      medium_fontScaleNeSP2 = 1.2F,
      medium_fontScaleNeSP3 = 1.2F,
      // expanded
      expanded_commonSize = 1.2F,
      expanded_fontScaleNeSP1 = 1.2F,
      expanded_fontScaleNeSP2 = 1.2F,
      expanded_fontScaleNeSP3 = 1.2F
    )

    override val buttonLargeSizeSecondaryRankVerticalPadding: Int =
      (buttonLargeSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 20F)
        .toInt()

    override val buttonLargeSizeTertiaryRankHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.8F,
      compact_baseSize = 0.8F,
      compact_fontScaleNeSP1 = 0.8F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.2F,
      medium_fontScaleNeSP2 = 1.2F,
      medium_fontScaleNeSP3 = 1.2F,
      // expanded
      expanded_commonSize = 1.2F,
      expanded_fontScaleNeSP1 = 1.2F,
      expanded_fontScaleNeSP2 = 1.2F,
      expanded_fontScaleNeSP3 = 1.2F
    )

    override val buttonLargeSizeTertiaryRankHorizontalPadding: Int =
      (buttonLargeSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 24F)
        .toInt()

    override val buttonLargeSizeTertiaryRankVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.8F,
      compact_baseSize = 0.8F,
      compact_fontScaleNeSP1 = 0.8F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.2F,
      medium_fontScaleNeSP2 = 1.2F,
      medium_fontScaleNeSP3 = 1.2F,
      // expanded
      expanded_commonSize = 1.2F,
      expanded_fontScaleNeSP1 = 1.2F,
      expanded_fontScaleNeSP2 = 1.2F,
      expanded_fontScaleNeSP3 = 1.2F
    )

    /**
     * Vertical padding for the large primary, secondary and tertiary ranks uses the same ramp and
     * base, so all three ranks get the same value.
     */
    override val buttonLargeSizeTertiaryRankVerticalPadding: Int =
      (buttonLargeSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 20F)
        .toInt()

    /**
     * These leading and text size entries use the same factors and bases as TypographiesImpl, but
     * they are separate objects. Editing the values in one class leaves the other unchanged.
     */
    override val buttonLargeSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.917F,
      compact_baseSize = 0.917F,
      compact_fontScaleNeSP1 = 1f,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.167F,
      medium_fontScaleNeSP2 = 1.167F,
      medium_fontScaleNeSP3 = 1.333F,
      // expanded
      expanded_commonSize = 1.5F,
      expanded_fontScaleNeSP1 = 1.75F,
      expanded_fontScaleNeSP2 = 2.042F,
      expanded_fontScaleNeSP3 = 2.375F
    )

    override val buttonLargeSizeTextLeading: Int =
      (buttonLargeSizeTextLeadingRamp[sizeRamp] * 24F)
        .toInt()

    override val buttonLargeSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.813F,
      compact_baseSize = 0.875F,
      compact_fontScaleNeSP1 = 0.938F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.125F,
      medium_fontScaleNeSP1 = 1.25F,
      medium_fontScaleNeSP2 = 1.375F,
      medium_fontScaleNeSP3 = 1.5F,
      // expanded
      expanded_commonSize = 1.813F,
      expanded_fontScaleNeSP1 = 2.188F,
      expanded_fontScaleNeSP2 = 2.625F,
      expanded_fontScaleNeSP3 = 3F
    )

    override val buttonLargeSizeTextSize: Int =
      (buttonLargeSizeTextSizeRamp[sizeRamp] * 16F)
        .toInt()

    override val buttonLargeSizeTextWeight: Int = 500

    override val buttonLargeSizeTextTracking: Float = 0F

    /**
     * The border widths for all three ranks are the fixed integer 0 and are not ramped.
     */
    override val buttonPrimaryRankBorderWidth: Int = 0

    override val buttonSecondaryRankBorderWidth: Int = 0

    override val buttonTertiaryRankBorderWidth: Int = 0

    override val buttonMediumSizeBorderRadius: Int = 24

    /**
     * The medium content spacing ramp holds the same factors as the large and small ones, so all
     * sizes get the same spacing for a given sizeRamp.
     */
    override val buttonMediumSizeContentSpacingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.75f,
      compact_baseSize = 0.75f,
      compact_fontScaleNeSP1 = 0.75f,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.5f,
      medium_fontScaleNeSP2 = 1.5f,
      medium_fontScaleNeSP3 = 1.5f,
      // expanded
      expanded_commonSize = 1.5f,
      expanded_fontScaleNeSP1 = 1.5f,
      expanded_fontScaleNeSP2 = 1.5f,
      expanded_fontScaleNeSP3 = 1.5f
    )

    override val buttonMediumSizeContentSpacing: Int =
      (buttonMediumSizeContentSpacingRamp[sizeRamp] * 8F)
        .toInt()

    override val buttonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.833F,
      compact_baseSize = 0.833F,
      compact_fontScaleNeSP1 = 0.833F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.167F,
      medium_fontScaleNeSP1 = 1.333F,
      medium_fontScaleNeSP2 = 1.333F,
      medium_fontScaleNeSP3 = 1.333F,
      // expanded
      expanded_commonSize = 1.5F,
      expanded_fontScaleNeSP1 = 1.75F,
      expanded_fontScaleNeSP2 = 1.917F,
      expanded_fontScaleNeSP3 = 2.167F
    )

    /**
     * Base 48 times the factor. A factor of 0.833 gives 39.984, which becomes 39. A factor of
     * 1.167 gives 56.016, which becomes 56. A factor of 2.167 gives 104.016, which becomes 104.
     */
    override val buttonMediumSizeMinimumHeight: Int =
      (buttonMediumSizeMinimumHeightRamp[sizeRamp] * 48F)
        .toInt()

    override val buttonMediumSizeMinimumWidthMultiplier: Float = 1.75f

    override val buttonMediumSizePrimaryRankHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.667F,
      compact_baseSize = 0.667F,
      compact_fontScaleNeSP1 = 0.833F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.333f,
      medium_fontScaleNeSP2 = 1.333f,
      medium_fontScaleNeSP3 = 1.333f,
      // expanded
      expanded_commonSize = 1.333f,
      expanded_fontScaleNeSP1 = 1.333f,
      expanded_fontScaleNeSP2 = 1.333f,
      expanded_fontScaleNeSP3 = 1.333f
    )

    /**
     * Base 20 times the factor. A factor of 0.667 gives 13.34, which becomes 13. A factor of 1.333
     * gives 26.66, which becomes 26.
     */
    override val buttonMediumSizePrimaryRankHorizontalPadding: Int =
      (buttonMediumSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 20F)
        .toInt()

    override val buttonMediumSizePrimaryRankVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.667F,
      compact_baseSize = 0.667F,
      compact_fontScaleNeSP1 = 0.667F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.333f,
      medium_fontScaleNeSP2 = 1.333f,
      medium_fontScaleNeSP3 = 1.333f,
      // expanded
      expanded_commonSize = 1.333f,
      expanded_fontScaleNeSP1 = 1.333f,
      expanded_fontScaleNeSP2 = 1.333f,
      expanded_fontScaleNeSP3 = 1.333f
    )

    /**
     * Base 12 times the factor. A factor of 0.667 gives 8.004, which becomes 8. A factor of 1.333
     * gives 15.996, which becomes 15.
     */
    override val buttonMediumSizePrimaryRankVerticalPadding: Int =
      (buttonMediumSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 12F)
        .toInt()

    /**
     * The medium secondary and tertiary paddings repeat the primary ramps exactly, so all three
     * medium ranks share horizontal and vertical padding.
     */
    override val buttonMediumSizeSecondaryRankHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.667F,
      compact_baseSize = 0.667F,
      compact_fontScaleNeSP1 = 0.833F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.333f,
      medium_fontScaleNeSP2 = 1.333f,
      medium_fontScaleNeSP3 = 1.333f,
      // expanded
      expanded_commonSize = 1.333f,
      expanded_fontScaleNeSP1 = 1.333f,
      expanded_fontScaleNeSP2 = 1.333f,
      expanded_fontScaleNeSP3 = 1.333f
    )

    override val buttonMediumSizeSecondaryRankHorizontalPadding: Int =
      (buttonMediumSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 20F)
        .toInt()

    override val buttonMediumSizeSecondaryRankVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.667F,
      compact_baseSize = 0.667F,
      compact_fontScaleNeSP1 = 0.667F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.333f,
      medium_fontScaleNeSP2 = 1.333f,
      medium_fontScaleNeSP3 = 1.333f,
      // expanded
      expanded_commonSize = 1.333f,
      expanded_fontScaleNeSP1 = 1.333f,
      expanded_fontScaleNeSP2 = 1.333f,
      expanded_fontScaleNeSP3 = 1.333f
    )

    override val buttonMediumSizeSecondaryRankVerticalPadding: Int =
      (buttonMediumSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 12F)
        .toInt()

    override val buttonMediumSizeTertiaryRankHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.667F,
      compact_baseSize = 0.667F,
      compact_fontScaleNeSP1 = 0.833F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.333f,
      medium_fontScaleNeSP2 = 1.333f,
      medium_fontScaleNeSP3 = 1.333f,
      // expanded
      expanded_commonSize = 1.333f,
      expanded_fontScaleNeSP1 = 1.333f,
      expanded_fontScaleNeSP2 = 1.333f,
      expanded_fontScaleNeSP3 = 1.333f
    )

    override val buttonMediumSizeTertiaryRankHorizontalPadding: Int =
      (buttonMediumSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 20F)
        .toInt()

    override val buttonMediumSizeTertiaryRankVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.667F,
      compact_baseSize = 0.667F,
      compact_fontScaleNeSP1 = 0.667F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.333f,
      medium_fontScaleNeSP2 = 1.333f,
      medium_fontScaleNeSP3 = 1.333f,
      // expanded
      expanded_commonSize = 1.333f,
      expanded_fontScaleNeSP1 = 1.333f,
      expanded_fontScaleNeSP2 = 1.333f,
      expanded_fontScaleNeSP3 = 1.333f
    )

    override val buttonMediumSizeTertiaryRankVerticalPadding: Int =
      (buttonMediumSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 12F)
        .toInt()

    override val buttonMediumSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.917F,
      compact_baseSize = 0.917F,
      compact_fontScaleNeSP1 = 1f,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.167F,
      medium_fontScaleNeSP2 = 1.167F,
      medium_fontScaleNeSP3 = 1.333F,
      // expanded
      expanded_commonSize = 1.5F,
      expanded_fontScaleNeSP1 = 1.75F,
      expanded_fontScaleNeSP2 = 2.042F,
      expanded_fontScaleNeSP3 = 2.375F
    )

    /**
     * Base 24 times the factor, the same as TypographiesImpl.buttonMediumSizeTextLeading for the
     * same sizeRamp.
     */
    override val buttonMediumSizeTextLeading: Int =
      (buttonMediumSizeTextLeadingRamp[sizeRamp] * 24F)
        .toInt()

    override val buttonMediumSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.813F,
      compact_baseSize = 0.875F,
      compact_fontScaleNeSP1 = 0.938F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.125F,
      medium_fontScaleNeSP1 = 1.25F,
      medium_fontScaleNeSP2 = 1.375F,
      medium_fontScaleNeSP3 = 1.5F,
      // expanded
      expanded_commonSize = 1.813F,
      expanded_fontScaleNeSP1 = 2.188F,
      expanded_fontScaleNeSP2 = 2.625F,
      expanded_fontScaleNeSP3 = 3F
    )

    override val buttonMediumSizeTextSize: Int =
      (buttonMediumSizeTextSizeRamp[sizeRamp] * 16F)
        .toInt()

    override val buttonMediumSizeTextWeight: Int = 500

    override val buttonMediumSizeTextTracking: Float = 0F

    override val buttonSmallSizeBorderRadius: Int = 20

    override val buttonSmallSizeContentSpacingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.75f,
      compact_baseSize = 0.75f,
      compact_fontScaleNeSP1 = 0.75f,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.5f,
      medium_fontScaleNeSP2 = 1.5f,
      medium_fontScaleNeSP3 = 1.5f,
      // expanded
      expanded_commonSize = 1.5f,
      expanded_fontScaleNeSP1 = 1.5f,
      expanded_fontScaleNeSP2 = 1.5f,
      expanded_fontScaleNeSP3 = 1.5f
    )

    /**
     * Base 8 times the factor. A factor of 0.75 gives 6, and a factor of 1.5 gives 12.
     */
    override val buttonSmallSizeContentSpacing: Int =
      (buttonSmallSizeContentSpacingRamp[sizeRamp] * 8F)
        .toInt()

    override val buttonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      compact_commonSize = 1f,
      compact_baseSize = 1f,
      compact_fontScaleNeSP1 = 1f,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.2F,
      medium_fontScaleNeSP1 = 1.4F,
      medium_fontScaleNeSP2 = 1.4F,
      medium_fontScaleNeSP3 = 1.4F,
      // expanded
      expanded_commonSize = 1.6F,
      expanded_fontScaleNeSP1 = 1.8F,
      expanded_fontScaleNeSP2 = 2.1F,
      expanded_fontScaleNeSP3 = 2.3F
    )

    /**
     * Base 40 times the factor. A factor of 1 gives 40, a factor of 1.4 gives 56, and a factor of
     * 2.3 gives 92.
     */
    override val buttonSmallSizeMinimumHeight: Int =
      (buttonSmallSizeMinimumHeightRamp[sizeRamp] * 40F)
        .toInt()

    override val buttonSmallSizeMinimumWidthMultiplier: Float = 1.75f

    override val buttonSmallSizePrimaryRankHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.6F,
      compact_baseSize = 0.6F,
      compact_fontScaleNeSP1 = 0.8F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.2F,
      medium_fontScaleNeSP2 = 1.2F,
      medium_fontScaleNeSP3 = 1.2F,
      // expanded
      expanded_commonSize = 1.2F,
      expanded_fontScaleNeSP1 = 1.2F,
      expanded_fontScaleNeSP2 = 1.2F,
      expanded_fontScaleNeSP3 = 1.2F
    )

    /**
     * Base 16 times the factor. A factor of 0.6 gives 9.6, which becomes 9. A factor of 0.8 gives
     * 12.8, which becomes 12. A factor of 1.2 gives 19.2, which becomes 19.
     */
    override val buttonSmallSizePrimaryRankHorizontalPadding: Int =
      (buttonSmallSizePrimaryRankHorizontalPaddingRamp[sizeRamp] * 16F)
        .toInt()

    override val buttonSmallSizePrimaryRankVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.75F,
      compact_baseSize = 0.75F,
      compact_fontScaleNeSP1 = 0.75F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.5f,
      medium_fontScaleNeSP2 = 1.5f,
      medium_fontScaleNeSP3 = 1.5f,
      // expanded
      expanded_commonSize = 1.5f,
      expanded_fontScaleNeSP1 = 1.5f,
      expanded_fontScaleNeSP2 = 1.5f,
      expanded_fontScaleNeSP3 = 1.5f
    )

    /**
     * Base 8 times the factor. A factor of 0.75 gives 6, a factor of 1 gives 8, and a factor of
     * 1.5 gives 12.
     */
    override val buttonSmallSizePrimaryRankVerticalPadding: Int =
      (buttonSmallSizePrimaryRankVerticalPaddingRamp[sizeRamp] * 8F)
        .toInt()

    override val buttonSmallSizeSecondaryRankHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.6F,
      compact_baseSize = 0.6F,
      compact_fontScaleNeSP1 = 0.8F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.2F,
      medium_fontScaleNeSP2 = 1.2F,
      medium_fontScaleNeSP3 = 1.2F,
      // expanded
      expanded_commonSize = 1.2F,
      expanded_fontScaleNeSP1 = 1.2F,
      expanded_fontScaleNeSP2 = 1.2F,
      expanded_fontScaleNeSP3 = 1.2F
    )

    override val buttonSmallSizeSecondaryRankHorizontalPadding: Int =
      (buttonSmallSizeSecondaryRankHorizontalPaddingRamp[sizeRamp] * 16F)
        .toInt()

    override val buttonSmallSizeSecondaryRankVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.75F,
      compact_baseSize = 0.75F,
      compact_fontScaleNeSP1 = 0.75F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.5f,
      medium_fontScaleNeSP2 = 1.5f,
      medium_fontScaleNeSP3 = 1.5f,
      // expanded
      expanded_commonSize = 1.5f,
      expanded_fontScaleNeSP1 = 1.5f,
      expanded_fontScaleNeSP2 = 1.5f,
      expanded_fontScaleNeSP3 = 1.5f
    )

    override val buttonSmallSizeSecondaryRankVerticalPadding: Int =
      (buttonSmallSizeSecondaryRankVerticalPaddingRamp[sizeRamp] * 8F)
        .toInt()

    override val buttonSmallSizeTertiaryRankHorizontalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.6F,
      compact_baseSize = 0.6F,
      compact_fontScaleNeSP1 = 0.8F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.2F,
      medium_fontScaleNeSP2 = 1.2F,
      medium_fontScaleNeSP3 = 1.2F,
      // expanded
      expanded_commonSize = 1.2F,
      expanded_fontScaleNeSP1 = 1.2F,
      expanded_fontScaleNeSP2 = 1.2F,
      expanded_fontScaleNeSP3 = 1.2F
    )

    override val buttonSmallSizeTertiaryRankHorizontalPadding: Int =
      (buttonSmallSizeTertiaryRankHorizontalPaddingRamp[sizeRamp] * 16F)
        .toInt()

    override val buttonSmallSizeTertiaryRankVerticalPaddingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.75F,
      compact_baseSize = 0.75F,
      compact_fontScaleNeSP1 = 0.75F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1f,
      medium_fontScaleNeSP1 = 1.5f,
      medium_fontScaleNeSP2 = 1.5f,
      medium_fontScaleNeSP3 = 1.5f,
      // expanded
      expanded_commonSize = 1.5f,
      expanded_fontScaleNeSP1 = 1.5f,
      expanded_fontScaleNeSP2 = 1.5f,
      expanded_fontScaleNeSP3 = 1.5f
    )

    override val buttonSmallSizeTertiaryRankVerticalPadding: Int =
      (buttonSmallSizeTertiaryRankVerticalPaddingRamp[sizeRamp] * 8F)
        .toInt()

    override val buttonSmallSizeTextLeadingRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.818F,
      compact_baseSize = 0.818F,
      compact_fontScaleNeSP1 = 0.909F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.091F,
      medium_fontScaleNeSP1 = 1.091F,
      medium_fontScaleNeSP2 = 1.273F,
      medium_fontScaleNeSP3 = 1.455F,
      // expanded
      expanded_commonSize = 1.636F,
      expanded_fontScaleNeSP1 = 1.818F,
      expanded_fontScaleNeSP2 = 2.045F,
      expanded_fontScaleNeSP3 = 2.455F
    )

    /**
     * Base 22 times the factor. A factor of 0.818 gives 17.996, which becomes 17. A factor of
     * 1.091 gives 24.002, which becomes 24.
     */
    override val buttonSmallSizeTextLeading: Int =
      (buttonSmallSizeTextLeadingRamp[sizeRamp] * 22F)
        .toInt()

    override val buttonSmallSizeTextSizeRamp: MarketRamp = MarketRamp(
      compact_commonSize = 0.857F,
      compact_baseSize = 0.857F,
      compact_fontScaleNeSP1 = 0.929F,
      // medium:
      medium_commonSize = 1f,
      medium_baseSize = 1.143F,
      medium_fontScaleNeSP1 = 1.286F,
      medium_fontScaleNeSP2 = 1.429F,
      medium_fontScaleNeSP3 = 1.571F,
      // expanded
      expanded_commonSize = 1.929F,
      expanded_fontScaleNeSP1 = 2.286F,
      expanded_fontScaleNeSP2 = 2.714F,
      expanded_fontScaleNeSP3 = 3.214F
    )

    /**
     * Base 14 times the factor. A factor of 3.214 gives 44.996, which becomes 44, so even the
     * largest slot ends just below 45.
     */
    override val buttonSmallSizeTextSize: Int =
      (buttonSmallSizeTextSizeRamp[sizeRamp] * 14F)
        .toInt()

    override val buttonSmallSizeTextWeight: Int = 500

    override val buttonSmallSizeTextTracking: Float = 0F

    /**
     * This is a fixed integer that is not scaled by sizeRamp.
     */
    override val buttonTertiaryRankUnderline: Int = 1
  }
}
