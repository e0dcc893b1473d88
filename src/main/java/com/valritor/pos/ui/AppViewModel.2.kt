package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.printer.NetworkPrinterDiscovery
import com.valritor.pos.repo.PosRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * All screen state lives in one AppUiState flow, and every user event enters through onAction.
 */
class AppViewModel(private val appContext: Context) : ViewModel() {
    private var repo: PosRepository = PosRepository(TokenStore(appContext))
    private val _uiState = MutableStateFlow(AppUiState())
    /**
     * Navigate clears info, and SelectTab clears error and the tab message, so stale messages
     * don't carry over to the next screen or tab.
     */
    fun onAction(action: AppAction) {
        when (action) {
            is AppAction.SetSiteUrl -> setSiteUrl(action.siteUrl)
            is AppAction.PairDevice -> pairDevice(action.code)
            is AppAction.Navigate -> _uiState.value = _uiState.value.copy(
                screen = action.screen,
                info = null
            )
            is AppAction.RefreshMenu -> refreshMenu()
            is AppAction.RefreshOrders -> loadKitchen()
            is AppAction.CombineTabs -> combineTabs(action.sourceTabId, action.destinationTabId)
            is AppAction.RefreshTabs -> refreshTabs()
            is AppAction.RefreshFloor -> refreshFloor()
            is AppAction.OpenFloorTable -> openFloorTable(action.tableId, action.guestCount)
            is AppAction.RefreshPromos -> refreshPromos()
            is AppAction.RefreshPosEmployees -> refreshPosEmployees()
            is AppAction.AssignSelectedTab -> assignSelectedTab(action.employeeId)
            is AppAction.CreateTab -> createTab(action.name)
            is AppAction.CreateTabWithPreauth -> createTabWithPreauth(action.name)
            is AppAction.CloseZeroTab -> closeZeroTab()
            is AppAction.OpenSplitCheck -> openSplitCheck()
            is AppAction.RefreshSplitCheck -> refreshSplitCheck()
            is AppAction.ClearSplitCashReceipt -> _uiState.value = _uiState.value.copy(splitCashReceipt = null)
            is AppAction.CloseSplitCheck -> _uiState.value = _uiState.value.copy(splitCheckBoard = null, splitCheckLoading = false)
            is AppAction.AddSplitCheck -> addSplitCheck()
            is AppAction.PaySplitCheckCash -> paySplitCheckCash(action.checkId, action.cashTendered, action.idempotencyKey)
            is AppAction.MoveSplitItem -> moveSplitItem(action.itemId, action.toCheckId, action.quantity)
            is AppAction.SelectTab -> _uiState.value = _uiState.value.copy(
                selectedTabId = action.tabId,
                selectedPosTabMessage = "",
                error = null
            )
            is AppAction.SelectCategory -> _uiState.value = _uiState.value.copy(
                selectedCategory = action.category
            )
            is AppAction.SetDiscountAmount -> _uiState.value = _uiState.value.copy(
                discountCents = action.amount.coerceAtLeast(0.0),
                discountDraft = ""
            )
            is AppAction.ClearDiscount -> _uiState.value = _uiState.value.copy(
                discountCents = 0.0,
                discountDraft = ""
            )
            is AppAction.ApplyPromoPreset -> applyPromoPreset(action.promo)
            is AppAction.Logout -> logout()
            is AppAction.LoginWithPin -> loginWithPin(action.pin, action.siteUrl)
            is AppAction.AddToCart -> addToCart(action.item)
            is AppAction.AddWithModifiers -> addWithModifiers(action.item, action.modifiers)
            is AppAction.IncrementCartItem -> incrementCartItem(action.itemId)
            is AppAction.DecrementCartItem -> decrementCartItem(action.itemId)
            is AppAction.RemoveCartItem -> removeCartItem(action.itemId)
            is AppAction.ToggleCompCartItem -> toggleCompCartItem(action.itemId)
            is AppAction.CompSavedTabItem -> compSavedTabItem(action.itemIndex)
            is AppAction.VoidSavedTabItem -> voidSavedTabItem(action.itemIndex)
            is AppAction.PrintCheck -> printCheck()
            is AppAction.LoadCustomerQrLink -> loadCustomerQrLink(action.tabId)
            is AppAction.TimeClockPunch -> timeClockPunch(action.pin, action.type, action.siteUrl)
            is AppAction.SendCartOrder -> sendCartOrder()
            is AppAction.PairPoynt -> pairPoynt(action.ip, action.port, action.pairCode)
            is AppAction.PayCartWithPoynt -> payCartWithPoynt(action.ip, action.port, action.pairKey)
            is AppAction.PayCartCash -> payCartCash()
            is AppAction.PayCartSquare -> payCartSquare(action.tipAmount)
            is AppAction.PreauthCartSquare -> preauthCartSquare()
            is AppAction.SetupSquareReader -> setupSquareReader()
            is AppAction.FinalizePendingTip -> finalizePendingTip(action.orderId, action.tipAmount, action.closeNoTip)
            is AppAction.CloseAllPendingTipsNoTip -> closeAllPendingTipsNoTip()

            is AppAction.SaveLocalPosSettings -> saveLocalPosSettings(action)

            is AppAction.DiscoverPrinters -> discoverPrinters()

            is AppAction.TestPrinter -> testPrinter(action.ip)
            is AppAction.TestPoynt -> testPoynt(action.ip, action.port, action.pairKey)

            is AppAction.PaySelectedTabWithPoynt -> paySelectedTabWithPoynt(action.ip, action.port, action.pairKey)
            is AppAction.PaySelectedTabCash -> paySelectedTabCash()
            is AppAction.CancelPoynt -> cancelPoynt(action.ip, action.port, action.pairKey)
            is AppAction.UpdateOrderStatus -> updateOrderStatus(action.orderId, action.status)
        }
    }

    /**
     * Sets loading and clears old messages before the repository call, so only this attempt's
     * outcome is shown.
     */
    private fun pairDevice(code: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, error = null, info = null)
            runCatching { repo.pairDevice(code) }
                .onSuccess {
                    // Success replaces the whole state with a fresh AppUiState rather than copying
                    // it, so every other field returns to its default and the PIN screen opens.
                    _uiState.value = AppUiState(
                        screen = AppScreen.PIN,
                        loading = false,
                        info = "POS device paired. Enter staff PIN."
                    )
                }
                .onFailure {
                    // Failure keeps the current state and only ends loading; the error is the
                    // exception message, which can be null.
                    _uiState.value = _uiState.value.copy(loading = false, error = it.message)
                }
        }
    }

    /**
     * Failures are ignored, so the current restaurant name stays. A blank business name shows as
     * "Restaurant POS".
     */
    private fun loadRestaurantBrand() {
        viewModelScope.launch {
            runCatching { repo.getPrinterSettings() }
                .onSuccess { settings ->
                    _uiState.value = _uiState.value.copy(
                        restaurantName = settings.businessName.ifBlank { "Restaurant POS" }
                    )
                }
        }
    }

    /**
     * Each tip percent is clamped to 0..100, e.g. 150 becomes 100 and -5 becomes 0.
     */
    private fun saveLocalPosSettings(action: AppAction.SaveLocalPosSettings) {
        val clampedTip = intArrayOf(
            action.tipPercent1.coerceIn(0, 100),
            action.tipPercent2.coerceIn(0, 100),
            action.tipPercent3.coerceIn(0, 100)
        )
        // Unknown tip modes fall back to "screen"
        val safeMode = action.tipMode.lowercase().takeIf { it in setOf("off", "screen", "receipt") } ?: "screen"
        // The same trimmed IPs, clamped percents and checked mode are written here and copied into
        // the UI state below, so stored and shown settings match. apply() writes in the
        // background, and the state update does not wait for it.
        appContext.getSharedPreferences("chucks_pos_site_settings", android.content.Context.MODE_PRIVATE)
            .edit()
            .putString("receipt_printer_ip_override", action.receiptPrinterIp.trim())
            .putString("kitchen_printer_ip_override", action.kitchenPrinterIp.trim())
            .putString("tip_mode", safeMode)
            .putInt("tip_percent_1", clampedTip[0])
            .putInt("tip_percent_2", clampedTip[1])
            .putInt("tip_percent_3", clampedTip[2])
            .apply()
        _uiState.value = _uiState.value.copy(
            info = "Ticket settings saved",
            receiptPrinterIpOverride = action.receiptPrinterIp.trim(),
            kitchenPrinterIpOverride = action.kitchenPrinterIp.trim(),
            tipMode = safeMode,
            tipPercent1 = clampedTip[0],
            tipPercent2 = clampedTip[1],
            tipPercent3 = clampedTip[2]
        )
    }

    /**
     * Loading and the scanning message are set before the scan starts. An empty result still ends
     * loading, with a hint to enter the IP by hand.
     */
    private fun discoverPrinters() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, info = "Scanning local network for printers…")
            val found = NetworkPrinterDiscovery.scan(appContext)
            _uiState.value = _uiState.value.copy(
                loading = false,
                discoveredPrinters = found,
                info = if (found.isEmpty()) "No TCP printers found. You can still enter the printer IP manually." else "Found ${found.size} printer(s)"
            )
        }
    }

    /**
     * A blank resolved IP stops here, before any printer call is made.
     */
    private fun testPrinter(ip: String) {
        viewModelScope.launch {
            val resolvedIp = resolvedReceiptPrinterIp(appContext, ip)
            if (resolvedIp.isBlank()) {
                _uiState.value = _uiState.value.copy(error = "Enter or discover a printer IP first")
            } else {
                val (ok, msg) = SiteTicketPrinter.testPrinter(resolvedIp)
                // Only one of error and info is set: success shows msg as info, failure shows it
                // as error.
                _uiState.value = _uiState.value.copy(
                    error = if (ok) null else msg,
                    info = if (ok) msg else null
                )
            }
        }
    }

    /**
     * The brand is reloaded only after setSiteUrl succeeds. A failure shows its error and leaves
     * the name as it was.
     */
    private fun setSiteUrl(siteUrl: String) {
        viewModelScope.launch {
            runCatching { repo.setSiteUrl(siteUrl) }
                .onSuccess { loadRestaurantBrand() }
                .onFailure { _uiState.value = _uiState.value.copy(error = it.message) }
        }
    }

    /**
     * Loading is cleared on both success and failure; success adds no info message.
     */
    private fun timeClockPunch(pin: String, type: String, siteUrl: String = "") {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, info = null)
            runCatching { repo.timeClockPunch(pin, type, siteUrl) }
                .onSuccess { _uiState.value = _uiState.value.copy(loading = false) }
                .onFailure { _uiState.value = _uiState.value.copy(loading = false, error = it.message) }
        }
    }

    /**
     * Use this factory so the ViewModel receives a Context; the default factory needs a
     * no-argument constructor.
     */
    companion object {
        fun factory(context: Context): ViewModelProvider.Factory = AppViewModelFactory(context)
    }
}
