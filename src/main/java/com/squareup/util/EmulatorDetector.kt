package com.squareup.util

import android.os.Build
import dev.zacsweers.metro.Inject

/** Tells an emulator from a device by the build properties that emulator images carry. */
@Inject
class EmulatorDetector {
  fun isEmulator(): Boolean =
    Build.FINGERPRINT.startsWith("generic") ||
      Build.FINGERPRINT.contains("emulator") ||
      Build.HARDWARE == "goldfish" ||
      Build.HARDWARE == "ranchu" ||
      Build.PRODUCT.startsWith("sdk") ||
      Build.MODEL.contains("Emulator")
}
