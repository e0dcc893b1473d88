package com.squareup.deviceicon

import androidx.annotation.DrawableRes

/** The icon of the kind of device the app runs on. */
fun interface DeviceIconProvider {
  @DrawableRes fun get(): Int
}
