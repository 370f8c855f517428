package merge;

/**
 * Progress of an image merge: started, then finished with its result file.
 */
public interface OnImageMergeInterface {
    void onStart();

    void onFinish(Boolean success, String path);
}
