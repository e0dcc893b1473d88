/*
 * Shows caller-supplied Compose content as a workflow screen and turns back presses into disposing
 * the given handle.
 */
package com.squareup.container.marketoverlay

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.squareup.market.workflow.PosBackHandler
import com.squareup.workflow1.ui.compose.ComposeScreen
import kotlinx.coroutines.DisposableHandle

internal class DynamicSheetScreen(
  private val disposeHandle: DisposableHandle,
  private val content: @Composable () -> Unit,
) : ComposeScreen {

  /**
   * The back callback is remembered per handle, so recompositions reuse it until a different
   * handle arrives.
   */
  @Composable
  override fun Content() {
    // Enable back handling from Compose content.
    PosBackHandler(
      remember(disposeHandle) { { disposeHandle.dispose() } }
    )
    content()
  }
}
