package com.valritor.pos.poynt

import java.util.UUID
import org.json.JSONObject

internal suspend fun PoyntBridgeClient.cancel(port: Int, ip: String, pairKey: String): PoyntResult {

    // Port 55555 is the POS Bridge HTTP API; any other port gets a raw TCP packet.
    if (port == 55555) return httpSignedPost(

        cleanIp(ip),

        port,

        "/devices/cat/cancel",

        JSONObject()

            .put("poyntRequestId", UUID.randomUUID().toString())

            .toString(2),

        pairKey,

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

    return tcpSendAutoFramed(ip, port, packet, timeoutMs = 2_500, readResponse = true).let {

        if (it.connected) it.copy(success = true, message = "TCP cancel packet sent") else it

    }

}
