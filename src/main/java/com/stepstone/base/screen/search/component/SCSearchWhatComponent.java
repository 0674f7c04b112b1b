/*
 * A keyword ("what") input for the job search form. setup inflates the layout, takes collaborators
 * from the activity's scope, binds views, and registers with SCSearchBehaviorHelper; activity
 * results later reach that helper through handleActivityResult. The keyword lives in an
 * SCAutoSuggestModel whose text is brought up to date with the input only when getAutoSuggestModel
 * runs. setSearchKeyword and restoreFromState replace that model and write its text into the
 * input. Editor actions from the input are forwarded to the container given through setContainer.
 */
package com.stepstone.base.screen.search.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnEditorAction;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.IdResources;
import com.stepstone.base.LayoutIds;
import com.stepstone.base.StringResources;
import app.util3.CollectionUtils;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import app.data.repository.ConfigRepository;
import app.listing2.SCAutoSuggestModel;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.domain.model.SCAutoCompleteType;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;
import app.bindings.SearchEditorListener;
import com.stepstone.base.util.injection.Injector;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCSearchWhatComponent extends RelativeLayout implements SearchFormComponent<SearchEditorListener>, SCSearchBehaviorHelper.SearchInfoDelegate {

	@BindView(com.stepstone.base.R.id.search_what_input)
	public TextInputEditText whatInput;
	@BindView(com.stepstone.base.R.id.search_what_layout)
	public TextInputLayout whatLayout;
	@Inject
	SCSearchBehaviorHelper searchBehaviorHelper;
	@Inject
	SCSoftKeyboardUtil softKeyboardUtil;
	@Inject
	ConfigRepository configRepository;
	/**
	 * Starts as an empty model so getAutoSuggestModel can compare its text without a null check.
	 */
	private SCAutoSuggestModel searchKeyword = new SCAutoSuggestModel();
	/**
	 * Must be set through setContainer before the user triggers an editor action, because
	 * onEditorAction dereferences it.
	 */
	SearchEditorListener container;

	public SCSearchWhatComponent(Context context) {
		super(context);
		setup(context);
	}

	public SCSearchWhatComponent(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}

	@Override
	public View getView() {
		return this;
	}

	private void setup(Context context) {
		LayoutInflater.from(context).inflate(LayoutIds.sc_component_search_form_what, this, true);

		// Injection is skipped in the layout editor. The helper is then null, so register below
		// is skipped there too.
		if (!isInEditMode()) {
			// The cast requires an Activity context, so creating the component from any other
			// context throws a ClassCastException.
			Injector.inject(this, (Activity) context);
		}

		// Runs after inflation so the views it looks up already exist.
		ButterKnife.bind(this);
		if (!isInEditMode()) {
			searchBehaviorHelper.register(this);
		}
	}


	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return searchBehaviorHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public View getTouchableView() {
		return whatInput;
	}

	@Override
	public int getAutoSuggestRequestCode() {
		// Differs from the where component's 17, so the two fields' auto-suggest requests can be
		// told apart.
		return 16;
	}

	@Override
	public boolean lockInput(boolean lock) {
		// Only locking has an effect. Passing false leaves the input unchanged, and the method
		// returns false in every case.
		if (whatLayout.getEditText() != null && lock == true) {
			whatLayout.getEditText().setFocusable(false);
			whatLayout.getEditText().setFocusableInTouchMode(false);
			whatLayout.getEditText().setLongClickable(false);
			whatLayout.getEditText().setCursorVisible(false);
		}
		return false;
	}

	@Override
	public void populateAutoSuggest(SearchCriteriaModel search) {
		// update keyword
		search.setWhat(getAutoSuggestModel());
	}

	@Override
	public int getAutoSuggestHintResourceId() {
		return StringResources.sc_lbl_form_job_search_what_hint;
	}

	@Override
	public SCAutoSuggestModel getAutoSuggestModel() {
		// For example, if the model text is "java" and the input reads "java dev", the same model
		// object has its text changed to "java dev" and keeps its other data.
		if (!searchKeyword.getText().equals(getWhatText())) {
			// we change text of what input, so update model
			searchKeyword.setText(getWhatText());
		}

		return searchKeyword;
	}

	public ArrayList<String> getAutoSuggestTypes() {
		return CollectionUtils.toArrayList(configRepository.getWhatSupportedInputTypes());
	}

	@Override
	public SCAutoCompleteType getComponentType() {
		return SCAutoCompleteType.What.INSTANCE;
	}

	@Override
	public void restoreFromState(SearchCriteriaModel search) {
		// Both the field and the input take the criteria's model, so a later getAutoSuggestModel
		// sees matching text and returns the model untouched.
		searchKeyword = search.getWhat();
		setValue(search.getWhat().getText());
	}

	public String getWhatText() {
		return whatInput.getText().toString();
	}

	public void setValue(String value) {
		whatInput.setText(value);
	}

	@Override
	public void setSearchKeyword(SCAutoSuggestModel searchKeyword) {
		// Replaces the model before writing its text, so the input and the model agree afterwards.
		this.searchKeyword = searchKeyword;
		setValue(searchKeyword.getText());
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		whatLayout.setEnabled(enabled);
	}

	@OnEditorAction(com.stepstone.base.R.id.search_what_input)
	public boolean onEditorAction(TextView view, int keyCode, KeyEvent event) {
		return container.onEditorAction(view, keyCode, event);
	}

	@Override
	public void setContainer(SearchEditorListener container) {
		this.container = container;
	}

	@Override
	public SearchEditorListener getContainer() {
		return container;
	}

	@Override
	public void setPreviousComponent(SCSearchFormComponent previousComponent) {
	}
}
