package com.valritor.pos.poynt

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PoyntBridgeClient.test(port: Int, ip: String, pairKey: String): PoyntResult = withContext(Dispatchers.IO) {

    // Port 55555 is the POS Bridge HTTP API; any other port only checks the TCP connection.
    return@withContext if (port == 55555) httpPing(cleanIp(ip), port, pairKey) else tcpConnectOnly(cleanIp(ip), port)

}
