package com.squareup.noho

import android.view.View
import android.widget.Checkable
import android.widget.CompoundButton
import com.squareup.debounce.DebouncedOnClickListener

/**
 * Attaches listeners to click events on checked state change events
 * of [Checkable] widgets. Implementations are tuned to Android's
 * widget class hierarchies and expose a specific callback type that avoids
 * exposing ambiguous [android.view.View] options to ensure compatible binds.
 */
internal sealed class ListenerAttacher<T> {
  abstract fun attach(
    item: T,
    onCheckedChange: (T, Boolean) -> Unit
  )

  abstract fun detach(item: T)

  class CompoundButtonAttacher<T : CompoundButton> : ListenerAttacher<T>() {
    override fun attach(
      item: T,
      onCheckedChange: (T, Boolean) -> Unit
    ) {
      item.setOnCheckedChangeListener { button, isChecked ->
        // This cast is safe because the parent class is also
        // bound to instances of CompoundButton.
        @Suppress("UNCHECKED_CAST")
        onCheckedChange(button as T, isChecked)
      }
    }

    override fun detach(item: T) {
      // Clears whatever listener is set, including one set by other code after attach.
      item.setOnCheckedChangeListener(null)
    }
  }

  /**
   * Checkable has no change listener, so a click stands in for one and the state is read when the
   * click is handled.
   */
  class CheckableViewAttacher<T : View> : ListenerAttacher<T>() where T : Checkable {
    override fun attach(
      item: T,
      onCheckedChange: (T, Boolean) -> Unit
    ) {
      // Takes over the view's click listener; detach clears it entirely, not only this one.
      item.setOnClickListener(object : DebouncedOnClickListener() {
        override fun doClick(v: View) = onCheckedChange(item, (item as Checkable).isChecked)
      })
    }

    override fun detach(item: T) {
      item.setOnClickListener(null)
    }
  }

  class ListenableCheckableAttacher<T> : ListenerAttacher<T>() where T : ListenableCheckable<T> {
    override fun attach(
      item: T,
      onCheckedChange: (T, Boolean) -> Unit
    ) {
      item.onCheckedChange = onCheckedChange
    }

    override fun detach(item: T) {
      item.onCheckedChange = null
    }
  }
}
