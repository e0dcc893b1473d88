/*
 * Maps three server version constants to proto2 numbers 0 to 2 and back, with an adapter that
 * encodes them on the wire.
 */
package com.squareup.protos.client.push;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum ServerCompletedVersion implements WireEnum {
  UNKNOWN_VERSION(0),

  CASH_APP_V0(1),

  CASH_APP_V1(2);

  public static final ProtoAdapter<ServerCompletedVersion> ADAPTER = new ProtoAdapter_ServerCompletedVersion();

  private final int value;

  ServerCompletedVersion(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ServerCompletedVersion fromValue(int value) {
    // Any other number, such as 3, yields null rather than an exception; a new constant needs a
    // matching case here as well as its declared number.
    switch (value) {
      case 0: return UNKNOWN_VERSION;
      case 1: return CASH_APP_V0;
      case 2: return CASH_APP_V1;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ServerCompletedVersion extends EnumAdapter<ServerCompletedVersion> {
    /**
     * UNKNOWN_VERSION, number 0, serves as the adapter's default value; decoding delegates to
     * fromValue.
     */
    ProtoAdapter_ServerCompletedVersion() {
      super(ServerCompletedVersion.class, Syntax.PROTO_2, UNKNOWN_VERSION);
    }

    @Override
    protected ServerCompletedVersion fromValue(int value) {
      return ServerCompletedVersion.fromValue(value);
    }
  }
}
