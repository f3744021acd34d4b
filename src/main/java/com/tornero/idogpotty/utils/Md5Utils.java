/*
 * Computes a file's MD5 digest by streaming the file through a DigestInputStream in 4 KB chunks,
 * then renders the 16 digest bytes as hex.
 */
package com.tornero.idogpotty.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.DigestInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

	/**
	 * Returns the file's MD5 as 32 lowercase hex characters, or null if it cannot be computed.
	 */
	public static String checkMd5(File file) {
		byte[] uniqueDigest = null;
		FileInputStream is = null;
		try {
			is = new FileInputStream(file);
			MessageDigest md = MessageDigest.getInstance("md5");
			DigestInputStream dis = new DigestInputStream(is, md);
			byte[] buf = new byte[4096];
			// The reads themselves feed the digest, so the loop body stays empty and the loop ends
			// when read returns -1 at end of file.
			while (dis.read(buf) > 0) {
			}
			uniqueDigest = dis.getMessageDigest().digest();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (uniqueDigest == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < uniqueDigest.length; i++) {
			// Masking with 0xFF stops sign extension, so byte -1 becomes "ff" rather than
			// "ffffffff"; byte 0x0A gives "a", which the next lines pad to "0a".
			String frag = Integer.toHexString(uniqueDigest[i] & 0xFF);
			if (frag.length() < 2) {
				frag = "0" + frag;
			}
			sb.append(frag);
		}
		return sb.toString();
	}
}
