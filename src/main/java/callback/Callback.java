package callback;

/** One result handed back by an asynchronous helper. */
public interface Callback<T> {
    void onCall(T result);
}
