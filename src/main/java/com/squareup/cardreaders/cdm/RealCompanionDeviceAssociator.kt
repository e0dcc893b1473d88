/*
 * Links a Bluetooth LE device, identified by MAC address, to the app through Android's companion
 * device manager on API 33 and later, and removes such links again. associate builds a request
 * filtered to that one address, then suspends in requestAssociation until a manager callback
 * resumes it. A pending association opens the system chooser from the foreground activity, a
 * created one starts LE bonding if the device is not yet bonded, and a failure yields Declined.
 * Most outcomes are logged through logCdmEvent, and safeResume lets only the first result reach
 * the suspended caller.
 */
package com.squareup.cardreaders.cdm

import android.app.Application
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.companion.AssociationInfo
import android.companion.AssociationRequest
import android.companion.BluetoothLeDeviceFilter
import android.companion.CompanionDeviceManager
import android.content.Context
import android.content.IntentSender
import android.os.Build
import androidx.annotation.RequiresApi
import com.squareup.btscan.AssociationResult
import com.squareup.btscan.CompanionDeviceAssociator
import com.squareup.metron.events.LogEvent
import com.squareup.metron.logger.MetronLogger
import com.squareup.util.ForegroundActivityProvider
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

@ContributesBinding(AppScope::class)
@SingleIn(AppScope::class)
class RealCompanionDeviceAssociator @Inject constructor(
  private val application: Application,
  private val foregroundActivityProvider: ForegroundActivityProvider,
  private val metronLogger: MetronLogger,
) : CompanionDeviceAssociator {

  override suspend fun associate(macAddress: String): AssociationResult {
    // Below API 33 this returns Skipped without logging anything, since the executor-based
    // associate call and AssociationInfo need API 33.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return AssociationResult.Skipped

    val cdm = application.getSystemService(Context.COMPANION_DEVICE_SERVICE)
      as? CompanionDeviceManager
    if (cdm == null) {
      logCdmEvent(EVENT_ASSOCIATE_SKIPPED, ERROR_CDM_UNAVAILABLE)
      return AssociationResult.Skipped
    }

    // Pinning the scan filter to the given address, together with setSingleDevice(true), asks the
    // system to look for just that one device.
    val scanFilter = ScanFilter.Builder()
      .setDeviceAddress(macAddress)
      .build()

    val deviceFilter = BluetoothLeDeviceFilter.Builder()
      .setScanFilter(scanFilter)
      .build()

    val request = AssociationRequest.Builder()
      .addDeviceFilter(deviceFilter)
      .setSingleDevice(true)
      .build()

    logCdmEvent(EVENT_ASSOCIATE_STARTED)
    // CancellationException is rethrown first so coroutine cancellation still propagates through
    // the broad RuntimeException catch. SecurityException and IllegalArgumentException are
    // RuntimeException subclasses, so they must come before that catch to keep their own error
    // codes; any other runtime failure is logged as a binder failure.
    return try {
      requestAssociation(cdm, request)
    } catch (e: CancellationException) {
      throw e
    } catch (_: SecurityException) {
      logCdmEvent(EVENT_ASSOCIATE_FAILED, ERROR_SECURITY_EXCEPTION)
      AssociationResult.Skipped
    } catch (_: IllegalArgumentException) {
      logCdmEvent(EVENT_ASSOCIATE_FAILED, ERROR_ILLEGAL_ARGUMENT)
      AssociationResult.Skipped
    } catch (_: RuntimeException) {
      logCdmEvent(EVENT_ASSOCIATE_FAILED, ERROR_BINDER_FAILURE)
      AssociationResult.Skipped
    }
  }

  /**
   * Suspends until a callback on the main executor resumes it. A successfully launched chooser
   * does not resume anything, so the caller waits until onAssociationCreated or onFailure fires,
   * or until the coroutine is cancelled.
   */
  @RequiresApi(33)
  private suspend fun requestAssociation(
    cdm: CompanionDeviceManager,
    request: AssociationRequest,
  ): AssociationResult = suspendCancellableCoroutine { continuation ->
    cdm.associate(
      request,
      application.mainExecutor,
      object : CompanionDeviceManager.Callback() {
        // The system supplies an IntentSender for its confirmation UI, which must be launched from
        // an activity. With no foreground activity the result is Skipped.
        override fun onAssociationPending(intentSender: IntentSender) {
          try {
            val activity = foregroundActivityProvider.foregroundActivity()
            if (activity == null) {
              logCdmEvent(
                EVENT_ASSOCIATE_SKIPPED,
                ERROR_NO_FOREGROUND_ACTIVITY,
              )
              safeResume(continuation, AssociationResult.Skipped)
            } else {
              // The chooser's activity result comes back under CDM_REQUEST_CODE. This class does
              // not read it; the outcome arrives through the callbacks below.
              @Suppress("DEPRECATION")
              activity.startIntentSenderForResult(
                intentSender,
                CDM_REQUEST_CODE,
                null,
                0,
                0,
                0,
              )
            }
          } catch (e: IntentSender.SendIntentException) {
            logCdmEvent(EVENT_ASSOCIATE_FAILED, ERROR_INTENT_SENDER_FAILED)
            safeResume(continuation, AssociationResult.Skipped)
          }
        }

        override fun onAssociationCreated(associationInfo: AssociationInfo) {
          logCdmEvent(EVENT_ASSOCIATE_CREATED)
          // getRemoteDevice expects upper-case hex. Locale.ROOT keeps the case conversion
          // independent of the device locale.
          val addr = associationInfo.deviceMacAddress?.toString()?.uppercase(Locale.ROOT)
          if (addr != null) {
            val btManager = application.getSystemService(Context.BLUETOOTH_SERVICE)
              as? BluetoothManager
            val adapter = btManager?.adapter
            // A missing Bluetooth manager or adapter leaves device null, so bonding is skipped,
            // yet Bonded is still returned below.
            val device = adapter?.getRemoteDevice(addr)
            if (device != null && device.bondState !=
              BluetoothDevice.BOND_BONDED
            ) {
              logCdmEvent(EVENT_BOND_STARTED)
              // Bond failures are only logged and do not change the result. Bonding runs
              // asynchronously, so Bonded means bonding was started, had already completed, or was
              // skipped, not that a bond now exists.
              try {
                // Hidden createBond(transport) API; 2 is the LE transport.
                device.javaClass.getMethod(
                  "createBond",
                  Int::class.javaPrimitiveType,
                ).invoke(device, 2)
              } catch (_: ReflectiveOperationException) {
                logCdmEvent(EVENT_BOND_FAILED, ERROR_REFLECTION_FAILED)
              } catch (_: SecurityException) {
                logCdmEvent(EVENT_BOND_FAILED, ERROR_SECURITY_EXCEPTION)
              } catch (_: IllegalArgumentException) {
                logCdmEvent(EVENT_BOND_FAILED, ERROR_ILLEGAL_ARGUMENT)
              }
            }
          }
          safeResume(continuation, AssociationResult.Bonded)
        }

        // The error text is not logged; every failure reported here maps to Declined.
        override fun onFailure(error: CharSequence?) {
          logCdmEvent(
            EVENT_ASSOCIATE_FAILED,
            ERROR_CALLBACK_FAILED,
          )
          safeResume(continuation, AssociationResult.Declined)
        }
      },
    )
  }

  /**
   * Removes each app-owned association whose address matches case-insensitively, logging one start
   * event per match. An exception ends the loop, so later matches stay associated. It does nothing
   * below API 33 or without the manager.
   */
  override fun disassociate(macAddress: String) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
    val cdm = application.getSystemService(
      Context.COMPANION_DEVICE_SERVICE,
    ) as? CompanionDeviceManager ?: return
    try {
      cdm.myAssociations
        .filter { it.deviceMacAddress?.toString()?.equals(macAddress, true) == true }
        .forEach {
          logCdmEvent(EVENT_DISASSOCIATE_STARTED)
          cdm.disassociate(it.id)
        }
    } catch (_: SecurityException) {
      logCdmEvent(EVENT_DISASSOCIATE_FAILED, ERROR_SECURITY_EXCEPTION)
    } catch (_: IllegalArgumentException) {
      logCdmEvent(
        EVENT_DISASSOCIATE_FAILED,
        ERROR_ILLEGAL_ARGUMENT,
      )
    } catch (_: RuntimeException) {
      logCdmEvent(EVENT_DISASSOCIATE_FAILED, ERROR_BINDER_FAILURE)
    }
  }

  /**
   * error stays null for progress events and carries one of the ERROR_ codes for skips and
   * failures.
   */
  private fun logCdmEvent(
    event: String,
    error: String? = null,
  ) {
    metronLogger.log(
      LogEvent.CdmPairingEvent(
        event = event,
        error = error,
      ),
    )
  }

  /**
   * Resuming a completed or cancelled continuation would throw, so the isActive check drops a
   * second callback or one that arrives after cancellation.
   */
  private fun safeResume(
    continuation: CancellableContinuation<AssociationResult>,
    value: AssociationResult,
  ) {
    if (continuation.isActive) {
      continuation.resume(value)
    }
  }

  companion object {
    /**
     * Request code passed to startIntentSenderForResult when the chooser is launched.
     */
    private const val CDM_REQUEST_CODE = 42001
    /**
     * EVENT_ and ERROR_ strings become the event and error fields of CdmPairingEvent.
     */
    private const val EVENT_ASSOCIATE_STARTED = "cdm_association_started"
    private const val EVENT_ASSOCIATE_SKIPPED = "cdm_association_skipped"
    private const val EVENT_ASSOCIATE_CREATED = "cdm_association_created"
    private const val EVENT_ASSOCIATE_FAILED = "cdm_association_failed"
    private const val EVENT_BOND_STARTED = "cdm_bond_started"
    private const val EVENT_BOND_FAILED = "cdm_bond_failed"
    private const val EVENT_DISASSOCIATE_STARTED = "cdm_disassociate_started"
    private const val EVENT_DISASSOCIATE_FAILED = "cdm_disassociate_failed"
    private const val ERROR_CDM_UNAVAILABLE = "cdm_unavailable"
    private const val ERROR_NO_FOREGROUND_ACTIVITY = "no_foreground_activity"
    private const val ERROR_INTENT_SENDER_FAILED = "intent_sender_failed"
    private const val ERROR_CALLBACK_FAILED = "callback_failed"
    private const val ERROR_REFLECTION_FAILED = "reflection_failed"
    private const val ERROR_SECURITY_EXCEPTION = "security_exception"
    private const val ERROR_ILLEGAL_ARGUMENT = "illegal_argument"
    private const val ERROR_BINDER_FAILURE = "binder_failure"
  }
}
