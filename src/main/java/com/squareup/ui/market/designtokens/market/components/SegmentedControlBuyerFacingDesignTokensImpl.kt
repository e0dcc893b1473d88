/*
 * Supplies the buyer-facing segmented control design values. Colors and animations are empty
 * anonymous implementations of their interfaces. Two nested classes turn a size step into concrete
 * sizes. DimensionsImpl and TypographiesImpl each hold multiplier tables (MarketRamp) and derive
 * each scaled value as a fixed base number times the multiplier the table returns for the injected
 * sizeRamp, truncated to Int. Every property is computed once, in declaration order, when an
 * instance is built, so a different SizeRamp needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds only the light, dark and animation groups. The nested DimensionsImpl and TypographiesImpl
 * are not created here and each needs a SizeRamp at construction.
 */
internal class SegmentedControlBuyerFacingDesignTokensImpl : SegmentedControlDesignTokens {

  /**
   * An anonymous object with no members compiles only if every Colors member has a default in the
   * interface, so the light theme gets exactly those defaults.
   */
  override val lightColors: SegmentedControlDesignTokens.Colors = object : SegmentedControlDesignTokens.Colors {}

  /**
   * Same empty shape as lightColors, so the dark theme resolves to the same interface defaults as
   * the light one.
   */
  override val darkColors: SegmentedControlDesignTokens.Colors = object : SegmentedControlDesignTokens.Colors {}

  /**
   * Also empty, so every animation value comes from defaults declared in the Animations interface.
   */
  override val animations: SegmentedControlDesignTokens.Animations = object : SegmentedControlDesignTokens.Animations {}

  /**
   * Resolves segmented control sizes for one size step. Each ramp table maps the twelve steps from
   * 3xsmall to 5xlarge to a multiplier, and each derived Int is a base times that multiplier,
   * truncated toward zero by toInt. The ramp properties sit above the values that read them
   * because Kotlin runs property initializers top to bottom. Moving a derived value above its ramp
   * would call get on a field not yet assigned and fail at construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : SegmentedControlDesignTokens.Dimensions {

    /**
     * Every step is 1.0, so the background radius stays at its 1000 base at any size.
     */
    override val segmentedControlBackgroundRadiusRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 1.0f,
        `2xsmall` = 1.0f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.0f,
        `large` = 1.0f,
        `xlarge` = 1.0f,
        `2xlarge` = 1.0f,
        `3xlarge` = 1.0f,
        `4xlarge` = 1.0f,
        `5xlarge` = 1.0f,
      )

    /**
     * Halves the 4 base below small and raises it by half from medium up: 4 * 0.5 = 2 and 4 * 1.5
     * = 6.
     */
    override val segmentedControlHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.5f,
        `2xsmall` = 0.5f,
        `xsmall` = 0.5f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.5f,
        `large` = 1.5f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.5f,
        `4xlarge` = 1.5f,
        `5xlarge` = 1.5f,
      )

    /**
     * Multipliers climb from 0.917 to 2.375. With the 24 base, 24 * 0.917 = 22.008 truncates to
     * 22, and 24 * 2.375 gives 57.
     */
    override val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.917f,
        `2xsmall` = 0.917f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.167f,
        `large` = 1.167f,
        `xlarge` = 1.333f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.75f,
        `4xlarge` = 2.042f,
        `5xlarge` = 2.375f,
      )

    /**
     * With the 24 base for large labels, 0.813 gives 24 * 0.813 = 19.512, truncated to 19. The
     * medium table below uses the same entries on a 16 base, which gives 13.
     */
    override val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.813f,
        `2xsmall` = 0.875f,
        `xsmall` = 0.938f,
        `small` = 1.0f,
        `regular` = 1.125f,
        `medium` = 1.25f,
        `large` = 1.375f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.813f,
        `3xlarge` = 2.188f,
        `4xlarge` = 2.625f,
        `5xlarge` = 3.0f,
      )

    /**
     * Same values as the large leading table but applied to a 20 base, so 20 * 0.917 = 18.34 gives
     * 18.
     */
    override val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.917f,
        `2xsmall` = 0.917f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.167f,
        `large` = 1.167f,
        `xlarge` = 1.333f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.75f,
        `4xlarge` = 2.042f,
        `5xlarge` = 2.375f,
      )

    /**
     * Identical to the large label size table. Only the base differs (16 instead of 24), so 16 *
     * 1.125 = 18 at regular.
     */
    override val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.813f,
        `2xsmall` = 0.875f,
        `xsmall` = 0.938f,
        `small` = 1.0f,
        `regular` = 1.125f,
        `medium` = 1.25f,
        `large` = 1.375f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.813f,
        `3xlarge` = 2.188f,
        `4xlarge` = 2.625f,
        `5xlarge` = 3.0f,
      )

    /**
     * Scales the 48 base. The 0.833 entries give 48 * 0.833 = 39.984, which toInt truncates to 39
     * rather than rounding to 40.
     */
    override val segmentedControlMinimumHeightRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.833f,
        `2xsmall` = 0.833f,
        `xsmall` = 0.833f,
        `small` = 1.0f,
        `regular` = 1.167f,
        `medium` = 1.333f,
        `large` = 1.333f,
        `xlarge` = 1.333f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.75f,
        `4xlarge` = 1.917f,
        `5xlarge` = 2.167f,
      )

    /**
     * Constant 1.0, like the other radius tables, so the option background radius is 1000 at every
     * step.
     */
    override val segmentedControlOptionBackgroundRadiusRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 1.0f,
        `2xsmall` = 1.0f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.0f,
        `large` = 1.0f,
        `xlarge` = 1.0f,
        `2xlarge` = 1.0f,
        `3xlarge` = 1.0f,
        `4xlarge` = 1.0f,
        `5xlarge` = 1.0f,
      )

    /**
     * Applied to an 8 base: 6 below small (8 * 0.75), 8 at small and regular, and 12 from medium
     * upward.
     */
    override val segmentedControlOptionHorizontalGapRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.75f,
        `2xsmall` = 0.75f,
        `xsmall` = 0.75f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.5f,
        `large` = 1.5f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.5f,
        `4xlarge` = 1.5f,
        `5xlarge` = 1.5f,
      )

    /**
     * Same entries as the gap table, so icon padding and gap resolve to equal numbers at each
     * step. They remain separate tables, though, so editing one leaves the other unchanged.
     */
    override val segmentedControlOptionHorizontalIconPaddingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.75f,
        `2xsmall` = 0.75f,
        `xsmall` = 0.75f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.5f,
        `large` = 1.5f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.5f,
        `4xlarge` = 1.5f,
        `5xlarge` = 1.5f,
      )

    /**
     * Applied to a 12 base. 12 * 0.667 = 8.004 gives 8, and 12 * 1.333 = 15.996 truncates to 15,
     * not 16.
     */
    override val segmentedControlOptionHorizontalPaddingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.667f,
        `2xsmall` = 0.667f,
        `xsmall` = 0.667f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.333f,
        `large` = 1.333f,
        `xlarge` = 1.333f,
        `2xlarge` = 1.333f,
        `3xlarge` = 1.333f,
        `4xlarge` = 1.333f,
        `5xlarge` = 1.333f,
      )

    override val segmentedControlOptionIconSizeRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.917f,
        `2xsmall` = 0.917f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.167f,
        `large` = 1.167f,
        `xlarge` = 1.333f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.667f,
        `4xlarge` = 1.833f,
        `5xlarge` = 2.0f,
      )

    /**
     * Same multipliers as both other leading tables. With the 20 base, 20 * 2.375 = 47.5 gives 47
     * at 5xlarge.
     */
    override val segmentedControlOptionLabelLeadingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.917f,
        `2xsmall` = 0.917f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.167f,
        `large` = 1.167f,
        `xlarge` = 1.333f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.75f,
        `4xlarge` = 2.042f,
        `5xlarge` = 2.375f,
      )

    override val segmentedControlOptionLabelSizeRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.813f,
        `2xsmall` = 0.875f,
        `xsmall` = 0.938f,
        `small` = 1.0f,
        `regular` = 1.125f,
        `medium` = 1.25f,
        `large` = 1.375f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.813f,
        `3xlarge` = 2.188f,
        `4xlarge` = 2.625f,
        `5xlarge` = 3.0f,
      )

    /**
     * Applied to a 40 base. The four smallest steps keep 40, and regular gives 40 * 1.2 = 48.
     */
    override val segmentedControlOptionMinimumHeightRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 1.0f,
        `2xsmall` = 1.0f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.2f,
        `medium` = 1.4f,
        `large` = 1.4f,
        `xlarge` = 1.4f,
        `2xlarge` = 1.6f,
        `3xlarge` = 1.8f,
        `4xlarge` = 2.1f,
        `5xlarge` = 2.3f,
      )

    /**
     * With the 12 base this gives 9 below small, 12 at small and regular, and 18 from medium up.
     */
    override val segmentedControlOptionPaddingHorizontalRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.75f,
        `2xsmall` = 0.75f,
        `xsmall` = 0.75f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.5f,
        `large` = 1.5f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.5f,
        `4xlarge` = 1.5f,
        `5xlarge` = 1.5f,
      )

    /**
     * With the 8 base this gives 6, then 8, then 12 from medium up.
     */
    override val segmentedControlOptionPaddingVerticalRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.75f,
        `2xsmall` = 0.75f,
        `xsmall` = 0.75f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.5f,
        `large` = 1.5f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.5f,
        `4xlarge` = 1.5f,
        `5xlarge` = 1.5f,
      )

    /**
     * All entries are 1.0, so segmentedControlOptionRadius stays 1000 at every step.
     */
    override val segmentedControlOptionRadiusRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 1.0f,
        `2xsmall` = 1.0f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.0f,
        `large` = 1.0f,
        `xlarge` = 1.0f,
        `2xlarge` = 1.0f,
        `3xlarge` = 1.0f,
        `4xlarge` = 1.0f,
        `5xlarge` = 1.0f,
      )

    /**
     * Same entries as segmentedControlOptionPaddingVerticalRamp, and both feed 8-based values.
     * They therefore resolve equal at every step unless one table is edited alone.
     */
    override val segmentedControlOptionVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.75f,
        `2xsmall` = 0.75f,
        `xsmall` = 0.75f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.5f,
        `large` = 1.5f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.5f,
        `4xlarge` = 1.5f,
        `5xlarge` = 1.5f,
      )

    /**
     * On the 4 base this gives 2 below small, 4 at small and regular, and 6 from medium up.
     */
    override val segmentedControlPaddingHorizontalRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.5f,
        `2xsmall` = 0.5f,
        `xsmall` = 0.5f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.5f,
        `large` = 1.5f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.5f,
        `4xlarge` = 1.5f,
        `5xlarge` = 1.5f,
      )

    /**
     * Same entries as the horizontal table, so control padding is equal on both axes at every
     * step.
     */
    override val segmentedControlPaddingVerticalRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.5f,
        `2xsmall` = 0.5f,
        `xsmall` = 0.5f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.5f,
        `large` = 1.5f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.5f,
        `4xlarge` = 1.5f,
        `5xlarge` = 1.5f,
      )

    override val segmentedControlRadiusRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 1.0f,
        `2xsmall` = 1.0f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.0f,
        `large` = 1.0f,
        `xlarge` = 1.0f,
        `2xlarge` = 1.0f,
        `3xlarge` = 1.0f,
        `4xlarge` = 1.0f,
        `5xlarge` = 1.0f,
      )

    /**
     * Duplicates segmentedControlPaddingVerticalRamp, so segmentedControlVerticalPadding and
     * segmentedControlPaddingVertical agree while both tables match.
     */
    override val segmentedControlVerticalPaddingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.5f,
        `2xsmall` = 0.5f,
        `xsmall` = 0.5f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.5f,
        `large` = 1.5f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.5f,
        `4xlarge` = 1.5f,
        `5xlarge` = 1.5f,
      )

    /**
     * 1000 times a ramp that is 1.0 everywhere, so the result is always 1000. That is well above
     * the 48-based minimum height.
     */
    override val segmentedControlBackgroundRadius: Int =
      (1000 * segmentedControlBackgroundRadiusRamp.get(sizeRamp)).toInt()

    /**
     * Fixed width that does not scale with sizeRamp.
     */
    override val segmentedControlBorderWidth: Int = 1

    /**
     * At small and regular the ramp yields 1.0, giving 4.
     */
    override val segmentedControlHorizontalPadding: Int =
      (4 * segmentedControlHorizontalPaddingRamp.get(sizeRamp)).toInt()

    override val segmentedControlLargeSizeOptionLabelLeading: Int =
      (24 * segmentedControlLargeSizeOptionLabelLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Truncation, not rounding, applies here: 24 * 1.813 = 43.512 gives 43 at 2xlarge.
     */
    override val segmentedControlLargeSizeOptionLabelSize: Int =
      (24 * segmentedControlLargeSizeOptionLabelSizeRamp.get(sizeRamp)).toInt()

    /**
     * A Double literal converted to Float. Tracking and weight are fixed and are not scaled by any
     * ramp.
     */
    override val segmentedControlLargeSizeOptionLabelTracking: Float = (-0.5).toFloat()

    override val segmentedControlLargeSizeOptionLabelWeight: Int = 400

    /**
     * Uses a 20 base rather than the 24 of the large variant, so 20 * 1.167 = 23.34 gives 23 at
     * medium.
     */
    override val segmentedControlMediumSizeOptionLabelLeading: Int =
      (20 * segmentedControlMediumSizeOptionLabelLeadingRamp.get(sizeRamp)).toInt()

    /**
     * 16 * 1.125 = 18 at regular, and 16 * 2.188 = 35.008 gives 35 at 3xlarge.
     */
    override val segmentedControlMediumSizeOptionLabelSize: Int =
      (16 * segmentedControlMediumSizeOptionLabelSizeRamp.get(sizeRamp)).toInt()

    /**
     * Zero tracking, unlike the -0.5 used by the large and plain option labels.
     */
    override val segmentedControlMediumSizeOptionLabelTracking: Float = 0f

    override val segmentedControlMediumSizeOptionLabelWeight: Int = 500

    /**
     * Gives 48 at small. At medium, 48 * 1.333 = 63.984 truncates to 63.
     */
    override val segmentedControlMinimumHeight: Int =
      (48 * segmentedControlMinimumHeightRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionBackgroundRadius: Int =
      (1000 * segmentedControlOptionBackgroundRadiusRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionHorizontalGap: Int =
      (8 * segmentedControlOptionHorizontalGapRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionHorizontalIconPadding: Int =
      (8 * segmentedControlOptionHorizontalIconPaddingRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionHorizontalPadding: Int =
      (12 * segmentedControlOptionHorizontalPaddingRamp.get(sizeRamp)).toInt()

    /**
     * Fixed at 24 whatever sizeRamp is, unlike the label sizes, which scale.
     */
    override val segmentedControlOptionIconSizeHeight: Int = 24

    override val segmentedControlOptionIconSizeWidth: Int = 24

    override val segmentedControlOptionLabelLeading: Int =
      (20 * segmentedControlOptionLabelLeadingRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionLabelSize: Int =
      (16 * segmentedControlOptionLabelSizeRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionLabelTracking: Float = (-0.5).toFloat()

    override val segmentedControlOptionLabelWeight: Int = 400

    override val segmentedControlOptionMinimumHeight: Int =
      (40 * segmentedControlOptionMinimumHeightRamp.get(sizeRamp)).toInt()

    /**
     * Kept as a Float multiplier and not converted to Int like the scaled values.
     */
    override val segmentedControlOptionMinimumWidthMultiplier: Float = 1.0f

    override val segmentedControlOptionPaddingHorizontal: Int =
      (12 * segmentedControlOptionPaddingHorizontalRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionPaddingVertical: Int =
      (8 * segmentedControlOptionPaddingVerticalRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionRadius: Int =
      (1000 * segmentedControlOptionRadiusRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionVerticalPadding: Int =
      (8 * segmentedControlOptionVerticalPaddingRamp.get(sizeRamp)).toInt()

    override val segmentedControlPaddingHorizontal: Int =
      (4 * segmentedControlPaddingHorizontalRamp.get(sizeRamp)).toInt()

    override val segmentedControlPaddingVertical: Int =
      (4 * segmentedControlPaddingVerticalRamp.get(sizeRamp)).toInt()

    override val segmentedControlRadius: Int =
      (1000 * segmentedControlRadiusRamp.get(sizeRamp)).toInt()

    override val segmentedControlVerticalPadding: Int =
      (4 * segmentedControlVerticalPaddingRamp.get(sizeRamp)).toInt()
  }

  /**
   * Resolves the option label text values for one size step, using only sizeRamp. Its ramp tables,
   * bases and fixed values match the label entries in DimensionsImpl but are separate copies, so
   * an edit to one class is not seen by the other. As in DimensionsImpl, the tables are declared
   * above the values that read them so that initialization order holds.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : SegmentedControlDesignTokens.Typographies {

    /**
     * Same multipliers as the other leading tables. The 24 base gives 22 at 3xsmall and 57 at
     * 5xlarge.
     */
    override val segmentedControlLargeSizeOptionLabelLeadingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.917f,
        `2xsmall` = 0.917f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.167f,
        `large` = 1.167f,
        `xlarge` = 1.333f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.75f,
        `4xlarge` = 2.042f,
        `5xlarge` = 2.375f,
      )

    override val segmentedControlLargeSizeOptionLabelSizeRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.813f,
        `2xsmall` = 0.875f,
        `xsmall` = 0.938f,
        `small` = 1.0f,
        `regular` = 1.125f,
        `medium` = 1.25f,
        `large` = 1.375f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.813f,
        `3xlarge` = 2.188f,
        `4xlarge` = 2.625f,
        `5xlarge` = 3.0f,
      )

    override val segmentedControlMediumSizeOptionLabelLeadingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.917f,
        `2xsmall` = 0.917f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.167f,
        `large` = 1.167f,
        `xlarge` = 1.333f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.75f,
        `4xlarge` = 2.042f,
        `5xlarge` = 2.375f,
      )

    override val segmentedControlMediumSizeOptionLabelSizeRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.813f,
        `2xsmall` = 0.875f,
        `xsmall` = 0.938f,
        `small` = 1.0f,
        `regular` = 1.125f,
        `medium` = 1.25f,
        `large` = 1.375f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.813f,
        `3xlarge` = 2.188f,
        `4xlarge` = 2.625f,
        `5xlarge` = 3.0f,
      )

    override val segmentedControlOptionLabelLeadingRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.917f,
        `2xsmall` = 0.917f,
        `xsmall` = 1.0f,
        `small` = 1.0f,
        `regular` = 1.0f,
        `medium` = 1.167f,
        `large` = 1.167f,
        `xlarge` = 1.333f,
        `2xlarge` = 1.5f,
        `3xlarge` = 1.75f,
        `4xlarge` = 2.042f,
        `5xlarge` = 2.375f,
      )

    override val segmentedControlOptionLabelSizeRamp: MarketRamp =
      MarketRamp(
        `3xsmall` = 0.813f,
        `2xsmall` = 0.875f,
        `xsmall` = 0.938f,
        `small` = 1.0f,
        `regular` = 1.125f,
        `medium` = 1.25f,
        `large` = 1.375f,
        `xlarge` = 1.5f,
        `2xlarge` = 1.813f,
        `3xlarge` = 2.188f,
        `4xlarge` = 2.625f,
        `5xlarge` = 3.0f,
      )

    /**
     * 24 * 1.167 = 28.008 gives 28 at medium.
     */
    override val segmentedControlLargeSizeOptionLabelLeading: Int =
      (24 * segmentedControlLargeSizeOptionLabelLeadingRamp.get(sizeRamp)).toInt()

    /**
     * 24 * 3.0 = 72 at 5xlarge, the largest label size this class produces.
     */
    override val segmentedControlLargeSizeOptionLabelSize: Int =
      (24 * segmentedControlLargeSizeOptionLabelSizeRamp.get(sizeRamp)).toInt()

    override val segmentedControlLargeSizeOptionLabelTracking: Float = (-0.5).toFloat()

    override val segmentedControlLargeSizeOptionLabelWeight: Int = 400

    override val segmentedControlMediumSizeOptionLabelLeading: Int =
      (20 * segmentedControlMediumSizeOptionLabelLeadingRamp.get(sizeRamp)).toInt()

    override val segmentedControlMediumSizeOptionLabelSize: Int =
      (16 * segmentedControlMediumSizeOptionLabelSizeRamp.get(sizeRamp)).toInt()

    override val segmentedControlMediumSizeOptionLabelTracking: Float = 0f

    override val segmentedControlMediumSizeOptionLabelWeight: Int = 500

    /**
     * 20 * 1.333 = 26.66 truncates to 26 at xlarge.
     */
    override val segmentedControlOptionLabelLeading: Int =
      (20 * segmentedControlOptionLabelLeadingRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionLabelSize: Int =
      (16 * segmentedControlOptionLabelSizeRamp.get(sizeRamp)).toInt()

    override val segmentedControlOptionLabelTracking: Float = (-0.5).toFloat()

    override val segmentedControlOptionLabelWeight: Int = 400

    /**
     * All three label variants use the same font family. Only size, leading, tracking and weight
     * differ between them.
     */
    override val segmentedControlOptionLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val segmentedControlMediumSizeOptionLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val segmentedControlLargeSizeOptionLabelFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
