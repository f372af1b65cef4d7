/*
 * Shows and toggles the personal recommendation setting held by MoreUiUtil, keeping the second
 * image's on or off icon in step with the stored flag.
 */
package flc.ast.activity;

import android.view.View;

import com.stark.more.MoreUiUtil;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMySettingBinding;

/**
 * 设置页面
 */
public class MySettingActivity extends BaseAc<ActivityMySettingBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_my_setting;
    }

    @Override
    public void initData() {
        // The starting icon is picked from the flag as MoreUiUtil currently reports it.
        if (MoreUiUtil.isPersonalRecommendOpened()) ////推荐广告
            mDataBinding.secondImage.setImageResource(R.drawable.ic_recommend_on);
        else mDataBinding.secondImage.setImageResource(R.drawable.ic_recommend_off);
    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivSettingBack: // 返回
                finish();
                break;
            case R.id.ivRecommend: //推荐
                // The old value is read first, then its inverse is stored, and the icon is picked
                // from the old value. If the flag was on, it becomes off and ic_recommend_off is
                // shown.
                boolean openRecommend = MoreUiUtil.isPersonalRecommendOpened();
                MoreUiUtil.setPersonalRecommendOpened(!openRecommend);
                if (openRecommend) mDataBinding.secondImage.setImageResource(R.drawable.ic_recommend_off);//关
                else mDataBinding.secondImage.setImageResource(R.drawable.ic_recommend_on);//开
                break;
        }
    }
}
