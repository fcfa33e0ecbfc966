/*
 * Base fragment that inflates a subclass's view binding once and adds shared helpers for dialogs,
 * starting activities, returning results, permissions and phone calls. onCreate captures the host
 * activity into a field that nearly every helper uses, so the helpers must run after onCreate. All
 * prompt helpers end in showPromptDialog. The result helpers work as a pair: setResultAndFinish
 * stores a value under "result_flag" with a result code, and parseResult later switches on that
 * code. The phone helpers chain a confirmation dialog, a CALL_PHONE request through getPermission
 * and finally an ACTION_CALL intent.
 */
package com.tt.travel_and_driver.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.mylhyl.circledialog.CircleDialog;
import com.mylhyl.circledialog.params.TextParams;
import com.mylhyl.circledialog.view.listener.OnButtonClickListener;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.ann.ResultIntDef;
import com.tt.travel_and_driver.own.util.PermissionsUtil;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * 项目中使用时要将类的声明改为
 * public class xxxFragment extends RootFragment<xxxBinding> {
 * ...
 * }
 */
public abstract class RootFragment<V extends ViewBinding> extends Fragment {

    /**
     * Cached across view recreations: once it is set, onCreateView returns this same view instead
     * of inflating again.
     */
    public View rootView;
    /**
     * Set with rootView on the first successful createBinding and kept for every later view.
     */
    public V binding;

    /**
     * Host captured in onCreate and used by the dialog, navigation, result and permission helpers;
     * it is null before onCreate.
     */
    public Activity activity;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Only the first call builds the binding, or a later call if createBinding returned null
        // before. Later calls, such as a return from the back stack, reuse the cached view, but
        // initViews still runs each time, so it must cope with a binding that is already set up.
        if (rootView == null) {
            binding = createBinding(inflater, container);
            if (binding != null) rootView = binding.getRoot();
        }
        initViews();
        return rootView;
    }

    /**
     * Returning null makes onCreateView return null, and the next onCreateView tries again.
     */
    public abstract V createBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Runs on every onCreateView after binding is set, so any setup done here repeats whenever the
     * view is recreated.
     */
    public abstract void initViews();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Cancel only dismisses, because no cancel listener is passed.
     */
    public void showNetErrorPrompt(OnButtonClickListener confirmListener) {
        showPromptDialog("数据请求失败,请点击重试~", "重试", "取消", true, confirmListener, null);
    }

    public void showNetErrorPrompt(String msg, OnButtonClickListener confirmListener) {
        showPromptDialog(msg, "重试", "取消", true, confirmListener, null);
    }

    /**
     * Single-button dialog that only dismisses; the empty cancel text is unused because
     * showNegative is false.
     */
    public void showMsgPrompt(String message, String confirmText) {
        showPromptDialog(message, confirmText, "", false, null, null);
    }

    public void showMsgConfirmPrompt(String message, String confirmText,
                                     OnButtonClickListener confirmListener) {
        showPromptDialog(message, confirmText, "", false, confirmListener, null);
    }

    public void showMsgConfirmCancelPrompt(String message, String confirmText, String cancelText,
                                           OnButtonClickListener confirmListener) {
        showPromptDialog(message, confirmText, cancelText, true, confirmListener, null);
    }

    /**
     * Every prompt helper ends here. The positive button dismisses before it runs confirmListener,
     * so a listener that opens another prompt, as confirmCall does, is not closed by this dismiss.
     * Touching outside the dialog does not close it.
     */
    public void showPromptDialog(String message, String confirmText, String cancelText, boolean showNegative,
                                 OnButtonClickListener confirmListener, OnButtonClickListener cancelListener) {
        CircleDialog.Builder builder = new CircleDialog.Builder()
                .setRadius(15)
                .configText(this::styleTextParams)
                .setText(message)
                .setCanceledOnTouchOutside(false)
                .setWidth(0.8f);
        if (confirmListener == null) {
            builder.setPositive(confirmText, view -> {
                builder.dismiss();
                return false;
            });
        } else {
            builder.setPositive(confirmText, view -> {
                builder.dismiss();
                confirmListener.onClick(view);
                return false;
            });
        }
        // Without showNegative only the positive button exists, and cancelListener is ignored even
        // when one is given.
        if (showNegative)
            builder.setNegative(cancelText, view -> {
                builder.dismiss();
                if (cancelListener != null)
                    cancelListener.onClick(view);
                return false;
            });
        // Shown by the host captured in onCreate, so a fragment that a tab switch removed, as
        // MainFragment is while the pool is shown, can still prompt.
        builder.show(((AppCompatActivity) activity).getSupportFragmentManager());
    }

    /**
     * Passed to configText; sets a text height of 300 and reads the color through the captured
     * activity, so it also needs onCreate to have run.
     */
    private void styleTextParams(TextParams textParams) {
        textParams.height = 300;
        textParams.textColor = activity.getResources().getColor(R.color.black_323854);
    }

    /**
     * 直接跳转一个Activity
     *
     * @param clazz 要跳转的Activity
     */

    public void goActivity(Class<?> clazz) {
        Intent intent = new Intent(activity, clazz);
        activity.startActivity(intent);
    }

    /**
     * 直接跳转一个activity,可以发数据
     *
     * @param clazz 要跳转的Activity
     */
    public void goActivity(Class<?> clazz, String key, Object object) {
        Intent intent = new Intent(activity, clazz);
        // Parcelable is tested before Serializable, so an object that implements both is sent as
        // Parcelable. Null or any other type puts an empty string under key, so the target still
        // finds the key.
        if (object instanceof Parcelable) {
            intent.putExtra(key, (Parcelable) object);
        } else if (object instanceof Serializable) {
            intent.putExtra(key, (Serializable) object);
        } else {
            intent.putExtra(key, "");
        }
        activity.startActivity(intent);
    }

    /**
     * 直接跳转一个activity,可以发数据
     *
     * @param clazz 要跳转的Activity
     */

    public void goActivity(Class<?> clazz, String key, String value) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /**
     * 直接跳转一个activity,可以发数据
     *
     * @param clazz 要跳转的Activity
     */

    public void goActivity(Class<?> clazz, String key, boolean value) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /**
     * 直接跳转一个activity,可以发数据
     *
     * @param clazz 要跳转的Activity
     */

    public void goActivity(Class<?> clazz, String key, int value) {
        Intent intent = new Intent(activity, clazz);
        intent.putExtra(key, value);
        activity.startActivity(intent);
    }

    /**
     * 直接跳转一个activity,可以发数据
     *
     * @param intent 要跳转的Activity
     */

    public void goActivityIntent(Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * resultCode decides how result is cast: RESULT_STRING as String, RESULT_PARCELABLE as
     * Parcelable, RESULT_SERIALIZABLE as Serializable. A mismatched type throws
     * ClassCastException, and any other code attaches no extra. A null result returns before
     * setResult and finish are called.
     */
    public void setResultAndFinish(@ResultIntDef int resultCode, Object result) {
        Intent intent = new Intent();
        if (result == null) return;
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
            default:
                break;
        }
        // The same resultCode goes to setResult, and parseResult in launchForResultWithExtra
        // switches on it to choose its getter, so the code chosen here decides how the launching
        // screen reads "result_flag".
        activity.setResult(resultCode, intent);
        activity.finish();
    }

    /**
     * 启动指定Activity，无传参，返回指定类型数据的回调
     *
     * @param clazz 要跳转的Activity
     */
    public <O> ActivityResultLauncher launchForResult(Class<?> clazz, @NonNull ActivityResultCallback<O> callback) {
        // Delegates with an empty key and value; real data has to come through the input passed to
        // launch().
        return launchForResultWithExtra(clazz, "", "", callback);
    }

    /**
     * 启动指定Activity，可以传入一个参数，返回指定类型数据的回调
     *
     * @param clazz 要跳转的Activity
     */
    public <O> ActivityResultLauncher launchForResultWithExtra(Class<?> clazz, String key, String value, @NonNull ActivityResultCallback<O> callback) {
        // Registers a new launcher on each call. Under the Activity Result API a fragment must
        // register before it is created, for example in a field initializer or in onCreate; a
        // later call throws IllegalStateException.
        return registerForActivityResult(
                new ActivityResultContract<Object, O>() {
                    @NonNull
                    @Override
                    public Intent createIntent(@NonNull Context context, Object input) {
                        // Built from the captured activity, not from context. The fixed key/value
                        // extra goes in first, then extras from an Intent or Bundle input are
                        // merged over it, so an input extra with the same key replaces value. Any
                        // other input type adds nothing.
                        Intent intent = new Intent(activity, clazz);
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
                        // Each code reads "result_flag" back with its matching getter, and
                        // RESULT_PARCELABLE_LIST reads a Parcelable list. Any other code yields
                        // null. The cast to O is unchecked, so the caller's callback type must
                        // match what the code carries.
                        Object result = null;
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
                            case ResultIntDef.RESULT_PARCELABLE_LIST:
                                result = intent.getParcelableArrayListExtra("result_flag");
                                break;
                            default:
                                break;
                        }
                        return (O) result;
                    }
                },
                callback);
    }

    public void logCurrentFragment() {
        LogUtils.e("当前Fragment是" + getClass().getPackage() + getClass().getName());
    }

    /**
     * 请求指定权限，全部授权后回调
     *
     * @param callback           回调接口，可以为null
     * @param requestPermissions 要请求的权限
     */
    public void getPermission(
            OnPermissionCallback callback, String... requestPermissions) {
        XXPermissions.with(activity)
                .permission(requestPermissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> granted, boolean all) {
                        // A partial grant (all false) shows the refusal toast and never reaches
                        // callback. When all is true the caller gets the full requested list, not
                        // the library's granted list.
                        if (all) {
                            if (callback != null)
                                callback.onGranted(Arrays.asList(requestPermissions), all);
                        } else
                            ToastUtils.showLong(R.string.permission_refuse_tip);
                    }

                    @Override
                    public void onDenied(List<String> denied, boolean never) {
                        // The interface's default handling runs first. When never is true,
                        // callback is skipped and PermissionsUtil shows its popup, which needs the
                        // host to be an AppCompatActivity. Otherwise callback.onDenied gets the
                        // requested list and a toast follows.
                        OnPermissionCallback.super.onDenied(denied, never);
                        if (never) {
                            PermissionsUtil.showPermissionPopup((AppCompatActivity) activity, denied);
                        } else {
                            if (callback != null)
                                callback.onDenied(Arrays.asList(requestPermissions), never);
                            ToastUtils.showLong(R.string.permission_refuse_tip);
                        }
                    }
                });
    }

    /**
     * Start of the dial flow. An empty number stops with a toast. Otherwise an explanation dialog
     * appears, and its 授权 button runs CallConfirmListener, which requests CALL_PHONE and dials
     * once it is granted; 拒绝 only dismisses.
     */
    public void callPrivateNumber(String phone) {
        if (com.tt.travel_and_driver.own.util.StringUtils.isEmpty(phone)) {
            ToastUtils.showLong("电话号码为空");
            return;
        }
        showMsgConfirmCancelPrompt("需获取拨打电话权限，通过电话联系乘客、客服或报警；如未授权，请到拨号页面手动拨打电话。",
                "授权", "拒绝", new CallConfirmListener(this, phone));
    }

    /**
     * The confirmation text shows the masked form from phoneMark, but the unmasked number is
     * dialed.
     */
    public void callMarkPhone(String phone) {
        confirmCall(com.tt.travel_and_driver.own.util.StringUtils.phoneMark(phone), phone);
    }

    public void callPhone(String phone) {
        confirmCall(phone, phone);
    }

    /**
     * shown is only display text and phone is what gets dialed. Both branches reach
     * callPrivateNumber, so its explanation dialog and the permission request always follow; the
     * isGranted check only decides whether one more explanation prompt comes first.
     */
    private void confirmCall(String shown, String phone) {
        showMsgConfirmCancelPrompt("确认拨打" + shown + "?", "确认", "取消",
                view -> {
                    if (!XXPermissions.isGranted(activity, android.Manifest.permission.CALL_PHONE)) {
                        showMsgConfirmCancelPrompt(StringUtils.getString(R.string.main_call_phone_permission_explain),
                                "授权", "拒绝", v -> {
                                    callPrivateNumber(phone);
                                    return false;
                                });
                    } else {
                        callPrivateNumber(phone);
                    }
                    return false;
                });
    }

    /**
     * Holds the fragment and number explicitly. A click requests CALL_PHONE with a
     * CallPermissionCallback for the same number.
     */
    private static class CallConfirmListener implements OnButtonClickListener {

        private final RootFragment fragment;
        private final String phone;

        private CallConfirmListener(RootFragment fragment, String phone) {
            this.fragment = fragment;
            this.phone = phone;
        }

        @Override
        public boolean onClick(View v) {
            fragment.getPermission(new CallPermissionCallback(fragment, phone),
                    android.Manifest.permission.CALL_PHONE);
            return false;
        }
    }

    /**
     * Only onGranted is overridden. getPermission forwards it only when every requested
     * permission, here just CALL_PHONE, was granted, so reaching dialPhone means the call
     * permission is held.
     */
    private static final class CallPermissionCallback implements OnPermissionCallback {

        private final RootFragment fragment;
        private final String phone;

        private CallPermissionCallback(RootFragment fragment, String phone) {
            this.fragment = fragment;
            this.phone = phone;
        }

        @Override
        public final void onGranted(List permissions, boolean all) {
            fragment.dialPhone(phone, permissions, all);
        }
    }

    /**
     * ACTION_CALL places the call directly, which is why CALL_PHONE is requested first. It starts
     * through the fragment's own startActivity, so the fragment must still be attached when the
     * permission result arrives.
     */
    private void dialPhone(String phone, List<String> permissions, boolean all) {
        Intent intent = new Intent(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

}
