package com.squareup.payment

/** Whether payments may no longer be encrypted with the fallback key. */
interface FallbackKeyDisabled {
  fun value(): Boolean
}
