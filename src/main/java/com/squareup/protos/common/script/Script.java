/*
 * Maps six named constants to fixed integer wire values and back, and exposes ADAPTER, a proto2
 * enum adapter whose decoding resolves each integer through fromValue.
 */
package com.squareup.protos.common.script;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum Script implements WireEnum {
  Zyyy(998),

  Hani(500),

  Hira(410),

  Jpan(413),

  Kana(411),

  Latn(215);

  public static final ProtoAdapter<Script> ADAPTER = new ProtoAdapter_Script();

  private final int value;

  Script(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static Script fromValue(int value) {
    // The cases must list the same numbers the constants are built with; a value with no constant,
    // such as 999, falls to default and returns null instead of throwing.
    switch (value) {
      case 998: return Zyyy;
      case 500: return Hani;
      case 410: return Hira;
      case 413: return Jpan;
      case 411: return Kana;
      case 215: return Latn;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_Script extends EnumAdapter<Script> {
    ProtoAdapter_Script() {
      super(Script.class, Syntax.PROTO_2, null);
    }

    @Override
    protected Script fromValue(int value) {
      return Script.fromValue(value);
    }
  }
}
