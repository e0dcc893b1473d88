/*
 * Builds a dialog runner for the current context and style, then passes it with the show flag,
 * dismiss handler and content to rememberMarketModal. The link that rememberMarketModal returns is
 * the result.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.internal.utils.calculateTotalScreenArea
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.styles.MarketModalDialogStyle
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.runnerForDialog

@Composable
public fun rememberMarketDialog(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  style: MarketModalDialogStyle = MarketContext.marketStylesheet().dialogStyle,
  content: @Composable (PaddingValues) -> Unit
): MarketDialogRunnerLink {
  val context = LocalContext.current
  // Remembered with context and style as keys, so a new runner factory is made only when one of
  // them changes. The runner itself is built each time the block runs.
  val runnerBlock = remember(context, style) {
    {
      val dialogRunner: ComposeMarketDialogRunner =
        runnerForDialog(context) { style }.asComposeMarketDialogRunner(context)
      // Before returning, the runner gets a cover area equal to the total screen area computed
      // from the context.
      dialogRunner.setCoverAreaLocation(context.calculateTotalScreenArea())

      dialogRunner
    }
  }

  return rememberMarketModal(
      shouldShow,
      dismissHandler,
      content,
      null,
      runnerBlock
  )
}
