package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(context: Context) : ViewModel() {
    private var repo: PosRepository = PosRepository(context)
    private val _uiState = MutableStateFlow(AppUiState())

    companion object {
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AppViewModel(context) as T
        }
    }

    /**
     * The split is read once before launching, and nothing happens if no split check is open.
     * After the move the checks are fetched again, so the dialog reopens with the repository's
     * result rather than a local edit.
     */
    private fun moveSplitItem(itemId: Int, toCheckId: Int, quantity: Double) {
        val split = _uiState.value.splitCheck ?: return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isLoading = true)
            runCatching {
                repo.moveSplitCheckItem(split.orderId, itemId, toCheckId, quantity)
                repo.getSplitChecks(split.orderId)
            }.onSuccess { dto ->
                _uiState.value = _uiState.value.copy(isLoading = false, splitCheck = dto, showSplitByItemDialog = true)
            }.onFailure {
                // On failure the previous splitCheck stays in state. A null message falls back to
                // the exception's string form.
                _uiState.value = _uiState.value.copy(isLoading = false, statusMessage = "Move split item: ${it.message ?: it}")
            }
        }
    }

    private fun closeZeroTab() {
        if (blockStagingPayment()) return
        // The tab is captured here, so the coroutine closes this tab even if the selection changes
        // while it runs.
        val state = _uiState.value
        val tab = state.selectedTab ?: run {
            _uiState.value = state.copy(statusMessage = "Select a tab first")
            return
        }
        // Anything above half a cent counts as an open balance.
        if (tab.total > 0.005) {
            _uiState.value = state.copy(statusMessage = "Only a $0.00 tab can be closed without payment")
            return
        }
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                isLoading = true,
                statusMessage = "Closing $0.00 tab..."
            )
            runCatching {
                repo.abandonEmptyTab(tab.id)
            }.onSuccess {
                _uiState.value = _uiState.value.copy(
                    isLoading = false,
                    selectedTab = null,
                    orderItems = emptyList(),
                    statusMessage = "$0.00 tab closed."
                )
                refreshTabs()
            }.onFailure {
                _uiState.value = _uiState.value.copy(isLoading = false, statusMessage = "Close $0.00 tab failed: ${it.message ?: it}")
            }
        }
    }

    fun refreshPaymentSetup() {
        viewModelScope.launch {
            // No loading flag is set here. On failure the previous paymentSetup is kept and only a
            // warning is shown.
            runCatching { repo.getPaymentSetup() }
                .onSuccess { _uiState.value = _uiState.value.copy(paymentSetup = it) }
                .onFailure { _uiState.value = _uiState.value.copy(statusMessage = "Payment setup warning: ${it.message ?: it.toString()}") }
        }
    }

    fun refreshMenu() {
        viewModelScope.launch {
            // Clearing statusMessage first stops an old error from lingering while the menu loads.
            _uiState.value = _uiState.value.copy(isLoading = true, statusMessage = null)
            runCatching { repo.getMenu() }
                .onSuccess {
                    // An empty menu still counts as success and replaces the old one, but shows a
                    // message. A failure keeps the previous menu.
                    _uiState.value = _uiState.value.copy(
                        isLoading = false,
                        menu = it,
                        menuItemLoadingId = null,
                        statusMessage = if (it.isEmpty()) "WordPress returned empty menu" else null
                    )
                }
                .onFailure { _uiState.value = _uiState.value.copy(isLoading = false, statusMessage = "Menu error: ${it.message ?: it.toString()}") }
        }
    }

}
