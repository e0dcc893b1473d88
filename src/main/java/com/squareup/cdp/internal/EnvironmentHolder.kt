package com.squareup.cdp.internal

import android.content.res.Resources
import android.location.Location
import com.squareup.eventstream.utils.DisplayMetricsLite
import com.squareup.eventstream.utils.asLite
import com.squareup.logdriver.converters.cdp.json.context.LibraryInfo
import java.util.Locale

/** The CDP client library that makes the app's CDP messages. */
internal val LIBRARY_INFO = LibraryInfo(name = "cdp-android", version = "1")

/** What each CDP message reports about the device's surroundings; the client updates it. */
class EnvironmentHolder {
  /** Null until the client has set it; messages are then sent without these fields. */
  @Volatile var environment: Environment? = null

  /** The display, read again for each message. */
  val displayMetrics: DisplayMetricsLite
    get() = Resources.getSystem().displayMetrics.asLite()

  data class Environment(
    val locale: Locale? = null,
    val location: Location? = null,
    val advertisingId: String? = null,
    /** Subject properties sent with each message (empty: none). */
    val subject: Map<String, Any?> = emptyMap(),
  )
}
