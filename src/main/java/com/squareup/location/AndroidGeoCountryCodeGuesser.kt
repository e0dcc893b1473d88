/*
 * Guesses the device's country code, first from telephony (SIM country, then network country) and,
 * only when that result is NoSupportedCountryDetected, from the device location resolved to an
 * address. Both paths return the guess result paired with the parsed code, which may be null, so
 * callers read the result from the first element and the country from the second.
 */
package com.squareup.location

import android.telephony.TelephonyManager
import com.squareup.CountryCode
import com.squareup.core.location.providers.AddressProvider
import com.squareup.util.Clock
import dev.zacsweers.metro.Inject
import logcat.LogPriority.DEBUG
import logcat.logcat

@Inject
public class AndroidGeoCountryCodeGuesser(
    private val addressProvider: AddressProvider,
    private val clock: Clock,
    private val locationProvider: LocationProvider,
    private val tm: TelephonyManager
) : CountryCodeGuesser {
  override suspend fun countryCodeGuess(): Pair<CountryGuesser.Result, CountryCode?> {
    // Telephony decides unless its result is NoSupportedCountryDetected; any other result is
    // returned as is and location is never queried.
    return guessFromTelephony().takeUnless {
      it.first == CountryGuesser.Result.NoSupportedCountryDetected
    } ?: guessFromLocation()
  }

  override suspend fun countryGuess(): CountryGuesser.Result {
    return countryCodeGuess().first
  }

  /** @return the country code found by telephony, or NULL */
  @Suppress("RedundantNullableReturnType", "SENSELESS_COMPARISON")
  override fun tryTelephony(): CountryCode? {
    if (tm == null) {
      return null
    }
    // The SIM country comes first; the network country is read only when the SIM value does not
    // parse to a code.
    return trySim() ?: tryNetwork()
  }

  /**
   * @return the country [specified][TelephonyManager.getNetworkCountryIso] by the network, as
   * reported by [tm].
   */
  private fun tryNetwork(): CountryCode? {
    val countryCodeString = tm!!.networkCountryIso
    logcat(DEBUG) { "Got country $countryCodeString from network" }
    return CountryCode.parseCountryCode(countryCodeString)
  }

  /**
   * @return the country [specified][TelephonyManager.getSimCountryIso] by the SIM card in the
   * device, as reported by [tm].
   */
  private fun trySim(): CountryCode? {
    val countryCodeString = tm!!.simCountryIso
    logcat(DEBUG) { "Got country $countryCodeString from sim" }
    return CountryCode.parseCountryCode(countryCodeString)
  }

  /** @return the guess result and country parsed from [countryCodeString]. */
  private fun getResultFromString(countryCodeString: String): Pair<CountryGuesser.Result, CountryCode?> {
    val countryCode = CountryCode.parseCountryCode(countryCodeString)
    return Pair(toResult(countryCode), countryCode)
  }

  private fun guessFromTelephony(): Pair<CountryGuesser.Result, CountryCode?> {
    val code = tryTelephony()
    return Pair(toResult(code), code)
  }

  private suspend fun guessFromLocation(): Pair<CountryGuesser.Result, CountryCode?> {
    // With no location, the elvis below returns NoSupportedCountryDetected at once; a stale
    // location returns the same from inside let, so neither reaches the address lookup.
    val addressResult = locationProvider.getLocation()?.let {
      // Only locations from the past 100 days are used.
      if (clock.withinPast(it, 8_640_000_000L)) {
        addressProvider.getAddress(it)
      } else {
        return Pair(CountryGuesser.Result.NoSupportedCountryDetected, null)
      }
    } ?: return Pair(CountryGuesser.Result.NoSupportedCountryDetected, null)

    logcat(DEBUG) { "Got address $addressResult from provider" }
    // Only a Resolved address carries a country code to parse; any other provider result gives
    // NoSupportedCountryDetected.
    return if (addressResult is AddressProvider.Result.Resolved) {
      getResultFromString(
          addressResult.address.countryCode
      )
    } else Pair(CountryGuesser.Result.NoSupportedCountryDetected, null)
  }
}
