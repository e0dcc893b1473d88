package com.squareup.container.inversion

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner
import com.jakewharton.rxrelay2.BehaviorRelay
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.container.CalculatedKey
import com.squareup.container.Command
import io.reactivex.Observable
import mortar.MortarScope
import shadow.flow.Dispatcher
import shadow.flow.Flow
import shadow.flow.History
import shadow.flow.Traversal
import shadow.flow.TraversalCallback

/**
 * Runs the legacy [flow] of a MortarWorkflow named [name]: once [start]ed it is the flow's
 * dispatcher and hands each traversal, with the callback that completes it, to [nextTraversal];
 * [nextHistory] tells the history that each completed traversal leaves.
 */
class FlowRunner(val flow: Flow, val name: String) {
  private val traversals = PublishRelay.create<Pair<Traversal, TraversalCallback>>()
  private val histories = BehaviorRelay.create<History>()

  private val dispatcher = Dispatcher { traversal, callback ->
    traversals.accept(
      traversal to TraversalCallback {
        histories.accept(traversal.destination)
        callback.onTraversalCompleted()
      }
    )
  }

  val nextTraversal: Observable<Pair<Traversal, TraversalCallback>> = traversals.hide()

  val nextHistory: Observable<History> = histories.hide()

  fun start() {
    flow.setDispatcher(dispatcher)
  }

  fun stop() {
    flow.removeDispatcher(dispatcher)
  }

  /**
   * While [owner] lives, back presses on [dispatcher] go back in the flow. On the flow's root
   * screen they fall through to the next handler when [fallThroughOnRoot], else they are swallowed.
   */
  fun linkToOnBackPressedDispatcher(
    owner: LifecycleOwner,
    dispatcher: OnBackPressedDispatcher,
    fallThroughOnRoot: Boolean
  ) {
    val callback = object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        if (flow.history.size() > 1) {
          flow.set(CalculatedKey("FlowRunner($name).goBack") { Command.goBack(it) })
        } else if (fallThroughOnRoot) {
          isEnabled = false
          dispatcher.onBackPressed()
          isEnabled = true
        }
      }
    }
    dispatcher.addCallback(owner, callback)
  }

  override fun toString(): String = "FlowRunner($name)"
}

private val FLOW_RUNNER_SERVICE_NAME = FlowRunner::class.java.name

/** Gives the scope [flowRunner], and its flow to the views built in the scope ([Flow.get]). */
fun MortarScope.Builder.withFlowRunner(flowRunner: FlowRunner): MortarScope.Builder =
  withService(FLOW_RUNNER_SERVICE_NAME, flowRunner).withService(Flow.SERVICE_NAME, flowRunner.flow)

/** The [FlowRunner] of this scope or of the nearest ancestor that has one. */
val MortarScope.flowRunner: FlowRunner
  get() = getService(FLOW_RUNNER_SERVICE_NAME)

/** Like [flowRunner], but null where no scope on the chain has one (or this scope is destroyed). */
fun MortarScope.getFlowRunnerOrNull(): FlowRunner? =
  if (!isDestroyed && hasService(FLOW_RUNNER_SERVICE_NAME)) getService(FLOW_RUNNER_SERVICE_NAME) else null
