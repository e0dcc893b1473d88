/*
 * Checks PairingClient.activate against a local MockWebServer. A success reply becomes an
 * Activation, and an error reply surfaces its error text as the exception message. The client
 * finds the server through the valritor.pairingServiceUrl system property, which is cleared after
 * each test.
 */
package com.valritor.pos.auth

import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.net.InetAddress

class PairingClientTest {
    /**
     * Binds to loopback on port 0, so any free port is used.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }

    @After fun stop() {
        System.clearProperty("valritor.pairingServiceUrl")
        server.shutdown()
    }

    @Test fun activateReadsTheAnswerOrItsError() = runBlocking {
        System.setProperty("valritor.pairingServiceUrl", server.url("/api/device/activate").toString())
        server.enqueue(MockResponse().setBody("""{"ok":true,"tenant_url":"http://127.0.0.1:1/t/","device_token":"tok","tenant_slug":"t","device_id":"d1"}"""))
        assertEquals(PairingClient.Activation("http://127.0.0.1:1/t/", "tok", "t", "d1"), PairingClient().activate("123456"))
        // The activation code is sent as a JSON body.
        assertEquals("""{"code":"123456"}""", server.takeRequest().body.readUtf8())
        server.enqueue(MockResponse().setResponseCode(404).setBody("""{"ok":false,"error":"Unknown or expired code"}"""))
        val e = runCatching { PairingClient().activate("000000") }.exceptionOrNull()
        assertEquals("Unknown or expired code", e?.message)
    }
}
