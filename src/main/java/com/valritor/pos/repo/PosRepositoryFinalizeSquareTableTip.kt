/*
 * Sends a finalize action for a table tip to the mobile_table_tip.php endpoint with its own OkHttp
 * request and returns the parsed JSON reply. A non-2xx status or a reply whose ok flag is not true
 * throws IllegalStateException.
 */
package com.valritor.pos.repo

import kotlin.ranges.coerceAtLeast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType

import org.json.JSONObject

/** Posts the finalize action to mobile_table_tip.php. */
suspend fun PosRepository.finalizeSquareTableTipRequest(
    orderId: Int,
    paymentId: String,
    baseAmount: Double,
    closeNoTip: Boolean,
    tipAmount: Double,
): JSONObject = withContext(Dispatchers.IO) {
    val payload = JSONObject()
    payload.put("order_id", orderId)
    payload.put("payment_id", paymentId)
    payload.put("base_amount", baseAmount)
    // closeNoTip forces 0.0; otherwise a tip of -2.5 is sent as 0.0 and 3.0 stays 3.0.
    payload.put(
        "tip_amount",
        if (closeNoTip) 0.0 else tipAmount.coerceAtLeast(0.0),
    )
    payload.put("action", "finalize")
    val body = payload.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val req = Request.Builder()
        .url(PosRepository.normalizeBaseUrl(baseUrl) + "mobile_table_tip.php")
        .post(body)
        .header("Accept", "application/json")
        .build()
    // use closes the response even when a check below throws.
    httpClient.newCall(req).execute().use { resp ->
        val raw = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) {
            throw IllegalStateException("Tip closeout HTTP ${resp.code}: ${raw.take(800)}")
        }
        // A blank body parses as an empty object, which then fails the ok check.
        val j = JSONObject(raw.ifBlank { "{}" })
        if (!j.optBoolean("ok", false)) {
            throw IllegalStateException(j.optString("message", "Tip closeout failed"))
        }
        j
    }
}
