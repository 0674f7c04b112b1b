/*
 * Wraps a COSStream as an XObject whose Subtype entry is set to Image.
 */
package app.pdf.dash;

import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.cos.COSName;

/**
 * An Image XObject
 */
public class ImageXObject extends XObject {

    public ImageXObject(final COSStream dictionary) {
        super(dictionary, COSName.IMAGE);
    }
}
