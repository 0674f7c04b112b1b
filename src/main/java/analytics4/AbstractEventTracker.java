package analytics4;

import pdf.PdfNames;
import pdf.PdfStream;

import content.PdfContentObject;

public abstract class AbstractEventTracker implements PdfContentObject {

  protected PdfStream eventData;

  /**
   * New streams get category "Action"; a passed-in stream keeps its entries untouched.
   */
  public AbstractEventTracker() {
    this.eventData = new PdfStream();
    setCategory("Action");
  }

  public AbstractEventTracker(final PdfStream eventData) {
    this.eventData = eventData;
  }

  @Override
  public PdfStream getEventData() {
    return eventData;
  }

  public void setLabel(String label) {
    eventData.putName(PdfNames.LABEL, label);
  }

  /**
   * Final because the constructor calls it; an override would run before subclass fields are set.
   */
  public final void setCategory(String category) {
    eventData.putName(PdfNames.CATEGORY, category);
  }
}
