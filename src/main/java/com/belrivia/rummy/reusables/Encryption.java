/*
 * Encrypts and decrypts strings with AES in ECB mode and PKCS5 padding, using the UTF-8 bytes of
 * the R.string.key resource as the key. Encrypt returns Base64 text, and Decrypt takes that text
 * back to a string. Both methods return null for null or empty input and for any failure, such as
 * a key that is not 16, 24 or 32 bytes long, or bad Base64 or padding.
 */
package com.belrivia.rummy.reusables;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.jalvodor.R;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {

	public static String Encrypt(Context context,String encryptValue) {
		String encryptedValue = null;
		try {
			if(!TextUtils.isEmpty(encryptValue)){
				final byte[] keyValue =context.getString(R.string.key).getBytes("UTF-8");
				final byte[] clearText = encryptValue.getBytes("UTF-8"); 
				SecretKeySpec skeySpec = new SecretKeySpec(keyValue, "AES");
				Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
				cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
				byte[] encrypted = cipher.doFinal(clearText);
				// Base64.DEFAULT adds line breaks, which Decrypt's DEFAULT decoding accepts.
				encryptedValue = Base64.encodeToString(encrypted, Base64.DEFAULT);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return encryptedValue;
	}

	public static String Decrypt(Context context,String decryptValue) {
		String str = null;
		try {
			if(!TextUtils.isEmpty(decryptValue)){
				final byte[] keyValue = context.getString(R.string.key).getBytes("UTF-8");
				final byte[] originalText = Base64.decode(decryptValue, Base64.DEFAULT);
				final SecretKeySpec skeySpec = new SecretKeySpec(keyValue, "AES");
				final Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
				cipher.init(Cipher.DECRYPT_MODE, skeySpec);
				byte[] originalByte = cipher.doFinal(originalText);
				str = new String(originalByte);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

		return str;
	}

}
