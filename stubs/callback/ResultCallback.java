// Stands in for the app maker's result callback (not served): StkResApi answers through it.
package callback;

public interface ResultCallback {
    void onResult(boolean success, String msg, Object data);
}
