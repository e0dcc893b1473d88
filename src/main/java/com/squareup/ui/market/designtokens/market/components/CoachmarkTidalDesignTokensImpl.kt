/*
 * Provides the coachmark's size and text-style tokens, scaled by a size ramp step. DimensionsImpl
 * and TypographiesImpl each fill their ramp fields with per-step multipliers in an init block.
 * They then derive every scaled Int by taking the multiplier that sizeRamp selects, multiplying it
 * by a fixed base and truncating with toInt(). DimensionsImpl then resolves the maximum and
 * minimum widths, and their ramps, from the compact, regular and wide variants using
 * horizontalSizeClass; that only works because those selections are declared below the init block
 * that computes their inputs. The colour and animation groups are empty objects, so all their
 * values come from interface defaults. Both nested classes keep their own copies of the same
 * text-style ramps and bases, so they agree only while both are edited together.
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
 * Top-level coachmark token set. It holds no size state of its own, and its body never constructs
 * DimensionsImpl or TypographiesImpl. Callers create those nested classes separately, passing a
 * SizeRamp (and, for dimensions, the size classes), and the nested classes fix their values at
 * that moment.
 */
public class CoachmarkTidalDesignTokensImpl : CoachmarkDesignTokens {
  /**
   * This object has an empty body, so it compiles only if CoachmarkDesignTokens.Colors has no
   * abstract members. Every light colour read through it therefore comes from the interface's own
   * defaults, and nothing is overridden here.
   */
  public override val lightColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  /**
   * Built exactly like lightColors, as an empty object of the same Colors interface, so it returns
   * the same default values. Giving dark mode its own values means overriding members inside this
   * object.
   */
  public override val darkColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {}

  /**
   * Empty object, so every animation token comes from the defaults declared on
   * CoachmarkDesignTokens.Animations.
   */
  public override val animations: CoachmarkDesignTokens.Animations = object : CoachmarkDesignTokens.Animations {}

  /**
   * Computes every coachmark dimension once, during construction, for one sizeRamp and
   * horizontalSizeClass. Nothing recomputes afterwards, so a different step or size class needs a
   * new instance. Most tokens come in pairs: a MarketRamp of twelve multipliers, and an Int equal
   * to the chosen multiplier times a fixed base, truncated toward zero. Tokens declared with an
   * initializer (such as 24, 1000 or 0F) never depend on sizeRamp.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CoachmarkDesignTokens.Dimensions {
    /**
     * Assigned in init as a flat ramp with 1.0 at every step, so the radius computed from it never
     * changes with sizeRamp.
     */
    public override val coachmarkBorderRadiusRamp: MarketRamp

    /**
     * Computed in init as ramp × 16 truncated; the flat ramp gives 16 at every step.
     */
    public override val coachmarkBorderRadius: Int

    /**
     * Flat ramp. It feeds the compact slot of _coachmarkMaximumWidthRamp, so changing it also
     * changes coachmarkMaximumWidthRamp whenever the size class resolves to compact.
     */
    public override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * Base 300 with a flat ramp, so 300 at every step. It becomes coachmarkMaximumWidth when
     * horizontalSizeClass resolves to compact.
     */
    public override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int

    /**
     * Flat ramp that feeds the compact slot of _coachmarkMinimumWidthRamp.
     */
    public override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp: MarketRamp

    /**
     * Base 250 with a flat ramp, so 250 at every step. This is the smallest of the three minimum
     * widths; regular and wide both compute 300.
     */
    public override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int

    /**
     * Three tiers: 0.833 for extraSmall to medium, 1.0 at large and extraLarge, 1.333 from xxLarge
     * upward.
     */
    public override val coachmarkContentGapRamp: MarketRamp

    /**
     * Ramp × 24, truncated. At extraSmall 0.833 × 24 = 19.992 becomes 19, not 20. At large it is
     * 24, and at xxLarge 1.333 × 24 = 31.992 becomes 31.
     */
    public override val coachmarkContentGap: Int

    /**
     * Three tiers: 0.667 for the three smallest steps, 1.0 at large and extraLarge, 1.333 above.
     */
    public override val coachmarkFooterGapRamp: MarketRamp

    /**
     * Ramp × 12. At extraSmall 0.667 × 12 = 8.004 gives 8; at xxLarge 1.333 × 12 = 15.996
     * truncates to 15.
     */
    public override val coachmarkFooterGap: Int

    /**
     * Three tiers: 0.75, then 1.0, then 1.5 from xxLarge.
     */
    public override val coachmarkHeadingAccessoryGapRamp: MarketRamp

    /**
     * Ramp × 8, which gives 6 for the three smallest steps, 8 at large and extraLarge, and 12 from
     * xxLarge on.
     */
    public override val coachmarkHeadingAccessoryGap: Int

    /**
     * Leading (line height) for Heading text style
     *
     */
    public override val coachmarkHeadingLeadingRamp: MarketRamp

    /**
     * Heading leading ramp × 22. Example values: 17 at extraSmall (17.996 truncated), 19 at medium
     * (19.998), 22 at large, 24 at extraLarge, and 54 at xxxxxxxxLarge (54.01). TypographiesImpl
     * computes the same numbers separately.
     */
    public override val coachmarkHeadingLeading: Int

    /**
     * Tracking (letter spacing) for Heading text style
     *
     */
    public override val coachmarkHeadingTracking: Float = 0F

    /**
     * Same three-tier 0.667 / 1.0 / 1.333 shape as the footer gap ramp.
     */
    public override val coachmarkHeadingParagraphGapRamp: MarketRamp

    /**
     * Ramp × 12: 8 at small steps, 12 at large and extraLarge, 15 from xxLarge (15.996 truncated).
     */
    public override val coachmarkHeadingParagraphGap: Int

    /**
     * Font size for Heading text style
     *
     */
    public override val coachmarkHeadingSizeRamp: MarketRamp

    /**
     * Heading size ramp × 14. Example values: 11 at extraSmall (11.998), 13 at medium (13.006), 14
     * at large, 16 at extraLarge (16.002), and 44 at the top step (44.996).
     */
    public override val coachmarkHeadingSize: Int

    /**
     * Font weight for Heading text style
     *
     */
    public override val coachmarkHeadingWeight: Int = 500

    /**
     * Three tiers: 0.75, then 1.0, then 1.25 from xxLarge.
     */
    public override val coachmarkHorizontalPaddingRamp: MarketRamp

    /**
     * Ramp × 16: 12 at small steps, 16 at large and extraLarge, 20 above. coachmarkVerticalPadding
     * uses the same factors and base, so the two stay equal at every step.
     */
    public override val coachmarkHorizontalPadding: Int

    /**
     * Fixed at 1000 for every sizeRamp. It has no ramp field and is not touched in init.
     */
    public override val coachmarkIconButtonBorderRadius: Int = 1000

    /**
     * Fixed at 2 regardless of sizeRamp. The buffer size below is the same constant.
     */
    public override val coachmarkIconButtonFocusRingBorderSize: Int = 2

    public override val coachmarkIconButtonFocusRingBufferSize: Int = 2

    /**
     * Rises from 0.917 to 2.0 and stays 1.0 from medium through extraLarge. This class never
     * multiplies the fixed icon height and width below by it; it only exposes the ramp.
     */
    public override val coachmarkIconButtonLargeSizeIconRamp: MarketRamp

    /**
     * Fixed 24 at every step. Unlike the ramped tokens, it is not scaled by
     * coachmarkIconButtonLargeSizeIconRamp here.
     */
    public override val coachmarkIconButtonLargeSizeIconHeight: Int = 24

    public override val coachmarkIconButtonLargeSizeIconWidth: Int = 24

    /**
     * This ramp has more distinct steps than the spacing ramps: 0.875, 0.938, 1.0, 1.125, 1.25,
     * then up to 2.313.
     */
    public override val coachmarkIconButtonLargeSizeMinimumHeightRamp: MarketRamp

    /**
     * Ramp × 64. Example values: 56 at extraSmall, 60 at medium (60.032), 64 at large, 72 at
     * extraLarge, and 148 at the top step (148.032).
     */
    public override val coachmarkIconButtonLargeSizeMinimumHeight: Int

    /**
     * Three tiers: 0.8, then 1.0, then 1.2.
     */
    public override val coachmarkIconButtonLargeSizePaddingSizeRamp: MarketRamp

    /**
     * Ramp × 20: 16 for the three smallest steps, 20 at large and extraLarge, 24 from xxLarge.
     */
    public override val coachmarkIconButtonLargeSizePaddingSize: Int

    /**
     * The large, medium and small width multipliers are all declared as 1F and are not ramped.
     */
    public override val coachmarkIconButtonLargeSizeWidthMultiplier: Float = 1F

    /**
     * Three tiers: 0.75, then 1.0, then 1.5.
     */
    public override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp

    /**
     * Ramp × 8: 6, 8 or 12 depending on the tier.
     */
    public override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int

    /**
     * Holds the same values as the large and small icon button icon ramps. Editing one does not
     * change the others.
     */
    public override val coachmarkIconButtonMediumSizeIconRamp: MarketRamp

    /**
     * Fixed 24. Not multiplied by the medium icon ramp in this class.
     */
    public override val coachmarkIconButtonMediumSizeIconHeight: Int = 24

    public override val coachmarkIconButtonMediumSizeIconWidth: Int = 24

    /**
     * 0.833 for the three smallest steps, 1.0 at large, then rises from 1.167 to 2.167.
     */
    public override val coachmarkIconButtonMediumSizeMinimumHeightRamp: MarketRamp

    /**
     * Ramp × 48. Example values: 39 at extraSmall (39.984 truncated), 48 at large, 56 at
     * extraLarge (56.016), and 104 at the top step.
     */
    public override val coachmarkIconButtonMediumSizeMinimumHeight: Int

    /**
     * Three tiers: 0.667, then 1.0, then 1.333.
     */
    public override val coachmarkIconButtonMediumSizePaddingSizeRamp: MarketRamp

    /**
     * Ramp × 12: 8, then 12, then 15 (15.996 truncated).
     */
    public override val coachmarkIconButtonMediumSizePaddingSize: Int

    public override val coachmarkIconButtonMediumSizeWidthMultiplier: Float = 1F

    /**
     * Same values as the other icon button icon ramps. Its height and width below stay fixed at
     * 24.
     */
    public override val coachmarkIconButtonSmallSizeIconRamp: MarketRamp

    public override val coachmarkIconButtonSmallSizeIconHeight: Int = 24

    public override val coachmarkIconButtonSmallSizeIconWidth: Int = 24

    /**
     * Holds 1.0 from extraSmall through large and starts growing at extraLarge (1.2). Small steps
     * therefore never shrink this height below its base.
     */
    public override val coachmarkIconButtonSmallSizeMinimumHeightRamp: MarketRamp

    /**
     * Ramp × 40: 40 for extraSmall through large, and 48 at extraLarge.
     */
    public override val coachmarkIconButtonSmallSizeMinimumHeight: Int

    /**
     * Three tiers: 0.75, then 1.0, then 1.5.
     */
    public override val coachmarkIconButtonSmallSizePaddingSizeRamp: MarketRamp

    /**
     * Ramp × 8: 6, then 8, then 12.
     */
    public override val coachmarkIconButtonSmallSizePaddingSize: Int

    public override val coachmarkIconButtonSmallSizeWidthMultiplier: Float = 1F

    /**
     * Same values as the icon button icon ramps, with 1.0 from medium through extraLarge.
     */
    public override val coachmarkIconRamp: MarketRamp

    /**
     * Fixed 24, and the width below is fixed 24 too. coachmarkIconRamp is not applied to either in
     * this class.
     */
    public override val coachmarkIconHeight: Int = 24

    public override val coachmarkIconWidth: Int = 24

    /**
     * Flat ramp with 1.0 at every step.
     */
    public override val coachmarkImageBorderRadiusRamp: MarketRamp

    /**
     * Ramp × 12 with a flat ramp, so 12 at every step.
     */
    public override val coachmarkImageBorderRadius: Int

    /**
     * Flat ramp, so the maximum height never scales with sizeRamp.
     */
    public override val coachmarkMaximumHeightRamp: MarketRamp

    /**
     * Ramp × 464 with a flat ramp, so 464 at every step.
     */
    public override val coachmarkMaximumHeight: Int

    /**
     * Same multipliers as the heading leading ramp.
     */
    public override val coachmarkParagraphLeadingRamp: MarketRamp

    /**
     * Ramp × 22. These are the same values as coachmarkHeadingLeading: 17, 19, 22, 24 … 54 across
     * the steps.
     */
    public override val coachmarkParagraphLeading: Int

    /**
     * Tracking (letter spacing) for Paragraph text style
     *
     */
    public override val coachmarkParagraphTracking: Float = 0F

    /**
     * Font size for Paragraph text style
     *
     */
    public override val coachmarkParagraphSizeRamp: MarketRamp

    /**
     * Ramp × 14. These match coachmarkHeadingSize at every step, because the ramp and the base are
     * the same.
     */
    public override val coachmarkParagraphSize: Int

    /**
     * Font weight for Paragraph text style
     *
     */
    public override val coachmarkParagraphWeight: Int = 400

    /**
     * Four distinct values: 0.5 for the three smallest steps, 1.0 from large through xxxLarge, 2.0
     * from xxxxLarge.
     */
    public override val coachmarkPillBorderWidthRamp: MarketRamp

    /**
     * Ramp × 2: 1 at small steps, 2 from large through xxxLarge, 4 from xxxxLarge.
     */
    public override val coachmarkPillBorderWidth: Int

    /**
     * Fixed 1000 for both border and corner radius of the compact pill. Neither has a ramp.
     */
    public override val coachmarkPillCompactSizeBorderRadius: Int = 1000

    public override val coachmarkPillCompactSizeCornerRadius: Int = 1000

    /**
     * Three tiers: 0.75, then 1.0, then 1.5.
     */
    public override val coachmarkPillCompactSizeHorizontalPaddingRamp: MarketRamp

    /**
     * Ramp × 8: 6, 8 or 12.
     */
    public override val coachmarkPillCompactSizeHorizontalPadding: Int

    /**
     * Three tiers: 0.5, then 1.0, then 1.5.
     */
    public override val coachmarkPillCompactSizeIconDotRadiusRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6. The normal-size pill's icon dot radius, by contrast, is a fixed 5.
     */
    public override val coachmarkPillCompactSizeIconDotRadius: Int

    /**
     * Three tiers: 0.5, then 1.0, then 1.5.
     */
    public override val coachmarkPillCompactSizeIconLeftPaddingRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6.
     */
    public override val coachmarkPillCompactSizeIconLeftPadding: Int

    /**
     * Stays 1.0 from extraSmall through extraLarge, then rises in steps: 1.25, 1.25, 1.5, 1.75,
     * 2.0, 2.25, 2.5.
     */
    public override val coachmarkPillCompactSizeIconSizeRamp: MarketRamp

    /**
     * Ramp × 16: 16 up to extraLarge, 20 at xxLarge and xxxLarge, 24, 28, 32, 36, then 40 at the
     * top step.
     */
    public override val coachmarkPillCompactSizeIconSize: Int

    /**
     * Three tiers: 0.5, then 1.0, then 1.5.
     */
    public override val coachmarkPillCompactSizeIconToTextSpacingRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6.
     */
    public override val coachmarkPillCompactSizeIconToTextSpacing: Int

    /**
     * The left and right indicator-dot ramps are identical for the compact pill, so both sides get
     * equal padding.
     */
    public override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6. The right side below computes the same numbers.
     */
    public override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int

    public override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp

    public override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int

    public override val coachmarkPillCompactSizeIndicatorDotRadiusRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6. This is a separate field from the icon dot radius, even though both use
     * the same ramp values and base.
     */
    public override val coachmarkPillCompactSizeIndicatorDotRadius: Int

    /**
     * Left and right indicator-icon ramps match here as well. The normal-size pill uses different
     * left and right values.
     */
    public override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp

    public override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int

    public override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp

    public override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int

    /**
     * Same 1.0-until-extraLarge shape as the compact icon size ramp.
     */
    public override val coachmarkPillCompactSizeIndicatorIconSizeRamp: MarketRamp

    /**
     * Ramp × 16, which gives the same numbers as coachmarkPillCompactSizeIconSize: 16 up to 40.
     */
    public override val coachmarkPillCompactSizeIndicatorIconSize: Int

    /**
     * Three tiers: 0.75, then 1.0, then 1.5.
     */
    public override val coachmarkPillCompactSizePaddingHorizontalSizeRamp: MarketRamp

    /**
     * Ramp × 8: 6, 8 or 12.
     */
    public override val coachmarkPillCompactSizePaddingHorizontalSize: Int

    /**
     * Two tiers only: 1.0 through extraLarge, 2.0 from xxLarge.
     */
    public override val coachmarkPillCompactSizePaddingVerticalSizeRamp: MarketRamp

    /**
     * Ramp × 2: 2 through extraLarge, 4 from xxLarge. coachmarkPillCompactSizeVerticalPadding
     * computes the same pair.
     */
    public override val coachmarkPillCompactSizePaddingVerticalSize: Int

    /**
     * Three tiers: 0.5, then 1.0, then 1.5.
     */
    public override val coachmarkPillCompactSizeSpacingHorizontalRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6.
     */
    public override val coachmarkPillCompactSizeSpacingHorizontal: Int

    public override val coachmarkPillCompactSizeTextEdgePaddingRamp: MarketRamp

    /**
     * Ramp × 8: 6, 8 or 12.
     */
    public override val coachmarkPillCompactSizeTextEdgePadding: Int

    public override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp

    /**
     * Ramp × 8. Same values as the text edge padding: 6, 8 or 12.
     */
    public override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int

    /**
     * Leading (line height) for PillCompactSizeText text style
     *
     */
    public override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp

    /**
     * Ramp × 18, unlike the × 22 used by the other leading tokens. Example values: 16 at
     * extraSmall (16.002), 18 at large, 21 at extraLarge (21.996), 23 at xxLarge (1.333 × 18 =
     * 23.994), and 46 at the top step.
     */
    public override val coachmarkPillCompactSizeTextLeading: Int

    /**
     * Tracking (letter spacing) for PillCompactSizeText text style
     *
     */
    public override val coachmarkPillCompactSizeTextTracking: Float = 0F

    /**
     * Font size for PillCompactSizeText text style
     *
     */
    public override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp

    /**
     * Ramp × 12 on its own ramp (0.917 … 3.25). Example values: 11 at extraSmall (11.004), 12 at
     * large, 14 at extraLarge (14.004), and 39 at the top step.
     */
    public override val coachmarkPillCompactSizeTextSize: Int

    /**
     * Font weight for PillCompactSizeText text style
     *
     */
    public override val coachmarkPillCompactSizeTextWeight: Int = 500

    /**
     * Two tiers: 1.0 through extraLarge, 2.0 after.
     */
    public override val coachmarkPillCompactSizeVerticalPaddingRamp: MarketRamp

    /**
     * Ramp × 2: 2 or 4.
     */
    public override val coachmarkPillCompactSizeVerticalPadding: Int

    /**
     * Fixed 1000 for both radius tokens of the normal pill, with no ramp.
     */
    public override val coachmarkPillNormalSizeBorderRadius: Int = 1000

    public override val coachmarkPillNormalSizeCornerRadius: Int = 1000

    /**
     * Three tiers: 0.667, then 1.0, then 1.333.
     */
    public override val coachmarkPillNormalSizeHorizontalPaddingRamp: MarketRamp

    /**
     * Ramp × 12: 8, then 12, then 15 (15.996 truncated).
     */
    public override val coachmarkPillNormalSizeHorizontalPadding: Int

    /**
     * Fixed 5 at every step, while the compact pill's dot radius is ramped.
     */
    public override val coachmarkPillNormalSizeIconDotRadius: Int = 5

    /**
     * Three tiers: 0.75, then 1.0, then 1.5.
     */
    public override val coachmarkPillNormalSizeIconLeftPaddingRamp: MarketRamp

    /**
     * Ramp × 8: 6, 8 or 12.
     */
    public override val coachmarkPillNormalSizeIconLeftPadding: Int

    public override val coachmarkPillNormalSizeIconSizeRamp: MarketRamp

    /**
     * Ramp × 16. Same values as the compact pill's icon size: 16 up to extraLarge, 40 at the top
     * step.
     */
    public override val coachmarkPillNormalSizeIconSize: Int

    /**
     * Three tiers: 0.5, then 1.0, then 1.5.
     */
    public override val coachmarkPillNormalSizeIconToTextSpacingRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6.
     */
    public override val coachmarkPillNormalSizeIconToTextSpacing: Int

    /**
     * Left side uses 0.75 at the small steps while the right side uses 0.5, so the two paddings
     * differ.
     */
    public override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp

    /**
     * Ramp × 8: 6, then 8, then 12.
     */
    public override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int

    public override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp

    /**
     * Ramp × 4 on the 0.5 / 1.0 / 1.5 ramp: 2, then 4, then 6. This is half the left padding at
     * large.
     */
    public override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int

    /**
     * Fixed 5 at every step, like the normal-size icon dot radius.
     */
    public override val coachmarkPillNormalSizeIndicatorDotRadius: Int = 5

    /**
     * Same left/right asymmetry as the indicator dot: the left side uses 0.75 and base 8.
     */
    public override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp

    /**
     * Ramp × 8: 6, 8 or 12.
     */
    public override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int

    public override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6.
     */
    public override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int

    public override val coachmarkPillNormalSizeIndicatorIconSizeRamp: MarketRamp

    /**
     * Ramp × 16: 16 up to extraLarge, then 20 … 40.
     */
    public override val coachmarkPillNormalSizeIndicatorIconSize: Int

    public override val coachmarkPillNormalSizePaddingHorizontalSizeRamp: MarketRamp

    /**
     * Ramp × 12: 8, 12 or 15.
     */
    public override val coachmarkPillNormalSizePaddingHorizontalSize: Int

    /**
     * Three tiers: 0.5, then 1.0, then 1.5.
     */
    public override val coachmarkPillNormalSizePaddingVerticalSizeRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6. The compact pill uses base 2 and a two-tier ramp instead.
     */
    public override val coachmarkPillNormalSizePaddingVerticalSize: Int

    public override val coachmarkPillNormalSizeSpacingHorizontalRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6.
     */
    public override val coachmarkPillNormalSizeSpacingHorizontal: Int

    public override val coachmarkPillNormalSizeTextEdgePaddingRamp: MarketRamp

    /**
     * Ramp × 12: 8, 12 or 15.
     */
    public override val coachmarkPillNormalSizeTextEdgePadding: Int

    public override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp

    /**
     * Ramp × 12: 8, 12 or 15, the same values as the text edge padding.
     */
    public override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int

    /**
     * Leading (line height) for PillNormalSizeText text style
     *
     */
    public override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp

    /**
     * Ramp × 22 on the same multipliers as the heading leading, so the values match it at every
     * step.
     */
    public override val coachmarkPillNormalSizeTextLeading: Int

    /**
     * Tracking (letter spacing) for PillNormalSizeText text style
     *
     */
    public override val coachmarkPillNormalSizeTextTracking: Float = 0F

    /**
     * Font size for PillNormalSizeText text style
     *
     */
    public override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp

    /**
     * Ramp × 14 on the heading size multipliers: 11, 13, 14, 16 … 44.
     */
    public override val coachmarkPillNormalSizeTextSize: Int

    /**
     * Font weight for PillNormalSizeText text style
     *
     */
    public override val coachmarkPillNormalSizeTextWeight: Int = 500

    public override val coachmarkPillNormalSizeVerticalPaddingRamp: MarketRamp

    /**
     * Ramp × 4: 2, 4 or 6. Equal to coachmarkPillNormalSizePaddingVerticalSize at every step.
     */
    public override val coachmarkPillNormalSizeVerticalPadding: Int

    /**
     * Flat ramp, so the pointer altitude ignores sizeRamp.
     */
    public override val coachmarkPointerAltitudeRamp: MarketRamp

    /**
     * Ramp × 12, which gives 12 at every step.
     */
    public override val coachmarkPointerAltitude: Int

    /**
     * Three tiers: 0.75, then 1.0, then 1.5.
     */
    public override val coachmarkPointerAnchorInsetRamp: MarketRamp

    /**
     * Ramp × 8: 6, 8 or 12.
     */
    public override val coachmarkPointerAnchorInset: Int

    public override val coachmarkPointerInsetRamp: MarketRamp

    /**
     * Flat ramp × 16, which gives 16 at every step.
     */
    public override val coachmarkPointerInset: Int

    /**
     * Flat ramp that feeds the regular slot of _coachmarkMaximumWidthRamp.
     */
    public override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * 400 at every step; it is selected for coachmarkMaximumWidth when the size class resolves to
     * regular.
     */
    public override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int

    public override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp: MarketRamp

    /**
     * 300 at every step; it is selected for coachmarkMinimumWidth when the size class resolves to
     * regular.
     */
    public override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int

    /**
     * Leading (line height) for StepIndicator text style
     *
     */
    public override val coachmarkStepIndicatorLeadingRamp: MarketRamp

    /**
     * Ramp × 22, matching the heading leading at every step.
     */
    public override val coachmarkStepIndicatorLeading: Int

    /**
     * Tracking (letter spacing) for StepIndicator text style
     *
     */
    public override val coachmarkStepIndicatorTracking: Float = 0F

    /**
     * Font size for StepIndicator text style
     *
     */
    public override val coachmarkStepIndicatorSizeRamp: MarketRamp

    /**
     * Ramp × 14, matching the heading size at every step.
     */
    public override val coachmarkStepIndicatorSize: Int

    /**
     * Font weight for StepIndicator text style
     *
     */
    public override val coachmarkStepIndicatorWeight: Int = 400

    /**
     * Leading (line height) for TextLinkText text style
     *
     */
    public override val coachmarkTextLinkTextLeadingRamp: MarketRamp

    /**
     * Ramp × 22 on the heading leading multipliers.
     */
    public override val coachmarkTextLinkTextLeading: Int

    /**
     * Tracking (letter spacing) for TextLinkText text style
     *
     */
    public override val coachmarkTextLinkTextTracking: Float = 0F

    /**
     * Font size for TextLinkText text style
     *
     */
    public override val coachmarkTextLinkTextSizeRamp: MarketRamp

    /**
     * Ramp × 14 on the heading size multipliers.
     */
    public override val coachmarkTextLinkTextSize: Int

    /**
     * Font weight for TextLinkText text style
     *
     */
    public override val coachmarkTextLinkTextWeight: Int = 500

    /**
     * Fixed 0 and not ramped, so any sizeRamp gives 0.
     */
    public override val coachmarkTextLinkVerticalPadding: Int = 0

    /**
     * Three tiers: 0.75, then 1.0, then 1.25.
     */
    public override val coachmarkVerticalPaddingRamp: MarketRamp

    /**
     * Ramp × 16: 12, 16 or 20.
     */
    public override val coachmarkVerticalPadding: Int

    /**
     * Flat ramp that feeds the wide slot of _coachmarkMaximumWidthRamp.
     */
    public override val coachmarkWideHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * 400 at every step, the same as the regular maximum width, so regular and wide resolve to the
     * same maximum.
     */
    public override val coachmarkWideHorizontalSizeClassMaximumWidth: Int

    public override val coachmarkWideHorizontalSizeClassMinimumWidthRamp: MarketRamp

    /**
     * 300 at every step, the same as the regular minimum.
     */
    public override val coachmarkWideHorizontalSizeClassMinimumWidth: Int

    /**
     * Assigns every val above that was declared without an initializer. Kotlin requires each such
     * val to be assigned exactly once before construction finishes, so a new ramped token needs
     * both its ramp and its Int assigned here. All ramps are assigned before any Int because each
     * Int reads its own ramp.
     */
    init {
      // Every ramp in this block uses this 1.0 at its large step. As a result, every ramped Int
      // equals its base at large, for example 24 for the content gap. Ramps that use it at all
      // twelve steps make their token independent of sizeRamp.
      val scale = 1.0F
      // Flat ramp: every step is scale, so coachmarkBorderRadius cannot vary.
      coachmarkBorderRadiusRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      coachmarkCompactHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      coachmarkCompactHorizontalSizeClassMinimumWidthRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      // First ramp with three tiers (below 1.0, equal to 1.0, above 1.0). Most spacing ramps below
      // share this shape but use their own low and high factors.
      coachmarkContentGapRamp = MarketRamp(
      	extraSmall = 0.833F,
      	small = 0.833F,
      	medium = 0.833F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.333F,
      	xxxxxxLarge = 1.333F,
      	xxxxxxxLarge = 1.333F,
      	xxxxxxxxLarge = 1.333F
      )
      coachmarkFooterGapRamp = MarketRamp(
      	extraSmall = 0.667F,
      	small = 0.667F,
      	medium = 0.667F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.333F,
      	xxxxxxLarge = 1.333F,
      	xxxxxxxLarge = 1.333F,
      	xxxxxxxxLarge = 1.333F
      )
      coachmarkHeadingAccessoryGapRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      // Not tiered: the value rises at most steps, with small equal to extraSmall and xxLarge
      // equal to extraLarge (1.091).
      coachmarkHeadingLeadingRamp = MarketRamp(
      	extraSmall = 0.818F,
      	small = 0.818F,
      	medium = 0.909F,
      	large = scale,
      	extraLarge = 1.091F,
      	xxLarge = 1.091F,
      	xxxLarge = 1.273F,
      	xxxxLarge = 1.455F,
      	xxxxxLarge = 1.636F,
      	xxxxxxLarge = 1.818F,
      	xxxxxxxLarge = 2.045F,
      	xxxxxxxxLarge = 2.455F
      )
      coachmarkHeadingParagraphGapRamp = MarketRamp(
      	extraSmall = 0.667F,
      	small = 0.667F,
      	medium = 0.667F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.333F,
      	xxxxxxLarge = 1.333F,
      	xxxxxxxLarge = 1.333F,
      	xxxxxxxxLarge = 1.333F
      )
      // Text size multipliers. Only extraSmall and small share a value; every other step rises up
      // to 3.214.
      coachmarkHeadingSizeRamp = MarketRamp(
      	extraSmall = 0.857F,
      	small = 0.857F,
      	medium = 0.929F,
      	large = scale,
      	extraLarge = 1.143F,
      	xxLarge = 1.286F,
      	xxxLarge = 1.429F,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )
      coachmarkHorizontalPaddingRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.25F,
      	xxxLarge = 1.25F,
      	xxxxLarge = 1.25F,
      	xxxxxLarge = 1.25F,
      	xxxxxxLarge = 1.25F,
      	xxxxxxxLarge = 1.25F,
      	xxxxxxxxLarge = 1.25F
      )
      // The icon ramps stay at 1.0 from medium through extraLarge, a wider flat middle than the
      // spacing ramps.
      coachmarkIconButtonLargeSizeIconRamp = MarketRamp(
      	extraSmall = 0.917F,
      	small = 0.917F,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.167F,
      	xxxLarge = 1.167F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.667F,
      	xxxxxxxLarge = 1.833F,
      	xxxxxxxxLarge = 2.0F
      )
      // Grows at almost every step. xxLarge and xxxLarge share 1.25.
      coachmarkIconButtonLargeSizeMinimumHeightRamp = MarketRamp(
      	extraSmall = 0.875F,
      	small = 0.875F,
      	medium = 0.938F,
      	large = scale,
      	extraLarge = 1.125F,
      	xxLarge = 1.25F,
      	xxxLarge = 1.25F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.688F,
      	xxxxxxLarge = 1.938F,
      	xxxxxxxLarge = 2.188F,
      	xxxxxxxxLarge = 2.313F
      )
      coachmarkIconButtonLargeSizePaddingSizeRamp = MarketRamp(
      	extraSmall = 0.8F,
      	small = 0.8F,
      	medium = 0.8F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.2F,
      	xxxLarge = 1.2F,
      	xxxxLarge = 1.2F,
      	xxxxxLarge = 1.2F,
      	xxxxxxLarge = 1.2F,
      	xxxxxxxLarge = 1.2F,
      	xxxxxxxxLarge = 1.2F
      )
      coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkIconButtonMediumSizeIconRamp = MarketRamp(
      	extraSmall = 0.917F,
      	small = 0.917F,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.167F,
      	xxxLarge = 1.167F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.667F,
      	xxxxxxxLarge = 1.833F,
      	xxxxxxxxLarge = 2.0F
      )
      // medium shares 0.833 with the two smallest steps; growth starts at extraLarge with 1.167.
      coachmarkIconButtonMediumSizeMinimumHeightRamp = MarketRamp(
      	extraSmall = 0.833F,
      	small = 0.833F,
      	medium = 0.833F,
      	large = scale,
      	extraLarge = 1.167F,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.75F,
      	xxxxxxxLarge = 1.917F,
      	xxxxxxxxLarge = 2.167F
      )
      coachmarkIconButtonMediumSizePaddingSizeRamp = MarketRamp(
      	extraSmall = 0.667F,
      	small = 0.667F,
      	medium = 0.667F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.333F,
      	xxxxxxLarge = 1.333F,
      	xxxxxxxLarge = 1.333F,
      	xxxxxxxxLarge = 1.333F
      )
      coachmarkIconButtonSmallSizeIconRamp = MarketRamp(
      	extraSmall = 0.917F,
      	small = 0.917F,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.167F,
      	xxxLarge = 1.167F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.667F,
      	xxxxxxxLarge = 1.833F,
      	xxxxxxxxLarge = 2.0F
      )
      // The smallest steps do not go below 1.0, so the small icon button keeps its full 40 minimum
      // height there.
      coachmarkIconButtonSmallSizeMinimumHeightRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = 1.2F,
      	xxLarge = 1.4F,
      	xxxLarge = 1.4F,
      	xxxxLarge = 1.4F,
      	xxxxxLarge = 1.6F,
      	xxxxxxLarge = 1.8F,
      	xxxxxxxLarge = 2.1F,
      	xxxxxxxxLarge = 2.3F
      )
      coachmarkIconButtonSmallSizePaddingSizeRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkIconRamp = MarketRamp(
      	extraSmall = 0.917F,
      	small = 0.917F,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.167F,
      	xxxLarge = 1.167F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.667F,
      	xxxxxxxLarge = 1.833F,
      	xxxxxxxxLarge = 2.0F
      )
      coachmarkImageBorderRadiusRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      coachmarkMaximumHeightRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      coachmarkParagraphLeadingRamp = MarketRamp(
      	extraSmall = 0.818F,
      	small = 0.818F,
      	medium = 0.909F,
      	large = scale,
      	extraLarge = 1.091F,
      	xxLarge = 1.091F,
      	xxxLarge = 1.273F,
      	xxxxLarge = 1.455F,
      	xxxxxLarge = 1.636F,
      	xxxxxxLarge = 1.818F,
      	xxxxxxxLarge = 2.045F,
      	xxxxxxxxLarge = 2.455F
      )
      coachmarkParagraphSizeRamp = MarketRamp(
      	extraSmall = 0.857F,
      	small = 0.857F,
      	medium = 0.929F,
      	large = scale,
      	extraLarge = 1.143F,
      	xxLarge = 1.286F,
      	xxxLarge = 1.429F,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )
      // Four tiers: 0.5, 1.0 through xxxLarge, then 2.0, which doubles the pill border at the
      // largest steps.
      coachmarkPillBorderWidthRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = 2.0F,
      	xxxxxLarge = 2.0F,
      	xxxxxxLarge = 2.0F,
      	xxxxxxxLarge = 2.0F,
      	xxxxxxxxLarge = 2.0F
      )
      coachmarkPillCompactSizeHorizontalPaddingRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeIconDotRadiusRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeIconLeftPaddingRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      // Flat at 1.0 through extraLarge; the icon grows only from xxLarge on.
      coachmarkPillCompactSizeIconSizeRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.25F,
      	xxxLarge = 1.25F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.75F,
      	xxxxxxLarge = 2.0F,
      	xxxxxxxLarge = 2.25F,
      	xxxxxxxxLarge = 2.5F
      )
      coachmarkPillCompactSizeIconToTextSpacingRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeIndicatorDotRadiusRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeIndicatorIconSizeRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.25F,
      	xxxLarge = 1.25F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.75F,
      	xxxxxxLarge = 2.0F,
      	xxxxxxxLarge = 2.25F,
      	xxxxxxxxLarge = 2.5F
      )
      coachmarkPillCompactSizePaddingHorizontalSizeRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      // Two tiers: 1.0 through extraLarge, 2.0 from xxLarge.
      coachmarkPillCompactSizePaddingVerticalSizeRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 2.0F,
      	xxxLarge = 2.0F,
      	xxxxLarge = 2.0F,
      	xxxxxLarge = 2.0F,
      	xxxxxxLarge = 2.0F,
      	xxxxxxxLarge = 2.0F,
      	xxxxxxxxLarge = 2.0F
      )
      coachmarkPillCompactSizeSpacingHorizontalRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeTextEdgePaddingRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      // Compact pill text leading uses its own multipliers, not the heading leading values.
      coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(
      	extraSmall = 0.889F,
      	small = 0.889F,
      	medium = 0.889F,
      	large = scale,
      	extraLarge = 1.222F,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.556F,
      	xxxxxLarge = 1.778F,
      	xxxxxxLarge = 2.0F,
      	xxxxxxxLarge = 2.222F,
      	xxxxxxxxLarge = 2.556F
      )
      // Compact pill text size uses its own multipliers (0.917 … 3.25), unlike the other text size
      // ramps.
      coachmarkPillCompactSizeTextSizeRamp = MarketRamp(
      	extraSmall = 0.917F,
      	small = 0.917F,
      	medium = 0.917F,
      	large = scale,
      	extraLarge = 1.167F,
      	xxLarge = 1.333F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.667F,
      	xxxxxLarge = 2.0F,
      	xxxxxxLarge = 2.417F,
      	xxxxxxxLarge = 2.833F,
      	xxxxxxxxLarge = 3.25F
      )
      coachmarkPillCompactSizeVerticalPaddingRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 2.0F,
      	xxxLarge = 2.0F,
      	xxxxLarge = 2.0F,
      	xxxxxLarge = 2.0F,
      	xxxxxxLarge = 2.0F,
      	xxxxxxxLarge = 2.0F,
      	xxxxxxxxLarge = 2.0F
      )
      coachmarkPillNormalSizeHorizontalPaddingRamp = MarketRamp(
      	extraSmall = 0.667F,
      	small = 0.667F,
      	medium = 0.667F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.333F,
      	xxxxxxLarge = 1.333F,
      	xxxxxxxLarge = 1.333F,
      	xxxxxxxxLarge = 1.333F
      )
      coachmarkPillNormalSizeIconLeftPaddingRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillNormalSizeIconSizeRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.25F,
      	xxxLarge = 1.25F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.75F,
      	xxxxxxLarge = 2.0F,
      	xxxxxxxLarge = 2.25F,
      	xxxxxxxxLarge = 2.5F
      )
      coachmarkPillNormalSizeIconToTextSpacingRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      // Left indicator-dot padding uses 0.75 at the small steps, while the right-side ramp below
      // uses 0.5.
      coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillNormalSizeIndicatorIconSizeRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.25F,
      	xxxLarge = 1.25F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.75F,
      	xxxxxxLarge = 2.0F,
      	xxxxxxxLarge = 2.25F,
      	xxxxxxxxLarge = 2.5F
      )
      coachmarkPillNormalSizePaddingHorizontalSizeRamp = MarketRamp(
      	extraSmall = 0.667F,
      	small = 0.667F,
      	medium = 0.667F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.333F,
      	xxxxxxLarge = 1.333F,
      	xxxxxxxLarge = 1.333F,
      	xxxxxxxxLarge = 1.333F
      )
      // Three tiers: 0.5, then 1.0, then 1.5. The compact pill's vertical ramps use 1.0 and 2.0
      // instead.
      coachmarkPillNormalSizePaddingVerticalSizeRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillNormalSizeSpacingHorizontalRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPillNormalSizeTextEdgePaddingRamp = MarketRamp(
      	extraSmall = 0.667F,
      	small = 0.667F,
      	medium = 0.667F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.333F,
      	xxxxxxLarge = 1.333F,
      	xxxxxxxLarge = 1.333F,
      	xxxxxxxxLarge = 1.333F
      )
      coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp = MarketRamp(
      	extraSmall = 0.667F,
      	small = 0.667F,
      	medium = 0.667F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.333F,
      	xxxxxLarge = 1.333F,
      	xxxxxxLarge = 1.333F,
      	xxxxxxxLarge = 1.333F,
      	xxxxxxxxLarge = 1.333F
      )
      // Normal pill text leading reuses the heading leading multipliers exactly.
      coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(
      	extraSmall = 0.818F,
      	small = 0.818F,
      	medium = 0.909F,
      	large = scale,
      	extraLarge = 1.091F,
      	xxLarge = 1.091F,
      	xxxLarge = 1.273F,
      	xxxxLarge = 1.455F,
      	xxxxxLarge = 1.636F,
      	xxxxxxLarge = 1.818F,
      	xxxxxxxLarge = 2.045F,
      	xxxxxxxxLarge = 2.455F
      )
      coachmarkPillNormalSizeTextSizeRamp = MarketRamp(
      	extraSmall = 0.857F,
      	small = 0.857F,
      	medium = 0.929F,
      	large = scale,
      	extraLarge = 1.143F,
      	xxLarge = 1.286F,
      	xxxLarge = 1.429F,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )
      coachmarkPillNormalSizeVerticalPaddingRamp = MarketRamp(
      	extraSmall = 0.5F,
      	small = 0.5F,
      	medium = 0.5F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      // Flat ramp: pointer altitude is the same at every step.
      coachmarkPointerAltitudeRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      // Three tiers: 0.75, then 1.0, then 1.5.
      coachmarkPointerAnchorInsetRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.5F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.5F,
      	xxxxxLarge = 1.5F,
      	xxxxxxLarge = 1.5F,
      	xxxxxxxLarge = 1.5F,
      	xxxxxxxxLarge = 1.5F
      )
      coachmarkPointerInsetRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      // The regular and wide width ramps below are all flat, so resolved widths depend on the size
      // class and never on sizeRamp.
      coachmarkRegularHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      coachmarkRegularHorizontalSizeClassMinimumWidthRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      coachmarkStepIndicatorLeadingRamp = MarketRamp(
      	extraSmall = 0.818F,
      	small = 0.818F,
      	medium = 0.909F,
      	large = scale,
      	extraLarge = 1.091F,
      	xxLarge = 1.091F,
      	xxxLarge = 1.273F,
      	xxxxLarge = 1.455F,
      	xxxxxLarge = 1.636F,
      	xxxxxxLarge = 1.818F,
      	xxxxxxxLarge = 2.045F,
      	xxxxxxxxLarge = 2.455F
      )
      coachmarkStepIndicatorSizeRamp = MarketRamp(
      	extraSmall = 0.857F,
      	small = 0.857F,
      	medium = 0.929F,
      	large = scale,
      	extraLarge = 1.143F,
      	xxLarge = 1.286F,
      	xxxLarge = 1.429F,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )
      coachmarkTextLinkTextLeadingRamp = MarketRamp(
      	extraSmall = 0.818F,
      	small = 0.818F,
      	medium = 0.909F,
      	large = scale,
      	extraLarge = 1.091F,
      	xxLarge = 1.091F,
      	xxxLarge = 1.273F,
      	xxxxLarge = 1.455F,
      	xxxxxLarge = 1.636F,
      	xxxxxxLarge = 1.818F,
      	xxxxxxxLarge = 2.045F,
      	xxxxxxxxLarge = 2.455F
      )
      coachmarkTextLinkTextSizeRamp = MarketRamp(
      	extraSmall = 0.857F,
      	small = 0.857F,
      	medium = 0.929F,
      	large = scale,
      	extraLarge = 1.143F,
      	xxLarge = 1.286F,
      	xxxLarge = 1.429F,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )
      coachmarkVerticalPaddingRamp = MarketRamp(
      	extraSmall = 0.75F,
      	small = 0.75F,
      	medium = 0.75F,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = 1.25F,
      	xxxLarge = 1.25F,
      	xxxxLarge = 1.25F,
      	xxxxxLarge = 1.25F,
      	xxxxxxLarge = 1.25F,
      	xxxxxxxLarge = 1.25F,
      	xxxxxxxxLarge = 1.25F
      )
      coachmarkWideHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )
      coachmarkWideHorizontalSizeClassMinimumWidthRamp = MarketRamp(
      	extraSmall = scale,
      	small = scale,
      	medium = scale,
      	large = scale,
      	extraLarge = scale,
      	xxLarge = scale,
      	xxxLarge = scale,
      	xxxxLarge = scale,
      	xxxxxLarge = scale,
      	xxxxxxLarge = scale,
      	xxxxxxxLarge = scale,
      	xxxxxxxxLarge = scale
      )

      // Every line from here down reads ramp[sizeRamp], multiplies that Float by an Int base, and
      // truncates with toInt(). With these positive values that means rounding down, so 19.992
      // becomes 19. A Float product landing just under a whole number therefore loses a full unit.
      coachmarkBorderRadius = (coachmarkBorderRadiusRamp[sizeRamp] * 16).toInt()

      coachmarkCompactHorizontalSizeClassMaximumWidth = (coachmarkCompactHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 300).toInt()

      coachmarkCompactHorizontalSizeClassMinimumWidth = (coachmarkCompactHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 250).toInt()

      // At extraSmall: 0.833 × 24 = 19.992, which truncates to 19.
      coachmarkContentGap = (coachmarkContentGapRamp[sizeRamp] * 24).toInt()

      coachmarkFooterGap = (coachmarkFooterGapRamp[sizeRamp] * 12).toInt()

      coachmarkHeadingAccessoryGap = (coachmarkHeadingAccessoryGapRamp[sizeRamp] * 8).toInt()
      // At medium: 0.909 × 22 = 19.998, which truncates to 19.
      coachmarkHeadingLeading = (coachmarkHeadingLeadingRamp[sizeRamp] * 22).toInt()

      coachmarkHeadingParagraphGap = (coachmarkHeadingParagraphGapRamp[sizeRamp] * 12).toInt()
      // At extraSmall: 0.857 × 14 = 11.998, which truncates to 11.
      coachmarkHeadingSize = (coachmarkHeadingSizeRamp[sizeRamp] * 14).toInt()

      coachmarkHorizontalPadding = (coachmarkHorizontalPaddingRamp[sizeRamp] * 16).toInt()

      // At medium: 0.938 × 64 = 60.032, which truncates to 60.
      coachmarkIconButtonLargeSizeMinimumHeight = (coachmarkIconButtonLargeSizeMinimumHeightRamp[sizeRamp] * 64).toInt()

      coachmarkIconButtonLargeSizePaddingSize = (coachmarkIconButtonLargeSizePaddingSizeRamp[sizeRamp] * 20).toInt()

      coachmarkIconButtonMediumSizeHorizontalSpacingSize = (coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp[sizeRamp] * 8).toInt()

      // At extraSmall: 0.833 × 48 = 39.984, which truncates to 39.
      coachmarkIconButtonMediumSizeMinimumHeight = (coachmarkIconButtonMediumSizeMinimumHeightRamp[sizeRamp] * 48).toInt()

      coachmarkIconButtonMediumSizePaddingSize = (coachmarkIconButtonMediumSizePaddingSizeRamp[sizeRamp] * 12).toInt()

      // At extraLarge: 1.2 × 40 = 48.
      coachmarkIconButtonSmallSizeMinimumHeight = (coachmarkIconButtonSmallSizeMinimumHeightRamp[sizeRamp] * 40).toInt()

      coachmarkIconButtonSmallSizePaddingSize = (coachmarkIconButtonSmallSizePaddingSizeRamp[sizeRamp] * 8).toInt()
      coachmarkImageBorderRadius = (coachmarkImageBorderRadiusRamp[sizeRamp] * 12).toInt()

      // Flat ramp, so this is always 464.
      coachmarkMaximumHeight = (coachmarkMaximumHeightRamp[sizeRamp] * 464).toInt()

      coachmarkParagraphLeading = (coachmarkParagraphLeadingRamp[sizeRamp] * 22).toInt()
      coachmarkParagraphSize = (coachmarkParagraphSizeRamp[sizeRamp] * 14).toInt()

      // Base 2: 1 at small steps, 4 from xxxxLarge.
      coachmarkPillBorderWidth = (coachmarkPillBorderWidthRamp[sizeRamp] * 2).toInt()

      coachmarkPillCompactSizeHorizontalPadding = (coachmarkPillCompactSizeHorizontalPaddingRamp[sizeRamp] * 8).toInt()

      // At extraSmall: 0.5 × 4 = 2; at xxLarge: 1.5 × 4 = 6.
      coachmarkPillCompactSizeIconDotRadius = (coachmarkPillCompactSizeIconDotRadiusRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIconLeftPadding = (coachmarkPillCompactSizeIconLeftPaddingRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIconSize = (coachmarkPillCompactSizeIconSizeRamp[sizeRamp] * 16).toInt()

      coachmarkPillCompactSizeIconToTextSpacing = (coachmarkPillCompactSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight = (coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorDotRadius = (coachmarkPillCompactSizeIndicatorDotRadiusRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight = (coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeIndicatorIconSize = (coachmarkPillCompactSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()

      coachmarkPillCompactSizePaddingHorizontalSize = (coachmarkPillCompactSizePaddingHorizontalSizeRamp[sizeRamp] * 8).toInt()

      // Base 2 on the two-tier ramp: 2 or 4.
      coachmarkPillCompactSizePaddingVerticalSize = (coachmarkPillCompactSizePaddingVerticalSizeRamp[sizeRamp] * 2).toInt()

      coachmarkPillCompactSizeSpacingHorizontal = (coachmarkPillCompactSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()

      coachmarkPillCompactSizeTextEdgePadding = (coachmarkPillCompactSizeTextEdgePaddingRamp[sizeRamp] * 8).toInt()

      coachmarkPillCompactSizeTextHorizontalPaddingLeft = (coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()
      // At xxLarge: 1.333 × 18 = 23.994, which truncates to 23.
      coachmarkPillCompactSizeTextLeading = (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 18).toInt()
      // At extraSmall: 0.917 × 12 = 11.004, which gives 11.
      coachmarkPillCompactSizeTextSize = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 12).toInt()

      coachmarkPillCompactSizeVerticalPadding = (coachmarkPillCompactSizeVerticalPaddingRamp[sizeRamp] * 2).toInt()

      coachmarkPillNormalSizeHorizontalPadding = (coachmarkPillNormalSizeHorizontalPaddingRamp[sizeRamp] * 12).toInt()

      coachmarkPillNormalSizeIconLeftPadding = (coachmarkPillNormalSizeIconLeftPaddingRamp[sizeRamp] * 8).toInt()

      coachmarkPillNormalSizeIconSize = (coachmarkPillNormalSizeIconSizeRamp[sizeRamp] * 16).toInt()

      coachmarkPillNormalSizeIconToTextSpacing = (coachmarkPillNormalSizeIconToTextSpacingRamp[sizeRamp] * 4).toInt()

      // Base 8 here but base 4 for the right side below, so at large the left padding is 8 and the
      // right padding is 4.
      coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()

      coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight = (coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

      // Base 8 for the left side against base 4 for the right, the same split as the indicator
      // dot.
      coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp[sizeRamp] * 8).toInt()

      coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight = (coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp[sizeRamp] * 4).toInt()

      coachmarkPillNormalSizeIndicatorIconSize = (coachmarkPillNormalSizeIndicatorIconSizeRamp[sizeRamp] * 16).toInt()

      coachmarkPillNormalSizePaddingHorizontalSize = (coachmarkPillNormalSizePaddingHorizontalSizeRamp[sizeRamp] * 12).toInt()

      coachmarkPillNormalSizePaddingVerticalSize = (coachmarkPillNormalSizePaddingVerticalSizeRamp[sizeRamp] * 4).toInt()

      coachmarkPillNormalSizeSpacingHorizontal = (coachmarkPillNormalSizeSpacingHorizontalRamp[sizeRamp] * 4).toInt()

      coachmarkPillNormalSizeTextEdgePadding = (coachmarkPillNormalSizeTextEdgePaddingRamp[sizeRamp] * 12).toInt()

      coachmarkPillNormalSizeTextHorizontalPaddingLeft = (coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp[sizeRamp] * 12).toInt()
      coachmarkPillNormalSizeTextLeading = (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 22).toInt()
      coachmarkPillNormalSizeTextSize = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 14).toInt()

      coachmarkPillNormalSizeVerticalPadding = (coachmarkPillNormalSizeVerticalPaddingRamp[sizeRamp] * 4).toInt()
      coachmarkPointerAltitude = (coachmarkPointerAltitudeRamp[sizeRamp] * 12).toInt()

      coachmarkPointerAnchorInset = (coachmarkPointerAnchorInsetRamp[sizeRamp] * 8).toInt()
      coachmarkPointerInset = (coachmarkPointerInsetRamp[sizeRamp] * 16).toInt()
      // Flat ramp × 400, which gives 400 at every step.
      coachmarkRegularHorizontalSizeClassMaximumWidth = (coachmarkRegularHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400).toInt()

      coachmarkRegularHorizontalSizeClassMinimumWidth = (coachmarkRegularHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300).toInt()
      coachmarkStepIndicatorLeading = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 22).toInt()
      coachmarkStepIndicatorSize = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 14).toInt()
      coachmarkTextLinkTextLeading = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 22).toInt()
      coachmarkTextLinkTextSize = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 14).toInt()

      coachmarkVerticalPadding = (coachmarkVerticalPaddingRamp[sizeRamp] * 16).toInt()
      // Flat ramp × 400, the same value as the regular maximum width.
      coachmarkWideHorizontalSizeClassMaximumWidth = (coachmarkWideHorizontalSizeClassMaximumWidthRamp[sizeRamp] * 400).toInt()

      coachmarkWideHorizontalSizeClassMinimumWidth = (coachmarkWideHorizontalSizeClassMinimumWidthRamp[sizeRamp] * 300).toInt()
    }

    /**
     * Must stay below the init block. Kotlin runs initializers and init blocks in source order, so
     * placed above it, this would read the width fields before they are assigned. It collects the
     * compact, regular and wide maximum widths.
     */
    private val _coachmarkMaximumWidth = HorizontalSizeClassToken(
    	compact = this.coachmarkCompactHorizontalSizeClassMaximumWidth, 
    	regular = this.coachmarkRegularHorizontalSizeClassMaximumWidth, 
    	wide = this.coachmarkWideHorizontalSizeClassMaximumWidth
    )

    /**
     * Resolved once at construction through value(horizontalSizeClass), from the compact (300),
     * regular (400) and wide (400) entries.
     */
    public override val coachmarkMaximumWidth: Int = _coachmarkMaximumWidth.value(horizontalSizeClass)

    /**
     * Groups the three maximum-width ramps. It has the same ordering requirement relative to init
     * as _coachmarkMaximumWidth.
     */
    private val _coachmarkMaximumWidthRamp = HorizontalSizeClassToken(
    	compact = this.coachmarkCompactHorizontalSizeClassMaximumWidthRamp, 
    	regular = this.coachmarkRegularHorizontalSizeClassMaximumWidthRamp, 
    	wide = this.coachmarkWideHorizontalSizeClassMaximumWidthRamp
    )

    /**
     * Every candidate ramp is flat, so the resolved ramp is 1.0 at every step whichever size class
     * applies.
     */
    public override val coachmarkMaximumWidthRamp: MarketRamp = _coachmarkMaximumWidthRamp.value(horizontalSizeClass)

    /**
     * Collects the compact (250), regular (300) and wide (300) minimum widths. It must also stay
     * below init.
     */
    private val _coachmarkMinimumWidth = HorizontalSizeClassToken(
    	compact = this.coachmarkCompactHorizontalSizeClassMinimumWidth, 
    	regular = this.coachmarkRegularHorizontalSizeClassMinimumWidth, 
    	wide = this.coachmarkWideHorizontalSizeClassMinimumWidth
    )

    /**
     * Resolved once from horizontalSizeClass. Compact gives 250; regular and wide both give 300.
     */
    public override val coachmarkMinimumWidth: Int = _coachmarkMinimumWidth.value(horizontalSizeClass)

    /**
     * Groups the three minimum-width ramps, all flat.
     */
    private val _coachmarkMinimumWidthRamp = HorizontalSizeClassToken(
    	compact = this.coachmarkCompactHorizontalSizeClassMinimumWidthRamp, 
    	regular = this.coachmarkRegularHorizontalSizeClassMinimumWidthRamp, 
    	wide = this.coachmarkWideHorizontalSizeClassMinimumWidthRamp
    )

    /**
     * Resolved ramp for the chosen size class. It is 1.0 at every step in all three cases.
     */
    public override val coachmarkMinimumWidthRamp: MarketRamp = _coachmarkMinimumWidthRamp.value(horizontalSizeClass)
  }

  /**
   * Computes leading and size for six coachmark text styles from one sizeRamp at construction.
   * Tracking, weight and font family are fixed. Its ramps and bases repeat the ones in
   * DimensionsImpl, so both classes give equal numbers for the same sizeRamp, but the two are
   * separate code and must be changed together to stay equal.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CoachmarkDesignTokens.Typographies {
    /**
     * The text style for the heading in the Coachmark component.
     */
    public override val coachmarkHeading: TextStyleToken
    	get() = super.coachmarkHeading

    /**
     * Leading (line height) for Heading text style
     *
     */
    public override val coachmarkHeadingLeadingRamp: MarketRamp

    /**
     * Ramp × 22 in init. Example values: 17 at extraSmall, 19 at medium, 22 at large, 54 at the
     * top step.
     */
    public override val coachmarkHeadingLeading: Int

    /**
     * Tracking (letter spacing) for Heading text style
     *
     */
    public override val coachmarkHeadingTracking: Float = 0F

    /**
     * Font size for Heading text style
     *
     */
    public override val coachmarkHeadingSizeRamp: MarketRamp

    /**
     * Ramp × 14. Example values: 11 at extraSmall, 13 at medium, 14 at large, 44 at the top step.
     */
    public override val coachmarkHeadingSize: Int

    /**
     * Font weight for Heading text style
     *
     */
    public override val coachmarkHeadingWeight: Int = 500

    /**
     * Font family for Heading text style
     *
     */
    public override val coachmarkHeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Like the other text-style getters in this class, this override has no backing field, so
     * every read calls the CoachmarkDesignTokens default again.
     */
    public override val coachmarkParagraph: TextStyleToken
    	get() = super.coachmarkParagraph

    /**
     * Leading (line height) for Paragraph text style
     *
     */
    public override val coachmarkParagraphLeadingRamp: MarketRamp

    /**
     * Ramp × 22 on the same multipliers as the heading leading, so the values are equal at every
     * step.
     */
    public override val coachmarkParagraphLeading: Int

    /**
     * Tracking (letter spacing) for Paragraph text style
     *
     */
    public override val coachmarkParagraphTracking: Float = 0F

    /**
     * Font size for Paragraph text style
     *
     */
    public override val coachmarkParagraphSizeRamp: MarketRamp

    /**
     * Ramp × 14 on the heading size multipliers.
     */
    public override val coachmarkParagraphSize: Int

    /**
     * Font weight for Paragraph text style
     *
     */
    public override val coachmarkParagraphWeight: Int = 400

    /**
     * Font family for Paragraph text style
     *
     */
    public override val coachmarkParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Getter with no backing field that returns the interface default on each access.
     */
    public override val coachmarkPillCompactSizeText: TextStyleToken
    	get() = super.coachmarkPillCompactSizeText

    /**
     * Leading (line height) for PillCompactSizeText text style
     *
     */
    public override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp

    /**
     * Ramp × 18, the only leading in this class with a base other than 22. At xxLarge, 23.994
     * truncates to 23.
     */
    public override val coachmarkPillCompactSizeTextLeading: Int

    /**
     * Tracking (letter spacing) for PillCompactSizeText text style
     *
     */
    public override val coachmarkPillCompactSizeTextTracking: Float = 0F

    /**
     * Font size for PillCompactSizeText text style
     *
     */
    public override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp

    /**
     * Ramp × 12 on its own multipliers: 11 at extraSmall, 12 at large, 39 at the top step.
     */
    public override val coachmarkPillCompactSizeTextSize: Int

    /**
     * Font weight for PillCompactSizeText text style
     *
     */
    public override val coachmarkPillCompactSizeTextWeight: Int = 500

    /**
     * All six text styles in this class use this same FontFamilyToken constant.
     */
    public override val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Getter with no backing field that returns the interface default on each access.
     */
    public override val coachmarkPillNormalSizeText: TextStyleToken
    	get() = super.coachmarkPillNormalSizeText

    /**
     * Leading (line height) for PillNormalSizeText text style
     *
     */
    public override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp

    /**
     * Ramp × 22 on the heading leading multipliers.
     */
    public override val coachmarkPillNormalSizeTextLeading: Int

    /**
     * Tracking (letter spacing) for PillNormalSizeText text style
     *
     */
    public override val coachmarkPillNormalSizeTextTracking: Float = 0F

    /**
     * Font size for PillNormalSizeText text style
     *
     */
    public override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp

    /**
     * Ramp × 14 on the heading size multipliers.
     */
    public override val coachmarkPillNormalSizeTextSize: Int

    /**
     * Font weight for PillNormalSizeText text style
     *
     */
    public override val coachmarkPillNormalSizeTextWeight: Int = 500

    /**
     * Same font family constant as the other five styles.
     */
    public override val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Getter with no backing field that returns the interface default on each access.
     */
    public override val coachmarkStepIndicator: TextStyleToken
    	get() = super.coachmarkStepIndicator

    /**
     * Leading (line height) for StepIndicator text style
     *
     */
    public override val coachmarkStepIndicatorLeadingRamp: MarketRamp

    /**
     * Ramp × 22 on the heading leading multipliers.
     */
    public override val coachmarkStepIndicatorLeading: Int

    /**
     * Tracking (letter spacing) for StepIndicator text style
     *
     */
    public override val coachmarkStepIndicatorTracking: Float = 0F

    /**
     * Font size for StepIndicator text style
     *
     */
    public override val coachmarkStepIndicatorSizeRamp: MarketRamp

    /**
     * Ramp × 14. The step indicator weight of 400 matches the paragraph, while the other styles
     * use 500.
     */
    public override val coachmarkStepIndicatorSize: Int

    /**
     * Font weight for StepIndicator text style
     *
     */
    public override val coachmarkStepIndicatorWeight: Int = 400

    /**
     * Font family for StepIndicator text style
     *
     */
    public override val coachmarkStepIndicatorFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Getter with no backing field that returns the interface default on each access.
     */
    public override val coachmarkTextLinkText: TextStyleToken
    	get() = super.coachmarkTextLinkText

    /**
     * Leading (line height) for TextLinkText text style
     *
     */
    public override val coachmarkTextLinkTextLeadingRamp: MarketRamp

    /**
     * Ramp × 22 on the heading leading multipliers.
     */
    public override val coachmarkTextLinkTextLeading: Int

    /**
     * Tracking (letter spacing) for TextLinkText text style
     *
     */
    public override val coachmarkTextLinkTextTracking: Float = 0F

    /**
     * Font size for TextLinkText text style
     *
     */
    public override val coachmarkTextLinkTextSizeRamp: MarketRamp

    /**
     * Ramp × 14 on the heading size multipliers.
     */
    public override val coachmarkTextLinkTextSize: Int

    /**
     * Font weight for TextLinkText text style
     *
     */
    public override val coachmarkTextLinkTextWeight: Int = 500

    /**
     * Font family for TextLinkText text style
     *
     */
    public override val coachmarkTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Assigns the ramp and Int vals declared without initializers, with each assigned exactly
     * once. Shared local multipliers are declared first so several ramps can read them. Ints are
     * computed only after every ramp exists.
     */
    init {
      // Used at both extraSmall and small in every leading ramp that reads it, except the compact
      // pill ramp, which uses literals.
      val leadingExtraSmall = 0.818F
      val leadingMedium = 0.909F
      // Every ramp here uses base at its large step, so each Int equals its base at large: 22 for
      // leading, 14 for size, 18 and 12 for the compact pill.
      val base = 1.0F
      // Holds the same 1.091 as leadingExtraLarge. The heading leading ramp reads this local at
      // xxLarge, while the other leading ramps read leadingExtraLarge there, so editing only one
      // of the two would split heading leading from the rest.
      val leadingXxLarge = 1.091F
      val leadingExtraLarge = 1.091F
      val leadingXxxLarge = 1.273F
      val leadingXxxxLarge = 1.455F
      val leadingXxxxxLarge = 1.636F
      val leadingXxxxxxLarge = 1.818F
      val leadingXxxxxxxLarge = 2.045F
      // Top step of the leading ramps: 2.455 × 22 = 54.01, which truncates to 54.
      val leadingXxxxxxxxLarge = 2.455F
      // Reads only shared locals, so changing a local here also changes the paragraph, pill
      // normal, step indicator and text link leading ramps.
      coachmarkHeadingLeadingRamp = MarketRamp(
      	extraSmall = leadingExtraSmall,
      	small = leadingExtraSmall,
      	medium = leadingMedium,
      	large = base,
      	extraLarge = leadingExtraLarge,
      	xxLarge = leadingXxLarge,
      	xxxLarge = leadingXxxLarge,
      	xxxxLarge = leadingXxxxLarge,
      	xxxxxLarge = leadingXxxxxLarge,
      	xxxxxxLarge = leadingXxxxxxLarge,
      	xxxxxxxLarge = leadingXxxxxxxLarge,
      	xxxxxxxxLarge = leadingXxxxxxxxLarge
      )
      // Only steps up to xxxLarge come from locals. xxxxLarge and above are literals repeated in
      // each size ramp, so a change there must be made in every copy.
      val sizeExtraSmall = 0.857F
      val sizeMedium = 0.929F
      val sizeExtraLarge = 1.143F
      val sizeXxLarge = 1.286F
      val sizeXxxLarge = 1.429F
      // At extraLarge: 1.143 × 14 = 16.002, which truncates to 16.
      coachmarkHeadingSizeRamp = MarketRamp(
      	extraSmall = sizeExtraSmall,
      	small = sizeExtraSmall,
      	medium = sizeMedium,
      	large = base,
      	extraLarge = sizeExtraLarge,
      	xxLarge = sizeXxLarge,
      	xxxLarge = sizeXxxLarge,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )
      // Reads leadingExtraLarge at xxLarge; the value equals the heading ramp's.
      coachmarkParagraphLeadingRamp = MarketRamp(
      	extraSmall = leadingExtraSmall,
      	small = leadingExtraSmall,
      	medium = leadingMedium,
      	large = base,
      	extraLarge = leadingExtraLarge,
      	xxLarge = leadingExtraLarge,
      	xxxLarge = leadingXxxLarge,
      	xxxxLarge = leadingXxxxLarge,
      	xxxxxLarge = leadingXxxxxLarge,
      	xxxxxxLarge = leadingXxxxxxLarge,
      	xxxxxxxLarge = leadingXxxxxxxLarge,
      	xxxxxxxxLarge = leadingXxxxxxxxLarge
      )
      coachmarkParagraphSizeRamp = MarketRamp(
      	extraSmall = sizeExtraSmall,
      	small = sizeExtraSmall,
      	medium = sizeMedium,
      	large = base,
      	extraLarge = sizeExtraLarge,
      	xxLarge = sizeXxLarge,
      	xxxLarge = sizeXxxLarge,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )
      // Literal multipliers independent of the shared locals, so edits to the locals above never
      // reach the compact pill leading.
      coachmarkPillCompactSizeTextLeadingRamp = MarketRamp(
      	extraSmall = 0.889F,
      	small = 0.889F,
      	medium = 0.889F,
      	large = base,
      	extraLarge = 1.222F,
      	xxLarge = 1.333F,
      	xxxLarge = 1.333F,
      	xxxxLarge = 1.556F,
      	xxxxxLarge = 1.778F,
      	xxxxxxLarge = 2.0F,
      	xxxxxxxLarge = 2.222F,
      	xxxxxxxxLarge = 2.556F
      )
      // Literal multipliers as well; its base of 12 is applied below.
      coachmarkPillCompactSizeTextSizeRamp = MarketRamp(
      	extraSmall = 0.917F,
      	small = 0.917F,
      	medium = 0.917F,
      	large = base,
      	extraLarge = 1.167F,
      	xxLarge = 1.333F,
      	xxxLarge = 1.5F,
      	xxxxLarge = 1.667F,
      	xxxxxLarge = 2.0F,
      	xxxxxxLarge = 2.417F,
      	xxxxxxxLarge = 2.833F,
      	xxxxxxxxLarge = 3.25F
      )
      // Same local-based multipliers as the paragraph leading ramp.
      coachmarkPillNormalSizeTextLeadingRamp = MarketRamp(
      	extraSmall = leadingExtraSmall,
      	small = leadingExtraSmall,
      	medium = leadingMedium,
      	large = base,
      	extraLarge = leadingExtraLarge,
      	xxLarge = leadingExtraLarge,
      	xxxLarge = leadingXxxLarge,
      	xxxxLarge = leadingXxxxLarge,
      	xxxxxLarge = leadingXxxxxLarge,
      	xxxxxxLarge = leadingXxxxxxLarge,
      	xxxxxxxLarge = leadingXxxxxxxLarge,
      	xxxxxxxxLarge = leadingXxxxxxxxLarge
      )
      // Same multipliers as the heading size ramp, including the repeated literals for xxxxLarge
      // and above.
      coachmarkPillNormalSizeTextSizeRamp = MarketRamp(
      	extraSmall = sizeExtraSmall,
      	small = sizeExtraSmall,
      	medium = sizeMedium,
      	large = base,
      	extraLarge = sizeExtraLarge,
      	xxLarge = sizeXxLarge,
      	xxxLarge = sizeXxxLarge,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )
      // Same local-based multipliers as the paragraph leading ramp.
      coachmarkStepIndicatorLeadingRamp = MarketRamp(
      	extraSmall = leadingExtraSmall,
      	small = leadingExtraSmall,
      	medium = leadingMedium,
      	large = base,
      	extraLarge = leadingExtraLarge,
      	xxLarge = leadingExtraLarge,
      	xxxLarge = leadingXxxLarge,
      	xxxxLarge = leadingXxxxLarge,
      	xxxxxLarge = leadingXxxxxLarge,
      	xxxxxxLarge = leadingXxxxxxLarge,
      	xxxxxxxLarge = leadingXxxxxxxLarge,
      	xxxxxxxxLarge = leadingXxxxxxxxLarge
      )
      // Same multipliers as the heading size ramp.
      coachmarkStepIndicatorSizeRamp = MarketRamp(
      	extraSmall = sizeExtraSmall,
      	small = sizeExtraSmall,
      	medium = sizeMedium,
      	large = base,
      	extraLarge = sizeExtraLarge,
      	xxLarge = sizeXxLarge,
      	xxxLarge = sizeXxxLarge,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )
      // Same local-based multipliers as the paragraph leading ramp.
      coachmarkTextLinkTextLeadingRamp = MarketRamp(
      	extraSmall = leadingExtraSmall,
      	small = leadingExtraSmall,
      	medium = leadingMedium,
      	large = base,
      	extraLarge = leadingExtraLarge,
      	xxLarge = leadingExtraLarge,
      	xxxLarge = leadingXxxLarge,
      	xxxxLarge = leadingXxxxLarge,
      	xxxxxLarge = leadingXxxxxLarge,
      	xxxxxxLarge = leadingXxxxxxLarge,
      	xxxxxxxLarge = leadingXxxxxxxLarge,
      	xxxxxxxxLarge = leadingXxxxxxxxLarge
      )
      // Same multipliers as the heading size ramp.
      coachmarkTextLinkTextSizeRamp = MarketRamp(
      	extraSmall = sizeExtraSmall,
      	small = sizeExtraSmall,
      	medium = sizeMedium,
      	large = base,
      	extraLarge = sizeExtraLarge,
      	xxLarge = sizeXxLarge,
      	xxxLarge = sizeXxxLarge,
      	xxxxLarge = 1.571F,
      	xxxxxLarge = 1.929F,
      	xxxxxxLarge = 2.286F,
      	xxxxxxxLarge = 2.714F,
      	xxxxxxxxLarge = 3.214F
      )

      // Computed only after all ramps are assigned. At extraSmall: 0.818 × 22 = 17.996, which
      // truncates to 17.
      coachmarkHeadingLeading = (coachmarkHeadingLeadingRamp[sizeRamp] * 22).toInt()
      // At medium: 0.929 × 14 = 13.006, which gives 13.
      coachmarkHeadingSize = (coachmarkHeadingSizeRamp[sizeRamp] * 14).toInt()

      coachmarkParagraphLeading = (coachmarkParagraphLeadingRamp[sizeRamp] * 22).toInt()
      coachmarkParagraphSize = (coachmarkParagraphSizeRamp[sizeRamp] * 14).toInt()
      // At extraLarge: 1.222 × 18 = 21.996, which truncates to 21.
      coachmarkPillCompactSizeTextLeading = (coachmarkPillCompactSizeTextLeadingRamp[sizeRamp] * 18).toInt()
      // At extraLarge: 1.167 × 12 = 14.004, which gives 14.
      coachmarkPillCompactSizeTextSize = (coachmarkPillCompactSizeTextSizeRamp[sizeRamp] * 12).toInt()
      coachmarkPillNormalSizeTextLeading = (coachmarkPillNormalSizeTextLeadingRamp[sizeRamp] * 22).toInt()
      coachmarkPillNormalSizeTextSize = (coachmarkPillNormalSizeTextSizeRamp[sizeRamp] * 14).toInt()
      coachmarkStepIndicatorLeading = (coachmarkStepIndicatorLeadingRamp[sizeRamp] * 22).toInt()
      // At the top step: 3.214 × 14 = 44.996, which truncates to 44.
      coachmarkStepIndicatorSize = (coachmarkStepIndicatorSizeRamp[sizeRamp] * 14).toInt()
      coachmarkTextLinkTextLeading = (coachmarkTextLinkTextLeadingRamp[sizeRamp] * 22).toInt()
      // Last assignment; after it, every val in this class without an initializer has been
      // assigned once.
      coachmarkTextLinkTextSize = (coachmarkTextLinkTextSizeRamp[sizeRamp] * 14).toInt()
    }
  }
}
