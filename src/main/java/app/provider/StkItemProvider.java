/*
 * Binds one of four row types, chosen by the constant kind: playlet StkResBean rows, ranked
 * StkResBean rows, SelectMediaEntity video rows, and AboutItem rows for any other kind. The
 * adapter given at construction is cast per kind: PlayLetAdapter for 0, VideoAdapter for 2 and
 * DefAboutItemAdapter for the default, while kind 1 never casts it. The provider must be paired
 * with the matching adapter class or the cast throws. Flags read from the adapter, checked and
 * showPlay, are consulted only at bind time, so changes show once rows are rebound.
 */
package app.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;
import flc.ast.adapter.PlayLetAdapter;
import flc.ast.adapter.RankKindsAdapter;
import flc.ast.adapter.VideoAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.TimeUtil;
import stark.common.bean.StkResBean;

public final class StkItemProvider extends BaseItemProvider {
    public final int kind;
    /**
     * Used to read display flags and the real data count during binding; kind 1 ignores it.
     */
    public final StkProviderMultiAdapter adapter;

    public StkItemProvider(StkProviderMultiAdapter adapter, int kind) {
        this.kind = kind;
        this.adapter = adapter;
    }
    @Override
    public int getItemViewType() {
        switch (kind) {
            // All four cases return 1, so the view type never depends on kind.
            case 0: return 1;
            case 1: return 1;
            case 2: return 1;
            default: return 1;
        }
    }
    @Override
    public int getLayoutId() {
        switch (kind) {

            case 0: return R.layout.item_playlet;

            case 1: return R.layout.item_rankkinds;

            case 2: return R.layout.item_video;

            default: return R.layout.item_about;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (kind) {

            case 0:
                StkResBean letPlay = (StkResBean) o;
                Glide.with(getContext()).load(letPlay.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.yuji));
                baseViewHolder.setText(R.id.windInfo,letPlay.getName());
                List<String> nameList = letPlay.getTagNameList();
                // tags after the first one, separated by spaces
                StringBuilder tags = new StringBuilder();
                // This needs at least one tag, since subList(1, 0) on an empty list throws. For
                // example, ["a","b","c"] gives "b c", and a single tag gives an empty string.
                Iterator<String> iterator = nameList.subList(1, nameList.size()).iterator();
                while (iterator.hasNext()) {
                    tags.append(iterator.next());
                    if (iterator.hasNext()) {
                        tags.append(" ");
                    }
                }
                baseViewHolder.setText(R.id.provide, tags.toString());
                // Text is dark when the adapter flag checked is set and white otherwise; the
                // subtitle uses the same colour at alpha 0x80.
                if(((PlayLetAdapter) adapter).checked){
                    baseViewHolder.setTextColor(R.id.windInfo,Color.parseColor("#131313"));
                    baseViewHolder.setTextColor(R.id.provide,Color.parseColor("#80131313"));
                }else {
                    baseViewHolder.setTextColor(R.id.windInfo,Color.parseColor("#FFFFFF"));
                    baseViewHolder.setTextColor(R.id.provide,Color.parseColor("#80FFFFFF"));
                }

                // The choose_img icon follows the bean's own selected state, ck4 when selected and
                // ck3 otherwise.
                if(letPlay.isSelected()){
                    baseViewHolder.setImageResource(R.id.choose_img,R.drawable.ck4);
                }else {
                    baseViewHolder.setImageResource(R.id.choose_img,R.drawable.ck3);
                }

            break;

            case 1:
                StkResBean rankKinds = (StkResBean) o;
                Glide.with(getContext()).load(rankKinds.getThumbUrl()).into((ImageView) baseViewHolder.getView(R.id.arriveImg));
                baseViewHolder.setText(R.id.smsName_tv,rankKinds.getName());
                List<String> tagNameList = rankKinds.getTagNameList();
                // tags after the second one, separated by middle dots
                StringBuilder tags2 = new StringBuilder();
                // This needs at least two tags, or subList throws. For example, ["x","y","p","q"]
                // yields "p·q", and exactly two tags yield an empty string.
                Iterator<String> tagIterator = tagNameList.subList(2, tagNameList.size()).iterator();
                while (tagIterator.hasNext()) {
                    tags2.append(tagIterator.next());
                    if (tagIterator.hasNext()) {
                        tags2.append("·");
                    }
                }
                baseViewHolder.setText(R.id.timeCity_tv, tags2.toString());
                baseViewHolder.setText(R.id.limitType_tv, rankKinds.getDesc());
                // nextInt(9) draws 0 to 8, and a fresh Random is drawn on every bind, so the shown
                // fraction can change when the same row is rebound.
                String fraction = "." + new Random().nextInt(9) + "w";
                // The shown figure is the tag count followed by the random fraction; for example,
                // four tags and a draw of 5 show "4.5w".
                baseViewHolder.setText(R.id.level_tv,rankKinds.getTagNameList().size() + fraction);
                // The fnum string resource is used as a format pattern filled with the bean id.
                baseViewHolder.setText(R.id.giveAll_tv, String.format(StringUtils.getString(
                        R.string.fnum), rankKinds.getId()));
                // The view is reset to GONE first because holders are recycled. Without this, a
                // holder that showed a badge at positions 0 to 4 would keep it after being rebound
                // at a later position. Positions 0 to 4 get drawables one through five, and all
                // later rows get none.
                baseViewHolder.getView(R.id.ivRank).setVisibility(View.GONE);
                if(baseViewHolder.getAdapterPosition() == 0){
                    baseViewHolder.getView(R.id.ivRank).setVisibility(View.VISIBLE);
                    baseViewHolder.setImageResource(R.id.ivRank, R.drawable.one);
                }
                if(baseViewHolder.getAdapterPosition() == 1){
                    baseViewHolder.getView(R.id.ivRank).setVisibility(View.VISIBLE);
                    baseViewHolder.setImageResource(R.id.ivRank, R.drawable.two);
                }
                if(baseViewHolder.getAdapterPosition() == 2){
                    baseViewHolder.getView(R.id.ivRank).setVisibility(View.VISIBLE);
                    baseViewHolder.setImageResource(R.id.ivRank, R.drawable.three);
                }
                if(baseViewHolder.getAdapterPosition() == 3){
                    baseViewHolder.getView(R.id.ivRank).setVisibility(View.VISIBLE);
                    baseViewHolder.setImageResource(R.id.ivRank, R.drawable.four);
                }
                if(baseViewHolder.getAdapterPosition() == 4){
                    baseViewHolder.getView(R.id.ivRank).setVisibility(View.VISIBLE);
                    baseViewHolder.setImageResource(R.id.ivRank, R.drawable.five);
                }

            break;

            case 2:
                SelectMediaEntity video = (SelectMediaEntity) o;
                Glide.with(getContext()).load(video.getPath()).into((ImageView) baseViewHolder.getView(R.id.image_view));

                // A new formatter is built per bind and uses the device's default locale and time
                // zone.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                File file = FileUtils.getFileByPath(video.getPath());
                // When no File is returned, -1 is still passed to Date and formatted, so time_tv
                // is never left unset.
                long lastModified = file == null ? -1 : file.lastModified();
                baseViewHolder.setText(R.id.time_tv, sdf.format(new Date(lastModified)));

                baseViewHolder.setText(R.id.duration_tv,TimeUtil.getMmss(video.getDuration()));

                // Blankj's FileUtils.getSize returns a human-readable size string for the path.
                String fileSize = FileUtils.getSize(video.getPath());
                baseViewHolder.setText(R.id.file_size_tv,fileSize);

                // ck1 marks a checked video and ck2 an unchecked one.
                if(video.isChecked()){
                    baseViewHolder.setImageResource(R.id.video_select_img,R.drawable.ck1);
                }else {
                    baseViewHolder.setImageResource(R.id.video_select_img,R.drawable.ck2);
                }

                // The select icon and the edit view are always in opposite states, both driven by
                // the adapter flag showPlay.
                if(((VideoAdapter) adapter).showPlay){
                    baseViewHolder.setVisible(R.id.video_select_img,false);
                }else {
                    baseViewHolder.setVisible(R.id.video_select_img,true);
                }
                if(((VideoAdapter) adapter).showPlay){
                    baseViewHolder.setVisible(R.id.video_edit_view,true);
                }else {
                    baseViewHolder.setVisible(R.id.video_edit_view,false);
                }

                // Both secondary texts use the dark grey at alpha 0x99, lighter than the primary
                // text.
                baseViewHolder.setTextColor(R.id.time_tv,Color.parseColor("#99131313"));
                baseViewHolder.setTextColor(R.id.file_size_tv,Color.parseColor("#99131313"));

            break;

            default:
                AboutItem aboutItem = (AboutItem) o;
                baseViewHolder.setText(R.id.name, aboutItem.getTitle());
                // The divider viewLine is hidden only on the last data row, measured by
                // getRealDataCount. For example, with five items, positions 0 to 3 show it and
                // position 4 hides it.
                int pos = baseViewHolder.getAdapterPosition();
                baseViewHolder.setVisible(R.id.viewLine, pos != ((DefAboutItemAdapter) adapter).getRealDataCount() - 1);
            break;
        }
    }

}
