/*
 * Supplies the buyer-facing header design tokens: fixed light and dark color sets, fixed animation
 * durations, and two nested classes that compute text and spacing measurements from a
 * caller-supplied size ramp. In TypographiesImpl and DimensionsImpl, each scaled value is a base
 * number times the factor its MarketRamp yields for the sizeRamp, truncated to Int. DimensionsImpl
 * then resolves certain gaps further through horizontal or vertical size-class tokens. Every
 * measurement is computed once during construction, so a different size ramp or size class needs a
 * new instance. Property initializers run top to bottom, which is why each ramp is declared above
 * the values that read it.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.ColorToken
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Only colors and animations are exposed as properties here. Typography and dimension tokens
 * depend on a size ramp and size classes, so they come from constructing the nested classes
 * directly.
 */
class HeaderBuyerFacingDesignTokensImpl : HeaderDesignTokens {
  /**
   * Both color properties point at singleton objects, so every instance of this class shares the
   * same two color sets.
   */
  override val lightColors: HeaderDesignTokens.Colors = LightColorsImpl
  override val darkColors: HeaderDesignTokens.Colors = DarkColorsImpl
  /**
   * Animation durations vary with neither size nor theme, so one shared object serves all
   * instances.
   */
  override val animations: HeaderDesignTokens.Animations = AnimationsImpl

  /**
   * Holds the header text styles scaled for one size ramp. sizeRamp is a constructor property, so
   * it is set before any body initializer runs. Every ramp, base value, tracking, weight and font
   * choice here matches the corresponding typography entry in DimensionsImpl, so both give equal
   * numbers for the same sizeRamp. An edit to one that is not mirrored in the other makes them
   * disagree.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : HeaderDesignTokens.Typographies {
    /**
     * Each ramp lists twelve multipliers, and indexing with sizeRamp yields one of them. The
     * fourth entry is 1f in every ramp in this file, so wherever that entry is yielded the stored
     * value equals its base number.
     */
    override val headerCompactContentStyleSecondaryTitleLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val headerCompactContentStyleSecondaryTitleSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    override val headerCompactContentStyleTitleLeadingRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)

    override val headerCompactContentStyleTitleSizeRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)

    /**
     * The large-style secondary-title ramps hold exactly the same factors as the compact-style
     * ones above, so the two secondary titles always measure the same.
     */
    override val headerLargeContentStyleSecondaryTitleLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val headerLargeContentStyleSecondaryTitleSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * This ramp has 1f in both the fourth and fifth slots, so those two steps give the large title
     * the same leading.
     */
    override val headerLargeContentStyleTitleLeadingRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)

    override val headerLargeContentStyleTitleSizeRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)

    /**
     * Paragraph leading repeats 1f in three slots and 1.167f in two, so neighbouring steps can
     * share a line height. With base 20, 1.167 gives 23.34, stored as 23.
     */
    override val headerParagraphLeadingRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val headerParagraphSizeRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * Derived values read ramps declared above them. If such a line moved above its ramp, it would
     * read an uninitialized reference during construction and throw a NullPointerException. toInt
     * drops the fraction: factor 0.818 gives 0.818 × 16 = 13.088, stored as 13, and 2.455 gives
     * 39.28, stored as 39.
     */
    override val headerCompactContentStyleSecondaryTitleLeading: Int = (headerCompactContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 16f).toInt()

    override val headerCompactContentStyleSecondaryTitleSize: Int = (headerCompactContentStyleSecondaryTitleSizeRamp[sizeRamp] * 14f).toInt()

    /**
     * Tracking, weight and font family stay constant at every size ramp; only sizes and leadings
     * scale.
     */
    override val headerCompactContentStyleSecondaryTitleTracking: Float = 0f

    override val headerCompactContentStyleSecondaryTitleWeight: Int = 400

    /**
     * Compact title leading uses base 32: the factor 0.769 gives 24.608, stored as 24, and 2.308
     * gives 73.856, stored as 73.
     */
    override val headerCompactContentStyleTitleLeading: Int = (headerCompactContentStyleTitleLeadingRamp[sizeRamp] * 32f).toInt()

    /**
     * Compact title size uses base 24, so the smallest factor 0.842 gives 20.208, stored as 20,
     * and the largest, 2.632, gives 63.168, stored as 63.
     */
    override val headerCompactContentStyleTitleSize: Int = (headerCompactContentStyleTitleSizeRamp[sizeRamp] * 24f).toInt()

    /**
     * Titles carry negative tracking, -0.5 here and -1.5 for the large style, while secondary
     * titles and paragraphs stay at 0.
     */
    override val headerCompactContentStyleTitleTracking: Float = -0.5f

    override val headerCompactContentStyleTitleWeight: Int = 400

    /**
     * The secondary title uses the same bases, 16 for leading and 14 for size, in both content
     * styles.
     */
    override val headerLargeContentStyleSecondaryTitleLeading: Int = (headerLargeContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 16f).toInt()

    override val headerLargeContentStyleSecondaryTitleSize: Int = (headerLargeContentStyleSecondaryTitleSizeRamp[sizeRamp] * 14f).toInt()

    override val headerLargeContentStyleSecondaryTitleTracking: Float = 0f

    override val headerLargeContentStyleSecondaryTitleWeight: Int = 400

    /**
     * Large title leading uses base 36: 0.875 gives 31.5, stored as 31, and 1.938 gives 69.768,
     * stored as 69.
     */
    override val headerLargeContentStyleTitleLeading: Int = (headerLargeContentStyleTitleLeadingRamp[sizeRamp] * 36f).toInt()

    /**
     * Large title size uses base 32: 0.88 gives 28.16, stored as 28, and 2.08 gives 66.56, stored
     * as 66.
     */
    override val headerLargeContentStyleTitleSize: Int = (headerLargeContentStyleTitleSizeRamp[sizeRamp] * 32f).toInt()

    override val headerLargeContentStyleTitleTracking: Float = -1.5f

    override val headerLargeContentStyleTitleWeight: Int = 400

    override val headerParagraphLeading: Int = (headerParagraphLeadingRamp[sizeRamp] * 20f).toInt()

    /**
     * Paragraph size uses base 16, so factors 0.813 and 3 give 13.008 and 48, stored as 13 and 48.
     */
    override val headerParagraphSize: Int = (headerParagraphSizeRamp[sizeRamp] * 16f).toInt()

    override val headerParagraphTracking: Float = 0f

    override val headerParagraphWeight: Int = 400

    /**
     * Both title styles use the display family, and every secondary title and paragraph uses the
     * text family.
     */
    override val headerCompactContentStyleTitleFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val headerCompactContentStyleSecondaryTitleFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val headerLargeContentStyleTitleFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_DISPLAY

    override val headerLargeContentStyleSecondaryTitleFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val headerParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }

  /**
   * Computes header spacing, sizing and repeated text metrics for one size ramp, one horizontal
   * size class and one vertical size class. The per-class values for every size class are computed
   * first. The closing block bundles them into size-class tokens and resolves each against the
   * class passed in, so the generic gap properties depend on all three constructor arguments.
   */
  class DimensionsImpl(
    sizeRamp: SizeRamp,
    horizontalSizeClass: MarketHorizontalSizeClass,
    verticalSizeClass: MarketVerticalSizeClass
  ) : HeaderDesignTokens.Dimensions {
    /**
     * Plain private fields assigned in the init block below, unlike TypographiesImpl, which
     * declares sizeRamp as a constructor property.
     */
    private val sizeRamp: SizeRamp
    private val horizontalSizeClass: MarketHorizontalSizeClass
    private val verticalSizeClass: MarketVerticalSizeClass

    /**
     * Copies the constructor parameters into the fields. Inside initializer code, the same-named
     * constructor parameters take precedence over these fields.
     */
    init {
        this.sizeRamp = sizeRamp
        this.horizontalSizeClass = horizontalSizeClass
        this.verticalSizeClass = verticalSizeClass
    }

    /**
     * This ramp and the text ramps that follow duplicate those in TypographiesImpl factor for
     * factor. The gap ramps are specific to this class.
     */
    override val headerCompactContentStyleHeadingContainerMinimumHeightRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)

    override val headerCompactContentStyleSecondaryTitleLeadingRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val headerCompactContentStyleSecondaryTitleSizeRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * Every factor is 1f, and the value computed from this ramp uses base 0f, so that gap is 0 at
     * every size.
     */
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)

    override val headerCompactContentStyleTitleHorizontalAccessoryGapRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val headerCompactContentStyleTitleLeadingRamp = MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)

    override val headerCompactContentStyleTitleSizeRamp = MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)

    /**
     * Most gap ramps are flat at both ends: the first three slots share one factor and every slot
     * from the sixth on shares another. Only the fourth and fifth steps sit between them, both at
     * 1f.
     */
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * The compact horizontal class tops out at 1.25 for the modal sheet end gap but at 1.333 or
     * 1.5 for its other gaps.
     */
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val headerCompactVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp = MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    /**
     * Divider thickness stays at 1 through the seventh slot and doubles to 2 from the eighth. With
     * base 1f the stored thickness is that factor unchanged, 1 or 2.
     */
    override val headerDividerSizeRamp: MarketRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)

    override val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)

    override val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)

    /**
     * The large style has a real secondary-title gap ramp, topping out at 1.5, while the compact
     * style's matching ramp is all 1f.
     */
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val headerLargeContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val headerLargeContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)

    override val headerLargeContentStyleTitleSizeRamp: MarketRamp = MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)

    /**
     * The blade, full and partial modal contexts share identical ramps and the same base of 24, so
     * their end gaps are always equal.
     */
    override val headerModalBladeContextVerticalEndGapRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val headerModalFullContextVerticalEndGapRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val headerModalPartialContextVerticalEndGapRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val headerParagraphLeadingRamp: MarketRamp = MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)

    override val headerParagraphSizeRamp: MarketRamp = MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)

    /**
     * The regular and wide heading and accessory ramps top out at 1.25. The compact horizontal
     * versions top out at 1.333.
     */
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    /**
     * The regular trailing-buttons ramp reaches 1.5, unlike the wide one, which stops at 1.25.
     */
    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val headerRegularVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)

    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp = MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)

    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp = MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)

    /**
     * Padding sizes are plain constants that pass through no ramp or size-class token. They stay
     * the same at every size ramp and size class, and nothing in this class chooses among the
     * compact, normal and wide variants.
     */
    override val headerBottomPaddingCompactSizeClassSize: Int = 16

    override val headerBottomPaddingNormalSizeClassSize: Int = 16

    override val headerBottomPaddingSize: Int = 16

    override val headerBottomPaddingWideSizeClassSize: Int = 16

    /**
     * Minimum height uses base 48, and truncation shows at the low end: 0.833 × 48 = 39.984,
     * stored as 39, nearly a full unit below the rounded value. 2.167 gives 104.016, stored as
     * 104.
     */
    override val headerCompactContentStyleHeadingContainerMinimumHeight: Int = (headerCompactContentStyleHeadingContainerMinimumHeightRamp[sizeRamp] * 48f).toInt()

    override val headerCompactContentStyleSecondaryTitleLeading: Int = (headerCompactContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 16f).toInt()

    override val headerCompactContentStyleSecondaryTitleSize: Int = (headerCompactContentStyleSecondaryTitleSizeRamp[sizeRamp] * 14f).toInt()

    override val headerCompactContentStyleSecondaryTitleTracking: Float = 0f

    /**
     * Any factor multiplied by 0f is 0, so this gap is 0 regardless of sizeRamp or of the ramp's
     * contents.
     */
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGap: Int = (headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp[sizeRamp] * 0f).toInt()

    override val headerCompactContentStyleSecondaryTitleWeight: Int = 400

    /**
     * Accessory gaps use base 8: factors 0.75, 1 and 1.5 give 6, 8 and 12 exactly, so truncation
     * changes nothing here.
     */
    override val headerCompactContentStyleTitleHorizontalAccessoryGap: Int = (headerCompactContentStyleTitleHorizontalAccessoryGapRamp[sizeRamp] * 8f).toInt()

    override val headerCompactContentStyleTitleLeading: Int = (headerCompactContentStyleTitleLeadingRamp[sizeRamp] * 32f).toInt()

    override val headerCompactContentStyleTitleSize: Int = (headerCompactContentStyleTitleSizeRamp[sizeRamp] * 24f).toInt()

    override val headerCompactContentStyleTitleTracking: Float = -0.5f

    override val headerCompactContentStyleTitleWeight: Int = 400

    /**
     * The compact horizontal heading and accessory gaps use base 12. In Float, 0.667 × 12 comes
     * out just over 8 and 1.333 × 12 just under 16, so truncation stores 8 and 15.
     */
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGap: Int = (headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp] * 12f).toInt()

    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int = (headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp] * 12f).toInt()

    /**
     * With base 16, the factors 0.75, 1 and 1.25 give 12, 16 and 20.
     */
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap: Int = (headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp] * 16f).toInt()

    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap: Int = (headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp] * 8f).toInt()

    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int = (headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 8f).toInt()

    /**
     * Base 12 with factors 0.667 and 1.333 stores 8 and 15, the same truncation pattern as the
     * compact horizontal gaps.
     */
    override val headerCompactVerticalSizeClassDividerVerticalStartGap: Int = (headerCompactVerticalSizeClassDividerVerticalStartGapRamp[sizeRamp] * 12f).toInt()

    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int = (headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 8f).toInt()

    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int = (headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp[sizeRamp] * 8f).toInt()

    /**
     * Multiplying by 1f keeps the ramp factor as is, so the stored divider size is 1 or 2.
     */
    override val headerDividerSize: Int = (headerDividerSizeRamp[sizeRamp] * 1f).toInt()

    /**
     * Horizontal padding is 16 for the default and compact variants and 24 for normal and wide.
     * Top padding below splits differently: only its compact variant is 16, and the default is 24.
     */
    override val headerHorizontalPaddingCompactSizeClassSize: Int = 16

    override val headerHorizontalPaddingNormalSizeClassSize: Int = 24

    override val headerHorizontalPaddingSize: Int = 16

    override val headerHorizontalPaddingWideSizeClassSize: Int = 24

    override val headerLargeContentStyleSecondaryTitleLeading: Int = (headerLargeContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 16f).toInt()

    override val headerLargeContentStyleSecondaryTitleSize: Int = (headerLargeContentStyleSecondaryTitleSizeRamp[sizeRamp] * 14f).toInt()

    override val headerLargeContentStyleSecondaryTitleTracking: Float = 0f

    /**
     * Base 8 here, so 0.75 gives 6, 1 gives 8 and 1.5 gives 12. The compact style's equivalent is
     * always 0.
     */
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGap: Int = (headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp[sizeRamp] * 8f).toInt()

    override val headerLargeContentStyleSecondaryTitleWeight: Int = 400

    override val headerLargeContentStyleTitleHorizontalAccessoryGap: Int = (headerLargeContentStyleTitleHorizontalAccessoryGapRamp[sizeRamp] * 8f).toInt()

    /**
     * These repeat the large title metrics from TypographiesImpl with the same bases, 36 and 32,
     * so they truncate to the same numbers.
     */
    override val headerLargeContentStyleTitleLeading: Int = (headerLargeContentStyleTitleLeadingRamp[sizeRamp] * 36f).toInt()

    override val headerLargeContentStyleTitleSize: Int = (headerLargeContentStyleTitleSizeRamp[sizeRamp] * 32f).toInt()

    override val headerLargeContentStyleTitleTracking: Float = -1.5f

    override val headerLargeContentStyleTitleWeight: Int = 400

    /**
     * These main-text and spacing values are fixed constants with no ramp behind them.
     */
    override val headerMainTextHorizontalSpacing: Int = 16

    override val headerMainTextMinimumWidth: Int = 64

    override val headerMainTextNormalPhaseSpacingTopSize: Int = 8

    /**
     * The modal context end gaps use base 24. 0.833 gives 19.992, stored as 19, and 1.333 gives
     * just under 32, stored as 31, so truncation takes almost a whole unit off both ends.
     */
    override val headerModalBladeContextVerticalEndGap: Int = (headerModalBladeContextVerticalEndGapRamp[sizeRamp] * 24f).toInt()

    override val headerModalFullContextVerticalEndGap: Int = (headerModalFullContextVerticalEndGapRamp[sizeRamp] * 24f).toInt()

    override val headerModalPartialContextVerticalEndGap: Int = (headerModalPartialContextVerticalEndGapRamp[sizeRamp] * 24f).toInt()

    override val headerNavIconButtonSpacingBottomSize: Int = 24

    override val headerNavIconButtonSpacingButtomSize: Int = 24

    /**
     * Paragraph leading and size repeat the TypographiesImpl computation: base 20 and base 16 with
     * identical ramps.
     */
    override val headerParagraphLeading: Int = (headerParagraphLeadingRamp[sizeRamp] * 20f).toInt()

    override val headerParagraphSize: Int = (headerParagraphSizeRamp[sizeRamp] * 16f).toInt()

    override val headerParagraphTracking: Float = 0f

    override val headerParagraphWeight: Int = 400

    /**
     * Regular horizontal heading and accessory gaps use base 16, so 0.75, 1 and 1.25 give 12, 16
     * and 20 exactly.
     */
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGap: Int = (headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp] * 16f).toInt()

    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int = (headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp] * 16f).toInt()

    /**
     * This modal sheet gap follows the same arithmetic as the modal context gaps above: base 24,
     * with 0.833 stored as 19 and 1.333 stored as 31.
     */
    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap: Int = (headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp] * 24f).toInt()

    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap: Int = (headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp] * 8f).toInt()

    /**
     * Regular vertical gaps mostly use base 16 with a top factor of 1.25, giving 20. The
     * large-header divider end gap keeps base 8 and a top factor of 1.5, giving 12.
     */
    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int = (headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 16f).toInt()

    override val headerRegularVerticalSizeClassDividerVerticalStartGap: Int = (headerRegularVerticalSizeClassDividerVerticalStartGapRamp[sizeRamp] * 16f).toInt()

    /**
     * This is the one regular vertical gap computed exactly like its compact counterpart: same
     * ramp, same base.
     */
    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int = (headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 8f).toInt()

    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int = (headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp[sizeRamp] * 16f).toInt()

    override val headerSubTextSpacingBottomSize: Int = 8

    /**
     * Top padding, like the other paddings, is a constant independent of sizeRamp.
     */
    override val headerTopPaddingCompactSizeClassSize: Int = 16

    override val headerTopPaddingNormalSizeClassSize: Int = 24

    override val headerTopPaddingSize: Int = 24

    override val headerTopPaddingWideSizeClassSize: Int = 24

    /**
     * Wide horizontal values match the regular ones in ramp and base for the heading, accessory
     * and modal sheet gaps. Only the trailing-buttons ramp differs, topping out at 1.25 instead of
     * 1.5.
     */
    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGap: Int = (headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp] * 16f).toInt()

    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int = (headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp] * 16f).toInt()

    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGap: Int = (headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp] * 24f).toInt()

    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGap: Int = (headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp] * 8f).toInt()

    /**
     * Each horizontal token receives the compact, regular and wide values in that order. It must
     * be declared after all three, or it would capture their default 0 instead of the computed
     * numbers.
     */
    private val _headerHeadingContainerHorizontalGap = HorizontalSizeClassToken(headerCompactHorizontalSizeClassHeadingContainerHorizontalGap, headerRegularHorizontalSizeClassHeadingContainerHorizontalGap, headerWideHorizontalSizeClassHeadingContainerHorizontalGap)

    /**
     * The resolved Int already includes the size-ramp factor, while the matching ramp property
     * below holds the factor list for the same size class.
     */
    override val headerHeadingContainerHorizontalGap: Int = _headerHeadingContainerHorizontalGap.value(horizontalSizeClass)

    private val _headerHeadingContainerHorizontalGapRamp = HorizontalSizeClassToken(headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp, headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp, headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp)

    /**
     * Ramp tokens mirror the Int tokens. Declared above their sources, they would capture null
     * instead of a ramp.
     */
    override val headerHeadingContainerHorizontalGapRamp: MarketRamp = _headerHeadingContainerHorizontalGapRamp.value(horizontalSizeClass)

    private val _headerLargeTrailingAccessoryHorizontalStartGap = HorizontalSizeClassToken(headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap, headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap, headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap)

    /**
     * Like every resolved value in this block, this is fixed at construction, so a change of
     * horizontal class needs a new DimensionsImpl.
     */
    override val headerLargeTrailingAccessoryHorizontalStartGap: Int = _headerLargeTrailingAccessoryHorizontalStartGap.value(horizontalSizeClass)

    private val _headerLargeTrailingAccessoryHorizontalStartGapRamp = HorizontalSizeClassToken(headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp, headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp, headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp)

    override val headerLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp = _headerLargeTrailingAccessoryHorizontalStartGapRamp.value(horizontalSizeClass)

    private val _headerModalSheetContextVerticalEndGap = HorizontalSizeClassToken(headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap, headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap, headerWideHorizontalSizeClassModalSheetContextVerticalEndGap)

    /**
     * Because both inputs use base 24 with the same ramp, the regular and wide classes resolve to
     * the same modal sheet gap, while the compact class uses base 16.
     */
    override val headerModalSheetContextVerticalEndGap: Int = _headerModalSheetContextVerticalEndGap.value(horizontalSizeClass)

    private val _headerModalSheetContextVerticalEndGapRamp = HorizontalSizeClassToken(headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp, headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp, headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp)

    override val headerModalSheetContextVerticalEndGapRamp: MarketRamp = _headerModalSheetContextVerticalEndGapRamp.value(horizontalSizeClass)

    private val _headerTrailingButtonsHorizontalGap = HorizontalSizeClassToken(headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap, headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap, headerWideHorizontalSizeClassTrailingButtonsHorizontalGap)

    /**
     * This gap uses base 8 in all three classes, so the resolved values differ only through the
     * top factors: 1.5 for compact and regular, 1.25 for wide.
     */
    override val headerTrailingButtonsHorizontalGap: Int = _headerTrailingButtonsHorizontalGap.value(horizontalSizeClass)

    private val _headerTrailingButtonsHorizontalGapRamp = HorizontalSizeClassToken(headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp, headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp, headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp)

    override val headerTrailingButtonsHorizontalGapRamp: MarketRamp = _headerTrailingButtonsHorizontalGapRamp.value(horizontalSizeClass)

    /**
     * Vertical tokens take three values too, but no third vertical variant exists in this class.
     * Each vertical token receives the compact value in both its first and third positions.
     */
    private val _headerCompactHeaderStyleDividerVerticalEndGap = VerticalSizeClassToken(headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap, headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap, headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap)

    /**
     * These four gaps and their ramps are resolved against verticalSizeClass, so they ignore the
     * horizontal class entirely.
     */
    override val headerCompactHeaderStyleDividerVerticalEndGap: Int = _headerCompactHeaderStyleDividerVerticalEndGap.value(verticalSizeClass)

    private val _headerCompactHeaderStyleDividerVerticalEndGapRamp = VerticalSizeClassToken(headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp, headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp, headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp)

    override val headerCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp = _headerCompactHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)

    private val _headerDividerVerticalStartGap = VerticalSizeClassToken(headerCompactVerticalSizeClassDividerVerticalStartGap, headerRegularVerticalSizeClassDividerVerticalStartGap, headerCompactVerticalSizeClassDividerVerticalStartGap)

    /**
     * For the compact vertical class this is 8 or 15 at the ends of the ramp, and for the regular
     * class 12 or 20.
     */
    override val headerDividerVerticalStartGap: Int = _headerDividerVerticalStartGap.value(verticalSizeClass)

    private val _headerDividerVerticalStartGapRamp = VerticalSizeClassToken(headerCompactVerticalSizeClassDividerVerticalStartGapRamp, headerRegularVerticalSizeClassDividerVerticalStartGapRamp, headerCompactVerticalSizeClassDividerVerticalStartGapRamp)

    override val headerDividerVerticalStartGapRamp: MarketRamp = _headerDividerVerticalStartGapRamp.value(verticalSizeClass)

    private val _headerLargeHeaderStyleDividerVerticalEndGap = VerticalSizeClassToken(headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap, headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap, headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap)

    /**
     * Compact and regular inputs share the same ramp and base here, so this value is the same
     * whichever vertical class is chosen.
     */
    override val headerLargeHeaderStyleDividerVerticalEndGap: Int = _headerLargeHeaderStyleDividerVerticalEndGap.value(verticalSizeClass)

    private val _headerLargeHeaderStyleDividerVerticalEndGapRamp = VerticalSizeClassToken(headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp, headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp, headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp)

    override val headerLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp = _headerLargeHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)

    private val _headerLargeHeaderStyleParagraphVerticalStartGap = VerticalSizeClassToken(headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap, headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap, headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap)

    /**
     * Compact uses base 8 with a top factor of 1.5, giving 12. Regular uses base 16 with a top
     * factor of 1.25, giving 20.
     */
    override val headerLargeHeaderStyleParagraphVerticalStartGap: Int = _headerLargeHeaderStyleParagraphVerticalStartGap.value(verticalSizeClass)

    private val _headerLargeHeaderStyleParagraphVerticalStartGapRamp = VerticalSizeClassToken(headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp, headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp, headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp)

    override val headerLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp = _headerLargeHeaderStyleParagraphVerticalStartGapRamp.value(verticalSizeClass)
  }

  /**
   * Light-theme colors as a singleton. Every property is a fixed ColorToken, so nothing here
   * depends on size or size class.
   */
  private object LightColorsImpl : HeaderDesignTokens.Colors {
    override val headerBorderColor: ColorToken = ColorToken.TRANSPARENT

    override val headerBackgroundColor: ColorToken = ColorToken.COLOR_GRAY_10

    /**
     * In the light set, the muted and secondary pressed backgrounds share one token, while the
     * primary pressed background uses a separate gray token.
     */
    override val headerTrailingButtonMutedPressedBackgroundColor: ColorToken = ColorToken.COLOR_BLACK_0_07

    override val headerTrailingButtonPrimaryPressedBackgroundColor: ColorToken = ColorToken.COLOR_GRAY_0_87

    override val headerTrailingButtonSecondaryPressedBackgroundColor: ColorToken = ColorToken.COLOR_BLACK_0_07

    /**
     * The default trailing-button text and every link color use the same blue token in the light
     * set.
     */
    override val headerTrailingButtonDefaultTextColor: ColorToken = ColorToken.COLOR_BLUE_55

    override val headerTrailingButtonMutedTextColor: ColorToken = ColorToken.COLOR_GRAY_60

    override val headerTrailingButtonMutedPressedTextColor: ColorToken = ColorToken.COLOR_GRAY_60

    override val headerTrailingButtonActiveTextColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerTrailingButtonWarningTextColor: ColorToken = ColorToken.COLOR_DARK_RED_55

    override val headerCompactContentStyleLeadingTextColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerCompactContentStyleTrailingTextColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerCompactContentStyleDividerColor: ColorToken = ColorToken.COLOR_GRAY_10

    override val headerCompactContentStyleShadowColor: ColorToken = ColorToken.COLOR_BLACK

    /**
     * Three shadow variants sit beside the base shadow color. The light set leaves the overlay
     * variant transparent, while the dark set uses a white token with an alpha suffix.
     */
    override val headerCompactContentStyleShadowColorDefault: ColorToken = ColorToken.COLOR_BLACK_0_34

    override val headerCompactContentStyleShadowColorContent: ColorToken = ColorToken.COLOR_BLACK_0_87

    override val headerCompactContentStyleShadowColorOverlay: ColorToken = ColorToken.TRANSPARENT

    override val headerLargeTrailingAccessoryColor: ColorToken = ColorToken.COLOR_BLUE_55

    /**
     * The compact-header divider uses a different gray token from the large-header and
     * content-style dividers, which share one.
     */
    override val headerCompactHeaderStyleDividerColor: ColorToken = ColorToken.COLOR_GRAY_11

    override val headerLargeHeaderStyleParagraphTextColor: ColorToken = ColorToken.COLOR_GRAY_40

    override val headerLargeHeaderStyleParagraphLinkColor: ColorToken = ColorToken.COLOR_BLUE_55

    /**
     * Pressed links switch to a darkened blue with a transparent overlay in the light set. The
     * dark set pairs its darkened blue with a black alpha overlay.
     */
    override val headerLargeHeaderStyleParagraphLinkPressedColor: ColorToken = ColorToken.COLOR_BLUE_DARKEN_07

    override val headerLargeHeaderStyleParagraphLinkPressedOverlayColor: ColorToken = ColorToken.TRANSPARENT

    override val headerLargeHeaderStyleDividerColor: ColorToken = ColorToken.COLOR_GRAY_10

    override val headerCompactContentStyleLeadingTextPressedColor: ColorToken = ColorToken.COLOR_GRAY_67

    override val headerCompactContentStyleLeadingTextVisitedColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerCompactContentStyleLeadingTextErrorColor: ColorToken = ColorToken.COLOR_DARK_RED_55

    /**
     * In the light set, success and warning text stay black like the default text, whereas the
     * dark set gives them green and yellow tokens. Only the error state has a distinct color in
     * both sets.
     */
    override val headerCompactContentStyleLeadingTextSuccessColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerCompactContentStyleLeadingTextWarningColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerCompactContentStyleLeadingContainerColor: ColorToken = ColorToken.TRANSPARENT

    override val headerCompactContentStyleTrailingTextPressedColor: ColorToken = ColorToken.COLOR_GRAY_67

    override val headerCompactContentStyleTrailingTextVisitedColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerCompactContentStyleTrailingTextErrorColor: ColorToken = ColorToken.COLOR_DARK_RED_55

    override val headerCompactContentStyleTrailingTextSuccessColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerCompactContentStyleTrailingTextWarningColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerCompactContentStyleTrailingContainerColor: ColorToken = ColorToken.TRANSPARENT

    override val headerLargeContentStyleSecondaryTitleColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerLargeContentStyleTitleColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerLargeContentStyleDividerColor: ColorToken = ColorToken.COLOR_GRAY_10

    /**
     * Plain paragraph text uses a different gray token from the large-header paragraph text in the
     * light set. In the dark set the two are equal.
     */
    override val headerParagraphTextColor: ColorToken = ColorToken.COLOR_GRAY_45

    override val headerParagraphLinkColor: ColorToken = ColorToken.COLOR_BLUE_55

    override val headerParagraphLinkPressedColor: ColorToken = ColorToken.COLOR_BLUE_DARKEN_07

    override val headerParagraphLinkPressedOverlayColor: ColorToken = ColorToken.TRANSPARENT
  }

  /**
   * Dark-theme counterpart that mirrors LightColorsImpl property for property with dark-theme
   * tokens.
   */
  private object DarkColorsImpl : HeaderDesignTokens.Colors {
    override val headerBorderColor: ColorToken = ColorToken.TRANSPARENT

    /**
     * The dark background is a black token with an alpha suffix rather than a gray step.
     */
    override val headerBackgroundColor: ColorToken = ColorToken.COLOR_BLACK_0_85

    override val headerTrailingButtonMutedPressedBackgroundColor: ColorToken = ColorToken.COLOR_GRAY_1

    override val headerTrailingButtonPrimaryPressedBackgroundColor: ColorToken = ColorToken.COLOR_GRAY_1

    override val headerTrailingButtonSecondaryPressedBackgroundColor: ColorToken = ColorToken.TRANSPARENT

    /**
     * The dark set moves the blue and red tokens up from 55 to 60 throughout, for buttons,
     * accessories, links and error text.
     */
    override val headerTrailingButtonDefaultTextColor: ColorToken = ColorToken.COLOR_BLUE_60

    override val headerTrailingButtonMutedTextColor: ColorToken = ColorToken.COLOR_GRAY_40

    override val headerTrailingButtonMutedPressedTextColor: ColorToken = ColorToken.COLOR_GRAY_50

    override val headerTrailingButtonActiveTextColor: ColorToken = ColorToken.COLOR_GRAY_80

    override val headerTrailingButtonWarningTextColor: ColorToken = ColorToken.COLOR_DARK_RED_60

    override val headerCompactContentStyleLeadingTextColor: ColorToken = ColorToken.COLOR_GRAY_95

    override val headerCompactContentStyleTrailingTextColor: ColorToken = ColorToken.COLOR_GRAY_95

    override val headerCompactContentStyleDividerColor: ColorToken = ColorToken.COLOR_GRAY_1

    override val headerCompactContentStyleShadowColor: ColorToken = ColorToken.COLOR_BLACK

    override val headerCompactContentStyleShadowColorDefault: ColorToken = ColorToken.COLOR_BLACK_0_82

    override val headerCompactContentStyleShadowColorContent: ColorToken = ColorToken.COLOR_BLACK_0_57

    override val headerCompactContentStyleShadowColorOverlay: ColorToken = ColorToken.COLOR_WHITE_0_50

    override val headerLargeTrailingAccessoryColor: ColorToken = ColorToken.COLOR_BLUE_60

    /**
     * All three divider colors in the dark set share a gray token, except the content-style
     * divider, which uses a lighter-numbered gray.
     */
    override val headerCompactHeaderStyleDividerColor: ColorToken = ColorToken.COLOR_GRAY_2

    override val headerLargeHeaderStyleParagraphTextColor: ColorToken = ColorToken.COLOR_GRAY_40

    override val headerLargeHeaderStyleParagraphLinkColor: ColorToken = ColorToken.COLOR_BLUE_60

    override val headerLargeHeaderStyleParagraphLinkPressedColor: ColorToken = ColorToken.COLOR_BLUE_DARKEN_10

    /**
     * Unlike the light set, pressed links get a black alpha overlay in both paragraph styles.
     */
    override val headerLargeHeaderStyleParagraphLinkPressedOverlayColor: ColorToken = ColorToken.COLOR_BLACK_0_70

    override val headerLargeHeaderStyleDividerColor: ColorToken = ColorToken.COLOR_GRAY_2

    override val headerCompactContentStyleLeadingTextPressedColor: ColorToken = ColorToken.COLOR_GRAY_50

    override val headerCompactContentStyleLeadingTextVisitedColor: ColorToken = ColorToken.COLOR_GRAY_95

    override val headerCompactContentStyleLeadingTextErrorColor: ColorToken = ColorToken.COLOR_DARK_RED_60

    /**
     * Success and warning get their own colored tokens only here. The light set leaves them black.
     */
    override val headerCompactContentStyleLeadingTextSuccessColor: ColorToken = ColorToken.COLOR_GREEN_60

    override val headerCompactContentStyleLeadingTextWarningColor: ColorToken = ColorToken.COLOR_YELLOW_60

    override val headerCompactContentStyleLeadingContainerColor: ColorToken = ColorToken.TRANSPARENT

    override val headerCompactContentStyleTrailingTextPressedColor: ColorToken = ColorToken.COLOR_GRAY_50

    override val headerCompactContentStyleTrailingTextVisitedColor: ColorToken = ColorToken.COLOR_GRAY_95

    override val headerCompactContentStyleTrailingTextErrorColor: ColorToken = ColorToken.COLOR_DARK_RED_60

    override val headerCompactContentStyleTrailingTextSuccessColor: ColorToken = ColorToken.COLOR_GREEN_60

    override val headerCompactContentStyleTrailingTextWarningColor: ColorToken = ColorToken.COLOR_YELLOW_60

    override val headerCompactContentStyleTrailingContainerColor: ColorToken = ColorToken.TRANSPARENT

    override val headerLargeContentStyleSecondaryTitleColor: ColorToken = ColorToken.COLOR_GRAY_95

    override val headerLargeContentStyleTitleColor: ColorToken = ColorToken.COLOR_GRAY_95

    override val headerLargeContentStyleDividerColor: ColorToken = ColorToken.COLOR_GRAY_2

    override val headerParagraphTextColor: ColorToken = ColorToken.COLOR_GRAY_40

    override val headerParagraphLinkColor: ColorToken = ColorToken.COLOR_BLUE_60

    override val headerParagraphLinkPressedColor: ColorToken = ColorToken.COLOR_BLUE_DARKEN_10

    override val headerParagraphLinkPressedOverlayColor: ColorToken = ColorToken.COLOR_BLACK_0_70
  }

  /**
   * Durations are plain Int constants; the unit is whatever the consuming animation code applies.
   */
  private object AnimationsImpl : HeaderDesignTokens.Animations {
    /**
     * All three compact-style morph durations, appear, disappear and opacity, are 120.
     */
    override val headerCompactContentStyleContentMorphAppearTimeDuration: Int = 120

    override val headerCompactContentStyleContentMorphDisappearTimeDuration: Int = 120

    override val headerCompactContentStyleContentMorphOpacityDuration: Int = 120

    /**
     * Large-style morphs take 160 to appear and disappear, longer than the compact style's 120.
     */
    override val headerLargeContentStyleLargeContentMorphAppearTimeDuration: Int = 160

    override val headerLargeContentStyleLargeContentMorphDisappearTimeDuration: Int = 160

    /**
     * Opacity stays at 120 in the large style, so it runs shorter than the large morph's appear
     * and disappear durations.
     */
    override val headerLargeContentStyleLargeContentMorphOpacityDuration: Int = 120
  }
}
