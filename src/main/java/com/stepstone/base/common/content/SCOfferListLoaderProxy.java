/*
 * Runs offer list loading tasks (reload, sort, load from offset) one at a time for a single
 * activity and exposes the loaded data by delegating to the shared SCOfferListLoaderExecutor.
 * Tasks wait in pendingTasks, whose head is the task currently running. Each one runs on a private
 * single-thread executor and reports back through onTaskFinished, which starts the next head.
 * Results reach the task's deliverResult on the main thread. The proxy registers on the event bus
 * the first time it starts a task. When its activity is destroyed, it unregisters, stops the
 * executor and cancels the running task.
 */
package com.stepstone.base.common.content;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.stepstone.base.common.content.error.LoadErrorType;
import com.stepstone.base.common.content.listener.ErrorListener;
import com.stepstone.base.common.content.listener.OfferListLoadingListener;
import com.stepstone.base.common.content.listener.ResultListener;
import com.stepstone.base.common.content.task.LoadOffsetTask;
import com.stepstone.base.common.content.task.LoaderTask;
import com.stepstone.base.common.content.task.ReloadTask;
import com.stepstone.base.common.content.task.SortTask;
import com.stepstone.base.common.event.SCEventBusProvider;
import app.jobsearch.SortingOption;
import app.util3.CollectionUtils;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.api.SCMetaItems;
import com.stepstone.base.util.scope.ActivityScope;
import events.ActivityDestroyedEvent;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * One proxy per ActivityScope scope, shared by every injected user in that activity.
 */
@ActivityScope
@Singleton
public class SCOfferListLoaderProxy extends OfferListLoaderBase {

    /**
     * Field-injected after the constructor returns, as is eventBusProvider, so neither may be used
     * inside the constructor.
     */
    @Inject
    SCOfferListLoaderExecutor offerListLoaderExecutor;

    private final Activity activity;
    @Inject
    SCEventBusProvider eventBusProvider;
    private ExecutorService executor;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * FIFO queue guarded by this object's lock: index 0 is the task submitted to the executor, and
     * the rest wait for it to finish.
     */
    private List<LoaderTask> pendingTasks = new ArrayList<>();
    /**
     * HashSets, so adding the same listener twice keeps a single entry.
     */
    protected Set<ResultListener> resultListeners = new HashSet<>();
    protected Set<ErrorListener> errorListeners = new HashSet<>();

    @Inject
    public SCOfferListLoaderProxy(final Activity activity) {
        this.activity = activity;
        // One thread means that submitted task bodies never run at the same time.
        executor = Executors.newSingleThreadExecutor();
    }

    public void saveState(final Bundle outState) {
        offerListLoaderExecutor.saveState(outState);
    }

    public SortingOption getSortingOption() {
        return offerListLoaderExecutor.getSortingOption();
    }

    public SCAbstractSearch getAbstractSearch() {
        return offerListLoaderExecutor.getAbstractSearch();
    }

    public Object getCriteriaId() {
        return offerListLoaderExecutor.getCriteriaId();
    }

    public synchronized int getInitialPosition() {
        return offerListLoaderExecutor.getInitialPosition();
    }

    public SCMetaItems getMetaItems() {
        return offerListLoaderExecutor.getMetaItems();
    }

    public synchronized int getMoreResultsCount() {
        return offerListLoaderExecutor.getMoreResultsCount();
    }

    public synchronized long getOffset() {
        return offerListLoaderExecutor.getOffset();
    }

    public synchronized long getRecommendedOffersCount() {
        return offerListLoaderExecutor.getRecommendedOffersCount();
    }

    public List<String> getListingServerIds() {
        return offerListLoaderExecutor.getListingServerIds();
    }

    public synchronized long getTotalItems() {
        return offerListLoaderExecutor.getTotalItems();
    }

    public synchronized boolean isFirstPageOfOffersAlreadyTracked() {
        return offerListLoaderExecutor.isFirstPageOfOffersAlreadyTracked();
    }

    @Subscribe
    public synchronized void onDestroyActivity(ActivityDestroyedEvent event) {
        // The bus can carry destroy events for other activities; only this proxy's own activity
        // triggers the cleanup.
        if (event.isFor(activity)) {

            EventBus eventBus = eventBusProvider.getEventBus();
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }

            timber.log.Timber.d("Cleaning up in onDestroy() of %s. Currently running tasks: %s", activity, pendingTasks.size());
            // shutdown refuses new submissions but lets a task body that is already running
            // finish. The head task is then cancelled with a no-op callback, so unlike the cancel
            // in cancelAndEnqueue, nothing is restarted.
            executor.shutdown();

            if (CollectionUtils.isNotEmpty(pendingTasks)) {
                LoaderTask currentTaskRunning = pendingTasks.get(0);
                currentTaskRunning.cancel(CancelCallback.NO_OP);
            }
            pendingTasks.clear();
        }
    }

    private void startTask(final LoaderTask task) {
        EventBus eventBus = eventBusProvider.getEventBus();
        // Registering here, on the first start, is what lets onDestroyActivity receive the
        // ActivityDestroyedEvent; the check is needed because EventBus rejects registering the
        // same subscriber twice.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        executor.submit(new Runnable() {
            @Override
            public void run() {
                task.execute();
            }
        });
    }

    public synchronized void removeResultListener(final ResultListener listener) {
        resultListeners.remove(listener);
    }

    public void setHolder(final OfferListHolder holder) {
        offerListLoaderExecutor.setHolder(holder);
    }

    public void restoreState(final Bundle savedInstanceState) {
        offerListLoaderExecutor.restoreState(savedInstanceState);
    }

    public synchronized void removeErrorListener(final ErrorListener listener) {
        errorListeners.remove(listener);
    }

    /**
     * Queues a reload of the offer list.
     *
     * @param loaderListener listener passed to the reload task
     */
    public synchronized void reload(final OfferListLoadingListener loaderListener) {
        enqueueTask(new ReloadTask(offerListLoaderExecutor, this, loaderListener));
    }

    private synchronized void enqueueTask(LoaderTask task) {
        boolean addTaskToQueue = false;
        // A task is kept if it allows queuing or if nothing is pending; otherwise it is dropped.
        // Example: with a reload running, a new task whose canBeQueued() returns false is logged
        // and discarded, while one that returns true is appended at index 1.
        if (task.canBeQueued() || pendingTasks.isEmpty()) {
            timber.log.Timber.d("Adding a new task: %s", task);
            addTaskToQueue = true;
            pendingTasks.add(task);
        } else {
            timber.log.Timber.d("Task: %s was to be added, but was not added.", task);
        }

        // Only a task that became the sole entry is started here; appended tasks wait for
        // onTaskFinished to start them.
        if (addTaskToQueue && pendingTasks.size() == 1) {
            startTask(task);
        }
    }

    public synchronized void sort(final SortingOption sortingOption) {
        // Sorting does not wait its turn: it cancels the running task and replaces the whole
        // queue.
        cancelAndEnqueue(new SortTask(sortingOption, offerListLoaderExecutor, this, resultListeners));
    }

    public synchronized void loadOffersFromOffset(final long offset) {
        enqueueTask(new LoadOffsetTask(offerListLoaderExecutor, this, errorListeners, offset));
    }

    public boolean hasPendingTasks() {
        // Answers from the holder's own hasPendingTasks, not from this proxy's pendingTasks queue.
        return offerListLoaderExecutor.getHolder().hasPendingTasks();
    }

    public void setAbstractSearch(SCAbstractSearch abstractSearch) {
            offerListLoaderExecutor.setAbstractSearch(abstractSearch);
    }

    public void setCriteriaId(final Object criteriaId) {
            offerListLoaderExecutor.setCriteriaId(criteriaId);
    }

    public synchronized void setInitialPosition(int initialPosition) {
            offerListLoaderExecutor.setInitialPosition(initialPosition);
    }

    public synchronized void setFirstPageOfOffersAlreadyTracked(boolean alreadyTracked) {
            offerListLoaderExecutor.setFirstPageOfOffersAlreadyTracked(alreadyTracked);
    }

    public boolean isEmpty() {
        return offerListLoaderExecutor.isEmpty();
    }

    public synchronized void addResultListener(final ResultListener listener) {
        resultListeners.add(listener);
    }

    public synchronized void addErrorListener(final ErrorListener listener) {
        errorListeners.add(listener);
    }

    private synchronized void cancelAndEnqueue(final LoaderTask task) {
        timber.log.Timber.d("Adding a new task %s and clearing other tasks.", task);
        // Example: with a reload at index 0 and a load-offset task behind it, both stay queued
        // until the cancel callback fires. The queue is then cleared and holds only the new task,
        // which is started.
        if (CollectionUtils.isNotEmpty(pendingTasks)) {
            final LoaderTask currentTaskRunning = pendingTasks.get(0);
            timber.log.Timber.d("Cancelling task: %s", currentTaskRunning);
            currentTaskRunning.cancel(new CancelCallback() {
                @Override
                public void onCancelled() {
                    // Runs from the task's cancellation path, possibly on another thread, so it
                    // takes this lock.
                    synchronized (SCOfferListLoaderProxy.this) {
                        pendingTasks.clear();
                        timber.log.Timber.d("Task cancelled. Executing a new task: %s", task);
                        pendingTasks.add(task);
                        startTask(task);
                    }
                }
            });
        } else {
            // Nothing is pending, so the task starts at once as the sole entry.
            pendingTasks.add(task);
            startTask(task);
        }
    }

    public synchronized void onTaskFinished(final LoaderTask task, final LoadErrorType type, final SearchResultsInSectionsHolder result) {
        // The result is posted to the main looper, so deliverResult runs on the UI thread,
        // separately from the queue bookkeeping below.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                task.deliverResult(type, result);
            }
        });
        pendingTasks.remove(task);
        timber.log.Timber.d("Number of tasks currently in queue: %s Task finished: %s", pendingTasks.size(), task);

        // Starts the next head, if there is one; because the executor has a single thread, that
        // task runs only once the thread is free.
        if (CollectionUtils.isNotEmpty(pendingTasks)) {
            startTask(pendingTasks.get(0));
        }
    }

}
