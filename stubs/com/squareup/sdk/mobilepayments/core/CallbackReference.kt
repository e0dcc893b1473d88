// Stand-in for the payments SDK's callback handle (missing from the first commit): clear() stops
// a registered callback from receiving more results.
package com.squareup.sdk.mobilepayments.core

interface CallbackReference {
  fun clear()
}
