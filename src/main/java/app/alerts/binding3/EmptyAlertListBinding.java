/*
 * Abstract data-binding holder for the empty alert list state. It keeps non-null references to the
 * container, the empty-list component, two icons, the content layout and the title and subtitle
 * texts. It also declares setViewModel for a subclass that binds an EmptyAlertListViewModel.
 */
package app.alerts.binding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.stepstone.base.common.component.SCEmptyListViewComponent;
import com.stepstone.feature.alerts.screen.list.fragment.EmptyAlertListViewModel;

public abstract class EmptyAlertListBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final SCEmptyListViewComponent emptyListView;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final AppCompatImageView secondaryIcon;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    protected EmptyAlertListViewModel viewModel;

    /**
     * Passes the root and the observed-field count to ViewDataBinding first, then stores each view
     * as given. Callers must keep the parameter order, because the two icons share a type and so
     * do the title and subtitle texts.
     */
    protected EmptyAlertListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout container, SCEmptyListViewComponent emptyListView, AppCompatImageView icon,
                                    AppCompatImageView secondaryIcon, ConstraintLayout contentLayout, TextView titleText,
                                    TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.emptyListView = emptyListView;
        this.icon = icon;
        this.secondaryIcon = secondaryIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract here, so the subclass decides whether setting the view model schedules a rebind.
     */
    public abstract void setViewModel(@Nullable EmptyAlertListViewModel viewModel);
}
