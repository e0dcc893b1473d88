package com.squareup.cdx.tmn

import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentInput
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.workflow1.WorkflowAction

/**
 * Output handler for a worker that never emits; reaching it is an error.
 */
object RealCardreaderTmnPaymentWorkflowRunningWorkerNothingEmitted :
    Function1<Nothing, WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
    CardreaderTmnPaymentOutput>> {
  /**
   * No value of type Nothing exists, so this can never be called; the throw only gives the body
   * its return type.
   */
  override fun invoke(it: Nothing)
      : WorkflowAction<CardreaderTmnPaymentInput, CardreaderTmnPaymentState,
      CardreaderTmnPaymentOutput> {
    throw AssertionError("Worker<Nothing> emitted $it")
  }
}
