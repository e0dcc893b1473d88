package com.squareup.util

import android.app.PendingIntent
import android.os.Build

object PendingIntents {
  /**
   * [PendingIntent.FLAG_MUTABLE] where the platform has it (Android 12 and later, which require a
   * mutability flag), else no flag: pending intents were mutable by default before.
   */
  val FLAG_MUTABLE_SUPPORT: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
}
