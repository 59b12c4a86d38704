/*
 * Background thread that copies the database from assets when it is missing and then schedules
 * DelayedLaunchTask on a new Timer stored in the activity.
 */
package com.taldarel.laugh;

import java.util.Timer;

/*
 * 加载数据的任务
 */

class WelcomeLoadThread extends Thread {
	final WelcomeActivity activity;

	WelcomeLoadThread(WelcomeActivity activity) {
		this.activity = activity;
	}

	// 数据库不存在时先复制并记录耗时，
	// 然后安排跳转到分类界面的定时任务，使欢迎界面至少显示3000ms
	@Override
	public void run() {
      // 判断数据库文件是否存在
      if (!activity.databaseExists()) {
          // 记录当前时间
          activity.startTime = System.currentTimeMillis();
          // 数据库文件不存在，需要复制一个过去

         activity.copyDatabaseFromAssets();

          // 计算复制所使用的时间
      activity.startTime = System.currentTimeMillis() - activity.startTime;
      }

      activity.timer = new Timer();
      // 耗时不足3000ms则等待剩余时间，否则立即跳转
      activity.timer.schedule(new DelayedLaunchTask(this), activity.startTime > 3000L ? 0L : 3000L - activity.startTime);
	}
}
