/*
 * Serializes Wire messages to JSON through the Gson instance injected under the WireGson
 * qualifier.
 */
package com.squareup.sdk.mobilepayments.services.payment

import com.google.gson.Gson
import com.squareup.gson.WireGson
import com.squareup.wire.Message
import dev.zacsweers.metro.Inject

@Inject
internal class WireJsonSerializer(@WireGson private val gson: Gson) {

  internal inline fun <reified T : Message<*, *>> toJson(value: T): String {
    // The adapter is chosen from the reified type T.
    return gson.getAdapter(T::class.java).toJson(value)
  }
}
