package com.squareup.securetouch

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn

import io.reactivex.Observable

/**
 * A no-op implementation of [SecureTouchResultRelay]: results are ignored and never emitted.
 */
@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class NoopSecureTouchResultRelay : SecureTouchResultRelay {
  /**
   * Never emits, completes or errors, so anything waiting on a result here waits forever.
   */
  override fun secureTouchResult(): Observable<SecureTouchResult> = Observable.never()
  override fun finishWithResult(result: SecureTouchResult) {}
}
