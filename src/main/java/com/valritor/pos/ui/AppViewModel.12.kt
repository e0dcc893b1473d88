package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.model.TabDto
import com.valritor.pos.model.asSavedMenuItem
import com.valritor.pos.repo.PosRepository
import kotlin.math.roundToLong
import kotlin.ranges.coerceAtLeast
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(ctx: Context) : ViewModel() {
    private val _uiState = MutableStateFlow(AppUiState())
    private val repo = PosRepository(ctx)

    companion object {
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // Always builds an AppViewModel whatever class is requested; the cast holds only when
            // modelClass is AppViewModel.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = AppViewModel(context) as T
        }
    }

    private fun payCartSquare(tipAmount: Double) {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val deviceProblem = squareDeviceReadinessProblem()
            if (deviceProblem != null) {
                _uiState.value = _uiState.value.copy(saving = false, error = deviceProblem)
                return@launch
            }
            val state = _uiState.value
            val tab = state.selectedTab
            val cart = state.cart
            if (tab == null) {
                _uiState.value = _uiState.value.copy(error = "Select or create a tab first")
                return@launch
            }
            // Blocked only when both the unsent cart and the saved tab lines are empty.
            if (cart.isEmpty() && tab.cart.isEmpty()) {
                _uiState.value = _uiState.value.copy(error = "Check is empty")
                return@launch
            }
            if (!state.paymentSetup.squareEnabled) {
                _uiState.value = _uiState.value.copy(error = "Square SDK is disabled in POS Settings")
                return@launch
            }
            // One entry per unit: lines already saved on the tab first, then the unsent cart lines.
            val order = buildList {
                // Saved tab lines count at least once even with a quantity of zero or less, while
                // unsent cart lines with quantity 0 add nothing.
                tab.cart.forEach { line -> repeat(line.quantity.coerceAtLeast(1)) { add(line.asSavedMenuItem()) } }
                cart.forEach { line ->
                    repeat(line.quantity) {
                        val detail = line.selectedModifiers.joinToString(" | ") { it.name }
                        val noteParts = buildList {
                            if (detail.isNotBlank()) add(detail)
                            // A comped unit is priced 0 and its note records the current staff
                            // name.
                            if (line.comped) add("MANAGER COMP - ${_uiState.value.staffName}")
                        }
                        add(
                            line.item.copy(
                                modifiers = noteParts.joinToString(" | "),
                                price = if (line.comped) 0.0 else (line.item.price ?: 0.0) + line.modifierTotal
                            )
                        )
                    }
                }
            }
            // Rounding to nearest instead of truncating keeps 19.99 at 1999 cents despite
            // floating-point error in the product.
            val amountCents = (state.cardTotal * 100.0).roundToLong()
            if (amountCents <= 0L) {
                _uiState.value = _uiState.value.copy(saving = false, error = "Add items before taking a Square payment")
                return@launch
            }
            // saving stays true until a later step resets it; onFailure below clears it on a setup
            // error.
            _uiState.value = _uiState.value.copy(saving = true, error = "Authorizing Square reader...")
            runCatching { repo.getSquareMobileAuthorization() }
                .mapCatching { auth ->
                    val appId = auth.optString("application_id").trim()
                    val locId = auth.optString("location_id").trim()
                    val token = auth.optString("access_token").trim()
                    // All three values are required; error() throws inside mapCatching, so a blank
                    // one ends in onFailure.
                    if (appId.isBlank() || locId.isBlank() || token.isBlank()) {
                        error("Square setup is missing app id, location id, or access token in POS Settings")
                    }
                    auth
                }
                .onSuccess { auth ->
                    val applicationId = auth.optString("application_id").trim()
                    val accessToken = auth.optString("access_token").trim()
                    val locationId = auth.optString("location_id").trim()
                    // A negative tip counts as no tip; 2.5 becomes 250 cents.
                    val tipCents = (tipAmount.coerceAtLeast(0.0) * 100.0).roundToLong()
                    startSquareSdkPayment(
                        applicationId = applicationId,
                        accessToken = accessToken,
                        locationId = locationId,
                        amountCents = amountCents,
                        tipCents = tipCents,
                        staffName = state.staffName.ifBlank { "Cashier" },
                        items = order,
                        tab = tab,
                        discountAmount = state.cleanDiscount
                    )
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(saving = false, error = "Square setup failed: ${e.message ?: e.toString()}")
                }
        }
    }

    private fun preauthCartSquare() {
        if (blockStagingPayment()) return
        val state = _uiState.value
        val tab = state.selectedTab
        if (tab == null) {
            _uiState.value = state.copy(error = "Open or select a tab before preauthorizing a card")
            return
        }
        preauthTabSquare(tab)
    }

    private fun preauthTabSquare(tab: TabDto) {
        // Checked again here so a direct call from a tab is also blocked.
        if (blockStagingPayment()) return
        // Never preauthorizes zero: a configured 0 becomes 0.01, one cent.
        val amount = _uiState.value.paymentSetup.preauthAmount.coerceAtLeast(0.01)
        payCartSquareWithAmountOverride(amount, tab)
    }

}
