package com.stepstone.base.util.rx;

import az.w_2;

import java.util.concurrent.Executor;

import javax.inject.Singleton;

import zz.a_2;

@Singleton
public class SCRxFactory {

  /**
   * Each call returns the library's scheduler, not a new one; executorScheduler wraps the given
   * executor.
   */
  public w_2 mainThreadScheduler() {
    return a_2.c();
  }

  public w_2 ioScheduler() {
    return cz.a_2.a();
  }

  public w_2 executorScheduler(Executor executor) {
    return a_2.b(executor);
  }
}
