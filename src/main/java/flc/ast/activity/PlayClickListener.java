/*
 * Click handler for PlayActivity whose type picks the action. A type of 0 passes the click to the
 * activity's orientationUtils.resolveByClick; any other value calls PlayActivity.handleAction with
 * the string "0".
 */
package flc.ast.activity;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
    // 0: toggles orientation, otherwise handled by PlayActivity
    public final int type;
    /**
     * orientationUtils on this activity must be non-null when a type-0 click arrives.
     */
    public final PlayActivity activity;

    public PlayClickListener(PlayActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.activity.orientationUtils.resolveByClick();
                return;
            default:
                PlayActivity.handleAction(this.activity, "0");
                return;
        }
    }
}
