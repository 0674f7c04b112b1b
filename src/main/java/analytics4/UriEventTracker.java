/*
 * Specialises the event tracker to store a /URI string entry, and labels newly created
 * dictionaries with the name URI under /S.
 */
package analytics4;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSDictionary;

public class UriEventTracker extends AbstractEventTracker {

  public UriEventTracker() {
    setLabel("URI");
  }

  public UriEventTracker(final COSDictionary eventData) {
    super(eventData);
  }

  public void setUri(String uri) {
    eventData.setString(COSName.URI, uri);
  }
}
