package com.squareup.sdk.mobilepayments.shared.android

import android.Manifest

/** The Android permissions that the SDK's card reader features need, each as its runtime names. */
enum class Permission(val permissions: List<String>) {
  LOCATION(listOf(Manifest.permission.ACCESS_FINE_LOCATION)),
}
