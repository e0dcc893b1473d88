/*
 * Supplies a default for every IconButton token, so an implementer of IconButtonDesignTokens
 * compiles with no overrides at all. The three top-level getters return fresh anonymous objects
 * whose members fall through to the defaults in Colors and Animations. Each Colors default reads
 * marketLightCoreColors at call time, so nothing is cached here. Dimensions holds fixed numbers,
 * but no property of the outer interface returns it, and Animations and Typographies declare no
 * members.
 */
package com.squareup.ui.market.designtokens.market.components

/**
 * The IconButton tokens. The themes give no values of their own for them yet, so every member carries
 * its default.
 */
interface IconButtonDesignTokens {
  /**
   * Each read builds a new anonymous Colors, so two reads never return the same instance. To
   * change values, override this getter with an object that overrides only the members it needs;
   * any member it leaves out keeps the default below.
   */
  val lightColors: Colors get() = object : Colors {}
  val darkColors: Colors get() = object : Colors {}
  /**
   * Animations has no members, so the returned object carries nothing, and a new one is built on
   * every read.
   */
  val animations: Animations get() = object : Animations {}

  /**
   * The color tokens are typed Long and are resolved on every access. The states differ by rank.
   * Normal-variant primary has normal, pressed, focus, hover and disabled. Secondary lacks focus.
   * Tertiary lacks hover and has no variant in its names. Every destructive rank has only normal,
   * pressed and disabled. A combination with no member has no token in this interface.
   */
  interface Colors {
    val iconButtonNormalVariantPrimaryRankNormalStateIconColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val iconButtonNormalVariantPrimaryRankPressedStateIconColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val iconButtonNormalVariantPrimaryRankFocusStateIconColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val iconButtonNormalVariantPrimaryRankHoverStateIconColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    /**
     * Every disabled icon reads coreText30Color and every disabled background reads
     * coreFill50Color. Changing either core value therefore changes the disabled tokens of all
     * ranks and variants at once.
     */
    val iconButtonNormalVariantPrimaryRankDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
    val iconButtonNormalVariantPrimaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreFill10Color
    val iconButtonNormalVariantPrimaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    /**
     * Focus is the only primary state whose background comes from the emphasis fill rather than a
     * numbered fill step.
     */
    val iconButtonNormalVariantPrimaryRankFocusStateBackgroundColor: Long get() = marketLightCoreColors.coreEmphasisFillColor
    val iconButtonNormalVariantPrimaryRankHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill20Color
    val iconButtonNormalVariantPrimaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val iconButtonNormalVariantSecondaryRankNormalStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val iconButtonNormalVariantSecondaryRankPressedStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val iconButtonNormalVariantSecondaryRankHoverStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val iconButtonNormalVariantSecondaryRankDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
    val iconButtonNormalVariantSecondaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val iconButtonNormalVariantSecondaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val iconButtonNormalVariantSecondaryRankHoverStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val iconButtonNormalVariantSecondaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val iconButtonTertiaryRankNormalStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val iconButtonTertiaryRankPressedStateIconColor: Long get() = marketLightCoreColors.coreText20Color
    val iconButtonTertiaryRankFocusStateIconColor: Long get() = marketLightCoreColors.coreEmphasisTextColor
    val iconButtonTertiaryRankDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
    /**
     * The tertiary normal and focus backgrounds are a literal zero rather than a core color,
     * unlike every other background in this interface.
     */
    val iconButtonTertiaryRankNormalStateBackgroundColor: Long get() = 0x00000000
    val iconButtonTertiaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val iconButtonTertiaryRankFocusStateBackgroundColor: Long get() = 0x00000000
    val iconButtonTertiaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val iconButtonDestructiveVariantPrimaryRankNormalStateIconColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val iconButtonDestructiveVariantPrimaryRankPressedStateIconColor: Long get() = marketLightCoreColors.coreTextWhiteColor
    val iconButtonDestructiveVariantPrimaryRankDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
    val iconButtonDestructiveVariantPrimaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreCriticalFillColor
    val iconButtonDestructiveVariantPrimaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreCritical40Color
    val iconButtonDestructiveVariantPrimaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val iconButtonDestructiveVariantSecondaryRankNormalStateIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val iconButtonDestructiveVariantSecondaryRankDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
    val iconButtonDestructiveVariantSecondaryRankPressedStateIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val iconButtonDestructiveVariantSecondaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreFill40Color
    val iconButtonDestructiveVariantSecondaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val iconButtonDestructiveVariantSecondaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
    val iconButtonDestructiveVariantTertiaryRankNormalStateIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    val iconButtonDestructiveVariantTertiaryRankDisabledStateIconColor: Long get() = marketLightCoreColors.coreText30Color
    val iconButtonDestructiveVariantTertiaryRankPressedStateIconColor: Long get() = marketLightCoreColors.coreCriticalTextColor
    /**
     * The destructive tertiary normal background takes coreCritical10Color, while the tertiary
     * rank without a variant keeps the literal zero.
     */
    val iconButtonDestructiveVariantTertiaryRankNormalStateBackgroundColor: Long get() = marketLightCoreColors.coreCritical10Color
    val iconButtonDestructiveVariantTertiaryRankPressedStateBackgroundColor: Long get() = marketLightCoreColors.coreFill30Color
    val iconButtonDestructiveVariantTertiaryRankDisabledStateBackgroundColor: Long get() = marketLightCoreColors.coreFill50Color
  }

  /**
   * These are fixed layout numbers per size. Small and medium share a minimum height of 32 and
   * differ only in padding, 8 against 12. Every width multiplier is 1f, which leaves any value it
   * scales unchanged.
   */
  interface Dimensions {
    val iconButtonBorderRadius: Int get() = 6
    val iconButtonSmallSizeMinimumHeight: Int get() = 32
    val iconButtonSmallSizeWidthMultiplier: Float get() = 1f
    val iconButtonSmallSizePaddingSize: Int get() = 8
    val iconButtonMediumSizeMinimumHeight: Int get() = 32
    val iconButtonMediumSizeWidthMultiplier: Float get() = 1f
    val iconButtonMediumSizePaddingSize: Int get() = 12
    val iconButtonLargeSizeMinimumHeight: Int get() = 48
    val iconButtonLargeSizeWidthMultiplier: Float get() = 1f
    val iconButtonLargeSizePaddingSize: Int get() = 16
  }

  interface Animations

  interface Typographies
}
