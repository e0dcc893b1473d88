package com.squareup.ui.market.core.theme

/**
 * Represents all the tokens in order to be sliced.
 * The generic [C], [D], [A] and [T] represents the colors, dimensions, animations and typographies.
 *
 * Colors can be light or dark depending on [ColorMode].
 */
internal data class ThemeConfig<C, D, A, T>(
  val colors: C,
  val dimensions: D,
  val animations: A,
  val typographies: T,
)
