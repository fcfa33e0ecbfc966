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
        // A missing "result" extra defaults to false, so the failure state is shown.
        verifySuccess = intent.getBooleanExtra("result", false);
    }

    @Override
    public ActivityFaceDistinguishResultBinding createBinding() {
        return ActivityFaceDistinguishResultBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (verifySuccess) {
            binding.titleText.setText("认证成功");
            binding.resultPicture.setImageResource(R.mipmap.icon_face_verification_suc);
            binding.failedTipsText.setVisibility(View.GONE);
            binding.subtitleText.setText("验证成功");
            binding.completeButton.setText("去出车");
        } else {
            binding.titleText.setText("认证失败");
            binding.resultPicture.setImageResource(R.mipmap.icon_face_verification_failed);
            binding.failedTipsText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText("验证失败");
            binding.completeButton.setText("再试一次");
        }

        // On failure the button starts a new capture; on success it only closes. In both cases
        // this screen finishes, so back skips it.
        binding.completeButton.setOnClickListener(v -> {
            if (!verifySuccess) {
                goActivity(FaceDistinguishActivity.class);
            }
            finish();
        });
    }
}
