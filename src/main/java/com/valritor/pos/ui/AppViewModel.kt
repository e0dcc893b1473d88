/*
 * Holds the whole register state for the app's screens in one AppUiState flow and turns each
 * AppAction into state updates, repository calls and hardware calls. Most flows read the current
 * state, launch a coroutine in viewModelScope, set a loading flag or status text, await the
 * repository and then the card reader, terminal bridge or printer, and copy a fresh state back.
 * Later steps re-read _uiState instead of reusing old snapshots. PIN login rebuilds the repository
 * for the chosen site and starts the data loads, and a two-second loop keeps tabs and kitchen
 * orders fresh while logged in. Square card payments go through SDK initialization, one shared
 * authorization at a time, the payment activity and the website order call, and end as a pending
 * tip check kept in shared preferences until its tip is closed out.
 */
package com.valritor.pos.ui

import android.app.Application
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.auth.DeviceCredentialStore
import com.valritor.pos.auth.PairingClient
import com.valritor.pos.model.MenuItemDto
import com.valritor.pos.model.ModifierOption
import com.valritor.pos.model.PromoPresetDto
import com.valritor.pos.model.TabCartItemDto
import com.valritor.pos.model.TabDto
import com.valritor.pos.model.asSavedMenuItem
import com.valritor.pos.poynt.PoyntBridgeClient
import com.valritor.pos.poynt.cancel
import com.valritor.pos.poynt.pair
import com.valritor.pos.poynt.sale
import com.valritor.pos.poynt.test
import com.valritor.pos.printer.NetworkPrinterDiscovery
import com.valritor.pos.printer.StarMcp30Printer
import com.valritor.pos.repo.PosRepository
import com.valritor.pos.repo.assignServer
import com.valritor.pos.repo.getCustomerTabLink
import com.valritor.pos.repo.getSplitChecks
import com.valritor.pos.repo.paySplitCheckCash
import com.valritor.pos.repo.timeClockPunchRequest
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale
import java.util.UUID
import kotlin.math.roundToLong

/**
 * Built through AppViewModelFactory via factory(). repo is a var because pairing, site changes,
 * PIN login and time-clock punches replace it with a repository for a new base URL and device
 * token, and every later call uses the replacement. appContext backs shared preferences,
 * permission checks, the printer helpers and Square SDK initialization, which needs the
 * Application.
 */
class AppViewModel(
    private var repo: PosRepository,
    private val appContext: Context,
    initialSiteUrl: String
) : ViewModel() {
    /**
     * Single source of truth for the screens. Every method replaces it with a copy() of the latest
     * value rather than mutating it, so collectors of uiState see each step. Only siteUrl is set
     * here; init fills in the stored settings before anything else runs.
     */
    private val _uiState = MutableStateFlow(
        AppUiState(
            siteUrl = initialSiteUrl
        )
    )
    /**
     * Client for the terminal bridge. Its pair, sale, test and cancel calls return a result with
     * success, message and raw text, which the flows below show to staff.
     */
    private val poynt = PoyntBridgeClient()
    /**
     * Reads and writes the pairing credentials. isPaired feeds the state at start and on logout,
     * and token() is passed each time a repository is rebuilt.
     */
    private val deviceStore = DeviceCredentialStore(appContext)
    private val pairingClient = PairingClient()
    private var squareInitializedAppId = ""
    /**
     * Location the SDK was last authorized for in this instance. squareAuthorizeIfNeeded skips a
     * new authorize call when it matches, a fresh initialize clears it, and a failed authorization
     * clears it so the next payment tries again. Example: after authorizing location L1, a second
     * payment at L1 goes straight to its callback.
     */
    private var squareAuthorizedLocationId = ""
    // Callbacks waiting for the authorization that is currently in flight.
    private val squareAuthorizationWaiters = mutableListOf<() -> Unit>()

    /**
     * Read-only view handed to the UI; all writes go through _uiState.
     */
    val uiState: StateFlow<AppUiState> = _uiState.asStateFlow()
    // Handle returned by the Square SDK for the pending authorization; it is
    // cleared as soon as the SDK returns a result.
    private var squareAuthorizationCallbackReference: Any? = null
    /**
     * True from the moment one caller starts authorize() until finishSquareAuthorization or a
     * start failure resets it. It is read and written under the squareAuthorizationWaiters lock,
     * so only one authorize call is outstanding at a time.
     */
    @Volatile private var squareAuthorizationInFlight = false

    /**
     * Runs once at construction. It restores this device's ticket and tip settings and the
     * unfinished tip checks from shared preferences, so they survive restarts, then starts the
     * live-sync loop.
     */
    init {
        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // Defaults when nothing is stored: empty printer overrides, tip mode screen (also used
        // when the stored value is blank), and tip percentages 15, 20 and 25.
        _uiState.value = _uiState.value.copy(
            isPaired = deviceStore.isPaired(),
            receiptPrinterIpOverride = prefs.getString(KEY_RECEIPT_PRINTER_IP, "") ?: "",
            kitchenPrinterIpOverride = prefs.getString(KEY_KITCHEN_PRINTER_IP, "") ?: "",
            tipMode = prefs.getString(KEY_TIP_MODE, "screen").orEmpty().ifBlank { "screen" },
            tipPercent1 = prefs.getInt(KEY_TIP_PERCENT_1, 15),
            tipPercent2 = prefs.getInt(KEY_TIP_PERCENT_2, 20),
            tipPercent3 = prefs.getInt(KEY_TIP_PERCENT_3, 25),
            pendingTips = loadPendingTips(prefs.getString(KEY_PENDING_TIPS, "[]").orEmpty())
        )
        // The loop starts now but does nothing until a PIN login sets isLoggedIn.
        startLiveSync()
        // The business name is fetched only when a site is already known. Pairing fetches it later
        // itself, and setSiteUrl sets it from its own check.
        if (initialSiteUrl.isNotBlank()) {
            loadRestaurantBrand()
        }
    }

    // Order ids whose kitchen ticket has already been printed.
    private val startedPrinted = mutableSetOf<Int>()

    companion object {
        // The same file and key names are also written as literals in saveLocalPosSettings,
        // saveSiteUrl, getSavedSiteUrl and the preauth store. Changing one here means changing
        // those too, or stored values stop being found.
        private const val PREFS_NAME = "chucks_pos_site_settings"
        private const val KEY_SITE_URL = "site_url"
        private const val KEY_RECEIPT_PRINTER_IP = "receipt_printer_ip_override"
        private const val KEY_KITCHEN_PRINTER_IP = "kitchen_printer_ip_override"
        private const val KEY_TIP_MODE = "tip_mode"
        private const val KEY_TIP_PERCENT_1 = "tip_percent_1"
        private const val KEY_TIP_PERCENT_2 = "tip_percent_2"
        private const val KEY_TIP_PERCENT_3 = "tip_percent_3"
        // Holds the pending tip list as a JSON array of objects; savePendingTips shows the field
        // names.
        private const val KEY_PENDING_TIPS = "pending_tips_json"

        // Process-wide record of the app id the Square SDK was initialized with. Because it lives
        // in the companion, it outlives any one ViewModel, so a new instance in the same process
        // does not call initialize again. Volatile makes a write from one thread visible to the
        // next reader.
        @Volatile
        private var processSquareInitializedAppId = ""

        // Used by the UI to obtain this ViewModel through ViewModelProvider.
        fun factory(context: Context): ViewModelProvider.Factory = AppViewModelFactory(context)
    }

    /**
     * Parses the stored JSON back into PendingTipCheck values. Any parse error yields an empty
     * list, and entries that are not objects are skipped. Missing fields take the opt defaults: 0
     * for ids, an empty payment id, the names Check and Server, NaN for a missing base_amount
     * (optDouble has no fallback here), and the load time for paid_at.
     */
    private fun loadPendingTips(raw: String): List<PendingTipCheck> {
        return runCatching {
            // A blank string is read as an empty array, not as a parse error.
            val array = JSONArray(raw.ifBlank { "[]" })
            buildList {
                for (i in 0 until array.length()) {
                    val obj = array.optJSONObject(i) ?: continue
                    add(
                        PendingTipCheck(
                            orderId = obj.optInt("order_id"),
                            tabId = obj.optInt("tab_id"),
                            tabName = obj.optString("tab_name", "Check"),
                            paymentId = obj.optString("payment_id"),
                            baseAmount = obj.optDouble("base_amount"),
                            serverId = obj.optInt("server_id"),
                            serverName = obj.optString("server_name", "Server"),
                            paidAt = obj.optLong("paid_at", System.currentTimeMillis())
                        )
                    )
                }
            }
        }.getOrDefault(emptyList())
    }

    /**
     * Persists the full list and publishes it in one step. Callers always pass the complete new
     * list, so removing or replacing an entry means filtering it out first.
     */
    private fun savePendingTips(list: List<PendingTipCheck>) {
        val json = JSONArray().apply {
            list.forEach { item ->
                put(
                    JSONObject().apply {
                        put("order_id", item.orderId)
                        put("tab_id", item.tabId)
                        put("tab_name", item.tabName)
                        put("payment_id", item.paymentId)
                        put("base_amount", item.baseAmount)
                        put("server_id", item.serverId)
                        put("server_name", item.serverName)
                        put("paid_at", item.paidAt)
                    }
                )
            }
        }
        // apply() writes in the background; the state update below does not wait for the disk.
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PENDING_TIPS, json.toString())
            .apply()
        _uiState.value = _uiState.value.copy(pendingTips = list)
    }

    /**
     * Closes out one card check that is waiting for a tip. An order id not in pendingTips does
     * nothing. Example: closeNoTip true with tip 0.0 for order 42 sends both repository calls and,
     * if both succeed, removes 42 from the stored list.
     */
    private fun finalizePendingTip(orderId: Int, tipAmount: Double, closeNoTip: Boolean) {
        val pending = _uiState.value.pendingTips.firstOrNull { it.orderId == orderId } ?: return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, message = "Finalizing tip...")
            // Both calls run in order inside one runCatching. If the tip finalize throws, the
            // payment is not marked paid and the entry stays pending, so the same action can be
            // retried.
            val result = runCatching {
                repo.finalizeSquareTableTip(
                    pending.orderId,
                    pending.paymentId,
                    pending.baseAmount,
                    tipAmount,
                    closeNoTip
                )
                repo.markMobilePaymentPaid(
                    pending.orderId,
                    pending.paymentId,
                    "square_sdk"
                )
            }
            if (result.isSuccess) {
                // Filters the latest list, not the one captured at the start, so entries added
                // while the calls ran are kept.
                val next = _uiState.value.pendingTips.filterNot { it.orderId == orderId }
                savePendingTips(next)
                refreshTabs()
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    activePendingTip = null,
                    message = if (closeNoTip) "Check closed with no tip." else "Tip saved and check closed."
                )
            }
            // On failure loading is cleared and activePendingTip is left as it was, so the same
            // check can be tried again.
            result.exceptionOrNull()?.let { err ->
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    message = "Tip closeout failed: ${err.message ?: err.toString()}"
                )
            }
        }
    }

    /**
     * Manager-only bulk close: every pending check is finalized with a zero tip and closeNoTip.
     * The role set here leaves out gm.
     */
    private fun closeAllPendingTipsNoTip() {
        val managerRoles = setOf("manager", "admin", "owner", "root")
        if (_uiState.value.staffRole.lowercase() !in managerRoles) {
            _uiState.value = _uiState.value.copy(message = "Manager access required")
            return
        }
        val ids = _uiState.value.pendingTips.map { it.orderId }
        // Each id starts its own coroutine through finalizePendingTip, so the closeouts do not
        // wait for one another. Their loading and message updates interleave, and whichever
        // finishes last sets the final text.
        ids.forEach { id ->
            finalizePendingTip(id, 0.0, closeNoTip = true)
        }
    }

    /**
     * Initializes the Square SDK once per process per app id. A blank id returns without doing
     * anything. When the companion already holds the same id, only this instance's copy is
     * updated.
     */
    private fun ensureSquareSdkInitialized(applicationId: String) {
        val cleanAppId = applicationId.trim()
        if (cleanAppId.isBlank()) return
        if (processSquareInitializedAppId == cleanAppId) {
            squareInitializedAppId = cleanAppId
            return
        }
        val application = appContext.applicationContext as Application
        try {
            // A fresh initialize forgets any earlier location authorization for this instance, so
            // the next payment authorizes again.
            MobilePaymentsSdk.initialize(cleanAppId, application)
            processSquareInitializedAppId = cleanAppId
            squareInitializedAppId = cleanAppId
            squareAuthorizedLocationId = ""
        } catch (err: Throwable) {
            val message = err.message ?: err.toString()
            // A second initialize in the same process is treated as already initialized.
            if (message.contains("initialize", ignoreCase = true) && message.contains("twice", ignoreCase = true)) {
                processSquareInitializedAppId = cleanAppId
                squareInitializedAppId = cleanAppId
            } else {
                // Other errors propagate; callers wrap this in try/catch and show the message.
                throw err
            }
        }
    }

    /**
     * Loop tied to viewModelScope, so it ends when the ViewModel is cleared. refreshTabs and
     * loadKitchen each launch their own coroutine, so the two-second delay spaces the starts of
     * the fetches, not their completions. On a slow network several fetches can be in flight at
     * once.
     */
    private fun startLiveSync() {
        viewModelScope.launch {
            while (true) {
                if (_uiState.value.isLoggedIn) {
                    refreshTabs()
                    loadKitchen()
                }
                delay(2000)
            }
        }
    }

    /**
     * Navigate clears the message, and SelectTab clears error and the message, so stale messages
     * don't carry over to the next screen or tab.
     */
    fun onAction(action: AppAction) {
        // Suspending handlers are wrapped in viewModelScope.launch here; the rest either launch
        // their own coroutine or change the state synchronously. SetDiscountAmount clamps a
        // negative amount to 0. Like ClearDiscount, it drops any selected promo code, so a manual
        // amount is never sent with a promo code.
        when (action) {
            is AppAction.SetSiteUrl -> viewModelScope.launch { setSiteUrl(action.siteUrl) }
            is AppAction.PairDevice -> viewModelScope.launch { pairDevice(action.code) }
            is AppAction.Navigate -> _uiState.value = _uiState.value.copy(
                screen = action.screen,
                message = null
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
            is AppAction.CloseSplitCheck -> _uiState.value = _uiState.value.copy(splitCheck = null, loading = false)
            is AppAction.AddSplitCheck -> addSplitCheck()
            is AppAction.PaySplitCheckCash -> paySplitCheckCash(action.checkId, action.cashTendered, action.idempotencyKey)
            is AppAction.MoveSplitItem -> moveSplitItem(action.itemId, action.toCheckId, action.quantity)
            is AppAction.SelectTab -> _uiState.value = _uiState.value.copy(
                selectedTabId = action.tabId,
                message = null,
                error = null
            )
            is AppAction.SelectCategory -> _uiState.value = _uiState.value.copy(
                selectedCategory = action.category
            )
            is AppAction.SetDiscountAmount -> _uiState.value = _uiState.value.copy(
                discountAmount = action.amount.coerceAtLeast(0.0),
                selectedPromoCode = ""
            )
            is AppAction.ClearDiscount -> _uiState.value = _uiState.value.copy(
                discountAmount = 0.0,
                selectedPromoCode = ""
            )
            is AppAction.ApplyPromoPreset -> applyPromoPreset(action.promo)
            is AppAction.Logout -> logout()
            is AppAction.LoginWithPin -> viewModelScope.launch { loginWithPinRequest(action.pin, action.siteUrl) }
            is AppAction.AddToCart -> addToCart(action.item)
            is AppAction.AddWithModifiers -> addWithModifiers(action.item, action.modifiers)
            is AppAction.IncrementCartItem -> incrementCartItem(action.itemIndex)
            is AppAction.DecrementCartItem -> decrementCartItem(action.itemIndex)
            is AppAction.RemoveCartItem -> removeCartItem(action.itemIndex)
            is AppAction.ToggleCompCartItem -> toggleCompCartItem(action.itemIndex)
            is AppAction.CompSavedTabItem -> compSavedTabItem(action.itemIndex)
            is AppAction.VoidSavedTabItem -> voidSavedTabItem(action.itemIndex)
            is AppAction.PrintCheck -> printCheck()
            is AppAction.LoadCustomerQrLink -> loadCustomerQrLink(action.tabId)
            is AppAction.TimeClockPunch -> viewModelScope.launch { timeClockPunch(action.pin, action.siteUrl, action.type) }
            is AppAction.SendCartOrder -> sendCartOrder()
            is AppAction.PairPoynt -> viewModelScope.launch { pairPoynt(action.ip, action.pairCode, action.port) }
            is AppAction.PayCartWithPoynt -> payCartWithPoynt(action.ip, action.port, action.pairKey)
            is AppAction.PayCartCash -> payCartCash()
            is AppAction.PayCartSquare -> payCartSquare(action.tipAmount)
            is AppAction.PreauthCartSquare -> preauthCartSquare()
            is AppAction.SetupSquareReader -> setupSquareReader()
            is AppAction.FinalizePendingTip -> finalizePendingTip(action.orderId, action.tipAmount, action.closeNoTip)
            is AppAction.CloseAllPendingTipsNoTip -> closeAllPendingTipsNoTip()

            is AppAction.SaveLocalPosSettings -> saveLocalPosSettings(action)

            is AppAction.DiscoverPrinters -> discoverPrinters()

            is AppAction.TestPrinter -> viewModelScope.launch { testPrinter(action.ip) }
            is AppAction.TestPoynt -> viewModelScope.launch { testPoynt(action.ip, action.port, action.pairKey) }

            is AppAction.PaySelectedTabWithPoynt -> paySelectedTabWithPoynt(action.ip, action.port, action.pairKey)
            is AppAction.PaySelectedTabCash -> paySelectedTabCash()
            is AppAction.CancelPoynt -> cancelPoynt(action.ip, action.port, action.pairKey)
            is AppAction.UpdateOrderStatus -> updateOrderStatus(action.orderId, action.status)
        }
    }

    /**
     * Fetches printer settings only for the business name. A blank name shows the default label,
     * and a failed fetch leaves the current name untouched.
     */
    private fun loadRestaurantBrand() {
        viewModelScope.launch {
            runCatching { repo.getPrinterSettings() }
                .onSuccess { settings ->
                    _uiState.value = _uiState.value.copy(
                        businessName = settings.businessName.ifBlank { "Restaurant POS" }
                    )
                }
        }
    }

    /**
     * Clamps each tip percentage to 0..100 and lowercases the mode. Example: 150 becomes 100, -5
     * becomes 0, and Receipt becomes receipt. The printer IPs are trimmed before they are stored
     * and published.
     */
    private fun saveLocalPosSettings(action: AppAction.SaveLocalPosSettings) {
        val clampedTip = intArrayOf(
            action.tipPercent1.coerceIn(0, 100),
            action.tipPercent2.coerceIn(0, 100),
            action.tipPercent3.coerceIn(0, 100)
        )
        // Unknown tip modes fall back to "screen"
        val safeMode = action.tipMode.lowercase().takeIf { it in setOf("off", "screen", "receipt") } ?: "screen"
        // Writes the same preference file and keys that init reads, so the saved values are
        // restored on the next start.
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
            message = "Ticket settings saved",
            receiptPrinterIpOverride = action.receiptPrinterIp.trim(),
            kitchenPrinterIpOverride = action.kitchenPrinterIp.trim(),
            tipMode = safeMode,
            tipPercent1 = clampedTip[0],
            tipPercent2 = clampedTip[1],
            tipPercent3 = clampedTip[2]
        )
    }

    /**
     * The scan result replaces discoveredPrinters wholesale. An empty result still leaves manual
     * IP entry open, as the message says.
     */
    private fun discoverPrinters() {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, message = "Scanning local network for printers…")
            val found = NetworkPrinterDiscovery.scan(appContext)
            _uiState.value = _uiState.value.copy(
                loading = false,
                discoveredPrinters = found,
                message = if (found.isEmpty()) "No TCP printers found. You can still enter the printer IP manually." else "Found ${found.size} printer(s)"
            )
        }
    }

    /**
     * Stores the URL as given; every caller passes an already normalized URL.
     */
    fun saveSiteUrl(siteUrl: String) { appContext.getSharedPreferences("chucks_pos_site_settings", Context.MODE_PRIVATE).edit().putString("site_url", siteUrl).apply() }
    // Resets the session but keeps pairing, business name, the configured site, and what this device
    // keeps across sessions: its ticket settings and the card checks still waiting for a tip.
    private fun logout() { val s = _uiState.value; _uiState.value = AppUiState(isPaired = deviceStore.isPaired(), businessName = s.businessName, siteUrl = getSavedSiteUrl(), pendingTips = s.pendingTips, receiptPrinterIpOverride = s.receiptPrinterIpOverride, kitchenPrinterIpOverride = s.kitchenPrinterIpOverride, tipMode = s.tipMode, tipPercent1 = s.tipPercent1, tipPercent2 = s.tipPercent2, tipPercent3 = s.tipPercent3) }
    /**
     * Reads the stored site URL back and normalizes it, falling back to the built-in default site
     * when none is stored. logout uses this rather than the state's siteUrl, so a URL that was
     * typed but never saved is dropped.
     */
    private fun getSavedSiteUrl(): String = PosRepository.normalizeBaseUrl(appContext.getSharedPreferences("chucks_pos_site_settings", Context.MODE_PRIVATE).getString("site_url", "https://pos-site.example/stage/") ?: "https://pos-site.example/stage/")

    /**
     * A blank name becomes New Tab, and the current staff id and name are passed along. The
     * returned tab is selected right away, and the list refresh then runs in its own coroutine.
     */
    private fun createTab(name: String) { viewModelScope.launch { _uiState.value = _uiState.value.copy(loading=true, message=null); try { val t = repo.createTab(name.ifBlank { "New Tab" }, _uiState.value.staffId, _uiState.value.staffName); _uiState.value = _uiState.value.copy(loading=false, selectedTabId=t.id, message="Tab created/opened"); refreshTabs() } catch (t: Throwable) { _uiState.value = _uiState.value.copy(loading=false, message="Create tab error: ${t.message ?: t}") } } }
    /**
     * Opens the tab, puts it into the local list (replacing any entry with the same id) and
     * selects it before any refresh. The returned tab then goes straight to preauthTabSquare, so
     * the card hold is placed on it. A blank name becomes Card Tab.
     */
    private fun createTabWithPreauth(name: String) { viewModelScope.launch { _uiState.value = _uiState.value.copy(loading=true, message=null); try { val t = repo.createTab(name.ifBlank { "Card Tab" }, _uiState.value.staffId, _uiState.value.staffName); _uiState.value = _uiState.value.copy(loading=false, tabs=_uiState.value.tabs.filterNot { it.id == t.id } + t, selectedTabId=t.id, message="Tab created. Present card to preauthorize."); preauthTabSquare(t) } catch (t: Throwable) { _uiState.value = _uiState.value.copy(loading=false, message="Create card tab error: ${t.message ?: t}") } } }
    /**
     * floorOpen is set before the fetch and reset to false only when the fetch fails.
     */
    private fun refreshFloor() { viewModelScope.launch { _uiState.value = _uiState.value.copy(loading=true, message=null, floorOpen=true); try { val floor = repo.getFloorLive(); _uiState.value = _uiState.value.copy(loading=false, floorLive=floor, floorOpen=true) } catch (t: Throwable) { _uiState.value = _uiState.value.copy(loading=false, message="Floor: ${t.message ?: t}", floorOpen=false) } } }

    /**
     * Records the tab id and clears the old link before fetching, so a previous tab's QR link is
     * never shown for this one. On failure the link stays empty and the error goes to the message.
     */
    private fun loadCustomerQrLink(tabId: Int) { viewModelScope.launch { _uiState.value = _uiState.value.copy(message=null, customerQrTabId=tabId, customerQrLink=""); try { _uiState.value = _uiState.value.copy(customerQrTabId=tabId, customerQrLink=repo.getCustomerTabLink(tabId)) } catch (t: Throwable) { _uiState.value = _uiState.value.copy(customerQrLink="", customerQrTabId=tabId, message="Customer QR error: ${t.message ?: t}") } } }

    /**
     * A table id not in the live floor does nothing. A table whose linked tab id is above 0 just
     * selects that tab and closes the floor view, with no network call.
     */
    private fun openFloorTable(tableId: Int, guestCount: Int) {
        val table = _uiState.value.floorLive.tables.firstOrNull { it.id == tableId } ?: return
        if ((table.tabId ?: 0) > 0) {
            _uiState.value = _uiState.value.copy(selectedTabId = table.tabId, floorOpen = false)
            return
        }
        // No tab linked to this table yet: open or resume one through the API
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, message = null)
            // openTable may resume an existing tab or start a new one, and dto.resumed picks the
            // Opened or Started wording. The tab refresh is launched before the new tab is
            // selected.
            runCatching { repo.openTable(table, guestCount, _uiState.value.staffId, _uiState.value.staffName) }
                .onSuccess { dto ->
                    refreshTabs()
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        selectedTabId = dto.tabId,
                        message = "${if (dto.resumed) "Opened" else "Started"} ${dto.tabName}",
                        floorOpen = false
                    )
                }
                .onFailure { _uiState.value = _uiState.value.copy(loading = false, message = "Open table: ${it.message ?: it}") }
        }
    }

    /**
     * Splitting needs a server order. A tab whose linkedOrderId is 0 or below has not been sent
     * yet and is refused before any call.
     */
    private fun openSplitCheck() {
        val tab = _uiState.value.selectedTab ?: run { _uiState.value = _uiState.value.copy(message = "Select a tab first"); return }
        val orderId = tab.linkedOrderId
        if (orderId <= 0) { _uiState.value = _uiState.value.copy(message = "Send/save this tab to the kitchen before splitting it"); return }
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, message = null)
            runCatching { repo.getSplitChecks(orderId) }
                .onSuccess { dto ->
                    _uiState.value = _uiState.value.copy(loading = false, splitCheck = dto, splitCheckOpen = true)
                }
                .onFailure { _uiState.value = _uiState.value.copy(loading = false, message = "Split check: ${it.message ?: it}") }
        }
    }

    /**
     * Reloads the split for the order already shown; does nothing when no split is held.
     */
    private fun refreshSplitCheck() {
        val split = _uiState.value.splitCheck ?: return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, message = null)
            runCatching { repo.getSplitChecks(split.orderId) }
                .onSuccess { dto -> _uiState.value = _uiState.value.copy(loading = false, splitCheck = dto, splitCheckOpen = true) }
                .onFailure { _uiState.value = _uiState.value.copy(loading = false, message = "Refresh split: ${it.message ?: it}") }
        }
    }

    /**
     * Adds a check and reloads in the same runCatching, so the shown split changes only when both
     * calls succeed.
     */
    private fun addSplitCheck() {
        val split = _uiState.value.splitCheck ?: return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true)
            runCatching {
                repo.addSplitCheck(split.orderId)
                repo.getSplitChecks(split.orderId)
            }.onSuccess { next ->
                _uiState.value = _uiState.value.copy(loading = false, splitCheck = next, splitCheckOpen = true)
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(loading = false, message = "Add check: ${error.message ?: error}")
            }
        }
    }

    /**
     * Unlike the flows stopped by blockStagingPayment, this one runs only in staging. The guards
     * run in order. A missing split, or a call already loading, returns silently, which blocks a
     * second tap. Otherwise the check must exist, be open with nothing paid, contain items, and
     * come with a finite positive amount and a non-blank idempotency key; each failing guard stops
     * with a message.
     */
    private fun paySplitCheckCash(checkId: Int, cashTendered: Double, idempotencyKey: String) {
        if (!isCombinedStagingMode()) {
            _uiState.value = _uiState.value.copy(message = "Split-check cash payment is available in staging only.")
            return
        }
        val split = _uiState.value.splitCheck ?: return
        if (_uiState.value.loading) return
        val selected = split.checks.firstOrNull { it.id == checkId }
        if (selected == null) {
            _uiState.value = _uiState.value.copy(message = "Selected check not found.")
            return
        }
        if (!selected.status.equals("open", ignoreCase = true) || selected.amount_paid != 0.0) {
            _uiState.value = _uiState.value.copy(message = "This check is already paid or is not open.")
            return
        }
        if (!cashTendered.isFinite() || cashTendered <= 0.0 || idempotencyKey.isBlank()) {
            _uiState.value = _uiState.value.copy(message = "Enter a valid cash amount.")
            return
        }
        if (selected.items.isEmpty()) {
            _uiState.value = _uiState.value.copy(message = "Cannot pay an empty check.")
            return
        }
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, message = null)
            // The caller's idempotency key travels with the request, so a repeated submit of the
            // same payment carries the same key.
            runCatching { repo.paySplitCheckCash(checkId, cashTendered, idempotencyKey) }
                .onSuccess { json ->
                    val txn = json.optDouble("amount_paid", 0.0)
                    // Receipt figures come from the server reply. Missing fields fall back to 0
                    // paid, the typed amount as tendered, 0 change and payment id 0.
                    val tendered = json.optDouble("cash_tendered", cashTendered)
                    val change = json.optDouble("change_due", 0.0)
                    val paymentId = json.optInt("payment_id", 0)
                    // Falls back to the current split state if the refresh fails.
                    val checks = runCatching { repo.getSplitChecks(split.orderId) }.getOrNull()
                    // The split sheet flag is cleared while splitCashReceipt is set from the
                    // reply, and a failed reload keeps the split that was shown.
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        message = null,
                        splitCheck = checks ?: split,
                        splitCheckOpen = false,
                        splitCashReceipt = SplitCashReceipt(checkId, paymentId, txn, tendered, change),
                    )
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        message = "Split cash payment: ${error.message ?: error}",
                    )
                }
        }
    }

    /**
     * Moves the item and reloads, both inside one runCatching, so a failed move leaves the shown
     * split unchanged.
     */
    private fun moveSplitItem(itemId: Int, toCheckId: Int, quantity: Double) {
        val split = _uiState.value.splitCheck ?: return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true)
            runCatching {
                repo.moveSplitCheckItem(split.orderId, itemId, toCheckId, quantity)
                repo.getSplitChecks(split.orderId)
            }.onSuccess { dto ->
                _uiState.value = _uiState.value.copy(loading = false, splitCheck = dto, splitCheckOpen = true)
            }.onFailure {
                _uiState.value = _uiState.value.copy(loading = false, message = "Move split item: ${it.message ?: it}")
            }
        }
    }

    /**
     * Blocked in staging like the payment flows. Closes a tab that has no balance, without taking
     * money.
     */
    private fun closeZeroTab() {
        if (blockStagingPayment()) return
        val state = _uiState.value
        val tab = state.selectedTab ?: run {
            _uiState.value = state.copy(message = "Select a tab first")
            return
        }
        // Anything above half a cent counts as an open balance.
        if (tab.total > 0.005) {
            // Example: a total of 0.004 goes on to the close call, while 0.01 ends here.
            _uiState.value = state.copy(message = "Only a $0.00 tab can be closed without payment")
            return
        }
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(
                loading = true,
                message = "Closing $0.00 tab..."
            )
            runCatching {
                repo.abandonEmptyTab(tab.id)
            }.onSuccess {
                // The cart is cleared along with the selection, since the tab it belonged to is
                // closed.
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    selectedTabId = null,
                    cart = emptyList(),
                    message = "$0.00 tab closed."
                )
                refreshTabs()
            }.onFailure {
                _uiState.value = _uiState.value.copy(loading = false, message = "Close $0.00 tab failed: ${it.message ?: it}")
            }
        }
    }

    /**
     * On failure only a warning is shown, and paymentSetup keeps its earlier value, which the
     * terminal, Square and cash checks then read.
     */
    fun refreshPaymentSetup() {
        viewModelScope.launch {
            runCatching { repo.getPaymentSetup() }
                .onSuccess { _uiState.value = _uiState.value.copy(paymentSetup = it) }
                .onFailure { _uiState.value = _uiState.value.copy(message = "Payment setup warning: ${it.message ?: it.toString()}") }
        }
    }

    fun refreshMenu() {
        viewModelScope.launch {
            // Clearing the message first stops an old error from lingering while the menu loads.
            _uiState.value = _uiState.value.copy(loading = true, message = null)
            runCatching { repo.getMenu() }
                .onSuccess {
                    // A successful but empty menu still replaces the old one and shows a notice
                    // instead of an error.
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        menu = it,
                        message = if (it.isEmpty()) "WordPress returned empty menu" else null
                    )
                }
                .onFailure { _uiState.value = _uiState.value.copy(loading = false, message = "Menu error: ${it.message ?: it.toString()}") }
        }
    }

    /**
     * The checks run on one snapshot, in order: a manager-level role (gm included), the staging
     * site, then two distinct positive ids that are both in the tab list this user can currently
     * see.
     */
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

            _uiState.value = current.copy(loading = true, message = null)
            try {
                // The full tab list is fetched right after the combine, and the destination tab is
                // selected. The combine reply supplies only the check_id shown in the message.
                val result = repo.combineTabsStaging(sourceId, destinationId)
                val tabs = repo.getTabs()
                // Reads the state again instead of reusing `current`, which is stale after the
                // loading flag set above and the suspending repository calls.
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    tabs = tabs,
                    selectedTabId = destinationId,
                    message = "Combined check #${result.optInt("check_id")}: READ ONLY. Checkout disabled."
                )
            } catch (e: Exception) {
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    message = "Combine failed: ${e.message ?: e.toString()}"
                )
            }
        }
    }

    // Staging is recognised by the configured site URL, ignoring case, surrounding blanks and trailing slashes.
    private fun isCombinedStagingMode(): Boolean {
        // A configured site that equals the staging URL apart from case, outer spaces or trailing
        // slashes matches, and so does any path below it. A path that merely begins with the same
        // characters does not match, because a slash must follow.
        val normalized = _uiState.value.siteUrl.trim().lowercase().trimEnd('/')
        val staging = PosRepository.stagingSiteUrl().trim().lowercase().trimEnd('/')
        return normalized == staging ||
            normalized.startsWith("$staging/")
    }

    /**
     * Returns true when the site is staging, after clearing loading and showing the notice. The
     * cart and tab payment flows, the preauth path and closeZeroTab call it first and stop on
     * true.
     */
    private fun blockStagingPayment(): Boolean {
        if (!isCombinedStagingMode()) return false
        _uiState.value = _uiState.value.copy(
            loading = false,
            message = "STAGING: All payments and authorizations disabled while combined checks are under review."
        )
        return true
    }

    /**
     * Fetches all tabs and filters them by role. Failures are ignored, and the old list stays.
     */
    internal fun refreshTabs() {
        viewModelScope.launch {
            runCatching { repo.getTabs() }.onSuccess {
                // Reads the state after the fetch returns, so the role and selection reflect any
                // change made meanwhile.
                val current = _uiState.value
                val isManager = setOf("manager", "admin", "owner", "root", "gm").contains(current.staffRole.lowercase())
                // Non-managers only see unassigned tabs and their own.
                val visibleTabs = if (isManager) it else it.filter { tab ->
                    tab.serverId <= 0 || tab.serverId == current.staffId || tab.serverName.isNotBlank() && tab.serverName.equals(current.staffName, true)
                }
                // Example: staff id 7 sees a tab with serverId 0, one with serverId 7, and one
                // assigned to id 9 whose serverName equals their name ignoring case; && binds
                // tighter than ||, so the name test needs a non-blank name. A manager sees every
                // tab. If the selected tab is filtered out or gone, the selection is cleared.
                val keepSelected = visibleTabs.any { tab -> tab.id == current.selectedTabId }
                _uiState.value = current.copy(tabs = visibleTabs, selectedTabId = if (keepSelected) current.selectedTabId else null)
            }
        }
    }

    /**
     * Replaces the orders and recomputes the dashboard figures from them: the count, and the sum
     * of totals with a null total counting as 0. Errors are ignored.
     */
    internal fun loadKitchen() {
        viewModelScope.launch {
            runCatching { repo.getKitchenOrders() }.onSuccess {
                _uiState.value = _uiState.value.copy(orders = it, metrics = DashboardMetrics(it.size, it.sumOf { o -> o.total ?: 0.0 }))
            }
        }
    }

    /**
     * Only merges into a line of the same item that has no modifiers. Example: tapping a plain
     * item twice gives one line of quantity 2, and a line of that item with modifiers is never
     * bumped by this.
     */
    private fun addToCart(item: MenuItemDto) {
        val cart = _uiState.value.cart.toMutableList()
        val index = cart.indexOfFirst { it.item.id == item.id && it.selectedModifiers.isEmpty() }
        if (index >= 0) cart[index] = cart[index].copy(quantity = cart[index].quantity + 1) else cart += CartLine(item)
        _uiState.value = _uiState.value.copy(cart = cart, message = null)
    }

    /**
     * Each modifier choice always becomes a new line of quantity 1, even when an identical line
     * already exists.
     */
    private fun addWithModifiers(item: MenuItemDto, modifiers: List<ModifierOption>) {
        val cart = _uiState.value.cart.toMutableList()
        cart += CartLine(item, selectedModifiers = modifiers)
        _uiState.value = _uiState.value.copy(cart = cart, message = null)
    }

    private fun incrementCartItem(index: Int) {
        val cart = _uiState.value.cart.toMutableList()
        // Bumps the line at this index in the cart alone, so a modified line and the plain line of
        // the same item stay apart; an index outside the cart changes nothing.
        if (index in cart.indices) {
            cart[index] = cart[index].copy(quantity = cart[index].quantity + 1)
            _uiState.value = _uiState.value.copy(cart = cart)
        }
    }

    private fun decrementCartItem(index: Int) {
        val cart = _uiState.value.cart.toMutableList()
        if (index in cart.indices) {
            // At quantity 1 the line is removed instead of going to 0. An index outside the cart
            // leaves the state unchanged.
            if (cart[index].quantity > 1) cart[index] = cart[index].copy(quantity = cart[index].quantity - 1)
            else cart.removeAt(index)
            _uiState.value = _uiState.value.copy(cart = cart)
        }
    }

    private fun removeCartItem(index: Int) {
        val current = _uiState.value
        // Drops the line at this index in the cart alone, and does nothing if there is none.
        _uiState.value = current.copy(cart = current.cart.filterIndexed { i, _ -> i != index })
    }

    /**
     * Toggles the comped flag on an unsent cart line; the role set here does not include gm. An
     * index outside the cart changes no line but still shows the update message.
     */
    private fun toggleCompCartItem(index: Int) {
        val current = _uiState.value
        val role = current.staffRole.lowercase()
        if (role !in setOf("manager", "admin", "owner", "root")) {
            _uiState.value = current.copy(message = "Manager access required to comp items")
            return
        }
        val cart = current.cart.mapIndexed { i, line ->
            if (i == index) line.copy(comped = !line.comped) else line
        }
        _uiState.value = current.copy(cart = cart, message = "Item comp updated")
    }

    /**
     * Comps a line already saved on the selected tab by zeroing its price and total and sending
     * the whole edited cart back. A missing tab or a bad index returns silently, and a line whose
     * total is 0 or less counts as already comped.
     */
    private fun compSavedTabItem(itemIndex: Int) {
        val current = _uiState.value
        val role = current.staffRole.lowercase()
        if (role !in setOf("manager", "admin", "owner", "root", "gm")) {
            _uiState.value = current.copy(message = "Manager access required to comp items")
            return
        }
        val tab = current.selectedTab ?: return
        if (itemIndex !in tab.cart.indices) return
        val updatedCart = tab.cart.toMutableList()
        val item = updatedCart[itemIndex]
        if (item.total <= 0.0) {
            _uiState.value = current.copy(message = "Item is already comped")
            return
        }
        // A comp zeroes the line's amounts and records the approving staff member in the notes
        updatedCart[itemIndex] = item.copy(price = 0.0, total = 0.0, notes = listOfNotNull(item.notes?.takeIf { it.isNotBlank() }, "MANAGER COMP - ${current.staffName}").joinToString(" | "))
        // Example: notes of no onions become no onions | MANAGER COMP - followed by the staff
        // name. Blank notes are dropped, so only the comp marker remains.
        saveSavedTabEdit(tab, updatedCart, "Item comped")
    }

    /**
     * Removes the saved line outright instead of zeroing it. It uses the same role set and silent
     * returns as compSavedTabItem.
     */
    private fun voidSavedTabItem(itemIndex: Int) {
        val current = _uiState.value
        val role = current.staffRole.lowercase()
        if (role !in setOf("manager", "admin", "owner", "root", "gm")) {
            _uiState.value = current.copy(message = "Manager access required to void items")
            return
        }
        val tab = current.selectedTab ?: return
        if (itemIndex !in tab.cart.indices) return
        val updatedCart = tab.cart.toMutableList().apply { removeAt(itemIndex) }
        saveSavedTabEdit(tab, updatedCart, "Item voided")
    }

    /**
     * Sends the complete edited cart with the current staff id and name, then reloads the tabs on
     * success. The loading state is set from the snapshot taken before launch; the success and
     * failure updates read the latest state.
     */
    private fun saveSavedTabEdit(tab: TabDto, updatedCart: List<TabCartItemDto>, message: String) {
        val current = _uiState.value
        viewModelScope.launch {
            _uiState.value = current.copy(loading = true, message = null)
            runCatching { repo.updateSavedTabCart(tab, updatedCart, current.staffId, current.staffName) }
                .onSuccess {
                    _uiState.value = _uiState.value.copy(loading = false, message = message)
                    refreshTabs()
                }
                .onFailure { error ->
                    _uiState.value = _uiState.value.copy(loading = false, message = "Manager edit failed: ${error.message}")
                }
        }
    }

    private fun openExternalUrl(url: String) {
        appContext.startActivity(
            android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url)).apply { addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK) }
        )
    }

    /**
     * Sends a cancel to the bridge. The outcome changes only the message, not the tab or the cart.
     */
    private fun cancelPoynt(ip: String, port: Int, pairKey: String) {
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(loading = true, message = "Canceling Poynt...")
            val result = poynt.cancel(ip = ip, port = port, pairKey = pairKey)
            _uiState.value = _uiState.value.copy(loading = false, message = if (result.success) "Cancel sent" else "Cancel failed: ${result.message}")
        }
    }

    /**
     * The checks run in order: the staging block, a selected tab, something on either the tab or
     * the cart, and the terminal enabled in payment setup.
     */
    private fun payCartWithPoynt(ip: String, port: Int, pairKey: String) {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val cart = _uiState.value.cart
            val selectedTab = _uiState.value.selectedTab
            if (selectedTab == null) {
                _uiState.value = _uiState.value.copy(
                    message = "Select or create a tab first"
                )
                return@launch
            }
            if (!(cart.isNotEmpty() || selectedTab.cart.isNotEmpty())) {
                _uiState.value = _uiState.value.copy(
                    message = "Check is empty"
                )
                return@launch
            }
            if (!_uiState.value.paymentSetup.poyntEnabled) {
                _uiState.value = _uiState.value.copy(
                    message = "GoDaddy/Poynt is disabled in POS Settings"
                )
                return@launch
            }

            // Expands both sources into one entry per unit. Saved tab lines count at least once
            // even at quantity 0, while cart lines repeat exactly their quantity. Example: a saved
            // line of 2 plus a cart line of 3 at 8.00 with 1.50 of modifiers gives five entries,
            // the three cart ones at 9.50 each, or 0.0 if comped.
            val expandedItems = mutableListOf<MenuItemDto>()
            selectedTab.cart.forEach { line ->
                val qty = line.quantity.coerceAtLeast(1)
                repeat(qty) { expandedItems.add(line.asSavedMenuItem()) }
            }
            cart.forEach { line ->
                repeat(line.quantity) {
                    val modifierText = line.selectedModifiers.joinToString(" | ") { it.name }
                    val notesParts = mutableListOf<String>()
                    if (modifierText.isNotBlank()) notesParts.add(modifierText)
                    if (line.comped) notesParts.add("MANAGER COMP - ${_uiState.value.staffName}")
                    expandedItems.add(
                        line.item.copy(
                            price = if (line.comped) 0.0 else (line.item.price ?: 0.0) + line.modifierTotal,
                            description = notesParts.joinToString(" | ")
                        )
                    )
                }
            }

            _uiState.value = _uiState.value.copy(
                loading = true,
                message = "Sending GoDaddy/Poynt to terminal inside app..."
            )

            // Creates the website order first, then starts the terminal sale for its order id. A
            // missing order id or reference id throws and lands in onFailure.
            val result = runCatching {
                val order = repo.sendOrderWebPayment(
                    staffName = _uiState.value.staffName.ifBlank { "Cashier" },
                    items = expandedItems,
                    tab = selectedTab,
                    method = "poynt_terminal",
                    discountAmount = _uiState.value.cleanDiscount,
                    promoCode = _uiState.value.selectedPromoCode
                )

                val orderId = order.optInt("order_id")
                if (orderId <= 0) error("Website did not return order_id")

                val start = repo.startPoyntTerminalInApp(orderId)
                val referenceId = start.optString("reference_id")
                if (referenceId.isBlank()) error("Poynt did not return a reference id: $start")

                // The cart, discount and promo are cleared as soon as the terminal sale starts,
                // before polling. A later failure does not restore them.
                _uiState.value = _uiState.value.copy(
                    loading = true,
                    message = "Sent to GoDaddy/Poynt terminal. Finish payment on terminal...",
                    selectedTabId = selectedTab.id,
                    cart = emptyList(),
                    discountAmount = 0.0,
                    selectedPromoCode = ""
                )

                var status = start
                // Poll the terminal every 3.5 s, up to 24 times, until it reports the payment as paid.
                for (attempt in 0 until 24) {
                    // Example: 24 waits of 3.5 s cap the wait at 84 s. If paid never shows up, the
                    // last status is returned and reported as pending, with the tab left selected.
                    delay(3500)
                    status = repo.poyntTerminalStatusInApp(orderId, referenceId)
                    // Either a paid flag or a payment_status of paid, ignoring case, counts as
                    // paid.
                    val paid = status.optBoolean("paid", false) || status.optString("payment_status").lowercase() == "paid"
                    _uiState.value = _uiState.value.copy(
                        message = "Poynt terminal status: ${status.optString("status", "checking")}"
                    )
                    if (paid) break
                }
                status
            }

            result.onSuccess { payload ->
                refreshTabs()
                loadKitchen()
                // Applies the same paid test to the final status. Paid clears the selection;
                // otherwise the tab stays selected and open.
                val paid = payload.optBoolean("paid", false) || payload.optString("payment_status").lowercase() == "paid"
                _uiState.value = _uiState.value.copy(
                    selectedTabId = if (paid) null else selectedTab.id,
                    loading = false,
                    message = if (paid) "GoDaddy/Poynt approved. Tab closed/paid." else "Poynt still pending. Tab stays OPEN/unpaid."
                )
            }.onFailure { ex ->
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    selectedTabId = selectedTab.id,
                    message = "GoDaddy/Poynt error: ${ex.message ?: ex.toString()}"
                )
            }
        }
    }

    /**
     * Prepares Square after PIN login. If fetching the authorization fails, or any of the app id,
     * token and location is blank, the step is skipped silently.
     */
    private fun autoPrepareSquareAfterLogin() {
        viewModelScope.launch {
            runCatching { repo.getSquareMobileAuthorization() }
                .onSuccess { auth ->
                    val appId = auth.optString("application_id").trim()
                    val accessToken = auth.squareAccessToken()
                    val locationId = auth.optString("location_id").trim()
                    if (appId.isNotBlank() && accessToken.isNotBlank() && locationId.isNotBlank()) {
                        // Best effort: failures here are ignored, setup can be retried from Reader Setup.
                        try {
                            ensureSquareSdkInitialized(appId)
                            squareAuthorizeIfNeeded(
                                accessToken,
                                locationId,
                                "Square authorized. Reader will connect when payment starts.",
                                false
                            ) {}
                        } catch (e: Exception) {
                        }
                    }
                }
        }
    }

    /**
     * Returns null when the device can take a Square payment; otherwise it returns the first
     * problem as text. The checks cover missing runtime permissions, no Bluetooth manager or
     * adapter, and Bluetooth switched off. The two Bluetooth permissions are required only from
     * API 31 (Build.VERSION_CODES.S) up.
     */
    private fun squareDeviceReadinessProblem(): String? {
        val required = buildList {
            add("android.permission.ACCESS_FINE_LOCATION")
            add("android.permission.RECORD_AUDIO")
            add("android.permission.READ_PHONE_STATE")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add("android.permission.BLUETOOTH_CONNECT")
                add("android.permission.BLUETOOTH_SCAN")
            }
        }
        val missing = required.filter {
            ContextCompat.checkSelfPermission(appContext, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isNotEmpty()) {
            return "Square needs Nearby devices, Location, Phone, and Microphone permissions. Open Android Settings > Apps > Acme Register > Permissions, allow them, then reopen Reader Setup."
        }
        val adapter = (appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            ?: return "This device does not have supported Bluetooth hardware."
        // Any exception while reading the adapter state counts as off.
        val enabled = runCatching { adapter.isEnabled }.getOrDefault(false)
        if (!enabled) {
            return "Turn Bluetooth ON, then reopen Square Reader Setup."
        }
        return null
    }

    /**
     * Reader setup needs a ready device and Square enabled before it fetches the authorization.
     * All three credentials must be present before the SDK is touched.
     */
    private fun setupSquareReader() {
        viewModelScope.launch {
            val deviceProblem = squareDeviceReadinessProblem()
            if (deviceProblem != null) {
                _uiState.value = _uiState.value.copy(loading = false, message = deviceProblem)
                return@launch
            }
            val setup = _uiState.value.paymentSetup
            if (!setup.squareEnabled) {
                _uiState.value = _uiState.value.copy(message = "Square is disabled in POS Settings")
                return@launch
            }
            _uiState.value = _uiState.value.copy(loading = true, message = "Opening Square Reader setup...")
            runCatching { repo.getSquareMobileAuthorization() }
                .onSuccess { auth ->
                    val appId = auth.optString("application_id").trim()
                    val accessToken = auth.squareAccessToken()
                    val locationId = auth.optString("location_id").trim()
                    if (appId.isNotBlank() && accessToken.isNotBlank() && locationId.isNotBlank()) {
                        openSquareReaderSettings(appId, accessToken, locationId, false)
                    } else {
                        _uiState.value = _uiState.value.copy(
                            loading = false,
                            message = "Square setup missing app id, OAuth access token, or location id. Check mobile_config.php and Square OAuth."
                        )
                    }
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        message = "Square reader setup failed: ${e.message ?: e.toString()}"
                    )
                }
        }
    }

    /**
     * Reads the SDK's error text as already authorized. Any message containing already authorized,
     * ignoring case, matches, which also covers the two longer phrases.
     */
    private fun squareAlreadyAuthorizedMessage(msg: String): Boolean =
        msg.contains("authorize_device_already_authorized", ignoreCase = true) ||
            msg.contains("already authorized for a Square location", ignoreCase = true) ||
            msg.contains("already authorized", ignoreCase = true)

    // Reads the authorization state reflectively; any failure counts as not authorized.
    private fun squareIsAuthorized(): Boolean = runCatching {
        val manager = MobilePaymentsSdk.authorizationManager()
        // Tries getAuthorizationState first and then authorizationState, so either accessor style
        // is found.
        val state = manager.javaClass.methods
            .firstOrNull { it.name == "getAuthorizationState" && it.parameterTypes.isEmpty() }
            ?.invoke(manager)
            ?: manager.javaClass.methods
                .firstOrNull { it.name == "authorizationState" && it.parameterTypes.isEmpty() }
                ?.invoke(manager)
        if (state == null) {
            false
        } else {
            // Prefers an isAuthorized() getter on the state. Without one, it searches the state's
            // toString for authorized=true or isAuthorized=true.
            val authorized = state.javaClass.methods
                .firstOrNull { it.name == "isAuthorized" && it.parameterTypes.isEmpty() }
                ?.invoke(state) as? Boolean
            authorized ?: (state.toString().contains("authorized=true", ignoreCase = true) ||
                state.toString().contains("isAuthorized=true", ignoreCase = true))
        }
    }.getOrDefault(false)

    /**
     * Authorizes the SDK for a location, one authorization at a time, and runs onSuccess once
     * authorized. A blank token or location stops with a message. forceReauthorize forgets the
     * cached location first. When the cache already matches, the status is shown and onSuccess
     * runs at once on the caller's thread.
     */
    private fun squareAuthorizeIfNeeded(accessToken: String, locationId: String, statusWhenAuthorized: String, forceReauthorize: Boolean = false, onSuccess: () -> Unit) {
        val cleanToken = accessToken.trim()
        val cleanLocation = locationId.trim()
        if (cleanToken.isBlank() || cleanLocation.isBlank()) {
            _uiState.value = _uiState.value.copy(loading = false, message = "Square authorization is missing the access token or location id.")
            return
        }
        if (forceReauthorize) squareAuthorizedLocationId = ""
        if (!forceReauthorize && squareAuthorizedLocationId == cleanLocation) {
            _uiState.value = _uiState.value.copy(message = statusWhenAuthorized)
            onSuccess()
            return
        }
        // Every caller's callback is queued before the in-flight check. A caller arriving during
        // an authorization gets its callback run when that authorization finishes, and only the
        // first caller goes on to call authorize.
        synchronized(squareAuthorizationWaiters) {
            squareAuthorizationWaiters.add(onSuccess)
            if (squareAuthorizationInFlight) {
                _uiState.value = _uiState.value.copy(message = "Square authorization is finishing...")
                return
            }
            squareAuthorizationInFlight = true
        }
        try {
            val authorizationManager = MobilePaymentsSdk.authorizationManager()
            // The handle the SDK returns is kept in a field while the authorization is pending;
            // finishSquareAuthorization clears it.
            squareAuthorizationCallbackReference = authorizationManager.authorize(cleanToken, cleanLocation) { authResult ->
                when (authResult) {
                    is Result.Success -> finishSquareAuthorization(cleanLocation, statusWhenAuthorized, success = true, errorMessage = "")
                    is Result.Failure -> {
                        val msg = squareFailureMessage(authResult)
                        // A failure saying the device is already authorized, or an SDK state that
                        // reports authorized, counts as success, so queued payments still
                        // continue.
                        if (squareAlreadyAuthorizedMessage(msg) || squareIsAuthorized()) {
                            finishSquareAuthorization(cleanLocation, statusWhenAuthorized, success = true, errorMessage = msg)
                        } else {
                            finishSquareAuthorization(cleanLocation, statusWhenAuthorized, success = false, errorMessage = msg)
                        }
                    }
                    else -> finishSquareAuthorization(cleanLocation, statusWhenAuthorized, success = false, errorMessage = "Square returned an unknown authorization result")
                }
            }
        } catch (throwable: Throwable) {
            // If authorize itself throws, the flag is reset and every queued callback is dropped,
            // so a later attempt starts afresh.
            synchronized(squareAuthorizationWaiters) {
                squareAuthorizationInFlight = false
                squareAuthorizationWaiters.clear()
            }
            squareAuthorizationCallbackReference = null
            _uiState.value = _uiState.value.copy(loading = false, message = "Square could not start: ${throwable.javaClass.simpleName}: ${throwable.message ?: throwable.toString()}")
        }
    }

    /**
     * Ends an authorization for all queued callers. The queue is copied and cleared under the
     * lock, and the callbacks run outside it.
     */
    private fun finishSquareAuthorization(locationId: String, statusWhenAuthorized: String, success: Boolean, errorMessage: String) {
        squareAuthorizationCallbackReference = null
        val callbacks: List<() -> Unit>
        synchronized(squareAuthorizationWaiters) {
            squareAuthorizationInFlight = false
            callbacks = squareAuthorizationWaiters.toList()
            squareAuthorizationWaiters.clear()
        }
        // On success the location is cached and the callbacks run in one viewModelScope coroutine,
        // so payment steps start on the main dispatcher even if the SDK calls back elsewhere. On
        // failure the cache is cleared and the queued callbacks are discarded; only the error is
        // shown.
        if (success) {
            squareAuthorizedLocationId = locationId
            viewModelScope.launch {
                _uiState.value = _uiState.value.copy(message = statusWhenAuthorized)
                callbacks.forEach { callback -> callback() }
            }
        } else {
            squareAuthorizedLocationId = ""
            _uiState.value = _uiState.value.copy(
                loading = false,
                message = "Square authorization failed: $errorMessage"
            )
        }
    }

    // Calls the reader manager's no-argument retryConnection() when the SDK provides one.
    private fun retrySquareReaderConnections() {
        runCatching {
            val readerManager = MobilePaymentsSdk.readerManager()
            val retryMethod = readerManager.javaClass.methods.firstOrNull { method ->
                method.name == "retryConnection" && method.parameterTypes.isEmpty()
            }
            retryMethod?.invoke(readerManager)
        }
    }

    /**
     * Opens the SDK's reader settings screen. Every outcome clears loading, and a Success result
     * means the screen closed with its settings saved.
     */
    internal fun openSquareSettingsScreen() {
        try {
            MobilePaymentsSdk.settingsManager().showSettings { result ->
                when (result) {
                    is Result.Success -> _uiState.value = _uiState.value.copy(loading = false, message = "Square Reader setup closed. Reader settings were saved.")
                    is Result.Failure -> _uiState.value = _uiState.value.copy(loading = false, message = "Square Reader setup failed: ${squareFailureMessage(result)}")
                    else -> _uiState.value = _uiState.value.copy(loading = false, message = "Square Reader setup closed.")
                }
            }
        } catch (throwable: Throwable) {
            _uiState.value = _uiState.value.copy(loading = false, message = "Could not open Square Reader setup: ${throwable.javaClass.simpleName}: ${throwable.message ?: throwable.toString()}")
        }
    }

    /**
     * Initializes, authorizes, and then opens the settings screen from a coroutine once
     * authorization succeeds. Errors from initializing or from starting the authorization show as
     * a setup error.
     */
    private fun openSquareReaderSettings(applicationId: String, accessToken: String, locationId: String, forceReauthorize: Boolean = false) {
        try {
                ensureSquareSdkInitialized(applicationId)
                squareAuthorizeIfNeeded(accessToken = accessToken, locationId = locationId, statusWhenAuthorized = "Square authorized. Opening reader setup...", forceReauthorize = forceReauthorize) {
                    viewModelScope.launch { openSquareSettingsScreen() }
                }
        } catch (throwable: Throwable) {
            _uiState.value = _uiState.value.copy(loading = false, message = "Square Reader setup error: ${throwable.javaClass.simpleName}: ${throwable.message ?: throwable.toString()}")
        }
    }

    /**
     * Progress and errors in this flow are written to the error field, not to message.
     */
    private fun payCartSquare(tipAmount: Double) {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val deviceProblem = squareDeviceReadinessProblem()
            if (deviceProblem != null) {
                _uiState.value = _uiState.value.copy(loading = false, error = deviceProblem)
                return@launch
            }
            val state = _uiState.value
            val tab = state.selectedTab
            val cart = state.cart
            if (tab == null) {
                _uiState.value = _uiState.value.copy(error = "Select or create a tab first")
                return@launch
            }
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
                // Same per-unit expansion as the other payment flows: saved lines count at least
                // once, cart lines count by quantity, and cart prices include modifiers, or are
                // 0.0 when comped.
                tab.cart.forEach { line -> repeat(line.quantity.coerceAtLeast(1)) { add(line.asSavedMenuItem()) } }
                cart.forEach { line ->
                    repeat(line.quantity) {
                        val detail = line.selectedModifiers.joinToString(" | ") { it.name }
                        val noteParts = buildList {
                            if (detail.isNotBlank()) add(detail)
                            if (line.comped) add("MANAGER COMP - ${_uiState.value.staffName}")
                        }
                        add(
                            line.item.copy(
                                description = noteParts.joinToString(" | "),
                                price = if (line.comped) 0.0 else (line.item.price ?: 0.0) + line.modifierTotal
                            )
                        )
                    }
                }
            }
            // The charged amount comes from the state's cardTotal, not from the expanded items.
            // Example: 18.75 becomes 1875 cents, since roundToLong rounds to the nearest cent.
            // Zero or less stops here.
            val amountCents = (state.cardTotal * 100.0).roundToLong()
            if (amountCents <= 0L) {
                _uiState.value = _uiState.value.copy(loading = false, error = "Add items before taking a Square payment")
                return@launch
            }
            // loading stays true until a later step resets it; onFailure below clears it on a setup
            // error.
            _uiState.value = _uiState.value.copy(loading = true, error = "Authorizing Square reader...")
            // mapCatching turns missing credentials into a failure, so the onFailure branch clears
            // loading.
            runCatching { repo.getSquareMobileAuthorization() }
                .mapCatching { auth ->
                    val appId = auth.optString("application_id").trim()
                    val locId = auth.optString("location_id").trim()
                    val token = auth.squareAccessToken()
                    if (appId.isBlank() || locId.isBlank() || token.isBlank()) {
                        error("Square setup is missing app id, location id, or access token in POS Settings")
                    }
                    auth
                }
                .onSuccess { auth ->
                    val applicationId = auth.optString("application_id").trim()
                    val accessToken = auth.squareAccessToken()
                    val locationId = auth.optString("location_id").trim()
                    // The tip is clamped at 0 and rounded on its own, for example 4.50 becomes 450
                    // cents, and is passed apart from the base amount.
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
                    _uiState.value = _uiState.value.copy(loading = false, error = "Square setup failed: ${e.message ?: e.toString()}")
                }
        }
    }

    /**
     * Places a card hold on the selected tab; the cart is not sent.
     */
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

    /**
     * The hold amount comes from payment setup with a floor of one cent, so a setting of 0 or
     * below still requests 0.01.
     */
    private fun preauthTabSquare(tab: TabDto) {
        if (blockStagingPayment()) return
        val amount = _uiState.value.paymentSetup.preauthAmount.coerceAtLeast(0.01)
        payCartSquareWithAmountOverride(amount, tab)
    }

    /**
     * Authorizes a card for authAmount against the tab and records the result locally; no website
     * order is created. Example: 25.0 becomes 2500 cents and the text 25.00.
     */
    private fun payCartSquareWithAmountOverride(authAmount: Double, tab: TabDto) {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val amountCents = (authAmount * 100.0).roundToLong()
            val amountText = String.format(Locale.US, "%.2f", authAmount)
            _uiState.value = _uiState.value.copy(
                loading = true,
                message = "Starting $$amountText card preauthorization..."
            )

            runCatching {
                repo.getSquareMobileAuthorization()
            }.onSuccess { auth ->
                val applicationId = auth.optString("application_id").trim()
                val locationId = auth.optString("location_id").trim()
                val accessToken = auth.squareAccessToken()
                if (applicationId.isBlank() || locationId.isBlank() || accessToken.isBlank()) {
                    _uiState.value = _uiState.value.copy(loading = false, message = "Square setup is incomplete")
                    // return@launch inside onSuccess leaves the whole coroutine, because onSuccess
                    // is inline.
                    return@launch
                }

                try {
                    ensureSquareSdkInitialized(applicationId)
                    squareAuthorizeIfNeeded(
                        accessToken = accessToken,
                        locationId = locationId,
                        statusWhenAuthorized = "Square authorized. Starting preauth..."
                    ) {
                        val paymentAttemptId = UUID.randomUUID().toString()
                        // Example: for tab 57 the prefix is 15 characters, plus 32 hex characters
                        // makes 47. Cutting to 40 drops the last 7 characters of the attempt id.
                        val referenceId = "2go-preauth-${tab.id}-${paymentAttemptId.replace("-", "")}".take(40)
                        val paymentParameters = buildSquarePaymentParameters(
                            baseAmountCents = amountCents,
                            tipCents = 0L,
                            paymentAttemptId = paymentAttemptId,
                            locationId = locationId,
                            referenceId = referenceId,
                            note = "OrderThis tab preauth ${tab.name}".take(40)
                        )
                        val promptParameters = PromptParameters(PromptMode.DEFAULT, emptyList())

                        MobilePaymentsSdk.paymentManager().startPaymentActivity(paymentParameters, promptParameters) { paymentResult ->
                            if (paymentResult is Result.Success) {
                                val payment = paymentResult.value
                                val paymentId = extractSquarePaymentId(payment, referenceId)
                                // The payment id and the held amount are stored per tab, under
                                // keys that include the tab id. A second preauth on the same tab
                                // overwrites both.
                                appContext.getSharedPreferences("chucks_pos_site_settings", Context.MODE_PRIVATE)
                                    .edit()
                                    .putString("square_preauth_tab_${tab.id}_payment_id", paymentId)
                                    .putLong("square_preauth_tab_${tab.id}_amount_cents", amountCents)
                                    .apply()
                                _uiState.value = _uiState.value.copy(
                                    loading = false,
                                    selectedTabId = tab.id,
                                    message = "Card authorized for $$amountText. Tab remains open."
                                )
                            } else if (paymentResult is Result.Failure) {
                                _uiState.value = _uiState.value.copy(
                                    loading = false,
                                    message = "Preauth canceled/failed: ${squareFailureMessage(paymentResult)}"
                                )
                            } else {
                                _uiState.value = _uiState.value.copy(loading = false, message = "Preauth was not confirmed")
                            }
                        }
                    }
                } catch (e: Exception) {
                    _uiState.value = _uiState.value.copy(loading = false, message = "Square preauth error: ${e.message ?: e}")
                }
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(loading = false, message = "Square preauth setup failed: ${e.message ?: e}")
            }
        }
    }

    /**
     * Initializes the SDK and authorizes, then hands off to continueSquareSdkPayment once
     * authorized. Exceptions from those two steps show as a Square SDK error and clear loading.
     */
    private fun startSquareSdkPayment(
        applicationId: String,
        accessToken: String,
        locationId: String,
        amountCents: Long,
        tipCents: Long,
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        discountAmount: Double
    ) {
        try {
            ensureSquareSdkInitialized(applicationId)
            squareAuthorizeIfNeeded(
                accessToken = accessToken,
                locationId = locationId,
                statusWhenAuthorized = "Square authorized. Starting payment..."
            ) {
                continueSquareSdkPayment(
                    locationId = locationId,
                    accessToken = accessToken,
                    amountCents = amountCents,
                    tipCents = tipCents,
                    staffName = staffName,
                    items = items,
                    tab = tab,
                    discountAmount = discountAmount
                )
            }
        } catch (e: Exception) {
            _uiState.value = _uiState.value.copy(
                loading = false,
                message = "Square SDK error: ${e.message ?: e.toString()}"
            )
        }
    }

    private fun continueSquareSdkPayment(
        locationId: String,
        accessToken: String,
        amountCents: Long,
        tipCents: Long,
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        discountAmount: Double
    ) {
        viewModelScope.launch {
            // Authorize again when the SDK is not authorized for this location, then retry
            if (squareAuthorizedLocationId != locationId && !squareIsAuthorized()) {
                squareAuthorizeIfNeeded(
                    accessToken = accessToken,
                    locationId = locationId,
                    statusWhenAuthorized = "Square re-authorized. Starting payment..."
                ) {
                    continueSquareSdkPayment(locationId, accessToken, amountCents, tipCents, staffName, items, tab, discountAmount)
                }
                return@launch
            }

            val paymentAttemptId = UUID.randomUUID().toString()
            // Example: for tab 57 the prefix is 11 characters, plus 32 hex characters makes 43,
            // cut to 40. The reference id also serves as the fallback payment id.
            val referenceId = "2go-tab-${tab.id}-${paymentAttemptId.replace("-", "")}".take(40)
            val paymentParameters = buildSquarePaymentParameters(
                baseAmountCents = amountCents,
                tipCents = tipCents,
                paymentAttemptId = paymentAttemptId,
                locationId = locationId,
                referenceId = referenceId,
                note = "2go POS ${tab.name}".take(40)
            )
            val promptParameters = PromptParameters(PromptMode.DEFAULT, emptyList())

            // Example: 450 tip cents show as 4.50 in the message.
            _uiState.value = _uiState.value.copy(
                loading = true,
                selectedTabId = tab.id,
                message = "Square payment started${if (tipCents > 0) " with tip $${String.format(Locale.US, "%.2f", tipCents / 100.0)}" else ""}. Check remains open until approved."
            )

            // The website order is sent only after approval, in finishSquareSdkPayment. A failed
            // or unconfirmed payment leaves the cart in place and sends nothing.
            MobilePaymentsSdk.paymentManager().startPaymentActivity(paymentParameters, promptParameters) { paymentResult ->
                if (paymentResult is Result.Success) {
                    val payment = paymentResult.value
                    val paymentId = extractSquarePaymentId(payment, referenceId)
                    viewModelScope.launch {
                        finishSquareSdkPayment(staffName, items, tab, discountAmount, paymentId, amountCents)
                    }
                } else if (paymentResult is Result.Failure) {
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        selectedTabId = tab.id,
                        message = "Square canceled/failed: ${squareFailureMessage(paymentResult)}. Check stayed open and was not sent."
                    )
                } else {
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        selectedTabId = tab.id,
                        message = "Square returned no confirmed payment. Check stayed open and was not sent."
                    )
                }
            }
        }
    }

    /**
     * Builds the payment request. With no tip, the base amount goes alone. With a tip, the builder
     * is asked by reflection for a tipMoney setter; if there is none, or the call fails, a new
     * builder charges base plus tip as one amount. Example: 2000 base and 300 tip without the
     * setter become a 2300-cent charge with no separate tip.
     */
    private fun buildSquarePaymentParameters(
        baseAmountCents: Long,
        tipCents: Long,
        paymentAttemptId: String,
        locationId: String,
        referenceId: String,
        note: String
    ): PaymentParameters {
        if (tipCents <= 0L) {
            return buildSquarePaymentParametersNewBuilder(
                paymentAttemptId, locationId, referenceId, note, baseAmountCents
            ).build()
        }
        val builder = buildSquarePaymentParametersNewBuilder(
            paymentAttemptId, locationId, referenceId, note, baseAmountCents
        )
        // Not every SDK version exposes tipMoney, so it is looked up reflectively.
        val appliedAsTip = runCatching {
            val tipMethod = builder.javaClass.methods.firstOrNull {
                it.name == "tipMoney" && it.parameterTypes.size == 1
            }
            if (tipMethod == null) {
                false
            } else {
                tipMethod.invoke(builder, Money(tipCents, CurrencyCode.USD))
                true
            }
        }.getOrDefault(false)
        // Without tip support the tip is folded into the charged amount.
        return if (appliedAsTip) {
            builder.build()
        } else {
            buildSquarePaymentParametersNewBuilder(
                paymentAttemptId, locationId, referenceId, note, baseAmountCents + tipCents
            ).build()
        }
    }

    private fun buildSquarePaymentParametersNewBuilder(
        paymentAttemptId: String,
        locationId: String,
        referenceId: String,
        note: String,
        amount: Long
    ): PaymentParameters.Builder {
        // All amounts are in US dollars. autocomplete(false) leaves the payment authorized rather
        // than completed, which fits an approved sale being kept as a pending tip check to
        // finalize later.
        return PaymentParameters.Builder(
            Money(amount, CurrencyCode.USD),
            ProcessingMode.AUTO_DETECT,
            false,
            paymentAttemptId
        ).locationId(locationId)
            .referenceId(referenceId)
            .note(note)
            .autocomplete(false)
    }

    /**
     * Builds readable text from an SDK failure by reflection. It takes the values of the listed
     * getters on the result and on its getError() object, trims them, drops blanks and duplicates,
     * and joins them with |. Null gives a fixed text, and finding nothing or any reflection error
     * gives the result's toString().
     */
    private fun squareFailureMessage(result: Any?): String {
        if (result == null) {
            return "Unknown Square error"
        }
        return runCatching {
            val resultClass = result.javaClass
            val parts = mutableListOf<String>()
            for (name in listOf(
                "getMessage", "message", "getErrorMessage", "errorMessage",
                "getDebugMessage", "debugMessage", "getCode", "code"
            )) {
                val value = resultClass.methods.firstOrNull {
                    it.name == name && it.parameterTypes.isEmpty()
                }?.invoke(result)
                if (value != null) {
                    parts.add(value.toString())
                }
            }
            val error = resultClass.methods.firstOrNull {
                it.name == "getError" && it.parameterTypes.isEmpty()
            }?.invoke(result)
            if (error != null) {
                parts.add(error.toString())
                val errorClass = error.javaClass
                for (name in listOf(
                    "getMessage", "message", "getLocalizedMessage", "getCode",
                    "code", "getDebugMessage", "debugMessage"
                )) {
                    val value = errorClass.methods.firstOrNull {
                        it.name == name && it.parameterTypes.isEmpty()
                    }?.invoke(error)
                    if (value != null) {
                        parts.add(value.toString())
                    }
                }
            }
            val message = parts.map { it.trim() }
                .filter { !it.isBlank() }
                .distinct()
                .joinToString(" | ")
            if (message.isBlank()) result.toString() else message
        }.getOrDefault(result.toString())
    }

    /**
     * Finds the payment id by reflection: getId first, then getReferenceId, then, for an online
     * payment, the id on asOnlinePayment(). A null payment, a blank result from all of these, or
     * any reflection error returns the fallback, which callers pass as the reference id.
     */
    private fun extractSquarePaymentId(payment: Any?, fallback: String): String {
        if (payment == null) {
            return fallback
        }
        return runCatching {
            val paymentClass = payment.javaClass

            val id = runCatching {
                paymentClass.methods.firstOrNull {
                    it.name == "getId" && it.parameterTypes.isEmpty()
                }?.invoke(payment) as? String
            }.getOrNull()
            if (!id.isNullOrBlank()) {
                // runCatching is inline, so this return leaves extractSquarePaymentId directly.
                return id
            }

            val referenceIdValue = runCatching {
                paymentClass.methods.firstOrNull {
                    it.name == "getReferenceId" && it.parameterTypes.isEmpty()
                }?.invoke(payment) as? String
            }.getOrNull()
            if (!referenceIdValue.isNullOrBlank()) {
                return referenceIdValue
            }

            val isOnline = runCatching {
                paymentClass.methods.firstOrNull {
                    it.name == "isOnlinePayment" && it.parameterTypes.isEmpty()
                }?.invoke(payment) as? Boolean
            }.getOrNull()
            // Online payments carry their id on the converted online payment object.
            if (isOnline == true) {
                val onlinePayment = runCatching {
                    paymentClass.methods.firstOrNull {
                        it.name == "asOnlinePayment" && it.parameterTypes.isEmpty()
                    }?.invoke(payment)
                }.getOrNull()
                val onlineId = if (onlinePayment != null) {
                    onlinePayment.javaClass.methods.firstOrNull {
                        it.name == "getId" && it.parameterTypes.isEmpty()
                    }?.invoke(onlinePayment) as? String
                } else {
                    null
                }
                if (!onlineId.isNullOrBlank()) {
                    return onlineId
                }
            }
            fallback
        }.getOrDefault(fallback)
    }

    /**
     * Shorthand used by the cash and tab-payment flows: applies the block to the latest state and
     * publishes the copy.
     */
    private inline fun updateUi(update: AppUiState.() -> AppUiState) {
        _uiState.value = _uiState.value.update()
    }

    /**
     * Same guards and per-unit expansion as the terminal flow, but it checks that cash is enabled
     * instead of the terminal.
     */
    private fun payCartCash() {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val cart = _uiState.value.cart
            val tab = _uiState.value.selectedTab
            if (tab == null) {
                updateUi { copy(message = "Select or create a tab first") }
                return@launch
            }
            if (cart.isEmpty() && tab.cart.isEmpty()) {
                updateUi { copy(message = "Check is empty") }
                return@launch
            }
            if (!_uiState.value.paymentSetup.cashEnabled) {
                updateUi { copy(message = "Cash is disabled in POS Settings") }
                return@launch
            }

            // One saved menu item per unit, for both the tab's lines and the new cart lines.
            val items = buildList<MenuItemDto> {
                tab.cart.forEach { line -> repeat(line.quantity.coerceAtLeast(1)) { add(line.asSavedMenuItem()) } }
                cart.forEach { line ->
                    repeat(line.quantity) {
                        val modNames = line.selectedModifiers.joinToString(" | ") { it.name }
                        val notes = buildList {
                            if (modNames.isNotBlank()) add(modNames)
                            if (line.comped) add("MANAGER COMP - ${_uiState.value.staffName}")
                        }.joinToString(" | ")
                        add(
                            line.item.copy(
                                price = if (line.comped) 0.0 else ((line.item.price ?: 0.0) + line.modifierTotal),
                                description = notes,
                            ),
                        )
                    }
                }
            }

            // One website call records the cash payment together with the order. On success the
            // cart, selection, discount and promo are cleared.
            updateUi { copy(loading = true, message = "Taking CASH and sending to website API...") }
            runCatching {
                repo.sendOrderWebPayment(
                    staffName = _uiState.value.staffName.ifBlank { "Cashier" },
                    items = items,
                    tab = tab,
                    method = "cash",
                    discountAmount = _uiState.value.cleanDiscount,
                    promoCode = _uiState.value.selectedPromoCode,
                )
            }.onSuccess {
                refreshTabs()
                loadKitchen()
                updateUi { copy(loading = false, message = "Cash paid. Order sent through website API.", cart = emptyList(), selectedTabId = null, discountAmount = 0.0, selectedPromoCode = "") }
            }.onFailure { error ->
                updateUi { copy(loading = false, message = "Cash payment failed: ${error.message ?: error.toString()}") }
            }
        }
    }

    /**
     * Charges the tab balance on the terminal, then closes the tab on the website.
     */
    private fun paySelectedTabWithPoynt(ip: String, port: Int, pairKey: String) {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val tab = _uiState.value.selectedTab ?: run {
                updateUi { copy(message = "Select a tab first") }
                return@launch
            }
            // Fall back to summing the cart lines when the tab has no stored total.
            val liveTotal = tab.total.takeIf { it > 0.0 } ?: tab.cart.sumOf { it.total }
            // Example: a tab with total 0 and lines totalling 4.00 and 6.00 is charged 10.00,
            // while a total of 0 with no lines stops here.
            if (tab.total <= 0.0 && tab.cart.isEmpty()) {
                updateUi { copy(message = "Selected tab has no balance") }
                return@launch
            }
            if (ip.isBlank()) {
                updateUi { copy(message = "Enter Poynt IP") }
                return@launch
            }

            // Local reference built from the tab id and the current time. It names the sale and
            // becomes the transaction id when the terminal returns none.
            val localOrderRef = "TAB-${tab.id}-${System.currentTimeMillis()}"

            updateUi { copy(loading = true, message = "Sending tab ${tab.name} ${"$"}${String.format("%.2f", liveTotal)} to Poynt...") }
            val payment = poynt.sale(
                ip = ip,
                amountDollars = liveTotal,
                orderId = localOrderRef,
                port = port,
                pairKey = pairKey,
            )

            // Only a successful result counts as a charge: on a failed one, approved may still match
            // words in the terminal's error body (for example "Unauthorized").
            if (!payment.success) {
                updateUi { copy(loading = false, message = "Poynt tab payment failed: ${payment.message} ${payment.raw.take(180)}") }
                return@launch
            }

            // If the closeout fails after approval, the message says the terminal approved and
            // loading is cleared, but the tab stays selected.
            runCatching {
                repo.closeoutTab(
                    tab = tab,
                    paymentMethod = "card",
                    closedBy = _uiState.value.staffName.ifBlank { "Cashier" },
                    transactionId = payment.transactionId ?: localOrderRef,
                )
            }.onSuccess {
                refreshTabs()
                loadKitchen()
                updateUi { copy(loading = false, message = "Tab paid with Poynt and closed.", cart = emptyList(), selectedTabId = null) }
            }.onFailure { error ->
                updateUi { copy(loading = false, message = "Poynt approved, but tab closeout failed: ${error.message ?: error.toString()}") }
            }
        }
    }

    // Closes the selected tab as a cash payment and clears the current cart.
    private fun paySelectedTabCash() {
        viewModelScope.launch {
            if (blockStagingPayment()) return@launch
            val tab = _uiState.value.selectedTab
            if (tab == null) {
                _uiState.value = _uiState.value.copy(message = "Select a tab first")
                return@launch
            }
            if (tab.total <= 0.0 && (tab.cart.isEmpty())) {
                _uiState.value = _uiState.value.copy(message = "Selected tab has no balance")
                return@launch
            }
            _uiState.value = _uiState.value.copy(loading = true, message = "Closing ${tab.name} as CASH...")
            val cashier = _uiState.value.staffName.ifBlank { "Cashier" }
            // Reference built from the tab id and the time in milliseconds, sent as the closeout
            // transaction id.
            val cashRef = "CASH-${tab.id}-${System.currentTimeMillis()}"
            runCatching {
                repo.closeoutTab(tab, "cash", cashier, cashRef)
            }.onSuccess {
                refreshTabs()
                loadKitchen()
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    cart = emptyList(),
                    selectedTabId = null,
                    message = "Cash tab closed."
                )
            }.onFailure { e ->
                _uiState.value = _uiState.value.copy(loading = false, message = "Cash closeout failed: ${e.message ?: e.toString()}")
            }
        }
    }
    /**
     * Failures only show a message; the old staff list stays.
     */
    private fun refreshPosEmployees() {
        viewModelScope.launch {
            runCatching { repo.getPosEmployees() }
                .onSuccess { emps -> _uiState.value = _uiState.value.copy(posEmployees = emps) }
                .onFailure { e -> _uiState.value = _uiState.value.copy(message = "Staff list error: ${e.message ?: e}") }
        }
    }

    // A null employee id means the current staff member picks the tab up.
    private fun assignSelectedTab(employeeId: Int?) {
        val tab = _uiState.value.selectedTab ?: return
        viewModelScope.launch {
            runCatching { repo.assignServer(tab, employeeId) }
                .onSuccess {
                    refreshTabs()
                    _uiState.value = _uiState.value.copy(
                        message = if (employeeId == null) "Tab picked up" else "Tab assigned"
                    )
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(message = "Assign tab failed: ${e.message ?: e}")
                }
        }
    }


    /**
     * Failures are ignored, and the old promo list stays.
     */
    internal fun refreshPromos() {
        viewModelScope.launch {
            runCatching { repo.getPromoPresets() }
                .onSuccess { list ->
                    _uiState.value = _uiState.value.copy(promoPresets = list)
                }
        }
    }

    /**
     * Auto-apply promos are never set locally, and manager-only promos need one of the listed
     * roles. The discount is then computed, clamped to 0..subtotal, and stored together with the
     * promo code.
     */
    private fun applyPromoPreset(promo: PromoPresetDto) {
        val state = _uiState.value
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
        // Example: the label Free Fries Promo captures Fries Promo, and stripping a trailing
        // Promo, Special or Discount word leaves Fries.
        val freeItemMatch = Regex("""(?i)\bfree\s+(.+)$""").find(label)
        val freeItemName = freeItemMatch?.groupValues?.getOrNull(1)
            ?.replace(Regex("""(?i)\s+(promo|special|discount)$"""), "")
            ?.trim()
            .orEmpty()
        // A "free <item>" promo discounts the matching cart item's base price, capped by the promo value.
        val computedDiscount = if (freeItemName.isNotBlank()) {
            // Uses the first cart line whose name equals, contains, or is contained in the free
            // item name, ignoring case.
            val match = state.cart.firstOrNull { line ->
                val name = line.item.name.trim()
                name.equals(freeItemName, ignoreCase = true) ||
                    name.contains(freeItemName, ignoreCase = true) ||
                    freeItemName.contains(name, ignoreCase = true)
            }
            if (match == null) {
                _uiState.value = state.copy(message = "Add $freeItemName to the check before applying this promo.")
                return
            }
            // Example: a base price of 3.50 with a value of 2.00 gives 2.00, and a value of 0 sets
            // no cap, giving 3.50. Modifier prices are not counted.
            val basePrice = match.item.price ?: 0.0
            val cap = promo.discountValue.takeIf { it > 0.0 } ?: Double.MAX_VALUE
            Math.min(basePrice, cap)
        } else if (promo.discountType.contains("percent")) {
            // Example: a subtotal of 40.00 with a value of 15 gives 6.00. The type test is
            // case-sensitive.
            subtotal * (promo.discountValue / 100.0)
        } else {
            promo.discountValue
        }
        // Example: a 50.00 fixed promo on a 30.00 subtotal becomes 30.00.
        val clampedDiscount = computedDiscount.coerceAtLeast(0.0).coerceAtMost(subtotal)
        _uiState.value = state.copy(
            discountAmount = clampedDiscount,
            selectedPromoCode = promo.code,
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
            // Prefers the lines saved on the tab. Only when the tab has none are the unsent cart
            // lines converted, with modifier names as notes.
            val lines = tab.cart.takeIf { it.isNotEmpty() }
                ?: _uiState.value.cart.map { line ->
                    TabCartItemDto(
                        name = line.item.name,
                        quantity = line.quantity,
                        price = (line.item.price ?: 0.0) + line.modifierTotal,
                        total = line.lineTotal,
                        notes = line.selectedModifiers.joinToString(" | ") { it.name },
                    )
                }
            if (lines.isEmpty()) {
                _uiState.value = _uiState.value.copy(message = "Nothing to print on this check")
                return@launch
            }
            _uiState.value = _uiState.value.copy(loading = true, message = null)
            runCatching {
                val settings = repo.getPrinterSettings()
                // A device-level receipt IP replaces the one from the site's printer settings.
                val effectiveSettings = if (_uiState.value.receiptPrinterIpOverride.isNotBlank()) {
                    settings.copy(receiptPrinterIp = _uiState.value.receiptPrinterIpOverride)
                } else settings
                // A failed link lookup prints the receipt without the customer QR.
                val customerTabUrl = runCatching { repo.getCustomerTabLink(tab.id) }.getOrDefault("")
                // getOrThrow sends print failures to onFailure, so loading is always cleared.
                StarMcp30Printer.printReceipt(
                    context = appContext,
                    printerIp = effectiveSettings.receiptPrinterIp,
                    tabName = tab.name,
                    staffName = _uiState.value.staffName,
                    cart = lines,
                    settingsDto = effectiveSettings,
                    customerQrUrl = customerTabUrl,
                    showTipLine = _uiState.value.tipMode == "receipt",
                ).getOrThrow()
            }.onSuccess {
                _uiState.value = _uiState.value.copy(loading = false, message = "Check printed")
            }.onFailure { throwable ->
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    message = "Receipt print error: ${throwable.message ?: throwable.toString()}",
                )
            }
        }
    }

    /**
     * Saves the cart onto the selected tab and sends it to the kitchen, leaving the tab open.
     * Progress and errors here use the error field.
     */
    private fun sendCartOrder() {
        viewModelScope.launch {
            if (_uiState.value.cart.isEmpty()) {
                _uiState.value = _uiState.value.copy(error = "Cart is empty")
                return@launch
            }

            val activeTab = _uiState.value.selectedTab
            if (activeTab == null) {
                _uiState.value = _uiState.value.copy(error = "Select or create a tab first")
                return@launch
            }

            // One item per unit of each cart line; modifiers and comp note go into the item's notes.
            val expandedItems = _uiState.value.cart.flatMap { line ->
                (0 until line.quantity).map {
                    val modifierText = line.selectedModifiers.joinToString(" | ") { it.name }
                    val noteParts = buildList {
                        if (modifierText.isNotBlank()) add(modifierText)
                        if (line.comped) add("MANAGER COMP - " + _uiState.value.staffName)
                    }
                    line.item.copy(
                        price = if (line.comped) 0.0 else (line.item.price ?: 0.0) + line.modifierTotal,
                        description = noteParts.joinToString(" | ")
                    )
                }
            }

            _uiState.value = _uiState.value.copy(loading = true, error = "Saving tab and sending to kitchen...")
            val result = runCatching {
                repo.sendSaveTabKitchenWeb(
                    _uiState.value.staffId,
                    _uiState.value.staffName.ifBlank { "Cashier" },
                    expandedItems,
                    activeTab,
                    _uiState.value.cleanDiscount,
                    _uiState.value.selectedPromoCode
                )
            }

            result.onSuccess { kitchenOrder ->
                refreshTabs()
                loadKitchen()
                val linkedOrderId = activeTab.linkedOrderId
                // If the split sheet holds this tab's order, it is reloaded in a separate
                // coroutine so it shows the new items.
                if (linkedOrderId > 0 && _uiState.value.splitCheck?.orderId == linkedOrderId) {
                    viewModelScope.launch { sendCartOrderSplit(linkedOrderId) }
                }
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    selectedTabId = activeTab.id,
                    cart = emptyList(),
                    error = "Saved/open tab sent to kitchen: " + kitchenOrder + ". Tab stays OPEN/unpaid."
                )
            }.onFailure { error ->
                _uiState.value = _uiState.value.copy(loading = false, error = "Save/send error: " + (error.message ?: error.toString()))
            }
        }
    }

    /**
     * Updates an order's status, prints a kitchen ticket the first time an order moves to
     * in_kitchen, and reloads. existing is read before the call, so an order not in the current
     * list gets its status updated but no ticket.
     */
    private fun updateOrderStatus(orderId: Int, status: String) {
        viewModelScope.launch {
            try {
                val existing = _uiState.value.orders.firstOrNull { it.id == orderId }
                repo.updateOrderStatus(orderId, status)
                // add returns false for an id already recorded, so each order prints at most once
                // per ViewModel. The id is removed again if fetching the settings or printing
                // fails, so a later status change can retry.
                if (status == "in_kitchen" && existing != null && startedPrinted.add(orderId)) {
                    // A settings failure is rethrown to the catch below and shown as a status
                    // error.
                    val cfg = runCatching { repo.getPrinterSettings() }.onFailure { startedPrinted -= orderId }.getOrThrow()
                    // Printer IP chain: the device kitchen override, else the site kitchen IP,
                    // else the device receipt override, else the site receipt IP.
                    val printResult = StarMcp30Printer.printKitchenTicket(appContext, _uiState.value.kitchenPrinterIpOverride.ifBlank { cfg.kitchenPrinterIp.ifBlank { _uiState.value.receiptPrinterIpOverride.ifBlank { cfg.receiptPrinterIp } } }, existing)
                    printResult.onFailure { error ->
                        startedPrinted -= orderId
                        _uiState.value = _uiState.value.copy(error = "Kitchen print error: " + (error.message ?: error.toString()))
                    }
                }

                if (status == "done") {
                    // Drops a done order from the list at once instead of waiting for the reload.
                    _uiState.value = _uiState.value.copy(orders = _uiState.value.orders.filterNot { order -> order.id == orderId })
                }
                loadKitchen()
                refreshTabs()
            } catch (t: Throwable) {
                _uiState.value = _uiState.value.copy(error = "Status error: " + (t.message ?: t.toString()))
            }
        }
    }

    /**
     * Keeps only the digits, and at most the first six of them. Example: 12-34 56 becomes 123456,
     * 12345 is rejected, and 1234567 is cut to 123456.
     */
    internal suspend fun pairDevice(code: String) {
        val clean = code.filter { it.isDigit() }.take(6)
        if (clean.length != 6) {
            _uiState.value = _uiState.value.copy(error = "Enter the 6-digit pairing code")
            return
        }

        _uiState.value = _uiState.value.copy(loading = true, error = null)
        runCatching { pairingClient.activate(clean) }
            .onSuccess { activation ->
                val normalized = PosRepository.normalizeBaseUrl(activation.tenantUrl)
                // On success the credentials, the tenant URL and a new repository bound to the
                // device token are all in place before the state says paired, so later calls go to
                // the tenant site.
                deviceStore.save(activation.deviceToken, normalized, activation.tenantSlug, activation.deviceId)
                saveSiteUrl(normalized)
                repo = PosRepository.create(normalized, activation.deviceToken)
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    isPaired = true,
                    error = null,
                    siteUrl = normalized,
                )
                loadRestaurantBrand()
            }
            .onFailure {
                _uiState.value = _uiState.value.copy(loading = false, error = it.message ?: "Pairing failed")
            }
    }

    /**
     * The repository and the state switch to the new URL before the check. The URL is stored in
     * preferences only after the printer settings call succeeds, so a failed check leaves the old
     * stored site for the next start.
     */
    internal suspend fun setSiteUrl(siteUrl: String) {
        val normalized = PosRepository.normalizeBaseUrl(siteUrl)
        _uiState.value = _uiState.value.copy(loading = true, siteUrl = normalized, error = null)
        repo = PosRepository.create(normalized, deviceStore.token())
        runCatching {
            repo.getPrinterSettings()
        }.onSuccess { settings ->
            saveSiteUrl(normalized)
            _uiState.value = _uiState.value.copy(
                loading = false,
                error = null,
                businessName = settings.businessName.ifBlank { "Restaurant POS" },
            )
        }.onFailure { throwable ->
            _uiState.value = _uiState.value.copy(
                loading = false,
                error = "Site setup error: ${throwable.message ?: throwable.toString()}",
            )
        }
    }

    /**
     * Both inputs must be non-blank, and results go to the error field.
     */
    internal suspend fun pairPoynt(ip: String, pairCode: String, port: Int) {
        if (ip.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "Enter Poynt IP")
            return
        }
        if (pairCode.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "Enter pairing code from POS Bridge")
            return
        }
        _uiState.value = _uiState.value.copy(loading = true, error = "Pairing Poynt...")
        val result = poynt.pair(ip = ip, pairCode = pairCode, port = port)
        _uiState.value = _uiState.value.copy(
            loading = false,
            error = if (result.success) {
                "Poynt paired OK. Now press PAY."
            } else {
                "Poynt pair failed: ${result.message} ${result.raw.take(180)}"
            },
        )
    }

    internal suspend fun sendCartOrderSplit(splitOrderId: Int) {
        // Failures are ignored, so splitCheck keeps its previous value.
        runCatching {
            repo.getSplitChecks(splitOrderId)
        }.onSuccess { splits ->
            _uiState.value = _uiState.value.copy(
                splitCheck = splits,
            )
        }
    }

    internal suspend fun squareFinishAuthorization(
        readyMessage: String,
        callbacks: List<() -> Unit>,
    ) {
        delay(1800)
        _uiState.value = _uiState.value.copy(message = readyMessage, loading = false)
        callbacks.forEach { runCatching { it() } }
    }

    /**
     * Rebuilds the repository for the given site before checking the PIN, and stores the site only
     * after a good PIN. A bad PIN shows the server's message, or Bad PIN when there is none.
     */
    suspend fun loginWithPinRequest(pin: String, siteUrl: String) {
        if (pin.isBlank()) {
            _uiState.value = _uiState.value.copy(error = "Enter PIN")
            return
        }

        val normalizedSiteUrl = PosRepository.normalizeBaseUrl(siteUrl)

        _uiState.value = _uiState.value.copy(
            loading = true,
            error = null,
            siteUrl = normalizedSiteUrl
        )

        repo = PosRepository.create(baseUrl = normalizedSiteUrl, deviceToken = deviceStore.token())

        runCatching {
            repo.validatePin(pin)
        }.onSuccess { login ->
            val emp = login.employee
            if (!login.success || emp == null) {
                _uiState.value = _uiState.value.copy(
                    loading = false,
                    error = login.message ?: "Bad PIN"
                )
                return
            }

            saveSiteUrl(normalizedSiteUrl)

            _uiState.value = _uiState.value.copy(
                loading = false,
                screen = Screen.Pos,
                isLoggedIn = true,
                staffId = emp.id,
                staffName = emp.name,
                staffRole = emp.role,
                error = null
            )

            // After login the brand, payment setup, promos, menu, tabs, kitchen orders and Square
            // preparation each start in their own coroutine, without waiting for one another.
            loadRestaurantBrand()
            refreshPaymentSetup()
            refreshPromos()
            refreshMenu()
            refreshTabs()
            loadKitchen()
            autoPrepareSquareAfterLogin()
        }.onFailure { t ->
            _uiState.value = _uiState.value.copy(
                loading = false,
                error = "Login error: ${t.message ?: t.toString()}"
            )
        }
    }

    internal suspend fun testPoynt(ip: String, port: Int, pairKey: String) {
        // A blank IP returns before loading is set, so no busy state is left behind.
        if (ip.isBlank()) {
            _uiState.value = _uiState.value.copy(message = "Enter Poynt IP")
            return
        }
        _uiState.value = _uiState.value.copy(loading = true, message = "Testing Poynt...")
        val result = poynt.test(ip = ip, port = port, pairKey = pairKey)
        _uiState.value = _uiState.value.copy(
            loading = false,
            message = if (result.success) "Poynt test OK: ${result.message}" else "Poynt test failed: ${result.message} ${result.raw.take(160)}",
        )
    }

    /**
     * The IP is trimmed both for printing and in the message.
     */
    internal suspend fun testPrinter(ip: String) {
        if (ip.isBlank()) {
            _uiState.value = _uiState.value.copy(message = "Enter a printer IP first")
            return
        }
        _uiState.value = _uiState.value.copy(loading = true, message = null)
        val result = StarMcp30Printer.printTest(appContext, ip.trim())
        _uiState.value = _uiState.value.copy(
            loading = false,
            message = result.fold(
                onSuccess = { "Test print sent to ${ip.trim()}" },
                onFailure = { "Printer test failed: ${it.message ?: it}" },
            ),
        )
    }

    /**
     * A blank site keeps the current repository. Otherwise the repository is rebuilt for the
     * normalized site, which also becomes the state's siteUrl, before the punch.
     */
    internal suspend fun timeClockPunch(pin: String, siteUrl: String, type: String) {
        if (pin.isBlank()) {
            _uiState.value = _uiState.value.copy(message = "Enter PIN for clock in/out")
            return
        }
        if (siteUrl.isNotBlank()) {
            val normalizedSiteUrl = PosRepository.normalizeBaseUrl(siteUrl)
            repo = PosRepository.create(normalizedSiteUrl, deviceStore.token())
            _uiState.value = _uiState.value.copy(siteUrl = normalizedSiteUrl)
        }
        _uiState.value = _uiState.value.copy(loading = true, message = null)
        // Any exception from the punch is shown as status; loading is cleared on both paths.
        runCatching {
            repo.timeClockPunchRequest(type, pin)
        }.onSuccess { message ->
            _uiState.value = _uiState.value.copy(loading = false, message = message)
        }.onFailure { e ->
            _uiState.value = _uiState.value.copy(
                loading = false,
                message = "Time clock error: ${e.message ?: e}",
            )
        }
    }

    /**
     * Runs after Square approves. It records the order on the website as a Square payment, then
     * stores a pending tip check for it. On failure the message warns not to charge again, since
     * the card was already approved.
     */
    suspend fun finishSquareSdkPayment(
        staffName: String,
        items: List<MenuItemDto>,
        tab: TabDto,
        discountAmount: Double,
        paymentId: String,
        amountCents: Long
    ) {
        runCatching {
            val resp = repo.sendOrderWebPayment(
                staffName = staffName,
                items = items,
                tab = tab,
                method = "square_sdk",
                discountAmount = discountAmount,
                promoCode = _uiState.value.selectedPromoCode
            )

            // Takes order_id, else id, else 0, and throws when the result is 0 or below.
            val orderId = resp.optInt("order_id", resp.optInt("id", 0))
            if (orderId <= 0) error("POS did not return an order id after Square approval")

            // Example: amountCents 2350 gives a baseAmount of 23.50; the tip is not part of it.
            val pending = PendingTipCheck(
                orderId = orderId,
                tabId = tab.id,
                tabName = tab.name,
                paymentId = paymentId,
                baseAmount = amountCents / 100.0,
                serverId = _uiState.value.staffId,
                serverName = _uiState.value.staffName.ifBlank { "Server" }
            )

            // Replace any earlier pending tip for the same order.
            savePendingTips((_uiState.value.pendingTips.filterNot { it.orderId == orderId }) + pending)
        }.onSuccess {
            refreshTabs()
            loadKitchen()

            // The card check stays selected and the cart, discount and promo are cleared. The tip
            // is settled later through finalizePendingTip.
            _uiState.value = _uiState.value.copy(
                loading = false,
                selectedTabId = tab.id,
                cart = emptyList(),
                discountAmount = 0.0,
                selectedPromoCode = "",
                error = "Card authorized. Tip pending. Server may enter tip or close with no tip."
            )
        }.onFailure { e ->
            _uiState.value = _uiState.value.copy(
                loading = false,
                selectedTabId = tab.id,
                error = "Square approved, but POS closeout failed: ${e.message ?: e.toString()}. Do not charge again; manager action is required."
            )
        }
    }

    /**
     * Reads access_token, falling back to square_access_token, and trims it. The result is blank
     * when neither is set.
     */
    private fun JSONObject.squareAccessToken(): String =
        optString("access_token").ifBlank { optString("square_access_token") }.trim()

    suspend fun openSquareReaderSettingsAfterDelay() {
        delay(1200)
        openSquareSettingsScreen()
    }
}
