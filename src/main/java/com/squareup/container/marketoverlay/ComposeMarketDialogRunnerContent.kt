/*
 * Fills a Market Compose dialog with a workflow screen. The runner supplies the modal's paddings,
 * and the two composition locals make the rendering see the given environment and send its back
 * handlers to the given dispatcher.
 */
package com.squareup.container.marketoverlay

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.squareup.market.workflow.LocalPosBackHandlerDispatcher
import com.squareup.market.workflow.PosWorkflowRendering
import com.squareup.pos.backhandler.PosBackHandlerDispatcher
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.compose.LocalWorkflowEnvironment

/**
 * Shows [content] in this runner's dialog within the modal's paddings, rendered in [environment],
 * with back presses inside it going to [posBackHandlerDispatcher].
 */
fun ComposeMarketDialogRunner.setContent(
  content: Screen,
  environment: ViewEnvironment,
  posBackHandlerDispatcher: PosBackHandlerDispatcher
) {
  // The lambda receives the paddings the runner computes for its modal, and they are applied to
  // the content as a modifier.
  setContent { paddings ->
    CompositionLocalProvider(
      LocalWorkflowEnvironment provides environment,
      LocalPosBackHandlerDispatcher provides posBackHandlerDispatcher
    ) {
      // Without this padding the content would ignore the modal's own insets.
      PosWorkflowRendering(content, Modifier.padding(paddings))
    }
  }
}
