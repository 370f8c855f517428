package imaging;

/** Progress of images being joined into one long picture. */
public interface ImageMergeListener {
    void onStart();

    /** path is the joined picture, or "" when it failed. */
    void onFinish(boolean isSuccess, String path);
}
