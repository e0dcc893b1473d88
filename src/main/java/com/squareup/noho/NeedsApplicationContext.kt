package com.squareup.noho

import android.content.Context

/**
 * A drawable inflated by [getCustomDrawable] that wants the application context; it is set right
 * after loading.
 */
interface NeedsApplicationContext {
  var applicationContext: Context
}
