/*
 * Keeps the SDK's login flag, account status info and OAuth token in device preferences and serves
 * them through several provider interfaces. Login and logout both go through changeLoginStatus,
 * which writes the flag, rebuilds a LoggedInStatus from the stored account status and token, drops
 * a breadcrumb and publishes the result on a StateFlow. loginStatus maps that same flow to the
 * root authenticator's LoginStatus. Account status is written through a Preference extension that
 * also pushes the value into featuresDelegate, so feature lookups follow each save or clear.
 */
package com.squareup.sdk.mobilepayments.authorization

import com.google.gson.Gson
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.coroutines.util.mapStateFlow
import com.squareup.crash.Breadcrumb
import com.squareup.gson.SimpleGson
import com.squareup.rootauthenticator.LoginStatus
import com.squareup.rootauthenticator.RootLoginStatusProvider
import com.squareup.rootauthenticator.SessionTokenScope
import com.squareup.sdk.mobilepayments.account.status.AccountStatusInfo
import com.squareup.sdk.mobilepayments.account.status.UNSET_ACCOUNT_STATUS
import com.squareup.sdk.mobilepayments.authorization.MobilePaymentsSdkLoggedInStatusProvider.LoggedInStatus
import com.squareup.sdk.mobilepayments.shared.MerchantFeatureFlagProvider
import com.squareup.sdk.mobilepayments.shared.MerchantLocationProvider
import com.squareup.settings.DeviceSettingsPreferences
import com.squareup.settings.QueueBertStoreAndForwardKey
import com.squareup.settings.StoreAndForwardKeyProvider
import com.squareup.settings.server.Features
import com.squareup.util.Device

import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import shadow.com.f2prateek.rx.preferences2.Preference

/**
 * Stores authentication-related items between launches
 */
@SingleIn(AppScope::class)
@ContributesBinding(
  AppScope::class,
  binding = binding<RootLoginStatusProvider>()
)
@ContributesBinding(
  AppScope::class,
  binding = binding<MobilePaymentsSdkLoggedInStatusProvider>()
)
@ContributesBinding(
  AppScope::class,
  binding = binding<MerchantFeatureFlagProvider>()
)
@ContributesBinding(
  AppScope::class,
  binding = binding<MerchantLocationProvider>()
)
@ContributesBinding(
  AppScope::class,
  binding = binding<Features>()
)
@ContributesBinding(
  AppScope::class,
  binding = binding<StoreAndForwardKeyProvider>()
)
class MobilePaymentsSdkAuthenticationHolder internal constructor(
  deviceSettingsPreferences: DeviceSettingsPreferences,
  @SimpleGson gson: Gson,
  device: Device
) : MobilePaymentsSdkLoggedInStatusProvider,
  MerchantLocationProvider,
  RootLoginStatusProvider,
  Features(), MerchantFeatureFlagProvider, StoreAndForwardKeyProvider {
  /**
   * A derived Gson with an adapter for Map<Feature, Boolean>, so stored account records that hold
   * feature maps can be read and written; the injected gson is only copied through newBuilder.
   */
  private val gsonWithFeatureMap = gson.newBuilder()
    .registerTypeAdapter(typeOf<Map<Feature, Boolean>>().javaType, FeatureMapDeserializer())
    .create()

  private val loggedInPref = deviceSettingsPreferences.getBoolean(LOGGED_IN_PREFS_KEY, false)
  /**
   * Read only by maybeMigrateAccountInfoPreference; UNSET_ACCOUNT is returned when nothing is
   * stored under the legacy key.
   */
  private val legacyAccountInfoPref =
    deviceSettingsPreferences.getGsonScalar(
      LEGACY_ACCOUNT_INFO_PREFS_KEY,
      gsonWithFeatureMap,
      UNSET_ACCOUNT
    )
  private val accountStatusInfoPref =
    deviceSettingsPreferences.getGsonScalar(
      ACCOUNT_STATUS_INFO_PREFS_KEY,
      gsonWithFeatureMap,
      UNSET_ACCOUNT_STATUS
    )

  /**
   * A BehaviorRelay replays its latest event to new subscribers, so a ForceRefreshEvent accepted
   * before anyone subscribes still reaches the first subscriber.
   */
  val events: BehaviorRelay<AuthenticatorHolderEvent> =
    BehaviorRelay.create()

  private val oAuthTokenPref = deviceSettingsPreferences.getString(OAUTH_TOKEN_PREFS_KEY, "")


  /**
   * Seeded from the account status preference and the tablet flag at construction; save and clear
   * below keep its flow in step afterwards.
   */
  internal val featuresDelegate =
    FeaturesDelegate(accountStatusInfoPref, device.currentScreenSize.isTablet)

  /**
   * Built from stored preferences, so a stored logged-in flag with no saved account status still
   * starts as LoggedOut.
   */
  private val _loggedInStatusFlow = MutableStateFlow(initialLoggedInStatus())

  override val loginStatus: StateFlow<LoginStatus> = _loggedInStatusFlow.mapStateFlow(::toRootAuthLoginStatus)

  /**
   * Runs after the property initializers above, so the preferences it reads are already set up;
   * the status is recomputed from them for the breadcrumb.
   */
  init {
    val loginStatus = initialLoggedInStatus()
    // Drop a breadcrumb for the initial status
    dropBreadcrumbsForStatus(loginStatus)
  }

  fun maybeMigrateAccountInfoPreference() {
    // Read the legacy account info.
    val legacyAccountInfo = legacyAccountInfoPref.get()
    // An empty or missing legacy token leaves any token already in its own preference untouched.
    if (!legacyAccountInfo.oAuthToken.isNullOrEmpty()) {
      // Move the legacy OAuth token into its own preference.
      oAuthTokenPref.set(legacyAccountInfo.oAuthToken)
    }

    // If the preference exists, force one-time conversion only once.
    // If it doesn't exist, this will be a no-op when no preference exists.
    legacyAccountInfoPref.delete()
    Breadcrumb.drop("Migrated old preferences to new preferences")
  }

  override fun loggedInStatus(): StateFlow<LoggedInStatus> {
    return _loggedInStatusFlow
  }

  override fun lastLoggedInStatus(): LoggedInStatus {
    return _loggedInStatusFlow.value
  }

  /**
   * Maps the unset sentinel to null, so the provider methods below return null or empty maps
   * instead of the sentinel's fields.
   */
  fun lastAccountStatusInfo(): AccountStatusInfo? = accountStatusInfoPref.get()
    .takeUnless { it == UNSET_ACCOUNT_STATUS }

  /** The account status carries one store-and-forward key: it seals card data and bills alike. */
  override fun provideStoreAndForwardKey(): QueueBertStoreAndForwardKey? =
    lastAccountStatusInfo()?.storeAndForwardKey

  override fun provideStoreAndForwardBillKey(): QueueBertStoreAndForwardKey? =
    lastAccountStatusInfo()?.storeAndForwardKey

  override fun forceRefreshAccountStatusInfo() {
    events.accept(AuthenticatorHolderEvent.ForceRefreshEvent)
  }

  /**
   * The account status must be saved before changeLoginStatus, because buildLoggedInStatus reads
   * it back; otherwise the new status would come out LoggedOut. A null token keeps any previously
   * stored token.
   */
  fun savePreferencesOnLogin(
    accountStatusInfo: AccountStatusInfo,
    oAuthToken: String?
  ) {
    accountStatusInfoPref.save(accountStatusInfo)
    oAuthToken?.let { oAuthTokenPref.set(it) }
    changeLoginStatus(true)
  }

  fun updateAccountStatusInfo(accountStatusInfo: AccountStatusInfo) {
    accountStatusInfoPref.save(accountStatusInfo)
  }

  /**
   * The account status is deleted first, so the breadcrumb dropped by changeLoginStatus(false)
   * reads the unset value and logs the unset-account message.
   */
  fun clear() {
    accountStatusInfoPref.clear()
    oAuthTokenPref.delete()
    changeLoginStatus(false)
  }

  /**
   * The flag is persisted first so buildLoggedInStatus and the next launch's initial status agree
   * with this call.
   */
  private fun changeLoginStatus(isLoggedIn: Boolean) {
    loggedInPref.set(isLoggedIn)
    val loggedInStatus = buildLoggedInStatus(isLoggedIn).apply {
      dropBreadcrumbsForStatus(this)
    }
    _loggedInStatusFlow.value = loggedInStatus
  }

  /**
   * The token is read from its preference, not from the LoggedIn value, and is withheld whenever
   * the current status is LoggedOut.
   */
  fun getOAuthTokenPII(): String? = when (_loggedInStatusFlow.value) {
    is LoggedInStatus.LoggedIn -> oAuthTokenPref.get()
    is LoggedInStatus.LoggedOut -> null
  }

  /**
   * Only consulted by merchantLocationId while not logged in.
   */
  private var tentativeLocation: String? = null
  fun setLocationForLogin(locationId: String?) {
    tentativeLocation = locationId
  }

  /**
   * While logged in, the stored location token wins; while logged out, the id last passed to
   * setLocationForLogin is returned, or null if none was set.
   */
  override fun merchantLocationId() = when (val loginStatus = lastLoggedInStatus()) {
    is LoggedInStatus.LoggedIn -> loginStatus.accountStatusInfo.merchantLocationInfo.locationToken
    else -> tentativeLocation
  }

  override fun readerFwFeatureFlags(): Map<String, Boolean> = lastAccountStatusInfo()?.readerFwFeatures ?: emptyMap()

  override fun libcardreaderFeatureFlags(): Map<String, Boolean> = lastAccountStatusInfo()?.libcardreaderFeatures ?: emptyMap()

  /**
   * Writes the preference and the delegate's flow together so feature lookups never lag behind the
   * stored status.
   */
  private fun Preference<AccountStatusInfo>.save(accountStatusInfo: AccountStatusInfo) {
    set(accountStatusInfo)
    featuresDelegate.accountStatusInfoFlow.value = accountStatusInfo
  }

  private fun Preference<AccountStatusInfo>.clear() {
    delete()
    featuresDelegate.accountStatusInfoFlow.value = UNSET_ACCOUNT_STATUS
  }

  private fun initialLoggedInStatus() = buildLoggedInStatus(loggedInPref.get())

  /**
   * For example, isLoggedIn = true with an unset account status gives LoggedOut; the same flag
   * with a saved status gives LoggedIn carrying that status and the stored token.
   */
  private fun buildLoggedInStatus(isLoggedIn: Boolean): LoggedInStatus {
    return if (isLoggedIn) {
      val accountInfo = accountStatusInfoPref.get()
      if (accountInfo == UNSET_ACCOUNT_STATUS) LoggedInStatus.LoggedOut
      else LoggedInStatus.LoggedIn(accountInfo, oAuthTokenPref.get())
    } else {
      LoggedInStatus.LoggedOut
    }
  }

  /**
   * The merchant token becomes the unit token and the location token becomes the session token;
   * the person token is passed through as it is.
   */
  private fun toRootAuthLoginStatus(loggedInStatus: LoggedInStatus): LoginStatus {
    return when(loggedInStatus) {
      LoggedInStatus.LoggedOut -> LoginStatus.LoggedOut()
      is LoggedInStatus.LoggedIn -> LoginStatus.LoggedIn(
        oauthToken = loggedInStatus.oauthToken,
        scope = SessionTokenScope.Unit(
          unitToken = loggedInStatus.accountStatusInfo.merchantLocationInfo.merchantToken,
          sessionToken = loggedInStatus.accountStatusInfo.merchantLocationInfo.locationToken,
          personToken = loggedInStatus.accountStatusInfo.maybePersonToken
        )
      )
    }
  }

  /**
   * Reads the stored account status, not the one inside status, so after clear the LoggedOut
   * branch sees the unset sentinel.
   */
  private fun dropBreadcrumbsForStatus(status: LoggedInStatus) {
    val currentAccountStatusInfo = accountStatusInfoPref.get()
    when (status) {
      is LoggedInStatus.LoggedIn ->
        Breadcrumb.drop("Authenticated " +
            "(${currentAccountStatusInfo.merchantLocationInfo.merchantToken}/" +
            "${currentAccountStatusInfo.merchantLocationInfo.locationToken})")
      LoggedInStatus.LoggedOut -> {
        if (currentAccountStatusInfo == UNSET_ACCOUNT_STATUS) {
          Breadcrumb.drop("De-authenticated (unset account)")
        } else {
          Breadcrumb.drop("De-Authenticated (logged out)")
        }
      }
    }
  }

  /**
   * Both Features overrides hand off to featuresDelegate, whose data comes from the account status
   * saved above.
   */
  override fun latest(feature: Feature) = featuresDelegate.latest(feature)

  override fun onUpdated() = featuresDelegate.onUpdated()

  sealed class AuthenticatorHolderEvent {
    data object ForceRefreshEvent : AuthenticatorHolderEvent()
  }

  /**
   * These strings name stored preferences; changing one makes values saved under the old key
   * unreadable after an update.
   */
  companion object {
    const val LOGGED_IN_PREFS_KEY = "logged_in"
    const val LEGACY_ACCOUNT_INFO_PREFS_KEY = "accountInfo"
    const val ACCOUNT_STATUS_INFO_PREFS_KEY = "accountStatusInfo"
    const val OAUTH_TOKEN_PREFS_KEY = "oauth_token_key"

    val UNSET_ACCOUNT = LegacyAccountInfo("", "")
  }
}
