/*
 * Supplies the header's styling values for one appearance. The outer class holds fixed light and
 * dark color sets and one animation value. Two nested classes turn a SizeRamp into concrete sizes:
 * DimensionsImpl also uses horizontal and vertical size classes, and TypographiesImpl uses the
 * ramp alone. Most scaled values follow one pattern: a twelve-entry MarketRamp returns a factor
 * for the given sizeRamp, which is multiplied by a base number and truncated with toInt.
 * DimensionsImpl then picks among per-size-class variants through size-class tokens that read
 * properties declared above them, so declaration order matters. Every value is a val computed once
 * at construction, so a different sizeRamp or size class needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Header design tokens for the checkout flow large monochrome appearance.
 */
class HeaderCheckoutFlowLargeMonochromeDesignTokensImpl(
) : HeaderDesignTokens {
  /**
   * The color values to use in this appearance in light mode.
   */
  override val lightColors: HeaderDesignTokens.Colors = object : HeaderDesignTokens.Colors {
    // Each color is held as a single Int literal. Kotlin types a hex literal above 0x7FFFFFFF as
    // Long, so a replacement whose first hex digit is 8 or higher would not compile here as an Int
    // without a conversion.
    override val headerBackXClickRing: Int = 0x3F6FCEFF

    // The light and dark objects implement the same Colors interface. A token added to that
    // interface without a default must be overridden in both objects, or the class will not
    // compile.
    override val headerDividerStroke: Int = 0x19000000

    // This light value differs from the divider stroke above it. In the dark object the same two
    // tokens share one literal.
    override val headerIconButtonBackgroundBase: Int = 0x2D0C0C0B

  }
  /**
   * The color values to use in this appearance in dark mode.
   */
  override val darkColors: HeaderDesignTokens.Colors = object : HeaderDesignTokens.Colors {
    // The dark set is a separate object created along with the outer instance. Nothing in this
    // class switches between lightColors and darkColors; callers choose which one to read.
    override val headerBackXClickRing: Int = 0x5F5E52FF

    // The divider stroke and the icon button base hold the same literal in dark mode but remain
    // independent properties, so editing one leaves the other unchanged.
    override val headerDividerStroke: Int = 0x33DBDBD5

    override val headerIconButtonBackgroundBase: Int = 0x33DBDBD5

  }
  /**
   * The animations to use in this appearance.
   */
  override val animations: HeaderDesignTokens.Animations = object : HeaderDesignTokens.Animations {
    // Declared outside both color objects, so this single value applies in light and dark mode
    // alike. It is a plain Int that is not scaled by any ramp.
    override val headerBackXTransitionDuration: Int = 195

  }
  /**
   * The dimension and spacing values to use in this appearance
   *
   * @param sizeRamp the [SizeRamp] to use in this appearance
   * @param horizontalSizeClass the [MarketHorizontalSizeClass] to use in this appearance
   * @param verticalSizeClass the [MarketVerticalSizeClass] to use in this appearance
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : HeaderDesignTokens.Dimensions {
    /**
     * DimensionsImpl is a nested class, not an inner one, so it holds no reference to the outer
     * instance and is constructed directly with its own ramp and size classes. Fixed values like
     * this ignore all three inputs. The compact, normal, wide and plain bottom paddings all hold
     * 16 and are separate properties, so changing one does not move the others.
     */
    override val headerBottomPaddingCompactSizeClassSize: Int = 16

    override val headerBottomPaddingNormalSizeClassSize: Int = 16

    override val headerBottomPaddingSize: Int = 16

    override val headerBottomPaddingWideSizeClassSize: Int = 16

    /**
     * Built from twelve factors that never decrease, from 0.833 to 2.167. The property below uses
     * whichever factor get returns for sizeRamp.
     */
    override val headerCompactContentStyleHeadingContainerMinimumHeightRamp: MarketRamp =
        MarketRamp(
          0.833f,
          0.833f,
          0.833f,
          1f,
          1.167f,
          1.333f,
          1.333f,
          1.333f,
          1.5f,
          1.75f,
          1.917f,
          2.167f,
        )

    /**
     * Multiplies the chosen factor by a base of 48 and truncates. A factor of 0.833 gives 39.98,
     * which becomes 39; the 1f entry gives exactly 48; 2.167 gives 104.02, which becomes 104. This
     * initializer reads the ramp above, and Kotlin runs property initializers top to bottom, so
     * moving it above the ramp would read a MarketRamp that is still null.
     */
    override val headerCompactContentStyleHeadingContainerMinimumHeight: Int =
        (headerCompactContentStyleHeadingContainerMinimumHeightRamp.get(sizeRamp)
        * 48)
        .toInt()

    /**
     * Holds the same factors as the large content secondary title leading ramp and the copy in
     * TypographiesImpl. Each is its own MarketRamp, so a change must be repeated in every copy to
     * keep them equal.
     */
    override val headerCompactContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f,
    )

    /**
     * Uses a base of 24. A factor of 0.818 gives 19.63, which becomes 19; 1.091 gives 26.18, which
     * becomes 26; 2.455 gives 58.92, which becomes 58.
     */
    override val headerCompactContentStyleSecondaryTitleLeading: Int =
        (headerCompactContentStyleSecondaryTitleLeadingRamp.get(sizeRamp)
        * 24)
        .toInt()

    /**
     * The largest factor, 3.214, is more than three times the 1f entry, so the secondary title
     * grows faster than the 2.455 leading ramp above.
     */
    override val headerCompactContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f,
    )

    /**
     * Uses a base of 16. A factor of 0.857 gives 13.71, which becomes 13; 1.143 gives 18.29, which
     * becomes 18; 3.214 gives 51.42, which becomes 51.
     */
    override val headerCompactContentStyleSecondaryTitleSize: Int =
        (headerCompactContentStyleSecondaryTitleSizeRamp.get(sizeRamp)
        * 16)
        .toInt()

    /**
     * Tracking is a fixed Float and takes no part in ramp scaling.
     */
    override val headerCompactContentStyleSecondaryTitleTracking: Float = 0.0f

    /**
     * Every entry is 1f, so this ramp returns the same factor whatever the sizeRamp.
     */
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp =
        MarketRamp(
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
          1f,
        )

    /**
     * The base is 0, so the gap is 0 for every sizeRamp. Editing this ramp's entries changes
     * nothing until the base is changed.
     */
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGap: Int =
        (headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp.get(sizeRamp)
        * 0)
        .toInt()

    /**
     * Weight is a fixed Int and is not scaled by sizeRamp.
     */
    override val headerCompactContentStyleSecondaryTitleWeight: Int = 400

    /**
     * The factors step from 0.75 to 1f and then jump to 1.5 for every higher entry.
     */
    override val headerCompactContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
        )

    /**
     * Uses a base of 8, so the gap is 6 at a factor of 0.75, 8 at 1f, and 12 at 1.5.
     */
    override val headerCompactContentStyleTitleHorizontalAccessoryGap: Int =
        (headerCompactContentStyleTitleHorizontalAccessoryGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    /**
     * The twelve factors run from 0.769 to 2.308. Unlike most gap ramps, every entry is distinct.
     */
    override val headerCompactContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
        0.769f,
        0.846f,
        0.923f,
        1f,
        1.077f,
        1.154f,
        1.231f,
        1.308f,
        1.5f,
        1.769f,
        2f,
        2.308f,
    )

    /**
     * Uses a base of 28. A factor of 0.769 gives 21.53, which becomes 21; 2.308 gives 64.62, which
     * becomes 64.
     */
    override val headerCompactContentStyleTitleLeading: Int =
        (headerCompactContentStyleTitleLeadingRamp.get(sizeRamp)
        * 28)
        .toInt()

    /**
     * The title size ramp rises from 0.842 to 2.632, which is faster than the leading ramp above
     * it at the top end.
     */
    override val headerCompactContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
        0.842f,
        0.895f,
        0.947f,
        1f,
        1.105f,
        1.211f,
        1.316f,
        1.421f,
        1.737f,
        2.053f,
        2.316f,
        2.632f,
    )

    /**
     * Uses a base of 21. A factor of 0.842 gives 17.68, which becomes 17; 2.632 gives 55.27, which
     * becomes 55.
     */
    override val headerCompactContentStyleTitleSize: Int =
        (headerCompactContentStyleTitleSizeRamp.get(sizeRamp)
        * 21)
        .toInt()

    override val headerCompactContentStyleTitleTracking: Float = 0.0f

    /**
     * Weight 600 for the title, against 400 for the secondary title and the paragraph.
     */
    override val headerCompactContentStyleTitleWeight: Int = 600

    /**
     * This is the compact entry of a three-way horizontal choice. It feeds the
     * HorizontalSizeClassToken built further down, so renaming it requires updating that token as
     * well.
     */
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
        MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
        )

    /**
     * Uses a base of 12. A factor of 0.667 gives 8.004, which becomes 8. A factor of 1.333 gives
     * 15.996, which becomes 15 rather than 16, because toInt truncates instead of rounding.
     */
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGap: Int =
        (headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp.get(sizeRamp)
        * 12)
        .toInt()

    /**
     * Identical factors and base to the heading container gap, but the two are independent
     * properties.
     */
    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp:
        MarketRamp = MarketRamp(
          0.667f,
          0.667f,
          0.667f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
        )

    /**
     * Uses a base of 12, so the gap is 8, 12 or 15, the same truncated results as the heading
     * container gap.
     */
    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int =
        (headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp.get(sizeRamp)
        * 12)
        .toInt()

    /**
     * The modal sheet gap tops out at 1.25, while the trailing buttons gap below tops out at 1.5.
     */
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
        )

    /**
     * Uses a base of 16. A factor of 0.75 gives 12, 1f gives 16, and 1.25 gives 20.
     */
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap: Int =
        (headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp.get(sizeRamp)
        * 16)
        .toInt()

    /**
     * Uses the 0.75 to 1.5 pattern, read below with a base of 8.
     */
    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
        )

    /**
     * Gives 6, 8 or 12 depending on whether the factor is 0.75, 1f or 1.5.
     */
    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap: Int =
        (headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    /**
     * This compact vertical value is passed twice to its VerticalSizeClassToken further down: once
     * in the first slot and once in the third.
     */
    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp:
        MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
        )

    /**
     * Uses a base of 8, giving 6, 8 or 12.
     */
    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int =
        (headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    /**
     * This is the only compact vertical ramp that uses the 0.667 to 1.333 factors.
     */
    override val headerCompactVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
    )

    /**
     * Uses a base of 12, giving 8, 12 or 15. The 15 comes from 1.333 times 12, which is 15.996
     * truncated.
     */
    override val headerCompactVerticalSizeClassDividerVerticalStartGap: Int =
        (headerCompactVerticalSizeClassDividerVerticalStartGapRamp.get(sizeRamp)
        * 12)
        .toInt()

    /**
     * Uses the same factors as the compact header style divider gap, but is a separate property
     * feeding a separate token.
     */
    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
        )

    /**
     * Uses a base of 8, giving 6, 8 or 12.
     */
    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int =
        (headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    /**
     * Also reused in both the first and third slots of its vertical token.
     */
    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
        )

    /**
     * Uses a base of 8, giving 6, 8 or 12.
     */
    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int =
        (headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    /**
     * The first seven entries are 1f and the last five are 2f, so the divider has only two
     * possible thicknesses.
     */
    override val headerDividerSizeRamp: MarketRamp = MarketRamp(
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        1f,
        2f,
        2f,
        2f,
        2f,
        2f,
    )

    /**
     * The base is 1, so the result equals the factor: 1 or 2. No truncation loss occurs.
     */
    override val headerDividerSize: Int = (headerDividerSizeRamp.get(sizeRamp)
        * 1)
        .toInt()

    /**
     * These horizontal paddings are plain values rather than size-class tokens: compact and plain
     * hold 16, while normal and wide hold 24. Choosing among them is left to the caller.
     */
    override val headerHorizontalPaddingCompactSizeClassSize: Int = 16

    override val headerHorizontalPaddingNormalSizeClassSize: Int = 24

    override val headerHorizontalPaddingSize: Int = 16

    override val headerHorizontalPaddingWideSizeClassSize: Int = 24

    /**
     * This copies the compact content style secondary title leading ramp factor for factor, as a
     * separate instance.
     */
    override val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f,
    )

    /**
     * Uses a base of 24, so it matches the compact secondary title leading: 19 at 0.818 and 58 at
     * 2.455.
     */
    override val headerLargeContentStyleSecondaryTitleLeading: Int =
        (headerLargeContentStyleSecondaryTitleLeadingRamp.get(sizeRamp)
        * 24)
        .toInt()

    /**
     * This copies the compact secondary title size ramp as a separate instance.
     */
    override val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f,
    )

    /**
     * Uses a base of 16, giving 13 at 0.857 and 51 at 3.214, the same as the compact version.
     */
    override val headerLargeContentStyleSecondaryTitleSize: Int =
        (headerLargeContentStyleSecondaryTitleSizeRamp.get(sizeRamp)
        * 16)
        .toInt()

    override val headerLargeContentStyleSecondaryTitleTracking: Float = 0.0f

    /**
     * Unlike the compact variant, whose ramp is all 1f, this ramp varies from 0.75 to 1.5.
     */
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
    )

    /**
     * Uses a base of 8, giving 6, 8 or 12. The compact version is always 0.
     */
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGap: Int =
        (headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    override val headerLargeContentStyleSecondaryTitleWeight: Int = 400

    /**
     * Same factors as the compact title accessory gap, kept as a separate instance.
     */
    override val headerLargeContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
        1.5f,
    )

    /**
     * Uses a base of 8, giving 6, 8 or 12.
     */
    override val headerLargeContentStyleTitleHorizontalAccessoryGap: Int =
        (headerLargeContentStyleTitleHorizontalAccessoryGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    /**
     * Factors run from 0.875 to 1.938, and the entries on either side of the first 1f are both 1f.
     */
    override val headerLargeContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1f,
        1f,
        1.125f,
        1.188f,
        1.25f,
        1.406f,
        1.594f,
        1.75f,
        1.938f,
    )

    /**
     * Uses a base of 32. A factor of 0.875 gives exactly 28; 1.25 gives 40; 1.938 gives 62.02,
     * which becomes 62.
     */
    override val headerLargeContentStyleTitleLeading: Int =
        (headerLargeContentStyleTitleLeadingRamp.get(sizeRamp)
        * 32)
        .toInt()

    /**
     * Factors rise in steps of 0.04 up to 1.32, then in larger steps up to 2.08.
     */
    override val headerLargeContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
        0.88f,
        0.92f,
        0.96f,
        1f,
        1.08f,
        1.16f,
        1.24f,
        1.32f,
        1.52f,
        1.72f,
        1.88f,
        2.08f,
    )

    /**
     * Uses a base of 27. A factor of 0.88 gives 23.76, which becomes 23; 1f gives 27; 2.08 gives
     * 56.16, which becomes 56.
     */
    override val headerLargeContentStyleTitleSize: Int =
        (headerLargeContentStyleTitleSizeRamp.get(sizeRamp)
        * 27)
        .toInt()

    override val headerLargeContentStyleTitleTracking: Float = 0.0f

    override val headerLargeContentStyleTitleWeight: Int = 600

    /**
     * The main text spacing and minimum width are fixed and are not scaled by sizeRamp.
     */
    override val headerMainTextHorizontalSpacing: Int = 16

    override val headerMainTextMinimumWidth: Int = 64

    override val headerMainTextNormalPhaseSpacingTopSize: Int = 8

    /**
     * The blade, full and partial modal gap ramps below all share these factors, but each is its
     * own instance.
     */
    override val headerModalBladeContextVerticalEndGapRamp: MarketRamp = MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
    )

    /**
     * Uses a base of 24. A factor of 0.833 gives 19.99, which becomes 19; 1.333 gives 31.99, which
     * becomes 31.
     */
    override val headerModalBladeContextVerticalEndGap: Int =
        (headerModalBladeContextVerticalEndGapRamp.get(sizeRamp)
        * 24)
        .toInt()

    override val headerModalFullContextVerticalEndGapRamp: MarketRamp = MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
    )

    /**
     * Uses a base of 24, so the result is 19, 24 or 31, the same as the blade gap.
     */
    override val headerModalFullContextVerticalEndGap: Int =
        (headerModalFullContextVerticalEndGapRamp.get(sizeRamp)
        * 24)
        .toInt()

    override val headerModalPartialContextVerticalEndGapRamp: MarketRamp = MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1f,
        1f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
    )

    /**
     * Uses a base of 24, so the result is 19, 24 or 31, matching the other two modal gaps.
     */
    override val headerModalPartialContextVerticalEndGap: Int =
        (headerModalPartialContextVerticalEndGapRamp.get(sizeRamp)
        * 24)
        .toInt()

    /**
     * This and the next property each hold 24. They are independent, so changing one does not
     * update the other.
     */
    override val headerNavIconButtonSpacingBottomSize: Int = 24

    override val headerNavIconButtonSpacingButtomSize: Int = 24

    /**
     * Factors run from 0.917 to 2.375, with three 1f entries in the middle.
     */
    override val headerParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    /**
     * Uses a base of 24. A factor of 0.917 gives 22.008, which becomes 22; 2.375 gives exactly 57.
     */
    override val headerParagraphLeading: Int = (headerParagraphLeadingRamp.get(sizeRamp)
        * 24)
        .toInt()

    /**
     * Factors run from 0.813 to 3f, the widest spread of any size ramp in this class.
     */
    override val headerParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f,
    )

    /**
     * Uses a base of 18. A factor of 0.813 gives 14.63, which becomes 14; 1.5 gives 27; 3f gives
     * 54.
     */
    override val headerParagraphSize: Int = (headerParagraphSizeRamp.get(sizeRamp)
        * 18)
        .toInt()

    override val headerParagraphTracking: Float = 0.0f

    override val headerParagraphWeight: Int = 400

    /**
     * The regular and wide heading gaps use 0.75 to 1.25 factors, while the compact gap uses 0.667
     * to 1.333.
     */
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
        )

    /**
     * Uses a base of 16, giving 12, 16 or 20.
     */
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGap: Int =
        (headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp.get(sizeRamp)
        * 16)
        .toInt()

    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp:
        MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
        )

    /**
     * Uses a base of 16, giving 12, 16 or 20.
     */
    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int =
        (headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp.get(sizeRamp)
        * 16)
        .toInt()

    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
          0.833f,
          0.833f,
          0.833f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
        )

    /**
     * Uses a base of 24, giving 19, 24 or 31 after truncation.
     */
    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap: Int =
        (headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp.get(sizeRamp)
        * 24)
        .toInt()

    /**
     * The regular class keeps the 1.5 top factor for trailing buttons, while the wide class lowers
     * it to 1.25.
     */
    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
        )

    /**
     * Uses a base of 8, giving 6, 8 or 12.
     */
    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap: Int =
        (headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp:
        MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
        )

    /**
     * Uses a base of 16, giving 12, 16 or 20.
     */
    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int =
        (headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp.get(sizeRamp)
        * 16)
        .toInt()

    override val headerRegularVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp = MarketRamp(
        0.75f,
        0.75f,
        0.75f,
        1f,
        1f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
        1.25f,
    )

    /**
     * Uses a base of 16, giving 12, 16 or 20.
     */
    override val headerRegularVerticalSizeClassDividerVerticalStartGap: Int =
        (headerRegularVerticalSizeClassDividerVerticalStartGapRamp.get(sizeRamp)
        * 16)
        .toInt()

    /**
     * This is the only regular vertical ramp that keeps the 1.5 top factor.
     */
    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp:
        MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
          1.5f,
        )

    /**
     * Uses a base of 8, giving 6, 8 or 12.
     */
    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int =
        (headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp:
        MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
        )

    /**
     * Uses a base of 16, giving 12, 16 or 20.
     */
    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int =
        (headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp.get(sizeRamp)
        * 16)
        .toInt()

    /**
     * The top paddings below are fixed: compact holds 16, and normal, plain and wide hold 24.
     */
    override val headerSubTextSpacingBottomSize: Int = 8

    override val headerTopPaddingCompactSizeClassSize: Int = 16

    override val headerTopPaddingNormalSizeClassSize: Int = 24

    override val headerTopPaddingSize: Int = 24

    override val headerTopPaddingWideSizeClassSize: Int = 24

    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
        )

    /**
     * Uses a base of 16, giving 12, 16 or 20, which is the same as the regular class.
     */
    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGap: Int =
        (headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp.get(sizeRamp)
        * 16)
        .toInt()

    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp:
        MarketRamp = MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
        )

    /**
     * Uses a base of 16, giving 12, 16 or 20.
     */
    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int =
        (headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp.get(sizeRamp)
        * 16)
        .toInt()

    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
          0.833f,
          0.833f,
          0.833f,
          1f,
          1f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
          1.333f,
        )

    /**
     * Uses a base of 24, giving 19, 24 or 31.
     */
    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGap: Int =
        (headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp.get(sizeRamp)
        * 24)
        .toInt()

    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
        MarketRamp(
          0.75f,
          0.75f,
          0.75f,
          1f,
          1f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
          1.25f,
        )

    /**
     * Uses a base of 8. A factor of 0.75 gives 6, 1f gives 8, and 1.25 gives 10, against a top
     * value of 12 in the regular class.
     */
    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGap: Int =
        (headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp.get(sizeRamp)
        * 8)
        .toInt()

    /**
     * Takes the compact, regular and wide gaps in that order. All three are declared above,
     * because initializers run in declaration order and an Int read before its initializer runs is
     * 0.
     */
    private val _headerHeadingContainerHorizontalGap:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken<Int>(
          headerCompactHorizontalSizeClassHeadingContainerHorizontalGap,
          headerRegularHorizontalSizeClassHeadingContainerHorizontalGap,
          headerWideHorizontalSizeClassHeadingContainerHorizontalGap,
        )

    /**
     * Resolved once from horizontalSizeClass at construction, so it stays fixed for this instance.
     */
    override val headerHeadingContainerHorizontalGap: Int =
        _headerHeadingContainerHorizontalGap.value(horizontalSizeClass)

    /**
     * Wraps the three ramps rather than the scaled Ints, so callers can still read a factor for
     * the chosen class. Moving this above those ramps would hand the token nulls.
     */
    private val _headerHeadingContainerHorizontalGapRamp: HorizontalSizeClassToken<MarketRamp>
        = HorizontalSizeClassToken<MarketRamp>(
          headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp,
          headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp,
          headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp,
        )

    override val headerHeadingContainerHorizontalGapRamp: MarketRamp =
        _headerHeadingContainerHorizontalGapRamp.value(horizontalSizeClass)

    private val _headerLargeTrailingAccessoryHorizontalStartGap:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken<Int>(
          headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
          headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
          headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
        )

    /**
     * Picks one of the three trailing accessory gaps for horizontalSizeClass. The result is 8, 12
     * or 15 in the compact class and 12, 16 or 20 otherwise.
     */
    override val headerLargeTrailingAccessoryHorizontalStartGap: Int =
        _headerLargeTrailingAccessoryHorizontalStartGap.value(horizontalSizeClass)

    private val _headerLargeTrailingAccessoryHorizontalStartGapRamp:
        HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken<MarketRamp>(
          headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
          headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
          headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
        )

    /**
     * Resolved from the same horizontalSizeClass as the Int above, so the ramp and the value
     * always come from the same class.
     */
    override val headerLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp =
        _headerLargeTrailingAccessoryHorizontalStartGapRamp.value(horizontalSizeClass)

    private val _headerModalSheetContextVerticalEndGap:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken<Int>(
          headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap,
          headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap,
          headerWideHorizontalSizeClassModalSheetContextVerticalEndGap,
        )

    /**
     * Picks between 12, 16 or 20 for compact and 19, 24 or 31 for regular and wide, depending on
     * horizontalSizeClass.
     */
    override val headerModalSheetContextVerticalEndGap: Int =
        _headerModalSheetContextVerticalEndGap.value(horizontalSizeClass)

    private val _headerModalSheetContextVerticalEndGapRamp:
        HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken<MarketRamp>(
          headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
          headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
          headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
        )

    /**
     * Resolved from the same horizontalSizeClass as the Int gap above.
     */
    override val headerModalSheetContextVerticalEndGapRamp: MarketRamp =
        _headerModalSheetContextVerticalEndGapRamp.value(horizontalSizeClass)

    private val _headerTrailingButtonsHorizontalGap:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken<Int>(
          headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap,
          headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap,
          headerWideHorizontalSizeClassTrailingButtonsHorizontalGap,
        )

    /**
     * Every candidate uses a base of 8, so the result ranges from 6 up to 12, or up to 10 for the
     * wide class.
     */
    override val headerTrailingButtonsHorizontalGap: Int =
        _headerTrailingButtonsHorizontalGap.value(horizontalSizeClass)

    private val _headerTrailingButtonsHorizontalGapRamp:
        HorizontalSizeClassToken<MarketRamp> = HorizontalSizeClassToken<MarketRamp>(
          headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
          headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
          headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
        )

    /**
     * Resolved from the same horizontalSizeClass as the Int gap above.
     */
    override val headerTrailingButtonsHorizontalGapRamp: MarketRamp =
        _headerTrailingButtonsHorizontalGapRamp.value(horizontalSizeClass)

    /**
     * A vertical token receives compact, regular, then the compact value again in the third slot,
     * so two of its three slots hold the same number. Which vertical class reads which slot is
     * decided inside VerticalSizeClassToken.
     */
    private val _headerCompactHeaderStyleDividerVerticalEndGap:
        VerticalSizeClassToken<Int> = VerticalSizeClassToken<Int>(
          headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
          headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
          headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
        )

    /**
     * Resolved once from verticalSizeClass. The regular candidate is 12, 16 or 20, and the compact
     * candidate is 6, 8 or 12.
     */
    override val headerCompactHeaderStyleDividerVerticalEndGap: Int =
        _headerCompactHeaderStyleDividerVerticalEndGap.value(
            verticalSizeClass
        )

    /**
     * Mirrors the Int token above, with the compact ramp again in both the first and third slots.
     */
    private val _headerCompactHeaderStyleDividerVerticalEndGapRamp:
        VerticalSizeClassToken<MarketRamp> = VerticalSizeClassToken<MarketRamp>(
          headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
          headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
          headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
        )

    override val headerCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
        _headerCompactHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)

    /**
     * The compact value fills the first and third slots. The compact candidate is 8, 12 or 15, and
     * the regular candidate is 12, 16 or 20.
     */
    private val _headerDividerVerticalStartGap:
        VerticalSizeClassToken<Int> = VerticalSizeClassToken<Int>(
          headerCompactVerticalSizeClassDividerVerticalStartGap,
          headerRegularVerticalSizeClassDividerVerticalStartGap,
          headerCompactVerticalSizeClassDividerVerticalStartGap,
        )

    /**
     * Fixed at construction from verticalSizeClass, like every other resolved value here.
     */
    override val headerDividerVerticalStartGap: Int =
        _headerDividerVerticalStartGap.value(verticalSizeClass)

    /**
     * Mirrors the Int token above, with the ramps in the same slot order.
     */
    private val _headerDividerVerticalStartGapRamp:
        VerticalSizeClassToken<MarketRamp> = VerticalSizeClassToken<MarketRamp>(
          headerCompactVerticalSizeClassDividerVerticalStartGapRamp,
          headerRegularVerticalSizeClassDividerVerticalStartGapRamp,
          headerCompactVerticalSizeClassDividerVerticalStartGapRamp,
        )

    override val headerDividerVerticalStartGapRamp: MarketRamp =
        _headerDividerVerticalStartGapRamp.value(verticalSizeClass)

    /**
     * Both candidates use a base of 8, so every slot resolves to 6, 8 or 12.
     */
    private val _headerLargeHeaderStyleDividerVerticalEndGap:
        VerticalSizeClassToken<Int> = VerticalSizeClassToken<Int>(
          headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
          headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
          headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
        )

    /**
     * Resolved once from verticalSizeClass and cached as a val.
     */
    override val headerLargeHeaderStyleDividerVerticalEndGap: Int =
        _headerLargeHeaderStyleDividerVerticalEndGap.value(
            verticalSizeClass
        )

    /**
     * Both candidate ramps use the 0.75 to 1.5 factors, so the slot choice changes which instance
     * is returned but not its factors.
     */
    private val _headerLargeHeaderStyleDividerVerticalEndGapRamp:
        VerticalSizeClassToken<MarketRamp> = VerticalSizeClassToken<MarketRamp>(
          headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
          headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
          headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
        )

    override val headerLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp =
        _headerLargeHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)

    /**
     * The compact candidate is 6, 8 or 12, and the regular candidate is 12, 16 or 20.
     */
    private val _headerLargeHeaderStyleParagraphVerticalStartGap:
        VerticalSizeClassToken<Int> = VerticalSizeClassToken<Int>(
          headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
          headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
          headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
        )

    /**
     * Resolved once from verticalSizeClass at construction.
     */
    override val headerLargeHeaderStyleParagraphVerticalStartGap: Int =
        _headerLargeHeaderStyleParagraphVerticalStartGap.value(
            verticalSizeClass
        )

    private val _headerLargeHeaderStyleParagraphVerticalStartGapRamp:
        VerticalSizeClassToken<MarketRamp> = VerticalSizeClassToken<MarketRamp>(
          headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
          headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
          headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
        )

    /**
     * Resolved from the same verticalSizeClass as the Int gap above, so the ramp matches the
     * chosen value.
     */
    override val headerLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp =
        _headerLargeHeaderStyleParagraphVerticalStartGapRamp.value(verticalSizeClass)
  }
  /**
   * The typography configurations to use in this appearance
   *
   * @param sizeRamp the [SizeRamp] to use in this appearance
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : HeaderDesignTokens.Typographies {
    /**
     * TypographiesImpl takes only a SizeRamp, so its values vary with the ramp but never with size
     * classes. Font families are fixed enum entries.
     */
    override val headerCompactContentStyleSecondaryTitleFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * This duplicates the ramp in DimensionsImpl as a separate instance, so editing one does not
     * update the other.
     */
    override val headerCompactContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f,
    )

    /**
     * Uses a base of 24, giving 19 at 0.818 and 58 at 2.455, matching DimensionsImpl as long as
     * both ramps stay equal.
     */
    override val headerCompactContentStyleSecondaryTitleLeading: Int =
        (headerCompactContentStyleSecondaryTitleLeadingRamp.get(sizeRamp)
        * 24)
        .toInt()

    override val headerCompactContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f,
    )

    /**
     * Uses a base of 16, giving 13 at 0.857, 16 at 1f and 51 at 3.214.
     */
    override val headerCompactContentStyleSecondaryTitleSize: Int =
        (headerCompactContentStyleSecondaryTitleSizeRamp.get(sizeRamp)
        * 16)
        .toInt()

    override val headerCompactContentStyleSecondaryTitleTracking: Float = 0.0f

    override val headerCompactContentStyleSecondaryTitleWeight: Int = 400

    /**
     * Titles use the display family, while secondary titles and the paragraph use the text family.
     */
    override val headerCompactContentStyleTitleFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val headerCompactContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
        0.769f,
        0.846f,
        0.923f,
        1f,
        1.077f,
        1.154f,
        1.231f,
        1.308f,
        1.5f,
        1.769f,
        2f,
        2.308f,
    )

    /**
     * Uses a base of 28, giving 21 at 0.769 and 64 at 2.308.
     */
    override val headerCompactContentStyleTitleLeading: Int =
        (headerCompactContentStyleTitleLeadingRamp.get(sizeRamp)
        * 28)
        .toInt()

    override val headerCompactContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
        0.842f,
        0.895f,
        0.947f,
        1f,
        1.105f,
        1.211f,
        1.316f,
        1.421f,
        1.737f,
        2.053f,
        2.316f,
        2.632f,
    )

    /**
     * Uses a base of 21, giving 17 at 0.842 and 55 at 2.632.
     */
    override val headerCompactContentStyleTitleSize: Int =
        (headerCompactContentStyleTitleSizeRamp.get(sizeRamp)
        * 21)
        .toInt()

    override val headerCompactContentStyleTitleTracking: Float = 0.0f

    override val headerCompactContentStyleTitleWeight: Int = 600

    override val headerLargeContentStyleSecondaryTitleFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
        0.818f,
        0.818f,
        0.909f,
        1f,
        1.091f,
        1.091f,
        1.273f,
        1.455f,
        1.636f,
        1.818f,
        2.045f,
        2.455f,
    )

    /**
     * Uses a base of 24, giving 19, 24 or up to 58.
     */
    override val headerLargeContentStyleSecondaryTitleLeading: Int =
        (headerLargeContentStyleSecondaryTitleLeadingRamp.get(sizeRamp)
        * 24)
        .toInt()

    override val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
        0.857f,
        0.857f,
        0.929f,
        1f,
        1.143f,
        1.286f,
        1.429f,
        1.571f,
        1.929f,
        2.286f,
        2.714f,
        3.214f,
    )

    /**
     * Uses a base of 16, giving 13 at the bottom of the ramp and 51 at the top.
     */
    override val headerLargeContentStyleSecondaryTitleSize: Int =
        (headerLargeContentStyleSecondaryTitleSizeRamp.get(sizeRamp)
        * 16)
        .toInt()

    override val headerLargeContentStyleSecondaryTitleTracking: Float = 0.0f

    override val headerLargeContentStyleSecondaryTitleWeight: Int = 400

    override val headerLargeContentStyleTitleFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val headerLargeContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
        0.875f,
        0.875f,
        0.938f,
        1f,
        1f,
        1.125f,
        1.188f,
        1.25f,
        1.406f,
        1.594f,
        1.75f,
        1.938f,
    )

    /**
     * Uses a base of 32, giving 28 at 0.875 and 62 at 1.938.
     */
    override val headerLargeContentStyleTitleLeading: Int =
        (headerLargeContentStyleTitleLeadingRamp.get(sizeRamp)
        * 32)
        .toInt()

    override val headerLargeContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
        0.88f,
        0.92f,
        0.96f,
        1f,
        1.08f,
        1.16f,
        1.24f,
        1.32f,
        1.52f,
        1.72f,
        1.88f,
        2.08f,
    )

    /**
     * Uses a base of 27, giving 23 at 0.88 and 56 at 2.08.
     */
    override val headerLargeContentStyleTitleSize: Int =
        (headerLargeContentStyleTitleSizeRamp.get(sizeRamp)
        * 27)
        .toInt()

    override val headerLargeContentStyleTitleTracking: Float = 0.0f

    override val headerLargeContentStyleTitleWeight: Int = 600

    /**
     * The paragraph shares the text family with the secondary titles.
     */
    override val headerParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val headerParagraphLeadingRamp: MarketRamp = MarketRamp(
        0.917f,
        0.917f,
        1f,
        1f,
        1f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f,
    )

    /**
     * Uses a base of 24, giving 22 at 0.917 and exactly 57 at 2.375.
     */
    override val headerParagraphLeading: Int = (headerParagraphLeadingRamp.get(sizeRamp)
        * 24)
        .toInt()

    override val headerParagraphSizeRamp: MarketRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3f,
    )

    /**
     * Uses a base of 18, giving 14 at 0.813 and 54 at 3f. It matches DimensionsImpl only while
     * both ramps hold the same twelve factors.
     */
    override val headerParagraphSize: Int = (headerParagraphSizeRamp.get(sizeRamp)
        * 18)
        .toInt()

    override val headerParagraphTracking: Float = 0.0f

    /**
     * The paragraph weight is fixed at 400, the same as the secondary titles.
     */
    override val headerParagraphWeight: Int = 400

  }
}
