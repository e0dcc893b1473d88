package com.squareup.container.inversion

import com.squareup.container.requireScope
import com.squareup.container.findScope
import com.squareup.container.isCurrentScreen
import com.squareup.container.ContainerTreeKey
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.StatelessWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.runningWorker
import mortar.MortarScope

/**
 * A leaf workflow that represents a legacy screen in a Workflow graph. It renders a
 * [MortarLayoutScreen] for [key] in [workflowScope].
 */
internal class LegacyScreenWorkflow(
  private val workflowScope: MortarScope,
  private val key: ContainerTreeKey
) : StatelessWorkflow<Unit, Exit, MortarLayoutScreen>() {
  // Marks the screen's scope as the current screen while this workflow is running.
  private val lifecycleWorker = object : LifecycleWorker() {
    override fun onStarted() {
      // Nothing to show once the scope has been destroyed.
      if (workflowScope.isDestroyed) return
      // On start the screen's scope must exist, so a missing scope throws. On stop it is looked up
      // leniently, since it may already be gone.
      val containerTreeKeyContext = workflowScope.requireScope(key)
      containerTreeKeyContext.isCurrentScreen = true
    }

    override fun onStopped() {
      // Nothing to clean up once the scope has been destroyed.
      if (workflowScope.isDestroyed) return

      val screenScope = workflowScope.findScope(key)

      if (screenScope != null) {
        screenScope.isCurrentScreen = false
      }
    }
  }

  override fun render(
    props: Unit,
    context: RenderContext<Unit, Exit>
  ): MortarLayoutScreen {
    // The same worker instance is passed on every render, so it keeps running across renders. It
    // stops once the workflow is no longer rendered.
    context.runningWorker(lifecycleWorker, "") { WorkflowAction.noAction() }

    return MortarLayoutScreen(key, workflowScope)
  }
}
