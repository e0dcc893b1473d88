/*
 * Asks the server to start a Poynt terminal payment for an order through a JSON POST to
 * mobile_poynt_terminal.php, and returns the parsed reply. The call runs on the IO dispatcher.
 */
package com.valritor.pos.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun PosRepository.startPoyntTerminalInAppRequest(orderId: Int): JSONObject = withContext(Dispatchers.IO) {
    val body = JSONObject().put("order_id", orderId)
    val json = "application/json; charset=utf-8".toMediaType()
    val req = Request.Builder()
        .url(PosRepository.normalizeBaseUrl(baseUrl) + "mobile_poynt_terminal.php?action=start")
        .post(body.toString().toRequestBody(json)).build()
    httpClient.newCall(req).execute().use { resp ->
        val raw = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) throw IllegalStateException("Poynt terminal start HTTP ${resp.code}: ${raw.take(800)}")
        // Unlike markMobilePaymentPaidRequest, a success reply that is not JSON is an error here,
        // and the message keeps its first 800 characters.
        val j = try { JSONObject(raw.ifBlank { "{}" }) } catch (_: Exception) { throw IllegalStateException("Poynt terminal start returned non-JSON: ${raw.take(800)}") }
        // A blank body parses to an empty object without ok, so it throws here.
        if (!j.optBoolean("ok", false)) throw IllegalStateException(apiError("mobile_poynt_terminal start", j))
        j
    }
}
