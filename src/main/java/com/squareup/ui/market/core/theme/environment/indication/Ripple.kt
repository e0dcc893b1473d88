package com.squareup.ui.market.core.theme.environment.indication

import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.unit.Dp
import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.designtokens.core.ColorMode
import com.squareup.ui.market.graphics.toComposeColor

/**
 * The ripple that Market themes configure (see MarketThemes); null turns ripples off below it.
 */
val LocalRippleConfiguration: ProvidableCompositionLocal<RippleConfiguration?> =
  compositionLocalOf { RippleConfiguration() }

/** The color mode of the enclosing Market theme. */
val LocalColorMode: ProvidableCompositionLocal<ColorMode> = staticCompositionLocalOf { ColorMode.LIGHT }

/* Ripple alphas when no configuration gives them: stronger over light content in a light theme. */

internal val LightThemeHighContrastRippleAlpha =
  RippleAlpha(draggedAlpha = 0.16f, focusedAlpha = 0.24f, hoveredAlpha = 0.08f, pressedAlpha = 0.24f)

internal val LightThemeLowContrastRippleAlpha =
  RippleAlpha(draggedAlpha = 0.08f, focusedAlpha = 0.12f, hoveredAlpha = 0.04f, pressedAlpha = 0.12f)

internal val DarkThemeRippleAlpha =
  RippleAlpha(draggedAlpha = 0.08f, focusedAlpha = 0.12f, hoveredAlpha = 0.04f, pressedAlpha = 0.10f)

/**
 * A ripple that follows the Market theme: [color] if given, else the theme's ripple color, and
 * none at all where the theme turns ripples off.
 */
fun ripple(
  bounded: Boolean = true,
  radius: Dp = Dp.Unspecified,
  color: Color = Color.Unspecified
): IndicationNodeFactory = ThemeAwareRipple(bounded, radius, color)

/** Market ripples in a [MarketColor]. */
object MarketRipple {
  fun ripple(bounded: Boolean = true, rippleColor: MarketColor): IndicationNodeFactory =
    ripple(bounded = bounded, color = rippleColor.toComposeColor())
}

private data class ThemeAwareRipple(
  private val bounded: Boolean,
  private val radius: Dp,
  private val color: Color
) : IndicationNodeFactory {
  override fun create(interactionSource: InteractionSource): DelegatableNode =
    DelegatingThemeAwareRippleNode(interactionSource, bounded, radius, ColorProducer { color })
}
