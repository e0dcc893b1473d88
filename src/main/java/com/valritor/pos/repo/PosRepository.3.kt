package com.valritor.pos.repo

import com.valritor.pos.api.PosApi
import com.valritor.pos.model.OrderDto
import com.valritor.pos.model.PrinterSettingsDto
import com.valritor.pos.model.PromoPresetDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import java.util.Locale

class PosRepository(
    private val api: PosApi,
    private val httpClient: OkHttpClient
) {
    suspend fun addSplitCheck(orderId: Int) {
        val j = postJson("split_check_add", JSONObject().put("order_id", orderId))
        // A missing ok flag counts as failure.
        if (!j.optBoolean("ok", false)) error(apiError("split_check_add", j))
    }

    suspend fun moveSplitCheckItem(orderId: Int, itemId: Int, toCheckId: Int, quantity: Double) {
        val j = postJson(
            "split_check_move_item",
            JSONObject()
                .put("order_id", orderId)
                .put("item_id", itemId)
                .put("to_check_id", toCheckId)
                .put("quantity", quantity)
        )
        if (!j.optBoolean("ok", false)) error(apiError("split_check_move_item", j))
    }

    suspend fun paySplitCheckCash(checkId: Int, cashTendered: Double, idempotencyKey: String): JSONObject =
        withContext(Dispatchers.IO) {
            val j = postJson(
                "split_check_pay_cash",
                JSONObject()
                    .put("check_id", checkId)
                    .put("cash_tendered", cashTendered)
                    .put("idempotency_key", idempotencyKey)
            )
            if (!j.optBoolean("ok", false)) error(apiError("split_check_pay_cash", j))
            j
        }

    suspend fun timeClockPunch(pin: String, type: String): String =
        withContext(Dispatchers.IO) {
            val j = postJson("time_clock_punch", JSONObject().put("pin", pin).put("type", type))
            if (!j.optBoolean("ok", false)) error(apiError("time_clock_punch", j))
            j.optString("message", "")
        }

    suspend fun getCustomerTabLink(tabId: Int): String =
        withContext(Dispatchers.IO) {
            val j = postJson("customer_tab_link", JSONObject().put("tab_id", tabId))
            if (!j.optBoolean("ok", false)) error(apiError("customer_tab_link", j))
            j.optString("url", "")
        }

    /**
     * Any failure yields an empty list, which cannot be told apart from having no kitchen orders.
     */
    suspend fun getKitchenOrders(): List<OrderDto> =
        try { api.getKitchen() } catch (_: Exception) { emptyList() }

    /**
     * Pull printer + business settings from the mobile config.
     * Falls back to defaults if a key is missing.
     */
    suspend fun getPrinterSettings(): PrinterSettingsDto = withContext(Dispatchers.IO) {
        val res = api.getMobileConfigRaw()
        // The error body is read too, so a failed request can report the server's text.
        val txt = res.body()?.string() ?: res.errorBody()?.string().orEmpty()
        if (!res.isSuccessful) {
            error("mobile_config HTTP ${res.code()}: ${txt.take(800)}")
        }
        // A blank or malformed body becomes an empty object, so every field takes its fallback
        // instead of failing.
        val root = try { JSONObject(txt.ifBlank { "{}" }) } catch (_: Exception) { JSONObject() }
        val printers = root.optJSONObject("printers") ?: JSONObject()
        val receipt = printers.optJSONObject("receipt") ?: JSONObject()
        val kitchen = printers.optJSONObject("kitchen") ?: JSONObject()
        val business = root.optJSONObject("business") ?: JSONObject()
        val settings = root.optJSONObject("settings") ?: JSONObject()

        // For each key in order, the settings object is checked before the root, and blank values
        // are skipped. An earlier key found in root beats a later key in settings.
        fun setting(vararg keys: String, default: String = ""): String {
            for (k in keys) {
                val v = settings.optString(k, "").trim()
                if (v.isNotBlank()) return v
                val r = root.optString(k, "").trim()
                if (r.isNotBlank()) return r
            }
            return default
        }
        // A present key never returns the default. A Number counts as true only if its integer
        // part is non-zero, so 0.5 is false. Any string outside the accepted set is false.
        fun bool(obj: JSONObject, key: String, default: Boolean): Boolean {
            if (!obj.has(key)) return default
            val v = obj.opt(key)
            return when (v) {
                is Boolean -> v
                is Number -> v.toInt() != 0
                else -> obj.optString(key, "").lowercase(Locale.ROOT) in setOf("1", "true", "yes", "on", "enabled")
            }
        }
        fun int(obj: JSONObject, key: String, default: Int): Int {
            // Int.MIN_VALUE marks a missing or non-numeric value. A stored Int.MIN_VALUE therefore
            // falls through to the string parse and then to the default.
            val n = obj.optInt(key, Int.MIN_VALUE)
            if (n != Int.MIN_VALUE) return n
            return obj.optString(key, "").toIntOrNull() ?: default
        }

        // Nested printer and business objects win over flat settings keys. Ports fall back to
        // 9100.
        PrinterSettingsDto(
            receiptIp = receipt.optString("ip", setting("receipt_printer_ip", "receipt_ip")),
            receiptPort = int(receipt, "port", setting("receipt_printer_port", "receipt_port", default = "9100").toIntOrNull() ?: 9100),
            kitchenIp = kitchen.optString("ip", setting("kitchen_printer_ip", "kitchen_ip")),
            kitchenPort = int(kitchen, "port", setting("kitchen_printer_port", "kitchen_port", default = "9100").toIntOrNull() ?: 9100),
            autoPrintKitchen = bool(
                kitchen,
                "auto_print",
                setting("auto_print_kitchen", default = "0").lowercase(Locale.ROOT) in setOf("1", "true", "yes", "on", "enabled")
            ),
            businessName = business.optString("name", setting("business_name", "store_name", "restaurant_name", default = "SAMPLE GRILL")),
            businessAddress = business.optString("address", setting("address_line", "store_address")),
            receiptFooter = setting("receipt_footer", "footer", default = "THANK YOU!"),
            defaultAllowCash = true,
            defaultAllowStripe = true,
            defaultUseTerminal = true,
            taxRate = root.optJSONObject("fees")?.optDouble("tax_rate")
                ?: setting("tax_rate", default = "0.0825").toDoubleOrNull() ?: 0.0825
        )
    }

    /**
     * Promo presets for the POS from the standalone `discount_rules_pos` action.
     */
    suspend fun getPromoPresets(): List<PromoPresetDto> = withContext(Dispatchers.IO) {
        val req = Request.Builder().url(standaloneUrl("discount_rules_pos")).get().build()
        httpClient.newCall(req).execute().use { response ->
            val txt = response.body?.string().orEmpty()
            if (!response.isSuccessful) error("discount_rules_pos HTTP ${response.code}: ${txt.take(800)}")
            // Unlike the mobile config, a non-JSON body here is an error rather than a set of
            // defaults.
            val j = try {
                JSONObject(txt.ifBlank { "{}" })
            } catch (_: Exception) {
                error("promos returned non-JSON: ${txt.take(800)}")
            }
            if (!j.optBoolean("ok", false)) error(apiError("discount_rules_pos", j))
            // The raw text is parsed again; j only gates on the ok flag.
            parsePromoPresets(txt)
        }
    }
}
