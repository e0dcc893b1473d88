/*
 * Sends card sales and pings to a Poynt terminal in two ways. One is HTTP POSTs signed with an
 * HMAC-SHA256 "Signature" header keyed by the pairing key. The other is raw TCP packets built in
 * many framings from one JSON payload. The HTTP sale posts body variants one after another and
 * sorts each reply by keywords into approved, declined, timed out or auth failure, stopping at the
 * first such answer. The TCP path opens a new socket per framing, reads until ETX, sends ACK and
 * strips the framing. The JSON parsers below then fill PoyntResult with a transaction id, last
 * four card digits or an auth token. The class keeps no fields, so calls share no state and each
 * opens and closes its own connection.
 */
package com.valritor.pos.poynt

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.net.HttpURLConnection
import java.net.InetSocketAddress
import java.net.Socket
import java.net.SocketTimeoutException
import java.net.URL
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class PoyntBridgeClient {

    /**
     * Checks that the terminal answers a signed ping. The body is a fresh random poyntRequestId
     * pretty-printed with indent 2, and the key is trimmed and uppercased before signing. The
     * signature covers exactly that string, so the bytes signed and the bytes sent are identical.
     * The reply counts as OK when a connection was made and the terminal returns HTTP 200 or any
     * body containing "pong" in any case. Otherwise the raw httpSignedPost result is returned
     * unchanged.
     */
    internal fun httpPing(host: String, port: Int, pairKey: String): PoyntResult {
        if (pairKey.isBlank()) {
            return PoyntResult(false, "Enter pairing code/key first. POS Bridge requires signed HTTP messages.")
        }
        var body = JSONObject().put("poyntRequestId", UUID.randomUUID().toString()).toString(2)
        var secret = pairKey.trim().uppercase()
        var res = httpSignedPost(host, port, "/devices/cat/ping", body, secret, 8000)
        return if (res.connected && (res.httpCode == 200 || res.raw.contains("pong", true))) {
            res.copy(success = true, message = "HTTP POS Bridge ping OK")
        } else res
    }

    /**
     * Runs one credit sale through POS Bridge by posting up to four body shapes in turn. It
     * returns at the first reply that reads as approved, declined, timed out or auth failure.
     * Every returned result carries the log of all attempts in raw, separated by blank lines. This
     * keeps the bodies actually sent visible when a later shape is the one that answered.
     */
    internal fun httpSimpleCreditSale(host: String, port: Int, pairKey: String, cents: Int, orderId: String, requestId: String): PoyntResult {
        if (pairKey.isBlank()) return PoyntResult(false, "Pair first. HTTP POS Bridge needs the pairing key from PAIR / CONNECT.")
        var key = pairKey.trim().uppercase()
        // The reference keeps only letters, digits, underscore and hyphen and is capped at 64
        // characters, for example "Order #12/A" becomes "Order--12-A". With a blank orderId, the
        // reference falls back to HARBOR- plus the requestId.
        var safeRef = orderId.ifBlank { "HARBOR-${requestId}" }.replace("[^A-Za-z0-9_-]".toRegex(), "-").take(64)
        // The terminal is told to wait 180000 ms. The read timeout passed to httpSignedPost below
        // is 190000 ms, so the HTTP read outlasts the terminal's own timeout by 10 seconds.
        var officialBody = JSONObject()
            .put("timeout", 180000)
            .put("poyntRequestId", requestId)
            .put("payment", JSONObject()
                .put("currency", "USD")
                .put("referenceId", safeRef)
                .put("amount", cents)
                .put("tipAmount", 0)
                .put("cashbackAmount", 0)
                .put("disableDebitCards", true)
                .put("creditOnly", true)
                .put("debit", false)
                .put("disableCash", true)
                .put("disableTip", true)
                .put("skipReceiptScreen", true)
                .put("cashOnly", false)
                .put("nonReferencedCredit", false)
                .put("multiTender", false))

        // Body variants, tried in order until one gets a definite answer.
        var bodies = listOf(
            officialBody,
            JSONObject(officialBody.toString()).also { it.getJSONObject("payment").put("skipReceiptScreen", false) },
            JSONObject(officialBody.toString()).also { it.getJSONObject("payment").remove("creditOnly") },
            JSONObject()
                .put("timeout", 180000)
                .put("poyntRequestId", requestId)
                .put("payment", JSONObject()
                    .put("currency", "USD")
                    .put("referenceId", safeRef)
                    .put("amount", cents)
                    .put("disableDebitCards", true)
                    .put("creditOnly", true)
                    .put("disableTip", true)
                    .put("skipReceiptScreen", true))
        )
        // Each entry holds the body sent and the HTTP code, message and raw text returned.
        val attempts = mutableListOf<String>()
        for (b in bodies) {
            // Pretty-printing happens once per attempt, and that exact string is both signed and
            // sent.
            var body = b.toString(2)
            var res = httpSignedPost(host, port, "/devices/cat/authorizeSales", body, key, 190000, includeClient = true, contentType = "text/plain")
            attempts.add("/devices/cat/authorizeSales body=$body => HTTP ${res.httpCode} ${res.message} ${res.raw}")
            // Approval needs a 2xx status as well as an approval keyword, and it is tested before
            // decline. A 2xx body containing both kinds of keyword therefore counts as approved.
            // Without a parseable transaction id, the sanitized reference stands in as the id.
            if (isApprovedLike(res)) {
                val txId = (parseTransactionId(res.raw) ?: safeRef)
                val last4 = parseLast4(res.raw)
                return res.copy(success=true, message="Poynt credit sale approved", raw=attempts.joinToString("\n\n"), transactionId=txId, cardLast4=last4)
            }
            // Decline is judged from the body text alone, whatever the HTTP status, so a non-2xx
            // reply containing CANCELED or FAILED also ends the loop here.
            if (isDeclinedLike(res)) {
                return res.copy(success=false, message="Poynt declined card/processor response", raw=attempts.joinToString("\n\n"), connected=true, httpCode=res.httpCode)
            }
            // A terminal timeout ends the loop instead of posting another body, because the
            // terminal may still be holding the first request.
            if (res.raw.contains("TIMEOUT_EXCEEDED", true)) {
                return PoyntResult(false, "Poynt sale timed out. Terminal may still be waiting; close/cancel on Poynt and retry.", raw = attempts.joinToString("\n\n"), connected=true, httpCode=res.httpCode)
            }
            // Authorization/signature failures should stop quickly and tell the user to re-pair.
            if (res.httpCode in listOf(401,403) || res.raw.contains("SIGNATURE", true) || res.raw.contains("Pairing code mismatch", true)) {
                return PoyntResult(false, "Poynt auth/signature failed. Remove old pairing on terminal, re-pair, and save the exact pairing key.", raw = attempts.joinToString("\n\n"), connected=true, httpCode=res.httpCode)
            }
        }
        return PoyntResult(false, "No official POS Bridge credit payload was accepted", raw = attempts.joinToString("\n\n"), connected = attempts.any { it.contains("HTTP", true) })
    }

    /**
     * Approval keywords are matched case-insensitively anywhere in the raw text, so a word such as
     * SUCCESS inside an unrelated field also matches.
     */
    private fun isApprovedLike(res: PoyntResult): Boolean = res.success && (res.raw.contains("APPROVED", true) || res.raw.contains("AUTHORIZED", true) || res.raw.contains("CAPTURED", true) || res.raw.contains("COMPLETED", true) || res.raw.contains("SUCCESS", true))
    /**
     * Any of these four words, matched case-insensitively anywhere in the text, marks a decline.
     */
    private fun isDeclinedLike(res: PoyntResult): Boolean = res.raw.contains("DECLINED", true) || res.raw.contains("CANCELED", true) || res.raw.contains("CANCELLED", true) || res.raw.contains("FAILED", true)

    /**
     * Posts JSON with the same signature header as httpSignedPost and a fixed connect timeout of
     * 8000 ms. When bearer is set, it also sends the raw secret as a Bearer token.
     */
    private fun httpJsonPost(host: String, port: Int, path: String, body: String, secret: String, timeoutMs: Int, bearer: Boolean = false): PoyntResult {
        var url = URL("http://$host:$port$path")
        return try {
            var conn = url.openConnection() as HttpURLConnection
            conn.requestMethod = "POST"
            conn.connectTimeout = 8000; conn.readTimeout = timeoutMs
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", "application/json")
            conn.setRequestProperty("Accept", "application/json")
            conn.setRequestProperty("Signature", hmacSha256Hex(body, secret))
            if (bearer) conn.setRequestProperty("Authorization", "Bearer $secret")
            conn.setRequestProperty("Poynt-Client", "Harbor Register")
            conn.outputStream.use { it.write(body.toByteArray()) }
            val code = conn.responseCode
            // Non-2xx replies are read from the error stream, which can be null. When it is null,
            // orEmpty turns the body into an empty string instead of throwing.
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val txt = stream?.bufferedReader()?.use(BufferedReader::readText).orEmpty()
            PoyntResult(code in 200..299, "HTTP $path returned $code", txt, true, transactionId = parseTransactionId(txt), cardLast4 = parseLast4(txt), httpCode = code, authToken = parseAuthToken(txt))
        } catch (e: Exception) {
            // Any failure, including a malformed URL or a refused connection, is caught here and
            // reported with connected=false.
            PoyntResult(false, "HTTP $path failed: ${e.message ?: e::class.java.simpleName}", raw = e.toString(), connected = false)
        }
    }

    /**
     * Posts a body signed with pairKey using a caller-chosen content type and read timeout; the
     * connect timeout stays fixed at 8000 ms. The result's success flag is true only for 2xx
     * codes. A blank key returns before any network access.
     */
    internal fun httpSignedPost(host: String, port: Int, path: String, body: String, pairKey: String, timeoutMs: Int, includeClient: Boolean = false, contentType: String = "text/plain"): PoyntResult {
        if (pairKey.isBlank()) return PoyntResult(false, "Missing pairing code/key")
        var url = URL("http://$host:$port$path")
        return try {
            var conn = (url.openConnection() as HttpURLConnection)
            conn.requestMethod = "POST"
            conn.connectTimeout = 8000
            conn.readTimeout = timeoutMs
            conn.doOutput = true
            conn.setRequestProperty("Content-Type", contentType)
            // The signature is computed over the same body string that is written below, so the
            // two must never diverge.
            conn.setRequestProperty("Signature", hmacSha256Hex(body, pairKey))
            if (includeClient) conn.setRequestProperty("Poynt-Client", "Harbor Register")
            conn.outputStream.use { it.write(body.toByteArray()) }
            val code = conn.responseCode
            val stream = if (code in 200..299) conn.inputStream else conn.errorStream
            val txt = stream?.bufferedReader()?.use(BufferedReader::readText).orEmpty()
            PoyntResult(code in 200..299, "HTTP $path returned $code", txt, true, transactionId = parseTransactionId(txt), cardLast4 = parseLast4(txt), httpCode = code, authToken = parseAuthToken(txt))
        } catch (e: Exception) {
            PoyntResult(false, "HTTP $path failed: ${e.message ?: e::class.java.simpleName}", raw = e.toString(), connected = false)
        }
    }

    /**
     * Returns HMAC-SHA256 of the message, keyed with the secret's bytes exactly as given, as 64
     * lowercase hex characters. Masking with 0xff keeps negative bytes at two digits, so -1 prints
     * as "ff" rather than a sign-extended value.
     */
    private fun hmacSha256Hex(message: String, secret: String): String {
        var mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec(secret.toByteArray(), "HmacSHA256"))
        return mac.doFinal(message.toByteArray()).joinToString("") { "%02x".format(it.toInt() and 0xff) }
    }

    /**
     * Sends the payload over TCP in each framing from buildPacketVariants, in list order, using a
     * new connection per framing. It returns as soon as a result reports approved or declined.
     * When stopAfterFirstConnect is set, it also returns at the first framing that connects. If no
     * return happens, the message says whether any attempt's debug line recorded connected=true.
     */
    internal fun tcpSendAutoFramed(ip: String, port: Int, payload: JSONObject, waitMs: Int, stopAfterFirstConnect: Boolean): PoyntResult {
        var host = cleanIp(ip)
        var message = payload.toString()
        var variants = buildPacketVariants(message)
        var attempts = mutableListOf<String>()

        for (v in variants) {
            var result = tcpSendPacket(host, port, v.name, v.bytes, waitMs)
            attempts += result.debugLine()
            if (result.approved || result.declined) return result
            // Move on to the next framing when the response suggests the frame was rejected.
            var low = result.raw.lowercase()
            var clearlyBadFrame = low.contains("") || low.contains("checksum") || low.contains("not matched") || low.contains("empty") || low.contains("message object")
            if (stopAfterFirstConnect && result.connected) return result
            if (result.connected && result.raw.isNotBlank() && !clearlyBadFrame) return result
        }

        return PoyntResult(false, if (attempts.any { it.contains("connected=true") }) "Poynt TCP packet tried all LRC modes" else "Poynt TCP could not connect", attempts.joinToString("\n\n"), connected = attempts.any { it.contains("connected=true") })
    }

    /**
     * Only proves the port accepts a connection within 6000 ms. The socket is closed by use before
     * returning and no bytes are written.
     */
    internal fun tcpConnectOnly(host: String, port: Int): PoyntResult {
        return try {
            Socket().use { s ->
                s.connect(InetSocketAddress(host, port), 6000)
                PoyntResult(true, "TCP socket connected to $host:$port. No packet sent.", connected = true)
            }
        } catch (e: Exception) {
            PoyntResult(false, "TCP socket failed to $host:$port: ${e.message ?: e::class.java.simpleName}", raw = e.toString(), connected = false)
        }
    }

    /**
     * Sends one framed packet and reads the reply. The result always has success=false, and its
     * raw text is the reply with framing removed. The hex of both directions is kept for
     * debugging.
     */
    private fun tcpSendPacket(host: String, port: Int, variant: String, packet: ByteArray, waitMs: Int): PoyntResult {
        return try {
            Socket().use { s ->
                s.connect(InetSocketAddress(host, port), 6000)
                // soTimeout bounds each blocking read in readAvailable. A read that gets no data
                // within waitMs throws SocketTimeoutException, which the first catch below
                // handles.
                s.soTimeout = waitMs
                s.getOutputStream().write(packet)
                s.getOutputStream().flush()

                // Acknowledge any response with ACK; a failed ACK is ignored.
                val response = readAvailable(s, waitMs)
                // ACK (0x06) is sent only when some bytes came back. It is wrapped in runCatching
                // so a peer that already closed the connection does not turn a received reply into
                // an error.
                if (response.isNotEmpty()) {
                    runCatching {
                        s.getOutputStream().write(byteArrayOf(0x06))
                        s.getOutputStream().flush()
                    }
                }
                val text = stripFraming(response)
                PoyntResult(
                    success = false,
                    message = "TCP $variant response from $host:$port",
                    raw = text,
                    connected = true,
                    transactionId = parseTransactionId(text),
                    cardLast4 = parseLast4(text),
                    txHex = toHex(packet),
                    rxHex = toHex(response),
                    variant = variant
                )
            }
        } catch (_: SocketTimeoutException) {
            PoyntResult(false, "TCP $variant sent, timed out waiting for terminal", raw = "", connected = true, txHex = toHex(packet), variant = variant)
        } catch (e: Exception) {
            PoyntResult(false, "TCP $variant error to $host:$port: ${e.message ?: e::class.java.simpleName}", raw = e.toString(), connected = false, txHex = toHex(packet), variant = variant)
        }
    }


    /**
     * Pairs a label with the bytes to send. The label travels into PoyntResult.variant and the
     * logs. Because bytes is an array, the generated equals compares it by reference.
     */
    private data class PacketVariant(val name: String, val bytes: ByteArray)

    /**
     * Builds every candidate packet from one JSON message. Order matters because tcpSendAutoFramed
     * tries them in this order: message-object JSON first, then delimited sale commands, raw and
     * length-prefixed JSON, and finally unframed text.
     */
    private fun buildPacketVariants(message: String): List<PacketVariant> {
        val STX = 0x02.toByte()
        val ETX = 0x03.toByte()
        val CR = 0x0D.toByte()
        val LF = 0x0A.toByte()
        val FS = 0x1C.toByte()
        val body = message.toByteArray(Charsets.UTF_8)

        /**
         * XOR LRC over the given bytes, for example 0x41 and 0x03 give 0x42.
         */
        fun xor(bytes: ByteArray): Byte {
            var v = 0
            for (b in bytes) v = v xor (b.toInt() and 0xFF)
            return v.toByte()
        }
        /**
         * Checksum that brings the byte sum to zero modulo 256. For example, 0x41 plus 0x03 is 68,
         * so it returns 256-68 = 188 (0xBC).
         */
        fun sumLrc(bytes: ByteArray): Byte {
            var s = 0
            for (b in bytes) s += (b.toInt() and 0xFF)
            return ((256 - (s and 0xFF)) and 0xFF).toByte()
        }
        /**
         * The frame is STX, body, ETX, LRC. By default the LRC covers the body plus ETX but not
         * STX. Callers pass lrcBasis to cover other spans.
         */
        fun framed(name: String, inside: ByteArray, lrcBasis: ByteArray = inside + byteArrayOf(ETX)) =
            PacketVariant(name, byteArrayOf(STX) + inside + byteArrayOf(ETX) + byteArrayOf(xor(lrcBasis)))
        fun framedSum(name: String, inside: ByteArray, lrcBasis: ByteArray = inside + byteArrayOf(ETX)) =
            PacketVariant(name, byteArrayOf(STX) + inside + byteArrayOf(ETX) + byteArrayOf(sumLrc(lrcBasis)))
        /**
         * Same as framed, with CR LF appended after the LRC byte.
         */
        fun framedCrLf(name: String, inside: ByteArray, lrcBasis: ByteArray = inside + byteArrayOf(ETX)) =
            PacketVariant(name, byteArrayOf(STX) + inside + byteArrayOf(ETX) + byteArrayOf(xor(lrcBasis), CR, LF))
        /**
         * Prefixes the decimal length, zero-padded to width, for example 123 bytes with width 4
         * give "0123". padStart never truncates, so a longer length simply widens the prefix.
         */
        fun asciiLen(width: Int, inside: ByteArray) =
            inside.size.toString().padStart(width, '0').toByteArray(Charsets.US_ASCII) + inside
        /**
         * Counts one extra byte for the trailing ETX, so 123 bytes give "0124".
         */
        fun asciiLenIncludesEtx(width: Int, inside: ByteArray) =
            (inside.size + 1).toString().padStart(width, '0').toByteArray(Charsets.US_ASCII) + inside
        fun binLen2(inside: ByteArray): ByteArray {
            val len = inside.size
            return byteArrayOf() + inside
        }
        fun leBinLen2(inside: ByteArray): ByteArray {
            val len = inside.size
            return byteArrayOf() + inside
        }
        /**
         * Amount comes from "amount", else "amountInCents", else 0. The reference comes from
         * referenceId, else orderId. The fields are pipe-joined, so amount 1250 with reference A1
         * gives "SALE|1250||A1". A message that is not JSON yields amount 0 and no reference.
         */
        fun pipeSaleFromJson(): ByteArray {
            val obj = runCatching { JSONObject(message) }.getOrNull()
            val amt = obj?.optInt("amount", obj.optInt("amountInCents", 0)) ?: 0
            val ref = obj?.optString("referenceId")?.ifBlank { obj.optString("orderId") } ?: ""
            return listOf("SALE", amt.toString(), "", ref).joinToString("|").toByteArray(Charsets.US_ASCII)
        }
        /**
         * Same fields as the pipe form, separated by the FS control byte 0x1C instead of pipes.
         */
        fun fsSaleFromJson(): ByteArray {
            val obj = runCatching { JSONObject(message) }.getOrNull()
            val amt = obj?.optInt("amount", obj.optInt("amountInCents", 0)) ?: 0
            val ref = obj?.optString("referenceId")?.ifBlank { obj.optString("orderId") } ?: ""
            return byteArrayOf() + "SALE".toByteArray(Charsets.US_ASCII) + byteArrayOf(FS) +
                amt.toString().toByteArray(Charsets.US_ASCII) + byteArrayOf(FS) +
                "".toByteArray(Charsets.US_ASCII) + byteArrayOf(FS) +
                ref.toByteArray(Charsets.US_ASCII)
        }
        /**
         * Same pipe layout with a leading CPOS field, for example "CPOS|SALE|1250||A1".
         */
        fun cposSaleFromJson(): ByteArray {
            val obj = runCatching { JSONObject(message) }.getOrNull()
            val amt = obj?.optInt("amount", obj.optInt("amountInCents", 0)) ?: 0
            val ref = obj?.optString("referenceId")?.ifBlank { obj.optString("orderId") } ?: ""
            return listOf("CPOS", "SALE", amt.toString(), "", ref).joinToString("|").toByteArray(Charsets.US_ASCII)
        }
        /**
         * Wraps one flat sale object under the root key chosen by flavor 1 to 5. Any other flavor
         * nests it under "message" and adds command and version. The message always comes from
         * JSONObject.toString in tcpSendAutoFramed, so the parse succeeds there. Without a
         * requestId, each call draws a new UUID, so the six flavors built below carry different
         * ids.
         */
        fun messageObjectJson(flavor: Int): ByteArray {
            val obj = runCatching { JSONObject(message) }.getOrNull() ?: JSONObject(message)
            val amt = obj.optInt("amount", obj.optInt("amountInCents", 0))
            val ref = obj.optString("referenceId").ifBlank { obj.optString("orderId") }
            val reqId = obj.optString("requestId").ifBlank { UUID.randomUUID().toString() }
            // The sale kind and the amount are repeated under several key names, so one object
            // covers whichever key a reader looks for.
            val flat = JSONObject()
                .put("requestId", reqId)
                .put("messageType", "SALE")
                .put("type", "SALE")
                .put("action", "SALE")
                .put("transactionType", "SALE")
                .put("amount", amt)
                .put("amountInCents", amt)
                .put("currency", "")
                .put("referenceId", ref)
                .put("orderId", ref)
            val root = when (flavor) {
                1 -> JSONObject().put("message", flat)
                2 -> JSONObject().put("messageObject", flat)
                3 -> JSONObject().put("request", flat)
                4 -> JSONObject().put("payload", flat)
                5 -> JSONObject().put("ecrMessage", flat)
                else -> JSONObject().put("message", flat).put("command", "SALE").put("version", "1.0")
            }
            return root.toString().toByteArray(Charsets.UTF_8)
        }
        fun ecr17KeyValueFromJson(): ByteArray {
            val obj = runCatching { JSONObject(message) }.getOrNull()
            val amt = obj?.optInt("amount", obj.optInt("amountInCents", 0)) ?: 0
            val ref = obj?.optString("referenceId")?.ifBlank { obj.optString("orderId") } ?: ""
            val out = listOf(
                "CMD=SALE",
                "" + amt,
                "",
                "INV=$ref",
                "REF=$ref"
            ).joinToString("")
            return out.toByteArray(Charsets.US_ASCII)
        }


        /**
         * These length-prefixed forms all wrap the same UTF-8 JSON body. The length counts bytes,
         * so multi-byte characters count more than once.
         */
        val bodyLen4 = asciiLen(4, body)
        val bodyLen5 = asciiLen(5, body)
        val bodyLen6 = asciiLen(6, body)
        val bodyLen4Etx = asciiLenIncludesEtx(4, body)
        val bodyBin2 = binLen2(body)
        val bodyLeBin2 = leBinLen2(body)
        val pipeBody = pipeSaleFromJson()
        val fsBody = fsSaleFromJson()

        val out = mutableListOf<PacketVariant>()

        // Sale wrapped in JSON message objects of several shapes.
        val moMessage = messageObjectJson(1)
        val moMessageObject = messageObjectJson(2)
        val moRequest = messageObjectJson(3)
        val moPayload = messageObjectJson(4)
        val moEcr = messageObjectJson(5)
        val moCommand = messageObjectJson(6)
        val ecrKv = ecr17KeyValueFromJson()
        out += framed("MSG_OBJECT_JSON_LRC_BODY_ETX", moMessage, moMessage + byteArrayOf(ETX))
        out += framed("MESSAGE_OBJECT_JSON_LRC_BODY_ETX", moMessageObject, moMessageObject + byteArrayOf(ETX))
        out += framed("REQUEST_OBJECT_JSON_LRC_BODY_ETX", moRequest, moRequest + byteArrayOf(ETX))
        out += framed("PAYLOAD_OBJECT_JSON_LRC_BODY_ETX", moPayload, moPayload + byteArrayOf(ETX))
        out += framed("ECR_MESSAGE_OBJECT_JSON_LRC_BODY_ETX", moEcr, moEcr + byteArrayOf(ETX))
        out += framed("COMMAND_MESSAGE_JSON_LRC_BODY_ETX", moCommand, moCommand + byteArrayOf(ETX))
        out += framedSum("MSG_OBJECT_JSON_SUM_LRC_BODY_ETX", moMessage, moMessage + byteArrayOf(ETX))
        /**
         * Here the length prefix sits inside the frame and is included in the LRC.
         */
        out += framed("LEN4_MSG_OBJECT_JSON_LRC_LEN_BODY_ETX", asciiLen(4, moMessage), asciiLen(4, moMessage) + byteArrayOf(ETX))
        out += framed("BINLEN2_MSG_OBJECT_JSON_LRC_LEN_BODY_ETX", binLen2(moMessage), binLen2(moMessage) + byteArrayOf(ETX))

        // Key/value and delimited sale commands.
        out += framed("", ecrKv, ecrKv + byteArrayOf(ETX))
        out += framedSum("", ecrKv, ecrKv + byteArrayOf(ETX))
        out += framed("", pipeBody, pipeBody + byteArrayOf(ETX))
        out += framed("", fsBody, fsBody + byteArrayOf(ETX))
        out += framedCrLf("", pipeBody, pipeBody + byteArrayOf(ETX))
        out += framedCrLf("", fsBody, fsBody + byteArrayOf(ETX))

        val cposSale = cposSaleFromJson()
        val cposSaleLen4 = asciiLen(4, cposSale)
        out += framed("CPOS_SALE_LRC_BODY_ETX", cposSale, cposSale + byteArrayOf(ETX))
        out += framedCrLf("", cposSale, cposSale + byteArrayOf(ETX))
        out += framed("LEN4_CPOS_SALE_LRC_LEN_BODY_ETX", cposSaleLen4, cposSaleLen4 + byteArrayOf(ETX))
        /**
         * Sent with no STX/ETX or LRC, only CR LF after the CPOS sale text.
         */
        out += PacketVariant("PLAIN_CPOS_SALE_CRLF", cposSale + byteArrayOf(CR, LF))

        // Raw JSON inside STX/ETX.
        out += framed("JSON_RAW_LRC_BODY_ETX", body, body + byteArrayOf(ETX))
        /**
         * This LRC also covers the leading STX byte, which differs from the default basis.
         */
        out += framed("", body, byteArrayOf(STX) + body + byteArrayOf(ETX))
        out += framedCrLf("", body, body + byteArrayOf(ETX))

        // Length-prefixed JSON inside STX/ETX.
        out += framed("LEN4_JSON_LRC_LEN_BODY_ETX", bodyLen4, bodyLen4 + byteArrayOf(ETX))
        /**
         * The length prefix is sent but left out of the LRC, unlike the LEN4 variant above it.
         */
        out += framed("LEN4_JSON_LRC_BODY_ETX", bodyLen4, body + byteArrayOf(ETX))
        out += framed("", bodyLen4Etx, bodyLen4Etx + byteArrayOf(ETX))
        out += framed("LEN5_JSON_LRC_LEN_BODY_ETX", bodyLen5, bodyLen5 + byteArrayOf(ETX))
        out += framed("LEN6_JSON_LRC_LEN_BODY_ETX", bodyLen6, bodyLen6 + byteArrayOf(ETX))
        out += framedCrLf("", bodyLen4, bodyLen4 + byteArrayOf(ETX))
        out += framed("BINLEN2_JSON_LRC_LEN_BODY_ETX", bodyBin2, bodyBin2 + byteArrayOf(ETX))
        out += framed("LE_BINLEN2_JSON_LRC_LEN_BODY_ETX", bodyLeBin2, bodyLeBin2 + byteArrayOf(ETX))

        // Pipe/FS protocol variants.
        out += framed("PIPE_SALE_LRC_BODY_ETX", pipeBody, pipeBody + byteArrayOf(ETX))
        out += framedCrLf("", pipeBody, pipeBody + byteArrayOf(ETX))
        out += framed("", fsBody, fsBody + byteArrayOf(ETX))
        out += framedCrLf("", fsBody, fsBody + byteArrayOf(ETX))

        // Unframed variants.
        out += PacketVariant("PLAIN_JSON_CRLF", body + byteArrayOf(CR, LF))
        out += PacketVariant("PLAIN_PIPE_CRLF", pipeBody + byteArrayOf(CR, LF))
        return out
    }

    /**
     * Collects reply bytes until waitMs has passed, the peer closes, or a stop rule below matches.
     * Elapsed time is checked only between reads, and each read can block up to soTimeout. A read
     * that times out throws out of this method, so bytes gathered before it are not returned.
     */
    private fun readAvailable(socket: Socket, waitMs: Int): ByteArray {
        val input = socket.getInputStream()
        val buffer = ByteArrayOutputStream()
        val start = System.currentTimeMillis()
        val temp = ByteArray(4096)
        while (System.currentTimeMillis() - start < waitMs) {
            val n = input.read(temp)
            if (n <= 0) break
            buffer.write(temp, 0, n)
            var bytes = buffer.toByteArray()
            // Stop once ETX ends a framed reply, or once an unframed reply holds more than 8 bytes.
            if (bytes.contains(0x03.toByte()) || (!bytes.contains(0x02.toByte()) && bytes.size > 8)) break
        }
        return buffer.toByteArray()
    }

    /**
     * Returns the text between the first STX and the first ETX, which drops the trailing LRC. A
     * reply made only of ACK (0x06) and NAK (0x15) bytes takes the separate path just below. The
     * bytes are decoded with the platform default charset.
     */
    private fun stripFraming(bytes: ByteArray): String {
        if (bytes.isEmpty()) return ""
        if (bytes.all { it == 0x06.toByte() || it == 0x15.toByte() }) {
            return bytes.joinToString(" ") { if (it == 0x06.toByte()) "" else "" }
        }
        var start = bytes.indexOf(0x02.toByte()).let { if (it >= 0) it + 1 else 0 }
        var endRaw = bytes.indexOf(0x03.toByte())
        var end = if (endRaw >= 0) endRaw else bytes.size
        // If ETX comes before STX, as in 03 02 41, start is 2 and end is raised from 0 to 2, which
        // gives an empty string instead of an invalid range.
        end = end.coerceAtLeast(start).coerceAtMost(bytes.size)
        return String(bytes.copyOfRange(start, end)).trim(*charArrayOf())
    }


/**
 * Returns the first non-blank value among authToken, auth_token, pairingKey, pairing_key and
 * token. A blank value or a reply that is not JSON gives null.
 */
internal fun parseAuthToken(raw: String): String? = runCatching {
    var obj = JSONObject(raw)
    var token = obj.optString("authToken").ifBlank { obj.optString("auth_token") }
        .ifBlank { obj.optString("pairingKey") }
        .ifBlank { obj.optString("pairing_key") }
        .ifBlank { obj.optString("token") }
    token.takeIf { it.isNotBlank() }
}.getOrNull()

    /**
     * Reads transactionId, else transaction_id, from a JSON reply. A reply that is not JSON or has
     * no value gives null.
     */
    private fun parseTransactionId(raw: String): String? = runCatching {
        val obj = JSONObject(raw)
        obj.optString("transactionId").ifBlank { obj.optString("transaction_id") }.ifBlank { obj.optString("") }.takeIf { it.isNotBlank() }
    }.getOrNull()

    /**
     * Keeps the last four characters of cardLast4, else last4, for example "411111111111" gives
     * "1111". A value shorter than four characters, or a reply that is not JSON, gives null.
     */
    private fun parseLast4(raw: String): String? = runCatching {
        val obj = JSONObject(raw)
        val value = obj.optString("cardLast4").ifBlank { obj.optString("last4") }
        value.takeIf { it.length >= 4 }?.takeLast(4)
    }.getOrNull()

    internal fun cleanIp(ip: String): String = ip.trim().removePrefix("http://").removePrefix("https://").substringBefore('/').substringBefore(':').trim()

    /**
     * Space-separated lowercase hex for logs, for example bytes 0x02 and 0x7B give "02 7b".
     */
    private fun toHex(bytes: ByteArray): String = bytes.joinToString(" ") { "%02x".format(it.toInt() and 0xff) }
}
