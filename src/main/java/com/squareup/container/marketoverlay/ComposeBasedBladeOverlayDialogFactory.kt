/*
 * Builds the dialog for a blade overlay by running a compose runner in a market context. The
 * runner's dismiss callback is wrapped so an object refreshed from each rendering is invoked after
 * the original callback. Back presses on the dialog go to a dispatcher made once per dialog and
 * shared by every content update.
 */
package com.squareup.container.marketoverlay

import android.content.Context
import androidx.activity.ComponentDialog
import com.squareup.mortar.android.scope
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import kotlin.reflect.KClass

class ComposeBasedBladeOverlayDialogFactory :
  OverlayDialogFactory<ComposeBasedBladeOverlay<*>> {
  override val type: KClass<ComposeBasedBladeOverlay<*>> = ComposeBasedBladeOverlay::class

  override fun buildDialog(
    initialRendering: ComposeBasedBladeOverlay<*>,
    initialEnvironment: ViewEnvironment,
    context: Context
  ): OverlayDialogHolder<ComposeBasedBladeOverlay<*>> {
    val baseMarketContext: Context = initialEnvironment.marketContext(context)
    // One dispatcher per built dialog, passed to each setContent call and to the back-press setup
    // below.
    val posBackHandlerDispatcher = RealPosBackHandlerDispatcher()

    val composeDialogRunner = composeRunnerForBlade(baseMarketContext)

    val cancelAfterDialogDismissed = OnCancelAfterDialogDismissed()

    // Chain the pending cancel onto the runner's original dismiss callback.
    val originalOnDialogDismissed = composeDialogRunner.onDialogDismissed
    composeDialogRunner.onDialogDismissed = {
      originalOnDialogDismissed()
      cancelAfterDialogDismissed()
    }

    // Each rendering shows its content with the shared dispatcher, and queues its cancel.
    val dialogHolder = composeDialogRunner.createDialogInHolder(
      initialRendering = initialRendering,
      initialEnvironment = initialEnvironment
    ) { rendering, environment ->
      cancelAfterDialogDismissed.setFrom(rendering)
      composeDialogRunner.setContent(rendering.content, environment, posBackHandlerDispatcher)
    }

    // This needs the built dialog, so it follows holder creation; the cast throws if the dialog is
    // not a ComponentDialog.
    baseMarketContext.scope.initializeDialogBackPressHandling(
      dialog = dialogHolder.dialog as ComponentDialog,
      posDispatcher = posBackHandlerDispatcher,
      withFlowGoBackDefault = false,
      viewEnvironment = ViewEnvironment.EMPTY
    )

    return dialogHolder
  }
}
