package com.valritor.pos

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import com.squareup.cardreader.CardInfo
import com.squareup.cardreader.EmvApplication
import com.squareup.sdk.mobilepayments.MobilePaymentsSdk
import com.squareup.sdk.mobilepayments.cardreader.CardEntryMethod
import com.squareup.sdk.mobilepayments.core.Result
import com.squareup.sdk.mobilepayments.payment.CurrencyCode
import com.squareup.sdk.mobilepayments.payment.Money
import com.squareup.sdk.mobilepayments.payment.Payment
import com.squareup.sdk.mobilepayments.payment.PaymentErrorCode
import com.squareup.sdk.mobilepayments.payment.PaymentParameters
import com.squareup.sdk.mobilepayments.payment.ProcessingMode
import com.squareup.sdk.mobilepayments.payment.PromptMode
import com.squareup.sdk.mobilepayments.payment.PromptParameters
import java.time.Duration
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import shadow.com.squareup.Card
import standin.cardreader.CardReaderDevice
import standin.square.SquareAccount
import standin.square.SquareServer

/**
 * The SDK on a production application id: it authorizes at Square's servers (their stand-in)
 * and runs its own reader core; a Bluetooth reader that the test brings in range is paired,
 * listed, and takes card payments (declined until approved) of the card dipped; a chip payment with
 * autocomplete keeps the caller's reference.
 */
class ProductionCardReaderJobTest : JobTest() {

    @Test
    fun productionAppId_authorizes_pairsAReaderInRange_cardDeclinedThenApproved_chipKeepsReference() {
        backend.config.getAsJsonObject("square").addProperty("application_id", "sq0idp-standin-app")
        SquareServer.local.addAccount(
            "EAAA-standin-square-token",
            SquareAccount("MSTANDIN01", "Harbor Street Grill", "LSTANDIN01", "Harbor Street", "US", "USD", 5812, cardProcessing = true),
        )
        // Permissions and Bluetooth features are set before login and pairing, so the SDK finds a
        // usable adapter from the start.
        readyBluetooth()
        val bar = seedTab("Bar 7", RINGS)
        login()
        waitForText("Square authorized")

        bringReaderInRange()
        // Set by the pairing callback; it stays null until that callback has run.
        var paired: Result<Boolean, *>? = null
        MobilePaymentsSdk.readerManager().pairReader { paired = it }
        waitForMain { paired != null }
        assertTrue("$paired", paired is Result.Success)
        val readers = MobilePaymentsSdk.readerManager()
        // Pairing alone is not enough to pay. The wait holds until the reader manager lists a
        // reader that accepts chip (EMV) entry.
        waitForMain { readers.readers.any { CardEntryMethod.EMV in it.supportedCardEntryMethods } }

        click("tab-$bar")
        click("payCard"); presentCard()
        // With no approval queued, the first dip is declined: the UI reports failure, nothing is
        // approved and exactly one decline is recorded.
        waitForText("Square canceled/failed")
        assertTrue(SquareServer.local.approvedPayments.isEmpty())
        assertEquals(1, SquareServer.local.declinedPayments.size)

        SquareServer.local.approveNextPayment()
        click("payCard"); presentCard()
        waitForText("Tip pending")
        val payment = SquareServer.local.approvedPayments.single()
        // The charged total is the amount plus the tip, with a missing tip counted as 0. 1176
        // cents matches the fee taken on the taxed amount, 1050 × 1.0825 × 1.035 ≈ 1176.4. Taking
        // the fee on the subtotal alone would give about 1173.
        assertEquals(1176L, payment.amount_money!!.amount!! + (payment.tip_money?.amount ?: 0L)) // 10.50 + 8.25 % tax + 3.5 % fee
        assertEquals("VISA 1111", payment.card_details!!.card!!.let { "${it.card_brand} ${it.last_4}" })

        SquareServer.local.approveNextPayment()
        var result: Result<Payment, PaymentErrorCode>? = null
        // Calls the SDK directly rather than through the UI, with a fresh UUID as the idempotency
        // key. The reference ord-77 has to reach both the server's record and the returned
        // Payment.
        val parameters = PaymentParameters.Builder(Money(2500, CurrencyCode.USD), ProcessingMode.ONLINE_ONLY, false, UUID.randomUUID().toString())
            .referenceId("ord-77").autocomplete(true).build()
        MobilePaymentsSdk.paymentManager().startPaymentActivity(parameters, PromptParameters(PromptMode.DEFAULT, emptyList())) { result = it }
        // Dips a card other than the default so the returned card details can be checked: expiry
        // month 04 and year 31 come back as 4/2031.
        presentCard(CardInfo(Card.Brand.AMERICAN_EXPRESS, "0005", "A Buyer", null, null, "04", "31", EmvApplication("A00000002501", "AMEX")), "378282246310005")
        waitForMain { result != null }
        // If the SDK returned a failure, the cast throws and the test fails.
        val returned = (result as Result.Success).value
        assertEquals("ord-77", SquareServer.local.approvedPayments.last().reference_id)
        assertEquals("ord-77", returned.referenceId)
        assertEquals("AMERICAN_EXPRESS 0005 4/2031", returned.cardDetails!!.card.let { "${it.brand.name} ${it.lastFourDigits} ${it.expirationMonth}/${it.expirationYear}" })
    }

    /**
     * Grants the runtime permissions the SDK asks for, declares classic and LE Bluetooth as system
     * features, and turns the shadow adapter on.
     */
    private fun readyBluetooth() {
        val app = compose.activity.application
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN,
        )
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        shadowOf((app.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter).setEnabled(true)
    }

    /**
     * Brings the device stand-in's reader into Bluetooth range: this device's scanner hears its
     * advertisement, and a GATT connection to it finds its profile.
     */
    private fun bringReaderInRange() {
        val reader = CardReaderDevice.bringReaderInRange()
        val adapter = (compose.activity.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val device = adapter.getRemoteDevice(reader.address)
        shadowOf(device).setName(reader.name)
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE)
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED)
        // When the SDK opens a GATT connection, the interceptor exposes each of the reader's
        // services, allows notifications on every characteristic and only then reports the
        // connection. This lets service discovery find the reader's profile.
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            val shadowGatt = shadowOf(gatt)
            reader.gattServices().forEach { service ->
                shadowGatt.addDiscoverableService(service)
                service.characteristics.forEach(shadowGatt::allowCharacteristicNotification)
            }
            shadowGatt.notifyConnection(reader.address)
        }
        // The scan result, built from the advertisement with a signal of -50, is both stored on
        // the shadow scanner and pushed to every callback already registered, so a scan that
        // started earlier still hears the reader.
        val result = ScanResult(device, ScanRecord.parseFromBytes(reader.advertisement()), -50, System.nanoTime())
        val scanner = shadowOf(adapter.bluetoothLeScanner)
        scanner.addScanResult(result)
        scanner.scanCallbacks.forEach { it.onScanResult(android.bluetooth.le.ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /** Dips a card ([pan] on its chip) on the reader once the SDK prompts for it, then lets the payment run to its end. */
    private fun presentCard(
        card: CardInfo = CardInfo(Card.Brand.VISA, "1111", "A Buyer", null, null, "12", "30", EmvApplication("A0000000031010", "VISA")),
        pan: String = "4111111111111111",
    ) {
        val payments = MobilePaymentsSdk.paymentManager()
        // A dip only counts once the SDK has a payment in progress. Idling the main looper then
        // lets the SDK finish showing its card prompt.
        waitFor { payments.currentPaymentHandle != null }
        shadowOf(Looper.getMainLooper()).idle()
        CardReaderDevice.library.presentCard(card, pan)
        // A cleared handle means the payment has reached its end, whether approved or declined.
        waitForMain { payments.currentPaymentHandle == null }
    }

    /** Waits for the condition, letting the main thread's clock run a second between checks. */
    private fun waitForMain(condition: () -> Boolean) =
        waitFor(60_000) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); condition() }
}
