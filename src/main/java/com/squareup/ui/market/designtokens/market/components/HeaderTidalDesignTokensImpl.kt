/*
 * Supplies the header component's design tokens for the Tidal theme: three color and animation
 * objects built from sibling classes, plus two nested classes that compute dimensions and
 * typography on demand. Each scaled value is produced the same way: a MarketRamp factor is picked
 * with sizeRamp, multiplied by a fixed base, and truncated to Int. DimensionsImpl also bundles
 * compact, regular and wide (or expanded) variants into size-class tokens and resolves them with
 * the horizontal or vertical size class it was built with. All inputs are constructor vals and
 * every field is a val, so an instance's results never change after construction; the only
 * ordering need is that the ramp fields initialize before the private tokens that read them.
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
 * Top-level token holder. It creates its light colors, dark colors and animations once at
 * construction and keeps them for its lifetime. It never constructs DimensionsImpl or
 * TypographiesImpl itself; callers build those with a SizeRamp and, for dimensions, the two size
 * classes.
 */
internal class HeaderTidalDesignTokensImpl : HeaderDesignTokens {

  /**
   * Created once per outer instance, so every read of lightColors returns the same object.
   */
  override val lightColors: HeaderDesignTokens.Colors = HeaderTidalDesignTokensLightColorsImpl()

  /**
   * Held in the same way as lightColors; choosing between light and dark is left to the caller.
   */
  override val darkColors: HeaderDesignTokens.Colors = HeaderTidalDesignTokensDarkColorsImpl()

  /**
   * A single animations object, created with the outer instance and never replaced.
   */
  override val animations: HeaderDesignTokens.Animations = HeaderTidalDesignTokensAnimationsImpl()

  /**
   * Dimension tokens for one SizeRamp and one pair of size classes. Ramp fields hold the
   * multipliers. Int getters scale a base by the factor chosen with sizeRamp and recompute on
   * every read. The private size-class tokens are built during construction from those getters and
   * ramps. Because property initializers run in declaration order, the ramps must stay declared
   * above the tokens. If a token moved above the ramp it reads, its getter would meet an
   * uninitialized field and construction would fail with a NullPointerException.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : HeaderDesignTokens.Dimensions {
    // Multipliers for the base of 48 used at 643. Factors run from 0.833 to 2.167, with 1.0 at
    // spacingXs, so that slot returns 48 unchanged.
    override val headerCompactContentStyleHeadingContainerMinimumHeightRamp: MarketRamp = MarketRamp(
      spacingNone = 0.833F,
      spacingHairline = 0.833F,
      spacingXxs = 0.833F,
      spacingXs = 1.0F,
      spacingSm = 1.167F,
      spacingMd = 1.333F,
      spacingLg = 1.333F,
      spacingXl = 1.333F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.75F,
      spacingXl4 = 1.917F,
      spacingXl5 = 2.167F
    )

    // The same numbers appear in headerLargeContentStyleSecondaryTitleLeadingRamp and in
    // TypographiesImpl. They are separate MarketRamp objects, so editing one copy leaves the
    // others as they are.
    override val headerCompactContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.818F,
      spacingHairline = 0.818F,
      spacingXxs = 0.909F,
      spacingXs = 1.0F,
      spacingSm = 1.091F,
      spacingMd = 1.091F,
      spacingLg = 1.273F,
      spacingXl = 1.455F,
      spacingXl2 = 1.636F,
      spacingXl3 = 1.818F,
      spacingXl4 = 2.045F,
      spacingXl5 = 2.455F
    )

    // Paired with base 14 at 649. For example, 1.143 × 14 = 16.002, which truncates to 16, while
    // 0.857 × 14 = 11.998 truncates to 11.
    override val headerCompactContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.857F,
      spacingHairline = 0.857F,
      spacingXxs = 0.929F,
      spacingXs = 1.0F,
      spacingSm = 1.143F,
      spacingMd = 1.286F,
      spacingLg = 1.429F,
      spacingXl = 1.571F,
      spacingXl2 = 1.929F,
      spacingXl3 = 2.286F,
      spacingXl4 = 2.714F,
      spacingXl5 = 3.214F
    )

    // Every slot is 1.0, and the getter at 655 multiplies by a base of 0. The resulting gap is
    // therefore 0 whatever sizeRamp is.
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 1.0F,
      spacingHairline = 1.0F,
      spacingXxs = 1.0F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.0F,
      spacingLg = 1.0F,
      spacingXl = 1.0F,
      spacingXl2 = 1.0F,
      spacingXl3 = 1.0F,
      spacingXl4 = 1.0F,
      spacingXl5 = 1.0F
    )

    // Three levels only (0.75, 1.0, 1.5). With base 8 at 661 they give 6, 8 or 12.
    override val headerCompactContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.5F,
      spacingLg = 1.5F,
      spacingXl = 1.5F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.5F,
      spacingXl4 = 1.5F,
      spacingXl5 = 1.5F
    )

    // Unlike most ramps here, spacingNone, spacingHairline and spacingXxs each have their own
    // factor. With base 26, 0.769 gives 19.994, which truncates to 19.
    override val headerCompactContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.769F,
      spacingHairline = 0.846F,
      spacingXxs = 0.923F,
      spacingXs = 1.0F,
      spacingSm = 1.077F,
      spacingMd = 1.154F,
      spacingLg = 1.231F,
      spacingXl = 1.308F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.769F,
      spacingXl4 = 2.0F,
      spacingXl5 = 2.308F
    )

    // With base 19 at 667, truncation can land one below the rounded value. For example, 1.105 ×
    // 19 = 20.995 becomes 20, and 0.842 × 19 = 15.998 becomes 15.
    override val headerCompactContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.842F,
      spacingHairline = 0.895F,
      spacingXxs = 0.947F,
      spacingXs = 1.0F,
      spacingSm = 1.105F,
      spacingMd = 1.211F,
      spacingLg = 1.316F,
      spacingXl = 1.421F,
      spacingXl2 = 1.737F,
      spacingXl3 = 2.053F,
      spacingXl4 = 2.316F,
      spacingXl5 = 2.632F
    )

    // With base 12 at 676, 0.667 gives 8.004 → 8 and 1.333 gives 15.996 → 15. This is the compact
    // entry of the token built at 844 (Int) and 854 (ramp).
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.667F,
      spacingHairline = 0.667F,
      spacingXxs = 0.667F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.333F,
      spacingLg = 1.333F,
      spacingXl = 1.333F,
      spacingXl2 = 1.333F,
      spacingXl3 = 1.333F,
      spacingXl4 = 1.333F,
      spacingXl5 = 1.333F
    )

    // Same factors and base as the compact heading gap, so both compact values come out equal.
    // This ramp feeds the compact slot of the tokens at 864 and 874.
    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp:
        MarketRamp = MarketRamp(
      spacingNone = 0.667F,
      spacingHairline = 0.667F,
      spacingXxs = 0.667F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.333F,
      spacingLg = 1.333F,
      spacingXl = 1.333F,
      spacingXl2 = 1.333F,
      spacingXl3 = 1.333F,
      spacingXl4 = 1.333F,
      spacingXl5 = 1.333F
    )

    // Base 16 at 683 gives 12, 16 or 20. This is the compact entry of the modal sheet tokens at
    // 885 and 895.
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.25F,
      spacingLg = 1.25F,
      spacingXl = 1.25F,
      spacingXl2 = 1.25F,
      spacingXl3 = 1.25F,
      spacingXl4 = 1.25F,
      spacingXl5 = 1.25F
    )

    // Base 8 at 687 gives 6, 8 or 12. The regular ramp at 487 uses the same factors and base. The
    // wide ramp at 615 caps at 1.25, giving 10.
    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.5F,
      spacingLg = 1.5F,
      spacingXl = 1.5F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.5F,
      spacingXl4 = 1.5F,
      spacingXl5 = 1.5F
    )

    // Base 8 at 691. This is the compact and expanded entry of the vertical-size-class token at
    // 927.
    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp:
        MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.5F,
      spacingLg = 1.5F,
      spacingXl = 1.5F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.5F,
      spacingXl4 = 1.5F,
      spacingXl5 = 1.5F
    )

    // Base 12 at 694: 0.667 → 8, 1.333 → 15.996 → 15. Used for both the compact and expanded slots
    // at 948 and 958.
    override val headerCompactVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.667F,
      spacingHairline = 0.667F,
      spacingXxs = 0.667F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.333F,
      spacingLg = 1.333F,
      spacingXl = 1.333F,
      spacingXl2 = 1.333F,
      spacingXl3 = 1.333F,
      spacingXl4 = 1.333F,
      spacingXl5 = 1.333F
    )

    // Base 8 at 697 gives 6, 8 or 12. Feeds the compact and expanded slots at 968 and 979.
    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp
        = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.5F,
      spacingLg = 1.5F,
      spacingXl = 1.5F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.5F,
      spacingXl4 = 1.5F,
      spacingXl5 = 1.5F
    )

    // Base 8 at 701 gives 6, 8 or 12. Feeds the compact and expanded slots at 990 and 1001.
    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp:
        MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.5F,
      spacingLg = 1.5F,
      spacingXl = 1.5F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.5F,
      spacingXl4 = 1.5F,
      spacingXl5 = 1.5F
    )

    // Steps from 1.0 to 2.0 at spacingXl. Since the base at 704 is 1, the divider size is 1 below
    // spacingXl and 2 from there up.
    override val headerDividerSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 1.0F,
      spacingHairline = 1.0F,
      spacingXxs = 1.0F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.0F,
      spacingLg = 1.0F,
      spacingXl = 2.0F,
      spacingXl2 = 2.0F,
      spacingXl3 = 2.0F,
      spacingXl4 = 2.0F,
      spacingXl5 = 2.0F
    )

    // Same factors as the compact secondary-title leading ramp, also with base 22 at 719. For
    // example, 1.091 × 22 = 24.002 → 24.
    override val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.818F,
      spacingHairline = 0.818F,
      spacingXxs = 0.909F,
      spacingXs = 1.0F,
      spacingSm = 1.091F,
      spacingMd = 1.091F,
      spacingLg = 1.273F,
      spacingXl = 1.455F,
      spacingXl2 = 1.636F,
      spacingXl3 = 1.818F,
      spacingXl4 = 2.045F,
      spacingXl5 = 2.455F
    )

    // Identical to the compact secondary-title size ramp, also with base 14.
    override val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.857F,
      spacingHairline = 0.857F,
      spacingXxs = 0.929F,
      spacingXs = 1.0F,
      spacingSm = 1.143F,
      spacingMd = 1.286F,
      spacingLg = 1.429F,
      spacingXl = 1.571F,
      spacingXl2 = 1.929F,
      spacingXl3 = 2.286F,
      spacingXl4 = 2.714F,
      spacingXl5 = 3.214F
    )

    // Unlike the compact version at 70, this gap has base 8 at 728. The result is 6, 8 or 12, not
    // a constant 0.
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp: MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.5F,
      spacingLg = 1.5F,
      spacingXl = 1.5F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.5F,
      spacingXl4 = 1.5F,
      spacingXl5 = 1.5F
    )

    // Same factors and base as the compact accessory gap, so compact and large styles match.
    override val headerLargeContentStyleTitleHorizontalAccessoryGapRamp: MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.5F,
      spacingLg = 1.5F,
      spacingXl = 1.5F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.5F,
      spacingXl4 = 1.5F,
      spacingXl5 = 1.5F
    )

    // Base 32 at 737: 0.938 → 30.016 → 30, 1.188 → 38.016 → 38.
    override val headerLargeContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.875F,
      spacingHairline = 0.875F,
      spacingXxs = 0.938F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.125F,
      spacingLg = 1.188F,
      spacingXl = 1.25F,
      spacingXl2 = 1.406F,
      spacingXl3 = 1.594F,
      spacingXl4 = 1.75F,
      spacingXl5 = 1.938F
    )

    // Base 25 at 740. For example, 1.24 × 25 gives 31.
    override val headerLargeContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.88F,
      spacingHairline = 0.92F,
      spacingXxs = 0.96F,
      spacingXs = 1.0F,
      spacingSm = 1.08F,
      spacingMd = 1.16F,
      spacingLg = 1.24F,
      spacingXl = 1.32F,
      spacingXl2 = 1.52F,
      spacingXl3 = 1.72F,
      spacingXl4 = 1.88F,
      spacingXl5 = 2.08F
    )

    // The blade, full and partial modal ramps hold identical factors, and each uses base 24. For
    // example, 0.833 × 24 = 19.992 truncates to 19, and 1.333 × 24 = 31.992 to 31.
    override val headerModalBladeContextVerticalEndGapRamp: MarketRamp = MarketRamp(
      spacingNone = 0.833F,
      spacingHairline = 0.833F,
      spacingXxs = 0.833F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.333F,
      spacingLg = 1.333F,
      spacingXl = 1.333F,
      spacingXl2 = 1.333F,
      spacingXl3 = 1.333F,
      spacingXl4 = 1.333F,
      spacingXl5 = 1.333F
    )

    // Identical to the blade ramp above; changing one does not change the others.
    override val headerModalFullContextVerticalEndGapRamp: MarketRamp = MarketRamp(
      spacingNone = 0.833F,
      spacingHairline = 0.833F,
      spacingXxs = 0.833F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.333F,
      spacingLg = 1.333F,
      spacingXl = 1.333F,
      spacingXl2 = 1.333F,
      spacingXl3 = 1.333F,
      spacingXl4 = 1.333F,
      spacingXl5 = 1.333F
    )

    // Third copy of the same modal end-gap factors.
    override val headerModalPartialContextVerticalEndGapRamp: MarketRamp = MarketRamp(
      spacingNone = 0.833F,
      spacingHairline = 0.833F,
      spacingXxs = 0.833F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.333F,
      spacingLg = 1.333F,
      spacingXl = 1.333F,
      spacingXl2 = 1.333F,
      spacingXl3 = 1.333F,
      spacingXl4 = 1.333F,
      spacingXl5 = 1.333F
    )

    // Base 24 at 773: 0.917 → 22.008 → 22, 2.042 → 49.008 → 49.
    override val headerParagraphLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.917F,
      spacingHairline = 0.917F,
      spacingXxs = 1.0F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.167F,
      spacingLg = 1.167F,
      spacingXl = 1.333F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.75F,
      spacingXl4 = 2.042F,
      spacingXl5 = 2.375F
    )

    // Base 16 at 776: 0.813 → 13.008 → 13, 3.0 → 48.
    override val headerParagraphSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.813F,
      spacingHairline = 0.875F,
      spacingXxs = 0.938F,
      spacingXs = 1.0F,
      spacingSm = 1.125F,
      spacingMd = 1.25F,
      spacingLg = 1.375F,
      spacingXl = 1.5F,
      spacingXl2 = 1.813F,
      spacingXl3 = 2.188F,
      spacingXl4 = 2.625F,
      spacingXl5 = 3.0F
    )

    // Base 16 at 785 gives 12, 16 or 20. This is the regular slot of the heading gap tokens.
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.25F,
      spacingLg = 1.25F,
      spacingXl = 1.25F,
      spacingXl2 = 1.25F,
      spacingXl3 = 1.25F,
      spacingXl4 = 1.25F,
      spacingXl5 = 1.25F
    )

    // Same factors and base as the regular heading gap. Regular slot of the tokens at 864 and 874.
    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp:
        MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.25F,
      spacingLg = 1.25F,
      spacingXl = 1.25F,
      spacingXl2 = 1.25F,
      spacingXl3 = 1.25F,
      spacingXl4 = 1.25F,
      spacingXl5 = 1.25F
    )

    // Base 24 at 793, so 0.833 → 19 and 1.333 → 31. These are larger than the compact values (base
    // 16).
    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.833F,
      spacingHairline = 0.833F,
      spacingXxs = 0.833F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.333F,
      spacingLg = 1.333F,
      spacingXl = 1.333F,
      spacingXl2 = 1.333F,
      spacingXl3 = 1.333F,
      spacingXl4 = 1.333F,
      spacingXl5 = 1.333F
    )

    // Base 8 at 797. The factors equal the compact ramp, so both classes resolve to the same gap.
    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.5F,
      spacingLg = 1.5F,
      spacingXl = 1.5F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.5F,
      spacingXl4 = 1.5F,
      spacingXl5 = 1.5F
    )

    // Base 16 at 801 gives 12, 16 or 20. Regular slot of the tokens at 927 and 938.
    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp:
        MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.25F,
      spacingLg = 1.25F,
      spacingXl = 1.25F,
      spacingXl2 = 1.25F,
      spacingXl3 = 1.25F,
      spacingXl4 = 1.25F,
      spacingXl5 = 1.25F
    )

    // Base 16 at 805 gives 12, 16 or 20. Regular slot of the divider start gap tokens.
    override val headerRegularVerticalSizeClassDividerVerticalStartGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.25F,
      spacingLg = 1.25F,
      spacingXl = 1.25F,
      spacingXl2 = 1.25F,
      spacingXl3 = 1.25F,
      spacingXl4 = 1.25F,
      spacingXl5 = 1.25F
    )

    // Caps at 1.5 and uses base 8 at 808, giving 6, 8 or 12. Those numbers equal the compact
    // vertical value.
    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp:
        MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.5F,
      spacingLg = 1.5F,
      spacingXl = 1.5F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.5F,
      spacingXl4 = 1.5F,
      spacingXl5 = 1.5F
    )

    // Base 16 at 812 gives 12, 16 or 20. Regular slot of the paragraph start gap tokens.
    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp:
        MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.25F,
      spacingLg = 1.25F,
      spacingXl = 1.25F,
      spacingXl2 = 1.25F,
      spacingXl3 = 1.25F,
      spacingXl4 = 1.25F,
      spacingXl5 = 1.25F
    )

    // Same factors and base as the regular heading gap. Wide slot of the tokens at 844 and 854.
    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.25F,
      spacingLg = 1.25F,
      spacingXl = 1.25F,
      spacingXl2 = 1.25F,
      spacingXl3 = 1.25F,
      spacingXl4 = 1.25F,
      spacingXl5 = 1.25F
    )

    // Wide slot of the large trailing accessory tokens; its numbers equal the regular class.
    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp:
        MarketRamp = MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.25F,
      spacingLg = 1.25F,
      spacingXl = 1.25F,
      spacingXl2 = 1.25F,
      spacingXl3 = 1.25F,
      spacingXl4 = 1.25F,
      spacingXl5 = 1.25F
    )

    // Base 24 at 838, the same as regular. Wide slot of the modal sheet tokens.
    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.833F,
      spacingHairline = 0.833F,
      spacingXxs = 0.833F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.333F,
      spacingLg = 1.333F,
      spacingXl = 1.333F,
      spacingXl2 = 1.333F,
      spacingXl3 = 1.333F,
      spacingXl4 = 1.333F,
      spacingXl5 = 1.333F
    )

    // Caps at 1.25, so with base 8 at 841 the largest gap is 10, while compact and regular reach
    // 12.
    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp: MarketRamp =
        MarketRamp(
      spacingNone = 0.75F,
      spacingHairline = 0.75F,
      spacingXxs = 0.75F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.25F,
      spacingLg = 1.25F,
      spacingXl = 1.25F,
      spacingXl2 = 1.25F,
      spacingXl3 = 1.25F,
      spacingXl4 = 1.25F,
      spacingXl5 = 1.25F
    )

    // The padding getters are fixed constants. They do not read sizeRamp or either size class, so
    // they stay the same at every ramp setting.
    override val headerBottomPaddingCompactSizeClassSize: Int
      get() = 16

    override val headerBottomPaddingNormalSizeClassSize: Int
      get() = 16

    override val headerBottomPaddingSize: Int
      get() = 16

    override val headerBottomPaddingWideSizeClassSize: Int
      get() = 16

    // Recomputed on every read; nothing is cached. For example, factor 1.333 gives 1.333 × 48 =
    // 63.984, truncated toward zero to 63.
    override val headerCompactContentStyleHeadingContainerMinimumHeight: Int
      get() = (headerCompactContentStyleHeadingContainerMinimumHeightRamp.get(sizeRamp) * 48).toInt()

    // Base 22. Truncation can drop a near-integer: 0.818 × 22 = 17.996 → 17.
    override val headerCompactContentStyleSecondaryTitleLeading: Int
      get() = (headerCompactContentStyleSecondaryTitleLeadingRamp.get(sizeRamp) * 22).toInt()

    // Base 14, ramp from 55.
    override val headerCompactContentStyleSecondaryTitleSize: Int
      get() = (headerCompactContentStyleSecondaryTitleSizeRamp.get(sizeRamp) * 14).toInt()

    // Fixed at zero; sizeRamp has no effect on tracking.
    override val headerCompactContentStyleSecondaryTitleTracking: Float
      get() = 0.000F

    // Any ramp factor times 0 gives 0, so this always returns 0.
    override val headerCompactContentStyleSecondaryTitleVerticalTitleGap: Int
      get() = (headerCompactContentStyleSecondaryTitleVerticalTitleGapRamp.get(sizeRamp) * 0).toInt()

    // Fixed weight 400, independent of sizeRamp.
    override val headerCompactContentStyleSecondaryTitleWeight: Int
      get() = 400

    // Base 8, ramp from 86.
    override val headerCompactContentStyleTitleHorizontalAccessoryGap: Int
      get() = (headerCompactContentStyleTitleHorizontalAccessoryGapRamp.get(sizeRamp) * 8).toInt()

    // Base 26. At factor 1.0 this returns 26.
    override val headerCompactContentStyleTitleLeading: Int
      get() = (headerCompactContentStyleTitleLeadingRamp.get(sizeRamp) * 26).toInt()

    // Base 19, ramp from 116.
    override val headerCompactContentStyleTitleSize: Int
      get() = (headerCompactContentStyleTitleSizeRamp.get(sizeRamp) * 19).toInt()

    override val headerCompactContentStyleTitleTracking: Float
      get() = 0.000F

    // Fixed weight 600 for the compact title.
    override val headerCompactContentStyleTitleWeight: Int
      get() = 600

    // Base 12. The result becomes the compact slot of the token at 844, which is built once at
    // construction.
    override val headerCompactHorizontalSizeClassHeadingContainerHorizontalGap: Int
      get() = (headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp.get(sizeRamp) *
          12).toInt()

    // Base 12, read once at construction by the token at 864.
    override val headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int
      get() = (headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp.get(sizeRamp) * 12).toInt()

    // Base 16, read once at construction by the token at 885.
    override val headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap: Int
      get() = (headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp.get(sizeRamp) *
          16).toInt()

    // Base 8, read once at construction by the token at 905.
    override val headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap: Int
      get() = (headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp.get(sizeRamp) * 8
          ).toInt()

    // Base 8. Used for both the compact and expanded slots at 927.
    override val headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int
      get() = (headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp.get(sizeRamp) * 8).toInt()

    // Base 12. Used for both the compact and expanded slots at 948.
    override val headerCompactVerticalSizeClassDividerVerticalStartGap: Int
      get() = (headerCompactVerticalSizeClassDividerVerticalStartGapRamp.get(sizeRamp) * 12).toInt()

    // Base 8. Used for both the compact and expanded slots at 968.
    override val headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int
      get() = (headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp.get(sizeRamp)
          * 8).toInt()

    // Base 8. Used for both the compact and expanded slots at 990.
    override val headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int
      get() = (headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp.get(sizeRamp) * 8).toInt()

    // Base 1, so the result is the ramp factor truncated: 1 or 2.
    override val headerDividerSize: Int
      get() = (headerDividerSizeRamp.get(sizeRamp) * 1).toInt()

    // Fixed horizontal padding: 16 for the compact and default sizes, 24 for the normal and wide
    // sizes. None of these are scaled.
    override val headerHorizontalPaddingCompactSizeClassSize: Int
      get() = 16

    override val headerHorizontalPaddingNormalSizeClassSize: Int
      get() = 24

    override val headerHorizontalPaddingSize: Int
      get() = 16

    override val headerHorizontalPaddingWideSizeClassSize: Int
      get() = 24

    // Base 22, same as the compact secondary title.
    override val headerLargeContentStyleSecondaryTitleLeading: Int
      get() = (headerLargeContentStyleSecondaryTitleLeadingRamp.get(sizeRamp) * 22).toInt()

    // Base 14, same as the compact secondary title.
    override val headerLargeContentStyleSecondaryTitleSize: Int
      get() = (headerLargeContentStyleSecondaryTitleSizeRamp.get(sizeRamp) * 14).toInt()

    override val headerLargeContentStyleSecondaryTitleTracking: Float
      get() = 0.000F

    // Base 8. At factor 1.0 the gap is 8, whereas the compact style is always 0.
    override val headerLargeContentStyleSecondaryTitleVerticalTitleGap: Int
      get() = (headerLargeContentStyleSecondaryTitleVerticalTitleGapRamp.get(sizeRamp) * 8).toInt()

    override val headerLargeContentStyleSecondaryTitleWeight: Int
      get() = 400

    // Base 8, same as the compact style.
    override val headerLargeContentStyleTitleHorizontalAccessoryGap: Int
      get() = (headerLargeContentStyleTitleHorizontalAccessoryGapRamp.get(sizeRamp) * 8).toInt()

    // Base 32, ramp from 334.
    override val headerLargeContentStyleTitleLeading: Int
      get() = (headerLargeContentStyleTitleLeadingRamp.get(sizeRamp) * 32).toInt()

    // Base 25, ramp from 349.
    override val headerLargeContentStyleTitleSize: Int
      get() = (headerLargeContentStyleTitleSizeRamp.get(sizeRamp) * 25).toInt()

    override val headerLargeContentStyleTitleTracking: Float
      get() = 0.000F

    // Fixed weight 600, matching the compact title.
    override val headerLargeContentStyleTitleWeight: Int
      get() = 600

    // Unscaled constants for main text spacing, minimum width and top spacing.
    override val headerMainTextHorizontalSpacing: Int
      get() = 16

    override val headerMainTextMinimumWidth: Int
      get() = 64

    override val headerMainTextNormalPhaseSpacingTopSize: Int
      get() = 8

    // Each of the three modal end gaps uses base 24 with identical ramps, so all three return the
    // same value.
    override val headerModalBladeContextVerticalEndGap: Int
      get() = (headerModalBladeContextVerticalEndGapRamp.get(sizeRamp) * 24).toInt()

    override val headerModalFullContextVerticalEndGap: Int
      get() = (headerModalFullContextVerticalEndGapRamp.get(sizeRamp) * 24).toInt()

    override val headerModalPartialContextVerticalEndGap: Int
      get() = (headerModalPartialContextVerticalEndGapRamp.get(sizeRamp) * 24).toInt()

    // Both getters return the same constant 24.
    override val headerNavIconButtonSpacingBottomSize: Int
      get() = 24

    override val headerNavIconButtonSpacingButtomSize: Int
      get() = 24

    // Base 24, ramp from 409.
    override val headerParagraphLeading: Int
      get() = (headerParagraphLeadingRamp.get(sizeRamp) * 24).toInt()

    // Base 16, ramp from 424.
    override val headerParagraphSize: Int
      get() = (headerParagraphSizeRamp.get(sizeRamp) * 16).toInt()

    override val headerParagraphTracking: Float
      get() = 0.000F

    // Fixed weight 400, matching the secondary titles.
    override val headerParagraphWeight: Int
      get() = 400

    // Base 16. Regular slot of the token at 844.
    override val headerRegularHorizontalSizeClassHeadingContainerHorizontalGap: Int
      get() = (headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp.get(sizeRamp) *
          16).toInt()

    // Base 16. Regular slot of the token at 864.
    override val headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int
      get() = (headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp.get(sizeRamp)
          * 16).toInt()

    // Base 24. Regular slot of the token at 885.
    override val headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap: Int
      get() = (headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp.get(sizeRamp) *
          24).toInt()

    // Base 8. Regular slot of the token at 905.
    override val headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap: Int
      get() = (headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp.get(sizeRamp) * 8
          ).toInt()

    // Base 16. Regular slot of the token at 927.
    override val headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap: Int
      get() = (headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp.get(sizeRamp)
          * 16).toInt()

    // Base 16. Regular slot of the token at 948.
    override val headerRegularVerticalSizeClassDividerVerticalStartGap: Int
      get() = (headerRegularVerticalSizeClassDividerVerticalStartGapRamp.get(sizeRamp) * 16).toInt()

    // Base 8. Regular slot of the token at 968.
    override val headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap: Int
      get() = (headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp.get(sizeRamp)
          * 8).toInt()

    // Base 16. Regular slot of the token at 990.
    override val headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap: Int
      get() =
      (headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp.get(sizeRamp) * 16).toInt()

    // Fixed sub-text bottom spacing; unscaled.
    override val headerSubTextSpacingBottomSize: Int
      get() = 8

    // Top padding is 16 for the compact size and 24 otherwise; these are unscaled constants.
    override val headerTopPaddingCompactSizeClassSize: Int
      get() = 16

    override val headerTopPaddingNormalSizeClassSize: Int
      get() = 24

    override val headerTopPaddingSize: Int
      get() = 24

    override val headerTopPaddingWideSizeClassSize: Int
      get() = 24

    // Base 16. Wide slot of the token at 844.
    override val headerWideHorizontalSizeClassHeadingContainerHorizontalGap: Int
      get() = (headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp.get(sizeRamp) * 16).toInt()

    // Base 16. Wide slot of the token at 864.
    override val headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap: Int
      get() = (headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp.get(sizeRamp)
          * 16).toInt()

    // Base 24. Wide slot of the token at 885.
    override val headerWideHorizontalSizeClassModalSheetContextVerticalEndGap: Int
      get() = (headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp.get(sizeRamp) * 24).toInt()

    // Base 8. Wide slot of the token at 905.
    override val headerWideHorizontalSizeClassTrailingButtonsHorizontalGap: Int
      get() = (headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp.get(sizeRamp) * 8).toInt()

    // Built once during construction by calling the three getters. The Int values are fixed for
    // this instance, which is consistent because sizeRamp is a val. This declaration must stay
    // below the ramps it reads.
    private val _headerHeadingContainerHorizontalGap: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
          compact = headerCompactHorizontalSizeClassHeadingContainerHorizontalGap,
          regular = headerRegularHorizontalSizeClassHeadingContainerHorizontalGap,
          wide = headerWideHorizontalSizeClassHeadingContainerHorizontalGap
    )

    // Resolved on each read by asking the token for the value that matches horizontalSizeClass.
    override val headerHeadingContainerHorizontalGap: Int
      get() = _headerHeadingContainerHorizontalGap.value(horizontalSizeClass)

    // Holds the same three ramp objects as the fields above, not copies of their numbers.
    private val _headerHeadingContainerHorizontalGapRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
          compact = headerCompactHorizontalSizeClassHeadingContainerHorizontalGapRamp,
          regular = headerRegularHorizontalSizeClassHeadingContainerHorizontalGapRamp,
          wide = headerWideHorizontalSizeClassHeadingContainerHorizontalGapRamp
    )

    // Lets callers get the ramp for the current horizontal size class and scale it themselves.
    override val headerHeadingContainerHorizontalGapRamp: MarketRamp
      get() = _headerHeadingContainerHorizontalGapRamp.value(horizontalSizeClass)

    // Same construction-time pattern as 844, for the large trailing accessory start gap.
    private val _headerLargeTrailingAccessoryHorizontalStartGap: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
          compact = headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
          regular = headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap,
          wide = headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGap
    )

    // Resolved per read against horizontalSizeClass.
    override val headerLargeTrailingAccessoryHorizontalStartGap: Int
      get() = _headerLargeTrailingAccessoryHorizontalStartGap.value(horizontalSizeClass)

    // Ramp counterpart of 864, holding the same ramp objects.
    private val _headerLargeTrailingAccessoryHorizontalStartGapRamp:
        HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
          compact = headerCompactHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
          regular = headerRegularHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp,
          wide = headerWideHorizontalSizeClassLargeTrailingAccessoryHorizontalStartGapRamp
    )

    // Resolved per read against horizontalSizeClass.
    override val headerLargeTrailingAccessoryHorizontalStartGapRamp: MarketRamp
      get() = _headerLargeTrailingAccessoryHorizontalStartGapRamp.value(horizontalSizeClass)

    // Construction-time bundle of the modal sheet end gaps: compact base 16, regular and wide base
    // 24.
    private val _headerModalSheetContextVerticalEndGap: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
          compact = headerCompactHorizontalSizeClassModalSheetContextVerticalEndGap,
          regular = headerRegularHorizontalSizeClassModalSheetContextVerticalEndGap,
          wide = headerWideHorizontalSizeClassModalSheetContextVerticalEndGap
    )

    // Resolved per read against horizontalSizeClass.
    override val headerModalSheetContextVerticalEndGap: Int
      get() = _headerModalSheetContextVerticalEndGap.value(horizontalSizeClass)

    // Ramp counterpart of 885.
    private val _headerModalSheetContextVerticalEndGapRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
          compact = headerCompactHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
          regular = headerRegularHorizontalSizeClassModalSheetContextVerticalEndGapRamp,
          wide = headerWideHorizontalSizeClassModalSheetContextVerticalEndGapRamp
    )

    override val headerModalSheetContextVerticalEndGapRamp: MarketRamp
      get() = _headerModalSheetContextVerticalEndGapRamp.value(horizontalSizeClass)

    // Construction-time bundle of the trailing button gaps. Compact and regular are equal; wide
    // caps lower.
    private val _headerTrailingButtonsHorizontalGap: HorizontalSizeClassToken<Int> =
        HorizontalSizeClassToken(
          compact = headerCompactHorizontalSizeClassTrailingButtonsHorizontalGap,
          regular = headerRegularHorizontalSizeClassTrailingButtonsHorizontalGap,
          wide = headerWideHorizontalSizeClassTrailingButtonsHorizontalGap
    )

    // Resolved per read against horizontalSizeClass.
    override val headerTrailingButtonsHorizontalGap: Int
      get() = _headerTrailingButtonsHorizontalGap.value(horizontalSizeClass)

    // Ramp counterpart of 905.
    private val _headerTrailingButtonsHorizontalGapRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
          compact = headerCompactHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
          regular = headerRegularHorizontalSizeClassTrailingButtonsHorizontalGapRamp,
          wide = headerWideHorizontalSizeClassTrailingButtonsHorizontalGapRamp
    )

    override val headerTrailingButtonsHorizontalGapRamp: MarketRamp
      get() = _headerTrailingButtonsHorizontalGapRamp.value(horizontalSizeClass)

    // The expanded vertical size class reuses the compact values.
    private
        val _headerCompactHeaderStyleDividerVerticalEndGap: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
          compact = headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
          regular = headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap,
          expanded = headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGap
    )

    // Resolved per read against verticalSizeClass, the second size-class input.
    override val headerCompactHeaderStyleDividerVerticalEndGap: Int
      get() = _headerCompactHeaderStyleDividerVerticalEndGap.value(verticalSizeClass)

    // Ramp counterpart of 927, with the same compact-for-expanded reuse.
    private
        val _headerCompactHeaderStyleDividerVerticalEndGapRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
          compact = headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
          regular = headerRegularVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp,
          expanded = headerCompactVerticalSizeClassCompactHeaderStyleDividerVerticalEndGapRamp
    )

    override val headerCompactHeaderStyleDividerVerticalEndGapRamp: MarketRamp
      get() = _headerCompactHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)

    // Expanded again takes the compact value: base 12 for compact and expanded, base 16 for
    // regular.
    private val _headerDividerVerticalStartGap: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
          compact = headerCompactVerticalSizeClassDividerVerticalStartGap,
          regular = headerRegularVerticalSizeClassDividerVerticalStartGap,
          expanded = headerCompactVerticalSizeClassDividerVerticalStartGap
    )

    // Resolved per read against verticalSizeClass.
    override val headerDividerVerticalStartGap: Int
      get() = _headerDividerVerticalStartGap.value(verticalSizeClass)

    // Ramp counterpart of 948.
    private val _headerDividerVerticalStartGapRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
          compact = headerCompactVerticalSizeClassDividerVerticalStartGapRamp,
          regular = headerRegularVerticalSizeClassDividerVerticalStartGapRamp,
          expanded = headerCompactVerticalSizeClassDividerVerticalStartGapRamp
    )

    override val headerDividerVerticalStartGapRamp: MarketRamp
      get() = _headerDividerVerticalStartGapRamp.value(verticalSizeClass)

    // Compact and regular both come out as 6, 8 or 12 here, so every vertical class gets the same
    // numbers.
    private
        val _headerLargeHeaderStyleDividerVerticalEndGap: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
          compact = headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
          regular = headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap,
          expanded = headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGap
    )

    // Resolved per read against verticalSizeClass.
    override val headerLargeHeaderStyleDividerVerticalEndGap: Int
      get() = _headerLargeHeaderStyleDividerVerticalEndGap.value(verticalSizeClass)

    // Ramp counterpart of 968.
    private
        val _headerLargeHeaderStyleDividerVerticalEndGapRamp: VerticalSizeClassToken<MarketRamp> =
        VerticalSizeClassToken(
          compact = headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
          regular = headerRegularVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp,
          expanded = headerCompactVerticalSizeClassLargeHeaderStyleDividerVerticalEndGapRamp
    )

    override val headerLargeHeaderStyleDividerVerticalEndGapRamp: MarketRamp
      get() = _headerLargeHeaderStyleDividerVerticalEndGapRamp.value(verticalSizeClass)

    // Compact and expanded use base 8; regular uses base 16.
    private
        val _headerLargeHeaderStyleParagraphVerticalStartGap: VerticalSizeClassToken<Int> =
        VerticalSizeClassToken(
          compact = headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
          regular = headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap,
          expanded = headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGap
    )

    // Resolved per read against verticalSizeClass.
    override val headerLargeHeaderStyleParagraphVerticalStartGap: Int
      get() = _headerLargeHeaderStyleParagraphVerticalStartGap.value(verticalSizeClass)

    // Ramp counterpart of 990. Expanded again points to the compact ramp object.
    private
        val _headerLargeHeaderStyleParagraphVerticalStartGapRamp: VerticalSizeClassToken<MarketRamp>
        =
        VerticalSizeClassToken(
          compact = headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
          regular = headerRegularVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp,
          expanded = headerCompactVerticalSizeClassLargeHeaderStyleParagraphVerticalStartGapRamp
    )

    // Resolved per read against verticalSizeClass.
    override val headerLargeHeaderStyleParagraphVerticalStartGapRamp: MarketRamp
      get() = _headerLargeHeaderStyleParagraphVerticalStartGapRamp.value(verticalSizeClass)
  }

  /**
   * Typography tokens depending only on sizeRamp. The ramps and bases repeat the text-related
   * values in DimensionsImpl as separate objects, so the two classes stay equal only while their
   * numbers are edited together. Getters recompute on every read, and the font families are fixed
   * at construction.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : HeaderDesignTokens.Typographies {
    /**
     * Same factors as the ramp at 40 in DimensionsImpl.
     */
    override val headerCompactContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.818F,
      spacingHairline = 0.818F,
      spacingXxs = 0.909F,
      spacingXs = 1.0F,
      spacingSm = 1.091F,
      spacingMd = 1.091F,
      spacingLg = 1.273F,
      spacingXl = 1.455F,
      spacingXl2 = 1.636F,
      spacingXl3 = 1.818F,
      spacingXl4 = 2.045F,
      spacingXl5 = 2.455F
    )

    /**
     * Same factors as the ramp at 55.
     */
    override val headerCompactContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.857F,
      spacingHairline = 0.857F,
      spacingXxs = 0.929F,
      spacingXs = 1.0F,
      spacingSm = 1.143F,
      spacingMd = 1.286F,
      spacingLg = 1.429F,
      spacingXl = 1.571F,
      spacingXl2 = 1.929F,
      spacingXl3 = 2.286F,
      spacingXl4 = 2.714F,
      spacingXl5 = 3.214F
    )

    /**
     * Same factors as the ramp at 101.
     */
    override val headerCompactContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.769F,
      spacingHairline = 0.846F,
      spacingXxs = 0.923F,
      spacingXs = 1.0F,
      spacingSm = 1.077F,
      spacingMd = 1.154F,
      spacingLg = 1.231F,
      spacingXl = 1.308F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.769F,
      spacingXl4 = 2.0F,
      spacingXl5 = 2.308F
    )

    /**
     * Same factors as the ramp at 116.
     */
    override val headerCompactContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.842F,
      spacingHairline = 0.895F,
      spacingXxs = 0.947F,
      spacingXs = 1.0F,
      spacingSm = 1.105F,
      spacingMd = 1.211F,
      spacingLg = 1.316F,
      spacingXl = 1.421F,
      spacingXl2 = 1.737F,
      spacingXl3 = 2.053F,
      spacingXl4 = 2.316F,
      spacingXl5 = 2.632F
    )

    /**
     * Same factors as the ramp at 274.
     */
    override val headerLargeContentStyleSecondaryTitleLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.818F,
      spacingHairline = 0.818F,
      spacingXxs = 0.909F,
      spacingXs = 1.0F,
      spacingSm = 1.091F,
      spacingMd = 1.091F,
      spacingLg = 1.273F,
      spacingXl = 1.455F,
      spacingXl2 = 1.636F,
      spacingXl3 = 1.818F,
      spacingXl4 = 2.045F,
      spacingXl5 = 2.455F
    )

    /**
     * Same factors as the ramp at 289.
     */
    override val headerLargeContentStyleSecondaryTitleSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.857F,
      spacingHairline = 0.857F,
      spacingXxs = 0.929F,
      spacingXs = 1.0F,
      spacingSm = 1.143F,
      spacingMd = 1.286F,
      spacingLg = 1.429F,
      spacingXl = 1.571F,
      spacingXl2 = 1.929F,
      spacingXl3 = 2.286F,
      spacingXl4 = 2.714F,
      spacingXl5 = 3.214F
    )

    /**
     * Same factors as the ramp at 334.
     */
    override val headerLargeContentStyleTitleLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.875F,
      spacingHairline = 0.875F,
      spacingXxs = 0.938F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.125F,
      spacingLg = 1.188F,
      spacingXl = 1.25F,
      spacingXl2 = 1.406F,
      spacingXl3 = 1.594F,
      spacingXl4 = 1.75F,
      spacingXl5 = 1.938F
    )

    /**
     * Same factors as the ramp at 349.
     */
    override val headerLargeContentStyleTitleSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.88F,
      spacingHairline = 0.92F,
      spacingXxs = 0.96F,
      spacingXs = 1.0F,
      spacingSm = 1.08F,
      spacingMd = 1.16F,
      spacingLg = 1.24F,
      spacingXl = 1.32F,
      spacingXl2 = 1.52F,
      spacingXl3 = 1.72F,
      spacingXl4 = 1.88F,
      spacingXl5 = 2.08F
    )

    /**
     * Same factors as the ramp at 409.
     */
    override val headerParagraphLeadingRamp: MarketRamp = MarketRamp(
      spacingNone = 0.917F,
      spacingHairline = 0.917F,
      spacingXxs = 1.0F,
      spacingXs = 1.0F,
      spacingSm = 1.0F,
      spacingMd = 1.167F,
      spacingLg = 1.167F,
      spacingXl = 1.333F,
      spacingXl2 = 1.5F,
      spacingXl3 = 1.75F,
      spacingXl4 = 2.042F,
      spacingXl5 = 2.375F
    )

    /**
     * Same factors as the ramp at 424.
     */
    override val headerParagraphSizeRamp: MarketRamp = MarketRamp(
      spacingNone = 0.813F,
      spacingHairline = 0.875F,
      spacingXxs = 0.938F,
      spacingXs = 1.0F,
      spacingSm = 1.125F,
      spacingMd = 1.25F,
      spacingLg = 1.375F,
      spacingXl = 1.5F,
      spacingXl2 = 1.813F,
      spacingXl3 = 2.188F,
      spacingXl4 = 2.625F,
      spacingXl5 = 3.0F
    )

    /**
     * Base 22, truncated like the dimension getter. For example, 1.091 × 22 = 24.002 → 24.
     */
    override val headerCompactContentStyleSecondaryTitleLeading: Int
      get() = (headerCompactContentStyleSecondaryTitleLeadingRamp.get(sizeRamp) * 22).toInt()

    /**
     * Base 14. For example, 0.929 × 14 = 13.006 → 13.
     */
    override val headerCompactContentStyleSecondaryTitleSize: Int
      get() = (headerCompactContentStyleSecondaryTitleSizeRamp.get(sizeRamp) * 14).toInt()

    override val headerCompactContentStyleSecondaryTitleWeight: Int
      get() = 400

    /**
     * Base 26, matching DimensionsImpl.
     */
    override val headerCompactContentStyleTitleLeading: Int
      get() = (headerCompactContentStyleTitleLeadingRamp.get(sizeRamp) * 26).toInt()

    /**
     * Base 19. For example, 2.053 × 19 = 39.007 → 39.
     */
    override val headerCompactContentStyleTitleSize: Int
      get() = (headerCompactContentStyleTitleSizeRamp.get(sizeRamp) * 19).toInt()

    override val headerCompactContentStyleTitleWeight: Int
      get() = 600

    override val headerLargeContentStyleSecondaryTitleLeading: Int
      get() = (headerLargeContentStyleSecondaryTitleLeadingRamp.get(sizeRamp) * 22).toInt()

    override val headerLargeContentStyleSecondaryTitleSize: Int
      get() = (headerLargeContentStyleSecondaryTitleSizeRamp.get(sizeRamp) * 14).toInt()

    override val headerLargeContentStyleSecondaryTitleWeight: Int
      get() = 400

    /**
     * Base 32. For example, 1.75 × 32 = 56.
     */
    override val headerLargeContentStyleTitleLeading: Int
      get() = (headerLargeContentStyleTitleLeadingRamp.get(sizeRamp) * 32).toInt()

    /**
     * Base 25, matching DimensionsImpl.
     */
    override val headerLargeContentStyleTitleSize: Int
      get() = (headerLargeContentStyleTitleSizeRamp.get(sizeRamp) * 25).toInt()

    override val headerLargeContentStyleTitleWeight: Int
      get() = 600

    /**
     * Base 24, matching DimensionsImpl.
     */
    override val headerParagraphLeading: Int
      get() = (headerParagraphLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Base 16. For example, 2.188 × 16 = 35.008 → 35.
     */
    override val headerParagraphSize: Int
      get() = (headerParagraphSizeRamp.get(sizeRamp) * 16).toInt()

    override val headerParagraphWeight: Int
      get() = 400

    /**
     * Titles use the DISPLAY family token; secondary titles and paragraphs use the TEXT family.
     * These do not vary with sizeRamp.
     */
    override val headerCompactContentStyleTitleFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val headerCompactContentStyleSecondaryTitleFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Every tracking getter in this class returns 0.000F.
     */
    override val headerCompactContentStyleTitleTracking: Float
      get() = 0.000F

    override val headerCompactContentStyleSecondaryTitleTracking: Float
      get() = 0.000F

    override val headerLargeContentStyleTitleFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_DISPLAY

    override val headerLargeContentStyleSecondaryTitleFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val headerParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val headerLargeContentStyleTitleTracking: Float
      get() = 0.000F

    override val headerLargeContentStyleSecondaryTitleTracking: Float
      get() = 0.000F

    override val headerParagraphTracking: Float
      get() = 0.000F
  }
}
