package com.squareup.ui.internal.utils.preview

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Wraps composable content for tooling (previews, screenshots), for example to provide a theme,
 * a composition local or a background. Decorators are chained by [ComposableToolingWrapper].
 */
fun interface ComposableToolingDecorator {
  @Composable
  fun Decorate(content: @Composable () -> Unit)
}

/** Decorators that every preview gets, after the caller's own (none by default). */
internal val defaultPreviewDecorators: List<ComposableToolingDecorator> = emptyList()

/** Decorators that every screenshot gets, ahead of the caller's defaults (none by default). */
internal val defaultScreenshotDecorators: List<ComposableToolingDecorator> = emptyList()

/** True while a preview is rendered by a Paparazzi screenshot test, which provides it. */
val LocalPaparazziPreviewTest = staticCompositionLocalOf { false }
