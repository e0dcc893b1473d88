package com.squareup.settings

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import shadow.com.f2prateek.rx.preferences2.Preference
import shadow.com.f2prateek.rx.preferences2.RxSharedPreferences

/**
 * The settings of this device that outlive any login (device id, the SDK's stored account status
 * and token…), kept in their own shared preferences file.
 */
@SingleIn(AppScope::class)
@Inject
class DeviceSettingsPreferences(application: Application) {
  private val preferences =
    RxSharedPreferences.create(application.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE))

  fun getBoolean(key: String, defaultValue: Boolean): Preference<Boolean> =
    preferences.getBoolean(key, defaultValue)

  fun getString(key: String, defaultValue: String = ""): Preference<String> =
    preferences.getString(key, defaultValue)

  /** A value stored as its JSON through [gson]; [defaultValue] while none is stored. */
  fun <T : Any> getGsonScalar(key: String, gson: Gson, defaultValue: T): Preference<T> =
    preferences.getObject(key, defaultValue, object : Preference.Converter<T> {
      override fun deserialize(serialized: String): T =
        gson.fromJson(serialized, defaultValue.javaClass) ?: defaultValue

      override fun serialize(value: T): String = gson.toJson(value)
    })

  private companion object {
    const val FILE_NAME = "device-settings"
  }
}
