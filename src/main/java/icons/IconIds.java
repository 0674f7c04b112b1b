package icons;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IconIds {
    public static int cvRow = R.drawable.cvRow;
    public static int otherDocumentsRow = R.drawable.otherDocumentsRow;
    public static int personalInfoRow = R.drawable.personalInfoRow;
    public static int profileDetailsRow = R.drawable.profileDetailsRow;
}
