// Stands in for the renamed, inlined copy of utilcodex's SpanUtils that the app maker's build left behind
// (MixedItemProvider drives its fields directly). Each finished segment is styled by utilcodex SpanUtils and
// appended to s. Fields: a = target TextView, b = pending text, d = its foreground colour, q = pending image
// drawable id, s = the builder, t = created, u = pending type (-1 none, 0 text, 1 image).
// Methods: a(text) = append, b() = apply the pending segment, c() = reset the style.
package com.blankj.utilcode.util;

import android.widget.TextView;

public class F_2 {
    public static final int COLOR_DEFAULT = 0xFEFFFFFF;
    public static final int TYPE_NONE = -1;
    public static final int TYPE_TEXT = 0;
    public static final int TYPE_IMAGE = 1;

    public TextView a;
    public CharSequence b = "";
    public int d = COLOR_DEFAULT;
    public int q = -1;
    public C_2 s = new C_2();
    public boolean t;
    public int u = TYPE_NONE;

    /** Applies the pending segment, then makes text the pending one. */
    public F_2 a(CharSequence text) {
        b();
        u = TYPE_TEXT;
        b = text;
        return this;
    }

    /** Appends the pending segment (text in colour d, or image q) to s; nothing is pending afterwards. */
    public void b() {
        if (u == TYPE_TEXT) {
            s.append(new SpanUtils().append(b).setForegroundColor(d).create());
        } else if (u == TYPE_IMAGE) {
            s.append(new SpanUtils().appendImage(q).create());
        }
        u = TYPE_NONE;
        c();
    }

    /** Resets the style for the next segment. */
    public void c() {
        d = COLOR_DEFAULT;
        q = -1;
    }
}
