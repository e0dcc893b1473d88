/*
 * Formats card data for display: it looks up a brand from its JSON string, builds masked card
 * numbers and "brand plus last digits" labels, and formats cardholder names. Raw owner names go
 * through parseCardOwnerName, which splits a "Last/First.Title" string into a CardOwnerName. That
 * object's two format methods choose a template by which parts are non-blank. The
 * formattedBrandAndUnmaskedDigits overloads for Res and Resources resolve a card or brand to its
 * short brand name resource and pass it to the int-id overload for the same receiver type. All
 * members are static and the class cannot be instantiated.
 */
package com.squareup.text;

import android.content.res.Resources;

import com.squareup.metron.events.ErrorEvent;
import com.squareup.metron.logger.Metron;
import com.squareup.owners.Team;
import com.squareup.phrase.Phrase;
import com.squareup.sdk.mobilepayments.builder.R;
import com.squareup.ui.model.resources.FixedText;
import com.squareup.ui.model.resources.PhraseModel;
import com.squareup.ui.model.resources.ResourceString;
import com.squareup.ui.model.resources.TextModel;
import com.squareup.util.Res;
import com.squareup.util.Strings;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import shadow.com.squareup.Card;
import shadow.com.squareup.Card.Brand;

public final class Cards {
  public static final String CARD_NAME_SEPARATOR = "/";
  public static final String CARD_TITLE_SEPARATOR = ".";

  /** Maps each brand's JSON representation to the brand. */
  private final static Map<String, Brand> jsonStringToBrand = new HashMap<>();
  static {
    // Built once at class load. If two brands shared a JSON representation, the later one in
    // values() order would replace the earlier.
    for (Brand brand : Brand.values()) {
      String jsonString = brand.getJsonRepresentation();
      jsonStringToBrand.put(jsonString, brand);
    }
  }

  private Cards() {
  }

  /**
   * Returns the brand for the given JSON string, or {@link Brand#UNKNOWN} if none matches.
   */
  public static Card.Brand brandFromJson(String brandString) {
    Brand brand = jsonStringToBrand.get(brandString);
    // Any string that is not a key falls back to UNKNOWN rather than returning null.
    return brand != null ? brand : Brand.UNKNOWN;
  }

  /**
   * Formatted so its masked digits display as
   * <ul>
   * <li>All other brands: ••••&nbsp;••••&nbsp;••••&nbsp;1234</li>
   * <li>AMEX: ••••&nbsp;••••••&nbsp;12345</li>
   * </ul>
   */
  public static String formattedMask(Brand brand, String unmasked) {
    StringBuilder builder = new StringBuilder();
    // Every layout ends with a bullet group, so the digits placed below replace only trailing
    // bullets.
    switch (brand) {
      case AMERICAN_EXPRESS:
        // Amex groups its digits 4-6-5
        builder.append("•••• ").append("•••••• ").append("•••••");
        break;
      default:
        builder.append("•••• ")
               .append("•••• ")
               .append("•••• ")
               .append("••••");
    }

    if (unmasked != null) {
      // The digits shown are capped by both the input length and the brand's unmaskedDigits(). For
      // a brand allowing 4, "123456" yields "•••• •••• •••• 3456", while "12" yields "•••• ••••
      // •••• ••12".
      int filteredDigits = Math.min(unmasked.length(), brand.unmaskedDigits());
      String digits = unmasked.substring(unmasked.length() - filteredDigits);
      builder.replace(builder.length() - filteredDigits, builder.length(), digits);
    }

    return builder.toString();
  }

  public static String formattedBrandAndUnmaskedDigits(Res res, Card card) {
    // Resolves the card's brand to its short name resource and defers to the int-id overload.
    CardBrandResources cardResources = CardBrandResources.forBrand(card.getBrand());
    return formattedBrandAndUnmaskedDigits(res, cardResources.shortBrandNameId, card.getUnmaskedDigits());
  }

  public static String formattedBrandAndUnmaskedDigits(Resources res, Card card) {
    CardBrandResources cardResources = CardBrandResources.forBrand(card.getBrand());
    return formattedBrandAndUnmaskedDigits(res, cardResources.shortBrandNameId, card.getUnmaskedDigits());
  }

  public static String formattedBrandAndUnmaskedDigits(Res res, Brand brand, String unmaskedDigits) {
    CardBrandResources cardResources = CardBrandResources.forBrand(brand);
    return formattedBrandAndUnmaskedDigits(res, cardResources.shortBrandNameId, unmaskedDigits);
  }

  public static String formattedBrandAndUnmaskedDigits(Resources res, Brand brand, String unmaskedDigits) {
    CardBrandResources cardResources = CardBrandResources.forBrand(brand);
    return formattedBrandAndUnmaskedDigits(res, cardResources.shortBrandNameId, unmaskedDigits);
  }

  /**
   * Gift cards skip brand lookup and pass a fixed name resource directly.
   */
  public static String formattedGiftCard(Res res, String unmaskedDigits, boolean isEGiftCard) {
    return isEGiftCard
                ? formattedBrandAndUnmaskedDigits(res, R.string.electronic_gift_card, unmaskedDigits)
                : formattedBrandAndUnmaskedDigits(res, R.string.gift_card, unmaskedDigits);
  }

  /** Falls back to "####" when no digits are given. */
  public static String formattedBrandAndUnmaskedDigits(Resources res, int brandName, String unmaskedDigits) {
    // Blank digits become a "####" placeholder, so the template always gets a value.
    if (Strings.isBlank(unmaskedDigits)) {
      unmaskedDigits = "####";
    }
    return Phrase.from(res, R.string.saved_card)
        .put("card_brand", res.getString(brandName))
        .put("unmasked_digits", unmaskedDigits)
        .format()
        .toString();
  }

  /**
   * Same logic as the Resources overload, built through Res.phrase; the two must be kept in step.
   */
  public static String formattedBrandAndUnmaskedDigits(Res res, int brandName, String unmaskedDigits) {
    if (Strings.isBlank(unmaskedDigits)) {
      unmaskedDigits = "####";
    }
    return res.phrase(R.string.saved_card)
        .put("card_brand", res.getString(brandName))
        .put("unmasked_digits", unmaskedDigits)
        .format()
        .toString();
  }

  public static String formattedCardOwnerName(Res r, String rawName) {
    CardOwnerName name;
    // Any exception from parsing is caught and logged with the name passed through
    // Strings.redactAlpha, and the caller gets "".
    try {
      name = parseCardOwnerName(rawName);
    } catch (Exception e) {
      String redactedName = Strings.redactAlpha(rawName);
      Metron.INSTANCE.log(new ErrorEvent.GeneralError("Error parsing card name like " + redactedName, e, Collections.emptyMap(), Team.CHECKOUT_FLOW));
      return "";
    }
    // Blank input parses to null, which also yields "".
    return name != null ? name.format(r) : "";
  }

  public static TextModel<CharSequence> formattedCardOwnerName(Locale locale, String rawName) {
    CardOwnerName name;
    try {
      name = parseCardOwnerName(rawName);
    } catch (Exception e) {
      final String redactedName = Strings.redactAlpha(rawName);
      Metron.INSTANCE.log(new ErrorEvent.GeneralError("Error parsing card name like " + redactedName, e, Collections.emptyMap(), Team.CHECKOUT_FLOW));
      // Unlike the Res overload, both a parse failure and blank input give null rather than "", so
      // callers must handle null.
      return null;
    }
    return name != null ? name.format(locale) : null;
  }

  public static String formattedCardOwnerName(Res r, String firstName, String lastName) {
    // Skips parsing and passes a null title.
    CardOwnerName name = new CardOwnerName(null, firstName, lastName);
    return name.format(r);
  }

  /**
   * Parses a card name like 'Last/First.Title' into a struct with all three values available.
   *
   * Each part is optional, e.g. 'Last/First.Title' or 'Last/First' or 'First.Title' or 'First'.
   */
  public static CardOwnerName parseCardOwnerName(String name) {
    if (Strings.isBlank(name)) {
      return null;
    }

    String title = "";
    String firstName;
    String lastName = "";

    // Everything before the first "/" is the last name. For example, " doe/jane.dr" gives the
    // trimmed "doe" and leaves "jane.dr".
    int dividerIndex = name.indexOf(CARD_NAME_SEPARATOR);
    if (dividerIndex != -1) {
      lastName = Strings.trim(name.substring(0, dividerIndex));
      name = name.substring(dividerIndex + 1);
    }

    // Only the remainder after "/" is searched, so a "." in the last-name part never splits it.
    // "jane.dr" gives first name "jane" and title "dr".
    dividerIndex = name.indexOf(CARD_TITLE_SEPARATOR);
    if (dividerIndex != -1) {
      firstName = Strings.trim(name.substring(0, dividerIndex));
      title = Strings.trim(name.substring(dividerIndex + 1));
    } else {
      // With no ".", title stays "" rather than null.
      firstName = Strings.trim(name);
    }

    return new CardOwnerName(title, firstName, lastName);
  }

  /**
   * A value-triple of the optional title, first and last name of the card owner, each in title case.
   *
   * @see #parseCardOwnerName(String)
   */
  public static final class CardOwnerName {
    public final String title;
    public final String firstName;
    public final String lastName;

    /**
     * Every part passes through Strings.forceTitleCase before it is stored.
     */
    CardOwnerName(String title, String firstName, String lastName) {
      this.title = Strings.forceTitleCase(title);
      this.firstName = Strings.forceTitleCase(firstName);
      this.lastName = Strings.forceTitleCase(lastName);
    }

    /**
     * A non-blank title selects one of three titled templates. Without a title, first plus last
     * uses a template, and a lone first or last name is returned as is.
     */
    public String format(Res r) {
      String output;
      if (!Strings.isBlank(title)) {
        if (!Strings.isBlank(firstName) && !Strings.isBlank(lastName)) {
          output = r.phrase(R.string.card_formatted_title_first_last)
              .put("title", title)
              .put("first_name", firstName)
              .put("last_name", lastName)
              .format()
              .toString();
        } else if (!Strings.isBlank(firstName)) {
          output = r.phrase(R.string.card_formatted_title_first)
              .put("title", title)
              .put("first_name", firstName)
              .format()
              .toString();
        } else {
          // Also reached when both names are blank, so the title is combined with a blank last
          // name.
          output = r.phrase(R.string.card_formatted_title_last)
              .put("title", title)
              .put("last_name", lastName)
              .format()
              .toString();
        }
      } else {
        if (!Strings.isBlank(firstName) && !Strings.isBlank(lastName)) {
          output = r.phrase(R.string.card_formatted_first_last)
              .put("first_name", firstName)
              .put("last_name", lastName)
              .format()
              .toString();
        } else if (!Strings.isBlank(firstName)) {
          output = firstName;
        } else {
          // Reached when first name is blank, whether or not lastName is blank.
          output = lastName;
        }
      }
      return output;
    }

    /**
     * Mirrors format(Res) branch for branch but returns a TextModel instead of a resolved String.
     * A change to template choice in one method must be made in the other.
     */
    public TextModel<CharSequence> format(Locale locale) {
      TextModel<CharSequence> output;
      if (!Strings.isBlank(title)) {
        if (!Strings.isBlank(firstName) && !Strings.isBlank(lastName)) {
          output = new PhraseModel(new LocaleTextModel(locale, new ResourceString(R.string.card_formatted_title_first_last)))
              .with("title", title)
              .with("first_name", firstName)
              .with("last_name", lastName);
        } else if (!Strings.isBlank(firstName)) {
          output = new PhraseModel(new LocaleTextModel(locale, new ResourceString(R.string.card_formatted_title_first)))
              .with("title", title)
              .with("first_name", firstName);
        } else {
          output = new PhraseModel(new LocaleTextModel(locale, new ResourceString(R.string.card_formatted_title_last)))
              .with("title", title)
              .with("last_name", lastName);
        }
      } else {
        if (!Strings.isBlank(firstName) && !Strings.isBlank(lastName)) {
          output = new PhraseModel(
              new LocaleTextModel(locale, new ResourceString(R.string.card_formatted_first_last)))
              .with("first_name", firstName)
              .with("last_name", lastName);
        } else if (!Strings.isBlank(firstName)) {
          // A single name needs no template, so it is wrapped as fixed text and the locale is not
          // used.
          output = new FixedText<>(firstName);
        } else {
          output = new FixedText<>(lastName);
        }
      }
      return output;
    }

    @Override public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;

      final CardOwnerName that = (CardOwnerName) o;

      // Null-aware comparisons are needed because the three-argument formattedCardOwnerName passes
      // a null title into the constructor.
      if (title != null ? !title.equals(that.title) : that.title != null) return false;
      if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) return false;
      if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null) return false;

      return true;
    }

    @Override public int hashCode() {
      // Hashes the same three fields that equals compares, keeping the two consistent.
      int result = title != null ? title.hashCode() : 0;
      result = 31 * result + (firstName != null ? firstName.hashCode() : 0);
      result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
      return result;
    }
  }
}
