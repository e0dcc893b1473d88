/*
 * Reports a mobile payment of an order as paid by POSTing a JSON body to the api.php
 * mobile_payment_paid action, and returns the parsed reply. The network work runs on the IO
 * dispatcher.
 */
package com.valritor.pos.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

suspend fun PosRepository.markMobilePaymentPaidRequest(orderId: Int, paymentId: String, method: String): JSONObject = withContext(Dispatchers.IO) {
    val body = JSONObject()
        .put("order_id", orderId)
        .put("payment_id", paymentId)
        .put("payment_method", method)
    val json = "application/json; charset=utf-8".toMediaType()
    val req = Request.Builder()
        .url(PosRepository.normalizeBaseUrl(baseUrl) + "api.php?action=mobile_payment_paid")
        .post(body.toString().toRequestBody(json)).build()
    httpClient.newCall(req).execute().use { resp ->
        val raw = resp.body?.string().orEmpty()
        // A non-success status throws here before any parsing, so the non-JSON leniency below only
        // applies to success replies.
        if (!resp.isSuccessful) throw IllegalStateException("Mobile paid HTTP ${resp.code}: ${raw.take(800)}")
        // A successful non-JSON response counts as ok; the raw text is kept.
        val j = try { JSONObject(raw.ifBlank { "{}" }) } catch (_: Exception) { JSONObject().put("ok", true).put("raw", raw) }
        // A blank body becomes an empty object and lacks ok, so it throws here, while non-JSON
        // text has already been given ok.
        if (!j.optBoolean("ok", false)) throw IllegalStateException(apiError("mobile_payment_paid", j))
        j
    }
}
