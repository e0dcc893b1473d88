package com.squareup.util.rx2

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import kotlin.Unit

/**
 * Registers a new [ContentObserver] for the given [contentUri] and returns a [Flowable] which
 * pushes a value in response to any updates for that URI. As with typical reactive APIs, note that
 * this method does _not_ immediately hit the provided [contentUri] and wait for a query on the
 * result. Rather, it registers the underlying [ContentObserver] upon each subscribe and emits
 * [Unit] first.
 *
 * @param[contentUri] The [Uri] from which to listen for updates
 * @param[notifyForDescendants] Indicates whether changes to any other subUris
 * of [contentUri] should also result in a new [ContentObserver] firing. The
 * default value of this parameter (`true`) implies for example, that if
 * "content://com.example/messages/5" is passed in, this method will also watch
 * "content://com.example/messages/5/123" for changes.
 * @param[backpressureStrategy] An optional defined strategy that should be employed by
 * this [Flowable] for dealing with backpressure. Defaults to
 * [BackpressureStrategy.LATEST]
 */
fun ContentResolver.listenForChanges(
  contentUri: Uri,
  notifyForDescendants: Boolean = true,
  backpressureStrategy: BackpressureStrategy = BackpressureStrategy.LATEST
): Flowable<Unit> = Flowable.create<Unit>({ emitter ->
    val handler = Handler(Looper.getMainLooper())

    // Callbacks are posted to the main looper, so items arrive on the main thread whatever thread
    // subscribed.
    val observer = object : ContentObserver(handler) {
      override fun onChange(selfChange: Boolean) {
        // Every notification becomes one Unit, self-changes included. With LATEST, a slow
        // subscriber sees only the newest pending item.
        emitter.onNext(Unit)
      }

      // Not calling super means a change delivered here emits once, not again through the
      // one-argument overload.
      override fun onChange(
        selfChange: Boolean,
        uri: Uri?
      ) {
        emitter.onNext(Unit)
      }
    }

    // Set before registering, so disposal always unregisters, even if it happens while the first
    // change is being delivered.
    emitter.setCancellable { unregisterContentObserver(observer) }

    registerContentObserver(contentUri, notifyForDescendants, observer)
  }, backpressureStrategy)
  .startWith(Unit)
