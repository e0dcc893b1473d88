package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable

/**
 * Placeholder content that fails when invoked, since the library cannot have interactive previews.
 */
@Suppress("ComposableLambdaParameterNaming")
internal object InteractivePreviewGuard : @Composable (PaddingValues, () -> Unit) -> Unit {
  /**
   * Throws IllegalStateException on every call without reading padding or callback, so it may only
   * be passed where it is never invoked.
   */
  @Composable override fun invoke(padding: PaddingValues, callback: () -> Unit) =
    error("Library cannot have interactive previews.")
}
