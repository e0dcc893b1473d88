package com.squareup.ui.market.components.modal

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner

/**
 * Shows [content] in a dialog, made by a runner from [runnerFactory], while [shouldShow] is true.
 *
 * A dismissal that the dialog asks for (back, a tap outside) calls [dismissHandler], which is
 * expected to turn [shouldShow] off; [onDismissed] runs once the dialog is gone. The content is
 * composed as a child of this composition, so it sees the same theme and locals.
 */
@Composable
public fun rememberMarketModal(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  content: @Composable (PaddingValues) -> Unit,
  onDismissed: (() -> Unit)? = null,
  runnerFactory: () -> ComposeMarketDialogRunner,
): MarketDialogRunnerLink {
  val context = LocalContext.current
  val parentComposition = rememberCompositionContext()
  val link = remember(runnerFactory) { MarketDialogRunnerLink(runnerFactory()) }
  val currentDismissHandler by rememberUpdatedState(dismissHandler)
  val currentOnDismissed by rememberUpdatedState(onDismissed)

  link.runner.setParentCompositionContext(parentComposition)
  link.runner.setContent(content)
  link.runner.onDismiss = { currentDismissHandler() }
  link.runner.onDialogDismissed = { currentOnDismissed?.invoke() }

  DisposableEffect(link, shouldShow) {
    if (shouldShow) link.show(context)
    onDispose { link.dismiss() }
  }
  return link
}
