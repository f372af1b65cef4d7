/*
 * Turns a layout id and its inflated root view into that layout's binding object. getDataBinder
 * switches on the layout id and looks up each bound view under the root by its id. It then hands
 * those views, with the component and root, to the matching Impl constructor. Two layouts pass the
 * integer 0 instead of views. findViewById takes its return type from the parameter it fills, so a
 * view of the wrong class fails at run time with ClassCastException, not at compile time.
 */
package androidx.databinding;

import android.view.View;

import flc.ast.R;
import flc.ast.databinding.ActivityDramaBindingImpl;
import flc.ast.databinding.ActivityFormatBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityKindsBindingImpl;
import flc.ast.databinding.ActivityLinkPlaybackBindingImpl;
import flc.ast.databinding.ActivityLocalPlaybackBindingImpl;
import flc.ast.databinding.ActivityMyCollectionBindingImpl;
import flc.ast.databinding.ActivityMySettingBindingImpl;
import flc.ast.databinding.ActivityPlayBindingImpl;
import flc.ast.databinding.ActivityPlayingHistoryBindingImpl;
import flc.ast.databinding.ActivityRecordFinishBindingImpl;
import flc.ast.databinding.ActivityRecordPlayBindingImpl;
import flc.ast.databinding.ActivitySelectVideoBindingImpl;
import flc.ast.databinding.ActivityViewingHistoryBindingImpl;
import flc.ast.databinding.DialogEmptyAllBindingImpl;
import flc.ast.databinding.FragmentCommentaryBindingImpl;
import flc.ast.databinding.FragmentHistoryBindingImpl;
import flc.ast.databinding.FragmentKindsBindingImpl;
import flc.ast.databinding.FragmentRankingBindingImpl;
import flc.ast.databinding.FragmentScreeningBindingImpl;
import flc.ast.databinding.FragmentTabBindingImpl;
import flc.ast.databinding.ItemBannerBindingImpl;

/**
 * The app's layout-to-binding mapper, as the data binding compiler would have generated it:
 * builds the binding of an inflated layout from its views, found by id and passed in the
 * Impl constructor's order (for the first commit's Impls, ascending id order). Returns null for
 * a layout without a binding.
 */
public class DataBinderMapperImpl {
    /**
     * Each lookup searches only the subtree of view, so ids reused across layouts (ivBack,
     * videoView, rvDrama, emptyLayout) resolve to this layout's own instance. R.id holds ids from
     * every layout, so an id that exists elsewhere but not in this layout still compiles; it just
     * yields null, and that binding field stays null because nothing here checks it.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_drama:
                // The arguments after view must follow the constructor's parameter order exactly.
                // Two views of the same class passed in swapped order still compile, and each
                // field is silently bound to the other view.
                return new ActivityDramaBindingImpl(component, view, view.findViewById(R.id.ivDramaBack),
                        view.findViewById(R.id.rlDrama), view.findViewById(R.id.rvDrama),
                        view.findViewById(R.id.tvDramaTitle));
            case R.layout.activity_format:
                // The five format choices have the upper-case ids FLV, AVI, MKV, MOV and MP4. They
                // go fourth to eighth, between seekBar and tvSave, and the binding stores them in
                // tvFlv through tvMp4 by position.
                return new ActivityFormatBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivPlay), view.findViewById(R.id.seekBar), view.findViewById(R.id.FLV),
                        view.findViewById(R.id.AVI), view.findViewById(R.id.MKV), view.findViewById(R.id.MOV),
                        view.findViewById(R.id.MP4), view.findViewById(R.id.tvSave),
                        view.findViewById(R.id.tvCurrentTime), view.findViewById(R.id.tvTotalTime),
                        view.findViewById(R.id.videoView));
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view, view.findViewById(R.id.flContainer),
                        view.findViewById(R.id.tvCommentary), view.findViewById(R.id.tvRanking),
                        view.findViewById(R.id.tvScreening), view.findViewById(R.id.tvSetting));
            case R.layout.activity_kinds:
                return new ActivityKindsBindingImpl(component, view, view.findViewById(R.id.ivKindsBack),
                        view.findViewById(R.id.tabLayout), view.findViewById(R.id.tvKindsTitle),
                        view.findViewById(R.id.viewPager));
            case R.layout.activity_link_playback:
                return new ActivityLinkPlaybackBindingImpl(component, view, view.findViewById(R.id.etLink),
                        view.findViewById(R.id.tvBack), view.findViewById(R.id.linkPlay));
            case R.layout.activity_local_playback:
                return new ActivityLocalPlaybackBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.videoList));
            case R.layout.activity_my_collection:
                // The ids ivCollectBack, ivCollectDelete and rvDrama land in binding fields named
                // backImage, deleteImage and collectionList, so match fields by position, not by
                // id name.
                return new ActivityMyCollectionBindingImpl(component, view, view.findViewById(R.id.ivCollectBack),
                        view.findViewById(R.id.ivCollectDelete), view.findViewById(R.id.rvDrama),
                        view.findViewById(R.id.contentLayout), view.findViewById(R.id.emptyLayout));
            case R.layout.activity_my_setting:
                return new ActivityMySettingBindingImpl(component, view, view.findViewById(R.id.ivSettingBack),
                        view.findViewById(R.id.ivRecommend));
            case R.layout.activity_play:
                // The order follows the constructor (ivBack, ivFullScreen, videoView), not
                // ActivityPlayBindingImpl's viewIdMap, where videoView is slot 1. Reordering to
                // match the slots would hand the VideoView to an ImageView parameter and throw at
                // run time.
                return new ActivityPlayBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivFullScreen), view.findViewById(R.id.videoView));
            case R.layout.activity_playing_history:
                return new ActivityPlayingHistoryBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivHistoryDelete), view.findViewById(R.id.videoList),
                        view.findViewById(R.id.emptyLayout));
            case R.layout.activity_record_finish:
                // tvTotalTime goes seventh and lands in the record-finish binding's durationText
                // field.
                return new ActivityRecordFinishBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.ivPlay), view.findViewById(R.id.seekBar),
                        view.findViewById(R.id.tvListen), view.findViewById(R.id.tvPlayAgain),
                        view.findViewById(R.id.tvCurrentTime), view.findViewById(R.id.tvTotalTime),
                        view.findViewById(R.id.videoView));
            case R.layout.activity_record_play:
                return new ActivityRecordPlayBindingImpl(component, view, view.findViewById(R.id.cameraView),
                        view.findViewById(R.id.ivBack), view.findViewById(R.id.iv_record),
                        view.findViewById(R.id.iv_record_flash), view.findViewById(R.id.iv_record_rotate),
                        view.findViewById(R.id.tvRecordTime));
            case R.layout.activity_select_video:
                return new ActivitySelectVideoBindingImpl(component, view, view.findViewById(R.id.ivBack),
                        view.findViewById(R.id.videoList), view.findViewById(R.id.linkPlay));
            case R.layout.activity_viewing_history:
                // The delete-all control tvhistorydelAll comes first and the back control second,
                // the reverse of activity_playing_history, where ivBack leads.
                return new ActivityViewingHistoryBindingImpl(component, view, view.findViewById(R.id.tvhistorydelAll),
                        view.findViewById(R.id.iv_viewing_history_back), view.findViewById(R.id.contentLayout),
                        view.findViewById(R.id.emptyLayout), view.findViewById(R.id.tabLayout),
                        view.findViewById(R.id.viewPager));
            case R.layout.dialog_empty_all:
                // No views are looked up for this layout; the third argument is the integer 0
                // rather than a view.
                return new DialogEmptyAllBindingImpl(component, view, 0);
            case R.layout.fragment_commentary:
                // Fifteen views: the three containers, the banner, the three lists, then the eight
                // ll entries. The number and order must match the FragmentCommentaryBindingImpl
                // constructor.
                return new FragmentCommentaryBindingImpl(component, view, view.findViewById(R.id.container1),
                        view.findViewById(R.id.container2), view.findViewById(R.id.container3),
                        view.findViewById(R.id.banner), view.findViewById(R.id.rvChinUs),
                        view.findViewById(R.id.rvJapn), view.findViewById(R.id.rvChine),
                        view.findViewById(R.id.llAnime), view.findViewById(R.id.llChinUs),
                        view.findViewById(R.id.llChine), view.findViewById(R.id.llClassify),
                        view.findViewById(R.id.llCollect), view.findViewById(R.id.llJapn),
                        view.findViewById(R.id.llKins), view.findViewById(R.id.llRecord));
            case R.layout.fragment_history:
                return new FragmentHistoryBindingImpl(component, view, view.findViewById(R.id.rvDrama));
            case R.layout.fragment_kinds:
                // fragment_kinds and fragment_tab bind the same two ids in the same order, but
                // each goes to its own binding class.
                return new FragmentKindsBindingImpl(component, view, view.findViewById(R.id.rlDrama),
                        view.findViewById(R.id.rvDrama));
            case R.layout.fragment_ranking:
                return new FragmentRankingBindingImpl(component, view, view.findViewById(R.id.tabRank),
                        view.findViewById(R.id.viewPagerRank));
            case R.layout.fragment_screening:
                return new FragmentScreeningBindingImpl(component, view, view.findViewById(R.id.event1Container),
                        view.findViewById(R.id.event5Container), view.findViewById(R.id.ivFactoryTvMovie),
                        view.findViewById(R.id.flLocalLink), view.findViewById(R.id.flLocal),
                        view.findViewById(R.id.tvRecord), view.findViewById(R.id.videoList),
                        view.findViewById(R.id.listLayout), view.findViewById(R.id.emptyLayout),
                        view.findViewById(R.id.tvAll));
            case R.layout.fragment_tab:
                return new FragmentTabBindingImpl(component, view, view.findViewById(R.id.rlDrama),
                        view.findViewById(R.id.rvDrama));
            case R.layout.item_banner:
                // As with dialog_empty_all, only component, view and 0 are passed.
                return new ItemBannerBindingImpl(component, view, 0);
            default:
                // Any layout id without a case returns null, so a caller must check the result
                // before using it.
                return null;
        }
    }
}
