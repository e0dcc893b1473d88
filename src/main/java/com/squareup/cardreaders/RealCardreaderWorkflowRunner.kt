/*
 * Starts the workflow runtime for one reader and exposes its renderings as that reader's current
 * state.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import com.squareup.workflow1.renderWorkflowIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class RealCardreaderWorkflowRunner(
  private val coroutineScope: CoroutineScope,
  private val cardreaderWorkflow: CardreaderWorkflow,
  private val cardreaderIdentifier: CardreaderIdentifier,
  private val runtimeConfiguration: CardreaderRuntimeWorkflowConfiguration.Config
) : CardreaderWorkflowRunner {
  /**
   * Each call starts a new runtime in coroutineScope. The props flow is never updated, so the
   * input stays this one identifier for the runtime's whole life.
   */
  override fun start(onOutput: suspend (CardreaderWorkflowOutput) -> Unit): StateFlow<Cardreader> {
    val renderings = renderWorkflowIn(
      workflow = cardreaderWorkflow,
      scope = coroutineScope,
      props = MutableStateFlow(CardreaderInput(cardreaderIdentifier)),
      interceptors = runtimeConfiguration.interceptors,
      runtimeConfig = runtimeConfiguration.runtimeConfigOptions,
      onOutput = onOutput
    )
    // Eager sharing, seeded with the current rendering, gives the returned flow a value at once.
    // It keeps following renderings without collectors until the scope ends.
    return renderings
      .map { it.rendering }
      .stateIn(coroutineScope, SharingStarted.Eagerly, renderings.value.rendering)
  }
}
