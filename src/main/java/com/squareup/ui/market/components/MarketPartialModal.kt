/*
 * Builds Market modal dialogs by handing the shared content, visibility flag and dismiss callback
 * to rememberMarketModal, with a runner factory that picks the partial or full modal runner. The
 * partial variant wraps everything in key(fullHeight), so flipping fullHeight discards the
 * remembered modal and builds a new runner. Changes to sizeWidthToContent or style do not restart
 * that key block.
 */
package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.MarketContext
import com.squareup.ui.market.core.theme.marketStylesheet
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.modal.compose.composeRunnerForFullModal
import com.squareup.ui.market.modal.compose.composeRunnerForPartialModal
import com.squareup.ui.market.modal.partialModalStyle

/** Shows a partial modal. */
@Composable public fun rememberMarketPartialModal(
  fullHeight: Boolean,
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  sizeWidthToContent: Boolean = false,
  style: MarketModalStyle = MarketContext.marketStylesheet().partialModalStyle(
    input = PartialModalInput(sizeWidthToContent = sizeWidthToContent),
  ),
  content: @Composable (PaddingValues) -> Unit,
): MarketDialogRunnerLink = key(fullHeight) { // Using fullHeight an input to key to only re-initialize when fullHeight changes
  // The context is read in composable scope and then captured by the runner factory lambda below.
  val context = LocalContext.current
  // sizeWidthToContent reaches the runner directly as well as through the default style, so it
  // still applies when a caller passes a custom style.
  rememberMarketModal(shouldShow, dismissHandler, content, null, runnerFactory = {
    composeRunnerForPartialModal(context, fullHeight, sizeWidthToContent, style)
  })
}

/**
 * Unlike the partial variant, this has no key wrapper and takes no height or width options, only a
 * style that defaults to the stylesheet's full modal style.
 */
@Composable public fun rememberMarketFullModal(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  style: MarketModalStyle = MarketContext.marketStylesheet().fullModalStyle,
  content: @Composable (PaddingValues) -> Unit,
): MarketDialogRunnerLink {
  val context = LocalContext.current
  return rememberMarketModal(shouldShow, dismissHandler, content, null, runnerFactory = {
    composeRunnerForFullModal(context, style)
  })
}
