package com.squareup.util

/** Base64 coding with Android's flags (0: default, 2: no line wrapping …). */
object Base64 {
  fun encodeToString(input: ByteArray, flags: Int): String =
    android.util.Base64.encodeToString(input, flags)

  fun decode(input: String, flags: Int): ByteArray = android.util.Base64.decode(input, flags)
}
