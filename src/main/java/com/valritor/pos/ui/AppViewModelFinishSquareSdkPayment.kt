package com.valritor.pos.ui

import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.TabDto

suspend fun AppViewModel.finishSquareSdkPayment(
    staffName: String,
    items: List<MenuItemDto>,
    tab: TabDto,
    discountAmount: Double,
    paymentId: String,
    amountCents: Long
) {
    // The card is already approved here, so any failure reports it and warns against charging
    // again.
    runCatching {
        val resp = repo.sendOrderWebPayment(
            staffName = staffName,
            cart = items,
            tab = tab,
            paymentType = "square_sdk",
            discount = discountAmount,
            promoCode = _uiState.value.selectedPromoCode
        )

        // Takes "order_id", falls back to "id", then 0; zero or negative fails, since the tip
        // cannot be tied to an order.
        val orderId = resp.optInt("order_id", resp.optInt("id", 0))
        if (orderId <= 0) error("POS did not return an order id after Square approval")

        // Cents become dollars, e.g. 1250 cents gives 12.5.
        val pending = PendingTipCheck(
            orderId = orderId,
            tabId = tab.id,
            tableName = tab.name,
            paymentId = paymentId,
            amount = amountCents / 100.0,
            staff = _uiState.value.staffId,
            server = _uiState.value.staffName.ifBlank { "Server" }
        )

        // Replace any earlier pending tip for the same order.
        savePendingTips((_uiState.value.pendingTips.filterNot { it.orderId == orderId }) + pending)
    }.onSuccess {
        // Runs only after the pending tip is saved, so the tab and kitchen views show the
        // authorized order.
        refreshTabs()
        loadKitchen()

        _uiState.value = _uiState.value.copy(
            busy = false,
            activeTabId = tab.id,
            cart = emptyList(),
            discountAmount = 0.0,
            error = "Card authorized. Tip pending. Server may enter tip or close with no tip."
        )
    }.onFailure { e ->
        _uiState.value = _uiState.value.copy(
            busy = false,
            activeTabId = tab.id,
            error = "Square approved, but POS closeout failed: ${e.message ?: e.toString()}. Do not charge again; manager action is required."
        )
    }
}
