package com.squareup.cardreader

import com.squareup.cardreader.lcr.CardreaderNativeInterface
import com.squareup.cardreader.lcr.HceFeatureNativeInterface
import com.squareup.cardreader.lcr.LogNativeInterface
import com.squareup.cardreader.lcr.PaymentFeatureNativeInterface
import com.squareup.cardreader.lcr.SecureSessionFeatureNativeInterface
import com.squareup.cardreader.lcr.SWIGTYPE_p_void
import com.squareup.cardreader.lcr.SystemFeatureNativeInterface
import com.squareup.cardreader.lcr.TamperFeatureNativeInterface
import com.squareup.cardreader.lcr.TimerNativeInterface
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.EcrAudioPlayer
import com.squareup.cardreaders.EcrCustomTmsCache
import com.squareup.environment.EnvironmentResolver
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.ms.MinesweeperTicket
import com.squareup.tmn.TmnTimings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/**
 * The native library's entry points, one per feature. Production builds load the library; here
 * the stand-in in stubs/ implements them.
 */
class LcrNatives(
  val cardreader: CardreaderNativeInterface,
  val log: LogNativeInterface,
  val timer: TimerNativeInterface,
  val payment: PaymentFeatureNativeInterface,
  val system: SystemFeatureNativeInterface,
  val tamper: TamperFeatureNativeInterface,
  val hce: HceFeatureNativeInterface,
  val secureSession: SecureSessionFeatureNativeInterface,
  val power: ReaderPower,
)

/** The connected reader's power feature: asked for its battery, it reports it (without a reader, nothing). */
fun interface ReaderPower {
  fun requestPowerStatus(onPowerStatus: (PowerFeatureOutput.OnPowerStatus) -> Unit)
}

/** Creates the features of a reader when the messenger gets [Lifecycle.CreateFeatures]. */
class FeatureHolderFactory(
  private val natives: LcrNatives,
  private val lcrScope: CoroutineScope,
  private val lcrContext: CoroutineContext,
  private val tmnTimings: TmnTimings,
  private val features: SharedBuyerFeatures,
  private val environmentResolver: EnvironmentResolver,
  private val ecrCustomTmsCache: EcrCustomTmsCache,
  private val ecrAudioPlayer: EcrAudioPlayer,
  private val installationId: String,
  private val minesweeperTicket: MinesweeperTicket,
  private val legacyDelegate: SingleReaderLegacyDelegateProvider = SingleReaderLegacyDelegateProvider { null },
) {
  internal fun create(
    readerId: CardreaderConnectionId,
    messenger: RealCardreaderMessenger,
    createFeatures: Lifecycle.CreateFeatures
  ): CardreaderFeatureHolder {
    fun <T : ReaderMessage.ReaderOutput> sender() =
      SendsToPos<T> { messenger.sendResponseToPos(ReaderPayload(readerId, it)) }

    val timerApi = TimerApiV2(natives.timer, lcrScope)
    val cardReaderFeature = CardReaderFeatureV2(
      cardreaderIdentifier = readerId.cardreaderIdentifier,
      posSender = sender(),
      timerProvider = timerApi,
      // The backend handle names the reader connection the native layer talks to.
      backendProvider = object : BackendPointerProvider {
        override fun backendPointer() = SWIGTYPE_p_void(readerId.id.toLong())
      },
      cardreaderNative = natives.cardreader,
      logNative = natives.log,
      installationId = installationId,
      environmentResolver = environmentResolver,
      ecrCustomTmsCache = ecrCustomTmsCache,
      lcrScope = lcrScope,
      features = features,
      reinitializeSquidKeyAgree = createFeatures !is Lifecycle.CreateFeatures.CreateRemoteFeatures,
      ecrAudioPlayer = ecrAudioPlayer,
      resetSpe = createFeatures == Lifecycle.CreateFeatures.CreateInternalFeatures.Default
    )
    return CardreaderFeatureHolder(
      timerApi = timerApi,
      cardReaderFeature = cardReaderFeature,
      paymentFeature = PaymentFeatureV2(
        sender(), cardReaderFeature, legacyDelegate, natives.payment, tmnTimings, lcrScope, features
      ),
      systemFeature = SystemFeatureV2(sender(), cardReaderFeature, natives.system),
      tamperFeature = TamperFeatureV2(sender(), cardReaderFeature, natives.tamper),
      hceFeature = RealHceFeature(sender(), cardReaderFeature, natives.hce),
      // This app is not the Reader SDK app.
      secureSessionFeature = SecureSessionFeatureV2(sender(), cardReaderFeature, false, minesweeperTicket, natives.secureSession),
      bleBackend = sender(),
      power = { natives.power.requestPowerStatus(sender<PowerFeatureOutput>()::sendResponseToPos) },
      dispatch = MessageDispatch(lcrScope, lcrContext)
    )
  }
}

/**
 * The features of one connected reader: routes each input to the feature that handles it, and
 * resets them all when the reader goes away. The BLE backend is set up when asked, and the
 * reader's battery is asked of [LcrNatives.power]; other inputs of features that the native layer
 * handles on its own (power, firmware update, core dump, event log, backends …) are accepted as
 * they are.
 */
internal class CardreaderFeatureHolder(
  private val timerApi: TimerApiV2,
  private val cardReaderFeature: CardReaderFeatureV2,
  private val paymentFeature: PaymentFeatureV2,
  private val systemFeature: SystemFeatureV2,
  private val tamperFeature: TamperFeatureV2,
  private val hceFeature: RealHceFeature,
  private val secureSessionFeature: SecureSessionFeatureV2,
  private val bleBackend: SendsToPos<BleBackendOutput>,
  private val power: () -> Unit,
  private val dispatch: MessageDispatch,
) {
  /** Every feature that holds native state, the card reader itself last. */
  private val resettable: List<CanReset> =
    listOf(paymentFeature, systemFeature, tamperFeature, hceFeature, secureSessionFeature, cardReaderFeature, timerApi)

  fun initializeTimerApi() {
    timerApi.initialize()
  }

  /** Where [input] is handled: all features of a reader run on the LCR context. */
  fun dispatchFor(input: ReaderMessage.ReaderInput): MessageDispatch = dispatch

  fun sendToMessageHandler(input: ReaderMessage.ReaderInput): ReaderMessage.ReaderOutput =
    when (input) {
      is CardReaderFeatureMessage -> cardReaderFeature.handleMessage(input, Unit)
      is PaymentFeatureMessage -> paymentFeature.handleMessage(input, Unit)
      is SystemFeatureMessage -> systemFeature.handleMessage(input, Unit)
      is TamperFeatureMessage -> tamperFeature.handleMessage(input, Unit)
      is HceCardReaderFeatureInput -> hceFeature.handleMessage(input, Unit)
      is SecureSessionFeatureMessage -> secureSessionFeature.handleMessage(input, Unit)
      // LCR's BLE backend holds no state here beyond the reader's features: it is set up when asked.
      is BleBackendMessage.InitializeBleBackend ->
        BleBackendOutput.OnBleBackendInitialized.also(bleBackend::sendResponseToPos)
      PowerFeatureMessage.RequestPowerStatus -> ReaderMessage.ReaderOutput.Success(input).also { power() }
      else -> NoOpMessageHandler.handleMessage(input, Unit)
    }

  fun resetAllFeatures() {
    resettable.forEach { it.resetIfInitialized() }
  }

  /** The reader's secure processor restarted: its native state is gone, so start over. */
  fun onSpeRestarted() {
    resetAllFeatures()
    initializeTimerApi()
  }
}
