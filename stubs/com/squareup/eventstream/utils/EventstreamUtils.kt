// Stand-in for Square's event-stream analytics client (com.squareup.eventstream; no registry
// serves it): the members that the tree calls, written from its callers. Events are kept on the
// device: each goes to the registered log observers and to logcat; nothing is uploaded.
package com.squareup.eventstream.utils

import android.content.Context
import android.content.pm.PackageManager
import android.telephony.TelephonyManager
import android.util.DisplayMetrics

/** The display facts that events carry. */
data class DisplayMetricsLite(
  val densityDpi: Int,
  val widthPixels: Int,
  val heightPixels: Int,
  val orientation: Orientation,
) {
  enum class Orientation { PORTRAIT, LANDSCAPE, SQUARE }
}

fun DisplayMetrics.asLite(): DisplayMetricsLite = DisplayMetricsLite(
  densityDpi = densityDpi,
  widthPixels = widthPixels,
  heightPixels = heightPixels,
  orientation = when {
    widthPixels > heightPixels -> DisplayMetricsLite.Orientation.LANDSCAPE
    widthPixels < heightPixels -> DisplayMetricsLite.Orientation.PORTRAIT
    else -> DisplayMetricsLite.Orientation.SQUARE
  },
)

/** Whether the app holds a permission. */
fun interface PermissionChecker {
  fun hasBeenGrantedPermission(permission: String): Boolean

  companion object {
    fun create(context: Context): PermissionChecker = PermissionChecker { permission ->
      context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
    }
  }
}

/** The mobile network that events report, read from the [TelephonyManager]. */
open class TelephonyInfoProvider(context: Context) {
  private val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?

  /** The operator's MCC+MNC, unless the phone is on a CDMA network (where it isn't reliable). */
  open val nonCDMANetworkOperator: String?
    get() = telephony
      ?.takeIf { it.phoneType != TelephonyManager.PHONE_TYPE_CDMA }
      ?.networkOperator
      ?.takeIf { it.isNotEmpty() }

  /** "2G" … "5G", or null when it can't be told (or may not be read). */
  open val networkGeneration: String?
    get() = try {
      when (telephony?.dataNetworkType) {
        TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
        TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
        TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> "2G"
        TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
        TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
        TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
        TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
        TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> "3G"
        TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> "4G"
        TelephonyManager.NETWORK_TYPE_NR -> "5G"
        else -> null
      }
    } catch (e: SecurityException) {
      null
    }
}

