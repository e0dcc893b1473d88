/*
 * Packages a handler for the SendingTransactionStatusToServer state as a function taking the
 * workflow Updater, ready to be given to any API that accepts one; nothing is stored between
 * calls.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] only while the state is [Started.SendingTransactionStatusToServer];
 * any other state is reported as a failed cast.
 */
class RealCardreaderTmnPaymentWorkflowHandleSuccessTransactionStatusToServerAction(
    private val name: String,
    private val update: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(Started.SendingTransactionStatusToServer) -> Unit,
    private val receiver: Any
) : Function1<WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<CardreaderTmnPaymentInput,
      CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater)
      : Unit {
    // A state of any other class, Started or not, makes safeCast return null and sends control to
    // the else branch.
    val currentState = Started.SendingTransactionStatusToServer::class.safeCast(action.state)
    // The else branch casts receiver to StatefulWorkflow.Companion, so any other receiver object
    // throws ClassCastException there.
    if (currentState != null) {
      update(action, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(name, Started.SendingTransactionStatusToServer::class,
          action.state)
    }
  }
}
