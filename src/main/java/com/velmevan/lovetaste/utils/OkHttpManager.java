/*
 * Thin wrappers over OkHttpUtils request builders. Each method builds one request, executes it
 * right away with the given callback and then returns the RequestCall, so callers get a handle to
 * a request already sent. The variants differ only in method and body: plain GET, empty POST,
 * form-field POST, JSON string POST, multipart file upload, and GET with a file callback.
 */
package com.velmevan.lovetaste.utils;

import com.squareup.okhttp.MediaType;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public class OkHttpManager {
	
	public static RequestCall getRequest(String url,StringCallback stringCallBack){
		RequestCall build= OkHttpUtils.get().url(url).build();
		build.execute(stringCallBack);
		return build;
	};
	
	public static RequestCall postRequest(String url,StringCallback stringCallBack){
		RequestCall build= OkHttpUtils.post().url(url).build();
		build.execute(stringCallBack);
		return build;
	};
	public static RequestCall postParamsRequest(String url,Map< String, String> map,StringCallback stringCallBack){
		// Each map entry becomes one form parameter.
		RequestCall build=OkHttpUtils.post().url(url).params(map).build();
		build.execute(stringCallBack);
		return build;
	};
	public static RequestCall postJsonRequest(String url, JSONObject json, StringCallback stringCallBack){
		LogUtils.e("传参 =="+json);
		// The body is json.toString() with a UTF-8 JSON media type; a null json would throw here
		// before any request is made.
		RequestCall build=OkHttpUtils.postString().url(url).mediaType(MediaType.parse("application/json;charset=utf-8")).content(json.toString()).build();
		build.execute(stringCallBack);
		return build;
	}
	
	public static RequestCall  postFileRequest(String url,File file,StringCallback fileCallBack){
		// Sent as a multipart field named "file", using the file's own name as the upload file
		// name.
		RequestCall build=  OkHttpUtils.post().url(url).addFile("file", file.getName(), file).build();
		build.execute(fileCallBack);
		
		return build;
		
		
	}
	public static RequestCall downloadFileRequest(String url, FileCallBack fileCallBack){
		// Same GET as getRequest, but the FileCallBack receives the response body as a file.
		RequestCall build = OkHttpUtils.get().url(url).build();
		build.execute(fileCallBack);
		
		return build;
	};
}
