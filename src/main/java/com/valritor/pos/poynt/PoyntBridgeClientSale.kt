/*
 * Starts a card sale on the terminal for a dollar amount and an order id. Port 55555 goes to the
 * bridge's HTTP credit-sale call. Any other port sends up to three JSON message shapes over TCP in
 * turn and stops at the first reply that reads as approved or declined. Each attempt's debug line
 * is collected, so a final failure reports every attempt.
 */
package com.valritor.pos.poynt

import java.util.UUID
import kotlin.math.round
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

suspend fun PoyntBridgeClient.sale(

    amountDollars: Double,

    port: Int,

    ip: String,

    pairKey: String,

    orderId: String

): PoyntResult = withContext(Dispatchers.IO) {

    // Converts dollars to whole cents with rounding, with a floor of one cent. For example, 19.99
    // becomes 1999.0000000000002, which rounds to 1999. An input of 0.004 rounds to 0 and is then
    // raised to 1.
    val cents = round(amountDollars * 100.0).toInt().coerceAtLeast(1)

    // The same request id is used by the HTTP call and by every TCP variant, so all attempts for
    // one sale carry one id.
    val requestId = UUID.randomUUID().toString()

    // Port 55555 is the POS Bridge HTTP API; any other port tries the raw TCP packet variants below.
    if (port == 55555) {

        return@withContext httpSimpleCreditSale(

            host = cleanIp(ip),

            port = port,

            pairKey = pairKey,

            cents = cents,

            orderId = orderId,

            requestId = requestId

        )

    }

    // The three packets describe the same sale in different layouts, tried in this order: flat
    // SALE fields, a PAYMENT_REQUEST with a nested transaction, and a PAY with a nested amount
    // object.
    val packets = listOf(

        JSONObject()

            .put("requestId", requestId)

            .put("source", "demo-register-android")

            .put("posName", "Demo Register")

            .put("messageType", "SALE")

            .put("type", "SALE")

            .put("action", "SALE")

            .put("transactionType", "SALE")

            .put("referenceId", orderId)

            .put("orderId", orderId)

            .put("amount", cents)

            .put("amountInCents", cents)

            .put("currency", "USD"),

        JSONObject()

            .put("requestId", requestId)

            .put("source", "demo-register-android")

            .put("posName", "Demo Register")

            .put("messageType", "PAYMENT_REQUEST")

            .put("type", "PAYMENT_REQUEST")

            .put("action", "PAYMENT_REQUEST")

            .put("referenceId", orderId)

            .put("transaction", JSONObject()

                .put("type", "SALE")

                .put("amount", cents)

                .put("currency", "USD")

                .put("referenceId", orderId)),

        JSONObject()

            .put("requestId", requestId)

            .put("source", "demo-register-android")

            .put("posName", "Demo Register")

            .put("messageType", "PAY")

            .put("type", "PAY")

            .put("action", "PAY")

            .put("referenceId", orderId)

            .put("amount", JSONObject().put("amount", cents).put("currency", "USD"))

    )

    val debugLines = mutableListOf<String>()

    for (packet in packets) {

        // Each attempt is given a 120,000 ms wait, so three unanswered variants can hold this
        // coroutine for several minutes.
        val result = tcpSendAutoFramed(ip, port, packet, waitMs = 120_000, stopAfterFirstConnect = true)

        debugLines.add(result.debugLine())

        // A missing transaction id in the reply falls back to the order id.
        if (result.approved) return@withContext result.copy(success = true, message = "Poynt approved", transactionId = result.transactionId ?: orderId)

        if (result.declined) return@withContext result.copy(success = false, message = "Poynt declined", raw = result.raw)

        if (!result.connected) continue

        if (result.raw.isBlank()) continue

    }

    // This line is reached only when no variant read as approved or declined. The raw field then
    // holds all debug lines, separated by blank lines.
    return@withContext PoyntResult(false, "Poynt TCP sale was not approved", debugLines.joinToString("\n\n"))

}
