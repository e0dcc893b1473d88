/*
 * Supplies the buyer-facing values for the pill component's design tokens: fixed ARGB colors for a
 * light and a dark theme, fixed spinner sizes, and dimensions and typography that scale with a
 * SizeRamp. The two nested classes take a SizeRamp at construction. As their properties initialize
 * in declaration order, they take one factor from each MarketRamp table, multiply it by a
 * per-token base size and truncate the result to Int. The outer class never creates the nested
 * classes, so callers construct them with the ramp they need. The text ramps appear in both nested
 * classes with identical numbers.
 */
package com.squareup.ui.market.designtokens.market.components

import android.graphics.Color
import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Implements PillDesignTokens with constant values and no constructor state, so every instance
 * yields equal colors and spinner sizes; only the nested classes depend on a SizeRamp.
 */
class PillBuyerFacingDesignTokensImpl : PillDesignTokens {

  /**
   * Each hex string is parsed by Color.parseColor when the outer object is constructed, giving a
   * packed ARGB Int; a six-digit string yields a fully opaque color, and a malformed string throws
   * IllegalArgumentException at construction rather than at first use.
   */
  override val lightColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {

    override val pillColorContentAuthorization: Int = Color.parseColor("#007AFF")
    override val pillColorContentError: Int = Color.parseColor("#D5593E")
    override val pillColorFillAuthorization: Int = Color.parseColor("#F0F7FF")
    override val pillColorFillError: Int = Color.parseColor("#FDF1EE")
  }
  /**
   * Holds the same four members as lightColors with dark-theme values, so choosing between the two
   * objects swaps every pill color at once; any member added to one should get a counterpart in
   * the other.
   */
  override val darkColors: PillDesignTokens.Colors = object : PillDesignTokens.Colors {

    override val pillColorContentAuthorization: Int = Color.parseColor("#0A84FF")
    override val pillColorContentError: Int = Color.parseColor("#EE7763")
    override val pillColorFillAuthorization: Int = Color.parseColor("#1A283B")
    override val pillColorFillError: Int = Color.parseColor("#3F2421")
  }
  /**
   * Spinner sizes are plain Ints with no ramp, so both spinners stay at 16 whatever SizeRamp the
   * dimension and typography objects were built with.
   */
  override val animations: PillDesignTokens.Animations = object : PillDesignTokens.Animations {

    override val pillCompactSpinnerSize: Int = 16
    override val pillNormalSpinnerSize: Int = 16
  }

  /**
   * Every property is a val computed once during construction, so a different sizeRamp needs a new
   * instance. Each scaled token follows the same pattern: a ramp table, then an Int equal to the
   * factor that the table returns for sizeRamp times a base (2, 4, 8, 12, 14 or 16), truncated
   * toward zero by toInt.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : PillDesignTokens.Dimensions {

    /**
     * Border-width factors run from 0.5 in the low Compact entries to 2.0 in every Expanded entry.
     */
    override val pillBorderWidthRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.0f,
      Medium2 = 1.0f,
      Expanded0 = 2.0f,
      Expanded1 = 2.0f,
      Expanded2 = 2.0f,
      Expanded3 = 2.0f,
      Expanded4 = 2.0f
    )
    /**
     * Base 2, so a factor of 0.5 gives 1, 1.0 gives 2 and 2.0 gives 4. Each derived Int must stay
     * below its ramp, because Kotlin runs property initializers in textual order. Reading a ramp
     * that is not yet initialized sees null and throws a NullPointerException.
     */
    override val pillBorderWidth: Int = (pillBorderWidthRamp.get(sizeRamp) * 2).toInt()
    /**
     * The border and corner radii are fixed values and do not pass through any ramp, so they
     * ignore sizeRamp.
     */
    override val pillCompactSizeBorderRadius: Int = 1000
    override val pillCompactSizeCornerRadius: Int = 1000
    override val pillCompactSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.75f,
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    /**
     * Base 12: 0.75 gives 9, 1.0 gives 12 and 1.5 gives 18, all exact, so truncation loses nothing
     * here.
     */
    override val pillCompactSizeHorizontalPadding: Int =
      (pillCompactSizeHorizontalPaddingRamp.get(sizeRamp) * 12).toInt()
    override val pillCompactSizeIconDotRadiusRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    /**
     * Base 4: the factors 0.5, 1.0 and 1.5 give radii of 2, 4 and 6.
     */
    override val pillCompactSizeIconDotRadius: Int =
      (pillCompactSizeIconDotRadiusRamp.get(sizeRamp) * 4).toInt()
    override val pillCompactSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeIconLeftPadding: Int =
      (pillCompactSizeIconLeftPaddingRamp.get(sizeRamp) * 4).toInt()
    /**
     * Unlike the padding ramps, which level off at 1.5 from Medium1 on, the icon-size factors keep
     * rising through every Expanded entry up to 2.5.
     */
    override val pillCompactSizeIconSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 1.0f,
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.25f,
      Medium2 = 1.25f,
      Expanded0 = 1.5f,
      Expanded1 = 1.75f,
      Expanded2 = 2.0f,
      Expanded3 = 2.25f,
      Expanded4 = 2.5f
    )
    /**
     * Base 16: 1.0 gives 16, 1.25 gives 20 and 2.5 gives 40.
     */
    override val pillCompactSizeIconSize: Int =
      (pillCompactSizeIconSizeRamp.get(sizeRamp) * 16).toInt()
    override val pillCompactSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeIconToTextSpacing: Int =
      (pillCompactSizeIconToTextSpacingRamp.get(sizeRamp) * 4).toInt()
    /**
     * The left and right indicator-dot padding ramps for the compact size carry the same numbers
     * and the same base of 4, so the dot gets equal padding on both sides; editing one alone makes
     * it lopsided.
     */
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeIndicatorDotHorizontalPaddingLeft: Int =
      (pillCompactSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val pillCompactSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeIndicatorDotHorizontalPaddingRight: Int =
      (pillCompactSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val pillCompactSizeIndicatorDotRadiusRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeIndicatorDotRadius: Int =
      (pillCompactSizeIndicatorDotRadiusRamp.get(sizeRamp) * 4).toInt()
    /**
     * The compact indicator-icon paddings mirror the compact indicator-dot paddings, with equal
     * left and right tables and the same base of 4.
     */
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeIndicatorIconHorizontalPaddingLeft: Int =
      (pillCompactSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val pillCompactSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeIndicatorIconHorizontalPaddingRight: Int =
      (pillCompactSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()
    /**
     * Uses the same table and base as pillCompactSizeIconSize, so for a given sizeRamp the
     * indicator icon and the plain icon come out the same size.
     */
    override val pillCompactSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 1.0f,
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.25f,
      Medium2 = 1.25f,
      Expanded0 = 1.5f,
      Expanded1 = 1.75f,
      Expanded2 = 2.0f,
      Expanded3 = 2.25f,
      Expanded4 = 2.5f
    )
    override val pillCompactSizeIndicatorIconSize: Int =
      (pillCompactSizeIndicatorIconSizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * Uses the same table and base of 12 as pillCompactSizeHorizontalPaddingRamp, so the two
     * tokens yield equal values; they are separate objects, and editing one does not change the
     * other.
     */
    override val pillCompactSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 0.75f,
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizePaddingHorizontalSize: Int =
      (pillCompactSizePaddingHorizontalSizeRamp.get(sizeRamp) * 12).toInt()
    /**
     * Only two factors appear, 1.0 up to Medium0 and 2.0 from Medium1 on.
     */
    override val pillCompactSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 1.0f,
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 2.0f,
      Medium2 = 2.0f,
      Expanded0 = 2.0f,
      Expanded1 = 2.0f,
      Expanded2 = 2.0f,
      Expanded3 = 2.0f,
      Expanded4 = 2.0f
    )
    /**
     * Base 2, so the vertical padding is either 2 or 4.
     */
    override val pillCompactSizePaddingVerticalSize: Int =
      (pillCompactSizePaddingVerticalSizeRamp.get(sizeRamp) * 2).toInt()
    override val pillCompactSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeSpacingHorizontal: Int =
      (pillCompactSizeSpacingHorizontalRamp.get(sizeRamp) * 4).toInt()
    /**
     * Base 8: 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12.
     */
    override val pillCompactSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.75f,
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeTextEdgePadding: Int =
      (pillCompactSizeTextEdgePaddingRamp.get(sizeRamp) * 8).toInt()
    override val pillCompactSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      Compact0 = 0.75f,
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillCompactSizeTextHorizontalPaddingLeft: Int =
      (pillCompactSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()
    /**
     * The three-decimal factors rarely land on whole numbers after scaling, so the truncation in
     * the derived value visibly lowers most results.
     */
    override val pillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.889f,
      Compact1 = 0.889f,
      Compact2 = 0.889f,
      Compact3 = 1.0f,
      Medium0 = 1.222f,
      Medium1 = 1.333f,
      Medium2 = 1.333f,
      Expanded0 = 1.556f,
      Expanded1 = 1.778f,
      Expanded2 = 2.0f,
      Expanded3 = 2.222f,
      Expanded4 = 2.556f
    )
    /**
     * Base 16: 0.889 gives 14.224, truncated to 14; 2.556 gives 40.896, truncated to 40 rather
     * than rounded to 41.
     */
    override val pillCompactSizeTextLeading: Int =
      (pillCompactSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val pillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 0.917f,
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Medium0 = 1.167f,
      Medium1 = 1.333f,
      Medium2 = 1.5f,
      Expanded0 = 1.667f,
      Expanded1 = 2.0f,
      Expanded2 = 2.417f,
      Expanded3 = 2.833f,
      Expanded4 = 3.25f
    )
    /**
     * This token uses base 14, not 16: 0.917 gives 12.838, truncated to 12; 1.0 gives 14; 3.25
     * gives 45.5, truncated to 45.
     */
    override val pillCompactSizeTextSize: Int = (pillCompactSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    /**
     * Weight and tracking are fixed and not ramped; tracking is the only Float among the scalar
     * tokens here.
     */
    override val pillCompactSizeTextWeight: Int = 400
    override val pillCompactSizeTextTracking: Float = 0f
    /**
     * Carries the same numbers and base as pillCompactSizePaddingVerticalSizeRamp, so both tokens
     * resolve to 2 or 4.
     */
    override val pillCompactSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      Compact0 = 1.0f,
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 2.0f,
      Medium2 = 2.0f,
      Expanded0 = 2.0f,
      Expanded1 = 2.0f,
      Expanded2 = 2.0f,
      Expanded3 = 2.0f,
      Expanded4 = 2.0f
    )
    override val pillCompactSizeVerticalPadding: Int =
      (pillCompactSizeVerticalPaddingRamp.get(sizeRamp) * 2).toInt()
    /**
     * The normal-size radii are fixed in the same way as the compact ones and ignore sizeRamp.
     */
    override val pillNormalSizeBorderRadius: Int = 1000
    override val pillNormalSizeCornerRadius: Int = 1000
    /**
     * Base 16: 0.667 gives 10.672, truncated to 10; 1.0 gives 16; 1.333 gives 21.328, truncated to
     * 21.
     */
    override val pillNormalSizeHorizontalPaddingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.667f,
      Compact1 = 0.667f,
      Compact2 = 0.667f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.333f,
      Medium2 = 1.333f,
      Expanded0 = 1.333f,
      Expanded1 = 1.333f,
      Expanded2 = 1.333f,
      Expanded3 = 1.333f,
      Expanded4 = 1.333f
    )
    override val pillNormalSizeHorizontalPadding: Int =
      (pillNormalSizeHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    /**
     * The normal-size icon dot radius is a fixed 5, while the compact-size radius above is ramped.
     */
    override val pillNormalSizeIconDotRadius: Int = 5
    /**
     * Base 8: 0.75 gives 6, 1.0 gives 8 and 1.5 gives 12.
     */
    override val pillNormalSizeIconLeftPaddingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.75f,
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillNormalSizeIconLeftPadding: Int =
      (pillNormalSizeIconLeftPaddingRamp.get(sizeRamp) * 8).toInt()
    override val pillNormalSizeIconSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 1.0f,
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.25f,
      Medium2 = 1.25f,
      Expanded0 = 1.5f,
      Expanded1 = 1.75f,
      Expanded2 = 2.0f,
      Expanded3 = 2.25f,
      Expanded4 = 2.5f
    )
    override val pillNormalSizeIconSize: Int =
      (pillNormalSizeIconSizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * Base 4: 0.5 gives 2, 1.0 gives 4 and 1.5 gives 6.
     */
    override val pillNormalSizeIconToTextSpacingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillNormalSizeIconToTextSpacing: Int =
      (pillNormalSizeIconToTextSpacingRamp.get(sizeRamp) * 4).toInt()
    /**
     * Unlike the compact size, the normal-size indicator-dot paddings are asymmetric. The left
     * side uses a 0.75 low factor with base 8, and the right side uses 0.5 with base 4. At factor
     * 1.0 the left is 8 and the right is 4.
     */
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      Compact0 = 0.75f,
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillNormalSizeIndicatorDotHorizontalPaddingLeft: Int =
      (pillNormalSizeIndicatorDotHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()
    override val pillNormalSizeIndicatorDotHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    /**
     * Base 4, so the right padding is always half of the left at any entry where both ramps hold
     * the same factor.
     */
    override val pillNormalSizeIndicatorDotHorizontalPaddingRight: Int =
      (pillNormalSizeIndicatorDotHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()
    /**
     * The indicator dot radius is a fixed 5, matching pillNormalSizeIconDotRadius rather than
     * following a ramp.
     */
    override val pillNormalSizeIndicatorDotRadius: Int = 5
    /**
     * Repeats the left/right asymmetry of the indicator-dot paddings: the left side uses base 8
     * with a 0.75 low factor, and the right side uses base 4 with 0.5.
     */
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      Compact0 = 0.75f,
      Compact1 = 0.75f,
      Compact2 = 0.75f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillNormalSizeIndicatorIconHorizontalPaddingLeft: Int =
      (pillNormalSizeIndicatorIconHorizontalPaddingLeftRamp.get(sizeRamp) * 8).toInt()
    override val pillNormalSizeIndicatorIconHorizontalPaddingRightRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillNormalSizeIndicatorIconHorizontalPaddingRight: Int =
      (pillNormalSizeIndicatorIconHorizontalPaddingRightRamp.get(sizeRamp) * 4).toInt()
    /**
     * Uses the same table and base as pillNormalSizeIconSizeRamp, so the indicator icon matches
     * the plain icon for any sizeRamp.
     */
    override val pillNormalSizeIndicatorIconSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 1.0f,
      Compact1 = 1.0f,
      Compact2 = 1.0f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.25f,
      Medium2 = 1.25f,
      Expanded0 = 1.5f,
      Expanded1 = 1.75f,
      Expanded2 = 2.0f,
      Expanded3 = 2.25f,
      Expanded4 = 2.5f
    )
    override val pillNormalSizeIndicatorIconSize: Int =
      (pillNormalSizeIndicatorIconSizeRamp.get(sizeRamp) * 16).toInt()
    /**
     * Uses the same numbers and base of 16 as pillNormalSizeHorizontalPaddingRamp, so both give
     * 10, 16 or 21.
     */
    override val pillNormalSizePaddingHorizontalSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 0.667f,
      Compact1 = 0.667f,
      Compact2 = 0.667f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.333f,
      Medium2 = 1.333f,
      Expanded0 = 1.333f,
      Expanded1 = 1.333f,
      Expanded2 = 1.333f,
      Expanded3 = 1.333f,
      Expanded4 = 1.333f
    )
    override val pillNormalSizePaddingHorizontalSize: Int =
      (pillNormalSizePaddingHorizontalSizeRamp.get(sizeRamp) * 16).toInt()
    override val pillNormalSizePaddingVerticalSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    /**
     * Base 4: 0.5 gives 2, 1.0 gives 4 and 1.5 gives 6.
     */
    override val pillNormalSizePaddingVerticalSize: Int =
      (pillNormalSizePaddingVerticalSizeRamp.get(sizeRamp) * 4).toInt()
    override val pillNormalSizeSpacingHorizontalRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    override val pillNormalSizeSpacingHorizontal: Int =
      (pillNormalSizeSpacingHorizontalRamp.get(sizeRamp) * 4).toInt()
    override val pillNormalSizeTextEdgePaddingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.667f,
      Compact1 = 0.667f,
      Compact2 = 0.667f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.333f,
      Medium2 = 1.333f,
      Expanded0 = 1.333f,
      Expanded1 = 1.333f,
      Expanded2 = 1.333f,
      Expanded3 = 1.333f,
      Expanded4 = 1.333f
    )
    /**
     * Base 12: 0.667 gives 8.004, truncated to 8; 1.333 gives 15.996, truncated to 15. Truncation
     * drops almost a whole unit here, where rounding would give 16.
     */
    override val pillNormalSizeTextEdgePadding: Int =
      (pillNormalSizeTextEdgePaddingRamp.get(sizeRamp) * 12).toInt()
    override val pillNormalSizeTextHorizontalPaddingLeftRamp: MarketRamp = MarketRamp(
      Compact0 = 0.667f,
      Compact1 = 0.667f,
      Compact2 = 0.667f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.333f,
      Medium2 = 1.333f,
      Expanded0 = 1.333f,
      Expanded1 = 1.333f,
      Expanded2 = 1.333f,
      Expanded3 = 1.333f,
      Expanded4 = 1.333f
    )
    override val pillNormalSizeTextHorizontalPaddingLeft: Int =
      (pillNormalSizeTextHorizontalPaddingLeftRamp.get(sizeRamp) * 12).toInt()
    /**
     * Unlike the compact leading ramp, Compact2 has its own factor, 0.909, instead of repeating
     * Compact0 and Compact1, and Medium0 and Medium1 share 1.091.
     */
    override val pillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.818f,
      Compact1 = 0.818f,
      Compact2 = 0.909f,
      Compact3 = 1.0f,
      Medium0 = 1.091f,
      Medium1 = 1.091f,
      Medium2 = 1.273f,
      Expanded0 = 1.455f,
      Expanded1 = 1.636f,
      Expanded2 = 1.818f,
      Expanded3 = 2.045f,
      Expanded4 = 2.455f
    )
    /**
     * Base 16: 0.818 gives 13.088, truncated to 13; 1.0 gives 16; 2.455 gives 39.28, truncated to
     * 39.
     */
    override val pillNormalSizeTextLeading: Int =
      (pillNormalSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val pillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 0.857f,
      Compact1 = 0.857f,
      Compact2 = 0.929f,
      Compact3 = 1.0f,
      Medium0 = 1.143f,
      Medium1 = 1.286f,
      Medium2 = 1.429f,
      Expanded0 = 1.571f,
      Expanded1 = 1.929f,
      Expanded2 = 2.286f,
      Expanded3 = 2.714f,
      Expanded4 = 3.214f
    )
    /**
     * Base 16: 0.857 gives 13.712, truncated to 13; 0.929 gives 14.864, truncated to 14; 3.214
     * gives 51.424, truncated to 51.
     */
    override val pillNormalSizeTextSize: Int =
      (pillNormalSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val pillNormalSizeTextWeight: Int = 400
    override val pillNormalSizeTextTracking: Float = 0f
    override val pillNormalSizeVerticalPaddingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.5f,
      Compact1 = 0.5f,
      Compact2 = 0.5f,
      Compact3 = 1.0f,
      Medium0 = 1.0f,
      Medium1 = 1.5f,
      Medium2 = 1.5f,
      Expanded0 = 1.5f,
      Expanded1 = 1.5f,
      Expanded2 = 1.5f,
      Expanded3 = 1.5f,
      Expanded4 = 1.5f
    )
    /**
     * Uses the same table and base as pillNormalSizePaddingVerticalSize, so the two resolve to the
     * same value.
     */
    override val pillNormalSizeVerticalPadding: Int =
      (pillNormalSizeVerticalPaddingRamp.get(sizeRamp) * 4).toInt()
  }

  /**
   * Takes only a SizeRamp and repeats the text tokens of DimensionsImpl with the same tables and
   * bases. For one sizeRamp the two classes report equal text size and leading only while both
   * copies of each table are kept identical.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) :
    PillDesignTokens.Typographies {

    override val pillCompactSizeTextLeadingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.889f,
      Compact1 = 0.889f,
      Compact2 = 0.889f,
      Compact3 = 1.0f,
      Medium0 = 1.222f,
      Medium1 = 1.333f,
      Medium2 = 1.333f,
      Expanded0 = 1.556f,
      Expanded1 = 1.778f,
      Expanded2 = 2.0f,
      Expanded3 = 2.222f,
      Expanded4 = 2.556f
    )
    /**
     * Base 16, the same as in DimensionsImpl: the Compact0 factor 0.889 gives 14.
     */
    override val pillCompactSizeTextLeading: Int =
      (pillCompactSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val pillCompactSizeTextSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 0.917f,
      Compact1 = 0.917f,
      Compact2 = 0.917f,
      Compact3 = 1.0f,
      Medium0 = 1.167f,
      Medium1 = 1.333f,
      Medium2 = 1.5f,
      Expanded0 = 1.667f,
      Expanded1 = 2.0f,
      Expanded2 = 2.417f,
      Expanded3 = 2.833f,
      Expanded4 = 3.25f
    )
    /**
     * Base 14 again, not 16, so the Medium2 factor 1.5 gives 21.
     */
    override val pillCompactSizeTextSize: Int =
      (pillCompactSizeTextSizeRamp.get(sizeRamp) * 14).toInt()
    override val pillCompactSizeTextWeight: Int = 400
    override val pillCompactSizeTextTracking: Float = 0f
    override val pillNormalSizeTextLeadingRamp: MarketRamp = MarketRamp(
      Compact0 = 0.818f,
      Compact1 = 0.818f,
      Compact2 = 0.909f,
      Compact3 = 1.0f,
      Medium0 = 1.091f,
      Medium1 = 1.091f,
      Medium2 = 1.273f,
      Expanded0 = 1.455f,
      Expanded1 = 1.636f,
      Expanded2 = 1.818f,
      Expanded3 = 2.045f,
      Expanded4 = 2.455f
    )
    /**
     * The Medium2 factor 1.273 times 16 gives 20.368, truncated to 20.
     */
    override val pillNormalSizeTextLeading: Int =
      (pillNormalSizeTextLeadingRamp.get(sizeRamp) * 16).toInt()
    override val pillNormalSizeTextSizeRamp: MarketRamp = MarketRamp(
      Compact0 = 0.857f,
      Compact1 = 0.857f,
      Compact2 = 0.929f,
      Compact3 = 1.0f,
      Medium0 = 1.143f,
      Medium1 = 1.286f,
      Medium2 = 1.429f,
      Expanded0 = 1.571f,
      Expanded1 = 1.929f,
      Expanded2 = 2.286f,
      Expanded3 = 2.714f,
      Expanded4 = 3.214f
    )
    /**
     * The Expanded1 factor 1.929 times 16 gives 30.864, truncated to 30.
     */
    override val pillNormalSizeTextSize: Int =
      (pillNormalSizeTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val pillNormalSizeTextWeight: Int = 400
    override val pillNormalSizeTextTracking: Float = 0f
    /**
     * DimensionsImpl has no font-family member, so these two are the only FontFamilyToken values
     * here, and both sizes use the same family.
     */
    override val pillNormalSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
    override val pillCompactSizeTextFontFamily: FontFamilyToken = FontFamilyToken.SQUARE_SANS_TEXT
  }
}
