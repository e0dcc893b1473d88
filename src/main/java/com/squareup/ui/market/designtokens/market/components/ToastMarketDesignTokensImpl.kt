/*
 * Provides the toast component's design values for the Market design system: colors, animations,
 * per-device dimensions and typography. Most dimensions pair a MarketRamp of per-device
 * multipliers with an Int. That Int is computed once at construction by taking the ramp's factor
 * for the given sizeRamp, multiplying it by a base value and truncating with toInt. DimensionsImpl
 * also chooses the outer bottom padding from the vertical size class, using values it derived
 * earlier in declaration order. TypographiesImpl repeats the text ramps and base sizes, so both
 * classes yield the same text metrics for the same sizeRamp.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Market implementation of [ToastDesignTokens]
 */
class ToastMarketDesignTokensImpl : ToastDesignTokens {

  /**
   * Every instance hands out the same LightColors, DarkColors and ToastDesignTokens.Animations
   * references, and none of them depend on sizeRamp or size class.
   */
  override val lightColors: ToastDesignTokens.Colors = LightColors
  override val darkColors: ToastDesignTokens.Colors = DarkColors
  override val animations: ToastDesignTokens.Animations = ToastDesignTokens.Animations

  /**
   * All values are computed once during construction from sizeRamp and verticalSizeClass, so
   * reacting to a different size needs a new instance. Property initializers run top to bottom,
   * which matters for the size-class tokens at the end.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ToastDesignTokens.Dimensions {

    /**
     * Every 12-based gap and spacing ramp in this class uses these same factors: 0.667 on the
     * three smallest phone classes, 1 on phone3 and phone3Plus, and 1.333 from phone3PlusPlus up.
     */
    override val toastButtonGapRamp =
      MarketRamp(
        phone1 = 0.667f,
        phone2 = 0.667f,
        phone3PlusScaled = 0.667f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.333f,
        phone4 = 1.333f,
        phone4Plus = 1.333f,
        tablet1 = 1.333f,
        tablet2 = 1.333f,
        desktop = 1.333f,
        externalDisplays = 1.333f
      )

    /**
     * toInt truncates rather than rounds. On phone1, 0.667 × 12 = 8.004 gives 8, and phone3 gives
     * 12. From phone3PlusPlus up, 1.333 × 12 evaluates just under 16 (about 15.996) and gives 15.
     */
    override val toastButtonGap = (toastButtonGapRamp.get(sizeRamp) * 12f).toInt()

    override val toastButtonSpacingRamp =
      MarketRamp(
        phone1 = 0.667f,
        phone2 = 0.667f,
        phone3PlusScaled = 0.667f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.333f,
        phone4 = 1.333f,
        phone4Plus = 1.333f,
        tablet1 = 1.333f,
        tablet2 = 1.333f,
        desktop = 1.333f,
        externalDisplays = 1.333f
      )

    /**
     * Uses the same ramp factors and base as the button gap, so the two are equal at every size;
     * editing only one ramp makes them differ.
     */
    override val toastButtonSpacing = (toastButtonSpacingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * The leading ramp keeps growing on large screens, unlike the gap ramps that stop at 1.333,
     * and reaches 2.375 on external displays.
     */
    override val toastButtonTextLeadingRamp =
      MarketRamp(
        phone1 = 0.917f,
        phone2 = 0.917f,
        phone3PlusScaled = 1f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.167f,
        phone4 = 1.167f,
        phone4Plus = 1.333f,
        tablet1 = 1.5f,
        tablet2 = 1.75f,
        desktop = 2.042f,
        externalDisplays = 2.375f
      )

    /**
     * Worked values with base 24: phone1 0.917 gives 22, phone3 gives 24, phone4Plus 1.333 gives
     * 31 (31.992 truncated), desktop 2.042 gives 49, and externalDisplays 2.375 gives 57.
     */
    override val toastButtonTextLeading =
      (toastButtonTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val toastButtonTextSizeRamp =
      MarketRamp(
        phone1 = 0.813f,
        phone2 = 0.875f,
        phone3PlusScaled = 0.938f,
        phone3 = 1f,
        phone3Plus = 1.125f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.375f,
        phone4Plus = 1.5f,
        tablet1 = 1.813f,
        tablet2 = 2.188f,
        desktop = 2.625f,
        externalDisplays = 3f
      )

    /**
     * Worked values with base 16: phone1 0.813 gives 13, phone3 gives 16, tablet2 2.188 gives 35,
     * and externalDisplays 3 gives 48.
     */
    override val toastButtonTextSize =
      (toastButtonTextSizeRamp.get(sizeRamp) * 16f).toInt()

    /**
     * Tracking and weight are constants that ignore sizeRamp, and they match the values in
     * TypographiesImpl.
     */
    override val toastButtonTextTracking = 0f

    override val toastButtonTextWeight = 600

    /**
     * Uses 0.75 below phone3, 1 at phone3 and phone3Plus, and 1.25 from phone3PlusPlus up. Every
     * 16-based padding and inter-toast gap ramp in this class uses the same factors.
     */
    override val toastCompactVerticalSizeClassOuterBottomPaddingRamp =
      MarketRamp(
        phone1 = 0.75f,
        phone2 = 0.75f,
        phone3PlusScaled = 0.75f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.25f,
        phone4Plus = 1.25f,
        tablet1 = 1.25f,
        tablet2 = 1.25f,
        desktop = 1.25f,
        externalDisplays = 1.25f
      )

    /**
     * With base 16 this gives 12, 16 or 20. It must stay declared above _toastOuterBottomPadding,
     * which reads it during construction.
     */
    override val toastCompactVerticalSizeClassOuterBottomPadding =
      (toastCompactVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val toastContentGapRamp =
      MarketRamp(
        phone1 = 0.667f,
        phone2 = 0.667f,
        phone3PlusScaled = 0.667f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.333f,
        phone4 = 1.333f,
        phone4Plus = 1.333f,
        tablet1 = 1.333f,
        tablet2 = 1.333f,
        desktop = 1.333f,
        externalDisplays = 1.333f
      )

    override val toastContentGap = (toastContentGapRamp.get(sizeRamp) * 12f).toInt()

    override val toastContentSpacingRamp =
      MarketRamp(
        phone1 = 0.667f,
        phone2 = 0.667f,
        phone3PlusScaled = 0.667f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.333f,
        phone4 = 1.333f,
        phone4Plus = 1.333f,
        tablet1 = 1.333f,
        tablet2 = 1.333f,
        desktop = 1.333f,
        externalDisplays = 1.333f
      )

    override val toastContentSpacing = (toastContentSpacingRamp.get(sizeRamp) * 12f).toInt()

    override val toastHorizontalPaddingRamp =
      MarketRamp(
        phone1 = 0.75f,
        phone2 = 0.75f,
        phone3PlusScaled = 0.75f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.25f,
        phone4Plus = 1.25f,
        tablet1 = 1.25f,
        tablet2 = 1.25f,
        desktop = 1.25f,
        externalDisplays = 1.25f
      )

    /**
     * toastHorizontalPadding and toastHorizontalPaddingSize use identical factors and base, so
     * they hold the same number; the vertical pair further down behaves the same way.
     */
    override val toastHorizontalPadding = (toastHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val toastHorizontalPaddingSizeRamp =
      MarketRamp(
        phone1 = 0.75f,
        phone2 = 0.75f,
        phone3PlusScaled = 0.75f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.25f,
        phone4Plus = 1.25f,
        tablet1 = 1.25f,
        tablet2 = 1.25f,
        desktop = 1.25f,
        externalDisplays = 1.25f
      )

    override val toastHorizontalPaddingSize =
      (toastHorizontalPaddingSizeRamp.get(sizeRamp) * 16f).toInt()

    override val toastIconGapRamp =
      MarketRamp(
        phone1 = 0.667f,
        phone2 = 0.667f,
        phone3PlusScaled = 0.667f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.333f,
        phone4 = 1.333f,
        phone4Plus = 1.333f,
        tablet1 = 1.333f,
        tablet2 = 1.333f,
        desktop = 1.333f,
        externalDisplays = 1.333f
      )

    override val toastIconGap = (toastIconGapRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Icon height and width are fixed at 24 for every sizeRamp. toastIconRamp is exposed to
     * callers but is not applied to these two values here.
     */
    override val toastIconHeight = 24

    override val toastIconRamp =
      MarketRamp(
        phone1 = 0.917f,
        phone2 = 0.917f,
        phone3PlusScaled = 1f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.167f,
        phone4 = 1.167f,
        phone4Plus = 1.333f,
        tablet1 = 1.5f,
        tablet2 = 1.667f,
        desktop = 1.833f,
        externalDisplays = 2f
      )

    override val toastIconSpacingRamp =
      MarketRamp(
        phone1 = 0.667f,
        phone2 = 0.667f,
        phone3PlusScaled = 0.667f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.333f,
        phone4 = 1.333f,
        phone4Plus = 1.333f,
        tablet1 = 1.333f,
        tablet2 = 1.333f,
        desktop = 1.333f,
        externalDisplays = 1.333f
      )

    override val toastIconSpacing = (toastIconSpacingRamp.get(sizeRamp) * 12f).toInt()

    override val toastIconWidth = 24

    override val toastInterToastGapRamp =
      MarketRamp(
        phone1 = 0.75f,
        phone2 = 0.75f,
        phone3PlusScaled = 0.75f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.25f,
        phone4Plus = 1.25f,
        tablet1 = 1.25f,
        tablet2 = 1.25f,
        desktop = 1.25f,
        externalDisplays = 1.25f
      )

    /**
     * Gives 12 on the smallest phones (0.75 × 16), 16 at phone3, and 20 from phone3PlusPlus up.
     */
    override val toastInterToastGap = (toastInterToastGapRamp.get(sizeRamp) * 16f).toInt()

    override val toastMaximumWidthRamp =
      MarketRamp(
        phone1 = 1f,
        phone2 = 1f,
        phone3PlusScaled = 1f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1f,
        phone4 = 1f,
        phone4Plus = 1f,
        tablet1 = 1f,
        tablet2 = 1f,
        desktop = 1f,
        externalDisplays = 1f
      )

    /**
     * Every factor is 1, so the maximum width is 600 at all sizes.
     */
    override val toastMaximumWidth = (toastMaximumWidthRamp.get(sizeRamp) * 600f).toInt()

    override val toastOuterHorizontalPaddingRamp =
      MarketRamp(
        phone1 = 0.75f,
        phone2 = 0.75f,
        phone3PlusScaled = 0.75f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.25f,
        phone4Plus = 1.25f,
        tablet1 = 1.25f,
        tablet2 = 1.25f,
        desktop = 1.25f,
        externalDisplays = 1.25f
      )

    override val toastOuterHorizontalPadding =
      (toastOuterHorizontalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val toastOuterTopPaddingRamp =
      MarketRamp(
        phone1 = 0.75f,
        phone2 = 0.75f,
        phone3PlusScaled = 0.75f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.25f,
        phone4Plus = 1.25f,
        tablet1 = 1.25f,
        tablet2 = 1.25f,
        desktop = 1.25f,
        externalDisplays = 1.25f
      )

    override val toastOuterTopPadding = (toastOuterTopPaddingRamp.get(sizeRamp) * 16f).toInt()

    /**
     * This ramp is steeper than the padding ramps: it uses half height on the smallest phones and
     * 1.5 from phone3PlusPlus up.
     */
    override val toastProgressBarHeightRamp =
      MarketRamp(
        phone1 = 0.5f,
        phone2 = 0.5f,
        phone3PlusScaled = 0.5f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.5f,
        phone4 = 1.5f,
        phone4Plus = 1.5f,
        tablet1 = 1.5f,
        tablet2 = 1.5f,
        desktop = 1.5f,
        externalDisplays = 1.5f
      )

    /**
     * With base 4 this gives 2, 4 or 6.
     */
    override val toastProgressBarHeight =
      (toastProgressBarHeightRamp.get(sizeRamp) * 4f).toInt()

    /**
     * Radius and separator width are fixed and do not scale with sizeRamp.
     */
    override val toastRadius = 6

    /**
     * Regular bottom padding scales from a base of 24 instead of 16 and has its own factors.
     */
    override val toastRegularVerticalSizeClassOuterBottomPaddingRamp =
      MarketRamp(
        phone1 = 0.833f,
        phone2 = 0.833f,
        phone3PlusScaled = 0.833f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.333f,
        phone4 = 1.333f,
        phone4Plus = 1.333f,
        tablet1 = 1.333f,
        tablet2 = 1.333f,
        desktop = 1.333f,
        externalDisplays = 1.333f
      )

    /**
     * 0.833 × 24 evaluates just under 20 and truncates to 19, a factor of 1 gives 24, and 1.333 ×
     * 24 is about 31.992 and gives 31. Like the compact value, this must precede
     * _toastOuterBottomPadding.
     */
    override val toastRegularVerticalSizeClassOuterBottomPadding =
      (toastRegularVerticalSizeClassOuterBottomPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val toastSeparatorHeightRamp =
      MarketRamp(
        phone1 = 0.75f,
        phone2 = 0.75f,
        phone3PlusScaled = 0.75f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.5f,
        phone4 = 1.5f,
        phone4Plus = 1.5f,
        tablet1 = 1.5f,
        tablet2 = 1.5f,
        desktop = 1.5f,
        externalDisplays = 1.5f
      )

    /**
     * With base 8 this gives 6 at 0.75, 8 at 1, and 12 at 1.5.
     */
    override val toastSeparatorHeight = (toastSeparatorHeightRamp.get(sizeRamp) * 8f).toInt()

    override val toastSeparatorWidth = 1

    /**
     * Matches the button text leading ramp factor for factor, so toast text and button text get
     * the same leading at each size.
     */
    override val toastTextLeadingRamp =
      MarketRamp(
        phone1 = 0.917f,
        phone2 = 0.917f,
        phone3PlusScaled = 1f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.167f,
        phone4 = 1.167f,
        phone4Plus = 1.333f,
        tablet1 = 1.5f,
        tablet2 = 1.75f,
        desktop = 2.042f,
        externalDisplays = 2.375f
      )

    override val toastTextLeading =
      (toastTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val toastTextMultilineGapRamp =
      MarketRamp(
        phone1 = 0.667f,
        phone2 = 0.667f,
        phone3PlusScaled = 0.667f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.333f,
        phone4 = 1.333f,
        phone4Plus = 1.333f,
        tablet1 = 1.333f,
        tablet2 = 1.333f,
        desktop = 1.333f,
        externalDisplays = 1.333f
      )

    override val toastTextMultilineGap =
      (toastTextMultilineGapRamp.get(sizeRamp) * 12f).toInt()

    override val toastTextMultilineSpacingRamp =
      MarketRamp(
        phone1 = 0.667f,
        phone2 = 0.667f,
        phone3PlusScaled = 0.667f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.333f,
        phone4 = 1.333f,
        phone4Plus = 1.333f,
        tablet1 = 1.333f,
        tablet2 = 1.333f,
        desktop = 1.333f,
        externalDisplays = 1.333f
      )

    override val toastTextMultilineSpacing =
      (toastTextMultilineSpacingRamp.get(sizeRamp) * 12f).toInt()

    /**
     * Matches the button text size ramp, so both sizes agree at every sizeRamp.
     */
    override val toastTextSizeRamp =
      MarketRamp(
        phone1 = 0.813f,
        phone2 = 0.875f,
        phone3PlusScaled = 0.938f,
        phone3 = 1f,
        phone3Plus = 1.125f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.375f,
        phone4Plus = 1.5f,
        tablet1 = 1.813f,
        tablet2 = 2.188f,
        desktop = 2.625f,
        externalDisplays = 3f
      )

    /**
     * For example, phone3PlusScaled 0.938 × 16 = 15.008 gives 15.
     */
    override val toastTextSize = (toastTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val toastTextTracking = 0f

    /**
     * Among these constants, only the weight separates toast text (400) from button text (600);
     * size and leading come from identical ramps and bases.
     */
    override val toastTextWeight = 400

    override val toastVerticalPaddingRamp =
      MarketRamp(
        phone1 = 0.75f,
        phone2 = 0.75f,
        phone3PlusScaled = 0.75f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.25f,
        phone4Plus = 1.25f,
        tablet1 = 1.25f,
        tablet2 = 1.25f,
        desktop = 1.25f,
        externalDisplays = 1.25f
      )

    override val toastVerticalPadding = (toastVerticalPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val toastVerticalPaddingSizeRamp =
      MarketRamp(
        phone1 = 0.75f,
        phone2 = 0.75f,
        phone3PlusScaled = 0.75f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.25f,
        phone4Plus = 1.25f,
        tablet1 = 1.25f,
        tablet2 = 1.25f,
        desktop = 1.25f,
        externalDisplays = 1.25f
      )

    /**
     * Has the same factors and base as toastVerticalPadding, so the two values are always equal.
     */
    override val toastVerticalPaddingSize =
      (toastVerticalPaddingSizeRamp.get(sizeRamp) * 16f).toInt()

    /**
     * The compact value is passed as the first and third arguments and the regular value as the
     * second. This is declared after both inputs; moving it above them would read them before they
     * are set, so it would see 0.
     */
    private val _toastOuterBottomPadding =
      VerticalSizeClassToken<Int>(
        toastCompactVerticalSizeClassOuterBottomPadding,
        toastRegularVerticalSizeClassOuterBottomPadding,
        toastCompactVerticalSizeClassOuterBottomPadding
      )

    /**
     * Resolved once with the constructor's verticalSizeClass. On phone3 the result is either 16
     * (compact) or 24 (regular), depending on the position that value selects.
     */
    override val toastOuterBottomPadding =
      _toastOuterBottomPadding.value(verticalSizeClass).toInt()

    /**
     * Uses the same argument layout as the Int token, so the chosen ramp and the chosen padding
     * come from the same class as long as both tokens keep matching order.
     */
    private val _toastOuterBottomPaddingRamp =
      VerticalSizeClassToken<MarketRamp>(
        toastCompactVerticalSizeClassOuterBottomPaddingRamp,
        toastRegularVerticalSizeClassOuterBottomPaddingRamp,
        toastCompactVerticalSizeClassOuterBottomPaddingRamp
      )

    /**
     * Also depends on declaration order: placed above the two ramps it would pass them before they
     * are initialized, so it would see null.
     */
    override val toastOuterBottomPaddingRamp =
      _toastOuterBottomPaddingRamp.value(verticalSizeClass)
  }

  /**
   * Depends only on sizeRamp; no size-class choice happens here.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ToastDesignTokens.Typographies {

    /**
     * Button text and toast text use the same font family token.
     */
    override val toastButtonTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val toastButtonTextLeadingRamp =
      MarketRamp(
        phone1 = 0.917f,
        phone2 = 0.917f,
        phone3PlusScaled = 1f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.167f,
        phone4 = 1.167f,
        phone4Plus = 1.333f,
        tablet1 = 1.5f,
        tablet2 = 1.75f,
        desktop = 2.042f,
        externalDisplays = 2.375f
      )

    /**
     * Equals the DimensionsImpl value for the same sizeRamp because the ramp and base are copied;
     * change both classes together to keep them aligned.
     */
    override val toastButtonTextLeading = (toastButtonTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val toastButtonTextSizeRamp =
      MarketRamp(
        phone1 = 0.813f,
        phone2 = 0.875f,
        phone3PlusScaled = 0.938f,
        phone3 = 1f,
        phone3Plus = 1.125f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.375f,
        phone4Plus = 1.5f,
        tablet1 = 1.813f,
        tablet2 = 2.188f,
        desktop = 2.625f,
        externalDisplays = 3f
      )

    /**
     * Base 16 gives 13 on phone1, 16 on phone3 and 48 on external displays, the same as in
     * DimensionsImpl.
     */
    override val toastButtonTextSize = (toastButtonTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val toastButtonTextTracking = 0f

    override val toastButtonTextWeight = 600

    override val toastTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT

    override val toastTextLeadingRamp =
      MarketRamp(
        phone1 = 0.917f,
        phone2 = 0.917f,
        phone3PlusScaled = 1f,
        phone3 = 1f,
        phone3Plus = 1f,
        phone3PlusPlus = 1.167f,
        phone4 = 1.167f,
        phone4Plus = 1.333f,
        tablet1 = 1.5f,
        tablet2 = 1.75f,
        desktop = 2.042f,
        externalDisplays = 2.375f
      )

    /**
     * With base 24 this gives 22 on phone1 and 57 on external displays.
     */
    override val toastTextLeading = (toastTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val toastTextSizeRamp =
      MarketRamp(
        phone1 = 0.813f,
        phone2 = 0.875f,
        phone3PlusScaled = 0.938f,
        phone3 = 1f,
        phone3Plus = 1.125f,
        phone3PlusPlus = 1.25f,
        phone4 = 1.375f,
        phone4Plus = 1.5f,
        tablet1 = 1.813f,
        tablet2 = 2.188f,
        desktop = 2.625f,
        externalDisplays = 3f
      )

    /**
     * For example, tablet1 1.813 × 16 = 29.008 truncates to 29.
     */
    override val toastTextSize = (toastTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val toastTextTracking = 0f

    /**
     * Same regular weight as DimensionsImpl; button text uses 600.
     */
    override val toastTextWeight = 400
  }
}
