package com.squareup.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration

/*
 * The helpers of Contexts.kt are top-level functions; their callers (Kotlin and Java alike) call
 * them as `Contexts.x(…)`. This object hands each of those calls on to the top-level function.
 */
object Contexts {
  @JvmStatic fun getActivityOrNull(context: Context): Activity? = context.getActivityOrNull()

  @JvmStatic fun getConfiguration(context: Context): Configuration = context.configuration

  @JvmStatic fun safeRegisterReceiver(
    context: Context,
    receiver: BroadcastReceiver?,
    filter: IntentFilter,
  ): Intent? = context.safeRegisterReceiver(receiver, filter)
}
