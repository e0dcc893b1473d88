package com.squareup.settings

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Convert `Map<K, V>` objects to and from SharedPreferences.
 *
 * If `mapType` is not specified, `Map<K, V>` will be assumed.
 */
class MapPreferenceAdapter<K, V>(
  private val gson: Gson,
  private val mapType: Type? = null
) : Preference.Converter<Map<K, V>> {
  override fun deserialize(serialized: String): Map<K, V> {
    // K and V are erased here, so without mapType Gson cannot see the concrete key and value
    // types.
    val effectiveType = mapType ?: object : TypeToken<Map<K, V>>() {}.type
    // Null from Gson becomes an empty map.
    return gson.fromJson(serialized, effectiveType) ?: emptyMap()
  }

  override fun serialize(value: Map<K, V>): String {
    val effectiveType = mapType ?: object : TypeToken<Map<K, V>>() {}.type
    return gson.toJson(value, effectiveType)
  }
}
