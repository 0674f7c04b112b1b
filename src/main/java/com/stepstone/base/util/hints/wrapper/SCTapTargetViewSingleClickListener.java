/*
 * Base TapTargetView listener that drops clicks arriving too soon after the last accepted one.
 * Single and long clicks share one lastClickTime, so either kind blocks the other for the
 * interval. Subclasses implement onSingleClick and onLongClick, which run only for accepted
 * clicks.
 */
package com.stepstone.base.util.hints.wrapper;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.util.SCTimeUtil;

import javax.inject.Inject;

import app.di3.ScopeManager;

/**
 * Simple single click listener that takes care of reducing the risk of double click workflow triggers.
 */
public abstract class SCTapTargetViewSingleClickListener extends TapTargetView.Listener {

  @Inject
  SCDateProvider dateProvider;

  @Inject
  SCTimeUtil timeUtil;

  /**
   * Holds the time of the last accepted click of either kind; it starts at zero before any click.
   */
  private long lastClickTime;

  public SCTapTargetViewSingleClickListener() {
    // Injection runs in the constructor, so dateProvider and timeUtil are set before any click
    // callback can read them.
    ScopeManager.injectIntoBaseScope(this);
  }

  private boolean isClickAllowed() {
    // SCTimeUtil decides whether 1000 ms have passed since lastClickTime.
    return timeUtil.isIntervalElapsed(lastClickTime, 1000L);
  }

  @Override
  public void onTargetClick(TapTargetView view) {
    if (isClickAllowed()) {
      // The timestamp is stored before the subclass callback runs, so a repeat click during that
      // callback is already blocked.
      lastClickTime = dateProvider.currentTimeMillis();
      onSingleClick(view);
    }
  }

  @Override
  public void onTargetLongClick(TapTargetView view) {
    if (isClickAllowed()) {
      lastClickTime = dateProvider.currentTimeMillis();
      onLongClick(view);
    }
  }

  public abstract void onSingleClick(TapTargetView view);

  public abstract void onLongClick(TapTargetView view);
}
