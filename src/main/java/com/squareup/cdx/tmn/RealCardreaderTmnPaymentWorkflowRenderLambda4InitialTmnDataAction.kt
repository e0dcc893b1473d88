/*
 * Wraps a handler for the WaitingForInitialTmnDataFromLcr state as a function of the workflow
 * Updater, which the caller can hand on unchanged; state is not cached between calls.
 */
package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.tmn.CardreaderTmnPaymentState.Started.WaitingForInitialTmnDataFromLcr
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import kotlin.reflect.safeCast

/**
 * Runs [update] only while the state is [WaitingForInitialTmnDataFromLcr];
 * any other state is reported as a failed cast.
 */
class RealCardreaderTmnPaymentWorkflowRenderLambda4InitialTmnDataAction(
    private val name: String,
    private val update: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(WaitingForInitialTmnDataFromLcr) -> Unit,
    private val receiver: Any
) : Function1<WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater)
      : Unit {
    // safeCast returns this state typed as WaitingForInitialTmnDataFromLcr, or null for any state
    // of another class.
    val currentState = WaitingForInitialTmnDataFromLcr::class.safeCast(action.state)
    // In the null branch receiver must be StatefulWorkflow.Companion, otherwise its cast throws
    // ClassCastException.
    if (currentState != null) {
      // The Updater is passed as receiver so update can change state or output.
      update(action, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(name, WaitingForInitialTmnDataFromLcr::class, action.state)
    }
  }
}
