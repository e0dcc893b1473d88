/*
 * Fixed colors that previews of custom styles draw with: four per-state sets for background,
 * border, text and icon, one indication set, and two single colors. Only the indication set gives
 * an error color; the other four sets cover six states.
 */
package com.squareup.ui.preview.data.preview

import com.squareup.ui.market.core.graphics.MarketColor
import com.squareup.ui.market.core.graphics.MarketStateColors

/*
 * Fixed colors for previews of custom styles: each set gives every state its own color, so a
 * preview shows which state a component is drawn in.
 */

val previewBackgroundColors: MarketStateColors = MarketStateColors(
  normal = MarketColor(0xFFFFF59D),
  disabled = MarketColor(0xFFE0E0E0),
  pressed = MarketColor(0xFFFFEE58),
  focused = MarketColor(0xFFFFF176),
  hovered = MarketColor(0xFFFFF9C4),
  selected = MarketColor(0xFFFFD54F),
)

/**
 * Per-state border colors; each differs from the background set's color for the same state.
 */
val previewBorderColors: MarketStateColors = MarketStateColors(
  normal = MarketColor(0xFF6A1B9A),
  disabled = MarketColor(0xFFBDBDBD),
  pressed = MarketColor(0xFF4A148C),
  focused = MarketColor(0xFF1565C0),
  hovered = MarketColor(0xFF8E24AA),
  selected = MarketColor(0xFFAD1457),
)

/**
 * Per-state text colors; disabled is the same value as in the icon and indication sets.
 */
val previewTextColors: MarketStateColors = MarketStateColors(
  normal = MarketColor(0xFF1B5E20),
  disabled = MarketColor(0xFF9E9E9E),
  pressed = MarketColor(0xFF003300),
  focused = MarketColor(0xFF0D47A1),
  hovered = MarketColor(0xFF2E7D32),
  selected = MarketColor(0xFFB71C1C),
)

/**
 * Per-state icon colors; normal is the same value as the text set's focused color.
 */
val previewIconColors: MarketStateColors = MarketStateColors(
  normal = MarketColor(0xFF0D47A1),
  disabled = MarketColor(0xFF9E9E9E),
  pressed = MarketColor(0xFF002171),
  focused = MarketColor(0xFF00838F),
  hovered = MarketColor(0xFF1976D2),
  selected = MarketColor(0xFFE65100),
)

/** One clearly different color per indication state. */
val previewVisualIndicationColors: MarketStateColors = MarketStateColors(
  normal = MarketColor(0xFF000000),
  disabled = MarketColor(0xFF9E9E9E),
  pressed = MarketColor(0xFFD32F2F),
  focused = MarketColor(0xFF1565C0),
  hovered = MarketColor(0xFFEF6C00),
  selected = MarketColor(0xFF2E7D32),
  error = MarketColor(0xFFC2185B),
)

/**
 * Same value as the text set's hovered and the indication set's selected color.
 */
val previewGreenText: MarketColor = MarketColor(0xFF2E7D32)

/**
 * A single color with no per-state variants.
 */
val previewRed10: MarketColor = MarketColor(0xFFFFEBEE)
