package pdfkit;

/** Progress of a PDF being made from page images. */
public interface PdfCallback {
    void onStart();

    /** path is the made PDF, or "" when it failed. */
    void onFinish(boolean isSuccess, String path);
}
