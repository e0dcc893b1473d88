package com.squareup.workflow.availability.stableeventhandlers

import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.RuntimeConfigOptions.STABLE_EVENT_HANDLERS
import com.squareup.workflow1.WorkflowExperimentalRuntime

/** Whether workflow runtimes may use [STABLE_EVENT_HANDLERS]. */
fun interface StableEventHandlersAvailability {
  fun isAvailable(): Boolean
}

@OptIn(WorkflowExperimentalRuntime::class)
/** [config] without [STABLE_EVENT_HANDLERS] when [availability] says they can't be used. */
fun fixConfig(
  availability: StableEventHandlersAvailability,
  config: Set<RuntimeConfigOptions>
): Set<RuntimeConfigOptions> = if (availability.isAvailable()) config else config - STABLE_EVENT_HANDLERS
