package com.squareup.container.inversion

import com.squareup.workflow1.ui.ViewEnvironmentKey
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The [FlowRunner] of the running MortarWorkflow, if any, for code outside its scope. */
@SingleIn(AppScope::class)
@Inject
class FlowRunnerProvider {
  private val runners = MutableStateFlow<FlowRunner?>(null)

  val flowRunners: StateFlow<FlowRunner?> = runners.asStateFlow()

  fun onNextFlowRunner(flowRunner: FlowRunner?) {
    runners.value = flowRunner
  }
}

/** The [FlowRunnerProvider] in a view environment; look it up with `map[FlowRunnerProviderKey]`. */
object FlowRunnerProviderKey : ViewEnvironmentKey<FlowRunnerProvider>() {
  override val default: FlowRunnerProvider
    get() = error("FlowRunnerProvider should have been provided by the container.")
}
