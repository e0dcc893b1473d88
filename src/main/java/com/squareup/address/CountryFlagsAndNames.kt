package com.squareup.address

import android.content.res.Resources
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.squareup.CountryCode
import com.squareup.sdk.mobilepayments.builder.R

/** The flag, name and international calling code of each country of [CountryCode]. */
enum class CountryFlagsAndNames(
  val countryCode: CountryCode,
  @DrawableRes val flagId: Int,
  @StringRes val countryName: Int,
  val phoneCode: Int,
) {
  AU(CountryCode.AU, R.drawable.country_flag_au, R.string.country_name_au, 61),
  CA(CountryCode.CA, R.drawable.country_flag_ca, R.string.country_name_ca, 1),
  ES(CountryCode.ES, R.drawable.country_flag_es, R.string.country_name_es, 34),
  FR(CountryCode.FR, R.drawable.country_flag_fr, R.string.country_name_fr, 33),
  GB(CountryCode.GB, R.drawable.country_flag_gb, R.string.country_name_gb, 44),
  IE(CountryCode.IE, R.drawable.country_flag_ie, R.string.country_name_ie, 353),
  JP(CountryCode.JP, R.drawable.country_flag_jp, R.string.country_name_jp, 81),
  PT(CountryCode.PT, R.drawable.country_flag_pt, R.string.country_name_pt, 351),
  US(CountryCode.US, R.drawable.country_flag_us, R.string.country_name_us, 1),
  ;

  /** Countries with card payments first, then by their names in [resources]' locale. */
  open class CountryByNameComparator(
    private val resources: Resources,
  ) : Comparator<CountryFlagsAndNames> {
    override fun compare(a: CountryFlagsAndNames, b: CountryFlagsAndNames): Int =
      compareValuesBy(a, b, { !it.countryCode.hasPayments }, { resources.getString(it.countryName) })
  }

  /** [merchantCountryCode] first, then as [CountryByNameComparator] orders them. */
  class MerchantCountryAwareCountryByNameComparator(
    resources: Resources,
    private val merchantCountryCode: CountryCode,
  ) : CountryByNameComparator(resources) {
    override fun compare(a: CountryFlagsAndNames, b: CountryFlagsAndNames): Int =
      compareValuesBy(a, b) { it.countryCode != merchantCountryCode }
        .takeUnless { it == 0 } ?: super.compare(a, b)
  }

  companion object {
    /** The entry of [country]; an unknown country is taken as the US, as the payment UI does. */
    fun forCountryCode(country: CountryCode?): CountryFlagsAndNames =
      entries.first { it.countryCode == (country ?: CountryCode.US) }
  }
}
