// Stand-in for the payments SDK's callback type (missing from the first commit): receives one
// result of an SDK call.
package com.squareup.sdk.mobilepayments.core

fun interface Callback<R> {
  fun onResult(result: R)
}
