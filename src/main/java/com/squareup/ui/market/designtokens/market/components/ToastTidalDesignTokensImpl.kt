/*
 * Supplies the Toast component's design tokens, where most sizes are a ramp factor for the chosen
 * SizeRamp multiplied by a base value and cut to an Int. Colors and animations come only from the
 * interface defaults, through empty anonymous objects. DimensionsImpl and TypographiesImpl compute
 * every value once, in declaration order, when they are built. So a caller needs a new instance
 * whenever sizeRamp or the vertical size class changes. DimensionsImpl also uses the vertical size
 * class to choose between two bottom paddings.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.TextStyleToken
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Shared groups that do not depend on size live here. Size-dependent groups are nested classes
 * that the caller builds with the current size inputs.
 */
class ToastTidalDesignTokensImpl : ToastDesignTokens {

  /**
   * Both themes are empty objects, so every light and dark color falls back to the defaults
   * declared on ToastDesignTokens.Colors. The two themes therefore resolve to the same values
   * here.
   */
  override val lightColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}
  override val darkColors: ToastDesignTokens.Colors = object : ToastDesignTokens.Colors {}
  /**
   * Every animation value comes from the ToastDesignTokens.Animations defaults.
   */
  override val animations: ToastDesignTokens.Animations = object : ToastDesignTokens.Animations {}

  /**
   * Each Int is read once at construction from ramp.get(sizeRamp) times a base. Because toInt()
   * truncates toward zero, it does not round.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ToastDesignTokens.Dimensions {

    /**
     * Gap and spacing ramps use base 12. A factor of 0.667 gives 8.004, which becomes 8, and 1.000
     * gives 12. A factor of 1.333 gives 15.996, which becomes 15 because of truncation.
     */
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
      1.333f,
    )

    override val toastButtonGap: Int = (toastButtonGapRamp.get(sizeRamp) * 12).toInt()

    /**
     * Button spacing has its own ramp object with the same values as the gap ramp. Editing one
     * does not change the other.
     */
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
      1.333f,
    )

    override val toastButtonSpacing: Int = (toastButtonSpacingRamp.get(sizeRamp) * 12).toInt()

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
      2.375f,
    )

    /**
     * Leading uses base 24. A factor of 0.917 gives 22.008, which becomes 22, and 2.375 gives
     * exactly 57.
     */
    override val toastButtonTextLeading: Int = (toastButtonTextLeadingRamp.get(sizeRamp) * 24).toInt()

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
      3.000f,
    )

    /**
     * Text size uses base 16. A factor of 0.813 gives 13.008, which becomes 13, and 3.000 gives
     * 48.
     */
    override val toastButtonTextSize: Int = (toastButtonTextSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Tracking and weight are constants and stay the same for every sizeRamp.
     */
    override val toastButtonTextTracking: Float = 0f

    override val toastButtonTextWeight: Int = 600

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
      1.250f,
    )

    /**
     * Base 16 gives 12 at 0.750 and 20 at 1.250. _toastOuterBottomPadding reads this value, so it
     * must stay declared above that property.
     */
    override val toastCompactVerticalSizeClassOuterBottomPadding: Int = (toastCompactVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 16).toInt()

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
      1.333f,
    )

    override val toastContentGap: Int = (toastContentGapRamp.get(sizeRamp) * 12).toInt()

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
      1.333f,
    )

    override val toastContentSpacing: Int = (toastContentSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * Horizontal padding and horizontal padding size hold equal but separate ramps. Both use base
     * 16, so a factor of 0.750 gives 12 and 1.250 gives 20.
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
      1.250f,
    )

    override val toastHorizontalPadding: Int = (toastHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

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
      1.250f,
    )

    override val toastHorizontalPaddingSize: Int = (toastHorizontalPaddingSizeRamp.get(sizeRamp) * 16).toInt()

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
      1.333f,
    )

    override val toastIconGap: Int = (toastIconGapRamp.get(sizeRamp) * 12).toInt()

    /**
     * Icon height and width are fixed at 24 for every sizeRamp.
     */
    override val toastIconHeight: Int = 24

    /**
     * No Int in this class is derived from this ramp. It is only exposed through the interface.
     */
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
      2.000f,
    )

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
      1.333f,
    )

    override val toastIconSpacing: Int = (toastIconSpacingRamp.get(sizeRamp) * 12).toInt()

    override val toastIconWidth: Int = 24

    /**
     * Inter-toast gap uses base 16 like the paddings, giving 12, 16 or 20 for factors 0.750, 1.000
     * and 1.250.
     */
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
      1.250f,
    )

    override val toastInterToastGap: Int = (toastInterToastGapRamp.get(sizeRamp) * 16).toInt()

    /**
     * Every entry is 1.000, so the maximum width comes out as 600 whichever entry sizeRamp
     * selects.
     */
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
      1.000f,
    )

    override val toastMaximumWidth: Int = (toastMaximumWidthRamp.get(sizeRamp) * 600).toInt()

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
      1.250f,
    )

    override val toastOuterHorizontalPadding: Int = (toastOuterHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()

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
      1.250f,
    )

    override val toastOuterTopPadding: Int = (toastOuterTopPaddingRamp.get(sizeRamp) * 16).toInt()

    /**
     * Base 4 gives 2 at 0.500, 4 at 1.000 and 6 at 1.500.
     */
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
      1.500f,
    )

    override val toastProgressBarHeight: Int = (toastProgressBarHeightRamp.get(sizeRamp) * 4).toInt()

    /**
     * The corner radius is a constant and does not follow sizeRamp.
     */
    override val toastRadius: Int = 12

    /**
     * The regular bottom padding has its own ramp, which starts at 0.833 rather than the compact
     * ramp's 0.750.
     */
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
      1.333f,
    )

    /**
     * Base 24 gives 19.992 at 0.833, which becomes 19. A factor of 1.333 gives 31.992, which
     * becomes 31. Like the compact padding, this must be declared before _toastOuterBottomPadding.
     */
    override val toastRegularVerticalSizeClassOuterBottomPadding: Int = (toastRegularVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 24).toInt()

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
      1.500f,
    )

    /**
     * Base 8 gives 6 at 0.750 and 12 at 1.500. The separator's width below stays 1.
     */
    override val toastSeparatorHeight: Int = (toastSeparatorHeightRamp.get(sizeRamp) * 8).toInt()

    override val toastSeparatorWidth: Int = 1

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
      2.375f,
    )

    override val toastTextLeading: Int = (toastTextLeadingRamp.get(sizeRamp) * 24).toInt()

    /**
     * Multiline gap and spacing follow the same base-12 scale as the other gaps.
     */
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
      1.333f,
    )

    override val toastTextMultilineGap: Int = (toastTextMultilineGapRamp.get(sizeRamp) * 12).toInt()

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
      1.333f,
    )

    override val toastTextMultilineSpacing: Int = (toastTextMultilineSpacingRamp.get(sizeRamp) * 12).toInt()

    /**
     * These values match the button text size ramp but live in a separate object.
     */
    override val toastTextSizeRamp: MarketRamp = MarketRamp(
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
      3.000f,
    )

    override val toastTextSize: Int = (toastTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastTextTracking: Float = 0f

    override val toastTextWeight: Int = 400

    /**
     * Vertical padding and vertical padding size repeat the horizontal padding factors with base
     * 16.
     */
    override val toastVerticalPaddingRamp: MarketRamp = MarketRamp(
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
      1.250f,
    )

    override val toastVerticalPadding: Int = (toastVerticalPaddingRamp.get(sizeRamp) * 16).toInt()

    override val toastVerticalPaddingSizeRamp: MarketRamp = MarketRamp(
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
      1.250f,
    )

    override val toastVerticalPaddingSize: Int = (toastVerticalPaddingSizeRamp.get(sizeRamp) * 16).toInt()

    /**
     * Kotlin runs property initializers in declaration order. If this moved above the two padding
     * values, it would capture 0 for them. The first and third arguments are both the compact
     * value, so only the middle slot yields the regular value.
     */
    private val _toastOuterBottomPadding = VerticalSizeClassToken(
      toastCompactVerticalSizeClassOuterBottomPadding,
      toastRegularVerticalSizeClassOuterBottomPadding,
      toastCompactVerticalSizeClassOuterBottomPadding,
    )

    /**
     * Resolved once from verticalSizeClass. At factor 1.000, the compact choice gives 16 and the
     * regular choice gives 24.
     */
    override val toastOuterBottomPadding: Int = _toastOuterBottomPadding.value(verticalSizeClass)

    /**
     * This uses the same slot layout as the Int token, so the chosen ramp always matches the
     * chosen padding for a given vertical size class.
     */
    private val _toastOuterBottomPaddingRamp = VerticalSizeClassToken(
      toastCompactVerticalSizeClassOuterBottomPaddingRamp,
      toastRegularVerticalSizeClassOuterBottomPaddingRamp,
      toastCompactVerticalSizeClassOuterBottomPaddingRamp,
    )

    override val toastOuterBottomPaddingRamp: MarketRamp = _toastOuterBottomPaddingRamp.value(verticalSizeClass)

  }

  /**
   * This class needs only sizeRamp. Its ramps repeat the text values in DimensionsImpl as separate
   * objects, so changing a factor in one class leaves the other unchanged.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ToastDesignTokens.Typographies {
    /**
     * This getter has no backing field. It calls the interface default on every read instead of
     * caching a style.
     */
    override val toastButtonText: TextStyleToken
      get() = super.toastButtonText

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
      2.375f,
    )

    /**
     * This uses the same base 24 as the dimension leading, so equal factors give equal Ints in
     * both classes.
     */
    override val toastButtonTextLeading: Int = (toastButtonTextLeadingRamp.get(sizeRamp) * 24).toInt()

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
      3.000f,
    )

    /**
     * A factor of 1.125 gives exactly 18 with base 16, and 2.188 gives 35.008, which becomes 35.
     */
    override val toastButtonTextSize: Int = (toastButtonTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastButtonTextTracking: Float = 0f

    override val toastButtonTextWeight: Int = 600

    /**
     * Both button and body text use the same font family and differ only in weight, 600 versus
     * 400.
     */
    override val toastButtonTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    /**
     * Like toastButtonText, this delegates to the interface default on every access.
     */
    override val toastText: TextStyleToken
      get() = super.toastText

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
      2.375f,
    )

    override val toastTextLeading: Int = (toastTextLeadingRamp.get(sizeRamp) * 24).toInt()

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
      3.000f,
    )

    /**
     * The body text size matches the button text size for every sizeRamp because both the factors
     * and the base agree.
     */
    override val toastTextSize: Int = (toastTextSizeRamp.get(sizeRamp) * 16).toInt()

    override val toastTextTracking: Float = 0f

    override val toastTextWeight: Int = 400

    override val toastTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

  }
}
