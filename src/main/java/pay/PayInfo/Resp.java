/*
 * Resp carries eleven scalar fields of a payment response and converts them to and from the
 * protobuf wire format. Incoming bytes go from the static parseFrom methods to PARSER, whose
 * parsePartialFrom runs the private parsing constructor tag by tag. On the way out, writeTo and
 * getSerializedSize walk the same fields and skip any field that holds zero or an empty string.
 * Resp has no setters, so changes go through the nested Builder: newBuilder or toBuilder copies
 * values in, setters change them, and buildPartial copies them into a new Resp. DEFAULT_INSTANCE
 * is the shared all-default message that builders start from and that the string clear methods
 * read their defaults from.
 */
package pay.PayInfo;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Objects;

/**
 * Protobuf type {@code PayInfo.Resp}
 */
public final class Resp extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:PayInfo.Resp)
        RespOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use Resp.newBuilder() to construct.
    private Resp(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields. The field values themselves are
        // copied in by buildPartial after this constructor returns.
        super(builder);
    }

    /**
     * The string fields start as "" because they are declared as Object and would otherwise be
     * null, and the string getters would then fail on a null ByteString. Numeric fields keep the
     * Java default of zero. DEFAULT_INSTANCE and the parsing constructor both use this
     * constructor.
     */
    private Resp() {
        orderId_ = "";
        orderUnit_ = "";
        payAccount_ = "";
        payUnit_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds every tag the parsing switch did not recognise, so writeTo can emit those tags
        // again and they survive a parse-then-write round trip.
        return this.unknownFields;
    }

    private Resp(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Running the no-arg constructor first means any field missing from the input keeps "" or
        // 0, which are the same values writeTo leaves out.
        this();
        // A null registry fails here with a NullPointerException, before any byte is read.
        Objects.requireNonNull(extensionRegistry);
        UnknownFieldSet.Builder unknownFields =
                UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            // The loop ends on tag 0 or on an end-group tag. A field that appears more than once
            // is assigned each time, so the last occurrence wins.
            while (!done) {
                // readTag returns 0 at the end of input. Any other tag packs the field number and
                // wire type as (number << 3) | type.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    // 10 = (1 << 3) | 2, so field 1 is length-delimited. readStringRequireUtf8
                    // throws InvalidProtocolBufferException on invalid UTF-8, which means parsed
                    // string fields always hold a String and never a ByteString.
                    case 10: {
                        String s = input.readStringRequireUtf8();

                        orderId_ = s;
                        break;
                    }
                    // 17 = (2 << 3) | 1, so field 2 is a fixed 64-bit value that is read as a
                    // double.
                    case 17: {

                        orderPrice_ = input.readDouble();
                        break;
                    }
                    // 26 = (3 << 3) | 2, so field 3 is a length-delimited UTF-8 string.
                    case 26: {
                        String s = input.readStringRequireUtf8();

                        orderUnit_ = s;
                        break;
                    }
                    // 32 = (4 << 3) | 0, so field 4 is a varint that is read as a 32-bit int.
                    case 32: {

                        isSub_ = input.readInt32();
                        break;
                    }
                    // 40 = (5 << 3) | 0, a varint int32 for field 5.
                    case 40: {

                        tradeStatus_ = input.readInt32();
                        break;
                    }
                    // 48 = (6 << 3) | 0, a varint int32 for field 6.
                    case 48: {

                        payType_ = input.readInt32();
                        break;
                    }
                    // 57 = (7 << 3) | 1, a fixed 64-bit double for field 7.
                    case 57: {

                        payPrice_ = input.readDouble();
                        break;
                    }
                    // 65 = (8 << 3) | 1, a fixed 64-bit double for field 8.
                    case 65: {

                        payRate_ = input.readDouble();
                        break;
                    }
                    // 74 = (9 << 3) | 2, a length-delimited string for field 9.
                    case 74: {
                        String s = input.readStringRequireUtf8();

                        payAccount_ = s;
                        break;
                    }
                    // 82 = (10 << 3) | 2, a length-delimited string for field 10.
                    case 82: {
                        String s = input.readStringRequireUtf8();

                        payUnit_ = s;
                        break;
                    }
                    // 88 = (11 << 3) | 0, a varint read as a 64-bit long for field 11.
                    case 88: {

                        payTime_ = input.readInt64();
                        break;
                    }
                    // This branch gets any other tag, including a known field number sent with the
                    // wrong wire type. For example, field 4 sent length-delimited arrives as tag
                    // 34 and is stored as unknown. parseUnknownField returns false on an end-group
                    // tag, which ends the loop.
                    default: {
                        if (!parseUnknownField(
                                input, unknownFields, extensionRegistry, tag)) {
                            done = true; // was an endgroup tag
                        }
                        break;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // The partly filled message is attached to the exception so a caller can still recover
            // the fields read before the error. Builder.mergeFrom(CodedInputStream, ...) relies on
            // this.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Other I/O failures are wrapped so that every caller sees one exception type, still
            // carrying the partial message.
            throw new InvalidProtocolBufferException(e)
                    .setUnfinishedMessage(this);
        } finally {
            // This finally block runs on success and on failure alike, so even an unfinished
            // message holds the unknown fields gathered up to the error.
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    /**
     * The descriptor lives in PayInfoProto and is shared by Resp and Builder. Reflection, equality
     * checks and hashCode all depend on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
        return PayInfoProto.internal_static_PayInfo_Resp_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // ensureFieldAccessorsInitialized binds the reflective accessors to the Resp and Builder
        // classes. The descriptor-based setField and getField calls go through this table.
        return PayInfoProto.internal_static_PayInfo_Resp_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        Resp.class, Builder.class);
    }

    /**
     * Each field-number constant matches the number inside the parsing tags and the number passed
     * to the write calls, and hashCode mixes it in.
     */
    public static final int
            ORDER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. It is volatile so that a converted value cached
     * by one thread is seen as a whole by other threads.
     */
    private volatile Object orderId_;

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string order_id = 1;</code>
     *
     * @return The orderId.
     */
    @Override
    public String getOrderId() {
        // If the field holds a ByteString, this decodes it once and caches the String in place, so
        // later calls return it without decoding again.
        Object ref = orderId_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            orderId_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 订单编号
     * </pre>
     *
     * <code>string order_id = 1;</code>
     *
     * @return The bytes for orderId.
     */
    @Override
    public ByteString
    getOrderIdBytes() {
        // This is the reverse of getOrderId: it encodes the String once and caches the ByteString.
        // Calls that alternate between the two getters swap the cached form each time, so each
        // call pays for one conversion.
        Object ref = orderId_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            orderId_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int
            ORDER_PRICE_FIELD_NUMBER = 2;
    /**
     * Left at 0 unless set. writeTo skips the field while it is 0, so a parsed message with no
     * field 2 reads back as 0.
     */
    private double orderPrice_;

    /**
     * <pre>
     * 订单价格
     * </pre>
     *
     * <code>double order_price = 2;</code>
     *
     * @return The orderPrice.
     */
    @Override
    public double getOrderPrice() {
        return orderPrice_;
    }

    public static final int
            ORDER_UNIT_FIELD_NUMBER = 3;
    /**
     * Same String-or-ByteString storage as orderId_.
     */
    private volatile Object orderUnit_;

    /**
     * <pre>
     * 订单货币单位
     * </pre>
     *
     * <code>string order_unit = 3;</code>
     *
     * @return The orderUnit.
     */
    @Override
    public String getOrderUnit() {
        // Uses the same lazy decode-and-cache as getOrderId.
        Object ref = orderUnit_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            orderUnit_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 订单货币单位
     * </pre>
     *
     * <code>string order_unit = 3;</code>
     *
     * @return The bytes for orderUnit.
     */
    @Override
    public ByteString
    getOrderUnitBytes() {
        // Uses the same lazy encode-and-cache as getOrderIdBytes.
        Object ref = orderUnit_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            orderUnit_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int
            IS_SUB_FIELD_NUMBER = 4;
    /**
     * Written as a varint. A negative int32 sign-extends and takes ten bytes on the wire.
     */
    private int isSub_;

    /**
     * <code>int32 is_sub = 4;</code>
     *
     * @return The isSub.
     */
    @Override
    public int getIsSub() {
        return isSub_;
    }

    public static final int
            TRADE_STATUS_FIELD_NUMBER = 5;
    private int tradeStatus_;

    /**
     * <pre>
     * 交易状态
     * </pre>
     *
     * <code>int32 trade_status = 5;</code>
     *
     * @return The tradeStatus.
     */
    @Override
    public int getTradeStatus() {
        return tradeStatus_;
    }

    public static final int
            PAY_TYPE_FIELD_NUMBER = 6;
    private int payType_;

    /**
     * <pre>
     * 支付类型
     * </pre>
     *
     * <code>int32 pay_type = 6;</code>
     *
     * @return The payType.
     */
    @Override
    public int getPayType() {
        return payType_;
    }

    public static final int
            PAY_PRICE_FIELD_NUMBER = 7;
    private double payPrice_;

    /**
     * <pre>
     * 支付金额
     * </pre>
     *
     * <code>double pay_price = 7;</code>
     *
     * @return The payPrice.
     */
    @Override
    public double getPayPrice() {
        return payPrice_;
    }

    public static final int
            PAY_RATE_FIELD_NUMBER = 8;
    private double payRate_;

    /**
     * <pre>
     * 支付汇率
     * </pre>
     *
     * <code>double pay_rate = 8;</code>
     *
     * @return The payRate.
     */
    @Override
    public double getPayRate() {
        return payRate_;
    }

    public static final int
            PAY_ACCOUNT_FIELD_NUMBER = 9;
    /**
     * Same String-or-ByteString storage as orderId_.
     */
    private volatile Object payAccount_;

    /**
     * <pre>
     * 支付者账号
     * </pre>
     *
     * <code>string pay_account = 9;</code>
     *
     * @return The payAccount.
     */
    @Override
    public String getPayAccount() {
        // Uses the same lazy decode-and-cache as getOrderId.
        Object ref = payAccount_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            payAccount_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 支付者账号
     * </pre>
     *
     * <code>string pay_account = 9;</code>
     *
     * @return The bytes for payAccount.
     */
    @Override
    public ByteString
    getPayAccountBytes() {
        // Uses the same lazy encode-and-cache as getOrderIdBytes.
        Object ref = payAccount_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            payAccount_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int
            PAY_UNIT_FIELD_NUMBER = 10;
    /**
     * Same String-or-ByteString storage as orderId_.
     */
    private volatile Object payUnit_;

    /**
     * <pre>
     * 支付者货币单位
     * </pre>
     *
     * <code>string pay_unit = 10;</code>
     *
     * @return The payUnit.
     */
    @Override
    public String getPayUnit() {
        // Uses the same lazy decode-and-cache as getOrderId.
        Object ref = payUnit_;
        if (ref instanceof String) {
            return (String) ref;
        } else {
            ByteString bs =
                    (ByteString) ref;
            String s = bs.toStringUtf8();
            payUnit_ = s;
            return s;
        }
    }

    /**
     * <pre>
     * 支付者货币单位
     * </pre>
     *
     * <code>string pay_unit = 10;</code>
     *
     * @return The bytes for payUnit.
     */
    @Override
    public ByteString
    getPayUnitBytes() {
        // Uses the same lazy encode-and-cache as getOrderIdBytes.
        Object ref = payUnit_;
        if (ref instanceof String) {
            ByteString b =
                    ByteString.copyFromUtf8(
                            (String) ref);
            payUnit_ = b;
            return b;
        } else {
            return (ByteString) ref;
        }
    }

    public static final int
            PAY_TIME_FIELD_NUMBER = 11;
    /**
     * The int64 is written as a varint, and writeTo skips it while it is 0L.
     */
    private long payTime_;

    /**
     * <code>int64 pay_time = 11;</code>
     *
     * @return The payTime.
     */
    @Override
    public long getPayTime() {
        return payTime_;
    }

    /**
     * The cached answer to isInitialized: -1 means not yet checked, 0 means false and 1 means
     * true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the first check stores 1 and every call returns
        // true.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Fields are written in ascending number order, and any field at its default ("", 0, 0D or
        // 0L) is skipped. The empty check calls getOrderIdBytes, which caches the encoded bytes,
        // so writeString gets a ByteString and does not encode a second time. In Java -0.0 == 0D
        // is true, so a negative zero is skipped just like 0.0.
        if (!getOrderIdBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, orderId_);
        }
        if (orderPrice_ != 0D) {
            output.writeDouble(2, orderPrice_);
        }
        if (!getOrderUnitBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, orderUnit_);
        }
        if (isSub_ != 0) {
            output.writeInt32(4, isSub_);
        }
        if (tradeStatus_ != 0) {
            output.writeInt32(5, tradeStatus_);
        }
        if (payType_ != 0) {
            output.writeInt32(6, payType_);
        }
        if (payPrice_ != 0D) {
            output.writeDouble(7, payPrice_);
        }
        if (payRate_ != 0D) {
            output.writeDouble(8, payRate_);
        }
        if (!getPayAccountBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 9, payAccount_);
        }
        if (!getPayUnitBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, payUnit_);
        }
        if (payTime_ != 0L) {
            output.writeInt64(11, payTime_);
        }
        // Unknown fields are written after all known fields, which keeps tags this class does not
        // recognise across a round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize holds -1 until the first call. Caching is possible because a built Resp has
        // no setters.
        int size = memoizedSize;
        if (size != -1) return size;

        // Each condition below has to match the one in writeTo, or the computed size and the bytes
        // written would disagree. Example: orderId "ab" adds 1 tag byte + 1 length byte + 2 data
        // bytes = 4, and a non-zero orderPrice adds 1 + 8 = 9.
        size = 0;
        if (!getOrderIdBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(1, orderId_);
        }
        if (orderPrice_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(2, orderPrice_);
        }
        if (!getOrderUnitBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(3, orderUnit_);
        }
        if (isSub_ != 0) {
            size += CodedOutputStream.computeInt32Size(4, isSub_);
        }
        if (tradeStatus_ != 0) {
            size += CodedOutputStream.computeInt32Size(5, tradeStatus_);
        }
        if (payType_ != 0) {
            size += CodedOutputStream.computeInt32Size(6, payType_);
        }
        if (payPrice_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(7, payPrice_);
        }
        if (payRate_ != 0D) {
            size += CodedOutputStream.computeDoubleSize(8, payRate_);
        }
        if (!getPayAccountBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(9, payAccount_);
        }
        if (!getPayUnitBytes().isEmpty()) {
            size += GeneratedMessageV3.computeStringSize(10, payUnit_);
        }
        if (payTime_ != 0L) {
            size += CodedOutputStream.computeInt64Size(11, payTime_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        // Strings are compared in decoded form, so a String-backed field and a ByteString-backed
        // field with the same text are equal. Objects that are not a Resp go to the superclass
        // comparison.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Resp)) {
            return super.equals(obj);
        }
        Resp other = (Resp) obj;

        if (!getOrderId()
                .equals(other.getOrderId())) return false;
        // Doubles are compared by their bit patterns, so NaN equals NaN while 0.0 and -0.0 are
        // unequal, even though writeTo treats both as the default.
        if (Double.doubleToLongBits(getOrderPrice())
                != Double.doubleToLongBits(
                other.getOrderPrice())) return false;
        if (!getOrderUnit()
                .equals(other.getOrderUnit())) return false;
        if (getIsSub()
                != other.getIsSub()) return false;
        if (getTradeStatus()
                != other.getTradeStatus()) return false;
        if (getPayType()
                != other.getPayType()) return false;
        if (Double.doubleToLongBits(getPayPrice())
                != Double.doubleToLongBits(
                other.getPayPrice())) return false;
        if (Double.doubleToLongBits(getPayRate())
                != Double.doubleToLongBits(
                other.getPayRate())) return false;
        if (!getPayAccount()
                .equals(other.getPayAccount())) return false;
        if (!getPayUnit()
                .equals(other.getPayUnit())) return false;
        if (getPayTime()
                != other.getPayTime()) return false;
        // Unknown fields count toward equality: two messages with the same known fields but
        // different unrecognised tags are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // memoizedHashCode 0 means the hash has not been computed yet. A message whose hash comes
        // out as exactly 0 is recomputed on every call.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        // The hash starts at 41 and mixes in the descriptor hash times 19. Then, for each field,
        // it mixes in the field number times 37 and the value times 53. Doubles pass through their
        // bit pattern and Internal.hashLong, which keeps the hash consistent with equals. Unknown
        // fields come last, times 29.
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + ORDER_ID_FIELD_NUMBER;
        hash = (53 * hash) + getOrderId().hashCode();
        hash = (37 * hash) + ORDER_PRICE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getOrderPrice()));
        hash = (37 * hash) + ORDER_UNIT_FIELD_NUMBER;
        hash = (53 * hash) + getOrderUnit().hashCode();
        hash = (37 * hash) + IS_SUB_FIELD_NUMBER;
        hash = (53 * hash) + getIsSub();
        hash = (37 * hash) + TRADE_STATUS_FIELD_NUMBER;
        hash = (53 * hash) + getTradeStatus();
        hash = (37 * hash) + PAY_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getPayType();
        hash = (37 * hash) + PAY_PRICE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getPayPrice()));
        hash = (37 * hash) + PAY_RATE_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                Double.doubleToLongBits(getPayRate()));
        hash = (37 * hash) + PAY_ACCOUNT_FIELD_NUMBER;
        hash = (53 * hash) + getPayAccount().hashCode();
        hash = (37 * hash) + PAY_UNIT_FIELD_NUMBER;
        hash = (53 * hash) + getPayUnit().hashCode();
        hash = (37 * hash) + PAY_TIME_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
                getPayTime());
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Every byte-array, ByteString and ByteBuffer overload hands off to PARSER. Its parseFrom also
     * checks isInitialized, and that check always passes here.
     */
    public static Resp parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Resp parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Resp parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Resp parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    public static Resp parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }

    public static Resp parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The InputStream and CodedInputStream overloads go through parseWithIOException, which
     * rethrows an underlying I/O failure as IOException instead of leaving it wrapped.
     */
    public static Resp parseFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Resp parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages written
     * with length prefixes can be read one after another from the same stream.
     */
    public static Resp parseDelimitedFrom(InputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }

    public static Resp parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static Resp parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }

    public static Resp parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() {
        return newBuilder();
    }

    public static Builder newBuilder() {
        // Starting from DEFAULT_INSTANCE takes the short path in toBuilder and gives a Builder
        // with every field at its default.
        return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(Resp prototype) {
        // Only the prototype's non-default fields get copied, which is enough because the fresh
        // builder already holds the defaults.
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    @Override
    public Builder toBuilder() {
        // The default instance has nothing to copy, so it gets a plain new Builder. Any other
        // instance is merged into one.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
            BuilderParent parent) {
        // Builds a builder that reports its changes to an enclosing builder. Descriptor-based
        // nested editing calls this.
        Builder builder = new Builder(parent);
        return builder;
    }

    /**
     * Protobuf type {@code PayInfo.Resp}
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            // @@protoc_insertion_point(builder_implements:PayInfo.Resp)
            RespOrBuilder {
        /**
         * Builder holds its own mutable copy of the eleven fields. Its setters, clears and merges
         * change that copy, and build or buildPartial snapshot it into a new Resp.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return PayInfoProto.internal_static_PayInfo_Resp_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return PayInfoProto.internal_static_PayInfo_Resp_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Resp.class, Builder.class);
        }

        /**
         * The fields start from their initializers: "" for the string fields and zero for the
         * numbers.
         */
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            // With a parent, the onChanged calls in each setter also notify the enclosing builder.
            super(parent);
            maybeForceBuilderInitialization();
        }

        private void maybeForceBuilderInitialization() {
            if (Resp
                    .alwaysUseFieldBuilders) {
            }
        }

        @Override
        public Builder clear() {
            // super.clear drops the unknown fields. The field resets below restore the same values
            // the private no-arg Resp constructor sets.
            super.clear();
            orderId_ = "";

            orderPrice_ = 0D;

            orderUnit_ = "";

            isSub_ = 0;

            tradeStatus_ = 0;

            payType_ = 0;

            payPrice_ = 0D;

            payRate_ = 0D;

            payAccount_ = "";

            payUnit_ = "";

            payTime_ = 0L;

            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return PayInfoProto.internal_static_PayInfo_Resp_descriptor;
        }

        @Override
        public Resp getDefaultInstanceForType() {
            return Resp.getDefaultInstance();
        }

        @Override
        public Resp build() {
            // Builder.isInitialized always returns true, so this never throws and gives the same
            // result as buildPartial.
            Resp result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public Resp buildPartial() {
            // new Resp(this) takes the unknown fields. The field values are then copied by
            // reference, which is fine because String, ByteString and the primitives are
            // immutable. Later setter calls replace the builder's references and leave this result
            // unchanged.
            Resp result = new Resp(this);
            result.orderId_ = orderId_;
            result.orderPrice_ = orderPrice_;
            result.orderUnit_ = orderUnit_;
            result.isSub_ = isSub_;
            result.tradeStatus_ = tradeStatus_;
            result.payType_ = payType_;
            result.payPrice_ = payPrice_;
            result.payRate_ = payRate_;
            result.payAccount_ = payAccount_;
            result.payUnit_ = payUnit_;
            result.payTime_ = payTime_;
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }

        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            // setField, clearField, clearOneof, setRepeatedField and addRepeatedField work by
            // descriptor through the accessor table. Each override only narrows the return type to
            // Builder so calls can be chained.
            return super.setField(field, value);
        }

        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }

        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }

        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }

        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }

        @Override
        public Builder mergeFrom(Message other) {
            // A Resp takes the typed merge below. Any other Message is merged field by field
            // through its descriptor.
            if (other instanceof Resp) {
                return mergeFrom((Resp) other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(Resp other) {
            // Merging the shared default instance would copy nothing, so it returns right away.
            if (other == Resp.getDefaultInstance()) return this;
            // Only fields of other that are not at their default overwrite this builder, so a
            // merge can never reset a field to zero or empty. Example: with payType 3 here, an
            // incoming payType of 0 leaves 3 and an incoming 5 gives 5. Calling other.getOrderId()
            // first decodes and caches the String in other.orderId_, so the raw reference copied
            // here is a String.
            if (!other.getOrderId().isEmpty()) {
                orderId_ = other.orderId_;
                onChanged();
            }
            if (other.getOrderPrice() != 0D) {
                setOrderPrice(other.getOrderPrice());
            }
            if (!other.getOrderUnit().isEmpty()) {
                orderUnit_ = other.orderUnit_;
                onChanged();
            }
            if (other.getIsSub() != 0) {
                setIsSub(other.getIsSub());
            }
            if (other.getTradeStatus() != 0) {
                setTradeStatus(other.getTradeStatus());
            }
            if (other.getPayType() != 0) {
                setPayType(other.getPayType());
            }
            if (other.getPayPrice() != 0D) {
                setPayPrice(other.getPayPrice());
            }
            if (other.getPayRate() != 0D) {
                setPayRate(other.getPayRate());
            }
            if (!other.getPayAccount().isEmpty()) {
                payAccount_ = other.payAccount_;
                onChanged();
            }
            if (!other.getPayUnit().isEmpty()) {
                payUnit_ = other.payUnit_;
                onChanged();
            }
            if (other.getPayTime() != 0L) {
                setPayTime(other.getPayTime());
            }
            // The incoming unknown fields are merged with the builder's existing unknown fields
            // rather than replacing them.
            this.mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        @Override
        public final boolean isInitialized() {
            // No field is required, so a builder is always ready to build.
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            Resp parsedMessage = null;
            try {
                // parsePartialFrom reads the whole message from the stream into a new Resp before
                // anything is merged.
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse error the fields read before the failure are taken from the
                // exception. The finally block merges them into this builder, and then the
                // underlying IOException, if there is one, is rethrown.
                parsedMessage = (Resp) e.getUnfinishedMessage();
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }

        /**
         * Holds a String or a ByteString, like the field in Resp, and starts as an empty string.
         */
        private Object orderId_ = "";

        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string order_id = 1;</code>
         *
         * @return The orderId.
         */
        public String getOrderId() {
            // Decodes a ByteString stored by setOrderIdBytes once and caches the String.
            Object ref = orderId_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                orderId_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string order_id = 1;</code>
         *
         * @return The bytes for orderId.
         */
        public ByteString
        getOrderIdBytes() {
            // Encodes the String once and caches the ByteString.
            Object ref = orderId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orderId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string order_id = 1;</code>
         *
         * @param value The orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderId(
                String value) {
            // Null is rejected because the field has no null state. clearOrderId is the way to
            // empty it.
            if (value == null) {
                throw new NullPointerException();
            }

            orderId_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string order_id = 1;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderId() {

            // Reads the default instance's value, the "" set by the private constructor.
            orderId_ = getDefaultInstance().getOrderId();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单编号
         * </pre>
         *
         * <code>string order_id = 1;</code>
         *
         * @param value The bytes for orderId to set.
         * @return This builder for chaining.
         */
        public Builder setOrderIdBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Bytes that are not valid UTF-8 are rejected here, so the stored ByteString always
            // decodes when getOrderId is called later.
            checkByteStringIsUtf8(value);

            orderId_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0. Any double is accepted, NaN included.
         */
        private double orderPrice_;

        /**
         * <pre>
         * 订单价格
         * </pre>
         *
         * <code>double order_price = 2;</code>
         *
         * @return The orderPrice.
         */
        public double getOrderPrice() {
            return orderPrice_;
        }

        /**
         * <pre>
         * 订单价格
         * </pre>
         *
         * <code>double order_price = 2;</code>
         *
         * @param value The orderPrice to set.
         * @return This builder for chaining.
         */
        public Builder setOrderPrice(double value) {

            // Setting 0 makes writeTo skip the field, the same as clearOrderPrice.
            orderPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单价格
         * </pre>
         *
         * <code>double order_price = 2;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderPrice() {

            orderPrice_ = 0D;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString and starts as "".
         */
        private Object orderUnit_ = "";

        /**
         * <pre>
         * 订单货币单位
         * </pre>
         *
         * <code>string order_unit = 3;</code>
         *
         * @return The orderUnit.
         */
        public String getOrderUnit() {
            // Uses the same lazy decode-and-cache as the builder's getOrderId.
            Object ref = orderUnit_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                orderUnit_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 订单货币单位
         * </pre>
         *
         * <code>string order_unit = 3;</code>
         *
         * @return The bytes for orderUnit.
         */
        public ByteString
        getOrderUnitBytes() {
            // Uses the same lazy encode-and-cache as the builder's getOrderIdBytes.
            Object ref = orderUnit_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                orderUnit_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 订单货币单位
         * </pre>
         *
         * <code>string order_unit = 3;</code>
         *
         * @param value The orderUnit to set.
         * @return This builder for chaining.
         */
        public Builder setOrderUnit(
                String value) {
            // Null is rejected because the field has no null state.
            if (value == null) {
                throw new NullPointerException();
            }

            orderUnit_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单货币单位
         * </pre>
         *
         * <code>string order_unit = 3;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearOrderUnit() {

            // Resets the field to the default instance's empty string.
            orderUnit_ = getDefaultInstance().getOrderUnit();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 订单货币单位
         * </pre>
         *
         * <code>string order_unit = 3;</code>
         *
         * @param value The bytes for orderUnit to set.
         * @return This builder for chaining.
         */
        public Builder setOrderUnitBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them undecoded.
            checkByteStringIsUtf8(value);

            orderUnit_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0. Any int is accepted, and negatives take ten bytes on the wire.
         */
        private int isSub_;

        /**
         * <code>int32 is_sub = 4;</code>
         *
         * @return The isSub.
         */
        public int getIsSub() {
            return isSub_;
        }

        /**
         * <code>int32 is_sub = 4;</code>
         *
         * @param value The isSub to set.
         * @return This builder for chaining.
         */
        public Builder setIsSub(int value) {

            // Setting 0 makes writeTo skip field 4.
            isSub_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int32 is_sub = 4;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearIsSub() {

            isSub_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts at 0, and writeTo skips the field while it stays 0.
         */
        private int tradeStatus_;

        /**
         * <pre>
         * 交易状态
         * </pre>
         *
         * <code>int32 trade_status = 5;</code>
         *
         * @return The tradeStatus.
         */
        public int getTradeStatus() {
            return tradeStatus_;
        }

        /**
         * <pre>
         * 交易状态
         * </pre>
         *
         * <code>int32 trade_status = 5;</code>
         *
         * @param value The tradeStatus to set.
         * @return This builder for chaining.
         */
        public Builder setTradeStatus(int value) {

            tradeStatus_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 交易状态
         * </pre>
         *
         * <code>int32 trade_status = 5;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearTradeStatus() {

            tradeStatus_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts at 0, and writeTo skips the field while it stays 0.
         */
        private int payType_;

        /**
         * <pre>
         * 支付类型
         * </pre>
         *
         * <code>int32 pay_type = 6;</code>
         *
         * @return The payType.
         */
        public int getPayType() {
            return payType_;
        }

        /**
         * <pre>
         * 支付类型
         * </pre>
         *
         * <code>int32 pay_type = 6;</code>
         *
         * @param value The payType to set.
         * @return This builder for chaining.
         */
        public Builder setPayType(int value) {

            payType_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 支付类型
         * </pre>
         *
         * <code>int32 pay_type = 6;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayType() {

            payType_ = 0;
            onChanged();
            return this;
        }

        /**
         * Starts at 0, and writeTo skips the field while it stays 0.
         */
        private double payPrice_;

        /**
         * <pre>
         * 支付金额
         * </pre>
         *
         * <code>double pay_price = 7;</code>
         *
         * @return The payPrice.
         */
        public double getPayPrice() {
            return payPrice_;
        }

        /**
         * <pre>
         * 支付金额
         * </pre>
         *
         * <code>double pay_price = 7;</code>
         *
         * @param value The payPrice to set.
         * @return This builder for chaining.
         */
        public Builder setPayPrice(double value) {

            payPrice_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 支付金额
         * </pre>
         *
         * <code>double pay_price = 7;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayPrice() {

            payPrice_ = 0D;
            onChanged();
            return this;
        }

        /**
         * Starts at 0, and writeTo skips the field while it stays 0.
         */
        private double payRate_;

        /**
         * <pre>
         * 支付汇率
         * </pre>
         *
         * <code>double pay_rate = 8;</code>
         *
         * @return The payRate.
         */
        public double getPayRate() {
            return payRate_;
        }

        /**
         * <pre>
         * 支付汇率
         * </pre>
         *
         * <code>double pay_rate = 8;</code>
         *
         * @param value The payRate to set.
         * @return This builder for chaining.
         */
        public Builder setPayRate(double value) {

            payRate_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 支付汇率
         * </pre>
         *
         * <code>double pay_rate = 8;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayRate() {

            payRate_ = 0D;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString and starts as "".
         */
        private Object payAccount_ = "";

        /**
         * <pre>
         * 支付者账号
         * </pre>
         *
         * <code>string pay_account = 9;</code>
         *
         * @return The payAccount.
         */
        public String getPayAccount() {
            // Uses the same lazy decode-and-cache as the builder's getOrderId.
            Object ref = payAccount_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                payAccount_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 支付者账号
         * </pre>
         *
         * <code>string pay_account = 9;</code>
         *
         * @return The bytes for payAccount.
         */
        public ByteString
        getPayAccountBytes() {
            // Uses the same lazy encode-and-cache as the builder's getOrderIdBytes.
            Object ref = payAccount_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                payAccount_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 支付者账号
         * </pre>
         *
         * <code>string pay_account = 9;</code>
         *
         * @param value The payAccount to set.
         * @return This builder for chaining.
         */
        public Builder setPayAccount(
                String value) {
            // Null is rejected because the field has no null state.
            if (value == null) {
                throw new NullPointerException();
            }

            payAccount_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 支付者账号
         * </pre>
         *
         * <code>string pay_account = 9;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayAccount() {

            // Resets the field to the default instance's empty string.
            payAccount_ = getDefaultInstance().getPayAccount();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 支付者账号
         * </pre>
         *
         * <code>string pay_account = 9;</code>
         *
         * @param value The bytes for payAccount to set.
         * @return This builder for chaining.
         */
        public Builder setPayAccountBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them undecoded.
            checkByteStringIsUtf8(value);

            payAccount_ = value;
            onChanged();
            return this;
        }

        /**
         * Holds a String or a ByteString and starts as "".
         */
        private Object payUnit_ = "";

        /**
         * <pre>
         * 支付者货币单位
         * </pre>
         *
         * <code>string pay_unit = 10;</code>
         *
         * @return The payUnit.
         */
        public String getPayUnit() {
            // Uses the same lazy decode-and-cache as the builder's getOrderId.
            Object ref = payUnit_;
            if (!(ref instanceof String)) {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                payUnit_ = s;
                return s;
            } else {
                return (String) ref;
            }
        }

        /**
         * <pre>
         * 支付者货币单位
         * </pre>
         *
         * <code>string pay_unit = 10;</code>
         *
         * @return The bytes for payUnit.
         */
        public ByteString
        getPayUnitBytes() {
            // Uses the same lazy encode-and-cache as the builder's getOrderIdBytes.
            Object ref = payUnit_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                payUnit_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * <pre>
         * 支付者货币单位
         * </pre>
         *
         * <code>string pay_unit = 10;</code>
         *
         * @param value The payUnit to set.
         * @return This builder for chaining.
         */
        public Builder setPayUnit(
                String value) {
            // Null is rejected because the field has no null state.
            if (value == null) {
                throw new NullPointerException();
            }

            payUnit_ = value;
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 支付者货币单位
         * </pre>
         *
         * <code>string pay_unit = 10;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayUnit() {

            // Resets the field to the default instance's empty string.
            payUnit_ = getDefaultInstance().getPayUnit();
            onChanged();
            return this;
        }

        /**
         * <pre>
         * 支付者货币单位
         * </pre>
         *
         * <code>string pay_unit = 10;</code>
         *
         * @param value The bytes for payUnit to set.
         * @return This builder for chaining.
         */
        public Builder setPayUnitBytes(
                ByteString value) {
            if (value == null) {
                throw new NullPointerException();
            }
            // Rejects bytes that are not valid UTF-8 before storing them undecoded.
            checkByteStringIsUtf8(value);

            payUnit_ = value;
            onChanged();
            return this;
        }

        /**
         * Starts at 0L. Any long is accepted.
         */
        private long payTime_;

        /**
         * <code>int64 pay_time = 11;</code>
         *
         * @return The payTime.
         */
        public long getPayTime() {
            return payTime_;
        }

        /**
         * <code>int64 pay_time = 11;</code>
         *
         * @param value The payTime to set.
         * @return This builder for chaining.
         */
        public Builder setPayTime(long value) {

            // Setting 0L makes writeTo skip field 11.
            payTime_ = value;
            onChanged();
            return this;
        }

        /**
         * <code>int64 pay_time = 11;</code>
         *
         * @return This builder for chaining.
         */
        public Builder clearPayTime() {

            payTime_ = 0L;
            onChanged();
            return this;
        }

        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Replaces the builder's unknown fields completely, unlike mergeUnknownFields below,
            // which combines them with the existing ones.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:PayInfo.Resp)
    }

    // @@protoc_insertion_point(class_scope:PayInfo.Resp)
    private static final Resp DEFAULT_INSTANCE;
    /**
     * Every parse builds a new Resp through the parsing constructor. parsePartialFrom itself skips
     * the isInitialized check that the parseFrom wrappers add.
     */
    private static final Parser<Resp>
            PARSER = new AbstractParser<Resp>() {
        @Override
        public Resp parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return new Resp(input, extensionRegistry);
        }
    };

    static {
        // Built with the no-arg constructor, so every field is at its default. All callers share
        // this one instance, and toBuilder and mergeFrom compare against it by identity.
        DEFAULT_INSTANCE = new Resp();
    }

    public static Resp getDefaultInstance() {
        // Returns the same shared instance on every call.
        return DEFAULT_INSTANCE;
    }

    public static Parser<Resp> parser() {
        // Exposes the same parser that the static parseFrom methods use.
        return PARSER;
    }

    @Override
    public Parser<Resp> getParserForType() {
        // Returns the shared parser so code holding only a Message can parse more messages of the
        // same type.
        return PARSER;
    }

    @Override
    public Resp getDefaultInstanceForType() {
        // Returns the same shared default instance as getDefaultInstance.
        return DEFAULT_INSTANCE;
    }

}
