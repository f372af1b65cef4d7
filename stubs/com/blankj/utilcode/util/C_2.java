// Stands in for the renamed copy of utilcodex's SpanUtils builder (SerializableSpannableStringBuilder) that the
// app maker's build inlined: the text F_2 builds.
package com.blankj.utilcode.util;

import android.text.SpannableStringBuilder;

import java.io.Serializable;

public class C_2 extends SpannableStringBuilder implements Serializable {
}
