/*
 * Turns a Screen body into a modal overlay that delegates to a PartialModal built from the same
 * content when the card is constructed. The factory builds the PartialModal's dialog from the
 * first overlay and wraps its holder. The dialog and bounds callback are copied from that holder,
 * and environment is read from it on each access. Each later update goes through
 * MarinOuterCardRunner, which feeds the new card's PartialModal to the inner runner.
 */
package com.squareup.container.marketoverlay

import android.app.Dialog
import android.graphics.Rect
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.toDialogFactory

/**
 * MARIN implements the MARKET outerCard rendering as a root-level card, by showing the
 * content in a [PartialModal] placed in the root card container.
 */
@Deprecated("Use MarinCard instead, with a unique name parameter if needed")
class MarinOuterCard<C : Screen>(
  body: C,
  override val name: String? = null
) : MarketOverlay<C>(body), ModalOverlay, AndroidOverlay<MarinOuterCard<C>> {

  /**
   * Unlike MarinCard, name is not passed here, so the inner PartialModal keeps its default name
   * even when this card has one.
   */
  internal val asMarketOverlay: PartialModal<C> = PartialModal(
    content,
    true,
    true,
    decorViewId = R.id.root_card_container,
  )

  /**
   * The name survives mapping only on this wrapper's own name property, since the rebuilt
   * PartialModal still does not receive it.
   */
  override fun <U : Screen> map(transform: (C) -> U): MarinOuterCard<U> =
    MarinOuterCard(transform(content), name)

  override val dialogFactory: OverlayDialogFactory<MarinOuterCard<C>> =
    OverlayDialogFactory { initialOverlay, initialEnvironment, context ->
      val marketDialogHolder = initialOverlay.asMarketOverlay.toDialogFactory(initialEnvironment)
        .buildDialog(
          initialOverlay.asMarketOverlay,
          initialEnvironment,
          context
        )

      // Shows the market dialog, feeding it the wrapped PartialModal on each update.
      object : OverlayDialogHolder<MarinOuterCard<C>> {
        // A getter, so it reflects the inner holder's environment as it changes with updates
        // rather than a copy taken at construction.
        override val environment: ViewEnvironment
          get() = marketDialogHolder.environment
        override val dialog: Dialog = marketDialogHolder.dialog
        override val onUpdateBounds: ((Rect) -> Unit)? = marketDialogHolder.onUpdateBounds
        override val runner: (MarinOuterCard<C>, ViewEnvironment) -> Unit =
          MarinOuterCardRunner(marketDialogHolder)
      }
    }
}
