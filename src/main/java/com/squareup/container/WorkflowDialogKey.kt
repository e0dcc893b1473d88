/*
 * Defines a key for a workflow screen shown as a dialog, and it always passes isPersistent as
 * false to WorkflowTreeKey. buildDialog hands building the dialog to the runner that is registered
 * under runnerServiceName in the new dialog context's scope.
 */
package com.squareup.container

import android.app.Dialog
import android.content.Context
import com.squareup.container.layer.WorkflowDialogScreen
import com.squareup.mortar.android.scope
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow.pos.legacy.screenKey
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment

@WorkflowDialogScreen
class WorkflowDialogKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  layerRendering: LayerRendering,
  screenKey: ScreenKey
) : WorkflowTreeKey(
    runnerServiceName,
    runnerId,
    parent,
    snapshot,
    props,
    hint,
    false,
    layerRendering,
    screenKey
) {
  constructor(
    runnerServiceName: String,
    runnerId: String,
    parent: ContainerTreeKey?,
    snapshot: TreeSnapshot,
    props: Any,
    hint: ScreenHint,
    layerRendering: LayerRendering
  ) : this(
      runnerServiceName, runnerId, parent, snapshot, props, hint, layerRendering,
      layerRendering.screenKey()
  )

  /**
   * No screen key is passed, so the copy goes through the secondary constructor and derives the
   * key again from layerRendering.
   */
  override fun reparent(newParent: ContainerTreeKey) = WorkflowDialogKey(
      runnerServiceName, runnerId, newParent, snapshot, props, hint, layerRendering
  )

  fun buildDialog(
    contextForNewDialog: Context,
    environment: ViewEnvironment
  ): Dialog {
    // Looks up the runner service by name in the Mortar scope of the given context, then lets that
    // runner build the dialog for this key.
    return contextForNewDialog.scope
        .getService<BaseLegacyWorkflowRunner<*, *, *>>(runnerServiceName)
        .buildTreeKeyDialog(this, contextForNewDialog, environment)
  }
}
