/*
 * Lists the payment states a message can carry, each tied to a fixed protobuf wire number, and
 * supplies the adapter that turns those numbers into constants and back.
 */
package com.squareup.protos.queuebert.model;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

public enum PaymentStatus implements WireEnum {
  UNKNOWN_PAYMENT_STATUS(-1),
  UNPROCESSED(0),
  /**
   * Pending authorization
   */
  AUTHORIZE_PENDING(1),
  AUTHORIZE_SUCCESS(2),
  CAPTURE_SUCCESS(3),
  AUTHORIZE_FAILURE(4),
  CAPTURE_FAILURE(5);

  public static final ProtoAdapter<PaymentStatus> ADAPTER = new ProtoAdapter_PaymentStatus();

  private final int value;

  PaymentStatus(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PaymentStatus fromValue(int value) {
    // Maps a wire number back to its constant; any number outside minus one to five, such as 6,
    // yields null rather than an exception.
    switch (value) {
      case -1: return UNKNOWN_PAYMENT_STATUS;
      case 0: return UNPROCESSED;
      case 1: return AUTHORIZE_PENDING;
      case 2: return AUTHORIZE_SUCCESS;
      case 3: return CAPTURE_SUCCESS;
      case 4: return AUTHORIZE_FAILURE;
      case 5: return CAPTURE_FAILURE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

  private static final class ProtoAdapter_PaymentStatus extends EnumAdapter<PaymentStatus> {
    ProtoAdapter_PaymentStatus() {
      // UNPROCESSED, number zero, is handed to the base adapter as its identity constant.
      super(PaymentStatus.class, Syntax.PROTO_2, UNPROCESSED);
    }

    @Override
    protected PaymentStatus fromValue(int value) {
      return PaymentStatus.fromValue(value);
    }
  }
}
