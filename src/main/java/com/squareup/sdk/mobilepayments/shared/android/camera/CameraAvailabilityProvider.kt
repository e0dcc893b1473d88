package com.squareup.sdk.mobilepayments.shared.android.camera

import io.reactivex.Observable

/** Whether another app uses a camera of the device now (tap to pay can't run while one does). */
interface CameraAvailabilityProvider {
  /** Emits whenever a camera opens or closes: true while any camera is in use. */
  fun isCameraInUse(): Observable<Boolean>
}
