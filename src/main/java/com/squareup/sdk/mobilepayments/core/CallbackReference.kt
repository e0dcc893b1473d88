package com.squareup.sdk.mobilepayments.core

/** A registered callback: clear() stops it from receiving more results. */
interface CallbackReference {
  fun clear()
}
