package com.squareup.workflow.actionfactories

import com.squareup.workflow1.BaseRenderContext
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import logcat.LogPriority
import logcat.logcat

/**
 * Provides a collection of helper functions for creating event handlers and compact [WorkflowAction]s.
 */
@Deprecated("Use StatefulWorkflow.safeAction and StatefulWorkflow.RenderContext.safeEventHandler")
@Suppress("DEPRECATION")
open class WorkflowActionFactory<P, S : Any, O> {
  /**
   * Provide a WorkflowAction for events which do not need extra event data.
   *
   * @param block Accepts a [WorkflowAction.Updater] on which you can read the current
   * [Updater.props] and [Updater.state], set a new [Updater.state], and set an [Updater.output].
   */
  @Deprecated("Use BaseRenderContext.eventHandler")
  protected fun BaseRenderContext<P, S, O>.eventHandler(
    name: String = "",
    block: WorkflowAction<P, S, O>.Updater.() -> Unit
  ): () -> Unit =
    { actionSink.send(action(name) { block() }) }

  /**
   * [WorkflowAction] to be used when the event handler does not need event data but the
   * [WorkflowAction.Updater.state] requires a cast using [SafeUpdater].
   *
   * The block uses a [SafeUpdater] with a [SafeUpdater.currentState] that was cast to avoid a
   * [ClassCastException]. In the event that the cast is not safe, this reports it through
   * [logUnsafeEvent] and does not execute the block.
   */
  @Deprecated(
      "Use StatefulWorkflow.RenderContext.safeEventHandler. Note that currentState: C is now provided as an argument to your update function."
  )
  /**
   * C must be reified so that C::class.java is available at runtime. The block is crossinline
   * because it runs inside the lambda passed to eventHandler, not directly here.
   */
  protected inline fun <reified C : S> BaseRenderContext<P, S, O>.safeEventHandler(
    name: String = "",
    crossinline block: SafeUpdater<P, S, C, O>.() -> Unit
  ): () -> Unit =
    eventHandler(name) {
      // The SafeUpdater is built inside the action, so the cast check runs against the state at
      // the moment the action is applied, not the state seen during render. The state may change
      // between rendering and the event firing.
      SafeUpdater<P, S, C, O>(C::class.java, this).also {
        // When the cast fails, the action is still sent, but it leaves state and output untouched;
        // the only effect is the log call.
        if (it.isSafe) block(it)
        else logUnsafeEvent(name, state)
      }
    }

  /**
   * Provide a WorkflowAction for events with data.
   *
   * @param block Accepts a [WorkflowAction.Updater] along with [eventValue], the event data. You can read
   * the current [WorkflowAction.Updater.props] and [WorkflowAction.Updater.state], set a new
   * [WorkflowAction.Updater.state], and set an [WorkflowAction.Updater.output].
   */
  protected fun <E> BaseRenderContext<P, S, O>.eventHandler(
    name: String = "",
    block: WorkflowAction<P, S, O>.Updater.(eventValue: E) -> Unit
  ): (E) -> Unit = { eventValue -> actionSink.send(action(name) { block(eventValue) }) }

  /**
   * [WorkflowAction] to be used when the event handler has event data and the
   * [Updater.state] requires a cast using [SafeUpdater].
   *
   * The block uses a [SafeUpdater] with a [SafeUpdater.currentState] that was cast to avoid a
   * [ClassCastException]. In the event that the cast is not safe, this reports it through
   * [logUnsafeEvent] and does not execute the block.
   */
  @Deprecated(
      "Use StatefulWorkflow.RenderContext.safeEventHandler. Note that currentState: C is now provided as an argument to your update function."
  )
  /**
   * This works the same as the no-data overload, and eventValue is passed through unchanged.
   */
  protected inline fun <reified C : S, E> BaseRenderContext<P, S, O>.safeEventHandler(
    name: String = "",
    crossinline block: SafeUpdater<P, S, C, O>.(eventValue: E) -> Unit
  ): (E) -> Unit =
    eventHandler(name) { eventValue ->
      SafeUpdater<P, S, C, O>(C::class.java, this).also {
        // The event value reaches the block only on the safe path; on a failed cast it is dropped.
        if (it.isSafe) block(it, eventValue)
        else logUnsafeEvent(name, state)
      }
    }

  /**
   * Provide a WorkflowAction for events with two inputs for the event (a pair).
   *
   * @param block Accepts a [WorkflowAction.Updater] along with [eventValue1] & [eventValue2], the event
   * data. You can read the current [WorkflowAction.Updater.props] and [WorkflowAction.Updater.state],
   * set a new [WorkflowAction.Updater.state], and set an [WorkflowAction.Updater.output].
   */
  protected fun <E1, E2> BaseRenderContext<P, S, O>.eventHandler(
    name: String = "",
    block: WorkflowAction<P, S, O>.Updater.(eventValue1: E1, eventValue2: E2) -> Unit
  ): (E1, E2) -> Unit = { eventValue1, eventValue2 -> actionSink.send(action(name) { block(eventValue1, eventValue2) }) }

  /**
   * [WorkflowAction] to be used when the event handler has two inputs for the event (a pair), and the
   * [Updater.state] requires a cast using [SafeUpdater].
   *
   * The block uses a [SafeUpdater] with a [SafeUpdater.currentState] that was cast to avoid a
   * [ClassCastException]. In the event that the cast is not safe, this reports it through
   * [logUnsafeEvent] and does not execute the block.
   */
  @Deprecated(
      "Use StatefulWorkflow.RenderContext.safeEventHandler. Note that currentState: C is now provided as an argument to your update function."
  )
  /**
   * Both event values are forwarded in their original order.
   */
  protected inline fun <reified C : S, E1, E2> BaseRenderContext<P, S, O>.safeEventHandler(
    name: String = "",
    crossinline block: SafeUpdater<P, S, C, O>.(eventValue1: E1, eventValue2: E2) -> Unit
  ): (E1, E2) -> Unit =
    eventHandler(name) { eventValue1, eventValue2 ->
      SafeUpdater<P, S, C, O>(C::class.java, this).also {
        if (it.isSafe) block(it, eventValue1, eventValue2)
        else logUnsafeEvent(name, state)
      }
    }

  /**
   * Provide a WorkflowAction for events where the Updater includes an output.
   *
   * @param block Accepts a [WorkflowAction.Updater] on which you can read the current
   * [WorkflowAction.Updater.props] and [WorkflowAction.Updater.state], set a new
   * [WorkflowAction.Updater.state], and set an [WorkflowAction.Updater.output].
   */
  @Deprecated("Use StatefulWorkflow.action")
  protected fun outputHandler(
    name: String = "",
    block: WorkflowAction<P, S, O>.Updater.() -> Unit
  ): WorkflowAction<P, S, O> = action(name, block)

  /**
   * [WorkflowAction] to be used when the event handler requires a cast using [SafeUpdater].
   *
   * The block uses a [SafeUpdater] with a [SafeUpdater.currentState] that was cast to avoid a
   * [ClassCastException]. In the event that the cast is not safe, this reports it through
   * [logUnsafeEvent] and does not execute the block.
   */
  @Deprecated(
      "Use StatefulWorkflow.safeAction. Note that currentState: C is now provided as an argument to your update function."
  )
  /**
   * Unlike the event handlers, this returns the action itself, so the caller decides when it is
   * sent.
   */
  protected inline fun <reified C : S> safeOutputHandler(
    name: String = "",
    crossinline block: SafeUpdater<P, S, C, O>.() -> Unit
  ): WorkflowAction<P, S, O> =
    outputHandler(name) {
      // The cast is checked only when the returned action is applied, not when it is created.
      SafeUpdater<P, S, C, O>(C::class.java, this).also {
        if (it.isSafe) block(it)
        else logUnsafeEvent(name, state)
      }
    }

  /**
   * Reports an unsafe event through [WorkflowActionFactory.onLogUnsafeEvent], passing the state
   * used in the attempted cast.
   */
  fun logUnsafeEvent(
    name: String,
    state: S
  ) = onLogUnsafeEvent(name, state)

  /**
   * Called whenever a potentially unsafe event is sent, but an actual cast fails. This defaults to
   * a log at [LogPriority.WARN], but can be overridden to provide other information, such as
   * propagating the silent error to the caller.
   */
  protected open fun onLogUnsafeEvent(
    name: String,
    state: S
  ) {
    // The state is interpolated through its toString. With the default empty name, the message
    // starts with " received".
    logcat(LogPriority.WARN) { "$name received an unexpected state that was not safe to cast: $state" }
  }

  /**
   * A class that provides a safe way to use [Updater]. This allows state casts to be safely done.
   *
   * @param castedStateType The class type of [C].
   * @param C The type we want to cast [Updater.state] to.
   */
  @Deprecated(
      "Use StatefulWorkflow.safeAction, StatefulWorkflow.RenderContext.safeEventHandler"
  )
  /**
   * Every member reads and writes through to the wrapped Updater, so isSafe and currentState
   * always reflect the latest state, including changes the block makes itself.
   */
  class SafeUpdater<in P, S : Any, C : S, O>(
    private val castedStateType: Class<C>,
    private val updater: WorkflowAction<P, S, O>.Updater
  ) {
    /**
     * Read-only props of this Workflow.
     */
    val props: @UnsafeVariance P
      get() = updater.props

    /**
     * The cast state of this Workflow.
     */
    val currentState: C
      get() = updater.state as C

    /**
     * The state to become.
     */
    var state: S
      get() = updater.state
      set(newState) {
        // This takes any S, not just C, so a block can move to a state of another subtype. After
        // that, isSafe and currentState follow the new value.
        updater.state = newState
      }

    /**
     * A checker for whether the [Updater.state] being used is safe to cast.
     */
    val isSafe: Boolean
      get() = castedStateType.isAssignableFrom(updater.state::class.java)

    /**
     * @see Updater.setOutput
     */
    fun setOutput(output: O) = updater.setOutput(output)
  }
}
