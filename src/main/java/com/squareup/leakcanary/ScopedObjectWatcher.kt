package com.squareup.leakcanary

import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import logcat.LogPriority
import logcat.logcat
import mortar.MortarScope
import mortar.Scoped

/**
 * Watches objects that belong to a scope: once the scope is destroyed, each should be garbage
 * collected; one that is still reachable [RETAINED_CHECK_DELAY_MS] later is reported as a leak.
 */
object ScopedObjectWatcher {
  private const val RETAINED_CHECK_DELAY_MS = 5_000L
  private val handler by lazy { Handler(Looper.getMainLooper()) }

  @JvmStatic
  fun watchForLeaks(scope: MortarScope, watchedObject: Any) {
    // Only a weak reference is kept, so watching does not itself hold the object.
    val reference = WeakReference(watchedObject)
    val description = "${watchedObject.javaClass.name} of scope ${scope.name}"
    scope.register(object : Scoped {
      override fun onExitScope() {
        handler.postDelayed({
          if (reference.get() != null) {
            Runtime.getRuntime().gc()
            if (reference.get() != null) {
              logcat(LogPriority.WARN) { "Leak: $description is still reachable after its scope was destroyed" }
            }
          }
        }, RETAINED_CHECK_DELAY_MS)
      }
    })
  }
}
