/*
 * Reports the current network type and operator name for request headers. At construction it
 * reflects over the public static int NETWORK_TYPE_ constants of TelephonyManager to build a table
 * from code to name. The networkType getter uses that table to turn the live code into a name.
 */
package com.squareup.http.interceptor

import android.telephony.TelephonyManager
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.lang.reflect.Modifier
import java.util.HashMap

@SingleIn(AppScope::class)
@Inject
internal class Telephony(
  private val telephonyManager: TelephonyManager
) {
  private val typeNames: MutableMap<Int, String> = HashMap<Int, String>()

  init {
    for (field in TelephonyManager::class.java.declaredFields) {
      if (!Modifier.isStatic(field.modifiers) || !Modifier.isPublic(field.modifiers) || field.type != Integer.TYPE) {
        continue
      }

      val fieldName = field.name!!
      if (!fieldName.startsWith("NETWORK_TYPE_")) {
        continue
      }

      try {
        val typeIndex = field.getInt(null)
        // For example, NETWORK_TYPE_LTE maps its code to "LTE".
        val networkTypeName = fieldName.substring("NETWORK_TYPE_".length)
        typeNames[typeIndex] = networkTypeName

      } catch (e: IllegalAccessException) {
        // Only public fields reach this point, so an access failure is treated as an assertion
        // error.
        throw AssertionError(e)
      }

    }
  }

  val networkType: String?
    get() {
      return try {
        @Suppress("DEPRECATION")
        val type = telephonyManager.networkType
        // A code missing from the table gives null, so the header is left out.
        typeNames[type]

      } catch (e: SecurityException) {
        // Fall back to the unknown type when access is denied.
        typeNames[TelephonyManager.NETWORK_TYPE_UNKNOWN]
      }
    }

  val networkOperator: String?
    get() {
      // CDMA phones give no operator name, and an empty name also becomes null.
      val isCDMA = telephonyManager.phoneType == TelephonyManager.PHONE_TYPE_CDMA
      if (!isCDMA) {
        return telephonyManager.networkOperatorName?.takeUnless { it.isEmpty() }
      }
      return null
    }
}
