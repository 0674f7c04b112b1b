/*
 * Immutable dash pattern holding a float array of dash and gap lengths and an integer phase. It
 * converts to the PDF form of a two-element array: the dash array followed by the phase.
 */
package app.pdf.dash;

import java.util.Arrays;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSInteger;
import org.apache.pdfbox.pdmodel.common.COSObjectable;

/**
 * A line dash pattern controlling the pattern of dashes and gaps used to paint lines.
 */
public final class LineDashPattern implements COSObjectable {

    private final float[] array;
    private final int phase;

    /**
     * An empty dash array with phase 0 is the PDF form of a solid line.
     */
    public LineDashPattern() {
        this.array = new float[0];
        this.phase = 0;
    }

    public LineDashPattern(final COSArray dashArray, final int phase) {
        // The COS array is read into floats once here; later changes made through the float array
        // are not written back to the COS array.
        this.array = dashArray.toFloatArray();
        this.phase = phase;
    }

    @Override
    public COSBase getCOSObject() {
        // For example, array {3, 2} with phase 1 yields the COS array [[3 2] 1].
        COSArray result = new COSArray();
        COSArray dashArray = new COSArray();
        dashArray.setFloatArray(array);
        result.add(dashArray);
        result.add(COSInteger.get(phase));
        return result;
    }

    @Override
    public String toString() {
        return "PDLineDashPattern{" +
                "array=" + Arrays.toString(array) +
                ", phase=" + phase +
                '}';
    }
}
