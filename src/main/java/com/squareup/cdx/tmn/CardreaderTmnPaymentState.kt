package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest
import com.squareup.cardreaders.Cardreader.Connected.ConnectedSmart
import com.squareup.cdx.cardreaderpayments.tmn.CardreaderTmnPaymentOutput.TmnPaymentFinished
import com.squareup.cdx.cardreaderpayments.tmn.MiryoData
import com.squareup.cdx.cardreaderpayments.tmn.StartTmnPaymentData
import com.squareup.protos.client.felica.Status

/**
 * The states of [RealCardreaderTmnPaymentWorkflow]. Before a payment has started the reader may
 * not be known yet; once [Started], it is.
 */
sealed class CardreaderTmnPaymentState {
  abstract val reader: ConnectedSmart?

  /** Idle: a StartTmnPayment action starts a payment from here only. */
  data class WaitingToStart(override val reader: ConnectedSmart?) : CardreaderTmnPaymentState()

  /** The payment starts as soon as the reader is connected. */
  data class StartingTmnPayment(
    val startTmnPaymentData: StartTmnPaymentData,
    override val reader: ConnectedSmart?
  ) : CardreaderTmnPaymentState()

  /** An earlier failed transaction is closed on the server before a new payment starts. */
  data class CancelPreviousFailedTransaction(
    val transactionId: String,
    val clientId: String?,
    override val reader: ConnectedSmart?
  ) : CardreaderTmnPaymentState()

  /** The reader is told to cancel; its answer ends the payment. */
  data class Cancelling(override val reader: ConnectedSmart?) : CardreaderTmnPaymentState()

  /** A payment runs on the reader as transaction [transactionId]. */
  sealed class Started : CardreaderTmnPaymentState() {
    abstract override val reader: ConnectedSmart
    abstract val transactionId: String
    abstract val clientId: String

    /** The reader was told to start; its first data for the server is awaited. */
    data class WaitingForInitialTmnDataFromLcr(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      override val clientId: String,
      val displayRequest: OnDisplayRequest? = null
    ) : Started()

    /** The reader's [tmnData] is on its way to the server, on [connectionId] once there is one. */
    data class SendingProxyMessageToServer(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val displayRequest: OnDisplayRequest?,
      val tmnData: ByteArray,
      override val clientId: String,
      val miryoData: MiryoData? = null,
      val connectionId: String? = null
    ) : Started()

    /**
     * The server's answer [proxyServerResponse] went to the reader; its next data, write notify
     * or completion is awaited. [miryoData] is set once the reader began writing the card.
     */
    data class WaitingForTmnDataFromLcr(
      override val reader: ConnectedSmart,
      override val transactionId: String,
      val displayRequest: OnDisplayRequest?,
      val connectionId: String,
      override val clientId: String,
      val miryoData: MiryoData?,
      val serverId: String?,
      val proxyServerResponse: ByteArray
    ) : Started()

    /** The server is told how the transaction ended; [eventOutput] is emitted after. */
    data class SendingTransactionStatusToServer(
      override val transactionId: String,
      val status: Status,
      val eventOutput: TmnPaymentFinished,
      override val clientId: String,
      val connectionId: String?,
      override val reader: ConnectedSmart
    ) : Started()
  }
}
