/*
 * Builds a PDF from images as an AsyncTask with the com.lowagie Document and PdfWriter.
 * onPreExecute calls callback.onStart. doInBackground writes through a PdfWriter on a file stream,
 * giving each image a page of exactly its own size. It returns the path, or "" after any
 * exception, and onPostExecute turns that into onFinish's success flag.
 */
package doctask;

import android.content.Context;
import android.os.AsyncTask;

import com.lowagie.text.Document;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import pdfkit.PdfCallback;

/**
 * Makes one PDF, a page per image in list order, named fileName.pdf in dir (dir ends with a
 * separator), and reports it to the callback on the main thread.
 */
public class PdfCreateTask extends AsyncTask<Void, Void, String> {
    public final Context context;
    public final ArrayList<String> paths;
    public final String dir;
    public final String fileName;
    public final PdfCallback callback;

    public PdfCreateTask(Context context, ArrayList<String> paths, String dir, String fileName, PdfCallback callback) {
        this.context = context;
        this.paths = paths;
        this.dir = dir;
        this.fileName = fileName;
        this.callback = callback;
    }

    @Override
    public void onPreExecute() {
        callback.onStart();
    }

    @Override
    public String doInBackground(Void... voids) {
        // Built by plain concatenation, so dir must end with a separator; "/x/" + "a" gives
        // "/x/a.pdf".
        String path = dir + fileName + ".pdf";
        Document document = null;
        FileOutputStream out = null;
        try {
            // The result is ignored; if the folder cannot be made, the FileOutputStream
            // constructor throws and the catch returns "".
            new File(dir).mkdirs();
            document = new Document();
            out = new FileOutputStream(path);
            PdfWriter.getInstance(document, out);
            for (String imagePath : paths) {
                Image image = Image.getInstance(imagePath);
                // Page size and margins apply to the next page started, so they must be set before
                // open() or newPage(). A 1200x1600 image gets a 1200x1600-point page.
                document.setPageSize(new Rectangle(image.getWidth(), image.getHeight()));
                document.setMargins(0, 0, 0, 0);
                // The first image opens the document and each later one starts a new page.
                if (!document.isOpen()) {
                    document.open();
                } else {
                    document.newPage();
                }
                // At the origin with zero margins, the image fills its page exactly.
                image.setAbsolutePosition(0, 0);
                document.add(image);
            }
            document.close();
            return path;
        } catch (Exception e) {
            e.printStackTrace();
            // Closing an open document also closes the stream through the writer; if the document
            // never opened, the stream is closed directly.
            if (document != null && document.isOpen()) {
                document.close();
            } else if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
            // A partly written file can remain at path; only the return value marks the failure.
            return "";
        }
    }

    @Override
    public void onPostExecute(String path) {
        callback.onFinish(!path.isEmpty(), path);
    }
}
