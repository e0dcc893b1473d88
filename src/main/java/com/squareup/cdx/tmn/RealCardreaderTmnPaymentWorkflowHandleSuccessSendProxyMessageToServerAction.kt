/*
 * Turns a handler that expects the SendingProxyMessageToServer state into a function of the
 * workflow Updater that can be handed on as is; the state is checked anew on every invocation,
 * never remembered.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] only while the state is [Started.SendingProxyMessageToServer];
 * any other state is reported as a failed cast.
 */
class RealCardreaderTmnPaymentWorkflowHandleSuccessSendProxyMessageToServerAction(
    private val name: String,
    private val update: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(Started.SendingProxyMessageToServer) -> Unit,
    private val receiver: Any
) : Function1<WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater)
      : Unit {
    // safeCast gives null for any state that is not a SendingProxyMessageToServer instance,
    // otherwise the same object typed for update.
    val currentState = Started.SendingProxyMessageToServer::class.safeCast(action.state)
    if (currentState != null) {
      // update runs with the Updater as receiver, so whatever state or output it sets is applied
      // by this action.
      update(action, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(name, Started.SendingProxyMessageToServer::class, action.state)
    }
  }
}
