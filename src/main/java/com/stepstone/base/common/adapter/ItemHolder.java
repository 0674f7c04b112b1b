package com.stepstone.base.common.adapter;

import android.view.View;

/**
 * Keeps the row view of an ItemAdapter as the view's tag, so a recycled row is bound again.
 */
public class ItemHolder<V extends View> {

    public final V view;

    public ItemHolder(V view) {
        this.view = view;
    }
}
