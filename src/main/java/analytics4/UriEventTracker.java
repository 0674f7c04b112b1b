package analytics4;

import pdf.PdfNames;
import pdf.PdfStream;

public class UriEventTracker extends AbstractEventTracker {

  /**
   * The label defaults to "URI" only for new streams; a passed stream keeps its own.
   */
  public UriEventTracker() {
    setLabel("URI");
  }

  public UriEventTracker(final PdfStream eventData) {
    super(eventData);
  }

  public void setUri(String uri) {
    eventData.putString(PdfNames.URI, uri);
  }
}
