/*
 * Holds one request message of sixteen fields (eight strings, a double, five int32 values and two
 * repeated string lists) and converts it to and from the protobuf binary wire format. Bytes come
 * in through PARSER, whose private constructor reads tag by tag into the fields; writeTo and
 * getSerializedSize walk the same fields in field-number order and skip empty strings, empty lists
 * and zeros. Field values don't change once a message exists: edits go through the nested Builder,
 * which takes values in with mergeFrom or setters, works on its own copies of the lists and hands
 * the values over in buildPartial. Single string fields hold either a String or a UTF-8 ByteString
 * and switch form lazily when read.
 */
package goods.SKUCreate;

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
 * Field values are fixed once the parsing constructor or Builder.buildPartial has filled them;
 * equals, hashCode, writeTo and getSerializedSize all read the same sixteen fields in field-number
 * order.
 */
public final class Req extends GeneratedMessageV3 implements ReqOrBuilder {
    private static final long serialVersionUID = 0;
    /**
     * Shared instance with every field at its default; toBuilder and Builder.mergeFrom compare
     * against it by reference to skip work that would change nothing.
     */
    private static final Req DEFAULT_INSTANCE = new Req();
    /**
     * Every parseFrom overload ends up here, and the parser only delegates to the parsing
     * constructor, so a parse error still carries the partly filled message.
     */
    private static final Parser<Req> PARSER = new AbstractParser<Req>() {
        @Override
        public Req parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Req(input, extensionRegistry);
        }
    };
    /**
     * Builder.buildPartial sets this to zero, so the list-ownership bits a Builder tracks are
     * never carried into a message.
     */
    private int bitField0_;
    /**
     * Each field number matches the number inside the wire tag that the parsing constructor
     * switches on and that writeTo emits.
     */
    public static final int ACCESS_TOKEN_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same UTF-8 text; the getters swap one form
     * for the other and cache it, and volatile makes the swapped reference visible to other
     * threads reading the same message.
     */
    private volatile Object accessToken_;
    public static final int ORG_CODE_FIELD_NUMBER = 2;
    private volatile Object orgCode_;
    public static final int SPU_CODE_FIELD_NUMBER = 3;
    private volatile Object spuCode_;
    public static final int NAME_FIELD_NUMBER = 4;
    private volatile Object name_;
    public static final int COUNTRY_FIELD_NUMBER = 5;
    /**
     * After parsing or building this is either the shared empty list or an unmodifiable view, so
     * callers of getCountryList can read the entries but can't change the message.
     */
    private LazyStringList country_;
    public static final int PRICE_FIELD_NUMBER = 6;
    /**
     * Stored as the raw double; 0.0 is both the default and the value writeTo leaves out.
     */
    private double price_;
    public static final int UNIT_FIELD_NUMBER = 7;
    private volatile Object unit_;
    public static final int SERVICE_TIMESEC_FIELD_NUMBER = 8;
    private int serviceTimesec_;
    public static final int BASE_INFO_FIELD_NUMBER = 9;
    private volatile Object baseInfo_;
    public static final int DETAILS_INFO_FIELD_NUMBER = 10;
    private volatile Object detailsInfo_;
    public static final int BIND_TYPE_FIELD_NUMBER = 11;
    private int bindType_;
    public static final int BIND_NUM_FIELD_NUMBER = 12;
    private int bindNum_;
    public static final int KEEP_TIMESEC_FIELD_NUMBER = 13;
    private int keepTimesec_;
    public static final int REMARKS_FIELD_NUMBER = 14;
    private volatile Object remarks_;
    public static final int MODEL_CODES_FIELD_NUMBER = 15;
    /**
     * Kept the same way as country_: shared empty list or an unmodifiable view once the message
     * exists.
     */
    private LazyStringList modelCodes_;
    public static final int SERVICE_TYPE_FIELD_NUMBER = 16;
    private int serviceType_;
    /**
     * Caches the isInitialized answer; -1 means not yet computed and 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by Builder.buildPartial, which then assigns each field directly; the base constructor
     * takes the builder's unknown fields.
     */
    private Req(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
    }

    /**
     * Sets every string to "" and both lists to the shared empty list, so a message with nothing
     * set returns empty values instead of null; the parsing constructor starts from this state
     * too.
     */
    private Req() {
        this.accessToken_ = "";
        this.orgCode_ = "";
        this.spuCode_ = "";
        this.name_ = "";
        this.country_ = LazyStringArrayList.EMPTY;
        this.unit_ = "";
        this.baseInfo_ = "";
        this.detailsInfo_ = "";
        this.remarks_ = "";
        this.modelCodes_ = LazyStringArrayList.EMPTY;
    }

    /**
     * Returns the fields with numbers this class doesn't declare, kept from parsing so writeTo can
     * emit them again.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
        return this.unknownFields;
    }

    /**
     * Reads tags until the end of input (tag 0) or an end-group tag, filling fields as it goes; a
     * singular field seen twice keeps its last value, while repeated fields append in wire order.
     */
    private Req(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        this();
        // A null registry fails here with NullPointerException before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        // Tracks which lists this constructor has replaced with its own mutable list: bit 4 (value
        // 16) for country, bit 14 (value 16384) for model codes.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        boolean done = false;
        try {
            while (!done) {
                // Each tag is the field number shifted left three bits, ORed with the wire type:
                // 10 is (1 << 3) | 2, a length-delimited field 1, and 49 is (6 << 3) | 1, a 64-bit
                // field 6.
                int tag = input.readTag();
                switch(tag) {
                    case 0:
                        done = true;
                        break;
                    // readStringRequireUtf8 throws InvalidProtocolBufferException on bytes that
                    // aren't valid UTF-8, so each string field holds a decoded String right after
                    // parsing.
                    case 10:
                        this.accessToken_ = input.readStringRequireUtf8();
                        break;
                    case 18:
                        this.orgCode_ = input.readStringRequireUtf8();
                        break;
                    case 26:
                        this.spuCode_ = input.readStringRequireUtf8();
                        break;
                    case 34:
                        this.name_ = input.readStringRequireUtf8();
                        break;
                    // The first country entry swaps the shared empty list for a new list before
                    // adding; later entries reuse it. Example: two field-5 entries "a" then "b"
                    // give ["a", "b"].
                    case 42: {
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 16) == 0) {
                            this.country_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 16;
                        }
                        this.country_.add(s);
                        break;
                    }
                    // Wire type 1 carries eight little-endian bytes, which readDouble turns back
                    // into the double.
                    case 49:
                        this.price_ = input.readDouble();
                        break;
                    case 58:
                        this.unit_ = input.readStringRequireUtf8();
                        break;
                    // Wire type 0 is a varint; 64 is 8 << 3, and the other int32 tags follow the
                    // same pattern (88, 96, 104).
                    case 64:
                        this.serviceTimesec_ = input.readInt32();
                        break;
                    case 74:
                        this.baseInfo_ = input.readStringRequireUtf8();
                        break;
                    case 82:
                        this.detailsInfo_ = input.readStringRequireUtf8();
                        break;
                    case 88:
                        this.bindType_ = input.readInt32();
                        break;
                    case 96:
                        this.bindNum_ = input.readInt32();
                        break;
                    case 104:
                        this.keepTimesec_ = input.readInt32();
                        break;
                    case 114:
                        this.remarks_ = input.readStringRequireUtf8();
                        break;
                    // Same one-time list creation as for country, keyed on bit 14 (16384) so the
                    // two lists are tracked apart.
                    case 122: {
                        String s = input.readStringRequireUtf8();
                        if ((mutable_bitField0_ & 16384) == 0) {
                            this.modelCodes_ = new LazyStringArrayList();
                            mutable_bitField0_ |= 16384;
                        }
                        this.modelCodes_.add(s);
                        break;
                    }
                    // Tag 128 is 16 << 3 with wire type 0; it is the only tag here that takes two
                    // varint bytes on the wire.
                    case 128:
                        this.serviceType_ = input.readInt32();
                        break;
                    // Any other tag, including fields this class doesn't declare, is kept in
                    // unknownFields; parseUnknownField returns false on an end-group tag, which
                    // ends the loop just as tag 0 does.
                    default:
                        if (!parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached so callers such as Builder.mergeFrom can keep
            // what was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so this constructor only ever throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure alike, so even the unfinished message attached to an
            // exception has read-only lists and a built unknown-field set.
            if ((mutable_bitField0_ & 16) != 0) {
                this.country_ = this.country_.getUnmodifiableView();
            }
            if ((mutable_bitField0_ & 16384) != 0) {
                this.modelCodes_ = this.modelCodes_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor getDescriptor() {
        // The descriptor comes from SKUCreateProto; reflective access uses it, and hashCode seeds
        // its result with the descriptor's hash.
        return SKUCreateProto.internal_static_SKUCreate_Req_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        // Binds the descriptor's fields to this class and its Builder for reflective get and set
        // calls.
        return SKUCreateProto.internal_static_SKUCreate_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
    }

    /**
     * If the field still holds the ByteString read from the wire, this decodes it as UTF-8 and
     * stores the String, so later calls return it without decoding again.
     */
    @Override
    public String getAccessToken() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.accessToken_ = s;
        return s;
    }

    /**
     * The reverse conversion: encodes the String once and caches the ByteString; writeTo and
     * getSerializedSize call this, so after one serialization the field holds bytes.
     */
    @Override
    public ByteString getAccessTokenBytes() {
        Object ref = this.accessToken_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.accessToken_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Same decode-and-cache step as getAccessToken, applied to field 2.
     */
    @Override
    public String getOrgCode() {
        Object ref = this.orgCode_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.orgCode_ = s;
        return s;
    }

    @Override
    public ByteString getOrgCodeBytes() {
        Object ref = this.orgCode_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.orgCode_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Same decode-and-cache step, applied to field 3.
     */
    @Override
    public String getSpuCode() {
        Object ref = this.spuCode_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.spuCode_ = s;
        return s;
    }

    @Override
    public ByteString getSpuCodeBytes() {
        Object ref = this.spuCode_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.spuCode_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Same decode-and-cache step, applied to field 4.
     */
    @Override
    public String getName() {
        Object ref = this.name_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.name_ = s;
        return s;
    }

    @Override
    public ByteString getNameBytes() {
        Object ref = this.name_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.name_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Returns the stored list itself; after parsing or building it is read-only, so callers see
     * the message's entries but can't change them.
     */
    @Override
    public ProtocolStringList getCountryList() {
        return this.country_;
    }

    @Override
    public int getCountryCount() {
        return this.country_.size();
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 to getCountryCount() - 1.
     */
    @Override
    public String getCountry(int index) {
        return this.country_.get(index);
    }

    /**
     * The list keeps each entry as a String or a ByteString and hands it back here as UTF-8 bytes.
     */
    @Override
    public ByteString getCountryBytes(int index) {
        return this.country_.getByteString(index);
    }

    @Override
    public double getPrice() {
        return this.price_;
    }

    /**
     * Same decode-and-cache step, applied to field 7.
     */
    @Override
    public String getUnit() {
        Object ref = this.unit_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.unit_ = s;
        return s;
    }

    @Override
    public ByteString getUnitBytes() {
        Object ref = this.unit_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.unit_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public int getServiceTimesec() {
        return this.serviceTimesec_;
    }

    /**
     * Same decode-and-cache step, applied to field 9; getDetailsInfo and getRemarks below do the
     * same for fields 10 and 14.
     */
    @Override
    public String getBaseInfo() {
        Object ref = this.baseInfo_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.baseInfo_ = s;
        return s;
    }

    @Override
    public ByteString getBaseInfoBytes() {
        Object ref = this.baseInfo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.baseInfo_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public String getDetailsInfo() {
        Object ref = this.detailsInfo_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.detailsInfo_ = s;
        return s;
    }

    @Override
    public ByteString getDetailsInfoBytes() {
        Object ref = this.detailsInfo_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.detailsInfo_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    @Override
    public int getBindType() {
        return this.bindType_;
    }

    @Override
    public int getBindNum() {
        return this.bindNum_;
    }

    @Override
    public int getKeepTimesec() {
        return this.keepTimesec_;
    }

    @Override
    public String getRemarks() {
        Object ref = this.remarks_;
        if (ref instanceof String) {
            return (String) ref;
        }
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        this.remarks_ = s;
        return s;
    }

    @Override
    public ByteString getRemarksBytes() {
        Object ref = this.remarks_;
        if (ref instanceof String) {
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.remarks_ = b;
            return b;
        }
        return (ByteString) ref;
    }

    /**
     * Read-only list of field 15 entries, kept the same way as the country list.
     */
    @Override
    public ProtocolStringList getModelCodesList() {
        return this.modelCodes_;
    }

    @Override
    public int getModelCodesCount() {
        return this.modelCodes_.size();
    }

    @Override
    public String getModelCodes(int index) {
        return this.modelCodes_.get(index);
    }

    @Override
    public ByteString getModelCodesBytes(int index) {
        return this.modelCodes_.getByteString(index);
    }

    @Override
    public int getServiceType() {
        return this.serviceType_;
    }

    /**
     * No field is required, so the check ends in true; the answer is stored in
     * memoizedIsInitialized for later calls.
     */
    @Override
    public final boolean isInitialized() {
        byte isInitialized = this.memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        }
        if (isInitialized == 0) {
            return false;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    /**
     * Writes fields in ascending field-number order and skips defaults (empty string, 0, 0.0,
     * empty list), so a default message writes only its unknown fields, which may be zero bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output) throws IOException {
        // The emptiness test goes through getAccessTokenBytes so the field is converted to bytes
        // once; writeString then writes whichever form the field now holds.
        if (!getAccessTokenBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, this.accessToken_);
        }
        if (!getOrgCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, this.orgCode_);
        }
        if (!getSpuCodeBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, this.spuCode_);
        }
        if (!getNameBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, this.name_);
        }
        // Each entry gets its own tag 5 and length prefix; getRaw hands over the stored String or
        // ByteString without converting it.
        for (int i = 0; i < this.country_.size(); i++) {
            GeneratedMessageV3.writeString(output, 5, this.country_.getRaw(i));
        }
        // Because the test uses ==, both 0.0 and -0.0 count as unset and are omitted, while NaN is
        // written since NaN != 0.0.
        if (this.price_ != 0.0d) {
            output.writeDouble(6, this.price_);
        }
        if (!getUnitBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 7, this.unit_);
        }
        if (this.serviceTimesec_ != 0) {
            output.writeInt32(8, this.serviceTimesec_);
        }
        if (!getBaseInfoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, this.baseInfo_);
        }
        if (!getDetailsInfoBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, this.detailsInfo_);
        }
        if (this.bindType_ != 0) {
            output.writeInt32(11, this.bindType_);
        }
        if (this.bindNum_ != 0) {
            output.writeInt32(12, this.bindNum_);
        }
        if (this.keepTimesec_ != 0) {
            output.writeInt32(13, this.keepTimesec_);
        }
        if (!getRemarksBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 14, this.remarks_);
        }
        for (int i2 = 0; i2 < this.modelCodes_.size(); i2++) {
            GeneratedMessageV3.writeString(output, 15, this.modelCodes_.getRaw(i2));
        }
        if (this.serviceType_ != 0) {
            output.writeInt32(16, this.serviceType_);
        }
        // Unknown fields kept from parsing go out after the known ones.
        this.unknownFields.writeTo(output);
    }

    /**
     * The total is computed once and cached in memoizedSize, which is -1 until then; the cache
     * holds because field values don't change after construction.
     */
    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int size2 = 0;
        // Each included string costs tag bytes, a varint length and its UTF-8 bytes; example:
        // accessToken "abc" costs 1 + 1 + 3 = 5 bytes.
        if (!getAccessTokenBytes().isEmpty()) {
            size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.accessToken_);
        }
        if (!getOrgCodeBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(2, this.orgCode_);
        }
        if (!getSpuCodeBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(3, this.spuCode_);
        }
        if (!getNameBytes().isEmpty()) {
            size2 += GeneratedMessageV3.computeStringSize(4, this.name_);
        }
        // Sums each entry's length prefix and bytes without tags; the tag bytes are added on the
        // next step.
        int dataSize = 0;
        for (int i = 0; i < this.country_.size(); i++) {
            dataSize += computeStringSizeNoTag(this.country_.getRaw(i));
        }
        // Tag 42 fits in one varint byte, so each entry adds exactly one tag byte. Example:
        // entries "ab" and "xyz" give 3 + 4 = 7 data bytes plus 2 tag bytes, 9 in all.
        int size3 = size2 + dataSize + (getCountryList().size() * 1);
        if (this.price_ != 0.0d) {
            size3 += CodedOutputStream.computeDoubleSize(6, this.price_);
        }
        if (!getUnitBytes().isEmpty()) {
            size3 += GeneratedMessageV3.computeStringSize(7, this.unit_);
        }
        if (this.serviceTimesec_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(8, this.serviceTimesec_);
        }
        if (!getBaseInfoBytes().isEmpty()) {
            size3 += GeneratedMessageV3.computeStringSize(9, this.baseInfo_);
        }
        if (!getDetailsInfoBytes().isEmpty()) {
            size3 += GeneratedMessageV3.computeStringSize(10, this.detailsInfo_);
        }
        if (this.bindType_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(11, this.bindType_);
        }
        if (this.bindNum_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(12, this.bindNum_);
        }
        if (this.keepTimesec_ != 0) {
            size3 += CodedOutputStream.computeInt32Size(13, this.keepTimesec_);
        }
        if (!getRemarksBytes().isEmpty()) {
            size3 += GeneratedMessageV3.computeStringSize(14, this.remarks_);
        }
        // Same per-entry sum for field 15.
        int dataSize2 = 0;
        for (int i2 = 0; i2 < this.modelCodes_.size(); i2++) {
            dataSize2 += computeStringSizeNoTag(this.modelCodes_.getRaw(i2));
        }
        // Tag 122 also fits in one byte, hence again one byte per entry.
        int size4 = size3 + dataSize2 + (getModelCodesList().size() * 1);
        // computeInt32Size counts the two-byte tag 128 plus the value's varint; a negative int32
        // takes ten varint bytes.
        if (this.serviceType_ != 0) {
            size4 += CodedOutputStream.computeInt32Size(16, this.serviceType_);
        }
        // Unknown fields are counted last, matching the order writeTo uses.
        int size5 = size4 + this.unknownFields.getSerializedSize();
        this.memoizedSize = size5;
        return size5;
    }

    /**
     * Compares field by field through the getters, which may convert stored bytes to Strings on
     * both messages; unknown fields must match too, and an object that isn't a Req goes to the
     * parent's comparison.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Req)) {
            return super.equals(obj);
        }
        Req other = (Req) obj;
        // doubleToLongBits makes NaN equal to NaN and tells 0.0 apart from -0.0, which a plain ==
        // comparison would not.
        return getAccessToken().equals(other.getAccessToken()) && getOrgCode().equals(other.getOrgCode()) && getSpuCode().equals(other.getSpuCode()) && getName().equals(other.getName()) && getCountryList().equals(other.getCountryList()) && Double.doubleToLongBits(getPrice()) == Double.doubleToLongBits(other.getPrice()) && getUnit().equals(other.getUnit()) && getServiceTimesec() == other.getServiceTimesec() && getBaseInfo().equals(other.getBaseInfo()) && getDetailsInfo().equals(other.getDetailsInfo()) && getBindType() == other.getBindType() && getBindNum() == other.getBindNum() && getKeepTimesec() == other.getKeepTimesec() && getRemarks().equals(other.getRemarks()) && getModelCodesList().equals(other.getModelCodesList()) && getServiceType() == other.getServiceType() && this.unknownFields.equals(other.unknownFields);
    }

    /**
     * Cached in memoizedHashCode with 0 meaning not computed, so a hash that comes out as 0 is
     * worked out again on each call.
     */
    @Override
    public int hashCode() {
        if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
        }
        // Seeds with the descriptor's hash, then for each field multiplies by 37, adds the field
        // number, multiplies by 53 and adds the value's hash; the trailing * 37 on a line is the
        // first step for the next field.
        int hash = (19 * 41) + getDescriptor().hashCode();
        int hash2 = ((((((((((((((((hash * 37) + 1) * 53) + getAccessToken().hashCode()) * 37) + 2) * 53) + getOrgCode().hashCode()) * 37) + 3) * 53) + getSpuCode().hashCode()) * 37) + 4) * 53) + getName().hashCode()) * 37;
        // A list joins the hash only when it has entries, so an empty list adds nothing,
        // consistent with equals treating two empty lists as equal.
        if (getCountryCount() > 0) {
            hash2 = (((hash2 + 5) * 53) + getCountryList().hashCode()) * 37;
        }
        int hash3 = ((((((((((((((((((((((((((((((((((hash2 + 6) * 53) + Internal.hashLong(Double.doubleToLongBits(getPrice()))) * 37) + 7) * 53) + getUnit().hashCode()) * 37) + 8) * 53) + getServiceTimesec()) * 37) + 9) * 53) + getBaseInfo().hashCode()) * 37) + 10) * 53) + getDetailsInfo().hashCode()) * 37) + 11) * 53) + getBindType()) * 37) + 12) * 53) + getBindNum()) * 37) + 13) * 53) + getKeepTimesec()) * 37) + 14) * 53) + getRemarks().hashCode();
        if (getModelCodesCount() > 0) {
            hash3 = (((hash3 * 37) + 15) * 53) + getModelCodesList().hashCode();
        }
        // Finishes with * 29 plus the unknown fields' hash and stores the result for later calls.
        int i = (((((hash3 * 37) + 16) * 53) + getServiceType()) * 29) + this.unknownFields.hashCode();
        this.memoizedHashCode = i;
        return i;
    }

    /**
     * Each parseFrom overload hands its input to PARSER; the ByteBuffer, ByteString and byte[]
     * forms throw InvalidProtocolBufferException on bad data.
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

    /**
     * The stream forms can also throw a plain IOException raised while reading the stream.
     */
    public static Req parseFrom(InputStream input) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static Req parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length first, then exactly that many bytes as one message, so several
     * messages can follow one another on one stream; it returns null if the stream is already at
     * its end.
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

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    /**
     * Starts from the default instance, which toBuilder turns into a plain new Builder.
     */
    public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
    }

    /**
     * Same as newBuilder() followed by mergeFrom, so only the prototype's non-default fields and
     * non-empty lists are copied in.
     */
    public static Builder newBuilder(Req prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    /**
     * The reference check skips a merge that would add nothing to a fresh Builder.
     */
    @Override
    public Builder toBuilder() {
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
        // Used when this message sits inside another builder; onChanged on the new builder reports
        // changes to that parent.
        Builder builder = new Builder(parent);
        return builder;
    }

    public static Req getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Req> parser() {
        return PARSER;
    }

    /**
     * Mutable counterpart of Req; its strings and lists start at the same defaults as Req's
     * private constructor, and its lists are copy-on-write, tracked in bitField0_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements ReqOrBuilder {
        /**
         * Bit 4 (16) set means country_ is a list this builder owns and may change; bit 14 (16384)
         * does the same for modelCodes_. A clear bit means the list may be shared (the empty list
         * or one taken from a message) and must be copied before any change.
         */
        private int bitField0_;
        private Object accessToken_ = "";
        private Object orgCode_ = "";
        private Object spuCode_ = "";
        private Object name_ = "";
        private LazyStringList country_ = LazyStringArrayList.EMPTY;
        private double price_;
        private Object unit_ = "";
        private int serviceTimesec_;
        private Object baseInfo_ = "";
        private Object detailsInfo_ = "";
        private int bindType_;
        private int bindNum_;
        private int keepTimesec_;
        private Object remarks_ = "";
        private LazyStringList modelCodes_ = LazyStringArrayList.EMPTY;
        private int serviceType_;

        public static final Descriptors.Descriptor getDescriptor() {
            return SKUCreateProto.internal_static_SKUCreate_Req_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SKUCreateProto.internal_static_SKUCreate_Req_fieldAccessorTable.ensureFieldAccessorsInitialized(Req.class, Builder.class);
        }

        /**
         * maybeForceBuilderInitialization has an empty body, so both constructors only set up the
         * base builder.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
        }

        /**
         * Resets every field to its default; -17 is ~16 and -16385 is ~16384, so those two ANDs
         * drop the ownership bits together with the lists.
         */
        @Override
        public Builder clear() {
            super.clear();
            this.accessToken_ = "";
            this.orgCode_ = "";
            this.spuCode_ = "";
            this.name_ = "";
            this.country_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -17;
            this.price_ = 0.0d;
            this.unit_ = "";
            this.serviceTimesec_ = 0;
            this.baseInfo_ = "";
            this.detailsInfo_ = "";
            this.bindType_ = 0;
            this.bindNum_ = 0;
            this.keepTimesec_ = 0;
            this.remarks_ = "";
            this.modelCodes_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -16385;
            this.serviceType_ = 0;
            return this;
        }

        @Override
        public Descriptors.Descriptor getDescriptorForType() {
            return SKUCreateProto.internal_static_SKUCreate_Req_descriptor;
        }

        @Override
        public Req getDefaultInstanceForType() {
            return Req.getDefaultInstance();
        }

        /**
         * Req.isInitialized always returns true, so build returns the buildPartial result and the
         * exception line can't throw here.
         */
        @Override
        public Req build() {
            Req result = buildPartial();
            if (result.isInitialized()) {
                return result;
            }
            throw newUninitializedMessageException(result);
        }

        /**
         * Hands the builder's current values to a new Req. Owned lists are frozen into
         * unmodifiable views and their bits cleared, so message and builder share one list, yet
         * any later add on the builder copies it first and the built message stays unchanged.
         */
        @Override
        public Req buildPartial() {
            Req result = new Req(this);
            result.accessToken_ = this.accessToken_;
            result.orgCode_ = this.orgCode_;
            result.spuCode_ = this.spuCode_;
            result.name_ = this.name_;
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
            result.keepTimesec_ = this.keepTimesec_;
            result.remarks_ = this.remarks_;
            if ((this.bitField0_ & 16384) != 0) {
                this.modelCodes_ = this.modelCodes_.getUnmodifiableView();
                this.bitField0_ &= -16385;
            }
            result.modelCodes_ = this.modelCodes_;
            result.serviceType_ = this.serviceType_;
            // The message's own bit field is left at zero, whatever bits the builder had.
            result.bitField0_ = 0;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
        }

        /**
         * Another Req takes the typed path below; any other message type is merged field by field
         * through reflection by the parent class.
         */
        @Override
        public Builder mergeFrom(Message other) {
            if (other instanceof Req) {
                return mergeFrom((Req) other);
            }
            super.mergeFrom(other);
            return this;
        }

        /**
         * A string or number from other replaces this builder's value only when it isn't the
         * default, so merging can't blank a field, while list entries are appended. Example: a
         * builder with price 5.0 merged with price 0.0 keeps 5.0, merged with 7.5 takes 7.5.
         */
        public Builder mergeFrom(Req other) {
            if (other == Req.getDefaultInstance()) {
                return this;
            }
            if (!other.getAccessToken().isEmpty()) {
                // Copies other's stored field, which the getAccessToken test just above has left
                // in String form.
                this.accessToken_ = other.accessToken_;
                onChanged();
            }
            if (!other.getOrgCode().isEmpty()) {
                this.orgCode_ = other.orgCode_;
                onChanged();
            }
            if (!other.getSpuCode().isEmpty()) {
                this.spuCode_ = other.spuCode_;
                onChanged();
            }
            if (!other.getName().isEmpty()) {
                this.name_ = other.name_;
                onChanged();
            }
            // When this list is empty, other's list is taken as is and the ownership bit cleared,
            // since that list belongs to other and mustn't change; otherwise the builder makes its
            // own copy and appends. Example: ["a"] merged with ["b", "c"] gives ["a", "b", "c"].
            if (!other.country_.isEmpty()) {
                if (this.country_.isEmpty()) {
                    this.country_ = other.country_;
                    this.bitField0_ &= -17;
                } else {
                    ensureCountryIsMutable();
                    this.country_.addAll(other.country_);
                }
                onChanged();
            }
            if (other.getPrice() != 0.0d) {
                // setPrice stores the value and reports the change, so no separate onChanged call
                // is needed here.
                setPrice(other.getPrice());
            }
            if (!other.getUnit().isEmpty()) {
                this.unit_ = other.unit_;
                onChanged();
            }
            if (other.getServiceTimesec() != 0) {
                setServiceTimesec(other.getServiceTimesec());
            }
            if (!other.getBaseInfo().isEmpty()) {
                this.baseInfo_ = other.baseInfo_;
                onChanged();
            }
            if (!other.getDetailsInfo().isEmpty()) {
                this.detailsInfo_ = other.detailsInfo_;
                onChanged();
            }
            if (other.getBindType() != 0) {
                setBindType(other.getBindType());
            }
            if (other.getBindNum() != 0) {
                setBindNum(other.getBindNum());
            }
            if (other.getKeepTimesec() != 0) {
                setKeepTimesec(other.getKeepTimesec());
            }
            if (!other.getRemarks().isEmpty()) {
                this.remarks_ = other.remarks_;
                onChanged();
            }
            // Same take-or-append rule as for country, keyed on bit 14.
            if (!other.modelCodes_.isEmpty()) {
                if (this.modelCodes_.isEmpty()) {
                    this.modelCodes_ = other.modelCodes_;
                    this.bitField0_ &= -16385;
                } else {
                    ensureModelCodesIsMutable();
                    this.modelCodes_.addAll(other.modelCodes_);
                }
                onChanged();
            }
            if (other.getServiceType() != 0) {
                setServiceType(other.getServiceType());
            }
            // Unknown fields from other are merged in, and onChanged runs once more even if no
            // known field changed.
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        /**
         * Parses a whole Req from the stream and merges it in. On a parse error the partly read
         * message from the exception is still merged in the finally block before the error is
         * rethrown, so the builder keeps fields read before the failure.
         */
        @Override
        public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Req parsedMessage = null;
            try {
                parsedMessage = Req.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                parsedMessage = (Req) e.getUnfinishedMessage();
                // unwrapIOException rethrows the underlying IOException when the failure came from
                // reading the stream itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        @Override
        public String getAccessToken() {
            Object ref = this.accessToken_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.accessToken_ = s;
            return s;
        }

        @Override
        public ByteString getAccessTokenBytes() {
            Object ref = this.accessToken_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.accessToken_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Rejects null with NullPointerException; the String is stored as is and converted to
         * bytes only when serialized.
         */
        public Builder setAccessToken(String value) {
            Objects.requireNonNull(value);
            this.accessToken_ = value;
            onChanged();
            return this;
        }

        /**
         * Resets to the default instance's value, which is "".
         */
        public Builder clearAccessToken() {
            this.accessToken_ = Req.getDefaultInstance().getAccessToken();
            onChanged();
            return this;
        }

        /**
         * Rejects bytes that aren't valid UTF-8 with IllegalArgumentException, so the field only
         * ever holds decodable text.
         */
        public Builder setAccessTokenBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.accessToken_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getOrgCode() {
            Object ref = this.orgCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.orgCode_ = s;
            return s;
        }

        @Override
        public ByteString getOrgCodeBytes() {
            Object ref = this.orgCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.orgCode_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        /**
         * Same null check and storage as setAccessToken; the other string setters below follow the
         * same pattern.
         */
        public Builder setOrgCode(String value) {
            Objects.requireNonNull(value);
            this.orgCode_ = value;
            onChanged();
            return this;
        }

        public Builder clearOrgCode() {
            this.orgCode_ = Req.getDefaultInstance().getOrgCode();
            onChanged();
            return this;
        }

        /**
         * Same UTF-8 check as setAccessTokenBytes before the bytes are stored.
         */
        public Builder setOrgCodeBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.orgCode_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getSpuCode() {
            Object ref = this.spuCode_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.spuCode_ = s;
            return s;
        }

        @Override
        public ByteString getSpuCodeBytes() {
            Object ref = this.spuCode_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.spuCode_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setSpuCode(String value) {
            Objects.requireNonNull(value);
            this.spuCode_ = value;
            onChanged();
            return this;
        }

        public Builder clearSpuCode() {
            this.spuCode_ = Req.getDefaultInstance().getSpuCode();
            onChanged();
            return this;
        }

        public Builder setSpuCodeBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.spuCode_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getName() {
            Object ref = this.name_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.name_ = s;
            return s;
        }

        @Override
        public ByteString getNameBytes() {
            Object ref = this.name_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.name_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setName(String value) {
            Objects.requireNonNull(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        public Builder clearName() {
            this.name_ = Req.getDefaultInstance().getName();
            onChanged();
            return this;
        }

        public Builder setNameBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.name_ = value;
            onChanged();
            return this;
        }

        /**
         * Copies the current entries into a new list the first time the builder changes them, then
         * sets bit 4 so later changes reuse that copy.
         */
        private void ensureCountryIsMutable() {
            if ((this.bitField0_ & 16) == 0) {
                this.country_ = new LazyStringArrayList(this.country_);
                this.bitField0_ |= 16;
            }
        }

        /**
         * Returns a read-only view, so callers can't add entries behind the builder's back or skip
         * onChanged.
         */
        @Override
        public ProtocolStringList getCountryList() {
            return this.country_.getUnmodifiableView();
        }

        @Override
        public int getCountryCount() {
            return this.country_.size();
        }

        @Override
        public String getCountry(int index) {
            return this.country_.get(index);
        }

        @Override
        public ByteString getCountryBytes(int index) {
            return this.country_.getByteString(index);
        }

        /**
         * Replaces an existing entry; an index outside the list throws IndexOutOfBoundsException.
         */
        public Builder setCountry(int index, String value) {
            Objects.requireNonNull(value);
            ensureCountryIsMutable();
            this.country_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addCountry(String value) {
            Objects.requireNonNull(value);
            ensureCountryIsMutable();
            this.country_.add(value);
            onChanged();
            return this;
        }

        /**
         * Takes its own copy of the list first, then appends the values in iteration order.
         */
        public Builder addAllCountry(Iterable<String> values) {
            ensureCountryIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.country_);
            onChanged();
            return this;
        }

        /**
         * Drops the entries by going back to the shared empty list rather than clearing in place,
         * since the current list may be shared with a built message.
         */
        public Builder clearCountry() {
            this.country_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -17;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes as they are once the UTF-8 check passes; getCountry decodes them on
         * demand.
         */
        public Builder addCountryBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            ensureCountryIsMutable();
            this.country_.add(value);
            onChanged();
            return this;
        }

        @Override
        public double getPrice() {
            return this.price_;
        }

        /**
         * Any double is accepted, including NaN and -0.0; writeTo only emits a value that isn't ==
         * 0.0.
         */
        public Builder setPrice(double value) {
            this.price_ = value;
            onChanged();
            return this;
        }

        public Builder clearPrice() {
            this.price_ = 0.0d;
            onChanged();
            return this;
        }

        @Override
        public String getUnit() {
            Object ref = this.unit_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.unit_ = s;
            return s;
        }

        @Override
        public ByteString getUnitBytes() {
            Object ref = this.unit_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.unit_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setUnit(String value) {
            Objects.requireNonNull(value);
            this.unit_ = value;
            onChanged();
            return this;
        }

        public Builder clearUnit() {
            this.unit_ = Req.getDefaultInstance().getUnit();
            onChanged();
            return this;
        }

        public Builder setUnitBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.unit_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getServiceTimesec() {
            return this.serviceTimesec_;
        }

        /**
         * Any int is accepted; zero is the default and isn't written, and a negative value takes
         * ten bytes on the wire.
         */
        public Builder setServiceTimesec(int value) {
            this.serviceTimesec_ = value;
            onChanged();
            return this;
        }

        public Builder clearServiceTimesec() {
            this.serviceTimesec_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getBaseInfo() {
            Object ref = this.baseInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.baseInfo_ = s;
            return s;
        }

        @Override
        public ByteString getBaseInfoBytes() {
            Object ref = this.baseInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.baseInfo_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setBaseInfo(String value) {
            Objects.requireNonNull(value);
            this.baseInfo_ = value;
            onChanged();
            return this;
        }

        public Builder clearBaseInfo() {
            this.baseInfo_ = Req.getDefaultInstance().getBaseInfo();
            onChanged();
            return this;
        }

        public Builder setBaseInfoBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.baseInfo_ = value;
            onChanged();
            return this;
        }

        @Override
        public String getDetailsInfo() {
            Object ref = this.detailsInfo_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.detailsInfo_ = s;
            return s;
        }

        @Override
        public ByteString getDetailsInfoBytes() {
            Object ref = this.detailsInfo_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.detailsInfo_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setDetailsInfo(String value) {
            Objects.requireNonNull(value);
            this.detailsInfo_ = value;
            onChanged();
            return this;
        }

        public Builder clearDetailsInfo() {
            this.detailsInfo_ = Req.getDefaultInstance().getDetailsInfo();
            onChanged();
            return this;
        }

        public Builder setDetailsInfoBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.detailsInfo_ = value;
            onChanged();
            return this;
        }

        @Override
        public int getBindType() {
            return this.bindType_;
        }

        public Builder setBindType(int value) {
            this.bindType_ = value;
            onChanged();
            return this;
        }

        public Builder clearBindType() {
            this.bindType_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getBindNum() {
            return this.bindNum_;
        }

        public Builder setBindNum(int value) {
            this.bindNum_ = value;
            onChanged();
            return this;
        }

        public Builder clearBindNum() {
            this.bindNum_ = 0;
            onChanged();
            return this;
        }

        @Override
        public int getKeepTimesec() {
            return this.keepTimesec_;
        }

        public Builder setKeepTimesec(int value) {
            this.keepTimesec_ = value;
            onChanged();
            return this;
        }

        public Builder clearKeepTimesec() {
            this.keepTimesec_ = 0;
            onChanged();
            return this;
        }

        @Override
        public String getRemarks() {
            Object ref = this.remarks_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            this.remarks_ = s;
            return s;
        }

        @Override
        public ByteString getRemarksBytes() {
            Object ref = this.remarks_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.remarks_ = b;
                return b;
            }
            return (ByteString) ref;
        }

        public Builder setRemarks(String value) {
            Objects.requireNonNull(value);
            this.remarks_ = value;
            onChanged();
            return this;
        }

        public Builder clearRemarks() {
            this.remarks_ = Req.getDefaultInstance().getRemarks();
            onChanged();
            return this;
        }

        public Builder setRemarksBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            this.remarks_ = value;
            onChanged();
            return this;
        }

        /**
         * Same copy-on-first-change as ensureCountryIsMutable, keyed on bit 14 (16384).
         */
        private void ensureModelCodesIsMutable() {
            if ((this.bitField0_ & 16384) == 0) {
                this.modelCodes_ = new LazyStringArrayList(this.modelCodes_);
                this.bitField0_ |= 16384;
            }
        }

        /**
         * Read-only view of the builder's model codes, for the same reason as getCountryList.
         */
        @Override
        public ProtocolStringList getModelCodesList() {
            return this.modelCodes_.getUnmodifiableView();
        }

        @Override
        public int getModelCodesCount() {
            return this.modelCodes_.size();
        }

        @Override
        public String getModelCodes(int index) {
            return this.modelCodes_.get(index);
        }

        @Override
        public ByteString getModelCodesBytes(int index) {
            return this.modelCodes_.getByteString(index);
        }

        /**
         * Replaces an existing entry; an index outside the list throws IndexOutOfBoundsException.
         */
        public Builder setModelCodes(int index, String value) {
            Objects.requireNonNull(value);
            ensureModelCodesIsMutable();
            this.modelCodes_.set(index, value);
            onChanged();
            return this;
        }

        public Builder addModelCodes(String value) {
            Objects.requireNonNull(value);
            ensureModelCodesIsMutable();
            this.modelCodes_.add(value);
            onChanged();
            return this;
        }

        /**
         * Takes its own copy of the list first, then appends the values in iteration order.
         */
        public Builder addAllModelCodes(Iterable<String> values) {
            ensureModelCodesIsMutable();
            AbstractMessageLite.Builder.addAll(values, this.modelCodes_);
            onChanged();
            return this;
        }

        /**
         * Goes back to the shared empty list and drops bit 14, leaving any list shared with a
         * built message untouched.
         */
        public Builder clearModelCodes() {
            this.modelCodes_ = LazyStringArrayList.EMPTY;
            this.bitField0_ &= -16385;
            onChanged();
            return this;
        }

        /**
         * Stores the bytes once they pass the UTF-8 check; getModelCodes decodes them on demand.
         */
        public Builder addModelCodesBytes(ByteString value) {
            Objects.requireNonNull(value);
            Req.checkByteStringIsUtf8(value);
            ensureModelCodesIsMutable();
            this.modelCodes_.add(value);
            onChanged();
            return this;
        }

        @Override
        public int getServiceType() {
            return this.serviceType_;
        }

        /**
         * Field 16 uses the two-byte tag 128 when this value isn't zero.
         */
        public Builder setServiceType(int value) {
            this.serviceType_ = value;
            onChanged();
            return this;
        }

        public Builder clearServiceType() {
            this.serviceType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Replaces the whole unknown-field set, whereas mergeUnknownFields below combines the new
         * set with the current one.
         */
        @Override
        public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }

        /**
         * No field is required, so a builder is always ready to build.
         */
        @Override
        public final boolean isInitialized() {
            return true;
        }
    }

    /**
     * Returns the same shared parser that the static parseFrom methods use.
     */
    @Override
    public Parser<Req> getParserForType() {
        return PARSER;
    }

    /**
     * Returns the shared default instance that toBuilder and mergeFrom compare against by
     * reference.
     */
    @Override
    public Req getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }
}
