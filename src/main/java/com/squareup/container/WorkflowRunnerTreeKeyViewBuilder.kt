/*
 * Turns container tree keys into views and dialogs by letting each key build its own. canRender
 * accepts any WorkflowTreeKey, but viewForKey also requires a WorkflowLayoutKey; any other key
 * fails with IllegalArgumentException, and the message names the key's class.
 */
package com.squareup.container

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

/**
 * Builds views and dialogs for [WorkflowTreeKey]s by delegating to the keys themselves.
 */
internal class WorkflowRunnerTreeKeyViewBuilder : TreeKeyViewBuilder {
  override fun canRender(key: ContainerTreeKey) = key is WorkflowTreeKey

  override fun viewForKey(
    key: ContainerTreeKey,
    contextForNewView: Context,
    containerView: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View {
    require(key is WorkflowLayoutKey) {
      "Expected a ${
        WorkflowLayoutKey::class.java.simpleName
      }, got a ${
        key::class.java.name
      }"
    }

    return key.buildView(contextForNewView, containerView, firstEnvironment, updatedEnvironments)
  }

  /**
   * The unchecked cast throws ClassCastException for any key that is not a WorkflowDialogKey, even
   * one that canRender accepted.
   */
  override fun dialogForKey(
    key: ContainerTreeKey,
    contextForNewDialog: Context,
    environment: ViewEnvironment
  ): Dialog = (key as WorkflowDialogKey).buildDialog(contextForNewDialog, environment)
}
