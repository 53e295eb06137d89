/*
 * Runs one HTTP exchange for a subclass on a shared thread pool; the subclass supplies the URL, an
 * optional body and a parser. A non-empty body makes the call a POST, otherwise it is a GET. A
 * parsed response goes to queryPortInfoSuccess and a null parse to queryPortInfoFailed. An
 * exception resubmits the whole request once before failure is reported. The callback must be set
 * before send(), because it is read on the worker thread.
 */
package com.dalvito.wisdomport.logic.bean.req;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dalvito.wisdomport.logic.bean.rsp.BaseResponse;
import com.dalvito.wisdomport.logic.callback.IQueryPortInfoCallback;
import com.dalvito.wisdomport.util.ThreadPool;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public abstract class BaseRequest {
	public static final String TAG = "BaseRequest";
	public static final String POST = "POST";
	public static final String GET = "GET";

	protected Context mContext;
	protected IQueryPortInfoCallback mCallback;
	
	/**
	 * Marks that the running attempt is already the retry; it is cleared after a success or after
	 * the second failure, so a later send() again gets one retry.
	 */
	private boolean isResend;
	
	public BaseRequest(Context context) {
		mContext = context;
	}
	
	public void setQueryPortCallback(IQueryPortInfoCallback callback) {
		mCallback = callback;
	}

	protected abstract String getReqUrl();
	protected abstract String getReqBody();
	protected abstract BaseResponse parseResult(String result);
	
	/**
	 * Returns at once; URL building, network I/O, parsing and callbacks all run on a pool thread,
	 * not on the caller's thread.
	 */
	public void send() {
		ThreadPool.getInstance().exec(new Runnable() {
			
			@Override
			public void run() {
				String strUrl = getReqUrl();
				Log.d(TAG, "send request, url = " + strUrl);
				String body = getReqBody();
				
				InputStreamReader in = null;
				HttpURLConnection httpUrl = null;
				try {
					URL url = new URL(strUrl);
					httpUrl = (HttpURLConnection) url.openConnection();
					// Both timeouts are 5000 ms; a timeout throws and takes the retry path below.
					httpUrl.setConnectTimeout(5 * 1000);
					httpUrl.setReadTimeout(5 * 1000);
					httpUrl.setDoInput(true);
					httpUrl.setDoOutput(!TextUtils.isEmpty(body));
					httpUrl.setRequestProperty("Content-type",  "application/json;charset=UTF-8");
					if (!TextUtils.isEmpty(body)) {
						httpUrl.setRequestMethod(POST);
					} else {
						httpUrl.setRequestMethod(GET);
					}
					httpUrl.connect();
					
					if (!TextUtils.isEmpty(body)) {
						DataOutputStream os = new DataOutputStream(httpUrl.getOutputStream());
						os.write(body.getBytes("UTF-8"));
						os.flush();
					}
					
					in = new InputStreamReader(httpUrl.getInputStream());
					BufferedReader bin = new BufferedReader(in);
					String result = "";
					// Lines are joined with no separator, e.g. "{\"a\":" and "1}" become
					// "{\"a\":1}", so parsers see the reply as one string.
					for (String line = bin.readLine(); line != null; line = bin.readLine()) {
						result = result + line;
					}
					
					Log.i(TAG, "parseResult , result = " + result);
					BaseResponse rsp = parseResult(result);
					// With no callback set, the response is still parsed but nobody is told the
					// result.
					if (mCallback != null) {
						if (rsp != null) {
							mCallback.queryPortInfoSuccess(rsp);
						} else {
							mCallback.queryPortInfoFailed();
						}	
					}
					
					isResend = false;
				} catch (Exception e) {
					// retry once before reporting the failure
					if (!isResend) {
						Log.e(TAG, "to resend, request has exception:" + e.getMessage());
						isResend = true;
						send();
					} else {
						if (mCallback != null) {
							mCallback.queryPortInfoFailed();
						}	
						isResend = false;
						Log.e(TAG, "send request has exception:" + e.getMessage());	
					}
				} finally {
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (httpUrl != null) {
						httpUrl.disconnect();
					}
				}
			}
		});
	}
}
