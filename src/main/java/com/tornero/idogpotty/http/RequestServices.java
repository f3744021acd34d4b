/*
 * Declares the store server's Retrofit endpoints, each bound to a path constant from
 * ConstantValues. All but homeBanner POST a RequestBody built by the caller, which Http's rewrite
 * interceptor merges with user_account and Locale before sending; homeBanner is declared as a GET
 * with no body. Each method returns an Observable<String> holding the raw response text, because
 * Http builds the service with StringConverterFactory and RxJavaCallAdapterFactory. With that
 * adapter no request goes out until the Observable is subscribed, and each subscription makes a
 * new call.
 */
package com.tornero.idogpotty.http;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Get an implementation from Http.getInstance().getNormalService() so calls go through the shared
 * client with its cache, timeouts and body rewriting. A new endpoint follows the same shape: a
 * compile-time path constant in ConstantValues and a method returning Observable<String>, matching
 * the converter and call adapter that getNormalService installs.
 */
public interface RequestServices {

    /**
     * get app update
     */
    @POST(ConstantValues.APPUPDATE)
    Observable<String> checkVersion(@Body RequestBody body);

    /**
     * Upgrade check of firmware version number
     */
    @POST(ConstantValues.CHECK_FIRMWARE_UPGRADE)
    Observable<String> checkFirmwareUpgrade(@Body RequestBody body);

    /**
     * login
     */
    @POST(ConstantValues.Login)
    Observable<String> login(@Body RequestBody body);

    /**
     * wechat login
     */
    @POST(ConstantValues.LoginWechat)
    Observable<String> loginWechat(@Body RequestBody body);

    /**
     * ali login
     */
    @POST(ConstantValues.LoginAli)
    Observable<String> loginAli(@Body RequestBody body);

    /**
     * register
     */
    @POST(ConstantValues.Register)
    Observable<String> register(@Body RequestBody body);

    /**
     * verification code
     */
    @POST(ConstantValues.Register_Verify)
    Observable<String> verify(@Body RequestBody body);

    /**
     * forget password
     */
    @POST(ConstantValues.Forget_Password)
    Observable<String> forget_pwd(@Body RequestBody body);

    /**
     * modified password
     */
    @POST(ConstantValues.Edit_Password)
    Observable<String> edit_pwd(@Body RequestBody body);

    /**
     * logout
     */
    @POST(ConstantValues.Logout)
    Observable<String> logout(@Body RequestBody body);

    /**
     * order list
     */
    @POST(ConstantValues.Order_List)
    Observable<String> orderlist(@Body RequestBody body);

    /**
     * order detail
     */
    @POST(ConstantValues.Order_Detail)
    Observable<String> orderDetail(@Body RequestBody body);

    /**
     * cancel order
     */
    @POST(ConstantValues.Order_Cancel)
    Observable<String> cancelOrder(@Body RequestBody body);

    /**
     * delete order
     */
    @POST(ConstantValues.Order_Delete)
    Observable<String> deleteOrder(@Body RequestBody body);

    /**
     * order data
     */
    @POST(ConstantValues.Order_Data)
    Observable<String> orderData(@Body RequestBody body);

    /**
     * order status
     */
    @POST(ConstantValues.Order_Status)
    Observable<String> oderStatus(@Body RequestBody body);

    /**
     * withdraw order
     */
    @POST(ConstantValues.Order_Withdraw)
    Observable<String> withdrawOrder(@Body RequestBody body);

    /**
     * orderConfirm
     */
    @POST(ConstantValues.Order_Confirm)
    Observable<String> confirmOrder(@Body RequestBody body);

    /**
     * order comment
     */
    @POST(ConstantValues.Order_Comment)
    Observable<String> commentOrder(@Body RequestBody body);

    /**
     * order count
     */
    @POST(ConstantValues.Order_Count)
    Observable<String> getOrderCount(@Body RequestBody body);

    /**
     * return order list
     */
    @POST(ConstantValues.Order_Return)
    Observable<String> getReturnList(@Body RequestBody body);

    /**
     * order add return
     */
    @POST(ConstantValues.Order_addeRturn)
    Observable<String> orderAddReturn(@Body RequestBody body);

    /**
     * order delete return
     */
    @POST(ConstantValues.Order_deleteReturn)
    Observable<String> orderDeleteReturn(@Body RequestBody body);

    /**
     * order return data
     */
    @POST(ConstantValues.Order_ReturnData)
    Observable<String> orderReturnData(@Body RequestBody body);

    /**
     * order return detail
     */
    @POST(ConstantValues.Order_returnDetail)
    Observable<String> orderReturnDetail(@Body RequestBody body);

    /**
     * order return confirm
     */
    @POST(ConstantValues.Order_Return_Confirm)
    Observable<String> returnConfirm(@Body RequestBody body);

    /**
     * goods list
     */
    @POST(ConstantValues.Goods_List)
    Observable<String> goodsList(@Body RequestBody body);

    /**
     * goods detail
     */
    @POST(ConstantValues.Goods_Detail)
    Observable<String> goodsDetail(@Body RequestBody body);

    /**
     * goods purchase
     */
    @POST(ConstantValues.Goods_Buy)
    Observable<String> purchase(@Body RequestBody body);

    /**
     * add cart
     */
    @POST(ConstantValues.Goods_AddCart)
    Observable<String> addCart(@Body RequestBody body);

    /**
     * cart list
     */
    @POST(ConstantValues.Goods_CartList)
    Observable<String> cartList(@Body RequestBody body);

    /**
     * remove cart
     */
    @POST(ConstantValues.Goods_RemoveCart)
    Observable<String> removeCart(@Body RequestBody body);

    /**
     * cart settlement
     */
    @POST(ConstantValues.Goods_CartSettle)
    Observable<String> settlement(@Body RequestBody body);

    /**
     * coupon
     */
    @POST(ConstantValues.COUPON)
    Observable<String> coupon(@Body RequestBody body);

    /**
     * coupon pay
     */
    @POST(ConstantValues.COUPONPAY)
    Observable<String> couponPay(@Body RequestBody body);

    /**
     * ali pay
     */
    @POST(ConstantValues.Goods_AliPay)
    Observable<String> aliPay(@Body RequestBody body);

    /**
     * wx pay
     */
    @POST(ConstantValues.Goods_WXPay)
    Observable<String> wxPay(@Body RequestBody body);

    /**
     * address list
     */
    @POST(ConstantValues.Addr_List)
    Observable<String> getAddrList(@Body RequestBody body);

    /**
     * add address
     */
    @POST(ConstantValues.Addr_Add)
    Observable<String> addAddr(@Body RequestBody body);

    /**
     * modify address
     */
    @POST(ConstantValues.Addr_Modify)
    Observable<String> modifyAddr(@Body RequestBody body);

    /**
     * delete address
     */
    @POST(ConstantValues.Addr_Del)
    Observable<String> delAddr(@Body RequestBody body);

    /**
     * get default address
     */
    @POST(ConstantValues.DEFAULTADDRESS)
    Observable<String> getDefaultAddress(@Body RequestBody body);
    /**
     * device code
     */
    @POST(ConstantValues.DEV_BINDINGCODE)
    Observable<String> devBindingCode(@Body RequestBody body);

    /**
     * 3518E Update
     */
    @POST(ConstantValues.DEV_3518E_UPGRADE)
    Observable<String> upgradeDev(@Body RequestBody body);

    /**
     * Bound device
     */
    @POST(ConstantValues.DEV_SEARCH)
    Observable<String> searchDev(@Body RequestBody body);

    /**
     * Shared device
     */
    @POST(ConstantValues.DEV_SHARE)
    Observable<String> devShare(@Body RequestBody body);

    /**
     * list of shared devices
     */
    @POST(ConstantValues.DEV_SHARE_LIST)
    Observable<String> devShareList(@Body RequestBody body);

    /**
     * Received shared device
     */
    @POST(ConstantValues.DEV_SHARE_REC)
    Observable<String> recShareDev(@Body RequestBody body);

    /**
     * Recovery device
     */
    @POST(ConstantValues.DEV_RESET)
    Observable<String> resetDev(@Body RequestBody body);

    /**
     * device online
     */
    @POST(ConstantValues.DEV_ONLINE)
    Observable<String> devOnline(@Body RequestBody body);

    /**
     * Delete shared device
     */
    @POST(ConstantValues.DEV_SHARE_DEL)
    Observable<String> delShareDev(@Body RequestBody body);

    /**
     * Bind device
     */
    @POST(ConstantValues.DEV_BIND)
    Observable<String> addDev(@Body RequestBody body);

    /**
     * Unbound Devices
     */
    @POST(ConstantValues.DEV_UNBIND)
    Observable<String> delDev(@Body RequestBody body);

    /**
     * push
     */
    @POST(ConstantValues.DEV_PUSH)
    Observable<String> devPush(@Body RequestBody body);

    /**
     * get alarm list
     */
    @POST(ConstantValues.DEV_ALARM)
    Observable<String> devAlarmList(@Body RequestBody body);
    /**
     * modify alarm state by request message ID
     */
    @POST(ConstantValues.DEV_ALARM_EDIT)
    Observable<String> devAlarmEdit(@Body RequestBody body);

    /**
     * unread number
     */
    @POST(ConstantValues.DEV_UNREAD_COUNT)
    Observable<String> getUnreadCount(@Body RequestBody body);

    /**
     * auto clean query
     */
    @POST(ConstantValues.DEV_AUTO_CLEAN_QUERY)
    Observable<String> devAutoCleanSetQuery(@Body RequestBody body);

    /**
     * Automatic cleaning settings
     */
    @POST(ConstantValues.DEV_AUTO_CLEAN_SET)
    Observable<String> devAutoCleanSet(@Body RequestBody body);

    /**
     * intelligent
     */
    @POST(ConstantValues.DEV_AI)
    Observable<String> devAI(@Body RequestBody body);

    /**
     * toilet detail
     */
    @POST(ConstantValues.LOO_DETAIL)
    Observable<String> looDetail(@Body RequestBody body);

    /**
     * toilet add
     */
    @POST(ConstantValues.LOO_ADD)
    Observable<String> addLoo(@Body RequestBody body);

    /**
     * toilet apsconfirm
     */
    @POST(ConstantValues.LOO_APSCONFIRM)
    Observable<String> addApsconfirm(@Body RequestBody body);

    /**
     * update token
     */
    @POST(ConstantValues.XG_Token)
    Observable<String> submitXGToken(@Body RequestBody body);

    /**
     * selectBindInfo
     */
    @POST(ConstantValues.SELECTBINDINFO)
    Observable<String> selectBindInfo(@Body RequestBody body);

    /**
     * equipmentUpdateControl
     */
    @POST(ConstantValues.EQUIPMENTUPDATECONTROL)
    Observable<String> equipmentUpdateControl(@Body RequestBody body);

    /**
     * isUpdateEquipment
     */
    @POST(ConstantValues.ISUPDATEEQUIPMENT)
    Observable<String> isUpdateEquipment(@Body RequestBody body);

    /**
     * HomeBanner
     */
    @GET(ConstantValues.Home_Banner)
    Observable<String> homeBanner();
}
