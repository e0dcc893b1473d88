/*
 * Declares the partial modal's tokens: background and surface colors for each theme, sizes and
 * ramps for each viewport width and size class, and enter and exit animation settings. The three
 * top-level properties are abstract, so each implementation supplies its own Colors and Animations
 * objects. Every member inside the nested types has a default that an implementation may keep or
 * override. Dimensions and Typographies declare the same members with the same defaults, except
 * the two scale values, which appear only in Dimensions and again in Animations. Any class
 * implementing two of these nested types must override each shared member, because Kotlin rejects
 * inheriting two default implementations under one name.
 */
package com.squareup.ui.market.designtokens.market.components

import com.squareup.ui.market.designtokens.market.MarketAnimationCurve

import androidx.compose.ui.graphics.Color

import com.squareup.ui.market.designtokens.market.MarketRamp

/**
 * The ModalPartial tokens each theme implements (see the ModalPartial*DesignTokensImpl classes): colors and
 * animations per theme, dimensions and typographies per size step.
 */
interface ModalPartialDesignTokens {
  /**
   * Abstract, unlike in ModalFullDesignTokens, so each implementation must return a Colors object,
   * even one that keeps every default.
   */
  val lightColors: Colors
  val darkColors: Colors
  /**
   * Animations has no abstract member, so an implementation may return an object that keeps all
   * six defaults.
   */
  val animations: Animations

  /**
   * The four background colors are Compose Color values in ARGB form. They share the same RGB and
   * differ only in the alpha byte, which falls from fully opaque for the highest contrast to the
   * smallest value for the lowest.
   */
  interface Colors {
    val modalPartialBackgroundColorHighestContrast: Color get() = Color(0xff000000)
    val modalPartialBackgroundColorHighContrast: Color get() = Color(0x99000000)
    val modalPartialBackgroundColorLowContrast: Color get() = Color(0x66000000)
    val modalPartialBackgroundColorLowestContrast: Color get() = Color(0x3d000000)
    /**
     * Color.Unspecified is Compose's marker for no color, so this token carries no color until an
     * implementation overrides it; code reading it can check isSpecified before drawing.
     */
    val modalPartialSurfaceColor: Color get() = Color.Unspecified
  }

  /**
   * Each getter builds its value on every read, so reading a ramp twice gives two separate
   * MarketRamp objects; whether they compare equal depends on how MarketRamp defines equality.
   */
  interface Dimensions {
    /**
     * Every default ramp holds twelve entries, all 1f, so the value is the same whichever entry is
     * picked; only an override with differing entries makes a ramp vary.
     */
    val modalPartialBorderRadiusRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * These two scale members also appear in Animations with the same type and default. An object
     * implementing both Dimensions and Animations must override them, and reads through either
     * interface then agree.
     */
    val modalPartialAnimationEnterTransitionScale: Float get() = 0f
    val modalPartialAnimationExitTransitionScale: Float get() = 0f
    /**
     * Every Int default from here down is 0, so a theme that overrides none of them gets 0 for
     * each radius, padding, buffer and width token.
     */
    val modalPartialBorderRadius: Int get() = 0
    /**
     * The Compact, Regular and Wide size classes each get inner, outer and combined horizontal
     * padding plus a maximum width; only Compact and Regular have vertical counterparts, and there
     * is no Wide vertical set.
     */
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int get() = 0
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int get() = 0
    val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int get() = 0
    val modalPartialCompactHorizontalSizeClassMaximumWidth: Int get() = 0
    val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int get() = 0
    val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int get() = 0
    val modalPartialCompactVerticalSizeClassVerticalPadding: Int get() = 0
    /**
     * Viewport tokens come for the Narrow, Medium and Wide widths, each with horizontal and
     * vertical padding and screen buffer sizes; only Medium and Wide have a viewport width token.
     */
    val modalPartialMediumViewportHorizontalPaddingSize: Int get() = 0
    val modalPartialMediumViewportHorizontalScreenBufferSize: Int get() = 0
    val modalPartialMediumViewportVerticalPaddingSize: Int get() = 0
    val modalPartialMediumViewportVerticalScreenBufferSize: Int get() = 0
    val modalPartialMediumViewportWidth: Int get() = 0
    val modalPartialNarrowViewportHorizontalPaddingSize: Int get() = 0
    val modalPartialNarrowViewportHorizontalScreenBufferSize: Int get() = 0
    val modalPartialNarrowViewportVerticalPaddingSize: Int get() = 0
    val modalPartialNarrowViewportVerticalScreenBufferSize: Int get() = 0
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int get() = 0
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int get() = 0
    val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int get() = 0
    val modalPartialRegularHorizontalSizeClassMaximumWidth: Int get() = 0
    val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int get() = 0
    val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int get() = 0
    val modalPartialRegularVerticalSizeClassVerticalPadding: Int get() = 0
    val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int get() = 0
    val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int get() = 0
    val modalPartialWideHorizontalSizeClassHorizontalPadding: Int get() = 0
    val modalPartialWideHorizontalSizeClassMaximumWidth: Int get() = 0
    val modalPartialWideViewportHorizontalPaddingSize: Int get() = 0
    val modalPartialWideViewportHorizontalScreenBufferSize: Int get() = 0
    val modalPartialWideViewportVerticalPaddingSize: Int get() = 0
    val modalPartialWideViewportVerticalScreenBufferSize: Int get() = 0
    val modalPartialWideViewportWidth: Int get() = 0
    /**
     * The unprefixed tokens name no size class or viewport. Inner padding, outer padding and
     * maximum width each pair an Int with a ramp, while the plain horizontal and vertical padding
     * values have no ramp.
     */
    val modalPartialHorizontalInnerPadding: Int get() = 0
    val modalPartialHorizontalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialHorizontalOuterPadding: Int get() = 0
    val modalPartialHorizontalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialHorizontalPadding: Int get() = 0
    val modalPartialMaximumWidth: Int get() = 0
    val modalPartialMaximumWidthRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialVerticalInnerPadding: Int get() = 0
    val modalPartialVerticalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialVerticalOuterPadding: Int get() = 0
    val modalPartialVerticalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialVerticalPadding: Int get() = 0
  }

  /**
   * The easing defaults are read from marketCoreAnimations on each access, so a change to those
   * core curves reaches every implementation that keeps the default.
   */
  interface Animations {
    val modalPartialAnimationEnterTransitionEasing: MarketAnimationCurve get() = marketCoreAnimations.coreAnimationEnterTransitionEasing
    val modalPartialAnimationExitTransitionEasing: MarketAnimationCurve get() = marketCoreAnimations.coreAnimationExitTransitionEasing
    /**
     * Both durations default to 240, the same as in ModalFullDesignTokens, so the two modals share
     * timing unless one of them overrides it.
     */
    val modalPartialAnimationEnterTransitionDuration: Int get() = 240
    val modalPartialAnimationExitTransitionDuration: Int get() = 240
    /**
     * The scale defaults are 0f, matching the same-named Dimensions members; nothing links the two
     * declarations, so keeping them in step is left to the implementation.
     */
    val modalPartialAnimationEnterTransitionScale: Float get() = 0f
    val modalPartialAnimationExitTransitionScale: Float get() = 0f
  }

  /**
   * Declares no text style: every member repeats a Dimensions member by name, type and default, so
   * values set here and in Dimensions stay independent unless a single class implements both.
   */
  interface Typographies {
    val modalPartialBorderRadiusRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactHorizontalSizeClassMaximumWidthRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialCompactVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularHorizontalSizeClassMaximumWidthRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularVerticalSizeClassVerticalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialRegularVerticalSizeClassVerticalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialWideHorizontalSizeClassHorizontalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialWideHorizontalSizeClassHorizontalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialWideHorizontalSizeClassMaximumWidthRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    /**
     * From here on the Int members match Dimensions one for one, and all default to 0.
     */
    val modalPartialBorderRadius: Int get() = 0
    val modalPartialCompactHorizontalSizeClassHorizontalInnerPadding: Int get() = 0
    val modalPartialCompactHorizontalSizeClassHorizontalOuterPadding: Int get() = 0
    val modalPartialCompactHorizontalSizeClassHorizontalPadding: Int get() = 0
    val modalPartialCompactHorizontalSizeClassMaximumWidth: Int get() = 0
    val modalPartialCompactVerticalSizeClassVerticalInnerPadding: Int get() = 0
    val modalPartialCompactVerticalSizeClassVerticalOuterPadding: Int get() = 0
    val modalPartialCompactVerticalSizeClassVerticalPadding: Int get() = 0
    val modalPartialMediumViewportHorizontalPaddingSize: Int get() = 0
    val modalPartialMediumViewportHorizontalScreenBufferSize: Int get() = 0
    val modalPartialMediumViewportVerticalPaddingSize: Int get() = 0
    val modalPartialMediumViewportVerticalScreenBufferSize: Int get() = 0
    val modalPartialMediumViewportWidth: Int get() = 0
    val modalPartialNarrowViewportHorizontalPaddingSize: Int get() = 0
    val modalPartialNarrowViewportHorizontalScreenBufferSize: Int get() = 0
    val modalPartialNarrowViewportVerticalPaddingSize: Int get() = 0
    val modalPartialNarrowViewportVerticalScreenBufferSize: Int get() = 0
    val modalPartialRegularHorizontalSizeClassHorizontalInnerPadding: Int get() = 0
    val modalPartialRegularHorizontalSizeClassHorizontalOuterPadding: Int get() = 0
    val modalPartialRegularHorizontalSizeClassHorizontalPadding: Int get() = 0
    val modalPartialRegularHorizontalSizeClassMaximumWidth: Int get() = 0
    val modalPartialRegularVerticalSizeClassVerticalInnerPadding: Int get() = 0
    val modalPartialRegularVerticalSizeClassVerticalOuterPadding: Int get() = 0
    val modalPartialRegularVerticalSizeClassVerticalPadding: Int get() = 0
    val modalPartialWideHorizontalSizeClassHorizontalInnerPadding: Int get() = 0
    val modalPartialWideHorizontalSizeClassHorizontalOuterPadding: Int get() = 0
    val modalPartialWideHorizontalSizeClassHorizontalPadding: Int get() = 0
    val modalPartialWideHorizontalSizeClassMaximumWidth: Int get() = 0
    val modalPartialWideViewportHorizontalPaddingSize: Int get() = 0
    val modalPartialWideViewportHorizontalScreenBufferSize: Int get() = 0
    val modalPartialWideViewportVerticalPaddingSize: Int get() = 0
    val modalPartialWideViewportVerticalScreenBufferSize: Int get() = 0
    val modalPartialWideViewportWidth: Int get() = 0
    val modalPartialHorizontalInnerPadding: Int get() = 0
    val modalPartialHorizontalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialHorizontalOuterPadding: Int get() = 0
    val modalPartialHorizontalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialHorizontalPadding: Int get() = 0
    val modalPartialMaximumWidth: Int get() = 0
    val modalPartialMaximumWidthRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialVerticalInnerPadding: Int get() = 0
    val modalPartialVerticalInnerPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialVerticalOuterPadding: Int get() = 0
    val modalPartialVerticalOuterPaddingRamp: MarketRamp get() = MarketRamp(1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f, 1f)
    val modalPartialVerticalPadding: Int get() = 0
  }
}
