@file:JvmName("ComposeRunnerForCoachmarkKt")

package com.squareup.ui.market.modal.compose

import android.content.Context
import com.squareup.ui.market.core.theme.styles.MarketAnchoredDialogStyle
import com.squareup.ui.market.modal.AnchoredDialogRunner

/**
 * Returns a [ComposeMarketDialogRunner] suitable for displaying a view or composable with a style
 * applied that is anchored relative to another view.
 *
 * @param context A context used to locate the framework components for the dialog.
 * @param anchoredDialogStyle Used to style the anchored dialog.
 */
public fun composeRunnerForAnchoredDialog(
  context: Context,
  anchoredDialogStyle: MarketAnchoredDialogStyle,
  windowTitle: String? = null
): ComposeMarketDialogRunner {
  // The result is a ComposeMarketAnchoredDialogRunner, but the declared return type hides it;
  // callers must cast to reach setAnchorOptions.
  return AnchoredDialogRunner(
    context = context,
    style = anchoredDialogStyle,
    windowTitle = windowTitle
  ).asComposeMarketAnchoredDialogRunner(context)
}
