/*
 * Wraps a PDFBox COSDictionary as a PDDestinationOrAction whose setters write the /S and /Type
 * names into it. getCOSObject returns that same dictionary.
 */
package analytics4;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSDictionary;

import org.apache.pdfbox.pdmodel.common.PDDestinationOrAction;

public abstract class AbstractEventTracker implements PDDestinationOrAction {

  protected COSDictionary eventData;

  public AbstractEventTracker() {
    this.eventData = new COSDictionary();
    // Only the no-argument constructor sets /Type. A wrapped dictionary keeps the entries it
    // already has.
    setCategory("Action");
  }

  public AbstractEventTracker(final COSDictionary eventData) {
    this.eventData = eventData;
  }

  @Override
  public COSDictionary getCOSObject() {
    return eventData;
  }

  public void setLabel(String label) {
    eventData.setName(COSName.S, label);
  }

  public final void setCategory(String category) {
    eventData.setName(COSName.TYPE, category);
  }
}
