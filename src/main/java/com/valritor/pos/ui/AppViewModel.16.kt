package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(private var repo: PosRepository) : ViewModel() {

    companion object {
        fun factory(context: Context) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Always builds an AppViewModel whatever class is requested.
                @Suppress("UNCHECKED_CAST")
                return AppViewModel(PosRepository(context.applicationContext)) as T
            }
        }
    }

    private val _uiState = MutableStateFlow(AppUiState())

    // Closes the selected tab as a cash payment and clears the current cart.
    private fun paySelectedTabCash() {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val tab = _uiState.value.selectedTab
            if (tab == null) {
                _uiState.value = _uiState.value.copy(errorText = "Select a tab first")
                return@launch
            }
            // Rejects only when the total is zero or below and the cart is also empty, so a tab
            // with items but a zero total still closes.
            if (tab.total <= 0.0 && (tab.cart.isEmpty())) {
                _uiState.value = _uiState.value.copy(errorText = "Selected tab has no balance")
                return@launch
            }
            _uiState.value = _uiState.value.copy(loading = true, errorText = "Closing ${tab.name} as CASH...")
            // A blank staff name is recorded as "Cashier".
            val cashier = _uiState.value.staffName.ifBlank { "Cashier" }
            // The reference is unique per tab and millisecond, for example "CASH-12-1700000000000"
            // for tab 12.
            val cashRef = "CASH-${tab.id}-${System.currentTimeMillis()}"
            runCatching {
                repo.closeoutTab(tab, "cash", cashier, cashRef)
            }.onSuccess {
                refreshTabs()
                loadKitchen()
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    cartLines = emptyList(),
                    selectedTabId = null,
                    errorText = "Cash tab closed."
                )
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(loading = false, errorText = "Cash closeout failed: ${e.message ?: e.toString()}")
            }
        }
    }
    private fun refreshPosEmployees() {
        viewModelScope.launch {
            runCatching { repo.getPosEmployees() }
                .onSuccess { emps -> _uiState.value = _uiState.value.copy(posEmployees = emps) }
                .onFailure { e -> _uiState.value = _uiState.value.copy(errorText = "Staff list error: ${e.message ?: e}") }
        }
    }

    // A null employee id means the current staff member picks the tab up.
    private fun assignSelectedTab(employeeId: Int?) {
        // The tab is captured before launching, so the update applies to the tab selected at call
        // time; with no tab selected this returns silently.
        val tab = _uiState.value.selectedTab ?: return
        viewModelScope.launch {
            runCatching { repo.assignServer(tab, employeeId) }
                .onSuccess {
                    refreshTabs()
                    _uiState.value = _uiState.value.copy(
                        errorText = if (employeeId == null) "Tab picked up" else "Tab assigned"
                    )
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(errorText = "Assign tab failed: ${e.message ?: e}")
                }
        }
    }


    /**
     * Failures are ignored, so the previous promo list stays in place.
     */
    internal fun refreshPromos() {
        viewModelScope.launch {
            runCatching { repo.getPromoPresets() }
                .onSuccess { list ->
                    _uiState.value = _uiState.value.copy(promos = list)
                }
        }
    }
}
