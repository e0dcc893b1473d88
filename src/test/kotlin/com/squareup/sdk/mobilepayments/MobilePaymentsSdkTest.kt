package com.squareup.sdk.mobilepayments

import android.Manifest
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.squareup.sdk.mobilepayments.authorization.AuthorizeErrorCode
import com.squareup.sdk.mobilepayments.authorization.AuthorizedLocation
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.cardreader.PairingHandle
import com.squareup.sdk.mobilepayments.cardreader.ReaderInfo
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.mockreader.RealMockReaderProvider
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentManager
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import com.squareup.sdk.mobilepayments.payment.manager.MobilePaymentsSdkPaymentActivity
import com.squareup.sdk.mobilepayments.settings.SettingsClosed
import com.squareup.sdk.mobilepayments.settings.SettingsErrorCode
import java.time.Duration
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import standin.square.SquareServer

/**
 * The Square SDK's own calls: MobilePaymentsSdk as the app calls it, through the SDK's own graph (BootstrapHelper) and
 * authenticator, with Square's servers on loopback. The SDK lives once per process, so the app's
 * job tests may have started and authorized it already. Settings open the SDK's settings activity,
 * which runs the settings workflow until it is closed.
 */
@RunWith(AndroidJUnit4::class)
class MobilePaymentsSdkTest {
  /**
   * Robolectric drops the main thread's queued messages after each test, but the SDK lives on: its
   * scopes' coroutines (the login collector, the payment manager's reader set-up) would never run
   * again. Each test hands the next an SDK whose queued work has run.
   */
  @After
  fun runTheSdksQueuedWork() {
    shadowOf(Looper.getMainLooper()).idle()
  }

  @Test
  fun initializeThenAuthorize_blankTokenRefused_goodTokenAuthorizes() {
    initialize()

    assertEquals(AuthorizeErrorCode.USAGE_ERROR, (authorize("", "LSDKTEST") as Result.Failure).errorCode)
    authorize("EAAA-sdk-test-token", "LSDKTEST")
    waitFor { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }
    assertTrue(MobilePaymentsSdk.authorizationManager().authorizationState.authorizedLocation != null)
  }

  @Test
  fun showSettings_runsTheSettingsWorkflow_refusesASecond_closeEndsIt() {
    initialize()
    val settings = MobilePaymentsSdk.settingsManager()
    var closed: Result<SettingsClosed, SettingsErrorCode>? = null
    settings.showSettings { closed = it }
    waitFor { settings.isShowingSettings() }

    var second: Result<SettingsClosed, SettingsErrorCode>? = null
    settings.showSettings { second = it }
    assertEquals(SettingsErrorCode.USAGE_ERROR, (second as Result.Failure).errorCode)

    assertTrue(settings.closeSettings())
    waitFor { closed != null }
    assertTrue(closed is Result.Success)
    assertFalse(settings.isShowingSettings())
  }

  @Test
  fun payment_declinedByTheServer_thenApprovedByTheTest_swipedAtTheMockReader() {
    val (payments, reader) = readyToSwipe()

    // Nothing approved it: the server declines, and the decline screen's timeout ends the payment canceled.
    val approvedBefore = SquareServer.local.approvedPayments.size
    val declined = swipeToPay(payments, reader) as Result.Failure
    assertEquals(PaymentErrorCode.CANCELED, declined.errorCode)
    assertEquals(approvedBefore, SquareServer.local.approvedPayments.size)

    SquareServer.local.approveNextPayment()
    val approved = (swipeToPay(payments, reader) as Result.Success).value as Payment.OnlinePayment
    assertEquals(SquareServer.local.approvedPayments.last().id, approved.id)
    assertEquals(1234L, approved.amountMoney.amount)
  }

  @Test
  fun delayedCapture_aSecondStartIsRefusedWithoutLosingTheFirst_thenCompletePaymentCompletesIt() {
    val (payments, reader) = readyToSwipe()
    SquareServer.local.approveNextPayment()

    var refused: Result<Payment, PaymentErrorCode>? = null
    val approved = (swipeToPay(payments, reader, autocomplete = false) { start(payments) { refused = it } } as Result.Success).value as Payment.OnlinePayment
    assertEquals(PaymentErrorCode.USAGE_ERROR, (refused as Result.Failure).errorCode)
    assertEquals("APPROVED", SquareServer.local.approvedPayments.single { it.id == approved.id }.status)

    var completed: Result<Payment, PaymentErrorCode>? = null
    payments.completePayment(approved.id) { completed = it }
    waitFor(Duration.ofSeconds(1)) { completed != null }
    assertEquals(approved.id, ((completed as Result.Success).value as Payment.OnlinePayment).id)
    assertEquals("COMPLETED", SquareServer.local.approvedPayments.single { it.id == approved.id }.status)
  }

  @Test
  fun nextPayment_itsScreenOpensBeforeTheLastOneIsDestroyed_andIsClosedWhenItEnds() {
    val (payments, reader) = readyToSwipe()
    lateinit var first: ActivityController<MobilePaymentsSdkPaymentActivity>
    lateinit var second: ActivityController<MobilePaymentsSdkPaymentActivity>
    SquareServer.local.approveNextPayment()
    swipeToPay(payments, reader) { first = Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java).setup() }
    assertTrue(first.get().isFinishing)
    first.pause()

    // As on a device, the finished screen is destroyed only once the next payment's is up.
    SquareServer.local.approveNextPayment()
    swipeToPay(payments, reader) {
      second = Robolectric.buildActivity(MobilePaymentsSdkPaymentActivity::class.java).setup()
      first.stop().destroy()
    }
    assertTrue(second.get().isFinishing)
    second.pause().stop().destroy()
  }

  /** An authorized SDK whose payments take the mock reader's swipes. */
  private fun readyToSwipe(): Pair<PaymentManager, RealMockReaderProvider> {
    initialize()
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    val reader = RealMockReaderProvider.current!!
    reader.plugInMagstripeReader()
    if (!MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized) authorize("EAAA-sdk-test-token", "LSDKTEST")
    val payments = MobilePaymentsSdk.paymentManager()
    waitFor { CardEntryMethod.SWIPED in payments.availableCardEntryMethods }
    return payments to reader
  }

  /** Starts a payment of $12.34. */
  private fun start(payments: PaymentManager, autocomplete: Boolean = true, callback: (Result<Payment, PaymentErrorCode>) -> Unit) {
    val parameters = PaymentParameters.Builder(Money(1234, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY, false, UUID.randomUUID().toString())
      .autocomplete(autocomplete).build()
    payments.startPaymentActivity(parameters, PromptParameters(PromptMode.DEFAULT, emptyList())) { callback(it) }
  }

  /** Starts a payment of $12.34, swipes a card once the SDK prompts for it (after [whilePrompting]), and waits for the result. */
  private fun swipeToPay(
    payments: PaymentManager,
    reader: RealMockReaderProvider,
    autocomplete: Boolean = true,
    whilePrompting: () -> Unit = {},
  ): Result<Payment, PaymentErrorCode> {
    var result: Result<Payment, PaymentErrorCode>? = null
    start(payments, autocomplete) { result = it }
    // The payment's workers start on the main thread; a swipe before they listen is lost.
    shadowOf(Looper.getMainLooper()).idle()
    whilePrompting()
    reader.swipe("4111111111111111", "12/30")
    // The main thread's clock runs on, so the screens' no-interaction timeouts pass too.
    waitFor(Duration.ofSeconds(1)) { result != null }
    return result!!
  }

  private fun initialize() {
    System.setProperty(MobilePaymentsSdkEnvironmentProviders.SERVER_URL_PROPERTY, SquareServer.local.baseUrl)
    runCatching { MobilePaymentsSdk.initialize("sandbox-sq0idb-sdk-test", ApplicationProvider.getApplicationContext<Application>()) }
      .onFailure { assertTrue(it.message!!.contains("twice")) }
  }

  private fun authorize(token: String, locationId: String): Result<AuthorizedLocation, AuthorizeErrorCode> {
    var result: Result<AuthorizedLocation, AuthorizeErrorCode>? = null
    MobilePaymentsSdk.authorizationManager().authorize(token, locationId) { result = it }
    waitFor { result != null }
    return result!!
  }

  private fun waitFor(clockStep: Duration = Duration.ZERO, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!condition()) {
      assertTrue("timed out", System.currentTimeMillis() < deadline)
      shadowOf(Looper.getMainLooper()).idleFor(clockStep)
      Thread.sleep(20)
    }
  }

  @Test
  fun readerManager_listsAPluggedInMagstripeReader_readyToSwipe() {
    initialize()
    if (!MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized) authorize("EAAA-sdk-test-token", "LSDKTEST")
    waitFor { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }
    val readerManager = MobilePaymentsSdk.readerManager()

    RealMockReaderProvider.current!!.plugInMagstripeReader()
    waitFor { readerManager.readers.any { it.model == ReaderInfo.Model.MAGSTRIPE } }
    val reader = readerManager.readers.single { it.model == ReaderInfo.Model.MAGSTRIPE }
    assertEquals(ReaderInfo.Status.Ready, reader.status)
    assertEquals(setOf(CardEntryMethod.SWIPED), reader.supportedCardEntryMethods)
    assertEquals(reader.id, readerManager.getReader(reader.id)?.id)
  }

  @Test
  fun pairReader_stoppedRightAway_endsThePairing_soTheNextOneStarts() {
    initialize()
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
      Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
    )
    if (!MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized) authorize("EAAA-sdk-test-token", "LSDKTEST")
    waitFor { MobilePaymentsSdk.authorizationManager().authorizationState.isAuthorized }
    val readerManager = MobilePaymentsSdk.readerManager()

    // Each stop comes before the main thread runs the pairing; a refused pairing's handle answers ALREADY_COMPLETE.
    repeat(2) { assertEquals(PairingHandle.StopResult.STOPPED, readerManager.pairReader {}.stop()) }
    assertFalse(readerManager.isPairingInProgress)
  }
}
