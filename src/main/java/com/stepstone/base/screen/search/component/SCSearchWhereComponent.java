/*
 * A location ("where") input for the job search form, generic in the type of an optional extra
 * view that is shown only while the input holds text. setup injects collaborators, inflates and
 * binds the layout, records the layout's top-start corner radius, listens to its own text changes
 * and registers with SCSearchBehaviorHelper. Each text change, and each newly set extra view, runs
 * setRadiusComponentVisibility, which shows or hides the extra view and squares or rounds the
 * input's bottom corners to match. The stored keyword model is returned only while its text
 * matches the input; otherwise a new model is built from the text.
 */
package com.stepstone.base.screen.search.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.stepstone.base.IdResources;
import com.stepstone.base.LayoutIds;
import com.stepstone.base.StringResources;
import app.util3.CollectionUtils;
import app.util3.StringUtilsKt;
import app.listing2.SCAutoSuggestModel;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.domain.model.SCAutoCompleteType;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;
import app.bindings.SearchEditorListener;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.injection.Injector;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCSearchWhereComponent<T extends View> extends LinearLayout implements SearchFormComponent<SearchEditorListener>, TextWatcher, SCSearchBehaviorHelper.SearchInfoDelegate {

	@BindView(com.stepstone.base.R.id.search_where_layout)
	public TextInputLayout inputWhereLayout;
	@BindView(com.stepstone.base.R.id.search_where_input)
	public TextInputEditText inputWhereInput;
	/**
	 * Stays null until setAdditionalViewWhenWhereNotEmpty is called, and while it is null,
	 * visibility updates do nothing.
	 */
	public T additionalView;
	@Inject
	SCSearchBehaviorHelper searchBehaviorHelper;
	@Inject
	SCViewUtil viewUtil;
	protected SearchEditorListener container;
	/**
	 * Null until setSearchKeyword is called, which is why getAutoSuggestModel checks for null.
	 * restoreFromState does not set it.
	 */
	private SCAutoSuggestModel searchKeyword;
	/**
	 * Read once from the top-start corner and then applied to all four corners when they are
	 * rounded again.
	 */
	private float cornerRadius;

	public SCSearchWhereComponent(Context context) {
		super(context);
		setup(context);
	}

	@Override
	public View getView() {
		return this;
	}

	public void setup(Context context) {
		// Requires an Activity context for the cast; injection happens here, before the layout is
		// inflated.
		Injector.inject(this, (Activity) context);
		LayoutInflater.from(context).inflate(LayoutIds.sc_component_search_form_where, this, true);
		ButterKnife.bind(this);
		// Must come after bind, since inputWhereLayout is null until then.
		cornerRadius = inputWhereLayout.getBoxCornerRadiusTopStart();
		inputWhereInput.addTextChangedListener(this);
		// When called from the constructor this returns at once, because additionalView is still
		// null.
		setRadiusComponentVisibility(getWhereText());
		searchBehaviorHelper.register(this);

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
	public View getTouchableView() {
		return inputWhereInput;
	}

	@Override
	public int getAutoSuggestRequestCode() {
		// Differs from the what component's 16, so the two auto-suggest requests can be told
		// apart.
		return 17;
	}

	@Override
	public boolean lockInput(boolean lock) {
		return false;
	}

	@Override
	public void populateAutoSuggest(SearchCriteriaModel search) {
		// Stores only the input text with its whitespace normalized; unlike getAutoSuggestModel,
		// no model data is carried over.
		search.setWhere(StringUtilsKt.getNormalizeWhitespace(getWhereText()));
	}

	@Override
	public int getAutoSuggestHintResourceId() {
		return StringResources.sc_lbl_form_job_search_where_hint;
	}

	@Override
	public SCAutoSuggestModel getAutoSuggestModel() {
		// For example, with keyword text "Berlin" and input "Berlin", the stored model is returned
		// with its extra data; with input "Berlin Mitte", a new model is returned that holds only
		// the text and two nulls.
		if (searchKeyword == null || !searchKeyword.getText().equals(getWhereText())) {
			return new SCAutoSuggestModel(getWhereText(), null, null);
		} else {
			return searchKeyword;
		}
	}

	public ArrayList<String> getAutoSuggestTypes() {
		// A single fixed type that, unlike the what field, is not read from configuration.
		return CollectionUtils.toArrayList("geocity");
	}

	@Override
	public SCAutoCompleteType getComponentType() {
		return SCAutoCompleteType.Where.INSTANCE;
	}

	@Override
	public void restoreFromState(SearchCriteriaModel search) {
		// Restores only the text and leaves searchKeyword as it was.
		setValue(search.getWhere());
	}

	public String getWhereText() {
		return inputWhereInput.getText().toString();
	}

	public void setValue(String value) {
		inputWhereInput.setText(value);
	}

	@Override
	public void setSearchKeyword(SCAutoSuggestModel searchKeyword) {
		this.searchKeyword = searchKeyword;
		setValue(searchKeyword.getText());
	}

	@Override
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return searchBehaviorHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);

		inputWhereLayout.setEnabled(enabled);
	}

	public void setAdditionalViewWhenWhereNotEmpty(T view) {
		additionalView = view;
		// Re-evaluates at once so the new view matches the current text.
		setRadiusComponentVisibility(getWhereText());

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// Fires after every edit, including programmatic ones from setValue.
		setRadiusComponentVisibility(s.toString());
	}

	public void setRadiusComponentVisibility(String value) {
		if (additionalView == null) return;
		// isEmpty is true for both null and "". Empty text hides the view and rounds all four
		// corners to cornerRadius; text such as "Paris" shows the view and sets the bottom corners
		// to 0.
		if (TextUtils.isEmpty(value)) {
			additionalView.setVisibility(GONE);
			inputWhereLayout.setBoxCornerRadii(cornerRadius, cornerRadius, cornerRadius, cornerRadius);
		} else {
			// square bottom corners so the input joins the additional view below it
			additionalView.setVisibility(VISIBLE);
			inputWhereLayout.setBoxCornerRadii(cornerRadius, cornerRadius, 0, 0);
		}
	}

	@Override
	public void setPreviousComponent(SCSearchFormComponent previousComponent) {

	}

}
