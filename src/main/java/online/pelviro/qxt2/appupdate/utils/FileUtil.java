package online.pelviro.qxt2.appupdate.utils;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.security.MessageDigest;

public final class FileUtil {
	/**
	 * 强制确保给定路径所指向的目录存在。
	 *
	 * @param path 路径
	 */
	public static void ensureDirectory(String path) {
		File dir = new File(path);
		// Does nothing when the path already exists, even if it is a plain file rather than a
		// directory.
		if (!dir.exists()) {
			//noinspection ResultOfMethodCallIgnored
			dir.mkdirs();
		}
	}

	/**
	 * 将基础路径与文件名组合成一个文件对象。
	 *
	 * @param basePath 基础路径
	 * @param fileName 附加路径
	 * @return 组合后的文件
	 */
	@SuppressWarnings("unused")
	public static File resolveFile(String basePath, String fileName) {
		return new File(basePath, fileName);
	}

	/**
	 * 删除指定文件。
	 *
	 * @param basePath 基础路径
	 * @param fileName 附加路径
	 * @return 删除是否成功
	 */
	@SuppressWarnings("UnusedReturnValue")
	public static boolean deleteFile(String basePath, String fileName) {
		// Returns false when the file is missing or cannot be deleted.
		File file = new File(basePath, fileName);
		return file.delete();
	}

	/**
	 * 判断指定的文件是否存在。
	 *
	 * @param basePath 基础路径
	 * @param fileName 附加路径
	 * @return true表示存在，否则不存在
	 */
	public static boolean fileExists(String basePath, String fileName) {
		return new File(basePath, fileName).exists();
	}

	/**
	 * 计算给定文件的md5值。
	 *
	 * @param file 目标文件
	 * @return 计算后的值
	 */
	public static String computeMd5(File file) {
		// Returns an empty string when the file cannot be opened or read, or when MD5 is
		// unavailable, so callers must treat "" as failure.
		FileInputStream in;
		String md5 = "";
		try {
			byte[] buffer = new byte[1024];
			// noinspection SpellCheckingInspection
			MessageDigest digester = MessageDigest.getInstance("MD5");
			int len;
			in = new FileInputStream(file);
			while ((len = in.read(buffer)) != -1) {
				digester.update(buffer, 0, len);
			}
			in.close();
			// Signum 1 reads the digest bytes as a non-negative number, so the hex string never
			// has a minus sign.
			BigInteger digestInteger = new BigInteger(1, digester.digest());
			// Gives uppercase hex: a digest starting with bytes 0xAB 0x12 gives a string starting
			// with "AB12".
			String hex = digestInteger.toString(16).toUpperCase();
			while (hex.length() < 32) {
				hex = "0" + hex;
			}
			md5 = hex;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return md5;
	}
}
