/*
 * Supplies the header component's design token values: colors and animations come only from
 * interface defaults, while two nested classes compute dimensions and typography. Each scaled
 * token takes the factor that a twelve-entry MarketRamp returns for the given sizeRamp, multiplies
 * it by a base size and truncates the result to Int. DimensionsImpl also resolves tokens that
 * depend on size class by passing per-class values to HorizontalSizeClassToken or
 * VerticalSizeClassToken and keeping the one that value() returns for the class given to its
 * constructor. Every value is a plain val computed once during construction, so a different ramp
 * or size class needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * DimensionsImpl and TypographiesImpl are nested, not inner, classes, so they hold no reference to
 * this object and are constructed on their own with their own inputs.
 */
class HeaderMarketDesignTokensImpl : HeaderDesignTokens {
  /**
   * These empty object bodies compile only because every Colors member has a default in the
   * interface, so both palettes are whatever those defaults return; light and dark are still two
   * distinct objects.
   */
  override val lightColors: HeaderDesignTokens.Colors = object : HeaderDesignTokens.Colors {}
  override val darkColors: HeaderDesignTokens.Colors = object : HeaderDesignTokens.Colors {}
  /**
   * Animations likewise takes every value from its interface defaults.
   */
  override val animations: HeaderDesignTokens.Animations = object : HeaderDesignTokens.Animations {}

  /**
   * The three constructor values are read only by the property initializers below, so once
   * construction finishes none of the tokens can change, even though the fields stay stored.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : HeaderDesignTokens.Dimensions {
    // Ramps are declared before the values derived from them so they are initialized first.
    override val headerBottomPaddingCompactSizeClassSize = 16
    override val headerBottomPaddingNormalSizeClassSize = 16
    override val headerBottomPaddingSize = 16
    override val headerBottomPaddingWideSizeClassSize = 16
    /**
     * Each Ramp field is a MarketRamp of twelve factors, and the matching plain field indexes it
     * with sizeRamp and scales a base size, here 48: a factor of 1f gives 48 and 1.167f gives
     * 56.016, which becomes 56.
     */
    override val headerCompactContentStyleHeadingContainerMinimumHeightRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1.167f, 1.333f, 1.333f, 1.333f, 1.5f, 1.75f, 1.917f, 2.167f)
    /**
     * toInt() truncates toward zero rather than rounding, so 0.833f * 48 = 39.984 becomes 39, not
     * 40.
     */
    override val headerCompactContentStyleHeadingContainerMinimumHeight =
      (headerCompactContentStyleHeadingContainerMinimumHeightRamp[sizeRamp] * 48).toInt()
    override val headerCompactContentStyleSecondaryTitleLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * Base 22: the factor 1.091f gives 24.002, which becomes 24, and 0.818f gives 17.996, which
     * truncates to 17.
     */
    override val headerCompactContentStyleSecondaryTitleLeading =
      (headerCompactContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 22).toInt()
    override val headerCompactContentStyleSecondaryTitleSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    /**
     * Base 14: the factor 0.857f gives 11.998, which becomes 11, and 3.214f gives 44.996, which
     * becomes 44.
     */
    override val headerCompactContentStyleSecondaryTitleSize =
      (headerCompactContentStyleSecondaryTitleSizeRamp[sizeRamp] * 14).toInt()
    override val headerCompactContentStyleSecondaryTitleTracking = 0.0f
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * The base is 0, so this gap is 0 for every sizeRamp whatever its all-ones ramp holds;
     * changing the ramp alone has no effect on it.
     */
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGap =
      (headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp[sizeRamp] * 0).toInt()
    override val headerCompactContentStyleSecondaryTitleWeight = 400
    override val headerCompactContentStyleTitleHorizontalAccessoryGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Base 8 with factors of 0.75, 1 and 1.5 gives exactly 6, 8 or 12.
     */
    override val headerCompactContentStyleTitleHorizontalAccessoryGap =
      (headerCompactContentStyleTitleHorizontalAccessoryGapRamp[sizeRamp] * 8).toInt()
    override val headerCompactContentStyleTitleLeadingRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    override val headerCompactContentStyleTitleLeading =
      (headerCompactContentStyleTitleLeadingRamp[sizeRamp] * 26).toInt()
    override val headerCompactContentStyleTitleSizeRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * Base 19: the factor 0.842f gives 15.998, which becomes 15, and 1f gives 19.
     */
    override val headerCompactContentStyleTitleSize =
      (headerCompactContentStyleTitleSizeRamp[sizeRamp] * 19).toInt()
    override val headerCompactContentStyleTitleTracking = 0.0f
    override val headerCompactContentStyleTitleWeight = 600
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Base 12: the factor 0.667f gives 8.004, which becomes 8, and 1.333f gives 15.996, which
     * becomes 15.
     */
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGap =
      (headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp] * 12).toInt()
    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap =
      (headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp] * 12).toInt()
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    /**
     * The compact modal sheet gap uses a base of 16, while the regular and wide versions further
     * down use 24; with a factor of 0.75 this gives 12.
     */
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap =
      (headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp] * 16).toInt()
    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap =
      (headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp] * 12).toInt()
    /**
     * The compact vertical gaps in this group use a base of 8 or 12 and factors of 0.75, 1 and 1.5
     * or 1.333, so they resolve to 6, 8 or 12 for base 8.
     */
    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap =
      (headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 8).toInt()
    override val headerCompactVerticalSizeClassDividerVerticalStartGapRamp =
      MarketRamp(0.667f, 0.667f, 0.667f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val headerCompactVerticalSizeClassDividerVerticalStartGap =
      (headerCompactVerticalSizeClassDividerVerticalStartGapRamp[sizeRamp] * 12).toInt()
    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap =
      (headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 8).toInt()
    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap =
      (headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp[sizeRamp] * 8).toInt()
    /**
     * This ramp holds only 1f and 2f, and the base below is 1, so the divider is 1 or 2 depending
     * on which entry sizeRamp selects.
     */
    override val headerDividerSizeRamp =
      MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 2f, 2f, 2f, 2f, 2f)
    override val headerDividerSize =
      (headerDividerSizeRamp[sizeRamp] * 1).toInt()
    /**
     * Horizontal padding is 16 for the compact and unsuffixed fields and 24 for normal and wide;
     * none of these is scaled by sizeRamp.
     */
    override val headerHorizontalPaddingCompactSizeClassSize = 16
    override val headerHorizontalPaddingNormalSizeClassSize = 24
    override val headerHorizontalPaddingSize = 16
    override val headerHorizontalPaddingWideSizeClassSize = 24
    /**
     * The large-content secondary title ramps and bases are the same as the compact ones above,
     * but the fields are separate, so each can be changed without touching the other.
     */
    override val headerLargeContentStyleSecondaryTitleLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val headerLargeContentStyleSecondaryTitleLeading =
      (headerLargeContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 22).toInt()
    override val headerLargeContentStyleSecondaryTitleSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val headerLargeContentStyleSecondaryTitleSize =
      (headerLargeContentStyleSecondaryTitleSizeRamp[sizeRamp] * 14).toInt()
    override val headerLargeContentStyleSecondaryTitleTracking = 0.0f
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * Unlike the compact version, whose base is 0, this gap has a base of 8, giving 6, 8 or 12.
     */
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGap =
      (headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp[sizeRamp] * 8).toInt()
    override val headerLargeContentStyleSecondaryTitleWeight = 400
    override val headerLargeContentStyleTitleHorizontalAccessoryGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    override val headerLargeContentStyleTitleHorizontalAccessoryGap =
      (headerLargeContentStyleTitleHorizontalAccessoryGapRamp[sizeRamp] * 8).toInt()
    override val headerLargeContentStyleTitleLeadingRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    /**
     * Base 32: the factor 0.938f gives 30.016, which becomes 30, and 1.406f gives 44.992, which
     * becomes 44.
     */
    override val headerLargeContentStyleTitleLeading =
      (headerLargeContentStyleTitleLeadingRamp[sizeRamp] * 32).toInt()
    override val headerLargeContentStyleTitleSizeRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    /**
     * Base 25: the factor 1f gives 25 and 1.08f gives 27.
     */
    override val headerLargeContentStyleTitleSize =
      (headerLargeContentStyleTitleSizeRamp[sizeRamp] * 25).toInt()
    override val headerLargeContentStyleTitleTracking = 0.0f
    override val headerLargeContentStyleTitleWeight = 600
    /**
     * These main-text spacing values are fixed and do not depend on sizeRamp.
     */
    override val headerMainTextHorizontalSpacing = 16
    override val headerMainTextMinimumWidth = 64
    override val headerMainTextNormalPhaseSpacingTopSize = 8
    /**
     * The blade, full and partial modal gaps use identical ramps with base 24, so they agree for
     * every sizeRamp: 0.833f gives 19.992, which becomes 19, and 1.333f gives 31.992, which
     * becomes 31.
     */
    override val headerModalBladeContextVerticalEndGapRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val headerModalBladeContextVerticalEndGap =
      (headerModalBladeContextVerticalEndGapRamp[sizeRamp] * 24).toInt()
    override val headerModalFullContextVerticalEndGapRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val headerModalFullContextVerticalEndGap =
      (headerModalFullContextVerticalEndGapRamp[sizeRamp] * 24).toInt()
    override val headerModalPartialContextVerticalEndGapRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val headerModalPartialContextVerticalEndGap =
      (headerModalPartialContextVerticalEndGapRamp[sizeRamp] * 24).toInt()
    override val headerNavIconButtonSpacingBottomSize = 24
    override val headerNavIconButtonSpacingButtomSize = 24
    override val headerParagraphLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    /**
     * Base 24: the factor 0.917f gives 22.008, which becomes 22.
     */
    override val headerParagraphLeading =
      (headerParagraphLeadingRamp[sizeRamp] * 24).toInt()
    override val headerParagraphSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    /**
     * Base 16: the factor 0.813f gives 13.008, which becomes 13, and 3f gives 48.
     */
    override val headerParagraphSize =
      (headerParagraphSizeRamp[sizeRamp] * 16).toInt()
    override val headerParagraphTracking = 0.0f
    override val headerParagraphWeight = 400
    /**
     * The regular horizontal gaps use a base of 16 with factors of 0.75, 1 and 1.25, giving 12, 16
     * or 20.
     */
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGap =
      (headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp] * 16).toInt()
    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap =
      (headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp] * 16).toInt()
    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    /**
     * Base 24 with the 0.833 to 1.333 ramp gives 19, 24 or 31, compared with 12, 16 or 20 for the
     * compact sheet gap.
     */
    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap =
      (headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp] * 24).toInt()
    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap =
      (headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp] * 16).toInt()
    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap =
      (headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 16).toInt()
    override val headerRegularVerticalSizeClassDividerVerticalStartGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val headerRegularVerticalSizeClassDividerVerticalStartGap =
      (headerRegularVerticalSizeClassDividerVerticalStartGapRamp[sizeRamp] * 16).toInt()
    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f, 1.5f)
    /**
     * This is the only regular vertical gap with a base of 8 and a top factor of 1.5, so it
     * matches the compact large-header divider gap rather than its regular neighbours.
     */
    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap =
      (headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp[sizeRamp] * 8).toInt()
    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap =
      (headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp[sizeRamp] * 16).toInt()
    override val headerSubTextSpacingBottomSize = 8
    /**
     * Top padding is 16 for compact and 24 for normal and wide; headerTopPaddingSize is 24 while
     * headerHorizontalPaddingSize is 16, so the unsuffixed fields do not all equal the same
     * size-class variant.
     */
    override val headerTopPaddingCompactSizeClassSize = 16
    override val headerTopPaddingNormalSizeClassSize = 24
    override val headerTopPaddingSize = 24
    override val headerTopPaddingWideSizeClassSize = 24
    /**
     * The wide horizontal ramps and bases are the same as the regular ones, so regular and wide
     * resolve to equal gaps for every sizeRamp.
     */
    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGap =
      (headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp[sizeRamp] * 16).toInt()
    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap =
      (headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp[sizeRamp] * 16).toInt()
    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp =
      MarketRamp(0.833f, 0.833f, 0.833f, 1f, 1f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f, 1.333f)
    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGap =
      (headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp[sizeRamp] * 24).toInt()
    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp =
      MarketRamp(0.75f, 0.75f, 0.75f, 1f, 1f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f, 1.25f)
    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGap =
      (headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp[sizeRamp] * 16).toInt()

    /**
     * Everything from here on is chosen by size class and reads fields declared above, so it must
     * stay below them: a val initializer that reads a later val sees 0 or null instead of the
     * computed value. value() receives the compact, regular and wide gaps in that order.
     */
    override val headerHeadingContainerHorizontalGap =
      HorizontalSizeClassToken(
        headerCompactHorizontalSizeClassHeadingContainerHorizontalGap,
        headerRegularHorizontalSizeClassHeadingContainerHorizontalGap,
        headerWideHorizontalSizeClassHeadingContainerHorizontalGap
      ).value(horizontalSizeClass)

    /**
     * The ramp is chosen per class as well, giving callers the MarketRamp that belongs with the
     * resolved gap.
     */
    override val headerHeadingContainerHorizontalGapRamp =
      HorizontalSizeClassToken(
        headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp,
        headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp,
        headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp
      ).value(horizontalSizeClass)

    /**
     * The three candidates use a base of 12 for compact and 16 for regular and wide, so at a
     * factor of 1f the result is 12 or 16, depending on which slot value() returns.
     */
    override val headerLargeTrailingAccessoryHorizontalStartGap =
      HorizontalSizeClassToken(
        headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
        headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
        headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap
      ).value(horizontalSizeClass)

    override val headerLargeTrailingAccessoryHorizontalStartGapRamp =
      HorizontalSizeClassToken(
        headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
        headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
        headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp
      ).value(horizontalSizeClass)

    /**
     * The candidates have a base of 16 for compact and 24 for regular and wide, so the compact
     * class gives the smaller sheet gap at every sizeRamp.
     */
    override val headerModalSheetContextVerticalEndGap =
      HorizontalSizeClassToken(
        headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap,
        headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap,
        headerWideHorizontalSizeClassModalSheetContextVerticalEndGap
      ).value(horizontalSizeClass)

    override val headerModalSheetContextVerticalEndGapRamp =
      HorizontalSizeClassToken(
        headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
        headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
        headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp
      ).value(horizontalSizeClass)

    /**
     * Trailing-button gaps follow the same pattern of a compact base of 12 and a regular and wide
     * base of 16.
     */
    override val headerTrailingButtonsHorizontalGap =
      HorizontalSizeClassToken(
        headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap,
        headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap,
        headerWideHorizontalSizeClassTrailingButtonsHorizontalGap
      ).value(horizontalSizeClass)

    override val headerTrailingButtonsHorizontalGapRamp =
      HorizontalSizeClassToken(
        headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
        headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
        headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp
      ).value(horizontalSizeClass)

    /**
     * The third argument repeats the compact vertical value, because this class declares only
     * compact and regular vertical fields; whichever class value() maps to that slot gets the
     * compact gap.
     */
    override val headerCompactHeaderStyleDividerVerticalEndGap =
      VerticalSizeClassToken(
        headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
        headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
        headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap
      ).value(verticalSizeClass)

    /**
     * The ramp is chosen with the same compact, regular, compact order, so it always matches the
     * gap above.
     */
    override val headerCompactHeaderStyleDividerVerticalEndGapRamp =
      VerticalSizeClassToken(
        headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
        headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
        headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp
      ).value(verticalSizeClass)

    /**
     * Divider start gaps follow the same pattern: base 12 for compact and 16 for regular, with the
     * compact value also in the third slot.
     */
    override val headerDividerVerticalStartGap =
      VerticalSizeClassToken(
        headerCompactVerticalSizeClassDividerVerticalStartGap,
        headerRegularVerticalSizeClassDividerVerticalStartGap,
        headerCompactVerticalSizeClassDividerVerticalStartGap
      ).value(verticalSizeClass)

    override val headerDividerVerticalStartGapRamp =
      VerticalSizeClassToken(
        headerCompactVerticalSizeClassDividerVerticalStartGapRamp,
        headerRegularVerticalSizeClassDividerVerticalStartGapRamp,
        headerCompactVerticalSizeClassDividerVerticalStartGapRamp
      ).value(verticalSizeClass)

    /**
     * Both candidates here have a base of 8 and the same ramp values, so this gap does not change
     * with verticalSizeClass.
     */
    override val headerLargeHeaderStyleDividerVerticalEndGap =
      VerticalSizeClassToken(
        headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
        headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
        headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap
      ).value(verticalSizeClass)

    override val headerLargeHeaderStyleDividerVerticalEndGapRamp =
      VerticalSizeClassToken(
        headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
        headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
        headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp
      ).value(verticalSizeClass)

    /**
     * The paragraph start gap has a base of 8 for compact and 16 for regular, so with a factor of
     * 1f it resolves to 8 or 16.
     */
    override val headerLargeHeaderStyleParagraphVerticalStartGap =
      VerticalSizeClassToken(
        headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
        headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
        headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap
      ).value(verticalSizeClass)

    override val headerLargeHeaderStyleParagraphVerticalStartGapRamp =
      VerticalSizeClassToken(
        headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
        headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
        headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp
      ).value(verticalSizeClass)
  }

  /**
   * Builds text-style tokens from sizeRamp alone; its ramps and bases match those in
   * DimensionsImpl, but they are separate fields, so an edit to one class does not reach the
   * other.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : HeaderDesignTokens.Typographies {
    /**
     * This is a getter rather than a stored val, so the interface default runs on every read after
     * construction, when the fields it may read below are already set despite being declared
     * later.
     */
    override val headerCompactContentStyleSecondaryTitle: TextStyleToken
      get() = super.headerCompactContentStyleSecondaryTitle
    /**
     * Titles use SQUARE_SANS_DISPLAY, while secondary titles and the paragraph use
     * SQUARE_SANS_TEXT.
     */
    override val headerCompactContentStyleSecondaryTitleFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val headerCompactContentStyleSecondaryTitleLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    /**
     * Like the dimension values, these are computed once from sizeRamp; the factor 1.091f gives 22
     * * 1.091 = 24.002, which becomes 24.
     */
    override val headerCompactContentStyleSecondaryTitleLeading =
      (headerCompactContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 22).toInt()
    override val headerCompactContentStyleSecondaryTitleSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val headerCompactContentStyleSecondaryTitleSize =
      (headerCompactContentStyleSecondaryTitleSizeRamp[sizeRamp] * 14).toInt()
    override val headerCompactContentStyleSecondaryTitleTracking = 0.0f
    override val headerCompactContentStyleSecondaryTitleWeight = 400
    /**
     * As with the other style getters, the combined TextStyleToken comes from the interface
     * default on each access.
     */
    override val headerCompactContentStyleTitle: TextStyleToken
      get() = super.headerCompactContentStyleTitle
    override val headerCompactContentStyleTitleFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val headerCompactContentStyleTitleLeadingRamp =
      MarketRamp(0.769f, 0.846f, 0.923f, 1f, 1.077f, 1.154f, 1.231f, 1.308f, 1.5f, 1.769f, 2f, 2.308f)
    override val headerCompactContentStyleTitleLeading =
      (headerCompactContentStyleTitleLeadingRamp[sizeRamp] * 26).toInt()
    override val headerCompactContentStyleTitleSizeRamp =
      MarketRamp(0.842f, 0.895f, 0.947f, 1f, 1.105f, 1.211f, 1.316f, 1.421f, 1.737f, 2.053f, 2.316f, 2.632f)
    /**
     * Base 19: the factor 0.842f gives 15.998, which truncates to 15, the same result as in
     * DimensionsImpl.
     */
    override val headerCompactContentStyleTitleSize =
      (headerCompactContentStyleTitleSizeRamp[sizeRamp] * 19).toInt()
    override val headerCompactContentStyleTitleTracking = 0.0f
    override val headerCompactContentStyleTitleWeight = 600
    override val headerLargeContentStyleSecondaryTitle: TextStyleToken
      get() = super.headerLargeContentStyleSecondaryTitle
    override val headerLargeContentStyleSecondaryTitleFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val headerLargeContentStyleSecondaryTitleLeadingRamp =
      MarketRamp(0.818f, 0.818f, 0.909f, 1f, 1.091f, 1.091f, 1.273f, 1.455f, 1.636f, 1.818f, 2.045f, 2.455f)
    override val headerLargeContentStyleSecondaryTitleLeading =
      (headerLargeContentStyleSecondaryTitleLeadingRamp[sizeRamp] * 22).toInt()
    override val headerLargeContentStyleSecondaryTitleSizeRamp =
      MarketRamp(0.857f, 0.857f, 0.929f, 1f, 1.143f, 1.286f, 1.429f, 1.571f, 1.929f, 2.286f, 2.714f, 3.214f)
    override val headerLargeContentStyleSecondaryTitleSize =
      (headerLargeContentStyleSecondaryTitleSizeRamp[sizeRamp] * 14).toInt()
    override val headerLargeContentStyleSecondaryTitleTracking = 0.0f
    override val headerLargeContentStyleSecondaryTitleWeight = 400
    override val headerLargeContentStyleTitle: TextStyleToken
      get() = super.headerLargeContentStyleTitle
    override val headerLargeContentStyleTitleFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val headerLargeContentStyleTitleLeadingRamp =
      MarketRamp(0.875f, 0.875f, 0.938f, 1f, 1f, 1.125f, 1.188f, 1.25f, 1.406f, 1.594f, 1.75f, 1.938f)
    /**
     * Base 32: the factor 1.406f gives 44.992, which becomes 44.
     */
    override val headerLargeContentStyleTitleLeading =
      (headerLargeContentStyleTitleLeadingRamp[sizeRamp] * 32).toInt()
    override val headerLargeContentStyleTitleSizeRamp =
      MarketRamp(0.88f, 0.92f, 0.96f, 1f, 1.08f, 1.16f, 1.24f, 1.32f, 1.52f, 1.72f, 1.88f, 2.08f)
    override val headerLargeContentStyleTitleSize =
      (headerLargeContentStyleTitleSizeRamp[sizeRamp] * 25).toInt()
    override val headerLargeContentStyleTitleTracking = 0.0f
    override val headerLargeContentStyleTitleWeight = 600
    /**
     * This paragraph style is also read through the interface default on each access rather than
     * stored.
     */
    override val headerParagraph: TextStyleToken
      get() = super.headerParagraph
    override val headerParagraphFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val headerParagraphLeadingRamp =
      MarketRamp(0.917f, 0.917f, 1f, 1f, 1f, 1.167f, 1.167f, 1.333f, 1.5f, 1.75f, 2.042f, 2.375f)
    override val headerParagraphLeading =
      (headerParagraphLeadingRamp[sizeRamp] * 24).toInt()
    override val headerParagraphSizeRamp =
      MarketRamp(0.813f, 0.875f, 0.938f, 1f, 1.125f, 1.25f, 1.375f, 1.5f, 1.813f, 2.188f, 2.625f, 3f)
    /**
     * Base 16: the factor 2.188f gives 35.008, which becomes 35, and 3f gives 48.
     */
    override val headerParagraphSize =
      (headerParagraphSizeRamp[sizeRamp] * 16).toInt()
    override val headerParagraphTracking = 0.0f
    override val headerParagraphWeight = 400
  }
}
