package com.squareup.sdk.mobilepayments.authorization

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.squareup.settings.server.Features
import java.lang.reflect.Type
import logcat.logcat

/**
 * Reads a map of feature flags while tolerating feature names that this SDK doesn't know about.
 *
 * Unknown names are skipped and logged instead of failing the whole map.
 */

class FeatureMapDeserializer : JsonDeserializer<Map<Features.Feature, Boolean>> {
  override fun deserialize(
    jsonElement: JsonElement,
    type: Type,
    jsonDeserializationContext: JsonDeserializationContext,
  ): Map<Features.Feature, Boolean> {
    val featureStatusMap = mutableMapOf<Features.Feature, Boolean>()
    jsonElement.asJsonObject.entrySet().forEach { entry ->
      try {
        // valueOf throws IllegalArgumentException for names missing from Feature, and only that
        // exception is caught, so one stale name drops only its own entry.
        val feature = Features.Feature.valueOf(entry.key)
        // Any value other than "true", ignoring case, becomes false rather than failing.
        featureStatusMap[feature] = entry.value.asString.toBoolean()
      } catch (e: IllegalArgumentException) {
        logcat { "FeatureMapDeserializer: Feature [${entry.key}] no longer exists." }
      }
    }

    return featureStatusMap
  }
}
