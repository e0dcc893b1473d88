package com.squareup.container.marketoverlay

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.ComponentDialog
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.squareup.workflow1.ui.Screen
import com.squareup.workflow1.ui.ScreenViewHolder
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.androidx.OnBackPressedDispatcherOwnerKey
import com.squareup.workflow1.ui.androidx.WorkflowLifecycleOwner
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import com.squareup.workflow1.ui.navigation.ScreenOverlay
import com.squareup.workflow1.ui.navigation.fixBackgroundAndDimming
import com.squareup.workflow1.ui.show
import com.squareup.workflow1.ui.startShowing
import com.squareup.workflow1.ui.toViewFactory

/**
 * Initializes the [ComponentDialog] with a view built for [overlay]'s contained Screen,
 * and returns an [OverlayDialogHolder] that updates that view with new renderings.
 *
 * The dialog is passed on as the [OnBackPressedDispatcherOwnerKey] of the content's
 * environment. When the content's [WorkflowLifecycleOwner] is destroyed, its view tree
 * is torn down through a [DialogHolderContentCleanup].
 */
public fun <C : Screen, M : ScreenOverlay<C>> ComponentDialog.asDialogHolderWithContentAndCleanup(
  overlay: M,
  environment: ViewEnvironment,
  setContent: (ScreenViewHolder<C>) -> Unit = { contentViewHolder ->
    setContentView(contentViewHolder.view)
    fixBackgroundAndDimming()
  }
): OverlayDialogHolder<M> {
  // Adding the flag below needs the window, so fail early if the dialog has none.
  val dialogWindow = requireNotNull(window) { "Expected to find a window for $this." }
  // Let touches outside the dialog's window reach the windows behind it.
  dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)

  // The content sees this dialog as its back press dispatcher owner.
  val dialogEnv = environment + (OnBackPressedDispatcherOwnerKey to this)
  val contentHolder =
    overlay.content.toViewFactory(dialogEnv).buildView(overlay.content, dialogEnv, context)

  // Back presses and outside touches will not cancel the dialog on their own.
  setCancelable(false)
  setContent(contentHolder)

  // Both views are captured now so the destroy callback below can tear them down.
  val cleanup = DialogHolderContentCleanup(contentHolder.view, requireNotNull(window) { "Dialog $this must have a window." }.decorView)
  contentHolder.startShowing(overlay.content, dialogEnv) { view, doStart ->
    // Install a lifecycle owner on the content view, with the dialog as its back press dispatcher owner.
    WorkflowLifecycleOwner.installOn(view, this)
    doStart()
  }

  // Expects the owner installed in the startShowing block, and throws if none is found.
  WorkflowLifecycleOwner.get(contentHolder.view)!!.lifecycle.addObserver(
    object : DefaultLifecycleObserver {
      override fun onDestroy(owner: LifecycleOwner) { cleanup.destroyViewTree() }
    }
  )
  // Updates re-add the dialog as back press owner, since each new environment replaces dialogEnv.
  return OverlayDialogHolder(environment, this) { newOverlay, newEnvironment ->
    contentHolder.show(newOverlay.content, newEnvironment + (OnBackPressedDispatcherOwnerKey to this))
  }
}

/**
 * Destroys the [WorkflowLifecycleOwner]s of this [View] and its descendants, and disposes
 * the compositions of any [AbstractComposeView]s among them.
 *
 * When [detachComposeViews] is `true`, those Compose views are also removed from their parents.
 */
internal fun View.destroyWorkflowViewTree(detachComposeViews: Boolean = false) {
  // The parent is handled before its children, so the tree is processed top-down.
  WorkflowLifecycleOwner.get(this)?.apply { destroyOnDetach() }

  if (this is ViewGroup) {
    // Children are copied to a list first, so changes to the hierarchy don't disturb the walk.
    children
      .toList()
      .forEach { it.destroyWorkflowViewTree(detachComposeViews = detachComposeViews) }
  }

  if (this is AbstractComposeView) {
    // Subclasses other than ComposeView keep their content. Only the composition is disposed.
    clearStoredContent()
    disposeComposition()
    if (detachComposeViews) detachFromParentAfterCleanup()
  }
}

/**
 * Replaces the content of a [ComposeView] with an empty composable.
 */
private fun AbstractComposeView.clearStoredContent() {
  (this as? ComposeView)?.setContent { }
}

/**
 * Removes this view from its parent on the main looper, if it still has the same parent by then.
 */
internal fun View.detachFromParentAfterCleanup() {
  val parent = parent as? ViewGroup ?: return
  // Removal is posted rather than done now. The parent check skips views that were moved or
  // removed in the meantime.
  Handler(Looper.getMainLooper()).post {
    if (this.parent == parent) {
      parent.removeView(this)
    }
  }
}
