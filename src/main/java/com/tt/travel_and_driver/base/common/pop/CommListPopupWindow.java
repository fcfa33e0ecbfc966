/*
 * Bottom popup listing CommListPopBean titles, working in single-pick or multi-pick mode depending
 * on which listener setter is called. The constructor inflates the layout, wires the back key and
 * both cancel buttons to dismiss, and caps the height at half the screen when there are more than
 * five items. No adapter exists until setOnItemSelectedListener or setOnMutipleSelectedListener
 * runs, and the popup and adapter share one items list, flipping isSelected in place.
 * setMutiSelected and setSelected pre-mark rows by title and refresh that adapter, so call them
 * after a listener setter. dismiss restores the window alpha, though show here does not dim it.
 */
package com.tt.travel_and_driver.base.common.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.common.pop.adapter.CommListPopAdapter;
import com.tt.travel_and_driver.base.common.pop.bean.BaseSiftTxt;
import com.tt.travel_and_driver.base.common.pop.bean.CommListPopBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CommListPopupWindow extends PopupWindow {

    public Context context;
    public LayoutInflater inflater;
    public ListView listView;
    public Button cancelButton;

    public CommListPopAdapter adapter;
    public LinearLayout bottomLayout;
    public Button confirmButton;
    public Button cancelSingleButton;
    public List<? extends CommListPopBean> items;

    public View rootView;
    public AdapterView.OnItemClickListener itemClickListener;
    public CommListPopMultipleSelectListener multipleSelectListener;

    public CommListPopupWindow(Context context, List<? extends CommListPopBean> items) {

        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;

        // Inflating with a null parent drops the root's XML layout params, so the popup's own
        // width and height set below decide its size.
        rootView = inflater.inflate(R.layout.common_popup_list_dialog, null);
        // While showing, the back key's key-down is consumed and dismisses the popup; other keys
        // and the key-up return false and pass on.
        rootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (isShowing() && event.getAction() == KeyEvent.ACTION_DOWN) {//监听按键
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK://返回键
                            dismiss();
                            return true;
                    }
                }
                return false;
            }
        });
        setContentView(rootView);

        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // More than five items fixes the height at half the screen height in pixels, e.g. 1920 px
        // gives 960; five or fewer items, or a null list, wrap the content.
        if (items != null && items.size() > 5) {
            setHeight(context.getResources().getDisplayMetrics().heightPixels * 5 / 10);
        } else {
            setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        }
        listView = rootView.findViewById(R.id.listView);
        cancelSingleButton = rootView.findViewById(R.id.cancel_single_button);
        bottomLayout = rootView.findViewById(R.id.ll_listpop_bottom);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cancelSingleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.PopupWindowBottimAnimation);
        update();
    }
    @Override
    public void dismiss() {
        super.dismiss();
        backgroundAlpha(1.0f);
    }
    /**
     * The context must be an Activity; otherwise the cast throws ClassCastException.
     */
    public void backgroundAlpha(float alpha){
        WindowManager.LayoutParams attributes = ((Activity) context).getWindow().getAttributes();
        attributes.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(attributes);
    }

    /**
     * Only cancelButton is toggled here; cancelSingleButton's visibility is set by the two
     * listener setters.
     */
    public void isShowCancel(boolean showCenterCancel) {

        if (showCenterCancel) {
            cancelButton.setVisibility(View.VISIBLE);
        } else {
            cancelButton.setVisibility(View.GONE);
        }

    }

    /**
     * For each wanted entry, marks the first item whose title equals its getSift text. Items are
     * only set selected, never cleared, so earlier selections stay. Example: items A, B, C with
     * wanted [C] marks only C and refreshes. Titles must be non-null because equals is called on
     * them. Returns early when either list is empty.
     */
    public void setMutiSelected(List<BaseSiftTxt> selelceds){
        if (CollectionUtils.isEmpty(selelceds) || CollectionUtils.isEmpty(items)){
            return;
        }
        boolean hasSelecteds = false;
        for (int i = 0; i < selelceds.size(); i++) {
            for (int j = 0; j < items.size(); j++) {
                if (items.get(j).getTitle().equals(selelceds.get(i).getSift())){
                    items.get(j).setSelected(true);
                    hasSelecteds = true;
                    break;
                }
            }
        }
        // Refreshes only when something matched; adapter must already exist at this point.
        if (hasSelecteds){
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Single-pick mode: hides the bottom bar, shows the lone cancel button, and passes row clicks
     * straight to the caller's listener without touching isSelected. A null listener returns
     * before any adapter is attached.
     */
    public void setOnItemSelectedListener(AdapterView.OnItemClickListener itemClickListener) {
        if (itemClickListener == null || listView == null) {
            return;
        }
        bottomLayout.setVisibility(View.GONE);
        cancelSingleButton.setVisibility(View.VISIBLE);
        adapter = new CommListPopAdapter(context, items,false);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
    }

    /**
     * Multi-pick mode: each row click flips that item's isSelected in the shared list and redraws;
     * confirm reports the selected titles with their positions.
     */
    public void setOnMutipleSelectedListener(CommListPopMultipleSelectListener multipleSelectListener) {
        if (multipleSelectListener == null) {
            return;
        }
        adapter = new CommListPopAdapter(context, items,true);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes items directly, which holds because the adapter shows
                // items.size() rows in list order.
                items.get(position).setSelected(!items.get(position).isSelected());
                adapter.notifyDataSetChanged();
            }
        });

        bottomLayout.setVisibility(View.VISIBLE);
        cancelSingleButton.setVisibility(View.GONE);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> titles = new ArrayList<>();
                ArrayList<Integer> indexs = new ArrayList<>();
                for (int i = 0; i < items.size(); i++) {
                    CommListPopBean commListPopBean = items.get(i);
                    if (commListPopBean.isSelected()) {
                        titles.add(commListPopBean.getTitle());
                        indexs.add(i);
                    }
                }
                // With nothing selected, confirm does nothing and the listener is not called.
                // Example: items A, B, C with A and C selected reports titles [A, C] and indexes
                // [0, 2]. Confirm does not dismiss the popup itself.
                if (titles.isEmpty()) {
                    return;
                }
                multipleSelectListener.onMultipleSelected(titles, indexs);
            }
        });
        confirmButton.setVisibility(View.VISIBLE);

    }

    /**
     * Single-item form of setMutiSelected; an item whose sift text is empty is ignored.
     */
    public void setSelected(BaseSiftTxt item) {

        if (item == null || StringUtils.isEmpty(item.getSift())) {
            return;
        }
        setMutiSelected(Collections.singletonList(item));
    }
    /**
     * The check is posted so it runs after the content has been measured; content taller than half
     * the screen is cut to half, e.g. 1200 px on a 2000 px screen becomes 1000.
     */
    public final void limitHeight(){
        rootView.post(new Runnable() {
            @Override
            public void run() {
                if (getContentView().getHeight() > context.getResources().getDisplayMetrics().heightPixels * 5 / 10){
                    setHeight(context.getResources().getDisplayMetrics().heightPixels * 5 / 10);
                }
            }
        });
    }

    public void show() {
        showAtLocation((View) ((Activity) context).findViewById(android.R.id.content), Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 0);
    }


    /**
     * Receives the selected titles and their list positions, both in list order and of equal
     * length; never called with empty lists.
     */
    public interface CommListPopMultipleSelectListener {
        void onMultipleSelected(List<String> titles, List<Integer> indexs);
    }
}
