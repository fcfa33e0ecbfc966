/*
 * List adapter that renders each CommListPopBean as a title row with an optional tick and divider,
 * reading the same items list that the popup mutates. Rows are recycled through convertView, so
 * each bind sets the divider, text and color again. getItem and getItemId return placeholders, so
 * click handlers index the list by position themselves.
 */
package com.tt.travel_and_driver.base.common.pop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.pop.bean.CommListPopBean;

import java.util.List;

public class CommListPopAdapter extends BaseAdapter {

    public List<? extends CommListPopBean> items;
    public Context context;
    public LayoutInflater inflater;
    public boolean multiSelect = false;

    public CommListPopAdapter(Context context, List<? extends CommListPopBean> items, boolean multiSelect) {
        this.items = items;
        this.multiSelect = multiSelect;
        this.inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {


        if (convertView == null) {
            convertView = inflater.inflate(R.layout.common_popup_list_item, null);
        }

        TextView textView = convertView.findViewById(R.id.tv_common_listpop_title);
        ImageView imageView = convertView.findViewById(R.id.iv_common_listpop_selected_flag);
        View divider = convertView.findViewById(R.id.v_common_listpop_line);

        // The divider is hidden only on the last row, e.g. position 4 when there are 5 items.
        if (items.size() - 1 == position) {
            divider.setVisibility(View.GONE);
        } else {
            divider.setVisibility(View.VISIBLE);
        }
        CommListPopBean item = items.get(position);
        textView.setText(item.getTitle());
        // Selected rows turn blue, and the tick image is shown only in multi-select mode;
        // unselected rows go gray with the tick hidden.
        if (item.isSelected()) {
            textView.setTextColor(context.getResources().getColor(R.color.blue_66A6FF));
            if (multiSelect) {
                imageView.setVisibility(View.VISIBLE);
            }
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.gray_404040));
            imageView.setVisibility(View.GONE);
        }
        // A non-zero item color overrides both the selected and unselected colors; 0, the int
        // field's default, means none was set.
        if (item.getColor() != 0) {
            textView.setTextColor(item.getColor());
        }


        return convertView;
    }


}
