package com.dalvito.wisdomport.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * 功能：   共享线程池，请求在后台线程上执行
 */
public class ThreadPool {
	private static ThreadPool mInstance = null;
	private ExecutorService mExecutor;

	private ThreadPool() {
		mExecutor = Executors.newCachedThreadPool();
	}

	public static synchronized ThreadPool getInstance() {
		if (null == mInstance) {
			mInstance = new ThreadPool();
		}
		return mInstance;
	}

	public void exec(Runnable task) {
		mExecutor.execute(task);
	}
}
