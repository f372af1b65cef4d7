// Stands in for the app maker's stark.common.api.StkResApi (not served). Instead of the maker's server it
// answers from a JSON catalogue file named by the system property "stk.catalogue"; no network is used.
// Catalogue: one object mapping a tag key to {"name": ..., "resources": [StkResBean...], "children": [tag keys]}.
// The tag key of a request is the last path segment of its url, without "?" and what follows.
// Results arrive on the main thread (posted), never inside the call.
package stark.common.api;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi extends StkApi {
    public static final String CATALOGUE_PROPERTY = "stk.catalogue";

    public interface CallBack<T> {
        void onSuccess(List<T> list);

        void onFail(String msg);
    }

    /** One tag of the catalogue file. */
    private static class Tag {
        String name;
        List<StkResBean> resources;
        List<String> children;
    }

    /** The requested page of the resources of the url's tag. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback callback) {
        List<StkResBean> data;
        try {
            data = resources(url, params);
        } catch (Exception e) {
            post(owner, () -> callback.onResult(false, e.getMessage(), null));
            return;
        }
        post(owner, () -> callback.onResult(true, "success", data));
    }

    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, CallBack<StkResBean> callback) {
        List<StkResBean> data;
        try {
            data = resources(url, params);
        } catch (Exception e) {
            post(owner, () -> callback.onFail(e.getMessage()));
            return;
        }
        post(owner, () -> callback.onSuccess(data));
    }

    /** The requested page of the url tag's child tags, each with all its resources (a List of StkTagResBean). */
    public static void getChildTagAndResource(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback callback) {
        List<StkTagResBean> data = new ArrayList<>();
        try {
            Map<String, Tag> catalogue = readCatalogue();
            for (String key : page(tag(catalogue, url).children, params)) {
                Tag child = tag(catalogue, key);
                data.add(new StkTagResBean(key, child.name, orEmpty(child.resources)));
            }
        } catch (Exception e) {
            post(owner, () -> callback.onResult(false, e.getMessage(), null));
            return;
        }
        post(owner, () -> callback.onResult(true, "success", data));
    }

    private static List<StkResBean> resources(String url, Map<String, Object> params) throws Exception {
        return page(tag(readCatalogue(), url).resources, params);
    }

    private static Map<String, Tag> readCatalogue() throws Exception {
        String path = System.getProperty(CATALOGUE_PROPERTY);
        if (path == null) {
            throw new IllegalStateException("system property " + CATALOGUE_PROPERTY + " is not set");
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, new TypeToken<Map<String, Tag>>() {}.getType());
        }
    }

    /** The tag whose key is the url's last path segment without the query. */
    private static Tag tag(Map<String, Tag> catalogue, String url) {
        int query = url.indexOf('?');
        String path = query >= 0 ? url.substring(0, query) : url;
        String key = path.substring(path.lastIndexOf('/') + 1);
        Tag tag = catalogue.get(key);
        if (tag == null) {
            throw new IllegalArgumentException("no tag " + key + " in the catalogue");
        }
        return tag;
    }

    /** Page 0 or 1 is the first page; a page past the end is empty. */
    private static <T> List<T> page(List<T> all, Map<String, Object> params) {
        all = orEmpty(all);
        int page = Math.max(1, ((Number) params.get(KEY_PAGE)).intValue());
        int size = ((Number) params.get(KEY_PAGE_SIZE)).intValue();
        int from = Math.min(all.size(), (page - 1) * size);
        int to = Math.min(all.size(), from + size);
        return new ArrayList<>(all.subList(from, to));
    }

    private static <T> List<T> orEmpty(List<T> list) {
        return list == null ? Collections.emptyList() : list;
    }

    /** Runs on the main thread later, unless the owner has been destroyed by then. */
    private static void post(LifecycleOwner owner, Runnable delivery) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (owner == null || owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                delivery.run();
            }
        });
    }
}
