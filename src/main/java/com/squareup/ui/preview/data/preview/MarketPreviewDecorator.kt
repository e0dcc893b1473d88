package com.squareup.ui.preview.data.preview

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.ui.internal.utils.preview.ComposableToolingDecorator
import com.squareup.ui.internal.utils.preview.PreviewWrapper
import com.squareup.ui.internal.utils.preview.ScreenshotWrapper

/**
 * Empty, so previews get only the decorators passed in.
 */
private val defaultMarketPreviewDecorators =
  emptyList<ComposableToolingDecorator>()

/**
 * Built once and shared by every screenshot, added alongside the caller's decorators.
 */
private val defaultMarketScreenshotDecorators =
  listOf(
    previewMarketThemes(),
    ScreenshotBackground,
  )

// The Market preview environment: applies the given decorators, with no
// Market-specific defaults.
@Composable
fun MarketPreviewWrapper(
  vararg decorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  // The spread operator passes the vararg array on as separate decorators.
  PreviewWrapper(
    decorators = *decorators,
    modifier = modifier,
    defaultDecorators = defaultMarketPreviewDecorators,
    content = content
  )
}

// The Market screenshot environment. Unlike [MarketPreviewWrapper], it adds the
// default Market themes and the screenshot background to the given decorators.
@Composable
fun MarketScreenshotWrapper(
  vararg decorators: ComposableToolingDecorator,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit
) {
  ScreenshotWrapper(
    decorators = *decorators,
    modifier = modifier,
    defaultDecorators = defaultMarketScreenshotDecorators,
    content = content
  )
}
