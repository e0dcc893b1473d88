/*
 * Exposes each enabled Padlock key as a virtual accessibility view, so accessibility tools can
 * find, describe and click it. Every lookup goes through keypadConfig. An id is made from a Key
 * with toVirtualViewId and turned back with toKey, and the matching ButtonInfo supplies the
 * description, bounds and click behaviour. ExploreByTouchHelper calls these overrides, and a
 * failed lookup is logged rather than thrown.
 */
package com.squareup.padlock

import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.ACTION_CLICK
import androidx.customview.widget.ExploreByTouchHelper
import com.squareup.padlock.Padlock.ButtonInfo
import com.squareup.padlock.Padlock.Key
import com.squareup.padlock.Padlock.Key.UNKNOWN
import logcat.LogPriority.ERROR
import logcat.logcat

/**
 * Generates VirtualViews for the Padlock, allowing a11y tools to describe them.
 *
 * This allows accessibility tools such as TalkBack and Switch Access to work with Padlock.
 */
internal class PadlockAccessibilityDelegate(
  parent: View,
  private val keypadConfig: Map<Key, ButtonInfo>
) : ExploreByTouchHelper(parent) {

  /**
   * Lists only keys that are not UNKNOWN and whose button is enabled, so disabled buttons are not
   * offered to accessibility tools.
   */
  override fun getVisibleVirtualViews(virtualViewIds: MutableList<Int>) {
    for ((key, button) in keypadConfig.entries) {
      if (key != UNKNOWN && button.isEnabled) {
        virtualViewIds.add(key.toVirtualViewId())
      }
    }
  }

  override fun getVirtualViewAt(
    x: Float,
    y: Float
  ): Int {
    // Uses the same UNKNOWN and enabled filters as the visible list, so hit testing agrees with
    // it; if button areas overlap, the first match in the map's iteration order wins.
    for ((key, button) in keypadConfig.entries) {
      if (key != UNKNOWN && button.isEnabled && button.contains(x, y)) {
        return key.toVirtualViewId()
      }
    }

    // No valid "virtual view" at the given (x, y).
    return INVALID_ID
  }

  override fun onPopulateEventForVirtualView(
    virtualViewId: Int,
    event: AccessibilityEvent
  ) {
    val button = findButtonInfoForVirtualView(virtualViewId)
    if (button != null) {
      event.contentDescription = button.description
    } else {
      logcat("PadlockAccessibilityDelegate", ERROR) {
        "No button found corresponding to virtualViewId: $virtualViewId"
      }
    }
  }

  override fun onPopulateNodeForVirtualView(
    virtualViewId: Int,
    node: AccessibilityNodeInfoCompat
  ) {
    val button = findButtonInfoForVirtualView(virtualViewId)
    if (button != null) {
      node.contentDescription = button.description
      // Bounds come straight from the button's location, which is taken to be in the parent view's
      // coordinates.
      node.setBoundsInParent(button.location)
      node.addAction(ACTION_CLICK)
    } else {
      logcat("PadlockAccessibilityDelegate", ERROR) {
        "No button found corresponding to virtualViewId: $virtualViewId"
      }
    }
  }

  override fun onPerformActionForVirtualView(
    virtualViewId: Int,
    action: Int,
    bundle: Bundle?
  ): Boolean {
    if (action == ACTION_CLICK) {
      val button = findButtonInfoForVirtualView(virtualViewId)
      if (button != null) {
        // Passes the button's centre as the click point, then invalidates and sends
        // TYPE_VIEW_CLICKED so the node is refreshed and the click is announced.
        button.click(button.centerX(), button.centerY())
        invalidateVirtualView(virtualViewId)
        sendEventForVirtualView(virtualViewId, AccessibilityEvent.TYPE_VIEW_CLICKED)
        return true
      } else {
        logcat("PadlockAccessibilityDelegate", ERROR) {
          "ACTION_CLICK delivered to unmapped virtualViewId: $virtualViewId"
        }
      }
    }
    // Any action other than ACTION_CLICK, or a click on an id with no button, is reported as
    // unhandled.
    return false
  }

  /**
   * Returns null when the key derived from the id has no entry in keypadConfig; each caller logs
   * that case and does nothing else.
   */
  private fun findButtonInfoForVirtualView(virtualViewId: Int): ButtonInfo? {
    val key = virtualViewId.toKey()
    return keypadConfig[key]
  }
}
