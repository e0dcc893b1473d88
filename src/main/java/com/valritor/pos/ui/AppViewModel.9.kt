package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.asSavedMenuItem
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(var repo: PosRepository) : ViewModel() {
    private val _uiState = MutableStateFlow(AppUiState())

    private fun payCartWithPoynt(ip: String, port: Int, pairKey: String) {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val cart = _uiState.value.cart
            val selectedTab = _uiState.value.selectedTab
            if (selectedTab == null) {
                _uiState.value = _uiState.value.copy(
                    paymentStatus = "Select or create a tab first"
                )
                return@launch
            }
            // Payment goes ahead if either the new cart or the tab's saved cart has items.
            if (!(cart.isNotEmpty() || selectedTab.cart.isNotEmpty())) {
                _uiState.value = _uiState.value.copy(
                    paymentStatus = "Check is empty"
                )
                return@launch
            }
            if (!_uiState.value.paymentSetup.poyntEnabled) {
                _uiState.value = _uiState.value.copy(
                    paymentStatus = "GoDaddy/Poynt is disabled in POS Settings"
                )
                return@launch
            }

            val expandedItems = mutableListOf<MenuItemDto>()
            // Saved tab lines are sent as well, with quantity raised to at least 1 so no saved
            // line is dropped.
            selectedTab.cart.forEach { line ->
                val qty = line.quantity.coerceAtLeast(1)
                repeat(qty) { expandedItems.add(line.asSavedMenuItem()) }
            }
            // Each unit becomes its own item. A comped unit costs 0, otherwise item price plus
            // modifiers; a 5.0 item with 1.5 of modifiers at quantity 2 gives two items at 6.5
            // each.
            cart.forEach { line ->
                repeat(line.quantity) {
                    val modifierText = line.selectedModifiers.joinToString(" | ") { it.name }
                    val notesParts = mutableListOf<String>()
                    if (modifierText.isNotBlank()) notesParts.add(modifierText)
                    if (line.comped) notesParts.add("MANAGER COMP - ${_uiState.value.staffName}")
                    expandedItems.add(
                        line.item.copy(
                            price = if (line.comped) 0.0 else (line.item.price ?: 0.0) + line.modifierTotal,
                            notes = notesParts.joinToString(" | ")
                        )
                    )
                }
            }

            _uiState.value = _uiState.value.copy(
                loading = true,
                paymentStatus = "Sending GoDaddy/Poynt to terminal inside app..."
            )

            val result = runCatching {
                val order = repo.sendOrderWebPayment(
                    cashier = _uiState.value.staffName.ifBlank { "Cashier" },
                    items = expandedItems,
                    tab = selectedTab,
                    paymentMethod = "poynt_terminal",
                    discountPercent = _uiState.value.cleanDiscount,
                    promoCode = _uiState.value.selectedPromoCode
                )

                val orderId = order.optInt("order_id")
                // optInt yields 0 when order_id is missing, so this also catches an absent field.
                if (orderId <= 0) error("Website did not return order_id")

                val start = repo.startPoyntTerminalInApp(orderId)
                val referenceId = start.optString("reference_id")
                if (referenceId.isBlank()) error("Poynt did not return a reference id: $start")

                // The cart and discount are cleared before polling starts. If a later step throws,
                // onFailure keeps the tab selected but does not restore the cart.
                _uiState.value = _uiState.value.copy(
                    loading = true,
                    paymentStatus = "Sent to GoDaddy/Poynt terminal. Finish payment on terminal...",
                    selectedTabId = selectedTab.id,
                    cart = emptyList(),
                    discountPercent = 0.0
                )

                // After 24 unpaid polls (about 84 s of delays) the last status is returned as a
                // success and reported as still pending, so the tab stays open rather than showing
                // an error.
                var status = start
                // Poll the terminal every 3.5 s, up to 24 times, until it reports the payment as paid.
                for (attempt in 0 until 24) {
                    delay(3500)
                    status = repo.poyntTerminalStatusInApp(orderId, referenceId)
                    // A payment counts as paid if either the paid flag is true or payment_status
                    // equals "paid" in any case.
                    val paid = status.optBoolean("paid", false) || status.optString("payment_status").lowercase() == "paid"
                    _uiState.value = _uiState.value.copy(
                        paymentStatus = "Poynt terminal status: ${status.optString("status", "checking")}"
                    )
                    if (paid) break
                }
                status
            }

            result.onSuccess { payload ->
                refreshTabs()
                loadKitchen()
                val paid = payload.optBoolean("paid", false) || payload.optString("payment_status").lowercase() == "paid"
                _uiState.value = _uiState.value.copy(
                    selectedTabId = if (paid) null else selectedTab.id,
                    loading = false,
                    paymentStatus = if (paid) "GoDaddy/Poynt approved. Tab closed/paid." else "Poynt still pending. Tab stays OPEN/unpaid."
                )
            }.onFailure { ex ->
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    selectedTabId = selectedTab.id,
                    paymentStatus = "GoDaddy/Poynt error: ${ex.message ?: ex.toString()}"
                )
            }
        }
    }

    companion object {
        /**
         * The application context is used so the repository does not hold an Activity.
         */
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AppViewModel(PosRepository(context.applicationContext)) as T
        }
    }

}
