/*
 * Holds one date string as an immutable Wire protobuf message, with the string in the field at tag
 * 1. Instances come from the constructors, from Builder.build(), or from the nested adapter's
 * decode, which fills a Builder as it reads each field. The adapter also sizes, encodes and
 * redacts instances. Bytes read for any tag other than 1 are kept as unknown fields and written
 * back on encode, so a decode-then-encode round trip preserves them.
 */
package com.squareup.protos.client;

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
 * Represents an ISO formatted date like "2017-01-01".
 */
public final class ISO8601Date extends Message<ISO8601Date, ISO8601Date.Builder> {
  /**
   * Shared adapter handed to every instance through the superclass constructor and used to encode,
   * decode and redact this message.
   */
  public static final ProtoAdapter<ISO8601Date> ADAPTER = new ProtoAdapter_ISO8601Date();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DATE_STRING = "";

  /**
   * ISO formatted date, like "2017-01-01"
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String date_string;

  public ISO8601Date(String date_string) {
    this(date_string, ByteString.EMPTY);
  }

  /**
   * A null date_string means the field is absent. unknownFields holds the raw bytes of
   * unrecognised tags, and equals, hashCode and both encoders take them into account.
   */
  public ISO8601Date(String date_string, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.date_string = date_string;
  }

  /**
   * Copies the field and the unknown-field bytes, so calling build() on the result without changes
   * gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.date_string = date_string;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ISO8601Date)) return false;
    ISO8601Date o = (ISO8601Date) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(date_string, o.date_string);
  }

  /**
   * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on every call. A null date_string adds 0, which leaves the
   * result as unknownFields().hashCode() * 37.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (date_string != null ? date_string.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (date_string != null) builder.append(", date_string=").append(Internal.sanitize(date_string));
    // Replaces the leading ", " with the class prefix. When date_string is null the builder is
    // empty, replace clamps its end to length 0, and the result is "ISO8601Date{}".
    return builder.replace(0, 2, "ISO8601Date{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ISO8601Date, Builder> {
    public String date_string;

    public Builder() {
    }

    /**
     * ISO formatted date, like "2017-01-01"
     */
    public Builder date_string(String date_string) {
      this.date_string = date_string;
      return this;
    }

    @Override
    public ISO8601Date build() {
      return new ISO8601Date(date_string, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ISO8601Date extends ProtoAdapter<ISO8601Date> {
    public ProtoAdapter_ISO8601Date() {
      super(FieldEncoding.LENGTH_DELIMITED, ISO8601Date.class, "type.googleapis.com/squareup.client.ISO8601Date", Syntax.PROTO_2, null, "squareup/client/date.proto");
    }

    @Override
    public int encodedSize(ISO8601Date value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.date_string);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ISO8601Date value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date_string);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ISO8601Date value) throws IOException {
      // The reverse writer fills its buffer back to front. Unknown fields written first therefore
      // land after tag 1, which gives the same byte order as the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.date_string);
    }

    @Override
    public ISO8601Date decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites the earlier
      // value, so the last one read wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.date_string(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are skipped here but their bytes are collected, then attached by
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ISO8601Date redact(ISO8601Date value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction keeps date_string and only drops the
      // unknown-field bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
