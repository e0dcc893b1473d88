/*
 * Turns one batch of workflow runtime log lines into a single breadcrumb whose message names the
 * runner. logActionBreadcrumb counts render, skip and UI-update lines while writing each line into
 * one text. It then sends the config, the nonzero counts and that text as metadata through
 * logBreadcrumb, which defaults to Breadcrumb.drop.
 */
package com.squareup.container

import com.squareup.crash.Breadcrumb
import com.squareup.workflow1.tracing.RenderLogLine
import com.squareup.workflow1.tracing.RuntimeUpdateLogLine
import com.squareup.workflow1.tracing.SkipLogLine
import com.squareup.workflow1.tracing.UiUpdateLogLine

internal typealias LogBreadcrumb = (breadcrumbMessage: String, metadata: Map<String, String>) -> Unit

internal class RealActionBreadcrumbLogger(
  runnerName: String,
  private val logBreadcrumb: LogBreadcrumb = { breadcrumb, metadata ->
    Breadcrumb.drop(breadcrumb, metadata)
  },
) : ActionBreadcrumbLogger {

  private val breadcrumbMessage = "WORKFLOW_RENDERINGS($runnerName)"

  override fun logActionBreadcrumb(
    configString: String,
    actionLines: List<RuntimeUpdateLogLine>
  ) {
    var renderCount = 0
    var skipCount = 0
    var uiUpdateCount = 0

    val formatted = buildString {
      actionLines.forEach { line ->
        if (line is RenderLogLine) {
          renderCount++
        } else if (line is SkipLogLine) {
          skipCount++
        } else if (line is UiUpdateLogLine) {
          uiUpdateCount++
        }
        // Every line is written to the text whatever its type, including lines that none of the
        // counters match.
        line.log(this)
      }
    }

    val metadata = mutableMapOf<String, String>()
    metadata["config"] = configString
    // A single render is not recorded: with two renders and no skips, metadata gets rendered=2 and
    // no skipped entry.
    if (renderCount > 1) {
      metadata["rendered"] = renderCount.toString()
    }
    if (skipCount > 0) {
      metadata["skipped"] = skipCount.toString()
    }
    if (uiUpdateCount > 0) {
      metadata["ui updates"] = uiUpdateCount.toString()
    }
    metadata["log"] = formatted

    logBreadcrumb(
        breadcrumbMessage,
        metadata
    )
  }
}
