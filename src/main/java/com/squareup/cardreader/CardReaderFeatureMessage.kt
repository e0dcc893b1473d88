package com.squareup.cardreader

/** Messages for a reader's core feature: prepare, connect, LCR feature flags. */
sealed interface CardReaderFeatureMessage : ReaderMessage.ReaderInput {
  /** Creates the native reader; must be the first message to a new reader. */
  data class PrepareCardReaderFeature(
    val prepareType: PrepareType,
    val enableNativeLogging: Boolean
  ) : CardReaderFeatureMessage

  object ConnectStandard : CardReaderFeatureMessage

  object ConnectEcr : CardReaderFeatureMessage

  /** Connects over RPC, to the given "host:port" or, when null, to the local SPE. */
  data class ConnectRpc(val tcpHostName: String?) : CardReaderFeatureMessage

  object ProcessEcrCallback : CardReaderFeatureMessage

  data class SetLcrFeatureFlags(val featureFlags: Map<String, Boolean>) : CardReaderFeatureMessage

  object GetLcrFeatureFlagDefaults : CardReaderFeatureMessage

  /** How the native reader is created. */
  sealed interface PrepareType {
    object Standard : PrepareType
    data class Ecr(val accountCountryCode: Int?) : PrepareType
    object Rpc : PrepareType
  }
}

/** Results and callbacks of a reader's core feature. */
sealed interface CardReaderFeatureOutput : ReaderMessage.ReaderOutput {
  object OnCardReaderFeatureInitialized : CardReaderFeatureOutput
  data class OnCardReaderFeatureFailed(val error: CardreaderResult) : CardReaderFeatureOutput
  object OnConnectSuccess : CardReaderFeatureOutput
  object OnConnectFailed : CardReaderFeatureOutput
  object LcrFeatureFlagsSuccess : CardReaderFeatureOutput
  data class LcrFeatureFlagsFailed(val error: CardreaderResult) : CardReaderFeatureOutput
  data class LcrFeatureFlagDefaultsReceived(
    val names: List<String>,
    val defaults: List<Boolean>
  ) : CardReaderFeatureOutput
  data class OnReaderReady(val readerType: CardreaderType) : CardReaderFeatureOutput
  object OnReaderError : CardReaderFeatureOutput
  data class OnCommsVersionAcquired(
    val resultValue: CommsVersionResult,
    val transportVersion: Int,
    val appVersion: Int,
    val endpointVersion: Int
  ) : CardReaderFeatureOutput
  data class OnReportError(val endPoint: Int, val message: String) : CardReaderFeatureOutput
  object OnEcrCallbackRecvd : CardReaderFeatureOutput
  object OnRpcServerDisconnect : CardReaderFeatureOutput
  data class OnTraceIdChanged(val traceId: TraceIdType, val id: String) : CardReaderFeatureOutput

  enum class CardreaderResult {
    CardreaderResultSuccess,
    CardreaderResultInvalidParameter,
    CardreaderResultNotInitialized,
    CardreaderResultAlreadyInitialized,
    CardreaderResultNotTerminated,
    CardreaderResultAlreadyTerminated,
    CardreaderResultCallUnexpected,
    CardreaderResultUnknownError,
  }

  /** Whether the reader's and the app's protocol versions fit together. */
  enum class CommsVersionResult {
    Ok,
    CardreaderUpdateRequired,
    FirmwareUpdateRequired,
    Invalid,
  }

  enum class TraceIdType {
    None,
    ConnectionCounter,
    ConnectionSession,
    Checkout,
    Unknown,
  }
}

/** Messages for a reader's firmware update feature. */
sealed interface FirmwareUpdateFeatureMessage : ReaderMessage.ReaderInput {
  object InitializeFirmwareUpdateFeature : FirmwareUpdateFeatureMessage
  object RequestManifest : FirmwareUpdateFeatureMessage
  object RequestFwupStatus : FirmwareUpdateFeatureMessage
  object PauseUpdates : FirmwareUpdateFeatureMessage

  /** Sends one firmware asset to the reader. */
  data class Update(
    val header: List<Byte>,
    val encryptedData: List<Byte>,
    val blockIndexTable: List<Byte>
  ) : FirmwareUpdateFeatureMessage
}

/** Results and callbacks of a reader's firmware update feature. */
sealed interface FirmwareUpdateFeatureOutput : ReaderMessage.ReaderOutput {
  data class FirmwareUpdateResult(
    val firmwareFeatureResult: FirmwareFeatureResult,
    val message: FirmwareUpdateFeatureMessage
  ) : FirmwareUpdateFeatureOutput

  /** The reader's firmware manifest, to be sent to the firmware server. */
  data class ReceivedManifest(
    val manifest: List<Byte>,
    val requiredUpdate: Boolean,
    val resultCode: Int
  ) : FirmwareUpdateFeatureOutput

  data class OnVersionInfo(val firmwareVersions: List<FirmwareAssetVersionInfo>) :
    FirmwareUpdateFeatureOutput

  data class OnFirmwareUpdateTmsCountryChanges(val countryCode: String) : FirmwareUpdateFeatureOutput

  data class OnFwupStatus(val pendingFwup: Boolean) : FirmwareUpdateFeatureOutput

  data class UpdateProgress(val percentage: Int) : FirmwareUpdateFeatureOutput

  /** One asset was sent; [resultCode] is a native CrsFirmwareUpdateResult value. */
  data class UpdateComplete(val resultCode: Int) : FirmwareUpdateFeatureOutput

  enum class FirmwareFeatureResult {
    Success,
    InvalidParameter,
    NotInitialized,
    AlreadyInitialized,
    CallUnexpected,
    UnknownError,
  }
}

/** The version of one firmware asset on the reader. */
data class FirmwareAssetVersionInfo(val assetName: String, val version: String)

/** The asset name of the reader's main (PTS) firmware. */
const val PTS_FIRMWARE_ASSET_NAME = "pts"

/** The version of the reader's main firmware, or null when the reader did not report it. */
val FirmwareUpdateFeatureOutput.OnVersionInfo.ptsFirmwareVersion: String?
  get() = firmwareVersions.firstOrNull { it.assetName == PTS_FIRMWARE_ASSET_NAME }?.version


/** Messages that ask the host to build firmware update assets for a reader. */
sealed interface LocalFirmwareUpdateBuilderMessage : ReaderMessage.ReaderInput {
  data class RequestFirmwareUpdateAssets(val manifest: List<Byte>) : LocalFirmwareUpdateBuilderMessage
}

/** Firmware assets for a reader, in the order they are to be sent. */
@kotlinx.serialization.Serializable
data class FirmwareUpdateAssets(val assets: List<FirmwareUpdateAsset>) : java.io.Serializable

/** One encrypted firmware asset, in the parts [FirmwareUpdateFeatureMessage.Update] sends. */
@kotlinx.serialization.Serializable
class FirmwareUpdateAsset(
  val header: ByteArray,
  val encryptedData: ByteArray,
  val blockIndexTable: ByteArray,
  val requiresReboot: Boolean
) : java.io.Serializable
