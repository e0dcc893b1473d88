/*
 * Exposes a WaitingForTmnDataFromLcr handler as a function over the workflow Updater; the three
 * constructor values stay fixed, and name and receiver are read only on a mismatch.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] only while the state is [Started.WaitingForTmnDataFromLcr];
 * any other state is reported as a failed cast.
 */
class RealCardreaderTmnPaymentWorkflowHandleTmnDataToTmnAction(
    private val name: String,
    private val update: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(Started.WaitingForTmnDataFromLcr) -> Unit,
    private val receiver: Any
) : Function1<WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater)
      : Unit {
    // safeCast checks class membership, so a subclass of WaitingForTmnDataFromLcr would also pass,
    // while any other state gives null.
    val currentState = Started.WaitingForTmnDataFromLcr::class.safeCast(action.state)
    // On null, receiver must be StatefulWorkflow.Companion; any other object makes the cast throw
    // ClassCastException.
    if (currentState != null) {
      update(action, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(name, Started.WaitingForTmnDataFromLcr::class, action.state)
    }
  }
}
