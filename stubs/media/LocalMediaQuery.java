// Stands in for the app maker's renamed media query (not served): the same MediaStore query as
// com.stark.picselect.utils.SelMediaUtil.getAllVideoList.
package media;

import android.content.Context;

import com.stark.picselect.entity.SelectMediaEntity;
import com.stark.picselect.utils.SelMediaUtil;

import java.util.ArrayList;
import java.util.List;

public final class LocalMediaQuery {
    public static final int TYPE_VIDEO = 2;

    private LocalMediaQuery() {
    }

    /** Media of the given type, newest first; type 2 (videos) is the only one the app asks for, others give none. */
    public static List<SelectMediaEntity> query(Context context, int type) {
        return type == TYPE_VIDEO ? SelMediaUtil.getAllVideoList(context) : new ArrayList<>();
    }
}
