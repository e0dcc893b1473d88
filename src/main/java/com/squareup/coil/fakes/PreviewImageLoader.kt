package com.squareup.coil.fakes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import coil3.ImageLoader
import coil3.test.FakeImageLoaderEngine
import com.squareup.coil.ImageLoaderKey
import com.squareup.coil.NoImageOptimizationImageLoaderKey
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

/** Returns the [FakeImageLoader] derived from [builder] for use in [previewing][Preview] composables. */
@Composable
fun rememberPreviewImageLoader(
  builder: FakeImageLoaderEngine.Builder.() -> FakeImageLoaderEngine.Builder = { this },
): ImageLoader {
  val context = LocalContext.current
  // Keyed only on context, so a new builder lambda passed on recomposition is ignored until the
  // context changes.
  return remember(context) { FakeImageLoader(context, builder) }
}

/**
 * Provides an [ImageLoader] derived from [builder] for use in [previewing][Preview] composables that
 * want to make assertions against or fake responses to, network requests. (e.g. for [AsyncImage]).
 */
@Composable
fun PreviewImageLoader(
  builder: FakeImageLoaderEngine.Builder.() -> FakeImageLoaderEngine.Builder = { this },
  content: @Composable () -> Unit
) {
  val previewImageLoader = rememberPreviewImageLoader(builder)
  // Both image loader keys get the same fake so either lookup resolves to it. Inspection mode is
  // forced on so content behaves as in a preview wherever it runs.
  CompositionLocalProvider(
    LocalWorkflowEnvironment provides LocalWorkflowEnvironment.current
      .plus(ImageLoaderKey to previewImageLoader)
      .plus(NoImageOptimizationImageLoaderKey to previewImageLoader),
    LocalInspectionMode provides true,
    content = content
  )
}
