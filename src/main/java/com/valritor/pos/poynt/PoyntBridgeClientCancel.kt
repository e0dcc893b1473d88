/*
 * Sends a cancel to the terminal over one of two transports, chosen by port: a signed HTTP POST to
 * the bridge's cancel endpoint, or a framed JSON packet over TCP. Both paths mark the result
 * successful as soon as a connection was made, without inspecting the reply body.
 */
package com.valritor.pos.poynt

import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun PoyntBridgeClient.cancel(port: Int, ip: String, pairKey: String): PoyntResult = withContext(Dispatchers.IO) {

    // Port 55555 is the POS Bridge HTTP API; any other port gets a raw TCP packet.
    if (port == 55555) return@withContext httpSignedPost(

        cleanIp(ip),

        port,

        "/devices/cat/cancel",

        JSONObject()

            .put("poyntRequestId", UUID.randomUUID().toString())

            .toString(2),

        pairKey.trim().uppercase(),

        5_000

    ).let {

        if (it.connected) it.copy(success = true, message = "Cancel sent to POS Bridge") else it

    }

    val packet = JSONObject()

        .put("requestId", UUID.randomUUID().toString())

        .put("source", "demo-register-android")

        .put("messageType", "CANCEL")

        .put("action", "CANCEL")

        .put("type", "CANCEL")

    // The TCP path gets a 2,500 ms wait and stops after the first successful connection.
    return@withContext tcpSendAutoFramed(ip, port, packet, waitMs = 2_500, stopAfterFirstConnect = true).let {

        if (it.connected) it.copy(success = true, message = "TCP cancel packet sent") else it

    }

}
