/*
 * Supplies coachmark design tokens for the monochrome theme: colours, animations, layout sizes and
 * text styles. Most sizes are a base number multiplied by a MarketRamp factor chosen by the
 * caller's SizeRamp, then cut to an Int. The outer class only builds the colour and animation
 * objects. DimensionsImpl and TypographiesImpl each take the size setting in their constructor and
 * work out every value once, in declaration order, while the object is built. Nothing is
 * recomputed afterwards, so a different size setting or size class needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * Root token object for the monochrome coachmark theme; it takes no arguments and builds its
 * colour and animation members eagerly when constructed. Dimensions and typographies are not
 * members of this class: they are the nested classes below, which callers create themselves
 * because their values depend on the current size setting.
 */
public class CoachmarkMonochromeDesignTokensImpl : CoachmarkDesignTokens {

  /**
   * Built once per CoachmarkMonochromeDesignTokensImpl instance and shared by everything that
   * reads it from that instance; the light palette is kept apart from the dark one so the caller
   * chooses between them.
   */
  public override val lightColors: CoachmarkDesignTokens.Colors = CoachmarkMonochromeLightColors()

  /**
   * Dark counterpart of lightColors, also created once at construction and not tied to any size
   * setting.
   */
  public override val darkColors: CoachmarkDesignTokens.Colors = CoachmarkMonochromeDarkColors()

  /**
   * Animation tokens need no size setting, so they are built here directly rather than inside
   * DimensionsImpl.
   */
  public override val animations: CoachmarkDesignTokens.Animations = CoachmarkMonochromeAnimations()

  /**
   * Every Int below follows the same recipe, base times ramp.get(sizeRamp) then toInt(). Kotlin's
   * Float.toInt() truncates toward zero, so a product such as 11.998 becomes 11, not 12.
   * Properties are initialised top to bottom, so each derived value must stay below the ramp it
   * reads, and the size-class selections at the end must stay below the compact, regular and wide
   * values. An object-typed property read before it is set is null on the JVM, which would fail at
   * the get call.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CoachmarkDesignTokens.Dimensions {

    // Every entry is 1f, so this ramp leaves its base unchanged whatever sizeRamp is passed.
    public override val coachmarkBorderRadiusRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Because the ramp is flat, the radius is 16 for every size setting; 16 * 1f is exact, so
    // truncation never lowers it.
    public override val coachmarkBorderRadius: Int = (16 * coachmarkBorderRadiusRamp.get(sizeRamp)).toInt()

    // Flat ramp: the compact maximum width does not grow or shrink with the size setting.
    public override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 300, since 300 * 1f is exactly 300. It is also the first argument of
    // _coachmarkMaximumWidth below, the slot for the compact size class.
    public override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int =
        (300 * coachmarkCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()

    // Flat ramp, so the compact minimum width is fixed like the maximum.
    public override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 250, which keeps the compact minimum 50 below the compact maximum of 300 for every
    // size setting.
    public override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int =
        (250 * coachmarkCompactHorizontalSizeClassMinimumWidthRamp.get(sizeRamp)).toInt()

    // Three plateaus rather than a smooth curve: 0.833 for the three smallest steps, 1 for
    // mediumLarge and large, and 1.333 from extraLarge upward.
    public override val coachmarkContentGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.833f,
        small = 0.833f,
        medium = 0.833f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.333f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.333f,
        doubleExtraExtraExtraExtraLarge = 1.333f,
        tripleExtraExtraExtraExtraLarge = 1.333f,
        quadrupleExtraExtraExtraExtraLarge = 1.333f,
      )

    // Worked values: 24 * 0.833f = 19.992 truncates to 19; at mediumLarge it is exactly 24; at
    // extraLarge 24 * 1.333f = 31.992 gives 31. Every result above extraLarge is also 31, because
    // the ramp stops growing there.
    public override val coachmarkContentGap: Int = (24 * coachmarkContentGapRamp.get(sizeRamp)).toInt()

    // Same three plateaus as the heading-paragraph gap ramp further down, with factors 0.667, 1
    // and 1.333.
    public override val coachmarkFooterGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.333f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.333f,
        doubleExtraExtraExtraExtraLarge = 1.333f,
        tripleExtraExtraExtraExtraLarge = 1.333f,
        quadrupleExtraExtraExtraExtraLarge = 1.333f,
      )

    // 12 * 0.667f = 8.004 gives 8 at the small steps, 12 at mediumLarge and large, and 12 * 1.333f
    // = 15.996 truncates to 15 at the large end.
    public override val coachmarkFooterGap: Int = (12 * coachmarkFooterGapRamp.get(sizeRamp)).toInt()

    // Plateau factors 0.75, 1 and 1.5; unlike the content and footer gaps, the top plateau is 1.5.
    public override val coachmarkHeadingAccessoryGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 8 * 0.75 = 6 at the three smallest steps, 8 in the middle, and 8 * 1.5 = 12 from extraLarge
    // upward; all three are exact, so truncation changes nothing here.
    public override val coachmarkHeadingAccessoryGap: Int = (8 * coachmarkHeadingAccessoryGapRamp.get(sizeRamp)).toInt()

    // Leading ramp shared by the heading, paragraph, step indicator, link text and normal-size
    // pill text. Unlike the spacing ramps it rises at almost every step, up to 2.455 at the
    // largest.
    public override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        mediumLarge = 1f,
        large = 1.091f,
        extraLarge = 1.091f,
        extraExtraLarge = 1.273f,
        extraExtraExtraLarge = 1.455f,
        extraExtraExtraExtraLarge = 1.636f,
        doubleExtraExtraExtraExtraLarge = 1.818f,
        tripleExtraExtraExtraExtraLarge = 2.045f,
        quadrupleExtraExtraExtraExtraLarge = 2.455f,
      )

    // Line height for the heading: 22 * 0.818f = 17.996 truncates to 17 at extraSmall; 22 * 2.455f
    // = 54.01 gives 54 at the largest step.
    public override val coachmarkHeadingLeading: Int = (22 * coachmarkHeadingLeadingRamp.get(sizeRamp)).toInt()

    // Identical to the footer gap ramp; the two are separate objects, so changing one leaves the
    // other alone.
    public override val coachmarkHeadingParagraphGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.333f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.333f,
        doubleExtraExtraExtraExtraLarge = 1.333f,
        tripleExtraExtraExtraExtraLarge = 1.333f,
        quadrupleExtraExtraExtraExtraLarge = 1.333f,
      )

    // Ranges 8, 12 and 15 across the three plateaus, as with the footer gap, because the base and
    // ramp match.
    public override val coachmarkHeadingParagraphGap: Int = (12 * coachmarkHeadingParagraphGapRamp.get(sizeRamp)).toInt()

    // Text size ramp also used by the paragraph, step indicator, link text and normal-size pill
    // text. mediumLarge is the 1f reference step, where each size equals its base.
    public override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    // 14 * 0.857f = 11.998 truncates to 11, not 12, at extraSmall and small; 14 * 3.214f = 44.996
    // gives 44 at the top. Switching to rounding would raise both of these by one.
    public override val coachmarkHeadingSize: Int = (14 * coachmarkHeadingSizeRamp.get(sizeRamp)).toInt()

    // Tracking is a fixed 0f and has no ramp, so letter spacing does not follow the size setting.
    public override val coachmarkHeadingTracking: Float = 0f

    // Fixed weight with no ramp; the paragraph and step indicator use 400 instead.
    public override val coachmarkHeadingWeight: Int = 500

    // Shares the 0.75 / 1 / 1.25 plateau shape with the vertical padding ramp near the end.
    public override val coachmarkHorizontalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.25f,
        extraExtraLarge = 1.25f,
        extraExtraExtraLarge = 1.25f,
        extraExtraExtraExtraLarge = 1.25f,
        doubleExtraExtraExtraExtraLarge = 1.25f,
        tripleExtraExtraExtraExtraLarge = 1.25f,
        quadrupleExtraExtraExtraExtraLarge = 1.25f,
      )

    // 16 * 0.75 = 12, 16, or 16 * 1.25 = 20, all exact. Horizontal and vertical padding match for
    // every size setting, since their bases and ramps agree.
    public override val coachmarkHorizontalPadding: Int = (16 * coachmarkHorizontalPaddingRamp.get(sizeRamp)).toInt()

    // Fixed value, not multiplied by any ramp.
    public override val coachmarkIconButtonBorderRadius: Int = 1000

    // The focus ring border and buffer are fixed at 2 each, so the ring's added size does not
    // change with the size setting.
    public override val coachmarkIconButtonFocusRingBorderSize: Int = 2

    public override val coachmarkIconButtonFocusRingBufferSize: Int = 2

    // A plain 24 with no ramp applied. The matching icon ramp below is exposed separately, so a
    // caller wanting a scaled icon has to combine the two itself.
    public override val coachmarkIconButtonLargeSizeIconHeight: Int = 24

    // Icon ramp shared in value by every icon-button size and by the plain coachmark icon. Its top
    // entry is 2, which would double a 24 icon to 48 if a caller applies it.
    public override val coachmarkIconButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.167f,
        extraExtraLarge = 1.167f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.667f,
        tripleExtraExtraExtraExtraLarge = 1.833f,
        quadrupleExtraExtraExtraExtraLarge = 2f,
      )

    // Width equals height, so the unscaled large icon is square at 24 by 24.
    public override val coachmarkIconButtonLargeSizeIconWidth: Int = 24

    // Climbs at almost every step, unlike the padding ramps, which move in three plateaus.
    public override val coachmarkIconButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        extraSmall = 0.875f,
        small = 0.875f,
        medium = 0.938f,
        mediumLarge = 1f,
        large = 1.125f,
        extraLarge = 1.25f,
        extraExtraLarge = 1.25f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.688f,
        doubleExtraExtraExtraExtraLarge = 1.938f,
        tripleExtraExtraExtraExtraLarge = 2.188f,
        quadrupleExtraExtraExtraExtraLarge = 2.313f,
      )

    // 64 * 0.875 = 56 at extraSmall, 64 * 0.938f = 60.032 gives 60 at medium, and 64 * 2.313f =
    // 148.032 gives 148 at the largest step.
    public override val coachmarkIconButtonLargeSizeMinimumHeight: Int = (64 * coachmarkIconButtonLargeSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    // Plateaus at 0.8, 1 and 1.2.
    public override val coachmarkIconButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.8f,
        small = 0.8f,
        medium = 0.8f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.2f,
        extraExtraLarge = 1.2f,
        extraExtraExtraLarge = 1.2f,
        extraExtraExtraExtraLarge = 1.2f,
        doubleExtraExtraExtraExtraLarge = 1.2f,
        tripleExtraExtraExtraExtraLarge = 1.2f,
        quadrupleExtraExtraExtraExtraLarge = 1.2f,
      )

    // 20 * 0.8 = 16 at the small end, 20 in the middle, and 20 * 1.2 = 24 at the top; each is a
    // whole number, so truncation has no effect.
    public override val coachmarkIconButtonLargeSizePaddingSize: Int = (20 * coachmarkIconButtonLargeSizePaddingSizeRamp.get(sizeRamp)).toInt()

    // A multiplier of 1f, like the medium and small sizes, so in all three the width factor leaves
    // any value it is applied to unchanged.
    public override val coachmarkIconButtonLargeSizeWidthMultiplier: Float = 1f

    // Same 0.75 / 1 / 1.5 plateaus as the small-size padding ramp.
    public override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 8 * 0.75 = 6 and 8 * 1.5 = 12, with 8 in between. This is the only spacing token here that
    // is specific to the medium icon-button size.
    public override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int =
        (8 * coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp.get(sizeRamp)).toInt()

    // Fixed at 24, the same as the large and small sizes, so the icon itself does not differ
    // between icon-button sizes; only the minimum heights and paddings do.
    public override val coachmarkIconButtonMediumSizeIconHeight: Int = 24

    // Same numbers as the large and small icon ramps, but kept as its own object.
    public override val coachmarkIconButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.167f,
        extraExtraLarge = 1.167f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.667f,
        tripleExtraExtraExtraExtraLarge = 1.833f,
        quadrupleExtraExtraExtraExtraLarge = 2f,
      )

    // Fixed at 24 like the height.
    public override val coachmarkIconButtonMediumSizeIconWidth: Int = 24

    // Flat at 0.833 for the three smallest steps, then rising from large upward.
    public override val coachmarkIconButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        extraSmall = 0.833f,
        small = 0.833f,
        medium = 0.833f,
        mediumLarge = 1f,
        large = 1.167f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.333f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.75f,
        tripleExtraExtraExtraExtraLarge = 1.917f,
        quadrupleExtraExtraExtraExtraLarge = 2.167f,
      )

    // 48 * 0.833f = 39.984 truncates to 39 at the small end, 48 at mediumLarge, 48 * 1.167f =
    // 56.016 gives 56 at large, and 48 * 2.167f = 104.016 gives 104 at the top.
    public override val coachmarkIconButtonMediumSizeMinimumHeight: Int = (48 * coachmarkIconButtonMediumSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    // Same plateau shape as the footer gap ramp, with factors 0.667, 1 and 1.333.
    public override val coachmarkIconButtonMediumSizePaddingSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.333f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.333f,
        doubleExtraExtraExtraExtraLarge = 1.333f,
        tripleExtraExtraExtraExtraLarge = 1.333f,
        quadrupleExtraExtraExtraExtraLarge = 1.333f,
      )

    // 12 * 0.667f = 8.004 gives 8, then 12, then 12 * 1.333f = 15.996 gives 15.
    public override val coachmarkIconButtonMediumSizePaddingSize: Int = (12 * coachmarkIconButtonMediumSizePaddingSizeRamp.get(sizeRamp)).toInt()

    public override val coachmarkIconButtonMediumSizeWidthMultiplier: Float = 1f

    // Fixed 24 with no ramp, like the other icon-button icon sizes.
    public override val coachmarkIconButtonSmallSizeIconHeight: Int = 24

    // Same factors as the other icon ramps; exposed but not applied to the small icon height or
    // width.
    public override val coachmarkIconButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.167f,
        extraExtraLarge = 1.167f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.667f,
        tripleExtraExtraExtraExtraLarge = 1.833f,
        quadrupleExtraExtraExtraExtraLarge = 2f,
      )

    // Fixed at 24.
    public override val coachmarkIconButtonSmallSizeIconWidth: Int = 24

    // The first four steps are all 1, so the small minimum height only grows from large upward.
    public override val coachmarkIconButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1.2f,
        extraLarge = 1.4f,
        extraExtraLarge = 1.4f,
        extraExtraExtraLarge = 1.4f,
        extraExtraExtraExtraLarge = 1.6f,
        doubleExtraExtraExtraExtraLarge = 1.8f,
        tripleExtraExtraExtraExtraLarge = 2.1f,
        quadrupleExtraExtraExtraExtraLarge = 2.3f,
      )

    // 40 for the four smallest steps, and 40 * 1.2 = 48 at large; the first two icon-button sizes
    // shrink at small settings but this one does not.
    public override val coachmarkIconButtonSmallSizeMinimumHeight: Int = (40 * coachmarkIconButtonSmallSizeMinimumHeightRamp.get(sizeRamp)).toInt()

    // Top plateau of 1.5 over a base of 8.
    public override val coachmarkIconButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 6, 8 or 12 across the three plateaus; all products are whole, so truncation has no effect.
    public override val coachmarkIconButtonSmallSizePaddingSize: Int = (8 * coachmarkIconButtonSmallSizePaddingSizeRamp.get(sizeRamp)).toInt()

    // 1f multiplier, the same as the large and medium sizes.
    public override val coachmarkIconButtonSmallSizeWidthMultiplier: Float = 1f

    // The coachmark's own icon is a fixed 24 high, independent of sizeRamp.
    public override val coachmarkIconHeight: Int = 24

    // Same factors as the icon-button icon ramps, exposed but not applied to coachmarkIconHeight
    // or coachmarkIconWidth.
    public override val coachmarkIconRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.167f,
        extraExtraLarge = 1.167f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.667f,
        tripleExtraExtraExtraExtraLarge = 1.833f,
        quadrupleExtraExtraExtraExtraLarge = 2f,
      )

    // Fixed 24, matching the height.
    public override val coachmarkIconWidth: Int = 24

    // Flat ramp, so the image radius never scales.
    public override val coachmarkImageBorderRadiusRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 12, which is smaller than the coachmark's own border radius of 16.
    public override val coachmarkImageBorderRadius: Int = (12 * coachmarkImageBorderRadiusRamp.get(sizeRamp)).toInt()

    // Flat ramp: the maximum height is the same for every size setting.
    public override val coachmarkMaximumHeightRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 464. Since it never grows, scaled text and padding at the largest settings must still
    // fit within it.
    public override val coachmarkMaximumHeight: Int = (464 * coachmarkMaximumHeightRamp.get(sizeRamp)).toInt()

    // Same values as the heading leading ramp, kept as a separate object.
    public override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        mediumLarge = 1f,
        large = 1.091f,
        extraLarge = 1.091f,
        extraExtraLarge = 1.273f,
        extraExtraExtraLarge = 1.455f,
        extraExtraExtraExtraLarge = 1.636f,
        doubleExtraExtraExtraExtraLarge = 1.818f,
        tripleExtraExtraExtraExtraLarge = 2.045f,
        quadrupleExtraExtraExtraExtraLarge = 2.455f,
      )

    // 17 at extraSmall and 54 at the top, as for the heading, because the base 22 and ramp are the
    // same.
    public override val coachmarkParagraphLeading: Int = (22 * coachmarkParagraphLeadingRamp.get(sizeRamp)).toInt()

    // Same factors as the heading size ramp.
    public override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    // 11 at the smallest steps because 14 * 0.857f = 11.998 truncates, and 44 at the top.
    public override val coachmarkParagraphSize: Int = (14 * coachmarkParagraphSizeRamp.get(sizeRamp)).toInt()

    // Fixed 0f with no ramp.
    public override val coachmarkParagraphTracking: Float = 0f

    // Fixed weight 400, lighter than the heading's 500.
    public override val coachmarkParagraphWeight: Int = 400

    // Jumps from 1 straight to 2 at extraExtraExtraLarge, and drops to 0.5 at the smallest steps.
    public override val coachmarkPillBorderWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 2f,
        extraExtraExtraExtraLarge = 2f,
        doubleExtraExtraExtraExtraLarge = 2f,
        tripleExtraExtraExtraExtraLarge = 2f,
        quadrupleExtraExtraExtraExtraLarge = 2f,
      )

    // 2 * 0.5 = 1 at the small end, 2 in the middle, and 2 * 2 = 4 from extraExtraExtraLarge
    // upward.
    public override val coachmarkPillBorderWidth: Int = (2 * coachmarkPillBorderWidthRamp.get(sizeRamp)).toInt()

    // Fixed value, not scaled by sizeRamp; the corner radius on the next token carries the same
    // number.
    public override val coachmarkPillCompactSizeBorderRadius: Int = 1000

    public override val coachmarkPillCompactSizeCornerRadius: Int = 1000

    // Plateaus 0.75, 1, 1.5 over a base of 8; the normal-size pill uses 0.667, 1, 1.333 over 12
    // instead.
    public override val coachmarkPillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 6, 8 or 12 depending on the plateau.
    public override val coachmarkPillCompactSizeHorizontalPadding: Int =
        (8 * coachmarkPillCompactSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()

    // Half size at the three smallest steps and 1.5 times from extraLarge upward.
    public override val coachmarkPillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 4 * 0.5 = 2 at the small end, 4 in the middle, 4 * 1.5 = 6 at the top. By contrast, the
    // normal-size icon dot radius is a fixed 5.
    public override val coachmarkPillCompactSizeIconDotRadius: Int = (4 * coachmarkPillCompactSizeIconDotRadiusRamp.get(sizeRamp)).toInt()

    // Same factors as the dot radius ramp above.
    public override val coachmarkPillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 2, 4 or 6, matching the compact icon dot radius at every size setting.
    public override val coachmarkPillCompactSizeIconLeftPadding: Int =
        (4 * coachmarkPillCompactSizeIconLeftPaddingRamp.get(sizeRamp)).toInt()

    // Stays at 1 through large, then rises by 0.25 per step, with the same value at extraLarge and
    // extraExtraLarge.
    public override val coachmarkPillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.25f,
        extraExtraLarge = 1.25f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.75f,
        doubleExtraExtraExtraExtraLarge = 2f,
        tripleExtraExtraExtraExtraLarge = 2.25f,
        quadrupleExtraExtraExtraExtraLarge = 2.5f,
      )

    // 16 up to large, 16 * 1.25 = 20 at extraLarge and extraExtraLarge, and 16 * 2.5 = 40 at the
    // largest step.
    public override val coachmarkPillCompactSizeIconSize: Int = (16 * coachmarkPillCompactSizeIconSizeRamp.get(sizeRamp)).toInt()

    // Same plateau shape as the other compact pill spacing ramps.
    public override val coachmarkPillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 2, 4 or 6 across the plateaus.
    public override val coachmarkPillCompactSizeIconToTextSpacing: Int =
        (4 * coachmarkPillCompactSizeIconToTextSpacingRamp.get(sizeRamp)).toInt()

    // Left and right indicator-dot paddings are equal in the compact pill; the normal pill uses a
    // larger left side.
    public override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(extraSmall = 0.5f,
            small = 0.5f,
            medium = 0.5f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            doubleExtraExtraExtraExtraLarge = 1.5f,
            tripleExtraExtraExtraExtraLarge = 1.5f,
            quadrupleExtraExtraExtraExtraLarge = 1.5f,
        )

    // 2, 4 or 6, the same as the right-side value below for every sizeRamp.
    public override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int =
        (4 * coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    // Same factors as the left-side ramp above.
    public override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(extraSmall = 0.5f,
            small = 0.5f,
            medium = 0.5f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            doubleExtraExtraExtraExtraLarge = 1.5f,
            tripleExtraExtraExtraExtraLarge = 1.5f,
            quadrupleExtraExtraExtraExtraLarge = 1.5f,
        )

    // 2, 4 or 6.
    public override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int =
        (4 * coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)).toInt()

    // Same plateaus as the icon dot radius ramp, so the indicator dot and icon dot radii match.
    public override val coachmarkPillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 2, 4 or 6 across the plateaus.
    public override val coachmarkPillCompactSizeIndicatorDotRadius: Int = (4 * coachmarkPillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp)).toInt()

    // The compact icon indicator uses symmetric paddings, like the dot indicator.
    public override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(extraSmall = 0.5f,
            small = 0.5f,
            medium = 0.5f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            doubleExtraExtraExtraExtraLarge = 1.5f,
            tripleExtraExtraExtraExtraLarge = 1.5f,
            quadrupleExtraExtraExtraExtraLarge = 1.5f,
        )

    // 2, 4 or 6.
    public override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int =
        (4 * coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    // Same factors as the left-side icon padding ramp.
    public override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(extraSmall = 0.5f,
            small = 0.5f,
            medium = 0.5f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            doubleExtraExtraExtraExtraLarge = 1.5f,
            tripleExtraExtraExtraExtraLarge = 1.5f,
            quadrupleExtraExtraExtraExtraLarge = 1.5f,
        )

    // 2, 4 or 6.
    public override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int =
        (4 * coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)).toInt()

    // Same factors as the compact icon size ramp, so the indicator icon and plain icon have the
    // same size.
    public override val coachmarkPillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.25f,
        extraExtraLarge = 1.25f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.75f,
        doubleExtraExtraExtraExtraLarge = 2f,
        tripleExtraExtraExtraExtraLarge = 2.25f,
        quadrupleExtraExtraExtraExtraLarge = 2.5f,
      )

    // 16 through large, 20 at extraLarge and extraExtraLarge, rising to 40 at the top.
    public override val coachmarkPillCompactSizeIndicatorIconSize: Int =
        (16 * coachmarkPillCompactSizeIndicatorIconSizeRamp.get(sizeRamp)).toInt()

    // Same values as the compact horizontal padding ramp.
    public override val coachmarkPillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 6, 8 or 12, equal to coachmarkPillCompactSizeHorizontalPadding at every size setting.
    public override val coachmarkPillCompactSizePaddingHorizontalSize: Int =
        (8 * coachmarkPillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp)).toInt()

    // 1 up to large, then a single jump to 2.
    public override val coachmarkPillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 2f,
        extraExtraLarge = 2f,
        extraExtraExtraLarge = 2f,
        extraExtraExtraExtraLarge = 2f,
        doubleExtraExtraExtraExtraLarge = 2f,
        tripleExtraExtraExtraExtraLarge = 2f,
        quadrupleExtraExtraExtraExtraLarge = 2f,
      )

    // Only 2 or 4: 2 * 1 through large and 2 * 2 from extraLarge upward.
    public override val coachmarkPillCompactSizePaddingVerticalSize: Int =
        (2 * coachmarkPillCompactSizePaddingVerticalSizeRamp.get(sizeRamp)).toInt()

    // Same plateaus as the other 0.5-based compact spacing ramps.
    public override val coachmarkPillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 2, 4 or 6.
    public override val coachmarkPillCompactSizeSpacingHorizontal: Int =
        (4 * coachmarkPillCompactSizeSpacingHorizontalRamp.get(sizeRamp)).toInt()

    // 0.75-based plateaus over a base of 8.
    public override val coachmarkPillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 6, 8 or 12.
    public override val coachmarkPillCompactSizeTextEdgePadding: Int =
        (8 * coachmarkPillCompactSizeTextEdgePaddingRamp.get(sizeRamp)).toInt()

    // Same values as the text edge padding ramp above.
    public override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            doubleExtraExtraExtraExtraLarge = 1.5f,
            tripleExtraExtraExtraExtraLarge = 1.5f,
            quadrupleExtraExtraExtraExtraLarge = 1.5f,
        )

    // 6, 8 or 12, equal to the text edge padding for every sizeRamp.
    public override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int =
        (8 * coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    // A separate leading curve for the compact pill text, on a base of 18 rather than 22.
    public override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.889f,
        small = 0.889f,
        medium = 0.889f,
        mediumLarge = 1f,
        large = 1.222f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.333f,
        extraExtraExtraLarge = 1.556f,
        extraExtraExtraExtraLarge = 1.778f,
        doubleExtraExtraExtraExtraLarge = 2f,
        tripleExtraExtraExtraExtraLarge = 2.222f,
        quadrupleExtraExtraExtraExtraLarge = 2.556f,
      )

    // 18 * 0.889f = 16.002 gives 16 at the small end; 18 * 1.222f = 21.996 truncates to 21 at
    // large.
    public override val coachmarkPillCompactSizeTextLeading: Int =
        (18 * coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp)).toInt()

    // Size curve on a base of 12, reaching 3.25 at the top, the steepest of the text size ramps.
    public override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 0.917f,
        mediumLarge = 1f,
        large = 1.167f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.667f,
        extraExtraExtraExtraLarge = 2f,
        doubleExtraExtraExtraExtraLarge = 2.417f,
        tripleExtraExtraExtraExtraLarge = 2.833f,
        quadrupleExtraExtraExtraExtraLarge = 3.25f,
      )

    // 12 * 0.917f = 11.004 gives 11 at the smallest steps; 12 * 2.417f = 29.004 gives 29; 12 *
    // 3.25 = 39 at the top.
    public override val coachmarkPillCompactSizeTextSize: Int =
        (12 * coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp)).toInt()

    // Fixed 0f.
    public override val coachmarkPillCompactSizeTextTracking: Float = 0f

    // Fixed weight 500, the same as the normal pill text.
    public override val coachmarkPillCompactSizeTextWeight: Int = 500

    // Same factors as the compact vertical padding-size ramp.
    public override val coachmarkPillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 2f,
        extraExtraLarge = 2f,
        extraExtraExtraLarge = 2f,
        extraExtraExtraExtraLarge = 2f,
        doubleExtraExtraExtraExtraLarge = 2f,
        tripleExtraExtraExtraExtraLarge = 2f,
        quadrupleExtraExtraExtraExtraLarge = 2f,
      )

    // 2 or 4, equal to coachmarkPillCompactSizePaddingVerticalSize for every sizeRamp.
    public override val coachmarkPillCompactSizeVerticalPadding: Int =
        (2 * coachmarkPillCompactSizeVerticalPaddingRamp.get(sizeRamp)).toInt()

    // Fixed, not scaled; equal to the compact pill's radius.
    public override val coachmarkPillNormalSizeBorderRadius: Int = 1000

    public override val coachmarkPillNormalSizeCornerRadius: Int = 1000

    // 0.667 / 1 / 1.333 plateaus over a base of 12.
    public override val coachmarkPillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.333f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.333f,
        doubleExtraExtraExtraExtraLarge = 1.333f,
        tripleExtraExtraExtraExtraLarge = 1.333f,
        quadrupleExtraExtraExtraExtraLarge = 1.333f,
      )

    // 12 * 0.667f = 8.004 gives 8, then 12, then 12 * 1.333f = 15.996 gives 15.
    public override val coachmarkPillNormalSizeHorizontalPadding: Int =
        (12 * coachmarkPillNormalSizeHorizontalPaddingRamp.get(sizeRamp)).toInt()

    // A fixed 5 with no ramp, whereas the compact icon dot radius scales between 2 and 6.
    public override val coachmarkPillNormalSizeIconDotRadius: Int = 5

    // 0.75-based plateaus over a base of 8.
    public override val coachmarkPillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 6, 8 or 12.
    public override val coachmarkPillNormalSizeIconLeftPadding: Int =
        (8 * coachmarkPillNormalSizeIconLeftPaddingRamp.get(sizeRamp)).toInt()

    // Same factors as the compact icon size ramp.
    public override val coachmarkPillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.25f,
        extraExtraLarge = 1.25f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.75f,
        doubleExtraExtraExtraExtraLarge = 2f,
        tripleExtraExtraExtraExtraLarge = 2.25f,
        quadrupleExtraExtraExtraExtraLarge = 2.5f,
      )

    // 16 through large, 20 at the next two steps, and 40 at the largest, the same as the compact
    // icon size.
    public override val coachmarkPillNormalSizeIconSize: Int = (16 * coachmarkPillNormalSizeIconSizeRamp.get(sizeRamp)).toInt()

    // Same factors as the compact icon-to-text ramp.
    public override val coachmarkPillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 2, 4 or 6, the same as the compact pill.
    public override val coachmarkPillNormalSizeIconToTextSpacing: Int =
        (4 * coachmarkPillNormalSizeIconToTextSpacingRamp.get(sizeRamp)).toInt()

    // The left side uses a base of 8 with 0.75-based plateaus, while the right side below uses 4
    // with 0.5-based plateaus.
    public override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            doubleExtraExtraExtraExtraLarge = 1.5f,
            tripleExtraExtraExtraExtraLarge = 1.5f,
            quadrupleExtraExtraExtraExtraLarge = 1.5f,
        )

    // 6, 8 or 12. At mediumLarge that is 8 on the left against 4 on the right.
    public override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int =
        (8 * coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    // Same 0.5-based plateaus as the compact pill's right padding.
    public override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(extraSmall = 0.5f,
            small = 0.5f,
            medium = 0.5f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            doubleExtraExtraExtraExtraLarge = 1.5f,
            tripleExtraExtraExtraExtraLarge = 1.5f,
            quadrupleExtraExtraExtraExtraLarge = 1.5f,
        )

    // 2, 4 or 6.
    public override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int =
        (4 * coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp)).toInt()

    // Fixed at 5 like the normal icon dot radius, so neither normal-size dot radius follows
    // sizeRamp.
    public override val coachmarkPillNormalSizeIndicatorDotRadius: Int = 5

    // Same asymmetric pattern as the dot indicator: 8-based on the left, 4-based on the right.
    public override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(extraSmall = 0.75f,
            small = 0.75f,
            medium = 0.75f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            doubleExtraExtraExtraExtraLarge = 1.5f,
            tripleExtraExtraExtraExtraLarge = 1.5f,
            quadrupleExtraExtraExtraExtraLarge = 1.5f,
        )

    // 6, 8 or 12.
    public override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int =
        (8 * coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    // 0.5-based plateaus for the right side.
    public override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(extraSmall = 0.5f,
            small = 0.5f,
            medium = 0.5f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.5f,
            extraExtraLarge = 1.5f,
            extraExtraExtraLarge = 1.5f,
            extraExtraExtraExtraLarge = 1.5f,
            doubleExtraExtraExtraExtraLarge = 1.5f,
            tripleExtraExtraExtraExtraLarge = 1.5f,
            quadrupleExtraExtraExtraExtraLarge = 1.5f,
        )

    // 2, 4 or 6.
    public override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int =
        (4 * coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp)).toInt()

    // Same factors as the other pill icon size ramps.
    public override val coachmarkPillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.25f,
        extraExtraLarge = 1.25f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.75f,
        doubleExtraExtraExtraExtraLarge = 2f,
        tripleExtraExtraExtraExtraLarge = 2.25f,
        quadrupleExtraExtraExtraExtraLarge = 2.5f,
      )

    // 16 through large, 20 at extraLarge and extraExtraLarge, and 40 at the top.
    public override val coachmarkPillNormalSizeIndicatorIconSize: Int =
        (16 * coachmarkPillNormalSizeIndicatorIconSizeRamp.get(sizeRamp)).toInt()

    // Same values as the normal horizontal padding ramp.
    public override val coachmarkPillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.333f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.333f,
        doubleExtraExtraExtraExtraLarge = 1.333f,
        tripleExtraExtraExtraExtraLarge = 1.333f,
        quadrupleExtraExtraExtraExtraLarge = 1.333f,
      )

    // 8, 12 or 15, matching coachmarkPillNormalSizeHorizontalPadding at every size setting.
    public override val coachmarkPillNormalSizePaddingHorizontalSize: Int =
        (12 * coachmarkPillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp)).toInt()

    // 0.5 / 1 / 1.5 plateaus, unlike the compact pill's vertical padding ramp, which holds at 1
    // down to extraSmall.
    public override val coachmarkPillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 4 * 0.5 = 2, then 4, then 4 * 1.5 = 6.
    public override val coachmarkPillNormalSizePaddingVerticalSize: Int =
        (4 * coachmarkPillNormalSizePaddingVerticalSizeRamp.get(sizeRamp)).toInt()

    // Same plateau shape as the compact horizontal spacing ramp.
    public override val coachmarkPillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 2, 4 or 6, the same as the compact pill.
    public override val coachmarkPillNormalSizeSpacingHorizontal: Int =
        (4 * coachmarkPillNormalSizeSpacingHorizontalRamp.get(sizeRamp)).toInt()

    // Same values as the normal horizontal padding ramp.
    public override val coachmarkPillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.667f,
        small = 0.667f,
        medium = 0.667f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.333f,
        extraExtraExtraLarge = 1.333f,
        extraExtraExtraExtraLarge = 1.333f,
        doubleExtraExtraExtraExtraLarge = 1.333f,
        tripleExtraExtraExtraExtraLarge = 1.333f,
        quadrupleExtraExtraExtraExtraLarge = 1.333f,
      )

    // 8, 12 or 15.
    public override val coachmarkPillNormalSizeTextEdgePadding: Int =
        (12 * coachmarkPillNormalSizeTextEdgePaddingRamp.get(sizeRamp)).toInt()

    // Same factors as the text edge padding ramp above.
    public override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(extraSmall = 0.667f,
            small = 0.667f,
            medium = 0.667f,
            mediumLarge = 1f,
            large = 1f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.333f,
            extraExtraExtraExtraLarge = 1.333f,
            doubleExtraExtraExtraExtraLarge = 1.333f,
            tripleExtraExtraExtraExtraLarge = 1.333f,
            quadrupleExtraExtraExtraExtraLarge = 1.333f,
        )

    // 8, 12 or 15, equal to the text edge padding for every sizeRamp.
    public override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int =
        (12 * coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp)).toInt()

    // Same leading curve as the heading and paragraph, so normal pill text shares their line
    // height.
    public override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        mediumLarge = 1f,
        large = 1.091f,
        extraLarge = 1.091f,
        extraExtraLarge = 1.273f,
        extraExtraExtraLarge = 1.455f,
        extraExtraExtraExtraLarge = 1.636f,
        doubleExtraExtraExtraExtraLarge = 1.818f,
        tripleExtraExtraExtraExtraLarge = 2.045f,
        quadrupleExtraExtraExtraExtraLarge = 2.455f,
      )

    // 17 at the smallest steps and 54 at the top, as for the heading.
    public override val coachmarkPillNormalSizeTextLeading: Int =
        (22 * coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp)).toInt()

    // Same size curve as the heading and paragraph.
    public override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    // 11 at extraSmall because 14 * 0.857f = 11.998 truncates; 14 at mediumLarge; 44 at the top.
    public override val coachmarkPillNormalSizeTextSize: Int =
        (14 * coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp)).toInt()

    // Fixed 0f.
    public override val coachmarkPillNormalSizeTextTracking: Float = 0f

    // Fixed weight 500.
    public override val coachmarkPillNormalSizeTextWeight: Int = 500

    // Same values as the vertical padding-size ramp above.
    public override val coachmarkPillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.5f,
        small = 0.5f,
        medium = 0.5f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 2, 4 or 6, equal to coachmarkPillNormalSizePaddingVerticalSize.
    public override val coachmarkPillNormalSizeVerticalPadding: Int =
        (4 * coachmarkPillNormalSizeVerticalPaddingRamp.get(sizeRamp)).toInt()

    // Flat ramp, so the pointer altitude does not scale.
    public override val coachmarkPointerAltitudeRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 12.
    public override val coachmarkPointerAltitude: Int = (12 * coachmarkPointerAltitudeRamp.get(sizeRamp)).toInt()

    // Unlike the pointer's other two tokens, this one scales, using 0.75 / 1 / 1.5 plateaus.
    public override val coachmarkPointerAnchorInsetRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.5f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.5f,
        extraExtraExtraExtraLarge = 1.5f,
        doubleExtraExtraExtraExtraLarge = 1.5f,
        tripleExtraExtraExtraExtraLarge = 1.5f,
        quadrupleExtraExtraExtraExtraLarge = 1.5f,
      )

    // 6, 8 or 12 across the plateaus.
    public override val coachmarkPointerAnchorInset: Int = (8 * coachmarkPointerAnchorInsetRamp.get(sizeRamp)).toInt()

    // Flat ramp.
    public override val coachmarkPointerInsetRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 16, the same as the coachmark border radius, for every sizeRamp.
    public override val coachmarkPointerInset: Int = (16 * coachmarkPointerInsetRamp.get(sizeRamp)).toInt()

    // Flat ramp; with the wide ramp, it makes the regular and wide widths independent of the size
    // setting.
    public override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 400. It is the second argument of _coachmarkMaximumWidth, the regular slot.
    public override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int =
        (400 * coachmarkRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()

    // Flat ramp.
    public override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 300. The regular minimum is therefore equal to the compact maximum.
    public override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int =
        (300 * coachmarkRegularHorizontalSizeClassMinimumWidthRamp.get(sizeRamp)).toInt()

    // Same leading curve as the heading.
    public override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        mediumLarge = 1f,
        large = 1.091f,
        extraLarge = 1.091f,
        extraExtraLarge = 1.273f,
        extraExtraExtraLarge = 1.455f,
        extraExtraExtraExtraLarge = 1.636f,
        doubleExtraExtraExtraExtraLarge = 1.818f,
        tripleExtraExtraExtraExtraLarge = 2.045f,
        quadrupleExtraExtraExtraExtraLarge = 2.455f,
      )

    // 17 at the small end and 54 at the top.
    public override val coachmarkStepIndicatorLeading: Int =
        (22 * coachmarkStepIndicatorLeadingRamp.get(sizeRamp)).toInt()

    // Same size curve as the paragraph.
    public override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    // 11, 14 or up to 44, as for the paragraph.
    public override val coachmarkStepIndicatorSize: Int = (14 * coachmarkStepIndicatorSizeRamp.get(sizeRamp)).toInt()

    // Fixed 0f.
    public override val coachmarkStepIndicatorTracking: Float = 0f

    // Fixed weight 400, matching the paragraph.
    public override val coachmarkStepIndicatorWeight: Int = 400

    // Same leading curve as the heading.
    public override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        mediumLarge = 1f,
        large = 1.091f,
        extraLarge = 1.091f,
        extraExtraLarge = 1.273f,
        extraExtraExtraLarge = 1.455f,
        extraExtraExtraExtraLarge = 1.636f,
        doubleExtraExtraExtraExtraLarge = 1.818f,
        tripleExtraExtraExtraExtraLarge = 2.045f,
        quadrupleExtraExtraExtraExtraLarge = 2.455f,
      )

    // 17 at the small end and 54 at the top.
    public override val coachmarkTextLinkTextLeading: Int = (22 * coachmarkTextLinkTextLeadingRamp.get(sizeRamp)).toInt()

    // Same size curve as the heading.
    public override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    // 11 at extraSmall, 14 at mediumLarge, and 44 at the largest step.
    public override val coachmarkTextLinkTextSize: Int = (14 * coachmarkTextLinkTextSizeRamp.get(sizeRamp)).toInt()

    // Fixed 0f.
    public override val coachmarkTextLinkTextTracking: Float = 0f

    // Fixed weight 500, heavier than the paragraph.
    public override val coachmarkTextLinkTextWeight: Int = 500

    // Zero for every size setting; toInt() on an Int literal leaves it unchanged.
    public override val coachmarkTextLinkVerticalPadding: Int = (0).toInt()

    // Same 0.75 / 1 / 1.25 plateaus as the horizontal padding ramp.
    public override val coachmarkVerticalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75f,
        small = 0.75f,
        medium = 0.75f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1.25f,
        extraExtraLarge = 1.25f,
        extraExtraExtraLarge = 1.25f,
        extraExtraExtraExtraLarge = 1.25f,
        doubleExtraExtraExtraExtraLarge = 1.25f,
        tripleExtraExtraExtraExtraLarge = 1.25f,
        quadrupleExtraExtraExtraExtraLarge = 1.25f,
      )

    // 12, 16 or 20, equal to coachmarkHorizontalPadding for every sizeRamp.
    public override val coachmarkVerticalPadding: Int = (16 * coachmarkVerticalPaddingRamp.get(sizeRamp)).toInt()

    // Flat ramp.
    public override val coachmarkWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 400, the same as the regular maximum, so choosing regular or wide gives the same
    // maximum width.
    public override val coachmarkWideHorizontalSizeClassMaximumWidth: Int =
        (400 * coachmarkWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()

    // Flat ramp.
    public override val coachmarkWideHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1f,
        small = 1f,
        medium = 1f,
        mediumLarge = 1f,
        large = 1f,
        extraLarge = 1f,
        extraExtraLarge = 1f,
        extraExtraExtraLarge = 1f,
        extraExtraExtraExtraLarge = 1f,
        doubleExtraExtraExtraExtraLarge = 1f,
        tripleExtraExtraExtraExtraLarge = 1f,
        quadrupleExtraExtraExtraExtraLarge = 1f,
      )

    // Always 300, the same as the regular minimum.
    public override val coachmarkWideHorizontalSizeClassMinimumWidth: Int =
        (300 * coachmarkWideHorizontalSizeClassMinimumWidthRamp.get(sizeRamp)).toInt()

    // Width tokens picked per horizontal size class; declared last so the compact, regular and wide values are set.
    private val _coachmarkMaximumWidth: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
        coachmarkCompactHorizontalSizeClassMaximumWidth, coachmarkRegularHorizontalSizeClassMaximumWidth,
        coachmarkWideHorizontalSizeClassMaximumWidth,
      )

    // Resolved once from the constructor's horizontalSizeClass. With the current numbers it is 300
    // for the compact slot, and 400 for the regular and wide slots.
    public override val coachmarkMaximumWidth: Int = _coachmarkMaximumWidth.value(horizontalSizeClass = horizontalSizeClass)

    // Holds the three width ramps in the same compact, regular, wide positional order as the Int
    // token above; swapping arguments would give a size class the wrong ramp without any compile
    // error.
    private val _coachmarkMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
            coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
            coachmarkWideHorizontalSizeClassMaximumWidthRamp,
        )

    // All three candidate ramps are flat, so whichever is chosen, applying it leaves a width
    // unchanged.
    public override val coachmarkMaximumWidthRamp: MarketRamp =
        _coachmarkMaximumWidthRamp.value(horizontalSizeClass = horizontalSizeClass)

    // Positional order compact, regular, wide, matching the maximum-width token.
    private val _coachmarkMinimumWidth: HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
        coachmarkCompactHorizontalSizeClassMinimumWidth, coachmarkRegularHorizontalSizeClassMinimumWidth,
        coachmarkWideHorizontalSizeClassMinimumWidth,
      )

    // 250 for the compact slot, 300 for regular and wide. For each class the minimum stays below
    // the maximum: 250 against 300, and 300 against 400.
    public override val coachmarkMinimumWidth: Int = _coachmarkMinimumWidth.value(horizontalSizeClass = horizontalSizeClass)

    // Same argument order as the other three size-class tokens.
    private val _coachmarkMinimumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
            coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
            coachmarkWideHorizontalSizeClassMinimumWidthRamp,
        )

    // Chosen once at construction; a change of horizontal size class needs a new DimensionsImpl.
    public override val coachmarkMinimumWidthRamp: MarketRamp =
        _coachmarkMinimumWidthRamp.value(horizontalSizeClass = horizontalSizeClass)
  }

  /**
   * Builds the text-style inputs: font family, leading, size, tracking and weight for five text
   * styles. Its ramps, bases and fixed values repeat those of the same-named properties in
   * DimensionsImpl, but as separate objects, so an edit in one class does not reach the other. It
   * takes only sizeRamp, with no size class.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CoachmarkDesignTokens.Typographies {

    /**
     * A getter, not a stored value, so it runs on every read and returns whatever the interface's
     * own implementation builds. It runs after construction, by which time all the properties
     * below are initialised.
     */
    public override val coachmarkHeading: TextStyleToken
        get() = super.coachmarkHeading

    /**
     * All five text styles in this class use this same font family token.
     */
    public override val coachmarkHeadingFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same factors as DimensionsImpl's heading leading ramp.
     */
    public override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        mediumLarge = 1f,
        large = 1.091f,
        extraLarge = 1.091f,
        extraExtraLarge = 1.273f,
        extraExtraExtraLarge = 1.455f,
        extraExtraExtraExtraLarge = 1.636f,
        doubleExtraExtraExtraExtraLarge = 1.818f,
        tripleExtraExtraExtraExtraLarge = 2.045f,
        quadrupleExtraExtraExtraExtraLarge = 2.455f,
      )

    /**
     * 22 * 0.818f = 17.996 gives 17 at extraSmall, 22 at mediumLarge, and 54 at the top.
     */
    public override val coachmarkHeadingLeading: Int = (22 * coachmarkHeadingLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Same factors as DimensionsImpl's heading size ramp.
     */
    public override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    /**
     * 14 * 0.857f = 11.998 truncates to 11 at the smallest steps; 14 * 3.214f = 44.996 gives 44 at
     * the top.
     */
    public override val coachmarkHeadingSize: Int = (14 * coachmarkHeadingSizeRamp.get(sizeRamp)).toInt()

    /**
     * Fixed 0f.
     */
    public override val coachmarkHeadingTracking: Float = 0f

    /**
     * Fixed weight 500.
     */
    public override val coachmarkHeadingWeight: Int = 500

    /**
     * Re-read on each access through the interface's implementation, like coachmarkHeading.
     */
    public override val coachmarkParagraph: TextStyleToken
        get() = super.coachmarkParagraph

    /**
     * Same font family token as the heading.
     */
    public override val coachmarkParagraphFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same leading curve as the heading.
     */
    public override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        mediumLarge = 1f,
        large = 1.091f,
        extraLarge = 1.091f,
        extraExtraLarge = 1.273f,
        extraExtraExtraLarge = 1.455f,
        extraExtraExtraExtraLarge = 1.636f,
        doubleExtraExtraExtraExtraLarge = 1.818f,
        tripleExtraExtraExtraExtraLarge = 2.045f,
        quadrupleExtraExtraExtraExtraLarge = 2.455f,
      )

    /**
     * 17, 22 or up to 54 depending on sizeRamp.
     */
    public override val coachmarkParagraphLeading: Int = (22 * coachmarkParagraphLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Same size curve as the heading.
     */
    public override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    /**
     * 11 at the small end, 14 at mediumLarge, 44 at the top.
     */
    public override val coachmarkParagraphSize: Int = (14 * coachmarkParagraphSizeRamp.get(sizeRamp)).toInt()

    /**
     * Fixed 0f.
     */
    public override val coachmarkParagraphTracking: Float = 0f

    /**
     * Fixed weight 400.
     */
    public override val coachmarkParagraphWeight: Int = 400

    /**
     * Getter delegating to the interface's implementation, evaluated on each read.
     */
    public override val coachmarkPillCompactSizeText: TextStyleToken
        get() = super.coachmarkPillCompactSizeText

    /**
     * Same font family token as the other four styles.
     */
    public override val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Base-18 leading curve, the same as DimensionsImpl's compact pill text leading ramp.
     */
    public override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp =
        MarketRamp(extraSmall = 0.889f,
            small = 0.889f,
            medium = 0.889f,
            mediumLarge = 1f,
            large = 1.222f,
            extraLarge = 1.333f,
            extraExtraLarge = 1.333f,
            extraExtraExtraLarge = 1.556f,
            extraExtraExtraExtraLarge = 1.778f,
            doubleExtraExtraExtraExtraLarge = 2f,
            tripleExtraExtraExtraExtraLarge = 2.222f,
            quadrupleExtraExtraExtraExtraLarge = 2.556f,
        )

    /**
     * 16 at the small end because 18 * 0.889f = 16.002; 18 at mediumLarge; 21 at large because 18
     * * 1.222f = 21.996 truncates.
     */
    public override val coachmarkPillCompactSizeTextLeading: Int =
        (18 * coachmarkPillCompactSizeTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Base-12 size curve reaching 3.25.
     */
    public override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.917f,
        small = 0.917f,
        medium = 0.917f,
        mediumLarge = 1f,
        large = 1.167f,
        extraLarge = 1.333f,
        extraExtraLarge = 1.5f,
        extraExtraExtraLarge = 1.667f,
        extraExtraExtraExtraLarge = 2f,
        doubleExtraExtraExtraExtraLarge = 2.417f,
        tripleExtraExtraExtraExtraLarge = 2.833f,
        quadrupleExtraExtraExtraExtraLarge = 3.25f,
      )

    /**
     * 11 at the small end, 12 at mediumLarge, and 12 * 3.25 = 39 at the top.
     */
    public override val coachmarkPillCompactSizeTextSize: Int =
        (12 * coachmarkPillCompactSizeTextSizeRamp.get(sizeRamp)).toInt()

    /**
     * Fixed 0f.
     */
    public override val coachmarkPillCompactSizeTextTracking: Float = 0f

    /**
     * Fixed weight 500.
     */
    public override val coachmarkPillCompactSizeTextWeight: Int = 500

    /**
     * Getter delegating to the interface's implementation, evaluated on each read.
     */
    public override val coachmarkPillNormalSizeText: TextStyleToken
        get() = super.coachmarkPillNormalSizeText

    /**
     * Same font family token.
     */
    public override val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same leading curve as the heading, on a base of 22.
     */
    public override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp =
        MarketRamp(extraSmall = 0.818f,
            small = 0.818f,
            medium = 0.909f,
            mediumLarge = 1f,
            large = 1.091f,
            extraLarge = 1.091f,
            extraExtraLarge = 1.273f,
            extraExtraExtraLarge = 1.455f,
            extraExtraExtraExtraLarge = 1.636f,
            doubleExtraExtraExtraExtraLarge = 1.818f,
            tripleExtraExtraExtraExtraLarge = 2.045f,
            quadrupleExtraExtraExtraExtraLarge = 2.455f,
        )

    /**
     * 17, 22 or up to 54.
     */
    public override val coachmarkPillNormalSizeTextLeading: Int =
        (22 * coachmarkPillNormalSizeTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Same size curve as the heading.
     */
    public override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    /**
     * 11, 14 or up to 44.
     */
    public override val coachmarkPillNormalSizeTextSize: Int =
        (14 * coachmarkPillNormalSizeTextSizeRamp.get(sizeRamp)).toInt()

    /**
     * Fixed 0f.
     */
    public override val coachmarkPillNormalSizeTextTracking: Float = 0f

    /**
     * Fixed weight 500.
     */
    public override val coachmarkPillNormalSizeTextWeight: Int = 500

    /**
     * Getter delegating to the interface's implementation, evaluated on each read.
     */
    public override val coachmarkStepIndicator: TextStyleToken
        get() = super.coachmarkStepIndicator

    /**
     * Same font family token.
     */
    public override val coachmarkStepIndicatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same leading curve as the paragraph.
     */
    public override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        mediumLarge = 1f,
        large = 1.091f,
        extraLarge = 1.091f,
        extraExtraLarge = 1.273f,
        extraExtraExtraLarge = 1.455f,
        extraExtraExtraExtraLarge = 1.636f,
        doubleExtraExtraExtraExtraLarge = 1.818f,
        tripleExtraExtraExtraExtraLarge = 2.045f,
        quadrupleExtraExtraExtraExtraLarge = 2.455f,
      )

    /**
     * 17, 22 or up to 54.
     */
    public override val coachmarkStepIndicatorLeading: Int =
        (22 * coachmarkStepIndicatorLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Same size curve as the paragraph.
     */
    public override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    /**
     * 11, 14 or up to 44.
     */
    public override val coachmarkStepIndicatorSize: Int =
        (14 * coachmarkStepIndicatorSizeRamp.get(sizeRamp)).toInt()

    /**
     * Fixed 0f.
     */
    public override val coachmarkStepIndicatorTracking: Float = 0f

    /**
     * Fixed weight 400, the same as the paragraph.
     */
    public override val coachmarkStepIndicatorWeight: Int = 400

    /**
     * Getter delegating to the interface's implementation, evaluated on each read.
     */
    public override val coachmarkTextLinkText: TextStyleToken
        get() = super.coachmarkTextLinkText

    /**
     * Same font family token.
     */
    public override val coachmarkTextLinkTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Same leading curve as the heading.
     */
    public override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.818f,
        small = 0.818f,
        medium = 0.909f,
        mediumLarge = 1f,
        large = 1.091f,
        extraLarge = 1.091f,
        extraExtraLarge = 1.273f,
        extraExtraExtraLarge = 1.455f,
        extraExtraExtraExtraLarge = 1.636f,
        doubleExtraExtraExtraExtraLarge = 1.818f,
        tripleExtraExtraExtraExtraLarge = 2.045f,
        quadrupleExtraExtraExtraExtraLarge = 2.455f,
      )

    /**
     * 17, 22 or up to 54.
     */
    public override val coachmarkTextLinkTextLeading: Int =
        (22 * coachmarkTextLinkTextLeadingRamp.get(sizeRamp)).toInt()

    /**
     * Same size curve as the heading.
     */
    public override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 0.857f,
        small = 0.857f,
        medium = 0.929f,
        mediumLarge = 1f,
        large = 1.143f,
        extraLarge = 1.286f,
        extraExtraLarge = 1.429f,
        extraExtraExtraLarge = 1.571f,
        extraExtraExtraExtraLarge = 1.929f,
        doubleExtraExtraExtraExtraLarge = 2.286f,
        tripleExtraExtraExtraExtraLarge = 2.714f,
        quadrupleExtraExtraExtraExtraLarge = 3.214f,
      )

    /**
     * 11, 14 or up to 44.
     */
    public override val coachmarkTextLinkTextSize: Int =
        (14 * coachmarkTextLinkTextSizeRamp.get(sizeRamp)).toInt()

    /**
     * Fixed 0f.
     */
    public override val coachmarkTextLinkTextTracking: Float = 0f

    /**
     * Fixed weight 500, the same as DimensionsImpl's coachmarkTextLinkTextWeight.
     */
    public override val coachmarkTextLinkTextWeight: Int = 500
  }
}
