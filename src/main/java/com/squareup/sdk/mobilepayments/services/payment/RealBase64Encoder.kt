/*
 * Supplies the app-scoped Base64Encoder binding through Metro. Each call goes to
 * com.squareup.util.Base64 with the same flag argument for encoding and decoding.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.squareup.util.Base64

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

@ContributesBinding(AppScope::class)
internal class RealBase64Encoder @Inject constructor() : Base64Encoder {
  override fun encode(data: ByteArray): String {
    return Base64.encodeToString(data, 2)
  }

  override fun decode(data: String): ByteArray {
    return Base64.decode(data, 2)
  }
}
