package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.printer.StarMcp30Printer
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(
    private var repo: PosRepository,
    private val appContext: Context
) : ViewModel() {
    private val _uiState = MutableStateFlow(AppUiState())

    // Order ids whose kitchen ticket has already been printed.
    private val startedPrinted = mutableSetOf<Int>()

    companion object {
        // Both the repository and the view model get the application context, so no Activity is
        // retained.
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AppViewModel(PosRepository(context.applicationContext), context.applicationContext) as T
        }
    }

    private fun sendCartOrder() {
        viewModelScope.launch {
            if (_uiState.value.cart.isEmpty()) {
                _uiState.value = _uiState.value.copy(error = "Cart is empty")
                return@launch
            }

            val activeTab = _uiState.value.selectedTab
            if (activeTab == null) {
                _uiState.value = _uiState.value.copy(error = "Select or create a tab first")
                return@launch
            }

            // One item per unit of each cart line; modifiers and comp note go into the item's notes.
            val expandedItems = _uiState.value.cart.flatMap { line ->
                (0 until line.quantity).map {
                    val modifierText = line.selectedModifiers.joinToString(" | ") { it.name }
                    val noteParts = buildList {
                        if (modifierText.isNotBlank()) add(modifierText)
                        if (line.comped) add("MANAGER COMP - " + _uiState.value.staffName)
                    }
                    // Per-unit price is 0 when comped, else base price (null counts as 0) plus
                    // modifier total. For example, quantity 2 at 5.0 with 1.5 of modifiers gives
                    // two items at 6.5 each.
                    line.item.copy(
                        price = if (line.comped) 0.0 else (line.item.price ?: 0.0) + line.modifierTotal,
                        notes = noteParts.joinToString(" | ")
                    )
                }
            }

            _uiState.value = _uiState.value.copy(loading = true, error = "Saving tab and sending to kitchen...")
            val result = runCatching {
                repo.sendSaveTabKitchenWeb(
                    _uiState.value.staffId,
                    _uiState.value.staffName.ifBlank { "Cashier" },
                    expandedItems,
                    activeTab,
                    _uiState.value.cleanDiscount,
                    _uiState.value.selectedPromoCode
                )
            }

            result.onSuccess { kitchenOrder ->
                refreshTabs()
                loadKitchen()
                val linkedOrderId = activeTab.linkedOrderId
                // Resync only when the open split check belongs to this tab's linked order. It
                // runs in its own coroutine so the cart clears without waiting.
                if (linkedOrderId > 0 && _uiState.value.splitCheck?.orderId == linkedOrderId) {
                    viewModelScope.launch { splitCheckSync(linkedOrderId) }
                }
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    selectedTabId = activeTab.id,
                    cart = emptyList(),
                    subtotal = 0.0,
                    error = "Saved/open tab sent to kitchen: " + kitchenOrder + ". Tab stays OPEN/unpaid."
                )
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(loading = false, error = "Save/send error: " + (error.message ?: error.toString()))
            }
        }
    }

    private fun updateOrderStatus(orderId: Int, status: String) {
        viewModelScope.launch {
            try {
                // The order is captured before the status update and reloads, so the ticket prints
                // from the list as it was shown.
                val existing = _uiState.value.orders.firstOrNull { it.id == orderId }
                repo.updateOrderStatus(orderId, status)
                // add() is true only the first time an order reaches in_kitchen, so its ticket
                // prints once. On print failure the id is removed again, so a later in_kitchen
                // update retries the print.
                if (status == "in_kitchen" && existing != null && startedPrinted.add(orderId)) {
                    val cfg = repo.getPrinterSettings()
                    // Printer IP precedence: kitchen override, saved kitchen IP, receipt override,
                    // then saved receipt IP. The first non-blank one wins.
                    val printResult = StarMcp30Printer.printKitchenTicket(appContext, _uiState.value.kitchenPrinterIpOverride.ifBlank { cfg.kitchenPrinterIp.ifBlank { _uiState.value.receiptPrinterIpOverride.ifBlank { cfg.receiptPrinterIp } } }, existing)
                    printResult.onFailure { error ->
                        startedPrinted -= orderId
                        _uiState.value = _uiState.value.copy(error = "Kitchen print error: " + (error.message ?: error.toString()))
                    }
                }

                if (status == "done") {
                    // Done orders leave the local list at once, before the kitchen reload.
                    _uiState.value = _uiState.value.copy(orders = _uiState.value.orders.filterNot { order -> order.id == orderId })
                }
                loadKitchen()
                refreshTabs()
            } catch (t: Throwable) {
                _uiState.value = _uiState.value.copy(error = "Status error: " + (t.message ?: t.toString()))
            }
        }
    }

}
