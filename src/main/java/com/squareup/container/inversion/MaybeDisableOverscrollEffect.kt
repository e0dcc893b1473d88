/*
 * Composes content with the inherited overscroll configuration, or with that configuration
 * replaced by null when the workflow environment's disable flag is true.
 */
package com.squareup.container.inversion

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

/**
 * Disables the overscroll configuration if the [DisableComposeOverscrollEffectKey] hint is
 * present in the [LocalWorkflowEnvironment] with a true value.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MaybeDisableOverscrollEffect(
  content: @Composable () -> Unit
) {
  val env = LocalWorkflowEnvironment.current

  if (env[DisableComposeOverscrollEffectKey]) {
    val overscrollEffect = LocalOverscrollConfiguration.current
    // An already-null configuration needs no override, so the content composes without an extra
    // provider.
    if (overscrollEffect == null) {
      content()
    } else {
      // The null override reaches only this lambda's content, not siblings outside it.
      CompositionLocalProvider(
        LocalOverscrollConfiguration provides null
      ) {
        content()
      }
    }
  } else {
    content()
  }
}
