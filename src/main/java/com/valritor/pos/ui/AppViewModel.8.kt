package com.valritor.pos.ui

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.valritor.pos.model.TabCartItemDto
import com.valritor.pos.model.TabDto
import com.valritor.pos.poynt.PoyntBridgeClient
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(
    private var repo: PosRepository,
    private val poynt: PoyntBridgeClient,
    private val appContext: Context
) : ViewModel() {
    private val _uiState = MutableStateFlow(AppUiState())

    private fun decrementCartItem(itemId: Int) {
        val cart = _uiState.value.cart.toMutableList()
        val index = cart.indexOfFirst { it.item.id == itemId }
        if (index >= 0) {
            // At quantity 1 the line is removed instead of going to 0. An unknown id leaves the
            // state unchanged.
            if (cart[index].quantity > 1) cart[index] = cart[index].copy(quantity = cart[index].quantity - 1)
            else cart.removeAt(index)
            _uiState.value = _uiState.value.copy(cart = cart)
        }
    }

    private fun removeCartItem(itemId: Int) {
        val current = _uiState.value
        // Drops every line with this item id, and does nothing if there is none.
        _uiState.value = current.copy(cart = current.cart.filter { it.item.id != itemId })
    }

    private fun toggleCompCartItem(itemId: Int) {
        val current = _uiState.value
        val role = current.staffRole.lowercase()
        // The role check ignores case, and unlike the saved-tab edits, "gm" is not accepted here.
        if (role !in setOf("manager", "admin", "owner", "root")) {
            _uiState.value = current.copy(status = "Manager access required to comp items")
            return
        }
        val cart = current.cart.map { line ->
            if (line.item.id == itemId) line.copy(comped = !line.comped) else line
        }
        _uiState.value = current.copy(cart = cart, status = "Item comp updated")
    }

    private fun compSavedTabItem(itemIndex: Int) {
        val current = _uiState.value
        val role = current.staffRole.lowercase()
        if (role !in setOf("manager", "admin", "owner", "root", "gm")) {
            _uiState.value = current.copy(status = "Manager access required to comp items")
            return
        }
        val tab = current.selectedTab ?: return
        // An index outside the cart is ignored with no status message.
        if (itemIndex !in tab.cart.indices) return
        val updatedCart = tab.cart.toMutableList()
        val item = updatedCart[itemIndex]
        // A comped line has price and total 0.0, so any line with total at or below zero counts as
        // already comped.
        if (item.total <= 0.0) {
            _uiState.value = current.copy(status = "Item is already comped")
            return
        }
        // A comp zeroes the line's amounts and records the approving staff member in the notes
        updatedCart[itemIndex] = item.copy(price = 0.0, total = 0.0, notes = listOfNotNull(item.notes?.takeIf { it.isNotBlank() }, "MANAGER COMP - ${current.staffName}").joinToString(" | "))
        saveSavedTabEdit(tab, updatedCart, "Item comped")
    }

    private fun voidSavedTabItem(itemIndex: Int) {
        val current = _uiState.value
        val role = current.staffRole.lowercase()
        if (role !in setOf("manager", "admin", "owner", "root", "gm")) {
            _uiState.value = current.copy(status = "Manager access required to void items")
            return
        }
        val tab = current.selectedTab ?: return
        if (itemIndex !in tab.cart.indices) return
        // A void removes the line entirely, while a comp keeps it at zero.
        val updatedCart = tab.cart.toMutableList().apply { removeAt(itemIndex) }
        saveSavedTabEdit(tab, updatedCart, "Item voided")
    }

    private fun saveSavedTabEdit(tab: TabDto, updatedCart: List<TabCartItemDto>, message: String) {
        // The staff id and name sent with the edit come from the state at call time, not at
        // completion.
        val current = _uiState.value
        viewModelScope.launch {
            _uiState.value = current.copy(isSending = true, status = null)
            runCatching { repo.updateSavedTabCart(tab, updatedCart, current.staffId, current.staffName) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(isSending = false, status = message)
                    // Tabs reload only after a successful save, so the selected tab shows the
                    // stored cart.
                    refreshTabs()
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(isSending = false, status = "Manager edit failed: ${error.message}")
                }
        }
    }

    private fun openExternalUrl(url: String) {
        // NEW_TASK is required because this starts an activity from a non-activity context.
        appContext.startActivity(
            android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)).apply { addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    private fun testPoynt(ip: String, port: Int, pairKey: String) {
        viewModelScope.launch {
            // A blank IP stops here, before the sending flag is set.
            if (ip.isBlank()) {
                _uiState.value = _uiState.value.copy(status = "Enter Poynt IP first")
                return@launch
            }
            _uiState.value = _uiState.value.copy(isSending = true, status = "Testing Poynt handshake...")
            val result = poynt.testPair(ip, port, pairKey)
            _uiState.value = _uiState.value.copy(isSending = false, status = if (result.success) "Poynt reachable" else "Poynt check failed: ${result.message}")
        }
    }

    private fun pairPoynt(ip: String, port: Int, pairCode: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSending = true, status = "Pairing Poynt...")
            val result = poynt.pair(ip, port, pairCode)
            _uiState.value = _uiState.value.copy(isSending = false, status = if (result.success) "Poynt paired" else "Poynt pairing failed: ${result.message}")
        }
    }

    private fun cancelPoynt(ip: String, port: Int, pairKey: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isSending = true, status = "Canceling Poynt...")
            val result = poynt.cancel(ip, port, pairKey)
            _uiState.value = _uiState.value.copy(isSending = false, status = if (result.success) "Cancel sent" else "Cancel failed: ${result.message}")
        }
    }

    companion object {
        fun factory(context: Context): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                AppViewModel(
                    repo = PosRepository(context),
                    poynt = PoyntBridgeClient(),
                    appContext = context
                )
            }
        }
    }
}
