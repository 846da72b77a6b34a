/*
 * Turns the four Java-WebSocket connection callbacks, which run on the library's own threads, into
 * android.os.Message objects and posts them through a Handler to the registered HandlerListener.
 * The what code tells the listener which event occurred: 1 for open, 2 for a text frame carried in
 * obj, and 3 for both close and error, with a text description in obj. A listener must be set with
 * setmHandlerMsg before connecting, because every delivered message goes straight to it.
 */
package com.cynorix.purchaser.dshxian.auction.mvp.auction.websocket;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.net.URI;
import java.util.Map;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class MyWebSocketClient extends WebSocketClient {

    private HandlerListener mListener;
    private Context mContext;
    /**
     * Built with the no-argument constructor, so it binds to the Looper of the thread that creates
     * the client, and messages are handled there rather than on the socket thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            mListener.onHandlerMsg(msg);
        }
    };
    /**
     * Holds the client most recently made by getInstance.
     */
    private static MyWebSocketClient mInstance;

    public MyWebSocketClient(URI serverUri, Map<String, String> httpHeaders, Context context) {
        super(serverUri, httpHeaders);
        this.mContext = context;
    }

    public void setmHandlerMsg(HandlerListener msg) {
        this.mListener = msg;
    }

    /**
     * 每次调用都创建新的客户端实例并保存
     *
     * @return 新建的客户端
     */
    public static MyWebSocketClient getInstance(URI serverUri, Map<String, String> httpHeaders, Context context) {
        mInstance = new MyWebSocketClient(serverUri, httpHeaders, context);
        return mInstance;
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // obtainMessage takes a pooled Message that already targets mHandler.
        Message message = mHandler.obtainMessage();
        message.what = 1;
        mHandler.sendMessage(message);
    }

    @Override
    public void onMessage(String message) {
        //message就是接收到的消息
        Message mssage = mHandler.obtainMessage();
        mssage.what = 2;
        mssage.obj = message;
        mHandler.sendMessage(mssage);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        Message message = mHandler.obtainMessage();
        message.what = 3;
        // Close and error share what 3, so the listener can tell them apart only by the text in
        // obj; here that text carries the close code and reason.
        message.obj = "，状态码： " + code + "，断开原因：" + reason + "】\n";
        mHandler.sendMessage(message);
    }

    @Override
    public void onError(Exception ex) {
        Message message = mHandler.obtainMessage();
        message.what = 3;
        message.obj = ex.toString();
        mHandler.sendMessage(message);
    }

    /**
     * 加入观察者后的回调接口
     */
    public interface HandlerListener {
        /**
         * Called on the Handler's thread with each event message.
         */
        void onHandlerMsg(Message msg);
    }

}
