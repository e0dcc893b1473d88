/*
 * Relays swipe outcomes to subscribers through two PublishRelays, one for successes and one for
 * failures, held in one app-scoped instance; posters call the overloaded post, and subscribers
 * reach the relays only through the Danger view.
 */
package com.squareup.wavpool.swipe

import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.wavpool.swipe.SwipeEvents.FailedSwipe
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable

/**
 * An event bus that relays successful and failed swipe events to their observers.
 */
@SingleIn(AppScope::class)
@Inject
open class SwipeBus {

  /**
   * A PublishRelay stores nothing and never terminates, so a subscriber sees only events posted
   * after it subscribes.
   */
  private val successfulSwipeRelay = PublishRelay.create<SuccessfulSwipe>()
  private val failedSwipeRelay = PublishRelay.create<FailedSwipe>()

  open fun post(event: SuccessfulSwipe) = successfulSwipeRelay.accept(event)

  open fun post(event: FailedSwipe) = failedSwipeRelay.accept(event)

  @Suppress("PropertyName")
  interface Danger {
    fun successfulSwipes(): Observable<SuccessfulSwipe>

    fun failedSwipes(): Observable<FailedSwipe>
  }

  open fun `DANGERdoNotUseDirectly`(): Danger = object : Danger {
    override fun successfulSwipes(): Observable<SuccessfulSwipe> = successfulSwipeRelay

    override fun failedSwipes(): Observable<FailedSwipe> = failedSwipeRelay
  }
}
