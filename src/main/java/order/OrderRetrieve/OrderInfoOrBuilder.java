/*
 * Read-only accessor contract for an order record: each text field comes both as a decoded String
 * and as its raw UTF-8 ByteString, next to numeric status, time and price values and one nested
 * SkuInfo.
 */
package order.OrderRetrieve;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface OrderInfoOrBuilder extends MessageOrBuilder {

  String getOrderId();
  ByteString getOrderIdBytes();

  String getUserId();
  ByteString getUserIdBytes();

  int getIsSub();
  int getPayStatus();
  long getCreateTime();
  long getExpireTime();

  String getUnit();
  ByteString getUnitBytes();

  long getPayTime();
  float getPayPrice();
  float getTotalPrice();

  String getOrderExt();
  ByteString getOrderExtBytes();

  SkuInfo getSkus();
  SkuInfoOrBuilder getSkusOrBuilder();
  /**
   * hasSkus tells whether the nested message was set, since under proto3 getSkus returns a default
   * instance rather than null when it is absent.
   */
  boolean hasSkus();
}
