package com.squareup.cardreaders

import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/** Creates the runner of one reader's [CardreaderWorkflow]. */
interface CardreaderWorkflowRunnerFactory {
  fun create(
    identifier: CardreaderIdentifier,
    scope: CoroutineScope,
    cardreaderInitParameters: CardreaderInitParameters,
    runtimeConfiguration: CardreaderRuntimeWorkflowConfiguration.Config
  ): CardreaderWorkflowRunner
}

/** Runs one reader's workflow: its renderings are the reader's states, its outputs go to [start]'s handler. */
interface CardreaderWorkflowRunner {
  /**
   * Starts the workflow on the runner's scope (cancelling the scope stops it) and returns the
   * reader's state, rendering by rendering.
   */
  fun start(onOutput: suspend (CardreaderWorkflowOutput) -> Unit): StateFlow<Cardreader>
}
