package com.squareup.sdk.mobilepayments.core

/** Receives the result of an SDK call. */
fun interface Callback<R> {
  fun onResult(result: R)
}
