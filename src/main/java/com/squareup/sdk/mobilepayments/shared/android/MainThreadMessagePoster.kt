package com.squareup.sdk.mobilepayments.shared.android

import android.os.Handler
import android.os.Looper
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

/** Posts to the main thread's looper: the SDK answers the app's callbacks there. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<MessagePoster>())
@Inject
class MainThreadMessagePoster : MessagePoster {
  private val handler = Handler(Looper.getMainLooper())

  override fun post(block: () -> Unit) {
    handler.post(block)
  }
}
