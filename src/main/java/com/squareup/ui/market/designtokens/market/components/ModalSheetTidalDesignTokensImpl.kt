/*
 * Builds the modal sheet's design token values: colors, animations and size-dependent dimensions.
 * The outer class makes one light color set, one dark color set and one animation set when it is
 * constructed, and its getters hand back those same objects. DimensionsImpl turns a SizeRamp and a
 * horizontal and a vertical size class into fixed integers inside its init block. It first fills
 * twelve-entry MarketRamp tables, then multiplies base numbers by the ramp entry that
 * get(sizeRamp) picks and truncates the product with toInt, and last folds the per-class variants
 * into one value per size class. Every result is a val, so a changed size ramp or size class needs
 * a new DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

/**
 * Entry point for the modal sheet tokens; dimensions and typographies come from the nested
 * classes, which must be built separately with the current size inputs.
 */
public class ModalSheetTidalDesignTokensImpl : ModalSheetDesignTokens {
  /**
   * Built once per instance, so every read of lightColors returns this same object rather than a
   * fresh one.
   */
  private val lightColorsValue: ModalSheetDesignTokens.Colors = ModalSheetTidalLightColors()

  private val darkColorsValue: ModalSheetDesignTokens.Colors = ModalSheetTidalDarkColors()

  private val animationsValue: ModalSheetDesignTokens.Animations = ModalSheetTidalAnimations()

  /**
   * A plain getter over the stored value; the backing fields keep object creation to construction
   * time only.
   */
  override val lightColors: ModalSheetDesignTokens.Colors
    get() = lightColorsValue

  override val darkColors: ModalSheetDesignTokens.Colors
    get() = darkColorsValue

  override val animations: ModalSheetDesignTokens.Animations
    get() = animationsValue

  /**
   * Resolves every dimension once, from the three constructor arguments, during construction;
   * nothing is recomputed if those inputs later change, so callers must build a new instance for
   * new inputs.
   */
  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ModalSheetDesignTokens.Dimensions {
    /**
     * Holds the compact, regular and wide bottom gaps together; the public modalSheetBottomGap
     * below is the one entry chosen for horizontalSizeClass.
     */
    private val _modalSheetBottomGap: HorizontalSizeClassToken<Int>

    /**
     * Set in init from _modalSheetBottomGap, so it always equals one of the three per-class bottom
     * gaps computed earlier in init.
     */
    override val modalSheetBottomGap: Int

    private val _modalSheetBottomGapRamp: HorizontalSizeClassToken<MarketRamp>

    override val modalSheetBottomGapRamp: MarketRamp

    private val _modalSheetHorizontalGap: HorizontalSizeClassToken<Int>

    override val modalSheetHorizontalGap: Int

    private val _modalSheetHorizontalGapRamp: HorizontalSizeClassToken<MarketRamp>

    override val modalSheetHorizontalGapRamp: MarketRamp

    private val _modalSheetHorizontalPadding: HorizontalSizeClassToken<Int>

    override val modalSheetHorizontalPadding: Int

    private val _modalSheetHorizontalPaddingRamp: HorizontalSizeClassToken<MarketRamp>

    override val modalSheetHorizontalPaddingRamp: MarketRamp

    private val _modalSheetMaximumWidth: HorizontalSizeClassToken<Int>

    override val modalSheetMaximumWidth: Int

    private val _modalSheetMaximumWidthRamp: HorizontalSizeClassToken<MarketRamp>

    override val modalSheetMaximumWidthRamp: MarketRamp

    /**
     * Unlike the horizontal tokens, this one is keyed by the vertical size class and has compact,
     * medium and regular slots.
     */
    private val _modalSheetVerticalPadding: VerticalSizeClassToken<Int>

    override val modalSheetVerticalPadding: Int

    private val _modalSheetVerticalPaddingRamp: VerticalSizeClassToken<MarketRamp>

    override val modalSheetVerticalPaddingRamp: MarketRamp

    /**
     * The per-class ramps are kept public next to the resolved ones, so a caller can read a
     * variant other than the current size class.
     */
    override val modalSheetCompactHorizontalSizeClassBottomGapRamp: MarketRamp

    override val modalSheetCompactHorizontalSizeClassHorizontalGapRamp: MarketRamp

    override val modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    override val modalSheetCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp

    override val modalSheetCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp

    override val modalSheetHandlePaddingBottomSizeRamp: MarketRamp

    override val modalSheetHandlePaddingTopSizeRamp: MarketRamp

    override val modalSheetRegularHorizontalSizeClassBottomGapRamp: MarketRamp

    override val modalSheetRegularHorizontalSizeClassHorizontalGapRamp: MarketRamp

    override val modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    override val modalSheetRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp

    override val modalSheetRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp

    override val modalSheetWideHorizontalSizeClassBottomGapRamp: MarketRamp

    override val modalSheetWideHorizontalSizeClassHorizontalGapRamp: MarketRamp

    override val modalSheetWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp

    override val modalSheetWideHorizontalSizeClassMaximumWidthRamp: MarketRamp

    /**
     * Each Int below is a base number times a factor, truncated toward zero by toInt, so
     * fractional products lose their fraction rather than being rounded.
     */
    override val modalSheetBorderRadius: Int

    override val modalSheetCompactHorizontalSizeClassBottomGap: Int

    override val modalSheetCompactHorizontalSizeClassHorizontalGap: Int

    override val modalSheetCompactHorizontalSizeClassHorizontalPadding: Int

    override val modalSheetCompactHorizontalSizeClassMaximumWidth: Int

    override val modalSheetCompactVerticalSizeClassVerticalPadding: Int

    override val modalSheetHandleBorderRadius: Int

    override val modalSheetHandleHeight: Int

    override val modalSheetHandlePaddingBottomSize: Int

    override val modalSheetHandlePaddingTopSize: Int

    override val modalSheetHandleTopBufferSize: Int

    override val modalSheetHandleWidth: Int

    /**
     * Fixed at 0 in its declaration and never touched in init, so neither sizeRamp nor the size
     * classes affect it.
     */
    override val modalSheetNarrowViewportMarginBottomSize: Int = 0

    override val modalSheetNarrowViewportPaddingBottomSize: Int

    override val modalSheetNarrowViewportPaddingLeftSize: Int

    override val modalSheetNarrowViewportPaddingRightSize: Int

    override val modalSheetNarrowViewportPaddingTopSize: Int

    override val modalSheetRegularHorizontalSizeClassBottomGap: Int

    override val modalSheetRegularHorizontalSizeClassHorizontalGap: Int

    override val modalSheetRegularHorizontalSizeClassHorizontalPadding: Int

    override val modalSheetRegularHorizontalSizeClassMaximumWidth: Int

    override val modalSheetRegularVerticalSizeClassVerticalPadding: Int

    override val modalSheetWideHorizontalSizeClassBottomGap: Int

    override val modalSheetWideHorizontalSizeClassHorizontalGap: Int

    override val modalSheetWideHorizontalSizeClassHorizontalPadding: Int

    override val modalSheetWideHorizontalSizeClassMaximumWidth: Int

    override val modalSheetWideViewportMarginBottomSize: Int

    override val modalSheetWideViewportPaddingBottomSize: Int

    override val modalSheetWideViewportPaddingLeftSize: Int

    override val modalSheetWideViewportPaddingRightSize: Int

    override val modalSheetWideViewportPaddingTopSize: Int

    /**
     * The order here is required: ramps are assigned before the Ints that read them, and those
     * Ints before the size-class tokens that wrap them; Kotlin rejects a read of a val that has
     * not yet been assigned in init.
     */
    init {
      // Every scale1_N alias below is set to this 1f, so any ramp slot holding one of them leaves
      // its base number unchanged, e.g. 20 * 1f = 20.
      val scale1: Float = 1f

      val scale1_1: Float = scale1

      val scale1_2: Float = scale1

      val scale0_75: Float = 0.75f

      val scale1_25: Float = 1.25f

      val scale1_3: Float = scale1

      val scale1_4: Float = scale1

      val scale1_5: Float = scale1

      val scale1_6: Float = scale1

      val scale1_7: Float = scale1

      val scale1_8: Float = scale1

      val scale1_9: Float = scale1

      val scale1_10: Float = scale1

      val scale1_11: Float = scale1

      val scale1_12: Float = scale1

      val scale0_833: Float = 0.833f

      val scale1_333: Float = 1.333f

      val scale1_13: Float = scale1

      val scale1_14: Float = scale1

      // Despite its name this is 0f, so the two compact gaps that multiply by it come out 0 for
      // every ramp entry.
      val scale10: Float = 0f

      val scale8: Float = 16f

      val scale20: Float = 464f

      val scale4: Float = 24f

      // Each MarketRamp takes twelve factors; get(sizeRamp) later picks the one that scales the
      // matching base number.
      modalSheetCompactHorizontalSizeClassBottomGapRamp = MarketRamp(
        scale1,
        scale1_1,
        scale1_2,
        scale1, 
        scale1, 
        scale1, 
        scale1,
        scale1_1,
        scale1_2,
        scale1_3,
        scale1_4,
        scale1_5,
      )

      modalSheetCompactHorizontalSizeClassHorizontalGapRamp = MarketRamp(
        scale1_6,
        scale1_7,
        scale1_8,
        scale1, 
        scale1_1, 
        scale1_2, 
        scale1_9,
        scale1_10,
        scale1_11,
        scale1_12,
        scale1_13,
        scale1_14,
      )

      // The first three slots shrink and the last six grow: with base 16 (scale8), 0.75 gives 12
      // and 1.25 gives 20.
      modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
        scale0_75,
        scale0_75,
        scale0_75,
        scale1, 
        scale1_1, 
        scale1_25, 
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
      )

      modalSheetCompactHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        scale1_9,
        scale1_10,
        scale1_11,
        scale1, 
        scale1_12, 
        scale1_13, 
        scale1_14,
        scale1,
        scale1_1,
        scale1_2,
        scale1_3,
        scale1_4,
      )

      modalSheetCompactVerticalSizeClassVerticalPaddingRamp = MarketRamp(
        scale0_75,
        scale0_75,
        scale0_75,
        scale1, 
        scale1_1, 
        scale1_25, 
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
      )

      modalSheetHandlePaddingBottomSizeRamp = MarketRamp(
        scale1_11,
        scale1_12,
        scale1_13,
        scale1, 
        scale1_14, 
        scale1, 
        scale1_1,
        scale1_2,
        scale1_3,
        scale1_4,
        scale1_5,
        scale1_6,
      )

      modalSheetHandlePaddingTopSizeRamp = MarketRamp(
        scale1_7,
        scale1_8,
        scale1_9,
        scale1, 
        scale1_10, 
        scale1_11, 
        scale1_12,
        scale1_13,
        scale1_14,
        scale1,
        scale1_1,
        scale1_2,
      )

      modalSheetRegularHorizontalSizeClassBottomGapRamp = MarketRamp(
        scale0_75,
        scale0_75,
        scale0_75,
        scale1, 
        scale1_3, 
        scale1_25, 
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
      )

      modalSheetRegularHorizontalSizeClassHorizontalGapRamp = MarketRamp(
        scale1_10,
        scale1_11,
        scale1_12,
        scale1, 
        scale1, 
        scale1, 
        scale1_13,
        scale1_14,
        scale1,
        scale1_1,
        scale1_2,
        scale1_3,
      )

      // The 0.833 and 1.333 factors do not land on whole numbers: with base 24, 24 * 0.833 =
      // 19.992 truncates to 19 and 24 * 1.333 = 31.992 truncates to 31.
      modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
        scale0_833,
        scale0_833,
        scale0_833,
        scale1, 
        scale1, 
        scale1_333, 
        scale1_333,
        scale1_333,
        scale1_333,
        scale1_333,
        scale1_333,
        scale1_333,
      )

      modalSheetRegularHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        scale1,
        scale1,
        scale1,
        scale1, 
        scale1_4, 
        scale1_5, 
        scale1_6,
        scale1_7,
        scale1_8,
        scale1_9,
        scale1_10,
        scale1_11,
      )

      modalSheetRegularVerticalSizeClassVerticalPaddingRamp = MarketRamp(
        scale0_833,
        scale0_833,
        scale0_833,
        scale1, 
        scale1, 
        scale1_333, 
        scale1_333,
        scale1_333,
        scale1_333,
        scale1_333,
        scale1_333,
        scale1_333,
      )

      modalSheetWideHorizontalSizeClassBottomGapRamp = MarketRamp(
        scale0_75,
        scale0_75,
        scale0_75,
        scale1, 
        scale1_4, 
        scale1_25, 
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
        scale1_25,
      )

      modalSheetWideHorizontalSizeClassHorizontalGapRamp = MarketRamp(
        scale1_12,
        scale1_13,
        scale1_14,
        scale1, 
        scale1, 
        scale1, 
        scale1_9,
        scale1_10,
        scale1_11,
        scale1_12,
        scale1_13,
        scale1_14,
      )

      modalSheetWideHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
        scale0_833,
        scale0_833,
        scale0_833,
        scale1, 
        scale1, 
        scale1_333, 
        scale1_333,
        scale1_333,
        scale1_333,
        scale1_333,
        scale1_333,
        scale1_333,
      )

      // Only the last six slots use aliases, and those all equal 1f, so every entry of this ramp
      // is 1f.
      modalSheetWideHorizontalSizeClassMaximumWidthRamp = MarketRamp(
        scale1,
        scale1,
        scale1,
        scale1, 
        scale1, 
        scale1, 
        scale1_12,
        scale1_13,
        scale1_14,
        scale1,
        scale1_1,
        scale1_2,
      )

    // Sizes without a ramp still pass through the same multiply-and-toInt step, giving 20 here
    // whatever sizeRamp is.
    modalSheetBorderRadius = (20 * scale1).toInt()

    // scale10 is 0f, so this is 0 * factor = 0 for any sizeRamp; the ramp is still read so every
    // variant has the same form.
    modalSheetCompactHorizontalSizeClassBottomGap = (scale10 * modalSheetCompactHorizontalSizeClassBottomGapRamp.get(sizeRamp)).toInt()

    modalSheetCompactHorizontalSizeClassHorizontalGap = (scale10 * modalSheetCompactHorizontalSizeClassHorizontalGapRamp.get(sizeRamp)).toInt()

    // Compact padding: 16 times the chosen ramp factor, e.g. 16 * 0.75 = 12 or 16 * 1.25 = 20.
    modalSheetCompactHorizontalSizeClassHorizontalPadding = (scale8 * modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()

    // Every entry of this ramp is 1f, so the compact maximum width is 464 * 1f = 464 for any
    // sizeRamp.
    modalSheetCompactHorizontalSizeClassMaximumWidth = (scale20 * modalSheetCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()

    modalSheetCompactVerticalSizeClassVerticalPadding = (scale8 * modalSheetCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp)).toInt()

    modalSheetHandleBorderRadius = (1000 * scale1).toInt()

    modalSheetHandleHeight = (6 * scale1).toInt()

    // Handle padding scales with the size ramp; every entry of its ramp is 1f, so this gives 8 * 1
    // = 8.
    modalSheetHandlePaddingBottomSize = (8 * modalSheetHandlePaddingBottomSizeRamp.get(sizeRamp)).toInt()

    // The same pattern with base 26 on a ramp of 1f entries, giving 26.
    modalSheetHandlePaddingTopSize = (26 * modalSheetHandlePaddingTopSizeRamp.get(sizeRamp)).toInt()

    modalSheetHandleTopBufferSize = (10 * scale1).toInt()

    modalSheetHandleWidth = (56 * scale1).toInt()

    modalSheetNarrowViewportPaddingBottomSize = (16 * scale1).toInt()

    modalSheetNarrowViewportPaddingLeftSize = (16 * scale1).toInt()

    modalSheetNarrowViewportPaddingRightSize = (16 * scale1).toInt()

    modalSheetNarrowViewportPaddingTopSize = (16 * scale1).toInt()

    modalSheetRegularHorizontalSizeClassBottomGap = (16 * modalSheetRegularHorizontalSizeClassBottomGapRamp.get(sizeRamp)).toInt()

    // A base of 0 makes this gap 0 for every ramp entry, matching the compact horizontal gap.
    modalSheetRegularHorizontalSizeClassHorizontalGap = (0 * modalSheetRegularHorizontalSizeClassHorizontalGapRamp.get(sizeRamp)).toInt()

    // Regular padding: 24 * 0.833 truncates to 19 in the small slots, 24 * 1 = 24 in the middle,
    // and 24 * 1.333 truncates to 31 in the large slots.
    modalSheetRegularHorizontalSizeClassHorizontalPadding = (24 * modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()

    // Every entry of this ramp is 1f, so the regular maximum width is 464 * 1 = 464.
    modalSheetRegularHorizontalSizeClassMaximumWidth = (464 * modalSheetRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()

    modalSheetRegularVerticalSizeClassVerticalPadding = (24 * modalSheetRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp)).toInt()

    // Wide bottom gap follows its ramp: 16 * 0.75 = 12, 16 * 1 = 16, or 16 * 1.25 = 20.
    modalSheetWideHorizontalSizeClassBottomGap = (16 * modalSheetWideHorizontalSizeClassBottomGapRamp.get(sizeRamp)).toInt()

    modalSheetWideHorizontalSizeClassHorizontalGap = (0 * modalSheetWideHorizontalSizeClassHorizontalGapRamp.get(sizeRamp)).toInt()

    modalSheetWideHorizontalSizeClassHorizontalPadding = (24 * modalSheetWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp)).toInt()

    modalSheetWideHorizontalSizeClassMaximumWidth = (464 * modalSheetWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp)).toInt()

    modalSheetWideViewportMarginBottomSize = (16 * scale1).toInt()

    modalSheetWideViewportPaddingBottomSize = (32 * scale1).toInt()

    modalSheetWideViewportPaddingLeftSize = (32 * scale1).toInt()

    modalSheetWideViewportPaddingRightSize = (32 * scale1).toInt()

    modalSheetWideViewportPaddingTopSize = (32 * scale1).toInt()

    // Gathers the three class variants computed above; they must already be assigned, which is why
    // this block comes after all the Int assignments.
    _modalSheetBottomGap = HorizontalSizeClassToken(
      compact = modalSheetCompactHorizontalSizeClassBottomGap,
      regular = modalSheetRegularHorizontalSizeClassBottomGap,
      wide = modalSheetWideHorizontalSizeClassBottomGap,
    )

    // value picks one of the three variants for the current horizontal class; the choice is made
    // here once and stored.
    modalSheetBottomGap = _modalSheetBottomGap.value(horizontalSizeClass)

    // The ramp itself is resolved the same way, so consumers can rescale with the same factors as
    // the resolved Int.
    _modalSheetBottomGapRamp = HorizontalSizeClassToken(
      compact = modalSheetCompactHorizontalSizeClassBottomGapRamp,
      regular = modalSheetRegularHorizontalSizeClassBottomGapRamp,
      wide = modalSheetWideHorizontalSizeClassBottomGapRamp,
    )

    modalSheetBottomGapRamp = _modalSheetBottomGapRamp.value(horizontalSizeClass)

    _modalSheetHorizontalGap = HorizontalSizeClassToken(
      compact = modalSheetCompactHorizontalSizeClassHorizontalGap,
      regular = modalSheetRegularHorizontalSizeClassHorizontalGap,
      wide = modalSheetWideHorizontalSizeClassHorizontalGap,
    )

    modalSheetHorizontalGap = _modalSheetHorizontalGap.value(horizontalSizeClass)

    _modalSheetHorizontalGapRamp = HorizontalSizeClassToken(
      compact = modalSheetCompactHorizontalSizeClassHorizontalGapRamp,
      regular = modalSheetRegularHorizontalSizeClassHorizontalGapRamp,
      wide = modalSheetWideHorizontalSizeClassHorizontalGapRamp,
    )

    modalSheetHorizontalGapRamp = _modalSheetHorizontalGapRamp.value(horizontalSizeClass)

    _modalSheetHorizontalPadding = HorizontalSizeClassToken(
      compact = modalSheetCompactHorizontalSizeClassHorizontalPadding,
      regular = modalSheetRegularHorizontalSizeClassHorizontalPadding,
      wide = modalSheetWideHorizontalSizeClassHorizontalPadding,
    )

    modalSheetHorizontalPadding = _modalSheetHorizontalPadding.value(horizontalSizeClass)

    _modalSheetHorizontalPaddingRamp = HorizontalSizeClassToken(
      compact = modalSheetCompactHorizontalSizeClassHorizontalPaddingRamp,
      regular = modalSheetRegularHorizontalSizeClassHorizontalPaddingRamp,
      wide = modalSheetWideHorizontalSizeClassHorizontalPaddingRamp,
    )

    modalSheetHorizontalPaddingRamp = _modalSheetHorizontalPaddingRamp.value(horizontalSizeClass)

    // The maximum width variants are 464 (compact) and whatever the regular and wide ramps give,
    // and the one for horizontalSizeClass becomes the sheet's width limit.
    _modalSheetMaximumWidth = HorizontalSizeClassToken(
      compact = modalSheetCompactHorizontalSizeClassMaximumWidth,
      regular = modalSheetRegularHorizontalSizeClassMaximumWidth,
      wide = modalSheetWideHorizontalSizeClassMaximumWidth,
    )

    modalSheetMaximumWidth = _modalSheetMaximumWidth.value(horizontalSizeClass)

    _modalSheetMaximumWidthRamp = HorizontalSizeClassToken(
      compact = modalSheetCompactHorizontalSizeClassMaximumWidthRamp,
      regular = modalSheetRegularHorizontalSizeClassMaximumWidthRamp,
      wide = modalSheetWideHorizontalSizeClassMaximumWidthRamp,
    )

    modalSheetMaximumWidthRamp = _modalSheetMaximumWidthRamp.value(horizontalSizeClass)

    // The compact and regular slots both receive the compact-class padding; only the medium slot
    // takes the value computed from the regular vertical ramp.
    _modalSheetVerticalPadding = VerticalSizeClassToken(
      compact = modalSheetCompactVerticalSizeClassVerticalPadding,
      medium = modalSheetRegularVerticalSizeClassVerticalPadding,
      regular = modalSheetCompactVerticalSizeClassVerticalPadding,
    )

    // With base 16, a compact or regular vertical class gets 16 times its ramp factor, while
    // medium gets 24 times the regular-class factor.
    modalSheetVerticalPadding = _modalSheetVerticalPadding.value(verticalSizeClass)

    // Mirrors the slot mapping of _modalSheetVerticalPadding, so the resolved ramp always belongs
    // to the same variant as the resolved padding.
    _modalSheetVerticalPaddingRamp = VerticalSizeClassToken(
      compact = modalSheetCompactVerticalSizeClassVerticalPaddingRamp,
      medium = modalSheetRegularVerticalSizeClassVerticalPaddingRamp,
      regular = modalSheetCompactVerticalSizeClassVerticalPaddingRamp,
    )

    modalSheetVerticalPaddingRamp = _modalSheetVerticalPaddingRamp.value(verticalSizeClass)
    }
  }

  /**
   * Keeps the sizeRamp it is given in a private property and declares no members of its own here.
   */
  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ModalSheetDesignTokens.Typographies
}
