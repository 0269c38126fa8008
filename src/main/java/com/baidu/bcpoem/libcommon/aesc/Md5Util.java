/*
 * Computes MD5 digests of strings and files as lowercase hex text, and parses hex text back into
 * bytes. Both encode overloads pass the digest through byteArrayToHexString, which emits two
 * characters per byte. Failures are swallowed: the string form then returns the copied input, or
 * null for null input, and the file form returns an empty string.
 */
package com.baidu.bcpoem.libcommon.aesc;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public class Md5Util {
	private static final String[] hexDigits = {"0", "1", "2", "3", "4", "5",  
		"6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};  
  
	public static String byteArrayToHexString(byte[] b) {  
		StringBuffer resultSb = new StringBuffer();  
		for (int i = 0; i < b.length; i++) {  
			resultSb.append(byteToHexString(b[i]));  
		}  
		return resultSb.toString();  
	}  
  
	private static String byteToHexString(byte b) {  
		int n = b;  
		// Shifts a signed byte into 0..255 so the divide and remainder give its two hex digits;
		// for example -1 becomes 255, giving 15 and 15, so "ff".
		if (n < 0)  
			n = 256 + n;  
		int d1 = n / 16;  
		int d2 = n % 16;  
		return hexDigits[d1] + hexDigits[d2];  
	}  

	public static String encode(String origin) {  
		String resultString = null;  
		try {  
			resultString = new String(origin);  
			MessageDigest md = MessageDigest.getInstance("MD5");  
			resultString = byteArrayToHexString(md.digest(resultString.getBytes("UTF-8")));
		} catch (Exception ex) {  
		}  
		return resultString;  
	}
	
	/** 
	 * 16进制字符串转字节数组 
	 * @param hexString 字符串形式的16进制 
	 * @return 字节数组 
	 */  
	public static byte[] hexStringtoByteArray(String hexString) {  
	    int length = hexString.length();  
	    // Odd-length input returns null instead of a partial array.
	    if (length % 2 != 0) {  
	        return null;  
	    }  
	    byte[] bytes = new byte[length / 2];  
	    for (int i = 0; i < hexString.length() - 1; i = i + 2) {  
	        char hexChar1 = hexString.charAt(i);  
	        char hexChar2 = hexString.charAt(i + 1);  
	        int byteInt1 = (int) Character.toLowerCase(hexChar1);     
	        // Turns a lowercased hex digit into its value: '0'..'9' minus 48, 'a'..'f' minus 87,
	        // so 'b' (98) becomes 11.
	        byteInt1 -= byteInt1 <= '9' ? 48 : 87 ;    
	        byteInt1 = byteInt1 << 4;      
	        int byteInt2 = (int)Character.toLowerCase(hexChar2);  
	        byteInt2 -= byteInt2 <= '9' ? 48 : 87 ;      
	        int byteInt  = (byteInt1  + byteInt2);    
	        // 将高位为1的视为负数，取负数补码的原码  
	        if(byteInt > 0x7f) {  
	            byteInt -= 256;  
	        }    
	        byte byteRes = (byte)byteInt;  
	        bytes[i / 2] = byteRes;    
	    }    
	    return bytes;  
	}  
	  
	public static String encode(File file) {
		FileInputStream in = null;
		if (file == null) {
			return "";
		}
		try {
			MessageDigest digester = MessageDigest.getInstance("MD5");
			in = new FileInputStream(file);
			byte[] bytes = new byte[1024];
			int numRead = 0;
			// Reads in 1 KB chunks until read returns no more bytes, updating the digest with only
			// the bytes actually read.
			while ((numRead = in.read(bytes)) > 0) {
				digester.update(bytes, 0, numRead);
			}
			byte[] digest = digester.digest();
			return byteArrayToHexString(digest);
		} catch (Exception e) {
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (Exception e) {
				}
			}
		}
		return "";
	}
}
