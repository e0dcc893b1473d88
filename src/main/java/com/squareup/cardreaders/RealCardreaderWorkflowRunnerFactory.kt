/*
 * Builds the workflow runner for one card reader. It asks the injected workflow factory for a
 * workflow from the identifier and init parameters, then wraps it in a
 * RealCardreaderWorkflowRunner that also holds the caller's coroutine scope and runtime
 * configuration. The class is bound into AppScope as the CardreaderWorkflowRunnerFactory.
 */
package com.squareup.cardreaders

import com.squareup.cardreaders.workflow.CardreaderRuntimeWorkflowConfiguration
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import kotlinx.coroutines.CoroutineScope

@ContributesBinding(AppScope::class)
@Inject
internal class RealCardreaderWorkflowRunnerFactory(
  private val cardreaderWorkflowFactory: CardreaderWorkflow.Factory
) : CardreaderWorkflowRunnerFactory {
  override fun create(
    identifier: CardreaderIdentifier,
    scope: CoroutineScope,
    cardreaderInitParameters: CardreaderInitParameters,
    runtimeConfiguration: CardreaderRuntimeWorkflowConfiguration.Config
  ): CardreaderWorkflowRunner {
    val cardreaderWorkflow = cardreaderWorkflowFactory.create(
      identifier,
      cardreaderInitParameters
    )

    // A new workflow and runner are built on every call, so each reader gets its own runner on the
    // scope passed in.
    return RealCardreaderWorkflowRunner(
      coroutineScope = scope,
      cardreaderWorkflow = cardreaderWorkflow,
      cardreaderIdentifier = identifier,
      runtimeConfiguration = runtimeConfiguration
    )
  }
}
