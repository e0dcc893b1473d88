/*
 * Builds a cancellable sheet modal, choosing a Compose-based or view-based one by checking the
 * content with isComposeContent.
 */
package com.squareup.container.marketoverlay

import com.squareup.workflow1.ui.Screen

/**
 * Convenience overload that fixes shouldCallOnCancelAfterDialogDismissed to false.
 */
fun <C : Screen> SheetModal(
  content: C,
  name: String? = null,
  onCancel: () -> Unit
): CancellableOverlay<C> = SheetModal(
  content = content,
  name = name,
  shouldCallOnCancelAfterDialogDismissed = false,
  onCancel = onCancel
)

/**
 * Renders [content] in a sheet modal: Compose based when [content] is Compose content,
 * view based otherwise.
 */
fun <C : Screen> SheetModal(
  content: C,
  name: String? = null,
  shouldCallOnCancelAfterDialogDismissed: Boolean,
  onCancel: () -> Unit
): CancellableOverlay<C> = if (isComposeContent(content)) {
  // On the Compose path, back navigation is allowed to dismiss the sheet.
  ComposeBasedSheetModal(
    allowBackToDismiss = true,
    content = content,
    name = name,
    onCancel = onCancel,
    shouldCallOnCancelAfterDialogDismissed = shouldCallOnCancelAfterDialogDismissed
  )
} else {
  // On the view path, the same name, onCancel and dismissal flag are passed through unchanged.
  ViewBasedSheetModal(
    `internal` = true,
    content = content,
    name = name,
    onCancel = onCancel,
    shouldCallOnCancelAfterDialogDismissed = shouldCallOnCancelAfterDialogDismissed
  )
}
