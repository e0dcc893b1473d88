package com.valritor.pos.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.auth.DeviceCredentialStore
import com.valritor.pos.auth.PairingClient
import com.valritor.pos.poynt.PoyntBridgeClient
import com.valritor.pos.repo.PosRepository
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class AppViewModel(
    private var repo: PosRepository,
    private val appContext: Context,
    initialSiteUrl: String
) : ViewModel() {
    private val _uiState = MutableStateFlow(
        AppUiState(
            siteUrl = initialSiteUrl
        )
    )
    private val poynt = PoyntBridgeClient()
    private val deviceStore = DeviceCredentialStore(appContext)
    private val pairingClient = PairingClient()
    private var squareInitializedAppId = ""
    private var squareAuthorizedLocationId = ""
    private val squareAuthorizationWaiters = mutableListOf<() -> Unit>()

    val uiState: StateFlow<AppUiState> = _uiState.asStateFlow()
    private var squareAuthorizationCallbackReference: Any? = null
    @Volatile private var squareAuthorizationInFlight = false

    init {
        val prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        _uiState.value = _uiState.value.copy(
            isPaired = deviceStore.isPaired(),
            receiptPrinterIp = prefs.getString(KEY_RECEIPT_PRINTER_IP, "") ?: "",
            kitchenPrinterIp = prefs.getString(KEY_KITCHEN_PRINTER_IP, "") ?: "",
            ratingTipMode = prefs.getString(KEY_TIP_MODE, "screen").orEmpty().ifBlank { "screen" },
            ratingTipPercent1 = prefs.getInt(KEY_TIP_PERCENT_1, 15),
            ratingTipPercent2 = prefs.getInt(KEY_TIP_PERCENT_2, 20),
            ratingTipPercent3 = prefs.getInt(KEY_TIP_PERCENT_3, 25),
            pendingTips = loadPendingTips(prefs.getString(KEY_PENDING_TIPS, "[]").orEmpty())
        )
        startLiveSync()
        // Branding is fetched only when a site URL has already been saved.
        if (initialSiteUrl.isNotBlank()) {
            loadRestaurantBrand()
        }
    }

    private val startedPrinted = mutableSetOf<Int>()

    companion object {
        private const val PREFS_NAME = "chucks_pos_site_settings"
        private const val KEY_SITE_URL = "site_url"
        private const val KEY_RECEIPT_PRINTER_IP = "receipt_printer_ip_override"
        private const val KEY_KITCHEN_PRINTER_IP = "kitchen_printer_ip_override"
        private const val KEY_TIP_MODE = "tip_mode"
        private const val KEY_TIP_PERCENT_1 = "tip_percent_1"
        private const val KEY_TIP_PERCENT_2 = "tip_percent_2"
        private const val KEY_TIP_PERCENT_3 = "tip_percent_3"
        private const val KEY_PENDING_TIPS = "pending_tips_json"

        @Volatile
        private var processSquareInitializedAppId = ""

        fun factory(context: Context): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    if (modelClass.isAssignableFrom(AppViewModel::class.java)) {
                        // The site URL is read once, when the view model is created. A change made
                        // later is not seen by this instance.
                        val siteUrl = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                            .getString(KEY_SITE_URL, "")
                            .orEmpty()
                        @Suppress("UNCHECKED_CAST")
                        return AppViewModel(
                            PosRepository(),
                            context,
                            siteUrl
                        ) as T
                    }
                    throw IllegalArgumentException("Unknown ViewModel class")
                }
            }
        }
    }

    private fun loadPendingTips(raw: String): List<PendingTipCheck> {
        return runCatching {
            // Malformed JSON gives an empty list instead of an error. Non-object entries are
            // skipped.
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
        // The list is written to preferences before state is updated, so it survives a restart.
        // apply() writes in the background.
        appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_PENDING_TIPS, json.toString())
            .apply()
        _uiState.value = _uiState.value.copy(pendingTips = list)
    }

    private fun finalizePendingTip(orderId: Int, tipAmount: Double, closeNoTip: Boolean) {
        // An order id with no pending entry is ignored, with no message.
        val pending = _uiState.value.pendingTips.firstOrNull { it.orderId == orderId } ?: return
        viewModelScope.launch {
            _uiState.value = _uiState.value.copy(isBusy = true, message = "Finalizing tip...")
            // runCatching stops at the first throw, so the payment is marked paid only after the
            // tip call succeeds.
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
                // This filters the current state rather than the captured entry, because other
                // closeouts launched at the same time may already have removed their own entries.
                val next = _uiState.value.pendingTips.filterNot { it.orderId == orderId }
                savePendingTips(next)
                refreshTabs()
                _uiState.value = _uiState.value.copy(
                    isBusy = false,
                    activePendingTip = null,
                    message = if (closeNoTip) "Check closed with no tip." else "Tip saved and check closed."
                )
            }
            // On failure the entry stays in the pending list, so the same check can be retried.
            result.exceptionOrNull()?.let { err ->
                _uiState.value = _uiState.value.copy(
                    isBusy = false,
                    message = "Tip closeout failed: ${err.message ?: err.toString()}"
                )
            }
        }
    }

    private fun closeAllPendingTipsNoTip() {
        val managerRoles = setOf("manager", "admin", "owner", "root")
        // Roles are compared in lowercase, so "Manager" and "MANAGER" both pass.
        if (_uiState.value.staffRole.lowercase() !in managerRoles) {
            _uiState.value = _uiState.value.copy(message = "Manager access required")
            return
        }
        // The ids are copied before any closeout starts. Each one launches its own coroutine and
        // removes itself from the list when it finishes.
        val ids = _uiState.value.pendingTips.map { it.orderId }
        ids.forEach { id ->
            finalizePendingTip(id, 0.0, closeNoTip = true)
        }
    }

    private fun ensureSquareSdkInitialized(applicationId: String) {
        val cleanAppId = applicationId.trim()
        if (cleanAppId.isBlank()) return
        // The companion value outlives any single view model, so a recreated view model in the
        // same process reuses the earlier setup instead of initializing the SDK again.
        if (processSquareInitializedAppId == cleanAppId) {
            squareInitializedAppId = cleanAppId
            return
        }
        val application = appContext.applicationContext as Application
        try {
            MobilePaymentsSdk.initialize(cleanAppId, application)
            processSquareInitializedAppId = cleanAppId
            squareInitializedAppId = cleanAppId
            // A fresh initialize clears the remembered location, so authorization has to run again
            // for the new app id.
            squareAuthorizedLocationId = ""
        } catch (err: Throwable) {
            val message = err.message ?: err.toString()
            // A second initialize in the same process is treated as already initialized.
            if (message.contains("initialize", ignoreCase = true) && message.contains("twice", ignoreCase = true)) {
                // The app id is recorded here too, so the next call returns early instead of
                // hitting the same error.
                processSquareInitializedAppId = cleanAppId
                squareInitializedAppId = cleanAppId
            } else {
                throw err
            }
        }
    }

    private fun startLiveSync() {
        viewModelScope.launch {
            // The loop ends only when viewModelScope is cancelled. The 2000 ms delay also runs
            // while logged out, so logging in is picked up within about two seconds.
            while (true) {
                if (_uiState.value.isLoggedIn) {
                    refreshTabs()
                    loadKitchen()
                }
                delay(2000)
            }
        }
    }

}
