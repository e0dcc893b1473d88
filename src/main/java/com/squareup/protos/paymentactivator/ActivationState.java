/*
 * Lists the states of the payment activator as a protobuf enum, each constant tied to a fixed wire
 * number. fromValue and the nested adapter turn those numbers back into constants, and unknown
 * numbers map to null.
 */
package com.squareup.protos.paymentactivator;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

/**
 * The various possible states for the Payment Activator product.
 */
public enum ActivationState implements WireEnum {
  NOT_ACTIVE(0),

  @Deprecated
  PROVISIONAL(1),

  OPTIMISTIC(2),

  ACTIVATED(3),

  DEACTIVATED(4),

  ALMOST(5);

  public static final ProtoAdapter<ActivationState> ADAPTER = new ProtoAdapter_ActivationState();

  /**
   * Wire number of the constant, returned by getValue; it is distinct from ordinal().
   */
  private final int value;

  ActivationState(int value) {
    this.value = value;
  }

  public static ActivationState fromValue(int value) {
    switch (value) {
      case 0: return NOT_ACTIVE;
      case 1: return PROVISIONAL;
      case 2: return OPTIMISTIC;
      case 3: return ACTIVATED;
      case 4: return DEACTIVATED;
      case 5: return ALMOST;
      // A null result for a number outside 0–5 lets the adapter report it as an unknown constant
      // instead of failing in this method.
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_ActivationState extends EnumAdapter<ActivationState> {
    ProtoAdapter_ActivationState() {
      // Registers NOT_ACTIVE as the default constant for this proto2 enum.
      super(ActivationState.class, Syntax.PROTO_2, ActivationState.NOT_ACTIVE);
    }

    @Override
    protected ActivationState fromValue(int value) {
      return ActivationState.fromValue(value);
    }
  }
}
