package com.squareup

/**
 * hasPayments defaults to false; only AU, CA, FR, IE, JP, ES, GB and US set it. Constant names
 * must stay equal to the upper-case codes because parseCountryCode looks them up by name.
 */
enum class CountryCode(val hasPayments: Boolean = false) {
  AL,
  DZ,
  AO,
  AI,
  AG,
  AR,
  AM,
  AW,
  AU(hasPayments = true),
  AT,
  AZ,
  BS,
  BH,
  BD,
  BB,
  BY,
  BE,
  BZ,
  BJ,
  BM,
  BT,
  BO,
  BA,
  BW,
  BR,
  BN,
  BG,
  BF,
  CV,
  KH,
  CM,
  CA(hasPayments = true),
  KY,
  TD,
  CL,
  CN,
  CO,
  CG,
  CR,
  CI,
  HR,
  CY,
  CZ,
  DK,
  DM,
  DO,
  EC,
  EG,
  SV,
  EE,
  FJ,
  FI,
  FR(hasPayments = true),
  GA,
  GM,
  DE,
  GH,
  GR,
  GD,
  GU,
  GT,
  GW,
  GY,
  HT,
  HN,
  HK,
  HU,
  IS,
  `IN`,
  ID,
  IE(hasPayments = true),
  IL,
  IT,
  JM,
  JP(hasPayments = true),
  JO,
  KZ,
  KE,
  KW,
  KG,
  LA,
  LV,
  LB,
  LR,
  LI,
  LT,
  LU,
  MO,
  MK,
  MG,
  MW,
  MY,
  ML,
  MT,
  MR,
  MU,
  MX,
  FM,
  MD,
  MN,
  MS,
  MA,
  MZ,
  MM,
  NA,
  NP,
  NL,
  NZ,
  NI,
  NE,
  NG,
  MP,
  NO,
  OM,
  PK,
  PW,
  PA,
  PG,
  PY,
  PE,
  PH,
  PL,
  PT,
  PR,
  QA,
  RO,
  RU,
  RW,
  ST,
  SA,
  SN,
  RS,
  SC,
  SL,
  SG,
  SK,
  SI,
  SB,
  ZA,
  KR,
  ES(hasPayments = true),
  LK,
  KN,
  LC,
  VC,
  SR,
  SZ,
  SE,
  CH,
  TW,
  TJ,
  TZ,
  TH,
  TG,
  TT,
  TN,
  TR,
  TM,
  TC,
  UG,
  UA,
  AE,
  GB(hasPayments = true),
  US(hasPayments = true),
  UY,
  UZ,
  VE,
  VN,
  VG,
  VI,
  YE,
  ZM,
  ZW;

  companion object {
    /**
     * Parses a country code string and returns the matching CountryCode enum, or null if invalid.
     *
     * @param countryCodeString The string representation of a country code
     * @return The corresponding CountryCode enum value, or null if the string is invalid or empty
     */
    @JvmStatic
    fun parseCountryCode(countryCodeString: String?): CountryCode? {
      return try {
        // Null and empty input both return null without attempting a lookup.
        if (countryCodeString.isNullOrEmpty()) {
          null
        } else {
          // Upper-casing lets "us" match US. Any other unknown name makes valueOf throw
          // IllegalArgumentException, which the catch turns into null.
          valueOf(countryCodeString.uppercase())
        }
      } catch (e: IllegalArgumentException) {
        // Invalid country code string
        null
      }
    }

    @JvmStatic
    fun checkIfCountryIsInLatam(countryCode: CountryCode?): Boolean {
      // A null code falls through to else and yields false.
      return when (countryCode) {
        AR, BO, BR, CL, CO, CR, DO, EC, SV, GT, HN, MX, NI, PA, PE, PY, UY, VE -> true
        else -> false
      }
    }

    @JvmStatic
    fun checkIfCountryIsInEurope(countryCode: CountryCode?): Boolean {
      return when (countryCode) {
        // Only the codes listed here count. A null code yields false.
        AL, AT, BA, BE, BG, BY, CH, CY, CZ, DE, DK, EE, ES, FI, FR, GB, GR, HR -> true
        else -> false
      }
    }
  }
}
