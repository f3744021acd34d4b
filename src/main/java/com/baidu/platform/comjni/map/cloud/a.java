/*
 * Builds query URLs for three kinds of cloud request, sends them with an asynchronous GET, and
 * hands each outcome to a single registered listener. Each public entry point first records the
 * request kind in b and the token choice in d, then e builds the URL and d starts the request with
 * a b callback that holds this instance. The callback's result goes through f, which parses the
 * JSON into the result type that b selects; a(int) instead delivers an empty result carrying only
 * a status. f and a(int) read b when they run, so dispatch follows the most recently issued kind.
 * Listener assignment and every listener call share lock a.
 */
package com.baidu.platform.comjni.map.cloud;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.cloud.CloudListener;
import com.baidu.mapapi.cloud.CloudRgcResult;
import com.baidu.mapapi.cloud.CloudSearchResult;
import com.baidu.mapapi.cloud.DetailSearchResult;
import com.baidu.mapapi.http.AsyncHttpClient;
import com.baidu.mapapi.http.HttpClient;
import com.baidu.platform.comjni.util.AppMD5;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;
import org.json.JSONObject;

public class a implements ICloudCenter{

    /**
     * Receives every result; assigned through a(CloudListener) under lock a.
     */
    private CloudListener c;
    private AsyncHttpClient f;
    /**
     * Request kind: 10001 goes to onGetSearchResult, 10002 to onGetDetailSearchResult, 10003 to
     * onGetCloudRgcResult.
     */
    private int b;
    /**
     * When true, e appends the token; each entry point sets it just before calling e.
     */
    private boolean d = true;
    /**
     * When true, e appends the sign; nothing shown changes it after construction.
     */
    private boolean e = true;
    Handler g;
    String h;
    protected final Lock a = new ReentrantLock();

    public a()
    {
        this.f = new AsyncHttpClient();
        this.g = new Handler(Looper.getMainLooper());
    }
    
	/**
	 * Delivers a fresh, unparsed result with the given status, such as -4 for a missing token or
	 * -3 for unparsable JSON; any other value of b delivers nothing.
	 */
	private void a(int status){
		switch(this.b){
			case 10001:{
				CloudSearchResult result= new CloudSearchResult();
				this.a.lock();
				try {
					c.onGetSearchResult(result,status);
				}finally {
					this.a.unlock();
				}
				break;
			}
			case 10002:{
				DetailSearchResult result = new DetailSearchResult();
				this.a.lock();
				try {
					c.onGetDetailSearchResult(result,status);
				}finally {
					this.a.unlock();
				}
				break;
				
			}
			case 10003:{
				CloudRgcResult result = new CloudRgcResult();
				this.a.lock();
				try {
					c.onGetCloudRgcResult(result,status);
				}finally {
					this.a.unlock();
				}
				break;
			}
		}
	}

	// Lets the response callback report a status without a parsed result.
	static void access$9000(a client, int status) {
		client.a(status);
	}
    
    final boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
    
    /**
     * 请求服务器
     */
    private boolean d(String contentUrl)
    {
        // A null URL from e (empty content or no token) returns false without sending.
        if (null == contentUrl)
        {
            return false;
        }

        this.f.get(contentUrl,
                new b(this));
    	return true;
    }

    /**
     * 拼串url
     */
    private String e(String content){
        if (content == null || content.equals("")) {
            return null;
        }
        
        String token = HttpClient.getAuthToken();
        // With no token the listener gets -4 synchronously, and the caller still gets false from
        // d.
        if (token == null) {
        	this.a(-4);
        	return null;
        }		//验证所有请求的token
        
        StringBuilder url = new StringBuilder();
        
        url.append(content);
        
        if (this.d) {
			url.append("&token=" + AppMD5.encodeUrlParamsValue(token));
		}
        
        url.append(HttpClient.getPhoneInfo());
        
        // The sign covers the encoded query of everything appended so far, including token and
        // phone info, so it must be appended last.
        if (this.e) {
			
			Uri uri = Uri.parse(url.toString());
            uri = uri.buildUpon().build();
            url.append("&sign=" + AppMD5.getSignMD5String(uri.getEncodedQuery()));	//验证所有请求的sign
		}
		
        return url.toString();
    }

    /**
     * 处理服务器返回的结果
     */
    final void f(String strRet){
        JSONObject jo = null;
        try {
			// Unparsable JSON is reported like a failed request (-3), so the callback still fires.
			jo = new JSONObject(strRet);
		} catch (JSONException e) {
			e.printStackTrace();
			this.a(-3);
			return;
		}
		switch(this.b){
			case 10001:{
				CloudSearchResult result= new CloudSearchResult();
				// A parse failure is only printed, so a partly filled result still reaches the
				// listener with whatever status it holds.
				try {
					result.parseFromJSON(jo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				this.a.lock();
				try {
					c.onGetSearchResult(result,result.status);
				}finally {
					this.a.unlock();
				}
				break;
			}
			case 10002:{
				DetailSearchResult result = new DetailSearchResult();
				try {
					result.parseFromJSON(jo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				this.a.lock();
				try {
					c.onGetDetailSearchResult(result,result.status);
				}finally {
					this.a.unlock();
				}
				break;
				
			}
			case 10003:{
				CloudRgcResult result = new CloudRgcResult();
				try {
					result.parseFromJSON(jo);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				this.a.lock();
				try {
					this.c.onGetCloudRgcResult(result, result.status);
				}finally {
					this.a.unlock();
				}
				break;
			}
		
		}
    }

	@Override
	public void a(CloudListener listener) {
		this.a.lock();
		this.c = listener;
		this.a.unlock();
	}
	
	@Override
	public boolean a(String content) {
		// b and d must be set before e runs, because e reads d and its -4 path reads b.
		this.b = 10001;
		this.d = false;
		String url = this.e(content);
		return this.d(url);
	}

	@Override
	public boolean b(String content) {
		this.b = 10002;
		this.d = false;
		String url = this.e(content);
		return this.d(url);
	}

	@Override
	public boolean c(String content) {
		this.b = 10003;
		this.d = true;
		String url = this.e(content);
		return this.d(url);
	}
}
