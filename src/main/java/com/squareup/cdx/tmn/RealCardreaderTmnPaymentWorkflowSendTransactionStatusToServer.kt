/*
 * Builds a SetTransactionStatusRequest from the connection, status, transaction, client and
 * optional miryo transaction ids. It logs them and sends the request through the medium-timeout
 * FeliCa service, suspending until a SuccessOrFailure arrives.
 */
package com.squareup.cdx.tmn

import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.protos.client.felica.Status
import com.squareup.receiving.SuccessOrFailure
import logcat.LogPriority.INFO
import logcat.logcat

internal suspend fun RealCardreaderTmnPaymentWorkflow.sendTransactionStatusToServer(
  connId: String,
  status: Status,
  transactionId: String,
  clientId: String,
  miryoTransactionId: String?
): SuccessOrFailure<SetTransactionStatusResponse> {
  // miryoTransactionId may be null and is handed to the builder as it is.
  val transactionStatusRequest = SetTransactionStatusRequest.Builder()
    .connection_id(connId)
    .status(status)
    .transaction_id(transactionId)
    .client_id(clientId)
    .miryo_transaction_id(miryoTransactionId)
    .build()

  logcat(INFO) {
    "TMN Sending transaction status to server transId: $transactionId " +
      "connId: $connId " +
      "status: $status " +
      "miryoTransactionId: $miryoTransactionId"
  }
  // The transaction id goes to the service both inside the request and as a separate argument.
  return felicaMediumTimeoutService.setTransactionStatus(
    transactionStatusRequest,
    transactionId
  ).awaitSuccessOrFailure()
}
