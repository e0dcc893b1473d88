/*
 * Turns a handler for the Cancelling state into a function of the workflow Updater that can be
 * passed on directly; each call checks the state it finds at that moment.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Cancelling
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] only while the state is [Cancelling];
 * any other state is reported as a failed cast.
 */
class RealCardreaderTmnPaymentWorkflowRenderLambda14CancellingAction(
    private val name: String,
    private val update: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(Cancelling) -> Unit,
    private val receiver: Any
) : Function1<WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater)
      : Unit {
    // Null for every state that is not a Cancelling instance; otherwise the same state, typed as
    // Cancelling.
    val currentState = Cancelling::class.safeCast(action.state)
    if (currentState != null) {
      // The Updater is the receiver here, so update can read the Cancelling data and set new state
      // or output.
      update(action, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(name, Cancelling::class, action.state)
    }
  }
}
