package com.squareup.cardreader.felica

import com.squareup.protos.client.felica.ProxyMessageRequest
import com.squareup.protos.client.felica.ProxyMessageResponse
import com.squareup.protos.client.felica.SetTransactionStatusRequest
import com.squareup.protos.client.felica.SetTransactionStatusResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/*
 * The FeliCa (TMN e-money) server, relaying the reader's encrypted data to the e-money centre.
 * One service per client timeout: the TMN workflow picks it by what the reader shows.
 */

private const val PROXY_MESSAGE = "1.0/felica/proxy-message"
private const val SET_TRANSACTION_STATUS = "1.0/felica/set-transaction-status"
private const val TRANSACTION_ID = "X-Transaction-Id"

/** Calls the FeliCa server with the short client timeout. */
interface FelicaShortTimeoutService {
  @POST(PROXY_MESSAGE)
  fun proxyMessage(
    @Body request: ProxyMessageRequest,
    @Header(TRANSACTION_ID) transactionId: String
  ): ProxyMessageStandardResponse
}

/** Calls the FeliCa server with the medium client timeout. */
interface FelicaMediumTimeoutService {
  @POST(PROXY_MESSAGE)
  fun proxyMessage(
    @Body request: ProxyMessageRequest,
    @Header(TRANSACTION_ID) transactionId: String
  ): ProxyMessageStandardResponse

  @POST(SET_TRANSACTION_STATUS)
  fun setTransactionStatus(
    @Body request: SetTransactionStatusRequest
  ): SetTransactionStatusStandardResponse
}

/** Calls the FeliCa server with the long client timeout. */
interface FelicaLongTimeoutService {
  @POST(PROXY_MESSAGE)
  fun proxyMessage(
    @Body request: ProxyMessageRequest,
    @Header(TRANSACTION_ID) transactionId: String
  ): ProxyMessageStandardResponse
}

/** A proxied message succeeds when the server sent packet data for the reader and no error. */
class ProxyMessageStandardResponse(factory: Factory<ProxyMessageResponse>) :
  StandardResponse<ProxyMessageResponse>(factory) {
  override fun isSuccessful(response: ProxyMessageResponse): Boolean =
    response.error == null && response.packet_data != null
}

/** A status update succeeds when the server reports no error. */
class SetTransactionStatusStandardResponse(factory: Factory<SetTransactionStatusResponse>) :
  StandardResponse<SetTransactionStatusResponse>(factory) {
  override fun isSuccessful(response: SetTransactionStatusResponse): Boolean =
    response.error == null
}
