/*
 * Shows toasts on the Application context, so code without an activity can still show one.
 */
package com.squareup.util

import android.app.Application
import android.widget.Toast
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject

/** The app's [ToastFactory]: a toast over the application's context. */
@ContributesBinding(AppScope::class)
@Inject
class AndroidToastFactory(private val application: Application) : ToastFactory {
  override fun showText(text: CharSequence, duration: Int) {
    // Toast requires a thread with a Looper, normally the main thread.
    Toast.makeText(application, text, duration).show()
  }
}
