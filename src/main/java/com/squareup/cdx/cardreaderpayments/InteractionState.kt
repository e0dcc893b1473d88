/*
 * Models the workflow's state as a sealed tree with one Idle case and, under Busy, one case per
 * kind of interaction. Each Busy case pairs its Real*Interaction with the child reader workflows
 * that run it. Because readers and requestWorkerKey are declared abstract on the root, code can
 * read them from any state without matching the case first.
 */
package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceWorkflow
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentAction
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData

/**
 * The state of [InteractionWorkflow]: idle, or busy with one interaction on the readers that its
 * child workflows run. Every state carries the [readers] last seen and the [requestWorkerKey] of
 * the worker that listens for new interaction requests.
 */
sealed class InteractionState {
  /**
   * Each case stores its own copy as a data-class property, so updating it means calling copy on
   * the concrete case.
   */
  abstract val readers: Cardreaders.CardreadersState
  abstract val requestWorkerKey: String

  data class Idle(
    override val readers: Cardreaders.CardreadersState,
    override val requestWorkerKey: String,
  ) : InteractionState()

  /**
   * Groups every non-idle case, so a single check `state is Busy` tells whether any interaction is
   * running.
   */
  sealed class Busy : InteractionState() {
    /**
     * Runs one EMV payment child workflow per reader. Here requestWorkerKey comes before
     * readerWorkflows, unlike InRecord, so named arguments keep construction unambiguous.
     */
    data class InEmvPayment(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealEmvPaymentInteraction,
      override val requestWorkerKey: String,
      val readerWorkflows: List<CardreaderEmvPaymentWorkflow>,
    ) : Busy()

    /**
     * Runs one record child workflow per reader in readerWorkflows.
     */
    data class InRecord(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealRecordInteraction,
      val readerWorkflows: List<CardreaderRecordWorkflow>,
      override val requestWorkerKey: String,
    ) : Busy()

    /**
     * Runs a single reader workflow rather than a list, and action holds the
     * CardreaderTmnPaymentAction for it. Because miryoData has a default but comes before
     * requestWorkerKey, callers that rely on the default must pass requestWorkerKey by name.
     */
    data class InTmnPayment(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealTmnPaymentInteraction,
      val readerWorkflow: CardreaderTmnPaymentWorkflow,
      val action: CardreaderTmnPaymentAction,
      val miryoData: MiryoData? = null,
      override val requestWorkerKey: String,
    ) : Busy()

    /** A TMN payment that may have written the card (miryo) and waits for the POS to retry it. */
    data class WaitingToStartTmnMiryo(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealTmnPaymentInteraction,
      val readerWorkflow: CardreaderTmnPaymentWorkflow,
      val miryoData: MiryoData?,
      val hasAvailableReader: Boolean,
      override val requestWorkerKey: String,
    ) : Busy()

    /**
     * Runs one CardreaderAppleVasWorkflow per reader.
     */
    data class InAppleVas(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealAppleVasInteraction,
      val readerWorkflows: List<CardreaderAppleVasWorkflow>,
      override val requestWorkerKey: String,
    ) : Busy()

    /**
     * Holds the sealed RealNfcPayloadInteraction, so this one case covers both reading and sending
     * a payload.
     */
    data class InNfcPayload(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealNfcPayloadInteraction,
      val readerWorkflows: List<CardreaderNfcPayloadWorkflow>,
      override val requestWorkerKey: String,
    ) : Busy()

    /**
     * Has the same shape as InAppleVas, but for an HCE session.
     */
    data class InHce(
      override val readers: Cardreaders.CardreadersState,
      val interaction: RealHceInteraction,
      val readerWorkflows: List<CardreaderHceWorkflow>,
      override val requestWorkerKey: String,
    ) : Busy()
  }
}
