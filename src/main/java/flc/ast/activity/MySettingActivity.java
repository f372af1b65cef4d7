package flc.ast.activity;

import android.view.View;

import com.stark.more.MoreUiUtil;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityMySettingBinding;

/**
 * 设置页面
 */
public class MySettingActivity extends BaseAc<ActivityMySettingBinding> {
    @Override
    public int onCreate() {
        return 2131558469;
    }

    @Override
    public void initData() {
        // The icon reflects the stored personalized-recommendation setting when the page loads.
        if (MoreUiUtil.isPersonalRecommendOpened()) ////推荐广告
            mDataBinding.secondImage.setImageResource(2131231407);
        else mDataBinding.secondImage.setImageResource(2131231408);
    }

    @Override
    public void initView() {
        mDataBinding.firstImage.setOnClickListener(this);
        mDataBinding.secondImage.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case 2131362393: // 返回
                finish();
                break;
            case 2131362394: //推荐
                // Reads the current value, stores its opposite, then shows the icon for the new
                // state. That is why the branch tests the old value.
                boolean openRecommend = MoreUiUtil.isPersonalRecommendOpened();
                MoreUiUtil.setPersonalRecommendOpened(!openRecommend);
                if (openRecommend) mDataBinding.secondImage.setImageResource(2131231408);//关
                else mDataBinding.secondImage.setImageResource(2131231407);//开
                break;
        }
    }
}
