/*
 * Lets a handler written against WaitingForTmnDataFromLcr be passed as a plain function of the
 * workflow Updater; every call reads the state again rather than keeping one.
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
class RealCardreaderTmnPaymentWorkflowHandleTmnWriteNotifyAction(
    private val name: String,
    private val update: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater.(Started.WaitingForTmnDataFromLcr) -> Unit,
    private val receiver: Any
) : Function1<WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState, CardreaderTmnPaymentOutput>.Updater, Unit> {
  override fun invoke(action: WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput>.Updater)
      : Unit {
    // Yields the state as WaitingForTmnDataFromLcr, or null when the workflow is in any other
    // state.
    val currentState = Started.WaitingForTmnDataFromLcr::class.safeCast(action.state)
    if (currentState != null) {
      // Because update is an extension on the Updater, passing the Updater first lets it set state
      // and output directly.
      update(action, currentState)
    } else {
      (receiver as StatefulWorkflow.Companion).defaultOnFailedCast(name, Started.WaitingForTmnDataFromLcr::class, action.state)
    }
  }
}
