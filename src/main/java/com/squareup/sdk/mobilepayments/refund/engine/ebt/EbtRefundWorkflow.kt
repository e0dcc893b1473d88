/*
 * Describes a workflow that, given the EBT account type and the card swiped during the EMV
 * interaction, renders its stage of collecting the refund destination. The stages are waiting for
 * a swipe, fetching an encryption key, PIN on the reader's secure screen or on a PIN pad, done,
 * and fatal error. Its outputs are a destination id, a cancel, or a fatal error reason. Renderings
 * hand the UI plain callbacks to invoke.
 */
package com.squareup.sdk.mobilepayments.refund.engine.ebt

import com.squareup.cardreader.CardInfo
import com.squareup.cdx.payment.SwipeEvent.SuccessfulSwipe
import com.squareup.sdk.mobilepayments.refund.engine.RefundFatalErrorReason
import com.squareup.sdk.mobilepayments.shared.EbtAccountType
import com.squareup.workflow1.Workflow
import com.squareup.util.Secret

/** Collects an EBT refund's destination: the swiped EBT card and its PIN. */
interface EbtRefundWorkflow :
  Workflow<EbtRefundWorkflowProps, EbtRefundWorkflowOutput, EbtRefundWorkflowRendering>

/** The EBT account refunded to, and the EBT card swiped during the EMV interaction. */
data class EbtRefundWorkflowProps(
  val ebtAccountType: EbtAccountType,
  val swipeFromEmv: SuccessfulSwipe,
)

sealed class EbtRefundWorkflowOutput {
  /**
   * This output carries only the id, no card or PIN data.
   */
  data class EbtRefundDestinationId(val destinationId: String) : EbtRefundWorkflowOutput()

  data object EbtRefundCanceled : EbtRefundWorkflowOutput()

  data class EbtRefundFatalError(val reason: RefundFatalErrorReason) : EbtRefundWorkflowOutput()
}

sealed class EbtRefundWorkflowRendering {
  data class CollectingSwipeRendering(
    val attempts: Int,
    val cancelHandler: () -> Unit,
  ) : EbtRefundWorkflowRendering()

  data class FetchingEbtEncryptionKeyRendering(
    val attempts: Int,
    val cancelHandler: () -> Unit,
  ) : EbtRefundWorkflowRendering()

  /** The PIN is entered on the reader's secure touch screen. */
  data class SecureTouchPinCollectionInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
  ) : EbtRefundWorkflowRendering()

  /**
   * Digits arrive one at a time, each wrapped in Secret. skipHandler is present even when
   * canSkipPinEntry is false.
   */
  data class EbtRefundPinEntryInProgress(
    val cardInfo: CardInfo,
    val cancelHandler: () -> Unit,
    val clearHandler: () -> Unit,
    val digitHandler: (Secret<Int>) -> Unit,
    val submitHandler: () -> Unit,
    val skipHandler: () -> Unit,
    val canSkipPinEntry: Boolean,
    val finalPinAttempt: Boolean,
  ) : EbtRefundWorkflowRendering()

  /**
   * Holds no handler, so nothing is left for the screen to trigger.
   */
  data object EbtRefundDataCollected : EbtRefundWorkflowRendering()

  data class EbtRefundFatalErrorRendering(
    val reason: RefundFatalErrorReason,
    val cancelHandler: () -> Unit,
  ) : EbtRefundWorkflowRendering()
}
