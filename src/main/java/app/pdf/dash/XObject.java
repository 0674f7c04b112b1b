/*
 * Wraps a PDStream as an XObject and stamps the stream dictionary with Type XObject and the given
 * Subtype, overwriting any values already there. The three constructors differ only in where the
 * stream comes from: an existing COSStream, an existing PDStream, or a new stream in a PDDocument.
 * create() reads the Subtype of a raw COS object and picks the class to build from it.
 */
package app.pdf.dash;

import java.io.IOException;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.PDResources;
import org.apache.pdfbox.pdmodel.ResourceCache;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDStream;
import org.apache.pdfbox.pdmodel.common.COSObjectable;

import org.apache.pdfbox.pdmodel.graphics.form.PDFormXObject;
import org.apache.pdfbox.pdmodel.graphics.form.PDTransparencyGroup;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;

/**
 * An XObject backed by a dictionary carrying its type and subtype.
 */
public class XObject implements COSObjectable {

    /**
     * Every getCOSObject() call goes through this delegate, so the Type and Subtype entries set in
     * the constructors live in the delegate's stream dictionary.
     */
    private final PDStream delegate;

    protected XObject(final COSStream dictionary, final COSName subtype) {
        this.delegate = new PDStream(dictionary);
        dictionary.setName(COSName.TYPE, COSName.XOBJECT.getName());
        dictionary.setName(COSName.SUBTYPE, subtype.getName());
    }

    protected XObject(final PDStream dictionary, final COSName subtype) {
        this.delegate = dictionary;
        delegate.getCOSObject().setName(COSName.TYPE, COSName.XOBJECT.getName());
        delegate.getCOSObject().setName(COSName.SUBTYPE, subtype.getName());
    }

    /**
     * new PDStream(document) starts an empty stream in that document, which then gets the same
     * Type and Subtype entries.
     */
    protected XObject(final PDDocument document, final COSName subtype) {
        this.delegate = new PDStream(document);
        delegate.getCOSObject().setName(COSName.TYPE, COSName.XOBJECT.getName());
        delegate.getCOSObject().setName(COSName.SUBTYPE, subtype.getName());
    }

    @Override
    public final COSStream getCOSObject() {
        return delegate.getCOSObject();
    }

    /**
     * Returns null for a null object and throws on a non-dictionary. Subtype selects the concrete
     * class: PostScript, Form or Image.
     */
    public static XObject create(final COSBase object, final PDResources context) throws IOException {
        if (object == null) {
            return null;
        }
        // Only streams are accepted, so a bare COSDictionary or any other COS type leads to an
        // IOException naming its class.
        if (!(object instanceof COSStream)) {
            throw new IOException("Unexpected object type: " + object.getClass().getName());
        }
        final COSStream dictionary = (COSStream) object;
        final String subtype = dictionary.getNameAsString(COSName.SUBTYPE);
        if (COSName.PS.getName().equals(subtype)) {
            // A PostScript stream has no subclass and is wrapped as a plain XObject.
            return new XObject(dictionary, COSName.PS);
        } else if (COSName.FORM.getName().equals(subtype)) {
            // With no PDResources context, the form is built with a null resource cache.
            final ResourceCache resources = context != null ? context.getResourceCache() : null;
            COSDictionary data = dictionary.getCOSDictionary(COSName.GROUP);
            // A Group dictionary whose S entry is Transparency selects the transparency group; a
            // form with no Group, or with any other S value, is built as a plain form.
            if (data != null && COSName.TRANSPARENCY.equals(data.getCOSName(COSName.S))) {
                return new PDTransparencyGroup(dictionary, resources);
            } else {
                return new PDFormXObject(dictionary, resources);
            }
        } else if (COSName.IMAGE.getName().equals(subtype)) {
            return new ImageXObject(dictionary);
        }
        // A missing Subtype gives null here, so the message reads "Invalid XObject Subtype: null".
        throw new IOException("Invalid XObject Subtype: " + subtype);
    }
}
