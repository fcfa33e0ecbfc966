// Stand-in for the AppUpdate library (not served): only the members this app calls.
package com.azhon.appupdate.manager;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Button;
import android.widget.Toast;

import com.azhon.appupdate.config.UpdateConfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Offers the new version in a dialog (its name and description) when its code is above the
 * installed one. Confirming downloads the package from its URL into the cache, with the progress
 * in a notification (and a toast that it goes on in the background), then hands the file to the
 * system's installer.
 */
public class DownloadManager {

    private static final String TAG = "AppUpdate";
    private static final String CHANNEL = "appupdate";
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private static DownloadManager instance;

    private Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName;
    private String apkUrl;
    private int smallIcon;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode;
    private String apkVersionName;
    private String apkDescription;

    private DownloadManager() {
    }

    /** The manager shows its dialog on the screen that asked last. */
    public static synchronized DownloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new DownloadManager();
        }
        instance.context = context;
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    public void download() {
        try {
            if (apkVersionCode <= context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode()) {
                return;
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        Context screen = context;
        AlertDialog.Builder builder = new AlertDialog.Builder(screen)
                .setTitle("发现新版本 " + apkVersionName)
                .setMessage(apkDescription)
                .setCancelable(!configuration.isForcedUpgrade())
                .setPositiveButton("立即更新", (dialog, which) -> start(screen.getApplicationContext()));
        if (!configuration.isForcedUpgrade()) {
            builder.setNegativeButton("以后再说", null);
        }
        Button upgrade = builder.show().getButton(DialogInterface.BUTTON_POSITIVE);
        if (configuration.getDialogButtonColor() != -1) {
            upgrade.setBackgroundColor(configuration.getDialogButtonColor());
        }
        if (configuration.getDialogButtonTextColor() != -1) {
            upgrade.setTextColor(configuration.getDialogButtonTextColor());
        }
    }

    private void start(Context app) {
        if (configuration.isShowBgdToast()) {
            Toast.makeText(app, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        }
        File apk = new File(app.getExternalCacheDir(), apkName);
        String url = apkUrl;
        // The download runs on a bare thread bound to no Android component, whereas the real
        // library does it in its own download service.
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                long length = connection.getContentLengthLong();
                long done = 0;
                int shown = -1;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    byte[] buffer = new byte[8192];
                    for (int read; (read = in.read(buffer)) != -1; done += read) {
                        out.write(buffer, 0, read);
                        int percent = length > 0 ? (int) ((done + read) * 100 / length) : 0;
                        if (percent != shown) {
                            shown = percent;
                            main.post(() -> notify(app, "正在下载新版本 " + percent + "%", percent, null));
                        }
                    }
                }
                // The package reaches the installer as a plain file URI, whereas the real library
                // shares it through its own FileProvider.
                Intent install = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(apk), APK_TYPE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                main.post(() -> {
                    notify(app, "下载完成，点击安装", 100, install);
                    app.startActivity(install);
                });
            } catch (IOException e) {
                if (configuration.isEnableLog()) {
                    Log.w(TAG, "download of " + url + " failed", e);
                }
                main.post(() -> notify(app, "下载失败", 0, null));
            }
        }).start();
    }

    /** The download's notification, when the configuration shows one: its progress, then its end. */
    private void notify(Context app, String text, int percent, Intent install) {
        if (!configuration.isShowNotification()) {
            return;
        }
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "应用更新", NotificationManager.IMPORTANCE_LOW));
        Notification.Builder notification = new Notification.Builder(app, CHANNEL)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setContentText(text)
                .setProgress(100, percent, false);
        if (install != null) {
            notification.setContentIntent(PendingIntent.getActivity(app, 0, install, PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(CHANNEL.hashCode(), notification.build());
    }
}
