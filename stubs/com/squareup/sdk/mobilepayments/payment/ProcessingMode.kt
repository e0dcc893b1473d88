// Stand-in for the payments SDK's processing mode (missing from the first commit): whether a
// payment is processed online, stored offline, or either as the connection allows.
package com.squareup.sdk.mobilepayments.payment

enum class ProcessingMode {
  AUTO_DETECT,
  ONLINE_ONLY,
  OFFLINE_ONLY,
}
