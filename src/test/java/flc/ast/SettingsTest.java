/*
 * A Robolectric test of the recommendation toggle on MySettingActivity. The state is read from the
 * resource id behind the toggle's drawable. Rebuilding the screen from the same intent shows that
 * each tap is kept beyond the screen instance.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.MySettingActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Returns the drawable resource id that the toggle image was created from.
     */
    private static int icon(MySettingActivity a) {
        return shadowOf(a.mDataBinding.secondImage.getDrawable()).getCreatedFromResId();
    }

    // the personalised-recommendation toggle shows its state and keeps it in a new screen instance.
    @Test
    public void recommendToggle() {
        MySettingActivity a = CollectionHistoryTest.open(R.id.tvSetting, MySettingActivity.class);
        Intent intent = a.getIntent();
        // A first open shows the toggle on.
        assertEquals(R.drawable.ic_recommend_on, icon(a));
        a.mDataBinding.secondImage.performClick();
        assertEquals(R.drawable.ic_recommend_off, icon(a));
        // A new instance from the same intent must read the saved off state.
        MySettingActivity b = Robolectric.buildActivity(MySettingActivity.class, intent).setup().get();
        assertEquals(R.drawable.ic_recommend_off, icon(b));
        b.mDataBinding.secondImage.performClick();
        // Turning it back on is likewise kept for the next instance.
        assertEquals(R.drawable.ic_recommend_on, icon(Robolectric.buildActivity(MySettingActivity.class, intent).setup().get()));
    }
}
