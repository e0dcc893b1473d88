package com.squareup.cdx.cardreaderpayments

import com.squareup.cardreader.TmnBrandId
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.payment.AppleVasInteraction
import com.squareup.cdx.payment.AppleVasInteractionRequest
import com.squareup.cdx.payment.CardreaderPayments.CardreaderSelection
import com.squareup.cdx.payment.EmvPaymentInteraction
import com.squareup.cdx.payment.EmvPaymentInteractionRequest
import com.squareup.cdx.payment.HceInteraction
import com.squareup.cdx.payment.HceInteractionRequest
import com.squareup.cdx.payment.ReadNfcPayloadInteraction
import com.squareup.cdx.payment.ReadNfcPayloadInteractionRequest
import com.squareup.cdx.payment.RecordInteraction
import com.squareup.cdx.payment.RecordInteractionRequest
import com.squareup.cdx.payment.SendNfcPayloadInteraction
import com.squareup.cdx.payment.SendNfcPayloadInteractionRequest
import com.squareup.cdx.payment.TmnPaymentInteraction
import com.squareup.cdx.payment.TmnPaymentInteractionRequest
import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import dev.zacsweers.metro.Inject
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import logcat.LogPriority.INFO
import logcat.logcat

/**
 * Each start function wraps its request in a live interaction, pushes it onto requests and hands
 * the same object back. Because requests is a BehaviorSubject, a later subscriber still gets the
 * most recently started interaction, and each new start replaces it as the current value.
 */
@Inject
internal class InteractionWorkflow(
  private val readerActivityLogger: ReaderActivityLogger,
  private val requests: BehaviorSubject<RealCardreaderInteraction>,
  private val outOfBandCancelRequests: MutableSharedFlow<Unit>,
) : StatefulWorkflow<Unit, InteractionState, Unit, InteractionReadiness>() {

  /**
   * Returns null, so no state is saved and a restored workflow begins again from its initial
   * state.
   */
  override fun snapshotState(state: InteractionState): Snapshot? = null

  fun startEmvPaymentInteraction(
    emvPaymentInteraction: EmvPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): EmvPaymentInteraction {
    logcat(INFO) { "startPaymentInteraction: $emvPaymentInteraction" }
    // onNext runs inside also, before the return, so subscribers to requests see the interaction
    // before the caller gets it.
    return RealEmvPaymentInteraction(
      emvPaymentInteraction,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  fun startRecordInteraction(
    recordInteraction: RecordInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): RecordInteraction {
    logcat(INFO) { "startRecordInteraction: $recordInteraction" }
    return RealRecordInteraction(recordInteraction, cardreaderSelection, readerActivityLogger)
      .also(requests::onNext)
  }

  fun startTmnPaymentInteraction(
    tmnPaymentInteraction: TmnPaymentInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): TmnPaymentInteraction {
    logcat(INFO) { "startPaymentInteraction: $tmnPaymentInteraction" }
    return RealTmnPaymentInteraction(
      tmnPaymentInteraction,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  fun startAppleVasInteraction(
    appleVasInteraction: AppleVasInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): AppleVasInteraction {
    logcat(INFO) { "startAppleVasInteraction: $appleVasInteraction" }
    return RealAppleVasInteraction(appleVasInteraction, cardreaderSelection, readerActivityLogger)
      .also(requests::onNext)
  }

  fun startReadNfcPayload(
    readNfcPayloadRequest: ReadNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): ReadNfcPayloadInteraction {
    logcat(INFO) { "startReadNfcPayload" }
    return RealReadNfcPayloadInteraction(
      readNfcPayloadRequest,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  fun startSendNfcPayload(
    sendNfcPayloadRequest: SendNfcPayloadInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): SendNfcPayloadInteraction {
    logcat(INFO) { "startSendNfcPayload" }
    return RealSendNfcPayloadInteraction(
      sendNfcPayloadRequest,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  fun startHceInteraction(
    hceInteractionRequest: HceInteractionRequest,
    cardreaderSelection: CardreaderSelection
  ): HceInteraction {
    logcat(INFO) { "startHceInteraction: $hceInteractionRequest" }
    return RealHceInteraction(
      hceInteractionRequest,
      cardreaderSelection,
      readerActivityLogger
    )
      .also(requests::onNext)
  }

  /**
   * Emit [outOfBandCancelRequests] to abort the currently running interaction.
   */
  suspend fun cancelCurrentInteraction() {
    // The Unit carries no data; the emission itself is the signal. How long this suspends depends
    // on how the shared flow is buffered.
    outOfBandCancelRequests.emit(Unit)
  }

  /**
   * Returns true if [output] is a Suica reader disconnect that arrived before any
   * [MiryoData] was received.
   */
  private fun isEarlyDisconnect(
    brandId: TmnBrandId,
    miryoData: MiryoData?,
    output: CardreaderTmnPaymentOutput
  ): Boolean {
    // All three must hold. A brand other than Suica, or any other output, never counts as an early
    // disconnect.
    return brandId == TmnBrandId.TMN_BRAND_ID_SUICA &&
      output is CardreaderTmnPaymentOutput.TmnPaymentFinished.Failed.ReaderDisconnected &&
      miryoData == null
  }

  /**
   * For Suica, exactly one of this and isEarlyDisconnect can hold on a ReaderDisconnected output,
   * because each requires the opposite nullness of miryoData.
   */
  private fun shouldEnterMiryoState(
    brandId: TmnBrandId,
    miryoData: MiryoData?
  ): Boolean = miryoData != null && brandId == TmnBrandId.TMN_BRAND_ID_SUICA
}
