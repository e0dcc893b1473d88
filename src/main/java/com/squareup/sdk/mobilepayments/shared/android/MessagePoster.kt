package com.squareup.sdk.mobilepayments.shared.android

/** Runs blocks on the SDK's callback thread (the main thread), in the order they are posted. */
fun interface MessagePoster {
  fun post(block: () -> Unit)
}
