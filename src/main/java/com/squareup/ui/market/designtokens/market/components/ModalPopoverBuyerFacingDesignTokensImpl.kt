/*
 * Supplies buyer-facing modal popover design tokens, mainly the dimensions. Each dimension pairs a
 * twelve-entry MarketRamp of multipliers with a fixed base value. The entry picked by the SizeRamp
 * passed to DimensionsImpl scales that base, and the result is truncated to Int. Padding is then
 * picked by the horizontal or vertical size class through HorizontalSizeClassToken and
 * VerticalSizeClassToken. Every value is computed once, at construction, so a different size ramp
 * or size class needs a new DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.HorizontalSizeClassToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp
import com.squareup.ui.market.designtokens.market.VerticalSizeClassToken

@Suppress("MagicNumber")
class ModalPopoverBuyerFacingDesignTokensImpl : ModalPopoverDesignTokens {
  /**
   * Empty anonymous objects: the light colors, dark colors and animations override no members of
   * their interfaces.
   */
  override val lightColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}
  override val darkColors: ModalPopoverDesignTokens.Colors = object : ModalPopoverDesignTokens.Colors {}
  override val animations: ModalPopoverDesignTokens.Animations = object : ModalPopoverDesignTokens.Animations {}
  
  /**
   * Properties are initialized top to bottom, so each ramp must be declared before the Int that
   * indexes it, and each Int before the size-class token that wraps it. Moving a ramp below its
   * use would leave it unset when read during construction.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : ModalPopoverDesignTokens.Dimensions {

    /**
     * Every ramp here holds twelve multipliers; indexing with sizeRamp selects the one for the
     * current size. Anchor spacing grows from 0.75 to 1.5 across the ramp.
     */
    override val modalPopoverAnchorSpaceHorizontalSizeRamp: MarketRamp = MarketRamp(0.75f,0.75f,0.75f,1.0f,1.0f,1.5f,1.5f,1.5f,1.5f,1.5f,1.5f,1.5f)
    override val modalPopoverAnchorSpaceVerticalSizeRamp: MarketRamp = MarketRamp(0.75f,0.75f,0.75f,1.0f,1.0f,1.5f,1.5f,1.5f,1.5f,1.5f,1.5f,1.5f)
    /**
     * A flat ramp of 1.0 keeps the value fixed at its base whatever the sizeRamp.
     */
    override val modalPopoverBorderRadiusRamp: MarketRamp = MarketRamp(1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f)
    override val modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp: MarketRamp = MarketRamp(0.75f,0.75f,0.75f,1.0f,1.0f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f)
    override val modalPopoverCompactVerticalSizeClassVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f,0.75f,0.75f,1.0f,1.0f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f)
    override val modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp: MarketRamp = MarketRamp(0.75f,0.75f,0.75f,1.0f,1.0f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f)
    override val modalPopoverRegularVerticalSizeClassVerticalPaddingRamp: MarketRamp = MarketRamp(0.75f,0.75f,0.75f,1.0f,1.0f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f)
    override val modalPopoverSizeMaximumHeightRamp: MarketRamp = MarketRamp(1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f)
    override val modalPopoverSizeMinimumWidthRamp: MarketRamp = MarketRamp(1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f,1.0f)
    override val modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp: MarketRamp = MarketRamp(0.75f,0.75f,0.75f,1.0f,1.0f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f,1.25f)
    
    /**
     * Value is ramp entry times base, truncated by toInt. For example, 0.75 × 8 = 6 and 1.5 × 8 =
     * 12. For padding, 0.75 × 16 = 12 and 1.25 × 16 = 20.
     */
    override val modalPopoverAnchorSpaceHorizontalSize: Int = (modalPopoverAnchorSpaceHorizontalSizeRamp[sizeRamp] * 8).toInt()
    override val modalPopoverAnchorSpaceVerticalSize: Int = (modalPopoverAnchorSpaceVerticalSizeRamp[sizeRamp] * 8).toInt()
    /**
     * A fixed percentage that no ramp scales.
     */
    override val modalPopoverAppearAnimationPercentage: Int = 70
    override val modalPopoverBorderRadius: Int = (modalPopoverBorderRadiusRamp[sizeRamp] * 12).toInt()
    override val modalPopoverCompactHorizontalSizeClassHorizontalPadding: Int = (modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val modalPopoverCompactVerticalSizeClassVerticalPadding: Int = (modalPopoverCompactVerticalSizeClassVerticalPaddingRamp[sizeRamp] * 16).toInt()
    override val modalPopoverRegularHorizontalSizeClassHorizontalPadding: Int = (modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    override val modalPopoverRegularVerticalSizeClassVerticalPadding: Int = (modalPopoverRegularVerticalSizeClassVerticalPaddingRamp[sizeRamp] * 16).toInt()
    /**
     * Both size limits use flat ramps, so they stay 464 and 200 at every sizeRamp.
     */
    override val modalPopoverSizeMaximumHeight: Int = (modalPopoverSizeMaximumHeightRamp[sizeRamp] * 464).toInt()
    override val modalPopoverSizeMinimumWidth: Int = (modalPopoverSizeMinimumWidthRamp[sizeRamp] * 200).toInt()
    override val modalPopoverWideHorizontalSizeClassHorizontalPadding: Int = (modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp[sizeRamp] * 16).toInt()
    /**
     * Wide-viewport sizes are plain constants and ignore sizeRamp and both size classes.
     */
    override val modalPopoverWideViewportMaxHeightSize: Int = 500
    override val modalPopoverWideViewportMinWidthSize: Int = 200
    override val modalPopoverWideViewportPaddingBottomSize: Int = 8
    override val modalPopoverWideViewportPaddingLeftSize: Int = 24
    override val modalPopoverWideViewportPaddingRightSize: Int = 24
    override val modalPopoverWideViewportPaddingTopSize: Int = 8
    // Allows CHrs to switch out values with different sizes based on the Sys Horizontal Size Class
    private val _modalPopoverHorizontalPadding = HorizontalSizeClassToken(
      compact = modalPopoverCompactHorizontalSizeClassHorizontalPadding,
      regular = modalPopoverRegularHorizontalSizeClassHorizontalPadding,
      wide = modalPopoverWideHorizontalSizeClassHorizontalPadding
    )
    /**
     * Picks the compact, regular or wide padding for the given horizontal size class. The three
     * source ramps hold the same entries, so for any one sizeRamp the result does not depend on
     * the class, e.g. 20 at a 1.25 entry.
     */
    override val modalPopoverHorizontalPadding: Int = _modalPopoverHorizontalPadding.value(horizontalSizeClass)
    
    // Allows CHrs to switch out ramps with different sizes based on the Sys Horizontal Size Class
    private val _modalPopoverHorizontalPaddingRamp = HorizontalSizeClassToken(
      compact = modalPopoverCompactHorizontalSizeClassHorizontalPaddingRamp,
      regular = modalPopoverRegularHorizontalSizeClassHorizontalPaddingRamp,
      wide = modalPopoverWideHorizontalSizeClassHorizontalPaddingRamp
    )
    /**
     * Exposes the selected ramp itself so callers can scale it by other sizes.
     */
    override val modalPopoverHorizontalPaddingRamp: MarketRamp = _modalPopoverHorizontalPaddingRamp.value(horizontalSizeClass)
    
    // Allows CHrs to switch out values with different sizes based on the Sys Vertical Size Class
    private val _modalPopoverVerticalPadding = VerticalSizeClassToken(
      compact = modalPopoverCompactVerticalSizeClassVerticalPadding,
      regular = modalPopoverRegularVerticalSizeClassVerticalPadding,
      intermediate = modalPopoverCompactVerticalSizeClassVerticalPadding
    )
    /**
     * Both the compact and the intermediate vertical size classes get the compact padding. Only
     * regular uses the regular padding.
     */
    override val modalPopoverVerticalPadding: Int = _modalPopoverVerticalPadding.value(verticalSizeClass)
    
    // Allows CHrs to switch out ramps with different sizes based on the Sys Vertical Size Class
    private val _modalPopoverVerticalPaddingRamp = VerticalSizeClassToken(
      compact = modalPopoverCompactVerticalSizeClassVerticalPaddingRamp,
      regular = modalPopoverRegularVerticalSizeClassVerticalPaddingRamp,
      intermediate = modalPopoverCompactVerticalSizeClassVerticalPaddingRamp
    )
    /**
     * Same class-to-ramp mapping as the vertical padding value above, with intermediate reusing
     * the compact ramp.
     */
    override val modalPopoverVerticalPaddingRamp: MarketRamp = _modalPopoverVerticalPaddingRamp.value(verticalSizeClass)
    
  }

  /**
   * Takes a sizeRamp but overrides no typography members.
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : ModalPopoverDesignTokens.Typographies {
      
    
  }
}
