/*
 * Builds accessibility delegates that append a marker record to each event a host view populates,
 * unless the view holds customer PII and the CRM setting enables PII accessibility. The record
 * names the host as its source and carries the host's content description. Its class name is the
 * canonical name of AccessibilityScrubber, so the record can be matched by that class name. A
 * missing setup ancestor is only logged at debug level and does not stop the record being
 * appended.
 */
package com.squareup.accessibility

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityRecord

import androidx.core.view.AccessibilityDelegateCompat

import com.squareup.crm.settings.accessibilityapi.CrmPiiAccessibilitySettings
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Views

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding

import logcat.LogPriority
import logcat.logcat

/**
 * Scrubs content that is deemed potentially sensitive from accessibility events that are submitted
 * for a given View.
 */
@ContributesBinding(AppScope::class)
class PiiScrubbingAccessibilityDelegateProvider(
  private val crmPiiAccessibilitySettings: CrmPiiAccessibilitySettings
) : AccessibilityDelegateProvider {

  /** Provides an implementation of [AccessibilityDelegateCompat] */
  override fun provideAccessibilityDelegate(
    isForCustomersPii: Boolean
  ): AccessibilityDelegateCompat =
    object : AccessibilityDelegateCompat() {
      override fun onPopulateAccessibilityEvent(
        host: View,
        event: AccessibilityEvent
      ) {
        // Scrub unless this is customer PII and PII accessibility is enabled in the settings.
        if (!isForCustomersPii || !crmPiiAccessibilitySettings.isPiiAccessibilityEnabled()) {
          // Setup is checked only for logging, so the record is appended whether or not an
          // ancestor was set up.
          checkForAccessibilityScrubberSetup(host)
          val record = AccessibilityRecord.obtain()
          record.setSource(host)
          record.className = accessibilityScrubberClassName
          record.contentDescription = host.contentDescription
          event.appendRecord(record)
        }
        // The super call runs in both branches and after the append, so default population always
        // happens.
        super.onPopulateAccessibilityEvent(host, event)
      }

      private fun checkForAccessibilityScrubberSetup(view: View) {
        // Lists the view and its ancestors, root first, each indented one step deeper.
        fun hierarchyDump(view: View): String = buildString {
          generateSequence(view) { it.parent as? View }
            .toList()
            .asReversed()
            .forEachIndexed { index, it ->
              if (index != 0) append('\n')
              // For a root R holding a host H, index 0 writes a non-breaking space and R. Index 1
              // writes a newline, a non-breaking space, zero spaces, '╰' and H. Each deeper level
              // adds one more space.
              append('\u00A0')
              repeat(index - 1) { append(' ') }
              if (index != 0) append('╰')
              append(it)
            }
        }

        val isSetup =
          Views.findInheritedTag(view,
            R.id.accessibility_scrubber_setup) != null

        if (!isSetup) {
          val hierarchy = hierarchyDump(view)
          logcat(LogPriority.DEBUG) {
            "Expected an ancestor of $view to have been initialized with ${AccessibilityScrubberSetup::class.java.simpleName}. \nHierarchy dump: $hierarchy"
          }
        }
      }
    }

  /**
   * The name is computed once, on first use, and is shared by every delegate this provider
   * creates.
   */
  val accessibilityScrubberClassName: String by lazy {
    AccessibilityScrubber::class.java.canonicalName!!
  }
}
