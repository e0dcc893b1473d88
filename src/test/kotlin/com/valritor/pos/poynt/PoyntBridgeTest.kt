package com.valritor.pos.poynt

import java.net.InetAddress
import java.net.ServerSocket
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.poynt.PosBridge

// The client treats port 55555 as the POS Bridge's HTTP API, so the bridge-port cases bind it on loopback.
class PoyntBridgeTest {
    private val client = PoyntBridgeClient()
    private val code = "482913"

    @Test
    fun pairSignsTheBodyWithThePairingCodeAndKeepsTheToken() = runBlocking {
        // pair takes code, host, port in that order, while test and sale take the port before the
        // host.
        PosBridge(code).use { bridge ->
            val paired = client.pair(code, "127.0.0.1", bridge.port)
            assertTrue(paired.message, paired.success)
            assertNotNull(paired.authToken)
            assertEquals(bridge.authToken, paired.authToken)

            // A different code breaks the signature, so the bridge answers 401 and no token is
            // kept.
            val refused = client.pair("111111", "127.0.0.1", bridge.port)
            assertFalse(refused.success)
            assertEquals(401, refused.httpCode)
            assertNull(refused.authToken)
        }
    }

    @Test
    fun testPingsTheBridgePortAndOnlyConnectsToAnotherPort() = runBlocking {
        PosBridge(code, port = 55555).use {
            val ping = client.test(55555, "127.0.0.1", code)
            assertTrue(ping.message, ping.success)
            assertEquals("HTTP POS Bridge ping OK", ping.message)
            // On the same port, a wrong code makes the ping fail.
            assertFalse(client.test(55555, "127.0.0.1", "000000").success)
        }
        // A bare server socket on a free loopback port, with a backlog of 1, stands in for a
        // terminal that is not the bridge.
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { raw ->
            val result = client.test(raw.localPort, "127.0.0.1", code)
            assertTrue(result.message, result.success && result.connected)
            // Reading to the end of the stream shows that the client connected and then closed
            // without sending a single byte.
            raw.accept().use { assertEquals(0, it.getInputStream().readBytes().size) }
        }
    }

    @Test
    fun saleOnTheBridgePortIsDeclinedApprovedTimedOutOrRefused() = runBlocking {
        PosBridge(code, port = 55555).use { bridge ->
            val ref = "TAB-7-1700000000000"
            // The bridge declines by default. 12.5 dollars goes out as 1250 cents, as the approved
            // reply's echo below shows.
            val declined = client.sale(12.5, 55555, "127.0.0.1", code, ref)
            assertEquals("Poynt declined card/processor response", declined.message)
            assertFalse(declined.success || declined.approved)

            bridge.approveNextSale("4242")
            val approved = client.sale(12.5, 55555, "127.0.0.1", code, ref)
            assertTrue(approved.message, approved.success && approved.approved)
            assertEquals("4242", approved.cardLast4)
            assertNotNull(approved.transactionId)
            // The bridge's compact reply echoes what it charged.
            for (echo in listOf("\"amount\":1250", "\"currency\":\"USD\"", "\"referenceId\":\"$ref\"")) assertTrue(approved.raw, approved.raw.contains(echo))

            bridge.timeOutNextSale()
            val timedOut = client.sale(12.5, 55555, "127.0.0.1", code, ref)
            assertFalse(timedOut.success || timedOut.approved)
            assertTrue(timedOut.message, timedOut.message.startsWith("Poynt sale timed out"))

            // An approval is queued, yet the wrong code is refused at the signature check before
            // any sale runs.
            bridge.approveNextSale()
            val refused = client.sale(12.5, 55555, "127.0.0.1", "999999", ref)
            assertFalse(refused.success || refused.approved)
            assertEquals(401, refused.httpCode)
            assertTrue(refused.message, refused.message.startsWith("Poynt auth/signature failed"))
        }
    }

    @Test
    fun saleOnARawPortReadsAFramedReplyThatArrivesInPieces() = runBlocking {
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { raw ->
            val terminal = Thread {
                // The terminal reads the request, then sends its reply in two writes 200 ms apart:
                // the STX byte 0x02 before the JSON and the ETX byte 0x03 after it. The client
                // must keep reading until ETX and then send one byte back.
                raw.accept().use { s ->
                    s.getInputStream().read(ByteArray(4096))
                    val out = s.getOutputStream()
                    out.write(byteArrayOf(0x02) + "{\"status\":\"APPROVED\",".toByteArray()); out.flush()
                    Thread.sleep(200)
                    out.write("\"transactionId\":\"T-77\",\"last4\":\"4242\"}".toByteArray() + byteArrayOf(0x03)); out.flush()
                    s.getInputStream().read() // the client's ACK
                }
            }.apply { start() }
            val sale = client.sale(12.5, raw.localPort, "127.0.0.1", code, "TAB-7-1")
            // Joining ensures the terminal has received that byte before the result is checked.
            terminal.join()
            assertTrue(sale.message, sale.success && sale.approved)
            assertEquals(listOf("T-77", "4242"), listOf(sale.transactionId, sale.cardLast4))
        }
    }
}
