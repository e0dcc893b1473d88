/*
 * Wraps platform accessibility calls in a stateless object. The resource-id announcement overload
 * loads the string and delegates to the CharSequence overload, which forwards to
 * View.announceForAccessibility. The event path builds a TYPE_ANNOUNCEMENT event and hands it to
 * submitAccessibilityEvent, which sends it only when the system AccessibilityManager reports that
 * accessibility is enabled.
 */
package com.squareup.accessibility

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

import androidx.annotation.StringRes

import kotlin.jvm.JvmStatic

// Helpers for accessibility announcements and events.
object Accessibility {

  fun setImportantForAccessibility(view: View) {
    view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
  }

  fun announceForAccessibility(
    view: View?,
    @StringRes announcementResId: Int
  ): Unit? =
    view?.let {
      // A null view skips the resource lookup entirely, so the result is null in that case and
      // Unit otherwise.
      val announcement = it.resources.getString(announcementResId)
      announceForAccessibility(view, announcement)
    }

  /**
   * Emits an announcement to accessibility services.
   */
  @JvmStatic
  fun announceForAccessibility(
    view: View?,
    announcement: CharSequence,
  ): Unit? = view?.announceForAccessibility(announcement)

  /**
   * Submits an announcement as an accessibility event.
   */
  fun submitAccessibilityAnnouncementEvent(
    context: Context,
    announcement: CharSequence
  ) {
    val event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_ANNOUNCEMENT)
    event.text.add(announcement)
    Accessibility.submitAccessibilityEvent(context, event)
  }

  @JvmStatic
  fun submitAccessibilityEvent(
    context: Context,
    event: AccessibilityEvent
  ) {
    // When accessibility is off, the event is simply not sent.
    val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    // Return early if Accessibility is disabled
    if (!am.isEnabled) return
    am.sendAccessibilityEvent(event)
  }
}
