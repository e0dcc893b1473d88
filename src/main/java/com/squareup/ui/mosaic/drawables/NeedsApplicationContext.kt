package com.squareup.ui.mosaic.drawables

import android.content.Context

/**
 * A drawable loaded by [getCustomDrawable] that wants the application context; it is set right
 * after loading.
 */
interface NeedsApplicationContext {
  var applicationContext: Context
}
