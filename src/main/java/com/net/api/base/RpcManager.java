/*
 * Client-side gRPC facade that turns plain Java arguments into protobuf request messages and sends
 * them over one shared ManagedChannel. A lazily created singleton builds that channel from
 * RpcApi.HOST and RpcApi.PORT. On port 443 it uses TLS with the platform's default certificate
 * checks, and on any other port it uses plaintext. It also registers a release hook with
 * ChannelManager that clears the singleton, so the next getInstance builds a fresh channel. Each
 * public call builds its request, often through a private build...Req helper, wraps the channel in
 * a per-call interceptor carrying the caller's OnHeaderRespListener, and hands both to a new
 * Pcall. Overloads taking a BaseObserver return nothing and pass the observer on, while the ones
 * without it return the response and let Pcall's exceptions propagate.
 */
package com.net.api.base;

import android.text.TextUtils;
import android.util.Log;

import clouds.CSCfgByUser.Req;
import clouds.CSCfgByUser.Resp;

import com.google.protobuf.ByteString;
import com.net.api.EncryptUtils;
import com.net.api.RpcApi;

import common.iot.BaseCmd;
import common.iot.PpiotCmd;
import common.iot.TimetaskCmd;
import common.time.Timetask;
import common.user.ProfileKV;

import io.grpc.Channel;
import io.grpc.ClientInterceptors;
import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;
import io.grpc.internal.GrpcUtil;
import io.grpc.okhttp.OkHttpChannelBuilder;

import selrefen.IotStateGet.Query;

import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import order.OrderCreate.SkuInfo;

import wallet.TopUpCardUse.CardCode;

/**
 * Stateless apart from the channel: every request method builds a fresh message and a fresh Pcall,
 * so concurrent calls share nothing but mManagedChannel and the static mInstance. Requests made
 * before a session exists (login, register, verification codes, password recovery, token refresh,
 * unregister) carry RpcApi.CLIENT_ID, a seconds timestamp and a signkey computed from that same
 * timestamp instead of an access token; the rest carry the caller's access token.
 */
public class RpcManager {
    /**
     * Shared transport for all calls on this instance; interceptChannel and refreshTokenChannel
     * only wrap it in interceptors, so a per-call wrapper adds header handling without opening a
     * new connection.
     */
    private ManagedChannel mManagedChannel;
    /**
     * Written under the class lock in getInstance and reset to null by the ChannelManager release
     * callback registered in the no-argument constructor.
     */
    private static RpcManager mInstance;
    private String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

    /**
     * Chooses the transport from the configured port and then registers this instance with
     * ChannelManager; both steps run on every construction, so calling this constructor directly
     * builds a second channel alongside the singleton's.
     */
    public RpcManager() {
        // Port 443 selects the OkHttp TLS transport; any other port, including a misconfigured
        // one, falls through to plaintext with no encryption.
        if(RpcApi.PORT == 443){
            // overrideAuthority sets the host:port authority that the TLS handshake and the HTTP/2
            // :authority header use, and idleTimeout lets the channel drop its connection after 5
            // seconds without active calls; gRPC reconnects on the next call, so a short idle time
            // costs a reconnect rather than a failure.
            mManagedChannel = OkHttpChannelBuilder
                    .forAddress(RpcApi.HOST, RpcApi.PORT)
                    .sslSocketFactory(createSSLSocketFactory())
                    .overrideAuthority(GrpcUtil.authorityFromHostAndPort(RpcApi.HOST,RpcApi.PORT))
                    .idleTimeout(5, TimeUnit.SECONDS)
                    .build();
        }else{
            // Plaintext channel for non-443 ports, with the same 5-second idle timeout as the TLS
            // branch so idle behaviour does not depend on which transport is in use.
            mManagedChannel = ManagedChannelBuilder
                    .forAddress(RpcApi.HOST, RpcApi.PORT)
                    .idleTimeout(5, TimeUnit.SECONDS)
                    .usePlaintext(true)
                    .build();
        }
        //加入到自动管理的池子
        ChannelManager.getInstance().add(getClass().toString(), new ChannelManager.ManageChannelListener() {
            @Override
            public void release() {
                // Only the static reference is cleared here; the next getInstance call then
                // constructs a new RpcManager, which builds a new channel and registers again
                // under the same class-name key.
                mInstance = null;
            }
        });
    }

    //使用系统默认证书校验的TLS
    private static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            // With null key managers no client certificate is presented, and with null trust
            // managers JSSE installs its default trust manager, so the server's chain is checked
            // against the platform's installed certificate authorities.
            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, null,
                    new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
        }
        // The factory is returned only when every step above succeeded; if getInstance or init
        // threw, the catch leaves ssfFactory at its initial null.
        return ssfFactory;
    }

    //不做任何证书校验
    public static class TrustAllManager implements X509TrustManager {
        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }
        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType)
                throws CertificateException {
        }
        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return null;
        }
    }

    /**
     * Uses the supplied channel as is: it neither registers with ChannelManager nor touches
     * mInstance, so getInstance never returns an object made this way and its channel lifetime
     * belongs to the caller.
     */
    public RpcManager(ManagedChannel managedChannel) {
        mManagedChannel = managedChannel;
    }

    /**
     * 单例获取
     */
    public static RpcManager getInstance() {
        // Locking on the class object makes the null check and construction atomic, so two threads
        // racing on the first call do not both build a channel and both register with
        // ChannelManager.
        synchronized (RpcManager.class) {
            if (mInstance == null) {
                mInstance = new RpcManager();
            }
        }
        return mInstance;
    }

    /**
     * A new HeaderClientInterceptor is created per call, carrying the caller's listener with null
     * as its first argument; ClientInterceptors.intercept returns a Channel view that runs the
     * interceptor on each call while reusing mManagedChannel underneath.
     */
    private Channel interceptChannel(OnHeaderRespListener onHeaderRespListener) {
        HeaderClientInterceptor headerClientInterceptor
                = new HeaderClientInterceptor(null, onHeaderRespListener);
        return ClientInterceptors.intercept(mManagedChannel, headerClientInterceptor);
    }

    /**
     * 刷新token下拦截
     * @param onHeaderRespListener
     * @return
     */
    private Channel refreshTokenChannel(OnHeaderRespListener onHeaderRespListener) {
        // Same wrapping as interceptChannel but with RefreshTokenInterceptor; in this class only
        // the synchronous refreshToken overload sends through it, and every other request uses
        // interceptChannel.
        RefreshTokenInterceptor refreshTokenInterceptor
                = new RefreshTokenInterceptor(onHeaderRespListener);
        return ClientInterceptors.intercept(mManagedChannel, refreshTokenInterceptor);
    }


    /**
     * Observer form of the pair: it passes baseObserver to Pcall and returns nothing, whereas the
     * overload below returns Resp directly and throws whatever Pcall throws. Both copy the whole
     * dids list into the repeated deviceId field, and a null list fails in addAllDeviceId with a
     * NullPointerException before any call starts.
     */
    public void getCSCfgByUser(String accessToken, List<String> dids, OnHeaderRespListener onHeaderRespListener,
                               BaseObserver<Resp> baseObserver) {
        Req req = Req.newBuilder().setAccessToken(accessToken).addAllDeviceId(dids).build();
        new Pcall<Req, Resp>().basePcall(req, interceptChannel(onHeaderRespListener), baseObserver);
    }

    /**
     * Blocking counterpart of the method above, building an identical request; it throws instead
     * of reporting, so callers have to handle Exception and should not call it on a thread that
     * must not wait.
     */
    public Resp getCSCfgByUser(String accessToken, List<String> dids, OnHeaderRespListener onHeaderRespListener) throws Exception {
        Req req = Req.newBuilder().setAccessToken(accessToken).addAllDeviceId(dids).build();
        return new Pcall<Req, Resp>().basePcall(req, interceptChannel(onHeaderRespListener));
    }

    public void getCSTokenByUser(String accessToken, int serviceType, List<String> dids, OnHeaderRespListener onHeaderRespListener,
                                 BaseObserver<clouds.CSTokenGetByUser.Resp> baseObserver) {
        // serviceType is forwarded unchecked as a plain int, so the server alone decides which
        // values are valid.
        clouds.CSTokenGetByUser.Req req = clouds.CSTokenGetByUser.Req.newBuilder()
                .setAccessToken(accessToken)
                .addAllDeviceId(dids)
                .setServiceType(serviceType)
                .build();
        new Pcall<clouds.CSTokenGetByUser.Req,
                clouds.CSTokenGetByUser.Resp>().basePcall(req, interceptChannel(onHeaderRespListener), baseObserver);
    }

    public clouds.CSTokenGetByUser.Resp getCSTokenByUser(String accessToken, int serviceType, List<String> dids,
                                                         OnHeaderRespListener onHeaderRespListener) throws Exception {

        clouds.CSTokenGetByUser.Req req = clouds.CSTokenGetByUser.Req.newBuilder()
                .setAccessToken(accessToken)
                .addAllDeviceId(dids)
                .setServiceType(serviceType)
                .build();
        return new Pcall<clouds.CSTokenGetByUser.Req, clouds.CSTokenGetByUser.Resp>().basePcall(req, interceptChannel(onHeaderRespListener));
    }

    //检查设备固件更新
    public device.FirmwareCheckByUser.Resp firmwareCheckByUser(String accessToken, List<String> dids,
                                                        OnHeaderRespListener onHeaderRespListener) throws Exception {

        // The device ids go into a field named dids here, not deviceId as in the CS requests
        // above; an empty list builds a request with no ids at all rather than failing.
        device.FirmwareCheckByUser.Req req=device.FirmwareCheckByUser.Req.newBuilder()
                .setAccessToken(accessToken)
                .addAllDids(dids)
                .build();
        return new Pcall<device.FirmwareCheckByUser.Req, device.FirmwareCheckByUser.Resp>().basePcall(req, interceptChannel(onHeaderRespListener));
    }
    //反馈列表
    public void feedbackList(String accessToken, int page, int pageSize, int  fbClass,
                             OnHeaderRespListener onHeaderRespListener, BaseObserver<feedback.FeedbackList.Resp> ob) {
        // Paging values and fbClass pass through unchanged; this class does no range checking, so
        // a zero or negative page reaches the server as given.
        feedback.FeedbackList.Req request=feedback.FeedbackList.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setFbClass(fbClass)
                .build();
        new Pcall<feedback.FeedbackList.Req, feedback.FeedbackList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //提交反馈
    public void feedbackAdd(String accessToken, int fbClass, String title,String body,List<String> fids,
                            OnHeaderRespListener onHeaderRespListener, BaseObserver<feedback.FeedbackAdd.Resp> ob) {

        feedback.FeedbackAdd.Req.Builder builder = feedback.FeedbackAdd.Req.newBuilder().setAccessToken(accessToken)
                .setFbClass(fbClass)
                .setTitle(title)
                .setBody(body);
        // An empty list leaves the repeated fids field unset, and a null list throws a
        // NullPointerException at isEmpty before any request is built.
        if(!fids.isEmpty()){
            builder.addAllFids(fids);
        }
        feedback.FeedbackAdd.Req request = builder.build();
        new Pcall<feedback.FeedbackAdd.Req, feedback.FeedbackAdd.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }
    //提交反馈
    public feedback.FeedbackAdd.Resp feedbackAdd(String accessToken, int fbClass, String title,String body,List<String> fids,
                            OnHeaderRespListener onHeaderRespListener) throws Exception {

        feedback.FeedbackAdd.Req.Builder builder = feedback.FeedbackAdd.Req.newBuilder().setAccessToken(accessToken)
                .setFbClass(fbClass)
                .setTitle(title)
                .setBody(body);
        // Same request shape as the observer version, but the result comes back as the return
        // value and failures surface as the thrown Exception.
        if(!fids.isEmpty()){
            builder.addAllFids(fids);
        }
        feedback.FeedbackAdd.Req request = builder.build();
        return new Pcall<feedback.FeedbackAdd.Req, feedback.FeedbackAdd.Resp>().basePcall(request, interceptChannel(onHeaderRespListener));
    }

    //反馈
    public void feedbackDetail(String accessToken,String fbid, OnHeaderRespListener onHeaderRespListener,
                                                  BaseObserver<feedback.FeedbackDetail.Resp> ob) {
        feedback.FeedbackDetail.Req request=feedback.FeedbackDetail.Req.newBuilder()
                .setAccessToken(accessToken)
                .setFbid(fbid)
                .build();
        new Pcall<feedback.FeedbackDetail.Req, feedback.FeedbackDetail.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //获取SKU产品规格列表(商品列表)
    public void getSKUList(String accessToken, String deviceId, int bindType, int spuType, OnHeaderRespListener onHeaderRespListener,
                                                  BaseObserver<goods.SKUList.Resp> ob) {
        // All four filters are set unconditionally; protobuf setters reject null strings, so
        // accessToken and deviceId must be non-null even when no filtering by device is wanted.
        goods.SKUList.Req request = goods.SKUList.Req.newBuilder().setAccessToken(accessToken).setDeviceId(deviceId).setBindType(bindType).setSpuType(spuType).build();
        new Pcall<goods.SKUList.Req, goods.SKUList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //获取SKU(单个)
    public void getSKU(String accessToken, String skuCode,OnHeaderRespListener onHeaderRespListener,
                       BaseObserver<goods.SKURetrieve.Resp> ob) {

        // A single-item lookup by SKU code, sent as page 1 with page size 1 and with reviewType
        // and disable both fixed at 0, so the caller controls only the code.
        goods.SKURetrieve.Req request = goods.SKURetrieve.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(1)
                .setPageSize(1)
                .setSkuCode(skuCode)
                .setReviewType(0)
                .setDisable(0)
                .build();
        new Pcall<goods.SKURetrieve.Req, goods.SKURetrieve.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //直连设备-重启设备
    public static PpiotCmd buildRebootCmd(String did,String sdid){
        // Static helper that makes no network call; it returns a PpiotCmd with t and seq both 0
        // and one BaseCmd, which can then be sent with userRunIOTCMD, the method here that accepts
        // a PpiotCmd.
        PpiotCmd.Builder builder=PpiotCmd.newBuilder();
        builder.setT(0).setDid(did).setSdid(sdid).setSeq(0);
        BaseCmd.Builder b = BaseCmd.newBuilder();
        builder.addCmds(b.setCid(30).setCid(2));
        return  builder.build();
    }
    //直连设备-重置设备
    public static PpiotCmd buildReSetCmd(String did,String sdid){
        // Built exactly like buildRebootCmd, differing only in the final setCid value, so any
        // change to the shared header fields must be made in both methods.
        PpiotCmd.Builder builder=PpiotCmd.newBuilder();
        builder.setT(0).setDid(did).setSdid(sdid).setSeq(0);
        BaseCmd.Builder b = BaseCmd.newBuilder();
        builder.addCmds(b.setCid(30).setCid(1));
        return  builder.build();
    }

    //设备事件列表
    public void getDevEventList(String accessToken, int page, int pageSize, String did,OnHeaderRespListener onHeaderRespListener,
                                BaseObserver<iotcmd.GetDevEventList.Resp> baseObserver){
        // This overload and the seven-argument getDevEventList below reach different services
        // (iotcmd and selrefen) and are told apart only by their parameter lists, so adding or
        // removing an argument can silently switch which endpoint a call site hits.
        iotcmd.GetDevEventList.Req request =iotcmd.GetDevEventList.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setDid(did).build();
        new Pcall<iotcmd.GetDevEventList.Req, iotcmd.GetDevEventList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //运行IOT指令 (直连设备发指令)
    public void userRunIOTCMD(String accessToken, PpiotCmd cmd, int qos,OnHeaderRespListener onHeaderRespListener,
                                    BaseObserver<iotcmd.UserRunIOTCMD.Resp> baseObserver){
        // The command object is embedded whole in iotCmds and qos is passed through unchecked, so
        // commands built by buildRebootCmd or buildReSetCmd travel unchanged.
        iotcmd.UserRunIOTCMD.Req request = iotcmd.UserRunIOTCMD.Req.newBuilder()
                .setAccessToken(accessToken)
                .setIotCmds(cmd)
                .setQos(qos)
                .build();
        new Pcall<iotcmd.UserRunIOTCMD.Req, iotcmd.UserRunIOTCMD.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //事件列表events
    public void getDevEventList(String accessToken, int page, int pageSize, String did,String sdid,
                                long startTime,long endTime,OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<selrefen.IotEventList.Resp> baseObserver){
        // Adds sub-device and time-window filtering; startTime and endTime are sent exactly as
        // given, with no check that start precedes end.
        selrefen.IotEventList.Req request =selrefen.IotEventList.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setDid(did)
                .setSdid(sdid).setStartTime(startTime).setEndTime(endTime)
                .build();
        new Pcall<selrefen.IotEventList.Req, selrefen.IotEventList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //push( 获取未读报警信息列表)
    public void summaryList(String accessToken,List<String> ids,OnHeaderRespListener onHeaderRespListener,
                                             BaseObserver<selrefen.IotAlertSummary.Resp> baseObserver){
        // Device ids are copied into the repeated dids field in list order; an empty list yields a
        // request that names no device.
        selrefen.IotAlertSummary.Req request= selrefen.IotAlertSummary.Req.newBuilder()
                .addAllDids(ids)
                .setAccessToken(accessToken).build();
        new Pcall<selrefen.IotAlertSummary.Req, selrefen.IotAlertSummary.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //push( 获取未读消息)
    public selrefen.IotAlertSummary.Resp summaryList(String accessToken,List<String> ids,OnHeaderRespListener onHeaderRespListener) throws Exception {
        // Blocking variant of summaryList, building the same request and returning the response or
        // throwing.
        selrefen.IotAlertSummary.Req request= selrefen.IotAlertSummary.Req.newBuilder()
                .addAllDids(ids)
                .setAccessToken(accessToken).build();
        return new Pcall<selrefen.IotAlertSummary.Req,selrefen.IotAlertSummary.Resp>().basePcall(request, interceptChannel(onHeaderRespListener));
    }

    //event列表
    public void iotAlertList(String accessToken,int page, int pageSize, String did, String sdid,long startTime,long endTime,
                             List<Long> eventIds,OnHeaderRespListener onHeaderRespListener, BaseObserver<selrefen.IotAlertList.Resp> baseObserver){
        // Every filter is set: eventIds is copied whole, so an empty list sends no event ids while
        // a null list throws in addAllEventId before the call.
        selrefen.IotAlertList.Req request = selrefen.IotAlertList.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setDid(did)
                .setSdid(sdid)
                .setStartTime(startTime)
                .setEndTime(endTime)
                .addAllEventId(eventIds)
                .build();
        new Pcall<selrefen.IotAlertList.Req, selrefen.IotAlertList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }



    //get灯状态
    public void lampEvent(String accessToken, List<Query> dids,OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<selrefen.IotStateGet.Resp> baseObserver) {
        // Takes ready-made Query messages rather than raw ids, so the caller decides what each
        // query identifies; they are copied into dids in order.
        selrefen.IotStateGet.Req request=selrefen.IotStateGet.Req.newBuilder()
                .addAllDids(dids)
                .setAccessToken(accessToken)
                .build();
        new Pcall<selrefen.IotStateGet.Req, selrefen.IotStateGet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //add报警设置已读
    public void alertSetRead(String accessToken, String did,String sdid,OnHeaderRespListener onHeaderRespListener,
                                                  BaseObserver<selrefen.IotAlertSetRead.Resp> baseObserver) {
        // Marks alerts read for a single device and sub-device pair; both ids are required strings
        // because protobuf setters reject null.
        selrefen.IotAlertSetRead.Req request=selrefen.IotAlertSetRead.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setSdid(sdid)
                .build();
        new Pcall<selrefen.IotAlertSetRead.Req, selrefen.IotAlertSetRead.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //定时日志
    public void timeTask(String accessToken, int page,int pageSize,String did,String sdid,OnHeaderRespListener onHeaderRespListener,
                                                  BaseObserver<selrefen.IotTimetaskGet.Resp> baseObserver) {
        // Paged read of scheduled tasks for one device and sub-device; page and pageSize go
        // through unchanged.
        selrefen.IotTimetaskGet.Req request=selrefen.IotTimetaskGet.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page)
                .setPageSize(pageSize)
                .setDid(did)
                .setSdid(sdid)
                .build();
        new Pcall<selrefen.IotTimetaskGet.Req, selrefen.IotTimetaskGet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //定时设置
    public void setTimeTask(String accessToken, List<TimetaskCmd> timetasks,OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<selrefen.IotTimetaskSet.Resp> baseObserver) {
        // The whole list of TimetaskCmd messages goes into one request, so all tasks are set in a
        // single call rather than one call per task.
        selrefen.IotTimetaskSet.Req request=selrefen.IotTimetaskSet.Req.newBuilder()
                .setAccessToken(accessToken).addAllCmds(timetasks)
                .build();
        new Pcall<selrefen.IotTimetaskSet.Req, selrefen.IotTimetaskSet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //定时移除
    public void deleteTimeTask(String accessToken, String did,String sdid, List<Integer> timetasks,OnHeaderRespListener onHeaderRespListener,
                               BaseObserver<selrefen.IotTimetaskDel.Resp> baseObserver) {
        // Task ids are copied into the repeated ttid field; an empty list still sends the request
        // for the device, just with no ids.
        selrefen.IotTimetaskDel.Req request=selrefen.IotTimetaskDel.Req.newBuilder()
                .setAccessToken(accessToken)
                .setDid(did)
                .addAllTtid(timetasks)
                .setSdid(sdid)
                .build();
        new Pcall<selrefen.IotTimetaskDel.Req, selrefen.IotTimetaskDel.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //倒计时(信息) IotQuery
    public void countdownGet(String accessToken,List<selrefen.IotCountdownGet.Query> queries,OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<selrefen.IotCountdownGet.Resp> baseObserver) {
        // Each Query in the list becomes one entry of the repeated dids field, allowing several
        // devices to be queried in one round trip.
        selrefen.IotCountdownGet.Req request=selrefen.IotCountdownGet.Req.newBuilder()
                .setAccessToken(accessToken)
                .addAllDids(queries)
                .build();
        new Pcall<selrefen.IotCountdownGet.Req, selrefen.IotCountdownGet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //add倒计时
    public void countdownStart(String accessToken, String did,String sdid,Long runtime,Long action,Long chanSn,
                               OnHeaderRespListener onHeaderRespListener,BaseObserver<selrefen.IotCountdownStart.Resp> baseObserver) {
        // runtime, action and chanSn are boxed Longs that are unboxed for the generated setters,
        // so passing null for any of them throws a NullPointerException while building the
        // request.
        selrefen.IotCountdownStart.Req request=selrefen.IotCountdownStart.Req.newBuilder()
                .setAccessToken(accessToken)
                .setDid(did)
                .setSdid(sdid)
                .setRunTime(runtime)
                .setAction(action)
                .setChanSn(chanSn)
                .build();
        new Pcall<selrefen.IotCountdownStart.Req, selrefen.IotCountdownStart.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //del倒计时
    public void countdownCancel(String accessToken, String did,String sdid,Long chanSn,OnHeaderRespListener onHeaderRespListener,
                                BaseObserver<selrefen.IotCountdownCancel.Resp> baseObserver) {
        // chanSn is again a boxed Long, so a null value fails on unboxing before anything is sent.
        selrefen.IotCountdownCancel.Req request=selrefen.IotCountdownCancel.Req.newBuilder()
                .setAccessToken(accessToken)
                .setDid(did)
                .setSdid(sdid)
                .setChanSn(chanSn)
                .build();
        new Pcall<selrefen.IotCountdownCancel.Req, selrefen.IotCountdownCancel.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //设置灯时区
    public void timeZoneSet(String accessToken, String did,String sdid,String timeZone,OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<selrefen.IotTZSet.Resp> baseObserver) {
        // The time zone string is forwarded as is; no format checking happens in this class.
        selrefen.IotTZSet.Req request=selrefen.IotTZSet.Req.newBuilder()
                .setAccessToken(accessToken)
                .setDid(did)
                .setSdid(sdid)
                .setTimeZone(timeZone)
                .build();
        new Pcall<selrefen.IotTZSet.Req, selrefen.IotTZSet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //lamp( 改变灯状态)
    public void lampCtrl(String accessToken, String did,String sdid,long jbTime,long delayTime,long hue,long saturation,OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<lamp.LampColor.Resp> baseObserver) {
        // This lampCtrl overload builds the same LampColor request as lampColor below and uses the
        // same observer type; the overload with action, level and temperature targets LampCtrl
        // instead.
        lamp.LampColor.Req request = lamp.LampColor.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setSaturation(saturation)
                .setSdid(sdid)
                .setJbTime(jbTime)
                .setDelayTime(delayTime)
                .setHue(hue)
                .build();
        new Pcall<lamp.LampColor.Req, lamp.LampColor.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //lamp( 改变灯状态)
    public void lampCtrl(String accessToken, String did,String sdid,long action,long jbTime,long delayTime,long hue,long saturation,
                         long level,long temperatue,OnHeaderRespListener onHeaderRespListener,BaseObserver<lamp.LampCtrl.Resp> baseObserver) {

        // Sends the full set of lamp parameters in one LampCtrl request: action, colour, level,
        // colour temperature, jbTime and delayTime are all set, none being optional at this layer.
        lamp.LampCtrl.Req request = lamp.LampCtrl.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setSaturation(saturation)
                .setSdid(sdid)
                .setJbTime(jbTime)
                .setDelayTime(delayTime)
                .setHue(hue)
                .setAction(action)
                .setTemperature(temperatue)
                .setLevel(level)
                .build();
        new Pcall<lamp.LampCtrl.Req, lamp.LampCtrl.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //改变灯色调
    public void lampColor(String accessToken, String did,String sdid,long jbTime,long delayTime,long hue,long saturation,OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<lamp.LampColor.Resp> baseObserver) {
        // Colour-only request carrying hue and saturation together with the same jbTime and
        // delayTime timing fields as the other lamp calls.
        lamp.LampColor.Req request = lamp.LampColor.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setSaturation(saturation)
                .setSdid(sdid)
                .setJbTime(jbTime)
                .setDelayTime(delayTime)
                .setHue(hue)
                .build();
        new Pcall<lamp.LampColor.Req, lamp.LampColor.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //改变灯亮度
    public void lampLevel(String accessToken, String did,String sdid,long jbTime,long delayTime,long level,OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<lamp.LampLevel.Resp> baseObserver) {
        // Brightness-only request; level is forwarded unchecked, so any range limit is enforced
        // elsewhere.
        lamp.LampLevel.Req request = lamp.LampLevel.Req.newBuilder()
                .setDid(did)
                .setAccessToken(accessToken)
                .setLevel(level)
                .setSdid(sdid)
                .setJbTime(jbTime)
                .setDelayTime(delayTime)
                .build();
        new Pcall<lamp.LampLevel.Req, lamp.LampLevel.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //改变灯色温
    public void lampTemp(String accessToken, String did,String sdid,long jbTime,long delayTime,long temperature,OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<lamp.LampTemp.Resp> baseObserver) {
        // Colour-temperature request with the same device and timing fields as lampLevel.
        lamp.LampTemp.Req request = lamp.LampTemp.Req.newBuilder()
                .setDid(did).setAccessToken(accessToken)
                .setTemperature(temperature)
                .setSdid(sdid).setJbTime(jbTime).setDelayTime(delayTime)
                .build();
        new Pcall<lamp.LampTemp.Req, lamp.LampTemp.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //order订单下单
    public void createOrder(String accessToken, int sub,String orderExt,int upgrade,String orderId, SkuInfo skuInfo,
                            OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<order.OrderCreate.Resp> baseObserver){
        // skuInfo is set as the skus field, so one order carries one SkuInfo here; orderExt and
        // orderId must be non-null strings even when empty.
        order.OrderCreate.Req request = order.OrderCreate.Req.newBuilder()
                .setAccessToken(accessToken).setSub(sub).setOrderExt(orderExt).setUpgrade(upgrade).setOrderId(orderId)
                .setSkus(skuInfo).build();
        new Pcall<order.OrderCreate.Req, order.OrderCreate.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //order订单续费
    public void renew(String accessToken, String orderId, OnHeaderRespListener onHeaderRespListener,
                      BaseObserver<order.OrderRenew.Resp> baseObserver){
        // Renewal identifies the order by id alone; nothing else about the order is resent.
        order.OrderRenew.Req request = order.OrderRenew.Req.newBuilder()
                .setAccessToken(accessToken).setOrderId(orderId).build();
        new Pcall<order.OrderRenew.Req, order.OrderRenew.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //order订单获取列表
    public void getOrderList(String accessToken, int page, int pageSize, int payStatus, long startTime,
                             long endTime, String orderIds,OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<order.OrderRetrieve.Resp> baseObserver){
        // orderIds is sent as a single string field rather than a list, so any multi-id format is
        // whatever the caller puts in that string.
        order.OrderRetrieve.Req request = order.OrderRetrieve.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).setPayStatus(payStatus).setOrderIds(orderIds).setStartTime(startTime).setEndTime(endTime).build();
        new Pcall<order.OrderRetrieve.Req, order.OrderRetrieve.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //pay支付
    public void getPayment(pay.Payment.Req request,OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<pay.Payment.Resp> baseObserver){
        // Unlike the other methods, this one takes a fully built request, so the caller must set
        // the access token and all payment fields itself.
        new Pcall<pay.Payment.Req, pay.Payment.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //获取支付方式
    public void getPayChoose(String accessToken ,OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<pay.PayChoose.Resp> baseObserver){
        // Only the access token is sent; the response is expected to list the available payment
        // choices.
        pay.PayChoose.Req request = pay.PayChoose.Req.newBuilder().setAccessToken(accessToken).build();
        new Pcall<pay.PayChoose.Req, pay.PayChoose.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //获取消息信息
    public void getMsg(String accessToken,OnHeaderRespListener onHeaderRespListener,BaseObserver<push.GetMsg.Resp> baseObserver)
    {
        // Token-only request; there is no paging, unlike getMsgByDid below.
        push.GetMsg.Req request =push.GetMsg.Req.newBuilder().setAccessToken(accessToken).build();
        new Pcall<push.GetMsg.Req, push.GetMsg.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //根据设备id获取消息信息
    public void getMsgByDid(String accessToken,int page,int pageSize,String did,String sdid,
                            OnHeaderRespListener onHeaderRespListener,BaseObserver<push.GetMsgByDid.Resp> baseObserver)
    {
        // Paged message lookup narrowed to one device and sub-device.
        push.GetMsgByDid.Req request =push.GetMsgByDid.Req.newBuilder().setAccessToken(accessToken)
                .setPage(page).setPageSize(pageSize).setDid(did).setSdid(sdid).build();
        new Pcall<push.GetMsgByDid.Req, push.GetMsgByDid.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //获取静锁配置
    public void sLConfigGet(String accessToken,String did,String sdid ,
                      OnHeaderRespListener onHeaderRespListener, BaseObserver<smartlock.SLConfigGet.Resp> baseObserver)
    {

        // Reads the lock configuration for one device and sub-device pair.
        smartlock.SLConfigGet.Req request =smartlock.SLConfigGet.Req.newBuilder().setAccessToken(accessToken).setDid(did).setSdid(sdid).build();
        new Pcall<smartlock.SLConfigGet.Req, smartlock.SLConfigGet.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //锁状态改变
    public void sLCtrl(String accessToken,String did,String sdid ,int action, OnHeaderRespListener onHeaderRespListener,
                       BaseObserver<smartlock.SLCtrl.Resp> baseObserver){
        // action is an int passed through unchecked; its meaning belongs to the lock service.
        smartlock.SLCtrl.Req request =smartlock.SLCtrl.Req.newBuilder().setAccessToken(accessToken).setDid(did).setSdid(sdid).setAction(action).build();
        new Pcall<smartlock.SLCtrl.Req, smartlock.SLCtrl.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //add密码
    public void sLPwdAdd(String accessToken,String did,String sdid,int pwdRole,int expired,String pwd,String pwdName,
                         int pwdType, OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<smartlock.SLPwdAdd.Resp> baseObserver){
        // The password string goes into the request exactly as given, with no hashing, unlike the
        // account passwords in changePass and login.
        smartlock.SLPwdAdd.Req.Builder builder = smartlock.SLPwdAdd.Req.newBuilder().setAccessToken(accessToken).setDid(did)
                .setSdid(sdid).setPwdRole(pwdRole).setExpired(expired).setPwd(pwd).setPwdName(pwdName).setPwdType(pwdType);
        // pwdType 3 is the one case that also fills fingerRaw, and it fills it with a fixed
        // literal string; every other type leaves that field unset.
        if(pwdType == 3){
            builder.setFingerRaw("Base64");
        }
        smartlock.SLPwdAdd.Req request = builder.build();

        new Pcall<smartlock.SLPwdAdd.Req, smartlock.SLPwdAdd.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //delete密码
    public void sLPwdDel(String accessToken,String did,String sdid,int pwdidx, OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<smartlock.SLPwdDel.Resp> baseObserver){
        // Removes a stored credential by its index on the lock, not by its value or name.
        smartlock.SLPwdDel.Req request = smartlock.SLPwdDel.Req.newBuilder().setAccessToken(accessToken)
                .setDid(did).setSdid(sdid).setPwdIdx(pwdidx).build();
        new Pcall<smartlock.SLPwdDel.Req, smartlock.SLPwdDel.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //修改密码名
    public void sLPwdEdit(String accessToken,int pwdIdx,String did,String sdid,String name, OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<smartlock.SLPwdEdit.Resp> baseObserver){
        smartlock.SLPwdEdit.Req.Builder builder = smartlock.SLPwdEdit.Req.newBuilder().setAccessToken(accessToken)
                .setPwdIdx(pwdIdx).setDid(did).setSdid(sdid);
        // An empty name leaves pwdName unset on the builder, and a null name throws at isEmpty, so
        // callers must pass at least an empty string.
        if(!name.isEmpty()){
            builder.setPwdName(name);
        }
        smartlock.SLPwdEdit.Req request = builder.build();
        new Pcall<smartlock.SLPwdEdit.Req, smartlock.SLPwdEdit.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }
    //静锁打开列表
    public void sLUnlockList(String accessToken,String did,String sdid ,int page,int pageSize
            ,OnHeaderRespListener onHeaderRespListener, BaseObserver<smartlock.SLUnlockList.Resp> baseObserver){
        // Paged unlock history for one device and sub-device.
        smartlock.SLUnlockList.Req request = smartlock.SLUnlockList.Req.newBuilder().setAccessToken(accessToken).setDid(did).setSdid(sdid)
                .setPage(page).setPageSize(pageSize).build();
        new Pcall<smartlock.SLUnlockList.Req, smartlock.SLUnlockList.Resp>().basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //D_ADMIN-移除D
    public void bDeviceDel(String accessToken, String did, OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<ralnetro.BDeviceDel.Resp> baseObserver) {
        // The request comes from buildBDeviceDelReq so that its field layout is defined in one
        // place.
        ralnetro.BDeviceDel.Req request = buildBDeviceDelReq(accessToken, did);
        new Pcall<ralnetro.BDeviceDel.Req, ralnetro.BDeviceDel.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    private ralnetro.BDeviceDel.Req buildBDeviceDelReq(String accessToken, String did) {
        return ralnetro.BDeviceDel.Req.newBuilder().setAccessToken(accessToken).setDid(did).build();
    }

    //D_ADMIN-编辑D
    public void bDeviceEdit(String accessToken, String did, String name, long regionId, OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<ralnetro.BDeviceEdit.Resp> baseObserver) {
        // name and regionId are always set together, so an edit must resend both even when only
        // one changes.
        ralnetro.BDeviceEdit.Req request = ralnetro.BDeviceEdit.Req.newBuilder().setAccessToken(accessToken).
                setDid(did).setName(name).setRegionId(regionId).build();
        new Pcall<ralnetro.BDeviceEdit.Req, ralnetro.BDeviceEdit.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //D_ADMIN-列表D
    public void bDeviceList(String accessToken, int page, int pageSize, long regionId, String did,
                            String deviceName, String ownerFullName, OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<ralnetro.BDeviceList.Resp> baseObserver) {
        // regionId is set unconditionally, while the three text filters below are added only when
        // non-empty.
        ralnetro.BDeviceList.Req.Builder builder = ralnetro.BDeviceList.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).setRegionId(regionId);
        // TextUtils.isEmpty treats null and "" the same, so either leaves did unset; without this
        // check a null would throw inside the protobuf setter.
        if (!TextUtils.isEmpty(did)) {
            builder.setDid(did);
        }
        if (!TextUtils.isEmpty(deviceName)) {
            builder.setDeviceName(deviceName);
        }
        if (!TextUtils.isEmpty(ownerFullName)) {
            builder.setOwnerFullName(ownerFullName);
        }
        ralnetro.BDeviceList.Req request = builder.build();
        new Pcall<ralnetro.BDeviceList.Req, ralnetro.BDeviceList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //D_ADMIN-获取D区域列表
    public void bRegionList(String accessToken, long parentId, int node, OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<ralnetro.BRegionList.Resp> baseObserver) {
        // parentId and node are sent unchanged, letting the caller walk the region tree one level
        // at a time.
        ralnetro.BRegionList.Req request = ralnetro.BRegionList.Req.newBuilder()
                .setAccessToken(accessToken).setParentId(parentId).setNode(node).build();
        new Pcall<ralnetro.BRegionList.Req, ralnetro.BRegionList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), baseObserver);
    }

    //绑定邮箱
    public void bindEmail(String accessToken, String email, String vcode, OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<user.BindEmail.Resp> ob) {
        // The helper takes vcode before email while this method takes email before vcode; the call
        // reorders them, so both signatures have to be kept in step when changed.
        user.BindEmail.Req request = buildBindEmailReq(accessToken, vcode, email);
        new Pcall<user.BindEmail.Req, user.BindEmail.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.BindEmail.Req buildBindEmailReq(String accessToken, String vcode, String email) {
        return user.BindEmail.Req.newBuilder().setAccessToken(accessToken)
                .setVcode(vcode).setEmail(email).build();
    }

    //绑定手机
    public void bindPhone(String accessToken, String countryCode, String vcode, String mobile,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<user.BindPhone.Resp> ob) {
        // Arguments are passed to the helper in the same order as this method's parameters.
        user.BindPhone.Req request = buildBindPhoneReq(accessToken, countryCode, vcode, mobile);
        new Pcall<user.BindPhone.Req, user.BindPhone.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.BindPhone.Req buildBindPhoneReq(String accessToken, String countryCode, String vcode, String mobile) {
        return user.BindPhone.Req.newBuilder().setAccessToken(accessToken).setCountryCode(countryCode)
                .setVcode(vcode).setMobile(mobile).build();
    }

    //修改密码
    public void changePass(String accessToken, String oldPass, String newPass,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<user.ChangePass.Resp> ob) {
        // Both passwords pass through EncryptUtils.getStringMD5 inside buildChangePassReq, so only
        // the digests are placed in the request.
        user.ChangePass.Req request = buildChangePassReq(accessToken, oldPass, newPass);
        new Pcall<user.ChangePass.Req, user.ChangePass.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.ChangePass.Req buildChangePassReq(String accessToken, String oldPass, String newPass) {
        // Each password is digested separately; a null argument would reach getStringMD5
        // unchanged.
        return user.ChangePass.Req.newBuilder().setAccessToken(accessToken)
                .setOldPass(EncryptUtils.getStringMD5(oldPass)).setNewPass(EncryptUtils.getStringMD5(newPass)).build();
    }

    //变更手机
    public void changePhone(String accessToken, String oldCc, String oldMobile, String oldVcode, String newMobile,
                            String newVcode, String newCc,
                            OnHeaderRespListener onHeaderRespListener, BaseObserver<user.ChangePhone.Resp> ob) {
        // Seven same-typed strings are forwarded positionally, and the helper's parameter order
        // matches this method's, so a swap would still compile.
        user.ChangePhone.Req request = buildChangePhoneReq(accessToken, oldCc, oldMobile,
                oldVcode, newMobile, newVcode, newCc);
        new Pcall<user.ChangePhone.Req, user.ChangePhone.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.ChangePhone.Req buildChangePhoneReq(String accessToken, String oldCc, String oldMobile, String oldVcode,
                                                String newMobile, String newVcode,
                                                String newCc) {
        // The new-number fields are set in the order mobile, country code, code, which differs
        // from the parameter order; each setter is matched by name, so this does not affect the
        // result.
        return user.ChangePhone.Req.newBuilder().setAccessToken(accessToken)
                .setOldCc(oldCc).setOldMobile(oldMobile).setOldVcode(oldVcode)
                .setNewMobile(newMobile).setNewCc(newCc).setNewVcode(newVcode).build();
    }

    //检验验证码
    public void checkVcode(String account, String countryCode, String vcode,
                           RpcApi.ACCOUNT_TYPE type, RpcApi.VCODE_TYPE vcodeType,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<user.CheckVcode.Resp> ob) {
        // Verification-code check made without an access token; the helper supplies the client id,
        // timestamp and signkey.
        user.CheckVcode.Req request = buildCheckVcodeReq(account, countryCode, vcode, type, vcodeType);
        new Pcall<user.CheckVcode.Req, user.CheckVcode.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.CheckVcode.Req buildCheckVcodeReq(String account, String countryCode, String vcode,
                                              RpcApi.ACCOUNT_TYPE type, RpcApi.VCODE_TYPE vcodeType) {
        // Milliseconds divided by 1000 give whole seconds, for example 12345678 ms becomes 12345
        // s. The same value feeds both setReqTime and getSignkey, so the timestamp and signature
        // cannot differ across a second boundary.
        long reqTime = (System.currentTimeMillis()) / 1000;
        user.CheckVcode.Req.Builder builder = user.CheckVcode.Req.newBuilder().setClientId(RpcApi.CLIENT_ID)
                .setReqTime(reqTime).setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode).setVcode(vcode);
        // EMAIL sets the email field and every other account type, including USER_ID, falls to
        // mobile; a null type throws a NullPointerException at the switch.
        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setMobile(account);
        }
        // Maps the code purpose to the numeric class field: REGISTER 1, FIND_PWD 2, CHANGE_PHONE
        // 3, CHANGE_DEV 4, BIND 5, LOGIN 6, and any other value to 1; for example CHANGE_DEV is
        // sent as class 4.
        switch (vcodeType) {
            case REGISTER:
                builder.setClass_(1);
                break;
            case FIND_PWD:
                builder.setClass_(2);
                break;
            case CHANGE_PHONE:
                builder.setClass_(3);
                break;
            case CHANGE_DEV:
                builder.setClass_(4);
                break;
            case BIND:
                builder.setClass_(5);
                break;
            case LOGIN:
                builder.setClass_(6);
                break;
            default:
                builder.setClass_(1);
                break;
        }
        return builder.build();
    }

    //上传头像
    public void headPIC(String accessToken, int headFormat, byte[] headPic,
                        OnHeaderRespListener onHeaderRespListener, BaseObserver<user.HeadPIC.Resp> ob) {
        // The image bytes are sent whole in one request together with headFormat, which the caller
        // chooses.
        user.HeadPIC.Req request = buildHeadPICReq(accessToken, headFormat, headPic);
        new Pcall<user.HeadPIC.Req, user.HeadPIC.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.HeadPIC.Req buildHeadPICReq(String accessToken, int headFormat, byte[] headPic) {
        // ByteString.copyFrom copies the array, so changing headPic after this point does not
        // alter the request; a null array throws here.
        return user.HeadPIC.Req.newBuilder().setAccessToken(accessToken)
                .setHeadFormat(headFormat).setHeadPic(ByteString.copyFrom(headPic)).build();
    }

    //登录
    public void login(String account, String password,
                      String countryCode, RpcApi.LOGIN_TYPE type,
                      RpcApi.ACCOUNT_TYPE accountType,
                      String loginDeviceid, String loginDeviceinfo,
                      String loginLang, RpcApi.LOGIN_OS loginOs,
                      OnHeaderRespListener onHeaderRespListener, BaseObserver<user.Login.Resp> ob) {
        // Full login form where the caller chooses login type and OS; the shorter overloads
        // delegate to this one or to its blocking twin.
        user.Login.Req request = buildLoginReq(account, password, countryCode, type,
                accountType, loginDeviceid, loginDeviceinfo, loginLang, loginOs);
        new Pcall<user.Login.Req, user.Login.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //登录
    public void login(String account, String password,
                      RpcApi.ACCOUNT_TYPE accountType,
                      String countryCode,
                      String loginDeviceid, String loginDeviceinfo, String loginLang,
                      OnHeaderRespListener onHeaderRespListener, BaseObserver<user.Login.Resp> ob) {
        // Fixes the login type to APP and the OS to ANDPHONE, and reorders arguments because this
        // overload takes accountType before countryCode while the full one takes countryCode
        // first.
        login(account, password, countryCode, RpcApi.LOGIN_TYPE.APP,
                accountType, loginDeviceid, loginDeviceinfo, loginLang,
                RpcApi.LOGIN_OS.ANDPHONE,onHeaderRespListener, ob);
    }

    //登录
    public user.Login.Resp login(String account, String password,
                            RpcApi.ACCOUNT_TYPE accountType,
                            String countryCode,
                            String loginDeviceid, String loginDeviceinfo, String loginLang,
                            OnHeaderRespListener onHeaderRespListener) throws Exception {
        // Blocking version of the shorter overload, with the same fixed APP and ANDPHONE values
        // and the same argument reordering.
        return login(account, password, countryCode, RpcApi.LOGIN_TYPE.APP,
                accountType, loginDeviceid, loginDeviceinfo, loginLang,
                RpcApi.LOGIN_OS.ANDPHONE,onHeaderRespListener);
    }

    //登录
    public user.Login.Resp login(String account, String password,
                            String countryCode, RpcApi.LOGIN_TYPE type,
                            RpcApi.ACCOUNT_TYPE accountType,
                            String loginDeviceid, String loginDeviceinfo,
                            String loginLang, RpcApi.LOGIN_OS loginOs,
                            OnHeaderRespListener onHeaderRespListener) throws Exception {
        // Blocking full login that returns the response or throws, using the same buildLoginReq as
        // the observer form.
        user.Login.Req request = buildLoginReq(account, password, countryCode, type,
                accountType, loginDeviceid, loginDeviceinfo, loginLang, loginOs);
        return new Pcall<user.Login.Req, user.Login.Resp>().basePcall(request, interceptChannel(onHeaderRespListener));
    }

    private user.Login.Req buildLoginReq(String account, String password,
                                    String countryCode, RpcApi.LOGIN_TYPE type,
                                    RpcApi.ACCOUNT_TYPE accountType,
                                    String loginDeviceid, String loginDeviceinfo,
                                    String loginLang, RpcApi.LOGIN_OS loginOs) {
        // One seconds-based reqTime is used for both the timestamp field and the signkey, for the
        // same consistency reason as in buildCheckVcodeReq.
        long reqTime = (System.currentTimeMillis()) / 1000;
        user.Login.Req.Builder builder = user.Login.Req.newBuilder().setClientId(RpcApi.CLIENT_ID)
                .setReqTime(reqTime).setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setPassword(EncryptUtils.getStringMD5(password))
                .setCountryCode(countryCode)
                .setLoginDeviceid(loginDeviceid).setLoginDeviceinfo(loginDeviceinfo)
                .setLoginLang(loginLang);
        // APP sends login type 1 and PAD sends 3; any other constant falls back to 1.
        switch (type) {
            case APP:
                builder.setLoginType(1);
                break;
            case PAD:
                builder.setLoginType(3);
                break;
            default:
                builder.setLoginType(1);
        }

        // Unlike the other builders, login also accepts USER_ID and sends it as userId; unmatched
        // types fall back to mobile.
        switch (accountType) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            case USER_ID:
                builder.setUserId(account);
                break;
            default:
                builder.setMobile(account);
        }

        // ANDPHONE 1, ANDPAD 2, ANDPC 3, and anything else 1; for example ANDPAD is sent as
        // loginOs 2.
        switch (loginOs) {
            case ANDPHONE:
                builder.setLoginOs(1);
                break;
            case ANDPAD:
                builder.setLoginOs(2);
                break;
            case ANDPC:
                builder.setLoginOs(3);
                break;
            default:
                builder.setLoginOs(1);
        }
        return builder.build();
    }

    //登出
    public void logout(String accessToken,
                       OnHeaderRespListener onHeaderRespListener, BaseObserver<user.Logout.Resp> ob) {
        // Token-only request built through buildLogoutReq.
        user.Logout.Req request = buildLogoutReq(accessToken);
        new Pcall<user.Logout.Req, user.Logout.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.Logout.Req buildLogoutReq(String accessToken) {
        return user.Logout.Req.newBuilder().setAccessToken(accessToken).build();
    }

    //获取用户信息
    public void profileGet(String accessToken, List<String> userIds,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<user.ProfileGet.Resp> ob) {
        user.ProfileGet.Req request = buildProfileGetReq(accessToken, userIds);
        new Pcall<user.ProfileGet.Req, user.ProfileGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.ProfileGet.Req buildProfileGetReq(String accessToken, List<String> userIds) {
        user.ProfileGet.Req.Builder builder = user.ProfileGet.Req.newBuilder().setAccessToken(accessToken);
        // A null list leaves userId empty rather than throwing, so callers can pass null to send
        // no user ids.
        if (userIds != null) {
            builder.addAllUserId(userIds);
        }
        return builder.build();
    }

    //通过邮箱或者手机号获取用户信息
    public void profileGetByName(String accessToken, String account, String countryCode,
                                 RpcApi.ACCOUNT_TYPE type,
                                 OnHeaderRespListener onHeaderRespListener, BaseObserver<user.ProfileGetByName.Resp> ob) {
        // Lookup by email or phone, with the branch chosen in the helper from the account type.
        user.ProfileGetByName.Req request = buildProfileGetByNameReq(accessToken, account, countryCode, type);
        new Pcall<user.ProfileGetByName.Req, user.ProfileGetByName.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.ProfileGetByName.Req buildProfileGetByNameReq(String accessToken, String account,
                                                          String countryCode, RpcApi.ACCOUNT_TYPE type) {
        user.ProfileGetByName.Req.Builder builder = user.ProfileGetByName.Req.newBuilder()
                .setAccessToken(accessToken).setCountryCode(countryCode);
        // Only EMAIL goes to the email field; MOBILE and every other type go to mobile.
        // countryCode is sent in both cases.
        if (type.equals(RpcApi.ACCOUNT_TYPE.EMAIL)) {
            builder.setEmail(account);
        } else {
            builder.setMobile(account);
        }
        return builder.build();
    }

    //设置用户信息
    public void profileSet(String accessToken, String userId,
                           String nickName, String headPicUrl, String signature,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<user.ProfileSet.Resp> ob) {
        // Any of nickName, headPicUrl or signature may be null or empty, which the helper treats
        // as leave unchanged.
        user.ProfileSet.Req request = buildProfileSetReq(accessToken, userId, nickName, headPicUrl, signature);
        new Pcall<user.ProfileSet.Req, user.ProfileSet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.ProfileSet.Req buildProfileSetReq(String accessToken, String userId, String nickName,
                                              String headPicUrl, String signature) {
        // Each non-empty value becomes one ProfileKV whose key and int32 value are both 1, 2 or 3.
        // For example, nickName "a", a null headPicUrl and signature "s" produce two entries, keys
        // 1 and 3; with all three empty the list stays empty but userId is still sent.
        List<ProfileKV> profileList = new ArrayList<>();
        if (!TextUtils.isEmpty(nickName)) {
            ProfileKV.Builder builder = ProfileKV.newBuilder();
            builder.setProfileKey(1).setStringValue(nickName).setInt32Value(1);
            profileList.add(builder.build());
        }
        if (!TextUtils.isEmpty(headPicUrl)) {
            ProfileKV.Builder builder = ProfileKV.newBuilder();
            builder.setProfileKey(2).setStringValue(headPicUrl).setInt32Value(2);
            profileList.add(builder.build());
        }
        if (!TextUtils.isEmpty(signature)) {
            ProfileKV.Builder builder = ProfileKV.newBuilder();
            builder.setProfileKey(3).setStringValue(signature).setInt32Value(3);
            profileList.add(builder.build());
        }
        return user.ProfileSet.Req.newBuilder().setAccessToken(accessToken)
                .setUserId(userId).addAllProfile(profileList).build();
    }

    //重置密码
    public void recoverPass(String account, String countryCode, RpcApi.ACCOUNT_TYPE type,
                            String vcode, String newPass,
                            OnHeaderRespListener onHeaderRespListener, BaseObserver<user.RecoverPass.Resp> ob) {
        // Password recovery is made without a token; the new password is digested in the helper.
        user.RecoverPass.Req request = buildRecoverPassReq(account, countryCode, type, vcode, newPass);
        new Pcall<user.RecoverPass.Req, user.RecoverPass.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.RecoverPass.Req buildRecoverPassReq(String account, String countryCode,
                                                RpcApi.ACCOUNT_TYPE type, String vcode,
                                                String newPass) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        user.RecoverPass.Req.Builder builder = user.RecoverPass.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID).setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode).setVcode(vcode)
                .setNewPass(EncryptUtils.getStringMD5(newPass));

        // EMAIL goes to email and any other type to mobile, matching buildCheckVcodeReq.
        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setMobile(account);
        }
        return builder.build();
    }

    //获取二维码信息
    public void getQRCode(String accessToken,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<user.GetQRCodeinfo.Resp> ob) {
        // Token-only request for the user's QR code information.
        user.GetQRCodeinfo.Req request = buildGetQRCode(accessToken);
        new Pcall<user.GetQRCodeinfo.Req, user.GetQRCodeinfo.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.GetQRCodeinfo.Req buildGetQRCode(String accessToken) {
        return user.GetQRCodeinfo.Req.newBuilder().setAccessToken(accessToken).build();
    }

    private boolean isEmail(String account) {
        // Pattern.matches requires the whole string to match REGEX_EMAIL, not a substring; a null
        // account throws a NullPointerException.
        return Pattern.matches(REGEX_EMAIL, account);
    }

    //刷新token
    public void refreshToken(String account, String countryCode,
                             RpcApi.ACCOUNT_TYPE type, String refreshToken,
                             OnHeaderRespListener onHeaderRespListener, BaseObserver<user.RefreshToken.Resp> ob) {
        // The caller states the account type explicitly, and the request goes through
        // interceptChannel like every other observer call.
        user.RefreshToken.Req request = buildRefreshTokenReq(account, countryCode, type, refreshToken);
        new Pcall<user.RefreshToken.Req, user.RefreshToken.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }
    //刷新token
    public void refreshToken(String account, String countryCode, String refreshToken,
                             OnHeaderRespListener onHeaderRespListener) throws Exception {
        // The account type is inferred: a string matching REGEX_EMAIL is sent as EMAIL and
        // anything else as MOBILE, so a user id would be sent in the mobile field.
        user.RefreshToken.Req request = buildRefreshTokenReq(account, countryCode,
                isEmail(account)?RpcApi.ACCOUNT_TYPE.EMAIL:RpcApi.ACCOUNT_TYPE.MOBILE,
                refreshToken);
        // This is the one call sent through refreshTokenChannel; the response is not returned,
        // since the method is void.
        user.RefreshToken.Resp resp=new Pcall<user.RefreshToken.Req, user.RefreshToken.Resp>().basePcall(request, refreshTokenChannel(onHeaderRespListener));
        Log.e("msg"," ========>"+ (resp==null));
    }

    private user.RefreshToken.Req buildRefreshTokenReq(String account, String countryCode,
                                                  RpcApi.ACCOUNT_TYPE type,
                                                  String refreshToken) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        user.RefreshToken.Req.Builder builder = user.RefreshToken.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID).setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode).setRefreshToken(refreshToken);
        // Same EMAIL-else-mobile mapping as recovery and code checks.
        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setMobile(account);
        }
        return builder.build();
    }

    //注册
    public void register(String account, String vcode, String password, String countryCode,
                         RpcApi.ACCOUNT_TYPE type,
                         OnHeaderRespListener onHeaderRespListener, BaseObserver<user.Register.Resp> ob) {
        // Registration sends a digested password together with the verification code obtained
        // earlier.
        user.Register.Req request = buildRegisterReq(account, vcode, password, countryCode, type);
        new Pcall<user.Register.Req, user.Register.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private user.Register.Req buildRegisterReq(String account, String vcode, String password,
                                          String countryCode, RpcApi.ACCOUNT_TYPE type) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        // The digested password goes into a field named md5Pass here, whereas other builders use
        // password or newPass fields.
        user.Register.Req.Builder builder = user.Register.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID)
                .setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setVcode(vcode)
                .setMd5Pass(EncryptUtils.getStringMD5(password))
                .setCountryCode(countryCode);
        // Here an unmatched account type falls back to email, not mobile as in checkVcode and
        // recoverPass.
        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setEmail(account);
        }
        return builder.build();
    }

    //发送验证码
    public void sendVcode(String account, String countryCode,
                          RpcApi.ACCOUNT_TYPE accType, RpcApi.VCODE_TYPE type,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<user.SendVcode.Resp> ob) {
        // Sends a verification-code request with client signing; the ACCOUNT_TYPE-first parameter
        // order is the primary form.
        user.SendVcode.Req request = buildSendVcodeReq(account, countryCode, accType, type);
        new Pcall<user.SendVcode.Req, user.SendVcode.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    public void sendVcode(String account, String countryCode,
                          RpcApi.VCODE_TYPE accType, RpcApi.ACCOUNT_TYPE type,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<user.SendVcode.Resp> ob) {
        // Overload with the two enum parameters in swapped order; it hands them to the
        // ACCOUNT_TYPE-first form, so either order reaches the same request.
        sendVcode(account, countryCode, type, accType, onHeaderRespListener, ob);
    }

    private user.SendVcode.Req buildSendVcodeReq(String account, String countryCode,
                                            RpcApi.ACCOUNT_TYPE type,RpcApi.VCODE_TYPE accType) {
        long reqTime = (System.currentTimeMillis()) / 1000;
        // The class field comes from accType.getType() rather than the explicit switch used in
        // buildCheckVcodeReq, so the two mappings are maintained separately.
        user.SendVcode.Req.Builder builder = user.SendVcode.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID).setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode).setClass_(accType.getType());
        // An unmatched account type falls back to email, as in buildRegisterReq.
        switch (type) {
            case EMAIL:
                builder.setEmail(account);
                break;
            case MOBILE:
                builder.setMobile(account);
                break;
            default:
                builder.setEmail(account);
        }
        return builder.build();
    }

    public void spuRetrieve(){

    }

    //注销
    public void unRegister(String userId,String countryCode,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<user.UnRegister.Resp> ob) {
        // Identifies the account by userId and signs with the client key instead of an access
        // token.
        long reqTime = (System.currentTimeMillis()) / 1000;
        user.UnRegister.Req request = user.UnRegister.Req.newBuilder()
                .setClientId(RpcApi.CLIENT_ID)
                .setReqTime(reqTime)
                .setClientSignkey(EncryptUtils.getSignkey(reqTime))
                .setCountryCode(countryCode)
                .setUserId(userId)
                .build();
        new Pcall<user.UnRegister.Req, user.UnRegister.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    public void unRegister(String account,String countryCode,RpcApi.ACCOUNT_TYPE type,
                           OnHeaderRespListener onHeaderRespListener, BaseObserver<user.UnRegister.Resp> ob) {

    }

    public void unlockGet(String accessToken,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<user.UnlockGet.Resp> ob) {
        // Observer form; the blocking overload below builds an identical token-only request.
        user.UnlockGet.Req request = user.UnlockGet.Req.newBuilder().setAccessToken(accessToken).build();
        new Pcall<user.UnlockGet.Req, user.UnlockGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    public user.UnlockGet.Resp unlockGet(String accessToken,
                          OnHeaderRespListener onHeaderRespListener) throws Exception{
        // Blocking variant returning the response or throwing.
        user.UnlockGet.Req request = user.UnlockGet.Req.newBuilder().setAccessToken(accessToken).build();
        return new Pcall<user.UnlockGet.Req, user.UnlockGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }


    public void unlockSet(String accessToken, int unlockType, String pwdcheckKey, String oldUnlockValue, String unlockValue,
                          OnHeaderRespListener onHeaderRespListener, BaseObserver<user.UnlockSet.Resp> ob) {
        // Every field is set unconditionally, so oldUnlockValue and pwdcheckKey must be non-null
        // strings even for a first-time setting.
        user.UnlockSet.Req request = user.UnlockSet.Req.newBuilder()
                .setAccessToken(accessToken).setOldUnlockValue(oldUnlockValue)
                .setUnlockType(unlockType).setUnlockValue(unlockValue)
                .setPwdcheckKey(pwdcheckKey)
                .build();
        new Pcall<user.UnlockSet.Req, user.UnlockSet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    public void unlockCheck(String accessToken, int unlockType, String unlockValue,
                            OnHeaderRespListener onHeaderRespListener, BaseObserver<user.UnlockCheck.Resp> ob) {
        // Checks one unlock value of the given type for the current user.
        user.UnlockCheck.Req request = user.UnlockCheck.Req.newBuilder()
                .setAccessToken(accessToken).setUnlockType(unlockType).setUnlockValue(unlockValue).build();
        new Pcall<user.UnlockCheck.Req, user.UnlockCheck.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //上传（添加）D
    public void addDevice(String accessToken, String did,
                          String name, String secVcode,
                          OnHeaderRespListener onHeaderRespListener,
                          BaseObserver<userdevice.AddDevice.Resp> ob) {
        // secVcode travels with the device id and name in a single request.
        userdevice.AddDevice.Req request = buildAddDeviceReq(accessToken, did, name, secVcode);
        new Pcall<userdevice.AddDevice.Req, userdevice.AddDevice.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private userdevice.AddDevice.Req buildAddDeviceReq(String accessToken, String did,
                                            String name, String secVcode) {
        return userdevice.AddDevice.Req.newBuilder().setAccessToken(accessToken)
                .setDid(did).setName(name).setSecVcode(secVcode).build();
    }

    //增加分享-添加D分享
    public void addShare(String accessToken, String did, String shareUid,
                         Set<Integer> shareAcls, String qrVcode,
                         OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<userdevice.AddShare.Resp> ob) {
        userdevice.AddShare.Req request = buildAddShareReq(accessToken, did, shareUid, shareAcls, qrVcode);
        new Pcall<userdevice.AddShare.Req, userdevice.AddShare.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /**
     * shareAcls is copied in the Set's iteration order, so with a HashSet the order of the
     * repeated field is not the insertion order.
     */
    private userdevice.AddShare.Req buildAddShareReq(String accessToken, String did,
                                          String shareUid, Set<Integer> shareAcls,
                                          String qrVcode) {
        userdevice.AddShare.Req.Builder builder = userdevice.AddShare.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did)
                .setShareUid(shareUid).addAllShareAcls(shareAcls);
        // An empty qrVcode leaves the field unset, and a null one throws at isEmpty.
        if (!qrVcode.isEmpty()) {
            builder.setQrVcode(qrVcode);
        }
        return builder.build();
    }

    //移除D
    public void deleteDevice(String accessToken, String did,
                             OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<userdevice.DeleteDevice.Resp> ob) {
        // Removes the device from the user's list by id through buildDeleteDeviceReq.
        userdevice.DeleteDevice.Req request = buildDeleteDeviceReq(accessToken, did);
        new Pcall<userdevice.DeleteDevice.Req, userdevice.DeleteDevice.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private userdevice.DeleteDevice.Req buildDeleteDeviceReq(String accessToken, String did) {
        return userdevice.DeleteDevice.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).build();
    }

    //增加分享-删除
    public void deleteShare(String accessToken, String did, String shareUid,
                            OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<userdevice.DeleteShare.Resp> ob) {
        // Deletes the share granted to shareUid on one device.
        userdevice.DeleteShare.Req request = buildDeleteShareReq(accessToken, did, shareUid);
        new Pcall<userdevice.DeleteShare.Req, userdevice.DeleteShare.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private userdevice.DeleteShare.Req buildDeleteShareReq(String accessToken, String did, String shareUid) {
        return userdevice.DeleteShare.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).setShareUid(shareUid).build();
    }

    //确认分享
    public void confirmShare(String accessToken, String did, String shareUid,
                            OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<userdevice.ConfirmShare.Resp> ob) {
        // Confirms a share for the given device and user; built inline, unlike the helper-based
        // share calls.
        userdevice.ConfirmShare.Req request = userdevice.ConfirmShare.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).setShareUid(shareUid).build();
        new Pcall<userdevice.ConfirmShare.Req, userdevice.ConfirmShare.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //列表添加请求-D查询添加
    public void deviceAddQuery(String accessToken, List<String> dids,
                               OnHeaderRespListener onHeaderRespListener,
                               BaseObserver<userdevice.DeviceAddQuery.Resp> ob) {
        // Observer and blocking forms share buildDeviceAddQueryReq, so the request layout is
        // defined once.
        userdevice.DeviceAddQuery.Req request = buildDeviceAddQueryReq(accessToken, dids);
        new Pcall<userdevice.DeviceAddQuery.Req, userdevice.DeviceAddQuery.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }
    //列表添加请求-D查询添加
    public userdevice.DeviceAddQuery.Resp deviceAddQuery(String accessToken, List<String> dids,
                               OnHeaderRespListener onHeaderRespListener) throws Exception {
        // Blocking form returning the response or throwing.
        userdevice.DeviceAddQuery.Req request = buildDeviceAddQueryReq(accessToken, dids);
        return new Pcall<userdevice.DeviceAddQuery.Req, userdevice.DeviceAddQuery.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    private userdevice.DeviceAddQuery.Req buildDeviceAddQueryReq(String accessToken, List<String> dids) {
        // The dids list is copied whole; a null list throws in addAllDids.
        return userdevice.DeviceAddQuery.Req.newBuilder().setAccessToken(accessToken)
                .addAllDids(dids).build();
    }

    //列表获取-所有D列表接口
    public void deviceList(String accessToken, int page, int pageSize,
                           OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<userdevice.DeviceList.Resp> ob) {
        // Shares buildDeviceListReq with the blocking overload further down.
        userdevice.DeviceList.Req request = buildDeviceListReq(accessToken, page, pageSize);
        new Pcall<userdevice.DeviceList.Req, userdevice.DeviceList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /**
     * Builds its request inline rather than through a helper, and so does the blocking
     * deviceListByOwner below; a field change must be made in both places.
     */
    public void deviceListByOwner(String accessToken, int page, int pageSize,
                           OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<userdevice.DeviceListByOwner.Resp> ob) {
        userdevice.DeviceListByOwner.Req request = userdevice.DeviceListByOwner.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).build();
        new Pcall<userdevice.DeviceListByOwner.Req, userdevice.DeviceListByOwner.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }
    //列表获取-所有D列表接口
    public userdevice.DeviceList.Resp deviceList(String accessToken, int page, int pageSize,
                           OnHeaderRespListener onHeaderRespListener) throws Exception {
        // Blocking counterpart of deviceList, returning the response or throwing.
        userdevice.DeviceList.Req request = buildDeviceListReq(accessToken, page, pageSize);
        return new Pcall<userdevice.DeviceList.Req, userdevice.DeviceList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    private userdevice.DeviceList.Req buildDeviceListReq(String accessToken, int page, int pageSize) {
        return userdevice.DeviceList.Req.newBuilder().setAccessToken(accessToken)
                .setPage(page).setPageSize(pageSize).build();
    }

    /**
     * Blocking counterpart of the observer deviceListByOwner above, with the same inline request.
     */
    public userdevice.DeviceListByOwner.Resp deviceListByOwner(String accessToken, int page, int pageSize,
                           OnHeaderRespListener onHeaderRespListener) throws Exception {
        userdevice.DeviceListByOwner.Req request = userdevice.DeviceListByOwner.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).build();
        return new Pcall<userdevice.DeviceListByOwner.Req, userdevice.DeviceListByOwner.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    //列表获取-分享D列表接口
    public void deviceListByShare(String accessToken, int page, int pageSize,
                                  OnHeaderRespListener onHeaderRespListener,
                                  BaseObserver<userdevice.DeviceListByShare.Resp> ob) {
        // Paged list of devices shared with the user.
        userdevice.DeviceListByShare.Req request = userdevice.DeviceListByShare.Req.newBuilder()
                .setAccessToken(accessToken)
                .setPage(page).setPageSize(pageSize).build();
        new Pcall<userdevice.DeviceListByShare.Req, userdevice.DeviceListByShare.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //数据获取-D基础信息编辑
    public void editDevice(String accessToken, String did, String name,
                                  OnHeaderRespListener onHeaderRespListener,
                                  BaseObserver<userdevice.EditDevice.Resp> ob) {
        // Edits only the device name.
        userdevice.EditDevice.Req request = buildEditDeviceReq(accessToken, did, name);
        new Pcall<userdevice.EditDevice.Req, userdevice.EditDevice.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private userdevice.EditDevice.Req buildEditDeviceReq(String accessToken, String did, String name) {
        return userdevice.EditDevice.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).setName(name).build();
    }

    //增加分享-发送D Secret码 获取码
    public void sendDeviceSeccode(String accessToken, String did,
                                  OnHeaderRespListener onHeaderRespListener,
                                  BaseObserver<userdevice.SendDeviceSeccode.Resp> ob) {
        // Requests that a device secret code be sent for the given device.
        userdevice.SendDeviceSeccode.Req request = buildSendDeviceSeccodeReq(accessToken, did);
        new Pcall<userdevice.SendDeviceSeccode.Req, userdevice.SendDeviceSeccode.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private userdevice.SendDeviceSeccode.Req buildSendDeviceSeccodeReq(String accessToken, String did) {
        return userdevice.SendDeviceSeccode.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).build();
    }

    //增加分享-ACL设置
    public void shareACLSet(String accessToken, String did, String shareUid,
                            Set<Integer> shareAcls, OnHeaderRespListener onHeaderRespListener,
                            BaseObserver<userdevice.ShareACLSet.Resp> ob) {
        // The shareUid argument goes into a field named suid here, while AddShare sets shareUid,
        // so the two request types cannot be filled the same way.
        userdevice.ShareACLSet.Req request = buildShareACLSetReq(accessToken, did, shareUid, shareAcls);
        new Pcall<userdevice.ShareACLSet.Req, userdevice.ShareACLSet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private userdevice.ShareACLSet.Req buildShareACLSetReq(String accessToken, String did,
                                                String shareUid, Set<Integer> shareAcls) {
        return userdevice.ShareACLSet.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did)
                .setSuid(shareUid).addAllShareAcls(shareAcls).build();
    }

    //按D获取分享列表
    public void shareListByDid(String accessToken, String did,
                               OnHeaderRespListener onHeaderRespListener,
                               BaseObserver<userdevice.ShareListByDid.Resp> ob) {
        // Lists the shares granted on one device.
        userdevice.ShareListByDid.Req request = buildShareListByDidReq(accessToken, did);
        new Pcall<userdevice.ShareListByDid.Req, userdevice.ShareListByDid.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private userdevice.ShareListByDid.Req buildShareListByDidReq(String accessToken, String did) {
        return userdevice.ShareListByDid.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).build();
    }

    public void userDeviceAcl(String accessToken, long uid, String did, long acl, String  sdid,
                              OnHeaderRespListener onHeaderRespListener,
                              BaseObserver<userdevice.UserDeviceAcl.Resp> ob) {
    }

    //获取D通知设置
    public void userDeviceNoticeGet(String accessToken, String did,
                                    OnHeaderRespListener onHeaderRespListener,
                                    BaseObserver<userdevice.UserDeviceNoticeGet.Resp> ob) {
        // Reads the notification settings for a single device.
        userdevice.UserDeviceNoticeGet.Req request = buildUserDeviceNoticeGetReq(accessToken, did);
        new Pcall<userdevice.UserDeviceNoticeGet.Req, userdevice.UserDeviceNoticeGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private userdevice.UserDeviceNoticeGet.Req buildUserDeviceNoticeGetReq(String accessToken, String did) {
        return userdevice.UserDeviceNoticeGet.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did).build();
    }

    //编辑-D通知设置
    public void userDeviceNoticeSet(String accessToken, String did, String sdid, int alert,
                                    List<Integer> eventIds, int pushFreq, Timetask timetask,
                                    OnHeaderRespListener onHeaderRespListener,
                                    BaseObserver<userdevice.UserDeviceNoticeSet.Resp> ob) {
        // alert and pushFreq are always sent, while sdid, eventIds and timetask are optional and
        // handled in the helper.
        userdevice.UserDeviceNoticeSet.Req request = buildUserDeviceNoticeSetReq(accessToken, did, sdid,
                alert, eventIds, pushFreq, timetask);
        new Pcall<userdevice.UserDeviceNoticeSet.Req, userdevice.UserDeviceNoticeSet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    private userdevice.UserDeviceNoticeSet.Req buildUserDeviceNoticeSetReq(String accessToken, String did,
                                                                String sdid, int alert,
                                                                List<Integer> eventIds, int pushFreq,
                                                                Timetask timetask) {
        userdevice.UserDeviceNoticeSet.Req.Builder builder = userdevice.UserDeviceNoticeSet.Req.newBuilder()
                .setAccessToken(accessToken).setDid(did)
                .setAlert(alert).setPushFreq(pushFreq);
        // sdid is skipped when null or empty, eventIds when null, and the timetask when null; an
        // empty eventIds list is still added but contributes nothing.
        if (!TextUtils.isEmpty(sdid)) {
            builder.setSdid(sdid);
        }
        if (eventIds != null) {
            builder.addAllEventIds(eventIds);
        }
        if (timetask != null) {
            builder.setTt(timetask);
        }
        return builder.build();
    }

    //余额查询- 获取用户余额
    public void balanceGet(String accessToken,
                           OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<wallet.BalanceGet.Resp> ob) {
        // Token-only balance read.
        wallet.BalanceGet.Req request = wallet.BalanceGet.Req.newBuilder()
                .setAccessToken(accessToken).build();
        new Pcall<wallet.BalanceGet.Req, wallet.BalanceGet.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    //账单查询-用户账单列表
    public void balanceBillList(String accessToken, int page, int pageSize,
                                List<Integer> directionTypes, long startTime, long endTime,
                                String orderId,OnHeaderRespListener onHeaderRespListener,
                                BaseObserver<wallet.BalanceBillList.Resp> ob) {
        // directionTypes must be non-null, and an empty list adds no direction filter; orderId and
        // the time bounds are always set.
        wallet.BalanceBillList.Req request = wallet.BalanceBillList.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize)
                .addAllDirectionType(directionTypes)
                .setOrderId(orderId)
                .setStartTime(startTime).setEndTime(endTime)
                .build();
        new Pcall<wallet.BalanceBillList.Req, wallet.BalanceBillList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /** 充值卡使用 */
    public void topUpCardUst(String accessToken, String number, String vcode,
                             OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<wallet.TopUpCardUse.Resp> ob) {
        // The CardCode builder is passed to setCardCode, and the generated setter builds it at
        // that point.
        CardCode.Builder builder = CardCode.newBuilder().setNumber(number).setVcode(vcode);
        wallet.TopUpCardUse.Req request = wallet.TopUpCardUse.Req.newBuilder()
                .setCardCode(builder).setAccessToken(accessToken).build();
        new Pcall<wallet.TopUpCardUse.Req, wallet.TopUpCardUse.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /** 余额支付 */
    public void balancePay(String accessToken, String orderId, float price,
                           String unit, double rate, OnHeaderRespListener onHeaderRespListener,
                           BaseObserver<wallet.BalancePay.Resp> ob) {
        // price is a float while rate is a double, matching the generated setters; no rounding is
        // done here.
        wallet.BalancePay.Req request = wallet.BalancePay.Req.newBuilder()
                .setAccessToken(accessToken).setPrice(price)
                .setUnit(unit).setOrderId(orderId).setRate(rate).build();
        new Pcall<wallet.BalancePay.Req, wallet.BalancePay.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /** 获取人脸列表 */
    public void getFacePeopleList(String accessToken, int page, int pageSize,
                                  OnHeaderRespListener onHeaderRespListener,
                                  BaseObserver<faceUser.PeopleList.Resp> ob) {
        // Paged people list; the blocking overload below builds the same request.
        faceUser.PeopleList.Req request = faceUser.PeopleList.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).build();
        new Pcall<faceUser.PeopleList.Req, faceUser.PeopleList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener), ob);
    }

    /** 获取人脸列表 */
    public faceUser.PeopleList.Resp getFacePeopleList(String accessToken, int page, int pageSize,
                                  OnHeaderRespListener onHeaderRespListener) throws Exception {
        // Blocking form returning the response or throwing.
        faceUser.PeopleList.Req request = faceUser.PeopleList.Req.newBuilder()
                .setAccessToken(accessToken).setPage(page).setPageSize(pageSize).build();
        return new Pcall<faceUser.PeopleList.Req, faceUser.PeopleList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    /** 人像列表*/
    public faceUser.PeopleFaceList.Resp getPeopleFace(String accessToken, String peopleId,
                                  OnHeaderRespListener onHeaderRespListener) throws Exception  {
        // Fetches the face entries for one person id and returns them or throws.
        faceUser.PeopleFaceList.Req request = faceUser.PeopleFaceList.Req.newBuilder()
                .setAccessToken(accessToken).setPeopleId(peopleId).build();
        return new Pcall<faceUser.PeopleFaceList.Req, faceUser.PeopleFaceList.Resp>()
                .basePcall(request, interceptChannel(onHeaderRespListener));
    }

    /** User配置信息获取*/
    public void appConfigGet(String accessToken, OnHeaderRespListener onHeaderRespListener,BaseObserver<user.AppConfigGet.Resp> ob) {
    }

    /** User配置信息设置*/
    public void appConfigSet(String accessToken, String config, OnHeaderRespListener onHeaderRespListener,BaseObserver<user.AppConfigSet.Resp> ob) {
    }

    /** 验证码登录 */
    public void codeLogin(String account, String password, String countryCode,
                         RpcApi.LOGIN_TYPE type, RpcApi.ACCOUNT_TYPE accountType,
                         String loginDeviceid, String loginDeviceinfo,
                         String loginLang, RpcApi.LOGIN_OS loginOs, OnHeaderRespListener onHeaderRespListener,
                         BaseObserver<user.CodeLogin.Resp> observer) {
    }

    public void processVcode(String account, String countryCode, RpcApi.ACCOUNT_TYPE accountType,
                             int vCodeClass, String vCode, OnHeaderRespListener onHeaderRespListener,
                             BaseObserver<user.ProcessVcode.Resp> observer) {
    }
}
