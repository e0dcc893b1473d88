/*
 * Provides the tidal divider tokens: light and dark color sets and animations created once per
 * instance, plus a DimensionsImpl for sizes. For each scaled size, DimensionsImpl picks a factor
 * for its SizeRamp out of a twelve-step MarketRamp through get. It multiplies that factor by a
 * fixed base and truncates with toInt. Height 8 and radius 2 are constants that do not depend on
 * the ramp. The results are fixed at construction, so a new size ramp calls for a new
 * DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class DividerTidalDesignTokensImpl : DividerDesignTokens {
  public override val lightColors: DividerDesignTokens.Colors = TidalLightColors()

  public override val darkColors: DividerDesignTokens.Colors = TidalDarkColors()

  public override val animations: DividerDesignTokens.Animations = TidalAnimations()

  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : DividerDesignTokens.Dimensions {
    // The order matters: Kotlin initializes properties as declared, so each ramp must come before
    // the value computed from it, or that value would read a ramp not yet set.
    override val dividerExtraSmallVariantVerticalPaddingRamp = MarketRamp(
      micro = 1f,
      packed = 1f,
      dense = 1f,
      normal = 1f,
      wide = 1f,
      cozy = 1f,
      moderate = 1f,
      comfy = 1f,
      ultra = 1f,
      enormous = 1f,
      immense = 1f,
      unconstrained = 1f,
    )
    override val dividerLargeVariantVerticalPaddingRamp = MarketRamp(
      micro = 0.75f,
      packed = 0.75f,
      dense = 0.75f,
      normal = 1f,
      wide = 1f,
      cozy = 1.25f,
      moderate = 1.25f,
      comfy = 1.25f,
      ultra = 1.25f,
      enormous = 1.25f,
      immense = 1.25f,
      unconstrained = 1.25f,
    )
    override val dividerMediumVariantVerticalPaddingRamp = MarketRamp(
      micro = 0.75f,
      packed = 0.75f,
      dense = 0.75f,
      normal = 1f,
      wide = 1f,
      cozy = 1.25f,
      moderate = 1.25f,
      comfy = 1.25f,
      ultra = 1.25f,
      enormous = 1.25f,
      immense = 1.25f,
      unconstrained = 1.25f,
    )
    override val dividerSmallVariantVerticalPaddingRamp = MarketRamp(
      micro = 0.75f,
      packed = 0.75f,
      dense = 0.75f,
      normal = 1f,
      wide = 1f,
      cozy = 1.5f,
      moderate = 1.5f,
      comfy = 1.5f,
      ultra = 1.5f,
      enormous = 1.5f,
      immense = 1.5f,
      unconstrained = 1.5f,
    )
    override val dividerThickSizeHeightRamp = MarketRamp(
      micro = 0.5f,
      packed = 0.5f,
      dense = 0.5f,
      normal = 1f,
      wide = 1f,
      cozy = 1f,
      moderate = 1f,
      comfy = 1.5f,
      ultra = 1.5f,
      enormous = 1.5f,
      immense = 1.5f,
      unconstrained = 1.5f,
    )
    override val dividerThinSizeHeightRamp = MarketRamp(
      micro = 1f,
      packed = 1f,
      dense = 1f,
      normal = 1f,
      wide = 1f,
      cozy = 1f,
      moderate = 1f,
      comfy = 2f,
      ultra = 2f,
      enormous = 2f,
      immense = 2f,
      unconstrained = 2f,
    )
    // Because the base is 0, this padding is always 0, whatever the ramp factor.
    override val dividerExtraSmallVariantVerticalPadding =
      (dividerExtraSmallVariantVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val dividerHeight = 8
    // Large padding, base 32: the ramp factors 0.75, 1 and 1.25 give 24, 32 and 40.
    override val dividerLargeVariantVerticalPadding =
      (dividerLargeVariantVerticalPaddingRamp.get(sizeRamp) * 32).toInt()
    override val dividerMediumVariantVerticalPadding =
      (dividerMediumVariantVerticalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val dividerRadius = 2
    // Small padding, base 8: micro to dense give 6, normal and wide give 8, and cozy to
    // unconstrained give 1.5 × 8 = 12. Any fraction would be dropped by toInt.
    override val dividerSmallVariantVerticalPadding =
      (dividerSmallVariantVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    override val dividerThickSizeHeight =
      (dividerThickSizeHeightRamp.get(sizeRamp) * 8).toInt()
    // The base is 1, so thin height is the ramp factor itself after truncation: 1 through moderate
    // and 2 for comfy to unconstrained.
    override val dividerThinSizeHeight = (dividerThinSizeHeightRamp.get(sizeRamp) * 1).toInt()
  }

  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : DividerDesignTokens.Typographies {}
}
