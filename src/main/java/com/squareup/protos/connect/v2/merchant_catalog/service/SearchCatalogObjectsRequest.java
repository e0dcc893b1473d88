/*
 * Holds the options for one catalog object search as an immutable protobuf message (proto2 syntax)
 * built on the Wire runtime, and converts it to and from its binary wire form. Callers fill a
 * Builder and call build(), which freezes the values into the message. The nested adapter encodes
 * the fields in tag order 1 to 17 and decodes them back through a fresh Builder. Tags it does not
 * recognise, and enum numbers it cannot map, are kept as unknown fields so that a decode followed
 * by an encode keeps them. equals, hashCode, toString and redaction all cover every field plus
 * those unknown bytes.
 */
package com.squareup.protos.connect.v2.merchant_catalog.service;

import com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType;
import com.squareup.protos.connect.v2.merchant_catalog.resources.InlineTypes;
import com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery;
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
 * Every field is final, and the repeated field holds an immutable list, so an instance cannot
 * change after construction; to change a value, go through newBuilder() and build() again.
 */
public final class SearchCatalogObjectsRequest extends Message<SearchCatalogObjectsRequest, SearchCatalogObjectsRequest.Builder> {
  /**
   * A single shared codec for this type; the constructor hands it to the Message superclass, which
   * uses it for encoding and redaction.
   */
  public static final ProtoAdapter<SearchCatalogObjectsRequest> ADAPTER = new ProtoAdapter_SearchCatalogObjectsRequest();

  /**
   * A fixed serial version id keeps Java serialization of this message type from depending on the
   * class layout.
   */
  private static final long serialVersionUID = 0L;

  /**
   * Each DEFAULT_ constant records a field's declared default. None of the code shown here puts
   * these values in place of null: an unset field stays null on both the builder and the message.
   */
  public static final String DEFAULT_CURSOR = "";

  public static final Boolean DEFAULT_INCLUDE_DELETED_OBJECTS = false;

  public static final Boolean DEFAULT_INCLUDE_RELATED_OBJECTS = false;

  public static final String DEFAULT_BEGIN_TIME = "";

  /**
   * A default of 0 for limit is only the declared value and is never written into the field.
   */
  public static final Integer DEFAULT_LIMIT = 0;

  public static final String DEFAULT_END_TIME = "";

  public static final Boolean DEFAULT_INCLUDE_COUNTS = false;

  public static final Long DEFAULT_CATALOG_VERSION = 0L;

  /**
   * Unlike the other enum-free defaults, this one names a specific enum constant instead of a zero
   * value.
   */
  public static final InlineTypes DEFAULT_INCLUDE_NESTED_OBJECTS = InlineTypes.INLINE_ALL;

  public static final Boolean DEFAULT_INCLUDE_CATEGORY_PATH_TO_ROOT = false;

  public static final Boolean DEFAULT_QUERY_MATCH_ANY = false;

  public static final Boolean DEFAULT_INCLUDE_CATEGORY_ENABLEMENTS_FOR_COMBOS = false;

  public static final Boolean DEFAULT_FOLLOW_NESTED_CATEGORIES = false;

  /**
   * This is the only Boolean default that is true; every other flag defaults to false.
   */
  public static final Boolean DEFAULT_INCLUDE_INVENTORY = true;

  /**
   * The optional cursor value returned in a previous response.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String cursor;

  /**
   * An optional list used to filter the kinds of objects. Accepts values of the CatalogObjectType enum.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.CatalogObjectType#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CatalogObjectType> object_types;

  /**
   * A boolean denoting whether to include objects marked as deleted in the response.  Default: false
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_deleted_objects;

  /**
   * A boolean denoting whether to include objects related to the objects in the response.  Default: false
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_related_objects;

  /**
   * Defines the start timestamp of the search range.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String begin_time;

  /**
   * Defines the query used for filtering catalog objects.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.CatalogQuery#ADAPTER"
  )
  public final CatalogQuery query;

  /**
   * The maximum number of objects desired in the response.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer limit;

  /**
   * Defines the end timestamp of the search range.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String end_time;

  /**
   * A boolean denoting whether the count for the objects in the response should be included. Default: false
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_counts;

  /**
   * Tag 10, carried as a signed 64-bit varint (INT64) that is read and written exactly like the
   * other scalar fields.
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long catalog_version;

  /**
   * Defines whether to include nested objects in the response.  Default : `INLINE_ALL`.
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.protos.connect.v2.merchant_catalog.resources.InlineTypes#ADAPTER"
  )
  public final InlineTypes include_nested_objects;

  /**
   * Defines whether to include full category paths in CATEGORY objects.  Default : false
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_category_path_to_root;

  /**
   * Defines whether the result will include any catalog object that matches ANY criteria of the query in the response.  Default : false
   */
  @WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean query_match_any;

  /**
   * Defines whether to include category enablement objects in the response.  Default : false
   */
  @WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_category_enablements_for_combos;

  /**
   * Indicates whether all nested categories should be returned for the search.  Default : false
   */
  @WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean follow_nested_categories;

  /**
   * Sets whether inventory objects should be included in this request.  Default : true
   */
  @WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean include_inventory;

  /**
   * Options that specify which fields should be included in the response.
   */
  @WireField(
      tag = 17,
      adapter = "com.squareup.protos.wire.connect.v2.merchant_catalog.resources.IncludeOptions#ADAPTER"
  )
  public final IncludeOptions include_options;

  /**
   * Copies every builder field as it is, so null stays null. Only object_types gets special
   * handling, because it is the only mutable container involved.
   */
  public SearchCatalogObjectsRequest(Builder builder, ByteString unknownFields) {
    // The superclass keeps the adapter and the raw unknown-field bytes, which unknownFields()
    // later returns to encode, equals and hashCode.
    super(ADAPTER, unknownFields);
    this.cursor = builder.cursor;
    // An immutable copy is taken, so later changes to the builder's list cannot reach this
    // message; the field name is passed only to label any error about the list.
    this.object_types = Internal.immutableCopyOf("object_types", builder.object_types);
    this.include_deleted_objects = builder.include_deleted_objects;
    this.include_related_objects = builder.include_related_objects;
    this.begin_time = builder.begin_time;
    this.query = builder.query;
    this.limit = builder.limit;
    this.end_time = builder.end_time;
    this.include_counts = builder.include_counts;
    this.catalog_version = builder.catalog_version;
    this.include_nested_objects = builder.include_nested_objects;
    this.include_category_path_to_root = builder.include_category_path_to_root;
    this.query_match_any = builder.query_match_any;
    this.include_category_enablements_for_combos = builder.include_category_enablements_for_combos;
    this.follow_nested_categories = builder.follow_nested_categories;
    this.include_inventory = builder.include_inventory;
    this.include_options = builder.include_options;
  }

  /**
   * Returns a builder seeded with this message's values, so a caller can change a few fields and
   * build a new message while this one stays untouched.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.cursor = cursor;
    // A mutable copy is taken because the message's own list is immutable; the builder needs a
    // list it can add to, and that list must not alias this message.
    builder.object_types = Internal.copyOf(object_types);
    builder.include_deleted_objects = include_deleted_objects;
    builder.include_related_objects = include_related_objects;
    builder.begin_time = begin_time;
    builder.query = query;
    builder.limit = limit;
    builder.end_time = end_time;
    builder.include_counts = include_counts;
    builder.catalog_version = catalog_version;
    builder.include_nested_objects = include_nested_objects;
    builder.include_category_path_to_root = include_category_path_to_root;
    builder.query_match_any = query_match_any;
    builder.include_category_enablements_for_combos = include_category_enablements_for_combos;
    builder.follow_nested_categories = follow_nested_categories;
    builder.include_inventory = include_inventory;
    builder.include_options = include_options;
    // Carrying the unknown fields over lets a rebuilt message still encode tags this class does
    // not model.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two requests are equal only if all seventeen fields and the unknown-field bytes match; null
   * matches only null.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SearchCatalogObjectsRequest)) return false;
    SearchCatalogObjectsRequest o = (SearchCatalogObjectsRequest) other;
    // Unknown fields are compared first. object_types is compared directly without a null check
    // because the constructor always stores a list there.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(cursor, o.cursor)
        && object_types.equals(o.object_types)
        && Internal.equals(include_deleted_objects, o.include_deleted_objects)
        && Internal.equals(include_related_objects, o.include_related_objects)
        && Internal.equals(begin_time, o.begin_time)
        && Internal.equals(query, o.query)
        && Internal.equals(limit, o.limit)
        && Internal.equals(end_time, o.end_time)
        && Internal.equals(include_counts, o.include_counts)
        && Internal.equals(catalog_version, o.catalog_version)
        && Internal.equals(include_nested_objects, o.include_nested_objects)
        && Internal.equals(include_category_path_to_root, o.include_category_path_to_root)
        && Internal.equals(query_match_any, o.query_match_any)
        && Internal.equals(include_category_enablements_for_combos, o.include_category_enablements_for_combos)
        && Internal.equals(follow_nested_categories, o.follow_nested_categories)
        && Internal.equals(include_inventory, o.include_inventory)
        && Internal.equals(include_options, o.include_options);
  }

  /**
   * The hash is computed lazily and cached in the hashCode field inherited from Message. Because 0
   * means "not yet computed", a message whose real hash is 0 is recomputed on every call, though
   * the result is the same each time.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // The hash starts from the unknown bytes. Each field then folds in as result * 37 +
      // fieldHash, with a null field adding 0. For example, with a starting value of 2 and only
      // cursor set to a string whose hash is 5, the first step gives 2 * 37 + 5 = 79, and each
      // later null field just multiplies by 37. int overflow simply wraps around.
      result = unknownFields().hashCode();
      result = result * 37 + (cursor != null ? cursor.hashCode() : 0);
      // No null guard is needed here, because the list is never null. An empty list contributes 1,
      // per the List hashCode contract.
      result = result * 37 + object_types.hashCode();
      result = result * 37 + (include_deleted_objects != null ? include_deleted_objects.hashCode() : 0);
      result = result * 37 + (include_related_objects != null ? include_related_objects.hashCode() : 0);
      result = result * 37 + (begin_time != null ? begin_time.hashCode() : 0);
      result = result * 37 + (query != null ? query.hashCode() : 0);
      result = result * 37 + (limit != null ? limit.hashCode() : 0);
      result = result * 37 + (end_time != null ? end_time.hashCode() : 0);
      result = result * 37 + (include_counts != null ? include_counts.hashCode() : 0);
      result = result * 37 + (catalog_version != null ? catalog_version.hashCode() : 0);
      result = result * 37 + (include_nested_objects != null ? include_nested_objects.hashCode() : 0);
      result = result * 37 + (include_category_path_to_root != null ? include_category_path_to_root.hashCode() : 0);
      result = result * 37 + (query_match_any != null ? query_match_any.hashCode() : 0);
      result = result * 37 + (include_category_enablements_for_combos != null ? include_category_enablements_for_combos.hashCode() : 0);
      result = result * 37 + (follow_nested_categories != null ? follow_nested_categories.hashCode() : 0);
      result = result * 37 + (include_inventory != null ? include_inventory.hashCode() : 0);
      result = result * 37 + (include_options != null ? include_options.hashCode() : 0);
      // Writing the cache after the full computation means concurrent callers at worst compute the
      // same value twice.
      hashCode = result;
    }
    return result;
  }

  /**
   * Lists only the fields that are set: a null scalar or an empty object_types is skipped. Each
   * entry starts with ", ", and the final replace swaps the first two characters for the class
   * name and an opening brace.
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // String fields pass through Internal.sanitize before they are appended; the other fields are
    // appended with their own toString.
    if (cursor != null) builder.append(", cursor=").append(Internal.sanitize(cursor));
    if (!object_types.isEmpty()) builder.append(", object_types=").append(object_types);
    if (include_deleted_objects != null) builder.append(", include_deleted_objects=").append(include_deleted_objects);
    if (include_related_objects != null) builder.append(", include_related_objects=").append(include_related_objects);
    if (begin_time != null) builder.append(", begin_time=").append(Internal.sanitize(begin_time));
    if (query != null) builder.append(", query=").append(query);
    if (limit != null) builder.append(", limit=").append(limit);
    if (end_time != null) builder.append(", end_time=").append(Internal.sanitize(end_time));
    if (include_counts != null) builder.append(", include_counts=").append(include_counts);
    if (catalog_version != null) builder.append(", catalog_version=").append(catalog_version);
    if (include_nested_objects != null) builder.append(", include_nested_objects=").append(include_nested_objects);
    if (include_category_path_to_root != null) builder.append(", include_category_path_to_root=").append(include_category_path_to_root);
    if (query_match_any != null) builder.append(", query_match_any=").append(query_match_any);
    if (include_category_enablements_for_combos != null) builder.append(", include_category_enablements_for_combos=").append(include_category_enablements_for_combos);
    if (follow_nested_categories != null) builder.append(", follow_nested_categories=").append(follow_nested_categories);
    if (include_inventory != null) builder.append(", include_inventory=").append(include_inventory);
    if (include_options != null) builder.append(", include_options=").append(include_options);
    // When no field is set, the buffer is empty. replace(0, 2, ...) then clamps its end to length
    // 0 and just inserts the prefix, which gives "SearchCatalogObjectsRequest{}".
    return builder.replace(0, 2, "SearchCatalogObjectsRequest{").append('}').toString();
  }

  /**
   * The codec that does the actual work. The message travels length-delimited, and the type URL,
   * proto2 syntax and source file path identify its schema.
   */
  private static final class ProtoAdapter_SearchCatalogObjectsRequest extends ProtoAdapter<SearchCatalogObjectsRequest> {
    public ProtoAdapter_SearchCatalogObjectsRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, SearchCatalogObjectsRequest.class, "type.googleapis.com/squareup.connect.v2.merchant_catalog.service.SearchCatalogObjectsRequest", Syntax.PROTO_2, null, "squareup/connect/v2/catalog/interfaces/search-catalog-obj.proto");
    }

    /**
     * Must agree byte for byte with both encode methods. A null field adds 0 bytes, each repeated
     * enum value is counted with its own tag, and the unknown bytes are added raw at the end.
     */
    @Override
    public int encodedSize(SearchCatalogObjectsRequest value) {
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.cursor)
          + CatalogObjectType.ADAPTER.asRepeated().encodedSizeWithTag(2, value.object_types)
          + ProtoAdapter.BOOL.encodedSizeWithTag(3, value.include_deleted_objects)
          + ProtoAdapter.BOOL.encodedSizeWithTag(4, value.include_related_objects)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.begin_time)
          + CatalogQuery.ADAPTER.encodedSizeWithTag(6, value.query)
          + ProtoAdapter.INT32.encodedSizeWithTag(7, value.limit)
          + ProtoAdapter.STRING.encodedSizeWithTag(8, value.end_time)
          + ProtoAdapter.BOOL.encodedSizeWithTag(9, value.include_counts)
          + ProtoAdapter.INT64.encodedSizeWithTag(10, value.catalog_version)
          + InlineTypes.ADAPTER.encodedSizeWithTag(11, value.include_nested_objects)
          + ProtoAdapter.BOOL.encodedSizeWithTag(12, value.include_category_path_to_root)
          + ProtoAdapter.BOOL.encodedSizeWithTag(13, value.query_match_any)
          + ProtoAdapter.BOOL.encodedSizeWithTag(14, value.include_category_enablements_for_combos)
          + ProtoAdapter.BOOL.encodedSizeWithTag(15, value.follow_nested_categories)
          + ProtoAdapter.BOOL.encodedSizeWithTag(16, value.include_inventory)
          + IncludeOptions.ADAPTER.encodedSizeWithTag(17, value.include_options)
          + value.unknownFields().size();
    }

    /**
     * Writes the fields in ascending tag order, skipping nulls, and appends the unknown bytes
     * last. A field added here must also be added to encodedSize, the reverse encoder and decode.
     */
    @Override
    public void encode(ProtoWriter writer, SearchCatalogObjectsRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cursor);
      CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.object_types);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_deleted_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_related_objects);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.begin_time);
      CatalogQuery.ADAPTER.encodeWithTag(writer, 6, value.query);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.limit);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.end_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.include_counts);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.catalog_version);
      InlineTypes.ADAPTER.encodeWithTag(writer, 11, value.include_nested_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.include_category_path_to_root);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.query_match_any);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.include_category_enablements_for_combos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.follow_nested_categories);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.include_inventory);
      IncludeOptions.ADAPTER.encodeWithTag(writer, 17, value.include_options);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * A ReverseProtoWriter prepends, so the steps run backwards. Unknown bytes go first and tag 1
     * goes last, which makes the finished buffer read tag 1 through 17 and then the unknown bytes,
     * the same as the forward encoder.
     */
    @Override
    public void encode(ReverseProtoWriter writer, SearchCatalogObjectsRequest value) throws IOException {
      writer.writeBytes(value.unknownFields());
      IncludeOptions.ADAPTER.encodeWithTag(writer, 17, value.include_options);
      ProtoAdapter.BOOL.encodeWithTag(writer, 16, value.include_inventory);
      ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.follow_nested_categories);
      ProtoAdapter.BOOL.encodeWithTag(writer, 14, value.include_category_enablements_for_combos);
      ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.query_match_any);
      ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.include_category_path_to_root);
      InlineTypes.ADAPTER.encodeWithTag(writer, 11, value.include_nested_objects);
      ProtoAdapter.INT64.encodeWithTag(writer, 10, value.catalog_version);
      ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.include_counts);
      ProtoAdapter.STRING.encodeWithTag(writer, 8, value.end_time);
      ProtoAdapter.INT32.encodeWithTag(writer, 7, value.limit);
      CatalogQuery.ADAPTER.encodeWithTag(writer, 6, value.query);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.begin_time);
      ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.include_related_objects);
      ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.include_deleted_objects);
      CatalogObjectType.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.object_types);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cursor);
    }

    /**
     * Reads tags until nextTag() returns -1 at the end of this message. Each known tag goes to its
     * builder setter. If a scalar tag appears twice, the later value wins; each occurrence of tag
     * 2 adds one more element.
     */
    @Override
    public SearchCatalogObjectsRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message began; it is returned at the end to close the message
      // and collect the unknown fields seen inside it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.cursor(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              // Decoded values are appended straight to the builder's list, which the Builder
              // constructor created as an empty mutable list.
              builder.object_types.add(CatalogObjectType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is not dropped: it is stored as an
              // unknown varint under tag 2, so re-encoding writes the same number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.include_deleted_objects(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.include_related_objects(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.begin_time(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.query(CatalogQuery.ADAPTER.decode(reader)); break;
          case 7: builder.limit(ProtoAdapter.INT32.decode(reader)); break;
          case 8: builder.end_time(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.include_counts(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.catalog_version(ProtoAdapter.INT64.decode(reader)); break;
          case 11: {
            try {
              // The same rule as tag 2: an unrecognised InlineTypes number leaves
              // include_nested_objects null and is kept as an unknown varint under tag 11.
              builder.include_nested_objects(InlineTypes.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 12: builder.include_category_path_to_root(ProtoAdapter.BOOL.decode(reader)); break;
          case 13: builder.query_match_any(ProtoAdapter.BOOL.decode(reader)); break;
          case 14: builder.include_category_enablements_for_combos(ProtoAdapter.BOOL.decode(reader)); break;
          case 15: builder.follow_nested_categories(ProtoAdapter.BOOL.decode(reader)); break;
          case 16: builder.include_inventory(ProtoAdapter.BOOL.decode(reader)); break;
          case 17: builder.include_options(IncludeOptions.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read and buffered by the reader, which hands them back through
            // endMessageAndGetUnknownFields below.
            reader.readUnknownField(tag);
          }
        }
      }
      // Merges the unknown fields the reader buffered with any unknown enum values already added
      // in the switch above.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Returns a copy with the nested query and include_options redacted by their own adapters and
     * all unknown fields removed. No field in this class is marked redacted, so every scalar and
     * the list keep their values.
     */
    @Override
    public SearchCatalogObjectsRequest redact(SearchCatalogObjectsRequest value) {
      Builder builder = value.newBuilder();
      if (builder.query != null) builder.query = CatalogQuery.ADAPTER.redact(builder.query);
      if (builder.include_options != null) builder.include_options = IncludeOptions.ADAPTER.redact(builder.include_options);
      // Unknown bytes are dropped because their content cannot be checked for data that ought to
      // be hidden.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * A mutable, chainable builder with public fields. Setters and direct field writes both work,
   * and build() copies the list, so one builder can produce several independent messages.
   */
  public static final class Builder extends Message.Builder<SearchCatalogObjectsRequest, Builder> {
    public String cursor;

    public List<CatalogObjectType> object_types;

    public Boolean include_deleted_objects;

    public Boolean include_related_objects;

    public String begin_time;

    public CatalogQuery query;

    public Integer limit;

    public String end_time;

    public Boolean include_counts;

    public Long catalog_version;

    public InlineTypes include_nested_objects;

    public Boolean include_category_path_to_root;

    public Boolean query_match_any;

    public Boolean include_category_enablements_for_combos;

    public Boolean follow_nested_categories;

    public Boolean include_inventory;

    public IncludeOptions include_options;

    /**
     * Starts object_types as an empty mutable list, so decode can add to it directly and build()
     * never sees null unless a caller assigns the public field itself.
     */
    public Builder() {
      object_types = Internal.newMutableList();
    }

    /**
     * The optional cursor value returned in a previous response.
     */
    public Builder cursor(String cursor) {
      this.cursor = cursor;
      return this;
    }

    /**
     * An optional list used to filter the kinds of objects. Accepts values of the CatalogObjectType enum.
     */
    public Builder object_types(List<CatalogObjectType> object_types) {
      // Null elements are rejected here. The list itself is stored as given, not copied, so
      // changes the caller makes to it before build() still show up in the built message.
      Internal.checkElementsNotNull(object_types);
      this.object_types = object_types;
      return this;
    }

    /**
     * A boolean denoting whether to include objects marked as deleted in the response.  Default: false
     */
    public Builder include_deleted_objects(Boolean include_deleted_objects) {
      this.include_deleted_objects = include_deleted_objects;
      return this;
    }

    /**
     * A boolean denoting whether to include objects related to the objects in the response.  Default: false
     */
    public Builder include_related_objects(Boolean include_related_objects) {
      this.include_related_objects = include_related_objects;
      return this;
    }

    /**
     * Defines the start timestamp of the search range.
     */
    public Builder begin_time(String begin_time) {
      this.begin_time = begin_time;
      return this;
    }

    /**
     * Defines the query used for filtering catalog objects.
     */
    public Builder query(CatalogQuery query) {
      this.query = query;
      return this;
    }

    /**
     * The maximum number of objects desired in the response.
     */
    public Builder limit(Integer limit) {
      this.limit = limit;
      return this;
    }

    /**
     * Defines the end timestamp of the search range.
     */
    public Builder end_time(String end_time) {
      this.end_time = end_time;
      return this;
    }

    /**
     * A boolean denoting whether the count for the objects in the response should be included. Default: false
     */
    public Builder include_counts(Boolean include_counts) {
      this.include_counts = include_counts;
      return this;
    }

    /**
     * Sets tag 10; a null argument clears it, as with every other scalar setter here.
     */
    public Builder catalog_version(Long catalog_version) {
      this.catalog_version = catalog_version;
      return this;
    }

    /**
     * Defines whether to include nested objects in the response.  Default : `INLINE_ALL`.
     */
    public Builder include_nested_objects(InlineTypes include_nested_objects) {
      this.include_nested_objects = include_nested_objects;
      return this;
    }

    /**
     * Defines whether to include full category paths in CATEGORY objects.  Default : false
     */
    public Builder include_category_path_to_root(Boolean include_category_path_to_root) {
      this.include_category_path_to_root = include_category_path_to_root;
      return this;
    }

    /**
     * Defines whether the result will include any catalog object that matches ANY criteria of the query in the response.  Default : false
     */
    public Builder query_match_any(Boolean query_match_any) {
      this.query_match_any = query_match_any;
      return this;
    }

    /**
     * Defines whether to include category enablement objects in the response.  Default : false
     */
    public Builder include_category_enablements_for_combos(Boolean include_category_enablements_for_combos) {
      this.include_category_enablements_for_combos = include_category_enablements_for_combos;
      return this;
    }

    /**
     * Indicates whether all nested categories should be returned for the search.  Default : false
     */
    public Builder follow_nested_categories(Boolean follow_nested_categories) {
      this.follow_nested_categories = follow_nested_categories;
      return this;
    }

    /**
     * Sets whether inventory objects should be included in this request.  Default : true
     */
    public Builder include_inventory(Boolean include_inventory) {
      this.include_inventory = include_inventory;
      return this;
    }

    /**
     * Options that specify which fields should be included in the response.
     */
    public Builder include_options(IncludeOptions include_options) {
      this.include_options = include_options;
      return this;
    }

    /**
     * Freezes the current values into a new message; buildUnknownFields gathers every unknown
     * field added so far into one byte string.
     */
    @Override
    public SearchCatalogObjectsRequest build() {
      return new SearchCatalogObjectsRequest(this, super.buildUnknownFields());
    }
  }
}
