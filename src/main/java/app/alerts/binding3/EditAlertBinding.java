/*
 * Abstract base for the edit-alert form binding. It holds final references to the search form,
 * frequency view, container, scroll view and submit button, plus a protected EditAlertViewModel
 * that a concrete subclass assigns in setViewModel. Unlike the create form, it has no email
 * component and uses a plain ScrollView.
 */
package app.alerts.binding3;

import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView;
import com.stepstone.feature.alerts.screen.edit.EditAlertViewModel;

public abstract class EditAlertBinding extends ViewDataBinding {

    public final JobAlertFrequencyView frequencyView;
    public final SCSearchFormComponent searchForm;
    public final ScrollView scrollView;
    public final MaterialButton submitButton;
    public final LinearLayoutCompat container;
    /**
     * Null until a subclass's setViewModel stores it; getViewModel returns this field as is.
     */
    protected EditAlertViewModel viewModel;

    protected EditAlertBinding(Object bindingComponent, View view, int localFieldCount, SCSearchFormComponent searchForm, JobAlertFrequencyView frequencyView, LinearLayoutCompat container, ScrollView scrollView, MaterialButton submitButton) {
        super(bindingComponent, view, localFieldCount);
        this.searchForm = searchForm;
        this.frequencyView = frequencyView;
        this.container = container;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
    }

    public EditAlertViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(EditAlertViewModel viewModel);
}
