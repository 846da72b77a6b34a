/*
 * Static helpers that build, connect, ping and close a MyWebSocketClient for a bidding clock.
 * connectWebSocket reads the server URL and ticket from stored configuration. It puts the clock,
 * user and business type in the query string and the ticket and tenant in handshake headers, then
 * starts the connection. pingWebSocket keeps one failure count shared by all callers. A failure
 * that brings the count to 2 notifies the caller and resets the count; any other failure starts a
 * reconnect on an RxJava IO thread.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.websocket;

import android.content.Context;

import com.cynorix.purchaser.dshxian.auction.mvp.auction.RequestData;
import com.cynorix.purchaser.dshxian.auction.utils.CLog;
import com.cynorix.purchaser.dshxian.auction.utils.ConfigMapUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;

import org.java_websocket.enums.ReadyState;

public class WebSocketUtils {

    /**
     * Failed-ping count kept across calls and clients; pingWebSocket resets it to zero only when
     * it reaches 2, and a successful ping leaves it unchanged.
     */
    private static int sendPinebSocketFialCountTime=0;

    public static int getSendPinebSocketFialCountTime() {
        return sendPinebSocketFialCountTime;
    }

    public static void setSendPinebSocketFialCountTime(int sendPinebSocketFialCountTime) {
        WebSocketUtils.sendPinebSocketFialCountTime = sendPinebSocketFialCountTime;
    }

    /**
     * The myClient argument is replaced by a new client on every call and is returned as passed
     * only when the URI cannot be parsed, after the stack trace is printed.
     */
    public static MyWebSocketClient connectWebSocket(Context context, MyWebSocketClient myClient, MyWebSocketClient.HandlerListener mListener, int tenantId, int currentActionClockId, long userId, int wsBizType) {
        String websocket_url = (String) ConfigMapUtils.getConfigeFromDb().get("websocket_url");
        String ws_ticket = (String) ConfigMapUtils.getConfigeFromDb().get("ws_ticket");

        StringBuffer stringBuffer = new StringBuffer();
        // The query starts "?&", so with clockId 7, userId 42 and wsBizType 1 it reads
        // ?&clockId=7&userId=42&wsBizType=1&wsTicket=<ticket>.
        stringBuffer.append(websocket_url + "?");
        stringBuffer.append("&clockId=" + currentActionClockId);
        stringBuffer.append("&userId=" + userId);
        stringBuffer.append("&wsBizType=" + wsBizType);
        stringBuffer.append("&wsTicket=" + ws_ticket);

        // Raw HashMap used as the handshake headers; the tenant id is sent as a string.
        HashMap maps = new HashMap<>();
        maps.put("wsTicket", ws_ticket);
        maps.put("tenantId", tenantId + "");
        try {

            myClient = MyWebSocketClient.getInstance(new URI(stringBuffer.toString()), maps, context);
            myClient.setmHandlerMsg(mListener);


        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

        // A client just made by getInstance is NOT_YET_CONNECTED, so connect() runs; it returns at
        // once, and the outcome arrives later through onOpen or onError.
        if (myClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
            myClient.connect();
        }
        return myClient;
    }

    /**
     * Implemented by callers of pingWebSocket; secondFailPinWebSocket runs on the calling thread
     * when the shared failure count reaches 2.
     */
    public interface PinWebSocketException{
        void secondFailPinWebSocket();
    }

    /**
     * 发送ping消息
     *
     * @param myClient
     */
    public static void pingWebSocket(MyWebSocketClient myClient, PinWebSocketException pinWebSocketException) {
        // With no client there is nothing to ping, and the failure count is left unchanged.
        if (myClient == null) {
            return;
        }

        try {
            // Any exception from sendPing counts as one failure.
            myClient.sendPing();
        } catch (Exception e) {
            e.printStackTrace();
            sendPinebSocketFialCountTime++;
            // When the count reaches 2 this method does not reconnect; it tells the caller and
            // starts the count over at zero, so the next failure reconnects again.
            if (sendPinebSocketFialCountTime==2){

                pinWebSocketException.secondFailPinWebSocket();
                sendPinebSocketFialCountTime=0;
                return;
            }
            // The reconnect runs on an IO thread so the caller's thread is not held; the emitted
            // string only feeds the log line in the consumer, which runs on a new thread.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) throws Exception {
                    myClient.reconnect();
                    e.onNext(" reconnect ");
                    CLog.e("WebSocketUtils", " subscribe subscribe ");
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.newThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            CLog.e("WebSocketUtils", " subscribe accept: Thread is s===" + s + "###" + Thread.currentThread().getName());
                        }
                    });
        }
    }

    /**
     * 关闭websocket
     *
     * @param myClient
     */
    public static void closeWebSocket(MyWebSocketClient myClient) {
        CLog.e("WebSocketUtils", "closeWebSocketmyClient####" + myClient);
        // Null-tolerant; close() starts the close handshake, and the result comes back through
        // onClose as what 3.
        if (myClient != null) {
            myClient.close();
            CLog.e("WebSocketUtils", "closeWebSocket");
        }
    }

    /**
     * 构建请求数据（当前并不发送）
     */
    public static void sendMessagebyWebSocket(MyWebSocketClient myClient) {

        if (myClient != null) {


            // Any exception while building the RequestData is printed and not passed on.
            try {
                RequestData requestData = new RequestData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
