/*
 * Holds two optional, deprecated string fields as a Wire protocol buffer message and converts it
 * to and from proto2 bytes. Builder accumulates the strings and unknown fields, build() makes them
 * an immutable message, and ProtoAdapter_AlipayPaymentData writes tags 1 and 2 with the standard
 * string adapter and reads them back. Tags the decoder does not recognize are kept in
 * unknownFields and written out again on encode.
 */
package com.squareup.protos.client.push;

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

public final class AlipayPaymentData extends Message<AlipayPaymentData, AlipayPaymentData.Builder> {
  public static final ProtoAdapter<AlipayPaymentData> ADAPTER = new ProtoAdapter_AlipayPaymentData();

  private static final long serialVersionUID = 0L;

  /**
   * Empty-string defaults are only exposed for callers; an unset field stays null and is left out
   * of encoding and toString.
   */
  public static final String DEFAULT_REDIRECT_URL_METHOD = "";

  public static final String DEFAULT_PARAMETERS = "";

  @Deprecated
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String redirect_url_method;

  @Deprecated
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String parameters;

  public AlipayPaymentData(String redirect_url_method, String parameters) {
    this(redirect_url_method, parameters, ByteString.EMPTY);
  }

  /**
   * Neither string is checked or defaulted here; null means the field is absent.
   */
  public AlipayPaymentData(String redirect_url_method, String parameters, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.redirect_url_method = redirect_url_method;
    this.parameters = parameters;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.redirect_url_method = redirect_url_method;
    builder.parameters = parameters;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AlipayPaymentData)) return false;
    AlipayPaymentData o = (AlipayPaymentData) other;
    // Unknown fields take part in equality, so two messages with equal strings differ if one
    // carries extra undecoded tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(redirect_url_method, o.redirect_url_method)
        && Internal.equals(parameters, o.parameters);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 meaning not yet computed; null strings
    // contribute 0 to the running product.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (redirect_url_method != null ? redirect_url_method.hashCode() : 0);
      result = result * 37 + (parameters != null ? parameters.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Both strings pass through Internal.sanitize before being appended; with only parameters set
    // the output is "AlipayPaymentData{parameters=...}", because the leading ", " is always
    // replaced.
    if (redirect_url_method != null) builder.append(", redirect_url_method=").append(Internal.sanitize(redirect_url_method));
    if (parameters != null) builder.append(", parameters=").append(Internal.sanitize(parameters));
    return builder.replace(0, 2, "AlipayPaymentData{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AlipayPaymentData, Builder> {
    public String redirect_url_method;

    public String parameters;

    public Builder() {
    }

    /**
     * These setters are deprecated along with the fields, yet decode still uses them to fill the
     * builder.
     */
    @Deprecated
    public Builder redirect_url_method(String redirect_url_method) {
      this.redirect_url_method = redirect_url_method;
      return this;
    }

    @Deprecated
    public Builder parameters(String parameters) {
      this.parameters = parameters;
      return this;
    }

    @Override
    public AlipayPaymentData build() {
      // Unknown fields added to the builder, including those decode attaches, become the message's
      // unknownFields.
      return new AlipayPaymentData(redirect_url_method, parameters, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AlipayPaymentData extends ProtoAdapter<AlipayPaymentData> {
    public ProtoAdapter_AlipayPaymentData() {
      super(FieldEncoding.LENGTH_DELIMITED, AlipayPaymentData.class, "type.googleapis.com/squareup.client.push.AlipayPaymentData", Syntax.PROTO_2, null, "squareup/client/push/push.proto");
    }

    @Override
    public int encodedSize(AlipayPaymentData value) {
      int size = 0;
      // A null string costs 0 bytes; a set one costs its tag, a length prefix and its UTF-8 bytes,
      // so "" still takes two bytes under tag 1.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.redirect_url_method);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.parameters);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AlipayPaymentData value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.redirect_url_method);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parameters);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AlipayPaymentData value) throws IOException {
      // Reverse writing starts from the end, so unknown fields, tag 2 and then tag 1 are written
      // in the opposite order of the forward encode, yielding identical bytes.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parameters);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.redirect_url_method);
    }

    @Override
    public AlipayPaymentData decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag overwrites the earlier
      // string, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.redirect_url_method(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.parameters(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Unknown fields skipped by readUnknownField are collected by the reader and attached only
      // after the loop ends.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AlipayPaymentData redact(AlipayPaymentData value) {
      // Only unknown fields are removed; both strings are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
