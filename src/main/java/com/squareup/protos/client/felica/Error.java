/*
 * Lists error codes with fixed protobuf numbers from 0 to 6 and converts them both ways through
 * fromValue and getValue. Inside this package the simple name Error means this enum rather than
 * java.lang.Error.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum Error implements WireEnum {
  DO_NOT_USE(0),

  UNKNOWN_CONNECTION_ID(1),

  UNKNOWN_TRANSACTION_ID(2),

  GATEWAY_TIMEOUT(3),

  NO_CONNECTION_AVAILABLE(4),

  BRAND_NOT_AUTHORIZED(5),

  INVALID_CIPHER_TEXT(6);

  public static final ProtoAdapter<Error> ADAPTER = new ProtoAdapter_Error();

  private final int value;

  private Error(int value) {
    this.value = value;
  }

  /**
   * Numbers outside 0 to 6 return null, which the adapter turns into EnumConstantNotFoundException
   * while decoding.
   */
  public static Error fromValue(int value) {
    switch (value) {
      case 0: return DO_NOT_USE;
      case 1: return UNKNOWN_CONNECTION_ID;
      case 2: return UNKNOWN_TRANSACTION_ID;
      case 3: return GATEWAY_TIMEOUT;
      case 4: return NO_CONNECTION_AVAILABLE;
      case 5: return BRAND_NOT_AUTHORIZED;
      case 6: return INVALID_CIPHER_TEXT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Error extends EnumAdapter<Error> {
    ProtoAdapter_Error() {
      // DO_NOT_USE, number 0, is handed to the adapter as its zero constant.
      super(Error.class, Syntax.PROTO_2, DO_NOT_USE);
    }

    @Override
    protected Error fromValue(int value) {
      return Error.fromValue(value);
    }
  }
}
