/*
 * Supplies the buyer-facing toast's typography and layout numbers, each scaled by a size ramp.
 * Most values pair a MarketRamp of twelve scale factors with an integer, which is the factor that
 * get returns for the constructor's SizeRamp times a fixed base, truncated by toInt.
 * TypographiesImpl and DimensionsImpl are not created here; a caller builds each with its own
 * SizeRamp. DimensionsImpl also takes a vertical size class, which selects the outer bottom
 * padding. Colors and animations come from factory functions that run when the outer class is
 * constructed.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Toast tokens implementation for Buyer Facing UI.
 */
class ToastBuyerFacingDesignTokensImpl : ToastDesignTokens {

  /**
   * Every derived value is computed once in the constructor, so a different size ramp needs a new
   * instance.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) : ToastDesignTokens.Typographies {
    override val toastButtonTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Each ramp must stay above the value that reads it. Kotlin runs property initializers from
     * top to bottom, and a ramp read before its initializer has run is still null.
     */
    override val toastButtonTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.000f,
        1.000f,
        1.000f,
        1.167f,
        1.167f,
        1.333f,
        1.500f,
        1.750f,
        2.042f,
        2.375f
    )
    /**
     * Leading is the factor times 20, truncated: 1.000 gives 20, 0.917 gives 18.34 and then 18,
     * and 2.375 gives 47.5 and then 47.
     */
    override val toastButtonTextLeading =
      (toastButtonTextLeadingRamp.get(sizeRamp) * 20).toInt()

    override val toastButtonTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.000f,
        1.125f,
        1.250f,
        1.375f,
        1.500f,
        1.813f,
        2.188f,
        2.625f,
        3.000f
    )
    /**
     * Size is the factor times 16, truncated: 0.813 gives 13.008 and then 13, 1.000 gives 16, and
     * 3.000 gives 48.
     */
    override val toastButtonTextSize =
      (toastButtonTextSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * This is 500, against the 400 of toastTextWeight, so on the numeric weight scale button
     * labels are heavier than the message text.
     */
    override val toastButtonTextWeight = 500
    override val toastButtonTextTracking = 0f
    override val toastTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Body text repeats the button text's leading and size factors and bases, so both come out the
     * same for any SizeRamp as long as the ramps are edited together.
     */
    override val toastTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.000f,
        1.000f,
        1.000f,
        1.167f,
        1.167f,
        1.333f,
        1.500f,
        1.750f,
        2.042f,
        2.375f
    )
    override val toastTextLeading =
      (toastTextLeadingRamp.get(sizeRamp) * 20).toInt()

    override val toastTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.000f,
        1.125f,
        1.250f,
        1.375f,
        1.500f,
        1.813f,
        2.188f,
        2.625f,
        3.000f
    )
    override val toastTextSize =
      (toastTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastTextWeight = 400
    override val toastTextTracking = 0f
  }

  /**
   * Icon size, radius and separator width are fixed numbers that ignore the size ramp. The other
   * dimensions scale with it and are fixed once the instance is built.
   */
  class DimensionsImpl(
      private val sizeRamp: SizeRamp,
      private val horizontalSizeClass: MarketHorizontalSizeClass,
      private val verticalSizeClass: MarketVerticalSizeClass
  ) : ToastDesignTokens.Dimensions {
    override val toastIconHeight = 24
    override val toastIconWidth = 24
    override val toastIconGapRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1.000f,
        1.000f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    /**
     * The factor times 12, truncated: 0.667 gives 8.004 and then 8, but 1.333 gives 15.996, which
     * toInt cuts to 15 rather than rounding to 16.
     */
    override val toastIconGap =
      (toastIconGapRamp.get(sizeRamp) * 12).toInt()

    override val toastIconSpacingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1.000f,
        1.000f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    override val toastIconSpacing =
      (toastIconSpacingRamp.get(sizeRamp) * 12).toInt()

    override val toastIconRamp = MarketRamp(
        0.917f,
        0.917f,
        1.000f,
        1.000f,
        1.000f,
        1.167f,
        1.167f,
        1.333f,
        1.500f,
        1.667f,
        1.833f,
        2.000f
    )
    override val toastMaximumWidthRamp = MarketRamp(
        1.000f,
        1.000f,
        1.000f,
        1.000f,
        1.000f,
        1.000f,
        1.000f,
        1.000f,
        1.000f,
        1.000f,
        1.000f,
        1.000f
    )
    /**
     * Each of the twelve factors is 1.000, so whichever one get returns, the maximum width is 600.
     */
    override val toastMaximumWidth =
      (toastMaximumWidthRamp.get(sizeRamp) * 600).toInt()

    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp = MarketRamp(
        0.750f,
        0.750f,
        0.750f,
        1.000f,
        1.000f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f
    )
    /**
     * Compact bottom padding uses base 16: 0.750 gives 12, 1.000 gives 16 and 1.250 gives 20.
     */
    override val toastCompactVerticalSizeClassOuterBottomPadding =
      (toastCompactVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 16).toInt()

    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp = MarketRamp(
        0.833f,
        0.833f,
        0.833f,
        1.000f,
        1.000f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    /**
     * Regular bottom padding uses base 24 with factors just under round ratios: 0.833 gives 19.992
     * and then 19, and 1.333 gives 31.992 and then 31, while 1.000 gives 24.
     */
    override val toastRegularVerticalSizeClassOuterBottomPadding =
      (toastRegularVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 24).toInt()

    /**
     * The three slots hold compact, regular and compact, and the value call below picks one for
     * verticalSizeClass. Both padding properties must be declared above this line; otherwise the
     * token would capture the default 0 of the still-unset Int properties.
     */
    private val _toastOuterBottomPadding = VerticalSizeClassToken(
        toastCompactVerticalSizeClassOuterBottomPadding,
        toastRegularVerticalSizeClassOuterBottomPadding,
        toastCompactVerticalSizeClassOuterBottomPadding
    )
    override val toastOuterBottomPadding =
      _toastOuterBottomPadding.value(verticalSizeClass)

    /**
     * Built with the same slot pattern as the padding token, so for a given size class
     * toastOuterBottomPaddingRamp is the ramp that produced toastOuterBottomPadding.
     */
    private val _toastOuterBottomPaddingRamp = VerticalSizeClassToken(
        toastCompactVerticalSizeClassOuterBottomPaddingRamp,
        toastRegularVerticalSizeClassOuterBottomPaddingRamp,
        toastCompactVerticalSizeClassOuterBottomPaddingRamp
    )
    override val toastOuterBottomPaddingRamp =
      _toastOuterBottomPaddingRamp.value(verticalSizeClass)

    /**
     * This ramp and the six that follow use identical factors and base 16. For any one size ramp
     * they are therefore equal, at 12, 16 or 20. Each is a separate MarketRamp, so editing one
     * leaves the others unchanged.
     */
    override val toastHorizontalPaddingRamp = MarketRamp(
        0.750f,
        0.750f,
        0.750f,
        1.000f,
        1.000f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f
    )
    override val toastHorizontalPadding =
      (toastHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val toastOuterHorizontalPaddingRamp = MarketRamp(
        0.750f,
        0.750f,
        0.750f,
        1.000f,
        1.000f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f
    )
    override val toastOuterHorizontalPadding =
      (toastOuterHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val toastOuterTopPaddingRamp = MarketRamp(
        0.750f,
        0.750f,
        0.750f,
        1.000f,
        1.000f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f
    )
    override val toastOuterTopPadding =
      (toastOuterTopPaddingRamp.get(sizeRamp) * 16).toInt()

    override val toastVerticalPaddingRamp = MarketRamp(
        0.750f,
        0.750f,
        0.750f,
        1.000f,
        1.000f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f
    )
    override val toastVerticalPadding =
      (toastVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val toastVerticalPaddingSizeRamp = MarketRamp(
        0.750f,
        0.750f,
        0.750f,
        1.000f,
        1.000f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f
    )
    override val toastVerticalPaddingSize =
      (toastVerticalPaddingSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastHorizontalPaddingSizeRamp = MarketRamp(
        0.750f,
        0.750f,
        0.750f,
        1.000f,
        1.000f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f
    )
    override val toastHorizontalPaddingSize =
      (toastHorizontalPaddingSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastInterToastGapRamp = MarketRamp(
        0.750f,
        0.750f,
        0.750f,
        1.000f,
        1.000f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f,
        1.250f
    )
    override val toastInterToastGap =
      (toastInterToastGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * The radius stays 12 at every size ramp.
     */
    override val toastRadius = 12
    /**
     * The content, multiline text and button gaps and spacings below share the icon gap's factors
     * and base 12. They give 8, 12 or 15, because 1.333 times 12 truncates to 15.
     */
    override val toastContentGapRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1.000f,
        1.000f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    override val toastContentGap =
      (toastContentGapRamp.get(sizeRamp) * 12).toInt()

    override val toastContentSpacingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1.000f,
        1.000f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    override val toastContentSpacing =
      (toastContentSpacingRamp.get(sizeRamp) * 12).toInt()

    override val toastTextMultilineGapRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1.000f,
        1.000f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    override val toastTextMultilineGap =
      (toastTextMultilineGapRamp.get(sizeRamp) * 12).toInt()

    override val toastTextMultilineSpacingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1.000f,
        1.000f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    override val toastTextMultilineSpacing =
      (toastTextMultilineSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * The separator's width stays 1 while its height scales with base 8: 0.750 gives 6, 1.000
     * gives 8 and 1.500 gives 12.
     */
    override val toastSeparatorWidth = 1
    override val toastSeparatorHeightRamp = MarketRamp(
        0.750f,
        0.750f,
        0.750f,
        1.000f,
        1.000f,
        1.500f,
        1.500f,
        1.500f,
        1.500f,
        1.500f,
        1.500f,
        1.500f
    )
    override val toastSeparatorHeight =
      (toastSeparatorHeightRamp.get(sizeRamp) * 8).toInt()

    override val toastProgressBarHeightRamp = MarketRamp(
        0.500f,
        0.500f,
        0.500f,
        1.000f,
        1.000f,
        1.500f,
        1.500f,
        1.500f,
        1.500f,
        1.500f,
        1.500f,
        1.500f
    )
    /**
     * Base 4 keeps the bar thin: 0.500 gives 2, 1.000 gives 4 and 1.500 gives 6.
     */
    override val toastProgressBarHeight =
      (toastProgressBarHeightRamp.get(sizeRamp) * 4).toInt()

    override val toastButtonGapRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1.000f,
        1.000f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    override val toastButtonGap =
      (toastButtonGapRamp.get(sizeRamp) * 12).toInt()

    override val toastButtonSpacingRamp = MarketRamp(
        0.667f,
        0.667f,
        0.667f,
        1.000f,
        1.000f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f,
        1.333f
    )
    override val toastButtonSpacing =
      (toastButtonSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * These text tokens copy the ramps, bases, weights and tracking from TypographiesImpl. The
     * copies are independent values, so the two classes agree only while both are edited together.
     */
    override val toastButtonTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.000f,
        1.000f,
        1.000f,
        1.167f,
        1.167f,
        1.333f,
        1.500f,
        1.750f,
        2.042f,
        2.375f
    )
    override val toastButtonTextLeading =
      (toastButtonTextLeadingRamp.get(sizeRamp) * 20).toInt()

    override val toastButtonTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.000f,
        1.125f,
        1.250f,
        1.375f,
        1.500f,
        1.813f,
        2.188f,
        2.625f,
        3.000f
    )
    override val toastButtonTextSize =
      (toastButtonTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastButtonTextWeight = 500
    override val toastButtonTextTracking = 0f

    override val toastTextLeadingRamp = MarketRamp(
        0.917f,
        0.917f,
        1.000f,
        1.000f,
        1.000f,
        1.167f,
        1.167f,
        1.333f,
        1.500f,
        1.750f,
        2.042f,
        2.375f
    )
    override val toastTextLeading =
      (toastTextLeadingRamp.get(sizeRamp) * 20).toInt()

    override val toastTextSizeRamp = MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.000f,
        1.125f,
        1.250f,
        1.375f,
        1.500f,
        1.813f,
        2.188f,
        2.625f,
        3.000f
    )
    override val toastTextSize =
      (toastTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastTextWeight = 400
    override val toastTextTracking = 0f
  }

  /**
   * These run in declaration order when an instance is constructed, so each factory is called once
   * per instance and every reader shares the resulting objects.
   */
  override val lightColors: ToastDesignTokens.Colors = createLightColors()
  override val darkColors: ToastDesignTokens.Colors = createDarkColors()
  override val animations: ToastDesignTokens.Animations = createAnimations()
}
