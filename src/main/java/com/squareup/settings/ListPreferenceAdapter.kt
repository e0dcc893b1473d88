/*
 * Converts a list of strings to and from a JSON string through Gson, so the list can be kept in a
 * single string preference.
 */
package com.squareup.settings

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import shadow.com.f2prateek.rx.preferences2.Preference

/** Convert `List<String>` objects to and from SharedPreferences without explicit type info. */
class ListPreferenceAdapter(
  private val gson: Gson
) : Preference.Converter<List<String>> {
  override fun deserialize(serialized: String): List<String> {
    // A null result from Gson, as for a stored JSON null, becomes an empty list.
    return gson.fromJson(serialized, object : TypeToken<List<String>>() {}.type)
        ?: emptyList()
  }

  override fun serialize(value: List<String>): String {
    return gson.toJson(value, object : TypeToken<List<String>>() {}.type)
  }
}
