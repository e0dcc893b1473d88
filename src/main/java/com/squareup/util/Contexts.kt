package com.squareup.util

import android.app.Activity
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.os.Build
import android.os.Handler
import android.view.Display
import android.view.WindowManager
import androidx.core.content.ContextCompat
import java.util.Locale

inline fun <reified T> Context.startForegroundService() = startForegroundService(T::class.java)

fun Context.startForegroundService(cls: Class<*>) {
  ContextCompat.startForegroundService(this, Intent(this, cls))
}

/**
 * Searches for the enclosing Activity context that was used to create the given context or null if
 * no Activity is found.
 *
 * @return the first Activity context for the base context else null
 */
fun Context.getActivityOrNull(): Activity? {
  var currentContext: Context = this
  while (currentContext !is Application) { // terminate when the application context is hit
    when (currentContext) {
      is Activity -> return currentContext
      is ContextWrapper -> {
        val baseContext = currentContext.baseContext
        if (baseContext == this) return null
        currentContext = baseContext!!
      }
      else -> return null
    }
  }
  return null
}

val Context.windowManager: WindowManager get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

val Context.defaultDisplay: Display get() = windowManager.defaultDisplay

val Context.configuration: Configuration get() = resources.configuration

var Context.uiMode: Int
  get() = configuration.uiMode
  set(value) {
    val config = configuration
    config.uiMode = value
    resources.updateConfiguration(config, null)
  }

fun Context.withLocale(locale: Locale): Context {
  val configuration = Configuration(resources.configuration)
  configuration.setLocale(locale)
  return createConfigurationContext(configuration)
}

/**
 * On API 33+, registers the receiver as exported.
 */
fun Context.safeRegisterReceiver(receiver: BroadcastReceiver?, filter: IntentFilter): Intent? {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED)
  } else {
    @Suppress("UnspecifiedRegisterReceiverFlag")
    registerReceiver(receiver, filter)
  }
}

/**
 * On API 33+, registers the receiver as exported.
 */
fun Context.safeRegisterReceiver(
  receiver: BroadcastReceiver?,
  filter: IntentFilter?,
  broadcastPermission: String?,
  scheduler: Handler?
): Intent? {
  return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    registerReceiver(receiver, filter, broadcastPermission, scheduler, Context.RECEIVER_EXPORTED)
  } else {
    @Suppress("UnspecifiedRegisterReceiverFlag")
    registerReceiver(receiver, filter, broadcastPermission, scheduler)
  }
}
