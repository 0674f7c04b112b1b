package app.pdf.dash;

import java.io.IOException;

import pdf.objects.PdfBaseObject;
import pdf.objects.PdfDictionary;
import pdf.objects.PdfNames;
import pdf.objects.PdfStream;
import pdf.document.ParseContext;
import pdf.document.ParseResources;
import pdf.document.PdfDocumentRef;
import pdf.common.ObjectWrapper;
import pdf.common.PdfContentObject;

import pdf.form.FormXObject;
import pdf.form.ImageMaskXObject;
import pdf.pattern.PatternXObject;

/**
 * An XObject backed by a dictionary carrying its type and subtype.
 */
public class XObject implements PdfContentObject {

    private final ObjectWrapper delegate;

    /**
     * Stamps Type and Subtype onto the given dictionary, overwriting any values it already had.
     */
    protected XObject(final PdfDictionary dictionary, final PdfNames subtype) {
        this.delegate = new ObjectWrapper(dictionary);
        dictionary.setName(PdfNames.TYPE, PdfNames.XOBJECT.getName());
        dictionary.setName(PdfNames.SUBTYPE, subtype.getName());
    }

    protected XObject(final ObjectWrapper dictionary, final PdfNames subtype) {
        this.delegate = dictionary;
        delegate.getStream().setName(PdfNames.TYPE, PdfNames.XOBJECT.getName());
        delegate.getStream().setName(PdfNames.SUBTYPE, subtype.getName());
    }

    protected XObject(final PdfDocumentRef document, final PdfNames subtype) {
        this.delegate = new ObjectWrapper(document);
        delegate.getStream().setName(PdfNames.TYPE, PdfNames.XOBJECT.getName());
        delegate.getStream().setName(PdfNames.SUBTYPE, subtype.getName());
    }

    @Override
    public final PdfDictionary getBaseObject() {
        return delegate.getStream();
    }

    /**
     * Returns null for a null object and throws on a non-dictionary. Subtype selects the concrete
     * class: Pattern, Form or Image.
     */
    public static XObject create(final PdfBaseObject object, final ParseContext context) throws IOException {
        if (object == null) {
            return null;
        }
        if (!(object instanceof PdfDictionary)) {
            throw new IOException("Unexpected object type: " + object.getClass().getName());
        }
        final PdfDictionary dictionary = (PdfDictionary) object;
        final String subtype = dictionary.getNameAsString(PdfNames.SUBTYPE);
        if (PdfNames.PATTERN.getName().equals(subtype)) {
            return new PatternXObject(new ObjectWrapper(dictionary), context);
        } else if (PdfNames.FORM.getName().equals(subtype)) {
            // A null context is allowed for forms; they are then built without a resource cache.
            final ParseResources resources = context != null ? context.getResourceCache() : null;
            PdfStream data = dictionary.getDictionary(PdfNames.GROUP);
            // A form whose Group has S set to Transparency becomes an ImageMaskXObject; any other
            // form, or one without a Group, becomes a FormXObject.
            if (data != null && PdfNames.TRANSPARENCY.equals(data.getNameItem(PdfNames.S))) {
                return new ImageMaskXObject(dictionary, resources);
            } else {
                return new FormXObject(dictionary, resources);
            }
        } else if (PdfNames.IMAGE.getName().equals(subtype)) {
            return new ImageXObject(dictionary);
        }
        // Reached for an unknown or missing Subtype; a missing one shows as null in the message.
        throw new IOException("Invalid XObject Subtype: " + subtype);
    }
}
