/*
 * Supplies the filter button's design-token values: colour and animation groups with empty bodies,
 * plus two classes that turn one SizeRamp into integer dimensions and text metrics. DimensionsImpl
 * and TypographiesImpl each build a set of twelve-factor MarketRamp objects in init. They then
 * multiply the number each ramp's get returns for the given sizeRamp by a fixed base and truncate
 * the result to Int. Every value is computed once at construction and held in a val, so values for
 * another SizeRamp need a new instance. The text tokens appear in both classes with matching ramps
 * and bases, so the two agree for the same SizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Holds the colour and animation groups directly, created once per instance of this class. The
 * dimension and typography groups are nested classes that callers construct separately with a
 * SizeRamp.
 */
public class FilterButtonMarketDesignTokensImpl : FilterButtonDesignTokens {

  /**
   * An object expression with an empty body compiles only when the interface has no abstract
   * members. These light and dark groups therefore carry only what the Colors interface itself
   * supplies and behave identically.
   */
  public override val lightColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}
  public override val darkColors: FilterButtonDesignTokens.Colors = object : FilterButtonDesignTokens.Colors {}

  /**
   * Empty object expression as with the colour groups, so every animation token comes from the
   * Animations interface itself.
   */
  public override val animations: FilterButtonDesignTokens.Animations = object : FilterButtonDesignTokens.Animations {}

  /**
   * Computes every dimension token eagerly in init; the ramped values change with sizeRamp, and
   * the fixed ones never do.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : FilterButtonDesignTokens.Dimensions {
    /**
     * Each of these vals is assigned exactly once in init. Kotlin rejects, at compile time, both a
     * read before assignment and a second assignment.
     */
    override val filterButtonSmallSizeIconWidth: Int
    override val filterButtonSmallSizeIconHeight: Int
    override val filterButtonSmallSizeIconVerticalPadding: Int
    override val filterButtonSmallSizeIconHorizontalPadding: Int
    override val filterButtonSmallSizeIconTextLeading: Int
    override val filterButtonSmallSizeIconTextSize: Int
    override val filterButtonSmallSizeIconTextWeight: Int
    override val filterButtonSmallSizeIconTextTracking: Float
    override val filterButtonSmallSizeLabelVerticalPadding: Int
    override val filterButtonSmallSizeLabelHorizontalPadding: Int
    override val filterButtonSmallSizeLabelTextLeading: Int
    override val filterButtonSmallSizeLabelTextSize: Int
    override val filterButtonSmallSizeLabelTextWeight: Int
    override val filterButtonSmallSizeLabelTextTracking: Float
    override val filterButtonSmallSizeFeedbackTextLeading: Int
    override val filterButtonSmallSizeFeedbackTextSize: Int
    override val filterButtonSmallSizeFeedbackTextWeight: Int
    override val filterButtonSmallSizeFeedbackTextTracking: Float
    override val filterButtonSmallSizeMinimumHeight: Int
    override val filterButtonSmallSizeMinimumWidthMultiplier: Float
    override val filterButtonMediumSizeIconWidth: Int
    override val filterButtonMediumSizeIconHeight: Int
    override val filterButtonMediumSizeIconVerticalPadding: Int
    override val filterButtonMediumSizeIconHorizontalPadding: Int
    override val filterButtonMediumSizeIconTextLeading: Int
    override val filterButtonMediumSizeIconTextSize: Int
    override val filterButtonMediumSizeIconTextWeight: Int
    override val filterButtonMediumSizeIconTextTracking: Float
    override val filterButtonMediumSizeLabelVerticalPadding: Int
    override val filterButtonMediumSizeLabelHorizontalPadding: Int
    override val filterButtonMediumSizeLabelTextLeading: Int
    override val filterButtonMediumSizeLabelTextSize: Int
    override val filterButtonMediumSizeLabelTextWeight: Int
    override val filterButtonMediumSizeLabelTextTracking: Float
    override val filterButtonMediumSizeFeedbackTextLeading: Int
    override val filterButtonMediumSizeFeedbackTextSize: Int
    override val filterButtonMediumSizeFeedbackTextWeight: Int
    override val filterButtonMediumSizeFeedbackTextTracking: Float
    override val filterButtonMediumSizeMinimumHeight: Int
    override val filterButtonMediumSizeMinimumWidthMultiplier: Float
    /**
     * Fixed corner radius of 6, set in init whatever the sizeRamp.
     */
    override val filterButtonBorderRadius: Int
    /**
     * Fixed at 1 and independent of the four per-state border sizes below, which reach 2 at the
     * upper ramp factors.
     */
    override val filterButtonBorderSize: Int
    override val filterButtonNormalStateBorderSize: Int
    override val filterButtonHoverStateBorderSize: Int
    override val filterButtonPressedStateBorderSize: Int
    override val filterButtonDisabledStateBorderSize: Int
    override val filterButtonIconContentSpacing: Int
    override val filterButtonLabelContentSpacing: Int
    override val filterButtonIconFeedbackTrailingPadding: Int
    /**
     * Set to the fixed 99f in init and not scaled by any ramp.
     */
    override val filterButtonFeedbackMaximum: Float

    /* ------ ramps ----- */

    override val filterButtonSmallSizeIconRamp: MarketRamp
    /**
     * Each ramp is built from twelve factors and must be assigned in init before the derived value
     * that reads it.
     */
    override val filterButtonSmallSizeIconVerticalPaddingRamp: MarketRamp
    override val filterButtonSmallSizeIconHorizontalPaddingRamp: MarketRamp
    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp
    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp
    override val filterButtonSmallSizeLabelVerticalPaddingRamp: MarketRamp
    override val filterButtonSmallSizeLabelHorizontalPaddingRamp: MarketRamp
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp
    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp
    override val filterButtonSmallSizeMinimumHeightRamp: MarketRamp
    override val filterButtonMediumSizeIconRamp: MarketRamp
    override val filterButtonMediumSizeIconVerticalPaddingRamp: MarketRamp
    override val filterButtonMediumSizeIconHorizontalPaddingRamp: MarketRamp
    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp
    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp
    override val filterButtonMediumSizeLabelVerticalPaddingRamp: MarketRamp
    override val filterButtonMediumSizeLabelHorizontalPaddingRamp: MarketRamp
    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp
    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp
    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp
    override val filterButtonMediumSizeMinimumHeightRamp: MarketRamp
    override val filterButtonNormalStateBorderSizeRamp: MarketRamp
    override val filterButtonHoverStateBorderSizeRamp: MarketRamp
    override val filterButtonPressedStateBorderSizeRamp: MarketRamp
    override val filterButtonDisabledStateBorderSizeRamp: MarketRamp
    override val filterButtonIconContentSpacingRamp: MarketRamp
    override val filterButtonLabelContentSpacingRamp: MarketRamp
    override val filterButtonIconFeedbackTrailingPaddingRamp: MarketRamp

    /**
     * Ramps are assigned first because the derived values further down read them. Moving a derived
     * assignment above its ramp would be rejected by the compiler as a read of an uninitialized
     * val. The order among the ramps themselves does not matter, since none reads another.
     */
    init {
      // Every ramp in this block has 1f as its fourth factor, so at that position each derived
      // value equals its base. For example, small icon vertical padding is then exactly 8.
      filterButtonSmallSizeIconRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      filterButtonSmallSizeIconVerticalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      filterButtonSmallSizeIconHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      filterButtonSmallSizeIconTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      // All twelve factors are 1f, so small label vertical padding is 1 × 9 = 9 at every sizeRamp.
      filterButtonSmallSizeLabelVerticalPaddingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
      filterButtonSmallSizeLabelHorizontalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      // Paired with a base of 40 below: 1f gives 40, 1.2 × 40 gives 48 and 1.6 × 40 gives 64.
      filterButtonSmallSizeMinimumHeightRamp = MarketRamp(1f, 1f, 1f, 1f, 1.2f, 1.4f, 1.4f, 1.4f, 1.6f, 1.8f, 2.1f, 2.3f)
      filterButtonMediumSizeIconRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.667f, 1.833f, 2f)
      filterButtonMediumSizeIconVerticalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      filterButtonMediumSizeIconHorizontalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      filterButtonMediumSizeIconTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      filterButtonMediumSizeLabelVerticalPaddingRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
      filterButtonMediumSizeLabelHorizontalPaddingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
      filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      // Paired with a base of 48: 0.833 × 48 = 39.984, which truncates to 39, and 1.167 × 48 =
      // 56.016 gives 56.
      filterButtonMediumSizeMinimumHeightRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
      // The four state border ramps hold only 1f and 2f, switching to 2f at the eighth factor.
      // Each state border size is therefore 1 or 2.
      filterButtonDisabledStateBorderSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      filterButtonHoverStateBorderSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      filterButtonPressedStateBorderSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      filterButtonNormalStateBorderSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
      // With the base of 4 used below, 0.5 gives 2, 1 gives 4 and 1.5 gives 6 for icon content
      // spacing.
      filterButtonIconContentSpacingRamp = MarketRamp(0.5f, 0.5f, 0.5f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      filterButtonLabelContentSpacingRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
      // Only 1f and 2f, times the base of 2 used below, so the trailing padding is always 2 or 4.
      filterButtonIconFeedbackTrailingPaddingRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f, 2f, 2f)

      // The annotation attaches to the assignment expression right after it, so it covers only the
      // radius literal.
      @Suppress("MagicNumber")
      filterButtonBorderRadius = 6
      filterButtonBorderSize = 1
      // Multiplying by 1f leaves the factor unchanged, and toInt then truncates. Because these
      // ramps hold only 1f and 2f, the result is exactly 1 or 2.
      filterButtonNormalStateBorderSize =
        (filterButtonNormalStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
      filterButtonHoverStateBorderSize = (filterButtonHoverStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
      filterButtonPressedStateBorderSize =
        (filterButtonPressedStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
      filterButtonDisabledStateBorderSize =
        (filterButtonDisabledStateBorderSizeRamp.get(sizeRamp) * 1f).toInt()
      // Not derived from any ramp; the feedback ramps affect only feedback text size and leading.
      filterButtonFeedbackMaximum = 99f

      // Ramped values
      filterButtonSmallSizeIconVerticalPadding = (filterButtonSmallSizeIconVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
      // Each derived value is factor × base, truncated toward zero by toInt rather than rounded. A
      // product just below a whole number therefore loses a unit, while 0.75 × 8 = 6 and 1.5 × 8 =
      // 12 land exactly.
      filterButtonSmallSizeIconHorizontalPadding = (filterButtonSmallSizeIconHorizontalPaddingRamp.get(sizeRamp) * 8).toInt()
      // At the lowest factor, 0.917 × 24 = 22.008 truncates to 22; at the top, 2.375 × 24 gives
      // 57.
      filterButtonSmallSizeIconTextLeading = (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()
      filterButtonSmallSizeIconTextSize = (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 16).toInt()
      filterButtonSmallSizeLabelVerticalPadding = (filterButtonSmallSizeLabelVerticalPaddingRamp.get(sizeRamp) * 9).toInt()
      filterButtonSmallSizeLabelHorizontalPadding = (filterButtonSmallSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
      // At the lowest factor, 0.818 × 22 = 17.996, which toInt truncates to 17, not 18.
      filterButtonSmallSizeLabelTextLeading = (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 22).toInt()
      // 0.857 × 14 = 11.998 becomes 11, 0.929 × 14 = 13.006 becomes 13, and 3.214 × 14 = 44.996
      // becomes 44.
      filterButtonSmallSizeLabelTextSize = (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 14).toInt()
      filterButtonSmallSizeFeedbackTextLeading = (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 22).toInt()
      filterButtonSmallSizeFeedbackTextSize = (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 14).toInt()
      filterButtonSmallSizeMinimumHeight = (filterButtonSmallSizeMinimumHeightRamp.get(sizeRamp) * 40).toInt()
      // 0.667 × 12 = 8.004 gives 8, but 1.333 × 12 = 15.996 truncates to 15. The upper factors of
      // this ramp therefore yield 15 rather than 16.
      filterButtonMediumSizeIconVerticalPadding = (filterButtonMediumSizeIconVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
      filterButtonMediumSizeIconHorizontalPadding = (filterButtonMediumSizeIconHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
      filterButtonMediumSizeIconTextLeading = (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()
      filterButtonMediumSizeIconTextSize = (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 16).toInt()
      // Uses the same 0.667–1.333 factors and base of 12 as the medium icon paddings, so it takes
      // the values 8, 12 or 15.
      filterButtonMediumSizeLabelVerticalPadding = (filterButtonMediumSizeLabelVerticalPaddingRamp.get(sizeRamp) * 12).toInt()
      // 0.75 × 16 = 12, 1 × 16 = 16 and 1.25 × 16 = 20 are the only values this padding takes.
      filterButtonMediumSizeLabelHorizontalPadding = (filterButtonMediumSizeLabelHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
      filterButtonMediumSizeLabelTextLeading = (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
      filterButtonMediumSizeLabelTextSize = (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 16).toInt()
      filterButtonMediumSizeFeedbackTextLeading = (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()
      filterButtonMediumSizeFeedbackTextSize = (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 16).toInt()
      // The medium minimum height uses a base of 48, against 40 for the small size, with its own
      // ramp.
      filterButtonMediumSizeMinimumHeight = (filterButtonMediumSizeMinimumHeightRamp.get(sizeRamp) * 48).toInt()
      filterButtonIconContentSpacing = (filterButtonIconContentSpacingRamp.get(sizeRamp) * 4).toInt()
      filterButtonLabelContentSpacing = (filterButtonLabelContentSpacingRamp.get(sizeRamp) * 8).toInt()
      filterButtonIconFeedbackTrailingPadding = (filterButtonIconFeedbackTrailingPaddingRamp.get(sizeRamp) * 2).toInt()

      // Fixed values unaffected by ramps

      filterButtonSmallSizeIconWidth = 24
      // Icon width and height stay 24 whatever the sizeRamp, unlike the ramped paddings and text
      // around the icon.
      filterButtonSmallSizeIconHeight = 24
      // Weight 500 for icon and feedback text and 400 for label text, identical for both sizes and
      // matching TypographiesImpl.
      filterButtonSmallSizeIconTextWeight = 500
      filterButtonSmallSizeLabelTextWeight = 400
      filterButtonSmallSizeFeedbackTextWeight = 500
      // Tracking is 0f for every text role and both sizes, here and in TypographiesImpl.
      filterButtonSmallSizeIconTextTracking = 0f
      filterButtonSmallSizeLabelTextTracking = 0f
      filterButtonSmallSizeFeedbackTextTracking = 0f
      // Fixed at 1f for both sizes and not tied to sizeRamp.
      filterButtonSmallSizeMinimumWidthMultiplier = 1f
      filterButtonMediumSizeIconWidth = 24
      filterButtonMediumSizeIconHeight = 24
      filterButtonMediumSizeIconTextWeight = 500
      filterButtonMediumSizeLabelTextWeight = 400
      filterButtonMediumSizeFeedbackTextWeight = 500
      filterButtonMediumSizeIconTextTracking = 0f
      filterButtonMediumSizeLabelTextTracking = 0f
      filterButtonMediumSizeFeedbackTextTracking = 0f
      filterButtonMediumSizeMinimumWidthMultiplier = 1f
    }
  }

  /**
   * Computes only the text tokens, from sizeRamp alone. Its ramps and bases match the text fields
   * of DimensionsImpl one for one, so both report equal leading and size for the same SizeRamp.
   * Editing a ramp or base in one class without the other makes them diverge.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : FilterButtonDesignTokens.Typographies {
    /**
     * Assigned once each in init, like the fields of DimensionsImpl; reading one before its
     * assignment fails to compile.
     */
    override val filterButtonSmallSizeIconTextLeading: Int
    override val filterButtonSmallSizeIconTextSize: Int
    override val filterButtonSmallSizeIconTextWeight: Int
    override val filterButtonSmallSizeIconTextTracking: Float
    override val filterButtonSmallSizeLabelTextLeading: Int
    override val filterButtonSmallSizeLabelTextSize: Int
    override val filterButtonSmallSizeLabelTextWeight: Int
    override val filterButtonSmallSizeLabelTextTracking: Float
    override val filterButtonSmallSizeFeedbackTextLeading: Int
    override val filterButtonSmallSizeFeedbackTextSize: Int
    override val filterButtonSmallSizeFeedbackTextWeight: Int
    override val filterButtonSmallSizeFeedbackTextTracking: Float
    override val filterButtonMediumSizeIconTextLeading: Int
    override val filterButtonMediumSizeIconTextSize: Int
    override val filterButtonMediumSizeIconTextWeight: Int
    override val filterButtonMediumSizeIconTextTracking: Float
    override val filterButtonMediumSizeLabelTextLeading: Int
    override val filterButtonMediumSizeLabelTextSize: Int
    override val filterButtonMediumSizeLabelTextWeight: Int
    override val filterButtonMediumSizeLabelTextTracking: Float
    override val filterButtonMediumSizeFeedbackTextLeading: Int
    override val filterButtonMediumSizeFeedbackTextSize: Int
    override val filterButtonMediumSizeFeedbackTextWeight: Int
    override val filterButtonMediumSizeFeedbackTextTracking: Float
    /**
     * Font families are fixed tokens, not ramped; all six receive the same constant in init.
     */
    override val filterButtonSmallSizeLabelTextFontFamily: FontFamilyToken
    override val filterButtonSmallSizeFeedbackTextFontFamily: FontFamilyToken
    override val filterButtonSmallSizeIconTextFontFamily: FontFamilyToken
    override val filterButtonMediumSizeLabelTextFontFamily: FontFamilyToken
    override val filterButtonMediumSizeFeedbackTextFontFamily: FontFamilyToken
    override val filterButtonMediumSizeIconTextFontFamily: FontFamilyToken

    /* ------ ramps ----- */

    override val filterButtonSmallSizeIconTextLeadingRamp: MarketRamp
    /**
     * Each ramp has twelve factors with 1f in the fourth place, so at that position every text
     * value equals its base.
     */
    override val filterButtonSmallSizeIconTextSizeRamp: MarketRamp
    override val filterButtonSmallSizeLabelTextLeadingRamp: MarketRamp
    override val filterButtonSmallSizeLabelTextSizeRamp: MarketRamp
    override val filterButtonSmallSizeFeedbackTextLeadingRamp: MarketRamp
    override val filterButtonSmallSizeFeedbackTextSizeRamp: MarketRamp
    override val filterButtonMediumSizeIconTextLeadingRamp: MarketRamp
    override val filterButtonMediumSizeIconTextSizeRamp: MarketRamp
    override val filterButtonMediumSizeLabelTextLeadingRamp: MarketRamp
    override val filterButtonMediumSizeLabelTextSizeRamp: MarketRamp
    override val filterButtonMediumSizeFeedbackTextLeadingRamp: MarketRamp
    override val filterButtonMediumSizeFeedbackTextSizeRamp: MarketRamp

    /**
     * Ramps come first because the ramped values below read them. The ramps are independent of
     * each other, so their order can change freely.
     */
    init {
      // The medium text ramps span 0.917 to 2.375 for leading and 0.813 to 3 for size. With bases
      // 24 and 16, leading runs from 22 to 57 and size from 13 to 48.
      filterButtonMediumSizeFeedbackTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      filterButtonMediumSizeFeedbackTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      filterButtonMediumSizeIconTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      filterButtonMediumSizeIconTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      filterButtonMediumSizeLabelTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      filterButtonMediumSizeLabelTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      // Small feedback and label text use these 0.818 and 0.857 ramps with bases 22 and 14. Small
      // icon text instead shares the medium ramps and bases.
      filterButtonSmallSizeFeedbackTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      filterButtonSmallSizeFeedbackTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
      filterButtonSmallSizeIconTextLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
      filterButtonSmallSizeIconTextSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
      filterButtonSmallSizeLabelTextLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
      filterButtonSmallSizeLabelTextSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

      // Ramped values
      filterButtonMediumSizeFeedbackTextLeading = (filterButtonMediumSizeFeedbackTextLeadingRamp.get(sizeRamp) * 24).toInt()
      // 0.813 × 16 = 13.008 truncates to 13 at the lowest factor, and 3 × 16 = 48 at the highest.
      filterButtonMediumSizeFeedbackTextSize = (filterButtonMediumSizeFeedbackTextSizeRamp.get(sizeRamp) * 16).toInt()
      filterButtonMediumSizeIconTextLeading = (filterButtonMediumSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()
      filterButtonMediumSizeIconTextSize = (filterButtonMediumSizeIconTextSizeRamp.get(sizeRamp) * 16).toInt()
      filterButtonMediumSizeLabelTextLeading = (filterButtonMediumSizeLabelTextLeadingRamp.get(sizeRamp) * 24).toInt()
      filterButtonMediumSizeLabelTextSize = (filterButtonMediumSizeLabelTextSizeRamp.get(sizeRamp) * 16).toInt()
      // Base 22 for small feedback leading, the same as small label leading, so the two are always
      // equal.
      filterButtonSmallSizeFeedbackTextLeading = (filterButtonSmallSizeFeedbackTextLeadingRamp.get(sizeRamp) * 22).toInt()
      filterButtonSmallSizeFeedbackTextSize = (filterButtonSmallSizeFeedbackTextSizeRamp.get(sizeRamp) * 14).toInt()
      // Same ramp and base 24 as medium icon text leading, so small and medium icon text come out
      // equal at any sizeRamp. The same holds for size with base 16.
      filterButtonSmallSizeIconTextLeading = (filterButtonSmallSizeIconTextLeadingRamp.get(sizeRamp) * 24).toInt()
      filterButtonSmallSizeIconTextSize = (filterButtonSmallSizeIconTextSizeRamp.get(sizeRamp) * 16).toInt()
      filterButtonSmallSizeLabelTextLeading = (filterButtonSmallSizeLabelTextLeadingRamp.get(sizeRamp) * 22).toInt()
      // At the top factor, 3.214 × 14 = 44.996 truncates to 44.
      filterButtonSmallSizeLabelTextSize = (filterButtonSmallSizeLabelTextSizeRamp.get(sizeRamp) * 14).toInt()

      // Fixed values unaffected by ramps

      filterButtonMediumSizeFeedbackTextWeight = 500
      // Weights 500 for icon and feedback text and 400 for label text, the same numbers
      // DimensionsImpl assigns.
      filterButtonMediumSizeIconTextWeight = 500
      filterButtonMediumSizeLabelTextWeight = 400
      filterButtonSmallSizeFeedbackTextWeight = 500
      filterButtonSmallSizeIconTextWeight = 500
      filterButtonSmallSizeLabelTextWeight = 400
      // Zero tracking for all six text roles, matching DimensionsImpl.
      filterButtonMediumSizeFeedbackTextTracking = 0f
      filterButtonMediumSizeIconTextTracking = 0f
      filterButtonMediumSizeLabelTextTracking = 0f
      filterButtonSmallSizeFeedbackTextTracking = 0f
      filterButtonSmallSizeIconTextTracking = 0f
      filterButtonSmallSizeLabelTextTracking = 0f
      // Every font family here is the same FontFamilyToken constant, for both sizes and all three
      // text roles.
      filterButtonSmallSizeLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonSmallSizeFeedbackTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonSmallSizeIconTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonMediumSizeLabelTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonMediumSizeFeedbackTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
      filterButtonMediumSizeIconTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    }
  }
}
