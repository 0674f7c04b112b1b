/*
 * Completion hook for animation batches; NONE does nothing.
 */
package com.stepstone.base.util.animation;

public interface AnimationCallback {
	AnimationCallback NONE=new AnimationCallback() {
		@Override
		public void onComplete() {
			
		}
	};

	void onComplete();
}
