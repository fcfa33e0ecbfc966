/*
 * Checks for, launches and finds store pages for other apps. openOtherApp starts an installed app
 * by package name. Otherwise it picks a phone maker's app store by device manufacturer and hands
 * it a market details link, or falls back to a web link. openPackage pairs getPackageContext with
 * getAppOpenIntentByPackageName and starts the app only when both succeed. Start failures in the
 * store and web paths are logged rather than thrown.
 */
package com.tt.travel_and_driver.base.utils.packutils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.List;

public class PackageUtils {

    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Only NameNotFoundException is caught, so false means the package manager did not find
        // the package.
        return packageInfo != null;
    }


    public static void startMarketDetail(Intent intent, String packageName) {
        // The market scheme opens the details page for packageName in whichever store the caller
        // set as the intent's package.
        intent.setData(Uri.parse("market://details?id=" + packageName));
        try {
            ActivityUtils.startActivity(intent);
        } catch (Exception e) {
            LogUtils.d("异常--" + e.getMessage());
        }
    }


    /**
     * 打开其它app 应用市场中进行下载
     */
    public static void openOtherApp(String webUrl, String packageName) {
        if (AppUtils.isAppInstalled(packageName)) {
            AppUtils.launchApp(packageName);
        } else {
            String manufacturer = DeviceUtils.getManufacturer();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Manufacturer names are matched exactly, case included; any other value falls to the
            // web link.
            switch (manufacturer) {
                case "HUAWEI":
                    intent.setPackage("com.huawei.appmarket");
                    startMarketDetail(intent, packageName);
                    break;
                case "vivo":
                    intent.setPackage("com.bbk.appstore");
                    startMarketDetail(intent, packageName);
                    break;
                case "OPPO":
                    // com.oppo.market is preferred when installed, and com.heytap.market is used
                    // otherwise.
                    if (AppUtils.isAppInstalled("com.oppo.market")) {
                        intent.setPackage("com.oppo.market");
                    } else {
                        intent.setPackage("com.heytap.market");
                    }
                    startMarketDetail(intent, packageName);
                    break;
                case "Xiaomi":
                    // On these phones the store opens at its own start screen; packageName is not
                    // passed to it.
                    AppUtils.launchApp("com.xiaomi.market");
                    break;
                default:
                    openWebUrl(webUrl);
                    break;
            }
        }
    }

    //打开其他APP
    public static boolean openPackage(Context context, String packageName) {
        Context pkgContext = getPackageContext(context, packageName);
        Intent intent = getAppOpenIntentByPackageName(context, packageName);
        if (pkgContext != null && intent != null) {
            // An exception from startActivity is not caught here.
            pkgContext.startActivity(intent);
            return true;
        }
        return false;
    }


    /**
     * 打开网页链接
     */
    public static boolean openWebUrl(String url) {
        if (!StringUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                ActivityUtils.startActivity(intent);
            } catch (Exception e) {
                LogUtils.d("异常--" + e.getMessage());
            }
            // true means only that the URL was non-empty and a start was tried; a failed start is
            // logged and still returns true.
            return true;
        }
        return false;
    }


    /**
     * 获取packageName包的上下文
     */
    public static Context getPackageContext(Context context, String packageName) {
        Context pkgContext = null;
        if (context.getPackageName().equals(packageName)) {
            pkgContext = context;
        } else {
            // 创建第三方应用的上下文环境
            try {
                // CONTEXT_INCLUDE_CODE with CONTEXT_IGNORE_SECURITY lets the context load that
                // package's code despite security restrictions; a package that is not found leaves
                // the result null.
                pkgContext = context.createPackageContext(packageName, Context.CONTEXT_IGNORE_SECURITY | Context.CONTEXT_INCLUDE_CODE);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return pkgContext;
    }

    // 通过包名打开app
    public static Intent getAppOpenIntentByPackageName(Context context, String pkgName) {
        // MainActivity完整名
        String mainAct = null;
        // 根据包名寻找
        PackageManager packageManager = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // These flags make the start behave like a home-screen launch, bringing an existing task
        // of that app forward.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

        // Every launcher activity on the device is listed, and the first one from pkgName wins; if
        // none matches, null is returned.
        List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES);
        for (int i = 0; i < list.size(); i++) {
            ResolveInfo info = list.get(i);
            if (info.activityInfo.packageName.equals(pkgName)) {
                mainAct = info.activityInfo.name;
                break;
            }
        }
        if (TextUtils.isEmpty(mainAct)) {
            return null;
        }

        // An explicit component makes the intent open exactly that activity.
        intent.setComponent(new ComponentName(pkgName, mainAct));
        return intent;
    }


}
