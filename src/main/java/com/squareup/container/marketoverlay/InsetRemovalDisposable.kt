/*
 * Removes the inset when the composition leaves, but only while the shared flag says it is
 * applied, so an inset already removed elsewhere is not removed twice.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.squareup.container.inversion.DynamicInsetHandler
import com.squareup.workflow1.ui.ViewEnvironment

/**
 * Disposable that calls [DynamicInsetHandler.removeInset] only if the inset is currently
 * applied.
 */
internal class InsetRemovalDisposable(
  private val env: ViewEnvironment,
  private val isInsetApplied: MutableState<Boolean>,
) : DisposableEffectResult {
  override fun dispose() {
    if (isInsetApplied.value == true) {
      env[DynamicInsetHandler]
        .removeInset()
      // Clearing the flag makes any later dispose a no-op.
      isInsetApplied.value = false
    }
  }
}
