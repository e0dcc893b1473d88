package com.squareup.squarewave.gum;

import com.squareup.protos.logging.events.swipe_experience.SignalFound;
import shadow.com.squareup.Card;

/** Maps card data to the values of the swipe statistics. */
public final class Mapping {
  private Mapping() {
  }

  /** The issuer a swipe's statistics report for a card of {@code brand}. */
  public static SignalFound.IssuerId mapBrandToIssuer(Card.Brand brand) {
    switch (brand) {
      case VISA:
        return SignalFound.IssuerId.VISA;
      case MASTER_CARD:
        return SignalFound.IssuerId.MASTERCARD;
      case DISCOVER:
        return SignalFound.IssuerId.DISCOVER;
      case AMERICAN_EXPRESS:
        return SignalFound.IssuerId.AMERICAN_EXPRESS;
      case JCB:
        return SignalFound.IssuerId.JCB;
      case DISCOVER_DINERS:
        return SignalFound.IssuerId.DINERS;
      case UNION_PAY:
        return SignalFound.IssuerId.CHINA_UNIONPAY;
      case SQUARE_GIFT_CARD_V2:
        return SignalFound.IssuerId.SQUARE_GIFTCARD;
      default:
        return SignalFound.IssuerId.OTHER;
    }
  }
}
