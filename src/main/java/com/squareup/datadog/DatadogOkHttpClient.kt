package com.squareup.datadog

import com.datadog.android.api.SdkCore
import okhttp3.OkHttpClient

/**
 * Would rebuild the OkHttp client that [sdkCore] uploads its data with, [update] applied. Datadog's
 * SDK (2.26.2 here) keeps that client inside its internal core and gives no public way to change
 * it, so this throws [UnsupportedOperationException]. [RealDatadogFunctions] calls it only when it
 * is handed an `EventListener.Factory`, which nothing in this build binds.
 */
internal fun updateOkHttpClient(sdkCore: SdkCore, update: OkHttpClient.Builder.() -> Unit) {
  throw UnsupportedOperationException(
    "Datadog ${sdkCore.name}: the SDK (2.26.2) has no public hook for its upload client"
  )
}
