// Stand-in for Square's event-stream client, version 2 (see ../utils/EventstreamUtils.kt).
package com.squareup.eventstream.v2

import android.location.Location
import android.util.Log
import com.squareup.eventstream.utils.DisplayMetricsLite
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A version-2 event of one catalog ([catalogName]): a subclass's properties (snake_case, named after the
 * catalog) are its fields.
 */
abstract class AppEvent(val catalogName: String)

/** Receives each version-2 event that is logged. */
fun interface Es2LogObserver {
  fun onLog(log: AppEvent)
}

/** Logs version-2 events, each sent with the current [State]'s common properties. */
class EventstreamV2(observers: List<Es2LogObserver> = emptyList()) {
  private val observers = CopyOnWriteArrayList(observers)
  private val state = State()

  /** The common properties of every event; display, locale, location and ad id among them. */
  class State {
    val commonProperties: MutableMap<String, String> = ConcurrentHashMap()

    fun setCommonProperty(name: String, value: String) { commonProperties[name] = value }
    fun clearCommonProperty(name: String) { commonProperties.remove(name) }

    /** Sets [name] to [value], or clears it when [value] is null. */
    fun setOrClear(name: String, value: String?) {
      if (value == null) clearCommonProperty(name) else setCommonProperty(name, value)
    }

    fun setLocale(locale: Locale) = setCommonProperty("locale", locale.toLanguageTag())

    fun onDisplayMetrics(metrics: DisplayMetricsLite) {
      setCommonProperty("display_dpi", metrics.densityDpi.toString())
      setCommonProperty("display_width", metrics.widthPixels.toString())
      setCommonProperty("display_height", metrics.heightPixels.toString())
      setCommonProperty("display_orientation", metrics.orientation.name.lowercase(Locale.US))
    }

    fun setLocation(location: Location?) {
      setOrClear("location_latitude", location?.latitude?.toString())
      setOrClear("location_longitude", location?.longitude?.toString())
    }

    fun setAdvertisingId(id: String?) = setOrClear("advertising_id", id)
  }

  fun state(): State = state

  fun addObserver(observer: Es2LogObserver) { observers += observer }

  fun log(event: AppEvent) {
    Log.d("EventstreamV2", "${event.catalogName} ${state.commonProperties}")
    observers.forEach { it.onLog(event) }
  }
}
