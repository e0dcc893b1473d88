package com.squareup.accessibility

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityRecord
import android.widget.FrameLayout

import androidx.annotation.StringRes

import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.util.Strings
import com.squareup.util.Views

/**
 * A [FrameLayout] used to scrub sensitive content from accessibility events sent by its
 * descendants.
 *
 * Every accessibility event requested by a child gets an extra [AccessibilityRecord] whose class
 * name is [accessibilityRecordClassName] and whose content description is this layout's own
 * content description, or a default scrubbed description if that one is blank.
 *
 * An ancestor must have been initialized with [AccessibilityScrubberSetup]. This view is GONE
 * whenever none of its children are VISIBLE or INVISIBLE.
 */
abstract class AbstractAccessibilityScrubber(
  context: Context,
  attrs: AttributeSet?
) : FrameLayout(context, attrs) {

  private val scrubbedPiiDefaultContentDescription =
    context.resources.getString(R.string.accessibility_scrubber_default_content_description)

  /** Updates the visibility of this view whenever the layout changes. */
  private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
    setVisibility()
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()

    val setupAsBoolean = Views.findInheritedTag(
        this, R.id.accessibility_scrubber_setup
    ) != null
    check(setupAsBoolean) {
      "Expected an ancestor to have been initialized with ${AccessibilityScrubberSetup::class.java.simpleName}"
    }

    viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    // The listener only runs on later layout passes, so check the visibility on attach as well.
    setVisibility()
  }

  override fun onDetachedFromWindow() {
    viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    super.onDetachedFromWindow()
  }

  /**
   * Appends a record with this view as its source and a scrubbed content description to the
   * [AccessibilityEvent] requested by [child].
   */
  override fun onRequestSendAccessibilityEvent(
    child: View,
    event: AccessibilityEvent
  ): Boolean {
    val layoutProvidedContentDescription = Strings.nullIfBlank(super.getContentDescription())
    val record = AccessibilityRecord.obtain().apply {
      setSource(this@AbstractAccessibilityScrubber)
      className = accessibilityRecordClassName
      contentDescription =
        layoutProvidedContentDescription ?: scrubbedPiiDefaultContentDescription
    }
    event.appendRecord(record)

    return super.onRequestSendAccessibilityEvent(child, event)
  }

  /** Makes this view VISIBLE iff any child is VISIBLE or INVISIBLE, otherwise GONE. */
  private fun setVisibility() {
    var visible = GONE
    val childCount = childCount
    for (i in 0 until childCount) {
      when (getChildAt(i).visibility) {
        VISIBLE, INVISIBLE -> {
          visible = VISIBLE
          break
        }
      }
    }
    visibility = visible
  }

  abstract val accessibilityRecordClassName: String

  // Sets the content description from a string resource.
  fun setContentDescription(@StringRes stringId: Int) {
    contentDescription = context.resources.getText(stringId)
  }

  companion object {
    /**
     * Inspects a single [AccessibilityEvent] to see if it contains a record whose class name
     * equals [tagToMatchGroup].
     *
     * @return an [AccessibilityRecord] matching the input tag or `null` if no match is
     * present.
     */
    fun getPiiRecord(
      event: AccessibilityEvent,
      tagToMatchGroup: String
    ): AccessibilityRecord? {
      for (i in 0 until event.recordCount) {
        val record: AccessibilityRecord = event.getRecord(i)
        if (Strings.valueOrEmpty(record.className) == tagToMatchGroup) {
          return record
        }
      }
      return null
    }

    /**
     * Sends a PII-scrubbed version of [event] with [record] as the event's only
     * record.
     */
    fun sendPiiScrubbedEvent(
      view: View,
      event: AccessibilityEvent,
      record: AccessibilityRecord
    ) {
      val scrubbedEvent = AccessibilityEvent.obtain(event.eventType).apply {
        className = event.className
        packageName = event.packageName
        isEnabled = event.isEnabled
        appendRecord(record)
        contentDescription = record.contentDescription
        action = event.action
      }
      Accessibility.submitAccessibilityEvent(view.context, scrubbedEvent)
    }
  }
}
