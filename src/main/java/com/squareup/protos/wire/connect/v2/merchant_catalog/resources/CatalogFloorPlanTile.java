/*
 * Holds one floor plan tile as an immutable protocol buffer message with eleven nullable fields,
 * and converts it to and from the wire format. Instances come from the constructors, from
 * Builder.build, or from the nested adapter's decode, which fills a Builder tag by tag. newBuilder
 * copies a message back into a Builder for edits. The adapter's size, forward encode and reverse
 * encode must all visit the same tags with the same field adapters. Tags the adapter does not
 * recognise are kept as unknown-field bytes and are written back out after the known fields.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape;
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

public final class CatalogFloorPlanTile extends Message<CatalogFloorPlanTile, CatalogFloorPlanTile.Builder> {
  /**
   * Created when the class is initialised and passed to every instance's super constructor, so
   * each tile sizes, encodes and decodes through this one adapter.
   */
  public static final ProtoAdapter<CatalogFloorPlanTile> ADAPTER = new ProtoAdapter_CatalogFloorPlanTile();

  /**
   * The DEFAULT_ values are never applied in this class: a field left unset in the Builder stays
   * null in the built message. A caller that wants, say, height 1 for an absent field must fall
   * back to DEFAULT_HEIGHT itself.
   */
  public static final String DEFAULT_FLOOR_PLAN_ID = "";

  public static final String DEFAULT_PLACEHOLDER_ID = "";

  public static final String DEFAULT_TICKET_TEMPLATE_ID = "";

  public static final CatalogFloorPlanTileShape DEFAULT_SHAPE = CatalogFloorPlanTileShape.FLOOR_PLAN_TILE_SHAPE_DO_NOT_USE;

  public static final Integer DEFAULT_HEIGHT = 1;

  public static final Integer DEFAULT_WIDTH = 1;

  public static final Integer DEFAULT_X_POSITION = 0;

  public static final Integer DEFAULT_Y_POSITION = 0;

  public static final Integer DEFAULT_Z_ORDER = 0;

  public static final String DEFAULT_ROTATION_ANGLE = "";

  public static final String DEFAULT_COLOR = "";

  private static final long serialVersionUID = 0L;

  /**
   * The tag and adapter in each annotation must match the numbers the adapter below uses for the
   * same field. Changing only one side makes the message disagree with data that is already
   * encoded.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String floor_plan_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String placeholder_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ticket_template_id;

  /**
   * Decoded through the enum's own adapter; a number with no matching constant is not stored here
   * but moved into the unknown fields (see decode).
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogFloorPlanTileShape#ADAPTER"
  )
  public final CatalogFloorPlanTileShape shape;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer x_position;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer y_position;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer z_order;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String rotation_angle;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  public CatalogFloorPlanTile(String floor_plan_id, String placeholder_id, String ticket_template_id,
      CatalogFloorPlanTileShape shape, Integer height, Integer width, Integer x_position,
      Integer y_position, Integer z_order, String rotation_angle, String color) {
    // Starts with no unknown fields; any argument may be null.
    this(floor_plan_id, placeholder_id, ticket_template_id, shape, height, width, x_position, y_position, z_order, rotation_angle, color, ByteString.EMPTY);
  }

  public CatalogFloorPlanTile(String floor_plan_id, String placeholder_id, String ticket_template_id,
      CatalogFloorPlanTileShape shape, Integer height, Integer width, Integer x_position,
      Integer y_position, Integer z_order, String rotation_angle, String color,
      ByteString unknownFields) {
    // Stores each argument as given, with no null checks and no defaults. unknownFields holds the
    // bytes of tags that were read but not recognised, and goes to the superclass together with
    // the shared ADAPTER.
    super(ADAPTER, unknownFields);
    this.floor_plan_id = floor_plan_id;
    this.placeholder_id = placeholder_id;
    this.ticket_template_id = ticket_template_id;
    this.shape = shape;
    this.height = height;
    this.width = width;
    this.x_position = x_position;
    this.y_position = y_position;
    this.z_order = z_order;
    this.rotation_angle = rotation_angle;
    this.color = color;
  }

  @Override
  public Builder newBuilder() {
    // Copies all eleven fields and the unknown fields, so building the result unchanged gives a
    // message equal to this one.
    Builder builder = new Builder();
    builder.floor_plan_id = floor_plan_id;
    builder.placeholder_id = placeholder_id;
    builder.ticket_template_id = ticket_template_id;
    builder.shape = shape;
    builder.height = height;
    builder.width = width;
    builder.x_position = x_position;
    builder.y_position = y_position;
    builder.z_order = z_order;
    builder.rotation_angle = rotation_angle;
    builder.color = color;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields count toward equality, so two tiles with the same known fields but different
    // unrecognised tags are not equal. Internal.equals treats two nulls as equal.
    if (other == this) return true;
    if (!(other instanceof CatalogFloorPlanTile)) return false;
    CatalogFloorPlanTile o = (CatalogFloorPlanTile) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(floor_plan_id, o.floor_plan_id)
        && Internal.equals(placeholder_id, o.placeholder_id)
        && Internal.equals(ticket_template_id, o.ticket_template_id)
        && Internal.equals(shape, o.shape)
        && Internal.equals(height, o.height)
        && Internal.equals(width, o.width)
        && Internal.equals(x_position, o.x_position)
        && Internal.equals(y_position, o.y_position)
        && Internal.equals(z_order, o.z_order)
        && Internal.equals(rotation_angle, o.rotation_angle)
        && Internal.equals(color, o.color);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Each
    // null field adds 0 after the multiply, so a running value r with floor_plan_id null becomes
    // r*37. A hash that really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (floor_plan_id != null ? floor_plan_id.hashCode() : 0);
      result = result * 37 + (placeholder_id != null ? placeholder_id.hashCode() : 0);
      result = result * 37 + (ticket_template_id != null ? ticket_template_id.hashCode() : 0);
      result = result * 37 + (shape != null ? shape.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (x_position != null ? x_position.hashCode() : 0);
      result = result * 37 + (y_position != null ? y_position.hashCode() : 0);
      result = result * 37 + (z_order != null ? z_order.hashCode() : 0);
      result = result * 37 + (rotation_angle != null ? rotation_angle.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field appends ", name=value", and the final replace swaps the first two
    // characters, the leading ", ", for the class name and brace. With every field null the
    // builder is empty, replace clamps its range to that empty text, and the result is
    // "CatalogFloorPlanTile{}". String fields go through Internal.sanitize before they are
    // appended.
    StringBuilder builder = new StringBuilder();
    if (floor_plan_id != null) builder.append(", floor_plan_id=").append(Internal.sanitize(floor_plan_id));
    if (placeholder_id != null) builder.append(", placeholder_id=").append(Internal.sanitize(placeholder_id));
    if (ticket_template_id != null) builder.append(", ticket_template_id=").append(Internal.sanitize(ticket_template_id));
    if (shape != null) builder.append(", shape=").append(shape);
    if (height != null) builder.append(", height=").append(height);
    if (width != null) builder.append(", width=").append(width);
    if (x_position != null) builder.append(", x_position=").append(x_position);
    if (y_position != null) builder.append(", y_position=").append(y_position);
    if (z_order != null) builder.append(", z_order=").append(z_order);
    if (rotation_angle != null) builder.append(", rotation_angle=").append(Internal.sanitize(rotation_angle));
    if (color != null) builder.append(", color=").append(Internal.sanitize(color));
    return builder.replace(0, 2, "CatalogFloorPlanTile{").append('}').toString();
  }

  private static final class ProtoAdapter_CatalogFloorPlanTile extends ProtoAdapter<CatalogFloorPlanTile> {
    public ProtoAdapter_CatalogFloorPlanTile() {
      // Declares the message length-delimited, with its type URL, proto2 syntax and source proto
      // path passed to the base adapter.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogFloorPlanTile.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogFloorPlanTile", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogFloorPlanTile value) {
      // Adds each field's tagged size to the raw unknown bytes. Wire's adapters return 0 for a
      // null field, so unset fields cost nothing. The total must agree byte for byte with encode,
      // because a writer uses it as the length prefix when this tile is nested in another message.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.floor_plan_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.placeholder_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.ticket_template_id)
          + CatalogFloorPlanTileShape.ADAPTER.encodedSizeWithTag(4, value.shape)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.height)
          + ProtoAdapter.INT32.encodedSizeWithTag(6, value.width)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.x_position)
          + ProtoAdapter.INT32.encodedSizeWithTag(8, value.y_position)
          + ProtoAdapter.INT32.encodedSizeWithTag(9, value.z_order)
          + ProtoAdapter.STRING.encodedSizeWithTag(10, value.rotation_angle)
          + ProtoAdapter.STRING.encodedSizeWithTag(11, value.color)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogFloorPlanTile value) throws
        IOException {
      // Writes the fields in ascending tag order, skipping nulls, then appends the saved
      // unknown-field bytes unchanged.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.floor_plan_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placeholder_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ticket_template_id);
      CatalogFloorPlanTileShape.ADAPTER.encodeWithTag(writer, 4, value.shape);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.height);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.x_position);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.y_position);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.z_order);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rotation_angle);
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.color);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogFloorPlanTile value) throws
        IOException {
      // ReverseProtoWriter fills its buffer from the end toward the start. The calls therefore run
      // in reverse, unknown fields first and tag 1 last, which gives the same byte order as the
      // forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 11, value.color);
      ProtoAdapter.STRING.encodeWithTag(writer, 10, value.rotation_angle);
      ProtoAdapter.INT32.encodeWithTag(writer, 9, value.z_order);
      ProtoAdapter.INT32.encodeWithTag(writer, 8, value.y_position);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.x_position);
      ProtoAdapter.INT32.encodeWithTag(writer, 6, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.height);
      CatalogFloorPlanTileShape.ADAPTER.encodeWithTag(writer, 4, value.shape);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ticket_template_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.placeholder_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.floor_plan_id);
    }

    @Override
    public CatalogFloorPlanTile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields after the
      // loop, which then returns the fields skipped in between. If a tag occurs twice, the later
      // value overwrites the earlier one.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.floor_plan_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.placeholder_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.ticket_template_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: {
            // A shape number with no CatalogFloorPlanTileShape constant, say n, throws here. It is
            // then kept as an unknown varint under tag 4 with value n, and shape stays null, so
            // re-encoding the tile writes n back rather than dropping it.
            try {
              builder.shape(CatalogFloorPlanTileShape.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          case 6: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 7: builder.x_position(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.y_position(ProtoAdapter.INT32.decode(reader)); break;
          case 9: builder.z_order(ProtoAdapter.INT32.decode(reader)); break;
          case 10: builder.rotation_angle(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Consumes the field's bytes and records them for the reader to return at the end of
            // the message. Without this call the loop would read the field's payload as the next
            // tag.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogFloorPlanTile redact(CatalogFloorPlanTile value) {
      // No field in this message is marked redacted, so redaction keeps every known field and only
      // drops the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable holder with no validation: its fields are public and can be set directly or through
   * the chained setters, and build may be called with any of them left null.
   */
  public static final class Builder extends Message.Builder<CatalogFloorPlanTile, Builder> {
    public String floor_plan_id;

    public String placeholder_id;

    public String ticket_template_id;

    public CatalogFloorPlanTileShape shape;

    public Integer height;

    public Integer width;

    public Integer x_position;

    public Integer y_position;

    public Integer z_order;

    public String rotation_angle;

    public String color;

    public Builder() {
    }

    /**
     * Like every setter below, stores the value as given, null included, and returns this for
     * chaining.
     */
    public Builder floor_plan_id(String floor_plan_id) {
      this.floor_plan_id = floor_plan_id;
      return this;
    }

    public Builder placeholder_id(String placeholder_id) {
      this.placeholder_id = placeholder_id;
      return this;
    }

    public Builder ticket_template_id(String ticket_template_id) {
      this.ticket_template_id = ticket_template_id;
      return this;
    }

    public Builder shape(CatalogFloorPlanTileShape shape) {
      this.shape = shape;
      return this;
    }

    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    public Builder x_position(Integer x_position) {
      this.x_position = x_position;
      return this;
    }

    public Builder y_position(Integer y_position) {
      this.y_position = y_position;
      return this;
    }

    public Builder z_order(Integer z_order) {
      this.z_order = z_order;
      return this;
    }

    public Builder rotation_angle(String rotation_angle) {
      this.rotation_angle = rotation_angle;
      return this;
    }

    public Builder color(String color) {
      this.color = color;
      return this;
    }

    @Override
    public CatalogFloorPlanTile build() {
      // Passes the current fields and the collected unknown fields to the full constructor.
      // Calling build again with nothing changed gives a separate but equal message.
      return new CatalogFloorPlanTile(floor_plan_id, placeholder_id, ticket_template_id, shape, height, width, x_position, y_position, z_order, rotation_angle, color, buildUnknownFields());
    }
  }
}
