package com.valritor.pos.poynt

suspend fun PoyntBridgeClient.test(port: Int, ip: String, pairKey: String): PoyntResult {

    // Port 55555 is the POS Bridge HTTP API; any other port only checks the TCP connection.
    return if (port == 55555) httpPing(cleanIp(ip), port, pairKey) else tcpConnectOnly(cleanIp(ip), port)

}
