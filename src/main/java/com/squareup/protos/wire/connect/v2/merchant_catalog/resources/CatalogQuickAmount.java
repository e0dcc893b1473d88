/*
 * Represents one quick-amount entry as an immutable Wire protobuf message with four optional
 * fields: an enum under tag 1, a Money value under tag 2, and two int64 numbers under tags 3 and
 * 4. Values are gathered in the mutable Builder, and build() freezes them together with any
 * unknown field bytes. The private adapter turns instances into wire bytes and back, and it keeps
 * both unknown tags and enum numbers that have no matching constant. Any new field has to be added
 * to the constructor, newBuilder, equals, hashCode, toString, the Builder and every adapter
 * method, or encoding and equality will disagree.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountType;
import com.squareup.protos.wire.connect.v2.common.Money;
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

public final class CatalogQuickAmount extends Message<CatalogQuickAmount, CatalogQuickAmount.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<CatalogQuickAmount> ADAPTER = new ProtoAdapter_CatalogQuickAmount();

  /**
   * None of the DEFAULT_ constants is applied by the constructors, build or decode, so an unset or
   * absent field stays null; callers that want 0 or this enum constant must substitute it
   * themselves.
   */
  public static final CatalogQuickAmountType DEFAULT_TYPE = CatalogQuickAmountType.QUICK_AMOUNT_TYPE_DO_NOT_USE;

  public static final Long DEFAULT_SCORE = 0L;

  public static final Long DEFAULT_ORDINAL = DEFAULT_SCORE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogQuickAmountType#ADAPTER"
  )
  public final CatalogQuickAmountType type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long score;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ordinal;

  /**
   * Every argument may be null, and nothing here checks ranges or presence.
   */
  public CatalogQuickAmount(CatalogQuickAmountType type, Money amount, Long score, Long ordinal) {
    this(type, amount, score, ordinal, ByteString.EMPTY);
  }

  public CatalogQuickAmount(CatalogQuickAmountType type, Money amount, Long score, Long ordinal,
      ByteString unknownFields) {
    // The unknown bytes are kept by the base Message, and unknownFields() reads them from there
    // for equals, hashCode and both encoders.
    super(ADAPTER, unknownFields);
    this.type = type;
    this.amount = amount;
    this.score = score;
    this.ordinal = ordinal;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.type = type;
    builder.amount = amount;
    builder.score = score;
    builder.ordinal = ordinal;
    // Copying the unknown bytes lets a decode, newBuilder and build round trip re-encode data that
    // this class does not understand.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogQuickAmount)) return false;
    CatalogQuickAmount o = (CatalogQuickAmount) other;
    // Unknown fields count toward equality, so two messages with the same four fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(type, o.type)
        && Internal.equals(amount, o.amount)
        && Internal.equals(score, o.score)
        && Internal.equals(ordinal, o.ordinal);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // hash that really works out to 0 is computed again on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (amount != null ? amount.hashCode() : 0);
      result = result * 37 + (score != null ? score.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (type != null) builder.append(", type=").append(type);
    if (amount != null) builder.append(", amount=").append(amount);
    if (score != null) builder.append(", score=").append(score);
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name. For example ", score=5" becomes "CatalogQuickAmount{score=5}",
    // and with no fields set the result is "CatalogQuickAmount{}".
    return builder.replace(0, 2, "CatalogQuickAmount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogQuickAmount, Builder> {
    public CatalogQuickAmountType type;

    public Money amount;

    public Long score;

    public Long ordinal;

    public Builder() {
    }

    public Builder type(CatalogQuickAmountType type) {
      this.type = type;
      return this;
    }

    public Builder amount(Money amount) {
      this.amount = amount;
      return this;
    }

    public Builder score(Long score) {
      this.score = score;
      return this;
    }

    public Builder ordinal(Long ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    @Override
    public CatalogQuickAmount build() {
      // Unknown fields added to the builder, including those copied in newBuilder, are attached to
      // the built message here.
      return new CatalogQuickAmount(type, amount, score, ordinal, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogQuickAmount extends ProtoAdapter<CatalogQuickAmount> {
    public ProtoAdapter_CatalogQuickAmount() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogQuickAmount.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogQuickAmount", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogQuickAmount value) {
      // This must sum exactly what encode writes: each field's tagged size (a null field adds 0)
      // plus the raw unknown bytes.
      int result = 0;
      result += CatalogQuickAmountType.ADAPTER.encodedSizeWithTag(1, value.type);
      result += Money.ADAPTER.encodedSizeWithTag(2, value.amount);
      result += ProtoAdapter.INT64.encodedSizeWithTag(3, value.score);
      result += ProtoAdapter.INT64.encodedSizeWithTag(4, value.ordinal);
      result += value.unknownFields().size();
      return result;
    }

    @Override
    public void encode(ProtoWriter writer, CatalogQuickAmount value) throws IOException {
      // In Wire, encodeWithTag writes nothing for a null value, so only set fields appear, in
      // ascending tag order, followed by the unknown bytes.
      CatalogQuickAmountType.ADAPTER.encodeWithTag(writer, 1, value.type);
      Money.ADAPTER.encodeWithTag(writer, 2, value.amount);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.score);
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ordinal);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogQuickAmount value) throws IOException {
      // The reverse writer fills its buffer from the end, so it takes the unknown bytes first and
      // tags from 4 down to 1, which gives the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.INT64.encodeWithTag(writer, 4, value.ordinal);
      ProtoAdapter.INT64.encodeWithTag(writer, 3, value.score);
      Money.ADAPTER.encodeWithTag(writer, 2, value.amount);
      CatalogQuickAmountType.ADAPTER.encodeWithTag(writer, 1, value.type);
    }

    @Override
    public CatalogQuickAmount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes of this message are used up.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no constant leaves type unchanged, which is null unless an earlier tag
            // 1 set it, and stores the raw value under tag 1, so re-encoding writes the same
            // number back.
            try {
              builder.type(CatalogQuickAmountType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognized enum values as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag appears more than once, each later value replaces the earlier one in the
          // builder.
          case 2: builder.amount(Money.ADAPTER.decode(reader)); break;
          case 3: builder.score(ProtoAdapter.INT64.decode(reader)); break;
          case 4: builder.ordinal(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // Unrecognized tags are buffered by the reader and returned by
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message and to collect
      // the unknown fields it read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogQuickAmount redact(CatalogQuickAmount value) {
      // Only amount goes through its own redaction. type, score and ordinal are copied unchanged,
      // and unknown fields are dropped, so the result may encode smaller than the input.
      Builder builder = value.newBuilder();
      if (builder.amount != null) builder.amount = Money.ADAPTER.redact(builder.amount);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
