/*
 * Keeps a LitePal table of FileDB rows keyed by fileId. saveFileRecord writes a row, and
 * findCachedFile reads it back and checks that the file is still on disk.
 */
package online.pelviro.qxt2.common_base.db;

import java.io.File;

import online.pelviro.qxt2.common_base.entity.FileDB;

import org.litepal.LitePal;

public class FileDbUtils {
    public static File findCachedFile(String userId, String fileFingerPrint, String fileName) {
        FileDB fileDB = LitePal.where("fileId=?",
                fileFingerPrint).findFirst(FileDB.class);
        if (fileDB == null) {
            return null;
        }
        // The file counts as cached only if it exists under the userId path and its stored display
        // name equals fileName. Otherwise the row is deleted and null is returned.
        File file = new File(userId, fileDB.getRealFileName());
        if (file.exists() && fileName.equals(fileDB.getFileName())) {
            return file;
        } else {
            fileDB.delete();
        }
        return null;
    }

    public static void saveFileRecord(String fileId, String fileName, String realFileName,
                                      String id, long length) {
        FileDB db = LitePal.where("fileId=?", fileId).findFirst(FileDB.class);
        if (db == null) {
            db = new FileDB();
            db.setFileId(fileId);
        }
        db.setFileName(fileName);
        db.setRealFileName(realFileName);
        db.setParentPath(id);
        db.setLength(length);
        db.saveOrUpdate("fileId=?", fileId);
    }
}
