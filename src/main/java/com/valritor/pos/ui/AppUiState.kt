/*
 * Holds the whole POS UI state as one immutable data class and derives checkout figures from it.
 * The selected tab's saved cart and the in-progress cart add up to the subtotal. A discount
 * clamped to that subtotal gives the discounted subtotal, from which the card and cash totals
 * branch separately. Every derived value is a getter recomputed on each read, so a copy with
 * changed fields updates them with no extra bookkeeping.
 */
package com.valritor.pos.ui

import com.valritor.pos.model.FloorLiveDto
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.OrderDto
import com.valritor.pos.model.PaymentSetupDto
import com.valritor.pos.model.PosEmployeeDto
import com.valritor.pos.model.PromoPresetDto
import com.valritor.pos.model.SplitCheckStateDto
import com.valritor.pos.model.TabDto
import kotlin.math.max

/**
 * The defaults describe an unpaired, logged-out device on the Login screen with empty lists.
 */
data class AppUiState(
    val loading: Boolean = false,
    val isPaired: Boolean = false,
    val screen: Screen = Screen.Login,
    val isLoggedIn: Boolean = false,
    val staffId: Int = 0,
    val staffName: String = "",
    val staffRole: String = "staff",
    val menu: List<MenuItemDto> = emptyList(),
    val orders: List<OrderDto> = emptyList(),
    val tabs: List<TabDto> = emptyList(),
    val selectedTabId: Int? = null,
    val metrics: DashboardMetrics = DashboardMetrics(),
    val cart: List<CartLine> = emptyList(),
    val discountAmount: Double = 0.0,
    val selectedPromoCode: String = "",
    val selectedCategory: String? = null,
    val paymentSetup: PaymentSetupDto = PaymentSetupDto(),
    val promoPresets: List<PromoPresetDto> = emptyList(),
    val posEmployees: List<PosEmployeeDto> = emptyList(),
    val customerQrLink: String = "",
    val customerQrTabId: Int? = null,
    val error: String? = null,
    val message: String? = null,
    val businessName: String = "Restaurant POS",
    val siteUrl: String = "",
    val receiptPrinterIpOverride: String = "",
    val kitchenPrinterIpOverride: String = "",
    val discoveredPrinters: List<String> = emptyList(),
    val tipMode: String = "screen",
    val tipPercent1: Int = 15,
    val tipPercent2: Int = 20,
    val tipPercent3: Int = 25,
    val pendingTips: List<PendingTipCheck> = emptyList(),
    val activePendingTip: PendingTipCheck? = null,
    // ── Split-check state ───────────────────────────────────────────────────
    val splitCheck: SplitCheckStateDto? = null,
    val splitCheckOpen: Boolean = false,
    val splitCashReceipt: SplitCashReceipt? = null,
    // ── Floor Live state ────────────────────────────────────────────────────
    val floorLive: FloorLiveDto = FloorLiveDto(),
    val floorOpen: Boolean = false,
) {
    // Drops null and blank categories, then deduplicates and sorts them alphabetically.
    val categories: List<String>
        get() = menu.mapNotNull { it.category }.filter { it.isNotBlank() }.distinct().sorted()

    // A null category shows the whole menu, and a category absent from the menu yields an empty
    // list.
    val filteredMenu: List<MenuItemDto>
        get() = if (selectedCategory != null) menu.filter { it.category == selectedCategory } else menu

    // Null when no tab is selected or the selected id is no longer in tabs.
    val selectedTab: TabDto?
        get() = tabs.firstOrNull { it.id == selectedTabId }

    val subtotal: Double
        get() {
            // Items already saved on the tab count toward the bill, and without a selected tab
            // this contributes 0.
            val tabTotal = selectedTab?.cart?.sumOf { it.total } ?: 0.0
            val tonightTotal = cart.sumOf { it.lineTotal }
            return tabTotal + tonightTotal
        }

    // Clamps the discount into 0..subtotal, so 30 off a 20 subtotal becomes 20 and a negative
    // discount becomes 0.
    val cleanDiscount: Double
        get() = discountAmount.coerceAtLeast(0.0).coerceAtMost(subtotal)

    val discountedSubtotal: Double
        get() = max(0.0, subtotal - cleanDiscount)

    /**
     * Tax + card fee combined; the card fee is charged on the discounted
     * subtotal plus tax.
     */
    val taxAndFees: Double
        get() {
            val tax = discountedSubtotal * paymentSetup.taxRate
            // With 100 discounted, taxRate 0.08 and cardFeePercent 0.03, tax is 8 and the fee is
            // 108 × 0.03 = 3.24, so cardTotal is 111.24.
            val cardFee = (discountedSubtotal + tax) * paymentSetup.cardFeePercent
            return tax + cardFee
        }

    val cardTotal: Double get() = discountedSubtotal + taxAndFees

    val cashTotal: Double
        get() {
            // The cash path has no card fee and applies the cash discount before tax, so 100 with
            // 0.05 off and 0.08 tax gives 95 + 7.6 = 102.6 before roundNickel.
            val cashDiscount = discountedSubtotal * paymentSetup.cashDiscountPercent
            val cashTaxable = max(0.0, discountedSubtotal - cashDiscount)
            val tax = paymentSetup.taxRate * cashTaxable
            return roundNickel(cashTaxable + tax)
        }
}
