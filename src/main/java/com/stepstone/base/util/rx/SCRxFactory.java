package com.stepstone.base.util.rx;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import io.reactivex.schedulers.Schedulers;

@Singleton
public class SCRxFactory {

  /**
   * Each call returns the library's scheduler, not a new one; executorScheduler wraps the given
   * executor.
   */
  public Scheduler mainThreadScheduler() {
    return AndroidSchedulers.mainThread();
  }

  public Scheduler ioScheduler() {
    return Schedulers.io();
  }

  public Scheduler executorScheduler(Executor executor) {
    return Schedulers.from(executor);
  }
}
