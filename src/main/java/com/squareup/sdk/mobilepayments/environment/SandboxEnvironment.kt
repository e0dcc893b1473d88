/*
 * Sandbox settings that replace real services with fixed local answers, so payments flows can run
 * without a live account. Card readers and the swipe bus come only from a mock reader provider
 * that is looked up by reflection once, at construction. If that class is not on the classpath,
 * both stay null. The account status, connectivity, upload and storage providers each build a new
 * anonymous object on every call. The account status service answers with a canned Accepted
 * response, and the health monitor reports fixed states.
 */
package com.squareup.sdk.mobilepayments.environment

import android.app.Application
import com.squareup.cardreaders.Cardreaders
import com.squareup.receiving.ReceivedResponse
import com.squareup.sdk.mobilepayments.account.status.AccountPreferences
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfoService
import com.squareup.sdk.mobilepayments.account.status.GiftCardsStatusInfo
import com.squareup.sdk.mobilepayments.account.status.MerchantCountry
import com.squareup.sdk.mobilepayments.account.status.MerchantLocationInfo
import com.squareup.sdk.mobilepayments.account.status.TransactionLimits
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor
import com.squareup.sdk.mobilepayments.payment.offline.NetworkAndSystemHealthMonitor.ConnectivityState
import com.squareup.sdk.mobilepayments.payment.offline.OfflineStorage
import com.squareup.sdk.mobilepayments.payment.offline.OutageObserver
import com.squareup.sdk.mobilepayments.payment.offline.UploadCoordinator
import com.squareup.sdk.mobilepayments.shared.DateTimeFormat
import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.QueuebertStoreAndForwardUserCredential
import com.squareup.settings.server.Features.Feature
import com.squareup.wavpool.swipe.SwipeBus
import io.reactivex.Single
import java.util.concurrent.TimeUnit

/**
 * Environment for sandbox mode: card readers come from an optional mock reader provider,
 * and account status and offline components are canned sandbox implementations.
 */
public open class SandboxEnvironment internal constructor(
    public override val applicationId: String,
    application: Application
) : Environment {
    /**
     * Loaded once, while the object is constructed. Because this initializer sits in the base
     * class, the reflective lookup runs even when a subclass overrides this property.
     */
    protected open val mockReaderProvider: MockReaderProvider? = maybeLoadMockReaderProvider(application)

    override val name: String
        get() = super.name

    override val isFakeMode: Boolean
        get() = super.isFakeMode

    /**
     * The only flag changed from the interface defaults; isFakeMode stays false.
     */
    override val isSandbox: Boolean
        get() = true

    /**
     * Null when the mock reader class could not be found, so sandbox mode then has no card
     * readers.
     */
    override fun provideCardreaders(): Cardreaders? {
        return mockReaderProvider?.provideCardreaders()
    }

    /**
     * Comes from the same provider instance as the card readers, and is null in the same case.
     */
    override fun provideSwipeBus(): SwipeBus? {
        return mockReaderProvider?.provideSwipeBus()
    }


    /**
     * A new service object is created on every call, with a canned response for the location
     * asked for.
     */
    override fun provideAccountStatusInfoService(): AccountStatusInfoService? {
        return object : AccountStatusInfoService {
            /**
             * Always succeeds with an Accepted response for the location asked for and never
             * reaches a server. Both timestamps are taken at call time, so a call at T millis
             * expires at T + 432,000,000 (5 days).
             */
            override fun getAccountStatusInfo(locationId: String): Single<ReceivedResponse<AccountStatusInfo>> {
                // Single.just holds a value that is built when getAccountStatusInfo runs, not when
                // the Single is subscribed. Subscribing later, or more than once, reuses the same
                // serverTime and expiration.
                return Single.just(
                    ReceivedResponse.Okay.Accepted(
                        AccountStatusInfo(
                            serverTime = DateTimeFormat.millisAsIso8601(System.currentTimeMillis()),
                            storeAndForwardKey = QueueBertStoreAndForwardKey(
                                bletchley_key_id = SANDBOX_BLETCHLEY_ID,
                                expiration = DateTimeFormat.millisAsIso8601(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(5L)),
                                raw_certificate = SANDBOX_BLETCHLEY_CERT
                            ),
                            storeAndForwardUserCredential = QueuebertStoreAndForwardUserCredential(
                                version = 1,
                                signed_logged_in_user = SANDBOX_SIGNED_LOGGED_IN_USER
                            ),
                            features = mapOf(
                                Feature.ELIGIBLE_FOR_SQUARE_CARD_PROCESSING to true,
                                Feature.CAN_PLAY_MASTERCARD_EMV_TONES to true,
                                Feature.DISABLE_MAGSTRIPE_PROCESSING to true,
                                Feature.USE_GIFT_CARDS_V2 to true,
                                Feature.ACCEPT_THIRD_PARTY_GIFT_CARDS to true,
                            ),
                            emptyMap<String, Boolean>(),
                            emptyMap<String, Boolean>(),
                            giftCards = GiftCardsStatusInfo(emptyList(),emptyList()),
                            transactionLimits = TransactionLimits(true, "USD"),
                            merchantLocationInfo = MerchantLocationInfo(
                                merchantToken = "1000",
                                locationToken = locationId,
                                locationName = "sandbox",
                                merchantName = "sandbox",
                                mcc = 5691,
                                merchantKey = MerchantLocationInfo.MerchantKey(
                                    masterKeyId = 100,
                                    timestamp = 1000L,
                                    key = "key",
                                )
                            ),
                            accountPreferences = AccountPreferences(
                                authorizeAllLocations = true,
                            ),
                            merchantCountry = MerchantCountry("US"),
                            maybePersonToken = "person-token",
                        )
                    )
                )
            }
        }
    }

    /**
     * Payment connectivity always reads as CONNECTED, while the Queuebert state always reads as
     * NOT_CONNECTED. Each call returns a new monitor with no state of its own.
     */
    override fun provideNetworkAndSystemHealthMonitor(): NetworkAndSystemHealthMonitor? {
        return object : NetworkAndSystemHealthMonitor {
            override fun isConnectedRightNow(): Boolean {
                // Defers to the default body declared on NetworkAndSystemHealthMonitor rather than
                // giving a sandbox answer.
                return super.isConnectedRightNow()
            }

            override fun currentPaymentConnectivityState(): ConnectivityState {
                return ConnectivityState.CONNECTED
            }

            override suspend fun currentQueuebertConnectivityState(): ConnectivityState {
                return ConnectivityState.NOT_CONNECTED
            }

            /**
             * Both are no-ops: a server success or a forced check never changes the fixed states
             * returned above.
             */
            override fun observedOnline200FromServer() {}
            override fun forcePaymentConnectivityCheck(error: OutageObserver.ErrorType?) {}
        }
    }

    /**
     * An empty object that inherits every member body from the UploadCoordinator interface; a new
     * instance is made on each call.
     */
    override fun provideUploadCoordinator(): UploadCoordinator? {
        return object : UploadCoordinator {}
    }

    /**
     * Like the upload coordinator, this is a fresh empty object on each call that relies entirely
     * on the OfflineStorage interface defaults.
     */
    override fun provideOfflineStorage(): OfflineStorage? {
        return object : OfflineStorage {}
    }

    /**
     * Missing mock reader support is allowed, but a mock reader that is present and fails to load
     * is not. Only ClassNotFoundException maps to null; every other exception is rethrown.
     */
    private fun maybeLoadMockReaderProvider(application: Application): MockReaderProvider? {
        return try {
            // The application's class loader is used, so the class is found only if it is packaged
            // in the host app.
            val sdkSandboxClass = application.classLoader
                .loadClass(MOCKREADER_CLASS_NAME)
            // Needs a public constructor taking exactly (Application, String). If there is none,
            // the NoSuchMethodException has no cause, so the catch below rethrows it as is.
            val constructor = sdkSandboxClass.getConstructor(Application::class.java, String::class.java)
            // A loaded class that is not a MockReaderProvider fails this cast with
            // ClassCastException, which is rethrown. Errors thrown inside the constructor arrive
            // wrapped in InvocationTargetException and are unwrapped by e.cause below.
            constructor.newInstance(application, "2.6.1") as MockReaderProvider
        } catch (e: ClassNotFoundException) {
            // If the class is not there, fine, return.
            null
        } catch (e: Exception) {
            // anything else thrown from the constructor, throw.
            throw e.cause ?: e
        }
    }

    public companion object {
        /**
         * Fully qualified name passed to loadClass; the class must also implement
         * MockReaderProvider.
         */
        public const val MOCKREADER_CLASS_NAME: String = "com.squareup.sdk.mobilepayments.mockreader.RealMockReaderProvider"

        /**
         * Used as raw_certificate in the canned store-and-forward key, next to the key id below.
         */
        public const val SANDBOX_BLETCHLEY_CERT: String =
            "MIICcDCCAdmgAwIBAgIRALGC/q1rg3sFv8iMih7Gi6EwDQYJKoZIhvcNAQENBQAwMzExMC8GA1UEAwwoODYyYzU5YTI3NjJlMzQ5YTU3MTM1ZmU1OWY2ZmM0ZGUwNmRkMDU5YzAeFw0yMDExMjIxNzQxMDJaFw0yMTA1MjIxNzQxMDJaMDMxMTAvBgNVBAMMKDg2MmM1OWEyNzYyZTM0OWE1NzEzNWZlNTlmNmZjNGRlMDZkZDA1OWMwgZ8wDQYJKoZIhvcNAQEBBQADgY0AMIGJAoGBAJrEURJwmu7FKKj1ktwFtyi6Y8XtVb/jjLvqTv3EZ82SoJsYDX1CF6zHw+ycXsEVB5q+oqelDhESK99EhdtU3/cX3Zgpbzp85TOh/3pWnXjaxYy57nkrDtvp78ixFCFH5Ofdnb9i+Bgod7sjfW7+QBdmu2EDvtY+gwvMhv1C5PLnAgMBAAGjgYMwgYAwHQYDVR0OBBYEFOotcckj355ytWaNn042byPuMLEEMA4GA1UdDwEB/wQEAwID+DAdBgNVHSUEFjAUBggrBgEFBQcDAgYIKwYBBQUHAwEwDwYDVR0TAQH/BAUwAwEB/zAfBgNVHSMEGDAWgBTqLXHJI9+ecrVmjZ9ONm8j7jCxBDANBgkqhkiG9w0BAQ0FAAOBgQAef9DeMLY+x6DBpvv5EKjRGRRNhwYP0kqypKGW/uiZ0ay/5452GzOcM8Rodrrf60VdIKc37504ycJouaSJABn/18KUbF8WmqB9actKJjDwoA67Sf3N9JWg5uc5nOP2XkhQz3FZFLXsBdyzXetZrzVp6sIalxMmQ5bi/XjlKGibog=="

        /**
         * Used as bletchley_key_id in the canned store-and-forward key returned by the sandbox
         * account status service.
         */
        public const val SANDBOX_BLETCHLEY_ID: String =
            "ODYyYzU5YTI3NjJlMzQ5YTU3MTM1ZmU1OWY2ZmM0ZGUwNmRkMDU5Y3xxdWV1ZWJlcnR8cGFuaGFuZGxlcnx2eHlSTVN4OHRRSkZ6LXJlRktRNC1GS1dyd1FILTNVQVdkSjgwdGNFdVNR"

        /**
         * Passed unchanged as signed_logged_in_user in the canned user credential, which has
         * version 1.
         */
        public const val SANDBOX_SIGNED_LOGGED_IN_USER: String = "signed_logged_in_user"
    }
}
