package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Token set for the tabbar's checkout-flow large variant. Each scaled token is a ramp entry picked
 * by sizeRamp, multiplied by a base, then truncated to Int. Flat tokens ignore sizeRamp.
 */
internal class TabbarCheckoutFlowLargeDesignTokensImpl : TabbarDesignTokens {
  /**
   * Overrides nothing, so every member comes from TabbarDesignTokens.Colors itself. The same holds
   * for darkColors and animations.
   */
  override val lightColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {}
  override val darkColors: TabbarDesignTokens.Colors = object : TabbarDesignTokens.Colors {}
  override val animations: TabbarDesignTokens.Animations = object : TabbarDesignTokens.Animations {}

  /**
   * Every token is a val computed once at construction from sizeRamp. A different size needs a new
   * instance, because a built one never changes.
   */
  internal class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : TabbarDesignTokens.Dimensions {
        /**
         * Ramp entries are positional arguments, from XXS to XXXXXXXL. The size labels are only
         * comments, so adding or dropping a value shifts every later size by one. M is 1.0 in
         * every ramp here, so at M each scaled token equals its base.
         */
        override val tabbarBottomLabelStyleItemSpacingRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarBottomLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarBottomLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarBottomLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarBottomLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        /**
         * Unlike the spacing ramps, this one stays at 1.0 past M. It steps to 2.0 only at XXXL,
         * and the multiplier of 1 passes it through unchanged.
         */
        override val tabbarDividerSizeRamp: MarketRamp = MarketRamp(
      // XXS
      1.0f,
      // XS
      1.0f,
      // S
      1.0f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.0f,
      // XXL
      1.0f,
      // XXXL
      2.0f,
      // XXXXL
      2.0f,
      // XXXXXL
      2.0f,
      // XXXXXXL
      2.0f,
      // XXXXXXXL
      2.0f
    )
        override val tabbarIconOnlyStyleItemSpacingRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarIconOnlyStylePaddingBottomRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarIconOnlyStylePaddingLeftRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarIconOnlyStylePaddingRightRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarIconOnlyStylePaddingTopRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        /**
         * The XXS and XS entries are below 1.0, and the ramp rises to 2.0 at XXXXXXXL. Like the
         * other icon-size ramps, this one only feeds the ramp property; the derived icon sizes
         * stay fixed at 24.
         */
        override val tabbarItemBottomLabelStyleIconSizeRamp: MarketRamp = MarketRamp(
      // XXS
      0.917f,
      // XS
      0.917f,
      // S
      1.0f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.167f,
      // XXL
      1.167f,
      // XXXL
      1.333f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.667f,
      // XXXXXXL
      1.833f,
      // XXXXXXXL
      2.0f
    )
        override val tabbarItemBottomLabelStyleIconTextGapRamp: MarketRamp = MarketRamp(
      // XXS
      1.0f,
      // XS
      1.0f,
      // S
      1.0f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      2.0f,
      // XXL
      2.0f,
      // XXXL
      2.0f,
      // XXXXL
      2.0f,
      // XXXXXL
      2.0f,
      // XXXXXXL
      2.0f,
      // XXXXXXXL
      2.0f
    )
        /**
         * Top and bottom use 0.75 below M, while left and right use 0.5. With their different
         * bases, top/bottom give 6 and left/right give 2 at XXS.
         */
        override val tabbarItemBottomLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarItemBottomLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarItemBottomLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
      // XXS
      0.5f,
      // XS
      0.5f,
      // S
      0.5f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarItemBottomLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
      // XXS
      0.889f,
      // XS
      0.889f,
      // S
      0.889f,
      // M
      1.0f,
      // L
      1.222f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.556f,
      // XXXXL
      1.778f,
      // XXXXXL
      2.0f,
      // XXXXXXL
      2.222f,
      // XXXXXXXL
      2.556f
    )
        /**
         * The text size ramp climbs faster than the leading ramp above it. At XXXXXXXL, text is
         * 3.25 × 10 = 32 while leading is 2.556 × 22 = 56.
         */
        override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
      // XXS
      0.917f,
      // XS
      0.917f,
      // S
      0.917f,
      // M
      1.0f,
      // L
      1.167f,
      // XL
      1.333f,
      // XXL
      1.5f,
      // XXXL
      1.667f,
      // XXXXL
      2.0f,
      // XXXXXL
      2.417f,
      // XXXXXXL
      2.833f,
      // XXXXXXXL
      3.25f
    )
        override val tabbarItemIconOnlyStyleIconSizeRamp: MarketRamp = MarketRamp(
      // XXS
      0.917f,
      // XS
      0.917f,
      // S
      1.0f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.167f,
      // XXL
      1.167f,
      // XXXL
      1.333f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.667f,
      // XXXXXXL
      1.833f,
      // XXXXXXXL
      2.0f
    )
        /**
         * All four sides share this ramp and base 12, so the icon-only item stays square-padded at
         * every size.
         */
        override val tabbarItemIconOnlyStylePaddingBottomRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemIconOnlyStylePaddingLeftRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemIconOnlyStylePaddingRightRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemIconOnlyStylePaddingTopRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp = MarketRamp(
      // XXS
      0.889f,
      // XS
      0.889f,
      // S
      0.889f,
      // M
      1.0f,
      // L
      1.222f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.556f,
      // XXXXL
      1.778f,
      // XXXXXL
      2.0f,
      // XXXXXXL
      2.222f,
      // XXXXXXXL
      2.556f
    )
        override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp = MarketRamp(
      // XXS
      0.917f,
      // XS
      0.917f,
      // S
      0.917f,
      // M
      1.0f,
      // L
      1.167f,
      // XL
      1.333f,
      // XXL
      1.5f,
      // XXXL
      1.667f,
      // XXXXL
      2.0f,
      // XXXXXL
      2.417f,
      // XXXXXXL
      2.833f,
      // XXXXXXXL
      3.25f
    )
        override val tabbarItemSideLabelStyleIconSizeRamp: MarketRamp = MarketRamp(
      // XXS
      0.917f,
      // XS
      0.917f,
      // S
      1.0f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.167f,
      // XXL
      1.167f,
      // XXXL
      1.333f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.667f,
      // XXXXXXL
      1.833f,
      // XXXXXXXL
      2.0f
    )
        override val tabbarItemSideLabelStyleIconTextGapRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarItemSideLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarItemSideLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemSideLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemSideLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
      // XXS
      0.818f,
      // XS
      0.818f,
      // S
      0.909f,
      // M
      1.0f,
      // L
      1.091f,
      // XL
      1.091f,
      // XXL
      1.273f,
      // XXXL
      1.455f,
      // XXXXL
      1.636f,
      // XXXXXL
      1.818f,
      // XXXXXXL
      2.045f,
      // XXXXXXXL
      2.455f
    )
        /**
         * Unlike the bottom-label text ramp, S gets its own step here, 0.929 rather than the
         * XXS/XS value of 0.857.
         */
        override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
      // XXS
      0.857f,
      // XS
      0.857f,
      // S
      0.929f,
      // M
      1.0f,
      // L
      1.143f,
      // XL
      1.286f,
      // XXL
      1.429f,
      // XXXL
      1.571f,
      // XXXXL
      1.929f,
      // XXXXXL
      2.286f,
      // XXXXXXL
      2.714f,
      // XXXXXXXL
      3.214f
    )
        override val tabbarItemSideLabelWideStyleIconSizeRamp: MarketRamp = MarketRamp(
      // XXS
      0.917f,
      // XS
      0.917f,
      // S
      1.0f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.167f,
      // XXL
      1.167f,
      // XXXL
      1.333f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.667f,
      // XXXXXXL
      1.833f,
      // XXXXXXXL
      2.0f
    )
        override val tabbarItemSideLabelWideStyleIconTextGapRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarItemSideLabelWideStylePaddingBottomRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemSideLabelWideStylePaddingLeftRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemSideLabelWideStylePaddingRightRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemSideLabelWideStylePaddingTopRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp = MarketRamp(
      // XXS
      0.818f,
      // XS
      0.818f,
      // S
      0.909f,
      // M
      1.0f,
      // L
      1.091f,
      // XL
      1.091f,
      // XXL
      1.273f,
      // XXXL
      1.455f,
      // XXXXL
      1.636f,
      // XXXXXL
      1.818f,
      // XXXXXXL
      2.045f,
      // XXXXXXXL
      2.455f
    )
        override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp = MarketRamp(
      // XXS
      0.857f,
      // XS
      0.857f,
      // S
      0.929f,
      // M
      1.0f,
      // L
      1.143f,
      // XL
      1.286f,
      // XXL
      1.429f,
      // XXXL
      1.571f,
      // XXXXL
      1.929f,
      // XXXXXL
      2.286f,
      // XXXXXXL
      2.714f,
      // XXXXXXXL
      3.214f
    )
        /**
         * Ends at 1.333, not 1.5, so with base 12 the spacing from XL up is 15 rather than 18.
         */
        override val tabbarSideLabelStyleItemSpacingRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarSideLabelStylePaddingBottomRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarSideLabelStylePaddingLeftRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarSideLabelStylePaddingRightRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarSideLabelStylePaddingTopRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        /**
         * Same numbers as the side-label item-spacing ramp, and the same base of 12 is applied.
         */
        override val tabbarSideLabelWideStyleItemSpacingRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        override val tabbarSideLabelWideStylePaddingBottomRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        /**
         * Left and right use 0.75/1.5 with base 8, while top and bottom use 0.667/1.333 with base
         * 12. The horizontal padding reaches 12 from XL up; the vertical padding reaches 15.
         */
        override val tabbarSideLabelWideStylePaddingLeftRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        override val tabbarSideLabelWideStylePaddingRightRamp: MarketRamp = MarketRamp(
      // XXS
      0.75f,
      // XS
      0.75f,
      // S
      0.75f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.5f,
      // XXL
      1.5f,
      // XXXL
      1.5f,
      // XXXXL
      1.5f,
      // XXXXXL
      1.5f,
      // XXXXXXL
      1.5f,
      // XXXXXXXL
      1.5f
    )
        /**
         * Matches the bottom padding ramp entry for entry, so top and bottom stay equal at every
         * size.
         */
        override val tabbarSideLabelWideStylePaddingTopRamp: MarketRamp = MarketRamp(
      // XXS
      0.667f,
      // XS
      0.667f,
      // S
      0.667f,
      // M
      1.0f,
      // L
      1.0f,
      // XL
      1.333f,
      // XXL
      1.333f,
      // XXXL
      1.333f,
      // XXXXL
      1.333f,
      // XXXXXL
      1.333f,
      // XXXXXXL
      1.333f,
      // XXXXXXXL
      1.333f
    )
        /**
         * Kotlin runs property initializers in declaration order. These derived values must stay
         * below the ramp properties they read. Moved above them, the ramp would still be null
         * while the object is built. The value is the ramp entry × 4, truncated: 0.5 → 2 at XXS,
         * 1.0 → 4 at M, 1.5 → 6 from XL up.
         */
        override val tabbarBottomLabelStyleItemSpacing: Int =
      (tabbarBottomLabelStyleItemSpacingRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingBottom: Int =
      (tabbarBottomLabelStylePaddingBottomRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingLeft: Int =
      (tabbarBottomLabelStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingRight: Int =
      (tabbarBottomLabelStylePaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val tabbarBottomLabelStylePaddingTop: Int =
      (tabbarBottomLabelStylePaddingTopRamp.get(sizeRamp) * 4).toInt()
    /**
     * The base is 1, so the width is the ramp entry itself. It is 1 up to XXL and 2 from XXXL up.
     */
    override val tabbarDividerSize: Int =
      (tabbarDividerSizeRamp.get(sizeRamp) * 1).toInt()
    override val tabbarIconOnlyStyleItemSpacing: Int =
      (tabbarIconOnlyStyleItemSpacingRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingBottom: Int =
      (tabbarIconOnlyStylePaddingBottomRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingLeft: Int =
      (tabbarIconOnlyStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingRight: Int =
      (tabbarIconOnlyStylePaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val tabbarIconOnlyStylePaddingTop: Int =
      (tabbarIconOnlyStylePaddingTopRamp.get(sizeRamp) * 4).toInt()
    /**
     * Fixed at 24 whatever sizeRamp is; the icon-size ramp does not feed this value. The same
     * holds for the width and for every other style's icon size.
     */
    override val tabbarItemBottomLabelStyleIconSizeHeight: Int =
      24
    override val tabbarItemBottomLabelStyleIconSizeWidth: Int =
      24
    /**
     * Ramp × 2: 2 up to L and 4 from XL up. The 1.0/2.0 entries keep the product whole, so
     * truncation never drops a pixel here.
     */
    override val tabbarItemBottomLabelStyleIconTextGap: Int =
      (tabbarItemBottomLabelStyleIconTextGapRamp.get(sizeRamp) * 2).toInt()
    /**
     * The vertical padding uses base 8 and the horizontal padding base 4, so top/bottom are not
     * equal to left/right. From a 0.75 entry: 6 at XXS to S, 8 at M and L, 12 from XL up.
     */
    override val tabbarItemBottomLabelStylePaddingBottom: Int =
      (tabbarItemBottomLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    /**
     * Ramp × 4: 2 at XXS to S, 4 at M and L, 6 from XL up.
     */
    override val tabbarItemBottomLabelStylePaddingLeft: Int =
      (tabbarItemBottomLabelStylePaddingLeftRamp.get(sizeRamp) * 4).toInt()
    override val tabbarItemBottomLabelStylePaddingRight: Int =
      (tabbarItemBottomLabelStylePaddingRightRamp.get(sizeRamp) * 4).toInt()
    override val tabbarItemBottomLabelStylePaddingTop: Int =
      (tabbarItemBottomLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    /**
     * Ramp × 22, truncated. 0.889 × 22 = 19.558 → 19 at XXS to S, and 22 at M. At L, 1.222 × 22 =
     * 26.884 → 26. At XXXXXXXL, 2.556 × 22 = 56.232 → 56.
     */
    override val tabbarItemBottomLabelStyleTextLeading: Int =
      (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    /**
     * Ramp × 10, truncated. 0.917 × 10 = 9.17 → 9 at XXS to S, and 10 at M. At L, 1.167 × 10 =
     * 11.67 → 11. At XXXXXXXL, 3.25 × 10 = 32.5 → 32.
     */
    override val tabbarItemBottomLabelStyleTextSize: Int =
      (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    /**
     * Zero tracking at every size; each style sets it the same way.
     */
    override val tabbarItemBottomLabelStyleTextTracking: Float =
      0f
    /**
     * Flat weight of 500 at every size; all four item styles use it.
     */
    override val tabbarItemBottomLabelStyleTextWeight: Int =
      500
    /**
     * Flat 6 at every size; not ramp-scaled.
     */
    override val tabbarItemCornerRadius: Int =
      6
    override val tabbarItemIconOnlyStyleIconSizeHeight: Int =
      24
    override val tabbarItemIconOnlyStyleIconSizeWidth: Int =
      24
    /**
     * Zero, not ramp-scaled, so the gap stays 0 at every size.
     */
    override val tabbarItemIconOnlyStyleIconTextGap: Int =
      0
    /**
     * toInt() truncates toward zero, so results that land just under a whole number drop by one.
     * 0.667 × 12 = 8.004 → 8 at XXS to S, and 12 at M and L. From XL up, 1.333 × 12 = 15.996 gives
     * 15, not 16.
     */
    override val tabbarItemIconOnlyStylePaddingBottom: Int =
      (tabbarItemIconOnlyStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingLeft: Int =
      (tabbarItemIconOnlyStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingRight: Int =
      (tabbarItemIconOnlyStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStylePaddingTop: Int =
      (tabbarItemIconOnlyStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    /**
     * Same ramp and base as the bottom-label text size: 9, 10, then 32 at XXXXXXXL.
     */
    override val tabbarItemIconOnlyStyleTextSize: Int =
      (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemIconOnlyStyleTextTracking: Float =
      0f
    override val tabbarItemIconOnlyStyleTextWeight: Int =
      500
    override val tabbarItemSideLabelStyleIconSizeHeight: Int =
      24
    override val tabbarItemSideLabelStyleIconSizeWidth: Int =
      24
    /**
     * Ramp × 8: 0.75 → 6 at XXS to S, 8 at M and L, 12 from XL up.
     */
    override val tabbarItemSideLabelStyleIconTextGap: Int =
      (tabbarItemSideLabelStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()
    override val tabbarItemSideLabelStylePaddingBottom: Int =
      (tabbarItemSideLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    /**
     * Ramp × 12 with 0.667/1.333 entries: 8 at XXS to S and 12 at M and L. From XL up it is 15,
     * because 15.996 truncates.
     */
    override val tabbarItemSideLabelStylePaddingLeft: Int =
      (tabbarItemSideLabelStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelStylePaddingRight: Int =
      (tabbarItemSideLabelStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelStylePaddingTop: Int =
      (tabbarItemSideLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    /**
     * Ramp × 24, truncated. 0.818 × 24 = 19.632 → 19 at XXS and XS. At S, 0.909 × 24 = 21.816 →
     * 21, and at M it is 24. At XXXXXXXL, 2.455 × 24 = 58.92 → 58.
     */
    override val tabbarItemSideLabelStyleTextLeading: Int =
      (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * Ramp × 16, truncated. 0.857 × 16 = 13.712 → 13 at XXS and XS, and 0.929 × 16 = 14.864 → 14
     * at S. At M it is 16, and at XXXXXXXL 3.214 × 16 = 51.424 → 51.
     */
    override val tabbarItemSideLabelStyleTextSize: Int =
      (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val tabbarItemSideLabelStyleTextTracking: Float =
      0f
    override val tabbarItemSideLabelStyleTextWeight: Int =
      500
    override val tabbarItemSideLabelWideStyleIconSizeHeight: Int =
      24
    override val tabbarItemSideLabelWideStyleIconSizeWidth: Int =
      24
    override val tabbarItemSideLabelWideStyleIconTextGap: Int =
      (tabbarItemSideLabelWideStyleIconTextGapRamp.get(sizeRamp) * 8).toInt()
    /**
     * Base 12 on a 0.667/1.333 ramp gives 8, 12, then 15 from XL up. This differs from the
     * side-label style's own bottom padding, which gives 6, 8, 12.
     */
    override val tabbarItemSideLabelWideStylePaddingBottom: Int =
      (tabbarItemSideLabelWideStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStylePaddingLeft: Int =
      (tabbarItemSideLabelWideStylePaddingLeftRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStylePaddingRight: Int =
      (tabbarItemSideLabelWideStylePaddingRightRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStylePaddingTop: Int =
      (tabbarItemSideLabelWideStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
      (tabbarItemSideLabelWideStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()
    /**
     * Same ramp and base 16 as the side-label text size, so both styles give 13 at XXS and 51 at
     * XXXXXXXL.
     */
    override val tabbarItemSideLabelWideStyleTextSize: Int =
      (tabbarItemSideLabelWideStyleTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val tabbarItemSideLabelWideStyleTextTracking: Float =
      0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int =
      500
    /**
     * Ramp × 12: 8 at XXS to S, 12 at M and L, 15 from XL up, since 1.333 × 12 truncates to 15.
     */
    override val tabbarSideLabelStyleItemSpacing: Int =
      (tabbarSideLabelStyleItemSpacingRamp.get(sizeRamp) * 12).toInt()
    /**
     * Ramp × 8 on 0.75/1.5 entries: 6 at XXS to S, 8 at M and L, 12 from XL up. Left, right and
     * top follow the same numbers.
     */
    override val tabbarSideLabelStylePaddingBottom: Int =
      (tabbarSideLabelStylePaddingBottomRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelStylePaddingLeft: Int =
      (tabbarSideLabelStylePaddingLeftRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelStylePaddingRight: Int =
      (tabbarSideLabelStylePaddingRightRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelStylePaddingTop: Int =
      (tabbarSideLabelStylePaddingTopRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelWideStyleItemSpacing: Int =
      (tabbarSideLabelWideStyleItemSpacingRamp.get(sizeRamp) * 12).toInt()
    /**
     * Vertical padding uses base 12 with a 0.667 ramp, giving 8, 12, 15. Horizontal padding below
     * uses base 8 with a 0.75 ramp, giving 6, 8, 12. The two sides match only at M and L.
     */
    override val tabbarSideLabelWideStylePaddingBottom: Int =
      (tabbarSideLabelWideStylePaddingBottomRamp.get(sizeRamp) * 12).toInt()
    /**
     * Ramp × 8: 6 at XXS to S, 8 at M and L, 12 from XL up.
     */
    override val tabbarSideLabelWideStylePaddingLeft: Int =
      (tabbarSideLabelWideStylePaddingLeftRamp.get(sizeRamp) * 8).toInt()
    override val tabbarSideLabelWideStylePaddingRight: Int =
      (tabbarSideLabelWideStylePaddingRightRamp.get(sizeRamp) * 8).toInt()
    /**
     * Same numbers as the bottom padding: 8, 12, then 15 from XL up.
     */
    override val tabbarSideLabelWideStylePaddingTop: Int =
      (tabbarSideLabelWideStylePaddingTopRamp.get(sizeRamp) * 12).toInt()
  }

  /**
   * Repeats the text ramps of DimensionsImpl entry for entry. An edit to a text ramp there needs
   * the same edit here.
   */
  internal class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : TabbarDesignTokens.Typographies {
        override val tabbarItemBottomLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
    // XXS
    0.889f,
    // XS
    0.889f,
    // S
    0.889f,
    // M
    1.0f,
    // L
    1.222f,
    // XL
    1.333f,
    // XXL
    1.333f,
    // XXXL
    1.556f,
    // XXXXL
    1.778f,
    // XXXXXL
    2.0f,
    // XXXXXXL
    2.222f,
    // XXXXXXXL
    2.556f
  )
        override val tabbarItemBottomLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
    // XXS
    0.917f,
    // XS
    0.917f,
    // S
    0.917f,
    // M
    1.0f,
    // L
    1.167f,
    // XL
    1.333f,
    // XXL
    1.5f,
    // XXXL
    1.667f,
    // XXXXL
    2.0f,
    // XXXXXL
    2.417f,
    // XXXXXXL
    2.833f,
    // XXXXXXXL
    3.25f
  )
        override val tabbarItemIconOnlyStyleTextLeadingRamp: MarketRamp = MarketRamp(
    // XXS
    0.889f,
    // XS
    0.889f,
    // S
    0.889f,
    // M
    1.0f,
    // L
    1.222f,
    // XL
    1.333f,
    // XXL
    1.333f,
    // XXXL
    1.556f,
    // XXXXL
    1.778f,
    // XXXXXL
    2.0f,
    // XXXXXXL
    2.222f,
    // XXXXXXXL
    2.556f
  )
        override val tabbarItemIconOnlyStyleTextSizeRamp: MarketRamp = MarketRamp(
    // XXS
    0.917f,
    // XS
    0.917f,
    // S
    0.917f,
    // M
    1.0f,
    // L
    1.167f,
    // XL
    1.333f,
    // XXL
    1.5f,
    // XXXL
    1.667f,
    // XXXXL
    2.0f,
    // XXXXXL
    2.417f,
    // XXXXXXL
    2.833f,
    // XXXXXXXL
    3.25f
  )
        override val tabbarItemSideLabelStyleTextLeadingRamp: MarketRamp = MarketRamp(
    // XXS
    0.818f,
    // XS
    0.818f,
    // S
    0.909f,
    // M
    1.0f,
    // L
    1.091f,
    // XL
    1.091f,
    // XXL
    1.273f,
    // XXXL
    1.455f,
    // XXXXL
    1.636f,
    // XXXXXL
    1.818f,
    // XXXXXXL
    2.045f,
    // XXXXXXXL
    2.455f
  )
        override val tabbarItemSideLabelStyleTextSizeRamp: MarketRamp = MarketRamp(
    // XXS
    0.857f,
    // XS
    0.857f,
    // S
    0.929f,
    // M
    1.0f,
    // L
    1.143f,
    // XL
    1.286f,
    // XXL
    1.429f,
    // XXXL
    1.571f,
    // XXXXL
    1.929f,
    // XXXXXL
    2.286f,
    // XXXXXXL
    2.714f,
    // XXXXXXXL
    3.214f
  )
        override val tabbarItemSideLabelWideStyleTextLeadingRamp: MarketRamp = MarketRamp(
    // XXS
    0.818f,
    // XS
    0.818f,
    // S
    0.909f,
    // M
    1.0f,
    // L
    1.091f,
    // XL
    1.091f,
    // XXL
    1.273f,
    // XXXL
    1.455f,
    // XXXXL
    1.636f,
    // XXXXXL
    1.818f,
    // XXXXXXL
    2.045f,
    // XXXXXXXL
    2.455f
  )
        override val tabbarItemSideLabelWideStyleTextSizeRamp: MarketRamp = MarketRamp(
    // XXS
    0.857f,
    // XS
    0.857f,
    // S
    0.929f,
    // M
    1.0f,
    // L
    1.143f,
    // XL
    1.286f,
    // XXL
    1.429f,
    // XXXL
    1.571f,
    // XXXXL
    1.929f,
    // XXXXXL
    2.286f,
    // XXXXXXL
    2.714f,
    // XXXXXXXL
    3.214f
  )
        /**
         * Initializers run in declaration order, so these must stay below the ramps they read.
         * Each base (22, 10, 24, 16) and each ramp must match the same token in DimensionsImpl. If
         * one changes alone, the two token sets report different text sizes for the same sizeRamp.
         */
        override val tabbarItemBottomLabelStyleTextLeading: Int =
      (tabbarItemBottomLabelStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemBottomLabelStyleTextSize: Int =
      (tabbarItemBottomLabelStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemBottomLabelStyleTextTracking: Float =
      0f
    override val tabbarItemBottomLabelStyleTextWeight: Int =
      500
    override val tabbarItemIconOnlyStyleTextLeading: Int =
      (tabbarItemIconOnlyStyleTextLeadingRamp.get(sizeRamp) * 22).toInt()
    override val tabbarItemIconOnlyStyleTextSize: Int =
      (tabbarItemIconOnlyStyleTextSizeRamp.get(sizeRamp) * 10).toInt()
    override val tabbarItemIconOnlyStyleTextTracking: Float =
      0f
    override val tabbarItemIconOnlyStyleTextWeight: Int =
      500
    override val tabbarItemSideLabelStyleTextLeading: Int =
      (tabbarItemSideLabelStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val tabbarItemSideLabelStyleTextSize: Int =
      (tabbarItemSideLabelStyleTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val tabbarItemSideLabelStyleTextTracking: Float =
      0f
    override val tabbarItemSideLabelStyleTextWeight: Int =
      500
    override val tabbarItemSideLabelWideStyleTextLeading: Int =
      (tabbarItemSideLabelWideStyleTextLeadingRamp.get(sizeRamp) * 24).toInt()
    override val tabbarItemSideLabelWideStyleTextSize: Int =
      (tabbarItemSideLabelWideStyleTextSizeRamp.get(sizeRamp) * 16).toInt()
    override val tabbarItemSideLabelWideStyleTextTracking: Float =
      0f
    override val tabbarItemSideLabelWideStyleTextWeight: Int =
      500
    /**
     * All four item styles share one font family. Only size, leading and weight separate them.
     */
    override val tabbarItemIconOnlyStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemBottomLabelStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
    override val tabbarItemSideLabelWideStyleTextFontFamily: FontFamilyToken =
      FontFamilyToken.SQUARE_SANS_TEXT
  }
}
