/*
 * Builds the payment engine's child workflows in a Metro dependency graph. Its bindings are the
 * thirteen values passed to its factory, and each child that asks for one of those types receives
 * that same instance.
 */
package com.squareup.sdk.mobilepayments.payment.engine.di

import com.squareup.cardreader.lcr.EcrFeatureNativeInterface
import com.squareup.cardreaders.Cardreaders
import com.squareup.cdx.payment.CardreaderPayments
import com.squareup.featureflags.FeatureFlagsClient
import com.squareup.metron.logger.MetronLogger
import com.squareup.payment.CardConverter
import com.squareup.posencryption.HieroglyphKeyEncryptor
import com.squareup.qrpushpayments.qrcode.QrCodeWorkflow
import com.squareup.sdk.mobilepayments.analytics.MobilePaymentsSdkAnalytics
import com.squareup.sdk.mobilepayments.services.payment.Base64Encoder
import com.squareup.sdk.mobilepayments.services.payment.CreatePaymentRequestFactory
import com.squareup.sdk.mobilepayments.services.payment.PaymentServiceClient
import com.squareup.settings.server.Features
import dev.zacsweers.metro.DependencyGraph
import dev.zacsweers.metro.Provides

/**
 * The payment engine's own graph: it builds the engine's child workflows from what the engine
 * was given, so that every child shares the engine's one [PaymentServiceClient].
 */
@DependencyGraph
internal interface PaymentEngineGraph {
  val childWorkflows: PaymentEngineChildWorkflows

  @DependencyGraph.Factory
  fun interface Factory {
    fun create(
      @Provides paymentServiceClient: PaymentServiceClient,
      @Provides qrCodeWorkflow: QrCodeWorkflow,
      @Provides cardreaderPayments: CardreaderPayments,
      @Provides requestFactory: CreatePaymentRequestFactory,
      @Provides analytics: MobilePaymentsSdkAnalytics,
      @Provides cardConverter: CardConverter,
      @Provides ecrFeatureNativeInterface: EcrFeatureNativeInterface,
      @Provides hieroglyphKeyEncryptor: HieroglyphKeyEncryptor,
      @Provides base64Encoder: Base64Encoder,
      @Provides cardreaders: Cardreaders,
      @Provides features: Features,
      @Provides featureFlagsClient: FeatureFlagsClient,
      @Provides metronLogger: MetronLogger,
    ): PaymentEngineGraph
  }
}
