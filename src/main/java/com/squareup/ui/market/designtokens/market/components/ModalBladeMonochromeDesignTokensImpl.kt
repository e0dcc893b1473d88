/*
 * Supplies the monochrome theme's modal blade design tokens, and only the dimensions carry values:
 * colors and animations are empty objects and the typography class has no members. DimensionsImpl
 * builds each base size by multiplying the ramp factor that its SizeRamp selects by a fixed number
 * and truncating the result to Int. The alias tokens then choose among the compact, regular and
 * wide values using the size classes given to the constructor. Every value is a val computed once
 * at construction, so a different ramp or size class needs a new instance.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

class ModalBladeMonochromeDesignTokensImpl : ModalBladeDesignTokens {

  /**
   * Light and dark modes get separate but identical empty objects, so nothing here tells the two
   * modes apart.
   */
  override val lightColors: ModalBladeDesignTokens.Colors = object : ModalBladeDesignTokens.Colors {}
  override val darkColors: ModalBladeDesignTokens.Colors = object : ModalBladeDesignTokens.Colors {}
  
  override val animations: ModalBladeDesignTokens.Animations = object : ModalBladeDesignTokens.Animations {}

  /**
   * Properties initialize in declaration order, and the alias region reads the base values, so the
   * alias region must stay below them.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : ModalBladeDesignTokens.Dimensions {
  
    // region base dimensions
    override val modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      fiveHead = .75f,
      fourHead = .75f,
      threeHead = .75f,
      twoHead = 1f,
      oneHead = 1f,
      base = 1.25f,
      oneGain = 1.25f,
      twoGain = 1.25f,
      threeGain = 1.25f,
      fourGain = 1.25f,
      fiveGain = 1.25f,
      sixGain = 1.25f,
    )
    /**
     * toInt truncates rather than rounds. With factor 1.25 at base this gives 1.25 × 16 = 20, and
     * the three smallest steps give 0.75 × 16 = 12.
     */
    override val modalBladeCompactHorizontalSizeClassHorizontalPadding = (modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 16).toInt()
    
    override val modalBladeCompactVerticalSizeClassVerticalPaddingRamp = MarketRamp(
      fiveHead = .833f,
      fourHead = .833f,
      threeHead = .833f,
      twoHead = 1f,
      oneHead = 1f,
      base = 1.333f,
      oneGain = 1.333f,
      twoGain = 1.333f,
      threeGain = 1.333f,
      fourGain = 1.333f,
      fiveGain = 1.333f,
      sixGain = 1.333f,
    )
    /**
     * Truncation matters here: 0.833 × 24 = 19.992 becomes 19, and 1.333 × 24 = 31.992 becomes 31
     * rather than 32. The twoHead and oneHead steps give exactly 24.
     */
    override val modalBladeCompactVerticalSizeClassVerticalPadding = (modalBladeCompactVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 24).toInt()
    
    /**
     * All twelve factors are 1, so the corner radius is 20 at every step of the size ramp.
     */
    override val modalBladeCornerRadiusRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalBladeCornerRadius = (modalBladeCornerRadiusRamp.get(sizeRamp) * 20).toInt()
    
    /**
     * With every factor at 1, the maximum width stays at 464 for any SizeRamp.
     */
    override val modalBladeMaximumWidthSizeRamp = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    override val modalBladeMaximumWidthSize = (modalBladeMaximumWidthSizeRamp.get(sizeRamp) * 464).toInt()
    
    override val modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      fiveHead = .75f,
      fourHead = .75f,
      threeHead = .75f,
      twoHead = 1f,
      oneHead = 1f,
      base = 1.25f,
      oneGain = 1.25f,
      twoGain = 1.25f,
      threeGain = 1.25f,
      fourGain = 1.25f,
      fiveGain = 1.25f,
      sixGain = 1.25f,
    )
    /**
     * This uses the same factors as compact but a base of 32, giving 40 at base and 24 at the
     * three smallest steps.
     */
    override val modalBladeRegularHorizontalSizeClassHorizontalPadding = (modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 32).toInt()
    
    override val modalBladeRegularVerticalSizeClassVerticalPaddingRamp = MarketRamp(
      fiveHead = .833f,
      fourHead = .833f,
      threeHead = .833f,
      twoHead = 1f,
      oneHead = 1f,
      base = 1.333f,
      oneGain = 1.333f,
      twoGain = 1.333f,
      threeGain = 1.333f,
      fourGain = 1.333f,
      fiveGain = 1.333f,
      sixGain = 1.333f,
    )
    /**
     * The factors and multiplier match the compact vertical padding, so this yields the same 19,
     * 24 or 31.
     */
    override val modalBladeRegularVerticalSizeClassVerticalPadding = (modalBladeRegularVerticalSizeClassVerticalPaddingRamp.get(sizeRamp) * 24).toInt()
    
    override val modalBladeWideHorizontalSizeClassHorizontalPaddingRamp = MarketRamp(
      fiveHead = .75f,
      fourHead = .75f,
      threeHead = .75f,
      twoHead = 1f,
      oneHead = 1f,
      base = 1.25f,
      oneGain = 1.25f,
      twoGain = 1.25f,
      threeGain = 1.25f,
      fourGain = 1.25f,
      fiveGain = 1.25f,
      sixGain = 1.25f,
    )
    /**
     * This equals the regular horizontal padding: same factors and same multiplier of 32.
     */
    override val modalBladeWideHorizontalSizeClassHorizontalPadding = (modalBladeWideHorizontalSizeClassHorizontalPaddingRamp.get(sizeRamp) * 32).toInt()
    
    /**
     * These viewport sizes are plain constants and do not scale with sizeRamp. The bottom is 0
     * while the other three sides are 32, and the 464 width matches the unscaled maximum width.
     */
    override val modalBladeWideViewportPaddingBottomSize = 0
    override val modalBladeWideViewportPaddingLeftSize = 32
    override val modalBladeWideViewportPaddingRightSize = 32
    override val modalBladeWideViewportPaddingTopSize = 32
    override val modalBladeWideViewportWidthSize = 464
    
    // endregion
    
    // region alias dimensions
    private val _modalBladeHorizontalPadding = HorizontalSizeClassToken<Int>(
      compact = modalBladeCompactHorizontalSizeClassHorizontalPadding,
      regular = modalBladeRegularHorizontalSizeClassHorizontalPadding,
      wide = modalBladeWideHorizontalSizeClassHorizontalPadding,
    )
    /**
     * This is resolved once from the horizontalSizeClass given at construction, and it later
     * changes only if a new instance is built.
     */
    override val modalBladeHorizontalPadding: Int = _modalBladeHorizontalPadding.value(horizontalSizeClass)
    
    private val _modalBladeHorizontalPaddingRamp = HorizontalSizeClassToken<MarketRamp>(
      compact = modalBladeCompactHorizontalSizeClassHorizontalPaddingRamp,
      regular = modalBladeRegularHorizontalSizeClassHorizontalPaddingRamp,
      wide = modalBladeWideHorizontalSizeClassHorizontalPaddingRamp,
    )
    override val modalBladeHorizontalPaddingRamp: MarketRamp = _modalBladeHorizontalPaddingRamp.value(horizontalSizeClass)
    
    /**
     * The wide slot reuses the compact vertical padding, not the regular one. The two currently
     * hold the same numbers, so the result is unaffected unless one of them is changed.
     */
    private val _modalBladeVerticalPadding = VerticalSizeClassToken<Int>(
      compact = modalBladeCompactVerticalSizeClassVerticalPadding,
      regular = modalBladeRegularVerticalSizeClassVerticalPadding,
      wide = modalBladeCompactVerticalSizeClassVerticalPadding,
    )
    override val modalBladeVerticalPadding: Int = _modalBladeVerticalPadding.value(verticalSizeClass)
    
    /**
     * Like the Int alias, the wide slot points at the compact ramp object.
     */
    private val _modalBladeVerticalPaddingRamp = VerticalSizeClassToken<MarketRamp>(
      compact = modalBladeCompactVerticalSizeClassVerticalPaddingRamp,
      regular = modalBladeRegularVerticalSizeClassVerticalPaddingRamp,
      wide = modalBladeCompactVerticalSizeClassVerticalPaddingRamp,
    )
    override val modalBladeVerticalPaddingRamp: MarketRamp = _modalBladeVerticalPaddingRamp.value(verticalSizeClass)
    
    // endregion
  }

  /**
   * This stores a sizeRamp but declares no typography members.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : ModalBladeDesignTokens.Typographies {
  }
}
