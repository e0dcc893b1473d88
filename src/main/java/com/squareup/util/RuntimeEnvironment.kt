package com.squareup.util

import android.os.Build

object RuntimeEnvironment {
  /** True when the code runs under a test: Robolectric, or any JUnit run. */
  @JvmStatic fun isAnyTest(): Boolean =
    Build.FINGERPRINT == "robolectric" ||
      runCatching { Class.forName("org.junit.Test") }.isSuccess
}
