/*
 * Shows the consent screen for face recognition. The agree button is enabled only while the
 * checkbox is ticked. Pressing it stores consent in the faceDistinguish preferences and moves on
 * to the capture screen. The clause text opens the agreement page in AgreementWebActivity.
 */
package com.tt.travel_and_driver.distinguish;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.SPUtils;
import com.tt.travel_and_driver.R;
import com.tt.travel_and_driver.base.activity.BaseNetPresenterActivity;
import com.tt.travel_and_driver.databinding.ActivityFaceDistinguishExplainBinding;
import com.tt.travel_and_driver.main.AgreementWebActivity;

public class FaceDistinguishExplainActivity extends BaseNetPresenterActivity<ActivityFaceDistinguishExplainBinding> {
    @Override
    public void handleIntent(Intent intent) {
        initGoBack();
        setBarTitle("人脸识别");
    }

    @Override
    public ActivityFaceDistinguishExplainBinding createBinding() {
        return ActivityFaceDistinguishExplainBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Enabled state and fill colour change together: dark and clickable when checked, light
        // grey and disabled when unchecked.
        binding.cbFaceDistinguishAgree.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (buttonView, isChecked) -> {
            if (isChecked) {
                binding.stvFaceDistinguishAgree.setEnabled(true);
                binding.stvFaceDistinguishAgree.setSolid(ContextCompat.getColor(activity, R.color.black_323854));
            } else {
                binding.stvFaceDistinguishAgree.setEnabled(false);
                binding.stvFaceDistinguishAgree.setSolid(ContextCompat.getColor(activity, R.color.gray_D6DAE7));
            }
        });

        binding.stvFaceDistinguishAgree.setOnClickListener(v -> {
            // Consent is stored as clause=true before leaving, and this screen is finished so back
            // does not return to it.
            SPUtils.getInstance("faceDistinguish").put("clause", true);
            goActivity(FaceDistinguishActivity.class);
            finish();
        });

        // AgreementWebActivity receives the page title and address as the title and url extras.
        binding.tvFaceDistinguishClause.setOnClickListener(v -> {
            Intent intent = new Intent(activity, AgreementWebActivity.class);
            intent.putExtra("title", "授权说明");
            intent.putExtra("url", "http://terms.example/faceRecognition.html");
            startActivity(intent);
        });
    }
}
