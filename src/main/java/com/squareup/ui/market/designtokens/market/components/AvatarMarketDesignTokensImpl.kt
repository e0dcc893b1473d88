/*
 * Supplies the avatar component's design tokens: color and animation sets with no overrides, plus
 * two nested classes that turn a SizeRamp into integer sizes. Each integer token is a fixed base
 * value multiplied by the factor a twelve-entry MarketRamp returns from get(sizeRamp), then
 * truncated by toInt. DimensionsImpl covers box height, width and text metrics, and
 * TypographiesImpl repeats the same text ramps and bases and adds font families. The two classes
 * agree for one sizeRamp only while their numbers are kept identical, and every value is computed
 * once, when an instance is built.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.FontFamilyToken
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.designtokens.market.MarketRamp
import com.squareup.ui.market.designtokens.market.MarketVerticalSizeClass
import com.squareup.ui.market.designtokens.market.SizeRamp

/**
 * Colors and animations are fixed anonymous objects, while sizes come only from the nested
 * classes, each built with its own SizeRamp.
 */
class AvatarMarketDesignTokensImpl : AvatarDesignTokens {
  /**
   * Light and dark sets are both empty anonymous objects, so neither overrides anything in
   * AvatarDesignTokens.Colors and both themes resolve to the same interface-level values.
   */
  override val lightColors: AvatarDesignTokens.Colors =
    object : AvatarDesignTokens.Colors {}

  override val darkColors: AvatarDesignTokens.Colors =
    object : AvatarDesignTokens.Colors {}

  override val animations: AvatarDesignTokens.Animations =
    object : AvatarDesignTokens.Animations {}

  /**
   * Only sizeRamp feeds the computed sizes, and each property is fixed at construction, so a
   * different SizeRamp needs a new instance.
   */
  class DimensionsImpl(
    private val sizeRamp: SizeRamp,
    private val horizontalSizeClass: MarketHorizontalSizeClass,
    private val verticalSizeClass: MarketVerticalSizeClass
  ) : AvatarDesignTokens.Dimensions {

    /**
     * Identical to avatarExtraLargeSizeWidthRamp and paired with the same base of 80, so
     * extra-large height and width are equal for every sizeRamp; edit both ramps together to keep
     * that.
     */
    override val avatarExtraLargeSizeHeightRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.0f,
      1.2f,
      1.2f,
      1.6f,
      1.7f,
      1.8f,
      1.9f,
      2.0f,
    )

    /**
     * Text ramps here must match the same-named ramps in TypographiesImpl, since both classes
     * derive leading and size from them with the same bases.
     */
    override val avatarExtraLargeSizeTextLeadingRamp = MarketRamp(
      0.946f,
      0.964f,
      0.982f,
      1.0f,
      1.036f,
      1.071f,
      1.107f,
      1.143f,
      1.25f,
      1.339f,
      1.446f,
      1.536f,
    )

    override val avatarExtraLargeSizeTextSizeRamp = MarketRamp(
      0.938f,
      0.958f,
      0.979f,
      1.0f,
      1.042f,
      1.083f,
      1.125f,
      1.167f,
      1.25f,
      1.333f,
      1.417f,
      1.5f,
    )

    override val avatarExtraLargeSizeTextTracking: Float = 0.0f

    /**
     * Extra-large and large text use weight 500, medium and small use 600, and TypographiesImpl
     * repeats these values.
     */
    override val avatarExtraLargeSizeTextWeight: Int = 500

    override val avatarExtraLargeSizeWidthRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.0f,
      1.2f,
      1.2f,
      1.6f,
      1.7f,
      1.8f,
      1.9f,
      2.0f,
    )

    /**
     * Equal to avatarLargeSizeWidthRamp with a shared base of 56, so large height always equals
     * large width.
     */
    override val avatarLargeSizeHeightRamp = MarketRamp(
      0.714f,
      0.714f,
      0.714f,
      1.0f,
      1.143f,
      1.143f,
      1.143f,
      1.429f,
      1.571f,
      1.714f,
      1.857f,
      2.0f,
    )

    override val avatarLargeSizeTextLeadingRamp = MarketRamp(
      0.925f,
      0.95f,
      0.975f,
      1.0f,
      1.05f,
      1.1f,
      1.15f,
      1.2f,
      1.3f,
      1.425f,
      1.55f,
      1.725f,
    )

    override val avatarLargeSizeTextSizeRamp = MarketRamp(
      0.906f,
      0.938f,
      0.969f,
      1.0f,
      1.063f,
      1.125f,
      1.188f,
      1.25f,
      1.375f,
      1.5f,
      1.625f,
      1.75f,
    )

    override val avatarLargeSizeTextTracking: Float = 0.0f

    override val avatarLargeSizeTextWeight: Int = 500

    override val avatarLargeSizeWidthRamp = MarketRamp(
      0.714f,
      0.714f,
      0.714f,
      1.0f,
      1.143f,
      1.143f,
      1.143f,
      1.429f,
      1.571f,
      1.714f,
      1.857f,
      2.0f,
    )

    /**
     * Matches avatarMediumSizeWidthRamp and shares base 40, so medium height equals medium width.
     */
    override val avatarMediumSizeHeightRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.2f,
      1.2f,
      1.2f,
      1.4f,
      1.6f,
      1.8f,
      2.0f,
      2.2f,
    )

    override val avatarMediumSizeTextLeadingRamp = MarketRamp(
      0.917f,
      0.917f,
      1.0f,
      1.0f,
      1.0f,
      1.167f,
      1.167f,
      1.333f,
      1.5f,
      1.75f,
      2.042f,
      2.375f,
    )

    override val avatarMediumSizeTextSizeRamp = MarketRamp(
      0.813f,
      0.875f,
      0.938f,
      1.0f,
      1.125f,
      1.25f,
      1.375f,
      1.5f,
      1.813f,
      2.188f,
      2.625f,
      3.0f,
    )

    override val avatarMediumSizeTextTracking: Float = 0.0f

    override val avatarMediumSizeTextWeight: Int = 600

    override val avatarMediumSizeWidthRamp = MarketRamp(
      0.8f,
      0.8f,
      0.8f,
      1.0f,
      1.2f,
      1.2f,
      1.2f,
      1.4f,
      1.6f,
      1.8f,
      2.0f,
      2.2f,
    )

    /**
     * Matches avatarSmallSizeWidthRamp and shares base 24, so small height equals small width.
     */
    override val avatarSmallSizeHeightRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.667f,
      2.0f,
      2.333f,
      2.667f,
      3.0f,
    )

    override val avatarSmallSizeTextLeadingRamp = MarketRamp(
      0.889f,
      0.889f,
      0.889f,
      1.0f,
      1.222f,
      1.333f,
      1.333f,
      1.556f,
      1.778f,
      2.0f,
      2.222f,
      2.556f,
    )

    override val avatarSmallSizeTextSizeRamp = MarketRamp(
      0.917f,
      0.917f,
      0.917f,
      1.0f,
      1.167f,
      1.333f,
      1.5f,
      1.667f,
      2.0f,
      2.417f,
      2.833f,
      3.25f,
    )

    override val avatarSmallSizeTextTracking: Float = 0.0f

    override val avatarSmallSizeTextWeight: Int = 600

    override val avatarSmallSizeWidthRamp = MarketRamp(
      0.667f,
      0.667f,
      0.667f,
      1.0f,
      1.333f,
      1.333f,
      1.333f,
      1.667f,
      2.0f,
      2.333f,
      2.667f,
      3.0f,
    )

    /**
     * These derived values must stay below the ramps: Kotlin runs property initializers top to
     * bottom, so moving them up would read a ramp while it is still null and throw. If get returns
     * 1.6f, height is 1.6 * 80 = 128.
     */
    override val avatarExtraLargeSizeHeight: Int =
      (avatarExtraLargeSizeHeightRamp.get(sizeRamp) * 80f).toInt()

    override val avatarExtraLargeSizeTextLeading: Int =
      (avatarExtraLargeSizeTextLeadingRamp.get(sizeRamp) * 56f).toInt()

    override val avatarExtraLargeSizeTextSize: Int =
      (avatarExtraLargeSizeTextSizeRamp.get(sizeRamp) * 48f).toInt()

    override val avatarExtraLargeSizeWidth: Int =
      (avatarExtraLargeSizeWidthRamp.get(sizeRamp) * 80f).toInt()

    /**
     * toInt truncates toward zero rather than rounding: a factor of 0.714f gives 0.714 * 56 =
     * 39.984, which becomes 39, while 1.143f gives 64.008, which becomes 64.
     */
    override val avatarLargeSizeHeight: Int =
      (avatarLargeSizeHeightRamp.get(sizeRamp) * 56f).toInt()

    override val avatarLargeSizeTextLeading: Int =
      (avatarLargeSizeTextLeadingRamp.get(sizeRamp) * 40f).toInt()

    override val avatarLargeSizeTextSize: Int =
      (avatarLargeSizeTextSizeRamp.get(sizeRamp) * 32f).toInt()

    override val avatarLargeSizeWidth: Int =
      (avatarLargeSizeWidthRamp.get(sizeRamp) * 56f).toInt()

    override val avatarMediumSizeHeight: Int =
      (avatarMediumSizeHeightRamp.get(sizeRamp) * 40f).toInt()

    /**
     * With a factor of 0.917f, leading is 0.917 * 24 = 22.008, so 22; with 2.375f it is exactly
     * 57.
     */
    override val avatarMediumSizeTextLeading: Int =
      (avatarMediumSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()

    override val avatarMediumSizeTextSize: Int =
      (avatarMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()

    override val avatarMediumSizeWidth: Int =
      (avatarMediumSizeWidthRamp.get(sizeRamp) * 40f).toInt()

    override val avatarSmallSizeHeight: Int =
      (avatarSmallSizeHeightRamp.get(sizeRamp) * 24f).toInt()

    override val avatarSmallSizeTextLeading: Int =
      (avatarSmallSizeTextLeadingRamp.get(sizeRamp) * 18f).toInt()

    /**
     * A factor of 0.917f gives 0.917 * 12 = 11.004, truncated to 11, and 3.25f gives exactly 39.
     */
    override val avatarSmallSizeTextSize: Int =
      (avatarSmallSizeTextSizeRamp.get(sizeRamp) * 12f).toInt()

    override val avatarSmallSizeWidth: Int = (avatarSmallSizeWidthRamp.get(sizeRamp) * 24f).toInt()
  }

  /**
   * An implementation of [AvatarDesignTokens.Typographies] that
   * calculates text sizes and leadings for the given [sizeRamp].
   */
  class TypographiesImpl(
    private val sizeRamp: SizeRamp
  ) : AvatarDesignTokens.Typographies {

    /**
     * Same twelve factors as the DimensionsImpl ramp of this name; an edit in one class leaves the
     * other's leading unchanged, so the two would then disagree.
     */
    override val avatarExtraLargeSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.946f,
        0.964f,
        0.982f,
        1.0f,
        1.036f,
        1.071f,
        1.107f,
        1.143f,
        1.25f,
        1.339f,
        1.446f,
        1.536f
      )
    override val avatarExtraLargeSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.938f,
        0.958f,
        0.979f,
        1.0f,
        1.042f,
        1.083f,
        1.125f,
        1.167f,
        1.25f,
        1.333f,
        1.417f,
        1.5f
      )
    /**
     * Tracking is zero for every size here, as in DimensionsImpl.
     */
    override val avatarExtraLargeSizeTextTracking: Float = 0f
    override val avatarExtraLargeSizeTextWeight: Int = 500
    override val avatarLargeSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.925f,
        0.95f,
        0.975f,
        1.0f,
        1.05f,
        1.1f,
        1.15f,
        1.2f,
        1.3f,
        1.425f,
        1.55f,
        1.725f
      )
    override val avatarLargeSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.906f,
        0.938f,
        0.969f,
        1.0f,
        1.063f,
        1.125f,
        1.188f,
        1.25f,
        1.375f,
        1.5f,
        1.625f,
        1.75f
      )
    override val avatarLargeSizeTextTracking: Float = 0f
    override val avatarLargeSizeTextWeight: Int = 500
    override val avatarMediumSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        1.0f,
        1.0f,
        1.0f,
        1.167f,
        1.167f,
        1.333f,
        1.5f,
        1.75f,
        2.042f,
        2.375f
      )
    override val avatarMediumSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.813f,
        0.875f,
        0.938f,
        1.0f,
        1.125f,
        1.25f,
        1.375f,
        1.5f,
        1.813f,
        2.188f,
        2.625f,
        3.0f
      )
    override val avatarMediumSizeTextTracking: Float = 0f
    override val avatarMediumSizeTextWeight: Int = 600
    override val avatarSmallSizeTextLeadingRamp: MarketRamp =
      MarketRamp(
        0.889f,
        0.889f,
        0.889f,
        1.0f,
        1.222f,
        1.333f,
        1.333f,
        1.556f,
        1.778f,
        2.0f,
        2.222f,
        2.556f
      )
    override val avatarSmallSizeTextSizeRamp: MarketRamp =
      MarketRamp(
        0.917f,
        0.917f,
        0.917f,
        1.0f,
        1.167f,
        1.333f,
        1.5f,
        1.667f,
        2.0f,
        2.417f,
        2.833f,
        3.25f
      )
    override val avatarSmallSizeTextTracking: Float = 0f
    override val avatarSmallSizeTextWeight: Int = 600

    /**
     * Small and medium text use the text family, large and extra-large the display family;
     * DimensionsImpl has no font family tokens.
     */
    override val avatarSmallSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarMediumSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_TEXT
    override val avatarLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY
    override val avatarExtraLargeSizeTextFontFamily = FontFamilyToken.SQUARE_SANS_DISPLAY

    /**
     * Bases match DimensionsImpl: leading 56, 40, 24, 18 and size 48, 32, 16, 12 from extra large
     * down, and like there these must follow the ramps because initializers run in declaration
     * order.
     */
    override val avatarExtraLargeSizeTextLeading: Int =
      (avatarExtraLargeSizeTextLeadingRamp.get(sizeRamp) * 56f).toInt()
    override val avatarExtraLargeSizeTextSize: Int =
      (avatarExtraLargeSizeTextSizeRamp.get(sizeRamp) * 48f).toInt()
    override val avatarLargeSizeTextLeading: Int =
      (avatarLargeSizeTextLeadingRamp.get(sizeRamp) * 40f).toInt()
    override val avatarLargeSizeTextSize: Int =
      (avatarLargeSizeTextSizeRamp.get(sizeRamp) * 32f).toInt()
    override val avatarMediumSizeTextLeading: Int =
      (avatarMediumSizeTextLeadingRamp.get(sizeRamp) * 24f).toInt()
    override val avatarMediumSizeTextSize: Int =
      (avatarMediumSizeTextSizeRamp.get(sizeRamp) * 16f).toInt()
    override val avatarSmallSizeTextLeading: Int =
      (avatarSmallSizeTextLeadingRamp.get(sizeRamp) * 18f).toInt()
    /**
     * A small-size factor of 1.5f gives 1.5 * 12 = 18.
     */
    override val avatarSmallSizeTextSize: Int =
      (avatarSmallSizeTextSizeRamp.get(sizeRamp) * 12f).toInt()
  }
}
