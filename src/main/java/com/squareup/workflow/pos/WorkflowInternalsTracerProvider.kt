package com.squareup.workflow.pos

import com.squareup.workflow1.WorkflowTracer

/** Gives a workflow runtime the tracer of its internals, or null to trace none. */
interface WorkflowInternalsTracerProvider {
  fun provideTracerOrNull(): WorkflowTracer?
}
