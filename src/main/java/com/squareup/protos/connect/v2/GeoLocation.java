/*
 * Defines an immutable protobuf message describing a location: coordinates, altitude, uncertainty
 * and a GeoLocationType that tells how the location was obtained. Builder and newBuilder convert
 * between mutable and immutable forms, and ProtoAdapter_GeoLocation encodes, decodes and redacts
 * in tag order 1 to 4, with unknown fields written last. The coordinates field is marked redacted,
 * so toString masks it and redact removes it. When decoding meets an enum number this build does
 * not know, the number is kept as an unknown field instead of being lost, and it survives a
 * re-encode.
 */
package com.squareup.protos.connect.v2;

import com.squareup.protos.wire.connect.v2.common.Coordinates;
import com.squareup.wire.EnumAdapter;
import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class GeoLocation extends Message<GeoLocation, GeoLocation.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GeoLocation> ADAPTER = new ProtoAdapter_GeoLocation();

  /**
   * These defaults are not applied by the constructors; an absent field stays null.
   */
  public static final Double DEFAULT_ALTITUDE_METERS = 0D;

  public static final Double DEFAULT_UNCERTAINTY_METERS = 0D;

  public static final GeoLocationType DEFAULT_GEO_LOCATION_TYPE = GeoLocationType.GEO_LOCATION_TYPE_DO_NOT_USE;

  /**
   * Being redacted, this field is masked in toString and set to null by ADAPTER.redact.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.protos.wire.connect.v2.common.Coordinates#ADAPTER",
      redacted = true
  )
  public final Coordinates coordinates;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double altitude_meters;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  public final Double uncertainty_meters;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.GeoLocation$GeoLocationType#ADAPTER"
  )
  public final GeoLocationType geo_location_type;

  public GeoLocation(Coordinates coordinates, Double altitude_meters, Double uncertainty_meters, GeoLocationType geo_location_type) {
    this(coordinates, altitude_meters, uncertainty_meters, geo_location_type, ByteString.EMPTY);
  }

  public GeoLocation(Coordinates coordinates, Double altitude_meters, Double uncertainty_meters, GeoLocationType geo_location_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.coordinates = coordinates;
    this.altitude_meters = altitude_meters;
    this.uncertainty_meters = uncertainty_meters;
    this.geo_location_type = geo_location_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.coordinates = coordinates;
    builder.altitude_meters = altitude_meters;
    builder.uncertainty_meters = uncertainty_meters;
    builder.geo_location_type = geo_location_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GeoLocation)) return false;
    GeoLocation o = (GeoLocation) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different preserved unknown tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(coordinates, o.coordinates)
        && Internal.equals(altitude_meters, o.altitude_meters)
        && Internal.equals(uncertainty_meters, o.uncertainty_meters)
        && Internal.equals(geo_location_type, o.geo_location_type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited field, with 0 meaning not yet computed. Each field folds
    // in as result * 37 + fieldHash, with null counting as 0 and the int wrapping on overflow.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (coordinates != null ? coordinates.hashCode() : 0);
      result = result * 37 + (altitude_meters != null ? altitude_meters.hashCode() : 0);
      result = result * 37 + (uncertainty_meters != null ? uncertainty_meters.hashCode() : 0);
      result = result * 37 + (geo_location_type != null ? geo_location_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The coordinate value is never printed. Only a fixed mask shows that the field is present.
    if (coordinates != null) builder.append(", coordinates=\u2588\u2588");
    if (altitude_meters != null) builder.append(", altitude_meters=").append(altitude_meters);
    if (uncertainty_meters != null) builder.append(", uncertainty_meters=").append(uncertainty_meters);
    if (geo_location_type != null) builder.append(", geo_location_type=").append(geo_location_type);
    // Swaps the leading ", " of the first present field for the class name. If every field is
    // null, the result is "GeoLocation{}".
    return builder.replace(0, 2, "GeoLocation{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GeoLocation, Builder> {
    public Coordinates coordinates;

    public Double altitude_meters;

    public Double uncertainty_meters;

    public GeoLocationType geo_location_type;

    public Builder() {
    }

    public Builder coordinates(Coordinates coordinates) {
      this.coordinates = coordinates;
      return this;
    }

    public Builder altitude_meters(Double altitude_meters) {
      this.altitude_meters = altitude_meters;
      return this;
    }

    public Builder uncertainty_meters(Double uncertainty_meters) {
      this.uncertainty_meters = uncertainty_meters;
      return this;
    }

    public Builder geo_location_type(GeoLocationType geo_location_type) {
      this.geo_location_type = geo_location_type;
      return this;
    }

    @Override
    public GeoLocation build() {
      return new GeoLocation(coordinates, altitude_meters, uncertainty_meters, geo_location_type, super.buildUnknownFields());
    }
  }

  /**
   * The numbers are the wire values, and decoding maps them back through fromValue.
   */
  public enum GeoLocationType implements WireEnum {
    GEO_LOCATION_TYPE_DO_NOT_USE(0),

    SQUARE_DEVICE_ACCESS_POINT(1),

    SQUARE_DEVICE_ETHERNET_GEOIP(2);

    public static final ProtoAdapter<GeoLocationType> ADAPTER = new ProtoAdapter_GeoLocationType();

    private final int value;

    GeoLocationType(int value) {
      this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static GeoLocationType fromValue(int value) {
      // The enum adapter relies on the null return to detect a number with no constant.
      switch (value) {
        case 0: return GEO_LOCATION_TYPE_DO_NOT_USE;
        case 1: return SQUARE_DEVICE_ACCESS_POINT;
        case 2: return SQUARE_DEVICE_ETHERNET_GEOIP;
        default: return null;
      }
    }

    @Override
    public int getValue() {
      return value;
    }

    private static final class ProtoAdapter_GeoLocationType extends EnumAdapter<GeoLocationType> {
      ProtoAdapter_GeoLocationType() {
        // The zero constant is given to the adapter as its default value.
        super(GeoLocationType.class, Syntax.PROTO_2, GEO_LOCATION_TYPE_DO_NOT_USE);
      }

      @Override
      protected GeoLocationType fromValue(int value) {
        return GeoLocationType.fromValue(value);
      }
    }
  }

  private static final class ProtoAdapter_GeoLocation extends ProtoAdapter<GeoLocation> {
    public ProtoAdapter_GeoLocation() {
      super(FieldEncoding.LENGTH_DELIMITED, GeoLocation.class, "type.googleapis.com/squareup.connect.v2.GeoLocation", Syntax.PROTO_2, null, "squareup/pago/external/payments_api.proto");
    }

    @Override
    public int encodedSize(GeoLocation value) {
      // Fields that are null contribute 0 bytes, matching encode, which writes nothing for them.
      return Coordinates.ADAPTER.encodedSizeWithTag(1, value.coordinates)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.altitude_meters)
          + ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.uncertainty_meters)
          + GeoLocationType.ADAPTER.encodedSizeWithTag(4, value.geo_location_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GeoLocation value) throws IOException {
      Coordinates.ADAPTER.encodeWithTag(writer, 1, value.coordinates);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.altitude_meters);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.uncertainty_meters);
      GeoLocationType.ADAPTER.encodeWithTag(writer, 4, value.geo_location_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GeoLocation value) throws IOException {
      // Reversed field order is needed because this writer fills from the end. The final bytes
      // match the forward encode: tags 1 to 4, then unknown fields.
      writer.writeBytes(value.unknownFields());
      GeoLocationType.ADAPTER.encodeWithTag(writer, 4, value.geo_location_type);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.uncertainty_meters);
      ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.altitude_meters);
      Coordinates.ADAPTER.encodeWithTag(writer, 1, value.coordinates);
    }

    @Override
    public GeoLocation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 when the message ends. A repeated tag overwrites the earlier value
      // through the builder setter.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.coordinates(Coordinates.ADAPTER.decode(reader)); break;
          case 2: builder.altitude_meters(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 3: builder.uncertainty_meters(ProtoAdapter.DOUBLE.decode(reader)); break;
          case 4: {
            // An unrecognized number, say 7, gives null from fromValue, and the adapter then
            // throws. Tag 4 with varint 7 is stored as an unknown field, geo_location_type keeps
            // whatever it had before, and re-encoding writes 7 back out.
            try {
              builder.geo_location_type(GeoLocationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Adds the unknown fields gathered by readUnknownField to any enum values the loop already
      // saved, before building.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GeoLocation redact(GeoLocation value) {
      Builder builder = value.newBuilder();
      // Coordinates are dropped because the field is marked redacted. Clearing unknown fields also
      // drops any unrecognized enum values kept during decode, while altitude, uncertainty and
      // type are kept.
      builder.coordinates = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
