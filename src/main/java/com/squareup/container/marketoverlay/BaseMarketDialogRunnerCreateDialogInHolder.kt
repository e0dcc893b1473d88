package com.squareup.container.marketoverlay

import android.app.Dialog
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.core.view.doOnAttach
import androidx.core.view.doOnDetach
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.container.getLogString
import com.squareup.container.inversion.FlowRunner
import com.squareup.container.inversion.FlowRunnerProvider
import com.squareup.container.inversion.FlowRunnerProviderKey
import com.squareup.container.inversion.PosDialogHelpers
import com.squareup.container.inversion.getFlowRunnerOrNull
import com.squareup.container.reportUserInteraction
import com.squareup.mortar.android.MortarScopeExt
import com.squareup.pos.backhandler.JetpackBackHandlerAdapter
import com.squareup.pos.backhandler.RealPosBackHandlerDispatcher
import com.squareup.ui.market.modal.BaseMarketDialogRunner
import com.squareup.ui.market.modal.MarketDialogRunner
import com.squareup.workflow.pos.SoftInputMode
import com.squareup.workflow.pos.ui.HandlesBack
import com.squareup.workflow.pos.ui.RequiresSoftInputMode
import com.squareup.workflow.pos.ui.invokeBackHandlerObject
import com.squareup.workflow.pos.ui.backHandlerDispatcherForChildren
import com.squareup.workflow1.ui.Compatible
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowViewStub
import com.squareup.workflow1.ui.androidx.WorkflowLifecycleOwner
import com.squareup.workflow1.ui.navigation.Overlay
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.unwrap
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope

/**
 * Creates this runner's dialog for [initialRendering] and wraps it in an [OverlayDialogHolder].
 */
fun <C : Screen, M : MarketOverlay<C>> BaseMarketDialogRunner.createDialogInHolder(
  initialRendering: M,
  initialEnvironment: ViewEnvironment,
  onShow: (M, ViewEnvironment) -> Unit = { _, _ -> }
): OverlayDialogHolder<M> {

  val runnerDecorView = decorView

  // Let the accessibility scrubber know about the runner's view.
  val dialogHelpers = initialEnvironment[PosDialogHelpers]

  dialogHelpers.accessibilityScrubberSetup.takeView(runnerDecorView)

  // keeps track if our runner's dialog flow has been canceled
  val onCancelAfterDialogDismissed = OnCancelAfterDialogDismissed()

  // These are nullable vars so cleanupViewTree can drop them and run at most once.
  var stubOrNull: WorkflowViewStub? = null
  var runnerDecorViewOrNull: View? = runnerDecorView
  var dialogDecorViewOrNull: View? = null

  // Tears down the runner's, the dialog's and the stub's view trees, at most once.
  fun cleanupViewTree() {
    val runnerView = runnerDecorViewOrNull
    var dialogView = dialogDecorViewOrNull
    val stub = stubOrNull

    // References are cleared before any teardown, so a second call from dismissal, lifecycle
    // destruction or a detach listener finds nulls and does nothing.
    runnerDecorViewOrNull = null
    dialogDecorViewOrNull = null
    stubOrNull = null

    if (runnerView != null) {
      runnerView.destroyWorkflowViewTree()
      runnerView.detachFromParentAfterCleanup()
    }

    if (dialogView != null) {
      // Skip the dialog decor view if it is the runner's own decor view.
      if (dialogView === runnerView) dialogView = null
      if (dialogView != null) dialogView.destroyWorkflowViewTree()
    }

    if (stub != null) stub.destroyActualWorkflowView()
  }

  // Cleanup for the dialog window tree when we dismiss it.
  val originalOnDialogDismissed = onDialogDismissed
  // The view trees are torn down before the previous dismiss callback runs, and the pending cancel
  // runs last.
  onDialogDismissed = {
    cleanupViewTree()
    originalOnDialogDismissed()
    onCancelAfterDialogDismissed.invoke()
  }

  val themedContext = runnerDecorView.context

  // create the dialog in the context of the runner decor view
  val dialog = createDialog(themedContext)
  // wrap the dialog content view
  dialogHelpers.wrapDialogContentView(dialog)

  // Only a MarketDialogRunner hosts its content in a WorkflowViewStub.
  if (this is MarketDialogRunner) {
    // set a stub into the dialog's content view
    stubOrNull = WorkflowViewStub(themedContext).also {
      // sets the stub to the root of the created dialog
      this.contentView = it
    }

    val posBackHandlerDispatcher = RealPosBackHandlerDispatcher().apply {
      name = { "createDialogInHolder(${Compatible.keyFor(initialRendering)})" }
    }

    // Children find the dispatcher through the decor view, and the decor view itself handles back
    // through it.
    runnerDecorView.backHandlerDispatcherForChildren = posBackHandlerDispatcher
    with(HandlesBack.Helper) { runnerDecorView.setBackHandler(posBackHandlerDispatcher) }

    // wrap up the back-handling
    MortarScopeExt.getScope(themedContext).initializeDialogBackPressHandling(
      dialog = dialog,
      posDispatcher = posBackHandlerDispatcher,
      withFlowGoBackDefault = initialRendering.expectsLegacyBackButtonHandling,
      viewEnvironment = initialEnvironment
    )
  }

  // Fails fast if the dialog has no window.
  val window = dialog.window!!

  dialogDecorViewOrNull = window.decorView
  // Make the window background transparent.
  window.setBackgroundDrawableResource(android.R.color.transparent)

  window.initAsOverlay(
    dialogHelpers = dialogHelpers,
    dialog = dialog,
    initialRendering = initialRendering,
    initialEnvironment = initialEnvironment,
    decorViewId = initialRendering.decorViewId
  )

  // Let touches outside the dialog reach the windows behind it.
  window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

  // Clean up the view trees once the dialog's window is gone.
  window.decorView.doOnAttach {
    // Null when no workflow lifecycle owner is reachable from the decor view, which selects the
    // detach-based fallback below.
    val terminalLifecycleOwner = WorkflowLifecycleOwner.get(it)

    if (terminalLifecycleOwner != null) {
      terminalLifecycleOwner.lifecycle.addObserver(
        object : DefaultLifecycleObserver {
          override fun onDestroy(owner: LifecycleOwner) {
            cleanupViewTree()
          }
        }
      )
    } else {
      // Without a lifecycle owner, clean up when either the runner's or the dialog's
      // decor view detaches.
      runnerDecorView.doOnNextDetachOnce { cleanupViewTree() }
      // Both listeners may fire, but cleanupViewTree only acts on the first call.
      it.doOnNextDetachOnce { cleanupViewTree() }
    }
  }

  dialog.reportUserInteraction()

  return OverlayDialogHolder<M>(
    initialEnvironment,
    dialog,
    { setCoverAreaLocation(it) }
  ) { overlay, environment ->
    onShow(overlay, environment)
    // Null for runners that are not MarketDialogRunner, and after cleanup, so later renderings do
    // nothing.
    val stub = stubOrNull
    if (stub != null) {
      // Overlays that are not CancellableOverlay give null, so dismissing them reports no cancel.
      val cancelable = overlay as? CancellableOverlay<*>
      onCancelAfterDialogDismissed.setFrom(cancelable)
      onDismiss = {
        if (!onCancelAfterDialogDismissed.isPending()) cancelable?.onCancel?.invoke()
        stub.actual.invokeBackHandlerObject()
      }
      stub.show(overlay.content, environment)
    }
  }
}

private fun WorkflowViewStub.destroyActualWorkflowView() {
  val actualView = actual
  actualView.destroyWorkflowViewTree()
  actualView.detachFromParentAfterCleanup()
}

private fun View.doOnNextDetachOnce(onDetach: () -> Unit) {
  addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
    }

    override fun onViewDetachedFromWindow(v: View) {
      // The listener removes itself before calling back, so onDetach runs for one detach only.
      v.removeOnAttachStateChangeListener(this)
      onDetach()
    }
  })
}

fun Window.initAsOverlay(
  dialogHelpers: PosDialogHelpers,
  dialog: Dialog,
  initialRendering: Overlay,
  initialEnvironment: ViewEnvironment,
  decorViewId: Int
) {
    logcat(LogPriority.DEBUG) {
      "Built Market dialog $dialog for ${initialRendering.getLogString()}"
    }

  val window = this@initAsOverlay

  dialogHelpers.fullScreenManager.monitorWindow(window)

    // If the decorView does not have an ID give it one.
  if (decorView.id == View.NO_ID) {
    // An ID that is already set is kept, and decorViewId is ignored.
    decorView.id = decorViewId
  }

  // Use the soft input mode requested by the overlay's content, if any.
  val unwrapped = (initialRendering as? MarketOverlay<*>)?.unwrap()
  // RESIZE is used when the content asks for no mode or returns null.
  val softInputMode =
      when (unwrapped) {
        is RequiresSoftInputMode -> unwrapped.getSoftInputMode(initialEnvironment) ?: SoftInputMode.RESIZE
        else -> SoftInputMode.RESIZE
      }

  window.setSoftInputMode(softInputMode.flags)

  // Log when the dialog's window is attached and detached.
  decorView.doOnAttach {
    logcat(LogPriority.DEBUG) {
      "Attached Market dialog $dialog for ${initialRendering.getLogString()}"
    }
    decorView.doOnDetach {
      logcat(LogPriority.DEBUG) {
        "Detached Market dialog $dialog for ${initialRendering.getLogString()}"
      }
    }
  }
}

fun MortarScope?.initializeDialogBackPressHandling(
  dialog: ComponentDialog,
  posDispatcher: RealPosBackHandlerDispatcher,
  withFlowGoBackDefault: Boolean,
  viewEnvironment: ViewEnvironment
) {
  val androidDispatcher = dialog.onBackPressedDispatcher

  // Defer back presses to the nearest flow runner, if there is one, or else swallow them.
  val flowRunnerOrNull: FlowRunner? = when (withFlowGoBackDefault) {
    // The Mortar scope is checked first and the environment's FlowRunnerProvider second. Without
    // the legacy default, no flow runner is used.
    true -> this?.getFlowRunnerOrNull()
      ?: viewEnvironment.map[FlowRunnerProviderKey]?.let { (it as FlowRunnerProvider).flowRunners.value }
    else -> null
  }
  if (flowRunnerOrNull != null) {
    flowRunnerOrNull.linkToOnBackPressedDispatcher(dialog, androidDispatcher, false)
  } else {
    // Without this callback the back press would fall through to the dialog's default handling,
    // which can cancel it.
    androidDispatcher.addCallback(swallowBackPress())
  }

  // In either case we also hand back presses to the pos back handler dispatcher.
  androidDispatcher.addCallback(JetpackBackHandlerAdapter(posDispatcher))
}

private fun swallowBackPress() = object : OnBackPressedCallback(enabled = true) {
  override fun handleOnBackPressed() {
    // swallow
  }
}
