/*
 * Supplies the tracer for workflow-runtime internals; provideTracerOrNull returns null on every
 * call, so callers receive no internals tracer.
 */
package com.squareup.workflow.pos

import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.workflow1.WorkflowTracer
import dev.zacsweers.metro.Inject

@Inject
class RealWorkflowInternalsTracerProvider(
    @Suppress("UNUSED_PARAMETER")
    private val featureFlagsClient: FeatureFlagsClient,
  ) : WorkflowInternalsTracerProvider {
  override fun provideTracerOrNull(): WorkflowTracer? {
    // Tracing of workflow internals is currently always disabled.
    return null
  }
}
