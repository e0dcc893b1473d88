package com.squareup.sdk.mobilepayments.payment.engine.emv

import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkEs1Event
import com.squareup.sdk.mobilepayments.payment.InputMethod

/** What the EMV workflow logs as it runs: its states, the reader's messages, unexpected events. */
internal sealed class EmvWorkflowLogEvent(value: String) : MobilePaymentsSdkEs1Event(value) {
  /** The EMV workflow rendered a new state ([state] is its log string). */
  data class EmvWorkflowRenderEvent(val state: String) : EmvWorkflowLogEvent("EMV Workflow Render")

  data class EmvMessageReceivedEvent(val message: String) : EmvWorkflowLogEvent("EMV Message Received")

  data class RetryableNetworkErrorEvent(val reason: String) : EmvWorkflowLogEvent("EMV Retryable Network Error")

  /** A card sits in the reader, but the reader is not ready to read it ([emvDipReadiness]). */
  data class CardInsertedButNotReadyEvent(val emvDipReadiness: String) :
    EmvWorkflowLogEvent("EMV Card Inserted But Not Ready")

  /** The reader ended its interaction while the server authorized a non-chip payment. */
  data class CardreaderTerminatedWhileAuthorizingWithServer(val inputMethod: InputMethod) :
    EmvWorkflowLogEvent("EMV Cardreader Terminated While Authorizing With Server")

  /** The reader sent [event] in a state ([state]) that doesn't expect it. */
  data class UnexpectedNonFatalEvent(val event: String, val state: String) :
    EmvWorkflowLogEvent("EMV Unexpected Non Fatal Event")

  /** A chip auth request arrived while the workflow still waited for a card. */
  data class EmvAuthRequestInWaitingForCardEvent(val emvAuthRequest: String) :
    EmvWorkflowLogEvent("EMV Auth Request In Waiting For Card")

  /** A payment that offers the buyer's wallet a loyalty pass started in [state]. */
  data class VasPaymentRequestEvent(val state: String) : EmvWorkflowLogEvent("EMV VAS Payment Request")

  /** The first state the workflow chose when it started. */
  data class InitialStateDecisionEvent(
    val newState: String,
    val cardInserted: Boolean,
    val emvDipReadiness: String,
    val skippedInitializingState: Boolean,
  ) : EmvWorkflowLogEvent("EMV Initial State Decision")

  /** An action ([actionName]) arrived in a state ([stateName]) it can't act in. */
  data class ActionInWrongStateEvent(val actionName: String, val stateName: String) :
    EmvWorkflowLogEvent("EMV Action In Wrong State")
}
