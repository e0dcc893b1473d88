/*
 * Wire protobuf message that carries a payload as an optional string (tag 1) and optional bytes
 * (tag 2), set independently, plus any unrecognized fields kept as raw bytes. Instances are
 * immutable: newBuilder copies the fields into a mutable Builder, and build() makes a new Data.
 * The nested adapter computes sizes, writes fields in forward or reverse order, and decodes them,
 * routing unknown tags into unknownFields so they survive a round trip. Equality and hashing
 * include those unknown fields.
 */
package com.squareup.protos.eventstream.v1;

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
 * The raw event payload data, held either as a string or as bytes.
 */
public final class Data extends Message<Data, Data.Builder> {
  /**
   * Passed to the Message superclass by every constructor, so each instance encodes through this
   * one adapter.
   */
  public static final ProtoAdapter<Data> ADAPTER = new ProtoAdapter_Data();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructor or the Builder, so an unset field stays null rather than taking
   * this value.
   */
  public static final String DEFAULT_RAW_DATA = "";

  public static final ByteString DEFAULT_RAW_BYTES = ByteString.EMPTY;

  /**
   * Payload as a string.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String raw_data;

  /**
   * Payload as raw bytes.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString raw_bytes;

  public Data(String raw_data, ByteString raw_bytes) {
    // Used when there are no unrecognized fields to carry.
    this(raw_data, raw_bytes, ByteString.EMPTY);
  }

  public Data(String raw_data, ByteString raw_bytes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.raw_data = raw_data;
    this.raw_bytes = raw_bytes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.raw_data = raw_data;
    builder.raw_bytes = raw_bytes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Data)) return false;
    Data o = (Data) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(raw_data, o.raw_data)
        && Internal.equals(raw_bytes, o.raw_bytes);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, and 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0, so absent and unset fields hash the same.
      result = result * 37 + (raw_data != null ? raw_data.hashCode() : 0);
      result = result * 37 + (raw_bytes != null ? raw_bytes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (raw_data != null) builder.append(", raw_data=").append(Internal.sanitize(raw_data));
    if (raw_bytes != null) builder.append(", raw_bytes=").append(raw_bytes);
    // Each part begins with ", ", and the first two characters are swapped for "Data{". For
    // example, raw_data "a" alone gives ", raw_data=a", which becomes "Data{raw_data=a}". With
    // both fields null the result is "Data{}".
    return builder.replace(0, 2, "Data{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Data, Builder> {
    public String raw_data;

    public ByteString raw_bytes;

    public Builder() {
    }

    /**
     * Payload as a string.
     */
    public Builder raw_data(String raw_data) {
      this.raw_data = raw_data;
      return this;
    }

    /**
     * Payload as raw bytes.
     */
    public Builder raw_bytes(ByteString raw_bytes) {
      this.raw_bytes = raw_bytes;
      return this;
    }

    @Override
    public Data build() {
      // Unknown fields gathered on the builder, for example during decode, are carried into the
      // new message.
      return new Data(raw_data, raw_bytes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Data extends ProtoAdapter<Data> {
    public ProtoAdapter_Data() {
      super(FieldEncoding.LENGTH_DELIMITED, Data.class, "type.googleapis.com/squareup.eventstream.v1.Data", Syntax.PROTO_2, null, "squareup/eventstream/v1/eventstream.proto");
    }

    @Override
    public int encodedSize(Data value) {
      int size = 0;
      // Null fields are omitted by Wire, so they add no bytes to the size.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.raw_data);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.raw_bytes);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Data value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_data);
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.raw_bytes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, Data value) throws IOException {
      // The reverse writer fills its output from the end, so writing in the opposite order still
      // yields tag 1, then tag 2, then the unknown fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.raw_bytes);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.raw_data);
    }

    @Override
    public Data decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag repeats, the setter overwrites the earlier value, so the last value wins.
          case 1: builder.raw_data(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.raw_bytes(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message and collect the
      // unknown fields read in the default branch.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public Data redact(Data value) {
      // Neither payload field is marked as redacted, so both are kept and only the unknown fields
      // are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
