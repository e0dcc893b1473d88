package com.squareup.connectivity

import io.reactivex.Observable
import kotlinx.coroutines.flow.StateFlow

/** Whether the device can reach the internet now. */
enum class InternetState {
  CONNECTED,
  NOT_CONNECTED,
}

/** The kind of network the device is on. */
enum class InternetConnectionType {
  WIFI,
  ETHERNET,
  CELLULAR,
  OTHER,
  OFFLINE,
}

/** Watches the device's connection to the internet. */
interface ConnectivityMonitor {
  fun internetState(): StateFlow<InternetState>

  fun internetConnection(): StateFlow<InternetConnectionType>
}

/** [ConnectivityMonitor.internetState] as an Rx stream. */
interface RxConnectivityMonitor {
  fun rxInternetState(): Observable<InternetState>
}

/** True if the device is connected at this moment. */
fun ConnectivityMonitor.isConnectedRightNow(): Boolean =
  internetState().value == InternetState.CONNECTED
