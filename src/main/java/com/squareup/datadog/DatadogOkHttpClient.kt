package com.squareup.datadog

import com.datadog.android.api.SdkCore
import okhttp3.Call
import okhttp3.OkHttpClient

/**
 * Rebuilds the OkHttp client that [sdkCore] uploads its data with: [update] runs on a builder of
 * the current client. Datadog's SDK (2.26.2 here) keeps that client in its internal core feature
 * and gives no public way to change it, so it is reached through those members' JVM names.
 */
internal fun updateOkHttpClient(sdkCore: SdkCore, update: OkHttpClient.Builder.() -> Unit) {
  val coreFeature = sdkCore.javaClass.getMethod("getCoreFeature\$dd_sdk_android_core_release")
    .invoke(sdkCore)
  val callFactory = coreFeature.javaClass.getMethod("getCallFactory\$dd_sdk_android_core_release")
    .invoke(coreFeature) as Call.Factory
  val client =
    callFactory.javaClass.getMethod("getOkhttpClient").invoke(callFactory) as OkHttpClient
  val updated = client.newBuilder().apply(update).build()
  val updatedClient: () -> OkHttpClient = { updated }
  val updatedFactory =
    callFactory.javaClass.getConstructor(Function0::class.java).newInstance(updatedClient)
  coreFeature.javaClass
    .getMethod("setCallFactory\$dd_sdk_android_core_release", callFactory.javaClass)
    .invoke(coreFeature, updatedFactory)
}
