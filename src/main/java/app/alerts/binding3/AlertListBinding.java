/*
 * Abstract data-binding holder for the alert list screen. It keeps references to the list, the
 * root layout, the fragment container, the add button and the included toolbar's binding. It also
 * declares setters for the view model and the list adapter, which a subclass implements to push
 * those values into the views.
 */
package app.alerts.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.stepstone.feature.alerts.screen.list.adapter.AlertsAdapter;
import com.stepstone.feature.alerts.screen.list.fragment.AlertListViewModel;

import app.databinding.PrimaryToolbarBinding;

public abstract class AlertListBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton addAlertFab;
    @NonNull
    public final RecyclerView alertsList;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final FragmentContainerView fragmentContainer;
    /**
     * May be null, because the implementing class passes null when no toolbar view was found
     * during binding.
     */
    public final PrimaryToolbarBinding toolbarBinding;
    protected AlertListViewModel viewModel;
    protected AlertsAdapter alertsAdapter;

    /**
     * Hands the root and the observed-field count to ViewDataBinding before storing the view
     * references that subclasses read.
     */
    protected AlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView alertsList, ConstraintLayout rootLayout,
                               FragmentContainerView fragmentContainer, ExtendedFloatingActionButton addAlertFab,
                               PrimaryToolbarBinding toolbarBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alertsList = alertsList;
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
        this.addAlertFab = addAlertFab;
        this.toolbarBinding = toolbarBinding;
    }

    public abstract void setViewModel(@Nullable AlertListViewModel viewModel);

    public abstract void setAlertsAdapter(@Nullable AlertsAdapter alertsAdapter);
}
