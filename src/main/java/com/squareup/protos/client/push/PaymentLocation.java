/*
 * Maps three payment location constants to their proto2 numbers 0 to 2 and back, and supplies the
 * adapter that encodes them.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum PaymentLocation implements WireEnum {
  IN_STORE(0),

  ONLINE_IN_APP(1),

  ONLINE_WEB(2);

  public static final ProtoAdapter<PaymentLocation> ADAPTER = new ProtoAdapter_PaymentLocation();

  private final int value;

  PaymentLocation(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PaymentLocation fromValue(int value) {
    // Numbers outside 0 to 2, such as 3 or -1, return null instead of throwing, so callers must
    // handle a missing constant.
    switch (value) {
      case 0: return IN_STORE;
      case 1: return ONLINE_IN_APP;
      case 2: return ONLINE_WEB;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PaymentLocation extends EnumAdapter<PaymentLocation> {
    /**
     * IN_STORE, number 0, is given as the adapter's default value; other lookups go through
     * fromValue.
     */
    ProtoAdapter_PaymentLocation() {
      super(PaymentLocation.class, Syntax.PROTO_2, IN_STORE);
    }

    @Override
    protected PaymentLocation fromValue(int value) {
      return PaymentLocation.fromValue(value);
    }
  }
}
