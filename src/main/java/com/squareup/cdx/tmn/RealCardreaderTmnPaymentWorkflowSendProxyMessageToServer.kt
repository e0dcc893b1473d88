/*
 * Wraps the reader's encrypted TMN bytes in a ProxyMessageRequest and sends it through the FeliCa
 * proxy service, suspending until the call yields a SuccessOrFailure. Before sending, it records a
 * timing event, lets the delayer possibly pause, logs the request with its payload in hex, and
 * records analytics for the outgoing packet.
 */
package com.squareup.cdx.tmn

import com.squareup.cardreader.TmnPaymentFeatureOutput.TmnPaymentUiOutput
import com.squareup.cdx.analytics.reader.CardreaderAnalytics.EmoneyAnalytics.TmnProxyMessageAnalytics
import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.receiving.SuccessOrFailure
import com.squareup.tmn.What
import logcat.LogPriority.INFO
import logcat.logcat
import okio.ByteString

/**
 * Send the tmn encrypted transaction payload to server.
 */
internal suspend fun RealCardreaderTmnPaymentWorkflow.sendProxyMessageToServer(
  tmnData: ByteArray,
  connectionId: String,
  transactionId: String,
  clientId: String,
  displayRequest: TmnPaymentUiOutput.OnDisplayRequest
): SuccessOrFailure<ProxyMessageResponse> {
  // The spread copies the array, so later changes to tmnData by the caller do not alter the
  // request.
  val tmnDataByteString = ByteString.of(*tmnData)
  val tmnRequest = ProxyMessageRequest.Builder()
    .connection_id(connectionId)
    .transaction_id(transactionId)
    .packet_data(tmnDataByteString)
    .client_id(clientId)
    .build()

  timings.event(What.WORKFLOW_SEND_TO_SERVER)

  miryoWorkerDelayer.maybeDelayAfterFirstRoundTripAfterMiryo()

  logcat(INFO) {
    "TMN: sendProxyMessageToServer starting " +
      "transId: $transactionId " +
      "connId: $connectionId " +
      "displayRequest: $displayRequest\n" +
      "encrypted bytes: ${tmnDataByteString.hex()}"
  }

  emoneyAnalyticsLogger.addSendingPacketData(
    TmnProxyMessageAnalytics(
      transactionId,
      connectionId,
      0
    )
  )

  // The display request goes along with the proxy call, and the result is awaited here instead of
  // being handed back still pending.
  return felicaServiceProxyMessage(
    tmnRequest,
    transactionId,
    displayRequest
  )
    .awaitSuccessOrFailure()
}
