/*
 * Shows a full-screen QR code for the order id passed in the "orderId" extra: handleIntent stores
 * the id and initData loads the bitmap from buildOrderQrCode into the image view. The code holds a
 * URL whose qr parameter is the JSON object with type 1 and info holding the id, the same
 * structure FaceToFaceActivity encodes.
 */
package com.tt.travel_and_driver.face2face;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.king.zxing.util.CodeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityQrCodeShowBinding;
import com.tt.travel_and_driver.own.bean.TravelRequest;
import com.tt.travel_and_driver.own.util.glide.GlideUtils;

public class QrCodeShowActivity extends BaseNetPresenterActivity<ActivityQrCodeShowBinding> {
    /**
     * Replaced in handleIntent by the extra, which getStringExtra returns as null when absent.
     */
    public String orderId = "";

    @Override
    public void handleIntent(Intent intent) {
        orderId = intent.getStringExtra("orderId");
        LogUtils.d("获取orderid" + orderId);
    }

    @Override
    public ActivityQrCodeShowBinding createBinding() {
        return ActivityQrCodeShowBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        initGoBack();
        setBarTitle(StringUtils.getString(R.string.open_order));
        GlideUtils.loadBitmap(this, buildOrderQrCode(), binding.ivQrCodeScan);
    }


    public final Bitmap buildOrderQrCode() {
        StringBuilder strBuilder = new StringBuilder();
        String url = "http://driver-service-agreement-qr.example/";
        // drop the trailing slash
        strBuilder.append(url.substring(0, 42)).append("?");
        strBuilder.append("qr=");

        com.alibaba.fastjson.JSONObject jsonObject = new TravelRequest();

        com.alibaba.fastjson.JSONObject jsonOrder = new TravelRequest();
        jsonObject.put("type", 1);
        jsonOrder.put("id", orderId);
        jsonObject.put("info", jsonOrder);

        strBuilder.append(jsonObject);

        LogUtils.d("face-to-face", strBuilder.toString());
        // Encodes the whole URL text as a 600-pixel QR bitmap.
        return CodeUtils.createQRCode(strBuilder.toString(), 600);
    }
}
