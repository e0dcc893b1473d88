/*
 * Sends analytics calls to two event pipelines: the v1 EventStream and EventstreamV2, taken out of
 * HideEs1 and HideEs2. One Subject.Builder holds the v1 subject across calls and is rebuilt into
 * the v1 state after each identity change. V2 identity is written as subject_* common properties
 * instead. The init block seeds both pipelines with the logged-out token and the stored
 * onboard-redirect token, so events sent before setUser already carry a subject. Display metrics,
 * locale, location, advertising id and common properties go to both states; the Register log calls
 * go to v1 only, and logView also emits a ViewEvent.
 */
package com.squareup.analytics

import android.location.Location
import android.util.DisplayMetrics
import android.view.MotionEvent
import com.squareup.analytics.common.AnalyticsEnvironment
import com.squareup.analytics.event.ViewEvent
import com.squareup.eventstream.utils.asLite
import com.squareup.eventstream.v1.EventStream
import com.squareup.eventstream.v1.EventStream.Name
import com.squareup.eventstream.v1.EventStream.Name.ACTION
import com.squareup.eventstream.v1.EventStream.Name.ERROR
import com.squareup.eventstream.v1.EventStream.Name.FINISHED_PAYMENT
import com.squareup.eventstream.v1.EventStream.Name.READER
import com.squareup.eventstream.v1.EventStream.Name.SELECT
import com.squareup.eventstream.v1.EventStream.Name.TAP
import com.squareup.eventstream.v1.EventStreamEvent
import com.squareup.eventstream.v2.AppEvent
import com.squareup.eventstream.v2.EventstreamV2
import com.squareup.protos.eventstream.v1.Subject
import com.squareup.settings.OnboardRedirect
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.SingleIn
import dev.zacsweers.metro.binding
import java.util.Locale
import papa.MainThreadTriggerStack
import shadow.com.f2prateek.rx.preferences2.Preference

@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class, binding = binding<Analytics>())
@ContributesBinding(AppScope::class, binding = binding<AnalyticsCommonProperties>())
@ContributesBinding(AppScope::class, binding = binding<AnalyticsEnvironment>())
class EventStreamAnalytics(
  hideEs1: HideEs1,
  hideEs2: HideEs2,
  private val localeProvider: () -> Locale,
  @OnboardRedirect private val onboardRedirectSettings: Preference<String>
) : Analytics, AnalyticsEnvironment, AnalyticsCommonProperties {
  /**
   * Shared mutable state that starts with user_token as the logged-out token. setUser,
   * setAnonymizedUserToken and clearUser each change some fields and then rebuild, so fields a
   * call does not touch keep their earlier values.
   */
  private val subjectBuilder = Subject.Builder().user_token(LOGGED_OUT_TOKEN)
  private val eventstream: EventStream = hideEs1.eventstream
  private val eventStreamV2: EventstreamV2 = hideEs2.eventStreamV2

  /**
   * The three properties above must stay declared before this block, because Kotlin runs
   * initializers and init blocks in source order.
   */
  init {
    // Reads the token that setAnonymizedUserToken persisted, so both pipelines get back the
    // anonymous identity at construction.
    val signupAnonymousToken = onboardRedirectSettings.get()

    setEs2SubjectAnonymousToken(signupAnonymousToken)
    setEs2Subject(LOGGED_OUT_TOKEN, LOGGED_OUT_TOKEN, null)

    subjectBuilder.anonymized_user_token(signupAnonymousToken)
    eventstream.state().setSubject(subjectBuilder.build())
  }

  override fun onEnvironmentStart(displayMetrics: DisplayMetrics) {
    val analyticsDisplayMetrics = displayMetrics.asLite()
    eventstream.state().setDisplayMetrics(analyticsDisplayMetrics)
    eventStreamV2.state().onDisplayMetrics(analyticsDisplayMetrics)
  }

  /**
   * Unlike onEnvironmentStart, this also reads the locale from localeProvider on every activity
   * start, so a locale change is picked up then.
   */
  override fun onActivityStart(displayMetrics: DisplayMetrics) {
    val locale = localeProvider()
    val analyticsDisplayMetrics = displayMetrics.asLite()
    eventstream.state().run {
      setLocale(locale)
      setDisplayMetrics(analyticsDisplayMetrics)
    }
    eventStreamV2.state().run {
      setLocale(locale)
      onDisplayMetrics(analyticsDisplayMetrics)
    }
  }

  override fun setCommonProperty(
    name: String,
    value: String
  ) {
    eventstream.state().setCommonProperty(name, value)
    eventStreamV2.state().setCommonProperty(name, value)
  }

  override fun clearCommonProperty(name: String) {
    eventstream.state().clearCommonProperty(name)
    eventStreamV2.state().clearCommonProperty(name)
  }

  /**
   * The Es1 and Es2 variants write to one pipeline only, whereas setCommonProperty and
   * clearCommonProperty write to both.
   */
  override fun setEs1CommonProperty(name: String, value: String) {
    eventstream.state().setCommonProperty(name, value)
  }

  override fun setEs2CommonProperty(name: String, value: String) {
    eventStreamV2.state().setCommonProperty(name, value)
  }

  override fun clearEs1CommonProperty(name: String) {
    eventstream.state().clearCommonProperty(name)
  }

  override fun clearEs2CommonProperty(name: String) {
    eventStreamV2.state().clearCommonProperty(name)
  }

  override fun setEmployee(employeeToken: String?) {
    // Intentionally a no-op.
  }

  /**
   * Persists the token first so that init restores it on the next construction. The rebuilt v1
   * subject keeps the user and merchant tokens that were last set.
   */
  override fun setAnonymizedUserToken(anonymizedUserToken: String) {
    onboardRedirectSettings.set(anonymizedUserToken)

    setEs2SubjectAnonymousToken(anonymizedUserToken)

    subjectBuilder.anonymized_user_token(anonymizedUserToken)
    eventstream.state().setSubject(subjectBuilder.build())
  }

  override fun setUser(
    token: String,
    merchantToken: String,
    accountCountry: String?
  ) {
    setEs2Subject(token, merchantToken, accountCountry)

    // Changes the shared builder, so a later setAnonymizedUserToken rebuild keeps these values.
    subjectBuilder
        .account_country_code(accountCountry)
        .user_token(token)
        .merchant_token(merchantToken)
    eventstream.state().setSubject(subjectBuilder.build())
  }

  /**
   * Resets user and merchant to the logged-out token but leaves the anonymized token alone. V1
   * gets an empty country code, while v2 receives null through setOrClear.
   */
  override fun clearUser() {
    setEs2Subject(LOGGED_OUT_TOKEN, LOGGED_OUT_TOKEN, null)

    eventstream.state().setSubject(
        subjectBuilder.account_country_code("")
            .user_token(LOGGED_OUT_TOKEN)
            .merchant_token(LOGGED_OUT_TOKEN)
            .build()
    )
  }

  override fun setLocation(location: Location?) {
    eventstream.state().setLocation(location)
    eventStreamV2.state().setLocation(location)
  }

  override fun setAdvertisingId(id: String?) {
    eventstream.state().setAdvertisingId(id)
    eventStreamV2.state().setAdvertisingId(id)
  }

  override fun logEvent(event: EventStreamEvent) {
    eventstream.log(event)
  }

  override fun logEvent(event: AppEvent) {
    eventStreamV2.log(event)
  }

  /**
   * UNKNOWN throws IllegalArgumentException. Any other view is logged twice: once as a ViewEvent
   * and once as a v1 VIEW name/value pair.
   */
  override fun logView(view: RegisterViewName) {
    require(view != RegisterViewName.UNKNOWN) {
      "Do not call logView with ${RegisterViewName.UNKNOWN} type"
    }

    logEvent(ViewEvent(view))
    logEvent(Name.VIEW, view.value)
  }

  override fun logTap(name: RegisterTapName) {
    // Use the most recent touch-up event, if any, to attach touch metrics.
    val lastTapEvent = MainThreadTriggerStack.inputEventInteractionTriggers
        .mapNotNull { it.payload.inputEvent as? MotionEvent }
        .lastOrNull { it.action == MotionEvent.ACTION_UP }

    // If no ACTION_UP MotionEvent is among the main thread's current input triggers, this falls
    // back to a plain v1 TAP with no touch data.
    if (lastTapEvent != null) {
      logEvent(TapEventWithTouchMetrics(name, lastTapEvent))
    } else {
      logEvent(TAP, name.value)
    }
  }

  override fun logSelect(name: RegisterSelectName) {
    logEvent(SELECT, name.value)
  }

  override fun logAction(name: RegisterActionName) {
    logEvent(ACTION, name.value)
  }

  override fun logError(name: RegisterErrorName) {
    logEvent(ERROR, name.value)
  }

  override fun logReaderEvent(name: RegisterReaderName) {
    logEvent(READER, name.value)
  }

  override fun logPaymentFinished(tenderTypeDescription: String) {
    logEvent(FINISHED_PAYMENT, tenderTypeDescription)
  }

  private fun logEvent(
    name: Name,
    value: String
  ) {
    eventstream.log(name, value)
  }

  private fun setEs2SubjectAnonymousToken(anonymousToken: String?) {
    eventStreamV2.state().setOrClear("subject_anonymous_token", anonymousToken)
  }

  /**
   * The same unitToken fills both subject_user_token and subject_unit_token, and a null country
   * code goes through setOrClear.
   */
  private fun setEs2Subject(
    unitToken: String,
    merchantToken: String,
    accountCountryCode: String?
  ) {
    eventStreamV2.state().run {
      setCommonProperty("subject_user_token", unitToken)
      setCommonProperty("subject_unit_token", unitToken)
      setCommonProperty("subject_merchant_token", merchantToken)
      setOrClear("subject_registered_country_code", accountCountryCode)
    }
  }

  companion object {
    /**
     * Stands in for the user, unit and merchant tokens whenever no user is set, both at
     * construction and after clearUser.
     */
    private const val LOGGED_OUT_TOKEN = "ANONYMOUS"
  }
}
