package com.valritor.pos.printer

import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetSocketAddress
import java.net.Socket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/**
 * Discover network printers on the local Wi-Fi subnet.
 *
 * Probes TCP port 9100 across the phone's /24 subnet and reports the addresses
 * that accept a connection.  The handshake is just `connect` + immediate
 * `close` — no bytes are sent.
 */
object NetworkPrinterDiscovery {

    suspend fun scan(context: Context): List<String> = withContext(Dispatchers.IO) {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            ?: return@withContext emptyList()
        @Suppress("DEPRECATION")
        val ipInt = wifi.connectionInfo?.ipAddress ?: 0
        // Zero means no address is assigned.
        if (ipInt == 0) return@withContext emptyList()

        // Android packs the IPv4 address little-endian.
        val b0 = ipInt and 0xFF
        val b1 = (ipInt shr 8) and 0xFF
        val b2 = (ipInt shr 16) and 0xFF
        // Example: 0x0A01A8C0 gives prefix "192.168.1".
        val prefix = "$b0.$b1.$b2"

        // Probes run 32 at a time, and each batch waits for its slowest probe, roughly the 120 ms
        // connect timeout; 254 hosts make eight batches.
        coroutineScope {
            val found = mutableListOf<String>()
            (1..254).chunked(32).forEach { hosts ->
                val probes = hosts.map { host ->
                    async {
                        val ip = "$prefix.$host"
                        // Refused or timed-out connects become null and are dropped.
                        runCatching {
                            Socket().use { s -> s.connect(InetSocketAddress(ip, 9100), 120) }
                            ip
                        }.getOrNull()
                    }
                }
                found += probes.awaitAll().filterNotNull()
            }
            // Sorting on the last octet as a number puts .9 before .10.
            found.distinct().sortedBy { it.substringAfterLast('.').toIntOrNull() ?: 999 }
        }
    }
}
