/*
 * An immutable protobuf message with four optional scalar values: a location id string, start and
 * end local-time strings, and an unavailable flag. Instances come from the constructors or from
 * Builder, and ADAPTER turns them to and from wire bytes under tags 1 to 4. Tags the adapter does
 * not know are kept as raw unknownFields bytes. Those bytes pass through newBuilder, equals,
 * hashCode and both encoders, so a decode followed by an encode keeps them. A null field means the
 * value is absent and is neither written nor printed.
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

public final class AvailabilityPeriodLocationOverrides extends Message<AvailabilityPeriodLocationOverrides, AvailabilityPeriodLocationOverrides.Builder> {
  /**
   * The one codec for this type; every constructor hands it to the Message superclass.
   */
  public static final ProtoAdapter<AvailabilityPeriodLocationOverrides> ADAPTER = new ProtoAdapter_AvailabilityPeriodLocationOverrides();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied to the fields, which stay null when unset, so a caller that
   * wants the default must substitute it.
   */
  public static final String DEFAULT_LOCATION_ID = "";

  public static final String DEFAULT_START_LOCAL_TIME = "";

  public static final String DEFAULT_END_LOCAL_TIME = "";

  public static final Boolean DEFAULT_UNAVAILABLE = false;

  /**
   * Tag numbers are the wire identity of each field; changing one breaks reading of bytes that
   * were already encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String location_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String start_local_time;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_local_time;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean unavailable;

  public AvailabilityPeriodLocationOverrides(String location_id, String start_local_time,
      String end_local_time, Boolean unavailable) {
    // Convenience form for code that has no unknown bytes to carry.
    this(location_id, start_local_time, end_local_time, unavailable, ByteString.EMPTY);
  }

  public AvailabilityPeriodLocationOverrides(String location_id, String start_local_time,
      String end_local_time, Boolean unavailable, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.location_id = location_id;
    this.start_local_time = start_local_time;
    this.end_local_time = end_local_time;
    this.unavailable = unavailable;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.location_id = location_id;
    builder.start_local_time = start_local_time;
    builder.end_local_time = end_local_time;
    builder.unavailable = unavailable;
    // Copying the unknown fields as well lets a message rebuilt from its builder compare equal to
    // the source.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AvailabilityPeriodLocationOverrides)) return false;
    AvailabilityPeriodLocationOverrides o = (AvailabilityPeriodLocationOverrides) other;
    // Unknown bytes count toward equality, so two messages with the same four values but different
    // extra bytes are unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(location_id, o.location_id)
        && Internal.equals(start_local_time, o.start_local_time)
        && Internal.equals(end_local_time, o.end_local_time)
        && Internal.equals(unavailable, o.unavailable);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not yet computed", so a
    // hash that truly is 0 is recomputed on each call. Example: with an unknown-fields hash h and
    // only unavailable=true (Boolean.TRUE hashes to 1231), the result is 1874161h + 1231.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (location_id != null ? location_id.hashCode() : 0);
      result = result * 37 + (start_local_time != null ? start_local_time.hashCode() : 0);
      result = result * 37 + (end_local_time != null ? end_local_time.hashCode() : 0);
      result = result * 37 + (unavailable != null ? unavailable.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present value is prefixed with ", ". The final replace turns the first two characters
    // into the class name; with only unavailable=true this gives
    // "AvailabilityPeriodLocationOverrides{unavailable=true}". With nothing set, the builder is
    // empty, replace clamps its end to the length, and the output is
    // "AvailabilityPeriodLocationOverrides{}".
    if (location_id != null) builder.append(", ").append("location_id=").append(Internal.sanitize(location_id));
    if (start_local_time != null) builder.append(", ").append("start_local_time=").append(Internal.sanitize(start_local_time));
    if (end_local_time != null) builder.append(", ").append("end_local_time=").append(Internal.sanitize(end_local_time));
    if (unavailable != null) builder.append(", ").append("unavailable=").append(unavailable);
    return builder.replace(0, 2, "AvailabilityPeriodLocationOverrides{").append('}').toString();
  }

  /**
   * Mutable staging object. Setters return this for chaining, and build() does no validation, so
   * any field may stay null.
   */
  public static final class Builder extends Message.Builder<AvailabilityPeriodLocationOverrides, Builder> {
    public String location_id;

    public String start_local_time;

    public String end_local_time;

    public Boolean unavailable;

    public Builder() {
    }

    public Builder location_id(String location_id) {
      this.location_id = location_id;
      return this;
    }

    public Builder start_local_time(String start_local_time) {
      this.start_local_time = start_local_time;
      return this;
    }

    public Builder end_local_time(String end_local_time) {
      this.end_local_time = end_local_time;
      return this;
    }

    public Builder unavailable(Boolean unavailable) {
      this.unavailable = unavailable;
      return this;
    }

    @Override
    public AvailabilityPeriodLocationOverrides build() {
      // buildUnknownFields returns whatever was added through addUnknownFields, as in newBuilder
      // and decode.
      return new AvailabilityPeriodLocationOverrides(location_id, start_local_time, end_local_time, unavailable, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AvailabilityPeriodLocationOverrides extends ProtoAdapter<AvailabilityPeriodLocationOverrides> {
    public ProtoAdapter_AvailabilityPeriodLocationOverrides() {
      // LENGTH_DELIMITED is how an embedded message is framed. The type URL names this message
      // when it is packed inside a protobuf Any.
      super(FieldEncoding.LENGTH_DELIMITED, AvailabilityPeriodLocationOverrides.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.AvailabilityPeriodLocationOverrides", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(AvailabilityPeriodLocationOverrides value) {
      // encodedSizeWithTag yields 0 for a null value, so absent fields add nothing. The total must
      // match exactly what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.location_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.start_local_time)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.end_local_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.unavailable)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AvailabilityPeriodLocationOverrides value)
        throws IOException {
      // Known fields are written in ascending tag order, and the preserved unknown bytes follow
      // them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_local_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_local_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, AvailabilityPeriodLocationOverrides value)
        throws IOException {
      // ReverseProtoWriter fills its output from the end backward. Running the steps in the
      // opposite order produces the same byte order as the forward encoder.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.unavailable);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.end_local_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.start_local_time);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.location_id);
    }

    @Override
    public AvailabilityPeriodLocationOverrides decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to close
      // this message's scope.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up. If a tag repeats, the later
      // value overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.location_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.start_local_time(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.end_local_time(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.unavailable(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // The reader keeps the skipped field's bytes, and they are collected after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public AvailabilityPeriodLocationOverrides redact(
        AvailabilityPeriodLocationOverrides value) {
      // Redaction drops only the unknown bytes. None of the four known values is marked for
      // removal, so all of them are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
