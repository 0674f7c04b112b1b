/*
 * Abstract activity base for a component type and a data-binding type. It runs the
 * resolveComponentClass hook before the superclass onCreate. After creation finishes, it fits the
 * window's root content view unless fitContent is false.
 */
package co.solmetro.android.arch.binding;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import co.solmetro.android.arch.GCComponentActivity;
import co.solmetro.android.commonui.util.ViewUtils;

import common.android.base.di.components.IGCComponentsManager;

@Deprecated
public abstract class GCBaseBindingActivity<
        COMPONENT extends IGCComponentsManager.Component,
        BINDING extends ViewDataBinding
        > extends GCComponentActivity<COMPONENT> {

    /**
     * Read only in onPostCreate. The constructor sets it to true, so a subclass must clear it
     * before onPostCreate to keep the content view unfitted.
     */
    protected boolean fitContent;
    
    public GCBaseBindingActivity() {

        fitContent = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The hook runs ahead of super.onCreate so that anything it prepares exists before the
        // superclass creation logic runs. Its returned binding is not kept here.
        resolveComponentClass();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);
        if (fitContent) {

            ViewUtils.fitToWindow(findViewById(android.R.id.content));
        }
    }

    /**
     * Called before {@code super.onCreate}.
     *
     * @return binding for this activity
     */
    protected abstract BINDING resolveComponentClass();
}
