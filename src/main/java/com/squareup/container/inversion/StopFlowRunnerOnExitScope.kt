package com.squareup.container.inversion

import com.squareup.crash.Breadcrumb
import mortar.MortarScope
import mortar.Scoped

/**
 * Stops [flowRunner] when the [MortarScope] this is registered in is destroyed, then invokes
 * [onFlowRunnerStopped].
 */
class StopFlowRunnerOnExitScope(
  private val flowRunner: FlowRunner,
  private val onFlowRunnerStopped: () -> Unit
) : Scoped {
  override fun onEnterScope(scope: MortarScope) {
    super.onEnterScope(scope)
  }

  override fun onExitScope() {
    // The breadcrumb comes first so a crash inside stop is still traced.
    Breadcrumb.drop("STOP_FLOW_RUNNER_ON_EXIT_SCOPE -- Stopping FlowRunner(${flowRunner.name})")

    flowRunner.stop()
    // Runs only after stop returns, so the callback sees a stopped runner.
    onFlowRunnerStopped()
  }
}
