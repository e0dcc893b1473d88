package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.ModifierOption
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel : ViewModel() {
    companion object {
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AppViewModel().apply { repo = PosRepository(context.applicationContext) } as T
        }
    }

    /**
     * Set only by `factory`; reading it on an instance built any other way throws.
     */
    internal lateinit var repo: PosRepository
    internal val _uiState = MutableStateFlow(AppUiState())

    private fun combineTabs(sourceId: Int, destinationId: Int) {
        viewModelScope.launch {
            val current = _uiState.value
            val allowed = setOf("manager", "admin", "owner", "root", "gm")
            if (!allowed.contains(current.staffRole.lowercase())) {
                _uiState.value = current.copy(message = "Manager permission required")
                return@launch
            }
            if (!isCombinedStagingMode()) {
                _uiState.value = current.copy(message = "Combining tabs is staging-only")
                return@launch
            }
            if (sourceId <= 0 || destinationId <= 0 || sourceId == destinationId ||
                current.tabs.none { it.id == sourceId } || current.tabs.none { it.id == destinationId }
            ) {
                _uiState.value = current.copy(message = "Select two different saved tabs")
                return@launch
            }

            _uiState.value = current.copy(isBusy = true, message = null)
            try {
                val result = repo.combineTabsStaging(sourceId, destinationId)
                val tabs = repo.getTabs()
                // Reads the state again instead of reusing `current`, which is stale after the
                // busy flag set above and the suspending repository calls.
                _uiState.value = _uiState.value.copy(
                    isBusy = false,
                    tabs = tabs,
                    selectedTabId = destinationId,
                    message = "Combined check #${result.optInt("check_id")}: READ ONLY. Checkout disabled."
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    isBusy = false,
                    message = "Combine failed: ${e.message ?: e.toString()}"
                )
            }
        }
    }

    // Staging is recognised by the configured site URL, ignoring case, surrounding blanks and trailing slashes.
    private fun isCombinedStagingMode(): Boolean {
        val normalized = _uiState.value.siteUrl.trim().lowercase().trimEnd('/')
        return normalized == "https://pos-vendor.example/demo-test" ||
            normalized.startsWith("https://pos-vendor.example/demo-test/")
    }

    /**
     * When this returns true, the user message is already set and callers should stop.
     */
    private fun blockStagingPayment(): Boolean {
        if (!isCombinedStagingMode()) return false
        _uiState.value = _uiState.value.copy(
            isBusy = false,
            message = "STAGING: All payments and authorizations disabled while combined checks are under review."
        )
        return true
    }

    internal fun refreshTabs() {
        viewModelScope.launch {
            // On failure the state is left unchanged.
            runCatching { repo.getTabs() }.onSuccess {
                val current = _uiState.value
                val isManager = setOf("manager", "admin", "owner", "root", "gm").contains(current.staffRole.lowercase())
                // Non-managers only see unassigned tabs and their own.
                val visibleTabs = if (isManager) it else it.filter { tab ->
                    tab.serverId <= 0 || tab.serverId == current.staffId || tab.serverName.isNotBlank() && tab.serverName.equals(current.staffName, true)
                }
                // The selection is kept only while that tab is still visible; otherwise it is
                // cleared.
                val keepSelected = visibleTabs.any { tab -> tab.id == current.selectedTabId }
                _uiState.value = current.copy(isBusy = false, tabs = visibleTabs, selectedTabId = if (keepSelected) current.selectedTabId else null)
            }
        }
    }

    internal fun loadKitchen() {
        viewModelScope.launch {
            runCatching { repo.getKitchenOrders() }.onSuccess {
                // Orders without a total count as zero, so totals 12.5, null and 7.5 give 3 orders
                // and 20.0.
                _uiState.value = _uiState.value.copy(orders = it, dashboard = DashboardMetrics(it.size, it.sumOf { o -> o.total ?: 0.0 }))
            }
        }
    }

    private fun addToCart(item: MenuItemDto) {
        val cart = _uiState.value.cart.toMutableList()
        // A plain add only merges into a line with no modifiers, so a modified line of the same
        // item is never bumped by a plain tap.
        val index = cart.indexOfFirst { it.item.id == item.id && it.selectedModifiers.isEmpty() }
        if (index >= 0) cart[index] = cart[index].copy(quantity = cart[index].quantity + 1) else cart += CartLine(item)
        _uiState.value = _uiState.value.copy(cart = cart, message = null)
    }

    private fun addWithModifiers(item: MenuItemDto, modifiers: List<ModifierOption>) {
        val cart = _uiState.value.cart.toMutableList()
        // Lines with modifiers are always appended as a new line, even when an identical line with
        // the same modifiers already exists.
        cart += CartLine(item, selectedModifiers = modifiers)
        _uiState.value = _uiState.value.copy(cart = cart, message = null)
    }

    private fun incrementCartItem(itemId: Int) {
        val cart = _uiState.value.cart.toMutableList()
        // Bumps the first line with this item id, whatever its modifiers; if no line matches,
        // nothing changes.
        val index = cart.indexOfFirst { it.item.id == itemId }
        if (index >= 0) {
            cart[index] = cart[index].copy(quantity = cart[index].quantity + 1)
            _uiState.value = _uiState.value.copy(cart = cart)
        }
    }

}
