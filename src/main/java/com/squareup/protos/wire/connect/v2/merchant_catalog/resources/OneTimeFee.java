/*
 * Holds an immutable protobuf message that pairs a Money price with a free-text description,
 * together with the Wire adapter that sizes, encodes, decodes and redacts it. Instances come from
 * the two constructors or from Builder, whose build() passes the collected fields and any unknown
 * fields to the full constructor; newBuilder() copies an instance back into a Builder. The
 * adapter's decode fills a Builder tag by tag and keeps unrecognised tags as unknown fields, so
 * decoding and then re-encoding retains them. The description is flagged redacted, so toString
 * masks it and redact drops it.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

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

public final class OneTimeFee extends Message<OneTimeFee, OneTimeFee.Builder> {
  /**
   * The single adapter instance. The superclass constructor and every encode, decode and redact
   * call for this type use it.
   */
  public static final ProtoAdapter<OneTimeFee> ADAPTER = new ProtoAdapter_OneTimeFee();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DESCRIPTION = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money price_money;

  /**
   * Flagged redacted, so toString never prints this value and the adapter's redact sets it to
   * null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String description;

  public OneTimeFee(Money price_money, String description) {
    this(price_money, description, ByteString.EMPTY);
  }

  /**
   * Unknown fields go to the Message superclass, so they are re-emitted on encode and take part in
   * equals and hashCode.
   */
  public OneTimeFee(Money price_money, String description, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.price_money = price_money;
    this.description = description;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.price_money = price_money;
    builder.description = description;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OneTimeFee)) return false;
    OneTimeFee o = (OneTimeFee) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(price_money, o.price_money)
        && Internal.equals(description, o.description);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cache, and 0 means not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call. With both fields null the result is h*37*37,
    // where h is the unknown-fields hash.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (price_money != null ? price_money.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (price_money != null) builder.append(", price_money=").append(price_money);
    // Appends a fixed mask instead of the text, so the description never appears in the output.
    if (description != null) builder.append(", description=██");
    // Each set field is appended with a leading ", ", and replacing the first two characters turns
    // that into the "OneTimeFee{" prefix. With no fields set the builder is empty, replace clamps
    // its end, and the result is "OneTimeFee{}".
    return builder.replace(0, 2, "OneTimeFee{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OneTimeFee, Builder> {
    public Money price_money;

    public String description;

    public Builder() {
    }

    public Builder price_money(Money price_money) {
      this.price_money = price_money;
      return this;
    }

    public Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public OneTimeFee build() {
      return new OneTimeFee(price_money, description, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OneTimeFee extends ProtoAdapter<OneTimeFee> {
    public ProtoAdapter_OneTimeFee() {
      super(FieldEncoding.LENGTH_DELIMITED, OneTimeFee.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.OneTimeFee", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(OneTimeFee value) {
      int size = 0;
      // Must count exactly the bytes that encode writes. A null field adds 0 because
      // encodedSizeWithTag skips nulls.
      size += Money.ADAPTER.encodedSizeWithTag(1, value.price_money);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, OneTimeFee value) throws IOException {
      Money.ADAPTER.encodeWithTag(writer, 1, value.price_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OneTimeFee value) throws IOException {
      // The reverse writer fills its buffer from the back, so the steps run in the opposite order:
      // unknown fields, then tag 2, then tag 1. This gives the same byte layout as the forward
      // encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      Money.ADAPTER.encodeWithTag(writer, 1, value.price_money);
    }

    @Override
    public OneTimeFee decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, the second value
      // overwrites the first in the builder, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.price_money(Money.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.description(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // The reader buffers unrecognised tags and hands them back at
            // endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OneTimeFee redact(OneTimeFee value) {
      Builder builder = value.newBuilder();
      // The nested Money is redacted through its own adapter rather than dropped, and unknown
      // fields are then cleared so no unparsed bytes survive.
      if (builder.price_money != null) builder.price_money = Money.ADAPTER.redact(builder.price_money);
      builder.description = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
