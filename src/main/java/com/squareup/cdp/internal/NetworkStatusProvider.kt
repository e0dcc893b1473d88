/*
 * Reports which transports the active network uses, as short lowercase names, or an empty list
 * when they can't be read. create builds a Latest from the app context's ConnectivityManager and a
 * PermissionChecker. BeforeM does the same job through the older NetworkInfo API, but create never
 * returns it. Both implementations check ACCESS_NETWORK_STATE on every read and recompute the list
 * on each access, keeping no state of their own.
 */
package com.squareup.cdp.internal

import android.Manifest.permission.ACCESS_NETWORK_STATE
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.squareup.eventstream.utils.PermissionChecker

/**
 * Gives information about a network's status.
 */
internal interface NetworkStatusProvider {
  val transportNames: List<String>

  companion object {
    fun create(appContext: Context): NetworkStatusProvider {
      val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE)
          as ConnectivityManager
      val permissionChecker = PermissionChecker.create(appContext)
      return Latest(
          connectivityManager, permissionChecker
      )
    }

    class Latest constructor(
      private val connectivityManager: ConnectivityManager,
      private val permissionChecker: PermissionChecker
    ) : NetworkStatusProvider {
      override val transportNames: List<String>
        /**
         * Lint is suppressed because the permission is checked at runtime on the first line of the
         * getter rather than assumed.
         */
        @SuppressLint("MissingPermission")
        get() {
          if (!permissionChecker.hasBeenGrantedPermission(ACCESS_NETWORK_STATE)) {
            return emptyList()
          }
          // No active network, or no capabilities for it, gives an empty list, the same result as
          // a missing permission.
          val activeNetwork = connectivityManager.activeNetwork ?: return emptyList()
          val networkCapabilities = connectivityManager.getNetworkCapabilities(
              activeNetwork
          ) ?: return emptyList()
          return networkCapabilities.allTransports
        }

      private val NetworkCapabilities.allTransports: List<String>
        get() {
          // A network can report several transports, so each is tested on its own; e.g.
          // capabilities with both Wi‑Fi and VPN give ["wifi", "vpn"], in the order checked here.
          return mutableListOf<String>().apply {
            if (hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) add("cellular")
            if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) add("wifi")
            if (hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) add("bluetooth")
            if (hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) add("ethernet")
            if (hasTransport(NetworkCapabilities.TRANSPORT_VPN)) add("vpn")
            if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) add("wifi aware")
            if (hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) add("lowpan")
          }
        }
    }

    class BeforeM constructor(
      private val connectivityManager: ConnectivityManager,
      private val permissionChecker: PermissionChecker
    ) : NetworkStatusProvider {
      override val transportNames: List<String>
        get() {
          if (!permissionChecker.hasBeenGrantedPermission(ACCESS_NETWORK_STATE)) {
            return emptyList()
          }
          val activeNetworkInfo = connectivityManager.activeNetworkInfo
          // Only a connected network with a non-empty type name yields a one-element list of that
          // name; any other case is empty.
          return if (activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.typeName.isNotEmpty()) {
            listOf(activeNetworkInfo.typeName)
          } else {
            emptyList()
          }
        }
    }
  }
}
