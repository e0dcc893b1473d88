package com.squareup.debounce

import android.text.Editable
import android.text.TextWatcher
import android.view.View

/**
 * Lets one user action through per frame: after an action is performed, further attempts are
 * refused until the view's next frame, so a double tap acts once.
 */
object Debouncers {
  private var enabled = true
  private val enableAgain = Runnable { enabled = true }

  /** True if the action may run now; then later attempts are refused until [view]'s next frame. */
  @JvmStatic fun attemptPerform(view: View): Boolean {
    if (!enabled) return false
    enabled = false
    view.post(enableAgain)
    return true
  }
}

/** A click listener whose [doClick] runs at most once per frame across the app. */
abstract class DebouncedOnClickListener : View.OnClickListener {
  final override fun onClick(view: View) {
    if (Debouncers.attemptPerform(view)) doClick(view)
  }

  abstract fun doClick(view: View)
}

/**
 * A text watcher that only needs [doAfterTextChanged]; changes that [doAfterTextChanged] itself makes
 * to the text do not call it again.
 */
abstract class DebouncedTextWatcher : TextWatcher {
  private var handling = false

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

  final override fun afterTextChanged(s: Editable) {
    if (handling) return
    handling = true
    try {
      doAfterTextChanged(s)
    } finally {
      handling = false
    }
  }

  abstract fun doAfterTextChanged(s: Editable)
}

/** An item click listener whose [doItemClick] runs at most once per frame across the app. */
abstract class DebouncedOnItemClickListener : android.widget.AdapterView.OnItemClickListener {
  final override fun onItemClick(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long) {
    val target = view ?: parent ?: return
    if (Debouncers.attemptPerform(target)) doItemClick(parent, view, position, id)
  }

  abstract fun doItemClick(parent: android.widget.AdapterView<*>?, view: View?, position: Int, id: Long)
}
