// Stand-in for workflow1's tracing-papa module (see ../WorkflowTracing.kt): each workflow's render
// becomes a section of the system trace.
package com.squareup.workflow1.tracing.papa

import android.os.Trace
import com.squareup.workflow1.tracing.WorkflowRuntimeTracer

class WorkflowPapaTracer : WorkflowRuntimeTracer() {
  override fun beginRenderSection(sectionName: String) {
    // The system trace takes section names of at most 127 characters.
    Trace.beginSection(sectionName.take(127))
  }

  override fun endRenderSection() {
    Trace.endSection()
  }
}
