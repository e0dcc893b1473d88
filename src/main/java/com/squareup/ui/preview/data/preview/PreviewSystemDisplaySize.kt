package com.squareup.ui.preview.data.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity

import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

@Composable
private fun PreviewSystemDisplaySize(
  displaySize: SystemDisplaySize = SystemDisplaySize.Default,
  fontScale: Float = LocalDensity.current.fontScale,
  content: @Composable () -> Unit
) {
  // The chosen scale multiplies the ambient density instead of replacing it, so a densityScale of
  // 1.5 on density 2.0 gives 3.0.
  PreviewDensity(
    density = displaySize.densityScale * LocalDensity.current.density,
    fontScale = fontScale,
    content = content
  )
}

/**
 * Updates the local system display size for [content].
 *
 * You can optionally provide [fontScale], or leave it at the default [Float.NaN] which
 * will match the original system font scale.
 */
fun previewSystemDisplaySize(
  displaySize: SystemDisplaySize = SystemDisplaySize.Default,
  fontScale: Float = Float.NaN
): ComposableToolingDecorator {
  return object : ComposableToolingDecorator {
    @Composable
    override fun Decorate(it: @Composable () -> Unit) {
      // NaN means keep the ambient font scale, which is only readable here inside composition.
      val possiblyDerivedFontScale =
        if (fontScale.isNaN()) LocalDensity.current.fontScale else fontScale
      PreviewSystemDisplaySize(displaySize, possiblyDerivedFontScale, it)
    }
  }
}
