package com.squareup.core.location.providers

import android.location.LocationManager
import android.location.OnNmeaMessageListener
import com.squareup.thread.executor.Executors

/** Platform NMEA listeners registered for each [NMEAEventListener]. */
private val listeners = mutableMapOf<NMEAEventListener, OnNmeaMessageListener>()

/**
 * A single-thread executor used for delivering NMEA messages, so that they are handled in the
 * order they are posted.
 */
private val nmeaThreadExecutor = Executors.newSingleThreadExecutor("NMEAListenerThread")

/**
 * Register an NMEAEventListener to receive NMEA messages from the GPS location provider.
 */
fun LocationManager.addNmeaListener(listener: NMEAEventListener) {
  // The platform callback only queues work. The NMEA timestamp argument is ignored.
  val realListener = OnNmeaMessageListener { message, _ ->
    nmeaThreadExecutor.submit {
      listener.onNmeaMessage(message)
    }
  }
  // The wrapper is kept because removal needs the same instance that was registered.
  listeners[listener] = realListener
  addNmeaListener(realListener)
}

/** Unregister an NMEAEventListener. */
fun LocationManager.removeNmeaListener(listener: NMEAEventListener) {
  // Removing a listener that was never added does nothing.
  val realListener = listeners.remove(listener) ?: return
  removeNmeaListener(realListener)
}
