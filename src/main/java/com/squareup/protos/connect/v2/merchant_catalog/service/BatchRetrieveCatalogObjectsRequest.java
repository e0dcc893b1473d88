/*
 * Holds an immutable request for catalog objects by ID, with optional flags that shape the
 * response, and converts it to and from the protobuf wire format. Instances come from the Builder,
 * either set by callers or filled by the adapter's decode, which reads each tag into a fresh
 * Builder and then calls build(). The private adapter measures, writes (forward or in reverse),
 * reads and redacts the message, and the field-to-tag pairing must match across all of those
 * methods and the @WireField annotations. Absent optional fields are held as null. Tags the
 * adapter does not know are carried as unknown fields, so a decode followed by an encode keeps
 * them.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.merchant_catalog.resources.InlineTypes;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.IncludeOptions;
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
import java.util.List;

import okio.ByteString;

/**
 * Request to retrieve a set of catalog objects by their IDs.
 */
public final class BatchRetrieveCatalogObjectsRequest extends Message<BatchRetrieveCatalogObjectsRequest, BatchRetrieveCatalogObjectsRequest.Builder> {
  public static final ProtoAdapter<BatchRetrieveCatalogObjectsRequest> ADAPTER = new ProtoAdapter_BatchRetrieveCatalogObjectsRequest();

  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ value is the documented default of the matching field. The constructors, the
   * Builder and decode never substitute it, so an absent field stays null and readers must fall
   * back to these constants themselves.
   */
  public static final Boolean DEFAULT_INCLUDE_RELATED_OBJECTS = false;

  public static final Boolean DEFAULT_INCLUDE_COUNTS = false;

  public static final Long DEFAULT_CATALOG_VERSION = 0L;

  public static final Boolean DEFAULT_INCLUDE_DELETED_OBJECTS = false;

  public static final InlineTypes DEFAULT_INCLUDE_NESTED_OBJECTS = InlineTypes.INLINE_ALL;

  public static final Boolean DEFAULT_INCLUDE_CATEGORY_PATH_TO_ROOT = false;

  public static final Boolean DEFAULT_INCLUDE_CATEGORY_ENABLEMENTS_FOR_COMBOS = false;

  /**
   * Unlike the other boolean defaults this one is true, so a null include_inventory should be read
   * as true, not false.
   */
  public static final Boolean DEFAULT_INCLUDE_INVENTORY = true;

  /**
   * The IDs of the catalog objects to be retrieved.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
  )
  public final List<String> object_ids;

  /**
   * If `true`, the response will include additional objects that are related to the
   * requested objects.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_related_objects;

  /**
   * If `true`, the response will include counts for catalog objects.
   * Default: false
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_counts;

  /**
   * Requests objects as of a specific version of the catalog.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long catalog_version;

  /**
   * Indicates whether to include deleted objects in the response.
   * Default: false.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_deleted_objects;

  /**
   * Specifies the fields to be returned in the requested objects. Default: INLINE_ALL.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.InlineTypes#ADAPTER"
  )
  public final InlineTypes include_nested_objects;

  /**
   * If `true`, the response will include the full path for all related objects of type CATEGORY.
   * Default: `false`
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_category_path_to_root;

  /**
   * If `true`, the response will include additional `MENU_CATEGORY` objects
   * that are linked to the `objects` list through a COMBO modifier list's
   * CategoryEnablement element.
   * Default: `false`
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_category_enablements_for_combos;

  /**
   * If `true`, the response will include an inventory count object for each `object` in the response.
   * Default: `true`
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_inventory;

  /**
   * Specifies the include options to be selectively returned in the requested objects.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.IncludeOptions#ADAPTER"
  )
  public final IncludeOptions include_options;

  /**
   * Convenience form for callers with no unknown fields. It passes ByteString.EMPTY, so encoding
   * writes nothing beyond the declared fields.
   */
  public BatchRetrieveCatalogObjectsRequest(List<String> object_ids, Boolean include_related_objects, Boolean include_counts, Long catalog_version, Boolean include_deleted_objects, InlineTypes include_nested_objects, Boolean include_category_path_to_root, Boolean include_category_enablements_for_combos, Boolean include_inventory, IncludeOptions include_options) {
    this(object_ids, include_related_objects, include_counts, catalog_version, include_deleted_objects, include_nested_objects, include_category_path_to_root, include_category_enablements_for_combos, include_inventory, include_options, ByteString.EMPTY);
  }

  /**
   * Every optional field is stored exactly as given, including null for an absent value. Only
   * object_ids goes through Internal.immutableCopyOf. equals, hashCode and toString call methods
   * on that list directly, so it must never end up null.
   */
  public BatchRetrieveCatalogObjectsRequest(List<String> object_ids, Boolean include_related_objects, Boolean include_counts, Long catalog_version, Boolean include_deleted_objects, InlineTypes include_nested_objects, Boolean include_category_path_to_root, Boolean include_category_enablements_for_combos, Boolean include_inventory, IncludeOptions include_options, ByteString unknownFields) {
    // The base Message keeps ADAPTER and the unknown fields, which unknownFields() and the
    // adapter's encode methods read back later.
    super(ADAPTER, unknownFields);
    this.object_ids = Internal.immutableCopyOf("object_ids", object_ids);
    this.include_related_objects = include_related_objects;
    this.include_counts = include_counts;
    this.catalog_version = catalog_version;
    this.include_deleted_objects = include_deleted_objects;
    this.include_nested_objects = include_nested_objects;
    this.include_category_path_to_root = include_category_path_to_root;
    this.include_category_enablements_for_combos = include_category_enablements_for_combos;
    this.include_inventory = include_inventory;
    this.include_options = include_options;
  }

  @Override
  public Builder newBuilder() {
    // Returns a Builder preloaded with every field and the unknown fields, so a caller can change
    // one value and build a new request while this one stays as it is. object_ids passes through
    // Internal.copyOf so the Builder does not hold this message's own list.
    Builder builder = new Builder();
    builder.object_ids = Internal.copyOf(object_ids);
    builder.include_related_objects = include_related_objects;
    builder.include_counts = include_counts;
    builder.catalog_version = catalog_version;
    builder.include_deleted_objects = include_deleted_objects;
    builder.include_nested_objects = include_nested_objects;
    builder.include_category_path_to_root = include_category_path_to_root;
    builder.include_category_enablements_for_combos = include_category_enablements_for_combos;
    builder.include_inventory = include_inventory;
    builder.include_options = include_options;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof BatchRetrieveCatalogObjectsRequest)) return false;
    BatchRetrieveCatalogObjectsRequest o = (BatchRetrieveCatalogObjectsRequest) other;
    // Unknown fields count toward equality, so two requests with identical known fields but
    // different unread tags are not equal. Internal.equals handles the nullable fields. object_ids
    // is compared directly because the constructor never leaves it null.
    return unknownFields().equals(o.unknownFields())
        && object_ids.equals(o.object_ids)
        && Internal.equals(include_related_objects, o.include_related_objects)
        && Internal.equals(include_counts, o.include_counts)
        && Internal.equals(catalog_version, o.catalog_version)
        && Internal.equals(include_deleted_objects, o.include_deleted_objects)
        && Internal.equals(include_nested_objects, o.include_nested_objects)
        && Internal.equals(include_category_path_to_root, o.include_category_path_to_root)
        && Internal.equals(include_category_enablements_for_combos, o.include_category_enablements_for_combos)
        && Internal.equals(include_inventory, o.include_inventory)
        && Internal.equals(include_options, o.include_options);
  }

  @Override
  public int hashCode() {
    // hashCode here is the cached value inherited from Message, and 0 means it has not been
    // computed yet. A total that happens to come out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running result by 37 and adds the next field's hash, with 0 for a
      // null field. With an unknown-fields hash h and a list hash L, the result after this line is
      // h*37+L. The third field then gives (h*37+L)*37 plus its own hash, and so on through all
      // ten fields.
      result = result * 37 + object_ids.hashCode();
      result = result * 37 + (include_related_objects != null ? include_related_objects.hashCode() : 0);
      result = result * 37 + (include_counts != null ? include_counts.hashCode() : 0);
      result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
      result = result * 37 + (include_deleted_objects != null ? include_deleted_objects.hashCode() : 0);
      result = result * 37 + (include_nested_objects != null ? include_nested_objects.hashCode() : 0);
      result = result * 37 + (include_category_path_to_root != null ? include_category_path_to_root.hashCode() : 0);
      result = result * 37 + (include_category_enablements_for_combos != null ? include_category_enablements_for_combos.hashCode() : 0);
      result = result * 37 + (include_inventory != null ? include_inventory.hashCode() : 0);
      result = result * 37 + (include_options != null ? include_options.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty object_ids is left out, as is every null field below, so only fields that carry a
    // value appear in the text.
    if (!object_ids.isEmpty()) builder.append(", object_ids=").append(Internal.sanitize(object_ids));
    if (include_related_objects != null) builder.append(", include_related_objects=").append(include_related_objects);
    if (include_counts != null) builder.append(", include_counts=").append(include_counts);
    if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
    if (include_deleted_objects != null) builder.append(", include_deleted_objects=").append(include_deleted_objects);
    if (include_nested_objects != null) builder.append(", include_nested_objects=").append(include_nested_objects);
    if (include_category_path_to_root != null) builder.append(", include_category_path_to_root=").append(include_category_path_to_root);
    if (include_category_enablements_for_combos != null) builder.append(", include_category_enablements_for_combos=").append(include_category_enablements_for_combos);
    if (include_inventory != null) builder.append(", include_inventory=").append(include_inventory);
    if (include_options != null) builder.append(", include_options=").append(include_options);
    // Each present field was added with a leading ", ", and replace(0, 2, ...) swaps those first
    // two characters for the class name and brace. With only include_counts set to true, ",
    // include_counts=true" becomes "BatchRetrieveCatalogObjectsRequest{include_counts=true}". With
    // nothing set the builder is empty, replace clamps its end to 0, and the result is
    // "BatchRetrieveCatalogObjectsRequest{}".
    return builder.replace(0, 2, "BatchRetrieveCatalogObjectsRequest{").append('}').toString();
  }

  /**
   * Mutable staging area for a request. Its fields are public so decode and redact can read and
   * write them directly, and each setter returns this for chaining. Apart from the element check
   * in object_ids(...), values are not examined until build() passes them to the constructor.
   */
  public static final class Builder extends Message.Builder<BatchRetrieveCatalogObjectsRequest, Builder> {
    public List<String> object_ids;

    public Boolean include_related_objects;

    public Boolean include_counts;

    public Long catalog_version;

    public Boolean include_deleted_objects;

    public InlineTypes include_nested_objects;

    public Boolean include_category_path_to_root;

    public Boolean include_category_enablements_for_combos;

    public Boolean include_inventory;

    public IncludeOptions include_options;

    public Builder() {
      // Starts with an empty list rather than null because decode appends each tag-1 string
      // straight into it.
      object_ids = Internal.newMutableList();
    }

    /**
     * The IDs of the catalog objects to be retrieved.
     */
    public Builder object_ids(List<String> object_ids) {
      // Each element is checked for null up front. The caller's list is then kept itself, not
      // copied, so changes made to that list before build() still show up in the built request.
      Internal.checkElementsNotNull(object_ids);
      this.object_ids = object_ids;
      return this;
    }

    /**
     * If `true`, the response will include additional objects that are related to the
     * requested objects.
     */
    public Builder include_related_objects(Boolean include_related_objects) {
      this.include_related_objects = include_related_objects;
      return this;
    }

    /**
     * If `true`, the response will include counts for catalog objects.
     * Default: false
     */
    public Builder include_counts(Boolean include_counts) {
      this.include_counts = include_counts;
      return this;
    }

    /**
     * Requests objects as of a specific version of the catalog.
     */
    public Builder catalog_version(Long catalog_version) {
      this.catalog_version = catalog_version;
      return this;
    }

    /**
     * Indicates whether to include deleted objects in the response.
     * Default: false.
     */
    public Builder include_deleted_objects(Boolean include_deleted_objects) {
      this.include_deleted_objects = include_deleted_objects;
      return this;
    }

    /**
     * Specifies the fields to be returned in the requested objects. Default: INLINE_ALL.
     */
    public Builder include_nested_objects(InlineTypes include_nested_objects) {
      this.include_nested_objects = include_nested_objects;
      return this;
    }

    /**
     * If `true`, the response will include the full path for all related objects of type CATEGORY.
     * Default: `false`
     */
    public Builder include_category_path_to_root(Boolean include_category_path_to_root) {
      this.include_category_path_to_root = include_category_path_to_root;
      return this;
    }

    /**
     * If `true`, the response will include additional `MENU_CATEGORY` objects
     * that are linked to the `objects` list through a COMBO modifier list's
     * CategoryEnablement element.
     * Default: `false`
     */
    public Builder include_category_enablements_for_combos(Boolean include_category_enablements_for_combos) {
      this.include_category_enablements_for_combos = include_category_enablements_for_combos;
      return this;
    }

    /**
     * If `true`, the response will include an inventory count object for each `object` in the response.
     * Default: `true`
     */
    public Builder include_inventory(Boolean include_inventory) {
      this.include_inventory = include_inventory;
      return this;
    }

    /**
     * Specifies the include options to be selectively returned in the requested objects.
     */
    public Builder include_options(IncludeOptions include_options) {
      this.include_options = include_options;
      return this;
    }

    @Override
    public BatchRetrieveCatalogObjectsRequest build() {
      // super.buildUnknownFields() returns the unknown fields gathered through addUnknownField and
      // addUnknownFields. Each build() makes a new message from the current values, so one Builder
      // can produce several requests.
      return new BatchRetrieveCatalogObjectsRequest(object_ids, include_related_objects, include_counts, catalog_version, include_deleted_objects, include_nested_objects, include_category_path_to_root, include_category_enablements_for_combos, include_inventory, include_options, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_BatchRetrieveCatalogObjectsRequest extends ProtoAdapter<BatchRetrieveCatalogObjectsRequest> {
    public ProtoAdapter_BatchRetrieveCatalogObjectsRequest() {
      // LENGTH_DELIMITED is how this message is framed when nested inside another, and the string
      // names its type. PROTO_2 keeps field presence, which is why absent values stay null instead
      // of taking defaults. The last argument names the .proto source.
      super(FieldEncoding.LENGTH_DELIMITED, BatchRetrieveCatalogObjectsRequest.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.BatchRetrieveCatalogObjectsRequest", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/batch-retrieve-catalog-obj.proto");
    }

    @Override
    public int encodedSize(BatchRetrieveCatalogObjectsRequest value) {
      // Must equal the byte count that both encode methods write, because writers use it to frame
      // this message inside a parent. A null field adds 0. The repeated adapter counts a separate
      // tagged, length-prefixed entry for each ID, so two IDs cost two entries.
      return ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.object_ids)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_related_objects)
          + ProtoAdapter.BOOL.encodedSizeWithTag(5, value.include_counts)
          + ProtoAdapter.INT64.encodedSizeWithTag(6, value.catalog_version)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.include_deleted_objects)
          + InlineTypes.ADAPTER.encodedSizeWithTag(8, value.include_nested_objects)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.include_category_path_to_root)
          + ProtoAdapter.BOOL.encodedSizeWithTag(10, value.include_category_enablements_for_combos)
          + ProtoAdapter.BOOL.encodedSizeWithTag(11, value.include_inventory)
          + IncludeOptions.ADAPTER.encodedSizeWithTag(12, value.include_options)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, BatchRetrieveCatalogObjectsRequest value) throws IOException {
      // Fields go out in declaration order, so tag 3 follows tag 6. Decoders accept tags in any
      // order, so this does not change meaning. Null fields write nothing, and the unknown fields
      // are appended last.
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.object_ids);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_related_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.include_counts);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.catalog_version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_deleted_objects);
      InlineTypes.ADAPTER.encodeWithTag(writer, 8, value.include_nested_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.include_category_path_to_root);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.include_category_enablements_for_combos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.include_inventory);
      IncludeOptions.ADAPTER.encodeWithTag(writer, 12, value.include_options);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, BatchRetrieveCatalogObjectsRequest value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
      // forward encode. The unknown fields, written first, end up last, and object_ids, written
      // last, ends up first, giving the same layout as the forward writer.
      writer.writeBytes(value.unknownFields());
      IncludeOptions.ADAPTER.encodeWithTag(writer, 12, value.include_options);
      ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.include_inventory);
      ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.include_category_enablements_for_combos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.include_category_path_to_root);
      InlineTypes.ADAPTER.encodeWithTag(writer, 8, value.include_nested_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_deleted_objects);
      ProtoAdapter.INT64.encodeWithTag(writer, 6, value.catalog_version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.include_counts);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_related_objects);
      ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.object_ids);
    }

    @Override
    public BatchRetrieveCatalogObjectsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must go to endMessageAndGetUnknownFields to close this same
      // message and collect the unknown fields read in between. The loop ends when nextTag returns
      // -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 appends one ID, keeping the wire order. A singular field seen
          // more than once is overwritten by its setter, so the last value read wins.
          case 1: builder.object_ids.add(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.include_related_objects(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.include_counts(ProtoAdapter.BOOL.decode(reader)); break;
          case 6: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
          case 3: builder.include_deleted_objects(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: try {
            builder.include_nested_objects(InlineTypes.ADAPTER.decode(reader));
          } catch (ProtoAdapter.EnumConstantNotFoundException e) {
            // An enum number with no InlineTypes constant is kept rather than dropped. It is
            // stored as an unknown VARINT field under tag 8 while include_nested_objects stays
            // unset, and the same number is written back when the request is encoded again.
            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
          }
          break;
          case 9: builder.include_category_path_to_root(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.include_category_enablements_for_combos(ProtoAdapter.BOOL.decode(reader)); break;
          case 11: builder.include_inventory(ProtoAdapter.BOOL.decode(reader)); break;
          case 12: builder.include_options(IncludeOptions.ADAPTER.decode(reader)); break;
          default: {
            // Tags with no case here, such as 2 or 7, are read and kept by the reader, and come
            // back through endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      // build() goes through the same constructor as caller-built requests, so decoded messages
      // get the same handling of object_ids.
      return builder.build();
    }

    @Override
    public BatchRetrieveCatalogObjectsRequest redact(BatchRetrieveCatalogObjectsRequest value) {
      // Redaction works on a copy from newBuilder, so the input message is left unchanged. Only
      // include_options is passed to its own adapter's redact, and that step is skipped when it is
      // null. Every other field is kept as it is, and the unknown fields are cleared, so none of
      // their bytes survive redaction.
      Builder builder = value.newBuilder();
      if (builder.include_options != null) builder.include_options = IncludeOptions.ADAPTER.redact(builder.include_options);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
