package com.squareup.util;

import java.util.Locale;

public final class Locales {
  public static final Locale AUSTRALIA = new Locale("en", "AU");
  public static final Locale MEXICO = new Locale("es", "MX");
  public static final Locale SPAIN = new Locale("es", "ES");
  public static final Locale SPANISH = new Locale("es");
  public static final Locale US_SPANISH = new Locale("es", "US");
  public static final Locale US_ENGLISH = new Locale("en", "US");
  public static final Locale ES_CATALAN = new Locale("ca", "ES");
  public static final Locale EN_IRELAND = new Locale("en", "IE");

  /**
   * Returns an equivalent String for the {@code Accept-Language} header, falling back to
   * "en" and "US" for a blank language or country.
   */
  public static String getAcceptLanguage(Locale locale) {
    // Missing parts fall back independently. For example, new Locale("es") gives "es-US", and an
    // empty locale gives "en-US".
    return (Strings.isBlank(locale.getLanguage()) ? "en" : locale.getLanguage())
        + '-'
        + (Strings.isBlank(locale.getCountry()) ? "US" : locale.getCountry());
  }

  private Locales() {
  }
}
