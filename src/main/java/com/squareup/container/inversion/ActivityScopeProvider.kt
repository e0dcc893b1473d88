package com.squareup.container.inversion

import mortar.MortarScope

/**
 * Holds the activity's [MortarScope] and finds the workflow scope nested under it.
 */
interface ActivityScopeProvider {
  var activityScope: MortarScope

  /**
   * Throws instead of returning null when no child scope has the workflow scope name.
   */
  fun findWorkflowScope(): MortarScope =
    activityScope.findChild("com.squareup.container.WorkflowScope")
        ?: error("Expected to find scope com.squareup.container.WorkflowScope, which should be put in place by MortarWorkflow.")
}
