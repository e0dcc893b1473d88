package com.squareup.cdp

import android.os.Build

/** The device build that CDP messages describe ([android.os.Build]'s values by default). */
data class BuildInfo(
  val id: String = Build.ID,
  val releaseVersion: String = Build.VERSION.RELEASE,
  val brand: String = Build.BRAND,
  val device: String = Build.DEVICE,
  val product: String = Build.PRODUCT,
  val supportedAbis: List<String> = Build.SUPPORTED_ABIS.toList(),
  val manufacturer: String = Build.MANUFACTURER,
  val model: String = Build.MODEL,
)
