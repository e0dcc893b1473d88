package com.valritor.pos.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.core.Result
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class AppViewModel : ViewModel() {
    private var appContext: Context? = null
    private val _uiState = MutableStateFlow(AppUiState())
    // Handle returned by the Square SDK for the pending authorization; it is
    // cleared as soon as the SDK returns a result.
    private var squareAuthorizationCallbackReference: Any? = null
    // Callbacks waiting for the authorization that is currently in flight.
    private val squareAuthorizationWaiters = mutableListOf<() -> Unit>()
    @Volatile
    private var squareAuthorizationInFlight = false
    private var squareAuthorizedLocationId: String = ""

    companion object {
        fun factory(context: Context): androidx.lifecycle.ViewModelProvider.Factory {
            return object : androidx.lifecycle.ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val vm = AppViewModel()
                    // Only the application context is kept, so the view model never holds an
                    // Activity.
                    vm.appContext = context.applicationContext
                    return vm as T
                }
            }
        }
    }

    private fun squareAuthorizeIfNeeded(accessToken: String, locationId: String, statusWhenAuthorized: String, forceReauthorize: Boolean = false, onSuccess: () -> Unit) {
        val cleanToken = accessToken.trim()
        val cleanLocation = locationId.trim()
        // Nothing is queued here, so onSuccess is never called for blank input.
        if (cleanToken.isBlank() || cleanLocation.isBlank()) {
            _uiState.value = _uiState.value.copy(isBusy = false, statusMessage = "Square authorization is missing the access token or location id.")
            return
        }
        // Clearing the cache also stops concurrent non-forced calls from reusing the old location
        // while this authorization runs.
        if (forceReauthorize) squareAuthorizedLocationId = ""
        // The cache is keyed only by location, so a different token for the same location does not
        // trigger a new authorization.
        if (!forceReauthorize && squareAuthorizedLocationId == cleanLocation) {
            _uiState.value = _uiState.value.copy(statusMessage = statusWhenAuthorized)
            onSuccess()
            return
        }
        // Only the first caller starts an authorization. Later callers queue their onSuccess and
        // return, and every queued callback runs once the SDK answers.
        synchronized(squareAuthorizationWaiters) {
            squareAuthorizationWaiters.add(onSuccess)
            if (squareAuthorizationInFlight) {
                _uiState.value = _uiState.value.copy(statusMessage = "Square authorization is finishing...")
                return
            }
            squareAuthorizationInFlight = true
        }
        try {
            val authorizationManager = MobilePaymentsSdk.authorizationManager()
            squareAuthorizationCallbackReference = authorizationManager.authorize(cleanToken, cleanLocation) { authResult ->
                when (authResult) {
                    is Result.Success -> finishSquareAuthorization(cleanLocation, statusWhenAuthorized, success = true, errorMessage = "")
                    is Result.Failure -> {
                        val msg = squareFailureMessage(authResult)
                        // A failure is still treated as success when
                        // squareAlreadyAuthorizedMessage matches the message or
                        // squareIsAuthorized() is true, so an existing session is reused.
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
            synchronized(squareAuthorizationWaiters) {
                // Every waiter, including callers queued meanwhile, is discarded, so none of their
                // onSuccess callbacks ever run.
                squareAuthorizationInFlight = false
                squareAuthorizationWaiters.clear()
            }
            squareAuthorizationCallbackReference = null
            _uiState.value = _uiState.value.copy(isBusy = false, statusMessage = "Square could not start: ${throwable.javaClass.simpleName}: ${throwable.message ?: throwable.toString()}")
        }
    }

    private fun finishSquareAuthorization(locationId: String, statusWhenAuthorized: String, success: Boolean, errorMessage: String) {
        squareAuthorizationCallbackReference = null
        val callbacks: List<() -> Unit>
        synchronized(squareAuthorizationWaiters) {
            squareAuthorizationInFlight = false
            // The callbacks are copied and the list cleared under the lock. A callback that
            // re-enters squareAuthorizeIfNeeded then adds to a fresh list instead of the one being
            // iterated.
            callbacks = squareAuthorizationWaiters.toList()
            squareAuthorizationWaiters.clear()
        }
        if (success) {
            squareAuthorizedLocationId = locationId
            // viewModelScope dispatches on the main thread, so callbacks never run on the SDK's
            // callback thread.
            viewModelScope.launch {
                _uiState.value = _uiState.value.copy(statusMessage = statusWhenAuthorized)
                callbacks.forEach { callback -> callback() }
            }
        } else {
            // On failure the queued callbacks are dropped without being called, and the cleared
            // location makes the next call authorize again.
            squareAuthorizedLocationId = ""
            _uiState.value = _uiState.value.copy(
                isBusy = false,
                statusMessage = "Square authorization failed: $errorMessage"
            )
        }
    }

    // Calls the reader manager's no-argument retryConnection() when the SDK provides one.
    private fun retrySquareReaderConnections() {
        runCatching {
            val readerManager = MobilePaymentsSdk.readerManager()
            // If no public no-argument retryConnection exists, nothing happens. runCatching
            // discards any exception from the lookup or the call.
            val retryMethod = readerManager.javaClass.methods.firstOrNull { method ->
                method.name == "retryConnection" && method.parameterTypes.isEmpty()
            }
            retryMethod?.invoke(readerManager)
        }
    }

    internal fun openSquareSettingsScreen() {
        try {
            MobilePaymentsSdk.settingsManager().showSettings { result ->
                when (result) {
                    is Result.Success -> _uiState.value = _uiState.value.copy(isBusy = false, statusMessage = "Square Reader setup closed. Reader settings were saved.")
                    is Result.Failure -> _uiState.value = _uiState.value.copy(isBusy = false, statusMessage = "Square Reader setup failed: ${squareFailureMessage(result)}")
                    else -> _uiState.value = _uiState.value.copy(isBusy = false, statusMessage = "Square Reader setup closed.")
                }
            }
        } catch (throwable: Throwable) {
            _uiState.value = _uiState.value.copy(isBusy = false, statusMessage = "Could not open Square Reader setup: ${throwable.javaClass.simpleName}: ${throwable.message ?: throwable.toString()}")
        }
    }

    private fun openSquareReaderSettings(applicationId: String, accessToken: String, locationId: String, forceReauthorize: Boolean = false) {
        try {
                ensureSquareSdkInitialized(applicationId)
                squareAuthorizeIfNeeded(accessToken = accessToken, locationId = locationId, statusWhenAuthorized = "Square authorized. Opening reader setup...", forceReauthorize = forceReauthorize) {
                    viewModelScope.launch { openSquareSettingsScreen() }
                }
        } catch (throwable: Throwable) {
            _uiState.value = _uiState.value.copy(isBusy = false, statusMessage = "Square Reader setup error: ${throwable.javaClass.simpleName}: ${throwable.message ?: throwable.toString()}")
        }
    }

}
