/*
 * Defines the closed set of commands the UI can dispatch. Each command is either a data class
 * carrying its parameters or a data object when it needs none. Commands refer to menu items,
 * modifier options and promo presets through the model types, and to the target screen through
 * Screen. Because data classes compare by their fields, two commands built with equal arguments
 * are equal.
 */
package com.valritor.pos.ui

import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.ModifierOption
import com.valritor.pos.model.PromoPresetDto

/**
 * Because the interface is sealed, every variant must be declared in this module and package. A
 * new variant makes any exhaustive `when` expression over AppAction fail to compile until it
 * handles that variant.
 */
sealed interface AppAction {
    data class Navigate(val screen: Screen) : AppAction
    data class SetDiscountAmount(val amount: Double) : AppAction
    data object ClearDiscount : AppAction
    data object PrintCheck : AppAction
    data object CloseZeroTab : AppAction
    data class AddWithModifiers(val item: MenuItemDto, val modifiers: List<ModifierOption>) : AppAction
    data class SetSiteUrl(val siteUrl: String) : AppAction
    data object DiscoverPrinters : AppAction
    data class TestPrinter(val ip: String) : AppAction
    /**
     * No range or format checks happen here. The percents and mode arrive as given and are only
     * validated, if at all, by whatever handles the command.
     */
    data class SaveLocalPosSettings(
        val receiptPrinterIp: String,
        val kitchenPrinterIp: String,
        val tipMode: String,
        val tipPercent1: Int,
        val tipPercent2: Int,
        val tipPercent3: Int
    ) : AppAction
    /**
     * Each Poynt command declares its own port default of 55555. Changing the default on one does
     * not change the others. PairPoynt takes a pairCode, while the other Poynt commands take a
     * pairKey.
     */
    data class TestPoynt(val ip: String, val port: Int = 55555, val pairKey: String = "") : AppAction
    data class PairPoynt(val ip: String, val port: Int = 55555, val pairCode: String = "") : AppAction
    data class CancelPoynt(val ip: String, val port: Int = 55555, val pairKey: String = "") : AppAction
    data class LoginWithPin(val pin: String, val siteUrl: String) : AppAction
    data class PairDevice(val code: String) : AppAction
    /**
     * Unlike LoginWithPin, siteUrl is optional here and has a default.
     */
    data class TimeClockPunch(val pin: String, val type: String, val siteUrl: String = "") : AppAction
    data object RefreshMenu : AppAction
    data object Logout : AppAction
    data class SelectCategory(val category: String?) : AppAction
    data class AddToCart(val item: MenuItemDto) : AppAction
    /**
     * These cart commands pick an entry by its position in the cart, not by an item id.
     */
    data class IncrementCartItem(val itemIndex: Int) : AppAction
    data class DecrementCartItem(val itemIndex: Int) : AppAction
    data class RemoveCartItem(val itemIndex: Int) : AppAction
    data class ToggleCompCartItem(val itemIndex: Int) : AppAction
    data class SendCartOrder(val staffName: String) : AppAction
    data object PayCartCash : AppAction
    data class PayCartSquare(val tipAmount: Double = 0.0) : AppAction
    data object SetupSquareReader : AppAction
    data object PreauthCartSquare : AppAction
    data class PayCartWithPoynt(val ip: String, val port: Int = 55555, val pairKey: String = "") : AppAction
    data object RefreshFloor : AppAction
    data class OpenFloorTable(val tableId: Int, val guestCount: Int = 1) : AppAction
    data object RefreshTabs : AppAction
    data class CreateTab(val name: String) : AppAction
    data class CreateTabWithPreauth(val name: String) : AppAction
    data class SelectTab(val tabId: Int?) : AppAction
    data class VoidSavedTabItem(val itemIndex: Int) : AppAction
    data class CompSavedTabItem(val itemIndex: Int) : AppAction
    data class AssignSelectedTab(val employeeId: Int? = null) : AppAction
    data object PaySelectedTabCash : AppAction
    data class PaySelectedTabWithPoynt(
        val ip: String,
        val port: Int = 55555,
        val pairKey: String = ""
    ) : AppAction
    data class CombineTabs(val sourceTabId: Int, val destinationTabId: Int) : AppAction
    data object RefreshPosEmployees : AppAction
    data object RefreshOrders : AppAction
    data object RefreshSplitCheck : AppAction
    data object AddSplitCheck : AppAction
    /**
     * quantity is a Double, so fractional amounts can be requested.
     */
    data class MoveSplitItem(val itemId: Int, val toCheckId: Int, val quantity: Double) : AppAction
    /**
     * The caller supplies the idempotencyKey, because nothing in this declaration generates one.
     */
    data class PaySplitCheckCash(
        val checkId: Int,
        val cashTendered: Double,
        val idempotencyKey: String
    ) : AppAction
    data object ClearSplitCashReceipt : AppAction
    data object CloseSplitCheck : AppAction
    data object OpenSplitCheck : AppAction
    data object CloseAllPendingTipsNoTip : AppAction
    data class UpdateOrderStatus(val orderId: Int, val status: String) : AppAction
    data class LoadCustomerQrLink(val tabId: Int) : AppAction
    /**
     * closeNoTip defaults to false, so it is true only when the caller sets it.
     */
    data class FinalizePendingTip(
        val orderId: Int,
        val tipAmount: Double,
        val closeNoTip: Boolean = false
    ) : AppAction
    data object RefreshPromos : AppAction
    data class ApplyPromoPreset(val promo: PromoPresetDto) : AppAction
}
