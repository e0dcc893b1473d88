package com.valritor.pos.ui

import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.valritor.pos.repo.PosRepository
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel(context: Context) : ViewModel() {
    /**
     * Only the application context is kept, so this ViewModel does not hold an Activity.
     */
    private val appContext = context.applicationContext
    private val session = SessionManager(appContext)
    private val saveJobsQueue = SaveJobsQueue(appContext)
    private var repo = PosRepository(session, saveJobsQueue)

    private val _uiState = MutableStateFlow(AppUiState())

    companion object {
        fun factory(context: Context): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory always builds an AppViewModel, whatever modelClass asks for.
                @Suppress("UNCHECKED_CAST")
                return AppViewModel(context.applicationContext) as T
            }
        }
    }

    private fun autoPrepareSquareAfterLogin() {
        viewModelScope.launch {
            runCatching { repo.getSquareMobileAuthorization() }
                .onSuccess { auth ->
                    val appId = auth.optString("application_id").trim()
                    // optString gives "" for a missing key, so an absent or blank access_token
                    // falls back to square_access_token.
                    val accessToken = auth.optString("access_token")
                        .ifBlank { auth.optString("square_access_token") }
                        .trim()
                    val locationId = auth.optString("location_id").trim()
                    // All three values must be non-blank. Otherwise nothing happens and no status
                    // is shown.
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

    private fun squareDeviceReadinessProblem(): String? {
        val required = buildList {
            add("android.permission.ACCESS_FINE_LOCATION")
            add("android.permission.RECORD_AUDIO")
            add("android.permission.READ_PHONE_STATE")
            // Bluetooth connect and scan are runtime permissions only from API 31, so older
            // devices do not check them.
            if (Build.VERSION.SDK_INT >= 31) {
                add("android.permission.BLUETOOTH_CONNECT")
                add("android.permission.BLUETOOTH_SCAN")
            }
        }
        val missing = required.filter {
            ContextCompat.checkSelfPermission(appContext, it) != PackageManager.PERMISSION_GRANTED
        }
        // Any missing permission returns one combined message, and Bluetooth is checked only after
        // all permissions are granted.
        if (missing.isNotEmpty()) {
            return "Square needs Nearby devices, Location, Phone, and Microphone permissions. Open Android Settings > Apps > Acme Register > Permissions, allow them, then reopen Reader Setup."
        }
        val adapter = (appContext.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            ?: return "This device does not have supported Bluetooth hardware."
        // If reading isEnabled throws, Bluetooth is treated as off.
        val enabled = runCatching { adapter.isEnabled }.getOrDefault(false)
        if (!enabled) {
            return "Turn Bluetooth ON, then reopen Square Reader Setup."
        }
        // Null means the device is ready for the reader.
        return null
    }

    private fun setupSquareReader() {
        viewModelScope.launch {
            // Device readiness is checked before the Square enabled setting, and a device problem
            // also clears loading.
            val deviceProblem = squareDeviceReadinessProblem()
            if (deviceProblem != null) {
                _uiState.value = _uiState.value.copy(loading = false, bottomStatus = deviceProblem)
                return@launch
            }
            val setup = _uiState.value.paymentSetup
            if (!setup.squareEnabled) {
                // The loading flag is left as it was.
                _uiState.value = _uiState.value.copy(bottomStatus = "Square is disabled in POS Settings")
                return@launch
            }
            _uiState.value = _uiState.value.copy(loading = true, bottomStatus = "Opening Square Reader setup...")
            runCatching { repo.getSquareMobileAuthorization() }
                .onSuccess { auth ->
                    val appId = auth.optString("application_id").trim()
                    // Same fallback as after login: square_access_token is used when access_token
                    // is blank or absent.
                    val accessToken = auth.optString("access_token")
                        .ifBlank { auth.optString("square_access_token") }
                        .trim()
                    val locationId = auth.optString("location_id").trim()
                    if (appId.isNotBlank() && accessToken.isNotBlank() && locationId.isNotBlank()) {
                        openSquareReaderSettings(appId, accessToken, locationId, false)
                    } else {
                        _uiState.value = _uiState.value.copy(
                            loading = false,
                            bottomStatus = "Square setup missing app id, OAuth access token, or location id. Check mobile_config.php and Square OAuth."
                        )
                    }
                }
                .onFailure { e ->
                    _uiState.value = _uiState.value.copy(
                        loading = false,
                        bottomStatus = "Square reader setup failed: ${e.message ?: e.toString()}"
                    )
                }
        }
    }

    /**
     * Matches the SDK error text by case-insensitive substring, so any message containing "already
     * authorized" counts.
     */
    private fun squareAlreadyAuthorizedMessage(msg: String): Boolean =
        msg.contains("authorize_device_already_authorized", ignoreCase = true) ||
            msg.contains("already authorized for a Square location", ignoreCase = true) ||
            msg.contains("already authorized", ignoreCase = true)

    // Reads the authorization state reflectively; any failure counts as not authorized.
    private fun squareIsAuthorized(): Boolean = runCatching {
        val manager = MobilePaymentsSdk.authorizationManager()
        // Tries getAuthorizationState first, then authorizationState, both with no arguments. If
        // neither exists or both return null, the result is false.
        val state = manager.javaClass.methods
            .firstOrNull { it.name == "getAuthorizationState" && it.parameterTypes.isEmpty() }
            ?.invoke(manager)
            ?: manager.javaClass.methods
                .firstOrNull { it.name == "authorizationState" && it.parameterTypes.isEmpty() }
                ?.invoke(manager)
        if (state == null) {
            false
        } else {
            val authorized = state.javaClass.methods
                .firstOrNull { it.name == "isAuthorized" && it.parameterTypes.isEmpty() }
                ?.invoke(state) as? Boolean
            // When no no-arg isAuthorized returning a Boolean is found, the state's toString text
            // is searched instead, ignoring case.
            authorized ?: (state.toString().contains("authorized=true", ignoreCase = true) ||
                state.toString().contains("isAuthorized=true", ignoreCase = true))
        }
    }.getOrDefault(false)
}
