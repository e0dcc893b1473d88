/*
 * Builds blade-style overlays and picks the dialog runner that shows them. BladeOverlay chooses a
 * Compose-based or View-based overlay from the kind of content and passes the same name, soft
 * input mode and cancel callback to either. composeRunnerForBlade turns the width size class into
 * a sheet runner or a blade runner.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import com.squareup.ui.market.core.theme.MarketStylesheet
import com.squareup.ui.market.core.theme.stylesheet
import com.squareup.ui.market.core.theme.styles.ModalsBladeStyle
import com.squareup.ui.market.core.theme.styles.overlays.MarketSoftInputMode
import com.squareup.ui.market.designtokens.market.MarketHorizontalSizeClass
import com.squareup.ui.market.modal.compose.ComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.asComposeMarketDialogRunner
import com.squareup.ui.market.modal.compose.composeRunnerForSheet
import com.squareup.ui.market.modal.runnerForBlade
import com.squareup.workflow1.ui.Screen

/** Utility function to create [CancellableOverlay] from a [Screen]. */
internal fun <C : Screen> BladeOverlay(
  content: C,
  name: String? = null,
  softInputMode: MarketSoftInputMode = MarketSoftInputMode.ADJUST_PAN,
  onCancel: () -> Unit
): CancellableOverlay<C> {
  return when {
    // Content that isComposeContent accepts gets the Compose-based overlay; all other content
    // falls back to the View-based one.
    isComposeContent(content) -> ComposeBasedBladeOverlay(
      content, name,
      softInputMode, onCancel
    )
    else -> ViewBasedBladeOverlay(
      content, name,
      softInputMode, onCancel
    )
  }
}

/**
 * Returns a sheet runner for compact horizontal size classes, and a blade runner otherwise.
 */
fun composeRunnerForBlade(
  context: Context,
  styleTransform: ((ModalsBladeStyle) -> ModalsBladeStyle) = { it }
) : ComposeMarketDialogRunner {
  // The size class comes from the Market stylesheet of the given context.
  val sizeClass = context.stylesheet<MarketStylesheet>().sizeClass
  // On compact widths a sheet runner is returned and styleTransform is ignored; it is only applied
  // to the blade runner, which is then adapted to the Compose runner type.
  return if (sizeClass.horizontal == MarketHorizontalSizeClass.COMPACT)
    composeRunnerForSheet(context)
  else
    runnerForBlade(context, styleTransform).asComposeMarketDialogRunner(context)
}
