package com.squareup.ui.preview.data.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

@Composable
private fun PreviewSystemFontSize(
  fontSize: SystemFontSize = SystemFontSize.Default,
  density: Float = LocalDensity.current.density,
  content: @Composable () -> Unit
) {
  // The font scale replaces the ambient value outright rather than multiplying it.
  PreviewDensity(
    density = density,
    fontScale = fontSize.fontScale,
    content = content
  )
}

/**
 * Updates the local system font scale and density for [content].
 *
 * @param fontSize a value, usually based on the system font scale, to set as the local
 * font scale for [content]
 *
 * @param density the density to set; the default [Float.NaN] keeps the current density
 */
fun previewSystemFontSize(
  fontSize: SystemFontSize = SystemFontSize.Default,
  density: Float = Float.NaN
): ComposableToolingDecorator {
  return object : ComposableToolingDecorator {

    @Composable
    override fun Decorate(it: @Composable () -> Unit) {
      // NaN means keep the ambient density, which is only readable here inside composition.
      val possiblyDerivedDensity = if (density.isNaN()) LocalDensity.current.density else density
      PreviewSystemFontSize(fontSize, possiblyDerivedDensity, it)
    }
  }
}
