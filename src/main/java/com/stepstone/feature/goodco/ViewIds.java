package com.stepstone.feature.goodco;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ViewIds {
    public static int sc_good_co_extended_persona_fragment_container = R.id.sc_good_co_extended_persona_fragment_container;
    public static int sc_good_co_strength_card_fragment_container = R.id.sc_good_co_strength_card_fragment_container;
}
