package com.squareup.widgets

import android.view.View
import android.widget.Toast

/**
 * Shows a view's content description in a toast when the view is long-pressed, for icon-only
 * buttons whose meaning isn't spelled out.
 */
object CheatSheet {
  @JvmStatic
  fun setup(view: View) {
    view.setOnLongClickListener { v ->
      val text = v.contentDescription
      if (text.isNullOrEmpty()) {
        false
      } else {
        Toast.makeText(v.context, text, Toast.LENGTH_SHORT).show()
        true
      }
    }
  }
}
