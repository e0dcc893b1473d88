/*
 * Supplies the coachmark token set for one variant: light and dark colors, animations, and nested
 * Dimensions and Typographies implementations that turn a SizeRamp into concrete integer sizes.
 * Almost every scaled size is built the same way: a twelve-step MarketRamp of multipliers is
 * declared, `get(sizeRamp)` picks one multiplier, that is multiplied by a fixed base value, and
 * `toInt()` truncates toward zero. Tokens that must not scale are plain constants. All values are
 * `val`s computed once in declaration order, so an instance reflects only the SizeRamp and size
 * class it was built with. The later width tokens read properties declared above them.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The color and animation groups are created eagerly as properties, but Dimensions and
 * Typographies are only nested classes here, because they need a SizeRamp (and, for Dimensions,
 * size classes) that this class does not hold; each must be constructed separately with those
 * inputs.
 */
class CoachmarkCheckoutFlowLargeMonochromeDesignTokensImpl : CoachmarkDesignTokens {
  /**
   * Both palettes are instantiated when this object is constructed, not on first access, so each
   * one exists for the whole life of this instance.
   */
  override val lightColors: CoachmarkDesignTokens.Colors = LightColors()
  override val darkColors: CoachmarkDesignTokens.Colors = DarkColors()
  override val animations: CoachmarkDesignTokens.Animations = Animations()

  /**
   * Every derived Int below is fixed when this class is constructed; changing the size ramp or
   * horizontal size class means building a new DimensionsImpl, since nothing recomputes.
   * Properties are initialized top to bottom, which is what the size-class tokens at the end
   * depend on.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CoachmarkDesignTokens.Dimensions {
    // Tracking values are Float constants of zero and take no ramp, so letter spacing stays the
    // same at every size-ramp step. The same six values are repeated in TypographiesImpl.
    override val coachmarkHeadingTracking = 0f
    override val coachmarkParagraphTracking = 0f
    override val coachmarkPillCompactSizeTextTracking = 0f
    override val coachmarkPillNormalSizeTextTracking = 0f
    override val coachmarkStepIndicatorTracking = 0f
    override val coachmarkTextLinkTextTracking = 0f
    // An Int zero, unlike the Float tracking values above; it is not scaled by any ramp, so it
    // stays 0 at every step.
    override val coachmarkTextLinkVerticalPadding = 0

    // Every multiplier is 1f, so whichever step `get` returns, the border radius below resolves to
    // the same value.
    override val coachmarkBorderRadiusRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // The pattern used throughout: multiplier × base, then `toInt()`, which truncates rather than
    // rounds. Here 1f × 16 = 16 at every step because the ramp is flat.
    override val coachmarkBorderRadius = (coachmarkBorderRadiusRamp.get(sizeRamp) * 16).toInt()

    // A flat ramp of 1f, so the compact maximum width below resolves to 300 whatever the size
    // ramp.
    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 300 = 300. This value is one of the three inputs to the compact, regular and wide
    // selection for `coachmarkMaximumWidth` at the end of the class, so it must stay declared
    // above that selection.
    override val coachmarkCompactHorizontalSizeClassMaximumWidth =
      (coachmarkCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 300).toInt()

    // Flat ramp again; the compact minimum width stays 250 at every step, 50 below the compact
    // maximum of 300.
    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 250 = 250. It feeds `_coachmarkMinimumWidth` below, which reads it during construction,
    // so its declaration has to precede that one.
    override val coachmarkCompactHorizontalSizeClassMinimumWidth =
      (coachmarkCompactHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 250).toInt()

    // Three tiers: 0.833 for the lowest three steps, 1f for Large and Xl, 1.333 from 1xl up.
    override val coachmarkContentGapRamp = MarketRamp(
        multiplierXs = 0.833f,
        multiplierSmall = 0.833f,
        multiplierMedium = 0.833f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.333f,
        multiplier5xl = 1.333f,
        multiplier6xl = 1.333f,
        multiplier7xl = 1.333f,
    )
    // Truncation is visible here: 0.833 × 24 = 19.992 gives 19, 1f × 24 gives 24, and 1.333 × 24 =
    // 31.992 gives 31, not 32.
    override val coachmarkContentGap = (coachmarkContentGapRamp.get(sizeRamp) * 24).toInt()

    // Same three-tier shape as the content gap, with 0.667 at the low end instead of 0.833.
    override val coachmarkFooterGapRamp = MarketRamp(
        multiplierXs = 0.667f,
        multiplierSmall = 0.667f,
        multiplierMedium = 0.667f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.333f,
        multiplier5xl = 1.333f,
        multiplier6xl = 1.333f,
        multiplier7xl = 1.333f,
    )
    // With base 12: 0.667 × 12 = 8.004 gives 8, 1f gives 12, and 1.333 × 12 = 15.996 truncates to
    // 15, one short of the rounded value.
    override val coachmarkFooterGap = (coachmarkFooterGapRamp.get(sizeRamp) * 12).toInt()

    // Three tiers with wider spread: 0.75, 1f and 1.5.
    override val coachmarkHeadingAccessoryGapRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // Base 8 divides cleanly: 0.75 × 8 = 6, 1f × 8 = 8, 1.5 × 8 = 12, so no truncation loss at any
    // step.
    override val coachmarkHeadingAccessoryGap = (coachmarkHeadingAccessoryGapRamp.get(sizeRamp) * 8).toInt()

    // Unlike the spacing ramps, this one rises at almost every step, from 0.818 to 2.455. The
    // identical ramp is reused for paragraph, pill normal text, step indicator and text link
    // leading.
    override val coachmarkHeadingLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    // With base 24: 0.818 gives 19 (19.632), 0.909 gives 21 (21.816), 1f gives 24, 1.091 gives 26,
    // and 2.455 gives 58 (58.92). Each result is truncated by `toInt()`.
    override val coachmarkHeadingLeading = (coachmarkHeadingLeadingRamp.get(sizeRamp) * 24).toInt()

    override val coachmarkHeadingParagraphGapRamp = MarketRamp(
        multiplierXs = 0.667f,
        multiplierSmall = 0.667f,
        multiplierMedium = 0.667f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.333f,
        multiplier5xl = 1.333f,
        multiplier6xl = 1.333f,
        multiplier7xl = 1.333f,
    )
    override val coachmarkHeadingParagraphGap = (coachmarkHeadingParagraphGapRamp.get(sizeRamp) * 12).toInt()

    // A steadily rising ramp from 0.857 to 3.214, shared by paragraph, pill normal text, step
    // indicator and text link sizes in this file.
    override val coachmarkHeadingSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    // With base 16: 0.857 gives 13 (13.712), 0.929 gives 14 (14.864), 1f gives 16, 1.143 gives 18,
    // and 3.214 gives 51 (51.424).
    override val coachmarkHeadingSize = (coachmarkHeadingSizeRamp.get(sizeRamp) * 16).toInt()

    // Weights are plain Int constants and are not ramped, so the heading weight is 500 at every
    // size.
    override val coachmarkHeadingWeight = 500

    // Three tiers of 0.75, 1f and 1.25; the top tier stops at 1.25 rather than the 1.333 or 1.5
    // used by the gaps above.
    override val coachmarkHorizontalPaddingRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.25f,
        multiplier2xl = 1.25f,
        multiplier3xl = 1.25f,
        multiplier4xl = 1.25f,
        multiplier5xl = 1.25f,
        multiplier6xl = 1.25f,
        multiplier7xl = 1.25f,
    )
    // With base 16: 0.75 gives 12, 1f gives 16, 1.25 gives 20.
    override val coachmarkHorizontalPadding = (coachmarkHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    // Fixed at 1000 with no ramp, so it does not vary with the size ramp.
    override val coachmarkIconButtonBorderRadius = 1000
    // The focus ring border and buffer sizes are fixed at 2 and take no ramp.
    override val coachmarkIconButtonFocusRingBorderSize = 2
    override val coachmarkIconButtonFocusRingBufferSize = 2
    // Icon height and width stay 24 at every step. The ramp just below is exposed as its own
    // property, and this class computes no scaled icon size from it.
    override val coachmarkIconButtonLargeSizeIconHeight = 24
    override val coachmarkIconButtonLargeSizeIconWidth = 24
    // The same multipliers (0.917 up to 2f) are declared for the medium and small icon buttons and
    // for `coachmarkIconRamp`; a change to one is not applied to the others.
    override val coachmarkIconButtonLargeSizeIconRamp = MarketRamp(
        multiplierXs = 0.917f,
        multiplierSmall = 0.917f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.167f,
        multiplier2xl = 1.167f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.667f,
        multiplier6xl = 1.833f,
        multiplier7xl = 2f,
    )

    // Rises at nearly every step, from 0.875 up to 2.313.
    override val coachmarkIconButtonLargeSizeMinimumHeightRamp = MarketRamp(
        multiplierXs = 0.875f,
        multiplierSmall = 0.875f,
        multiplierMedium = 0.938f,
        multiplierLarge = 1f,
        multiplierXl = 1.125f,
        multiplier1xl = 1.25f,
        multiplier2xl = 1.25f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.688f,
        multiplier5xl = 1.938f,
        multiplier6xl = 2.188f,
        multiplier7xl = 2.313f,
    )
    // With base 72: 0.875 gives 63, 0.938 gives 67 (67.536), 1f gives 72, 1.125 gives 81, and
    // 2.313 gives 166 (166.536).
    override val coachmarkIconButtonLargeSizeMinimumHeight =
      (coachmarkIconButtonLargeSizeMinimumHeightRamp.get(sizeRamp) * 72).toInt()

    // Three tiers: 0.8, 1f and 1.2.
    override val coachmarkIconButtonLargeSizePaddingSizeRamp = MarketRamp(
        multiplierXs = 0.8f,
        multiplierSmall = 0.8f,
        multiplierMedium = 0.8f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.2f,
        multiplier2xl = 1.2f,
        multiplier3xl = 1.2f,
        multiplier4xl = 1.2f,
        multiplier5xl = 1.2f,
        multiplier6xl = 1.2f,
        multiplier7xl = 1.2f,
    )
    // With base 20: 0.8 gives 16, 1f gives 20, 1.2 gives 24.
    override val coachmarkIconButtonLargeSizePaddingSize =
      (coachmarkIconButtonLargeSizePaddingSizeRamp.get(sizeRamp) * 20).toInt()

    // A Float multiplier of 1f that is exposed as is; nothing in this class multiplies a width by
    // it.
    override val coachmarkIconButtonLargeSizeWidthMultiplier = 1f
    // Three tiers: 0.75, 1f and 1.5.
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12.
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize =
      (coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp) * 8).toInt()

    // Same fixed 24 by 24 icon as the large button; the medium size does not change the icon
    // dimensions here.
    override val coachmarkIconButtonMediumSizeIconHeight = 24
    override val coachmarkIconButtonMediumSizeIconWidth = 24
    // Same multipliers as the large icon ramp, declared separately.
    override val coachmarkIconButtonMediumSizeIconRamp = MarketRamp(
        multiplierXs = 0.917f,
        multiplierSmall = 0.917f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.167f,
        multiplier2xl = 1.167f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.667f,
        multiplier6xl = 1.833f,
        multiplier7xl = 2f,
    )

    // Rises from 0.833 to 2.167, with a flat stretch of 1.333 from 1xl to 3xl.
    override val coachmarkIconButtonMediumSizeMinimumHeightRamp = MarketRamp(
        multiplierXs = 0.833f,
        multiplierSmall = 0.833f,
        multiplierMedium = 0.833f,
        multiplierLarge = 1f,
        multiplierXl = 1.167f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.75f,
        multiplier6xl = 1.917f,
        multiplier7xl = 2.167f,
    )
    // With base 56: 0.833 gives 46 (46.648), 1f gives 56, 1.167 gives 65 (65.352), and 2.167 gives
    // 121 (121.352).
    override val coachmarkIconButtonMediumSizeMinimumHeight =
      (coachmarkIconButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 56).toInt()

    // Three tiers: 0.667, 1f and 1.333.
    override val coachmarkIconButtonMediumSizePaddingSizeRamp = MarketRamp(
        multiplierXs = 0.667f,
        multiplierSmall = 0.667f,
        multiplierMedium = 0.667f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.333f,
        multiplier5xl = 1.333f,
        multiplier6xl = 1.333f,
        multiplier7xl = 1.333f,
    )
    // With base 12: 0.667 gives 8 (8.004), 1f gives 12, and 1.333 gives 15 (15.996). The top tier
    // truncates down rather than reaching 16.
    override val coachmarkIconButtonMediumSizePaddingSize =
      (coachmarkIconButtonMediumSizePaddingSizeRamp.get(sizeRamp) * 12).toInt()

    // Same 1f width multiplier as the large size, not applied within this class.
    override val coachmarkIconButtonMediumSizeWidthMultiplier = 1f
    // The small button also keeps a fixed 24 by 24 icon.
    override val coachmarkIconButtonSmallSizeIconHeight = 24
    override val coachmarkIconButtonSmallSizeIconWidth = 24
    // Same multipliers as the large and medium icon ramps, declared separately.
    override val coachmarkIconButtonSmallSizeIconRamp = MarketRamp(
        multiplierXs = 0.917f,
        multiplierSmall = 0.917f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.167f,
        multiplier2xl = 1.167f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.667f,
        multiplier6xl = 1.833f,
        multiplier7xl = 2f,
    )

    // Unlike the large and medium ramps, the four lowest steps are all 1f, so the small button's
    // minimum height does not shrink below its base.
    override val coachmarkIconButtonSmallSizeMinimumHeightRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1.2f,
        multiplier1xl = 1.4f,
        multiplier2xl = 1.4f,
        multiplier3xl = 1.4f,
        multiplier4xl = 1.6f,
        multiplier5xl = 1.8f,
        multiplier6xl = 2.1f,
        multiplier7xl = 2.3f,
    )
    // With base 48: 1f gives 48 for the four lowest steps, 1.2 gives 57 (57.6), 1.4 gives 67
    // (67.2), and 2.3 gives 110 (110.4).
    override val coachmarkIconButtonSmallSizeMinimumHeight =
      (coachmarkIconButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    // Three tiers: 0.75, 1f and 1.5.
    override val coachmarkIconButtonSmallSizePaddingSizeRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12.
    override val coachmarkIconButtonSmallSizePaddingSize =
      (coachmarkIconButtonSmallSizePaddingSizeRamp.get(sizeRamp) * 8).toInt()

    // The small width multiplier matches the large and medium ones at 1f.
    override val coachmarkIconButtonSmallSizeWidthMultiplier = 1f
    // The standalone coachmark icon is a fixed 24 by 24 at every step, like the button icons.
    override val coachmarkIconHeight = 24
    override val coachmarkIconWidth = 24
    // Same 0.917 to 2f multipliers as the button icon ramps. This class derives no scaled icon
    // size from it.
    override val coachmarkIconRamp = MarketRamp(
        multiplierXs = 0.917f,
        multiplierSmall = 0.917f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.167f,
        multiplier2xl = 1.167f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.667f,
        multiplier6xl = 1.833f,
        multiplier7xl = 2f,
    )

    // A flat ramp, so the image corner radius is 12 at every step.
    override val coachmarkImageBorderRadiusRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 12 = 12, smaller than the 16 used for `coachmarkBorderRadius`.
    override val coachmarkImageBorderRadius = (coachmarkImageBorderRadiusRamp.get(sizeRamp) * 12).toInt()

    // A flat ramp, so the maximum height does not track the size ramp.
    override val coachmarkMaximumHeightRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 464 = 464 at every step.
    override val coachmarkMaximumHeight = (coachmarkMaximumHeightRamp.get(sizeRamp) * 464).toInt()

    // Same multipliers as `coachmarkHeadingLeadingRamp`, so paragraph and heading leading resolve
    // to the same value at each step.
    override val coachmarkParagraphLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    // With base 24, this gives 19, 21, 24, 26 and so on up to 58, the same as the heading leading.
    override val coachmarkParagraphLeading = (coachmarkParagraphLeadingRamp.get(sizeRamp) * 24).toInt()

    // Identical to the heading size ramp.
    override val coachmarkParagraphSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    // Paragraph and heading text share the same base of 16 and the same ramp, so they resolve to
    // the same size; only the weights differ (400 here, 500 for the heading).
    override val coachmarkParagraphSize = (coachmarkParagraphSizeRamp.get(sizeRamp) * 16).toInt()

    // Lighter than the heading's 500. Weights are fixed and not ramped.
    override val coachmarkParagraphWeight = 400
    // Steps in whole jumps: 0.5 for the lowest three, 1f from Large to 2xl, and 2f from 3xl up.
    // The 1f band is one step longer than in most ramps here.
    override val coachmarkPillBorderWidthRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 2f,
        multiplier4xl = 2f,
        multiplier5xl = 2f,
        multiplier6xl = 2f,
        multiplier7xl = 2f,
    )
    // With base 2: 0.5 gives 1, 1f gives 2, 2f gives 4.
    override val coachmarkPillBorderWidth = (coachmarkPillBorderWidthRamp.get(sizeRamp) * 2).toInt()

    // Border and corner radius are both fixed at 1000 and take no ramp.
    override val coachmarkPillCompactSizeBorderRadius = 1000
    override val coachmarkPillCompactSizeCornerRadius = 1000
    // Three tiers: 0.75, 1f and 1.5.
    override val coachmarkPillCompactSizeHorizontalPaddingRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12.
    override val coachmarkPillCompactSizeHorizontalPadding =
      (coachmarkPillCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 8).toInt()

    // Three tiers: 0.5, 1f and 1.5. The compact dot radius scales, while the normal-size dot
    // radius further down is a fixed 5.
    override val coachmarkPillCompactSizeIconDotRadiusRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6.
    override val coachmarkPillCompactSizeIconDotRadius =
      (coachmarkPillCompactSizeIconDotRadiusRamp.get(sizeRamp) * 4).toInt()

    // Same 0.5, 1f and 1.5 tiers as the dot radius above.
    override val coachmarkPillCompactSizeIconLeftPaddingRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6.
    override val coachmarkPillCompactSizeIconLeftPadding =
      (coachmarkPillCompactSizeIconLeftPaddingRamp.get(sizeRamp) * 4).toInt()

    // Flat at 1f for the five lowest steps, then rising by 0.25 per step from 1.5 at 3xl (1.25 at
    // both 1xl and 2xl).
    override val coachmarkPillCompactSizeIconSizeRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.25f,
        multiplier2xl = 1.25f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.75f,
        multiplier5xl = 2f,
        multiplier6xl = 2.25f,
        multiplier7xl = 2.5f,
    )
    // With base 16: 1f gives 16, 1.25 gives 20, 1.5 gives 24, and so on up to 2.5, which gives 40.
    // All of these are exact, with no truncation.
    override val coachmarkPillCompactSizeIconSize = (coachmarkPillCompactSizeIconSizeRamp.get(sizeRamp) * 16).toInt()

    // Three tiers: 0.5, 1f and 1.5.
    override val coachmarkPillCompactSizeIconToTextSpacingRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6.
    override val coachmarkPillCompactSizeIconToTextSpacing =
      (coachmarkPillCompactSizeIconToTextSpacingRamp.get(sizeRamp) * 4).toInt()

    // Same tiers as the compact indicator dot's right padding, so the compact dot gets equal left
    // and right padding.
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6.
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft =
      (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 4).toInt()

    // Same values as the left padding ramp just above.
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6. This matches the left padding at every
    // step.
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight =
      (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()

    // Three tiers: 0.5, 1f and 1.5.
    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6. It is the same as
    // `coachmarkPillCompactSizeIconDotRadius` at every step.
    override val coachmarkPillCompactSizeIndicatorDotRadius =
      (coachmarkPillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp) * 4).toInt()

    // Same 0.5, 1f and 1.5 tiers as the compact dot paddings.
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6.
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft =
      (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 4).toInt()

    // Same values as the left icon padding ramp above.
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6. This is symmetric with the left padding,
    // unlike the normal-size pill.
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight =
      (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()

    // Same shape as the compact icon size ramp: 1f for the five lowest steps, then rising to 2.5.
    override val coachmarkPillCompactSizeIndicatorIconSizeRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.25f,
        multiplier2xl = 1.25f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.75f,
        multiplier5xl = 2f,
        multiplier6xl = 2.25f,
        multiplier7xl = 2.5f,
    )
    // With base 16: 16 up through Xl, then 20, 20, 24, 28, 32, 36 and 40.
    override val coachmarkPillCompactSizeIndicatorIconSize =
      (coachmarkPillCompactSizeIndicatorIconSizeRamp.get(sizeRamp) * 16).toInt()

    // Same three tiers as `coachmarkPillCompactSizeHorizontalPaddingRamp`.
    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12. This is the same result as the compact
    // horizontal padding.
    override val coachmarkPillCompactSizePaddingHorizontalSize =
      (coachmarkPillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp) * 8).toInt()

    // Only two tiers: 1f through Xl, then 2f from 1xl up.
    override val coachmarkPillCompactSizePaddingVerticalSizeRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 2f,
        multiplier2xl = 2f,
        multiplier3xl = 2f,
        multiplier4xl = 2f,
        multiplier5xl = 2f,
        multiplier6xl = 2f,
        multiplier7xl = 2f,
    )
    // With base 2: 1f gives 2 and 2f gives 4. The lower steps do not shrink below 2.
    override val coachmarkPillCompactSizePaddingVerticalSize =
      (coachmarkPillCompactSizePaddingVerticalSizeRamp.get(sizeRamp) * 2).toInt()

    // Three tiers: 0.5, 1f and 1.5.
    override val coachmarkPillCompactSizeSpacingHorizontalRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6.
    override val coachmarkPillCompactSizeSpacingHorizontal =
      (coachmarkPillCompactSizeSpacingHorizontalRamp.get(sizeRamp) * 4).toInt()

    // Three tiers: 0.75, 1f and 1.5.
    override val coachmarkPillCompactSizeTextEdgePaddingRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12.
    override val coachmarkPillCompactSizeTextEdgePadding =
      (coachmarkPillCompactSizeTextEdgePaddingRamp.get(sizeRamp) * 8).toInt()

    // Same tiers as the text edge padding above.
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12.
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft =
      (coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()

    // The compact text leading has its own ramp, from 0.889 to 2.556, rather than the heading
    // leading ramp used for normal-size pill text.
    override val coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(
        multiplierXs = 0.889f,
        multiplierSmall = 0.889f,
        multiplierMedium = 0.889f,
        multiplierLarge = 1f,
        multiplierXl = 1.222f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.556f,
        multiplier4xl = 1.778f,
        multiplier5xl = 2f,
        multiplier6xl = 2.222f,
        multiplier7xl = 2.556f,
    )
    // With base 22: 0.889 gives 19 (19.558), 1f gives 22, 1.222 gives 26 (26.884), 1.333 gives 29
    // (29.326), and 2.556 gives 56 (56.232).
    override val coachmarkPillCompactSizeTextLeading =
      (coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

    // Rises from 0.917 to 3.25, with the three lowest steps equal.
    override val coachmarkPillCompactSizeTextSizeRamp = MarketRamp(
        multiplierXs = 0.917f,
        multiplierSmall = 0.917f,
        multiplierMedium = 0.917f,
        multiplierLarge = 1f,
        multiplierXl = 1.167f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.667f,
        multiplier4xl = 2f,
        multiplier5xl = 2.417f,
        multiplier6xl = 2.833f,
        multiplier7xl = 3.25f,
    )
    // With base 14: 0.917 gives 12 (12.838), 1f gives 14, 1.167 gives 16 (16.338), 2.417 gives 33
    // (33.838), and 3.25 gives 45 (45.5). Truncation drops the fraction each time.
    override val coachmarkPillCompactSizeTextSize = (coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

    // Fixed weight of 500, the same as the normal-size pill text.
    override val coachmarkPillCompactSizeTextWeight = 500
    // Same two tiers as `coachmarkPillCompactSizePaddingVerticalSizeRamp`: 1f, then 2f from 1xl
    // up.
    override val coachmarkPillCompactSizeVerticalPaddingRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 2f,
        multiplier2xl = 2f,
        multiplier3xl = 2f,
        multiplier4xl = 2f,
        multiplier5xl = 2f,
        multiplier6xl = 2f,
        multiplier7xl = 2f,
    )
    // With base 2: 1f gives 2 and 2f gives 4. This matches the compact vertical padding size at
    // every step.
    override val coachmarkPillCompactSizeVerticalPadding =
      (coachmarkPillCompactSizeVerticalPaddingRamp.get(sizeRamp) * 2).toInt()

    // Border and corner radius are fixed at 1000, as for the compact pill.
    override val coachmarkPillNormalSizeBorderRadius = 1000
    override val coachmarkPillNormalSizeCornerRadius = 1000
    // Three tiers: 0.667, 1f and 1.333.
    override val coachmarkPillNormalSizeHorizontalPaddingRamp = MarketRamp(
        multiplierXs = 0.667f,
        multiplierSmall = 0.667f,
        multiplierMedium = 0.667f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.333f,
        multiplier5xl = 1.333f,
        multiplier6xl = 1.333f,
        multiplier7xl = 1.333f,
    )
    // With base 12: 0.667 gives 8 (8.004), 1f gives 12, and 1.333 gives 15 (15.996).
    override val coachmarkPillNormalSizeHorizontalPadding =
      (coachmarkPillNormalSizeHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()

    // A fixed 5 with no ramp, unlike the compact icon dot radius, which ranges from 2 to 6.
    override val coachmarkPillNormalSizeIconDotRadius = 5
    // Three tiers: 0.75, 1f and 1.5.
    override val coachmarkPillNormalSizeIconLeftPaddingRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12. This is double the compact icon left
    // padding at every step.
    override val coachmarkPillNormalSizeIconLeftPadding =
      (coachmarkPillNormalSizeIconLeftPaddingRamp.get(sizeRamp) * 8).toInt()

    // Same shape as the compact icon size ramp: flat 1f, then rising from 1xl.
    override val coachmarkPillNormalSizeIconSizeRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.25f,
        multiplier2xl = 1.25f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.75f,
        multiplier5xl = 2f,
        multiplier6xl = 2.25f,
        multiplier7xl = 2.5f,
    )
    // With base 16: 16 up through Xl, then 20, 20, 24, 28, 32, 36 and 40. This is the same as the
    // compact icon size.
    override val coachmarkPillNormalSizeIconSize = (coachmarkPillNormalSizeIconSizeRamp.get(sizeRamp) * 16).toInt()

    // Three tiers: 0.5, 1f and 1.5.
    override val coachmarkPillNormalSizeIconToTextSpacingRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6.
    override val coachmarkPillNormalSizeIconToTextSpacing =
      (coachmarkPillNormalSizeIconToTextSpacingRamp.get(sizeRamp) * 4).toInt()

    // The left padding uses a base of 8, while the right padding below uses a base of 4, so the
    // normal-size dot padding is asymmetric.
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12.
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft =
      (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()

    // Tiers of 0.5, 1f and 1.5, applied to a smaller base than the left padding.
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6. This is half of the left padding at the
    // upper two tiers.
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight =
      (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()

    // A fixed 5 with no ramp, matching `coachmarkPillNormalSizeIconDotRadius`.
    override val coachmarkPillNormalSizeIndicatorDotRadius = 5

    // The same asymmetry as the indicator dot: base 8 on the left here, base 4 on the right below.
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12.
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft =
      (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()

    // Three tiers: 0.5, 1f and 1.5.
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6.
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight =
      (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()

    // Same shape as the other pill icon size ramps.
    override val coachmarkPillNormalSizeIndicatorIconSizeRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.25f,
        multiplier2xl = 1.25f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.75f,
        multiplier5xl = 2f,
        multiplier6xl = 2.25f,
        multiplier7xl = 2.5f,
    )
    // With base 16: 16 up through Xl, then 20, 20, 24, 28, 32, 36 and 40.
    override val coachmarkPillNormalSizeIndicatorIconSize =
      (coachmarkPillNormalSizeIndicatorIconSizeRamp.get(sizeRamp) * 16).toInt()

    // Same three tiers as `coachmarkPillNormalSizeHorizontalPaddingRamp`.
    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp = MarketRamp(
        multiplierXs = 0.667f,
        multiplierSmall = 0.667f,
        multiplierMedium = 0.667f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.333f,
        multiplier5xl = 1.333f,
        multiplier6xl = 1.333f,
        multiplier7xl = 1.333f,
    )
    // With base 12: 8, 12 and 15, the same as the normal horizontal padding.
    override val coachmarkPillNormalSizePaddingHorizontalSize =
      (coachmarkPillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp) * 12).toInt()

    // Three tiers: 0.5, 1f and 1.5.
    override val coachmarkPillNormalSizePaddingVerticalSizeRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6.
    override val coachmarkPillNormalSizePaddingVerticalSize =
      (coachmarkPillNormalSizePaddingVerticalSizeRamp.get(sizeRamp) * 4).toInt()

    // Three tiers: 0.5, 1f and 1.5.
    override val coachmarkPillNormalSizeSpacingHorizontalRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6. This is the same as the compact
    // horizontal spacing.
    override val coachmarkPillNormalSizeSpacingHorizontal =
      (coachmarkPillNormalSizeSpacingHorizontalRamp.get(sizeRamp) * 4).toInt()

    // Three tiers: 0.667, 1f and 1.333.
    override val coachmarkPillNormalSizeTextEdgePaddingRamp = MarketRamp(
        multiplierXs = 0.667f,
        multiplierSmall = 0.667f,
        multiplierMedium = 0.667f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.333f,
        multiplier5xl = 1.333f,
        multiplier6xl = 1.333f,
        multiplier7xl = 1.333f,
    )
    // With base 12: 0.667 gives 8, 1f gives 12, and 1.333 gives 15 (15.996).
    override val coachmarkPillNormalSizeTextEdgePadding =
      (coachmarkPillNormalSizeTextEdgePaddingRamp.get(sizeRamp) * 12).toInt()

    // Same tiers as the normal text edge padding.
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp = MarketRamp(
        multiplierXs = 0.667f,
        multiplierSmall = 0.667f,
        multiplierMedium = 0.667f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.333f,
        multiplier4xl = 1.333f,
        multiplier5xl = 1.333f,
        multiplier6xl = 1.333f,
        multiplier7xl = 1.333f,
    )
    // With base 12: 8, 12 and 15, matching the text edge padding at every step.
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft =
      (coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 12).toInt()

    // Same multipliers as the heading leading ramp, unlike the compact pill, which has its own
    // ramp.
    override val coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    // With base 24: 19, 21, 24, 26, 26, 30 and so on up to 58, as for heading leading.
    override val coachmarkPillNormalSizeTextLeading =
      (coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    // Same multipliers as the heading size ramp.
    override val coachmarkPillNormalSizeTextSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    // With base 16: 13, 13, 14, 16, 18 and so on up to 51, the same as the heading size.
    override val coachmarkPillNormalSizeTextSize = (coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    // Fixed weight of 500, the same as the compact pill text.
    override val coachmarkPillNormalSizeTextWeight = 500
    // Three tiers: 0.5, 1f and 1.5.
    override val coachmarkPillNormalSizeVerticalPaddingRamp = MarketRamp(
        multiplierXs = 0.5f,
        multiplierSmall = 0.5f,
        multiplierMedium = 0.5f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 4: 0.5 gives 2, 1f gives 4, 1.5 gives 6. This matches the normal vertical padding
    // size.
    override val coachmarkPillNormalSizeVerticalPadding =
      (coachmarkPillNormalSizeVerticalPaddingRamp.get(sizeRamp) * 4).toInt()

    // A flat ramp, so the pointer altitude does not vary with the size ramp.
    override val coachmarkPointerAltitudeRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 12 = 12 at every step.
    override val coachmarkPointerAltitude = (coachmarkPointerAltitudeRamp.get(sizeRamp) * 12).toInt()

    // Three tiers: 0.75, 1f and 1.5.
    override val coachmarkPointerAnchorInsetRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.5f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.5f,
        multiplier4xl = 1.5f,
        multiplier5xl = 1.5f,
        multiplier6xl = 1.5f,
        multiplier7xl = 1.5f,
    )
    // With base 8: 0.75 gives 6, 1f gives 8, 1.5 gives 12.
    override val coachmarkPointerAnchorInset = (coachmarkPointerAnchorInsetRamp.get(sizeRamp) * 8).toInt()

    // A flat ramp of 1f.
    override val coachmarkPointerInsetRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 16 = 16 at every step.
    override val coachmarkPointerInset = (coachmarkPointerInsetRamp.get(sizeRamp) * 16).toInt()

    // A flat ramp, so the regular maximum width is constant.
    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 400 = 400. This is the regular input to `_coachmarkMaximumWidth`.
    override val coachmarkRegularHorizontalSizeClassMaximumWidth =
      (coachmarkRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 400).toInt()

    // A flat ramp of 1f.
    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 300 = 300. This is the regular input to `_coachmarkMinimumWidth`.
    override val coachmarkRegularHorizontalSizeClassMinimumWidth =
      (coachmarkRegularHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 300).toInt()

    // Same multipliers as the heading leading ramp.
    override val coachmarkStepIndicatorLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    // With base 24: 19, 21, 24, 26 up to 58.
    override val coachmarkStepIndicatorLeading = (coachmarkStepIndicatorLeadingRamp.get(sizeRamp) * 24).toInt()

    // Same multipliers as the heading size ramp.
    override val coachmarkStepIndicatorSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    // With base 16: 13, 14, 16, 18 up to 51.
    override val coachmarkStepIndicatorSize = (coachmarkStepIndicatorSizeRamp.get(sizeRamp) * 16).toInt()

    // Fixed weight of 400, the same as the paragraph.
    override val coachmarkStepIndicatorWeight = 400
    // Same multipliers as the heading leading ramp.
    override val coachmarkTextLinkTextLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    // With base 24: 19, 21, 24, 26 up to 58.
    override val coachmarkTextLinkTextLeading = (coachmarkTextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()

    // Same multipliers as the heading size ramp.
    override val coachmarkTextLinkTextSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    // With base 16: 13, 14, 16, 18 up to 51.
    override val coachmarkTextLinkTextSize = (coachmarkTextLinkTextSizeRamp.get(sizeRamp) * 16).toInt()

    // Fixed weight of 500.
    override val coachmarkTextLinkTextWeight = 500
    // Same 0.75, 1f and 1.25 tiers as the horizontal padding ramp.
    override val coachmarkVerticalPaddingRamp = MarketRamp(
        multiplierXs = 0.75f,
        multiplierSmall = 0.75f,
        multiplierMedium = 0.75f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1.25f,
        multiplier2xl = 1.25f,
        multiplier3xl = 1.25f,
        multiplier4xl = 1.25f,
        multiplier5xl = 1.25f,
        multiplier6xl = 1.25f,
        multiplier7xl = 1.25f,
    )
    // With base 16: 0.75 gives 12, 1f gives 16, 1.25 gives 20. It always equals
    // `coachmarkHorizontalPadding`.
    override val coachmarkVerticalPadding = (coachmarkVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    // A flat ramp, so the wide maximum width is constant.
    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 400 = 400. This is the same as the regular maximum width and the wide input to
    // `_coachmarkMaximumWidth`.
    override val coachmarkWideHorizontalSizeClassMaximumWidth =
      (coachmarkWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 400).toInt()

    // A flat ramp of 1f.
    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp = MarketRamp(
        multiplierXs = 1f,
        multiplierSmall = 1f,
        multiplierMedium = 1f,
        multiplierLarge = 1f,
        multiplierXl = 1f,
        multiplier1xl = 1f,
        multiplier2xl = 1f,
        multiplier3xl = 1f,
        multiplier4xl = 1f,
        multiplier5xl = 1f,
        multiplier6xl = 1f,
        multiplier7xl = 1f,
    )
    // 1f × 300 = 300. This is the same as the regular minimum width and the wide input to
    // `_coachmarkMinimumWidth`.
    override val coachmarkWideHorizontalSizeClassMinimumWidth =
      (coachmarkWideHorizontalSizeClassMinimumWidthRamp.get(sizeRamp) * 300).toInt()

    // Width tokens resolved for the current horizontal size class.
    private val _coachmarkMaximumWidth =
      HorizontalSizeClassToken(
          coachmarkCompactHorizontalSizeClassMaximumWidth,
          coachmarkRegularHorizontalSizeClassMaximumWidth,
          coachmarkWideHorizontalSizeClassMaximumWidth,
      )
    // Built from the compact, regular and wide maximum widths in that order, then resolved once by
    // `value(horizontalSizeClass)` and truncated with `toInt()`. Because Kotlin initializes
    // properties top to bottom, the three width properties must be declared above this token;
    // placed before them, it would read Int defaults of 0.
    override val coachmarkMaximumWidth: Int = _coachmarkMaximumWidth.value(horizontalSizeClass).toInt()
    // Builds the same compact, regular and wide selection over the ramps themselves, so a caller
    // gets the MarketRamp that matches the chosen width class.
    private val _coachmarkMaximumWidthRamp =
      HorizontalSizeClassToken(
          coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
          coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
          coachmarkWideHorizontalSizeClassMaximumWidthRamp,
      )
    // Resolved once with the horizontal size class passed to the constructor. This depends on the
    // three ramp properties being initialized earlier in the class; otherwise it would read null
    // references.
    override val coachmarkMaximumWidthRamp: MarketRamp = _coachmarkMaximumWidthRamp.value(horizontalSizeClass)

    // Built from the compact, regular and wide minimum widths (250, 300 and 300) in that order.
    private val _coachmarkMinimumWidth =
      HorizontalSizeClassToken(
          coachmarkCompactHorizontalSizeClassMinimumWidth,
          coachmarkRegularHorizontalSizeClassMinimumWidth,
          coachmarkWideHorizontalSizeClassMinimumWidth,
      )
    // Resolved from `horizontalSizeClass` and truncated with `toInt()` once, during construction;
    // a different class needs a new DimensionsImpl.
    override val coachmarkMinimumWidth: Int = _coachmarkMinimumWidth.value(horizontalSizeClass).toInt()
    // The minimum-width ramps grouped by size class in the same compact, regular and wide order.
    private val _coachmarkMinimumWidthRamp =
      HorizontalSizeClassToken(
          coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
          coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
          coachmarkWideHorizontalSizeClassMinimumWidthRamp,
      )
    // Every ramp fed into this selection is flat at 1f, so the chosen ramp yields the same
    // multiplier at every size step.
    override val coachmarkMinimumWidthRamp: MarketRamp = _coachmarkMinimumWidthRamp.value(horizontalSizeClass)
  }

  /**
   * Repeats the text-related tokens from DimensionsImpl with identical ramps, bases and weights,
   * but needs only a SizeRamp. The two classes share nothing, so a change to a typography value in
   * one is not reflected in the other.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : CoachmarkDesignTokens.Typographies {
    /**
     * The six tracking values are zero here too, matching the values in DimensionsImpl.
     */
    override val coachmarkHeadingTracking = 0f
    override val coachmarkParagraphTracking = 0f
    override val coachmarkPillCompactSizeTextTracking = 0f
    override val coachmarkPillNormalSizeTextTracking = 0f
    override val coachmarkStepIndicatorTracking = 0f
    override val coachmarkTextLinkTextTracking = 0f

    /**
     * Identical to DimensionsImpl's heading leading ramp.
     */
    override val coachmarkHeadingLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    /**
     * With base 24: 0.818 gives 19, 1f gives 24, 2.455 gives 58, truncated as in DimensionsImpl.
     */
    override val coachmarkHeadingLeading = (coachmarkHeadingLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Identical to DimensionsImpl's heading size ramp.
     */
    override val coachmarkHeadingSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    /**
     * With base 16: 0.857 gives 13, 1f gives 16, 3.214 gives 51.
     */
    override val coachmarkHeadingSize = (coachmarkHeadingSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Weight 500, matching DimensionsImpl.
     */
    override val coachmarkHeadingWeight = 500

    /**
     * Same multipliers as the heading leading ramp just above.
     */
    override val coachmarkParagraphLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    /**
     * Resolves to the same value as `coachmarkHeadingLeading` at every step.
     */
    override val coachmarkParagraphLeading = (coachmarkParagraphLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Same multipliers as the heading size ramp.
     */
    override val coachmarkParagraphSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    /**
     * Resolves to the same value as `coachmarkHeadingSize` at every step.
     */
    override val coachmarkParagraphSize = (coachmarkParagraphSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Weight 400, lighter than the heading.
     */
    override val coachmarkParagraphWeight = 400

    /**
     * The compact pill's own leading ramp, with a different shape from the shared heading leading
     * ramp.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(
        multiplierXs = 0.889f,
        multiplierSmall = 0.889f,
        multiplierMedium = 0.889f,
        multiplierLarge = 1f,
        multiplierXl = 1.222f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.333f,
        multiplier3xl = 1.556f,
        multiplier4xl = 1.778f,
        multiplier5xl = 2f,
        multiplier6xl = 2.222f,
        multiplier7xl = 2.556f,
    )
    /**
     * With base 22: 0.889 gives 19, 1f gives 22, 2.556 gives 56.
     */
    override val coachmarkPillCompactSizeTextLeading =
      (coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Same 0.917 to 3.25 multipliers as in DimensionsImpl.
     */
    override val coachmarkPillCompactSizeTextSizeRamp = MarketRamp(
        multiplierXs = 0.917f,
        multiplierSmall = 0.917f,
        multiplierMedium = 0.917f,
        multiplierLarge = 1f,
        multiplierXl = 1.167f,
        multiplier1xl = 1.333f,
        multiplier2xl = 1.5f,
        multiplier3xl = 1.667f,
        multiplier4xl = 2f,
        multiplier5xl = 2.417f,
        multiplier6xl = 2.833f,
        multiplier7xl = 3.25f,
    )
    /**
     * With base 14: 0.917 gives 12, 1f gives 14, 3.25 gives 45 (45.5 truncated).
     */
    override val coachmarkPillCompactSizeTextSize = (coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp) * 14).toInt()

    /**
     * Weight 500.
     */
    override val coachmarkPillCompactSizeTextWeight = 500

    /**
     * Same multipliers as the heading leading ramp.
     */
    override val coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    /**
     * With base 24: 19, 21, 24 up to 58.
     */
    override val coachmarkPillNormalSizeTextLeading =
      (coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Same multipliers as the heading size ramp.
     */
    override val coachmarkPillNormalSizeTextSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    /**
     * With base 16: 13, 14, 16 up to 51.
     */
    override val coachmarkPillNormalSizeTextSize = (coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Weight 500.
     */
    override val coachmarkPillNormalSizeTextWeight = 500

    /**
     * Same multipliers as the heading leading ramp.
     */
    override val coachmarkStepIndicatorLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    /**
     * With base 24: 19, 21, 24 up to 58.
     */
    override val coachmarkStepIndicatorLeading = (coachmarkStepIndicatorLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Same multipliers as the heading size ramp.
     */
    override val coachmarkStepIndicatorSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    /**
     * With base 16: 13, 14, 16 up to 51. It is followed by the fixed weight of 400.
     */
    override val coachmarkStepIndicatorSize = (coachmarkStepIndicatorSizeRamp.get(sizeRamp) * 16).toInt()
    override val coachmarkStepIndicatorWeight = 400

    /**
     * Same multipliers as the heading leading ramp.
     */
    override val coachmarkTextLinkTextLeadingRamp = MarketRamp(
        multiplierXs = 0.818f,
        multiplierSmall = 0.818f,
        multiplierMedium = 0.909f,
        multiplierLarge = 1f,
        multiplierXl = 1.091f,
        multiplier1xl = 1.091f,
        multiplier2xl = 1.273f,
        multiplier3xl = 1.455f,
        multiplier4xl = 1.636f,
        multiplier5xl = 1.818f,
        multiplier6xl = 2.045f,
        multiplier7xl = 2.455f,
    )
    /**
     * With base 24: 19, 21, 24 up to 58.
     */
    override val coachmarkTextLinkTextLeading = (coachmarkTextLinkTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Same multipliers as the heading size ramp.
     */
    override val coachmarkTextLinkTextSizeRamp = MarketRamp(
        multiplierXs = 0.857f,
        multiplierSmall = 0.857f,
        multiplierMedium = 0.929f,
        multiplierLarge = 1f,
        multiplierXl = 1.143f,
        multiplier1xl = 1.286f,
        multiplier2xl = 1.429f,
        multiplier3xl = 1.571f,
        multiplier4xl = 1.929f,
        multiplier5xl = 2.286f,
        multiplier6xl = 2.714f,
        multiplier7xl = 3.214f,
    )
    /**
     * With base 16: 13, 14, 16 up to 51.
     */
    override val coachmarkTextLinkTextSize = (coachmarkTextLinkTextSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Weight 500.
     */
    override val coachmarkTextLinkTextWeight = 500

    /**
     * All six text styles use the same FontFamilyToken, so only size, leading and weight tell them
     * apart; these family tokens appear only in TypographiesImpl, not in DimensionsImpl.
     */
    override val coachmarkHeadingFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkParagraphFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkPillNormalSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkPillCompactSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkStepIndicatorFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val coachmarkTextLinkTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
