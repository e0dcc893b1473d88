/*
 * Defines two wire numbers for an encryption mode, 0 and 1, and maps them to and from enum
 * constants; ADAPTER reads and writes the mode as a protobuf enum.
 */
package com.squareup.protos.client.felica;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum EncryptionMode implements WireEnum {
  ALWAYS(0),

  SELECTIVE(1);

  public static final ProtoAdapter<EncryptionMode> ADAPTER = new ProtoAdapter_EncryptionMode();

  private final int value;

  private EncryptionMode(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number other than 0 or 1 (2, for example), which the adapter reports as
   * an unknown enum value.
   */
  public static EncryptionMode fromValue(int value) {
    switch (value) {
      case 0: return ALWAYS;
      case 1: return SELECTIVE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_EncryptionMode extends EnumAdapter<EncryptionMode> {
    ProtoAdapter_EncryptionMode() {
      super(EncryptionMode.class, Syntax.PROTO_2, ALWAYS);
    }

    @Override
    protected EncryptionMode fromValue(int value) {
      return EncryptionMode.fromValue(value);
    }
  }
}
