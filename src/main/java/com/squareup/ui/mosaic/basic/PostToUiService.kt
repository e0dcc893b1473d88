package com.squareup.ui.mosaic.basic

import android.os.Handler
import android.os.Looper
import android.view.View

/**
 * Posts work to the UI thread for this view: the view's own handler once it is attached, else
 * one on the main looper.
 */
internal val View.postToUiService: Handler
  get() = handler ?: Handler(Looper.getMainLooper())
