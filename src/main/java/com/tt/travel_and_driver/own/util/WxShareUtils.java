/*
 * Shares a web page link to a WeChat chat through the WeChat open SDK. It uses one lazily created
 * instance that keeps no state between calls.
 */
package com.tt.travel_and_driver.own.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享
 */
public class WxShareUtils {
    // The same app id the WeChat mini program jump uses.
    public static final String APP_ID = "YOUR_WX_APP_ID";
    // WeChat takes a small thumbnail only.
    private static final int THUMB_SIZE = 150;

    private static WxShareUtils instance;

    /**
     * Synchronized so that concurrent first calls share one instance.
     */
    public static synchronized WxShareUtils getInstance() {
        if (instance == null) {
            instance = new WxShareUtils();
        }
        return instance;
    }

    /**
     * Shares a web page to a WeChat chat: the page's url, title, description and a thumbnail made
     * from bmp. Without WeChat installed only a toast is shown.
     */
    public void shareUrl(Context context, String url, String title, String description, Bitmap bmp) {
        // A fresh API object, with signature checking on, is created and registered on every
        // share.
        IWXAPI api = WXAPIFactory.createWXAPI(context, APP_ID, true);
        api.registerApp(APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showLong("您还未安装微信客户端");
            return;
        }
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = title;
        message.description = description;
        if (bmp != null) {
            // Scaled to 150 by 150 whatever the source proportions, so a bitmap that is not square
            // is stretched.
            message.setThumbImage(Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true));
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction id is built from the time, so each share request carries a distinct tag.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        // WXSceneSession sends the link to a chat, not to the Moments timeline.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }
}
