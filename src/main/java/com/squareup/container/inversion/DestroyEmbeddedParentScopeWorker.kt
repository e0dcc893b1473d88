package com.squareup.container.inversion

import com.squareup.workflow1.LifecycleWorker
import com.squareup.workflow1.Worker
import mortar.MortarScope

/**
 * Destroys [parentScope] when the worker is stopped, unless it is already destroyed.
 */
internal class DestroyEmbeddedParentScopeWorker(private val parentScope: MortarScope) :
    LifecycleWorker() {

  override fun onStopped() {
    // The scope may already have been destroyed elsewhere, so this only destroys a live scope.
    if (!parentScope.isDestroyed) parentScope.destroy()
  }

  /**
   * Matching on the scope alone keeps one worker running per scope across renders.
   */
  override fun doesSameWorkAs(otherWorker: Worker<*>) =
      otherWorker is DestroyEmbeddedParentScopeWorker && otherWorker.parentScope == parentScope
}
