package app.pdf.dash;

import java.util.Arrays;

import pdf.objects.PdfArray;
import pdf.objects.PdfBaseObject;
import pdf.objects.PdfNumbers;
import pdf.common.PdfContentObject;

/**
 * A line dash pattern controlling the pattern of dashes and gaps used to paint lines.
 */
public final class LineDashPattern implements PdfContentObject {

    /**
     * An empty array with phase 0 gives a solid line.
     */
    private final float[] array;
    private final int phase;

    public LineDashPattern() {
        this.array = new float[0];
        this.phase = 0;
    }

    /**
     * The dash array is copied into floats once here; later changes to dashArray do not affect
     * this pattern.
     */
    public LineDashPattern(final PdfArray dashArray, final int phase) {
        this.array = dashArray.toFloatArray();
        this.phase = phase;
    }

    @Override
    public PdfBaseObject getBaseObject() {
        PdfArray result = new PdfArray();
        PdfArray dashArray = new PdfArray();
        dashArray.setFloatArray(array);
        result.add(dashArray);
        result.add(PdfNumbers.valueOf(phase));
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
