/*
 * Supplies the coachmark component's design tokens for one configuration: two colour sets, an
 * empty animation set, and two nested classes that turn size-ramp factors into integer sizes. The
 * colour objects are built once with the outer instance, and each entry is a palette lookup by
 * family and shade number. DimensionsImpl and TypographiesImpl take a SizeRamp in their
 * constructors and compute every derived value eagerly, as a ramp factor from get(sizeRamp) times
 * a fixed base, truncated by toInt(). DimensionsImpl also takes a horizontal size class and uses
 * it to choose among compact, regular and wide widths. Every value is a val initialised in
 * declaration order, so a ramp must be declared before the size that reads it.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketColorPalette
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * The three overridden members are built eagerly when an instance is created. The two nested
 * classes are not inner classes, so they hold no reference to an instance of this class. Each must
 * be constructed on its own with a SizeRamp.
 */
public class CoachmarkCheckoutFlowLargeDesignTokensImpl : CoachmarkDesignTokens {
  /**
   * The anonymous object runs every palette lookup once, when its initialiser runs, and stores the
   * resulting String. Each later read returns that stored value. The exceptions are the two
   * Middle2 entries, which use getters.
   */
  public override val lightColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {
    // The edge and middle background entries both resolve to Blue shade 500, so every colour stop
    // in this object carries the same value. Changing the middle location or the direction
    // therefore cannot change any colour that is produced.
    override val coachmarkBackgroundColorEdge: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkBackgroundColorMiddle: String =
        MarketColorPalette.Blue[500].value

    // The middle location is a plain Float, 0.50f. While the edge and middle colours are equal, no
    // value placed here changes the resulting colour.
    override val coachmarkBackgroundColorMiddleLocation: Float = 0.50f

    // A custom getter with no backing field returns null on every read. The nullable type lets a
    // colour set leave out the second middle stop, so every reader of this property must handle
    // null.
    override val coachmarkBackgroundColorMiddle2: String?
          get() = null

    // The location of the second middle stop is null together with its colour, so the pair is
    // absent as a whole rather than half set.
    override val coachmarkBackgroundColorMiddle2Location: Float?
          get() = null

    // The direction comes from the enum in CoachmarkColorConfigDesignTokens, not from the palette.
    // It is a stored constant like the colours.
    override val coachmarkBackgroundColorDirection: CoachmarkColorConfigDesignTokens.ColorDirection =
        CoachmarkColorConfigDesignTokens.ColorDirection.TOP_TO_BOTTOM

    // Heading and paragraph text take their colours from two different palette families, Corbin
    // 100 and Ash 600. Changing one family's shade leaves the other text colour unchanged.
    override val coachmarkHeadingColor: String =
        MarketColorPalette.Corbin[100].value

    override val coachmarkParagraphColor: String =
        MarketColorPalette.Ash[600].value

    // The step indicator is the only entry in this object that reads the White family.
    override val coachmarkStepIndicatorColor: String =
        MarketColorPalette.White[1000].value

    // The text link colour matches the image border and the header rule: all three read Blue shade
    // 1000.
    override val coachmarkTextLinkTextColor: String =
        MarketColorPalette.Blue[1000].value

    // The focus ring reads Turquoise shade 500, while all four icon-state entries below read
    // Turquoise shade 1000. Active, focused, hovered and rest icons therefore get one colour, and
    // only the ring marks focus.
    override val coachmarkIconButtonFocusRingColor: String =
        MarketColorPalette.Turquoise[500].value

    // Each of the four icon states is its own property. Giving one state a different shade needs
    // only that line changed, and the other three keep shade 1000.
    override val coachmarkIconButtonIconColorActive: String =
        MarketColorPalette.Turquoise[1000].value

    override val coachmarkIconButtonIconColorFocused: String =
        MarketColorPalette.Turquoise[1000].value

    override val coachmarkIconButtonIconColorHovered: String =
        MarketColorPalette.Turquoise[1000].value

    override val coachmarkIconButtonIconColorRest: String =
        MarketColorPalette.Turquoise[1000].value

    // The image border reads Blue shade 1000, the darkest Blue index used anywhere in this object.
    override val coachmarkImageBorderColor: String =
        MarketColorPalette.Blue[1000].value

    // The pill background and border read lighter Blue shades, 100 and 300, than the pill
    // indicator (500) and the pill text and icons (1000) below.
    override val coachmarkPillBackColor: String =
        MarketColorPalette.Blue[100].value

    override val coachmarkPillBorderColor: String =
        MarketColorPalette.Blue[300].value

    // The normal-size, compact-size and compact-mode pill variants repeat one pattern: indicator
    // Blue 500, text and icon Blue 1000. Each entry is separate, so editing one variant leaves the
    // other two as they are.
    override val coachmarkPillNormalSizeIndicatorColor: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkPillNormalSizeTextColor: String =
        MarketColorPalette.Blue[1000].value

    override val coachmarkPillNormalSizeIconColor: String =
        MarketColorPalette.Blue[1000].value

    // The compact-size entries repeat the normal-size values exactly, shade for shade.
    override val coachmarkPillCompactSizeIndicatorColor: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkPillCompactSizeTextColor: String =
        MarketColorPalette.Blue[1000].value

    override val coachmarkPillCompactSizeIconColor: String =
        MarketColorPalette.Blue[1000].value

    // The compact-mode entries form a third copy of the same pill pattern, with the indicator at
    // Blue 500 and the text and icon at Blue 1000.
    override val coachmarkPillCompactModeIndicatorColor: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkPillCompactModeTextColor: String =
        MarketColorPalette.Blue[1000].value

    override val coachmarkPillCompactModeIconColor: String =
        MarketColorPalette.Blue[1000].value

    // The pointer reads the same Blue shade 500 as the background edge and middle, so the pointer
    // and the body share one colour. Changing only the background entries would set them apart.
    override val coachmarkPointerColor: String =
        MarketColorPalette.Blue[500].value

    // The header rule reads Blue shade 1000, the same value as the text link and the image border.
    override val coachmarkHeaderRuleColor: String =
        MarketColorPalette.Blue[1000].value

    // The three search-input entries step through Corbin shades 200, 300 and 400, for background,
    // placeholder and icon in that order.
    override val coachmarkHeaderSearchInputBackgroundColor: String =
        MarketColorPalette.Corbin[200].value

    override val coachmarkHeaderSearchInputPlaceholderTextColor: String =
        MarketColorPalette.Corbin[300].value

    override val coachmarkHeaderSearchInputSearchIconColor: String =
        MarketColorPalette.Corbin[400].value

    // The avatar badge and the auto form colour both read Corbin shade 300, the same shade as the
    // search placeholder.
    override val coachmarkHeaderAvatarBadgeColor: String =
        MarketColorPalette.Corbin[300].value

    override val coachmarkAutoFormColor: String =
        MarketColorPalette.Corbin[300].value

    // The auto form input background reads Corbin shade 100, the same value as the heading colour.
    override val coachmarkAutoFormInputBackgroundColor: String =
        MarketColorPalette.Corbin[100].value

  }

  /**
   * Every entry in the dark set, checked one by one, uses the same palette family and shade as its
   * counterpart in lightColors, so a switch between light and dark yields identical colours for
   * this component. The two objects are separate, so editing one does not update the other.
   */
  public override val darkColors: CoachmarkDesignTokens.Colors = object : CoachmarkDesignTokens.Colors {
    // As in the light set, edge and middle share Blue shade 500, so the background stops here hold
    // a single colour.
    override val coachmarkBackgroundColorEdge: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkBackgroundColorMiddle: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkBackgroundColorMiddleLocation: Float = 0.50f

    // The dark set also leaves the second middle stop absent, through a getter that returns null
    // on every read.
    override val coachmarkBackgroundColorMiddle2: String?
          get() = null

    override val coachmarkBackgroundColorMiddle2Location: Float?
          get() = null

    // The direction is TOP_TO_BOTTOM, as in the light set.
    override val coachmarkBackgroundColorDirection: CoachmarkColorConfigDesignTokens.ColorDirection =
        CoachmarkColorConfigDesignTokens.ColorDirection.TOP_TO_BOTTOM

    override val coachmarkHeadingColor: String =
        MarketColorPalette.Corbin[100].value

    override val coachmarkParagraphColor: String =
        MarketColorPalette.Ash[600].value

    // The step indicator again reads White shade 1000, the same value as in the light set.
    override val coachmarkStepIndicatorColor: String =
        MarketColorPalette.White[1000].value

    override val coachmarkTextLinkTextColor: String =
        MarketColorPalette.Blue[1000].value

    // The focus ring is Turquoise 500, and the four icon states below are Turquoise 1000, matching
    // the light set.
    override val coachmarkIconButtonFocusRingColor: String =
        MarketColorPalette.Turquoise[500].value

    override val coachmarkIconButtonIconColorActive: String =
        MarketColorPalette.Turquoise[1000].value

    override val coachmarkIconButtonIconColorFocused: String =
        MarketColorPalette.Turquoise[1000].value

    override val coachmarkIconButtonIconColorHovered: String =
        MarketColorPalette.Turquoise[1000].value

    override val coachmarkIconButtonIconColorRest: String =
        MarketColorPalette.Turquoise[1000].value

    override val coachmarkImageBorderColor: String =
        MarketColorPalette.Blue[1000].value

    // The pill back and border colours repeat the light set's Blue 100 and Blue 300.
    override val coachmarkPillBackColor: String =
        MarketColorPalette.Blue[100].value

    override val coachmarkPillBorderColor: String =
        MarketColorPalette.Blue[300].value

    override val coachmarkPillNormalSizeIndicatorColor: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkPillNormalSizeTextColor: String =
        MarketColorPalette.Blue[1000].value

    override val coachmarkPillNormalSizeIconColor: String =
        MarketColorPalette.Blue[1000].value

    override val coachmarkPillCompactSizeIndicatorColor: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkPillCompactSizeTextColor: String =
        MarketColorPalette.Blue[1000].value

    override val coachmarkPillCompactSizeIconColor: String =
        MarketColorPalette.Blue[1000].value

    // The compact-mode pill entries repeat the same Blue 500 and Blue 1000 split.
    override val coachmarkPillCompactModeIndicatorColor: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkPillCompactModeTextColor: String =
        MarketColorPalette.Blue[1000].value

    override val coachmarkPillCompactModeIconColor: String =
        MarketColorPalette.Blue[1000].value

    // The pointer again equals the background shades, Blue 500.
    override val coachmarkPointerColor: String =
        MarketColorPalette.Blue[500].value

    override val coachmarkHeaderRuleColor: String =
        MarketColorPalette.Blue[1000].value

    // The search input entries keep the Corbin 200, 300 and 400 steps from the light set.
    override val coachmarkHeaderSearchInputBackgroundColor: String =
        MarketColorPalette.Corbin[200].value

    override val coachmarkHeaderSearchInputPlaceholderTextColor: String =
        MarketColorPalette.Corbin[300].value

    override val coachmarkHeaderSearchInputSearchIconColor: String =
        MarketColorPalette.Corbin[400].value

    override val coachmarkHeaderAvatarBadgeColor: String =
        MarketColorPalette.Corbin[300].value

    override val coachmarkAutoFormColor: String =
        MarketColorPalette.Corbin[300].value

    // This is the last colour entry. It reads Corbin shade 100 in both sets.
    override val coachmarkAutoFormInputBackgroundColor: String =
        MarketColorPalette.Corbin[100].value

  }

  /**
   * An empty object is enough to satisfy the Animations interface. That is possible only if the
   * interface has no abstract members, so this token set adds no animation values of its own.
   */
  public override val animations: CoachmarkDesignTokens.Animations =
      object : CoachmarkDesignTokens.Animations {
  }

  /**
   * Computed values at a given size ramp.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : CoachmarkDesignTokens.Dimensions {
    /**
     * The tracking values are fixed zero Floats outside any ramp, so letter spacing is identical
     * at every size ramp. TypographiesImpl declares the same six values as separate properties.
     */
    override val coachmarkHeadingTracking: Float = 0.000f

    override val coachmarkParagraphTracking: Float = 0.000f

    override val coachmarkPillCompactSizeTextTracking: Float = 0.000f

    override val coachmarkPillNormalSizeTextTracking: Float = 0.000f

    override val coachmarkStepIndicatorTracking: Float = 0.000f

    override val coachmarkTextLinkTextTracking: Float = 0.000f

    /**
     * The text link vertical padding is a fixed 0 and reads no ramp.
     */
    override val coachmarkTextLinkVerticalPadding: Int = 0

    /**
     * All twelve entries are 1.000f, so the border radius below does not vary with the size ramp,
     * whichever entry get returns.
     */
    override val coachmarkBorderRadiusRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The factor from get(sizeRamp) is multiplied by the base 6, and toInt() drops any fraction,
     * giving 6 here. The ramp must stay declared above this line. Properties initialise top to
     * bottom, and a ramp that has not been assigned yet would make this read fail during
     * construction.
     */
    override val coachmarkBorderRadius: Int = (this.coachmarkBorderRadiusRamp.get(this.sizeRamp) *
        6).toInt()

    /**
     * The entries rise from 0.833f through 1.000f to 1.333f and then stay flat. The seven entries
     * from checkoutMobile onward share 1.333f.
     */
    override val coachmarkContentGapRamp: MarketRamp = MarketRamp(
      cSS = 0.833f,
      cSSMobile = 0.833f,
      cSSTablet = 0.833f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.333f,
      sellerOnboarding = 1.333f,
      branchesDeviceFinder = 1.333f,
      zeroState = 1.333f,
    )

    /**
     * With base 24, 1.000f gives 24 and 0.833f gives 19.992, which becomes 19. 1.333f gives
     * 31.992, which becomes 31, because toInt() truncates toward zero instead of rounding.
     */
    override val coachmarkContentGap: Int = (this.coachmarkContentGapRamp.get(this.sizeRamp) *
        24).toInt()

    /**
     * This ramp has the same shape as the content gap ramp but starts lower, at 0.667f, for the
     * four cSS entries up to cSSDesktop, which holds 1.000f.
     */
    override val coachmarkFooterGapRamp: MarketRamp = MarketRamp(
      cSS = 0.667f,
      cSSMobile = 0.667f,
      cSSTablet = 0.667f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.333f,
      sellerOnboarding = 1.333f,
      branchesDeviceFinder = 1.333f,
      zeroState = 1.333f,
    )

    /**
     * With base 12, 0.667f gives 8.004, which becomes 8. 1.000f gives 12, and 1.333f gives 15.996,
     * which becomes 15.
     */
    override val coachmarkFooterGap: Int = (this.coachmarkFooterGapRamp.get(this.sizeRamp) *
        12).toInt()

    /**
     * The entries are 0.750f, then 1.000f, then 1.500f from checkoutMobile to the end.
     */
    override val coachmarkHeadingAccessoryGapRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 8, the three steps give 6, 8 and 12, and each product is already whole, so
     * truncation loses nothing.
     */
    override val coachmarkHeadingAccessoryGap: Int =
        (this.coachmarkHeadingAccessoryGapRamp.get(this.sizeRamp) * 8).toInt()

    /**
     * Unlike the spacing ramps, this ramp never decreases along the list and keeps growing past
     * checkoutFlowLarge, up to 2.455f at zeroState. Two adjacent pairs share a value.
     */
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the checkoutFlowLarge entry 1.455f gives 34.92, which becomes 34. The
     * zeroState entry 2.455f gives 58.92, which becomes 58.
     */
    override val coachmarkHeadingLeading: Int = (this.coachmarkHeadingLeadingRamp.get(this.sizeRamp) *
        24).toInt()

    /**
     * The values match the footer gap ramp entry for entry, but this is a separate object, so
     * changing one ramp leaves the other unchanged.
     */
    override val coachmarkHeadingParagraphGapRamp: MarketRamp = MarketRamp(
      cSS = 0.667f,
      cSSMobile = 0.667f,
      cSSTablet = 0.667f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.333f,
      sellerOnboarding = 1.333f,
      branchesDeviceFinder = 1.333f,
      zeroState = 1.333f,
    )

    /**
     * With base 12, the results match the footer gap: 8, 12 or 15 depending on the entry.
     */
    override val coachmarkHeadingParagraphGap: Int =
        (this.coachmarkHeadingParagraphGapRamp.get(this.sizeRamp) * 12).toInt()

    /**
     * This ramp is the same as the one used for the paragraph, step indicator, text link and
     * normal pill text sizes. Each of them keeps its own copy.
     */
    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, 0.857f gives 13.712, which becomes 13, and 1.571f gives 25.136, which becomes
     * 25. 3.214f gives 51.424, which becomes 51. At checkoutFlowLarge the heading is therefore 25
     * against a leading of 34.
     */
    override val coachmarkHeadingSize: Int =
        (this.coachmarkHeadingSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The heading weight is a fixed 500 and does not depend on the size ramp. The paragraph uses
     * 400.
     */
    override val coachmarkHeadingWeight: Int = 500

    /**
     * The entries are 0.750f, then 1.000f, then 1.250f. The vertical padding ramp further down
     * holds the same values.
     */
    override val coachmarkHorizontalPaddingRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.250f,
      checkoutFlow = 1.250f,
      checkoutFlowLarge = 1.250f,
      sellerDeviceFinder = 1.250f,
      sellerOnboarding = 1.250f,
      branchesDeviceFinder = 1.250f,
      zeroState = 1.250f,
    )

    /**
     * With base 16, the three steps give 12, 16 and 20, so horizontal and vertical padding always
     * come out equal.
     */
    override val coachmarkHorizontalPadding: Int =
        (this.coachmarkHorizontalPaddingRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * This icon ramp is exposed, but the icon width and height below are fixed at 24 and do not
     * read it. They stay 24 at every size ramp.
     */
    override val coachmarkIconRamp: MarketRamp = MarketRamp(
      cSS = 0.917f,
      cSSMobile = 0.917f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.167f,
      checkoutFlow = 1.167f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.667f,
      branchesDeviceFinder = 1.833f,
      zeroState = 2.000f,
    )

    /**
     * The icon width and height are plain constants, computed without get(sizeRamp).
     */
    override val coachmarkIconWidth: Int = 24

    override val coachmarkIconHeight: Int = 24

    /**
     * The icon button corner radius and the two focus ring sizes are fixed values that ignore the
     * size ramp.
     */
    override val coachmarkIconButtonBorderRadius: Int = 6

    override val coachmarkIconButtonFocusRingBorderSize: Int = 2

    override val coachmarkIconButtonFocusRingBufferSize: Int = 2

    /**
     * The values are identical to coachmarkIconRamp, and as there, the large icon width and height
     * that follow are fixed at 24 and do not read this ramp.
     */
    override val coachmarkIconButtonLargeSizeIconRamp: MarketRamp = MarketRamp(
      cSS = 0.917f,
      cSSMobile = 0.917f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.167f,
      checkoutFlow = 1.167f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.667f,
      branchesDeviceFinder = 1.833f,
      zeroState = 2.000f,
    )

    override val coachmarkIconButtonLargeSizeIconWidth: Int = 24

    override val coachmarkIconButtonLargeSizeIconHeight: Int = 24

    /**
     * This minimum height ramp has its own values, 0.875f up to 2.313f, and keeps rising through
     * every entry after cSSDesktop.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      cSS = 0.875f,
      cSSMobile = 0.875f,
      cSSTablet = 0.938f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.125f,
      checkoutMobile = 1.250f,
      checkoutFlow = 1.250f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.688f,
      sellerOnboarding = 1.938f,
      branchesDeviceFinder = 2.188f,
      zeroState = 2.313f,
    )

    /**
     * With base 72, 1.500f at checkoutFlowLarge gives 108 and 1.000f gives 72. 0.875f gives 63,
     * and 1.688f gives 121.536, which becomes 121.
     */
    override val coachmarkIconButtonLargeSizeMinimumHeight: Int =
        (this.coachmarkIconButtonLargeSizeMinimumHeightRamp.get(this.sizeRamp) * 72).toInt()

    /**
     * The width multiplier is a Float constant rather than a ramped Int, so it is the same for
     * every size ramp.
     */
    override val coachmarkIconButtonLargeSizeWidthMultiplier: Float = 1.000f

    /**
     * The large padding ramp uses 0.800f, 1.000f and 1.200f, and does not keep rising past
     * checkoutMobile.
     */
    override val coachmarkIconButtonLargeSizePaddingSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.800f,
      cSSMobile = 0.800f,
      cSSTablet = 0.800f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.200f,
      checkoutFlow = 1.200f,
      checkoutFlowLarge = 1.200f,
      sellerDeviceFinder = 1.200f,
      sellerOnboarding = 1.200f,
      branchesDeviceFinder = 1.200f,
      zeroState = 1.200f,
    )

    /**
     * With base 20, 0.800f gives 16, 1.000f gives 20 and 1.200f gives 24.
     */
    override val coachmarkIconButtonLargeSizePaddingSize: Int =
        (this.coachmarkIconButtonLargeSizePaddingSizeRamp.get(this.sizeRamp) * 20).toInt()

    /**
     * The medium icon ramp is again a copy of coachmarkIconRamp, and the medium icon width and
     * height stay at a fixed 24.
     */
    override val coachmarkIconButtonMediumSizeIconRamp: MarketRamp = MarketRamp(
      cSS = 0.917f,
      cSSMobile = 0.917f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.167f,
      checkoutFlow = 1.167f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.667f,
      branchesDeviceFinder = 1.833f,
      zeroState = 2.000f,
    )

    override val coachmarkIconButtonMediumSizeIconWidth: Int = 24

    override val coachmarkIconButtonMediumSizeIconHeight: Int = 24

    /**
     * The medium minimum height ramp differs from the large one: checkoutFlowLarge sits at 1.333f,
     * the same as checkoutMobile and checkoutFlow.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      cSS = 0.833f,
      cSSMobile = 0.833f,
      cSSTablet = 0.833f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.167f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.750f,
      branchesDeviceFinder = 1.917f,
      zeroState = 2.167f,
    )

    /**
     * With base 56, 1.333f gives 74.648, which becomes 74, and 1.000f gives 56. 0.833f gives
     * 46.648, which becomes 46, and 2.167f gives 121.352, which becomes 121.
     */
    override val coachmarkIconButtonMediumSizeMinimumHeight: Int =
        (this.coachmarkIconButtonMediumSizeMinimumHeightRamp.get(this.sizeRamp) * 56).toInt()

    /**
     * The medium width multiplier is a fixed 1.000f, the same as the large and small ones.
     */
    override val coachmarkIconButtonMediumSizeWidthMultiplier: Float = 1.000f

    /**
     * The medium padding ramp steps through 0.667f, 1.000f and 1.333f.
     */
    override val coachmarkIconButtonMediumSizePaddingSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.667f,
      cSSMobile = 0.667f,
      cSSTablet = 0.667f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.333f,
      sellerOnboarding = 1.333f,
      branchesDeviceFinder = 1.333f,
      zeroState = 1.333f,
    )

    /**
     * With base 12, the steps give 8, 12 and 15. The top step loses nearly one whole unit to
     * truncation, since 15.996 becomes 15.
     */
    override val coachmarkIconButtonMediumSizePaddingSize: Int =
        (this.coachmarkIconButtonMediumSizePaddingSizeRamp.get(this.sizeRamp) * 12).toInt()

    /**
     * Of the three icon button sizes declared here, only the medium size has a horizontal spacing
     * value.
     */
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 8, the steps 0.750f, 1.000f and 1.500f give 6, 8 and 12.
     */
    override val coachmarkIconButtonMediumSizeHorizontalSpacingSize: Int =
        (this.coachmarkIconButtonMediumSizeHorizontalSpacingSizeRamp.get(this.sizeRamp) *
        8).toInt()

    /**
     * The small icon ramp is a fourth identical copy of the icon ramp values, and the small icon
     * size stays a fixed 24.
     */
    override val coachmarkIconButtonSmallSizeIconRamp: MarketRamp = MarketRamp(
      cSS = 0.917f,
      cSSMobile = 0.917f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.167f,
      checkoutFlow = 1.167f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.667f,
      branchesDeviceFinder = 1.833f,
      zeroState = 2.000f,
    )

    override val coachmarkIconButtonSmallSizeIconWidth: Int = 24

    override val coachmarkIconButtonSmallSizeIconHeight: Int = 24

    /**
     * The small minimum height ramp starts at 1.000f for all four cSS entries and rises in steps
     * of about 0.2 from buyerPaymentDeviceFinder onward.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeightRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.200f,
      checkoutMobile = 1.400f,
      checkoutFlow = 1.400f,
      checkoutFlowLarge = 1.400f,
      sellerDeviceFinder = 1.600f,
      sellerOnboarding = 1.800f,
      branchesDeviceFinder = 2.100f,
      zeroState = 2.300f,
    )

    /**
     * With base 48, 1.000f gives 48 and 1.400f at checkoutFlowLarge gives about 67.2, which
     * becomes 67. 2.300f gives about 110.4, which becomes 110.
     */
    override val coachmarkIconButtonSmallSizeMinimumHeight: Int =
        (this.coachmarkIconButtonSmallSizeMinimumHeightRamp.get(this.sizeRamp) * 48).toInt()

    override val coachmarkIconButtonSmallSizeWidthMultiplier: Float = 1.000f

    /**
     * The small padding ramp steps through 0.750f, 1.000f and 1.500f.
     */
    override val coachmarkIconButtonSmallSizePaddingSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 8, the steps give 6, 8 or 12. At checkoutFlowLarge the small button is padded 12,
     * which is less than the medium button's 15.
     */
    override val coachmarkIconButtonSmallSizePaddingSize: Int =
        (this.coachmarkIconButtonSmallSizePaddingSizeRamp.get(this.sizeRamp) * 8).toInt()

    /**
     * Every entry is 1.000f, so the image corner radius is not affected by the size ramp.
     */
    override val coachmarkImageBorderRadiusRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The result is always 12, because each factor is exactly 1.
     */
    override val coachmarkImageBorderRadius: Int =
        (this.coachmarkImageBorderRadiusRamp.get(this.sizeRamp) * 12).toInt()

    /**
     * The maximum height ramp is also 1.000f for all twelve entries.
     */
    override val coachmarkMaximumHeightRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The maximum height therefore resolves to the base 464 at every size ramp.
     */
    override val coachmarkMaximumHeight: Int =
        (this.coachmarkMaximumHeightRamp.get(this.sizeRamp) * 464).toInt()

    /**
     * The paragraph leading ramp has the same twelve values as the heading leading ramp, declared
     * separately.
     */
    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the checkoutFlowLarge factor gives 34, the same as the heading leading.
     */
    override val coachmarkParagraphLeading: Int =
        (this.coachmarkParagraphLeadingRamp.get(this.sizeRamp) * 24).toInt()

    /**
     * The paragraph size ramp matches the heading size ramp value for value.
     */
    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, this gives 25 at checkoutFlowLarge. Heading and paragraph come out the same
     * size and differ only in weight.
     */
    override val coachmarkParagraphSize: Int =
        (this.coachmarkParagraphSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The paragraph weight is a fixed 400, lighter than the heading's 500.
     */
    override val coachmarkParagraphWeight: Int = 400

    /**
     * This ramp jumps from 1.000f to 2.000f at checkoutFlowLarge, while checkoutMobile and
     * checkoutFlow stay at 1.000f. Most other spacing ramps in this class change at checkoutMobile
     * instead.
     */
    override val coachmarkPillBorderWidthRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 2.000f,
      sellerDeviceFinder = 2.000f,
      sellerOnboarding = 2.000f,
      branchesDeviceFinder = 2.000f,
      zeroState = 2.000f,
    )

    /**
     * With base 2, 0.500f gives 1, 1.000f gives 2 and 2.000f gives 4.
     */
    override val coachmarkPillBorderWidth: Int =
        (this.coachmarkPillBorderWidthRamp.get(this.sizeRamp) * 2).toInt()

    /**
     * The normal pill vertical padding ramp uses 0.500f, 1.000f and 1.500f.
     */
    override val coachmarkPillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, the steps give 2, 4 and 6.
     */
    override val coachmarkPillNormalSizePaddingVerticalSize: Int =
        (this.coachmarkPillNormalSizePaddingVerticalSizeRamp.get(this.sizeRamp) * 4).toInt()

    /**
     * The normal pill horizontal padding ramp steps through 0.667f, 1.000f and 1.333f.
     */
    override val coachmarkPillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.667f,
      cSSMobile = 0.667f,
      cSSTablet = 0.667f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.333f,
      sellerOnboarding = 1.333f,
      branchesDeviceFinder = 1.333f,
      zeroState = 1.333f,
    )

    /**
     * With base 12, 0.667f gives 8.004, which becomes 8, and 1.333f gives 15.996, which becomes
     * 15.
     */
    override val coachmarkPillNormalSizePaddingHorizontalSize: Int =
        (this.coachmarkPillNormalSizePaddingHorizontalSizeRamp.get(this.sizeRamp) *
        12).toInt()

    /**
     * The indicator icon size ramp keeps rising after checkoutFlow: 1.500f at checkoutFlowLarge,
     * up to 2.500f at zeroState.
     */
    override val coachmarkPillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.250f,
      checkoutFlow = 1.250f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.750f,
      sellerOnboarding = 2.000f,
      branchesDeviceFinder = 2.250f,
      zeroState = 2.500f,
    )

    /**
     * With base 16, 1.000f gives 16, 1.500f gives 24 and 2.500f gives 40.
     */
    override val coachmarkPillNormalSizeIndicatorIconSize: Int =
        (this.coachmarkPillNormalSizeIndicatorIconSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The left and right paddings around the indicator icon use different ramps and bases, so the
     * icon does not sit centred between them.
     */
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 8, the left padding is 6, 8 or 12.
     */
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeft: Int =
        (this.coachmarkPillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(this.sizeRamp) *
        8).toInt()

    /**
     * The right-padding ramp starts at 0.500f rather than 0.750f and pairs with a smaller base.
     */
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, the right padding is 2, 4 or 6, which is half the left padding at the
     * checkoutFlowLarge entry: 6 against 12.
     */
    override val coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRight: Int =
        (this.coachmarkPillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(this.sizeRamp) *
        4).toInt()

    /**
     * The dot paddings repeat the icon paddings exactly, in both ramp and base.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 8, this gives 6, 8 or 12, matching the indicator icon left padding.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeft: Int =
        (this.coachmarkPillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(this.sizeRamp) *
        8).toInt()

    /**
     * The right dot-padding ramp again starts at 0.500f.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, this gives 2, 4 or 6.
     */
    override val coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRight: Int =
        (this.coachmarkPillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(this.sizeRamp) *
        4).toInt()

    /**
     * This ramp repeats the indicator icon size ramp, so the pill icon and the indicator icon
     * always come out the same size.
     */
    override val coachmarkPillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.250f,
      checkoutFlow = 1.250f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.750f,
      sellerOnboarding = 2.000f,
      branchesDeviceFinder = 2.250f,
      zeroState = 2.500f,
    )

    /**
     * With base 16, this gives 24 at checkoutFlowLarge, which is larger than the fixed 24-wide
     * icon-button icons only at later entries such as sellerDeviceFinder, where it gives 28.
     */
    override val coachmarkPillNormalSizeIconSize: Int =
        (this.coachmarkPillNormalSizeIconSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The icon left padding uses the 0.750f, 1.000f and 1.500f ramp with base 8.
     */
    override val coachmarkPillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * The result is 6, 8 or 12.
     */
    override val coachmarkPillNormalSizeIconLeftPadding: Int =
        (this.coachmarkPillNormalSizeIconLeftPaddingRamp.get(this.sizeRamp) * 8).toInt()

    /**
     * The gap from icon to text uses the smaller 0.500f-based ramp.
     */
    override val coachmarkPillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, the gap from icon to text is 2, 4 or 6.
     */
    override val coachmarkPillNormalSizeIconToTextSpacing: Int =
        (this.coachmarkPillNormalSizeIconToTextSpacingRamp.get(this.sizeRamp) * 4).toInt()

    /**
     * The text edge padding ramp matches the horizontal padding ramp in both values and base.
     */
    override val coachmarkPillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      cSS = 0.667f,
      cSSMobile = 0.667f,
      cSSTablet = 0.667f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.333f,
      sellerOnboarding = 1.333f,
      branchesDeviceFinder = 1.333f,
      zeroState = 1.333f,
    )

    /**
     * With base 12, the text edge padding resolves to 8, 12 or 15.
     */
    override val coachmarkPillNormalSizeTextEdgePadding: Int =
        (this.coachmarkPillNormalSizeTextEdgePaddingRamp.get(this.sizeRamp) * 12).toInt()

    /**
     * The left text padding uses a further copy of the same 0.667f to 1.333f ramp.
     */
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      cSS = 0.667f,
      cSSMobile = 0.667f,
      cSSTablet = 0.667f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.333f,
      sellerOnboarding = 1.333f,
      branchesDeviceFinder = 1.333f,
      zeroState = 1.333f,
    )

    /**
     * With base 12, the left text padding also resolves to 8, 12 or 15.
     */
    override val coachmarkPillNormalSizeTextHorizontalPaddingLeft: Int =
        (this.coachmarkPillNormalSizeTextHorizontalPaddingLeftRamp.get(this.sizeRamp) * 12).toInt()

    /**
     * The horizontal spacing ramp follows the 0.500f to 1.500f pattern.
     */
    override val coachmarkPillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, the horizontal spacing is 2, 4 or 6.
     */
    override val coachmarkPillNormalSizeSpacingHorizontal: Int =
        (this.coachmarkPillNormalSizeSpacingHorizontalRamp.get(this.sizeRamp) * 4).toInt()

    /**
     * This ramp and its base of 12 are identical to those of
     * coachmarkPillNormalSizePaddingHorizontalSize, so the two always agree. They are separate
     * declarations, so an edit to one does not reach the other.
     */
    override val coachmarkPillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      cSS = 0.667f,
      cSSMobile = 0.667f,
      cSSTablet = 0.667f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.333f,
      sellerDeviceFinder = 1.333f,
      sellerOnboarding = 1.333f,
      branchesDeviceFinder = 1.333f,
      zeroState = 1.333f,
    )

    /**
     * The result is 8, 12 or 15, the same as the horizontal padding size above.
     */
    override val coachmarkPillNormalSizeHorizontalPadding: Int =
        (this.coachmarkPillNormalSizeHorizontalPaddingRamp.get(this.sizeRamp) * 12).toInt()

    /**
     * This ramp has the same values as coachmarkPillNormalSizePaddingVerticalSizeRamp, and the
     * result below uses the same base.
     */
    override val coachmarkPillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, the vertical padding is 2, 4 or 6.
     */
    override val coachmarkPillNormalSizeVerticalPadding: Int =
        (this.coachmarkPillNormalSizeVerticalPaddingRamp.get(this.sizeRamp) * 4).toInt()

    /**
     * The compact pill vertical ramp doubles, from 1.000f to 2.000f, starting at checkoutMobile.
     */
    override val coachmarkPillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 2.000f,
      checkoutFlow = 2.000f,
      checkoutFlowLarge = 2.000f,
      sellerDeviceFinder = 2.000f,
      sellerOnboarding = 2.000f,
      branchesDeviceFinder = 2.000f,
      zeroState = 2.000f,
    )

    /**
     * With base 2, the compact pill vertical padding is 2 or 4.
     */
    override val coachmarkPillCompactSizeVerticalPadding: Int =
        (this.coachmarkPillCompactSizeVerticalPaddingRamp.get(this.sizeRamp) * 2).toInt()

    /**
     * The compact horizontal padding uses 0.750f, 1.000f and 1.500f, which differs from the normal
     * pill's 0.667f-based ramp.
     */
    override val coachmarkPillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 8, the compact horizontal padding is 6, 8 or 12.
     */
    override val coachmarkPillCompactSizeHorizontalPadding: Int =
        (this.coachmarkPillCompactSizeHorizontalPaddingRamp.get(this.sizeRamp) * 8).toInt()

    /**
     * The compact indicator icon ramp repeats the normal one, so the indicator icon is the same
     * size in both pill sizes.
     */
    override val coachmarkPillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.250f,
      checkoutFlow = 1.250f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.750f,
      sellerOnboarding = 2.000f,
      branchesDeviceFinder = 2.250f,
      zeroState = 2.500f,
    )

    /**
     * With base 16, the compact indicator icon is 16, 20, 24 and so on, up to 40.
     */
    override val coachmarkPillCompactSizeIndicatorIconSize: Int =
        (this.coachmarkPillCompactSizeIndicatorIconSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * Unlike the normal pill, the compact left padding uses the 0.500f ramp with base 4, so it
     * matches the right padding.
     */
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * The compact left padding resolves to 2, 4 or 6, half the normal pill's left padding at each
     * step.
     */
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeft: Int =
        (this.coachmarkPillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(this.sizeRamp) *
        4).toInt()

    /**
     * The compact right padding ramp equals the left one, so the compact indicator icon is padded
     * evenly on both sides.
     */
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, the compact right padding is 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRight: Int =
        (this.coachmarkPillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(this.sizeRamp) *
        4).toInt()

    /**
     * The compact dot paddings copy the compact icon paddings.
     */
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp =
        MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * The compact left dot padding is 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeft: Int =
        (this.coachmarkPillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(this.sizeRamp) *
        4).toInt()

    /**
     * The compact right dot-padding ramp is the same 0.500f to 1.500f pattern.
     */
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp =
        MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * The compact right dot padding is 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRight: Int =
        (this.coachmarkPillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(this.sizeRamp) *
        4).toInt()

    /**
     * The compact dot radius comes from a ramp, whereas the normal pill's dot radii further down
     * are fixed at 5.
     */
    override val coachmarkPillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, the compact dot radius is 2, 4 or 6, so at the checkoutFlowLarge entry it
     * exceeds the fixed normal radius of 5.
     */
    override val coachmarkPillCompactSizeIndicatorDotRadius: Int =
        (this.coachmarkPillCompactSizeIndicatorDotRadiusRamp.get(this.sizeRamp) * 4).toInt()

    /**
     * The compact icon size ramp is identical to the normal pill icon ramp.
     */
    override val coachmarkPillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.250f,
      checkoutFlow = 1.250f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.750f,
      sellerOnboarding = 2.000f,
      branchesDeviceFinder = 2.250f,
      zeroState = 2.500f,
    )

    /**
     * With base 16, the compact icon is 24 at the checkoutFlowLarge entry.
     */
    override val coachmarkPillCompactSizeIconSize: Int =
        (this.coachmarkPillCompactSizeIconSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The compact icon left padding uses the smaller 0.500f ramp, unlike the normal pill's 0.750f
     * ramp.
     */
    override val coachmarkPillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, the compact icon left padding is 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIconLeftPadding: Int =
        (this.coachmarkPillCompactSizeIconLeftPaddingRamp.get(this.sizeRamp) * 4).toInt()

    /**
     * The compact icon dot radius follows the same ramp as the compact indicator dot radius.
     */
    override val coachmarkPillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * The result is 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIconDotRadius: Int =
        (this.coachmarkPillCompactSizeIconDotRadiusRamp.get(this.sizeRamp) * 4).toInt()

    /**
     * The compact gap from icon to text matches the normal pill's ramp and base.
     */
    override val coachmarkPillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * The compact gap from icon to text is 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeIconToTextSpacing: Int =
        (this.coachmarkPillCompactSizeIconToTextSpacingRamp.get(this.sizeRamp) * 4).toInt()

    /**
     * The compact text edge padding uses the 0.750f ramp with base 8, instead of the normal pill's
     * 0.667f ramp with base 12.
     */
    override val coachmarkPillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 8, the compact text edge padding resolves to 6, 8 or 12.
     */
    override val coachmarkPillCompactSizeTextEdgePadding: Int =
        (this.coachmarkPillCompactSizeTextEdgePaddingRamp.get(this.sizeRamp) * 8).toInt()

    /**
     * The compact left text padding copies the compact text edge padding ramp.
     */
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * The compact left text padding resolves to 6, 8 or 12.
     */
    override val coachmarkPillCompactSizeTextHorizontalPaddingLeft: Int =
        (this.coachmarkPillCompactSizeTextHorizontalPaddingLeftRamp.get(this.sizeRamp) *
        8).toInt()

    /**
     * The compact horizontal spacing uses the 0.500f to 1.500f ramp.
     */
    override val coachmarkPillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      cSS = 0.500f,
      cSSMobile = 0.500f,
      cSSTablet = 0.500f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 4, the compact horizontal spacing is 2, 4 or 6.
     */
    override val coachmarkPillCompactSizeSpacingHorizontal: Int =
        (this.coachmarkPillCompactSizeSpacingHorizontalRamp.get(this.sizeRamp) * 4).toInt()

    /**
     * This ramp duplicates coachmarkPillCompactSizeHorizontalPaddingRamp, and both resolve with
     * base 8.
     */
    override val coachmarkPillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * The result is 6, 8 or 12, always equal to the compact horizontal padding.
     */
    override val coachmarkPillCompactSizePaddingHorizontalSize: Int =
        (this.coachmarkPillCompactSizePaddingHorizontalSizeRamp.get(this.sizeRamp) * 8).toInt()

    /**
     * This ramp duplicates the compact vertical padding ramp, with 2.000f from checkoutMobile
     * onward.
     */
    override val coachmarkPillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 2.000f,
      checkoutFlow = 2.000f,
      checkoutFlowLarge = 2.000f,
      sellerDeviceFinder = 2.000f,
      sellerOnboarding = 2.000f,
      branchesDeviceFinder = 2.000f,
      zeroState = 2.000f,
    )

    /**
     * With base 2, this is 2 or 4, always equal to the compact vertical padding.
     */
    override val coachmarkPillCompactSizePaddingVerticalSize: Int =
        (this.coachmarkPillCompactSizePaddingVerticalSizeRamp.get(this.sizeRamp) * 2).toInt()

    /**
     * The compact text leading ramp has its own values, 0.889f, 1.222f and 1.556f, instead of the
     * 0.818f family that the other leadings use.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.889f,
      cSSMobile = 0.889f,
      cSSTablet = 0.889f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.222f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.556f,
      sellerDeviceFinder = 1.778f,
      sellerOnboarding = 2.000f,
      branchesDeviceFinder = 2.222f,
      zeroState = 2.556f,
    )

    /**
     * With base 22, 0.889f gives 19.558, which becomes 19, and 1.556f gives 34.232, which becomes
     * 34. 1.000f gives exactly 22.
     */
    override val coachmarkPillCompactSizeTextLeading: Int =
        (this.coachmarkPillCompactSizeTextLeadingRamp.get(this.sizeRamp) * 22).toInt()

    /**
     * The compact text size ramp also differs from the normal one: 0.917f at the bottom and 3.250f
     * at zeroState.
     */
    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.917f,
      cSSMobile = 0.917f,
      cSSTablet = 0.917f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.167f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.667f,
      sellerDeviceFinder = 2.000f,
      sellerOnboarding = 2.417f,
      branchesDeviceFinder = 2.833f,
      zeroState = 3.250f,
    )

    /**
     * With base 14, 0.917f gives 12.838, which becomes 12, and 1.667f gives 23.338, which becomes
     * 23. 3.250f gives 45.5, which becomes 45.
     */
    override val coachmarkPillCompactSizeTextSize: Int =
        (this.coachmarkPillCompactSizeTextSizeRamp.get(this.sizeRamp) * 14).toInt()

    /**
     * The compact text weight is a fixed 500, the same as the normal pill text.
     */
    override val coachmarkPillCompactSizeTextWeight: Int = 500

    /**
     * The compact border and corner radius are fixed at 1000 and ignore the size ramp. The two
     * properties are independent even though their values are equal.
     */
    override val coachmarkPillCompactSizeBorderRadius: Int = 1000

    override val coachmarkPillCompactSizeCornerRadius: Int = 1000

    /**
     * The normal pill text leading uses the shared 0.818f ramp, not the compact pill's 0.889f
     * ramp.
     */
    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the normal pill text leading is 34 at the checkoutFlowLarge entry.
     */
    override val coachmarkPillNormalSizeTextLeading: Int =
        (this.coachmarkPillNormalSizeTextLeadingRamp.get(this.sizeRamp) * 24).toInt()

    /**
     * The normal pill text size uses the same ramp as the heading and the paragraph.
     */
    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, this is 25 at checkoutFlowLarge, which is 2 more than the compact pill text's
     * 23.
     */
    override val coachmarkPillNormalSizeTextSize: Int =
        (this.coachmarkPillNormalSizeTextSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The normal pill text weight is fixed at 500.
     */
    override val coachmarkPillNormalSizeTextWeight: Int = 500

    /**
     * The normal pill radii are also fixed at 1000 and match the compact pill's.
     */
    override val coachmarkPillNormalSizeBorderRadius: Int = 1000

    override val coachmarkPillNormalSizeCornerRadius: Int = 1000

    /**
     * Both normal dot radii are fixed at 5 and do not scale, unlike the compact dot radii, which
     * read ramps.
     */
    override val coachmarkPillNormalSizeIconDotRadius: Int = 5

    override val coachmarkPillNormalSizeIndicatorDotRadius: Int = 5

    /**
     * The pointer altitude ramp is 1.000f for every entry.
     */
    override val coachmarkPointerAltitudeRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The pointer altitude therefore stays at the base 12 for every size ramp.
     */
    override val coachmarkPointerAltitude: Int =
        (this.coachmarkPointerAltitudeRamp.get(this.sizeRamp) * 12).toInt()

    /**
     * The pointer inset ramp is likewise flat at 1.000f.
     */
    override val coachmarkPointerInsetRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The pointer inset resolves to 16 at every size ramp.
     */
    override val coachmarkPointerInset: Int = (this.coachmarkPointerInsetRamp.get(this.sizeRamp) *
        16).toInt()

    /**
     * Of the three pointer values, only the anchor inset varies, through 0.750f, 1.000f and
     * 1.500f.
     */
    override val coachmarkPointerAnchorInsetRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.500f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.500f,
      sellerDeviceFinder = 1.500f,
      sellerOnboarding = 1.500f,
      branchesDeviceFinder = 1.500f,
      zeroState = 1.500f,
    )

    /**
     * With base 8, the anchor inset is 6, 8 or 12.
     */
    override val coachmarkPointerAnchorInset: Int =
        (this.coachmarkPointerAnchorInsetRamp.get(this.sizeRamp) * 8).toInt()

    /**
     * The step indicator leading uses the shared 0.818f leading ramp.
     */
    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the step indicator leading is 34 at the checkoutFlowLarge entry.
     */
    override val coachmarkStepIndicatorLeading: Int =
        (this.coachmarkStepIndicatorLeadingRamp.get(this.sizeRamp) * 24).toInt()

    /**
     * The step indicator size uses the shared text size ramp.
     */
    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, the step indicator size is 25 at checkoutFlowLarge, the same as the heading.
     */
    override val coachmarkStepIndicatorSize: Int =
        (this.coachmarkStepIndicatorSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The step indicator weight is fixed at 400, the same as the paragraph.
     */
    override val coachmarkStepIndicatorWeight: Int = 400

    /**
     * The text link leading is another copy of the shared leading ramp.
     */
    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the text link leading is 34 at the checkoutFlowLarge entry.
     */
    override val coachmarkTextLinkTextLeading: Int =
        (this.coachmarkTextLinkTextLeadingRamp.get(this.sizeRamp) * 24).toInt()

    /**
     * The text link size is another copy of the shared text size ramp.
     */
    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, the text link size is 25 at checkoutFlowLarge.
     */
    override val coachmarkTextLinkTextSize: Int =
        (this.coachmarkTextLinkTextSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The text link weight is fixed at 500, the same as the heading.
     */
    override val coachmarkTextLinkTextWeight: Int = 500

    /**
     * The vertical padding ramp has the same values as the horizontal padding ramp.
     */
    override val coachmarkVerticalPaddingRamp: MarketRamp = MarketRamp(
      cSS = 0.750f,
      cSSMobile = 0.750f,
      cSSTablet = 0.750f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.250f,
      checkoutFlow = 1.250f,
      checkoutFlowLarge = 1.250f,
      sellerDeviceFinder = 1.250f,
      sellerOnboarding = 1.250f,
      branchesDeviceFinder = 1.250f,
      zeroState = 1.250f,
    )

    /**
     * With base 16, the vertical padding is 12, 16 or 20, equal to the horizontal padding.
     */
    override val coachmarkVerticalPadding: Int =
        (this.coachmarkVerticalPaddingRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * All six width ramps, this one and the five below, are 1.000f for every entry, so every width
     * is simply its base.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The compact maximum width resolves to 300 at every size ramp.
     */
    override val coachmarkCompactHorizontalSizeClassMaximumWidth: Int =
        (this.coachmarkCompactHorizontalSizeClassMaximumWidthRamp.get(this.sizeRamp) * 300).toInt()

    /**
     * The compact minimum width ramp is flat at 1.000f.
     */
    override val coachmarkCompactHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The compact minimum width resolves to 250, which keeps it below the compact maximum of 300.
     */
    override val coachmarkCompactHorizontalSizeClassMinimumWidth: Int =
        (this.coachmarkCompactHorizontalSizeClassMinimumWidthRamp.get(this.sizeRamp) * 250).toInt()

    /**
     * The regular maximum width ramp is flat at 1.000f.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The regular maximum width resolves to 400.
     */
    override val coachmarkRegularHorizontalSizeClassMaximumWidth: Int =
        (this.coachmarkRegularHorizontalSizeClassMaximumWidthRamp.get(this.sizeRamp) * 400).toInt()

    /**
     * The regular minimum width ramp is flat at 1.000f.
     */
    override val coachmarkRegularHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The regular minimum width resolves to 300, which keeps it below the regular maximum of 400.
     */
    override val coachmarkRegularHorizontalSizeClassMinimumWidth: Int =
        (this.coachmarkRegularHorizontalSizeClassMinimumWidthRamp.get(this.sizeRamp) * 300).toInt()

    /**
     * The wide maximum width ramp is flat at 1.000f.
     */
    override val coachmarkWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The wide maximum width resolves to 400, the same as the regular maximum.
     */
    override val coachmarkWideHorizontalSizeClassMaximumWidth: Int =
        (this.coachmarkWideHorizontalSizeClassMaximumWidthRamp.get(this.sizeRamp) * 400).toInt()

    /**
     * The wide minimum width ramp is flat at 1.000f.
     */
    override val coachmarkWideHorizontalSizeClassMinimumWidthRamp: MarketRamp = MarketRamp(
      cSS = 1.000f,
      cSSMobile = 1.000f,
      cSSTablet = 1.000f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.000f,
      checkoutMobile = 1.000f,
      checkoutFlow = 1.000f,
      checkoutFlowLarge = 1.000f,
      sellerDeviceFinder = 1.000f,
      sellerOnboarding = 1.000f,
      branchesDeviceFinder = 1.000f,
      zeroState = 1.000f,
    )

    /**
     * The wide minimum width resolves to 300, the same as the regular minimum.
     */
    override val coachmarkWideHorizontalSizeClassMinimumWidth: Int =
        (this.coachmarkWideHorizontalSizeClassMinimumWidthRamp.get(this.sizeRamp) * 300).toInt()

    /**
     * This private token groups the three maximum widths computed above, so it must stay declared
     * after them, or it would capture values that have not been set yet. Only
     * coachmarkMaximumWidth reads it.
     */
    private val _coachmarkMaximumWidth:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
      compact = this.coachmarkCompactHorizontalSizeClassMaximumWidth,
      regular = this.coachmarkRegularHorizontalSizeClassMaximumWidth,
      wide = this.coachmarkWideHorizontalSizeClassMaximumWidth,
    )

    /**
     * The maximum width is resolved once, in the constructor, by calling value with the horizontal
     * size class passed in. The entries it chooses among are 300 for compact, 400 for regular and
     * 400 for wide.
     */
    override val coachmarkMaximumWidth: Int =
        this._coachmarkMaximumWidth.value(this.horizontalSizeClass)

    /**
     * This token holds the ramps themselves rather than the resolved widths, for callers that need
     * the factors.
     */
    private val _coachmarkMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
      compact = this.coachmarkCompactHorizontalSizeClassMaximumWidthRamp,
      regular = this.coachmarkRegularHorizontalSizeClassMaximumWidthRamp,
      wide = this.coachmarkWideHorizontalSizeClassMaximumWidthRamp,
    )

    /**
     * Because all three ramps hold 1.000f everywhere, the ramp chosen here has the same factors
     * whichever class is passed.
     */
    override val coachmarkMaximumWidthRamp: MarketRamp =
        this._coachmarkMaximumWidthRamp.value(this.horizontalSizeClass)

    /**
     * The minimum widths are grouped the same way and must also follow the six width properties.
     */
    private val _coachmarkMinimumWidth:
        HorizontalSizeClassToken<Int> = HorizontalSizeClassToken(
      compact = this.coachmarkCompactHorizontalSizeClassMinimumWidth,
      regular = this.coachmarkRegularHorizontalSizeClassMinimumWidth,
      wide = this.coachmarkWideHorizontalSizeClassMinimumWidth,
    )

    /**
     * The chosen minimum is 250 for compact and 300 for regular or wide. For each class it stays
     * below the maximum chosen above.
     */
    override val coachmarkMinimumWidth: Int =
        this._coachmarkMinimumWidth.value(this.horizontalSizeClass)

    /**
     * The minimum-width ramps are grouped by horizontal size class in the same way as the
     * maximum-width ramps.
     */
    private val _coachmarkMinimumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
        HorizontalSizeClassToken(
      compact = this.coachmarkCompactHorizontalSizeClassMinimumWidthRamp,
      regular = this.coachmarkRegularHorizontalSizeClassMinimumWidthRamp,
      wide = this.coachmarkWideHorizontalSizeClassMinimumWidthRamp,
    )

    /**
     * This is the last value in DimensionsImpl. It follows the same selection as
     * coachmarkMinimumWidth.
     */
    override val coachmarkMinimumWidthRamp: MarketRamp =
        this._coachmarkMinimumWidthRamp.value(this.horizontalSizeClass)
  }

  /**
   * Computed values at a given size ramp.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : CoachmarkDesignTokens.Typographies {
    /**
     * TypographiesImpl takes only a SizeRamp, so nothing here depends on a horizontal size class.
     * Its tracking values repeat the zero constants in DimensionsImpl.
     */
    override val coachmarkHeadingTracking: Float = 0.000f

    override val coachmarkParagraphTracking: Float = 0.000f

    override val coachmarkPillCompactSizeTextTracking: Float = 0.000f

    override val coachmarkPillNormalSizeTextTracking: Float = 0.000f

    override val coachmarkStepIndicatorTracking: Float = 0.000f

    override val coachmarkTextLinkTextTracking: Float = 0.000f

    /**
     * The heading leading ramp is an exact copy of the one in DimensionsImpl. The two copies are
     * independent, so editing one class leaves the other unchanged.
     */
    override val coachmarkHeadingLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the heading leading is 34 at checkoutFlowLarge, matching the value in
     * DimensionsImpl.
     */
    override val coachmarkHeadingLeading: Int =
        (this.coachmarkHeadingLeadingRamp.get(this.sizeRamp) * 24).toInt()

    /**
     * The heading size ramp repeats the DimensionsImpl copy value for value.
     */
    override val coachmarkHeadingSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, the heading size is 25 at checkoutFlowLarge and 13 at the cSS entry.
     */
    override val coachmarkHeadingSize: Int =
        (this.coachmarkHeadingSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The heading weight is fixed at 500, as in DimensionsImpl.
     */
    override val coachmarkHeadingWeight: Int = 500

    /**
     * The paragraph leading ramp is the same shared leading ramp.
     */
    override val coachmarkParagraphLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the paragraph leading is 34 at checkoutFlowLarge.
     */
    override val coachmarkParagraphLeading: Int =
        (this.coachmarkParagraphLeadingRamp.get(this.sizeRamp) * 24).toInt()

    /**
     * The paragraph size ramp matches the heading size ramp.
     */
    override val coachmarkParagraphSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, the paragraph size is 25 at checkoutFlowLarge.
     */
    override val coachmarkParagraphSize: Int =
        (this.coachmarkParagraphSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The paragraph weight is fixed at 400.
     */
    override val coachmarkParagraphWeight: Int = 400

    /**
     * The compact pill text leading ramp keeps its separate 0.889f-based values here too.
     */
    override val coachmarkPillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.889f,
      cSSMobile = 0.889f,
      cSSTablet = 0.889f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.222f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.333f,
      checkoutFlowLarge = 1.556f,
      sellerDeviceFinder = 1.778f,
      sellerOnboarding = 2.000f,
      branchesDeviceFinder = 2.222f,
      zeroState = 2.556f,
    )

    /**
     * With base 22, the compact pill text leading is 34 at checkoutFlowLarge and 19 at the cSS
     * entry.
     */
    override val coachmarkPillCompactSizeTextLeading: Int =
        (this.coachmarkPillCompactSizeTextLeadingRamp.get(this.sizeRamp) * 22).toInt()

    /**
     * The compact pill text size ramp matches the DimensionsImpl copy.
     */
    override val coachmarkPillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.917f,
      cSSMobile = 0.917f,
      cSSTablet = 0.917f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.167f,
      checkoutMobile = 1.333f,
      checkoutFlow = 1.500f,
      checkoutFlowLarge = 1.667f,
      sellerDeviceFinder = 2.000f,
      sellerOnboarding = 2.417f,
      branchesDeviceFinder = 2.833f,
      zeroState = 3.250f,
    )

    /**
     * With base 14, the compact pill text size is 23 at checkoutFlowLarge.
     */
    override val coachmarkPillCompactSizeTextSize: Int =
        (this.coachmarkPillCompactSizeTextSizeRamp.get(this.sizeRamp) * 14).toInt()

    /**
     * The compact pill text weight is fixed at 500.
     */
    override val coachmarkPillCompactSizeTextWeight: Int = 500

    /**
     * The normal pill text leading uses the shared leading ramp.
     */
    override val coachmarkPillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the normal pill text leading is 34 at checkoutFlowLarge.
     */
    override val coachmarkPillNormalSizeTextLeading: Int =
        (this.coachmarkPillNormalSizeTextLeadingRamp.get(this.sizeRamp) * 24).toInt()

    /**
     * The normal pill text size uses the shared text size ramp.
     */
    override val coachmarkPillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, the normal pill text size is 25 at checkoutFlowLarge.
     */
    override val coachmarkPillNormalSizeTextSize: Int =
        (this.coachmarkPillNormalSizeTextSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The normal pill text weight is fixed at 500.
     */
    override val coachmarkPillNormalSizeTextWeight: Int = 500

    /**
     * The step indicator leading uses the shared leading ramp.
     */
    override val coachmarkStepIndicatorLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the step indicator leading is 34 at checkoutFlowLarge.
     */
    override val coachmarkStepIndicatorLeading: Int =
        (this.coachmarkStepIndicatorLeadingRamp.get(this.sizeRamp) * 24).toInt()

    /**
     * The step indicator size uses the shared text size ramp.
     */
    override val coachmarkStepIndicatorSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, the step indicator size is 25 at checkoutFlowLarge.
     */
    override val coachmarkStepIndicatorSize: Int =
        (this.coachmarkStepIndicatorSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The step indicator weight is fixed at 400.
     */
    override val coachmarkStepIndicatorWeight: Int = 400

    /**
     * The text link leading uses the shared leading ramp.
     */
    override val coachmarkTextLinkTextLeadingRamp: MarketRamp = MarketRamp(
      cSS = 0.818f,
      cSSMobile = 0.818f,
      cSSTablet = 0.909f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.091f,
      checkoutMobile = 1.091f,
      checkoutFlow = 1.273f,
      checkoutFlowLarge = 1.455f,
      sellerDeviceFinder = 1.636f,
      sellerOnboarding = 1.818f,
      branchesDeviceFinder = 2.045f,
      zeroState = 2.455f,
    )

    /**
     * With base 24, the text link leading is 34 at checkoutFlowLarge.
     */
    override val coachmarkTextLinkTextLeading: Int =
        (this.coachmarkTextLinkTextLeadingRamp.get(this.sizeRamp) * 24).toInt()

    /**
     * The text link size uses the shared text size ramp.
     */
    override val coachmarkTextLinkTextSizeRamp: MarketRamp = MarketRamp(
      cSS = 0.857f,
      cSSMobile = 0.857f,
      cSSTablet = 0.929f,
      cSSDesktop = 1.000f,
      buyerPaymentDeviceFinder = 1.143f,
      checkoutMobile = 1.286f,
      checkoutFlow = 1.429f,
      checkoutFlowLarge = 1.571f,
      sellerDeviceFinder = 1.929f,
      sellerOnboarding = 2.286f,
      branchesDeviceFinder = 2.714f,
      zeroState = 3.214f,
    )

    /**
     * With base 16, the text link size is 25 at checkoutFlowLarge.
     */
    override val coachmarkTextLinkTextSize: Int =
        (this.coachmarkTextLinkTextSizeRamp.get(this.sizeRamp) * 16).toInt()

    /**
     * The text link weight is fixed at 500.
     */
    override val coachmarkTextLinkTextWeight: Int = 500

    /**
     * All six font family entries name the same FontFamilyToken constant, so every text element
     * here shares one family. These entries are plain constants that no ramp affects.
     */
    override val coachmarkHeadingFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkParagraphFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillNormalSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkPillCompactSizeTextFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    override val coachmarkStepIndicatorFontFamily: FontFamilyToken =
        FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * This is the last font entry. It reads the same constant as the other five.
     */
    override val coachmarkTextLinkTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
