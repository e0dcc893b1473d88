/*
 * Defines an immutable proto2 message with two optional strings, event under tag 1 and
 * almanac_event_id under tag 2, built through a constructor or the mutable Builder. The shared
 * ADAPTER sizes, encodes, decodes and redacts instances. Unknown fields found while decoding are
 * kept and written back after the known fields. Both equality and the hash include those unknown
 * bytes, and the hash is cached after its first computation.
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

public final class CatalogTimePeriod extends Message<CatalogTimePeriod, CatalogTimePeriod.Builder> {
  /**
   * Every constructor passes this to the superclass, so any instance is serialized through the
   * nested adapter.
   */
  public static final ProtoAdapter<CatalogTimePeriod> ADAPTER = new ProtoAdapter_CatalogTimePeriod();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_EVENT = "";

  public static final String DEFAULT_ALMANAC_EVENT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String almanac_event_id;

  public CatalogTimePeriod(String event, String almanac_event_id) {
    // Supplies ByteString.EMPTY, so a message built here carries no unknown fields.
    this(event, almanac_event_id, ByteString.EMPTY);
  }

  public CatalogTimePeriod(String event, String almanac_event_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event = event;
    this.almanac_event_id = almanac_event_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event = event;
    builder.almanac_event_id = almanac_event_id;
    // Copies the unknown fields so that building from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogTimePeriod)) return false;
    CatalogTimePeriod o = (CatalogTimePeriod) other;
    // Two messages with the same strings but different unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event, o.event)
        && Internal.equals(almanac_event_id, o.almanac_event_id);
  }

  @Override
  public int hashCode() {
    // Zero means the hash has not been computed yet; a real hash of zero is simply recomputed on
    // each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event != null ? event.hashCode() : 0);
      result = result * 37 + (almanac_event_id != null ? almanac_event_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event != null) builder.append(", event=").append(Internal.sanitize(event));
    if (almanac_event_id != null) builder.append(", almanac_event_id=").append(Internal.sanitize(almanac_event_id));
    // Each present field is prefixed with ", ", and the first two characters are replaced by the
    // class prefix, so event "x" alone gives "CatalogTimePeriod{event=x}". With both fields null
    // the builder is empty, and replace clamps its end to give "CatalogTimePeriod{}".
    return builder.replace(0, 2, "CatalogTimePeriod{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CatalogTimePeriod, Builder> {
    public String event;

    public String almanac_event_id;

    public Builder() {
    }

    public Builder event(String event) {
      this.event = event;
      return this;
    }

    public Builder almanac_event_id(String almanac_event_id) {
      this.almanac_event_id = almanac_event_id;
      return this;
    }

    @Override
    public CatalogTimePeriod build() {
      // Nothing is validated, so either field may be null.
      return new CatalogTimePeriod(event, almanac_event_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogTimePeriod extends ProtoAdapter<CatalogTimePeriod> {
    public ProtoAdapter_CatalogTimePeriod() {
      super(FieldEncoding.LENGTH_DELIMITED, CatalogTimePeriod.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogTimePeriod", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogTimePeriod value) {
      // A null field adds zero bytes, matching encode, which skips it.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.almanac_event_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogTimePeriod value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.almanac_event_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogTimePeriod value) throws IOException {
      // The reverse writer fills its buffer from the end, so the steps run backwards to give the
      // same byte order as the forward encode: tag 1, then tag 2, then unknown fields.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.almanac_event_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event);
    }

    @Override
    public CatalogTimePeriod decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields to close this same nested
      // message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears more than once, the last value read wins.
          case 1: builder.event(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.almanac_event_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // The reader buffers unrecognized fields, and they are collected when the message
            // ends.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogTimePeriod redact(CatalogTimePeriod value) {
      // Both strings are kept; only the unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
