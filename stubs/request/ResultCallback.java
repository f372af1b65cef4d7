// Stands in for the second name of the app maker's result callback (TaggedHolder's import):
// one type with callback.ResultCallback, so TaggedHolder fits where StkResApi takes callback.ResultCallback.
package request;

public interface ResultCallback extends callback.ResultCallback {
}
