package com.squareup.container.inversion

import com.squareup.workflow.pos.WorkflowActionTriggerForwarder
import com.squareup.workflow1.ui.Screen
import kotlinx.coroutines.flow.StateFlow

/**
 * Root workflow renderings together with the [WorkflowActionTriggerForwarder] that goes with them.
 */
data class WorkflowRenderingSession(
  val renderings: StateFlow<Screen>,
  val actionTriggerForwarder: WorkflowActionTriggerForwarder
)
