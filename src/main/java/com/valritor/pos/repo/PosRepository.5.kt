package com.valritor.pos.repo

import com.valritor.pos.api.PosApi
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.TabCartItemDto
import com.valritor.pos.model.TabDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class PosRepository(
    private val api: PosApi,
    private val baseUrl: String,
    private val httpClient: OkHttpClient
) {

    suspend fun updateOrderStatus(orderId: Int, status: String) {
        // The id goes under both "order_id" and "id" so either key the endpoint reads is filled.
        val payload = JSONObject()
            .put("order_id", orderId)
            .put("id", orderId)
            .put("status", status)

        // Try each standalone action first, then fall back to the API.
        var lastError: String? = null
        // Actions are tried in this order and the first success returns, so later ones never run.
        // Each failure overwrites lastError, so only the last action's error is kept.
        for (action in listOf("update_order_status", "order_status", "kds_status")) {
            try {
                val res = postJson(action, payload)
                // A response counts as success when "ok" is true; "success" is read only when "ok"
                // is absent, and a response with neither counts as failure.
                if (res.optBoolean("ok", res.optBoolean("success", false))) return
                lastError = apiError(action, res)
            } catch (e: Exception) {
                lastError = e.message ?: e.toString()
            }
        }

        try {
            // This call is reached only after all three actions fail, and it sends just the
            // status.
            api.updateOrderStatus(body = mapOf("status" to status), orderId = orderId)
            return
        } catch (e: Exception) {
            // Prefer the standalone API error over the fallback one.
            throw IllegalStateException(lastError ?: e.message ?: "Order status update failed")
        }
    }

    private fun standaloneUrl(action: String): String {
        val base = normalizeBaseUrl(baseUrl)
        return base + "api.php?action=" + action
    }

    private fun apiError(action: String, res: JSONObject): String {
        return res.optString("error", "")
            .ifBlank { res.optString("message", "") }
            .ifBlank { action + " failed: " + res.toString().take(500) }
    }

    private suspend fun postForm(action: String, key: String, value: String): JSONObject = withContext(Dispatchers.IO) {
        val body = FormBody.Builder()
            .add(key, value)
            .build()

        val req = Request.Builder()
            .url(standaloneUrl(action))
            .post(body)
            .build()

        httpClient.newCall(req).execute().use { r ->
            val text = r.body?.string().orEmpty()
            // Non-2xx responses throw with at most 800 characters of the body, so the HTTP code
            // reaches the caller's error.
            if (!r.isSuccessful) error(action + " HTTP " + r.code + ": " + text.take(800))
            try {
                // A blank body parses as an empty object, which callers then read as not ok rather
                // than as an exception.
                JSONObject(text.ifBlank { "{}" })
            } catch (e: Exception) {
                error(action + " returned non-JSON: " + text.take(800))
            }
        }
    }

    private suspend fun postJson(action: String, payload: JSONObject): JSONObject = withContext(Dispatchers.IO) {
        val mediaType = "application/json; charset=utf-8".toMediaType()
        val body = payload.toString().toRequestBody(mediaType)

        val req = Request.Builder()
            .url(standaloneUrl(action))
            .post(body)
            .build()

        httpClient.newCall(req).execute().use { r ->
            val text = r.body?.string().orEmpty()
            if (!r.isSuccessful) error(action + " HTTP " + r.code + ": " + text.take(800))
            try {
                JSONObject(text.ifBlank { "{}" })
            } catch (e: Exception) {
                error(action + " returned non-JSON: " + text.take(800))
            }
        }
    }

    private fun itemsToCart(items: List<MenuItemDto>): JSONArray {
        val cart = JSONArray()

        items.forEach { item ->
            if (!item.savedCartJson.isNullOrBlank()) {
                val raw = JSONObject(item.savedCartJson)
                // Each menu item is one unit, so any saved quantity is reset to 1. "quantity" is
                // overwritten only when the saved entry already has it.
                raw.put("qty", 1)
                if (raw.has("quantity")) raw.put("quantity", 1)

                // "price" wins over "unit_price". For example, price 8.5 with mods_total 1.5 gives
                // line_total 10.0.
                val unit = raw.optDouble("price", raw.optDouble("unit_price", 0.0))
                val mods = raw.optDouble("mods_total", 0.0)
                val line = unit + mods
                raw.put("line_total", line)
                raw.put("total", line)

                cart.put(raw)
            } else {
                val price = item.price ?: 0.0
                val raw = JSONObject()
                    .put("source_id", item.id)
                    .put("menu_item_id", item.id)
                    .put("item_name", item.name)
                    .put("name", item.name)
                    .put("qty", 1)
                    .put("quantity", 1)
                    .put("unit_price", price)
                    .put("price", price)
                    .put("line_total", price)
                    .put("total", price)
                    .put("mods_total", 0)
                    .put("modifiers", JSONArray())
                    .put("category", item.category ?: "misc")
                    .put("item_notes", item.description.orEmpty())
                    .put("notes", item.description.orEmpty())

                cart.put(raw)
            }
        }

        return cart
    }

    suspend fun updateSavedTabCart(
        tab: TabDto,
        items: List<TabCartItemDto>,
        staffId: Int,
        staffName: String
    ) {
        // Tabs with a zero or negative id are rejected before any request is sent.
        if (tab.id <= 0) {
            throw IllegalStateException("This check cannot be edited from the app")
        }

        val cart = JSONArray()

        items.forEachIndexed { index, item ->
            val raw = if (!item.rawCartJson.isNullOrBlank()) {
                JSONObject(item.rawCartJson)
            } else {
                JSONObject()
            }

            if (!item.rawCartJson.isNullOrBlank()) {
                // Keep the saved POS fields; only quantity, price, notes and totals are updated.
                raw.put("qty", item.quantity.coerceAtLeast(1))
                if (raw.has("quantity")) raw.put("quantity", item.quantity.coerceAtLeast(1))
                // Saved entries get only "price" updated, so any stored "unit_price" keeps its old
                // value.
                raw.put("price", item.price.coerceAtLeast(0.0))
                raw.put("notes", item.notes ?: "")

                raw.put("line_total", item.total.coerceAtLeast(0.0))
                raw.put("total", item.total.coerceAtLeast(0.0))
                // A zero or negative total also clears mods_total, so modifiers don't add to a
                // free line.
                if (item.total <= 0.0) {
                    raw.put("mods_total", 0)
                }

                cart.put(raw)
            } else {
                // Entries without saved JSON get a 1-based source_id from their list position and
                // menu_item_id 0.
                raw
                    .put("source_id", index + 1)
                    .put("menu_item_id", 0)
                    .put("item_name", item.name)
                    .put("name", item.name)
                    .put("qty", item.quantity.coerceAtLeast(1))
                    .put("quantity", item.quantity.coerceAtLeast(1))
                    .put("unit_price", item.price.coerceAtLeast(0.0))
                    .put("price", item.price.coerceAtLeast(0.0))
                    .put("line_total", item.total.coerceAtLeast(0.0))
                    .put("total", item.total.coerceAtLeast(0.0))
                    .put("mods_total", 0)
                    .put("modifiers", JSONArray())
                    .put("category", "tab")
                    .put("item_notes", item.notes ?: "")
                    .put("notes", item.notes ?: "")
                cart.put(raw)
            }
        }

        val payload = JSONObject()
            .put("tab_id", tab.id)
            .put("tab_name", tab.name.ifBlank { "Walk-in" })
            .put("customer_name", tab.name.ifBlank { "Walk-in" })
            .put("customer_phone", "")
            .put("customer_email", "")
            .put("notes", "")
            .put("staff_id", staffId)
            .put("server_id", staffId)
            .put("employee_id", staffId)
            .put("staff_name", staffName)
            .put("server_name", staffName)
            .put("cart", cart)

        val res = postJson("save_tab", payload)
        // Unlike order status updates, only "ok" is checked here, so a response with just
        // "success" still throws.
        if (!res.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("save_tab", res))
        }
    }

}
