package com.squareup.workflow.pos

import com.squareup.thread.Main
import com.squareup.workflow.availability.stableeventhandlers.StableEventHandlersAvailability
import dev.zacsweers.metro.Inject
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

/** What each workflow runtime that the app starts needs: where it runs, its interceptors and tracer, config switches. */
@Inject
class WorkflowRuntimeDependencies(
  @Main val mainContext: CoroutineContext,
  val interceptorsProvider: WorkflowInterceptorsProvider,
  val tracerProvider: WorkflowInternalsTracerProvider,
  val stableEventHandlersAvailability: StableEventHandlersAvailability,
  val isLegacyWorkflowRunnerRuntimeOptimizationsEnabled: Boolean = false,
) {
  /** [mainContext] on its dispatcher's immediate form, which runs at once when already on the main thread. */
  val mainImmediateContext: CoroutineContext
    get() = (mainContext[ContinuationInterceptor] as? MainCoroutineDispatcher)
      ?.let { mainContext + it.immediate } ?: mainContext
}
