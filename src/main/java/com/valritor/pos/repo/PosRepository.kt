package com.valritor.pos.repo

import com.valritor.pos.api.PosApi
import com.valritor.pos.model.Employee
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.PinLoginResponse
import com.valritor.pos.model.TabCartItemDto
import com.valritor.pos.model.TabDto
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import org.json.JSONArray
import org.json.JSONObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Repository for the POS backend.
 */
class PosRepository(
    private val api: PosApi,
    private val baseUrl: String,
    private val httpClient: OkHttpClient
) {
    companion object {
        const val DEFAULT_BASE_URL = "https://pos.example/shop-stage/"
    }

    suspend fun validatePin(pin: String) = withContext(Dispatchers.IO) {
        val direct = api.validatePin(action = "validate_pin", pin = pin)
        // The form endpoint is tried only when the direct call fails or does not report success.
        if (direct.isSuccessful && direct.body()?.success == true) return@withContext direct.body()!!

        val form = api.validatePinFormRaw(url = endpoint("validate_pin_login"), pin = pin)
        val raw = form.body()?.string().orEmpty()
        if (raw.isBlank()) {
            // The status shown comes from the first call, not from the form call.
            val code = direct.code()
            throw IllegalStateException(if (code == 404) {
                "POS PIN login not found at ${endpoint("validate_pin")}. Link expo.dev and update GitHub Secret EXPO_PUBLIC_BACKEND_URL."
            } else {
                "POS PIN login returned HTTP $code with no response."
            })
        }
        try {
            val json = JSONObject(raw)
            // The response carries no pin, so the employee keeps the pin that was entered. A
            // missing employee_id becomes 0.
            PinLoginResponse(
                success = json.optBoolean("success", false),
                employee = Employee(
                    id = json.optInt("employee_id", 0),
                    name = json.optString("employee_name", "Employee"),
                    pos_pin = pin
                ),
                permissions = json.optJSONArray("permissions")?.let { array ->
                    (0 until array.length()).map { array.optString(it) }.filter { it.isNotBlank() }
                } ?: emptyList(),
                error = json.optString("error").takeIf { it.isNotBlank() }
            )
        } catch (_: Exception) {
            // A body that is not JSON is shown as its first non-blank line.
            throw IllegalStateException(raw.lineSequence().firstOrNull { it.isNotBlank() } ?: raw.take(160))
        }
    }

    @Suppress("UNCHECKED_CAST", "SAFE_CALL_WILL_CHANGE_NULLABILITY")
    suspend fun getMenu(): List<MenuItemDto> {
        val res = api.getMenuRaw()
        val body = res.body()?.string() ?: return emptyList()
        val root = try { JSONObject(body) } catch (_: Exception) { null }
        val arr = try {
            // The body may be an object holding "items" or a bare array. If it is neither, the
            // menu is empty.
            root?.optJSONArray("items") ?: JSONArray(body)
        } catch (_: Exception) {
            return emptyList()
        }

        // One malformed entry makes the whole menu empty, not just that entry.
        return try {
            (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            val modifiersAny = o.opt("modifiers")
            val modifierData = o.optString("modifier_data", "")
            val modifiers = parseModifiers(modifiersAny, modifierData)
            MenuItemDto(
                id = o.optInt("id"),
                name = o.optString("name", o.optString("item_name", "Item")),
                price = o.optDouble("price", 0.0),
                category = o.optString("category", "misc"),
                description = o.optString("description", ""),
                image_url = o.optString("image_url", null),
                modifiers = modifiers
            )
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

    suspend fun combineTabsStaging(sourceTabId: Int, destinationTabId: Int): JSONObject {
        val url = normalizeBaseUrl(baseUrl).toHttpUrlOrNull()
            ?: throw IllegalStateException("Invalid POS site URL")
        // Combining tabs is only allowed against the staging site.
        if (url.host != "pos.example" || !url.encodedPath.startsWith("/shop-stage/")) {
            throw IllegalStateException("Combine tabs is available on staging only")
        }
        // Ids must be positive, so tabs carrying a negated order id from getTabs cannot be
        // combined.
        require(sourceTabId > 0 && destinationTabId > 0 && sourceTabId != destinationTabId) {
            "Select two different saved tabs"
        }
        val payload = JSONObject().put("source_tab_id", sourceTabId)
            .put("destination_tab_id", destinationTabId)
        val result = postJson("combine_tabs", payload)
        // Both "ok" and "merged" must be true. If either is missing, it counts as false.
        if (!result.optBoolean("ok", false) || !result.optBoolean("merged", false)) {
            throw IllegalStateException(apiError("combine_tabs", result))
        }
        // "payable" defaults to true, so a response that lacks the flag is rejected as well.
        if (result.optBoolean("payable", true)) {
            throw IllegalStateException("Unexpected payable combined check: stop and review server")
        }
        return result
    }

    @Suppress("UNCHECKED_CAST", "SAFE_CALL_WILL_CHANGE_NULLABILITY")
    suspend fun getTabs(): List<TabDto> {
        val res = api.getTabsRaw()
        val body = res.body()?.string() ?: return emptyList()
        val root = try { JSONObject(body) } catch (_: Exception) { null }
        val arr = try {
            // The same rule applies here: use "tabs" from an object, otherwise a bare array,
            // otherwise no tabs.
            root?.optJSONArray("tabs") ?: JSONArray(body)
        } catch (_: Exception) {
            return emptyList()
        }

        return try {
            (0 until arr.length()).map { i ->
            val o = arr.getJSONObject(i)
            // The cart may come as an array or as a JSON string in "cart_json". An unparseable
            // string gives an empty cart.
            val cartArr = o.optJSONArray("cart") ?: try { JSONArray(o.optString("cart_json", "")) } catch (_: Exception) { JSONArray() }

            val cartItems = (0 until cartArr.length()).map { j ->
                val c = cartArr.getJSONObject(j)
                // A missing, zero or negative quantity counts as 1, so every line has at least one
                // unit.
                val qty = c.optInt("quantity", c.optInt("qty", 1)).coerceAtLeast(1)
                val unitPrice = c.optDouble("price", c.optDouble("unit_price", 0.0))
                val modsTotal = c.optDouble("mods_total", 0.0)
                // The line total comes from "total", then "line_total", and only then is computed.
                // For example, price 4.50, mods_total 0.50 and quantity 2 give (4.50 + 0.50) * 2 =
                // 10.0.
                TabCartItemDto(
                    c.optString("name", c.optString("item_name", "Item")),
                    qty,
                    unitPrice,
                    c.optDouble("total", c.optDouble("line_total", (unitPrice + modsTotal) * qty)),
                    c.optString("notes", c.optString("item_notes", "")),
                    c.toString()
                )
            }
            // This item sum is used only when the tab has no "total" of its own.
            val total = cartItems.sumOf { it.total }
            val linkedOrderId = o.optInt("order_id", o.optInt("linked_order_id", 0))
            // Read the id as a string because order-backed tabs use a non-numeric id with an
            // "order_" prefix. For such ids optInt gives 0, so an id of "order_42" with order_id
            // 42 becomes tab id -42.
            val rawId = o.optString("id", "0")
            // Tabs backed by an order carry the negated order id.
            val tabId = if (rawId.startsWith("order_") && linkedOrderId > 0) -linkedOrderId else o.optInt("id", 0)
            TabDto(
                id = tabId,
                name = o.optString("tab_name").ifBlank { o.optString("customer_name").ifBlank { o.optString("name", "Tab ${o.optInt("id")}") } },
                total = o.optDouble("total", total),
                items = cartItems,
                assigned_server_id = o.optInt(
                    "assigned_server_id",
                    o.optInt("server_id", o.optInt("staff_id", o.optInt("employee_id", o.optInt("created_by", o.optInt("user_id", 0)))))
                ),
                assigned_server_name = o.optString("assigned_server_name").ifBlank {
                    o.optString("server_name").ifBlank {
                        o.optString("staff_name").ifBlank {
                            o.optString("employee_name").ifBlank { o.optString("created_by_name", "") }
                        }
                    }
                },
                linked_order_id = linkedOrderId
            )
            }
        } catch (_: Exception) {
            emptyList()
        }
    }

}
