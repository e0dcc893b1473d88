/*
 * Lists the privacy scopes as a protobuf enum with fixed wire numbers 0 to 5. fromValue maps a
 * number back to its constant or to null, and the nested adapter relies on it for decoding.
 */
package com.squareup.protos.privacyvault.model;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum PrivacyScope implements WireEnum {
  UNKNOWN(0),

  REGISTER_MERCHANT(1),

  REGISTER_BUYER(2),

  CASH_SENDER(3),

  CASH_RECIPIENT(4),

  CASH_CUSTOMER(5);

  public static final ProtoAdapter<PrivacyScope> ADAPTER = new ProtoAdapter_PrivacyScope();

  /**
   * Wire number for this constant; getValue returns it, and it is separate from ordinal().
   */
  private final int value;

  PrivacyScope(int value) {
    this.value = value;
  }

  public static PrivacyScope fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN;
      case 1: return REGISTER_MERCHANT;
      case 2: return REGISTER_BUYER;
      case 3: return CASH_SENDER;
      case 4: return CASH_RECIPIENT;
      case 5: return CASH_CUSTOMER;
      // A null result for numbers outside 0–5 tells the adapter the constant is unknown.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PrivacyScope extends EnumAdapter<PrivacyScope> {
    ProtoAdapter_PrivacyScope() {
      // Registers UNKNOWN as the default constant for this proto2 enum.
      super(PrivacyScope.class, Syntax.PROTO_2, PrivacyScope.UNKNOWN);
    }

    @Override
    protected PrivacyScope fromValue(int value) {
      return PrivacyScope.fromValue(value);
    }
  }
}
