package app.pdf.dash;

import pdf.objects.PdfDictionary;
import pdf.objects.PdfNames;

/**
 * An Image XObject
 */
public class ImageXObject extends XObject {

    public ImageXObject(final PdfDictionary dictionary) {
        super(dictionary, PdfNames.IMAGE);
    }
}
