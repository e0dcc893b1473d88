/*
 * Provides the buyer-facing values for the empty-state design tokens: color and animation objects,
 * plus two nested classes that turn a SizeRamp into integer sizes. Each scaled size multiplies a
 * base number by the factor its MarketRamp returns for the given SizeRamp, then truncates it with
 * toInt(). DimensionsImpl and TypographiesImpl each hold their own copy of the heading and
 * paragraph ramps and base sizes, so the two agree for a SizeRamp only while both copies are
 * edited together. Every value is computed once, when its object is built, so a different SizeRamp
 * needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds one set of colors and animations for the buyer-facing empty state; the size-dependent
 * values live in the nested classes, which callers build separately with a SizeRamp.
 */
public class EmptyStateBuyerFacingDesignTokensImpl : EmptyStateDesignTokens {

  /**
   * Light and dark palettes are both created when this object is built; this class keeps both and
   * does not choose between them.
   */
  override val lightColors: EmptyStateDesignTokens.Colors = EmptyStateBuyerFacingLightColors()

  override val darkColors: EmptyStateDesignTokens.Colors = EmptyStateBuyerFacingDarkColors()

  /**
   * Created once per token object and shared by every read of this property.
   */
  override val animations: EmptyStateDesignTokens.Animations = EmptyStateBuyerFacingAnimations()

  // region Dimensions

  /** Represents the dimension size tokens for the `BuyerFacing` instance of `EmptyState` */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : EmptyStateDesignTokens.Dimensions {

    // Has no declared type, so Kotlin infers Float from the literal; unlike the ramped text values
    // below, it never changes with the SizeRamp.
    override val emptyStateParagraphTextTracking = 0.0F

    // Properties initialize from top to bottom, so every ramp must stay above the Int fields that
    // index it. This ramp stays at 1.0 through the step into XLarge and becomes 2.0 from the
    // XLarge-to-2XLarge step on, so with base 1 the border width is 1 or 2.
    override val emptyStateBorderWidthRamp: MarketRamp = MarketRamp(
      small = 1.0F,
      medium = 1.0F,
      large = 1.0F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.0F,
      fromLargeToXLarge = 1.0F,
      fromXLargeTo2XLarge = 2.0F,
      fromTwoXLargeTo3XLarge = 2.0F,
      fromThreeXLargeTo4XLarge = 2.0F,
      fromFourXLargeTo5XLarge = 2.0F,
      fromFiveXLargeTo6XLarge = 2.0F,
    )

    // Holds the same factors as the medium and small overflow icon ramps, but each is a separate
    // object, so changing one leaves the others as they are.
    override val emptyStateButtonGroupOverflowButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
      small = 0.917F,
      medium = 0.917F,
      large = 1.0F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.167F,
      fromLargeToXLarge = 1.167F,
      fromXLargeTo2XLarge = 1.333F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.667F,
      fromFourXLargeTo5XLarge = 1.833F,
      fromFiveXLargeTo6XLarge = 2.0F,
    )

    // Scales base 64: small gives 64 * 0.875 = 56, and the top step gives 64 * 2.313 = 148.03,
    // truncated to 148.
    override val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      small = 0.875F,
      medium = 0.875F,
      large = 0.938F,
      default = 1.0F,
      fromDefaultToMedium = 1.125F,
      fromMediumToLarge = 1.25F,
      fromLargeToXLarge = 1.25F,
      fromXLargeTo2XLarge = 1.5F,
      fromTwoXLargeTo3XLarge = 1.688F,
      fromThreeXLargeTo4XLarge = 1.938F,
      fromFourXLargeTo5XLarge = 2.188F,
      fromFiveXLargeTo6XLarge = 2.313F,
    )

    // Scales base 20: the three smallest steps give 20 * 0.8 = 16, and every step from
    // MediumToLarge up gives 20 * 1.2 = 24.
    override val emptyStateButtonGroupOverflowButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(
      small = 0.8F,
      medium = 0.8F,
      large = 0.8F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.2F,
      fromLargeToXLarge = 1.2F,
      fromXLargeTo2XLarge = 1.2F,
      fromTwoXLargeTo3XLarge = 1.2F,
      fromThreeXLargeTo4XLarge = 1.2F,
      fromFourXLargeTo5XLarge = 1.2F,
      fromFiveXLargeTo6XLarge = 1.2F,
    )

    // Scales base 8: 0.75 gives 6 and 1.5 gives 12, with no further growth past the MediumToLarge
    // step.
    override val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp = MarketRamp(
      small = 0.75F,
      medium = 0.75F,
      large = 0.75F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.5F,
      fromLargeToXLarge = 1.5F,
      fromXLargeTo2XLarge = 1.5F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.5F,
      fromFourXLargeTo5XLarge = 1.5F,
      fromFiveXLargeTo6XLarge = 1.5F,
    )

    override val emptyStateButtonGroupOverflowButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      small = 0.917F,
      medium = 0.917F,
      large = 1.0F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.167F,
      fromLargeToXLarge = 1.167F,
      fromXLargeTo2XLarge = 1.333F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.667F,
      fromFourXLargeTo5XLarge = 1.833F,
      fromFiveXLargeTo6XLarge = 2.0F,
    )

    // Scales base 48. Because toInt() truncates, small gives 48 * 0.833 = 39.98 and becomes 39,
    // not 40; the top step gives 48 * 2.167 = 104.02 and becomes 104.
    override val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      small = 0.833F,
      medium = 0.833F,
      large = 0.833F,
      default = 1.0F,
      fromDefaultToMedium = 1.167F,
      fromMediumToLarge = 1.333F,
      fromLargeToXLarge = 1.333F,
      fromXLargeTo2XLarge = 1.333F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.75F,
      fromFourXLargeTo5XLarge = 1.917F,
      fromFiveXLargeTo6XLarge = 2.167F,
    )

    // Scales base 12, and truncation shows here too: 12 * 0.667 = 8.004 gives 8, while 12 * 1.333
    // = 15.996 gives 15 rather than 16.
    override val emptyStateButtonGroupOverflowButtonMediumSizePaddingSizeRamp: MarketRamp = MarketRamp(
      small = 0.667F,
      medium = 0.667F,
      large = 0.667F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.333F,
      fromLargeToXLarge = 1.333F,
      fromXLargeTo2XLarge = 1.333F,
      fromTwoXLargeTo3XLarge = 1.333F,
      fromThreeXLargeTo4XLarge = 1.333F,
      fromFourXLargeTo5XLarge = 1.333F,
      fromFiveXLargeTo6XLarge = 1.333F,
    )

    override val emptyStateButtonGroupOverflowButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      small = 0.917F,
      medium = 0.917F,
      large = 1.0F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.167F,
      fromLargeToXLarge = 1.167F,
      fromXLargeTo2XLarge = 1.333F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.667F,
      fromFourXLargeTo5XLarge = 1.833F,
      fromFiveXLargeTo6XLarge = 2.0F,
    )

    // Scales base 40 and is the only overflow height ramp that stays at 1.0 below default, so
    // small, medium and large all give 40; the DefaultToMedium step gives 40 * 1.2 = 48.
    override val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      small = 1.0F,
      medium = 1.0F,
      large = 1.0F,
      default = 1.0F,
      fromDefaultToMedium = 1.2F,
      fromMediumToLarge = 1.4F,
      fromLargeToXLarge = 1.4F,
      fromXLargeTo2XLarge = 1.4F,
      fromTwoXLargeTo3XLarge = 1.6F,
      fromThreeXLargeTo4XLarge = 1.8F,
      fromFourXLargeTo5XLarge = 2.1F,
      fromFiveXLargeTo6XLarge = 2.3F,
    )

    // Scales base 8 the same way as the medium horizontal spacing ramp: 6 below default, 8 at
    // default and 12 from MediumToLarge up.
    override val emptyStateButtonGroupOverflowButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(
      small = 0.75F,
      medium = 0.75F,
      large = 0.75F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.5F,
      fromLargeToXLarge = 1.5F,
      fromXLargeTo2XLarge = 1.5F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.5F,
      fromFourXLargeTo5XLarge = 1.5F,
      fromFiveXLargeTo6XLarge = 1.5F,
    )

    // Scales base 12: 0.75 gives 9 and 1.25 gives 15 for every step from MediumToLarge up.
    override val emptyStateButtonGroupSpacingRamp: MarketRamp = MarketRamp(
      small = 0.75F,
      medium = 0.75F,
      large = 0.75F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.25F,
      fromLargeToXLarge = 1.25F,
      fromXLargeTo2XLarge = 1.25F,
      fromTwoXLargeTo3XLarge = 1.25F,
      fromThreeXLargeTo4XLarge = 1.25F,
      fromFourXLargeTo5XLarge = 1.25F,
      fromFiveXLargeTo6XLarge = 1.25F,
    )

    // Scales base 32 in roughly even steps of 1/13: small gives 32 * 0.769 = 24.6, truncated to
    // 24, and the top step gives 32 * 2.308 = 73.86, truncated to 73.
    override val emptyStateHeadingTextLeadingRamp: MarketRamp = MarketRamp(
      small = 0.769F,
      medium = 0.846F,
      large = 0.923F,
      default = 1.0F,
      fromDefaultToMedium = 1.077F,
      fromMediumToLarge = 1.154F,
      fromLargeToXLarge = 1.231F,
      fromXLargeTo2XLarge = 1.308F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.769F,
      fromFourXLargeTo5XLarge = 2.0F,
      fromFiveXLargeTo6XLarge = 2.308F,
    )

    // Scales base 24: small gives 24 * 0.842 = 20.2, truncated to 20, and the top step gives 24 *
    // 2.632 = 63.17, truncated to 63.
    override val emptyStateHeadingTextSizeRamp: MarketRamp = MarketRamp(
      small = 0.842F,
      medium = 0.895F,
      large = 0.947F,
      default = 1.0F,
      fromDefaultToMedium = 1.105F,
      fromMediumToLarge = 1.211F,
      fromLargeToXLarge = 1.316F,
      fromXLargeTo2XLarge = 1.421F,
      fromTwoXLargeTo3XLarge = 1.737F,
      fromThreeXLargeTo4XLarge = 2.053F,
      fromFourXLargeTo5XLarge = 2.316F,
      fromFiveXLargeTo6XLarge = 2.632F,
    )

    // Scales base 32 to 24 below default and 40 from MediumToLarge up; the vertical gap and
    // vertical padding ramps hold the same factors.
    override val emptyStateHorizontalPaddingRamp: MarketRamp = MarketRamp(
      small = 0.75F,
      medium = 0.75F,
      large = 0.75F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.25F,
      fromLargeToXLarge = 1.25F,
      fromXLargeTo2XLarge = 1.25F,
      fromTwoXLargeTo3XLarge = 1.25F,
      fromThreeXLargeTo4XLarge = 1.25F,
      fromFourXLargeTo5XLarge = 1.25F,
      fromFiveXLargeTo6XLarge = 1.25F,
    )

    // Scales base 48: the three smallest steps give 39 after truncation, and the top step gives
    // 96.
    override val emptyStateIconSizeRamp: MarketRamp = MarketRamp(
      small = 0.833F,
      medium = 0.833F,
      large = 0.833F,
      default = 1.0F,
      fromDefaultToMedium = 1.167F,
      fromMediumToLarge = 1.167F,
      fromLargeToXLarge = 1.167F,
      fromXLargeTo2XLarge = 1.333F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.667F,
      fromFourXLargeTo5XLarge = 1.833F,
      fromFiveXLargeTo6XLarge = 2.0F,
    )

    // Holds the same factors as the icon size ramp and uses the same base, so icon and
    // illustration sizes match for every SizeRamp until one ramp is edited.
    override val emptyStateIllustrationSizeRamp: MarketRamp = MarketRamp(
      small = 0.833F,
      medium = 0.833F,
      large = 0.833F,
      default = 1.0F,
      fromDefaultToMedium = 1.167F,
      fromMediumToLarge = 1.167F,
      fromLargeToXLarge = 1.167F,
      fromXLargeTo2XLarge = 1.333F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.667F,
      fromFourXLargeTo5XLarge = 1.833F,
      fromFiveXLargeTo6XLarge = 2.0F,
    )

    // Scales base 20: small gives 20 * 0.917 = 18.34, truncated to 18, and the top step gives 20 *
    // 2.375 = 47.5, truncated to 47.
    override val emptyStateParagraphTextLeadingRamp: MarketRamp = MarketRamp(
      small = 0.917F,
      medium = 0.917F,
      large = 1.0F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.167F,
      fromLargeToXLarge = 1.167F,
      fromXLargeTo2XLarge = 1.333F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.75F,
      fromFourXLargeTo5XLarge = 2.042F,
      fromFiveXLargeTo6XLarge = 2.375F,
    )

    // Scales base 16 and grows the most of any ramp here: small gives 16 * 0.813 = 13.008,
    // truncated to 13, and the top step gives 16 * 3.0 = 48.
    override val emptyStateParagraphTextSizeRamp: MarketRamp = MarketRamp(
      small = 0.813F,
      medium = 0.875F,
      large = 0.938F,
      default = 1.0F,
      fromDefaultToMedium = 1.125F,
      fromMediumToLarge = 1.25F,
      fromLargeToXLarge = 1.375F,
      fromXLargeTo2XLarge = 1.5F,
      fromTwoXLargeTo3XLarge = 1.813F,
      fromThreeXLargeTo4XLarge = 2.188F,
      fromFourXLargeTo5XLarge = 2.625F,
      fromFiveXLargeTo6XLarge = 3.0F,
    )

    // Scales base 8 to 6 below default and 12 from MediumToLarge up.
    override val emptyStateParagraphVerticalSpacingRamp: MarketRamp = MarketRamp(
      small = 0.75F,
      medium = 0.75F,
      large = 0.75F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.5F,
      fromLargeToXLarge = 1.5F,
      fromXLargeTo2XLarge = 1.5F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.5F,
      fromFourXLargeTo5XLarge = 1.5F,
      fromFiveXLargeTo6XLarge = 1.5F,
    )

    // Scales base 32 to 24 below default and 40 from MediumToLarge up.
    override val emptyStateVerticalGapRamp: MarketRamp = MarketRamp(
      small = 0.75F,
      medium = 0.75F,
      large = 0.75F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.25F,
      fromLargeToXLarge = 1.25F,
      fromXLargeTo2XLarge = 1.25F,
      fromTwoXLargeTo3XLarge = 1.25F,
      fromThreeXLargeTo4XLarge = 1.25F,
      fromFourXLargeTo5XLarge = 1.25F,
      fromFiveXLargeTo6XLarge = 1.25F,
    )

    // Scales base 32 with the same factors as the horizontal padding ramp, so both paddings stay
    // equal at every SizeRamp.
    override val emptyStateVerticalPaddingRamp: MarketRamp = MarketRamp(
      small = 0.75F,
      medium = 0.75F,
      large = 0.75F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.25F,
      fromLargeToXLarge = 1.25F,
      fromXLargeTo2XLarge = 1.25F,
      fromTwoXLargeTo3XLarge = 1.25F,
      fromThreeXLargeTo4XLarge = 1.25F,
      fromFourXLargeTo5XLarge = 1.25F,
      fromFiveXLargeTo6XLarge = 1.25F,
    )

    // A fixed constant; no ramp changes it.
    override val emptyStateBorderRadius: Int = 12

    // With base 1 and factors of 1.0 or 2.0, the result is exactly 1 up to XLarge and 2 beyond it.
    override val emptyStateBorderWidth: Int = (1 * emptyStateBorderWidthRamp[sizeRamp]).toInt()

    // An unscaled constant; it does not follow the SizeRamp, unlike the heights it is used
    // alongside.
    override val emptyStateButtonGroupOverflowButtonBorderRadius: Int = 1_000

    // Focus ring border and buffer stay at 2 for every SizeRamp.
    override val emptyStateButtonGroupOverflowButtonFocusRingBorderSize: Int = 2

    override val emptyStateButtonGroupOverflowButtonFocusRingBufferSize: Int = 2

    // Overflow icon height and width are fixed at 24 for all three button sizes and are not
    // multiplied by any icon ramp in this class.
    override val emptyStateButtonGroupOverflowButtonLargeSizeIconHeight: Int = 24

    override val emptyStateButtonGroupOverflowButtonLargeSizeIconWidth: Int = 24

    // For example, at SizeRamp default this gives 64 * 1.0 = 64, and at the large step 64 * 0.938
    // = 60.03, truncated to 60.
    override val emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeight: Int = (64 * emptyStateButtonGroupOverflowButtonLargeSizeMinimumHeightRamp[sizeRamp]).toInt()

    override val emptyStateButtonGroupOverflowButtonLargeSizePaddingSize: Int = (20 * emptyStateButtonGroupOverflowButtonLargeSizePaddingSizeRamp[sizeRamp]).toInt()

    // Each width multiplier and the overall size multiplier are fixed at 1.0 rather than read from
    // a ramp.
    override val emptyStateButtonGroupOverflowButtonLargeSizeWidthMultiplier: Float = 1.0F

    override val emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSize: Int = (8 * emptyStateButtonGroupOverflowButtonMediumSizeHorizontalSpacingSizeRamp[sizeRamp]).toInt()

    override val emptyStateButtonGroupOverflowButtonMediumSizeIconHeight: Int = 24

    override val emptyStateButtonGroupOverflowButtonMediumSizeIconWidth: Int = 24

    // At SizeRamp small this gives 39, while the small-size minimum height below gives 40, so the
    // medium button ends up shorter than the small one at that step.
    override val emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeight: Int = (48 * emptyStateButtonGroupOverflowButtonMediumSizeMinimumHeightRamp[sizeRamp]).toInt()

    override val emptyStateButtonGroupOverflowButtonMediumSizePaddingSize: Int = (12 * emptyStateButtonGroupOverflowButtonMediumSizePaddingSizeRamp[sizeRamp]).toInt()

    override val emptyStateButtonGroupOverflowButtonMediumSizeWidthMultiplier: Float = 1.0F

    override val emptyStateButtonGroupOverflowButtonSizeMultiplier: Float = 1.0F

    override val emptyStateButtonGroupOverflowButtonSmallSizeIconHeight: Int = 24

    override val emptyStateButtonGroupOverflowButtonSmallSizeIconWidth: Int = 24

    // Gives 40 at every step up to default, then 48, 56 and so on as the ramp grows.
    override val emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeight: Int = (40 * emptyStateButtonGroupOverflowButtonSmallSizeMinimumHeightRamp[sizeRamp]).toInt()

    override val emptyStateButtonGroupOverflowButtonSmallSizePaddingSize: Int = (8 * emptyStateButtonGroupOverflowButtonSmallSizePaddingSizeRamp[sizeRamp]).toInt()

    override val emptyStateButtonGroupOverflowButtonSmallSizeWidthMultiplier: Float = 1.0F

    // Scales horizontally with the SizeRamp, while the vertical spacing below it stays fixed.
    override val emptyStateButtonGroupSpacing: Int = (12 * emptyStateButtonGroupSpacingRamp[sizeRamp]).toInt()

    // Fixed at 32 for every SizeRamp, unlike the ramped button group spacing above.
    override val emptyStateButtonGroupVerticalSpacing: Int = 32

    // Leading and size use separate ramps, so their ratio changes across steps: at small, 24
    // leading over 20 text; at the top step, 73 leading over 63 text.
    override val emptyStateHeadingTextLeading: Int = (32 * emptyStateHeadingTextLeadingRamp[sizeRamp]).toInt()

    override val emptyStateHeadingTextSize: Int = (24 * emptyStateHeadingTextSizeRamp[sizeRamp]).toInt()

    // A negative Float that stays the same at every SizeRamp.
    override val emptyStateHeadingTextTracking: Float = -0.5F

    // Heading and paragraph weights are both 400 and do not follow the SizeRamp.
    override val emptyStateHeadingTextWeight: Int = 400

    override val emptyStateHorizontalPadding: Int = (32 * emptyStateHorizontalPaddingRamp[sizeRamp]).toInt()

    // Gives the same value as the illustration size below at every SizeRamp, since both the base
    // and the ramp factors match.
    override val emptyStateIconSize: Int = (48 * emptyStateIconSizeRamp[sizeRamp]).toInt()

    override val emptyStateIllustrationSize: Int = (48 * emptyStateIllustrationSizeRamp[sizeRamp]).toInt()

    // At default this gives 20 leading for 16 text; at the top step it gives 47 leading for 48
    // text.
    override val emptyStateParagraphTextLeading: Int = (20 * emptyStateParagraphTextLeadingRamp[sizeRamp]).toInt()

    override val emptyStateParagraphTextSize: Int = (16 * emptyStateParagraphTextSizeRamp[sizeRamp]).toInt()

    override val emptyStateParagraphTextWeight: Int = 400

    // Gives 6, 8 or 12, depending on whether the SizeRamp is below default, at default or
    // DefaultToMedium, or at MediumToLarge and above.
    override val emptyStateParagraphVerticalSpacing: Int = (8 * emptyStateParagraphVerticalSpacingRamp[sizeRamp]).toInt()

    // Uses the same arithmetic as both paddings, so all three give 24, 32 or 40.
    override val emptyStateVerticalGap: Int = (32 * emptyStateVerticalGapRamp[sizeRamp]).toInt()

    override val emptyStateVerticalPadding: Int = (32 * emptyStateVerticalPaddingRamp[sizeRamp]).toInt()

  }
  // endregion

  // region Typographies
  /**
   * Represents the composable typography tokens for the `BuyerFacing` instance of
   * `EmptyState`
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : EmptyStateDesignTokens.Typographies {

    /**
     * Repeats the Dimensions value; the two are separate declarations, so editing one leaves the
     * other as it is.
     */
    override val emptyStateParagraphTextTracking = 0.0F

    /**
     * Copies the heading leading ramp from DimensionsImpl factor for factor, so both classes give
     * the same heading leading for a given SizeRamp only while both copies match.
     */
    override val emptyStateHeadingTextLeadingRamp: MarketRamp = MarketRamp(
      small = 0.769F,
      medium = 0.846F,
      large = 0.923F,
      default = 1.0F,
      fromDefaultToMedium = 1.077F,
      fromMediumToLarge = 1.154F,
      fromLargeToXLarge = 1.231F,
      fromXLargeTo2XLarge = 1.308F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.769F,
      fromFourXLargeTo5XLarge = 2.0F,
      fromFiveXLargeTo6XLarge = 2.308F,
    )

    /**
     * A copy of the Dimensions heading size ramp; for example, both give 24 * 1.105 = 26.52,
     * truncated to 26, at the DefaultToMedium step.
     */
    override val emptyStateHeadingTextSizeRamp: MarketRamp = MarketRamp(
      small = 0.842F,
      medium = 0.895F,
      large = 0.947F,
      default = 1.0F,
      fromDefaultToMedium = 1.105F,
      fromMediumToLarge = 1.211F,
      fromLargeToXLarge = 1.316F,
      fromXLargeTo2XLarge = 1.421F,
      fromTwoXLargeTo3XLarge = 1.737F,
      fromThreeXLargeTo4XLarge = 2.053F,
      fromFourXLargeTo5XLarge = 2.316F,
      fromFiveXLargeTo6XLarge = 2.632F,
    )

    /**
     * A copy of the Dimensions paragraph leading ramp, and like all the ramps here it must stay
     * above the fields that index it.
     */
    override val emptyStateParagraphTextLeadingRamp: MarketRamp = MarketRamp(
      small = 0.917F,
      medium = 0.917F,
      large = 1.0F,
      default = 1.0F,
      fromDefaultToMedium = 1.0F,
      fromMediumToLarge = 1.167F,
      fromLargeToXLarge = 1.167F,
      fromXLargeTo2XLarge = 1.333F,
      fromTwoXLargeTo3XLarge = 1.5F,
      fromThreeXLargeTo4XLarge = 1.75F,
      fromFourXLargeTo5XLarge = 2.042F,
      fromFiveXLargeTo6XLarge = 2.375F,
    )

    /**
     * A copy of the Dimensions paragraph size ramp: at the large step both give 16 * 0.938 =
     * 15.008, truncated to 15.
     */
    override val emptyStateParagraphTextSizeRamp: MarketRamp = MarketRamp(
      small = 0.813F,
      medium = 0.875F,
      large = 0.938F,
      default = 1.0F,
      fromDefaultToMedium = 1.125F,
      fromMediumToLarge = 1.25F,
      fromLargeToXLarge = 1.375F,
      fromXLargeTo2XLarge = 1.5F,
      fromTwoXLargeTo3XLarge = 1.813F,
      fromThreeXLargeTo4XLarge = 2.188F,
      fromFourXLargeTo5XLarge = 2.625F,
      fromFiveXLargeTo6XLarge = 3.0F,
    )

    /**
     * Uses the same base of 32 and the same truncation as DimensionsImpl, so the two stay in step
     * only if the bases match too.
     */
    override val emptyStateHeadingTextLeading: Int = (32 * emptyStateHeadingTextLeadingRamp[sizeRamp]).toInt()

    override val emptyStateHeadingTextSize: Int = (24 * emptyStateHeadingTextSizeRamp[sizeRamp]).toInt()

    override val emptyStateHeadingTextTracking: Float = -0.5F

    override val emptyStateHeadingTextWeight: Int = 400

    override val emptyStateParagraphTextLeading: Int = (20 * emptyStateParagraphTextLeadingRamp[sizeRamp]).toInt()

    /**
     * Uses base 16 as DimensionsImpl does; the two classes agree only while both the base and the
     * ramp are kept the same.
     */
    override val emptyStateParagraphTextSize: Int = (16 * emptyStateParagraphTextSizeRamp[sizeRamp]).toInt()

    override val emptyStateParagraphTextWeight: Int = 400

    /**
     * Headings and paragraphs use different font family tokens, and neither changes with the
     * SizeRamp.
     */
    override val emptyStateHeadingTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val emptyStateParagraphTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
  // endregion
}
