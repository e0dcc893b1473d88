package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow

class AppViewModel : ViewModel() {
    /**
     * Set only by the factory; an instance built any other way throws
     * UninitializedPropertyAccessException on first use.
     */
    private lateinit var repo: PosRepository
    private val _uiState = MutableStateFlow(AppUiState())

    companion object {
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val model = AppViewModel()
                // Uses the application context so the repository does not keep an Activity alive.
                model.repo = PosRepository(context.applicationContext)
                return model as T
            }
        }
    }

    private fun addSplitCheck() {
        val split = _uiState.value.splitCheck ?: return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true)
            runCatching {
                repo.addSplitCheck(split.orderId)
                // Reloads the checks after adding so the state matches the server's list.
                repo.getSplitChecks(split.orderId)
            }.onSuccess { next ->
                _uiState.value = _uiState.value.copy(loading = false, splitCheck = next, showSplitCheck = true)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(loading = false, restaurantError = "Add check: ${error.message ?: error}")
            }
        }
    }

    private fun paySplitCheckCash(checkId: Int, cashTendered: Double, idempotencyKey: String) {
        if (!isCombinedStagingMode()) {
            _uiState.value = _uiState.value.copy(restaurantError = "Split-check cash payment is available in staging only.")
            return
        }
        val split = _uiState.value.splitCheck ?: return
        // Returns without an error message while a request is in flight, so a repeated tap does
        // not send a second payment.
        if (_uiState.value.loading) return
        val selected = split.checks.firstOrNull { it.id == checkId }
        if (selected == null) {
            _uiState.value = _uiState.value.copy(restaurantError = "Selected check not found.")
            return
        }
        // Any nonzero amount_paid blocks payment even on an open check, so only untouched checks
        // can be paid here.
        if (!selected.status.equals("open", ignoreCase = true) || selected.amount_paid != 0.0) {
            _uiState.value = _uiState.value.copy(restaurantError = "This check is already paid or is not open.")
            return
        }
        // Rejects NaN, infinities, zero and negative amounts, and a blank idempotency key.
        if (!cashTendered.isFinite() || cashTendered <= 0.0 || idempotencyKey.isBlank()) {
            _uiState.value = _uiState.value.copy(restaurantError = "Enter a valid cash amount.")
            return
        }
        if (selected.items.isEmpty()) {
            _uiState.value = _uiState.value.copy(restaurantError = "Cannot pay an empty check.")
            return
        }
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, restaurantError = null)
            runCatching { repo.paySplitCheckCash(checkId, cashTendered, idempotencyKey) }
                .onSuccess { json ->
                    val txn = json.optDouble("amount_paid", 0.0)
                    // Falls back to the amount sent when the response omits cash_tendered.
                    val tendered = json.optDouble("cash_tendered", cashTendered)
                    val change = json.optDouble("change_due", 0.0)
                    val paymentId = json.optInt("payment_id", 0)
                    // Falls back to the current split state if the refresh fails.
                    val checks = runCatching { repo.getSplitChecks(split.orderId) }.getOrNull()
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        restaurantError = null,
                        splitCheck = checks ?: split,
                        showSplitCheck = false,
                        splitCashReceipt = SplitCashReceipt(checkId, paymentId, txn, tendered, change),
                    )
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        restaurantError = "Split cash payment: ${error.message ?: error}",
                    )
                }
        }
    }

}
