/*
 * Builds a .docx file from a list of paragraph option objects using Apache POI. Each option
 * becomes one paragraph with alignment and indentation, and each of its text entries becomes a
 * styled run within that paragraph. As in the other export tasks, onPreExecute clears success and
 * doInBackground builds and writes the file. onPostExecute then passes success and directory to
 * the callback; by then directory holds either the full file path or null.
 */
package app.export;

import android.os.AsyncTask;

import com.elvivan.lib_pdf.model.TextToWordOptions;
import com.elvivan.lib_pdf.model.TextToWordParagraphOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;

import app.export.ExportCallbacks.WordExportCallback;

public class WordExportTask extends AsyncTask<String,Void,Void> {

    public String fileName;
    public String directory;
    public final WordExportCallback callback;
    public ArrayList<TextToWordParagraphOptions> paragraphs = new ArrayList<>();
    public boolean success;

    public WordExportTask(List<TextToWordParagraphOptions> options,String directory,String fileName,WordExportCallback callback){
        this.callback = callback;
        // addAll copies the caller's elements into this task's own list, so later additions or
        // removals in the caller's list don't change it.
        paragraphs.addAll(options);
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public void onPostExecute(Void unused) {
        super.onPostExecute(unused);
        callback.onComplete(success,directory);

    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        success = false;
        callback.onStart();
    }

    @Override
    public Void doInBackground(String... strings) {
        // With no paragraphs nothing is written, and the callback receives null as the path.
        if (paragraphs.size() == 0){
            success = false;
            directory = null;
            return null;
        }
        // directory now holds the full path of the output file
        this.directory = directory + fileName + ".docx";
        XWPFDocument document = new XWPFDocument();
        try {
            for (int i=0;i<paragraphs.size();i++){
                TextToWordParagraphOptions paragraphOptions = paragraphs.get(i);
                XWPFParagraph paragraph = document.createParagraph();
                paragraph.setAlignment(paragraphOptions.getParagraphAlignment());
                paragraph.setIndentationRight(paragraphOptions.getIndentationRight());
                paragraph.setIndentationLeft(paragraphOptions.getIndentationLeft());
                paragraph.setIndentationFirstLine(paragraphOptions.getIndentationFirstLine());
                // A paragraph with no runs is still added, as an empty line that keeps its
                // alignment and indents.
                if (paragraphOptions.getList()==null || paragraphOptions.getList().size() == 0){
                    continue;
                }
                for (int j=0;j<paragraphOptions.getList().size();j++){
                    XWPFRun run = paragraph.createRun();
                    TextToWordOptions options = paragraphOptions.getList().get(j);
                    run.setText(options.getText());
                    run.setBold(options.isBold());
                    run.setItalic(options.isItalic());
                    run.setColor(options.getColor());
                    run.setFontSize(options.getFontSize());
                    run.setStrike(options.isStrike());
                    // addCarriageReturn puts a line break after the run's text inside the same
                    // paragraph.
                    if (options.isAddReture())
                        run.addCarriageReturn();
                }
            }

            File file = new File(directory);
            // Missing parent folders are created first; directory must contain a parent folder,
            // since getParentFile() is dereferenced.
            if (!file.exists()){
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            // try-with-resources closes the stream even when write throws.
            try (FileOutputStream out = new FileOutputStream(file)) {
                document.write(out);
                out.flush();
            }
            success = true;
        }catch (Exception e){
            success = false;
            e.printStackTrace();
        }
        return null;
    }
}
