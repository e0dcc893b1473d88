/*
 * Defines an immutable protobuf message for one tile on a catalog page: twenty optional fields
 * holding several kinds of ID, an int32 grid placement and size (row, column, position, width,
 * height), a color, a display name, an image ID and two boolean flags. Instances are made through
 * the nested Builder, either by hand or by the adapter's decode loop, and newBuilder copies a
 * message back into a Builder for editing. ADAPTER turns messages into bytes and back, computing
 * sizes, writing fields forward or in reverse, and reading tags into a Builder. Unset fields stay
 * null throughout, and any tags this class does not know are carried along as unknown-field bytes
 * so they survive a decode and re-encode round trip. The display name is kept out of toString and
 * is cleared by redact.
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

/**
 * Represents a tile placed on a page across one or more rows & columns.
 */
public final class CatalogPageTile extends Message<CatalogPageTile, CatalogPageTile.Builder> {

  /**
   * The shared adapter used for encoding and decoding; the constructor hands it to the Message
   * superclass, so every instance carries it.
   */
  public static final ProtoAdapter<CatalogPageTile> ADAPTER = new ProtoAdapter_CatalogPageTile();

  private static final long serialVersionUID = 0L;

  /**
   * These constants are public values for callers. The constructor and decode never fill them in,
   * so an absent field reads as null, not as the empty string or zero.
   */
  public static final String DEFAULT_DINING_OPTION_ID = "";

  public static final String DEFAULT_DISCOUNT_ID = "";

  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_CATEGORY_ID = "";

  public static final String DEFAULT_MENU_GROUP_ID = "";

  public static final String DEFAULT_PAGE_ID = "";

  public static final String DEFAULT_PLACEHOLDER_ID = "";

  public static final String DEFAULT_SURCHARGE_ID = "";

  public static final String DEFAULT_TAG_ID = "";

  /**
   * A tile without row or width comes back with null in those fields, not 0; code that does
   * arithmetic on them must check for null or substitute these constants.
   */
  public static final Integer DEFAULT_ROW = 0;

  public static final Integer DEFAULT_COLUMN = 0;

  public static final Integer DEFAULT_POSITION = 0;

  public static final Integer DEFAULT_WIDTH = 0;

  public static final Integer DEFAULT_HEIGHT = 0;

  public static final String DEFAULT_COLOR = "";

  public static final String DEFAULT_POS_DISPLAY_NAME = "";

  public static final String DEFAULT_IMAGE_ID = "";

  public static final Boolean DEFAULT_SHOW_TILE_LABEL = false;

  public static final Boolean DEFAULT_USE_COLOR_BACKGROUND = false;

  public static final String DEFAULT_ITEM_VARIATION_ID = "";

  /**
   * The dining option ID.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dining_option_id;

  /**
   * The discount ID.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String discount_id;

  /**
   * The item ID.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  /**
   * The category ID.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String category_id;

  /**
   * The menu group ID.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String menu_group_id;

  /**
   * The page ID.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String page_id;

  /**
   * The placeholder ID.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String placeholder_id;

  /**
   * The surcharge ID.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String surcharge_id;

  /**
   * The tag ID.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_id;

  /**
   * The row of the tile.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer row;

  /**
   * The column of the tile.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer column;

  /**
   * The position of the tile.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer position;

  /**
   * The width of the tile.
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer width;

  /**
   * The height of the tile.
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer height;

  /**
   * The tile color.
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String color;

  /**
   * The display name; redacted from logs.
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      redacted = true
  )
  public final String pos_display_name;

  /**
   * The image ID.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_id;

  /**
   * Whether to show the tile's label.
   */
  @WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean show_tile_label;

  /**
   * Whether to use the color as the tile's background.
   */
  @WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_color_background;

  /**
   * The item variation ID.
   */
  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_variation_id;

  /**
   * Copies each Builder field by reference; Strings, Integers and Booleans are immutable, so later
   * changes to the builder do not alter a message already built. No field is checked or required,
   * so any of them may be null.
   */
  public CatalogPageTile(Builder builder, ByteString unknownFields) {
    // The unknownFields bytes stay with the message and are written again by both encode methods,
    // so tags this class does not model outlive a round trip.
    super(ADAPTER, unknownFields);
    this.dining_option_id = builder.dining_option_id;
    this.discount_id = builder.discount_id;
    this.item_id = builder.item_id;
    this.category_id = builder.category_id;
    this.menu_group_id = builder.menu_group_id;
    this.page_id = builder.page_id;
    this.placeholder_id = builder.placeholder_id;
    this.surcharge_id = builder.surcharge_id;
    this.tag_id = builder.tag_id;
    this.row = builder.row;
    this.column = builder.column;
    this.position = builder.position;
    this.width = builder.width;
    this.height = builder.height;
    this.color = builder.color;
    this.pos_display_name = builder.pos_display_name;
    this.image_id = builder.image_id;
    this.show_tile_label = builder.show_tile_label;
    this.use_color_background = builder.use_color_background;
    this.item_variation_id = builder.item_variation_id;
  }

  /**
   * Produces a mutable copy that rebuilds to an equal message if left untouched, including the
   * unknown fields. Editing the copy leaves this message unchanged.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dining_option_id = dining_option_id;
    builder.discount_id = discount_id;
    builder.item_id = item_id;
    builder.category_id = category_id;
    builder.menu_group_id = menu_group_id;
    builder.page_id = page_id;
    builder.placeholder_id = placeholder_id;
    builder.surcharge_id = surcharge_id;
    builder.tag_id = tag_id;
    builder.row = row;
    builder.column = column;
    builder.position = position;
    builder.width = width;
    builder.height = height;
    builder.color = color;
    builder.pos_display_name = pos_display_name;
    builder.image_id = image_id;
    builder.show_tile_label = show_tile_label;
    builder.use_color_background = use_color_background;
    builder.item_variation_id = item_variation_id;
    // Without this step, a message decoded with unrecognised tags would lose them after a
    // newBuilder().build() cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two tiles are equal only when every field and the raw unknown-field bytes match.
   * Internal.equals treats two nulls as equal, and a null is unequal to any value, so an unset row
   * is not equal to row 0.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogPageTile)) return false;
    CatalogPageTile o = (CatalogPageTile) other;
    // Unknown fields come first, so tiles that differ only in tags this class does not model still
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dining_option_id, o.dining_option_id)
        && Internal.equals(discount_id, o.discount_id)
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(category_id, o.category_id)
        && Internal.equals(menu_group_id, o.menu_group_id)
        && Internal.equals(page_id, o.page_id)
        && Internal.equals(placeholder_id, o.placeholder_id)
        && Internal.equals(surcharge_id, o.surcharge_id)
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(row, o.row)
        && Internal.equals(column, o.column)
        && Internal.equals(position, o.position)
        && Internal.equals(width, o.width)
        && Internal.equals(height, o.height)
        && Internal.equals(color, o.color)
        && Internal.equals(pos_display_name, o.pos_display_name)
        && Internal.equals(image_id, o.image_id)
        && Internal.equals(show_tile_label, o.show_tile_label)
        && Internal.equals(use_color_background, o.use_color_background)
        && Internal.equals(item_variation_id, o.item_variation_id);
  }

  /**
   * The hash folds fields in declaration order, so any field added later must go into equals,
   * hashCode and toString alike to keep equal messages hashing the same.
   */
  @Override
  public int hashCode() {
    // The hashCode field is a cache inherited from Message; 0 means not yet computed, so a message
    // whose real hash is 0 simply recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. For example, a running value of 2 and a field hash of 5 give 2 * 37 + 5 =
      // 79. Overflow wraps silently, which is harmless for a hash.
      result = result * 37 + (dining_option_id != null ? dining_option_id.hashCode() : 0);
      result = result * 37 + (discount_id != null ? discount_id.hashCode() : 0);
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (category_id != null ? category_id.hashCode() : 0);
      result = result * 37 + (menu_group_id != null ? menu_group_id.hashCode() : 0);
      result = result * 37 + (page_id != null ? page_id.hashCode() : 0);
      result = result * 37 + (placeholder_id != null ? placeholder_id.hashCode() : 0);
      result = result * 37 + (surcharge_id != null ? surcharge_id.hashCode() : 0);
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (row != null ? row.hashCode() : 0);
      result = result * 37 + (column != null ? column.hashCode() : 0);
      result = result * 37 + (position != null ? position.hashCode() : 0);
      result = result * 37 + (width != null ? width.hashCode() : 0);
      result = result * 37 + (height != null ? height.hashCode() : 0);
      result = result * 37 + (color != null ? color.hashCode() : 0);
      result = result * 37 + (pos_display_name != null ? pos_display_name.hashCode() : 0);
      result = result * 37 + (image_id != null ? image_id.hashCode() : 0);
      result = result * 37 + (show_tile_label != null ? show_tile_label.hashCode() : 0);
      result = result * 37 + (use_color_background != null ? use_color_background.hashCode() : 0);
      result = result * 37 + (item_variation_id != null ? item_variation_id.hashCode() : 0);
      // Storing the result is safe because every field is final, so the hash can never go stale.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are set, each with a leading ", ". String values pass through
   * Internal.sanitize; numbers and booleans are appended as they are.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Unset fields are left out entirely, so the output cannot tell null apart from a field that
    // was never part of the message.
    if (dining_option_id != null) builder.append(", dining_option_id=").append(Internal.sanitize(dining_option_id));
    if (discount_id != null) builder.append(", discount_id=").append(Internal.sanitize(discount_id));
    if (item_id != null) builder.append(", item_id=").append(Internal.sanitize(item_id));
    if (category_id != null) builder.append(", category_id=").append(Internal.sanitize(category_id));
    if (menu_group_id != null) builder.append(", menu_group_id=").append(Internal.sanitize(menu_group_id));
    if (page_id != null) builder.append(", page_id=").append(Internal.sanitize(page_id));
    if (placeholder_id != null) builder.append(", placeholder_id=").append(Internal.sanitize(placeholder_id));
    if (surcharge_id != null) builder.append(", surcharge_id=").append(Internal.sanitize(surcharge_id));
    if (tag_id != null) builder.append(", tag_id=").append(Internal.sanitize(tag_id));
    if (row != null) builder.append(", row=").append(row);
    if (column != null) builder.append(", column=").append(column);
    if (position != null) builder.append(", position=").append(position);
    if (width != null) builder.append(", width=").append(width);
    if (height != null) builder.append(", height=").append(height);
    if (color != null) builder.append(", color=").append(Internal.sanitize(color));
    // The display name's value is never printed, only a placeholder, so its contents stay out of
    // logs while the output still shows that it was set.
    if (pos_display_name != null) builder.append(", pos_display_name=\u2588\u2588");
    if (image_id != null) builder.append(", image_id=").append(Internal.sanitize(image_id));
    if (show_tile_label != null) builder.append(", show_tile_label=").append(show_tile_label);
    if (use_color_background != null) builder.append(", use_color_background=").append(use_color_background);
    if (item_variation_id != null) builder.append(", item_variation_id=").append(Internal.sanitize(item_variation_id));
    // Replacing the first two characters turns the leading ", " into the prefix. With only row=3
    // set, ", row=3" becomes "CatalogPageTile{row=3}". With nothing set, the empty buffer becomes
    // "CatalogPageTile{}".
    return builder.replace(0, 2, "CatalogPageTile{").append('}').toString();
  }

  /**
   * The mutable twin of the message. Its fields are public and can be assigned directly, as decode
   * and redact do, or through the chained setters. Nothing is validated, and a Builder can be
   * reused after build.
   */
  public static final class Builder extends Message.Builder<CatalogPageTile, Builder> {
    public String dining_option_id;

    public String discount_id;

    public String item_id;

    public String category_id;

    public String menu_group_id;

    public String page_id;

    public String placeholder_id;

    public String surcharge_id;

    public String tag_id;

    public Integer row;

    public Integer column;

    public Integer position;

    public Integer width;

    public Integer height;

    public String color;

    public String pos_display_name;

    public String image_id;

    public Boolean show_tile_label;

    public Boolean use_color_background;

    public String item_variation_id;

    /**
     * Starts with every field null, which is the state decode and hand-built tiles begin from.
     */
    public Builder() {
    }

    /**
     * The dining option ID.
     */
    public Builder dining_option_id(String dining_option_id) {
      // Assigning again replaces the earlier value, so when decode meets a repeated tag, the last
      // occurrence wins.
      this.dining_option_id = dining_option_id;
      return this;
    }

    /**
     * The discount ID.
     */
    public Builder discount_id(String discount_id) {
      this.discount_id = discount_id;
      return this;
    }

    /**
     * The item ID.
     */
    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    /**
     * The category ID.
     */
    public Builder category_id(String category_id) {
      this.category_id = category_id;
      return this;
    }

    /**
     * The menu group ID.
     */
    public Builder menu_group_id(String menu_group_id) {
      this.menu_group_id = menu_group_id;
      return this;
    }

    /**
     * The page ID.
     */
    public Builder page_id(String page_id) {
      this.page_id = page_id;
      return this;
    }

    /**
     * The placeholder ID.
     */
    public Builder placeholder_id(String placeholder_id) {
      this.placeholder_id = placeholder_id;
      return this;
    }

    /**
     * The surcharge ID.
     */
    public Builder surcharge_id(String surcharge_id) {
      this.surcharge_id = surcharge_id;
      return this;
    }

    /**
     * The tag ID.
     */
    public Builder tag_id(String tag_id) {
      this.tag_id = tag_id;
      return this;
    }

    /**
     * The row of the tile.
     */
    public Builder row(Integer row) {
      this.row = row;
      return this;
    }

    /**
     * The column of the tile.
     */
    public Builder column(Integer column) {
      this.column = column;
      return this;
    }

    /**
     * The position of the tile.
     */
    public Builder position(Integer position) {
      this.position = position;
      return this;
    }

    /**
     * The width of the tile.
     */
    public Builder width(Integer width) {
      this.width = width;
      return this;
    }

    /**
     * The height of the tile.
     */
    public Builder height(Integer height) {
      this.height = height;
      return this;
    }

    /**
     * The tile color.
     */
    public Builder color(String color) {
      this.color = color;
      return this;
    }

    /**
     * The display name; redacted from logs.
     */
    public Builder pos_display_name(String pos_display_name) {
      // Holds the name in clear text; it is hidden only when toString masks it or redact clears
      // it, and both encode methods still write it.
      this.pos_display_name = pos_display_name;
      return this;
    }

    /**
     * The image ID.
     */
    public Builder image_id(String image_id) {
      this.image_id = image_id;
      return this;
    }

    /**
     * Whether to show the tile's label.
     */
    public Builder show_tile_label(Boolean show_tile_label) {
      this.show_tile_label = show_tile_label;
      return this;
    }

    /**
     * Whether to use the color as the tile's background.
     */
    public Builder use_color_background(Boolean use_color_background) {
      this.use_color_background = use_color_background;
      return this;
    }

    /**
     * The item variation ID.
     */
    public Builder item_variation_id(String item_variation_id) {
      this.item_variation_id = item_variation_id;
      return this;
    }

    /**
     * Never fails on missing fields, since none are required.
     */
    @Override
    public CatalogPageTile build() {
      // buildUnknownFields gathers whatever addUnknownFields collected, from newBuilder or from
      // decode.
      return new CatalogPageTile(this, super.buildUnknownFields());
    }
  }

  /**
   * Reads and writes CatalogPageTile in protobuf wire format. Every field goes through the stock
   * STRING, INT32 or BOOL adapters, which skip null values, so unset fields take no bytes at all.
   */
  private static final class ProtoAdapter_CatalogPageTile extends ProtoAdapter<CatalogPageTile> {
    public ProtoAdapter_CatalogPageTile() {
      // LENGTH_DELIMITED is the wire type used when this message is nested in another. The
      // remaining arguments give its type URL, proto2 syntax, no identity value, and its source
      // schema path.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogPageTile.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogPageTile", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    /**
     * Must agree exactly with what encode writes, because a length prefix for a nested tile is
     * taken from this sum. Each term counts the key, the length where one applies, and the value.
     * An unset field adds 0 to the sum.
     */
    @Override
    public int encodedSize(CatalogPageTile value) {
      // Worked sizes: row = 5 costs one key byte ((10 << 3) | 0 = 80) plus one value byte, 2 in
      // all. A negative int32 costs a 10-byte varint plus the key. Tags 16 to 20 need a 2-byte
      // key, since (16 << 3) | 2 = 130 exceeds 127.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.dining_option_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.discount_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.item_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.category_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.menu_group_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(6, value.page_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(7, value.placeholder_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.surcharge_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(9, value.tag_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(10, value.row)
          + ProtoAdapter.INT32.encodedSizeWithTag(11, value.column)
          + ProtoAdapter.INT32.encodedSizeWithTag(12, value.position)
          + ProtoAdapter.INT32.encodedSizeWithTag(13, value.width)
          + ProtoAdapter.INT32.encodedSizeWithTag(14, value.height)
          + ProtoAdapter.STRING.encodedSizeWithTag(15, value.color)
          + ProtoAdapter.STRING.encodedSizeWithTag(16, value.pos_display_name)
          + ProtoAdapter.STRING.encodedSizeWithTag(17, value.image_id)
          + ProtoAdapter.BOOL.encodedSizeWithTag(18, value.show_tile_label)
          + ProtoAdapter.BOOL.encodedSizeWithTag(19, value.use_color_background)
          + ProtoAdapter.STRING.encodedSizeWithTag(20, value.item_variation_id)
          + value.unknownFields().size();
    }

    /**
     * Writes fields in ascending tag order, then the unknown bytes. Any tag added later must
     * appear here, in the reverse encode, in encodedSize and in decode, or round trips will drop
     * or misread it.
     */
    @Override
    public void encode(ProtoWriter writer, CatalogPageTile value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dining_option_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.menu_group_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.page_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.placeholder_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.surcharge_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tag_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.row);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.column);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.position);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 14, value.height);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.color);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.pos_display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.image_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.show_tile_label);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.use_color_background);
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.item_variation_id);
      // Unknown fields go last, after the known ones, as opaque bytes exactly as they were read.
      writer.writeBytes(value.unknownFields());
    }

    /**
     * ReverseProtoWriter builds its output from the end backwards, so everything is written in the
     * opposite order. The finished bytes then match the forward encode: tags 1 to 20 ascending,
     * with unknown fields at the end.
     */
    @Override
    public void encode(ReverseProtoWriter writer, CatalogPageTile value) throws IOException {
      // Written first here so that it lands at the very end of the output.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 20, value.item_variation_id);
      ProtoAdapter.BOOL.encodeWithTag(writer, 19, value.use_color_background);
      ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.show_tile_label);
      ProtoAdapter.STRING.encodeWithTag(writer, 17, value.image_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 16, value.pos_display_name);
      ProtoAdapter.STRING.encodeWithTag(writer, 15, value.color);
      ProtoAdapter.INT32.encodeWithTag(writer, 14, value.height);
      ProtoAdapter.INT32.encodeWithTag(writer, 13, value.width);
      ProtoAdapter.INT32.encodeWithTag(writer, 12, value.position);
      ProtoAdapter.INT32.encodeWithTag(writer, 11, value.column);
      ProtoAdapter.INT32.encodeWithTag(writer, 10, value.row);
      ProtoAdapter.STRING.encodeWithTag(writer, 9, value.tag_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.surcharge_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 7, value.placeholder_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 6, value.page_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.menu_group_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.category_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.item_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.discount_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dining_option_id);
    }

    /**
     * Fills a fresh Builder tag by tag. Fields missing from the input stay null, and fields may
     * arrive in any order.
     */
    @Override
    public CatalogPageTile decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this nested message begins; it must be passed back to
      // endMessageAndGetUnknownFields to finish reading at the right place and to collect the
      // skipped bytes.
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dining_option_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.discount_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.category_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.menu_group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.page_id(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.placeholder_id(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.surcharge_id(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.tag_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.row(ProtoAdapter.INT32.decode(reader)); break;
          case 11: builder.column(ProtoAdapter.INT32.decode(reader)); break;
          case 12: builder.position(ProtoAdapter.INT32.decode(reader)); break;
          case 13: builder.width(ProtoAdapter.INT32.decode(reader)); break;
          case 14: builder.height(ProtoAdapter.INT32.decode(reader)); break;
          case 15: builder.color(ProtoAdapter.STRING.decode(reader)); break;
          case 16: builder.pos_display_name(ProtoAdapter.STRING.decode(reader)); break;
          case 17: builder.image_id(ProtoAdapter.STRING.decode(reader)); break;
          case 18: builder.show_tile_label(ProtoAdapter.BOOL.decode(reader)); break;
          case 19: builder.use_color_background(ProtoAdapter.BOOL.decode(reader)); break;
          case 20: builder.item_variation_id(ProtoAdapter.STRING.decode(reader)); break;
          // Tags outside 1 to 20 are not an error; the reader keeps their raw bytes so the
          // re-encoded message still contains them.
          default: {
            reader.readUnknownField(tag);
          }
        }
      }
      // Must run after the loop, because only then have all unknown tags been read. Without it, a
      // decode-then-encode would silently drop them.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy safe for logging. Only the display name and the unknown fields are removed;
     * every other field, IDs included, is kept unchanged.
     */
    @Override
    public CatalogPageTile redact(CatalogPageTile value) {
      Builder builder = value.newBuilder();
      // The name is set to null rather than to an empty string, so an encoded redacted tile
      // carries no tag 16 at all.
      builder.pos_display_name = null;
      // Unknown fields are dropped too, since their contents are not known and could hold redacted
      // data.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
