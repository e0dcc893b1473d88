/*
 * Supplies the divider's design tokens for one style. Each instance builds its own light color
 * set, dark color set and animations, and DimensionsImpl turns a SizeRamp into whole-number sizes.
 * For each scaled token, DimensionsImpl keeps a MarketRamp of factors. It reads the factor for its
 * sizeRamp through get, multiplies it by a fixed base and truncates the product with toInt. All
 * sizes are computed once during construction, so a different size ramp needs a new
 * DimensionsImpl.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class DividerMarketDesignTokensImpl : DividerDesignTokens {
  public override val lightColors: DividerDesignTokens.Colors = MarketLightColors()

  public override val darkColors: DividerDesignTokens.Colors = MarketDarkColors()

  public override val animations: DividerDesignTokens.Animations = MarketAnimations()

  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : DividerDesignTokens.Dimensions {
    // The ramp properties must stay above the values derived from them. Kotlin initializes
    // properties in declaration order, so a derived value moved above its ramp would read a ramp
    // that is still null.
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
    // The base here is 0, so this padding is 0 for every size ramp, whatever factor the ramp
    // returns.
    override val dividerExtraSmallVariantVerticalPadding =
      (dividerExtraSmallVariantVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val dividerHeight = 8
    // Large padding, base 32: micro to dense give 0.75 × 32 = 24, normal and wide give 32, and
    // cozy to unconstrained give 1.25 × 32 = 40.
    override val dividerLargeVariantVerticalPadding =
      (dividerLargeVariantVerticalPaddingRamp.get(sizeRamp) * 32).toInt()
    override val dividerMediumVariantVerticalPadding =
      (dividerMediumVariantVerticalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val dividerRadius = 2
    // Small padding, base 8: micro to dense give 0.75 × 8 = 6, normal and wide give 8, and cozy to
    // unconstrained give 1.5 × 8 = 12. toInt would truncate any fractional result toward zero.
    override val dividerSmallVariantVerticalPadding =
      (dividerSmallVariantVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    // Thick height comes out as 4 for micro to dense, 8 for normal to moderate and 12 for comfy to
    // unconstrained, because its ramp steps 0.5, 1 and 1.5 against a base of 8.
    override val dividerThickSizeHeight =
      (dividerThickSizeHeightRamp.get(sizeRamp) * 8).toInt()
    override val dividerThinSizeHeight = (dividerThinSizeHeightRamp.get(sizeRamp) * 1).toInt()
  }

  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : DividerDesignTokens.Typographies {}
}
