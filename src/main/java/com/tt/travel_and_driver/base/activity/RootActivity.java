/*
 * Provides a base for screens built on a view binding. onCreate fixes the setup order: activity
 * reference, preInit hook, binding creation and inflation, intent handling, then initData, with
 * subclasses filling the abstract hooks. On top of that it offers helpers that share the activity
 * field: launching screens with one extra, returning typed results under one extra key that a
 * matching result contract reads back, showing CircleDialog prompts and notices, filling a common
 * title bar, swapping fragments and placing phone calls. A call passes through a confirm prompt, a
 * permission check with an optional explanation prompt, a runtime permission request, and finally
 * an ACTION_CALL intent.
 */
package com.tt.travel_and_driver.base.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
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

public abstract class RootActivity<V extends ViewBinding> extends AppCompatActivity {
    /**
     * Set to this at the start of onCreate; every helper that needs a Context or window reads it,
     * so calling them before onCreate finds it null.
     */
    public Activity activity;
    /**
     * Created by createBinding during onCreate and cleared in onDestroy, so it is non-null only
     * between those two callbacks.
     */
    public V binding;

    /**
     * Called last in the onCreate setup, after the content view is set and handleIntent has run,
     * with the saved-state bundle, which is null on a first launch.
     */
    public abstract void initData(Bundle bundle);

    public void logCurrentActivity() {
        LogUtils.e("当activity是" + this.activity.getPackageName() + this.activity.getLocalClassName());
    }

    /**
     * The argument is a color resource id that is resolved here, not a packed color value.
     */
    public void setNavigationBarColor2(int colorRes) {
        getWindow().setNavigationBarColor(getResources().getColor(colorRes));
    }

    /**
     * Both calls work on the activity field, so this must run after onCreate has set it.
     */
    public void applyTranslucentStatusBar() {
        StatusBarUtil.setTranslucentStatus(this.activity);
        StatusBarUtil.setStatusBarDarkTheme(this.activity, true);
    }

    // The result code tells which extra type is carried under "result_flag".
    public void setResultAndFinish(@ResultIntDef int resultCode, Object result) {
        // A null result returns here before setResult and finish, so the screen stays open and the
        // caller keeps whatever result was set earlier, if any.
        Intent intent = new Intent();
        if (result == null) {
            return;
        }
        switch (resultCode) {
            case ResultIntDef.RESULT_STRING:
                intent.putExtra("result_flag", (String) result);
                break;
            case ResultIntDef.RESULT_PARCELABLE:
                intent.putExtra("result_flag", (Parcelable) result);
                break;
            case ResultIntDef.RESULT_SERIALIZABLE:
                intent.putExtra("result_flag", (Serializable) result);
                break;
            case ResultIntDef.RESULT_PARCELABLE_LIST:
                // RESULT_PARCELABLE_LIST expects an ArrayList of Parcelables. A mismatched object
                // type for any of these codes throws ClassCastException before setResult runs.
                intent.putParcelableArrayListExtra("result_flag", (ArrayList) result);
                break;
            // An unknown code still finishes, with an Intent that has no result_flag extra.
            default:
                break;
        }
        // The same int is both the Android result code and the type tag, so a contract built by
        // registerLauncherWithExtra sees the tag as resultCode and decodes the extra from it.
        setResult(resultCode, intent);
        finish();
    }

    /**
     * Sets a String result under "result_flag" for the screen that opened this one, without
     * finishing.
     */
    public void postEvent(@ResultIntDef int resultCode, String result) {
        // A later call here or to setResultAndFinish replaces this result; the value only reaches
        // the caller once this screen finishes by some other route.
        setResult(resultCode, new Intent().putExtra("result_flag", result));
    }

    public void callMarkPhone(String phone) {
        // The prompt shows the number through phoneMark; the number itself is dialled.
        showMsgConfirmCancelPrompt("确认拨打" + com.tt.travel_and_driver.own.util.StringUtils.phoneMark(phone) + "?", "确认", "取消", view -> ensureCallPermission(phone, view));
    }

    /**
     * Unlike callMarkPhone, the prompt shows the full number. Confirming goes to
     * ensureCallPermission, which may add a second prompt before dialling.
     */
    public void callPhone(final String phone) {
        showMsgConfirmCancelPrompt("确认拨打" + phone + "?", "确认", "取消", view -> ensureCallPermission(phone, view));
    }

    /**
     * Last step before dialling: an empty number only shows a toast; otherwise CALL_PHONE is
     * requested and dialAfterPermission runs from the granted callback.
     */
    public void callPrivateNumber(String phone) {
        if (com.tt.travel_and_driver.own.util.StringUtils.isEmpty(phone)) {
            ToastUtils.showLong("电话号码为空");
        } else {
            getPermission((permissions, all) -> dialAfterPermission(phone, permissions, all), Manifest.permission.CALL_PHONE);
        }
    }

    /**
     * Wraps XXPermissions so that partial grants and refusals get their toast or popup here;
     * whenever the caller's callback is invoked it receives the full requested list rather than
     * the granted or denied subset.
     */
    public void getPermission(OnPermissionCallback onPermissionCallback, String... requestPermissions) {
        XXPermissions.with(this.activity).permission(requestPermissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> granted, boolean all) {
                // A partial grant still reaches the caller's onGranted, with all false, after the
                // refusal toast.
                if (!all) {
                    ToastUtils.showLong(R.string.permission_refuse_tip);
                }
                if (onPermissionCallback != null) {
                    onPermissionCallback.onGranted(Arrays.asList(requestPermissions), all);
                }
            }

            @Override
            public void onDenied(List<String> denied, boolean never) {
                OnPermissionCallback.super.onDenied(denied, never);
                // A permanent refusal opens the PermissionsUtil popup and returns without
                // notifying the caller, so the caller's onDenied never sees never as true.
                if (never) {
                    PermissionsUtil.showPermissionPopup((AppCompatActivity) RootActivity.this.activity, denied);
                    return;
                }
                if (onPermissionCallback != null) {
                    onPermissionCallback.onDenied(Arrays.asList(requestPermissions), never);
                }
                // The toast follows the caller's onDenied, so it shows even if that callback opens
                // its own UI.
                ToastUtils.showLong(R.string.permission_refuse_tip);
            }
        });
    }

    /**
     * One-button notice: an empty negative label with showNegative false, so no negative button is
     * added.
     */
    public void showNoticeConfirmPrompt(String title, String message, String positiveText, OnButtonClickListener onButtonClickListener) {
        showNoticeDialog(title, message, positiveText, "", false, onButtonClickListener, null);
    }

    public void showNoticeConfirmStartGravityPrompt(String title, String message, String positiveText, boolean showNegative, OnButtonClickListener onButtonClickListener) {
        // The body text is start-aligned. The negative button, labelled with a fixed cancel text,
        // appears only when the flag is set.
        showNoticeTextGravityDialog(title, message, positiveText, "取消", showNegative, Gravity.START, onButtonClickListener, null);
    }

    /**
     * Two-button notice; onButtonClickListener is bound to the positive button, and the negative
     * button only dismisses because its listener is passed as null.
     */
    public void showNoticeConfirmPrompt(String title, String message, String positiveText, String negativeText, OnButtonClickListener onButtonClickListener) {
        showNoticeDialog(title, message, positiveText, negativeText, true, onButtonClickListener, null);
    }

    /**
     * Without a listener the positive button only dismisses the dialog, through
     * onPromptDefaultPositiveClick.
     */
    public void showMsgPrompt(String message, String positiveText) {
        showPromptDialog(message, positiveText, "", false, null, null);
    }

    public void showMsgConfirmPrompt(String message, String positiveText, OnButtonClickListener onButtonClickListener) {
        showPromptDialog(message, positiveText, "", false, onButtonClickListener, null);
    }

    public void showMsgConfirmCancelPrompt(String message, String positiveText, String negativeText, OnButtonClickListener onButtonClickListener) {
        showPromptDialog(message, positiveText, negativeText, true, onButtonClickListener, null);
    }

    /**
     * Two-button prompt where the listener is bound to the retry (positive) button; cancel only
     * dismisses.
     */
    public void showNetErrorPrompt(OnButtonClickListener onButtonClickListener) {
        showPromptDialog("数据请求失败,请点击重试~", "重试", "取消", true, onButtonClickListener, null);
    }

    public void showNetErrorPrompt(String message, OnButtonClickListener onButtonClickListener) {
        showPromptDialog(message, "重试", "取消", true, onButtonClickListener, null);
    }

    /**
     * Gravity comes from the caller: CENTER for plain notices and START for the start-aligned
     * variant.
     */
    private void configNoticeText(int gravity, TextParams textParams) {
        textParams.textColor = getResources().getColor(R.color.gray_AEB7C8);
        textParams.textSize = 14;
        textParams.padding = new int[]{30, 20, 30, 20};
        textParams.gravity = gravity;
    }

    private void configNoticeTitle(TitleParams titleParams) {
        titleParams.textColor = getResources().getColor(R.color.black_323854);
        titleParams.textSize = 16;
    }

    /**
     * Prompt bodies get a fixed height of 300 whatever the message length.
     */
    private void configPromptText(TextParams textParams) {
        textParams.height = 300;
        textParams.textColor = getResources().getColor(R.color.black_323854);
    }

    /**
     * Dialog button handlers: each dismisses the builder itself before running any listener. The
     * negative variants null-check the listener because every caller in this class passes null for
     * it.
     */
    public static boolean onNoticeNegativeClick(CircleDialog.Builder builder, OnButtonClickListener onButtonClickListener, View view) {
        builder.dismiss();
        if (onButtonClickListener != null) {
            onButtonClickListener.onClick(view);
        }
        return false;
    }

    /**
     * No null check: showNoticeTextGravityDialog only picks this handler when the positive
     * listener is non-null.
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

    /**
     * Chosen by showPromptDialog only for a non-null listener, so the call below never sees null
     * from there.
     */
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

    /**
     * Builds a fresh CircleDialog on every call, at 80% width and not dismissable by touching
     * outside; the lambdas capture builder so each handler dismisses the dialog it belongs to.
     */
    public void showPromptDialog(String message, String positiveText, String negativeText, boolean showNegative, OnButtonClickListener positiveListener, OnButtonClickListener negativeListener) {
        CircleDialog.Builder builder = new CircleDialog.Builder().setRadius(15).configText(params -> configPromptText(params)).setText(message).setCanceledOnTouchOutside(false).setWidth(0.8f);
        if (positiveListener == null) {
            builder.setPositive(positiveText, view -> onPromptDefaultPositiveClick(builder, view));
        } else {
            builder.setPositive(positiveText, view -> onPromptPositiveClick(builder, positiveListener, view));
        }
        if (showNegative) {
            builder.setNegative(negativeText, view -> onPromptNegativeClick(builder, negativeListener, view));
        }
        builder.show(getSupportFragmentManager());
    }

    /**
     * No icon and default back handling: delegates to initGoBack(int), which passes
     * finishFromBackClick, so tapping back finishes this screen.
     */
    public void initGoBack() {
        try {
            initGoBack(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called once in onCreate before setContentView; its root becomes the content view, so it must
     * return an inflated binding.
     */
    public abstract V createBinding();

    /**
     * Receives the launching Intent after the content view is set and before initData, so views
     * can already be filled from extras.
     */
    public abstract void handleIntent(Intent intent);

    public void goActivity(Class<?> cls) {
        startActivity(new Intent(this.activity, cls));
    }

    public void goActivity(Class<?> cls, String key, int value) {
        Intent intent = new Intent(this.activity, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void goActivity(Class<?> cls, String key, boolean value) {
        Intent intent = new Intent(this.activity, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    public void goActivity(Class<?> cls, String key, String value) {
        Intent intent = new Intent(this.activity, cls);
        intent.putExtra(key, value);
        startActivity(intent);
    }

    /**
     * Parcelable is tested first, so an object that is both goes as Parcelable. A null or
     * unsupported value still sends the key, with an empty string.
     */
    public void goActivity(Class<?> cls, String key, Object value) {
        Intent intent = new Intent(this.activity, cls);
        if (value instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) value);
        } else if (value instanceof Serializable) {
            intent.putExtra(key, (Serializable) value);
        } else {
            intent.putExtra(key, "");
        }
        startActivity(intent);
    }

    /**
     * Delegates with empty strings for key and value, so the launched Intent carries that pair
     * plus whatever the launch input supplies.
     */
    public <O> ActivityResultLauncher registerLauncher(Class<?> cls, @NonNull ActivityResultCallback<O> activityResultCallback) {
        return registerLauncherWithExtra(cls, "", "", activityResultCallback);
    }

    /**
     * Must be called before the activity reaches STARTED, as registerForActivityResult requires,
     * for example from preInit, initData or a field initializer.
     */
    public <O> ActivityResultLauncher registerLauncherWithExtra(Class<?> cls, String key, String value, @NonNull ActivityResultCallback<O> activityResultCallback) {
        return registerForActivityResult(new ActivityResultContract<Object, O>() {
            @Override
            @NonNull
            public Intent createIntent(@NonNull Context context, Object input) {
                // Key and value go in first; extras from an Intent or Bundle input are merged
                // after them, so they overwrite a same-named key. Any other input, including null,
                // adds nothing.
                Intent intent = new Intent(RootActivity.this.activity, cls);
                intent.putExtra(key, value);
                if (input instanceof Intent) {
                    intent.putExtras((Intent) input);
                } else if (input instanceof Bundle) {
                    intent.putExtras((Bundle) input);
                }
                return intent;
            }

            @Override
            public O parseResult(@ResultIntDef int resultCode, @Nullable Intent intent) {
                Object result = intent;
                // Mirrors the codes in setResultAndFinish. For RESULT_PARCELABLE_LIST and any other
                // code, the raw result Intent is returned, and it may be null.
                switch (resultCode) {
                    case ResultIntDef.RESULT_STRING:
                        result = intent.getStringExtra("result_flag");
                        break;
                    case ResultIntDef.RESULT_PARCELABLE:
                        result = intent.getParcelableExtra("result_flag");
                        break;
                    case ResultIntDef.RESULT_SERIALIZABLE:
                        result = intent.getSerializableExtra("result_flag");
                        break;
                    default:
                        break;
                }
                // Unchecked cast: O must match what the result code yields, for example String for
                // RESULT_STRING, or the mismatch surfaces as a ClassCastException in the callback.
                return (O) result;
            }
        }, activityResultCallback);
    }

    /**
     * Order matters: activity is set before preInit so hooks can use it, the binding exists before
     * setContentView, and handleIntent runs before initData so data setup can rely on parsed
     * extras.
     */
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        this.activity = this;
        preInit();
        this.binding = createBinding();
        setContentView(this.binding.getRoot());
        handleIntent(getIntent());
        initData(bundle);
        // Registered per activity and removed in onDestroy using the same activity key.
        ActivityUtils.addActivityLifecycleCallbacks(this.activity, new Utils.ActivityLifecycleCallbacks());
    }

    /**
     * After super.onDestroy the binding is dropped, so its views are no longer referenced from
     * this activity; the callbacks are removed and the keyboard is hidden last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.binding = null;
        ActivityUtils.removeActivityLifecycleCallbacks(this.activity);
        KeyboardUtils.hideSoftInput(this.activity);
    }

    /**
     * Empty hook, run after activity is set and before the binding is created.
     */
    public void preInit() {
    }

    public TextView setRightBarText(String text, View.OnClickListener onClickListener) {
        return setRightBarButton(text, 0, onClickListener);
    }

    /**
     * Text, listener and visibility are applied only when text is non-empty, the view exists and a
     * listener is given. A textColor of 0 leaves the current color, which is what setRightBarText
     * relies on. Exceptions are printed, and the view or null is returned.
     */
    public TextView setRightBarButton(String text, int textColor, View.OnClickListener onClickListener) {
        TextView textView = null;
        try {
            textView = findViewById(R.id.tv_common_btn_right_bar);
            if (!(TextUtils.isEmpty(text) || textView == null || onClickListener == null)) {
                textView.setText(text);
                textView.setOnClickListener(onClickListener);
                textView.setVisibility(View.VISIBLE);
            }
            if (textColor != 0) {
                textView.setTextColor(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textView;
    }

    /**
     * Each title helper looks up a fixed id in the current layout, does nothing if the layout
     * lacks it, and makes the view visible before setting the text.
     */
    public void setBarTitle(String title) {
        try {
            TextView textView = findViewById(R.id.tv_common_title_bar);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setBarTitleWithColor(String title, int textColor) {
        try {
            TextView textView = findViewById(R.id.tv_common_title_bar);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
                textView.setTextColor(textColor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSmallTitle(String title) {
        try {
            TextView textView = findViewById(R.id.tv_common_small_title);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTopTitle(String title) {
        try {
            TextView textView = findViewById(R.id.tv_common_title);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(title);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null fragment hides the fragments in the support manager instead of replacing; otherwise
     * they are shown again and the container content is replaced with the route animations and an
     * empty tag.
     */
    public void replaceFragment(Fragment fragment, int containerId) {
        try {
            if (fragment == null) {
                FragmentUtils.hide(getSupportFragmentManager());
            } else {
                FragmentUtils.show(getSupportFragmentManager());
                FragmentUtils.replace(getSupportFragmentManager(), fragment, containerId, "", R.anim.anim_route_in, R.anim.anim_route_out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the layout has no such view. Only a positive resource id changes the
     * image; the listener is set even when null, and the view is made visible.
     */
    public ImageView setRightBarImage(int imageRes, View.OnClickListener onClickListener) {
        ImageView imageView = null;
        try {
            imageView = findViewById(R.id.iv_common_image_right_bar);
        } catch (Exception e) {
            e.printStackTrace();
            return imageView;
        }
        if (imageView == null) {
            return imageView;
        }
        try {
            if (imageRes > 0) {
                imageView.setImageResource(imageRes);
            }
            imageView.setOnClickListener(onClickListener);
            imageView.setVisibility(View.VISIBLE);
            return imageView;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageView;
    }

    public void initGoBack(View.OnClickListener onClickListener) {
        initGoBack(0, onClickListener);
    }

    /**
     * Positive action of the permission explanation prompt; it continues to callPrivateNumber,
     * which makes the actual runtime request.
     */
    private boolean callNumberOnConfirm(String phone, View view) {
        callPrivateNumber(phone);
        return false;
    }

    /**
     * Builds an ACTION_CALL intent with a tel: URI, which places the call directly rather than
     * opening the dialer with the number filled in.
     */
    private void dialAfterPermission(String phone, List<String> permissions, boolean all) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * An iconRes of 0 keeps the layout's icon, and a null listener falls back to
     * finishFromBackBar, so the back view finishes the screen unless a listener is given. It reads
     * the activity field, so it must run after onCreate has set it.
     */
    public void initGoBack(@DrawableRes int iconRes, View.OnClickListener onClickListener) {
        try {
            ImageView imageView = this.activity.findViewById(R.id.iv_common_back_bar);
            if (iconRes != 0) {
                imageView.setImageResource(iconRes);
            }
            imageView.setVisibility(View.VISIBLE);
            if (onClickListener != null) {
                imageView.setOnClickListener(onClickListener);
            } else {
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

    /**
     * If CALL_PHONE is not held yet, an explanation prompt comes first and its positive button
     * continues to callPrivateNumber; with the permission already held it goes straight there.
     * Either way, the confirm dialog that called this has already been dismissed by its own
     * handler.
     */
    private boolean ensureCallPermission(String phone, View view) {
        if (!XXPermissions.isGranted(this.activity, Manifest.permission.CALL_PHONE)) {
            showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_call_phone_permission_explain), "授权", "拒绝", view1 -> callNumberOnConfirm(phone, view1));
        } else {
            callPrivateNumber(phone);
        }
        return false;
    }

    public void showNoticeDialog(String title, String message, String positiveText, String negativeText, boolean showNegative, OnButtonClickListener positiveListener, OnButtonClickListener negativeListener) {
        // Notice text is centered unless the gravity variant is used.
        showNoticeTextGravityDialog(title, message, positiveText, negativeText, showNegative, Gravity.CENTER, positiveListener, negativeListener);
    }

    /**
     * Same construction as showPromptDialog but with a styled title, caller-chosen text gravity
     * and 70% width.
     */
    public void showNoticeTextGravityDialog(String title, String message, String positiveText, String negativeText, boolean showNegative, int textGravity, OnButtonClickListener positiveListener, OnButtonClickListener negativeListener) {
        CircleDialog.Builder builder = new CircleDialog.Builder().setRadius(15).configText(params -> configNoticeText(textGravity, params)).configTitle(params -> configNoticeTitle(params)).setTitle(title).setText(message).setCanceledOnTouchOutside(false).setWidth(0.7f);
        if (positiveListener == null) {
            builder.setPositive(positiveText, view -> onNoticeDefaultPositiveClick(builder, view));
        } else {
            builder.setPositive(positiveText, view -> onNoticePositiveClick(builder, positiveListener, view));
        }
        if (showNegative) {
            builder.setNegative(negativeText, view -> onNoticeNegativeClick(builder, negativeListener, view));
        }
        builder.show(getSupportFragmentManager());
    }

    /**
     * Passes finishFromBackClick as the listener, so the null fallback in initGoBack(int,
     * listener) is never reached from this path.
     */
    public void initGoBack(@DrawableRes int iconRes) {
        try {
            initGoBack(iconRes, view -> finishFromBackClick(view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
