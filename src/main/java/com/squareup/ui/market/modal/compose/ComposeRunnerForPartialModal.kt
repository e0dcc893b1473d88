@file:JvmName("ComposeRunnerForPartialModalKt")

package com.squareup.ui.market.modal.compose

import android.content.Context
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.mappings.PartialModalInput
import com.squareup.ui.market.core.theme.styles.MarketModalStyle
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.modal.partialModalStyle
import com.squareup.ui.market.modal.runnerForFullModal
import com.squareup.ui.market.modal.runnerForPartialModal

/**
 * Returns a [ComposeMarketDialogRunner] that presents content as a partial modal.
 *
 * @param[context] A context used to locate the framework components for the dialog.
 * @param[fullHeight] Determines if the size of the modal should be full height, or should vertically
 *   wrap content.
 * @param[sizeWidthToContent] Determines if width should be sized by content.
 */
public fun composeRunnerForPartialModal(
  context: Context,
  fullHeight: Boolean,
  sizeWidthToContent: Boolean,
  style: MarketModalStyle =
    context.stylesheet<MarketStylesheet>().partialModalStyle(
      input = PartialModalInput(sizeWidthToContent = sizeWidthToContent)
    )
): ComposeMarketDialogRunner {
  // sizeWidthToContent only feeds the default style, so it has no effect when a style is passed
  // in. fullHeight becomes the runner's fullSize flag.
  return runnerForPartialModal(
    context = context,
    fullHeight = fullHeight,
    styleTransform = { style }
  ).asComposeMarketDialogRunner(context)
}

/**
 * Returns a [ComposeMarketDialogRunner] that presents content as a full modal.
 *
 * @param[context] A context used to locate the framework components for the dialog.
 */
public fun composeRunnerForFullModal(
  context: Context,
  style: MarketModalStyle = context.stylesheet<MarketStylesheet>().fullModalStyle
): ComposeMarketDialogRunner {
  // The provider returns the same style object every time it is asked, since the style is resolved
  // once when this is called.
  return runnerForFullModal(
    context = context,
    styleTransform = { style }
  ).asComposeMarketDialogRunner(context)
}
