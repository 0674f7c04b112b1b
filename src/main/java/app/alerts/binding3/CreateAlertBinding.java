/*
 * Abstract base for the create-alert form binding. It holds final references to the form's views
 * and a protected view model slot that a concrete subclass fills in through setViewModel. The
 * subclass resolves the views from the inflated layout and hands them to the constructor, which
 * stores each one once and passes localFieldCount straight to ViewDataBinding.
 */
package app.alerts.binding3;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.stepstone.base.screen.search.component.SCSearchFormComponent;
import com.stepstone.feature.alerts.presentation.createalert.view.component.emailcomponent.JobAlertEmailComponent;
import com.stepstone.feature.alerts.screen.component.JobAlertFrequencyView;
import com.stepstone.feature.alerts.screen.create.CreateAlertViewModel;

public abstract class CreateAlertBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;
    public final MaterialButton submitButton;
    public final JobAlertEmailComponent emailComponent;
    public final JobAlertFrequencyView frequencyView;
    public final SCSearchFormComponent searchForm;
    public final LinearLayoutCompat formContainer;
    /**
     * Stays null until a subclass's setViewModel assigns it, and getViewModel returns this field
     * as is.
     */
    protected CreateAlertViewModel viewModel;

    /**
     * The view parameters arrive in a different order from the field declarations, so callers must
     * follow this signature and not the field order.
     */
    protected CreateAlertBinding(Object bindingComponent, View view, int localFieldCount, MaterialButton submitButton, SCSearchFormComponent searchForm, JobAlertEmailComponent emailComponent, JobAlertFrequencyView frequencyView, LinearLayoutCompat formContainer, NestedScrollView scrollView) {
        super(bindingComponent, view, localFieldCount);
        this.submitButton = submitButton;
        this.searchForm = searchForm;
        this.emailComponent = emailComponent;
        this.frequencyView = frequencyView;
        this.formContainer = formContainer;
        this.scrollView = scrollView;
    }

    public CreateAlertViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(CreateAlertViewModel viewModel);
}
