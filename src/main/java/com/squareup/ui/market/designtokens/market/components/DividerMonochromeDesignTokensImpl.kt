/*
 * Builds the monochrome divider tokens: color sets for light and dark themes and animations, all
 * created once per instance. DimensionsImpl derives each scaled size by looking up a factor in a
 * MarketRamp for the given SizeRamp, multiplying it by a fixed base and converting the result with
 * toInt, which truncates. The fixed values, height 8 and radius 2, ignore the size ramp. Every
 * value is settled when DimensionsImpl is constructed, and nothing recomputes it later.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

public class DividerMonochromeDesignTokensImpl : DividerDesignTokens {
  public override val lightColors: DividerDesignTokens.Colors = MonochromeLightColors()

  public override val darkColors: DividerDesignTokens.Colors = MonochromeDarkColors()

  public override val animations: DividerDesignTokens.Animations = MonochromeAnimations()

  public class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass,
  ) : DividerDesignTokens.Dimensions {
    // These ramps are declared before the Int values that read them. Kotlin runs property
    // initializers top to bottom, so reordering them would make a derived value read an
    // uninitialized ramp.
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
    // Multiplying by a base of 0 makes this padding 0 at every size ramp.
    override val dividerExtraSmallVariantVerticalPadding =
      (dividerExtraSmallVariantVerticalPaddingRamp.get(sizeRamp) * 0).toInt()
    override val dividerHeight = 8
    override val dividerLargeVariantVerticalPadding =
      (dividerLargeVariantVerticalPaddingRamp.get(sizeRamp) * 32).toInt()
    // Medium padding, base 16: micro to dense give 0.75 × 16 = 12, normal and wide give 16, and
    // cozy to unconstrained give 1.25 × 16 = 20.
    override val dividerMediumVariantVerticalPadding =
      (dividerMediumVariantVerticalPaddingRamp.get(sizeRamp) * 16).toInt()
    override val dividerRadius = 2
    override val dividerSmallVariantVerticalPadding =
      (dividerSmallVariantVerticalPaddingRamp.get(sizeRamp) * 8).toInt()
    // Thick height is 0.5 × 8 = 4 at the compact end, 8 from normal through moderate, and 1.5 × 8
    // = 12 from comfy on.
    override val dividerThickSizeHeight =
      (dividerThickSizeHeightRamp.get(sizeRamp) * 8).toInt()
    // With a base of 1, thin height equals the truncated ramp factor: 1 up to moderate and 2 from
    // comfy to unconstrained.
    override val dividerThinSizeHeight = (dividerThinSizeHeightRamp.get(sizeRamp) * 1).toInt()
  }

  public class TypographiesImpl(
    private val sizeRamp: SizeRamp,
  ) : DividerDesignTokens.Typographies {}
}
