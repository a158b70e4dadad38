/*
 * Sends HTTP requests to paths under Const.baseurl and hands the results to a
 * WebServiceResponseCallBack. A caller first runs Prepare to build the client and an empty
 * builder. Next, one of the Set... methods stores a GET or POST in static fields. Then a Fire...
 * method checks connectivity, shows a progress dialog and runs the stored request in an AsyncTask.
 * readJson and readJsonPost execute that request, append the body to the shared builder and pass
 * it to successCB. OpenHttpConnection, DownloadImage and getResponseJSON instead fetch directly
 * over HttpURLConnection without touching the shared fields.
 */
package com.belrivia.rummy.webservice;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.belrivia.rummy.reusables.Const;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ByteArrayBody;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONArray;
import org.json.JSONObject;

public class WebserviceHandler {
	private static String readjson_string;
	/**
	 * Accumulates response bodies. readJson and readJsonPost append to it without clearing it, so
	 * Prepare must replace it before each request, or the previous body stays in front of the new
	 * one.
	 */
	public static StringBuilder builder;
	/**
	 * Created by Prepare. FirecallForImage shuts its connection manager down, so Prepare must run
	 * again before the next request.
	 */
	private static HttpClient client;
	private static StatusLine statusLine;
	private static HttpGet httpGet;
	private static String strUrl;
	private static JSONObject jsonObject;
	private static JSONArray jsonArray;
	private static HttpResponse response;
	private static int statusCode;
	private static StringEntity stringEntity;
	private static HttpPost httpPost;
	private static InputStream content;
	private static HttpEntity entity;
	private static String line;
	private static BufferedReader reader;
	static WebserviceHandler obj;
	/**
	 * Chooses whether readJson executes httpPost (true) or httpGet (false). Setparameter sets it,
	 * and readJson resets it to false after executing.
	 */
	public static boolean useSecureWebServiceLocal=false;
	

	/**
	 * When reached through the Fire... methods, successCB and succssCBWithImage run on the
	 * AsyncTask worker thread, not the UI thread. failureCB receives null for no network or a
	 * non-200 status, otherwise the thrown exception.
	 */
	public interface WebServiceResponseCallBack {
		void successCB(String response);

		void failureCB(Exception exception);

		void succssCBWithImage();
	}

	/**
	 * Drops the per-request objects and resets the POST flag, but keeps client and strUrl. builder
	 * becomes null, so Prepare must run before the next read.
	 */
	public static void Cleanup() {
		WebserviceHandler.builder = null;
		WebserviceHandler.httpGet = null;
		WebserviceHandler.readjson_string = null;
		WebserviceHandler.jsonArray = null;
		WebserviceHandler.statusCode = 0;
		WebserviceHandler.httpPost = null;
		WebserviceHandler.content = null;
		WebserviceHandler.stringEntity = null;
		WebserviceHandler.entity = null;
		WebserviceHandler.line = null;
		WebserviceHandler.reader = null;
		WebserviceHandler.response = null;
		WebserviceHandler.statusLine = null;
		useSecureWebServiceLocal=false;
	}
	/**
	 * Must run before each request: it supplies a fresh, empty builder and a new client.
	 */
	public static void Prepare(){
		builder=new StringBuilder();
		HttpParams httpParameters = new BasicHttpParams();

		// Set the timeout in milliseconds until a connection is established.
		int timeoutConnection = 60000;
		HttpConnectionParams
				.setConnectionTimeout(httpParameters, timeoutConnection);

		// Set the default socket timeout (SO_TIMEOUT)
		// in milliseconds which is the timeout for waiting for data.
		int timeoutSocket = 60000;
		HttpConnectionParams.setSoTimeout(httpParameters,
				timeoutSocket);
		// With both limits at 60000 ms, a stalled server can keep the dialog up for a minute
		// waiting to connect, and again for each gap in the incoming data.
		client = new DefaultHttpClient(httpParameters);
	}
	/**
	 * Stores the request for readJson. With useSecureWebService false it builds a GET and ignores
	 * strData; with true it builds a POST whose JSON body is strData encoded as UTF-8. Example:
	 * method "a/b" gives Const.baseurl followed directly by "a/b", with no separator added.
	 */
	public static void Setparameter(String method,String strData,boolean useSecureWebService) {
		useSecureWebServiceLocal=useSecureWebService;
		strUrl = Const.baseurl + method;
		if(!useSecureWebService){
		System.out.println("Get");
			httpGet = new HttpGet(strUrl);
		}else{
			System.out.println("Post");
			httpPost = new HttpPost(strUrl);
			httpPost.setHeader("Content-type", "application/json");
			try {	
				if(!TextUtils.isEmpty(strData)){
					stringEntity = new StringEntity(strData.toString(),"UTF-8");
					stringEntity.setContentType(new BasicHeader(HTTP.CONTENT_TYPE,"application/json")); 
				}else{
					// A null or empty strData still gets an entity of length zero.
					stringEntity = new StringEntity("");
				}
				httpPost.setEntity(stringEntity);
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		System.out.println("URL : "+strUrl);

	}
	
	/**
	 * readJson only executes this GET while useSecureWebServiceLocal is false, which holds after
	 * Cleanup or after a previous readJson. The log shows the relative url, not the full one.
	 */
	public static void SetParameterWithURL(String url) {
		strUrl=Const.baseurl+url;
			Log.e("URL>>>>>>", url);
			httpGet = new HttpGet(strUrl);
			}
	public static void SetParameterForGetSetting(String url) {
		strUrl=Const.baseurl+url;
			httpGet = new HttpGet(strUrl);
			System.out.println("URL : "+strUrl);
			}
	/**
	 * Builds a POST with no entity and leaves the flag alone. FirecallWithpost executes it
	 * whatever the flag; readJson executes it only when the flag is true.
	 */
	public static void SetParameterForUpdateBalance(String method) {
		strUrl = Const.baseurl + method;
		httpPost = new HttpPost(strUrl);
		System.out.println("URL: "+strUrl);
	}
	/**
	 * Same request as SetParameterForUpdateBalance, without logging the URL.
	 */
	public static void SetParameterForForgotPassword(String method){
		strUrl = Const.baseurl + method;
		httpPost = new HttpPost(strUrl);
	}
	/**
	 * Wraps byteArray as a multipart part named ProfileImage, with fileName as its file name, for
	 * FirecallForImage to send.
	 */
	public static void SetParameterWithMultipart(String parameter, byte[] byteArray,
			String fileName) throws IOException{
		strUrl = Const.baseurl + parameter;
		httpPost = new HttpPost(strUrl);
		httpPost.setHeader("Content-type", "image/jpeg");
		System.out.println("URL : " + strUrl);
		ByteArrayBody bab = new ByteArrayBody(byteArray, fileName);
		MultipartEntity reqEntity = new MultipartEntity(
				HttpMultipartMode.BROWSER_COMPATIBLE);
		reqEntity.addPart("ProfileImage", bab);
		httpPost.setEntity(reqEntity);
	}

	@SuppressLint("NewApi")
	public static void FirecallWithpost(final Context con,final WebServiceResponseCallBack targetCB) {
		System.out.println("In call with post");
		// Without a network nothing is queued: the user sees a toast and failureCB gets null on
		// the calling thread.
		if (!NetworkReachability.isNetworkAvailable(con)) {
			Toast.makeText(con, "Your internet service is not available.",
					Toast.LENGTH_LONG).show();
			if (targetCB != null) {
				targetCB.failureCB(null);
			}

		} else {
			AsyncTask<Void, Void, Void> webCall = new AsyncTask<Void, Void, Void>() {
				public ProgressDialog progress = null;
				public String progressMsg = "Loading...";

				@Override
				protected void onPreExecute() {
					System.out.println("Progress dialog show");
					progress = ProgressDialog.show(con, "Please Wait",
							progressMsg);
				}

				@Override
				protected Void doInBackground(Void... params) {
					System.out.println("in do in background");
					readjson_string = readJsonPost(targetCB);
					return null;
				}

				@Override
				protected void onPostExecute(Void res) {
					try {
						if (progress.isShowing()) {
							progress.dismiss();
						}
					} catch (Exception e) {
						System.out.println("1" + e.getStackTrace());
					}
					if (isCancelled())
						;
				}
			};
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				// one request at a time: the request state here is shared
				webCall.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, (Void[]) null);
			} else {
				webCall.execute((Void[]) null);
			}
		}
	}

	/**
	 * Posts the stored httpPost, usually built by SetParameterWithMultipart. It reads the body
	 * only to log it and reports success through succssCBWithImage without passing the body on.
	 * Unlike readJsonPost it does not check the status code, so any response whose body can be
	 * read counts as success.
	 */
	public static void FirecallForImage(final Context con,
			final WebServiceResponseCallBack targetCB) {

		if (!NetworkReachability.isNetworkAvailable(con)) {
			Toast.makeText(con, "Your internet service is not available.",
					Toast.LENGTH_LONG).show();
			if (targetCB != null) {
				targetCB.failureCB(null);
			}

		} else {
			AsyncTask<Void, Void, Void> webCall = new AsyncTask<Void, Void, Void>() {
				public ProgressDialog progress = null;
				public String progressMsg = "Loading...";

				@Override
				protected void onPreExecute() {
					progress = ProgressDialog.show(con, "Please Wait",
							progressMsg);
				}

				@Override
				protected Void doInBackground(Void... params) {
					HttpResponse response;
					try {
						response = client.execute(httpPost);
						BufferedReader reader = new BufferedReader(
								new InputStreamReader(response.getEntity()
										.getContent(), "UTF-8"));
						String sResponse;
						StringBuilder s = new StringBuilder();
						while ((sResponse = reader.readLine()) != null) {
							s = s.append(sResponse);
						}
						System.out.println("Response: " + s);
						// Reached only after a successful read; on an exception the client stays
						// open. Once shut down, client cannot run another request until Prepare
						// replaces it.
						client.getConnectionManager().shutdown();
						if (targetCB != null) {
							targetCB.succssCBWithImage();
						}
					} catch (ClientProtocolException e) {
						e.printStackTrace();
						if (targetCB != null) {
							targetCB.failureCB(e);
						}
					} catch (IOException e) {
						e.printStackTrace();
						if (targetCB != null) {
							targetCB.failureCB(e);
						}
					}
					return null;

				}

				@Override
				protected void onPostExecute(Void res) {
					try {
						if (progress.isShowing()) {
							progress.dismiss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (isCancelled())
						;
				}
			};
			webCall.execute();
		}
	}

	/**
	 * Works for either stored request: readJson picks GET or POST from useSecureWebServiceLocal.
	 */
	public static void Firecall(final Context con,
			final WebServiceResponseCallBack targetCB) {

		if (!NetworkReachability.isNetworkAvailable(con)) {
			Toast.makeText(con, "Your internet service is not available.",
					Toast.LENGTH_LONG).show();
			if (targetCB != null) {
				targetCB.failureCB(null);
			}

		} else {
			AsyncTask<Void, Void, Void> webCall = new AsyncTask<Void, Void, Void>() {
				public ProgressDialog progress = null;
				public String progressMsg = "Loading...";

				@Override
				protected void onPreExecute() {
					progress = ProgressDialog.show(con, "Please Wait",
							progressMsg);
				}

				@Override
				protected Void doInBackground(Void... params) {

					readjson_string = readJson(targetCB);
					return null;

				}

				@Override
				protected void onPostExecute(Void res) {
					try {
						if (progress.isShowing()) {
							progress.dismiss();
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					if (isCancelled())
						;
				}
			};
			webCall.execute();
		}
	}

	/**
	 * Executes httpPost and, on status 200, appends every line of the body to builder with line
	 * breaks dropped, then passes the whole builder to successCB. Any other status gives
	 * failureCB(null). An exception thrown inside successCB falls into the generic catch, so
	 * failureCB is then called as well. The builder's text is returned in every case, empty if
	 * nothing was appended since Prepare.
	 */
	public static String readJsonPost(WebServiceResponseCallBack targetCB) {
		try {
			response = client.execute(httpPost);
			statusLine = response.getStatusLine();
			statusCode = statusLine.getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				System.out.println("status code passed");
				entity = response.getEntity();
				content = entity.getContent();
				// Decodes with the platform default charset, whereas FirecallForImage asks for
				// UTF-8.
				reader = new BufferedReader(new InputStreamReader(content));
				while ((line = reader.readLine()) != null) {
					builder.append(line);
				}
				if (targetCB != null) {
					targetCB.successCB(builder.toString());
				}
			} else {
				if (targetCB != null) {
					targetCB.failureCB(null);
				}
			}

		} catch (ClientProtocolException e) {
			e.printStackTrace();
			if (targetCB != null) {
				targetCB.failureCB(e);
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (targetCB != null) {
				targetCB.failureCB(e);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (targetCB != null) {
				targetCB.failureCB(e);
			}
		}

		return builder.toString();
	}

	/**
	 * Executes httpGet or httpPost according to useSecureWebServiceLocal, then handles the
	 * response like readJsonPost. The difference is that an exception from successCB is swallowed
	 * here and never reaches failureCB.
	 */
	public static String readJson(WebServiceResponseCallBack targetCB) {
		try {
			if(!useSecureWebServiceLocal){
				// These two logs bracket only the GET; the difference of the two System.nanoTime
				// values is the execute time in nanoseconds.
				Log.e("Call Duration","Start:"+System.nanoTime());
				response = client.execute(httpGet);
				Log.e("Call Duration","End:"+System.nanoTime());
			}else{
				response = client.execute(httpPost);			
			}
			// Reset straight after execute, so the next readJson defaults to GET unless
			// Setparameter sets the flag again. An exception from execute skips this reset.
			useSecureWebServiceLocal=false;
			statusLine = response.getStatusLine();
			statusCode = statusLine.getStatusCode();
			if (statusCode == HttpStatus.SC_OK) {
				entity = response.getEntity();
				content = entity.getContent();
				reader = new BufferedReader(new InputStreamReader(content));

				while ((line = reader.readLine()) != null) {
					
					builder.append(line);
				}
				if (targetCB != null) {
					try{
						targetCB.successCB(builder.toString());
					}catch (Exception e) {

						e.toString();
					}
					
				}
			} else {
				if (targetCB != null) {
					targetCB.failureCB(null);
				}
			}

		} catch (SocketTimeoutException e) {
			e.printStackTrace();
			if (targetCB != null) {
				targetCB.failureCB(e);
			}
		}catch (ClientProtocolException e) {
			e.printStackTrace();
			if (targetCB != null) {
				targetCB.failureCB(e);
			}
		} catch (IOException e) {
			e.printStackTrace();
			if (targetCB != null) {
				targetCB.failureCB(e);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (targetCB != null) {
				targetCB.failureCB(e);
			}
		}

		return builder.toString();
	}
	/**
	 * Returns the body stream for a 200 response, and null for any other status or a connection
	 * failure, which also calls failureCB(null). For a non-HTTP URL it calls failureCB(null) and
	 * then throws, so DownloadImage's catch reports the failure a second time.
	 */
	public static InputStream OpenHttpConnection(String urlString,
			WebServiceResponseCallBack targetCB) throws IOException {
		InputStream in = null;
		URL url = new URL(urlString);
		URLConnection conn = url.openConnection();

		if (!(conn instanceof HttpURLConnection)) {
			if (targetCB != null) {
				targetCB.failureCB(null);
			}
			throw new IOException("Not an HTTP connection");
		}

		try {
			HttpURLConnection httpConn = (HttpURLConnection) conn;
			httpConn.setAllowUserInteraction(false);
			httpConn.setInstanceFollowRedirects(true);
			httpConn.setRequestMethod("GET");
			httpConn.connect();
			int response = httpConn.getResponseCode();
			if (response == HttpURLConnection.HTTP_OK) {
				in = httpConn.getInputStream();
			}
		} catch (Exception e) {
			if (targetCB != null) {
				targetCB.failureCB(null);
			}
		}

		return in;
	}

	/**
	 * Blocking download decoded with BitmapFactory. On an IOException it decodes the bundled asset
	 * drawable/icon.png instead and still calls failureCB(null). If OpenHttpConnection returns
	 * null, in.close() throws a NullPointerException, which the last catch prints, so null is
	 * returned.
	 */
	public static Bitmap DownloadImage(String URL,
			final WebServiceResponseCallBack targetCB, Context con) {
		Bitmap bitmap = null;
		try {
			InputStream in = OpenHttpConnection(URL, targetCB);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e1) {
			// fall back to the bundled icon
			AssetManager assets = con.getResources().getAssets();
			InputStream buf = null;
			try {
				buf = new BufferedInputStream(assets.open("drawable/icon.png"));
			} catch (IOException e) {

			}
			// If the asset could not be opened, buf stays null and the decode yields null.
			bitmap = BitmapFactory.decodeStream(buf);
			if (targetCB != null) {
				targetCB.failureCB(null);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return bitmap;
	}

	/**
	 * Blocking GET that uses no shared fields, so it does not need Prepare. It returns the body
	 * lines joined without line breaks, or an empty string for any status other than 200;
	 * IOExceptions go to the caller.
	 */
	public static String getResponseJSON(String stringUrl) throws IOException {
		StringBuilder response = new StringBuilder();
		URL url = new URL(stringUrl);
		HttpURLConnection httpconn = (HttpURLConnection) url.openConnection();
		if (httpconn.getResponseCode() == HttpURLConnection.HTTP_OK) {
			BufferedReader input = new BufferedReader(
					new InputStreamReader(httpconn.getInputStream()), 8192);
			String strLine;
			while ((strLine = input.readLine()) != null) {
				response.append(strLine);
			}
			input.close();
		}
		return response.toString();
	}
	/**
	 * Same GET setup as SetParameterForGetSetting; readJson runs it only while
	 * useSecureWebServiceLocal is false.
	 */
	public static void SetParameterForJoinTable(String method) {
		strUrl = Const.baseurl +method;
		httpGet = new HttpGet(strUrl);
		System.out.println("URL : " + strUrl);
	}

}
