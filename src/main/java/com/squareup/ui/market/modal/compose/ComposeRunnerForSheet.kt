/*
 * Builds sheet-style dialog runners for Compose content. rememberMarketSheet takes the current
 * Android context and a style transform, and hands rememberMarketModal a factory that calls
 * composeRunnerForSheet. That function picks the narrow or wide viewport sheet style from the
 * context's MarketStylesheet, applies the caller's transform and wraps the result in a
 * ComposeSheetMarketDialogRunner.
 */
package com.squareup.ui.market.modal.compose

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.squareup.ui.market.components.MarketDialogRunnerLink
import com.squareup.ui.market.components.modal.rememberMarketModal
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.environment.ViewportSize
import com.squareup.ui.market.core.theme.environment.getViewportSize
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.ModalSheetStyle

internal fun composeRunnerForSheet(
  context: Context,
  sheetStyleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it }
): ComposeMarketDialogRunner {
  val viewportSize = getViewportSize(context)
  // Only NARROW selects the narrow style; every other viewport size falls back to the wide style.
  val style = when (viewportSize) {
    ViewportSize.NARROW -> context.stylesheet<MarketStylesheet>().narrowViewportSheetStyle
    else -> context.stylesheet<MarketStylesheet>().wideViewportSheetStyle
  }

  return ComposeSheetMarketDialogRunner(
      context = context,
      sheetStyle = sheetStyleTransform(style)
  )
}

@Composable
public fun rememberMarketSheet(
  shouldShow: Boolean,
  dismissHandler: () -> Unit,
  styleTransform: (ModalSheetStyle) -> ModalSheetStyle = { it },
  content: @Composable (PaddingValues) -> Unit
): MarketDialogRunnerLink {
  val context = LocalContext.current
  // Keyed on context and styleTransform, so passing a new lambda instance for styleTransform on
  // each recomposition also yields a new factory.
  val runnerFactory = remember(context, styleTransform) {
    { composeRunnerForSheet(context, styleTransform) }
  }

  return rememberMarketModal(
      shouldShow = shouldShow,
      dismissHandler = dismissHandler,
      content = content,
      runnerFactory = runnerFactory
  )
}
