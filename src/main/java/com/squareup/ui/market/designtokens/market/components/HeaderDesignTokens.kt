/*
 * Declares, as interfaces, the values a Header theme must supply: two Colors sets, Animations, and
 * separately defined Dimensions and Typographies contracts. Colors and Animations have literal
 * defaults, so an implementation that overrides nothing still returns fixed numbers. Dimensions is
 * abstract and lists many spacings once per size class, plus an unqualified variant that nothing
 * here computes from the others. Typographies joins seven abstract fields per style into five
 * TextStyleToken getters that rebuild on every read.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.TextStyleToken

/**
 * The Header tokens each theme implements (see the Header*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface HeaderDesignTokens {
  /**
   * Both color sets are typed Colors, whose getters return fixed literals. An implementation that
   * overrides none of them gets identical light and dark values.
   */
  val lightColors: Colors
  val darkColors: Colors
  val animations: Animations

  /**
   * These colors are Int, while FilterButton's are Long. In Kotlin, a hex literal above 0x7FFFFFFF
   * is typed Long and will not compile as one of these defaults, so any replacement value must
   * stay within Int range.
   */
  interface Colors {
    /**
     * The defaults are constants; none reads marketLightCoreColors, so changes to the core colors
     * do not reach them.
     */
    val headerBackXClickRing: Int get() = 0x3F6FCEFF
    val headerDividerStroke: Int get() = 0x19000000
    val headerIconButtonBackgroundBase: Int get() = 0x2D0C0C0B
  }

  /**
   * Most spacing entries appear twice: once as an Int and once as a MarketRamp with a Ramp suffix.
   * They are paired by name only, so updating one leaves the other unchanged.
   */
  interface Dimensions {
    /**
     * These tracking and weight entries, like the size, leading and ramp entries further down,
     * repeat names and types from Typographies. A class implementing both interfaces satisfies
     * each pair with a single override.
     */
    val headerParagraphTracking: Float
    val headerLargeContentStyleTitleTracking: Float
    val headerLargeContentStyleSecondaryTitleTracking: Float
    val headerCompactContentStyleTitleTracking: Float
    val headerCompactContentStyleSecondaryTitleTracking: Float
    val headerMainTextMinimumWidth: Int
    val headerMainTextHorizontalSpacing: Int
    val headerMainTextNormalPhaseSpacingTopSize: Int
    val headerSubTextSpacingBottomSize: Int
    /**
     * This entry and headerNavIconButtonSpacingBottomSize on the next line are distinct
     * properties. An implementation must supply both, and nothing here makes them equal.
     */
    val headerNavIconButtonSpacingButtomSize: Int
    val headerNavIconButtonSpacingBottomSize: Int
    /**
     * Padding comes in Normal, Wide and Compact variants, followed by an unqualified size that is
     * not computed from them. The same holds for the top and bottom padding below, so each of the
     * four entries in a group is set independently.
     */
    val headerHorizontalPaddingNormalSizeClassSize: Int
    val headerHorizontalPaddingWideSizeClassSize: Int
    val headerHorizontalPaddingCompactSizeClassSize: Int
    val headerHorizontalPaddingSize: Int
    val headerTopPaddingNormalSizeClassSize: Int
    val headerTopPaddingWideSizeClassSize: Int
    val headerTopPaddingCompactSizeClassSize: Int
    val headerTopPaddingSize: Int
    val headerBottomPaddingNormalSizeClassSize: Int
    val headerBottomPaddingWideSizeClassSize: Int
    val headerBottomPaddingCompactSizeClassSize: Int
    val headerBottomPaddingSize: Int
    val headerParagraphWeight: Int
    val headerLargeContentStyleTitleWeight: Int
    val headerLargeContentStyleSecondaryTitleWeight: Int
    val headerCompactContentStyleTitleWeight: Int
    val headerCompactContentStyleSecondaryTitleWeight: Int
    /**
     * The ramps are grouped here, apart from their Int values, which start at headerParagraphSize.
     */
    val headerParagraphSizeRamp: MarketRamp
    val headerParagraphLeadingRamp: MarketRamp
    val headerLargeContentStyleTitleSizeRamp: MarketRamp
    val headerLargeContentStyleTitleLeadingRamp: MarketRamp
    val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp
    val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp
    val headerModalBladeContextVerticalEndGapRamp: MarketRamp
    val headerModalFullContextVerticalEndGapRamp: MarketRamp
    val headerModalPartialContextVerticalEndGapRamp: MarketRamp
    val headerLargeContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp
    val headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp
    val headerDividerSizeRamp: MarketRamp
    val headerCompactContentStyleTitleSizeRamp: MarketRamp
    val headerCompactContentStyleTitleLeadingRamp: MarketRamp
    val headerCompactContentStyleSecondaryTitleSizeRamp: MarketRamp
    val headerCompactContentStyleSecondaryTitleLeadingRamp: MarketRamp
    val headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp
    val headerCompactContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp
    /**
     * This is the only Int declared among the ramps. Interface members are matched by name, so its
     * position has no effect.
     */
    val headerCompactContentStyleTitleHorizontalAccessoryGap: Int
    val headerCompactContentStyleHeadingContainerMinimumHeightRamp: MarketRamp
    /**
     * Horizontal size-class entries use Compact, Regular and Wide, while vertical ones use only
     * Compact and Regular. The padding entries above say Normal where these say Regular.
     */
    val headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp
    val headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp
    val headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp
    val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp
    val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp
    val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp
    val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp
    val headerCompactVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp
    val headerRegularVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp
    val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp
    val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp
    val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp
    val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp
    val headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp
    val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp
    val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp
    val headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp
    val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp
    val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp
    val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp
    /**
     * The Int values begin here. Each one is named after a ramp above without the Ramp suffix; for
     * example, headerDividerSize pairs with headerDividerSizeRamp.
     */
    val headerParagraphSize: Int
    val headerLargeContentStyleTitleSize: Int
    val headerLargeContentStyleSecondaryTitleSize: Int
    val headerDividerSize: Int
    val headerCompactContentStyleTitleSize: Int
    val headerCompactContentStyleTitleLeading: Int
    val headerCompactContentStyleSecondaryTitleSize: Int
    val headerCompactContentStyleSecondaryTitleLeading: Int
    val headerCompactContentStyleHeadingContainerMinimumHeight: Int
    val headerCompactContentStyleSecondaryTitleVerticalTitleGap: Int
    val headerLargeContentStyleTitleHorizontalAccessoryGap: Int
    val headerLargeContentStyleSecondaryTitleVerticalTitleGap: Int
    val headerLargeContentStyleTitleLeading: Int
    val headerLargeContentStyleSecondaryTitleLeading: Int
    val headerParagraphLeading: Int
    val headerModalFullContextVerticalEndGap: Int
    val headerModalPartialContextVerticalEndGap: Int
    val headerModalBladeContextVerticalEndGap: Int
    val headerCompactHorizontalSizeClassHeadingContainerHorizontalGap: Int
    val headerWideHorizontalSizeClassHeadingContainerHorizontalGap: Int
    val headerRegularHorizontalSizeClassHeadingContainerHorizontalGap: Int
    val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int
    val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int
    val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int
    val headerCompactVerticalSizeClassDividerVerticalStartGap: Int
    val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int
    val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap: Int
    val headerWideHorizontalSizeClassTrailingButtonsHorizontalGap: Int
    val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int
    val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap: Int
    val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap: Int
    val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int
    val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap: Int
    val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int
    val headerRegularVerticalSizeClassDividerVerticalStartGap: Int
    val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int
    val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int
    val headerWideHorizontalSizeClassModalSheetContextVerticalEndGap: Int
    /**
     * The closing block gives each size-class family an unqualified value and ramp; for example,
     * headerHeadingContainerHorizontalGap sits beside its Compact, Wide and Regular variants. None
     * of them is derived from those variants here, so all are set separately.
     */
    val headerHeadingContainerHorizontalGap: Int
    val headerHeadingContainerHorizontalGapRamp: MarketRamp
    val headerLargeTrailingAccessoryHorizontalStartGap: Int
    val headerLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp
    val headerModalSheetContextVerticalEndGap: Int
    val headerModalSheetContextVerticalEndGapRamp: MarketRamp
    val headerTrailingButtonsHorizontalGap: Int
    val headerTrailingButtonsHorizontalGapRamp: MarketRamp
    val headerCompactHeaderStyleDividerVerticalEndGap: Int
    val headerCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp
    val headerDividerVerticalStartGap: Int
    val headerDividerVerticalStartGapRamp: MarketRamp
    val headerLargeHeaderStyleDividerVerticalEndGap: Int
    val headerLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp
    val headerLargeHeaderStyleParagraphVerticalStartGap: Int
    val headerLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp
  }

  /**
   * The defaults are Int literals with no unit stated. The compact content morph uses 120 for
   * appear, disappear and opacity alike.
   */
  interface Animations {
    val headerCompactContentStyleContentMorphAppearTimeDuration: Int get() = 120
    val headerCompactContentStyleContentMorphDisappearTimeDuration: Int get() = 120
    val headerCompactContentStyleContentMorphOpacityDuration: Int get() = 120
    /**
     * The large content morph appears and disappears over 160 but keeps its opacity at 120, which
     * is 40 shorter. In the compact case above, all three values match.
     */
    val headerLargeContentStyleLargeContentMorphAppearTimeDuration: Int get() = 160
    val headerLargeContentStyleLargeContentMorphDisappearTimeDuration: Int get() = 160
    val headerLargeContentStyleLargeContentMorphOpacityDuration: Int get() = 120
    /**
     * This default, 195, does not depend on either content style's durations, so overriding those
     * leaves it unchanged.
     */
    val headerBackXTransitionDuration: Int get() = 195
  }

  /**
   * Typographies reuses the Dimensions text-metric names and adds a FontFamilyToken per style.
   * There are five styles: compact title, compact secondary title, large title, large secondary
   * title and paragraph, and each takes seven fields.
   */
  interface Typographies {
    val headerParagraphTracking: Float
    val headerLargeContentStyleTitleTracking: Float
    val headerLargeContentStyleSecondaryTitleTracking: Float
    val headerCompactContentStyleTitleTracking: Float
    val headerCompactContentStyleSecondaryTitleTracking: Float
    val headerCompactContentStyleTitleFontFamily: FontFamilyToken
    val headerCompactContentStyleSecondaryTitleFontFamily: FontFamilyToken
    val headerLargeContentStyleTitleFontFamily: FontFamilyToken
    val headerLargeContentStyleSecondaryTitleFontFamily: FontFamilyToken
    val headerParagraphFontFamily: FontFamilyToken
    val headerCompactContentStyleSecondaryTitleLeadingRamp: MarketRamp
    val headerCompactContentStyleSecondaryTitleSizeRamp: MarketRamp
    val headerCompactContentStyleTitleLeadingRamp: MarketRamp
    val headerCompactContentStyleTitleSizeRamp: MarketRamp
    val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp
    val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp
    val headerLargeContentStyleTitleLeadingRamp: MarketRamp
    val headerLargeContentStyleTitleSizeRamp: MarketRamp
    val headerParagraphLeadingRamp: MarketRamp
    val headerParagraphSizeRamp: MarketRamp
    val headerCompactContentStyleSecondaryTitleLeading: Int
    val headerCompactContentStyleSecondaryTitleSize: Int
    val headerCompactContentStyleSecondaryTitleWeight: Int
    val headerCompactContentStyleTitleLeading: Int
    val headerCompactContentStyleTitleSize: Int
    val headerCompactContentStyleTitleWeight: Int
    val headerLargeContentStyleSecondaryTitleLeading: Int
    val headerLargeContentStyleSecondaryTitleSize: Int
    val headerLargeContentStyleSecondaryTitleWeight: Int
    val headerLargeContentStyleTitleLeading: Int
    val headerLargeContentStyleTitleSize: Int
    val headerLargeContentStyleTitleWeight: Int
    val headerParagraphLeading: Int
    val headerParagraphSize: Int
    val headerParagraphWeight: Int
    /**
     * Every read builds a new TextStyleToken from the seven compact secondary-title fields, passed
     * by name, with nothing cached. If an implementing class overrides this getter, its override
     * replaces the assembly and stops reflecting those fields.
     */
    val headerCompactContentStyleSecondaryTitle: TextStyleToken
      get() = TextStyleToken(
        fontFamily = headerCompactContentStyleSecondaryTitleFontFamily,
        size = headerCompactContentStyleSecondaryTitleSize,
        leading = headerCompactContentStyleSecondaryTitleLeading,
        tracking = headerCompactContentStyleSecondaryTitleTracking,
        weight = headerCompactContentStyleSecondaryTitleWeight,
        sizeRamp = headerCompactContentStyleSecondaryTitleSizeRamp,
        leadingRamp = headerCompactContentStyleSecondaryTitleLeadingRamp,
      )
    /**
     * The compact title style shares no field with the compact secondary title above, so changing
     * one leaves the other as it is.
     */
    val headerCompactContentStyleTitle: TextStyleToken
      get() = TextStyleToken(
        fontFamily = headerCompactContentStyleTitleFontFamily,
        size = headerCompactContentStyleTitleSize,
        leading = headerCompactContentStyleTitleLeading,
        tracking = headerCompactContentStyleTitleTracking,
        weight = headerCompactContentStyleTitleWeight,
        sizeRamp = headerCompactContentStyleTitleSizeRamp,
        leadingRamp = headerCompactContentStyleTitleLeadingRamp,
      )
    val headerLargeContentStyleSecondaryTitle: TextStyleToken
      get() = TextStyleToken(
        fontFamily = headerLargeContentStyleSecondaryTitleFontFamily,
        size = headerLargeContentStyleSecondaryTitleSize,
        leading = headerLargeContentStyleSecondaryTitleLeading,
        tracking = headerLargeContentStyleSecondaryTitleTracking,
        weight = headerLargeContentStyleSecondaryTitleWeight,
        sizeRamp = headerLargeContentStyleSecondaryTitleSizeRamp,
        leadingRamp = headerLargeContentStyleSecondaryTitleLeadingRamp,
      )
    val headerLargeContentStyleTitle: TextStyleToken
      get() = TextStyleToken(
        fontFamily = headerLargeContentStyleTitleFontFamily,
        size = headerLargeContentStyleTitleSize,
        leading = headerLargeContentStyleTitleLeading,
        tracking = headerLargeContentStyleTitleTracking,
        weight = headerLargeContentStyleTitleWeight,
        sizeRamp = headerLargeContentStyleTitleSizeRamp,
        leadingRamp = headerLargeContentStyleTitleLeadingRamp,
      )
    /**
     * This paragraph style is the last of the five. Dimensions declares the same tracking, weight,
     * size, leading and ramp properties, so in a class implementing both interfaces, a change
     * there reaches this token on its next read.
     */
    val headerParagraph: TextStyleToken
      get() = TextStyleToken(
        fontFamily = headerParagraphFontFamily,
        size = headerParagraphSize,
        leading = headerParagraphLeading,
        tracking = headerParagraphTracking,
        weight = headerParagraphWeight,
        sizeRamp = headerParagraphSizeRamp,
        leadingRamp = headerParagraphLeadingRamp,
      )
  }
}
