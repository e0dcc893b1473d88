// Stand-in for the card reader device as the SDK's sandbox meets it: the mock reader that
// SandboxEnvironment loads by name (RealMockReaderProvider(application, version)) when it is on
// the class path. It simulates the Bluetooth neighbourhood of this machine, where no card reader is
// near: the reader stack starts, a discovery runs for its timeout and finds none, no Bluetooth
// reader is ever connected, and the reader settings are kept as set. Its headset jack is empty
// until a test's own call plugs in an audio magstripe reader (plugInMagstripeReader), which the
// started stack then shows connected and ready to swipe, as the reader stack shows such a reader;
// a test's swipe(pan, expiry) on it goes out on the provider's SwipeBus as the audio stack posts a
// decoded swipe. [current] is the provider that the sandbox loaded last.
package com.squareup.sdk.mobilepayments.mockreader

import android.app.Application
import com.squareup.Pan
import com.squareup.btscan.BtOperationResult
import com.squareup.cardreader.CardReaderId
import com.squareup.cardreader.CardreaderType
import com.squareup.cardreaders.Cardreader
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.AudioCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.CardreaderIdentifier.TcpCardreaderIdentifier
import com.squareup.cardreaders.CardreaderInitParameters
import com.squareup.cardreaders.Cardreaders
import com.squareup.cardreaders.Cardreaders.CardreadersState
import com.squareup.cardreaders.Cardreaders.CardreadersState.StateUpdateReason
import com.squareup.cardreaders.Cardreaders.InitializationStatus
import com.squareup.cardreaders.InteractionReadiness
import com.squareup.cardreaders.PairingState
import com.squareup.cardreaders.R4_NAME
import com.squareup.cardreaders.Readiness
import com.squareup.cardreaders.featuresFor
import com.squareup.sdk.mobilepayments.environment.MockReaderProvider
import com.squareup.util.Base64
import com.squareup.util.Strings
import com.squareup.wavpool.swipe.SwipeBus
import com.squareup.wavpool.swipe.SwipeEvents.SuccessfulSwipe
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.threeten.bp.LocalTime
import shadow.com.squareup.Card
import shadow.com.squareup.CardBrandGuesser

class RealMockReaderProvider(
  @Suppress("UNUSED_PARAMETER") application: Application,
  @Suppress("UNUSED_PARAMETER") version: String,
) : MockReaderProvider {
  private val cardreaders = NoReaderNearby()
  private val swipeBus = SwipeBus()

  init {
    current = this
  }

  override fun provideCardreaders(): Cardreaders = cardreaders

  override fun provideSwipeBus(): SwipeBus = swipeBus

  /** A test's own call: an audio magstripe reader (an R4) goes into the headset jack. */
  fun plugInMagstripeReader() = cardreaders.plugInHeadsetReader()

  /**
   * A test's own call: a card is swiped through the headset reader. [expiry] is as printed on the
   * card, MM/YY (the slash may be left out). Without a connected headset reader the swipe is lost,
   * as the audio stack drops a swipe that it hears with no reader attached.
   */
  fun swipe(pan: String, expiry: String) {
    val reader = cardreaders.headsetReader() ?: return
    val digits = expiry.filter { it.isDigit() }
    require(digits.length == 4) { "expiry is MM/YY" }
    val month = digits.substring(0, 2)
    val year = digits.substring(2)
    // Track 2: ";" PAN "=" YYMM, service code "?"; the reader sends it Base64-coded.
    val track2 = ";$pan=$year${month}101?"
    val card = Card.Builder()
      .inputType(Card.InputType.R4_ENCRYPTED_TRACK)
      .brand(CardBrandGuesser.guessBrand(pan))
      .pan(Pan.fromUnmaskedDigits(pan))
      .expirationMonth(month)
      .expirationYear(year)
      .trackData(Base64.encodeToString(track2.toByteArray(), android.util.Base64.NO_WRAP))
      .build()
    swipeBus.post(
      SuccessfulSwipe(
        cardReaderId = CardReaderId(reader.cardreaderConnectionId.id),
        card = card,
        isTrack1Read = false,
        isTrack2Read = true,
        cardreaderType = reader.type
      )
    )
  }

  private class NoReaderNearby : Cardreaders {
    private val initialization = BehaviorSubject.createDefault<InitializationStatus>(InitializationStatus.NotInitialized)
    private val state = BehaviorSubject.createDefault(CardreadersState(emptyList(), StateUpdateReason.NoChange))
    private val discoveryCancels = PublishSubject.create<Unit>()
    private val installationId = UUID.randomUUID().toString()
    private var headsetPluggedIn = false

    override val initializationState: Observable<InitializationStatus> = initialization
    override val cardreadersState: Observable<CardreadersState> = state
    override val currentCardreadersState: CardreadersState get() = state.value!!

    /** Starts the stack; a reader already in the headset jack connects. */
    override fun initialize(params: CardreaderInitParameters) {
      initialization.onNext(InitializationStatus.Initialized(params))
      connectHeadsetReader()
    }

    override fun isInitialized(): Boolean = initialization.value is InitializationStatus.Initialized

    /** Stops the stack: the headset reader disconnects (it stays in the jack). */
    override fun destroy() {
      headsetReader()?.let { state.onNext(CardreadersState(emptyList(), StateUpdateReason.CardreaderRemoved(it))) }
      initialization.onNext(InitializationStatus.NotInitialized)
    }

    fun headsetReader(): Cardreader.Connected.ConnectedMagstripe? =
      currentCardreadersState.allCardreaders.filterIsInstance<Cardreader.Connected.ConnectedMagstripe>().firstOrNull()

    fun plugInHeadsetReader() {
      headsetPluggedIn = true
      connectHeadsetReader()
    }

    /**
     * Once the stack runs, the reader in the jack shows as the reader stack shows a magstripe
     * reader: an R4 whose swipe readiness is ready when the account may take cards, every other
     * readiness not connected.
     */
    private fun connectHeadsetReader() {
      val params = (initialization.value as? InitializationStatus.Initialized)?.params ?: return
      if (!headsetPluggedIn || headsetReader() != null) return
      val features = featuresFor(CardreaderType.R4, params.eligibleForSquareCardProcessing)
      val swipeReady = if (features.supportsSwipes) Readiness.Ready.Online else Readiness.NotReady.NotConnected
      val reader = Cardreader.Connected.ConnectedMagstripe(
        cardreaderConnectionId = CardreaderConnectionId.getNextId(AudioCardreaderIdentifier(R4_NAME)),
        type = CardreaderType.R4,
        interactionReadiness = InteractionReadiness.NOT_CONNECTED.copy(swipeReady = swipeReady),
        name = null,
        serialNumber = null,
        installationId = installationId,
        supportedFeatures = features,
        hardwareId = Strings.createMD5Hash(installationId)
      )
      state.onNext(CardreadersState(currentCardreadersState.allCardreaders + reader, StateUpdateReason.CardreaderAdded(reader)))
    }

    override fun retrySecureSession(cardreader: CardreaderIdentifier?) {}

    /** Scans until the timeout (or a cancel) and hears no reader. */
    override fun discoverBleCardreaders(timeoutMillis: Int): BtOperationResult<Observable<List<BleCardreaderIdentifier>>> =
      BtOperationResult.Success(
        Observable.timer(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
          .map { emptyList<BleCardreaderIdentifier>() }
          .takeUntil(discoveryCancels)
      )

    override fun cancelBleDiscovery() = discoveryCancels.onNext(Unit)

    /** No reader answers, so pairing never moves on. */
    override fun connect(cardreader: BleCardreaderIdentifier): BtOperationResult<Observable<PairingState>> =
      BtOperationResult.Success(Observable.never())

    override fun connectTcpReader(cardreader: TcpCardreaderIdentifier) {}

    @Deprecated("Only for use in legacy code")
    override fun disconnect(cardreader: BleCardreaderIdentifier) {}

    override fun disconnectTcpReader(cardreader: TcpCardreaderIdentifier) {}

    override fun disconnectAllReaders() {}

    override fun connectAllReaders() {}

    override fun forget(cardreader: BleCardreaderIdentifier) {}

    override fun reboot(cardreader: BleCardreaderIdentifier) {}

    override fun updateReaderName(cardreader: BleCardreaderIdentifier, name: String): Boolean = false

    override var paymentVolumePercent: Int = 100

    override var firmwareUpdateLocalTime: LocalTime? = null

    override var reducedChargingMode: Boolean? = null
  }

  companion object {
    /** The provider that the sandbox loaded last, for a test's own calls. */
    @JvmStatic
    @Volatile
    var current: RealMockReaderProvider? = null
      private set
  }
}
