package com.squareup.protos.wire.connect.v2.common;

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

/**
 * Represents an amount of money in a specific currency.
 */
public final class Money extends Message<Money, Money.Builder> {
  /**
   * Declared ahead of the other statics because every constructor passes ADAPTER to the
   * superclass, which would get null if a static instance were built first.
   */
  public static final ProtoAdapter<Money> ADAPTER = new ProtoAdapter_Money();

  private static final long serialVersionUID = 0L;

  /**
   * build() never substitutes these defaults, so a field left unset stays null.
   */
  public static final Long DEFAULT_AMOUNT = 0L;

  public static final Currency DEFAULT_CURRENCY = Currency.UNKNOWN_CURRENCY;

  /**
   * The amount of money, in the smallest denomination of the currency indicated by {@link currency}.
   * For example, when {@link currency} is USD, {@link amount} is in cents.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long amount;

  /**
   * The type of currency. Currency codes are specified in ISO 4217. Each unique code is a valid Currency.
   * You may not use all codes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Currency#ADAPTER"
  )
  public final Currency currency;

  public Money(Long amount, Currency currency) {
    this(amount, currency, ByteString.EMPTY);
  }

  public Money(Long amount, Currency currency, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.amount = amount;
    this.currency = currency;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.amount = amount;
    builder.currency = currency;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Money)) return false;
    Money o = (Money) other;
    // Unknown fields count toward equality, so two messages with equal amount and currency but
    // different unrecognized data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(amount, o.amount)
        && Internal.equals(currency, o.currency);
  }

  @Override
  public int hashCode() {
    // A cached 0 means the hash has not been computed yet. The message is immutable, so computing
    // it once is enough.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (currency != null ? currency.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (amount != null) builder.append(", amount=").append(amount);
    if (currency != null) builder.append(", currency=").append(currency);
    // Replaces the leading ", " with the class name. Amount 150 and no currency give
    // "Money{amount=150}", and neither field set gives "Money{}".
    return builder.replace(0, 2, "Money{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Money, Builder> {
    public Long amount;

    public Currency currency;

    public Builder() {
    }

    /**
     * The amount of money, in the smallest denomination of the currency indicated by {@link currency}.
     * For example, when {@link currency} is USD, {@link amount} is in cents.
     */
    public Builder amount(Long amount) {
      this.amount = amount;
      return this;
    }

    /**
     * The type of currency. Currency codes are specified in ISO 4217. Each unique code is a valid Currency.
     * You may not use all codes.
     */
    public Builder currency(Currency currency) {
      this.currency = currency;
      return this;
    }

    @Override
    public Money build() {
      return new Money(amount, currency, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Money extends ProtoAdapter<Money> {
    public ProtoAdapter_Money() {
      super(FieldEncoding.LENGTH_DELIMITED, Money.class, "type.googleapis.com/squareup.connect.v2.common.Money", Syntax.PROTO_2, null, "squareup/connect/v2/common/money.proto");
    }

    @Override
    public int encodedSize(Money value) {
      int size = 0;
      // Must agree byte for byte with encode, and a null field adds nothing. Amount 150 costs one
      // tag byte plus a two-byte varint, 3 in all. A negative amount always takes a ten-byte
      // varint.
      size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount);
      size += Currency.ADAPTER.encodedSizeWithTag(2, value.currency);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Money value) throws IOException {
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount);
      Currency.ADAPTER.encodeWithTag(writer, 2, value.currency);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Money value) throws IOException {
      // The reverse writer fills from the end, so fields are written in descending tag order to
      // come out in the same order as the forward encode.
      writer.writeBytes(value.unknownFields());
      Currency.ADAPTER.encodeWithTag(writer, 2, value.currency);
      ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount);
    }

    @Override
    public Money decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.amount(ProtoAdapter.INT64.decode(reader));
            break;
          }
          case 2: {
            try {
              builder.currency(Currency.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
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
    public Money redact(Money value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed. Amount and currency are kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
