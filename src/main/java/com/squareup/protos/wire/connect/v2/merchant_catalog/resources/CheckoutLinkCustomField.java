/*
 * Holds a string id, a 64-bit ordinal and a name as an immutable proto2 message, with a Builder
 * and a private adapter for the wire format. Values are built through the constructor or
 * Builder.build. ADAPTER's encode writes tags 1 to 3 followed by any unknown bytes, and decode
 * rebuilds a value by passing each tag into a fresh Builder. The name is the sensitive field:
 * toString masks it, and redact removes it along with the unknown fields.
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

public final class CheckoutLinkCustomField extends Message<CheckoutLinkCustomField, CheckoutLinkCustomField.Builder> {
  public static final ProtoAdapter<CheckoutLinkCustomField> ADAPTER = new ProtoAdapter_CheckoutLinkCustomField();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_UID = "";

  /**
   * The constructor never writes this default into the field, so an ordinal absent from the input
   * reads as null, not 0.
   */
  public static final Long DEFAULT_ORDINAL = 0L;

  public static final String DEFAULT_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String uid;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long ordinal;

  /**
   * Marked redacted, so toString hides it behind a fixed mask and redact nulls it.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String name;

  public CheckoutLinkCustomField(String uid, Long ordinal, String name) {
    // Starts with no unknown fields, represented by the empty byte string.
    this(uid, ordinal, name, ByteString.EMPTY);
  }

  public CheckoutLinkCustomField(String uid, Long ordinal, String name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.uid = uid;
    this.ordinal = ordinal;
    this.name = name;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.uid = uid;
    builder.ordinal = ordinal;
    builder.name = name;
    // The unknown bytes are carried over so that a copy edited and rebuilt keeps tags this class
    // does not decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutLinkCustomField)) return false;
    CheckoutLinkCustomField o = (CheckoutLinkCustomField) other;
    // Unknown fields count toward equality along with the three declared fields.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(uid, o.uid)
        && Internal.equals(ordinal, o.ordinal)
        && Internal.equals(name, o.name);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means it has not been computed
    // yet. Long.hashCode folds the high and low 32 bits together, so an ordinal of 5 contributes 5
    // after the running result is multiplied by 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (uid != null ? uid.hashCode() : 0);
      result = result * 37 + (ordinal != null ? ordinal.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (uid != null) builder.append(", uid=").append(Internal.sanitize(uid));
    if (ordinal != null) builder.append(", ordinal=").append(ordinal);
    if (name != null) builder.append(", name=██");
    // Strips the leading ", " of the first appended field. When nothing is set, the empty builder
    // still yields the class name followed by "{}".
    return builder.replace(0, 2, "CheckoutLinkCustomField{").append('}').toString();
  }

  /**
   * Mutable builder with public fields and chained setters; build freezes the current values along
   * with any collected unknown fields.
   */
  public static final class Builder extends Message.Builder<CheckoutLinkCustomField, Builder> {
    public String uid;

    public Long ordinal;

    public String name;

    public Builder() {
    }

    public Builder uid(String uid) {
      this.uid = uid;
      return this;
    }

    public Builder ordinal(Long ordinal) {
      this.ordinal = ordinal;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    @Override
    public CheckoutLinkCustomField build() {
      return new CheckoutLinkCustomField(uid, ordinal, name, buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutLinkCustomField extends ProtoAdapter<CheckoutLinkCustomField> {
    public ProtoAdapter_CheckoutLinkCustomField() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutLinkCustomField.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CheckoutLinkCustomField", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CheckoutLinkCustomField value) {
      // INT64 is a varint, so an ordinal of 1 costs 2 bytes: one for the tag-2 key and one for the
      // value. A negative ordinal takes 10 value bytes. Null fields add nothing.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.uid)
          + ProtoAdapter.INT64.encodedSizeWithTag(2, value.ordinal)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutLinkCustomField value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CheckoutLinkCustomField value) throws IOException {
      // Writes in descending tag order because the reverse writer prepends, giving the same byte
      // order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name);
      ProtoAdapter.INT64.encodeWithTag(writer, 2, value.ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uid);
    }

    @Override
    public CheckoutLinkCustomField decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. A repeated tag keeps only the last value, since the
      // setters overwrite.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.uid(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.ordinal(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.name(ProtoAdapter.STRING.decode(reader)); break;
          // Unknown tags are kept by the reader and attached to the builder once the message ends.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CheckoutLinkCustomField redact(CheckoutLinkCustomField value) {
      Builder builder = value.newBuilder();
      // Only name is redacted; uid and ordinal are kept. Clearing the unknown fields ensures that
      // no undecoded bytes pass through.
      builder.name = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
