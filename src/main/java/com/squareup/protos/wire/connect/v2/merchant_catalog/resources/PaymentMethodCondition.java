/*
 * Models the oneof named matcher: a payment method condition holds a CardCondition, a
 * CashCondition or neither, plus any unknown fields, and carries the Wire adapter that serialises
 * it. The constructor rejects an instance with both branches set, and Builder's setters keep that
 * rule by clearing the other branch whenever one is assigned. Decoding routes each tag through
 * those setters, so a stream that holds both tags yields whichever came last instead of failing.
 * Encoding writes whichever branch is present, and redact passes the present branch through that
 * branch's own adapter.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class PaymentMethodCondition extends Message<PaymentMethodCondition, PaymentMethodCondition.Builder> {
  public static final ProtoAdapter<PaymentMethodCondition> ADAPTER = new ProtoAdapter_PaymentMethodCondition();

  private static final long serialVersionUID = 0L;

  /**
   * Shares the matcher oneof with cash, so in any built instance at most one of the two is
   * non-null.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CardCondition#ADAPTER",
      oneofName = "matcher"
  )
  public final CardCondition card;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CashCondition#ADAPTER",
      oneofName = "matcher"
  )
  public final CashCondition cash;

  public PaymentMethodCondition(CardCondition card, CashCondition cash) {
    this(card, cash, ByteString.EMPTY);
  }

  public PaymentMethodCondition(CardCondition card, CashCondition cash, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts the arguments that are not null. (card, null) and (null, null) pass,
    // while (card, cash) throws IllegalArgumentException.
    if (Internal.countNonNull(card, cash) > 1) {
      throw new IllegalArgumentException("at most one of card, cash may be non-null");
    }
    this.card = card;
    this.cash = cash;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.card = card;
    builder.cash = cash;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PaymentMethodCondition)) return false;
    PaymentMethodCondition o = (PaymentMethodCondition) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(card, o.card)
        && Internal.equals(cash, o.cash);
  }

  @Override
  public int hashCode() {
    // Uses the same lazy cache as the other messages. Card's hash is mixed in before cash's, and a
    // result of 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (card != null ? card.hashCode() : 0);
      result = result * 37 + (cash != null ? cash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (card != null) builder.append(", card=").append(card);
    if (cash != null) builder.append(", cash=").append(cash);
    return builder.replace(0, 2, "PaymentMethodCondition{").append('}').toString();
  }

  /**
   * The fields are public, so assigning both card and cash directly bypasses the setters'
   * clearing, and build() then throws.
   */
  public static final class Builder extends Message.Builder<PaymentMethodCondition, Builder> {
    public CardCondition card;

    public CashCondition cash;

    public Builder() {
    }

    public Builder card(CardCondition card) {
      this.card = card;
      // Clearing cash keeps the oneof rule. For example, cash(x) followed by card(y) leaves only
      // card set.
      this.cash = null;
      return this;
    }

    public Builder cash(CashCondition cash) {
      this.cash = cash;
      this.card = null;
      return this;
    }

    @Override
    public PaymentMethodCondition build() {
      return new PaymentMethodCondition(card, cash, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_PaymentMethodCondition extends ProtoAdapter<PaymentMethodCondition> {
    public ProtoAdapter_PaymentMethodCondition() {
      super(FieldEncoding.LENGTH_DELIMITED, PaymentMethodCondition.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.PaymentMethodCondition", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(PaymentMethodCondition value) {
      int size = 0;
      // A null branch adds 0 bytes, and at most one branch is non-null, so the size is at most one
      // nested message plus the unknown fields.
      size += CardCondition.ADAPTER.encodedSizeWithTag(1, value.card);
      size += CashCondition.ADAPTER.encodedSizeWithTag(2, value.cash);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, PaymentMethodCondition value) throws IOException {
      CardCondition.ADAPTER.encodeWithTag(writer, 1, value.card);
      CashCondition.ADAPTER.encodeWithTag(writer, 2, value.cash);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, PaymentMethodCondition value) throws IOException {
      writer.writeBytes(value.unknownFields());
      // Written in reverse tag order because the reverse writer fills from the back, and the
      // resulting bytes match the forward encode.
      CashCondition.ADAPTER.encodeWithTag(writer, 2, value.cash);
      CardCondition.ADAPTER.encodeWithTag(writer, 1, value.card);
    }

    @Override
    public PaymentMethodCondition decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.card(CardCondition.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            // Going through the setter clears card. A stream with tag 1 and then tag 2 decodes to
            // a cash-only condition rather than tripping the constructor's check.
            builder.cash(CashCondition.ADAPTER.decode(reader));
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public PaymentMethodCondition redact(PaymentMethodCondition value) {
      Builder builder = value.newBuilder();
      if (builder.card != null) builder.card = CardCondition.ADAPTER.redact(builder.card);
      if (builder.cash != null) builder.cash = CashCondition.ADAPTER.redact(builder.cash);
      // Only unknown fields are removed. The present branch is kept but redacted by its own
      // adapter.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
