package com.squareup.sdk.mobilepayments.payment.engine

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.dagger.LoggedInScope
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import com.squareup.payment.CardConverter
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.posencryption.HieroglyphKeyProviderRequirementChecker
import com.squareup.posencryption.HieroglyphKeyWorkflow
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.payment.emoney.EmoneyWorkflow
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.shared.android.camera.CameraAvailabilityProvider
import com.squareup.services.payment.PaymentService
import com.squareup.settings.server.Features
import com.squareup.thread.Main
import com.squareup.workflow1.StatefulWorkflow
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import io.reactivex.Scheduler

/**
 * Bound as the PaymentEngine for LoggedInScope, with one shared instance per scope, and run as a
 * workflow typed by PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput and
 * PaymentEngineRendering. Constructor parameters without val, such as cardreaders and
 * paymentService, are visible only while the object is being built; make them properties before
 * using them from methods.
 */
@ContributesBinding(LoggedInScope::class, binding = binding<PaymentEngine>())
@SingleIn(LoggedInScope::class)
internal class RealPaymentEngine(
    private val cardreaderPayments: CardreaderPayments,
    private val backgroundObserver: ApplicationStateObserver,
    private val analytics: MobilePaymentsSdkAnalytics,
    private val features: Features,
    private val actionFactory: PaymentEngineActionFactory,
    private val emoneyWorkflow: EmoneyWorkflow,
    private val hieroglyphKeyWorkflow: HieroglyphKeyWorkflow,
    private val hieroglyphRequirementChecker: HieroglyphKeyProviderRequirementChecker,
    @Main private val mainScheduler: Scheduler,
    cardreaders: Cardreaders,
    requestFactory: CreatePaymentRequestFactory,
    qrCodeWorkflow: QrCodeWorkflow,
    private val cardConverter: CardConverter,
    ecrFeatureNativeInterface: EcrFeatureNativeInterface,
    hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
    private val base64Encoder: Base64Encoder,
    paymentService: PaymentService,
    private val cameraAvailabilityProvider: CameraAvailabilityProvider,
    private val featureFlagsClient: FeatureFlagsClient,
    private val metronLogger: MetronLogger
) : StatefulWorkflow<PaymentEngineProperties, PaymentEngineState, PaymentEngineOutput, PaymentEngineRendering>(),
    PaymentEngine {

    /**
     * This companion has no members. Removing it breaks any reference to
     * RealPaymentEngine.Companion, including extension functions declared on it.
     */
    companion object
}
