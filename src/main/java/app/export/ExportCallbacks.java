/*
 * Start and completion callbacks for PDF merge, Word export and image export.
 */
package app.export;

/**
 * Callbacks of the export tasks.
 */
public interface ExportCallbacks {
    interface PdfMergeCallback {
        void onStart();

        /**
         * Here success is a boxed Boolean, so it may be null.
         */
        void onComplete(Boolean success, String filePath);
    }

    interface WordExportCallback {
        void onStart();

        void onComplete(boolean success, String filePath);
    }

    interface ImageExportCallback {
        void onStart();

        void onComplete(boolean success, String filePath);
    }
}
