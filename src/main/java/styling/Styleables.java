package styling;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Styleables {
    public static int[] SCTintableUnderlinedSpinner = R.styleable.SCTintableUnderlinedSpinner;
    public static int SCTintableUnderlinedSpinner_arrowTint = R.styleable.SCTintableUnderlinedSpinner_arrowTint;
    public static int SCTintableUnderlinedSpinner_underlineTint = R.styleable.SCTintableUnderlinedSpinner_underlineTint;
}
