/*
 * Replaces LocalDensity for its content with a chosen density and font scale, each defaulting to
 * the value already in effect.
 */
package com.squareup.ui.preview.data.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/**
 * Passing only fontScale, such as 2f, scales text alone while keeping the inherited density.
 */
@Composable
fun PreviewDensity(
  density: Float = LocalDensity.current.density,
  fontScale: Float = LocalDensity.current.fontScale,
  content: @Composable () -> Unit
) {
  val adjustedDensity = Density(density, fontScale)
  CompositionLocalProvider(LocalDensity provides adjustedDensity, content = content)
}
