/*
 * Supplies the monochrome set of modal-sheet design tokens: the color and animation groups declare
 * no members of their own, while the nested dimensions class turns a size ramp and two size
 * classes into concrete integer sizes. Each scaled size is a base number multiplied by a
 * multiplier that a MarketRamp table gives for the size ramp, then truncated to Int. Variants for
 * compact, regular and wide are gathered into HorizontalSizeClassToken or VerticalSizeClassToken
 * holders and resolved once against the given size class. All values are plain vals computed at
 * construction, so every derived property depends on the ramps and base values declared above it,
 * and a different size ramp or size class needs a new DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Token provider for the monochrome theme; only the nested DimensionsImpl computes values of its
 * own, and the other groups rely entirely on what their interfaces already provide.
 */
class ModalSheetMonochromeDesignTokensImpl : ModalSheetDesignTokens {

  /**
   * Light and dark colors are two separate anonymous objects with empty bodies, so whatever they
   * expose comes from the defaults of ModalSheetDesignTokens.Colors; the same holds for animations
   * below.
   */
  override val lightColors: ModalSheetDesignTokens.Colors = object : ModalSheetDesignTokens.Colors {}
  override val darkColors: ModalSheetDesignTokens.Colors = object : ModalSheetDesignTokens.Colors {}
  override val animations: ModalSheetDesignTokens.Animations = object : ModalSheetDesignTokens.Animations {}

  /**
   * Resolves every modal-sheet size for one combination of sizeRamp, horizontalSizeClass and
   * verticalSizeClass. The constructor arguments are read only while the properties initialize, so
   * each instance stays fixed at the values computed then.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ModalSheetDesignTokens.Dimensions {

    /**
     * The narrow-viewport bottom margin is a fixed 0 with no ramp, while
     * modalSheetWideViewportMarginBottomSize further down is 16.
     */
    override val modalSheetNarrowViewportMarginBottomSize: Int = 0

    /**
     * Each MarketRamp lists one multiplier per ramp step from extraSmall to eightExtraLarge; an
     * all-1.0 ramp like this one leaves its base value unchanged at every step. Ramps must stay
     * declared above the Int properties that call get on them, because Kotlin runs property
     * initializers in declaration order and a ramp read before its own initializer has run is
     * still null.
     */
    override val modalSheetCompactHorizontalSizeClassBottomGapRamp: MarketRamp = MarketRamp(
        extraSmall = 1.0F,
        small = 1.0F,
        medium = 1.0F,
        large = 1.0F,
        extraLarge = 1.0F,
        twoExtraLarge = 1.0F,
        threeExtraLarge = 1.0F,
        fourExtraLarge = 1.0F,
        fiveExtraLarge = 1.0F,
        sixExtraLarge = 1.0F,
        sevenExtraLarge = 1.0F,
        eightExtraLarge = 1.0F
    )
    override val modalSheetCompactHorizontalSizeClassHorizontalGapRamp: MarketRamp = MarketRamp(
        extraSmall = 1.0F,
        small = 1.0F,
        medium = 1.0F,
        large = 1.0F,
        extraLarge = 1.0F,
        twoExtraLarge = 1.0F,
        threeExtraLarge = 1.0F,
        fourExtraLarge = 1.0F,
        fiveExtraLarge = 1.0F,
        sixExtraLarge = 1.0F,
        sevenExtraLarge = 1.0F,
        eightExtraLarge = 1.0F
    )
    /**
     * Shrinks the base for the three smallest steps (0.75), keeps it at large and extraLarge
     * (1.00), and grows it by a quarter from twoExtraLarge on (1.25); with the compact base of 16
     * that yields 12, 16 and 20.
     */
    override val modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75F,
        small = 0.75F,
        medium = 0.75F,
        large = 1.00F,
        extraLarge = 1.00F,
        twoExtraLarge = 1.25F,
        threeExtraLarge = 1.25F,
        fourExtraLarge = 1.25F,
        fiveExtraLarge = 1.25F,
        sixExtraLarge = 1.25F,
        sevenExtraLarge = 1.25F,
        eightExtraLarge = 1.25F
    )
    override val modalSheetCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1.0F,
        small = 1.0F,
        medium = 1.0F,
        large = 1.0F,
        extraLarge = 1.0F,
        twoExtraLarge = 1.0F,
        threeExtraLarge = 1.0F,
        fourExtraLarge = 1.0F,
        fiveExtraLarge = 1.0F,
        sixExtraLarge = 1.0F,
        sevenExtraLarge = 1.0F,
        eightExtraLarge = 1.0F
    )
    /**
     * Holds the same multipliers as the compact horizontal padding ramp and both bases are 16, so
     * compact vertical and horizontal padding come out equal at every step.
     */
    override val modalSheetCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75F,
        small = 0.75F,
        medium = 0.75F,
        large = 1.00F,
        extraLarge = 1.00F,
        twoExtraLarge = 1.25F,
        threeExtraLarge = 1.25F,
        fourExtraLarge = 1.25F,
        fiveExtraLarge = 1.25F,
        sixExtraLarge = 1.25F,
        sevenExtraLarge = 1.25F,
        eightExtraLarge = 1.25F
    )
    override val modalSheetHandlePaddingBottomSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 1.0F,
        small = 1.0F,
        medium = 1.0F,
        large = 1.0F,
        extraLarge = 1.0F,
        twoExtraLarge = 1.0F,
        threeExtraLarge = 1.0F,
        fourExtraLarge = 1.0F,
        fiveExtraLarge = 1.0F,
        sixExtraLarge = 1.0F,
        sevenExtraLarge = 1.0F,
        eightExtraLarge = 1.0F
    )
    override val modalSheetHandlePaddingTopSizeRamp: MarketRamp = MarketRamp(
        extraSmall = 1.0F,
        small = 1.0F,
        medium = 1.0F,
        large = 1.0F,
        extraLarge = 1.0F,
        twoExtraLarge = 1.0F,
        threeExtraLarge = 1.0F,
        fourExtraLarge = 1.0F,
        fiveExtraLarge = 1.0F,
        sixExtraLarge = 1.0F,
        sevenExtraLarge = 1.0F,
        eightExtraLarge = 1.0F
    )
    /**
     * The 0.75/1.00/1.25 steps apply to the bottom gap only in the regular and wide classes; the
     * compact bottom gap ramp is flat and its base is 0 anyway.
     */
    override val modalSheetRegularHorizontalSizeClassBottomGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75F,
        small = 0.75F,
        medium = 0.75F,
        large = 1.00F,
        extraLarge = 1.00F,
        twoExtraLarge = 1.25F,
        threeExtraLarge = 1.25F,
        fourExtraLarge = 1.25F,
        fiveExtraLarge = 1.25F,
        sixExtraLarge = 1.25F,
        sevenExtraLarge = 1.25F,
        eightExtraLarge = 1.25F
    )
    override val modalSheetRegularHorizontalSizeClassHorizontalGapRamp: MarketRamp = MarketRamp(
        extraSmall = 1.0F,
        small = 1.0F,
        medium = 1.0F,
        large = 1.0F,
        extraLarge = 1.0F,
        twoExtraLarge = 1.0F,
        threeExtraLarge = 1.0F,
        fourExtraLarge = 1.0F,
        fiveExtraLarge = 1.0F,
        sixExtraLarge = 1.0F,
        sevenExtraLarge = 1.0F,
        eightExtraLarge = 1.0F
    )
    /**
     * Regular and wide padding step by 0.833 and 1.333 instead. Because these are not exact
     * fractions and toInt truncates, a base of 24 gives 24 × 0.833 = 19.992 → 19 at the small
     * steps and 24 × 1.333 = 31.992 → 31 at the large ones, not 20 and 32.
     */
    override val modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.833F,
        small = 0.833F,
        medium = 0.833F,
        large = 1.00F,
        extraLarge = 1.00F,
        twoExtraLarge = 1.333F,
        threeExtraLarge = 1.333F,
        fourExtraLarge = 1.333F,
        fiveExtraLarge = 1.333F,
        sixExtraLarge = 1.333F,
        sevenExtraLarge = 1.333F,
        eightExtraLarge = 1.333F
    )
    override val modalSheetRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1.0F,
        small = 1.0F,
        medium = 1.0F,
        large = 1.0F,
        extraLarge = 1.0F,
        twoExtraLarge = 1.0F,
        threeExtraLarge = 1.0F,
        fourExtraLarge = 1.0F,
        fiveExtraLarge = 1.0F,
        sixExtraLarge = 1.0F,
        sevenExtraLarge = 1.0F,
        eightExtraLarge = 1.0F
    )
    /**
     * Matches the regular horizontal padding ramp entry for entry, and both use a base of 24, so
     * regular vertical and horizontal padding resolve to the same number for a given sizeRamp.
     */
    override val modalSheetRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.833F,
        small = 0.833F,
        medium = 0.833F,
        large = 1.00F,
        extraLarge = 1.00F,
        twoExtraLarge = 1.333F,
        threeExtraLarge = 1.333F,
        fourExtraLarge = 1.333F,
        fiveExtraLarge = 1.333F,
        sixExtraLarge = 1.333F,
        sevenExtraLarge = 1.333F,
        eightExtraLarge = 1.333F
    )
    /**
     * The wide ramps copy the regular ones, and the wide bases below equal the regular bases, so
     * the regular and wide horizontal classes resolve to identical gap, padding and maximum width
     * values.
     */
    override val modalSheetWideHorizontalSizeClassBottomGapRamp: MarketRamp = MarketRamp(
        extraSmall = 0.75F,
        small = 0.75F,
        medium = 0.75F,
        large = 1.00F,
        extraLarge = 1.00F,
        twoExtraLarge = 1.25F,
        threeExtraLarge = 1.25F,
        fourExtraLarge = 1.25F,
        fiveExtraLarge = 1.25F,
        sixExtraLarge = 1.25F,
        sevenExtraLarge = 1.25F,
        eightExtraLarge = 1.25F
    )
    override val modalSheetWideHorizontalSizeClassHorizontalGapRamp: MarketRamp = MarketRamp(
        extraSmall = 1.0F,
        small = 1.0F,
        medium = 1.0F,
        large = 1.0F,
        extraLarge = 1.0F,
        twoExtraLarge = 1.0F,
        threeExtraLarge = 1.0F,
        fourExtraLarge = 1.0F,
        fiveExtraLarge = 1.0F,
        sixExtraLarge = 1.0F,
        sevenExtraLarge = 1.0F,
        eightExtraLarge = 1.0F
    )
    override val modalSheetWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp = MarketRamp(
        extraSmall = 0.833F,
        small = 0.833F,
        medium = 0.833F,
        large = 1.00F,
        extraLarge = 1.00F,
        twoExtraLarge = 1.333F,
        threeExtraLarge = 1.333F,
        fourExtraLarge = 1.333F,
        fiveExtraLarge = 1.333F,
        sixExtraLarge = 1.333F,
        sevenExtraLarge = 1.333F,
        eightExtraLarge = 1.333F
    )
    override val modalSheetWideHorizontalSizeClassMaximumWidthRamp: MarketRamp = MarketRamp(
        extraSmall = 1.0F,
        small = 1.0F,
        medium = 1.0F,
        large = 1.0F,
        extraLarge = 1.0F,
        twoExtraLarge = 1.0F,
        threeExtraLarge = 1.0F,
        fourExtraLarge = 1.0F,
        fiveExtraLarge = 1.0F,
        sixExtraLarge = 1.0F,
        sevenExtraLarge = 1.0F,
        eightExtraLarge = 1.0F
    )

    /**
     * Values assigned as plain literals, such as this radius of 20, skip the ramp and stay the
     * same for every sizeRamp.
     */
    override val modalSheetBorderRadius: Int = 20

    /**
     * A base of 0 makes the result 0 whatever multiplier get returns, so this gap and the other
     * zero-based gaps stay 0 unless the base itself changes.
     */
    override val modalSheetCompactHorizontalSizeClassBottomGap: Int =
      (0 * modalSheetCompactHorizontalSizeClassBottomGapRamp.get(sizeRamp)).toInt()
    override val modalSheetCompactHorizontalSizeClassHorizontalGap: Int =
      (0 * modalSheetCompactHorizontalSizeClassHorizontalGapRamp.get(sizeRamp)).toInt()
    /**
     * Every scaled size follows this pattern: base × ramp.get(sizeRamp), then toInt, which
     * truncates toward zero rather than rounding; for example 16 × 0.75 = 12.0 → 12 and 16 × 1.25
     * = 20.0 → 20.
     */
    override val modalSheetCompactHorizontalSizeClassHorizontalPadding: Int =
      (16 * modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * The maximum width ramps are flat in all three classes, so 464 × 1.0 stays 464 at every step.
     */
    override val modalSheetCompactHorizontalSizeClassMaximumWidth: Int =
      (464 * modalSheetCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()
    override val modalSheetCompactVerticalSizeClassVerticalPadding: Int =
      (16 * modalSheetCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp)).toInt()
    /**
     * Handle radius, height, top buffer and width are literals, so the handle keeps 1000, 6, 10
     * and 56 for every sizeRamp.
     */
    override val modalSheetHandleBorderRadius: Int = 1000
    override val modalSheetHandleHeight: Int = 6
    /**
     * Both handle padding ramps are flat, so these resolve to 8 below and 26 above the handle at
     * every step.
     */
    override val modalSheetHandlePaddingBottomSize: Int =
      (8 * modalSheetHandlePaddingBottomSizeRamp.get(sizeRamp)).toInt()
    override val modalSheetHandlePaddingTopSize: Int =
      (26 * modalSheetHandlePaddingTopSizeRamp.get(sizeRamp)).toInt()
    override val modalSheetHandleTopBufferSize: Int = 10
    override val modalSheetHandleWidth: Int = 56
    /**
     * Viewport paddings are unscaled: 16 on each side for the narrow viewport and 32 on each side
     * for the wide one.
     */
    override val modalSheetNarrowViewportPaddingBottomSize: Int = 16
    override val modalSheetNarrowViewportPaddingLeftSize: Int = 16
    override val modalSheetNarrowViewportPaddingRightSize: Int = 16
    override val modalSheetNarrowViewportPaddingTopSize: Int = 16
    override val modalSheetRegularHorizontalSizeClassBottomGap: Int =
      (16 * modalSheetRegularHorizontalSizeClassBottomGapRamp.get(sizeRamp)).toInt()
    override val modalSheetRegularHorizontalSizeClassHorizontalGap: Int =
      (0 * modalSheetRegularHorizontalSizeClassHorizontalGapRamp.get(sizeRamp)).toInt()
    override val modalSheetRegularHorizontalSizeClassHorizontalPadding: Int =
      (24 * modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val modalSheetRegularHorizontalSizeClassMaximumWidth: Int =
      (464 * modalSheetRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()
    /**
     * With a base of 24, regular vertical padding is 19, 24 or 31 depending on which multiplier
     * the ramp returns.
     */
    override val modalSheetRegularVerticalSizeClassVerticalPadding: Int =
      (24 * modalSheetRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp)).toInt()
    override val modalSheetWideHorizontalSizeClassBottomGap: Int =
      (16 * modalSheetWideHorizontalSizeClassBottomGapRamp.get(sizeRamp)).toInt()
    override val modalSheetWideHorizontalSizeClassHorizontalGap: Int =
      (0 * modalSheetWideHorizontalSizeClassHorizontalGapRamp.get(sizeRamp)).toInt()
    override val modalSheetWideHorizontalSizeClassHorizontalPadding: Int =
      (24 * modalSheetWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()
    override val modalSheetWideHorizontalSizeClassMaximumWidth: Int =
      (464 * modalSheetWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()
    override val modalSheetWideViewportMarginBottomSize: Int = 16
    override val modalSheetWideViewportPaddingBottomSize: Int = 32
    override val modalSheetWideViewportPaddingLeftSize: Int = 32
    override val modalSheetWideViewportPaddingRightSize: Int = 32
    override val modalSheetWideViewportPaddingTopSize: Int = 32

    /**
     * Each private size-class token bundles the compact, regular and wide variants, and the public
     * property next to it keeps only the one value(horizontalSizeClass) selects. For example, a
     * regular class at a 1.00 step gives a bottom gap of 16 × 1.00 = 16, while the compact class
     * gives 0 at every step.
     */
    private val _modalSheetBottomGap: HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(
          compact = modalSheetCompactHorizontalSizeClassBottomGap,
          regular = modalSheetRegularHorizontalSizeClassBottomGap,
          wide = modalSheetWideHorizontalSizeClassBottomGap
      )
    /**
     * Each resolved property must follow its token, and each token must follow the variant
     * properties it bundles; declared any earlier, value would be called on a token that is still
     * null, or the token would capture variants that are still 0 or null.
     */
    override val modalSheetBottomGap: Int = _modalSheetBottomGap.value(horizontalSizeClass)
    /**
     * Ramps are selected by size class as well, so callers get both the already scaled Int and the
     * multiplier table that produced it.
     */
    private val _modalSheetBottomGapRamp: HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(
          compact = modalSheetCompactHorizontalSizeClassBottomGapRamp,
          regular = modalSheetRegularHorizontalSizeClassBottomGapRamp,
          wide = modalSheetWideHorizontalSizeClassBottomGapRamp
      )
    override val modalSheetBottomGapRamp: MarketRamp = _modalSheetBottomGapRamp.value(horizontalSizeClass)
    private val _modalSheetHorizontalGap: HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(
          compact = modalSheetCompactHorizontalSizeClassHorizontalGap,
          regular = modalSheetRegularHorizontalSizeClassHorizontalGap,
          wide = modalSheetWideHorizontalSizeClassHorizontalGap
      )
    override val modalSheetHorizontalGap: Int = _modalSheetHorizontalGap.value(horizontalSizeClass)
    private val _modalSheetHorizontalGapRamp: HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(
          compact = modalSheetCompactHorizontalSizeClassHorizontalGapRamp,
          regular = modalSheetRegularHorizontalSizeClassHorizontalGapRamp,
          wide = modalSheetWideHorizontalSizeClassHorizontalGapRamp
      )
    override val modalSheetHorizontalGapRamp: MarketRamp = _modalSheetHorizontalGapRamp.value(horizontalSizeClass)
    private val _modalSheetHorizontalPadding: HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(
          compact = modalSheetCompactHorizontalSizeClassHorizontalPadding,
          regular = modalSheetRegularHorizontalSizeClassHorizontalPadding,
          wide = modalSheetWideHorizontalSizeClassHorizontalPadding
      )
    override val modalSheetHorizontalPadding: Int = _modalSheetHorizontalPadding.value(horizontalSizeClass)
    private val _modalSheetHorizontalPaddingRamp: HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(
          compact = modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp,
          regular = modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp,
          wide = modalSheetWideHorizontalSizeClassHorizontalPaddingRamp
      )
    override val modalSheetHorizontalPaddingRamp: MarketRamp = _modalSheetHorizontalPaddingRamp.value(horizontalSizeClass)
    private val _modalSheetMaximumWidth: HorizontalSizeClassToken<Int> =
      HorizontalSizeClassToken(
          compact = modalSheetCompactHorizontalSizeClassMaximumWidth,
          regular = modalSheetRegularHorizontalSizeClassMaximumWidth,
          wide = modalSheetWideHorizontalSizeClassMaximumWidth
      )
    override val modalSheetMaximumWidth: Int = _modalSheetMaximumWidth.value(horizontalSizeClass)
    private val _modalSheetMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp> =
      HorizontalSizeClassToken(
          compact = modalSheetCompactHorizontalSizeClassMaximumWidthRamp,
          regular = modalSheetRegularHorizontalSizeClassMaximumWidthRamp,
          wide = modalSheetWideHorizontalSizeClassMaximumWidthRamp
      )
    override val modalSheetMaximumWidthRamp: MarketRamp = _modalSheetMaximumWidthRamp.value(horizontalSizeClass)
    /**
     * The wide slot here takes the compact vertical padding, so a wide vertical class gets the
     * 16-based padding (12 to 20) while a regular one gets the 24-based padding (19 to 31).
     */
    private val _modalSheetVerticalPadding: VerticalSizeClassToken<Int> =
      VerticalSizeClassToken(
          compact = modalSheetCompactVerticalSizeClassVerticalPadding,
          regular = modalSheetRegularVerticalSizeClassVerticalPadding,
          wide = modalSheetCompactVerticalSizeClassVerticalPadding
      )
    /**
     * Vertical padding and its ramp resolve against verticalSizeClass, whereas every other token
     * here uses horizontalSizeClass.
     */
    override val modalSheetVerticalPadding: Int = _modalSheetVerticalPadding.value(verticalSizeClass)
    private val _modalSheetVerticalPaddingRamp: VerticalSizeClassToken<MarketRamp> =
      VerticalSizeClassToken(
          compact = modalSheetCompactVerticalSizeClassVerticalPaddingRamp,
          regular = modalSheetRegularVerticalSizeClassVerticalPaddingRamp,
          wide = modalSheetCompactVerticalSizeClassVerticalPaddingRamp
      )
    override val modalSheetVerticalPaddingRamp: MarketRamp = _modalSheetVerticalPaddingRamp.value(verticalSizeClass)
  }

  /**
   * Stores the given sizeRamp privately but declares no members, so every typography token comes
   * from the defaults of ModalSheetDesignTokens.Typographies.
   */
  class TypographiesImpl(private val sizeRamp: SizeRamp) :
      ModalSheetDesignTokens.Typographies {
  }
}
