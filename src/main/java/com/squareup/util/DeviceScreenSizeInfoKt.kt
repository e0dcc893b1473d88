@file:JvmName("DeviceScreenSizeInfoKt")

package com.squareup.util

import android.content.Context

/** The size class of the screen in [context]'s configuration. */
fun getScreenSize(context: Context): DeviceScreenSizeInfo =
  DeviceScreenSizeInfo(context.resources.configuration)
