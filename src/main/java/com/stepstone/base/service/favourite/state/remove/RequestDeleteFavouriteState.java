/*
 * Sends the server delete for the listing's server id on an io thread, then picks the next state
 * on the injected UI scheduler. Success moves to SCRemoveFavouriteInDatabaseState to drop the
 * local record. A LogoutError moves to SCAuthenticationFailedState. Any other error shows a toast
 * and moves to MarkDeletionFailedInDatabaseState.
 */
package com.stepstone.base.service.favourite.state.remove;

import android.annotation.SuppressLint;
import android.widget.Toast;

import com.stepstone.base.network.factory.SCRequestFactory;
import com.stepstone.base.network.manager.SCNetworkRequestManager;
import com.stepstone.base.service.favourite.task.SCRemoveFavouriteTask;
import com.stepstone.base.util.message.SCToastUtil;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import app.di3.ScopeManager;
import app.jobs.request.DeleteSavedJobRequest;
import app.contract.FeatureFlags;
import app.rx.RxTransformers;
import app.session.LogoutError;
import app.strings.StringIds;

public class RequestDeleteFavouriteState extends SCRemoveFavouriteBaseState {

  @Inject
  RxTransformers uiSchedulersTransformer;
  @Inject
  SCRequestFactory requestFactory;
  @Inject
  SCNetworkRequestManager requestManager;
  @Inject
  SCToastUtil toastUtil;
  @Inject
  FeatureFlags featureResolver;

  private void moveToRemoveInDatabase() {
    task.setState(new SCRemoveFavouriteInDatabaseState());
  }

  private void sendDeleteRequest() {
    DeleteSavedJobRequest request = requestFactory.createDeleteSavedJobRequest(task.getListing().getServerId());
    // This call is blocking; it runs inside Completable.fromAction, so any exception it throws
    // becomes the chain's error and reaches handleDeleteError.
    requestManager.executeSync(request);
  }

  private void handleDeleteError(Throwable throwable) {
    // A LogoutError gets no toast and a separate state; every other throwable takes the else
    // branch.
    if (throwable instanceof LogoutError) {
      task.setState(new SCAuthenticationFailedState());
    } else {
      toastUtil.showToast(StringIds.generic_error, Toast.LENGTH_SHORT);
      task.setState(new MarkDeletionFailedInDatabaseState());
    }
  }

  @SuppressLint("CheckResult")
  @Override
  public void onEnter(SCRemoveFavouriteTask task) {
    super.onEnter(task);
    // Injection has to happen before the Completable runs, since sendDeleteRequest reads
    // requestFactory and requestManager.
    ScopeManager.injectIntoBaseScope(this);
    // subscribeOn(io) keeps the blocking request off the caller's thread. observeOn brings both
    // outcomes back to the injected scheduler, where setState and the toast run.
    Completable.fromAction(this::sendDeleteRequest)
      .subscribeOn(Schedulers.io())
      .observeOn(uiSchedulersTransformer.scheduler())
      .subscribe(
        this::moveToRemoveInDatabase,
        this::handleDeleteError
      );
  }
}
