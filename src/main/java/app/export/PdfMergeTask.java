/*
 * Concatenates every page of several PDF files, given as paths to execute, into one new PDF,
 * optionally encrypted with the user and owner passwords. It follows the same start/complete
 * callback pattern as the other export tasks. success starts false, and doInBackground rewrites
 * filePath to the output file path that onComplete receives.
 */
package app.export;

import android.os.AsyncTask;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfCopy;
import com.itextpdf.text.pdf.PdfReader;

import java.io.FileOutputStream;

import app.export.ExportCallbacks.PdfMergeCallback;

public class PdfMergeTask extends AsyncTask<String,Void,Void> {

    public String fileName;
    public String filePath;
    public Boolean success;
    public final PdfMergeCallback callback;
    public final boolean encrypt;
    public final String userPassword;
    public final String ownerPassword;

    public PdfMergeTask(String fileName,String filePath,boolean encrypt,String userPassword,PdfMergeCallback callback,String ownerPassword){
        this.fileName = fileName;
        this.filePath = filePath;
        this.callback = callback;
        this.encrypt = encrypt;
        this.userPassword = userPassword;
        this.ownerPassword = ownerPassword;
    }


    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        callback.onComplete(success,filePath);

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        success = false;
        callback.onStart();
    }

    @Override
    public Void doInBackground(String... strings) {

        Document document = new Document();
        FileOutputStream outputStream = null;
        try {
            // Both fields are changed before anything can fail, so onComplete receives the full
            // path even when a later step throws.
            fileName = fileName + ".pdf";
            filePath = filePath + fileName;
            outputStream = new FileOutputStream(filePath);
            PdfCopy copy = new PdfCopy(document,outputStream);
            // Encryption is set on the writer before document.open(), as iText requires it before
            // the document starts.
            if (encrypt){
                // permission flags and encryption type
                copy.setEncryption(userPassword.getBytes(),ownerPassword.getBytes(),2068,2);
            }
            document.open();
            for (String s : strings){
                PdfReader reader = new PdfReader(s);
                int nPages = reader.getNumberOfPages();
                // PdfReader numbers pages from 1 to getNumberOfPages inclusive.
                for (int j = 1; j <= nPages; j++) {
                    copy.addPage(copy.getImportedPage(reader, j));
                }
                // Each source is released from the copy and closed before the next path is opened.
                copy.freeReader(reader);
                reader.close();
            }
            // If close() throws, the catch block resets success to false.
            success = true;
            document.close();

        }catch (Exception e){
            success = false;
            e.printStackTrace();
        } finally {
            // On an exception path the document and stream may still be open, so they are closed
            // here with errors ignored.
            if (document.isOpen()) {
                try { document.close(); } catch (Exception ignored) { }
            }
            if (outputStream != null) {
                try { outputStream.close(); } catch (Exception ignored) { }
            }
        }
        return null;
    }
}
