/*
 * Holds a start and an end timestamp as two optional strings and converts them to and from
 * protobuf bytes. Instances come from Builder or the constructors. The nested adapter sizes and
 * writes fields 1 and 2 followed by any unknown fields, and it decodes by filling a Builder tag by
 * tag. Unknown fields read from the wire stay in the instance, so re-encoding keeps them, and
 * equals and hashCode count them. The strings are stored as given; nothing here parses them or
 * compares start with end.
 */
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
 * A range between two timestamps.
 */
public final class TimeRange extends Message<TimeRange, TimeRange.Builder> {
  public static final ProtoAdapter<TimeRange> ADAPTER = new ProtoAdapter_TimeRange();

  private static final long serialVersionUID = 0L;

  /**
   * These empty-string defaults are declared, but no method here substitutes them, so an unset
   * field stays null.
   */
  public static final String DEFAULT_START_AT = "";

  public static final String DEFAULT_END_AT = "";

  /**
   * A timestamp representing the beginning of the range.
   * 
   * Represented in RFC 3339 format (for example "2016-09-04T23:59:33.123Z").
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_at;

  /**
   * A timestamp representing the end of the range.
   * 
   * Represented in RFC 3339 format (for example, "2016-09-04T23:59:33.123Z").
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_at;

  /**
   * Convenience form that starts with no unknown fields.
   */
  public TimeRange(String start_at, String end_at) {
    this(start_at, end_at, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of fields that have no tag here; both encode methods re-emit
   * them.
   */
  public TimeRange(String start_at, String end_at, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.start_at = start_at;
    this.end_at = end_at;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so calling build() on the unchanged builder yields
    // an equal instance.
    Builder builder = new Builder();
    builder.start_at = start_at;
    builder.end_at = end_at;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof TimeRange)) return false;
    TimeRange o = (TimeRange) other;
    // Unknown fields take part, so two ranges with equal timestamps but different unknown bytes
    // are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(start_at, o.start_at)
        && Internal.equals(end_at, o.end_at);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, and zero means not yet computed, so a
    // range whose hash really is 0 is recomputed on each call with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // With both strings null, the result works out to unknownFields().hashCode() * 37 * 37.
      result = result * 37 + (start_at != null ? start_at.hashCode() : 0);
      result = result * 37 + (end_at != null ? end_at.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each field is prefixed with ", ", and the replace below swaps the first two characters for
    // the class name; with both fields null, the empty builder becomes "TimeRange{}".
    if (start_at != null) builder.append(", start_at=").append(Internal.sanitize(start_at));
    if (end_at != null) builder.append(", end_at=").append(Internal.sanitize(end_at));
    return builder.replace(0, 2, "TimeRange{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<TimeRange, Builder> {
    public String start_at;

    public String end_at;

    public Builder() {
    }

    /**
     * A timestamp representing the beginning of the range.
     * 
     * Represented in RFC 3339 format (for example "2016-09-04T23:59:33.123Z").
     */
    public Builder start_at(String start_at) {
      this.start_at = start_at;
      return this;
    }

    /**
     * A timestamp representing the end of the range.
     * 
     * Represented in RFC 3339 format (for example, "2016-09-04T23:59:33.123Z").
     */
    public Builder end_at(String end_at) {
      this.end_at = end_at;
      return this;
    }

    @Override
    public TimeRange build() {
      // buildUnknownFields returns the bytes added through addUnknownFields, such as those the
      // decoder attaches.
      return new TimeRange(start_at, end_at, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_TimeRange extends ProtoAdapter<TimeRange> {
    public ProtoAdapter_TimeRange() {
      super(FieldEncoding.LENGTH_DELIMITED, TimeRange.class, "type.googleapis.com/squareup.connect.v2.common.TimeRange", Syntax.PROTO_2, null, "squareup/connect/v2/common/date.proto");
    }

    @Override
    public int encodedSize(TimeRange value) {
      int size = 0;
      // A null field adds nothing to the size, so an empty range's size is just its unknown bytes.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.start_at);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.end_at);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, TimeRange value) throws IOException {
      // Fields are written in tag order and then the unknown bytes; the total must match
      // encodedSize, which sums the same three parts.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_at);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, TimeRange value) throws IOException {
      // The reverse writer fills its output back to front, so these steps run in the opposite
      // order to yield the same bytes as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.end_at);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.start_at);
    }

    @Override
    public TimeRange decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must reach endMessageAndGetUnknownFields below to close this nested message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag overwrites the earlier value,
      // so the last one wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.start_at(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 2: {
            builder.end_at(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Skipped tags are kept by the reader and handed back with the token below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Attaches the unknown fields gathered during the loop before building.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public TimeRange redact(TimeRange value) {
      // Redaction keeps both timestamps and drops only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
