/*
 * Tracks whether the device can reach the internet and which kind of connection it uses, and
 * publishes both as StateFlows plus an Rx Observable. UseApi24NetworkConnectivityApisFlag picks
 * the source. When it is on, a default-network callback feeds networkCapabilitiesState; when it is
 * off, a CONNECTIVITY_ACTION broadcast receiver feeds deprecatedNetworkInfoState. Either source
 * also rewrites internetState. onEnterScope must run before internetConnection() is read, because
 * it builds the connection-type flow and registers a listener; onExitScope releases whichever
 * listener listenerRegisteredType records.
 */
package com.squareup.connectivity

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import com.squareup.connectivity.flags.DoNotUseInternetValidationFlag
import com.squareup.connectivity.flags.UseApi24NetworkConnectivityApisFlag
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.featureflags.isEnabled
import com.squareup.mortar.asCoroutineScope
import com.squareup.thread.Main
import com.squareup.thread.enforcer.ThreadEnforcer
import com.squareup.util.safeRegisterReceiver
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.rx2.asObservable
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

/**
 * Implementation of a [ConnectivityMonitor] that wraps NetworkCapabilities logic.
 *
 * This implementation fetches the internet state by using a cached value of
 * [NetworkCapabilities], obtained by calling [ConnectivityManager.getNetworkCapabilities] with
 * the currently active network of the device and a simple [ConnectivityManager.NetworkCallback]
 * registered to listen for default network changes.
 *
 * We also include a feature flag [UseApi24NetworkConnectivityApisFlag] to disable the use of
 * this API and instead use [ConnectivityManager.CONNECTIVITY_ACTION] intents.
 */
@SingleIn(AppScope::class)
@Inject
class RealConnectivityMonitor(
  private val context: Application,
  private val connectivityManager: ConnectivityManager,
  private val connectivityStatusLogger: ConnectivityStatusLogger,
  private val featureFlagsClient: FeatureFlagsClient,
  @Main private val mainThreadEnforcer: ThreadEnforcer,
  @Main private val mainContext: CoroutineContext,
) : ConnectivityMonitor, RxConnectivityMonitor, Scoped {

  /**
   * Assigned only in onEnterScope, so calling internetConnection() before the scope is entered
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var internetConnectionTypeState: StateFlow<InternetConnectionType>

  /**
   * Records which listener is live, so a flag flip unregisters only what was registered and
   * onExitScope releases the right one; stays NONE until the first flag value arrives.
   */
  private var listenerRegisteredType = ListenerRegisteredType.NONE

  /**
   * Written only on the broadcast path; it is seeded from the active network at construction so
   * the deprecated flow has a value before any broadcast.
   */
  internal val deprecatedNetworkInfoState = MutableStateFlow(connectivityManager.activeNetworkInfo)

  /**
   * A null value means there is no active network or it was lost; both the internet state and the
   * connection type then map null to disconnected.
   */
  internal val networkCapabilitiesState: MutableStateFlow<NetworkCapabilities?> =
    MutableStateFlow(capabilitiesFromActiveNetwork())

  /**
   * Seeded from NetworkInfo even when the flag is on; the flag collector replaces it with a
   * capabilities-based value when it registers the callback.
   */
  private val internetState = MutableStateFlow(
    stateFromDeprecatedNetworkInfo(connectivityManager.activeNetworkInfo)
  )

  /**
   * Ignores the intent's contents and re-reads the active network on every broadcast, so both
   * states reflect the current default network.
   */
  private val deprecatedConnectivityChangeReceiver = object : BroadcastReceiver() {
    override fun onReceive(
      context: Context,
      intent: Intent
    ) {
      mainThreadEnforcer.confine()
      deprecatedNetworkInfoState.value = connectivityManager.activeNetworkInfo
      internetState.value = stateFromDeprecatedNetworkInfo(connectivityManager.activeNetworkInfo)
    }
  }

  /**
   * State changes only through onLost and onCapabilitiesChanged, since capabilities arrive
   * separately from onAvailable.
   */
  private val defaultActiveNetworkCallback = object : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
      // Do Nothing
    }

    // Losing the default network clears the capabilities, so internetState becomes NOT_CONNECTED
    // and the connection type becomes OFFLINE.
    override fun onLost(network: Network) {
      updateNetworkSignals(networkCapabilities = null)
    }

    override fun onCapabilitiesChanged(
      network: Network,
      networkCapabilities: NetworkCapabilities
    ) {
      updateNetworkSignals(networkCapabilities)
    }
  }

  /** Use [ConnectivityMonitor] with coroutines instead. */
  @Deprecated(message = "Use ConnectivityMonitor with coroutines instead.")
  override fun rxInternetState(): Observable<InternetState> =
    internetState.asObservable(mainContext)

  override fun internetConnection() = internetConnectionTypeState

  override fun internetState(): StateFlow<InternetState> = internetState

  override fun onEnterScope(scope: MortarScope) {
    // transformLatest restarts the inner flow on each flag value, switching the source. Pairing
    // the flag with the type makes a flip count as a change. For example, WIFI on both paths
    // yields (true, WIFI) then (false, WIFI), which is logged twice, but stateIn does not re-emit
    // the equal WIFI.
    internetConnectionTypeState = featureFlagsClient.latest(UseApi24NetworkConnectivityApisFlag)
      .transformLatest { useApi24NetworkConnectivityAPIsEnabled ->
        emitAll(
          if (useApi24NetworkConnectivityAPIsEnabled) {
            networkCapabilitiesState.mapLatest {
              useApi24NetworkConnectivityAPIsEnabled to connectionTypeFromNetworkCapabilities(it)
            }
          } else {
            deprecatedNetworkInfoState.mapLatest {
              useApi24NetworkConnectivityAPIsEnabled to connectionTypeFromDeprecatedNetworkInfo(it)
            }
          }
        )
      }
      .distinctUntilChanged()
      .onEach { (apiVersion, connectionType) ->
        connectivityStatusLogger.logConnectionType(
          connectionType = connectionType,
          networkCapabilities = networkCapabilitiesState.value,
          usingUpdatedConnectivityAPIs = apiVersion,
          permitValidatedChecks = !featureFlagsClient.isEnabled(DoNotUseInternetValidationFlag)
        )
      }
      .map { (_, connectionType) -> connectionType }
      .stateIn(
        scope = scope.asCoroutineScope(mainContext),
        started = SharingStarted.Eagerly,
        initialValue = if (featureFlagsClient.isEnabled(UseApi24NetworkConnectivityApisFlag)) {
          // The flag's current value is read synchronously so the StateFlow holds a real type
          // before the flow's first emission.
          connectionTypeFromNetworkCapabilities(capabilitiesFromActiveNetwork())
        } else {
          connectionTypeFromDeprecatedNetworkInfo(connectivityManager.activeNetworkInfo)
        }
      )

    // A second collector on the same flag keeps exactly one kind of listener registered and
    // refreshes the matching state when it switches.
    featureFlagsClient.latest(UseApi24NetworkConnectivityApisFlag)
      .onEach { enabled ->
        if (enabled) {
          // Only a receiver that was actually registered is unregistered, because Android throws
          // IllegalArgumentException for an unknown receiver.
          if (listenerRegisteredType == ListenerRegisteredType.RECEIVER) {
            context.unregisterReceiver(deprecatedConnectivityChangeReceiver)
          }

          // A repeated true skips this block. Otherwise state is refreshed before registering so
          // it is not left stale from the receiver path.
          if (listenerRegisteredType != ListenerRegisteredType.CALLBACK) {
            val networkCapabilities = capabilitiesFromActiveNetwork()
            networkCapabilitiesState.value = networkCapabilities
            internetState.value = stateFromNetworkCapabilities(networkCapabilities)
            connectivityManager.registerDefaultNetworkCallback(defaultActiveNetworkCallback)
            listenerRegisteredType = ListenerRegisteredType.CALLBACK
          }
        } else {
          // Mirrors the enabled branch: the callback is removed only if it was the registered
          // listener.
          if (listenerRegisteredType == ListenerRegisteredType.CALLBACK) {
            connectivityManager.unregisterNetworkCallback(defaultActiveNetworkCallback)
          }

          // A repeated false skips re-registering. The NetworkInfo state is refreshed first so
          // values from the callback path do not linger.
          if (listenerRegisteredType != ListenerRegisteredType.RECEIVER) {
            deprecatedNetworkInfoState.value = connectivityManager.activeNetworkInfo
            internetState.value =
              stateFromDeprecatedNetworkInfo(connectivityManager.activeNetworkInfo)
            context.safeRegisterReceiver(
              deprecatedConnectivityChangeReceiver,
              IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
            )
            listenerRegisteredType = ListenerRegisteredType.RECEIVER
          }
        }
      }
      .launchIn(scope.asCoroutineScope())
  }

  /**
   * Releases only the listener recorded in listenerRegisteredType.
   */
  override fun onExitScope() {
    when (listenerRegisteredType) {
      ListenerRegisteredType.CALLBACK -> {
        connectivityManager.unregisterNetworkCallback(defaultActiveNetworkCallback)
      }
      ListenerRegisteredType.RECEIVER -> context.unregisterReceiver(deprecatedConnectivityChangeReceiver)
      ListenerRegisteredType.NONE -> {
        // Do Nothing
      }
    }
  }

  @Suppress("DEPRECATION") // getActiveNetworkInfo has to be used with the deprecated API version.
  private fun stateFromDeprecatedNetworkInfo(info: NetworkInfo?): InternetState {
    logcat(LogPriority.DEBUG) { "Current network info is " + info }
    // A network that is still connecting counts as CONNECTED here, while
    // connectionTypeFromDeprecatedNetworkInfo requires isConnected. Such a network is therefore
    // CONNECTED yet OFFLINE.
    return if (info != null && info.isConnectedOrConnecting) {
      InternetState.CONNECTED
    } else {
      InternetState.NOT_CONNECTED
    }
  }

  private fun capabilitiesFromActiveNetwork() =
    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

  private fun stateFromNetworkCapabilities(networkCapabilities: NetworkCapabilities?) =
    if (networkCapabilities != null) {
      networkCapabilities.run {
        // INTERNET is always required, and VALIDATED is required unless
        // DoNotUseInternetValidationFlag is enabled. With that flag on, a network that has
        // INTERNET but is not validated becomes CONNECTED.
        if (hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
          (hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||
            featureFlagsClient.isEnabled(DoNotUseInternetValidationFlag))
        ) {
          InternetState.CONNECTED
        } else {
          InternetState.NOT_CONNECTED
        }
      }
    } else {
      InternetState.NOT_CONNECTED
    }

  /**
   * Both states are written together so internetState and networkCapabilitiesState always describe
   * the same network.
   */
  private fun updateNetworkSignals(networkCapabilities: NetworkCapabilities?) {
    networkCapabilitiesState.value = networkCapabilities
    internetState.value = stateFromNetworkCapabilities(networkCapabilities)
  }

  internal fun connectionTypeFromNetworkCapabilities(
    networkCapabilities: NetworkCapabilities?
  ): InternetConnectionType = when {
    networkCapabilities == null -> InternetConnectionType.OFFLINE
    // VALIDATED is required here regardless of DoNotUseInternetValidationFlag. An unvalidated
    // network can therefore be CONNECTED in internetState yet OFFLINE as a connection type.
    !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
      !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) -> {
      InternetConnectionType.OFFLINE
    }
    // Transports are checked in order, so a network reporting both Wi-Fi and cellular transports
    // is classified as WIFI.
    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
      InternetConnectionType.WIFI
    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ->
      InternetConnectionType.ETHERNET
    networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
      InternetConnectionType.CELLULAR
    else -> InternetConnectionType.OTHER
  }

  @Suppress("DEPRECATION")
  internal fun connectionTypeFromDeprecatedNetworkInfo(
    networkInfo: NetworkInfo?
  ): InternetConnectionType = when {
    networkInfo == null -> InternetConnectionType.OFFLINE
    !networkInfo.isConnected -> InternetConnectionType.OFFLINE
    else -> when (networkInfo.type) {
      ConnectivityManager.TYPE_WIFI -> InternetConnectionType.WIFI
      ConnectivityManager.TYPE_ETHERNET -> InternetConnectionType.ETHERNET
      ConnectivityManager.TYPE_MOBILE -> InternetConnectionType.CELLULAR
      else -> InternetConnectionType.OTHER
    }
  }

  /**
   * NONE covers the time before onEnterScope's flag collector first runs.
   */
  enum class ListenerRegisteredType {
    CALLBACK,
    RECEIVER,
    NONE
  }
}
