package com.stepstone.base.screen.search.component.radius.presenter;

import android.text.TextUtils;

import javax.inject.Inject;

import app.base.BasePresenter;
import app.data.repository.ConfigRepository;
import app.util3.StringUtilsKt;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import radius.RadiusPresenter;
import radius.RadiusView;

public class SCSearchRadiusComponentPresenter extends BasePresenter<RadiusView> implements RadiusPresenter {

    /**
     * Both fields are loaded in attachView, so they are unset until a view is attached.
     */
    private int[] radiusValues;
    private int defaultRadiusIndex;

    @Inject ConfigRepository configRepository;

    /**
     * Gives the position of the radius in the configured values, using the first match. An unknown
     * radius falls back to the selected index.
     */
    private int indexOfRadius(int radius) {
        for(int i = 0; i<radiusValues.length; i++) {
            if(radius == radiusValues[i]) {
                return i;
            }
        }
        return radiusProgress();
    }

    @Override
    public int radiusProgress() {
        // The configured default index is compared as a radius value, not used as an array
        // position.
        for(int i = 0; i<radiusValues.length; i++) {
            if(defaultRadiusIndex == radiusValues[i]) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void showSearch(SearchCriteriaModel searchParams) {
        int radius = searchParams.getRadius();
        boolean locationIsNotProvided = TextUtils.isEmpty(searchParams.getWhere());
        int index = radiusProgress();
        // if location is provided, try to apply radius from model
        if(radius >= 0 && !locationIsNotProvided) {
            index = indexOfRadius(radius);
        }
        getView().setRadius(index);
    }

    @Override
    public void fillSearch(SearchCriteriaModel searchParams, int index) {
        // for searches without a location the radius is set to -1
        if(StringUtilsKt.isNullOrEmpty(searchParams.getWhere())) {
            searchParams.setRadius(-1);
        } else {
            searchParams.setRadius(progressToRadius(index));
        }
    }

    @Override
    public int maxProgress() {
        // With no values configured this is -1.
        return radiusValues.length - 1;
    }

    @Override
    public int progressToRadius(int index) {
        // There is no bounds check. The index has to be within 0 to maxProgress().
        return radiusValues[index];
    }

    public void attachView(RadiusView view) {
        super.setView(view);
        // Loaded when the view is attached, so each new presenter picks up the current config.
        defaultRadiusIndex = configRepository.getDefaultRadius();
        radiusValues = configRepository.getRadiusValues();
    }
}
