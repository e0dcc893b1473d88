/*
 * Keeps the ordered list of toasts that are showing and tells subclasses, by list index, when one
 * is created, updated or removed. show builds a MutableToast and either replaces the entry with
 * the same toastId or appends it. A finite duration arms a delayed runnable per id that later
 * dismisses with Timeout. dismiss cancels that runnable, drops the entry and calls its onDismiss.
 */
package com.squareup.ui.market.core.components.toasts

import androidx.annotation.UiThread
import com.squareup.ui.market.core.components.toasts.Toast.DismissType
import com.squareup.ui.utils.thread.MainHandler
import kotlin.time.Duration

public abstract class BaseToastService : ToastService {

  protected abstract fun onCreate(
    index: Int,
    toast: Toast,
  )

  protected abstract fun onUpdate(
    index: Int,
    oldToast: Toast,
    newToast: Toast,
  )

  protected abstract fun onRemove(index: Int)

  private val list = mutableListOf<Toast>()

  private val handler = MainHandler()

  /**
   * Holds at most one pending timeout per toastId, so showing an id again cancels its earlier
   * timer.
   */
  private val timesToLiveRunnables = mutableMapOf<Any, Runnable>()

  @UiThread
  override fun show(
    duration: ToastDuration,
    block: MutableToast.() -> Unit,
  ) {
    handler.runOnMainThread {
      val newData = MutableToast(toastId = this).apply(block)
      val index = list.indexOfFirst { it.toastId == newData.toastId }
      if (index >= 0) {
        val oldData = list[index]
        // onUpdate runs before the list slot is replaced, so a subclass reading the list still
        // sees the old toast.
        onUpdate(index = index, oldToast = oldData, newToast = newData)
        list[index] = newData
      } else {
        // The index is taken before appending: with two toasts showing, a new id gets index 2.
        val newIndex = list.size
        list += newData
        onCreate(index = newIndex, toast = newData)
      }

      // A finite duration re-arms the timeout, so showing the same id again restarts its
      // countdown.
      if (duration != ToastDuration.Infinite) {
        setupTimeToLive(toastId = newData.toastId, timeToLive = duration.timeToLive)
      }
    }
  }

  @UiThread
  private fun setupTimeToLive(
    toastId: Any,
    timeToLive: Duration,
  ) {
    timesToLiveRunnables[toastId]?.let { oldRunnable ->
      handler.removeCallbacks(oldRunnable)
    }
    val newRunnable = Runnable {
      dismiss(toastId = toastId, dismissType = DismissType.Timeout)
    }
    timesToLiveRunnables[toastId] = newRunnable
    handler.postDelayed(newRunnable, timeToLive.inWholeMilliseconds)
  }

  @UiThread
  override fun dismiss(toastId: Any) {
    dismiss(toastId, DismissType.Programmatically)
  }

  @UiThread
  protected fun dismiss(
    toastId: Any,
    dismissType: DismissType,
  ) {
    handler.runOnMainThread {
      // Cancelling first keeps a pending timeout from firing for a toast that is already gone.
      timesToLiveRunnables.remove(toastId)?.let { oldRunnable ->
        handler.removeCallbacks(oldRunnable)
      }

      val index = list.indexOfFirst { it.toastId == toastId }
      // An unknown or already dismissed id does nothing, so repeated dismiss calls are harmless.
      if (index >= 0) {
        val toastData = list.removeAt(index)
        // The entry is removed before onRemove, so index matches the list the subclass saw before
        // removal.
        onRemove(index)
        toastData.onDismiss(dismissType)
      }
    }
  }

  public fun tearDown() {
    handler.runOnMainThread {
      // The ids are copied first because each dismiss removes from list while it is being walked.
      list
        .map { it.toastId }
        .forEach {
          dismiss(it, DismissType.System)
        }
    }
  }
}
