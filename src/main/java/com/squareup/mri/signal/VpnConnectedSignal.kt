/*
 * Reports whether the active network carries VPN transport and stores the result in the Signals
 * builder's is_vpn_connected field.
 */
package com.squareup.mri.signal

import android.net.ConnectivityManager
import android.net.NetworkCapabilities

import com.squareup.protos.cash.security.mri.api.v1.Signals

class VpnConnectedSignal(private val provider: VpnConnectedProvider) : SecuritySignal {

  override fun name(): String = SIGNAL_NAME

  override fun fetch(builder: Signals.Builder) {
    builder.is_vpn_connected(provider.isVpnConnected())
  }

  class VpnConnectedProvider(private val connectivityManager: ConnectivityManager) {
    /**
     * The result is null rather than false when the capabilities come back null, such as when
     * there is no active network.
     */
    fun isVpnConnected() =
      connectivityManager.getNetworkCapabilities(
        connectivityManager.activeNetwork
      )?.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
  }

  companion object {
    const val SIGNAL_NAME = "vpn_connected"
  }
}
