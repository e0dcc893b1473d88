package com.valritor.pos.repo

import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.TabDto
import com.valritor.pos.model.asSavedMenuItem
import org.json.JSONArray
import org.json.JSONObject

// Routines that save a tab to the kitchen and send a finished order for payment.
// Members used here, declared elsewhere in the class:
//   fun apiError(action: String, j: JSONObject): String
//   suspend fun postJson(action: String, payload: JSONObject): JSONObject
//   private fun itemsToCart(items: List<MenuItemDto>): JSONArray
class PosRepository {

    /**
     * Save tab to the web POS backend, then send it to the kitchen.
     * Returns the order_number from the response, or "order" if none is given.
     */
    suspend fun sendSaveTabKitchenWeb(
        staffId: Int,
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        discountAmount: Double,
        promoCode: String
    ): String {
        // Each saved cart line expands to one item per unit, and quantities of zero or below still
        // give one copy; for example, quantity 3 becomes three entries.
        val existingTabItems = tab.cart.flatMap { item ->
            List(item.quantity.coerceAtLeast(1)) { item.asSavedMenuItem() }
        }
        // The same cart, with saved items first and new items after, goes to both save_tab and
        // send_order, so the kitchen order matches the saved tab.
        val cart: JSONArray = itemsToCart(existingTabItems + items)
        // Positive IDs are tab IDs; negative IDs are sent as synthetic order_* identifiers.
        val backendTabId: Any = if (tab.id < 0) "order_${-tab.id}" else tab.id

        val saveTab = JSONObject().apply {
            put("tab_id", backendTabId)
            // A blank tab name is sent as "Walk-in".
            put("tab_name", tab.name.ifBlank { "Walk-in" })
            put("customer_name", tab.name.ifBlank { "Walk-in" })
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            put("staff_id", staffId)
            put("server_id", staffId)
            put("employee_id", staffId)
            put("staff_name", staffName)
            put("server_name", staffName)
            put("cart", cart)
        }

        val saveTabResp = postJson("save_tab", saveTab)
        // A missing "ok" counts as failure, and throwing here means send_order is never called for
        // an unsaved tab.
        if (!saveTabResp.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("save_tab", saveTabResp))
        }
        // If the response has no tab_id, a positive tab.id is reused; otherwise the value is 0.
        val returnedTabId = saveTabResp.optInt("tab_id", if (tab.id > 0) tab.id else 0)

        val order = JSONObject().apply {
            // Negative IDs ignore the returned tab_id; for example, tab.id -42 is sent as
            // "order_42".
            put("tab_id", if (tab.id < 0) "order_${-tab.id}" else returnedTabId)
            put("tab_name", tab.name.ifBlank { "Walk-in" })
            put("customer_name", tab.name.ifBlank { "Walk-in" })
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            put("payment_method", "unpaid")
            put("payment_status", "unpaid")
            put("promo_code", promoCode)
            put("manual_discount", discountAmount)
            put("tip_amount", 0)
            put("staff_id", staffId)
            put("server_id", staffId)
            put("employee_id", staffId)
            put("staff_name", staffName)
            put("server_name", staffName)
            put("cart", cart)
        }

        val orderResp = postJson("send_order", order)
        if (!orderResp.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("send_order", orderResp))
        }
        return orderResp.optString("order_number", "order")
    }

    /**
     * Sends the items as an order with the given payment method through send_order
     * and returns the backend response.
     */
    suspend fun sendOrderWebPayment(
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        method: String,
        discountAmount: Double = 0.0,
        promoCode: String = ""
    ): JSONObject {
        // Only the given items are sent; tab.cart is not merged in.
        val order = JSONObject().apply {
            put("tab_id", if (tab.id < 0) "order_${-tab.id}" else tab.id)
            put("tab_name", tab.name.ifBlank { "Walk-in" })
            put("customer_name", tab.name.ifBlank { "Walk-in" })
            put("customer_phone", "")
            put("customer_email", "")
            put("notes", "")
            put("payment_method", method)
            put("promo_code", promoCode)
            put("manual_discount", discountAmount)
            put("tip_amount", 0)
            put("server_name", staffName)
            put("cart", itemsToCart(items))
        }

        val resp = postJson("send_order", order)
        if (!resp.optBoolean("ok", false)) {
            throw IllegalStateException(apiError("send_order", resp))
        }
        return resp
    }

}
