package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.asSavedMenuItem
import com.valritor.pos.poynt.PoyntBridgeClient
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the POS UI state and runs the cash and Poynt payment flows for the selected tab.
 */
class AppViewModel(
    context: Context,
) : ViewModel() {
    private var repo = PosRepository(context)
    private val poynt = PoyntBridgeClient(context)
    private val _uiState = MutableStateFlow(AppUiState())

    private inline fun updateUi(update: AppUiState.() -> AppUiState) {
        _uiState.value = _uiState.value.update()
    }

    private fun payCartCash() {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val cart = _uiState.value.cart
            val tab = _uiState.value.selectedTab
            if (tab == null) {
                updateUi { copy(checkoutStatus = "Select or create a tab first") }
                return@launch
            }
            // The check counts as empty only when both the tab and the new cart have no lines.
            if (cart.isEmpty() && tab.cart.isEmpty()) {
                updateUi { copy(checkoutStatus = "Check is empty") }
                return@launch
            }
            if (!_uiState.value.paymentSetup.cashEnabled) {
                updateUi { copy(checkoutStatus = "Cash is disabled in POS Settings") }
                return@launch
            }

            // One saved menu item per unit, for both the tab's lines and the new cart lines.
            val items = buildList<MenuItemDto> {
                // Tab lines with a quantity of zero or less still send one unit, while new cart
                // lines with such a quantity add nothing.
                tab.cart.forEach { line -> repeat(line.quantity.coerceAtLeast(1)) { add(line.asSavedMenuItem()) } }
                cart.forEach { line ->
                    repeat(line.quantity) {
                        val modNames = line.selectedModifiers.joinToString(" | ") { it.name }
                        val notes = buildList {
                            if (modNames.isNotBlank()) add(modNames)
                            if (line.comped) add("MANAGER COMP - ${_uiState.value.staffName}")
                        }.joinToString(" | ")
                        // Each unit's price is the base price plus its modifiers, with a missing
                        // base counted as 0. For example, 8.50 plus 1.50 at quantity 2 adds two
                        // items at 10.00. Comped lines are sent at 0.0.
                        add(
                            line.item.copy(
                                price = if (line.comped) 0.0 else ((line.item.price ?: 0.0) + line.modifierTotal),
                                notes = notes,
                            ),
                        )
                    }
                }
            }

            updateUi { copy(posWorking = true, checkoutStatus = "Taking CASH and sending to website API...") }
            runCatching {
                repo.sendOrderWebPayment(
                    staffName = _uiState.value.staffName.ifBlank { "Cashier" },
                    items = items,
                    tab = tab,
                    paymentMethod = "cash",
                    cleanDiscount = _uiState.value.cleanDiscount,
                    promoCode = _uiState.value.selectedPromoCode,
                )
            }.onSuccess {
                refreshTabs()
                loadKitchen()
                // The cart, tab and discount are cleared only on success, so a failed attempt
                // keeps them for a retry.
                updateUi { copy(posWorking = false, checkoutStatus = "Cash paid. Order sent through website API.", cart = emptyList(), selectedTab = null, cleanDiscount = 0.0) }
            }.onFailure { error ->
                updateUi { copy(posWorking = false, checkoutStatus = "Cash payment failed: ${error.message ?: error.toString()}") }
            }
        }
    }

    private fun paySelectedTabWithPoynt(ip: String, port: Int, pairKey: String) {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val tab = _uiState.value.selectedTab ?: run {
                updateUi { copy(checkoutStatus = "Select a tab first") }
                return@launch
            }
            // Fall back to summing the cart lines when the tab has no stored total.
            val liveTotal = tab.total.takeIf { it > 0.0 } ?: tab.cart.sumOf { it.total }
            // The tab goes ahead if it has a positive stored total or any cart lines, even when
            // those lines sum to zero.
            if (tab.total <= 0.0 && tab.cart.isEmpty()) {
                updateUi { copy(checkoutStatus = "Selected tab has no balance") }
                return@launch
            }
            if (ip.isBlank()) {
                updateUi { copy(checkoutStatus = "Enter Poynt IP") }
                return@launch
            }

            // Used as the payment reference when Poynt returns no transaction id. The millisecond
            // suffix gives each retry on the same tab its own reference.
            val localOrderRef = "TAB-${tab.id}-${System.currentTimeMillis()}"

            updateUi { copy(posWorking = true, checkoutStatus = "Sending tab ${tab.name} ${"$"}${String.format("%.2f", liveTotal)} to Poynt...") }
            val payment = poynt.sale(
                posIp = ip,
                amount = liveTotal,
                orderRef = localOrderRef,
                port = port,
                pairKey = pairKey,
            )

            // Either flag counts as a charge, so the tab is closed when the result reports success
            // or approval.
            if (!(payment.success || payment.approved)) {
                updateUi { copy(posWorking = false, checkoutStatus = "Poynt tab payment failed: ${payment.message} ${payment.raw.take(180)}") }
                return@launch
            }

            // The card has already been charged at this point, so a closeout failure leaves the
            // tab open with the payment taken, and the status message says so.
            runCatching {
                repo.closeoutTab(
                    tab = tab,
                    paymentMethod = "card",
                    staffName = _uiState.value.staffName.ifBlank { "Cashier" },
                    paymentRef = payment.transactionId ?: localOrderRef,
                )
            }.onSuccess {
                refreshTabs()
                loadKitchen()
                updateUi { copy(posWorking = false, checkoutStatus = "Tab paid with Poynt and closed.", cart = emptyList(), selectedTab = null) }
            }.onFailure { error ->
                updateUi { copy(posWorking = false, checkoutStatus = "Poynt approved, but tab closeout failed: ${error.message ?: error.toString()}") }
            }
        }
    }

    companion object {
        fun factory(context: Context): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // This ignores modelClass and always builds an AppViewModel.
                    return AppViewModel(context) as T
                }
            }
    }
}
