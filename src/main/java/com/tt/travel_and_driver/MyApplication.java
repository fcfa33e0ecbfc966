/*
 * Keeps the one application instance in a static field as soon as onCreate runs, and sets up the
 * utility library and the activity callbacks there; the map and speech SDKs wait for
 * initialization, which a flag lets run only once per process.
 */
package com.tt.travel_and_driver;

import android.app.Application;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.services.core.ServiceSettings;
import com.blankj.utilcode.util.Utils;
import com.tt.travel_and_driver.base.utils.tts.TTSUtils;
import com.tt.travel_and_driver.main.AppStatusCallbacks;

import java.io.File;

/**
 * The application: the instance for code without a context, and the start-up work that may only
 * run once the driver has agreed to the privacy policy (WelcomeActivity calls initialization).
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private boolean initialized;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance and getRecordFile read this field, so before onCreate they get null.
        instance = this;
        Utils.init(this);
        // registered before the first activity starts, so that its count of started activities is whole
        registerActivityLifecycleCallbacks(new AppStatusCallbacks());
    }

    /**
     * Runs once, after privacy consent: the map SDK's privacy consent and speech synthesis.
     */
    public void initialization() {
        if (initialized) {
            return;
        }
        // Set before the SDK calls, so a second call returns at once even if one of those calls
        // throws.
        initialized = true;
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        ServiceSettings.updatePrivacyShow(this, true, true);
        ServiceSettings.updatePrivacyAgree(this, true);
        TTSUtils.getInstance().initSdk(this);
    }

    /**
     * 行程录音文件目录
     */
    public static File getRecordFile() {
        File dir = new File(instance.getExternalFilesDir(null), "record");
        // The result of mkdirs is not used; it is false when the folder already exists.
        dir.mkdirs();
        return dir;
    }
}
