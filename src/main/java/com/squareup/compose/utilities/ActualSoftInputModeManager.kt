package com.squareup.compose.utilities

import android.view.View
import android.view.Window
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.workflow.pos.SoftInputMode

/**
 * [ActualSoftInputModeManager] manages entries via [push]; the most recently pushed mode is applied to
 * [window]. [storeInputModeManagerAsTag] stores this manager as a tag on the window's decor view until
 * the decor view is detached.
 */
internal class ActualSoftInputModeManager(val window: Window) {
  /**
   * The seed entry keeps the window's starting mode, and no push callback removes it, so last()
   * never fails.
   */
  private val entries: MutableList<Entry> = mutableListOf(Entry(window.currentSoftInputMode))
  val currentMode: SoftInputMode
    get() = entries.last().mode

  fun storeInputModeManagerAsTag() {
    window.decorView.setTag(R.id.actual_soft_input_mode_manager, this)

    val decorView = window.decorView
    // Only an attached decor view keeps the tag; otherwise it is cleared at once.
    if (!decorView.isAttachedToWindow) {
      window.decorView.setTag(R.id.actual_soft_input_mode_manager, null)
    } else {
      decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        override fun onViewDetachedFromWindow(v: View) {
          decorView.removeOnAttachStateChangeListener(this)
          window.decorView.setTag(R.id.actual_soft_input_mode_manager, null)
        }
      })
    }
  }

  /**
   * @return a callback to remove the mode, which must be called during cleanup.
   */
  fun push(mode: SoftInputMode): () -> Unit {
    val entry = Entry(mode)
    // Removal is by Entry identity, so equal modes pushed twice stay separate and each callback
    // removes only its own entry.
    val removeEntryLambda = {
      entries.remove(entry)
      invalidateSoftInputMode()
    }

    entries.add(entry)
    invalidateSoftInputMode()

    return removeEntryLambda
  }

  private fun invalidateSoftInputMode() {
    window.setSoftInputMode(currentMode.flags)
  }

  /**
   * A class instead of data, because we want to go by identity equality.
   */
  private class Entry(val mode: SoftInputMode)
}
