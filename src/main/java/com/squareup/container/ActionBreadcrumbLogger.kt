package com.squareup.container

import com.squareup.workflow1.tracing.RuntimeUpdateLogLine

/** Drops a breadcrumb of what a workflow runtime did ([actionLines]) under its [configString]. */
internal interface ActionBreadcrumbLogger {
  fun logActionBreadcrumb(
    configString: String,
    actionLines: List<RuntimeUpdateLogLine>
  )
}
