package com.stepstone.base.util.rx

/**
 * Single observer used by the salary planner screens; behaves like [RxObserver].
 */
open class SCObserver<T> : RxObserver<T>()
