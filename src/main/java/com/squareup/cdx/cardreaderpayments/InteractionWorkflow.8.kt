package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.HceCardReaderFeatureInput
import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreaders.CardreaderUserJourneyUtil
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.StateLogger
import com.squareup.cardreaders.StateLoggerFactory
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceOutput
import com.squareup.cdx.cardreaderpayments.hce.CardreaderHceWorkflow
import com.squareup.cdx.cardreaderpayments.nfc.CardreaderNfcPayloadWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.AfterWriteNotifyData
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentWorkflow
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.TmnTransactionIdGenerator
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.pinpad.accessibility.CurrentPinEntryMode
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import dev.zacsweers.metro.Inject
import squareup.spe.FelicaCard

@Inject
class InteractionWorkflow(
  private val childEmvPaymentWorkflowFactory: CardreaderEmvPaymentWorkflow.Factory,
  private val childRecordWorkflowFactory: CardreaderRecordWorkflow.Factory,
  private val childTmnPaymentWorkflowFactory: CardreaderTmnPaymentWorkflow.Factory,
  private val childAppleVasWorkflowFactory: CardreaderAppleVasWorkflow.Factory,
  private val childNfcPayloadWorkflowFactory: CardreaderNfcPayloadWorkflow.Factory,
  private val childHceWorkflowFactory: CardreaderHceWorkflow.Factory,
  private val cardreaders: Cardreaders,
  internal val v2PaymentState: PaymentStateBridge,
  loggerFactory: StateLoggerFactory,
  private val featureFlagsClient: FeatureFlagsClient,
  private val tmnTransactionIdGenerator: TmnTransactionIdGenerator,
  private val currentPinEntryMode: CurrentPinEntryMode,
  private val cardreaderUserJourneyUtil: CardreaderUserJourneyUtil,
  private val readerActivityLogger: ReaderActivityLogger,
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {
  private val logger: StateLogger = loggerFactory.create("IWF:")

  /**
   * Handle the output of an HCE child workflow: cancel HCE on the other readers,
   * publish the result to the interaction and go back to idle.
   */
  private fun onHceOutput(
    workflow: CardreaderHceWorkflow,
    hceOutput: CardreaderHceOutput
  ): WorkflowAction<Unit, InteractionState, Unit> =
    safeAction<InteractionState.Busy.InHce>("onHceOutput") { currentState ->
      // Cancel HCE on every other reader taking part in this interaction.
      (currentState.readerWorkflows - workflow).map { it as CardreaderHceWorkflow }.forEach { readerHceWf ->
        cardreaders.currentCardreadersState.findReader(readerHceWf.identifier)?.sendMessage(
            HceCardReaderFeatureInput.CancelHce("InteractionWorkflow.hce-cancel-other-readers")
        )
      }
      // The result is published only after the cancel messages go out, and before the state
      // returns to idle.
      currentState.interaction.publishResult(hceOutput.event)
      transitionToIdle()
    }

  /**
   * Builds MiryoData from a previous TMN transaction id and the card brand, encoding both into
   * FelicaCard bytes.
   */
  private fun buildSyntheticMiryoData(
    brandId: TmnBrandId?,
    previousTransactionId: String?
  ): MiryoData? {
    // With no previous transaction id there is nothing to encode, so no id is generated and the
    // caller gets null.
    if (previousTransactionId == null) return null
    // This new id becomes MiryoData.tmnTransactionId, while previousTransactionId goes only into
    // the encoded card bytes, so the two ids stay separate.
    val miryoTransactionId = tmnTransactionIdGenerator.generateMiryoTransactionId()
    val brand = brandId.toFelicaBrand()
    val miryoBytes =
      FelicaCard(
        brand = brand,
        tmnTransactionId = previousTransactionId
      ).encode()
    // records and blockCount are fixed at -1 here; only miryoHubRequestData comes from the encoded
    // FelicaCard.
    return MiryoData(
        afterWriteData =
            AfterWriteNotifyData(
                records = -1,
                blockCount = -1,
                miryoHubRequestData = miryoBytes
            ),
        tmnTransactionId = miryoTransactionId,
        hasMiryoTransaction = true
    )
  }

  /**
   * A null brand and any brand not listed map to UNKNOWN, so a new TmnBrandId needs its own branch
   * here to keep its brand.
   */
  private fun TmnBrandId?.toFelicaBrand(): FelicaCard.FelicaBrand = when (this) {
    TmnBrandId.TMN_BRAND_ID_SUICA -> FelicaCard.FelicaBrand.FELICA_TRANSPORTATION
    TmnBrandId.TMN_BRAND_ID_ID -> FelicaCard.FelicaBrand.FELICA_ID
    TmnBrandId.TMN_BRAND_ID_QUICPAY -> FelicaCard.FelicaBrand.FELICA_QP
    else -> FelicaCard.FelicaBrand.UNKNOWN
  }

  companion object
}
