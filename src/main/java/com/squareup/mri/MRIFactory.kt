/*
 * Builds one SignalsCollector and exposes it through a single suspending call. At construction it
 * gets the window, connectivity and audio services from the application, wraps each in its
 * signal's provider, and pairs each signal with its own flag from SignalFlags. The collector also
 * receives the flags client, the Metron logger, the IO context and the process-wide tracer.
 * signals() hands all the work to that collector.
 */
package com.squareup.mri

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.view.WindowManager
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import com.squareup.mri.signal.PhoneCallActiveSignal
import com.squareup.mri.signal.PhoneCallActiveSignal.PhoneCallActiveProvider
import com.squareup.mri.signal.ScreenRecordingSignal
import com.squareup.mri.signal.ScreenRecordingSignal.ScreenRecordingProvider
import com.squareup.mri.signal.VpnConnectedSignal
import com.squareup.mri.signal.VpnConnectedSignal.VpnConnectedProvider
import com.squareup.protos.cash.security.mri.api.v1.Signals
import com.squareup.thread.IO
import dev.zacsweers.metro.Inject
import io.opentracing.util.GlobalTracer
import kotlin.coroutines.CoroutineContext

/**
 * The device's security signals for an MRI context: the screen recording, VPN and phone call
 * signals, each collected while its flag is on, traced with the process's tracer.
 */
@Inject
class MRIFactory(
  application: Application,
  featureFlagsClient: FeatureFlagsClient,
  metronLogger: MetronLogger,
  @IO ioContext: CoroutineContext,
) {
  /**
   * The collector is built once per factory, so the system services are looked up at construction.
   * The permission check stays a lambda and is read each time the provider calls it. Only
   * PERMISSION_GRANTED makes that lambda return true.
   */
  private val signalsCollector = SignalsCollector(
    featureFlagsClient = featureFlagsClient,
    metronLogger = metronLogger,
    ioContext = ioContext,
    tracer = GlobalTracer.get(),
    securitySignals = mapOf(
      ScreenRecordingSignal(
        ScreenRecordingProvider(
          windowManager = application.getSystemService(Context.WINDOW_SERVICE) as WindowManager,
          hasScreenRecordingPermission = {
            application.checkSelfPermission(DETECT_SCREEN_RECORDING) ==
              PackageManager.PERMISSION_GRANTED
          },
        ),
      ) to CollectScreenRecordingSignal,
      VpnConnectedSignal(
        VpnConnectedProvider(
          application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager,
        ),
      ) to CollectVpnConnectedSignal,
      PhoneCallActiveSignal(
        PhoneCallActiveProvider(application.getSystemService(Context.AUDIO_SERVICE) as AudioManager),
      ) to CollectPhoneCallActiveSignal,
    ),
  )

  /**
   * Every call goes through the same collector, so all calls share its providers, flags and
   * tracer.
   */
  suspend fun signals(): Signals = signalsCollector.collectSignals()

  private companion object {
    const val DETECT_SCREEN_RECORDING = "android.permission.DETECT_SCREEN_RECORDING"
  }
}
