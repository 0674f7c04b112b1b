/*
 * Builds the SCFileManagerNavigator from six collaborators: the Activity, an intent helper, a Play
 * Store dialog factory, a file intent factory, a file repository and the AttachmentFileManager.
 * Unlike the use-case factories, it moves resolution up to the enclosing FragmentScope scope. It
 * also reports both a scope annotation and a singleton annotation, so the navigator is tied to
 * that fragment-level scope.
 */
package com.stepstone.feature.filemanager.presentation.navigation;

import android.app.Activity;

import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.presentation.common.view.factory.SCGooglePlayStoreDialogFactory;
import com.stepstone.base.util.SCFileIntentFactory;
import com.stepstone.base.util.SCIntentUtil;

import app.data.repository.AttachmentFileManager;

import app.di3.FragmentScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"referenceEquality", "unchecked", "deprecation", "nullness:initialization.static.field.uninitialized"})
public final class SCFileManagerNavigator__Factory implements Factory<SCFileManagerNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCFileManagerNavigator createInstance(Scope scope) {
    // Because getTargetScope climbs to the FragmentScope scope, all six dependencies, the Activity
    // included, resolve from there rather than from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    Activity activity = targetScope.getInstance(android.app.Activity.class);
    SCIntentUtil intentUtil = targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class);
    SCGooglePlayStoreDialogFactory googlePlayStoreDialogFactory = targetScope.getInstance(com.stepstone.base.presentation.common.view.factory.SCGooglePlayStoreDialogFactory.class);
    SCFileIntentFactory fileIntentFactory = targetScope.getInstance(com.stepstone.base.util.SCFileIntentFactory.class);
    SCFileRepository fileRepository = targetScope.getInstance(com.stepstone.base.core.common.data.SCFileRepository.class);
    AttachmentFileManager attachmentRepository = targetScope.getInstance(app.data.repository.AttachmentFileManager.class);
    // Positional arguments: this order must match the navigator constructor's parameter list.
    return new SCFileManagerNavigator(activity
       , intentUtil
       , googlePlayStoreDialogFactory
       , fileIntentFactory
       , fileRepository
       , attachmentRepository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Toothpick's getParentScope with an annotation class walks up from the given scope to the one
    // bound to FragmentScope.
    return scope.getParentScope(FragmentScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Together with the true singleton flag below, this marks the navigator as bound to the
    // FragmentScope scope found above, rather than to whichever scope requested it.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
