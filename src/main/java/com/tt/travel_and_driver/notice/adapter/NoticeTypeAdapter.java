/*
 * Binds one category row: the category value as its title, the latest message name, that message's
 * push time, and an unread marker.
 */
package com.tt.travel_and_driver.notice.adapter;

import android.content.Context;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.CommonAdapter;
import com.tt.travel_and_driver.base.common.adapter.recyclerview.base.ViewHolder;
import com.tt.travel_and_driver.notice.bean.NoticeTypeBean;

import java.util.List;

public class NoticeTypeAdapter extends CommonAdapter<NoticeTypeBean> {

    public NoticeTypeAdapter(Context context, int layoutId, List<NoticeTypeBean> beans){
        super(context,layoutId,beans);
    }

    @Override
    public void convert(ViewHolder holder, NoticeTypeBean noticeTypeBean, int position) {
        holder.setText(R.id.tv_notice_type_title, noticeTypeBean.getMessageCategory())
                .setText(R.id.tv_notice_type_subtitle, noticeTypeBean.getMessageName())
                .setText(R.id.tv_notice_type_time, TimeUtils.date2String(TimeUtils.string2Date(
                        noticeTypeBean.getPushTime())
                        , "yyyy-MM-dd HH:mm"));

        // The marker shows for any non-empty count other than "0", while null, empty and "0" all
        // hide it.
        if(ObjectUtils.isNotEmpty(noticeTypeBean.getUnread()) && !"0".equals(noticeTypeBean.getUnread())){
            holder.setVisible(R.id.stv_notice_type_unread, true);
        }else{
            // This branch is needed so that a recycled holder does not keep a marker from an
            // earlier row.
            holder.setVisible(R.id.stv_notice_type_unread, false);
        }
    }
}
