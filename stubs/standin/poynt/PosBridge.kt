// Stand-in for a card terminal's POS Bridge (a device): its HTTP API on a loopback port, with the
// calls the app makes (POST /devices/cat/ping, pair, authorizeSales, cancel). Every request's
// Signature header must be the HMAC-SHA256 hex of the body under the pairing code the bridge was
// started with, else 401. Pairing answers an auth token. A sale answers DECLINED unless a test's
// own call has set the next sale to approve (or to time out on the terminal).
package standin.poynt

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class PosBridge(
    val pairingCode: String,
    val host: String = "127.0.0.1",
    port: Int = 0,
) : Closeable {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName(host), port), 0)

    /** The bound port (the one given, or a free one for port 0). */
    val port: Int get() = server.address.port

    /** The auth token handed out by the last pairing; null before pairing. */
    @Volatile var authToken: String? = null
        private set

    @Volatile private var nextSale: String = "DECLINED"
    @Volatile private var nextCardLast4: String = ""

    init {
        server.createContext("/devices/cat/") { ex -> try { handle(ex) } finally { ex.close() } }
        server.start()
    }

    /** The next sale is approved on the card ending in [cardLast4]; later ones are declined again. */
    fun approveNextSale(cardLast4: String = "1111") {
        nextCardLast4 = cardLast4
        nextSale = "APPROVED"
    }

    /** Nobody presents a card for the next sale: the terminal times out. */
    fun timeOutNextSale() {
        nextSale = "TIMEOUT_EXCEEDED"
    }

    private fun handle(ex: HttpExchange) {
        if (ex.requestMethod != "POST") return reply(ex, 405, JSONObject().put("code", "METHOD_NOT_ALLOWED"))
        val body = ex.requestBody.readBytes()
        val expected = Mac.getInstance("HmacSHA256").run {
            init(SecretKeySpec(pairingCode.toByteArray(), "HmacSHA256"))
            doFinal(body).joinToString("") { "%02x".format(it.toInt() and 0xff) }
        }
        if (!expected.equals(ex.requestHeaders.getFirst("Signature").orEmpty(), ignoreCase = true)) {
            return reply(ex, 401, JSONObject().put("code", "INVALID_SIGNATURE").put("message", "Signature does not match the request body"))
        }
        val request = runCatching { JSONObject(String(body)) }.getOrNull()
            ?: return reply(ex, 400, JSONObject().put("code", "INVALID_REQUEST").put("message", "Body is not JSON"))
        val out = JSONObject().put("poyntRequestId", request.optString("poyntRequestId"))
        when (ex.requestURI.path.removePrefix("/devices/cat/")) {
            "ping" -> reply(ex, 200, out.put("status", "pong"))
            "pair" -> {
                val token = UUID.randomUUID().toString()
                authToken = token
                reply(ex, 200, out.put("status", "SUCCESS").put("authToken", token))
            }
            "authorizeSales" -> sale(ex, request, out)
            "cancel" -> reply(ex, 200, out.put("status", "CANCELED"))
            else -> reply(ex, 404, out.put("code", "NOT_FOUND"))
        }
    }

    private fun sale(ex: HttpExchange, request: JSONObject, out: JSONObject) {
        val payment = request.optJSONObject("payment")
        val amount = payment?.optLong("amount", 0) ?: 0
        val currency = payment?.optString("currency").orEmpty()
        if (amount <= 0 || !currency.matches(Regex("[A-Z]{3}"))) {
            return reply(ex, 400, out.put("code", "INVALID_REQUEST").put("message", "payment needs a positive amount and a currency code"))
        }
        val status = synchronized(this) { nextSale.also { nextSale = "DECLINED" } }
        out.put("status", status).put("amount", amount).put("currency", currency)
            .put("referenceId", payment!!.optString("referenceId"))
        if (status == "APPROVED") out.put("transactionId", UUID.randomUUID().toString()).put("cardLast4", nextCardLast4)
        reply(ex, 200, out)
    }

    private fun reply(ex: HttpExchange, code: Int, json: JSONObject) {
        val bytes = json.toString().toByteArray()
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    override fun close() = server.stop(0)
}
