/*
 * Provides the partial-modal design token values: colour and animation sets with no overrides, an
 * empty typography implementation, and a dimensions implementation that does the real work.
 * DimensionsImpl first fixes viewport sizes. For each size class it then builds a value by taking
 * the MarketRamp factor for the given sizeRamp, multiplying it by a base number and truncating to
 * Int. Last, it wraps the compact, regular and wide values in size-class tokens and resolves them
 * once, against the horizontal or vertical size class passed in. Kotlin initialises these
 * properties top to bottom, so the size-class tokens must stay below the values they read, or they
 * would capture 0 or null.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

class ModalPartialTidalDesignTokensImpl : ModalPartialDesignTokens {
  /**
   * An anonymous object with no overrides, so every colour it exposes comes from the Colors
   * interface itself; light and dark are separate but identical objects.
   */
  override val lightColors: ModalPartialDesignTokens.Colors =
    object : ModalPartialDesignTokens.Colors {}
  override val darkColors: ModalPartialDesignTokens.Colors =
    object : ModalPartialDesignTokens.Colors {}
  override val animations: ModalPartialDesignTokens.Animations =
    object : ModalPartialDesignTokens.Animations {}

  /**
   * No members are overridden, so every typography value comes from the interface, whatever
   * sizeRamp is given.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ModalPartialDesignTokens.Typographies

  /**
   * Every property is a val computed at construction, so a change of sizeRamp or of either size
   * class needs a new instance; nothing here recomputes.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ModalPartialDesignTokens.Dimensions {
    /**
     * Medium and wide viewport values match exactly (width 664, padding 32, buffer 24), so a
     * change to one leaves the other untouched unless both are edited.
     */
    override val modalPartialMediumViewportWidth = 664
    override val modalPartialMediumViewportHorizontalPaddingSize = 32
    override val modalPartialMediumViewportVerticalPaddingSize = 32
    override val modalPartialMediumViewportHorizontalScreenBufferSize = 24
    override val modalPartialMediumViewportVerticalScreenBufferSize = 24

    override val modalPartialWideViewportWidth = 664
    override val modalPartialWideViewportHorizontalPaddingSize = 32
    override val modalPartialWideViewportVerticalPaddingSize = 32
    override val modalPartialWideViewportHorizontalScreenBufferSize = 24
    override val modalPartialWideViewportVerticalScreenBufferSize = 24

    /**
     * The narrow viewport defines no width and a zero screen buffer, with padding halved to 16.
     */
    override val modalPartialNarrowViewportHorizontalPaddingSize = 16
    override val modalPartialNarrowViewportVerticalPaddingSize = 16
    override val modalPartialNarrowViewportHorizontalScreenBufferSize = 0
    override val modalPartialNarrowViewportVerticalScreenBufferSize = 0

    /**
     * All twelve entries are 1f, so the ramp does not vary with sizeRamp.
     */
    override val modalPartialBorderRadiusRamp = MarketRamp(
      1f, 1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f
    )
    /**
     * Fixed factors, not scaled by sizeRamp; enter and exit use the same 0.9f.
     */
    override val modalPartialAnimationEnterTransitionScale = 0.9f
    override val modalPartialAnimationExitTransitionScale = 0.9f
    /**
     * Whatever sizeRamp is, the factor is 1f, giving (1f * 20f).toInt() = 20.
     */
    override val modalPartialBorderRadius =
      (modalPartialBorderRadiusRamp.get(sizeRamp) * 20f).toInt()

    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f,
      1f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f,
      1.333f, 1.333f
    )
    /**
     * toInt() truncates rather than rounds: factor 0.833f gives 0.833 * 24 = 19.992, stored as 19,
     * and 1.333f gives 31.992, stored as 31; only factor 1f gives exactly 24.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding =
      (modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp = MarketRamp(
      1f, 1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f
    )
    /**
     * The base is 0f, so the result is 0 for every ramp factor; editing the ramp alone changes
     * nothing here.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding =
      (modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 0f).toInt()

    /**
     * A plain constant that is not scaled by sizeRamp, unlike the inner and outer paddings above.
     */
    override val modalPartialCompactHorizontalSizeClassHorizontalPadding = 32

    override val modalPartialCompactHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      1f, 1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f
    )
    /**
     * Every factor is 1f, so the maximum width is 664 for any sizeRamp.
     */
    override val modalPartialCompactHorizontalSizeClassMaximumWidth =
      (modalPartialCompactHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664f).toInt()

    /**
     * Uses the same factors and the same base of 24 as the compact horizontal inner padding, so
     * both come out equal, e.g. 19 at factor 0.833f.
     */
    override val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f,
      1f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f,
      1.333f, 1.333f
    )
    override val modalPartialCompactVerticalSizeClassVerticalInnerPadding =
      (modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f,
      1f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f,
      1.333f, 1.333f
    )
    /**
     * Same ramp and base as the vertical inner padding, so inner and outer vertical padding are
     * always equal in the compact class.
     */
    override val modalPartialCompactVerticalSizeClassVerticalOuterPadding =
      (modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalPartialCompactVerticalSizeClassVerticalPadding = 24
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1f,
        1f, 1.25f, 1.25f,
        1.25f, 1.25f, 1.25f,
        1.25f, 1.25f
      )
    /**
     * The factors 0.75 and 1.25 are exact in binary floating point, so no truncation loss occurs:
     * 0.75 * 32 = 24, 1 * 32 = 32, 1.25 * 32 = 40.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding =
      (modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) *
          32f).toInt()

    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp =
      MarketRamp(
        0.75f, 0.75f, 0.75f, 1f,
        1f, 1.25f, 1.25f,
        1.25f, 1.25f, 1.25f,
        1.25f, 1.25f
      )
    /**
     * Same factors as the inner ramp but with a base of 16, giving 12, 16 or 20.
     */
    override val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding =
      (modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) *
          16f).toInt()

    override val modalPartialRegularHorizontalSizeClassHorizontalPadding = 32

    override val modalPartialRegularHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      1f, 1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f
    )
    override val modalPartialRegularHorizontalSizeClassMaximumWidth =
      (modalPartialRegularHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664f).toInt()

    override val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f,
      1f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f,
      1.333f, 1.333f
    )
    /**
     * Regular vertical values repeat the compact vertical ramp and base, so vertical inner padding
     * does not differ between the two classes.
     */
    override val modalPartialRegularVerticalSizeClassVerticalInnerPadding =
      (modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp.get(sizeRamp) * 24f).toInt()

    override val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp = MarketRamp(
      0.833f, 0.833f, 0.833f, 1f,
      1f, 1.333f, 1.333f,
      1.333f, 1.333f, 1.333f,
      1.333f, 1.333f
    )
    override val modalPartialRegularVerticalSizeClassVerticalOuterPadding =
      (modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp.get(sizeRamp) * 24f).toInt()

    /**
     * Equal to the compact value of 24, so the resolved vertical padding is 24 whichever vertical
     * size class applies.
     */
    override val modalPartialRegularVerticalSizeClassVerticalPadding = 24

    override val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f,
      1f, 1.25f, 1.25f,
      1.25f, 1.25f, 1.25f,
      1.25f, 1.25f
    )
    /**
     * Wide values mirror the regular horizontal ones exactly, so regular and wide resolve to the
     * same horizontal padding for a given sizeRamp.
     */
    override val modalPartialWideHorizontalSizeClassHorizontalInnerPadding =
      (modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp.get(sizeRamp) * 32f).toInt()

    override val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp = MarketRamp(
      0.75f, 0.75f, 0.75f, 1f,
      1f, 1.25f, 1.25f,
      1.25f, 1.25f, 1.25f,
      1.25f, 1.25f
    )
    override val modalPartialWideHorizontalSizeClassHorizontalOuterPadding =
      (modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp.get(sizeRamp) * 16f).toInt()

    override val modalPartialWideHorizontalSizeClassHorizontalPadding = 32

    override val modalPartialWideHorizontalSizeClassMaximumWidthRamp = MarketRamp(
      1f, 1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f, 1f,
      1f, 1f
    )
    override val modalPartialWideHorizontalSizeClassMaximumWidth =
      (modalPartialWideHorizontalSizeClassMaximumWidthRamp.get(sizeRamp) * 664f).toInt()

    /**
     * Packs the three per-class values into one token; it must stay below the properties it reads,
     * since a later declaration would still be 0 at this point.
     */
    private val _modalPartialHorizontalInnerPadding =
      HorizontalSizeClassToken(
        compact = modalPartialCompactHorizontalSizeClassHorizontalInnerPadding,
        regular = modalPartialRegularHorizontalSizeClassHorizontalInnerPadding,
        wide = modalPartialWideHorizontalSizeClassHorizontalInnerPadding
      )
    /**
     * Resolved once from horizontalSizeClass at construction; with sizeRamp at factor 1f this
     * gives 24 for compact and 32 for regular or wide.
     */
    override val modalPartialHorizontalInnerPadding =
      _modalPartialHorizontalInnerPadding.value(horizontalSizeClass)

    private val _modalPartialHorizontalInnerPaddingRamp =
      HorizontalSizeClassToken(
        compact = modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp,
        regular = modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp,
        wide = modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp
      )
    /**
     * Exposes the ramp itself, not the scaled pixel value, chosen by the same horizontalSizeClass.
     */
    override val modalPartialHorizontalInnerPaddingRamp =
      _modalPartialHorizontalInnerPaddingRamp.value(horizontalSizeClass)

    private val _modalPartialHorizontalOuterPadding =
      HorizontalSizeClassToken(
        compact = modalPartialCompactHorizontalSizeClassHorizontalOuterPadding,
        regular = modalPartialRegularHorizontalSizeClassHorizontalOuterPadding,
        wide = modalPartialWideHorizontalSizeClassHorizontalOuterPadding
      )
    /**
     * In the compact class this is 0 (base 0f), while regular and wide give 12 to 20 depending on
     * sizeRamp.
     */
    override val modalPartialHorizontalOuterPadding =
      _modalPartialHorizontalOuterPadding.value(horizontalSizeClass)

    private val _modalPartialHorizontalOuterPaddingRamp =
      HorizontalSizeClassToken(
        compact = modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp,
        regular = modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp,
        wide = modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp
      )
    override val modalPartialHorizontalOuterPaddingRamp =
      _modalPartialHorizontalOuterPaddingRamp.value(horizontalSizeClass)

    private val _modalPartialHorizontalPadding =
      HorizontalSizeClassToken(
        compact = modalPartialCompactHorizontalSizeClassHorizontalPadding,
        regular = modalPartialRegularHorizontalSizeClassHorizontalPadding,
        wide = modalPartialWideHorizontalSizeClassHorizontalPadding
      )
    /**
     * All three classes hold 32, so the resolved value is 32 whichever class is given.
     */
    override val modalPartialHorizontalPadding =
      _modalPartialHorizontalPadding.value(horizontalSizeClass)

    private val _modalPartialMaximumWidth =
      HorizontalSizeClassToken(
        compact = modalPartialCompactHorizontalSizeClassMaximumWidth,
        regular = modalPartialRegularHorizontalSizeClassMaximumWidth,
        wide = modalPartialWideHorizontalSizeClassMaximumWidth
      )
    /**
     * All three classes resolve to 664, as every maximum-width ramp is all 1f with base 664.
     */
    override val modalPartialMaximumWidth =
      _modalPartialMaximumWidth.value(horizontalSizeClass)

    private val _modalPartialMaximumWidthRamp =
      HorizontalSizeClassToken(
        compact = modalPartialCompactHorizontalSizeClassMaximumWidthRamp,
        regular = modalPartialRegularHorizontalSizeClassMaximumWidthRamp,
        wide = modalPartialWideHorizontalSizeClassMaximumWidthRamp
      )
    override val modalPartialMaximumWidthRamp =
      _modalPartialMaximumWidthRamp.value(horizontalSizeClass)

    // Vertical tokens fall back to the compact value for the third size class.
    private val _modalPartialVerticalInnerPadding =
      VerticalSizeClassToken(
        compact = modalPartialCompactVerticalSizeClassVerticalInnerPadding,
        regular = modalPartialRegularVerticalSizeClassVerticalInnerPadding,
        other = modalPartialCompactVerticalSizeClassVerticalInnerPadding
      )
    /**
     * With the third vertical class, the compact entry is returned, e.g. 19 at factor 0.833f or 31
     * at 1.333f.
     */
    override val modalPartialVerticalInnerPadding =
      _modalPartialVerticalInnerPadding.value(verticalSizeClass)

    private val _modalPartialVerticalInnerPaddingRamp =
      VerticalSizeClassToken(
        compact = modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp,
        regular = modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp,
        other = modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp
      )
    /**
     * Resolved with verticalSizeClass, not the horizontal one, even though the compact vertical
     * ramp matches the compact horizontal inner ramp.
     */
    override val modalPartialVerticalInnerPaddingRamp =
      _modalPartialVerticalInnerPaddingRamp.value(verticalSizeClass)

    private val _modalPartialVerticalOuterPadding =
      VerticalSizeClassToken(
        compact = modalPartialCompactVerticalSizeClassVerticalOuterPadding,
        regular = modalPartialRegularVerticalSizeClassVerticalOuterPadding,
        other = modalPartialCompactVerticalSizeClassVerticalOuterPadding
      )
    /**
     * Since compact and regular outer values both come from the same ramp and base of 24, this
     * equals modalPartialVerticalInnerPadding for any vertical size class.
     */
    override val modalPartialVerticalOuterPadding =
      _modalPartialVerticalOuterPadding.value(verticalSizeClass)

    private val _modalPartialVerticalOuterPaddingRamp =
      VerticalSizeClassToken(
        compact = modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp,
        regular = modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp,
        other = modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp
      )
    override val modalPartialVerticalOuterPaddingRamp =
      _modalPartialVerticalOuterPaddingRamp.value(verticalSizeClass)

    private val _modalPartialVerticalPadding =
      VerticalSizeClassToken(
        compact = modalPartialCompactVerticalSizeClassVerticalPadding,
        regular = modalPartialRegularVerticalSizeClassVerticalPadding,
        other = modalPartialCompactVerticalSizeClassVerticalPadding
      )
    /**
     * All three vertical cases resolve to 24, so this value does not depend on verticalSizeClass.
     */
    override val modalPartialVerticalPadding =
      _modalPartialVerticalPadding.value(verticalSizeClass)
  }
}
