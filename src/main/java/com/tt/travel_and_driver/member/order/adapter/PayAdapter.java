/*
 * Fills each order row from an OrderBean. convert builds a payment-method label, the order mode
 * and channel text through StringUtils, a status label and a formatted order time, then writes
 * them into the row's views. setOrderStatusText is static and takes any TextView, so it needs no
 * adapter instance. getPaymentMethodLabel always returns a string, empty when the method is
 * missing or unknown.
 */
package com.tt.travel_and_driver.member.order.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.member.order.bean.OrderBean;
import com.tt.travel_and_driver.own.util.StringUtils;

import java.util.List;

public class PayAdapter extends CommonAdapter<OrderBean> {
    public PayAdapter(Context context, int layoutId, List<OrderBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, OrderBean info, int position) {
        // The label is computed before binding; an empty or unknown payment method yields an empty
        // label, so the view is set to blank text.
        String model = getPaymentMethodLabel(info);
        String orderType = StringUtils.formatOrderMode(info.getOrderMode());
        String orderChannel = StringUtils.formatOrderChannel(info.getOrderChannel());
        setOrderStatusText(info, holder.getView(R.id.tv_wait_pay_status));
        // The end point is written only when present; for an empty name the recycled row keeps
        // whatever end text it already held.
        if (!StringUtils.isEmpty(info.getEndPointName())) {
            holder.setText(R.id.tv_wait_pay_end, info.getEndPointName());//终点
        }

        // Each setText returns the holder, which is what lets these calls chain. An empty time
        // string shows as blank; otherwise the string is parsed by TimeUtils.string2Date and
        // rendered again in the year-month-day, hour:minute pattern. The amount string is shown
        // exactly as received.
        holder.
                setText(R.id.tv_wait_pay_model, model).//付款方式
                setText(R.id.tv_wait_pay_order_channel, orderChannel).//订单渠道
                setText(R.id.tv_wait_pay_type, orderType).//用车方式
                setText(R.id.tv_wait_pay_start, info.getStartPointName()).//起点
                setText(R.id.tv_wait_pay_time,
                        !StringUtils.isEmpty(info.getTime()) ?
                                TimeUtils.date2String(TimeUtils.string2Date(info.getTime()), "yyyy年MM月dd日 HH:mm") : "").//订单时间
                setText(R.id.tv_wait_pay_amount, info.getOrderAmount()//订单金额
                );

    }

    /**
     * Maps the order status code to a display label, with several codes sharing one label: for
     * example "1800", "1850", "1900" and "2100" all show 待支付. A code not listed sets nothing, so
     * the TextView keeps its previous text. The status must be non-null, because a switch on a
     * null String throws NullPointerException.
     */
    public static void setOrderStatusText(OrderBean info, TextView textView){
        String status=info.getOrderStatus();
        switch (status){

            case "1100":
            case "1200":
            case "1250":
                textView.setText("等待应答");
                break;

            case "1300":
            case "1400":
                textView.setText("等待接驾");
                break;

            case "1500":
                textView.setText("司机已到达");
                break;

            case "1600":
            case "1650":
                textView.setText("行程中");
                break;

            case "1700":
                textView.setText("到达目的地");
                break;

            case "1800":
            case "1850":
            case "1900":
            case "2100":
                textView.setText("待支付");
                break;

            case "2200":
                textView.setText("待评价");
                break;

            case "2300":
                textView.setText("已评价");
                break;

            case "2400":
                textView.setText("已结束");
                break;

            case "2500":
            case "2600":
            case "2700":
            case "2900":
                textView.setText("已取消");
                break;

            case "3000":
                textView.setText("已退款");
                break;

            case "4000":
                textView.setText("改签中");
                break;

            case "4001":
                textView.setText("改签成功");
                break;

        }

    }

    /**
     * Returns 线上支付 for "1", 线下收款 for "2", and an empty string for anything else. A non-empty
     * unknown value is also logged as an error, while an empty value skips the switch without
     * logging.
     */
    @NonNull
    public final String getPaymentMethodLabel(OrderBean info) {
        String model="";
        if (!StringUtils.isEmpty(info.getPaymentMethod()))
        switch (info.getPaymentMethod()) {
            case "1":
                model="线上支付";
                break;

            case "2":
                model="线下收款";
                break;

            default:
                LogUtils.e("错误的支付类型");
        }
        return model;
    }

}
