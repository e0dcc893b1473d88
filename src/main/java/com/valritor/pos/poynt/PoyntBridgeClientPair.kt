/*
 * Pairs with the POS Bridge by sending a signed POST to the pair endpoint, keyed by the trimmed,
 * uppercased pairing code. It then turns the raw reply into a result that carries any auth token
 * found in it.
 */
package com.valritor.pos.poynt

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun PoyntBridgeClient.pair(pairCode: String, ip: String, port: Int): PoyntResult = withContext(Dispatchers.IO) {

    // A blank code fails here, before any network call is made.
    if (pairCode.isBlank()) return@withContext PoyntResult(false, "Pairing code required")

    val body = JSONObject()

        .put("poyntRequestId", UUID.randomUUID().toString())

        .toString(2)

    // Pairing gets a 30,000 ms timeout, much longer than the cancel call's 5,000 ms.
    val result = httpSignedPost(

        cleanIp(ip),

        port,

        "/devices/cat/pair",

        body,

        pairCode.trim().uppercase(),

        30_000,

        true

    )

    // The token is looked for in the raw body whether or not the HTTP call connected.
    val token = parseAuthToken(result.raw)

    // A returned auth token counts as a successful pairing even without "SUCCESS" in the body.
    val accepted =

        result.raw.contains("SUCCESS", true) ||

        !token.isNullOrBlank()

    // Both branches copy the call result, so raw, connected and httpCode are kept and only
    // success, message and authToken change.
    return@withContext if (!accepted) result.copy(success = false, message = "POS Bridge pair did not return SUCCESS") else

        result.copy(

            success = true,

            message = if (token.isNullOrBlank()) "POS Bridge paired" else "POS Bridge paired. Auth token saved.",

            authToken = token

        )

}
