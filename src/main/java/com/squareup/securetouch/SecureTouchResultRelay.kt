package com.squareup.securetouch

import io.reactivex.Observable

/** Hands the result of the secure touch PIN pad screen to the payment that asked for it. */
interface SecureTouchResultRelay {
  fun secureTouchResult(): Observable<SecureTouchResult>

  fun finishWithResult(result: SecureTouchResult)
}
