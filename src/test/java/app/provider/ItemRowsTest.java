/*
 * Robolectric tests that put each row adapter into a real RecyclerView, lay it out and then read
 * the bound views of each row. show replaces the list with a fresh one holding the adapter and
 * rows. The at, text, image and color helpers read one view of a laid-out row by adapter position
 * and view id. The three tests cover resource rows with selection marks, colours and rank badges;
 * video, collection and history rows; and observatory, altimeter and about rows.
 */
package app.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bean.CollectionItem;
import bean.HistoryItem;

import com.google.gson.Gson;
import com.stark.camera.kit.height.AltimeterRetItem;
import com.stark.camera.kit.height.ObservatoryItem;
import com.stark.more.about.DefAboutItemAdapter;
import com.stark.more.entity.AboutItem;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import flc.ast.R;
import flc.ast.adapter.CollectionAdapter;
import flc.ast.adapter.HistoryAdapter;
import flc.ast.adapter.PlayLetAdapter;
import flc.ast.adapter.RankKindsAdapter;
import flc.ast.adapter.VideoAdapter;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.bean.StkResBean;

@RunWith(RobolectricTestRunner.class)
public class ItemRowsTest {
    /**
     * The Robolectric application context inflates every row layout used here.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Reassigned by each show call, so the helpers always read the list shown last.
     */
    private RecyclerView list;

    private <T> void show(StkProviderMultiAdapter<T> adapter, List<? extends T> rows) {
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
        adapter.setList(rows);
        // Measuring at exactly 800 by 40000 pixels makes every row in these tests get laid out and
        // bound. With a shorter list, later positions would have no view holder and at would fail.
        list.measure(MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(40000, MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 40000);
    }

    private <V extends View> V at(int pos, int id) {
        // findViewHolderForAdapterPosition returns null for a position that was not laid out, so
        // this dereference needs show to have laid the row out first.
        return list.findViewHolderForAdapterPosition(pos).itemView.findViewById(id);
    }

    private String text(int pos, int id) {
        return this.<TextView>at(pos, id).getText().toString();
    }

    private int image(int pos, int id) {
        // Robolectric's drawable shadow reports the resource id the drawable was loaded from, so
        // rows can be compared with R.drawable constants.
        return shadowOf(this.<ImageView>at(pos, id).getDrawable()).getCreatedFromResId();
    }

    private int color(int pos, int id) {
        return this.<TextView>at(pos, id).getCurrentTextColor();
    }

    private static StkResBean res(int id, String name, boolean selected, String... tags) {
        // Builds the JSON with single quotes and then swaps them for double quotes. The tags are
        // added as a Gson JSON array and desc becomes "about " followed by the name; for example
        // res(7, "R0", ...) gives desc "about R0".
        StkResBean bean = new Gson().fromJson(("{'id':" + id + ",'name':'" + name + "','desc':'about " + name + "','thumbUrl':'','tagNameList':")
                .replace('\'', '"') + new Gson().toJson(tags) + "}", StkResBean.class);
        bean.setSelected(selected);
        return bean;
    }

    // StkItemProvider kind 0 (PlayLetAdapter) and kind 1 (RankKindsAdapter) bind names, tags, stars, colours and top-five badges.
    @Test
    public void resourceRows() {
        PlayLetAdapter dark = new PlayLetAdapter();
        // With checked set, PlayLetAdapter uses the dark text colours asserted below.
        dark.checked = true;
        show(dark, Arrays.asList(res(1, "A", true, "t", "u", "v"), res(2, "B", false, "t")));
        assertEquals("A", text(0, R.id.windInfo));
        // Tags t, u and v become "u v": the first tag is left out and the rest are joined by
        // spaces. Row B has only the tag t, so its text is empty.
        assertEquals("u v", text(0, R.id.provide));
        assertEquals("", text(1, R.id.provide));
        assertEquals(R.drawable.ck4, image(0, R.id.choose_img));
        assertEquals(R.drawable.ck3, image(1, R.id.choose_img));
        assertEquals(Color.parseColor("#131313"), color(0, R.id.windInfo));
        assertEquals(Color.parseColor("#80131313"), color(0, R.id.provide));
        // A new adapter leaves checked off, which gives white names and half-transparent white
        // tags.
        show(new PlayLetAdapter(), Arrays.asList(res(1, "A", false, "t", "u")));
        assertEquals(Color.WHITE, color(0, R.id.windInfo));
        assertEquals(Color.parseColor("#80FFFFFF"), color(0, R.id.provide));

        // Six rows are used so that position 5 shows a row that gets no rank badge.
        show(new RankKindsAdapter(), Arrays.asList(res(7, "R0", false, "a", "b", "c", "d"), res(8, "R1", false, "a", "b"),
                res(9, "R2", false, "a", "b"), res(10, "R3", false, "a", "b"), res(11, "R4", false, "a", "b"), res(12, "R5", false, "a", "b")));
        assertEquals("R0", text(0, R.id.smsName_tv));
        // Tags a, b, c and d become "c·d": the first two tags are left out and the rest are joined
        // by a middle dot.
        assertEquals("c·d", text(0, R.id.timeCity_tv));
        assertEquals("about R0", text(0, R.id.limitType_tv));
        // The level text is not fixed, so only its form is checked: 4, a dot, one digit from 0 to
        // 8, then w.
        assertTrue(text(0, R.id.level_tv).matches("4\\.[0-8]w"));
        assertEquals("ID 7", text(0, R.id.giveAll_tv));
        int[] badges = {R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five};
        // Positions 0 to 4 map in order to the drawables one through five.
        for (int i = 0; i < 5; i++) {
            assertEquals(View.VISIBLE, at(i, R.id.ivRank).getVisibility());
            assertEquals(badges[i], image(i, R.id.ivRank));
        }
        assertEquals(View.GONE, at(5, R.id.ivRank).getVisibility());
    }

    // StkItemProvider kind 2 (VideoAdapter) and MixedItemProvider kinds 0, 1 (CollectionAdapter, HistoryAdapter).
    @Test
    public void videoAndStoredRows() throws Exception {
        File file = File.createTempFile("clip", ".mp4");
        file.deleteOnExit();
        Files.write(file.toPath(), new byte[10]);
        // 86_400_000 ms is one day, so the file's modification time is set 20000 days after the
        // epoch.
        file.setLastModified(86_400_000L * 20000);
        SelectMediaEntity video = new SelectMediaEntity();
        video.setPath(file.getPath());
        video.setDuration(65_000);
        video.setChecked(true);
        show(new VideoAdapter(), Arrays.asList(video));
        // The expected date is formatted from the file's stored time with the same pattern and the
        // default time zone, so the check holds in any zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(file.lastModified())), text(0, R.id.time_tv));
        // 65_000 ms is one minute and five seconds, shown as "01:05".
        assertEquals("01:05", text(0, R.id.duration_tv));
        // The 10-byte file is shown as "10.000B".
        assertEquals("10.000B", text(0, R.id.file_size_tv));
        assertEquals(R.drawable.ck1, image(0, R.id.video_select_img));
        assertEquals(View.VISIBLE, at(0, R.id.video_select_img).getVisibility());
        assertEquals(View.INVISIBLE, at(0, R.id.video_edit_view).getVisibility());
        VideoAdapter playable = new VideoAdapter();
        // showPlay swaps which of the two views is visible: the select mark is hidden and the edit
        // view is shown.
        playable.showPlay = true;
        video.setChecked(false);
        show(playable, Arrays.asList(video));
        assertEquals(R.drawable.ck2, image(0, R.id.video_select_img));
        assertEquals(View.INVISIBLE, at(0, R.id.video_select_img).getVisibility());
        assertEquals(View.VISIBLE, at(0, R.id.video_edit_view).getVisibility());

        // CollectionItem takes no selected flag, and its row shows ck4, the same mark as a
        // selected resource row.
        show(new CollectionAdapter(), Arrays.asList(new CollectionItem("", "C", "x y", "u")));
        assertEquals("C", text(0, R.id.windInfo));
        assertEquals("x y", text(0, R.id.provide));
        assertEquals(R.drawable.ck4, image(0, R.id.choose_img));
        // The two history rows differ only in the selected flag and text, so ck4 and ck3 follow
        // that flag.
        show(new HistoryAdapter(), Arrays.asList(new HistoryItem("2024-01-02 03:04:05", "", "H", "k", true, "u1"),
                new HistoryItem("2024-01-02 03:04:05", "", "I", "m", false, "u2")));
        assertEquals("H", text(0, R.id.windInfo));
        assertEquals("m", text(1, R.id.provide));
        assertEquals(R.drawable.ck4, image(0, R.id.choose_img));
        assertEquals(R.drawable.ck3, image(1, R.id.choose_img));
        // The unselected history row uses the half-transparent dark colour for its second text.
        assertEquals(Color.parseColor("#80131313"), color(1, R.id.provide));
    }

    // MixedItemProvider kinds 2 (observatory: 2 entries on row 0, 3 after, red topics) and 3 (altimeter), StkItemProvider kind 3 (about).
    @Test
    public void observatoryAltimeterAboutRows() {
        StkProviderMultiAdapter<Object> observatory = new StkProviderMultiAdapter<>();
        // Kind 2 registers the observatory row provider on a plain multi-item adapter.
        observatory.addItemProvider(new MixedItemProvider(2));
        show(observatory, Arrays.asList(new ObservatoryItem("O1", R.drawable.one), new ObservatoryItem("O2", R.drawable.two)));
        assertEquals("O1", text(0, R.id.name));
        assertEquals(R.drawable.two, image(1, R.id.type_img));
        // Row 0 lists two numbered entries and row 1 lists three, with a blank line between
        // entries.
        assertEquals("1、Height more, overlap<img>\n\n2、Height skill, gather more<img>", text(0, R.id.exp_tv));
        assertEquals("1、Height quality, close<img>\n\n2、Height more, overlap<img>\n\n3、Height skill, gather more<img>", text(1, R.id.exp_tv));
        assertEquals(View.VISIBLE, at(0, R.id.below_ll).getVisibility());
        assertEquals(View.GONE, at(1, R.id.below_ll).getVisibility());
        // The text is read back as Spanned so the colour spans can be inspected.
        Spanned spans = (Spanned) this.<TextView>at(1, R.id.exp_tv).getText();
        StringBuilder red = new StringBuilder();
        for (ForegroundColorSpan span : spans.getSpans(0, spans.length(), ForegroundColorSpan.class)) {
            // Only red spans are kept; each covered substring is appended followed by a slash, in
            // the order getSpans returns them.
            if (span.getForegroundColor() == Color.RED) red.append(spans, spans.getSpanStart(span), spans.getSpanEnd(span)).append('/');
        }
        assertEquals("quality/more/skill/", red.toString());

        StkProviderMultiAdapter<Object> altimeter = new StkProviderMultiAdapter<>();
        altimeter.addItemProvider(new MixedItemProvider(3));
        show(altimeter, Arrays.asList(new AltimeterRetItem("Alt", "12 m")));
        assertEquals("Alt", text(0, R.id.tvName));
        assertEquals("12 m", text(0, R.id.tvValue));

        DefAboutItemAdapter about = new DefAboutItemAdapter();
        // The provider is given its adapter, and the asserted viewLine visibility depends on a
        // row's place in that adapter's list.
        about.addItemProvider(new StkItemProvider(about, 3));
        show(about, Arrays.asList(new AboutItem("One"), new AboutItem("Two")));
        assertEquals("Two", text(1, R.id.name));
        assertEquals(View.VISIBLE, at(0, R.id.viewLine).getVisibility());
        // The last of the two rows hides its divider as INVISIBLE, not GONE, so the row keeps its
        // height.
        assertEquals(View.INVISIBLE, at(1, R.id.viewLine).getVisibility());
    }
}
