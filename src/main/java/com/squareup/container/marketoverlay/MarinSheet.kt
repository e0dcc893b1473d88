/*
 * Adapts MARIN's sheet into a Market overlay by delegating to a FullModal. The dialog is built by
 * the FullModal's own factory. Each update converts the MarinSheet rendering back to its FullModal
 * before passing it on.
 */
package com.squareup.container.marketoverlay

import android.app.Dialog
import android.graphics.Rect
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.ModalOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.toDialogFactory

/**
 * MARIN's sheet layer as a Market overlay: the content shows in a full [FullModal] with MARIN
 * support, like [MarinCard] does with its partial modal.
 */
class MarinSheet<C : Screen>(
  body: C,
  override val name: String? = null,
) : MarketOverlay<C>(body), ModalOverlay, AndroidOverlay<MarinSheet<C>> {

  /**
   * Built once, from the content and name at construction, with MARIN support on.
   */
  internal val asMarketOverlay: FullModal<C> = FullModal(content, marinSupport = true, name = name)

  override fun <U : Screen> map(transform: (C) -> U): MarinSheet<U> =
    MarinSheet(transform(content), name)

  /**
   * The FullModal's factory is looked up with the initial environment and builds the real dialog.
   */
  override val dialogFactory: OverlayDialogFactory<MarinSheet<C>> =
    OverlayDialogFactory { initialOverlay, initialEnvironment, context ->
      val marketDialogHolder = initialOverlay.asMarketOverlay.toDialogFactory(initialEnvironment)
        .buildDialog(initialOverlay.asMarketOverlay, initialEnvironment, context)

      // Rewraps the FullModal's holder so its types match MarinSheet.
      object : OverlayDialogHolder<MarinSheet<C>> {
        // A getter, so the holder's current environment is read on each access instead of the
        // initial one being kept.
        override val environment: ViewEnvironment
          get() = marketDialogHolder.environment
        override val dialog: Dialog = marketDialogHolder.dialog
        override val onUpdateBounds: ((Rect) -> Unit)? = marketDialogHolder.onUpdateBounds
        // Each update sends the new rendering's asMarketOverlay, so changed content reaches the
        // same FullModal dialog.
        override val runner: (MarinSheet<C>, ViewEnvironment) -> Unit = { rendering, environment ->
          marketDialogHolder.runner(rendering.asMarketOverlay, environment)
        }
      }
    }
}
