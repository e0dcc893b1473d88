/*
 * Turns card reader messages into small string-to-string maps for logging. The public extension
 * splits a ReaderMessage into its input or output kind and hands it to one of two private
 * builders. Each builder writes a fixed messageType entry, then runs a long when over the concrete
 * message types and copies a chosen few fields as text. Enum fields are written by name, numbers
 * and booleans through toString, and strings as they are; nested objects shrink to their class
 * name and collections to a size or a list of names. The functions keep no state, so calls can
 * come in any order.
 */
package com.squareup.cardreaders.logging

import com.squareup.cardreader.ActualSecureTouchFeatureOutput
import com.squareup.cardreader.AudioBackendMessage
import com.squareup.cardreader.AudioBackendOutput
import com.squareup.cardreader.BleBackendMessage
import com.squareup.cardreader.BleBackendOutput
import com.squareup.cardreader.CardReaderFeatureMessage
import com.squareup.cardreader.CardReaderFeatureOutput
import com.squareup.cardreader.CoreDumpFeatureMessage
import com.squareup.cardreader.CoreDumpFeatureOutput
import com.squareup.cardreader.EcrFeatureMessage
import com.squareup.cardreader.EcrFeatureOutput
import com.squareup.cardreader.EventLogFeatureMessage
import com.squareup.cardreader.EventLogFeatureOutput
import com.squareup.cardreader.FirmwareUpdateFeatureMessage
import com.squareup.cardreader.FirmwareUpdateFeatureOutput
import com.squareup.cardreader.HceCardReaderFeatureInput
import com.squareup.cardreader.HceCardreaderFeatureOutput
import com.squareup.cardreader.Lifecycle
import com.squareup.cardreader.LifecycleOutput
import com.squareup.cardreader.LocalFirmwareUpdateBuilderMessage
import com.squareup.cardreader.LocalFirmwareUpdateBuilderOutput
import com.squareup.cardreader.LocalSecureSessionFeature
import com.squareup.cardreader.PaymentFeatureMessage
import com.squareup.cardreader.PaymentFeatureOutput
import com.squareup.cardreader.PowerFeatureMessage
import com.squareup.cardreader.PowerFeatureOutput
import com.squareup.cardreader.ReaderMessage
import com.squareup.cardreader.RecordInteraction
import com.squareup.cardreader.RecordPaymentFeatureOutput
import com.squareup.cardreader.SecureSessionFeatureMessage
import com.squareup.cardreader.SecureSessionFeatureOutput
import com.squareup.cardreader.SecureTouchFeatureMessage
import com.squareup.cardreader.SecureTouchFeatureOutput
import com.squareup.cardreader.SimpleCardReadFeatureMessage
import com.squareup.cardreader.SimpleCardReadFeatureOutput
import com.squareup.cardreader.SystemFeatureMessage
import com.squareup.cardreader.SystemFeatureOutput
import com.squareup.cardreader.TamperFeatureMessage
import com.squareup.cardreader.TamperFeatureOutput
import com.squareup.cardreader.TmnInteraction
import com.squareup.cardreader.TmnPaymentFeatureOutput
import com.squareup.cardreader.TransportSecurityFeatureMessage
import com.squareup.cardreader.TransportSecurityFeatureOutput
import com.squareup.cardreader.UsbBackendMessage
import com.squareup.cardreader.UsbBackendOutput
import com.squareup.cardreader.UserInteractionFeatureMessage
import com.squareup.cardreader.X2SystemFeatureMessage

/**
 * Extracts metadata from this [ReaderMessage] for logging, or null if there is none.
 */
fun ReaderMessage.mapLoggableMetadata(): Map<String, String>? {
  // This when is used as an expression with no else branch, so the compiler accepts it only
  // because ReaderInput and ReaderOutput cover every ReaderMessage. The result is whichever
  // builder map matches.
  val metadata = when (this) {
    is ReaderMessage.ReaderInput -> this.mapReaderInput()
    is ReaderMessage.ReaderOutput -> this.mapReaderOutput()
  }
  return if (metadata.isEmpty()) null else metadata
}
/**
 * buildMap infers Map<String, String> from the put calls, so every value written below must
 * already be a non-null String. It returns the finished map as a read-only Map once the lambda
 * ends.
 */
private fun ReaderMessage.ReaderInput.mapReaderInput() = buildMap {
  // The class literal is the ReaderInput type itself, not the runtime subclass, so each input logs
  // the same value "ReaderInput" here. The concrete kind shows only through the extra keys. The !!
  // holds because a named nested class always has a simple name.
  put("messageType", ReaderMessage.ReaderInput::class.simpleName!!)
  // Inside buildMap the bare this is the MutableMap being built, so the labeled
  // this@mapReaderInput is needed to reach the message. Each is branch smart-casts that labeled
  // receiver, which is what lets the branch read the subtype's fields.
  when (this@mapReaderInput) {
    // Branches without is compare against a singleton object by equality. Empty braces add
    // nothing, so for such a message the map holds only the messageType entry.
    AudioBackendMessage.AudioReaderFeatureInitialized -> {  }
    is AudioBackendMessage.DecodeR4Packet -> {
      // Enum values are written by their constant name through .name, not by ordinal, so the
      // logged text stays stable if the enum's order changes.
      put("linkType", this@mapReaderInput.linkType.name)
    }
    is AudioBackendMessage.FeedSamples -> {  }
    is AudioBackendMessage.InitializeAudioBackend -> {
      // Numbers are written as decimal text through toString; for example, an inputSampleRate of
      // 44100 becomes the string "44100".
      put("inputSampleRate", this@mapReaderInput.inputSampleRate.toString())
      put("outputSampleRate", this@mapReaderInput.outputSampleRate.toString())
    }
    is AudioBackendMessage.SetLegacyReaderType -> {
      put("readerType", this@mapReaderInput.readerType.name)
    }
    is BleBackendMessage.InitializeBleBackend -> {  }
    is BleBackendMessage.OnAckVectorReceived -> {
      // The value is whatever the ack vector's own toString produces, so its format depends on
      // that type.
      put("ackVector", this@mapReaderInput.ackVector.toString())
    }
    is BleBackendMessage.OnDataReceived -> {  }
    is BleBackendMessage.OnMtuReceived -> {
      put("mtu", this@mapReaderInput.mtu.toString())
    }
    CardReaderFeatureMessage.ProcessEcrCallback -> {  }
    is CardReaderFeatureMessage.SetLcrFeatureFlags -> {
      // Only the number of flags is logged, not their contents. Three flags give "3" and an empty
      // collection gives "0".
      put("featureFlagCount", this@mapReaderInput.featureFlags.size.toString())
    }
    CoreDumpFeatureMessage.CheckForCoreDump -> {  }
    CoreDumpFeatureMessage.EraseCoreDump -> {  }
    CoreDumpFeatureMessage.InitializeCoreDumpFeature -> {  }
    CoreDumpFeatureMessage.RetrieveCoreDump -> {  }
    CoreDumpFeatureMessage.TriggerCoreDump -> {  }
    is EcrFeatureMessage.EcrExtractPan -> {  }
    is EcrFeatureMessage.EcryptEcrPinEntry -> {  }
    EcrFeatureMessage.InitializeEcrFeature -> {  }
    EcrFeatureMessage.SendCardDeactivated -> {  }
    EcrFeatureMessage.SendCardDetected -> {  }
    EcrFeatureMessage.SendCardError -> {  }
    EcrFeatureMessage.SendCardRemoved -> {  }
    EcrFeatureMessage.SendEcrTimedOut -> {  }
    is EcrFeatureMessage.SendResponseApdu -> {  }
    EventLogFeatureMessage.InitializeEventLogFeature -> {  }
    FirmwareUpdateFeatureMessage.InitializeFirmwareUpdateFeature -> {  }
    FirmwareUpdateFeatureMessage.PauseUpdates -> {  }
    FirmwareUpdateFeatureMessage.RequestManifest -> {  }
    FirmwareUpdateFeatureMessage.RequestFwupStatus -> {  }
    is FirmwareUpdateFeatureMessage.Update -> {  }
    Lifecycle.CleanupFeatures -> {  }
    Lifecycle.CreateFeatures.CreateAudioFeatures -> {  }
    Lifecycle.CreateFeatures.CreateBleFeatures -> {  }
    Lifecycle.CreateFeatures.CreateEcrFeatures -> {  }
    Lifecycle.CreateFeatures.CreateInternalFeatures.Bran -> {  }
    Lifecycle.CreateFeatures.CreateInternalFeatures.Default -> {  }
    Lifecycle.CreateFeatures.CreateInternalFeatures.SecureTouch -> {  }
    Lifecycle.CreateFeatures.CreateInternalFeatures.VirtualWithSecureSession -> {  }
    is Lifecycle.CreateFeatures.CreateRemoteFeatures -> {
      // Only the runtime class name of the nested value is written, through its Java class, so
      // none of that value's fields reach the log.
      put("createFeaturesOnRemote", this@mapReaderInput.createFeaturesOnRemote::class.java.simpleName)
    }
    Lifecycle.CreateFeatures.CreateUsbFeatures -> {  }
    Lifecycle.SpeRestarted -> {  }
    is LocalFirmwareUpdateBuilderMessage.RequestFirmwareUpdateAssets -> {  }
    LocalSecureSessionFeature.CheckLocalSecureSessionRevokedStatus -> {  }
    LocalSecureSessionFeature.InitializeSecureSessionRevocationFeature -> {  }
    is PaymentFeatureMessage.CancelPayment -> {
      // sourceId is already a String and goes in unchanged; an empty sourceId is logged as an
      // empty value rather than left out.
      put("sourceId", this@mapReaderInput.sourceId)
    }
    PaymentFeatureMessage.CheckCardPresence -> {  }
    is PaymentFeatureMessage.EnableSwipePassthrough -> {
      put("enable", this@mapReaderInput.enable.toString())
    }
    is PaymentFeatureMessage.GetCardInfo -> {
      put("timeMillis", this@mapReaderInput.timeMillis.toString())
    }
    is PaymentFeatureMessage.InitializePaymentFeature -> {
      // Both codes go through toString, so their text is whatever their types print.
      put("mcc", this@mapReaderInput.mcc.toString())
      put("currencyCode", this@mapReaderInput.currencyCode.toString())
    }
    is PaymentFeatureMessage.ProcessARPC -> {  }
    is RecordInteraction.RequestMidResponse -> {  }
    is RecordInteraction.RequestReadRecord -> {
      // Read and write record requests share these three keys; the write branch adds
      // forceOverWrite as a fourth.
      put("applicationType", this@mapReaderInput.applicationType.name)
      put("timeoutSeconds", this@mapReaderInput.timeoutSeconds.toString())
      put("index", this@mapReaderInput.index.toString())
    }
    is RecordInteraction.RequestWriteRecord -> {
      put("applicationType", this@mapReaderInput.applicationType.name)
      put("timeoutSeconds", this@mapReaderInput.timeoutSeconds.toString())
      put("index", this@mapReaderInput.index.toString())
      put("forceOverWrite", this@mapReaderInput.forceOverWrite.toString())
    }
    is PaymentFeatureMessage.SelectAccountType -> {
      put("accountType", this@mapReaderInput.accountType.name)
    }
    is PaymentFeatureMessage.SelectApplication -> {
      // This key is snake_case while most keys here are camelCase, so anything searching the logs
      // must use the exact spelling written here.
      put("application_label", this@mapReaderInput.application.label)
    }
    is PaymentFeatureMessage.SendReaderPowerupHint -> {
      put("timeoutSeconds", this@mapReaderInput.timeoutSeconds.toString())
    }
    is PaymentFeatureMessage.StartEmvPaymentInteraction -> {
      // For example, with amountAuthorized 1500 and enableRestartForInsert false, the map gets
      // "amountAuthorized" to "1500" and "enableRestartForInsert" to "false", next to
      // "messageType" to "ReaderInput" and the other three keys.
      put("amountAuthorized", this@mapReaderInput.amountAuthorized.toString())
      put("transactionType", this@mapReaderInput.transactionType.name)
      put("timeMillis", this@mapReaderInput.timeMillis.toString())
      put("paymentVolumePercent", this@mapReaderInput.paymentVolumePercent.toString())
      put("enableRestartForInsert", this@mapReaderInput.enableRestartForInsert.toString())
    }
    is PaymentFeatureMessage.StartReadNdef -> {
      put("ndefApplicationType", this@mapReaderInput.ndefApplicationType.name)
    }
    is PaymentFeatureMessage.StartStoreAndForwardEmvPaymentInteraction -> {
      // This branch writes the same five keys as StartEmvPaymentInteraction, and messageType is
      // "ReaderInput" for both, so these entries alone do not tell the two requests apart.
      put("amountAuthorized", this@mapReaderInput.amountAuthorized.toString())
      put("transactionType", this@mapReaderInput.transactionType.name)
      put("timeMillis", this@mapReaderInput.timeMillis.toString())
      put("paymentVolumePercent", this@mapReaderInput.paymentVolumePercent.toString())
      put("enableRestartForInsert", this@mapReaderInput.enableRestartForInsert.toString())
    }
    is PaymentFeatureMessage.StartVasOnly -> {  }
    is PaymentFeatureMessage.StartVasPaymentInteraction -> {
      put("amountAuthorized", this@mapReaderInput.amountAuthorized.toString())
      // This type logs its time under currentTimeMillis, while the other payment starts use
      // timeMillis; the two keys carry the same kind of value under different names.
      put("currentTimeMillis", this@mapReaderInput.currentTimeMillis.toString())
      put("paymentVolumePercent", this@mapReaderInput.paymentVolumePercent.toString())
    }
    is PaymentFeatureMessage.StartWriteNdef -> {
      put("overwrite", this@mapReaderInput.overwrite.toString())
    }
    TmnInteraction.AckTmnWriteNotify -> {  }
    is TmnInteraction.CancelTmnRequest -> {
      put("sourceId", this@mapReaderInput.sourceId)
    }
    is TmnInteraction.StartTmnMiryo -> {
      // The transaction id is written as given, with no shortening or masking applied here.
      put("miryoTransactionId", this@mapReaderInput.miryoTransactionId)
    }
    is TmnInteraction.StartTmnPaymentInteraction -> {
      put("requestType", this@mapReaderInput.requestType.name)
      put("transactionId", this@mapReaderInput.transactionId)
      put("brandId", this@mapReaderInput.brandId.name)
      // Four keys describe the payment request: two enum names, the transaction id string and the
      // amount as text.
      put("amountAuthorized", this@mapReaderInput.amountAuthorized.toString())
    }
    is TmnInteraction.TmnSendBytesToReader -> {  }
    PowerFeatureMessage.InitializePowerFeature -> {  }
    PowerFeatureMessage.PowerOff -> {  }
    PowerFeatureMessage.Reboot -> {  }
    PowerFeatureMessage.RequestPowerStatus -> {  }
    is PowerFeatureMessage.SetFwupOffsetTime -> {  }
    PowerFeatureMessage.RequestResetSchedule -> {  }
    is PowerFeatureMessage.ConfigureReducedChargingMode -> {  }
    is SecureSessionFeatureMessage.InitializeSecureSessionFeature -> {
      // The offline mode goes in by enum name, under a key that matches the property name.
      put("offlineMode", this@mapReaderInput.offlineMode.name)
    }
    SecureSessionFeatureMessage.NotifySecureSessionServerError -> {  }
    SecureSessionFeatureMessage.OnPinBypass -> {  }
    is SecureSessionFeatureMessage.OnPinDigitEntered -> {  }
    SecureSessionFeatureMessage.PinPadReset -> {  }
    is SecureSessionFeatureMessage.ProcessServerMessage -> {  }
    SecureSessionFeatureMessage.RetrySecureSession -> {  }
    is SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.ApplyCachedSession -> {
      put("readerId", this@mapReaderInput.readerId)
    }
    is SecureSessionFeatureMessage.StoreAndForwardSecureSessionFeatureMessage.SetSecureSessionOfflineMode -> {
      // The key here is the short "mode", unlike offlineMode above, even though both describe
      // offline mode settings.
      put("mode", this@mapReaderInput.mode.name)
    }
    SecureSessionFeatureMessage.SubmitPinBlock -> {  }
    SecureTouchFeatureMessage.InitializeSecureTouchFeature -> {  }
    is SecureTouchFeatureMessage.OnSecureTouchApplicationEvent -> {
      // As with other nested values, only the event's class name is logged, not its contents.
      put("event", this@mapReaderInput.event::class.java.simpleName)
    }
    is SimpleCardReadFeatureMessage.CancelReadCard -> {
      put("sourceId", this@mapReaderInput.sourceId)
    }
    SimpleCardReadFeatureMessage.InitializeSimpleCardReadFeature -> {  }
    is SimpleCardReadFeatureMessage.StartReadCard -> {
      // StartReadCard and StartTapToSetUp write the same two keys, so only the runtime type, which
      // is not logged, separates them.
      put("cardType", this@mapReaderInput.cardType.name)
      put("cardPresenceTimeout", this@mapReaderInput.cardPresenceTimeout.toString())
    }
    is SimpleCardReadFeatureMessage.StartTapToSetUp -> {
      put("cardType", this@mapReaderInput.cardType.name)
      put("cardPresenceTimeout", this@mapReaderInput.cardPresenceTimeout.toString())
    }
    SystemFeatureMessage.CrashLcrDevOnly -> {  }
    is SystemFeatureMessage.GetReaderFeatureFlag -> {
      put("featureFlag", this@mapReaderInput.featureFlag)
    }
    SystemFeatureMessage.InitializeSystemFeature -> {  }
    SystemFeatureMessage.RequestSystemInfo -> {  }
    is SystemFeatureMessage.SendDisconnectNotification -> {
      // The timeout is written as text through toString.
      put("timeout", this@mapReaderInput.timeout.toString())
    }
    is SystemFeatureMessage.SetFeatureFlags -> {
      // As with the LCR flags above, only the count of feature flags is logged.
      put("featureFlagCount", this@mapReaderInput.featureFlags.size.toString())
    }
    is SystemFeatureMessage.SetBleHostId -> {
      // The host id goes through toString, so its format follows its type.
      put("hostId", this@mapReaderInput.hostId.toString())
    }
    TamperFeatureMessage.ClearFlaggedStatus -> {  }
    TamperFeatureMessage.InitializeTamperFeature -> {  }
    TamperFeatureMessage.RequestTamperData -> {  }
    TamperFeatureMessage.RequestTamperStatus -> {  }
    TransportSecurityFeatureMessage.EstablishSession -> {  }
    TransportSecurityFeatureMessage.InitializeTransportSecurityFeature -> {  }
    UsbBackendMessage.InitializeUsbBackend -> {  }
    is UsbBackendMessage.OnHidReportReceived -> {  }
    UserInteractionFeatureMessage.Identify -> {  }
    UserInteractionFeatureMessage.InitializeUserInteractionFeature -> {  }
    is X2SystemFeatureMessage.SetDockedState -> {
      put("isDocked", this@mapReaderInput.isDocked.toString())
    }
    is PaymentFeatureMessage.StartPinOnlyInteraction -> {
      // The PIN-only start logs four of the five payment keys; it has no enableRestartForInsert
      // entry.
      put("amountAuthorized", this@mapReaderInput.amountAuthorized.toString())
      put("transactionType", this@mapReaderInput.transactionType.name)
      put("timeMillis", this@mapReaderInput.timeMillis.toString())
      put("paymentVolumePercent", this@mapReaderInput.paymentVolumePercent.toString())
    }
    PaymentFeatureMessage.EnableDipSlot -> {  }
    PaymentFeatureMessage.DisableDipSlot -> {  }
    is PaymentFeatureMessage.SetCardDetectionTimeout -> {
      // The timeout in seconds is written as decimal text.
      put("timeoutSeconds", this@mapReaderInput.timeoutSeconds.toString())
    }
    is CardReaderFeatureMessage.ConnectRpc -> {  }
    CardReaderFeatureMessage.ConnectStandard -> {  }
    CardReaderFeatureMessage.ConnectEcr -> {  }
    is CardReaderFeatureMessage.PrepareCardReaderFeature -> {  }
    SecureSessionFeatureMessage.EnterPinAccessibilityMode -> {  }
    HceCardReaderFeatureInput.InitializeHceCardReaderFeature -> {  }
    is HceCardReaderFeatureInput.StartHce -> {
      // Here the keys are cardType and timeout, not the property names hceCardType and hceTimeout,
      // so they line up with the keys from the other card read requests.
      put("cardType", this@mapReaderInput.hceCardType.name)
      put("timeout", this@mapReaderInput.hceTimeout.toString())
    }
    is SystemFeatureMessage.OverrideReaderFeatureFlag -> {  }
    is SystemFeatureMessage.SendFeatureFlagResponse -> {  }
    is HceCardReaderFeatureInput.CancelHce -> {
      // The HCE cancel logs its sourceId under the same key as the other cancel messages.
      put("sourceId", this@mapReaderInput.sourceId)
    }
    is SystemFeatureMessage.SendCachedFeatureFlagResponse -> {  }
    is PaymentFeatureMessage.ProcessExternalSwipeData -> {  }
    is PaymentFeatureMessage.ProcessTranslatedSwipeData -> {  }
    CardReaderFeatureMessage.GetLcrFeatureFlagDefaults -> {  }
    SystemFeatureMessage.GetReaderFeatureFlagDefaults -> {  }
    SystemFeatureMessage.StartFeatureFlagRefresh -> {  }
  }
}

/**
 * Mirrors mapReaderInput for outputs. It uses the same buildMap String-to-String shape and the
 * same labeled receiver with smart casts in each is branch.
 */
private fun ReaderMessage.ReaderOutput.mapReaderOutput() = buildMap {
  // Each output logs "ReaderOutput" here, the simple name of the ReaderOutput type itself and not
  // of the concrete output.
  put("messageType", ReaderMessage.ReaderOutput::class.simpleName!!)
  // A when takes the first branch that matches. If an output matched two listed types, only the
  // earlier branch's keys would be written, so the order of branches can matter when a branch is
  // added.
  when (this@mapReaderOutput) {
    is AudioBackendOutput.DecodeR4PacketResponse.DecodedR4Packet -> {  }
    AudioBackendOutput.DecodeR4PacketResponse.NotReady -> {  }
    AudioBackendOutput.OnAudioBackendInitialized -> {  }
    is AudioBackendOutput.OnCarrierDetectEvent -> {  }
    BleBackendOutput.OnBleBackendInitialized -> {  }
    BleBackendOutput.ReadAckVector -> {  }
    BleBackendOutput.ReadMtu -> {  }
    is BleBackendOutput.WriteToCharacteristic -> {  }
    is CardReaderFeatureOutput.LcrFeatureFlagsFailed -> {
      // Failure outputs log their error as an enum name under the key error.
      put("error", this@mapReaderOutput.error.name)
    }
    CardReaderFeatureOutput.LcrFeatureFlagsSuccess -> {  }
    is CardReaderFeatureOutput.OnCardReaderFeatureFailed -> {
      put("error", this@mapReaderOutput.error.name)
    }
    CardReaderFeatureOutput.OnCardReaderFeatureInitialized -> {  }
    is CardReaderFeatureOutput.OnCommsVersionAcquired -> {
      // The comms version result logs its enum result and three version numbers, each through
      // toString.
      put("resultValue", this@mapReaderOutput.resultValue.name)
      put("transportVersion", this@mapReaderOutput.transportVersion.toString())
      put("appVersion", this@mapReaderOutput.appVersion.toString())
      put("endpointVersion", this@mapReaderOutput.endpointVersion.toString())
    }
    CardReaderFeatureOutput.OnEcrCallbackRecvd -> {  }
    CardReaderFeatureOutput.OnReaderError -> {  }
    is CardReaderFeatureOutput.OnReaderReady -> {
      put("readerType", this@mapReaderOutput.readerType.name)
    }
    is CardReaderFeatureOutput.OnReportError -> {
      put("endPoint", this@mapReaderOutput.endPoint.toString())
      // The reader's error message string is copied as is, next to the endpoint as text.
      put("message", this@mapReaderOutput.message)
    }
    CardReaderFeatureOutput.OnRpcServerDisconnect -> {  }
    is CardReaderFeatureOutput.OnTraceIdChanged -> {
      put("traceId", this@mapReaderOutput.traceId.name)
      // traceId is an enum written by name, while id is a String written unchanged.
      put("id", this@mapReaderOutput.id)
    }
    CoreDumpFeatureOutput.OnCheckForCoreDump -> {  }
    CoreDumpFeatureOutput.OnCoreDumpErased -> {  }
    is CoreDumpFeatureOutput.OnCoreDumpInfo -> {
      put("isCoredump", this@mapReaderOutput.isCoredump.toString())
    }
    CoreDumpFeatureOutput.OnCoreDumpInitialized -> {  }
    is CoreDumpFeatureOutput.OnCoreDumpProgress -> {
      // The three progress counters are logged separately as text; for example, 512 received, 4096
      // so far and 65536 total give "512", "4096" and "65536".
      put("bytesReceived", this@mapReaderOutput.bytesReceived.toString())
      put("bytesSoFar", this@mapReaderOutput.bytesSoFar.toString())
      put("bytesTotal", this@mapReaderOutput.bytesTotal.toString())
    }
    is CoreDumpFeatureOutput.OnCoreDumpReceived -> {  }
    is CoreDumpFeatureOutput.OnCoreDumpTriggered -> {
      put("wasTriggered", this@mapReaderOutput.wasTriggered.toString())
    }
    CoreDumpFeatureOutput.OnRetrieveCoreDump -> {  }
    EcrFeatureOutput.Cancel -> {  }
    EcrFeatureOutput.CollectPinUponArqc -> {  }
    EcrFeatureOutput.DeactivateCard -> {  }
    EcrFeatureOutput.DetectCard -> {  }
    EcrFeatureOutput.EcrKeyValidationFailed -> {  }
    EcrFeatureOutput.EcrPinEncryptionFailed -> {  }
    is EcrFeatureOutput.EncryptedEcrPanEntry -> {  }
    is EcrFeatureOutput.EncryptedEcrPinEntry -> {  }
    EcrFeatureOutput.PlayTone.PlayFailureTone -> {  }
    EcrFeatureOutput.PlayTone.PlaySuccessTone -> {  }
    EcrFeatureOutput.RemoveCard -> {  }
    is EcrFeatureOutput.SendCommandApdu -> {  }
    is EventLogFeatureOutput.OnEventLogReceived -> {
      // The event log entry writes its timestamp, event and source code as text, plus the message
      // string unchanged.
      put("timestamp", this@mapReaderOutput.timestamp.toString())
      put("event", this@mapReaderOutput.event.toString())
      put("sourceCode", this@mapReaderOutput.sourceCode.toString())
      put("message", this@mapReaderOutput.message)
    }
    is EventLogFeatureOutput.OnBranLcrLogEvent -> {
      // Here subsystem and level are Strings put directly, unlike the enum and number fields
      // elsewhere.
      put("timestamp", this@mapReaderOutput.timestamp.toString())
      put("subsystem", this@mapReaderOutput.subsystem)
      put("level", this@mapReaderOutput.level)
      put("message", this@mapReaderOutput.message)
    }
    is ReaderMessage.ReaderOutput.Failure -> {
      // A generic failure logs only the class name of its wrapped message, so the message's fields
      // are not recorded.
      put("message", this@mapReaderOutput.message::class.java.simpleName)
    }
    is FirmwareUpdateFeatureOutput.FirmwareUpdateResult -> {
      // Results that wrap a message log an enum outcome plus the wrapped message's class name;
      // several result types below use the same two-key pattern.
      put("firmwareFeatureResult", this@mapReaderOutput.firmwareFeatureResult.name)
      put("message", this@mapReaderOutput.message::class.java.simpleName)
    }
    is FirmwareUpdateFeatureOutput.OnFirmwareUpdateTmsCountryChanges -> {
      put("countryCode", this@mapReaderOutput.countryCode)
    }
    is FirmwareUpdateFeatureOutput.OnFwupStatus -> {
      put("pendingFwup", this@mapReaderOutput.pendingFwup.toString())
    }
    is FirmwareUpdateFeatureOutput.OnVersionInfo -> {  }
    is FirmwareUpdateFeatureOutput.ReceivedManifest -> {
      // requiredUpdate and resultCode both go through toString.
      put("requiredUpdate", this@mapReaderOutput.requiredUpdate.toString())
      put("resultCode", this@mapReaderOutput.resultCode.toString())
    }
    is FirmwareUpdateFeatureOutput.UpdateComplete -> {
      put("resultCode", this@mapReaderOutput.resultCode.toString())
    }
    is FirmwareUpdateFeatureOutput.UpdateProgress -> {
      // The percentage is written as it is held, with no scaling or % sign added.
      put("percentage", this@mapReaderOutput.percentage.toString())
    }
    LifecycleOutput.CreatedFeatures -> {  }
    LifecycleOutput.Error.DuplicateCardreader -> {  }
    LifecycleOutput.Error.NonExistantCardReader -> {  }
    is LocalFirmwareUpdateBuilderOutput.FirmwareUpdateAssetsReceived -> {
      // Only the number of assets is logged, under a snake_case key; two assets give "2".
      put("asset_count", this@mapReaderOutput.firmwareUpdateAssets.assets.size.toString())
    }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAccountSelectionRequired -> {  }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnApplicationSelectionRequired -> {  }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnAudioVisualRequest -> {
      // The audio-visual request is written by its enum name.
      put("audioVisualId", this@mapReaderOutput.audioVisualId.name)
    }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardActionRequired -> {
      put("cardAction", this@mapReaderOutput.cardAction.name)
      // Card action and standard message are both enums written by name.
      put("stdMsg", this@mapReaderOutput.stdMsg.name)
    }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardPresenceChanged -> {
      put("present", this@mapReaderOutput.present.toString())
      // Both booleans come out as "true" or "false".
      put("willContinuePayment", this@mapReaderOutput.willContinuePayment.toString())
    }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnCardholderNameReceived -> {  }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnContactlessEmvAuthRequest -> {
      put("cardPresenceRequired", this@mapReaderOutput.cardPresenceRequired.toString())
    }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest -> {
      put("cardPresenceRequired", this@mapReaderOutput.cardPresenceRequired.toString())
    }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete -> {
      // Payment completion logs its result, the offline approval flag and the same cardAction and
      // stdMsg keys used by OnCardActionRequired.
      put("onPaymentCompleteResult", this@mapReaderOutput.onPaymentCompleteResult.name)
      put("approvedOffline", this@mapReaderOutput.approvedOffline.toString())
      put("stdMsg", this@mapReaderOutput.stdMsg.name)
      put("cardAction", this@mapReaderOutput.cardAction.name)
    }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipePassthrough -> {  }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnSwipeTranslationRequest -> {  }
    PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentProcessingStarted -> {  }
    is PaymentFeatureOutput.EmvPaymentFeatureOutput.OnVasResponse -> {
      // The VAS response logs two enum names and whether it is finished.
      put("vasProtocol", this@mapReaderOutput.vasProtocol.name)
      put("loyaltyResult", this@mapReaderOutput.loyaltyResult.name)
      put("finished", this@mapReaderOutput.finished.toString())
    }
    PaymentFeatureOutput.NdefPaymentFeatureOutput.OnReadNdefComplete -> {  }
    PaymentFeatureOutput.NdefPaymentFeatureOutput.OnWriteNdefComplete -> {  }
    is PaymentFeatureOutput.PaymentFeatureResult -> {
      // The payment result follows the outcome-plus-message-class-name pattern.
      put("paymentResult", this@mapReaderOutput.paymentResult.name)
      put("message", this@mapReaderOutput.message::class.java.simpleName)
    }
    is RecordPaymentFeatureOutput.OnMidRequest -> {  }
    is RecordPaymentFeatureOutput.OnRecordRequestComplete -> {
      put("applicationType", this@mapReaderOutput.applicationType.name)
      // The record completion logs the application type by name and the result code as text.
      put("resultCode", this@mapReaderOutput.resultCode.toString())
    }
    is TmnPaymentFeatureOutput.TmnPaymentAudioOutput.OnAudioRequest -> {
      put("audioMessage", this@mapReaderOutput.audioMessage.name)
    }
    is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnAuthRequest -> {  }
    is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnDataToTmn -> {
      // The TMN transaction id is logged unchanged.
      put("transactionId", this@mapReaderOutput.transactionId)
    }
    is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnTransactionComplete -> {
      put("tmnTransactionResult", this@mapReaderOutput.tmnTransactionResult.name)
    }
    is TmnPaymentFeatureOutput.TmnPaymentTransactionOutput.OnTmnWriteNotify -> {
      // Here amount and balanceBefore go through toString; in OnDisplayRequest below, amount and
      // balance are put directly, so there they are already Strings.
      put("amount", this@mapReaderOutput.amount.toString())
      put("balanceBefore", this@mapReaderOutput.balanceBefore.toString())
    }
    is TmnPaymentFeatureOutput.TmnPaymentUiOutput.OnDisplayRequest -> {
      put("displayMessage", this@mapReaderOutput.displayMessage.name)
      // The display request's amount is put unchanged, with no formatting applied here.
      put("amount", this@mapReaderOutput.amount)
      put("balance", this@mapReaderOutput.balance)
    }
    is PowerFeatureOutput.OnPowerStatus -> {
      // The power status writes six keys, five as text through toString and batteryMode by enum
      // name.
      put("percentage", this@mapReaderOutput.percentage.toString())
      put("current", this@mapReaderOutput.current.toString())
      put("voltage", this@mapReaderOutput.voltage.toString())
      put("temperature", this@mapReaderOutput.temperature.toString())
      put("isCritical", this@mapReaderOutput.isCritical.toString())
      put("batteryMode", this@mapReaderOutput.batteryMode.name)
    }
    is PowerFeatureOutput.OnResetSchedule -> {
      // Both reset countdowns are logged in seconds as text.
      put("maxUptimeRemainingSeconds", this@mapReaderOutput.maxUptimeRemainingSeconds.toString())
      put("forcedResetRemainingSeconds", this@mapReaderOutput.forcedResetRemainingSeconds.toString())
    }
    PowerFeatureOutput.OnReducedChargingModeAcknowledged -> {  }
    is SecureSessionFeatureOutput.OnLocalSecureSessionRevoked -> {
      // The server error is logged here under secureSessionServerError, while
      // OnSecureSessionResult below writes the same property under serverError.
      put("secureSessionRevocationType", this@mapReaderOutput.secureSessionRevocationType.name)
      put("uxHint", this@mapReaderOutput.uxHint.name)
      put("secureSessionServerError", this@mapReaderOutput.serverError.name)
    }
    is SecureSessionFeatureOutput.OnPinRequested -> {
      put("canSkip", this@mapReaderOutput.canSkip.toString())
      // Both PIN request flags come out as "true" or "false".
      put("finalPinAttempt", this@mapReaderOutput.finalPinAttempt.toString())
    }
    SecureSessionFeatureOutput.OnSecureSessionInvalid -> {  }
    is SecureSessionFeatureOutput.OnSecureSessionResult -> {
      put("result", this@mapReaderOutput.result.name)
      // In this branch the key serverError matches the property name.
      put("serverError", this@mapReaderOutput.serverError.name)
      put("uxHint", this@mapReaderOutput.uxHint.name)
    }
    is SecureSessionFeatureOutput.OnSecureSessionSendToServer -> {  }
    is SecureSessionFeatureOutput.OnSecureSessionValid -> {
      // The valid-session output logs the session id, the transaction count and the reader's epoch
      // time, each as text.
      put("sessionId", this@mapReaderOutput.sessionId.toString())
      put("readerTransactionCount", this@mapReaderOutput.readerTransactionCount.toString())
      put("readerUtcEpochTime", this@mapReaderOutput.readerUtcEpochTime.toString())
    }
    is SecureSessionFeatureOutput.SecureSessionResult -> {
      put("result", this@mapReaderOutput.result.name)
      // The secure session result follows the outcome-plus-message-class-name pattern.
      put("message", this@mapReaderOutput.message::class.java.simpleName)
    }
    is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnClearCache -> {
      // The three cache outputs each log only the readerId, unchanged, under the same key.
      put("readerId", this@mapReaderOutput.readerId)
    }
    is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnExpirationTime -> {
      // The remaining time is written in seconds as text.
      put("remainingTimeSeconds", this@mapReaderOutput.remainingTimeSeconds.toString())
    }
    is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnReadCache -> {
      put("readerId", this@mapReaderOutput.readerId)
    }
    is SecureSessionFeatureOutput.StoreAndForwardSecureSessionOutput.OnWriteCache -> {
      put("readerId", this@mapReaderOutput.readerId)
    }
    ActualSecureTouchFeatureOutput.HideSecureTouchPinPad -> {  }
    is ActualSecureTouchFeatureOutput.OnSecureTouchFeatureEvent -> {  }
    ActualSecureTouchFeatureOutput.OnSquidTouchDriverDisabled -> {  }
    is ActualSecureTouchFeatureOutput.ShowSecureTouchPinPad -> {  }
    is SecureTouchFeatureOutput.OnSecureTouchFinished -> {
      // The secure touch outcome is logged by enum name.
      put("result", this@mapReaderOutput.result.name)
    }
    SecureTouchFeatureOutput.OnSecureTouchStarted -> {  }
    is ActualSecureTouchFeatureOutput.OnStandalonePinEntryReady -> {  }
    is SimpleCardReadFeatureOutput.OnReadCardComplete -> {
      // The simple card read completion logs the card type and result as enum names.
      put("cardType", this@mapReaderOutput.cardType.name)
      put("result", this@mapReaderOutput.result.name)
    }
    is SimpleCardReadFeatureOutput.SimpleCardReadFeatureResult -> {
      put("result", this@mapReaderOutput.result.name)
      put("message", this@mapReaderOutput.message::class.java.simpleName)
    }
    is HceCardreaderFeatureOutput.OnHceCardReadComplete -> {
      // As with StartHce, the hce-prefixed properties are logged under the plain keys cardType and
      // result.
      put("cardType", this@mapReaderOutput.hceCardType.name)
      put("result", this@mapReaderOutput.hceResult.name)
    }
    is HceCardreaderFeatureOutput.HceFeatureResult -> {
      put("result", this@mapReaderOutput.result.name)
      put("message", this@mapReaderOutput.message::class.java.simpleName)
    }
    is ReaderMessage.ReaderOutput.Success -> {
      // A generic success logs only the class name of its wrapped message, like Failure above.
      put("message", this@mapReaderOutput.message::class.java.simpleName)
    }
    is SystemFeatureOutput.ChargeCycleCountReceived -> {
      // The charge cycle count is written as text.
      put("count", this@mapReaderOutput.count.toString())
    }
    is SystemFeatureOutput.FeatureFlagsFailed -> {
      put("error", this@mapReaderOutput.error.name)
    }
    SystemFeatureOutput.FeatureFlagsSuccess -> {  }
    is SystemFeatureOutput.FirmwareVersionReceived -> {
      // The firmware version string is copied as is.
      put("fwVersion", this@mapReaderOutput.fwVersion)
    }
    is SystemFeatureOutput.GetFeatureFlagResult -> {
      // The flag id String goes in unchanged and the enabled flag as "true" or "false".
      put("flagId", this@mapReaderOutput.flagId)
      put("enabled", this@mapReaderOutput.enabled.toString())
    }
    is SystemFeatureOutput.HardwareSerialNumberReceived -> {
      // The serial number string is copied unchanged into the map.
      put("hardwareSerialNumber", this@mapReaderOutput.hardwareSerialNumber)
    }
    is SystemFeatureOutput.ReaderErrorReceived -> {
      put("error", this@mapReaderOutput.error.name)
    }
    is SystemFeatureOutput.ReaderNotification -> {
      // name is a String put directly, while id, notificationType and action are enums written by
      // name.
      put("name", this@mapReaderOutput.name)
      put("id", this@mapReaderOutput.id.name)
      put("notificationType", this@mapReaderOutput.notificationType.name)
      put("action", this@mapReaderOutput.action.name)
    }
    SystemFeatureOutput.SystemFeatureSuccess -> {  }
    is TamperFeatureOutput.OnTamperData -> {  }
    is TamperFeatureOutput.OnTamperStatus -> {
      // The tamper status is logged by enum name.
      put("tamperStatus", this@mapReaderOutput.tamperStatus.name)
    }
    TransportSecurityFeatureOutput.OnSessionInvalid -> {  }
    TransportSecurityFeatureOutput.OnSessionValid -> {  }
    is TransportSecurityFeatureOutput.TransportSecurityResult -> {
      put("result", this@mapReaderOutput.result.name)
      // Transport security results follow the outcome-plus-message-class-name pattern.
      put("message", this@mapReaderOutput.message::class.java.simpleName)
    }
    UsbBackendOutput.OnUsbBackendInitialized -> {  }
    is UsbBackendOutput.WriteToHidReport -> {  }
    CardReaderFeatureOutput.OnConnectFailed -> {  }
    CardReaderFeatureOutput.OnConnectSuccess -> {  }
    is SystemFeatureOutput.ReaderHostIdReceived -> {
      // As with the SetBleHostId input, the received host id goes through toString.
      put("hostId", this@mapReaderOutput.hostId.toString())
    }
    is SystemFeatureOutput.ReaderFeatureFlagDefaultsReceived -> {  }
    is CardReaderFeatureOutput.LcrFeatureFlagDefaultsReceived -> {  }
    is SystemFeatureOutput.FeatureFlagRequestReceived -> {  }
    is SystemFeatureOutput.ReaderCapabilitiesReceived -> {
      // joinToString uses its default ", " separator on the enum names. Two capabilities named A
      // and B give "A, B", and an empty list gives an empty string.
      put("capabilities", this@mapReaderOutput.capabilities.joinToString { it.name })
    }
  }
}
