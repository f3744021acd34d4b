/*
 * A message type with six text fields, two float fields and one int field, encoded in the protobuf
 * wire format, plus a nested mutable Builder. Each static parseFrom and parseDelimitedFrom entry
 * point passes its input to PARSER. PARSER runs the private stream constructor, which decodes tag
 * by tag into the fields. writeTo and getSerializedSize send the data back out and skip any field
 * that still holds its default. Each text field is an Object that switches lazily between String
 * and ByteString, depending on which getter ran last. A Builder starts from DEFAULT_INSTANCE or a
 * merged copy, has fields set or merged, and is frozen by build or buildPartial, which copy the
 * field references into a new message.
 */
package order.OrderRetrieve;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

public final class SkuInfo extends GeneratedMessageV3 implements SkuInfoOrBuilder {

  /**
   * These numbers match the tags decoded in the stream constructor and written in writeTo. Numbers
   * 3 and 4 are not decoded, so data carrying them goes to the unknown field set and is written
   * back out, not dropped.
   */
  public static final int SKU_CODE_FIELD_NUMBER = 1;
  public static final int COUNT_FIELD_NUMBER = 2;
  public static final int SALE_CODE_FIELD_NUMBER = 5;
  public static final int UINT_FIELD_NUMBER = 6;
  public static final int PRICE_FIELD_NUMBER = 7;
  public static final int SALE_PRICE_FIELD_NUMBER = 8;
  public static final int NAME_FIELD_NUMBER = 9;
  public static final int BASE_INFO_FIELD_NUMBER = 10;
  public static final int DETAILS_INFO_FIELD_NUMBER = 11;

  private static final long serialVersionUID = 0L;

  /**
   * Each in-memory overload gives the whole input to PARSER, which reports malformed or truncated
   * bytes as InvalidProtocolBufferException.
   */
  public static SkuInfo parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
    return SkuInfo.PARSER.parseFrom(byteBuffer);
  }

  public static SkuInfo parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return SkuInfo.PARSER.parseFrom(byteBuffer, extensionRegistryLite);
  }

  public static SkuInfo parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
    return SkuInfo.PARSER.parseFrom(byteString);
  }

  public static SkuInfo parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return SkuInfo.PARSER.parseFrom(byteString, extensionRegistryLite);
  }

  public static SkuInfo parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
    return SkuInfo.PARSER.parseFrom(bytes);
  }

  public static SkuInfo parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    return SkuInfo.PARSER.parseFrom(bytes, extensionRegistryLite);
  }

  /**
   * These stream overloads go through parseWithIOException, so a failure of the underlying stream
   * reaches the caller as an IOException.
   */
  public static SkuInfo parseFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageV3.parseWithIOException(SkuInfo.PARSER, inputStream);
  }

  public static SkuInfo parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageV3.parseWithIOException(SkuInfo.PARSER, inputStream, extensionRegistryLite);
  }

  /**
   * The delimited form first reads a varint length and then parses only that many bytes, so
   * several messages can sit back to back in one stream.
   */
  public static SkuInfo parseDelimitedFrom(InputStream inputStream) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(SkuInfo.PARSER, inputStream);
  }

  public static SkuInfo parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageV3.parseDelimitedWithIOException(SkuInfo.PARSER, inputStream, extensionRegistryLite);
  }

  public static SkuInfo parseFrom(CodedInputStream codedInputStream) throws IOException {
    return GeneratedMessageV3.parseWithIOException(SkuInfo.PARSER, codedInputStream);
  }

  public static SkuInfo parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
    return GeneratedMessageV3.parseWithIOException(SkuInfo.PARSER, codedInputStream, extensionRegistryLite);
  }

  /**
   * toBuilder on the default instance takes its shortcut and returns an empty Builder.
   */
  public static SkuInfo.Builder newBuilder() {
    return SkuInfo.DEFAULT_INSTANCE.toBuilder();
  }

  /**
   * The merge copies only fields that differ from their defaults, but the Builder starts empty, so
   * the result carries the same content as the prototype.
   */
  public static SkuInfo.Builder newBuilder(SkuInfo prototype) {
    return SkuInfo.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }

  public SkuInfo.Builder toBuilder() {
    // The default instance has nothing to copy, so the merge is skipped. mergeFrom(SkuInfo) would
    // return early for it anyway.
    return this == SkuInfo.DEFAULT_INSTANCE ? new SkuInfo.Builder() : (new SkuInfo.Builder()).mergeFrom(this);
  }

  public static SkuInfo getDefaultInstance() {
    return SkuInfo.DEFAULT_INSTANCE;
  }

  public static Parser<SkuInfo> parser() {
    return SkuInfo.PARSER;
  }

  /**
   * mergeFrom and toBuilder compare against this instance by identity, so it must stay a single
   * shared object built through the no-arg constructor.
   */
  private static final SkuInfo DEFAULT_INSTANCE = new SkuInfo();
  /**
   * Each parse builds a fresh message through the stream constructor. On failure the exception
   * carries the partly filled message.
   */
  private static final Parser<SkuInfo> PARSER = new AbstractParser<SkuInfo>() {
    @Override
    public SkuInfo parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
      return new SkuInfo(codedInputStream, extensionRegistryLite);
    }
  };

  /**
   * Holds -1 while unknown, 1 once checked true and 0 for false. The value is cached so the check
   * runs only once per message.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * Each text field holds either a String or its UTF-8 ByteString. The fields are volatile, so a
   * form cached by one thread's getter is visible to others. Both forms carry the same text.
   */
  private volatile Object skuCode_;
  private volatile Object saleCode_;
  private volatile Object uint_;
  private volatile Object name_;
  private volatile Object baseInfo_;
  private volatile Object detailsInfo_;
  /**
   * The numeric fields default to zero through Java field initialisation, and a zero value is
   * never written to the wire.
   */
  private float salePrice_;
  private float price_;
  private int count_;

  /**
   * Used only by buildPartial, which assigns every field right after this constructor returns.
   */
  private SkuInfo(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

  /**
   * Sets every text field to the empty string, so getters never see null. The default instance and
   * each parsed message start from this state.
   */
  private SkuInfo() {
    skuCode_ = "";
    saleCode_ = "";
    uint_ = "";
    name_ = "";
    baseInfo_ = "";
    detailsInfo_ = "";
  }

  public final UnknownFieldSet getUnknownFields() {
    return unknownFields;
  }

  private SkuInfo(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
    // Runs the no-arg constructor first, so any field absent from the input reads as "" or zero
    // and never as null.
    this();
    Objects.requireNonNull(extensionRegistryLite);
    UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
    boolean done = false;

    try {
      do {
        if (!done) {
          // readTag returns 0 at end of input. Otherwise the tag is the field number shifted left
          // by three, ORed with the wire type.
          int tag = codedInputStream.readTag();

          // If a field appears more than once, each later value overwrites the earlier one, so the
          // last occurrence wins.
          switch (tag) {
            case 0:
              done = true;
              break;
            // 10 is field 1 with wire type 2, a length-delimited value. readStringRequireUtf8
            // throws if the bytes are not valid UTF-8.
            case 10:
              skuCode_ = codedInputStream.readStringRequireUtf8();
              break;
            // 16 is field 2 with wire type 0, a varint.
            case 16:
              count_ = codedInputStream.readInt32();
              break;
            case 42:
              saleCode_ = codedInputStream.readStringRequireUtf8();
              break;
            case 50:
              uint_ = codedInputStream.readStringRequireUtf8();
              break;
            // 61 is field 7 with wire type 5, a fixed 4-byte value, which is how floats are
            // encoded. 69 is the same for field 8.
            case 61:
              price_ = codedInputStream.readFloat();
              break;
            case 69:
              salePrice_ = codedInputStream.readFloat();
              break;
            // 74, 82 and 90 are fields 9, 10 and 11, each with wire type 2.
            case 74:
              name_ = codedInputStream.readStringRequireUtf8();
              break;
            case 82:
              baseInfo_ = codedInputStream.readStringRequireUtf8();
              break;
            case 90:
              detailsInfo_ = codedInputStream.readStringRequireUtf8();
              break;
            // Any other tag, including a known field number with a different wire type, is kept in
            // unknownFieldsBuilder. parseUnknownField returns false on an end-group tag, and that
            // stops the loop.
            default:
              if (!this.parseUnknownField(codedInputStream, unknownFieldsBuilder, extensionRegistryLite, tag)) {
                done = true;
              }
          }
        } else {
          return;
        }
      } while (true);
    } catch (InvalidProtocolBufferException e) {
      // Attaching the partly decoded message lets Builder.mergeFrom keep the fields read before
      // the failure.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      // Any other I/O failure is wrapped so that callers of the parser see a single exception
      // type.
      throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
    } finally {
      // Runs on success and on failure alike, so even an unfinished message ends up with its
      // unknown fields set.
      unknownFields = unknownFieldsBuilder.build();
      this.makeExtensionsImmutable();
    }
  }

  public static final Descriptors.Descriptor getDescriptor() {
    return OrderRetrieveProto.internal_static_OrderRetrieve_SkuInfo_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
    return OrderRetrieveProto.internal_static_OrderRetrieve_SkuInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SkuInfo.class, SkuInfo.Builder.class);
  }

  /**
   * When the field holds a ByteString, this decodes it once and stores the String back, so later
   * calls skip the decoding.
   */
  @Override
  public String getSkuCode() {
    Object ref = skuCode_;

    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bytes = (ByteString) ref;

      skuCode_ = bytes.toStringUtf8();
      return (String) skuCode_;
    }
  }

  /**
   * When the field holds a String, this encodes it to UTF-8 and stores the ByteString back.
   * writeTo and getSerializedSize call this, so after serialising, the field holds its bytes form.
   */
  @Override
  public ByteString getSkuCodeBytes() {
    Object ref = skuCode_;

    if (ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) ref);

      skuCode_ = bytes;
      return bytes;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public int getCount() {
    return count_;
  }

  /**
   * The five other text fields below use the same two getters with the same lazy caching between
   * String and ByteString.
   */
  @Override
  public String getSaleCode() {
    Object ref = saleCode_;

    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bytes = (ByteString) ref;

      saleCode_ = bytes.toStringUtf8();
      return (String) saleCode_;
    }
  }

  @Override
  public ByteString getSaleCodeBytes() {
    Object ref = saleCode_;

    if (ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) ref);

      saleCode_ = bytes;
      return bytes;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getUint() {
    Object ref = uint_;

    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bytes = (ByteString) ref;

      uint_ = bytes.toStringUtf8();
      return (String) uint_;
    }
  }

  @Override
  public ByteString getUintBytes() {
    Object ref = uint_;

    if (ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) ref);

      uint_ = bytes;
      return bytes;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * The float getters return the stored value unchanged, including NaN or negative zero if such a
   * value was set.
   */
  @Override
  public float getPrice() {
    return price_;
  }

  @Override
  public float getSalePrice() {
    return salePrice_;
  }

  @Override
  public String getName() {
    Object ref = name_;

    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bytes = (ByteString) ref;

      name_ = bytes.toStringUtf8();
      return (String) name_;
    }
  }

  @Override
  public ByteString getNameBytes() {
    Object ref = name_;

    if (ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) ref);

      name_ = bytes;
      return bytes;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getBaseInfo() {
    Object ref = baseInfo_;

    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bytes = (ByteString) ref;

      baseInfo_ = bytes.toStringUtf8();
      return (String) baseInfo_;
    }
  }

  @Override
  public ByteString getBaseInfoBytes() {
    Object ref = baseInfo_;

    if (ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) ref);

      baseInfo_ = bytes;
      return bytes;
    } else {
      return (ByteString) ref;
    }
  }

  @Override
  public String getDetailsInfo() {
    Object ref = detailsInfo_;

    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bytes = (ByteString) ref;

      detailsInfo_ = bytes.toStringUtf8();
      return (String) detailsInfo_;
    }
  }

  @Override
  public ByteString getDetailsInfoBytes() {
    Object ref = detailsInfo_;

    if (ref instanceof String) {
      ByteString bytes = ByteString.copyFromUtf8((String) ref);

      detailsInfo_ = bytes;
      return bytes;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * No field is required, so the unknown state always resolves to true and the value 0 is never
   * stored.
   */
  public final boolean isInitialized() {
    byte initialized = memoizedIsInitialized;

    if (initialized == 1) {
      return true;
    } else if (initialized == 0) {
      return false;
    } else {
      memoizedIsInitialized = 1;
      return true;
    }
  }

  /**
   * Fields are written in ascending field-number order. A field is written only when it differs
   * from its default. The emptiness check goes through the bytes getter, so writeString receives
   * the cached ByteString and does not encode it again.
   */
  public void writeTo(CodedOutputStream codedOutputStream) throws IOException {
    if (!this.getSkuCodeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(codedOutputStream, 1, skuCode_);
    }

    // A negative count is still written. As an int32 varint it takes ten bytes plus the one-byte
    // tag.
    if (count_ != 0) {
      codedOutputStream.writeInt32(2, count_);
    }

    if (!this.getSaleCodeBytes().isEmpty()) {
      GeneratedMessageV3.writeString(codedOutputStream, 5, saleCode_);
    }

    if (!this.getUintBytes().isEmpty()) {
      GeneratedMessageV3.writeString(codedOutputStream, 6, uint_);
    }

    // -0.0F compares equal to 0.0F, so negative zero is omitted and reads back as positive zero.
    // NaN is not equal to zero, so it is written.
    if (price_ != 0.0F) {
      codedOutputStream.writeFloat(7, price_);
    }

    if (salePrice_ != 0.0F) {
      codedOutputStream.writeFloat(8, salePrice_);
    }

    if (!this.getNameBytes().isEmpty()) {
      GeneratedMessageV3.writeString(codedOutputStream, 9, name_);
    }

    if (!this.getBaseInfoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(codedOutputStream, 10, baseInfo_);
    }

    if (!this.getDetailsInfoBytes().isEmpty()) {
      GeneratedMessageV3.writeString(codedOutputStream, 11, detailsInfo_);
    }

    // Unknown fields go last, so data with tags this message does not decode survives a parse and
    // write round trip.
    unknownFields.writeTo(codedOutputStream);
  }

  /**
   * memoizedSize is -1 until the first call. The stored content never changes after construction,
   * so caching the sum is valid.
   */
  public int getSerializedSize() {
    int memoized = memoizedSize;

    if (memoized != -1) {
      return memoized;
    } else {
      int size = 0;

      if (!this.getSkuCodeBytes().isEmpty()) {
        size = GeneratedMessageV3.computeStringSize(1, skuCode_) + 0;
      }

      // Example: a count of 3 adds computeInt32Size(2, 3), which is 1 tag byte plus 1 varint byte,
      // so 2 bytes.
      if (count_ != 0) {
        size += CodedOutputStream.computeInt32Size(2, count_);
      }

      if (!this.getSaleCodeBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(5, saleCode_);
      }

      if (!this.getUintBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, uint_);
      }

      // A nonzero float always costs 5 bytes: a 1-byte tag and a fixed 4-byte value.
      if (price_ != 0.0F) {
        size += CodedOutputStream.computeFloatSize(7, price_);
      }

      if (salePrice_ != 0.0F) {
        size += CodedOutputStream.computeFloatSize(8, salePrice_);
      }

      if (!this.getNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, name_);
      }

      if (!this.getBaseInfoBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, baseInfo_);
      }

      if (!this.getDetailsInfoBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(11, detailsInfo_);
      }

      // This must add the same unknown-field bytes that writeTo appends; otherwise the size would
      // not match the output.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
  }

  /**
   * Text fields are compared through their String getters, so a String form and a ByteString form
   * of the same text count as equal. Floats are compared by bit pattern, so NaN equals NaN, but
   * 0.0F and -0.0F differ. An object of another type falls back to the superclass check.
   */
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof SkuInfo)) {
      return super.equals(obj);
    } else {
      SkuInfo other = (SkuInfo) obj;

      return !this.getSkuCode().equals(other.getSkuCode()) ? false : (this.getCount() != other.getCount() ? false : (!this.getSaleCode().equals(other.getSaleCode()) ? false : (!this.getUint().equals(other.getUint()) ? false : (Float.floatToIntBits(this.getPrice()) != Float.floatToIntBits(other.getPrice()) ? false : (Float.floatToIntBits(this.getSalePrice()) != Float.floatToIntBits(other.getSalePrice()) ? false : (!this.getName().equals(other.getName()) ? false : (!this.getBaseInfo().equals(other.getBaseInfo()) ? false : (!this.getDetailsInfo().equals(other.getDetailsInfo()) ? false : unknownFields.equals(other.unknownFields)))))))));
    }
  }

  /**
   * A value of 0 in memoizedHashCode means not yet computed. The seed is mixed with the
   * descriptor's hash. Then, for each field, the hash is multiplied by 37 and the field number is
   * added, then multiplied by 53 and the field's hash is added. Floats use the same bit patterns
   * as equals, so equal messages hash alike.
   */
  public int hashCode() {
    int memoized = memoizedHashCode;

    if (memoized != 0) {
      return memoized;
    } else {
      int seed = 779;
      int hash = seed + SkuInfo.getDescriptor().hashCode();

      hash = 37 * hash + 1;
      hash = 53 * hash + this.getSkuCode().hashCode();
      hash = 37 * hash + 2;
      hash = 53 * hash + this.getCount();
      hash = 37 * hash + 5;
      hash = 53 * hash + this.getSaleCode().hashCode();
      hash = 37 * hash + 6;
      hash = 53 * hash + this.getUint().hashCode();
      hash = 37 * hash + 7;
      hash = 53 * hash + Float.floatToIntBits(this.getPrice());
      hash = 37 * hash + 8;
      hash = 53 * hash + Float.floatToIntBits(this.getSalePrice());
      hash = 37 * hash + 9;
      hash = 53 * hash + this.getName().hashCode();
      hash = 37 * hash + 10;
      hash = 53 * hash + this.getBaseInfo().hashCode();
      hash = 37 * hash + 11;
      hash = 53 * hash + this.getDetailsInfo().hashCode();
      hash = 29 * hash + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
  }

  /**
   * The parent-aware Builder reports its changes to the enclosing builder through onChanged.
   */
  protected SkuInfo.Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
    return new SkuInfo.Builder(parent);
  }

  public SkuInfo.Builder newBuilderForType() {
    return newBuilder();
  }

  public Parser<SkuInfo> getParserForType() {
    return SkuInfo.PARSER;
  }

  public SkuInfo getDefaultInstanceForType() {
    return SkuInfo.DEFAULT_INSTANCE;
  }

  /**
   * Mirrors the message's fields as plain, non-volatile Objects and primitives. Every setter and
   * clear method calls onChanged, so a parent builder sees the change.
   */
  public static final class Builder extends GeneratedMessageV3.Builder<SkuInfo.Builder> implements SkuInfoOrBuilder {

    private Object skuCode_ = "";
    private int count_;
    private Object saleCode_ = "";
    private Object uint_ = "";
    private float price_;
    private float salePrice_;
    private Object name_ = "";
    private Object baseInfo_ = "";
    private Object detailsInfo_ = "";

    public static final Descriptors.Descriptor getDescriptor() {
      return OrderRetrieveProto.internal_static_OrderRetrieve_SkuInfo_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return OrderRetrieveProto.internal_static_OrderRetrieve_SkuInfo_fieldAccessorTable.ensureFieldAccessorsInitialized(SkuInfo.class, SkuInfo.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }

    private void maybeForceBuilderInitialization() {
      boolean alwaysUse = SkuInfo.alwaysUseFieldBuilders;
    }

    /**
     * super.clear also drops the unknown fields. The fields below are reset to the same defaults
     * the no-arg message constructor uses.
     */
    public SkuInfo.Builder clear() {
      super.clear();
      skuCode_ = "";
      count_ = 0;
      saleCode_ = "";
      uint_ = "";
      price_ = 0.0F;
      salePrice_ = 0.0F;
      name_ = "";
      baseInfo_ = "";
      detailsInfo_ = "";
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return OrderRetrieveProto.internal_static_OrderRetrieve_SkuInfo_descriptor;
    }

    public SkuInfo getDefaultInstanceForType() {
      return SkuInfo.getDefaultInstance();
    }

    /**
     * isInitialized always returns true here, so this never throws and gives the same result as
     * buildPartial.
     */
    public SkuInfo build() {
      SkuInfo result = this.buildPartial();

      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      } else {
        return result;
      }
    }

    /**
     * Copies references, not contents. String and ByteString values are immutable, so later
     * changes to this Builder do not reach the returned message.
     */
    public SkuInfo buildPartial() {
      SkuInfo result = new SkuInfo(this);

      result.skuCode_ = skuCode_;
      result.count_ = count_;
      result.saleCode_ = saleCode_;
      result.uint_ = uint_;
      result.price_ = price_;
      result.salePrice_ = salePrice_;
      result.name_ = name_;
      result.baseInfo_ = baseInfo_;
      result.detailsInfo_ = detailsInfo_;
      this.onBuilt();
      return result;
    }

    public SkuInfo.Builder clone() {
      return super.clone();
    }

    public SkuInfo.Builder setField(Descriptors.FieldDescriptor field, Object value) {
      return super.setField(field, value);
    }

    public SkuInfo.Builder clearField(Descriptors.FieldDescriptor field) {
      return super.clearField(field);
    }

    public SkuInfo.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
      return super.clearOneof(oneof);
    }

    public SkuInfo.Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
      return super.setRepeatedField(field, index, value);
    }

    public SkuInfo.Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
      return super.addRepeatedField(field, value);
    }

    /**
     * A SkuInfo goes to the typed merge below. Any other message is merged field by field through
     * reflection in the superclass.
     */
    public SkuInfo.Builder mergeFrom(Message message) {
      return message instanceof SkuInfo ? this.mergeFrom((SkuInfo) message) : super.mergeFrom(message);
    }

    /**
     * A field is copied only when other holds a non-default value; defaults leave this Builder's
     * value in place. Example: if this Builder has count 5, a count of 0 in other keeps 5, while a
     * count of 2 replaces it with 2.
     */
    public SkuInfo.Builder mergeFrom(SkuInfo other) {
      if (other == SkuInfo.getDefaultInstance()) {
        return this;
      } else {
        if (!other.getSkuCode().isEmpty()) {
          // Takes the raw reference, keeping whichever String or ByteString form other had cached.
          skuCode_ = other.skuCode_;
          this.onChanged();
        }

        if (other.getCount() != 0) {
          this.setCount(other.getCount());
        }

        if (!other.getSaleCode().isEmpty()) {
          saleCode_ = other.saleCode_;
          this.onChanged();
        }

        if (!other.getUint().isEmpty()) {
          uint_ = other.uint_;
          this.onChanged();
        }

        if (other.getPrice() != 0.0F) {
          this.setPrice(other.getPrice());
        }

        if (other.getSalePrice() != 0.0F) {
          this.setSalePrice(other.getSalePrice());
        }

        if (!other.getName().isEmpty()) {
          name_ = other.name_;
          this.onChanged();
        }

        if (!other.getBaseInfo().isEmpty()) {
          baseInfo_ = other.baseInfo_;
          this.onChanged();
        }

        if (!other.getDetailsInfo().isEmpty()) {
          detailsInfo_ = other.detailsInfo_;
          this.onChanged();
        }

        // Unknown fields are merged, not replaced, so fields from both sides are kept.
        this.mergeUnknownFields(other.unknownFields);
        this.onChanged();
        return this;
      }
    }

    public final boolean isInitialized() {
      return true;
    }

    /**
     * Parses into a temporary message and merges it in the finally block. After a failure the
     * partial message is still merged before the exception is rethrown with any wrapped
     * IOException unwrapped.
     */
    public SkuInfo.Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
      SkuInfo parsedMessage = null;

      try {
        parsedMessage = SkuInfo.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SkuInfo) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          this.mergeFrom(parsedMessage);
        }

      }

      return this;
    }

    /**
     * These Builder getters use the same lazy String and ByteString caching as the message
     * getters, acting on the Builder's own fields.
     */
    @Override
    public String getSkuCode() {
      Object ref = skuCode_;

      if (!(ref instanceof String)) {
        ByteString bytes = (ByteString) ref;

        skuCode_ = bytes.toStringUtf8();
        return (String) skuCode_;
      } else {
        return (String) ref;
      }
    }

    @Override
    public ByteString getSkuCodeBytes() {
      Object ref = skuCode_;

      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);

        skuCode_ = bytes;
        return bytes;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * A null value is refused with NullPointerException. The String is stored without any UTF-8
     * check, and encoding happens only when the bytes form is first needed.
     */
    public SkuInfo.Builder setSkuCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        skuCode_ = value;
        this.onChanged();
        return this;
      }
    }

    /**
     * The default instance's value is "", so this is the same as setting the empty string. The
     * field then counts as unset and is not written.
     */
    public SkuInfo.Builder clearSkuCode() {
      skuCode_ = SkuInfo.getDefaultInstance().getSkuCode();
      this.onChanged();
      return this;
    }

    /**
     * Unlike the String setter, this one rejects bytes that are not valid UTF-8, through
     * checkByteStringIsUtf8, before storing them.
     */
    public SkuInfo.Builder setSkuCodeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        SkuInfo.checkByteStringIsUtf8(value);
        skuCode_ = value;
        this.onChanged();
        return this;
      }
    }

    @Override
    public int getCount() {
      return count_;
    }

    /**
     * No range check is made: zero means unset, and any negative value is stored and later
     * written.
     */
    public SkuInfo.Builder setCount(int value) {
      count_ = value;
      this.onChanged();
      return this;
    }

    public SkuInfo.Builder clearCount() {
      count_ = 0;
      this.onChanged();
      return this;
    }

    @Override
    public String getSaleCode() {
      Object ref = saleCode_;

      if (!(ref instanceof String)) {
        ByteString bytes = (ByteString) ref;

        saleCode_ = bytes.toStringUtf8();
        return (String) saleCode_;
      } else {
        return (String) ref;
      }
    }

    @Override
    public ByteString getSaleCodeBytes() {
      Object ref = saleCode_;

      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);

        saleCode_ = bytes;
        return bytes;
      } else {
        return (ByteString) ref;
      }
    }

    public SkuInfo.Builder setSaleCode(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        saleCode_ = value;
        this.onChanged();
        return this;
      }
    }

    public SkuInfo.Builder clearSaleCode() {
      saleCode_ = SkuInfo.getDefaultInstance().getSaleCode();
      this.onChanged();
      return this;
    }

    public SkuInfo.Builder setSaleCodeBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        SkuInfo.checkByteStringIsUtf8(value);
        saleCode_ = value;
        this.onChanged();
        return this;
      }
    }

    @Override
    public String getUint() {
      Object ref = uint_;

      if (!(ref instanceof String)) {
        ByteString bytes = (ByteString) ref;

        uint_ = bytes.toStringUtf8();
        return (String) uint_;
      } else {
        return (String) ref;
      }
    }

    @Override
    public ByteString getUintBytes() {
      Object ref = uint_;

      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);

        uint_ = bytes;
        return bytes;
      } else {
        return (ByteString) ref;
      }
    }

    public SkuInfo.Builder setUint(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        uint_ = value;
        this.onChanged();
        return this;
      }
    }

    public SkuInfo.Builder clearUint() {
      uint_ = SkuInfo.getDefaultInstance().getUint();
      this.onChanged();
      return this;
    }

    public SkuInfo.Builder setUintBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        SkuInfo.checkByteStringIsUtf8(value);
        uint_ = value;
        this.onChanged();
        return this;
      }
    }

    @Override
    public float getPrice() {
      return price_;
    }

    /**
     * Any float is accepted, including NaN and infinities. Only exact zero, of either sign, is
     * treated as unset when writing.
     */
    public SkuInfo.Builder setPrice(float value) {
      price_ = value;
      this.onChanged();
      return this;
    }

    public SkuInfo.Builder clearPrice() {
      price_ = 0.0F;
      this.onChanged();
      return this;
    }

    @Override
    public float getSalePrice() {
      return salePrice_;
    }

    /**
     * The sale price follows the same rules as the price: a value is written only when it is
     * nonzero, and NaN is written.
     */
    public SkuInfo.Builder setSalePrice(float value) {
      salePrice_ = value;
      this.onChanged();
      return this;
    }

    public SkuInfo.Builder clearSalePrice() {
      salePrice_ = 0.0F;
      this.onChanged();
      return this;
    }

    @Override
    public String getName() {
      Object ref = name_;

      if (!(ref instanceof String)) {
        ByteString bytes = (ByteString) ref;

        name_ = bytes.toStringUtf8();
        return (String) name_;
      } else {
        return (String) ref;
      }
    }

    @Override
    public ByteString getNameBytes() {
      Object ref = name_;

      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);

        name_ = bytes;
        return bytes;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Like the other text setters, this refuses null but accepts the empty string, which makes the
     * field count as unset.
     */
    public SkuInfo.Builder setName(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        name_ = value;
        this.onChanged();
        return this;
      }
    }

    public SkuInfo.Builder clearName() {
      name_ = SkuInfo.getDefaultInstance().getName();
      this.onChanged();
      return this;
    }

    public SkuInfo.Builder setNameBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        SkuInfo.checkByteStringIsUtf8(value);
        name_ = value;
        this.onChanged();
        return this;
      }
    }

    @Override
    public String getBaseInfo() {
      Object ref = baseInfo_;

      if (!(ref instanceof String)) {
        ByteString bytes = (ByteString) ref;

        baseInfo_ = bytes.toStringUtf8();
        return (String) baseInfo_;
      } else {
        return (String) ref;
      }
    }

    @Override
    public ByteString getBaseInfoBytes() {
      Object ref = baseInfo_;

      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);

        baseInfo_ = bytes;
        return bytes;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * The last two text fields follow the same set, clear and bytes-setter rules as the fields
     * above.
     */
    public SkuInfo.Builder setBaseInfo(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        baseInfo_ = value;
        this.onChanged();
        return this;
      }
    }

    public SkuInfo.Builder clearBaseInfo() {
      baseInfo_ = SkuInfo.getDefaultInstance().getBaseInfo();
      this.onChanged();
      return this;
    }

    public SkuInfo.Builder setBaseInfoBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        SkuInfo.checkByteStringIsUtf8(value);
        baseInfo_ = value;
        this.onChanged();
        return this;
      }
    }

    @Override
    public String getDetailsInfo() {
      Object ref = detailsInfo_;

      if (!(ref instanceof String)) {
        ByteString bytes = (ByteString) ref;

        detailsInfo_ = bytes.toStringUtf8();
        return (String) detailsInfo_;
      } else {
        return (String) ref;
      }
    }

    @Override
    public ByteString getDetailsInfoBytes() {
      Object ref = detailsInfo_;

      if (ref instanceof String) {
        ByteString bytes = ByteString.copyFromUtf8((String) ref);

        detailsInfo_ = bytes;
        return bytes;
      } else {
        return (ByteString) ref;
      }
    }

    public SkuInfo.Builder setDetailsInfo(String value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        detailsInfo_ = value;
        this.onChanged();
        return this;
      }
    }

    public SkuInfo.Builder clearDetailsInfo() {
      detailsInfo_ = SkuInfo.getDefaultInstance().getDetailsInfo();
      this.onChanged();
      return this;
    }

    /**
     * A ByteString is checked for UTF-8 here because the String getters decode it later without
     * any further check.
     */
    public SkuInfo.Builder setDetailsInfoBytes(ByteString value) {
      if (value == null) {
        throw new NullPointerException();
      } else {
        SkuInfo.checkByteStringIsUtf8(value);
        detailsInfo_ = value;
        this.onChanged();
        return this;
      }
    }

    /**
     * setUnknownFields replaces the whole unknown set, while mergeUnknownFields adds to it. Both
     * only narrow the return type so calls can be chained on this Builder.
     */
    public final SkuInfo.Builder setUnknownFields(UnknownFieldSet fields) {
      return super.setUnknownFields(fields);
    }

    public final SkuInfo.Builder mergeUnknownFields(UnknownFieldSet fields) {
      return super.mergeUnknownFields(fields);
    }

  }
}
