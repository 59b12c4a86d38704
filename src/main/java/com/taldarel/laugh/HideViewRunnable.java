/*
 * Runs on the main handler after the hide animation ends, so a stale what-0 hide message cannot
 * fire after the container is gone.
 */
package com.taldarel.laugh;

import android.view.View;

/**
* 隐藏自身
*/
class HideViewRunnable implements Runnable {
	final HideAnimationListener listener;

	HideViewRunnable(HideAnimationListener hideAnimationListener) {
		listener = hideAnimationListener;
	}

	@Override
	public void run() {
		// 取消尚未触发的延迟隐藏消息
      listener.owner.hideHandler.removeMessages(0);

      // 将容器隐藏
      listener.owner.container.setVisibility(View.GONE);
	}
}
