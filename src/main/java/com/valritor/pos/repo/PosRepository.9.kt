package com.valritor.pos.repo

import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.ModifierGroup
import com.valritor.pos.model.ModifierOption
import com.valritor.pos.model.TabDto
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONObject

/*
 * This file holds part of the PosRepository class. It covers building and sending
 * order payloads, parsing modifier groups from JSON or legacy text, and a fallback
 * that runs legacy calls and records their outcome.
 *
 * Members used here but declared in other parts of the class:
 *   fun apiError(action: String, json: JSONObject): String
 *   suspend fun postJson(action: String, payload: JSONObject): JSONObject
 *   private fun parseLegacyModifierText(raw: String): List<ModifierGroup>
 */
class PosRepository {

    // Runs one legacy call, logs its outcome to attempts, and returns the response text unless it reports a failure.
    private suspend fun runLegacy(attempts: MutableList<String>, name: String, call: suspend () -> retrofit2.Response<ResponseBody>): String? {
        return try {
            val response = call()
            // When there is no success body, the error body is read so a failed call still logs
            // its text.
            val raw = response.body()?.string() ?: response.errorBody()?.string().orEmpty()
            attempts += "legacy $name -> HTTP ${response.code()}: ${raw.take(300)}"
            // Success needs an HTTP 2xx status and a body with no "success":false, "ok":false or
            // "failed", checked case-insensitively. A blank successful body returns "$name OK" so
            // that success is never null.
            if (response.isSuccessful && !raw.lowercase().contains("\"success\":false") && !raw.lowercase().contains("\"ok\":false") && !raw.lowercase().contains("failed")) raw.ifBlank { "$name OK" } else null
        } catch (e: Exception) {
            // Exceptions are not rethrown. The message is logged and the call counts as failed.
            attempts += "legacy $name -> ${e.message}"
            null
        }
    }


    suspend fun createOrderReal(
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        paymentMethod: String = "cash",
        paymentStatus: String = "unpaid",
        status: String = "new",
        transactionId: String = "",
        discountAmount: Double = 0.0,
        taxAndFees: Double = 0.0,
        cashTotal: Double = 0.0,
        cardTotal: Double = 0.0
    ): String {
        val payload = JSONObject().apply {
            put("staff_name", staffName)
            // A negative tab id is sent as the string "order_N". For example, -42 becomes
            // "order_42". Other ids are sent as numbers.
            put("tab_id", if (tab.id < 0) "order_${-tab.id}" else tab.id)
            put("tab_name", tab.name)
            put("status", status)
            put("payment_status", paymentStatus)
            put("payment_method", paymentMethod)
            put("transaction_id", transactionId)
            put("discount_amount", discountAmount)
            put("tax_and_fees", taxAndFees)
            put("cash_total", cashTotal)
            put("card_total", cardTotal)
            // The cash total is used only for "cash" with a positive cashTotal. Otherwise
            // cardTotal is sent, even when paying cash with cashTotal 0.0.
            put("total", if (paymentMethod == "cash" && cashTotal > 0.0) cashTotal else cardTotal)

            val arr = JSONArray()
            // Each list entry becomes its own line with quantity 1, so a repeated item gives
            // repeated lines.
            items.forEach {
                val itemPrice = it.price ?: 0.0
                arr.put(
                    JSONObject().apply {
                        put("source_id", it.id)
                        put("menu_item_id", it.id)
                        put("item_name", it.name)
                        put("name", it.name)
                        put("qty", 1)
                        put("quantity", 1)
                        put("unit_price", itemPrice)
                        put("price", itemPrice)
                        put("line_total", itemPrice)
                        put("category", it.category ?: "misc")
                        put("item_notes", it.description.orEmpty())
                        put("notes", it.description.orEmpty())
                        put("send_to_kds", 1)
                    }
                )
            }
            put("items", arr)
            // The same array instance is sent under both keys.
            put("cart", arr)
        }

        val json = postJson("send_order", payload)
        // "ok" decides when present. "success" is read only when "ok" is absent, and a response
        // with neither counts as failed.
        if (!json.optBoolean("ok", json.optBoolean("success", false))) {
            throw IllegalStateException(apiError("send_order", json))
        }
        // A reply counts as an order only if it carries order_id or id.
        if (!json.has("order_id") && !json.has("id")) {
            throw IllegalStateException("Order" + "This did not return order_id: ${json.toString().take(800)}")
        }
        return json.toString()
    }


    /**
     * If parsing throws, for example on malformed JSON text starting with "[", the fallbackRaw
     * text is parsed instead.
     */
    private fun parseModifiers(modifiersValue: Any?, fallbackRaw: String = ""): List<ModifierGroup> {
        return try {
            when (modifiersValue) {
                is JSONArray -> parseJsonModifierArray(modifiersValue)
                is String -> {
                    val text = modifiersValue.trim()
                    when {
                        text.startsWith("[") -> parseJsonModifierArray(JSONArray(text))
                        text.isNotBlank() -> parseLegacyModifierText(text)
                        fallbackRaw.isNotBlank() -> parseLegacyModifierText(fallbackRaw)
                        else -> emptyList()
                    }
                }
                else -> if (fallbackRaw.isNotBlank()) parseLegacyModifierText(fallbackRaw) else emptyList()
            }
        } catch (_: Exception) {
            if (fallbackRaw.isNotBlank()) parseLegacyModifierText(fallbackRaw) else emptyList()
        }
    }

    private fun parseJsonModifierArray(arr: JSONArray): List<ModifierGroup> {
        val groups = mutableListOf<ModifierGroup>()
        for (i in 0 until arr.length()) {
            val g = arr.optJSONObject(i) ?: continue
            // The keys are tried in order. An options string is parsed as JSON, and unparseable
            // text gives no options.
            val optionsArr = when (val optionsValue = g.opt("options") ?: g.opt("modifier_options") ?: g.opt("items") ?: JSONArray()) {
                is JSONArray -> optionsValue
                is String -> runCatching { JSONArray(optionsValue) }.getOrDefault(JSONArray())
                else -> JSONArray()
            }
            val options = mutableListOf<ModifierOption>()
            for (j in 0 until optionsArr.length()) {
                val value = optionsArr.opt(j)
                // A bare string becomes a name-only option.
                if (value is String) {
                    if (value.isNotBlank()) options += ModifierOption(value.trim())
                    continue
                }
                val optionObject = value as? JSONObject ?: continue
                val optionName = optionObject.optString("name")
                    .ifBlank { optionObject.optString("option_name") }
                    .ifBlank { optionObject.optString("label") }
                    .takeIf { it.isNotBlank() }
                    ?: continue
                // The first key present wins even when it is not numeric, in which case the price
                // is 0.0.
                val extraPrice = listOf("price", "extra_price", "price_adjustment", "amount")
                    .firstOrNull { optionObject.has(it) }
                    ?.let { optionObject.optDouble(it, 0.0) }
                    ?: 0.0
                val selected = when (val selectedRaw = optionObject.opt("default") ?: optionObject.opt("selected") ?: optionObject.opt("is_default") ?: false) {
                    is Boolean -> selectedRaw
                    is Number -> selectedRaw.toInt() != 0
                    else -> selectedRaw.toString().lowercase() in setOf("1", "true", "yes", "on")
                }
                options += ModifierOption(optionName, extraPrice, selected)
            }
            // Groups with no usable options are dropped.
            if (options.isEmpty()) continue
            val rawGroupName = g.optString("name")
                .ifBlank { g.optString("group_name") }
                .ifBlank { g.optString("title") }
                .ifBlank { "Modifiers" }
            val type = g.optString("type").ifBlank { g.optString("selection_type") }.ifBlank { g.optString("input_type") }.lowercase()
            val nameLower = rawGroupName.lowercase()
            // A single-choice group always counts as required.
            val single = type in setOf("single", "radio", "choose_one", "one") || nameLower.contains("choose one") || nameLower.contains("choose 1")
            val explicitRequired = boolValue(g, "required", "is_required") || type == "required" || nameLower.contains("required")
            val required = explicitRequired || single
            // Zero or negative minimums are ignored. The default minimum is 1 if required, else 0.
            val min = positiveInt(g, "min", "min_select", "minimum", "minimum_selections") ?: if (required) 1 else 0
            // The default maximum is 1 for single-choice groups, else 99.
            val max = positiveInt(g, "max", "max_select", "max_selection", "max_selections") ?: if (single) 1 else 99
            // This strips a leading prefix, so "Choose one: Sauce" becomes "Sauce". Detection
            // above still sees the full name.
            val cleanName = rawGroupName.replace(Regex("(?i)^choose\\s*(one|1|up\\s*to\\s*\\d+)\\s*:?\\s*"), "")
            // A positive min also marks the group required.
            groups += ModifierGroup(cleanName, required || min > 0, min.coerceAtLeast(if (required) 1 else 0), max.coerceAtLeast(1), options)
        }
        return groups
    }

    private fun boolValue(obj: JSONObject, vararg keys: String): Boolean {
        for (key in keys) {
            if (!obj.has(key)) continue
            // The first key present decides, even when its value is false. The string "required"
            // counts as true.
            return when (val raw = obj.opt(key)) {
                is Boolean -> raw
                is Number -> raw.toInt() != 0
                else -> raw.toString().lowercase() in setOf("1", "true", "yes", "on", "required")
            }
        }
        return false
    }

    /**
     * Zero, negative or non-numeric values are skipped and the next key is tried.
     */
    private fun positiveInt(obj: JSONObject, vararg keys: String): Int? {
        for (key in keys) {
            if (!obj.has(key)) continue
            val value = obj.optInt(key, 0)
            if (value > 0) return value
        }
        return null
    }

}
