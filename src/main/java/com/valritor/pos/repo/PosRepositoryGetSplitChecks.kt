/*
 * Fetches the split-check state of one saved order with a blocking HTTP GET on the IO dispatcher
 * and maps the JSON reply into DTOs. The reply must have a success status and ok set to true. The
 * checks array is then walked, and so is each check's items array, with defaults filling any
 * missing field.
 */
package com.valritor.pos.repo

import com.valritor.pos.model.SplitCheckDto
import com.valritor.pos.model.SplitCheckItemDto
import com.valritor.pos.model.SplitCheckStateDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject

suspend fun PosRepository.getSplitChecks(orderId: Int): SplitCheckStateDto = withContext(Dispatchers.IO) {
    // Order ids of zero or below are rejected before any request is built.
    if (orderId <= 0) throw IllegalStateException("Send/save this tab before splitting it")
    val url = standaloneUrl("split_check_get") + "&order_id=" + orderId
    val req = Request.Builder().url(url).get().build()
    httpClient.newCall(req).execute().use { resp ->
        val raw = resp.body?.string().orEmpty()
        // A non-success status throws with at most the first 800 characters of the body, so a long
        // error page still gives a short message.
        if (!resp.isSuccessful) throw IllegalStateException("split_check_get HTTP ${resp.code}: ${raw.take(800)}")
        // A blank body is parsed as an empty object, so it fails at the ok check instead of in the
        // parser. Text that is not JSON still throws from the JSONObject constructor.
        val j = JSONObject(raw.ifBlank { "{}" })
        if (!j.optBoolean("ok", false)) throw IllegalStateException(apiError("split_check_get", j))
        val arr = j.optJSONArray("checks") ?: JSONArray()
        val checks = mutableListOf<SplitCheckDto>()
        for (i in 0 until arr.length()) {
            // Entries that are not objects are skipped, but i still advances. The fallback number
            // and name below therefore follow the array position, not the count of kept checks.
            val o = arr.optJSONObject(i) ?: continue
            val itemsArr = o.optJSONArray("items") ?: JSONArray()
            val items = mutableListOf<SplitCheckItemDto>()
            for (k in 0 until itemsArr.length()) {
                val io = itemsArr.optJSONObject(k) ?: continue
                items.add(
                    SplitCheckItemDto(
                        id = io.optInt("id", 0),
                        orderItemId = io.optInt("order_item_id", 0),
                        name = io.optString("item_name", "Item"),
                        quantity = io.optDouble("quantity", 1.0),
                        unitPrice = io.optDouble("unit_price", 0.0),
                        lineTotal = io.optDouble("line_total", 0.0),
                        modifiers = io.optString("modifiers_json", ""),
                        notes = io.optString("notes", ""),
                    )
                )
            }
            checks.add(
                SplitCheckDto(
                    id = o.optInt("id", 0),
                    number = o.optInt("check_number", i + 1),
                    name = o.optString("check_name", "Check ${i + 1}"),
                    subtotal = o.optDouble("subtotal", 0.0),
                    tax = o.optDouble("tax_total", 0.0),
                    total = o.optDouble("total", 0.0),
                    status = o.optString("status", "unknown"),
                    amount_paid = o.optDouble("amount_paid", 0.0),
                    items = items,
                )
            )
        }
        SplitCheckStateDto(
            orderId = j.optInt("order_id", orderId),
            tabId = j.optInt("tab_id", 0),
            locationId = j.optInt("location_id", 0),
            checks = checks,
        )
    }
}
