package com.squareup.util.rx2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.squareup.util.Contexts
import io.reactivex.Observable

/**
 * Registers for the given [actions] on each subscribe and returns an [Observable] which publishes
 * a new event each time one of the requested intents is received. The receiver is unregistered
 * when the subscription is disposed.
 */
fun Context.registerForIntents(vararg actions: String): Observable<Intent> {
  return Observable.create {
    val receiver = object : BroadcastReceiver() {
      override fun onReceive(
        context: Context,
        intent: Intent
      ) {
        // error throws IllegalStateException inside onReceive, so the subscriber never gets it
        // through onError.
        if (intent.action !in actions) {
          return error("Received unexpected intent: $intent")
        }
        it.onNext(intent)
      }
    }

    val filter = IntentFilter()
    for (action in actions) {
      filter.addAction(action)
    }

    // Each subscription registers its own receiver, so each subscriber gets every matching
    // broadcast.
    Contexts.safeRegisterReceiver(this, receiver, filter)

    it.setCancellable { unregisterReceiver(receiver) }
  }
}
