/*
 * Defines one complete set of toast design tokens: a light and a dark colour palette drawn from
 * ToastColor, an animations object with no overrides, and two nested classes that turn a SizeRamp
 * into concrete integer dimensions and text metrics. Nearly every scaled value is a fixed base
 * number multiplied by the factor its matching MarketRamp holds for the given SizeRamp step. The
 * product is then cut to Int with toInt, which truncates rather than rounds. DimensionsImpl also
 * uses its MarketVerticalSizeClass to pick the outer bottom padding and its ramp. Every value is
 * computed once, when the object is built, so a different size ramp or size class needs a new
 * instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Palettes and animations are fixed when the object is built. Dimensions and typography come from
 * the nested classes, which a caller constructs with its own SizeRamp.
 */
public class ToastCheckoutFlowLargeMonochromeDesignTokensImpl : ToastDesignTokens {
  /**
   * In the light palette, information text, progress bar container and disabled variant all
   * resolve to BLACK. Danger text shares NINE_TEN with the progress bar danger colour, so changing
   * only one of these entries breaks that pairing.
   */
  override val lightColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {
    override val toastButtonContainerColor: Color = ToastColor.GRAY_40.color

    override val toastButtonDisabledContentColor: Color = ToastColor.WHITE_LOCK.color

    override val toastButtonDisabledVariantColor: Color = ToastColor.BLACK.color

    override val toastButtonTextColor: Color = ToastColor.WHITE.color

    override val toastDangerTextColor: Color = ToastColor.NINE_TEN.color

    override val toastInformationTextColor: Color = ToastColor.BLACK.color

    override val toastProgressBarContainerColor: Color = ToastColor.BLACK.color

    override val toastProgressBarDangerColor: Color = ToastColor.NINE_TEN.color

    override val toastProgressBarDefaultColor: Color = ToastColor.WHITE_LOCK.color

    override val toastSurfaceColor: Color = ToastColor.GRAY_90.color
  }

  /**
   * The dark palette keeps the same button container, disabled content, button text and progress
   * default colours as the light one; the other six entries differ. Surface and progress bar
   * container are both GRAY_70 here, while in the light palette they are GRAY_90 and BLACK.
   */
  override val darkColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {
    override val toastButtonContainerColor: Color = ToastColor.GRAY_40.color

    override val toastButtonDisabledContentColor: Color = ToastColor.WHITE_LOCK.color

    override val toastButtonDisabledVariantColor: Color = ToastColor.GRAY_40.color

    override val toastButtonTextColor: Color = ToastColor.WHITE.color

    override val toastDangerTextColor: Color = ToastColor.FIVE_FOUR.color

    override val toastInformationTextColor: Color = ToastColor.WHITE_LOCK.color

    override val toastProgressBarContainerColor: Color = ToastColor.GRAY_70.color

    override val toastProgressBarDangerColor: Color = ToastColor.FIVE_FOUR.color

    override val toastProgressBarDefaultColor: Color = ToastColor.WHITE_LOCK.color

    override val toastSurfaceColor: Color = ToastColor.GRAY_70.color
  }

  /**
   * Overrides no members.
   */
  override val animations: ToastDesignTokens.Animations = object : ToastDesignTokens.Animations {
  }

  /**
   * Kotlin runs property initialisers top to bottom, so each ramp must stay declared above the Int
   * that indexes it. If the order were swapped, the Int would read a ramp that is not yet set and
   * fail with a NullPointerException.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ToastDesignTokens.Dimensions {
    /**
     * Shared gap and spacing shape: 0.667 for the three smallest steps, 1.0 for medium and large,
     * and 1.333 from extraLarge upward, so a base of 12 gives 8, 12 or 15.
     */
    override val toastButtonGapRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.667f,
      extraSmall = 0.667f,
      small = 0.667f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.333f,
      extraLargeScreen = 1.333f,
      extraExtraLargeScreen = 1.333f,
      extraExtraExtraLargeScreen = 1.333f,
    )

    /**
     * Worked example: 12 * 0.667 = 8.004 becomes 8, and 12 * 1.333 = 15.996 becomes 15, not 16,
     * because toInt drops the fraction.
     */
    override val toastButtonGap: Int = (12 * toastButtonGapRamp[sizeRamp]).toInt()

    override val toastButtonSpacingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.667f,
      extraSmall = 0.667f,
      small = 0.667f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.333f,
      extraLargeScreen = 1.333f,
      extraExtraLargeScreen = 1.333f,
      extraExtraExtraLargeScreen = 1.333f,
    )

    /**
     * Uses its own ramp with the same factors as the gap ramp, so the two values stay equal only
     * while both ramps are edited together.
     */
    override val toastButtonSpacing: Int = (12 * toastButtonSpacingRamp[sizeRamp]).toInt()

    /**
     * The leading ramp keeps growing through the large-screen steps, up to 2.375, unlike the
     * padding and gap ramps, which flatten from extraLarge on.
     */
    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.917f,
      extraSmall = 0.917f,
      small = 1.0f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.167f,
      extraExtraLarge = 1.167f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.5f,
      extraLargeScreen = 1.75f,
      extraExtraLargeScreen = 2.042f,
      extraExtraExtraLargeScreen = 2.375f,
    )

    /**
     * Example: at extraExtraSmall, 24 * 0.917 = 22.008 gives 22; at extraExtraExtraLargeScreen, 24
     * * 2.375 = 57.
     */
    override val toastButtonTextLeading: Int = (24 *
        toastButtonTextLeadingRamp[sizeRamp]).toInt()

    /**
     * The text size ramp has a distinct factor at almost every step, rising from 0.813 to 3.0.
     */
    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.813f,
      extraSmall = 0.875f,
      small = 0.938f,
      medium = 1.0f,
      large = 1.125f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.375f,
      extraExtraExtraLarge = 1.5f,
      largeScreen = 1.813f,
      extraLargeScreen = 2.188f,
      extraExtraLargeScreen = 2.625f,
      extraExtraExtraLargeScreen = 3.0f,
    )

    /**
     * Example: 18 * 0.813 = 14.634 gives 14, 18 * 2.188 = 39.384 gives 39, and 18 * 3.0 = 54.
     */
    override val toastButtonTextSize: Int = (18 *
        toastButtonTextSizeRamp[sizeRamp]).toInt()
    /**
     * Tracking and weight are not scaled; they are the same at every SizeRamp step.
     */
    override val toastButtonTextTracking: Float = 0.0f

    override val toastButtonTextWeight: Int = 600

    /**
     * Compact-class bottom padding ramp: 0.75 for the small steps, 1.0 for medium and large, and
     * 1.25 beyond.
     */
    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp: MarketRamp =
        MarketRamp(
      extraExtraSmall = 0.75f,
      extraSmall = 0.75f,
      small = 0.75f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.25f,
      extraExtraExtraLarge = 1.25f,
      largeScreen = 1.25f,
      extraLargeScreen = 1.25f,
      extraExtraLargeScreen = 1.25f,
      extraExtraExtraLargeScreen = 1.25f,
    )

    /**
     * With base 16 this gives 12, 16 or 20. The value is also an input to the
     * toastOuterBottomPadding selector below, so it must be declared before that selector.
     */
    override val toastCompactVerticalSizeClassOuterBottomPadding: Int = (16 *
        toastCompactVerticalSizeClassOuterBottomPaddingRamp[sizeRamp]).toInt()

    /**
     * Content gap, content spacing, icon gap, icon spacing and the two multiline values each carry
     * their own identical copy of the 0.667/1.0/1.333 factors, all with base 12.
     */
    override val toastContentGapRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.667f,
      extraSmall = 0.667f,
      small = 0.667f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.333f,
      extraLargeScreen = 1.333f,
      extraExtraLargeScreen = 1.333f,
      extraExtraExtraLargeScreen = 1.333f,
    )

    override val toastContentGap: Int = (12 * toastContentGapRamp[sizeRamp]).toInt()

    override val toastContentSpacingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.667f,
      extraSmall = 0.667f,
      small = 0.667f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.333f,
      extraLargeScreen = 1.333f,
      extraExtraLargeScreen = 1.333f,
      extraExtraExtraLargeScreen = 1.333f,
    )

    override val toastContentSpacing: Int = (12 * toastContentSpacingRamp[sizeRamp]).toInt()

    /**
     * Horizontal, outer horizontal, outer top, vertical and inter-toast padding, plus the two Size
     * variants, all use 0.75/1.0/1.25 with base 16, giving 12, 16 or 20.
     */
    override val toastHorizontalPaddingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.75f,
      extraSmall = 0.75f,
      small = 0.75f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.25f,
      extraExtraExtraLarge = 1.25f,
      largeScreen = 1.25f,
      extraLargeScreen = 1.25f,
      extraExtraLargeScreen = 1.25f,
      extraExtraExtraLargeScreen = 1.25f,
    )

    /**
     * toastHorizontalPadding and toastHorizontalPaddingSize are computed from separate ramps with
     * equal factors, so at present they always match.
     */
    override val toastHorizontalPadding: Int = (16 *
        toastHorizontalPaddingRamp[sizeRamp]).toInt()

    override val toastHorizontalPaddingSizeRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.75f,
      extraSmall = 0.75f,
      small = 0.75f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.25f,
      extraExtraExtraLarge = 1.25f,
      largeScreen = 1.25f,
      extraLargeScreen = 1.25f,
      extraExtraLargeScreen = 1.25f,
      extraExtraExtraLargeScreen = 1.25f,
    )

    override val toastHorizontalPaddingSize: Int = (16 *
        toastHorizontalPaddingSizeRamp[sizeRamp]).toInt()

    override val toastIconGapRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.667f,
      extraSmall = 0.667f,
      small = 0.667f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.333f,
      extraLargeScreen = 1.333f,
      extraExtraLargeScreen = 1.333f,
      extraExtraExtraLargeScreen = 1.333f,
    )

    override val toastIconGap: Int = (12 * toastIconGapRamp[sizeRamp]).toInt()

    /**
     * toastIconRamp is exposed as its own property, but toastIconHeight and toastIconWidth below
     * are fixed at 24 and are not multiplied by it in this class.
     */
    override val toastIconRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.917f,
      extraSmall = 0.917f,
      small = 1.0f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.167f,
      extraExtraLarge = 1.167f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.5f,
      extraLargeScreen = 1.667f,
      extraExtraLargeScreen = 1.833f,
      extraExtraExtraLargeScreen = 2.0f,
    )

    override val toastIconHeight: Int = 24

    override val toastIconSpacingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.667f,
      extraSmall = 0.667f,
      small = 0.667f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.333f,
      extraLargeScreen = 1.333f,
      extraExtraLargeScreen = 1.333f,
      extraExtraExtraLargeScreen = 1.333f,
    )

    override val toastIconSpacing: Int = (12 * toastIconSpacingRamp[sizeRamp]).toInt()

    override val toastIconWidth: Int = 24

    override val toastInterToastGapRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.75f,
      extraSmall = 0.75f,
      small = 0.75f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.25f,
      extraExtraExtraLarge = 1.25f,
      largeScreen = 1.25f,
      extraLargeScreen = 1.25f,
      extraExtraLargeScreen = 1.25f,
      extraExtraExtraLargeScreen = 1.25f,
    )

    /**
     * Example: at medium the inter-toast gap is 16 * 1.0 = 16.
     */
    override val toastInterToastGap: Int = (16 * toastInterToastGapRamp[sizeRamp]).toInt()

    /**
     * Every factor is 1.0, so toastMaximumWidth is 600 at every step; these factors must change
     * before the maximum width can scale.
     */
    override val toastMaximumWidthRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 1.0f,
      extraSmall = 1.0f,
      small = 1.0f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.0f,
      extraExtraLarge = 1.0f,
      extraExtraExtraLarge = 1.0f,
      largeScreen = 1.0f,
      extraLargeScreen = 1.0f,
      extraExtraLargeScreen = 1.0f,
      extraExtraExtraLargeScreen = 1.0f,
    )

    override val toastMaximumWidth: Int = (600 * toastMaximumWidthRamp[sizeRamp]).toInt()

    override val toastOuterHorizontalPaddingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.75f,
      extraSmall = 0.75f,
      small = 0.75f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.25f,
      extraExtraExtraLarge = 1.25f,
      largeScreen = 1.25f,
      extraLargeScreen = 1.25f,
      extraExtraLargeScreen = 1.25f,
      extraExtraExtraLargeScreen = 1.25f,
    )

    override val toastOuterHorizontalPadding: Int = (16 *
        toastOuterHorizontalPaddingRamp[sizeRamp]).toInt()

    override val toastOuterTopPaddingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.75f,
      extraSmall = 0.75f,
      small = 0.75f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.25f,
      extraExtraExtraLarge = 1.25f,
      largeScreen = 1.25f,
      extraLargeScreen = 1.25f,
      extraExtraLargeScreen = 1.25f,
      extraExtraExtraLargeScreen = 1.25f,
    )

    override val toastOuterTopPadding: Int = (16 * toastOuterTopPaddingRamp[sizeRamp]).toInt()

    /**
     * The progress bar height ramp halves the base at the small end and multiplies it by 1.5 above
     * large.
     */
    override val toastProgressBarHeightRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.5f,
      extraSmall = 0.5f,
      small = 0.5f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraExtraLarge = 1.5f,
      largeScreen = 1.5f,
      extraLargeScreen = 1.5f,
      extraExtraLargeScreen = 1.5f,
      extraExtraExtraLargeScreen = 1.5f,
    )

    /**
     * With base 4 this yields 2, 4 or 6.
     */
    override val toastProgressBarHeight: Int = (4 * toastProgressBarHeightRamp[sizeRamp]).toInt()

    /**
     * The radius, like the separator width below, is a fixed value with no ramp.
     */
    override val toastRadius: Int = 12

    /**
     * The regular-class bottom ramp uses 0.833 and 1.333, so truncation loses almost a whole unit
     * at both ends.
     */
    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp: MarketRamp =
        MarketRamp(
      extraExtraSmall = 0.833f,
      extraSmall = 0.833f,
      small = 0.833f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.333f,
      extraLargeScreen = 1.333f,
      extraExtraLargeScreen = 1.333f,
      extraExtraExtraLargeScreen = 1.333f,
    )

    /**
     * Worked example: 24 * 0.833 = 19.992 gives 19, 24 * 1.333 = 31.992 gives 31, and medium and
     * large give 24.
     */
    override val toastRegularVerticalSizeClassOuterBottomPadding: Int = (24 *
        toastRegularVerticalSizeClassOuterBottomPaddingRamp[sizeRamp]).toInt()

    /**
     * The separator ramp tops out at 1.5 rather than the 1.25 or 1.333 used by the padding and gap
     * ramps.
     */
    override val toastSeparatorHeightRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.75f,
      extraSmall = 0.75f,
      small = 0.75f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.5f,
      extraExtraLarge = 1.5f,
      extraExtraExtraLarge = 1.5f,
      largeScreen = 1.5f,
      extraLargeScreen = 1.5f,
      extraExtraLargeScreen = 1.5f,
      extraExtraExtraLargeScreen = 1.5f,
    )

    /**
     * 8 * 0.75 = 6 at the small steps, and 8 * 1.5 = 12 from extraLarge up.
     */
    override val toastSeparatorHeight: Int = (8 * toastSeparatorHeightRamp[sizeRamp]).toInt()

    override val toastSeparatorWidth: Int = 1

    /**
     * Uses the same factors as toastButtonTextLeadingRamp, so body and button text share leading
     * only while both ramps agree.
     */
    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.917f,
      extraSmall = 0.917f,
      small = 1.0f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.167f,
      extraExtraLarge = 1.167f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.5f,
      extraLargeScreen = 1.75f,
      extraExtraLargeScreen = 2.042f,
      extraExtraExtraLargeScreen = 2.375f,
    )

    /**
     * Example at extraExtraLargeScreen: 24 * 2.042 = 49.008 gives 49.
     */
    override val toastTextLeading: Int = (24 * toastTextLeadingRamp[sizeRamp]).toInt()

    override val toastTextMultilineGapRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.667f,
      extraSmall = 0.667f,
      small = 0.667f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.333f,
      extraLargeScreen = 1.333f,
      extraExtraLargeScreen = 1.333f,
      extraExtraExtraLargeScreen = 1.333f,
    )

    /**
     * At extraLarge, 12 * 1.333 truncates to 15, the same as every other base-12 gap.
     */
    override val toastTextMultilineGap: Int = (12 * toastTextMultilineGapRamp[sizeRamp]).toInt()

    override val toastTextMultilineSpacingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.667f,
      extraSmall = 0.667f,
      small = 0.667f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.333f,
      extraExtraLarge = 1.333f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.333f,
      extraLargeScreen = 1.333f,
      extraExtraLargeScreen = 1.333f,
      extraExtraExtraLargeScreen = 1.333f,
    )

    override val toastTextMultilineSpacing: Int = (12 *
        toastTextMultilineSpacingRamp[sizeRamp]).toInt()

    /**
     * Uses the same factors and the same base of 18 as the button text size ramp.
     */
    override val toastTextSizeRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.813f,
      extraSmall = 0.875f,
      small = 0.938f,
      medium = 1.0f,
      large = 1.125f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.375f,
      extraExtraExtraLarge = 1.5f,
      largeScreen = 1.813f,
      extraLargeScreen = 2.188f,
      extraExtraLargeScreen = 2.625f,
      extraExtraExtraLargeScreen = 3.0f,
    )

    override val toastTextSize: Int = (18 * toastTextSizeRamp[sizeRamp]).toInt()
    override val toastTextTracking: Float = 0.0f

    /**
     * Body text weight is 400, against 600 for button text; neither depends on the size ramp.
     */
    override val toastTextWeight: Int = 400

    override val toastVerticalPaddingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.75f,
      extraSmall = 0.75f,
      small = 0.75f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.25f,
      extraExtraExtraLarge = 1.25f,
      largeScreen = 1.25f,
      extraLargeScreen = 1.25f,
      extraExtraLargeScreen = 1.25f,
      extraExtraExtraLargeScreen = 1.25f,
    )

    /**
     * Gives 12, 16 or 20, like the horizontal padding.
     */
    override val toastVerticalPadding: Int = (16 * toastVerticalPaddingRamp[sizeRamp]).toInt()

    override val toastVerticalPaddingSizeRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.75f,
      extraSmall = 0.75f,
      small = 0.75f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.25f,
      extraExtraExtraLarge = 1.25f,
      largeScreen = 1.25f,
      extraLargeScreen = 1.25f,
      extraExtraLargeScreen = 1.25f,
      extraExtraExtraLargeScreen = 1.25f,
    )

    /**
     * Like the horizontal pair, this Size value comes from a separate ramp with the same factors
     * as toastVerticalPaddingRamp.
     */
    override val toastVerticalPaddingSize: Int = (16 *
        toastVerticalPaddingSizeRamp[sizeRamp]).toInt()

    // Bottom padding chosen by the current vertical size class.
    private val _toastOuterBottomPadding: VerticalSizeClassToken<Int> = VerticalSizeClassToken(
      toastCompactVerticalSizeClassOuterBottomPadding, toastRegularVerticalSizeClassOuterBottomPadding, toastCompactVerticalSizeClassOuterBottomPadding
    )

    /**
     * The token holds the compact value in its first and third slots and the regular value in its
     * second, and value(verticalSizeClass) picks one, so two of the three slots lead to the
     * compact padding. Both candidates are already scaled by sizeRamp, so the result is both
     * scaled and chosen.
     */
    override val toastOuterBottomPadding: Int = _toastOuterBottomPadding.value(verticalSizeClass)

    /**
     * Built the same way as the padding token above. The chosen ramp therefore belongs to the same
     * size class as toastOuterBottomPadding, as long as both argument lists keep the same order.
     */
    private val _toastOuterBottomPaddingRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
      toastCompactVerticalSizeClassOuterBottomPaddingRamp, toastRegularVerticalSizeClassOuterBottomPaddingRamp, toastCompactVerticalSizeClassOuterBottomPaddingRamp
    )

    override val toastOuterBottomPaddingRamp: MarketRamp =
        _toastOuterBottomPaddingRamp.value(verticalSizeClass)

  }

  /**
   * Holds a second, separate copy of the text ramps, bases, tracking and weights also found in
   * DimensionsImpl, keyed only by SizeRamp. Any edit to text metrics must be made in both classes
   * to keep them in step. Initialisation order matters here too: each ramp must come before the
   * Int read from it.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ToastDesignTokens.Typographies {
    override val toastButtonTextLeadingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.917f,
      extraSmall = 0.917f,
      small = 1.0f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.167f,
      extraExtraLarge = 1.167f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.5f,
      extraLargeScreen = 1.75f,
      extraExtraLargeScreen = 2.042f,
      extraExtraExtraLargeScreen = 2.375f,
    )

    /**
     * Example: at largeScreen, 24 * 1.5 = 36.
     */
    override val toastButtonTextLeading: Int = (24 *
        toastButtonTextLeadingRamp[sizeRamp]).toInt()

    override val toastButtonTextSizeRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.813f,
      extraSmall = 0.875f,
      small = 0.938f,
      medium = 1.0f,
      large = 1.125f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.375f,
      extraExtraExtraLarge = 1.5f,
      largeScreen = 1.813f,
      extraLargeScreen = 2.188f,
      extraExtraLargeScreen = 2.625f,
      extraExtraExtraLargeScreen = 3.0f,
    )

    /**
     * Example: at large, 18 * 1.125 = 20.25 gives 20.
     */
    override val toastButtonTextSize: Int = (18 *
        toastButtonTextSizeRamp[sizeRamp]).toInt()
    override val toastButtonTextTracking: Float = 0.0f

    override val toastButtonTextWeight: Int = 600

    override val toastTextLeadingRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.917f,
      extraSmall = 0.917f,
      small = 1.0f,
      medium = 1.0f,
      large = 1.0f,
      extraLarge = 1.167f,
      extraExtraLarge = 1.167f,
      extraExtraExtraLarge = 1.333f,
      largeScreen = 1.5f,
      extraLargeScreen = 1.75f,
      extraExtraLargeScreen = 2.042f,
      extraExtraExtraLargeScreen = 2.375f,
    )

    /**
     * Example: at small, 24 * 1.0 = 24.
     */
    override val toastTextLeading: Int = (24 * toastTextLeadingRamp[sizeRamp]).toInt()

    override val toastTextSizeRamp: MarketRamp = MarketRamp(
      extraExtraSmall = 0.813f,
      extraSmall = 0.875f,
      small = 0.938f,
      medium = 1.0f,
      large = 1.125f,
      extraLarge = 1.25f,
      extraExtraLarge = 1.375f,
      extraExtraExtraLarge = 1.5f,
      largeScreen = 1.813f,
      extraLargeScreen = 2.188f,
      extraExtraLargeScreen = 2.625f,
      extraExtraExtraLargeScreen = 3.0f,
    )

    /**
     * Example: at largeScreen, 18 * 1.813 = 32.634 gives 32; at extraExtraLargeScreen, 18 * 2.625
     * = 47.25 gives 47.
     */
    override val toastTextSize: Int = (18 * toastTextSizeRamp[sizeRamp]).toInt()
    override val toastTextTracking: Float = 0.0f

    override val toastTextWeight: Int = 400

    /**
     * Body and button text resolve to the same font family, so in this class only weight (400
     * against 600) separates them.
     */
    override val toastTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val toastButtonTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

  }
}
