package com.stepstone.base.resources.styleable;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class Styleable {
    public static int[] ScalingNetworkImageView = R.styleable.ScalingNetworkImageView;
    public static int ScalingNetworkImageView_defaultImage = R.styleable.ScalingNetworkImageView_defaultImage;
    public static int ScalingNetworkImageView_errorImage = R.styleable.ScalingNetworkImageView_errorImage;
}
