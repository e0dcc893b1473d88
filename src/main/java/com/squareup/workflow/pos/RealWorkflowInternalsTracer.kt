package com.squareup.workflow.pos

import androidx.tracing.Trace
import com.squareup.workflow1.WorkflowTracer

/** A data object that produces tracing events for `workflow-runtime` internals. */
private data object RealWorkflowInternalsTracer : WorkflowTracer {
  override fun beginSection(label: String) {
    // The WFI: prefix marks internals sections, and each one needs a matching endSection.
    Trace.beginSection("WFI:$label")
  }

  override fun endSection() {
    Trace.endSection()
  }
}
