package com.squareup.ui.market.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.runnerForBlade

/**
 * Shows a [MarketBlade] while [shouldShow] is true.
 *
 * @param content The body content of the blade, given the padding it should apply.
 */
@Composable
fun MarketBlade(
  // Whether the blade should be showing or hidden.
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  styleTransform: (ModalsBladeStyle) -> ModalsBladeStyle = { it },
  content: @Composable (PaddingValues) -> Unit,
) {
  val context = LocalContext.current
  // Keyed on context and styleTransform, so a new runner is built only when one of them changes;
  // otherwise the same runner is reused across recompositions.
  val dialogRunner = remember(context, styleTransform) {
    runnerForBlade(context, styleTransform)
      .asComposeMarketDialogRunner(context)
  }

  // The content is handed the padding the modal supplies, so the blade body can inset itself.
  rememberMarketModal(
    shouldShow,
    dismissHandler,
    { paddingValues -> content(paddingValues) },
    null,
    { dialogRunner }
  )
}
