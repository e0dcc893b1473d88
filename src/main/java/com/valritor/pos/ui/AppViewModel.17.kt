package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.model.PromoPresetDto
import com.valritor.pos.model.TabCartItemDto
import com.valritor.pos.printer.StarMcp30Printer
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(private val appContext: Context) : ViewModel() {

    private lateinit var repo: PosRepository
    private val _uiState = MutableStateFlow(AppUiState())

    companion object {
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                AppViewModel(context.applicationContext) as T
        }
    }

    private fun applyPromoPreset(promo: PromoPresetDto) {
        val state = _uiState.value
        // Auto-apply promos leave the discount and applied code unchanged.
        if (promo.autoApply) {
            _uiState.value = state.copy(
                message = "Automatic discount is applied by the server when eligible",
            )
            return
        }
        if (promo.requiresManager && state.staffRole.lowercase() !in setOf("manager", "admin", "gm", "root", "owner")) {
            _uiState.value = state.copy(message = "Manager access required for this discount")
            return
        }
        val subtotal = state.subtotal
        val label = (promo.name.ifBlank { promo.code }).trim()
        val lowerLabel = label.lowercase()
        // For example, "Free Fries Special" gives the item name "Fries" once the trailing word is
        // stripped.
        val freeItemMatch = Regex("""(?i)\bfree\s+(.+)$""").find(label)
        val freeItemName = freeItemMatch?.groupValues?.getOrNull(1)
            ?.replace(Regex("""(?i)\s+(promo|special|discount)$"""), "")
            ?.trim()
            .orEmpty()
        // A "free <item>" promo discounts the matching cart item's base price, capped by the promo value.
        val computedDiscount = if (freeItemName.isNotBlank()) {
            val match = state.cart.firstOrNull { line ->
                val name = line.item.name.trim()
                // The match works both ways, by equality or by either name containing the other,
                // and the first matching cart line wins.
                name.equals(freeItemName, ignoreCase = true) ||
                    name.contains(freeItemName, ignoreCase = true) ||
                    freeItemName.contains(name, ignoreCase = true)
            }
            if (match == null) {
                _uiState.value = state.copy(message = "Add $freeItemName to the check before applying this promo.")
                return
            }
            val basePrice = match.item.price ?: 0.0
            // A promo value of zero or less means no cap, so the item's full base price is
            // discounted.
            val cap = promo.discountValue.takeIf { it > 0.0 } ?: Double.MAX_VALUE
            Math.min(basePrice, cap)
        } else if (promo.discountType.contains("percent")) {
            // For example, a value of 15 on a 40.0 subtotal gives 6.0. The "percent" check is
            // case-sensitive.
            subtotal * (promo.discountValue / 100.0)
        } else {
            promo.discountValue
        }
        // The discount is kept between zero and the subtotal. For example, a 150 percent promo on
        // a 20.0 subtotal computes 30.0 and is cut to 20.0, and a negative value becomes 0.0.
        val clampedDiscount = computedDiscount.coerceAtLeast(0.0).coerceAtMost(subtotal)
        _uiState.value = state.copy(
            discountAmount = clampedDiscount,
            appliedPromoCode = promo.code,
            message = null,
        )
    }

    private fun printCheck() {
        viewModelScope.launch {
            val tab = _uiState.value.selectedTab
            if (tab == null) {
                _uiState.value = _uiState.value.copy(message = "Select a tab first")
                return@launch
            }
            // The tab's saved lines take priority. The local cart is used only when the tab has
            // none, with modifiers folded into the unit price.
            val lines = tab.cart.takeIf { it.isNotEmpty() }
                ?: _uiState.value.cart.map { line ->
                    TabCartItemDto(
                        name = line.item.name,
                        quantity = line.quantity,
                        unitPrice = (line.item.price ?: 0.0) + line.modifierTotal,
                        lineTotal = line.lineTotal,
                        modifiersSummary = line.selectedModifiers.joinToString(" | ") { it.name },
                    )
                }
            if (lines.isEmpty()) {
                _uiState.value = _uiState.value.copy(message = "Nothing to print on this check")
                return@launch
            }
            _uiState.value = _uiState.value.copy(isSaving = true, message = null)
            runCatching {
                val settings = repo.getPrinterSettings()
                val effectiveSettings = if (_uiState.value.receiptPrinterIpOverride.isNotBlank()) {
                    settings.copy(receiptPrinterIp = _uiState.value.receiptPrinterIpOverride)
                } else settings
                // If the customer link fails, printing still goes ahead with an empty link.
                val customerTabUrl = runCatching { repo.getCustomerTabLink(tab.id) }.getOrDefault("")
                // getOrThrow sends print failures to onFailure, so isSaving is always cleared.
                StarMcp30Printer.printReceipt(
                    context = appContext,
                    ipOverride = effectiveSettings.receiptPrinterIp,
                    tabName = tab.name,
                    staffName = _uiState.value.staffName,
                    cartItems = lines,
                    settings = effectiveSettings,
                    customerTabUrl = customerTabUrl,
                    printTipLine = _uiState.value.tipMode == "receipt",
                ).getOrThrow()
            }.onSuccess {
                _uiState.value = _uiState.value.copy(isSaving = false, message = "Check printed")
            }.onFailure { throwable ->
                _uiState.value = _uiState.value.copy(
                    isSaving = false,
                    message = "Receipt print error: ${throwable.message ?: throwable.toString()}",
                )
            }
        }
    }
}
