package com.squareup.util

import android.net.ConnectivityManager
import java.util.Locale

/**
 * Returns the lowercase type name of the active network, or null if there is no active network.
 */
fun ConnectivityManager.provideNetworkConnectivity(): String? =
  activeNetworkInfo?.typeName?.lowercase(Locale.US)
