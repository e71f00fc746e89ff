package obfuscated;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Zipping starts in the constructor, so creating an instance writes the archive immediately.
 */
public class FileZipper {
	public String[] files = null;
	public String zipPath = null;

	public FileZipper(String[] files, String zipPath) {
		this.files = files;
		this.zipPath = zipPath;
		zipFiles();
	}

	/**
	 * Compress the given File list into zip file.<br>
	 * This method doesn't take into consideration for files inside folders. It just takes individual files. <br>
	 * Also, it catches I/O errors and only logs them.
	 */
	public final void zipFiles() {

		Logger.f("com.fenmezo.ui.util.CustomZipMaker", "----- doZip() >> start -----");

		// A null or empty zip path, or a null file list, logs a message and writes nothing.
		if ((zipPath == null) || (zipPath.equals(""))) {

			Logger.f("com.fenmezo.ui.util.CustomZipMaker", "----- doZip() >> mZipfile is NULL; Aborting! -----");
			
			return;
		}

		if (files == null) {

			Logger.f("com.fenmezo.ui.util.CustomZipMaker", "----- doZip() >> mFiles is NULL; Aborting! -----");
			
			return;
		}

		final int BUFFER_SIZE = 1024;

		byte[] buffer = new byte[BUFFER_SIZE];
		FileOutputStream outputStream = null;
		ZipOutputStream out = null;
		FileInputStream fInputStream = null;
		ZipOutputStream zipOutputStream = null;
		
		try {
			outputStream = new FileOutputStream(zipPath);
			out = new ZipOutputStream(outputStream);

			for (int i = 0; i < files.length; i++) {

				final String msg = "----- doZip() >> Adding ./" + files[i];
				Logger.f("com.fenmezo.ui.util.CustomZipMaker", msg);

				// A file that can't be opened is skipped, and the rest are still added.
				try {

					fInputStream = new FileInputStream(files[i]);
					zipOutputStream = out;
					
					// Store the _DC database files under their regular names
					String dbName = files[i];
					
					// Database names with the "_DC" suffix are stored without it. For example,
					// "fenmezoP2T_DC.db" is stored as "fenmezoP2T.db". The full path given becomes
					// the entry name.
					if(dbName.contains("fenmezoMasterP2T_DC.db"))
					{
						dbName = dbName.replace("fenmezoMasterP2T_DC", "kodiakMasterP2T");
					}
					if(dbName.contains("fenmezoP2T_DC.db"))
					{	
						dbName = dbName.replace("fenmezoP2T_DC", "fenmezoP2T");
					}
					
					ZipEntry zipEntry = new ZipEntry(dbName);
					zipOutputStream.putNextEntry(zipEntry);

				} catch (IOException e) {
					Logger.f("com.fenmezo.ui.util.CustomZipMaker", "File not found :-" + files[i]);
					continue;
				}

				// Transfer bytes from the file to the ZIP file
				int len;
				// Data is copied in 1024-byte chunks until read returns -1 at end of file.
				while ((len = fInputStream.read(buffer)) > 0) {
					zipOutputStream.write(buffer, 0, len);
				}

				// Complete the entry
				zipOutputStream.closeEntry();
				fInputStream.close();
			}

			// Complete the ZIP file
			out.close();

			Logger.f("com.fenmezo.ui.util.CustomZipMaker", "----- doZip() >> " + zipPath + " file has been created! -----");
			Logger.f("com.fenmezo.ui.util.CustomZipMaker", "----- doZip() >> exit -----");

		} catch (IOException e) {
			Logger.f("com.fenmezo.ui.util.CustomZipMaker", "----- doZip() >> IOException :" + e.getMessage());
		} finally {
			// On a failure partway through, this closes whatever streams are still open. The close
			// calls repeat ones already made on success.
			try {
				if (outputStream != null)
					outputStream.close();
				if (out != null)
					out.close();
				if (fInputStream != null)
					fInputStream.close();

			} catch (IOException e) {
				Logger.f("com.fenmezo.ui.util.CustomZipMaker", " loadLibFromZip Exception" + e.getMessage());
			}
		}

	}

}
