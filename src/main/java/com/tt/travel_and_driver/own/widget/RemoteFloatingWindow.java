/*
 * Shows an app-wide floating window, created from the Application, whose label reflects the
 * driver's order-taking state and whose tap hands that state to a registered callback. The
 * constructor builds the window, registers it on the default EventBus and seeds the label from the
 * stored member data. After that, each UpdateOrderTakeEvent posted on the bus refreshes the label
 * and the state on the main thread. Taps have no effect until addClickCallBack has supplied a
 * callback.
 */
package com.tt.travel_and_driver.own.widget;

import android.app.Application;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.hjq.window.EasyWindow;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.callback.SingleResultObjCallBack;
import com.tt.travel_and_driver.main.event.UpdateOrderTakeEvent;
import com.tt.travel_and_driver.member.login.bean.MemberBean;
import com.tt.travel_and_driver.own.sp.TravelSpUtils;
import com.tt.travel_and_driver.own.widget.floatwin.FloatingDraggable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class RemoteFloatingWindow extends EasyWindow<RemoteFloatingWindow> implements EasyWindow.OnClickListener<View> {

    public SingleResultObjCallBack<Integer> callBack;
    public int orderTakeState;

    public RemoteFloatingWindow(Application application) {
        super(application);
        setContentView(R.layout.float_remote);
        setAnimStyle(android.R.style.Animation_Toast);
        setGravity(Gravity.END );
        setYOffset(ConvertUtils.dp2px(-20));
        setOnClickListener(R.id.rl_driver_order_take, this);
        setDraggable(new FloatingDraggable());
        setTag("RemoteFloatingWindow");
        EventBus.getDefault().register(this);
        MemberBean bean = TravelSpUtils.getMemberMsg();
        // With no stored member, the label keeps its layout text and orderTakeState stays at its
        // default 0.
        if (bean == null) {
            return;
        }
        updateOrderTakeView(bean.getOrderTake());
    }

    /**
     * Stores the state before choosing the text, so an unknown value is still kept and later
     * reported on tap even though the label is left unchanged. Only 0, 1 and 2 pick a label; for
     * example, 1 shows 接单中.
     */
    public final void updateOrderTakeView(int orderTakeType) {
        orderTakeState = orderTakeType;
        LogUtils.d("更新观察者桌面悬浮", orderTakeType);
        TextView tvOrderTake = getContentView().findViewById(R.id.tv_driver_order_take);
        switch (orderTakeType) {
            case 0 :
                tvOrderTake.setText("休息中");
                break;
            case 1 :
                tvOrderTake.setText("接单中");
                break;
            case 2 :
                tvOrderTake.setText("行程中");
                break;
            default:
                LogUtils.e("接单状态异常");
                break;
        }
    }

    @Override
    public void onClick(EasyWindow<?> easyWindow, View view) {
        if (callBack != null) {
            callBack.singleResult(orderTakeState);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateOrderTake(UpdateOrderTakeEvent event){
        // A null type is skipped because passing it on would unbox null into the int parameter and
        // throw.
        if(event.getType()==null){
            return;
        }
        updateOrderTakeView(event.getType());
    }

    public void addClickCallBack(SingleResultObjCallBack<Integer> callBack) {
        this.callBack = callBack;
    }
}
