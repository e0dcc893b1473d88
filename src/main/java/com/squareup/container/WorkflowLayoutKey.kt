/*
 * Base for workflow keys that render as views. It resolves a spot from the screen hint and builds
 * views by handing off to the runner found under runnerServiceName.
 */
package com.squareup.container

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.squareup.container.spot.HasSpot
import com.squareup.container.spot.Spot
import com.squareup.container.spot.Spots
import com.squareup.mortar.android.scope
import com.squareup.workflow.pos.ScreenHint
import com.squareup.workflow.pos.legacy.LayerRendering
import com.squareup.workflow.pos.legacy.ScreenKey
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.ui.ViewEnvironment
import io.reactivex.Observable

abstract class WorkflowLayoutKey(
  runnerServiceName: String,
  runnerId: String,
  parent: ContainerTreeKey?,
  snapshot: TreeSnapshot,
  props: Any,
  hint: ScreenHint,
  isPersistent: Boolean,
  layerRendering: LayerRendering,
  screenKey: ScreenKey
) : WorkflowTreeKey(
    runnerServiceName,
    runnerId,
    parent,
    snapshot,
    props,
    hint,
    isPersistent,
    layerRendering,
    screenKey
), HasSpot {

  /**
   * When the hint gives no spot, falls back to RIGHT_STABLE_ACTION_BAR.
   */
  override fun getSpot(context: Context): Spot = hint.spot ?: Spots.RIGHT_STABLE_ACTION_BAR

  fun buildView(
    contextForNewView: Context,
    containerView: ViewGroup?,
    firstEnvironment: ViewEnvironment,
    updatedEnvironments: Observable<ViewEnvironment>
  ): View {
    // Passes this key, the first environment and the stream of later environments to the runner.
    return getRunner(contextForNewView)
        .buildTreeKeyView(
            this, contextForNewView, containerView, firstEnvironment, updatedEnvironments
        )
  }

  /**
   * Looks up the runner by service name in the Mortar scope of the context, so the context must
   * come from a scope where that runner is registered.
   */
  fun getRunner(context: Context): BaseLegacyWorkflowRunner<*, *, *> {
    return context.scope.getService<BaseLegacyWorkflowRunner<*, *, *>>(runnerServiceName)
  }
}
