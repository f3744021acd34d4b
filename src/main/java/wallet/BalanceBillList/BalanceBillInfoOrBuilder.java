/*
 * Read-only accessors shared by a balance bill record and its builder, giving each string field
 * both as text and as raw bytes.
 */
package wallet.BalanceBillList;

import com.google.protobuf.ByteString;
import com.google.protobuf.MessageOrBuilder;

public interface BalanceBillInfoOrBuilder extends MessageOrBuilder{
	double getValue();

	int getDirectionType();

	String getBalanceExt();

	ByteString getBalanceExtBytes();

	String getBalanceDesc();

	ByteString getBalanceDescBytes();

	String getOrderId();

	ByteString getOrderIdBytes();

	int getStatus();

	long getLastTime();
}
