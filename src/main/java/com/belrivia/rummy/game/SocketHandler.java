/*
 * Keeps one shared TCP connection to the game server and passes its events on to a single
 * registered listener. Callers take the instance from getInstance, set a listener, call connect,
 * then run startReceiving on a thread that may block, and send bytes with sendMessage. Connection
 * results, received text and closures all go through onProgressUpdate, which maps a status string
 * to a listener callback. The socket, its streams and the listener are fields shared by all of
 * these methods, and disConnect resets them so that a later connect starts fresh.
 */
package com.belrivia.rummy.game;

import android.app.Activity;

import com.belrivia.rummy.reusables.Const;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class SocketHandler {

	private OnReceiveMessageListener listener;
	OutputStream out;
	InputStream in;
	Activity currentActRef;
	private String msgReceived;
	DataOutputStream dos;

	private static SocketHandler singleTonInstance;

	/**
	 * Creates the instance on the first call and returns that same object afterwards, so every
	 * caller shares one socket, one set of streams and one listener.
	 */
	public static SocketHandler getInstance() {
		if (singleTonInstance == null) {
			singleTonInstance = new SocketHandler();
		}
		return singleTonInstance;
	}

	SocketHandler() {
	}

	Socket socket = null;

	/**
	 * Waits at most 5000 ms for the connection to Const.serverHost on Const.currentSocketPort,
	 * reading both values at each call. Success and any failure are reported only through
	 * onProgressUpdate, so callers learn the outcome from the listener.
	 */
	public void connect() {
		try {
			socket = new Socket();
			socket.setKeepAlive(true);  
			final InetSocketAddress ipServer = new InetSocketAddress(Const.serverHost, Const.currentSocketPort);

			socket.connect(ipServer, 5000);

			in = socket.getInputStream();
			out = socket.getOutputStream();

			System.out.println("Socket keep alive status :: " + socket.getKeepAlive());
			onProgressUpdate("Server Connected");
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("firsttime" + e);
			onProgressUpdate("Server Closed");
		}
	}

	/**
	 * Blocks the calling thread until the stream ends or fails, and needs connect to have set in
	 * first. Each read adds up to 8192 bytes, decoded with the platform default charset.
	 */
	public void startReceiving() {

		try {
			StringBuilder strBuilder = new StringBuilder();
			byte[] buffer = new byte[8192];
			int bytesRead;

			System.out.println("Socket While started");

			while ((bytesRead = in.read(buffer)) != -1) {

				System.out.println("Socket While looped");
				strBuilder.append(new String(buffer, 0, bytesRead));
				// messages are complete up to the last byte 1; what follows waits for its end
				int complete = strBuilder.lastIndexOf("" + (char) 1) + 1;
				// Writing x for byte 1, buffered text "AxBxC" has its last x at index 3, so
				// complete is 4: "AxBx" goes out as one string that may hold several messages, and
				// "C" is kept. With no x present, lastIndexOf gives -1, complete is 0 and nothing
				// is sent.
				if (complete > 0) {

					System.out
							.println("Received complete:: " + strBuilder.substring(0, complete));

					System.out.println("Socket While sent a message");
					msgReceived = strBuilder.substring(0, complete);
					onProgressUpdate("Server Message Received", msgReceived);
					strBuilder.delete(0, complete);
				}

			}
			// the server ended the connection
			onProgressUpdate("Server Closed");

		} catch (Exception e) {
			e.printStackTrace();
			onProgressUpdate("Server Closed");
			System.out.println("excepation_name"+e);
		}

		System.out.println("Socket While exited");

	}

	/**
	 * Closes the streams only while a connected socket exists, but clears the fields in every
	 * case, so sendMessage later builds a new DataOutputStream over whatever stream the next
	 * connect opens.
	 */
	public void disConnect() {

		try {
			if (socket != null && socket.isConnected()) {
				if (in != null)
					in.close();
				if (dos != null)
					dos.close();
				if (out != null)
					out.close();
				socket.close();
			}
			System.out.println("Socket closed");
		} catch (Exception e) {
			e.printStackTrace();

		}
		in = null;
		dos = null;
		out = null;
		socket = null;
	}

	/**
	 * Synchronized so that writes from different threads do not mix their bytes. A len of 0 writes
	 * nothing, but start must still index an existing byte, so an empty array always throws.
	 */
	public synchronized void sendMessage(byte[] myByteArray, int start, int len)
			throws IOException {
		if (len < 0)
			throw new IllegalArgumentException("Negative length not allowed");
		if (start < 0 || start >= myByteArray.length)
			throw new IndexOutOfBoundsException("Out of bounds: " + start);

		if (len > 0) {
			// Built lazily over the stream that connect opened; disConnect clears it together with
			// out.
			if (dos == null)
				dos = new DataOutputStream(out);
			dos.write(myByteArray, start, len);
		}
	}

	/**
	 * Callbacks that run on the thread that called connect or startReceiving, not necessarily the
	 * UI thread.
	 */
	public static interface OnReceiveMessageListener {
		public void onReceiveMessage(String message);

		public void serverConnectionError();

		public void onServerConnected();
	}

	public OnReceiveMessageListener getListener() {
		return listener;
	}

	public void setListener(OnReceiveMessageListener listener) {
		this.listener = listener;
	}

	
	/**
	 * The first value picks the callback, and for received text the second value carries the
	 * message. Unknown status strings, and a missing listener, lead to no action.
	 */
	public void onProgressUpdate(String... values) {
		System.out.println("Progress update called");

		if (values[0].equals("Server Connected")) {
			if (listener != null)
				try {
					// Sleeping here holds connect's thread for one second before
					// onServerConnected; an exception from the callback is printed and not passed
					// on.
					Thread.sleep(1000);
					listener.onServerConnected();
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("sleeptime"+e);
				}

		} else if (values[0].equals("Server Message Received")) {

			if (listener != null) {
				// An exception from onReceiveMessage is not caught here: it reaches
				// startReceiving's catch, which ends the read loop and reports Server Closed.
				listener.onReceiveMessage(values[1]);
			}

		} else if (values[0].equals("Server Closed")) {
			if (listener != null){
				try {
					listener.serverConnectionError();
					
					
				} catch (Exception e) {
					e.printStackTrace();
					System.out.println("serverconactionerrrrr"+e);
				}
			}
			
		}

	}

}
