/*
 * Connects POS-side system messages to a native reader "system" feature over a JNI interface, and
 * passes the native callbacks back to POS. handleMessage dispatches each message. Most branches
 * call native on featurePointer and return SystemFeatureSuccess, while the flag and defaults
 * branches also push their result through posSender. initialize creates featurePointer and hands
 * this object over as the callback receiver, so it must run before any other message.
 * resetIfInitialized tears the native state down, and the on…Received overrides convert raw
 * callback values into SystemFeatureOutput events.
 */
package com.squareup.cardreader

import com.squareup.cardreader.lcr.CrSystemResult
import com.squareup.cardreader.lcr.CrsCapability
import com.squareup.cardreader.lcr.CrsNotificationAction
import com.squareup.cardreader.lcr.CrsNotificationIdType
import com.squareup.cardreader.lcr.CrsReaderNotificationId
import com.squareup.cardreader.lcr.SWIGTYPE_p_cr_system_t
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import java.util.Locale
import logcat.LogPriority
import logcat.logcat

/**
 * SystemFeatures allow you to manipulate an attached reader and access
 * persistent system data.
 *
 * After a reader is connected, send [SystemFeatureMessage.InitializeSystemFeature],
 * wait for a [SystemFeatureOutput.SystemFeatureSuccess] response,
 * then send other messages.
 *
 * See [SystemFeatureOutput] for feature-related responses.
 */
internal class SystemFeatureV2(
  private val posSender: SendsToPos<SystemFeatureOutput>,
  private val cardreaderProvider: CardreaderPointerProvider,
  private val systemFeatureNative: SystemFeatureNativeInterface
) : CanReset, SystemFeature, ReaderMessageHandler<SystemFeatureMessage, Unit, SystemFeatureOutput> {
  /**
   * Set only by initialize, and every native call below reads it, so any message except
   * InitializeSystemFeature and GetReaderFeatureFlagDefaults throws
   * UninitializedPropertyAccessException before initialization.
   */
  internal lateinit var featurePointer: SWIGTYPE_p_cr_system_t

  override fun handleMessage(
    message: SystemFeatureMessage,
    context: Unit
  ): SystemFeatureOutput {
    // The returned value goes back to the caller, and only some branches also push output to POS
    // through posSender.
    return when (message) {
      is SystemFeatureMessage.InitializeSystemFeature -> initialize()
      is SystemFeatureMessage.SetFeatureFlags -> {
        // false selects the plain set call rather than the override call, and
        // setReaderFeatureFlags sends the outcome to POS itself.
        setReaderFeatureFlags(message.featureFlags, false)
      }
      is SystemFeatureMessage.GetReaderFeatureFlag -> {
        // The lookup result is both sent to POS and returned to the caller.
        getReaderFeatureFlags(message.featureFlag)
          .also { posSender.sendResponseToPos(it) }
      }
      is SystemFeatureMessage.RequestSystemInfo -> {
        systemFeatureNative.cr_system_read_system_info(featurePointer)
        SystemFeatureOutput.SystemFeatureSuccess
      }
      is SystemFeatureMessage.SetBleHostId -> {
        systemFeatureNative.system_set_ble_host_id(featurePointer, message.hostId)
        SystemFeatureOutput.SystemFeatureSuccess
      }
      is SystemFeatureMessage.SendDisconnectNotification -> {
        systemFeatureNative.cr_system_send_disconnect_notification_and_pend_response(
          featurePointer, message.timeout.toInt()
        )
        SystemFeatureOutput.SystemFeatureSuccess
      }
      SystemFeatureMessage.CrashLcrDevOnly -> {
        systemFeatureNative.cr_system_send_bad_data_req(featurePointer)
        SystemFeatureOutput.SystemFeatureSuccess
      }
      is SystemFeatureMessage.OverrideReaderFeatureFlag -> {
        setReaderFeatureFlags(message.featureFlags, true)
      }
      is SystemFeatureMessage.SendFeatureFlagResponse -> {
        systemFeatureNative.system_send_feature_flag_response(featurePointer, message.responseData)
        SystemFeatureOutput.SystemFeatureSuccess
      }
      is SystemFeatureMessage.SendCachedFeatureFlagResponse -> {
        systemFeatureNative.cr_system_send_cached_feature_flag_response(
          featurePointer, message.requestData, message.responseData
        )
        SystemFeatureOutput.SystemFeatureSuccess
      }
      SystemFeatureMessage.GetReaderFeatureFlagDefaults -> {
        // These are static defaults fetched without featurePointer, so this branch works even
        // before initialization.
        val names = systemFeatureNative.system_get_reader_feature_flag_default_names()
        val values = systemFeatureNative.system_get_reader_feature_flag_default_values()
        val output = SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived(
          names.toList(),
          values.toList()
        )
        posSender.sendResponseToPos(output)
        output
      }
      SystemFeatureMessage.StartFeatureFlagRefresh -> {
        systemFeatureNative.cr_system_start_feature_flag_refresh(featurePointer)
        SystemFeatureOutput.SystemFeatureSuccess
      }
    }
  }

  private fun initialize(): SystemFeatureOutput {
    // The native side receives the cardreader pointer and this object, which lets native code
    // reach the on…Received callbacks below.
    featurePointer = systemFeatureNative.system_initialize(
      cardreaderProvider.cardreaderPointer(),
      this
    )

    return SystemFeatureOutput.SystemFeatureSuccess
  }

  /**
   * Does nothing if initialize never ran. The order is terminate, then release JNI resources, then
   * free the struct last, because the first two calls still use the pointer.
   */
  override fun resetIfInitialized() {
    if (isFeaturePointerInitialized()) {
      systemFeatureNative.cr_system_term(this.featurePointer)
      systemFeatureNative.cleanup_jni_resources_system(this.featurePointer)
      systemFeatureNative.cr_system_free(this.featurePointer)
    }
  }

  private fun setReaderFeatureFlags(
    flags: Map<String, Boolean>,
    override: Boolean
  ): SystemFeatureOutput {
    // Flags are sent one at a time, and a per-flag failure is only logged while the loop
    // continues. An empty map skips straight to the ready-to-send step.
    flags.forEach {
      // jni doesn't translate booleans automatically
      val flagValue = if (it.value) 1 else 0
      val result =
        if (override) {
          systemFeatureNative.system_override_reader_feature_flag(
            featurePointer, it.key, flagValue.toShort()
          )
        } else {
          systemFeatureNative.system_set_reader_feature_flag(
            featurePointer, it.key, flagValue.toShort()
          )
        }
      if (result != CrSystemResult.CR_SYSTEM_RESULT_SUCCESS) {
        logcat("SystemFeatureV2", LogPriority.WARN) {
          String.format(Locale.US, "Feature flag failed: %s (%s)", it.key, result)
        }
      }
    }
    // mark ready to send
    val result = systemFeatureNative.cr_system_mark_feature_flags_ready_to_send(featurePointer)

    // Only this final result decides the outcome, so per-flag failures alone still produce
    // FeatureFlagsSuccess. On failure, the native result is mapped to a POS enum, then sent and
    // returned.
    if (result != CrSystemResult.CR_SYSTEM_RESULT_SUCCESS) {
      val coreResult = LcrEnumUtilities.toPosEnum(result)
      posSender.sendResponseToPos(SystemFeatureOutput.FeatureFlagsFailed(coreResult))
      return SystemFeatureOutput.FeatureFlagsFailed(coreResult)
    }

    posSender.sendResponseToPos(SystemFeatureOutput.FeatureFlagsSuccess)
    return SystemFeatureOutput.FeatureFlagsSuccess
  }

  private fun getReaderFeatureFlags(
    featureFlagName: String
  ): SystemFeatureOutput {
    // Pairs the requested name with whatever value native reports for it.
    return SystemFeatureOutput.GetFeatureFlagResult(
      featureFlagName,
      systemFeatureNative.system_get_reader_feature_flag(
        featurePointer, featureFlagName
      )
    )
  }

  internal fun isFeaturePointerInitialized(): Boolean {
    // Checks the lateinit backing field through the property reference without reading it, which
    // would throw.
    return this::featurePointer.isInitialized
  }

  /**
   * Native callback that forwards the serial number to POS unchanged.
   */
  override fun onHardwareSerialNumberReceived(hardwareSerialNumber: String) {
    posSender.sendResponseToPos(SystemFeatureOutput.HardwareSerialNumberReceived(
      hardwareSerialNumber))
  }

  override fun onFirmwareVersionReceived(firmwareVersion: String) {
    logcat("SystemFeatureV2", LogPriority.INFO) {
      String.format(Locale.US, "Firmware version: %s", firmwareVersion)
    }
    posSender.sendResponseToPos(SystemFeatureOutput.FirmwareVersionReceived(firmwareVersion))
  }

  /**
   * Forwards the count as-is to POS.
   */
  override fun onChargeCycleCountReceived(chargeCycleCount: Int) {
    posSender.sendResponseToPos(SystemFeatureOutput.ChargeCycleCountReceived(chargeCycleCount))
  }

  override fun onCapabilitiesReceived(
    capabilitiesSupported: Boolean,
    capabilityBytes: ByteArray
  ) {
    // If the reader reports capabilities as unsupported, nothing is sent to POS.
    if (capabilitiesSupported) {
      // toSet removes repeated bytes before mapping, so bytes [3, 3] give a single entry. Each
      // byte is sign-extended by toInt, and any value that CrsCapability.swigToEnum rejects is
      // dropped.
      val capabilities = capabilityBytes.toSet()
        .mapNotNull {
          try {
            val result = CrsCapability.swigToEnum(it.toInt())
            LcrEnumUtilities.toPosEnum(result)
          } catch (e: IllegalArgumentException) {
            // Do not report unsupported capabilities from the LCR.
            null
          }
        }
      posSender.sendResponseToPos(SystemFeatureOutput.ReaderCapabilitiesReceived(capabilities))
    }
  }

  override fun onReaderNotificationReceived(
    name: String,
    readerNotificationId: Int,
    readerNotificationIdType: Int,
    readerNotificationAction: Int
  ) {
    // Each raw int is converted to its native enum and then to a POS enum. Unlike the capability
    // path, no exception is caught here.
    val id = CrsReaderNotificationId.swigToEnum(readerNotificationId)
    val idType = CrsNotificationIdType.swigToEnum(readerNotificationIdType)
    val action = CrsNotificationAction.swigToEnum(readerNotificationAction)
    posSender.sendResponseToPos(SystemFeatureOutput.ReaderNotification(
      name,
      LcrEnumUtilities.toPosEnum(id),
      LcrEnumUtilities.toPosEnum(idType),
      LcrEnumUtilities.toPosEnum(action)
    ))
  }

  /**
   * Forwards the reported host id byte to POS.
   */
  override fun onReaderBleHostIdReceived(hostId: Byte) {
    posSender.sendResponseToPos(SystemFeatureOutput.ReaderHostIdReceived(hostId))
  }

  /**
   * Passes the raw request bytes to POS. The reply can come back as SendFeatureFlagResponse or
   * SendCachedFeatureFlagResponse.
   */
  override fun onFeatureFlagRequestReceived(requestData: ByteArray) {
    posSender.sendResponseToPos(SystemFeatureOutput.FeatureFlagRequestReceived(requestData))
  }
}
