package com.squareup.ui.market.components.overlays

import androidx.compose.runtime.Composable
import kotlinx.coroutines.DisposableHandle

/**
 * Only the two-argument showSheet is abstract; implementations must also override the
 * three-argument one to use it.
 */
interface ComposeOverlayDynamicSheetHandler {

  /**
   * @param content A composable that gets shown when the sheet is open.
   * @param dismissHandler A function that is called when the sheet is dismissed by user action.
   *    Can be used to update state in the app.
   * @param onSheetDismissed A function that is called after the sheet has been removed from the screen.
   * @return a [DisposableHandle] that can be used to dismiss this sheet.
   */
  fun showSheet(
    content: @Composable () -> Unit,
    dismissHandler: () -> Unit,
    onSheetDismissed: () -> Unit,
  ): DisposableHandle {
    // This default throws IllegalStateException when called, so an implementation that only
    // overrides the two-argument overload still compiles but fails at runtime once a caller passes
    // onSheetDismissed.
    error(
      "ComposeOverlayDynamicSheetHandler must override showSheet(" +
        "content, dismissHandler, onSheetDismissed) to support " +
        "completed sheet dismissal callbacks.",
    )
  }

  /**
   * @param content A composable that gets shown when the sheet is open.
   * @param dismissHandler A function that is called when the sheet is dismissed by user action and you want the UI state updated.
   * @return a [DisposableHandle] that can be used to dismiss this sheet.
   */
  fun showSheet(
    content: @Composable () -> Unit,
    dismissHandler: () -> Unit,
  ): DisposableHandle
}
