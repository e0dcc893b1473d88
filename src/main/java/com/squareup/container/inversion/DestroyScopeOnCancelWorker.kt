/*
 * Tears down a workflow's Mortar scope when its worker stops and leaves a breadcrumb either way.
 * The scope is destroyed only once: a later stop finds it already destroyed and only logs. Only
 * after destroying is the flow's dispatcher swapped for ExplodingDispatcher. doesSameWorkAs
 * compares only the scope, so workers for the same scope count as the same work.
 */
package com.squareup.container.inversion

import com.squareup.container.ExplodingDispatcher
import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Worker
import mortar.MortarScope
import shadow.flow.Flow

/**
 * Destroys [workflowScope] when this worker is stopped, and replaces [flow]'s dispatcher with
 * [ExplodingDispatcher].
 */
internal class DestroyScopeOnCancelWorker(
  private val workflowScope: MortarScope,
  private val flow: Flow,
  private val name: String
) : LifecycleWorker() {
  override fun onStopped() {
    if (workflowScope.isDestroyed) {
      Breadcrumb.drop("MORTAR_WORKFLOW($name) -- DestroyScopeOnCancelWorker: $workflowScope already destroyed")
    } else {
      Breadcrumb.drop("MORTAR_WORKFLOW($name) -- DestroyScopeOnCancelWorker: Destroying workflow scope $workflowScope")
      workflowScope.destroy()
      flow.setDispatcher(ExplodingDispatcher)
    }
  }

  override fun doesSameWorkAs(otherWorker: Worker<*>) =
      otherWorker is DestroyScopeOnCancelWorker && otherWorker.workflowScope == workflowScope
}
