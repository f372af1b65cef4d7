/*
 * Camera screen that records video snapshots to generated work-path files, with a torch toggle, a
 * front/back camera switch and a seconds counter. initData creates the handler and asks for camera
 * and audio permission. The counter is driven by one stored PlaybackTimerTask of type 3, which
 * reads and advances it through the static accessors and reposts itself each second. Play history
 * is a JSON list of media entities under the PLAY_HISTORY preference key.
 */
package flc.ast.activity;

import android.Manifest;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.stark.camera.kit.base.CameraEventListener;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityRecordPlayBinding;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.WorkPathUtil;

public class RecordPlayActivity extends BaseAc<ActivityRecordPlayBinding> {

    /**
     * Torch state, flipped on each flash click and mirrored in both the icon and the camera's
     * flash mode.
     */
    private boolean isFlash = false;
    private boolean isBrightness = false;
    private int shootTime = 0;
    /**
     * Seconds recorded so far; startRecordTime resets it and the timer task advances it.
     */
    private int mRecordTime;
    /**
     * Created in initData; timer calls made before that would find it null.
     */
    private Handler mHandler;

    /**
     * Used by the picture-size filter to keep only sizes exactly as wide as the screen.
     */
    private static boolean matchesWidth(final int width, Size size) {
        return size.getWidth() == width;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_record_play;
    }
    /**
     * Kept as one instance so removeCallbacks cancels exactly the task that was posted.
     */
    private final Runnable mUpdateRecordTimeTask = new PlaybackTimerTask(this,3);

    @Override
    public void initView() {
        mDataBinding.ivRecord.setOnClickListener(this);
        mDataBinding.ivRecordBack.setOnClickListener(this);
        mDataBinding.ivRecordFlash.setOnClickListener(this);
        mDataBinding.ivRecordRotate.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            finish();
        } else if (id == R.id.iv_record_flash) {
            isFlash = !isFlash;
            mDataBinding.ivRecordFlash.setImageResource(
                    isFlash ? R.drawable.ic_flash_on : R.drawable.ic_flash_off);
            mDataBinding.cameraView.setFlash(isFlash ? Flash.TORCH : Flash.OFF);
        } else if (id == R.id.iv_record_rotate) {
            // The camera facing is not switched while a video is being taken.
            if (mDataBinding.cameraView.isTakingVideo()) return;
            if (mDataBinding.cameraView.getFacing()
                    == Facing.BACK) {
                mDataBinding.cameraView.setFacing(Facing.FRONT);
            } else {
                mDataBinding.cameraView.setFacing(Facing.BACK);
            }
        } else if (id == R.id.iv_record) {
            // One button both starts and stops recording. A running recording is stopped;
            // otherwise a snapshot recording starts into a new file, and a null path skips it.
            if (mDataBinding.cameraView.isTakingVideo()) {
                mDataBinding.cameraView.stopVideo();
            } else {
                String videoFilePath = WorkPathUtil.generateVideoFilePath(null);
                if (videoFilePath != null) {
                    mDataBinding.cameraView.takeVideoSnapshot(new File(videoFilePath));
                }
            }
        }
    }

    @Override
    public void initData() {
        mHandler = new Handler();
        mRecordTime = 0;
        // Camera setup is not done here; initCameraView is reached only through setupCameraView.
        getPermission();
    }

    private void initCameraView() {
        mDataBinding.cameraView.setMode(Mode.PICTURE);
        // Tying the camera to this activity's lifecycle lets it open and close with the screen.
        mDataBinding.cameraView.setLifecycleOwner(this);
        int pageWidth = DensityUtil.getWith(mContext);
        int preSize = DensityUtil.getHeight(mContext);
        // Both selectors must pass: the area must be at most the screen's and the width must equal
        // the screen's. For example, a 1080 x 2340 screen caps the area at 2,527,200 pixels and
        // keeps only 1080-wide sizes.
        SizeSelector selector1 = SizeSelectors.maxArea(preSize * pageWidth);
        SizeSelector selector2 = SizeSelectors.withFilter(size -> matchesWidth(pageWidth, size));
        mDataBinding.cameraView.setPictureSize(SizeSelectors.and(selector1, selector2));
        mDataBinding.cameraView.addCameraListener(new CameraEventListener(this, 1));
    }

    private void getPermission() {
        StkPermissionHelper.permission(Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO)
                .reqPermissionDesc(getString(R.string.permission_camera_desc))
                .callback(new RecordPlayPermissionCallback(this))
                .request();
    }

    /**
     * Returns true when the entity's path is not yet stored, including when nothing is stored or
     * the list is empty, and false on a path match. vo and its path must be non-null. Only paths
     * are compared, so an entry differing in other fields still counts as stored.
     */
    private Boolean isHistory(SelectMediaEntity vo) {
        String jsonValue = SPUtil.getString(mContext, "PLAY_HISTORY", "");
        boolean hasHistory = false;
        if (TextUtils.isEmpty(jsonValue)) {
            return true;
        }
        Type getHistoryListType = new TypeToken<List<SelectMediaEntity>>() {
        }.getType();
        List<SelectMediaEntity> totalHistoryList = GsonUtils.fromJson(jsonValue, getHistoryListType);

        if (totalHistoryList == null || totalHistoryList.size() <= 0) {
            return true;
        }
        for (SelectMediaEntity item : totalHistoryList) {
            if (vo.getPath().equals(item.getPath())) {
                hasHistory = true;
                break;
            }
        }
        if (hasHistory) {
            return false;
        }
        return true;
    }

    /**
     * Appends the entity to the stored list and writes the whole list back; an empty value or
     * empty list is replaced by a list holding just this entity. There is no duplicate check here,
     * so isHistory must be asked first to keep paths unique.
     */
    private void saveHistoryData(SelectMediaEntity vo) {

        List<SelectMediaEntity> voList = new ArrayList<>();
        voList.add(vo);
        String jsonValue = SPUtil.getString(mContext, "PLAY_HISTORY", "");
        if (!TextUtils.isEmpty(jsonValue)) {
            Type getHistoryListType = new TypeToken<List<SelectMediaEntity>>() {
            }.getType();
            List<SelectMediaEntity> totalHistoryList = GsonUtils.fromJson(jsonValue, getHistoryListType);
            if (totalHistoryList != null && totalHistoryList.size() > 0) {
                totalHistoryList.addAll(voList);
                String putHistoryListValue = GsonUtils.toJson(totalHistoryList);
                SPUtil.putString(mContext, "PLAY_HISTORY", putHistoryListValue);
            } else {
                String data = GsonUtils.toJson(voList);
                SPUtil.putString(mContext, "PLAY_HISTORY", data);
            }
        } else {
            String data = GsonUtils.toJson(voList);
            SPUtil.putString(mContext, "PLAY_HISTORY", data);
        }
    }

    /**
     * Clears any pending tick before posting, so a restart does not leave two tick chains; the
     * first tick lands one second later.
     */
    private void startRecordTime() {
        mRecordTime = 0;
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
        mHandler.postDelayed(mUpdateRecordTimeTask, 1000);
    }

    /**
     * Only stops ticking; mRecordTime keeps its last value until the next start.
     */
    private void stopRecordTime() {
        mHandler.removeCallbacks(mUpdateRecordTimeTask);
    }

    // Static accessors used by the helper classes of this package.
    public static Handler getHandler(RecordPlayActivity activity) {
        return activity.mHandler;
    }

    public static int getRecordTime(RecordPlayActivity activity) {
        return activity.mRecordTime;
    }

    public static Runnable getUpdateRecordTimeTask(RecordPlayActivity activity) {
        return activity.mUpdateRecordTimeTask;
    }

    public static void setRecordTime(RecordPlayActivity activity, int recordTime) {
        activity.mRecordTime = recordTime;
    }

    public static void setupCameraView(RecordPlayActivity activity) {
        activity.initCameraView();
    }

    public static Boolean checkHistory(RecordPlayActivity activity, SelectMediaEntity entity) {
        return activity.isHistory(entity);
    }

    public static void storeHistory(RecordPlayActivity activity, SelectMediaEntity entity) {
        activity.saveHistoryData(entity);
    }

    public static void beginRecordTime(RecordPlayActivity activity) {
        activity.startRecordTime();
    }

    public static void endRecordTime(RecordPlayActivity activity) {
        activity.stopRecordTime();
    }

}
