/*
 * Supplies, for a given workflow name, the coroutine context, runtime options and interceptors,
 * bundled as one Config, for running that workflow.
 */
package com.squareup.cardreaders.workflow

import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.WorkflowInterceptor
import kotlin.coroutines.CoroutineContext

interface CardreaderRuntimeWorkflowConfiguration {

  data class Config(
    val coroutineContext: CoroutineContext,
    val runtimeConfigOptions: Set<RuntimeConfigOptions>,
    val interceptors: List<WorkflowInterceptor>
  )

  fun getConfiguration(workflowName: String): Config
}
