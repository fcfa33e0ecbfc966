/*
 * Binds the fragment_main layout: a LinearLayout root and twenty-two required child views of mixed
 * types. These are three Buttons, two ConstraintLayouts, a CardView, a CircleWaveView from the
 * app's widget package, five LinearLayouts, a RecyclerView and nine TextViews. Both inflate
 * overloads load R.layout.fragment_main and hand its root to bind, which looks the children up in
 * alphabetical order of their ID names. bind calls the constructor only after all twenty-two are
 * found. A single missing child aborts binding with a NullPointerException naming that ID, so an
 * instance either has every view or is never created.
 */
package com.tt.travel_and_driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.widget.CircleWaveView;

/**
 * Instances only hold references: all fields are public and final, set once by the constructor.
 * getRoot returns the same LinearLayout that bind cast from its argument.
 */
public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnMainEndCar;

    @NonNull
    public final Button btnMainNoRegisterClick;

    @NonNull
    public final Button btnMainStartCar;

    @NonNull
    public final ConstraintLayout clActivityRecommendRootBox;

    @NonNull
    public final CardView cvOrderModelRootBox;

    /**
     * Declared as the app's CircleWaveView, so the view with ID cwv_animation must be that class
     * or a subclass. Otherwise bind fails with ClassCastException at the assignment.
     */
    @NonNull
    public final CircleWaveView cwvAnimation;

    /**
     * Typed as ConstraintLayout, like clActivityRecommendRootBox. The field type decides what the
     * view with ID ll_bottom must be for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout llBottom;

    /**
     * The two bottom button boxes are looked up separately and both are required, so a layout that
     * kept only one of them would make bind throw.
     */
    @NonNull
    public final LinearLayout llMainBottomBtnBox;

    @NonNull
    public final LinearLayout llMainBottomBtnBoxNoRegister;

    @NonNull
    public final LinearLayout llMainData;

    @NonNull
    public final LinearLayout llMainNoData;

    @NonNull
    public final LinearLayout llMainOrdering;

    @NonNull
    public final RecyclerView rlvActivityRecommendResultList;

    /**
     * Nine TextView fields follow. A view whose class extends TextView also satisfies each of
     * these lookups, since the cast checks assignability rather than the exact class.
     */
    @NonNull
    public final TextView tvActivityRecommendAllAward;

    @NonNull
    public final TextView tvMainStatisticsAmount;

    @NonNull
    public final TextView tvMainStatisticsNum;

    @NonNull
    public final TextView tvMainStatisticsTotalTime;

    @NonNull
    public final TextView tvOrderEnd;

    @NonNull
    public final TextView tvOrderMoreClick;

    @NonNull
    public final TextView tvOrderStart;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvOrderType;

    /**
     * Parameters follow the field declaration order. With nine TextView and five LinearLayout
     * parameters, arguments passed out of order compile silently and bind fields to the wrong
     * views.
     */
    public FragmentMainBinding(@NonNull LinearLayout rootView, @NonNull Button btnMainEndCar,
            @NonNull Button btnMainNoRegisterClick, @NonNull Button btnMainStartCar,
            @NonNull ConstraintLayout clActivityRecommendRootBox,
            @NonNull CardView cvOrderModelRootBox, @NonNull CircleWaveView cwvAnimation,
            @NonNull ConstraintLayout llBottom, @NonNull LinearLayout llMainBottomBtnBox,
            @NonNull LinearLayout llMainBottomBtnBoxNoRegister, @NonNull LinearLayout llMainData,
            @NonNull LinearLayout llMainNoData, @NonNull LinearLayout llMainOrdering,
            @NonNull RecyclerView rlvActivityRecommendResultList,
            @NonNull TextView tvActivityRecommendAllAward, @NonNull TextView tvMainStatisticsAmount,
            @NonNull TextView tvMainStatisticsNum, @NonNull TextView tvMainStatisticsTotalTime,
            @NonNull TextView tvOrderEnd, @NonNull TextView tvOrderMoreClick,
            @NonNull TextView tvOrderStart, @NonNull TextView tvOrderTime,
            @NonNull TextView tvOrderType) {
        this.rootView = rootView;
        this.btnMainEndCar = btnMainEndCar;
        this.btnMainNoRegisterClick = btnMainNoRegisterClick;
        this.btnMainStartCar = btnMainStartCar;
        this.clActivityRecommendRootBox = clActivityRecommendRootBox;
        this.cvOrderModelRootBox = cvOrderModelRootBox;
        this.cwvAnimation = cwvAnimation;
        this.llBottom = llBottom;
        this.llMainBottomBtnBox = llMainBottomBtnBox;
        this.llMainBottomBtnBoxNoRegister = llMainBottomBtnBoxNoRegister;
        this.llMainData = llMainData;
        this.llMainNoData = llMainNoData;
        this.llMainOrdering = llMainOrdering;
        this.rlvActivityRecommendResultList = rlvActivityRecommendResultList;
        this.tvActivityRecommendAllAward = tvActivityRecommendAllAward;
        this.tvMainStatisticsAmount = tvMainStatisticsAmount;
        this.tvMainStatisticsNum = tvMainStatisticsNum;
        this.tvMainStatisticsTotalTime = tvMainStatisticsTotalTime;
        this.tvOrderEnd = tvOrderEnd;
        this.tvOrderMoreClick = tvOrderMoreClick;
        this.tvOrderStart = tvOrderStart;
        this.tvOrderTime = tvOrderTime;
        this.tvOrderType = tvOrderType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first one missing is reported by its resource name.
        int id;
        // Every lookup assigns id first and then breaks on null, so after the block id holds the
        // first missing ID. For example, with cwv_animation absent, the first five lookups succeed
        // and the sixth breaks. The remaining sixteen never run, and the message names
        // cwv_animation.
        missingId: {
            id = R.id.btn_main_end_car;
            Button btnMainEndCar = ViewBindings.findChildViewById(rootView, id);
            if (btnMainEndCar == null) {
                break missingId;
            }

            id = R.id.btn_main_no_register_click;
            Button btnMainNoRegisterClick = ViewBindings.findChildViewById(rootView, id);
            if (btnMainNoRegisterClick == null) {
                break missingId;
            }

            id = R.id.btn_main_start_car;
            Button btnMainStartCar = ViewBindings.findChildViewById(rootView, id);
            if (btnMainStartCar == null) {
                break missingId;
            }

            id = R.id.cl_activity_recommend_root_box;
            // findChildViewById is generic, so a type mismatch surfaces here as ClassCastException
            // when the result is assigned, not as a null return. Only absence leads to the break.
            ConstraintLayout clActivityRecommendRootBox = ViewBindings.findChildViewById(rootView, id);
            if (clActivityRecommendRootBox == null) {
                break missingId;
            }

            id = R.id.cv_order_model_root_box;
            CardView cvOrderModelRootBox = ViewBindings.findChildViewById(rootView, id);
            if (cvOrderModelRootBox == null) {
                break missingId;
            }

            id = R.id.cwv_animation;
            CircleWaveView cwvAnimation = ViewBindings.findChildViewById(rootView, id);
            if (cwvAnimation == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            // If the view with ID ll_bottom were a LinearLayout rather than a ConstraintLayout,
            // this assignment would throw ClassCastException before the null check runs.
            ConstraintLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom_btn_box;
            LinearLayout llMainBottomBtnBox = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomBtnBox == null) {
                break missingId;
            }

            id = R.id.ll_main_bottom_btn_box_no_register;
            // Searched separately from ll_main_bottom_btn_box; finding one does not satisfy the
            // other, even though one ID name extends the other.
            LinearLayout llMainBottomBtnBoxNoRegister = ViewBindings.findChildViewById(rootView, id);
            if (llMainBottomBtnBoxNoRegister == null) {
                break missingId;
            }

            id = R.id.ll_main_data;
            LinearLayout llMainData = ViewBindings.findChildViewById(rootView, id);
            if (llMainData == null) {
                break missingId;
            }

            id = R.id.ll_main_no_data;
            LinearLayout llMainNoData = ViewBindings.findChildViewById(rootView, id);
            if (llMainNoData == null) {
                break missingId;
            }

            id = R.id.ll_main_ordering;
            LinearLayout llMainOrdering = ViewBindings.findChildViewById(rootView, id);
            if (llMainOrdering == null) {
                break missingId;
            }

            id = R.id.rlv_activity_recommend_result_list;
            RecyclerView rlvActivityRecommendResultList = ViewBindings.findChildViewById(rootView, id);
            if (rlvActivityRecommendResultList == null) {
                break missingId;
            }

            id = R.id.tv_activity_recommend_all_award;
            TextView tvActivityRecommendAllAward = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityRecommendAllAward == null) {
                break missingId;
            }

            id = R.id.tv_main_statistics_amount;
            TextView tvMainStatisticsAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvMainStatisticsAmount == null) {
                break missingId;
            }

            id = R.id.tv_main_statistics_num;
            TextView tvMainStatisticsNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMainStatisticsNum == null) {
                break missingId;
            }

            id = R.id.tv_main_statistics_total_time;
            TextView tvMainStatisticsTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (tvMainStatisticsTotalTime == null) {
                break missingId;
            }

            id = R.id.tv_order_end;
            TextView tvOrderEnd = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderEnd == null) {
                break missingId;
            }

            id = R.id.tv_order_more_click;
            TextView tvOrderMoreClick = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderMoreClick == null) {
                break missingId;
            }

            id = R.id.tv_order_start;
            TextView tvOrderStart = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStart == null) {
                break missingId;
            }

            id = R.id.tv_order_time;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            id = R.id.tv_order_type;
            TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderType == null) {
                break missingId;
            }

            // Arguments are passed in the same order as the lookups above, which matches the
            // constructor's parameters. The cast to LinearLayout throws ClassCastException if the
            // layout root is of another type, even after all twenty-two lookups have succeeded.
            return new FragmentMainBinding((LinearLayout) rootView, btnMainEndCar,
                    btnMainNoRegisterClick, btnMainStartCar, clActivityRecommendRootBox,
                    cvOrderModelRootBox, cwvAnimation, llBottom, llMainBottomBtnBox,
                    llMainBottomBtnBoxNoRegister, llMainData, llMainNoData, llMainOrdering,
                    rlvActivityRecommendResultList, tvActivityRecommendAllAward,
                    tvMainStatisticsAmount, tvMainStatisticsNum, tvMainStatisticsTotalTime,
                    tvOrderEnd, tvOrderMoreClick, tvOrderStart, tvOrderTime, tvOrderType);
        }
        // getResourceName yields the full package:type/entry name of the missing ID, which is
        // appended to the fixed prefix in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachment off, so the root gets no layout params from
        // a parent and the caller must add it to a hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching stays false here so the returned view is the root itself, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        // Attaching is done by hand after inflation, and passing true with a null parent throws
        // NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
