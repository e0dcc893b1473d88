/*
 * Drives one BLE reader's features through a real messenger whose handlers all share the
 * Robolectric main looper, with a reader library the test controls. Each input goes through
 * submit, which also idles the looper, and every output the reader emits piles up in outputs in
 * arrival order, so assertions read the list's latest entries. Connecting needs three steps in
 * order: create the BLE features, prepare the card reader feature, then connect. A payment
 * initializes the payment feature, starts an EMV interaction, presents a card, and answers the
 * authorization request with an ARPC whose response code decides the result.
 */
package com.squareup.cardreader

import android.os.Handler
import android.os.Looper
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareCardReaderFeature
import com.squareup.cardreader.CardReaderFeatureMessage.PrepareType
import com.squareup.cardreader.PaymentFeatureMessage.PaymentTransactionType
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnEmvAuthRequest
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentComplete
import com.squareup.cardreader.PaymentFeatureOutput.EmvPaymentFeatureOutput.OnPaymentCompleteResult
import com.squareup.cardreaders.CardreaderConnectionId
import com.squareup.cardreaders.CardreaderIdentifier.BleCardreaderIdentifier
import com.squareup.cardreaders.EcrAudioPlayer
import com.squareup.cardreaders.EcrCustomTmsCache
import com.squareup.cardreaders.logging.ReaderActivityLogger
import com.squareup.cdx.payment.InteractionActionApi
import com.squareup.cdx.payment.InteractionEventApi
import com.squareup.features.buyer.SharedBuyerFeatures
import com.squareup.environment.Endpoint
import com.squareup.environment.EnvironmentResolver
import com.squareup.tmn.RealTmnTimings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.Card
import standin.cardreader.CardReaderLibrary

/**
 * A reader's features run through the messenger down to the reader stand-in: connecting finds
 * only an attached reader, and a card payment is declined unless the test approves it.
 */
@RunWith(RobolectricTestRunner::class)
class CardreaderMessengerTest {
  /**
   * The library both supplies the natives the features run on and lets the test attach a reader or
   * present a card.
   */
  private val library = CardReaderLibrary()
  private val main = Handler(Looper.getMainLooper())
  /**
   * Every handler is the main looper's and every context is Unconfined, so work runs on the test
   * thread, either at once or when the looper is idled.
   */
  private val messenger = RealCardreaderMessenger(
    lcrContext = Dispatchers.Unconfined,
    lcrHandler = main,
    posHandler = main,
    tmnHandler = main,
    featureHolderFactory = FeatureHolderFactory(
      natives = library.natives(),
      lcrScope = CoroutineScope(Dispatchers.Unconfined),
      lcrContext = Dispatchers.Unconfined,
      tmnTimings = RealTmnTimings(),
      features = object : SharedBuyerFeatures {
        // All buyer features are reported off, both for the feature holders and for the messenger
        // below.
        override fun isEnabled(feature: com.squareup.features.buyer.AvailableBuyerFeature) = false
      },
      environmentResolver = object : EnvironmentResolver {
        override val endpoint = Endpoint("staging", "https://api.squareupstaging.com/")
      },
      ecrCustomTmsCache = EcrCustomTmsCache(),
      ecrAudioPlayer = object : EcrAudioPlayer {
        // No audio is available, so a read always yields null and playing does nothing.
        override fun readAudioBytes(resource: EcrAudioPlayer.AudioResource): ByteArray? = null
        override fun playAudio(resource: EcrAudioPlayer.AudioResource) {}
      },
      installationId = "installation-1",
      minesweeperTicket = com.squareup.ms.NoopMinesweeperTicket,
    ),
    readerActivityLogger = object : ReaderActivityLogger {
      override fun logReaderMessage(readerId: CardreaderConnectionId, message: ReaderMessage) {}
      override fun logPaymentInteractionEvent(event: InteractionEventApi, caller: String) {}
      override fun logPaymentInteractionAction(event: InteractionActionApi, caller: String) {}
    },
    features = object : SharedBuyerFeatures {
      override fun isEnabled(feature: com.squareup.features.buyer.AvailableBuyerFeature) = false
    },
  )
  /**
   * Every test talks to this one connection, built from a BLE identifier.
   */
  private val reader = messenger.asSingleCardreaderMessenger(
    CardreaderConnectionId.getNextId(BleCardreaderIdentifier("AA:BB:CC:DD:EE:FF", "Square Reader"))
  )
  /**
   * Only grows: outputs from earlier steps stay, which is why lookups take the last match or test
   * membership.
   */
  private val outputs = mutableListOf<ReaderMessage.ReaderOutput>()

  init {
    // Subscribing at construction catches outputs from the very first submit.
    reader.responses.subscribe { outputs += it }
  }

  /**
   * After the suspend call returns, idling the main looper runs the callbacks the reader posted,
   * so the outputs are in place before the next assertion.
   */
  private fun submit(message: ReaderMessage.ReaderInput) = runBlocking {
    reader.submit(message).also { shadowOf(Looper.getMainLooper()).idle() }
  }

  private fun connect() {
    submit(Lifecycle.CreateFeatures.CreateBleFeatures)
    submit(PrepareCardReaderFeature(PrepareType.Standard, enableNativeLogging = false))
    submit(CardReaderFeatureMessage.ConnectStandard)
  }

  /** Pays with a dipped card; the server answers with [responseCode] (tag 8A). */
  private fun payWithCard(responseCode: String): OnPaymentComplete {
    submit(PaymentFeatureMessage.InitializePaymentFeature(mcc = 5812, currencyCode = 840))
    submit(
      PaymentFeatureMessage.StartEmvPaymentInteraction(
        amountAuthorized = 1_250, transactionType = PaymentTransactionType.PURCHASE,
        timeMillis = 0, paymentVolumePercent = null, enableRestartForInsert = null, preAuth = null
      )
    )
    // The card is presented outside the messenger, so the looper must be idled by hand for the
    // authorization request to be emitted.
    library.presentCard(
      CardInfo(Card.Brand.VISA, "4242", "A Buyer", null, null, "12", "30", EmvApplication("A0000000031010", "VISA")), "4242424242424242"
    )
    shadowOf(Looper.getMainLooper()).idle()
    // last() picks this payment's request even when an earlier payment left one in the list.
    val authRequest = outputs.filterIsInstance<OnEmvAuthRequest>().last()
    assertEquals("4242", authRequest.cardDescription.last4)
    // A BER-TLV item, tag 0x8A with length 2, then the code's characters as bytes: "00" gives 8A
    // 02 30 30.
    submit(PaymentFeatureMessage.ProcessARPC(listOf(0x8A.toByte(), 0x02) + responseCode.map { it.code.toByte() }))
    return outputs.filterIsInstance<OnPaymentComplete>().last()
  }

  @Test
  fun connectingFindsOnlyAnAttachedReader() {
    connect()
    // No reader has been attached yet, so the connect step of connect() fails.
    assertTrue(outputs.contains(CardReaderFeatureOutput.OnConnectFailed))

    library.attachReader()
    submit(CardReaderFeatureMessage.ConnectStandard)
    assertTrue(outputs.contains(CardReaderFeatureOutput.OnConnectSuccess))
    assertEquals(
      CardreaderType.R12,
      outputs.filterIsInstance<CardReaderFeatureOutput.OnReaderReady>().single().readerType
    )
  }

  @Test
  fun readerFeatureFlagsAreReportedOnce() {
    connect()
    submit(SystemFeatureMessage.InitializeSystemFeature)
    submit(SystemFeatureMessage.SetFeatureFlags(mapOf("flag" to true)))
    // Exactly one success is expected even though the flags are set once after initializing.
    assertEquals(1, outputs.count { it == SystemFeatureOutput.FeatureFlagsSuccess })
  }

  @Test
  fun aCardPaymentIsApprovedOnlyWhenTheServerApproves() {
    library.attachReader()
    connect()

    // Code "05" must decline; the same connection then pays again with "00" and is approved.
    assertEquals(OnPaymentCompleteResult.FailureIccDecline, payWithCard("05").onPaymentCompleteResult)

    val approved = payWithCard("00")
    assertEquals(OnPaymentCompleteResult.SuccessIccApprove, approved.onPaymentCompleteResult)
    assertEquals("4242", approved.cardDescription?.last4)
  }
}
