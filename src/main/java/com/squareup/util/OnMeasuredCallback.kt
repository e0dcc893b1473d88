package com.squareup.util

import android.view.View

/** Told the size of a view once it has been measured (see [waitForMeasure]). */
fun interface OnMeasuredCallback {
  fun onMeasured(view: View, width: Int, height: Int)
}
