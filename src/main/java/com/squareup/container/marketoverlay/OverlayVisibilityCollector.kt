package com.squareup.container.marketoverlay

import android.view.Window
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.squareup.container.inversion.DynamicInsetHandler
import com.squareup.workflow1.ui.ViewEnvironment
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that updates the [window]'s inset handling based on the emitted [Boolean]s.
 * Iff the [Boolean] is true; the overlays are visible.
 */
internal class OverlayVisibilityCollector(
  private val window: Window,
  private val isInsetApplied: MutableState<Boolean>,
  private val currentEnv: State<ViewEnvironment>
) : FlowCollector<Boolean> {

  /**
   * Each emission reads the latest environment from currentEnv, so the current DynamicInsetHandler
   * is used without recreating the collector.
   */
  override suspend fun emit(value: Boolean) {
    if (value) {
      // The flag follows the handler state, so later cleanup can tell whether an inset is still
      // applied.
      isInsetApplied.value = true
      currentEnv.value[DynamicInsetHandler].handleInset(window.getCurrentSoftInputMode())
    } else {
      isInsetApplied.value = false
      currentEnv.value[DynamicInsetHandler].removeInset()
    }
  }
}
