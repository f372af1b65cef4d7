// Stands in for the app maker's renamed video-editor listener (not served): told of a conversion's progress
// (percent) and its end, on the main thread.
package editor;

public interface EditorListener {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure();
}
