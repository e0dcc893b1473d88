/*
 * Declares two app-wide multibound sets: the Set<FeatureFlag> of registered flags, filled by the
 * provider in the companion, and the @PrioritizeInBugsnag Set<String> of flag keys. Nothing here
 * contributes to the string set, and allowEmpty lets it resolve to an empty set instead of failing
 * graph validation. Because both are multibindings, any other @IntoSet or @ElementsIntoSet
 * contribution of the same type and qualifier joins the same set. The flag objects come from many
 * packages, while those declared in this package, such as the refresh interval and retry backoff
 * flags, need no import.
 */
package com.squareup.featureflags

import com.squareup.attestedkeys.StrongBoxEnabled
import com.squareup.cardreaders.DisconnectOnLcrFatalErrors
import com.squareup.cardreaders.featureflags.AllowTalkBackWithR12
import com.squareup.cardreaders.featureflags.CbotDipSlotBypass
import com.squareup.cardreaders.featureflags.FaultyDipSlotTimer
import com.squareup.cardreaders.featureflags.HostIdPairingModeReconnectArbitrationFlag
import com.squareup.cardreaders.featureflags.ReaderFeatureFlagV2HourlyRefresh
import com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutCpmError
import com.squareup.cardreaders.featureflags.ReaderInitializationTimeoutDurationMs
import com.squareup.cardreaders.featureflags.RefreshManifestAfterTmsOnlyUpdate
import com.squareup.cardreaders.featureflags.SecureSessionAttestedKeyTimeoutMs
import com.squareup.cardreaders.featureflags.SecureSessionEstablishmentTimeoutMs
import com.squareup.cardreaders.featureflags.SendFwupPreferredTriggerOffset
import com.squareup.cardreaders.featureflags.SupportUsbR12OnCots
import com.squareup.cardreaders.featureflags.SurfaceTamperedReadiness
import com.squareup.cardreaders.featureflags.UseAttestedKeyForSecureSession
import com.squareup.cashroundingsettings.EnableUsCashRoundingFeatureFlag
import com.squareup.cdx.cardreaderpayments.TmnSuicaReaderDisconnectRecheckBalance
import com.squareup.cdx.payment.EmvPaymentCancelCompletionDelayMs
import com.squareup.cdx.payment.ForwardR4SwipeToSpe
import com.squareup.connectivity.flags.DoNotUseInternetValidationFlag
import com.squareup.connectivity.flags.UseApi24NetworkConnectivityApisFlag
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeyProvisionCompatibilityCheckerConfig.ClientKeySizeBits
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeyProvisionCompatibilityCheckerConfig.MinKeymasterVersion
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.KeystoreBlockedDeviceList
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.NfcBlockedDeviceList
import com.squareup.cryptoattestation.compatibilitycheck.featureflags.UseCachedCompatibilityReportFeatureFlag.UseCachedCompatibilityReport
import com.squareup.datadog.featureflags.CustomDatadogTraceEndpoint
import com.squareup.datadog.featureflags.DatadogBackoffRate
import com.squareup.datadog.featureflags.DatadogBreadcrumbExclusionPattern
import com.squareup.datadog.featureflags.DatadogCrashReportingEnabled
import com.squareup.datadog.featureflags.DatadogCustomLogEndpoint
import com.squareup.datadog.featureflags.DatadogCustomRumEndpoint
import com.squareup.featureflags.anvil.PrioritizeInBugsnag
import com.squareup.featureflags.bundlefeature.BundleFeatureRoutingEnabled
import com.squareup.http.connections.SharedConnectionPoolFlagEnabled
import com.squareup.http.interceptor.EnableOrdersHttpGzip
import com.squareup.http.interceptor.OrdersHttpExtendedTimeoutSeconds
import com.squareup.metron.featureflags.MetronCdpMapMigration
import com.squareup.mri.CollectPhoneCallActiveSignal
import com.squareup.mri.CollectScreenRecordingSignal
import com.squareup.mri.CollectSignals
import com.squareup.mri.CollectVpnConnectedSignal
import com.squareup.mri.IncludePlayIntegrityToken
import com.squareup.mri.UseGenericSigning
import com.squareup.mri.ValidateContext
import com.squareup.mri.WaitForNetworkBeforeValidateContext
import com.squareup.ms.CardreadersEnableMinesweeper
import com.squareup.payment.DisableFallbackKey
import com.squareup.pinpad.dialog.EnableAccessiblePin
import com.squareup.pinpad.dialog.PinPadT9StyleFeatureFlag
import com.squareup.pinpad.dialog.RealTimeSecurityCheckOnExternalMonitor
import com.squareup.pinpad.dialog.RealTimeSecurityCheckOnMultiWindowMode
import com.squareup.pinpad.dialog.RealtimeSecurityCheckOnPinEntry
import com.squareup.posencryption.HieroglyphKeyFetchDelayMsFlag
import com.squareup.posencryption.HieroglyphKeyScopeRuleFlag
import com.squareup.sdk.mobilepayments.cardreader.BlockReaderManagerRetryConnection
import com.squareup.sdk.mobilepayments.payment.engine.RealBuyerLanguageProvider.BuyerLanguagesFlag
import com.squareup.sdk.mobilepayments.payment.engine.async.AsyncTransactionTimeout
import com.squareup.sdk.mobilepayments.payment.manager.PaymentManagerFlags.ScaRequired
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.ForceFailedPaymentServerHealthCheck
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.NetworkErrorThresholdForOutage
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.OfflineModeEnabled
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.OfflinePaymentAmountLimit
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.OfflineTotalStoredAmountLimit
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.OutageDurationMillis
import com.squareup.sdk.mobilepayments.payment.offline.RealOfflineFeatures.ServerErrorThresholdForOutage
import com.squareup.sdk.mobilepayments.shared.MobilePaymentsSdkFeatureFlags.ObsoleteSdkDeveloperFailure
import com.squareup.tinysweeper.EnableTinysweeperAttestation
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.BindingContainer
import dev.zacsweers.metro.ContributesTo
import dev.zacsweers.metro.ElementsIntoSet
import dev.zacsweers.metro.Multibinds
import dev.zacsweers.metro.Provides

/**
 * The registered flags: every flag object of the app, those that carry @ContributesFeatureFlag or
 * @ContributesDynamicConfigurationFlag and the configuration values read beside them.
 * [RealFeatureFlagsClient] serves only these.
 */
@BindingContainer
@ContributesTo(AppScope::class)
interface RegisteredFeatureFlagsProviders {
  /** The flag keys that crash reports list first; none is named so far. */
  @Multibinds(allowEmpty = true)
  @PrioritizeInBugsnag
  fun bugsnagPriority(): Set<String>

  /**
   * The interface's own members are bodiless multibinding declarations. A provider with a body
   * therefore lives in this companion object, as part of the same binding container.
   */
  companion object {
    // @ElementsIntoSet adds each element of the returned set to the Set<FeatureFlag> multibinding,
    // rather than the set itself as one element. The elements are typed subclasses upcast to
    // FeatureFlag, such as the Int refresh and backoff flags and the Boolean v2 API flags declared
    // in this package. setOf keeps a single copy of an object listed twice, since flag objects
    // compare by identity. The list is kept in alphabetical order. To register a new flag, import
    // its object and add it here; a flag left out is not in this set.
    @Provides
    @ElementsIntoSet
    fun provideRegisteredFlags(): Set<FeatureFlag> = setOf(
      AllowTalkBackWithR12,
      AsyncTransactionTimeout,
      BlockReaderManagerRetryConnection,
      BundleFeatureRoutingEnabled,
      BuyerLanguagesFlag,
      CardreadersEnableMinesweeper,
      CbotDipSlotBypass,
      ClientKeySizeBits,
      CollectPhoneCallActiveSignal,
      CollectScreenRecordingSignal,
      CollectSignals,
      CollectVpnConnectedSignal,
      CustomDatadogTraceEndpoint,
      DatadogBackoffRate,
      DatadogBreadcrumbExclusionPattern,
      DatadogCrashReportingEnabled,
      DatadogCustomLogEndpoint,
      DatadogCustomRumEndpoint,
      DisableFallbackKey,
      DisconnectOnLcrFatalErrors,
      DoNotUseInternetValidationFlag,
      EmvPaymentCancelCompletionDelayMs,
      EnableAccessiblePin,
      EnableOrdersHttpGzip,
      EnableTinysweeperAttestation,
      EnableUsCashRoundingFeatureFlag,
      FaultyDipSlotTimer,
      FeatureFlagsAdditionalRefreshCooldownSeconds,
      FeatureFlagsInitialRetryBackoffSeconds,
      FeatureFlagsMaxRetryBackoffSeconds,
      FeatureFlagsRefreshIntervalSeconds,
      FeatureFlagsStaleFlagNumDays,
      ForceFailedPaymentServerHealthCheck,
      ForwardR4SwipeToSpe,
      HieroglyphKeyFetchDelayMsFlag,
      HieroglyphKeyScopeRuleFlag,
      HostIdPairingModeReconnectArbitrationFlag,
      IncludePlayIntegrityToken,
      KeystoreBlockedDeviceList,
      MetronCdpMapMigration,
      MinKeymasterVersion,
      NetworkErrorThresholdForOutage,
      NfcBlockedDeviceList,
      ObsoleteSdkDeveloperFailure,
      OfflineModeEnabled,
      OfflinePaymentAmountLimit,
      OfflineTotalStoredAmountLimit,
      OrdersHttpExtendedTimeoutSeconds,
      OutageDurationMillis,
      PinPadT9StyleFeatureFlag,
      ReaderFeatureFlagV2HourlyRefresh,
      ReaderInitializationTimeoutCpmError,
      ReaderInitializationTimeoutDurationMs,
      RealTimeSecurityCheckOnExternalMonitor,
      RealTimeSecurityCheckOnMultiWindowMode,
      RealtimeSecurityCheckOnPinEntry,
      RefreshManifestAfterTmsOnlyUpdate,
      ScaRequired,
      SecureSessionAttestedKeyTimeoutMs,
      SecureSessionEstablishmentTimeoutMs,
      SendFwupPreferredTriggerOffset,
      ServerErrorThresholdForOutage,
      SharedConnectionPoolFlagEnabled,
      ShouldUseV2ApiForDeviceFlagsOnRefresh,
      ShouldUseV2ApiForScheduledRefreshes,
      ShouldUseV2ApiOnLogin,
      StrongBoxEnabled,
      SupportUsbR12OnCots,
      SurfaceTamperedReadiness,
      TmnSuicaReaderDisconnectRecheckBalance,
      UseApi24NetworkConnectivityApisFlag,
      UseAttestedKeyForSecureSession,
      UseCachedCompatibilityReport,
      UseGenericSigning,
      ValidateContext,
      WaitForNetworkBeforeValidateContext,
    )
  }
}
