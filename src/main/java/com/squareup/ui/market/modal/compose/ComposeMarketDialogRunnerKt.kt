/*
 * Adapts a view-based MarketDialogRunner for Compose by installing a ComposeView as the runner's
 * content view and forwarding the other runner calls to the wrapped runner. The anchored variant
 * reuses that adapter through interface delegation and adds anchor options, which reach the
 * wrapped runner only when it is an AnchoredDialogRunner. Composable content receives modal
 * paddings looked up from its hosting view.
 */
@file:JvmName("ComposeMarketDialogRunnerKt")

package com.squareup.ui.market.modal.compose

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.activity.ComponentDialog
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.squareup.ui.market.layout.asComposePaddingValues
import com.squareup.ui.market.modal.AnchorDialog
import com.squareup.ui.market.modal.AnchoredDialogRunner
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.ui.market.modal.findModalPaddings

/**
 * Convert an [MarketDialogRunner] to [ComposeMarketDialogRunner]
 */
public fun MarketDialogRunner.asComposeMarketDialogRunner(context: Context): ComposeMarketDialogRunner {
  return object : BaseMarketDialogRunner, ComposeMarketDialogRunner {
    private val delegate = this@asComposeMarketDialogRunner
    private val composeView = ComposeView(context).apply {
      // Disposing on detach releases the composition when the dialog's window removes the view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
    }.also {
      // The ComposeView becomes the delegate's content view as soon as the adapter is built, so
      // later setContent calls only change what it composes and never swap the view.
      contentView = it
    }

    override fun setParentCompositionContext(parent: CompositionContext?) {
      composeView.setParentCompositionContext(parent)
    }

    override fun setContent(content: @Composable (PaddingValues) -> Unit) {
      composeView.setContent {
        // Inside composition LocalView is the ComposeView itself, so the paddings come from
        // wherever that view is currently attached.
        val view = LocalView.current
        val modalPaddingValues = view.findModalPaddings().asComposePaddingValues()
        content.invoke(modalPaddingValues)
      }
    }

    override fun createDialog(context: Context): ComponentDialog = delegate.createDialog(context)

    override val decorView: View
      get() = delegate.decorView

    override var onDialogDismissed: () -> Unit
      get() = delegate.onDialogDismissed
      set(value) {
        delegate.onDialogDismissed = value
      }
    override var onDismiss: () -> Unit
      get() = delegate.onDismiss
      set(value) {
        delegate.onDismiss = value
      }

    override fun setAnchorLocation(rect: Rect) = delegate.setAnchorLocation(rect)

    override fun setAnchorView(view: View?) = delegate.setAnchorView(view)

    override fun setCoverAreaLocation(rect: Rect) =
      delegate.setCoverAreaLocation(rect)

    override fun setCoverAreaView(view: View) = delegate.setCoverAreaView(view)
  }
}

public fun MarketDialogRunner.asComposeMarketAnchoredDialogRunner(
  context: Context
): ComposeMarketAnchoredDialogRunner {
  val composeMarketDialogRunner = this.asComposeMarketDialogRunner(context)
  // The `by` clause sends every ComposeMarketDialogRunner call to the adapter built just above;
  // only setAnchorOptions is added here.
  return object : ComposeMarketDialogRunner by composeMarketDialogRunner,
    ComposeMarketAnchoredDialogRunner {
    // When the receiver is not an AnchoredDialogRunner the safe cast yields null and the options
    // are ignored without error.
    override fun setAnchorOptions(anchorOptions: AnchorDialog.AnchorOptions) {
      (this@asComposeMarketAnchoredDialogRunner as? AnchoredDialogRunner)?.setAnchorOptions(
        anchorOptions
      )
    }
  }
}
