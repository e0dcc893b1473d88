/*
 * Keeps the buyer's locale as a LocaleOverrideFactory in a BehaviorRelay that starts with the
 * device's default locale. Each getter reads the relay's current value, and subscribers get the
 * current factory and then every change.
 */
package com.squareup.buyer.language

import android.app.Application
import android.content.Context
import com.jakewharton.rxrelay2.BehaviorRelay
import com.squareup.locale.LocaleOverrideFactory
import com.squareup.util.Res
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.SingleIn
import io.reactivex.Observable
import java.util.Locale

/** Starts in the device's locale; each [updateLocale] builds a new [LocaleOverrideFactory]. */
@SingleIn(AppScope::class)
@ContributesBinding(AppScope::class)
class RealBuyerLocaleOverride @Inject constructor(
  private val application: Application,
) : BuyerLocaleOverride {
  private val factory =
    BehaviorRelay.createDefault(LocaleOverrideFactory(application, Locale.getDefault()))

  /**
   * The !! cannot fail: the relay starts with a value and is only given non-null factories.
   */
  private val current: LocaleOverrideFactory get() = factory.value!!

  override fun getBuyerLocale(): Locale = current.locale

  override fun updateLocale(locale: Locale) {
    // Passing the locale already in use emits nothing, so subscribers don't rebuild their
    // formatters for no change.
    if (locale != current.locale) factory.accept(LocaleOverrideFactory(application, locale))
  }

  override fun localeOverrideFactory(): Observable<LocaleOverrideFactory> = factory.hide()

  override fun getBuyerRes(): Res = current.res

  override fun getLocaleContext(): Context = current.context
}

/** True when the buyer's language is written in Latin script (its own name starts with a Latin letter). */
val BuyerLocaleOverride.isLatinLocale: Boolean
  get() {
    // The language named in its own language: French gives "français", which is Latin script, so
    // true; Japanese gives "日本語", which is Han script, so false.
    val ownName = buyerLocale.getDisplayLanguage(buyerLocale)
    // A name with no letters counts as Latin.
    val firstLetter = ownName.firstOrNull { it.isLetter() } ?: return true
    return Character.UnicodeScript.of(firstLetter.code) == Character.UnicodeScript.LATIN
  }
