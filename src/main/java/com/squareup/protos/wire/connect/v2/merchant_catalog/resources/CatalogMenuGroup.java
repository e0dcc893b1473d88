/*
 * Holds one proto2 message that links a catalog item or tag to a menu group, with ordinals, a
 * product-name enum and a sync flag, as an immutable value. Callers fill a Builder and call
 * build(), or turn a message back into a Builder with newBuilder(). The nested adapter turns the
 * seven fields into wire tags 1 to 7 and back. The decoder fills a Builder and then builds the
 * message. Bytes it does not recognize are kept as unknown fields, so they survive a decode and
 * re-encode round trip.
 */
package com.squareup.protos.wire.connect.v2.merchant_catalog.resources;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName;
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

public final class CatalogMenuGroup extends Message<CatalogMenuGroup, CatalogMenuGroup.Builder> {
  /**
   * This adapter is passed to the base class in every constructor, and encoding, decoding and
   * redaction all go through it.
   */
  public static final ProtoAdapter<CatalogMenuGroup> ADAPTER = new ProtoAdapter_CatalogMenuGroup();

  private static final long serialVersionUID = 0L;

  /**
   * These are the declared proto2 defaults. A field left unset stays null in the message and does
   * not take these values, so code that needs a value must fall back to them itself.
   */
  public static final String DEFAULT_ITEM_ID = "";

  public static final String DEFAULT_TAG_ID = "";

  public static final String DEFAULT_PARENT_MENU_GROUP_ID = "";

  public static final Integer DEFAULT_ITEM_ORDINAL = 0;

  public static final Integer DEFAULT_MENU_GROUP_ORDINAL = 0;

  public static final CatalogProductName DEFAULT_PRODUCT_NAME = CatalogProductName.PRODUCT_NAME_UNKNOWN;

  public static final Boolean DEFAULT_IS_SYNCED_MENU_GROUP_MEMBERSHIP = false;

  /**
   * Each tag number here must match the number used in encodedSize, both encode methods and the
   * decode switch below. If one changes without the others, round-tripping breaks.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String item_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tag_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String parent_menu_group_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer item_ordinal;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer menu_group_ordinal;

  /**
   * If decoding meets an enum number with no matching constant, this field is left unset and the
   * raw number is kept among the unknown fields.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogProductName#ADAPTER"
  )
  public final CatalogProductName product_name;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_synced_menu_group_membership;

  public CatalogMenuGroup(String item_id, String tag_id, String parent_menu_group_id,
      Integer item_ordinal, Integer menu_group_ordinal, CatalogProductName product_name,
      Boolean is_synced_menu_group_membership) {
    // Starts with ByteString.EMPTY, so a message built this way carries no unknown fields.
    this(item_id, tag_id, parent_menu_group_id, item_ordinal, menu_group_ordinal, product_name, is_synced_menu_group_membership, ByteString.EMPTY);
  }

  public CatalogMenuGroup(String item_id, String tag_id, String parent_menu_group_id,
      Integer item_ordinal, Integer menu_group_ordinal, CatalogProductName product_name,
      Boolean is_synced_menu_group_membership, ByteString unknownFields) {
    // Values are stored as given, without validation, and any of them may be null.
    super(ADAPTER, unknownFields);
    this.item_id = item_id;
    this.tag_id = tag_id;
    this.parent_menu_group_id = parent_menu_group_id;
    this.item_ordinal = item_ordinal;
    this.menu_group_ordinal = menu_group_ordinal;
    this.product_name = product_name;
    this.is_synced_menu_group_membership = is_synced_menu_group_membership;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.item_id = item_id;
    builder.tag_id = tag_id;
    builder.parent_menu_group_id = parent_menu_group_id;
    builder.item_ordinal = item_ordinal;
    builder.menu_group_ordinal = menu_group_ordinal;
    builder.product_name = product_name;
    builder.is_synced_menu_group_membership = is_synced_menu_group_membership;
    // Copying the unknown fields means that newBuilder().build() gives a message equal to this
    // one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CatalogMenuGroup)) return false;
    CatalogMenuGroup o = (CatalogMenuGroup) other;
    // Unknown fields are compared too, so two messages with the same known fields but different
    // unrecognized bytes are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(item_id, o.item_id)
        && Internal.equals(tag_id, o.tag_id)
        && Internal.equals(parent_menu_group_id, o.parent_menu_group_id)
        && Internal.equals(item_ordinal, o.item_ordinal)
        && Internal.equals(menu_group_ordinal, o.menu_group_ordinal)
        && Internal.equals(product_name, o.product_name)
        && Internal.equals(is_synced_menu_group_membership, o.is_synced_menu_group_membership);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed. A hash
    // that really works out to 0 is therefore recomputed on every call. Each step multiplies by 37
    // and adds one field's hash, a null field adds 0, and int overflow simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (item_id != null ? item_id.hashCode() : 0);
      result = result * 37 + (tag_id != null ? tag_id.hashCode() : 0);
      result = result * 37 + (parent_menu_group_id != null ? parent_menu_group_id.hashCode() : 0);
      result = result * 37 + (item_ordinal != null ? item_ordinal.hashCode() : 0);
      result = result * 37 + (menu_group_ordinal != null ? menu_group_ordinal.hashCode() : 0);
      result = result * 37 + (product_name != null ? product_name.hashCode() : 0);
      result = result * 37 + (is_synced_menu_group_membership != null ? is_synced_menu_group_membership.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Fields that are null are left out. Each printed field starts with ", ", and string values go
    // through Internal.sanitize first.
    if (item_id != null) builder.append(", item_id=").append(Internal.sanitize(item_id));
    if (tag_id != null) builder.append(", tag_id=").append(Internal.sanitize(tag_id));
    if (parent_menu_group_id != null) builder.append(", parent_menu_group_id=").append(Internal.sanitize(parent_menu_group_id));
    if (item_ordinal != null) builder.append(", item_ordinal=").append(item_ordinal);
    if (menu_group_ordinal != null) builder.append(", menu_group_ordinal=").append(menu_group_ordinal);
    if (product_name != null) builder.append(", product_name=").append(product_name);
    if (is_synced_menu_group_membership != null) builder.append(", is_synced_menu_group_membership=").append(is_synced_menu_group_membership);
    // This swaps the first two characters, the ", " of the first printed field, for the class
    // prefix. For example, with only tag_id "t" set the result is CatalogMenuGroup{tag_id=t}. With
    // nothing set, replace clamps its end to the empty buffer's length and the result is
    // CatalogMenuGroup{}.
    return builder.replace(0, 2, "CatalogMenuGroup{").append('}').toString();
  }

  /**
   * The Builder is mutable and not thread-safe. Each setter overwrites its field and returns this
   * so calls can be chained, and build() can be called more than once.
   */
  public static final class Builder extends Message.Builder<CatalogMenuGroup, Builder> {
    public String item_id;

    public String tag_id;

    public String parent_menu_group_id;

    public Integer item_ordinal;

    public Integer menu_group_ordinal;

    public CatalogProductName product_name;

    public Boolean is_synced_menu_group_membership;

    public Builder() {
    }

    /**
     * The ID of the catalog item that should belong to the menu_group.
     */
    public Builder item_id(String item_id) {
      this.item_id = item_id;
      return this;
    }

    public Builder tag_id(String tag_id) {
      this.tag_id = tag_id;
      return this;
    }

    public Builder parent_menu_group_id(String parent_menu_group_id) {
      this.parent_menu_group_id = parent_menu_group_id;
      return this;
    }

    public Builder item_ordinal(Integer item_ordinal) {
      this.item_ordinal = item_ordinal;
      return this;
    }

    public Builder menu_group_ordinal(Integer menu_group_ordinal) {
      this.menu_group_ordinal = menu_group_ordinal;
      return this;
    }

    public Builder product_name(CatalogProductName product_name) {
      this.product_name = product_name;
      return this;
    }

    public Builder is_synced_menu_group_membership(Boolean is_synced_menu_group_membership) {
      this.is_synced_menu_group_membership = is_synced_menu_group_membership;
      return this;
    }

    @Override
    public CatalogMenuGroup build() {
      // Unknown fields added through addUnknownField or addUnknownFields are passed on to the new
      // message.
      return new CatalogMenuGroup(item_id, tag_id, parent_menu_group_id, item_ordinal, menu_group_ordinal, product_name, is_synced_menu_group_membership, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CatalogMenuGroup extends ProtoAdapter<CatalogMenuGroup> {
    public ProtoAdapter_CatalogMenuGroup() {
      // LENGTH_DELIMITED is the wire form this message takes when it is nested inside another. The
      // type URL, PROTO_2 syntax and the proto file path describe the schema this message comes
      // from.
      super(FieldEncoding.LENGTH_DELIMITED, CatalogMenuGroup.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.resources.CatalogMenuGroup", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/resources/datatypes.proto");
    }

    @Override
    public int encodedSize(CatalogMenuGroup value) {
      // Each encodedSizeWithTag gives 0 for a null value, so unset fields add no bytes. The sum
      // must equal exactly what encode writes, because callers use it to size length prefixes and
      // buffers.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.tag_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(3, value.parent_menu_group_id)
          + ProtoAdapter.INT32.encodedSizeWithTag(4, value.item_ordinal)
          + ProtoAdapter.INT32.encodedSizeWithTag(5, value.menu_group_ordinal)
          + CatalogProductName.ADAPTER.encodedSizeWithTag(6, value.product_name)
          + ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_synced_menu_group_membership)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CatalogMenuGroup value) throws IOException {
      // Known fields are written in ascending tag order, skipping nulls, and the preserved unknown
      // bytes are appended after them.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_menu_group_id);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.item_ordinal);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.menu_group_ordinal);
      CatalogProductName.ADAPTER.encodeWithTag(writer, 6, value.product_name);
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_synced_menu_group_membership);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, CatalogMenuGroup value) throws IOException {
      // ReverseProtoWriter builds its output from the end toward the front. Writing the unknown
      // bytes first and then tags 7 down to 1 therefore gives the same byte layout as the forward
      // encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_synced_menu_group_membership);
      CatalogProductName.ADAPTER.encodeWithTag(writer, 6, value.product_name);
      ProtoAdapter.INT32.encodeWithTag(writer, 5, value.menu_group_ordinal);
      ProtoAdapter.INT32.encodeWithTag(writer, 4, value.item_ordinal);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_menu_group_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_id);
    }

    @Override
    public CatalogMenuGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be passed to endMessageAndGetUnknownFields once the loop ends, to close
      // this nested message.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. If a tag appears twice, its later value
      // overwrites the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.item_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.tag_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.parent_menu_group_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.item_ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 5: builder.menu_group_ordinal(ProtoAdapter.INT32.decode(reader)); break;
          case 6: {
            try {
              builder.product_name(CatalogProductName.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Unrecognized enum numbers are saved as a VARINT unknown field under tag 6, so
              // re-encoding writes the same number back. For example, a value of 42 with no
              // matching constant leaves product_name unset and keeps 42.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 7: builder.is_synced_menu_group_membership(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Fields with unrecognized tags are read and buffered by the reader. They are
            // collected by the endMessageAndGetUnknownFields call after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public CatalogMenuGroup redact(CatalogMenuGroup value) {
      // No field here is marked for redaction, so redacting only drops the unknown fields and
      // keeps every known value.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
