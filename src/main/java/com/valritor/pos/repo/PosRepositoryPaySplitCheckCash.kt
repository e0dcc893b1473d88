/*
 * Records a cash payment against one split check with a form POST, and returns the server's JSON
 * reply once it reports ok. All arguments are checked before any network work. The call then
 * blocks on the IO dispatcher.
 */
package com.valritor.pos.repo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Request
import org.json.JSONObject
import java.util.Locale

suspend fun PosRepository.paySplitCheckCash(
    checkId: Int,
    cashTendered: Double,
    idempotencyKey: String,
): JSONObject = withContext(Dispatchers.IO) {
    if (checkId <= 0) throw IllegalArgumentException("Invalid check ID")
    // This rejects NaN, both infinities, zero and negative amounts.
    if (!cashTendered.isFinite() || cashTendered <= 0.0) {
        throw IllegalArgumentException("Invalid cash amount")
    }
    if (idempotencyKey.isBlank()) throw IllegalArgumentException("Missing payment key")
    val body = FormBody.Builder()
        .add("check_id", checkId.toString())
        .add("cash_tendered", "%.2f".format(Locale.US, cashTendered))
        .add("idempotency_key", idempotencyKey)
        .build()
    val url = standaloneUrl("split_check_cash_pay")
    val req = Request.Builder().url(url).post(body).build()
    httpClient.newCall(req).execute().use { resp ->
        val raw = resp.body?.string().orEmpty()
        if (!resp.isSuccessful) throw IllegalStateException("Cash payment HTTP ${resp.code}: ${raw.take(800)}")
        // A blank body parses to an empty object, which lacks ok and so throws at the next check.
        val j = JSONObject(raw.ifBlank { "{}" })
        if (!j.optBoolean("ok", false)) throw IllegalStateException(apiError("split_check_cash_pay", j))
        j
    }
}
