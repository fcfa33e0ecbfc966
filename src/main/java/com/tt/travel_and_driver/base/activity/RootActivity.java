package com.tt.travel_and_driver.base.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.params.TitleParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.ann.ResultIntDef;
import com.tt.travel_and_driver.base.utils.statusbar.StatusBarUtil;
import com.tt.travel_and_driver.own.util.PermissionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base for screens built on a ViewBinding. Subclasses supply createBinding, handleIntent and
 * initData, and the base class calls them in a fixed order from onCreate.
 */
public abstract class RootActivity<V extends ViewBinding> extends AppCompatActivity {
    public Activity activity;
    public V binding;

    public abstract void initData(Bundle bundle);

    public void logCurrentActivity() {
        // Logs at error level, so the line shows up even when lower log levels are filtered out.
        LogUtils.e("当activity是" + this.activity.getPackageName() + this.activity.getLocalClassName());
    }

    /**
     * The argument is a color resource id, not a color value.
     */
    public void setNavigationBarColor2(int i) {
        getWindow().setNavigationBarColor(getResources().getColor(i));
    }

    public void applyTranslucentStatusBar() {
        StatusBarUtil.setTranslucentStatus(this.activity);
        StatusBarUtil.setStatusBarDarkTheme(this.activity, true);
    }

    // The result code tells which extra type is carried under "result_flag".
    public void setResultAndFinish(@ResultIntDef int i, Object obj) {
        Intent intent = new Intent();
        // A null object returns early, so no result is set and the activity stays open.
        if (obj == null) {
            return;
        }
        switch (i) {
            case 4609:
                intent.putExtra("result_flag", (String) obj);
                break;
            case 4610:
                intent.putExtra("result_flag", (Parcelable) obj);
                break;
            case 4611:
                intent.putExtra("result_flag", (Serializable) obj);
                break;
            case 4612:
                // Code 4612 expects an ArrayList of Parcelables. A mismatched object type for any
                // of these codes throws ClassCastException before setResult runs.
                intent.putParcelableArrayListExtra("result_flag", (ArrayList) obj);
                break;
            default:
                break;
        }
        // Codes not listed above still finish, with an intent that carries no extra.
        setResult(i, intent);
        finish();
    }

    /**
     * Sets a String result under "result_flag" for the screen that opened this one, without
     * finishing.
     */
    public void postEvent(@ResultIntDef int i, String str) {
        setResult(i, new Intent().putExtra("result_flag", str));
    }

    public void callMarkPhone(String str) {
        // The prompt shows the number through phoneMark; the number itself is dialled.
        showMsgConfirmCancelPrompt("确认拨打" + com.tt.travel_and_driver.own.util.StringUtils.phoneMark(str) + "?", "确认", "取消", view -> ensureCallPermission(str, view));
    }

    /**
     * Flow: confirm dialog, then a permission check, then callPrivateNumber, then a runtime
     * permission request, and finally a direct dial.
     */
    public void callPhone(final String str) {
        showMsgConfirmCancelPrompt("确认拨打" + str + "?", "确认", "取消", view -> ensureCallPermission(str, view));
    }

    public void callPrivateNumber(String str) {
        if (com.tt.travel_and_driver.own.util.StringUtils.isEmpty(str)) {
            ToastUtils.showLong("电话号码为空");
        } else {
            // Only CALL_PHONE is requested. Once it is granted, the flag is true and the number is
            // dialed.
            getPermission((list, z) -> dialAfterPermission(str, list, z), "android.permission.CALL_PHONE");
        }
    }

    /**
     * Wraps XXPermissions. The callback always receives the full requested list rather than the
     * granted or denied subset.
     */
    public void getPermission(OnPermissionCallback onPermissionCallback, String... strArr) {
        XXPermissions.with(this.activity).permission(strArr).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> list, boolean z) {
                // A false flag means only part of the request was granted. The user is warned, but
                // the callback is still told about the grant.
                if (!z) {
                    ToastUtils.showLong(R.string.permission_refuse_tip);
                }
                OnPermissionCallback callback = onPermissionCallback;
                if (callback != null) {
                    callback.onGranted(Arrays.asList(strArr), z);
                }
            }

            @Override
            public void onDenied(List<String> list, boolean z) {
                OnPermissionCallback.super.onDenied(list, z);
                // A true flag here means the denial is permanent. The settings popup is shown
                // instead, and the caller's onDenied is never invoked.
                if (z) {
                    PermissionsUtil.showPermissionPopup((AppCompatActivity) RootActivity.this.activity, list);
                    return;
                }
                OnPermissionCallback callback = onPermissionCallback;
                if (callback != null) {
                    callback.onDenied(Arrays.asList(strArr), z);
                }
                ToastUtils.showLong(R.string.permission_refuse_tip);
            }
        });
    }

    public void showNoticeConfirmPrompt(String str, String str2, String str3, OnButtonClickListener onButtonClickListener) {
        // Shows a single-button notice. The empty negative text is unused because the flag is
        // false.
        showNoticeDialog(str, str2, str3, "", false, onButtonClickListener, null);
    }

    public void showNoticeConfirmStartGravityPrompt(String str, String str2, String str3, boolean z, OnButtonClickListener onButtonClickListener) {
        // 8388611 is Gravity.START, so the body text is start-aligned. The negative button,
        // labelled with a fixed cancel text, appears only when the flag is set.
        showNoticeTextGravityDialog(str, str2, str3, "取消", z, 8388611, onButtonClickListener, null);
    }

    public void showNoticeConfirmPrompt(String str, String str2, String str3, String str4, OnButtonClickListener onButtonClickListener) {
        showNoticeDialog(str, str2, str3, str4, true, onButtonClickListener, null);
    }

    public void showMsgPrompt(String str, String str2) {
        showPromptDialog(str, str2, "", false, null, null);
    }

    public void showMsgConfirmPrompt(String str, String str2, OnButtonClickListener onButtonClickListener) {
        showPromptDialog(str, str2, "", false, onButtonClickListener, null);
    }

    public void showMsgConfirmCancelPrompt(String str, String str2, String str3, OnButtonClickListener onButtonClickListener) {
        showPromptDialog(str, str2, str3, true, onButtonClickListener, null);
    }

    public void showNetErrorPrompt(OnButtonClickListener onButtonClickListener) {
        showPromptDialog("数据请求失败,请点击重试~", "重试", "取消", true, onButtonClickListener, null);
    }

    public void showNetErrorPrompt(String str, OnButtonClickListener onButtonClickListener) {
        showPromptDialog(str, "重试", "取消", true, onButtonClickListener, null);
    }

    private void configNoticeText(int gravity, TextParams textParams) {
        textParams.textColor = getResources().getColor(R.color.gray_AEB7C8);
        textParams.textSize = 14;
        // Padding order is left, top, right, bottom.
        textParams.padding = new int[]{30, 20, 30, 20};
        textParams.gravity = gravity;
    }

    private void configNoticeTitle(TitleParams titleParams) {
        titleParams.textColor = getResources().getColor(R.color.black_323854);
        titleParams.textSize = 16;
    }

    private void configPromptText(TextParams textParams) {
        textParams.height = 300;
        textParams.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * Dismisses before notifying, so the listener runs after the dialog is closed. A null listener
     * only dismisses.
     */
    public static boolean onNoticeNegativeClick(CircleDialog.Builder builder, OnButtonClickListener onButtonClickListener, View view) {
        builder.dismiss();
        if (onButtonClickListener != null) {
            onButtonClickListener.onClick(view);
        }
        return false;
    }

    /**
     * No null check on the listener. Callers route here only when a listener was supplied.
     */
    public static boolean onNoticePositiveClick(CircleDialog.Builder builder, OnButtonClickListener onButtonClickListener, View view) {
        builder.dismiss();
        onButtonClickListener.onClick(view);
        return false;
    }

    public static boolean onNoticeDefaultPositiveClick(CircleDialog.Builder builder, View view) {
        builder.dismiss();
        return false;
    }

    public static boolean onPromptPositiveClick(CircleDialog.Builder builder, OnButtonClickListener onButtonClickListener, View view) {
        builder.dismiss();
        onButtonClickListener.onClick(view);
        return false;
    }

    public static boolean onPromptNegativeClick(CircleDialog.Builder builder, OnButtonClickListener onButtonClickListener, View view) {
        builder.dismiss();
        if (onButtonClickListener != null) {
            onButtonClickListener.onClick(view);
        }
        return false;
    }

    public static boolean onPromptDefaultPositiveClick(CircleDialog.Builder builder, View view) {
        builder.dismiss();
        return false;
    }

    public void showPromptDialog(String str, String str2, String str3, boolean z, OnButtonClickListener onButtonClickListener, OnButtonClickListener onButtonClickListener2) {
        // Outside taps do not close the dialog, so one of the buttons must be used.
        CircleDialog.Builder width = new CircleDialog.Builder().setRadius(15).configText(params -> configPromptText(params)).setText(str).setCanceledOnTouchOutside(false).setWidth(0.8f);
        // Without a listener, the positive button only dismisses the dialog.
        if (onButtonClickListener == null) {
            width.setPositive(str2, view -> onPromptDefaultPositiveClick(width, view));
        } else {
            width.setPositive(str2, view -> onPromptPositiveClick(width, onButtonClickListener, view));
        }
        if (z) {
            // Every public prompt wrapper passes null as the second listener, so their negative
            // button only dismisses.
            width.setNegative(str3, view -> onPromptNegativeClick(width, onButtonClickListener2, view));
        }
        width.show(getSupportFragmentManager());
    }

    public void initGoBack() {
        try {
            // 0 keeps the layout's own back icon. A click finishes the activity.
            initGoBack(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract V createBinding();

    public abstract void handleIntent(Intent intent);

    public void goActivity(Class<?> cls) {
        startActivity(new Intent((Context) this.activity, cls));
    }

    public void goActivity(Class<?> cls, String str, int i) {
        Intent intent = new Intent((Context) this.activity, cls);
        intent.putExtra(str, i);
        startActivity(intent);
    }

    public void goActivity(Class<?> cls, String str, boolean z) {
        Intent intent = new Intent((Context) this.activity, cls);
        intent.putExtra(str, z);
        startActivity(intent);
    }

    public void goActivity(Class<?> cls, String str, String str2) {
        Intent intent = new Intent((Context) this.activity, cls);
        intent.putExtra(str, str2);
        startActivity(intent);
    }

    public void goActivity(Class<?> cls, String str, Object obj) {
        Intent intent = new Intent((Context) this.activity, cls);
        // Parcelable is tested first, so an object implementing both interfaces travels as a
        // Parcelable. Any other type is stored as an empty string under the key.
        if (obj instanceof Parcelable) {
            intent.putExtra(str, (Parcelable) obj);
        } else if (obj instanceof Serializable) {
            intent.putExtra(str, (Serializable) obj);
        } else {
            intent.putExtra(str, "");
        }
        startActivity(intent);
    }

    public <O> ActivityResultLauncher registerLauncher(Class<?> cls, @NonNull ActivityResultCallback<O> activityResultCallback) {
        // No fixed key/value pair is wanted here. Any extras come from the launch input instead.
        return registerLauncherWithExtra(cls, "", "", activityResultCallback);
    }

    public <O> ActivityResultLauncher registerLauncherWithExtra(Class<?> cls, String str, String str2, @NonNull ActivityResultCallback<O> activityResultCallback) {
        // registerForActivityResult must run before the activity reaches STARTED, so call this
        // from preInit, initData or a field initializer.
        return registerForActivityResult(new ActivityResultContract<Object, O>() {
            @Override
            @NonNull
            public Intent createIntent(@NonNull Context context, Object obj) {
                Intent intent = new Intent((Context) RootActivity.this.activity, cls);
                // This pair is written on every launch. Extras from the launch input are merged
                // after it and can overwrite it.
                intent.putExtra(str, str2);
                if (obj instanceof Intent) {
                    intent.putExtras((Intent) obj);
                } else if (obj instanceof Bundle) {
                    intent.putExtras((Bundle) obj);
                }
                return intent;
            }

            @Override
            public O parseResult(@ResultIntDef int i, @Nullable Intent intent) {
                Object result = intent;
                // Mirrors the codes in setResultAndFinish. For 4612 and any other code, the raw
                // result Intent is returned, and it may be null.
                switch (i) {
                    case 4609:
                        result = intent.getStringExtra("result_flag");
                        break;
                    case 4610:
                        result = intent.getParcelableExtra("result_flag");
                        break;
                    case 4611:
                        result = intent.getSerializableExtra("result_flag");
                        break;
                    default:
                        break;
                }
                // This is an unchecked cast. A mismatch with the callback's type only fails when
                // the callback uses the value.
                return (O) result;
            }
        }, activityResultCallback);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Set before preInit, because the helper methods and subclasses read this field.
        this.activity = this;
        preInit();
        V v = createBinding();
        this.binding = v;
        // The binding must exist before setContentView, and before handleIntent and initData,
        // which may touch its views.
        setContentView(v.getRoot());
        // Intent extras are handled before initData, so initData can rely on the values they set.
        handleIntent(getIntent());
        initData(bundle);
        ActivityUtils.addActivityLifecycleCallbacks(this.activity, new Utils.ActivityLifecycleCallbacks());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy. The binding must not be used after this point.
        this.binding = null;
        ActivityUtils.removeActivityLifecycleCallbacks(this.activity);
        KeyboardUtils.hideSoftInput(this.activity);
    }

    public void preInit() {
    }

    public TextView setRightBarText(String str, View.OnClickListener onClickListener) {
        return setRightBarButton(str, 0, onClickListener);
    }

    public TextView setRightBarButton(String str, int i, View.OnClickListener onClickListener) {
        TextView textView = null;
        try {
            textView = (TextView) findViewById(R.id.tv_common_btn_right_bar);
            // Text and listener are applied only when the text is non-empty, the view exists and
            // the listener is non-null.
            if (!(TextUtils.isEmpty(str) || textView == null || onClickListener == null)) {
                textView.setText(str);
                textView.setOnClickListener(onClickListener);
                textView.setVisibility(0);
            }
            // The argument is a color value, and 0 means keep the current color. A fully
            // transparent color therefore cannot be set this way.
            if (i != 0) {
                textView.setTextColor(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textView;
    }

    public void setBarTitle(String str) {
        try {
            TextView textView = (TextView) findViewById(R.id.tv_common_title_bar);
            if (textView != null) {
                textView.setVisibility(0);
                textView.setText(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBarTitleWithColor(String str, int i) {
        try {
            TextView textView = (TextView) findViewById(R.id.tv_common_title_bar);
            if (textView != null) {
                textView.setVisibility(0);
                textView.setText(str);
                textView.setTextColor(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSmallTitle(String str) {
        try {
            TextView textView = (TextView) findViewById(R.id.tv_common_small_title);
            if (textView != null) {
                textView.setVisibility(0);
                textView.setText(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTopTitle(String str) {
        try {
            TextView textView = (TextView) findViewById(R.id.tv_common_title);
            if (textView != null) {
                textView.setVisibility(0);
                textView.setText(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void replaceFragment(Fragment fragment, int i) {
        try {
            if (fragment == null) {
                // A null fragment hides the fragments in the manager rather than replacing them.
                FragmentUtils.hide(getSupportFragmentManager());
            } else {
                FragmentUtils.show(getSupportFragmentManager());
                FragmentUtils.replace(getSupportFragmentManager(), fragment, i, "", R.anim.anim_route_in, R.anim.anim_route_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public ImageView setRightBarImage(int i, View.OnClickListener onClickListener) {
        ImageView imageView = null;
        try {
            imageView = (ImageView) findViewById(R.id.iv_common_image_right_bar);
        } catch (Exception e) {
            e.printStackTrace();
            return imageView;
        }
        if (imageView == null) {
            return imageView;
        }
        try {
            // Only a positive resource id replaces the image. The listener and visibility are
            // applied anyway, even when the listener is null.
            if (i > 0) {
                imageView.setImageResource(i);
            }
            imageView.setOnClickListener(onClickListener);
            imageView.setVisibility(0);
            return imageView;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageView;
    }

    public void initGoBack(View.OnClickListener onClickListener) {
        initGoBack(0, onClickListener);
    }

    private boolean callNumberOnConfirm(String str, View view) {
        callPrivateNumber(str);
        return false;
    }

    private void dialAfterPermission(String str, List<String> list, boolean z) {
        // ACTION_CALL dials immediately without the dialer UI, which requires CALL_PHONE. The
        // permission list and flag are not consulted.
        Intent intent = new Intent("android.intent.action.CALL");
        intent.setData(Uri.parse("tel:" + str));
        startActivity(intent);
    }

    public void initGoBack(@DrawableRes int i, View.OnClickListener onClickListener) {
        try {
            // A layout without this view throws here. The exception is logged and the bar stays
            // unchanged.
            ImageView imageView = (ImageView) this.activity.findViewById(R.id.iv_common_back_bar);
            if (i != 0) {
                imageView.setImageResource(i);
            }
            // 0 is View.VISIBLE.
            imageView.setVisibility(0);
            if (onClickListener != null) {
                imageView.setOnClickListener(onClickListener);
            } else {
                // A null listener falls back to finishing the activity.
                imageView.setOnClickListener(view -> finishFromBackBar(view));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void finishFromBackClick(View view) {
        finish();
    }

    private void finishFromBackBar(View view) {
        finish();
    }

    private boolean ensureCallPermission(String str, View view) {
        // If the permission is not yet granted, an explanation prompt is shown first. Confirming
        // it leads to the system permission request.
        if (!XXPermissions.isGranted(this.activity, "android.permission.CALL_PHONE")) {
            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_call_phone_permission_explain), "授权", "拒绝", view1 -> callNumberOnConfirm(str, view1));
        } else {
            callPrivateNumber(str);
        }
        return false;
    }

    public void showNoticeDialog(String str, String str2, String str3, String str4, boolean z, OnButtonClickListener onButtonClickListener, OnButtonClickListener onButtonClickListener2) {
        // 17 is Gravity.CENTER, so notice text is centered unless the gravity variant is used.
        showNoticeTextGravityDialog(str, str2, str3, str4, z, 17, onButtonClickListener, onButtonClickListener2);
    }

    public void showNoticeTextGravityDialog(String str, String str2, String str3, String str4, boolean z, int i, OnButtonClickListener onButtonClickListener, OnButtonClickListener onButtonClickListener2) {
        CircleDialog.Builder width = new CircleDialog.Builder().setRadius(15).configText(params -> configNoticeText(i, params)).configTitle(params -> configNoticeTitle(params)).setTitle(str).setText(str2).setCanceledOnTouchOutside(false).setWidth(0.7f);
        if (onButtonClickListener == null) {
            width.setPositive(str3, view -> onNoticeDefaultPositiveClick(width, view));
        } else {
            width.setPositive(str3, view -> onNoticePositiveClick(width, onButtonClickListener, view));
        }
        if (z) {
            width.setNegative(str4, view -> onNoticeNegativeClick(width, onButtonClickListener2, view));
        }
        width.show(getSupportFragmentManager());
    }

    public void initGoBack(@DrawableRes int i) {
        try {
            initGoBack(i, view -> finishFromBackClick(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
