/*
 * Turns the system's camera availability callbacks into an Observable: each subscription registers
 * its own callback, keeps the ids of cameras reported unavailable, and emits whether any remain;
 * disposing unregisters the callback.
 */
package com.squareup.sdk.mobilepayments.shared.android.camera

import android.app.Application
import android.content.Context
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import io.reactivex.Observable

/** Follows the cameras' availability as the system's [CameraManager] reports it. */
@ContributesBinding(AppScope::class)
@Inject
class RealCameraAvailabilityProvider(
  private val application: Application,
) : CameraAvailabilityProvider {

  override fun isCameraInUse(): Observable<Boolean> = Observable.create { emitter ->
    val cameraManager = application.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    // Kept per subscription, so subscribers share no state.
    val camerasInUse = mutableSetOf<String>()
    val callback = object : CameraManager.AvailabilityCallback() {
      override fun onCameraAvailable(cameraId: String) {
        camerasInUse.remove(cameraId)
        // Emits false only once the last unavailable camera is freed; e.g. with cameras 0 and 1
        // taken, freeing 0 emits true and then freeing 1 emits false.
        emitter.onNext(camerasInUse.isNotEmpty())
      }

      override fun onCameraUnavailable(cameraId: String) {
        camerasInUse.add(cameraId)
        emitter.onNext(true)
      }
    }
    // The callback runs on the main thread, so the set is only touched there.
    cameraManager.registerAvailabilityCallback(callback, Handler(Looper.getMainLooper()))
    emitter.setCancellable { cameraManager.unregisterAvailabilityCallback(callback) }
  }
}
