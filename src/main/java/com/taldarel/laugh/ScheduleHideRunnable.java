/*
 * Restarts the owner's auto-hide countdown on hideHandler.
 */
package com.taldarel.laugh;

/**
* 发送延迟隐藏的消息
*/
class ScheduleHideRunnable implements Runnable {
	final HideAnimationListener listener;

	ScheduleHideRunnable(HideAnimationListener hideAnimationListener) {
		listener = hideAnimationListener;
	}

	@Override
	public void run() {
      // Removing first leaves at most one pending what-0 message, so a repeated show restarts the
      // delay instead of stacking hides.
      listener.owner.hideHandler.removeMessages(0);
      listener.owner.hideHandler.sendEmptyMessageDelayed(0, listener.owner.duration);
	}
}
