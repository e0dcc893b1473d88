package com.squareup.util

/** The Android API level that the app runs on. */
interface AndroidVersionProvider {
  val sdkVersion: Int
}
