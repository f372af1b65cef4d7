/*
 * Binds one of four row types, chosen by the constant kind fixed at construction, which selects
 * both the layout and the branch in convert. Kind 0 binds a CollectionItem, 1 a HistoryItem, 2 an
 * ObservatoryItem, and any other value an AltimeterRetItem. Each branch casts the item unchecked,
 * so a provider must only receive items of its kind or a ClassCastException follows. Kinds 0 and 1
 * share item_collection and the same view ids. Kind 2 builds a multi-entry rich text whose length
 * depends on the row's adapter position.
 */
package app.provider;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bean.CollectionItem;
import bean.HistoryItem;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.camera.kit.height.AltimeterRetItem;
import com.stark.camera.kit.height.ObservatoryItem;

import flc.ast.R;
import stark.common.basic.utils.ResUtil;

public final class MixedItemProvider extends BaseItemProvider {
    /**
     * Read on every call to getItemViewType, getLayoutId and convert; being final, one instance
     * never switches row type.
     */
    public final int kind;

    public MixedItemProvider(int kind) {
        this.kind = kind;
    }
    @Override
    public int getItemViewType() {
        // Every branch returns 1, so all instances report view type 1 whatever their kind is.
        switch (kind) {
            case 0: return 1;
            case 1: return 1;
            case 2: return 1;
            default: return 1;
        }
    }
    @Override
    public int getLayoutId() {
        switch (kind) {

            case 0: return R.layout.item_collection;

            case 1: return R.layout.item_collection;

            case 2: return R.layout.item_observatory;

            default: return R.layout.item_dividerline;
        }
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object o) {
        switch (kind) {

            case 0:
                CollectionItem collection = (CollectionItem) o;
                // Glide loads collection.img asynchronously into yuji, so the image may appear
                // after the texts are set.
                Glide.with(getContext()).load(collection.img).into((ImageView) baseViewHolder.getView(R.id.yuji));
                baseViewHolder.setText(R.id.windInfo,collection.title);
                baseViewHolder.setText(R.id.provide,collection.desc);
                baseViewHolder.setTextColor(R.id.windInfo,Color.parseColor("#131313"));
                // The subtitle uses the title colour at alpha 0x80, a half-transparent version of
                // the same dark grey.
                baseViewHolder.setTextColor(R.id.provide,Color.parseColor("#80131313"));
                // Collection rows always show ck4, whereas kind 1 picks ck4 or ck3 from its
                // collected flag.
                baseViewHolder.setImageResource(R.id.choose_img,R.drawable.ck4);
            break;

            case 1:
                HistoryItem history = (HistoryItem) o;
                Glide.with(getContext()).load(history.thumbUrl).into((ImageView) baseViewHolder.getView(R.id.yuji));
                baseViewHolder.setText(R.id.windInfo,history.name);
                baseViewHolder.setText(R.id.provide,history.kinds);
                baseViewHolder.setTextColor(R.id.windInfo,Color.parseColor("#131313"));
                baseViewHolder.setTextColor(R.id.provide,Color.parseColor("#80131313"));
                if(history.collected){
                    baseViewHolder.setImageResource(R.id.choose_img,R.drawable.ck4);
                }else {
                    baseViewHolder.setImageResource(R.id.choose_img,R.drawable.ck3);
                }
            break;

            case 2:
                ObservatoryItem observatory = (ObservatoryItem) o;
                // The position decides both the entry count and whether below_ll is shown.
                int positon = baseViewHolder.getAdapterPosition();
                baseViewHolder.setText(R.id.name,observatory.name);
                baseViewHolder.setImageResource(R.id.type_img,observatory.icon);
                TextView expTv = baseViewHolder.getView(R.id.exp_tv);
                // Position 0 gets two entries and every other row three; for example, position 4
                // gives count 3.
                int count = positon == 0 ? 2 : 3;

                SpanUtils stkSpanBuilder = SpanUtils.with(expTv);
                for (int i = 0; i < count; i++) {
                    stkSpanBuilder.append((i + 1) + "、");
                    stkSpanBuilder.append(ResUtil.getStr(R.string.height_h));

                    // With two entries, i=0 gives more/overlap and i=1 gives skill/gather_more.
                    // With three entries, quality/close is placed first and the two-entry pairs
                    // follow at i=1 and i=2.
                    if (count == 2) {
                        if (i == 0) {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.more));
                        } else {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.skill));
                        }
                    } else {
                        if (i == 0) {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.quality));
                        } else if (i == 1) {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.more));
                        } else {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.skill));
                        }
                    }

                    // SpanUtils applies this colour to the segment appended just before it, so
                    // only the label is red, not the number prefix or height_h.
                    stkSpanBuilder.setForegroundColor(Color.parseColor("#FF0000"));
                    stkSpanBuilder.append(", ");

                    if (count == 2) {
                        if (i == 0) {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.overlap));
                        } else {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.gather_more));
                        }
                    } else {
                        if (i == 0) {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.close));
                        } else if (i == 1) {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.overlap));
                        } else {
                            stkSpanBuilder.append(ResUtil.getStr(R.string.gather_more));
                        }
                    }

                    stkSpanBuilder.appendImage(R.drawable.kk_default_icon);
                    // Blank-line separators go only between entries, so nothing trails the last
                    // icon.
                    if (i != count - 1) {
                        stkSpanBuilder.append("\n\n");
                    }
                }
                // Because the builder was made with SpanUtils.with(expTv), create() sets the
                // assembled text on expTv.
                stkSpanBuilder.create();

                baseViewHolder.getView(R.id.below_ll).setVisibility(positon == 0 ? View.VISIBLE : View.GONE);
            break;

            default:
                // This branch covers every kind other than 0, 1 and 2.
                AltimeterRetItem altimeterRetItem = (AltimeterRetItem) o;
                baseViewHolder.setText(R.id.tvName, altimeterRetItem.name);
                baseViewHolder.setText(R.id.tvValue, altimeterRetItem.value);
            break;
        }
    }
}
