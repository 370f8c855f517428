package callback;

/**
 * Receives the result code and data Intent of an activity started for a result.
 */
public interface ActivityResultCallback2<A, B> {
    void onActivityResult(A resultCode, B data);
}
