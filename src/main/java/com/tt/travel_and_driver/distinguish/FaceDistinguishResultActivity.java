/*
 * Shows the face verification outcome passed in the result extra: success text and icon with a
 * button that just closes the screen, or failure text, icon and tips with a retry button that
 * reopens the capture screen.
 */
package com.tt.travel_and_driver.distinguish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityFaceDistinguishResultBinding;

public class FaceDistinguishResultActivity extends BaseNetPresenterActivity<ActivityFaceDistinguishResultBinding> {

    public boolean verifySuccess = false;

    @Override
    public void handleIntent(Intent intent) {
        // A missing extra defaults to false, so the failure layout is shown.
        verifySuccess = intent.getBooleanExtra("result", false);
    }

    @Override
    public ActivityFaceDistinguishResultBinding createBinding() {
        return ActivityFaceDistinguishResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (verifySuccess) {
            binding.tvFaceDisResultTitle.setText("认证成功");
            binding.ivFaceDisResultPic.setImageResource(R.mipmap.icon_face_verification_suc);
            binding.tvFaceDisResultFailedTips.setVisibility(View.GONE);
            binding.tvFaceDisResultSub.setText("验证成功");
            binding.stvFaceDisResultComplete.setText("去出车");
        } else {
            binding.tvFaceDisResultTitle.setText("认证失败");
            binding.ivFaceDisResultPic.setImageResource(R.mipmap.icon_face_verification_failed);
            binding.tvFaceDisResultFailedTips.setVisibility(View.VISIBLE);
            binding.tvFaceDisResultSub.setText("验证失败");
            binding.stvFaceDisResultComplete.setText("再试一次");
        }

        // On failure the capture screen is opened again before this one finishes; on success it
        // only finishes.
        binding.stvFaceDisResultComplete.setOnClickListener(v -> {
            if (!verifySuccess) {
                goActivity(FaceDistinguishActivity.class);
            }
            finish();
        });
    }
}
