/*
 * Turns a Screen body into a modal overlay whose dialog comes from a PartialModal built once per
 * instance from the same content and name. The dialog factory builds the PartialModal's own dialog
 * from the first overlay and wraps its holder. The dialog and bounds callback are copied from the
 * inner holder, and environment is read from it. Updates go through MarinCardRunner, which hands
 * each new card's PartialModal to the inner runner.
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
 * MARIN implements the MARKET layer-dialog rendering as a root-level card, by showing the
 * content in a [PartialModal] placed in the root card container.
 */
class MarinCard<C : Screen>(
  body: C,
  override val name: String? = null,
) : MarketOverlay<C>(body), ModalOverlay, AndroidOverlay<MarinCard<C>> {

  /**
   * Built eagerly when the card is constructed, so a card and its PartialModal share one content
   * instance; the two positional true arguments are passed to PartialModal unchanged.
   */
  internal val asMarketOverlay: PartialModal<C> = PartialModal(
    content,
    true,
    true,
    name = name,
    decorViewId = R.id.root_card_container,
  )

  /**
   * Passes the name along, so the mapped card's PartialModal gets the same name as this one's.
   */
  override fun <U : Screen> map(transform: (C) -> U): MarinCard<U> =
    MarinCard(transform(content), name)

  override val dialogFactory: OverlayDialogFactory<MarinCard<C>> =
    OverlayDialogFactory { initialOverlay, initialEnvironment, context ->
      val marketDialogHolder = initialOverlay.asMarketOverlay.toDialogFactory(initialEnvironment)
        .buildDialog(
          initialOverlay.asMarketOverlay,
          initialEnvironment,
          context
        )

      // Shows the market dialog, feeding it the wrapped PartialModal on each update.
      object : OverlayDialogHolder<MarinCard<C>> {
        // A getter rather than a stored value, so it always reports the inner holder's current
        // environment after updates instead of the one from construction.
        override val environment: ViewEnvironment
          get() = marketDialogHolder.environment
        override val dialog: Dialog = marketDialogHolder.dialog
        override val onUpdateBounds: ((Rect) -> Unit)? = marketDialogHolder.onUpdateBounds
        override val runner: (MarinCard<C>, ViewEnvironment) -> Unit =
          MarinCardRunner(marketDialogHolder)
      }
    }
}
