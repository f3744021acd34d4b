/*
 * Holds one SKU update request as an immutable protobuf message, with a nested Builder that
 * assembles instances and a PARSER that decodes them from the wire. Data comes in two ways:
 * through Builder setters followed by build or buildPartial, or through the static parseFrom
 * methods, which route to PARSER and from there to the private stream constructor. Each text field
 * is stored as either a String or a UTF-8 ByteString, and its getters convert it lazily and cache
 * the result, so the stored form depends on which getter ran last. Builder and message share the
 * country list, and bit 16 of the Builder's bitField0_ records when the builder owns a private,
 * changeable copy of it.
 */
package goods.SKUUpdate;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * After construction the only writes to an instance are caches: the String or ByteString form of a
 * text field, memoizedIsInitialized, and the inherited memoizedSize and memoizedHashCode.
 */
public final class Req extends
        GeneratedMessageV3 implements
        ReqOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * These are the field numbers used on the wire. Each is shifted left by three and combined
     * with a wire type to form the tag matched in the parsing constructor; for example, NAME 4
     * with the length-delimited type 2 gives tag 34. Number 11 is not assigned, so a field 11 read
     * from a stream falls to the default branch and is kept among the unknown fields.
     */
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    public static final int SKU_CODE_FIELD_NUMBER = 2;
    public static final int SPU_CODE_FIELD_NUMBER = 3;
    public static final int NAME_FIELD_NUMBER = 4;
    public static final int COUNTRY_FIELD_NUMBER = 5;
    public static final int PRICE_FIELD_NUMBER = 6;
    public static final int UNIT_FIELD_NUMBER = 7;
    public static final int SERVICE_TIMESEC_FIELD_NUMBER = 8;
    public static final int BASE_INFO_FIELD_NUMBER = 9;
    public static final int DETAILS_INFO_FIELD_NUMBER = 10;
    public static final int BIND_TYPE_FIELD_NUMBER = 12;
    public static final int BIND_NUM_FIELD_NUMBER = 13;
    private int bitField0_;
    /**
     * Holds a String or a ByteString. It is volatile so that the form cached by one thread's
     * getter is published to other threads.
     */
    private volatile Object accessToken_;
    private volatile Object skuCode_;
    private volatile Object spuCode_;
    private volatile Object name_;
    /**
     * By the time a message is handed out, this is the shared LazyStringArrayList.EMPTY or an
     * unmodifiable list, because both the parsing constructor and buildPartial freeze it or take
     * it from another message.
     */
    private LazyStringList country_;
    /**
     * Defaults to 0.0 and is omitted by writeTo and getSerializedSize while it stays 0.0.
     */
    private double price_;
    private volatile Object unit_;
    private int serviceTimesec_;
    private volatile Object baseInfo_;
    private volatile Object detailsInfo_;
    private int bindType_;
    private int bindNum_;
    /**
     * -1 means not yet computed and 1 means initialized; isInitialized fills it on first use.
     */
    private byte memoizedIsInitialized;

    /**
     * Used by buildPartial, which assigns every field of the new instance right after this
     * constructor returns.
     */
    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
    }

    /**
     * Sets up the empty state: every string empty, the shared EMPTY list, and numbers at Java's
     * zero defaults. DEFAULT_INSTANCE and the parsing constructor both start from here.
     */
    private Req() {
        this.memoizedIsInitialized = -1;
        this.accessToken_ = "";
        this.skuCode_ = "";
        this.spuCode_ = "";
        this.name_ = "";
        this.country_ = LazyStringArrayList.EMPTY;
        this.unit_ = "";
        this.baseInfo_ = "";
        this.detailsInfo_ = "";
    }

    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tag/value pairs until end of input and fills the fields in whatever order they arrive.
     * Fields missing from the stream keep the defaults set by this().
     */
    private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException, before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Bit 16 records that this parse has created its own country list. The first country
        // therefore replaces the shared EMPTY list instead of adding to it.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
            boolean done = false;

            while (!done) {
                // readTag returns 0 at end of input, which ends the loop. Any other value packs
                // the field number and the wire type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // Tag 10 is field 1 with wire type 2 (length-delimited). readStringRequireUtf8
                    // throws InvalidProtocolBufferException on malformed UTF-8, so text fields
                    // hold decoded Strings after a parse.
                    case 10:
                        this.accessToken_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        // If a singular field appears twice, the later value overwrites the
                        // earlier one, so the last occurrence in the stream wins.
                        this.skuCode_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.spuCode_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        this.name_ = input.readStringRequireUtf8();
                        break;
                    // Field 5 is repeated, and each occurrence appends. For example, tags 42 "CN"
                    // then 42 "US" give a two-element list, and the list is created only on the
                    // first of them.
                    case 42:
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 16) == 0) {
                            this.country_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 16;
                        }

                        this.country_.add(s);
                        break;
                    // Tag 49 is field 6 with wire type 1, a fixed eight-byte double.
                    case 49:
                        this.price_ = input.readDouble();
                        break;
                    case 58:
                        this.unit_ = input.readStringRequireUtf8();
                        break;
                    // Tag 64 is field 8 as a varint. A negative int is read back as the same int.
                    case 64:
                        this.serviceTimesec_ = input.readInt32();
                        break;
                    case 74:
                        this.baseInfo_ = input.readStringRequireUtf8();
                        break;
                    case 82:
                        this.detailsInfo_ = input.readStringRequireUtf8();
                        break;
                    // The tags jump from 82 to 96 because field 11 has no case of its own.
                    case 96:
                        this.bindType_ = input.readInt32();
                        break;
                    case 104:
                        this.bindNum_ = input.readInt32();
                        break;
                    // Unrecognized tags go into unknownFields so that writeTo emits them again.
                    // parseUnknownField returns false on an end-group tag, which stops the loop.
                    default:
                        if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other IOExceptions are wrapped, so this constructor only throws
            // InvalidProtocolBufferException.
            throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
            // The finally block runs on both success and failure. Even the partial message
            // attached to an exception therefore gets a frozen country list and built unknown
            // fields.
            if ((mutable_bitField0_ & 16) != 0) {
                this.country_ = this.country_.getUnmodifiableView();
            }

            this.unknownFields = unknownFields.build();
            this.makeExtensionsImmutable();
        }

    }

    /**
     * Reflection-based protobuf APIs use this descriptor, together with the accessor table below,
     * to reach fields by descriptor instead of through the typed getters.
     */
    public static final Descriptors.Descriptor getDescriptor() {
        return SKUUpdateProto.internal_static_SKUUpdate_Req_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
        return SKUUpdateProto.internal_static_SKUUpdate_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Req.Builder.class);
    }

    /**
     * If the field holds a ByteString, it is decoded as UTF-8 once and the String is stored back,
     * so later calls return it without decoding.
     */
    public String getAccessToken() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.accessToken_ = s;
            return s;
        }
    }

    /**
     * Converts in the other direction and caches the ByteString. writeTo and getSerializedSize
     * call this method, so after serializing, the field holds bytes until getAccessToken runs
     * again.
     */
    public ByteString getAccessTokenBytes() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.accessToken_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Uses the same String/ByteString caching as the access token getters, for skuCode_.
     */
    public String getSkuCode() {
        Object ref = this.skuCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.skuCode_ = s;
            return s;
        }
    }

    public ByteString getSkuCodeBytes() {
        Object ref = this.skuCode_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.skuCode_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    public String getSpuCode() {
        Object ref = this.spuCode_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.spuCode_ = s;
            return s;
        }
    }

    public ByteString getSpuCodeBytes() {
        Object ref = this.spuCode_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.spuCode_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Uses the same caching pattern for name_; the empty string is returned when the field was
     * never set or parsed.
     */
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }
    }

    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.name_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    /**
     * Returns the stored list itself. It is EMPTY or unmodifiable, so callers cannot change the
     * message through it.
     */
    public ProtocolStringList getCountryList() {
        return this.country_;
    }

    public int getCountryCount() {
        return this.country_.size();
    }

    /**
     * i must lie in [0, getCountryCount()). The list converts a stored ByteString element to a
     * String on request.
     */
    public String getCountry(int i) {
        return this.country_.get(i);
    }

    public ByteString getCountryBytes(int i) {
        return this.country_.getByteString(i);
    }

    public double getPrice() {
        return this.price_;
    }

    /**
     * Converts and caches like the other text getters, with an early return instead of an else
     * branch.
     */
    public String getUnit() {
        Object unit = this.unit_;
        if (unit instanceof String) {
            return (String) unit;
        }
        ByteString bs = (ByteString) unit;
        String s = bs.toStringUtf8();
        this.unit_ = s;
        return s;
    }

    public ByteString getUnitBytes() {
        Object unit = this.unit_;
        if (unit instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) unit);
            this.unit_ = bytes;
            return bytes;
        } else {
            return (ByteString) unit;
        }
    }

    /**
     * Returns 0 when field 8 was absent, because zero is both the default and the value that is
     * never written.
     */
    public int getServiceTimesec() {
        return this.serviceTimesec_;
    }

    public String getBaseInfo() {
        Object ref = this.baseInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.baseInfo_ = s;
            return s;
        }
    }

    public ByteString getBaseInfoBytes() {
        Object ref = this.baseInfo_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.baseInfo_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    public String getDetailsInfo() {
        Object ref = this.detailsInfo_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.detailsInfo_ = s;
            return s;
        }
    }

    public ByteString getDetailsInfoBytes() {
        Object ref = this.detailsInfo_;
        if (ref instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String) ref);
            this.detailsInfo_ = bytes;
            return bytes;
        } else {
            return (ByteString) ref;
        }
    }

    public int getBindType() {
        return this.bindType_;
    }

    public int getBindNum() {
        return this.bindNum_;
    }

    /**
     * No field carries a presence requirement. The first call stores 1 and returns true, and later
     * calls read the stored value.
     */
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else {
            this.memoizedIsInitialized = 1;
            return true;
        }
    }

    /**
     * Writes fields in ascending field number order and skips each one holding its default (empty
     * string, 0, 0.0, empty list), then appends the unknown fields. A message with only defaults
     * and no unknown fields writes zero bytes.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
        // The emptiness test uses the bytes getter because it also leaves the field as a
        // ByteString, which writeString can emit without encoding the text again.
        if (!this.getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.accessToken_);
        }

        if (!this.getSkuCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.skuCode_);
        }

        if (!this.getSpuCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.spuCode_);
        }

        if (!this.getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.name_);
        }

        // Each element gets its own tag 42, and elements are not packed. getRaw passes the stored
        // form, String or ByteString, without converting it.
        for (int i = 0; i < this.country_.size(); ++i) {
            GeneratedMessageV3.writeString(output, 5, this.country_.getRaw(i));
        }

        // Zero is the default and is left out. A reader that finds no field 6 keeps price at 0.0.
        if (this.price_ != 0.0D) {
            output.writeDouble(6, this.price_);
        }

        if (!this.getUnitBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, this.unit_);
        }

        if (this.serviceTimesec_ != 0) {
            output.writeInt32(8, this.serviceTimesec_);
        }

        if (!this.getBaseInfoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, this.baseInfo_);
        }

        if (!this.getDetailsInfoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, this.detailsInfo_);
        }

        if (this.bindType_ != 0) {
            output.writeInt32(12, this.bindType_);
        }

        if (this.bindNum_ != 0) {
            output.writeInt32(13, this.bindNum_);
        }

        // Unknown fields go last, after all known fields, whatever position they had in the parsed
        // input.
        this.unknownFields.writeTo(output);
    }

    /**
     * Returns the byte count that writeTo produces, adding the same fields under the same
     * conditions, and memoizes it in memoizedSize, where -1 means not yet computed. Keep this
     * method and writeTo in step whenever a field changes.
     */
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        } else {
            size = 0;
            if (!this.getAccessTokenBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.accessToken_);
            }

            if (!this.getSkuCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, this.skuCode_);
            }

            if (!this.getSpuCodeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, this.spuCode_);
            }

            if (!this.getNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, this.name_);
            }

            // For example, countries "CN" and "US" each take one length byte plus two data bytes,
            // so dataSize is 6. Adding one tag byte per element then gives 8.
            int dataSize = 0;
            for (int i = 0; i < this.country_.size(); ++i) {
                dataSize += computeStringSizeNoTag(this.country_.getRaw(i));
            }

            size += dataSize;
            // Tag 42 fits in a single varint byte, so each element costs exactly one tag byte.
            size += this.getCountryList().size() * 1;
            if (this.price_ != 0.0D) {
                size += CodedOutputStream.computeDoubleSize(6, this.price_);
            }

            if (!this.getUnitBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, this.unit_);
            }

            if (this.serviceTimesec_ != 0) {
                size += CodedOutputStream.computeInt32Size(8, this.serviceTimesec_);
            }

            if (!this.getBaseInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(9, this.baseInfo_);
            }

            if (!this.getDetailsInfoBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(10, this.detailsInfo_);
            }

            if (this.bindType_ != 0) {
                size += CodedOutputStream.computeInt32Size(12, this.bindType_);
            }

            if (this.bindNum_ != 0) {
                size += CodedOutputStream.computeInt32Size(13, this.bindNum_);
            }

            size += this.unknownFields.getSerializedSize();
            // Caching is valid because a message's fields do not change after construction; only
            // their form does, and both forms encode to the same bytes.
            this.memoizedSize = size;
            return size;
        }
    }

    /**
     * Compares field by field through the String getters. A field held as a ByteString in one
     * message and as a String in the other still matches. Objects that are not a Req go to the
     * base class comparison.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof Req)) {
            return super.equals(obj);
        } else {
            Req other = (Req) obj;
            if (!this.getAccessToken().equals(other.getAccessToken())) {
                return false;
            } else if (!this.getSkuCode().equals(other.getSkuCode())) {
                return false;
            } else if (!this.getSpuCode().equals(other.getSpuCode())) {
                return false;
            } else if (!this.getName().equals(other.getName())) {
                return false;
            } else if (!this.getCountryList().equals(other.getCountryList())) {
                return false;
            } else if (Double.doubleToLongBits(this.getPrice()) != Double.doubleToLongBits(other.getPrice())) {
                return false;
            } else if (!this.getUnit().equals(other.getUnit())) {
                return false;
            } else if (this.getServiceTimesec() != other.getServiceTimesec()) {
                return false;
            } else if (!this.getBaseInfo().equals(other.getBaseInfo())) {
                return false;
            } else if (!this.getDetailsInfo().equals(other.getDetailsInfo())) {
                return false;
            } else if (this.getBindType() != other.getBindType()) {
                return false;
            } else if (this.getBindNum() != other.getBindNum()) {
                return false;
            } else {
                // Messages equal in every known field still differ when their unknown fields
                // differ.
                return this.unknownFields.equals(other.unknownFields);
            }
        }
    }

    /**
     * Mixes the descriptor, then each field's number and value in field order, and memoizes the
     * result in memoizedHashCode. A stored 0 means not yet computed, so a hash that comes out as 0
     * is recomputed on each call.
     */
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        } else {
            int hash = 779 + getDescriptor().hashCode();
            hash = hash * 37 + 1;
            hash = hash * 53 + this.getAccessToken().hashCode();
            hash = hash * 37 + 2;
            hash = hash * 53 + this.getSkuCode().hashCode();
            hash = hash * 37 + 3;
            hash = hash * 53 + this.getSpuCode().hashCode();
            hash = hash * 37 + 4;
            hash = hash * 53 + this.getName().hashCode();
            // The country list is mixed in only when it is non-empty; the scalar fields are mixed
            // in even at their defaults.
            if (this.getCountryCount() > 0) {
                hash = hash * 37 + 5;
                hash = hash * 53 + this.getCountryList().hashCode();
            }

            hash = hash * 37 + 6;
            // Hashing the same long bits that equals compares keeps hashCode consistent with
            // equals for NaN prices.
            hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getPrice()));
            hash = hash * 37 + 7;
            hash = hash * 53 + this.getUnit().hashCode();
            hash = hash * 37 + 8;
            hash = hash * 53 + this.getServiceTimesec();
            hash = hash * 37 + 9;
            hash = hash * 53 + this.getBaseInfo().hashCode();
            hash = hash * 37 + 10;
            hash = hash * 53 + this.getDetailsInfo().hashCode();
            hash = hash * 37 + 12;
            hash = hash * 53 + this.getBindType();
            hash = hash * 37 + 13;
            hash = hash * 53 + this.getBindNum();
            hash = hash * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }
    }

    /**
     * Every parseFrom overload delegates to PARSER. The ByteBuffer, ByteString and byte[] forms
     * throw InvalidProtocolBufferException, while the stream forms go through parseWithIOException
     * and may throw a plain IOException.
     */
    public static Req parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Req parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Req parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix, then exactly that many bytes, so several messages can be read
     * one after another from the same stream.
     */
    public static Req parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static Req parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Req parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Produces an empty Builder, because toBuilder on DEFAULT_INSTANCE skips merging.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Only fields that hold non-default values in prototype are copied, following the rules of
     * mergeFrom(Req).
     */
    public static Builder newBuilder(Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * Skips the merge for DEFAULT_INSTANCE, since merging it would change nothing; mergeFrom(Req)
     * also returns at once for it.
     */
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, so its changes are reported to that parent
     * through onChanged.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
    }

    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Req> parser() {
        return PARSER;
    }

    public Parser<Req> getParserForType() {
        return PARSER;
    }

    public Req getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Built by the no-argument constructor. newBuilder, getDefaultInstance and the Builder's clear
     * methods all read their defaults from it.
     */
    private static final Req DEFAULT_INSTANCE = new Req();
    /**
     * parsePartialFrom runs the stream constructor directly. AbstractParser's parseFrom variants
     * wrap it and add the initialization check.
     */
    private static final Parser<Req> PARSER = new AbstractParser<Req>() {
        public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new Req(input, extensionRegistry);
        }
    };

    /**
     * Holds the same fields as Req, in non-volatile slots. When bit 16 of bitField0_ is set,
     * country_ is a private LazyStringArrayList this builder may change. When it is clear, the
     * list may be shared (EMPTY, or a list also held by a built or merged message) and must be
     * copied before any change.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReqOrBuilder {
        private int bitField0_;
        private Object accessToken_;
        private Object skuCode_;
        private Object spuCode_;
        private Object name_;
        private LazyStringList country_;
        private double price_;
        private Object unit_;
        private int serviceTimesec_;
        private Object baseInfo_;
        private Object detailsInfo_;
        private int bindType_;
        private int bindNum_;

        public static final Descriptors.Descriptor getDescriptor() {
            return SKUUpdateProto.internal_static_SKUUpdate_Req_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return SKUUpdateProto.internal_static_SKUUpdate_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Req.Builder.class);
        }

        /**
         * Starts from the same empty state as Req().
         */
        private Builder() {
            this.accessToken_ = "";
            this.skuCode_ = "";
            this.spuCode_ = "";
            this.name_ = "";
            this.country_ = LazyStringArrayList.EMPTY;
            this.unit_ = "";
            this.baseInfo_ = "";
            this.detailsInfo_ = "";
            this.maybeForceBuilderInitialization();
        }

        private Builder(BuilderParent parent) {
            super(parent);
            this.accessToken_ = "";
            this.skuCode_ = "";
            this.spuCode_ = "";
            this.name_ = "";
            this.country_ = LazyStringArrayList.EMPTY;
            this.unit_ = "";
            this.baseInfo_ = "";
            this.detailsInfo_ = "";
            this.maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            boolean alwaysUse = Req.alwaysUseFieldBuilders;
        }

        /**
         * Resets every field to its default. Clearing bit 16 ensures that the next country added
         * goes into a fresh list instead of one a built message may hold.
         */
        public Builder clear() {
            super.clear();
            this.accessToken_ = "";
            this.skuCode_ = "";
            this.spuCode_ = "";
            this.name_ = "";
            this.country_ = LazyStringArrayList.EMPTY;
            // -17 is the bitwise complement of 16, so only bit 16 is cleared.
            this.bitField0_ &= -17;
            this.price_ = 0.0D;
            this.unit_ = "";
            this.serviceTimesec_ = 0;
            this.baseInfo_ = "";
            this.detailsInfo_ = "";
            this.bindType_ = 0;
            this.bindNum_ = 0;
            return this;
        }

        public Descriptors.Descriptor getDescriptorForType() {
            return SKUUpdateProto.internal_static_SKUUpdate_Req_descriptor;
        }

        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        /**
         * Req.isInitialized returns true for a freshly built message, so build returns the same
         * result as buildPartial.
         */
        public Req build() {
            Req result = this.buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            } else {
                return result;
            }
        }

        /**
         * Copies every field into a new Req. The String/ByteString objects and the country list
         * are shared, not duplicated.
         */
        public Req buildPartial() {
            Req result = new Req(this);
            result.accessToken_ = this.accessToken_;
            result.skuCode_ = this.skuCode_;
            result.spuCode_ = this.spuCode_;
            result.name_ = this.name_;
            // Freezes the list and gives up ownership. The message keeps this view, and a later
            // addCountry on the builder first copies into a new list through
            // ensureCountryIsMutable, so the built message does not see that change.
            if ((this.bitField0_ & 16) != 0) {
                this.country_ = this.country_.getUnmodifiableView();
                this.bitField0_ &= -17;
            }

            result.country_ = this.country_;
            result.price_ = this.price_;
            result.unit_ = this.unit_;
            result.serviceTimesec_ = this.serviceTimesec_;
            result.baseInfo_ = this.baseInfo_;
            result.detailsInfo_ = this.detailsInfo_;
            result.bindType_ = this.bindType_;
            result.bindNum_ = this.bindNum_;
            // The built message always gets 0 here, whatever the builder's bits are.
            result.bitField0_ = 0;
            this.onBuilt();
            return result;
        }

        public Builder clone() {
            return super.clone();
        }

        /**
         * This override and the ones up to addRepeatedField only narrow the return type to Builder
         * so that calls can be chained.
         */
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Another Req takes the typed path below. Any other message type goes to the base class's
         * descriptor-based merge.
         */
        public Builder mergeFrom(Message other) {
            if (other instanceof Req) {
                return this.mergeFrom((Req) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        /**
         * Each singular field is copied only when other holds a non-default value. An empty string
         * or zero in other therefore never clears a value already set here, while country lists
         * are concatenated.
         */
        public Builder mergeFrom(Req other) {
            if (other == Req.getDefaultInstance()) {
                return this;
            } else {
                if (!other.getAccessToken().isEmpty()) {
                    this.accessToken_ = other.accessToken_;
                    this.onChanged();
                }

                if (!other.getSkuCode().isEmpty()) {
                    this.skuCode_ = other.skuCode_;
                    this.onChanged();
                }

                if (!other.getSpuCode().isEmpty()) {
                    this.spuCode_ = other.spuCode_;
                    this.onChanged();
                }

                if (!other.getName().isEmpty()) {
                    this.name_ = other.name_;
                    this.onChanged();
                }

                // For example, if this builder has ["CN"] and other has ["US","JP"], this list is
                // made changeable and becomes ["CN","US","JP"]. If this list is empty, it simply
                // points at other's list and leaves bit 16 clear, so the next change copies the
                // list instead of altering other's.
                if (!other.country_.isEmpty()) {
                    if (this.country_.isEmpty()) {
                        this.country_ = other.country_;
                        this.bitField0_ &= -17;
                    } else {
                        this.ensureCountryIsMutable();
                        this.country_.addAll(other.country_);
                    }

                    this.onChanged();
                }

                // setPrice also calls onChanged, so this branch needs no separate call.
                if (other.getPrice() != 0.0D) {
                    this.setPrice(other.getPrice());
                }

                if (!other.getUnit().isEmpty()) {
                    this.unit_ = other.unit_;
                    this.onChanged();
                }

                if (other.getServiceTimesec() != 0) {
                    this.setServiceTimesec(other.getServiceTimesec());
                }

                if (!other.getBaseInfo().isEmpty()) {
                    this.baseInfo_ = other.baseInfo_;
                    this.onChanged();
                }

                if (!other.getDetailsInfo().isEmpty()) {
                    this.detailsInfo_ = other.detailsInfo_;
                    this.onChanged();
                }

                if (other.getBindType() != 0) {
                    this.setBindType(other.getBindType());
                }

                if (other.getBindNum() != 0) {
                    this.setBindNum(other.getBindNum());
                }

                // Unknown fields from other are merged in even when every known field of other
                // holds its default.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
        }

        public final boolean isInitialized() {
            return true;
        }

        /**
         * Parses into a separate Req and then merges it. If parsing fails partway, the finally
         * block still merges the fields read before the error, and then the exception propagates.
         */
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Req parsedMessage = null;
            try {
                parsedMessage = (Req) Req.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Req) e.getUnfinishedMessage();
                // When the parse failure came from the underlying stream, this rethrows that
                // original IOException instead of the protobuf wrapper.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    this.mergeFrom(parsedMessage);
                }

            }

            return this;
        }

        public String getAccessToken() {
            Object ref = this.accessToken_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.accessToken_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getAccessTokenBytes() {
            Object ref = this.accessToken_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.accessToken_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * A null value throws NullPointerException. An empty string is accepted, but it equals the
         * default and is left out on the wire.
         */
        public Builder setAccessToken(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.accessToken_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Restores the value held by the default instance, which is the empty string.
         */
        public Builder clearAccessToken() {
            this.accessToken_ = Req.getDefaultInstance().getAccessToken();
            this.onChanged();
            return this;
        }

        /**
         * Rejects bytes that are not valid UTF-8 before storing them, so the String getter can
         * always decode what is stored here.
         */
        public Builder setAccessTokenBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.accessToken_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getSkuCode() {
            Object ref = this.skuCode_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.skuCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getSkuCodeBytes() {
            Object ref = this.skuCode_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.skuCode_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Follows the same null rule as setAccessToken; the value is stored as given, and its
         * ByteString form is created only when serialized.
         */
        public Builder setSkuCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.skuCode_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearSkuCode() {
            this.skuCode_ = Req.getDefaultInstance().getSkuCode();
            this.onChanged();
            return this;
        }

        public Builder setSkuCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.skuCode_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getSpuCode() {
            Object ref = this.spuCode_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.spuCode_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getSpuCodeBytes() {
            Object ref = this.spuCode_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.spuCode_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setSpuCode(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.spuCode_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearSpuCode() {
            this.spuCode_ = Req.getDefaultInstance().getSpuCode();
            this.onChanged();
            return this;
        }

        public Builder setSpuCodeBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.spuCode_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getName() {
            Object ref = this.name_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.name_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.name_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        public Builder setName(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.name_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Resets name_ to the empty string read from the default instance.
         */
        public Builder clearName() {
            this.name_ = Req.getDefaultInstance().getName();
            this.onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.name_ = value;
                this.onChanged();
                return this;
            }
        }

        /**
         * Copy-on-write: the first change after construction, clear, buildPartial, or sharing in
         * mergeFrom copies the current list into a new LazyStringArrayList owned by this builder.
         * Later changes reuse that list while bit 16 stays set.
         */
        private void ensureCountryIsMutable() {
            if ((this.bitField0_ & 16) == 0) {
                this.country_ = new LazyStringArrayList(this.country_);
                this.bitField0_ |= 16;
            }

        }

        /**
         * Returns a read-only view of the current list, so callers cannot change it without going
         * through onChanged. A view taken before ensureCountryIsMutable makes a copy keeps showing
         * the old list.
         */
        public ProtocolStringList getCountryList() {
            return this.country_.getUnmodifiableView();
        }

        public int getCountryCount() {
            return this.country_.size();
        }

        public String getCountry(int i) {
            return this.country_.get(i);
        }

        public ByteString getCountryBytes(int i) {
            return this.country_.getByteString(i);
        }

        /**
         * index must lie in [0, getCountryCount()). A null value is rejected before the list is
         * copied.
         */
        public Builder setCountry(int index, String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureCountryIsMutable();
                this.country_.set(index, value);
                this.onChanged();
                return this;
            }
        }

        public Builder addCountry(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.ensureCountryIsMutable();
                this.country_.add(value);
                this.onChanged();
                return this;
            }
        }

        /**
         * Makes the list changeable first, then appends every element of values in iteration
         * order.
         */
        public Builder addAllCountry(Iterable<String> values) {
            this.ensureCountryIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.country_);
            this.onChanged();
            return this;
        }

        /**
         * Points back at the shared EMPTY list instead of emptying the current one, which a built
         * message may still hold.
         */
        public Builder clearCountry() {
            this.country_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -17;
            this.onChanged();
            return this;
        }

        /**
         * Validates the UTF-8 and stores the bytes as they are. getCountry decodes them when first
         * read.
         */
        public Builder addCountryBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.ensureCountryIsMutable();
                this.country_.add(value);
                this.onChanged();
                return this;
            }
        }

        public double getPrice() {
            return this.price_;
        }

        /**
         * Accepts any double, including NaN. Only 0.0 is treated as unset by writeTo and
         * mergeFrom.
         */
        public Builder setPrice(double value) {
            this.price_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearPrice() {
            this.price_ = 0.0D;
            this.onChanged();
            return this;
        }

        public String getUnit() {
            Object ref = this.unit_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.unit_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getUnitBytes() {
            Object ref = this.unit_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.unit_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Stores the String form; getUnitBytes converts it when serializing.
         */
        public Builder setUnit(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.unit_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearUnit() {
            this.unit_ = Req.getDefaultInstance().getUnit();
            this.onChanged();
            return this;
        }

        public Builder setUnitBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.unit_ = value;
                this.onChanged();
                return this;
            }
        }

        public int getServiceTimesec() {
            return this.serviceTimesec_;
        }

        /**
         * Any int is accepted, but zero is left out on the wire and is skipped by mergeFrom.
         */
        public Builder setServiceTimesec(int value) {
            this.serviceTimesec_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearServiceTimesec() {
            this.serviceTimesec_ = 0;
            this.onChanged();
            return this;
        }

        public String getBaseInfo() {
            Object ref = this.baseInfo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.baseInfo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getBaseInfoBytes() {
            Object ref = this.baseInfo_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.baseInfo_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Follows the same null rule as the other text setters.
         */
        public Builder setBaseInfo(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.baseInfo_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearBaseInfo() {
            this.baseInfo_ = Req.getDefaultInstance().getBaseInfo();
            this.onChanged();
            return this;
        }

        public Builder setBaseInfoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.baseInfo_ = value;
                this.onChanged();
                return this;
            }
        }

        public String getDetailsInfo() {
            Object ref = this.detailsInfo_;
            if (!(ref instanceof String)) {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.detailsInfo_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        public ByteString getDetailsInfoBytes() {
            Object ref = this.detailsInfo_;
            if (ref instanceof String) {
                ByteString bytes = ByteString.copyFromUtf8((String) ref);
                this.detailsInfo_ = bytes;
                return bytes;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Stores the value as given; an empty string makes the field count as unset when
         * serialized or merged.
         */
        public Builder setDetailsInfo(String value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                this.detailsInfo_ = value;
                this.onChanged();
                return this;
            }
        }

        public Builder clearDetailsInfo() {
            this.detailsInfo_ = Req.getDefaultInstance().getDetailsInfo();
            this.onChanged();
            return this;
        }

        public Builder setDetailsInfoBytes(ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            } else {
                checkByteStringIsUtf8(value);
                this.detailsInfo_ = value;
                this.onChanged();
                return this;
            }
        }

        public int getBindType() {
            return this.bindType_;
        }

        /**
         * Zero is the default: writeTo leaves it out, and merging a message that holds zero does
         * not overwrite this value.
         */
        public Builder setBindType(int value) {
            this.bindType_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearBindType() {
            this.bindType_ = 0;
            this.onChanged();
            return this;
        }

        public int getBindNum() {
            return this.bindNum_;
        }

        /**
         * Any int is accepted. A negative value is still written, as a ten-byte varint.
         */
        public Builder setBindNum(int value) {
            this.bindNum_ = value;
            this.onChanged();
            return this;
        }

        public Builder clearBindNum() {
            this.bindNum_ = 0;
            this.onChanged();
            return this;
        }

        /**
         * This method and mergeUnknownFields only narrow the return type to Builder for chaining.
         */
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }
    }
}
