package com.squareup.analytics

import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent

/** Logs the app's analytics events: typed ones, and the named views, taps and errors. */
interface Analytics {
  fun logEvent(event: EventStreamEvent)

  fun logEvent(event: AppEvent)

  fun logView(view: RegisterViewName)

  fun logTap(name: RegisterTapName)

  fun logSelect(name: RegisterSelectName)

  fun logAction(name: RegisterActionName)

  fun logError(name: RegisterErrorName)

  fun logReaderEvent(name: RegisterReaderName)

  fun logPaymentFinished(tenderTypeDescription: String)
}

/** Properties sent with every event; the Es1 / Es2 forms touch one event stream only. */
interface AnalyticsCommonProperties {
  fun setCommonProperty(name: String, value: String)

  fun clearCommonProperty(name: String)

  fun setEs1CommonProperty(name: String, value: String)

  fun setEs2CommonProperty(name: String, value: String)

  fun clearEs1CommonProperty(name: String)

  fun clearEs2CommonProperty(name: String)
}

/** A screen, by the name its views are logged under. */
enum class RegisterViewName(val value: String) {
  UNKNOWN("unknown"),
}

enum class RegisterTapName(val value: String)

enum class RegisterSelectName(val value: String)

enum class RegisterActionName(val value: String)

enum class RegisterErrorName(val value: String) {
  FLIPPER_INVALID_SAVED_TICKET("Flipper: Invalid Saved Ticket"),
}

enum class RegisterReaderName(val value: String)
