/*
 * Runs a workflow inside a coroutine scope derived from the main context and exposes its outputs
 * and renderings as RxJava streams. Construction starts the runtime right away: props become a
 * StateFlow, renderWorkflowIn runs inside an async block, and each output is sent into a channel
 * that feeds the shared outputs Flowable. scopeResult completes when the scope's job ends, and
 * both streams take until it, so subscribers finish when the host is cancelled or stops.
 * Declaration order matters, because scopeResult must exist before the scope registers its
 * completion handler, and the scope must exist before the async block and the streams use it.
 */
package com.squareup.container

import com.squareup.workflow.availability.stableeventhandlers.fixConfig
import com.squareup.workflow.pos.WorkflowRuntimeDependencies
import com.squareup.workflow1.RenderingAndSnapshot
import com.squareup.workflow1.RuntimeConfigOptions
import com.squareup.workflow1.TreeSnapshot
import com.squareup.workflow1.Workflow
import com.squareup.workflow1.WorkflowInterceptor
import com.squareup.workflow1.renderWorkflowIn
import com.squareup.workflow1.tracing.WorkflowRuntimeMonitor
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.rx2.asFlowable
import kotlinx.coroutines.rx2.asObservable

internal class RunAsRxWorkflow1Host<P, O : Any, R : Any>(
  private val dependencies: WorkflowRuntimeDependencies,
  loggingName: String,
  private val workflow: Workflow<P, O, out R>,
  props: Flow<P>,
  workflowRuntimeConfig: Set<RuntimeConfigOptions>,
  snapshot: TreeSnapshot?,
) : RxWorkflow1Host<O, R> {

  /**
   * The optional WorkflowInterceptors for this workflow run.
   */
  val interceptors: List<WorkflowInterceptor> =
    dependencies.interceptorsProvider.provideInterceptors(loggingName)

  /** The first [WorkflowRuntimeMonitor] if present in the interceptors. */
  override val runtimeMonitorOrNull: WorkflowRuntimeMonitor? =
    interceptors.filterIsInstance<WorkflowRuntimeMonitor>().firstOrNull()

  /**
   * Completes when the workflow scope ends, which ends [outputs] and [renderingsAndSnapshots].
   */
  val scopeResult = CompletableSubject.create()

  /**
   * The handler walks the cause chain and rethrows the first cause that is not a cancellation. For
   * example, a CancellationException wrapping an IllegalStateException rethrows the
   * IllegalStateException. The handler completes scopeResult only when every cause is a
   * cancellation.
   */
  val exceptionHandler = CoroutineExceptionHandler { _, exception ->
    // Rethrow the first cause that is not a cancellation; otherwise just complete.
    generateSequence(exception) { it.cause }
      .firstOrNull { it !is CancellationException }
      ?.let { throw it }

    scopeResult.onComplete()
  }

  /**
   * The SupervisorJob is parented to the main context's Job, if it has one, so cancelling that job
   * also cancels this host.
   */
  val scope =
    CoroutineScope(
      exceptionHandler +
        dependencies.mainContext +
        SupervisorJob(dependencies.mainContext[Job])
    ).apply {
      // This handler runs on normal completion, cancellation and failure alike, so both streams
      // always end with the scope. The !! holds because the context always carries the
      // SupervisorJob.
      coroutineContext[Job]!!.invokeOnCompletion { scopeResult.onComplete() }
    }

  /**
   * Receives the workflow's outputs and feeds [outputs].
   */
  val outputsChannel = Channel<O>()

  /**
   * The async block starts eagerly. stateIn suspends until props emits its first value, so no
   * rendering exists before the first props value arrives.
   */
  val deferredRenderings: Deferred<Flow<RenderingAndSnapshot<R>>> = scope.async {
    val props = props.stateIn(scope)

    // outputsChannel::send suspends the runtime until a collector takes each output, because a
    // Channel created with no capacity is a rendezvous channel.
    renderWorkflowIn(
      workflow,
      scope,
      props,
      snapshot,
      interceptors,
      // Runtime config adjusted for the availability of stable event handlers.
      fixConfig(
        dependencies.stableEventHandlersAvailability, workflowRuntimeConfig),
      dependencies.tracerProvider.provideTracerOrNull(),
      outputsChannel::send
    )
  }

  /**
   * receiveAsFlow consumes elements, so separate collectors would split the outputs between them.
   * share keeps a single upstream collection that every subscriber sees.
   */
  override val outputs: Flowable<O> = outputsChannel.receiveAsFlow()
    .asFlowable(dependencies.mainContext)
    .takeUntil(scopeResult.toFlowable<Any>())
    .share()

  /**
   * This is a getter, so each access builds a new Observable. Every subscription awaits the same
   * deferred and collects its rendering flow.
   */
  override val renderingsAndSnapshots: Observable<RenderingAndSnapshot<R>>
    get() = deferredRenderings.flatMap { flow -> flow }.asObservable(dependencies.mainContext).takeUntil(scopeResult.toObservable<Any>())

  override fun toString(): String = "runAsRx($workflow)"

  /**
   * Cancelling the scope completes its job, which completes scopeResult and ends both streams.
   */
  override fun cancel() {
    scope.cancel("RxWorkflow1Host was cancelled")
  }
}
