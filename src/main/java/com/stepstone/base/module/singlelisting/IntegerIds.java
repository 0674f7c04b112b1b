package com.stepstone.base.module.singlelisting;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class IntegerIds {
    public static int sc_recommendations_job_offers_to_fetch = R.integer.sc_recommendations_job_offers_to_fetch;
}
