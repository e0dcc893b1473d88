package com.valritor.pos.repo

import com.valritor.pos.api.PosApi
import com.valritor.pos.model.TabDto
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

class PosRepository(private val api: PosApi) {

    // Posts the closeout payload to each known action in turn, then falls back to the legacy
    // closeout, close, pay and paid endpoints, and reports the attempts when all of them fail.
    @Throws(JSONException::class)
    suspend fun closeoutTab(
        tab: TabDto,
        paymentMethod: String,
        closedBy: String,
        transactionId: String = ""
    ): String {
        suspend fun runLegacy(
            attempts: MutableList<String>,
            name: String,
            call: suspend () -> Response<ResponseBody>
        ): String? {
            return try {
                val response = call()
                // Only the first 300 characters of each reply go into the attempt log.
                val body = response.body()?.string().orEmpty()
                attempts.add("$name -> HTTP ${response.code()} ${body.take(300)}")
                if (!response.isSuccessful) return null
                // An empty 2xx reply counts as closed.
                val json = if (body.isBlank()) JSONObject().put("success", true).put("closed", true) else JSONObject(body)
                // A present "ok" key decides alone, even when false; only without it do "success"
                // or "closed" count. A non-JSON 2xx body throws here and is logged as a failed
                // attempt.
                if (json.optBoolean("ok", json.optBoolean("success", false) || json.optBoolean("closed", false))) {
                    json.toString()
                } else {
                    null
                }
            } catch (e: Exception) {
                attempts.add("$name -> ${e.message}")
                null
            }
        }

        // The same values go under several key names. A negative tab id is read as an order: -42
        // gives order_id 42, and any other id gives 0.
        val payload = JSONObject()
            .put("payment_method", paymentMethod)
            .put("method", paymentMethod)
            .put("closed_by", closedBy)
            .put("staff_name", closedBy)
            .put("transaction_id", transactionId)
            .put("poynt_transaction_id", transactionId)
            .put("payment_status", "paid")
            .put("status", "closed")
            .put("tab_status", "closed")
            .put("is_closed", 1)
            .put("closed", 1)
            .put("paid", 1)
            .put("close_tab", 1)
            .put("total", tab.total)
            .put("amount", tab.total)
            .put("paid_total", tab.total)
            .put("card_total", if (paymentMethod == "cash") 0.0 else tab.total)
            .put("cash_total", if (paymentMethod == "cash") tab.total else 0.0)
            .put("tab_id", tab.id)
            .put("order_id", if (tab.id < 0) kotlin.math.abs(tab.id) else 0)

        val attempts = mutableListOf<String>()
        for (action in listOf("close_tab", "closeout_tab", "pay_tab", "mark_tab_paid")) {
            try {
                val json = postJson(action, payload)
                attempts.add("$action -> ${json.toString().take(300)}")
                // Unlike the legacy check, "closed" alone is not accepted here; any failure moves
                // on to the next action.
                if (json.optBoolean("ok", json.optBoolean("success", false))) return json.toString()
            } catch (e: Exception) {
                attempts.add("$action -> ${e.message}")
            }
        }

        val body = payload.toString().toRequestBody("application/json; charset=utf-8".toMediaType())

        // The first legacy endpoint that succeeds returns; later ones are not called.
        runLegacy(attempts, "closeout") { api.closeoutTab(id = tab.id, body = body) }?.let { return it }
        runLegacy(attempts, "close") { api.closeTabAlt(id = tab.id, body = body) }?.let { return it }
        runLegacy(attempts, "pay") { api.payTabAlt(id = tab.id, body = body) }?.let { return it }
        runLegacy(attempts, "paid") { api.paidTabAlt(id = tab.id, body = body) }?.let { return it }

        // Every attempt's outcome is listed, in the order tried.
        throw IllegalStateException("OrderThis tab close failed. Tried: " + attempts.joinToString(" | "))
    }

    companion object
}
