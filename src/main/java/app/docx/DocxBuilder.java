package app.docx;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.util.Units;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFPictureData;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * A Word document that can place one of its added pictures into a paragraph at a given size.
 */
public class DocxBuilder extends XWPFDocument {

    /** Puts picture number pictureIndex of getAllPictures() into the paragraph, width x height in points. */
    public void addPicture(int pictureIndex, int width, int height, XWPFParagraph paragraph)
            throws IOException, InvalidFormatException {
        XWPFPictureData data = getAllPictures().get(pictureIndex);
        paragraph.createRun().addPicture(new ByteArrayInputStream(data.getData()), data.getPictureType(),
                data.getFileName(), Units.toEMU(width), Units.toEMU(height));
    }
}
