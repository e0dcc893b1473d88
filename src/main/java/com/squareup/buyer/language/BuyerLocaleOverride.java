package com.squareup.buyer.language;

import android.content.Context;
import com.squareup.locale.LocaleOverrideFactory;
import com.squareup.util.Res;
import io.reactivex.Observable;
import java.util.Locale;

/**
 * The locale that buyer-facing screens speak, which the buyer may change away from the device's
 * locale. Kotlin callers read the getters as properties ({@code buyerLocale}) or call them.
 */
public interface BuyerLocaleOverride {
  /** The buyer's current locale. */
  Locale getBuyerLocale();

  /** Switches buyer-facing screens to {@code locale}. */
  void updateLocale(Locale locale);

  /** The formatters and resources for the buyer's locale: the current one, then every change. */
  Observable<LocaleOverrideFactory> localeOverrideFactory();

  /** Resources resolved in the buyer's locale. */
  Res getBuyerRes();

  /** A context whose configuration carries the buyer's locale. */
  Context getLocaleContext();
}
