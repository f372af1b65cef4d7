/*
 * Closes one of two screens by a type code: 0 finishes the held activity as a DramaActivity and
 * any other value as a KindsActivity, so the activity passed in must match its code.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class FinishClickListener implements View.OnClickListener {
    public final int type;
    public final BaseAc activity;

    public FinishClickListener(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                ((DramaActivity) activity).finish();
                break;
            default:
                ((KindsActivity) activity).finish();
        }
    }
}
