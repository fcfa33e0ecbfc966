/*
 * Binds one notice row: its name, its push time at minute precision, and a subtitle shown only for
 * text notices.
 */
package com.tt.travel_and_driver.notice.adapter;

import android.content.Context;

import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.notice.bean.NoticeListBean;

import java.util.List;

public class NoticeListAdapter extends CommonAdapter<NoticeListBean> {

    public NoticeListAdapter(Context context, int layoutId, List<NoticeListBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void convert(ViewHolder holder, NoticeListBean noticeListBean, int position) {
        holder.setText(R.id.tv_notice_list_title, noticeListBean.getMessageName())
                .setText(R.id.tv_notice_list_time,TimeUtils.date2String(TimeUtils.string2Date(noticeListBean.getPushTime()),
                        "yyyy-MM-dd HH:mm"));
        // 1文字，其他为图片 只显示文字消息
        if ("1".equals(noticeListBean.getContentType())){
            // Text notices carry their body in pushContent, so it serves as the preview.
            holder.setText(R.id.tv_notice_list_subtitle,noticeListBean.getPushContent())
                    .setVisible(R.id.tv_notice_list_subtitle,true);
        }else{
            // The subtitle is hidden explicitly for image notices because a recycled holder may
            // still show the subtitle of an earlier text row.
            holder.setVisible(R.id.tv_notice_list_subtitle,false);
        }


    }
}
