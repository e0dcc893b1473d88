/*
 * Holds an additional recipient as an immutable Wire protocol buffer message: a location ID, a
 * description and a receivable ID as optional strings (tags 1, 2 and 4) plus a nested Money amount
 * (tag 3), any of which may be null. Values are set through the Builder, whose build passes them
 * with any collected unknown-field bytes to the full constructor. The private adapter sizes,
 * encodes and decodes the four fields by tag and carries unknown fields through a decode-encode
 * round trip. Redaction sends only the nested amount through its own adapter and drops the unknown
 * bytes.
 */
package com.squareup.protos.connect.v2.resources;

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

/**
 * Represents an additional recipient.
 */
public final class AdditionalRecipient extends Message<AdditionalRecipient, AdditionalRecipient.Builder> {
  public static final ProtoAdapter<AdditionalRecipient> ADAPTER = new ProtoAdapter_AdditionalRecipient();

  private static final long serialVersionUID = 0L;

  /**
   * An unset string field stays null in a message; neither the constructor nor decode substitutes
   * these empty-string values.
   */
  public static final String DEFAULT_LOCATION_ID = "";

  public static final String DEFAULT_DESCRIPTION = "";

  public static final String DEFAULT_RECEIVABLE_ID = "";

  /**
   * The location ID for the recipient.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  /**
   * The description of the additional recipient.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String description;

  /**
   * The amount of money for the recipient.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.wire.connect.v2.common.Money#ADAPTER"
  )
  public final Money amount_money;

  /**
   * The receivable ID for the recipient.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String receivable_id;

  public AdditionalRecipient(String location_id, String description, Money amount_money, String receivable_id) {
    this(location_id, description, amount_money, receivable_id, ByteString.EMPTY);
  }

  /**
   * Stores each argument by reference with no checks, so any field may be null; the unknown bytes
   * go to the base class for equality and re-encoding.
   */
  public AdditionalRecipient(String location_id, String description, Money amount_money, String receivable_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    this.description = description;
    this.amount_money = amount_money;
    this.receivable_id = receivable_id;
  }

  @Override
  public Builder newBuilder() {
    // All four fields and the unknown bytes are carried over, so building from an unchanged
    // builder yields a message equal to this one.
    Builder builder = new Builder();
    builder.location_id = location_id;
    builder.description = description;
    builder.amount_money = amount_money;
    builder.receivable_id = receivable_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdditionalRecipient)) return false;
    AdditionalRecipient o = (AdditionalRecipient) other;
    // Every field is compared null-safely, and unknown bytes count too, so decoded messages that
    // differ only in unrecognized data are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(description, o.description)
        && Internal.equals(amount_money, o.amount_money)
        && Internal.equals(receivable_id, o.receivable_id);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field; starting from the unknown-bytes hash, each
    // step multiplies by 37 and adds the next field's hash, with a null field adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (description != null ? description.hashCode() : 0);
      result = result * 37 + (amount_money != null ? amount_money.hashCode() : 0);
      result = result * 37 + (receivable_id != null ? receivable_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (location_id != null) builder.append(", location_id=").append(Internal.sanitize(location_id));
    if (description != null) builder.append(", description=").append(Internal.sanitize(description));
    if (amount_money != null) builder.append(", amount_money=").append(amount_money);
    if (receivable_id != null) builder.append(", receivable_id=").append(Internal.sanitize(receivable_id));
    // Each appended part begins with ", ", which the replace swaps for the prefix; with only
    // amount_money set the result is "AdditionalRecipient{amount_money=" plus that amount's own
    // text and "}".
    return builder.replace(0, 2, "AdditionalRecipient{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdditionalRecipient, Builder> {
    public String location_id;

    public String description;

    public Money amount_money;

    public String receivable_id;

    /**
     * No defaults are applied, so every field stays null until its setter is called.
     */
    public Builder() {
    }

    /**
     * The location ID for the recipient.
     */
    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    /**
     * The description of the additional recipient.
     */
    public Builder description(String description) {
      this.description = description;
      return this;
    }

    /**
     * The amount of money for the recipient.
     */
    public Builder amount_money(Money amount_money) {
      this.amount_money = amount_money;
      return this;
    }

    /**
     * The receivable ID for the recipient.
     */
    public Builder receivable_id(String receivable_id) {
      this.receivable_id = receivable_id;
      return this;
    }

    @Override
    public AdditionalRecipient build() {
      // The setters do no validation, so build never rejects values; it attaches the unknown bytes
      // gathered through addUnknownFields.
      return new AdditionalRecipient(location_id, description, amount_money, receivable_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdditionalRecipient extends ProtoAdapter<AdditionalRecipient> {
    public ProtoAdapter_AdditionalRecipient() {
      super(FieldEncoding.LENGTH_DELIMITED, AdditionalRecipient.class, "type.googleapis.com/squareup.connect.v2.resources.AdditionalRecipient", Syntax.PROTO_2, null, "squareup/connect/v2/resources/additional_recipient.proto");
    }

    @Override
    public int encodedSize(AdditionalRecipient value) {
      // Null fields add 0 here and are skipped by encode, so the sum matches the bytes written;
      // each present string adds its tag, a length prefix and its UTF-8 bytes.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description);
      size += Money.ADAPTER.encodedSizeWithTag(3, value.amount_money);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.receivable_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AdditionalRecipient value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.receivable_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AdditionalRecipient value) throws IOException {
      // Because the reverse writer fills from the end, writing unknown bytes first and tags 4 down
      // to 1 gives the same byte layout as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.receivable_id);
      Money.ADAPTER.encodeWithTag(writer, 3, value.amount_money);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    }

    @Override
    public AdditionalRecipient decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // A repeated tag for the same field calls the setter again, so the last occurrence wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.description(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.amount_money(Money.ADAPTER.decode(reader)); break;
          case 4: builder.receivable_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The skipped bytes are held by the reader and returned by
            // endMessageAndGetUnknownFields below, so they are written back out on re-encode.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AdditionalRecipient redact(AdditionalRecipient value) {
      // The three strings pass through unchanged; only a non-null amount_money is replaced by its
      // redacted form.
      Builder builder = value.newBuilder();
      if (builder.amount_money != null) builder.amount_money = Money.ADAPTER.redact(builder.amount_money);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
