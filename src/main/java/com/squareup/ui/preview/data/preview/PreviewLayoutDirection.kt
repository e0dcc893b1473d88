/*
 * Forces a layout direction, such as Rtl, on previewed content by overriding LocalLayoutDirection;
 * the private composable performs the override and the public factory wraps it as a tooling
 * decorator.
 */
package com.squareup.ui.preview.data.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator

@Composable
private fun PreviewLayoutDirection(
  direction: LayoutDirection,
  content: @Composable () -> Unit
) {
  CompositionLocalProvider(LocalLayoutDirection provides direction, content = content)
}

fun previewLayoutDirection(
  direction: LayoutDirection
): ComposableToolingDecorator {
  // Each call returns a new decorator that captures the given direction.
  return object : ComposableToolingDecorator {
    @Composable
    override fun Decorate(it: @Composable () -> Unit) {
      PreviewLayoutDirection(direction, it)
    }
  }
}
