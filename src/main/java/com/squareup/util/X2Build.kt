package com.squareup.util

import android.os.Build

/** Facts about Square's own hardware. */
object X2Build {
  /** True when this app runs on a device made by Square. */
  fun isSquareDevice(): Boolean = Build.MANUFACTURER.equals("Square", ignoreCase = true)
}
