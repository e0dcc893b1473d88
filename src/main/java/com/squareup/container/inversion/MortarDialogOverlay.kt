/*
 * Builds the overlay dialog factory for a container tree key and hooks the resulting dialog into
 * flow and teardown bookkeeping. When a dialog is built, the current tree key view builder
 * supplies it, its window is handed to the full-screen manager, and listeners on its decor view do
 * three jobs: log attach and detach, pop the key off the flow on detach for non-workflow keys, and
 * run the ActiveMortarDialogs teardown callback on detach for dialogs other than bottom sheets. If
 * no dialog context can be made, an empty dialog is returned with none of that wiring. Each
 * listener removes itself the first time it fires.
 */
package com.squareup.container.inversion

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import com.squareup.container.CalculatedKey
import com.squareup.container.Command
import com.squareup.container.ContainerTreeKey
import com.squareup.container.WorkflowDialogKey
import com.squareup.container.getLogString
import com.squareup.container.reportUserInteraction
import com.squareup.container.layer.DialogCardScreen
import com.squareup.container.layer.DialogScreen
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.crash.Breadcrumb
import com.squareup.util.Contexts
import com.squareup.util.Objects
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.navigation.AndroidOverlay
import com.squareup.workflow1.ui.navigation.OverlayDialogFactory
import com.squareup.workflow1.ui.navigation.OverlayDialogHolder
import logcat.logcat
import mortar.MortarScope
import shadow.flow.Direction
import shadow.flow.Flow
import shadow.flow.path.Path

/**
 * Presents [ContainerTreeKey]s as overlays, showing the dialog built for each by the
 * current tree key view builder.
 */
@Suppress("DEPRECATION")
class MortarDialogOverlay(
  key: ContainerTreeKey,
  workflowScope: MortarScope
) : MortarRendering(key, workflowScope), LayerRendering, AndroidOverlay<MortarDialogOverlay> {

  /**
   * Built while the overlay is constructed, so the annotation check in factoryFor throws at
   * construction time, not when the dialog is shown.
   */
  override val dialogFactory: OverlayDialogFactory<MortarDialogOverlay> = factoryFor(key)

  /**
   * Ignores attach events; on the first detach it unregisters itself and logs once.
   */
  private class DetachLogListener(val view: View, val window: Window, val dialog: Dialog, val overlay: MortarDialogOverlay): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
      view.removeOnAttachStateChangeListener(this)
      window.logcat { "Detached legacy dialog $dialog for ${getLogString(overlay)}" }
    }

  }

  /**
   * On the first detach it unregisters itself and runs the teardown callback stored under
   * rendering.key; the key field is used only in the breadcrumb. If the map has no entry, nothing
   * runs.
   */
  private class AutoTeardownListener(val view: View, val key: ContainerTreeKey, val environment: ViewEnvironment, val rendering: MortarDialogOverlay): View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {

    }

    override fun onViewDetachedFromWindow(v: View) {
      view.removeOnAttachStateChangeListener(this)
      Breadcrumb.drop("MORTAR_DIALOG -- auto teardown of $key")
      environment[ActiveMortarDialogs].get(rendering.key)?.invoke()
    }
  }

  private fun factoryFor(key: ContainerTreeKey): OverlayDialogFactory<MortarDialogOverlay> {
    // With none of the three annotations the xor chain is false, and require throws
    // IllegalArgumentException with the message below; with just one annotation it is true.
    require(
      Objects.isAnnotated(key, DialogCardScreen::class.java) xor
        Objects.isAnnotated(key, DialogScreen::class.java) xor
        Objects.isAnnotated(key, WorkflowDialogScreen::class.java)
    ) {
      "$key must be annotated with exactly one of " +
        "${DialogCardScreen::class.simpleName}, " +
        "${DialogScreen::class.simpleName}, or " +
        WorkflowDialogScreen::class.simpleName
    }

    return object : OverlayDialogFactory<MortarDialogOverlay> {
      /**
       * Lets the workflow UI match this factory to MortarDialogOverlay renderings.
       */
      override val type = MortarDialogOverlay::class

      override fun buildDialog(
          initialRendering: MortarDialogOverlay,
          initialEnvironment: ViewEnvironment,
          context: Context
      ): OverlayDialogHolder<MortarDialogOverlay> {
        // When createContextOrNull yields null, the dialog is never built and none of the listener
        // wiring below takes place.
        val dialogContext = createContextOrNull(context) ?: return dyingDialog(context)
        return treeKeyViewBuilder
            .dialogForKey(key, dialogContext, initialEnvironment)
            .also {
              logcat { "Built legacy dialog $it for ${getLogString(this@MortarDialogOverlay)}" }

              // Throws NullPointerException if the built dialog has no window.
              val window = it.window!!
              initialEnvironment[PosDialogHelpers]
                  .fullScreenManager
                  .monitorWindow(window)

              val decorView = window.decorView
              // Both branches do the same steps; when the decor view is not yet attached, the
              // steps wait for its first attach, otherwise they run at once.
              if (!decorView.isAttachedToWindow) {
                decorView.addOnAttachStateChangeListener(
                  object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {
                      // Removing this listener first makes the wiring below happen only on the
                      // first attach, even if the dialog is reattached later.
                      decorView.removeOnAttachStateChangeListener(this)
                      window.logcat { "Attached legacy dialog $it for ${getLogString(this@MortarDialogOverlay)}" }
                      if (!v.isAttachedToWindow) {
                        window.logcat { "Detached legacy dialog $it for ${getLogString(this@MortarDialogOverlay)}" }
                      } else {
                        decorView.addOnAttachStateChangeListener(DetachLogListener(decorView, window, it, this@MortarDialogOverlay))
                      }

                      // Workflow dialog keys are left on the flow when their dialog detaches.
                      if (key !is WorkflowDialogKey) {
                        popFlowOnDetach(decorView, initialRendering.key, initialEnvironment[ActiveMortarDialogs])
                      }

                      // Bottom sheet dialogs are not torn down automatically on detach.
                      if (it::class.qualifiedName != BOTTOM_SHEET_NAME) {
                        // If the view has already detached by now, teardown runs immediately
                        // instead of waiting for a detach event that will not come.
                        if (!v.isAttachedToWindow) {
                          Breadcrumb.drop("MORTAR_DIALOG -- auto teardown of $key")
                          initialEnvironment[ActiveMortarDialogs].get(initialRendering.key)?.invoke()
                        } else {
                          decorView.addOnAttachStateChangeListener(AutoTeardownListener(decorView, key, initialEnvironment, initialRendering))
                        }
                      }

                    }

                    override fun onViewDetachedFromWindow(v: View) {
                    }

                  })
              } else {
                window.logcat { "Attached legacy dialog $it for ${getLogString(this@MortarDialogOverlay)}" }
                if (!decorView.isAttachedToWindow) {
                  window.logcat { "Detached legacy dialog $it for ${getLogString(this@MortarDialogOverlay)}" }
                } else {
                  decorView.addOnAttachStateChangeListener(DetachLogListener(decorView, window, it, this@MortarDialogOverlay))
                }

                // Same rule as in the deferred branch: only non-workflow keys are popped on
                // detach.
                if (key !is WorkflowDialogKey) {
                  popFlowOnDetach(decorView, initialRendering.key, initialEnvironment[ActiveMortarDialogs])
                }

                // Bottom sheet dialogs are not torn down automatically on detach.
                if (it::class.qualifiedName != BOTTOM_SHEET_NAME) {
                  // A view that is already detached gets torn down at once; otherwise teardown
                  // waits for the first detach.
                  if (!decorView.isAttachedToWindow) {
                    Breadcrumb.drop("MORTAR_DIALOG -- auto teardown of $key")
                    initialEnvironment[ActiveMortarDialogs].get(initialRendering.key)?.invoke()
                  } else {
                    decorView.addOnAttachStateChangeListener(AutoTeardownListener(decorView, key, initialEnvironment, initialRendering))
                  }
                }
              }

              // Runs after all listeners are in place, for every dialog built here.
              it.reportUserInteraction()
            }
            .let { dialog ->
              OverlayDialogHolder(initialEnvironment, dialog, null) { _, _ -> }
            }
      }
    }
  }

  /**
   * The update lambda does nothing, so later renderings never change this placeholder, and it
   * carries an empty environment.
   */
  private fun dyingDialog(context: Context): OverlayDialogHolder<MortarDialogOverlay> {
    return OverlayDialogHolder(
        initialEnvironment = ViewEnvironment.EMPTY,

        // Stand-in used when no dialog context could be created for this rendering.
        dialog = object : Dialog(context) {}
    ) { _, _ -> }
  }

  /**
   * Pops [key] off the flow once [view] is detached, unless the dialog is no longer
   * active or the activity is changing configurations.
   */
  private fun popFlowOnDetach(
    view: View,
    key: ContainerTreeKey,
    activeDialogs: Map<Any, () -> Unit>
  ) {
    // The Flow is looked up now, while the view is known, and captured for the detach callback.
    val flow = Flow.get(view)

    val onDetachPop = object : View.OnAttachStateChangeListener {
      override fun onViewAttachedToWindow(v: View) {}

      override fun onViewDetachedFromWindow(v: View) {
        view.removeOnAttachStateChangeListener(this)
        // Membership is checked at detach time, so a key removed from the active map before detach
        // is never popped.
        if (!activeDialogs.keys.contains(key)) {
          Breadcrumb.drop("MORTAR_DIALOG -- skip auto-pop of $key, inactive")
        } else if (Contexts.getActivityOrNull(view.context)?.isChangingConfigurations ?: false) {
          Breadcrumb.drop("MORTAR_DIALOG -- skip auto-pop of $key, config change")
        } else {
          // The command is computed against the history current when it runs. For example, with
          // history [A, D] and key D it goes back to [A]; with [A, D, E] the top is E, so the
          // history is set unchanged with REPLACE.
          flow.set(CalculatedKey("pop dialog hack", CalculatedKey.HistoryToFlowCommand { toHistory ->
            val flowTop = (toHistory.top<Any>() as Path)
            if (key == flowTop) {
              Breadcrumb.drop("MORTAR_DIALOG -- auto-pop $key")
              Command.goBack(toHistory)
            } else {
              Breadcrumb.drop("MORTAR_DIALOG -- skip auto-pop of $key, top was $flowTop")
              Command.setHistory(toHistory, Direction.REPLACE)
            }
          }))
        }
      }
    }

    // A view that is already detached gets the callback at once, so the pop is requested right
    // away.
    if (!view.isAttachedToWindow) {
      onDetachPop.onViewDetachedFromWindow(view)
    } else {
      view.addOnAttachStateChangeListener(onDetachPop)
    }
  }

  private companion object {
    /**
     * Compared by qualified class name, so subclasses of the bottom sheet dialog have different
     * names and are still torn down on detach.
     */
    @Deprecated("")
    const val BOTTOM_SHEET_NAME = "com.google.android.material.bottomsheet.BottomSheetDialog"
  }
}
