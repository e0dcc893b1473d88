/*
 * Turns an encrypted ECR PAN event from the reader into panData and passes it to finishRefund on
 * the EMV refund action factory, along with the EMV auth request held in the current state. The
 * step runs only when the SafeUpdater built for WaitingForEncryptedEcrPan passes its isSafe check,
 * so the auth request and pinRequired flag come from that state. In any other case the event goes
 * to logUnsafeEvent instead.
 */
package com.squareup.sdk.mobilepayments.refund.engine.emv

import com.squareup.cdx.payment.PaymentInteractionEvent.EcrPanEncrypted
import com.squareup.posencryption.HieroglyphPanData
import com.squareup.sdk.mobilepayments.refund.engine.emv.EmvRefundWorkflowState.InRefund.WaitingForEncryptedEcrPan
import com.squareup.workflow.actionfactories.WorkflowActionFactory
import com.squareup.workflow1.WorkflowAction

/**
 * An action that handles ECR pan data when refunding with emv payment.
 */
class HandleEcrPanDataSafeRefundAction(
  private val workflowActionFactory: WorkflowActionFactory<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>,
  private val name: String,
  private val ecrPanEncrypted: EcrPanEncrypted,
  private val emvRefundActionFactory: EmvRefundActionFactory
) : (WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater) -> Unit {
  override fun invoke(
    outputHandler: WorkflowAction<EmvRefundWorkflowProps, EmvRefundWorkflowState, EmvRefundWorkflowOutput>.Updater
  ) {
    WorkflowActionFactory.SafeUpdater(WaitingForEncryptedEcrPan::class.java, outputHandler)
      .takeIf { it.isSafe }
      ?.apply {
        // The six event fields are passed to HieroglyphPanData by position, so changing their
        // order here would put the wrong values into the PAN data.
        val panData = HieroglyphPanData(
          ecrPanEncrypted.encryptedPanblock,
          ecrPanEncrypted.encryptionIv,
          ecrPanEncrypted.hmacPan,
          ecrPanEncrypted.sealedTicket,
          ecrPanEncrypted.nonce,
          ecrPanEncrypted.pseudoPanblock,
        )
        if (currentState.pinRequired) {
          TODO("CKOUT-3610: Handle ECR PIN")
        }
        // Passing this hands finishRefund the SafeUpdater that apply runs on, and the final
        // argument is null on this path.
        emvRefundActionFactory.finishRefund(this, currentState.emvAuthRequest, panData, null)
      } ?: workflowActionFactory.logUnsafeEvent(name, outputHandler.state)
  }
}
