package flc.ast.adapter;

import com.stark.picselect.entity.SelectMediaEntity;

import app.provider.StkItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

public class VideoAdapter extends StkProviderMultiAdapter<SelectMediaEntity> {
    /**
     * True shows each row's play view (video_edit_view) instead of its checkbox
     * (video_select_img). StkItemProvider reads it on every bind, so set it before the list binds.
     */
    public boolean showPlay;

    public VideoAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        // Kind 2 binds item_video and casts its adapter to this class.
        addItemProvider(new StkItemProvider(this, 2));
    }
}
