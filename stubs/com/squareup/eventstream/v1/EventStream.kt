// Stand-in for Square's event-stream client, version 1 (see ../utils/EventstreamUtils.kt).
package com.squareup.eventstream.v1

import android.location.Location
import android.util.Log
import com.squareup.eventstream.utils.DisplayMetricsLite
import com.squareup.protos.eventstream.v1.Subject
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/** A version-1 event: an [es1EventName] (its kind) and a free-form [es1EventValue]. */
open class EventStreamEvent(val es1EventName: EventStream.Name, val es1EventValue: String) {
  override fun toString(): String = "${es1EventName.value}: $es1EventValue"
}

/** Receives each version-1 event that is logged. */
fun interface Es1LogObserver {
  fun onLog(log: EventStreamEvent)
}

/** Logs version-1 events, each stamped with the current [State]. */
class EventStream(observers: List<Es1LogObserver> = emptyList()) {
  private val observers = CopyOnWriteArrayList(observers)
  private val state = State()

  enum class Name(val value: String) {
    ACTION("action"),
    ERROR("error"),
    FINISHED_PAYMENT("finished_payment"),
    READER("reader"),
    SELECT("select"),
    TAP("tap"),
    VIEW("view"),
  }

  /** What every event is sent with: who, where, and the common properties. */
  class State {
    @Volatile var subject: Subject? = null
      private set
    @Volatile var locale: Locale = Locale.getDefault()
      private set
    @Volatile var displayMetrics: DisplayMetricsLite? = null
      private set
    @Volatile var location: Location? = null
      private set
    @Volatile var advertisingId: String? = null
      private set
    val commonProperties: MutableMap<String, String> = java.util.concurrent.ConcurrentHashMap()

    fun setSubject(subject: Subject) { this.subject = subject }
    fun setLocale(locale: Locale) { this.locale = locale }
    fun setDisplayMetrics(displayMetrics: DisplayMetricsLite) { this.displayMetrics = displayMetrics }
    fun setLocation(location: Location?) { this.location = location }
    fun setAdvertisingId(id: String?) { advertisingId = id }
    fun setCommonProperty(name: String, value: String) { commonProperties[name] = value }
    fun clearCommonProperty(name: String) { commonProperties.remove(name) }
  }

  fun state(): State = state

  fun addObserver(observer: Es1LogObserver) { observers += observer }

  fun log(event: EventStreamEvent) {
    Log.d("EventStream", "$event ${state.commonProperties}")
    observers.forEach { it.onLog(event) }
  }

  fun log(name: Name, value: String) = log(EventStreamEvent(name, value))
}
